/*
 * Runs the whole app on the host against a local Android TV server from StandIns, with the TV's
 * address saved so the app opens its code dialog at launch. Tests type the TV's code into that
 * dialog and move between screens by bottom navigation or menu items. They press views with clicks
 * or hand-built touch events. Each test then checks what the TV recorded: key presses as pairs of
 * key code and direction, text edits, or the text it asked the keyboard to show. Every wait runs
 * the main looper until a condition holds.
 */
package dev.renlalin.bboxremote.ui

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.speech.SpeechRecognizer
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import app.ui.SharedViewModel
import com.google.android.tv.remote.ImeInterceptView
import com.google.firebase.remoteconfig.StandInRemoteConfigServer
import dev.renlalin.bboxremote.R
import dev.renlalin.bboxremote.RemoteApplication
import dev.renlalin.bboxremote.ui.androidtv.AndroidTvCodeDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSpeechRecognizer
import remote.input.RemoteController
import standin.atv1.AtvTv
import start.HostRunner
import start.StandIns
import start.runMainLooperUntil
import start.startManifestProviders
import start.textsOf
import java.nio.file.Files
import java.time.Duration

/**
 * The control screens driven as a user does, down to the stand-in Android TV: the app starts with
 * the TV saved, the TV shows its code, and the code is typed into the code dialog.
 */
