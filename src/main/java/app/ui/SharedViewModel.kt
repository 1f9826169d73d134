/*
 * Holds the activity-scoped state and turns the UI's calls into work for the box, EPG, billing and
 * remote-config managers. The premium flag and the remote config both feed adState through a
 * MediatorLiveData, so the ad layer watches one value that changes when either changes. Voice
 * input goes through one SpeechRecognizer, created on first use. startListening asks for the
 * microphone first, voiceListener publishes listening and results, and onPhrase turns the first
 * hypothesis into a box command or a channel switch.
 */
package app.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination
import app.billing.BillingManager
import app.billing.PurchaseSecurity
import app.billing.PurchaseState
import app.config.RemoteConfig
import app.consent.CcpaLogger
import app.consent.ConsentPreferences
import app.ui2.SpeechResult
import app.core.RemoteConfigFetcher
import app.discovery.DeviceInfo
import app.ui2.NetworkLiveData
import app.ui2.buildCommandList
import app.ui2.buildCommandMap
import app.ui2.performHaptic
import com.android.billingclient.api.ProductDetails
import dev.renlalin.bboxremote.R
import dev.renlalin.bboxremote.RemoteApplication
import dev.renlalin.database_lib.epg.model.ChannelEpg
import kotlinx.coroutines.launch
import remote.input.AtvBoxManager
import speech.SpeechViewModel

/**
 * The activity-scoped state that MainActivity, the fragments and the binding classes share. It
 * delegates to the app's managers: AtvBoxManager (TVs, pairing, keys, keyboard), the EPG manager
 * (channels and favourites), BillingManager (products, purchase state), RemoteConfigFetcher (remote config)
 * and the prefs.
 */
class SharedViewModel : SpeechViewModel() {

    private val app = RemoteApplication.instance
    private val application: Application = app
    private val prefs = RemoteApplication.prefs
    /**
     * The box manager gets the inherited resultState, so its messages reach the same result stream
     * that the consent row writes to.
     */
    private val boxManager = AtvBoxManager(application, resultState)
    private val epgManager = app.epgManager
    private val billingManager = BillingManager.getOrCreate(application, PurchaseSecurity(application))
    private val remoteConfigFetcher = RemoteConfigFetcher()
    /**
     * Maps spoken phrases, from the first array, to box commands, from the second. onPhrase
     * matches phrases against its keys.
     */
    private val voiceCommands = application.resources.buildCommandMap(R.array.voice_commands, R.array.box_commands)

    val navigationState = MutableLiveData<Int?>()
    val subscriberStatus: LiveData<PurchaseState> = billingManager.purchaseState
    val productDetails: LiveData<List<ProductDetails>> = billingManager.productDetails
    val remoteConfig: LiveData<RemoteConfig> = remoteConfigFetcher.configValues
    val channelResults: LiveData<List<ChannelEpg>> = epgManager.getChannelEpgs()
    val favoriteChannelResults: LiveData<List<ChannelEpg>> = epgManager.getFavoriteChannelEpgs()
    val loading: LiveData<Boolean> = boxManager.loadingLiveData
    val connectionError: LiveData<Boolean> = boxManager.certificateDialogLiveData
    val scanStarted: LiveData<Boolean> = boxManager.progressLiveData
    val foundDevices: LiveData<List<DeviceInfo>> = boxManager.devicesLiveData as LiveData<List<DeviceInfo>>
    val editorState = boxManager.imeEventsLiveData
    val imeText: LiveData<String> = boxManager.imeTextLiveData
    val voiceEnabled = MutableLiveData<Boolean?>()
    val permissionRequest = MutableLiveData<String?>()
    val readyToGo = MutableLiveData(false)
    /**
     * Holds (ads allowed because not premium, the config's showInterstitial, the config itself).
     * It is null after resetAdState until premium or the config changes again.
     */
    val adState = MediatorLiveData<Triple<Boolean, Boolean, RemoteConfig?>?>()

    private val premium = MutableLiveData(false)
    private val connectionAlert = MediatorLiveData<Boolean?>()
    private val showRating = MutableLiveData(false)
    private val listening = MutableLiveData(false)
    private val results = MutableLiveData<List<String>?>()
    private val recognizer = MutableLiveData<SpeechRecognizer?>()
    private val listener = MutableLiveData<RecognitionListener?>()
    private var adLoadingTimeout = 0L
    private var adShowing = false
    private var ratingPending = true
    private var timeoutReached = false

    var startCount: Long = 0
        private set

    /** Haptic feedback on the pad, kept in the prefs. */
    var isFeedbackEnabled: Boolean
        get() = prefs.vibrator
        set(value) {
            prefs.vibrator = value
        }

