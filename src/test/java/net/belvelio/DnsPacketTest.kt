/*
 * Writes packets with DnsWriter and parses them back with DnsReader, checking shorts, label lists
 * and compression pointers, and that the reader ends with no bytes left.
 */
package net.belvelio

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class DnsPacketTest {
    @Test fun readerReadsTheNamesAndNumbersTheWriterWrote() {
        val w = DnsWriter()
        w.writeShort(0x1234)
        w.writeName("_androidtvremote2._tcp.local")
        // writeName does not end the name, so the zero byte that closes it is written here;
        // without it readName would run on into the type.
        w.writeByte(0)
        w.writeShort(DnsConstants.TYPE_PTR)
        val r = DnsReader(w.toPacket())
        assertEquals(0x1234, r.readUnsignedShort())
        assertArrayEquals(arrayOf("_androidtvremote2", "_tcp", "local"), r.readName())
        assertEquals(DnsConstants.TYPE_PTR, r.readUnsignedShort())
        assertEquals(0, r.remaining())
    }

    @Test fun readerFollowsCompressionPointersToNamesTheWriterWrote() {
        val w = DnsWriter()
        w.writeName("_androidtvremote2._tcp.local") // at 0; "_tcp" at 18, "local" at 23
        w.writeByte(0)
        w.writeName("Living Room") // at 30
        w.writeShort(0xc000) // -> "_androidtvremote2._tcp.local"
        w.writeName("tv")
        w.writeShort(0xc000 or 23) // -> "local"
        // This pointer lands on "Living Room", whose own pointer then leads to offset 0, so
        // reading this one name follows two pointers in a row.
        w.writeShort(0xc000 or 30) // -> "Living Room" and the pointer after it
        val r = DnsReader(w.toPacket())
        // Reads past the plain name at 0 and its zero byte, leaving the reader at 30.
        r.readName()
        assertArrayEquals(arrayOf("Living Room", "_androidtvremote2", "_tcp", "local"), r.readName())
        assertArrayEquals(arrayOf("tv", "local"), r.readName())
        assertArrayEquals(arrayOf("Living Room", "_androidtvremote2", "_tcp", "local"), r.readName())
        assertEquals(0, r.remaining())
    }
}
