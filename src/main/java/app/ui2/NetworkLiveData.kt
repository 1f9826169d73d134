/*
 * Reports Wi-Fi availability, and tracks it only while the LiveData has active observers. On
 * activation it posts the current state read from the active network. It then registers a
 * Wi-Fi-only callback that posts true or false as networks become available or are lost. On
 * deactivation it unregisters that callback. Values are posted rather than set, because the
 * callbacks may run off the main thread.
 */
package app.ui2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData

/**
 * Emits whether a Wi-Fi network is available.
 */
class NetworkLiveData(private val context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private lateinit var networkCallback: ConnectivityManager.NetworkCallback

    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                refreshConnectivity()
            }
        }
    }


    init {
        // The callback is built once here, so onActive and onInactive register and unregister the
        // same instance.
        networkCallback = ConnectivityCallback(this)
    }

    fun refreshConnectivity() {
        // The result is false when there is no active network, when the network is not Wi-Fi, or
        // when it is neither connected nor connecting.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        postValue(
            activeNetworkInfo != null &&
                    activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI &&
                    activeNetworkInfo.isConnectedOrConnecting
        )
    }

    @RequiresApi(21)
    class ConnectivityCallback(private val liveData: NetworkLiveData) : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            liveData.postValue(true)
        }

        override fun onLost(network: Network) {
            liveData.postValue(false)
        }
    }

    override fun onActive() {
        super.onActive()
        refreshConnectivity()
        val builder = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        connectivityManager.registerNetworkCallback(builder.build(), networkCallback)

    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
