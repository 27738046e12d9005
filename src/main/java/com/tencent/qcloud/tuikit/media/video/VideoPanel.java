/*
 * Shows a pull-to-refresh, paged list of live streams and recorded videos, and opens a player or
 * gate screen when an item is tapped. Each page is requested by reflection through a host-module
 * class, and the JSON reply comes back through the LiveListCallback methods on this same instance.
 * Those methods parse the reply, replace or extend the shared list mList, and hand it to the
 * adapter. Paging state lives in currentPage, mLiveInfo and isLast: the success callback writes
 * them and the load-more listener reads them. A tap checks the login flag, then either starts a
 * live player from the item's own URL or first asks the host module for a play URL and chooses the
 * next screen from the reply's code and sub_perm flag.
 */
package com.tencent.qcloud.tuikit.media.video;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.b.a.a.a.a.a_2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telberix.gift.recycler.OnItemClickListener;
import com.telberix.gift.recycler.SpaceItemDecoration2;
import com.telberix.gift.common.DisplayUtil2;
import com.telberix.gift.common.IntentKeys;
import com.telberix.gift.common.PublicPreferences;
import com.telberix.gift.common.ReflectInvoker;
import com.telberix.gift.common.ToastUtil;
import com.telberix.module_base.address.AddressUtils;
import com.telberix.moudleplatform.callback.LegacyPlayUrlCallback;
import com.telberix.moudleplatform.callback.LiveListCallback;
import com.telberix.moudleplatform.callback.PlayUrlCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuikit.R;
import com.tencent.qcloud.tuikit.bean.LiveInfo;
import com.tencent.qcloud.tuikit.bean.LivePlayUrl;
import com.tencent.qcloud.tuikit.bean.LiveTieConf;
import com.tencent.qcloud.tuikit.bean.LiveVideoInfo;
import com.tencent.qcloud.tuikit.bean.Lives;
import com.tencent.live.model.PlayModel;
import com.tencent.qcloud.tuikit.common.tencent.AuthorInfo;
import com.tencent.qcloud.tuikit.media.video.adapter.LiveListAdapter;
import com.tencent.qcloud.tuikit.media.video.adapter.PlayIntentModel;
import com.tencent.qcloud.tuikit.media.videochat.MediaTCLivePlayerActivity;
import com.tencent.qcloud.tuikit.media.videochat.MediaTCPrivateLiveActivity;
import com.tencent.qcloud.tuikit.media.videochat.MediaTCVideoPlayerActivity;
import com.tencent.qcloud.tuikit.media.videochat.fragment.DialogFragmentHonor;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * The panel is both the adapter's click listener and the list-request callback, so replies from
 * the reflective calls land directly on this instance's fields.
 */
public class VideoPanel extends RelativeLayout implements OnItemClickListener, LiveListCallback {

    private SmartRefreshLayout smartRefreshLayout;
    private LinearLayout nullDataLayout;
    private LiveListAdapter adapter;
    /**
     * Last parsed page reply; load-more passes its sid to fetch the next page, and does nothing
     * while this is null (before the first success and right after a refresh).
     */
    private LiveInfo mLiveInfo;
    private Context mContext;
    /**
     * Page number of the last reply, starting at 1; load-more asks for currentPage + 1, so a
     * success for page 2 makes the next load-more request page 3.
     */
    private int currentPage = 1;
    /**
     * The same list object is handed to the adapter by setList, and onItemClick indexes into it by
     * adapter position, so it must match what is displayed.
     */
    private List<Lives> mList;
    /**
     * Copied from the latest parsed reply; once true, the next Delay run turns load-more off.
     */
    private boolean isLast = false;

    public VideoPanel(Context context) {
        this(context, null);
    }

