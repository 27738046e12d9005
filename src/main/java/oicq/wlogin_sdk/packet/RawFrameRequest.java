/*
 * Frames a copy of the given bytes, null treated as empty, as the whole body of a command-372
 * packet, keeping its size in bodyLength4.
 */
package oicq.wlogin_sdk.packet;

public class RawFrameRequest extends BasePacket {
    int bodyLength4 = 0;

    public RawFrameRequest() {
        this._cmd = 372;
    }

    public byte[] sendRawFrame(byte[] data) {
        if (data == null) {
            data = new byte[0];
        }
        this.bodyLength4 = data.length;
        byte[] body = new byte[this.bodyLength4];
        System.arraycopy(data, 0, body, 0, data.length);
        writeCmdHeader(this._cmd);
        append(body, this.bodyLength4);
        writeBodyLength();
        return getData();
    }
}
