/*
 * Runs a face-verification capture screen that records a fixed three-second front-camera clip,
 * lets the user review or redo it, and uploads the video and its cover image to object storage.
 * When the fragment starts, it asks the server for temporary storage credentials and an object-key
 * prefix, and it builds the uploader whose callback returns the finished result to the calling
 * activity. The capture flow goes from preview to startRecord, then stopRecord when the recorder
 * reports completion, then an upload tap. reRecord goes back to the preview state with fresh file
 * names. Local paths, object keys and the upload flags are all kept in fields shared by these
 * steps.
 */
package com.teltarex.security.module.open

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.telberix.module_base.base.BaseFragment
import com.teltarex.security.R
import com.teltarex.security.base.ViewSubscriber
import com.teltarex.security.databinding.RecordTmBinding
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.module.open.aliyunoss.OssUploader as ALiOssUtil
import com.teltarex.security.module.open.aliyunoss.BaseALiSTS
import com.teltarex.security.module.trade.view.ContainerActivity
import com.teltarex.security.module.trade.view.tread.viewmodel.StockHKV2ViewModel
import com.teltarex.security.utils.FileUtils
import com.teltarex.security.utils.RxUtils
import com.teltarex.security.utils.StorageUtils
import com.torvalio.lib.util.Logger
import com.torvalio.lib.util.ToastUtils
import com.tencent.ugc.TXRecordCommon
import com.tencent.ugc.TXUGCRecord
import com.tools.util.project.ImageLoader2
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 人脸识别录制框
 */
class RecordTMFragment : BaseFragment<RecordTmBinding, StockHKV2ViewModel>(){

