/*
 * Parses the command 306 response body: a 2-byte length and the first block, 4 unread bytes, then
 * a 2-byte length and the second block. isValid caches both lengths, and the getters rely on them.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

public class SplitBlockResponse extends BasePacket {
    int firstLength = 0;
    int secondLength = 0;

    public SplitBlockResponse() {
        _cmd = 306;
    }

    @Override
    public Boolean isValid() {
        if (bodyLength < 2) {
            return false;
        }
        firstLength = ByteCodec.readShort(buffer, headerLength);
        if (firstLength + 2 + 4 + 2 > bodyLength) {
            return false;
        }
        // With a 3-byte first block, the second length sits at body offset 9 and its block starts
        // at 11.
        secondLength = ByteCodec.readShort(buffer, headerLength + 2 + firstLength + 4);
        if (secondLength < 0 || firstLength + 2 + 4 + 2 + secondLength > bodyLength) {
            return false;
        }
        return true;
    }

    public byte[] getFirstBlock() {
        byte[] block = new byte[firstLength];
        System.arraycopy(buffer, headerLength + 2, block, 0, block.length);
        return block;
    }

    public byte[] getSecondBlock() {
        byte[] block = new byte[secondLength];
        System.arraycopy(buffer, headerLength + 2 + firstLength + 4 + 2, block, 0, block.length);
        return block;
    }
}
