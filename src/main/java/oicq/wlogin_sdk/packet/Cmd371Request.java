/*
 * Packet type that only sets its command code to 371.
 */
package oicq.wlogin_sdk.packet;

public class Cmd371Request extends BasePacket {
    public Cmd371Request() {
        this._cmd = 371;
    }
}
