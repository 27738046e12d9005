package com.telberix.stock.module.base.view.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.telberix.stock.module.base.chart.MvpView;
import com.telberix.stock.module.base.presenter.ViewAttacher;

/**
 * A data-binding fragment with a presenter: createPresenter's presenter is attached to this
 * fragment (its view) in onCreate and detached when the fragment is destroyed.
 */
public abstract class BaseV2Fragment<T extends ViewAttacher, V extends ViewDataBinding> extends DatabindingFragment<V> implements MvpView {

    protected T presenter;

    public abstract ViewAttacher createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = (T) createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
