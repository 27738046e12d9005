package com.telberix.stock.module.base.view.activity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.torvalio.lib.util.ToastUtils;

/**
 * An activity whose content is the bound layout of getLayout(): the binding (binding, and mBinding
 * for the Kotlin screens) and mContext are set after the theme of BaseActivity, before
 * initEventAndData runs.
 */
public abstract class DatabindingActivity<V extends ViewDataBinding> extends BaseActivity {

    protected V binding;
    protected V mBinding;
    protected Activity mContext;

    protected abstract int getLayout();

    protected abstract void initEventAndData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayout());
        mBinding = binding;
        mContext = this;
        initEventAndData();
    }

    public void showToast(String message) {
        ToastUtils.showToast(this, message);
    }

    /** Adds the fragments to the container (tagged by class name), all hidden but showIndex. */
    public void addFragments(FragmentManager fragmentManager, int containerViewId, int showIndex, Fragment... fragments) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(containerViewId, fragments[i], fragments[i].getClass().getName());
            if (i != showIndex) transaction.hide(fragments[i]);
        }
        transaction.commitAllowingStateLoss();
    }

    /** Shows fg and hides every other fragment the activity holds. */
    public void showFragment(Fragment fg) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.show(fg);
        for (Fragment f : fragmentManager.getFragments()) {
            if (f != null && f != fg) {
                transaction.hide(f);
            }
        }
        transaction.commitAllowingStateLoss();
    }
}
