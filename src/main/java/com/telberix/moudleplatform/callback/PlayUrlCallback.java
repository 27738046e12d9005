/*
 * Play URL listener; unlike LegacyPlayUrlCallback, failure takes oper as its first parameter,
 * before code and message.
 */
package com.telberix.moudleplatform.callback;

public interface PlayUrlCallback {
        void getPlayUrlSuccess(String errMsg);
        void getPlayUrlFailure(String oper, int code, String errMsg);

}
