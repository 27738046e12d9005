/*
 * Fragment base that creates its presenter and attaches this view when initEventAndData runs, and
 * detaches it in onDestroy before the parent teardown clears subscriptions.
 */
package com.teltarex.security.base;

import android.databinding.ViewDataBinding;

public abstract class BaseFragment<T extends MvpPresenter,V extends ViewDataBinding> extends DatabindingFragment<V> implements MvpView{
	
	protected T presenter;

	@Override
	protected void initEventAndData() {
		presenter = createPresenter();
		if(presenter != null){
			presenter.attachView(this);
		}
	}

	public abstract T createPresenter();

	@Override
	public void onDestroy() {
		if(presenter != null){
			presenter.detachView();
		}
		super.onDestroy();
	}
}
