package atv.remote;

import android.content.Context;
import android.os.Handler;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;

import h4.RemoteInfo;
import ime.protocol.ImeMessageCodec;
import ime.protocol.MessageBuilder;
import ime.protocol.PairingInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The session socket to the TV. On connect it shows the client id (RemoteInfo) and the TV accepts
 * only a paired id; then packets from the TV are decoded with ImeMessageCodec into RemoteListener
 * events on a reader thread, and written packets go out in order on a writer thread.
 */
public class SocketConnection {
    /** client to TV: the client id; TV to client: one byte, 1 when the id is paired */
    public static final byte HELLO = 0x30;
    /**
     * The reply run expects to HELLO; any other type counts as not paired.
     */
    public static final byte ACCEPT = 0x31;
    /** pairing port: client id, package, device name; then the code; the TV answers one byte, 1 = paired */
    public static final byte PAIR_REQUEST = 0x40;
    /**
     * Carries the code the user typed, sent on the pairing port after PAIR_REQUEST.
     */
    public static final byte PAIR_SECRET = 0x41;
    /**
     * The TV's answer to PAIR_SECRET; its first payload byte is 1 when the code matched.
     */
    public static final byte PAIR_RESULT = 0x42;
    /** TV to client: session id, session token, TV name, paired client id */
    public static final byte STARTED = 0x50;
    /** TV to client: input type, ime options, hint, package, selection start and end, restarting, text sync, extracted text */
    public static final byte EDITOR_INFO = 0x51;
    /** TV to client: request id, value type (VALUE_INT, VALUE_TEXT or VALUE_EXTRACTED_TEXT), value */
    public static final byte RESPONSE = 0x52;
    /**
     * AUDIO_REQUEST raises onAudioStart and AUDIO_DONE raises onDone; neither payload is read.
     */
    public static final byte AUDIO_REQUEST = 0x53;
    public static final byte AUDIO_DONE = 0x54;
    /** value types, as the type bytes of ImeMessageCodec.readBundle, plus one for an ExtractedText */
    public static final byte VALUE_INT = 2;
    public static final byte VALUE_TEXT = 6;
    public static final byte VALUE_EXTRACTED_TEXT = 7;

    private static final int TIMEOUT_MS = 5000;

    private final InetAddress address;
    private final int port;
    private final RemoteListener listener;
    private final RemoteInfo remoteInfo;
    private final BlockingQueue<byte[]> outgoing = new LinkedBlockingQueue<>();
    private volatile Socket socket;
    private volatile boolean open = false;
    private volatile boolean closed = false;

    /**
     * context and handler are not kept; listener calls come from the connection's own thread, not
     * a handler.
     */
    public SocketConnection(Context context, InetAddress address, int port, RemoteListener listener, RemoteInfo remoteInfo, Handler handler) {
        this.address = address;
        this.port = port;
        this.listener = listener;
        this.remoteInfo = remoteInfo;
    }

    /**
     * Layout is version, type, two-byte big-endian length, then payload bytes 0 to position; for
     * example, 10 payload bytes give a 14-byte packet with length bytes 0x00 0x0A. The buffer must
     * not be flipped first.
     */
    static byte[] packet(byte type, ByteBuffer payload) {
        final int length = payload.position();
        final byte[] packet = new byte[length + 4];
        packet[0] = MessageBuilder.VERSION;
        packet[1] = type;
        packet[2] = (byte) (length >> 8);
        packet[3] = (byte) length;
        System.arraycopy(payload.array(), 0, packet, 4, length);
        return packet;
    }

    static ByteBuffer putText(ByteBuffer buffer, String text) {
        // Layout is a zero byte, a four-byte big-endian length, then the bytes; for example, "ab"
        // gives 00 00 00 00 02 61 62. The buffer is returned so calls chain.
        final byte[] chars = text.getBytes();
        return buffer.put((byte) 0).putInt(chars.length).put(chars);
    }

    /**
     * Connects on a thread of its own. create is true for the first connect: a TV that refuses the
     * client then raises onConnectFailed, which starts pairing; after pairing a refusal is final
     * and raises onStopped.
     */
    public void connect(boolean create) {
        new Thread(() -> run(create), "Atv1-Rx-" + port).start();
    }

    public void write(byte[] bytes) {
        if (open) {
            // Packets written before the handshake or after close are dropped without notice.
            outgoing.add(bytes);
        }
    }

    public boolean isOpen() {
        // closed is checked too, because open may be set just as close runs.
        return open && !closed;
    }

