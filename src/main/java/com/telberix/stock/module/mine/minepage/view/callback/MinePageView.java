package com.telberix.stock.module.mine.minepage.view.callback;

import com.telberix.stock.module.base.presenter.BaseCallback;

/**
 * View side of the mine page; most result methods receive a status code plus a message for the
 * request they report.
 */
public interface MinePageView extends BaseCallback {
    void showPushSwitchResult(int result, String msg);

    void showSmallIconResult(int result, String msg);

    void showCommentResult(int result, String msg);

    void showLoginResult(int result, String msg);

    /** A failed sign-up shows its message the way a failed code check or login does. */
    default void showSignUpResult(int result, String msg) {
        showLoginResult(result, msg);
    }

    void showQrCode(int result, String msg);

    void showBanner(int result, String msg);

    void showBindResult(String Type, String result);

    /** Bind details and a stock's add result; no request reports them yet, so the default ignores them. */
    default void showBindInfo(String flag, String msg) {
    }

    default void showStockResult(int position, String stockCode) {
    }

    void showRewardEmpty();

    void showRewardList();

    void hideProgress();

    void showNetworkError();

    void showEmptyView();
}
