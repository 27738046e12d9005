/*
 * Drives social sharing through the Umeng socialize ShareAction API on behalf of a held Activity.
 * share2 fills empty fields of a ShareContent with defaults, then shares to the platform picked by
 * its shareIndex or opens a full-screen picker dialog; shareBitmap opens the same dialog for an
 * image. The picker's platform buttons and the public share methods map a SHARE_MEDIA name to its
 * constant, request missing runtime permissions and hand one shared listener to ShareAction. That
 * listener toasts, reports status 1 or 0 as JSON to an optional web bridge callback, and may then
 * call clear or finish the activity, depending on the constructor used. The activity, dialog,
 * bitmap, model and bridge callback live in mutable fields, so callbacks must be set before a
 * share starts.
 */
package com.teltarex.security.utils

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.telberix.module_base.AppBridge
import com.teltarex.security.R
import com.teltarex.security.module.selfmedia.web.ShareContent
import com.teltarex.security.widget.WebViewJavascriptBridge
import com.tools.util.ScreenUtil
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.ToastUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import org.json.JSONException
import org.json.JSONObject
import java.io.File

/**
 * The primary constructor only stores the activity in mActivity. The secondary constructors add
 * single-share or finish-after-share behaviour, and the companion factories wrap all three.
 */
class ShareUtil(activity: Activity) {

    /**
     * With isSingleShare true, every share result (success, cancel or error) ends in clear(). That
     * drops the activity, so later share2 calls on this instance return early.
     */
    constructor(activity: Activity, isSingleShare: Boolean) : this(activity) {
        this.mIsSingleShare = isSingleShare
    }

    /**
     * needFinish is compared with the exact string "true" after every share result. Any other
     * value, including "True", leaves the activity open.
     */
    constructor(activity: Activity, needFinish: String) : this(activity) {
        this.mNeedFinish = needFinish
    }

    /**
     * 分享成功返回。成功回调，成功后是否需要发送到h5，
     * */
    interface OnShareCallBackListener {

        /**
         * Called on the UI thread after the success toast and the bridge notification, with the
         * platform the share went to.
         */
        fun onShareSuccess(share_media: SHARE_MEDIA)

        /**
         * Called when share2 receives SHARE_INDEX_CHART_ROOM or the chat-room button is tapped; no
         * share is started in that case.
         */
        fun onChartClick()

    }

    var mOnShareCallBackListener: OnShareCallBackListener? = null

    /**
     * Set by share2 and read by the picker buttons when no bitmap is pending. It must be set
     * before such a button is tapped, since they dereference it with !!.
     */
    var mShareModel: ShareContent? = null

    /**
     * 分享更多弹窗
     * */
    private lateinit var btnSiNa: Button
    private lateinit var btnWXin: Button
    private lateinit var btnWxFriend: Button
    private lateinit var btnQq: Button
    /**
     * Nullable, unlike the other views, because these are only looked up when the dialog is built
     * with showChartRoom true.
     */
    private var btnChartRoom: Button? = null

    private lateinit var tvSiNa: TextView
    private lateinit var tvWXin: TextView
    lateinit var tvWxFriend: TextView
    lateinit var tvQq: TextView
    private var tvChartRoom: TextView? = null


    /**
     * 分享结果回调给h5
     * */
    var mShareFunction: WebViewJavascriptBridge.WVJBResponseCallback? = null
    /**
     * The callback receives the status JSON from notifyShareStatus, and mAction is echoed back in
     * its _action field so the page can tell which request finished.
     */
    fun setShareFunctionAndAction(function: WebViewJavascriptBridge.WVJBResponseCallback, mAction: String?) {
        this.mShareFunction = function
        this.mAction = mAction
    }


    fun withListener(onShareCallBackListener: OnShareCallBackListener): ShareUtil {
        this.mOnShareCallBackListener = onShareCallBackListener
        return this
    }

