package com.telberix.stock.module.base.view.fragment;

import android.databinding.ViewDataBinding;

/**
 * A data-binding fragment (see DatabindingFragment, which holds mContext) with lazyLoad, which runs
 * once, the first time the fragment is resumed while visible to the user.
 */
public abstract class BaseV2SimpleFragment<V extends ViewDataBinding> extends DatabindingFragment<V> {

    private boolean lazyLoaded;

    @Override
    public void onResume() {
        super.onResume();
        checkLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            checkLazyLoad();
        }
    }

    private void checkLazyLoad() {
        if (!lazyLoaded && getView() != null && getUserVisibleHint() && !isHidden()) {
            lazyLoaded = true;
            lazyLoad();
        }
    }

    protected void lazyLoad() {
    }
}
