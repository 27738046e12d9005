// Stand-in for the Tencent wlogin SDK's byte tools (oicq.wlogin_sdk.tools, not served): big-endian
// reads and writes of the packet fields, and the random values, sequence numbers and time stamps the
// packets carry.
package oicq.wlogin_sdk.tools;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicInteger;

public final class ByteCodec {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final AtomicInteger SEQUENCE = new AtomicInteger(RANDOM.nextInt(0x10000));

    private ByteCodec() {
    }

    public static void writeByte(byte[] buf, int offset, int value) {
        buf[offset] = (byte) value;
    }

    public static void writeShort(byte[] buf, int offset, int value) {
        buf[offset] = (byte) (value >>> 8);
        buf[offset + 1] = (byte) value;
    }

    public static void writeInt(byte[] buf, int offset, int value) {
        buf[offset] = (byte) (value >>> 24);
        buf[offset + 1] = (byte) (value >>> 16);
        buf[offset + 2] = (byte) (value >>> 8);
        buf[offset + 3] = (byte) value;
    }

    public static void writeLong(byte[] buf, int offset, long value) {
        writeInt(buf, offset, (int) (value >>> 32));
        writeInt(buf, offset + 4, (int) value);
    }

    /** The low 32 bits of value, as an unsigned 32-bit field. */
    public static void writeUInt(byte[] buf, int offset, long value) {
        writeInt(buf, offset, (int) value);
    }

    /** Same field as writeUInt. */
    public static void writeUnsignedInt(byte[] buf, int offset, long value) {
        writeInt(buf, offset, (int) value);
    }

    /** Same field as writeUInt. */
    public static void writeUInt32(byte[] buf, int offset, long value) {
        writeInt(buf, offset, (int) value);
    }

    /** 0 to 255. */
    public static int readByte(byte[] buf, int offset) {
        return buf[offset] & 0xFF;
    }

    /** 0 to 65535. */
    public static int readShort(byte[] buf, int offset) {
        return ((buf[offset] & 0xFF) << 8) | (buf[offset + 1] & 0xFF);
    }

    public static int readInt(byte[] buf, int offset) {
        return ((buf[offset] & 0xFF) << 24) | ((buf[offset + 1] & 0xFF) << 16) | ((buf[offset + 2] & 0xFF) << 8) | (buf[offset + 3] & 0xFF);
    }

    public static long readLong(byte[] buf, int offset) {
        return ((long) readInt(buf, offset) << 32) | (readInt(buf, offset + 4) & 0xFFFFFFFFL);
    }

    public static int randomInt() {
        return RANDOM.nextInt();
    }

    /** The next request sequence number. */
    public static int nextSequence() {
        return SEQUENCE.incrementAndGet();
    }

    /** Seconds since the epoch. */
    public static long currentTime() {
        return System.currentTimeMillis() / 1000L;
    }
}
