/*
 * Contributes generated injectors for CommentFragment and UserForumsFragment, the fragments of the
 * user topic page, to the fragment injector map. Each gets a separate @FeatureScope subcomponent,
 * so scoped objects are not shared between the two fragments.
 */
package com.telberix.moduleforums.di;

import com.telberix.moduleforums.comment.view.CommentFragment;
import com.telberix.moduleforums.comment.viewmodel.CommentViewModel;
import com.telberix.moduleforums.userforums.view.UserForumsFragment;
import com.telberix.moduleforums.userforums.viewmodel.UserForumsViewModel;

import com.telberix.module_base.c.FeatureScope;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import org.jetbrains.annotations.NotNull;

/**
 *
 * description: 用户的话题页的子 map
 *
 */
@Module
public abstract class UserForumsActivitySubModule {
    /**
     * Uses the CommentFragment.class map key, which must not be bound twice in one component.
     */
    @FeatureScope
    @ContributesAndroidInjector
    @NotNull
    public abstract CommentFragment addCommentFragment();


    /**
     * Keyed by UserForumsFragment.class.
     */
    @FeatureScope
    @ContributesAndroidInjector
    @NotNull
    public abstract UserForumsFragment addUserForumsFragment();


    @FeatureScope
    @NotNull
    public abstract UserForumsViewModel addUserForumsViewModel(@NotNull UserForumsViewModel viewModel);

    @FeatureScope
    @NotNull
    public abstract CommentViewModel addCommentVM(@NotNull CommentViewModel viewModel);
}
