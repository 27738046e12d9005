/*
 * Registers another CommentFragment injector: the nested subcomponent injects the fragment, and
 * its Builder is bound into the fragment injector map under CommentFragment.class.
 */
package com.telberix.moduleforums.di;

import android.support.v4.app.Fragment;

import com.telberix.module_base.c.FeatureScope;
import com.telberix.moduleforums.comment.view.CommentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {TopicCommentFragmentModule.TopicCommentFragmentSubcomponent.class})
public abstract class TopicCommentFragmentModule {

    private TopicCommentFragmentModule() {}

    // Several modules in this package bind this same key, so a component may install only one of
    // them; two would be a duplicate map key.
    @Binds
    @IntoMap
    @FragmentKey(CommentFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindCommentFragment(
            TopicCommentFragmentSubcomponent.Builder builder);

    @FeatureScope
    @Subcomponent
    public interface TopicCommentFragmentSubcomponent extends AndroidInjector<CommentFragment> {
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<CommentFragment> { }
    }
}
