// Stand-in for Umeng share's SHARE_MEDIA (com.umeng.socialize, not served): the platforms the app
// shares to and signs in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    QQ("com.tencent.mobileqq"),
    SINA("com.sina.weibo");

    private final String packageName;

    SHARE_MEDIA(String packageName) {
        this.packageName = packageName;
    }

    /** The platform's name, for logs and comparisons. */
    public String getName() {
        return name().toLowerCase();
    }

    /** The package of the platform's app. */
    public String getPackageName() {
        return packageName;
    }
}
