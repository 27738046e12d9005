// Stand-in for Umeng share's UMShareConfig (com.umeng.socialize, not served): sign-in settings.
package com.umeng.socialize;

public class UMShareConfig {
    private boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }

    boolean needAuthOnGetUserInfo() {
        return needAuthOnGetUserInfo;
    }
}
