package com.tencent.qcloud.tuikit.media.group.view.widget;

import com.tencent.qcloud.tuikit.common.data.MediaGroupBean;

/**
 * Called when a group row is clicked, with that row's bean.
 */
public interface GroupClickListener {
    void onGroupClick(MediaGroupBean mediaGroupBean);
}
