package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

/**
 * 会话请求包。
 * CMD = 256 (0x0100)。
 * body 格式: [2B 版本][4B 子类型][4B uin][4B session][4B appid][4B 类型]
 */
public class SessionRequest extends BasePacket {

    /** 协议版本 */
    int version = 1;
    /** 子类型固定值 */
    int subType = 5;
    /** 请求体长度 */
    int headerLength3 = 22;

    public SessionRequest() {
        this._cmd = 256;
    }

    /**
     * 构造包数据
     *
     * @param uin       写入 offset 6 的值
     * @param session   写入 offset 10 的值
     * @param appId     写入 offset 14 的值
     * @param type      写入 offset 18 的值
     * @return 完整 TLV 结构
     */
    public byte[] build(long uin, long session, int appId, int type) {
        // The body is a fixed 22 bytes: 2+4+4+4+4+4. version and subType are the same in every
        // request.
        byte[] body = new byte[headerLength3];
        ByteCodec.writeShort(body, 0, version);
        ByteCodec.writeInt(body, 2, subType);
        // uin and session are cast to int, so only their low 32 bits are written.
        ByteCodec.writeInt(body, 6, (int) uin);
        ByteCodec.writeInt(body, 10, (int) session);
        ByteCodec.writeInt(body, 14, appId);
        ByteCodec.writeInt(body, 18, type);

        writeCmdHeader(_cmd);
        append(body, headerLength3);
        writeBodyLength();
        return getData();
    }
}
