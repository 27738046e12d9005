/*
 * Injects a NotiSetingFragment's base-fragment members: its child-fragment injector and its
 * ServiceHubImpl. Both come from providers kept at construction and are set through
 * BaseFragment_MembersInjector on every injectMembers call. No subclass-specific field is touched.
 */
package com.telberix.moduleforums.notiseting.view;

import android.support.v4.app.Fragment;

import com.telberix.module_base.base.BaseFragment_MembersInjector;
import com.telberix.module_base.d.ServiceHubImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotiSetingFragmentMembersInjector implements MembersInjector<NotiSetingFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<ServiceHubImpl> mRepositoryManagerProvider;

  public NotiSetingFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ServiceHubImpl> mRepositoryManagerProvider) {

    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
  }

  @Override
  public void injectMembers(NotiSetingFragment instance) {
    injectNotiSetingFragment(instance);
  }

  public static MembersInjector<NotiSetingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ServiceHubImpl> mRepositoryManagerProvider) {
    return new NotiSetingFragmentMembersInjector(
        childFragmentInjectorProvider, mRepositoryManagerProvider);
  }

  /**
   * Each injection calls get() on both providers. Instance sharing of ServiceHubImpl is decided by
   * its binding. The child-fragment injector is assigned first.
   */
  public void injectNotiSetingFragment(NotiSetingFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectRepositoryManager(instance, mRepositoryManagerProvider.get());
  }
}
