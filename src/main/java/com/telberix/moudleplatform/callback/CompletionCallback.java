/*
 * Two-outcome listener: completion carries no data, failure carries an integer code and a message.
 */
package com.telberix.moudleplatform.callback;

public interface CompletionCallback {
    void onCompleted();
    void onFailure(int errCode, String errMsg);

}
