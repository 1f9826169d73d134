/*
 * Sets up app-wide services for the remote: the ads text and unit IDs, analytics, the EPG
 * repository and preferences are each created lazily on first use. onCreate publishes this object
 * through the companion so static callers can reach its preferences, then initializes TLS.
 */
package dev.renlalin.bboxremote

import app.base.BaseApplication
import app.config.AdsConfig
import app.epg.EpgProvider
import app.epg2.EpgManager
import app.prefs.BoxRemotePrefs
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import tls.TlsManager

/**
 * The companion's lateinit instance is assigned in onCreate, so the static prefs accessor
 * throws UninitializedPropertyAccessException if read before then.
 */
class RemoteApplication : BaseApplication() {

    /**
     * Built on first access by EpgProvider, with this application as its context.
     */
    val epgManager: EpgManager by lazy {
        EpgProvider.getRepository(this)
    }
    private val prefs: BoxRemotePrefs by lazy {
        BoxRemotePrefs(this)
    }

    /**
     * Resources are read once, on first access, and passed by position, so their order must match
     * the parameter order of AdsConfig.
     */
    override val adsConfig: AdsConfig by lazy {
        AdsConfig(
        getString(R.string.ads_images),
        getString(R.string.ads_paused),
        getString(R.string.ads_ads_can_close),
        getString(R.string.ads_ads_cannot_close),
        getString(R.string.ads_skipping),
        getString(R.string.ads_skip_ad),
        getString(R.string.ads_server_list),
        getString(R.string.ads_starting_free_player),
        getString(R.string.ads_connected_with_pro),
        getString(R.string.ads_disconnect_triggered_by_user),
        getString(R.string.ads_not_connected),
        getString(R.string.ads_connection_lost),
        getString(R.string.ads_server_not_enabled),
        getString(R.string.ads_connected_androidtv_no_ads),
        getString(R.string.vungle_app_id),
        getString(R.string.max_interstitial_ad_unit_id),
        getString(R.string.max_banner_ad_unit_id),
        getString(R.string.max_rewarded_ad_unit_id),
        )}

    private val appName by lazy {
        getString(R.string.app_name)
    }


    override val firebaseAnalytics: FirebaseAnalytics? by lazy {
        FirebaseAnalytics.getInstance(this)
    }

    companion object {
        lateinit var instance: RemoteApplication
            private set

        /**
         * Reads the instance's private lazy prefs, so every caller shares one BoxRemotePrefs.
         */
        val prefs: BoxRemotePrefs
            get() = instance.prefs
    }

    private val crashlytics by lazy {
        FirebaseCrashlytics.getInstance()
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned only after the base class's onCreate has finished.
        instance = this
        TlsManager.initialize(applicationContext)
    }
}
