/*
 * Gives a short declaration of the same activity subcomponent that StockHKActivityModule spells
 * out by hand. Dagger generates both the subcomponent and its map binding from the annotated
 * method. Fragment injectors declared this way become children of the activity's graph and can use
 * its AppScope bindings.
 */
package com.telberix.stock.di.binding;

import com.telberix.module_base.c.AppScope;
import com.telberix.moduleforums.di.CommentActivitySubModule;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;

import org.jetbrains.annotations.NotNull;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
abstract public class StockHKActivityComponent {
    /**
     * 为StockHKActivity生成注入器，并带上评论模块和各Fragment的子模块
     */
    @AppScope
    @NotNull
    @ContributesAndroidInjector(modules = {
            CommentActivitySubModule.class,
            StockHkContainerFragmentSubModule.class,
            StockUSContainerFragmentSubModule.class,
            StockDetailUpdateFragmentSubModule.class})
    abstract public StockHKActivity stockHKActivity();
}
