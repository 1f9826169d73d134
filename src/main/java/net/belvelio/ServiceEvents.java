package net.belvelio;

/**
 * Events of a {@link ServiceDiscoveryBase}.
 */
public final class ServiceEvents {
    /**
     * No instances; the class only holds Listener.
     */
    private ServiceEvents() {}

    /**
     * In the shown code, onStateChanged gets only 1 from start() and 0 from stop().
     */
    public interface Listener {
        /** A service was seen for the first time (or again after it was lost or changed). */
        void onFound(DiscoveredService service);

        /** A service expired, or was replaced by a changed one. */
        void onLost(DiscoveredService service);

        /** A known service answered again, unchanged. */
        void onUpdated(DiscoveredService service);

        /** The list of services was cleared. */
        void onRefresh();

        /** The discovery stopped (0) or started (1). */
        void onStateChanged(int state);
    }
}
