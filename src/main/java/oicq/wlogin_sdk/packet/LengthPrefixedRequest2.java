package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

/**
 * 长度前缀请求，将 BLOB 包含在 2 字节长度字段中。
 * CMD = 380 (0x017C)。
 * body 格式: [2B 长度][BLOB 数据]
 */
public class LengthPrefixedRequest2 extends BasePacket {

    int bodyLength6 = 0;

    public LengthPrefixedRequest2() {
        this._cmd = 380;
    }

    /**
     * 构造包数据
     *
     * @param data BLOB 数据
     * @return 完整 TLV 结构
     */
    public byte[] build(byte[] data) {
        // A null input is sent as an empty blob, so the body is just a 2-byte length of 0.
        if (data == null) data = new byte[0];

        // The length field counts only the data, not its own 2 bytes. For example, a 5-byte blob
        // gives a 7-byte body.
        bodyLength6 = 2 + data.length;
        byte[] body = new byte[bodyLength6];
        ByteCodec.writeShort(body, 0, data.length);
        System.arraycopy(data, 0, body, 2, data.length);

        writeCmdHeader(_cmd);
        append(body, bodyLength6);
        writeBodyLength();
        return getData();
    }
}
