/*
 * Connects RemoteDevice to a TV server from AtvTv.start() on a loopback port and pairs it by
 * sending back the code the TV shows. It then checks that keys, text, text queries and microphone
 * audio reach that TV. Every callback appends a short tag to events or the exception to errors.
 * The tests wait on those lists while running the main looper, because callbacks are posted to a
 * Handler on it. Each test gets a new TV in startTv, and stop releases every device create made
 * before closing that TV.
 */
package atv.remote

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import org.robolectric.RuntimeEnvironment
import app.discovery.DeviceInfo
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import standin.atv1.AtvTv

/** Drives atv.remote as remote.input.RemoteAtv does, against the stand-in TV. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoteDeviceTest {
    private lateinit var tv: AtvTv
    /**
     * Callback tags in arrival order; tests compare the whole list, so an extra callback fails
     * assertions such as the one in connectsAfterPairingWithTheRightCode.
     */
    private val events = mutableListOf<String>()
    private val errors = mutableListOf<Exception>()
    private val devices = mutableListOf<RemoteDevice>()

    private val callback = object : RemoteDevice.Callback() {
        override fun onStarted(device: RemoteDevice) { events += "started" }
        override fun onDisconnect(device: RemoteDevice) { events += "disconnect" }
        override fun onConnectFailed(device: RemoteDevice) { events += "connectFailed" }
        override fun onEditorInfo(device: RemoteDevice, info: EditorInfo?, restarting: Boolean, extractedText: ExtractedText?) {
            // With an empty text field the tag is exactly "editor:"; a null extracted text would
            // give "editor:null", which connected() would never match.
            events += "editor:" + extractedText?.text
        }
        override fun onRecordStart(device: RemoteDevice) { events += "recordStart" }
        override fun onRecordStop(device: RemoteDevice) { events += "recordStop" }
        override fun onError(device: RemoteDevice, error: Exception) { errors += error }
    }

    @Before fun startTv() { tv = AtvTv.start() }

    /**
     * Devices are released before the TV closes, and the audio source is cleared so a later test
     * reads no leftover bytes.
     */
    @After fun stop() {
        devices.forEach { it.release() }
        tv.close()
        ShadowAudioRecord.clearSource()
    }

    /**
     * Polls condition for up to 5 seconds, idling the main looper to deliver posted callbacks and
     * sleeping 5 ms so socket threads can move; on timeout the message lists the events seen so
     * far.
     */
    private fun idleUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; events $events" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun create(): RemoteDevice {
        val info = DeviceInfo.parse(Uri.parse("tcp://127.0.0.1:${tv.port()}/_androidtvremote._tcp#TV"))
        val context = RuntimeEnvironment.getApplication()
        return RemoteDevice.create(context, info, callback, Handler(Looper.getMainLooper())).also { devices += it }
    }

    /**
     * Waits until the TV shows a code, then sends code applied to it, so a test can send the shown
     * code unchanged or an altered one.
     */
    private fun pair(code: (String) -> String): RemoteDevice {
        val remote = create()
        idleUntil("the pairing code") { tv.shownCode() != null }
        remote.sendCode(code(tv.shownCode()))
        return remote
    }

    /**
     * Pairs with the shown code, then waits for both the session start and the TV's first editor
     * report.
     */
    private fun connected(): RemoteDevice =
        pair { it }.also { idleUntil("the session and the TV's text field") { "started" in events && "editor:" in events } }

    @Test fun connectsAfterPairingWithTheRightCode() {
        val remote = connected()
        assertEquals(1, tv.pairedCount())
        assertTrue(remote.isConnected)
        assertEquals(listOf("started", "editor:"), events)
    }

    @Test fun aWrongCodeIsRefused() {
        // Always sends a code other than the shown one: a shown "123456" becomes "000000", and a
        // shown "000000" becomes "000001".
        pair { if (it == "000000") "000001" else "000000" }
        idleUntil("the refusal") { "disconnect" in events }
        assertEquals(0, tv.pairedCount())
        assertFalse("started" in events)
    }

    @Test fun keysAndTextReachTheTvOnlyOnceTheSessionIsUp() {
        val remote = connected()
        remote.sendKey(KeyEvent.KEYCODE_A, KeyEvent.ACTION_DOWN)
        remote.sendKey(KeyEvent.KEYCODE_A, KeyEvent.ACTION_UP)
        remote.commitText("Hello", 1)
        remote.setComposingRegion(1, 3)
        // The composing region is the last thing sent, so once it arrives the key and text
        // assertions below can run.
        idleUntil("the text") { tv.composingRegion != null }
        assertEquals(listOf(KeyEvent.KEYCODE_A), tv.keys)
        assertEquals("Hello", tv.text())
        assertArrayEquals(intArrayOf(1, 3), tv.composingRegion)

        // a second remote still looking the TV up has no session: its key is reported, not sent
        val early = create()
        early.sendKey(KeyEvent.KEYCODE_B, KeyEvent.ACTION_DOWN)
        shadowOf(Looper.getMainLooper()).idle()
        // The key is refused on the device's side; single() also fails if any other error was
        // reported.
        assertTrue(errors.single() is NotConnectedException)
        assertEquals(listOf(KeyEvent.KEYCODE_A), tv.keys)
    }

    @Test fun aRemoteClosedWhileStillLookingTheTvUpIsNoLongerConnected() {
        val early = create()
        early.close()
        assertFalse(early.isConnected)
    }

    @Test fun aTextQueryGetsTheTvsAnswerBeforeItsTimeout() {
        val remote = connected()
        remote.commitText("Hello", 1)
        val started = System.currentTimeMillis()
        // Asks the TV for the 3 characters before the cursor: after "Hello" that is "llo", and the
        // elapsed check shows the answer did not wait out a timeout.
        assertEquals("llo", remote.getTextBeforeCursor(3, 0).toString())
        assertTrue(System.currentTimeMillis() - started < 2000)
        assertTrue(errors.isEmpty())
    }

    @Test fun theTvsRequestForAudioStartsTheRecorderAndFramesArrive() {
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                // Every read fills byte i with i % 100, so byte 42 of a frame that starts at the
                // start of a read is 42.
                for (i in 0 until size) audioData[offset + i] = (i % 100).toByte()
                return size
            }
        })
        connected()
        tv.requestAudio()
        idleUntil("audio frames") { "recordStart" in events && tv.audioFrames.size >= 2 }
        // The TV reports the recorder's format as sample rate, channel mask and encoding: 8000 Hz,
        // mono, 16-bit PCM.
        assertArrayEquals(intArrayOf(8000, android.media.AudioFormat.CHANNEL_IN_MONO, android.media.AudioFormat.ENCODING_PCM_16BIT), tv.audioFormat)
        assertEquals(42.toByte(), tv.audioFrames[0][42])
        // Stopping from the TV's side must both end the TV's stream and reach the device as
        // onRecordStop.
        tv.stopAudio()
        idleUntil("the end of the audio") { tv.audioStopped && "recordStop" in events }
    }
}
