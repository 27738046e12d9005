package com.telberix.module_base.util;

/** Frees the framework caches that keep closed screens alive (com.torvalio.lib.util.CleanupUtil). */
public class CleanupUtil {

    public static void cleanUp() {
        com.torvalio.lib.util.CleanupUtil.cleanup();
    }
}
