/*
 * Provides string helpers: lenient number parsing that maps empty or unparseable text to zero, and
 * builders that wrap text in a new SpannableString carrying a single styling span. It also
 * converts between ASCII and full-width characters by a fixed code-point offset, maps short
 * warrant names to dotted type codes, and groups integer digits with commas. The grouping method
 * writes its raw input into the public static lastFormatInput, the only mutable shared state here.
 */
package com.teltarex.security.utils;

import android.graphics.Typeface;
import android.os.ParcelFormatException;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

public class StringUtils {
    public static float parseFloatSafe(String s) {
        // Null and empty text both give 0, as does any text Float.parseFloat rejects, so a result
        // of 0 cannot tell bad input from a real zero. The parser trims surrounding whitespace.
        if (TextUtils.isEmpty(s)) return 0f;
        try {
            return Float.parseFloat(s);
        } catch (ParcelFormatException e) {
            return 0;
        } catch (NumberFormatException nfe) {
            return 0;
        }
    }

    public static int parseIntSafe(String s) {
        // Integer.parseInt does not trim, so " 12" gives 0; values outside the int range, such as
        // "3000000000", also fail and give 0.
        if (TextUtils.isEmpty(s)) return 0;
        try {
            return Integer.parseInt(s);
        } catch (ParcelFormatException e) {
            return 0;
        } catch (NumberFormatException nfe) {
            return 0;
        }
    }
    public static long stringToLong(String str) {
        // The same rules apply for long: empty, malformed or out-of-range text gives 0.
        if (TextUtils.isEmpty(str)) return 0;
        try {
            return Long.parseLong(str);
        } catch (ParcelFormatException e) {
            return 0;
        } catch (NumberFormatException nfe) {
            return 0;
        }
    }

    public static double parseDoubleSafe(String s) {
        // Double.parseDouble accepts exponent forms, so "1e3" gives 1000.0; empty or unparseable
        // text gives 0.0.
        if (TextUtils.isEmpty(s)) return 0.0;
        try {
            return Double.parseDouble(s);
        } catch (ParcelFormatException e) {
            return 0;
        } catch (NumberFormatException nfe) {
            return 0;
        }
    }


