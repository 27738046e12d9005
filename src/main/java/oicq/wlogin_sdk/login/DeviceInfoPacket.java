/*
 * Serializes a device and login description into one request body for command 10 and passes it to
 * the inherited wrap step. The body is a fixed sequence: one-byte-length-prefixed blocks, the
 * running OS release string, three single-byte flags and two 4-byte fields, then a section of five
 * tag/length/value entries. Each offset is derived from the one before it, so the order of writes
 * must match the sum computed into packetLength.
 */
package oicq.wlogin_sdk.login;

import android.os.Build;
import oicq.wlogin_sdk.tools.ByteCodec;

public class DeviceInfoPacket extends BaseRequest {
    public DeviceInfoPacket() {
        this._cmd = 10;
    }

    /**
     * All array arguments except tag1Block and fixedBlock must be non-null, because their lengths
     * are read in the size sum and a null one throws NullPointerException. Each block length is
     * stored in a single byte.
     */
    public byte[] buildRequest(byte[] firstBlock, byte[] secondBlock, byte[] thirdBlock, int firstFlag, int secondFlag, int thirdFlag, long firstValue, long tag13Value, byte[] fixedBlock, byte[] fourthBlock, byte[] fifthBlock, byte[] tag1Block, long tag2Value, byte[] tag3Block, byte[] tag4Block) {
        byte[] tag1Data;
        String osVersion = Build.VERSION.RELEASE;
        // A missing tag1Block still produces a tag 1 entry, with length byte 0 and no data.
        if (tag1Block == null) {
            tag1Data = new byte[0];
        } else {
            tag1Data = tag1Block;
        }
        // The constant 6 covers tag 13 (tag, length and a 4-byte value) and 10 covers tag 2 (tag,
        // length and 8 bytes). For example, all blocks empty and an OS release of "12" give 43
        // bytes.
        this.packetLength = firstBlock.length + 1 + 1 + 1 + osVersion.length() + 1 + secondBlock.length + 1 + thirdBlock.length + 1 + 1 + 1 + 4 + 4 + 1 + fourthBlock.length + 1 + fifthBlock.length + 1 + (tag1Data.length + 2) + 6 + 10 + (tag3Block.length + 2) + (tag4Block.length + 2);
        byte[] body = new byte[this.packetLength];
        ByteCodec.writeByte(body, 0, firstBlock.length);
        System.arraycopy(firstBlock, 0, body, 1, firstBlock.length);
        int versionOffset = firstBlock.length + 1;
        ByteCodec.writeByte(body, versionOffset, this.version);
        int osLengthOffset = versionOffset + 1;
        ByteCodec.writeByte(body, osLengthOffset, osVersion.length());
        int osOffset = osLengthOffset + 1;
        System.arraycopy(osVersion.getBytes(), 0, body, osOffset, osVersion.length());
        int secondLengthOffset = osOffset + osVersion.length();
        ByteCodec.writeByte(body, secondLengthOffset, secondBlock.length);
        int secondOffset = secondLengthOffset + 1;
        System.arraycopy(secondBlock, 0, body, secondOffset, secondBlock.length);
        int thirdLengthOffset = secondOffset + secondBlock.length;
        ByteCodec.writeByte(body, thirdLengthOffset, thirdBlock.length);
        int thirdOffset = thirdLengthOffset + 1;
        System.arraycopy(thirdBlock, 0, body, thirdOffset, thirdBlock.length);
        int firstFlagOffset = thirdOffset + thirdBlock.length;
        ByteCodec.writeByte(body, firstFlagOffset, firstFlag);
        int secondFlagOffset = firstFlagOffset + 1;
        ByteCodec.writeByte(body, secondFlagOffset, secondFlag);
        int thirdFlagOffset = secondFlagOffset + 1;
        ByteCodec.writeByte(body, thirdFlagOffset, thirdFlag);
        int firstValueOffset = thirdFlagOffset + 1;
        ByteCodec.writeUInt32(body, firstValueOffset, firstValue);
        int fixedOffset = firstValueOffset + 4;
        // fixedBlock is used only when it is exactly 4 bytes long. A null or any other length
        // writes four zero bytes, so the 4 bytes reserved in packetLength are still filled.
        if (fixedBlock == null || fixedBlock.length != 4) {
            ByteCodec.writeInt(body, fixedOffset, 0);
        } else {
            System.arraycopy(fixedBlock, 0, body, fixedOffset, 4);
        }
        int fourthLengthOffset = fixedOffset + 4;
        ByteCodec.writeByte(body, fourthLengthOffset, fourthBlock.length);
        int fourthOffset = fourthLengthOffset + 1;
        System.arraycopy(fourthBlock, 0, body, fourthOffset, fourthBlock.length);
        int fifthLengthOffset = fourthOffset + fourthBlock.length;
        ByteCodec.writeByte(body, fifthLengthOffset, fifthBlock.length);
        int fifthOffset = fifthLengthOffset + 1;
        System.arraycopy(fifthBlock, 0, body, fifthOffset, fifthBlock.length);
        // count of the tagged entries that follow: tags 1, 2, 3, 4 and 13
        int entryCountOffset = fifthOffset + fifthBlock.length;
        ByteCodec.writeByte(body, entryCountOffset, 5);
        int tag1Offset = entryCountOffset + 1;
        ByteCodec.writeByte(body, tag1Offset, 1);
        int tag1LengthOffset = tag1Offset + 1;
        ByteCodec.writeByte(body, tag1LengthOffset, tag1Data.length);
        int tag1DataOffset = tag1LengthOffset + 1;
        System.arraycopy(tag1Data, 0, body, tag1DataOffset, tag1Data.length);
        int tag2Offset = tag1DataOffset + tag1Data.length;
        ByteCodec.writeByte(body, tag2Offset, 2);
        int tag2LengthOffset = tag2Offset + 1;
        // Tag 2 declares 8 bytes, matching the 8-byte value written next.
        ByteCodec.writeByte(body, tag2LengthOffset, 8);
        int tag2ValueOffset = tag2LengthOffset + 1;
        ByteCodec.writeLong(body, tag2ValueOffset, tag2Value);
        int tag3Offset = tag2ValueOffset + 8;
        ByteCodec.writeByte(body, tag3Offset, 3);
        int tag3LengthOffset = tag3Offset + 1;
        ByteCodec.writeByte(body, tag3LengthOffset, tag3Block.length);
        int tag3DataOffset = tag3LengthOffset + 1;
        System.arraycopy(tag3Block, 0, body, tag3DataOffset, tag3Block.length);
        int tag4Offset = tag3DataOffset + tag3Block.length;
        ByteCodec.writeByte(body, tag4Offset, 4);
        int tag4LengthOffset = tag4Offset + 1;
        ByteCodec.writeByte(body, tag4LengthOffset, tag4Block.length);
        int tag4DataOffset = tag4LengthOffset + 1;
        System.arraycopy(tag4Block, 0, body, tag4DataOffset, tag4Block.length);
        int tag13Offset = tag4DataOffset + tag4Block.length;
        ByteCodec.writeByte(body, tag13Offset, 13);
        int tag13LengthOffset = tag13Offset + 1;
        ByteCodec.writeByte(body, tag13LengthOffset, 4);
        // Tag 13's 4-byte value ends exactly at packetLength, so any new field must also be added
        // to the size sum.
        ByteCodec.writeUInt32(body, tag13LengthOffset + 1, tag13Value);
        return wrap(body);
    }
}
