/*
 * Listener that reports errors and warnings, each as an integer code plus a text message.
 */
package com.telberix.moudleplatform.callback;

public interface ErrorWarningCallback {
    void onError(int errCode, String errMsg);
    void onWarning(int warningCode, String warningMsg);
}
