package com.tencent.qcloud.tuikit.media.group.view.widget;

import android.view.View;

/**
 * Receives clicks on the empty-state view.
 */
public interface GroupEmptyClickListener {
    void onClickListener(View view);
}
