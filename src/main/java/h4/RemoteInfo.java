package h4;

/**
 * This client's identity towards a TV: the id the TV pairs with (ConnectionStage) and checks on
 * every connect (SocketConnection). Loaded or created by atv.remote.ProbeTask.
 */
public final class RemoteInfo {
    /**
     * Set once in the constructor and never changed.
     */
    public final String clientId;

    public RemoteInfo(String clientId) {
        this.clientId = clientId;
    }
}
