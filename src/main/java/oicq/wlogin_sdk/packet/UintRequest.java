package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

/**
 * 单整数请求。
 * CMD = 378 (0x017A)。
 * body 格式: [4B 整数]
 */
public class UintRequest extends BasePacket {

    public UintRequest() {
        this._cmd = 378;
    }

    /**
     * 构造包数据
     *
     * @param value 32 位整数
     * @return 完整 TLV 结构
     */
    public byte[] build(long value) {
        // The body is always 4 bytes, and value is written as an unsigned 32-bit field.
        byte[] body = new byte[4];
        ByteCodec.writeUInt(body, 0, value);
        // The header comes first, then the body, and the length is written last, once the body has
        // been appended.
        writeCmdHeader(_cmd);
        append(body, 4);
        writeBodyLength();
        return getData();
    }
}
