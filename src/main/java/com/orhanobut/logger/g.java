/*
 * Logger contract that e forwards its static calls to. oP returns the h settings, af returns a g
 * for a tag and method count, and the remaining methods take messages with optional format
 * arguments.
 */
package com.orhanobut.logger;

public interface g {
    h oP(String tag);

    g af(String tag, int methodCount);

    void bjS();

    h bjT();

    void d(int priority, String tag, String message, Throwable throwable);

    void d(Object object);

    void d(String message, Object... args);

    void v(String message, Object... args);

    void i(String message, Object... args);

    void w(String message, Object... args);

    void e(String message, Object... args);

    void a(Throwable throwable, String message, Object... args);

    void l(String message, Object... args);

    void oR(String message);

    void oS(String message);
}
