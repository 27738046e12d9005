/*
 * Plays one live room's stream and runs its group chat, gift and danmaku overlay. onCreate reads a
 * PlayIntentModel from the launching Intent and copies it into fields, then builds the views,
 * joins the group, listens for call state and connectivity, and lays out the ad banner. Chat
 * callbacks turn incoming messages into TCChatEntity objects posted on RxBus, and add text to the
 * danmaku view when it is switched on. Every gift this viewer sends, and any received gift worth
 * more than 288, joins giftList for the sliding banner. Orientation changes swap a rounded video
 * card for full-window video, and back press can hand playback to a floating-window service.
 * onPause, onResume and onDestroy stop, resume and release the player, danmaku and chat listeners.
 */
package com.tencent.qcloud.tuikit.media.videochat

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.AnimationDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.support.v4.app.ActivityCompat
import android.support.v4.app.DialogFragment
import android.support.v7.widget.CardView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.RequestListener
import com.google.b.a.a.a.a.a_2
import com.google.gson.Gson
import com.telberix.gift.common.DisplayUtil2
import com.telberix.gift.common.ImageLoader2
import com.telberix.gift.common.IntentKeys
import com.telberix.gift.common.MessagePage
import com.telberix.gift.common.PublicPreferences
import com.telberix.gift.common.ReflectInvoker
import com.telberix.gift.pay.GiftView
import com.telberix.module_base.AppBridge
import com.telberix.module_base.FeatureSwitches
import com.telberix.moudleplatform.callback.PlayUrlCallback
import com.torvalio.lib.UriUtil
import com.torvalio.lib.util.ActivityUtil
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ToastUtils
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMMessage
import com.tencent.qcloud.tuikit.R
import com.tencent.live.model.LiveRewardModel
import com.tencent.live.model.PlayModel
import com.tencent.qcloud.tuikit.common.base.BaseActivityV2
import com.tencent.qcloud.tuikit.common.dialog.TCInputTextMsgDialog
import com.tencent.qcloud.tuikit.common.tencent.CustomElem
import com.tencent.qcloud.tuikit.common.tencent.GiftElem
import com.tencent.qcloud.tuikit.common.tencent.RewardRankElem
import com.tencent.qcloud.tuikit.common.tencent.TextElem
import com.tencent.qcloud.tuikit.common.utils.DisplayUtil
import com.tencent.qcloud.tuikit.media.video.adapter.PlayIntentModel
import com.tencent.qcloud.tuikit.media.videochat.adapter.LiveRewardRankAdapter
import com.tencent.qcloud.tuikit.media.videochat.entity.TCChatEntity
import com.tencent.qcloud.tuikit.media.videochat.fragment.DialogFragmentHonor
import com.tencent.qcloud.tuikit.media.videochat.fragment.MessageFragment
import com.tencent.live.fragment.SettingDialogFragment
import com.tencent.live.fragment.SimpleDialogFragment
import com.tencent.qcloud.tuikit.media.videochat.server.MediaLiveWindowService
import com.tencent.qcloud.tuikit.media.videochat.util.LiveMessageSettings
import com.tencent.qcloud.tuikit.media.videochat.util.MyDanmakuView
import com.tencent.qcloud.tuikit.media.videochat.util.NetWorkStateReceiver
import com.tencent.qcloud.tuikit.media.videochat.util.RxBus
import com.tencent.qcloud.tuikit.media.videochat.util.TCChatRoomMgr
import com.tencent.qcloud.tuikit.media.videochat.util.TCDanmuMgr
import com.tencent.live.model.TCSimpleUserInfo
import com.tencent.live.utils.TCUtils
import com.tencent.rtmp.TXLivePlayConfig
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.ui.TXCloudVideoView

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.Collections
import java.util.Locale

/**
 * ARouter opens this screen by the route path. The companion's jump() starts it directly with a
 * serialized PlayIntentModel.
 */
