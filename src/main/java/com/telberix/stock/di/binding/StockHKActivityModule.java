/*
 * Declares by hand the Dagger subcomponent that injects StockHKActivity and binds its builder into
 * the activity-keyed map of injector factories. The subcomponent's modules bring in the comment
 * bindings and the submodules that contribute injectors for the HK container, US container and
 * detail-update fragments. Those fragments are therefore injected as children of the activity's
 * AppScope graph.
 */
package com.telberix.stock.di.binding;

import android.app.Activity;

import com.telberix.module_base.c.AppScope;
import com.telberix.moduleforums.di.CommentActivitySubModule;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StockHKActivityModule.StockHKActivitySubcomponent.class)
public abstract class StockHKActivityModule {

    /**
     * Never instantiated; Dagger only reads the abstract binding and the nested subcomponent.
     */
    private StockHKActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(StockHKActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindStockHKActivity(StockHKActivitySubcomponent.Builder builder);

    @AppScope
    @Subcomponent(modules = {
            CommentActivitySubModule.class,
            StockHkContainerFragmentSubModule.class,
            StockUSContainerFragmentSubModule.class,
            StockDetailUpdateFragmentSubModule.class})
    //子装配模块
    public interface StockHKActivitySubcomponent extends AndroidInjector<StockHKActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StockHKActivity> {
        }
    }


}
