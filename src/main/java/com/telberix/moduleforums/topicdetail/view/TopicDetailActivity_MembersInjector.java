/*
 * Injects the two fragment dispatchers that TopicDetailActivity inherits from its base activity.
 * Callers get an injector from create() or the constructor, passing providers for the
 * support-library and framework fragment dispatchers. injectMembers then takes one value from each
 * provider and hands it to the base activity's injector methods. The providers are stored rather
 * than their values, so every injection asks them again.
 */
package com.telberix.moduleforums.topicdetail.view;

import android.support.v4.app.Fragment;

import com.telberix.module_base.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class TopicDetailActivity_MembersInjector implements MembersInjector<TopicDetailActivity> {
    private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    public TopicDetailActivity_MembersInjector(
            javax.inject.Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    }

    public static MembersInjector<TopicDetailActivity> create(
            javax.inject.Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
        return new TopicDetailActivity_MembersInjector(fragmentInjectorProvider, frameworkFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(TopicDetailActivity instance) {
        injectTopicDetailActivity(instance);
    }

    /**
     * The support-library dispatcher is set before the framework one, and both go through
     * BaseActivity_MembersInjector. Nothing here writes a field declared on TopicDetailActivity
     * itself.
     */
    public void injectTopicDetailActivity(TopicDetailActivity instance) {
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    }
}
