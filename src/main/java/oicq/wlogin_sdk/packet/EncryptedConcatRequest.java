/*
 * Joins several byte arrays behind a 2-byte count of the non-empty ones, encrypts the whole buffer
 * with the given key through CipherUtils, and frames the ciphertext as a command-324 packet. Null
 * or empty inputs are skipped in both the counting pass and the copying pass, so the count and the
 * copied bytes stay in step. There are no separators or per-item lengths, only the count, so
 * inputs keep their argument order. The ciphertext size is kept in encryptedLength for the caller
 * to read after building.
 */
package oicq.wlogin_sdk.packet;

import oicq.wlogin_sdk.tools.ByteCodec;
import oicq.wlogin_sdk.tools.CipherUtils;

public class EncryptedConcatRequest extends BasePacket {
    /**
     * Set by each encryptConcat call to the ciphertext size; stays 0 until one runs.
     */
    public int encryptedLength = 0;

    public EncryptedConcatRequest() {
        this._cmd = 324;
    }

    public byte[] encryptConcat(byte[] data1, byte[] data2, byte[] data3, byte[] data4, byte[] key) {
        int fieldCount;
        int plainLength;
        // The first input seeds the count and length and later inputs only add to them; data1 of 3
        // bytes, data2 null, data3 of 4 bytes and data4 empty give fieldCount 2 and plainLength 7.
        if (data1 == null || data1.length <= 0) {
            fieldCount = 0;
            plainLength = 0;
        } else {
            plainLength = data1.length + 0;
            fieldCount = 1;
        }
        if (data2 != null && data2.length > 0) {
            plainLength += data2.length;
            fieldCount++;
        }
        if (data3 != null && data3.length > 0) {
            plainLength += data3.length;
            fieldCount++;
        }
        if (data4 != null && data4.length > 0) {
            plainLength += data4.length;
            fieldCount++;
        }
        // offset is the next write position after the 2-byte count; it advances only past inputs
        // actually copied, so skipped inputs leave no gap.
        int offset = 2;
        // Two extra bytes hold the count; with the example above plain is 9 bytes: count 2, then 3
        // bytes of data1 and 4 of data3.
        byte[] plain = new byte[plainLength + 2];
        ByteCodec.writeShort(plain, 0, fieldCount);
        if (data1 != null && data1.length > 0) {
            System.arraycopy(data1, 0, plain, 2, data1.length);
            offset = 2 + data1.length;
        }
        if (data2 != null && data2.length > 0) {
            System.arraycopy(data2, 0, plain, offset, data2.length);
            offset += data2.length;
        }
        if (data3 != null && data3.length > 0) {
            System.arraycopy(data3, 0, plain, offset, data3.length);
            offset += data3.length;
        }
        // The last copy does not advance offset because nothing is written after it.
        if (data4 != null && data4.length > 0) {
            System.arraycopy(data4, 0, plain, offset, data4.length);
        }
        // The count is encrypted along with the data, so it cannot be read without the key.
        byte[] encrypted = CipherUtils.encrypt(plain, 0, plain.length, key);
        this.encryptedLength = encrypted.length;
        writeCmdHeader(this._cmd);
        append(encrypted, encrypted.length);
        writeBodyLength();
        return getData();
    }

    /**
     * Same layout as the four-input form, counting and copying data1 through data6 in argument
     * order after the 2-byte count, then encrypting and framing the result the same way.
     */
    public byte[] encryptConcat(byte[] data1, byte[] data2, byte[] data3, byte[] data4, byte[] data5, byte[] data6, byte[] data7, byte[] key) {
        int fieldCount;
        int plainLength;
        if (data1 == null || data1.length <= 0) {
            fieldCount = 0;
            plainLength = 0;
        } else {
            plainLength = data1.length + 0;
            fieldCount = 1;
        }
        if (data2 != null && data2.length > 0) {
            plainLength += data2.length;
            fieldCount++;
        }
        if (data3 != null && data3.length > 0) {
            plainLength += data3.length;
            fieldCount++;
        }
        if (data4 != null && data4.length > 0) {
            plainLength += data4.length;
            fieldCount++;
        }
        if (data5 != null && data5.length > 0) {
            plainLength += data5.length;
            fieldCount++;
        }
        if (data6 != null && data6.length > 0) {
            plainLength += data6.length;
            fieldCount++;
        }
        int offset = 2;
        byte[] plain = new byte[plainLength + 2];
        ByteCodec.writeShort(plain, 0, fieldCount);
        if (data1 != null && data1.length > 0) {
            System.arraycopy(data1, 0, plain, 2, data1.length);
            offset = 2 + data1.length;
        }
        if (data2 != null && data2.length > 0) {
            System.arraycopy(data2, 0, plain, offset, data2.length);
            offset += data2.length;
        }
        if (data3 != null && data3.length > 0) {
            System.arraycopy(data3, 0, plain, offset, data3.length);
            offset += data3.length;
        }
        if (data4 != null && data4.length > 0) {
            System.arraycopy(data4, 0, plain, offset, data4.length);
            offset += data4.length;
        }
        if (data5 != null && data5.length > 0) {
            System.arraycopy(data5, 0, plain, offset, data5.length);
            offset += data5.length;
        }
        if (data6 != null && data6.length > 0) {
            System.arraycopy(data6, 0, plain, offset, data6.length);
        }
        byte[] encrypted = CipherUtils.encrypt(plain, 0, plain.length, key);
        this.encryptedLength = encrypted.length;
        writeCmdHeader(this._cmd);
        append(encrypted, encrypted.length);
        writeBodyLength();
        return getData();
    }
}
