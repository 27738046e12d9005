/*
 * Parses a command-329 reply holding a 2-byte result code and three blobs, each behind its own
 * 2-byte length. isValid reads the lengths one at a time, checks each against the body size and
 * stores it; the blob getters use those stored lengths to find and size their copies, so they
 * depend on a successful isValid.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

public class ResultBlobsResponse extends BasePacket {
    public int firstLength = 0;
    public int secondLength = 0;
    public int thirdLength = 0;

    public ResultBlobsResponse() {
        this._cmd = 329;
    }

    @Override // oicq.wlogin_sdk.packet.BasePacket
    public Boolean isValid() {
        // Eight fixed bytes: the result code and three length prefixes.
        if (this.bodyLength < 8) {
            return false;
        }
        int firstLength2 = ByteCodec.readShort(this.buffer, this.headerLength + 2);
        if (this.bodyLength < firstLength2 + 8) {
            return false;
        }
        this.firstLength = firstLength2;
        // With firstLength 3 the second length is at offset 7; with secondLength 4 the third is at
        // offset 13, and the body then needs 8+3+4+thirdLength bytes.
        int secondLength2 = ByteCodec.readShort(this.buffer, this.headerLength + 2 + 2 + this.firstLength);
        if (this.bodyLength < this.firstLength + 8 + secondLength2) {
            return false;
        }
        this.secondLength = secondLength2;
        int thirdLength2 = ByteCodec.readShort(this.buffer, this.headerLength + 2 + 2 + this.firstLength + 2 + this.secondLength);
        if (this.bodyLength < this.firstLength + 8 + this.secondLength + thirdLength2) {
            return false;
        }
        // Lengths are stored one by one, so a failure partway leaves earlier fields updated and
        // later ones unchanged.
        this.thirdLength = thirdLength2;
        return true;
    }

    public int getResultCode() {
        return ByteCodec.readShort(this.buffer, this.headerLength);
    }

    public byte[] getFirstBlob() {
        byte[] data = new byte[this.firstLength];
        System.arraycopy(this.buffer, this.headerLength + 2 + 2, data, 0, this.firstLength);
        return data;
    }

    public byte[] getSecondBlob() {
        byte[] data = new byte[this.secondLength];
        System.arraycopy(this.buffer, this.headerLength + 2 + 2 + this.firstLength + 2, data, 0, this.secondLength);
        return data;
    }

    public byte[] getThirdBlob() {
        byte[] data = new byte[this.thirdLength];
        System.arraycopy(this.buffer, this.headerLength + 2 + 2 + this.firstLength + 2 + this.secondLength + 2, data, 0, this.thirdLength);
        return data;
    }
}
