package com.teltarex.security.base;

/**
 * Presenter of the screens whose requests are Rx subscriptions: BasePresenter's view, and its
 * subscriptions (addSubscribe) ended when the view detaches.
 */
public class RxPresenter<T extends MvpView> extends BasePresenter<T> {
}
