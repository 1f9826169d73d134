package remote.input

import app.discovery.DeviceInfo
import ime.protocol.RemoteInputConnection

/**
 * Carries the target device and the connection lifecycle on top of the remote input-connection
 * contract.
 */
abstract class RemoteController(

) : RemoteInputConnection {
    var device: DeviceInfo? = null

    abstract suspend fun connect()

    abstract suspend fun disconnect()

    abstract fun isConnected(): Boolean

    abstract fun release()

    abstract fun sendCommand(command: Int)

    abstract fun sendCode(code: String)

    /** One key event, down or up (the touchpad's and the gamepad's); RemoteAtv sends it from updateSelection. */
    open fun sendKeyEvent(keyCode: Int, action: Int) = updateSelection(keyCode, action)

}