    companion object {
        /**
         * Passes this fragment's simple class name under class_name to the container activity and
         * starts it for a result with the caller's request code. The result is later delivered by
         * setResult in the upload success callback.
         */
        fun navTo(context: Activity, REQUEST_CODE : Int) {
            val intent = android.content.Intent(context, ContainerActivity::class.java)
            intent.putExtra("class_name", RecordTMFragment::class.java.simpleName)
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    /**
     * Object-key prefix from the credentials response; together with number it forms the start of
     * both object keys.
     */
    private var dir_pre: String? = null
    private var videoObjectPath: String? = null
    private var imgObjectPath: String? = null
    /**
     * Set by the upload callback when the image-type or video-type upload reports back; the result
     * is sent only once both are set.
     */
    private var callBackImg: Boolean = false
    private var callBackVideo: Boolean = false
    private var aLiOssUtil: ALiOssUtil? = null
    /**
     * Contents of the cover file as a string from FileUtils.fileToString, sent back to the caller
     * with the result.
     */
    private var toH5Date: String? = null
    /**
     * Temporary credentials and endpoint filled in by the credentials response and passed to each
     * upload call.
     */
    private var AccessKeyId: String? = null
    private var AccessKeySecret: String? = null
    private var Expiration: String? = null
    private var SecurityToken: String? = null
    private var Arn: String? = null
    private var AssumedRoled: String? = null
    private var endpoint: String? = null
    private var RequestId: String? = null
    private var host: String? = null

    /**
     * Bucket name from the credentials response, passed to both uploads.
     */
    private var bucket: String? = null
    private var policy: String? = null
    private var accessid: String? = null
    private var signature: String? = null
    /**
     * Recorder instance obtained in initRecord and released in onDestroy.
     */
    var mTXCameraRecord: TXUGCRecord? = null
    var isPlaying: Boolean = false
    /**
     * Type tags passed to upload and echoed back to the callback, so the callback can tell which
     * of the two transfers finished.
     */
    private val TYPE_IMAGE = "human-img"
    private val TYPE_VIDEO = "human-video"
    /**
     * Local video and cover paths, both derived from fileName so one recording's two files share a
     * base name.
     */
    var videoFilePath: String = ""
    var coverPath: String = ""
    var fileName: String = ""
    /**
     * Server-supplied number used as a folder segment in the object keys.
     */
    private var number: Int? = 0
    /**
     * Holds the credentials subscription.
     */
    protected var mDisposables: CompositeDisposable? = CompositeDisposable()

    /**
     * Builds a new view model on every call.
     */
    override fun getViewModel(): StockHKV2ViewModel {
        return StockHKV2ViewModel();
    }

    override fun getLayoutId(): Int {
        return R.layout.lm_activity_record_tm;
    }

    private var expire: Int? = 0
    /**
     * Starts the credentials request, which completes later in onNext, and creates the uploader
     * right away. Because of this, the object keys and credentials are only complete after the
     * response arrives.
     */
    private fun initOSSDate() {
        mDisposables!!.add(HttpHelp.getInstance().getAccountService().getSts(true)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(object : ViewSubscriber<BaseResult<BaseALiSTS>>() {

                    // Copies the response into fields. The !! operators make onNext throw if sts,
                    // assumedRoleUser, credentials or oss_sign is missing.
                    override fun onNext(baseResult: BaseResult<BaseALiSTS>) {
                        val item = baseResult.data
                        endpoint = item.endpoint
                        AssumedRoled = item.sts!!.assumedRoleUser!!.assumedRoleId
                        Arn = item.sts!!.assumedRoleUser!!.arn
                        AccessKeySecret = item.sts!!.credentials!!.accessKeySecret
                        SecurityToken = item.sts!!.credentials!!.securityToken
                        Expiration = item.sts!!.credentials!!.expiration
                        AccessKeyId = item.sts!!.credentials!!.accessKeyId
                        RequestId = item.sts!!.requestId
                        number = item.number

                        bucket = item.bucket
                        policy = item.oss_sign!!.policy
                        host = item.oss_sign!!.host
                        expire = item.oss_sign!!.expire
                        accessid = item.oss_sign!!.accessid
                        signature = item.oss_sign!!.signature
                        dir_pre = item.dir_pre

                        // Rebuilds both object keys now that dir_pre and number are known. Each
                        // key is the prefix, a type folder, number, then fileName with its
                        // extension, joined by slashes.
                        videoObjectPath = dir_pre + TYPE_IMAGE + '/' + number + '/' + fileName + ".mp4"
                        imgObjectPath = dir_pre + TYPE_VIDEO + '/' + number + '/' + fileName + ".png"
                    }

                    override fun onComplete() {
                    }

                    override fun onError(t: Throwable) {
                    }
                }))

        // The two uploads report back on their own through this callback, tagged with the type
        // given to upload.
        aLiOssUtil = ALiOssUtil(object : ALiOssUtil.UploadCallback{
            override fun onUploadSuccess(url: String, type: String) {

                if (type == TYPE_IMAGE) {
                    callBackImg = true
                } else if (type == TYPE_VIDEO) {
                    callBackVideo = true
                }
                // Continues only after both success callbacks have arrived. It reads the cover
                // file, puts the two object keys and that string into the result intent, and
                // finishes with RESULT_OK.
                if (callBackImg && callBackVideo) {
                    toH5Date = FileUtils.fileToString(File(coverPath))
                    val intent = Intent()
                    intent.putExtra("videoObjectPath", imgObjectPath)
                    intent.putExtra("imgObjectPath", videoObjectPath)
                    intent.putExtra("toH5Date", toH5Date)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }

            override fun onUploadFailure(error: String, type: String) {
                if (type == TYPE_IMAGE) {
                    callBackImg = true
                } else if (type == TYPE_VIDEO) {
                    callBackVideo = true
                }
                // Shows the uploader's error text as a toast.
                if (callBackImg || callBackVideo) {
                    ToastUtils.showToast(getContext(), error)
                }
            }

        })
    }

    /**
     * fileName must be set first because every path below is built from it.
     */
    override fun init() {
        //录制的视频
        fileName = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())

        initOSSDate()

        // Local files go under the folder from StorageUtils, named by the recording stamp with
        // .mp4 and .png.
        videoFilePath = StorageUtils.getFolderPath() + "/" + fileName + ".mp4"
        //封面文件
        coverPath = StorageUtils.getFolderPath() + "/" + fileName + ".png"

        videoObjectPath = dir_pre + TYPE_IMAGE + '/' + number + '/' + fileName + ".mp4"
        imgObjectPath = dir_pre + TYPE_VIDEO + '/' + number + '/' + fileName + ".png"

        initRecord()
        // startRecord disables this control, so repeated taps cannot restart a running recording;
        // reRecord enables it again.
        mBindView!!.recordControl.setOnClickListener {
            startRecord()
        }
        // Toggles playback of the recorded clip. The first play also hides the cover image that
        // sits over the video view.
        mBindView!!.playButton.setOnClickListener {
            if (isPlaying) {
                mBindView!!.videoView.pause()
                mBindView!!.playButton.setImageResource(R.drawable.video_record_play_stop)
            } else {
                mBindView!!.ivCover.visibility = View.GONE
                mBindView!!.videoView.start()
                mBindView!!.playButton.setImageResource(R.drawable.video_record_play)
            }
            isPlaying = !isPlaying
        }
        mBindView!!.reRecordText.setOnClickListener {
            reRecord()
        }
        mBindView!!.recordClose.setOnClickListener {
            activity.finish()
        }
        mBindView!!.ivFinish.setOnClickListener {
            activity.finish()
        }
        // Starts the two transfers, each tagged with its type. The catch covers only exceptions
        // thrown while the calls are made; failures reported later arrive through onUploadFailure.
        mBindView!!.tvRecordUploadVideo.setOnClickListener {
            try {
                aLiOssUtil!!.upload(activity as Context?, AccessKeyId, AccessKeySecret,
                        SecurityToken, endpoint, bucket, imgObjectPath, videoFilePath, TYPE_VIDEO)
                aLiOssUtil!!.upload(activity as Context?, AccessKeyId, AccessKeySecret,
                        SecurityToken, endpoint, bucket, videoObjectPath, coverPath, TYPE_IMAGE)
            } catch (e: Exception) {
                ToastUtils.showToast(getContext(), "网络连接异常，请重试")
            }
        }
    }

    /**
     * Also called from reRecord, so each retake sets up the listener and preview again on the
     * shared recorder instance.
     */
    fun initRecord() {
        mTXCameraRecord = TXUGCRecord.getInstance(getContext()!!.applicationContext)
        mTXCameraRecord!!.setVideoRecordListener(object : TXRecordCommon.ITXVideoRecordListener {
            override fun onRecordEvent(event: Int, bundle: Bundle?) {

            }

            override fun onRecordProgress(timeMs: Long) {
                // Shows the seconds left, using whole-second integer division. For example, at
                // 1500 ms this gives 3 - 1 = 2, and at 2999 ms it gives 1.
                mBindView!!.recordTime.text = getString(R.string.lm_open_record_second, 3 - timeMs / 1000)
            }

            override fun onRecordComplete(result: TXRecordCommon.TXRecordResult?) {
                if (result == null)
                    return
                Logger.logDebug("XUGCRecord : onRecordComplete  录制完成: " + result.retCode)
                // Only retCode 2 moves the screen to the review state; any other code is just
                // logged.
                if (result.retCode == 2) {
                    Logger.logDebug("XUGCRecord : onRecordComplete  录制完成: " +
                            result.videoPath + " : " + result.coverPath)
                    stopRecord()
                }
            }
        })
        val recordConfig = TXRecordCommon.TXUGCSimpleConfig()
        recordConfig.videoQuality = 1
        recordConfig.isFront = true
        // Minimum and maximum are both 3000 ms, so every recording runs exactly three seconds
        // before completion fires.
        recordConfig.minDuration = 3 * 1000
        recordConfig.maxDuration = 3 * 1000
        recordConfig.touchFocus = false
        recordConfig.needEdit
        // Shows the front-camera preview in txCVodVideoView until recording starts.
        mTXCameraRecord!!.startCameraSimplePreview(recordConfig, mBindView!!.txCVodVideoView)
    }

    /**
     * Switches the screen from recording to review, loads the clip and cover for playback, starts
     * cover compression, and then stops the recorder and its preview.
     */
    private fun stopRecord() {
        mBindView!!.txCVodVideoView.visibility = View.GONE
        mBindView!!.tvRecordUploadVideo.visibility = View.VISIBLE
        mBindView!!.imageHead.visibility = View.GONE
        mBindView!!.layoutRecord.visibility = View.GONE
        mBindView!!.layoutRecordComplete.visibility = View.VISIBLE
        mBindView!!.layoutTop.visibility = View.VISIBLE
        mBindView!!.layoutRecordTime.visibility = View.GONE
        mBindView!!.ivFinish.visibility = View.VISIBLE
        isPlaying = false
        mBindView!!.playButton.setImageResource(R.drawable.video_record_play_stop)
        // Loads the local clip into the player without starting it; the play button starts it.
        mBindView!!.videoView.setVideoPath(videoFilePath)
        mBindView!!.videoView.resume()
        // Resets the play icon and flag when the clip ends, so the next tap plays it again.
        mBindView!!.videoView.setOnCompletionListener {
            isPlaying = false
            mBindView!!.playButton.setImageResource(R.drawable.video_record_play_stop)
        }
        ImageLoader2.loadImage(getContext(), coverPath, 0, mBindView!!.ivCover)
        val imgCompress = ArrayList<String>(0)
        imgCompress.add(coverPath)
        // Compresses the cover in the background; ignoreBy(180) leaves files under 180 KB as they
        // are. On success, coverPath points to the compressed file, so later uploads and the
        // result use it if compression has finished first.
        Luban.with(getContext()).ignoreBy(180).load(coverPath).setCompressListener(object : OnCompressListener {
            override fun onSuccess(file: File) {
                coverPath = file.absolutePath
            }

            override fun onError(e: Throwable) {
            }

            override fun onStart() {
            }
        }).launch()
        //停止录制
        mTXCameraRecord!!.stopRecord()
        mTXCameraRecord!!.stopCameraPreview()
    }

    /**
     * Discards the recorder's parts, then picks a new stamp so the retake writes to new files. The
     * keys are built from the dir_pre and number values held at this point.
     */
    fun reRecord() {
        //删除之前的录制文件
        if (null != mTXCameraRecord) {
            mTXCameraRecord!!.partsManager.deleteAllParts()
        }
        fileName = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())

        //重新生成新的录制文件
        videoFilePath = StorageUtils.getFolderPath() + "/" + fileName + ".mp4"
        coverPath = StorageUtils.getFolderPath() + "/" + fileName + ".png"
        videoObjectPath = dir_pre + TYPE_IMAGE + '/' + number + '/' + fileName + ".mp4"
        imgObjectPath = dir_pre + TYPE_VIDEO + '/' + number + '/' + fileName + ".png"

        // Restores the pre-recording layout that startRecord and stopRecord changed.
        mBindView!!.imageHead.visibility = View.VISIBLE
        mBindView!!.recordControl.visibility = View.VISIBLE
        mBindView!!.txCVodVideoView.visibility = View.VISIBLE
        mBindView!!.layoutRecord.visibility = View.VISIBLE
        mBindView!!.layoutRecordComplete.visibility = View.GONE
        mBindView!!.layoutTop.visibility = View.GONE
        mBindView!!.tvRecording1.visibility = View.GONE
        mBindView!!.tvRecording2.visibility = View.GONE
        mBindView!!.tvHint.visibility = View.VISIBLE
        mBindView!!.recordClose.visibility = View.VISIBLE
        mBindView!!.ivCover.visibility = View.VISIBLE
        mBindView!!.recordControl.setImageResource(R.drawable.video_record_start)
        mBindView!!.videoView.stopPlayback()

        mBindView!!.recordControl.isEnabled = true
        //初始化录制
        initRecord()
    }

    fun startRecord() {
        // The recorder's return code is only logged, and the UI switches to the recording state
        // whatever it is.
        Logger.logDebug(" TXUGCRecord : startRecord :" + mTXCameraRecord!!.startRecord(videoFilePath, coverPath))
        mBindView!!.recordControl.setImageResource(R.drawable.video_record_stop)
        mBindView!!.recordControl.isEnabled = false
        mBindView!!.layoutTop.visibility = View.VISIBLE
        mBindView!!.imageHead.visibility = View.VISIBLE
        mBindView!!.layoutRecordTime.visibility = View.VISIBLE
        mBindView!!.ivFinish.visibility = View.GONE
        mBindView!!.tvRecording1.visibility = View.VISIBLE
        mBindView!!.tvHint.visibility = View.GONE
        mBindView!!.recordClose.visibility = View.GONE
        ImageLoader2.loadImage(getContext(), coverPath, 0, mBindView!!.ivCover)
        isPlaying = false
    }

    /**
     * Stops the recorder, removes its listener so no later callback reaches the released views,
     * deletes its parts and frees it; ?. skips all of this if initRecord never ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        mTXCameraRecord?.apply {
            stopBGM()
            stopCameraPreview()
            setVideoRecordListener(null)
            partsManager.deleteAllParts()
            release()
        }
    }

}
