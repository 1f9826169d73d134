/*
 * Runs a banner, an Ogury thumbnail ad and an AppLovin MAX interstitial for a speech screen, on
 * top of AdController. The init block starts Ogury and the ad timer, and initSdk starts AppLovin.
 * Once both have run, setupBanner builds and loads the banner, creates the thumbnail and may
 * preload the interstitial. onSpeaking refreshes the banner and, after the view model's timeout
 * plus the ad interval has passed, starts a new thumbnail or shows the interstitial, stamping a
 * new timeout. Thumbnails are shown only on listening-state changes, and failed loads retry up to
 * counter limits.
 */
package ads

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.ogury.core.OguryError
import com.ogury.ed.OguryThumbnailAd
import com.ogury.ed.OguryThumbnailAdListener
import com.ogury.ed.OguryThumbnailGravity
import com.ogury.sdk.Ogury
import com.ogury.sdk.OguryConfiguration
import app.config.RemoteConfig
import app.ui2.removeFromParent
import dev.renlalin.boxremote.R
import speech.SpeechViewModel

class AdBannerManager(activity: AppCompatActivity, 
                     bannerContainer: ViewGroup, 
                     activityViewModel: SpeechViewModel, 
                     showBannerOnly: Boolean, 
                     showInterstitial: Boolean, 
                     remoteConfig: RemoteConfig) : 
    AdController(activity, bannerContainer, activityViewModel, showBannerOnly, showInterstitial, remoteConfig) {
    /**
     * Set by setupBanner; while it is null, refresh calls setupBanner instead of reloading.
     */
    private var bannerView: MaxAdView? = null
    private var thumbnailAd: OguryThumbnailAd? = null
    private var interstitialAd: MaxInterstitialAd? = null
    /**
     * Counts setupBanner runs that passed the readiness check; only the first run (count 0) may
     * preload the interstitial.
     */
    private var bannerLoadCount = 0
    /**
     * Thumbnail load errors since the last reset in onSpeaking or the switch to the retry ad unit;
     * a createThumbnailAd call from setupBanner does not reset it.
     */
    private var thumbnailFailures = 0
    /**
     * Nothing in this class resets this count, so after ten banner failures in total the listener
     * stops asking for reloads.
     */
    private var bannerLoadFailures = 0
    private var started = false
    private var sdkInitialized = false
    /**
     * Whether the single switch to the retry ad unit has been made in the current thumbnail round.
     */
    private var thumbnailRetried = false

    companion object {
    }

    init {
        // Start the Ogury SDK
        Ogury.start(
            OguryConfiguration.Builder(activity.applicationContext, adIds.oguryAssetKey)
                .build()
        )

        // Set only after Ogury.start, so setupBanner cannot create a thumbnail before Ogury is
        // started.
        started = true
        adTimer.start()
        
        // Register observer for listening state changes
        activityViewModel.getListeningState().observe(
            ProcessLifecycleOwner.get(),
            Observer { _ ->
                if (isActive() && thumbnailAd != null && thumbnailAd?.isLoaded == true) {
                    // The new state value is ignored; any state change while active with a loaded
                    // thumbnail shows it, so a freshly loaded thumbnail waits for the next change.
                    showThumbnailAd()
                }
            }
        )
    }

    override fun initSdk() {
        // The mediation provider is set on the instance before initializeSdk runs.
        AppLovinSdk.getInstance(activity).mediationProvider = "max"
        AppLovinSdk.initializeSdk(activity) { configuration: AppLovinSdkConfiguration? ->
            onSdkInitialized(configuration)
        }
    }

    private fun onSdkInitialized(configuration: AppLovinSdkConfiguration?) {
        // The flag is set before the call so setupBanner's check passes; showBannerOnly is passed
        // as skipInterstitialPreload, so banner-only mode does not preload here.
        sdkInitialized = true
        setupBanner(showBannerOnly)
    }

    override fun refresh() {
        if (bannerView != null) {
            requestBannerLoad()
        } else {
            setupBanner(false)
        }
    }

    override fun onSpeaking() {
        refresh()
        
        // Example: timeout 1,000,000 ms and interval 60,000 ms give ads only after 1,060,000; each
        // branch stamps the timeout, so the next window counts from now.
        if (System.currentTimeMillis() > activityViewModel.getTimeout() + adIntervalMillis()) {
            if (remoteConfig.showThumbnailAd) {
                activityViewModel.setTimeout(System.currentTimeMillis())
                // Resetting both counters gives the new thumbnail ten reloads and one switch to
                // the retry unit.
                thumbnailFailures = 0
                thumbnailRetried = false
                createThumbnailAd(resolveAdUnitId(adIds.thumbnailAdUnitId))
            }
            
            // Null after an interstitial load failure until the replacement instance is created.
            if (isInterstitialEnabled && interstitialAd != null) {
                activityViewModel.setTimeout(System.currentTimeMillis())
                interstitialAd?.showAd()
            }
        }
    }

    override fun handleError() {
    }

    override fun destroy() {
        adTimer.stop()
        // The observer registered in init is bound to the process, so it would outlive the activity.
        activityViewModel.getListeningState().removeObservers(ProcessLifecycleOwner.get())
    }

    private fun requestBannerLoad() {
        bannerView?.loadAd()
    }

    override fun setAdVisible(visible: Boolean) {
        // Clearing first means false leaves the container empty, while true puts the banner back.
        bannerContainer.removeAllViews()
        if (visible) {
            // A view can have only one parent, and adding one that is still attached throws, so it
            // is detached first.
            removeFromParent(bannerView)
            bannerView?.let { bannerContainer.addView(it) }
        }
    }

    private fun loadThumbnailAd() {
        // Posts the request and the current screen name to the view model before loading.
        activityViewModel.showMessage("thumbnailAdRequest ${activityViewModel.getScreenName()}")
        thumbnailAd?.apply { load() }
    }

    private fun showThumbnailAd() {
        // Position and show the thumbnail ad
        thumbnailAd?.show(activity, OguryThumbnailGravity.TOP_RIGHT, 20, 70)
    }

    fun setupBanner(skipInterstitialPreload: Boolean) {
        // Setup runs only after both the AppLovin init callback and this class's init block have
        // finished, because onSdkInitialized may fire either way round. Until then bannerView
        // stays null, so refresh keeps calling back into setup.
        if (!sdkInitialized || !started) return
        
        // Each call replaces the banner view and its listener; refresh reloads the existing
        // view when there is one.
        bannerView = MaxAdView(adIds.bannerAdUnitId, activity)

        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = activity.resources.getDimensionPixelSize(R.dimen.banner_height)
        // Full width with a fixed height taken from the banner_height dimension.
        bannerView?.layoutParams = FrameLayout.LayoutParams(width, height)
        bannerView?.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.black))

        bannerContainer.removeAllViews()
        bannerContainer.addView(bannerView)
        
        // The cast requires the container to sit in a ConstraintLayout; any other parent throws
        // ClassCastException.
        val params = bannerContainer.layoutParams as ConstraintLayout.LayoutParams
        val margins = activity.resources.getDimensionPixelOffset(R.dimen.banner_margin)
        // Only the top and bottom margins are set; the side margins are zero.
        params.setMargins(0, margins, 0, margins)
        bannerContainer.layoutParams = params
        
        // The listener is attached before the first load so a failure of that load is already
        // counted and retried.
        setBannerListener()
        
        if (remoteConfig.showThumbnailAd) {
            createThumbnailAd(resolveAdUnitId(adIds.thumbnailAdUnitId))
        }
        
        requestBannerLoad()
        
        // Example: first setup with skip false and interstitials enabled creates and loads one;
        // every later setup sees a count above 0 and skips this.
        if (bannerLoadCount == 0 && !skipInterstitialPreload && isInterstitialEnabled) {
            createInterstitialAd()
            interstitialAd!!.loadAd()
        }
        
        bannerLoadCount++
    }

    /**
     * Each call replaces the thumbnail and its listener, then starts a load at once.
     */
    fun createThumbnailAd(adUnitId: String) {
        // Create OguryThumbnailAd instance
        thumbnailAd = OguryThumbnailAd(activity, adUnitId)
        
        // Set up the listener for thumbnail ad events
        thumbnailAd?.setListener(object : OguryThumbnailAdListener {
            override fun onAdLoaded() {
                // Loading only marks the thumbnail visible; it is not shown here.
                setThumbnailVisible(true)
                // showThumbnailAd() is called from the listening state observer
            }
            
            override fun onAdClosed() {
            }
            
            override fun onAdDisplayed() {
                setThumbnailVisible(false)
            }
            
            override fun onAdError(error: OguryError) {
                reportAdError(error.errorCode)
                
                // Trace: errors one to ten raise the count to 1..10 and reload each time; on the
                // eleventh, error code 2008 with no earlier switch moves to the retry unit with a
                // zero count, any other case makes the count 11 and stops reloading.
                if (thumbnailFailures == 10 && error.errorCode == 2008 && !thumbnailRetried) {
                    thumbnailRetried = true
                    thumbnailFailures = 0
                    createThumbnailAd(resolveAdUnitId(adIds.thumbnailRetryAdUnitId))
                } else {
                    thumbnailFailures++
                    if (thumbnailFailures <= 10) {
                        loadThumbnailAd()
                    }
                }
            }
            
            override fun onAdClicked() {
            }
        })
        
        loadThumbnailAd()
    }

    // Banner listener
    fun setBannerListener() {
        bannerView?.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {}
            override fun onAdDisplayed(ad: MaxAd) {}
            override fun onAdHidden(ad: MaxAd) {}
            override fun onAdExpanded(ad: MaxAd) {}
            override fun onAdCollapsed(ad: MaxAd) {}
            override fun onAdClicked(ad: MaxAd) {}
            
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                // Failures one to ten each ask for a reload; the eleventh and later do nothing.
                bannerLoadFailures++
                if (bannerLoadFailures <= 10) {
                    requestBannerLoad()
                }
            }
            
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
        })
    }

    // Interstitial ad
    fun createInterstitialAd() {
        // Each call replaces the instance and listener; callers load it right after.
        interstitialAd = MaxInterstitialAd(adIds.interstitialAdUnitId, activity)

        interstitialAd?.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                
                // A loaded interstitial is shown here only during continuous recognition; that
                // mode is turned off and the timeout stamped, even when the ad stays hidden
                // because the activity is paused.
                if (activityViewModel.isContinuous() && activityViewModel.isRecognizing()) {
                    activityViewModel.setContinuous(false)
                    activityViewModel.setTimeout(System.currentTimeMillis())
                    
                    // Only show if activity is not paused
                    if (!activityViewModel.isPaused() && interstitialAd != null && interstitialAd!!.isReady) {
                        interstitialAd?.showAd()
                    }
                }
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                // Dropping the instance keeps onSpeaking from showing a failed ad.
                interstitialAd = null
                activityViewModel.setContinuous(false)
                // Example: last reload at 100,000 ms and a failure at 104,000 give a 6,000 ms
                // delay, so the reload runs at 110,000; a failure at 115,000 reloads at once.
                if (System.currentTimeMillis() > lastInterstitialTime + 10000) {
                    lastInterstitialTime = System.currentTimeMillis()
                    activityViewModel.beginListening()
                    // The failed ad was dropped above, so a new one is created before reloading
                    createInterstitialAd()
                    interstitialAd!!.loadAd()
                }
                // A failure inside the window reloads once the window has passed.
                else bannerContainer.postDelayed({
                    lastInterstitialTime = System.currentTimeMillis()
                    activityViewModel.beginListening()
                    createInterstitialAd()
                    interstitialAd!!.loadAd()
                }, lastInterstitialTime + 10000 - System.currentTimeMillis())
            }

            override fun onAdDisplayed(ad: MaxAd) {
                activityViewModel.setContinuous(false)
            }

            // After the ad closes, listening resumes and the same instance loads the next ad.
            override fun onAdHidden(ad: MaxAd) {
                activityViewModel.beginListening()
                interstitialAd!!.loadAd()
            }

            override fun onAdClicked(ad: MaxAd) {}
            
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                // A display failure reloads the same instance without changing listening state.
                interstitialAd!!.loadAd()
            }
        })
    }
}
