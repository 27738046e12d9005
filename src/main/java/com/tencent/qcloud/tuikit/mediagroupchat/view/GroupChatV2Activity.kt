/*
 * Runs a two-page screen for one group. Page 0 holds a GroupChatFragment and page 1 holds a
 * PersonalChatFragment, and swipes, the two header buttons and showLiving/showChatRoom keep the
 * header highlight matched to the page. onCreate reads the launch extras through init, and
 * initData2 then builds the pages, starts a repeating timer and requests living data by
 * reflection; getLivingDataSuccess fills the top card and the marquee. IM messages arrive over
 * EventBus between onStart and onStop and are routed by conversation peer to one fragment. Gift
 * messages wait in timMessageList, and each timer tick reaches setAnimation through mHandler,
 * which either slides the oldest gift into the card or restores the article and marquee state.
 */
package com.tencent.qcloud.tuikit.mediagroupchat.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.view.ViewPager
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.animation.ObjectAnimator

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.telberix.gift.common.DisplayUtil2
import com.telberix.gift.common.PublicPreferences
import com.telberix.gift.common.ReflectInvoker
import com.telberix.gift.media.GroupInfoCache
import com.telberix.module_base.util.ResourceUtil
import com.telberix.moudleplatform.listener.PlatformManager
import com.telberix.moudleplatform.callback.LivingDataCallback
import com.torvalio.lib.util.StringUtils
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.qcloud.tuikit.R
import com.tencent.qcloud.tuikit.bean.LiveConf
import com.tencent.qcloud.tuikit.bean.LivingData
import com.tencent.qcloud.tuikit.common.base.BaseActivityV2
import com.tencent.qcloud.tuikit.common.tencent.Banner
import com.tencent.qcloud.tuikit.common.tencent.GiftElem
import com.tencent.qcloud.tuikit.common.tencent.TIMUtil
import com.telberix.stock.widget.CenteredImageSpan
import com.tencent.qcloud.tuikit.common.utils.ColumnAdapter
import com.tencent.qcloud.tuikit.common.utils.DisplayUtil
import com.tencent.qcloud.tuikit.common.utils.ImageLoadUtil
import com.tencent.qcloud.tuikit.common.utils.WeakRefHandler
import com.tencent.qcloud.tuikit.media.groupchat.chat.GroupChatFragment
import com.tencent.qcloud.tuikit.media.groupchat.chat.PersonalChatFragment
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.MediaSoundReceiveHolder
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.MediaSoundSendHolder

import java.util.ArrayList
import java.util.Collections
import java.util.Timer
import java.util.TimerTask

import android.widget.ImageView
import android.widget.TextView
import android.widget.RelativeLayout
import android.support.design.widget.TabLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @desc 关注号互动页面
 *
 */
@Route(path = "/group/chat/activity")
class GroupChatV2Activity : BaseActivityV2(), View.OnClickListener, LivingDataCallback {


    /**
     * Read from the INTENT_DATA extra. onNewMessage compares it with each message's conversation
     * peer to pick GroupChatFragment, and both fragments receive it when built.
     */
    private var groupId: String? = null
    /**
     * Read from the CHAT_ROOM extra. It routes messages to PersonalChatFragment, and together with
     * ownerId it must be non-empty before living data is requested. It is also passed to
     * TIMUtil.getGroupAdmin.
     */
    private var chatRoomId: String? = null
    /**
     * Shown in the header and the marquee and copied into the Banner as author. setLivingConf
     * dereferences it with !!, so it must be non-null once a LiveConf exists.
     */
    internal var groupName: String? = null
    /**
     * Face image URL. It is loaded into the header and the card head and also written to
     * PublicPreferences.setGroupFace.
     */
    internal var groupFace: String? = null
    private var ownerId: String? = null
    /**
     * Taken with Bundle.getBoolean, so a missing extra gives false and the screen opens on page 1.
     */
    private var flagCutTab: Boolean? = null
    /**
     * Set once in initData2 and cleared in onDestroy. The many !! uses elsewhere assume a call
     * arrives after initData2 and before onDestroy.
     */
    private var mGroupChatFragment:GroupChatFragment? = null
    private var mPersonalChatFragment:PersonalChatFragment? = null

    /**
     * Null until getLivingDataSuccess stores the parsed LiveConf. Every idle timer tick passes it
     * to setLivingConf again, so the marquee keeps following the last known status.
     */
    private var mLivingConf: LiveConf? = null
    /**
     * FIFO queue of gift messages. sendCustomGiftMessage appends to it, and setMessageData reads
     * the head and removes it only after the slide-out ends. That takes a 1000 ms delay plus 300
     * ms, which is shorter than the 3000 ms tick, so the next tick sees the following gift.
     */
    internal val timMessageList = ArrayList<TIMMessage>(0)
    /**
     * 标记是否在直播中的时候打马赛克动画结束
     * */
    internal var isNeedTansArticle = false
    internal var seconds:Long = 0



