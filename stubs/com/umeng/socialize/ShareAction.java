// Stand-in for Umeng share's ShareAction (com.umeng.socialize, not served): sharing to the platforms
// is not rebuilt. share() reports an error when the platform's app is not installed, otherwise the
// share starts and is reported cancelled, as nothing was sent.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private String text;
    private String title;
    private String targetUrl;
    private Object media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public void share() {
        if (listener == null || platform == null) {
            return;
        }
        listener.onStart(platform);
        if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            listener.onError(platform, new IllegalStateException(platform + " is not installed"));
        } else {
            listener.onCancel(platform);
        }
    }
}
