/*
 * Holds one found service as a value object with final fields. The constructor stores the five
 * parts and the getters hand them back. equals and hashCode both use all five parts, so two
 * sightings with the same parts compare equal.
 */
package net.belvelio;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.List;
import java.util.Objects;

/**
 * A service found on the network: its type, the IPv4 address and port it answers on, its instance
 * name and its TXT strings.
 */
public final class DiscoveredService {
    private final String serviceType;
    private final Inet4Address address;
    private final String instanceName;
    private final int port;
    private final List<String> params;

    public DiscoveredService(String serviceType, Inet4Address address, String instanceName, int port, List<String> params) {
        this.serviceType = serviceType;
        this.address = address;
        this.instanceName = instanceName;
        this.port = port;
        this.params = params;
    }

    public InetAddress getAddress() {
        return address;
    }

    public int getPort() {
        return port;
    }

    /**
     * The service type, e.g. "_androidtvremote2".
     */
    public String getPath() {
        return serviceType;
    }

    /**
     * The instance name.
     */
    public String getFragment() {
        return instanceName;
    }

    public List<String> getParams() {
        return params;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null or any other class fails this instanceof check and returns false.
        if (!(o instanceof DiscoveredService)) return false;
        DiscoveredService that = (DiscoveredService) o;
        // Objects.equals lets null parts match each other. The params lists match only with the
        // same elements in the same order. Ports 80 and 81 alone make two services unequal.
        return port == that.port && Objects.equals(serviceType, that.serviceType)
                && Objects.equals(address, that.address) && Objects.equals(instanceName, that.instanceName)
                && Objects.equals(params, that.params);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal services get equal hash codes
        // in sets and maps.
        return Objects.hash(serviceType, address, instanceName, port, params);
    }
}
