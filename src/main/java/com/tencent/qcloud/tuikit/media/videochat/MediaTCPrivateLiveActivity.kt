/*
 * Shows a gate page for paid private live or video content. init reads the author, gift-price and
 * video data from the launching Intent and fills the views. It also builds a SendPrizeParam from
 * the gift config. The tip button first checks mobile binding, then opens a confirm dialog wired
 * to DashangClickListener. getPlayUrl asks ReflectInvoker, given a class name and method name, for
 * a play URL, then opens the live or video player and finishes this page. The companion launchers
 * build the Intent, and init must run before onClick or getPlayUrl because both read the fields it
 * sets.
 */
package com.tencent.qcloud.tuikit.media.videochat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.telberix.gift.common.ImageLoader2
import com.telberix.gift.common.IntentKeys
import com.telberix.gift.common.SendPrizeParam
import com.telberix.gift.common.PublicPreferences
import com.telberix.gift.common.ReflectInvoker
import com.telberix.gift.common.ToastUtil
import com.telberix.moudleplatform.callback.LegacyPlayUrlCallback
import com.telberix.moudleplatform.callback.PlayUrlCallback
import com.tencent.qcloud.tuikit.R
import com.tencent.qcloud.tuikit.bean.LivePlayUrl
import com.tencent.qcloud.tuikit.bean.LiveVideoInfo
import com.tencent.live.model.PlayModel
import com.tencent.qcloud.tuikit.common.tencent.AuthorInfo
import com.tencent.qcloud.tuikit.media.video.adapter.PlayIntentModel
import com.tencent.live.fragment.SimpleDialogFragment
import java.io.Serializable

/**
 * 打赏私房内容活动页面
 */
@Route(path = "/media/private/live/activity")
class MediaTCPrivateLiveActivity : MediaTCBaseActivity() {

    /**
     * These come from the extras authorId, authorName, authorIcon and room_title. pusherId is both
     * the prize target_id and the key for the live play URL lookup.
     */
    private var pusherId: String? = null
    private var pusherName: String? = null
    private var pusherLogo: String? = null
    private var roomTitle: String? = null

    /**
     * Defaults to 23 when the extra is absent. A value of 23 picks the live_and_playback label in
     * both the page and the dialog, and any other value picks teach_video. The value is also
     * copied into SendPrizeParam.action_type.
     */
    private var actionType = 0
    /**
     * Chooses the private_live or private_video heading, and in getPlayUrl chooses the live lookup
     * or the video lookup.
     */
    private var isLive: Boolean = false

    /**
     * When this is null, init fills no price views and builds no paramSendPrize, and tapping the
     * tip button only shows the dashang_failure toast.
     */
    private var giftConfBean: PlayModel.DataBean.GiftConfBean? = null

    /**
     * Set only inside init's non-null gift-config branch. Internal visibility lets other classes
     * in this module read or replace it.
     */
    internal var paramSendPrize: SendPrizeParam? = null

    /**
     * mSource, mVideo and mAuthorInfo are only forwarded to MediaTCVideoPlayerActivity.navTo in
     * the non-live branch of getPlayUrl. mSource is 0 unless INTENT_INT is supplied.
     */
    private var mSource: Int = 0
    private var mVideo: LiveVideoInfo.Video? = null
    private var mAuthorInfo: AuthorInfo? = null

