/*
 * Declares by hand a FeatureScope subcomponent for StockUSContainerFragment. It binds that
 * subcomponent's builder into the support-fragment injector map under the fragment's class.
 */
package com.telberix.stock.di.binding;

import android.support.v4.app.Fragment;

import com.telberix.module_base.c.FeatureScope;
import com.teltarex.security.module.trade.view.tread.basic.StockUSContainerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StockUSContainerFragmentModule.StockUSContainerFragmentSubcomponent.class)
public abstract class StockUSContainerFragmentModule {
    private StockUSContainerFragmentModule(){}
    /**
     * No modules are listed, so only parent bindings and the seeded fragment are available.
     */
    @FeatureScope
    @Subcomponent
    public interface StockUSContainerFragmentSubcomponent extends AndroidInjector<StockUSContainerFragment> {

        /**
         * create(fragment) seeds the fragment and then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StockUSContainerFragment>{}

    }
    /**
     * StockUSContainerFragmentSubModule generates the same key, so installing both in one
     * component fails.
     */
    @Binds
    @IntoMap
    @FragmentKey(StockUSContainerFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindStockUSContainerFragmentInjectorFactory(StockUSContainerFragmentSubcomponent.Builder builder);
}
