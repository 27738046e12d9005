/*
 * Parses a response body made of two blobs, each preceded by a 2-byte length. isValid must run
 * first: it reads both lengths, checks that the body holds them, and records the buffer offsets
 * that getFirstBlob and getSecondBlob then copy from.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

/**
 * 双 BLOB 响应包。
 * CMD = 261 (0x0105)。
 * body 格式: [2B firstLength][blob1][2B secondLength][blob2]
 */
public class DoubleBlobResponse extends BasePacket {

    /**
     * Set only by isValid and zero until then, so the getters return empty arrays if they are
     * called first.
     */
    int secondLength = 0;
    int firstLength = 0;
    int secondOffset = 0;
    int firstOffset = 0;

    public DoubleBlobResponse() {
        this._cmd = 261;
    }

    @Override
    public Boolean isValid() {
        if (bodyLength < 2) {
            return false;
        }

        firstLength = ByteCodec.readShort(buffer, headerLength);
        // The second length field sits right after the first blob, so room for it is checked
        // before it is read; a firstLength of 3 needs bodyLength of at least 7.
        if (bodyLength < 2 + firstLength + 2) {
            return false;
        }
        secondLength = ByteCodec.readShort(buffer, headerLength + 2 + firstLength);
        if (bodyLength < 2 + firstLength + 2 + secondLength) {
            return false;
        }

        // 第一个 BLOB 起始位置
        firstOffset = 2 + headerLength;
        // 第二个 BLOB 起始位置
        secondOffset = 2 + firstLength + 2 + headerLength;

        return true;
    }

    public byte[] getSecondBlob() {
        byte[] result = new byte[secondLength];
        int len = secondLength;
        int off = secondOffset;

        // With a zero length, the empty array is returned without copying.
        if (len <= 0) {
            return result;
        }
        System.arraycopy(buffer, off, result, 0, len);
        return result;
    }

    public byte[] getFirstBlob() {
        byte[] result = new byte[firstLength];
        int len = firstLength;

        if (len <= 0) {
            return result;
        }
        System.arraycopy(buffer, firstOffset, result, 0, len);
        return result;
    }
}
