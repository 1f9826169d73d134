/*
 * Holds one discovered service: its SRV fields, the instance name, type and protocol taken from
 * the record name, and any addresses and TXT strings collected for its target host. Only the
 * nested builder can set most fields, and build returns the same object the builder keeps
 * changing, so calls made after build still show on the returned instance. Address and text lists
 * are created on the first add, so their getters return null rather than an empty list when
 * nothing was added.
 */
package net.belvelio;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.util.ArrayList;
import java.util.List;

public final class ServiceInfo {
    private String hostname;
    private String instanceName;
    private String serviceType;
    private int port;
    private int priority;
    private int weight;
    /**
     * 0 when unset; the receive loop sets 1 for _tcp and 2 for _udp.
     */
    private int protocol;
    private String name;
    private List<Inet4Address> ipv4Addresses;
    private List<Inet6Address> ipv6Addresses;
    private List<String> textRecords;
    /**
     * -1 means no ttl has been set yet.
     */
    private long ttl;

    public static class ServiceInfoBuilder {
        private ServiceInfo info;

        public ServiceInfoBuilder() {
            info = new ServiceInfo();
        }

        public ServiceInfoBuilder addIpv4Address(Inet4Address address) {
            info.addIpv4Address(address);
            return this;
        }

        public ServiceInfoBuilder addIpv6Address(Inet6Address address) {
            info.addIpv6Address(address);
            return this;
        }

        public ServiceInfoBuilder addTextRecord(String text) {
            info.addTextRecord(text);
            return this;
        }

        /**
         * Returns the builder's single instance rather than a copy, so one builder should serve
         * only one service.
         */
        public ServiceInfo build() {
            return this.info;
        }

        public ServiceInfoBuilder setName(String name) {
            info.setName(name);
            return this;
        }

        public ServiceInfoBuilder setHostname(String hostname) {
            info.setHostname(hostname);
            return this;

        }

        public ServiceInfoBuilder setInstanceName(String instanceName) {
            info.setInstanceName(instanceName);
            return this;

        }

        public ServiceInfoBuilder setServiceType(String serviceType) {
            info.setServiceType(serviceType);
            return this;
        }

        public ServiceInfoBuilder setPort(int port) {
            info.setPort(port);
            return this;
        }

        public ServiceInfoBuilder setPriority(int priority) {
            info.setPriority(priority);
            return this;

        }

        public ServiceInfoBuilder setProtocol(int protocol) {
            info.setProtocol(protocol);
            return this;
        }

        public ServiceInfoBuilder setWeight(int weight) {
            info.setWeight(weight);
            return this;
        }

        public ServiceInfoBuilder setTtl(long ttl) {
            info.setTtl(ttl);
            return this;

        }
    }

    private ServiceInfo() {
        ttl = -1;
        protocol = 0;
    }

    private void setName(String name) {
        this.name = name;
    }

    private void setHostname(String hostname) {
        this.hostname = hostname;
    }

    private void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    private void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    private void setPort(int port) {
        this.port = port;
    }

    private void setPriority(int priority) {
        this.priority = priority;
    }

    private void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    private void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Keeps the smallest ttl given: starting from -1, setTtl(120) stores 120, a later 4500 is
     * ignored and a later 60 replaces it.
     */
    public void setTtl(long ttl) {
        if (this.ttl >= 0 && ttl >= this.ttl) {
            return;
        }
        this.ttl = ttl;
    }

    /**
     * The list is allocated on the first add, and duplicate addresses are kept.
     */
    private void addIpv4Address(Inet4Address address) {
        if (ipv4Addresses == null) {
            ipv4Addresses = new ArrayList<>();
        }
        ipv4Addresses.add(address);
    }

    private void addIpv6Address(Inet6Address address) {
        if (ipv6Addresses == null) {
            ipv6Addresses = new ArrayList<>();
        }
        ipv6Addresses.add(address);
    }

    public void addTextRecord(String txt) {
        if (textRecords == null) {
            textRecords = new ArrayList<>();
        }
        textRecords.add(txt);
    }

    /**
     * Returns the internal list itself, or null when no address was added.
     */
    public List<Inet4Address> getIpv4Addresses() {
        return ipv4Addresses;
    }

    public String getHostname() {
        return hostname;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public int getPort() {
        return port;
    }

    /**
     * Returns the internal list itself, or null when no text was added.
     */
    public List<String> getTextRecords() {
        return textRecords;
    }

    public long getTtl() {
        return ttl;
    }
}
