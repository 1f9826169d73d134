// Stand-in for the Android TVs on the network: an mDNS responder that answers PTR queries for their
// remote service types with the PTR, SRV, TXT and A records of the TVs it is given, as a TV does.
// No TV is on this machine, so this plays them. It uses the group and port of mDNS (224.0.0.251:5353)
// on the loopback interface only and answers only packets from 127.0.0.1. Starting it in-process
// points the app's mDNS client at that interface (system property net.belvelio.interface=127.0.0.1).
package standin.mdns

import java.io.ByteArrayOutputStream
import java.net.DatagramPacket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.MulticastSocket
import java.net.NetworkInterface
import java.net.SocketException
import java.util.concurrent.CopyOnWriteArrayList

class TvResponder(private val ttl: Long = 120) {
    /** One TV: instance name, service type (e.g. "_androidtvremote2._tcp.local") and port on 127.0.0.1. */
    data class Tv(val name: String, val serviceType: String, val port: Int)

    private val tvs = CopyOnWriteArrayList<Tv>()
    private val group = InetSocketAddress(InetAddress.getByName("224.0.0.251"), 5353)
    private val loopback: NetworkInterface = NetworkInterface.getByInetAddress(InetAddress.getByName("127.0.0.1"))
    private var socket: MulticastSocket? = null
    private var thread: Thread? = null

    fun add(tv: Tv) { tvs.add(tv) }

    /** The TV goes away: it answers no more. */
    fun remove(name: String) { tvs.removeIf { it.name == name } }

    fun start() {
        System.setProperty("net.belvelio.interface", "127.0.0.1")
        val s = MulticastSocket(5353)
        s.networkInterface = loopback
        s.timeToLive = 1
        s.joinGroup(group, loopback)
        socket = s
        thread = Thread { serve(s) }.apply { isDaemon = true; start() }
    }

    fun stop() {
        socket?.close()
        thread?.join()
    }

    private fun serve(s: MulticastSocket) {
        val packet = DatagramPacket(ByteArray(9000), 9000)
        while (true) {
            try {
                s.receive(packet)
            } catch (e: SocketException) {
                return
            }
            // Joined on loopback only; packets of other machines are never answered.
            if (!packet.address.isLoopbackAddress) continue
            val data = packet.data.copyOf(packet.length)
            val response = try { answer(data) } catch (e: IndexOutOfBoundsException) { null } ?: continue
            s.send(DatagramPacket(response, response.size, group))
        }
    }

    /** The response to a query, or null when it is not a query for a type of these TVs. */
    private fun answer(q: ByteArray): ByteArray? {
        fun u16(at: Int) = ((q[at].toInt() and 0xff) shl 8) or (q[at + 1].toInt() and 0xff)
        if (u16(2) and 0x8000 != 0 || u16(4) == 0) return null
        val labels = mutableListOf<String>()
        // Only the first question is read, and a compressed name in it is not followed. Any known
        // answers in the query are not checked. An mDNS responder answers every question and
        // leaves out records the querier already lists as known.
        var at = 12
        while (q[at].toInt() != 0) {
            val len = q[at].toInt() and 0xff
            labels.add(String(q, at + 1, len, Charsets.UTF_8))
            at += 1 + len
        }
        val type = labels.joinToString(".")
        val qtype = u16(at + 1)
        val found = tvs.filter { it.serviceType.equals(type, ignoreCase = true) }
        if ((qtype != 12 && qtype != 255) || found.isEmpty()) return null
        return response(type, found)
    }

    /**
     * Echoes the question and writes names compressed: each one points back at the earlier name it
     * ends with, as responders do.
     */
    private fun response(type: String, found: List<Tv>): ByteArray {
        val w = Writer()
        w.u16(0); w.u16(0x8400); w.u16(1); w.u16(found.size); w.u16(0); w.u16(found.size * 3)
        val typeLabels = type.split(".")
        w.name(typeLabels); w.u16(12); w.u16(1)
        for (tv in found) {
            w.record(typeLabels, 12) { w.name(listOf(tv.name) + typeLabels) }
        }
        for ((i, tv) in found.withIndex()) {
            val instance = listOf(tv.name) + typeLabels
            val host = listOf("tv$i", "local")
            w.record(instance, 33) { w.u16(0); w.u16(0); w.u16(tv.port); w.name(host) }
            w.record(instance, 16) { w.text("name=${tv.name}") }
            w.record(host, 1) { w.bytes(byteArrayOf(127, 0, 0, 1)) }
        }
        return w.out.toByteArray()
    }

    private inner class Writer {
        val out = ByteArrayOutputStream()
        private val names = HashMap<List<String>, Int>()

        fun u16(v: Int) { out.write(v shr 8 and 0xff); out.write(v and 0xff) }
        fun bytes(b: ByteArray) { out.write(b) }
        fun text(t: String) { val b = t.toByteArray(); out.write(b.size); out.write(b) }

        fun name(labels: List<String>) {
            for (i in labels.indices) {
                val suffix = labels.subList(i, labels.size).map { it.lowercase() }
                val earlier = names[suffix]
                if (earlier != null) { u16(0xc000 or earlier); return }
                names[suffix] = out.size()
                text(labels[i])
            }
            out.write(0)
        }

        fun record(owner: List<String>, type: Int, rdata: Writer.() -> Unit) {
            name(owner); u16(type); u16(1)
            u16((ttl shr 16).toInt()); u16(ttl.toInt() and 0xffff)
            val lengthAt = out.size()
            u16(0)
            rdata()
            val bytes = out.toByteArray()
            val length = bytes.size - lengthAt - 2
            bytes[lengthAt] = (length shr 8).toByte(); bytes[lengthAt + 1] = length.toByte()
            out.reset(); out.write(bytes)
        }
    }
}

/** Runs the TVs named as arguments, each "NAME,PORT,SERVICE_TYPE", until stopped. */
fun main(args: Array<String>) {
    val responder = TvResponder()
    for (arg in args) {
        val (name, port, type) = arg.split(",")
        responder.add(TvResponder.Tv(name, type, port.toInt()))
    }
    responder.start()
    println("mDNS TVs answering on 224.0.0.251:5353 (loopback): ${args.joinToString("; ")}")
    Thread.currentThread().join()
}
