/*
 * Another hand-written CommentFragment injector registration: its subcomponent injects the
 * fragment, and its Builder goes into the fragment injector map under CommentFragment.class.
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

@Module(subcomponents = {MineCommentFragmentModule.MineCommentFragmentSubcomponent.class})
public abstract class MineCommentFragmentModule {

    private MineCommentFragmentModule() {}

    // Other CommentFragment modules in this package bind the same key, so pick one per component
    // or Dagger rejects the duplicate map key.
    @Binds
    @IntoMap
    @FragmentKey(CommentFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindCommentFragment(
            MineCommentFragmentSubcomponent.Builder builder);

    @FeatureScope
    @Subcomponent
    public interface MineCommentFragmentSubcomponent extends AndroidInjector<CommentFragment> {
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<CommentFragment> { }
    }
}
