package com.telberix.stock.module.base.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A page of a ViewPager: createView's view is made once and kept in rootView; loadData runs once,
 * when the page is both prepared (view made) and visible to the user.
 */
public abstract class BaseViewPagerChildFragment extends Fragment {

    protected View rootView;
    /** The page's view exists. */
    protected boolean isPrepared;
    /** The pager shows this page. */
    protected boolean isVisible;
    /** loadData has run. */
    protected boolean isDataLoaded;
    /** Posts the page's refreshes on the main thread; the page removes what it posted. */
    protected final Handler mHandler = new Handler(Looper.getMainLooper());

    protected abstract View createView(LayoutInflater inflater, @Nullable ViewGroup container);

    protected abstract void loadData();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = createView(inflater, container);
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        isPrepared = true;
        tryLoadData();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        tryLoadData();
    }

    private void tryLoadData() {
        if (isVisible && isPrepared && !isDataLoaded) {
            isDataLoaded = true;
            loadData();
        }
    }
}
