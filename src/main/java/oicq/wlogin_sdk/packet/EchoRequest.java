package oicq.wlogin_sdk.packet;

/**
 * 请求包，将载荷复制并封装（为 null 时使用 16 字节零值）。
 * CMD = 392 (0x0188)。
 * body 格式: [载荷]
 */
public class EchoRequest extends BasePacket {

    int payloadLength = 0;

    public EchoRequest() {
        this._cmd = 392;
    }

    /**
     * 构造包数据
     *
     * @param payload 载荷数据
     * @return 完整 TLV 结构
     */
    public byte[] build(byte[] payload) {
        // A null payload becomes 16 zero bytes; an empty array is sent as an empty body.
        if (payload == null) payload = new byte[16];

        payloadLength = payload.length;
        // The payload is copied, so the caller's array is not appended directly.
        byte[] body = new byte[payloadLength];
        System.arraycopy(payload, 0, body, 0, payload.length);

        writeCmdHeader(_cmd);
        append(body, payloadLength);
        writeBodyLength();
        return getData();
    }


}
