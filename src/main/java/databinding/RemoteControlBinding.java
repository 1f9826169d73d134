/*
 * Base for the gamepad bindings: it holds three image buttons, a gamepad view, a joystick view,
 * two optional guidelines and a SharedViewModel that subclasses store in setViewModel.
 * GamepadBinding fills only startGuideline, and GamepadLandBinding fills only endGuideline.
 * Subclasses attach listeners to the buttons and send commands through the view model.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.SharedViewModel;
import com.google.android.tv.remote.GamepadView;
import com.google.android.tv.remote.JoystickView;

public abstract class RemoteControlBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton firstButton;

  @NonNull
  public final AppCompatImageButton secondButton;

  @NonNull
  public final GamepadView gamepadView;

  @NonNull
  public final AppCompatImageButton thirdButton;

  @NonNull
  public final JoystickView joystickView;

  /**
   * Null in GamepadLandBinding, which passes null here, while endGuideline is null in
   * GamepadBinding.
   */
  @Nullable
  public final Guideline startGuideline;

  @Nullable
  public final Guideline endGuideline;

  /**
   * Stays null until a subclass's setViewModel stores a model; the gamepad subclasses read it on
   * each click, so a later change takes effect on the next tap.
   */
  @Bindable
  protected SharedViewModel viewModel;

  protected RemoteControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton firstButton, AppCompatImageButton secondButton, GamepadView gamepadView,
      AppCompatImageButton thirdButton, JoystickView joystickView, Guideline startGuideline,
      Guideline endGuideline) {
    // Fields are assigned by position, so subclasses must pass the three buttons in exactly this
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.gamepadView = gamepadView;
    this.thirdButton = thirdButton;
    this.joystickView = joystickView;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
  }

  public abstract void setViewModel(@Nullable SharedViewModel viewModel);

  @Nullable
  public SharedViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static RemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates fragment_gamepad with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<RemoteControlBinding>inflateInternal(inflater, R.layout.fragment_gamepad, null, false, component);
  }
}
