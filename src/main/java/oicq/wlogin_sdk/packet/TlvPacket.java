/*
 * Builds the command 296 request: a zeroed 2-byte field, three one-byte flags and a 4-byte value,
 * then three blocks each with a 2-byte length prefix, framed by the BasePacket helpers.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

public class TlvPacket extends BasePacket {
    int totalLength = 0;

    public TlvPacket() {
        this._cmd = 296;
    }

    /**
     * Nulls become empty blocks, and the blocks are truncated to 32, 16 and 16 bytes. Like the
     * other builders it writes at the current dataLength, so it expects a fresh instance.
     */
    public byte[] buildPacket(int firstFlag, int secondFlag, int thirdFlag, int value, byte[] firstBlock, byte[] secondBlock, byte[] thirdBlock) {
        if (firstBlock == null) {
            firstBlock = new byte[0];
        }
        if (secondBlock == null) {
            secondBlock = new byte[0];
        }
        if (thirdBlock == null) {
            thirdBlock = new byte[0];
        }
        int firstLength = safeLength(firstBlock, 32);
        int secondLength = safeLength(secondBlock, 16);
        int thirdLength = safeLength(thirdBlock, 16);
        // The 11 covers the fixed fields and the first length prefix. All blocks empty gives a
        // 15-byte body and a 19-byte frame; all blocks at their limits give a 79-byte body.
        this.totalLength = firstLength + 11 + 2 + secondLength + 2 + thirdLength;
        byte[] body = new byte[this.totalLength];
        ByteCodec.writeShort(body, 0, 0);
        ByteCodec.writeByte(body, 2, firstFlag);
        ByteCodec.writeByte(body, 3, secondFlag);
        ByteCodec.writeByte(body, 4, thirdFlag);
        ByteCodec.writeInt(body, 5, value);
        ByteCodec.writeShort(body, 9, firstLength);
        System.arraycopy(firstBlock, 0, body, 11, firstLength);
        int secondLengthOffset = firstLength + 11;
        ByteCodec.writeShort(body, secondLengthOffset, secondLength);
        int secondOffset = secondLengthOffset + 2;
        System.arraycopy(secondBlock, 0, body, secondOffset, secondLength);
        int thirdLengthOffset = secondOffset + secondLength;
        ByteCodec.writeShort(body, thirdLengthOffset, thirdLength);
        System.arraycopy(thirdBlock, 0, body, thirdLengthOffset + 2, thirdLength);
        writeCmdHeader(this._cmd);
        append(body, this.totalLength);
        writeBodyLength();
        return getData();
    }
}