    /**
     * The layout has to be set before init, since init looks up its views by id.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_media_tcprivate_live)
        init()
    }

    private fun init() {
        ImageLoader2.loadImage(this, R.drawable.bg, findViewById(R.id.iv_background))

        val intent = getIntent()
        pusherId = intent.getStringExtra("authorId")
        pusherName = intent.getStringExtra("authorName")
        pusherLogo = intent.getStringExtra("authorIcon")
        roomTitle = intent.getStringExtra("room_title")
        actionType = intent.getIntExtra("ACTION_TYPE", 23)
        isLive = intent.getBooleanExtra("IS_LIVE", false)

        mSource = intent.getIntExtra(IntentKeys.INTENT_INT, 0)
        // Two Intent formats are accepted. If a "data" extra exists, the gift config is JSON read
        // from "data" itself, and the author and video are JSON read from INTENT_DATA_SOURCE and
        // INTENT_OBJECT. Otherwise all three are read as Serializable extras, the form every
        // companion launcher produces.
        if (intent.hasExtra("data")) {
            giftConfBean = Gson().fromJson(
                intent.getStringExtra("data"),
                PlayModel.DataBean.GiftConfBean::class.java
            )
            mAuthorInfo = Gson().fromJson(
                intent.getStringExtra(IntentKeys.INTENT_DATA_SOURCE),
                AuthorInfo::class.java
            )
            mVideo = Gson().fromJson(
                intent.getStringExtra(IntentKeys.INTENT_OBJECT),
                LiveVideoInfo.Video::class.java
            )
        } else {
            giftConfBean = intent.getSerializableExtra("GIFT_MODEL") as PlayModel.DataBean.GiftConfBean
            if (intent.getSerializableExtra(IntentKeys.INTENT_DATA_SOURCE) != null)
                mAuthorInfo = intent.getSerializableExtra(IntentKeys.INTENT_DATA_SOURCE) as AuthorInfo
            // If no AuthorInfo extra was supplied, one is assembled from the same four string
            // extras, with room_title stored as summary. This leaves mAuthorInfo non-null after
            // this branch.
            if (mAuthorInfo == null) {
                mAuthorInfo = AuthorInfo()
                mAuthorInfo!!._id = intent.getStringExtra("authorId")
                mAuthorInfo!!.name = intent.getStringExtra("authorName")
                mAuthorInfo!!.logo = intent.getStringExtra("authorIcon")
                mAuthorInfo!!.summary = intent.getStringExtra("room_title")
            }
            if (intent.getSerializableExtra(IntentKeys.INTENT_OBJECT) != null)
                mVideo = intent.getSerializableExtra(IntentKeys.INTENT_OBJECT) as LiveVideoInfo.Video
        }

        if (isLive) {
            findViewById<TextView>(R.id.tv_private).setText(R.string.private_live)
        } else {
            findViewById<TextView>(R.id.tv_private).setText(R.string.private_video)
        }
        findViewById<TextView>(R.id.tv_name).text = pusherName
        ImageLoader2.loadCircleImage(this, pusherLogo, R.drawable.meuser, findViewById(R.id.iv_logo))
        // The live_title format string is filled with roomTitle.
        findViewById<TextView>(R.id.tv_title).text = String.format(getString(R.string.live_title), roomTitle)

        if (actionType == 23) {
            findViewById<TextView>(R.id.tv_live_or_video).setText(R.string.live_and_playback)
        } else {
            findViewById<TextView>(R.id.tv_live_or_video).setText(R.string.teach_video)
        }

        // Copying the field into a local lets the block read it without repeating the null
        // assertion.
        if (giftConfBean != null) {
            val giftConfBean = giftConfBean!!
            ImageLoader2.loadImage(this, giftConfBean.gift_img, R.drawable.gift_moren, findViewById(R.id.iv_gift))
            findViewById<TextView>(R.id.tv_gift_num).text = String.format(getString(R.string.x), giftConfBean.live_gift_amount)
            // The displayed amount is live_money / 100, the same expression the confirm dialog
            // uses, while total_fee below keeps the undivided live_money.
            findViewById<TextView>(R.id.tv_money).text = (giftConfBean.live_money / 100).toString()
            // A live_days of 0 shows the forever label. Any other value, for example 7, fills the
            // tiannei format with 7.
            if (giftConfBean.live_days == 0) {
                findViewById<TextView>(R.id.tv_day_num).setText(R.string.forever)
            } else {
                findViewById<TextView>(R.id.tv_day_num).text = String.format(getString(R.string.tiannei), giftConfBean.live_days)
            }
            // unit_price is live_gift_unit converted to Double, and present_count is the gift
            // amount also shown as tv_gift_num.
            paramSendPrize = SendPrizeParam().apply {
                target_id = pusherId
                unit_price = giftConfBean.live_gift_unit.toDouble()
                present_count = giftConfBean.live_gift_amount
                total_fee = giftConfBean.live_money
                action_type = actionType
            }
        }
    }

    /**
     * Only image_back and tv_dashang are handled. Clicks on any other view id do nothing.
     */
    fun onClick(view: View) {
        val id = view.id
        if (id == R.id.image_back) {
            finish()
        } else if (id == R.id.tv_dashang) {
            // The binding check comes before the gift-config check. When the stored state equals
            // this string, the /mine/bindMobile route is cast to a DialogFragment and shown, and
            // the method returns without a confirm dialog.
            if (PublicPreferences.getBindMobileStates() == "no_bind_mobile_need_bind") {
                val dialogFragment = ARouter.getInstance().build("/mine/bindMobile").navigation() as DialogFragment
                dialogFragment.show(supportFragmentManager, null)
                return
            }
            if (giftConfBean != null) {
                val giftConfBean = giftConfBean!!
                // The message joins four parts: the price sentence with live_money / 100, the
                // validity text (forever or the day count), look_dav_all, and the content label
                // chosen by the same actionType == 23 test as in init.
                val content = String.format(getString(R.string.dashang_s_yuan), (giftConfBean.live_money / 100).toString()) +
                        (if (giftConfBean.live_days == 0) getString(R.string.forever)
                        else String.format(getString(R.string.tiannei), giftConfBean.live_days)) +
                        getString(R.string.look_dav_all) + getString(if (actionType == 23) R.string.live_and_playback else R.string.teach_video)
                val dialogFragment = SimpleDialogFragment.newInstance(getString(R.string.prompt), content)
                // The listener receives both this activity and the dialog it is attached to.
                dialogFragment.setOnClickListener(DashangClickListener(this, dialogFragment))
                dialogFragment.show(supportFragmentManager, "SimpleDialogFragment")
            } else {
                ToastUtil.showShortToastRes(this, R.string.dashang_failure)
            }
        }
    }

