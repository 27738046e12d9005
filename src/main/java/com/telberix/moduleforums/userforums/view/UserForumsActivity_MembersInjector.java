/*
 * Supplies UserForumsActivity with the support-library and framework fragment dispatchers declared
 * on its base activity. The static create() and the constructor only store the two providers.
 * injectMembers delegates to injectUserForumsActivity, which calls get() on each provider at that
 * moment and passes the results to BaseActivity_MembersInjector. Because values are fetched per
 * call, two injected activities may receive different dispatchers if the providers do not cache.
 */
package com.telberix.moduleforums.userforums.view;

import android.support.v4.app.Fragment;

import com.telberix.module_base.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class UserForumsActivity_MembersInjector implements MembersInjector<UserForumsActivity> {
    private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    public UserForumsActivity_MembersInjector(
            javax.inject.Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    }

    public static MembersInjector<UserForumsActivity> create(
            javax.inject.Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
        return new UserForumsActivity_MembersInjector(fragmentInjectorProvider, frameworkFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(UserForumsActivity instance) {
        injectUserForumsActivity(instance);
    }

    /**
     * The support dispatcher is set first, then the framework dispatcher. If a provider throws,
     * the sequence stops and the later member stays unset.
     */
    public void injectUserForumsActivity(UserForumsActivity instance) {
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    }
}
