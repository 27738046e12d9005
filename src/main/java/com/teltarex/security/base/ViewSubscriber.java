/*
 * Rx subscriber that routes request outcomes to an MvpView. Completion closes loading, and errors
 * are sorted by network state and then by the throwable's message. With a view, a -1 network state
 * shows lm_network_not, a message of "14" clears the market-login flag and calls requireLogin, and
 * any other non-empty message becomes a toast. Without a view, only the network toast and the
 * login-flag reset happen.
 */
package com.teltarex.security.base;

import android.content.Context;
import android.text.TextUtils;

import com.teltarex.security.App;
import com.teltarex.security.R;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.utils.NetworkUtils;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;

public abstract class ViewSubscriber<T> extends io.reactivex.subscribers.ResourceSubscriber<T> {

    protected ViewSubscriber() {
    }

    protected ViewSubscriber(MvpView view) {
        this.view = view;
    }

    protected ViewSubscriber(MvpView view, boolean isShowErrorState) {
        this.view = view;
        this.isShowErrorState = isShowErrorState;
    }

    protected ViewSubscriber(MvpView view, String errorMsg) {
        this.view = view;
        this.mErrorMsg = errorMsg;
    }

    protected ViewSubscriber(MvpView view, String errorMsg, boolean isShowErrorState) {
        this.view = view;
        this.mErrorMsg = errorMsg;
        this.isShowErrorState = isShowErrorState;
    }

    @Override
    public void onComplete() {
        if (view != null) {
            // 关闭进度条
            view.dismissLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.dismissLoading();
            // The throwable's message serves as the error code; TextUtils.isEmpty is true for null
            // as well as empty, so an exception with no message shows no toast.
            String errorCode = e.getMessage();
            Logger.logError("onError : " + errorCode);

            //全局错误处理
            Context context = App.getContext();
            if (NetworkUtils.getNetWorkState(context) == -1) {
                ToastUtils.showToastResource(context, R.string.lm_network_not);
            } else {
                // Example: a message "14" sets market login to false and opens login with no
                // toast, while a message "Order rejected" is shown as a toast instead.
                if (StringUtils.equals("14", errorCode)) {
                    AppSettings.setMarketLogin(false);
                    view.requireLogin();
                } else {
                    if (!TextUtils.isEmpty(errorCode)) {
                        view.showToast(errorCode);
                    }
                    view.dismissLoading();
                }
            }
        } else {
            // For view-less subscribers this logs and checks the network state, but it can only
            // reset the login flag, since there is no view to redirect or toast through.
            String errorCode = e.getMessage();
            Logger.logError("onError : " + errorCode);

            //全局错误处理
            Context context = App.getContext();
            if (NetworkUtils.getNetWorkState(context) == -1) {
                ToastUtils.showToastResource(context, R.string.lm_network_not);
            } else {
                if (StringUtils.equals("14", errorCode)) {
                    AppSettings.setMarketLogin(false);
                }
            }
        }
    }

    private boolean isShowErrorState = true;

    private MvpView view;
    private String mErrorMsg;


}
