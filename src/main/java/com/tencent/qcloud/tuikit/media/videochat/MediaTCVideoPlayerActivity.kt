/*
 * Plays a recorded video with the Tencent TXLivePlayer and shows, around it, the author, a
 * horizontal row of suggested videos, a paged list of gift records and a gift panel. onCreate
 * hands off to initVodView, which reads the launch extras, fills the views and registers the
 * click, seek and network listeners. A play tap runs startPlay, which uses the first entry of the
 * URL list. Player events then drive the seek bars, time labels and the reported video size, and
 * the size decides how full-screen mode works. Requests for play URLs and gift records go through
 * ReflectInvoker and come back to this activity, while follow requests go through
 * InfoAuthorListPresenter.
 */
package com.tencent.qcloud.tuikit.media.videochat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telberix.gift.common.DisplayUtil2
import com.telberix.gift.common.ImageLoader2
import com.telberix.gift.common.IntentKeys
import com.telberix.gift.common.ReflectInvoker
import com.telberix.gift.common.SendPrizeParam
import com.telberix.gift.common.ToastUtil
import com.telberix.gift.pay.GiftView
import com.telberix.module_base.FeatureSwitches
import com.telberix.module_base.address.AddressUtils
import com.telberix.module_base.util.DateUtils
import com.telberix.module_base.util.TextPaints
import com.telberix.moudleplatform.callback.FollowAuthorCallback
import com.telberix.moudleplatform.callback.LegacyPlayUrlCallback
import com.telberix.moudleplatform.callback.PrizeRecordCallback
import com.torvalio.lib.util.StringUtils
import com.tencent.qcloud.tuikit.R
import com.tencent.qcloud.tuikit.bean.LivePlayUrl
import com.tencent.qcloud.tuikit.bean.LiveVideoInfo
import com.tencent.live.model.PlayModel
import com.tencent.qcloud.tuikit.common.tencent.AuthorInfo
import com.tencent.qcloud.tuikit.common.utils.DisplayUtil
import com.tencent.qcloud.tuikit.common.utils.ImageLoadUtil
import com.tencent.qcloud.tuikit.media.videochat.adapter.LiveCommentAdapter
import com.tencent.qcloud.tuikit.media.videochat.adapter.LiveSuggestAdapter
import com.tencent.qcloud.tuikit.media.videochat.fragment.DialogFragmentHonor
import com.tencent.qcloud.tuikit.media.videochat.util.InfoAuthorListPresenter
import com.tencent.qcloud.tuikit.media.videochat.util.NetWorkStateReceiver
import com.tencent.live.utils.TCUtils
import com.tencent.qcloud.tuikit.media.videochat.view.ScrollBottomScrollView
import com.tencent.qcloud.tuikit.video.PrizeRecordInfo
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXLivePlayConfig
import com.tencent.rtmp.TXLivePlayer

import java.io.Serializable
import java.util.Locale

import kotlin.math.abs

import android.widget.TextView
import android.support.v7.widget.RecyclerView
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * Reachable through its ARouter path or through either navTo. It acts as its own click handler,
 * player listener and receiver for follow, play-URL and gift-record results, so every async result
 * lands in the methods below on the same instance.
 */
