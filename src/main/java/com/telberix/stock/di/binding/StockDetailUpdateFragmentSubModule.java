/*
 * Asks Dagger to generate a FeatureScope subcomponent and injector for StockDetailUpdateFragment,
 * installed wherever this module is included, such as the StockHKActivity subcomponent.
 */
package com.telberix.stock.di.binding;

import com.telberix.module_base.c.FeatureScope;
import com.telberix.stock.module.quotation.view.fragment.StockDetailUpdateFragment;

import org.jetbrains.annotations.NotNull;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
abstract public class StockDetailUpdateFragmentSubModule {
    @FeatureScope
    @NotNull
    @ContributesAndroidInjector()
    abstract public StockDetailUpdateFragment addStockDetailUpdateFragment();
}
