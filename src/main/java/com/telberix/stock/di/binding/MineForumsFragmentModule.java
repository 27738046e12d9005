/*
 * Declares by hand a FeatureScope subcomponent for the support-library MineForumsFragment. It
 * binds that subcomponent's builder into the fragment injector map under the fragment's class.
 */
package com.telberix.stock.di.binding;

import android.support.v4.app.Fragment;

import com.telberix.module_base.c.FeatureScope;
import com.telberix.moduleforums.mineforums.view.MineForumsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MineForumsFragmentModule.MineForumsFragmentSubcomponent.class)
public abstract class MineForumsFragmentModule {
    private MineForumsFragmentModule(){}
    /**
     * No modules are listed, so the subcomponent offers only bindings inherited from its parent
     * plus the seeded fragment.
     */
    @FeatureScope
    @Subcomponent
    public interface MineForumsFragmentSubcomponent extends AndroidInjector<MineForumsFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MineForumsFragment>{}

    }
    /**
     * FragmentKey from dagger.android.support keys android.support.v4 fragments, not platform
     * fragments.
     */
    @Binds
    @IntoMap
    @FragmentKey(MineForumsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindMineForumsFragmentInjectorFactory(MineForumsFragmentSubcomponent.Builder builder);
}
