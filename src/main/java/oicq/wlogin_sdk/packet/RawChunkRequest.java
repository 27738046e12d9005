/*
 * Frames a copy of the given bytes, null treated as empty, as the whole body of a command-370
 * packet, keeping its size in bodyLength3.
 */
package oicq.wlogin_sdk.packet;

public class RawChunkRequest extends BasePacket {
    int bodyLength3 = 0;

    public RawChunkRequest() {
        this._cmd = 370;
    }

    public byte[] sendRawChunk(byte[] data) {
        if (data == null) {
            data = new byte[0];
        }
        this.bodyLength3 = data.length;
        byte[] body = new byte[this.bodyLength3];
        System.arraycopy(data, 0, body, 0, data.length);
        writeCmdHeader(this._cmd);
        append(body, this.bodyLength3);
        writeBodyLength();
        return getData();
    }
}
