/*
 * Builds the ad controller for a numeric ad mode, passing its stored activity, banner container
 * and view model, plus the per-call flags and remote config, unchanged to whichever AdController
 * subclass the mode selects.
 */
package ads

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.config.RemoteConfig
import speech.SpeechViewModel

class AdControllerFactory(
    private val activity: AppCompatActivity,
    private val bannerContainer: ViewGroup,
    private val activityViewModel: SpeechViewModel,
) {
    fun createAdController(
        adMode: Int,
        showBannerOnly: Boolean,
        showInterstitial: Boolean,
        remoteConfig: RemoteConfig,

        ): AdController {
        // Mode 3 gives BannerAdController and mode 4 gives MixedAdController. Mode 5 and every
        // other value, including unexpected ones, fall through to AdBannerManager, so any mode
        // still yields a controller.
        return when (adMode) {
            3 -> BannerAdController(
                activity,
                bannerContainer,
                activityViewModel,
                showBannerOnly,
                showInterstitial,
                remoteConfig
            )

            4 -> MixedAdController(
                activity,
                bannerContainer,
                activityViewModel,
                showBannerOnly,
                showInterstitial,
                remoteConfig
            )

            5 -> AdBannerManager(
                activity,
                bannerContainer,
                activityViewModel,
                showBannerOnly,
                showInterstitial,
                remoteConfig
            )

            else -> AdBannerManager(
                activity,
                bannerContainer,
                activityViewModel,
                showBannerOnly,
                showInterstitial,
                remoteConfig
            )
        }
    }
}
