/*
 * Registers a MainV2Activity injector through a generated AppScope subcomponent that carries the
 * bindings of CommentActivitySubModule.
 */
package com.telberix.stock.di.binding;

import com.telberix.moduleforums.di.CommentActivitySubModule;
import com.telberix.stock.module.main.MainV2Activity;
import com.telberix.module_base.c.AppScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MainActivityComponent {
    /**
     * MainActivityModule declares the same key, so install only one of the two in a parent.
     */
    @AppScope
    @ContributesAndroidInjector(modules = CommentActivitySubModule.class)
    public abstract MainV2Activity mainActivity();
}
