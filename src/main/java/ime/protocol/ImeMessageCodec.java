/*
 * Decodes the fields of an IPC protocol from a ByteBuffer and reads length-prefixed packets from
 * an InputStream. readPacket fills a caller-supplied array with a 4-byte header and its payload.
 * The read* helpers then consume typed values in the fixed order the sender wrote them, each one
 * advancing the buffer position. Nullable values begin with one flag byte, where nonzero means
 * null, and strings carry an int byte length. readBundle reports malformed data by returning -10,
 * while readCharSequence throws BufferUnderflowException.
 */
package ime.protocol;

import android.os.Bundle;
import android.view.inputmethod.ExtractedText;

import java.io.IOException;
import java.io.InputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

/**
 * IPC协议编解码器
 *
 */
public abstract class ImeMessageCodec {

    public static CharSequence readCharSequence(ByteBuffer buffer) {
        boolean isNull = buffer.get() != 0;
        if (isNull) {
            return null;
        }
        int len = buffer.getInt();
        // A negative or oversized length would otherwise allocate a bad array. For example, with 3
        // bytes remaining, a length of 5 is rejected here.
        if (len < 0 || len > buffer.remaining()) {
            throw new BufferUnderflowException();
        }
        byte[] chars = new byte[len];
        buffer.get(chars, 0, len);
        // Bytes are decoded with the platform default charset. For example, 00, 00000003, 'a',
        // 'b', 'c' yields "abc".
        return new String(chars);
    }

    public static ExtractedText readExtractedText(ByteBuffer buffer) {
        boolean isNull = buffer.get() != 0;
        if (isNull) {
            return null;
        }
        ExtractedText text = new ExtractedText();
        text.text = readCharSequence(buffer);
        // The six ints follow the text in exactly this order; reading them in another order would
        // shift every later field.
        text.startOffset = buffer.getInt();
        text.partialStartOffset = buffer.getInt();
        text.partialEndOffset = buffer.getInt();
        text.selectionStart = buffer.getInt();
        text.selectionEnd = buffer.getInt();
        text.flags = buffer.getInt();
        return text;
    }

    public static String readString(ByteBuffer buffer) {
        CharSequence cs = readCharSequence(buffer);
        return cs != null ? cs.toString() : null;
    }

    /**
     * 读取Bundle数据
     *
     * @return 键的数量，或者-10表示数据无效
     */
    static int readBundle(ByteBuffer buffer, Bundle bundle) {
        int keyCountAndType = buffer.getInt();
        /* 低字节为键的数量 */
        int keyCount = 0xff & keyCountAndType;

        /* 高位为包头标识，只接受两种取值 */
        int bundleSize = ~0xffff & keyCountAndType;
        // Bits 8 to 15 are ignored. For example, 0x00FB0002 gives keyCount 2 and bundleSize
        // 0xFB0000, which passes. A key count of 0 or above 4 fails.
        if ((bundleSize != 0xFB0000
                && bundleSize != 0x3E90000)
                || keyCount <= 0 || keyCount > 4) {
            return -10;
        }

        short valueTypesLen = buffer.getShort();
        if (valueTypesLen < 0 || valueTypesLen > buffer.remaining()) {
            return -10;
        }

        byte[] valueTypes = new byte[valueTypesLen];
        buffer.get(valueTypes);

        // The loop runs once per type byte, not once per keyCount. Each entry is a non-null key
        // string followed by a value whose width depends on its type. If -10 is returned midway,
        // entries already put remain in the bundle.
        for (int i = 0; i < valueTypesLen; ++i) {
            CharSequence keyChars = readCharSequence(buffer);
            if (keyChars == null) {
                return -10;
            }
            String key = keyChars.toString();
            switch (valueTypes[i]) {
                case 6 :
                    CharSequence string = readCharSequence(buffer);
                    bundle.putString(key, string != null ? string.toString() : null);
                    break;

                case 5 :
                    // Only the byte 1 means true; any other value reads as false.
                    boolean value = (buffer.get() == 1);
                    bundle.putBoolean(key, value);
                    break;

                case 0 :
                    byte lbyte = buffer.get();
                    bundle.putByte(key, lbyte);
                    break;

                case 1 :
                    short lshort = buffer.getShort();
                    bundle.putShort(key, lshort);
                    break;

                case 2 :
                    int lint = buffer.getInt();
                    bundle.putInt(key, lint);
                    break;

                case 3 :
                    long llong = buffer.getLong();
                    bundle.putLong(key, llong);
                    break;

                case 4 :
                    float lfloat = buffer.getFloat();
                    bundle.putFloat(key, lfloat);
                    break;

                default :
                    return -10;
            }
        }

        return keyCount;
    }

    /**
     *从输入流中读取一个完整的包
     *
     * @param in 输入流
     * @param data 申请了足够大空间的包视图，将会被写入收到的数据
     * @return 包的总长度（4字节包头加负载），或者负值错误代码：-2表示缓冲区太小，-5表示输入流中断
     * @throws IOException 当遇到异常时，输入流可能已经停留在包的中间位置
     */
    public static int readPacket(InputStream in, byte[] data) throws IOException {
        if (data.length < 4) {
            return -2;
        }

        if (-5 == readFully(in, data, 0, 4)) {
            return -5;
        }

        // 包头第3、4字节为负载长度
        int payloadLen = (data[2] & 0xff) << 8 | (data[3] & 0xff);
        int bodyLen;
        boolean isTempBuffer = false;
        byte[] readBuffer;

        // An oversized packet is still read, into a temporary array, so the stream stays aligned
        // at the next packet header. It is then dropped with -2.
        if (data.length < payloadLen + 4) {
            isTempBuffer = true;
            bodyLen = payloadLen + 4;
            readBuffer = new byte[bodyLen];
        } else {
            readBuffer = data;
            bodyLen = payloadLen + 4;
        }

        if (-5 == readFully(in, readBuffer, 4, payloadLen)) {
            return -5;
        }

        if (isTempBuffer) {
            // 发现包想装入太小的空间，丢弃
            return -2;
        }

        return bodyLen;
    }

    /**
     * 保证完全读取到指定的长度，如果需要会多次调用InputStream的read方法
     * @param in 输入流
     * @param data 目标位置，请保证长度足够
     * @param offset 目标位置的偏移
     * @param length 需要读取的长度
     * @return 读取的长度，或者-5表示输入流中断
     * @throws IOException 读取输入流失败时
     */
    private static int readFully(InputStream in, byte[] data, int offset, int length) throws IOException {
        int count, total;

        total = 0;
        while (total < length) {
            // read may return fewer bytes than requested, so the offset advances by the running
            // total until length bytes have arrived. A result of -1 means end of stream.
            count = in.read(data, offset + total, length - total);
            if (count < 0) {
                return -5;
            }

            total += count;
        }

        return total;
    }


}
