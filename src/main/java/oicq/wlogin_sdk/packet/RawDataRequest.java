/*
 * Frames a copy of the given bytes, null treated as empty, as the whole body of a command-362
 * packet, keeping its size in dataLength4.
 */
package oicq.wlogin_sdk.packet;

public class RawDataRequest extends BasePacket {
    int dataLength4 = 0;

    public RawDataRequest() {
        this._cmd = 362;
    }

    public byte[] sendRawData(byte[] data) {
        if (data == null) {
            data = new byte[0];
        }
        this.dataLength4 = data.length;
        byte[] body = new byte[this.dataLength4];
        System.arraycopy(data, 0, body, 0, data.length);
        writeCmdHeader(this._cmd);
        append(body, this.dataLength4);
        writeBodyLength();
        return getData();
    }
}