    public void close() {
        // Set before the socket is closed, so the IOException this causes in run is not reported.
        closed = true;
        open = false;
        final Socket s = socket;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void run(boolean create) {
        final byte[] buffer = new byte[0x10004];
        final InputStream in;
        try {
            final Socket s = new Socket();
            // Stored before connect, so close can abort a connect still in progress.
            socket = s;
            s.connect(new InetSocketAddress(address, port), TIMEOUT_MS);
            in = s.getInputStream();
            final OutputStream out = s.getOutputStream();
            out.write(packet(HELLO, putText(ByteBuffer.allocate(0x10000), remoteInfo.clientId)));
            out.flush();
            final int length = ImeMessageCodec.readPacket(in, buffer);
            // A short reply, another type, or any byte other than 1 counts as a refusal.
            if (length < 5 || buffer[1] != ACCEPT || buffer[4] != 1) {
                // Closed here because this path returns before the reader loop and its finally.
                s.close();
                if (create) {
                    listener.onConnectFailed(new IOException("not paired"));
                } else {
                    listener.onStopped(new IOException("refused after pairing"));
                }
                return;
            }
            // open stays false if close ran during the handshake, so write drops packets from then
            // on.
            open = !closed;
            new Thread(() -> writeLoop(out), "Atv1-Tx-" + port).start();
        } catch (IOException e) {
            if (!closed) {
                // Connect and handshake I/O failures always go to onConnectFailed, whatever create
                // is.
                listener.onConnectFailed(e);
            }
            return;
        }
        listener.onConnected();
        try {
            int length;
            // A result of -5 ends the loop without an error; other results of 0 or below are
            // skipped.
            while ((length = ImeMessageCodec.readPacket(in, buffer)) != -5) {
                if (length > 0) {
                    // The view runs from the end of the 4-byte header to length, so readPacket's
                    // length counts the header.
                    dispatch(buffer[1], ByteBuffer.wrap(buffer, 4, length - 4));
                }
            }
        } catch (IOException e) {
            if (!closed) {
                listener.onError(e);
            }
        } finally {
            final boolean wasOpen = open;
            open = false;
            // The empty packet ends writeLoop's take; it is added even when the writer has nothing
            // queued.
            outgoing.add(new byte[0]);
            // onDisconnected follows only a session that opened and was not ended by close.
            if (wasOpen && !closed) {
                listener.onDisconnected();
            }
        }
    }

    private void writeLoop(OutputStream out) {
        try {
            byte[] bytes;
            // an empty packet marks the end of the connection
            while ((bytes = outgoing.take()).length > 0) {
                out.write(bytes);
                out.flush();
            }
        } catch (IOException | InterruptedException ignored) {
            // the reader sees the broken socket and reports it
        }
    }

    private void dispatch(byte type, ByteBuffer payload) {
        switch (type) {
            case STARTED: {
                // Fields are read in the order the TV writes them; each read advances the buffer.
                final int sessionId = payload.getInt();
                final String token = ImeMessageCodec.readString(payload);
                final String serverName = ImeMessageCodec.readString(payload);
                final String clientId = ImeMessageCodec.readString(payload);
                listener.onStarted(sessionId, token, new PairingInfo(serverName, clientId));
                break;
            }
            case EDITOR_INFO: {
                final EditorInfo info = new EditorInfo();
                info.inputType = payload.getInt();
                info.imeOptions = payload.getInt();
                info.hintText = ImeMessageCodec.readCharSequence(payload);
                info.packageName = ImeMessageCodec.readString(payload);
                info.initialSelStart = payload.getInt();
                info.initialSelEnd = payload.getInt();
                // Only the byte 1 means true for these two flags.
                final boolean restarting = payload.get() == 1;
                final boolean supportsTextSync = payload.get() == 1;
                final ExtractedText text = ImeMessageCodec.readExtractedText(payload);
                listener.onEditorInfo(info, restarting, text, supportsTextSync);
                break;
            }
            case RESPONSE: {
                final long id = payload.getLong();
                final byte valueType = payload.get();
                final Object value;
                if (valueType == VALUE_INT) {
                    value = payload.getInt();
                } else if (valueType == VALUE_TEXT) {
                    value = ImeMessageCodec.readCharSequence(payload);
                } else {
                    value = ImeMessageCodec.readExtractedText(payload);
                }
                listener.onResponse(id, value);
                break;
            }
            case AUDIO_REQUEST:
                listener.onAudioStart();
                break;
            case AUDIO_DONE:
                listener.onDone();
                break;
            // Unknown packet types are ignored and the connection stays up.
            default:
                break;
        }
    }
}
