/*
 * Shows a media group's profile screen: a header, member avatars, a block of stock entries, share
 * buttons, and controls that depend on whether the signed-in user owns the group, has joined it,
 * has not joined it, or is not signed in. Group data comes from the launching intent, from
 * GroupInfoCache, or from reflective CommonInvoke requests whose response bodies are handled in
 * onDetailFailure according to a type string ("1" loads and renders, "2" replaces the data and
 * fills the stock block, "3" completes a join). setGroupData renders from the groupDetailInfo
 * field and computes groupUserType, which setDataByGroupUsrType turns into visibility changes and
 * click handlers. Joining and quitting go through CommonInvoke and TIMUtil, update
 * GroupDetailInfo, GroupInfoCache and MediaGroupInfo, and post "notifyAll" on EventBus.
 */
package com.telberix.modulemedia.mediagroupinfo.view

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.telberix.gift.common.DisplayUtil2
import com.telberix.gift.common.IntentKeys
import com.telberix.gift.common.PublicPreferences
import com.telberix.gift.common.ReflectInvoker
import com.telberix.gift.common.ToastUtil
import com.telberix.gift.media.GroupInfoCache
import com.telberix.gift.media.MediaGroupDetailInfo
import com.telberix.module_base.util.ResourceUtil
import com.telberix.module_base.util.TextPaints
import com.telberix.modulemedia.GroupLoader
import com.telberix.modulemedia.R
import com.telberix.modulemedia.mediainfo.MediaGroupMemberListActivity
import com.telberix.modulemedia.mediamodify.view.MediaModifyChatGroupV2Activity
import com.telberix.moudleplatform.callback.DetailCallback
import com.telberix.moudleplatform.listener.PlatformManager
import com.torvalio.lib.util.ThemeUtil
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMGroupReceiveMessageOpt
import com.tencent.imsdk.TIMManager
import com.tencent.qcloud.tuikit.common.base.BaseActivityV2
import com.tencent.qcloud.tuikit.common.data.GroupDetailInfo
import com.tencent.qcloud.tuikit.common.data.MediaGroupInfo
import com.tencent.qcloud.tuikit.common.tencent.TIMErrorManage
import com.tencent.qcloud.tuikit.common.tencent.TIMUtil
import com.tencent.qcloud.tuikit.common.utils.DisplayUtil
import com.tencent.qcloud.tuikit.common.utils.ImageLoadUtil
import com.tencent.qcloud.tuikit.common.widget.SearchStock
import com.tencent.qcloud.tuikit.mediagroupchat.view.GroupChatV2Activity

import org.greenrobot.eventbus.EventBus

/**
 * ARouter opens this screen by this path. Callers pass either an INTENT_OBJECT extra or the
 * "groupID" and "ownerId" extras, which initView and onResume read.
 */
@Route(path = "/groups/info/activity")
class MediaGroupInfoV2Activity : BaseActivityV2(), DetailCallback {
    /**
     * Stays null until it is filled from the intent, from GroupInfoCache or from a type "1" or "2"
     * response. setGroupData and every click handler dereference it with !!, so they assume one of
     * those sources has already filled it.
     */
    internal var groupDetailInfo: MediaGroupDetailInfo? = null
    /**
     * Starts at 0, which matches none of the three msg_ codes. checkBox_message therefore stays
     * unchecked until a cached receive option has been mapped to one of them.
     */
    private var mMsgReceiveOpt: Int = 0
    /**
     * These row views are reassigned for each block row that onDetailFailure inflates. After the
     * loop they refer only to the last row's views.
     */
    private var tvPosition: TextView? = null
    private var tvPosition1: TextView? = null
    private var tvOperator: TextView? = null
    private var tvTerm: TextView? = null
    private var tvNumber: TextView? = null
    private var tvStockName: TextView? = null

    /**
     * These are local codes for the three TIMGroupReceiveMessageOpt values. Only
     * msg_receive_and_notify leaves checkBox_message checked, and the checkbox listener only ever
     * produces msg_receive_and_notify or msg_receive_not_notify.
     */
    val msg_not_receive = 1
    val msg_receive_and_notify = 2
    val msg_receive_not_notify = 3

    /**
     * This request code is passed to startActivityForResult in requestWriteSettings and matched
     * again in onActivityResult.
     */
    private val write_settings = 0x1001

    /**
     * shareTitle and shareContent are sent together with this value as extras by all four share
     * buttons. The buttons differ only in the shareType extra.
     */
    internal var shareTargetUrl = "http://app.stockapp.example/"
    internal var shareTitle = "示例App行情数据很专业！宝宝现在很喜欢用示例App看行情"
    internal var shareContent = "赶快下载吧"

