package atv.remote;

/**
 * No reply to a synchronous text query arrived in time.
 */
public class AwaitTimeoutException extends Exception {
    /**
     * Takes no arguments; every instance carries the same fixed message.
     */
    public AwaitTimeoutException() {
        super("no reply in time");
    }
}
