/*
 * Contributes a generated @FeatureScope injector subcomponent for ForumsNotiFragment to the
 * fragment injector map of whichever component installs this forum notification module.
 */
package com.telberix.moduleforums.di;

import com.telberix.moduleforums.forumsnoti.view.ForumsNotiFragment;
import com.telberix.moduleforums.forumsnoti.viewmodel.ForumsNotificationViewModel;

import com.telberix.module_base.c.FeatureScope;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import org.jetbrains.annotations.NotNull;

/**
 *
 * description: 论坛通知页的子 map
 *
 */
@Module
public abstract class ForumsNotiActivitySubModule {
    /**
     * Dagger reads only the return type of this abstract, parameterless method to decide which
     * fragment class gets the generated injector.
     */
    @FeatureScope
    @ContributesAndroidInjector
    @NotNull
    public abstract ForumsNotiFragment addForumsNotificationFragment();


    @FeatureScope
    @NotNull
    public abstract ForumsNotificationViewModel addForumsNotificationViewModel(@NotNull ForumsNotificationViewModel viewModel);
}
