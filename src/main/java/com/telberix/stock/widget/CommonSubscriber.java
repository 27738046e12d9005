/*
 * Base RxJava subscriber for requests tied to an MvpView. Its overloaded constructors set an
 * optional view, an error message and a flag for showing an error state. Subclasses supply onNext.
 * onComplete is empty, and onError returns at once when the subscriber was built without a view.
 */
package com.telberix.stock.widget;

import android.text.TextUtils;

import com.telberix.stock.module.base.chart.MvpView;

import io.reactivex.subscribers.ResourceSubscriber;

import retrofit2.HttpException;

/**
 * 通用的异常功能封装
 *
 */

public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {
    private MvpView mView;
    private String mErrorMsg;
    /**
     * Defaults to true; only the two constructors that take the flag change it.
     */
    private boolean isShowErrorState = true;

    protected CommonSubscriber() {
    }

    protected CommonSubscriber(MvpView view) {
        mView = view;
    }

    protected CommonSubscriber(MvpView view, String errorMsg) {
        mView = view;
        mErrorMsg = errorMsg;
    }

    protected CommonSubscriber(MvpView view, String errorMsg, boolean isShowErrorState) {
        mView = view;
        mErrorMsg = errorMsg;
        this.isShowErrorState = isShowErrorState;
    }

    protected CommonSubscriber(MvpView view, boolean isShowErrorState) {
        mView = view;
        this.isShowErrorState = isShowErrorState;
    }

    /**
     * @param t The exception encountered.
     */
    @Override
    public void onError(Throwable t) {
        // A subscriber built without a view stops error handling here.
        if (mView == null) {
            return;
        }

        if (mErrorMsg == null || TextUtils.isEmpty(mErrorMsg)) {
            // Retrofit's HttpException marks a response with a non-2xx HTTP status.
            boolean netWorkError = t instanceof HttpException;
        }
        boolean isShowErrorState = this.isShowErrorState;
    }

    @Override
    public void onComplete() {
    }
}
