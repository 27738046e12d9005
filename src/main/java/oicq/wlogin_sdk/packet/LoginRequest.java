package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;
import oicq.wlogin_sdk.tools.CipherUtils;
import oicq.wlogin_sdk.tools.CryptoUtils;

/**
 * 登录请求包，请求体以 (key22 + 8 字节值) 的摘要为密钥加密。
 * CMD = 262 (0x0106)。
 * body 格式: [2B 版本][4B 随机值][4B 固定值][4B key6][4B appId][8B salt]
 *            [tgt][ticket][1B ticketType][key22][key21][4B 0][1B extraFlag][16B tlvBody][4B key1][4B flags]
 */
public class LoginRequest extends BasePacket {

    int headerVersion = 3;
    int sdkVersion = 5;
    int bufferSize2 = 98;

    public LoginRequest() {
        this._cmd = 262;
    }

    /**
     * 构造包数据
     *
     * @param key6       写入 offset 10 的 4 字节值
     * @param key1       写入尾部的 4 字节值
     * @param appId      写入 offset 14 的值
     * @param salt       写入 offset 18 的 8 字节值，key5 为 0 时也用于密钥
     * @param tgt        tgt 票据
     * @param ticket     票据
     * @param ticketType 1 字节类型
     * @param key22      数据块，同时作为密钥前缀
     * @param key5       非 0 时代替 salt 参与密钥
     * @param key21      数据块
     * @param extraFlag  1 字节标志
     * @param tlvBody    尾部数据块
     * @param flags      末尾 4 字节值
     * @return 完整 TLV 结构
     */
    public byte[] build(long key6, long key1, int appId, long salt,
                   byte[] tgt, byte[] ticket, int ticketType, byte[] key22,
                   long key5, byte[] key21, int extraFlag, byte[] tlvBody, int flags) {
        if (tgt == null) tgt = new byte[0];
        if (ticket == null) ticket = new byte[0];
        if (key22 == null) key22 = new byte[0];
        if (key21 == null) key21 = new byte[0];
        if (tlvBody == null) tlvBody = new byte[0];

        // The body size comes from bufferSize2, which is 98 on the first build. The blobs carry no
        // length prefixes, so their sizes shift every later field.
        byte[] body = new byte[bufferSize2];
        int offset = 0;

        // 头部: version(2B) + 随机值(4B) + 固定值(4B)
        ByteCodec.writeShort(body, offset, headerVersion); offset += 2;
        // A new random int is written on each build, so equal arguments generally give different
        // plaintext.
        ByteCodec.writeInt(body, offset, ByteCodec.randomInt()); offset += 4;
        ByteCodec.writeInt(body, offset, sdkVersion); offset += 4;

        // key6 is cast to int, so only its low 32 bits are written.
        ByteCodec.writeInt(body, offset, (int) key6); offset += 4;
        ByteCodec.writeInt(body, offset, appId); offset += 4;

        ByteCodec.writeLong(body, offset, salt); offset += 8;

        // tgt
        System.arraycopy(tgt, 0, body, offset, tgt.length); offset += tgt.length;
        // ticket
        System.arraycopy(ticket, 0, body, offset, ticket.length); offset += ticket.length;

        // type(1B)
        ByteCodec.writeByte(body, offset, ticketType); offset += 1;

        // key22
        System.arraycopy(key22, 0, body, offset, key22.length); offset += key22.length;
        // key21
        System.arraycopy(key21, 0, body, offset, key21.length); offset += key21.length;

        ByteCodec.writeInt(body, offset, 0); offset += 4;
        ByteCodec.writeByte(body, offset, extraFlag); offset += 1;

        // An empty tlvBody still advances offset by 16 bytes, so key1 and flags land where a
        // 16-byte tlvBody would put them.
        if (tlvBody != null && tlvBody.length > 0) {
            System.arraycopy(tlvBody, 0, body, offset, tlvBody.length);
            offset += tlvBody.length;
        } else {
            // 生成的 16 字节不写入 body，该区域保持为零
            byte[] randData = new byte[16];
            ByteCodec.writeInt(randData, 0, ByteCodec.randomInt());
            ByteCodec.writeInt(randData, 4, ByteCodec.randomInt());
            ByteCodec.writeInt(randData, 8, ByteCodec.randomInt());
            ByteCodec.writeInt(randData, 12, ByteCodec.randomInt());
            offset += randData.length;
        }

        // 末尾两个字段
        ByteCodec.writeUInt(body, offset, key1); offset += 4;
        // flags is the last field written to the body.
        ByteCodec.writeInt(body, offset, flags);

        // 密钥材料: key22 + 8 字节值 (offset 16)
        byte[] cryptKey = new byte[24];
        // key22 fills the key material from offset 0 and the 8-byte value always sits at offset
        // 16. Any bytes between the end of key22 and offset 16 stay zero.
        System.arraycopy(key22, 0, cryptKey, 0, key22.length);
        // A key5 of 0 means no override, so the salt already written into the body is used.
        if (key5 == 0) {
            ByteCodec.writeLong(cryptKey, 16, salt);
        } else {
            ByteCodec.writeLong(cryptKey, 16, key5);
        }

        // 派生密钥
        byte[] finalKey = CryptoUtils.digest(cryptKey);

        // 加密整个 body
        byte[] encrypted = CipherUtils.encrypt(body, 0, body.length, finalKey);
        // The wire body length is the ciphertext length, not the plaintext length.
        bufferSize2 = encrypted.length;

        // 构造包
        writeCmdHeader(_cmd);
        append(encrypted, bufferSize2);
        writeBodyLength();
        return getData();
    }


}
