package androidx.databinding;

/**
 * The app's binding component (a normal build generates it from the binding adapters that take
 * one). No adapter here needs a component, so it has no members.
 */
public interface DataBindingComponent {
}
