/*
 * Shows one AdMob banner in the given container once the Mobile Ads SDK has started. The base
 * class posts initSdk after construction, so this class's fields are set before the SDK callback
 * marks it ready and builds the banner view. Later calls to refresh, onSpeaking and setAdVisible
 * reload, build or re-attach that one view.
 */
package ads

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.RemoteConfig
import app.ui2.removeFromParent
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import dev.renlalin.boxremote.R
import speech.SpeechViewModel

/**
 * Ad mode 3: an AdMob banner only, with no interstitial and no thumbnail.
 */
class BannerAdController(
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

    private var bannerView: AdView? = null
    private var bannerFailCount = 0
    /**
     * Guards setupBanner: a refresh that comes before the MobileAds callback finds bannerView
     * null, reaches setupBanner and returns without building anything.
     */
    private var sdkInitialized = false

    override fun initSdk() {
        MobileAds.initialize(activity) {
            sdkInitialized = true
            setupBanner()
        }
    }

    private fun setupBanner() {
        // Calls made before the MobileAds callback do nothing.
        if (!sdkInitialized) return

        val bannerId = bannerAdUnitId()
        bannerView = AdView(activity).apply {
            adSize = AdSize.BANNER
            adUnitId = bannerId
        }

        bannerContainer.removeAllViews()
        bannerContainer.addView(bannerView)
        // The container must sit in a ConstraintLayout; with any other parent's layout params this
        // cast throws.
        val layoutParams = bannerContainer.layoutParams as ConstraintLayout.LayoutParams
        val margin = activity.resources.getDimensionPixelOffset(R.dimen.banner_margin)
        layoutParams.setMargins(0, margin, 0, margin)
        bannerContainer.layoutParams = layoutParams

        // The listener is set before the first load below, so even the first failure is retried.
        // With ten retries allowed, the eleventh failure stops the reloading.
        bannerView?.adListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                reportAdError(loadAdError.code)
                // At most ten retries over the controller's lifetime.
                bannerFailCount++
                if (bannerFailCount <= 10)
                    loadBanner()
            }
        }

        loadBanner()
    }

    private fun loadBanner() {
        bannerView?.loadAd(adRequest())
    }

    override fun refresh() {
        if (bannerView != null) {
            loadBanner()
        } else {
            setupBanner()
        }
    }

    override fun onSpeaking() {
        refresh()
    }

    override fun destroy() {
    }

    override fun setAdVisible(visible: Boolean) {
        // The container is emptied in both cases. A View can have only one parent, so the banner
        // is detached from wherever it is before it is added back.
        bannerContainer.removeAllViews()
        if (visible) {
            removeFromParent(bannerView)
            bannerView?.let { bannerContainer.addView(it) }
        }
    }
}
