/*
 * Has no build method of its own; the constructor only sets the command code to 1027 (0x0403).
 */
package oicq.wlogin_sdk.packet;

/**
 * 无请求体字段的请求包。
 * CMD = 1027 (0x0403)。
 */
public class ExitRequest extends BasePacket {
    public ExitRequest() {
        this._cmd = 1027;
    }
}
