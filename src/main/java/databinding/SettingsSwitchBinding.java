/*
 * Binding base class holding the settings layout's views and a view-model slot. A subclass
 * supplies the views from its mapped array and implements setViewModel and the binding passes. The
 * static inflate methods build an instance from the fragment_settings layout without a parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.SharedViewModel;

/**
 * Every view field is public, final and NonNull, and is set once in the constructor. Only
 * viewModel changes later.
 */
public abstract class SettingsSwitchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat rowTop;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final LinearLayoutCompat rowMiddle;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final LinearLayoutCompat rowBottom;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatTextView summaryText;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final LinearLayoutCompat rowExtra;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView footerSubText;

  @NonNull
  public final LinearLayoutCompat rowFooter;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView detailSubText;

  /**
   * Marked Bindable so notifyPropertyChanged(BR.viewModel) in the subclass setter reaches
   * observers. It is read back by getViewModel and during binding passes.
   */
  @Bindable
  protected SharedViewModel viewModel;

  /**
   * Only stores the views. Many parameters share a type, so an argument order mismatch with the
   * subclass still compiles but puts views in the wrong fields.
   */
  protected SettingsSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rowTop, AppCompatTextView titleText, AppCompatTextView subtitleText,
      LinearLayoutCompat rowMiddle, AppCompatTextView labelText, AppCompatTextView valueText,
      View divider, View divider2, View divider3, AppCompatTextView hintText,
      LinearLayoutCompat rowBottom, AppCompatTextView captionText, AppCompatTextView summaryText,
      SwitchCompat toggleSwitch, LinearLayoutCompat rowExtra, AppCompatTextView footerText,
      AppCompatTextView footerSubText, LinearLayoutCompat rowFooter, AppCompatTextView detailText,
      AppCompatTextView detailSubText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowTop = rowTop;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rowMiddle = rowMiddle;
    this.labelText = labelText;
    this.valueText = valueText;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.hintText = hintText;
    this.rowBottom = rowBottom;
    this.captionText = captionText;
    this.summaryText = summaryText;
    this.toggleSwitch = toggleSwitch;
    this.rowExtra = rowExtra;
    this.footerText = footerText;
    this.footerSubText = footerSubText;
    this.rowFooter = rowFooter;
    this.detailText = detailText;
    this.detailSubText = detailSubText;
  }

  /**
   * Each subclass decides which dirty bit a new model sets and whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable SharedViewModel viewModel);

  @Nullable
  public SharedViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Delegates with the default binding component.
   */
  @NonNull
  public static SettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the caller must add the returned root view itself.
    return ViewDataBinding.<SettingsSwitchBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }
}
