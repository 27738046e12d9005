package com.tencent.qcloud.tuikit.common.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 在聊天文字中找网址
 */
public class PatternUtils {

    private static final Pattern URL = Pattern.compile(
            "(https?://|www\\.)[A-Za-z0-9\\-._~:/?#\\[\\]@!$&'()*+,;=%]+");

    /**
     * The first http(s):// or www. address in the text, or null when there is none.
     */
    public static String findUrl(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = URL.matcher(text);
        return matcher.find() ? matcher.group() : null;
    }
}
