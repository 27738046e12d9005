/*
 * Builds a command-328 packet laying out a length-prefixed blob, three 4-byte unsigned values,
 * then two more length-prefixed blobs, in that order.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

public class MultiFieldRequest extends BasePacket {
    public MultiFieldRequest() {
        this._cmd = 328;
    }

    public byte[] buildMultiField(byte[] data1, long value1, long value2, long value3, byte[] data2, byte[] data3) {
        // Null blobs become empty, so each still emits a 2-byte zero prefix.
        if (data1 == null) {
            data1 = new byte[0];
        }
        if (data2 == null) {
            data2 = new byte[0];
        }
        if (data3 == null) {
            data3 = new byte[0];
        }
        // Each blob length comes from safeLength with argument 32 and is used both for its prefix
        // and for its copy.
        int firstLen = safeLength(data1, 32);
        int secondLen = safeLength(data2, 32);
        int thirdLen = safeLength(data3, 32);
        // Fixed part is 2+4+4+4+2+2 = 18 bytes; blob lengths 3, 0 and 5 give a 26-byte body.
        int bodyLength = firstLen + 2 + 4 + 4 + 4 + 2 + secondLen + 2;
        byte[] body = new byte[bodyLength + thirdLen];
        ByteCodec.writeShort(body, 0, firstLen);
        System.arraycopy(data1, 0, body, 2, firstLen);
        // Each offsetN advances past the field just written, so adding a field means shifting
        // every later offset.
        int offset = firstLen + 2;
        ByteCodec.writeUnsignedInt(body, offset, value1);
        int offset2 = offset + 4;
        ByteCodec.writeUnsignedInt(body, offset2, value2);
        int offset3 = offset2 + 4;
        ByteCodec.writeUnsignedInt(body, offset3, value3);
        int offset4 = offset3 + 4;
        ByteCodec.writeShort(body, offset4, secondLen);
        int offset5 = offset4 + 2;
        System.arraycopy(data2, 0, body, offset5, secondLen);
        int offset6 = offset5 + secondLen;
        ByteCodec.writeShort(body, offset6, thirdLen);
        System.arraycopy(data3, 0, body, offset6 + 2, thirdLen);
        writeCmdHeader(this._cmd);
        append(body, body.length);
        writeBodyLength();
        return getData();
    }
}
