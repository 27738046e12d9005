package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

/**
 * 时间戳响应包。
 * CMD = 387 (0x0183)。
 * body 格式: [8B 时间戳]
 */
public class TimestampResponse extends BasePacket {

    /** 时间戳值 */
    long timestamp = 0;

    public TimestampResponse() {
        this._cmd = 387;
    }

    @Override
    public Boolean isValid() {
        // The full 8-byte value must be present.
        if (bodyLength < 8) {
            return false;
        }
        // The value is cached here, so getTimestamp() returns 0 before a successful isValid().
        timestamp = ByteCodec.readLong(buffer, headerLength);
        return true;
    }

    /**
     * 获取时间戳
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * 构造包数据
     *
     * @param timestamp 时间戳值
     * @return 完整 TLV 结构
     */
    public byte[] build(long timestamp) {
        // This uses the same 8-byte layout that isValid() parses.
        byte[] body = new byte[8];
        ByteCodec.writeLong(body, 0, timestamp);
        writeCmdHeader(_cmd);
        append(body, body.length);
        writeBodyLength();
        return getData();
    }
}
