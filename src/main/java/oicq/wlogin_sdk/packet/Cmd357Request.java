/*
 * Packet type that only sets its command code to 357.
 */
package oicq.wlogin_sdk.packet;

public class Cmd357Request extends BasePacket {
    public Cmd357Request() {
        this._cmd = 357;
    }
}
