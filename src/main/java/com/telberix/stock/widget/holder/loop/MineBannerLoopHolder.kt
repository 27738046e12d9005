/*
 * Builds one page of a ConvenientBanner carousel: createView inflates an image item scaled to the
 * screen width, and UpdateUI loads the banner's image and installs a click handler that dispatches
 * on the banner's tag string. Each recognised tag starts an activity, calls a static start helper,
 * opens a URL, shows a dialog, or first fetches a live-stream play URL and then routes through
 * ARouter. Most branches also log an analytics event named after the tag. createView must run
 * before UpdateUI, because UpdateUI uses the imageView field that createView sets, and a tag that
 * matches none of the companion constants makes the click do nothing.
 */
package com.telberix.stock.widget.holder.loop

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.convenientbanner.holder.Holder
import com.google.gson.Gson
import com.telberix.moduleforums.forumsnoti.view.ForumsNotiActivity
import com.telberix.moudleplatform.callback.PlayUrlCallback
import com.telberix.stock.R
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.module.home.homepage.view.activity.LimitStrengthActivity
import com.telberix.stock.module.home.homepage.view.activity.StockSubnewActivity
import com.telberix.stock.module.home.resumptionshares.view.ResumptionSharesActivity
import com.telberix.stock.module.home.todaygold.view.TodayGoldActivity
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity
import com.telberix.stock.module.mine.minepage.view.activity.PayDetailActivity
import com.telberix.stock.module.quotation.view.activity.StockMarkActivity
import com.telberix.stock.module.wemedia.presenter.RewardPresenter
import com.telberix.stock.module.wemedia.view.activity.DailyReversionActivity
import com.telberix.stock.module.wemedia.view.activity.InteractionActivity
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity
import com.telberix.stock.view.activity.push.StockHolderPushActivity
import com.telberix.stock.widget.pay.ActiveDialog
import com.teltarex.security.module.trade.view.more.ipo.BannerInfo
import com.torvalio.lib.util.ToastUtils
import com.tencent.live.model.PlayIntentModel
import com.tencent.live.model.PlayModel
import com.tools.util.ScreenUtil
import com.tools.util.project.ImageLoader2
import com.tools.util.url.AccountOpener
import com.tools.util.url.Analytics
import com.tools.util.url.UrlUtil

/**
 * The banner creates one holder per page, so the fields below belong to a single page and are not
 * shared across positions.
 */
class MineBannerLoopHolder : Holder<BannerInfo> {

    /**
     * Assigned in createView and then read by UpdateUI, which dereferences it with !!, so binding
     * before creation throws.
     */
    var imageView: ImageView? = null

    var listener: ActiveListener? = null

    /**
     * Receives "vipSubscript" when a Vip_Subscript banner is tapped; while this is null, such a
     * tap has no effect.
     */
    var bannerItemClickListener : OnBannerItemClickListener? = null

