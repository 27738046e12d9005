/*
 * Contributes generated injectors for the two fragments of the topic detail page, CommentFragment
 * and TopicDetailFragment, to the fragment injector map of the component installing this module.
 * Each fragment gets its own subcomponent.
 */
package com.telberix.moduleforums.di;

import com.telberix.moduleforums.comment.view.CommentFragment;
import com.telberix.moduleforums.comment.viewmodel.CommentViewModel;
import com.telberix.moduleforums.topicdetail.view.TopicDetailFragment;
import com.telberix.moduleforums.topicdetail.viewmodel.TopicDetailViewModel;

import com.telberix.module_base.c.FeatureScope;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import org.jetbrains.annotations.NotNull;

/**
 *
 * description: 话题详情页的子 map
 *
 */
@Module
public abstract class TopicDetailSubModule {
    @FeatureScope
    @ContributesAndroidInjector
    @NotNull
    public abstract CommentFragment addCommentFragment();


    @FeatureScope
    @ContributesAndroidInjector
    @NotNull
    public abstract TopicDetailFragment addTopicDetailFragment();


    @FeatureScope
    @NotNull
    public abstract TopicDetailViewModel addTopicDetailViewModel(@NotNull TopicDetailViewModel viewModel);

    @FeatureScope
    @NotNull
    public abstract CommentViewModel addCommentVM(@NotNull CommentViewModel viewModel);
}
