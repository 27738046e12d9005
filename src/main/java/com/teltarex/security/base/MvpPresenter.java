/*
 * Presenter lifecycle contract: attachView binds a view and detachView releases it.
 */
package com.teltarex.security.base;

public interface MvpPresenter<T extends MvpView> {
    void attachView(T view);

    void detachView();
}
