/*
 * Frames a copy of the given bytes, null treated as empty, as the whole body of a command-325
 * packet, keeping its size in dataLength3.
 */
package oicq.wlogin_sdk.packet;

public class RawBytesEchoRequest extends BasePacket {
    public int dataLength3 = 0;

    public RawBytesEchoRequest() {
        this._cmd = 325;
    }

    public byte[] sendBytes(byte[] data) {
        if (data == null) {
            data = new byte[0];
        }
        this.dataLength3 = data.length;
        byte[] body = new byte[this.dataLength3];
        System.arraycopy(data, 0, body, 0, data.length);
        writeCmdHeader(this._cmd);
        append(body, body.length);
        writeBodyLength();
        return getData();
    }
}
