/*
 * Holds fixed references to a panel of two buttons and two labels, and inflates it from the cloud
 * messaging dialog layout. A subclass constructor maps the views and passes them in, and the four
 * final fields never change after construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings with two buttons and two labels. Subclasses decide which view fills each slot,
 * and each field is named after the id of the view it holds.
 */
public abstract class ButtonPanelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * _localFieldCount goes straight to ViewDataBinding; CloudMessagingDialogBinding passes 0
   * because it observes no fields.
   */
  protected ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton negativeButton, AppCompatButton positiveButton,
      AppCompatTextView subtitleText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must attach the returned
    // root view itself.
    return ViewDataBinding.<ButtonPanelBinding>inflateInternal(inflater, R.layout.dialog_fragment_cloud_messaging, null, false, component);
  }
}
