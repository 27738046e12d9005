package com.telberix.stock.module.base.view.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * A BaseFragment that Dagger injects before it attaches, when isSupportDagger says so, and that
 * hands its child fragments to their injectors (BaseFragmentInjector fills childFragmentInjector).
 */
public abstract class BaseDaggerFragment extends BaseFragment implements HasSupportFragmentInjector {
    @Inject
    DispatchingAndroidInjector<Fragment> childFragmentInjector;

    @Override
    public void onAttach(Context context) {
        if (isSupportDagger()) AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    public boolean isSupportDagger() {
        return false;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return childFragmentInjector;
    }
}
