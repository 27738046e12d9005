/*
 * Runs a group's live-room screen: a header, two chat pages in a ViewPager with red-dot hints, a
 * sliding article/gift strip, a rising gift image and a live-status marquee. init reads the host
 * activity's intent extras, then initData2 builds both child chat fragments, wires the clicks,
 * asks the view model for living data and starts a 3-second Timer. Each tick posts what=1 through
 * the WeakRefHandler to setAnimation. That either shows the oldest queued gift in timMessageList
 * or, when the queue is empty, shows the news strip and reapplies the live configuration.
 * sendCustomGiftMessage fills that queue and forwards messages to the child fragments,
 * onNewMessage routes incoming messages by conversation peer, and getLivingDataSuccess sets
 * mBanner, seconds and mLivingConf for the tick and click handlers to read later.
 */
package com.tencent.qcloud.tuikit.mediagroupchat.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Message
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.telberix.gift.common.DisplayUtil2
import com.telberix.gift.common.PublicPreferences
import com.telberix.gift.media.GroupInfoCache
import com.telberix.module_base.util.ResourceUtil
import com.luck.picture.lib.rxbus2.Subscribe
import com.luck.picture.lib.rxbus2.ThreadMode
import com.torvalio.lib.util.StringUtils
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMMessage
import com.tencent.qcloud.tuikit.BaseFragment
import com.tencent.qcloud.tuikit.R
import com.tencent.qcloud.tuikit.bean.LiveConf
import com.tencent.qcloud.tuikit.bean.LivingData
import com.tencent.qcloud.tuikit.common.tencent.Banner
import com.tencent.qcloud.tuikit.common.tencent.GiftElem
import com.tencent.qcloud.tuikit.common.tencent.TIMUtil
import com.telberix.stock.widget.CenteredImageSpan
import com.tencent.qcloud.tuikit.common.utils.ColumnAdapter
import com.tencent.qcloud.tuikit.common.utils.DisplayUtil
import com.tencent.qcloud.tuikit.common.utils.ImageLoadUtil
import com.tencent.qcloud.tuikit.common.utils.WeakRefHandler
import com.tencent.qcloud.tuikit.databinding.FragmentGroupChatV2Binding
import com.tencent.qcloud.tuikit.media.groupchat.chat.GroupChatFragment
import com.tencent.qcloud.tuikit.media.groupchat.chat.PersonalChatFragment
import com.tencent.qcloud.tuikit.media.groupchat.view.viewholder.MediaSoundReceiveHolder
import com.tencent.qcloud.tuikit.mediagroupchat.GroupChatNavigator
import com.tencent.qcloud.tuikit.mediagroupchat.viewmodule.GroupChatViewModule

import java.util.ArrayList
import java.util.Collections
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import android.widget.ImageView
import android.widget.TextView
import android.widget.RelativeLayout
import android.support.design.widget.TabLayout

import org.greenrobot.eventbus.EventBus

/**
 * Implements View.OnClickListener for the header and tab buttons, and GroupChatNavigator so the
 * view model can report living-data results back through getLivingDataSuccess and
 * getLivingDataFailure.
 */
