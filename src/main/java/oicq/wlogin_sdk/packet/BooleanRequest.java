package oicq.wlogin_sdk.packet;

/**
 * 布尔请求包。
 * CMD = 401 (0x0191)。
 * body 格式: [1B 标志: 1=true, 0=false]
 */
public class BooleanRequest extends BasePacket {

    public BooleanRequest() {
        this._cmd = 401;
    }

    /**
     * 构造包数据
     *
     * @param flag 是否为 true
     * @return 完整 TLV 结构
     */
    public byte[] build(boolean flag) {
        byte[] body = new byte[1];
        // This is exactly one byte: 1 for true and 0 for false.
        body[0] = (byte) (flag ? 1 : 0);

        writeCmdHeader(_cmd);
        append(body, 1);
        writeBodyLength();
        return getData();
    }
}
