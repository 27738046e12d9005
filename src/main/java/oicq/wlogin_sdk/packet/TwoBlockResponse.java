/*
 * Parses the command 293 response body as two consecutive blocks, each with a 2-byte length
 * prefix. isValid checks that both fit and caches their lengths for the getters.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

public class TwoBlockResponse extends BasePacket {
    int firstLength = 0;
    int secondLength = 0;

    public TwoBlockResponse() {
        _cmd = 293;
    }

    @Override
    public Boolean isValid() {
        if (bodyLength < 2) {
            return false;
        }
        firstLength = ByteCodec.readShort(buffer, headerLength);
        if (bodyLength < firstLength + 2 + 2) {
            return false;
        }
        // With a 5-byte first block, the second length is read at body offset 7 and its block
        // starts at 9.
        secondLength = ByteCodec.readShort(buffer, headerLength + 2 + firstLength);
        if (secondLength < 0 || bodyLength < firstLength + 2 + 2 + secondLength) {
            return false;
        }
        return true;
    }

    public byte[] getFirstBlock() {
        byte[] block = new byte[firstLength];
        System.arraycopy(buffer, headerLength + 2, block, 0, block.length);
        return block;
    }

    /**
     * Relies on isValid having run; otherwise secondLength is still 0 and the result is empty.
     */
    public byte[] getSecondBlock() {
        byte[] block = new byte[secondLength];
        System.arraycopy(buffer, headerLength + 2 + firstLength + 2, block, 0, block.length);
        return block;
    }
}