    /**
     * This is only a default. setGroupData overwrites it with the real state before
     * setDataByGroupUsrType reads it.
     */
    private var groupUserType = GroupUserType.NOTSUBION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_media_group_info)
        // finish() does not return from onCreate. After the redirect to the login route, the SDK
        // checks and init() still run on this instance.
        if (!PublicPreferences.isLoggedInFlag()) {
            ARouter.getInstance().build("/mine/login").navigation()
            finish()
        }
        // The IM SDK is initialised here only if it is not already, so later TIMUtil calls on this
        // screen have an initialised manager to work with.
        if (!TIMManager.getInstance().isInited) {
            PlatformManager.getInstance().initTMSdk(this)
        }
        // When the IM manager reports no logged-in user, CommonInvoke.getUpdateSig is called
        // reflectively with this activity as the context argument.
        if (TextUtils.isEmpty(TIMManager.getInstance().loginUser)) {
            ReflectInvoker.invokeWithContext("com.telberix.stock.module.util.CommonInvoke", "getUpdateSig", this)
        }
        init()
    }


    /**
     * The write-settings request runs first, and a thrown exception is only printed so setup
     * continues. The share handlers and initView follow in that order.
     */
    private fun init() {
        try {
            requestWriteSettings()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        shareMessage()
        initView()
    }

    fun initView() {
        // The !! throws if the activity was started with no extras at all. The "flag" key then
        // decides whether INTENT_OBJECT is read as a Gson JSON string or as a Serializable object.
        val keys = intent.extras!!

        val isLive = keys.containsKey("flag")

        if (intent.extras!!.containsKey(IntentKeys.INTENT_OBJECT)) {
            if (isLive) {
                val json = intent.extras!!.getString(IntentKeys.INTENT_OBJECT)
                groupDetailInfo = Gson().fromJson(json, MediaGroupDetailInfo::class.java!!)
            } else {
                groupDetailInfo = intent.getSerializableExtra(IntentKeys.INTENT_OBJECT) as MediaGroupDetailInfo
            }
        }

        // The bar is made INVISIBLE here. setGroupData hides it with GONE, and the join, quit and
        // request paths show it again.
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        progressBar.setVisibility(View.INVISIBLE)
        // The value stays empty when nobody is logged in. Either way it is sent as the subUserId
        // argument of the type "2" request.
        var userId = ""
        if (PublicPreferences.isLoggedInFlag()) {
            userId = PublicPreferences.getUserId()
        }

        findViewById<ImageView>(R.id.image_back).setOnClickListener(View.OnClickListener {
            onBackPressed()
        })

        // Both branches request type "2" for the group's owner. The fallback uses the raw
        // "groupID" and "ownerId" extras, and setCheckMessage returns early if the group id is
        // null or empty.
        if (groupDetailInfo != null) {
            setCheckMessage(groupDetailInfo!!.getGroupId())
            getGroupByUserId(groupDetailInfo!!.getOwner_Account(), userId, 2.toString() + "")
        } else {

            val groupId = intent.getStringExtra("groupID")
            val userIds = intent.getStringExtra("ownerId")
            setCheckMessage(groupId)
            getGroupByUserId(userIds, userId, 2.toString() + "")
        }

        // This spaces the share icons evenly. With a 1080 px screen where 23 dp is 69 px and 48 dp
        // is 144 px, the width is (1080 - 69 - 576) / 5 = 87 px, used as the left margin of each
        // child.
        val itemWidth = (DisplayUtil.getScreenWidth(this) - DisplayUtil2.dip2px(this, 23f) - DisplayUtil2.dip2px(this, 48f) * 4) / 5

        val linearLayout = findViewById<LinearLayout>(R.id.linear_share)
        val countChild = linearLayout.childCount
        // Every child of linear_share gets the same left margin. When the layout has no children
        // the range 0..-1 is empty and nothing changes.
        for (i in 0..countChild - 1) {
            val viewItem = findViewById<LinearLayout>(R.id.linear_share).getChildAt(i)
            (viewItem.layoutParams as LinearLayout.LayoutParams).leftMargin = itemWidth
        }

    }

    /**
     * Requires groupDetailInfo to be non-null, since it is dereferenced with !!. It runs again on
     * every onResume, on a type "1" response and after the write-settings screen returns, so each
     * step resets its own views rather than adding to them.
     */
    private fun setGroupData() {
        // Division happens before multiplication in integer arithmetic. A 1080 px width gives 1080
        // / 52 = 20, then 20 * 30 = 600 px, slightly below the exact 623.
        val imageHeight = DisplayUtil.getScreenWidth(this) / 52 * 30
        // When the image has a drawable, it must be an AnimationDrawable. Any other type makes
        // this cast throw.
        if (findViewById<ImageView>(R.id.imageView).drawable != null) {
            (findViewById<ImageView>(R.id.imageView).drawable as AnimationDrawable).start()
        }
        findViewById<ImageView>(R.id.imageView).layoutParams.height = imageHeight
        findViewById<ImageView>(R.id.imageView).layoutParams.width = DisplayUtil.getScreenWidth(this)
        val data = groupDetailInfo
        // The name falls back to the hsl_friend string when the group name is empty. The same name
        // is formatted into both the tab title and the block title.
        var name = getString(R.string.hsl_friend)
        if (!TextUtils.isEmpty(groupDetailInfo!!.getName())) {
            name = groupDetailInfo!!.getName()
        }
        findViewById<TextView>(R.id.tv_tab_name).text = String.format(getString(R.string.chatroom_shot_name), name)
        findViewById<TextView>(R.id.tv_daV_bankuai).text = String.format(getString(R.string.daV_exclusive_block), name)
        // The badge gets explicit 21 by 14 dp bounds, because setCompoundDrawables draws nothing
        // without bounds.
        val drawable = ResourceUtil.getDrawable(this, R.drawable.viptouxiang)
        drawable.setBounds(0, 0, DisplayUtil2.dip2px(this, 21f), DisplayUtil2.dip2px(this, 14f))
        findViewById<TextView>(R.id.tv_daV_bankuai).setCompoundDrawables(null, null, drawable, null)
        findViewById<TextView>(R.id.tv_daV_bankuai).setPadding(0, 0, DisplayUtil2.dip2px(this, 4f), 0)
        ImageLoadUtil.loadCircleImage(this, data!!.getFaceUrl(), R.drawable.meuser, findViewById<ImageView>(R.id.circleImageView))
        findViewById<TextView>(R.id.tv_title).text = data.getTheme()
        findViewById<TextView>(R.id.tv_introduce).text = data.introduction
        findViewById<TextView>(R.id.tv_notifition).text = data.getNotification()
        findViewById<TextView>(R.id.tv_exploit).text = data.getGroupLevel()
        // This is how many 38 dp slots fit after a 33 dp margin and twice the stored 15sp measure.
        // With 1080 px, 33 dp = 99, x = 60 and 38 dp = 114, it gives (1080 - 99 - 120) / 114 = 7.
        val memberCount = (DisplayUtil.getScreenWidth(this) - DisplayUtil2.dip2px(this, 33f) - PublicPreferences.getPointByKey("measure_size_15sp").x * 2) / DisplayUtil2.dip2px(this, 38f)
        val groupMembers = data.getExtendInfo().getMembers()
        // The row is cleared first, so re-rendering on resume does not duplicate avatars.
        findViewById<LinearLayout>(R.id.linear_member).removeAllViews()
        // The loop breaks once i reaches memberCount - 1, leaving one slot for the expand icon.
        // With memberCount 7, at most 6 avatars are added.
        for (i in 0..groupMembers.size - 1) {
            if (i >= memberCount - 1) {
                break
            }
            val imageView = ImageView(this)
            val layoutParams = LinearLayout.LayoutParams(DisplayUtil2.dip2px(this, 30f), DisplayUtil2.dip2px(this, 30f))
            layoutParams.leftMargin = DisplayUtil2.dip2px(this, 8f)
            layoutParams.gravity = Gravity.CENTER_VERTICAL
            var iconUrl = groupMembers.get(i)!!.getLogo()
            // An empty logo is replaced with a bare scheme string instead of being passed empty.
            // R.drawable.meuser is the placeholder given to the loader.
            if (TextUtils.isEmpty(iconUrl)) {
                iconUrl = "http://"
            }
            ImageLoadUtil.loadCircleImage(this, iconUrl, R.drawable.meuser, imageView)
            findViewById<LinearLayout>(R.id.linear_member).addView(imageView, layoutParams)
        }
        // The expand icon is always appended last, even when the group has no members.
        val imageViewExpand = ImageView(this)
        val layoutParams = LinearLayout.LayoutParams(DisplayUtil2.dip2px(this, 30f), DisplayUtil2.dip2px(this, 30f))
        layoutParams.leftMargin = DisplayUtil2.dip2px(this, 8f)
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        ResourceUtil.setViewDrawable(this, imageViewExpand, R.drawable.chat_zhankai_nor)
        findViewById<LinearLayout>(R.id.linear_member).addView(imageViewExpand, layoutParams)

        // The owner check comes before the membership check. An owner who is also listed in
        // GroupDetailInfo therefore gets ISONEWR, and anyone not logged in gets NOLOGIN without
        // either lookup.
        if (PublicPreferences.isLoggedInFlag()) {
            if (PublicPreferences.getUserId() == groupDetailInfo!!.getOwner_Account()) {
                groupUserType = GroupUserType.ISONEWR
            } else if (GroupDetailInfo.getInstance().containerGroup(groupDetailInfo!!.getGroupId())) {
                groupUserType = GroupUserType.ISSUBION
            } else {
                groupUserType = GroupUserType.NOTSUBION
            }
        } else {
            groupUserType = GroupUserType.NOLOGIN
        }
        setDataByGroupUsrType(groupUserType)

        // The join button handler is re-registered on each render and replaces the previous
        // listener. The progress bar is then hidden because rendering is complete.
        onJoinClick()
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        progressBar.setVisibility(View.GONE)
    }

    /**
     * The four share icons open the same share route with the same title, content and URL. Only
     * shareType differs: 1, 2, 3 and 4 for image_wx, image_qq, image_weibo and image_wxfriend.
     */
    private fun shareMessage() {
        findViewById<ImageView>(R.id.image_wx).setOnClickListener {
            ARouter.getInstance().build("/base/share/activity")
                    .withString("shareContent", shareContent)
                    .withString("shareTitle", shareTitle)
                    .withString("shareTargetUrl", shareTargetUrl)
                    .withString("shareType", 1.toString() + "").navigation()
        }
        findViewById<ImageView>(R.id.image_qq).setOnClickListener(View.OnClickListener {
            ARouter.getInstance().build("/base/share/activity")
                    .withString("shareContent", shareContent)
                    .withString("shareTitle", shareTitle)
                    .withString("shareTargetUrl", shareTargetUrl)
                    .withString("shareType", 2.toString() + "").navigation()
        })
        findViewById<ImageView>(R.id.image_weibo).setOnClickListener(View.OnClickListener {
            ARouter.getInstance().build("/base/share/activity")
                    .withString("shareContent", shareContent)
                    .withString("shareTitle", shareTitle)
                    .withString("shareTargetUrl", shareTargetUrl)
                    .withString("shareType", 3.toString() + "").navigation()
        })
        findViewById<ImageView>(R.id.image_wxfriend).setOnClickListener(View.OnClickListener {
            ARouter.getInstance().build("/base/share/activity")
                    .withString("shareContent", shareContent)
                    .withString("shareTitle", shareTitle)
                    .withString("shareTargetUrl", shareTargetUrl)
                    .withString("shareType", 4.toString() + "").navigation()
        })
    }

    /**
     * Maps the user state to view visibility and handlers. ISONEWR and ISSUBION show the
     * clear-message, pin and notification rows and attach their listeners, while NOTSUBION and
     * NOLOGIN hide those rows and make the clear text unclickable.
     */
    private fun setDataByGroupUsrType(groupUsrType: GroupUserType) {

        if (groupUsrType == GroupUserType.ISONEWR) {//群主
            setIsOwner(true)
            findViewById<Button>(R.id.mBtnJoin).visibility = View.GONE
            findViewById<TextView>(R.id.tv_clear_msg).visibility = View.VISIBLE
            findViewById<View>(R.id.view_line_clear_msg).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_clear_msg).visibility = View.VISIBLE
            findViewById<View>(R.id.view_line_clear_msg).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.relative_top).visibility = View.VISIBLE
            findViewById<View>(R.id.view_line_top).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.relative_message).visibility = View.VISIBLE
            findViewById<View>(R.id.view_line_distub).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_clear_msg).isClickable = true
            // clearMsg, manageGroupMember and setCheckMessageListener only attach click handlers.
            // The checkbox listener is attached before isChecked is set below, so that assignment
            // fires it whenever the checked state actually changes, which sends the option to the
            // server.
            clearMsg()
            manageGroupMember()
            setCheckMessageListener()
            // A cached option is mapped to a local code and shown in the checkbox. When nothing is
            // cached, setCheckMessage runs instead and leaves mMsgReceiveOpt unchanged, so the
            // checkbox keeps reflecting the previous code.
            val onReceiveOpt = GroupInfoCache.getInstance().getReceiveOption(groupDetailInfo!!.getGroupId())
            if (onReceiveOpt != null) {
                if (onReceiveOpt == TIMGroupReceiveMessageOpt.NotReceive) {
                    mMsgReceiveOpt = msg_not_receive
                } else if (onReceiveOpt == TIMGroupReceiveMessageOpt.ReceiveAndNotify) {
                    mMsgReceiveOpt = msg_receive_and_notify
                } else if (onReceiveOpt == TIMGroupReceiveMessageOpt.ReceiveNotNotify) {
                    mMsgReceiveOpt = msg_receive_not_notify
                }
                findViewById<CheckBox>(R.id.checkBox_message).isChecked = mMsgReceiveOpt == msg_receive_and_notify
            } else {
                setCheckMessage(groupDetailInfo!!.getGroupId())
            }
        } else if (groupUsrType == GroupUserType.ISSUBION) {//已经订阅
            // A user who has joined has the group's theme recorded in GroupDetailInfo. The join
            // button is switched to its cancel text, which onJoinClick reads to choose the quit
            // path.
            GroupDetailInfo.getInstance().addTheme(groupDetailInfo!!.getGroupId(), groupDetailInfo!!.getTheme())
            findViewById<Button>(R.id.mBtnJoin).visibility = View.VISIBLE
            setIsOwner(false)
            findViewById<Button>(R.id.mBtnJoin).text = getString(R.string.subion_cancle)
            findViewById<Button>(R.id.mBtnJoin).setBackgroundResource(ThemeUtil.getAttrResId(this, R.attr.login_btn_style))
            findViewById<TextView>(R.id.tv_clear_msg).visibility = View.VISIBLE
            findViewById<View>(R.id.view_line_clear_msg).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_clear_msg).visibility = View.VISIBLE
            findViewById<View>(R.id.view_line_clear_msg).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.relative_top).visibility = View.VISIBLE
            findViewById<View>(R.id.view_line_top).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.relative_message).visibility = View.VISIBLE
            findViewById<View>(R.id.view_line_distub).visibility = View.VISIBLE
            setCheckMessageListener()
            findViewById<TextView>(R.id.tv_clear_msg).isClickable = true
            clearMsg()
            manageGroupMember()
            // This is the same cache-to-checkbox mapping as in the ISONEWR branch, and the
            // listener attached above fires in the same way.
            val onReceiveOpt = GroupInfoCache.getInstance().getReceiveOption(groupDetailInfo!!.getGroupId())
            if (onReceiveOpt != null) {
                if (onReceiveOpt == TIMGroupReceiveMessageOpt.NotReceive) {
                    mMsgReceiveOpt = msg_not_receive
                } else if (onReceiveOpt == TIMGroupReceiveMessageOpt.ReceiveAndNotify) {
                    mMsgReceiveOpt = msg_receive_and_notify
                } else if (onReceiveOpt == TIMGroupReceiveMessageOpt.ReceiveNotNotify) {
                    mMsgReceiveOpt = msg_receive_not_notify
                }
                findViewById<CheckBox>(R.id.checkBox_message).isChecked = mMsgReceiveOpt == msg_receive_and_notify
            } else {
                setCheckMessage(groupDetailInfo!!.getGroupId())
            }
        } else if (groupUsrType == GroupUserType.NOTSUBION) {
            // The button shows subion_soon, the text onJoinClick compares against to choose the
            // join path.
            findViewById<Button>(R.id.mBtnJoin).visibility = View.VISIBLE
            setIsOwner(false)
            findViewById<Button>(R.id.mBtnJoin).text = getString(R.string.subion_soon)
            findViewById<Button>(R.id.mBtnJoin).setBackgroundResource(R.drawable.s_login)
            findViewById<TextView>(R.id.tv_clear_msg).visibility = View.GONE
            findViewById<View>(R.id.view_line_clear_msg).visibility = View.GONE
            findViewById<TextView>(R.id.tv_clear_msg).visibility = View.GONE
            findViewById<View>(R.id.view_line_clear_msg).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.relative_top).visibility = View.GONE
            findViewById<View>(R.id.view_line_top).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.relative_message).visibility = View.GONE
            findViewById<View>(R.id.view_line_distub).visibility = View.GONE
            findViewById<TextView>(R.id.tv_clear_msg).isClickable = false
        } else if (groupUsrType == GroupUserType.NOLOGIN) {
            // The UI matches the NOTSUBION branch exactly. The only difference is in onJoinClick,
            // which sends a user who is not logged in to the login route instead of joining.
            setIsOwner(false)
            findViewById<Button>(R.id.mBtnJoin).visibility = View.VISIBLE
            findViewById<Button>(R.id.mBtnJoin).text = getString(R.string.subion_soon)
            findViewById<Button>(R.id.mBtnJoin).setBackgroundResource(R.drawable.s_login)
            findViewById<TextView>(R.id.tv_clear_msg).visibility = View.GONE
            findViewById<View>(R.id.view_line_clear_msg).visibility = View.GONE
            findViewById<TextView>(R.id.tv_clear_msg).visibility = View.GONE
            findViewById<View>(R.id.view_line_clear_msg).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.relative_top).visibility = View.GONE
            findViewById<View>(R.id.view_line_top).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.relative_message).visibility = View.GONE
            findViewById<View>(R.id.view_line_distub).visibility = View.GONE
            findViewById<TextView>(R.id.tv_clear_msg).isClickable = false
        }
    }

    /**
     * For an owner, the four text rows get a right arrow and open MediaModifyChatGroupV2Activity.
     * Each passes the field's current text, the group id and a type constant that tells the editor
     * which field to change.
     */
    private fun setIsOwner(isOwner: Boolean) {

        if (isOwner) {
            // One drawable instance with its intrinsic minimum size as bounds is shared by all
            // four rows.
            val dar_arrow = ResourceUtil.getDrawable(this, R.drawable.jiantou_right)
            dar_arrow.setBounds(0, 0, dar_arrow.getMinimumWidth(), dar_arrow.getMinimumHeight())
            findViewById<TextView>(R.id.tv_title_click).setCompoundDrawables(null, null, dar_arrow, null)
            findViewById<TextView>(R.id.tv_introduce_click).setCompoundDrawables(null, null, dar_arrow, null)
            findViewById<TextView>(R.id.tv_notifition_click).setCompoundDrawables(null, null, dar_arrow, null)
            findViewById<TextView>(R.id.tv_exploit_click).setCompoundDrawables(null, null, dar_arrow, null)
            findViewById<TextView>(R.id.tv_title_click).isClickable = true
            findViewById<TextView>(R.id.tv_introduce_click).isClickable = true
            findViewById<TextView>(R.id.tv_notifition_click).isClickable = true
            findViewById<TextView>(R.id.tv_exploit_click).isClickable = true

            findViewById<TextView>(R.id.tv_title_click).setOnClickListener {
                val intent = Intent(this@MediaGroupInfoV2Activity, MediaModifyChatGroupV2Activity::class.java)
                intent.putExtra(IntentKeys.INTENT_STRING, groupDetailInfo!!.getTheme())
                intent.putExtra(IntentKeys.INTENT_ID, groupDetailInfo!!.getGroupId())
                intent.putExtra(IntentKeys.INTENT_TYPE, MediaModifyChatGroupV2Activity.CHAT_DATA_THEME)
                startActivity(intent)
            }
            findViewById<TextView>(R.id.tv_introduce_click).setOnClickListener {
                val intent = Intent(this@MediaGroupInfoV2Activity, MediaModifyChatGroupV2Activity::class.java)
                intent.putExtra(IntentKeys.INTENT_STRING, groupDetailInfo!!.getIntroduction())
                intent.putExtra(IntentKeys.INTENT_ID, groupDetailInfo!!.getGroupId())
                intent.putExtra(IntentKeys.INTENT_TYPE, MediaModifyChatGroupV2Activity.CHAT_DATA_INTRODUCE)
                startActivity(intent)
            }
            findViewById<TextView>(R.id.tv_exploit_click).setOnClickListener {
                val intent = Intent(this@MediaGroupInfoV2Activity, MediaModifyChatGroupV2Activity::class.java)
                intent.putExtra(IntentKeys.INTENT_STRING, groupDetailInfo!!.getGroupLevel())
                intent.putExtra(IntentKeys.INTENT_ID, groupDetailInfo!!.getGroupId())
                intent.putExtra(IntentKeys.INTENT_TYPE, MediaModifyChatGroupV2Activity.CHAT_DATA_ZHANJI)
                startActivity(intent)
            }
            findViewById<TextView>(R.id.tv_notifition_click).setOnClickListener {
                val intent = Intent(this@MediaGroupInfoV2Activity, MediaModifyChatGroupV2Activity::class.java)
                intent.putExtra(IntentKeys.INTENT_STRING, groupDetailInfo!!.getNotification())
                intent.putExtra(IntentKeys.INTENT_ID, groupDetailInfo!!.getGroupId())
                intent.putExtra(IntentKeys.INTENT_TYPE, MediaModifyChatGroupV2Activity.CHAT_DATA_NOTIFITION)
                startActivity(intent)
            }

        } else {
            // For everyone else, the arrows are removed and the four rows are made unclickable.
            findViewById<TextView>(R.id.tv_title_click).setCompoundDrawables(null, null, null, null)
            findViewById<TextView>(R.id.tv_introduce_click).setCompoundDrawables(null, null, null, null)
            findViewById<TextView>(R.id.tv_notifition_click).setCompoundDrawables(null, null, null, null)
            findViewById<TextView>(R.id.tv_exploit_click).setCompoundDrawables(null, null, null, null)
            findViewById<TextView>(R.id.tv_title_click).isClickable = false
            findViewById<TextView>(R.id.tv_introduce_click).isClickable = false
            findViewById<TextView>(R.id.tv_notifition_click).isClickable = false
            findViewById<TextView>(R.id.tv_exploit_click).isClickable = false
        }
    }


    /**
     * Checked maps to ReceiveAndNotify and unchecked to ReceiveNotNotify, so this toggle never
     * chooses NotReceive. GroupInfoCache is updated only in the success callback of the main
     * group's call.
     */
    private fun setCheckMessageListener() {

        findViewById<CheckBox>(R.id.checkBox_message).setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                mMsgReceiveOpt = msg_receive_and_notify
            } else {
                mMsgReceiveOpt = msg_receive_not_notify
            }

            var receiveOpt: TIMGroupReceiveMessageOpt = TIMGroupReceiveMessageOpt.ReceiveAndNotify
            if (mMsgReceiveOpt == msg_receive_not_notify) {
                receiveOpt = TIMGroupReceiveMessageOpt.ReceiveNotNotify
            }

            TIMUtil.modifyReceiveMessageOpt(this, groupDetailInfo!!.getGroupId(), PublicPreferences.getUserId(), receiveOpt, object : TIMErrorManage() {
                override fun onSuccess() {
                    super.onSuccess()
                    GroupInfoCache.getInstance().setReceiveOption(groupDetailInfo!!.getGroupId(), receiveOpt)
                }
            })
            // On every toggle, the chat room's option is set to ReceiveNotNotify whatever the
            // checkbox state, with a plain TIMErrorManage as the callback.
            TIMUtil.modifyReceiveMessageOpt(this, groupDetailInfo!!.getChatRoomId(), PublicPreferences.getUserId(), TIMGroupReceiveMessageOpt.ReceiveNotNotify, TIMErrorManage())
        }
    }

    /**
     * The member list screen gets the group name and, under the INTENT_OBJECT key, the group id
     * string rather than an object.
     */
    private fun manageGroupMember() {
        findViewById<LinearLayout>(R.id.linear_manage_member).setOnClickListener {
            val intent = Intent()
            intent.setClass(this@MediaGroupInfoV2Activity, MediaGroupMemberListActivity::class.java)
            intent.putExtra(IntentKeys.INTENT_GROUP_NAME, groupDetailInfo!!.getName())
            intent.putExtra(IntentKeys.INTENT_OBJECT, groupDetailInfo!!.getGroupId())
            startActivity(intent)
        }
    }


    private fun onJoinClick() {
        // The button's current text decides the action: subion_soon joins, and any other text
        // quits. The progress bar is shown first in both cases.
        findViewById<Button>(R.id.mBtnJoin).setOnClickListener {
            try {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                if (findViewById<Button>(R.id.mBtnJoin).text.toString() == getString(R.string.subion_soon)) {//加入群聊

                    // When the user is not logged in, the click opens the login route and returns
                    // without joining.
                    if (!PublicPreferences.isLoggedInFlag()) {
                        ARouter.getInstance().build("/mine/login").navigation()
                        return@setOnClickListener
                    }
                    val userIdList = ArrayList<String>(0)
                    userIdList.add(groupDetailInfo!!.getGroupId())
                    userIdList.add(groupDetailInfo!!.getChatRoomId())
                    // The join goes through the reflective addGroupMember call with type "3". Its
                    // response is completed in the type "3" branch of onDetailFailure.
                    addGroupMember(groupDetailInfo!!.getGroupId(), groupDetailInfo!!.getChatRoomId(), 3.toString() + "")
                } else {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    // Quitting the main group is a separate call from quitting the chat room. Only
                    // this success callback clears the caches, reloads groups, posts "notifyAll"
                    // and resets the screen to the same look as NOTSUBION.
                    TIMUtil.quitGroup(this, groupDetailInfo!!.getGroupId(), object : TIMErrorManage() {
                        override fun onSuccess() {
                            super.onSuccess()
                            GroupDetailInfo.getInstance().delGroup(groupDetailInfo!!.getGroupId())
                            GroupDetailInfo.getInstance().removeTheme(groupDetailInfo!!.getGroupId())
                            GroupInfoCache.getInstance().setGroupVisibility(this@MediaGroupInfoV2Activity, groupDetailInfo!!.getGroupId(), groupDetailInfo!!.getName(), "Public", false)
                            GroupInfoCache.getInstance().removeGroup(groupDetailInfo!!.getGroupId())
                            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                            findViewById<Button>(R.id.mBtnJoin).visibility = View.VISIBLE
                            setIsOwner(false)
                            findViewById<Button>(R.id.mBtnJoin).text = getString(R.string.subion_soon)
                            findViewById<Button>(R.id.mBtnJoin).setBackgroundResource(R.drawable.s_login)
                            GroupDetailInfo.getInstance().delSingleGroup(groupDetailInfo!!.getGroupId())
                            MediaGroupInfo.getInstance().clearCache()
                            GroupLoader.getInstance().loadGroup(this@MediaGroupInfoV2Activity)
                            EventBus.getDefault().post("notifyAll")
                            findViewById<TextView>(R.id.tv_clear_msg).visibility = View.GONE
                            findViewById<View>(R.id.view_line_clear_msg).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_clear_msg).visibility = View.GONE
                            findViewById<View>(R.id.view_line_clear_msg).visibility = View.GONE
                            findViewById<RelativeLayout>(R.id.relative_top).visibility = View.GONE
                            findViewById<View>(R.id.view_line_top).visibility = View.GONE
                            findViewById<RelativeLayout>(R.id.relative_message).visibility = View.GONE
                            findViewById<View>(R.id.view_line_distub).visibility = View.GONE
                            findViewById<TextView>(R.id.tv_clear_msg).isClickable = false
                        }
                    })

                    // The chat room quit succeeds or fails on its own. On success it removes only
                    // the chat room from GroupInfoCache and marks it not visible.
                    TIMUtil.quitGroup(this, groupDetailInfo!!.getChatRoomId(), object : TIMErrorManage() {
                        override fun onSuccess() {
                            super.onSuccess()
                            GroupInfoCache.getInstance().setGroupVisibility(this@MediaGroupInfoV2Activity, groupDetailInfo!!.getChatRoomId(), groupDetailInfo!!.getName(), "ChatRoom", false)
                            GroupInfoCache.getInstance().removeGroup(groupDetailInfo!!.getChatRoomId())

                        }
                    })
                }
            } catch (e: Exception) {
            }

        }
    }

    /**
     * In the dialog, the confirm label sits on the negative button and triggers the deletion. The
     * cancel label sits on the positive button and only dismisses.
     */
    private fun clearMsg() {
        findViewById<TextView>(R.id.tv_clear_msg).setOnClickListener {
            AlertDialog.Builder(this@MediaGroupInfoV2Activity)
                    .setTitle(R.string.dialog_title_confirm_delete)
                    .setMessage(R.string.dialog_content_confirm_delete)
                    .setNegativeButton(R.string.confirm, object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            // Deletes the local group conversations for both the chat room id and
                            // the group id.
                            TIMUtil.deleteConversation(TIMConversationType.Group, groupDetailInfo!!.getChatRoomId())
                            TIMUtil.deleteConversation(TIMConversationType.Group, groupDetailInfo!!.getGroupId())
                        }
                    })
                    .setPositiveButton(R.string.cancel, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                    .create().show()
        }
    }


    /**
     * The header is rendered on every resume. Without group data, the cached details for "groupID"
     * are used if present; otherwise a type "1" request fetches them and rendering waits for its
     * response.
     */
    override fun onResume() {
        super.onResume()
        if (groupDetailInfo != null) {
            setGroupData()
            setCheckTop(groupDetailInfo!!.getGroupId())
        } else {
            val groupId = intent.getStringExtra("groupID")
            val userIds = intent.getStringExtra("ownerId")
            if (GroupInfoCache.getInstance().groupDetails.containsKey(groupId)) {
                groupDetailInfo = GroupInfoCache.getInstance().groupDetails.get(groupId)
                setGroupData()
                setCheckTop(groupDetailInfo!!.getGroupId())
            } else {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                // This request passes an empty subUserId, unlike the type "2" request in initView.
                getGroupByUserId(userIds, "", 1.toString() + "")
            }
        }
    }

    /**
     * This only acts on API 23 and later when WRITE_SETTINGS is not yet granted. It opens the
     * system screen for this package using write_settings as the request code.
     */
    private fun requestWriteSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            intent.data = Uri.parse("package:" + packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivityForResult(intent, write_settings)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On return from the settings screen, a grant calls onResume directly, which renders the
        // screen again. A refusal shows the permission_revise toast.
        if (requestCode == write_settings) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.System.canWrite(this)) {
                    onResume()
                } else {
                    ToastUtil.showShortToast(this, getString(R.string.permission_revise))
                }
            }
        }
    }


    /**
     * The initial checked state is set before the listener is attached, so restoring it never
     * writes the top list.
     */
    private fun setCheckTop(groupId: String) {
        val myGroupIdTopList = PublicPreferences.getGroupTopList()
        findViewById<CheckBox>(R.id.checkBox_top).isChecked = myGroupIdTopList.contains(groupId)
        findViewById<CheckBox>(R.id.checkBox_top).setOnCheckedChangeListener(GroupTopCheckedListener(groupId))
    }

    /**
     * As a nested class that is not inner, it holds only the group id and no reference to the
     * activity.
     */
    private class GroupTopCheckedListener(private val groupId: String) : CompoundButton.OnCheckedChangeListener {

        /**
         * Each toggle reads the stored top list, adds or removes this group id, and writes the
         * result back to both PublicPreferences and GroupDetailInfo.
         */
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (isChecked) {
                val set = PublicPreferences.getGroupTopList()
                set.add(groupId)
                PublicPreferences.setGroupTopList(set)
                GroupDetailInfo.getInstance().saveTopGroupListToSV(set)
            } else {
                val set = PublicPreferences.getGroupTopList()
                set.remove(groupId)
                PublicPreferences.setGroupTopList(set)
                GroupDetailInfo.getInstance().saveTopGroupListToSV(set)

            }
        }
    }

    /**
     * Returns at once for a null or empty id. If no cached option matches, mMsgReceiveOpt keeps
     * its old value; for example, it stays 0 on first use, so the checkbox is set unchecked.
     */
    private fun setCheckMessage(groupId: String?) {
        if (TextUtils.isEmpty(groupId)) return

        val onReceiveOpt = GroupInfoCache.getInstance().getReceiveOption(groupId)
        if (onReceiveOpt === TIMGroupReceiveMessageOpt.NotReceive) {
            mMsgReceiveOpt = msg_not_receive
        } else if (onReceiveOpt === TIMGroupReceiveMessageOpt.ReceiveAndNotify) {
            mMsgReceiveOpt = msg_receive_and_notify
        } else if (onReceiveOpt === TIMGroupReceiveMessageOpt.ReceiveNotNotify) {
            mMsgReceiveOpt = msg_receive_not_notify
        }

        findViewById<CheckBox>(R.id.checkBox_message).isChecked = mMsgReceiveOpt == msg_receive_and_notify
    }

    /**
     * Back always reports RESULT_OK to the caller, whether or not anything changed.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    // 通过反射调用主工程 CommonInvoke 中的接口
    private fun getGroupByUserId(userId: String?, subUserId: String, type: String) {
        // The type string chooses how onDetailFailure handles the response. initView sends "2"
        // with the current user as subUserId, and onResume sends "1" with an empty one.
        ReflectInvoker.invokeForStringWithThreeArgs("com.telberix.stock.module.util.CommonInvoke", "getGroupByUserId", userId, subUserId, type, this)
    }

    private fun addGroupMember(groupId: String?, chatRoomId: String?, type: String) {
        // Sends the group id, the chat room id and the type; the only caller uses "3". This
        // activity is passed as the final argument.
        ReflectInvoker.invokeForStringWithFourArgs("com.telberix.stock.module.util.CommonInvoke", "addGroupMember", groupId, chatRoomId, type, this)
    }


    /**
     * Only the progress bar is hidden here. Group data and join completion are handled in
     * onDetailFailure.
     */
    override fun onDetailSuccess(code: Int, msg: String, type: String) {
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        progressBar.visibility = View.GONE

    }

    /**
     * The response body is parsed as a GroupPage. The type string passed with the original request
     * selects the branch, and a type other than "1", "2" or "3" only hides the progress bar.
     */
    override fun onDetailFailure(code: Int, type: String?, response: String?) {
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        progressBar.visibility = View.GONE

        val data = Gson().fromJson<MediaGroupDetailInfo.GroupPage>(response, MediaGroupDetailInfo.GroupPage::class.java!!)
        // For type "2", the first returned group replaces groupDetailInfo when the list is not
        // empty. This branch does not re-render the header; setGroupData reads the new value on
        // the next onResume.
        if (type == 2.toString() + "") {
            if (data!!.groups.size != 0) {
                groupDetailInfo = data!!.groups.get(0)
            }
            // A null block hides the whole section. An empty block shows only tv_tip, and a
            // non-empty block shows the title, time, disclaimer and one row per entry.
            if (data.block != null) {
                val linearBlockAll = findViewById<LinearLayout>(R.id.linear_block_all)
                linearBlockAll.visibility = View.VISIBLE
                val yuan = data.block
                if (yuan!!.size != 0) {//有数据
                    // One SearchStock list of code and name is built for all entries. Every row's
                    // click handler receives this same list with its own index, so the detail
                    // screen can page between them.
                    val stocks = ArrayList<SearchStock>(0)
                    for (i in yuan.indices) {
                        val data = SearchStock()
                        data.stockCode = yuan.get(i).code
                        data.stockName = yuan.get(i).name
                        stocks.add(data)
                    }
                    findViewById<LinearLayout>(R.id.linear_block).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_tip).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_block_time).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.linear_block_title).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_mianze).visibility = View.VISIBLE
                    // The time shown above the rows is taken from the first entry only.
                    findViewById<TextView>(R.id.tv_block_time).text = yuan[0].time
                    val yuanSize = yuan.size
                    for (i in 0..yuanSize - 1) {
                        // Each entry inflates one row and appends it to linear_block without
                        // clearing it first.
                        val view = LayoutInflater.from(this).inflate(R.layout.block_shortterm_stock, null)
                        findViewById<LinearLayout>(R.id.linear_block).addView(view)
                        tvStockName = view.findViewById(R.id.tv_stock_name)
                        // The position column uses a width stored in PublicPreferences under
                        // "measure_size_13sp_cangwei" and wraps its content in height.
                        val layoutParams = RelativeLayout.LayoutParams(PublicPreferences.getPointByKey("measure_size_13sp_cangwei").x, ViewGroup.LayoutParams.WRAP_CONTENT)
                        tvPosition = view.findViewById(R.id.tv_position)
                        tvPosition1 = view.findViewById(R.id.tv_position1)
                        tvPosition!!.setLayoutParams(layoutParams)
                        tvOperator = view.findViewById(R.id.tv_operator)
                        tvTerm = view.findViewById(R.id.tv_term)
                        tvNumber = view.findViewById(R.id.tv_number)

                        // advise 1 colours the row red, 2 uses block_stock, and every other value,
                        // including 0 and negatives, uses k_line_green. The operator text changes
                        // with it.
                        if (yuan[i].advise == 1) {
                            tvOperator!!.setText(R.string.chiyou)
                            tvOperator!!.setTextColor(TextPaints.getColor(this@MediaGroupInfoV2Activity, R.color.red))
                            tvPosition!!.setTextColor(TextPaints.getColor(this@MediaGroupInfoV2Activity, R.color.red))
                            tvPosition1!!.setTextColor(TextPaints.getColor(this@MediaGroupInfoV2Activity, R.color.red))
                            tvTerm!!.setTextColor(TextPaints.getColor(this@MediaGroupInfoV2Activity, R.color.red))
                        } else if (yuan[i].advise == 2) {
                            tvOperator!!.setText(R.string.guanwang)
                            tvOperator!!.setTextColor(TextPaints.getColor(this@MediaGroupInfoV2Activity, R.color.block_stock))
                            tvPosition!!.setTextColor(TextPaints.getColor(this@MediaGroupInfoV2Activity, R.color.block_stock))
                            tvPosition1!!.setTextColor(TextPaints.getColor(this@MediaGroupInfoV2Activity, R.color.block_stock))
                            tvTerm!!.setTextColor(TextPaints.getColor(this@MediaGroupInfoV2Activity, R.color.block_stock))
                        } else {
                            tvOperator!!.setText(R.string.pie_sell_out)
                            tvOperator!!.setTextColor(TextPaints.getColor(this@MediaGroupInfoV2Activity, R.color.k_line_green))
                            tvPosition!!.setTextColor(TextPaints.getColor(this@MediaGroupInfoV2Activity, R.color.k_line_green))
                            tvPosition1!!.setTextColor(TextPaints.getColor(this@MediaGroupInfoV2Activity, R.color.k_line_green))
                            tvTerm!!.setTextColor(TextPaints.getColor(this@MediaGroupInfoV2Activity, R.color.k_line_green))
                        }

                        // Term 0, 1 and 2 each get their own label, and any other value falls
                        // through to changxian.
                        if (yuan[i].getTerm() == 0) {
                            tvTerm!!.setText(R.string.chaoduanxian)
                        } else if (yuan[i].getTerm() == 1) {
                            tvTerm!!.setText(R.string.condition_duan)
                        } else if (yuan[i].getTerm() == 2) {
                            tvTerm!!.setText(R.string.zhongxian)
                        } else {
                            tvTerm!!.setText(R.string.changxian)
                        }

                        tvStockName!!.setText(yuan[i].getName())
                        // The position is shown as a percent string, so a position of 30 is
                        // displayed as "30%".
                        tvPosition!!.setText(yuan[i].getPosition().toString() + "%")
                        tvNumber!!.setText(java.lang.String.format(getString(R.string.hao_s), yuan[i].getRemark()))
                        view.setOnClickListener(BlockStockClickListener(stocks, i))
                    }
                } else {//0条数据
                    findViewById<LinearLayout>(R.id.linear_block_title).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.linear_block).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_tip).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_block_time).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.tv_mianze).visibility = View.GONE
                }
            } else {//大V没有板块日报
                val linearBlockAll = findViewById<LinearLayout>(R.id.linear_block_all)
                linearBlockAll.visibility = View.GONE
            }
        } else if (type == 1.toString() + "") {
            // For type "1", the first group is cached under its id, so a later onResume finds it
            // in groupDetails. It is then rendered the same way onResume does. An empty list
            // leaves the screen unchanged.
            if (data!!.groups.size != 0) {
                groupDetailInfo = data.groups.get(0)
                GroupInfoCache.getInstance().putGroupDetail(groupDetailInfo!!.getGroupId(), groupDetailInfo)

                setCheckMessage(groupDetailInfo!!.getGroupId())
                setGroupData()
                setCheckTop(groupDetailInfo!!.getGroupId())
            }
        } else if (type == 3.toString() + "") {
            // For type "3", the join is complete. The theme and group are recorded, "notifyAll" is
            // posted, the chat screen is opened, groups are reloaded and this screen finishes.
            GroupDetailInfo.getInstance().addTheme(groupDetailInfo!!.getGroupId(), groupDetailInfo!!.getTheme())
            EventBus.getDefault().post("notifyAll")
            GroupDetailInfo.getInstance().addSingleGroup(groupDetailInfo!!.getGroupId())
            MediaGroupInfo.getInstance().clearCache()
            GroupChatV2Activity.startGroupChat(this, groupDetailInfo!!.getGroupId(), groupDetailInfo!!.getName(), groupDetailInfo!!.getFaceUrl(), groupDetailInfo!!.getOwner_Account(), groupDetailInfo!!.getChatRoomId(), true)
            GroupLoader.getInstance().loadGroup(this)
            finish()
        }
    }

    /**
     * The list and index come from the block loop. The click opens the stock detail route with the
     * whole list, this row's position and INTENT_BKRB_OR_LIVE set to false.
     */
    private class BlockStockClickListener(internal var datases: ArrayList<SearchStock>, internal var position: Int) : View.OnClickListener {

        override fun onClick(v: View) {
            ARouter.getInstance().build("/stock/detail/activity")
                    .withSerializable("stocks", datases)
                    .withInt("position", position)
                    .withBoolean(IntentKeys.INTENT_BKRB_OR_LIVE, false)
                    .navigation(v.context)
        }
    }

    /**
     * setGroupData picks the state. ISONEWR is chosen when the logged-in user id equals the owner
     * account, ISSUBION when GroupDetailInfo contains the group, NOTSUBION for any other logged-in
     * user, and NOLOGIN when nobody is logged in.
     */
    private enum class GroupUserType {
        ISONEWR,
        ISSUBION,
        NOTSUBION,
        NOLOGIN
    }


}
