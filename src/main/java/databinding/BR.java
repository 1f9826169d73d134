package databinding;

/**
 * Binding variable ids of the binding classes in this package (a normal build generates this
 * class): 0 stands for every variable, then channel and viewModel as the mapper numbers them.
 */
public class BR {
  public static final int _all = 0;

  public static final int channel = 1;

  /**
   * setVariable in each binding compares against this id.
   */
  public static final int viewModel = 2;
}
