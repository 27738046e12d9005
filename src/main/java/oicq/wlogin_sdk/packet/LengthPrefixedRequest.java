/*
 * Wraps one blob as a command-322 packet: a 2-byte type (0), a 2-byte length, then the blob bytes.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

public class LengthPrefixedRequest extends BasePacket {
    int type = 0;
    int totalLength = 0;

    public LengthPrefixedRequest() {
        this._cmd = 322;
    }

    public byte[] wrapWithLength(byte[] data) {
        // A null blob is sent as a zero length with no data.
        if (data == null) {
            data = new byte[0];
        }
        // The same safeLength result sizes the prefix and the copy, so they always match;
        // totalLength adds the four header bytes.
        int payloadLength = safeLength(data, 32);
        this.totalLength = payloadLength + 4;
        byte[] body = new byte[this.totalLength];
        ByteCodec.writeShort(body, 0, this.type);
        ByteCodec.writeShort(body, 2, payloadLength);
        System.arraycopy(data, 0, body, 4, payloadLength);
        writeCmdHeader(this._cmd);
        append(body, body.length);
        writeBodyLength();
        return getData();
    }
}
