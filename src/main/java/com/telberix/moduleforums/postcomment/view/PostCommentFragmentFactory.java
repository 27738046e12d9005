/*
 * Builds PostCommentFragment instances for the injection graph. get() constructs a new fragment
 * and immediately sets its base-fragment members (child-fragment injector and ServiceHubImpl)
 * through BaseFragment_MembersInjector. newPostCommentFragment instead returns a bare fragment
 * with nothing injected. The two providers are kept from construction and read on every get().
 */
package com.telberix.moduleforums.postcomment.view;

import android.support.v4.app.Fragment;

import com.telberix.module_base.base.BaseFragment_MembersInjector;
import com.telberix.module_base.d.ServiceHubImpl;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostCommentFragmentFactory implements Factory<PostCommentFragment> {
	private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
	private final Provider<ServiceHubImpl> mRepositoryManagerProvider;

	public PostCommentFragmentFactory(
			Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
			Provider<ServiceHubImpl> mRepositoryManagerProvider) {

		this.childFragmentInjectorProvider = childFragmentInjectorProvider;
		this.mRepositoryManagerProvider = mRepositoryManagerProvider;
	}

	@Override
	public PostCommentFragment get() {
		// Never caches: every call returns a separate, fully injected fragment.
		return newInjectedPostCommentFragment();
	}

	public static PostCommentFragmentFactory create(
			Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
			Provider<ServiceHubImpl> mRepositoryManagerProvider) {
		return new PostCommentFragmentFactory(childFragmentInjectorProvider, mRepositoryManagerProvider);
	}

	/**
	 * Skips injection entirely. A caller using this must set the child-fragment injector and
	 * repository manager itself before the fragment relies on them.
	 */
	public static PostCommentFragment newPostCommentFragment() {
		return new PostCommentFragment();
	}

	/**
	 * Sets the same two members, in the same order, as PostCommentFragmentMembersInjector, so
	 * fragments built here match ones injected after construction.
	 */
	public PostCommentFragment newInjectedPostCommentFragment() {
		PostCommentFragment instance = new PostCommentFragment();
		BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
		BaseFragment_MembersInjector.injectRepositoryManager(instance, mRepositoryManagerProvider.get());
		return instance;
	}
}
