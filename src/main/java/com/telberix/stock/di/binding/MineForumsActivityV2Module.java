/*
 * Declares by hand the MineForumsV2Activity subcomponent and maps its builder under that
 * activity's class. Its modules contribute fragment injectors, so MsgFragment and
 * MineForumsFragment subcomponents become children of each activity subcomponent.
 */
package com.telberix.stock.di.binding;

import android.app.Activity;

import com.telberix.moduleforums.mineforums.view.MineForumsV2Activity;
import com.telberix.module_base.c.AppScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MineForumsActivityV2Module.MineForumsActivityV2Subcomponent.class)
public abstract class MineForumsActivityV2Module {
    private MineForumsActivityV2Module(){}
    /**
     * The fragment subcomponents use FeatureScope because Dagger forbids a child subcomponent from
     * reusing an ancestor's scope.
     */
    @AppScope
    @Subcomponent(modules = {
            MsgFragmentSubModule.class,
            MineForumsFragmentSubModule.class
    })
    public interface MineForumsActivityV2Subcomponent extends AndroidInjector<MineForumsV2Activity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MineForumsV2Activity>{}

    }
    /**
     * Keep MineForumsActivityV2Component out of the same parent, because both add this key.
     */
    @Binds
    @IntoMap
    @ActivityKey(MineForumsV2Activity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindMineForumsActivityV2InjectorFactory(MineForumsActivityV2Subcomponent.Builder builder);
}
