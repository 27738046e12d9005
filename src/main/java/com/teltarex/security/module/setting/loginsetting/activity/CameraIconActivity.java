/*
 * Camera screen that takes one photo, saves it and returns its path to whoever started it. Callers
 * launch it through startFromActivity or startFromFragment and get REQUEST_CODE back in
 * onActivityResult. onCreate wires the preview and the close and shutter buttons to onClick.
 * takePhoto decodes the captured bytes on a worker thread, turns landscape frames upright, saves
 * them and finishes with RESULT_OK and an IMG_PATH extra. getResources also pins the font scale to
 * 1 for this screen.
 */
package com.teltarex.security.module.setting.loginsetting.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.teltarex.security.R;
import com.teltarex.security.module.open.CameraPreview;
import com.teltarex.security.utils.StorageUtils;

public class CameraIconActivity extends Activity implements View.OnClickListener {

    /**
     * Request code both start methods pass to startActivityForResult; compare against it in the
     * caller's onActivityResult.
     */
    public static final int REQUEST_CODE = 19;

    private CameraPreview cameraPreview;

    public static void startFromActivity(Activity context) {
        Intent intent = new Intent(context, CameraIconActivity.class);
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Starting through the fragment makes the result arrive in that fragment's onActivityResult.
     */
    public static void startFromFragment(Fragment context) {
        Intent intent = new Intent(context.getContext(), CameraIconActivity.class);
        context.startActivityForResult(intent, REQUEST_CODE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lm_activity_camera);

        cameraPreview = (CameraPreview) findViewById(R.id.camera_surface);
        int min = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        cameraPreview.setOnClickListener(this);
        // Focuses once when the screen opens; tapping the preview later refocuses through onClick.
        cameraPreview.focus();

        findViewById(R.id.camera_close).setOnClickListener(this);
        findViewById(R.id.camera_take).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.camera_surface) {
            cameraPreview.focus();
        } else if (viewId == R.id.camera_close) {
            finish();
        } else if (viewId == R.id.camera_take) {
            takePhoto();
        }
    }

    private void takePhoto() {
        // A disabled preview no longer fires its click listener, so taps cannot trigger a refocus
        // while the capture is running.
        cameraPreview.setEnabled(false);
        cameraPreview.takePhoto(new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(final byte[] data, final Camera camera) {
                // Decoding, rotating and saving a full-size capture run off the main thread so the
                // UI is not blocked.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = null;
                        if (data != null) {
                            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                            // The preview stops only when bytes came back; with null data nothing
                            // is decoded or saved, yet the screen still finishes with RESULT_OK.
                            camera.stopPreview();
                        }
                        if (bitmap != null) {
                            int w = bitmap.getWidth();  // 得到图片的宽，高
                            int h = bitmap.getHeight();
                            // A landscape frame is rotated 90 degrees to portrait, e.g. a
                            // 4000x3000 capture becomes 3000x4000; square and portrait frames are
                            // saved as they are.
                            if(w > h) {
                                Matrix matrix = new Matrix();
                                matrix.setRotate(90);
                                bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
                            }
                            StorageUtils.saveBitmap(bitmap);
                        }
                        Intent intent = new Intent();
                        // The path is read back through StorageUtils.getLastImagePath after the
                        // save above.
                        intent.putExtra("IMG_PATH", StorageUtils.getLastImagePath());
                        setResult(RESULT_OK, intent);
                        finish();
                        // The bitmap is recycled only after the result is set, because the caller
                        // receives the saved file and not the bitmap.
                        if(bitmap != null && !bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    }
                }).start();
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reading the resources here runs the override below, which resets a non-default font
        // scale before the superclass handles the change.
        if (newConfig.fontScale != 1) {
            getResources();
        }

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Changed the font back to normal, if the user has changed the font size
        if (res.getConfiguration().fontScale != 1) {
            // Applies a default configuration with fontScale 1 to these resources, so a system
            // font scale of, say, 1.3 is replaced by 1 and text keeps its unscaled size.
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();// Set to default / normal
            newConfig.fontScale = 1;
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }

        return res;
    }

}
