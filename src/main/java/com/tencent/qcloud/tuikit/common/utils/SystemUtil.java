/*
 * Finds the current process's name by matching this process's pid in the ActivityManager list of
 * running app processes. It returns null when there is no manager, the list is empty or no entry
 * matches.
 */
package com.tencent.qcloud.tuikit.common.utils;

import android.app.ActivityManager;
import android.content.Context;

public class SystemUtil {
    public static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses().size() != 0) {
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return null;
    }
}
