/*
 * Has no build method of its own; the constructor only sets the command code to 773 (0x0305).
 */
package oicq.wlogin_sdk.packet;

/**
 * 空载荷请求包，无请求体字段。
 * CMD = 773 (0x0305)。
 */
public class StatusRequest extends BasePacket {
    public StatusRequest() {
        this._cmd = 773;
    }
}
