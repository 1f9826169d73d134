package providers;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.security.Provider;
import java.util.Set;

/**
 * The BouncyCastle security provider ("BC") under the name the app installs; its services are BouncyCastle's.
 */
public final class SecurityProvider extends Provider {
    private final BouncyCastleProvider bouncyCastle = new BouncyCastleProvider();

    public SecurityProvider() {
        // Registered as "BC", so lookups by that name reach this provider.
        super(BouncyCastleProvider.PROVIDER_NAME, 1.80, "BouncyCastle Security Provider");
    }

    @Override
    public Service getService(String type, String algorithm) {
        // Lookups go to a separate BouncyCastleProvider; entries put into this provider are not
        // read by these two methods.
        return bouncyCastle.getService(type, algorithm);
    }

    @Override
    public Set<Service> getServices() {
        return bouncyCastle.getServices();
    }
}
