/*
 * Keeps the remote's link to one Android TV box: it finds boxes through a DeviceScanner, stores
 * the chosen box's uri in preferences, and routes commands, keys and text to a controller that
 * fits that box. A scan collects results in devices for five seconds. It then picks the only box,
 * hands several boxes to the UI to choose from, or reports none, and pushes progress and snackbar
 * state through LiveData. Every sending method shares the device and connection fields, so
 * attachClient must run after device changes to keep connection matching it. LiveData writes are
 * posted to the main thread, and network calls run on IO or Default coroutines.
 */
package remote.input

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.discovery.DeviceInfo
import app.discovery.DeviceScanner
import app.ui2.SnackBarAction
import app.ui2.SpeechResult
import dev.renlalin.bboxremote.R
import dev.renlalin.bboxremote.RemoteApplication
import ime.protocol.RemoteInputConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicBoolean

class AtvBoxManager(
    val context: Context,
    private val snackbarEventLiveDate: MutableLiveData<SpeechResult>
) : DeviceScanner.Listener() {

    /**
     * Events that showMessageAsync shows to the user; CERTIFICATE_ISSUE opens the certificate
     * dialog instead of a snackbar.
     */
    enum class Message {
        CERTIFICATE_ISSUE,
        WRONG_CODE,
        BOX_NOT_FOUND,
        BOX_FOUND,
        ALREADY_CONNECTED,
        UPDATE_NOW_POSSIBLE
    }

    /**
     * The outcome of scanDevices, which is turned into a Message or, for several boxes, into the
     * device list offered for choosing.
     */
    enum class ScanResult {
        BOX_NOT_FOUND,
        SINGLE_DEVICE_FOUND,
        MULTIPLE_DEVICES_FOUND,
        ALREADY_CONNECTED
    }

    private var scanner: DeviceScanner? = null
    private var handler: Handler? = null
    /**
     * The uri of the device that attachClient last attached; scanDevices compares against it to
     * tell an already connected box from a new one.
     */
    private var connectedUri: Uri? = null
    /**
     * Lets only one scan run at a time: compareAndSet claims it, and it is cleared after the
     * result is reported.
     */
    private val scanning = AtomicBoolean(false)

    /**
     * Set by attachClient to either remoteClient or remoteAtv, depending on the device uri; it
     * stays null until a matching device is attached.
     */
    private var connection: RemoteController? = null
    private var device: DeviceInfo? = null

    /**
     * Filled by onDeviceFound during a scan and cleared by resetScanner when the next scan starts;
     * selectAndroidTvDevice receives indexes into this list.
     */
    private val devices = mutableListOf<DeviceInfo>()
    private val loadingVisible = MutableLiveData<Boolean>()
    private val certificateDialogVisible = MutableLiveData<Boolean>()
    private val imeEvents = MutableLiveData<Triple<Boolean, EditorInfo?, ExtractedText?>>()
    private val imeText = MutableLiveData<String>()
    private val remoteAtv = RemoteAtv(context, this)
    private val remoteClient = AtvInputConnection(context, this)
    private val progressVisible = MutableLiveData<Boolean>()
    private val connectingVisible = MutableLiveData<Boolean>()
    private val foundDevices = MutableLiveData<MutableList<DeviceInfo>>()

    val client: RemoteInputConnection?
        get() = connection

    val loadingLiveData: LiveData<Boolean>
        get() = loadingVisible

    val certificateDialogLiveData: LiveData<Boolean>
        get() = certificateDialogVisible

    val imeTextLiveData: LiveData<String>
        get() = imeText

    val imeEventsLiveData: LiveData<Triple<Boolean, EditorInfo?, ExtractedText?>>
        get() = imeEvents

    val devicesLiveData: MutableLiveData<MutableList<DeviceInfo>>
        get() = foundDevices

    val progressLiveData: MutableLiveData<Boolean>
        get() = progressVisible

    val connectingLiveData: MutableLiveData<Boolean>
        get() = connectingVisible

    /**
     * With no device, the uri string becomes "null", so this is false.
     */
    val isAndroidTvRemote2: Boolean
        get() = device?.uri.toString().contains("_androidtvremote2")

    /**
     * Empty: calling it leaves device, connection and the device list as they are.
     */
    fun clearState() {
    }

    fun needsDeviceScan(): Boolean {
        // a device is already known
        if (device != null) {
            return false
        }

        // device was saved, use it
        refreshBoxDevice()
        // True only when preferences held no usable uri, so the caller has to scan before it can
        // send.
        return device == null
    }

    fun showMessageAsync(message: Message) {
        // setValue must run on the main thread, so every message is posted to Dispatchers.Main,
        // whatever thread calls this.
        CoroutineScope(Dispatchers.Main).launch {
            when (message) {
                Message.UPDATE_NOW_POSSIBLE -> {
                    snackbarEventLiveDate.value =  SpeechResult.Warning(context.resources.getString(R.string.you_can_use_atv1_now))
                }
                Message.WRONG_CODE -> {
                    snackbarEventLiveDate.value = SpeechResult.Error(context.resources.getString(R.string.pairing_code_invalid_please_retry))
                }

                Message.CERTIFICATE_ISSUE -> {
                    certificateDialogVisible.value = true
                }

                Message.BOX_NOT_FOUND -> {
                    // The snackbar's again action starts a forced pairing-mode scan, the same path
                    // as the first attempt.
                    snackbarEventLiveDate.value = SpeechResult.Error(context.resources.getString(R.string.box_not_found),
                        SnackBarAction(context.resources.getString(R.string.again)) { scanIfNeededAndConnectIfRequiredAsync(true, true) })
                }
                Message.BOX_FOUND -> {
                    snackbarEventLiveDate.value = SpeechResult.Success(context.resources.getString(R.string.device_added))
                }
                Message.ALREADY_CONNECTED -> {
                    snackbarEventLiveDate.value = SpeechResult.Success(context.resources.getString(R.string.device_found_already_connected))
                }
            }
        }
    }

    private fun refreshBoxDevice() {
        val deviceFromSettings = RemoteApplication.prefs.boxUri
        if (deviceFromSettings.toString().isNotEmpty()) {
            // new uri?
            val newDevice = DeviceInfo.parse(deviceFromSettings)
            // Re-attaching only on a change keeps the current controller and its connectedUri when
            // the same box is read again.
            if (device != newDevice) {
                device = DeviceInfo.parse(deviceFromSettings)
                attachClient()
            }
        }
    }

    private fun attachClient() {
        device?.let {
            // This test must come first: a uri containing "_androidtvremote2" also contains
            // "_androidtvremote", so swapping the branches would send those boxes to remoteAtv.
            if (isAndroidTvRemote2) {
                connection = remoteClient
                connection!!.device = device
            } else {
                // A uri that matches neither name leaves connection as it was, still pointing at
                // the previous controller.
                if (it.uri.toString().contains("_androidtvremote"))  {
                    connection = remoteAtv
                    connection!!.device = device
                    showMessageAsync(Message.UPDATE_NOW_POSSIBLE)
                }
            }
            // Stays null if no controller has ever been chosen.
            connectedUri = connection?.device?.uri
        }
    }

    fun setAndroidTvImeInterceptViewText(text: String) {
        CoroutineScope(Dispatchers.Main).launch {
            imeText.value = text
        }
    }

    fun sendShowImeEvent(triple: Triple<Boolean, EditorInfo?, ExtractedText?>) {
        CoroutineScope(Dispatchers.Main).launch {
            imeEvents.value = triple
        }
    }

    /**
     * Only stores the uri in preferences; the link itself is opened through connection.connect,
     * and refreshBoxDevice reads this value back later.
     */
    private fun connectToDevice(device: DeviceInfo?) {
        device?.uri?.let {
            RemoteApplication.prefs.boxUri = it
        }
    }

    /**
     * With no controller attached, the code is dropped and this returns null.
     */
    fun sendPairingCode(code: String) = connection?.sendCode(code)

    /**
     * These show and hide helpers call setValue directly, so they must be called on the main
     * thread.
     */
    fun hideProgress() {
        progressVisible.value = false
    }

    fun hideLoading() {
        loadingVisible.value = false
    }

    fun hideConnecting() {
        connectingVisible.value = false
    }

    /**
     * Always asks for pairing mode; force=true scans even when a device is stored.
     */
    fun scanIfNeededAndConnect(force: Boolean) {
        scanIfNeededAndConnectIfRequiredAsync(force, true)
    }

    fun scanIfNeededAndConnectIfRequiredAsync(force: Boolean, forceEnterpairingMode: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            // When no scan is needed, or another scan already holds the flag, the else branch just
            // connects the current controller.
            if ((force || needsDeviceScan()) && scanning.compareAndSet(false, true)) {

                CoroutineScope(Dispatchers.Main).launch {
                    progressVisible.value = true
                }

                // Clears devices and restarts discovery; results arrive through onDeviceFound
                // during the delay.
                this@AtvBoxManager.resetScanner()
                // time to scan
                delay(5000)
                // Pairing mode also attaches and connects a lone box, while scanDevices alone only
                // selects and stores it; with two boxes found in the 5000 ms, both give
                // MULTIPLE_DEVICES_FOUND and nothing connects.
                val res = if (forceEnterpairingMode) stopScanAndConnectIfDeviceFound() else scanDevices()

                CoroutineScope(Dispatchers.Main).launch {
                    // Set after every result, BOX_NOT_FOUND included.
                    connectingVisible.value = true
                }

                when (res) {
                    ScanResult.BOX_NOT_FOUND -> showMessageAsync(Message.BOX_NOT_FOUND)
                    ScanResult.SINGLE_DEVICE_FOUND -> showMessageAsync(Message.BOX_FOUND)
                    ScanResult.ALREADY_CONNECTED -> showMessageAsync(Message.ALREADY_CONNECTED)
                    ScanResult.MULTIPLE_DEVICES_FOUND -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            // Publishes a copy, so the next resetScanner does not clear the list shown.
                            foundDevices.value = devices.toMutableList()
                        }
                    }
                }
                // Cleared only after the result is dispatched, so calls that arrive during the
                // wait take the connect branch.
                scanning.set(false)
            } else {
                connection?.connect()
            }
        }
    }

    fun refreshDevice() {
        refreshBoxDevice()
    }

    fun disconnectAsync() {
        CoroutineScope(Dispatchers.IO).launch {
            connection?.disconnect()
        }
    }

    fun selectAndroidTvDevice(selectedIndex: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            // Drops the old link before device and connection may change.
            connection?.disconnect()
            // An index past the end falls back to the first box: with three devices, index 5 picks
            // devices[0]; with an empty list, device stays as it was.
            if (devices.size > selectedIndex) {
                device = devices[selectedIndex]
            } else if (devices.isNotEmpty()) {
                device = devices[0]
            }

            attachClient()
            connectToDevice(device)
            // device is now set, so needsDeviceScan is false and this connects the attached
            // controller without scanning.
            scanIfNeededAndConnect(false)
        }
    }

    fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event != null) {
            val keyCode = event.keyCode

            val action = event.action
            // Volume keys and delete are consumed on both down and up, so the phone does not
            // handle them; only ACTION_DOWN sends anything, and delete sends nothing.
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP || (keyCode == KeyEvent.KEYCODE_DEL)) {
                if (action == KeyEvent.ACTION_DOWN) {
                    CoroutineScope(Dispatchers.Default).launch {
                        if (event.keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                            // These strings equal Android's KEYCODE_VOLUME_UP and
                            // KEYCODE_VOLUME_DOWN values and are parsed back to Int in
                            // sendCommandAsync.
                            sendCommandAsync("24")
                        } else if (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                            sendCommandAsync("25")
                        }
                    }
                }
                return true
            }
        }
        return false
    }

    private fun sendCommandAsync(command: String) {
        // With no known box, the command is not sent; a forced pairing scan starts instead.
        if (needsDeviceScan()) {
            scanIfNeededAndConnectIfRequiredAsync(true, true)
        } else {
            CoroutineScope(Dispatchers.Default).launch {
                // command must be a decimal integer string, or toInt throws inside this coroutine.
                connection?.sendCommand(command.toInt())
            }
        }
    }

    fun sendCommand(command: String) {
        this.sendCommandAsync(command)
    }

    fun sendCommandStrings(commandStrings: List<String>) {
        CoroutineScope(Dispatchers.Default).launch {
            // Each sendCommand launches its own coroutine, so the 200 ms spaces out the launches
            // rather than finished sends.
            for (command in commandStrings) {
                this@AtvBoxManager.sendCommand(command)
                delay(200)
            }
        }
    }

    fun showLoading() {
        loadingVisible.value = true
    }

    fun dismissCertificateDialogIfNeeded() {
        CoroutineScope(Dispatchers.Main).launch {
            certificateDialogVisible.value = false
        }
    }

    private fun scanDevices(): ScanResult {
        // Discovery is stopped before devices is counted.
        scanner?.stop()

        return if (devices.isEmpty()) {
            ScanResult.BOX_NOT_FOUND
        } else if (devices.size == 1) {
            // we have found only one -> select
            device = devices[0]
            // The lone box counts as already connected only if a link is up and it is the box last
            // attached: connected to A and finding only A gives ALREADY_CONNECTED, while finding
            // only B stores B and gives SINGLE_DEVICE_FOUND.
            if (connection?.isConnected() == true) {
                if (device?.uri == connectedUri) {
                    ScanResult.ALREADY_CONNECTED
                } else {
                    connectToDevice(device)
                    ScanResult.SINGLE_DEVICE_FOUND
                }
            } else {
                connectToDevice(device)
                ScanResult.SINGLE_DEVICE_FOUND
            }
        } else {
            // device is left unchanged; the UI chooses a box through selectAndroidTvDevice.
            ScanResult.MULTIPLE_DEVICES_FOUND
        }
    }

    private fun stopScanAndConnectIfDeviceFound(): ScanResult {
        val scanResult = scanDevices()
        if (devices.size ==1) {
            // scanDevices set device without attaching it, so attachClient runs here to switch the
            // controller type before connecting.
            attachClient()
            CoroutineScope(Dispatchers.IO).launch {
                connection?.connect()
            }
        }
        return scanResult
    }

    /**
     * Forwards release() to the current controller, or returns null without one.
     */
    fun sendEnter() = connection?.release()

    /**
     * Duplicates are not filtered, so a box reported twice is listed twice.
     */
    override fun onDeviceFound(deviceInfo: DeviceInfo) {
        devices.add(deviceInfo)
    }

    /**
     * Changes, losses, scan end and errors are ignored; a lost box stays in devices until the next
     * resetScanner.
     */
    override fun onDeviceChanged(old: DeviceInfo?, info: DeviceInfo?) {
    }

    override fun onScanFinished() {
    }

    override fun onDeviceLost(deviceInfo: DeviceInfo) {
    }

    override fun onScanError(errorCode: Int) {
    }

    private fun resetScanner() {
        devices.clear()
        scanner?.stop()
        scanner = null
        scanner = DeviceScanner(context)
        // One main-looper handler is created once and reused for every new scanner.
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        scanner?.start(this, handler)
    }

    /**
     * What the keyboard view types into: each call goes to the connection current at that time, so
     * a reconnect is followed; with none, calls answer as InputConnectionAdapter does without a remote.
     */
    fun inputConnection(): RemoteInputConnection? = Proxy.newProxyInstance(RemoteInputConnection::class.java.classLoader, arrayOf(RemoteInputConnection::class.java)) { _, method, args ->
        connection?.let { method.invoke(it, *(args ?: emptyArray())) } ?: when (method.returnType) {
            // With no connection, Boolean methods return false, Int methods return -1 and all
            // others return null; args is null for methods without parameters, hence the empty
            // array.
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> -1
            else -> null
        }
    } as RemoteInputConnection

    /** One key event, down or up, as the touchpad and the gamepad send them. */
    fun sendKeyEvent(keyCode: Int, action: Int) = connection?.sendKeyEvent(keyCode, action)

    /**
     * Forwards the touch deltas to the current controller as a selection change; with no
     * connection, nothing is sent.
     */
    fun sendMouseMove(dX: Int, dY: Int) = connection?.updateSelection(dX, dY)
}
