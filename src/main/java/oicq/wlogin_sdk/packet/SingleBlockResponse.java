/*
 * Validates and extracts one length-prefixed payload from the command 294 response. The payload
 * length sits at body offset 2, after two leading bytes.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

public class SingleBlockResponse extends BasePacket {
    int payloadLength = 0;

    public SingleBlockResponse() {
        _cmd = 294;
    }

    @Override
    public Boolean isValid() {
        if (bodyLength < 2) {
            return false;
        }
        if (bodyLength < 4) {
            return false;
        }
        payloadLength = ByteCodec.readShort(buffer, headerLength + 2);
        // The payload plus its 4 preceding bytes must fit in the body, so a 10-byte body allows a
        // payload length of up to 6.
        if (payloadLength + 2 + 2 > bodyLength) {
            return false;
        }
        return true;
    }

    /**
     * Uses the payloadLength cached by isValid, so isValid must run first.
     */
    public byte[] getPayload() {
        byte[] payload = new byte[payloadLength];
        System.arraycopy(buffer, headerLength + 2 + 2, payload, 0, payload.length);
        return payload;
    }
}
