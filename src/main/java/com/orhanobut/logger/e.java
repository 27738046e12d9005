/*
 * Static front for the logger that forwards every call to one shared g held in ecB. The static
 * initialiser creates ecB as an f before any method runs. Calling oP, or bjR, which passes the
 * default tag, swaps in a fresh f and returns its h settings for chaining.
 */
package com.orhanobut.logger;

public final class e {
    private static final String DEFAULT_TAG = "PRETTYLOGGER";
    private static g ecB;
    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;
    public static final int ASSERT = 7;

    private e() {
    }

    public static h bjR() {
        return oP("PRETTYLOGGER");
    }

    /**
     * A new f replaces the earlier one, so settings made through a previous oP call are dropped.
     */
    public static h oP(String tag) {
        ecB = new f();
        return ecB.oP(tag);
    }

    public static void bjS() {
        ecB.bjS();
    }

    /**
     * Passes the new tag together with the method count currently held in the settings from bjT.
     */
    public static g oQ(String tag) {
        return ecB.af(tag, ecB.bjT().getMethodCount());
    }

    /**
     * Passes a null tag with the given method count.
     */
    public static g sD(int methodCount) {
        return ecB.af(null, methodCount);
    }

    public static g af(String tag, int methodCount) {
        return ecB.af(tag, methodCount);
    }

    public static void d(int priority, String tag, String message, Throwable throwable) {
        ecB.d(priority, tag, message, throwable);
    }

    public static void d(String message, Object... args) {
        ecB.d(message, args);
    }

    public static void d(Object object) {
        ecB.d(object);
    }

    /**
     * Forwards with a null throwable, so this takes the same path as a(Throwable, ...) but with no
     * exception attached.
     */
    public static void e(String message, Object... args) {
        ecB.a(null, message, args);
    }

    public static void a(Throwable throwable, String message, Object... args) {
        ecB.a(throwable, message, args);
    }

    public static void i(String message, Object... args) {
        ecB.i(message, args);
    }

    public static void v(String message, Object... args) {
        ecB.v(message, args);
    }

    public static void w(String message, Object... args) {
        ecB.w(message, args);
    }

    public static void l(String message, Object... args) {
        ecB.l(message, args);
    }

    public static void oR(String message) {
        ecB.oR(message);
    }

    public static void oS(String message) {
        ecB.oS(message);
    }

    static {
        ecB = new f();
    }
}