@Route(path = "/media/live/player/activity")
class MediaTCLivePlayerActivity : BaseActivityV2(), View.OnClickListener,
    TCInputTextMsgDialog.OnTextSendListener, TCChatRoomMgr.TCChatRoomListener {
    /**
     * Holds one of the CACHE_STRATEGY_* constants. setCacheStrange compares a requested strategy
     * against it and skips the work when they match.
     */
    private var mCacheStrategy = CACHE_STRATEGY_AUTO
    /**
     * Set in onPause when playback was stopped for the background. onResume reads it to register
     * the network listener again, and only then clears it.
     */
    private var mPausing = false
    /**
     * Filled from the intent model. It is the target of chat sends, the gift panel's recipient,
     * the profile page's userId, and the key used to fetch a play URL after a gift unlocks the
     * room.
     */
    var mPusherId: String = ""
    var mPusherAvatar: String? = null
    var mPusherNickname: String? = null
    /**
     * Must pass checkPlayUrl before startPlay uses it. sendGiftMsg may replace it with a URL
     * fetched once a restricted viewer sends a gift.
     */
    private var mPlayUrl: String? = null
    private var mGroupId: String = ""
    private var mTitle: String = ""
    /**
     * Marks an audio-only room. The video view is hidden and layout_voice shows the cover, icon
     * and animated GIF instead, and onResume hides the video view again each time.
     */
    var isVoice = false
    /**
     * When true, every chat entity built in this activity is flagged VIP, whatever the per-message
     * or chat-manager flag says.
     */
    private var isVip = false
    private var coverUrl: String? = null
    private var iconUrl: String? = null
    /**
     * Shown in rv_user_avatar after being reversed in place. refreshRewardList replaces it
     * whenever a rank message arrives.
     */
    private var mRewardRankList: List<LiveRewardModel.UserListBean> = ArrayList()
    /**
     * True when the viewer may not watch yet. It shows the honor dialog, skips network listening,
     * makes back press simply finish, and makes the first gift sent fetch a play URL and start
     * playback.
     */
    private var no_permission = false
    private var playIntentModel: PlayIntentModel? = null
    /**
     * Set by initAd to the result of UriUtil.getImageUriString on the configured ad URL.
     */
    var mLink: String = ""
    var allow4GPlay = false

    /**
     * Read from preferences at start and written back by the cb_danmu switch. When true the
     * danmaku view is shown in place of the message list (frameLayout).
     */
    private var isDanmuOpen = false
    private var isMePush = false
    /**
     * Set when the ad banner is tapped so that onPause leaves playback running while the web page
     * is in front. onResume clears it again.
     */
    var isToOpenAccount: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        // These flags turn the screen on when the activity appears and keep it on while it is
        // shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON) //点亮屏幕
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) //保持屏幕常亮
        // requestWindowFeature must run before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media_tclive_player)
        if (PublicPreferences.isLockScreen()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.addFlags(0)
        }
        // All remaining setup needs the views from the layout above, so it runs after
        // setContentView.
        initEventAndData()
    }

    /**
     * Setup whose order matters. The intent model is read first because later steps use its
     * fields. initLiveView assigns mTXCloudVideoView, which the voice branch then dereferences
     * with !!. The danmaku adjustment at the end reads the ad banner's visibility, which initAd
     * sets just before.
     */
    fun initEventAndData() {
        isDanmuOpen = PublicPreferences.isDanmuOpen()
        isMePush = StringUtils.equals(mPusherId, PublicPreferences.getUserId())
        val intent = intent
        // A "data" extra carries the model as JSON, as a router would pass it. Otherwise the
        // serialized "PlayIntentModel" extra from jump() is used. Without either extra the
        // non-null cast throws, so callers must supply one.
        if (intent.hasExtra("data")) {
            val requestParams = intent.getStringExtra("data")
            val gson = Gson()
            playIntentModel = gson.fromJson(requestParams, PlayIntentModel::class.java)
        } else {
            playIntentModel = intent.getSerializableExtra("PlayIntentModel") as PlayIntentModel
        }
        // Copies every field the screen uses out of the model. tieConfBean is only needed for the
        // honor dialog below.
        if (playIntentModel != null) {
            mPusherId = playIntentModel!!.getmPusherId()
            mPlayUrl = playIntentModel!!.getmPlayUrl()
            mGroupId = playIntentModel!!.getmGroupId()
            mPusherNickname = playIntentModel!!.getmPusherNickname()
            mPusherAvatar = playIntentModel!!.getmPusherAvatar()
            mTitle = playIntentModel!!.getmTitle()
            isVoice = playIntentModel!!.isVoice
            isVip = playIntentModel!!.isVip()
            coverUrl = playIntentModel!!.coverUrl
            iconUrl = playIntentModel!!.iconUrl
            mRewardRankList = playIntentModel!!.getReward_rank()
            no_permission = playIntentModel!!.isNo_permission()
            tieConfBean = playIntentModel!!.getTieConfBean()
        }


        //记录榜单
        if (StringUtils.sizeOf(mRewardRankList) != 0) {
            Collections.reverse(mRewardRankList)
            rewardRankAdapter = LiveRewardRankAdapter(this, mRewardRankList)
            findViewById<RecyclerView>(R.id.rv_user_avatar).setAdapter(rewardRankAdapter)
            if (mRewardRankList.size > 1) {
                findViewById<RecyclerView>(R.id.rv_user_avatar)
                    .scrollToPosition(mRewardRankList.size - 1)
            }
        }
        // A send from the gift panel goes to sendGiftMsg. Any exception it throws is caught and
        // printed, so a malformed gift page does not crash the screen.
        findViewById<GiftView>(R.id.giftView).setOnClickListener(object : GiftView.GiftSendListener {
            override fun onClick(prizeModel: MessagePage, text: String) {
                try {
                    sendGiftMsg(prizeModel)
                } catch (e1: Exception) {
                    a_2.printStackTrace(e1)
                }
            }
        })
        // Restricted viewers with a tie configuration get the honor dialog. It receives the
        // pusher's name, money divided by 100 as a Float, and the configured days.
        if (no_permission && tieConfBean != null) {
            val dialogFragment: DialogFragment = DialogFragmentHonor.newInstance(
                mPusherNickname,
                (tieConfBean!!.money / 100).toFloat(),
                tieConfBean!!.days,
                1
            )
            (dialogFragment as DialogFragmentHonor).show(supportFragmentManager, "DialogFragmentHonor")
        }
        // Applies the stored cache preset. It returns at once while the requested strategy equals
        // mCacheStrategy.
        setCacheStrange(mCacheStrategy)
        initLiveView()
        // An audio room replaces the video surface with cover art and an animated GIF. It also
        // gives the play hint white text with a dark shadow so it stays readable on the image.
        if (isVoice) {
            ImageLoader2.loadImage(
                this,
                iconUrl,
                R.drawable.live_title_logo_black,
                findViewById<ImageView>(R.id.video_logo)
            )
            ImageLoader2.loadImage(
                this,
                coverUrl,
                R.drawable.bg,
                findViewById<ImageView>(R.id.iv_background)
            )
            ImageLoader2.loadGifImage(
                this,
                R.drawable.live_voice,
                findViewById<ImageView>(R.id.iv_voice_gif)
            )
            mTXCloudVideoView!!.visibility = View.GONE
            findViewById<LinearLayout>(R.id.layout_voice).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_play_hint).setTextColor(Color.WHITE)
            findViewById<TextView>(R.id.tv_play_hint).setShadowLayer(
                5.0f,
                1.0f,
                1.0f,
                Color.BLACK
            )
        } else {
            // A video room only gets the default background. sendGiftMsg hides it once playback
            // starts after unlocking.
            ImageLoader2.loadImage(
                this,
                R.drawable.bg,
                findViewById<ImageView>(R.id.iv_background)
            )
        }
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView!!.disableLog(true)
        }
        // Joins the group chat. Messages from then on arrive through the TCChatRoomListener
        // methods below.
        joinRoom()
        // Call-state events mute and unmute the player (see listener). The service is taken from
        // the application context.
        val telephonyManager =
            applicationContext.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
        onNetWorkChange()
        initAd()
        // When danmaku is on and the ad banner is showing, the danmaku view is pinned above the
        // banner so they do not overlap.
        if (isDanmuOpen) {
            if (findViewById<ImageView>(R.id.image_banner_daihuo).visibility == View.VISIBLE) {
                val layoutParams1 =
                    findViewById<MyDanmakuView>(R.id.danmakuView).layoutParams as RelativeLayout.LayoutParams
                layoutParams1.addRule(RelativeLayout.ABOVE, R.id.image_banner_daihuo)
                findViewById<MyDanmakuView>(R.id.danmakuView).requestLayout()
            }
        }
    }

    /*
        展示代伙广告位
     */
    private fun initAd() {
        // The ad config is a Gson JSON object. A null config hides the banner entirely.
        val temp = AppBridge.getAdConfig()
        val isLoginLV = AppBridge.isLoginLV()
        var url = ""
        var startTime: String
        var endTime: String
        var img: String
        if (temp != null) {
            // 前一项解析失败时，后面的项都置为空
            try {
                url = temp["url"].asString
                img = temp["image"].asString
                try {
                    endTime = temp["endTime"].asString
                    try {
                        startTime = temp["startTime"].asString
                    } catch (exception: java.lang.Exception) {
                        startTime = ""
                    }
                } catch (exception: java.lang.Exception) {
                    endTime = ""
                    startTime = ""
                }
            } catch (exception: java.lang.Exception) {
                img = ""
                endTime = ""
                startTime = ""
            }
            // The banner is shown only while startTime <= now <= endTime. For example, with start
            // 10:00, end 12:00 and now 11:00 it shows, and at 12:01 it becomes INVISIBLE.
            val nowTime = System.currentTimeMillis()
            val startTimeNew = DateUtils.parseToMillis(DateUtils.dateTimePattern, startTime)
            val endTimeNew = DateUtils.parseToMillis(DateUtils.dateTimePattern, endTime)
            val mUrl: String = UriUtil.getImageUriString(url)
            mLink = mUrl
            if (startTimeNew > nowTime || endTimeNew < nowTime) {
                findViewById<ImageView>(R.id.image_banner_daihuo).setVisibility(View.INVISIBLE)
            } else {
                // When the ad is shown, the gift button is moved above the banner and lifted 22dp.
                // The message list's bottom margin grows to 104dp so the banner does not cover it.
                ImageLoader2.loadUrlImage(
                    findViewById<ImageView>(R.id.image_banner_daihuo).getContext(),
                    img,
                    findViewById<ImageView>(R.id.image_banner_daihuo) as ImageView
                )
                // 礼物选择位置上移
                val layoutParams =
                    findViewById<LinearLayout>(R.id.lieanrSendGift).layoutParams as RelativeLayout.LayoutParams
                layoutParams.addRule(RelativeLayout.ABOVE, R.id.image_banner_daihuo)
                // RelativeLayout.LayoutParams.removeRule only exists from API 17, so older devices
                // keep ALIGN_PARENT_BOTTOM alongside the ABOVE rule.
                if (Build.VERSION.SDK_INT >= 17) {
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
                val layoutParams2 =
                    findViewById<FrameLayout>(R.id.frameLayout).layoutParams as RelativeLayout.LayoutParams
                layoutParams2.bottomMargin = DisplayUtil2.dip2px(104f)
                layoutParams.setMargins(0, 0, 0, DisplayUtil2.dip2px(22f))
                findViewById<LinearLayout>(R.id.lieanrSendGift).requestLayout()
                findViewById<ImageView>(R.id.image_banner_daihuo).visibility = View.VISIBLE
            }
            // The click handler is attached even when the banner is INVISIBLE. isToOpenAccount
            // keeps the stream playing while the web page is open. A viewer for whom isLoginLV is
            // false gets the ad URL with the pusher id appended as "genius" and source code 33.
            // Otherwise the page opens with code 34 and no link.
            findViewById<ImageView>(R.id.image_banner_daihuo).setOnClickListener {
                isToOpenAccount = true
                if (!isLoginLV) {
                    val link = "$url?genius=$mPusherId"
                    ARouter.getInstance().build("/live_more/open_web")
                        .withInt(IntentKeys.INTENT_WEB_FROM, 33).withString("intent_link", link)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/live_more/open_web")
                        .withInt(IntentKeys.INTENT_WEB_FROM, 34).navigation()
                }
            }

        } else {
            // With no ad config the banner is GONE, so the danmaku check in initEventAndData never
            // pins the danmaku view above it.
            findViewById<ImageView>(R.id.image_banner_daihuo).visibility = View.GONE
        }

    }

    /**
     * A single config object shared by all presets. startPlay applies it again to each player it
     * sets up.
     */
    private val mTXPlayConfig = TXLivePlayConfig()
    /**
     * Three cache presets built from CACHE_TIME_FAST and CACHE_TIME_SMOOTH. FAST pins auto-adjust
     * to FAST for start, min and max. SMOOTH turns auto-adjust off with a fixed SMOOTH cache. AUTO
     * auto-adjusts between FAST and SMOOTH, starting at SMOOTH. Any strategy other than the
     * current one needs mTXLivePlayer to exist, because of the !!.
     */
    private fun setCacheStrange(nCacheStrategy: Int) {
        if (mCacheStrategy == nCacheStrategy) {
            return
        }
        mCacheStrategy = nCacheStrategy
        if (nCacheStrategy == CACHE_STRATEGY_FAST) { //极速
            mTXPlayConfig.setAutoAdjustCacheTime(true)
            mTXPlayConfig.setCacheTime(CACHE_TIME_FAST)
            mTXPlayConfig.setMaxAutoAdjustCacheTime(CACHE_TIME_FAST)
            mTXPlayConfig.setMinAutoAdjustCacheTime(CACHE_TIME_FAST)
            mTXLivePlayer!!.setConfig(mTXPlayConfig)
        } else if (nCacheStrategy == CACHE_STRATEGY_SMOOTH) { //流畅
            mTXPlayConfig.setAutoAdjustCacheTime(false)
            mTXPlayConfig.setCacheTime(CACHE_TIME_SMOOTH)
            mTXPlayConfig.setMaxAutoAdjustCacheTime(CACHE_TIME_SMOOTH)
            mTXPlayConfig.setMinAutoAdjustCacheTime(CACHE_TIME_FAST)
            mTXLivePlayer!!.setConfig(mTXPlayConfig)
        } else if (nCacheStrategy == CACHE_STRATEGY_AUTO) { //自动
            mTXPlayConfig.setAutoAdjustCacheTime(true)
            mTXPlayConfig.setCacheTime(CACHE_TIME_SMOOTH)
            mTXPlayConfig.setMaxAutoAdjustCacheTime(CACHE_TIME_SMOOTH)
            mTXPlayConfig.setMinAutoAdjustCacheTime(CACHE_TIME_FAST)
            mTXLivePlayer!!.setConfig(mTXPlayConfig)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initLiveView() {
        //隐藏礼物按钮
        if (isMePush) {
            findViewById<LinearLayout>(R.id.lieanrSendGift).visibility = View.INVISIBLE
        }
        findViewById<LinearLayout>(R.id.layout_gift).visibility = View.INVISIBLE
        // Tapping the control layer closes the gift panel. It restores the gift button if the back
        // button is visible, this is not the viewer's own room, and gifts are enabled. It restores
        // the input button if chat or danmaku is visible. It returns false so the touch still
        // reaches child views.
        findViewById<RelativeLayout>(R.id.rl_controllLayer).setOnTouchListener(object :
            View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                findViewById<GiftView>(R.id.giftView).visibility = View.INVISIBLE
                if (findViewById<ImageView>(R.id.image_back).visibility == View.VISIBLE && !isMePush) {
                    findViewById<LinearLayout>(R.id.lieanrSendGift).visibility = View.VISIBLE
                }
                if (!FeatureSwitches.isGiftEnabled()) {
                    findViewById<LinearLayout>(R.id.lieanrSendGift).visibility = View.GONE
                }
                if (findViewById<FrameLayout>(R.id.frameLayout).visibility == View.VISIBLE || findViewById<MyDanmakuView>(
                        R.id.danmakuView
                    ).visibility == View.VISIBLE
                ) {
                    findViewById<TextView>(R.id.btn_message_input).visibility = View.VISIBLE
                }
                return false
            }
        })
        if (!FeatureSwitches.isGiftEnabled()) {
            findViewById<LinearLayout>(R.id.lieanrSendGift).visibility = View.GONE
        }
        //榜单列表
        findViewById<RecyclerView>(R.id.rv_user_avatar).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        // This assignment comes before any code that dereferences mTXCloudVideoView with !!,
        // including the voice branch and onResume.
        mTXCloudVideoView = findViewById(R.id.video_view)
        // The pusher's nickname is shortened by TCUtils.getLimitString with a limit of 10.
        findViewById<TextView>(R.id.tv_puser_name)!!
            .text = TCUtils.getLimitString(mPusherNickname, 10)
        ImageLoader2.loadCircleImage(
            this,
            mPusherAvatar,
            R.drawable.meuser,
            findViewById<ImageView>(R.id.iv_head_icon)
        )
        ImageLoader2.loadCircleImage(
            this,
            mPusherAvatar,
            R.drawable.meuser,
            findViewById<ImageView>(R.id.iv_pusher_logo)
        )
        // Counts this viewer, so the badge shows 1 on entry.
        mCurrentMemberCount += 1
        findViewById<TextView>(R.id.tv_member_counts)!!
            .text = String.format(Locale.CHINA, "%d", mCurrentMemberCount)
        // The layout must give imageSend an AnimationDrawable, otherwise the cast throws.
        val animationDrawable = findViewById<ImageView>(R.id.imageSend)!!.drawable
        (animationDrawable as AnimationDrawable).start()
        // Configures the gift panel with the room title, pusher id, group id and pusher avatar,
        // passing null and "1" for the remaining arguments.
        findViewById<GiftView>(R.id.giftView).setInitData(
            mTitle,
            mPusherId,
            mGroupId,
            null,
            mPusherAvatar,
            "1"
        )
        findViewById<GiftView>(R.id.giftView).setTencentLiveStyle()
        findViewById<ImageView>(R.id.imageGuang).setImageResource(R.drawable.anim_yangguang)
        // The gift image is one fifth of the screen width, with height kept at a 310:274 ratio.
        // For a 1080 px screen: width 216, height 216 * 274 / 310 = 190 in integer arithmetic.
        findViewById<ImageView>(R.id.imageGift)!!.layoutParams.width =
            DisplayUtil.getScreenWidth(this) / 5
        findViewById<ImageView>(R.id.imageGift)!!.layoutParams.height =
            DisplayUtil.getScreenWidth(this) / 5 * 274 / 310
        // The danmaku manager is created here and used by the text paths. onPause and onResume
        // pause and resume it, and onDestroy destroys it and nulls it.
        mDanmuMgr = TCDanmuMgr(this)
        mDanmuMgr!!.setDanmakuView(findViewById<MyDanmakuView>(R.id.danmakuView))
        // 设置弹幕开关
        findViewById<CheckBox>(R.id.cb_danmu).isChecked = isDanmuOpen
        // Danmaku and the message list are mutually exclusive: whichever is on is VISIBLE and the
        // other is INVISIBLE.
        if (isDanmuOpen) {
            findViewById<FrameLayout>(R.id.frameLayout).visibility = View.INVISIBLE
            findViewById<com.tencent.qcloud.tuikit.media.videochat.util.MyDanmakuView>(R.id.danmakuView).visibility =
                View.VISIBLE
        } else {
            findViewById<FrameLayout>(R.id.frameLayout).visibility = View.VISIBLE
            findViewById<com.tencent.qcloud.tuikit.media.videochat.util.MyDanmakuView>(R.id.danmakuView).visibility =
                View.INVISIBLE
        }
        // The switch persists its state. Turning it on places the danmaku view above the ad banner
        // when the banner is visible, and otherwise aligns it to the parent bottom. Turning it off
        // brings back the message list.
        findViewById<CheckBox>(R.id.cb_danmu).setOnCheckedChangeListener { _, isChecked ->
            isDanmuOpen = isChecked
            PublicPreferences.setDanmuOpen(isDanmuOpen)
            if (isChecked) {
                if (findViewById<ImageView>(R.id.image_banner_daihuo).visibility == View.VISIBLE) {
                    findViewById<MyDanmakuView>(R.id.danmakuView).visibility = View.VISIBLE
                    findViewById<FrameLayout>(R.id.frameLayout).visibility = View.INVISIBLE
                    val layoutParams =
                        findViewById<MyDanmakuView>(R.id.danmakuView).layoutParams as RelativeLayout.LayoutParams
                    layoutParams.addRule(RelativeLayout.ABOVE, R.id.image_banner_daihuo)
                    findViewById<MyDanmakuView>(R.id.danmakuView).requestLayout()
                    ToastUtils.showToast(
                        this,
                        resources.getString(R.string.danmu_open)
                    )
                } else {
                    findViewById<FrameLayout>(R.id.frameLayout).visibility = View.INVISIBLE
                    findViewById<MyDanmakuView>(R.id.danmakuView).visibility = View.VISIBLE
                    val layoutParams =
                        findViewById<MyDanmakuView>(R.id.danmakuView).layoutParams as RelativeLayout.LayoutParams
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    findViewById<MyDanmakuView>(R.id.danmakuView).requestLayout()
                    ToastUtils.showToast(
                        this,
                        resources.getString(R.string.danmu_open)
                    )
                }
            } else {
                ToastUtils.showToast(
                    this,
                    resources.getString(R.string.danmu_close)
                )
                findViewById<FrameLayout>(R.id.frameLayout).visibility = View.VISIBLE
                findViewById<com.tencent.qcloud.tuikit.media.videochat.util.MyDanmakuView>(R.id.danmakuView).visibility =
                    View.INVISIBLE
            }
        }
        // Hosts the chat list fragment inside frameLayout, which the danmaku switch and
        // full-screen toggle show and hide.
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val fragment = MessageFragment()
        transaction.add(R.id.frameLayout, fragment)
        transaction.commit()
    }

    /**
     * 加入到IM直播群流程见[TCChatRoomMgr.joinGroup]方法
     */
    private fun joinRoom() {
        // The chat manager is a shared instance. The listener is set before joinGroup so the join
        // result reaches onJoinGroupCallback, and onDestroy removes it again.
        mTCChatRoomMgr = TCChatRoomMgr.getInstance()
        mTCChatRoomMgr!!.setMessageListener(this)
        mTCChatRoomMgr!!.joinGroup(this, mGroupId, mPusherId)
    }

    /****************************视频流播放相关设置*************************** */
    var mTXLivePlayer: TXLivePlayer? = null
    var mTXCloudVideoView: TXCloudVideoView? = null //视频渲染View
    private var mDanmuMgr: TCDanmuMgr? = null // 弹幕管理类
    /**
     * Viewer count shown in tv_member_counts. In this activity only initLiveView changes it.
     */
    private var mCurrentMemberCount: Long = 0

    private fun checkPlayUrl(): Boolean {
        if (TextUtils.isEmpty(mPlayUrl) || !mPlayUrl!!.startsWith("http://") && !mPlayUrl!!.startsWith(
                "https://"
            ) && !mPlayUrl!!.startsWith("rtmp://")
        ) {
            ToastUtils.showToastResource(this, R.string.play_url_not_legal)
            return false
        }
        if (mPlayUrl!!.startsWith("rtmp://")) {
            mUrlPlayType =
                TXLivePlayer.PLAY_TYPE_LIVE_RTMP // 上面校验过参数，只是rtmp、http/https、rtmp三种之一
            return true
        } else if ((mPlayUrl!!.startsWith("http://") || mPlayUrl!!.startsWith("https://")) && mPlayUrl!!.endsWith(
                ".flv"
            )
        ) {
            mUrlPlayType = TXLivePlayer.PLAY_TYPE_LIVE_FLV
            return true
        } else {
            ToastUtils.showToastResource(this, R.string.play_url_not_legal2)
            return false
        }
    }

    private var mUrlPlayType = 0
    /**
     * Validates the URL, reuses or creates the player, and binds it to the video view with
     * rotation 0, render mode 1, the shared config and a play listener. A non-zero result from
     * startPlay stops playback and clears the image, puts a message under "activity_result",
     * returns RESULT_OK and finishes.
     */
    fun startPlay() {
        if (!checkPlayUrl()) return
        if (mTXLivePlayer == null) {
            mTXLivePlayer = TXLivePlayer(this)
        }
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView!!.clearLog()
        }
        mTXLivePlayer!!.setPlayerView(mTXCloudVideoView)
        mTXLivePlayer!!.setRenderRotation(0)
        mTXLivePlayer!!.setRenderMode(1)
        mTXLivePlayer!!.setConfig(mTXPlayConfig)
        mTXLivePlayer!!.setPlayListener(StartPlayListener(this))

        if (mTXLivePlayer!!.startPlay(mPlayUrl, mUrlPlayType) != 0) { // 启动直播
            mTXCloudVideoView!!.onPause()
            stopPlay(true)
            //不是tencent流的处理
            val intent = Intent()
            intent.putExtra("activity_result", "非腾讯云链接，若要放开限制请联系腾讯云商务团队")
            setResult(RESULT_OK, intent)
            finish()
            return
        }
    }

    /**
     * Pauses the surface, stops playback with a black frame, and asks with onTVFinish. Any
     * dismissal of that dialog closes the screen.
     */
    fun showErrorAndQuit(errorMsg: String) {
        mTXCloudVideoView!!.onPause()
        stopPlay(true)
        onTVFinish("直播已结束，确定退出当前界面？")
    }

    /**
     * 停止播放
     * 播放结束时通过调用stopPlay函数来结束播放，该函数包含一个bool参数，clearLastImage: bool
     * 如果为true，播放器会清除当前的视频画面，画面会直接黑屏; 如果为false，可以使播放停留在当前的最后一帧画面
     */
    fun stopPlay(clearImage: Boolean) {
        if (mTXLivePlayer != null) {
            mTXLivePlayer!!.setPlayListener(null)
            mTXLivePlayer!!.stopPlay(clearImage)
        }
    }

    /**
     * Stream size used only by setVideoViewLandscape to derive the card height. With videoWidth 0
     * the Double division gives Infinity, or NaN when height is also 0, which toInt turns into
     * Int.MAX_VALUE or 0.
     */
    var videoWidth = 0
    var videoHeight = 0
    /**
     * Reset to 0 whenever onPause stops playback.
     */
    var playTime = 0
    /**
     * Called from onConfigurationChanged when the orientation is not landscape. It frames the
     * video in a rounded, raised card with 25dp side margins and 90dp top margin. Height keeps the
     * stream ratio on the width minus 50dp. For a 1080 px screen at density 3 with a 1920x1080
     * stream: (1080 - 150) * 1080 / 1920 = 523 px.
     */
    fun setVideoViewLandscape() {
        val rlParams =
            findViewById<CardView>(R.id.cardView).layoutParams as RelativeLayout.LayoutParams
        //获取屏幕宽度(px)
        val size = Point()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            windowManager.defaultDisplay.getRealSize(size)
        } else {
            windowManager.defaultDisplay.getSize(size)
        }
        rlParams.width = size.x
        // The width used for the ratio is the card width minus both 25dp side margins, even though
        // the card width itself is the full display width.
        rlParams.height = (((rlParams.width - DisplayUtil2.dip2px(this, 50f)).toDouble()) * videoHeight / videoWidth).toInt()
        rlParams.setMargins(
            DisplayUtil2.dip2px(this, 25f),
            DisplayUtil2.dip2px(this, 90f),
            DisplayUtil2.dip2px(this, 25f),
            0
        )
        findViewById<CardView>(R.id.cardView).layoutParams = rlParams
        findViewById<CardView>(R.id.cardView).radius = 30f
        findViewById<CardView>(R.id.cardView).cardElevation = 30f
        findViewById<CardView>(R.id.cardView).visibility = View.VISIBLE
        mTXCloudVideoView!!.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_puser_name).setTextColor(Color.BLACK)
        findViewById<TextView>(R.id.tv_puser_name).setShadowLayer(0f, 0f, 0f, Color.BLACK)

        findViewById<View>(R.id.tv_line).visibility = View.VISIBLE
        // Announces the card layout on RxBus with LiveMessageSettings(true). setVideoViewPortrait
        // posts false for the full-window layout.
        RxBus.getDefault().post(LiveMessageSettings(true))
        //调整弹幕与聊天框的位置
        val layoutParams =
            findViewById<FrameLayout>(R.id.frameLayout).layoutParams as RelativeLayout.LayoutParams
        // The message list moves below tv_line and fills the remaining height, with a 60dp bottom
        // margin. It reuses the params object currently on frameLayout.
        layoutParams.addRule(RelativeLayout.BELOW, R.id.tv_line)
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.setMargins(
            DisplayUtil2.dip2px(this, 15f),
            DisplayUtil2.dip2px(this, 20f),
            0,
            DisplayUtil2.dip2px(this, 60f)
        )
        findViewById<FrameLayout>(R.id.frameLayout).layoutParams = layoutParams
    }

    /**
     * Called from onConfigurationChanged for landscape. The card fills the display metrics with no
     * margins, corners or elevation, the name returns to white text with a shadow, and tv_line is
     * hidden.
     */
    fun setVideoViewPortrait() {
        val rlParams =
            findViewById<CardView>(R.id.cardView).layoutParams as RelativeLayout.LayoutParams
        rlParams.width = this.resources.displayMetrics.widthPixels
        rlParams.height = this.resources.displayMetrics.heightPixels
        rlParams.setMargins(0, 0, 0, 0)
        findViewById<CardView>(R.id.cardView).radius = 0f
        findViewById<CardView>(R.id.cardView).cardElevation = 0f
        findViewById<CardView>(R.id.cardView).layoutParams = rlParams
        findViewById<CardView>(R.id.cardView).visibility = View.VISIBLE
        mTXCloudVideoView!!.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_puser_name).setTextColor(Color.WHITE)
        findViewById<TextView>(R.id.tv_puser_name).setShadowLayer(5.0f, 1.0f, 1.0f, Color.BLACK)
        findViewById<View>(R.id.tv_line).visibility = View.INVISIBLE
        RxBus.getDefault().post(LiveMessageSettings(false))
    }

    /**
     * Only called when the activity handles orientation changes itself, otherwise Android
     * recreates it. Landscape goes fullscreen with full-window video, a compact chat box and no
     * share, search or setting icons. The other orientation leaves fullscreen, uses the card
     * layout, and restores the controls and the danmaku-or-chat choice.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) { // 横屏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            setVideoViewPortrait()
            // GiftView.setPortrait stores the orientation. showInputMsgDialog later reads it back
            // through isPortrait to size the input dialog.
            findViewById<GiftView>(R.id.giftView).setPortrait(false)
            findViewById<ImageView>(R.id.iv_share).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.iv_search).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.iv_setting).visibility = View.INVISIBLE

            setMsgListLandscapeType()
            val linearParams =
                findViewById<LinearLayout>(R.id.layout_gift).layoutParams as LinearLayout.LayoutParams
            // In landscape the incoming-gift banner is lifted 170dp from the bottom. The other
            // branch resets it to zero.
            linearParams.setMargins(0, 0, 0, DisplayUtil2.dip2px(this, 170.toFloat()))
            findViewById<LinearLayout>(R.id.layout_gift).layoutParams = linearParams
            findViewById<TextView>(R.id.btn_message_input).setTextColor(Color.WHITE)
            findViewById<TextView>(R.id.btn_message_input).setShadowLayer(
                0.4f,
                0f,
                2f,
                Color.BLACK
            )
        } else { // 竖屏
            // Coming back from landscape, the full-screen toggle's hidden controls are shown again
            // without checking its state, and the toggle icon is reset to full screen.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            findViewById<GiftView>(R.id.giftView).setPortrait(true)
            setVideoViewLandscape()
            findViewById<CheckBox>(R.id.cb_danmu).visibility = View.VISIBLE
            if (isDanmuOpen) {
                findViewById<MyDanmakuView>(R.id.danmakuView).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.frameLayout).visibility = View.INVISIBLE
            } else {
                findViewById<MyDanmakuView>(R.id.danmakuView).visibility = View.INVISIBLE
                findViewById<FrameLayout>(R.id.frameLayout).visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.btn_message_input).visibility = View.VISIBLE
            findViewById<TextView>(R.id.btn_message_input).setTextColor(Color.parseColor("#666666"))
            findViewById<TextView>(R.id.btn_message_input).setShadowLayer(
                0f,
                0f,
                0f,
                Color.parseColor("#666666")
            )
            findViewById<ImageView>(R.id.image_back).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_share).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_search).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_setting).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.layout_logo).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_play_hint).visibility = View.VISIBLE
            if (!isMePush) {
                findViewById<LinearLayout>(R.id.lieanrSendGift).visibility = View.VISIBLE
            }
            if (!FeatureSwitches.isGiftEnabled()) {
                findViewById<LinearLayout>(R.id.lieanrSendGift).visibility = View.GONE
            }
            findViewById<ImageView>(R.id.iv_full).setImageResource(R.drawable.live_play_full_screen)
            val linearParams =
                findViewById<LinearLayout>(R.id.layout_gift).layoutParams as LinearLayout.LayoutParams
            linearParams.setMargins(0, 0, 0, 0)
            findViewById<LinearLayout>(R.id.layout_gift).layoutParams = linearParams
        }
    }

    /*
     聊天内容显示发送
     */
    private var mInputTextMsgDialog: TCInputTextMsgDialog? = null
    /**
     * A new dialog is built on every tap. In portrait it spans the real display width. Otherwise
     * the navigation bar and status bar heights are subtracted. For example, with width 2340, nav
     * bar 130 and status bar 80 the dialog is 2130 px wide.
     */
    private fun showInputMsgDialog() {
        mInputTextMsgDialog = TCInputTextMsgDialog(this, R.style.InputDialog)
        mInputTextMsgDialog!!.setmOnTextSendListener(this)
        val wm = windowManager
        val size = Point()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.defaultDisplay.getRealSize(size)
        } else {
            wm.defaultDisplay.getSize(size)
        }
        val dialogWindow = mInputTextMsgDialog!!.window!!
        val lp: WindowManager.LayoutParams = dialogWindow.attributes
        if (findViewById<GiftView>(R.id.giftView).isPortrait) {
            lp.width = size.x //设置宽度
        } else {
            lp.width =
                (size.x - ActivityUtil.getNavigationBarHeight(this@MediaTCLivePlayerActivity) - getStatusBarHeight(
                    this
                )).toInt()
        }
        mInputTextMsgDialog!!.window!!.setGravity(Gravity.BOTTOM)
        mInputTextMsgDialog!!.window!!.attributes = lp
        mInputTextMsgDialog!!.setCancelable(true)
        // ADJUST_RESIZE lets the window shrink above the soft keyboard instead of being covered by
        // it.
        mInputTextMsgDialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mInputTextMsgDialog!!.show()
        //dialog展示后，立马弹出键盘
        mInputTextMsgDialog!!.messageTextView.post(object : Runnable {
            override fun run() {
                mInputTextMsgDialog!!.showKeyBoard()
            }
        })
    }

    /**
     * Reads the platform's status_bar_height dimension. If the platform has no such resource the
     * id is 0 and getDimensionPixelSize throws Resources.NotFoundException.
     */
    fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return context.resources.getDimensionPixelSize(resourceId)
    }

    /**
     * Replaces the message list's layout params with a fresh 250x300dp box. This drops earlier
     * rules such as BELOW tv_line, which setVideoViewLandscape adds back.
     */
    fun setMsgListLandscapeType() {
        val params = RelativeLayout.LayoutParams(DisplayUtil2.dip2px(this, 250f), DisplayUtil2.dip2px(this, 300f))
        params.setMargins(DisplayUtil2.dip2px(this, 15f), DisplayUtil2.dip2px(this, 115f), 0, DisplayUtil2.dip2px(this, 50f))
        findViewById<FrameLayout>(R.id.frameLayout).layoutParams = params
    }

    private var netWorkStateReceiver: NetWorkStateReceiver? = null
    var isFirstNetWorkChange = true
    /**
     * Restricted viewers skip network listening. Otherwise a single receiver instance is
     * registered for connectivity changes and handed a listener bound to this activity. onResume
     * calls this again after each pause.
     */
    private fun onNetWorkChange() {
        if (no_permission) return
        if (netWorkStateReceiver == null) {
            netWorkStateReceiver = NetWorkStateReceiver()
        }
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(netWorkStateReceiver, filter)
        netWorkStateReceiver!!
            .setNetWorkStateChangeListener(NetWorkChangeListener(this))
    }

    /**
     * A one-button dialog: the cancel button is hidden. Confirming dismisses and finishes, and the
     * dismiss listener also finishes, so any way of closing the dialog ends the activity.
     */
    private fun onTVFinish(text: String) {
        val simpleDialogFragment = SimpleDialogFragment.newInstance(
            getString(R.string.prompt),
            text
        )
        simpleDialogFragment.setCancelVision(false)
        simpleDialogFragment.setOnClickListener(object :
            SimpleDialogFragment.onClickListener {
            override fun onPositiveClickListener(v: View) {
                simpleDialogFragment.dismissAllowingStateLoss()
                finish()
            }

            override fun onNegativeClickListener(v: View) {
                simpleDialogFragment.dismissAllowingStateLoss()
            }
        })
        simpleDialogFragment.show(supportFragmentManager, "SimpleDialogFragment")
        simpleDialogFragment.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface) {
                finish()
            }
        })
    }

    /**
     * The model is passed along so the service gets the same room data this screen was opened
     * with.
     */
    private fun startWindowService() {
        /*
         * 启动悬浮窗口服务
         */
        val intent = Intent(this, MediaLiveWindowService::class.java)
        intent.putExtra("PlayIntentModel", playIntentModel)
        startService(intent)
    }

    /**
     * In landscape, back only pins the activity to portrait. Restricted viewers leave at once.
     * Everyone else is asked whether to switch to the floating window. Yes starts the service (or
     * first asks for overlay permission) and opens the main screen. No just finishes.
     */
    override fun onBackPressed() {
        //如果是横屏则转为竖屏
        val orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return
        }
        //是否启动悬浮窗口
        if (no_permission) {
            finish()
            return
        }
        val simpleDialogFragment = SimpleDialogFragment.newInstance(
            getString(R.string.prompt),
            getString(R.string.switch_float_window)
        )
        simpleDialogFragment.setOnClickListener(object :
            SimpleDialogFragment.onClickListener {
            override fun onPositiveClickListener(v: View) {
                simpleDialogFragment.dismissAllowingStateLoss()
                // On API 23 and above the inner if/else checks overlay permission: without it the
                // settings screen opens, with it the service starts. The outer else covers older
                // APIs, where no permission is needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                // 6.0 申请权限
                if (!Settings.canDrawOverlays(this@MediaTCLivePlayerActivity)) {
                    // Asks for overlay permission on this package's page. If that settings screen
                    // does not exist, it falls back to the app details page with a hint toast.
                    // Both results come back to onActivityResult under REQUESTCODE_WINDOW.
                    try {
                        //通过ACTION_MANAGE_OVERLAY_PERMISSION申请
                        val intent = Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:$packageName")
                        )
                        startActivityForResult(intent, REQUESTCODE_WINDOW)
                    } catch (e1: ActivityNotFoundException) {
                        a_2.printStackTrace(e1)
                        //通过APPLICATION_DETAILS_SETTINGS设置悬浮窗权限
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:$packageName")
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        startActivityForResult(intent, REQUESTCODE_WINDOW)
                        ToastUtils.showToast(
                            this@MediaTCLivePlayerActivity,
                            "请手动设置悬浮窗权限"
                        )
                    }
                } else {
                    startWindowService()
                    ARouter.getInstance().build("/main/MainV2Activity").navigation()
                    finish()
                } else {
                    //6.0以下无需申请权限
                    startWindowService()
                    ARouter.getInstance().build("/main/MainV2Activity").navigation()
                    finish()
                }
            }

            override fun onNegativeClickListener(v: View) {
                simpleDialogFragment.dismissAllowingStateLoss()
                finish()
            }
        })
        simpleDialogFragment.show(supportFragmentManager, "SimpleDialogFragment")
    }

    private val REQUESTCODE_WINDOW = 0x01
    /**
     * On return from the permission screens it checks overlay permission again on API 23 and
     * above, starting the service if granted or showing a toast if not. The activity finishes
     * either way.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUESTCODE_WINDOW) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            //6.0 以上
                if (Settings.canDrawOverlays(this)) {
                    startWindowService()
                } else {
                    ToastUtils.showToastResource(this, R.string.permission_float)
                }
            finish()
        }
    }

    private var tieConfBean: PlayModel.DataBean.TieConfBean? = null
    override fun onClick(v: View?) {
        // The view must not be null: the id is read through !!.
        when (v!!.id) {
            R.id.image_back -> onBackPressed()

            R.id.iv_head_icon, R.id.tv_puser_name -> {
                val bundle = Bundle()
                bundle.putString("userId", mPusherId)
                bundle.putString("logo", mPusherAvatar)
                bundle.putString("name", mPusherNickname)
                ARouter.getInstance()
                    .build("/wemedia/BigV")
                    .with(bundle)
                    .navigation()
            }
            // Users whose bind state equals this flag must bind a phone first. The route must
            // return a DialogFragment, which is shown instead of the input dialog.
            R.id.btn_message_input -> if (PublicPreferences.getBindMobileStates() == "no_bind_mobile_need_bind") { //跳转到绑定手机界面
                val dialogFragment =
                    ARouter.getInstance().build("/mine/bindMobile").navigation() as DialogFragment
                dialogFragment.show(
                    supportFragmentManager,
                    null
                )
            } else {
                showInputMsgDialog()
            }
            // Opens the share dialog from its route with the pusher's name, avatar and the room
            // title.
            R.id.iv_share -> {
                val bundle = Bundle()
                bundle.putString("authorName", mPusherNickname)
                bundle.putString("authorIcon", mPusherAvatar)
                bundle.putString("room_title", mTitle)
                val dialogFragment =
                    ARouter.getInstance().build("/share/dialog/fragment").with(bundle)
                        .navigation() as DialogFragment
                dialogFragment.show(
                    supportFragmentManager,
                    "ShareDialogFragment"
                )
            }
            R.id.iv_search -> ARouter.getInstance().build("/hsl/search").navigation(this)
            // From API 23 the settings dialog needs WRITE_SETTINGS. Without it, this tap only
            // opens the system grant screen for this package, and a later tap shows the dialog.
            R.id.iv_setting -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val settingsCanWrite: Boolean = Settings.System.canWrite(this)
                if (!settingsCanWrite) {
                    val changeSettings = Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS)
                    changeSettings.data = Uri.parse("package:$packageName")
                    changeSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    ActivityCompat.startActivity(this, changeSettings, null)
                } else {
                    val settingDialogFragment = SettingDialogFragment()
                    settingDialogFragment.show(
                        supportFragmentManager,
                        "SettingDialogFragment"
                    )
                }
            } else {
                val settingDialogFragment = SettingDialogFragment()
                settingDialogFragment.show(
                    supportFragmentManager,
                    "SettingDialogFragment"
                )
            }
            // Opening the gift panel hides the gift button and the input button. The control-layer
            // touch listener and sendGiftMsg bring them back.
            R.id.lieanrSendGift -> {
                if (PublicPreferences.getBindMobileStates() == "no_bind_mobile_need_bind") { //跳转到绑定手机界面
                    val dialogFragment =
                        ARouter.getInstance().build("/mine/bindMobile").navigation() as DialogFragment
                    dialogFragment.show(
                        supportFragmentManager,
                        null
                    )
                } else {
                    findViewById<GiftView>(R.id.giftView).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.lieanrSendGift).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.btn_message_input).visibility = View.INVISIBLE
                }
            }
            // Toggles a clean-screen mode, using the input button's visibility as its state.
            // Portrait hides chat, input, danmaku switch, danmaku and hint. Landscape also hides
            // back, logo and the gift button. Restoring shows either danmaku or chat according to
            // isDanmuOpen, and swaps the toggle icon back.
            R.id.iv_full ->
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    if (findViewById<TextView>(R.id.btn_message_input).visibility == View.VISIBLE) {
                        findViewById<FrameLayout>(R.id.frameLayout).visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.btn_message_input).visibility = View.INVISIBLE
                        findViewById<CheckBox>(R.id.cb_danmu).visibility = View.INVISIBLE
                        findViewById<MyDanmakuView>(R.id.danmakuView).visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.tv_play_hint).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.iv_full)
                            .setImageResource(R.drawable.live_play_half_screen)
                    } else {

                        if (isDanmuOpen) {
                            findViewById<MyDanmakuView>(R.id.danmakuView).visibility = View.VISIBLE
                        } else {
                            findViewById<FrameLayout>(R.id.frameLayout).visibility = View.VISIBLE
                        }
                        findViewById<TextView>(R.id.btn_message_input).visibility = View.VISIBLE
                        findViewById<CheckBox>(R.id.cb_danmu).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_play_hint).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_full)
                            .setImageResource(R.drawable.live_play_full_screen)
                    }
                } else {
                    if (findViewById<TextView>(R.id.btn_message_input).visibility == View.VISIBLE) {
                        findViewById<FrameLayout>(R.id.frameLayout).visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.btn_message_input).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.image_back).visibility = View.INVISIBLE
                        findViewById<LinearLayout>(R.id.layout_logo).visibility = View.INVISIBLE
                        findViewById<LinearLayout>(R.id.lieanrSendGift).visibility = View.INVISIBLE
                        findViewById<CheckBox>(R.id.cb_danmu).visibility = View.INVISIBLE
                        findViewById<MyDanmakuView>(R.id.danmakuView).visibility = View.INVISIBLE
                        findViewById<TextView>(R.id.tv_play_hint).visibility = View.INVISIBLE
                        findViewById<ImageView>(R.id.iv_full)
                            .setImageResource(R.drawable.live_play_half_screen)
                    } else {
                        if (isDanmuOpen) {
                            findViewById<MyDanmakuView>(R.id.danmakuView).visibility = View.VISIBLE
                        } else {
                            findViewById<FrameLayout>(R.id.frameLayout).visibility = View.VISIBLE
                        }
                        findViewById<TextView>(R.id.btn_message_input).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.image_back).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.layout_logo).visibility = View.VISIBLE
                        findViewById<CheckBox>(R.id.cb_danmu).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_play_hint).visibility = View.VISIBLE
                        if (!isMePush) {
                            findViewById<LinearLayout>(R.id.lieanrSendGift).visibility = View.VISIBLE
                        }
                        if (!FeatureSwitches.isGiftEnabled()) {
                            findViewById<LinearLayout>(R.id.lieanrSendGift).visibility = View.GONE
                        }
                        findViewById<ImageView>(R.id.iv_full)
                            .setImageResource(R.drawable.live_play_full_screen)
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared here so that only a banner tap made just before the next pause keeps playback
        // running.
        isToOpenAccount = false
        // Sends the same close broadcast that jump() sends before opening this screen.
        sendBroadcast(Intent("com.Live.window.close"))
        mTXCloudVideoView!!.onResume()
        if (mDanmuMgr != null) {
            mDanmuMgr!!.resume()
        }
        // After a stop in onPause the network listener is registered again, unless the viewer is
        // restricted. The flag is cleared first.
        if (mPausing && !no_permission) {
            mPausing = false
            onNetWorkChange()
        }

        if (isVoice) {
            mTXCloudVideoView!!.visibility = View.GONE
        }
    }

    /**
     * Returns early while the ad page is open. When background live play is off, it pauses the
     * surface and danmaku, marks mPausing for onResume, and stops playback keeping the last frame.
     */
    override fun onPause() {
        super.onPause()
        if (isToOpenAccount) {
            return
        }
        if (!PublicPreferences.isBackstageLive()) {//直播不在后台播放
            mTXCloudVideoView!!.onPause()
            if (mDanmuMgr != null) {
                mDanmuMgr!!.pause()
            }
            mPausing = true
            stopPlay(false)
            playTime = 0
        }
    }

    /**
     * Releases in order: danmaku, video surface, player (black frame), group membership, message
     * listener, and the network receiver if one was registered. mTCChatRoomMgr must have been set
     * by joinRoom, or the !! throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mDanmuMgr != null) {
            mDanmuMgr!!.destroy()
            mDanmuMgr = null
        }
        mTXCloudVideoView!!.onDestroy()
        stopPlay(true)
        mTCChatRoomMgr!!.quitGroup(mGroupId)
        mTCChatRoomMgr!!.removeMsgListener()
        if (netWorkStateReceiver != null) {
            unregisterReceiver(netWorkStateReceiver)
        }
        mTCChatRoomMgr!!.setMessageListener(null)
    }

    private var mTCChatRoomMgr: TCChatRoomMgr? = null
    /**
     * Chat entities are not drawn here. They are posted on RxBus for whatever subscribes.
     */
    private fun notifyMsg(entity: TCChatEntity) {
        // 消息中转
        RxBus.getDefault().post(entity)
    }

    /**
     * The last text sent. An identical follow-up text is shown locally but not sent to the group
     * again.
     */
    private var currentMsg: String? = ""
    /**
     * Empty text is ignored, and text over 160 UTF-8 bytes is refused with a toast. For example,
     * 60 CJK characters (180 bytes) are refused, and 160 ASCII characters pass. Accepted text is
     * echoed locally as "me", added to danmaku unless it equals the excluded literal, then sent.
     * "a","a" sends once; "a","b","a" sends three times.
     */
    override fun onTextSend(msg: String?, tanmuOpen: Boolean) {
        if (msg!!.isEmpty()) return
        try {
            val length = msg.toByteArray(Charset.forName("utf8")).size
            if (length > 160) {
                ToastUtils.showToastResource(this, R.string.please_input_content)
                return
            }
        } catch (exception: UnsupportedEncodingException) {
            a_2.printStackTrace(exception)
            return
        }
        val entity = TCChatEntity()

        entity.setHeadPic(PublicPreferences.getLogo())
        entity.setSenderName(getString(R.string.me))
        entity.setContext(msg)
        entity.setType(0)
        if (isVip) {
            entity.setVip(true)
        } else {
            // VIP is forced when isVip is set. Otherwise the chat manager decides for this pusher.
            entity.setVip(mTCChatRoomMgr!!.isSelfVip(mPusherId))
        }
        notifyMsg(entity)
        if (mDanmuMgr != null && isDanmuOpen && (!StringUtils.equals("我来啦！", msg))) {
            mDanmuMgr!!.addDanmu(PublicPreferences.getLogo(), PublicPreferences.getName(), msg)
        }
        if (!StringUtils.equals(currentMsg, msg)) {
            mTCChatRoomMgr!!.sendTextMessage(msg, mPusherId)
        }
        currentMsg = msg
    }

    /**
     * Code 0 means the join succeeded. A local entry with the i_coming string is built and handed
     * to DelayedPostRunnable on a new thread instead of being posted directly. Other codes do
     * nothing.
     */
    override fun onJoinGroupCallback(code: Int, msg: String?) {
        if (code == 0) {
            //加入成功
            val entity = TCChatEntity()
            entity.setHeadPic(PublicPreferences.getLogo())
            entity.setSenderName(getString(R.string.me))
            entity.setContext(getString(R.string.i_coming))
            entity.setType(0)
            if (isVip) {
                entity.setVip(true)
            } else {
                entity.setVip(mTCChatRoomMgr!!.isSelfVip(mPusherId))
            }
            val thread = Thread(DelayedPostRunnable(entity))
            thread.start()
        }
    }

    override fun onSendMsgCallback(code: Int, timMessage: TIMMessage?) {
        if (code == 0) {
            val elem = timMessage!!.getElement(0)
            val type: TIMElemType = elem.getType()
            if (type == TIMElemType.Text) {
                //发送文本成功
            } else if (type == TIMElemType.Custom) {
                //发送礼物成功
            }
        }
    }

    /**
     * Dispatches on the message type code: 0 text, 1 gift, 9 reward-rank refresh, 5 live ended.
     * Other codes are ignored.
     */
    override fun onReceiveMsg(
        type: Int,
        userInfo: TCSimpleUserInfo,
        customElem: CustomElem,
        msgId: String
    ) {
        when (type) {
            0 -> { // 文本消息
                handleTextMsg(userInfo, customElem, msgId)
            }
            1 -> { // 礼物消息
                handleGiftMsg(userInfo, customElem)
            }
            9 -> { // 刷新榜单
                refreshRewardList(customElem)
            }
            5 -> showErrorAndQuit("直播已结束")
            else -> {
            }
        }
    }

    /**
     * A deleted group is treated the same as the type-5 end message.
     */
    override fun onGroupDelete() {
        showErrorAndQuit("直播已结束")
    }

    private var rewardRankAdapter: LiveRewardRankAdapter? = null

    /**
     * 刷新榜单信息
     */
    private fun refreshRewardList(elem: CustomElem) {
        if (elem is RewardRankElem) {
            val rewardRankElem = elem
            mRewardRankList = rewardRankElem.list
            Collections.reverse(mRewardRankList)
            if (rewardRankAdapter == null) {
                rewardRankAdapter = LiveRewardRankAdapter(this, mRewardRankList)
                findViewById<RecyclerView>(R.id.rv_user_avatar).setAdapter(rewardRankAdapter)
            } else {
                rewardRankAdapter!!.setData(mRewardRankList)
            }
            if (mRewardRankList.size > 1) {
                findViewById<RecyclerView>(R.id.rv_user_avatar)
                    .scrollToPosition(mRewardRankList.size - 1)
            }
        }
    }

    /**
     * 处理礼物消息
     */
    private fun handleGiftMsg(info: TCSimpleUserInfo, elem: CustomElem) {
        if (elem is GiftElem) {
            val entity = TCChatEntity()
            val giftElem = elem
            var quesMsg = giftElem.quesMsg
            if (TextUtils.isEmpty(quesMsg)) {
                entity.setType(1)
            } else {
                entity.setType(8)
                entity.setQuesMsg(quesMsg)
                entity.setPresentPrice(giftElem.presentPrice)
                if (isVip) {
                    entity.setVip(true)
                } else {
                    entity.setVip(giftElem.isVip)
                }
            }
            entity.setHeadPic(info.headpic)
            entity.setSenderName(info.nickname)
            entity.setGiftName(giftElem.presentName)
            val totleNum = giftElem.presenTotalNum
            entity.setGiftNum("" + totleNum.toString())
            entity.setGiftLogo(giftElem.presentUrl)
            notifyMsg(entity)
            // A gift joins the banner queue only when its unit price from preferences times the
            // count exceeds 288. Price 100 x 3 = 300 animates, and 288 x 1 does not. Received
            // gifts call setAnimation on every append.
            val presenterNum = PublicPreferences.findPresenterById(giftElem.presentType)
            if (presenterNum.price * totleNum > 288) {
                giftList.add(elem)
                setAnimation()
            }
        }
    }

    /**
     * handleTextMsg drops any incoming text whose message id is listed here.
     */
    private val msgList = ArrayList<String>()
    private var mHandler = Handler()

    /**
     * 处理文本消息
     */
    private fun handleTextMsg(info: TCSimpleUserInfo, elem: CustomElem, mTag: String) {
        if (msgList.contains(mTag)) return
        if (elem is TextElem) {
            val entity = TCChatEntity()

            entity.setHeadPic(info.headpic)
            entity.setSenderName(info.nickname)
            entity.setType(0)
            if (isVip) {
                entity.setVip(true)
            } else {
                entity.setVip(elem.isVip)
            }
            val msg = elem.text
            entity.setContext(msg)
            notifyMsg(entity)
            if (mDanmuMgr != null && isDanmuOpen && (!StringUtils.equals("我来啦！", msg))) {
                mDanmuMgr!!.addDanmu(info.headpic, info.nickname, msg)
            }
        }
    }

    /**
     * Queue for the sliding gift banner. setAnimation always shows the element at index 0.
     */
    val giftList = ArrayList<GiftElem>()

    /**
     * The page must contain at least one message, and its first element must be a TIMCustomElem
     * whose bytes are UTF-8 text GiftElem can parse. The gift is sent, rendered locally from the
     * decoded element, and queued. The banner starts only if the queue was empty, and the
     * full-screen gift image plays.
     */
    private fun sendGiftMsg(prizeModel: MessagePage) {
        val message = prizeModel.getMessages()[0]
        if (message != null) {
            mTCChatRoomMgr!!.sendGiftMessage(message)
            val elem = message.getElement(0)
            val customElem = elem as TIMCustomElem
            val data: ByteArray = customElem.getData()
            val text = String(data, Charsets.UTF_8)
            // 自己的数据 直接用自己本地的view显示就好了
            val giftElem = GiftElem.getGiftElem(text)
            val presentName = giftElem!!.presentName
            val presenTotalNum = giftElem.presenTotalNum
            val presentUrl = giftElem.presentUrl
            val comment = prizeModel.getComment() //礼物留言
            var presentPrice = giftElem.presentPrice //价格
            var isVip = giftElem.isVip //vip
            // Closes the gift panel and restores the same buttons as the control-layer touch
            // listener does.
            findViewById<GiftView>(R.id.giftView).visibility = View.INVISIBLE
            if (!isMePush) {
                findViewById<LinearLayout>(R.id.lieanrSendGift).visibility = View.VISIBLE
            }
            if (!FeatureSwitches.isGiftEnabled()) {
                findViewById<LinearLayout>(R.id.lieanrSendGift).visibility = View.GONE
            }
            if (findViewById<FrameLayout>(R.id.frameLayout).visibility == View.VISIBLE || findViewById<MyDanmakuView>(
                    R.id.danmakuView
                ).visibility == View.VISIBLE
            ) {
                findViewById<TextView>(R.id.btn_message_input).visibility = View.VISIBLE
            }

            //显示到聊天框
            val msgItem = TCChatEntity()
            // Same type choice as received gifts: type 1 without a comment, or type 8 with the
            // comment, price and VIP flag. The context line is the dashang_gift format filled with
            // count and name.
            if (TextUtils.isEmpty(comment)) {
                msgItem.setType(1)
            } else {
                msgItem.setType(8)
                msgItem.setQuesMsg(comment)
                msgItem.setPresentPrice(presentPrice)
                if (this.isVip) {
                    msgItem.setVip(true)
                } else {
                    msgItem.setVip(isVip)
                }
            }
            msgItem.setHeadPic(PublicPreferences.getLogo())
            msgItem.setSenderName(getString(R.string.me))
            msgItem.setContext(String.format(getString(R.string.dashang_gift), presenTotalNum.toString(), presentName))
            msgItem.setGiftName(presentName)
            msgItem.setGiftNum("" + presenTotalNum.toString())
            msgItem.setGiftLogo(presentUrl)
            notifyMsg(msgItem)
            giftList.add(giftElem)
            if (giftList.size == 1) {
                setAnimation()
            }
            showGiftAnimation(giftElem.getPresentUrl(), prizeModel.isHas_perm, prizeModel.position)


            // A restricted viewer's gift unlocks playback. The play-URL call goes through
            // ReflectInvoker by class and method name. Success parses the JSON into
            // PlayModel.DataBean, starts playing its play_url, clears no_permission, and hides the
            // background for video rooms. Failure leaves the room without a stream.
            if (no_permission) {
                ReflectInvoker.invokeWithPlayUrlCallback(
                    "com.telberix.stock.module.util.CommonInvoke",
                    "getLivePlayUrl", mPusherId,
                    object : PlayUrlCallback {
                        override fun getPlayUrlSuccess(result: String?) {
                            val playModel = Gson().fromJson(
                                result,
                                PlayModel.DataBean::class.java
                            )
                            mPlayUrl = playModel.play_url
                            startPlay()
                            no_permission = false
                            if (!isVoice) {
                                findViewById<ImageView>(R.id.iv_background).visibility =
                                    View.INVISIBLE
                            }
                        }

                        override fun getPlayUrlFailure(
                            errCode: String?,
                            errMsg: Int,
                            subErrMsg: String?
                        ) {
                        }
                    })
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setAnimation() {
        if (giftList.size > 0) {
            val giftElem = giftList[0]
            findViewById<TextView>(R.id.tv_sender).text = giftElem.senderName
            ImageLoader2.loadCircleImage(
                this, giftElem.senderIconUrl,
                R.drawable.meuser, findViewById<ImageView>(R.id.iv_sender_logo)
            )
            findViewById<TextView>(R.id.tv_gift).text = giftElem.presentName
            findViewById<TextView>(R.id.tv_gift_num).text =
                "" + giftElem.getPresenTotalNum().toString()
            ImageLoader2.loadUrlImage(
                this,
                giftElem.presentUrl,
                findViewById<ImageView>(R.id.iv_gift_logo)
            )
            val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            findViewById<LinearLayout>(R.id.layout_gift).measure(w, h)
            val width: Float = findViewById<LinearLayout>(R.id.layout_gift).measuredWidth.toFloat()
            val curAnimator = ObjectAnimator.ofFloat(
                findViewById<LinearLayout>(R.id.layout_gift),
                "translationX",
                -width, 0f
            ).setDuration(300)

            curAnimator.startDelay = 1000
            curAnimator.addListener(SetAnimationListener(this, width))
            curAnimator.start()
        }
    }

    /**
     * Shows the large gift image and loads it through Glide with gift_moren as placeholder.
     * GiftRequestListener gets the screen height, the permission flag and the position from the
     * gift page.
     */
    private fun showGiftAnimation(url: String, hasPermission: Boolean, pos: Int) {
        findViewById<ImageView>(R.id.imageGift)!!.visibility = View.VISIBLE
        val mScreenWidth = resources.displayMetrics.widthPixels
        val mScreenHeight = resources.displayMetrics.heightPixels.toFloat()
        val requestListener: RequestListener<Bitmap> = GiftRequestListener(
            this,
            mScreenHeight,
            hasPermission,
            pos
        )
        ImageLoader2.loadImageCallback(
            this,
            url,
            requestListener,
            R.drawable.gift_moren,
            findViewById<ImageView>(R.id.imageGift)
        )
    }

    /**
     * Kept as a field so the registered listener stays referenced. Ringing and off-hook mute the
     * player, and idle unmutes it. Each branch checks that a player exists.
     */
    internal val listener: PhoneStateListener = object : PhoneStateListener() { //重写onCallStateChanged当状态改变时响应
        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            super.onCallStateChanged(state, incomingNumber)
            when (state) {
                TelephonyManager.CALL_STATE_IDLE -> {
                    if (mTXLivePlayer != null) {
                        mTXLivePlayer!!.setMute(false)
                    }
                }
                TelephonyManager.CALL_STATE_OFFHOOK -> //电话拨打状态
                    if (mTXLivePlayer != null) {
                        mTXLivePlayer!!.setMute(true)
                    }
                TelephonyManager.CALL_STATE_RINGING -> //电话等待接听
                    if (mTXLivePlayer != null) {
                        mTXLivePlayer!!.setMute(true)
                    }
            }
        }
    }

    /**
     * Strategy codes for setCacheStrange and the two cache times passed to TXLivePlayConfig's
     * cache-time setters.
     */
    companion object {
        private const val CACHE_STRATEGY_FAST = 1 // 极速
        private const val CACHE_STRATEGY_SMOOTH = 2 // 流畅
        private const val CACHE_STRATEGY_AUTO = 3 // 自动
        private const val CACHE_TIME_FAST = 1f
        private const val CACHE_TIME_SMOOTH = 5f

        /**
         * A null context does nothing. The close broadcast goes out before the player opens. Since
         * no FLAG_ACTIVITY_NEW_TASK is added, the context should be an Activity.
         */
        fun jump(context: Context?, playIntentModel: PlayIntentModel) {
            if (context == null) {
                return
            }
            context.sendBroadcast(Intent("com.Live.window.close"))
            val intent = Intent(context, MediaTCLivePlayerActivity::class.java)
            intent.putExtra("PlayIntentModel", playIntentModel)
            context.startActivity(intent)
        }
    }
}
