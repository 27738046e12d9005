/*
 * Base presenter that holds the attached view and collects Rx subscriptions in one composite,
 * created lazily on the first add. detachView drops the view reference and clears the composite,
 * so subscriptions added through addSubscribe or addRxBusSubscribe end when the view detaches.
 */
package com.teltarex.security.base;

import com.teltarex.security.RxBus2;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public class BasePresenter<T extends MvpView> implements MvpPresenter<T> {

    protected T view;

    protected io.reactivex.disposables.CompositeDisposable mCompositeDisposable;

    /**
     * 清除所有订阅
     */
    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * The composite is created on first use, so a presenter that never subscribes never allocates
     * one.
     */
    protected void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }


    /**
     * 使用Rxbus来收发消息时，写好监听后，调用这个方法，会自动取消订阅
     *
     * @param <U>
     * @param eventType
     * @param next
     */
    protected <U> void addRxBusSubscribe(Class<U> eventType, Consumer<U> next) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        }
        mCompositeDisposable.add(RxBus2.getInstance().toDefaultFlowable(eventType, next));
    }

    @Override
    public void attachView(T view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;

        // clear() rather than dispose() leaves the composite reusable, so the presenter can be
        // attached again and add new subscriptions afterwards.
        unSubscribe();
    }


}
