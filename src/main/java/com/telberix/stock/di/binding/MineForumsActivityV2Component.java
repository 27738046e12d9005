/*
 * Registers a MineForumsV2Activity injector whose generated AppScope subcomponent includes the
 * fragment injector modules for MsgFragment and MineForumsFragment.
 */
package com.telberix.stock.di.binding;

import com.telberix.moduleforums.mineforums.view.MineForumsV2Activity;
import com.telberix.module_base.c.AppScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MineForumsActivityV2Component {
    /**
     * Both submodules nest their fragment subcomponents under this activity subcomponent.
     */
    @AppScope
    @ContributesAndroidInjector(modules = {
            MsgFragmentSubModule.class,
            MineForumsFragmentSubModule.class
    })
    public abstract MineForumsV2Activity mineForumsActivity();
}
