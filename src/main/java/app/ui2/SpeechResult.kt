package app.ui2

/**
 * Messages to show in a snackbar, each with an optional action.
 */
sealed class SpeechResult {
    /**
     * A null action means no snackbar button.
     */
    data class Error(val message: String, val action: SnackBarAction? = null) : SpeechResult()
    data class Warning(val message: String, val action: SnackBarAction? = null) : SpeechResult()
    data class Info(val message: String, val action: SnackBarAction? = null) : SpeechResult()
    data class Success(val message: String, val action: SnackBarAction? = null) : SpeechResult()
}
