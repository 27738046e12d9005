/*
 * Declares by hand the MyAuthorArticalActivity subcomponent, scoped AppScope with
 * CommentActivitySubModule. It maps the subcomponent's builder under that activity class for
 * dispatching injection.
 */
package com.telberix.stock.di.binding;

import android.app.Activity;

import com.telberix.moduleforums.di.CommentActivitySubModule;
import com.telberix.stock.module.wemedia.view.activity.MyAuthorArticalActivity;
import com.telberix.module_base.c.AppScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyAuthorArticalModule.MyAuthorArticalSubcomponent.class)
public abstract class MyAuthorArticalModule {
    private MyAuthorArticalModule(){}
    /**
     * Each injection builds a fresh subcomponent, so AppScope bindings here are shared only within
     * one activity instance.
     */
    @AppScope
    @Subcomponent(modules = CommentActivitySubModule.class)
    public interface MyAuthorArticalSubcomponent extends AndroidInjector<MyAuthorArticalActivity> {

        /**
         * Its create(activity) seeds the instance before building.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyAuthorArticalActivity>{}

    }
    /**
     * The key must name the same class that the subcomponent injects.
     */
    @Binds
    @IntoMap
    @ActivityKey(MyAuthorArticalActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindMyAuthorArticalActivityInjectorFactory(MyAuthorArticalSubcomponent.Builder builder);
}
