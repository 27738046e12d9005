/*
 * Supplies a device identifier and caches several device attributes in public static fields that
 * other code reads. getUuid prefers a stored uuid and otherwise falls back to the UTDID.
 * collectDeviceInfo fills the static fields from DeviceUtil.
 */
package com.tools.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.telberix.module_base.AppBridge;
import com.telberix.stock.MyApplication;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.PublicPreferences;
import com.ta.utdid2.device.UTDevice;

public class DeviceInfoUtil {

    public static String androidId = "";
    public static String macAddress = "";
    public static String imei = "";
    public static String serialNumber = "";
    public static String deviceModel = "";
    public static String wifiMacAddress = "";
    public static String ipAddress = "";
    public static String deviceId = "";

    /**
     * 返回保存的 uuid，没有时使用 UTDID
     *
     * @return uuid，出错时为空字符串
     */
    public static String getUuid() {
        try {

            // A non-empty stored value is returned at once. The fallback below runs only when the
            // stored value is null or empty.
            String uuid = AppPrefs.getOpenUuid();
            if (!TextUtils.isEmpty(uuid)) {
                return uuid;
            }
            // 移除本地保存的 uuid
            PublicPreferences.getInstance().removeKey("open_uuid");

            // The UTDID is also handed to AppBridge. Any exception on this path is printed and
            // leads to the empty string at the end.
            uuid = UTDevice.getUtdid(MyApplication.getContext());
            AppBridge.Companion.setUuid(uuid);

            return uuid;
        } catch (NullPointerException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return "";

    }


    public static void collectDeviceInfo(Context context) {

        // androidId is read again on every call. Concatenating onto "" turns a null result into
        // the text "null".
        DeviceInfoUtil.androidId = "" + Settings.Secure.getString(MyApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // Each remaining field is fetched only while it is null or empty. Once set, a value stays
        // in its static field. A lookup that returned empty is tried again on the next call.
        if (TextUtils.isEmpty(DeviceInfoUtil.macAddress)) {
            DeviceInfoUtil.macAddress = DeviceUtil.getMac();
        }
        if (TextUtils.isEmpty(DeviceInfoUtil.wifiMacAddress)) {
            DeviceInfoUtil.wifiMacAddress = DeviceUtil.getSimSerial(context);
        }
        if (TextUtils.isEmpty(DeviceInfoUtil.imei)) {
            DeviceInfoUtil.imei = DeviceUtil.getIMEI(context);
        }
        if (TextUtils.isEmpty(DeviceInfoUtil.serialNumber)) {
            DeviceInfoUtil.serialNumber = DeviceUtil.getModel();
        }
        if (TextUtils.isEmpty(DeviceInfoUtil.deviceModel)) {
            DeviceInfoUtil.deviceModel = DeviceUtil.getOsVersion();
        }
        if (TextUtils.isEmpty(DeviceInfoUtil.ipAddress)) {
            DeviceInfoUtil.ipAddress = DeviceUtil.getImsi(context);
        }
        if (TextUtils.isEmpty(DeviceInfoUtil.deviceId)) {
            DeviceInfoUtil.deviceId = DeviceUtil.getDeviceId(context);
        }
    }
}
