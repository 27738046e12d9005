/*
 * Dagger members injector for StockDetailUpdateFragment. When handed a fragment, it takes one
 * value from each of its two providers and writes both into the fragment. The child-fragment
 * dispatching injector goes in first, through the base fragment helper, and the comment fragment
 * field follows.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.support.v4.app.Fragment;

import com.telberix.moduleforums.comment.view.CommentFragment;
import com.telberix.stock.module.base.view.fragment.BaseFragmentInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StockDetailUpdateFragmentMembersInjector implements MembersInjector {
	private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
	private final Provider<CommentFragment> commentFragmentProvider;

	@Override
	public void injectMembers(Object instance) {
		// The raw interface accepts any object, and anything other than a
		// StockDetailUpdateFragment fails this cast with ClassCastException.
		injectFragment((StockDetailUpdateFragment) instance);
	}

	public StockDetailUpdateFragmentMembersInjector(
			Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
			Provider<CommentFragment> commentFragmentProvider) {
		this.childFragmentInjectorProvider = childFragmentInjectorProvider;
		this.commentFragmentProvider = commentFragmentProvider;
	}

	public static MembersInjector<StockDetailUpdateFragment> create(
			Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
			Provider<CommentFragment> commentFragmentProvider) {
		return new StockDetailUpdateFragmentMembersInjector(childFragmentInjectorProvider, commentFragmentProvider);
	}

	/**
	 * Each call asks the providers anew, so whether fragments share one CommentFragment depends on
	 * how that provider is scoped.
	 */
	public void injectFragment(StockDetailUpdateFragment instance) {
		BaseFragmentInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
		injectCommentFragment(instance, commentFragmentProvider.get());
	}

	/**
	 * Being public and static, this can be used without an injector instance. It assigns the
	 * package-visible field exactly as given, null included.
	 */
	public static void injectCommentFragment(StockDetailUpdateFragment instance, CommentFragment commentFragment) {
		instance.commentFragment = commentFragment;
	}
}
