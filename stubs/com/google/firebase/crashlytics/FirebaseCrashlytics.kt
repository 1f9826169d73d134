// A stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served from Maven Central,
// and its service can't be reached from here): log lines and exceptions are recorded locally, in memory.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    private val lines = mutableListOf<String>()
    private val exceptions = mutableListOf<Throwable>()

    /**
     * Unbounded here, while the library keeps only the latest 64 kB.
     */
    @Synchronized
    fun log(message: String) {
        lines.add(message)
    }

    @Synchronized
    fun recordException(throwable: Throwable) {
        exceptions.add(throwable)
    }

    /** What was recorded so far: log lines, then exceptions. */
    @Synchronized
    fun recorded(): Pair<List<String>, List<Throwable>> = lines.toList() to exceptions.toList()

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
