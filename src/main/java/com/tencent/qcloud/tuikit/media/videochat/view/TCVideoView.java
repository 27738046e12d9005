/*
 * Adds no behavior to TXCloudVideoView; both constructors go straight to the superclass, and
 * layouts inflate it through the two-argument one.
 */
package com.tencent.qcloud.tuikit.media.videochat.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 悬浮窗里的直播画面 (布局里用的 TXCloudVideoView)
 */
public class TCVideoView extends TXCloudVideoView {

    public TCVideoView(Context context) {
        super(context);
    }

    public TCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
