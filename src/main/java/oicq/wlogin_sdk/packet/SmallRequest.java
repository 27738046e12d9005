package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

/**
 * 小数据包请求，直接编码简单字段。
 * CMD = 263 (0x0107)。
 * body 格式: [2B field1][1B field2][2B field3][1B field4]
 */
public class SmallRequest extends BasePacket {

    int bufferSize3 = 6;

    public SmallRequest() {
        this._cmd = 263;
    }

    /**
     * 构造包数据
     *
     * @param field1  2 字节字段
     * @param field2  1 字节字段
     * @param field3  2 字节字段
     * @param field4  1 字节字段
     * @return 完整 TLV 结构
     */
    public byte[] build(int field1, int field2, int field3, int field4) {
        // The body is a fixed 6 bytes (2+1+2+1), so field3 starts at the odd offset 3.
        byte[] body = new byte[bufferSize3];
        ByteCodec.writeShort(body, 0, field1);
        ByteCodec.writeByte(body, 2, field2);
        ByteCodec.writeShort(body, 3, field3);
        ByteCodec.writeByte(body, 5, field4);

        writeCmdHeader(_cmd);
        append(body, bufferSize3);
        writeBodyLength();
        return getData();
    }


}