    /**
     * setContentView has to come before init, because every view getter at the end of this class
     * calls findViewById on the current layout. When the user is not logged in, it opens the login
     * route and calls finish. It then prepares the IM SDK before building the pages.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_group_chat_v2)
        // 如果未登录
        if (!PublicPreferences.isLoggedInFlag()) {
            ARouter.getInstance().build("/mine/login").navigation()
            finish()
        }
        // Initializes the IM SDK through PlatformManager only if TIMManager reports it is not yet
        // initialized.
        if (!TIMManager.getInstance().isInited()) {
            PlatformManager.getInstance().initTMSdk(this)
        }
        if (TextUtils.isEmpty(TIMManager.getInstance().loginUser)) {
            // With no logged-in IM user, it calls getUpdateSig by class and method name through
            // ReflectInvoker, passing this activity as the context. The target module is not
            // linked at compile time.
            ReflectInvoker.invokeWithContext("com.telberix.stock.module.util.CommonInvoke", "getUpdateSig", this)
        }
        init()
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means onNewMessages and onRecall get events
        // only while the activity is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Expects the extras written by startGroupChat. A launch with no extras throws at bundle!!,
     * and a missing string extra leaves its field null.
     */
    private fun init() {
        val intent = intent
        val bundle = intent.extras
        groupId = bundle!!.getString("INTENT_DATA")//groupId群里面的帐号
        chatRoomId = bundle!!.getString("CHAT_ROOM")//chatRoomId聊天室ID
        ownerId = bundle!!.getString("INTENT_ID")
        groupName = bundle!!.getString("GROUP_NAME")
        groupFace = bundle!!.getString("GROUP_FACE")
        flagCutTab = bundle!!.getBoolean("intent_is_boolean")
        initData2()
    }
    /**
     * Used by onActivityResult to hand result data to the page-1 fragment.
     */
    private fun getPersonalFragment(): PersonalChatFragment? {
        return mPersonalChatFragment
    }
    private fun getGroupChatFragment(): GroupChatFragment? {
        return mGroupChatFragment
    }

    //马赛克转场的定时器
    private var timer = Timer(true)
    /**
     * Timer runs this on its own background thread, so the task only posts what=1 to mHandler,
     * which does the view work. initData2 schedules it with a first run after 3000 ms and then
     * every 3000 ms.
     */
    private val task = object : TimerTask() {
        override fun run() {
            val message = Message()
            message.what = 1
            mHandler.sendMessage(message)
        }
    }

    /**
     * Only what=1 does work (delayMessage). Returning true marks every message as handled.
     */
    private val mCallback = Handler.Callback { msg ->
        when (msg.what) {
            1 -> delayMessage()
            else -> {
            }
        }
        true
    }

    /**
     * onPause calls removeCallbacksAndMessages(null) on it, which drops ticks that are posted but
     * not yet run.
     */
    private var mHandler = WeakRefHandler(mCallback)

