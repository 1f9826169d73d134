package adapters

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter
import app.billing.PurchaseState
import dev.renlalin.bboxremote.R

object ItemBindingAdapters {
    /**
     * The settings rows that depend on the subscription: "My subscription" shows only while a
     * subscription is active; the ad rows (remove ads, ad consent) only while none is. An unknown
     * state (null) counts as none.
     */
    @JvmStatic
    @BindingAdapter("purchaseState")
    fun bindPurchaseState(row: LinearLayoutCompat, state: PurchaseState?) {
        // A null state counts as not purchased, so the ad rows show and "My subscription" hides
        // until a purchase is confirmed.
        val purchased = state?.isPurchased == true
        val shown = if (row.id == R.id.manage_subscription) purchased else !purchased
        row.visibility = if (shown) View.VISIBLE else View.GONE
    }
}
