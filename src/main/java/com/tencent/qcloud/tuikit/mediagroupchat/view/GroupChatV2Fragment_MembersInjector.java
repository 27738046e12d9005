/*
 * Injects dependencies into a GroupChatV2Fragment that was constructed somewhere else. Each
 * injectMembers call takes a value from each of the two Providers and passes both to
 * BaseFragment_MembersInjector, which sets the child-fragment injector and the repository manager.
 * create() only wraps the constructor, and the injector keeps no other state.
 */
package com.tencent.qcloud.tuikit.mediagroupchat.view;

import android.support.v4.app.Fragment;

import com.telberix.module_base.base.BaseFragment_MembersInjector;
import com.telberix.module_base.d.ServiceHubImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GroupChatV2Fragment_MembersInjector implements MembersInjector<GroupChatV2Fragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ServiceHubImpl> mRepositoryManagerProvider;

  public GroupChatV2Fragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ServiceHubImpl> mRepositoryManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
  }

  public static MembersInjector<GroupChatV2Fragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ServiceHubImpl> mRepositoryManagerProvider) {
    return new GroupChatV2Fragment_MembersInjector(childFragmentInjectorProvider, mRepositoryManagerProvider);
  }

  @Override
  public void injectMembers(GroupChatV2Fragment instance) {
    // Provider.get() runs on every call, so whether a fragment gets a shared or a new
    // ServiceHubImpl depends on that provider's scope.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectRepositoryManager(instance, mRepositoryManagerProvider.get());
  }
}
