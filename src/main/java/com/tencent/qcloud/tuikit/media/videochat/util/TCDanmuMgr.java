package com.tencent.qcloud.tuikit.media.videochat.util;

import android.content.Context;

/**
 * 弹幕管理: 把直播间的消息以 "名字: 内容" 放到弹幕层; 暂停时不加新弹幕.
 */
public class TCDanmuMgr {

    private MyDanmakuView mDanmakuView;
    private boolean mPaused;

    public TCDanmuMgr(Context context) {
    }

    public void setDanmakuView(MyDanmakuView danmakuView) {
        mDanmakuView = danmakuView;
    }

    /**
     * The head picture is not drawn; the line shows the name and the text.
     */
    public void addDanmu(String headPic, String name, String text) {
        if (mDanmakuView == null || mPaused) {
            return;
        }
        mDanmakuView.addDanmu(name + ": " + text);
    }

    public void pause() {
        mPaused = true;
    }

    public void resume() {
        mPaused = false;
    }

    public void destroy() {
        if (mDanmakuView != null) {
            mDanmakuView.clear();
        }
        mDanmakuView = null;
    }
}
