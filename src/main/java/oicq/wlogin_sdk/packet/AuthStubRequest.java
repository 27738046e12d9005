/*
 * Defines no build method; its constructor only sets the command code to 259 (0x0103).
 */
package oicq.wlogin_sdk.packet;

/**
 * 无请求体字段的请求包。
 * CMD = 259 (0x0103)。
 */
public class AuthStubRequest extends BasePacket {
    public AuthStubRequest() {
        this._cmd = 259;
    }
}
