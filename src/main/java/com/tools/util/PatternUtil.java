/*
 * Regex helpers: one pulls six-digit codes out of free text, the other tests a password against
 * length and character-class rules.
 */
package com.tools.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternUtil {
    
    public static String passwordRegex = "^(?=.*[0-9].*)(?=.*[A-Z].*)(?=.*[a-z].*).{8,20}$";
    //密码正则 必须同时包含大写、小写、数字 8-20位
    
    public static List extractStockCodes(String text) {
        // A code starts with 0, 1, 2, 3, 5, 6 or 9 and must not touch another digit; e.g.
        // "a600519,000001" gives [600519, 000001], while a seven-digit run gives nothing.
        Pattern pattern = Pattern.compile("(?<=\\D)([0123569]\\d{5})(?=\\D)|^([0123569]\\d{5})(?=\\D)|^([0123569]\\d{5})$|(?<=\\D)([0123569]\\d{5})$");
        Matcher matcher = pattern.matcher(text);
        List codes = new ArrayList(0);
        while (matcher.find()) {
            codes.add(matcher.group(0));
        }
        return codes;
    }
    
    public static boolean isValidPassword(String password) {
        Pattern pattern = Pattern.compile(passwordRegex);
        Matcher matcher = pattern.matcher(password);
        if (matcher.find()) {
            return true;
        }
        return false;
    }
}
