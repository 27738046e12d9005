/*
 * Packet type that only sets its command code to 353.
 */
package oicq.wlogin_sdk.packet;

public class Cmd353Request extends BasePacket {
    public Cmd353Request() {
        this._cmd = 353;
    }
}
