/*
 * Reads the command 304 response and exposes two 4-byte fields from its body, after isValid has
 * required at least 14 body bytes.
 */
package oicq.wlogin_sdk.packet;

public class DualIdResponse extends BasePacket {
    public DualIdResponse() {
        _cmd = 304;
    }

    @Override
    public Boolean isValid() {
        if (bodyLength < 14) {
            return false;
        }
        return true;
    }

    /**
     * Calls setReceived directly, so no validation runs here; the body length check applies only
     * through parseResponse.
     */
    public void setData(byte[] data, int length) {
        setReceived(data, length);
    }

    public byte[] getSeqBytes() {
        byte[] bytes = new byte[4];
        // Reads body bytes 2 to 5; getSessionId reads bytes 6 to 9.
        System.arraycopy(buffer, headerLength + 2, bytes, 0, bytes.length);
        return bytes;
    }

    public byte[] getSessionId() {
        byte[] bytes = new byte[4];
        System.arraycopy(buffer, headerLength + 2 + 4, bytes, 0, bytes.length);
        return bytes;
    }
}
