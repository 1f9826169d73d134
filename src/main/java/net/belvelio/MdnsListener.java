/*
 * Browses for one service type over mDNS on one network interface. start opens a multicast socket
 * joined to the mDNS group and launches two threads: one sends PTR queries at growing intervals,
 * the other parses each reply, sorts its SRV, TXT, A and AAAA records and reports each matching
 * SRV record through onServiceFound. Answer records from replies are kept in a small
 * soft-referenced cache and sent back in later queries as known answers. stop closes the socket
 * and joins both threads, and a new socket and thread pair is made on the next start.
 */
package net.belvelio;

import android.os.SystemClock;
import android.text.TextUtils;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.net.DatagramPacket;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class MdnsListener {

    private final String serviceType;
    private final NetworkInterface networkInterface;
    private InetSocketAddress groupAddress;
    private MulticastSocket socket;
    /**
     * Volatile because stop sets it on the caller's thread while both worker loops poll it.
     */
    private volatile boolean stopped;
    /**
     * The service type split at dots, compared case-insensitively with the labels after the
     * instance label of each SRV name.
     */
    private String[] labels;
    /**
     * Cached answer records, shared by both threads and guarded by its own monitor; insertion
     * order decides which entries purgeCache keeps. SoftReference keeps Object's identity
     * equality, so a record received twice is held twice.
     */
    private final Set<SoftReference<CacheEntry>> records = new LinkedHashSet<SoftReference<CacheEntry>>();
    /**
     * Reused for every received packet, so each datagram is parsed and its cached bytes copied out
     * before the next receive overwrites it.
     */
    private final byte[] buffer = new byte[65536];
    private Thread receiveThread;
    private Thread queryThread;

    // Question class IN
    private static final int QCLASS = 0x0001;

    /**
     * Called on the receive thread once per matching SRV record in each reply, with that reply's
     * addresses and text attached, so the same instance can be reported again for every reply.
     */
    public abstract void onServiceFound(ServiceInfo info);

    public MdnsListener(String serviceType, NetworkInterface networkInterface) {
        this.serviceType = serviceType;
        this.networkInterface = networkInterface;
        labels = serviceType.split("\\.");
    }

    /**
     * Builds a query with one PTR question for the service type and each live cached record as a
     * known answer. The cache is purged first so expired or cleared entries are not sent, and
     * entries are collected before the header because the answer count is written ahead of them.
     */
    private DatagramPacket buildQuery(String serviceType, boolean unicastResponse) {
        DnsWriter w = new DnsWriter();
        purgeCache();
        synchronized (records) {
            // The live entries, counted and written below; holding them keeps them from being cleared in between.
            List<CacheEntry> known = new ArrayList<CacheEntry>();
            for (SoftReference<CacheEntry> srr : records) {
                CacheEntry cr = srr.get();
                if (cr != null) {
                    known.add(cr);
                }
            }
            w.writeShort(0); // Transaction ID
            w.writeShort(0); // Flags
            w.writeShort(1); // Question count
            w.writeShort(known.size()); // # answers
            w.writeShort(0); // Authority count
            w.writeShort(0); // Additional records

            // Questions
            w.writeName(serviceType);
            // Ends the question name, since writeName writes only the labels.
            w.writeByte(0);
            w.writeShort(DnsConstants.TYPE_PTR);
            // The top bit of the class field asks responders to reply by unicast; only the first
            // query in queryLoop sets it.
            w.writeShort(QCLASS | (unicastResponse ? 0x8000 : 0));

            // Known answers
            for (CacheEntry cr : known) {
                w.writeBytes(cr.getData());
            }
        }
        return w.toPacket();
    }

    private void runReceiveLoop() {
        receiveLoop();
    }

    private void runQueryLoop() {
        queryLoop();
    }

    /**
     * Each pass receives one datagram, keeps it only if its flags equal exactly response plus
     * authoritative, skips its questions, then walks every answer, authority and additional
     * record. Records are sorted into per-packet maps by name, and only after the whole packet
     * parses are SRV records joined to their addresses and text. A read error drops the rest of
     * the packet, including SRV records already collected from it.
     */
    private void receiveLoop() {
        byte[] ipv4 = new byte[4];
        byte[] ipv6 = new byte[16];
        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
        receive:
        while (!stopped) {
            DnsReader r;
            int numAnswers;
            int numTotal;
            int resourcePos;
            try {
                // Blocks until a packet arrives; once stop closes the socket this throws, and the
                // catch returns to the loop test, which then sees stopped.
                socket.receive(packet);
                r = new DnsReader(packet);

                // Transaction ID
                r.readUnsignedShort();

                int flags = r.readUnsignedShort();
                if (flags != (DnsConstants.FLAG_RESPONSE | DnsConstants.FLAG_AUTHORITY)) {
                    // Not a matching response
                    continue;
                }

                // Number of questions
                int numQuestions = r.readUnsignedShort();

                numAnswers = r.readUnsignedShort();
                int numAuthorities = r.readUnsignedShort();
                int numAdditionals = r.readUnsignedShort();
                // All three sections are read alike, so an SRV record in the additional section is
                // handled the same as one in the answers.
                numTotal = numAnswers + numAuthorities + numAdditionals;

                // Read past the questions; their names may be the targets of compression pointers.
                for (int q = 0; q < numQuestions; q++) {
                    r.readName();
                    r.readUnsignedShort(); // Type
                    r.readUnsignedShort(); // Class
                }

                // Marks the start of the resource record data. Important if the record should be
                // cached.
                resourcePos = r.getOffset();
            } catch (IOException e) {
                continue;
            }

            Map<String, InetAddress> ipv4Addresses = new HashMap<String, InetAddress>();
            Map<String, InetAddress> ipv6Addresses = new HashMap<String, InetAddress>();
            Map<String, ServiceInfo.ServiceInfoBuilder> srvRecords = new HashMap<String, ServiceInfo.ServiceInfoBuilder>();
            Map<String, List<String>> textRecords = new HashMap<String, List<String>>();
            // What we are only interested in is A, AAAA, TXT and SRV records.
            for (int j = 0; j < numTotal; j++) {
                String[] fullName;
                String recordName;
                int recordType;
                long ttl;
                int length;
                try {
                    // Start of this record, so a cached answer is the whole record.
                    resourcePos = r.getOffset();
                    // Name is in the format _name._tcp.local
                    fullName = r.readName();

                    recordType = r.readUnsignedShort();

                    // Skip over the class
                    r.readUnsignedShort();

                    // Read in TTL. If it's 0, it will be a goodbye for this service.
                    ttl = r.readUnsignedInt();
                    length = r.readUnsignedShort();
                    recordName = TextUtils.join(".", fullName);
                } catch (IOException ex) {
                    continue receive;
                }

                // Cache if the record is an answer.
                if (j < numAnswers && ttl > 0 && ttl < 604800) { // 7 Days
                    // Copies from the record's first byte through the end of its data: with
                    // resourcePos 40, the offset after the fixed fields at 52 and a data length of
                    // 20, bytes 40 to 71 are kept.
                    byte[] rdata = Arrays.copyOfRange(packet.getData(), resourcePos, r.getOffset() + length);
                    synchronized (records) {
                        records.add(new SoftReference<CacheEntry>(new CacheEntry(rdata, (int) ttl)));
                    }
                }
                try {
                    switch (recordType) {
                        case DnsConstants.TYPE_A:
                            // A later A record for the same name replaces the earlier one, so at
                            // most one IPv4 address per hostname is reported.
                            r.readBytes(ipv4);
                            try {
                                // Name is hostname in A record
                                ipv4Addresses.put(recordName, InetAddress.getByAddress(ipv4));
                            } catch (UnknownHostException ex) {
                                // Do nothing
                            }
                            break;
                        case DnsConstants.TYPE_AAAA:
                            // As with A records, the last AAAA record for a name is the one kept.
                            r.readBytes(ipv6);
                            try {
                                // Name is hostname in AAAA record
                                ipv6Addresses.put(recordName, Inet6Address.getByAddress(null, ipv6, -1));
                            } catch (UnknownHostException ex) {
                                // Do nothing
                            }
                            break;
                        case DnsConstants.TYPE_TXT:
                            // TXT data is a run of length-prefixed strings; readLabel reads each
                            // one until the declared data length is consumed.
                            int startPos = r.getOffset();
                            int endPos = startPos + length;
                            List<String> labels = new ArrayList<String>();
                            while (r.getOffset() < endPos) {
                                labels.add(r.readLabel());
                            }

                            // Name is instance in TXT record
                            textRecords.put(recordName, labels);
                            break;
                        case DnsConstants.TYPE_PTR:
                            // Name is service type
                            r.readName();
                            break;
                        case DnsConstants.TYPE_SRV:
                            int priority = r.readUnsignedShort();
                            int weight = r.readUnsignedShort();
                            int port = r.readUnsignedShort();
                            // Target is hostname
                            String[] target = r.readName();

                            ServiceInfo.ServiceInfoBuilder builder = new ServiceInfo.ServiceInfoBuilder()
                                    // Name is instance in SRV record
                                    .setTtl(ttl).setName(recordName)
                                    .setPriority(priority)
                                    .setWeight(weight)
                                    .setPort(port)
                                    // Hostname is used to look up the A and AAAA records
                                    .setHostname(TextUtils.join(".", target));

                            // Only add if the service is what we want
                            if (fullName.length == 4) {
                                // Additional SRV info
                                builder.setInstanceName(fullName[0])
                                        .setServiceType(fullName[1]);
                                // Protocol 1 marks _tcp and 2 marks _udp; any other third label
                                // leaves the default 0.
                                switch (fullName[2]) {
                                    case "_tcp":
                                        builder.setProtocol(1);
                                        break;

                                    case "_udp":
                                        builder.setProtocol(2);
                                        break;
                                }

                                boolean appropriate = true;

                                // Compares the configured type labels with fullName from index 1:
                                // type "_ipp._tcp.local" against [My Printer, _ipp, _tcp, local]
                                // matches, while a type with more than three labels runs past the
                                // array and is rejected.
                                int posName = 1;
                                for (String label: this.labels) {
                                    if (posName >= fullName.length) {
                                        appropriate = false;
                                        break;
                                    }
                                    String fullLabel = fullName[posName++];

                                    // Compare without case
                                    if (!fullLabel.equalsIgnoreCase(label)) {
                                        appropriate = false;
                                        break;
                                    }
                                }

                                if (appropriate) {
                                    // Keyed by the full dotted record name, which is also the key
                                    // TXT records use, so the two meet when results are reported.
                                    srvRecords.put(recordName, builder);
                                }
                            }
                            break;
                        default:
                            // Skip unknown types
                            r.skip(length);
                            break;
                    }
                } catch (IOException ex) {
                    continue receive;
                }
            }

            // Report all matched SRV records with associated data
            for (Map.Entry<String, ServiceInfo.ServiceInfoBuilder> record : srvRecords.entrySet()) {
                String instance = record.getKey();
                ServiceInfo.ServiceInfoBuilder builder = record.getValue();
                // build returns the builder's own instance, so reading the hostname here leaves
                // the builder usable and the later add calls still change the object passed to
                // onServiceFound.
                String hostname = builder.build().getHostname();
                // Addresses are looked up by the SRV target, so they are attached only when the
                // same packet carried the A or AAAA record for that host.
                Inet4Address ipv4Address = (Inet4Address) ipv4Addresses.get(hostname);
                if (ipv4Address != null) {
                    builder.addIpv4Address(ipv4Address);
                }
                Inet6Address ipv6Address = (Inet6Address) ipv6Addresses.get(hostname);
                if (ipv6Address != null) {
                    builder.addIpv6Address(ipv6Address);
                }
                List<String> txt = textRecords.get(instance);
                if (txt != null) {
                    for (String t: txt) {
                        builder.addTextRecord(t);
                    }
                }
                onServiceFound(builder.build());
            }
        }
    }

    /**
     * Keeps at most 32 entries: the first 32 in insertion order are dropped only if cleared or
     * past half their ttl, and every entry after the 32nd is removed unchecked, so with 40 entries
     * the last 8 go.
     */
    private void purgeCache() {
        synchronized (records) {
            int i = 32;
            Iterator<SoftReference<CacheEntry>> iter = records.iterator();
            while (iter.hasNext()) {
                SoftReference<CacheEntry> srr = iter.next();
                if (i-- > 0) {
                    CacheEntry cr = srr.get();
                    if (cr == null || cr.isExpired()) {
                        iter.remove();
                    }
                } else {
                    // Limit cache size
                    iter.remove();
                }
            }
        }
    }

    /**
     * The first query asks for unicast replies and later ones for multicast; a failed send is
     * ignored and retried next round. Sleeps run 1, 2, 4, 8 and then 16 seconds, staying at 16
     * since doubling stops once the interval is 15000 or more; an interrupted sleep skips the
     * doubling.
     */
    private void queryLoop() {
        boolean unicastResponse = true;
        int interval = 1000;
        while (!stopped) {
            try {
                sendQuery(serviceType, unicastResponse);
                unicastResponse = false;
            } catch (IOException ex) {
                // Do nothing
            }
            try {
                Thread.sleep(interval);
                // Back off by doubling until the interval reaches 15 seconds
                if (interval < 15000) {
                    interval = interval << 1;
                }
            } catch (InterruptedException e) {
                // Do nothing
            }
        }
    }

    private void sendQuery(String serviceType, boolean unicastResponse) throws IOException {
        socket.send(buildQuery(serviceType, unicastResponse));
    }


    /**
     * Interrupts the thread to cut short a sleep, then waits for it to end; if the caller is
     * interrupted while waiting it tries again, so it returns only once the thread has finished.
     */
    private void joinThread(Thread thread) {
        while (true) {
            try {
                thread.interrupt();
                thread.join();
                return;
            } catch (InterruptedException ex) {
                continue;
            }
        }
    }

    /**
     * Does nothing while a socket exists, so repeated calls start only one pair of threads. The
     * socket is fully set up and joined before either thread starts, since both use it from their
     * first step.
     */
    public synchronized void start() throws IOException {
        if (socket == null) {
            stopped = false;
            socket = new MulticastSocket(DnsConstants.MDNS_PORT);
            // A multicast TTL of 1 keeps queries on the local link.
            socket.setTimeToLive(1);
            if (networkInterface != null) {
                socket.setNetworkInterface(networkInterface);
            }

            groupAddress = new InetSocketAddress(DnsConstants.MDNS_ADDRESS, DnsConstants.MDNS_PORT);
            // If joinGroup throws, the socket field is already set, so stop must be called to
            // close it; until then a further start does nothing.
            socket.joinGroup(groupAddress, networkInterface);
            receiveThread = new Thread(MdnsListener.this::runReceiveLoop);
            receiveThread.start();
            queryThread = new Thread(MdnsListener.this::runQueryLoop);
            queryThread.start();
        }
    }

    /**
     * stopped is set before the socket is closed, so the receive thread, woken by the close, exits
     * on its next loop test; both threads are joined before socket is cleared, so a later start
     * cannot overlap them.
     */
    public synchronized void stop() {
        if (socket != null) {
            stopped = true;
            try {
                socket.leaveGroup(groupAddress, networkInterface);
            } catch (IOException ex) {
                // Ignored
            }
            socket.close();

            if (receiveThread != null) {
                joinThread(receiveThread);
                receiveThread = null;
            }
            if (queryThread != null) {
                joinThread(queryThread);
                queryThread = null;
            }

            socket = null;
        }
    }

    /**
     * A raw answer record as it appeared in a received packet, with its ttl in seconds and the
     * monotonic time it arrived.
     */
    public static class CacheEntry {
        private final byte[] data;
        private final int ttl;
        private final long receivedAt;
        public CacheEntry(byte[] data, int ttl) {
            this.data = data;
            this.ttl = ttl;
            receivedAt = SystemClock.elapsedRealtime();
        }

        public byte[] getData() {
            return data;
        }

        /**
         * Counts as expired after more than half its ttl in whole seconds: a ttl of 120 expires
         * once 61 seconds have passed.
         */
        public boolean isExpired() {
            return ((SystemClock.elapsedRealtime() - receivedAt) / 1000) > ttl / 2.0;
        }

        /**
         * Equality and hash depend on the record bytes only.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof CacheEntry) {
                return Arrays.equals(data, ((CacheEntry)obj).data);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (data != null) {
                return Arrays.hashCode(data);
            }
            return 0;
        }
    }
}
