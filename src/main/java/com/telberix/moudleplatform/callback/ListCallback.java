/*
 * Listener that delivers a list of strings on success, or an integer code and a message on
 * failure.
 */
package com.telberix.moudleplatform.callback;

import java.util.List;

public interface ListCallback {
    void onSuccess(List<String> messages);
    void onFailure(int code, String errMsg);

}
