/*
 * Builds by hand what @ContributesAndroidInjector would generate for CommentFragment: a scoped
 * injector subcomponent, plus a map entry through which the fragment injector finds that
 * subcomponent by class.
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

@Module(subcomponents = {CommentFragmentModule.CommentFragmentSubcomponent.class})
public abstract class CommentFragmentModule {

    private CommentFragmentModule() {}

    // Keyed by CommentFragment.class, so another module binding that key in the same component is
    // a duplicate-key error at compile time.
    @Binds
    @IntoMap
    @FragmentKey(CommentFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindCommentFragment(
            CommentFragmentSubcomponent.CommentFragmentSubcomponentBuilder builder);

    @FeatureScope
    @Subcomponent
    public interface CommentFragmentSubcomponent extends AndroidInjector<CommentFragment> {
        /**
         * create(fragment) seeds the fragment into the graph and then builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class CommentFragmentSubcomponentBuilder extends
                AndroidInjector.Builder<CommentFragment> { }
    }
}
