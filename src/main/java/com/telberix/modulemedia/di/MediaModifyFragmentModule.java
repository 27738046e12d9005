/*
 * Dagger module that registers an AndroidInjector factory for MediaModifyChatGroupFragment in the
 * fragment injector map. The factory is the Builder of a feature-scoped subcomponent that performs
 * the injection.
 */
package com.telberix.modulemedia.di;

import android.support.v4.app.Fragment;

import com.telberix.modulemedia.mediamodify.view.MediaModifyChatGroupFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import com.telberix.module_base.c.FeatureScope;

@Module(subcomponents = MediaModifyFragmentModule.MediaModifyFragmentSubcomponent.class)
public abstract  class MediaModifyFragmentModule {
    /**
     * The fragment class is the map key used to find this subcomponent's builder when that
     * fragment is injected.
     */
    @IntoMap
    @Binds
    @FragmentKey(MediaModifyChatGroupFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindMediaModifyFragment(MediaModifyFragmentSubcomponent.Builder builder);

    private MediaModifyFragmentModule() {
    }

    //生成Fragment的SubComponent
    @Subcomponent
    @FeatureScope
    public interface MediaModifyFragmentSubcomponent extends AndroidInjector<MediaModifyChatGroupFragment> {
        /**
         * Dagger generates the implementation; binding it above exposes it as the injector
         * factory.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MediaModifyChatGroupFragment> {
        }
    }
}
