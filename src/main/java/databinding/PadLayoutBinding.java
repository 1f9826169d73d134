package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.SharedViewModel;

/**
 * Abstract binding for the pad layout. A concrete subclass supplies every view and handles the
 * view model. Views marked NonNull are expected in the layout, while the guidelines may be absent.
 */
public abstract class PadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView batteryText;

  @NonNull
  public final AppCompatTextView signalText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView volumeText;

  @NonNull
  public final AppCompatTextView channelText;

  @NonNull
  public final AppCompatTextView inputText;

  @NonNull
  public final AppCompatImageButton powerButton;

  @NonNull
  public final AppCompatImageButton menuButton;

  @NonNull
  public final AppCompatImageButton homeButton;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageButton upButton;

  @NonNull
  public final AppCompatImageButton downButton;

  @NonNull
  public final AppCompatImageButton leftButton;

  @NonNull
  public final AppCompatImageButton rightButton;

  @NonNull
  public final AppCompatImageButton okButton;

  @NonNull
  public final AppCompatImageButton muteButton;

  @NonNull
  public final AppCompatTextView helpText;

  @NonNull
  public final AppCompatImageButton playButton;

  @NonNull
  public final AppCompatImageButton pauseButton;

  @NonNull
  public final AppCompatImageButton stopButton;

  @NonNull
  public final AppCompatImageButton recordButton;

  @NonNull
  public final AppCompatImageButton rewindButton;

  @NonNull
  public final AppCompatImageButton forwardButton;

  @NonNull
  public final AppCompatImageButton nextButton;

  @NonNull
  public final AppCompatImageButton previousButton;

  @NonNull
  public final AppCompatImageButton settingsButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The nine guidelines may be null, so callers must check before reading them. All other views
   * here are NonNull.
   */
  @Nullable
  public final Guideline topGuideline;

  @Nullable
  public final Guideline bottomGuideline;

  @Nullable
  public final Guideline leftGuideline;

  @Nullable
  public final Guideline rightGuideline;

  @Nullable
  public final Guideline horizontalCenterGuideline;

  @Nullable
  public final Guideline verticalCenterGuideline;

  @Nullable
  public final Guideline topInsetGuideline;

  @Nullable
  public final Guideline bottomInsetGuideline;

  @Nullable
  public final Guideline sideInsetGuideline;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout topPanel;

  @NonNull
  public final ConstraintLayout bottomPanel;

  /**
   * Bindable, so observers learn of changes through notifyPropertyChanged. Subclasses set it
   * through setViewModel.
   */
  @Bindable
  protected SharedViewModel viewModel;

  /**
   * Arguments are assigned one to one in the order given. A subclass must pass views in exactly
   * this order, since many share a type and a swap would compile but bind the wrong view.
   */
  protected PadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView statusText, AppCompatTextView timeText, AppCompatTextView batteryText,
      AppCompatTextView signalText, AppCompatTextView labelText, AppCompatTextView volumeText,
      AppCompatTextView channelText, AppCompatTextView inputText,
      AppCompatImageButton powerButton, AppCompatImageButton menuButton,
      AppCompatImageButton homeButton, AppCompatImageButton backButton,
      AppCompatImageButton upButton, AppCompatImageButton downButton,
      AppCompatImageButton leftButton, AppCompatImageButton rightButton,
      AppCompatImageButton okButton, AppCompatImageButton muteButton,
      AppCompatTextView helpText, AppCompatImageButton playButton,
      AppCompatImageButton pauseButton, AppCompatImageButton stopButton,
      AppCompatImageButton recordButton, AppCompatImageButton rewindButton,
      AppCompatImageButton forwardButton, AppCompatImageButton nextButton,
      AppCompatImageButton previousButton, AppCompatImageButton settingsButton,
      ConstraintLayout contentLayout, Guideline topGuideline, Guideline bottomGuideline,
      Guideline leftGuideline, Guideline rightGuideline, Guideline horizontalCenterGuideline,
      Guideline verticalCenterGuideline, Guideline topInsetGuideline,
      Guideline bottomInsetGuideline, Guideline sideInsetGuideline, AppCompatImageView logoImage,
      AppCompatImageView iconImage, ConstraintLayout topPanel, ConstraintLayout bottomPanel) {
    // The subclass supplies the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.batteryText = batteryText;
    this.signalText = signalText;
    this.labelText = labelText;
    this.volumeText = volumeText;
    this.channelText = channelText;
    this.inputText = inputText;
    this.powerButton = powerButton;
    this.menuButton = menuButton;
    this.homeButton = homeButton;
    this.backButton = backButton;
    this.upButton = upButton;
    this.downButton = downButton;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.okButton = okButton;
    this.muteButton = muteButton;
    this.helpText = helpText;
    this.playButton = playButton;
    this.pauseButton = pauseButton;
    this.stopButton = stopButton;
    this.recordButton = recordButton;
    this.rewindButton = rewindButton;
    this.forwardButton = forwardButton;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.settingsButton = settingsButton;
    this.contentLayout = contentLayout;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.horizontalCenterGuideline = horizontalCenterGuideline;
    this.verticalCenterGuideline = verticalCenterGuideline;
    this.topInsetGuideline = topInsetGuideline;
    this.bottomInsetGuideline = bottomInsetGuideline;
    this.sideInsetGuideline = sideInsetGuideline;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
  }

  /**
   * Implemented by the concrete binding. This class only holds the field.
   */
  public abstract void setViewModel(@Nullable SharedViewModel viewModel);

  @Nullable
  public SharedViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which is null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached. The caller adds the returned root view.
    return ViewDataBinding.<PadLayoutBinding>inflateInternal(inflater, R.layout.fragment_remote, null, false, component);
  }
}