    init {
        // Each config that arrives becomes the inherited uiState and raises showRating. The
        // observer is attached forever, so it runs even while nothing observes these values.
        remoteConfigFetcher.configValues.observeForever {
            uiState.value = it
            showRating.value = true
        }
        // Wi-Fi lost raises the alert; the alert follows the network while MainActivity observes it.
        connectionAlert.addSource(NetworkLiveData(application)) { connectionAlert.value = !it }
        // Both sources recompute adState, so a purchase or a new config each produce a fresh
        // triple.
        adState.addSource(premium) { updateAdState() }
        adState.addSource(remoteConfigFetcher.configValues) { updateAdState() }
    }

    /** The ads show while not premium, once the remote config has come. */
    private fun updateAdState() {
        // With no config yet nothing is published. Example: premium false and showInterstitial
        // true give Triple(true, true, config).
        val config = remoteConfigFetcher.configValues.value ?: return
        adState.value = Triple(premium.value != true, config.showInterstitial, config)
    }

    fun initialize(mode: Int) {
        // Adds 1 plus mode to the stored start count and saves it: a stored 4 with mode 0 gives 5,
        // and with mode 1 gives 6.
        startCount = prefs.appStartNumber + 1 + mode
        prefs.appStartNumber = startCount
        remoteConfigFetcher.refresh()
        epgManager.refresh()
    }

    /** The connection is made by the activity's onResume (reconcileConnection), once. */
    fun onActivityCreated() {
        readyToGo.value = true
    }

    fun setPremiumState(isPremium: Boolean) {
        premium.value = isPremium
    }

    /** The saved box's name; empty while no box is saved. */
    fun getBoxModel(): String =
        prefs.boxUri.takeIf { it.toString().isNotEmpty() }?.let { DeviceInfo.parse(it).name.toString() } ?: ""

    fun remoteControl(): AtvBoxManager = boxManager

    fun onDestinationChanged(destination: NavDestination) {
        navigationState.value = destination.id
        // A destination with no label is reported with an empty screen name.
        setScreenName(destination.label?.toString() ?: "")
    }

    fun setEventName(name: String) {
        // Nothing is logged when the application gives no analytics instance.
        app.firebaseAnalytics?.logEvent(name, null)
    }

    fun getVersion(): String = app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""

    /**
     * An adMode of -1 means no ad mode, and a config not yet fetched counts as -1.
     */
    fun isAdModeEnabled(): Boolean = (remoteConfigFetcher.configValues.value?.adMode ?: -1) != -1

    /** Clears the pending ad state; the adState observer skips the null. */
    fun resetAdState() {
        adShowing = false
        adState.value = null
    }

    /**
     * A null premium value counts as not premium. An ad already showing blocks another.
     */
    fun canShowAd(): Boolean = premium.value != true && !adShowing

    fun adLoadingTimeout(): Long = adLoadingTimeout

    fun setAdLoadingTimeout(timeout: Int) {
        adLoadingTimeout = timeout.toLong()
    }

    fun setAdShowing(showing: Boolean) {
        adShowing = showing
    }

    fun connectionAlert(): LiveData<Boolean?> = connectionAlert

    fun acknowledgeAlert() {
        connectionAlert.value = false
    }

    fun updateAdVisibility(isPurchased: Boolean) {
        // Writes the same premium flag as setPremiumState, so adState is recomputed.
        premium.value = isPurchased
    }

    fun remoteConfig(): LiveData<RemoteConfig> = remoteConfigFetcher.configValues

    fun showRating(): LiveData<Boolean?> = showRating

    fun isRatingPending(): Boolean = ratingPending

    fun setRatingPending(pending: Boolean) {
        ratingPending = pending
    }

    fun hideLoading() {
        boxManager.hideLoading()
    }

    fun clearScanStarted() {
        boxManager.hideProgress()
    }

    /**
     * Backed by the box manager's connecting state. onProgressDismissed clears it.
     */
    fun scanFinished(): LiveData<Boolean> = boxManager.connectingLiveData

    fun onProgressDismissed() {
        boxManager.hideConnecting()
    }

    fun selectDevice(index: Int) {
        boxManager.selectAndroidTvDevice(index)
    }

    fun onVoicePermissionChecked(permission: String) {
        // Clears the request so its observer does not ask again. startListening then checks the
        // permission again and sets the request once more if the permission is still refused.
        permissionRequest.value = null
        startListening()
    }

    fun pauseVoice() {
        pauseListening()
    }

    fun reconcileConnection() {
        // Passes false where the settings scan row passes true.
        boxManager.scanIfNeededAndConnect(false)
    }

    fun handleKeyEvent(event: KeyEvent?): Boolean = boxManager.dispatchKeyEvent(event)

    /** The pairing dialog's cancel: the pairing started is dropped. */
    fun cancelPairing() {
        boxManager.sendEnter()
    }

    fun sendPairingCode(code: String) {
        boxManager.sendPairingCode(code)
    }

    fun launchPurchase(activity: Activity, details: ProductDetails) {
        billingManager.launchPurchaseFlow(activity, details)
    }

