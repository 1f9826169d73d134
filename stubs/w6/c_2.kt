/*
 * Stand-in for the rating-dialog library's builder (not served by any registry here), under the
 * shrunk names the app calls: it keeps the texts it is given and C() shows one plain dialog that
 * asks for a rating, with "rate now", "later" and "never" buttons. "Rate now" opens the app's
 * store page; the store review flow (F().h) only runs its callback. The library's own launch and
 * day thresholds (o, m, p, n) are kept but not counted.
 */
package w6

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import a7.b_2
import a7.d_2

class c_2(private val activity: AppCompatActivity) {
    private val texts = HashMap<String, Int>()
    private var feedback: b_2? = null

    fun o(launches: Int) = this
    fun m(days: Int) = this
    fun p(remindLaunches: Int) = this
    fun n(remindDays: Int) = this
    fun t(threshold: d_2) = this
    fun v(enabled: Boolean) = this
    fun e(enabled: Boolean) = this
    fun k(mail: b_2) = apply { feedback = mail }
    fun r(title: Int) = apply { texts["title"] = title }
    fun y(message: Int) = apply { texts["message"] = message }
    fun l(yes: Int) = this
    fun f(rateNow: Int) = apply { texts["now"] = rateNow }
    fun x(later: Int) = apply { texts["later"] = later }
    fun w(never: Int) = apply { texts["never"] = never }
    fun s(no: Int) = this
    fun g(feedback: Int) = this
    fun q(cancel: Int) = this
    fun j(noMore: Int) = this
    fun i(noRemind: Int) = this
    fun E(chooserTitle: Int) = this

    /** The store's in-app review flow. */
    fun F() = Review()

    inner class Review {
        fun h(onDone: () -> Unit) = this@c_2.also { onDone() }
    }

    /** Shows the rating dialog built from the texts given. */
    fun C() {
        val builder = AlertDialog.Builder(activity)
        texts["title"]?.let { builder.setTitle(it) }
        texts["message"]?.let { builder.setMessage(it) }
        texts["now"]?.let { builder.setPositiveButton(it) { _, _ -> openStore() } }
        texts["later"]?.let { builder.setNeutralButton(it, null) }
        texts["never"]?.let { builder.setNegativeButton(it, null) }
        builder.show()
    }

    private fun openStore() {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
        } catch (e: ActivityNotFoundException) {
            // no store on this device
        }
    }
}
