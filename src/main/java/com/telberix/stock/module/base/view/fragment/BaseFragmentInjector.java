/*
 * Dagger members injector that sets the childFragmentInjector field of a BaseDaggerFragment.
 * injectMembers goes through injectFragment, which calls provider.get() on every injection and
 * passes the result to the static setter. The static setter can also be called directly with an
 * injector obtained elsewhere. It assigns the field directly, so that field cannot be private in
 * BaseDaggerFragment.
 */
package com.telberix.stock.module.base.view.fragment;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseFragmentInjector implements MembersInjector<BaseDaggerFragment> {

    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    public BaseFragmentInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    }

    public static MembersInjector<BaseDaggerFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
        return new BaseFragmentInjector(childFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(BaseDaggerFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(BaseDaggerFragment fragment) {
        // A new get() happens for each fragment injected; whether instances are shared depends on
        // how the provider is bound.
        injectChildFragmentInjector(fragment, childFragmentInjectorProvider.get());
    }

    public static void injectChildFragmentInjector(BaseDaggerFragment instance, DispatchingAndroidInjector<Fragment> childFragmentInjector) {
        instance.childFragmentInjector = childFragmentInjector;
    }
}
