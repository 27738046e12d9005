/*
 * Dagger members injector that fills a BaseFragment's child-fragment injector and repository
 * manager from two providers. create only wraps the providers in a new injector. injectMembers
 * asks each provider for a value at call time and hands it to the static inject methods of the
 * module_base BaseFragment injector, child-fragment injector first.
 */
package com.tencent.qcloud.tuikit;

import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;

import com.telberix.module_base.base.BaseViewModel;
import com.telberix.module_base.d.ServiceHubImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T extends ViewDataBinding, V extends BaseViewModel>
        implements MembersInjector<BaseFragment<T, V>> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<ServiceHubImpl> mRepositoryManagerProvider;

    public BaseFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ServiceHubImpl> mRepositoryManagerProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mRepositoryManagerProvider = mRepositoryManagerProvider;
    }

    public static <T extends ViewDataBinding, V extends BaseViewModel> MembersInjector<BaseFragment<T, V>> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ServiceHubImpl> mRepositoryManagerProvider) {
        return new BaseFragment_MembersInjector<>(childFragmentInjectorProvider, mRepositoryManagerProvider);
    }

    @Override
    public void injectMembers(BaseFragment<T, V> instance) {
        // The providers are read on every injectMembers call, not at construction, so each
        // injection gets whatever the provider yields then; the values go through the module_base
        // injector's static setters instead of being assigned here.
        com.telberix.module_base.base.BaseFragment_MembersInjector.injectChildFragmentInjector(instance, this.childFragmentInjectorProvider.get());
        com.telberix.module_base.base.BaseFragment_MembersInjector.injectRepositoryManager(instance, this.mRepositoryManagerProvider.get());
    }
}