@Route(path = "/media/video/player/activity")
class MediaTCVideoPlayerActivity : MediaTCBaseActivity(), View.OnClickListener, FollowAuthorCallback,
    LegacyPlayUrlCallback, PrizeRecordCallback, ITXLivePlayListener {
    /**
     * Nothing in this class sets this to true. While it is false, every network-open event after
     * the first one pauses a playing video.
     */
    private var allow4GPlay = false
    /**
     * Last playback second recorded from progress events while no clarity switch is pending. After
     * a switch restarts the stream, PLAY_EVT_PLAY_BEGIN seeks back to this second.
     */
    private var mLastIndex = 0
    /**
     * True while the enlarged full-screen view is up. The video-view tap sets it, and so does
     * initVodView when the video is taller than wide. onBackPressed reads it to leave full screen
     * instead of finishing, then clears it.
     */
    private var isPortrait: Boolean = false
    private var mCommentAdapter: LiveCommentAdapter? = null
    private var mSuggestAdapter: LiveSuggestAdapter? = null
    private var videoList: List<LiveVideoInfo.Video>? = null
    /**
     * Parameters handed to the gift view. The author fields are set once, and the article id and
     * name are replaced whenever another suggested video is picked.
     */
    private var paramSendPrize: SendPrizeParam? = null
    /**
     * Video currently shown. It is null only when the JSON extra parses to null, and in that case
     * the record requests fall back to the fieldId extra.
     */
    private var mVideo: LiveVideoInfo.Video? = null

    private var mAuthorInfo: AuthorInfo? = null

    private var mTXLivePlayer: TXLivePlayer? = null

    /**
     * Pause state tracked together with the play buttons. onResume resumes the player only while
     * this is false, so a paused video stays paused after the activity returns.
     */
    private var mVideoPause = false
    /**
     * Set only after startPlay gets a zero result, and cleared by stopPlay. It separates toggling
     * pause from starting from scratch.
     */
    private var mPlaying: Boolean = false
    /**
     * Play URLs in clarity order: index 0 for the standard button, 1 for high and 2 for super.
     * getPlayUrlSuccess clears and refills this same list, so the object read from the intent must
     * be mutable.
     */
    private var mPlayUrlList: MutableList<String>? = null
    private val mTXPlayConfig = TXLivePlayConfig()
    /**
     * Width and height of the launch video. If it is taller than wide, the screen opens in
     * full-screen layout.
     */
    private var mVideoSize: LivePlayUrl.VideoSize? = null
    /**
     * Player stream type chosen by checkPlayUrl from the URL text. Clarity switches reuse it for
     * the other URLs without checking them again.
     */
    private var mUrlPlayType: Int = 0
    /**
     * Set only from index 0 of the URL list in initVodView. It is the URL that checkPlayUrl
     * validates and that startPlay starts.
     */
    private var mPlayUrl: String? = null
    private var mIsFollowing: Boolean = false
    /**
     * Video width and height from the latest onNetStatus. Both stay 0 until the first report, and
     * 0 x 0 counts as not landscape in the full-screen logic.
     */
    private var mWidth: Int = 0
    private var mHeight: Int = 0
    /**
     * Last gift-record page that loaded. It moves only on success, so a second scroll to the
     * bottom before the reply arrives asks for the same page again.
     */
    private var mPageNum = 1
    /**
     * Set from the last page response. While true, reaching the bottom of the scroll view loads
     * nothing more.
     */
    private var mIs_Last = false
    /**
     * True while a finger drags either seek bar, so progress events cannot move the bar under the
     * finger.
     */
    private var mStartSeek: Boolean = false
    private var seekBarProgress: Int = 0
    /**
     * Time of the last seek or of the last progress event that was applied. Progress events less
     * than 500 ms after it are dropped.
     */
    private var mTrackingTouchTS: Long = 0
    /**
     * Set just before a clarity switch restarts the stream. The next PLAY_EVT_PLAY_BEGIN seeks to
     * mLastIndex and clears it. While it is set, progress events leave mLastIndex alone.
     */
    private var changeType: Boolean = false
    /**
     * Selected clarity: 1 standard, 2 high, 3 super, 0 before any choice. Tapping the button that
     * is already selected returns early and does not restart the stream.
     */
    private var mClickType = 0
    /**
     * The first network-open event only clears this flag, so no data-network prompt appears for
     * it.
     */
    private var isFirstNetWorkChange = true
    private var netWorkStateReceiver: NetWorkStateReceiver? = null
    private var mInfoPresenter: InfoAuthorListPresenter? = null
    /**
     * Source code taken from the extras, with 1 as the default. It is replaced by the source of a
     * chosen suggestion and forwarded to the author page.
     */
    private var mSource: Int = 0

    /**
     * Share title used when mVideo is null. It is filled only on the JSON launch path.
     */
    private var titleName: String? = ""

    /**
     * Keeps the screen on while playing. The status bar color is set inside a try so a failure
     * there cannot stop setup. The close-window broadcast goes out before initVodView builds the
     * screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window = window
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = resources.getColor(R.color.toolbar)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setContentView(R.layout.activity_media_tcvideo_player)
        sendBroadcast(Intent("com.Live.window.close"))
        initVodView()
    }

    /**
     * Order matters here. The presenter and seek listeners come first, then the extras are read,
     * then views that use the extras are filled. initRecyclerView follows because it needs
     * paramSendPrize and videoList. The network receiver is registered last.
     */
    private fun initVodView() {
        mInfoPresenter = InfoAuthorListPresenter(this, this)
        //进播时间部分
        seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                // Time from the start, treating progress as seconds. For example, 3725 gives
                // 01:02:05.
                tv_start_time.text = String.format(
                    Locale.CHINA,
                    "%02d:%02d:%02d",
                    progress / 3600,
                    progress % 3600 / 60,
                    progress % 3600 % 60
                )
                // Time left until the bar's max. With max 4000 and progress 3725, 275 seconds
                // remain and the label shows 00:04:35.
                tv_end_time.text = String.format(
                    Locale.CHINA,
                    "%02d:%02d:%02d",
                    (seekBar.max - progress) / 3600,
                    (seekBar.max - progress) % 3600 / 60,
                    (seekBar.max - progress) % 3600 % 60
                )
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Blocks onPlayEvent from moving the bar while the user drags it.
                mStartSeek = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Before the first play the player is null, so the !! throws. The catch then lets
                // the bar move without seeking, and mStartSeek stays true.
                try {
                    mTXLivePlayer!!.seek(seekBar.progress)
                    // Stamping the time makes onPlayEvent drop progress for 500 ms, so a stale
                    // position cannot pull the bar back after a seek.
                    mTrackingTouchTS = System.currentTimeMillis()
                    mStartSeek = false
                } catch (e: Exception) {
                    //ignore
                }
            }
        })

        //进播时间部分
        seekbar1.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Same time labels as the portrait bar, for the landscape controls.
                tv_start_time1.text = String.format(Locale.CHINA, "%02d:%02d:%02d", progress / 3600, progress % 3600 / 60, progress % 3600 % 60)
                tv_end_time1.text = String.format(Locale.CHINA, "%02d:%02d:%02d", (seekBar.max - progress) / 3600, (seekBar.max - progress) % 3600 / 60, (seekBar.max - progress) % 3600 % 60)

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                mStartSeek = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Seeks the player to the chosen second and stamps mTrackingTouchTS so the next
                // 500 ms of progress events are ignored. This handler has no try block.
                mTXLivePlayer!!.seek(seekBar.progress)
                mTrackingTouchTS = System.currentTimeMillis()
                mStartSeek = false
            }
        })
        // Reads the source, with 1 as the default.
        mSource = intent.getIntExtra(IntentKeys.INTENT_INT, 1)
        // Both launch paths supply the URL list as a Serializable extra. The cast needs a
        // non-null, mutable list, because getPlayUrlSuccess refills it in place.
        mPlayUrlList = intent.getSerializableExtra(IntentKeys.INTENT_STRING) as MutableList<String>
        mIsFollowing = intent.getBooleanExtra(IntentKeys.INTENT_IS_BOOLEAN, false)
        // If a "data" extra is present, the video, size and suggestion list come as JSON strings,
        // and the author comes from separate id, name and logo extras. Otherwise every object
        // comes as a Serializable extra, as both navTo methods put them.
        if (intent.hasExtra("data")) {
            val gson = Gson()
            mVideo = gson.fromJson<LiveVideoInfo.Video>(intent.getStringExtra(IntentKeys.INTENT_OBJECT), object : TypeToken<LiveVideoInfo.Video>() {

            }.type)
            mAuthorInfo = AuthorInfo()
            mAuthorInfo!!.set_id(intent.getStringExtra("id"))
            mAuthorInfo!!.name = intent.getStringExtra("name")
            mAuthorInfo!!.logo = intent.getStringExtra("logo")
            titleName = intent.getStringExtra("title")
            mVideoSize = gson.fromJson<LivePlayUrl.VideoSize>(intent.getStringExtra(IntentKeys.INTENT_DATE_SET), object : TypeToken<LivePlayUrl.VideoSize>() {

            }.type)
            videoList = gson.fromJson<List<LiveVideoInfo.Video>>(intent.getStringExtra(IntentKeys.INTENT_STOCK_LIST), object : TypeToken<List<LiveVideoInfo.Video>>() {

            }.type)

        } else {
            videoList = intent.getSerializableExtra(IntentKeys.INTENT_STOCK_LIST) as List<LiveVideoInfo.Video>
            mVideoSize = intent.getSerializableExtra(IntentKeys.INTENT_DATE_SET) as LivePlayUrl.VideoSize
            mVideo = intent.getSerializableExtra(IntentKeys.INTENT_OBJECT) as LiveVideoInfo.Video
            mAuthorInfo = intent.getSerializableExtra(IntentKeys.INTENT_DATA_SOURCE) as AuthorInfo
        }
        // The super button appears only when a third URL exists at index 2.
        tv_live_super.visibility = if (mPlayUrlList!!.size > 2) View.VISIBLE else View.GONE
        // The first URL is the default stream. With an empty list mPlayUrl stays null, and
        // checkPlayUrl will refuse to play.
        if (StringUtils.sizeOf(mPlayUrlList) > 0) {
            mPlayUrl = mPlayUrlList!![0]
        }
        // A video taller than wide opens directly in the full-screen layout, with the landscape
        // controls showing for 3 seconds.
        if (mVideoSize != null && mVideoSize!!.vheight > mVideoSize!!.vwidth) {
            isPortrait = true
            changeScreen(true)
            full(true)
            if (rl_progress_land.visibility == View.GONE) {
                rl_progress_land.visibility = View.VISIBLE
                rl_progress_land.postDelayed({ rl_progress_land.visibility = View.GONE }, 3000)
            }
        }
        // An empty suggestion list hides its whole section.
        rl_suggest.visibility = if (videoList!!.isEmpty()) View.GONE else View.VISIBLE
        iv_attent.setImageResource(if (mIsFollowing) R.drawable.yiguanzhu_red else R.drawable.jiaguanzhu_red)
        paramSendPrize = SendPrizeParam()
        // The gift action type is fixed at 18 for this screen.
        paramSendPrize!!.action_type = 18
        //设置头像
        if (mAuthorInfo != null) {
            // The author name is shortened with TCUtils.getLimitString to a limit of 10.
            tv_puser_name.text = TCUtils.getLimitString(mAuthorInfo!!.name, 10)
            ImageLoader2.loadCircleImage(this, mAuthorInfo!!.logo, R.drawable.meuser, iv_head_icon)
            paramSendPrize!!.target_id = mAuthorInfo!!.get_id()
            paramSendPrize!!.author_logo = mAuthorInfo!!.logo
        }
        //设置播放视频信息
        if (mVideo != null) {
            tv_video_name.text = mVideo!!.fileName
            tv_upload_time.text = DateUtils.formatRecent(mVideo!!.create_at)
            // Loads gift-record page 1 for this video. The reply arrives in getPrizeRecordSuccess.
            getRecordData(mVideo!!.fileId, mPageNum)
            paramSendPrize!!.article_id = mVideo!!.fileId
            paramSendPrize!!.article_name = mVideo!!.fileName
        } else {
            // With no video object, records come from the fieldId extra, and page mPageNum + 1,
            // that is 2, is requested first.
            val fieldId = intent.getStringExtra("fieldId")
            getRecordData(fieldId, mPageNum + 1)
        }
        //设置排行榜
        scrollView.onScrollViewScrollToBottom(object : ScrollBottomScrollView.OnScrollBottomListener {
            override fun scrollToBottom() {
                if (!mIs_Last) {
                    if (mVideo == null) {
                        val fieldId = intent.getStringExtra("fieldId")
                        getRecordData(fieldId, mPageNum + 1)
                    } else
                        getRecordData(mVideo!!.fileId, mPageNum + 1)
                    tv_load_more.visibility = View.GONE
                    progressBar.visibility = View.VISIBLE
                }
            }
        })
        ImageLoader2.loadImage(this, R.drawable.anim_yangguang, imageGuang)
        // The gift image is one fifth of the screen width, with height scaled by 274/310. On a
        // 1080 px screen that is 216 px wide and 216 * 274 / 310 = 190 px high, using integer
        // division.
        imageGift.getLayoutParams().width = DisplayUtil.getScreenWidth(this) / 5
        imageGift.getLayoutParams().height = DisplayUtil.getScreenWidth(this) / 5 * 274 / 310
        // Called here because the gift and suggestion setup read paramSendPrize and videoList,
        // which are filled above.
        initRecyclerView()

        video_view.setOnClickListener(this)
        image_back.setOnClickListener(this)
        tv_commit.setOnClickListener(this)
        iv_play.setOnClickListener(this)
        tv_more.setOnClickListener(this)
        iv_search.setOnClickListener(this)
        iv_share.setOnClickListener(this)
        iv_clarity.setOnClickListener(this)
        tv_live_super.setOnClickListener(this)
        tv_live_high.setOnClickListener(this)
        tv_live_standard.setOnClickListener(this)
        iv_head_icon.setOnClickListener(this)
        image_video_back.setOnClickListener(this)
        iv_play1.setOnClickListener(this)
        iv_clarity1.setOnClickListener(this)
        tv_end_time1.setOnClickListener(this)
        rl_clarity.setOnClickListener(this)
        iv_attent.setOnClickListener(this)

        // Network monitoring starts only after the views and listeners exist, since its callbacks
        // touch the play buttons.
        onNetWorkChange()
    }

    /**
     * Registers for connectivity changes. An existing receiver instance is reused, and onDestroy
     * unregisters it.
     */
    private fun onNetWorkChange() {
        if (netWorkStateReceiver == null) {
            netWorkStateReceiver = NetWorkStateReceiver()
        }
        val filter = IntentFilter()
        //接收
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(netWorkStateReceiver, filter)
        netWorkStateReceiver!!.setNetWorkStateChangeListener(object : NetWorkStateReceiver.NetWorkStateChangeListener {
            // A network drop pauses playback without setting mVideoPause, so the next onResume
            // will resume the player.
            override fun onNetWorkSuspend() {
                if (mPlaying) {
                    mTXLivePlayer!!.pause()
                }
            }

            // The first open event only clears isFirstNetWorkChange. After that, if playing, the
            // video is paused and marked paused, and the data-network alert is shown. If not
            // playing, the player is resumed and the buttons show the pause icon.
            override fun onNetWorkOpen() {
                //显示4G提醒提示框
                if (!allow4GPlay && !isFirstNetWorkChange) {
                    if (mPlaying) {
                        mTXLivePlayer?.pause()
                        mVideoPause = true
                        val binder = "com.telberix.stock.module.util.CommonInvoke"
                        // Calls the alert method by class name through ReflectInvoker, passing a
                        // title, a message and this activity. A non-null return leads to the
                        // toast.
                        val ret = ReflectInvoker.invokeWithThreeStrings(binder, "show4GAlert", "播放提示",
                            "您当前处于4G网络，继续播放会消耗大量流量，建议您打开Wi-Fi播放", this@MediaTCVideoPlayerActivity)
                        if (ret != null) {
                            showToast(R.string.str_4G_show)
                        }
                    } else {
                        mTXLivePlayer!!.resume()
                        if (iv_play != null) {
                            iv_play.setBackgroundResource(R.drawable.live_pause)
                            iv_play1.setBackgroundResource(R.drawable.live_pause)
                        }
                    }
                } else {
                    isFirstNetWorkChange = false
                }
            }
        })
    }

    private fun initRecyclerView() {
        // Sets up the gift panel with the prize parameters. A gift tap hands the gift image URL to
        // showGiftAnimation.
        recycler_present.setGiftBottomHide()
        //赠送礼物初始配置
        recycler_present.setInitData(paramSendPrize, "2")
        recycler_present.setOnVideoClickListener(object : GiftView.VideoClickListener {
            override fun onClick(url: String) {
                showGiftAnimation(url)
            }
        })

        // When the gift feature is off, both the gift panel and its commit button are hidden.
        if (!FeatureSwitches.isGiftEnabled()) {
            recycler_present.visibility = View.GONE
            tv_commit.visibility = View.GONE
        }

        //推荐列表
        mSuggestAdapter = LiveSuggestAdapter(videoList)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recycler_suggest.layoutManager = linearLayoutManager
        recycler_suggest.adapter = mSuggestAdapter
        // A suggestion tap changes the current video in place. It updates the gift parameters,
        // titles, mVideo and mSource, requests the new play URLs with this as callback, and
        // reloads gift records from page 1. The new stream starts in getPlayUrlSuccess.
        mSuggestAdapter!!.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            // 点击播放
            val video = adapter.data[position] as LiveVideoInfo.Video
            paramSendPrize!!.article_id = video.fileId
            paramSendPrize!!.article_name = video.fileName
            tv_video_name.text = video.fileName
            tv_upload_time.text = DateUtils.formatRecent(video.create_at)
            mVideo = video
            mSource = video.source
            ReflectInvoker.invokeWithLegacyPlayUrlCallback("com.telberix.stock.module.util.CommonInvoke",
                "getVideoPlayUrl",mVideo!!.fileId, mVideo!!.courseId,this)
            if (mCommentAdapter != null) {
                // Clears the old video's records at once, so they do not show while page 1 of the
                // new video loads.
                mCommentAdapter!!.setNewData(ArrayList())
            }
            getRecordData(video.fileId, 1)
        })
        //排行榜
        val layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recycler_comment.layoutManager = layoutManager
        mCommentAdapter = LiveCommentAdapter(ArrayList())
        mCommentAdapter!!.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        recycler_comment.adapter = mCommentAdapter
    }

    /**
     * Shows avatars of gift senders. The list is deduplicated in first-seen order, and only as
     * many avatars are shown as fit beside the author name.
     */
    private fun setHeadView(list: List<String>) {
        val strings: MutableList<String> = ArrayList()
        for (item in list) {
            if (!strings.contains(item)) {
                strings.add(item)
            }
        }
        // Space left for avatars is the screen width minus 70 dp.
        val screenWidth = DisplayUtil.getScreenWidth(this) - DisplayUtil2.dip2px(this, 70f)
        // A name longer than 5 characters is measured by its first 4 characters. This needs
        // mAuthorInfo to be non-null.
        val name = if (mAuthorInfo!!.name.length > 5) mAuthorInfo!!.name.substring(0, 4) else mAuthorInfo!!.name
        val textWidth = TextPaints.getTextWidth(tv_puser_name, name)
        // Each avatar takes 40 dp: 30 dp of image and a 10 dp margin. For example, at 3x density
        // on a 1080 px screen with a 150 px name, (1080 - 210 - 150) / 120 = 6 avatars.
        val size = (screenWidth - textWidth.toInt()) / DisplayUtil2.dip2px(this@MediaTCVideoPlayerActivity, 40f)
        // Old avatars are removed first, so a reload of page 1 does not stack new ones onto the
        // old.
        linear_member.removeAllViews()
        for (i in strings.indices) {
            if (i < size) {
                val imageView = ImageView(this)
                val layoutParams = LinearLayout.LayoutParams(DisplayUtil2.dip2px(this, 30f), DisplayUtil2.dip2px(this, 30f))
                layoutParams.leftMargin = DisplayUtil2.dip2px(this, 10f)
                layoutParams.gravity = Gravity.CENTER_VERTICAL
                var url = strings[i]
                // An empty logo is replaced with a bare scheme before it reaches the loader, which
                // has meuser as its placeholder.
                if (TextUtils.isEmpty(url)) {
                    url = "http://"
                }
                ImageLoader2.loadCircleImage(this, url, R.drawable.meuser, imageView)
                linear_member.addView(imageView, layoutParams)
            }
        }
    }

    /**
     * Applies the suggestion list from a play-URL reply. An empty list hides the section, and
     * anything else replaces the adapter data.
     */
    private fun setSuggestView(list: List<LiveVideoInfo.Video>) {
        if (list.isEmpty()) {
            rl_suggest.visibility = View.GONE
        } else {
            rl_suggest.visibility = View.VISIBLE
            mSuggestAdapter!!.setNewData(list)
        }
    }

    /**
     * Runs two when blocks in turn. The first handles most actions, and for a clarity button it
     * either returns when that clarity is already selected or records the new choice. The second
     * restyles the clarity controls and restarts the stream at the chosen URL.
     */
    override fun onClick(view: View?) {

        when (view!!.id) {
            R.id.image_back -> finish()
            // If a video is playing, this toggles between pause and resume and flips both play
            // icons. If not, it shows the pause icon and starts from scratch through startPlay.
            R.id.iv_play1, R.id.iv_play ->

                if (mPlaying) {
                    if (mVideoPause) {
                        mTXLivePlayer!!.resume()
                        if (iv_play != null) {
                            iv_play.setBackgroundResource(R.drawable.live_pause)
                            iv_play1.setBackgroundResource(R.drawable.live_pause)
                        }
                    } else {
                        mTXLivePlayer!!.pause()
                        if (iv_play != null) {
                            iv_play.setBackgroundResource(R.drawable.live_play)
                            iv_play1.setBackgroundResource(R.drawable.live_play)
                        }
                    }
                    mVideoPause = !mVideoPause
                } else {
                    if (iv_play != null) {
                        iv_play.setBackgroundResource(R.drawable.live_pause)
                        iv_play1.setBackgroundResource(R.drawable.live_pause)
                    }
                    startPlay()
                }

            // Passes 0 to the gift view's setPayInit.
            R.id.tv_commit -> recycler_present.setPayInit(0)
            R.id.iv_search -> ARouter.getInstance().build("/hsl/search").navigation()
            // Shares with the author's name and logo. The title is the video file name, or the
            // titleName extra when there is no video object.
            R.id.iv_share -> {
                val argument = Bundle()
                argument.putString("authorName", mAuthorInfo!!.name)
                argument.putString("authorIcon", mAuthorInfo!!.logo)
                if (mVideo == null) {
                    argument.putString("room_title", titleName)
                } else {
                    argument.putString("room_title", mVideo!!.fileName)
                }
                val shareFragment = ARouter.getInstance().build("/share/dialog/fragment").with(argument).navigation() as DialogFragment
                shareFragment.show(supportFragmentManager, "ShareDialogFragment")
            }
            // Opens the author page. A tap on the avatar passes source 2, and a tap on the more
            // link passes mSource.
            R.id.tv_more, R.id.iv_head_icon -> {
                val bundle = Bundle()
                bundle.putString("userId", mAuthorInfo!!.get_id())
                bundle.putString("logo", mAuthorInfo!!.logo)
                bundle.putString("name", mAuthorInfo!!.name)
                bundle.putInt(IntentKeys.INTENT_INT, if (view.id == R.id.iv_head_icon) 2 else mSource)
                ARouter.getInstance().build("/wemedia/BigV").with(bundle).navigation()
            }

            // Shows or hides the clarity panel.
            R.id.iv_clarity -> if (rl_clarity.visibility == View.GONE) {
                rl_clarity.visibility = View.VISIBLE
            } else {
                rl_clarity.visibility = View.GONE
            }
            // Returning here skips the second when block, so tapping the selected clarity again
            // does nothing.
            R.id.tv_live_standard ->
                if (mClickType == 1) {
                    return
                } else
                    mClickType = 1
            R.id.tv_live_high -> if (mClickType == 2) {
                return
            } else
                mClickType = 2
            R.id.tv_live_super -> if (mClickType == 3) {
                return
            } else
                mClickType = 3

            R.id.image_video_back -> onBackPressed()
            R.id.iv_clarity1, R.id.tv_end_time1 -> if (rl_clarity.visibility == View.GONE) {
                rl_clarity.visibility = View.VISIBLE
            } else {
                rl_clarity.visibility = View.GONE
            }
            // A tap on the open clarity panel hides it and also sends a follow toggle for the
            // author.
            R.id.rl_clarity -> {
                rl_clarity.visibility = View.GONE
                mInfoPresenter!!.followAuthor(mAuthorInfo, !mIsFollowing, 0)
            }
            // Sends the opposite of the current follow state. The icon changes only when
            // followAuthorSuccess reports back.
            R.id.iv_attent -> {
                mInfoPresenter!!.followAuthor(mAuthorInfo, !mIsFollowing, 0)
            }
            // Enters full screen. For a landscape video the activity is rotated, and
            // onConfigurationChanged then applies the layout; if it is already landscape, the
            // controls show for 3 seconds. A portrait video, or one with no size yet, switches
            // layout without rotating.
            R.id.video_view -> {
                isPortrait = true
                if (mWidth > mHeight) {
                    if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    } else if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        if (rl_progress_land.visibility == View.GONE) {
                            rl_progress_land.visibility = View.VISIBLE
                            rl_progress_land.postDelayed({ rl_progress_land.visibility = View.GONE }, 3000)
                        }
                    }
                } else {
                    changeScreen(true)
                    full(true)
                    if (rl_progress_land.visibility == View.GONE) {
                        rl_progress_land.visibility = View.VISIBLE
                        rl_progress_land.postDelayed({ rl_progress_land.visibility = View.GONE }, 3000)
                    }
                }
            }
        }

        // Runs only for a new clarity choice. The early returns above cover repeated taps.
        when (view.id) {
            R.id.tv_live_super -> {
                mClickType = 3
                rl_clarity.visibility = View.GONE
                iv_clarity.setBackgroundResource(R.drawable.live_chao)
                iv_clarity1.setBackgroundResource(R.drawable.live_chao)
                tv_live_standard.setBackgroundResource(0)
                tv_live_high.setBackgroundResource(0)
                tv_live_super.setBackgroundResource(R.drawable.shape_issue_red_board)
                tv_live_standard.setTextColor(TextPaints.getColor(this, R.color.white))
                tv_live_high.setTextColor(TextPaints.getColor(this, R.color.white))
                tv_live_super.setTextColor(TextPaints.getColor(this, R.color.red))
                // Super needs a third URL. changeType makes the next PLAY_EVT_PLAY_BEGIN seek back
                // to mLastIndex. The player is restarted directly with the existing mUrlPlayType.
                if (StringUtils.sizeOf(mPlayUrlList) > 2) {
                    changeType = true
                    mTXLivePlayer!!.startPlay(mPlayUrlList!![2], mUrlPlayType)
                }
            }
            R.id.tv_live_high -> {
                mClickType = 2
                rl_clarity.visibility = View.GONE
                iv_clarity.setBackgroundResource(R.drawable.live_gao)
                iv_clarity1.setBackgroundResource(R.drawable.live_gao)
                tv_live_standard.setBackgroundResource(0)
                tv_live_high.setBackgroundResource(R.drawable.shape_issue_red_board)
                tv_live_super.setBackgroundResource(0)
                tv_live_standard.setTextColor(TextPaints.getColor(this, R.color.white))
                tv_live_high.setTextColor(TextPaints.getColor(this, R.color.red))
                tv_live_super.setTextColor(TextPaints.getColor(this, R.color.white))
                // High uses index 1, so it needs at least two URLs.
                if (StringUtils.sizeOf(mPlayUrlList) >= 2) {
                    changeType = true
                    mTXLivePlayer!!.startPlay(mPlayUrlList!![1], mUrlPlayType)
                }
            }
            R.id.tv_live_standard -> {
                mClickType = 1
                rl_clarity.visibility = View.GONE
                iv_clarity.setBackgroundResource(R.drawable.live_chang)
                iv_clarity1.setBackgroundResource(R.drawable.live_chang)
                tv_live_standard.setBackgroundResource(R.drawable.shape_issue_red_board)
                tv_live_high.setBackgroundResource(0)
                tv_live_super.setBackgroundResource(0)
                tv_live_standard.setTextColor(TextPaints.getColor(this, R.color.red))
                tv_live_high.setTextColor(TextPaints.getColor(this, R.color.white))
                tv_live_super.setTextColor(TextPaints.getColor(this, R.color.white))
                // Standard uses index 0, so it needs at least one URL.
                if (StringUtils.sizeOf(mPlayUrlList) >= 1) {
                    changeType = true
                    mTXLivePlayer!!.startPlay(mPlayUrlList!![0], mUrlPlayType)
                }
            }
        }

    }

    /**
     * In full screen, a landscape video is rotated back to portrait, and onConfigurationChanged
     * restores the layout; otherwise the layout is restored directly. Back pressed outside full
     * screen finishes the activity.
     */
    override fun onBackPressed() {
        if (isPortrait) {
            if (mWidth > mHeight) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                changeScreen(false)
                full(false)
            }
            isPortrait = false
        } else {
            finish()
        }
    }
    /**
     * Selects standard clarity and restarts at index 0, as the standard button does but without
     * the early return. It runs after getPlayUrlSuccess refills the URL list. changeType is set
     * even when the list is empty.
     */
    private fun playStandard(){
        mClickType = 1
        rl_clarity.visibility = View.GONE
        iv_clarity.setBackgroundResource(R.drawable.live_chang)
        iv_clarity1.setBackgroundResource(R.drawable.live_chang)
        tv_live_standard.setBackgroundResource(R.drawable.shape_issue_red_board)
        tv_live_high.setBackgroundResource(0)
        tv_live_super.setBackgroundResource(0)
        tv_live_standard.setTextColor(TextPaints.getColor(this, R.color.red))
        tv_live_high.setTextColor(TextPaints.getColor(this, R.color.white))
        tv_live_super.setTextColor(TextPaints.getColor(this, R.color.white))
        changeType = true
        if (StringUtils.sizeOf(mPlayUrlList) >= 1) {
            mTXLivePlayer!!.startPlay(mPlayUrlList!![0], mUrlPlayType)
        }
    }

    private fun checkPlayUrl(): Boolean {
        if (TextUtils.isEmpty(mPlayUrl) || !(mPlayUrl!!.startsWith("http://") || mPlayUrl!!.startsWith("https://") || mPlayUrl!!.startsWith("rtmp://"))) {
            ToastUtil.showShortToastRes(this, R.string.broadcast_address_illegal)
            return false
        }
        if (!(mPlayUrl!!.startsWith("http://") || mPlayUrl!!.startsWith("https://"))) {
            ToastUtil.showShortToastRes(this, R.string.broadcast_address_illegal)
            return false
        }
        if (mPlayUrl!!.contains(".flv")) {
            mUrlPlayType = TXLivePlayer.PLAY_TYPE_VOD_FLV
        } else if (mPlayUrl!!.contains(".m3u8")) {
            mUrlPlayType = TXLivePlayer.PLAY_TYPE_VOD_HLS
        } else if (mPlayUrl!!.lowercase().contains(".mp4")) {
            mUrlPlayType = TXLivePlayer.PLAY_TYPE_VOD_MP4
        } else {
            ToastUtil.showShortToastRes(this, R.string.broadcast_address_illegal)
            return false
        }
        return true
    }

    /**
     * startPlay returns early if the URL fails validation. The player is created once and reused,
     * and the view, rotation, render mode, listener and config are set again on each start.
     * mPlaying becomes true only when startPlay returns 0.
     */
    private fun startPlay() {
        if (!checkPlayUrl()) {
            return
        }
        if (mTXLivePlayer == null)
            mTXLivePlayer = TXLivePlayer(this)
        if (video_view != null) {
            video_view.clearLog()
        }
        mTXLivePlayer!!.setPlayerView(video_view)
        mTXLivePlayer!!.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT)
        mTXLivePlayer!!.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
        mTXLivePlayer!!.setPlayListener(this)
        mTXLivePlayer!!.setConfig(mTXPlayConfig)
        val result = mTXLivePlayer!!.startPlay(mPlayUrl, mUrlPlayType)
        // Any non-zero start result puts a message in the result intent, stops the player, sets
        // RESULT_OK and finishes the activity.
        if (result != 0) {
            val intent = Intent()
            if (-1 == result) {
                intent.putExtra("activity_result", "非腾讯云链接，若要放开限制请联系腾讯云商务团队")
            } else {
                intent.putExtra("activity_result", "非腾讯云链接，若要放开限制请联系腾讯云商务团队")
            }
            video_view.onPause()
            stopPlay(true)
            setResult(Activity.RESULT_OK, intent)
            finish()
            return
        }
        mPlaying = true
    }

    /**
     * The listener is detached before stopping so no events arrive afterwards. If no player was
     * ever created, this does nothing.
     */
    private fun stopPlay(clearLastFrame: Boolean) {
        if (mTXLivePlayer != null) {
            mTXLivePlayer!!.setPlayListener(null)
            mTXLivePlayer!!.stopPlay(clearLastFrame)
            mPlaying = false
        }
    }

    /**
     * Stops playback and puts the message in the result intent before the base class handles the
     * quit.
     */
    override fun showErrorAndQuit(errorMsg: String) {
        video_view.onPause()
        stopPlay(true)
        val intent = Intent()
        intent.putExtra("activity_result", errorMsg)
        setResult(Activity.RESULT_OK, intent)
        super.showErrorAndQuit(errorMsg)
    }

    /**
     * Resumes only if playback was not paused, so a video paused before the activity went to the
     * background stays paused.
     */
    override fun onResume() {
        super.onResume()
        if (video_view != null && mTXLivePlayer != null) {
            video_view.onResume()
            if (!mVideoPause) {
                mTXLivePlayer!!.resume()
            }
        }
    }

    /**
     * Always pauses, and leaves mVideoPause unchanged so onResume can tell whether to resume.
     */
    override fun onPause() {
        super.onPause()
        if (video_view != null && mTXLivePlayer != null) {
            video_view.onPause()
            mTXLivePlayer!!.pause()
        }
    }

    /**
     * Tears down the video view and the player, and unregisters the receiver that initVodView
     * registered once.
     */
    override fun onDestroy() {
        super.onDestroy()
        video_view.onDestroy()
        stopPlay(true)

        if (netWorkStateReceiver != null) {
            unregisterReceiver(netWorkStateReceiver)
        }
    }

    /**
     * Called when the activity handles orientation itself. Landscape applies the full-screen
     * layout and window flags, and any other orientation restores the normal layout.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            changeScreen(true)
            full(true)
        } else {
            changeScreen(false)
            full(false)
        }
    }

    /**
     * Calls the gift-record method by class name, passing "0", the video id, the page as text and
     * this as callback. The reply calls getPrizeRecordSuccess or getPrizeRecordFailure.
     */
    private fun getRecordData(vodID: String, pageNum: Int) {
        ReflectInvoker.invokeWithPrizeRecordCallback("com.telberix.stock.module.util.CommonInvoke",
            "getPrizeRecord","0", vodID, pageNum.toString(),this)
    }

    /**
     * ITXLivePlayListener
     */
    override fun onPlayEvent(event: Int, param: Bundle?) {
        // Every event goes to the view's log first. Progress events update the bars and labels,
        // play-begin finishes a clarity switch, a disconnect quits the screen, and play-end resets
        // the controls.
        if (video_view != null) {
            video_view.setLogText(null, param, event)
        }
        if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            // Progress is ignored during a drag and within 500 ms of the last accepted event or
            // seek, so at most about two updates are applied per second.
            if (mStartSeek)
                return
            val progress = param!!.getInt(TXLiveConstants.EVT_PLAY_PROGRESS)
            val duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION)

            val curTS = System.currentTimeMillis()
            if (abs(curTS - mTrackingTouchTS) < 500)
                return
            mTrackingTouchTS = curTS

            seekBarProgress = progress
            // While a switch is pending, mLastIndex keeps the position from before the switch
            // rather than the new stream's early progress.
            if (!changeType) {
                mLastIndex = seekBarProgress
            }
            if (seekbar != null) {
                seekbar.progress = progress
                seekbar1.progress = progress
            }
            if (tv_start_time != null) {
                // Here the end label shows the total duration. For example, progress 125 of 3600
                // shows 00:02:05 and 01:00:00.
                tv_start_time.text = String.format(Locale.CHINA, "%02d:%02d:%02d", progress / 3600, progress % 3600 / 60, progress % 60)
                tv_end_time.text = String.format(Locale.CHINA, "%02d:%02d:%02d", duration / 3600, duration % 3600 / 60, duration % 60)
                tv_start_time1.text = String.format(Locale.CHINA, "%02d:%02d:%02d", progress / 3600, progress % 3600 / 60, progress % 60)
                tv_end_time1.text = String.format(Locale.CHINA, "%02d:%02d:%02d", duration / 3600, duration % 3600 / 60, duration % 60)
            }
            if (seekbar != null) {
                // The max is updated after each applied event, so the first accepted event sets
                // the progress before the bar's range is known.
                seekbar.max = duration
                seekbar1.max = duration
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) { //隐藏始终首帧的封面
            // After a clarity switch, the new stream seeks to mLastIndex, the start label shows
            // that second, and the flag is cleared. On every begin event the spinner and cover
            // image are hidden.
            if (changeType) {
                if (tv_start_time != null) {
                    val duration = param!!.getInt(TXLiveConstants.EVT_PLAY_DURATION)

                    tv_start_time.text = String.format(Locale.CHINA, "%02d:%02d:%02d", mLastIndex / 3600, mLastIndex % 3600 / 60, mLastIndex % 60)
                    tv_end_time.text = String.format(Locale.CHINA, "%02d:%02d:%02d", duration / 3600, duration % 3600 / 60, duration % 60)
                }
                mTXLivePlayer!!.seek(mLastIndex.toInt())
                changeType = false
            }
            video_progressBar.visibility = View.GONE
            background.setImageDrawable(null)
        } else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
            showErrorAndQuit("网络异常，请检查网络")
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            stopPlay(false)
            mVideoPause = false
            if (tv_start_time != null) {
                tv_start_time.text = String.format(Locale.CHINA, "%s", "00:00:00")
                tv_end_time.text = String.format(Locale.CHINA, "%s", "00:00:00")
                tv_start_time1.text = String.format(Locale.CHINA, "%s", "00:00:00")
                tv_end_time1.text = String.format(Locale.CHINA, "%s", "00:00:00")
            }
            if (seekbar != null) {
                seekbar.progress = 0
                seekbar1.progress = 0
            }
            if (iv_play != null) {
                iv_play.setBackgroundResource(R.drawable.live_play)
                iv_play1.setBackgroundResource(R.drawable.live_play)
            }
        }
    }

    /**
     * Updates the log, sets portrait render rotation whenever the reported size changes, and then
     * stores the size that full-screen logic reads.
     */
    override fun onNetStatus(status: Bundle?) {
        if (video_view != null) {
            video_view.setLogText(status, null, 0)
        }
        if (status!!.getInt(TXLiveConstants.NET_STATUS_VIDEO_WIDTH) != mWidth || status.getInt(TXLiveConstants.NET_STATUS_VIDEO_HEIGHT) != mHeight) {
            if (status.getInt(TXLiveConstants.NET_STATUS_VIDEO_WIDTH) > status.getInt(
                    TXLiveConstants.NET_STATUS_VIDEO_HEIGHT)) {
                if (mTXLivePlayer != null) {
                    mTXLivePlayer!!.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT)
                }
            } else {
                if (mTXLivePlayer != null) {
                    mTXLivePlayer!!.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT)
                }
            }
        }
        mWidth = status.getInt(TXLiveConstants.NET_STATUS_VIDEO_WIDTH)
        mHeight = status.getInt(TXLiveConstants.NET_STATUS_VIDEO_HEIGHT)
    }

    /**
     * PrizeRecordCallback
     */
    override fun getPrizeRecordSuccess(pageNum: Int, response: String?) {
        // mPageNum takes the reply's page even if parsing fails. Page 1 replaces the list and
        // rebuilds the sender avatars from that page's logos, and later pages are appended.
        val info = Gson().fromJson(response, PrizeRecordInfo::class.java)
        mPageNum = pageNum
        if (info != null) {
            mIs_Last = info.is_Last()
            progressBar.visibility = View.GONE
            // The load-more label appears only while more pages remain.
            tv_load_more.visibility = if (mIs_Last) View.GONE else View.VISIBLE
            if (pageNum == 1) {
                mCommentAdapter!!.setNewData(info.details)
                val list = ArrayList<String>(0)
                for (detail in info.details) {
                    list.add(detail.from_logo)
                }
                setHeadView(list)
            } else {
                mCommentAdapter!!.addData(info.details)
            }
            // The header and list are hidden while the adapter holds no records.
            if (mCommentAdapter!!.data.size == 0) {
                tv_reward_commit.visibility = View.GONE
                recycler_comment.visibility = View.GONE
            } else {
                tv_reward_commit.visibility = View.VISIBLE
                recycler_comment.visibility = View.VISIBLE
            }
        }
    }

    override fun getPrizeRecordFailure(pageNum: Int, errMsg: String?) {
        // Shows the error message. The page counter is left as it was.
        ToastUtil.showShortToast(this, errMsg)
    }

    /**
     * LegacyPlayUrlCallback
     * @param msg
     */
    override fun getPlayUrlSuccess(msg: String?) {
        // A non-empty URL list replaces the current one and restarts at standard clarity. Playback
        // starts here if nothing is playing. Suggestions and the follow icon come from the same
        // reply.
        val playUrl = Gson().fromJson(msg, LivePlayUrl::class.java)
        if (playUrl != null) {
            //重新结构化
            if(playUrl.videos != null && playUrl.videos.size() > 0) {
                // The same list object is cleared and refilled with each element read as a string.
                mPlayUrlList!!.clear()
                val videos = playUrl.videos
                val size = videos.size()
                for (i in 0 until size) {
                    val url = videos[i].asString
                    mPlayUrlList!!.add(url)
                }
                playStandard()
            }

            mVideoSize = playUrl.size
            // startPlay validates and plays mPlayUrl, which only initVodView sets.
            if (!mPlaying) {
                if (iv_play != null) {
                    iv_play.setBackgroundResource(R.drawable.live_pause)
                    iv_play1.setBackgroundResource(R.drawable.live_pause)
                }
                startPlay()
            }
            val otherVideo = playUrl.other_videos
            setSuggestView(otherVideo)
            iv_attent.setImageResource(if (playUrl.is_following()) R.drawable.yiguanzhu_red else R.drawable.jiaguanzhu_red)
        }
    }

    /**
     * Suggestions come from the third argument's JSON. Code 5 leads to a purchase path, and any
     * other code shows the message.
     */
    override fun getPlayUrlFailure(code: Int, msg: String?, other: String?) {

        val playUrl = Gson().fromJson(other, LivePlayUrl::class.java)
        if (playUrl != null) {
            val otherVideo = playUrl.other_videos
            setSuggestView(otherVideo)
        }
        if (code == 5) {
            // Needs the third argument to parse. If the video is owned, a course payment page
            // opens. Otherwise, a private live screen opens with gift settings copied from the
            // video fields.
            if (playUrl!!.isSub_perm) {
                if (mVideo!!.isOwned && mAuthorInfo != null) {
                    // The link is the course-pay base address plus the author id, the course id
                    // and isEffective=false.
                    var url = AddressUtils.getCoursePayUrl()
                    url = url + mAuthorInfo!!.get_id()
                    url = url + "&_id=" + mVideo!!.courseId
                    url = url + "&isEffective=false"
                    ARouter.getInstance().build("/web/content/activity").withLong(IntentKeys.INTENT_WEB_FROM,
                        0x10009).withString("intent_link", url).navigation()

                } else {
                    if (mAuthorInfo != null && mVideo != null) {
                        val source = playUrl.source
                        val giftConfBean = PlayModel.DataBean.GiftConfBean()
                        giftConfBean.gift_img = playUrl.gift_conf.gift_img
                        giftConfBean.gift_name = playUrl.gift_conf.gift_name
                        giftConfBean.live_days = playUrl.gift_conf.video_days
                        giftConfBean.live_gift_amount = playUrl.gift_conf.video_gift_amount
                        giftConfBean.live_gift_id = playUrl.gift_conf.video_gift_id
                        giftConfBean.live_gift_unit = playUrl.gift_conf.video_gift_unit
                        giftConfBean.live_money = playUrl.gift_conf.video_money
                        // Source 0 passes mode 22 and any other source passes 23. Both calls pass
                        // the author and video objects.
                        if (source == 0) {
                            MediaTCPrivateLiveActivity.videoJump(this, mAuthorInfo!!.get_id(), mAuthorInfo!!.name,
                                mAuthorInfo!!.logo, mVideo!!.fileName, 22, false, giftConfBean, mSource, mAuthorInfo!!, mVideo!!)
                        } else {
                            MediaTCPrivateLiveActivity.videoJump(this, mAuthorInfo!!.get_id(), mAuthorInfo!!.name,
                                mAuthorInfo!!.logo, mVideo!!.fileName, 23, false, giftConfBean, mSource, mAuthorInfo!!, mVideo!!)
                        }
                    }
                }
            } else {
                // Without that permission, the honor dialog shows the author name, the money value
                // divided by 100 and the days from the reply.
                val tie = playUrl.tie_conf
                val fragment = DialogFragmentHonor.newInstance(mAuthorInfo!!.name, tie.money / 100, tie.days, 1)
                (fragment as DialogFragmentHonor).show(supportFragmentManager, "DialogFragmentHonor")
            }
        } else {
            ToastUtil.showShortToast(this, msg)
        }
    }

    /**
     * FollowAuthorCallback
     * @param msg
     * @param isFollowing
     */
    override fun followAuthorSuccess(msg: String?, isFollowing: Boolean, position: Int) {
        // Stores the server's follow state so the next tap sends its opposite.
        mIsFollowing = isFollowing
        iv_attent.setImageResource(if (mIsFollowing) R.drawable.yiguanzhu_red else R.drawable.jiaguanzhu_red)
    }

    override fun followAuthorFailure(position: Int, msg: String?) {
        // Shows the error message. The follow state and icon stay as they were.
        ToastUtil.showShortToast(this, msg)
    }

    /**
     * Enabling adds fullscreen and no-limits flags and sets hide-navigation with immersive mode.
     * Disabling clears exactly those bits and keeps any other flags.
     */
    private fun full(enable: Boolean) {
        if (enable) {
            val lp = window.attributes
            lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            lp.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
            window.attributes = lp
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        } else {
            val attr = window.attributes
            attr.flags = attr.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            attr.systemUiVisibility = attr.systemUiVisibility and (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE).inv()
            window.attributes = attr
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    /**
     * Landscape lets the video card take the remaining weight and hides the toolbar, members and
     * scroll area, with landscape controls auto-hiding after 3 seconds. Portrait restores a 175 dp
     * card with 32 dp margins and the portrait controls.
     */
    private fun changeScreen(isLand: Boolean) {
        if (isLand) {
            val landLayout = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            landLayout.setMargins(0, 0, 0, 0)
            landLayout.weight = 1f
            cardView.layoutParams = landLayout

            rl_tool_bar.visibility = View.GONE
            linear_manage_member.visibility = View.GONE
            scrollView.visibility = View.GONE
            image_video_back.visibility = View.VISIBLE
            rl_progress_portrait.visibility = View.GONE
            rl_progress_land.visibility = View.VISIBLE
            video_logo1.visibility = View.VISIBLE
            rl_progress_land.postDelayed({ rl_progress_land.visibility = View.GONE }, 3000)
        } else {
            val portraitLayout = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil2.dip2px(this, 175f))
            portraitLayout.setMargins(DisplayUtil2.dip2px(this, 32f), DisplayUtil2.dip2px(this, 32f), DisplayUtil2.dip2px(this, 32f), DisplayUtil2.dip2px(this, 32f))
            cardView.layoutParams = portraitLayout

            linear_manage_member.visibility = View.VISIBLE
            rl_tool_bar.visibility = View.VISIBLE
            scrollView.visibility = View.VISIBLE
            image_video_back.visibility = View.GONE
            video_logo1.visibility = View.GONE
            rl_progress_portrait.visibility = View.VISIBLE
            rl_progress_land.visibility = View.GONE
        }
    }

    /**
     * Loads the gift image with Glide. A failure shows a toast and hides the image. When it loads,
     * the image fades in, grows from 0.1 to full size and rises half the screen height over 2
     * seconds, then hides.
     */
    private fun showGiftAnimation(url: String?) {
        imageGift.visibility = View.VISIBLE
        DisplayUtil.getScreenWidth(this)
        val screeHeight = DisplayUtil.getScreenHeight(this)
        val requestListener = object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                ToastUtil.showShortToast(this@MediaTCVideoPlayerActivity, "宝物获取失败")
                imageGift.visibility = View.GONE
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                val set = AnimatorSet()
                val alphaAnim = ObjectAnimator.ofFloat(imageGift, View.ALPHA, 0f, 1f)
                val scaleXAnim = ObjectAnimator.ofFloat(imageGift, View.SCALE_X, 0.1f, 1f)
                val scaleYAnim = ObjectAnimator.ofFloat(imageGift, View.SCALE_Y, 0.1f, 1f)
                // Half the screen height upward. On a 1920 px screen the image moves to -960.
                val valueXAnim = ObjectAnimator.ofFloat(imageGift, View.TRANSLATION_Y, 0f, (-screeHeight / 2).toFloat())
                set.playTogether(alphaAnim, scaleXAnim, scaleYAnim, valueXAnim)
                val startDelayTime: Int
                // A single gift waits 1000 ms before animating, and any other amount starts at
                // once.
                startDelayTime = if (recycler_present != null) {
                    if (recycler_present.getGiftAmount() == 1) 1000 else 0
                } else {
                    0
                }
                set.startDelay = startDelayTime.toLong()
                set.duration = 2000
                set.interpolator = DecelerateInterpolator()
                set.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        imageGift.visibility = View.GONE
                    }
                })
                set.start()
                // Returning false lets Glide put the drawable into imageGift while the animation
                // runs.
                return false
            }
        }
        ImageLoadUtil.loadImageCallback(this, url, requestListener,
            R.drawable.gift_moren, imageGift)
    }

    companion object {
        /**
         * Puts every object as a Serializable extra with no "data" extra, so initVodView takes its
         * Serializable branch. The casts need lists whose runtime types are serializable.
         */
        fun navTo(context: Context, source: Int, playUrlList: List<String>, videoList: List<LiveVideoInfo.Video>,
                  videoSize: LivePlayUrl.VideoSize, video: LiveVideoInfo.Video, authorInfo: AuthorInfo,
                  isFollowing: Boolean) {
            val intent = Intent()
            intent.setClass(context, MediaTCVideoPlayerActivity::class.java)
            intent.putExtra(IntentKeys.INTENT_INT, source)
            intent.putExtra(IntentKeys.INTENT_OBJECT, video)
            intent.putExtra(IntentKeys.INTENT_DATA_SOURCE, authorInfo)
            intent.putExtra(IntentKeys.INTENT_DATE_SET, videoSize)
            intent.putExtra(IntentKeys.INTENT_STOCK_LIST, videoList as Serializable)
            intent.putExtra(IntentKeys.INTENT_STRING, playUrlList as Serializable)
            intent.putExtra(IntentKeys.INTENT_IS_BOOLEAN, isFollowing)
            context.startActivity(intent)
        }

        // Same as the other navTo, but the objects arrive as JSON strings.
        fun navTo(context: Context, source: Int, playUrlList: List<String>, videoList: String,
                  videoSize: String, video: String, authorInfo: String, isFollowing: Boolean) {
            // Parsing happens here, before launch, so the screen receives objects and not strings.
            val gson = Gson()
            val intent = Intent()
            intent.setClass(context, MediaTCVideoPlayerActivity::class.java)
            intent.putExtra(IntentKeys.INTENT_INT, source)
            intent.putExtra(IntentKeys.INTENT_OBJECT, gson.fromJson<LiveVideoInfo.Video>(video, object : TypeToken<LiveVideoInfo.Video>() {

            }.type))
            intent.putExtra(IntentKeys.INTENT_DATA_SOURCE, gson.fromJson<AuthorInfo>(authorInfo, object : TypeToken<AuthorInfo>() {

            }.type))
            intent.putExtra(IntentKeys.INTENT_DATE_SET, gson.fromJson<LivePlayUrl.VideoSize>(videoSize, object : TypeToken<LivePlayUrl.VideoSize>() {

            }.type))
            intent.putExtra(IntentKeys.INTENT_STOCK_LIST, gson.fromJson<List<LiveVideoInfo.Video>>(videoList, object : TypeToken<List<LiveVideoInfo.Video>>() {

            }.type) as Serializable)
            intent.putExtra(IntentKeys.INTENT_STRING, playUrlList as Serializable)
            intent.putExtra(IntentKeys.INTENT_IS_BOOLEAN, isFollowing)
            context.startActivity(intent)
        }
    }
}

