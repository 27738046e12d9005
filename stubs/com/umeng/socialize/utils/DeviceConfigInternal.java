// Stand-in for Umeng share's DeviceConfigInternal (com.umeng.socialize, not served): the application
// context, set once UMShareAPI.get is called.
package com.umeng.socialize.utils;

import android.content.Context;

public final class DeviceConfigInternal {
    public static Context context;

    private DeviceConfigInternal() {
    }
}
