package com.telberix.moudleplatform.vedio;

import com.telberix.moudleplatform.callback.GroupInfoUpdateCallback;

/**
 * The group modify screen's side of GroupInfoUpdateCallback.
 */
public interface UpdateGroupInfoListener extends GroupInfoUpdateCallback {

    void updateGroupInfoSuccess();

    void updateGroupInfoFailure(int code, String msg);

    @Override
    default void onCompleted() {
        updateGroupInfoSuccess();
    }

    @Override
    default void onFailure(int errCode, String errMsg) {
        updateGroupInfoFailure(errCode, errMsg);
    }
}