    public VideoPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here; mList must exist before init, because init starts the first
     * request whose success callback clears and fills mList.
     */
    public VideoPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mList = new ArrayList<>();
        init();
    }

    private void init() {
        // Inflating with this panel as root attaches the layout to it, so the returned view is the
        // panel and the lookups below search its children.
        View view = inflate(getContext(), R.layout.video_panel, this);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        nullDataLayout = view.findViewById(R.id.linear_empty);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The spacing value is 13dp converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new SpaceItemDecoration2(0, DisplayUtil2.dip2px(13.0F)));
        // The adapter starts without data; setList supplies mList once the first page reply
        // arrives.
        adapter = new LiveListAdapter(view.getContext(), null);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                // Delay is scheduled first so the refresh spinner stops after 500 ms even if the
                // reply is slow or fails; clearing mLiveInfo then blocks load-more until page 1
                // succeeds again.
                Delay();
                mLiveInfo = null;
                // Page 1 with an empty sid restarts the list, and the success callback clears
                // mList for page 1 before adding.
                getData(1, "");
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Delay();
                // Without a parsed reply there is no sid to continue from, so the spinner just
                // stops via the Delay above.
                if (null != mLiveInfo)
                    getData(currentPage + 1, mLiveInfo.getSid());
            }
        });

        adapter.setOnItemClickListener(this);
        // First load at construction, with currentPage still 1 and an empty sid; every argument
        // goes through as a string, which is why the page is converted with String.valueOf.
        ReflectInvoker.invokeWithLiveListCallback("com.telberix.stock.module.util.CommonInvoke", "getLiveList", "1", String.valueOf(currentPage), "", this);
    }

    // Requests the live list through the host module's CommonInvoke; results arrive in the LiveListCallback methods
    public void getData(int page, String sid) {
        ReflectInvoker.invokeWithLiveListCallback("com.telberix.stock.module.util.CommonInvoke", "getLiveList", "1", String.valueOf(page), sid, this);

    }

    /**
     * A Handler built with no arguments posts to the creating thread's Looper. After 500 ms the
     * run ends both spinners and reads isLast at that moment, so a reply arriving within the delay
     * still disables load-more.
     */
    private void Delay() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
                if (isLast) {
                    smartRefreshLayout.setEnableLoadMore(false);
                }
            }
        }, 500L);
    }

    @Override
    public void getLiveListSuccess(int page, String json) {
        Gson gson = new Gson();
        LiveInfo liveInfo = gson.fromJson(json, LiveInfo.class);
        if (null != liveInfo) {
            mLiveInfo = liveInfo;
            if (page == 1) {
                mList.clear();
                // An empty first page hides the scrolling list and shows the empty layout instead.
                if (liveInfo.getLives().size() == 0) {
                    showEmpty();
                } else {
                    hideEmpty();
                    mList.addAll(liveInfo.getLives());
                    adapter.setList(mList);
                }
            } else {
                mList.addAll(liveInfo.getLives());
                adapter.setList(mList);
            }
            isLast = liveInfo.is_last();
        }
        // currentPage takes the reply's page even when parsing produced null, and Delay then ends
        // the spinners.
        currentPage = page;
        Delay();
    }

    @Override
    public void getLiveListFailure(int page, int code, String json) {
        if (page == 1) {
            hideEmpty();
        } else {
            Delay();
        }
    }

    @Override
    public void onItemClick(int position) {
        Lives lives = mList.get(position);
        if (PublicPreferences.isLoggedInFlag()) {
            if (TextUtils.equals(lives.kind, "live")) {
                // Items without their own play URL need one fetched by vid before any player can
                // open.
                if (TextUtils.isEmpty(lives.play_url)) {
                    ReflectInvoker.invokeWithPlayUrlCallback("com.telberix.stock.module.util.CommonInvoke", "getLivePlayUrl", lives.vid,
                            new PlayUrlCallback() {
                                @Override
                                public void getPlayUrlSuccess(String json) {
                                    Gson gson = new Gson();
                                    PlayModel.DataBean dataBean = gson.fromJson(json, PlayModel.DataBean.class);
                                    PlayIntentModel playIntentModel = new PlayIntentModel(lives.vid, dataBean.getPlay_url(), dataBean.getGroup_id(),
                                            lives.v_info.getName(), lives.v_info.getLogo(), lives.title, dataBean.getCover_url(),
                                            dataBean.getIcon_url(), dataBean.isIs_voice(), false, dataBean.getReward_rank());
                                    MediaTCLivePlayerActivity.Companion.jump(mContext, playIntentModel);
                                }

                                @Override
                                public void getPlayUrlFailure(String json, int code, String message) {
                                    // Code 5 still carries a JSON body. If sub_perm is true, the
                                    // private-room screen opens with the reply's gift config; if
                                    // not, the live player opens with the tie config and an extra
                                    // true flag. Any other code only shows the server's message.
                                    if (code == 5) {
                                        Gson gson = new Gson();
                                        PlayModel.DataBean dataBean = gson.fromJson(json, PlayModel.DataBean.class);
                                        if (dataBean.isSub_perm()) {
                                            MediaTCPrivateLiveActivity.Companion.liveJump(mContext, lives.vid, lives.v_info.getName(), lives.v_info.getLogo(), lives.title,
                                                    23, true, dataBean.getGift_conf());
                                        } else {
                                            PlayModel.DataBean.TieConfBean tieConfBean = dataBean.getTie_conf();
                                            PlayIntentModel playIntentModel = new PlayIntentModel(lives.vid, dataBean.getPlay_url(), dataBean.getGroup_id(),
                                                    lives.v_info.getName(), lives.v_info.getLogo(), lives.title, dataBean.getCover_url(),
                                                    dataBean.getIcon_url(), dataBean.isIs_voice(), false, dataBean.getReward_rank(), true, tieConfBean);
                                            MediaTCLivePlayerActivity.Companion.jump(mContext, playIntentModel);
                                        }
                                    } else {
                                        ToastUtil.showShortToast(mContext, message);
                                    }
                                }
                            });
                } else {
                    // The item already has a play URL, so the intent is built entirely from list
                    // fields and no request is made.
                    PlayIntentModel playIntentModel = new PlayIntentModel(lives.vid, lives.play_url, lives.group_id,
                            lives.v_info.getName(), lives.v_info.getLogo(), lives.title, lives.cover_bg_url,
                            lives.icon_url, lives.is_voice, false, lives.reward_rank);
                    MediaTCLivePlayerActivity.Companion.jump(mContext, playIntentModel);
                }

            } else {
                // A Video is assembled from the list item's fields, with source fixed at 1; it
                // travels with the player or gate screen that the reply selects.
                LiveVideoInfo.Video video = new LiveVideoInfo.Video();
                video.fileId = lives.fileId;
                video.fileName = lives.fileName;
                video.coverUrl = lives.coverUrl;
                video.create_at = lives.create_at;
                video._id = lives.vid;
                video.duration = lives.duration;
                video.isPublic = lives.is_public;
                video.source = 1;
                // The author id takes lives.vid, the same value stored in video._id.
                AuthorInfo authorInfo = new AuthorInfo();
                authorInfo.set_id(lives.vid);
                authorInfo.setName(lives.v_info.getName());
                authorInfo.setLogo(lives.v_info.getLogo());
                ReflectInvoker.invokeWithLegacyPlayUrlCallback("com.telberix.stock.module.util.CommonInvoke", "getVideoPlayUrl", lives.fileId, video.courseId,
                        new LegacyPlayUrlCallback() {
                            @Override
                            public void getPlayUrlSuccess(String json) {
                                Gson gson = new Gson();
                                LivePlayUrl livePlayUrl = gson.fromJson(json, LivePlayUrl.class);
                                try {
                                    // The reply's videos field is itself JSON text for a string
                                    // array, so it is parsed a second time into List<String>;
                                    // parse or navigation errors are caught so a bad reply does
                                    // not escape the callback.
                                    List<String> videos = gson.fromJson(livePlayUrl.getVideos(), new TypeToken<List<String>>() {
                                    }.getType());
                                    MediaTCVideoPlayerActivity.Companion.navTo(mContext, 1, videos, livePlayUrl.getOther_videos(),
                                            livePlayUrl.getSize(), video, authorInfo, livePlayUrl.is_following());
                                } catch (Exception e) {
                                    a_2.printStackTrace(e);
                                }
                            }

                            @Override
                            public void getPlayUrlFailure(int code, String message, String json) {
                                Gson gson = new Gson();
                                LivePlayUrl livePlayUrl = gson.fromJson(json, LivePlayUrl.class);
                                try {
                                    // For code 5, sub_perm chooses between a purchase path and a
                                    // subscription dialog; any other code just shows the message
                                    // as a toast.
                                    if (code == 5) {
                                        if (livePlayUrl.isSub_perm()) {
                                            if (video.isOwned) {
                                                // The web URL is the course pay address with the
                                                // video id appended, then _id and isEffective query
                                                // parameters, e.g. base + vid + "&_id=" + courseId +
                                                // "&isEffective=false".
                                                String url = AddressUtils.Companion.getCoursePayUrl() + video._id;
                                                url = url + "&_id=" + video.courseId;
                                                url = url + "&isEffective=false";
                                                ARouter.getInstance()
                                                        .build("/web/content/activity")
                                                        .withLong(IntentKeys.INTENT_WEB_FROM, 65545L)
                                                        .withString("intent_link", url)
                                                        .navigation();
                                            } else {
                                                int videoSource = livePlayUrl.getSource();
                                                // The private screen takes the live-shaped gift
                                                // bean, so each video_* field of the reply's gift
                                                // config is copied into the matching live_* setter.
                                                PlayModel.DataBean.GiftConfBean giftConfBean = new PlayModel.DataBean.GiftConfBean();
                                                giftConfBean.setGift_img(livePlayUrl.getGift_conf().gift_img);
                                                giftConfBean.setGift_name(livePlayUrl.getGift_conf().gift_name);
                                                giftConfBean.setLive_days(livePlayUrl.getGift_conf().video_days);
                                                giftConfBean.setLive_gift_amount(livePlayUrl.getGift_conf().video_gift_amount);
                                                giftConfBean.setLive_gift_id(livePlayUrl.getGift_conf().video_gift_id);
                                                giftConfBean.setLive_gift_unit(livePlayUrl.getGift_conf().video_gift_unit);
                                                giftConfBean.setLive_money(livePlayUrl.getGift_conf().video_money);
                                                // The two calls differ only in the numeric argument:
                                                // 22 when the reply's source is 0, and 23 for any
                                                // other source.
                                                if (videoSource == 0) {
                                                    MediaTCPrivateLiveActivity.Companion.videoJump(mContext, lives.vid, lives.v_info.getName(), lives.v_info.getLogo(), lives.fileName,
                                                            22, false, giftConfBean, 1, authorInfo, video);
                                                } else {
                                                    MediaTCPrivateLiveActivity.Companion.videoJump(mContext, lives.vid, lives.v_info.getName(), lives.v_info.getLogo(), lives.fileName,
                                                            23, false, giftConfBean, 1, authorInfo, video);
                                                }

                                            }
                                        } else {
                                            LiveTieConf liveTieConf = livePlayUrl.getTie_conf();
                                            // money is divided by 100 as a float, so 1990 becomes
                                            // 19.9. The cast needs the panel's context to be a
                                            // FragmentActivity; otherwise the ClassCastException
                                            // falls to the catch below.
                                            DialogFragmentHonor dialogFragmentHonor = (DialogFragmentHonor) DialogFragmentHonor.newInstance(lives.v_info.getName(), ((float) liveTieConf.money) / 100, liveTieConf.days, 1);
                                            dialogFragmentHonor.show(((FragmentActivity) mContext).getSupportFragmentManager(), "DialogFragmentHonor");
                                        }
                                    } else {
                                        ToastUtil.showShortToast(mContext, message);
                                    }
                                } catch (Exception e) {
                                    a_2.printStackTrace(e);
                                }
                            }
                        });
            }
        } else {
            // The login screen opens through the router by path, and the tapped item is not opened
            // afterwards.
            ARouter.getInstance().build("/mine/login").navigation();
        }

    }

    /**
     * Ends both spinners at once instead of waiting for the Delay, because the list they belong to
     * is hidden.
     */
    public void showEmpty() {
        smartRefreshLayout.setVisibility(View.GONE);
        nullDataLayout.setVisibility(View.VISIBLE);
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }

    /**
     * Also used after a failed first page, so the list area comes back instead of staying on the
     * empty layout.
     */
    public void hideEmpty() {
        smartRefreshLayout.setVisibility(View.VISIBLE);
        nullDataLayout.setVisibility(View.GONE);
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }
}
