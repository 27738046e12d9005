/*
 * Wires UserForumsFragment into dagger.android by hand: the nested scoped subcomponent injects it,
 * and its Builder is bound as that fragment's injector factory.
 */
package com.telberix.moduleforums.di;

import android.support.v4.app.Fragment;

import com.telberix.module_base.c.FeatureScope;
import com.telberix.moduleforums.userforums.view.UserForumsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {UserForumsFragmentModule.UserForumsFragmentSubcomponent.class})
public abstract class UserForumsFragmentModule {

    private UserForumsFragmentModule() {}

    // Keyed by UserForumsFragment.class; a @ContributesAndroidInjector method in this package
    // produces the same key, so the two cannot meet in one component.
    @Binds
    @IntoMap
    @FragmentKey(UserForumsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindUserForumsFragment(
            UserForumsFragmentSubcomponent.Builder builder);

    @FeatureScope
    @Subcomponent
    public interface UserForumsFragmentSubcomponent extends AndroidInjector<UserForumsFragment> {
        /**
         * Seeds the fragment, then builds a fresh subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends
                AndroidInjector.Builder<UserForumsFragment> { }
    }
}
