package app.billing

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import com.android.billingclient.api.ProductDetails

/**
 * Main billing manager that provides access to subscription state.
 * Uses BillingClientWrapper internally for actual billing operations.
 */
class BillingManager private constructor(
    context: Context,
    security: PurchaseVerifier
) {
    
    // Subscription SKUs
    object SubscriptionSkus {
        val skus = listOf("monthly_sub", "yearly_sub")
    }
    
    // Internal billing client wrapper
    private var billingClient: BillingClientWrapper? = BillingClientWrapper.getInstance(context, security)
    
    // Expose LiveData from the wrapper
    val productDetails: LiveData<List<ProductDetails>> = billingClient!!.getProductDetails()
    /**
     * Both LiveData fields come from the wrapper built above, so this property must stay declared
     * after billingClient.
     */
    val purchaseState: LiveData<PurchaseState> = billingClient!!.getPurchaseState()

    init {
        billingClient?.start()
    }
    
    /**
     * Launch purchase flow for the given product details
     */
    fun launchPurchaseFlow(activity: Activity, productDetails: ProductDetails) {
        // The safe call turns this into a no-op if billingClient is null.
        billingClient?.launchPurchaseFlow(activity, productDetails)
    }
    
    /**
     * Query existing purchases
     */
    fun queryPurchases() {
        billingClient?.queryActiveSubscriptions()
    }
    
    /**
     * Disconnect the billing client
     */
    fun disconnect() {
        billingClient?.disconnect()
    }
    
    companion object {
        @Volatile
        private var instance: BillingManager? = null
        
        /**
         * Get or create the singleton instance of BillingManager
         */
        fun getOrCreate(context: Context, security: PurchaseVerifier): BillingManager {
            // Double-checked locking: the volatile read skips the lock once the instance exists.
            return instance ?: synchronized(this) {
                // Checked again under the lock so two threads racing here build only one manager.
                instance ?: BillingManager(context, security).also { instance = it }
            }
        }
    }
}
