package com.telberix.stock.module.base.view.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.telberix.stock.module.base.chart.MvpView;
import com.telberix.stock.module.base.presenter.ViewAttacher;

/**
 * A data-binding activity with a presenter: createPresenter's presenter is attached to this
 * activity (its view) before the layout is set and initEventAndData runs, and detached when the
 * activity is destroyed.
 */
public abstract class BaseV2Activity<V extends ViewDataBinding, T extends ViewAttacher> extends SimpleActivity<V> implements MvpView {

    protected T presenter;

    public abstract ViewAttacher createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = (T) createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
