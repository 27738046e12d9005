/*
 * Parses a command-359 reply: two single bytes, a 2-byte length at offset 2, then that many
 * payload bytes.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

public class PrefixedResponse extends BasePacket {
    public int payloadLength = 0;

    public PrefixedResponse() {
        this._cmd = 359;
    }

    @Override // oicq.wlogin_sdk.packet.BasePacket
    public Boolean isValid() {
        // Four bytes cover the two leading bytes and the length; a length of 6 needs a body of at
        // least 10.
        if (this.bodyLength < 4) {
            return false;
        }
        int payloadLength2 = ByteCodec.readShort(this.buffer, this.headerLength + 1 + 1);
        if (this.bodyLength < payloadLength2 + 4) {
            return false;
        }
        this.payloadLength = payloadLength2;
        return true;
    }

    /**
     * Returns a new one-element array copied from the first body position, not the byte itself.
     */
    public byte[] getFirstByte() {
        byte[] data = new byte[1];
        System.arraycopy(this.buffer, this.headerLength, data, 0, 1);
        return data;
    }

    public byte[] getSecondByte() {
        byte[] data = new byte[1];
        System.arraycopy(this.buffer, this.headerLength + 1, data, 0, 1);
        return data;
    }

    /**
     * Sized by payloadLength, which only a successful isValid sets.
     */
    public byte[] getPayload() {
        byte[] data = new byte[this.payloadLength];
        System.arraycopy(this.buffer, this.headerLength + 1 + 1 + 2, data, 0, this.payloadLength);
        return data;
    }
}