    /**
     * Branches on isLive. On failure, both branches only toast the returned message and leave this
     * page open.
     */
    internal fun getPlayUrl() {
        if (isLive) {
            ReflectInvoker.invokeWithPlayUrlCallback("com.telberix.stock.module.util.CommonInvoke", "getLivePlayUrl", pusherId, object : PlayUrlCallback {
                override fun getPlayUrlFailure(errorCode: String?, code: Int, message: String?) {
                    ToastUtil.showShortToast(this@MediaTCPrivateLiveActivity, message)
                }

                override fun getPlayUrlSuccess(playUrlJson: String?) {
                    // The success JSON is parsed as PlayModel.DataBean. The player model mixes
                    // author name and logo from this page with play_url, group_id, title, cover
                    // and icon from the response.
                    val dataBean = Gson().fromJson(playUrlJson, PlayModel.DataBean::class.java)
                    val model = PlayIntentModel(pusherId, dataBean.play_url, dataBean.group_id,
                        pusherName, pusherLogo, dataBean.title,
                        dataBean.cover_url, dataBean.icon_url, dataBean.isIs_voice, true, dataBean.reward_rank)
                    MediaTCLivePlayerActivity.jump(this@MediaTCPrivateLiveActivity, model)

                    // finish runs after the jump so this gate page is removed once the player has
                    // been started.
                    finish()
                }
            })
        } else {
            // This branch needs mVideo set for fileId and courseId, and mAuthorInfo set for navTo.
            // Both are present when the Intent came from a videoJump overload.
            ReflectInvoker.invokeWithLegacyPlayUrlCallback("com.telberix.stock.module.util.CommonInvoke", "getVideoPlayUrl", mVideo!!.fileId,
                mVideo!!.courseId, object : LegacyPlayUrlCallback {
                    override fun getPlayUrlFailure(code: Int, message: String?, detail: String?) {
                        ToastUtil.showShortToast(this@MediaTCPrivateLiveActivity, message)
                    }

                    override fun getPlayUrlSuccess(playUrlJson: String?) {
                        val videoInfo = Gson().fromJson(playUrlJson, LivePlayUrl::class.java)
                        // The videos field is itself a JSON string, decoded here into a
                        // List<String> using VideoListType's type. other_videos and size are
                        // passed through unchanged.
                        val videoList: List<String> = Gson().fromJson(videoInfo.getVideos(), VideoListType().type)
                        val otherList = videoInfo.getOther_videos()
                        val size = videoInfo.getSize()

                        MediaTCVideoPlayerActivity.navTo(this@MediaTCPrivateLiveActivity, mSource, videoList, otherList, size, mVideo!!, mAuthorInfo!!, videoInfo.is_following())
                        finish()
                    }
                })
        }
    }

