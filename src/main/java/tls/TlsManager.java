/*
 * Holds process-wide TLS state for the clients, and initialize must run first. It opens the
 * Android keystore, wipes it when the stored keystore version is not 3, and creates a self-signed
 * RSA certificate when the key or the certificate is absent. enabled turns true once both exist,
 * and createTrustManager and createSslContext can return an object only then; they return null on
 * any failure, which connect reports as a null SSL context. Errors during setup are swallowed and
 * leave enabled false.
 */
package tls;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyManagementException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.security.auth.x500.X500Principal;

import certs.CertificateBuilder;
import providers.SecurityProvider;

/**
 *
 * Manages the Android keystore and the TLS context.
 */
public class TlsManager {
    /**
     * True if certificates are correctly configured.
     */
    public static boolean enabled = false;

    /**
     * Android keystore.
     */
    private static KeyStore keyStore;

    /**
     * Application Context.
     */
    private static Context context;

    /**
     * Create a self signed X.509 certificate and add to Android keystore.
     */
    private static void installCertificate(KeyStore keyStore)
            throws NoSuchAlgorithmException, CertificateEncodingException, SignatureException,
            InvalidKeyException, KeyStoreException {
        // Reads the stored application context, so initialize must already have set it.
        final Context context = TlsManager.context;
        // Gives a subject of the form CN=<package>/<product>/<device>/<model>. The same name
        // serves as both subject and issuer, which makes the certificate self-signed.
        final String myCN = String.format(
                "CN=%s/%s",
                context.getPackageName(),
                String.format("%s/%s/%s", Build.PRODUCT, Build.DEVICE, Build.MODEL));
        final X500Principal subject = new X500Principal(myCN);

        // The generator is not initialized, so the provider's default RSA key size is used.
        final KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");
        KeyPair keyPair;
        keyPair = keyGen.generateKeyPair();

        // The serial number is the current time in milliseconds.
        final BigInteger serialNumber = BigInteger.valueOf(System.currentTimeMillis());
        final Calendar c = Calendar.getInstance();
        c.set(2009, 0, 1);
        final Date startDate = new Date(c.getTimeInMillis());
        c.set(2099, 0, 1);

        final Date endDate = new Date(c.getTimeInMillis());


        final CertificateBuilder certificateBuilder = new CertificateBuilder();
        certificateBuilder.setSerialNumber(serialNumber);
        certificateBuilder.setSubject(subject);
        certificateBuilder.setIssuer(subject);
        certificateBuilder.setNotBefore(startDate);
        certificateBuilder.setNotAfter(endDate);
        certificateBuilder.setPublicKey(keyPair.getPublic());
        certificateBuilder.setSignatureAlgorithm("SHA256WithRSAEncryption");

        X509Certificate certificate = certificateBuilder.generate(keyPair.getPrivate());

        // Stores the key with a one-certificate chain and no password, and connect accepts a local
        // certificate only when the session presents exactly one. initialize looks up both aliases
        // to decide whether to reinstall.
        keyStore.setKeyEntry("sampledev-remote-atv", keyPair.getPrivate(), null,
                new Certificate[]{certificate});
        keyStore.setCertificateEntry("sampledev-remote-atv-cert", certificate);

        // Records version 3, so the next initialize keeps these entries instead of wiping them;
        // apply writes asynchronously.
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putInt("sampledev-remote-keystore-version", 3)
                .apply();

        enabled = true;
    }

    /**
     * Returns null when no trust manager can be built or when any key-manager or context step
     * fails.
     */
    public static SSLContext createSslContext() {
        TrustManager trustManager = createTrustManager();
        if (trustManager == null)
            return null;

        try {
            KeyManagerFactory kmf;
            kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());

            // Key managers come from the same keystore that holds the client key and certificate,
            // so the client can offer that certificate during the handshake.
            kmf.init(keyStore, new char[0]);
            // Security.addProvider returns -1 and changes nothing when a provider with that name
            // is already installed, so repeated calls do not stack providers.
            Security.addProvider(new SecurityProvider());
            try {
                SSLContext sslContext;

                sslContext = SSLContext.getInstance("TLS");

                // A null random source makes the context use the default SecureRandom.
                sslContext.init(kmf.getKeyManagers(), new TrustManager[]{trustManager}, null);

                return sslContext;
            }
            catch (KeyManagementException | NoSuchAlgorithmException | NullPointerException ex) {
                return null;
            }
        }
        catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException ex) {
            return null;
        }
    }

    /**
     * @return TrustManager based on Android keystore
     */
    public static TrustManager createTrustManager() {
        // Stays null until initialize has found or installed the key and the certificate.
        if (!enabled)
            return null;

        KeyStore keyStore = TlsManager.keyStore;
        if (keyStore == null)
            return null;

        try {
            return new KeyStoreTrustManager(keyStore);
        } catch (NoSuchAlgorithmException ex) {
            return null;
        } catch (KeyStoreException ex) {
            return null;
        }
    }

    /**
     * Initialize the Android keystore.
     */
    public static void initialize(Context context) {
        TlsManager.context = context;

        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");

            if (keyStore != null) {
                TlsManager.keyStore = keyStore;

                keyStore.load(null);

                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

                // Is -1 when the preference is missing, so a first run also clears the keystore
                // before installing.
                int keyStoreVersion = prefs.getInt("sampledev-remote-keystore-version", -1);

                if (keyStoreVersion != 3) {
                    clearEntries(keyStore);
                }

                try {
                    Certificate certificate = keyStore.getCertificate("sampledev-remote-atv-cert");
                    Key key = keyStore.getKey("sampledev-remote-atv", null);

                    // Both the certificate and the key must be present; if either is missing, a
                    // new pair is generated and stored under the same aliases.
                    if (certificate == null || key == null) {
                        installCertificate(keyStore);
                    } else {
                        enabled = true;
                    }
                } catch (KeyStoreException ex) {
                } catch (InvalidKeyException | NoSuchAlgorithmException | SignatureException | CertificateEncodingException ex) {
                } catch (UnrecoverableKeyException ex) {
                }
            }
        } catch (IOException | KeyStoreException | NoSuchAlgorithmException | CertificateException ex) {
        }
    }

    /**
     * Remove all entries from the keystore (reset pairing info).
     */
    private static void clearEntries(KeyStore keyStore) {
        // Deletes every alias, not only the two this class writes; a KeyStoreException stops the
        // loop and leaves the remaining aliases in place.
        try {
            for (Enumeration<String> e = keyStore.aliases(); e.hasMoreElements();) {
                String alias = e.nextElement();
                keyStore.deleteEntry(alias);
            }
        } catch (KeyStoreException ex) {
        }
    }
}
