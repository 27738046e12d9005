/*
 * Paged live-list listener; both outcomes carry the page number alongside a message, and failure
 * adds a code.
 */
package com.telberix.moudleplatform.callback;

public interface LiveListCallback {

    void getLiveListSuccess(int page, String errMsg);
    void getLiveListFailure(int code, int page, String errMsg);
}
