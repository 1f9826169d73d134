package remote.input

import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import androidx.lifecycle.MutableLiveData
import app.ui2.SpeechResult
import com.google.android.tv.remote.ImeInterceptView
import dev.renlalin.bboxremote.R
import dev.renlalin.bboxremote.RemoteApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.atv1.AtvTv
import standin.atv2.AndroidTvStandIn
import standin.keystore.AndroidKeyStoreStandIn
import standin.mdns.TvResponder
import java.io.Closeable

/** AtvBoxManager as the app's view model drives it: TVs announced by mDNS, stand-in TVs of both protocols. */
@RunWith(RobolectricTestRunner::class)
class AtvBoxManagerTest {
    companion object {
        /** RemoteApplication.onCreate makes the TLS identity in the AndroidKeyStore. */
        @JvmStatic @BeforeClass fun keyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val responder = TvResponder()
    private val tvs = mutableListOf<Closeable>()
    private val results = MutableLiveData<SpeechResult>()
    /**
     * Each SpeechResult posted, in order; also printed when runUntil times out.
     */
    private val messages = mutableListOf<SpeechResult>()
    private lateinit var manager: AtvBoxManager

    @Before fun setUp() {
        responder.start()
        // Registered before the manager is built, so nothing it posts from the start is missed.
        results.observeForever { messages += it }
        manager = AtvBoxManager(app, results)
    }

    @After fun tearDown() {
        (manager.client as RemoteController?)?.let { runBlocking { it.disconnect() } }
        tvs.forEach { it.close() }
        responder.stop()
    }

    private fun tv2(name: String = "Living Room") = AndroidTvStandIn.start().also {
        tvs += it
        // Announces the TV under the protocol-2 service type with the port of its remote channel.
        responder.add(TvResponder.Tv(name, "_androidtvremote2._tcp.local", it.remotePort()))
    }

    /** Runs the main looper, where the scan reports and the LiveData are set, until the condition holds. */
    private fun runUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; messages $messages" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun connected() = (manager.client as RemoteController?)?.isConnected() == true

    /** Types the code the TV shows, as the code dialog does. */
    private fun pair(code: () -> String?) {
        // Waits until the TV has a code to show, which it has only once a pairing request has
        // reached it.
        runUntil("the pairing code") { code() != null }
        manager.sendPairingCode(code()!!)
        runUntil("the connection") { connected() }
    }

    /** The app starts again with a TV saved: no TV is announced, and none is needed. */
    private fun savedAndPaired(): AndroidTvStandIn {
        val tv = AndroidTvStandIn.start().also { tvs += it }
        // Saved with the TV's remote port, so scanIfNeededAndConnect connects to it directly; this
        // new TV has not paired with the app, so a code is still typed.
        RemoteApplication.prefs.boxUri = Uri.parse("tcp://127.0.0.1:${tv.remotePort()}/_androidtvremote2#TV")
        manager.scanIfNeededAndConnect(false)
        pair(tv::code)
        return tv
    }

    private fun keys(tv: AndroidTvStandIn) = tv.keyPresses().map { it.keyCode to it.direction }

    @Test fun theOneTvFoundIsSavedPairedAndTakesACommand() {
        val tv = tv2()
        manager.scanIfNeededAndConnect(false)
        // The loading flag set to true stands for the code dialog being up.
        runUntil("the code dialog") { manager.loadingLiveData.value == true }
        pair(tv::code)
        // Exactly one result: the "device added" success, with no error before it.
        assertEquals(SpeechResult.Success(app.getString(R.string.device_added)), messages.single())
        assertEquals(tv.remotePort(), RemoteApplication.prefs.boxUri.port)

        manager.sendCommand("19")
        // The command "19" arrives as one press and one release, directions 0 then 1.
        runUntil("the key") { keys(tv).size == 2 }
        assertEquals(listOf(19 to 0, 19 to 1), keys(tv))
    }

    @Test fun aRestartConnectsToTheSavedTvWithoutAScan() {
        savedAndPaired()
        assertNull(manager.progressLiveData.value)
        assertTrue(messages.isEmpty())
    }

    @Test fun severalTvsFoundAreOfferedAndTheChosenOneIsUsed() {
        val livingRoom = tv2()
        val bedroom = tv2("Bedroom")
        manager.scanIfNeededAndConnect(false)
        runUntil("the offer") { manager.devicesLiveData.value != null }
        val offered = manager.devicesLiveData.value!!.map { it.name.toString() }
        assertEquals(setOf("Living Room", "Bedroom"), offered.toSet())
        // Nothing is saved while the offer waits for a choice.
        assertNull(RemoteApplication.prefs.boxUri.host)

        // The index refers to the offered list, whose order is not fixed, hence the lookup by
        // name.
        manager.selectAndroidTvDevice(offered.indexOf("Bedroom"))
        pair(bedroom::code)
        assertEquals(bedroom.remotePort(), RemoteApplication.prefs.boxUri.port)
        // The Living Room TV never received a pairing request, so it has no code.
        assertNull(livingRoom.code())
    }

    @Test fun noTvFoundGivesTheNotFoundMessageWhoseRetryScansAgain() {
        manager.scanIfNeededAndConnect(false)
        runUntil("the message") { messages.isNotEmpty() }
        val notFound = messages.single() as SpeechResult.Error
        assertEquals(app.getString(R.string.box_not_found), notFound.message)
        assertEquals(app.getString(R.string.again), notFound.action!!.message)

        tv2()
        // The retry is the action's click listener, called here with a null view; the scan it
        // starts finds the TV just announced.
        notFound.action!!.clickListener.onClick(null)
        runUntil("the second scan") { messages.size == 2 }
        assertEquals(SpeechResult.Success(app.getString(R.string.device_added)), messages[1])
    }

    @Test fun protocol1IsChosenForATvOfThatServiceTypeAndTakesKeysAndText() {
        val tv = AtvTv.start().also { tvs += it }
        // Announced under the protocol-1 service type, so the manager must pick RemoteAtv.
        responder.add(TvResponder.Tv("Old TV", "_androidtvremote._tcp.local", tv.port()))
        // Wraps the manager's input connection before it connects; the text committed below still
        // has to reach the TV.
        val typing = InputConnectionAdapter(manager.inputConnection())
        manager.scanIfNeededAndConnect(false)
        pair(tv::shownCode)
        runUntil("the session and the TV's text field") { manager.imeEventsLiveData.value != null }
        assertEquals(app.getString(R.string.connected, "Old TV"), ShadowToast.getTextOfLatestToast())
        assertTrue(manager.client is RemoteAtv)
        assertTrue(SpeechResult.Warning(app.getString(R.string.you_can_use_atv1_now)) in messages)

        manager.sendCommand("19")
        typing.commitText("Hello world", 1)
        runUntil("the key and the text") { tv.keys.isNotEmpty() && tv.text() == "Hello world" }
        // Protocol 1 records the key once, not as the press-and-release pair of protocol 2.
        assertEquals(listOf(19), tv.keys)
    }

    @Test fun textTypedThroughTheKeyboardViewArrivesWhole() {
        val view = ImeInterceptView(app, null)
        view.setInterceptor(InputConnectionAdapter(manager.inputConnection()))
        val tv = savedAndPaired()
        // recognised speech or a paste: several characters in one change
        view.setText("hello")
        view.append(" world")
        // Each change arrives as one edit holding all its characters, not one edit per character.
        runUntil("the text") { tv.textEdits().size == 2 }
        assertEquals(listOf("hello", " world"), tv.textEdits().map { it.edit.insert.text })
    }

    @Test fun theTvAskingForTheKeyboardRaisesTheImeEventWithItsText() {
        val tv = savedAndPaired()
        // The TV asks with "news" already in its field; the manager reports the show flag, the
        // field's info and its text, and mirrors the text in imeTextLiveData.
        tv.askForKeyboard("news")
        runUntil("the keyboard") { manager.imeEventsLiveData.value != null && manager.imeTextLiveData.value != null }
        val (show, info, text) = manager.imeEventsLiveData.value!!
        assertTrue(show)
        assertEquals("Search", info!!.hintText)
        assertEquals("news", text!!.text)
        assertEquals("news", manager.imeTextLiveData.value)
    }

    @Test fun hardwareVolumeKeysAreSent() {
        val tv = savedAndPaired()
        // Both events are consumed; the DOWN alone yields the press and release at the TV, as the
        // volume-down step below shows with no UP sent.
        assertTrue(manager.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)))
        assertTrue(manager.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP)))
        runUntil("volume up") { keys(tv).size == 2 }
        manager.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        runUntil("volume down") { keys(tv).size == 4 }
        assertEquals(listOf(24 to 0, 24 to 1, 25 to 0, 25 to 1), keys(tv))
        assertTrue(connected())
    }
}
