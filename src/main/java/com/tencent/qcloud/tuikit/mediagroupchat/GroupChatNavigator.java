package com.tencent.qcloud.tuikit.mediagroupchat;

import com.tencent.qcloud.tuikit.bean.LivingData;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(mv = {1, 1, 9}, bv = {1, 0, 2}, d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H&J\u0010\u0010\b\u001a\u00020\u00032\u0006\u0010\t\u001a\u00020\nH&\u00a8\u0006\u000b"}, d2 = {"Lcom/tencent/qcloud/tuikit/mediagroupchat/GroupChatNavigator;", "", "getLivingDataFailure", "", "code", "", "msg", "", "getLivingDataSuccess", "livingData", "Lcom/tencent/qcloud/tuikit/bean/LivingData;", "module-tuikit_release"}, k = 1)
public interface GroupChatNavigator {
    void getLivingDataFailure(int code, @NotNull String msg);

    void getLivingDataSuccess(@NotNull LivingData livingData);
}
