package com.torvalio.lib.util;

/** CleanupUtil under the name some screens use. */
public class ReleaseUtil extends CleanupUtil {

    public static void release() {
        cleanup();
    }
}
