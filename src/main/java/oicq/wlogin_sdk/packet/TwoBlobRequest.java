/*
 * Builds a request body of a 2-byte type code followed by two blobs, each preceded by a 2-byte
 * length. The base class then wraps it with the command header and body length. Null inputs become
 * empty blobs, which gives a 6-byte body.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

/**
 * 双 BLOB 请求包。
 * CMD = 2 (0x0002)。
 * body 格式: [2B type_code][2B len1][data1][2B len2][data2]
 */
public class TwoBlobRequest extends BasePacket {

    int totalLength = 0;
    int typeCode = 0;

    public TwoBlobRequest() {
        this._cmd = 2;
    }

    public byte[] build(byte[] first, byte[] second) {
        if (first == null) first = new byte[0];
        if (second == null) second = new byte[0];

        // For example, blobs of 3 and 5 bytes give 2+2+3+2+5 = 14 bytes.
        totalLength = 2 + 2 + first.length + 2 + second.length;
        byte[] body = new byte[totalLength];
        int offset = 0;

        ByteCodec.writeShort(body, offset, typeCode);  // type_code = 0
        offset += 2;

        ByteCodec.writeShort(body, offset, first.length);
        System.arraycopy(first, 0, body, offset + 2, first.length);
        // The offset advances past the length field and the first blob, so the second length lands
        // right after it.
        offset += 2 + first.length;

        ByteCodec.writeShort(body, offset, second.length);
        System.arraycopy(second, 0, body, offset + 2, second.length);

        writeCmdHeader(_cmd);
        append(body, totalLength);
        writeBodyLength();
        return getData();
    }
}
