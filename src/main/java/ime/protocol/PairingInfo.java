package ime.protocol;

/**
 * What the TV tells about the pairing when it starts a session: its name and the client id it paired.
 */
public final class PairingInfo {
    /**
     * Either field may be null; toString then prints "null" in its place, as string concatenation
     * does.
     */
    public final String serverName;
    public final String clientId;

    public PairingInfo(String serverName, String clientId) {
        this.serverName = serverName;
        this.clientId = clientId;
    }

    @Override
    public String toString() {
        return serverName + " / " + clientId;
    }
}
