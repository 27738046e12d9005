/*
 * Static helpers for the logger package. They give a null-safe emptiness test, a content
 * comparison for any pair of CharSequence values, and a way to turn a Throwable into its printed
 * stack trace text.
 */
package com.orhanobut.logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

final class c {
    private c() {
    }

    /**
     * Null counts as empty, so callers need no separate null check.
     */
    static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Two nulls are equal through the identity check, but a single null is not. Two Strings of
     * equal length use String.equals. Any other equal-length pair is compared char by char, so a
     * String and a StringBuilder that both hold "ab" return true.
     */
    static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        } else if (a != null && b != null) {
            int length = a.length();
            if (length == b.length()) {
                if (a instanceof String && b instanceof String) {
                    return a.equals(b);
                } else {
                    for (int i = 0; i < length; i++) {
                        if (a.charAt(i) != b.charAt(i)) {
                            return false;
                        }
                    }

                    return true;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    static String getStackTraceString(Throwable tr) {
        if (tr == null) {
            return "";
        } else {
            // No trace when any cause in the chain is an UnknownHostException
            for (Throwable cause = tr; cause != null; cause = cause.getCause()) {
                if (cause instanceof UnknownHostException) {
                    return "";
                }
            }

            // The trace is printed into an in-memory writer, which is flushed before it is read so
            // the whole text is in the buffer.
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            com.google.b.a.a.a.a.a_2.a(tr, printWriter);
            printWriter.flush();
            return stringWriter.toString();
        }
    }
}
