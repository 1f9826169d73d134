package app.discovery;

class LostResolveCallback implements NsdDiscoverer.ResolveCallback {
    final NsdDiscoverer.NsdDiscoveryListener owner;

    LostResolveCallback(NsdDiscoverer.NsdDiscoveryListener owner) {
        this.owner = owner;
    }

    /**
     * A failed resolution is dropped, so the device is never reported as lost.
     */
    @Override
    public void onFailed(DeviceInfo info, int reason) {}

    @Override
    public void onResolved(DeviceInfo info) {
        // Forwards to the listener given to start().
        owner.listener.onLost(info);
    }
}
