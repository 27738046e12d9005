package oicq.wlogin_sdk.login;

import oicq.wlogin_sdk.tools.ByteCodec;
import oicq.wlogin_sdk.tools.CipherUtils;
import oicq.wlogin_sdk.tools.CryptoUtils;

/**
 * Base of the login requests: a request is its command (2 bytes), its body length (2 bytes) and
 * the body, as the packets of oicq.wlogin_sdk.packet frame theirs.
 */
public class BaseRequest {
    int _cmd = 0;
    int packetLength = 0;
    int version = 1;

    protected byte[] wrap(byte[] body) {
        byte[] data = new byte[4 + body.length];
        ByteCodec.writeShort(data, 0, this._cmd);
        ByteCodec.writeShort(data, 2, body.length);
        System.arraycopy(body, 0, data, 4, body.length);
        return data;
    }

    /**
     * extra encrypted with the MD5 of data as the key.
     */
    protected byte[] deriveBlock(byte[] data, byte[] extra) {
        return CipherUtils.encrypt(extra, 0, extra.length, CryptoUtils.digest(data));
    }
}
