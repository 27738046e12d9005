/*
 * Listener whose success and failure both carry a string named errMsg; failure also adds a code.
 */
package com.telberix.moudleplatform.callback;

public interface LivingDataCallback {
     void getLivingDataFailure(int code, String errMsg);

    void getLivingDataSuccess(String errMsg);
}
