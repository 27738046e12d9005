/*
 * Builds a command-358 packet whose body is a single byte holding the given value, framed by the
 * inherited header, append and length steps.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

public class ByteValueRequest extends BasePacket {
    public ByteValueRequest() {
        this._cmd = 358;
    }

    /**
     * Each send method in this package writes the header, appends the body, then writes the body
     * length, and returns getData in that order.
     */
    public byte[] sendByte(int value) {
        byte[] body = new byte[1];
        ByteCodec.writeByte(body, 0, value);
        writeCmdHeader(this._cmd);
        append(body, body.length);
        writeBodyLength();
        return getData();
    }
}
