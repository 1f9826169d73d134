/*
 * Starts the app afresh for each test, with the TV's address saved, store products set and
 * process-wide singletons cleared. It then pairs by typing the code the TV shows. Tests reach the
 * guide, favourites, settings, purchase, web and alert screens through bottom navigation, menu
 * items, drawer actions and touches. They check the views or what the TV and the store recorded.
 * stop disconnects the controller and destroys the activity, then lets the process lifecycle
 * notice before it stops the servers and clears the store's products and the remote config.
 */
package dev.renlalin.bboxremote.ui

import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import alerts.AlertManager
import app.billing.BillingClientWrapper
import app.billing.BillingManager
import app.epg.EpgProvider
import app.ui.SharedViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.StandInPlayStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.StandInRemoteConfigServer
import com.google.android.material.navigation.NavigationView
import dev.renlalin.bboxremote.R
import dev.renlalin.bboxremote.RemoteApplication
import dev.renlalin.bboxremote.ui.androidtv.AndroidTvCodeDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import remote.input.RemoteController
import start.HostRunner
import start.StandIns
import start.runMainLooperUntil
import start.startManifestProviders
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale
import kotlin.concurrent.thread

/** The guide, favourites, settings, purchase, web page and alert screens of the started app, driven as a user does. */
@RunWith(HostRunner::class)
class ScreensTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var standIns: StandIns
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private val nav get() = activity.findNavController(R.id.nav_host_fragment)
    private val viewModel get() = ViewModelProvider(activity)[SharedViewModel::class.java]

    @Before fun start() {
        // Two subscriptions priced 2,99 €, whose title and description carry the product id.
        StandInPlayStore.setProducts(listOf("monthly_sub", "yearly_sub").map { id ->
            ProductDetails(id, BillingClient.ProductType.SUBS, "Premium $id (Remote)", "No ads, $id",
                listOf(ProductDetails.SubscriptionOfferDetails("$id-offer",
                    ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase("2,99 €"))))))
        })
        standIns = StandIns(context, Files.createTempDirectory("guide").toFile())
        // The TV is saved as found on an earlier start: no scan, and no announcement to other programs on this machine.
        standIns.network.stop()
        RemoteApplication.prefs.boxUri = Uri.parse("tcp://127.0.0.1:${standIns.tv.remotePort()}/_androidtvremote2#TV")
        freshProcess()
    }

    @After fun stop() {
        // When no activity was built, only the servers are stopped.
        if (!::controller.isInitialized) return standIns.stop()
        (viewModel.remoteControl().client as RemoteController?)?.let { kotlinx.coroutines.runBlocking { it.disconnect() } }
        controller.pause().stop().destroy()
        // The app's process sees its last screen go (ProcessLifecycleOwner waits 700 ms for that).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        standIns.stop()
        StandInPlayStore.setProducts(emptyList())
        StandInRemoteConfigServer.clear()
    }

    /** Each test is a new start of the app's process: what the process keeps once (guide, billing, alert) is dropped. */
    private fun freshProcess() {
        // Static fields outlive a test in the same JVM, so each named field is set to null through
        // reflection; set(null, null) works only because these fields are static.
        listOf(EpgProvider::class.java to "repository", EpgProvider::class.java to "database",
            BillingManager::class.java to "instance", BillingClientWrapper::class.java to "instance").forEach { (type, field) ->
            type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        (AlertManager.alerts() as MutableLiveData).value = null
        startManifestProviders()
    }

    private fun connected() = (viewModel.remoteControl().client as RemoteController?)?.isConnected() == true

    /** Starts the app; on the first start the user types the code the TV shows into the code dialog. */
    private fun startApp() {
        // Builds and starts a new activity on every call, so a call after destroy is a restart
        // with the same process state.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Stops the code from being typed twice, since the condition runs on every looper pass
        // while the dialog can stay on top.
        var typed = false
        runUntil("the paired TV") {
            (screen() as? AndroidTvCodeDialogFragment)?.takeIf { !typed && standIns.tv.code() != null }?.requireView()?.run {
                findViewById<EditText>(R.id.etAndroidTvCode).setText(standIns.tv.code())
                findViewById<View>(R.id.btnOk).performClick()
                typed = true
            }
            connected()
        }
        runUntil("the remote screen") { nav.currentDestination?.id == R.id.remoteFragment }
    }

    private fun runUntil(what: String, condition: () -> Boolean) = runMainLooperUntil(what, ::screen, condition)

    private fun screen(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()

    private fun <T : View> find(id: Int): T = activity.findViewById(id)

    private fun rows(): List<View> =
        activity.findViewById<RecyclerView?>(R.id.epg_list)?.let { list -> (0 until list.childCount).map(list::getChildAt) } ?: emptyList()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** A finger down and up on the view, so the view is pressed as a user presses it. */
    private fun touch(view: View) {
        val time = SystemClock.uptimeMillis()
        // Down, then up 50 ms later at the same point, followed by idling so the work of the click
        // runs.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openSettings() {
        find<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.settingsMenu
        runUntil("the settings") { nav.currentDestination?.id == R.id.settingsFragment }
    }

    private fun openGuide() {
        shadowOf(activity).clickMenuItem(R.id.menu_inputs)
        // Waits for both the guide destination and its two channel rows to be laid out.
        runUntil("the guide's rows") { nav.currentDestination?.id == R.id.epgFragment && rows().size == 2 }
    }

    @Test fun theGuideListsTheChannelsNowOnAndATapSwitchesThePairedTv() {
        startApp()
        openGuide()
        val times = SimpleDateFormat("HH:mm", Locale.getDefault())
        // The second channel's current programme supplies the times that row must show.
        val match = viewModel.channelResults.value!![1].currentEpg!!
        val sport = rows()[1]
        assertEquals(listOf("Morning news", "Match"), rows().map { it.text(R.id.channelTitle) })
        assertEquals("17", sport.text(R.id.channelNumber))
        assertEquals("News", sport.text(R.id.channelCategory))
        // Times are formatted HH:mm in the default locale, as the row shows them.
        assertEquals(times.format(match.start), sport.text(R.id.startTime))
        assertEquals(times.format(match.stop), sport.text(R.id.stopTime))
        assertEquals(50, sport.findViewById<android.widget.ProgressBar>(R.id.epgProgress).progress)

        sport.performClick()
        // Switching to channel 17 sends each digit pressed and released: KEYCODE_1 (8) twice, then
        // KEYCODE_7 (14) twice.
        runUntil("the digits of 17") { standIns.tv.keyPresses().size == 4 }
        assertEquals(listOf(8, 8, 14, 14), standIns.tv.keyPresses().map { it.keyCode })
    }

    @Test fun theStarAddsTheChannelToTheFavouritesScreen() {
        startApp()
        openGuide()
        touch(rows()[0].findViewById(R.id.favoriteCheckBox))
        // Back leaves the guide before the favourites screen is opened from the menu.
        activity.onBackPressed()
        shadowOf(activity).clickMenuItem(R.id.menu_set_provider)
        runUntil("the favourite") { nav.currentDestination?.id == R.id.favoritesFragment && rows().size == 1 }
        assertEquals("1", rows()[0].text(R.id.channelNumber))
        assertTrue(rows()[0].findViewById<android.widget.CheckBox>(R.id.favoriteCheckBox).isChecked)
    }

    @Test fun theHapticSwitchIsKeptOverARestartAndTheVersionShows() {
        startApp()
        openSettings()
        // The version shown must equal the installed package's versionName.
        assertEquals(context.packageManager.getPackageInfo(context.packageName, 0).versionName, find<TextView>(R.id.application_version_content).text)
        val wasOn = find<SwitchCompat>(R.id.sbHapticFeedback).isChecked
        find<SwitchCompat>(R.id.sbHapticFeedback).performClick()

        // The restart keeps the same preferences, so the switch must come back flipped.
        controller.pause().stop().destroy()
        startApp()
        openSettings()
        assertEquals(!wasOn, find<SwitchCompat>(R.id.sbHapticFeedback).isChecked)
    }

    @Test fun thePadGivesHapticFeedbackWhileTheSettingIsOn() {
        startApp()
        find<View>(R.id.btnPower).performClick()
        // While haptic feedback is on, a power click performs VIRTUAL_KEY feedback on that button.
        assertEquals(HapticFeedbackConstants.VIRTUAL_KEY, shadowOf(find<View>(R.id.btnPower)).lastHapticFeedbackPerformed())
        openSettings()
        find<SwitchCompat>(R.id.sbHapticFeedback).performClick()
        find<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.bboxMenu
        runUntil("the remote screen") { nav.currentDestination?.id == R.id.remoteFragment }
        find<View>(R.id.btnPower).performClick()
        // With the setting off, the button on the reopened remote screen has performed no
        // feedback, so the shadow reports -1.
        assertEquals(-1, shadowOf(find<View>(R.id.btnPower)).lastHapticFeedbackPerformed())
    }

    @Test fun withTheInterstitialOffTheAppReachesTheRemoteAndItsSettings() {
        // A main thread that never comes back (the ad state raised again from its own observer) can't
        // fail by itself: after 2 minutes the test's JVM ends, and the run fails.
        val bound = thread(isDaemon = true) {
            try {
                Thread.sleep(120_000)
                System.err.println("withTheInterstitialOffTheAppReachesTheRemoteAndItsSettings: the main thread hangs")
                Runtime.getRuntime().halt(1)
            } catch (e: InterruptedException) {
            }
        }
        StandInRemoteConfigServer.set("show_interstitial", false)
        startApp()
        openSettings()
        bound.interrupt()
    }

    @Test fun thePurchaseScreenListsTheStoresProductsAndAnAttemptLeavesTheAppUnpaid() {
        startApp()
        openSettings()
        find<View>(R.id.delete_ads).performClick()
        runUntil("the products") { activity.findViewById<RecyclerView?>(R.id.subs_inventory)?.childCount == 2 }
        val offer = find<RecyclerView>(R.id.subs_inventory).getChildAt(0)
        // The title "Premium monthly_sub (Remote)" shows as "Premium monthly_sub ": the bracketed
        // part is gone, but the space before it stays.
        assertEquals("Premium monthly_sub ", offer.text(R.id.detailText))
        assertTrue(offer.text(R.id.subtitleText).contains("2,99 €"))

        offer.findViewById<View>(R.id.actionButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Starting a purchase must not make the subscriber status purchased.
        assertFalse(viewModel.subscriberStatus.value!!.isPurchased)
    }

    @Test fun aDrawerItemOpensItsWebPage() {
        startApp()
        find<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.showFAQ, 0)
        runUntil("the web page") { nav.currentDestination?.id == R.id.webViewFragment }
        // The web view must have loaded the FAQ URL string.
        assertEquals(context.getString(R.string.url_bbox_q_a), shadowOf(find<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test fun anAlertShowsItsTitleAndMessage() {
        startApp()
        AlertManager.show("Maintenance", "The guide is updated tonight")
        runUntil("the alert") { nav.currentDestination?.id == R.id.cloudMessagingDialogFragment }
        // The alert's dialog fragment is the top child of the nav host, and its view holds both
        // texts.
        val dialog = (screen() as DialogFragment).requireView()
        assertEquals("Maintenance", dialog.text(R.id.titleText))
        assertEquals("The guide is updated tonight", dialog.text(R.id.subtitleText))
    }
}
