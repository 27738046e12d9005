/*
 * Reads two 2-byte values that follow a 1-byte leading field. isValid caches them in firstValue
 * and secondValue, and the getters return those cached values, which stay 0 until isValid
 * succeeds.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

/**
 * 双短整数响应包。
 * CMD = 386 (0x0182)。
 * body 格式: [1B][2B 值1][2B 值2]
 */
public class TwoShortResponse extends BasePacket {

    int firstValue = 0;
    int secondValue = 0;

    public TwoShortResponse() {
        this._cmd = 386;
    }

    @Override
    public Boolean isValid() {
        // The 5 bytes are 1 leading byte plus two 2-byte values.
        if (bodyLength < 5) {
            return false;
        }
        firstValue = ByteCodec.readShort(buffer, headerLength + 1);
        secondValue = ByteCodec.readShort(buffer, headerLength + 1 + 2);
        return true;
    }

    /**
     * 获取第一个短整数值
     */
    public int getFirstValue() {
        return firstValue;
    }

    /**
     * 获取第二个短整数值
     */
    public int getSecondValue() {
        return secondValue;
    }
}
