package app.discovery;

import android.os.Handler;

import androidx.annotation.NonNull;

/**
 * The interface to perform device discovery.
 */
@SuppressWarnings("WeakerAccess")
public abstract class Discoverer {
    /**
     * Package-private, so only classes in this package can subclass.
     */
    Discoverer() {}

    /**
     * Start discovery.
     *
     * @param callback The callback to receive discovered devices.
     * @param handler  Handler argument, ignored by the implementations.
     */
    public abstract void start(@NonNull final Listener callback, Handler handler);

    /**
     * Stop discovery.
     */
    public abstract void stop();

    /**
     * Receives discovery events. onFound can repeat for a device that is already known when its
     * record is updated.
     */
    public static abstract class Listener {
        /**
         * Called when discovery has started.
         */
        public abstract void onStarted();

        /**
         * Called when the discovery has failed to start.
         */
        public abstract void onStartFailed(final int errorCode);

        /**
         * Called when the discovery has stopped.
         */
        public abstract void onStopped();

        /**
         * A new device has been discovered.
         *
         * @param info The discovered device.
         */
        public abstract void onFound(final DeviceInfo info);

        /**
         * A device has disappeared.
         *
         * @param info The disappeared device.
         */
        public abstract void onLost(final DeviceInfo info);
    }
}
