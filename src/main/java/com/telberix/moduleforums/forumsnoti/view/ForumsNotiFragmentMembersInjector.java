/*
 * Injects a ForumsNotiFragment's inherited members. The child-fragment injector provider and the
 * ServiceHubImpl provider are kept at construction and read on each injectMembers call. Both
 * values go to BaseFragment_MembersInjector, so the fragment gets no fields of its own from this
 * class.
 */
package com.telberix.moduleforums.forumsnoti.view;

import android.support.v4.app.Fragment;

import com.telberix.module_base.base.BaseFragment_MembersInjector;
import com.telberix.module_base.d.ServiceHubImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ForumsNotiFragmentMembersInjector implements MembersInjector<ForumsNotiFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<ServiceHubImpl> mRepositoryManagerProvider;

  public ForumsNotiFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ServiceHubImpl> mRepositoryManagerProvider) {

    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
  }

  @Override
  public void injectMembers(ForumsNotiFragment instance) {
    injectForumsNotiFragment(instance);
  }

  public static MembersInjector<ForumsNotiFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ServiceHubImpl> mRepositoryManagerProvider) {
    return new ForumsNotiFragmentMembersInjector(
        childFragmentInjectorProvider, mRepositoryManagerProvider);
  }

  /**
   * Each call asks both providers again. Whether two fragments share one ServiceHubImpl therefore
   * depends on how that provider is bound, not on this class. The child injector is set first,
   * then the repository manager.
   */
  public void injectForumsNotiFragment(ForumsNotiFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectRepositoryManager(instance, mRepositoryManagerProvider.get());
  }
}
