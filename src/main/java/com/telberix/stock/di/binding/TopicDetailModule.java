/*
 * Declares by hand a TopicDetailActivity subcomponent, scoped AppScope and built from
 * TopicDetailSubModule. It adds that subcomponent's builder to the activity injector map so
 * dispatching injection can create one per activity.
 */
package com.telberix.stock.di.binding;

import android.app.Activity;

import com.telberix.moduleforums.topicdetail.view.TopicDetailActivity;
import com.telberix.module_base.c.AppScope;
import com.telberix.moduleforums.di.TopicDetailSubModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = TopicDetailModule.TopicDetailSubcomponent.class)
public abstract class TopicDetailModule {
    private TopicDetailModule(){}
    /**
     * Each injection builds a new instance, so AppScope bindings here last for one activity only.
     */
    @AppScope
    @Subcomponent(modules = TopicDetailSubModule.class)
    public interface TopicDetailSubcomponent extends AndroidInjector<TopicDetailActivity> {

        /**
         * create(activity) seeds the instance, so TopicDetailSubModule bindings may depend
         * on TopicDetailActivity.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TopicDetailActivity>{}

    }
    /**
     * The Builder also serves as the factory, and lookup matches the activity's exact runtime
     * class.
     */
    @Binds
    @IntoMap
    @ActivityKey(TopicDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindTopicDetailActivityInjectorFactory(TopicDetailSubcomponent.Builder builder);
}
