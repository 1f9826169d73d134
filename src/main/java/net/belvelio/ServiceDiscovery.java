/*
 * Tracks services of one type found over mDNS on several network interfaces, with one listener
 * each. Each reported service that has an IPv4 address is stored by instance name and announced as
 * found, as updated, or, when its data changed, as lost and then found again. A background thread
 * checks every five seconds for entries unseen within their randomized lifetime, posts their loss
 * and schedules a restart of discovery on the main looper a second later. The services map is
 * shared by listener threads, the expiry thread and callers, and guarded by its own monitor.
 */
package net.belvelio;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * <p>Discovers answers to PTR (Pointer) queries.</p>
 */
public class ServiceDiscovery extends ServiceDiscoveryBase {

    private final String serviceType;
    private final Map<String, ExpiringService> services = new HashMap<String, ExpiringService>();
    // Used for checking when to look for expired services.
    private Thread discoveryThread;
    /**
     * Message 1 restarts discovery; since the handler uses the main looper, the restart runs on
     * the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (discoveryThread != null) {
                    stopDiscovery();
                }
                startDiscovery();
            }
        }
    };
    private boolean stopped;
    private final List<MdnsListener> listeners = new ArrayList<MdnsListener>();


    /**
     * A found service paired with the time it was last seen and how long it may go unseen before
     * the expiry loop removes it.
     */
    public class ExpiringService {
        DiscoveredService info;

        long ttl;
        long lastSeen = SystemClock.elapsedRealtime();
        final long lifetime;
        boolean fixed;

        ExpiringService(DiscoveredService info, long ttl) {
            this.info = info;
            this.ttl = ttl;

            // Randomiser between the lifespan of a service before it is assumed it is no longer
            // present.
            double random = (new Random().nextDouble());
            // Lifetime is up to 15 s of random slack plus the ttl capped at 30 s: a ttl of 120
            // gives 30 to 45 s, and a ttl of 10 gives 10 to 25 s.
            lifetime = (long) (15000 * random) + Math.min(ttl * 1000, 30000);
        }

        public boolean isExpired(long now) {
            return now - lastSeen >= lifetime;
        }
    }

    public ServiceDiscovery(Context context, String serviceType) {
        super(context);
        this.serviceType = serviceType;
    }

    /**
     * Starts one listener per interface, keeping only those that started, and then starts the
     * expiry thread if the list was not empty; an empty list starts nothing.
     */
    @Override
    public void startOnInterfaces(List<NetworkInterface> networks) {
        if (!networks.isEmpty()) {
            for (NetworkInterface network : networks) {
                MdnsListener listener = new MdnsListener(serviceType, network) {
                    @Override
                    public void onServiceFound(ServiceInfo info) {
                        handleServiceInfo(info);
                    }
                };
                try {
                    listener.start();
                    listeners.add(listener);
                } catch (IOException e) {
                    // Closes the socket that start left open when it could not join the group.
                    listener.stop();
                }
            }
            stopped = false;
            discoveryThread = new Thread(ServiceDiscovery.this::runExpiryLoop);
            discoveryThread.start();
        }
    }

    @Override
    public void stopDiscovery() {
        if (!listeners.isEmpty()) {
            for (MdnsListener listener : listeners) {
                listener.stop();
            }
            listeners.clear();
        }

        stopped = true;
        if (discoveryThread != null) {
            // Retries the join if this thread is interrupted while waiting, so it moves on only
            // after the expiry thread has ended.
            do {
                try {
                    discoveryThread.interrupt();
                    discoveryThread.join();
                    discoveryThread = null;
                    break;
                } catch (InterruptedException e) {
                    // Do nothing
                }
            } while (true);
        }

        // Drops a pending restart so a stopped discovery is not started again.
        if (handler.hasMessages(1)) {
            handler.removeMessages(1);
        }
    }

    /**
     * Replaces any pending restart, so after several expiries only the last one's one-second delay
     * applies.
     */
    private void scheduleExpiryCheck() {
        if (handler.hasMessages(1)) {
            handler.removeMessages(1);
        }
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * Runs on a listener's receive thread. Only the first IPv4 address is kept. The lost and found
     * notices are sent after the lock is released, while an update is sent while still holding it.
     */
    private void handleServiceInfo(ServiceInfo info) {
        String instance = info.getInstanceName();
        DiscoveredService existing = null;
        DiscoveredService found;
        synchronized (services) {
            List<Inet4Address> addresses = info.getIpv4Addresses();
            if (addresses == null || addresses.isEmpty()) {
                return;
            }
            found = new DiscoveredService(info.getServiceType(), addresses.get(0), info.getInstanceName(), info.getPort(), info.getTextRecords());
            ExpiringService service = services.get(instance);
            if (service != null) {
                DiscoveredService lastFound = service.info;
                if (!found.equals(lastFound)) {
                    existing = lastFound;
                    // New entry
                    services.remove(instance);
                    // A changed service gets a new entry, which resets its lifetime and last-seen
                    // time.
                    services.put(instance, new ExpiringService(found, info.getTtl()));
                } else {
                    if (!service.fixed) {
                        service.lastSeen = SystemClock.elapsedRealtime();
                    }
                    notifyServiceUpdated(found);
                    return;
                }
            } else {
                // New entry
                services.put(instance, new ExpiringService(found, info.getTtl()));
            }
        }

        if (existing != null) {
            notifyServiceLost(existing);
        }
        notifyServiceFound(found);
    }

    private void notifyRemoved(DiscoveredService info) {
        notifyServiceLost(info);
    }

    private void runExpiryLoop() {
        expireServices();
    }

    /**
     * Wakes every 5 s, and an interrupt ends the loop only once stopped is set. Each expired entry
     * is removed and its loss posted to the handler, so the listener call runs outside this lock.
     */
    private void expireServices() {
        while (!stopped) {
            try {
                Thread.sleep(5000L);
            } catch (InterruptedException e) {
                if (stopped) {
                    break;
                }
            }
            synchronized (services) {
                long now = SystemClock.elapsedRealtime();
                Iterator<Map.Entry<String, ExpiringService>> iterator = services.entrySet().iterator();
                while (iterator.hasNext()) {
                    ExpiringService value = iterator.next().getValue();
                    if (value.isExpired(now)) {
                        DiscoveredService lastFound = value.info;
                        getHandler().post(() -> ServiceDiscovery.this.notifyRemoved(lastFound));
                        iterator.remove();
                        scheduleExpiryCheck();
                    }
                }
            }
        }
    }

    /**
     * Returns a copy, so later changes to the map do not show in it.
     */
    public List<DiscoveredService> getServices() {
        ArrayList<DiscoveredService> activeServices = new ArrayList<DiscoveredService>();
        synchronized (services) {
            for (ExpiringService service: services.values()) {
                activeServices.add(service.info);
            }
        }
        return activeServices;
    }

    /**
     * Notifies only when something was actually removed, and only after the lock is released.
     */
    @Override
    public void clearServices() {
        boolean cleared = false;
        synchronized (services) {
            if (!services.isEmpty()) {
                services.clear();
                cleared = true;
            }
        }
        if (cleared) {
            notifyServicesCleared();
        }
    }
}
