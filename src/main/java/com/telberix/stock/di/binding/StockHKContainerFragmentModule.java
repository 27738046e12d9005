/*
 * Hand-written Dagger wiring for StockHKContainerFragment. A FeatureScope subcomponent with no
 * extra modules injects the fragment, and its builder is bound under the fragment's class in the
 * support-fragment injector map. StockHkContainerFragmentSubModule produces equivalent wiring
 * through ContributesAndroidInjector.
 */
package com.telberix.stock.di.binding;

import android.support.v4.app.Fragment;

import com.telberix.module_base.c.FeatureScope;
import com.teltarex.security.module.trade.view.tread.basic.StockHKContainerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StockHKContainerFragmentModule.StockHKContainerFragmentSubcomponent.class)
public abstract class StockHKContainerFragmentModule {
    /**
     * Only the annotations matter; the abstract class is never built.
     */
    private StockHKContainerFragmentModule() {
    }

    @Binds
    @IntoMap
    @FragmentKey(StockHKContainerFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindStockHKContainerFragment(StockHKContainerFragmentSubcomponent.Builder builder);

    @FeatureScope
    @Subcomponent
    public interface StockHKContainerFragmentSubcomponent extends AndroidInjector<StockHKContainerFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StockHKContainerFragment> {
        }
    }
}
