/*
 * Builds a request signature as the MD5 of SECRET followed by password, timestamp, user_id and
 * pageNo, joined with no separator.
 */
package com.teltarex.security.utils;

public class SignUtils {

    public final static String SECRET = "YOUR_SECRET_HERE";

    public static String signParams(String username,String password,String timestamp,String user_id,String pageNo){
        return Md5Utils.getMD5(SECRET+password+timestamp+user_id+pageNo);
    }
}
