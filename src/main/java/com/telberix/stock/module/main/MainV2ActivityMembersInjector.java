/*
 * Dagger members injector for MainV2Activity. It keeps providers for the framework and
 * support-library fragment dispatching injectors. When injectMembers runs, it takes one instance
 * from each provider and passes them to SimpleActivityMembersInjector's static setters.
 */
package com.telberix.stock.module.main;

import android.app.Fragment;

import com.telberix.stock.module.base.view.activity.SimpleActivityMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainV2ActivityMembersInjector implements MembersInjector<MainV2Activity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    private final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector;

    public MainV2ActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector) {
        this.fragmentInjector = fragmentInjector;
        this.supportFragmentInjector = supportFragmentInjector;
    }

    /**
     * Static factory that does exactly what the constructor does.
     */
    public static MembersInjector<MainV2Activity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>> supportFragmentInjector) {
        return new MainV2ActivityMembersInjector(fragmentInjector, supportFragmentInjector);
    }

    @Override
    public void injectMembers(MainV2Activity instance) {
        this.injectFragmentInjectors(instance);
    }

    /**
     * The providers are read on each call, not in the constructor. The framework fragment injector
     * is set before the support one.
     */
    public void injectFragmentInjectors(MainV2Activity instance) {
        SimpleActivityMembersInjector.injectFrameworkFragmentInjector(instance, this.fragmentInjector.get());
        SimpleActivityMembersInjector.injectSupportFragmentInjector(instance, this.supportFragmentInjector.get());
    }
}
