/*
 * Null-tolerant string helpers: equality and membership tests that treat empty strings as
 * non-matching, length and list size that treat null as zero, and number parsers that return zero
 * instead of throwing.
 */
package com.torvalio.lib.util;

import android.text.TextUtils;

import java.util.List;

public class StringUtils {
    public static boolean equals(String str1, String str2) {
        // Unlike TextUtils.equals, two empty or null strings are not equal here: equals("", "") is
        // false.
        return !TextUtils.isEmpty(str1) && !TextUtils.isEmpty(str2) && TextUtils.equals(str1, str2);
    }

    /**
     * Tests whole-string equality with each candidate, not substrings, so containsAny("ab", "a",
     * "ab") is true and containsAny("ab", "a") is false. Empty candidates are skipped.
     */
    public static boolean containsAny(String str1, String... strs) {
        if (TextUtils.isEmpty(str1)) {
            return false;
        }
        boolean result = false;
        for (int i = 0; i < strs.length; i++) {
            String strCurrent = strs[i];
            if (!TextUtils.isEmpty(strCurrent) && TextUtils.equals(str1, strCurrent)) {
                result = true;
                break;
            }
        }
        return result;
    }

    public static boolean containsSubstring(String str1, String str2) {
        if (str1 == null) {
            return false;
        }
        if (str2 == null) {
            return false;
        }
        // Non-null str1 with an empty str2 returns true, since every string contains "".
        return str1.contains(str2);
    }

    public static int length(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        return str.length();
    }

    public static int sizeOf(List archList) {
        if (archList == null) {
            return 0;
        }
        return archList.size();
    }

    public static String replaceNewlines(String input) {
        try {
            return input.replace("/(\r\n)+[ ]+/g", "'\r\n'").replace("/(\r\n)+/g", "'\r\n'");
        } catch (Exception e) {
            return input;
        }
    }

    public static double parseDouble(String s) {
        try {
            // Any exception, including a null argument, yields 0.
            return Double.parseDouble(s);
        } catch (Exception e) {
            return 0d;
        }
    }

    public static float parseFloat(String s) {
        try {
            return Float.parseFloat(s);
        } catch (Exception e) {
            return 0f;
        }
    }

    public static long parseLong(String s) {
        try {
            // Decimal text such as "12.5" and values outside long range return 0.
            return Long.valueOf(s);
        } catch (Exception e) {
            return 0l;
        }
    }

    public static int parseInt(String s) {
        try {
            return Integer.valueOf(s);
        } catch (Exception e) {
            return 0;
        }
    }

}
