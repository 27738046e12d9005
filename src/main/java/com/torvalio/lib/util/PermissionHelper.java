/*
 * Checks and requests the record-audio, external-storage-write and camera runtime permissions for
 * the Activity passed at construction. The has* checks return the grant state and, when it is
 * denied, show a toast through ToastUtils telling the user the permission is missing and to enable
 * it in settings. The request* methods either show a long rationale toast, when the platform says
 * one should be shown, or launch the system request dialog with the matching request code. They
 * never do both, so a result reaches the activity's onRequestPermissionsResult only in the second
 * case, where the constants below tell the three requests apart.
 */
package com.torvalio.lib.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

/**
 * @Description 申请权限
 */

public class PermissionHelper {
    /**
     * Held strongly for the helper's lifetime and used as the Context for every check, toast and
     * request.
     */
    Activity activity;
    public static final int RECORD_PERMISSION_REQUEST_CODE = 1;
    public static final int EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 2;
    public static final int CAMERA_PERMISSION_REQUEST_CODE = 3;

    public PermissionHelper(Activity outActivity) {
        activity = outActivity;
    }

    public boolean hasRecordPermission() {
        int permissionCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO);
        // Anything other than PERMISSION_GRANTED counts as denied and triggers the settings toast.
        boolean granted = permissionCheck == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            return true;
        } else {
            String tip = "您好,您没有录音权限,请去设置界面设置";
            ToastUtils.showToast(activity, tip);
            return false;
        }
    }

    public boolean hasStoragePermission() {
        int permissionCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean granted = permissionCheck == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            return true;
        } else {
            String tip = "您好,您没有读写权限,请去设置界面设置";
            ToastUtils.showToast(activity, tip);
            return false;
        }
    }

    public boolean hasCameraPermission() {
        int permissionCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA);
        boolean granted = permissionCheck == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            return true;
        } else {
            String tip = "您好,您没有打开摄像头权限,请去设置界面设置";
            ToastUtils.showToast(activity, tip);
            return false;
        }
    }

    public void requestRecordPermission() {
        // The rationale call returns true after the user has denied the permission before. In that
        // case only the toast appears and no request is made, so a later call or the settings
        // screen is needed.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)) {
            Toast.makeText(activity, "Microphone permission needed for recording. Please allow in App Settings for additional functionality.", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat
                    .requestPermissions(activity, new String[] { Manifest.permission.RECORD_AUDIO },
                            RECORD_PERMISSION_REQUEST_CODE);
        }
    }

    public void requestStoragePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(activity, "External Storage permission needed. Please allow in App " + "Settings for additional functionality.", Toast.LENGTH_LONG).show();
        } else {
            // The request code comes back in the activity's result callback and matches
            // EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE.
            ActivityCompat
                    .requestPermissions(activity, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
                            EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE);
        }
    }

    public void requestCameraPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
            Toast.makeText(activity, "Camera permission needed. Please allow in App Settings for additional functionality.", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat
                    .requestPermissions(activity, new String[] { Manifest.permission.CAMERA }, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }
}