class GroupChatV2Fragment @Inject constructor() : BaseFragment<FragmentGroupChatV2Binding, GroupChatViewModule>(),
        View.OnClickListener, GroupChatNavigator {

    /**
     * groupId is compared with each incoming message's conversation peer to route it to the group
     * chat page; it is also passed to both child fragments and to the group-info route.
     */
    private var groupId: String? = null
    private var ownerId: String? = null
    internal var groupName: String? = null
    internal var groupFace: String? = null
    /**
     * chatRoomId routes peer-matching messages to the personal chat page; onNewMessage does
     * nothing while either it or groupId is empty.
     */
    private var chatRoomId: String? = null
    /**
     * Read with getBoolean, so it is false when the extra is missing; true opens on page 0 (live),
     * false on page 1.
     */
    private var flagCutTab: Boolean? = null
    /**
     * Index 0 holds the GroupChatFragment and index 1 the PersonalChatFragment; this order must
     * match titles and the page numbers used for the red dots.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Tab labels applied by index after the adapter is attached; their order pairs with fragments.
     */
    private val titles = arrayOf("直播", "互动")
    /**
     * When true and no gift is queued, each tick slides relativeArticle out to the left and brings
     * relativeNews in from the right instead of just showing relativeNews.
     */
    internal var isNeedTansArticle: Boolean = false
    /**
     * Set only by getLivingDataSuccess; while null, setLivingConf hides the marquee and shows
     * relativeArticle.
     */
    private var mLivingConf: LiveConf ?= null
    /**
     * Built by initBanner from the living data; a click on relativeNews does nothing until it
     * exists with a non-empty link and authorId.
     */
    private var mBanner: Banner? = null
    /**
     * Seconds left for the news countdown: filled from weMediaConf, decremented by Count, and a
     * value of 0 makes the news strip clear tvTimeNews instead of counting.
     */
    internal var seconds: Long = 0
    /**
     * FIFO queue of gift messages: sendCustomGiftMessage appends, and setMessageData removes the
     * head only after its slide-out animation ends, so at most one gift is shown per tick.
     */
    internal val timMessageList: ArrayList<TIMMessage> = ArrayList<TIMMessage>( 0 )

    private var mPersonalChatFragment: PersonalChatFragment?=null
    private var mGroupChatFragment: GroupChatFragment?=null

    /**
     * Only what == 1 does anything; returning true marks every message handled, so the handler
     * does nothing further with it.
     */
    private val mCallback = object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            if (msg.what == 1)
                delayMessage()
            return true
        }
    }

    /**
     * The Timer thread only posts to this handler, so the view and animation work in delayMessage
     * runs on the handler's looper rather than on the Timer thread.
     */
    private var mHandler: WeakRefHandler = WeakRefHandler(mCallback)
    /**
     * A daemon Timer, so its thread does not keep the process alive.
     */
    private var timer: Timer = Timer(true)
    /**
     * Scheduled in initData2 to fire 3000 ms after start and then every 3000 ms.
     */
    private val task = object : TimerTask() {
        override fun run() {
            val message = Message()
            message.what = 1
            mHandler.sendMessage(message)
        }
    }

    /**
     * Returns a new GroupChatViewModule on each call.
     */
    override fun getViewModel(): GroupChatViewModule {
        return GroupChatViewModule()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_group_chat_v2
    }

    /**
     * Binding and navigator are set first so the view model's callbacks reach this fragment; all
     * extras are read from the host activity's intent, not the fragment arguments, before
     * initData2 uses them. The !! throws if the activity was started without extras.
     */
    override fun init() {
        mBindView!!.vmGroup = mViewModel
        mViewModel!!.setGroupChatNavigator(this)
        val arguments = activity.intent.extras!!
        groupId = arguments.getString("INTENT_DATA")
        chatRoomId = arguments.getString("CHAT_ROOM")
        ownerId = arguments.getString("INTENT_ID")
        groupName = arguments.getString("GROUP_NAME")
        groupFace = arguments.getString("GROUP_FACE")
        flagCutTab = arguments.getBoolean("intent_is_boolean")
        initData2()

    }

    private fun getPersonalFragment():PersonalChatFragment?{
        return mPersonalChatFragment
    }
    private fun getGroupChatFragment():GroupChatFragment?{
        return mGroupChatFragment
    }

    private fun initData2() {
        //礼物
        val normalWidth = DisplayUtil.getScreenWidth(context) / 5
        // Integer arithmetic keeps the 310:274 width-to-height ratio, e.g. a 1080 px screen gives
        // width 216 and height 216*274/310 = 190.
        val normalHeight = DisplayUtil.getScreenWidth(context) / 5 * 274 / 310
        imageGift.layoutParams.width = normalWidth
        imageGift.layoutParams.height = normalHeight
        imageGuang.setImageResource(R.drawable.anim_yangguang)
        //head
        ImageLoadUtil.loadCircleImage(context, groupFace, R.drawable.meuser, iv_user_head, DisplayUtil2.dip2px(30f), DisplayUtil2.dip2px(30f))
        PublicPreferences.setGroupFace(groupFace)
        tv_tab_name.text = groupName + "的直播间"
        tv_author_name.text = groupName
        // Both child fragments receive the same five identifiers; the references are kept so later
        // calls can reach them without a lookup.
        mGroupChatFragment = GroupChatFragment(groupId, ownerId, groupName, groupFace, chatRoomId)
        mPersonalChatFragment = PersonalChatFragment(groupId, ownerId, groupName, groupFace, chatRoomId)
        fragments.add(mGroupChatFragment!!)
        tablayout.addTab(tablayout.newTab())
        fragments.add(mPersonalChatFragment!!)
        tablayout.addTab(tablayout.newTab())
        // 将TabLayout和ViewPager关联起来。
        tablayout.setupWithViewPager(viewPager, false)
        // 给ViewPager设置适配器
        viewPager!!.adapter = ColumnAdapter(fragments as ArrayList<Fragment>, activity.supportFragmentManager)
        // getTabAt returns null for an index with no tab, and the !! would then throw, so titles
        // must not outnumber the tabs.
        for (i in titles.indices) {
            val tab = tablayout.getTabAt(i)
            tab!!.text = titles[i]
        }
        // Picks the starting page and styles the matching tab; showLiving and showChatRoom only
        // restyle, so currentItem has to be set alongside them.
        if (flagCutTab!!) {
            viewPager.currentItem = 0
            showLiving()
        } else {
            viewPager.currentItem = 1
            showChatRoom()
        }
        // First tick after 3 s, then every 3 s until onPause cancels the timer.
        timer.schedule(task, 3000, 3000)
        viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Switching to a page hides that page's red dot: position 0 clears imagePoint_1 and
            // any other position clears imagePoint_2.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    showLiving()
                    imagePoint_1.visibility = View.INVISIBLE
                } else {
                    showChatRoom()
                    imagePoint_2.visibility = View.INVISIBLE
                }
            }
        })
        // Asks for living data for the owner; the result comes back through getLivingDataSuccess.
        // The !! throws if the INTENT_ID extra was missing.
        mViewModel!!.setInfoFansActiveLiving(ownerId!!)
        image_back.setOnClickListener(this)
        iv_user_head.setOnClickListener(this)
        tv_author_name.setOnClickListener(this)
        image_search.setOnClickListener(this)
        relative_living.setOnClickListener(this)
        relative_chatroom.setOnClickListener(this)
        relativeNews.setOnClickListener(this)
        GroupInfoCache.getInstance().clearCache()
        // Called with the chat room id and 0L; its result is not used here.
        TIMUtil.getGroupAdmin(chatRoomId,0L)
    }

    override fun onClick(v: View?) {
        // The avatar and the author name open the same group-info route with the same three
        // values.
        when (v!!.id) {
            R.id.image_back -> activity.finish()
            R.id.iv_user_head -> ARouter.getInstance().build("/groups/info/activity")
                    .withString("groupID", groupId)
                    .withString("ownerId", ownerId)
                    .withString("groupName", groupName)
                    .navigation()
            R.id.tv_author_name -> ARouter.getInstance().build("/groups/info/activity")
                    .withString("groupID", groupId)
                    .withString("ownerId", ownerId)
                    .withString("groupName", groupName)
                    .navigation()
            R.id.image_search -> ARouter.getInstance().build("/hsl/search").navigation()
            // Hides the other page's input keyboard before switching, then clears the dot and
            // restyles the tabs, like a swipe to page 0.
            R.id.relative_living ->{
                if(mPersonalChatFragment != null){
                    mPersonalChatFragment!!.hideMsgInputKeyboard()
                }
                viewPager!!.currentItem = 0
                imagePoint_1.visibility = View.INVISIBLE
                showLiving()
            }
            R.id.relative_chatroom ->{
                if(mGroupChatFragment != null){
                    mGroupChatFragment!!.hideMsgInputKeyboard()
                }
                viewPager!!.currentItem = 1
                imagePoint_2.visibility = View.INVISIBLE
                showChatRoom()
            }
            R.id.relativeNews -> {
                // Without a banner that has both a link and an author id, the click is ignored;
                // otherwise the whole banner is passed to the web page as Gson JSON under
                // intent_object.
                if (mBanner == null || TextUtils.isEmpty(mBanner!!.link) || TextUtils.isEmpty(mBanner!!.authorId))
                    return
                val mJson = Gson().toJson(mBanner)
                ARouter.getInstance().build("/web/content/activity")
                        .withLong("intent_web_from", 65539L)
                        .withString("intent_int", "1")
                        .withInt("flag", 1)
                        .withString("intent_object", mJson)
                        .navigation()
            }
        }
    }

    /**
     * Only toggles the selected state and colors of the two tab indicators; it neither changes the
     * page nor clears a dot.
     */
    private fun showLiving(){
        image_living.isSelected = true
        image_chatroom.isSelected = false
        tv_living.setTextColor(resources.getColor(R.color.red))
        tv_chatroom.setTextColor(resources.getColor(R.color.stock_hsl_base))
    }
    private fun showChatRoom(){
        image_living.isSelected = false
        image_chatroom.isSelected = true
        tv_chatroom.setTextColor(resources.getColor(R.color.red))
        tv_living.setTextColor(resources.getColor(R.color.stock_hsl_base))
    }

    /**
     * Runs on the handler for each 3-second tick.
     */
    private fun delayMessage() {
        setAnimation()
    }

    private fun setAnimation() {
        // Slide distance is the screen width minus 25 dp, e.g. 1080 px at density 3 gives 1080 -
        // 75 = 1005 px.
        val relativeMoveX = DisplayUtil.getScreenWidth(context) - DisplayUtil2.dip2px(context, 25f)
        // An empty gift queue shows the news strip and reapplies the live state; otherwise the
        // article strip is shown, the marquee is hidden and the head gift is animated.
        if(timMessageList.size == 0){
            if(isNeedTansArticle){
                ObjectAnimator.ofFloat(relativeArticle, "translationX", 0f, (-relativeMoveX).toFloat()).setDuration(300).apply {
                    startDelay = 1000
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            relativeArticle.visibility = View.GONE
                            relativeNews.visibility = View.VISIBLE
                            imageMark.setImageDrawable(ResourceUtil.getDrawable(context,R.drawable.new_article))
                            // When seconds is non-zero, a new daemon Timer runs Count at once to
                            // count down; otherwise the countdown text is cleared.
                            if(seconds !=0L){
                                Timer("",true).schedule(Count(),0)
                            }else{
                                tvTimeNews.text = ""
                            }
                            ObjectAnimator.ofFloat(relativeNews, "translationX", relativeMoveX.toFloat(), 0f).setDuration(700).start()
                        }
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationStart(animation: Animator) {}
                    })
                }.start()
            }else{
                relativeNews.visibility = View.VISIBLE
                imageMark.setImageDrawable(ResourceUtil.getDrawable(context,R.drawable.new_article))
            }
            // Runs on every empty-queue tick, so a live status of 1 keeps bringing back the
            // marquee and hiding relativeArticle.
            setLivingConf(mLivingConf)
        }else{
            relativeArticle.visibility = View.VISIBLE
            tv_marquee_living.visibility = View.GONE
            setMessageData()
        }
    }

    /**
     * Takes the current queue head at call time; after a 1000 ms delay and a 300 ms slide to the
     * left, it fills the strip with that gift, removes that same message from the queue, and
     * slides the strip back in from the right over 700 ms.
     */
    private fun setMessageData() {
        val relativeMoveX = DisplayUtil.getScreenWidth(context) - DisplayUtil2.dip2px(context, 25f)
        val giftMessage = timMessageList[0]
        ObjectAnimator.ofFloat(relativeArticle,"translationX",0f,(-relativeMoveX).toFloat()).setDuration(300).apply {
            startDelay = 1000
            addListener(object :Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator?) {

                }
                override fun onAnimationEnd(animation: Animator?) {
                    setCustomGiftData(giftMessage)
                    timMessageList.remove(giftMessage)
                    relativeArticle.visibility = View.VISIBLE
                    ObjectAnimator.ofFloat(relativeArticle, "translationX", relativeMoveX.toFloat(), 0.toFloat()).setDuration(700).start()
                }

                override fun onAnimationCancel(animation: Animator?) {
                }
                override fun onAnimationStart(animation: Animator?) {

                }

            })
        }.start()
    }


    /**
     * The message's first element must be a TIMCustomElem, or the cast throws; its bytes are
     * decoded as UTF-8 (Kotlin's String(ByteArray)) and parsed by GiftElem, and the !! throws if
     * parsing yields null.
     */
    internal fun setCustomGiftData(data: TIMMessage) {
        val customMesage = data.getElement(0) as TIMCustomElem
        val elemStr = String(customMesage.data)
        val customBody = GiftElem.getGiftElem(elemStr)
        ImageLoadUtil.loadCircleImage(context,customBody!!.senderIconUrl,R.drawable.meuser,imageSender)

        tvSenderName.text = customBody.senderName
        presentName.text = customBody.presentName

        ImageLoadUtil.loadImage(context,customBody.presentUrl,R.drawable.gift_moren,imagePresent)
        imagePresent.layoutParams.height = DisplayUtil2.dip2px(context,30f)
        // Width is the 30 dp height scaled by 310/274, the same ratio as imageGift, e.g. at
        // density 3: 90*310/274 = 101 px.
        imagePresent.layoutParams.width = DisplayUtil2.dip2px(context,30f) * 310 / 274
        tvPresentNum.text = "x"+customBody.presenTotalNum
    }

    /**
     * Registered with the default EventBus only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)

    }

    /**
     * Stops, releases and clears the player held statically by MediaSoundReceiveHolder so no audio
     * outlives this screen; any exception is printed and ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            super.onDestroy()
            if (MediaSoundReceiveHolder.mPlayer != null) {
                MediaSoundReceiveHolder.mPlayer.stop()
                MediaSoundReceiveHolder.mPlayer.release()
                MediaSoundReceiveHolder.mPlayer = null
            }
            if (MediaSoundReceiveHolder.mPlayer != null) {
                MediaSoundReceiveHolder.mPlayer.stop()
                MediaSoundReceiveHolder.mPlayer.release()
                MediaSoundReceiveHolder.mPlayer = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With no weMeida, only the article strip is shown and banner, countdown and live state stay
     * as they were. Otherwise the article strip slides in from the left over 700 ms, and
     * mLivingConf is stored for later ticks.
     */
    override fun getLivingDataSuccess(livingData: LivingData) {
        if(livingData.weMeida == null){
            relativeArticle.visibility = View.VISIBLE
            return
        }
        val media = livingData.weMeida
        initBanner(media)
        if(livingData.weMediaConf != null){
            val mWeMediaConf = livingData.weMediaConf
            seconds = mWeMediaConf.seconds
        }
        ImageLoadUtil.loadCircleImage(context,groupFace,imageHead)
        tvTitle.text = livingData.weMeida.title
        tvTime.text = livingData.weMeida.time
        val relativeRemoveX = DisplayUtil.getScreenWidth(context) - DisplayUtil2.dip2px(context, 25f)
        ObjectAnimator.ofFloat(relativeArticle, "translationX", (-relativeRemoveX).toFloat(), 0.toFloat()).setDuration(700).start()
        mLivingConf = livingData.liveConf
        setLivingConf(mLivingConf)
    }

    override fun getLivingDataFailure(code: Int, msg: String) {
        TODO("not implemented")
    }
    /**
     * A null configuration passes status -1, which falls into the non-live branch of setMarquee; a
     * non-null one needs groupName, since the !! throws on null.
     */
    private fun setLivingConf(conf: LiveConf?){
        if(conf != null){
            setMarquee(groupName!!,conf.status)
        }else{
            setMarquee("",-1)
        }
    }
    /**
     * Only status 1 shows the marquee; any other value shows relativeArticle and hides the
     * marquee.
     */
    private fun setMarquee(name: String,status:Int) {
        if(status == 1){
            tv_marquee_living.visibility = View.VISIBLE
            relativeArticle.visibility = View.GONE
            val source_tellme = resources.getString(R.string.msg_live_look)
            // Example with name "A" and a 4-character label: each "  A"+label block is 7
            // characters, gaps are 17 spaces, and the whole text is 51 characters.
            val content = "  " +name+ source_tellme+"                 " +
                    name+ source_tellme+"                 " +
                    name+ source_tellme
            val msp = SpannableString(content)
            val img = ResourceUtil.getDrawable(context,R.drawable.live_video_yellow)
            img.setBounds(0, 0, DisplayUtil2.dip2px(context, 12f), DisplayUtil2.dip2px(context, 9f))
            val arrow = ResourceUtil.getDrawable(context,R.drawable.live_arrow_yellow)
            arrow.setBounds(0, 0, DisplayUtil2.dip2px(context, 6f), DisplayUtil2.dip2px(context, 11f))
            val imgIcon = CenteredImageSpan(img)
            val imgIcon1 = CenteredImageSpan(img)
            val imgIcon2 = CenteredImageSpan(img)

            val imageArrow = CenteredImageSpan(arrow)
            val imageArrow1 = CenteredImageSpan(arrow)
            val imageArrow2 = CenteredImageSpan(arrow)
            // Using the 51-character example, the spans cover [0,1), [7,8), [22,23), [28,29),
            // [44,45) and [50,51), so each image replaces one character of the text.
            msp.setSpan(imgIcon, 0, "  ".length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            msp.setSpan(imageArrow, ("  " + name + source_tellme).length,
                    ("  " + name + source_tellme).length + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            msp.setSpan(imgIcon1, ("  " + name + source_tellme+"                 ").length-2,
                    ("  " + name + source_tellme+"                 ").length-1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            msp.setSpan(imageArrow1, ("  " + name + source_tellme+"                 " +
                    name+ source_tellme).length - 1,
                    ("  " + name + source_tellme+"                 " +
                            name+ source_tellme).length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            msp.setSpan(imgIcon2, ("  " + name + source_tellme+"                 " +
                    name+ source_tellme+"                 ").length-2,
                    ("  " + name + source_tellme+"                 " +
                            name+ source_tellme+"                 ").length-1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            msp.setSpan(imageArrow2, content.length - 1,
                    content.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_marquee_living.text = msp
            // Posted so selection happens after the text is laid out; a marquee-ellipsized
            // TextView scrolls only while it is selected.
            tv_marquee_living.post { tv_marquee_living.isSelected = true }
            // Opens the live push route for the group owner with the group's name and face.
            tv_marquee_living.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    val authorId = ownerId
                    val authorIcon = groupFace
                    val authorName = groupName
                    ARouter.getInstance().build("/living/push/activity")
                            .withString("authorId", authorId)
                            .withString("authorName", authorName)
                            .withString("authorIcon", authorIcon)
                            .navigation()
                }
            })
        }else{
            relativeArticle.visibility = View.VISIBLE
            tv_marquee_living.visibility = View.GONE
        }

    }

    /**
     * Copies the media's url, id and title, and uses the group name and owner id as author;
     * relativeNews clicks depend on link and authorId being non-empty.
     */
    private fun initBanner(data: LivingData.Media) {
        val banner = Banner()
        banner.link = data.getUrl()
        banner._id = data.get_id()
        banner.title = data.getTitle()
        banner.author = groupName
        banner.authorId = ownerId
        this.mBanner = banner
    }

    /**
     * Only timMessage[0] is queued and animated, so an empty array throws. With two messages, [0]
     * goes to the personal page and [1] to the group page; otherwise only [0] goes to the personal
     * page. A page's dot lights only when the other page is showing.
     */
    fun sendCustomGiftMessage(timMessage: Array<TIMMessage>,has_perm: Boolean,type: String) {
        val item = fragments
        timMessageList.add(timMessage[0])
        val customMesage = timMessage[0].getElement(0) as TIMCustomElem
        val elemStr = String(customMesage.data)
        val customBody = GiftElem.getGiftElem(elemStr)
        val giftImageUrl = customBody!!.presentUrl
        showGiftAnimation(giftImageUrl,has_perm)
        if (item == null || item.size == 0)
            return
        if(timMessage.size == 2){
            for (i in item.indices) {
                val fragment = item[i]
                if (fragment is PersonalChatFragment) {
                    mPersonalChatFragment!!.sendMsgContent(timMessage[0])
                    if(viewPager.currentItem == 0){
                        imagePoint_2.visibility = View.VISIBLE
                    }else{
                        imagePoint_2.visibility = View.INVISIBLE
                    }

                }
                if (fragment is GroupChatFragment) {
                    mGroupChatFragment!!.sendMsgContent(timMessage[1])
                    if(viewPager.currentItem == 1){
                        imagePoint_1.visibility = View.VISIBLE
                    }else{
                        imagePoint_1.visibility = View.INVISIBLE
                    }
                }
            }
        }else{
            for (i in item.indices) {
                val fragment = item[i]
                if (fragment is PersonalChatFragment) {
                    mPersonalChatFragment!!.sendMsgContent(timMessage[0])
                    if(viewPager.currentItem == 0){
                        imagePoint_2.visibility = View.VISIBLE
                    }else{
                        imagePoint_2.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }
    /**
     * The view is shown before loading; a failed load hides it again, and returning false in both
     * callbacks leaves Glide to apply its usual placeholder or bitmap to the target.
     */
    private fun showGiftAnimation(url: String, isMoreGift: Boolean) {
        imageGift.visibility = View.VISIBLE
        val screenHeight = DisplayUtil.getScreenHeight(context)
        val requestListener = object : RequestListener<Bitmap> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                imageGift.visibility = View.GONE
                return false
            }

            override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                // the gift image rises from the bottom of the screen
                val rise = ObjectAnimator.ofFloat(imageGift, "translationY", screenHeight.toFloat(), 0f).setDuration(700)
                if (isMoreGift) {
                    // A repeatCount of 1 plays the rise twice in total, so isMoreGift doubles the
                    // animation.
                    rise.repeatCount = 1
                }
                rise.start()
                return false
            }
        }
        ImageLoadUtil.loadImageCallback(context, url, requestListener, R.drawable.gift_moren, imageGift)
    }

    /**
     * Handler marked with the rxbus2 Subscribe annotation on the main thread mode; its parameter
     * shadows the timMessageList field, so the gift queue is not touched here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewMessage(timMessageList: List<TIMMessage>){
        if (StringUtils.sizeOf(timMessageList) === 0)
            return
        if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(chatRoomId))
            return
        // Reverses the received list in place, so the caller's list is changed and messages are
        // handled in the opposite order to how they arrived.
        Collections.reverse(timMessageList)
        // One exception ends the loop, so the remaining messages in the batch are skipped.
        try {
            for (msg in timMessageList) {
                if (msg == null) continue
                if (StringUtils.equals(groupId, msg.conversation.peer)) {
                    mGroupChatFragment!!.addNewMessage(msg)
                    if(viewPager.currentItem == 1){
                        //是否显示小红点
                        imagePoint_1.visibility = View.VISIBLE
                    }else{
                        imagePoint_1.visibility = View.INVISIBLE
                    }
                    // continue stops a message that matches groupId from also being checked
                    // against chatRoomId.
                    continue
                }
                if (StringUtils.equals(chatRoomId, msg.conversation.peer)) {
                    mPersonalChatFragment!!.addNewMessage(msg)
                    if(viewPager.currentItem == 0){
                        //是否显示小红点
                        imagePoint_2.visibility = View.VISIBLE
                    }else{
                        imagePoint_2.visibility = View.INVISIBLE
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        // cancel ends this Timer for good: java.util.Timer accepts no new tasks afterward, and the
        // only schedule call shown is in initData2. Queued handler messages are also dropped so no
        // tick runs after the pause.
        timer.cancel()
        timer.purge()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Request code 1 goes to the personal page's dialog, 16 to the group page and 17 to the
     * personal page; each !! throws if initData2 has not created the child fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 1){
            getPersonalFragment()!!.getDialogFragment().handleStockResult(data)
        }
        if(requestCode == 16){
            getGroupChatFragment()!!.showSearchStock(data)
        }
        if(requestCode == 17){
            getPersonalFragment()!!.showSearchStock(data)
        }
    }

    /**
     * Counts seconds down to 0 on the timer's thread, one a second, showing what is left in
     * tvTimeNews on the main thread; stops early once the fragment leaves its activity.
     */
    inner class Count : TimerTask() {
        override fun run() {
            while (seconds > 0 && isAdded) {
                // The value is captured before the sleep and decrement, so starting at 3 shows 3,
                // 2, 1 and ends at 0 without displaying 0.
                val left = seconds
                // isAdded is checked again on the UI thread because the fragment may leave its
                // activity between posting and running.
                activity?.runOnUiThread { if (isAdded) tvTimeNews.text = left.toString() }
                Thread.sleep(1000)
                seconds--
            }
        }
    }
}

// Views of the layout by id (they were read through kotlinx synthetic properties).
private val GroupChatV2Fragment.imageGift get() = view!!.findViewById<ImageView>(R.id.imageGift)!!
/**
 * Each getter runs findViewById on every access, and the !! throws if the fragment has no view yet
 * or has lost it, which also applies to the delayed animation listeners and Count.
 */
private val GroupChatV2Fragment.imageGuang get() = view!!.findViewById<ImageView>(R.id.imageGuang)!!
private val GroupChatV2Fragment.iv_user_head get() = view!!.findViewById<ImageView>(R.id.iv_user_head)!!
private val GroupChatV2Fragment.tv_tab_name get() = view!!.findViewById<TextView>(R.id.tv_tab_name)!!
private val GroupChatV2Fragment.tv_author_name get() = view!!.findViewById<TextView>(R.id.tv_author_name)!!
private val GroupChatV2Fragment.tablayout get() = view!!.findViewById<TabLayout>(R.id.tablayout)!!
private val GroupChatV2Fragment.viewPager get() = view!!.findViewById<ViewPager>(R.id.viewPager)!!
private val GroupChatV2Fragment.imagePoint_1 get() = view!!.findViewById<ImageView>(R.id.imagePoint_1)!!
private val GroupChatV2Fragment.imagePoint_2 get() = view!!.findViewById<ImageView>(R.id.imagePoint_2)!!
private val GroupChatV2Fragment.image_back get() = view!!.findViewById<ImageView>(R.id.image_back)!!
private val GroupChatV2Fragment.image_search get() = view!!.findViewById<ImageView>(R.id.image_search)!!
private val GroupChatV2Fragment.relative_living get() = view!!.findViewById<RelativeLayout>(R.id.relative_living)!!
private val GroupChatV2Fragment.relative_chatroom get() = view!!.findViewById<RelativeLayout>(R.id.relative_chatroom)!!
private val GroupChatV2Fragment.relativeNews get() = view!!.findViewById<RelativeLayout>(R.id.relativeNews)!!
private val GroupChatV2Fragment.image_living get() = view!!.findViewById<ImageView>(R.id.image_living)!!
private val GroupChatV2Fragment.image_chatroom get() = view!!.findViewById<ImageView>(R.id.image_chatroom)!!
private val GroupChatV2Fragment.tv_living get() = view!!.findViewById<TextView>(R.id.tv_living)!!
private val GroupChatV2Fragment.tv_chatroom get() = view!!.findViewById<TextView>(R.id.tv_chatroom)!!
private val GroupChatV2Fragment.relativeArticle get() = view!!.findViewById<RelativeLayout>(R.id.relativeArticle)!!
private val GroupChatV2Fragment.imageMark get() = view!!.findViewById<ImageView>(R.id.imageMark)!!
private val GroupChatV2Fragment.tv_marquee_living get() = view!!.findViewById<TextView>(R.id.tv_marquee_living)!!
private val GroupChatV2Fragment.imageSender get() = view!!.findViewById<ImageView>(R.id.imageSender)!!
private val GroupChatV2Fragment.tvSenderName get() = view!!.findViewById<TextView>(R.id.tvSenderName)!!
private val GroupChatV2Fragment.presentName get() = view!!.findViewById<TextView>(R.id.presentName)!!
private val GroupChatV2Fragment.imagePresent get() = view!!.findViewById<ImageView>(R.id.imagePresent)!!
private val GroupChatV2Fragment.tvPresentNum get() = view!!.findViewById<TextView>(R.id.tvPresentNum)!!
private val GroupChatV2Fragment.imageHead get() = view!!.findViewById<ImageView>(R.id.imageHead)!!
private val GroupChatV2Fragment.tvTitle get() = view!!.findViewById<TextView>(R.id.tvTitle)!!
private val GroupChatV2Fragment.tvTime get() = view!!.findViewById<TextView>(R.id.tvTime)!!
private val GroupChatV2Fragment.tvTimeNews get() = view!!.findViewById<TextView>(R.id.tvTimeNews)!!
