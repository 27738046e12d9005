/*
 * Uses BasePacket framing unchanged, identified only by command 289.
 */
package oicq.wlogin_sdk.packet;

public class Cmd289Packet extends BasePacket {
    public Cmd289Packet() {
        this._cmd = 289;
    }
}
