/*
 * Gathers a fragment's Rx subscriptions in one CompositeDisposable, which is created lazily on the
 * first addSubscribe and cleared in onDestroy.
 */
package com.telberix.stock.module.base.view.fragment;

import android.support.v4.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A plain fragment whose Rx subscriptions added with addSubscribe end with it.
 */
public abstract class BaseSimpleFragment extends Fragment {

    protected CompositeDisposable mCompositeDisposable;

    protected void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            // Clearing disposes the held subscriptions but keeps the container usable, so later
            // addSubscribe calls still work; before any addSubscribe there is nothing to clear.
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe();
    }
}
