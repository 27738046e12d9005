// Stand-in for Aliyun's UTDevice under its older package (com.ut.device, not served): the same device
// id as com.ta.utdid2.device.UTDevice.
package com.ut.device;

import android.content.Context;

public final class UTDevice {
    private UTDevice() {
    }

    public static String getUtdid(Context context) {
        return com.ta.utdid2.device.UTDevice.getUtdid(context);
    }
}
