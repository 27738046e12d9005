/*
 * Packet type that only sets its command code to 369.
 */
package oicq.wlogin_sdk.packet;

public class Cmd369Request extends BasePacket {
    public Cmd369Request() {
        this._cmd = 369;
    }
}
