/*
 * Each public method builds one packet for the TV as a byte array. It creates a Packet with the
 * message's type byte, appends the fields in a fixed order with the put methods, and calls build
 * to put the header in front. Packet writes through a DataOutputStream over a byte buffer, so ints
 * and longs come out big-endian. A MessageBuilder keeps no state, and each packet gets its own
 * buffer.
 */
package ime.protocol;

import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.ExtractedTextRequest;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Encodes the packets the phone sends to the TV, in the layout ImeMessageCodec reads: a 4-byte header
 * (protocol version, packet type, big-endian payload length) and a big-endian payload in which a text
 * is a null flag byte, then a 4-byte length and the bytes in the platform charset.
 */
public class MessageBuilder {
    /**
     * Goes into byte 0 of every packet's header.
     */
    public static final byte VERSION = 1;

    /**
     * Type bytes placed in header byte 1; the receiver tells messages apart by these values, so
     * they must stay in step with the decoder that reads them.
     */
    public static final byte HANDSHAKE = 1;
    public static final byte PING = 2;
    public static final byte COMPLETION = 3;
    public static final byte COMPOSING_TEXT = 4;
    public static final byte SELECTION = 5;
    public static final byte BEGIN_BATCH_EDIT = 6;
    public static final byte END_BATCH_EDIT = 7;
    public static final byte CAPS_MODE = 8;
    public static final byte EXTRACTED_TEXT = 9;
    public static final byte TEXT_BEFORE_CURSOR = 10;
    public static final byte TEXT_AFTER_CURSOR = 11;
    public static final byte SELECTED_TEXT = 12;
    public static final byte KEY_CODE = 13;
    public static final byte CONTEXT_MENU_ACTION = 14;
    public static final byte COMPOSING_REGION = 15;
    public static final byte DELETE_TEXT = 16;
    public static final byte COMMIT_TEXT = 17;
    public static final byte DELETE_SURROUNDING_TEXT = 18;
    public static final byte AUDIO_START = 19;
    public static final byte AUDIO_FRAME = 20;
    public static final byte AUDIO_STOP = 21;

    /**
     * One packet: the payload is written into a buffer and the header is put in front on build().
     */
    private static final class Packet {
        private final byte type;
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private final DataOutputStream out = new DataOutputStream(bytes);

        Packet(byte type) {
            this.type = type;
        }

        Packet putInt(int value) {
            try {
                // Four bytes, high byte first: 258 becomes 00 00 01 02.
                out.writeInt(value);
            } catch (IOException ignored) {
                // a ByteArrayOutputStream does not fail
            }
            return this;
        }

        Packet putLong(long value) {
            try {
                // Eight bytes, high byte first; the catch is empty for the same reason as in
                // putInt.
                out.writeLong(value);
            } catch (IOException ignored) {
            }
            return this;
        }

        Packet putByte(byte value) {
            bytes.write(value);
            return this;
        }

        Packet putBytes(byte[] value) {
            // No length is written before the bytes; in audioFrame the data is the whole payload,
            // so the header's length gives its size.
            bytes.write(value, 0, value.length);
            return this;
        }

        Packet putText(CharSequence text) {
            if (text == null) {
                return putByte((byte) 1);
            }
            // getBytes() uses the platform charset, so the length counts encoded bytes, not
            // characters: "hi" gives flag 0, length 00 00 00 02 and two bytes, 7 in all.
            final byte[] chars = text.toString().getBytes();
            return putByte((byte) 0).putInt(chars.length).putBytes(chars);
        }

        byte[] build() {
            final byte[] payload = bytes.toByteArray();
            final byte[] packet = new byte[payload.length + 4];
            packet[0] = VERSION;
            packet[1] = type;
            // Only the low 16 bits of the payload length fit in bytes 2 and 3: a 300-byte payload
            // gives 0x01 and 0x2C.
            packet[2] = (byte) (payload.length >> 8);
            packet[3] = (byte) payload.length;
            // The payload follows the 4-byte header, so an empty packet such as ping is exactly 4
            // bytes.
            System.arraycopy(payload, 0, packet, 4, payload.length);
            return packet;
        }
    }

