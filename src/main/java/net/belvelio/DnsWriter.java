/*
 * Builds an outgoing DNS message as big-endian fields in a growable in-memory buffer and returns
 * it as a datagram addressed to the mDNS group and port. Write errors are swallowed, since the
 * stream writes only to a byte array.
 */
package net.belvelio;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;

class DnsWriter {
    private ByteArrayOutputStream buffer;
    private DataOutputStream output;

    public DnsWriter() {
        int bufferSize = 16384;

        buffer = new ByteArrayOutputStream(bufferSize);
        output = new DataOutputStream(buffer);
    }

    /**
     * Flushing pushes any bytes still held by the data stream into the byte array before it is
     * copied.
     */
    public DatagramPacket toPacket() {
        try {
            output.flush();
        } catch (IOException ex) {
            // Do nothing
        }

        byte[] data = buffer.toByteArray();

        return new DatagramPacket(data, data.length, DnsConstants.MDNS_ADDRESS, DnsConstants.MDNS_PORT);
    }

    public void writeBytes(byte[] data) {
        try {
            output.write(data, 0, data.length);
        } catch (IOException ex) {
            // Do nothing
        }
    }

    public void writeName(String name) {
        // Writes each dot-separated part as a length byte followed by its UTF-8 bytes, so
        // "_ipp._tcp.local" becomes 4 _ipp 4 _tcp 5 local; the caller must write the terminating
        // zero byte.
        String[] parts = name.split("\\.");
        for (String part : parts) {
            byte[] bytes = part.getBytes(DnsConstants.UTF8_CHARSET);
            writeByte(bytes.length);
            writeBytes(bytes);
        }
    }

    public void writeShort(int i) {
        try {
            output.writeShort((0xFFFFF & i));
        } catch (IOException ex) {
            // Do nothing
        }
    }

    public void writeByte(int i) {
        try {
            output.writeByte((0xFF & i));
        } catch (IOException ex) {
            // Do nothing
        }
    }
}
