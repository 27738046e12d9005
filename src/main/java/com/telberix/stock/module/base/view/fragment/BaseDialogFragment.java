/*
 * Binds a dialog fragment's layout with data binding and runs the subclass setup after it.
 * onAttach keeps the context, onCreateView inflates getLayoutId() into binding, and onViewCreated
 * then calls initEventAndData, so binding and mContext are both set by the time the subclass code
 * runs.
 */
package com.telberix.stock.module.base.view.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A dialog fragment whose view is the bound layout of getLayoutId(); initEventAndData runs once the
 * view exists. Rx subscriptions (addSubscribe) end in onDestroy.
 */
public abstract class BaseDialogFragment<V extends ViewDataBinding> extends com.teltarex.security.base.BaseDialogFragment {

    protected V binding;
    protected Context mContext;

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves the root unattached so the fragment machinery can add it; binding
        // is replaced each time the view is created again.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEventAndData();
    }
}
