package com.torvalio.lib.util;

import java.net.URLDecoder;

/** Makes percent-encoded text (as URLs and form bodies carry it) readable for the log. */
public class StringDecoder2 {

    /** The text with %XX sequences decoded as UTF-8; text that isn't valid encoding is returned as it is. */
    public static String decode(String text) {
        if (text == null || text.indexOf('%') < 0) {
            return text;
        }
        try {
            return URLDecoder.decode(text.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }
}