    /** A tap on a channel switches the TV to it by its digits. */
    fun selectChannel(channel: ChannelEpg) {
        // The channel number is turned into a list of command strings, sent as one sequence.
        boxManager.sendCommandStrings(channel.number.buildCommandList(app))
    }

    fun toggleFavorite(channel: ChannelEpg, isFavorite: Boolean) {
        // Runs in viewModelScope, so it is cancelled with the view model. A favourite is saved as
        // a full record but deleted by channel name.
        viewModelScope.launch {
            if (isFavorite) epgManager.saveFavorite(channel.getFavorite()) else epgManager.deleteFavorite(channel.name)
        }
    }

    fun getFavoriteChannels(): LiveData<List<ChannelEpg>> = epgManager.getFavoriteChannelEpgs()

    /** Settings' consent row: the user's consent is turned over and the new state is shown. */
    fun onConsentRowClick() {
        // Uses the preferences file that has the package name plus "_preferences", the default
        // shared-preferences name.
        val consent = ConsentPreferences(app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE))
        consent.setConsentGiven(!consent.isConsentGiven())
        // The message is built from the new state: consent that was given becomes withdrawn, so
        // optOutLogMessage gets true.
        resultState.value = SpeechResult.Info(CcpaLogger.optOutLogMessage(!consent.isConsentGiven()).message ?: "")
    }

    /** Settings' Android TV row: the TVs on the network are looked for again. */
    fun onScanRowClick() {
        boxManager.scanIfNeededAndConnect(true)
    }

    fun setTimeoutReached(reached: Boolean) {
        timeoutReached = reached
    }

    fun onSplashDone() {
        readyToGo.value = false
    }

    /** A pad or gamepad button: its command name becomes the TV's key code. */
    fun onCommandSubmitted(view: View, command: String) {
        // Haptic feedback happens only while the vibrator preference is on, and comes before the
        // command is sent.
        if (isFeedbackEnabled) view.performHaptic()
        boxManager.sendCommand(command)
    }

    fun speechRecognizer(): LiveData<SpeechRecognizer?> = recognizer

    fun recognitionListener(): LiveData<RecognitionListener?> = listener

    fun isListening(): LiveData<Boolean?> = listening

    fun recognitionResults(): LiveData<List<String>?> = results

    /**
     * Starts the phone's speech recogniser once the microphone may be used; until then the
     * permission is asked for through permissionRequest, and onVoicePermissionChecked starts again.
     */
    fun startListening() {
        if (app.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            permissionRequest.value = android.Manifest.permission.RECORD_AUDIO
            return
        }
        // The recogniser is created once and reused. Its listener is attached at creation, and
        // both are published for observers.
        val speech = recognizer.value ?: SpeechRecognizer.createSpeechRecognizer(app).also {
            it.setRecognitionListener(voiceListener)
            recognizer.value = it
            listener.value = voiceListener
        }
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        speech.startListening(intent)
        // The inherited startSpeech runs only after the recogniser has been asked to listen.
        startSpeech()
    }

    fun stopListening() {
        recognizer.value?.stopListening()
        // Listening is cleared at once, without waiting for onResults or onError.
        listening.value = false
        pauseListening()
    }

    /** What is heard: a voice command sends its box command, else a channel by its spoken name. */
    private fun onPhrase(phrase: String) {
        // Only the first key that equals the phrase, ignoring letter case, is used. Voice commands
        // win over channel names.
        val command = voiceCommands?.entries?.firstOrNull { it.key.equals(phrase, ignoreCase = true) }?.value
        if (command != null) {
            boxManager.sendCommand(command)
            return
        }
        viewModelScope.launch {
            // The channel lookup runs in a coroutine, and a name with no match sends nothing.
            epgManager.getChannelByName(phrase)?.let { boxManager.sendCommandStrings(it.number.buildCommandList(app)) }
        }
    }

    /**
     * This is created during construction after the init block, but it is only used by
     * startListening, which runs after construction.
     */
    private val voiceListener = object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle?) {
            listening.value = true
        }

        override fun onBeginningOfSpeech() {}
        override fun onRmsChanged(rmsdB: Float) {}
        override fun onBufferReceived(buffer: ByteArray?) {}
        override fun onEndOfSpeech() {}

        override fun onError(error: Int) {
            listening.value = false
        }

        // Every hypothesis is published in results, but only the first one is acted on. An empty
        // or missing list changes nothing except the listening flag.
        override fun onResults(bundle: Bundle?) {
            listening.value = false
            val heard = bundle?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            if (!heard.isNullOrEmpty()) {
                results.value = heard
                onPhrase(heard[0])
            }
        }

        override fun onPartialResults(partialResults: Bundle?) {}
        override fun onEvent(eventType: Int, params: Bundle?) {}
    }

    override fun onCleared() {
        // The recogniser holds system resources, so it is destroyed here; one that was never
        // created is skipped.
        recognizer.value?.destroy()
        super.onCleared()
    }
}
