/*
 * Base Rx subscriber that closes the view's loading indicator on completion. On error it logs the
 * message and, when the network state reads -1, shows the lm_network_not string; it does not pass
 * the error to the view. Subclasses supply onNext.
 */
package com.teltarex.security.base;

import android.content.Context;

import com.teltarex.security.App;
import com.teltarex.security.R;
import com.teltarex.security.utils.NetworkUtils;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.ToastUtils;

public abstract class SimpleSubscriber<T> extends io.reactivex.subscribers.ResourceSubscriber<T> {

    /**
     * With no view, onComplete does nothing and only the logging and network toast in onError
     * remain.
     */
    protected SimpleSubscriber() {
    }

    protected SimpleSubscriber(MvpView view) {
        this.view = view;
    }

    protected SimpleSubscriber(MvpView view, boolean isShowErrorState) {
        this.view = view;
        this.isShowErrorState = isShowErrorState;
    }

    protected SimpleSubscriber(MvpView view, String errorMsg) {
        this.view = view;
        this.mErrorMsg = errorMsg;
    }

    protected SimpleSubscriber(MvpView view, String errorMsg, boolean isShowErrorState) {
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
        // The message is logged even when null; the toast uses App's context rather than the view,
        // so it runs whether or not a view was given.
        Logger.logError("onError : " + e.getMessage());
        Context context = App.getContext();
        if (NetworkUtils.getNetWorkState(context) == -1) {
            ToastUtils.showToastResource(context, R.string.lm_network_not);
        }
    }

    private boolean isShowErrorState = true;

    private MvpView view;
    private String mErrorMsg;


}
