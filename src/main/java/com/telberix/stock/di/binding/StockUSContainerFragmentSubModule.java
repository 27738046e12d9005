/*
 * Generates the FeatureScope StockUSContainerFragment subcomponent and its fragment-map entry
 * inside whatever component installs this module.
 */
package com.telberix.stock.di.binding;

import com.telberix.module_base.c.FeatureScope;
import com.teltarex.security.module.trade.view.tread.basic.StockUSContainerFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * This conflicts with StockUSContainerFragmentModule, which maps the same key.
 */
@Module
public abstract class StockUSContainerFragmentSubModule {
    //meaningless Module,just a container of subcomponent
    @FeatureScope
    @ContributesAndroidInjector
    public abstract StockUSContainerFragment addStockUSContainerFragment();
}
