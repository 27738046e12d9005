/*
 * Reads a 2-byte status code and a 2-byte subcode from the start of the body. isValid only checks
 * for the 4-byte minimum, and each getter repeats that check on its own.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

/**
 * 状态码响应包。
 * CMD = 379 (0x017B)。
 * body 格式: [2B 状态码][2B 子码]
 */
public class StatusResponse extends BasePacket {

    public StatusResponse() {
        this._cmd = 379;
    }

    @Override
    public Boolean isValid() {
        if (bodyLength < 4) {
            return false;
        }
        return true;
    }

    /**
     * 获取状态码
     */
    public int getCode() {
        // A short body yields 0, which cannot be told apart from a real zero code.
        if (bodyLength < 4) {
            return 0;
        }
        return ByteCodec.readShort(buffer, headerLength);
    }

    /**
     * 获取子码
     */
    public int getSubCode() {
        if (bodyLength < 4) {
            return 0;
        }
        return ByteCodec.readShort(buffer, headerLength + 2);
    }
}
