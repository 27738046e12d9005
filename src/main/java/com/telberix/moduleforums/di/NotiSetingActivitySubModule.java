/*
 * Contributes a generated injector for NotiSetingFragment to the fragment injector map of the
 * component that installs this notification settings module.
 */
package com.telberix.moduleforums.di;

import com.telberix.moduleforums.notiseting.view.NotiSetingFragment;
import com.telberix.moduleforums.notiseting.viewmodel.NotiSetingViewModel;

import com.telberix.module_base.c.FeatureScope;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import org.jetbrains.annotations.NotNull;

/**
 *
 * description: 通知设置页的子 map
 *
 */
@Module
public abstract class NotiSetingActivitySubModule {
    @FeatureScope
    @ContributesAndroidInjector
    @NotNull
    public abstract NotiSetingFragment addNotiSetingFragment();


    @FeatureScope
    @NotNull
    public abstract NotiSetingViewModel addNotiSetingViewModel(@NotNull NotiSetingViewModel viewModel);
}
