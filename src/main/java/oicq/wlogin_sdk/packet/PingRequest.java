/*
 * Has no build method of its own; the constructor only sets the command code to 1026 (0x0402).
 */
package oicq.wlogin_sdk.packet;

/**
 * 无请求体字段的请求包。
 * CMD = 1026 (0x0402)。
 */
public class PingRequest extends BasePacket {
    public PingRequest() {
        this._cmd = 1026;
    }
}
