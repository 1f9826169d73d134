/*
 * Parses a received DNS message in place by moving one cursor forward over the packet's bytes with
 * big-endian readers that throw EOFException rather than read past the packet length. Names are
 * decoded into label arrays, and each label start already seen is remembered by offset so later
 * compression pointers can be resolved. Pointers can only reach names this reader has already
 * parsed, so callers must read every section in order.
 */
package net.belvelio;

import java.io.EOFException;
import java.io.IOException;
import java.net.DatagramPacket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class DnsReader {
    private final byte[] data;
    private final int length;
    private int offset;
    private int limit;
    /**
     * Maps each offset where a label of an already read name began to the labels from there to the
     * end of that name; for "a.b" read at offset 12 it holds 12 → [a, b] and 14 → [b].
     */
    private final Map<Integer, List<String>> labelPointers;

    public DnsReader(DatagramPacket packet) {
        data = packet.getData();
        length = packet.getLength();
        offset = 0;
        limit = -1;
        labelPointers = new HashMap<Integer, List<String>>();
    }

    private void ensureAvailable(int length) throws EOFException {
        if (remaining() < length) {
            throw new EOFException();
        }
    }

    public int getOffset() {
        return offset;
    }

    public int remaining() {
        // limit stays -1 in this class, so the packet length bounds every read.
        final int end = (limit < 0) ? length : limit;
        return end - offset;
    }

    public byte peekByte() throws EOFException {
        ensureAvailable(1);

        return data[offset];
    }

    public void readBytes(byte[] buffer) throws EOFException {
        ensureAvailable(buffer.length);
        System.arraycopy(data, offset, buffer, 0, buffer.length);
        offset += buffer.length;
    }

    public String[] readName() throws IOException {
        List<String> labels = new ArrayList<String>();
        Map<Integer, List<String>> newPointers = new HashMap<Integer, List<String>>();
        int len;

        // Ends at a zero length byte, which is consumed, or right after a compression pointer;
        // running out of bytes also ends the name without an error.
        while (remaining() > 0) {
            len = peekByte() & 0xff;
            if (len == 0) {
                offset++;
                break;
            }

            // Check for DNS name compression
            boolean compressed = (len & 0xc0) == 0xc0;

            int index = offset;
            List<String> list;
            if (compressed) {
                // The top two bits mark a pointer and the other 14 bits give the offset, so the
                // bytes 0xC0 0x0C point to offset 12.
                int pointer = (readUnsignedByte() & 0x3f) << 8;
                pointer |= readUnsignedByte() & 0xff;
                list = labelPointers.get(pointer);
                if (list == null) {
                    throw new IOException("invalid label pointer");
                }
            } else {
                String label = readLabel();
                list = new ArrayList<String>();
                list.add(label);
            }

            labels.addAll(list);
            // Appends this label, or the whole pointed-to suffix, to every suffix started earlier
            // in this name, so each recorded offset ends up mapped to its complete remaining name.
            for (int key : newPointers.keySet()) {
                newPointers.get(key).addAll(list);
            }

            newPointers.put(index, list);

            if (compressed) {
                break;
            }
        }

        // Published only after the whole name is read, so a pointer cannot refer into the name
        // currently being parsed.
        labelPointers.putAll(newPointers);

        return labels.toArray(new String[labels.size()]);
    }

    /**
     * Reads one length-prefixed string without recognising compression pointers, so it serves
     * plain labels and TXT strings only.
     */
    public String readLabel() throws EOFException {
        int len = readUnsignedByte() & 0xff;
        ensureAvailable(len);

        String str = new String(data, offset, len, DnsConstants.UTF8_CHARSET);
        offset += len;
        return str;
    }

    public int readUnsignedShort() throws EOFException {
        ensureAvailable(2);

        int a = data[offset++] & 0xff;
        int b = data[offset++] & 0xff;

        return (a << 8) | b;
    }

    public long readUnsignedInt() throws EOFException {
        ensureAvailable(4);

        long a = data[offset++] & 0xff;
        long b = data[offset++] & 0xff;
        long c = data[offset++] & 0xff;
        long d = data[offset++] & 0xff;

        return (a << 24) | (b << 16) | (c << 8) | d;
    }

    public int readUnsignedByte() throws EOFException {
        ensureAvailable(1);

        return data[offset++] & 0xff;
    }

    public void skip(int bytes) throws EOFException {
        ensureAvailable(bytes);
        offset += bytes;
    }
}
