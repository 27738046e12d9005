/*
 * Interface with six methods, each taking a tag string and a message string.
 */
package com.orhanobut.logger;

public interface d {
    void bV(String tag, String message);

    void d(String tag, String message);

    void e(String tag, String message);

    void i(String tag, String message);

    void v(String tag, String message);

    void w(String tag, String message);
}
