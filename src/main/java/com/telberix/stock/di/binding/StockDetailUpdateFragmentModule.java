/*
 * Wires StockDetailUpdateFragment into Dagger's Android injection for support-library fragments.
 * The declared subcomponent has FeatureScope and no modules of its own, and it injects the
 * fragment. Its builder is bound into the fragment-keyed map of injector factories, so the
 * injector can be found by the fragment's class.
 */
package com.telberix.stock.di.binding;

import android.support.v4.app.Fragment;

import com.telberix.module_base.c.FeatureScope;
import com.telberix.stock.module.quotation.view.fragment.StockDetailUpdateFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StockDetailUpdateFragmentModule.StockDetailUpdateFragmentSubcomponent.class)
public abstract class StockDetailUpdateFragmentModule {
    /**
     * Abstract with a private constructor: only the annotations are used.
     */
    private StockDetailUpdateFragmentModule() {
    }

    @Binds
    @IntoMap
    @FragmentKey(StockDetailUpdateFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindStockDetailUpdateFragment(StockDetailUpdateFragmentModule.StockDetailUpdateFragmentSubcomponent.Builder builder);

    @FeatureScope
    @Subcomponent
    public interface StockDetailUpdateFragmentSubcomponent extends AndroidInjector<StockDetailUpdateFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StockDetailUpdateFragment> {
        }
    }
}
