// Stand-in for the First Capital video-witness SDK's plugin (com.android.fcsc.dycyhtmlopenaccount.video,
// not served): holds the callback the video page reports to.
package com.android.fcsc.dycyhtmlopenaccount.video;

public class ThinkiveVideoPlugin {
    private static final ThinkiveVideoPlugin INSTANCE = new ThinkiveVideoPlugin();
    private IVideoCallback mCallback;

    public static ThinkiveVideoPlugin getInstance() {
        return INSTANCE;
    }

    public void setVideoCallback(IVideoCallback callback) {
        mCallback = callback;
    }

    public IVideoCallback getVideoCallback() {
        return mCallback;
    }
}
