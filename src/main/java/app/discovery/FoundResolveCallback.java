package app.discovery;

class FoundResolveCallback implements NsdDiscoverer.ResolveCallback {
    final NsdDiscoverer.NsdDiscoveryListener owner;

    FoundResolveCallback(NsdDiscoverer.NsdDiscoveryListener owner) {
        this.owner = owner;
    }

    /**
     * A failed resolution is dropped, so the device is never reported as found.
     */
    @Override
    public void onFailed(DeviceInfo info, int reason) {}

    @Override
    public void onResolved(DeviceInfo info) {
        // Forwards to the listener given to start(), and keeps the device for its loss.
        owner.found.put(info.getName().toString(), info);
        owner.listener.onFound(info);
    }
}
