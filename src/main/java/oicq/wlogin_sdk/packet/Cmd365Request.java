/*
 * Packet type that only sets its command code to 365.
 */
package oicq.wlogin_sdk.packet;

public class Cmd365Request extends BasePacket {
    public Cmd365Request() {
        this._cmd = 365;
    }
}
