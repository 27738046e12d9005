/*
 * Builds a command-321 packet whose body is a 2-byte type, a length-prefixed first blob, a 2-byte
 * value, then a length-prefixed second blob.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

public class DataPacketRequest extends BasePacket {
    int type = 1;

    public DataPacketRequest() {
        this._cmd = 321;
    }

    public byte[] buildPacket(byte[] data1, int value, byte[] data2) {
        // Null blobs become empty, so each encodes as a zero length prefix with no data.
        if (data1 == null) {
            data1 = new byte[0];
        }
        if (data2 == null) {
            data2 = new byte[0];
        }
        // Four fixed bytes precede data1 and four follow it; a 3-byte data1 and 5-byte data2 give
        // 3+4+2+2+5 = 16 bytes.
        int bodyLength = data1.length + 4 + 2 + 2 + data2.length;
        byte[] body = new byte[bodyLength];
        ByteCodec.writeShort(body, 0, this.type);
        ByteCodec.writeShort(body, 2, data1.length);
        System.arraycopy(data1, 0, body, 4, data1.length);
        int offset = 4 + data1.length;
        ByteCodec.writeShort(body, offset, value);
        int offset2 = offset + 2;
        ByteCodec.writeShort(body, offset2, data2.length);
        System.arraycopy(data2, 0, body, offset2 + 2, data2.length);
        writeCmdHeader(this._cmd);
        append(body, bodyLength);
        writeBodyLength();
        return getData();
    }
}
