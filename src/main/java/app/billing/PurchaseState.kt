package app.billing

/**
 * What BillingClientWrapper publishes after each purchase query: whether a verified subscription is active.
 */
data class PurchaseState(val isPurchased: Boolean)