// Views of the layout by id (they were read through kotlinx synthetic properties).
private val MediaTCVideoPlayerActivity.seekbar get() = findViewById<SeekBar>(R.id.seekbar)!!
/**
 * Each property runs findViewById again on every access, and the !! makes it throw if the id is
 * missing. These properties therefore never return null.
 */
private val MediaTCVideoPlayerActivity.tv_start_time get() = findViewById<TextView>(R.id.tv_start_time)!!
private val MediaTCVideoPlayerActivity.tv_end_time get() = findViewById<TextView>(R.id.tv_end_time)!!
private val MediaTCVideoPlayerActivity.seekbar1 get() = findViewById<SeekBar>(R.id.seekbar1)!!
private val MediaTCVideoPlayerActivity.tv_start_time1 get() = findViewById<TextView>(R.id.tv_start_time1)!!
private val MediaTCVideoPlayerActivity.tv_end_time1 get() = findViewById<TextView>(R.id.tv_end_time1)!!
private val MediaTCVideoPlayerActivity.tv_live_super get() = findViewById<TextView>(R.id.tv_live_super)!!
private val MediaTCVideoPlayerActivity.rl_progress_land get() = findViewById<View>(R.id.rl_progress_land)!!
private val MediaTCVideoPlayerActivity.rl_suggest get() = findViewById<View>(R.id.rl_suggest)!!
private val MediaTCVideoPlayerActivity.iv_attent get() = findViewById<ImageView>(R.id.iv_attent)!!
private val MediaTCVideoPlayerActivity.tv_puser_name get() = findViewById<TextView>(R.id.tv_puser_name)!!
private val MediaTCVideoPlayerActivity.iv_head_icon get() = findViewById<ImageView>(R.id.iv_head_icon)!!
private val MediaTCVideoPlayerActivity.tv_video_name get() = findViewById<TextView>(R.id.tv_video_name)!!
private val MediaTCVideoPlayerActivity.tv_upload_time get() = findViewById<TextView>(R.id.tv_upload_time)!!
private val MediaTCVideoPlayerActivity.scrollView get() = findViewById<ScrollBottomScrollView>(R.id.scrollView)!!
private val MediaTCVideoPlayerActivity.tv_load_more get() = findViewById<View>(R.id.tv_load_more)!!
private val MediaTCVideoPlayerActivity.progressBar get() = findViewById<View>(R.id.progressBar)!!
private val MediaTCVideoPlayerActivity.imageGuang get() = findViewById<ImageView>(R.id.imageGuang)!!
private val MediaTCVideoPlayerActivity.imageGift get() = findViewById<ImageView>(R.id.imageGift)!!
/**
 * The player draws into this view. startPlay binds it, and the lifecycle methods pause, resume and
 * destroy it.
 */
