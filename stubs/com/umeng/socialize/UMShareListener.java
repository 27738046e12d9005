// Stand-in for Umeng share's UMShareListener (com.umeng.socialize, not served): the outcome of a share;
// onStart came with later SDK versions, so listeners written for the older ones may leave it out.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    default void onStart(SHARE_MEDIA platform) {
    }

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
