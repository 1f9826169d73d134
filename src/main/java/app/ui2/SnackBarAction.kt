package app.ui2

import android.view.View
import e9.Unit
import q9.ActionCallback

data class SnackBarAction(val message: String, val action: ActionCallback<Unit>) {
    /**
     * Built once per instance, so every click runs the same callback.
     */
    val clickListener: View.OnClickListener = View.OnClickListener { action.invoke() }
}
