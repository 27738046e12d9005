/*
 * Declares by hand a ForumsNotiActivity subcomponent with AppScope and
 * ForumsNotiActivitySubModule. It adds that subcomponent's builder to the activity injector map
 * under the ForumsNotiActivity key.
 */
package com.telberix.stock.di.binding;

import android.app.Activity;

import com.telberix.moduleforums.forumsnoti.view.ForumsNotiActivity;
import com.telberix.moduleforums.di.ForumsNotiActivitySubModule;
import com.telberix.module_base.c.AppScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ForumsNotiActivityModule.ForumsNotiActivitySubcomponent.class)
public abstract class ForumsNotiActivityModule {
    private ForumsNotiActivityModule(){}
    @AppScope
    @Subcomponent(modules = ForumsNotiActivitySubModule.class)
    public interface ForumsNotiActivitySubcomponent extends AndroidInjector<ForumsNotiActivity> {

        /**
         * AndroidInjector.Builder provides create(activity), which seeds the activity so submodule
         * bindings can depend on it, and then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ForumsNotiActivity>{}

    }
    @Binds
    @IntoMap
    @ActivityKey(ForumsNotiActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindForumsNotiActivityInjectorFactory(ForumsNotiActivitySubcomponent.Builder builder);
}
