/*
 * Prize listener: onPrizeSent reports a code, success flag, message, prize type and user id;
 * sendPrizeFailure reports a code and a message.
 */
package com.telberix.moudleplatform.callback;

public interface PrizeDrawCallback {


    void onPrizeSent(int code, boolean isSuccess, String msg, int prizeType, String userId);

    void sendPrizeFailure(int code, String errMsg);
}
