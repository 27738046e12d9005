/*
 * Registers an injector for GroupChatV2Fragment with Dagger's Android support. The map binding
 * keys the subcomponent's builder by the fragment class, so that class's injection looks up this
 * factory. The subcomponent carries FeatureScope, so objects scoped that way live as long as each
 * injected fragment's subcomponent.
 */
package com.tencent.qcloud.tuikit.di;

import android.support.v4.app.Fragment;

import com.telberix.module_base.c.FeatureScope;
import com.tencent.qcloud.tuikit.mediagroupchat.view.GroupChatV2Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MediaGroupChatSubModule_AddMediaGroupChatFragment.GroupChatV2FragmentSubcomponent.class)
public abstract class MediaGroupChatSubModule_AddMediaGroupChatFragment {

    /**
     * Private because the module only declares abstract bindings and is never instantiated.
     */
    private MediaGroupChatSubModule_AddMediaGroupChatFragment() {
    }

    @IntoMap
    @Binds
    @FragmentKey(GroupChatV2Fragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GroupChatV2FragmentSubcomponent.Builder builder);

    @FeatureScope
    @Subcomponent
    public interface GroupChatV2FragmentSubcomponent extends AndroidInjector<GroupChatV2Fragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GroupChatV2Fragment> {
        }
    }
}
