/*
 * Packet type that only sets its command code to 356.
 */
package oicq.wlogin_sdk.packet;

public class Cmd356Request extends BasePacket {
    public Cmd356Request() {
        this._cmd = 356;
    }
}
