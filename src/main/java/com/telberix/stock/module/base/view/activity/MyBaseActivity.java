/*
 * Hands the two injectors Dagger fills into this activity to its fragments: framework fragments
 * reach fragmentInjector and support fragments reach supportFragmentInjector, each through its
 * host activity.
 */
package com.telberix.stock.module.base.view.activity;

import android.app.Fragment;
import android.support.v4.app.FragmentActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasFragmentInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Holds the fragment injectors Dagger fills (MyBaseActivityMembersInjector) and hands them to the
 * fragments of the activity.
 */
public abstract class MyBaseActivity extends FragmentActivity implements HasSupportFragmentInjector, HasFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> frameworkFragmentInjector;
    @Inject
    DispatchingAndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector;

    @Override
    public AndroidInjector<Fragment> fragmentInjector() {
        // Stays null unless the activity itself was injected, since nothing else in this class
        // sets either field.
        return frameworkFragmentInjector;
    }

    @Override
    public AndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }
}
