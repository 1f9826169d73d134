package app.discovery;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Class representing device information.
 */
public abstract class DeviceInfo implements Comparable<DeviceInfo> {
    /**
     * Name of the device, used when presenting the device to a user.
     *
     * @return Name of the device to show to the user.
     */
    public abstract CharSequence getName();

    /**
     * Get the unique identifier (and coordinates) of a device.
     *
     * @return Unique identifier (and coordinates) of the device.
     */
    public abstract Uri getUri();

    @Override
    public int compareTo(@NonNull DeviceInfo that) {
        // Ordering follows the Uri alone, so it agrees with equals here and with hashCode.
        return this.getUri().compareTo(that.getUri());
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof DeviceInfo))
            return false;
        return this.getUri().equals(((DeviceInfo) object).getUri());
    }

    @Override
    public int hashCode() {
        return this.getUri().hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("%s (%s)", this.getName().toString(), this.getUri());
    }

    /**
     * Return a DeviceInfo based on the given Uri.
     *
     * @param uri The uri to parse.
     * @return An device info object.
     */
    public static DeviceInfo parse(final Uri uri) {
        // Only "tcp" URIs are accepted; any other scheme throws before the host is read.
        if (!"tcp".equals(uri.getScheme())) {
            throw new IllegalArgumentException("Unsupported URI");
        }

        try {
            byte[] addr = new byte[4];
            // The host must be a dotted IPv4 quad. A null host, fewer than four parts or a
            // non-number part throws an unchecked exception that is not turned into
            // IllegalArgumentException.
            String[] parts = uri.getHost().split("\\.");
            for (int i = 0; i < 4; i++) {
                addr[i] = (byte) Integer.parseInt(parts[i]);
            }

            // Four bytes are always a legal IPv4 length, so no name lookup is made here.
            InetAddress address = InetAddress.getByAddress(addr);
            int port = uri.getPort();
            // Same remap that TcpEndpoint applies in its constructor.
            if (TcpEndpoint.ESP_PORT == port) {
                port = TcpEndpoint.MCU_PORT;
            }

            return new TcpEndpoint(address, port, uri.getPath(), uri.getFragment());
        } catch (UnknownHostException e) {
            throw new IllegalArgumentException("Unsupported URI");
        }
    }
}
