/*
 * Records a short front-camera video and returns where it was stored. At start it requests
 * temporary storage credentials plus a path prefix and a number, which later build the server
 * object paths. The camera preview runs on a SurfaceView, and MediaRecorder records while a
 * one-second countdown ticks. After recording stops, the clip plays back in a VideoView, and its
 * first frame is saved, compressed and shown as a cover. The upload button sends the video and the
 * cover through OssUploader. Once both succeed, the object paths and the image file contents go
 * back to the caller. Pausing the activity resets the whole flow on resume.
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
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.teltarex.security.R;
import com.teltarex.security.databinding.RecordBinding;
import com.teltarex.security.base.DatabindingActivity;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.module.open.aliyunoss.BaseALiSTS;
import com.teltarex.security.module.open.aliyunoss.OssUploader;
import com.teltarex.security.utils.FileUtils;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.utils.StorageUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.torvalio.lib.util.ToastUtils;
import com.torvalio.lib.util.Logger;
import com.tools.util.BitmapUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Handles every button in onClick by view id. It relies on the base class for binding, mContext,
 * addSubscribe and the loading dialog.
 */
public class RecordCaActivity extends DatabindingActivity<RecordBinding> implements View.OnClickListener{

    /**
     * Sent one second after recording starts to re-enable the control button. Until then the user
     * cannot stop the recording, so MediaRecorder.stop is never reached right after start, where
     * it throws RuntimeException because no data has been written yet.
     */
    public static final int CONTROL_CODE = 1; // 录制暂停开始控制
    private SurfaceView surfaceView;
    private ImageView recordControlButton;
    private Bitmap bitmap;

    /**
     * recording guards stopRecord against a second call. playing selects the icon and the action
     * of the play button.
     */
    private boolean recording, playing; // 标记录制/播放状态
    /**
     * countdown is the number of seconds shown on screen and is reset to 4 in initView. number
     * comes from the credential response and is used in both object paths and in the cover file
     * save.
     */
    private int countdown, number; // 视频录制时长计数: S
    /**
     * The two uploaded flags are set by both the success and the failure callbacks. The result is
     * returned only from the success callback, once both flags are true.
     */
    private boolean autoStopped, imgUploaded, videoUploaded, stoppedByPause; // 自动中止; 图片上传结束; 视频上传结束; Activity 经过 onPause()
    /**
     * Object paths have the form dir_pre + type + "/" + number + file name. They stay null until
     * the credential response has arrived.
     */
    private String videoFilePath, videoObjectPath, imgObjectPath, dir_pre; // 视频本地路径，视频服务器路径；图片服务器路径；服务器路径前缀
    /**
     * The two type strings are the path segments and also the tags handed to the uploader, which
     * come back in its callbacks to tell the two uploads apart.
     */
    private String imgType = "human-img", videoType = "human-video", compressedImagePath; // 文件类型
    private String h5Data;
    /**
     * Filled from the credential response. Uploads pass on AccessKeyId, AccessKeySecret and
     * SecurityToken, together with endpoint and bucket.
     */
    private String Arn, SecurityToken, Expiration,
            AccessKeySecret, AccessKeyId, RequestId, assumedRoleId, endpoint, bucket, policy,
            host, accessid, signature;
    private int expire;
    private OssUploader uploader;
    private MediaRecorder mediaRecorder;
    private Camera mCamera;
    /**
     * Handles only CONTROL_CODE, which re-enables the record button.
     */
    private Handler mHandler = new ActivityHandler(this);
    private SurfaceHolder mSurfaceHolder;
    /**
     * Both lists are filled by configureCamera. findSizeIndex sorts supportedVideoSizes in place.
     */
    List<Camera.Size> supportedVideoSizes, supportedPreviewSizes;
    /**
     * Chosen in configureCamera and reused in prepareRecorder for setVideoSize. Both stay zero
     * until the camera has been configured.
     */
    int videoWidth = 0, videoHeight = 0;

    /**
     * Created with the activity on the main thread, so the countdown runnable runs there and can
     * update views.
     */
    private Handler countdownHandler = new Handler();

