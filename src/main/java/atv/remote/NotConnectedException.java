package atv.remote;

/**
 * An operation was asked for while no session with the TV is up.
 */
public class NotConnectedException extends Exception {
    /**
     * Takes no arguments; every instance carries the same fixed message.
     */
    public NotConnectedException() {
        super("no session");
    }
}
