/*
 * Receives link events from a RemoteDevice and turns the few it acts on into calls on the
 * RemoteAtv that owns it; all other callbacks are empty. Connecting and dropping show a short
 * toast, and a drop also asks RemoteAtv for a bounded retry. The setup stage asks RemoteAtv to
 * show its loading state, and editor info from the box is passed on as an IME event.
 */
package remote.input

import android.os.Bundle
import android.view.inputmethod.CompletionInfo
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import android.widget.Toast
import atv.remote.RemoteDevice
import dev.renlalin.bboxremote.R
import dev.renlalin.bboxremote.RemoteApplication

class DeviceEventListener(private val remote: RemoteAtv) : RemoteDevice.Callback() {


    override fun onMessage(
        device: RemoteDevice?,
        message: String?,
        responses: Map<String?, String?>?,
        bytes: ByteArray?
    ) {
    }

    override fun onProgress(device: RemoteDevice?, state: Int) {
    }

    override fun onLevel(device: RemoteDevice?, count: Int) {
    }

    override fun onInfo(device: RemoteDevice?, what: Int, bundle: Bundle?) {
    }

    override fun onCompletions(device: RemoteDevice?, completions: Array<out CompletionInfo?>?) {

    }

    override fun onIndex(device: RemoteDevice?, code: Int) {
    }

    override fun onConnected(device: RemoteDevice) {
        Toast.makeText(remote.context, RemoteApplication.instance.resources.getString(R.string.connected, device.deviceInfo.name), Toast.LENGTH_SHORT).show()
    }

    override fun onDisconnected(device: RemoteDevice?) {
        Toast.makeText(remote.context, RemoteApplication.instance.resources.getString(R.string.disconnected, device?.deviceInfo?.name), Toast.LENGTH_SHORT)
            .show()
        // The retry count lives in RemoteAtv, so repeated drops stop rescanning after three
        // attempts in a row (see retryConnect).
        remote.retryConnect()
    }

    override fun onSetup(device: RemoteDevice?) {
        remote.showCodeDialog()
    }

    override fun onRecordStop(device: RemoteDevice?) {
    }

    override fun onStateChanged(device: RemoteDevice?, flag: Boolean) {
    }

    override fun onStarted(device: RemoteDevice?) {
    }

    override fun onError(device: RemoteDevice?, exception: Exception?) {
    }

    override fun onConnectFailed(device: RemoteDevice?) {
    }

    override fun onDisconnect(device: RemoteDevice?) {
        // Unlike onDisconnected, this callback asks the box manager to disconnect and does not
        // retry.
        remote.stopBox()

    }

    override fun onEditorInfo(
        device: RemoteDevice,
        info: EditorInfo?,
        restarting: Boolean,
        extractedText: ExtractedText?
    ) {
        // The leading true and the extracted text travel with the editor info; the restarting flag
        // is not passed on.
        remote.notifyEditorInfo(Triple(true, info, extractedText))
    }

    override fun onRecordStart(device: RemoteDevice?) {
    }

    override fun onIdle(device: RemoteDevice?) {
    }


}