    /**
     * 初始化数据二
     */
    private fun initData2() {
        // The gift image is one fifth of the screen width, with height scaled by 274/310 using
        // left-to-right integer math. For a 1080 px screen: 1080/5 = 216, then 216*274 = 59184,
        // and 59184/310 = 190 px.
        imageGift.layoutParams.width = DisplayUtil.getScreenWidth(this) / 5
        imageGift.layoutParams.height = DisplayUtil.getScreenWidth(this) / 5 * 274 / 310
        imageGuang.setImageResource(R.drawable.anim_yangguang)

        ImageLoadUtil.loadCircleImage(this, groupFace, R.drawable.meuser,
                iv_user_head, DisplayUtil2.dip2px(30f), DisplayUtil2.dip2px(30f))
        PublicPreferences.setGroupFace(groupFace)
        tv_tab_name.text = groupName + "的直播间"
        tv_author_name.text = groupName

        // Both fragments get the same five values. Adding the group fragment first and the
        // personal one second fixes their page indexes at 0 and 1. onPageSelected, onClick,
        // onRecall, onNewMessage and sendCustomGiftMessage all rely on that order.
        mGroupChatFragment = GroupChatFragment(groupId, ownerId, groupName, groupFace, chatRoomId)
        mPersonalChatFragment = PersonalChatFragment(groupId, ownerId, groupName, groupFace, chatRoomId)
        fragments.add(mGroupChatFragment!!)
        tablayout.addTab(tablayout.newTab())
        fragments.add(mPersonalChatFragment!!)
        tablayout.addTab(tablayout.newTab())
        tablayout.setupWithViewPager(viewPager, false)
        //适配器
        val FragmentPagerAdapter = ColumnAdapter(fragments as ArrayList<Fragment>, supportFragmentManager)
        //设置适配器
        viewPager.setAdapter(FragmentPagerAdapter)
        // Titles are set after the adapter is attached, by index into titles. getTabAt(index)!!
        // needs a tab at each index of titles, and the two fragments supply two tabs for the two
        // titles.
        for (index in titles.indices) {
            tablayout.getTabAt(index)!!.text = titles[index]
        }
        // The page change listener is added only below, so this first setCurrentItem does not
        // reach onPageSelected. The matching header style is applied directly here.
        if (flagCutTab!!) {
            viewPager.setCurrentItem(0)
            showLiving()
        } else {
            viewPager.setCurrentItem(1)
            showChatRoom()
        }
        // 马赛克转场动画
        timer.schedule(task, 3000, 3000)


        // Selecting a page also hides that page's own dot. Page 0 clears imagePoint_1 and page 1
        // clears imagePoint_2, the same dots onNewMessage and sendCustomGiftMessage light for the
        // page not in view.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    showLiving()
                    imagePoint_1!!.visibility = View.INVISIBLE
                } else {
                    showChatRoom()
                    imagePoint_2!!.visibility = View.INVISIBLE
                }
            }

            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {

            }

            override fun onPageScrollStateChanged(arg0: Int) {

            }
        })

        // Living data is requested only when both chatRoomId and ownerId are non-empty. The answer
        // comes back to this activity as a LivingDataCallback through getLivingDataSuccess or
        // getLivingDataFailure.
        if (!TextUtils.isEmpty(chatRoomId) && !TextUtils.isEmpty(ownerId)) {
            ReflectInvoker.invokeWithLivingDataCallback("com.telberix.stock.module.util.CommonInvoke", "setInfoFansActiveLiving", ownerId!!, this)
        }

        // Every click target here is handled in onClick by view id.
        image_back.setOnClickListener(this)
        iv_user_head.setOnClickListener(this)
        tv_author_name.setOnClickListener(this)
        image_search.setOnClickListener(this)
        relative_living.setOnClickListener(this)
        relative_chatroom.setOnClickListener(this)
        relativeNews.setOnClickListener(this)

        while (TextUtils.isEmpty(TIMManager.getInstance().loginUser)) {
        }

        GroupInfoCache.getInstance().clearCache()

        TIMUtil.getGroupAdmin(chatRoomId, 0)
    }

    /**
     * 收到消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMessages(list: List<TIMMessage>?): Boolean {
        // EventBus calls this on the main thread. Null or empty lists are ignored before routing.
        if (list != null && list.size > 0) {
            onNewMessage(list)
        }
        return false
    }

    /**
     * The head image and the author name open the same group info route with the same three
     * extras. The two tab buttons first hide the input keyboard of the page being left, then
     * switch pages. When the page actually changes, onPageSelected runs the same dot and style
     * steps again.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.image_back -> {
                finish()
            }
            R.id.iv_user_head -> {
                ARouter.getInstance().build("/groups/info/activity")
                        .withString("groupID", groupId)
                        .withString("ownerId", ownerId)
                        .withString("groupName", groupName)
                        .navigation()
            }
            R.id.tv_author_name -> {
                ARouter.getInstance().build("/groups/info/activity")
                        .withString("groupID", groupId)
                        .withString("ownerId", ownerId)
                        .withString("groupName", groupName)
                        .navigation()
            }
            R.id.image_search -> {
                ARouter.getInstance().build("/hsl/search").navigation()
            }
            R.id.relative_living -> {
                if (mPersonalChatFragment != null) {
                    mPersonalChatFragment!!.hideMsgInputKeyboard()
                }
                viewPager.setCurrentItem(0)
                imagePoint_1!!.visibility = View.INVISIBLE
                showLiving()
            }
            R.id.relative_chatroom -> {
                if (mGroupChatFragment != null) {
                    mGroupChatFragment!!.hideMsgInputKeyboard()
                }
                viewPager.setCurrentItem(1)
                imagePoint_2!!.visibility = View.INVISIBLE
                showChatRoom()
            }
            // Opens only after getLivingDataSuccess has built mBanner with a non-empty link and
            // author id. The whole Banner is sent as JSON under intent_object.
            R.id.relativeNews ->
                if (mBanner != null && !TextUtils.isEmpty(mBanner!!.getLink()) && !TextUtils.isEmpty(mBanner!!.getAuthorId())) {
                    val json = Gson().toJson(mBanner)
                    ARouter.getInstance().build("/web/content/activity").withLong("intent_web_from", 65539L)
                            .withString("intent_int", "1")
                            .withInt("flag", 1)
                            .withString("intent_object", json)
                            .navigation()
                }

        }
    }

    /**
     * 展示直播
     */
    private fun showLiving() {
        // Always sets both tabs, so exactly one image is selected and one label is red after each
        // call. showChatRoom is the mirror case.
        image_living.isSelected = true
        image_chatroom.isSelected = false
        tv_living.setTextColor(resources.getColor(R.color.red))
        tv_chatroom.setTextColor(resources.getColor(R.color.stock_hsl_base))
    }

    /**
     * 展示贴吧
     */
    private fun showChatRoom() {
        image_living.isSelected = false
        image_chatroom.isSelected = true
        tv_living.setTextColor(resources.getColor(R.color.stock_hsl_base))
        tv_chatroom.setTextColor(resources.getColor(R.color.red))
    }

    /**
     * 延迟
     */
    private fun delayMessage() {
        // Runs on each timer tick that mHandler delivers.
        setAnimation()
    }

    /**
     * 设置动画
     */
    private fun setAnimation() {
        // width is the screen width minus 25 dp, so a translation of -width moves the card out to
        // the left. With an empty gift queue it either replays the card slide (when
        // isNeedTansArticle is set) or shows relativeNews, and then reapplies the living state.
        // With queued gifts it shows the card, hides the marquee and plays the next gift.
        val width = DisplayUtil.getScreenWidth(this) - DisplayUtil2.dip2px(this, 25f)
        //其实这里的判断不是很严密，因为有时候消息没来，直播就结束了。应该在详情的接口中加入这个字段判断
        // 判断没消息
        if (timMessageList.size == 0) {
            // 判断动画结束没有
            if (isNeedTansArticle) {
                // The card waits 1000 ms, then slides from 0 to -width over 300 ms. When that
                // ends, it slides in from +width to 0 over 1000 ms and the flag is cleared, so the
                // replay happens once per time the flag is set.
                val animator = ObjectAnimator.ofFloat(relativeArticle, "translationX", 0f, (-width).toFloat()).setDuration(300)
                animator.startDelay = 1000
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        val anim = ObjectAnimator.ofFloat(relativeArticle, "translationX", width.toFloat(), 0f).setDuration(1000)
                        anim.start()
                        isNeedTansArticle = false
                    }

                    override fun onAnimationStart(animation: Animator) {

                    }
                })
                animator.start()
            } else {
                relativeNews.visibility = View.VISIBLE
                imageMark.setImageDrawable(ResourceUtil.getDrawable(this, R.drawable.new_article))
            }
            // A null mLivingConf reaches setMarquee as status -1, which hides the marquee but
            // leaves the card's visibility as it is.
            setLivingConf(mLivingConf)
        } else {
            relativeArticle.visibility = View.VISIBLE
            tv_marquee_living.visibility = View.GONE
            setMessageData()
        }
    }

    /**
     * 设置聊天室消息
     */
    private fun setMessageData() {
        // The head message is captured before the animation starts. The card's content is swapped
        // while it is off screen, between the slide-out and the slide-in. remove(msg) removes that
        // same object rather than an index, so gifts added meanwhile keep their place.
        val width = DisplayUtil.getScreenWidth(this) - DisplayUtil2.dip2px(this, 25f)
        val msg = timMessageList[0]
        val animator = ObjectAnimator.ofFloat(relativeArticle, "translationX", 0f, (-width).toFloat()).setDuration(300)
        animator.startDelay = 1000
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                setCustomGiftData(msg)
                //设置完了之后记得删除数据
                timMessageList.remove(msg)
                val anim = ObjectAnimator.ofFloat(relativeArticle, "translationX", width.toFloat(), 0f).setDuration(1000)
                anim.start()
            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        animator.start()

    }


    @SuppressLint("SetTextI18n")
    internal fun setCustomGiftData(msg: TIMMessage) {
        // Expects element 0 to be a TIMCustomElem; any other element type fails the cast. The
        // payload bytes are decoded as UTF-8 by Kotlin's String(ByteArray), and giftElem!! throws
        // if GiftElem cannot parse them.
        val customElem = msg.getElement(0) as TIMCustomElem
        val data = String(customElem.data)
        val giftElem = GiftElem.getGiftElem(data)

        ImageLoadUtil.loadCircleImage(this, giftElem!!.senderIconUrl, R.drawable.meuser, imageSender)
        tvSenderName.text = giftElem.senderName
        presentName.text = giftElem.presentName
        ImageLoadUtil.loadImage(this, giftElem.presentUrl, R.drawable.gift_moren, imagePresent)
        imagePresent.layoutParams.height = DisplayUtil2.dip2px(this, 30f)
        // The width keeps the 310:274 ratio against a fixed 30 dp height, the inverse of the ratio
        // used in initData2. For example, 90 px tall gives 90*310/274 = 101 px wide in integer
        // math.
        imagePresent.layoutParams.width = DisplayUtil2.dip2px(this, 30f) * 310 / 274
        tvPresentNum.text = "x" + giftElem.presenTotalNum
    }

    /**
     * The two view holders share static players. Each is stopped, released and set to null so a
     * later screen starts with no player. An exception in any step is printed and skips the rest
     * of the block.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (MediaSoundReceiveHolder.mPlayer != null) {
                MediaSoundReceiveHolder.mPlayer.stop()
                MediaSoundReceiveHolder.mPlayer.release()
                MediaSoundReceiveHolder.mPlayer = null
            }
            if (MediaSoundSendHolder.mPlayer != null) {
                MediaSoundSendHolder.mPlayer.stop()
                MediaSoundSendHolder.mPlayer.release()
                MediaSoundSendHolder.mPlayer = null
            }
            if (mPersonalChatFragment != null) {
                mPersonalChatFragment= null
            }
            if (mGroupChatFragment != null) {
                mGroupChatFragment= null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * chatFragment里面点了重写后，回调到这个地方的
     *
     * @param position 需要重写的

     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecall(position: String) {
        // Handles only strings whose every character passes Character.isDigit. The number goes to
        // the fragment on the current page, group for page 0 and personal otherwise.
        if (isNumeric(position)) {
            if (viewPager.currentItem == 0) {
                mGroupChatFragment!!.reCallContent(Integer.parseInt(position))
            } else {
                mPersonalChatFragment!!.reCallContent(Integer.parseInt(position))
            }
        }
    }

    /**
     * Checks each character in turn and returns false at the first non-digit. An empty string has
     * no characters to check and returns true.
     */
    private fun isNumeric(str: String): Boolean {
        for (i in 0 until str.length) {
            if (!Character.isDigit(str[i])) {
                return false
            }
        }
        return true
    }


    //获取直播回调接口
    override fun getLivingDataSuccess(living: String?) {
        //直播数据
        val livingData = Gson().fromJson(living, LivingData::class.java)
        // Without media data, the card is only made visible. No banner, header data or LiveConf is
        // stored, so mLivingConf keeps its previous value.
        if (livingData.getWeMeida() == null) {
            relativeArticle.visibility = View.VISIBLE
            return
        }
        //推文数据
        val weMeida = livingData.getWeMeida()
        //直播Banner
        initBanner(weMeida)

        // seconds is updated only when the response carries a media config; otherwise it keeps its
        // last value.
        val weMediaConf = livingData.getWeMediaConf()
        if (weMediaConf != null) {
            seconds = weMediaConf.seconds
        }
        ImageLoadUtil.loadCircleImage(this, groupFace, imageHead)
        tvTitle.text = livingData.getWeMeida().getTitle()
        tvTime.text = livingData.getWeMeida().getTime()
        val mWidth = DisplayUtil.getScreenWidth(this) - DisplayUtil2.dip2px(this, 25f)
        // The card slides in from -mWidth, the same left off-screen offset setAnimation uses, over
        // 700 ms.
        ObjectAnimator.ofFloat(relativeArticle, "translationX", (-mWidth).toFloat(), 0f).setDuration(700).start()
        mLivingConf = livingData.getLiveConf()
        setLivingConf(mLivingConf)
    }
    override fun getLivingDataFailure(code: Int, msg: String) {

    }

    /**
     * 设置跑马灯
     *
     * @param MarqueeData 可理解为直播问题标题
     */
    private fun setLivingConf(MarqueeData: LiveConf?) {
        // A present conf passes its own status. No conf maps to the -1 sentinel with an empty
        // name, which setMarquee treats as "hide marquee, leave the card alone".
        if (MarqueeData != null) {
            setMarquee(groupName!!, MarqueeData.getStatus())
        } else {
            setMarquee("", -1)
        }

    }

    //设置跑马灯
    private fun setMarquee(name: String, status: Int) {
        // Status 1 replaces the card with a scrolling marquee. The same name+text pair is repeated
        // three times, separated by a run of spaces, so the scroll shows more than one copy.
        if (status == 1) {
            // 看直播
            tv_marquee_living.visibility = View.VISIBLE
            relativeArticle.visibility = View.GONE

            val str = resources.getString(R.string.msg_live_look)
            val text1 = "  $name$str"
            val text2 = text1 + "                 " +
                    name + str
            val text = text2 + "                 " +
                    name + str
            // Each one-character span range puts a drawable in place of one character. With L as
            // the length of name plus the text and G as the length of the space run, text1.length
            // is 2+L, so the second before-icon sits at 2+L+G-2, the next-to-last space before the
            // second copy.
            val spannableString = SpannableString(text)
            //2.将图片转化为字符是需要设置图片宽高否则没有效果
            val drawableBefore = ResourceUtil.getDrawable(this, R.drawable.live_video_yellow)
            drawableBefore.setBounds(0, 0, DisplayUtil2.dip2px(this, 12f), DisplayUtil2.dip2px(this, 9f))
            //2.将图片转化为字符是需要设置图片宽高否则没有效果
            val drawableAfter = ResourceUtil.getDrawable(this, R.drawable.live_arrow_yellow)
            drawableAfter.setBounds(0, 0, DisplayUtil2.dip2px(this, 6f), DisplayUtil2.dip2px(this, 11f))
            //3。新建一个can drawable替换文字
            val imageSpanBefore1 = CenteredImageSpan(drawableBefore)
            val imageSpanBefore2 = CenteredImageSpan(drawableBefore)
            val imageSpanBefore3 = CenteredImageSpan(drawableBefore)
            val imageSpanAfter1 = CenteredImageSpan(drawableAfter)
            val imageSpanAfter2 = CenteredImageSpan(drawableAfter)
            val imageSpanAfter3 = CenteredImageSpan(drawableAfter)
            //5.实现文本转表情
            spannableString.setSpan(imageSpanBefore1, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(imageSpanAfter1, text1.length, text1.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(imageSpanBefore2, text1.length + "                 ".length - 2, text1.length + "                 ".length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(imageSpanAfter2, text2.length - 1, text2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(imageSpanBefore3, text2.length + "                 ".length - 2, text2.length + "                 ".length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(imageSpanAfter3, text.length - 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            tv_marquee_living.text = spannableString
            // A TextView's marquee scrolls only while it is selected. post runs the selection in a
            // later main-thread message, after the new text has been set.
            tv_marquee_living.post { tv_marquee_living.isSelected = true }
            // The listener reads ownerId, groupFace and groupName when clicked, so it uses their
            // current values.
            tv_marquee_living.setOnClickListener(View.OnClickListener {
                val authorId = ownerId
                val authorIcon = groupFace
                val authorName = groupName
                ARouter.getInstance().build("/living/push/activity")
                        .withString("authorId", authorId)
                        .withString("authorName", authorName)
                        .withString("authorIcon", authorIcon)
                        .navigation()
            })
        } else {
            // Statuses other than 1 and -1 bring the card back. -1 leaves the card's visibility
            // unchanged and only hides the marquee.
            if (status != -1) {
                relativeArticle.visibility = View.VISIBLE
            }
            tv_marquee_living.visibility = View.GONE
        }
    }

    /**
     * 这个是悬浮的banner
     *
     * @param weMeida 服务器返回的推荐视频
     */
    private var mBanner: Banner? = null

    /**
     * Builds a new Banner on each successful living response, from the media's URL, id and title
     * plus this screen's group name and owner id. The relativeNews click checks that the link and
     * author id are set before using it.
     */
    private fun initBanner(weMeida: LivingData.Media) {
        mBanner = Banner()
        mBanner!!.setLink(weMeida.getUrl())
        mBanner!!.set_id(weMeida.get_id())
        mBanner!!.setTitle(weMeida.getTitle())
        mBanner!!.setAuthor(groupName)
        mBanner!!.setAuthorId(ownerId)
    }


    /**
     * 发送礼物消息并播放礼物动画
     *
     * @param timMessage
     */
    fun sendCustomGiftMessage(timMessage: Array<TIMMessage>, has_perm: Boolean, type: String) {
        // The local fragments hides the property of the same name. The first message is queued for
        // the card and its gift animation plays before any fragment checks. The caller must pass
        // at least one message whose element 0 is a TIMCustomElem.
        val fragments = fragments
        timMessageList.add(timMessage[0])
        val customElem = timMessage[0].getElement(0) as TIMCustomElem
        val data = String(customElem.data)
        val giftElem = GiftElem.getGiftElem(data)
        //播放动画
        val presentUrl = giftElem!!.presentUrl
        showGiftAnimation(presentUrl, has_perm)
        if (fragments == null || fragments.size == 0) {
            return
        }
        // With two messages, [0] goes to PersonalChatFragment and [1] to GroupChatFragment, and
        // each lights its page's dot only while the other page is shown. With any other count,
        // only [0] goes to PersonalChatFragment. The loops run once per matching fragment in the
        // list, so each send happens once.
        if (timMessage.size == 2) {
            fragments
                    .indices // 显示着礼物点
                    .forEach {
                        if (fragments[it] is PersonalChatFragment) {
                            mPersonalChatFragment!!.sendMsgContent(timMessage[0])
                            if (viewPager.currentItem == 0) {
                                imagePoint_2!!.visibility = View.VISIBLE
                            } else {
                                imagePoint_2!!.visibility = View.INVISIBLE
                            }
                        }
                        if (fragments[it] is GroupChatFragment) {
                            mGroupChatFragment!!.sendMsgContent(timMessage[1])
                            if (viewPager.currentItem == 1) {
                                imagePoint_1!!.visibility = View.VISIBLE
                            } else {
                                imagePoint_1!!.visibility = View.INVISIBLE
                            }
                        }
                    }
        } else {
            fragments
                    .indices // 显示着礼物点
                    .filter { fragments[it] is PersonalChatFragment }
                    .forEach {
                        mPersonalChatFragment!!.sendMsgContent(timMessage[0])
                        if (viewPager.currentItem == 0) {
                            imagePoint_2!!.visibility = View.VISIBLE
                        } else {
                            imagePoint_2!!.visibility = View.INVISIBLE
                        }
                    }
        }
    }

    /**
     * The image is made visible before loading. On load failure it is hidden again. On success it
     * rises from the screen height to 0 over 1000 ms and is hidden at the end. Both callbacks
     * return false, so Glide still applies the drawable or the placeholder to the target.
     */
    private fun showGiftAnimation(url: String, isSend: Boolean) {
        imageGift.visibility = View.VISIBLE
        val height = DisplayUtil.getScreenHeight(this)
        val requestListener = object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                imageGift.visibility = View.GONE
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                // 礼物从屏幕底部升起，结束后隐藏
                val animator = ObjectAnimator.ofFloat(imageGift, "translationY", height.toFloat(), 0f).setDuration(1000)
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        imageGift.visibility = View.GONE
                    }
                })
                animator.start()
                return false
            }
        }
        ImageLoadUtil.loadImageCallback(this, url, requestListener, R.drawable.gift_moren, imageGift)
    }

    /**
     * 当收到群消息和聊天室消息
     */
    private fun onNewMessage(timMessages: List<TIMMessage>) {
        //新消息
        if (StringUtils.sizeOf(timMessages) == 0) {
            // Empty lists stop here. Both ids must be non-empty too, because routing compares each
            // message's peer against both.
            return
        }
        if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(chatRoomId)) {
            return
        }
        // Reverses the passed list in place. Messages reach the fragments in the opposite order
        // from the event, and the caller's list object stays reversed afterwards.
        Collections.reverse(timMessages)
        try {
            //这里有空指针
            for (timMessage in timMessages) {
                if (timMessage == null) {
                    continue
                }
                // A message whose peer matches neither id is skipped. A match adds the message to
                // its fragment and lights that page's dot only while the other page is shown, for
                // example a group message while on page 1 shows imagePoint_1.
                if (StringUtils.equals(groupId, timMessage.conversation.peer)) {
                    mGroupChatFragment!!.addNewMessage(timMessage)
                    if (viewPager.currentItem == 1) {
                        imagePoint_1!!.visibility = View.VISIBLE
                    } else {
                        imagePoint_1!!.visibility = View.INVISIBLE
                    }
                } else if (StringUtils.equals(chatRoomId, timMessage.conversation.peer)) {
                    mPersonalChatFragment!!.addNewMessage(timMessage)
                    if (viewPager.currentItem == 0) {
                        imagePoint_2!!.visibility = View.VISIBLE
                    } else {
                        imagePoint_2!!.visibility = View.INVISIBLE
                    }
                }
            }
        } catch (e: Exception) {
            // An exception partway through stops the remaining messages and is only printed.
            e.printStackTrace()
        }

    }

    /**
     * Cancels the timer and clears pending ticks so no animation step touches the views while
     * paused.
     */
    override fun onPause() {
        super.onPause()
        timer.cancel()
        timer.purge()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Result routing is by request code: 1 goes to the personal fragment's dialogFragment, 16 to
     * the group fragment's stock search, 17 to the personal fragment's stock search. data can be
     * null and is passed on as is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            getPersonalFragment()!!.dialogFragment.handleStockResult(data)
        }
        if (requestCode == 16) {
            getGroupChatFragment()!!.showSearchStock(data)
        }
        if (requestCode == 17) {
            getPersonalFragment()!!.showSearchStock(data)
        }
    }

    companion object {

        /**
         * Starts the screen with no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, GroupChatV2Activity::class.java))
        }

        /**
         * Writes the keys init reads: groupId in INTENT_DATA, chatId in CHAT_ROOM, groupOwner in
         * INTENT_ID, and flagCutTab picks the first page. activity!! throws when called with null.
         */
        fun startGroupChat(activity: FragmentActivity?, groupId: String?, groupName: String?, faceUrl: String?, groupOwner: String?, chatId: String?, flagCutTab: Boolean) {
            val intent = Intent(activity, GroupChatV2Activity::class.java)
            intent.putExtra("IS_GROUP", true)
            intent.putExtra("INTENT_DATA", groupId)
            intent.putExtra("GROUP_NAME", groupName)
            intent.putExtra("GROUP_FACE", faceUrl)
            intent.putExtra("CHAT_ROOM", chatId)
            intent.putExtra("INTENT_ID", groupOwner)
            intent.putExtra("intent_is_boolean", flagCutTab)
            activity!!.startActivity(intent)
        }
    }

    // TabLayout和ViewPager
    private val titles = arrayOf("直播", "互动")
    /**
     * Kotlin property initializers run during construction, before onCreate. This list and titles
     * are ready for initData2 even though they are declared at the end. Order of adds sets page
     * order.
     */
    private val fragments = ArrayList<Fragment>()
}

