/*
 * Contributes a generated injector for PostCommentFragment, the new-topic page's fragment, to the
 * fragment injector map of the component installing this module.
 */
package com.telberix.moduleforums.di;

import com.telberix.moduleforums.postcomment.view.PostCommentFragment;
import com.telberix.moduleforums.postcomment.viewmodel.PostCommentViewModel;

import com.telberix.module_base.c.FeatureScope;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import org.jetbrains.annotations.NotNull;

/**
 *
 * description: 新建话题页的子 map
 *
 */
@Module
public abstract class PostCommentActivitySubModule {
    @FeatureScope
    @ContributesAndroidInjector
    @NotNull
    public abstract PostCommentFragment addPostCommentFragment();


    @FeatureScope
    @NotNull
    public abstract PostCommentViewModel addPostCommentVM(@NotNull PostCommentViewModel viewModel);
}
