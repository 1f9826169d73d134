/*
 * Runs a TLS connection to host:port that exchanges length-delimited protobuf messages of type T,
 * using one receive thread and one transmit thread for each start. The receive thread runs
 * connect: it builds a socket from TlsManager's SSL context, performs the handshake and keeps the
 * single local and peer certificates, then reads messages in a loop and hands each one to the
 * handler. The transmit thread runs transmitLoop, writing whatever send has queued. Either thread,
 * or a caller of stop, ends the session through shutdown, which closes the streams and the socket
 * and joins the threads; fail also reports onClosed to the handler.
 */
package tls;

import androidx.annotation.NonNull;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.cert.Certificate;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

public abstract class ProtocolClient<T extends GeneratedMessageLite<T, ?>> {
    private Runnable rxTask;
    private Runnable txTask;

    protected String host;
    protected int port;
    protected MessageHandler<T> handler;
    /**
     * Set by connect only when the session holds exactly one local certificate; subclasses such as
     * PairingClient read it.
     */
    protected Certificate localCertificate = null;
    private InputStream inputStream = null;
    private OutputStream outputStream = null;
    private Thread rxThread = null;
    protected Certificate peerCertificate = null;
    private SSLSocket socket = null;
    /**
     * Unbounded, so put in send does not wait for space. Shutdown does not clear it, so messages
     * still queued remain there for a later start.
     */
    private final BlockingQueue<T> sendQueue = new LinkedBlockingQueue<>();
    private Thread txThread = null;
    /**
     * Checked by both loops; shutdown sets it and start clears it.
     */
    private boolean stopped = false;
    /**
     * Held by the receive thread from socket creation until its read loop ends, so the second
     * close in shutdown waits for that loop to finish.
     */
    private final Lock socketLock = new ReentrantLock();
    /**
     * Keeps each message write and the close in shutdown from overlapping, so a stream is not
     * closed in the middle of a write.
     */
    private final Lock outputLock = new ReentrantLock();

    public ProtocolClient(String host, int port, MessageHandler<T> handler) {
        this.host = host;
        this.port = port;
        this.handler = handler;
    }

    private void shutdown() {
        // Set first, so that both loops stop at their next check once the streams close under
        // them.
        stopped = true;

        try {
            // Closing the input ends a read in progress on the receive thread with an IOException.
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException ignored) {
        }

        outputLock.lock();
        try {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException ignored) {
            }
        } finally {
            outputLock.unlock();
        }

        synchronized (sendQueue) {
            sendQueue.notify();
        }

