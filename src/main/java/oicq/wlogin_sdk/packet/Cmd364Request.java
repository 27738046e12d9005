/*
 * Packet type that only sets its command code to 364.
 */
package oicq.wlogin_sdk.packet;

public class Cmd364Request extends BasePacket {
    public Cmd364Request() {
        this._cmd = 364;
    }
}
