package oicq.wlogin_sdk.packet;

/**
 * 直接包装 BLOB 数据的请求包。
 * CMD = 403 (0x0193)。
 * body 格式: [任意数据]
 */
public class RawRequest extends BasePacket {

    public RawRequest() {
        this._cmd = 403;
    }

    /**
     * 构造包数据
     *
     * @param data BLOB 数据
     * @return 完整 TLV 结构
     */
    public byte[] build(byte[] data) {
        // A null input becomes an empty body. The data is appended without being copied here.
        if (data == null) data = new byte[0];

        writeCmdHeader(_cmd);
        append(data, data.length);
        writeBodyLength();
        return getData();
    }
}
