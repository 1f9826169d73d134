/*
 * Declares the touchpad views and the bindable SharedViewModel used by TouchpadBinding and
 * TouchpadLandBinding, and inflates the fragment_touchpad layout into a binding. A subclass fills
 * the view fields once in its constructor and implements setViewModel; getViewModel returns the
 * stored field.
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

import com.google.android.tv.remote.TrackpadView;

public abstract class TouchpadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton leftButton;

  @NonNull
  public final AppCompatImageButton rightButton;

  /**
   * Nullable because TouchpadBinding passes null here while TouchpadLandBinding supplies a view.
   */
  @Nullable
  public final Guideline guideline;

  @NonNull
  public final TrackpadView trackpad;

  /**
   * Read by the subclasses' onClick at click time; null until setViewModel runs.
   */
  @Bindable
  protected SharedViewModel viewModel;

  protected TouchpadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton leftButton, AppCompatImageButton rightButton, Guideline guideline,
      TrackpadView trackpad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.guideline = guideline;
    this.trackpad = trackpad;
  }

  public abstract void setViewModel(@Nullable SharedViewModel viewModel);

  @Nullable
  public SharedViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to its own
   * container.
   */
  @NonNull
  public static TouchpadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TouchpadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TouchpadLayoutBinding>inflateInternal(inflater, R.layout.fragment_touchpad, null, false, component);
  }
}
