/*
 * Builds the MainV2Activity injector by hand: a subcomponent with AppScope and
 * CommentActivitySubModule, whose builder is mapped under the MainV2Activity class for dispatching
 * injection to look up.
 */
package com.telberix.stock.di.binding;

import android.app.Activity;

import com.telberix.stock.module.main.MainV2Activity;
import com.telberix.moduleforums.di.CommentActivitySubModule;
import com.telberix.module_base.c.AppScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule.MainActivitySubcomponent.class)
public abstract class MainActivityModule {
    private MainActivityModule(){}
    @AppScope
    @Subcomponent(modules = CommentActivitySubModule.class)
    public interface MainActivitySubcomponent extends AndroidInjector<MainV2Activity> {

        /**
         * The inherited create(activity) seeds the MainV2Activity instance before it builds the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainV2Activity>{}

    }
    /**
     * Lookup uses the activity's exact runtime class, so a subclass of MainV2Activity would not
     * match this entry.
     */
    @Binds
    @IntoMap
    @ActivityKey(MainV2Activity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindMainActivityInjectorFactory(MainActivitySubcomponent.Builder builder);
}