// Views of the layout by id (they were read through kotlinx synthetic properties).
private val GroupChatV2Activity.imageGift get() = findViewById<ImageView>(R.id.imageGift)!!
/**
 * Each getter calls findViewById again on every access, with no caching. Its !! throws if the id
 * is absent from the current content view, for example before setContentView.
 */
private val GroupChatV2Activity.imageGuang get() = findViewById<ImageView>(R.id.imageGuang)!!
private val GroupChatV2Activity.iv_user_head get() = findViewById<ImageView>(R.id.iv_user_head)!!
private val GroupChatV2Activity.tv_tab_name get() = findViewById<TextView>(R.id.tv_tab_name)!!
private val GroupChatV2Activity.tv_author_name get() = findViewById<TextView>(R.id.tv_author_name)!!
private val GroupChatV2Activity.tablayout get() = findViewById<TabLayout>(R.id.tablayout)!!
private val GroupChatV2Activity.viewPager get() = findViewById<ViewPager>(R.id.viewPager)!!
private val GroupChatV2Activity.imagePoint_1 get() = findViewById<ImageView>(R.id.imagePoint_1)!!
private val GroupChatV2Activity.imagePoint_2 get() = findViewById<ImageView>(R.id.imagePoint_2)!!
private val GroupChatV2Activity.image_back get() = findViewById<ImageView>(R.id.image_back)!!
private val GroupChatV2Activity.image_search get() = findViewById<ImageView>(R.id.image_search)!!
private val GroupChatV2Activity.relative_living get() = findViewById<RelativeLayout>(R.id.relative_living)!!
private val GroupChatV2Activity.relative_chatroom get() = findViewById<RelativeLayout>(R.id.relative_chatroom)!!
private val GroupChatV2Activity.relativeNews get() = findViewById<RelativeLayout>(R.id.relativeNews)!!
private val GroupChatV2Activity.image_living get() = findViewById<ImageView>(R.id.image_living)!!
private val GroupChatV2Activity.image_chatroom get() = findViewById<ImageView>(R.id.image_chatroom)!!
private val GroupChatV2Activity.tv_living get() = findViewById<TextView>(R.id.tv_living)!!
private val GroupChatV2Activity.tv_chatroom get() = findViewById<TextView>(R.id.tv_chatroom)!!
private val GroupChatV2Activity.relativeArticle get() = findViewById<RelativeLayout>(R.id.relativeArticle)!!
private val GroupChatV2Activity.imageMark get() = findViewById<ImageView>(R.id.imageMark)!!
private val GroupChatV2Activity.tv_marquee_living get() = findViewById<TextView>(R.id.tv_marquee_living)!!
private val GroupChatV2Activity.imageSender get() = findViewById<ImageView>(R.id.imageSender)!!
private val GroupChatV2Activity.tvSenderName get() = findViewById<TextView>(R.id.tvSenderName)!!
private val GroupChatV2Activity.presentName get() = findViewById<TextView>(R.id.presentName)!!
private val GroupChatV2Activity.imagePresent get() = findViewById<ImageView>(R.id.imagePresent)!!
private val GroupChatV2Activity.tvPresentNum get() = findViewById<TextView>(R.id.tvPresentNum)!!
private val GroupChatV2Activity.imageHead get() = findViewById<ImageView>(R.id.imageHead)!!
private val GroupChatV2Activity.tvTitle get() = findViewById<TextView>(R.id.tvTitle)!!
private val GroupChatV2Activity.tvTime get() = findViewById<TextView>(R.id.tvTime)!!
