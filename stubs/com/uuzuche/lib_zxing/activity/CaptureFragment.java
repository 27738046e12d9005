// Stand-in for zxing-library's CaptureFragment (com.uuzuche.lib_zxing, not served): shows the camera
// picture (under the layout given by CodeUtils.setFragmentArgs) and decodes its frames with zxing's
// MultiFormatReader until one holds a code, which goes to the AnalyzeCallback with a thumbnail of
// the frame; a camera that cannot be opened is reported as a failed analysis.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;

public class CaptureFragment extends Fragment implements SurfaceHolder.Callback {
    /** The camera scanning now, for the torch. */
    static Camera sCamera;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private CodeUtils.AnalyzeCallback mAnalyzeCallback;
    private Camera mCamera;
    private boolean mDecoding;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        mAnalyzeCallback = analyzeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no layout set, only the camera picture shows, with no viewfinder frame drawn over
        // it as the library's default layout has.
        FrameLayout root = new FrameLayout(inflater.getContext());
        SurfaceView preview = new SurfaceView(inflater.getContext());
        root.addView(preview, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Bundle args = getArguments();
        if (args != null && args.getInt(CodeUtils.LAYOUT_ID, -1) != -1) {
            root.addView(inflater.inflate(args.getInt(CodeUtils.LAYOUT_ID), root, false));
        }
        preview.getHolder().addCallback(this);
        return root;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            mCamera = Camera.open();
            if (mCamera == null) {
                throw new IOException("no camera");
            }
            mCamera.setDisplayOrientation(90);
            Camera.Parameters parameters = mCamera.getParameters();
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(parameters);
            }
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
            sCamera = mCamera;
            mDecoding = true;
            requestFrame();
        } catch (IOException | RuntimeException e) {
            releaseCamera();
            if (mAnalyzeCallback != null) {
                mAnalyzeCallback.onAnalyzeFailed();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void releaseCamera() {
        mDecoding = false;
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            if (sCamera == mCamera) {
                sCamera = null;
            }
            mCamera = null;
        }
    }

    private void requestFrame() {
        if (!mDecoding || mCamera == null) {
            return;
        }
        mCamera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(final byte[] data, Camera camera) {
                final Camera.Size size = camera.getParameters().getPreviewSize();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        decode(data, size.width, size.height);
                    }
                }, "capture-decode").start();
            }
        });
    }

    private void decode(byte[] data, int width, int height) {
        // The whole preview frame is decoded, uncropped, whereas the library decodes only the
        // framing rectangle under the viewfinder.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        final Result result;
        try {
            result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // no code in this frame: try the next one
            mMainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestFrame();
                }
            }, 200);
            return;
        }
        int[] pixels = source.renderThumbnail();
        final Bitmap thumbnail = Bitmap.createBitmap(pixels, source.getThumbnailWidth(), source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The result goes straight to the callback, without the beep or vibration the
                // library plays on a successful scan.
                mDecoding = false;
                if (mAnalyzeCallback != null) {
                    mAnalyzeCallback.onAnalyzeSuccess(thumbnail, result.getText());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        releaseCamera();
        super.onDestroyView();
    }
}
