/*
 * Holds the shared mDNS constants: the well-known port and IPv4 multicast group that the listener
 * joins and the writer sends to, the UTF-8 charset used for label text, the record type codes the
 * receive loop handles, and the header flag bits a reply must carry.
 */
package net.belvelio;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;

public final class DnsConstants {
    public static final int MDNS_PORT = 5353;
    public static final InetAddress MDNS_ADDRESS;

    public static final Charset UTF8_CHARSET;

    // Types
    public static final int TYPE_A = 0x0001; // Host address
    public static final int TYPE_PTR = 0x000C; // Pointer
    public static final int TYPE_AAAA = 0x001C; // IPv6 Host address
    public static final int TYPE_TXT = 0x0010; // Text strings
    public static final int TYPE_SRV = 0x0021; // Service location

    // Only care about matching responses
    public static final int FLAG_RESPONSE = 1 << 15;
    /**
     * Together with bit 15, this bit must make a reply's flags equal exactly 0x8400 in the receive
     * loop, so any other set bit, such as truncation, rejects the packet.
     */
    public static final int FLAG_AUTHORITY = 1 << 10;

    static {
        Charset charset;
        try {
            charset = StandardCharsets.UTF_8;
        } catch (IllegalCharsetNameException | UnsupportedCharsetException e) {
            // Should always be supported
            charset = null;
        }
        UTF8_CHARSET = charset;

        InetAddress mdnsAddress;
        try {
            mdnsAddress = InetAddress.getByName("224.0.0.251");
        } catch (UnknownHostException e) {
            mdnsAddress = null;
        }
        MDNS_ADDRESS = mdnsAddress;
    }
}
