package com.telberix.moudleplatform.vedio;

import com.telberix.moudleplatform.callback.ErrorWarningCallback;

/**
 * The group rooms list's side of ErrorWarningCallback as CommonInvoke.getGroupTotalList answers
 * it: onError carries the page and the page's JSON, onWarning a failure.
 */
public interface OnGroupListListener extends ErrorWarningCallback {

    void getGroupListSuccess(int page, String groupDetailInfoWarp);

    void getGroupListFailure(int code, String msg);

    @Override
    default void onError(int page, String groupDetailInfoWarp) {
        getGroupListSuccess(page, groupDetailInfoWarp);
    }

    @Override
    default void onWarning(int code, String msg) {
        getGroupListFailure(code, msg);
    }
}
