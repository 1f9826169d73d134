package app.ui2

/**
 * Messages to show in a snackbar, each with an optional action.
 */
sealed class SpeechResult {
    /**
     * Each subtype names its text differently. A null action means no snackbar button.
     */
    data class Error(val errorMessage: String, val action: SnackBarAction? = null) : SpeechResult()
    data class Warning(val warningMessage: String, val action: SnackBarAction? = null) : SpeechResult()
    data class Message(val message: String, val action: SnackBarAction? = null) : SpeechResult()
    data class Success(val successMessage: String, val action: SnackBarAction? = null) : SpeechResult()
}
