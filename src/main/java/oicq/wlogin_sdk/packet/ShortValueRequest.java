/*
 * Builds a command-339 packet whose body is the given value written as two bytes, then framed with
 * header and length.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

public class ShortValueRequest extends BasePacket {
    public ShortValueRequest() {
        this._cmd = 339;
    }

    public byte[] sendShort(int value) {
        byte[] body = new byte[2];
        ByteCodec.writeShort(body, 0, value);
        writeCmdHeader(this._cmd);
        append(body, body.length);
        writeBodyLength();
        return getData();
    }
}
