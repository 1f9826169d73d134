// Stand-in for an Android TV speaking the older remote protocol (the "_androidtvremote" service that
// atv.remote talks to), so that pairing, keys, text, text queries and the microphone stream can be
// run and tested without a TV. It listens on 127.0.0.1 only: the session port and the pairing port
// (by default the next one). Packets are read with ime.protocol.ImeMessageCodec, in the layout
// ime.protocol.MessageBuilder writes. Plain Java without Android classes, so it runs as a program:
//   java -cp target/classes standin.atv1.AtvTv 6466 [6467]
// then type "mic" to ask the phone for the microphone, "stop" to end it, "quit" to leave.
package standin.atv1;

import atv.remote.SocketConnection;
import ime.protocol.ImeMessageCodec;
import ime.protocol.MessageBuilder;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtvTv implements Closeable {
    private static final int CAP_MODE_SENTENCES = 0x4000;

    private final ServerSocket server;
    private final ServerSocket pairingServer;
    private final SecureRandom random = new SecureRandom();
    private final Set<String> pairedClients = ConcurrentHashMap.newKeySet();
    private final AtomicInteger sessions = new AtomicInteger();
    private volatile String shownCode;
    private volatile OutputStream session;

    /** What reached the TV. */
    public final List<Integer> keys = new CopyOnWriteArrayList<>();
    private final StringBuilder field = new StringBuilder();
    public volatile int[] composingRegion;
    public volatile int[] audioFormat;
    public final List<byte[]> audioFrames = new CopyOnWriteArrayList<>();
    public volatile boolean audioStopped;

    public AtvTv(int port, int pairingPort) throws IOException {
        final InetAddress loopback = InetAddress.getByName("127.0.0.1");
        server = new ServerSocket(port, 4, loopback);
        try {
            pairingServer = new ServerSocket(pairingPort, 4, loopback);
        } catch (IOException e) {
            server.close();
            throw e;
        }
        startThread(() -> acceptLoop(server, false), "TV-session");
        startThread(() -> acceptLoop(pairingServer, true), "TV-pairing");
    }

    /** A TV on a free port, with its pairing on the next one. */
    public static AtvTv start() throws IOException {
        for (int i = 0; ; i++) {
            final int port;
            try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
                port = probe.getLocalPort();
            }
            try {
                return new AtvTv(port, port + 1);
            } catch (IOException e) {
                if (i == 20) throw e;
            }
        }
    }

    public int port() {
        return server.getLocalPort();
    }

    /** The code the TV shows while a pairing waits for it, else null. */
    public String shownCode() {
        return shownCode;
    }

    public boolean isPaired(String clientId) {
        return pairedClients.contains(clientId);
    }

    public int pairedCount() {
        return pairedClients.size();
    }

    /** The text of the TV's focused text field. */
    public String text() {
        synchronized (field) {
            return field.toString();
        }
    }

    /** Asks the phone for its microphone. */
    public void requestAudio() throws IOException {
        send(session, SocketConnection.AUDIO_REQUEST, ByteBuffer.allocate(0));
    }

    /** Tells the phone to stop recording. */
    public void stopAudio() throws IOException {
        send(session, SocketConnection.AUDIO_DONE, ByteBuffer.allocate(0));
    }

    @Override
    public void close() throws IOException {
        server.close();
        pairingServer.close();
        final OutputStream out = session;
        if (out != null) out.close();
    }

    private static void startThread(Runnable task, String name) {
        final Thread thread = new Thread(task, name);
        thread.setDaemon(true);
        thread.start();
    }

    private void acceptLoop(ServerSocket serverSocket, boolean pairing) {
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                startThread(() -> {
                    try (Socket s = socket) {
                        if (pairing) pair(s); else serve(s);
                    } catch (IOException | RuntimeException ignored) {
                        // the phone went away
                    }
                }, pairing ? "TV-pairing-client" : "TV-session-client");
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Reads one packet; its payload as a buffer positioned after the header, or null at the end. */
    private static ByteBuffer read(InputStream in, byte[] buffer) throws IOException {
        final int length = ImeMessageCodec.readPacket(in, buffer);
        if (length < 4) return null;
        return ByteBuffer.wrap(buffer, 0, length).position(4);
    }

    private static String text(ByteBuffer payload) {
        final CharSequence text = ImeMessageCodec.readCharSequence(payload);
        return text == null ? null : text.toString();
    }

    private static ByteBuffer putText(ByteBuffer buffer, CharSequence text) {
        if (text == null) return buffer.put((byte) 1);
        final byte[] chars = text.toString().getBytes();
        return buffer.put((byte) 0).putInt(chars.length).put(chars);
    }

    private static void send(OutputStream out, byte type, ByteBuffer payload) throws IOException {
        if (out == null) throw new IOException("no phone connected");
        final int length = payload.position();
        final byte[] packet = new byte[length + 4];
        packet[0] = MessageBuilder.VERSION;
        packet[1] = type;
        packet[2] = (byte) (length >> 8);
        packet[3] = (byte) length;
        System.arraycopy(payload.array(), 0, packet, 4, length);
        synchronized (out) {
            out.write(packet);
            out.flush();
        }
    }

    private void pair(Socket socket) throws IOException {
        final InputStream in = socket.getInputStream();
        final byte[] buffer = new byte[0x10004];
        final ByteBuffer request = read(in, buffer);
        if (request == null || buffer[1] != SocketConnection.PAIR_REQUEST) return;
        final String clientId = text(request);
        final String packageName = text(request);
        final String deviceName = text(request);
        final String code = String.format("%06X", random.nextInt(0x1000000));
        shownCode = code;
        System.out.println("pairing " + deviceName + " (" + packageName + "), code on screen: " + code);
        try {
            final ByteBuffer secret = read(in, buffer);
            if (secret == null || buffer[1] != SocketConnection.PAIR_SECRET) return;
            final boolean matches = code.equalsIgnoreCase(text(secret));
            if (matches) pairedClients.add(clientId);
            System.out.println(matches ? "paired " + clientId : "wrong code");
            send(socket.getOutputStream(), SocketConnection.PAIR_RESULT,
                    ByteBuffer.allocate(1).put((byte) (matches ? 1 : 0)));
        } finally {
            shownCode = null;
        }
    }

    private void serve(Socket socket) throws IOException {
        final InputStream in = socket.getInputStream();
        final OutputStream out = socket.getOutputStream();
        final byte[] buffer = new byte[0x10004];
        final ByteBuffer hello = read(in, buffer);
        if (hello == null || buffer[1] != SocketConnection.HELLO) return;
        final String clientId = text(hello);
        final boolean paired = pairedClients.contains(clientId);
        send(out, SocketConnection.ACCEPT, ByteBuffer.allocate(1).put((byte) (paired ? 1 : 0)));
        if (!paired) return;
        session = out;
        ByteBuffer p;
        while ((p = read(in, buffer)) != null) {
            final byte type = buffer[1];
            switch (type) {
                case MessageBuilder.HANDSHAKE: {
                    p.getInt();
                    p.getInt();
                    p.get();
                    p.get();
                    System.out.println("handshake from " + text(p));
                    final int sessionId = sessions.incrementAndGet();
                    final ByteBuffer started = ByteBuffer.allocate(0x10000).putInt(sessionId);
                    putText(putText(putText(started, "session-" + sessionId), "TV stand-in"), clientId);
                    send(out, SocketConnection.STARTED, started);
                    sendEditorInfo(out);
                    break;
                }
                case MessageBuilder.KEY_CODE:
                    // Keys are only recorded: a delete key leaves the field as it is, where a TV's
                    // focused field would lose a character.
                    keys.add(p.getInt());
                    System.out.println("key " + keys.get(keys.size() - 1));
                    break;
                case MessageBuilder.COMMIT_TEXT: {
                    final String committed = text(p);
                    synchronized (field) {
                        field.append(committed);
                    }
                    System.out.println("text \"" + text() + "\"");
                    break;
                }
                case MessageBuilder.COMPOSING_REGION:
                    composingRegion = new int[]{p.getInt(), p.getInt()};
                    break;
                case MessageBuilder.CAPS_MODE: {
                    final long id = p.getLong();
                    final int reqModes = p.getInt();
                    final String t = text().trim();
                    final int mode = t.isEmpty() || t.endsWith(".") ? reqModes & CAP_MODE_SENTENCES : 0;
                    send(out, SocketConnection.RESPONSE, ByteBuffer.allocate(13).putLong(id)
                            .put(SocketConnection.VALUE_INT).putInt(mode));
                    break;
                }
                case MessageBuilder.TEXT_BEFORE_CURSOR: {
                    final long id = p.getLong();
                    final String t = text();
                    final int n = Math.min(p.getInt(), t.length());
                    answerText(out, id, t.substring(t.length() - n));
                    break;
                }
                case MessageBuilder.TEXT_AFTER_CURSOR:
                    // the cursor stays at the end of the field
                    answerText(out, p.getLong(), "");
                    break;
                case MessageBuilder.SELECTED_TEXT:
                    // nothing is ever selected
                    answerText(out, p.getLong(), null);
                    break;
                case MessageBuilder.EXTRACTED_TEXT: {
                    final ByteBuffer answer = ByteBuffer.allocate(0x10000).putLong(p.getLong())
                            .put(SocketConnection.VALUE_EXTRACTED_TEXT);
                    send(out, SocketConnection.RESPONSE, putExtractedText(answer));
                    break;
                }
                case MessageBuilder.AUDIO_START:
                    audioFormat = new int[]{p.getInt(), p.getInt(), p.getInt()};
                    audioStopped = false;
                    System.out.println("microphone on: " + audioFormat[0] + " Hz");
                    break;
                case MessageBuilder.AUDIO_FRAME: {
                    final byte[] frame = new byte[p.remaining()];
                    p.get(frame);
                    audioFrames.add(frame);
                    break;
                }
                case MessageBuilder.AUDIO_STOP:
                    audioStopped = true;
                    System.out.println("microphone off after " + audioFrames.size() + " frames");
                    break;
                default:
                    break;
            }
        }
        if (session == out) session = null;
    }

    private void answerText(OutputStream out, long id, String value) throws IOException {
        final ByteBuffer answer = ByteBuffer.allocate(0x10000).putLong(id).put(SocketConnection.VALUE_TEXT);
        send(out, SocketConnection.RESPONSE, putText(answer, value));
    }

    private ByteBuffer putExtractedText(ByteBuffer buffer) {
        final String t = text();
        putText(buffer.put((byte) 0), t);
        return buffer.putInt(0).putInt(-1).putInt(-1).putInt(t.length()).putInt(t.length()).putInt(0);
    }

    private void sendEditorInfo(OutputStream out) throws IOException {
        final int end = text().length();
        final ByteBuffer info = ByteBuffer.allocate(0x10000).putInt(1 /* TYPE_CLASS_TEXT */).putInt(0);
        putText(putText(info, "Search"), "standin.tv");
        info.putInt(end).putInt(end).put((byte) 0).put((byte) 1);
        send(out, SocketConnection.EDITOR_INFO, putExtractedText(info));
    }

    public static void main(String[] args) throws IOException {
        final int port = args.length > 0 ? Integer.parseInt(args[0]) : 6466;
        final int pairingPort = args.length > 1 ? Integer.parseInt(args[1]) : port + 1;
        try (AtvTv tv = new AtvTv(port, pairingPort)) {
            System.out.println("TV on 127.0.0.1:" + port + ", pairing on " + pairingPort
                    + "; commands: mic, stop, quit");
            final BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
            String line;
            while ((line = console.readLine()) != null && !line.trim().equals("quit")) {
                try {
                    if (line.trim().equals("mic")) tv.requestAudio();
                    else if (line.trim().equals("stop")) tv.stopAudio();
                } catch (IOException e) {
                    System.out.println(e.getMessage());
                }
            }
        }
    }
}
