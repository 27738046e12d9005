/*
 * Frames a copy of the given bytes as the entire body of a command-323 packet, recording its size
 * in dataLength2.
 */
package oicq.wlogin_sdk.packet;

public class RawBytesRequest extends BasePacket {
    public int dataLength2 = 0;

    public RawBytesRequest() {
        this._cmd = 323;
    }

    public byte[] sendRawBytes(byte[] data) {
        this.dataLength2 = data.length;
        // The body is a fresh copy, so later changes to the caller's array do not reach it.
        byte[] body = new byte[this.dataLength2];
        System.arraycopy(data, 0, body, 0, data.length);
        writeCmdHeader(this._cmd);
        append(body, this.dataLength2);
        writeBodyLength();
        return getData();
    }
}
