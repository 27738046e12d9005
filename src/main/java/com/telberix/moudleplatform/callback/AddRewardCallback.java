package com.telberix.moudleplatform.callback;

/**
 * The reward-ask dialog's name for RewardCallback.
 */
public interface AddRewardCallback extends RewardCallback {
}
