/*
 * Builds a request signature as the MD5 of a fixed secret prefix followed by part1 to part4 in
 * that order.
 */
package com.tools.util.url;

import com.torvalio.lib.util.Logger;
import com.tools.util.CryptoUtil;

public class SignUtil {
    public static String sign(String part5, String part1, String part2, String part3, String part4) {
        StringBuilder data = new StringBuilder();
        data.append("YOUR_SIGN_SECRET").append(part1).append(part2).
                append(part3).append(part4);
        Logger.e("sign 2: " + CryptoUtil.getMD5(data.toString()));
        return CryptoUtil.getMD5(data.toString());
    }
}
