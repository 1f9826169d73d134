/*
 * Speaks the TV remote channel on top of ProtocolClient. Incoming data is read as length-delimited
 * RemoteMessage frames. Each send method wraps one payload (key press, IME edit, configure, set
 * active or ping response) in a RemoteMessage and hands it to send. A failure whose message
 * contains CERTIFICATE_UNKNOWN also triggers the listener's onReady call, which means pairing must
 * happen before the channel opens.
 */
package tls;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import zallazo.protobuf.atvremote.Configure;
import zallazo.protobuf.atvremote.DeviceInfo;
import zallazo.protobuf.atvremote.ImeBatchEdit;
import zallazo.protobuf.atvremote.KeyInject;
import zallazo.protobuf.atvremote.PingRequest;
import zallazo.protobuf.atvremote.PingResponse;
import zallazo.protobuf.atvremote.RemoteMessage;
import zallazo.protobuf.atvremote.SetActive;

import java.io.IOException;
import java.io.InputStream;

/**
 * Client of the TV's remote channel: keys, IME edits and the answers to the TV's configure, set active and
 * ping requests.
 */
public class RemoteClient extends ProtocolClient<RemoteMessage> {
    /**
     * Sent as code1 of the configure message.
     */
    public static final int FEATURES = 622;

    private final Context context;

    public abstract static class Listener extends MessageHandler<RemoteMessage> {
        /**
         * The TV refused this phone's certificate: pairing is needed before the channel opens.
         */
        public abstract void onReady();
    }

    public RemoteClient(String host, int port, Listener listener, Context context) {
        super(host, port, listener);
        this.context = context;
    }

    @Override
    public RemoteMessage readMessage(InputStream in) throws IOException {
        // Reads a varint length and then that many bytes. Protobuf returns null when the stream
        // ends before a new frame starts.
        return RemoteMessage.parseDelimitedFrom(in);
    }

    @Override
    public void fail(String message) {
        // The base handling runs first. The cast of handler to Listener holds when handler is the
        // Listener this constructor passed up. A null message skips the certificate check.
        super.fail(message);
        if (message != null && message.contains("CERTIFICATE_UNKNOWN")) {
            ((Listener) handler).onReady();
        }
    }

    @Override
    public String toString() {
        return "RemoteClient[" + host + ":" + port + "]";
    }

    public void sendKeyEvent(int keyCode, int direction) {
        send(RemoteMessage.newBuilder()
                .setKeyInject(KeyInject.newBuilder()
                        .setKeyCode(keyCode)
                        .setDirection(direction)
                        .build())
                .build());
    }

    public void sendImeBatchEdit(ImeBatchEdit edit) {
        // The caller builds the whole edit, and it is sent unchanged.
        send(RemoteMessage.newBuilder()
                .setImeBatchEdit(edit)
                .build());
    }

    public void sendConfigure() {
        String appVersion;
        try {
            // versionName may be null. It becomes an empty string below, because DeviceInfo's
            // setters reject null with a NullPointerException.
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package also leaves the version empty instead of aborting the configure
            // message.
            appVersion = null;
        }

        send(RemoteMessage.newBuilder()
                .setConfigure(Configure.newBuilder()
                        .setCode1(FEATURES)
                        .setDeviceInfo(DeviceInfo.newBuilder()
                                .setModel(Build.MODEL)
                                .setVendor(Build.MANUFACTURER)
                                .setInt3(1)
                                .setString4("1")
                                .setPackageName(context.getPackageName())
                                .setAppVersion(appVersion != null ? appVersion : "")
                                .build())
                        .build())
                .build());
    }

    public void sendActive(int active) {
        send(RemoteMessage.newBuilder()
                .setSetActive(SetActive.newBuilder()
                        .setActive(active)
                        .build())
                .build());
    }

    public void sendPingResponse(PingRequest request) {
        send(RemoteMessage.newBuilder()
                .setPingResponse(PingResponse.newBuilder()
                        .setVal1(request.getVal1())
                        .build())
                .build());
    }
}
