/*
 * Injects an already-constructed PostCommentFragment's inherited members. The child-fragment
 * injector provider and the ServiceHubImpl provider are kept at construction, and each
 * injectMembers call passes one value from each to BaseFragment_MembersInjector. It does not
 * create fragments; PostCommentFragmentFactory handles creation and applies the same injection
 * itself.
 */
package com.telberix.moduleforums.postcomment.view;

import android.support.v4.app.Fragment;

import com.telberix.module_base.base.BaseFragment_MembersInjector;
import com.telberix.module_base.d.ServiceHubImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PostCommentFragmentMembersInjector
		implements MembersInjector<PostCommentFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
	childFragmentInjectorProvider;
  private final Provider<ServiceHubImpl> mRepositoryManagerProvider;

  public PostCommentFragmentMembersInjector(
	  Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
	  Provider<ServiceHubImpl> mRepositoryManagerProvider) {

    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mRepositoryManagerProvider = mRepositoryManagerProvider;
  }

  @Override
  public void injectMembers(PostCommentFragment instance) {
    injectPostCommentFragment(instance);
  }

  public static MembersInjector<PostCommentFragment> create(
	  Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
	  Provider<ServiceHubImpl> mRepositoryManagerProvider) {
    return new PostCommentFragmentMembersInjector(childFragmentInjectorProvider, mRepositoryManagerProvider);
  }

  /**
   * The child injector is assigned before the repository manager. Calling this twice on one
   * fragment overwrites both fields with whatever the providers return the second time.
   */
  public void injectPostCommentFragment(PostCommentFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectRepositoryManager(instance, mRepositoryManagerProvider.get());
  }
}
