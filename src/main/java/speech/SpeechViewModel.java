package speech;

import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.config.RemoteConfig;
import app.ui2.SpeechResult;

/**
 * Session state that the activity and the ad controllers share: whether a session is listening
 * (continuous), recognizing or paused, the time of the last ad (timeout), how many sessions began
 * (retryCount), and the one-shot events that BaseActivity observes and clears.
 * Java, so that Kotlin callers may use both the property and the getter form.
 */
public class SpeechViewModel extends ViewModel {

    protected final MutableLiveData<RemoteConfig> uiState = new MutableLiveData<>();
    /**
     * These start as false rather than null, so a new observer gets a boolean at once.
     */
    protected final MutableLiveData<Boolean> errorState = new MutableLiveData<>(false);
    protected final MutableLiveData<Boolean> speakingState = new MutableLiveData<>(false);
    protected final MutableLiveData<SpeechResult> resultState = new MutableLiveData<>();
    protected final MutableLiveData<Boolean> readyState = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> listeningState = new MutableLiveData<>(false);

    private boolean continuous;
    private boolean recognizing;
    private boolean paused;
    private long timeout;
    private int retryCount;
    /**
     * Empty until a subclass calls setScreenName.
     */
    private String screenName = "";

    public LiveData<RemoteConfig> getUiState() { return uiState; }
    public LiveData<Boolean> getErrorState() { return errorState; }
    public LiveData<Boolean> getSpeakingState() { return speakingState; }
    public LiveData<SpeechResult> getResultState() { return resultState; }
    public LiveData<Boolean> getReadyState() { return readyState; }
    public LiveData<Boolean> getListeningState() { return listeningState; }

    /**
     * LiveData hands its last value to every new observer, so each event must be cleared after
     * handling, or it fires again.
     */
    public void clearError() { errorState.setValue(false); }
    public void clearSpeaking() { speakingState.setValue(false); }
    public void clearResult() { resultState.setValue(null); }
    public void clearReady() { readyState.setValue(false); }

    public boolean isContinuous() { return continuous; }
    public void setContinuous(boolean continuous) { this.continuous = continuous; }
    public boolean isRecognizing() { return recognizing; }
    public boolean isPaused() { return paused; }
    public long getTimeout() { return timeout; }
    public void setTimeout(long timeout) { this.timeout = timeout; }
    public int getRetryCount() { return retryCount; }
    public String getScreenName() { return screenName; }
    protected void setScreenName(String screenName) { this.screenName = screenName; }

    /** The audio permission is granted: recognition runs and the ad controller is told. */
    public void startSpeech() {
        recognizing = true;
        paused = false;
        // setValue must be called on the main thread.
        speakingState.setValue(true);
    }

    /** A new listening session: continuous again, counted, and reported to the observers. */
    public void beginListening() {
        continuous = true;
        // Counts the sessions since the last reload and has no upper bound.
        retryCount++;
        listeningState.setValue(true);
    }

    protected void pauseListening() {
        paused = true;
        // continuous is left as it is; only beginListening sets it.
        recognizing = false;
        listeningState.setValue(false);
    }

    /** The alert's reload button: the session starts over. */
    public void reloadContent() {
        // Reset to 0 first, so the count is 1 after beginListening.
        retryCount = 0;
        beginListening();
    }

    public void showMessage(String message) {
        Log.d("SpeechViewModel", message);
    }
}
