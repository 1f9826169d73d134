/*
 * Declares the views and bindable variables of a channel row and inflates the item_channel layout
 * into a binding. A subclass such as ChannelItemBinding passes the nine views to the constructor
 * and implements both setters, which store the variable and schedule a rebind. The getters return
 * the stored fields directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.SharedViewModel;

import dev.renlalin.database_lib.epg.model.ChannelEpg;

public abstract class EpgChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatTextView numberText;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatCheckBox favoriteCheck;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Written by the subclass setters and read during executeBindings; null until set.
   */
  @Bindable
  protected ChannelEpg channel;

  @Bindable
  protected SharedViewModel viewModel;

  /**
   * Views are stored once here; the parameter order is the order a subclass follows when pulling
   * views from its binding array.
   */
  protected EpgChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText, AppCompatImageView logoImage, AppCompatTextView numberText,
      AppCompatImageView statusIcon, AppCompatTextView timeText, ProgressBar progressBar,
      AppCompatCheckBox favoriteCheck, AppCompatTextView descriptionText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.logoImage = logoImage;
    this.numberText = numberText;
    this.statusIcon = statusIcon;
    this.timeText = timeText;
    this.progressBar = progressBar;
    this.favoriteCheck = favoriteCheck;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  public abstract void setChannel(@Nullable ChannelEpg channel);

  public abstract void setViewModel(@Nullable SharedViewModel viewModel);

  @Nullable
  public SharedViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public ChannelEpg getChannel() {
    return channel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static EpgChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument goes unchanged to inflateInternal together with the item_channel layout
   * id.
   */
  @NonNull
  @Deprecated
  public static EpgChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpgChannelItemBinding>inflateInternal(inflater, R.layout.item_channel, root, attachToRoot, component);
  }
}
