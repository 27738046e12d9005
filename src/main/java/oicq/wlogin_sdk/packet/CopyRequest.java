package oicq.wlogin_sdk.packet;

/**
 * 纯复制载荷的请求包。
 * CMD = 1025 (0x0401)。
 * body 格式: [载荷]
 */
public class CopyRequest extends BasePacket {

    public CopyRequest() {
        this._cmd = 1025;
    }

    /**
     * 构造包数据
     *
     * @param payload 载荷数据
     * @return 完整 TLV 结构
     */
    public byte[] build(byte[] payload) {
        // A null payload becomes 16 zero bytes; any other payload, even an empty one, is copied
        // unchanged.
        if (payload == null) payload = new byte[16];

        int totalLen = payload.length;
        byte[] body = new byte[totalLen];
        System.arraycopy(payload, 0, body, 0, payload.length);

        writeCmdHeader(_cmd);
        append(body, body.length);
        writeBodyLength();
        return getData();
    }


}
