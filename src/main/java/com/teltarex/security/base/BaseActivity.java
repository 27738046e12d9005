/*
 * Base screen that pairs a data-binding layout with a presenter: the presenter is created and
 * attached once the layout is bound, and detached when the activity is destroyed.
 */
package com.teltarex.security.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

public abstract class BaseActivity<T extends MvpPresenter,V extends ViewDataBinding> extends DatabindingActivity<V> implements MvpView{
	protected T presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must be set before super.onCreate, which reads this flag when it chooses the skin theme.
		themeEnabled =  true;
		super.onCreate(savedInstanceState);

	}

	@Override
	protected void onLayoutBound() {
		super.onLayoutBound();
		presenter = createPresenter();
		if(presenter != null){
			presenter.attachView(this);
		}
	}

	@Override
	protected void onDestroy() {
		if(presenter != null){
			presenter.detachView();
		}
		super.onDestroy();
	}

	public abstract T createPresenter();

	
}
