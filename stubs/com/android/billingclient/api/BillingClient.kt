// A stand-in for Google Play Billing (com.android.billingclient:billing, 5.x-7.x API shape), with only the
// members this app calls. The real library talks to the Play Store app and is not served from Maven Central.
// This one keeps a product list and purchases in StandInPlayStore, which only a test's own call fills; by
// default it has no products and no purchases, so the app stays unpaid. Listeners are called on the main
// thread, as the real client does.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

/** What the stand-in Play Store holds; filled only by a test's own call. */
object StandInPlayStore {
    private val products = mutableListOf<ProductDetails>()
    private val purchases = mutableListOf<Purchase>()

    @Synchronized fun setProducts(list: List<ProductDetails>) { products.clear(); products.addAll(list) }
    @Synchronized fun setPurchases(list: List<Purchase>) { purchases.clear(); purchases.addAll(list) }
    @Synchronized internal fun products(): List<ProductDetails> = products.toList()
    @Synchronized internal fun purchases(): List<Purchase> = purchases.toList()
}

class BillingResult internal constructor(val responseCode: Int, val debugMessage: String)

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {
    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_ALREADY_OWNED = 7
    }

    object ProductType { const val SUBS = "subs" }

    object FeatureType { const val SUBSCRIPTIONS = "subscriptions" }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        /**
         * Only returns the builder. The real Play Billing builder records that pending purchases
         * are enabled, and its build() refuses to build without that, while this build() never
         * checks.
         */
        fun enablePendingPurchases(): Builder = this
        fun setListener(listener: PurchasesUpdatedListener): Builder { this.listener = listener; return this }
        fun build(): BillingClient = BillingClient(listener)
    }

    private val main = Handler(Looper.getMainLooper())

    @Volatile
    var isReady: Boolean = false
        private set

    /**
     * This stub always reports OK on the next main-thread turn and never calls
     * onBillingServiceDisconnected. The real client binds to the Play Store service and can fail
     * to connect or lose the connection.
     */
    fun startConnection(listener: BillingClientStateListener) {
        main.post {
            isReady = true
            listener.onBillingSetupFinished(ok())
        }
    }

    fun endConnection() {
        isReady = false
    }

    /**
     * Only subscriptions count as supported here, and any other feature gets BILLING_UNAVAILABLE.
     * The real client answers each feature from what the installed store supports.
     */
    fun isFeatureSupported(feature: String): BillingResult =
        if (!isReady) BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "not connected")
        else if (feature == FeatureType.SUBSCRIPTIONS) ok()
        else BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "feature not supported: $feature")

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val wanted = params.productList.map { it.productId to it.productType }.toSet()
        val found = StandInPlayStore.products().filter { (it.productId to it.productType) in wanted }
        main.post { listener.onProductDetailsResponse(ok(), found) }
    }

    /**
     * The product type in params is ignored, so every stored purchase comes back. The real client
     * returns only purchases of the requested type.
     */
    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val found = StandInPlayStore.purchases()
        main.post { listener.onQueryPurchasesResponse(ok(), found) }
    }

    /**
     * This also ignores the product type and lists every stored purchase as a history record.
     */
    fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) {
        val records = StandInPlayStore.purchases().map { PurchaseHistoryRecord(it.originalJson, it.signature) }
        main.post { listener.onPurchaseHistoryResponse(ok(), records) }
    }

    /**
     * Reports OK without checking the token and leaves the stored purchase's acknowledged flag
     * unchanged. The real store marks that purchase acknowledged.
     */
    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        main.post { listener.onAcknowledgePurchaseResponse(ok()) }
    }

    /** No store sheet here: nothing is bought, and the listener hears that the user cancelled. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val result = BillingResult(BillingResponseCode.USER_CANCELED, "no Play Store in this build")
        main.post { listener?.onPurchasesUpdated(result, null) }
        return result
    }

    private fun ok() = BillingResult(BillingResponseCode.OK, "")

    companion object {
        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder()
    }
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface PurchaseHistoryResponseListener {
    fun onPurchaseHistoryResponse(billingResult: BillingResult, purchaseHistoryRecordList: List<PurchaseHistoryRecord>?)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

/** A purchase as the store signs it: the JSON it sent and the signature over that JSON. */
class Purchase(val originalJson: String, val signature: String) {
    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }

    private val json = JSONObject(originalJson)

    val purchaseToken: String get() = json.optString("purchaseToken")
    val isAcknowledged: Boolean get() = json.optBoolean("acknowledged", false)
    val products: List<String> get() = listOf(json.optString("productId"))

    /** The store's JSON writes 4 for pending; anything else it sends is a completed purchase. */
    val purchaseState: Int
        get() = if (json.optInt("purchaseState", 0) == 4) PurchaseState.PENDING else PurchaseState.PURCHASED
}

class PurchaseHistoryRecord(val originalJson: String, val signature: String)

class ProductDetails(
    val productId: String,
    val productType: String,
    val title: String,
    val description: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)
    class PricingPhases(val pricingPhaseList: List<PricingPhase>)
    class PricingPhase(val formattedPrice: String)
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var token = ""
        fun setPurchaseToken(purchaseToken: String): Builder { token = purchaseToken; return this }
        fun build() = AcknowledgePurchaseParams(token)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class QueryPurchaseHistoryParams private constructor(val productType: String) {
    class Builder internal constructor() {
        private var type = ""
        fun setProductType(productType: String): Builder { type = productType; return this }
        fun build() = QueryPurchaseHistoryParams(type)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder internal constructor() {
        private var type = ""
        fun setProductType(productType: String): Builder { type = productType; return this }
        fun build() = QueryPurchasesParams(type)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder internal constructor() {
            private var id = ""
            private var type = ""
            fun setProductId(productId: String): Builder { id = productId; return this }
            fun setProductType(productType: String): Builder { type = productType; return this }
            fun build() = Product(id, type)
        }
        companion object { @JvmStatic fun newBuilder() = Builder() }
    }

    class Builder internal constructor() {
        private var list: List<Product> = emptyList()
        fun setProductList(productList: List<Product>): Builder { list = productList; return this }
        fun build() = QueryProductDetailsParams(list)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails?, val offerToken: String) {
        class Builder internal constructor() {
            private var details: ProductDetails? = null
            private var token = ""
            fun setProductDetails(productDetails: ProductDetails): Builder { details = productDetails; return this }
            fun setOfferToken(offerToken: String): Builder { token = offerToken; return this }
            fun build() = ProductDetailsParams(details, token)
        }
        companion object { @JvmStatic fun newBuilder() = Builder() }
    }

    class Builder internal constructor() {
        private var list: List<ProductDetailsParams> = emptyList()
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>): Builder { this.list = list; return this }
        fun build() = BillingFlowParams(list)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}
