package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;
import oicq.wlogin_sdk.tools.CipherUtils;

/**
 * 复杂请求包，载荷以 key22 加密。
 * CMD = 1024 (0x0400)。
 * 明文格式: [2B version][8B uin][token][d18][4B num_a][4B retryCount][4B 当前时间][tlvBody]
 */
public class ComplexRequest extends BasePacket {

    int version = 1;
    int bodyLength7 = 0;

    public ComplexRequest() {
        this._cmd = 1024;
    }

    /**
     * 构造包数据
     *
     * @param key22      加密密钥 (为 null 时 16 字节零值)
     * @param uin        8 字节字段
     * @param token      令牌 (为 null 时 16 字节零值)
     * @param d18        额外数据 (为 null 时 16 字节零值)
     * @param num_a      4 字节字段
     * @param retryCount 4 字节字段
     * @param tlvBody    尾部数据 (为 null 时 8 字节零值)
     * @return 完整 TLV 结构
     */
    public byte[] build(byte[] key22, long uin, byte[] token,
                        byte[] d18, long num_a, long retryCount, byte[] tlvBody) {
        // Null inputs fall back to zero-filled defaults: 16 bytes each for the key, token and d18,
        // and 8 bytes for tlvBody.
        if (key22 == null) key22 = new byte[16];
        if (token == null) token = new byte[16];
        if (d18 == null) d18 = new byte[16];
        if (tlvBody == null) tlvBody = new byte[8];

        // 计算明文长度
        int plainLen = 2 + 8 + token.length + d18.length
                       + 4 + 4 + 4 + tlvBody.length;

        // With all the defaults, the plaintext is 2+8+16+16+4+4+4+8 = 62 bytes.
        byte[] plain = new byte[plainLen];
        int offset = 0;

        ByteCodec.writeShort(plain, offset, version); offset += 2;
        // uin takes a full 8 bytes here.
        ByteCodec.writeLong(plain, offset, uin); offset += 8;
        System.arraycopy(token, 0, plain, offset, token.length);
        offset += token.length;
        System.arraycopy(d18, 0, plain, offset, d18.length);
        offset += d18.length;
        ByteCodec.writeInt(plain, offset, (int) num_a); offset += 4;
        ByteCodec.writeInt(plain, offset, (int) retryCount); offset += 4;
        // The current time is filled in at build time, so two builds with equal arguments can
        // produce different bytes.
        ByteCodec.writeUInt(plain, offset, ByteCodec.currentTime()); offset += 4;
        System.arraycopy(tlvBody, 0, plain, offset, tlvBody.length);

        byte[] encrypted = CipherUtils.encrypt(plain, 0, plain.length, key22);

        // The body length is taken from the ciphertext, not from plainLen.
        bodyLength7 = encrypted.length;

        writeCmdHeader(_cmd);
        append(encrypted, encrypted.length);
        writeBodyLength();
        return getData();
    }


}
