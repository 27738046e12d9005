/*
 * Registers PostCommentFragment with dagger.android by hand: a scoped subcomponent does the member
 * injection, and its Builder is bound as the factory for that fragment class.
 */
package com.telberix.moduleforums.di;

import android.support.v4.app.Fragment;

import com.telberix.module_base.c.FeatureScope;
import com.telberix.moduleforums.postcomment.view.PostCommentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {PostCommentFragmentModule.PostCommentFragmentSubcomponent.class})
public abstract class PostCommentFragmentModule {

    private PostCommentFragmentModule() {}

    // The method has no body; Dagger adds the Builder to the map keyed by
    // PostCommentFragment.class.
    @Binds
    @IntoMap
    @FragmentKey(PostCommentFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindPostCommentFragment(
            PostCommentFragmentSubcomponent.Builder builder);

    @FeatureScope
    @Subcomponent
    public interface PostCommentFragmentSubcomponent extends AndroidInjector<PostCommentFragment> {
        /**
         * The builder seeds the fragment instance before build, so the subcomponent can supply the
         * fragment itself.
         */
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<PostCommentFragment> { }
    }
}
