/*
 * Declares by hand a NotiSetingActivity subcomponent, scoped AppScope and using
 * NotiSetingActivitySubModule. It binds the subcomponent's builder into the activity injector map
 * under the NotiSetingActivity class.
 */
package com.telberix.stock.di.binding;

import android.app.Activity;

import com.telberix.moduleforums.di.NotiSetingActivitySubModule;
import com.telberix.moduleforums.notiseting.view.NotiSetingActivity;
import com.telberix.module_base.c.AppScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NotiSetingModule.NotiSetingSubcomponent.class)
public abstract class NotiSetingModule {
    private NotiSetingModule(){}
    @AppScope
    @Subcomponent(modules = NotiSetingActivitySubModule.class)
    public interface NotiSetingSubcomponent extends AndroidInjector<NotiSetingActivity> {

        /**
         * The inherited create(activity) seeds the activity so that submodule bindings may depend
         * on it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NotiSetingActivity>{}

    }
    /**
     * The entry is found by the activity's exact runtime class.
     */
    @Binds
    @IntoMap
    @ActivityKey(NotiSetingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindNotiSetingInjectorFactory(NotiSetingSubcomponent.Builder builder);
}