    public byte[] handshake(int major, int minor, byte feature, byte mode, String deviceId) {
        // Payload: two 4-byte version numbers, the feature and mode bytes, then the device id as
        // text; with a null id the payload is 11 bytes.
        return new Packet(HANDSHAKE).putInt(major).putInt(minor).putByte(feature).putByte(mode).putText(deviceId).build();
    }

    public byte[] ping() {
        return new Packet(PING).build();
    }

    public byte[] completion(CompletionInfo info) {
        // getId is a long and getPosition an int, so the payload opens with 12 bytes before the
        // two texts, either of which may be null.
        return new Packet(COMPLETION).putLong(info.getId()).putInt(info.getPosition())
                .putText(info.getText()).putText(info.getLabel()).build();
    }

    public byte[] composingText(CharSequence text, int newCursorPosition) {
        return new Packet(COMPOSING_TEXT).putText(text).putInt(newCursorPosition).build();
    }

    public byte[] selection(int start, int end) {
        return new Packet(SELECTION).putInt(start).putInt(end).build();
    }

    public byte[] beginBatchEdit() {
        return new Packet(BEGIN_BATCH_EDIT).build();
    }

    public byte[] endBatchEdit() {
        return new Packet(END_BATCH_EDIT).build();
    }

    public byte[] capsMode(long id, int reqModes) {
        return new Packet(CAPS_MODE).putLong(id).putInt(reqModes).build();
    }

    public byte[] extractedText(long id, ExtractedTextRequest request, int flags) {
        final Packet packet = new Packet(EXTRACTED_TEXT).putLong(id);
        // The request gets the same null flag as text: a lone 1 when absent, otherwise 0 and its
        // four int fields, so the payload is 13 bytes without a request and 29 with one.
        if (request == null) {
            packet.putByte((byte) 1);
        } else {
            packet.putByte((byte) 0).putInt(request.token).putInt(request.flags)
                    .putInt(request.hintMaxLines).putInt(request.hintMaxChars);
        }
        return packet.putInt(flags).build();
    }

    public byte[] textBeforeCursor(long id, int n) {
        return new Packet(TEXT_BEFORE_CURSOR).putLong(id).putInt(n).build();
    }

    public byte[] textAfterCursor(long id, int n, int flags) {
        return new Packet(TEXT_AFTER_CURSOR).putLong(id).putInt(n).putInt(flags).build();
    }

    public byte[] selectedText(long id, int flags, int newCursorPosition) {
        return new Packet(SELECTED_TEXT).putLong(id).putInt(flags).putInt(newCursorPosition).build();
    }

    public byte[] keyCode(int keyCode) {
        return new Packet(KEY_CODE).putInt(keyCode).build();
    }

    public byte[] contextMenuAction(int id) {
        return new Packet(CONTEXT_MENU_ACTION).putInt(id).build();
    }

    public byte[] composingRegion(int start, int end) {
        return new Packet(COMPOSING_REGION).putInt(start).putInt(end).build();
    }

    public byte[] deleteText(int start, int end) {
        return new Packet(DELETE_TEXT).putInt(start).putInt(end).build();
    }

    public byte[] commitText(CharSequence text, int newCursorPosition) {
        return new Packet(COMMIT_TEXT).putText(text).putInt(newCursorPosition).build();
    }

    public byte[] deleteSurroundingText(int beforeLength, int afterLength) {
        return new Packet(DELETE_SURROUNDING_TEXT).putInt(beforeLength).putInt(afterLength).build();
    }

    public byte[] audioStart(int sampleRate, int channelConfig, int audioFormat) {
        return new Packet(AUDIO_START).putInt(sampleRate).putInt(channelConfig).putInt(audioFormat).build();
    }

    public byte[] audioFrame(byte[] data) {
        // The data is copied whole; a null array throws when its length is read.
        return new Packet(AUDIO_FRAME).putBytes(data).build();
    }

    public byte[] audioStop() {
        return new Packet(AUDIO_STOP).build();
    }
}
