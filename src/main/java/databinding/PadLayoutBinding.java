/*
 * Declares the views of the remote control layout and a SharedViewModel variable: ten digit keys,
 * arrow, channel, volume, media and system buttons, four container layouts, two images and
 * optional guidelines. A subclass maps the views, passes them to the constructor and implements
 * setViewModel. The base only stores the views and exposes the view model. The static inflate
 * methods build an instance from the fragment_remote layout.
 */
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

public abstract class PadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout arrowLayout;

  /**
   * The digit keys btn0 to btn9 are typed as AppCompatTextView, so only TextView methods can be
   * reached through these fields without a cast.
   */
  @NonNull
  public final AppCompatTextView btn0;

  @NonNull
  public final AppCompatTextView btn1;

  @NonNull
  public final AppCompatTextView btn2;

  @NonNull
  public final AppCompatTextView btn3;

  @NonNull
  public final AppCompatTextView btn4;

  @NonNull
  public final AppCompatTextView btn5;

  @NonNull
  public final AppCompatTextView btn6;

  @NonNull
  public final AppCompatTextView btn7;

  @NonNull
  public final AppCompatTextView btn8;

  @NonNull
  public final AppCompatTextView btn9;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnChannelDown;

  @NonNull
  public final AppCompatImageButton btnChannelUp;

  @NonNull
  public final AppCompatImageButton btnDown;

  @NonNull
  public final AppCompatImageButton btnFastForward;

  @NonNull
  public final AppCompatImageButton btnFastRewind;

  @NonNull
  public final AppCompatImageButton btnHome;

  /**
   * The arrow keys are image buttons, but btnOK, placed among them, is a text view.
   */
  @NonNull
  public final AppCompatImageButton btnLeft;

  @NonNull
  public final AppCompatImageButton btnMenu;

  @NonNull
  public final AppCompatImageButton btnMute;

  @NonNull
  public final AppCompatTextView btnOK;

  @NonNull
  public final AppCompatImageButton btnPlayPause;

  @NonNull
  public final AppCompatImageButton btnPower;

  @NonNull
  public final AppCompatImageButton btnRec;

  @NonNull
  public final AppCompatImageButton btnRight;

  @NonNull
  public final AppCompatImageButton btnStop;

  @NonNull
  public final AppCompatImageButton btnTv;

  @NonNull
  public final AppCompatImageButton btnUp;

  @NonNull
  public final AppCompatImageButton btnVolDown;

  @NonNull
  public final AppCompatImageButton btnVolUp;

  /**
   * The container layouts group the controls: arrowLayout, channelLayout, numpadLayout and
   * volumeLayout are non-null and can be shown or hidden as whole groups.
   */
  @NonNull
  public final ConstraintLayout channelLayout;

  /**
   * Only the guideline fields are nullable; a subclass may pass null for any of them, so a caller
   * must check before touching one.
   */
  @Nullable
  public final Guideline guideline10;

  @Nullable
  public final Guideline guidelineHorizontal25;

  @Nullable
  public final Guideline guideline14;

  @Nullable
  public final Guideline guideline6;

  @Nullable
  public final Guideline guidelineVertical11;

  @Nullable
  public final Guideline guidelineVertical50;

  @Nullable
  public final Guideline guidelineVertical89;

  @Nullable
  public final Guideline layoutRight;

  @Nullable
  public final Guideline layoutLeft;

  /**
   * imgChannel and imgVolume are plain image views, not buttons, and sit beside the channel and
   * volume rockers.
   */
  @NonNull
  public final AppCompatImageView imgChannel;

  @NonNull
  public final AppCompatImageView imgVolume;

  @NonNull
  public final ConstraintLayout numpadLayout;

  @NonNull
  public final ConstraintLayout volumeLayout;

  @Bindable
  protected SharedViewModel viewModel;

  /**
   * Parameters are assigned by position with no checks, so a subclass must pass views in exactly
   * this order; swapping two of the same type, such as btnUp and btnDown, would still compile but
   * bind the wrong view to each field.
   */
  protected PadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout arrowLayout, AppCompatTextView btn0, AppCompatTextView btn1,
      AppCompatTextView btn2, AppCompatTextView btn3, AppCompatTextView btn4,
      AppCompatTextView btn5, AppCompatTextView btn6, AppCompatTextView btn7,
      AppCompatTextView btn8, AppCompatTextView btn9,
      AppCompatImageButton btnBack, AppCompatImageButton btnChannelDown,
      AppCompatImageButton btnChannelUp, AppCompatImageButton btnDown,
      AppCompatImageButton btnFastForward, AppCompatImageButton btnFastRewind,
      AppCompatImageButton btnHome, AppCompatImageButton btnLeft,
      AppCompatImageButton btnMenu, AppCompatImageButton btnMute,
      AppCompatTextView btnOK, AppCompatImageButton btnPlayPause,
      AppCompatImageButton btnPower, AppCompatImageButton btnRec,
      AppCompatImageButton btnRight, AppCompatImageButton btnStop,
      AppCompatImageButton btnTv, AppCompatImageButton btnUp,
      AppCompatImageButton btnVolDown, AppCompatImageButton btnVolUp,
      ConstraintLayout channelLayout, Guideline guideline10, Guideline guidelineHorizontal25,
      Guideline guideline14, Guideline guideline6, Guideline guidelineVertical11,
      Guideline guidelineVertical50, Guideline guidelineVertical89,
      Guideline layoutRight, Guideline layoutLeft, AppCompatImageView imgChannel,
      AppCompatImageView imgVolume, ConstraintLayout numpadLayout, ConstraintLayout volumeLayout) {
    // The superclass receives the component, the root and the count of observed fields before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowLayout = arrowLayout;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnBack = btnBack;
    this.btnChannelDown = btnChannelDown;
    this.btnChannelUp = btnChannelUp;
    this.btnDown = btnDown;
    this.btnFastForward = btnFastForward;
    this.btnFastRewind = btnFastRewind;
    this.btnHome = btnHome;
    this.btnLeft = btnLeft;
    this.btnMenu = btnMenu;
    this.btnMute = btnMute;
    this.btnOK = btnOK;
    this.btnPlayPause = btnPlayPause;
    this.btnPower = btnPower;
    this.btnRec = btnRec;
    this.btnRight = btnRight;
    this.btnStop = btnStop;
    this.btnTv = btnTv;
    this.btnUp = btnUp;
    this.btnVolDown = btnVolDown;
    this.btnVolUp = btnVolUp;
    this.channelLayout = channelLayout;
    this.guideline10 = guideline10;
    this.guidelineHorizontal25 = guidelineHorizontal25;
    this.guideline14 = guideline14;
    this.guideline6 = guideline6;
    this.guidelineVertical11 = guidelineVertical11;
    this.guidelineVertical50 = guidelineVertical50;
    this.guidelineVertical89 = guidelineVertical89;
    this.layoutRight = layoutRight;
    this.layoutLeft = layoutLeft;
    this.imgChannel = imgChannel;
    this.imgVolume = imgVolume;
    this.numpadLayout = numpadLayout;
    this.volumeLayout = volumeLayout;
  }

  /**
   * Implementations must store the model in viewModel, or getViewModel keeps returning the old
   * value.
   */
  public abstract void setViewModel(@Nullable SharedViewModel viewModel);

  @Nullable
  public SharedViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates fragment_remote with no parent and attachToParent false, so the caller must add the
    // root to a container itself.
    return ViewDataBinding.<PadLayoutBinding>inflateInternal(inflater, R.layout.fragment_remote, null, false, component);
  }
}
