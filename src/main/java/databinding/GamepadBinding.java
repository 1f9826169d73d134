/*
 * Binds the portrait gamepad layout to RemoteControlBinding's views and a SharedViewModel
 * variable. Each of the three buttons gets a ClickListener carrying a source id, and clicks return
 * through onClick, which turns that id into a command string for the view model. Dirty bit 0x2,
 * set by invalidateAll, attaches the listeners; bit 0x1, set by setViewModel, only requests a
 * rebind, because onClick reads the view model at click time.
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

public class GamepadBinding extends RemoteControlBinding implements ClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // Slots 4 to 6 come from view ids; the buttons in slots 1 to 3 are not listed, so mapBindings
    // finds them by their tags, and slot 0 is the root.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.start_guideline, 4);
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

  public GamepadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
  }

  private GamepadBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Passes the start guideline and null for the end guideline; GamepadLandBinding does the
    // reverse.
    super(bindingComponent, view, 0, (AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[3], (GamepadView) bindings[5], (AppCompatImageButton) bindings[1], (JoystickView) bindings[6], (Guideline) bindings[4], null);
    // Clears the tags that let mapBindings locate these buttons, now that they are mapped.
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.thirdButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Source ids reach onClick: 1 sends OK, 2 left, 3 right. Trace: firstButton gets
    // leftClickListener with id 2, so a tap sends button_left.
    leftClickListener = new ClickListener(this, 2);
    rightClickListener = new ClickListener(this, 3);
    centerClickListener = new ClickListener(this, 1);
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
      // ORs instead of assigning, so a pending 0x2 from invalidateAll survives and the listeners
      // still get attached.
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
    // Only this bit does work; a rebind caused by setViewModel alone (bit 0x1) leaves the
    // listeners untouched.
    if ((dirtyFlags & 0x2) != 0) {
      this.firstButton.setOnClickListener(leftClickListener);
      this.secondButton.setOnClickListener(rightClickListener);
      this.thirdButton.setOnClickListener(centerClickListener);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    SharedViewModel viewModel = this.viewModel;
    // With no view model, a click is dropped without any command.
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      switch(sourceId) {
        case 1: {
          // The button used only supplies the resources; sourceId alone picks which string is
          // sent.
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
