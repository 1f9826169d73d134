/*
 * Runs MdnsListener on the loopback interface against a second socket that plays the TVs: one test
 * reads the listener's queries off the mDNS group, the other sends it one response and collects
 * what onServiceFound reports. Queries and responses are built and parsed byte by byte with
 * DnsWriter and DnsReader, and each test stops the listener and closes its socket in finally.
 */
package net.belvelio

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.DatagramPacket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.MulticastSocket
import java.net.NetworkInterface
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // RemoteApplication is not in the build yet (#9)
class MdnsListenerTest {
    /** 40 TVs answer; the next query carries at most 32 of their PTR records, each whole, as known answers. */
    @Test fun queriesCarryTheCachedAnswersWholeAndAtMost32() {
        val lo = NetworkInterface.getByInetAddress(InetAddress.getByName("127.0.0.1"))
        val group = InetSocketAddress(DnsConstants.MDNS_ADDRESS, DnsConstants.MDNS_PORT)
        // Bound to the mDNS port and joined to the group on loopback, so it receives the
        // listener's queries; the 5 s timeout makes a missing query fail the test instead of
        // blocking it.
        val peer = MulticastSocket(DnsConstants.MDNS_PORT).apply { networkInterface = lo; joinGroup(group, lo); soTimeout = 5000 }
        val client = object : MdnsListener("_androidtvremote2._tcp.local.", lo) {
            override fun onServiceFound(info: ServiceInfo) {}
        }
        client.start()
        try {
            val packet = DatagramPacket(ByteArray(9000), 9000)
            fun nextQuery(): DnsReader {
                while (true) {
                    peer.receive(packet)
                    val r = DnsReader(packet)
                    r.skip(2)
                    // Only a packet whose flags short is 0 counts as a query; the 0x8400 responses
                    // sent below, if they are received, are skipped.
                    if (r.readUnsignedShort() == 0) return r
                }
            }
            nextQuery() // the first one, before any answer
            for (i in 0 until 40) {
                val w = DnsWriter()
                // Header: ID 0, flags 0x8400, no questions, one answer and no other records.
                listOf(0, 0x8400, 0, 1, 0, 0).forEach(w::writeShort)
                w.writeName("_androidtvremote2._tcp.local"); w.writeByte(0)
                w.writeShort(DnsConstants.TYPE_PTR); w.writeShort(1); w.writeShort(0); w.writeShort(120)
                val tv = "TV $i".toByteArray()
                // The data length is the label's length byte plus its bytes plus a 2-byte pointer
                // to offset 12, where the answer's name starts after the 12-byte header; "TV 7"
                // gives 1 + 4 + 2 = 7.
                w.writeShort(1 + tv.size + 2); w.writeByte(tv.size); w.writeBytes(tv); w.writeShort(0xc000 or 12)
                peer.send(w.toPacket())
            }
            val r = nextQuery()
            r.skip(2)
            val answers = r.readUnsignedShort()
            r.skip(4)
            assertEquals(32, answers)
            assertArrayEquals(arrayOf("_androidtvremote2", "_tcp", "local"), r.readName())
            r.skip(4)
            for (i in 0 until answers) {
                assertArrayEquals(arrayOf("_androidtvremote2", "_tcp", "local"), r.readName())
                assertEquals(DnsConstants.TYPE_PTR, r.readUnsignedShort())
                // Skips the class and TTL here and the data length on the next line.
                r.skip(6)
                r.skip(2)
                assertEquals("TV", r.readName()[0].substring(0, 2))
            }
            // No bytes left means the 32 answers were each whole, with no cut-off record after
            // them.
            assertEquals(0, r.remaining())
        } finally {
            client.stop()
            peer.close()
        }
    }

    /** A TV whose AAAA record holds an IPv4-mapped address is reported with its A record's address. */
    @Test fun aTvWithAnIpv4MappedAaaaRecordIsFound() {
        val lo = NetworkInterface.getByInetAddress(InetAddress.getByName("127.0.0.1"))
        val found = CopyOnWriteArrayList<ServiceInfo>()
        val client = object : MdnsListener("_androidtvremote2._tcp.local.", lo) {
            override fun onServiceFound(info: ServiceInfo) { found.add(info) }
        }
        val peer = MulticastSocket().apply { networkInterface = lo }
        client.start()
        try {
            val w = DnsWriter()
            listOf(0, 0x8400, 0, 3, 0, 0).forEach(w::writeShort)
            fun record(name: String, type: Int, length: Int) {
                w.writeName(name); w.writeByte(0); w.writeShort(type); w.writeShort(1); w.writeShort(0); w.writeShort(120); w.writeShort(length)
            }
            // "tv.local" takes 10 bytes (3 for "tv", 6 for "local", 1 for the end), after the 6
            // bytes of priority, weight and port.
            record("Den._androidtvremote2._tcp.local", DnsConstants.TYPE_SRV, 6 + 10)
            listOf(0, 0, 6470).forEach(w::writeShort); w.writeName("tv.local"); w.writeByte(0)
            record("tv.local", DnsConstants.TYPE_A, 4); w.writeBytes(byteArrayOf(127, 0, 0, 1))
            // Ten zero bytes and two 0xff bytes before the four IPv4 bytes form an IPv4-mapped
            // IPv6 address.
            record("tv.local", DnsConstants.TYPE_AAAA, 16); w.writeBytes(ByteArray(10) + byteArrayOf(-1, -1, 127, 0, 0, 1))
            peer.send(w.toPacket())
            // Polls up to 50 × 100 ms, about 5 s, and stops sleeping once the service on port 6470
            // has been reported.
            repeat(50) { if (found.none { it.port == 6470 }) Thread.sleep(100) }
            assertEquals(listOf(InetAddress.getByName("127.0.0.1")), found.firstOrNull { it.port == 6470 }?.ipv4Addresses)
        } finally {
            client.stop()
            peer.close()
        }
    }
}
