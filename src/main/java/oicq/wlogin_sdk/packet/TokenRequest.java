package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;
import oicq.wlogin_sdk.tools.CryptoUtils;

/**
 * Token 包：请求体为字符串字节与 8 字节 timestamp 拼接后的摘要，响应体为 16 字节令牌。
 * CMD = 388 (0x0184)。
 */
public class TokenRequest extends BasePacket {

    /** Token 数据 */
    byte[] token = new byte[0];

    public TokenRequest() {
        this._cmd = 388;
    }

    @Override
    public Boolean isValid() {
        // Only the first 16 bytes become the token, and any extra body bytes are ignored.
        if (bodyLength < 16) {
            return false;
        }
        // A new array is made on each success; a failed check keeps the previous token.
        token = new byte[16];
        System.arraycopy(buffer, headerLength, token, 0, 16);
        return true;
    }

    /**
     * 获取 Token 数据
     */
    public byte[] getToken() {
        return token;
    }

    /**
     * 以字符串字节 + 8 字节 timestamp 计算摘要，并以摘要作为包体构造包数据。
     *
     * @param timestamp 追加在字符串字节之后的 8 字节值
     * @param keyStr    参与摘要的字符串
     * @return 完整 TLV 结构
     */
    public byte[] encode(long timestamp, String keyStr) {
        // 字符串字节在前，timestamp 在后
        byte[] keyStrBytes = CryptoUtils.toBytes(keyStr);
        // For example, a 4-byte string gives a 12-byte digest input with the timestamp at offset
        // 4.
        int strLen = keyStrBytes.length;
        int derivedLen = strLen + 8;
        byte[] derivedBytes = new byte[derivedLen];
        System.arraycopy(keyStrBytes, 0, derivedBytes, 0, strLen);
        ByteCodec.writeLong(derivedBytes, strLen, timestamp);
        byte[] derivedKey = CryptoUtils.digest(derivedBytes);

        writeCmdHeader(_cmd);
        // Only the digest is sent as the body; neither the string nor the timestamp goes out
        // directly.
        append(derivedKey, derivedKey.length);
        writeBodyLength();
        return getData();
    }


}
