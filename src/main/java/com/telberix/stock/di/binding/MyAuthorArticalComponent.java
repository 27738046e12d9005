/*
 * Registers a MyAuthorArticalActivity injector through a generated AppScope subcomponent that
 * carries the bindings of CommentActivitySubModule.
 */
package com.telberix.stock.di.binding;

import com.telberix.moduleforums.di.CommentActivitySubModule;
import com.telberix.stock.module.wemedia.view.activity.MyAuthorArticalActivity;
import com.telberix.module_base.c.AppScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MyAuthorArticalComponent {
    /**
     * MyAuthorArticalModule maps the same key, so a parent may install only one of the two.
     */
    @AppScope
    @ContributesAndroidInjector(modules = CommentActivitySubModule.class)
    public abstract MyAuthorArticalActivity myAuthorArticalActivity();
}
