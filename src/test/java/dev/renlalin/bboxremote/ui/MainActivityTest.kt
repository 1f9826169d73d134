/*
 * Builds MainActivity through a Robolectric controller and checks its navigation: the splash as
 * start destination, bottom navigation and drawer items, and the back key from settings. It also
 * checks the offline message and when the rating prompt appears. Each step is followed by half a
 * second of main-looper time, so that navigation and posted work settle before the current
 * destination is read.
 */
package dev.renlalin.bboxremote.ui

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import app.ui.SharedViewModel
import dev.renlalin.bboxremote.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import start.HostRunner
import start.runMainLooperUntil
import start.textsOf
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(HostRunner::class)
class MainActivityTest {

    /**
     * One controller per test instance; activity, navController and screen are read through it on
     * each use, so they follow its current activity.
     */
    private val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java)
    private val activity: MainActivity get() = controller.get()
    private val navController get() = activity.findNavController(R.id.nav_host_fragment)
    private val screen get() = navController.currentDestination?.id

    /**
     * Advances the main looper 500 ms and runs whatever falls due, which the first test relies on
     * for the splash to hand over to the remote.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun start() {
        controller.setup()
        idle()
    }

    @Test fun startsOnTheSplashThenShowsTheRemote() {
        // Only created, so the graph's start destination is read before the splash has run.
        controller.create()
        assertEquals(R.id.splashFragment, navController.graph.startDestination)
        controller.start().resume().visible()
        idle()
        assertEquals(R.id.remoteFragment, screen)
    }

    @Test fun backFromSettingsReturnsToTheRemote() {
        start()
        activity.binding.bottomNav.selectedItemId = R.id.settingsMenu
        idle()
        assertEquals(R.id.settingsFragment, screen)
        activity.onBackPressed()
        idle()
        assertEquals(R.id.remoteFragment, screen)
    }

    @Test fun theBottomNavigationAndTheDrawerOpenTheirScreens() {
        start()
        val bottomNav = activity.binding.bottomNav
        // The remote config's ad mode is on, so the control tab opens phone control (voice).
        bottomNav.selectedItemId = R.id.controlMenu
        idle()
        assertEquals(R.id.voiceRecoFragment, screen)
        bottomNav.selectedItemId = R.id.bboxMenu
        idle()
        assertEquals(R.id.remoteFragment, screen)

        val drawer = activity.binding.navView.menu
        activity.onNavigationItemSelected(drawer.findItem(R.id.showSettings))
        idle()
        assertEquals(R.id.settingsFragment, screen)
        // Each drawer item must open the web view screen with its URL string as the "url"
        // argument.
        for ((item, url) in listOf(R.id.showHelp to R.string.bbox_url_contact, R.id.showFAQ to R.string.url_bbox_q_a,
            R.id.shareTheApp to R.string.bbox_url_share_bbox_remote_app)) {
            activity.onNavigationItemSelected(drawer.findItem(item))
            idle()
            assertEquals(R.id.webViewFragment, screen)
            assertEquals(activity.getString(url), navController.currentBackStackEntry?.arguments?.getString("url"))
        }
    }

    @Test fun wifiLostShowsItsMessage() {
        start()
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Calls onLost with the active network on every network callback the app registered, as if
        // Wi-Fi had dropped.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(connectivity.activeNetwork!!) }
        idle()
        assertTrue(textsOf(activity.window.decorView).contains(activity.getString(R.string.msg_internet_explorer)))
    }

    @Test fun theRatingPromptWaitsForItsLaunchesAndDays() {
        fun startedUntilTheRatingCheck(controller: ActivityController<MainActivity>) {
            val viewModel = ViewModelProvider(controller.setup().get())[SharedViewModel::class.java]
            // Waits until the remote config has settled the rating check, so ratingShown sees its
            // final state.
            runMainLooperUntil("the remote config") { !viewModel.isRatingPending() }
        }
        fun ratingShown() = ShadowDialog.getShownDialogs().any {
            // A dialog counts only while it is still showing and its window holds the rating text.
            it.isShowing && activity.getString(R.string.dialog_app_rate) in textsOf(it.window!!.decorView)
        }
        startedUntilTheRatingCheck(controller)
        assertFalse(ratingShown())

        // The first activity is torn down before the counters are written, and a new one is built
        // for the second start.
        controller.pause().stop().destroy()
        // Five launches and a first launch eight days back are written with commit, so the second
        // start reads them; the first start had neither and showed no prompt.
        activity.getSharedPreferences(w6.c_2.PREFS, Context.MODE_PRIVATE).edit().putInt(w6.c_2.LAUNCHES, 5)
            .putLong(w6.c_2.FIRST_LAUNCH, System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)).commit()
        startedUntilTheRatingCheck(Robolectric.buildActivity(MainActivity::class.java))
        assertTrue(ratingShown())
    }
}