    /**
     * On success the caller receives result -1 with the extras videoObjectPath, imgObjectPath and
     * toH5Date.
     */
    public static void startForResultWithName(Activity activity, int requestCode, String name) {
        Intent intent = new Intent(activity, RecordCaActivity.class);
        intent.putExtra("name", name);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, RecordCaActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Started without a request code, so the result set after upload reaches no caller.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RecordCaActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.lm_activity_record;
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    /**
     * Also called from resetRecord. Each reset therefore requests credentials again, sets
     * countdown back to 4, registers listeners again and replaces the uploader.
     */
    private void initView() {
        loadStsCredentials(); // 获取阿里OSS服务器参数配置
        // With the first tick at 1 s the screen shows 3, 2 and 1, and the count reaches 0 at about
        // 4 s. That stops the recording before the 10 s maximum set on the recorder.
        countdown = 4;
        binding.recordTime.setText(getString(R.string.lm_open_record_second, countdown));

        surfaceView = findViewById(R.id.record_surfaceView);
        recordControlButton =  findViewById(R.id.record_control);
        recordControlButton.setOnClickListener(this);
        binding.recordClose.setOnClickListener(this);
        binding.ivFinish.setOnClickListener(this);
        binding.tvRecordRe.setOnClickListener(this);
        binding.tvRecordUploadVideo.setOnClickListener(this);
        binding.ivPlay.setOnClickListener(this);

        mSurfaceHolder = surfaceView.getHolder();
        // Push buffers were needed by camera preview on old platform versions; newer versions
        // ignore this setting.
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Only an initial size; configureCamera replaces it with the chosen camera size.
        mSurfaceHolder.setFixedSize(640, 480);
        mSurfaceHolder.setKeepScreenOn(true);
        // The camera's lifetime follows the surface: it opens when the surface is created and is
        // released when the surface is destroyed.
        mSurfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                startCamera();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width,
                    int height) {
                if (mSurfaceHolder.getSurface() == null){
                    return;
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                releaseCamera();
            }
        });

