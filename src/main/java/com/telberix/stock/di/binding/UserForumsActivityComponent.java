/*
 * Registers a UserForumsActivity injector through a generated AppScope subcomponent that carries
 * the bindings of UserForumsActivitySubModule.
 */
package com.telberix.stock.di.binding;

import com.telberix.moduleforums.di.UserForumsActivitySubModule;
import com.telberix.moduleforums.userforums.view.UserForumsActivity;
import com.telberix.module_base.c.AppScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class UserForumsActivityComponent {
    /**
     * UserForumsActivityModule binds the same key, so a parent component may install only one of
     * them.
     */
    @AppScope
    @ContributesAndroidInjector(modules = UserForumsActivitySubModule.class)
    public abstract UserForumsActivity userForumsActivity();
}
