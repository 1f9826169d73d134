// A stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served from Maven Central, and
// its service can't be reached from here): events are recorded locally, in memory, and nowhere sent.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    private val logged = mutableListOf<Pair<String, Bundle?>>()

    /**
     * Records any name, while the library drops events whose names are invalid.
     */
    @Synchronized
    fun logEvent(name: String, params: Bundle?) {
        logged.add(name to params)
    }

    private val userProperties = mutableMapOf<String, String?>()

    @Synchronized
    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    /** The events logged so far, oldest first. */
    @Synchronized
    fun events(): List<Pair<String, Bundle?>> = logged.toList()

    companion object {
        @Volatile
        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance ?: synchronized(this) {
            instance ?: FirebaseAnalytics().also { instance = it }
        }
    }
}
