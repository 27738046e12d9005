package com.tencent.qcloud.tuikit.di;

import com.telberix.module_base.c.FeatureScope;
import com.tencent.qcloud.tuikit.mediagroupchat.view.GroupChatV2Fragment;
import com.tencent.qcloud.tuikit.mediagroupchat.viewmodule.GroupChatViewModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Module
@Metadata(mv = {1, 1, 9}, bv = {1, 0, 2}, k = 1, d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b'\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H'J\u0010\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0006H'\u00a8\u0006\b"}, d2 = {"Lcom/tencent/qcloud/tuikit/di/MediaGroupChatSubModule;", "", "()V", "addMediaGroupChatFragment", "Lcom/tencent/qcloud/tuikit/mediagroupchat/view/GroupChatV2Fragment;", "addMediaGroupChatVM", "Lcom/tencent/qcloud/tuikit/mediagroupchat/viewmodule/GroupChatViewModule;", "viewModel", "module-tuikit_release"})
public abstract class MediaGroupChatSubModule {

    @ContributesAndroidInjector
    @FeatureScope
    @NotNull
    public abstract GroupChatV2Fragment addMediaGroupChatFragment();

    @FeatureScope
    @NotNull
    public abstract GroupChatViewModule addMediaGroupChatVM(@NotNull GroupChatViewModule viewModel);
}
