/*
 * Binds one Banner per page of a ConvenientBanner carousel to a single image view and routes taps
 * on it. UpdateUI takes one of two paths: a banner that carries a position is shown only inside
 * its start and end times, and its tap goes through bannerTouch, which switches on the banner's
 * tag. Any other banner always loads its banner image, and its tap logs an analytics event, then
 * opens a live push screen, the daily review screen or a web content page. The type, the from
 * value and the show-image flag are holder state. They are read when UpdateUI binds or when a tap
 * happens, so the setters take effect for binds or taps that come after them.
 */
package com.telberix.stock.widget.holder.loop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telberix.moduleforums.forumsnoti.view.ForumsNotiActivity;
import com.telberix.moudleplatform.callback.PlayUrlCallback;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.home.homepage.view.activity.LimitStrengthActivity;
import com.telberix.stock.module.home.homepage.view.activity.StockSubnewActivity;
import com.telberix.stock.module.home.resumptionshares.view.ResumptionSharesActivity;
import com.telberix.stock.module.home.todaygold.view.TodayGoldActivity;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.module.quotation.view.activity.StockMarkActivity;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.wemedia.presenter.RewardPresenter;
import com.telberix.stock.module.wemedia.view.activity.DailyReversionActivity;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.telberix.stock.view.activity.push.LivingPushActivity;
import com.telberix.stock.view.activity.push.StockHolderPushActivity;
import com.telberix.stock.widget.pay.ActiveDialog;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.torvalio.lib.util.ToastUtils;
import com.tencent.live.model.PlayIntentModel;
import com.tencent.live.model.PlayModel;
import com.tools.util.DateUtil;
import com.tools.util.ScreenUtil;
import com.tools.util.project.ImageLoader2;
import com.tools.util.url.AccountOpener;
import com.tools.util.url.Analytics;
import com.tools.util.url.UrlUtil;

/**
 * createView must run before UpdateUI, because UpdateUI writes only to the image view found here.
 */
