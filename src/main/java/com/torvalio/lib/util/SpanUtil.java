package com.torvalio.lib.util;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.tools.util.PatternUtil;

import java.util.regex.Pattern;

/**
 * Coloured texts for the quote labels ("label value" in two colours, ...) and the checks of the
 * account forms (phone, e-mail, password). The several names of one operation are the callers'.
 */
public class SpanUtil {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern CHINA_MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern OTHER_PHONE = Pattern.compile("^\\d{5,15}$");
    private static final Pattern LETTERS = Pattern.compile("^[A-Za-z]+$");

    // ---- one colour

    /** The text in the colour. */
    public static SpannableString colorText(String text, int color) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        span.setSpan(new ForegroundColorSpan(color), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static SpannableString colorSpan(String text, int color) {
        return colorText(text, color);
    }

    public static SpannableString highlight(String text, int color) {
        return colorText(text, color);
    }

    // ---- two parts in two colours

    /** first in firstColor followed by second in secondColor. */
    public static SpannableStringBuilder twoColorText(String first, String second, int firstColor, int secondColor) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(colorText(first, firstColor));
        builder.append(colorText(second, secondColor));
        return builder;
    }

    public static SpannableStringBuilder buildTwoColorText(String first, String second, int firstColor, int secondColor) {
        return twoColorText(first, second, firstColor, secondColor);
    }

    public static SpannableStringBuilder getColorText(String first, String second, int firstColor, int secondColor) {
        return twoColorText(first, second, firstColor, secondColor);
    }

    public static SpannableStringBuilder buildLabelValue(String label, String value, int labelColor, int valueColor) {
        return twoColorText(label, value, labelColor, valueColor);
    }

    public static SpannableStringBuilder formatLabelValue(String label, String value, int labelColor, int valueColor) {
        return twoColorText(label, value, labelColor, valueColor);
    }

    public static SpannableStringBuilder buildColorText(String first, String second, int firstColor, int secondColor) {
        return twoColorText(first, second, firstColor, secondColor);
    }

    public static SpannableStringBuilder concatColored(String first, String second, int firstColor, int secondColor) {
        return twoColorText(first, second, firstColor, secondColor);
    }

    /** label in labelColor, then value in valueColor on a background of backgroundColor. */
    public static SpannableStringBuilder twoColorWithBackground(String label, String value, int labelColor,
                                                                int backgroundColor, int valueColor) {
        SpannableStringBuilder builder = twoColorText(label, value, labelColor, valueColor);
        int start = label == null ? 0 : label.length();
        builder.setSpan(new BackgroundColorSpan(backgroundColor), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static SpannableStringBuilder buildHighlightText(String label, String value, int labelColor,
                                                            int backgroundColor, int valueColor) {
        return twoColorWithBackground(label, value, labelColor, backgroundColor, valueColor);
    }

    // ---- text laid out in a TextView

    /**
     * The text of the view with a line break wherever the view's width ends a line, so every line is
     * filled up to the width (breaks between any two characters, not only at spaces).
     */
    public static String getTextString(TextView textView) {
        String text = textView.getText().toString();
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (width <= 0) {
            return text;
        }
        Paint paint = textView.getPaint();
        StringBuilder result = new StringBuilder();
        String[] lines = text.replaceAll("\r", "").split("\n", -1);
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            float lineWidth = 0;
            for (int j = 0; j < line.length(); j++) {
                char c = line.charAt(j);
                float charWidth = paint.measureText(String.valueOf(c));
                if (lineWidth + charWidth > width && lineWidth > 0) {
                    result.append('\n');
                    lineWidth = 0;
                }
                result.append(c);
                lineWidth += charWidth;
            }
            if (i < lines.length - 1) {
                result.append('\n');
            }
        }
        return result.toString();
    }

    public static String adjustText(TextView textView) {
        return getTextString(textView);
    }

    // ---- account forms

    /** The phone number with its middle digits hidden, e.g. 138****5678. */
    public static String formatPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 7) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }

    public static boolean isValidEmail(String email) {
        return isEmail(email);
    }

    /** 8 to 20 characters with an upper case letter, a lower case letter and a digit. */
    public static boolean isPasswordValid(String password) {
        return !TextUtils.isEmpty(password) && PatternUtil.isValidPassword(password);
    }

    public static boolean isValidPassword(String password) {
        return isPasswordValid(password);
    }

    /** A mainland mobile number (country code 86 or none: 11 digits starting with 1), else 5 to 15 digits. */
    public static boolean isPhoneValid(String countryCode, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        if (TextUtils.isEmpty(countryCode) || "86".equals(countryCode.replace("+", ""))) {
            return CHINA_MOBILE.matcher(phone).matches();
        }
        return OTHER_PHONE.matcher(phone).matches();
    }

    public static boolean isMobileValid(String countryCode, String phone) {
        return isPhoneValid(countryCode, phone);
    }

    public static boolean isValidPhone(String countryCode, String phone) {
        return isPhoneValid(countryCode, phone);
    }

    public static boolean isPhoneNumber(String countryCode, String phone) {
        return isPhoneValid(countryCode, phone);
    }

    /** True for a text of Latin letters only. */
    public static boolean isLetters(String text) {
        return !TextUtils.isEmpty(text) && LETTERS.matcher(text).matches();
    }
}
