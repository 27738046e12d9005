/*
 * Builds a command-340 packet whose body is the given value written as four bytes, then framed
 * with header and length.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

public class IntValueRequest extends BasePacket {
    public IntValueRequest() {
        this._cmd = 340;
    }

    public byte[] sendInt(int value) {
        byte[] body = new byte[4];
        ByteCodec.writeInt(body, 0, value);
        writeCmdHeader(this._cmd);
        append(body, body.length);
        writeBodyLength();
        return getData();
    }
}
