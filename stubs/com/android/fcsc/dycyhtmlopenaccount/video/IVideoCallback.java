// Stand-in for the First Capital video-witness SDK's result callback (com.android.fcsc.dycyhtmlopenaccount.video, not served).
package com.android.fcsc.dycyhtmlopenaccount.video;

public interface IVideoCallback {
    void onVideoFinish(String result, String resultmsg);

    void onError(String message);
}
