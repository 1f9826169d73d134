/*
 * Wraps the Play Billing client for subscriptions and publishes the results as two LiveData
 * streams: the list of product details and a purchased or not purchased flag. start() builds the
 * client and opens the connection. A successful setup then fires a purchase history query, a
 * product details query and an active subscription query, and their callbacks feed the LiveData.
 * Purchases from queries or from the purchase flow go through the same filter: only PURCHASED ones
 * with a verified signature count. If any pass, the flag becomes true and those purchases are
 * acknowledged.
 */
package app.billing

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The constructor is private, so instances come only from getInstance. The class implements both
 * billing listeners, so it receives purchase updates and connection events itself.
 */
class BillingClientWrapper private constructor(
    private val context: Context,
    private val security: PurchaseVerifier,
) : PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * Assigned only in initializeBillingClient. Any member that touches it before start() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var playStoreBillingClient: BillingClient
    /**
     * Exposed read-only through getProductDetails and written only from Main-dispatcher
     * coroutines.
     */
    private val productDetailsLiveData = MutableLiveData<List<ProductDetails>>()
    /**
     * Holds the last result of processPurchasesAsync and is exposed read-only through
     * getPurchaseState.
     */
    private val purchaseStateLiveData = MutableLiveData<PurchaseState>()

    companion object {
        // Volatile lets the unlocked first read in getInstance see an instance that another thread
        // published.
        @Volatile
        private var instance: BillingClientWrapper? = null

        // Uses double-checked locking, so the first caller's context and verifier are kept and the
        // arguments of later calls are ignored.
        fun getInstance(context: Context, security: PurchaseVerifier): BillingClientWrapper {
            return instance ?: synchronized(this) {
                instance ?: BillingClientWrapper(context, security).also { instance = it }
            }
        }
    }

    /**
     * Only purchases with isAcknowledged false are sent. The returned Job finishes once the
     * requests are issued, and each result arrives later in onAcknowledgePurchaseResult.
     */
    private fun acknowledgeNonConsumablePurchasesAsync(nonConsumables: List<Purchase>): Job {
        return CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            for (purchase in nonConsumables) {
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()

                    playStoreBillingClient.acknowledgePurchase(
                        acknowledgePurchaseParams
                    ) { billingResult ->
                        onAcknowledgePurchaseResult(
                            acknowledgePurchaseParams, billingResult
                        )
                    }
                }
            }
        }
    }

    private fun onAcknowledgePurchaseResult(
        params: AcknowledgePurchaseParams,
        billingResult: BillingResult
    ) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {

            }

            else -> {
            }
        }
    }

    /**
     * Queries the subscription purchase history on an IO coroutine and hands the result to
     * onPurchaseHistoryResult.
     */
    private fun clearBillingCacheAsync() {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            playStoreBillingClient.queryPurchaseHistoryAsync(
                QueryPurchaseHistoryParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            ) { billingResult, purchaseHistoryRecordList ->
                onPurchaseHistoryResult(
                    billingResult, purchaseHistoryRecordList
                )
            }
        }
    }

    private fun onPurchaseHistoryResult(
        billingResult: BillingResult,
        purchaseHistoryRecordList: List<PurchaseHistoryRecord?>?
    ) {
    }

    /**
     * A connection is started only when the client is not ready, so repeated calls while connected
     * do nothing. Setup and disconnect events come back to this object's listener methods.
     */
    private fun connectToPlayBillingServiceAsync() {
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            if (!playStoreBillingClient.isReady) {
                playStoreBillingClient.startConnection(this@BillingClientWrapper)
            }
        }
    }

    /**
     * setListener(this) routes purchase flow results to onPurchasesUpdated. The connection attempt
     * starts right after the client is built.
     */
    private fun initializeBillingClient() {
        playStoreBillingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        connectToPlayBillingServiceAsync()
    }

    /**
     * Passes the purchase's raw JSON and signature, along with the key from the verifier, to the
     * verifier's check.
     */
    private fun verifySignature(purchase: Purchase): Boolean {
        return security.verifyPurchase(
            security.getPublicKey(), purchase.originalJson, purchase.signature
        )
    }

    /**
     * A disconnected service triggers a reconnect and returns false, so the caller skips this
     * round. A later successful setup queries again from onBillingSetupFinished.
     */
    private fun isSubscriptionsSupported(): Boolean {
        val billingResult = playStoreBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        return when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                true
            }

            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                connectToPlayBillingServiceAsync()
                false
            }

            else -> {
                false
            }
        }
    }

    /**
     * Example: one PURCHASED purchase that verifies, one PURCHASED purchase that fails
     * verification and one PENDING purchase leave one valid purchase, so the flag becomes true and
     * one acknowledgement is attempted. An empty input sets the flag to false.
     */
    private fun processPurchasesAsync(purchasesResult: List<Purchase>): Job {
        return CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            val validPurchases = mutableListOf<Purchase>()
            for (purchase in purchasesResult) {
                when (purchase.purchaseState) {
                    Purchase.PurchaseState.PURCHASED -> {
                        if (verifySignature(purchase)) {
                            validPurchases.add(purchase)
                        }
                    }

                    Purchase.PurchaseState.PENDING -> {
                    }
                }
            }
            // The LiveData value setter must run on the main thread, hence the switch to Main
            // before writing.
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                if (validPurchases.isEmpty()) {
                    purchaseStateLiveData.value = PurchaseState(isPurchased = false)
                } else {
                    purchaseStateLiveData.value = PurchaseState(isPurchased = true)
                    acknowledgeNonConsumablePurchasesAsync(validPurchases)
                }
            }
        }
    }

    /**
     * Every SKU is requested as a SUBS product in a single query.
     */
    private fun queryProductDetailsAsync(skuList: List<String>) {
        val productList = skuList.map { sku ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(sku)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        playStoreBillingClient.queryProductDetailsAsync(
            queryProductDetailsParams
        ) { billingResult, productDetailsList ->
            onProductDetailsResponse(
                billingResult, productDetailsList
            )
        }
    }

    private fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: List<ProductDetails>?
    ) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // On OK the list is posted as given, and a null list is stored as null.
                CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                    productDetailsLiveData.value = productDetailsList
                }
            }
            else -> {
            }
        }
    }

    /**
     * Ends the client's connection to the billing service.
     */
    fun disconnect() {
        playStoreBillingClient.endConnection()
    }

    fun getProductDetails(): LiveData<List<ProductDetails>> {
        return productDetailsLiveData
    }

    fun getPurchaseState(): LiveData<PurchaseState> {
        return purchaseStateLiveData
    }

    override fun onBillingServiceDisconnected() {
        connectToPlayBillingServiceAsync()
    }

    /**
     * On OK, the three requests below are issued back to back, and their callbacks may arrive in
     * any order.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                clearBillingCacheAsync()
                queryProductDetailsAsync(BillingManager.SubscriptionSkus.skus)
                queryActiveSubscriptions()
            }

            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
            }

            else -> {
            }
        }
    }

    /**
     * Public so callers can refresh the purchase flag. It issues no query when the subscription
     * feature check fails.
     */
    fun queryActiveSubscriptions() {
        if (isSubscriptionsSupported()) {
            playStoreBillingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            ) { billingResult, purchaseList ->
                onPurchasesResponse(
                    billingResult, purchaseList
                )
            }
        }
    }

    /**
     * Only an OK response reaches processPurchasesAsync, so a failed query leaves the current
     * purchase flag unchanged.
     */
    private fun onPurchasesResponse(
        billingResult: BillingResult,
        purchaseList: List<Purchase>
    ) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                processPurchasesAsync(purchaseList)
            }

            else -> {

            }
        }
    }

    /**
     * On OK, a null purchase list is ignored. ITEM_ALREADY_OWNED re-queries active subscriptions
     * so the flag reflects the subscription already held.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult, purchases: MutableList<Purchase>?
    ) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                purchases?.let {
                    processPurchasesAsync(purchases)
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                queryActiveSubscriptions()
            }

            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                connectToPlayBillingServiceAsync()
            }

            else -> {
            }
        }
    }

    /**
     * Uses the offer token of the first subscription offer. When subscriptionOfferDetails is null,
     * no billing flow is launched.
     */
    fun launchPurchaseFlow(activity: Activity, productDetails: ProductDetails) {
        val offerToken = productDetails.subscriptionOfferDetails?.get(0)?.offerToken
        if (offerToken != null) {
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(offerToken)
                    .build()
            )
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
            playStoreBillingClient.launchBillingFlow(activity, billingFlowParams)
        }
    }

    /**
     * Must be called before any other member that touches the billing client.
     */
    fun start() {
        initializeBillingClient()
    }
}
