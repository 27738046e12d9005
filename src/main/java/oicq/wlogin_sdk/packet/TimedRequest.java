/*
 * Builds a command-1 packet with a 20-byte body: a 2-byte type, a sequence number from
 * ByteCodec.nextSequence, the index as 4 bytes, the current time as 4 unsigned bytes, then the
 * token and a trailing 2-byte zero. It also reads replies: isValid requires 20 body bytes and
 * getToken copies 4 bytes from buffer offset 14.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

public class TimedRequest extends BasePacket {
    byte[] reserved2;
    int type = 1;
    int length = 20;
    int length2 = 4;
    int offset2 = 14;

    public TimedRequest() {
        this.reserved2 = new byte[2];
        this._cmd = 1;
    }

    @Override // oicq.wlogin_sdk.packet.BasePacket
    public Boolean isValid() {
        if (this.bodyLength < 20) {
            return false;
        }
        return true;
    }

    public byte[] getToken() {
        byte[] data = new byte[this.length2];
        System.arraycopy(this.buffer, this.offset2, data, 0, this.length2);
        return data;
    }

    public byte[] buildTimedRequest(long index, byte[] token) {
        byte[] body = new byte[this.length];
        ByteCodec.writeShort(body, 0, this.type);
        ByteCodec.writeInt(body, 2, ByteCodec.nextSequence());
        // The cast keeps only the low 32 bits of index.
        ByteCodec.writeInt(body, 6, (int) index);
        ByteCodec.writeUnsignedInt(body, 10, ByteCodec.currentTime());
        // The token starts at offset 14 and the zero follows it, so the 20-byte body has room for
        // at most 4 token bytes plus the trailing zero.
        System.arraycopy(token, 0, body, 14, token.length);
        ByteCodec.writeShort(body, 14 + token.length, 0);
        writeCmdHeader(this._cmd);
        append(body, this.length);
        writeBodyLength();
        return getData();
    }
}
