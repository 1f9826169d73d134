// A stand-in for the device's AndroidKeyStore: a java.security provider of the "AndroidKeyStore" KeyStore type
// that keeps keys and certificates in memory for the life of the process. Robolectric has no AndroidKeyStore;
// the host's part (a test, the start command) calls AndroidKeyStoreStandIn.install() before the app starts.
package standin.keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registers an "AndroidKeyStore" KeyStore provider whose every instance reads and writes one
 * static map, guarded by that map's own lock, so entries last only as long as the process, unlike
 * the device's store, which keeps them across restarts.
 */
public final class AndroidKeyStoreStandIn extends Provider {
    public static final String NAME = "AndroidKeyStore";

    /** The device's entries: shared by every KeyStore instance, as the device's store is. */
    private static final Map<String, Entry> ENTRIES = new LinkedHashMap<>();

    private static final class Entry {
        final Key key;
        final Certificate[] chain;
        final Certificate certificate;
        final Date created = new Date();

        Entry(Key key, Certificate[] chain, Certificate certificate) {
            this.key = key;
            this.chain = chain;
            this.certificate = certificate;
        }
    }

    /** Installs the provider once; later calls keep it and its entries. */
    public static void install() {
        if (!(Security.getProvider(NAME) instanceof AndroidKeyStoreStandIn)) {
            Security.removeProvider(NAME);
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }

    private AndroidKeyStoreStandIn() {
        super(NAME, 1.0, "In-memory stand-in for the AndroidKeyStore");
        putService(new Service(this, "KeyStore", NAME, Spi.class.getName(), null, null) {
            @Override
            public Object newInstance(Object constructorParameter) {
                return new Spi();
            }
        });
    }

    public static final class Spi extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            synchronized (ENTRIES) {
                Entry e = ENTRIES.get(alias);
                return e == null ? null : e.key;
            }
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            synchronized (ENTRIES) {
                Entry e = ENTRIES.get(alias);
                return e == null || e.chain == null ? null : e.chain.clone();
            }
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            synchronized (ENTRIES) {
                Entry e = ENTRIES.get(alias);
                if (e == null) return null;
                return e.certificate != null ? e.certificate : (e.chain != null && e.chain.length > 0 ? e.chain[0] : null);
            }
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            synchronized (ENTRIES) {
                Entry e = ENTRIES.get(alias);
                return e == null ? null : new Date(e.created.getTime());
            }
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            synchronized (ENTRIES) {
                ENTRIES.put(alias, new Entry(key, chain == null ? null : chain.clone(), null));
            }
        }

        /**
         * Throws UnsupportedOperationException here, where Android's keystore throws
         * KeyStoreException for a key given in encoded form.
         */
        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("encoded keys are not kept");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            synchronized (ENTRIES) {
                ENTRIES.put(alias, new Entry(null, null, cert));
            }
        }

        @Override
        public void engineDeleteEntry(String alias) {
            synchronized (ENTRIES) {
                ENTRIES.remove(alias);
            }
        }

        @Override
        public Enumeration<String> engineAliases() {
            synchronized (ENTRIES) {
                return Collections.enumeration(new java.util.ArrayList<>(ENTRIES.keySet()));
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            synchronized (ENTRIES) {
                return ENTRIES.containsKey(alias);
            }
        }

        @Override
        public int engineSize() {
            synchronized (ENTRIES) {
                return ENTRIES.size();
            }
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            synchronized (ENTRIES) {
                Entry e = ENTRIES.get(alias);
                return e != null && e.key != null;
            }
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            synchronized (ENTRIES) {
                Entry e = ENTRIES.get(alias);
                return e != null && e.key == null;
            }
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            synchronized (ENTRIES) {
                for (Map.Entry<String, Entry> e : ENTRIES.entrySet()) {
                    if (cert.equals(engineGetCertificate(e.getKey()))) return e.getKey();
                }
                return null;
            }
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("the AndroidKeyStore is not written to a stream");
        }

        /**
         * Ignores both the stream and the password, where Android's keystore throws
         * IllegalArgumentException when a non-null stream is given.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
            // The entries are already in memory
        }
    }
}
