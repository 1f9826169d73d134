/*
 * Loads settings from Firebase Remote Config and publishes them as one RemoteConfig snapshot
 * through LiveData. Each refresh registers the bundled XML defaults and sets a one-hour minimum
 * fetch interval, then fetches and activates. On success it reads every key into a new
 * RemoteConfig and sets it as the LiveData value. Observers receive nothing until the first
 * successful fetch, and a failed fetch leaves the last published value unchanged.
 */
package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.config.RemoteConfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import dev.renlalin.boxremote.R

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings as RemoteConfigSettings

class RemoteConfigFetcher {

    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    private val mutableConfigValues = MutableLiveData<RemoteConfig>()
    val configValues: LiveData<RemoteConfig> get() = mutableConfigValues

    private fun fetchConfig() {
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // 3600 seconds means that within an hour of the last fetch, fetchAndActivate serves cached
        // values instead of contacting the server.
        val configSettings = RemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // getLong(...).toInt() keeps only the low 32 bits, so a remote value above
                    // Int.MAX_VALUE changes sign or magnitude.
                    val remoteConfigValue = RemoteConfig(
                        inAppUpdate = remoteConfig.getBoolean("in_app_update"),
                        inAppReview = remoteConfig.getBoolean("in_app_review"),
                        adMode = remoteConfig.getLong("ad_mode").toInt(),
                        cmp = remoteConfig.getLong("cmp").toInt(),
                        adLoadingTimeout = remoteConfig.getLong("ad_loading_timeout"),
                        channelsVersion = remoteConfig.getLong("channels_version").toInt(),
                        showInterstitial = remoteConfig.getBoolean("show_interstitial"),
                        nbStartsBeforeShowInterstitial = remoteConfig.getLong("nb_starts_before_show_interstitial").toInt(),
                        showThumbnailAd = remoteConfig.getBoolean("show_thumbnail_ad"),
                        interstitialAdInterval = remoteConfig.getLong("interstitial_ad_interval").toInt()
                    )
                    // setValue must run on the main thread, which is where a task listener added
                    // without an executor is called.
                    mutableConfigValues.value = remoteConfigValue
                }
            }
    }

    /**
     * Calling refresh again within the fetch interval republishes the cached values rather than
     * new server values.
     */
    fun refresh() {
        fetchConfig()
    }

    companion object
}
