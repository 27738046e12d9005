/*
 * Dagger members injector for BaseHslThemeActivity. It fills the same two fragment injector fields
 * as the BaseActivity injector by calling that injector's static helpers with one get() from each
 * Provider.
 */
package com.telberix.module_base.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseHslThemeActivity_MembersInjector implements MembersInjector {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    @Override
    public void injectMembers(Object instance) {
        // Throws ClassCastException for any instance that is not a BaseHslThemeActivity.
        this.injectFields((BaseHslThemeActivity) instance);
    }

    public BaseHslThemeActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    }

    public static MembersInjector<BaseHslThemeActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkProvider) {
        return new BaseHslThemeActivity_MembersInjector(supportProvider, frameworkProvider);
    }

    public void injectFields(BaseHslThemeActivity activity) {
        // The helpers take a BaseActivity, so this call requires BaseHslThemeActivity to be
        // assignable to BaseActivity; the fields written are the ones BaseActivity declares.
        BaseActivity_MembersInjector.injectSupportFragmentInjector(activity, supportFragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectFrameworkFragmentInjector(activity, frameworkFragmentInjectorProvider.get());
    }
}
