// A stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common, not served from Maven Central,
// like the Firebase services that use it). It only holds the application context that the stand-in services
// read; FirebaseInitProvider sets it at start, as the real library's provider does.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        @Volatile
        private var default: FirebaseApp? = null

        /**
         * Never null here, unlike the library without an options resource.
         */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp = synchronized(this) {
            default ?: FirebaseApp(context.applicationContext ?: context).also { default = it }
        }

        @JvmStatic
        fun getInstance(): FirebaseApp = default
            ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process")
    }
}
