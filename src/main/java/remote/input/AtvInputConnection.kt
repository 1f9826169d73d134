/*
 * Connects a phone-side text field and key buttons to a TV device over two channels: a remote
 * client that carries key presses and text edits, and a pairing client used when the remote side
 * calls for pairing. connect() starts one of the two, and RemoteListener and PairingListener react
 * to their callbacks, stepping through request, options, configuration and secret messages until
 * SECRET_ACK reconnects the remote channel. The flags ready, connecting, pairingNeeded and
 * skipNextTextChange are shared between listener callbacks and background coroutines. Local text
 * changes go out as IME batch edits or DEL presses, while device text and keyboard visibility come
 * back through AtvBoxManager. Many editor callbacks that query or commit text are stubs that
 * return true, null, "" or 0.
 */
package remote.input

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.CompletionInfo
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.ExtractedTextRequest
import zallazo.protobuf.atvremote.ImeBatchEdit
import zallazo.protobuf.atvremote.RemoteMessage
import zallazo.protobuf.atvremote.pairing.PoloPairingMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tls.PairingClient
import tls.ProtocolClient
import tls.RemoteClient

class AtvInputConnection(private val context: Context,
                            private val atvBoxManager: AtvBoxManager) : RemoteController() {
    private var pairingClient: PairingClient? = null
    private var remoteClient: RemoteClient? = null
    /**
     * Set true only in RemoteListener.onConnected and cleared by disconnect() or when the current
     * remote client closes. It gates isConnected(), sendCommand() and connect().
     */
    private var ready = false
    /**
     * Set by RemoteListener.onReady and cleared on SECRET_ACK. It decides whether connect() pairs
     * or opens the remote channel.
     */
    private var pairingNeeded = false
    /**
     * Guards startPairingClient against a second pairing client. It is cleared on pairing close, a
     * rejected code, STATUS_BAD_SECRET, SECRET_ACK and release().
     */
    private var connecting = false
    /**
     * One-shot flag: when set, the next onTextChanged call is swallowed and the flag is reset
     * instead of the change being sent.
     */
    private var skipNextTextChange = false
    private val remoteListener = RemoteListener()
    private val pairingListener = PairingListener()
    /**
     * Last local text seen by onTextChanged. IME_SHOW_REQUEST compares against it so that an
     * identical device value is not pushed back into the view.
     */
    private var lastText = ""

    /**
     * A full key press is direction 0 followed by direction 1. Both go through sendKeyEvent, which
     * does nothing while there is no remote client.
     */
    private fun sendKeyPressPair(k: Int) {
        sendKeyEvent(k, 0)
        sendKeyEvent(k, 1)
    }

    private fun startPairingClient() {
        if (connecting) {
            return
        }
        // A missing device or uri gives a null host and a port of 0 here, so the pairing port
        // computed below becomes 1.
        val host = device?.uri?.host
        val port = (device?.uri?.port) ?: 0
        // The flag is set before the client starts, so a re-entrant call made during start returns
        // at the guard above.
        connecting = true
        // The pairing service listens on the port right after the remote one
        pairingClient = PairingClient(host, port + 1, pairingListener, context)
        pairingClient!!.start()
    }


    override fun updateSelection(selStart: Int, selEnd: Int) = sendKeyEvent(selStart, selEnd)

    override fun sendKeyEvent(keyCode: Int, direction: Int) {
        remoteClient?.sendKeyEvent(keyCode, direction)
    }

    /**
     * Returns at once; the client is started on a new Default-dispatcher coroutine. While `pairingNeeded`
     * is true the pairing client starts, otherwise a new RemoteClient. SECRET_ACK sets `pairingNeeded`
     * back to false, so the reconnect after it opens the remote channel again.
     */
    override suspend fun connect() {
        CoroutineScope(Dispatchers.Default).launch {
            val host = device?.uri?.host
            val port = (device?.uri?.port) ?: 0
            // While ready is true, connect() does nothing, so calling it on a live connection
            // opens no second client.
            if (!ready) {
                if (pairingNeeded) {
                    startPairingClient()
                } else {
                    remoteClient = RemoteClient(host, port, remoteListener, context)
                    remoteClient!!.start()
                }
            }
        }
    }

    override fun beginBatchEdit(): Boolean = true

    /**
     * Stops and drops both clients and clears ready. connecting and pairingNeeded are left as they
     * are; release() clears connecting itself.
     */
    override suspend fun disconnect() {
        pairingClient?.let {
            it.stop()
            pairingClient = null
        }
        remoteClient?.let {
            it.stop()
            remoteClient = null
        }
        ready = false
    }

    override fun commitCompletion(text: CompletionInfo?): Boolean {
        return true
    }

    override fun commitText(text: CharSequence?, newCursorPosition: Int): Boolean {
        return true
    }

    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
        return true
    }

    override fun isConnected(): Boolean = ready


    override fun endBatchEdit(): Boolean = true

    /**
     * connecting is reset at once, before the background disconnect runs, so startPairingClient
     * can run again right away.
     */
    override fun release() {
        connecting = false
        CoroutineScope(Dispatchers.Default).launch {
            disconnect()
        }
    }

    override fun finishComposingText(): Boolean = true

    /**
     * The code is trimmed and upper-cased before the check, so " ab12cd " is checked as "AB12CD".
     * With no pairing client the check is not true, and the wrong-code path runs.
     */
    override fun sendCode(code: String) {
        if (pairingClient?.checkSecret(code.trim().uppercase()) == true) {
            pairingClient?.sendSecret()
        } else {
            // On a rejected code, the pairing client is stopped and the user is shown WRONG_CODE.
            // Clearing connecting lets a later pairing attempt start.
            connecting = false
            CoroutineScope(Dispatchers.Default).launch {
                pairingClient?.stop()
            }
            atvBoxManager.showMessageAsync(AtvBoxManager.Message.WRONG_CODE)
        }
    }

    override fun getCursorCapsMode(reqModes: Int): Int {
        return 0
    }

    override fun getExtractedText(request: ExtractedTextRequest?, flags: Int): ExtractedText? {
        return null
    }

    override fun getSelectedText(flags: Int): CharSequence {
        return ""
    }

    override fun getTextAfterCursor(length: Int, flags: Int): CharSequence{
        return ""
    }

    override fun getTextBeforeCursor(n: Int, flags: Int): CharSequence {
        return ""
    }

    /**
     * Before the remote channel is ready, any command triggers a forced scan and connect in
     * pairing mode instead of a key. Once ready, a negative command sends nothing.
     */
    override fun sendCommand(command: Int) {
        if (!ready) {
            atvBoxManager.scanIfNeededAndConnectIfRequiredAsync(force = true, forceEnterpairingMode = true)
        } else {
            if (command >= 0) sendKeyPressPair(command)
        }
    }

    /**
     * Example: with "hell" becoming "hello", start=4, before=0 and count=1. Insert start and end
     * are then 5, and the text is s.subSequence(4, 5) = "o". For "helo" replaced by "hello"
     * (start=0, before=4, count=5), the text is subSequence(4, 5) = "o" as well.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (!skipNextTextChange) {
            val insert = ImeBatchEdit.Insert.newBuilder().build()
            lastText = s.toString()
            val edit = ImeBatchEdit.newBuilder().build()
            val editInfo = ImeBatchEdit.EditInfo.newBuilder().build()
            insert.start = start + count
            insert.end = start + count
            // The characters the change added are sent, all of them (a word, a paste)
            if (before < count) insert.text = s.subSequence(start + before, start + count).toString()
            editInfo.insert = insert
            edit.edit = editInfo

            // Growth sends the batch edit. Shrinking by exactly one character (before - count ==
            // 1, for example before=1 and count=0) sends one DEL press. Equal-length replacements
            // and larger shrinks match no action here.
            when {
                before < count -> { //Add
                    remoteClient?.sendImeBatchEdit(edit)
                }
                before != count -> { //DEL
                    if ((before - count) == 1) sendKeyPressPair(KeyEvent.KEYCODE_DEL)
                }
            }
        } else {
            skipNextTextChange = false
        }
    }

    override fun performEditorAction(editorAction: Int): Boolean {
        // GO, SEARCH and SEND all become ENTER, and NEXT and PREVIOUS become navigation keys. Any
        // other action maps to -1, sends nothing and still returns true.
        val key = when(editorAction){
            EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_SEND -> KeyEvent.KEYCODE_ENTER
            EditorInfo.IME_ACTION_NEXT -> KeyEvent.KEYCODE_NAVIGATE_NEXT
            EditorInfo.IME_ACTION_PREVIOUS -> KeyEvent.KEYCODE_NAVIGATE_PREVIOUS
            else -> -1
        }
        if (key != -1) sendKeyPressPair(key)
        return true
    }

    override fun requestCursorUpdates(cursorUpdateMode: Int): Boolean {
        return true
    }

    override fun setComposingRegion(start: Int, end: Int): Boolean {
        return true
    }

    override fun setComposingText(text: CharSequence?, newCursorPosition: Int): Boolean {
        return true
    }

    override fun setSelection(start: Int, end: Int): Boolean {
        return true
    }

    /**
     * Receives callbacks from the RemoteClient that connect() builds, sharing this connection's
     * flags and client fields.
     */
    inner class RemoteListener : RemoteClient.Listener() {
        override fun onReady() {
            // Readiness of the remote client switches to pairing. pairingNeeded stays true so that
            // any later connect() also pairs, until SECRET_ACK clears it.
            pairingNeeded = true
            startPairingClient()
        }

        override fun onClosed(client: ProtocolClient<*>, message: String?) {
            // Only the current client's close clears state, so a stale client that closes late
            // cannot null out a newer one.
            if (client == remoteClient) {
                remoteClient = null
                ready = false
            }
            message?.let {
                // A TLS close whose message names an unknown certificate is reported as
                // CERTIFICATE_ISSUE.
                if (it.contains("SSLV3_ALERT_CERTIFICATE_UNKNOWN")) {
                    atvBoxManager.showMessageAsync(AtvBoxManager.Message.CERTIFICATE_ISSUE)
                }
            }

        }

        override fun onConnected() {
            // From here on, isConnected() is true and sendCommand sends key presses instead of
            // rescanning.
            ready = true
            atvBoxManager.dismissCertificateDialogIfNeeded()
        }

        override fun onError(error: String) {
        }

        override fun onMessage(message: RemoteMessage?) {
            if (message != null) {
                // CONFIGURE, SET_ACTIVE and PING_REQUEST each get their matching reply on the
                // remote client. Other request types are ignored.
                when (message.requestCase) {
                    RemoteMessage.MessageTypeEnum.CONFIGURE -> remoteClient?.sendConfigure()
                    RemoteMessage.MessageTypeEnum.SET_ACTIVE -> remoteClient?.sendActive(RemoteClient.FEATURES)
                    RemoteMessage.MessageTypeEnum.PING_REQUEST -> remoteClient?.sendPingResponse(message.pingRequest)
                    RemoteMessage.MessageTypeEnum.IME_KEY_INJECT -> {


                        val inject = message.imeKeyInject
                        val appInfo = inject?.appInfo
                        val statusField = inject?.textFieldStatus
                        // A status with start and end at 0 and an empty label and value means no
                        // field is focused, so the keyboard is hidden with a false flag and no
                        // editor data.
                        if (statusField?.end == 0 && statusField.start == 0 && statusField.label?.isEmpty() == true && statusField.value?.isEmpty() == true) {
                            atvBoxManager.sendShowImeEvent(Triple(false, null, null))
                        } else {
                            val hint = appInfo?.label
                            val text = statusField?.value
                            val info = EditorInfo()
                            info.hintText = hint
                            // The IME action comes from appInfo.int3 and falls back to
                            // IME_ACTION_DONE when there is no app info.
                            info.imeOptions = appInfo?.int3 ?: EditorInfo.IME_ACTION_DONE
                            val extractedText = ExtractedText()
                            extractedText.text = text
                            atvBoxManager.sendShowImeEvent(Triple(true, info, extractedText))}
                    }
                    RemoteMessage.MessageTypeEnum.IME_SHOW_REQUEST -> {
                        val value = message.imeShowRequest.textFieldStatus.value
                        // A non-empty device value that differs from lastText is written into the
                        // view. The flag makes the next onTextChanged, such as one caused by this
                        // write, be skipped rather than sent back.
                        if (value.isNotEmpty() && value != lastText) {
                            skipNextTextChange = true
                            atvBoxManager.setAndroidTvImeInterceptViewText(value)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Drives pairing: onConnected sends the pairing request, the ACK triggers options, accepted
     * options trigger configuration, CONFIGURATION_ACK shows loading while a code is awaited
     * through sendCode, and SECRET_ACK reconnects.
     */
    inner class PairingListener : PairingClient.PairingBase() {
        override fun onConnected() {
            pairingClient?.sendPairingRequest()
        }

        override fun onClosed(client: ProtocolClient<*>, message: String?) {
            if (client == pairingClient) {
                pairingClient = null
                connecting = false
            }
        }

        override fun onError(error: String) {}
        override fun onMessage(message: PoloPairingMessage?) {
            if (message != null) {
                when {
                    // Only protocol version 2 messages are acted on, and any other version is
                    // ignored.
                    message.protocolVersion == 2 -> {
                        when {
                            message.status != PoloPairingMessage.PairingMessageStatusEnum.STATUS_OK -> {
                                // Of the non-OK statuses, only STATUS_BAD_SECRET stops the pairing
                                // client and clears connecting. The rest change nothing.
                                if (message.status == PoloPairingMessage.PairingMessageStatusEnum.STATUS_BAD_SECRET) {
                                    pairingClient?.stop()
                                    connecting = false
                                }
                            }
                            else -> {
                                when (message.requestCase) {
                                    PoloPairingMessage.PairingMessageTypeEnum.PAIRING_REQUEST_ACK -> pairingClient?.sendOptions()
                                    PoloPairingMessage.PairingMessageTypeEnum.OPTIONS -> if (pairingClient?.checkOptions(message.options) == true) pairingClient?.sendConfiguration()
                                    PoloPairingMessage.PairingMessageTypeEnum.CONFIGURATION_ACK -> {
                                        // The loading UI is posted to the Main dispatcher, since
                                        // this callback is not tied to it.
                                        CoroutineScope(Dispatchers.Main).launch {
                                            atvBoxManager.showLoading()
                                        }
                                    }
                                    PoloPairingMessage.PairingMessageTypeEnum.SECRET_ACK -> {
                                        // `pairingNeeded` is cleared so that the following `connect()`
                                        // builds a RemoteClient instead of pairing again.
                                        connecting = false
                                        pairingNeeded = false
                                        pairingClient?.stop()
                                        CoroutineScope(Dispatchers.Default).launch {
                                            connect()
                                        }
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
