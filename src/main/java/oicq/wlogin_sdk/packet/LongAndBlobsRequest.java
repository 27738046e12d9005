/*
 * Builds a command-327 packet: a 4-byte unsigned value, then two blobs, each preceded by a 2-byte
 * length taken from safeLength with argument 32.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

public class LongAndBlobsRequest extends BasePacket {
    public LongAndBlobsRequest() {
        this._cmd = 327;
    }

    public byte[] buildLongAndBlobs(long value, byte[] data1, byte[] data2) {
        if (data1 == null) {
            data1 = new byte[0];
        }
        if (data2 == null) {
            data2 = new byte[0];
        }
        int firstLen = safeLength(data1, 32);
        int secondLen = safeLength(data2, 32);
        // Eight fixed bytes: 4 for the value and 2 per length prefix; lengths 3 and 5 give a
        // 4+2+3+2+5 = 16-byte body.
        int bodyLength = firstLen + 6 + 2;
        byte[] body = new byte[bodyLength + secondLen];
        ByteCodec.writeUnsignedInt(body, 0, value);
        ByteCodec.writeShort(body, 4, firstLen);
        System.arraycopy(data1, 0, body, 6, firstLen);
        // The second prefix sits right after the first blob, so its position moves with firstLen.
        int offset = 6 + firstLen;
        ByteCodec.writeShort(body, offset, secondLen);
        System.arraycopy(data2, 0, body, offset + 2, secondLen);
        writeCmdHeader(this._cmd);
        append(body, body.length);
        writeBodyLength();
        return getData();
    }
}
