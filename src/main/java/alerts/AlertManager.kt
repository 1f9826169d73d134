package alerts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Raises the app's alert dialog: MainActivity observes alerts() and opens the alert dialog with
 * the alert's title and message when its type is [TYPE_DIALOG].
 */
object AlertManager {

    const val TYPE_DIALOG = 0

    data class Alert(val type: Int, val title: String?, val message: String?)

    /**
     * LiveData keeps only the latest alert and hands it again to each new observer.
     */
    private val alerts = MutableLiveData<Alert?>()

    fun alerts(): LiveData<Alert?> = alerts

    /** Shows a dialog with this title and message; call on the main thread. */
    fun show(title: String?, message: String?) {
        // LiveData.setValue throws when called off the main thread.
        alerts.value = Alert(TYPE_DIALOG, title, message)
    }
}
