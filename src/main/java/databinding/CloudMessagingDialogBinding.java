/*
 * Binds the cloud messaging dialog layout to ButtonPanelBinding's four views, with no variables.
 * The constructor maps the views, marks the binding dirty and requests a rebind. executeBindings
 * only clears the dirty state, so this binding never changes what the views show.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CloudMessagingDialogBinding extends ButtonPanelBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // Maps each view id to a slot in the array that mapBindings returns; slot 0 is kept for the
    // root layout, which is why the array size passed is 5.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.titleText, 1);
    viewsWithIds.put(R.id.subtitleText, 2);
    viewsWithIds.put(R.id.negativeButton, 3);
    viewsWithIds.put(R.id.positiveButton, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public CloudMessagingDialogBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
  }

  private CloudMessagingDialogBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // The order matters: negativeButton (slot 3), positiveButton (4), subtitleText (2) and
    // titleText (1) go to the base fields of the same names.
    super(bindingComponent, view, 0, (AppCompatButton) bindings[3], (AppCompatButton) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag left on the root after mapping; setRootTag then ties this binding to the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One dirty bit is enough with no variables; while it is nonzero, hasPendingBindings
        // reports true until executeBindings resets it.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