        uploader = new OssUploader(new OssUploader.UploadCallback() {
            @Override
            public void onUploadSuccess(String str, String type) {
                // An unknown type sets neither flag.
                if (type.equals(imgType)) {
                    imgUploaded = true;
                } else if (type.equals(videoType)) {
                    videoUploaded = true;
                }
                if (imgUploaded && videoUploaded) {
                    // compressedImagePath holds the Luban output if compression has finished, and
                    // otherwise the saved cover file.
                    h5Data = FileUtils.fileToString(new File(compressedImagePath));
                    Intent intent = new Intent();
                    intent.putExtra("videoObjectPath", videoObjectPath);
                    intent.putExtra("imgObjectPath", imgObjectPath);
                    intent.putExtra("toH5Date", h5Data);
                    // -1 is Activity.RESULT_OK.
                    setResult(-1, intent);
                    dismissLoading();
                    finish();
                }
            }

            @Override
            public void onUploadFailure(String msg, String type) {
                // The flag for the failed type was just set, so the message is shown for any
                // failure whose type is one of the two tags.
                if (type.equals(imgType)) {
                    imgUploaded = true;
                } else if (type.equals(videoType)) {
                    videoUploaded = true;
                }
                if (imgUploaded || videoUploaded) {
                    ToastUtils.showToast(mContext, msg);
                    dismissLoading();
                }
            }
        });
    }

    /**
     * 获取阿里OSS服务器配置
     */
    private void loadStsCredentials() {
        // The subscription is registered through addSubscribe, and the response reaches onNext,
        // where it is cast to BaseResult<BaseALiSTS>.
        addSubscribe(ApiClient.getInstance().getAccountService().getSts(true)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new ViewSubscriber() {
                    @Override
                    public void onNext(Object result) {
                        handleStsResult((BaseResult<BaseALiSTS>) result);
                    }

                    public void handleStsResult(BaseResult<BaseALiSTS> result) {
                        // On a null result no field changes, so earlier values (null on the first
                        // run) stay in place.
                        if (result != null) {
                            BaseALiSTS baseALiSTS = result.getData();
                            endpoint = baseALiSTS.getEndpoint();
                            assumedRoleId = baseALiSTS.getSts().getAssumedRoleUser().getAssumedRoleId();
                            Arn = baseALiSTS.getSts().getAssumedRoleUser().getArn();
                            AccessKeySecret = baseALiSTS.getSts().getCredentials().getAccessKeySecret();
                            SecurityToken = baseALiSTS.getSts().getCredentials().getSecurityToken();
                            Expiration = baseALiSTS.getSts().getCredentials().getExpiration();
                            AccessKeyId = baseALiSTS.getSts().getCredentials().getAccessKeyId();
                            RequestId = baseALiSTS.getSts().getRequestId();

                            // Example: dir_pre "p/" and number 7 give the image path
                            // "p/human-img/7/<cover file>". The video path is "p/human-video/7"
                            // followed by a name that begins with "/".
                            number = baseALiSTS.getNumber();
                            bucket = baseALiSTS.getBucket();
                            policy = baseALiSTS.getOss_sign().getPolicy();
                            host = baseALiSTS.getOss_sign().getHost();
                            expire = baseALiSTS.getOss_sign().getExpire();
                            accessid = baseALiSTS.getOss_sign().getAccessid();
                            signature = baseALiSTS.getOss_sign().getSignature();
                            dir_pre = baseALiSTS.getDir_pre();

                            Logger.logDebugMulti("OSSMessage", "AccessKeyId:" + AccessKeyId,
                                    "endpoint:" + endpoint,
                                    "bucket:" + bucket, "videoObjectPath:" + videoObjectPath,
                                    "currentVideoFilePath:" + videoFilePath, "TYPE_VIDEO:" + videoType,
                                    "endpoint:" + endpoint,
                                    "bucket:" + bucket, "videoObjectPath:" + videoObjectPath,
                                    "currentVideoFilePath:" + videoFilePath, "TYPE_VIDEO:" + videoType);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                }));
    }

    /**
     * Any camera already open is released first. This lets both surfaceCreated and startRecording
     * call this method, the second reopening and reconfiguring the camera.
     */
    private void startCamera() {
        if (mCamera != null) {
            releaseCamera();
        }
        // Opens the camera whose id equals the CAMERA_FACING_FRONT constant.
        mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
        if (mCamera == null) {
            Toast.makeText(this, "未能获取到相机！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Parameters are applied after the preview display is set and before startPreview, because
        // a preview size cannot be changed while the preview is running.
        try {
            mCamera.setPreviewDisplay(mSurfaceHolder);
            configureCamera();
            mCamera.startPreview();
        } catch (IOException ioe) {
            Logger.logError("Error starting camera preview: " + ioe.getMessage());
        }
    }

    /**
     * 选取视频与预览同时支持的分辨率并配置相机参数
     */
    private void configureCamera() {
        if (mCamera != null) {
            Camera.Parameters camParams = mCamera.getParameters();
            supportedVideoSizes = camParams.getSupportedVideoSizes();
            supportedPreviewSizes = camParams.getSupportedPreviewSizes();

            // 合并supportedVideoSizes和supportedPreviewSizes相同的分辨率
            List<Camera.Size> commonSizes = new ArrayList<>(0);
            for (int i=0; i < supportedVideoSizes.size(); i++){
                Camera.Size videoSize = supportedVideoSizes.get(i);
                for (int j=0; j < supportedPreviewSizes.size(); j++){
                    Camera.Size previewSize = supportedPreviewSizes.get(j);
                    if (videoSize.width == previewSize.width && videoSize.height == previewSize.height){
                        commonSizes.add(previewSize);
                    }
                }
            }

            // 合并supportedVideoSizes和supportedPreviewSizes相同的分辨率
            for (int i=0; i < supportedPreviewSizes.size(); i++){
                Camera.Size videoSize = supportedPreviewSizes.get(i);
                for (int j=0; j < supportedVideoSizes.size(); j++){
                    Camera.Size previewSize = supportedVideoSizes.get(j);
                    if (videoSize.width == previewSize.width && videoSize.height == previewSize.height){
                        commonSizes.add(previewSize);
                    }
                }
            }
            // 对commonSizes降序排序
            Collections.sort(commonSizes, new Comparator() {
                @Override
                public int compare(Object lhs, Object rhs) {
                    return compareSizes((Camera.Size)lhs, (Camera.Size)rhs);
                }

                public int compareSizes(Camera.Size lhs, Camera.Size rhs) {
                    if (lhs.width > rhs.width) { return -1; }
                    else if (lhs.width == rhs.width) {
                        if (lhs.height > rhs.height) return -1;
                        else if (lhs.height == rhs.height) return 0;
                        else return 1;
                    }
                    else return 1;
                }
            });
            // The target is the view's current size, so the choice depends on layout having
            // measured surfaceView.
            Camera.Size bestCommonSize = findBestPreviewSize(commonSizes, surfaceView.getWidth(), surfaceView.getHeight());

            Log.i("CameraTest", "合并的同时兼容的分辨率: " + formatSizes(commonSizes));
            Log.i("CameraTest", "获取摄像头支持的视频分辨率列表: " + formatSizes(supportedVideoSizes));
            Log.i("CameraTest", "获取摄像头预览分辨率（一般是预设的推荐分辨率）: " + formatSizes(supportedPreviewSizes));


            videoWidth = bestCommonSize.width;
            videoHeight = bestCommonSize.height;


            Log.i("CameraTest", "摄像头: " + videoWidth + " : " + videoHeight);

            camParams.setPreviewSize(videoWidth, videoHeight); // 设置预览分辨率
            mSurfaceHolder.setFixedSize(videoWidth, videoHeight);

            /**
             * surfaceView的宽取屏幕宽度，高按摄像头宽高比例计算，
             * 使surfaceView的宽高比例同摄像头的宽高比例相同，避免预览图像变形.
             */
            RelativeLayout.LayoutParams linearParams =(RelativeLayout.LayoutParams) surfaceView.getLayoutParams(); //取surfaceView当前的布局参数
            linearParams.width = ScreenUtils.getScreenWidth(this);
            // Multiplication comes before division in integer math. Example: screen width 1080 and
            // size 640x480 give 1080*640/480 = 1440. The camera width maps to the view height
            // because the portrait preview is rotated 90 degrees.
            linearParams.height = ScreenUtils.getScreenWidth(this) * bestCommonSize.width / bestCommonSize.height;
            surfaceView.setLayoutParams(linearParams); //使设置好的布局参数应用到surfaceView

            int orientation = getResources().getConfiguration().orientation; //获取屏幕方向
            // Any orientation other than landscape, including undefined, is treated as portrait.
            if(orientation != Configuration.ORIENTATION_LANDSCAPE) // 根据屏幕状态获取合适的预览帧图片方向
            {
                camParams.set("orientation", "portrait");
                mCamera.setDisplayOrientation(90);
            }
            else
            {
                camParams.set("orientation", "landscape");
                mCamera.setDisplayOrientation(0);
            }
            // Tells the camera the session is for video recording.
            camParams.setRecordingHint(true);

            // Stabilization is requested only when the parameters report it as supported.
            if (camParams.isVideoStabilizationSupported())
                camParams.setVideoStabilization(true);
            // Changes made to camParams take effect only here; until then they live only in the
            // copy returned by getParameters.
            mCamera.setParameters(camParams);
        }
    }

    /**
     * 根据宽、高及设定的宽高比来计算最合适的尺寸，而尽量不拉伸
     */
    private Camera.Size findBestPreviewSize(List<Camera.Size> sizes, int width, int height) {
        // The first pass keeps sizes whose width/height ratio lies within 0.1 of the view's ratio.
        // Among those it picks the height closest to the view height. minRatio_Difference holds
        // that height gap, not a ratio.
        double targetRatio = (double) width / height;
        Camera.Size optimalSize = null;
        double minRatio_Difference = Double.MAX_VALUE;

        int targetheight = height;

        // A null list returns null. An empty list skips both loops and also returns null.
        if (sizes == null) return null;

        double minHeightDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // 根据宽高比例差（要求最小）和高度差（要求最小）来选择最佳预览尺寸
            double width_height_ratio = (double)size.width/size.height;
            double width_height_difference = Math.abs(width_height_ratio - targetRatio);
            if (width_height_difference > 0.1) { continue; } // 宽高比例基本一致
            if(Math.abs(size.height - height) < minRatio_Difference) {
                minRatio_Difference = Math.abs(size.height - targetheight);
                optimalSize = size;
            }
        }
        // 找不到宽高比例接近的尺寸时，遍历找到和目标高度最接近的size
        if (optimalSize == null) {
            for (Camera.Size size : sizes) {
                if (Math.abs(size.height - targetheight) < minHeightDiff) {
                    optimalSize = size;
                    minHeightDiff = Math.abs(size.height - targetheight);
                }
            }
        }
        return optimalSize;
    }

    /**
     * Nulling mCamera lets startCamera and the null check here see that nothing is open.
     */
    private void releaseCamera() {
        if (mCamera != null)
        {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * startCamera reopens and reconfigures the camera, and unlock lets MediaRecorder take it over.
     * prepareRecorder must come before prepare, and prepare before start. An IOException from
     * prepare is only printed.
     */
    public void startRecording(){
        startCamera();
        mCamera.unlock();

        prepareRecorder();

        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
        recording = true;
    }

    /**
     * The null check plus nulling the recorder below makes a second call, such as a countdown tick
     * after a manual stop, return early.
     */
    public void stopRecord() {
        if (!recording || mediaRecorder == null) {
            return;
        }
        // Listener and preview are detached before stop, reset and release, in the order
        // MediaRecorder's state machine allows.
        mediaRecorder.setOnErrorListener(null);
        mediaRecorder.setPreviewDisplay(null);
        mediaRecorder.stop();
        mediaRecorder.reset();
        mediaRecorder.release();

        mediaRecorder = null;

        recording = false;
        // autoStopped is true only when the countdown reached zero. A manual stop therefore hides
        // the upload button and leaves only re-record.
        if (!autoStopped) {
            binding.tvRecordUploadVideo.setVisibility(View.GONE);
        } else {
            autoStopped = false;
            binding.tvRecordUploadVideo.setVisibility(View.VISIBLE);
        }
        binding.imageHead.setVisibility(View.GONE);
        binding.recordSurfaceView.setVisibility(View.GONE);
        binding.layoutRecord.setVisibility(View.GONE);
        binding.layoutRecordComplete.setVisibility(View.VISIBLE);
        binding.layoutTop.setVisibility(View.VISIBLE);
        binding.layoutRecordTime.setVisibility(View.GONE);
        binding.ivFinish.setVisibility(View.VISIBLE);
        playing = false;
        binding.ivPlay.setImageResource(R.drawable.video_record_play_stop);
        if (countdownHandler != null && runnable != null) {
            // Removes a pending tick so a manual stop does not keep counting down.
            countdownHandler.removeCallbacks(runnable);
        }
        binding.videoView.setVideoPath(videoFilePath);
        binding.videoView.resume();
        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playing = false;
                binding.ivPlay.setImageResource(R.drawable.video_record_play_stop);
            }
        });
        // Runs after stop, so the output file is finalized before a frame is read from it.
        extractThumbnailAndCompress();
    }

    private void extractThumbnailAndCompress() {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(videoFilePath);
        // Time 0 microseconds is the first frame.
        bitmap = mmr.getFrameAtTime(0);
        binding.ivCover.setImageBitmap(bitmap);
        // save bitmap as file
        if (BitmapUtils.saveBitmapToPictureFile(this, bitmap, number) != null) {
            File bitFile = BitmapUtils.saveBitmapToPictureFile(this, bitmap, number);
            if (bitFile != null) {
                compressedImagePath = bitFile.getPath();
                imgObjectPath = dir_pre + imgType + "/" + number + "/"
                        + bitFile.getName(); // 头像在服务器存储路径名

                // 开始压缩文件
                final List<String> list = new ArrayList<>(0);
                list.add(compressedImagePath);
                // Luban compresses asynchronously, and ignoreBy(180) leaves files under 180 KB
                // uncompressed. An upload started before onSuccess, or after onError, sends the
                // uncompressed cover.
                Luban.with(mContext)
                        .ignoreBy(180)
                        .load(compressedImagePath)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                compressedImagePath = file.getAbsolutePath();
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        })
                        .launch();
            }
        } else {
            ToastUtils.showToast(this, "录制视频异常");
        }
        try {
            mmr.release();
        } catch (Throwable t) {
            // Any Throwable from release is rethrown unchanged, so this method needs no throws
            // clause.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onClick(View view) {
        // The first tap starts recording; a tap while recording stops it manually.
        if (view.getId() == R.id.record_control) {
            if (!recording) {
                startRecording();
                recordControlButton.setImageResource(R.drawable.video_record_stop);
                recordControlButton.setEnabled(false);
                // These schedule two separate timers: the button is re-enabled after 1 s, and the
                // first countdown tick also runs after 1 s.
                mHandler.sendEmptyMessageDelayed(CONTROL_CODE, 1000);
                countdownHandler.postDelayed(runnable, 1000);
                binding.layoutTop.setVisibility(View.VISIBLE);
                binding.imageHead.setVisibility(View.VISIBLE);
                binding.layoutRecordTime.setVisibility(View.VISIBLE);
                binding.ivFinish.setVisibility(View.GONE);
                binding.tvRecording1.setVisibility(View.VISIBLE);
                binding.tvHint.setVisibility(View.GONE);
                binding.recordClose.setVisibility(View.GONE);
            } else {
                recordControlButton.setImageResource(R.drawable.video_record_start);
                stopRecord();
            }
        } else if (view.getId() == R.id.record_close || view.getId() == R.id.iv_finish) {
            // No result is set here, so a caller using startActivityForResult receives
            // RESULT_CANCELED.
            finish();
        } else if (view.getId() == R.id.iv_play) {
            // The cover is hidden on the first play, and resetRecord shows it again.
            if (playing) {
                binding.videoView.pause();
                binding.ivPlay.setImageResource(R.drawable.video_record_play_stop);
            } else {
                binding.ivCover.setVisibility(View.GONE);
                binding.videoView.start();
                binding.ivPlay.setImageResource(R.drawable.video_record_play);
            }
            playing = !playing;
        } else if (view.getId() == R.id.tv_record_re) {
            resetRecord();
        } else if (view.getId() == R.id.tv_record_upload_video) {
            // Both uploads start one after the other with the same credentials. The result is sent
            // only from the success callback once both flags are set. An exception thrown by
            // either call shows a network toast.
            showLoading();
            try {
                // 上传视频
                uploader.upload(this, AccessKeyId,
                        AccessKeySecret, SecurityToken,
                        endpoint, bucket,
                        videoObjectPath, videoFilePath,
                        videoType);
                // 上传头像
                uploader.upload(this, AccessKeyId,
                        AccessKeySecret, SecurityToken,
                        endpoint, bucket, imgObjectPath,
                        compressedImagePath,
                        imgType);
            } catch (Exception e) {
                ToastUtils.showToast(mContext, "网络连接异常，请重试");
            }
        }
    }

    /**
     * Clears both paths and both upload flags, restores the pre-recording views, and stops
     * playback. The initView call then requests credentials again and sets the countdown back to
     * 4.
     */
    private void resetRecord() {
        imgObjectPath = null;
        compressedImagePath = null;
        videoObjectPath = null;
        videoFilePath = null;
        videoUploaded = false;
        imgUploaded = false;
        recording = false;
        binding.imageHead.setVisibility(View.VISIBLE);
        recordControlButton.setVisibility(View.VISIBLE);
        binding.recordSurfaceView.setVisibility(View.VISIBLE);
        binding.layoutRecord.setVisibility(View.VISIBLE);
        binding.layoutRecordComplete.setVisibility(View.GONE);
        binding.layoutTop.setVisibility(View.GONE);
        binding.tvRecording1.setVisibility(View.GONE);
        binding.tvRecording2.setVisibility(View.GONE);
        binding.tvHint.setVisibility(View.VISIBLE);
        binding.recordClose.setVisibility(View.VISIBLE);
        binding.ivCover.setVisibility(View.VISIBLE);
        recordControlButton.setImageResource(R.drawable.video_record_start);
        binding.videoView.stopPlayback();
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        initView();
    }

    /**
     * Call order follows MediaRecorder's states: camera and sources first, then output format,
     * then encoders and video size, and finally the output file, all before prepare in
     * startRecording.
     */
    private void prepareRecorder() {
        mediaRecorder = new MediaRecorder();
        mediaRecorder.reset();
        mediaRecorder.setCamera(mCamera);
        mediaRecorder.setOnErrorListener(errorListener);
        mediaRecorder.setOrientationHint(270);  // 视频录制角度270
        mediaRecorder.setPreviewDisplay(mSurfaceHolder.getSurface());

        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        // The recorder's own limit is 10 s, but the countdown stops recording after about 4 s.
        mediaRecorder.setMaxDuration(10 * 1000); //设置为10秒

        CamcorderProfile mProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_480P);
        mediaRecorder.setAudioEncodingBitRate(44100);
        // Example: a 480P profile at 3,000,000 bps is above 2,097,152, so 2 MiB/s is used; any
        // profile at or below that gets 1,048,576.
        if(mProfile.videoBitRate > 2*1024*1024)
            mediaRecorder.setVideoEncodingBitRate(2*1024*1024);
        else
            mediaRecorder.setVideoEncodingBitRate(1024*1024);
        mediaRecorder.setVideoFrameRate(mProfile.videoFrameRate);

        mediaRecorder.setOrientationHint(270); // 视频旋转270

        Logger.logDebug("手机摄像头类型: " + Build.MODEL);

        // 设置视频录制的分辨率。必须放在设置编码和格式的后面，否则报错
        mediaRecorder.setVideoSize(videoWidth, videoHeight);
        String videoFileName = newVideoFileName();
        videoFilePath = StorageUtils.getFolderPath() + videoFileName;
        // 视频在服务器存储路径名
        videoObjectPath = dir_pre + videoType + "/" + number + videoFileName;
        mediaRecorder.setOutputFile(videoFilePath);
    }

    /**
     * On an error the recorder is reset and the exception is printed. The field still references
     * the same recorder afterwards.
     */
    private MediaRecorder.OnErrorListener errorListener = new MediaRecorder.OnErrorListener() {
        @Override
        public void onError(MediaRecorder mr, int what, int extra) {
            if (mr != null) {
                try {
                    mr.reset();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Needs configureCamera to have filled supportedVideoSizes. Ties in width compare equal, and
     * Collections.sort is stable. Returns the first index whose width fits, or 0 when none fits.
     * Example: widths 1920, 1280, 640 and width 1000 give index 2.
     */
    public int findSizeIndex(int width, int height) {
        // 对supportedVideoSizes按宽度降序排序
        Collections.sort(supportedVideoSizes, new Comparator() {
            @Override
            public int compare(Object lhs, Object rhs) {
                return compareSizes((Camera.Size)lhs, (Camera.Size)rhs);
            }

            public int compareSizes(Camera.Size lhs, Camera.Size rhs) {
                if (lhs.width > rhs.width) return -1;
                else if(lhs.width == rhs.width) return 0;
                else return 1;
            }
        });
        for (int i = 0; i < supportedVideoSizes.size(); i++) {
            if (supportedVideoSizes.get(i).width <= width) { return i; }
        }
        return 0;
    }


    /**
     * Gives "WxH" entries joined by ",\n", and an empty string for an empty list.
     */
    public String formatSizes(Iterable<Camera.Size> cameraSize){
        StringBuilder sb = new StringBuilder();
        for (Camera.Size size : cameraSize) {
            if (sb.length() != 0) {
                sb.append(",\n");
            }
            sb.append(size.width);
            sb.append('x');
            sb.append(size.height);
        }
        return sb.toString();
    }

    /**
     * The leading "/" in the pattern makes the name usable as a path suffix. Names have second
     * resolution, so two recordings within the same second get the same name.
     */
    private String newVideoFileName() { // 使用当前时间来得到视频的新名称
        SimpleDateFormat dateFormat = new SimpleDateFormat("/yyyyMMdd_HHmmss");
        Date curDate = new Date(System.currentTimeMillis());
        String fileName = dateFormat.format(curDate);
        return fileName+".mp4";
    }

    /**
     * Each tick lowers countdown by one and reschedules itself while the value is above zero. At
     * zero it marks the stop as automatic instead of rescheduling.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            countdown--;
            if (countdown == 0) {
                autoStopped = true;
                stopRecord();
            } else {
                binding.recordTime.setText(getString(R.string.lm_open_record_second,countdown));
                countdownHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Holds the activity weakly, so a pending delayed message does not keep a finished activity
     * alive.
     */
    private static class ActivityHandler extends Handler {

        private final WeakReference<RecordCaActivity> mActivity;

        public ActivityHandler(RecordCaActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mActivity.get() == null) {
                return;
            }
            if(msg.what == CONTROL_CODE){
                mActivity.get().recordControlButton.setEnabled(true);
            }
        }
    }

    /**
     * stoppedByPause makes onResume reset the screen. The countdown and playback stop here, and
     * the cover bitmap is recycled.
     */
    @Override
    protected void onPause() {
        stoppedByPause = true;
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        countdownHandler.removeCallbacks(runnable);
        binding.videoView.stopPlayback();
        super.onPause();

    }

    @Override
    protected void onResume() {
        // The first resume skips the reset because the flag starts false. Every resume after a
        // pause starts over, including a new credential request.
        if (stoppedByPause) {
            resetRecord();
        }
        stoppedByPause = false;
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        binding.videoView.stopPlayback();
        super.onDestroy();
        // The bitmap is recycled after super.onDestroy, and playback stopped before it.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截所有按键，包括返回键
        event.getKeyCode();
        // Returning true consumes every key, including back and volume. The screen can then be
        // left only by close, finish or the upload result.
        return true;
    }

    // 原样抛出任意异常（包括受检异常），不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler accepts a checked
        // Throwable. The unchecked cast is erased, and the RuntimeException return type lets
        // callers write throw.
        throw (T) thrown;
    }
}
