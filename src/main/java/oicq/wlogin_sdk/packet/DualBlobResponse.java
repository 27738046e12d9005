/*
 * Parses a body made of two blobs, each preceded by a 2-byte length, followed by a 4-byte integer
 * and two 2-byte values. isValid reads and checks both lengths and stores them. Each getter
 * recomputes its offset from headerLength plus those lengths, so the getters depend on isValid
 * having returned true.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

/**
 * 复合响应包，包含两个 BLOB 字段。
 * CMD = 376 (0x0178)。
 * body 格式: [2B 长度1][数据1][2B 长度2][数据2][4B 整数][2B 值][2B 值]
 */
public class DualBlobResponse extends BasePacket {

    /** 第一个 BLOB 长度 */
    public int firstLength = 0;
    /** 第二个 BLOB 长度 */
    public int secondLength = 0;

    public DualBlobResponse() {
        this._cmd = 376;
    }

    @Override
    public Boolean isValid() {
        // The fixed part is 12 bytes: two length fields, the 4-byte integer and two 2-byte values.
        // Blobs of 3 and 5 bytes need a bodyLength of at least 20.
        if (bodyLength < 12) {
            return false;
        }
        // 读取第一个长度
        int len1 = ByteCodec.readShort(buffer, headerLength);
        // len1 has to fit before the second length is read, because that field starts right after
        // the first blob.
        if (bodyLength < 12 + len1) {
            return false;
        }
        firstLength = len1;

        // 读取第二个长度
        int len2 = ByteCodec.readShort(buffer, headerLength + 2 + firstLength);
        // This bound covers the whole layout including the trailer, so once it passes every
        // getter's offset falls inside the body span.
        if (bodyLength < 12 + firstLength + len2) {
            return false;
        }
        secondLength = len2;
        return true;
    }

    /**
     * 获取第一个 BLOB
     */
    public byte[] getFirstBlob() {
        byte[] result = new byte[firstLength];
        System.arraycopy(buffer, headerLength + 2, result, 0, firstLength);
        return result;
    }

    /**
     * 获取第二个 BLOB
     */
    public byte[] getSecondBlob() {
        byte[] result = new byte[secondLength];
        int offset = headerLength + 2 + firstLength + 2; // 跳过第一个 blob 和第二个长度字段
        System.arraycopy(buffer, offset, result, 0, secondLength);
        return result;
    }

    /**
     * 获取尾部 4 字节整数
     */
    public int getTrailerInt() {
        int offset = headerLength + 2 + firstLength + 2 + secondLength;
        return ByteCodec.readInt(buffer, offset);
    }

    /**
     * 获取尾部整数之后的第一个 2 字节值
     */
    public int getResultCode() {
        // The first value starts 4 bytes past the trailer integer, and getRetryCount reads the
        // next 2 bytes.
        int offset = headerLength + 2 + firstLength + 2 + secondLength + 4;
        return ByteCodec.readShort(buffer, offset);
    }

    /**
     * 获取尾部整数之后的第二个 2 字节值
     */
    public int getRetryCount() {
        int offset = headerLength + 2 + firstLength + 2 + secondLength + 4 + 2;
        return ByteCodec.readShort(buffer, offset);
    }
}
