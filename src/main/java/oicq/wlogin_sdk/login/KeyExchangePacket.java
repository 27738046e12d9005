/*
 * Builds the command 5 request body from a caller block plus a block that the inherited
 * deriveBlock computes from data and extra, then wraps it.
 */
package oicq.wlogin_sdk.login;

import oicq.wlogin_sdk.tools.ByteCodec;

public class KeyExchangePacket extends BaseRequest {
    public KeyExchangePacket() {
        this._cmd = 5;
    }

    public byte[] buildKeyPacket(byte[] data, byte[] extra) {
        byte[] derived = deriveBlock(data, extra);
        // The layout is a length byte, data, a length byte, then the derived block. A 16-byte data
        // and a 32-byte derived block give 50 bytes.
        this.packetLength = data.length + 1 + 1 + derived.length;
        byte[] body = new byte[this.packetLength];
        ByteCodec.writeByte(body, 0, data.length);
        System.arraycopy(data, 0, body, 1, data.length);
        int derivedLengthOffset = data.length + 1;
        ByteCodec.writeByte(body, derivedLengthOffset, derived.length);
        System.arraycopy(derived, 0, body, derivedLengthOffset + 1, derived.length);
        return wrap(body);
    }
}
