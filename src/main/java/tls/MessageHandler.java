package tls;

/**
 * Receives what a ProtocolClient sees on its channel: the opening, each message, errors and the closing.
 */
public abstract class MessageHandler<T> {
    public abstract void onConnected();

    public abstract void onMessage(T message);

    public abstract void onError(String message);

    /**
     * Gets the closing client, so one handler can serve several clients.
     */
    public abstract void onClosed(ProtocolClient<?> client, String message);
}
