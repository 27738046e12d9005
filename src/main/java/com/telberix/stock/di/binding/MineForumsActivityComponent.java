/*
 * Registers a MineForumsActivity injector through a generated AppScope subcomponent with the
 * bindings of MineForumsSubModule.
 */
package com.telberix.stock.di.binding;

import com.telberix.moduleforums.di.MineForumsSubModule;
import com.telberix.moduleforums.mineforums.view.MineForumsActivity;
import com.telberix.module_base.c.AppScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MineForumsActivityComponent {
    /**
     * MineForumsActivityModule binds this same key, and a parent that installs both fails to
     * compile.
     */
    @AppScope
    @ContributesAndroidInjector(modules = MineForumsSubModule.class)
    public abstract MineForumsActivity mineForumsActivity();
}
