/*
 * Callback behind PlatformManager.share, which passes the activity, texts, link and type
 * unchanged.
 */
package com.telberix.moudleplatform.listener;

import android.support.v4.app.FragmentActivity;

public interface ShareListener {
    void share(FragmentActivity activity, String coverUrl, String title, String desc, String url, int shareType);
}
