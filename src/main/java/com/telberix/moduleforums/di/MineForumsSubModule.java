/*
 * Contributes a generated CommentFragment injector to the fragment injector map of the component
 * that installs this personal topic page module.
 */
package com.telberix.moduleforums.di;

import com.telberix.moduleforums.comment.view.CommentFragment;
import com.telberix.moduleforums.comment.viewmodel.CommentViewModel;

import com.telberix.module_base.c.FeatureScope;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import org.jetbrains.annotations.NotNull;

/**
 *
 * description: 个人的话题页页的子 map
 *
 */
@Module
public abstract class MineForumsSubModule {
    @FeatureScope
    @ContributesAndroidInjector
    @NotNull
    public abstract CommentFragment addCommentFragment();


    @FeatureScope
    @NotNull
    public abstract CommentViewModel addCommentVM(@NotNull CommentViewModel viewModel);
}
