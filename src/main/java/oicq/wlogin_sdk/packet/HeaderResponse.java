/*
 * Parses a command-336 reply laid out as a 4-byte int, a flag byte, and a 2-byte length at offset
 * 5 followed by that many payload bytes.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

public class HeaderResponse extends BasePacket {
    public int payloadLength = 0;

    public HeaderResponse() {
        this._cmd = 336;
    }

    @Override // oicq.wlogin_sdk.packet.BasePacket
    public Boolean isValid() {
        // Seven bytes cover the int, flag and length; the body must also hold the payload, so a
        // length of 10 needs at least 17 bytes.
        if (this.bodyLength < 7) {
            return false;
        }
        int payloadLength2 = ByteCodec.readShort(this.buffer, this.headerLength + 5);
        if (this.bodyLength < payloadLength2 + 7) {
            return false;
        }
        // payloadLength is stored only when both checks pass.
        this.payloadLength = payloadLength2;
        return true;
    }

    public int getLeadingInt() {
        return ByteCodec.readInt(this.buffer, this.headerLength);
    }

    public byte getFlag() {
        return (byte) (ByteCodec.readByte(this.buffer, this.headerLength + 4) & 0xff);
    }
}
