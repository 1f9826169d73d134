package app.billing

import android.content.Context
import android.util.Base64
import dev.renlalin.bboxremote.R
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * The app's PurchaseVerifier: the Play Console's base64 RSA public key is read from the setting
 * R.string.billing_public_key, and a purchase counts only when its signature verifies against it.
 * An empty key, data or signature, or one that does not parse, never verifies.
 */
class PurchaseSecurity(private val context: Context) : PurchaseVerifier {

    /**
     * Read from resources on each call.
     */
    override fun getPublicKey(): String = context.getString(R.string.billing_public_key)

    override fun verifyPurchase(publicKey: String, signedData: String, signature: String): Boolean {
        if (publicKey.isEmpty() || signedData.isEmpty() || signature.isEmpty()) return false
        return try {
            val key = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)))
            // Only a signature made with this same algorithm verifies.
            Signature.getInstance("SHA1withRSA").run {
                initVerify(key)
                // Kotlin's toByteArray encodes in UTF-8, and those are the bytes checked against
                // the signature.
                update(signedData.toByteArray())
                verify(Base64.decode(signature, Base64.DEFAULT))
            }
        } catch (e: Exception) {
            // Bad base64, a key that does not parse and signature errors all land here and count
            // as not verified.
            false
        }
    }
}
