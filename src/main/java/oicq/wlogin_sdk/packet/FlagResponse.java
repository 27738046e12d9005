package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

/**
 * 标志响应包。
 * CMD = 390 (0x0186)。
 * body 格式: [1B 前缀][1B 标志]
 */
public class FlagResponse extends BasePacket {

    /** 标志值（1表示true，其余false） */
    private int flag;

    public FlagResponse() {
        this._cmd = 390;
    }

    @Override
    public Boolean isValid() {
        // Both the prefix byte and the flag byte must be present.
        if (bodyLength < 2) {
            return false;
        }
        // 跳过 1 字节前缀读取标志
        int value = ByteCodec.readByte(buffer, headerLength + 1);
        flag = value;
        return true;
    }

    /**
     * 是否为 true
     */
    public boolean isFlag() {
        // Only 1 counts as true. Every other value is false, including the initial 0 before
        // isValid() succeeds.
        return flag == 1;
    }
}
