/*
 * Lets the user take a photo with the system camera and keeps it as a timestamped JPEG in the root
 * of external storage. launchCamera checks camera and then storage permission, creates the target
 * file in photoFile, and starts the camera with that file as its output. When the camera returns
 * only a thumbnail Bitmap, onActivityResult writes it into the same file through saveBitmap. The
 * video and file handlers are empty.
 */
package com.telberix.stock.module.wemedia.view.activity.chat;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.tools.util.PermissionHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OpenChooseActivity extends BaseActivity {
    private static final int PHOTO_REQUEST_TAKEPHOTO = 1;
    /**
     * Set by launchCamera and read in onActivityResult, so it must stay set between the two calls.
     */
    private File photoFile;

    PermissionHelper permissionHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_choose);
        permissionHelper = new PermissionHelper(this);
    }

    /**
     * Takes a View so that a layout onClick attribute can call it.
     */
    public void takePhoto(View view) {
        launchCamera();
    }

    public void recordVideo(View view) {

    }

    public void chooseFile(View view) {

    }

    public void launchCamera() {
        // Each missing permission is requested and the method returns; the camera starts only on a
        // later call, once both permissions are granted.
        if (!permissionHelper.checkCameraPermission()) {
            permissionHelper.requestCameraPermission();
            return;
        }

        if (!permissionHelper.checkStoragePermission()) {
            permissionHelper.requestStoragePermission();
            return;
        }

        photoFile = new File(android.os.Environment
                .getExternalStorageDirectory(), createImageFileName());
        if (!photoFile.getParentFile().exists()) {
            photoFile.getParentFile().mkdirs();
        }
        Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Asks the camera app to write the full-size picture to photoFile.
        photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        startActivityForResult(photoIntent, PHOTO_REQUEST_TAKEPHOTO);
    }

    /**
     * Yields IMG_ plus the date and the time to the second, then .jpg. Two photos taken in the
     * same second get the same name, and the later one overwrites the file.
     */
    private String createImageFileName() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        String photoName = sdf.format(date);
        return photoName + ".jpg";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PHOTO_REQUEST_TAKEPHOTO) {
            if (data == null) {
                File photoFile = this.photoFile;
            } else {
                // With no Uri in the result, the picture is read as a Bitmap from the data extra
                // and written over photoFile.
                if (data.getData() == null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        Bitmap photo = (Bitmap) bundle.get("data");

                        OpenChooseActivity.saveBitmap(photo, photoFile.getAbsolutePath());


                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens the file in overwrite mode and writes the bitmap as JPEG at quality 100. Returns true
     * on success, and false after printing the stack trace on any exception, such as a null bitmap
     * or an unwritable path.
     */
    public static boolean saveBitmap(Bitmap bitmap, String file) {
        try {
            FileOutputStream localFileOutputStream = new FileOutputStream(file, false);
            BufferedOutputStream localBufferedOutputStream = new BufferedOutputStream(localFileOutputStream);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, localBufferedOutputStream);
            localBufferedOutputStream.flush();
            localBufferedOutputStream.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
