/*
 * Checks that AdControllerFactory builds the controller type each ad mode calls for, attaches a
 * MaxAdView banner to the given container, retries failed banner and interstitial loads, and
 * removes its observer on destroy. Each test steers the ad classes through their class-level
 * failNextLoads and loadCount counters, then runs the main looper so queued loads and retries
 * happen before the asserts. The looper has to be driven by hand, because work the factory posts
 * runs only when idle() or idleFor() is called.
 */
package ads

import android.os.Looper
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseApplication
import app.config.AdsConfig
import app.config.RemoteConfig
import app.core.RemoteConfigFetcher
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import speech.SpeechViewModel
import java.time.Duration

/** An application that supplies ad unit ids, as RemoteApplication does. */
class AdsTestApplication : BaseApplication() {
    override val adsConfig = AdsConfig(
        "pub", "app", "admob-banner-debug", "admob-banner", "admob-interstitial-debug", "admob-interstitial",
        "ogury-app", "ogury-banner", "ogury-interstitial", "ogury-thumbnail", "ogury-thumbnail-display",
        "admob-rewarded-debug", "admob-rewarded", "ogury-rewarded", "vungle", "max-interstitial", "max-banner",
        "max-rewarded",
    )
    /**
     * Overriding with null means the base property's type must be nullable.
     */
    override val firebaseAnalytics = null
}

@RunWith(RobolectricTestRunner::class)
@Config(application = AdsTestApplication::class)
class AdControllerFactoryTest {

    /**
     * setup() takes the activity through create, start and resume, so it can host views at once.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * The banner container fills the width (-1, MATCH_PARENT) and wraps its height (-2,
     * WRAP_CONTENT) inside a ConstraintLayout set as the content view.
     */
    private val container = RelativeLayout(activity).also { banner ->
        activity.setContentView(ConstraintLayout(activity).apply { addView(banner, ConstraintLayout.LayoutParams(-1, -2)) })
    }
    /**
     * JUnit makes a new instance per test, so each test gets its own activity, container and
     * factory.
     */
    private val factory = AdControllerFactory(activity, container, SpeechViewModel())

    /**
     * Runs only the main-looper tasks due now; delayed tasks need idleFor to move the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The counters are class-level, so they carry over between tests unless reset here. The
     * banner's own loadCount belongs to each view and needs no reset.
     */
    @After
    fun loadsSucceedAgain() {
        MaxAdView.failNextLoads = 0
        MaxInterstitialAd.failNextLoads = 0
        MaxInterstitialAd.loadCount = 0
        InterstitialAd.failNextLoads = 0
        InterstitialAd.loadCount = 0
    }

    @Test
    fun theConfiguredModeGetsItsControllerAndItsBanner() {
        // The remote config's own defaults pick the mode.
        FirebaseApp.initializeApp(activity)
        // The fetcher publishes its values through the main looper, so the idle below must run
        // before configValues is read.
        val fetcher = RemoteConfigFetcher().apply { refresh() }
        idle()
        val config = fetcher.configValues.value!!

        // With the remote defaults, adMode is 5 (RemoteConfigFetcherTest asserts this), which
        // gives an AdBannerManager.
        val controller = factory.createAdController(config.adMode, false, config.showInterstitial, config)
        idle()

        assertTrue(controller is AdBannerManager)
        val banner = container.getChildAt(0) as MaxAdView
        assertTrue((banner.getChildAt(0) as TextView).text.startsWith("Ad"))

        // -7 is not one of the listed modes, yet the test expects the same type as mode 5.
        val modes = mapOf(3 to BannerAdController::class, 4 to MixedAdController::class, 5 to AdBannerManager::class,
            -7 to AdBannerManager::class)
        for ((mode, type) in modes) {
            assertEquals(type, factory.createAdController(mode, false, false, config)::class)
        }
    }

    @Test
    fun aFailedBannerLoadIsRetried() {
        // Two failures and then a success: load 1 fails, load 2 fails, load 3 succeeds, hence
        // loadCount 3 and one child view.
        MaxAdView.failNextLoads = 2
        val config = RemoteConfig(false, false, 5, 0, 3000, 1, false, 3, false, 180)

        factory.createAdController(5, true, false, config)
        idle()

        val banner = container.getChildAt(0) as MaxAdView
        assertEquals(3, banner.loadCount)
        assertEquals(1, banner.childCount)
    }

    @Test
    fun destroyReleasesTheListeningStateObserver() {
        val config = RemoteConfig(false, false, 5, 0, 3000, 1, false, 3, false, 180)

        // Each mode gets a fresh SpeechViewModel, so an observer left behind by one controller
        // cannot hide or cause a failure for the other.
        for (mode in listOf(5, 4)) {
            val viewModel = SpeechViewModel()
            AdControllerFactory(activity, container, viewModel).createAdController(mode, false, false, config).destroy()
            assertFalse(viewModel.listeningState.hasObservers())
        }
    }

    @Test
    fun anInterstitialThatFailsTwiceIsLoadedAgainOnceTheTenSecondsHavePassed() {
        // Both interstitial classes fail twice. The third load only happens after the clock is
        // moved ten seconds, which brings each loadCount to 3.
        MaxInterstitialAd.failNextLoads = 2
        InterstitialAd.failNextLoads = 2
        val config = RemoteConfig(false, false, 5, 0, 3000, 1, true, 3, false, 180)

        factory.createAdController(5, false, true, config)
        factory.createAdController(4, false, true, config)
        idle()
        // idle() alone runs only due tasks; the delayed reload needs the clock moved forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

        assertEquals(3, MaxInterstitialAd.loadCount)
        assertEquals(3, InterstitialAd.loadCount)
    }
}
