/*
 * Shows a paged two-column grid of an author's recorded videos and opens the matching screen when
 * one is tapped. init reads the author and source from the fragment arguments, asks
 * RewardPresenter for page 1, and wires pull-to-refresh (page 1) and load-more (current page plus
 * one). Results come back through onVideoListSuccess, which records the page number and last-page
 * flag that the next request and Delay read. For a logged-in user a tap fetches the video's play
 * URL, and the reply decides between the player, a course web page, a private-room screen or a
 * subscription dialog.
 */
package com.telberix.stock.module.wemedia.view.fragment.chat;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telberix.module_base.address.AddressUtils;
import com.telberix.moudleplatform.callback.LegacyPlayUrlCallback;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.LiveReviewBinding;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.module.wemedia.model.chat.LivePlayUrl;
import com.telberix.stock.module.wemedia.model.chat.LiveTieConf;
import com.telberix.stock.module.wemedia.model.chat.LiveVideoInfo;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.telberix.stock.module.wemedia.presenter.RewardPresenter;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.telberix.stock.module.wemedia.view.adapter.live.VideoListAdapter;
import com.tencent.qcloud.tuikit.media.videochat.fragment.DialogFragmentHonor;
import com.module.common.IntentKeys;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torvalio.lib.util.ToastUtils;
import com.tencent.live.model.PlayModel;

import java.util.ArrayList;
import java.util.List;

public class LiveReviewFragment extends Fragment implements RewardPresenter.VideoListCallback {

