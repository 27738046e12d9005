/*
 * Builds a command-375 packet: a 1-byte constant 1, a 4-byte unsigned value, a 2-byte length, then
 * the text's default-charset bytes.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

public class TimedStringRequest extends BasePacket {
    int bodyLength5 = 0;

    public TimedStringRequest() {
        this._cmd = 375;
    }

    public byte[] buildTimedString(long value, String text) {
        byte[] stringData = new byte[0];
        if (text != null) {
            stringData = text.getBytes();
        }
        // Seven fixed bytes plus the text; null counts as empty, so "abc" gives 10 bytes and null
        // gives 7.
        this.bodyLength5 = stringData.length + 7;
        byte[] body = new byte[this.bodyLength5];
        ByteCodec.writeByte(body, 0, 1);
        ByteCodec.writeUnsignedInt(body, 1, value);
        ByteCodec.writeShort(body, 5, stringData.length);
        System.arraycopy(stringData, 0, body, 7, stringData.length);
        writeCmdHeader(this._cmd);
        append(body, this.bodyLength5);
        writeBodyLength();
        return getData();
    }
}
