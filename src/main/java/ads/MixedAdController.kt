/*
 * Runs a Mobile Ads banner and interstitial alongside a thumbnail ad from a second SDK, all tied
 * to the speech view model's listening flow. The constructor starts the thumbnail SDK and the ad
 * timer and watches listening state. initSdk must run next, because setupBanner does nothing until
 * the Mobile Ads callback sets sdkInitialized. Each onSpeaking call reloads or creates the banner.
 * Once the view model timeout plus adIntervalMillis has passed, it also recreates the thumbnail
 * and shows a loaded interstitial. Failed loads retry under capped counters, and a new
 * interstitial loads after a dismissal or a failed load.
 */
package ads

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ProcessLifecycleOwner
import app.config.RemoteConfig
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.ogury.core.OguryError
import com.ogury.ed.OguryThumbnailAd
import com.ogury.ed.OguryThumbnailAdListener
import com.ogury.ed.OguryThumbnailGravity
import com.ogury.sdk.Ogury
import com.ogury.sdk.OguryConfiguration
import dev.renlalin.boxremote.R
import speech.SpeechViewModel
import app.ui2.removeFromParent

class MixedAdController(
    activity: AppCompatActivity,
    bannerContainer: ViewGroup,
    activityViewModel: SpeechViewModel,
    showBannerOnly: Boolean,
    showInterstitial: Boolean,
    remoteConfig: RemoteConfig
) :
    AdController(
        activity,
        bannerContainer,
        activityViewModel,
        showBannerOnly,
        showInterstitial,
        remoteConfig
    ) {

    /**
     * Set in init and never cleared in this class; setupBanner returns early while it is false.
     */
    private var active = false

    /**
     * Counts setupBanner calls that got past both guards; only the first one, at value 0, may
     * preload the interstitial.
     */
    private var bannerLoadCount = 0
    private var interstitialAd: InterstitialAd? = null
    private var bannerView: AdView? = null
    private var thumbnailAd: OguryThumbnailAd? = null
    /**
     * Nothing in this class resets it, so every banner this controller creates shares the same ten
     * retries.
     */
    private var bannerFailCount = 0
    /**
     * Thumbnail failures since the last start on the primary unit or the switch to the retry unit;
     * reloads stop once it passes 10.
     */
    private var thumbnailFailCount = 0
    private var sdkInitialized = false
    /**
     * True once the thumbnail has moved to the retry unit in the current interval; onSpeaking
     * clears it.
     */
    private var fallbackEnabled = false

    init {
        Ogury.start(
            OguryConfiguration.Builder(
                activity.applicationContext,
                adIds.oguryAssetKey
            ).build()
        )
        active = true

        adTimer.start()

        // Show an already loaded thumbnail whenever the state changes and it may be shown
        activityViewModel.getListeningState().observe(ProcessLifecycleOwner.get()) {
            if (isActive()) {
                if (thumbnailAd?.isLoaded() == true) {
                    showThumbnail()
                }
            }
        }
    }

    /**
     * Called when Mobile Ads initialization finishes. The status is not inspected, and
     * showBannerOnly decides whether the first setup skips the interstitial preload.
     */
    private fun onSdkInitialized(initializationStatus: InitializationStatus) {
        sdkInitialized = true
        setupBanner(showBannerOnly)
    }

    override fun initSdk() {
        MobileAds.initialize(activity) { onSdkInitialized(it) }
    }

    private fun loadBanner() {
        bannerView?.loadAd(adRequest())
    }

    private fun loadThumbnail() {
        activityViewModel.showMessage("thumbnailAdRequest ${activityViewModel.getScreenName()}")
        thumbnailAd?.load()
    }

    private fun showThumbnail() {
        thumbnailAd?.show(activity, OguryThumbnailGravity.TOP_RIGHT, 20, 70)
    }

    fun setupBanner(skipInterstitialPreload: Boolean) {
        if (!sdkInitialized) return
        if (!active) return

        val bannerId = bannerAdUnitId()
        bannerView = AdView(activity).apply {
            adSize = AdSize.BANNER
            adUnitId = bannerId
        }

        // Clearing the container first leaves only the new AdView in it, so repeated setups never
        // stack banners.
        bannerContainer.removeAllViews()
        bannerContainer.addView(bannerView)
        // The cast requires the container to sit in a ConstraintLayout; any other layout params
        // type throws ClassCastException here.
        val layoutParams = bannerContainer.layoutParams as ConstraintLayout.LayoutParams
        val margin = activity.resources.getDimensionPixelOffset(R.dimen.banner_margin)
        layoutParams.setMargins(0, margin, 0, margin)
        bannerContainer.layoutParams = layoutParams

        setBannerListener()

        // Each setup also builds a fresh thumbnail, which replaces any earlier one in thumbnailAd.
        if (remoteConfig.showThumbnailAd) {
            createThumbnailAd(resolveAdUnitId(adIds.thumbnailAdUnitId))
        }

        loadBanner()

        // The interstitial is only loaded together with the first banner
        if (bannerLoadCount == 0 && !skipInterstitialPreload) {
            if (isInterstitialEnabled) loadInterstitial()
        }

        bannerLoadCount++
    }

    /**
     * Replaces the current thumbnail with a new one for the given unit, attaches the listener and
     * starts loading right away.
     */
    fun createThumbnailAd(adUnitId: String) {
        thumbnailAd = OguryThumbnailAd(activity, adUnitId)

        thumbnailAd?.listener = object : OguryThumbnailAdListener {
            override fun onAdLoaded() {
                setThumbnailVisible(true)
            }

            override fun onAdError(oguryError: OguryError) {
                reportAdError(oguryError.errorCode)
                // After the retries are used up, switch once to the fallback ad unit
                if (thumbnailFailCount == 10 && oguryError.errorCode == 2008 && !fallbackEnabled) {
                    fallbackEnabled = true
                    // Resetting the count gives the retry unit its own ten reloads.
                    thumbnailFailCount = 0

                    createThumbnailAd(resolveAdUnitId(adIds.thumbnailRetryAdUnitId))
                } else {
                    thumbnailFailCount++
                    if (thumbnailFailCount <= 10) {
                        loadThumbnail()
                    }
                }
            }

            override fun onAdDisplayed() {
                setThumbnailVisible(false)
            }

            override fun onAdClicked() {
            }

            override fun onAdClosed() {
            }
        }
        loadThumbnail()
    }

    fun setBannerListener() {
        bannerView?.adListener = object : AdListener() {
            override fun onAdLoaded() {
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                reportAdError(loadAdError.code)
                // Failures 1 to 10 each trigger a reload; the 11th and later leave the banner
                // unloaded.
                bannerFailCount++
                if (bannerFailCount <= 10)
                    loadBanner()
            }

            override fun onAdOpened() {
            }

            override fun onAdClicked() {
            }

            override fun onAdClosed() {
            }
        }
    }

    /**
     * Loads an interstitial. If recognition is already running in continuous mode, the ad is shown
     * at once; otherwise it waits for onSpeaking.
     */
    fun loadInterstitial() {
        val interstitialId = interstitialAdUnitId()
        InterstitialAd.load(
            activity, interstitialId, adRequest(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    reportAdError(adError.code)
                    interstitialAd = null

                    // Continuous mode is turned off on every failure, before the retry timing is
                    // chosen.
                    activityViewModel.setContinuous(false)
                    // Reloads at most once per 10 seconds, counted from lastInterstitialTime, and
                    // restarts listening with each reload.
                    if (System.currentTimeMillis() > lastInterstitialTime + 10000) {
                        lastInterstitialTime = System.currentTimeMillis()
                        activityViewModel.beginListening()
                        loadInterstitial()
                    }
                    // A failure inside the window reloads once the window has passed.
                    else bannerContainer.postDelayed({
                        // Example: with lastInterstitialTime at 1000 and a failure at 5000, the
                        // delay is 1000 + 10000 - 5000 = 6000 ms, so the reload runs at 11000.
                        lastInterstitialTime = System.currentTimeMillis()
                        activityViewModel.beginListening()
                        loadInterstitial()
                    }, lastInterstitialTime + 10000 - System.currentTimeMillis())
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // Keeping the loaded ad is what lets onSpeaking show it later.
                    this@MixedAdController.interstitialAd = interstitialAd
                    this@MixedAdController.interstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                // After a successful show, dismissal is the only path that loads
                                // the next interstitial.
                                activityViewModel.beginListening()
                                loadInterstitial()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {

                            }

                            override fun onAdShowedFullScreenContent() {
                                // Dropping the reference once shown stops onSpeaking
                                // from showing it again. The next ad is loaded only after
                                // dismissal.
                                this@MixedAdController.interstitialAd = null
                                activityViewModel.setContinuous(false)
                            }
                        }

                    // An ad that arrives during continuous recognition turns continuous mode off
                    // and restarts the timeout, so onSpeaking waits a full interval before showing
                    // the next ad.
                    if (activityViewModel.isContinuous() && activityViewModel.isRecognizing()) {
                        activityViewModel.setContinuous(false)
                        activityViewModel.setTimeout(System.currentTimeMillis())


                        // While the view model is paused, the ad is kept for onSpeaking to show.
                        if (!activityViewModel.isPaused()) {
                            this@MixedAdController.interstitialAd?.adUnitId
                            this@MixedAdController.interstitialAd?.show(activity)
                        }
                    }
                }
            })
    }

    override fun handleError() {
    }

    override fun destroy() {
        adTimer.stop()
        // The observer registered in init is bound to the process, so it would outlive the activity.
        activityViewModel.getListeningState().removeObservers(ProcessLifecycleOwner.get())
    }

    /**
     * Reloads an existing banner. With no banner yet, it runs the full setup, which still returns
     * early before SDK initialization, and passes false so a first setup may preload the
     * interstitial.
     */
    override fun refresh() {
        if (bannerView != null) {
            loadBanner()
        } else {
            setupBanner(false)
        }
    }

    override fun onSpeaking() {
        refresh()

        // The thumbnail and the interstitial share the view model timeout, so either one restarts
        // the interval. Each interval begins again on the primary thumbnail unit with a fresh
        // retry count.
        if (System.currentTimeMillis() > activityViewModel.getTimeout() + adIntervalMillis()) {
            if (remoteConfig.showThumbnailAd) {
                activityViewModel.setTimeout(System.currentTimeMillis())
                thumbnailFailCount = 0
                fallbackEnabled = false
                createThumbnailAd(resolveAdUnitId(adIds.thumbnailAdUnitId))
            }

            // A null interstitialAd means one is still loading or was just shown, so nothing is
            // shown here this interval.
            if (isInterstitialEnabled && interstitialAd != null) {
                activityViewModel.setTimeout(System.currentTimeMillis())
                interstitialAd?.show(activity)
            }
        }
    }

    /**
     * Empties the container in every case. When visible, the banner is detached before addView
     * because Android rejects a view that already has a parent.
     */
    override fun setAdVisible(visible: Boolean) {
        bannerContainer.removeAllViews()
        if (visible) {
            removeFromParent(bannerView)
            bannerView?.let { bannerContainer.addView(it) }
        }
    }
}
