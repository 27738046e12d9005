package com.telberix.stock.di.binding;

import com.telberix.moduleforums.di.TopicDetailSubModule;
import com.telberix.moduleforums.topicdetail.view.TopicDetailActivity;
import com.telberix.module_base.c.AppScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class TopicDetailComponent {
    /**
     * The generated subcomponent gets AppScope and TopicDetailSubModule. TopicDetailModule
     * binds the same ActivityKey, so never install both in one parent.
     */
    @AppScope
    @ContributesAndroidInjector(modules = TopicDetailSubModule.class)
    public abstract TopicDetailActivity topicDetailActivity();
}
