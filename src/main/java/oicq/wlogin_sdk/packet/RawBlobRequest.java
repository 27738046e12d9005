/*
 * Frames a copy of the given bytes, null treated as empty, as the whole body of a command-366
 * packet, keeping its size in bodyLength2.
 */
package oicq.wlogin_sdk.packet;

public class RawBlobRequest extends BasePacket {
    int bodyLength2 = 0;

    public RawBlobRequest() {
        this._cmd = 366;
    }

    public byte[] sendRawBlob(byte[] data) {
        if (data == null) {
            data = new byte[0];
        }
        this.bodyLength2 = data.length;
        byte[] body = new byte[this.bodyLength2];
        System.arraycopy(data, 0, body, 0, data.length);
        writeCmdHeader(this._cmd);
        append(body, this.bodyLength2);
        writeBodyLength();
        return getData();
    }
}
