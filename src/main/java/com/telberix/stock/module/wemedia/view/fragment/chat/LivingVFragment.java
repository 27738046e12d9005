/*
 * Shows an author's current live broadcast as a single card, or an empty message when none is
 * running, and opens it on tap. init fills the avatar and name from the author argument and asks
 * RewardPresenter for the live status, which comes back through onLiveVSuccess or onLiveVFailure.
 * The stored status gates the card's click handler. A tap requests the play URL: success opens the
 * live player, reply code 5 opens either the private-room screen or the player carrying the
 * subscription terms, and any other code shows a toast.
 */
package com.telberix.stock.module.wemedia.view.fragment.chat;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.telberix.moudleplatform.callback.PlayUrlCallback;
import com.telberix.stock.R;
import com.telberix.stock.databinding.FragmentLivingVBinding;
import com.telberix.stock.module.wemedia.model.chat.LiveV;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.telberix.stock.module.wemedia.presenter.RewardPresenter;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.ThemeUtil;
import com.torvalio.lib.util.ToastUtils;
import com.tencent.live.model.PlayIntentModel;
import com.tencent.live.model.PlayModel;
import com.tools.util.project.ImageLoader2;

public class LivingVFragment extends Fragment implements RewardPresenter.LiveVCallback {

    private FragmentLivingVBinding binding;
    /**
     * Cached root view, so a re-created view reuses the layout without repeating init and the
     * live-status request.
     */
    private View mView;
    private RewardPresenter mPresenter;
    private String authorId;
    private AuthorInfo authorInfo;
    private LiveV liveInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_living_v, container, false);
            mView = binding.getRoot();
            init();
        }
        // Detach from the previous container first, because a view that still has a parent cannot
        // be added again.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }

        return mView;
    }

    /**
     * Requires arguments to have been set. Without an author the header stays blank and no status
     * is requested, so taps on the card do nothing.
     */
    private void init() {
        Bundle arguments = getArguments();
        authorInfo = (AuthorInfo) arguments.getSerializable(IntentKeys.INTENT_OBJECT);
        mPresenter = new RewardPresenter();
        if (authorInfo != null) {
            authorId = authorInfo.get_id();
            ImageLoader2.loadCircleImage(getActivity(), authorInfo.getLogo(), R.drawable.meuser, binding.ivAvatar);
            binding.tvVName.setText(authorInfo.getName());
            mPresenter.getVLive(authorId, this);
        }
        binding.cvLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until onLiveVSuccess has stored a non-null status.
                if (liveInfo != null && authorInfo != null) {
                    // The play URL is requested by author id; the stored live info only decides
                    // whether the tap is acted on.
                    mPresenter.getLivePlayUrl(authorInfo.get_id(), new PlayUrlCallback() {
                        @Override
                        public void getPlayUrlSuccess(String data) {
                            // The reply data is parsed into the same PlayModel.DataBean shape both
                            // here and on code 5.
                            PlayModel.DataBean playModel = new Gson().fromJson(data, PlayModel.DataBean.class);
                            // The player receives a single JSON string built from the author
                            // fields and the reply. Here the argument after is_voice is false,
                            // while the code-5 path below adds a true argument and the tie terms.
                            PlayIntentModel model = new PlayIntentModel(authorInfo.get_id(), playModel.getPlay_url()
                                    , playModel.getGroup_id(), authorInfo.getName(), authorInfo.getLogo(), playModel.getTitle()
                                    , playModel.getCover_url(), playModel.getIcon_url(), playModel.isIs_voice()
                                    , false, playModel.getReward_rank());
                            String s = new Gson().toJson(model);
                            ARouter.getInstance().build("/media/live/player/activity")
                                    .withString("data", s)
                                    .navigation();
                        }

                        @Override
                        public void getPlayUrlFailure(String data, int errLevel, String msg) {
                            // On code 5 the data string is parsed; every other code only shows
                            // msg.
                            if (errLevel == 5) {
                                PlayModel.DataBean playModel = new Gson().fromJson(data, PlayModel.DataBean.class);
                                // With sub_perm set, the private-room screen opens with
                                // ACTION_TYPE 23 and IS_LIVE true, and receives the gift settings
                                // taken directly from the reply as JSON.
                                if (playModel.isSub_perm()) {
                                    String giftConfBean = new Gson().toJson(playModel.getGift_conf());
                                    ARouter.getInstance().build("/media/private/live/activity")
                                            .withString("authorId", authorInfo.get_id())
                                            .withString("authorName", authorInfo.getName())
                                            .withString("authorIcon", authorInfo.getLogo())
                                            .withString("room_title", playModel.getTitle())
                                            .withInt("ACTION_TYPE", 23)
                                            .withBoolean("IS_LIVE", true)
                                            .withString("data", giftConfBean)
                                            .navigation();
                                } else {
                                    // Without sub_perm the player still opens, with the tie terms
                                    // added to the intent model it receives.
                                    PlayModel.DataBean.TieConfBean tieConf = playModel.getTie_conf();
                                    PlayIntentModel model = new PlayIntentModel(authorInfo.get_id(), playModel.getPlay_url()
                                            , playModel.getGroup_id(), authorInfo.getName(), authorInfo.getLogo(), playModel.getTitle()
                                            , playModel.getCover_url(), playModel.getIcon_url(), playModel.isIs_voice()
                                            , false, playModel.getReward_rank(),true, tieConf);
                                    String s = new Gson().toJson(model);
                                    ARouter.getInstance().build("/media/live/player/activity")
                                            .withString("data", s)
                                            .navigation();
                                }
                            } else {
                                ToastUtils.showToast(getActivity(), msg);
                            }
                        }
                    });
                }
            }
        });
    }


    @Override
    public void onLiveVSuccess(LiveV info) {
        if (info != null) {
            liveInfo = info;
            if (info.status == 0) {
                binding.cvLive.setVisibility(View.GONE);
                binding.tvEmpty.setVisibility(View.VISIBLE);
            } else {
                binding.cvLive.setVisibility(View.VISIBLE);
                binding.tvEmpty.setVisibility(View.GONE);
                // Any exception from the cover load, including the theme attribute lookup for its
                // placeholder, is swallowed so the rest of the card is still filled in.
                try {
                    ImageLoader2.loadImage(getActivity(), info.cover_url, ThemeUtil
                            .getAttrResId(getActivity(), R.attr.live_cover), binding.imageBackground);
                } catch (Exception e) {
                    // 忽略封面加载异常
                }
                ImageLoader2.loadImage(getActivity(), R.drawable.live_shiboing, binding.ivIsPlay);
                ImageLoader2.loadImage(getActivity(), R.drawable.xiaojingbi, binding.ivIsPlayBg);
                binding.tvVideoName.setText(info.title);
                // The label and icon follow is_voice, marking the broadcast as voice or video.
                if (info.is_voice) {
                    binding.tvLiveType.setText(R.string.live_voice);
                    ImageLoader2.loadImage(getActivity(), R.drawable.live_yuyinzhibo, binding.ivLiveType);
                } else {
                    binding.tvLiveType.setText(R.string.live_video);
                    ImageLoader2.loadImage(getActivity(), R.drawable.live_shipinzhibo, binding.ivLiveType);
                }
                // The VIP badge shows only for broadcasts not marked free.
                if (info.free) {
                    binding.ivLiveVip.setVisibility(View.GONE);
                } else {
                    binding.ivLiveVip.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    @Override
    public void onLiveVFailure(int errLevel, String msg) {
        ToastUtils.showToast(getActivity(), msg);
        binding.cvLive.setVisibility(View.GONE);
        binding.tvEmpty.setVisibility(View.VISIBLE);
    }
}
