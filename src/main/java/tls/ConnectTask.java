/*
 * Runnable that runs the owner's connect on the thread created for it, so the whole receive
 * session lives on that thread.
 */
package tls;

/**
 * Connect and receive data.
 */
public final  class ConnectTask implements Runnable {
    public final ProtocolClient owner;

    public ConnectTask(ProtocolClient protocolClient) {
        owner = protocolClient;
    }

    @Override
    public final void run() {
        owner.connect();
    }
}
