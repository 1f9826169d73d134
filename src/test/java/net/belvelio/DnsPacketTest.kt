package net.belvelio

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class DnsPacketTest {
    @Test fun readerReadsTheNamesAndNumbersTheWriterWrote() {
        val w = DnsWriter()
        w.writeShort(0x1234)
        w.writeName("_androidtvremote2._tcp.local")
        w.writeByte(0)
        w.writeShort(DnsConstants.TYPE_PTR)
        val r = DnsReader(w.toPacket())
        assertEquals(0x1234, r.readUnsignedShort())
        assertArrayEquals(arrayOf("_androidtvremote2", "_tcp", "local"), r.readName())
        assertEquals(DnsConstants.TYPE_PTR, r.readUnsignedShort())
        assertEquals(0, r.remaining())
    }
}
