package com.teltarex.security.base;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A fragment whose view is the bound layout of getLayoutId(): the binding (binding, and mBinding
 * for the Kotlin screens) and the host activity (mActivity) are set before initEventAndData runs,
 * once the view exists.
 */
public abstract class BasicFragment<V extends ViewDataBinding> extends Fragment {

    protected V binding;
    protected V mBinding;
    /** The binding under the name some stock detail tabs read it by. */
    protected V dataBinding;
    /** The last user-visible hint, read by the tabs that refresh only while shown. */
    protected boolean isVisibleToUser;
    /** The binding under the name the capital refer-info and upload screens read it by. */
    protected V blN;
    protected Activity mActivity;

    protected abstract int getLayoutId();

    protected void initEventAndData() {
    }

    private boolean lazyLoaded;

    /** Runs once, when the view exists and the fragment is first shown to the user. */
    protected void lazyLoad() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        checkLazyLoad();
    }

    private void checkLazyLoad() {
        if (!lazyLoaded && getView() != null && getUserVisibleHint()) {
            lazyLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mBinding = binding;
        dataBinding = binding;
        blN = binding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEventAndData();
        checkLazyLoad();
    }
}
