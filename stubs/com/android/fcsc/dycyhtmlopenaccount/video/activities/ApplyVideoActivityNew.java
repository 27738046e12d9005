// Stand-in for the First Capital video-witness SDK's video page (com.android.fcsc.dycyhtmlopenaccount.video,
// not served): plain, no video call can be made, so it reports an error to the plugin's callback and closes.
package com.android.fcsc.dycyhtmlopenaccount.video.activities;

import android.app.Activity;
import android.os.Bundle;

import com.android.fcsc.dycyhtmlopenaccount.video.IVideoCallback;
import com.android.fcsc.dycyhtmlopenaccount.video.ThinkiveVideoPlugin;

public class ApplyVideoActivityNew extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IVideoCallback callback = ThinkiveVideoPlugin.getInstance().getVideoCallback();
        if (callback != null) {
            callback.onError("video witness unavailable");
        }
        finish();
    }
}
