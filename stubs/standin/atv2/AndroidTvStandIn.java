// A stand-in for an Android TV's remote service, protocol 2 ("_androidtvremote2"), since no TV can be had here.
// TLS on 127.0.0.1: the remote channel on one port and the Polo pairing service on the next one. It makes its own
// certificate, pairs for real (shows a 6-hex-digit code through code() and on stdout, checks the secret the phone
// computes from both certificates and that code) and from then on lets the paired certificate open the remote
// channel. There it sends configure, set active and ping requests, records the key presses and text edits it
// receives, and can ask the phone for its keyboard (askForKeyboard: an ImeKeyInject, then an ImeShowRequest).
// As a program: java standin.atv2.AndroidTvStandIn [remotePort [pairingPort]] (6466 and the port after it by
// default); typing "keyboard TEXT" on its stdin asks the phone for its keyboard.
package standin.atv2;

import com.google.protobuf.GeneratedMessageLite;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import zallazo.protobuf.atvremote.Configure;
import zallazo.protobuf.atvremote.DeviceInfo;
import zallazo.protobuf.atvremote.ImeBatchEdit;
import zallazo.protobuf.atvremote.ImeKeyInject;
import zallazo.protobuf.atvremote.ImeShowRequest;
import zallazo.protobuf.atvremote.KeyInject;
import zallazo.protobuf.atvremote.PingRequest;
import zallazo.protobuf.atvremote.RemoteMessage;
import zallazo.protobuf.atvremote.SetActive;
import zallazo.protobuf.atvremote.TextFieldStatus;
import zallazo.protobuf.atvremote.pairing.PoloConfigurationAck;
import zallazo.protobuf.atvremote.pairing.PoloOptions;
import zallazo.protobuf.atvremote.pairing.PoloPairingMessage;
import zallazo.protobuf.atvremote.pairing.PoloPairingRequestAck;
import zallazo.protobuf.atvremote.pairing.PoloSecretAck;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.BindException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class AndroidTvStandIn implements Closeable {
    private static final char[] PASSWORD = "standin".toCharArray();
    private static final int FEATURES = 622;

    private final KeyPair keyPair;
    private final X509Certificate certificate;
    private final Set<String> pairedClients = ConcurrentHashMap.newKeySet();
    private final SSLServerSocket remoteServer;
    private final SSLServerSocket pairingServer;
    private final List<Socket> remoteChannels = new CopyOnWriteArrayList<>();
    private final List<RemoteMessage> received = new CopyOnWriteArrayList<>();
    private final AtomicInteger pings = new AtomicInteger();
    private volatile String code;

    /** Starts on free ports, the pairing port right after the remote one. */
    public static AndroidTvStandIn start() throws Exception {
        for (int attempt = 0; ; attempt++) {
            try (java.net.ServerSocket probe = new java.net.ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                int port = probe.getLocalPort();
                probe.close();
                try {
                    return new AndroidTvStandIn(port, port + 1);
                } catch (BindException e) {
                    if (attempt == 20) throw e;
                }
            }
        }
    }

    public AndroidTvStandIn(int remotePort, int pairingPort) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keyPair = generator.generateKeyPair();
        X500Name name = new X500Name("CN=Android TV stand-in");
        certificate = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(
                name, BigInteger.valueOf(System.currentTimeMillis()), new Date(System.currentTimeMillis() - 86_400_000L),
                new Date(System.currentTimeMillis() + 3_650L * 86_400_000L), name, keyPair.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withRSA").setProvider(new BouncyCastleProvider())
                        .build(keyPair.getPrivate())));

        remoteServer = listen(remotePort, new ClientTrust(true));
        try {
            pairingServer = listen(pairingPort, new ClientTrust(false));
        } catch (IOException e) {
            remoteServer.close();
            throw e;
        }
        acceptLoop(remoteServer, this::serveRemote);
        acceptLoop(pairingServer, this::servePairing);
    }

    public int remotePort() {
        return remoteServer.getLocalPort();
    }

    public int pairingPort() {
        return pairingServer.getLocalPort();
    }

    /** The code on the TV's screen while a pairing waits for it, else null. */
    public String code() {
        return code;
    }

    /** Key presses received on the remote channel, in order. */
    public List<KeyInject> keyPresses() {
        List<KeyInject> keys = new ArrayList<>();
        for (RemoteMessage m : received) {
            if (m.getRequestCase() == RemoteMessage.MessageTypeEnum.KEY_INJECT) keys.add(m.getKeyInject());
        }
        return keys;
    }

    /** Text edits received on the remote channel, in order. */
    public List<ImeBatchEdit> textEdits() {
        List<ImeBatchEdit> edits = new ArrayList<>();
        for (RemoteMessage m : received) {
            if (m.getRequestCase() == RemoteMessage.MessageTypeEnum.IME_BATCH_EDIT) edits.add(m.getImeBatchEdit());
        }
        return edits;
    }

    /**
     * Asks every phone on the remote channel for its keyboard, as a TV does when one of its text fields takes
     * the focus: the field and its app (an ImeKeyInject), then the text of the field (an ImeShowRequest).
     */
    public void askForKeyboard(String text) {
        TextFieldStatus status = TextFieldStatus.newBuilder().build();
        status.setValue(text);
        status.setEnd(text.length());
        status.setStart(text.length());
        status.setLabel("Search");
        ImeKeyInject.AppInfo app = ImeKeyInject.AppInfo.newBuilder().build();
        app.setLabel("Search");
        app.setAppPackage("com.google.android.tvlauncher");
        app.setInt3(3); // the field's IME action: search
        ImeKeyInject inject = ImeKeyInject.newBuilder().build();
        inject.setAppInfo(app);
        inject.setTextFieldStatus(status);
        RemoteMessage focus = RemoteMessage.newBuilder().build();
        focus.setImeKeyInject(inject);
        ImeShowRequest request = ImeShowRequest.newBuilder().build();
        request.setTextFieldStatus(status);
        RemoteMessage m = RemoteMessage.newBuilder().build();
        m.setImeShowRequest(request);
        for (Socket s : remoteChannels) {
            write(s, focus);
            write(s, m);
        }
    }

    /** Closes the remote channels as a TV does (a clean TLS close). */
    public void closeRemoteChannels() {
        for (Socket s : remoteChannels) {
            closeQuietly(s);
        }
    }

    @Override
    public void close() {
        closeQuietly(remoteServer);
        closeQuietly(pairingServer);
        closeRemoteChannels();
    }

    private SSLServerSocket listen(int port, X509TrustManager trust) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        keyStore.setKeyEntry("tv", keyPair.getPrivate(), PASSWORD, new Certificate[]{certificate});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), new TrustManager[]{trust}, null);
        // The server binds to the loopback address only, so only programs on the same machine can
        // connect, unlike a real Android TV, which phones reach over the local network.
        SSLServerSocket server = (SSLServerSocket) context.getServerSocketFactory()
                .createServerSocket(port, 50, InetAddress.getLoopbackAddress());
        server.setNeedClientAuth(true);
        // TLS 1.2, so that a refused certificate ends the handshake itself, as on the TVs
        server.setEnabledProtocols(new String[]{"TLSv1.2"});
        return server;
    }

    private interface Session {
        void serve(SSLSocket socket) throws IOException;
    }

    private void acceptLoop(SSLServerSocket server, Session session) {
        Thread t = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    SSLSocket socket = (SSLSocket) server.accept();
                    Thread c = new Thread(() -> {
                        try {
                            session.serve(socket);
                        } catch (IOException e) {
                            // the peer went away or the handshake was refused
                        } finally {
                            closeQuietly(socket);
                        }
                    }, "AtvStandIn-" + socket.getPort());
                    c.setDaemon(true);
                    c.start();
                } catch (IOException e) {
                    // closed
                }
            }
        }, "AtvStandIn-accept-" + server.getLocalPort());
        t.setDaemon(true);
        t.start();
    }

    private void serveRemote(SSLSocket socket) throws IOException {
        socket.startHandshake();
        remoteChannels.add(socket);
        try {
            DeviceInfo device = DeviceInfo.newBuilder().setModel("Stand-in TV").setVendor("stand-in")
                    .setPackageName("standin.atv2").setAppVersion("1").build();
            write(socket, RemoteMessage.newBuilder()
                    .setConfigure(Configure.newBuilder().setCode1(FEATURES).setDeviceInfo(device).build()).build());
            InputStream in = socket.getInputStream();
            RemoteMessage m;
            while ((m = RemoteMessage.parseDelimitedFrom(in)) != null) {
                received.add(m);
                switch (m.getRequestCase()) {
                    case CONFIGURE:
                        write(socket, RemoteMessage.newBuilder()
                                .setSetActive(SetActive.newBuilder().setActive(FEATURES).build()).build());
                        break;
                    case SET_ACTIVE:
                        RemoteMessage ping = RemoteMessage.newBuilder().build();
                        ping.setPingRequest(PingRequest.newBuilder().setVal1(pings.incrementAndGet()).build());
                        write(socket, ping);
                        break;
                    case KEY_INJECT:
                        System.out.println("Android TV stand-in: key " + m.getKeyInject().getKeyCode()
                                + " direction " + m.getKeyInject().getDirection());
                        break;
                    case IME_BATCH_EDIT:
                        System.out.println("Android TV stand-in: text \"" + m.getImeBatchEdit().getEdit().getInsert().getText() + "\"");
                        break;
                    default:
                        break;
                }
            }
        } finally {
            remoteChannels.remove(socket);
        }
    }

    private void servePairing(SSLSocket socket) throws IOException {
        socket.startHandshake();
        X509Certificate client = (X509Certificate) socket.getSession().getPeerCertificates()[0];
        InputStream in = socket.getInputStream();
        byte[] alpha = null;
        PoloPairingMessage m;
        while ((m = PoloPairingMessage.parseDelimitedFrom(in)) != null) {
            PoloPairingMessage reply = PoloPairingMessage.newBuilder().setProtocolVersion(2)
                    .setStatus(PoloPairingMessage.PairingMessageStatusEnum.STATUS_OK).build();
            switch (m.getRequestCase()) {
                case PAIRING_REQUEST:
                    PoloPairingRequestAck ack = PoloPairingRequestAck.newBuilder().build();
                    ack.setServerName("Android TV stand-in");
                    reply.setPairingRequestAck(ack);
                    break;
                case OPTIONS:
                    PoloOptions.Encoding hex6 = PoloOptions.Encoding.newBuilder()
                            .setType(PoloOptions.Encoding.TypeEnum.ENCODING_TYPE_HEXADECIMAL).setSymbolLength(6).build();
                    PoloOptions options = PoloOptions.newBuilder()
                            .setPreferredRole(PoloOptions.RoleEnum.ROLE_TYPE_INPUT).addInputEncodings(hex6).build();
                    options.addOutputEncodings(hex6);
                    reply = PoloPairingMessage.newBuilder().setProtocolVersion(2)
                            .setStatus(PoloPairingMessage.PairingMessageStatusEnum.STATUS_OK).setOptions(options).build();
                    break;
                case CONFIGURATION:
                    byte[] nonce = new byte[2];
                    new SecureRandom().nextBytes(nonce);
                    alpha = alpha((RSAPublicKey) client.getPublicKey(), (RSAPublicKey) certificate.getPublicKey(), nonce);
                    code = String.format("%02X%02X%02X", alpha[0], nonce[0], nonce[1]);
                    System.out.println("Android TV stand-in: pairing code " + code);
                    reply.setConfigurationAck(PoloConfigurationAck.getDefaultInstance());
                    break;
                case SECRET:
                    if (alpha != null && Arrays.equals(alpha, m.getSecret().getSecret().toByteArray())) {
                        pairedClients.add(key(client));
                        code = null;
                        System.out.println("Android TV stand-in: paired");
                        reply.setSecretAck(PoloSecretAck.getDefaultInstance());
                    } else {
                        reply = PoloPairingMessage.newBuilder().setProtocolVersion(2)
                                .setStatus(PoloPairingMessage.PairingMessageStatusEnum.STATUS_BAD_SECRET).build();
                    }
                    break;
                default:
                    reply = PoloPairingMessage.newBuilder().setProtocolVersion(2)
                            .setStatus(PoloPairingMessage.PairingMessageStatusEnum.STATUS_ERROR).build();
                    break;
            }
            write(socket, reply);
        }
    }

    /** SHA-256 over the client's modulus and exponent, the TV's, then the nonce (leading zero bytes dropped). */
    private static byte[] alpha(RSAPublicKey client, RSAPublicKey server, byte[] nonce) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(unsigned(client.getModulus()));
            md.update(unsigned(client.getPublicExponent()));
            md.update(unsigned(server.getModulus()));
            md.update(unsigned(server.getPublicExponent()));
            md.update(nonce);
            return md.digest();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] unsigned(BigInteger n) {
        byte[] b = n.abs().toByteArray();
        int i = 0;
        while (i < b.length && b[i] == 0) i++;
        return Arrays.copyOfRange(b, i, b.length);
    }

    private static String key(Certificate c) {
        try {
            return Base64.getEncoder().encodeToString(c.getEncoded());
        } catch (java.security.cert.CertificateEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Socket socket, GeneratedMessageLite<?, ?> message) {
        try {
            synchronized (socket) {
                OutputStream out = socket.getOutputStream();
                message.writeDelimitedTo(out);
                out.flush();
            }
        } catch (IOException e) {
            closeQuietly(socket);
        }
    }

    private static void closeQuietly(Closeable c) {
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    /** Lets any certificate pair; on the remote channel only the certificates that paired. */
    private final class ClientTrust implements X509TrustManager {
        private final boolean pairedOnly;

        ClientTrust(boolean pairedOnly) {
            this.pairedOnly = pairedOnly;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (pairedOnly && (chain.length == 0 || !pairedClients.contains(key(chain[0])))) {
                throw new CertificateException("certificate not paired with this TV");
            }
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    public static void main(String[] args) throws Exception {
        int remotePort = args.length > 0 ? Integer.parseInt(args[0]) : 6466;
        int pairingPort = args.length > 1 ? Integer.parseInt(args[1]) : remotePort + 1;
        AndroidTvStandIn tv = new AndroidTvStandIn(remotePort, pairingPort);
        System.out.println("Android TV stand-in: remote on 127.0.0.1:" + tv.remotePort()
                + ", pairing on 127.0.0.1:" + tv.pairingPort());
        BufferedReader stdin = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = stdin.readLine()) != null) {
            if (line.startsWith("keyboard")) tv.askForKeyboard(line.substring("keyboard".length()).trim());
        }
        Thread.currentThread().join();
    }
}