    companion object {
        /**
         * Puts only the author, room, gift, action-type and live-flag extras. On this path mSource
         * stays 0 and no video or AuthorInfo extra exists. A null context makes the call do
         * nothing.
         */
        fun liveJump(
            context: Context?,
            pusherId: String,
            pusherName: String,
            pusherLogo: String,
            roomTitle: String,
            actionType: Int,
            isLive: Boolean,
            giftConfBean: PlayModel.DataBean.GiftConfBean
        ) {
            if (context != null) {
                val intent = Intent(context, MediaTCPrivateLiveActivity::class.java)
                intent.putExtra("authorId", pusherId)
                intent.putExtra("authorName", pusherName)
                intent.putExtra("authorIcon", pusherLogo)
                intent.putExtra("room_title", roomTitle)
                intent.putExtra("GIFT_MODEL", giftConfBean as Serializable)
                intent.putExtra("ACTION_TYPE", actionType)
                intent.putExtra("IS_LIVE", isLive)
                context.startActivity(intent)
            }
        }

        /**
         * Same extras as liveJump, plus source, author and video under the IntentKeys names that
         * init's Serializable branch reads.
         */
        fun videoJump(
            context: Context?,
            pusherId: String,
            pusherName: String,
            pusherLogo: String,
            roomTitle: String,
            actionType: Int,
            isLive: Boolean,
            giftConfBean: PlayModel.DataBean.GiftConfBean,
            mSource: Int,
            mAuthorInfo: AuthorInfo,
            mVideo: LiveVideoInfo.Video
        ) {
            if (context != null) {
                val intent = Intent(context, MediaTCPrivateLiveActivity::class.java)
                intent.putExtra("authorId", pusherId)
                intent.putExtra("authorName", pusherName)
                intent.putExtra("authorIcon", pusherLogo)
                intent.putExtra("room_title", roomTitle)
                intent.putExtra("GIFT_MODEL", giftConfBean as Serializable)
                intent.putExtra("ACTION_TYPE", actionType)
                intent.putExtra("IS_LIVE", isLive)

                intent.putExtra(IntentKeys.INTENT_INT, mSource)
                intent.putExtra(IntentKeys.INTENT_DATA_SOURCE, mAuthorInfo as Serializable)
                intent.putExtra(IntentKeys.INTENT_OBJECT, mVideo as Serializable)

                context.startActivity(intent)
            }
        }

        /**
         * Each JSON string is decoded with Gson into its typed object and then put as
         * Serializable. The activity therefore receives the same form as the typed overload, never
         * the "data" format.
         */
        fun videoJump(
            context: Context?,
            pusherId: String,
            pusherName: String,
            pusherLogo: String,
            roomTitle: String,
            actionType: Int,
            isLive: Boolean,
            giftConfBean: String,
            mSource: Int,
            mAuthorInfo: String,
            mVideo: String
        ) {
            val gson = Gson()
            if (context != null) {
                val intent = Intent(context, MediaTCPrivateLiveActivity::class.java)
                intent.putExtra("authorId", pusherId)
                intent.putExtra("authorName", pusherName)
                intent.putExtra("authorIcon", pusherLogo)
                intent.putExtra("room_title", roomTitle)
                intent.putExtra("GIFT_MODEL", gson.fromJson<PlayModel.DataBean.GiftConfBean>(giftConfBean, GiftConfBeanType().type) as Serializable)
                intent.putExtra("ACTION_TYPE", actionType)
                intent.putExtra("IS_LIVE", isLive)

                intent.putExtra(IntentKeys.INTENT_INT, mSource)
                intent.putExtra(IntentKeys.INTENT_DATA_SOURCE, gson.fromJson<AuthorInfo>(mAuthorInfo, AuthorInfoType().type) as Serializable)
                intent.putExtra(IntentKeys.INTENT_OBJECT, gson.fromJson<LiveVideoInfo.Video>(mVideo, VideoType().type) as Serializable)

                context.startActivity(intent)
            }
        }
    }
}
