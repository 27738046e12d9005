/*
 * Computes the MD5 digest of a string's UTF-8 bytes as 32 lowercase hex characters. Returns an
 * empty string if the algorithm or the encoding is unavailable, while a null input throws from
 * getBytes and is not caught.
 */
package com.teltarex.security.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    public static String getMD5(String val){
        String hash = "";
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.update(val.getBytes("UTF-8"));
            byte[] bs = md5.digest();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bs.length; i++) {
                // toHexString drops leading zeros, so byte 0x0A prints as "a" and gets a "0"
                // prefix to become "0a", keeping two characters per byte.
                if (Integer.toHexString(0xFF & bs[i]).length() == 1){
                    sb.append("0").append(Integer.toHexString(0xFF & bs[i]));
                }else{
                    sb.append(Integer.toHexString(0xFF & bs[i]));
                }
            }
            hash = sb.toString();
        } catch (NoSuchAlgorithmException e) {

        } catch (UnsupportedEncodingException e) {

        }
        return hash;
    }
}