private val MediaTCVideoPlayerActivity.video_view get() = findViewById<TXCloudVideoView>(R.id.video_view)!!
private val MediaTCVideoPlayerActivity.image_back get() = findViewById<View>(R.id.image_back)!!
private val MediaTCVideoPlayerActivity.tv_commit get() = findViewById<View>(R.id.tv_commit)!!
private val MediaTCVideoPlayerActivity.iv_play get() = findViewById<View>(R.id.iv_play)!!
private val MediaTCVideoPlayerActivity.tv_more get() = findViewById<View>(R.id.tv_more)!!
private val MediaTCVideoPlayerActivity.iv_search get() = findViewById<View>(R.id.iv_search)!!
private val MediaTCVideoPlayerActivity.iv_share get() = findViewById<View>(R.id.iv_share)!!
private val MediaTCVideoPlayerActivity.iv_clarity get() = findViewById<View>(R.id.iv_clarity)!!
private val MediaTCVideoPlayerActivity.tv_live_high get() = findViewById<TextView>(R.id.tv_live_high)!!
private val MediaTCVideoPlayerActivity.tv_live_standard get() = findViewById<TextView>(R.id.tv_live_standard)!!
private val MediaTCVideoPlayerActivity.image_video_back get() = findViewById<View>(R.id.image_video_back)!!
private val MediaTCVideoPlayerActivity.iv_play1 get() = findViewById<View>(R.id.iv_play1)!!
private val MediaTCVideoPlayerActivity.iv_clarity1 get() = findViewById<View>(R.id.iv_clarity1)!!
private val MediaTCVideoPlayerActivity.rl_clarity get() = findViewById<View>(R.id.rl_clarity)!!
/**
 * The gift panel configured in initRecyclerView. Its gift amount sets the animation delay.
 */
