/*
 * Uses BasePacket framing unchanged, identified only by command 288.
 */
package oicq.wlogin_sdk.packet;

public class Cmd288Packet extends BasePacket {
    public Cmd288Packet() {
        this._cmd = 288;
    }
}
