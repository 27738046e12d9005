/*
 * Front-camera screen that records a clip of at most ten seconds, lets the user replay it and
 * returns its file path. initView hooks the surface so that openCamera and releaseCamera follow
 * the surface's life. The control button calls startRecording, which reopens and unlocks the
 * camera, builds the MediaRecorder in prepareRecorder and starts a one-second countdown runnable.
 * stopRecord, reached from the button or when the countdown hits zero, frees the recorder and
 * switches to the review layout. It also loads the file into the video view with its first frame
 * as cover. Retake restores the recording layout; upload finishes with RESULT_OK and a
 * "VIDEO_PATH" extra.
 */
package com.teltarex.security.module.open;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.teltarex.security.R;
import com.teltarex.security.databinding.RecordBinding;
import com.teltarex.security.base.DatabindingActivity;
import com.teltarex.security.utils.StorageUtils;
import com.torvalio.lib.util.Logger;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RecordActivity extends DatabindingActivity<RecordBinding> implements View.OnClickListener {
    private MediaRecorder mediaRecorder;
    private Camera mCamera;
    private ImageView controlButton;
    private SurfaceView surfaceView;
    private SurfaceHolder mSurfaceHolder;
    private boolean isRecording;
    private String videoPath;
    /**
     * Message code ActivityHandler uses to re-enable the control button one second after recording
     * starts.
     */
    public static final int CONTROL_CODE = 1;
    /**
     * Seconds left in the on-screen countdown while recording; initView resets it to 10.
     */
    private int countdown = 10;
    /**
     * Whether the review video is playing; it drives the play/pause toggle and its icon.
     */
    private boolean isPlaying;

    /**
     * First frame of the last recording, shown as the cover and recycled in onDestroy.
     */
    private Bitmap bitmap;

    /**
     * A non-empty name is formatted into the recording prompt; the result comes back under
     * requestCode.
     */
    public static void start(Activity activity, int requestCode,String name) {
        Intent intent = new Intent(activity, RecordActivity.class);
        intent.putExtra("name", name);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * ActivityHandler holds the activity only weakly, so a pending delayed message does not keep a
     * finished activity alive.
     */
    private Handler mHandler = new ActivityHandler(this);
    private Handler timerHandler = new Handler();

    /**
     * Ticks once a second after recording starts: from 10 it shows 9, 8 … 1, and on the tenth
     * tick, about ten seconds in, it reaches 0 and calls stopRecord instead of rescheduling,
     * matching the 10000 ms max duration.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            countdown--;
            if (countdown == 0) {
                stopRecord();
                return;
            }
            binding.recordTime.setText(getString(R.string.lm_open_record_second, countdown));
            timerHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.lm_activity_record;
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    private void initView() {
        countdown = 10;
        binding.recordTime.setText(getString(R.string.lm_open_record_second, countdown));
        String name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            binding.tvRecording2.setText(getString(R.string.lm_open_recording_2, name));
        }
        surfaceView = (SurfaceView) findViewById(R.id.record_surfaceView);
        controlButton = (ImageView) findViewById(R.id.record_control);
        controlButton.setOnClickListener(this);
        binding.recordClose.setOnClickListener(this);
        binding.ivFinish.setOnClickListener(this);
        binding.tvRecordRe.setOnClickListener(this);
        binding.tvRecordUploadVideo.setOnClickListener(this);
        binding.ivPlay.setOnClickListener(this);
        mSurfaceHolder = surfaceView.getHolder();
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // The preview surface buffer is fixed at 320x280 whatever the view's size.
        mSurfaceHolder.setFixedSize(320, 280);
        mSurfaceHolder.setKeepScreenOn(true);
        // The camera is opened as soon as the surface exists and released when it goes away, so
        // the preview tracks the surface's life.
        mSurfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                openCamera();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                if (mSurfaceHolder.getSurface() == null) {
                    return;
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                releaseCamera();
            }
        });
    }


    private void openCamera() {
        // Any open camera is released first so that reopening never holds two handles.
        if (mCamera != null) {
            releaseCamera();
        }
        mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
        if (mCamera == null) {
            Toast.makeText(RecordActivity.this, "未能获取到相机！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The preview display must be set before startPreview; an IOException is only logged,
        // leaving the camera open without a preview.
        try {
            mCamera.setPreviewDisplay(mSurfaceHolder);
            configureCamera();
            mCamera.startPreview();
        } catch (IOException ioe) {
            Logger.logError("Error starting camera preview: " + ioe.getMessage());
        }
    }

    private void configureCamera() {
        if (mCamera != null) {
            Camera.Parameters parameters = mCamera.getParameters();
            // A portrait screen needs a 90-degree display rotation for the preview to appear
            // upright; landscape uses 0.
            if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                parameters.set("orientation", "portrait");
                mCamera.setDisplayOrientation(90);
            } else {
                parameters.set("orientation", "landscape");
                mCamera.setDisplayOrientation(0);
            }
            // The recording hint prepares the camera for video, and stabilisation is turned on
            // only where the device reports support.
            parameters.setRecordingHint(true);
            if (parameters.isVideoStabilizationSupported()) {
                parameters.setVideoStabilization(true);
            }
            mCamera.setParameters(parameters);

        }
    }

    /*释放资源*/
    private void releaseCamera() {
        if (mCamera != null) {
            // Clearing the callback before stopping means no further frames are delivered to a
            // camera that is about to be released.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /*开始录制*/
    public void startRecording() {
        openCamera();
        // unlock hands the camera over to MediaRecorder; it must come after openCamera and before
        // setCamera in prepareRecorder.
        mCamera.unlock();
        prepareRecorder();
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // isRecording is set even when prepare or start threw an IOException.
        isRecording = true;
    }

    public void stopRecord() {

        // The guard makes repeat calls no-ops: both the countdown and the button can reach here,
        // and only the first call finds isRecording true with a recorder.
        if (isRecording && mediaRecorder != null) {
            // The listener and preview are detached before stop, then reset and release free the
            // native recorder.
            mediaRecorder.setOnErrorListener(null);
            mediaRecorder.setPreviewDisplay(null);
            mediaRecorder.stop();
            mediaRecorder.reset();   // clear recorder configuration
            mediaRecorder.release();
            mediaRecorder = null;
            isRecording = false;
            binding.surfaceView.setVisibility(View.GONE);
            binding.layoutRecord.setVisibility(View.GONE);
            binding.layoutRecordComplete.setVisibility(View.VISIBLE);
            binding.layoutTop.setVisibility(View.VISIBLE);
            binding.layoutRecordTime.setVisibility(View.GONE);
            binding.ivFinish.setVisibility(View.VISIBLE);
            isPlaying = false;
            binding.ivPlay.setImageResource(R.drawable.video_record_play_stop);
            // Cancels the pending countdown tick when the button stops recording before time runs
            // out.
            if (timerHandler != null && runnable != null) {
                timerHandler.removeCallbacks(runnable);
            }

            // The new file is loaded into the review player; playback starts only when the play
            // button is tapped.
            binding.videoView.setVideoPath(videoPath);
            binding.videoView.resume();
            binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    isPlaying = false;
                    binding.ivPlay.setImageResource(R.drawable.video_record_play_stop);
                }
            });
            final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath);
            // The frame at time 0 (microseconds) becomes the cover shown until playback starts.
            bitmap = retriever.getFrameAtTime(0);
            binding.ivCover.setImageBitmap(bitmap);
            try { retriever.release(); } catch (java.io.IOException ignored) { } // release() declares IOException since SDK 29
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.record_control) {
            if (!isRecording) {
                startRecording();
                controlButton.setImageResource(R.drawable.video_record_stop);
                // The button stays disabled until CONTROL_CODE arrives one second later, so
                // recording cannot be stopped in its first second.
                controlButton.setEnabled(false);
                mHandler.sendEmptyMessageDelayed(CONTROL_CODE, 1000);

                //倒计时
                timerHandler.postDelayed(runnable, 1000);
                binding.layoutTop.setVisibility(View.VISIBLE);
                binding.layoutRecordTime.setVisibility(View.VISIBLE);
                binding.ivFinish.setVisibility(View.GONE);

                binding.tvRecording1.setVisibility(View.VISIBLE);
                binding.tvRecording2.setVisibility(View.VISIBLE);
                binding.tvHint.setVisibility(View.GONE);

                binding.recordClose.setVisibility(View.GONE);
            } else {
                controlButton.setImageResource(R.drawable.video_record_start);
                stopRecord();
            }
        } else if (v.getId() == R.id.record_close || v.getId() == R.id.iv_finish) {
            finish();
        } else if (v.getId() == R.id.iv_play) {
            // Toggle: pause and show the stopped icon, or hide the cover and start playback;
            // isPlaying flips after either branch.
            if(isPlaying){
                binding.videoView.pause();
                binding.ivPlay.setImageResource(R.drawable.video_record_play_stop);
            }else{
                binding.ivCover.setVisibility(View.GONE);
                binding.videoView.start();
                binding.ivPlay.setImageResource(R.drawable.video_record_play);
            }
            isPlaying = !isPlaying;
        } else if (v.getId() == R.id.tv_record_re) {
            binding.surfaceView.setVisibility(View.VISIBLE);

            binding.layoutRecord.setVisibility(View.VISIBLE);
            binding.layoutRecordComplete.setVisibility(View.GONE);

            binding.layoutTop.setVisibility(View.GONE);
            binding.tvRecording1.setVisibility(View.GONE);
            binding.tvRecording2.setVisibility(View.GONE);
            binding.tvHint.setVisibility(View.VISIBLE);
            binding.recordClose.setVisibility(View.VISIBLE);
            binding.ivCover.setVisibility(View.VISIBLE);

            controlButton.setImageResource(R.drawable.video_record_start);
            // stopPlayback releases the player, and initView resets the countdown to 10 and
            // rewires the listeners and the surface callback.
            binding.videoView.stopPlayback();
            initView();
        } else if (v.getId() == R.id.tv_record_upload_video) {
            Intent intent = new Intent();
            intent.putExtra("VIDEO_PATH", videoPath);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }


    /**
     * Resets the recorder after an error; an exception from reset is printed and otherwise
     * ignored.
     */
    private MediaRecorder.OnErrorListener errorListener = new MediaRecorder.OnErrorListener() {
        @Override
        public void onError(MediaRecorder mr, int what, int extra) {
            try {
                if (mr != null)
                    mr.reset();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /*准备录制*/
    private void prepareRecorder() {
        mediaRecorder = new MediaRecorder();
        mediaRecorder.reset();

        // setCamera takes the camera that startRecording unlocked.
        mediaRecorder.setCamera(mCamera);
        mediaRecorder.setOnErrorListener(errorListener);

        mediaRecorder.setPreviewDisplay(mSurfaceHolder.getSurface());

        //这两项需要放在setOutputFormat之前
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);

        //Set output file format
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);

        //这两项需要放在setOutputFormat之后
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);

        mediaRecorder.setMaxDuration(10000);//10秒

        // The 480p camcorder profile is read only for its video bit rate and frame rate.
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_480P);

        mediaRecorder.setAudioEncodingBitRate(44100);
        // The profile picks the bit rate: above 2097152 use 2097152, otherwise 1048576; e.g. a
        // profile rate of 2,500,000 gives 2097152 and one of 2,000,000 gives 1048576.
        if (profile.videoBitRate > 2 * 1024 * 1024)
            mediaRecorder.setVideoEncodingBitRate(2 * 1024 * 1024);
        else
            mediaRecorder.setVideoEncodingBitRate(1024 * 1024);
        mediaRecorder.setVideoFrameRate(profile.videoFrameRate);
        // A 270-degree rotation is stored as a playback hint so players rotate the frames when
        // displaying them.
        mediaRecorder.setOrientationHint(270);
        // The output is always 352x288, whatever the profile says.
        mediaRecorder.setVideoSize(352, 288);
        // The path is kept in videoPath so stopRecord, the player and upload all read the same
        // file.
        videoPath = StorageUtils.getFolderPath() + generateFileName();
        mediaRecorder.setOutputFile(videoPath);
    }

    private String generateFileName() {
        // The leading slash joins the name onto the folder path; the timestamp has one-second
        // resolution, so two recordings within the same second get the same name.
        return "/VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".mp4";
    }

    @Override
    protected void onPause() {

        // Playback is paused when the screen leaves the foreground.
        binding.videoView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {

        binding.videoView.stopPlayback();
        super.onDestroy();

        // The cover from stopRecord is recycled here; it stays null when no recording finished.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    private static class ActivityHandler extends Handler {
        private final WeakReference<RecordActivity> mActivity;

        public ActivityHandler(RecordActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The activity may already have been collected when the delayed message runs; the
            // message is then dropped.
            if (mActivity.get() == null) {
                return;
            }
            switch (msg.what) {
                case CONTROL_CODE:
                    mActivity.get().controlButton.setEnabled(true);
                    break;
            }
        }
    }


}