        // A receive thread still connecting or handshaking holds the socket lock: closing its socket ends the wait
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
        }

        // Being reentrant, the lock lets the receive thread, which already holds it, get past this
        // point when it calls fail from inside connect.
        socketLock.lock();
        try {
            try {
                if (socket != null) {
                    if (socket.isConnected()) {
                        socket.close();
                    }
                }
            } catch (IOException ignored) {
            }
            socket = null;
        } finally {
            socketLock.unlock();
        }

        try {
            if (txThread != null) {
                if (txThread.isAlive()) {
                    // The interrupt ends a sendQueue.take wait in transmitLoop.
                    txThread.interrupt();
                    // The receive thread holds the socket lock that a failing transmit thread waits for: it does not wait for it
                    if (txThread != null && Thread.currentThread() != rxThread) {
                        txThread.join();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        txThread = null;

        try {
            if (rxThread != null) {
                if (rxThread.isAlive()) {
                    // When the thread running shutdown is the one about to be joined, the
                    // interrupt just set makes join throw InterruptedException at once; the catch
                    // swallows it, so no thread waits on itself.
                    rxThread.interrupt();
                    if (rxThread != null) {
                        rxThread.join();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        rxThread = null;
    }

    public static void logHandshake(HandshakeCompletedEvent event) {
    }

    /**
     * Does nothing while a receive thread is still alive; otherwise it clears stopped and starts
     * fresh receive and transmit threads named after the host and port.
     */
    public void start() {
        rxTask = new ConnectTask(this);
        txTask = new TransmitTask(this);

        if (rxThread != null && rxThread.isAlive())
            return;

        stopped = false;

        rxThread = new Thread(rxTask, "Atv2-Rx-" + host + ":" + port);
        rxThread.start();

        txThread = new Thread(txTask, "Atv2-Tx-" + host + ":" + port);
        txThread.start();
    }


    public void stop() {
        shutdown();
    }

    public void handleException(@NonNull Exception ex) {
        // getMessage may be null, and it is passed on to onClosed unchanged.
        fail(ex.getMessage());
    }

    /**
     * Can run on the receive thread, on the transmit thread or on a caller's thread; onClosed runs
     * on that same thread after shutdown returns.
     */
    public void fail(String message) {
        shutdown();
        handler.onClosed(this, message);
    }

    public void handleHandshakeError(SSLHandshakeException ex) {

        // The alert that refused the handshake (as SSLV3_ALERT_CERTIFICATE_UNKNOWN) is in the cause when there is one
        Throwable reason = ex.getCause() != null ? ex.getCause() : ex;
        String message = "Impossible connection : " + reason.getMessage();

        handler.onError(message);
        fail(message);
    }


    public void connect() {
        SSLContext sslContext = TlsManager.createSslContext();

        // Returns after onError without calling fail, so onClosed is not sent in this case.
        if (sslContext == null) {
            final String message = "Impossible connection : sslContext=null";
            handler.onError(message);
            return;
        }

        try {
            SSLSocket s = (SSLSocket) sslContext.getSocketFactory().createSocket();

            // The socket lock is held for the whole session and released when the receive loop ends
            socketLock.lock();
            socket = s;

            if (socket != null) {
                try {
                    socket.addHandshakeCompletedListener(HandshakeLogger.INSTANCE);
                    socket.connect(new InetSocketAddress(host, port));
                    socket.startHandshake();

                    SSLSession session = socket.getSession();
                    Certificate[] certs = session.getLocalCertificates();
                    if (certs != null) {
                        // Certificates are kept only when there is exactly one entry; any other
                        // length leaves the field null and leads to the certificate error below.
                        if (certs.length == 1) {
                            localCertificate = certs[0];
                        }
                    }

                    certs = null;
                    try {
                        // An unverified peer leaves certs null, which also leads to the
                        // certificate error.
                        certs = session.getPeerCertificates();
                    } catch (SSLPeerUnverifiedException ex) {
                    }

                    if (certs != null) {
                        if (certs.length == 1) {
                            peerCertificate = certs[0];
                        }
                    }

                    boolean success = peerCertificate != null && localCertificate != null;

                    if (success) {
                        try {
                            inputStream = socket.getInputStream();
                            outputStream = socket.getOutputStream();

                            // Called once both streams exist, so handlers may queue messages from
                            // here on; transmitLoop fails the client if it takes a message while
                            // outputStream is still null.
                            handler.onConnected();

                            boolean exceptionRaised;
                            while (!stopped) {
                                exceptionRaised = false;

                                try {
                                    final T p = readMessage(inputStream);
                                    // null at the end of the stream: the peer closed the channel
                                    if (p == null) {
                                        fail("Connection closed by peer");
                                        break;
                                    }

                                    // Runs on the receive thread, so a slow handler delays the
                                    // reading of the next message.
                                    handler.onMessage(p);
                                } catch (IOException e) {
                                    exceptionRaised = true;
                                    handleException(e);
                                }

                                // handleException has already called fail, so the loop only needs
                                // to exit.
                                if (exceptionRaised || stopped) {
                                    break;
                                }
                            }
                        } catch (IOException ex) {
                            String message = "Impossible connection : I/O Exception";

                            handler.onError(message);
                            handleException(ex);
                        }
                    } else {
                        final String message = "Impossible connection : Certificate Error";

                        handler.onError(message);
                        fail(message);
                    }
                } finally {
                    // Releasing here, after the loop ends or on any error, lets a waiting shutdown
                    // take the lock and finish.
                    socketLock.unlock();
                }
            }
        } catch (SSLHandshakeException ex) {
            // startHandshake throws inside the inner try, so the inner finally has already
            // released the socket lock when this handler runs.
            handleHandshakeError(ex);
        } catch (IOException ex) {
            String message = "Impossible connection : IOException";
            handler.onError(message);
            handleException(ex);
        }
    }

    public abstract T readMessage(InputStream inputStream) throws IOException;


    /**
     * Blocks on take until a message or an interrupt arrives. An interrupt is swallowed and the
     * loop checks stopped again; shutdown sets stopped before it interrupts.
     */
    public void transmitLoop() {
        while (!stopped) {
            try {
                T message = sendQueue.take();
                // There is nothing to write to until connect has opened the streams, and this case
                // fails the whole client.
                if (outputStream != null) {
                    outputLock.lock();
                    try {
                        message.writeDelimitedTo(outputStream);
                    } finally {
                        outputLock.unlock();
                    }
                } else {
                    final String error = "outputStream is null";
                    handler.onError(error);
                    fail(error);
                }
            } catch (InterruptedException ex) {
            } catch (IOException ex) {
                ex.printStackTrace();
                final String message = "Error while communication with target device";
                handler.onError(message);
                handleException(ex);
            }
        }
    }

    /**
     * If the calling thread is interrupted while putting, the message is dropped without notice.
     */
    public void send(T message) {
        try {
            sendQueue.put(message);
        } catch (InterruptedException ignored) {
        }
    }
}
