/*
 * Payment listener signalled on start, on success with a subscribe flag and an order id, or on
 * failure with a code and a message.
 */
package com.telberix.moudleplatform.callback;

public interface PayCallback  {
        void onStart();
        void paySuccess(boolean isSubscribe,String orderId);
        void payFailure(int code,String errMsg);
}
