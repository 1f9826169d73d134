/*
 * Binds a touchpad layout with two image buttons, a guideline and a trackpad view, and routes the
 * button clicks to the SharedViewModel. The constructor builds two ClickListener objects tagged 1
 * and 2 that call back into onClick, and the first executeBindings pass sets them on the left and
 * right buttons. Because onClick reads the view model when the click happens, replacing the model
 * needs no rebinding of listeners. Unlike TouchpadBinding, this variant supplies a real Guideline.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.SharedViewModel;

import callback.ClickListener;

public class TouchpadLandBinding extends TouchpadLayoutBinding implements ClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Guideline and trackpad are found by id at slots 3 and 4; slot 0 is the root, slots 1 and 2
    // the buttons.
    sViewsWithIds.put(R.id.guideline, 3);
    sViewsWithIds.put(R.id.trackpad, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @Nullable
  private final View.OnClickListener leftClickListener;

  @Nullable
  private final View.OnClickListener rightClickListener;

  /**
   * Bit 0x1 marks a view model change and 0x2 a full invalidation; executeBindings acts only on
   * 0x2.
   */
  private long dirtyFlags = -1;

  public TouchpadLandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: root, left button, right button, guideline, trackpad.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TouchpadLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 4 go to the parent in its order: left button, right button, guideline, trackpad.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageButton) bindings[1],
        (androidx.appcompat.widget.AppCompatImageButton) bindings[2], (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (com.google.android.tv.remote.TrackpadView) bindings[4]);
    this.leftButton.setTag(null);
    this.rightButton.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    leftClickListener = new ClickListener(this, 1);
    rightClickListener = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 so the next executeBindings attaches both click listeners.
        dirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than viewModel is reported as not handled by returning false.
    if (BR.viewModel == variableId) {
      setViewModel((SharedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SharedViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Only bit 0x1 is set, so listeners are not attached again; the new model is used by the
      // next click.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The listeners are attached only when bit 0x2 is set, which the constructor's invalidateAll
    // guarantees for the first pass.
    if ((dirtyFlags & 0x2L) != 0) {
      this.leftButton.setOnClickListener(leftClickListener);
      this.rightButton.setOnClickListener(rightClickListener);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull;
    // viewModel
    SharedViewModel viewModel;
    viewModel = this.viewModel;
    // If no view model has been set, both buttons ignore clicks.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    switch(sourceId ) {
      case 1: {
        if (viewModelJavaLangObjectNull) {

          // Source 1, the left button, submits the desc_back string along with the clicked view.
          viewModel.onCommandSubmitted(callbackArg_0, this.leftButton.getResources().getString(R.string.desc_back));
        }
        break;
      }
      case 2: {
        if (viewModelJavaLangObjectNull) {

          // Source 2, the right button, submits the desc_home string.
          viewModel.onCommandSubmitted(callbackArg_0, this.rightButton.getResources().getString(R.string.desc_home));
        }
        break;
      }
    }
  }
}
