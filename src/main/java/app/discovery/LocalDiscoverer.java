/*
 * Adapts a service discovery client to the Discoverer contract: each DiscoveredService record it
 * reports is turned into a TcpEndpoint and passed to the Listener given to start(). The discoverer
 * holds at most one LocalListener at a time, and stop() detaches it and releases the client.
 * Client state codes are mapped onto onStarted and onStopped.
 */
package app.discovery;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import net.belvelio.ServiceDiscovery;
import net.belvelio.ServiceEvents;
import net.belvelio.DiscoveredService;

public final class LocalDiscoverer extends Discoverer {
    private final ServiceDiscovery client;

    private LocalListener listener;

    LocalDiscoverer(final Context context, final String serviceType) {
        // No separator is inserted, so serviceType must end with a dot, e.g. "_x._tcp." gives
        // "_x._tcp.local.".
        final String domainName = serviceType + "local.";
        this.client = new ServiceDiscovery(context, domainName);
    }

    /**
     * The TcpEndpoint constructor maps ESP_PORT to MCU_PORT and keeps only params of the form
     * "name=value", e.g. "id=7" becomes id → 7.
     */
    public static TcpEndpoint toEndpoint(final DiscoveredService record) {
        return new TcpEndpoint(record.getAddress(), record.getPort(),
                record.getPath(), record.getFragment(), record.getParams());
    }

    @Override
    public final void start(final Listener listener, final Handler handler) {
        // Calling start again first tears down the previous session, so only one LocalListener is
        // ever attached.
        if (null != this.listener) {
            this.stop();
        }

        this.listener = new LocalListener(listener, this.client);
        this.client.addListener(this.listener);
        this.client.start();
    }

    @Override
    public final void stop() {
        if (null != this.listener) {
            this.client.stop();
            this.client.removeListener(this.listener);
            this.client.release();
            this.listener = null;
        }
    }

    public class LocalListener implements ServiceEvents.Listener {
        private final Listener listener;
        private final ServiceDiscovery client;

        public LocalListener(@NonNull final Listener listener, @NonNull final ServiceDiscovery client) {
            this.listener = listener;
            this.client = client;
        }

        /**
         * The port is not checked; a null address is rejected because TcpEndpoint.getUri
         * dereferences it.
         */
        private boolean isValid(final DiscoveredService record) {
            return (null != record) && (null != record.getPath()) &&
                    (null != record.getFragment()) && (null != record.getAddress());
        }

        @Override
        public void onFound(final DiscoveredService record) {
            if (this.isValid(record)) {
                this.listener.onFound(toEndpoint(record));
            }
        }

        @Override
        public void onLost(final DiscoveredService record) {
            if (this.isValid(record)) {
                this.listener.onLost(toEndpoint(record));
            }
        }

        @Override
        public void onUpdated(final DiscoveredService record) {
            // Updates are reported as a fresh onFound with the new record's values.
            if (this.isValid(record)) {
                this.listener.onFound(toEndpoint(record));
            }
        }

        @Override
        public void onRefresh() {
            // Reports every service the client currently holds as lost; invalid records are
            // skipped inside onLost.
            for (final DiscoveredService record : this.client.getServices()) {
                this.onLost(record);
            }
        }

        @Override
        public void onStateChanged(final int state) {
            // State 2 ends the session through stop(), which sends no onStopped; other codes are
            // ignored.
            switch (state) {
                case 0:
                    this.listener.onStopped();
                    break;
                case 1:
                    this.listener.onStarted();
                    break;
                case 2:
                    LocalDiscoverer.this.stop();
                    break;
            }
        }
    }
}
