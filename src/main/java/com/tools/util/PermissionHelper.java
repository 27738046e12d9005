/*
 * Checks and requests the record-audio, external-storage-write and camera permissions for one
 * Activity. Each check method returns whether the permission is granted, and shows a toast
 * pointing the user to settings when it is not. Each request method either shows an explaining
 * toast or asks the system. The system's answer arrives in the Activity's
 * onRequestPermissionsResult under the matching request code.
 */
package com.tools.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.torvalio.lib.util.ToastUtils;

public class PermissionHelper {

    /**
     * Request codes passed to requestPermissions. The Activity tells results apart by these
     * values, so they must stay distinct.
     */
    public static final int RECORD_PERMISSION_REQUEST_CODE = 0x01;
    public static final int EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 0x02;
    public static final int CAMERA_PERMISSION_REQUEST_CODE = 0x03;

    Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only checks and shows the toast; asking for the permission is left to
     * requestRecordPermission.
     */
    public boolean checkRecordPermission() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ToastUtils.showToast(activity,"您好,您没有录音权限,请去设置界面设置");
        return false;
    }

    public boolean checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ToastUtils.showToast(activity,"您好,您没有读写权限,请去设置界面设置");
        return false;
    }

    public boolean checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ToastUtils.showToast(activity,"您好,您没有打开摄像头权限,请去设置界面设置");
        return false;
    }

    public void requestRecordPermission() {
        // When the system says a rationale should be shown, only the toast appears and no request
        // is made on this call. Otherwise the permission dialog is requested with
        // RECORD_PERMISSION_REQUEST_CODE.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.RECORD_AUDIO)) {
            Toast.makeText(activity,
                    "Microphone permission needed for recording. Please allow in App"
                            + " Settings for additional functionality.",
                    Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO},
                    RECORD_PERMISSION_REQUEST_CODE);
        }
    }

    public void requestStoragePermission() {
        // Same two-way choice as requestRecordPermission, using
        // EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(activity,
                    "External Storage permission needed. Please allow in App"
                            + " Settings for additional functionality.",
                    Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE);
        }
    }

    public void requestCameraPermission() {
        // Same choice again for the camera, with CAMERA_PERMISSION_REQUEST_CODE.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                Manifest.permission.CAMERA)) {
            Toast.makeText(activity,
                    "Camera permission needed. Please allow in App"
                            + " Settings for additional functionality.",
                    Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                    CAMERA_PERMISSION_REQUEST_CODE);
        }
    }
}
