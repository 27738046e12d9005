/*
 * Dagger members injector for BaseActivity. On each injection it calls get() once on each of its
 * two Providers and writes the results into the activity's supportFragmentInjector and
 * frameworkFragmentInjector fields, support first. BaseHslThemeActivity_MembersInjector reuses its
 * static inject methods.
 */
package com.telberix.module_base.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    @Override
    public void injectMembers(Object instance) {
        // The cast throws ClassCastException when instance is not a BaseActivity.
        this.injectFields((BaseActivity) instance);
    }

    public BaseActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    }

    /**
     * Returns a new injector on each call; the providers are stored but not invoked until an
     * injection runs.
     */
    public static MembersInjector<BaseActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkProvider) {
        return new BaseActivity_MembersInjector(supportProvider, frameworkProvider);
    }

    public void injectFields(BaseActivity activity) {
        injectSupportFragmentInjector(activity, supportFragmentInjectorProvider.get());
        injectFrameworkFragmentInjector(activity, frameworkFragmentInjectorProvider.get());
    }

    public static void injectSupportFragmentInjector(BaseActivity activity, DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
        // Writes the field directly, so it must be visible from this package.
        activity.supportFragmentInjector = supportFragmentInjector;
    }

    public static void injectFrameworkFragmentInjector(BaseActivity activity, DispatchingAndroidInjector<android.app.Fragment> frameworkFragmentInjector) {
        activity.frameworkFragmentInjector = frameworkFragmentInjector;
    }
}
