/*
 * Stand-in for the rating-dialog library's builder (not served by any registry here), under the
 * shrunk names the app calls: it keeps the texts it is given and C() shows one plain dialog that
 * asks for a rating, with "rate now", "later" and "never" buttons. "Rate now" opens the app's
 * store page; the store review flow (F().h) only runs its callback. In its own prefs it counts
 * the launches (each start's C()) and the days since the first launch: C() shows the dialog only
 * once both reach the launch and day thresholds (o, m); after "later" the count starts again
 * against the remind thresholds (p, n); after "never" or "rate now" it shows no more.
 */
package w6

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import a7.b_2
import a7.d_2
import java.util.concurrent.TimeUnit

class c_2(private val activity: AppCompatActivity) {
    private val texts = HashMap<String, Int>()
    private var feedback: b_2? = null
    private val prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    private var launches = 0
    private var days = 0
    private var remindLaunches = 0
    private var remindDays = 0

    fun o(launches: Int) = apply { this.launches = launches }
    fun m(days: Int) = apply { this.days = days }
    fun p(remindLaunches: Int) = apply { this.remindLaunches = remindLaunches }
    fun n(remindDays: Int) = apply { this.remindDays = remindDays }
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

    /** Counts this launch; shows the rating dialog built from the texts given once the thresholds are met. */
    fun C() {
        if (prefs.getBoolean(DONE, false)) return
        val now = System.currentTimeMillis()
        val count = prefs.getInt(LAUNCHES, 0) + 1
        val first = prefs.getLong(FIRST_LAUNCH, now)
        prefs.edit().putInt(LAUNCHES, count).putLong(FIRST_LAUNCH, first).apply()
        val reminded = prefs.getBoolean(REMINDED, false)
        if (count < (if (reminded) remindLaunches else launches)) return
        if (now - first < TimeUnit.DAYS.toMillis((if (reminded) remindDays else days).toLong())) return
        val builder = AlertDialog.Builder(activity)
        texts["title"]?.let { builder.setTitle(it) }
        texts["message"]?.let { builder.setMessage(it) }
        texts["now"]?.let { builder.setPositiveButton(it) { _, _ -> done(); openStore() } }
        texts["later"]?.let {
            builder.setNeutralButton(it) { _, _ ->
                prefs.edit().putInt(LAUNCHES, 0).putLong(FIRST_LAUNCH, System.currentTimeMillis()).putBoolean(REMINDED, true).apply()
            }
        }
        texts["never"]?.let { builder.setNegativeButton(it) { _, _ -> done() } }
        builder.show()
    }

    private fun done() = prefs.edit().putBoolean(DONE, true).apply()

    private fun openStore() {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
        } catch (e: ActivityNotFoundException) {
            // no store on this device
        }
    }

    companion object {
        const val PREFS = "rating_prompt"
        const val LAUNCHES = "launches"
        const val FIRST_LAUNCH = "first_launch"
        private const val REMINDED = "reminded"
        private const val DONE = "done"
    }
}
