package com.torvalio.lib.util;

import java.lang.reflect.Array;
import java.lang.reflect.Field;

/**
 * Frees what the framework keeps of a closed screen: android.text.TextLine caches its last few lines
 * with their spans (and the views and activities those spans reach) in a static array; emptying it
 * lets a destroyed activity be collected.
 */
public class CleanupUtil {

    public static void cleanup() {
        try {
            Field field = Class.forName("android.text.TextLine").getDeclaredField("sCached");
            field.setAccessible(true);
            Object cached = field.get(null);
            if (cached != null) {
                synchronized (cached) {
                    for (int i = 0; i < Array.getLength(cached); i++) {
                        Array.set(cached, i, null);
                    }
                }
            }
        } catch (Exception e) {
            // Another platform version without that cache: nothing to free.
        }
    }
}
