/*
 * Builds the command 292 request: five optional byte blocks and one 16-bit value, each block with
 * a 2-byte length prefix, framed by the BasePacket helpers. It fills the body first, then writes
 * the command header, appends the body and patches the header's length field, in that order.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

public class AuthInfoPacket extends BasePacket {
    int totalLength = 0;

    public AuthInfoPacket() {
        _cmd = 292;
    }

    /**
     * Nulls become empty blocks, and safeLength truncates oversized blocks to 16 bytes, or 32 for
     * fourthBlock. Because writeCmdHeader starts at the current dataLength, the method expects a
     * fresh instance; a second call would add a frame after the first.
     */
    public byte[] buildPacket(byte[] firstBlock, byte[] secondBlock, int value, byte[] thirdBlock, byte[] fourthBlock, byte[] fifthBlock) {
        if (firstBlock == null) {
            firstBlock = new byte[0];
        }
        if (secondBlock == null) {
            secondBlock = new byte[0];
        }
        if (thirdBlock == null) {
            thirdBlock = new byte[0];
        }
        if (fourthBlock == null) {
            fourthBlock = new byte[0];
        }
        if (fifthBlock == null) {
            fifthBlock = new byte[0];
        }
        int firstLength = safeLength(firstBlock, 16);
        int secondLength = safeLength(secondBlock, 16);
        int thirdLength = safeLength(thirdBlock, 16);
        int fourthLength = safeLength(fourthBlock, 32);
        int fifthLength = safeLength(fifthBlock, 16);
        // This is six 2-byte fields plus the clamped block lengths. With every block at its limit
        // it comes to 4*16 + 32 + 12 = 108 bytes.
        this.totalLength = firstLength + 2 + 2 + secondLength + 2 + 2 + thirdLength + 2 + fourthLength + 2 + fifthLength;
        byte[] body = new byte[this.totalLength];
        ByteCodec.writeShort(body, 0, firstLength);
        System.arraycopy(firstBlock, 0, body, 2, firstLength);
        int secondLengthOffset = firstLength + 2;
        ByteCodec.writeShort(body, secondLengthOffset, secondLength);
        int secondOffset = secondLengthOffset + 2;
        System.arraycopy(secondBlock, 0, body, secondOffset, secondLength);
        int valueOffset = secondOffset + secondLength;
        ByteCodec.writeShort(body, valueOffset, value);
        int thirdLengthOffset = valueOffset + 2;
        ByteCodec.writeShort(body, thirdLengthOffset, thirdLength);
        int thirdOffset = thirdLengthOffset + 2;
        System.arraycopy(thirdBlock, 0, body, thirdOffset, thirdLength);
        int fourthLengthOffset = thirdOffset + thirdLength;
        ByteCodec.writeShort(body, fourthLengthOffset, fourthLength);
        int fourthOffset = fourthLengthOffset + 2;
        System.arraycopy(fourthBlock, 0, body, fourthOffset, fourthLength);
        int fifthLengthOffset = fourthOffset + fourthLength;
        ByteCodec.writeShort(body, fifthLengthOffset, fifthLength);
        System.arraycopy(fifthBlock, 0, body, fifthLengthOffset + 2, fifthLength);
        writeCmdHeader(this._cmd);
        append(body, this.totalLength);
        // Runs after append so that dataLength includes the body; the field becomes dataLength
        // minus the 4-byte header.
        writeBodyLength();
        return getData();
    }
}