    /**
     * Created by the inflate in onCreateView and fetched again from the root in init; Delay's
     * posted task reads it half a second later.
     */
    private LiveReviewBinding binding;
    private RewardPresenter mPresenter;
    private VideoListAdapter adapter;
    /**
     * Public, like mSource, so LiveTeachFragment can assign it; init overwrites both from the
     * arguments anyway.
     */
    public AuthorInfo authorInfo;
    /**
     * Copied from authorInfo in init and reused by every refresh and load-more request; it keeps
     * its default null when no author was passed.
     */
    private String authorId;
    //当前页数
    private int pageIndex = 1;
    //是否是最后一页
    private boolean isLastPage = false;
    /**
     * Cached root, so a re-created view reuses the inflated layout and its loaded list without
     * running init and the first request again.
     */
    private View rootView;
    /**
     * Source value sent with every list request and passed on to the adapter and opened screens;
     * it defaults to 1, and any other value shows the title bar.
     */
    public int mSource = 1;
    private LiveVideoInfo liveVideoInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate and initialise only once per fragment instance; later calls hand back the same
        // view.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_review, container, false);
            rootView = binding.getRoot();
            init(rootView);
        }
        // A view can have only one parent, so it is detached from the container it was last in
        // before being returned; adding it again while still attached would throw.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Requires arguments to have been set, because getArguments() is dereferenced directly. The
     * first page is requested only when an author was passed, but the list and listeners are set
     * up either way.
     */
    public void init(View view) {
        // Recovers the binding that the inflate in onCreateView attached to this root view.
        binding = DataBindingUtil.findBinding(view);
        mPresenter = new RewardPresenter();
        Bundle arguments = getArguments();
        authorInfo = (AuthorInfo) arguments.getSerializable(IntentKeys.INTENT_OBJECT);
        mSource = arguments.getInt(IntentKeys.INTENT_INT, 1);
        if(mSource != 1) {
            binding.liveTitle.setVisibility(View.VISIBLE);
        }else {
            binding.liveTitle.setVisibility(View.GONE);
        }
        if (authorInfo != null) {
            authorId = authorInfo.get_id();
            mPresenter.getVideoList(pageIndex, authorId, mSource, this);
        }
        // Starts empty; rows arrive through setNewData or addData in onVideoListSuccess, and the
        // grid below lays them out two per row.
        adapter = new VideoListAdapter(new ArrayList<>(0));
        adapter.setSource(mSource);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerView.setAdapter(adapter);
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Scheduling Delay here stops the spinner after half a second even when the
                // request fails, since onVideoListSuccess calls Delay again only for a non-null
                // result.
                Delay();
                // Asks for the page after the last one loaded: with pageIndex 2 this requests page
                // 3. pageIndex itself advances only when the success callback reports the new
                // page.
                mPresenter.getVideoList(pageIndex + 1, authorId, mSource, LiveReviewFragment.this);
            }
        });
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Delay();
                // Refresh always restarts from page 1, and the success callback then replaces the
                // list instead of appending to it.
                mPresenter.getVideoList(1, authorId, mSource, LiveReviewFragment.this);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Users who are not logged in are sent to LoginActivity instead of fetching a play
                // URL.
                if (AppPrefs.isLogin()) {
                    LiveVideoInfo.Video video = (LiveVideoInfo.Video) adapter.getItem(position);
                    String fileId = video.fileId;
                    // The reply decides what opens: success goes to the player, code 5 to one of
                    // the purchase paths, and any other code only shows a toast.
                    mPresenter.getVideoPlayUrl(fileId, video.courseId, new LegacyPlayUrlCallback() {
                        @Override
                        public void getPlayUrlSuccess(String data) {
                            LivePlayUrl livePlayUrl = new Gson().fromJson(data, LivePlayUrl.class);
                            // The videos value from the reply is parsed again as a JSON list of
                            // strings, which gives the playback URLs handed to the player.
                            ArrayList<String> urls = new Gson().fromJson(livePlayUrl.getVideos(),
                                    new TypeToken<List<String>>() {
                                    }.getType());
                            // The reply arrives after a network round trip, so navigation is
                            // skipped when the hosting activity is gone or finishing.
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                Gson gson = new Gson();
                                // The other videos, the sizes and the tapped video itself are all
                                // sent to the player as JSON strings.
                                String other_videos = gson.toJson(livePlayUrl.getOther_videos());
                                String size = gson.toJson(livePlayUrl.getSize());
                                String json = gson.toJson(video);
                                ARouter.getInstance().build("/media/video/player/activity")
                                        .withString("data", "live")
                                        .withInt(IntentKeys.INTENT_INT, mSource)
                                        .withStringArrayList(IntentKeys.INTENT_STRING, urls)
                                        .withString(IntentKeys.INTENT_OBJECT, json)
                                        .withString("name", authorInfo.getName())
                                        .withString("logo", authorInfo.getLogo())
                                        .withString("id", authorInfo.get_id())
                                        .withString(IntentKeys.INTENT_DATE_SET, size)
                                        .withString(IntentKeys.INTENT_STOCK_LIST, other_videos)
                                        .withBoolean(IntentKeys.INTENT_IS_BOOLEAN, livePlayUrl.is_following())
                                        .navigation();
                            }
                        }

                        @Override
                        public void getPlayUrlFailure(int code, String msg, String data) {
                            // On code 5 the data string is parsed as a LivePlayUrl that describes
                            // how the video can be unlocked; every other code only shows msg.
                            if (code == 5) {
                                LivePlayUrl livePlayUrl = new Gson().fromJson(data, LivePlayUrl.class);
                                // With sub_perm set, owned videos open a course web page and other
                                // videos open the private-room screen; without it the subscription
                                // dialog is shown.
                                if (livePlayUrl.isSub_perm()) {
                                    //已购买
                                    if (video.isOwned && authorInfo != null) {
                                        // Builds the course page address by appending the author
                                        // id, the course id and a false isEffective flag, e.g.
                                        // base + "A1" + "&_id=C9&isEffective=false".
                                        String url = AddressUtils.Companion.getCoursePayUrl() + authorInfo.get_id();
                                        String replaceId = url + "&_id=" + video.courseId;
                                        String isEffective = replaceId + "&isEffective=false";
                                        WebContentActivity.navToWebContent(getContext(), 65545L, isEffective);
                                    } else if (authorInfo != null) {
                                        int source = livePlayUrl.getSource();
                                        // Copies the video_* gift settings from the reply onto a
                                        // GiftConfBean through its live_* setters; the bean is
                                        // then passed to the private-room screen as JSON.
                                        PlayModel.DataBean.GiftConfBean giftConfBean = new PlayModel.DataBean.GiftConfBean();
                                        giftConfBean.setGift_img(livePlayUrl.getGift_conf().gift_img);
                                        giftConfBean.setGift_name(livePlayUrl.getGift_conf().gift_name);
                                        giftConfBean.setLive_days(livePlayUrl.getGift_conf().video_days);
                                        giftConfBean.setLive_gift_amount(livePlayUrl.getGift_conf().video_gift_amount);
                                        giftConfBean.setLive_gift_id(livePlayUrl.getGift_conf().video_gift_id);
                                        giftConfBean.setLive_gift_unit(livePlayUrl.getGift_conf().video_gift_unit);
                                        giftConfBean.setLive_money(livePlayUrl.getGift_conf().video_money);
                                        // Both branches send the same extras and differ only in
                                        // ACTION_TYPE: 22 when the reply's source is 0, and 23
                                        // otherwise.
                                        if (source == 0) {
                                            Gson gson = new Gson();
                                            String giftConf = gson.toJson(giftConfBean);
                                            // The whole author object goes along as JSON under
                                            // intent_data_source, next to the separate id, name
                                            // and logo extras.
                                            String source11 = gson.toJson(authorInfo);
                                            String json = gson.toJson(video);
                                            ARouter.getInstance().build("/media/private/live/activity")
                                                    .withString("authorId", authorInfo.get_id())
                                                    .withString("authorName", authorInfo.getName())
                                                    .withString("authorIcon", authorInfo.getLogo())
                                                    .withString("room_title", video.fileName)
                                                    .withInt("ACTION_TYPE", 22)
                                                    .withBoolean("IS_LIVE", false)
                                                    .withInt(IntentKeys.INTENT_INT, mSource)
                                                    .withString("intent_data_source", source11)
                                                    .withString("intent_object", json)
                                                    .withString("data", giftConf)
                                                    .navigation();
                                        } else {
                                            Gson gson = new Gson();
                                            String giftConf = gson.toJson(giftConfBean);
                                            String source11 = gson.toJson(authorInfo);
                                            String json = gson.toJson(video);
                                            ARouter.getInstance().build("/media/private/live/activity")
                                                    .withString("authorId", authorInfo.get_id())
                                                    .withString("authorName", authorInfo.getName())
                                                    .withString("authorIcon", authorInfo.getLogo())
                                                    .withString("room_title", video.fileName)
                                                    .withInt("ACTION_TYPE", 23)
                                                    .withBoolean("IS_LIVE", false)
                                                    .withInt(IntentKeys.INTENT_INT, mSource)
                                                    .withString("intent_data_source", source11)
                                                    .withString("intent_object", json)
                                                    .withString("data", giftConf)
                                                    .navigation();
                                        }
                                    }
                                } else {
                                    // Tie money is divided by 100f for the dialog, so 1990 becomes
                                    // 19.9, while days is passed through unchanged.
                                    LiveTieConf liveTieConf = livePlayUrl.getTie_conf();
                                    DialogFragmentHonor.newInstance(authorInfo.getName(),
                                            liveTieConf.money/100f,liveTieConf.days,1)
                                            .show(getFragmentManager(),"DialogFragmentHonor");
                                }
                            } else {
                                ToastUtils.showToast(getActivity(), msg);
                            }
                        }
                    });
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * onResume and onPause add nothing to the Fragment defaults.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onVideoListSuccess(int pageIndex, LiveVideoInfo info) {
        // Drops replies that arrive after the fragment has been detached, before any view or
        // adapter is touched.
        if (!isAdded()) {
            return;
        }
        this.pageIndex = pageIndex;
        if (info != null) {
            liveVideoInfo = info;
            // Recorded here so that Delay can turn load-more off once the last page is in.
            isLastPage = info.is_last();
            // An empty page leaves the list as it is, although pageIndex and isLastPage have
            // already been updated.
            if (info.getVideos().size() > 0) {
                // Page 1 replaces the list (first load or refresh), and later pages are appended;
                // for example, page 3 adds its videos after those of pages 1 and 2.
                if (pageIndex == 1) {
                    adapter.setNewData(info.getVideos());
                } else {
                    adapter.addData(info.getVideos());
                }
            }
            // Ends the spinners and applies the new isLastPage to load-more.
            Delay();
        }
    }

    @Override
    public void onVideoListFailure(int errLevel, String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }

    /**
     * Handler() binds to the calling thread's looper, so the delayed task runs on the thread that
     * called Delay, here the listeners and the list callback.
     */
    private void Delay() {
        /**
         * 等待半秒后结束刷新动画
         */
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both finish calls are made whichever action started, so this one method serves
                // both refresh and load-more.
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
                // Load-more is switched off on the last page and back on otherwise, so a refresh
                // after reaching the end turns it on again once page 1 reports more pages.
                if (isLastPage) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                }

            }
        }, 500);
    }
}
