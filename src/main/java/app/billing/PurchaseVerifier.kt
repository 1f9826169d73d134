package app.billing

/**
 * Checks that a purchase's JSON was signed by the Play Store, with the app's public key.
 */
interface PurchaseVerifier {
    fun getPublicKey(): String

    /**
     * True only when the signature verifies signedData against publicKey.
     */
    fun verifyPurchase(publicKey: String, signedData: String, signature: String): Boolean
}
