/*
 * Connects to one discovered device over a socket and falls back to pairing when the connect
 * fails. Construction starts a probe task, and its result, stored in remoteInfo, triggers the
 * first connect. On a failed connect the session state is cleared and a ConnectionStage runs
 * against the next port. The listener is then told to show setup, and sendText forwards what the
 * user types to that stage. A successful stage connects again, and a failed one reports a
 * disconnect.
 */
package atv.remote;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import h4.RemoteInfo;
import app.discovery.DeviceInfo;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class ConnectingRemote extends RemoteBase {


    private SocketConnection connection;
    private RemoteInfo remoteInfo;
    private ConnectionStage session;

    private static final String deviceName = Build.MANUFACTURER + ' ' + Build.MODEL;

    ConnectingRemote(Context context, DeviceInfo deviceInfo, Callback callback, Handler handler) {
        super(context, deviceInfo, callback, handler);
        // package name of the calling class
        StackTraceElement[] stackElements = new Throwable().fillInStackTrace().getStackTrace();
        String className = stackElements[1].getClassName();
        // Keeps the text before the last dot, so a.b.Caller gives a.b.
        packagePrefix = className.substring(0, className.lastIndexOf('.'));
        // Field initialisers run right after super, so infoTask already exists when it is executed
        // here.
        infoTask.execute(this.context);
    }

    private String packagePrefix;

    private ProbeTask infoTask = new ProbeTask() {
        @Override
        public void onPostExecute(RemoteInfo info) {
            if (!isCancelled()) {
                remoteInfo = info;
                connect(listener, true);
                // Cleared once the first connect is under way, so isReady stops counting the
                // probe.
                infoTask = null;
            }
        }
    };

    /**
     * create is handed to SocketConnection.connect: true for the first attempt, false for the
     * reconnect after pairing.
     */
    private void connect(Callback callback, boolean create) {
        this.connection = new SocketConnection(context,
                resolveAddress(),
                resolvePort(),
                new RemoteEventDispatcher(this, callback, audioRecorder, messageBuilder) {
                    @Override
                    public void onConnectFailed(final Exception error) {
                        // Clears what startHandshake checks, so the next connection sends a full
                        // handshake instead of resuming.
                        connection = null;
                        protocolVersion = null;
                        sessionActive = false;
                        sessionId = 0;
                        sessionToken = null;
                        ConnectionStage.StageListener stageListener = new ConnectionStage.StageListener() {

                            private void notifyDisconnect() {
                                listener.onDisconnect(ConnectingRemote.this);
                            }

                            private void notifyConnectFailed() {
                                listener.onConnectFailed(ConnectingRemote.this);
                            }

                            @Override
                            public void onStageError(ConnectionStage session) {
                                runOnHandler(() -> notifyConnectFailed());
                            }

                            @Override
                            public void onStageDone(ConnectionStage session, ConnectionStage.StageResult result) {
                                if (ConnectionStage.StageResult.SUCCEEDED == result) {
                                    // After pairing, a new connection is made with create false;
                                    // if it is refused again, its own dispatcher starts another
                                    // stage.
                                    connect(listener, false);
                                } else {
                                    runOnHandler(() -> notifyDisconnect());
                                }
                                ConnectingRemote.this.session = null;
                            }
                        };
                        // pairing runs on the port after the remote's port
                        session = new ConnectionStage(resolveAddress(), resolvePort() + 1, remoteInfo, stageListener, packagePrefix, deviceName);
                        session.start();
                        // the TV refused an unpaired phone: the code it now shows is asked for
                        onSetup();
                    }

                    @Override
                    public void onCancelled() {
                    }
                },
                remoteInfo,
                handler
        );
        this.connection.connect(create);
    }


    private InetAddress resolveAddress() {
        InetAddress result = null;
        try {
            // An unknown host yields null, which is passed on to the socket and the pairing stage
            // as it is.
            result = InetAddress.getByName(deviceInfo.getUri().getHost());
        } catch (UnknownHostException ignored) {
        }
        return result;
    }

    private int resolvePort() {
        return deviceInfo.getUri().getPort();
    }


    @Override
    public void sendBytes(byte[] payload) {
        // Without a ready link the bytes are dropped and no error is reported.
        if (isReady()) {
            connection.write(payload);
        }
    }

    @Override
    public void cancelPending() {
        if (session != null) {
            session.cancel();
        }
    }

    @Override
    public void close() {
        if (infoTask != null) {
            infoTask.cancel(true);
            // a cancelled probe no longer counts as starting in isReady
            infoTask = null;
        }

        if (connection != null) {
            connection.close();
            connection = null;
        }

        if (session != null) {
            session.cancel();
            session = null;
        }
    }

    @Override
    public boolean isReady() {
        // Ready while the probe is pending, while a pairing stage runs, or while the socket is
        // open.
        return infoTask != null ||
                (connection != null && (session != null || connection.isOpen()));
    }

    @Override
    public void sendText(String password) {
        // Only forwarded while a pairing stage exists; otherwise the text is dropped.
        if (session != null)
            session.sendText(password);
    }
}
