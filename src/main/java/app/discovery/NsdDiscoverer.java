package app.discovery;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;

public final class NsdDiscoverer extends Discoverer {
    /**
     * Moves resolve requests off the NsdManager callback and issues them one at a time, in arrival
     * order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Released when a resolve has its result, which resolve() waits for.
     */
    private final Semaphore resolved = new Semaphore(0);
    private final NsdManager nsdManager;
    private final String serviceType;

    private NsdDiscoveryListener discoveryListener;

    public NsdDiscoverer(final Context context, final String serviceType) {
        this.serviceType = serviceType;
        this.nsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
    }

    /**
     * The service type becomes the path and the service name the fragment. No params are carried.
     */
    private TcpEndpoint toEndpoint(@NonNull final NsdServiceInfo serviceInfo) {
        return new TcpEndpoint(serviceInfo.getHost(), serviceInfo.getPort(),
                serviceInfo.getServiceType(), serviceInfo.getServiceName());
    }

    @Override
    public void start(@NonNull final Listener callback, final Handler handler) {
        // Restarting stops the running discovery first, so this instance registers only one
        // discovery listener at a time.
        if (null != this.discoveryListener) {
            this.stop();
        }

        this.discoveryListener = new NsdDiscoveryListener(callback);
        // A fresh listener is passed on each start, because NsdManager rejects a listener that is
        // still registered.
        this.nsdManager.discoverServices(this.serviceType,
                NsdManager.PROTOCOL_DNS_SD, this.discoveryListener);
    }

    @Override
    public void stop() {
        if (null != this.discoveryListener) {
            this.nsdManager.stopServiceDiscovery(this.discoveryListener);
            // Cleared right away; the later onDiscoveryStopped still reaches the old listener
            // through its own reference.
            this.discoveryListener = null;
        }
    }

    public class NsdDiscoveryListener implements NsdManager.DiscoveryListener {
        /**
         * Package-private so the resolve callbacks can forward to the caller's listener.
         */
        final Listener listener;
        /**
         * The devices reported found, by service name, so a lost one is reported as it was found.
         */
        final Map<String, DeviceInfo> found = new ConcurrentHashMap<>();

        @Override
        public void onStartDiscoveryFailed(final String serviceType, final int errorCode) {
            // NsdManager has dropped this listener, so stop() must not hand it back.
            if (this == NsdDiscoverer.this.discoveryListener) {
                NsdDiscoverer.this.discoveryListener = null;
            }
            this.listener.onStartFailed(errorCode);
        }

        /**
         * A failed stop is not reported; the discoverer has already dropped this listener.
         */
        @Override
        public void onStopDiscoveryFailed(final String serviceType, final int errorCode) {
            // Ignored.
        }

        @Override
        public void onDiscoveryStarted(final String serviceType) {
            this.listener.onStarted();
        }

        @Override
        public void onDiscoveryStopped(final String serviceType) {
            this.listener.onStopped();
        }

        @Override
        public void onServiceFound(@NonNull final NsdServiceInfo service) {
            // Found services carry no address yet, so they are resolved before being reported.
            NsdDiscoverer.this.executor.submit(() -> {
                this.resolveFound(service);
            });
        }

        @Override
        public void onServiceLost(@NonNull final NsdServiceInfo service) {
            // A lost service can no longer be resolved, so it is reported as the device found under
            // its name, after the resolves queued before it.
            NsdDiscoverer.this.executor.submit(() -> {
                final DeviceInfo info = this.found.remove(service.getServiceName());
                if (null != info) {
                    this.listener.onLost(info);
                }
            });
        }

        private void resolveFound(@NonNull final NsdServiceInfo serviceInfo) {
            NsdDiscoverer.this.resolve(serviceInfo, new FoundResolveCallback(this));
        }

        private NsdDiscoveryListener(@NonNull Listener callback) {
            this.listener = callback;
        }
    }

    public class NsdResolveListener implements NsdManager.ResolveListener {
        private final ResolveCallback callback;

        @Override
        public void onResolveFailed(final NsdServiceInfo serviceInfo, final int errorCode) {
            // No endpoint is built on failure, so the device is passed as null.
            this.callback.onFailed(null, errorCode);
            NsdDiscoverer.this.resolved.release();
        }

        @Override
        public void onServiceResolved(@NonNull final NsdServiceInfo serviceInfo) {
            this.callback.onResolved(NsdDiscoverer.this.toEndpoint(serviceInfo));
            NsdDiscoverer.this.resolved.release();
        }

        private NsdResolveListener(@NonNull final ResolveCallback callback) {
            this.callback = callback;
        }
    }

    /**
     * A callback that receives the result of a NSD resolution.
     */
    public interface ResolveCallback {
        /**
         * Callback for when the resolution failed.
         *
         * @param info     The device, if any.
         * @param reason   The error code of the failure.
         */
        void onFailed(DeviceInfo info, int reason);

        /**
         * Callback for when the info included address were resolved.
         *
         * @param info The resolved device.
         */
        void onResolved(DeviceInfo info);
    }

    /**
     * Resolve endpoint information to an address. Returns once the callback has the result, since
     * NsdManager fails a resolve while another is active.
     *
     * @param serviceInfo Endpoint information, without address.
     * @param callback    Callback to report when resolution completes.
     */
    public final void resolve(
            @NonNull final NsdServiceInfo serviceInfo,
            @NonNull final ResolveCallback callback) {

        // A new resolve listener per request, since NsdManager rejects one that is already in use.
        this.nsdManager.resolveService(serviceInfo, new NsdResolveListener(callback));
        this.resolved.acquireUninterruptibly();
    }
}
