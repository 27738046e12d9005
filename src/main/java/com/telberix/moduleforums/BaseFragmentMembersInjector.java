/*
 * Injects a BaseFragment of any binding type T and view model type V with a child-fragment
 * injector and a ServiceHubImpl, each taken from its own provider when injectMembers runs. The
 * type parameters only carry the fragment's type through. The field writes themselves are
 * delegated to static methods of BaseFragment_MembersInjector.
 */
package com.telberix.moduleforums;

import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;

import com.telberix.module_base.base.BaseFragment_MembersInjector;
import com.telberix.module_base.base.BaseViewModel;
import com.telberix.module_base.d.ServiceHubImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseFragmentMembersInjector<T extends ViewDataBinding, V extends BaseViewModel>
    implements MembersInjector<BaseFragment<T, V>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ServiceHubImpl> mRepositoryManagerProvider;

  public BaseFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ServiceHubImpl> mRepositoryManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
  }

  /**
   * The type parameters are inferred at the call site, so one factory serves every binding and
   * view-model pair. The providers are stored here, not invoked.
   */
  public static <T extends ViewDataBinding, V extends BaseViewModel> MembersInjector<BaseFragment<T, V>> 
  create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ServiceHubImpl> mRepositoryManagerProvider) {
    return new BaseFragmentMembersInjector<T, V>(
        childFragmentInjectorProvider, mRepositoryManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T, V> instance){
    BaseFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // The ServiceHubImpl provider's value goes to the setter named for a repository manager. Both
    // injections run in this order on every call.
    BaseFragment_MembersInjector.injectRepositoryManager(instance, mRepositoryManagerProvider.get());
  }
}
