// A stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served from Maven Central, and
// its service can't be reached from here), with only the members this app calls. It answers the defaults the app
// sets from its XML resource, and after fetchAndActivate() the values a test's own call put in
// StandInRemoteConfigServer. Completion goes through play-services-tasks, as in the real library.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

/** The values the remote service would send; only a test's own call sets them. */
object StandInRemoteConfigServer {
    private val values = mutableMapOf<String, String>()

    @Synchronized fun set(key: String, value: Any) { values[key] = value.toString() }
    @Synchronized fun clear() = values.clear()
    @Synchronized internal fun snapshot(): Map<String, String> = values.toMap()
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        private var interval = 43200L
        fun setMinimumFetchIntervalInSeconds(duration: Long): Builder { interval = duration; return this }
        fun build() = FirebaseRemoteConfigSettings(interval)
    }
}

class FirebaseRemoteConfig private constructor(private val context: Context) {
    private val defaults = mutableMapOf<String, String>()
    private val active = mutableMapOf<String, String>()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    /** Reads a `<defaultsMap>` of `<entry><key/><value/></entry>` from res/xml. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val parsed = mutableMapOf<String, String>()
        val parser = context.resources.getXml(resourceId)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> key?.let { parsed[it] = parser.text.trim() }
                }
                XmlPullParser.END_TAG -> tag = null
            }
        }
        parser.close()
        synchronized(this) { defaults.clear(); defaults.putAll(parsed) }
        return Tasks.forResult(null)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Fetches what the stand-in server holds and makes it active; true when that changed the active values. */
    fun fetchAndActivate(): Task<Boolean> {
        // Ignores minimumFetchIntervalInSeconds, so every call fetches, while the library serves
        // cached values within that interval.
        val fetched = StandInRemoteConfigServer.snapshot()
        val changed = synchronized(this) {
            val before = active.toMap()
            active.clear(); active.putAll(fetched)
            before != fetched
        }
        return Tasks.forResult(changed)
    }

    /**
     * Only "true" and "1" count here, while the library also accepts t, yes, y and on, in any
     * case.
     */
    fun getBoolean(key: String): Boolean = value(key)?.let { it == "true" || it == "1" } ?: false

    fun getLong(key: String): Long = value(key)?.toLongOrNull() ?: 0L

    @Synchronized
    private fun value(key: String): String? = active[key] ?: defaults[key]

    companion object {
        @Volatile
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance ?: synchronized(this) {
            instance ?: FirebaseRemoteConfig(FirebaseApp.getInstance().applicationContext).also { instance = it }
        }
    }
}