    public static SpannableString createUrlSpan(String content, String url, int startIndex, int endIndex) {
        // Each builder wraps the whole content in a fresh SpannableString and styles only the
        // characters from startIndex up to, but not including, endIndex. Indices outside 0 to
        // length, or a start after the end, make setSpan throw.
        SpannableString builder = new SpannableString(content);
        builder.setSpan(new URLSpan(url), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static SpannableString createBackgroundSpan(String content, int startIndex, int endIndex, int color) {
        SpannableString builder = new SpannableString(content);
        builder.setSpan(new BackgroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static SpannableString createForegroundSpan(String content, int startIndex, int endIndex, int color) {
        SpannableString builder = new SpannableString(content);
        builder.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static SpannableString createAbsoluteSizeSpan(String content, int startIndex, int endIndex, int dipSize) {
        SpannableString builder = new SpannableString(content);
        // The one-argument AbsoluteSizeSpan constructor reads its size as pixels, so dipSize is
        // applied as a pixel count.
        builder.setSpan(new AbsoluteSizeSpan(dipSize), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static SpannableString createRelativeSizeSpan(String content, int startIndex, int endIndex, int proportion) {
        SpannableString builder = new SpannableString(content);
        // The int proportion is widened to a float scale, so 2 doubles the text size and only
        // whole-number factors can be passed.
        builder.setSpan(new RelativeSizeSpan(proportion), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static SpannableString createItalicSpan(String content, int startIndex, int endIndex) {
        SpannableString builder = new SpannableString(content);
        // Applies Typeface.BOLD_ITALIC, so the range becomes both bold and italic.
        builder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static SpannableString createBoldSpan(String content, int startIndex, int endIndex) {
        SpannableString builder = new SpannableString(content);
        builder.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
    public static SpannableString createStrikethroughSpan(String content, int startIndex, int endIndex) {
        SpannableString builder = new SpannableString(content);
        builder.setSpan(new StrikethroughSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static SpannableString createUnderlineSpan(String content, int startIndex, int endIndex) {
        SpannableString builder = new SpannableString(content);
        builder.setSpan(new UnderlineSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }







    /**
     * Overwritten with the raw argument on every call of formatWithThousandsSeparators; being
     * public and static, it is shared by all callers.
     */
    public static String lastFormatInput = "";

    static final char DBC_SPACE = ' ';                        // 半角空格
    static final char SBC_SPACE = '　';                        // 全角空格
    static final char DBC_CHAR_START = '!';                   // 半角!
    static final char DBC_CHAR_END = '~';                     // 半角~
    static final char SBC_CHAR_START = '！';                   // 全角！
    static final char SBC_CHAR_END = '～';                     // 全角～

    /**
     * 65248 (0xFEE0) is the gap between '!' (U+0021) and full-width '！' (U+FF01), and it holds for
     * every character up to '~'. The two spaces do not follow this gap and are mapped separately.
     */
    static final int CONVERT_STEP = 65248;                    // 全角半角转换间隔

    /**
     * 半角字符->全角字符转换
     * 只处理空格，!到~之间的字符，忽略其他
     */
    public static String toFullWidth(String src) {
        if (src == null) {
            return src;
        }

        StringBuilder buf = new StringBuilder(src.length());
        char[] ca = src.toCharArray();
        for (int i = 0; i < ca.length; i++) {
            // For example, 'A' (U+0041) plus the offset gives 'Ａ' (U+FF21). The ASCII space
            // becomes the ideographic space U+3000, and characters outside '!' to '~' are copied
            // unchanged.
            if (ca[i] == DBC_SPACE) { // 空格
                buf.append(SBC_SPACE);
            } else if ((ca[i] >= DBC_CHAR_START) && (ca[i] <= DBC_CHAR_END)) { // 字符是!到~之间的可见字符
                buf.append((char) (ca[i] + CONVERT_STEP));
            } else { // 不对空格以及ascii表中其他可见字符之外的字符做任何改动
                buf.append(ca[i]);
            }
        }

        return buf.toString();
    }

    /**
     * 全角字符->半角字符转换
     * 只处理全角的空格，全角！到全角～之间的字符，忽略其他
     */
    public static String toHalfWidth(String src) {
        if (src == null) {
            return src;
        }

        StringBuilder buf = new StringBuilder(src.length());
        char[] ca = src.toCharArray();
        for (int i = 0; i < src.length(); i++) {
            // This is the reverse mapping: 'Ａ' minus the offset gives 'A', U+3000 becomes an ASCII
            // space, and everything else is copied.
            if (ca[i] >= SBC_CHAR_START && ca[i] <= SBC_CHAR_END) { // 如果位于全角！到全角～区间内
                buf.append((char) (ca[i] - CONVERT_STEP));
            } else if (ca[i] == SBC_SPACE) { // 如果是全角空格
                buf.append(DBC_SPACE);
            } else { // 不处理全角空格，全角！到全角～区间外的字符
                buf.append(ca[i]);
            }
        }

        return buf.toString();
    }

    /**
     * 将证券类型转化成互动中的证券类型
     * @param type 证券类型 Call/Put-认购/认沽证 Bull-牛证 Bear-熊证
     * @return 转换得到的值
     */
    public static String toWarrantType(String type){
        // Matching is exact and case-sensitive: "Call" gives "RW.DW.CALL", but "call", like an
        // empty or unknown type, gives the empty string.
        if (TextUtils.isEmpty(type)){
            return "";
        }
        if (TextUtils.equals(type,"Call")){
            return "RW.DW.CALL";
        }
        if (TextUtils.equals(type,"Put")){
            return "RW.DW.PUT";
        }
        if (TextUtils.equals(type,"Bull")){
            return "RW.CBBC.CALL";
        }
        if (TextUtils.equals(type,"Bear")){
            return "RW.CBBC.PUT";
        }
        return "";
    }

    /**
     * 单纯使用字符串，将数字字符串的整数部分每三位加逗号分隔，正负号及小数部分照常保留
     */
    public static String formatWithThousandsSeparators(String unFormatString) {
        // The raw input, sign included, is stored before any processing; a null input is stored
        // and then throws NullPointerException at startsWith.
        lastFormatInput = unFormatString;
        boolean isNegative = false;
        String decimalPart = null;
        if (unFormatString.startsWith("-")) {
            isNegative = true;
            unFormatString = unFormatString.substring(1);
        }

        // Only the text before the first '.' is grouped; the fraction keeps its dot and is
        // reattached after the sign is restored.
        if (unFormatString.indexOf('.') != -1) {
            decimalPart = unFormatString.substring(unFormatString.indexOf('.'));
            unFormatString = unFormatString.substring(0, unFormatString.indexOf('.'));
        }
        StringBuilder builder = new StringBuilder(unFormatString);
        builder.reverse();
        // Grouping runs on the reversed digits so that commas fall every three places from the
        // units end; each insert lengthens the builder by one, hence the stride of 4. For
        // "-1234567.89", "1234567" reverses to "7654321", becomes "765,4321" and then "765,432,1",
        // and reverses to "1,234,567". Adding back the sign and fraction gives "-1,234,567.89".
        // Characters are not checked to be digits.
        for (int i = 3; i < builder.length(); i += 4) {
            builder.insert(i, ',');
        }
        builder.reverse();
        if (isNegative) {
            builder.insert(0, '-');
        }
        if (decimalPart != null) {
            builder.append(decimalPart);
        }
        // Only an empty input reaches this point with an empty builder, giving "0"; a lone "-"
        // returns "-" and ".5" returns ".5".
        if (builder.length() == 0) {
            return "0";
        }
        return builder.toString();
    }
}
