package com.torvalio.lib.text;

/** Null-safe text tests. */
public class StringCheck {

    /** True when the text starts with the prefix; false for a null text or prefix. */
    public static boolean startsWith(String text, String prefix) {
        return text != null && prefix != null && text.startsWith(prefix);
    }
}
