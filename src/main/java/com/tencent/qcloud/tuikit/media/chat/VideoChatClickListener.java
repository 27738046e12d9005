/*
 * Callback that receives the group detail the user tapped in the list.
 */
package com.tencent.qcloud.tuikit.media.chat;

import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;

public interface VideoChatClickListener {
    void onGroupClick(TIMGroupDetailInfo groupInfo);
}
