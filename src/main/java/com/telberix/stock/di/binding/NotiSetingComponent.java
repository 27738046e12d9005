/*
 * Registers a NotiSetingActivity injector through a generated AppScope subcomponent with the
 * bindings of NotiSetingActivitySubModule.
 */
package com.telberix.stock.di.binding;

import com.telberix.moduleforums.di.NotiSetingActivitySubModule;
import com.telberix.moduleforums.notiseting.view.NotiSetingActivity;
import com.telberix.module_base.c.AppScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class NotiSetingComponent {
    /**
     * NotiSetingModule binds this same key, and installing both in one parent fails.
     */
    @AppScope
    @ContributesAndroidInjector(modules = NotiSetingActivitySubModule.class)
    public abstract NotiSetingActivity notiSetingActivity();
}
