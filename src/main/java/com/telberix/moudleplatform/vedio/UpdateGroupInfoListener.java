/*
 * Adapts CompletionCallback to named callbacks. Implementers write only the two update methods,
 * and the default overrides forward completion and failure to them with code and message
 * unchanged.
 */
package com.telberix.moudleplatform.vedio;

import com.telberix.moudleplatform.callback.CompletionCallback;

/**
 * The group modify screen's side of CompletionCallback (CommonInvoke.updateGroupInfo).
 */
public interface UpdateGroupInfoListener extends CompletionCallback {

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
