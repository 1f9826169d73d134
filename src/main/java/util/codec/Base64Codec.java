package util.codec;

import java.io.UnsupportedEncodingException;

/**
 * Base64编解码工具类，使用标准的A-Z a-z 0-9 + / 编码模式
 *
 */
public class Base64Codec {
    /**
     * 标准的BASE64字符集
     */
    private static final byte[] ALPHABET = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M',
            'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', 'a',
            'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n',
            'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z', '0',
            '1', '2', '3', '4', '5', '6', '7', '8', '9', '+', '/', };
    
    /**
     * 将base64编码的过程逆转的过程
     * @param buffer 输入缓冲区
     * @return 新建的解码后的Byte数组
     */
    public static byte[] decode(byte[] buffer) {
    	return decodeWithLength(buffer, buffer.length);
    }
    
    /**
     * 将base64编码的过程逆转的过程
     * @param buffer 输入缓冲区
     * @param bufferLen 指定缓冲区长度，以便于在输入缓冲区比需要解码的长度长的情况下复用
     * @return 新建的解码后的Byte数组，遇到非法字符时返回null
     */
    public static byte[] decodeWithLength(byte[] buffer, int bufferLen) {
    	// Upper bound on output size: every 4 input characters yield at most 3 bytes, e.g. 8
    	// characters allocate 6 bytes.
    	int len = bufferLen / 4 * 3;
    	
    	if (len == 0) {
    		return new byte[0];
    	}
    	
        byte[] buf = new byte[len];
        byte[] chars = buffer;
        // Scanning backwards strips trailing whitespace and counts '=' signs, which are then
        // excluded from the main loop.
        int i = bufferLen - 1;
        int equals = 0;
        int b;
        
        // chop off trailing cruft(如果有等号的话，计算等号个数，抹掉换行符和空格)
        while (i >= 0) {
            // Input made only of whitespace or '=' stops at the start and decodes to no bytes.
            b = chars[i];
            if (b == '\n' || b == ' ' || b == '\t' || b == '\r') {
                // ignore newlines, spaces(来自编码过程)
                i--;
            } else if (b == '=') {
                // chop off padding(看看出现了多少次等号，清尾)
                equals++;
                i--;
            } else {
                break;
            }
        }
        
        // 去掉末尾等号和空白后需要解码的长度
        int dataLen = i + 1;
        int state = 0;
        int ch;
        i = 0;
        int next = 0;
        boolean match = true;
        
        // Whitespace inside the data is skipped, so line breaks from encodeToString decode
        // cleanly; any other non-alphabet character makes the result null.
        for (int c = 0; c < dataLen; ++c) {
            ch = chars[c];
            
            // ignore newlines, spaces(来自编码过程)
            if (ch == '\n' || ch == ' ' || ch == '\t' || ch == '\r') {
                continue;
            }
            
            if (ch >= 'A' && ch <= 'Z') {
                // convert characters
                ch = ch - 'A';
            } else if (ch >= 'a' && ch <= 'z') {
                ch = ch - 'a' + 26;
            } else if (ch >= '0' && ch <= '9') {
                ch = ch - '0' + 52;
            } else if (ch == '+') {
                ch = 62;
            } else if (ch == '/') {
                ch = 63;
            } else {
                match = false;
                break;
            }
            
            next = (next << 6) | (byte) ch;
            // Every fourth sextet completes a 24-bit group, written as three bytes.
            if (state++ % 4 == 3) {
                buf[i++] = (byte) ((next & 0xFF0000) >> 16);
                buf[i++] = (byte) ((next & 0xFF00) >> 8);
                buf[i++] = (byte) (next & 0xFF);
            }
        }
        
        // With padding, the 2 or 3 leftover sextets are shifted to a full 24 bits: one '=' gives
        // two bytes, two give one.
        if (match && equals > 0 && state > 0) {
            // handle last bit (一个等号输出两个字节，两个等号输出一个字节)
        	next = next << (6 * equals);
            
        	buf[i++] = (byte) ((next & 0xFF0000) >> 16);
            
            if (equals == 1) {
                buf[i++] = (byte) ((next & 0xFF00) >> 8);
            }
        }
        
        // The output is trimmed to the bytes actually produced, since len counted whitespace and
        // padding.
        if (match) {
            byte[] bytes = new byte[i];
            System.arraycopy(buf, 0, bytes, 0, i);
            buf = bytes;
        } else {
            buf = null;
        }
        return buf;
    }
    
    /**
     * 将二进制数据编码为Base64字符串，每76个字符插入一个换行符
     * 
     * @param binaryData 需要编码的数据
     * @param charset 生成字符串所用的字符集
     * @return 编码后的字符串
     * @throws UnsupportedEncodingException 字符集不受支持时
     */
    public static String encodeToString(byte[] binaryData, String charset) throws UnsupportedEncodingException {
    	// There are 4 bytes in Base 64 for every 3 in binary and an additional 3 padding bytes
        // in case there's a last bit of data left. Then we also need to account for the
        // line-breaks in the encoded data
        int l = binaryData.length;
        // Worst case: 4 chars per 3 bytes, one newline per 57 input bytes (76 chars), plus 3 spare
        // for the padded tail; e.g. 57 bytes gives 76 + 1 + 3 = 80.
        byte base64[] = new byte[(4 * l) / 3 + (l / 57) + 3];
        int b = l - (l % 3);
        int n = 0;
        int c = 0;

        for (int i = 0; i < b; i += 3) {
            // Encode the next three input bytes as four characters
        	base64[n++] = ALPHABET[(binaryData[i] & 0xff) >> 2];
        	base64[n++] = ALPHABET[((binaryData[i] & 0x03) << 4) | ((binaryData[i + 1] & 0xff) >> 4)];
        	base64[n++] = ALPHABET[((binaryData[i + 1] & 0x0F) << 2) | ((binaryData[i + 2] & 0xff) >> 6)];
        	base64[n++] = ALPHABET[binaryData[i + 2] & 0x3F];

            // n minus the newline count c is the number of data characters, so a break goes after
            // each 76th one.
            if (((n - c) % 76 == 0) && (n != 0)) {
                // Insert a line break after every 76 characters.
                base64[n++] = (byte) 0x0A;
                c++;
            }
        }

        // A trailing 1 or 2 bytes is emitted as one group padded with two or one '=' (0x3D).
        switch (l % 3) {
            case 0: {
                    break;
                }

            case 1: {
                    base64[n++] = ALPHABET[(binaryData[b] & 0xff) >> 2];
                    base64[n++] = ALPHABET[(binaryData[b] & 0x03) << 4];
                    base64[n++] = (byte) 0x3D;
                    base64[n++] = (byte) 0x3D;
                    break;
                }

            case 2: {
                    base64[n++] = ALPHABET[(binaryData[b] & 0xff) >> 2];
                    base64[n++] = ALPHABET[((binaryData[b] & 0x03) << 4) | ((binaryData[b + 1] & 0xff) >> 4)];
                    base64[n++] = ALPHABET[(binaryData[b + 1] & 0x0F) << 2];
                    base64[n++] = (byte) 0x3D;
                    break;
                }
        }

        return new String(base64, 0, n, charset);
    }
    
}
