/*
 * Builds GroupChatV2Fragment objects for Dagger and fills in the two dependencies handled by
 * BaseFragment_MembersInjector. The factory holds one Provider for the child-fragment injector and
 * one for ServiceHubImpl. Each get() constructs a fragment, then takes a value from each provider
 * and injects it. create() is only a static constructor for the factory.
 */
package com.tencent.qcloud.tuikit.mediagroupchat.view;

import android.support.v4.app.Fragment;

import com.telberix.module_base.base.BaseFragment_MembersInjector;
import com.telberix.module_base.d.ServiceHubImpl;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupChatV2Fragment_Factory implements Factory<GroupChatV2Fragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ServiceHubImpl> mRepositoryManagerProvider;

  public GroupChatV2Fragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ServiceHubImpl> mRepositoryManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
  }

  @Override
  public GroupChatV2Fragment get() {
    GroupChatV2Fragment instance = new GroupChatV2Fragment();
    // Injection runs right after construction, so get() only ever returns a fragment that already
    // has both values.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectRepositoryManager(instance, mRepositoryManagerProvider.get());
    return instance;
  }

  public static GroupChatV2Fragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ServiceHubImpl> mRepositoryManagerProvider) {
    return new GroupChatV2Fragment_Factory(childFragmentInjectorProvider, mRepositoryManagerProvider);
  }

  /**
   * Returns a bare fragment with nothing injected, so callers must inject it separately.
   */
  public static GroupChatV2Fragment newGroupChatV2Fragment() {
    return new GroupChatV2Fragment();
  }
}
