package oicq.wlogin_sdk.packet;

/**
 * 直接发送 BLOB 载荷的请求包。
 * CMD = 260 (0x0104)。
 * body 格式: [BLOB 载荷]
 */
public class BlobRequest extends BasePacket {

    int bodyLength8 = 0;

    public BlobRequest () {
        this._cmd = 260;
    }

    /**
     * 构造包数据
     *
     * @param blob BLOB 数据
     * @return 完整 TLV 结构
     */
    public byte[] build(byte[] blob) {
        // A null input becomes an empty body. The blob is copied, so the caller's array is not
        // appended directly.
        if (blob == null) blob = new byte[0];

        bodyLength8 = blob.length;
        byte[] body = new byte[bodyLength8];
        System.arraycopy(blob, 0, body, 0, blob.length);

        writeCmdHeader(_cmd);
        append(body, bodyLength8);
        writeBodyLength();
        return getData();
    }


}
