package app.discovery;

import android.net.Uri;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A device available over an IP network.
 */
public final class TcpEndpoint extends DeviceInfo {
    private final InetAddress address;
    private final String path;
    private final String fragment;
    private final Map<String, String> params;
    private final int port;

    /**
     * Create a TCP endpoint.
     *
     * @param address   IP address of the device.
     * @param port      Port of the device.
     * @param path      Type of the service on the device.
     * @param fragment  Name of the device.
     */
    TcpEndpoint(InetAddress address, int port, String path, String fragment) {
        this(address, port, path, fragment, null);
    }

    /**
     * Create a TCP endpoint.
     *
     * @param address   IP address of the device.
     * @param port      Port of the device.
     * @param path      Type of the service on the device.
     * @param fragment  Name of the device.
     * @param params    Optional parameters.
     */
    TcpEndpoint(InetAddress address, int port, String path, String fragment, List<String> params) {
        this.address = address;

        // Every endpoint is built through here, so the stored port is never 6465.
        if (ESP_PORT != port) {
            this.port = port;
        } else {
            this.port = MCU_PORT;
        }

        this.path = path;
        this.fragment = fragment;
        // Always non-null, so getParam returns null for absent names instead of throwing.
        this.params = new HashMap<>();

        if (null != params) {
            for (final String param : params) {
                // Split at the first '=': "a=b=c" stores a -> "b=c", "=x" stores an empty name.
                // Entries without '=' are skipped, and a repeated name keeps the last value.
                int sep = param.indexOf('=');

                if (0 <= sep) {
                    String name = param.substring(0, sep);
                    String value = param.substring(sep + 1);
                    this.params.put(name, value);
                }
            }
        }
    }

    @Override
    public CharSequence getName() {
        return this.fragment;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)  return true;
        if (!(o instanceof TcpEndpoint))    return false;

        TcpEndpoint that = (TcpEndpoint) o;
        // A null address, path or fragment on either side counts as matching. The port is always
        // compared. This overrides the Uri-based equality of DeviceInfo.
        if ((null != this.address) && (null != that.address) &&
                !this.address.equals(that.address)) {
            return false;
        }
        if ((null != this.path) && (null != that.path) && !this.path.equals(that.path)) {
            return false;
        }
        if ((null != this.fragment) && (null != that.fragment) && !this.fragment.equals(that.fragment)) {
            return false;
        }
        return this.port == that.port;
    }

    @Override
    public Uri getUri() {
        return new Uri.Builder().scheme("tcp")
                .encodedAuthority(this.address.getHostAddress() + ":" + this.port)
                .encodedPath(this.path)
                .fragment(this.fragment)
                .build();
    }

    public String getParam(final String name) {
        return this.params.get(name);
    }

    @Override
    public int hashCode() {
        // Only port and address feed the hash; path and fragment are left out.
        return this.port ^ ((null != this.address) ? this.address.hashCode() : 0);
    }

    /**
     * Port that is replaced by {@link #MCU_PORT}.
     */
    static final int ESP_PORT = 6465;

    /**
     * Port used in place of {@link #ESP_PORT}.
     */
    static final int MCU_PORT = 6466;
}
