/*
 * Registers a ForumsNotiActivity injector through a generated subcomponent that has AppScope and
 * the bindings of ForumsNotiActivitySubModule.
 */
package com.telberix.stock.di.binding;

import com.telberix.moduleforums.di.ForumsNotiActivitySubModule;
import com.telberix.moduleforums.forumsnoti.view.ForumsNotiActivity;
import com.telberix.module_base.c.AppScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ForumsNotiActivityComponent {
    /**
     * ForumsNotiActivityModule binds the same key, so a parent component may install only one of
     * the two.
     */
    @AppScope
    @ContributesAndroidInjector(modules = ForumsNotiActivitySubModule.class)
    public abstract ForumsNotiActivity forumsNotificationActivity();
}
