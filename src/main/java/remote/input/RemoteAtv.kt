/*
 * Drives one Android TV box over a RemoteDevice link: it opens and reopens the link, relays
 * text-editing calls and key presses to the box, and reacts to link events through a
 * DeviceEventListener that calls back into it. connect must run before anything reaches the box,
 * because remoteDevice stays null until then. The target is the inherited device field, and
 * lastUri remembers which box the current link was made for. Every edit and query first checks
 * that the link is connected, and otherwise returns false, 0 or null without sending. Retry
 * bookkeeping is shared with the listener: a dropped link raises retryCount, and a sent pairing
 * code clears it.
 */
package remote.input

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.inputmethod.CompletionInfo
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.ExtractedTextRequest
import atv.remote.RemoteDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RemoteAtv(val context: Context, private val atvBoxManager: AtvBoxManager) : RemoteController() {
    /**
     * Created on the first connect on the main looper and reused for every later RemoteDevice, so
     * all links get the same handler.
     */
    private var handler: Handler? = null
    private val callback = DeviceEventListener(this)
    private var remoteDevice: RemoteDevice? = null
    /**
     * Counts rescans since the last reset and stays within 0..3.
     */
    private var retryCount = 0
    private var lastUri: Uri? = null
    /**
     * Serialises connect, which sendCommand may call from several coroutines at once.
     */
    private val connectLock = Mutex()

    override fun updateSelection(keyCode: Int, action: Int) {
        remoteDevice?.let { device ->
            if (device.isConnected) {
                // Keys are dropped, not queued, while the link is down.
                remoteDevice?.sendKey(keyCode, action)
            }
        }

    }

    // One caller at a time: two commands that both find the device dropped make one new device.
    override suspend fun connect(): Unit = connectLock.withLock {
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        // A link is reused only when it is connected and was made for the URI now in device; after
        // device switches to another box, the old link is disconnected here before a new one is
        // made.
        remoteDevice?.let { dev ->
            if (dev.isConnected && device?.uri == lastUri) {
                // Already connected to the same device, nothing to do.
                return
            }
            remoteDevice?.disconnect()
        }
        // Recorded so that the next connect compares against the box this link targets.
        lastUri = device?.uri
        // The same listener is passed to each new device, so events from any link reach this
        // object.
        remoteDevice = RemoteDevice.create(context, device, callback, handler)
    }

    override fun beginBatchEdit(): Boolean {
        remoteDevice?.let {
            if (it.isConnected) {
                remoteDevice?.beginBatch()
                // True once sent; false means nothing reached the box, although the adapter still
                // reports success to its caller.
                return true
            }
        }

        return false
    }

    override suspend fun disconnect() {
        // Only closes the link; remoteDevice is kept, so a later connect finds it disconnected and
        // replaces it.
        remoteDevice?.disconnect()
    }

    override fun commitCompletion(completion: CompletionInfo?): Boolean {
        remoteDevice?.let {
            if (it.isConnected) {
                remoteDevice?.commitCompletion(completion)
                return true
            }
        }

        return false
    }

    override fun commitText(text: CharSequence?, newCursorPosition: Int): Boolean {
        remoteDevice?.let {
            if (it.isConnected) {
                remoteDevice?.commitText(text, newCursorPosition)
                return true
            }
        }

        return false
    }

    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
        remoteDevice?.let {
            if (it.isConnected) {
                remoteDevice?.deleteSurroundingText(beforeLength, afterLength)
                return true
            }
        }

        return false
    }

    override fun isConnected(): Boolean = remoteDevice?.isConnected == true

    override fun endBatchEdit(): Boolean {
        remoteDevice?.let {
            if (it.isConnected) {
                remoteDevice?.endBatch()
                return true
            }
        }

        return false
    }

    override fun release() {
        // remoteDevice is not cleared here either.
        remoteDevice?.release()
    }

    override fun finishComposingText(): Boolean {
        remoteDevice?.let {
            if (it.isConnected) {
                remoteDevice?.finishComposing()
                return true
            }
        }

        return false
    }

    override fun sendCode(code: String) {
        try {
            remoteDevice?.sendCode(code)
            // A sent pairing code resets the retry budget; a rejected one throws
            // IllegalStateException, which is swallowed and leaves retryCount as it was.
            retryCount = 0
        } catch (t: IllegalStateException) {
        }
    }

    override fun getCursorCapsMode(reqModes: Int): Int {
        remoteDevice?.let {
            if (it.isConnected) {
                // Inside this block remoteDevice was just seen as non-null and connected.
                return remoteDevice!!.getCursorCapsMode(reqModes).also {
                    "getCursorCapsMode: $it"
                }
            }
        }

        // A disconnected box reports no caps modes.
        return 0
    }

    override fun getExtractedText(
        req: ExtractedTextRequest?,
        flags: Int
    ): ExtractedText? {
        remoteDevice?.let {
            if (it.isConnected) {
                return remoteDevice?.getExtractedText(req, flags).also {
                    "getExtractedText: $it"
                }
            }
        }
        return null
    }

    override fun getSelectedText(flags: Int): CharSequence? {
        remoteDevice?.let {
            if (it.isConnected) {
                return remoteDevice?.getSelectedText(flags).also {
                    "getSelectedText: $it"
                }
            }
        }
        return null
    }

    override fun getTextAfterCursor(length: Int, flags: Int): CharSequence? {
        remoteDevice?.let {
            if (it.isConnected) {
                return remoteDevice?.getTextAfterCursor(length, flags).also {
                    "getTextAfterCursor: $it"
                }
            }
        }
        return null
    }

    override fun getTextBeforeCursor(length: Int, flags: Int): CharSequence? {
        remoteDevice?.let {
            if (it.isConnected) {
                return remoteDevice?.getTextBeforeCursor(length, flags).also {
                    "getTextBeforeCursor: $it"
                }
            }
        }
        return null
    }

    /**
     * Text change notifications are not sent to the box.
     */
    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun performEditorAction(editorAction: Int): Boolean {
        remoteDevice?.let {
            if (it.isConnected) {
                remoteDevice?.performEditorAction(editorAction)
                return true
            }
        }

        return false
    }

    override fun requestCursorUpdates(cursorUpdateMode: Int): Boolean {
        remoteDevice?.let {
            if (it.isConnected) {
                remoteDevice?.requestCursorUpdates(cursorUpdateMode)
                return true
            }
        }

        return false
    }

    override fun setComposingRegion(start: Int, end: Int): Boolean {
        remoteDevice?.let {
            if (it.isConnected) {
                remoteDevice?.setComposingRegion(start, end)
                return true
            }
        }

        return false
    }

    override fun setComposingText(text: CharSequence?, newCursorPosition: Int): Boolean {
        remoteDevice?.let {
            if (it.isConnected) {
                remoteDevice?.setComposingText(text, newCursorPosition)
                return true
            }
        }

        return false
    }

    override fun setSelection(start: Int, end: Int): Boolean {
        remoteDevice?.let {
            if (it.isConnected) {
                remoteDevice?.setSelection(start, end)
                return true
            }
        }

        return false
    }

    override fun sendCommand(command: Int) {
        // Runs off the caller's thread so a reconnect can suspend without blocking. Each call
        // starts its own scope, so commands from quick taps are not ordered with each other.
        CoroutineScope(Dispatchers.Default).launch {
            // Reconnects only an existing, dropped link; with no remoteDevice yet nothing
            // connects, and the safe calls below skip the key.
            remoteDevice?.let {
                if (!it.isConnected) {
                    connect()
                }
            }
            // Negative commands are ignored.
            if (command >= 0) {
                when (command) {
                    // Channel up goes out as two up presses and then a center press, each a
                    // down/up pair, six events in all; channel down mirrors it with DPAD_DOWN.
                    KeyEvent.KEYCODE_CHANNEL_UP -> remoteDevice?.run {
                        sendKey(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.ACTION_DOWN)
                        sendKey(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.ACTION_UP)
                        sendKey(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.ACTION_DOWN)
                        sendKey(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.ACTION_UP)
                        sendKey(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.ACTION_DOWN)
                        sendKey(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.ACTION_UP)
                    }
                    KeyEvent.KEYCODE_CHANNEL_DOWN -> remoteDevice?.run {
                        sendKey(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.ACTION_DOWN)
                        sendKey(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.ACTION_UP)
                        sendKey(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.ACTION_DOWN)
                        sendKey(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.ACTION_UP)
                        sendKey(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.ACTION_DOWN)
                        sendKey(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.ACTION_UP)
                    }
                    else -> {
                        // Any other non-negative code goes out as one press: a down event, then an
                        // up event.
                        remoteDevice?.sendKey(command, KeyEvent.ACTION_DOWN)
                        remoteDevice?.sendKey(command, KeyEvent.ACTION_UP)
                    }
                }
            }

        }

    }

    fun stopBox() {
        // Reached from the listener's onDisconnect; the manager tears down asynchronously.
        atvBoxManager.disconnectAsync()
    }

    fun retryConnect() {
        // Example: three drops in a row rescan with counts 1, 2 and 3; the fourth drop resets the
        // count to 0 without rescanning, so the fifth rescans again.
        if (retryCount < 3) {
            retryCount++
            atvBoxManager.scanIfNeededAndConnectIfRequiredAsync(true, true)
        } else {
            retryCount = 0
        }
    }

    /** The pairing stage started: the code dialog opens on the main thread, as for protocol 2. */
    fun showCodeDialog() {
        // Launched on Dispatchers.Main so showLoading runs on the main thread, whichever thread
        // delivered the callback.
        CoroutineScope(Dispatchers.Main).launch {
            atvBoxManager.showLoading()
        }
    }

    fun notifyEditorInfo(triple: Triple<Boolean, EditorInfo?, ExtractedText?>) {
        // The Triple is passed on unchanged; DeviceEventListener always sets its first value to
        // true.
        atvBoxManager.sendShowImeEvent(triple)
    }

}
