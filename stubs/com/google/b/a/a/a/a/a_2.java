// Stand-in for the desugar runtime's ThrowableExtension under its ProGuard-renamed name
// (com.google.b.a.a.a.a.a), as some own files import it; hands on to ThrowableExtension.
package com.google.b.a.a.a.a;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.io.PrintWriter;

public final class a_2 {
    private a_2() {
    }

    public static void printStackTrace(Throwable t) {
        ThrowableExtension.printStackTrace(t);
    }

    public static void a(Throwable t, PrintWriter writer) {
        ThrowableExtension.printStackTrace(t, writer);
    }
}