    /**
     * When non-null, the picker buttons share this bitmap instead of mShareModel. It is recycled
     * and nulled on touch-dismiss, hiddenDialog and clear.
     */
    var mShareBitmap: Bitmap? = null
    var mAction: String? = null

    var mDialog: Dialog? = null

    /**
     * Defaults to empty, so only the needFinish constructor can make a share result finish the
     * activity.
     */
    private var mNeedFinish: String = ""

    /**
     * checkPermission requests whichever of these are not yet granted.
     */
    private val mPermissionList = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_LOGS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.SET_DEBUG_APP,
            Manifest.permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.WRITE_APN_SETTINGS)


    /**
     * 分享回调。分享成功后是否发送到h5接受
     * */
    private val shareListener = object : UMShareListener {
        // Nothing happens when a share starts; all reactions are in the three result callbacks.
        override fun onStart(p0: SHARE_MEDIA?) {

        }

        // Toast, bridge status 1 and the success listener run together on the UI thread. clear and
        // finish run directly afterwards on the calling thread.
        override fun onResult(platform: SHARE_MEDIA) {
            mActivity?.let {
                it.runOnUiThread {
                    ToastUtils.showToast(mActivity, mActivity?.getString(R.string.lm_share_success))
                    notifyShareStatus(1)
                    mOnShareCallBackListener?.onShareSuccess(platform)
                }
            }
            if (mIsSingleShare) {
                clear()
            }
            if (mNeedFinish == "true") {
                mActivity?.finish()
            }
        }

        override fun onCancel(p0: SHARE_MEDIA?) {
            mActivity?.let {
                it.runOnUiThread {
                    ToastUtils.showToast(mActivity, mActivity?.getString(R.string.lm_share_cancel))
                }
            }
            // Unlike onError, the bridge gets status 0 here outside runOnUiThread, so the page is
            // notified even when mActivity is already null.
            notifyShareStatus(0)
            if (mIsSingleShare) {
                clear()
            }
            if (mNeedFinish == "true") {
                mActivity?.finish()
            }

        }

        override fun onError(platform: SHARE_MEDIA, throwable: Throwable) {
            mActivity?.let {
                it.runOnUiThread {
                    // Only the exact message "not install app" gets a platform-specific hint, and
                    // only for WEIXIN, WEIXIN_CIRCLE and QQ. That message from any other platform
                    // shows no toast; other errors show the generic failure toast.
                    val equals = TextUtils.equals(throwable.message, "not install app")
                    if (equals) {
                        if (TextUtils.equals(platform.name, SHARE_MEDIA.WEIXIN.name) || TextUtils.equals(platform.name, SHARE_MEDIA.WEIXIN_CIRCLE.name)) {
                            ToastUtils.showToast(mActivity, mActivity?.getString(R.string.lm_wechat_not_install))
                        } else if (TextUtils.equals(platform.name, SHARE_MEDIA.QQ.name)) {
                            ToastUtils.showToast(mActivity, mActivity?.getString(R.string.lm_qq_not_install))
                        }
                    } else {
                        ToastUtils.showToast(mActivity, mActivity?.getString(R.string.lm_share_fail))
                    }
                    // Status 0 is only sent here while mActivity is still set, since it sits
                    // inside the let block.
                    notifyShareStatus(0)
                }
            }
            if (mIsSingleShare) {
                clear()
            }
            if (mNeedFinish == "true") {
                mActivity?.finish()
            }

        }
    }

    /**
     * Builds {"status":status,"_action":mAction}; org.json's put with a null value removes the
     * key, so a null mAction leaves _action out. Example: a cancelled share with mAction "share"
     * sends {"status":0,"_action":"share"}. Nothing is sent if no bridge callback was set.
     */
    private fun notifyShareStatus(status: Int) {
        mShareFunction?.let {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("status", status)
                jsonObject.put("_action", mAction)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            it.callback(jsonObject.toString())
        }
    }


    /**
     * 显示更多分享弹窗
     * */

    private fun animateShow(view: View, startDelay: Int) {
        // Moves the view up from its current offset, overshooting to -(w/2 + 3d) before settling
        // at -(w/2 + 2d), where d is 30dp in pixels. With w 1080 and d 90 it passes -810 and ends
        // at -720. The startDelay argument is used as the duration, so larger values slow the
        // motion rather than delay it.
        val screenWidth = ScreenUtil.getScreenWidth()
        val deltaWidth = DisplayUtils.dipToPx(mActivity, 30F)
        ObjectAnimator.ofFloat(view, "translationY",
                view.translationY,
                -(screenWidth / 2 + 3 * deltaWidth),
                -screenWidth / 2 - deltaWidth - deltaWidth).apply {
            duration = startDelay.toLong()
        }.start()
    }


    private fun animateDismiss(view: View,
                               startDelay: Int) {
        // Sends the view down to w/2 + 2d; with w 1080 and d 90 that is 720, the mirror of the
        // show animation's resting offset.
        val screenWidth = ScreenUtil.getScreenWidth()
        val deltaWidth = DisplayUtils.dipToPx(mActivity, 30F)
        ObjectAnimator.ofFloat(view, "translationY",
                view.translationY,
                screenWidth / 2 + 2 * deltaWidth
        ).apply {
            duration = startDelay.toLong()
        }.start()
    }

    /**
     * Runs after the delayed dismiss and touches the lateinit views, so it must only run once
     * createShareDialog has assigned them.
     */
    private fun clearAnimations() {
        btnSiNa.clearAnimation()
        btnWXin.clearAnimation()
        btnWxFriend.clearAnimation()
        btnQq.clearAnimation()

        tvSiNa.clearAnimation()
        tvWXin.clearAnimation()
        tvWxFriend.clearAnimation()
        tvQq.clearAnimation()

        btnChartRoom?.clearAnimation()
        tvChartRoom?.clearAnimation()
    }

    /**
     * Each call builds a new dialog and replaces mDialog and the view fields, so hiddenDialog and
     * clear only track the latest dialog. A non-null mActivity is required.
     */
    private fun createShareDialog(showChartRoom: Boolean): Dialog {
        //创建dialog
        mDialog = Dialog(mActivity!!, R.style.lm_dialog_fullScreen)
        //填充对话框的布局
        val view = LayoutInflater.from(mActivity).inflate(R.layout.lm_dialog_share, null)
        //将布局设置给Dialog
        mDialog!!.setContentView(view)
        mDialog!!.setCanceledOnTouchOutside(true)
        mDialog!!.setCancelable(true)
        //获取对话框所在的窗体
        val dialogWindow = mDialog!!.window
        // Anchors the window at the top and asks for full width and height on its existing
        // attributes.
        dialogWindow!!.run {
            val lp = this.attributes
            this.setGravity(Gravity.TOP)
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
        }

        // The chat-room row stays hidden unless requested. Its views are only looked up here, so
        // the later !! uses on them are guarded by the same showChartRoom flag.
        if (showChartRoom) {
            val relativeLayout_chatRoom = view.findViewById<RelativeLayout>(R.id.relativeLayout_chatRoom)
            relativeLayout_chatRoom.visibility = View.VISIBLE
            btnChartRoom = view.findViewById(R.id.btn_chatRoom)
            tvChartRoom = view.findViewById(R.id.tv_chatRoom)

            btnChartRoom?.setOnClickListener {
                shareToPlatform(mShareModel!!, SHARE_MEDIA.QQ.name)
            }

            btnChartRoom?.setOnClickListener {
                mOnShareCallBackListener?.onChartClick()
            }
        }
        //实例化控件
        btnQq = view.findViewById(R.id.btn_qq)
        btnSiNa = view.findViewById(R.id.btn_sina)
        btnWXin = view.findViewById(R.id.btn_wxin)
        btnWxFriend = view.findViewById(R.id.btn_wx_friend)
        tvQq = view.findViewById(R.id.tv_qq)
        tvSiNa = view.findViewById(R.id.tv_sina)
        tvWXin = view.findViewById(R.id.tv_wxin)
        tvWxFriend = view.findViewById(R.id.tv_wx_friend)


        //绑定监听
        btnQq.setOnClickListener {
            // A pending bitmap takes priority over the link model; the same rule is repeated for
            // each platform button.
            if (mShareBitmap != null) {
                shareBitmapToPlatform(mShareBitmap!!, SHARE_MEDIA.QQ.name)
            } else {
                shareToPlatform(mShareModel!!, SHARE_MEDIA.QQ.name)
            }
        }

        btnSiNa.setOnClickListener {
            if (mShareBitmap != null) {
                shareBitmapToPlatform(mShareBitmap!!, SHARE_MEDIA.SINA.name)
            } else {
                shareToPlatform(mShareModel!!, SHARE_MEDIA.SINA.name)
            }
        }

        btnWXin.setOnClickListener {
            if (mShareBitmap != null) {
                shareBitmapToPlatform(mShareBitmap!!, SHARE_MEDIA.WEIXIN.name)
            } else {
                shareToPlatform(mShareModel!!, SHARE_MEDIA.WEIXIN.name)
            }
        }

        btnWxFriend.setOnClickListener {
            if (mShareBitmap != null) {
                shareBitmapToPlatform(mShareBitmap!!, SHARE_MEDIA.WEIXIN_CIRCLE.name)
            } else {
                shareToPlatform(mShareModel!!, SHARE_MEDIA.WEIXIN_CIRCLE.name)
            }
        }

        //动画演示取消
        mDialog!!.setOnDismissListener {
            // Dismiss durations shrink from 450 ms on the SINA views to 300 ms on QQ (250 ms for
            // the chat room), the reverse of the show order.
            animateDismiss(btnSiNa, 450)
            animateDismiss(btnWXin, 400)
            animateDismiss(btnWxFriend, 350)
            animateDismiss(btnQq, 300)
            animateDismiss(tvSiNa, 450)
            animateDismiss(tvWXin, 400)
            animateDismiss(tvWxFriend, 350)
            animateDismiss(tvQq, 300)
            if (showChartRoom) {
                animateDismiss(btnChartRoom!!, 250)
                animateDismiss(tvChartRoom!!, 250)
            }
        }
        //动画演示
        mDialog!!.setOnShowListener {
            // Show durations grow from 300 ms to 450 ms (500 ms for the chat room), so the icons
            // arrive one after another.
            animateShow(btnSiNa, 300)
            animateShow(btnWXin, 350)
            animateShow(btnWxFriend, 400)
            animateShow(btnQq, 450)
            animateShow(tvSiNa, 300)
            animateShow(tvWXin, 350)
            animateShow(tvWxFriend, 400)
            animateShow(tvQq, 450)
            if (showChartRoom) {
                animateShow(btnChartRoom!!, 500)
                animateShow(tvChartRoom!!, 500)
            }
        }

        //取消
        view.setOnTouchListener { v, event ->
            when (event!!.action) {
                // On finger-up, the icons animate out first. The dialog is dismissed 450 ms later,
                // matching the longest dismiss animation, and the dismiss listener then runs the
                // animations once more. Returning true for every other action, including
                // ACTION_DOWN, is what lets the view receive the later ACTION_UP.
                MotionEvent.ACTION_UP -> {
                    animateDismiss(btnSiNa, 450)
                    animateDismiss(btnWXin, 400)
                    animateDismiss(btnWxFriend, 350)
                    animateDismiss(btnQq, 300)
                    animateDismiss(tvSiNa, 450)
                    animateDismiss(tvWXin, 400)
                    animateDismiss(tvWxFriend, 350)
                    animateDismiss(tvQq, 300)
                    if (showChartRoom) {
                        animateDismiss(btnChartRoom!!, 250)
                        animateDismiss(tvChartRoom!!, 250)
                    }
                    // Handler() binds to the current thread's looper, which is the UI thread
                    // inside a touch callback.
                    Handler().postDelayed({
                        mDialog?.dismiss()
                        if (mShareBitmap != null) {
                            mShareBitmap!!.recycle()
                            mShareBitmap = null
                        }
                        clearAnimations()
                    }, 450)
                    return@setOnTouchListener false
                }
            }
            true
        }

        return mDialog!!
    }


    /**
     * Set only through the isSingleShare constructor.
     */
    private var mIsSingleShare: Boolean = false


    /**
     * 分享操作。根据shareIndex值又上面对应的，该分享的目标平台
     * */
    fun share2(shareModel: ShareContent, showChartRoom: Boolean = false) {
        // A null shareIndex, or a missing or finishing activity, makes the call a no-op before any
        // state changes.
        val index = shareModel.shareIndex ?: return
        if (mActivity == null || mActivity!!.isFinishing) {
            return
        }
        mShareModel = shareModel
        var url = "https://www.stocknews.example/"
        var titlePrefix = "赶快下载吧"
        var shareContent = "财经资讯"
        var imgUrl = "https://static.tradeapp.example/avatar%20%281%29111.png"
        // A different set of fallback values is used when AppBridge.isAlternateApp() is true.
        // Either set only fills fields that are empty.
        if (AppBridge.isAlternateApp()) {
            url = "http://app.tradeapp.example/"
            shareContent = "赶快下载吧"
            titlePrefix = "行情资讯"
            imgUrl = "https://static.tradeapp.example/default_fengaixiang.png"
        }
        // The passed model is mutated in place, so the caller sees the filled-in fields. After
        // this block none of the four is empty, so shareToPlatform's text-only branch is never
        // taken from here.
        if (TextUtils.isEmpty(shareModel.imageUrl)) {
            shareModel.imageUrl = imgUrl
        }
        if (TextUtils.isEmpty(shareModel.shareTargetUrl)) {
            shareModel.shareTargetUrl = url
        }
        if (TextUtils.isEmpty(shareModel.shareContent)) {
            shareModel.shareContent = shareContent
        }
        if (TextUtils.isEmpty(shareModel.shareTitle)) {
            shareModel.shareTitle = titlePrefix
        }

        var platformName: String? = null
        // Only the four platform indexes set platformName; SHARE_INDEX_CHART_ROOM and SHARE_ALL
        // act directly, and an unknown index does nothing. Example: shareIndex "2" shares to
        // SHARE_MEDIA.WEIXIN.
        when (index) {
            SHARE_INDEX_WB -> platformName = SHARE_MEDIA.SINA.name
            SHARE_INDEX_QQ -> platformName = SHARE_MEDIA.QQ.name
            SHARE_INDEX_WX -> platformName = SHARE_MEDIA.WEIXIN.name
            SHARE_INDEX_WX_FRIEND -> platformName = SHARE_MEDIA.WEIXIN_CIRCLE.name
            SHARE_INDEX_CHART_ROOM -> mOnShareCallBackListener?.onChartClick()
            SHARE_ALL -> {
                createShareDialog(showChartRoom).show()
            }
        }
        if (platformName != null) {
            shareToPlatform(shareModel, platformName)
        }
    }


    /**
     * 分享图片唤起分享弹窗
     * */
    fun shareBitmap(bitmap: Bitmap) {
        // Permissions are requested without waiting for the user's answer; the dialog opens right
        // away.
        checkPermission()

        mShareBitmap = bitmap

        // The chat-room row is never shown for bitmaps.
        var dialog = createShareDialog(false)
        dialog.show()

    }

    /**
     * 分享图片文件到指定平台
     * */
    fun shareImageFile(imageFilePath: String?, platformName: String) {
        checkPermission()
        // Names other than the four known ones fall back to SHARE_MEDIA.WEIXIN; the same mapping
        // is repeated in the two methods below.
        var mPlatform = SHARE_MEDIA.WEIXIN
        if (platformName == SHARE_MEDIA.QQ.name) {
            mPlatform = SHARE_MEDIA.QQ
        } else if (platformName == SHARE_MEDIA.WEIXIN.name) {
            mPlatform = SHARE_MEDIA.WEIXIN
        } else if (platformName == SHARE_MEDIA.WEIXIN_CIRCLE.name) {
            mPlatform = SHARE_MEDIA.WEIXIN_CIRCLE
        } else if (platformName == SHARE_MEDIA.SINA.name) {
            mPlatform = SHARE_MEDIA.SINA
        }

        // The file is read twice, giving separate UMImage objects for the image and its thumbnail;
        // both are scaled and encoded as JPEG.
        val file = File(imageFilePath)
        val image = UMImage(mActivity, FileUtils.readImage(file))
        var thumbImage = UMImage(mActivity, FileUtils.readImage(file))
        thumbImage.compressStyle = UMImage.CompressStyle.SCALE
        thumbImage.compressFormat = Bitmap.CompressFormat.JPEG
        image.compressStyle = UMImage.CompressStyle.SCALE
        image.compressFormat = Bitmap.CompressFormat.JPEG
        //分享icon
        image.setThumb(thumbImage)
        ShareAction(mActivity)
                .setPlatform(mPlatform)
                .withMedia(image)
                .setCallback(shareListener).share()
    }

    /**
     * 分享bitmap。 具体平台具体微信。。
     * */
    fun shareBitmapToPlatform(bitmap: Bitmap, platformName: String) {
        checkPermission()

        var mPlatform = SHARE_MEDIA.WEIXIN
        // The bitmap is written through StorageUtils.saveBitmap, but the share below passes the
        // in-memory bitmap itself.
        StorageUtils.saveBitmap(bitmap)
        if (platformName == SHARE_MEDIA.QQ.name) {
            mPlatform = SHARE_MEDIA.QQ
        } else if (platformName == SHARE_MEDIA.WEIXIN.name) {
            mPlatform = SHARE_MEDIA.WEIXIN
        } else if (platformName == SHARE_MEDIA.WEIXIN_CIRCLE.name) {
            mPlatform = SHARE_MEDIA.WEIXIN_CIRCLE
        } else if (platformName == SHARE_MEDIA.SINA.name) {
            mPlatform = SHARE_MEDIA.SINA
        }

        // The same bitmap is passed both as the image and as its thumbnail.
        val image = UMImage(mActivity, bitmap)
        //分享icon
        image.setThumb(UMImage(mActivity, bitmap))
        ShareAction(mActivity)
                .setPlatform(mPlatform)
                .withMedia(image)
                .setCallback(shareListener).share()
    }

    /**
     * 分享到指定平台；图片、链接和标题都为空时只分享文字
     */
    fun shareToPlatform(shareModel: ShareContent, platformName: String) {
        // This 40-limit truncation only feeds the text-only path. The link card below uses the
        // full shareContent as its description and cuts only the title, with the 35 limit.
        val shareText = FormatUtils.truncate(shareModel.shareContent, SHARE_TEXT_LENGTH)
        checkPermission()

        var mPlatform = SHARE_MEDIA.WEIXIN
        if (platformName == SHARE_MEDIA.QQ.name) {
            mPlatform = SHARE_MEDIA.QQ
        } else if (platformName == SHARE_MEDIA.WEIXIN.name) {
            mPlatform = SHARE_MEDIA.WEIXIN
        } else if (platformName == SHARE_MEDIA.WEIXIN_CIRCLE.name) {
            mPlatform = SHARE_MEDIA.WEIXIN_CIRCLE
        } else if (platformName == SHARE_MEDIA.SINA.name) {
            mPlatform = SHARE_MEDIA.SINA
        }

        // The && chain short-circuits, so a later field is only dereferenced when every earlier
        // one is empty. Plain text is shared only when all three are empty.
        if (shareModel.imageUrl!!.isEmpty() &&
                shareModel.shareTargetUrl!!.isEmpty() &&
                shareModel.shareTitle!!.isEmpty()) {
            ShareAction(mActivity)
                    .setPlatform(mPlatform)
                    .withText(shareText)
                    //回调监听器
                    .setCallback(shareListener).share()
        } else {
            // Otherwise a UMWeb link card is built from the target URL, truncated title, a
            // thumbnail loaded from imageUrl and the description.
            shareModel.shareTargetUrl.let {

                var shareContent = shareModel.shareContent
                var web = UMWeb(shareModel.shareTargetUrl)
                web.title = FormatUtils.truncate(shareModel.shareTitle, SHARE_TITLE_LENGTH)
                web.setThumb(UMImage(mActivity, shareModel.imageUrl))
                //新闻内容
                web.setDescription(shareContent)
                ShareAction(mActivity)
                        .setPlatform(mPlatform)
                        .withMedia(web)
                        .setCallback(shareListener).share()
            }
        }


    }

    /**
     * On API 23 and above, collects every listed permission not yet granted and requests them in
     * one call with request code 123. The result is not awaited, so the share continues at once;
     * below 23 nothing is checked.
     */
    private fun checkPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            val checkPermissionList = ArrayList<String>(0)
            for (permission in mPermissionList) {
                if (ContextCompat.checkSelfPermission(mActivity!!, permission) != PackageManager.PERMISSION_GRANTED) {
                    checkPermissionList.add(permission)
                }
            }
            if (checkPermissionList.size != 0) {
                ActivityCompat.requestPermissions(mActivity!!,
                        checkPermissionList.toTypedArray<String>(), 123)
            }
        }
    }


    /**
     * Set from the constructor argument when the instance is created, and null after clear().
     */
    var mActivity: Activity? = activity

    /**
     * After clear, share2 on this instance returns early. Any bitmap it held is recycled, so
     * callers must not reuse that bitmap.
     */
    fun clear() {
        mActivity = null
        mDialog = null
        if (mShareBitmap != null) {
            mShareBitmap!!.recycle()
            mShareBitmap = null
        }
    }

    /**
     * Does nothing when no dialog was built or it is already hidden. Otherwise dismissal runs the
     * dismiss animations and the pending bitmap is recycled.
     */
    fun hiddenDialog() {
        if (mDialog == null)
            return
        if (mDialog!!.isShowing) {
            mDialog!!.dismiss()
            if (mShareBitmap != null) {
                mShareBitmap!!.recycle()
                mShareBitmap = null
            }
        }
    }

    companion object {

        /**
         * Index values are strings compared with shareIndex in share2; SHARE_ALL opens the picker.
         */
        const val SHARE_INDEX_WB = "0"
        const val SHARE_INDEX_QQ = "1"
        const val SHARE_INDEX_WX = "2"
        const val SHARE_INDEX_WX_FRIEND = "3"
        const val SHARE_INDEX_CHART_ROOM = "4"
        const val SHARE_ALL = "-1"

        /**
         * Length limits passed to FormatUtils.truncate for the plain share text and the link
         * title.
         */
        const val SHARE_TEXT_LENGTH = 40

        const val SHARE_TITLE_LENGTH = 35

        /**
         * Returns a new instance on every call; nothing is cached despite the name.
         */
        fun getInstance(activity: Activity): ShareUtil {
            return ShareUtil(activity)
        }

        /** getInstance under the name the stock detail's interaction tab calls it by. */
        fun create(activity: Activity): ShareUtil = getInstance(activity)

        /**
         * Instances from here run clear() after any share result when isSingleShare is true.
         */
        fun getInstanceSingle(activity: Activity, isSingleShare: Boolean): ShareUtil {
            return ShareUtil(activity, isSingleShare)
        }

        /**
         * Instances from here finish the activity after any share result when needFinish is
         * "true".
         */
        fun getInstanceWithFinish(activity: Activity, needFinish: String): ShareUtil {
            return ShareUtil(activity, needFinish)
        }

    }
}
