/*
 * Binds the landscape gamepad layout to RemoteControlBinding's views and a SharedViewModel
 * variable, much as GamepadBinding does for portrait. The listener ids are spread differently
 * across the named listeners. Traced through executeBindings and onClick, though, each button
 * sends the same command as in portrait: firstButton left, secondButton right, thirdButton OK. A
 * set view model only requests a rebind, since onClick reads it on each click.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.SharedViewModel;
import callback.ClickListener;
import com.google.android.tv.remote.GamepadView;
import com.google.android.tv.remote.JoystickView;

public class GamepadLandBinding extends RemoteControlBinding implements ClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // Slot 4 holds the end guideline here, not the start one; the buttons in slots 1 to 3 are
    // found by their tags, and slot 0 is the root.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.end_guideline, 4);
    viewsWithIds.put(R.id.gamepadView, 5);
    viewsWithIds.put(R.id.joystickView, 6);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @Nullable
  private final View.OnClickListener leftClickListener;

  @Nullable
  private final View.OnClickListener rightClickListener;

  @Nullable
  private final View.OnClickListener centerClickListener;

  private long dirtyFlags = -1L;

  public GamepadLandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
  }

  private GamepadLandBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Passes null for the start guideline and the end guideline from slot 4, so code that uses
    // startGuideline must expect null in this layout.
    super(bindingComponent, view, 0, (AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[3], (GamepadView) bindings[5], (AppCompatImageButton) bindings[1], (JoystickView) bindings[6], null, (Guideline) bindings[4]);
    // Drops the tags used to locate the buttons once they are mapped.
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.thirdButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Here leftClickListener carries id 3, rightClickListener 1 and centerClickListener 2, so a
    // listener's name does not tell which command it triggers.
    leftClickListener = new ClickListener(this, 3);
    rightClickListener = new ClickListener(this, 1);
    centerClickListener = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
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
    if (BR.viewModel == variableId) {
      setViewModel((SharedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SharedViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Keeps any pending 0x2 bit, so a view model set before the first bind does not cancel the
      // listener setup.
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Bit 0x2 comes only from invalidateAll, so the listeners are attached once per invalidation,
    // not on every view model change.
    if ((dirtyFlags & 0x2) != 0) {
      // Trace: firstButton gets id 2, and case 2 sends button_left; secondButton gets id 3, giving
      // button_right; thirdButton gets id 1, giving button_ok.
      this.firstButton.setOnClickListener(centerClickListener);
      this.secondButton.setOnClickListener(leftClickListener);
      this.thirdButton.setOnClickListener(rightClickListener);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    SharedViewModel viewModel = this.viewModel;
    // A click made while no view model is set sends nothing.
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      switch(sourceId) {
        case 1: {
          // The button view only provides resources for the string lookup; the command depends on
          // sourceId alone.
          viewModel.onCommandSubmitted(callbackArg_0, thirdButton.getResources().getString(R.string.button_ok));
          break;
        }
        case 2: {
          viewModel.onCommandSubmitted(callbackArg_0, firstButton.getResources().getString(R.string.button_left));
          break;
        }
        case 3: {
          viewModel.onCommandSubmitted(callbackArg_0, secondButton.getResources().getString(R.string.button_right));
          break;
        }
      }
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
