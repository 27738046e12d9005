package oicq.wlogin_sdk.packet;

/**
 * 请求包，将载荷复制并封装（为 null 时使用 16 字节零值）。
 * CMD = 391 (0x0187)。
 * body 格式: [载荷]
 */
public class PayloadRequest extends BasePacket {

    int payloadLength = 0;

    public PayloadRequest() {
        this._cmd = 391;
    }

    /**
     * 构造包数据
     *
     * @param payload 载荷数据
     * @return 完整 TLV 结构
     */
    public byte[] build(byte[] payload) {
        // A null payload becomes 16 zero bytes rather than an empty body.
        if (payload == null) payload = new byte[16];

        payloadLength = payload.length;
        // The body is a copy, so later changes to the caller's array do not reach it.
        byte[] body = new byte[payloadLength];
        System.arraycopy(payload, 0, body, 0, payload.length);

        writeCmdHeader(_cmd);
        append(body, payloadLength);
        writeBodyLength();
        return getData();
    }


}
