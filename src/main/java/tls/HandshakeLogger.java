/*
 * Shared stateless listener that forwards each completed TLS handshake event to
 * ProtocolClient.logHandshake; connect registers this single instance on every socket it opens.
 */
package tls;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;

/**
 * TLS handshake complete event.
 */
public final  class HandshakeLogger implements HandshakeCompletedListener {
    /**
     * Singleton
     */
    public static final HandshakeLogger INSTANCE = new HandshakeLogger();

    private HandshakeLogger() {
    }

    @Override
    public final void handshakeCompleted(HandshakeCompletedEvent event) {
        ProtocolClient.logHandshake(event);
    }
}