private val MediaTCVideoPlayerActivity.recycler_present get() = findViewById<GiftView>(R.id.recycler_present)!!
private val MediaTCVideoPlayerActivity.recycler_suggest get() = findViewById<RecyclerView>(R.id.recycler_suggest)!!
private val MediaTCVideoPlayerActivity.recycler_comment get() = findViewById<RecyclerView>(R.id.recycler_comment)!!
private val MediaTCVideoPlayerActivity.linear_member get() = findViewById<LinearLayout>(R.id.linear_member)!!
private val MediaTCVideoPlayerActivity.video_progressBar get() = findViewById<View>(R.id.video_progressBar)!!
private val MediaTCVideoPlayerActivity.background get() = findViewById<ImageView>(R.id.background)!!
private val MediaTCVideoPlayerActivity.tv_reward_commit get() = findViewById<View>(R.id.tv_reward_commit)!!
private val MediaTCVideoPlayerActivity.cardView get() = findViewById<View>(R.id.cardView)!!
private val MediaTCVideoPlayerActivity.rl_tool_bar get() = findViewById<View>(R.id.rl_tool_bar)!!
private val MediaTCVideoPlayerActivity.linear_manage_member get() = findViewById<View>(R.id.linear_manage_member)!!
private val MediaTCVideoPlayerActivity.rl_progress_portrait get() = findViewById<View>(R.id.rl_progress_portrait)!!
private val MediaTCVideoPlayerActivity.video_logo1 get() = findViewById<View>(R.id.video_logo1)!!
