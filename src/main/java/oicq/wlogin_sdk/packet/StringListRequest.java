/*
 * Encodes a list of strings as a command-363 packet: a 2-byte count, then for each element a
 * 2-byte byte length and the string's bytes in the platform default charset.
 */
package oicq.wlogin_sdk.packet;

import java.util.List;
import oicq.wlogin_sdk.tools.ByteCodec;

public class StringListRequest extends BasePacket {
    public StringListRequest() {
        this._cmd = 363;
    }

    public byte[] sendStringList(List<String> list) {
        int count;
        int totalLength;
        // The first pass sizes the body: 2 bytes per entry plus its encoded bytes, and a null
        // entry still takes its prefix; ["ab", null] gives 6, so the body is 8.
        if (list != null) {
            count = list.size();
            totalLength = 0;
            for (int i = 0; i < count; i++) {
                totalLength += 2;
                if (list.get(i) != null) {
                    totalLength += list.get(i).getBytes().length;
                }
            }
        } else {
            // A null list encodes as count 0 in a 2-byte body.
            count = 0;
            totalLength = 0;
        }
        byte[] body = new byte[totalLength + 2];
        ByteCodec.writeShort(body, 0, count);
        if (list != null) {
            int offset = 2;
            for (int i2 = 0; i2 < count; i2++) {
                if (list.get(i2) != null) {
                    byte[] temp = list.get(i2).getBytes();
                    ByteCodec.writeShort(body, offset, temp.length);
                    offset += 2;
                    System.arraycopy(temp, 0, body, offset, temp.length);
                    offset += temp.length;
                } else {
                    ByteCodec.writeShort(body, offset, 0);
                    offset += 2;
                }
            }
        }
        writeCmdHeader(this._cmd);
        append(body, body.length);
        writeBodyLength();
        return getData();
    }
}
