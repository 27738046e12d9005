/*
 * Reward listener where success passes an extend string and failure passes an extend string plus a
 * code.
 */
package com.telberix.moudleplatform.callback;

public interface RewardCallback {

    void addRewardSuccess(String addExtend);

    void addRewardFailure(String extend, int code);

}
