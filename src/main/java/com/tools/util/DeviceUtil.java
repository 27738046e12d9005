package com.tools.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Device and app facts the brokers' trading pages and the info screen ask for. Identifiers the
 * platform withholds (IMEI, IMSI, SIM serial and phone number without the phone permission, the
 * real MAC address) come back as "".
 */
@SuppressLint({"HardwareIds", "MissingPermission"})
public class DeviceUtil {

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static String getIMEI(Context context) {
        try {
            TelephonyManager manager = telephony(context);
            String id = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? manager.getImei() : manager.getDeviceId();
            return id == null ? "" : id;
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The IMEI where the platform gives it, else the Android id. */
    public static String getDeviceId(Context context) {
        String imei = getIMEI(context);
        if (!imei.isEmpty()) {
            return imei;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    public static String getImsi(Context context) {
        try {
            String id = telephony(context).getSubscriberId();
            return id == null ? "" : id;
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String getSimSerial(Context context) {
        try {
            String id = telephony(context).getSimSerialNumber();
            return id == null ? "" : id;
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String getPhoneNumber(Context context) {
        try {
            String number = telephony(context).getLine1Number();
            return number == null ? "" : number;
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Hardware address of the Wi-Fi interface, "" where the platform hides it. */
    public static String getMac() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(networkInterface.getName())) {
                    continue;
                }
                byte[] address = networkInterface.getHardwareAddress();
                if (address == null) {
                    return "";
                }
                StringBuilder builder = new StringBuilder();
                for (byte b : address) {
                    if (builder.length() > 0) {
                        builder.append(':');
                    }
                    builder.append(String.format("%02X", b));
                }
                return builder.toString();
            }
        } catch (Exception e) {
            // No interfaces to read.
        }
        return "";
    }

    public static String getMacAddress(Context context) {
        return getMac();
    }

    /** The first IPv4 address of an interface that is up and not loopback, "" without one. */
    public static String getLocalIpv4Address() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // No interfaces to read.
        }
        return "";
    }

    public static String getLocalIpAddress() {
        return getLocalIpv4Address();
    }

    public static String getNetworkIpInfo() {
        return getLocalIpv4Address();
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getLanguage2() {
        return Locale.getDefault().getLanguage();
    }

    public static String getAvailableLocales() {
        StringBuilder builder = new StringBuilder();
        for (Locale locale : Locale.getAvailableLocales()) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(locale);
        }
        return builder.toString();
    }

    /** Manufacturer, model, Android version and API level. */
    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }

    /** The build fingerprint of the system. */
    public static String getBuildInfo(Context context) {
        return Build.FINGERPRINT;
    }

    /** The processor name from /proc/cpuinfo, else the hardware name. */
    public static String getCpuModel() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("Hardware") || line.startsWith("model name") || line.startsWith("Processor")) {
                    int colon = line.indexOf(':');
                    if (colon >= 0) {
                        return line.substring(colon + 1).trim();
                    }
                }
            }
        } catch (Exception e) {
            // Not readable here.
        }
        return Build.HARDWARE;
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }

    public static String getAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** Name of this app's process with the id, null when it isn't running. */
    public static String getProcessName(int pid) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"))) {
            String name = reader.readLine();
            return name == null ? null : name.trim().replace("\u0000", "");
        } catch (Exception e) {
            return null;
        }
    }

    /** Name of the process the context runs in. */
    public static String getProcessName(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= 28) return android.app.Application.getProcessName();
        return getProcessName(android.os.Process.myPid());
    }

    /** True when an activity of the class is at the top or the bottom of one of the app's tasks. */
    public static boolean isContextActivityOnTop(Context context, Class<? extends Activity> activityClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(Integer.MAX_VALUE);
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (isClass(task.topActivity, activityClass) || isClass(task.baseActivity, activityClass)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isActivityOnTop(Activity activity, Class<? extends Activity> activityClass) {
        return isContextActivityOnTop(activity, activityClass);
    }

    private static boolean isClass(ComponentName component, Class<?> activityClass) {
        return component != null && component.getClassName().equals(activityClass.getName());
    }
}
