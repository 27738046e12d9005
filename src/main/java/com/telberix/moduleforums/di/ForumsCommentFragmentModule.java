/*
 * Registers an injector for CommentFragment: the nested subcomponent performs the injection, and
 * its Builder is bound into the fragment injector map under the fragment's class.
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

@Module(subcomponents = {ForumsCommentFragmentModule.ForumsCommentFragmentSubcomponent.class})
public abstract class ForumsCommentFragmentModule {

    private ForumsCommentFragmentModule() {}

    // Shares the CommentFragment.class key with other modules in this package, so only one of them
    // may be installed in any one component.
    @Binds
    @IntoMap
    @FragmentKey(CommentFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindCommentFragment(
            ForumsCommentFragmentSubcomponent.Builder builder);

    @FeatureScope
    @Subcomponent
    public interface ForumsCommentFragmentSubcomponent extends AndroidInjector<CommentFragment> {
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<CommentFragment> { }
    }
}
