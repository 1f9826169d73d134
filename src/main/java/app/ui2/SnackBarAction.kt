/*
 * Pairs a snackbar message with the action its button runs, wrapped as a click listener.
 */
package app.ui2

import android.view.View
import kotlin.Function0 as ActionCallback

data class SnackBarAction(val message: String, val action: ActionCallback<Unit>) {
    val clickListener: View.OnClickListener = View.OnClickListener { action.invoke() }
}
