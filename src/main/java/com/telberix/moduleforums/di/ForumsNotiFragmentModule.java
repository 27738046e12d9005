/*
 * Wires ForumsNotiFragment into dagger.android by hand: a scoped subcomponent does the injection,
 * and its Builder is bound as the injector factory for that fragment class.
 */
package com.telberix.moduleforums.di;

import android.support.v4.app.Fragment;

import com.telberix.module_base.c.FeatureScope;
import com.telberix.moduleforums.forumsnoti.view.ForumsNotiFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {ForumsNotiFragmentModule.ForumsNotiFragmentSubcomponent.class})
public abstract class ForumsNotiFragmentModule {

    private ForumsNotiFragmentModule() {}

    // Needs no body because the Builder already implements AndroidInjector.Factory, and @IntoMap
    // with @FragmentKey files it under ForumsNotiFragment.class.
    @Binds
    @IntoMap
    @FragmentKey(ForumsNotiFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindForumsNotiFragment(
            ForumsNotiFragmentSubcomponent.Builder builder);

    @FeatureScope
    @Subcomponent
    public interface ForumsNotiFragmentSubcomponent extends AndroidInjector<ForumsNotiFragment> {
        /**
         * Dagger implements this builder, which receives the fragment through seedInstance before
         * build.
         */
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<ForumsNotiFragment> { }
    }
}
