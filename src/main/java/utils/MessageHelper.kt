package utils

import app.ui2.SpeechResult

/** The messages MainActivity shows, as the snackbar results BaseActivity.showMessage takes. */
object MessageHelper {
    /**
     * The two helpers differ only in the result type: Error here, Warning for NoInternet.
     */
    fun Error(message: String): SpeechResult = SpeechResult.Error(message)

    /** No internet (Wi-Fi lost). */
    fun NoInternet(message: String): SpeechResult = SpeechResult.Warning(message)
}
