/*
 * Packet type that only sets its command code to 361.
 */
package oicq.wlogin_sdk.packet;

public class Cmd361Request extends BasePacket {
    public Cmd361Request() {
        this._cmd = 361;
    }
}
