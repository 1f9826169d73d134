package app.base

import android.app.Application
import app.config.AdsConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The application base: the app gives its ad ids and analytics; the network operator and the box
 * model are recorded as analytics user properties.
 */
abstract class BaseApplication : Application() {

    abstract val adsConfig: AdsConfig

    /**
     * May be null; then setNetworkOperator records nothing.
     */
    abstract val firebaseAnalytics: FirebaseAnalytics?

    override fun onCreate() {
        super.onCreate()
        // The Firebase stand-ins read their context from the default app.
        FirebaseApp.initializeApp(this)
    }

    fun setNetworkOperator(operatorName: String, boxModel: String) {
        // With no analytics instance, both properties are skipped without error.
        firebaseAnalytics?.setUserProperty("network_operator", operatorName)
        firebaseAnalytics?.setUserProperty("box_model", boxModel)
    }
}
