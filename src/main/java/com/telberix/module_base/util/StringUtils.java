/*
 * Static text helpers in three groups: lenient number parsing that falls back to 0, builders that
 * wrap a string in a SpannableString with one style span over a character range, and conversion
 * between ASCII and the Unicode full-width forms. No method keeps state. Each span helper returns
 * a new SpannableString, so putting two styles on one text means adding the second span to the
 * returned object rather than calling another helper.
 */
package com.telberix.module_base.util;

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
    /**
     * 获取float值，解析失败时返回 0
     *
     * @param content
     * @return
     */
    public static float stringToFloat(String content) {
        float value = 0;
        // Null and empty input return 0 without parsing; so does unparsable text such as "1.5x",
        // since both catches swallow the exception.
        if (TextUtils.isEmpty(content)) return value;
        try {
            // Float.parseFloat ignores leading and trailing whitespace, so " 2.5 " gives 2.5,
            // whereas Integer.parseInt rejects it.
            value = Float.parseFloat(content);
        } catch (ParcelFormatException e) {
        } catch (NumberFormatException e) {
        }

        return value;
    }


    /**
     * 获取整型值，解析失败时返回 0
     *
     * @param content
     * @return
     */
    public static int stringToInt(String content) {
        int value = 0;
        if (TextUtils.isEmpty(content)) return value;
        try {
            // Values outside the int range, such as "3000000000", throw NumberFormatException and
            // so also give 0, as do decimals like "1.5".
            value = Integer.parseInt(content);
        } catch (ParcelFormatException e) {
        } catch (NumberFormatException e) {
        }

        return value;
    }


    /**
     * 获取长整型值，解析失败时返回 0
     *
     * @param content
     * @return
     */
    public static long stringToLong(String content) {
        long value = 0;
        if (TextUtils.isEmpty(content)) return value;
        try {
            // As with stringToInt, anything past the long range or with a decimal point gives 0.
            value = Long.parseLong(content);
        } catch (ParcelFormatException e) {
        } catch (NumberFormatException e) {
        }

        return value;
    }


    /**
     * 获取double值，解析失败时返回 0
     *
     * @param content
     * @return
     */
    public static double stringToDouble(String content) {
        double value = 0;
        if (TextUtils.isEmpty(content)) return value;
        try {
            value = Double.parseDouble(content);
        } catch (ParcelFormatException e) {
        } catch (NumberFormatException e) {
        }

        return value;
    }


    /**
     * 超链接设置
     *
     * @param content 原内容字符串
     * @param url     超链接地址
     * @param start   起始位置
     * @param end     终止位置
     * @return SpannableString
     */
    public static SpannableString setUrlSpan(String content, String url, int start, int end) {
        SpannableString spannableString = new SpannableString(content);
        // start and end are char offsets with end exclusive and must lie within content, or
        // setSpan throws IndexOutOfBoundsException; SPAN_EXCLUSIVE_EXCLUSIVE keeps text later
        // inserted at either edge outside the span.
        spannableString.setSpan(new URLSpan(url), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * 背景色设置
     *
     * @param content         原内容字符串
     * @param start           起始位置
     * @param end             终止位置
     * @param backgroundColor 背景色颜色值
     * @return SpannableString
     */
    public static SpannableString setBackgroundColorSpan(String content, int start, int end, int backgroundColor) {
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new BackgroundColorSpan(backgroundColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * 字体颜色设置
     *
     * @param textContent 原内容字符串
     * @param start       起始位置
     * @param end         终止位置
     * @param textColor   字体颜色值
     * @return SpannableString
     */
    public static SpannableString setForegroundColorSpan(String textContent, int start, int end, int textColor) {
        SpannableString spannableString = new SpannableString(textContent);
        spannableString.setSpan(new ForegroundColorSpan(textColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * 绝对字体大小设置
     * 设置过后，任意安卓系统上的字体大小都会保持不变
     *
     * @param textContent 原内容字符串
     * @param start       起始位置
     * @param end         终止位置
     * @param textSize    字体的绝对大小
     * @return SpannableString
     */
    public static SpannableString setAbsoluteSizeSpan(String textContent, int start, int end, int textSize) {
        SpannableString spannableString = new SpannableString(textContent);
        // This AbsoluteSizeSpan constructor takes textSize as pixels, so the size does not follow
        // the user's font scale.
        spannableString.setSpan(new AbsoluteSizeSpan(textSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * 相对字体大小设置
     *
     * @param textContent 原内容字符串
     * @param start       起始位置
     * @param end         终止位置
     * @param textSize    字体的相对比例
     * @return SpannableString
     */
    public static SpannableString setRelativeSizeSpan(String textContent, int start, int end, int textSize) {
        SpannableString spannableString = new SpannableString(textContent);
        // The int is used as a multiplier of the current size, so only whole ratios such as 2
        // (double size) are possible here.
        spannableString.setSpan(new RelativeSizeSpan(textSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * 粗斜体设置
     *
     * @param textContent 原内容字符串
     * @param start       起始位置
     * @param end         终止位置
     * @return SpannableString
     */
    public static SpannableString setItalicSpan(String textContent, int start, int end) {
        SpannableString spannableString = new SpannableString(textContent);
        // Applies bold and italic together, not italic alone.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * 中划线设置
     *
     * @param textContent 原内容字符串
     * @param start       起始位置
     * @param end         终止位置
     * @return SpannableString
     */
    public static SpannableString setStrikethroughSpan(String textContent, int start, int end) {
        SpannableString spannableString = new SpannableString(textContent);
        spannableString.setSpan(new StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * 下划线设置
     *
     * @param textContent 原内容字符串
     * @param start       起始位置
     * @param end         终止位置
     * @return SpannableString
     */
    public static SpannableString setUnderlineSpan(String textContent, int start, int end) {
        SpannableString spannableString = new SpannableString(textContent);
        spannableString.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    // 全角/半角字符范围及两者之间的差值
    static final char SBC_SPACE = 12288;
    static final char DBC_SPACE = 32;
    /**
     * 65281 to 65374 is the full-width block matching ASCII 33 to 126 one for one; the two spaces
     * lie outside it and are mapped separately.
     */
    static final char SBC_CHAR_START = 65281;
    static final char SBC_CHAR_END = 65374;
    static final char DBC_CHAR_START = 33;
    static final char DBC_CHAR_END = 126;

    /**
     * The offset between the two ranges: '!' (33) + 65248 = 65281, the full-width '!', and 'A'
     * (65) + 65248 = 65345, the full-width 'A'.
     */
    static final int CONVERT_STEP = 65248;

    /**
     * 转换成全角
     */
    public static String toFullWidth(String src) {
        // null comes back as null, and an empty string gives an empty string.
        if (src == null) {
            return src;
        }

        StringBuilder buf = new StringBuilder(src.length());
        char[] ca = src.toCharArray();
        for (int i = 0; i < src.length(); i++) {
            // The space is checked first because 32 lies just below the 33 to 126 range and its
            // full-width counterpart, 12288, is not 32 plus the step.
            if (ca[i] == DBC_SPACE) {
                buf.append(SBC_SPACE);
            }
            // 如果位于半角!到半角~区间内
            else if (ca[i] >= DBC_CHAR_START && ca[i] <= DBC_CHAR_END) {
                buf.append((char) (ca[i] + CONVERT_STEP));
            } else {
                // Everything else, including Chinese characters and text that is already
                // full-width, is copied unchanged, so applying the method twice gives the same
                // result.
                buf.append(ca[i]);
            }
        }
        return buf.toString();
    }


    /**
     * 转换成半角
     */
    public static String toHalfWidth(String src) {
        if (src == null) {
            return src;
        }

        StringBuilder buf = new StringBuilder(src.length());
        char[] ca = src.toCharArray();
        for (int i = 0; i < src.length(); i++) {
            // Exact inverse of toFullWidth for these ranges: 'Ａ' (65345) - 65248 = 65, 'A'.
            if (ca[i] >= SBC_CHAR_START && ca[i] <= SBC_CHAR_END) {
                // 如果位于全角！到全角～区间内
                buf.append((char) (ca[i] - CONVERT_STEP));
            } else if (ca[i] == SBC_SPACE) {
                // 如果是全角空格
                buf.append(DBC_SPACE);
            } else {
                // Half-width and other characters pass through, so mixed input only loses its
                // full-width forms.
                buf.append(ca[i]);
            }
        }
        return buf.toString();
    }
}
