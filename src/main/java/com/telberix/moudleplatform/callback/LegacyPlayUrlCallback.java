/*
 * Play URL listener where both outcomes carry an oper string, and failure adds a code and a
 * message.
 */
package com.telberix.moudleplatform.callback;

public interface LegacyPlayUrlCallback {
    void getPlayUrlSuccess(String oper);


    void getPlayUrlFailure(int code, String errMsg,String oper);
}
