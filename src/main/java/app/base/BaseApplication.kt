package app.base

import android.app.Application
import app.config.AdsConfig
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The application base: the app gives its ad ids and analytics; the network operator and the box
 * model are recorded as analytics user properties.
 */
abstract class BaseApplication : Application() {

    abstract val adsConfig: AdsConfig

    abstract val firebaseAnalytics: FirebaseAnalytics?

    fun setNetworkOperator(operatorName: String, boxModel: String) {
        firebaseAnalytics?.setUserProperty("network_operator", operatorName)
        firebaseAnalytics?.setUserProperty("box_model", boxModel)
    }
}
