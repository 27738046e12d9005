/*
 * Has no build method of its own; the constructor only sets the command code to 382 (0x017E).
 */
package oicq.wlogin_sdk.packet;

/**
 * 空载荷请求包，无请求体字段。
 * CMD = 382 (0x017E)。
 */
public class EmptyRequest extends BasePacket {

    public EmptyRequest() {
        this._cmd = 382;
    }
}