public class BannerLoopHolder implements Holder<Banner> {
    /**
     * Assigned only in createView and used by every UpdateUI call as the target for loading and
     * for the click listener.
     */
    ImageView iamge;
    /**
     * Web content type sent to WebContentActivity when the banner's own type is -1; it also
     * decides whether a media analytics event is logged.
     */
    private int mType = WebContentActivity.TYPE_MEDIA;
    /**
     * Public static but not final, with values 1 and 2; only the from field is compared against
     * FROM_HOME.
     */
    public static int FROM_HOME = 0X01;
    public static int FROM_MEDIA = 0X02;
    /**
     * Read when a tap happens rather than at bind time. The default of FROM_MEDIA means only
     * setFrom(FROM_HOME) produces home_banner events.
     */
    private int from = FROM_MEDIA;
    /**
     * Read at bind time on the path without a position. When false, the banner image URL is
     * replaced by a bare scheme string while the themed default banner drawable is still passed.
     */
    boolean isShowImage = true;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pager_image, null);

        iamge = view.findViewById(R.id.iamge);

        return view;
    }

    /**
     * Changes the fallback web content type and the analytics branch for later taps.
     */
    public void setType(final int type) {
        mType = type;
    }

    public void setFrom(final int from) {
        this.from = from;
    }

    /**
     * The banner's position field only decides which path runs; the position parameter is the
     * carousel page index used to name analytics events.
     */
    @Override
    public void UpdateUI(final Context context, final int position, final Banner bannerBean) {

        // A non-null position marks a time-windowed banner that is dispatched by tag.
        if (bannerBean.getPosition() != null) {
            String image = bannerBean.getImage();
            // Both bounds are inclusive in the check below. Outside the window, the method returns
            // without loading an image or setting a listener, so the image view is left as it was.
            long start_time = DateUtil.parseMillis(bannerBean.getStart_time());
            long end_time = DateUtil.parseMillis(bannerBean.getEnd_time());
            long now_time = System.currentTimeMillis();

            // Only show and make clickable while the banner is within its active period
            if (now_time >= start_time && now_time <= end_time) {
                ImageLoader2.loadImage(context, image, ThemeUtil.getAttrResId(context, R.attr.img_default_banner), iamge, DiskCacheStrategy.AUTOMATIC, ScreenUtil.getScreenWidth());

                // An empty tag makes the tap do nothing; a non-empty tag is handed to bannerTouch.
                iamge.setOnClickListener(view -> {
                    if (!bannerBean.getTag().isEmpty())
                        bannerTouch(bannerBean, context);
                });
            }

            // The return keeps time-windowed banners off the analytics and web-content path below,
            // even when they fall outside their window.
            return;
        }
        String image = bannerBean.getBanner_image();
        if (isShowImage) {
            ImageLoader2.loadImage(context, image, ThemeUtil.getAttrResId(context, R.attr.img_default_banner), iamge, DiskCacheStrategy.AUTOMATIC, ScreenUtil.getScreenWidth());
        } else {
            ImageLoader2.loadImage(context, "http://", ThemeUtil.getAttrResId(context, R.attr.img_default_banner), iamge, DiskCacheStrategy.AUTOMATIC, ScreenUtil.getScreenWidth());
        }
        iamge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Events are numbered from 1, so page index 0 logs home_banner_1 or
                // media_banner_1. A home banner never logs a media event, whatever the type.
                if (from == FROM_HOME) {
                    Analytics.onEvent(context, "home_banner_" + (position + 1));
                } else if (mType == WebContentActivity.TYPE_MEDIA) {
                    Analytics.onEvent(context, "media_banner_" + (position + 1));
                }
                // Video banners take the author id and name from query parameters of the link URI,
                // and the logo from the banner itself.
                if (bannerBean.is_video()) {
                    String authorLogo = bannerBean.getAuthor_logo();
                    Uri link = Uri.parse(bannerBean.getLink());
                    String name = link.getQueryParameter("name");
                    String authorId = link.getQueryParameter("author_id");
                    LivingPushActivity.launch(context, authorId, name, authorLogo);

                } else if (StringUtils.equals(bannerBean.getView(), "dailyReview")) {
                    DailyReversionActivity.Companion.start(context);
                } else {
                    // The whole Banner object travels as the intent extra along with a fixed
                    // origin code.
                    Intent intent = new Intent();
                    intent.setClass(context, WebContentActivity.class);
                    intent.putExtra(IntentKeys.INTENT_WEB_FROM, 65539L);
                    intent.putExtra(IntentKeys.INTENT_OBJECT, bannerBean);
                    // A banner type of -1 means the banner has none of its own, so the holder's
                    // mType is used, by default TYPE_MEDIA.
                    if (bannerBean.getType() == -1) {
                        intent.putExtra(IntentKeys.INTENT_INT, mType);
                    } else {
                        intent.putExtra(IntentKeys.INTENT_INT, bannerBean.getType());
                    }
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Static, so other screens can reuse the tag dispatch; a null tag throws NullPointerException
     * from the string switch. Tags with no case, and the several empty cases, do nothing.
     */
    public static void bannerTouch(Banner bannerBean, Context context) {
        switch (bannerBean.getTag()) {
            case "rewardTimeOutTag":
                break;
            case "constellation":
                new ActiveDialog(context).show();
                Analytics.onEvent(context, "mine_banner_constellation");
                break;
            case "questionReward":
                break;
            case "commonNews":
                // The url field may be a JSON object whose "url" member is read as a string, or
                // any other JSON element, which is passed as its toString form.
                if (bannerBean.getUrl() instanceof JsonObject) {
                    WebContentActivity.navToWebContent(context, 65554L, bannerBean.getUrl().getAsJsonObject().get("url").getAsString());
                } else {
                    WebContentActivity.navToWebContent(context, 65554L, bannerBean.getUrl().toString());
                }
                Analytics.onEvent(context, "mine_banner_common_news");
                break;
            case "livingCast":
                // Requires url to be a JSON object with authorIcon, authorName and authorId; a
                // missing member or a non-object url throws before any request is made.
                String authorIcon = bannerBean.getUrl().getAsJsonObject().get("authorIcon").getAsString();
                String authorName = bannerBean.getUrl().getAsJsonObject().get("authorName").getAsString();
                String authorId = bannerBean.getUrl().getAsJsonObject().get("authorId").getAsString();
                RewardPresenter mPresenter = new RewardPresenter();
                // The play URL is fetched asynchronously, and navigation happens only in the
                // success callback.
                mPresenter.getLivePlayUrl(authorId, new PlayUrlCallback() {
                    @Override
                    public void getPlayUrlSuccess(String PlayUrl) {
                        // The callback's string is parsed as the play data JSON, its fields are
                        // packed with the author details into a PlayIntentModel, and the model is
                        // serialized back to JSON for the router.
                        PlayModel.DataBean mData = new Gson().fromJson(PlayUrl, PlayModel.DataBean.class);
                        PlayIntentModel intentModel = new PlayIntentModel(authorId, mData.getPlay_url(), mData.getGroup_id(), authorName, authorIcon, mData.getTitle(), mData.getCover_url(), mData.getIcon_url(), mData.isIs_voice(), false, mData.getReward_rank());
                        String toJson = new Gson().toJson(intentModel);
                        // Routes by path with the model as the "data" string extra. This analytics
                        // event is logged only on success, unlike the other cases, which log right
                        // after starting their screen.
                        ARouter.getInstance().build("/media/live/player/activity").withString("data", toJson).navigation();
                        Analytics.onEvent(context, "mine_banner_living_cast");
                    }

                    @Override
                    public void getPlayUrlFailure(String PlayUrl, int Code, String errMsg) {
                        // On failure only the error message is shown, and no event is logged.
                        ToastUtils.showToast(context, errMsg);
                    }
                });
                break;
            case "shareHolder":
                Intent intentHolder = new Intent();
                intentHolder.setClass(context, StockHolderPushActivity.class);
                context.startActivity(intentHolder);
                Analytics.onEvent(context, "mine_banner_share_holder");
                break;
            case "marketTag":
                StockMarkActivity.start(context, true);
                Analytics.onEvent(context, "mine_banner_market_tag");
                break;
            case "firstOpen":
                Intent intentOpen = new Intent();
                intentOpen.setClass(context, StockSubnewActivity.class);
                context.startActivity(intentOpen);
                Analytics.onEvent(context, "mine_banner_first_open");
                break;
            case "stockNews":
                TodayGoldActivity.Companion.start(context);
                Analytics.onEvent(context, "mine_banner_stock_news");
                break;
            case "surgeBlock":
                Intent intentBlock = new Intent();
                intentBlock.setClass(context, LimitStrengthActivity.class);
                context.startActivity(intentBlock);
                Analytics.onEvent(context, "mine_banner_surge_block");
                break;
            case "suspended":
                Intent intentSus = new Intent();
                intentSus.setClass(context, ResumptionSharesActivity.class);
                context.startActivity(intentSus);
                Analytics.onEvent(context, "mine_banner_suspended");
                break;
            case "dailyReview":
                DailyReversionActivity.Companion.start(context);
                Analytics.onEvent(context, "mine_banner_daily_review");
                break;
            case "messageCenter":
                ForumsNotiActivity.Companion.start(context);
                Analytics.onEvent(context, "mine_banner_message_center");
                break;
            // Logged-in users go to the Level-2 web page and others to the login screen; the event
            // is logged in both cases.
            case "level2Right":
                if (AppPrefs.isLogin()) {
                    WebContentActivity.navToOther(context, UrlUtil.Companion.getLevel2Url(UrlUtil.Companion.getURL_LEVEL2()));
                } else {
                    Intent intentLevel = new Intent();
                    intentLevel.setClass(context, LoginActivity.class);
                    context.startActivity(intentLevel);
                }
                Analytics.onEvent(context, "mine_banner_level2_right");
                break;
            case "brokerageAccount":
                // Requires url to be a JSON object with a sign_up_url string.
                AccountOpener.openAccount(context, bannerBean.getUrl().getAsJsonObject().get("sign_up_url").getAsString());
                Analytics.onEvent(context, "mine_banner_brokerage_account");
                break;
            case "vipSubscript":
                if (bannerBean.getTag().equals("vipSubscript")) {
                    Analytics.onEvent(context, "mine_banner_brokerage_account");
                }
                break;
            case "interaction":
                break;
            case "realTimeChart":
                break;
        }
    }

    /**
     * Affects only banners without a position, and only when they are next bound.
     */
    public void setShowImage(boolean is_show_image) {
        isShowImage = is_show_image;
    }

}
