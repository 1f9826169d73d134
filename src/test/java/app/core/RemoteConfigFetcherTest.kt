/*
 * Checks that RemoteConfigFetcher first publishes its built-in defaults and then, after a refresh,
 * the values StandInRemoteConfigServer holds, with unsent keys keeping their defaults. Each
 * refresh is followed by a main-looper idle, because the values only reach configValues once the
 * looper has run.
 */
package app.core

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.config.RemoteConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.StandInRemoteConfigServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteConfigFetcherTest {

    /**
     * Values set on the server are static, so they are cleared to keep them from reaching the next
     * test.
     */
    @After
    fun clearServer() = StandInRemoteConfigServer.clear()

    @Test
    fun remoteConfigGivesTheDefaultsThenTheFetchedValues() {
        // FirebaseApp is set up before the fetcher is created.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val fetcher = RemoteConfigFetcher()

        // No server values are set yet, so the first refresh yields exactly the defaults listed
        // below.
        fetcher.refresh()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            RemoteConfig(
                inAppUpdate = false, inAppReview = false, adMode = 5, cmp = 0, adLoadingTimeout = 3000,
                channelsVersion = 1, showInterstitial = true, nbStartsBeforeShowInterstitial = 3,
                showThumbnailAd = true, interstitialAdInterval = 180,
            ),
            fetcher.configValues.value,
        )

        StandInRemoteConfigServer.set("ad_mode", 3)
        StandInRemoteConfigServer.set("show_interstitial", false)
        // 5_000_000_000 is larger than Int.MAX_VALUE (2_147_483_647), so the value survives only
        // if it is read as a Long.
        StandInRemoteConfigServer.set("ad_loading_timeout", 5_000_000_000L)
        fetcher.refresh()
        shadowOf(Looper.getMainLooper()).idle()
        val fetched = fetcher.configValues.value!!
        assertEquals(3, fetched.adMode)
        assertEquals(false, fetched.showInterstitial)
        // ad_loading_timeout keeps the full Long; the keys the server did not send keep their defaults.
        assertEquals(5_000_000_000L, fetched.adLoadingTimeout)
        // interstitial_ad_interval was never set on the server, so it keeps the default of 180.
        assertEquals(180, fetched.interstitialAdInterval)
    }
}
