package net.belvelio;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs a discovery on the network interfaces and hands its events to the listeners. Subclasses
 * start and stop the work per interface and keep the services found.
 */
public abstract class ServiceDiscoveryBase {
    /**
     * System property: the IPv4 address of the one interface to discover on (e.g. 127.0.0.1).
     * Unset, every interface that is up, not loopback and supports multicast is used.
     */
    public static final String INTERFACE_PROPERTY = "net.belvelio.interface";

    /**
     * Bound to the main looper, so work posted through getHandler() runs on the UI thread.
     */
    private final Handler handler;
    private final WifiManager.MulticastLock multicastLock;
    /**
     * Copy-on-write lets a listener add or remove listeners while a notify loop runs; that loop
     * keeps the list it started with.
     */
    private final List<ServiceEvents.Listener> listeners = new CopyOnWriteArrayList<>();

    public ServiceDiscoveryBase(Context context) {
        handler = new Handler(context.getMainLooper());
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi drops multicast packets unless an app holds this lock.
        multicastLock = wifi.createMulticastLock("belvelio");
        // Not reference counted: one release() drops the lock however many times start() acquired
        // it.
        multicastLock.setReferenceCounted(false);
    }

    public abstract void startOnInterfaces(List<NetworkInterface> networks);

    public abstract void stopDiscovery();

    public abstract void clearServices();

    public void addListener(ServiceEvents.Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(ServiceEvents.Listener listener) {
        listeners.remove(listener);
    }

    public void start() {
        // The lock is taken before discovery starts so that the first answers are not dropped.
        multicastLock.acquire();
        startDiscovery();
        for (ServiceEvents.Listener listener : listeners) {
            // Sent after startDiscovery returns, even when no interface was found.
            listener.onStateChanged(1);
        }
    }

    public void stop() {
        // The multicast lock stays held; only release() gives it back.
        stopDiscovery();
        for (ServiceEvents.Listener listener : listeners) {
            listener.onStateChanged(0);
        }
    }

    /**
     * Forgets the services found and gives back the multicast lock; start() may be called again.
     */
    public void release() {
        clearServices();
        multicastLock.release();
    }

    protected void startDiscovery() {
        List<NetworkInterface> networks = new ArrayList<>();
        // Read on every start, so a changed property applies to the next start().
        String setting = System.getProperty(INTERFACE_PROPERTY);
        try {
            if (setting != null) {
                NetworkInterface network = NetworkInterface.getByInetAddress(InetAddress.getByName(setting));
                // If no interface has that address, the list stays empty.
                if (network != null) {
                    networks.add(network);
                }
            } else {
                // Collections.list copies the enumeration into a list before the checks run.
                for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    if (network.isUp() && !network.isLoopback() && network.supportsMulticast()) {
                        networks.add(network);
                    }
                }
            }
        } catch (IOException e) {
            // No interface to run on
        }
        // Called even with an empty list, or a partial one when an interface check threw midway;
        // subclasses must accept both.
        startOnInterfaces(networks);
    }

    protected Handler getHandler() {
        return handler;
    }

    protected void notifyServiceFound(DiscoveredService service) {
        for (ServiceEvents.Listener listener : listeners) {
            listener.onFound(service);
        }
    }

    protected void notifyServiceLost(DiscoveredService service) {
        for (ServiceEvents.Listener listener : listeners) {
            listener.onLost(service);
        }
    }

    protected void notifyServiceUpdated(DiscoveredService service) {
        for (ServiceEvents.Listener listener : listeners) {
            listener.onUpdated(service);
        }
    }

    protected void notifyServicesCleared() {
        for (ServiceEvents.Listener listener : listeners) {
            listener.onRefresh();
        }
    }
}