    override fun createView(context: Context): View {
        // Inflating with a null root attaches nothing to a parent, and the returned view is handed
        // to the banner, which adds it itself.
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_mine_page_image, null)
        imageView = view.findViewById(R.id.iamge) as ImageView
        val imageWidth = ScreenUtil.getScreenWidth()
        // The height keeps a 750:90 width-to-height ratio, and multiplying before dividing keeps
        // integer precision; a 1080 px wide screen gives 90 * 1080 / 750 = 129, with the .6
        // truncated.
        val imageHeight = 90 * imageWidth / 750
        // The safe calls mean that when the ImageView has no layout params, neither size is
        // applied and the layout's own sizes stay in effect.
        imageView?.layoutParams?.width = imageWidth
        imageView?.layoutParams?.height = imageHeight
        return view
    }

    /**
     * Called for each position the carousel shows, and each call replaces the previous click
     * listener, so a reused view always acts on the banner most recently bound to it.
     */
    override fun UpdateUI(context: Context, position: Int, banner: BannerInfo) {
        ImageLoader2.loadImage(context, banner.image,R.drawable.shouye_banner_mine,imageView)
        imageView!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A null tag throws here, and an empty tag makes the tap do nothing.
                if (banner.tag!!.isNotEmpty()) {
                    // Matching is exact string equality against the companion constants, including
                    // case.
                    when (banner.tag) {
                       STOCK_NEWS->{
                           TodayGoldActivity.start(context)
                           Analytics.onEvent(context,"mine_banner_stock_news")
                       }
                        INTERACTION->{
                            val intent = Intent()
                            intent.setClass(context, InteractionActivity::class.java)
                            context.startActivity(intent)
                            Analytics.onEvent(context,"mine_banner_interaction")
                        }
                        LIVING_CAST->{
                            // The url element must be a JSON object holding string values for all
                            // three author keys; a missing key makes get return null, and the
                            // asString call on it then throws. The values are read on each tap and
                            // captured by the callback below.
                            val authorIcon = banner.url!!.asJsonObject.get("authorIcon").asString
                            val authorName = banner.url!!.asJsonObject.get("authorName").asString
                            val authorId = banner.url!!.asJsonObject.get("authorId").asString
                            // Each tap creates a new presenter, and navigation happens only after
                            // the play URL request answers through the callback.
                            RewardPresenter().getLivePlayUrl(
                                authorId, object : PlayUrlCallback {
                                    override fun getPlayUrlSuccess(playModelValue: String?) {
                                        // The response arrives as a JSON string and is parsed into
                                        // PlayModel.DataBean before its stream fields are used.
                                        var playModel =
                                            Gson().fromJson(
                                                playModelValue,
                                                PlayModel.DataBean::class.java
                                            )
                                        // Combines the author id, name and icon taken from the
                                        // banner with the stream details from the response.
                                        val playIntentModel = PlayIntentModel(
                                            authorId,
                                            playModel.play_url,
                                            playModel.group_id,
                                            authorName,
                                            authorIcon,
                                            playModel.title,
                                            playModel.cover_url,
                                            playModel.icon_url,
                                            playModel.isIs_voice,
                                            false, playModel.reward_rank
                                        )
                                        // The player route receives the whole model as a JSON
                                        // string under the "data" key, so the receiving screen has
                                        // to parse it back.
                                        var gson = Gson().toJson(playIntentModel)
                                        ARouter.getInstance().build("/media/live/player/activity")
                                            .withString("data", gson)
                                            .navigation()
                                        // Unlike the other branches, this event is logged only
                                        // after a successful response, not at tap time.
                                        Analytics.onEvent(context,"mine_banner_living_cast")
                                    }

                                    override fun getPlayUrlFailure(
                                        playModel: String?,
                                        code: Int,
                                        msg: String?
                                    ) {
                                        // A failed request shows only the returned message, with
                                        // no navigation and no analytics event.
                                        ToastUtils.showToast(context, msg)
                                    }
                                }
                            )
                        }
                        SHARE_HOLDER->{
                            val intent = Intent()
                            intent.setClass(context, StockHolderPushActivity::class.java)
                            context.startActivity(intent)
                            Analytics.onEvent(context,"mine_banner_share_holder")
                        }
                        SUSPENDED->{
                            val intent = Intent()
                            intent.setClass(context, ResumptionSharesActivity::class.java)
                            context.startActivity(intent)
                            Analytics.onEvent(context,"mine_banner_suspended")
                        }
                        FIRST_OPEN->{
                            val intent = Intent()
                            intent.setClass(context, StockSubnewActivity::class.java)
                            context.startActivity(intent)
                            Analytics.onEvent(context,"mine_banner_first_open")
                        }
                        COMMON_NEWS->{
                            // The target address is the "url" string inside the banner's url
                            // object, and it must be present for this branch to work.
                            WebContentActivity.navToWebContent(
                                context,
                                0x10012,
                                banner.url!!.asJsonObject.get("url").asString);
                            Analytics.onEvent(context,"mine_banner_common_news")
                        }
                        QUESTION_REWARD->{

                        }
                        REWARD_TIME_OUT_TAG->{
                            val intent = Intent()
                            intent.setClass(context, PayDetailActivity::class.java)
                            context.startActivity(intent)
                            Analytics.onEvent(context,"mine_banner_reward_time_out_tag")
                        }
                        BROKERAGE_ACCOUNT->{
                            // Reads "sign_up_url" from the banner's url object; if that key is
                            // absent, account is null and the asString call throws.
                            val account = banner.url!!.asJsonObject.get("sign_up_url")
                            AccountOpener.openUrl(context, account.asString)
                            Analytics.onEvent(context,"mine_banner_brokerage_account")
                        }
                        MESSAGE_CENTER->{
                            ForumsNotiActivity.start(context)
                            Analytics.onEvent(context,"mine_banner_message_center")
                        }
                        DAILY_REVIEW->{
                            DailyReversionActivity.start(context)
                            Analytics.onEvent(context,"mine_banner_daily_review")
                        }
                        CONSTELLATION->{
                            val activeDialog = ActiveDialog(context)
                            activeDialog.show()
                            Analytics.onEvent(context,"mine_banner_constellation")
                        }
                        REAL_TIME_CHART->{

                        }
                        MARKET_TAG->{
                            StockMarkActivity.start(context,true)
                            Analytics.onEvent(context,"mine_banner_market_tag")
                        }
                        SURGE_BLOCK->{
                            val intent = Intent()
                            intent.setClass(context, LimitStrengthActivity::class.java)
                            context.startActivity(intent)
                            Analytics.onEvent(context,"mine_banner_surge_block")
                        }
                        LEVEL2_Right->{
                            // Login state is checked at tap time rather than at bind time, so a
                            // user who logs in after the page was bound goes straight to the web
                            // page.
                            if (AppPrefs.isLogin()) {
                                WebContentActivity.navToOther(
                                    context, UrlUtil.getLevel2Url(UrlUtil.URL_LEVEL2)
                                )
                            } else {
                                val intent = Intent()
                                intent.setClass(context, LoginActivity::class.java)
                                context.startActivity(intent)
                            }
                            // Logged on both paths, whether the user is sent to the web page or to
                            // the login screen.
                            Analytics.onEvent(context,"mine_banner_level2_right")
                        }
                        // This branch logs no analytics event and only hands the tap to the host
                        // through bannerItemClickListener.
                        Vip_Subscript->{
                            if(bannerItemClickListener != null) {
                                bannerItemClickListener!!.onBannerItemClick("vipSubscript")
                            }
                        }
                    }
                }
            }
        })
    }


    /**
     * Stores the callback in the listener field.
     */
    fun setActiveListener(listener: ActiveListener?) {
        this.listener = listener
    }

    interface ActiveListener {
        fun onDismissListener()
    }

    /**
     * In the code shown, the type passed to this callback is always "vipSubscript".
     */
    interface OnBannerItemClickListener {
        fun onBannerItemClick(type: String)
    }

    /**
     * These are the tag values UpdateUI recognises, and a banner's tag must equal one of them
     * exactly to trigger a branch.
     */
    companion object{
        const val STOCK_NEWS = "stockNews"
        const val INTERACTION  = "interaction"
        const val SHARE_HOLDER = "shareHolder"
        const val LIVING_CAST = "livingCast"
        const val SUSPENDED = "suspended"
        const val FIRST_OPEN = "firstOpen"
        const val COMMON_NEWS = "commonNews"
        const val QUESTION_REWARD = "questionReward"
        const val REWARD_TIME_OUT_TAG = "rewardTimeOutTag"
        const val BROKERAGE_ACCOUNT = "brokerageAccount"
        const val MESSAGE_CENTER = "messageCenter"
        const val DAILY_REVIEW = "dailyReview"
        const val CONSTELLATION = "constellation"
        const val REAL_TIME_CHART = "realTimeChart"
        const val MARKET_TAG = "marketTag"
        const val SURGE_BLOCK = "surgeBlock"
        const val LEVEL2_Right = "level2Right"
        const val Vip_Subscript = "vipSubscript"
    }
}
