package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

/**
 * 短载荷请求包。
 * CMD = 8 (0x0008)。
 * body 格式: [2B key1][4B key6][2B key5]
 */
public class ShortRequest extends BasePacket {

    int length = 0;

    public ShortRequest() {
        this._cmd = 8;
    }

    /**
     * 构造包数据
     *
     * @param key1   首个字段 (2 字节)
     * @param key6   第二个字段 (4 字节)
     * @param key5   第三个字段 (2 字节)
     * @return 完整 TLV 结构
     */
    public byte[] build(int key1, int key6, int key5) {
        // The body is always 8 bytes.
        length = 8; // 2 + 4 + 2

        byte[] body = new byte[length];
        int offset = 0;

        // The write order is key1, key6, key5, which matches the parameter order.
        ByteCodec.writeShort(body, offset, key1); offset += 2;
        ByteCodec.writeInt(body, offset, key6); offset += 4;
        ByteCodec.writeShort(body, offset, key5);

        writeCmdHeader(_cmd);
        append(body, length);
        writeBodyLength();
        return getData();
    }
}
