/*
 * Runs one pairing attempt on a thread of its own. start marks the stage as waiting and launches
 * run, which connects and sends the pair request. run then blocks on the codes queue until
 * sendText hands over the user's code, sends that code and reads one result packet. The
 * waitingForCode flag is shared with the caller's thread, and cancel may come from any thread,
 * closing the socket and interrupting the pairing thread. The listener hears at most once, on the
 * pairing thread, and a cancelled stage reports no error.
 */
package atv.remote;

import h4.RemoteInfo;
import ime.protocol.ImeMessageCodec;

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
 * Pairing on the TV's pairing port: the client asks to pair its id, the TV shows a code, and the code
 * the user types (sendText) goes back; the TV answers whether it matched.
 */
public class ConnectionStage {

    public interface StageListener {
        /** The pairing port could not be reached, or the TV dropped the pairing. */
        void onStageError(ConnectionStage session);

        /**
         * Runs on the pairing thread, not on a handler, after the TV answers the code.
         */
        void onStageDone(ConnectionStage session, StageResult result);
    }

    public enum StageResult {
        SUCCEEDED,
        /** the TV refused the code */
        REFUSED
    }

    /**
     * Bounds only the connect; no read timeout is set, so reads wait until data arrives or the
     * socket closes.
     */
    private static final int TIMEOUT_MS = 5000;

    private final InetAddress address;
    private final int port;
    private final RemoteInfo remoteInfo;
    private final StageListener listener;
    private final String packagePrefix;
    private final String deviceName;
    private final BlockingQueue<String> codes = new LinkedBlockingQueue<>();
    /**
     * Set in start rather than in run, so a code sent just after start is accepted and queued
     * before the socket even connects.
     */
    private volatile boolean waitingForCode = false;
    private volatile boolean cancelled = false;
    private volatile Socket socket;
    private Thread thread;

    public ConnectionStage(InetAddress address, int port, RemoteInfo remoteInfo, StageListener listener, String packagePrefix, String deviceName) {
        this.address = address;
        this.port = port;
        this.remoteInfo = remoteInfo;
        this.listener = listener;
        this.packagePrefix = packagePrefix;
        this.deviceName = deviceName;
    }

    public void start() {
        waitingForCode = true;
        thread = new Thread(this::run, "Atv1-Pairing-" + port);
        thread.start();
    }

    public void cancel() {
        cancelled = true;
        waitingForCode = false;
        // Closing the socket wakes run from a blocked connect, write or read with an IOException,
        // and the cancelled flag keeps that from reaching onStageError.
        final Socket s = socket;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        if (thread != null) {
            // Wakes run while it waits in codes.take; the InterruptedException branch then ends it
            // quietly.
            thread.interrupt();
        }
    }

    /**
     * The code shown on the TV.
     */
    public void sendText(String code) {
        if (!waitingForCode) {
            throw new IllegalStateException("no pairing is waiting for a code");
        }
        codes.add(code);
    }

    private void run() {
        try (Socket s = new Socket()) {
            socket = s;
            s.connect(new InetSocketAddress(address, port), TIMEOUT_MS);
            final InputStream in = s.getInputStream();
            final OutputStream out = s.getOutputStream();
            final ByteBuffer request = ByteBuffer.allocate(0x10000);
            SocketConnection.putText(request, remoteInfo.clientId);
            SocketConnection.putText(request, packagePrefix);
            SocketConnection.putText(request, deviceName);
            out.write(SocketConnection.packet(SocketConnection.PAIR_REQUEST, request));
            out.flush();

            // Waits for sendText; clearing waitingForCode after it makes any later sendText throw.
            final String code = codes.take();
            waitingForCode = false;
            out.write(SocketConnection.packet(SocketConnection.PAIR_SECRET, SocketConnection.putText(ByteBuffer.allocate(0x10000), code)));
            out.flush();

            final byte[] buffer = new byte[0x10004];
            final int length = ImeMessageCodec.readPacket(in, buffer);
            // The result byte sits at index 4, just past the four header bytes that packet()
            // writes, so a shorter packet or one of another type fails; a PAIR_RESULT whose byte 4
            // is 1 gives SUCCEEDED, and any other value gives REFUSED.
            if (length < 5 || buffer[1] != SocketConnection.PAIR_RESULT) {
                throw new IOException("no pairing result");
            }
            listener.onStageDone(this, buffer[4] == 1 ? StageResult.SUCCEEDED : StageResult.REFUSED);
        } catch (IOException e) {
            waitingForCode = false;
            if (!cancelled) {
                listener.onStageError(this);
            }
        } catch (InterruptedException e) {
            waitingForCode = false;
        }
    }
}
