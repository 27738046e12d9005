/*
 * Generates the FeatureScope MineForumsFragment subcomponent and its fragment-map entry in
 * whichever component installs this module.
 */
package com.telberix.stock.di.binding;

import com.telberix.module_base.c.FeatureScope;
import com.telberix.moduleforums.mineforums.view.MineForumsFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * MineForumsFragmentModule declares the same key.
 */
@Module
public abstract class MineForumsFragmentSubModule {
    //meaningless Module,just a container of subcomponent
    @FeatureScope
    @ContributesAndroidInjector
    public abstract MineForumsFragment addMineForumsFragment();
}
