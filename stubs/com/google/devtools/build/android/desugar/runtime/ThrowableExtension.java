/*
 * Stands in for the desugar runtime's ThrowableExtension (Android's D8/desugar adds it to old builds;
 * no artifact serves it). Only the member the code calls.
 */
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {
    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
