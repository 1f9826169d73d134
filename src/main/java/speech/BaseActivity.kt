/*
 * Provides a base activity for speech screens that turns view-model state into audio-permission
 * requests, snackbar messages, ad-controller calls and in-app update checks. A subclass supplies
 * the view model through provideViewModel and registers its ad container and message anchor;
 * observers are registered only when observeViewModel runs. A true readyState leads to
 * requestAudioPermission, which either starts speech at once or asks for RECORD_AUDIO and finishes
 * in onRequestPermissionsResult. Results become coloured snackbars, while error and speaking
 * events go to the ad controller that handleAdsState builds at most once.
 */
package speech

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import app.core.AppUpdateManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.billing.BillingManager
import app.billing.PurchaseSecurity
import ads.AdController
import ads.AdControllerFactory
import app.config.RemoteConfig
import app.ui2.NetworkLiveData
import app.ui2.SpeechResult
import dev.renlalin.boxremote.R

abstract class BaseActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreate; reading this lateinit property before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var connectionLiveData: NetworkLiveData

    /**
     * Stays null until handleAdsState builds a controller; the private setter lets subclasses read
     * it while only this class assigns it, and every use here is null-safe.
     */
    protected var adController: AdController? = null
        private set
    /**
     * Set only by the uiState observer, so the update checks in onResume and onActivityResult do
     * nothing until an inAppUpdate state has arrived.
     */
    private var appUpdateManager: AppUpdateManager? = null

    var menu: Menu? = null
    /**
     * Becomes true in onCreate when the launch intent names a non-subscriber group; it is passed
     * to the ad factory and makes handleAdsState begin listening instead of refreshing ads.
     */
    var fromGroup: Boolean = false

    protected var adContainer: RelativeLayout? = null
    /**
     * While this is null, showMessage shows nothing.
     */
    protected var rootLayout: ConstraintLayout? = null

    companion object {}

    /** Ads are shown in this container. */
    protected fun setupAdContainer(container: RelativeLayout) {
        adContainer = container
    }

    /** Messages are shown as snackbars anchored here. */
    protected fun setupMessageAnchor(anchor: ConstraintLayout) {
        rootLayout = anchor
    }

    /** Whether the user has a verified subscription, from the billing manager. */
    protected fun premiumState(): LiveData<Boolean?> = Transformations.map(
        BillingManager.getOrCreate(applicationContext, PurchaseSecurity(applicationContext)).purchaseState
    ) { it.isPurchased }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        connectionLiveData = NetworkLiveData(this)

        if (intent.extras != null) {
            val extras = intent.extras
            val topicFromTap = extras?.getString("topic")
            // The topic extra must equal a group topic exactly, whereas the from extra below only
            // has to contain one. Each matched extra is removed so that later reads of this intent
            // no longer see it.
            if (topicFromTap == TopicGroup.GROUP_NON_SUBSCRIBERS.topic ||
                topicFromTap == TopicGroup.GROUP_TEST_NON_SUBSCRIBERS.topic
            ) {
                fromGroup = true
                intent.removeExtra("topic")
            }

            val fromFirstWidget = extras?.getString("from")
            if (fromFirstWidget != null &&
                (fromFirstWidget.contains(TopicGroup.GROUP_NON_SUBSCRIBERS.topic) ||
                        fromFirstWidget.contains(TopicGroup.GROUP_TEST_NON_SUBSCRIBERS.topic))
            ) {
                fromGroup = true
                intent.removeExtra("from")
            }
        }
    }

    override fun onDestroy() {
        // The ad controller is destroyed before the activity's own teardown.
        adController?.destroy()
        super.onDestroy()
    }

    private fun requestAudioPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            // Request code 1002 must match the check in onRequestPermissionsResult. If the
            // permission is already held, no callback follows and speech starts directly.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.RECORD_AUDIO),
                1002
            )
        } else {
            // Permission granted, notify ViewModel
            viewModel.startSpeech()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        if (requestCode == 1002) {
            // Only one permission is requested, so only the first result is read. An empty array,
            // as from an interrupted request, counts as denial and shows the permission error.
            if (grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.startSpeech()
            } else {
                val message = getString(R.string.speech_error_permission)
                showMessage(SpeechResult.Error(message))
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    protected fun showMessage(message: SpeechResult) {

        // Every kind uses LENGTH_LONG and an optional action. Success, Error and Warning get their
        // own background colour, while Info keeps the default one.
        rootLayout?.let { root ->

            val snackbar = when (message) {

                is SpeechResult.Success -> {
                    Snackbar.make(root, message.message, Snackbar.LENGTH_LONG).apply {
                        view.setBackgroundColor(ContextCompat.getColor(this@BaseActivity, R.color.success_color))
                        message.action?.let {
                            setAction(it.message, it.clickListener)
                        }
                    }
                }

                is SpeechResult.Error -> {
                    Snackbar.make(root, message.message, Snackbar.LENGTH_LONG).apply {
                        view.setBackgroundColor(ContextCompat.getColor(this@BaseActivity, R.color.error_color))
                        message.action?.let {
                            setAction(it.message, it.clickListener)
                        }
                    }
                }

                is SpeechResult.Warning -> {
                    Snackbar.make(root, message.message, Snackbar.LENGTH_LONG).apply {
                        view.setBackgroundColor(ContextCompat.getColor(this@BaseActivity, R.color.warning_color))
                        message.action?.let {
                            setAction(it.message, it.clickListener)
                        }
                    }
                }

                is SpeechResult.Info -> {
                    Snackbar.make(root, message.message, Snackbar.LENGTH_LONG).apply {
                        message.action?.let {
                            setAction(it.message, it.clickListener)
                        }
                    }
                }
            }

            // White text is applied after the when block, so it covers every kind.
            snackbar.setTextColor(ContextCompat.getColor(this, android.R.color.white))
            snackbar.show()

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // Request code 0 is the update flow. Any result other than RESULT_OK falls back to a
        // flexible update check, which is skipped until appUpdateManager has been set.
        if (requestCode == 0) {
            if (resultCode != RESULT_OK) {
                appUpdateManager?.checkForFlexibleUpdate()
            }
        }
    }

    /**
     * provideViewModel is called on each access, so a subclass that returns a new instance per
     * call would give each use a different view model.
     */
    private val viewModel: SpeechViewModel get() = provideViewModel()

    abstract fun provideViewModel(): SpeechViewModel

    override fun onResume() {
        super.onResume()

        // Runs on every resume once a manager exists.
        appUpdateManager?.checkForImmediateUpdate()

        adController?.refresh()
    }

    /**
     * The triple holds whether to show ads, the banner flag and the remote config. For example, a
     * uiState whose adMode is null maps to -1, so no controller is built. A later call can try
     * again because the controller is still null.
     */
    open fun handleAdsState(handleAdsTriple: Triple<Boolean, Boolean, RemoteConfig?>) {

        val showAds = handleAdsTriple.first
        val bannerFlag = handleAdsTriple.second
        val remoteConfig = handleAdsTriple.third

        if (showAds) {

            if (adController == null) {
                val config = viewModel.uiState.value
                val adMode = config?.adMode ?: -1
                val adContainer = adContainer
                if (adMode != -1 && adContainer != null && remoteConfig != null) {
                    adController = AdControllerFactory(this, adContainer, viewModel)
                        .createAdController(adMode, fromGroup, bannerFlag, remoteConfig)
                }
            }

            if (!fromGroup) {
                // With retryCount 2 the ads refresh, but with 1 they do not.
                if (viewModel.retryCount > 1) {
                    adController?.refresh()
                }
            }
            else {
                // The group path begins listening whether or not a controller was created.
                viewModel.beginListening()
            }

        } else {
            (adContainer)?.visibility = View.GONE
        }
    }

    open fun observeViewModel() {

        // Each observer below acts only on a true or non-null value and then calls the view
        // model's matching clear method.
        viewModel.errorState.observe(this) { isError ->
            if (isError) {
                adController?.handleError()
                viewModel.clearError()
            }
        }

        viewModel.uiState.observe(this) { state ->
            // In app update things
            if (state.inAppUpdate) {
                // Every inAppUpdate state creates a new manager, which replaces any earlier
                // appUpdateManager.
                val updateManager = AppUpdateManager(this)
                updateManager.checkForFlexibleUpdate()
                appUpdateManager = updateManager
            }
        }

        viewModel.speakingState.observe(this) { isSpeaking ->
            if (isSpeaking) {
                adController?.onSpeaking()
                viewModel.clearSpeaking()
            }
        }

        viewModel.resultState.observe(this) { result ->

            if (result != null) {
                showMessage(result)
                viewModel.clearResult()
            }
        }

        // Speech starts from here either directly or after the user grants the permission.
        viewModel.readyState.observe(this) { active ->
            if (active) {
                requestAudioPermission()
                viewModel.clearReady()
            }
        }
    }
}
