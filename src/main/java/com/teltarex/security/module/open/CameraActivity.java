/*
 * Full-screen camera screen that photographs one side of an identity card, or a free-form image,
 * and returns the saved image's path to the caller. The static start helpers launch it for a
 * result with REQUEST_CODE, a "type" extra and optionally an "orientation" extra. onCreate picks a
 * portrait or landscape layout from that orientation, sizes the preview to 16:9 and chooses the
 * crop overlay by type. Tapping the preview refocuses and the take button runs takePhoto, whose
 * callback decodes and stores the picture off the main thread. It then finishes with an "IMG_PATH"
 * extra, while getResources pins the font scale to 1 for every lookup.
 */
package com.teltarex.security.module.open;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.teltarex.security.R;
import com.teltarex.security.utils.StorageUtils;
import com.torvalio.lib.util.StringUtils;

public class CameraActivity extends Activity implements View.OnClickListener {

    /**
     * Request code that every start helper passes to startActivityForResult, so callers can match
     * results from this screen in onActivityResult.
     */
    public static final int REQUEST_CODE = 19;

    /**
     * Values of the "type" extra; TYPE_ID_CARD_OTHER is also the default when the extra is
     * missing, and it hides the card overlay and hint.
     */
    public static final int TYPE_ID_CARD_OTHER = 0;
    public static final int TYPE_ID_CARD_FRONT = 1;
    public static final int TYPE_ID_CARD_BACK = 2;
    private CameraPreview preview;
    private View cropContainer;
    private ImageView cropImage;
    private View optionView;

    private int type;
    /**
     * Raw "orientation" extra; it is null unless the screen was started through
     * startWithOrientation.
     */
    private String orientation;


    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** The account-opening page's form of start. */
    public static void startCapture(Activity activity, int type) {
        start(activity, type);
    }

    public static void startWithOrientation(Activity activity, int type, String orientation) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("orientation", orientation);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Fragment variant: the result is delivered to the fragment's onActivityResult rather than the
     * host activity's.
     */
    public static void startFromFragment(Fragment fragment, int type) {
        Intent intent = new Intent(fragment.getContext(), CameraActivity.class);
        intent.putExtra("type", type);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        type = getIntent().getIntExtra("type", TYPE_ID_CARD_OTHER);
        orientation = getIntent().getStringExtra("orientation");

        // Either of the two recognised orientation strings gives the portrait layout; any other
        // value, including a missing extra, locks landscape with the landscape layout.
        if (StringUtils.equals(orientation, "自由切换")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setContentView(R.layout.lm_activity_camera_idcard);
        } else if (StringUtils.equals(orientation, "竖屏")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setContentView(R.layout.lm_activity_camera_idcard);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            setContentView(R.layout.lm_activity_camera_idcard_land);
        }
        preview = (CameraPreview) findViewById(R.id.camera_surface);

        cropContainer = findViewById(R.id.camera_crop_container);
        cropImage = (ImageView) findViewById(R.id.camera_crop);
        optionView = findViewById(R.id.camera_option);
        ImageView errorHintImage = (ImageView) findViewById(R.id.camera_error_hint);
        RelativeLayout layout_hint = (RelativeLayout) findViewById(R.id.layout_error_hint);
        View view = findViewById(R.id.view);

        // The short screen side becomes the preview height and the width is that height scaled by
        // 16/9, centred in the parent; e.g. a 1080x1920 screen gives s = 1080 and a 1920x1080
        // preview.
        float s = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (s / 9f * 16f), (int) s);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        preview.setLayoutParams(layoutParams);

        // Front and back swap in their own overlay and error hint images; TYPE_ID_CARD_OTHER hides
        // the overlay, the hint and the extra view; other type values leave the layout as
        // inflated.
        switch (type) {
            case TYPE_ID_CARD_FRONT: {
                cropImage.setImageResource(R.drawable.lm_camera_front);
                errorHintImage.setImageResource(R.drawable.lm_camera_error_hint_front);
                break;
            }
            case TYPE_ID_CARD_BACK: {
                cropImage.setImageResource(R.drawable.lm_camera_back);
                errorHintImage.setImageResource(R.drawable.lm_camera_error_hint_back);
                break;
            }
            case TYPE_ID_CARD_OTHER: {
                cropImage.setVisibility(View.INVISIBLE);
                layout_hint.setVisibility(View.INVISIBLE);
                view.setVisibility(View.INVISIBLE);
            }
        }
        preview.setOnClickListener(this);
        // Focus once on entry; later taps on the preview refocus through onClick.
        preview.focus();
        findViewById(R.id.camera_close).setOnClickListener(this);
        findViewById(R.id.camera_take).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.camera_surface) {
            preview.focus();
        } else if (id == R.id.camera_close) {
            finish();
        } else if (id == R.id.camera_take) {
            takePhoto();
        }
    }

    private void takePhoto() {
        // Hiding the options and disabling the preview stops further take or refocus taps while
        // the capture is pending.
        optionView.setVisibility(View.GONE);
        preview.setEnabled(false);
        preview.takePhoto(new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(final byte[] data, final Camera camera) {
                // Decoding and saving run on a worker thread so the bitmap work stays off the UI
                // thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = null;
                        if (data != null) {
                            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                            // The preview is stopped only when picture data actually arrived.
                            camera.stopPreview();
                        }
                        if (bitmap != null) {
                            StorageUtils.saveBitmap(bitmap);
                        }
                        // A result is set even when no bitmap was saved; the path is whatever
                        // StorageUtils reports as the last image.
                        Intent intent = new Intent();
                        intent.putExtra("IMG_PATH", StorageUtils.getLastImagePath());
                        // -1 is the value of Activity.RESULT_OK.
                        setResult(-1, intent);
                        finish();
                        // The bitmap is only needed for saveBitmap, so it is recycled here once
                        // the result is set.
                        if (bitmap != null && !bitmap.isRecycled())
                            bitmap.recycle();
                    }
                }).start();
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            // Calling getResources here lets the override reset a changed font scale to 1 before
            // the superclass handles the change; any exception is swallowed.
            if (newConfig.fontScale != 1) // 非默认值
                getResources();
            super.onConfigurationChanged(newConfig);
        } catch (Exception ex) {
        }
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        try {
            // 非默认值
            if (res.getConfiguration().fontScale != 1) {
                // Updating the shared Resources with a default configuration and fontScale 1 keeps
                // text sizes independent of the system font-size setting; the check limits this to
                // when the scale differs from 1.
                Configuration newConfig = new Configuration();
                newConfig.setToDefaults(); // 设置默认
                newConfig.fontScale = 1;
                res.updateConfiguration(newConfig, res.getDisplayMetrics());
            }
        } catch (Exception ex) {
        }
        return res;
    }

    @Override
    protected void onDestroy() {
        // Puts the requested orientation back to portrait as the screen closes.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onDestroy();
    }
}
