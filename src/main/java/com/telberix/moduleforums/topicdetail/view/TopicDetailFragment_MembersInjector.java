/*
 * Fills the members that TopicDetailFragment inherits from its base fragment: a dispatcher for
 * child support fragments and a ServiceHubImpl. The providers given to create() or the constructor
 * are kept. Each injectMembers call reads one value from each provider and passes it to
 * BaseFragment_MembersInjector, child dispatcher first. Nothing declared on TopicDetailFragment
 * itself is set here.
 */
package com.telberix.moduleforums.topicdetail.view;

import android.support.v4.app.Fragment;

import com.telberix.module_base.base.BaseFragment_MembersInjector;
import com.telberix.module_base.d.ServiceHubImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class TopicDetailFragment_MembersInjector implements MembersInjector<TopicDetailFragment> {
    private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    /**
     * The name follows the repository-manager member it feeds, but it supplies a ServiceHubImpl.
     * injectRepositoryManager receives whatever this provider returns at injection time.
     */
    private final Provider<ServiceHubImpl> mRepositoryManagerProvider;

    public TopicDetailFragment_MembersInjector(javax.inject.Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ServiceHubImpl> mRepositoryManagerProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mRepositoryManagerProvider = mRepositoryManagerProvider;
    }

    public static MembersInjector<TopicDetailFragment> create(javax.inject.Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ServiceHubImpl> mRepositoryManagerProvider) {
        return new TopicDetailFragment_MembersInjector(childFragmentInjectorProvider, mRepositoryManagerProvider);
    }

    @Override
    public void injectMembers(TopicDetailFragment instance) {
        injectTopicDetailFragment(instance);
    }

    public void injectTopicDetailFragment(TopicDetailFragment instance) {
        BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        BaseFragment_MembersInjector.injectRepositoryManager(instance, mRepositoryManagerProvider.get());
    }
}
