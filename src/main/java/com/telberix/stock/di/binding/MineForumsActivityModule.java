/*
 * Hand-written MineForumsActivity subcomponent, scoped AppScope and supplied by
 * MineForumsSubModule. Its builder is bound into the activity injector map for dispatching
 * injection.
 */
package com.telberix.stock.di.binding;

import android.app.Activity;

import com.telberix.moduleforums.di.MineForumsSubModule;
import com.telberix.moduleforums.mineforums.view.MineForumsActivity;
import com.telberix.module_base.c.AppScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MineForumsActivityModule.MineForumsActivitySubcomponent.class)
public abstract class MineForumsActivityModule {
    private MineForumsActivityModule(){}
    /**
     * Each injection builds a new subcomponent, so scoped bindings here exist once per injected
     * activity.
     */
    @AppScope
    @Subcomponent(modules = MineForumsSubModule.class)
    public interface MineForumsActivitySubcomponent extends AndroidInjector<MineForumsActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MineForumsActivity>{}

    }
    /**
     * The map key is the exact class, and the lookup uses the activity's runtime class.
     */
    @Binds
    @IntoMap
    @ActivityKey(MineForumsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindMineForumsActivityInjectorFactory(MineForumsActivitySubcomponent.Builder builder);
}
