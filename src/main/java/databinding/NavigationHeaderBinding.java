/*
 * Holds the drawer header's animation and title, and keeps a SharedViewModel for the layout.
 * mapBindings fills a three-slot array, slot 0 the root and slots 1 and 2 the views named in the
 * table, and the private constructor casts them into the fields. The view model can be set
 * directly or through setVariable with BR.viewModel; setting it only stores it, raising no
 * property change, and nothing in the layout reads it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.SharedViewModel;

/**
 * Binding of navigation_header, the drawer's header: its animation and title. The layout binds
 * no expression, so executeBindings writes nothing.
 */
public class NavigationHeaderBinding extends ViewDataBinding {
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.subscriber_animation, 1);
    viewsWithIds.put(R.id.header_title, 2);
  }

  @NonNull public final LottieAnimationView lottieView;
  @NonNull public final AppCompatTextView headerTitle;

  /**
   * Stays null until setViewModel or setVariable is called.
   */
  @Nullable private SharedViewModel viewModel;

  public NavigationHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private NavigationHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    lottieView = (LottieAnimationView) bindings[1];
    headerTitle = (AppCompatTextView) bindings[2];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the header view itself.
    return DataBindingUtil.inflate(inflater, R.layout.navigation_header, null, false);
  }

  public void setViewModel(@Nullable SharedViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Nullable
  public SharedViewModel getViewModel() {
    return viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 2 is taken; any other returns false, and an object that is not a SharedViewModel
    // fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((SharedViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
