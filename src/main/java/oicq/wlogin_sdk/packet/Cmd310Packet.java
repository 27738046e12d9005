/*
 * Uses BasePacket framing unchanged, identified only by command 310.
 */
package oicq.wlogin_sdk.packet;

public class Cmd310Packet extends BasePacket {
    public Cmd310Packet() {
        _cmd = 310;
    }
}
