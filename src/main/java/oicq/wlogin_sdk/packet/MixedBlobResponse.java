/*
 * Parses two groups, each a 2-byte value, a 2-byte length and a blob. isValid reads both length
 * fields and stores them. The getters take every offset from headerLength and firstLength, so they
 * rely on isValid having returned true.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

/**
 * 混合类型响应包，两组 [2B 值][2B 长度][BLOB]。
 * CMD = 381 (0x017D)。
 * body 格式: [2B 值1][2B 长度1][数据1][2B 值2][2B 长度2][数据2]
 */
public class MixedBlobResponse extends BasePacket {

    /** 第一个 BLOB 长度 */
    public int firstLength = 0;
    /** 第二个 BLOB 长度 */
    public int secondLength = 0;

    public MixedBlobResponse() {
        this._cmd = 381;
    }

    @Override
    public Boolean isValid() {
        // The 8 bytes cover the four 2-byte fields. Blobs of 4 and 6 bytes need a bodyLength of
        // 18.
        if (bodyLength < 8) {
            return false;
        }
        // 第一个长度位于首个 2 字节值之后
        int len1 = ByteCodec.readShort(buffer, headerLength + 2);
        if (bodyLength < 8 + len1) {
            return false;
        }
        firstLength = len1;

        // 第二个字段
        int len2 = ByteCodec.readShort(buffer, headerLength + 2 + 2 + firstLength + 2);
        if (bodyLength < 8 + firstLength + len2) {
            return false;
        }
        secondLength = len2;
        return true;
    }

    /**
     * 获取第一个 2 字节值
     */
    public int getHeaderValue() {
        return ByteCodec.readShort(buffer, headerLength);
    }

    /**
     * 获取第一个 BLOB
     */
    public byte[] getFirstBlob() {
        byte[] result = new byte[firstLength];
        System.arraycopy(buffer, headerLength + 2 + 2, result, 0, firstLength);
        return result;
    }

    /**
     * 获取第二个 2 字节值
     */
    public int getSecondValue() {
        // The second value sits directly after the first blob, so its offset moves with
        // firstLength.
        return ByteCodec.readShort(buffer, headerLength + 2 + 2 + firstLength);
    }

    /**
     * 获取第二个 BLOB
     */
    public byte[] getSecondBlob() {
        byte[] result = new byte[secondLength];
        System.arraycopy(buffer, headerLength + 2 + 2 + firstLength + 2 + 2, result, 0, secondLength);
        return result;
    }
}