@RunWith(HostRunner::class)
class ControlScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each test instance gets new servers and a new temporary directory.
     */
    private val standIns = StandIns(app, Files.createTempDirectory("guide").toFile())
    private val tv = standIns.tv
    private lateinit var activity: MainActivity
    private lateinit var viewModel: SharedViewModel

    /** Starts the app; the remote config's ad mode picks what the control tab opens (-1: the touchpad, else voice). */
    private fun start(adMode: Int = -1, boxUri: String = "tcp://127.0.0.1:${tv.remotePort()}/_androidtvremote2#Living Room TV",
                      shownCode: () -> String? = tv::code) {
        // Set before anything starts, so the app's first read of the config sees it.
        StandInRemoteConfigServer.set("ad_mode", adMode)
        startManifestProviders()
        // With the address saved the app goes to the TV at launch, and start waits for the code
        // dialog that follows.
        RemoteApplication.prefs.boxUri = Uri.parse(boxUri)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        viewModel = ViewModelProvider(activity)[SharedViewModel::class.java]
        // Returns only once the dialog is resumed and the TV shows a code; shownCode lets a TV of
        // another kind supply its own getter.
        runUntil("the code dialog") { codeDialog() != null && shownCode() != null }
    }

    @After fun stop() {
        StandInRemoteConfigServer.clear()
        (viewModel.remoteControl().client as RemoteController?)?.let { runBlocking { it.disconnect() } }
        standIns.stop()
    }

    /**
     * Advances the main looper's clock by millis and runs every task due by then; with 0 it runs
     * only what is due now.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun runUntil(what: String, condition: () -> Boolean) = runMainLooperUntil(what, condition = condition)

    /**
     * The first resumed code dialog among the nav host's child fragments, or null while none is
     * shown.
     */
    private fun codeDialog() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.fragments.filterIsInstance<AndroidTvCodeDialogFragment>().firstOrNull { it.isResumed }

    private fun connected() = (viewModel.remoteControl().client as RemoteController?)?.isConnected() == true

    private fun typeCode(code: String) {
        val dialog = codeDialog()!!.requireDialog()
        dialog.findViewById<EditText>(R.id.etAndroidTvCode).setText(code)
        dialog.findViewById<View>(R.id.btnOk).performClick()
        idle()
    }

    private fun pair() {
        // Reads the code the TV shows at this moment, since the TV can show a new one after a
        // cancel.
        typeCode(tv.code()!!)
        runUntil("the connection") { connected() }
    }

    private fun keys() = tv.keyPresses().map { it.keyCode to it.direction }

    private fun keysArrive(count: Int): List<Pair<Int, Int>> {
        runUntil("$count key events") { keys().size >= count }
        // The pause lets keys sent after the count is reached arrive too, so the exact-list
        // assertions catch surplus presses.
        Thread.sleep(200)
        return keys()
    }

    private fun screen(id: Int) {
        runUntil("the screen") { activity.findNavController(R.id.nav_host_fragment).currentDestination?.id == id }
        idle()
    }

    private fun view(id: Int): View = activity.findViewById(id)

    private fun touch(view: View, action: Int, x: Float, y: Float, downTime: Long) {
        // All events of one gesture share its downTime, while eventTime is taken now; each event
        // is recycled once dispatched.
        val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    /** A finger put down at the view's centre, moved by (dx, dy) and lifted (or the gesture cancelled by the system). */
    private fun dragFromTheCentre(view: View, dx: Float, dy: Float, end: Int = MotionEvent.ACTION_UP) {
        // The lift, or cancel, happens where the move ended, so the whole gesture is one move of
        // (dx, dy) from the centre.
        val (x, y) = view.width / 2f to view.height / 2f
        val down = SystemClock.uptimeMillis()
        touch(view, MotionEvent.ACTION_DOWN, x, y, down)
        touch(view, MotionEvent.ACTION_MOVE, x + dx, y + dy, down)
        touch(view, end, x + dx, y + dy, down)
    }

    /** The app started and paired, then the control tab, which opens the touchpad with the ad mode off. */
    private fun openTouchpad() {
        start()
        pair()
        screen(R.id.remoteFragment)
        activity.binding.bottomNav.selectedItemId = R.id.controlMenu
        screen(R.id.touchpadFragment)
    }

    @Test fun theCodeTypedInTheDialogPairsAndAPadButtonSendsItsKey() {
        start()
        pair()
        screen(R.id.remoteFragment)
        view(R.id.btnPower).performClick()
        // KEYCODE_POWER (26), as direction 0 then 1.
        assertEquals(listOf(26 to 0, 26 to 1), keysArrive(2))
    }

    @Test fun cancelOnTheCodeDialogThenAPadKeyPairsAgainWithTheTvsNewCode() {
        start()
        val firstCode = tv.code()
        // Cancel closes the dialog without pairing, so the power press below has to start a new
        // pairing.
        codeDialog()!!.requireDialog().findViewById<View>(R.id.btnCancel).performClick()
        screen(R.id.remoteFragment)
        view(R.id.btnPower).performClick()
        // Waits for a code different from the first one as well, so pair() does not type the old
        // code.
        runUntil("the code dialog again") { codeDialog() != null && tv.code() != null && tv.code() != firstCode }
        pair()
        // Keys the TV already holds are counted, so that only power's two new entries are
        // compared.
        val before = keys().size
        view(R.id.btnPower).performClick()
        assertEquals(listOf(26 to 0, 26 to 1), keysArrive(before + 2).takeLast(2))
    }

    @Test fun aTvOfTheOlderProtocolIsPairedThroughTheCodeDialog() {
        val oldTv = AtvTv.start()
        try {
            // The older TV is reached through its own port and service name, and the start waits
            // on that TV's code.
            start(boxUri = "tcp://127.0.0.1:${oldTv.port()}/_androidtvremote#Old TV", shownCode = oldTv::shownCode)
            typeCode(oldTv.shownCode())
            runUntil("the connection") { connected() }
            screen(R.id.remoteFragment)
            view(R.id.btnPower).performClick()
            runUntil("the key") { oldTv.keys.isNotEmpty() }
            // This TV records bare key codes, here a single 26 for the power press.
            assertEquals(listOf(26), oldTv.keys)
        } finally {
            oldTv.close()
        }
    }

    @Test fun aWrongCodeSaysSo() {
        start()
        val code = tv.code()!!
        // Changes only the first hex byte, wrapping at 256: "A1B2C3" is typed as "A2B2C3", and
        // "FF" at the start becomes "00".
        val wrongFirstByte = (code.substring(0, 2).toInt(16) + 1) % 256
        typeCode("%02X".format(wrongFirstByte) + code.substring(2))
        val message = app.getString(R.string.pairing_code_invalid_please_retry)
        runUntil("the message") { message in textsOf(activity.window.decorView) }
        assertFalse(connected())
    }

    @Test fun aTapOnAHoldButtonSendsOneKeyAndAHoldRepeatsIt() {
        start()
        pair()
        screen(R.id.remoteFragment)
        val volumeUp = view(R.id.btn_arrow_right)
        val tap = SystemClock.uptimeMillis()
        // A tap: down, 50 ms of looper time, then up, well short of the 500 ms before the first
        // repeat.
        touch(volumeUp, MotionEvent.ACTION_DOWN, 5f, 5f, tap)
        idle(50)
        touch(volumeUp, MotionEvent.ACTION_UP, 5f, 5f, tap)
        assertEquals(listOf(24 to 0, 24 to 1), keysArrive(2))

        // held 950 ms: the first repeat after 500 ms, then one every 100 ms; the looper runs those
        // 950 ms at once, so the presses' sends may overlap
        val hold = SystemClock.uptimeMillis()
        touch(volumeUp, MotionEvent.ACTION_DOWN, 5f, 5f, hold)
        idle(950)
        touch(volumeUp, MotionEvent.ACTION_UP, 5f, 5f, hold)
        // The pairs are counted rather than ordered because sends may overlap: the press plus
        // repeats at 500, 600, 700, 800 and 900 ms give six downs and six ups of KEYCODE_VOLUME_UP
        // (24).
        assertEquals(mapOf((24 to 0) to 6, (24 to 1) to 6), keysArrive(12).groupingBy { it }.eachCount())
    }

    /**
     * Runs with the landscape resource qualifier, so the landscape pad layout is inflated.
     */
    @Config(qualifiers = "land")
    @Test fun theLandscapePadSendsItsKeys() {
        start()
        pair()
        screen(R.id.remoteFragment)
        val volumeDown = view(R.id.btnVolDown)
        val tap = SystemClock.uptimeMillis()
        touch(volumeDown, MotionEvent.ACTION_DOWN, 5f, 5f, tap)
        touch(volumeDown, MotionEvent.ACTION_UP, 5f, 5f, tap)
        keysArrive(2) // each press is sent on its own, so the next waits for this one
        view(R.id.btnPower).performClick()
        // KEYCODE_VOLUME_DOWN (25), then KEYCODE_POWER (26), each as a full press.
        assertEquals(listOf(25 to 0, 25 to 1, 26 to 0, 26 to 1), keysArrive(4))
    }

    @Test fun aSwipeOnTheTouchpadSendsTheDirectionKey() {
        openTouchpad()
        val trackpad = view(R.id.trackpad)
        // A quarter-width drag to the right gives one KEYCODE_DPAD_RIGHT (22) press.
        dragFromTheCentre(trackpad, trackpad.width / 4f, 0f)
        assertEquals(listOf(22 to 0, 22 to 1), keysArrive(2))
    }

    @Test fun aCancelledSwipeOnTheTouchpadStopsRepeatingAndTheNextTapSelects() {
        openTouchpad()
        val trackpad = view(R.id.trackpad)
        // The gesture ends in ACTION_CANCEL instead of a lift, and the second of looper time that
        // follows gives any repeat the chance to fire.
        dragFromTheCentre(trackpad, trackpad.width / 4f, 0f, MotionEvent.ACTION_CANCEL)
        idle(1000)
        keysArrive(2)
        dragFromTheCentre(trackpad, 0f, 0f)
        // The exact list shows that the cancelled swipe sent one press and no repeats, and that a
        // drag of zero length is a tap giving KEYCODE_DPAD_CENTER (23).
        assertEquals(listOf(22 to 0, 22 to 1, 23 to 0, 23 to 1), keysArrive(4))
    }

    @Test fun aJoystickMoveSendsTheDirectionKey() {
        openTouchpad()
        // From the touchpad, the settings menu item opens the gamepad screen.
        shadowOf(activity).clickMenuItem(R.id.menu_settings)
        screen(R.id.gamepadFragment)
        val gamepad = view(R.id.gamepadView)
        // Dragging up by a third of the view's height gives one KEYCODE_DPAD_UP (19) press.
        dragFromTheCentre(gamepad, 0f, -gamepad.height / 3f)
        assertEquals(listOf(19 to 0, 19 to 1), keysArrive(2))
    }

    @Test fun aCancelledJoystickDragReleasesItsKey() {
        openTouchpad()
        shadowOf(activity).clickMenuItem(R.id.menu_settings)
        screen(R.id.gamepadFragment)
        val gamepad = view(R.id.gamepadView)
        dragFromTheCentre(gamepad, 0f, -gamepad.height / 3f, MotionEvent.ACTION_CANCEL)
        // Even when cancelled, the press ends with its release and no second press follows.
        assertEquals(listOf(19 to 0, 19 to 1), keysArrive(2))
    }

    @Test fun theKeyboardFromTheMenuTypesIntoTheTv() {
        openTouchpad()
        shadowOf(activity).clickMenuItem(R.id.menu_keyboard)
        val keyboard = activity.findViewById<ImeInterceptView>(R.id.ime_intercept)
        // Commits text through the input connection the view hands to an editor, as a soft
        // keyboard would.
        keyboard.onCreateInputConnection(EditorInfo())!!.commitText("hello", 1)
        runUntil("the text") { tv.textEdits().isNotEmpty() }
        assertEquals(listOf("hello"), tv.textEdits().map { it.edit.insert.text })
    }

    @Test fun theTvAskingOpensTheKeyboardWithItsText() {
        start()
        pair()
        tv.askForKeyboard("news")
        // The first wait looks the view up with a nullable type, because the non-null lookup below
        // would fail while the view is absent.
        runUntil("the keyboard") { activity.findViewById<ImeInterceptView?>(R.id.ime_intercept) != null }
        runUntil("the TV's text") { activity.findViewById<ImeInterceptView>(R.id.ime_intercept).text.toString() == "news" }
    }

    @Test fun aRecognisedCommandOrChannelNameReachesTheTv() {
        // Ad mode 5 makes the control tab open voice control; the microphone permission is granted
        // before pairing.
        start(adMode = 5)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        pair()
        // A channel name can only be matched once the guide holds channels.
        runUntil("the guide") { runBlocking { RemoteApplication.instance.epgManager.getChannelCount() } > 0 }
        screen(R.id.remoteFragment)
        activity.binding.bottomNav.selectedItemId = R.id.controlMenu
        screen(R.id.voiceRecoFragment)
        fun hear(phrase: String) {
            // Each phrase goes to the latest recogniser the screen created, as ready-for-speech
            // followed by a result list holding just that phrase.
            val recogniser = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            recogniser.triggerOnReadyForSpeech(Bundle())
            recogniser.triggerOnResults(Bundle().apply {
                putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(phrase))
            })
            idle()
        }
        hear("volume up")
        assertEquals(listOf(24 to 0, 24 to 1), keysArrive(2))
        assertEquals("volume up", (view(R.id.hintText) as TextView).text.toString())

        view(R.id.backButton).performClick()
        hear("sport max")
        // channel 17: the keys of 1 and 7
        assertEquals(listOf(24 to 0, 24 to 1, 8 to 0, 8 to 1, 14 to 0, 14 to 1), keysArrive(6))
    }
}
