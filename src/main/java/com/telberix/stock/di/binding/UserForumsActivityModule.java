/*
 * Declares by hand a UserForumsActivity subcomponent, scoped AppScope with
 * UserForumsActivitySubModule. It binds the subcomponent's builder into the activity injector map
 * under the UserForumsActivity class.
 */
package com.telberix.stock.di.binding;

import android.app.Activity;

import com.telberix.moduleforums.di.UserForumsActivitySubModule;
import com.telberix.moduleforums.userforums.view.UserForumsActivity;
import com.telberix.module_base.c.AppScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserForumsActivityModule.UserForumsActivitySubcomponent.class)
public abstract class UserForumsActivityModule {
    /**
     * Blocks instantiation, since Dagger uses only the abstract declarations.
     */
    private UserForumsActivityModule(){}
    @AppScope
    @Subcomponent(modules = UserForumsActivitySubModule.class)
    public interface UserForumsActivitySubcomponent extends AndroidInjector<UserForumsActivity> {

        /**
         * create(activity) seeds the instance, so submodule bindings can depend on it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserForumsActivity>{}

    }
    /**
     * Lookup uses the activity's exact runtime class.
     */
    @Binds
    @IntoMap
    @ActivityKey(UserForumsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindUserForumsActivityInjectorFactory(UserForumsActivitySubcomponent.Builder builder);
}
