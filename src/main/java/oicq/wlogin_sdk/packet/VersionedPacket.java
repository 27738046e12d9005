/*
 * Builds the command 295 request: the version field, then two blocks each prefixed by a 2-byte
 * length, framed by the BasePacket helpers.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

public class VersionedPacket extends BasePacket {
    int totalLength = 0;
    int version = 0;

    public VersionedPacket() {
        this._cmd = 295;
    }

    /**
     * Unlike the other builders, it neither replaces nulls nor truncates blocks, so both blocks
     * must be non-null. A 16-byte and an 8-byte block give a 30-byte body and a 34-byte frame.
     */
    public byte[] buildPacket(byte[] firstBlock, byte[] secondBlock) {
        this.totalLength = firstBlock.length + 4 + 2 + secondBlock.length;
        byte[] body = new byte[this.totalLength];
        ByteCodec.writeShort(body, 0, this.version);
        ByteCodec.writeShort(body, 2, firstBlock.length);
        System.arraycopy(firstBlock, 0, body, 4, firstBlock.length);
        int secondLengthOffset = firstBlock.length + 4;
        ByteCodec.writeShort(body, secondLengthOffset, secondBlock.length);
        System.arraycopy(secondBlock, 0, body, secondLengthOffset + 2, secondBlock.length);
        writeCmdHeader(this._cmd);
        append(body, body.length);
        writeBodyLength();
        return getData();
    }
}
