/*
 * Lets Dagger generate the FeatureScope injector for StockHKContainerFragment, making the fragment
 * injectable in any subcomponent that includes this module, as the StockHKActivity one does.
 */
package com.telberix.stock.di.binding;

import com.telberix.module_base.c.FeatureScope;
import com.teltarex.security.module.trade.view.tread.basic.StockHKContainerFragment;

import org.jetbrains.annotations.NotNull;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
abstract public class StockHkContainerFragmentSubModule {
    @FeatureScope
    @NotNull
    @ContributesAndroidInjector()
    abstract public StockHKContainerFragment addStockHkContainerFragment();
}
