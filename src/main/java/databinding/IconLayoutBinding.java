/*
 * Binding base class for a layout with one image view inside a root ConstraintLayout, plus a
 * view-model slot. Subclasses decide what setting the model does. The static inflate methods build
 * an instance from the fragment_splash layout with no parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.SharedViewModel;

public abstract class IconLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected SharedViewModel viewModel;

  /**
   * Only stores the two views. Subclasses pass them in from their mapped bindings array.
   */
  protected IconLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable SharedViewModel viewModel);

  @Nullable
  public SharedViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static IconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attach set to false, so the caller must add the
    // root view itself. The one-argument overload delegates here with the default component.
    return ViewDataBinding.<IconLayoutBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }
}
