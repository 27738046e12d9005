/*
 * Hand-written FeatureScope subcomponent for MsgFragment. Its builder is bound as the fragment
 * injector factory under the MsgFragment class.
 */
package com.telberix.stock.di.binding;

import android.support.v4.app.Fragment;

import com.telberix.module_base.c.FeatureScope;
import com.telberix.moduleforums.comment.view.MsgFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MsgFragmentModule.MsgFragmentSubcomponent.class)
public abstract class MsgFragmentModule {
    private MsgFragmentModule(){}
    @FeatureScope
    @Subcomponent
    public interface MsgFragmentSubcomponent extends AndroidInjector<MsgFragment> {

        /**
         * create(fragment) seeds the MsgFragment and then builds, and the subcomponent lists no
         * modules of its own.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MsgFragment>{}

    }
    /**
     * Lookup uses the fragment's exact runtime class.
     */
    @Binds
    @IntoMap
    @FragmentKey(MsgFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindMsgFragmentInjectorFactory(MsgFragmentSubcomponent.Builder builder);
}
