package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

/**
 * 单字节请求包。
 * CMD = 389 (0x0185)。
 * body 格式: [1B 固定值 0x01][1B 标志值]
 */
public class ByteRequest extends BasePacket {

    public ByteRequest() {
        this._cmd = 389;
    }

    /**
     * 构造包数据
     *
     * @param flag 标志值
     * @return 完整 TLV 结构
     */
    public byte[] build(int flag) {
        // The body is always 2 bytes: the constant 1 followed by the flag byte.
        byte[] body = new byte[2];
        ByteCodec.writeByte(body, 0, 1);    // 固定前缀
        ByteCodec.writeByte(body, 1, flag);
        writeCmdHeader(_cmd);
        append(body, body.length);
        writeBodyLength();
        return getData();
    }
}
