/*
 * Turns strings into lowercase hex digests (MD5, or any MessageDigest algorithm the caller names)
 * and DES-encrypts bytes into Base64 text. Both hex helpers write every byte as exactly two
 * digits. A failure gives an empty string from getMD5 and null from the other two public methods.
 */
package com.tools.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class CryptoUtil {

    public static String getMD5(String val){
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(val.getBytes("UTF-8"));
            byte[] m = md5.digest();
            return getString(m);
        }catch (NoSuchAlgorithmException exp){
            return "";
        }catch (UnsupportedEncodingException exp){
            return "";
        }
    }

    /**
     * Masking with 0xFF undoes sign extension, so byte -1 becomes 255 and prints "ff" instead of a
     * negative value. A one-digit result such as 0xa is padded to "0a", which keeps an MD5 digest
     * at 32 characters.
     */
    private static String getString(byte[] b){
        StringBuilder sb = new StringBuilder();
        for(int i = 0; i < b.length; i ++){
            int iVal = 0xFF & b[i];
            String sHexVal = Integer.toHexString(iVal);
            if (sHexVal.length() == 1){
                sb.append("0");
                sb.append(sHexVal);
            } else{
                sb.append(sHexVal);
            }
        }
        return sb.toString();
    }

    /**
     * algorithm goes straight to MessageDigest.getInstance, e.g. "SHA-256". An unknown name, or
     * any other exception such as a null param, returns null.
     */
    public static String shaEncrypt(String param, String algorithm) {

        try {
            byte[] bytes = param.getBytes("UTF-8");
            MessageDigest mMessageDigest = MessageDigest.getInstance(algorithm);
            mMessageDigest.update(bytes);
            byte[] sha=mMessageDigest.digest();
            return  toHexString(sha);

        } catch (NoSuchAlgorithmException e) {

            return null;
        } catch (Exception exception){

            return null;

        }
    }


    public static String toHexString(byte[] b) {
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < b.length; i++)
        {
            int value = b[i] & 0xFF;
            if (value < 16) {
                result.append("0");
            }
            result.append(Integer.toHexString(value));
        }
        return result.toString();
    }


    /**
     * 加密byte
     *
     * @param data 字节数组
     */
    public static String desEncrypt(String key,byte[] data) {

        try {
            // In ECB mode each 8-byte block is encrypted on its own. PKCS5 padding fills the input
            // out to a multiple of 8, so 5 input bytes give 8 ciphertext bytes.
            Cipher mCipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            mCipher.init(Cipher.ENCRYPT_MODE, buildDesKey(key));
            byte[] b = mCipher.doFinal(data);

            // NO_WRAP keeps the Base64 on one line. Any failure, including a key that DES rejects,
            // falls through to the null below.
            return Base64.encodeToString(b, Base64.NO_WRAP);
        } catch (Exception e) {

        }


        return null;
    }

    /**
     * 构建密钥
     */
    private static Key buildDesKey(String key) throws Exception {
        // DESKeySpec uses the first 8 bytes of the key in the platform default charset and throws
        // if fewer are given.
        DESKeySpec desKeySpec = new DESKeySpec(key.getBytes());
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        Key secretKey = keyFactory.generateSecret(desKeySpec);
        return secretKey;
    }

}
