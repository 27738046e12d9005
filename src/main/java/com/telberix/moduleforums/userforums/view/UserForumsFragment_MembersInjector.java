/*
 * Injects UserForumsFragment with the two members of its base fragment plus its own
 * commentFragment. Providers passed to create() are held and queried once each per injectMembers
 * call, in a fixed order: child fragment dispatcher, ServiceHubImpl, then CommentFragment. The
 * first two go through BaseFragment_MembersInjector, and the last is written straight into the
 * field by setCommentFragment.
 */
package com.telberix.moduleforums.userforums.view;

import android.support.v4.app.Fragment;

import com.telberix.module_base.base.BaseFragment_MembersInjector;
import com.telberix.module_base.d.ServiceHubImpl;
import com.telberix.moduleforums.comment.view.CommentFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class UserForumsFragment_MembersInjector implements MembersInjector<UserForumsFragment> {
    private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<ServiceHubImpl> mRepositoryManagerProvider;
    /**
     * Yields the CommentFragment stored on the target. Whether each injection gets a new fragment
     * or a shared one depends on how this provider is bound.
     */
    private final Provider<CommentFragment> commentFragmentProvider;

    public UserForumsFragment_MembersInjector(javax.inject.Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ServiceHubImpl> mRepositoryManagerProvider, Provider<CommentFragment> commentFragmentProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mRepositoryManagerProvider = mRepositoryManagerProvider;
        this.commentFragmentProvider = commentFragmentProvider;
    }

    public static MembersInjector<UserForumsFragment> create(javax.inject.Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ServiceHubImpl> mRepositoryManagerProvider, Provider<CommentFragment> commentFragmentProvider) {
        return new UserForumsFragment_MembersInjector(childFragmentInjectorProvider, mRepositoryManagerProvider, commentFragmentProvider);
    }

    @Override
    public void injectMembers(UserForumsFragment instance) {
        injectUserForumsFragment(instance);
    }

    public void injectUserForumsFragment(UserForumsFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        BaseFragment_MembersInjector.injectRepositoryManager(instance, mRepositoryManagerProvider.get());
        setCommentFragment(instance, commentFragmentProvider.get());
    }

    /**
     * Writes the field directly, so commentFragment must stay non-private and visible from this
     * package. A null argument is stored as is.
     */
    public static void setCommentFragment(UserForumsFragment instance, CommentFragment commentFragment) {
        instance.commentFragment = commentFragment;
    }
}
