/*
 * Hand-written dagger.android registration for TopicDetailFragment: a scoped subcomponent injects
 * it, and its Builder is the factory found by fragment class.
 */
package com.telberix.moduleforums.di;

import android.support.v4.app.Fragment;

import com.telberix.module_base.c.FeatureScope;
import com.telberix.moduleforums.topicdetail.view.TopicDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {TopicDetailFragmentModule.TopicDetailFragmentSubcomponent.class})
public abstract class TopicDetailFragmentModule {

    private TopicDetailFragmentModule() {}

    // Lookup uses the fragment instance's exact class, so a subclass of TopicDetailFragment would
    // need its own entry rather than reuse this one.
    @Binds
    @IntoMap
    @FragmentKey(TopicDetailFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindTopicDetailFragment(
            TopicDetailFragmentSubcomponent.Builder builder);

    @FeatureScope
    @Subcomponent
    public interface TopicDetailFragmentSubcomponent extends AndroidInjector<TopicDetailFragment> {
        /**
         * Receives the fragment through seedInstance, then builds a new subcomponent for each
         * injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<TopicDetailFragment> { }
    }
}
