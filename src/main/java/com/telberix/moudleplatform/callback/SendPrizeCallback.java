/*
 * Prize sending listener with a success that carries no data and a failure with a code and a
 * message.
 */
package com.telberix.moudleplatform.callback;

public interface SendPrizeCallback {

    void sendPrizeSuccess();
    void sendPrizeFailure(int code,String errMsg);
}
