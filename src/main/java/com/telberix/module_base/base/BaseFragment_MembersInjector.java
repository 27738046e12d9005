/*
 * Dagger members injector for BaseFragment. It keeps Providers for the child fragment injector and
 * for a ServiceHubImpl. On each injection it calls get() once on each and assigns the results to
 * childFragmentInjector and then mRepositoryManager. T and V only carry the fragment's binding and
 * view model types through the signatures; no code here uses them otherwise.
 */
package com.telberix.module_base.base;

import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;

import com.telberix.module_base.d.ServiceHubImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T extends ViewDataBinding, V extends BaseViewModel> implements MembersInjector {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<ServiceHubImpl> mRepositoryManagerProvider;

    @Override
    public void injectMembers(Object instance) {
        // The raw cast throws ClassCastException for any instance that is not a BaseFragment.
        this.injectFields((BaseFragment) instance);
    }

    public BaseFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<ServiceHubImpl> mRepositoryManagerProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mRepositoryManagerProvider = mRepositoryManagerProvider;
    }

    /**
     * Static, so callers fix T and V at the call site; nothing is taken from the providers until
     * injectFields runs.
     */
    public static <T extends ViewDataBinding, V extends BaseViewModel> MembersInjector<BaseFragment<T, V>> create(
            Provider<DispatchingAndroidInjector<Fragment>> childProvider, Provider<ServiceHubImpl> repositoryProvider) {
        return new BaseFragment_MembersInjector<T, V>(childProvider, repositoryProvider);
    }

    public void injectFields(BaseFragment<T, V> fragment) {
        injectChildFragmentInjector(fragment, childFragmentInjectorProvider.get());
        injectRepositoryManager(fragment, mRepositoryManagerProvider.get());
    }

    public static <T extends ViewDataBinding, V extends BaseViewModel> void injectChildFragmentInjector(BaseFragment<T, V> fragment,
            DispatchingAndroidInjector<Fragment> childFragmentInjector) {
        fragment.childFragmentInjector = childFragmentInjector;
    }

    public static <T extends ViewDataBinding, V extends BaseViewModel> void injectRepositoryManager(BaseFragment<T, V> fragment,
            ServiceHubImpl repositoryManager) {
        fragment.mRepositoryManager = repositoryManager;
    }
}
