/*
 * Checks client certificate chains by delegating to the platform's default X509 trust manager,
 * built over a given keystore, so trust comes from the entries in that keystore.
 */
package tls;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class KeyStoreTrustManager implements X509TrustManager {
    private X509TrustManager delegate = null;

    public KeyStoreTrustManager(KeyStore keyStore)
            throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory tmFactory
                = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmFactory.init(keyStore);
        // Keeps the first X509TrustManager the factory offers; if it offers none, delegate stays
        // null.
        for (TrustManager trustManager : tmFactory.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                delegate = (X509TrustManager) trustManager;
                return;
            }
        }
    }

    @Override
    public void checkClientTrusted(
            X509Certificate[] certificates, String paramString)
            throws CertificateException {
        // Throws CertificateException when the chain does not lead to an entry of the keystore
        // given to the constructor.
        delegate.checkClientTrusted(certificates, paramString);
    }

    /**
     * Server certificates are not checked.
     */
    @Override
    public void checkServerTrusted(
            X509Certificate[] certificates, String paramString)
            throws CertificateException {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
