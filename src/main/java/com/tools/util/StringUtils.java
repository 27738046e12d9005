/*
 * Static text helpers: number parsing that returns 0 instead of throwing, and builders that wrap a
 * String in a SpannableString with one style over [start, end). Also conversion between ASCII and
 * full-width forms by a fixed code-point offset, and keyword highlighting. highlightText relies on
 * escapeRegex so the keyword is matched literally rather than as a regular expression.
 */
package com.tools.util;

import android.graphics.Typeface;
import android.os.ParcelFormatException;
import android.text.Spanned;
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * Null, empty or unparseable input all give 0, so 0 cannot tell a real zero from bad input.
     * Float.parseFloat accepts surrounding whitespace and forms such as "NaN" and "1e3".
     */
    public static float stringToFloat(String value) {
        float num = 0;
        if (TextUtils.isEmpty(value)) {
            num = 0;
        } else {
            try {
                num = Float.parseFloat(value);
            } catch (ParcelFormatException e) {
                num = 0;
            } catch (NumberFormatException e) {
                num = 0;
            }
        }
        return num;
    }

    /**
     * Integer.parseInt accepts no whitespace, decimals or values beyond the int range, so " 5",
     * "3.5" and "3000000000" all give 0.
     */
    public static int stringToInt(String value) {
        int num = 0;
        if (TextUtils.isEmpty(value)) {
            num = 0;
        } else {
            try {
                num = Integer.parseInt(value);
            } catch (ParcelFormatException e) {
                num = 0;
            } catch (NumberFormatException e) {
                num = 0;
            }
        }
        return num;
    }

    /**
     * Values beyond int but within long parse here, e.g. "3000000000" gives 3000000000.
     */
    public static long stringToLong(String value) {
        long num = 0;
        if (TextUtils.isEmpty(value)) {
            num = 0;
        } else {
            try {
                num = Long.parseLong(value);
            } catch (ParcelFormatException e) {
                num = 0;
            } catch (NumberFormatException e) {
                num = 0;
            }
        }
        return num;
    }

    /**
     * Same rules as stringToFloat with double precision; "Infinity" parses to positive infinity.
     */
    public static double stringToDouble(String value) {
        double num = 0;
        if (TextUtils.isEmpty(value)) {
            num = 0;
        } else {
            try {
                num = Double.parseDouble(value);
            } catch (ParcelFormatException e) {
                num = 0;
            } catch (NumberFormatException e) {
                num = 0;
            }
        }
        return num;
    }

    public static SpannableString urlSpan(String source, String url, int start,
                                          int end) {
        // start and end are char indexes into source, end exclusive; setSpan throws
        // IndexOutOfBoundsException when they fall outside the text or end precedes start.
        // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at its edges if the
        // result is later copied into editable text.
        SpannableString spanString = new SpannableString(source);
        URLSpan link = new URLSpan(url);
        spanString.setSpan(link, start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    public static SpannableString backgroundSpan(String source, int start,
                                                 int end, int color) {
        SpannableString spanString = new SpannableString(source);
        BackgroundColorSpan span = new BackgroundColorSpan(color);
        spanString.setSpan(span, start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    public static SpannableString foregroundSpan(String source, int start,
                                                 int end, int color) {
        SpannableString spanString = new SpannableString(source);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        spanString.setSpan(span, start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    public static SpannableString absoluteSizeSpan(String source, int start,
                                                   int end, int size) {
        SpannableString spanString = new SpannableString(source);
        // The single-argument AbsoluteSizeSpan takes the size in pixels.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(size);
        spanString.setSpan(span, start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    public static SpannableString relativeSizeSpan(String source, int start,
                                                   int end, int proportion) {
        SpannableString spanString = new SpannableString(source);
        // proportion is widened to float, so only whole multiples are possible, e.g. 2 doubles the
        // text size.
        RelativeSizeSpan span = new RelativeSizeSpan(proportion);
        spanString.setSpan(span, start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    public static SpannableString italicSpan(String source, int start, int end) {
        SpannableString spanString = new SpannableString(source);
        // Applies bold italic, not italic alone.
        StyleSpan span = new StyleSpan(Typeface.BOLD_ITALIC);
        spanString.setSpan(span, start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    public static SpannableString strikethroughSpan(String source, int start,
                                                    int end) {
        SpannableString spanString = new SpannableString(source);
        StrikethroughSpan span = new StrikethroughSpan();
        spanString.setSpan(span, start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    public static SpannableString underlineSpan(String source, int start,
                                                int end) {
        SpannableString spanString = new SpannableString(source);
        UnderlineSpan span = new UnderlineSpan();
        spanString.setSpan(span, start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }


    // 转换基数：英文字符半角转全角需要增加的Unicode码值
    final static int CONVERT_STEP = 65248;
    /**
     * The half-width range 33..126 and the full-width range 65281..65374 both hold 94 characters
     * and line up one to one, e.g. 33 + 65248 = 65281.
     */
    final static char DBC_CHAR_START = 33; // 半角!
    final static char DBC_CHAR_END = 126; // 半角~
    final static char SBC_CHAR_START = 65281; // 全角！
    final static char SBC_CHAR_END = 65374; // 全角～
    final static char SBC_SPACE = 12288;  /// 全角空格 12288
    final static char DBC_SPACE = ' ';    // 半角空格

    // 半角转全角
    public static String toFullWidth(String source) {
        if (source == null)
            return source;

        StringBuilder sb = new StringBuilder(source.length());
        char[] srcArry = source.toCharArray();

        // Each char maps on its own: for "A b", 'A' (65) becomes 65313, the space becomes 12288
        // and 'b' (98) becomes 65346. Characters outside 32..126 pass through unchanged.
        for (char c : srcArry) {
            if (c == DBC_SPACE) {  // 如果是半角空格，直接用全角空格替代
                sb.append(SBC_SPACE);
            } else if (c >= DBC_CHAR_START && c <= DBC_CHAR_END) {  // 字符是!到~之间的可见字符
                sb.append((char)(c + CONVERT_STEP));   // 全角与半角相差（65248）
            } else { // 不对空格以及ascii表中其他可见字符之外的字符做任何处理
                sb.append(c);
            }
        }
        return sb.toString();
    }

    // 全角转半角
    public static String toHalfWidth(String source) {
        if (source == null)
            return source;
        StringBuilder sb = new StringBuilder(source.length());
        char[] srcArry = source.toCharArray();

        for (char c : srcArry) {
            // Reverses toFullWidth, so for plain ASCII text toHalfWidth(toFullWidth(s)) gives back
            // s; full-width characters already in the input are converted too.
            if (c >= SBC_CHAR_START && c <= SBC_CHAR_END) {  // 全角字符
                sb.append((char)(c - CONVERT_STEP));
            } else if (c == SBC_SPACE) {  // 全角空格
                sb.append(DBC_SPACE); // 替换成半角空格
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /*
     * 批量highlight , 将关键字高亮
     * @param color  高亮颜色
     * @param originalText 原文字符串
     * @param lightText 关键字符串
     * @return
     */
    public static SpannableString highlightText(int color, String originalText, String lightText) {
        SpannableString spannableString = new SpannableString(originalText);
        // Escaping first makes regex metacharacters literal, e.g. "1+1" becomes 1\+1 and matches
        // only the text "1+1".
        lightText = escapeRegex(lightText);

        // The containment check compares escaped forms on both sides before a pattern is compiled,
        // while matching runs on the unescaped text. Example: original "a.b" with keyword "."
        // gives \. found in a\.b, and the pattern colours only chars 1..2.
        if (escapeRegex(originalText).contains(lightText) && !TextUtils.isEmpty(lightText)) {
            try {
                Matcher matcher = Pattern.compile(lightText).matcher(spannableString);
                // find() resumes after each match, so every non-overlapping occurrence gets its
                // own span, e.g. "aa" in "aaaa" colours 0..2 and 2..4.
                while (matcher.find()) {
                    int start = matcher.start();
                    int end = matcher.end();
                    spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
            }
        }
        return spannableString;
    }

    /*
     * 得到一个对正则表达式转义的字符串
     * @param inputString
     * @return
     */
    public static String escapeRegex(String inputString) {
        // Null or empty input is returned unchanged.
        if (!TextUtils.isEmpty(inputString)) {
            // The backslash comes first; if it came later, the backslashes added for the other
            // characters would be escaped again. Characters not listed, such as '-', stay as they
            // are.
            String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String key : fbsArr) {
                if (inputString.contains(key)) {
                    inputString = inputString.replace(key, "\\" + key);
                }
            }
        }

        return inputString;
    }
}
