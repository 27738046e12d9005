/*
 * Parses a command-326 reply laid out as two 2-byte values, a length-prefixed blob, a second
 * length-prefixed blob, another 2-byte value, then a third length-prefixed blob. isValid reads
 * each length in turn, checks the body is long enough for it and stores it; the blob getters rely
 * on those stored lengths, so isValid must succeed before they are called.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;

public class NestedBlobResponse extends BasePacket {
    /**
     * Zero until isValid stores them; a failed check leaves the later ones at their previous
     * values.
     */
    public int firstLength = 0;
    public int secondLength = 0;
    public int thirdLength = 0;

    public NestedBlobResponse() {
        this._cmd = 326;
    }

    @Override // oicq.wlogin_sdk.packet.BasePacket
    public Boolean isValid() {
        // Twelve fixed bytes: the two leading values, three length prefixes and the value between
        // the second blob and the third length.
        if (this.bodyLength < 12) {
            return false;
        }
        int firstLength2 = ByteCodec.readShort(this.buffer, this.headerLength + 4);
        if (this.bodyLength < firstLength2 + 12) {
            return false;
        }
        this.firstLength = firstLength2;
        // The second length sits right after the first blob, at 6 + firstLength.
        int secondLength2 = ByteCodec.readShort(this.buffer, this.headerLength + 6 + this.firstLength);
        if (this.bodyLength < this.firstLength + 12 + secondLength2) {
            return false;
        }
        this.secondLength = secondLength2;
        // The third length follows the second blob and the value read by getThirdShort, hence 10
        // plus both lengths; lengths 3 and 4 put it at offset 17.
        int thirdLength2 = ByteCodec.readShort(this.buffer, this.headerLength + 10 + this.firstLength + this.secondLength);
        // Each check adds all lengths known so far to 12, so lengths 3, 4 and 5 need a body of at
        // least 24 bytes.
        if (this.bodyLength < this.firstLength + 12 + this.secondLength + thirdLength2) {
            return false;
        }
        this.thirdLength = thirdLength2;
        return true;
    }

    public int getFirstShort() {
        return ByteCodec.readShort(this.buffer, this.headerLength);
    }

    public int getSecondShort() {
        return ByteCodec.readShort(this.buffer, this.headerLength + 2);
    }

    public byte[] getFirstBlob() {
        byte[] data = new byte[this.firstLength];
        System.arraycopy(this.buffer, this.headerLength + 6, data, 0, this.firstLength);
        return data;
    }

    public byte[] getSecondBlob() {
        byte[] data = new byte[this.secondLength];
        System.arraycopy(this.buffer, this.headerLength + 8 + this.firstLength, data, 0, this.secondLength);
        return data;
    }

    public int getThirdShort() {
        // This value sits between the second blob and the third length prefix.
        return ByteCodec.readShort(this.buffer, this.headerLength + 8 + this.firstLength + this.secondLength);
    }

    public byte[] getThirdBlob() {
        byte[] data = new byte[this.thirdLength];
        System.arraycopy(this.buffer, this.headerLength + 12 + this.firstLength + this.secondLength, data, 0, this.thirdLength);
        return data;
    }
}
