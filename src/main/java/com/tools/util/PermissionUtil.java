/*
 * Checks and requests the storage, audio and camera runtime permissions for an Activity. Each
 * method returns true only when the permission is already granted. Otherwise it starts an
 * asynchronous system request and returns false at once, so the user's answer must be handled in
 * that Activity's onRequestPermissionsResult. A null or non-Activity context gets false and no
 * request is made.
 */
package com.tools.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

public class PermissionUtil {

    //请求权限时使用的请求码
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    //需要请求的权限列表
    private static String[] storagePermissions = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };
    private static String[] audioPermissions = {
            Manifest.permission.RECORD_AUDIO
    };
    private static String[] cameraPermissions = {
            Manifest.permission.CAMERA
    };

    public static boolean requestStoragePermission(Context context) {
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            //如果没有写存储的权限，就去申请写存储的权限
            //在Android6.0中，读取外部存储属于危险权限，需要动态获取该权限。
            int permission = ActivityCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
            // Only the write permission is checked, but both read and write are requested when it
            // is missing.
            if (permission != PackageManager.PERMISSION_GRANTED) {
                //第二个参数为请求的权限，可以是权限列表
                //第三个参数为请求码，对于权限组的请求，可以直接对整个组进行请求，
                // 也可以在这个组别中再细分被拒绝权限，对每个权限进行申请，
                ActivityCompat.requestPermissions(activity, storagePermissions, REQUEST_EXTERNAL_STORAGE);

            } else {
                return true;
            }
        }
        // Reached both when no Activity was given and right after a request was started, so false
        // does not mean denied.
        return false;
    }

    public static boolean requestAudioPermission(Context context) {
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            //如果没有录音的权限，就去申请录音的权限
            int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO);
            // A false return is not final; call again after the result callback to confirm the
            // grant.
            if (permission != PackageManager.PERMISSION_GRANTED) {
                //第二个参数为请求的权限，可以是权限列表
                //第三个参数为请求码，对于权限组的请求，可以直接对整个组进行请求，
                // 也可以在这个组别中再细分被拒绝权限，对每个权限进行申请，
                ActivityCompat.requestPermissions(activity, audioPermissions, REQUEST_EXTERNAL_STORAGE);

            } else {
                return true;
            }
        }
        return false;
    }

    public static boolean requestCameraPermission(Context context) {
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            //如果没有相机的权限，就去申请相机的权限
            int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                //第二个参数为请求的权限，可以是权限列表
                //第三个参数为请求码，对于权限组的请求，可以直接对整个组进行请求，
                // 也可以在这个组别中再细分被拒绝权限，对每个权限进行申请，
                ActivityCompat.requestPermissions(activity, cameraPermissions, REQUEST_EXTERNAL_STORAGE);

            } else {
                return true;
            }
        }
        return false;
    }

}
