// Stand-in for the Tencent wlogin SDK's cipher (oicq.wlogin_sdk.tools, not served): the QQ form of
// TEA (16 rounds, 16-byte key) over 8-byte blocks chained with the previous block, the plain text
// framed as: 1 byte holding the pad length, that many random bytes, 2 random bytes, the data, 7 zero
// bytes. decrypt returns null for a text that does not decrypt to such a frame.
package oicq.wlogin_sdk.tools;

import java.security.SecureRandom;

public final class CipherUtils {
    private static final int DELTA = 0x9E3779B9;
    private static final SecureRandom RANDOM = new SecureRandom();

    private CipherUtils() {
    }

    private static int[] keyWords(byte[] key) {
        byte[] k = new byte[16];
        System.arraycopy(key, 0, k, 0, Math.min(16, key.length));
        return new int[]{ByteCodec.readInt(k, 0), ByteCodec.readInt(k, 4), ByteCodec.readInt(k, 8), ByteCodec.readInt(k, 12)};
    }

    private static void encipher(byte[] block, int[] k) {
        int y = ByteCodec.readInt(block, 0);
        int z = ByteCodec.readInt(block, 4);
        int sum = 0;
        for (int i = 0; i < 16; i++) {
            sum += DELTA;
            y += ((z << 4) + k[0]) ^ (z + sum) ^ ((z >>> 5) + k[1]);
            z += ((y << 4) + k[2]) ^ (y + sum) ^ ((y >>> 5) + k[3]);
        }
        ByteCodec.writeInt(block, 0, y);
        ByteCodec.writeInt(block, 4, z);
    }

    private static void decipher(byte[] block, int[] k) {
        int y = ByteCodec.readInt(block, 0);
        int z = ByteCodec.readInt(block, 4);
        int sum = DELTA * 16;
        for (int i = 0; i < 16; i++) {
            z -= ((y << 4) + k[2]) ^ (y + sum) ^ ((y >>> 5) + k[3]);
            y -= ((z << 4) + k[0]) ^ (z + sum) ^ ((z >>> 5) + k[1]);
            sum -= DELTA;
        }
        ByteCodec.writeInt(block, 0, y);
        ByteCodec.writeInt(block, 4, z);
    }

    public static byte[] encrypt(byte[] in, int offset, int length, byte[] key) {
        int[] k = keyWords(key);
        int pad = (8 - (length + 10) % 8) % 8;
        byte[] plain = new byte[length + 10 + pad];
        byte[] random = new byte[1 + pad + 2];
        RANDOM.nextBytes(random);
        plain[0] = (byte) ((random[0] & 0xF8) | pad);
        System.arraycopy(random, 1, plain, 1, pad + 2);
        System.arraycopy(in, offset, plain, 3 + pad, length);
        byte[] out = new byte[plain.length];
        byte[] previousCipher = new byte[8];
        byte[] previousMixed = new byte[8];
        byte[] block = new byte[8];
        for (int i = 0; i < plain.length; i += 8) {
            for (int j = 0; j < 8; j++) {
                block[j] = (byte) (plain[i + j] ^ previousCipher[j]);
            }
            byte[] mixed = block.clone();
            encipher(block, k);
            for (int j = 0; j < 8; j++) {
                out[i + j] = (byte) (block[j] ^ previousMixed[j]);
            }
            System.arraycopy(out, i, previousCipher, 0, 8);
            previousMixed = mixed;
        }
        return out;
    }

    public static byte[] decrypt(byte[] in, int offset, int length, byte[] key) {
        if (length < 16 || length % 8 != 0 || offset + length > in.length) {
            return null;
        }
        int[] k = keyWords(key);
        byte[] plain = new byte[length];
        byte[] previousCipher = new byte[8];
        byte[] previousMixed = new byte[8];
        byte[] block = new byte[8];
        for (int i = 0; i < length; i += 8) {
            for (int j = 0; j < 8; j++) {
                block[j] = (byte) (in[offset + i + j] ^ previousMixed[j]);
            }
            decipher(block, k);
            for (int j = 0; j < 8; j++) {
                plain[i + j] = (byte) (block[j] ^ previousCipher[j]);
            }
            previousMixed = block.clone();
            System.arraycopy(in, offset + i, previousCipher, 0, 8);
        }
        int pad = plain[0] & 0x07;
        int dataLength = length - pad - 10;
        if (dataLength < 0) {
            return null;
        }
        for (int i = length - 7; i < length; i++) {
            if (plain[i] != 0) {
                return null;
            }
        }
        byte[] out = new byte[dataLength];
        System.arraycopy(plain, 3 + pad, out, 0, dataLength);
        return out;
    }
}
