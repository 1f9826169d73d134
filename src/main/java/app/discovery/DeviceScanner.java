package app.discovery;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Looks for Android TVs of both remote protocols and reports each device once.
 *
 * <p>It runs the in-app mDNS client ({@link LocalDiscoverer}): it reports devices that go away, and
 * finds every device that answers.</p>
 */
public final class DeviceScanner {
    /**
     * The service types of the two Android TV remote protocols, in the form LocalDiscoverer takes.
     */
    private static final String[] SERVICE_TYPES = {"_androidtvremote2._tcp.", "_androidtvremote._tcp."};

    /**
     * One discoverer per service type; they are always started and stopped together.
     */
    private final List<Discoverer> discoverers = new ArrayList<>();
    /**
     * Devices reported, by service type and name.
     */
    private final Map<String, DeviceInfo> devices = new HashMap<>();
    private Listener listener;
    private Handler handler;
    /**
     * The number of discoverers that reported onStarted; read and changed only under the devices
     * lock.
     */
    private int running;

    public DeviceScanner(final Context context) {
        for (final String serviceType : SERVICE_TYPES) {
            this.discoverers.add(new LocalDiscoverer(context, serviceType));
        }
    }

    /**
     * Start scanning.
     *
     * @param listener Receives the devices.
     * @param handler  The callbacks run on its thread; null runs them on the discovery threads.
     */
    public void start(final Listener listener, final Handler handler) {
        // A scan still running ends first, so its stop is not counted against this one.
        this.stop();
        // Discovery threads touch devices and running, so both are reset under the same lock.
        synchronized (this.devices) {
            this.devices.clear();
            this.running = 0;
        }
        // Set before the discoverers start, so their first callbacks see the new listener and
        // handler.
        this.listener = listener;
        this.handler = handler;
        for (final Discoverer discoverer : this.discoverers) {
            discoverer.start(new ScanListener(), handler);
        }
    }

    public void stop() {
        for (final Discoverer discoverer : this.discoverers) {
            discoverer.stop();
        }
    }

    private void deliver(final Runnable callback) {
        // With no handler, the callback runs on the discovery thread that raised it.
        if (null != this.handler) {
            this.handler.post(callback);
        } else {
            callback.run();
        }
    }

    private static String keyOf(final DeviceInfo info) {
        final Uri uri = info.getUri();
        // The key leaves out scheme, host, port and query, so the same path and fragment at
        // another address maps to the same entry.
        return uri.getPath() + "#" + uri.getFragment();
    }

    private final class ScanListener extends Discoverer.Listener {
        @Override
        public void onStarted() {
            synchronized (devices) {
                running++;
            }
        }

        @Override
        public void onStartFailed(final int errorCode) {
            // The listener is read now, so the posted callback goes to the listener current at the
            // failure.
            final Listener listener = DeviceScanner.this.listener;
            deliver(() -> listener.onScanError(errorCode));
        }

        @Override
        public void onStopped() {
            final boolean finished;
            synchronized (devices) {
                // onScanFinished fires only when the last started discoverer stops: with two
                // started, the first stop leaves 1 and the second leaves 0.
                finished = 0 == --running;
            }
            if (finished) {
                final Listener listener = DeviceScanner.this.listener;
                deliver(listener::onScanFinished);
            }
        }

        @Override
        public void onFound(final DeviceInfo info) {
            final DeviceInfo old;
            synchronized (devices) {
                // put replaces the entry, so onLost and later comparisons use the newest info.
                old = devices.put(keyOf(info), info);
            }
            final Listener listener = DeviceScanner.this.listener;
            if (null == old) {
                deliver(() -> listener.onDeviceFound(info));
            } else if (!old.getUri().equals(info.getUri())) {
                deliver(() -> listener.onDeviceChanged(old, info));
            }
        }

        @Override
        public void onLost(final DeviceInfo info) {
            final DeviceInfo old;
            synchronized (devices) {
                old = devices.remove(keyOf(info));
            }
            // A device never found, or already lost, is not reported.
            if (null != old) {
                final Listener listener = DeviceScanner.this.listener;
                deliver(() -> listener.onDeviceLost(old));
            }
        }
    }

    /**
     * Receives the scan results.
     */
    public static abstract class Listener {
        /**
         * A device was found.
         */
        public abstract void onDeviceFound(DeviceInfo deviceInfo);

        /**
         * A device found before now answers with another address or port.
         */
        public abstract void onDeviceChanged(DeviceInfo old, DeviceInfo info);

        /**
         * The scan has stopped.
         */
        public abstract void onScanFinished();

        /**
         * A device found before has gone away.
         */
        public abstract void onDeviceLost(DeviceInfo deviceInfo);

        /**
         * The scan could not start.
         */
        public abstract void onScanError(int errorCode);
    }
}
