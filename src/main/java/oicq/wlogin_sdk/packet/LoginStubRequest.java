/*
 * Has no build method of its own; the constructor only sets the command code to 258 (0x0102).
 */
package oicq.wlogin_sdk.packet;

/**
 * 无请求体字段的请求包。
 * CMD = 258 (0x0102)。
 */
public class LoginStubRequest extends BasePacket {
    public LoginStubRequest() {
        this._cmd = 258;
    }
}
