/*
 * Hand-written dagger.android wiring for NotiSetingFragment: the nested subcomponent injects the
 * fragment, and its Builder serves as the factory looked up by fragment class.
 */
package com.telberix.moduleforums.di;

import android.support.v4.app.Fragment;

import com.telberix.module_base.c.FeatureScope;
import com.telberix.moduleforums.notiseting.view.NotiSetingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {NotiSetingFragmentModule.NotiSetingFragmentSubcomponent.class})
public abstract class NotiSetingFragmentModule {

    private NotiSetingFragmentModule() {}

    // Adds the Builder to the fragment injector map under NotiSetingFragment.class, a key the
    // @ContributesAndroidInjector method in this package also produces, so the two cannot meet in
    // one component.
    @Binds
    @IntoMap
    @FragmentKey(NotiSetingFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindNotiSetingFragment(
            NotiSetingFragmentSubcomponent.Builder builder);

    @FeatureScope
    @Subcomponent
    public interface NotiSetingFragmentSubcomponent extends AndroidInjector<NotiSetingFragment> {
        /**
         * Seeds the fragment instance, then builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<NotiSetingFragment> { }
    }
}
