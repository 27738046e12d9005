/*
 * Generates the FeatureScope MsgFragment subcomponent and its fragment-map entry inside whichever
 * component installs it, as MineForumsActivityV2Component does.
 */
package com.telberix.stock.di.binding;

import com.telberix.module_base.c.FeatureScope;
import com.telberix.moduleforums.comment.view.MsgFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MsgFragmentSubModule {
    //meaningless Module,just a container of subcomponent
    @FeatureScope
    @ContributesAndroidInjector
    public abstract MsgFragment addMsgFragment();
}
