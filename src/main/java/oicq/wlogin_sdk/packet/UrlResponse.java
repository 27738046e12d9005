package oicq.wlogin_sdk.packet;

/**
 * URL 响应包。
 * CMD = 402 (0x0192)。
 * body 格式: [bodyLength 字节 URL]
 */
public class UrlResponse extends BasePacket {

    /** URL 字节数组 */
    byte[] urlBytes = new byte[0];

    public UrlResponse() {
        this._cmd = 402;
    }

    @Override
    public Boolean isValid() {
        // This check never fails: the whole body, even when empty, becomes the URL bytes.
        urlBytes = new byte[bodyLength];
        System.arraycopy(buffer, headerLength, urlBytes, 0, bodyLength);
        return true;
    }

    /**
     * 获取 URL 字符串
     */
    public String getUrl() {
        // The bytes are decoded with the platform default charset.
        return new String(urlBytes);
    }
}
