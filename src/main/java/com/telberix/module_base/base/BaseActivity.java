package com.telberix.module_base.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasFragmentInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Base activity of the modules: injects itself when isSupportDagger says so (before super.onCreate,
 * so restored fragments find the injectors) and hands the fragment injectors to its fragments.
 */
public abstract class BaseActivity extends FragmentActivity implements HasSupportFragmentInjector, HasFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> supportFragmentInjector;
    @Inject
    DispatchingAndroidInjector<android.app.Fragment> frameworkFragmentInjector;

    public boolean isSupportDagger() {
        return false;
    }

    /** Setup hook of the subclasses (BaseHslThemeActivity calls it once its fragment is added). */
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (isSupportDagger()) {
            AndroidInjection.inject(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }

    @Override
    public AndroidInjector<android.app.Fragment> fragmentInjector() {
        return frameworkFragmentInjector;
    }
}
