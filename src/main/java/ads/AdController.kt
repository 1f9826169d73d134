package ads

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.base.BaseApplication
import app.config.RemoteConfig
import com.google.android.gms.ads.AdRequest
import com.google.firebase.analytics.FirebaseAnalytics
import speech.SpeechViewModel

/**
 * Base of the ad controllers that AdControllerFactory builds for the remote-config ad mode. The activity
 * drives it through refresh, onSpeaking, handleError, setAdVisible and destroy; the network SDK is started
 * by initSdk once the controller is built. Ad unit ids come from the application's AdsConfig.
 */
abstract class AdController(
    protected val activity: AppCompatActivity,
    protected val bannerContainer: ViewGroup,
    protected val activityViewModel: SpeechViewModel,
    protected val showBannerOnly: Boolean,
    protected val showInterstitial: Boolean,
    protected val remoteConfig: RemoteConfig,
) {
    /** The ad unit ids of AppLovin MAX and Ogury, from the application's AdsConfig. */
    class AdIds(
        val oguryAssetKey: String,
        val bannerAdUnitId: String,
        val interstitialAdUnitId: String,
        val thumbnailAdUnitId: String,
        val thumbnailRetryAdUnitId: String,
    )

    /** Runs onSpeaking every TICK_MILLIS between start and stop, so a due interstitial is shown. */
    inner class AdTimer {
        /**
         * Posts to the main looper, so onSpeaking always runs on the UI thread.
         */
        private val handler = Handler(Looper.getMainLooper())
        private val tick = object : Runnable {
            override fun run() {
                onSpeaking()
                // The tick posts itself again after each run, so it fires every TICK_MILLIS until
                // stop removes it.
                handler.postDelayed(this, TICK_MILLIS)
            }
        }

        fun start() {
            // Any tick still pending is removed first, so calling start twice never leaves two
            // chains running.
            handler.removeCallbacks(tick)
            handler.postDelayed(tick, TICK_MILLIS)
        }

        fun stop() = handler.removeCallbacks(tick)
    }

    private val adsConfig = (activity.application as BaseApplication).adsConfig
    /**
     * True only in builds with the debuggable flag set; it picks the test ad units below.
     */
    private val debuggable = activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    protected val adIds = AdIds(
        oguryAssetKey = adsConfig.oguryOedAppId,
        bannerAdUnitId = adsConfig.maxBannerAdUnitId,
        interstitialAdUnitId = adsConfig.maxInterstitialAdUnitId,
        thumbnailAdUnitId = adsConfig.oguryThumbnailAdUnitId,
        thumbnailRetryAdUnitId = adsConfig.oguryThumbnailDisplayAdUnitId,
    )
    protected val adTimer = AdTimer()

    /** The time of the last interstitial load retry. */
    protected var lastInterstitialTime = 0L

    private var thumbnailVisible = false

    protected val isInterstitialEnabled: Boolean get() = showInterstitial

    init {
        // Started after the subclass has finished building itself.
        Handler(Looper.getMainLooper()).post { initSdk() }
    }

    /** Starts the network's SDK; its callback sets up the banner. */
    abstract fun initSdk()

    /** Reloads the banner, or sets it up when there is none yet. */
    abstract fun refresh()

    /** Refreshes the banner and shows the thumbnail and the interstitial once their interval has passed. */
    abstract fun onSpeaking()

    /**
     * Does nothing unless a subclass overrides it.
     */
    open fun handleError() {}

    /** Stops the ad timer and removes the listening state observer. */
    abstract fun destroy()

    /** Shows the banner in its container, or empties the container. */
    abstract fun setAdVisible(visible: Boolean)

    /** True when a loaded thumbnail may be shown now. */
    protected fun isActive(): Boolean = thumbnailVisible && !activity.isFinishing

    protected fun setThumbnailVisible(visible: Boolean) {
        thumbnailVisible = visible
    }

    /**
     * The remote value is in seconds: an interval of 60 gives 60_000 ms.
     */
    protected fun adIntervalMillis(): Long = remoteConfig.interstitialAdInterval * 1000L

    /** Ogury serves test ads to ad unit ids that end in "_test"; debuggable builds ask for those. */
    protected fun resolveAdUnitId(adUnitId: String): String = if (debuggable) "${adUnitId}_test" else adUnitId

    protected fun reportAdError(code: Int) {
        FirebaseAnalytics.getInstance(activity).logEvent("ad_error", Bundle().apply { putInt("code", code) })
    }

    /** The AdMob banner unit: the debug one in debuggable builds. */
    protected fun bannerAdUnitId(): String =
        if (debuggable) adsConfig.admobBannerAdUnitIdDebug else adsConfig.admobBannerAdUnitIdProd

    /** The AdMob interstitial unit: the debug one in debuggable builds. */
    protected fun interstitialAdUnitId(): String =
        if (debuggable) adsConfig.admobInterstitialAdUnitIdDebug else adsConfig.admobInterstitialAdUnitIdProd

    /**
     * Each load gets a new request with no extras.
     */
    protected fun adRequest(): AdRequest = AdRequest.Builder().build()

    companion object {
        // 30_000 ms is one tick every 30 seconds.
        const val TICK_MILLIS = 30_000L
    }
}
