package app.billing

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.StandInPlayStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingManagerTest {

    private fun product(id: String) = ProductDetails(
        id, BillingClient.ProductType.SUBS, "$id title", "$id description",
        listOf(ProductDetails.SubscriptionOfferDetails("$id-offer",
            ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase("1,99 €"))))),
    )

    /** Drives the main looper until the LiveData has published `count` values (the IO hops run meanwhile). */
    private fun <T> awaitValues(live: LiveData<T>, count: Int): List<T> {
        val seen = mutableListOf<T>()
        // observeForever also delivers the value the LiveData already holds, so that value counts
        // at once.
        live.observeForever { seen.add(it) }
        // Gives up after 5 s and returns what was seen, so a missing value fails the assertion
        // instead of hanging the test.
        val deadline = System.currentTimeMillis() + 5000
        while (seen.size < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives the IO work time to finish before the next looper pass.
            Thread.sleep(10)
        }
        return seen
    }

    @Test
    fun productsReachTheManagerAndAnUnverifiedPurchaseStaysUnpaid() {
        val monthly = product("monthly_sub")
        StandInPlayStore.setProducts(listOf(monthly, product("lifetime")))
        StandInPlayStore.setPurchases(emptyList())
        val context = RuntimeEnvironment.getApplication()

        val manager = BillingManager.getOrCreate(context, PurchaseSecurity(context))

        // Only the app's subscription ids are asked for, so the other product stays out.
        assertEquals(listOf(monthly), awaitValues(manager.productDetails, 1).last())
        assertEquals(PurchaseState(isPurchased = false), awaitValues(manager.purchaseState, 1).last())

        // A purchased subscription whose signature does not verify (no key is set) is still not purchased.
        StandInPlayStore.setPurchases(listOf(Purchase(
            """{"productId":"monthly_sub","purchaseToken":"token-1","purchaseState":0}""", "c2lnbmF0dXJl")))
        manager.queryPurchases()
        // The new observer first gets the current unpaid state, then the one after queryPurchases:
        // two values.
        val states = awaitValues(manager.purchaseState, 2)
        assertEquals(2, states.size)
        assertFalse(states.last().isPurchased)
        // The store's purchase list is static; emptying it keeps this purchase out of later tests.
        StandInPlayStore.setPurchases(emptyList())
    }

    @Test
    fun theAppVerifierRejectsEveryPurchaseWithoutAKey() {
        val context = RuntimeEnvironment.getApplication()
        val security = PurchaseSecurity(context)

        assertEquals("", security.getPublicKey())
        assertFalse(security.verifyPurchase(security.getPublicKey(), """{"productId":"monthly_sub"}""", "c2lnbmF0dXJl"))
        // A key that is not a valid RSA key is a failed check, not a crash.
        assertFalse(security.verifyPurchase("bm90IGEga2V5", """{"productId":"monthly_sub"}""", "c2lnbmF0dXJl"))
    }
}
