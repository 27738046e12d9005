package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

/**
 * 标准头请求。
 * CMD = 24 (0x0018)。
 * body 格式: [2B 版本][4B 客户端版本][4B uin][4B appid][4B timestamp][2B 子类型][2B 0]
 */
public class HeaderRequest extends BasePacket {

    /** 请求体长度 */
    int headerLength2 = 22;
    /** 协议版本 */
    int protocolVersion = 1;
    /** 客户端版本 */
    int clientVersion = 0x600;

    public HeaderRequest() {
        this._cmd = 24;
    }

    /**
     * 构造包数据
     *
     * @param uin       写入 offset 6 的值
     * @param appId     写入 offset 10 的值
     * @param timestamp 写入 offset 14 的值
     * @param subType   写入 offset 18 的值
     * @return 完整 TLV 结构
     */
    public byte[] build(long uin, int appId, long timestamp, int subType) {
        // The body is a fixed 22 bytes: 2+4+4+4+4+2+2.
        byte[] body = new byte[headerLength2];
        ByteCodec.writeShort(body, 0, protocolVersion);
        ByteCodec.writeInt(body, 2, clientVersion);
        // uin and timestamp are cast to int, so only their low 32 bits are written.
        ByteCodec.writeInt(body, 6, (int) uin);
        ByteCodec.writeInt(body, 10, appId);
        ByteCodec.writeInt(body, 14, (int) timestamp);
        ByteCodec.writeShort(body, 18, subType);
        // The last two bytes are always zero.
        ByteCodec.writeShort(body, 20, 0);

        writeCmdHeader(_cmd);
        append(body, headerLength2);
        writeBodyLength();
        return getData();
    }
}
