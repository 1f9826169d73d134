/*
 * Declares the views of the voice-input layout and inflates fragment_voicereco into a binding.
 * VoiceRecoBinding and VoiceRecoLandBinding map the same five ids and fill these fields in their
 * constructors. This class adds no variables or setters.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dev.renlalin.boxremote.ui.voicereco.SpeechView;

public abstract class VoiceRecoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final SpeechView voiceView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView hintText;

  /**
   * The parameter order back button, speech view, title, subtitle, hint is the order both
   * subclasses follow when reading their binding arrays.
   */
  protected VoiceRecoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, SpeechView voiceView, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.voiceView = voiceView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
  }

  /**
   * Inflates with no parent and without attaching; the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static VoiceRecoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceRecoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VoiceRecoLayoutBinding>inflateInternal(inflater, R.layout.fragment_voicereco, null, false, component);
  }
}
