/*
 * Runnable that runs the owner's transmitLoop on the thread that start creates for it, until
 * stopped is set.
 */
package tls;

/**
 * Transmitter task.
 */
public final class TransmitTask implements Runnable {
    public final ProtocolClient owner;

    public TransmitTask(ProtocolClient protocolClient) {
        owner = protocolClient;
    }

    @Override
    public final void run() {
        owner.transmitLoop();
    }
}
