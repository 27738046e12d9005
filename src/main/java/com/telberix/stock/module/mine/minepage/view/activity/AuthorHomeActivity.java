/*
 * Shows an author's home page: a header sized to the screen width, a tab strip whose entries swap
 * fragments inside one container, a live-room entry button, and a scrolling banner announcing a
 * live broadcast. onCreate builds the author record and the shared argument bundle, opens the
 * starting tab, loads the active-fan count, and resolves the author's chat group from the
 * ChatCallbackManager cache or, failing that, from the network. Tabs are switched by showTab,
 * which creates each fragment on first use and afterwards only shows or hides it. The home
 * fragment's stats callback fills the header data binding and calls setMarquee, which builds the
 * live banner and routes taps to the live player, a private-live page or login.
 */
package com.telberix.stock.module.mine.minepage.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.telberix.module_base.address.AddressUtils;
import com.telberix.module_base.util.ResourceUtil;
import com.telberix.moudleplatform.callback.PlayUrlCallback;
import com.telberix.moudleplatform.chat.ChatCallbackManager;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.MineBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.mine.minepage.model.User;
import com.telberix.stock.module.util.BasicPresenter;
import com.telberix.stock.module.wemedia.model.chat.GroupDetailInfo;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.telberix.stock.module.wemedia.presenter.RewardPresenter;
import com.telberix.stock.module.wemedia.view.activity.MyAuthorShowLogoActivity;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.telberix.stock.module.wemedia.view.fragment.ArticalDryFragment;
import com.telberix.stock.module.wemedia.view.fragment.AuthorHomeFragment;
import com.telberix.stock.module.wemedia.view.fragment.FansActiveFragment;
import com.telberix.stock.module.wemedia.view.fragment.chat.AuthorLiveFragment;
import com.telberix.stock.module.wemedia.view.fragment.pay.AuthorRewardFragment;
import com.telberix.stock.widget.CenteredImageSpan;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ToastUtils;
import com.tencent.live.model.PlayIntentModel;
import com.tencent.live.model.PlayModel;
import com.tools.util.ScreenUtil;
import com.tools.util.TimeUtils;
import com.tools.util.project.ImageLoader2;

import java.util.List;

/**
 * 作者主页
 */
@Route(path = "/author/home/activity")
public class AuthorHomeActivity extends BaseActivity {
    /**
     * Data binding for activity_mine; every view access in this activity goes through it.
     */
    MineBinding binding;
    /**
     * Tab keys indexed by the intent's INTENT_INT value at startup: 0 AuthorHomeFragment, 1
     * ArticalDryFragment, 2 AuthorLiveFragment, 3 FansActiveFragment; showTab compares its
     * argument against these simple class names.
     */
    String[] tabNames = new String[]{AuthorHomeFragment.class.getSimpleName(),
            ArticalDryFragment.class.getSimpleName(),
            AuthorLiveFragment.class.getSimpleName(),
            FansActiveFragment.class.getSimpleName()};

    /**
     * Code of the tab on screen; each tab click returns early when it already matches, so showTab
     * is not rerun for the visible tab.
     */
    int type = 0;
    /**
     * Tab fragments are created by showTab on first use and then kept; null means that tab was
     * never opened, and showTab skips hiding it.
     */
    AuthorHomeFragment homeFragment;
    ArticalDryFragment dryFragment;
    FansActiveFragment fansFragment;
    AuthorRewardFragment rewardFragment;
    AuthorLiveFragment liveFragment;

    AuthorInfo authorInfo;
    /**
     * Argument bundle handed to the fragments showTab creates, except FansActiveFragment; it
     * carries the author record under IntentKeys.INTENT_OBJECT.
     */
    Bundle bundle;
    /**
     * Author's chat group, set in onCreate from cache or later by an asynchronous request; it
     * stays null until then or when no group exists, and both live-room click handlers do nothing
     * while it is null.
     */
    GroupDetailInfo groupInfo;
    /**
     * Live state reported by the home fragment's stats callback; setMarquee shows the banner only
     * when it is 1.
     */
    private int liveState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine);
        // 固定高度
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(), ScreenUtil.getScreenWidth() * 656 / 750);
        // Height is width × 656 / 750 with integer division, e.g. a 1080 px wide screen gives 1080
        // * 656 / 750 = 944 px, so the header keeps the same aspect ratio on every screen.
        binding.relativeTop.setLayoutParams(layoutParams);
        binding.imageBack.setOnClickListener(view -> finish());

        bundle = new Bundle();
        authorInfo = new AuthorInfo();
        // A "data" entry would hold the author as JSON and replace the default record built above.
        if (bundle.containsKey("data")) {
            String authorInfoStr = bundle.getString("data");
            authorInfo = new Gson().fromJson(authorInfoStr, AuthorInfo.class);
        } else {
            // Otherwise the page describes the signed-in user: id and logo come from AppPrefs, and
            // the record goes into the bundle so every fragment given that bundle sees the same
            // author.
            authorInfo.set_id(AppPrefs.getUserId());
            authorInfo.setLogo(AppPrefs.getLogo());
            bundle.putSerializable(IntentKeys.INTENT_OBJECT, authorInfo);
        }

        // Starting tab comes from the launching intent, defaulting to 0; the value must lie in 0
        // to 3 because it indexes the four-entry tabNames array, and anything else throws
        // ArrayIndexOutOfBoundsException.
        type = getIntent().getIntExtra(IntentKeys.INTENT_INT, 0);
        showTab(tabNames[type]);

        // Each tab listener stores its code in type before calling showTab; the early return keeps
        // a repeated tap on the current tab from building another transaction.
        binding.relativeArticalCount.setOnClickListener(view -> {
            if (type == 0) return;
            type = 0;
            showTab(AuthorHomeFragment.class.getSimpleName());
        });
        binding.relativeDry.setOnClickListener(view -> {
            if (type == 1) return;
            type = 1;
            showTab(ArticalDryFragment.class.getSimpleName());
        });
        binding.relativeActiveFansCount.setOnClickListener(view -> {
            if (type == 2) return;
            type = 2;
            showTab(FansActiveFragment.class.getSimpleName());
        });
        binding.relativeReward.setOnClickListener(view -> {
        });

        binding.relativeLive.setOnClickListener(view -> {
            if (type == 4) return;
            type = 4;
            showTab(AuthorLiveFragment.class.getSimpleName());
        });

        // Loads the active-fan count for the header; it runs independently of the group lookup
        // below.
        request();

        // Looks up cached group JSON for this author's id; an empty result leaves groupInfo null
        // and falls through to the network request.
        String json = ChatCallbackManager.getInstance().fetchGroupDetailByUserId(authorInfo.get_id());
        if (!TextUtils.isEmpty(json)) {
            groupInfo = new Gson().fromJson(json, GroupDetailInfo.class);
        }
        if (groupInfo == null) {
            // The callback can arrive after onCreate returns, so the live-room buttons stay inert
            // until groupInfo is set here.
            new BasicPresenter(this).getGroupByUserId(authorInfo.get_id(), new BasicPresenter.GroupListCallback() {
                @Override
                public void onGroupInfoSuccess(int errorCode, GroupDetailInfo.GroupDetailInfoWarp infoWarp) {
                    // Only the first group returned is used; it is serialized back into the
                    // ChatCallbackManager cache under its group id so a later visit can skip the
                    // request.
                    List<GroupDetailInfo> groups = infoWarp.getGroups();
                    if (groups.size() != 0) {
                        groupInfo = groups.get(0);
                        String s = new Gson().toJson(groupInfo);
                        if (!TextUtils.isEmpty(s)) {
                            ChatCallbackManager.getInstance().saveGroupDetailInfo(groupInfo.getGroupId(), s);
                        }
                        // When TimeUtils.isMinFifteenMinute accepts the group's last message time,
                        // the living image replaces the room button; INVISIBLE keeps both views'
                        // space in the layout.
                        if (TimeUtils.isMinFifteenMinute(groupInfo.getLastMsgTime())) {
                            binding.imageIsLiving.setVisibility(View.VISIBLE);
                            binding.btnZhibojian.setVisibility(View.INVISIBLE);
                        } else {
                            binding.imageIsLiving.setVisibility(View.INVISIBLE);
                            binding.btnZhibojian.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // No group, or a failed request below, hides both live-room entry points.
                        binding.btnZhibojian.setVisibility(View.INVISIBLE);
                        binding.imageIsLiving.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onGroupInfoFailure(int errorCode, String msg) {
                    binding.btnZhibojian.setVisibility(View.INVISIBLE);
                    binding.imageIsLiving.setVisibility(View.INVISIBLE);
                }
            });
        } else {
            // Same check for a cached group, except the living image is set to GONE rather than
            // INVISIBLE, which also releases its layout space.
            if (TimeUtils.isMinFifteenMinute(groupInfo.getLastMsgTime())) {
                binding.imageIsLiving.setVisibility(View.VISIBLE);
                binding.btnZhibojian.setVisibility(View.INVISIBLE);
            } else {
                binding.imageIsLiving.setVisibility(View.GONE);
                binding.btnZhibojian.setVisibility(View.VISIBLE);

            }
        }
        // The room button and the living image share identical handlers. For a public group the
        // cached details are re-read first so the newest name, face and chat room id go to the
        // group chat screen; otherwise the user is sent to the group info screen with id, owner
        // and name.
        binding.btnZhibojian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != groupInfo) {
                    boolean isGroupPublic = ChatCallbackManager.getInstance().isGroupPublic(groupInfo.getGroupId());
                    if (isGroupPublic) {
                        String json = ChatCallbackManager.getInstance().fetchGroupDetailByUserId(groupInfo.getGroupId());
                        if (!TextUtils.isEmpty(json)) {
                            groupInfo = new Gson().fromJson(json, GroupDetailInfo.class);
                        }
                        ARouter.getInstance().build("/group/chat/activity")
                                .withString("INTENT_DATA", groupInfo.getGroupId())
                                .withString("GROUP_NAME", groupInfo.getName())
                                .withString("GROUP_FACE", groupInfo.getFaceUrl())
                                .withString("INTENT_ID", groupInfo.getOwner_Account())
                                .withBoolean(IntentKeys.INTENT_IS_BOOLEAN, true)
                                .withString("CHAT_ROOM", groupInfo.getChatRoomId())
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/groups/info/activity")
                                .withString("groupID", groupInfo.getGroupId())
                                .withString("ownerId", groupInfo.getOwner_Account())
                                .withString("groupName", groupInfo.getName())
                                .navigation();
                    }
                }
            }
        });
        // Mirror of the room-button handler, so both entry points lead to the same place.
        binding.imageIsLiving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != groupInfo) {
                    boolean isGroupPublic = ChatCallbackManager.getInstance().isGroupPublic(groupInfo.getGroupId());
                    if (isGroupPublic) {
                        String json = ChatCallbackManager.getInstance().fetchGroupDetailByUserId(groupInfo.getGroupId());
                        if (!TextUtils.isEmpty(json)) {
                            groupInfo = new Gson().fromJson(json, GroupDetailInfo.class);
                        }
                        ARouter.getInstance().build("/group/chat/activity")
                                .withString("INTENT_DATA", groupInfo.getGroupId())
                                .withString("GROUP_NAME", groupInfo.getName())
                                .withString("GROUP_FACE", groupInfo.getFaceUrl())
                                .withString("INTENT_ID", groupInfo.getOwner_Account())
                                .withBoolean(IntentKeys.INTENT_IS_BOOLEAN, true)
                                .withString("CHAT_ROOM", groupInfo.getChatRoomId())
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/groups/info/activity")
                                .withString("groupID", groupInfo.getGroupId())
                                .withString("ownerId", groupInfo.getOwner_Account())
                                .withString("groupName", groupInfo.getName())
                                .navigation();
                    }
                }
            }
        });

        // Avatar and summary taps both open the logo viewer with the summary text as displayed,
        // which can be the no_introduce placeholder set by the stats callback.
        binding.ivUserHead.setOnClickListener(view -> {
            String content = binding.tvSummary.getText().toString();
            MyAuthorShowLogoActivity.Companion.navTo(context, content, authorInfo.getLogo());
        });

        binding.tvSummary.setOnClickListener(view -> {
            String content = binding.tvSummary.getText().toString();
            MyAuthorShowLogoActivity.Companion.navTo(context, content, authorInfo.getLogo());
        });

        // Tactics URL is the AddressUtils base with the author id appended directly; the long
        // constant is passed unchanged to WebContentActivity.
        binding.imageTactics.setOnClickListener(v -> {
            String url = AddressUtils.Companion.getTacticsUrl() + authorInfo.get_id();
            WebContentActivity.navToWebContent(context, 65545L, url);
        });
    }

    /**
     * Builds the live banner when state is 1 and hides it with GONE otherwise. The text is two
     * leading spaces, then the author name plus R.string.msg_live_look, repeated three times with
     * 17 spaces between copies so the scrolling banner reads as a continuous loop.
     */
    public void setMarquee(String authorName, int state) {
        if (state == 1) {
            binding.tvLiving.setVisibility(View.VISIBLE);
            String msgLiveLook = getString(R.string.msg_live_look);
            String str = "  " + authorName + msgLiveLook;
            String str2 = str + "                 " + authorName + msgLiveLook;
            String str3 = str2 + "                 " + authorName + msgLiveLook;
            SpannableString spannableString = new SpannableString(str3);
            Drawable videoIcon = ResourceUtil.getDrawable(this, R.drawable.live_video_yellow);
            // Icon bounds are set in dp (12 × 9 video, 6 × 11 arrow) converted to px, since an
            // image span draws its drawable at those bounds.
            videoIcon.setBounds(0, 0, DisplayUtils.dipToPxIntNoContext(12), DisplayUtils.dipToPxIntNoContext(9));
            Drawable arrowIcon = ResourceUtil.getDrawable(this, R.drawable.live_arrow_yellow);
            arrowIcon.setBounds(0, 0, DisplayUtils.dipToPxIntNoContext(6), DisplayUtils.dipToPxIntNoContext(11));
            // One span object per position: setting a span that is already attached moves it
            // instead of adding a copy, so reusing one object would keep only its last position.
            CenteredImageSpan videoIcon1 = new CenteredImageSpan(videoIcon);
            CenteredImageSpan videoIcon2 = new CenteredImageSpan(videoIcon);
            CenteredImageSpan videoIcon3 = new CenteredImageSpan(videoIcon);
            CenteredImageSpan arrowIcon1 = new CenteredImageSpan(arrowIcon);
            CenteredImageSpan arrowIcon2 = new CenteredImageSpan(arrowIcon);
            CenteredImageSpan arrowIcon3 = new CenteredImageSpan(arrowIcon);
            // Spans replace single characters by index. Say str has length 10: str2 is 10 + 17 + 8
            // = 35 long and str3 is 60. Video icons land on indices 0, 25 and 50, each one space
            // before a copy of the name; arrow icons land on index 10, the first gap space, and on
            // 34 and 59, the last characters of the second and third copies.
            spannableString.setSpan(videoIcon1, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(arrowIcon1, str.length(), str.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(videoIcon2, 17 + str.length() - 2, 17 + str.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(arrowIcon2, str2.length() - 1, str2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(videoIcon3, 17 + str2.length() - 2, 17 + str2.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(arrowIcon3, str3.length() - 1, str3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvLiving.setText(spannableString);
            // A TextView marquee scrolls only while the view is selected; posting defers the
            // selection until the new text has been set and laid out.
            binding.tvLiving.post(new Runnable() {
                @Override
                public void run() {
                    binding.tvLiving.setSelected(true);
                }
            });

            // Tapping the banner needs a login; without one LoginActivity opens. Logged-in users
            // request the author's play URL and are routed by the result.
            binding.tvLiving.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppPrefs.isLogin()) {
                        RewardPresenter rewardPresenter = new RewardPresenter();
                        rewardPresenter.getLivePlayUrl(authorInfo.get_id(), new PlayUrlCallback() {
                            @Override
                            public void getPlayUrlSuccess(String playUrl) {
                                // The success payload is PlayModel.DataBean JSON; it is merged
                                // with the author's id, name and logo into a PlayIntentModel and
                                // passed to the player as a JSON string extra.
                                PlayModel.DataBean bean = new Gson().fromJson(playUrl, PlayModel.DataBean.class);
                                PlayIntentModel intentModel = new PlayIntentModel(authorInfo.get_id(),
                                        bean.getPlay_url(), bean.getGroup_id(), authorInfo.getName(),
                                        authorInfo.getLogo(), bean.getTitle(),
                                        bean.getCover_url(), bean.getIcon_url(), bean.isIs_voice(), false,
                                        bean.getReward_rank());
                                String data = new Gson().toJson(intentModel);
                                ARouter.getInstance()
                                        .build("/media/live/player/activity")
                                        .withString("data", data)
                                        .navigation();
                            }

                            @Override
                            public void getPlayUrlFailure(String data, int code, String msg) {
                                // Failure code 5 still carries a DataBean in data: with sub_perm
                                // the private live page opens with the gift config and action type
                                // 23; without it the player opens with the tie config and the
                                // extra true flag. Any other code only shows the message as a
                                // toast.
                                if (code == 5) {
                                    PlayModel.DataBean bean = new Gson().fromJson(data, PlayModel.DataBean.class);
                                    if (bean.isSub_perm()) {
                                        String giftConfig = new Gson().toJson(bean.getGift_conf());
                                        ARouter.getInstance()
                                                .build("/media/private/live/activity")
                                                .withString("authorId", authorInfo.get_id())
                                                .withString("authorName", authorInfo.getName())
                                                .withString("authorIcon", authorInfo.getLogo())
                                                .withString("room_title", bean.getTitle())
                                                .withInt("ACTION_TYPE", 23)
                                                .withBoolean("IS_LIVE", true)
                                                .withString("data", giftConfig)
                                                .navigation();
                                    } else {
                                        PlayModel.DataBean.TieConfBean tieConfBean = bean.getTie_conf();
                                        PlayIntentModel intentModel = new PlayIntentModel(authorInfo.get_id(),
                                                bean.getPlay_url(), bean.getGroup_id(), authorInfo.getName(),
                                                authorInfo.getLogo(), bean.getTitle(),
                                                bean.getCover_url(), bean.getIcon_url(), bean.isIs_voice(), false,
                                                bean.getReward_rank(), true, tieConfBean);
                                        String data_tie = new Gson().toJson(intentModel);
                                        ARouter.getInstance()
                                                .build("/media/live/player/activity")
                                                .withString("data", data_tie)
                                                .navigation();
                                    }
                                } else {
                                    ToastUtils.showToast(AuthorHomeActivity.this, msg);
                                }
                            }
                        });
                    } else {
                        Intent intent = new Intent(AuthorHomeActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                }
            });
        } else {
            // Any state other than 1 hides the banner; a click listener from an earlier call stays
            // attached, but the view is gone.
            binding.tvLiving.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fills the header's fanActive binding from BasicPresenter; a failure is ignored, leaving the
     * bound value as it was.
     */
    private void request() {
        BasicPresenter basicPresenter = new BasicPresenter(this);
        basicPresenter.getFansActiveCount(new BasicPresenter.FansCountCallback() {

            @Override
            public void onFansCountSuccess(int count) {
                binding.setFanActive(count);
            }

            @Override
            public void onFansActiveFailure(int code, String errStr) {

            }
        });
    }

    /**
     * Switches the container to the tab named by a simple class name. Each branch creates and adds
     * its fragment on first use, shows it, hides other tab fragments that exist, commits, and
     * leaves only the matching underline visible: home viewLine1, ArticalDryFragment viewLine2,
     * reward viewLine3, live viewLine4, fans viewLine5. An unmatched name commits nothing, so the
     * screen does not change.
     */
    private void showTab(String type) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (type.equals(AuthorHomeFragment.class.getSimpleName())) {
            if (homeFragment == null) {
                homeFragment = new AuthorHomeFragment();
                // The stats callback is where the header counts, user, avatar and summary are set
                // from code; it also records the live state and passes it to setMarquee.
                homeFragment.setStatsCallback((user, count, reward, live, liveState, tacticsCount) -> {
                    binding.setCount(count);
                    binding.setReward(reward);
                    binding.setLive(live);
                    binding.setUser(user);
                    AuthorHomeActivity.this.liveState = liveState;
                    setMarquee(authorInfo.getName(), AuthorHomeActivity.this.liveState);
                    // TextUtils.isEmpty treats null as empty, so a missing summary also shows the
                    // no_introduce text.
                    if (TextUtils.isEmpty(user.getSummary())) {
                        binding.tvSummary.setText(getString(R.string.no_introduce));
                    } else {
                        binding.tvSummary.setText(user.getSummary());
                    }
                    ImageLoader2.loadCircleImage(AuthorHomeActivity.this, user.getLogo(), R.drawable.meuser, binding.ivUserHead);
                    // The tactics button is only made visible here and never hidden, so it stays
                    // shown once any callback reports a positive count.
                    if (tacticsCount > 0) {
                        binding.imageTactics.setVisibility(View.VISIBLE);
                    }
                });
                // The home fragment gets the shared bundle carrying the author record.
                homeFragment.setArguments(bundle);
                transaction.add(R.id.fragmentContainer, homeFragment);
            }

            transaction.show(homeFragment);
            if (fansFragment != null) {
                transaction.hide(fansFragment);
            }
            if (dryFragment != null) {
                transaction.hide(dryFragment);
            }
            if (rewardFragment != null) {
                transaction.hide(rewardFragment);
            }

            if (liveFragment != null) {
                transaction.hide(liveFragment);
            }

            // commitAllowingStateLoss does not throw if the activity state was already saved; the
            // tab change can then be lost when the activity is restored.
            transaction.commitAllowingStateLoss();
            binding.viewLine1.setVisibility(View.VISIBLE);
            binding.viewLine2.setVisibility(View.GONE);
            binding.viewLine3.setVisibility(View.GONE);
            binding.viewLine4.setVisibility(View.GONE);
            binding.viewLine5.setVisibility(View.GONE);
        } else if (type.equals(FansActiveFragment.class.getSimpleName())) {
            if (fansFragment == null) {
                // FansActiveFragment is the only tab fragment created without the shared bundle.
                fansFragment = new FansActiveFragment();
                transaction.add(R.id.fragmentContainer, fansFragment);
            }
            transaction.show(fansFragment);
            if (homeFragment != null) {
                transaction.hide(homeFragment);
            }
            if (dryFragment != null) {
                transaction.hide(dryFragment);
            }
            if (rewardFragment != null) {
                transaction.hide(rewardFragment);
            }

            if (liveFragment != null) {
                transaction.hide(liveFragment);
            }

            transaction.commitAllowingStateLoss();
            binding.viewLine1.setVisibility(View.GONE);
            binding.viewLine2.setVisibility(View.GONE);
            binding.viewLine3.setVisibility(View.GONE);
            binding.viewLine4.setVisibility(View.GONE);
            binding.viewLine5.setVisibility(View.VISIBLE);
        } else if (type.equals(AuthorRewardFragment.class.getSimpleName())) {
            if (rewardFragment == null) {
                rewardFragment = new AuthorRewardFragment();
                transaction.add(R.id.fragmentContainer, rewardFragment);
                rewardFragment.setArguments(bundle);
            }
            transaction.show(rewardFragment);
            if (homeFragment != null) {
                transaction.hide(homeFragment);
            }

            if (fansFragment != null) {
                transaction.hide(fansFragment);
            }

            if (fansFragment != null) {
                transaction.hide(fansFragment);
            }

            if (liveFragment != null) {
                transaction.hide(liveFragment);
            }
            transaction.commitAllowingStateLoss();
            binding.viewLine1.setVisibility(View.GONE);
            binding.viewLine2.setVisibility(View.GONE);
            binding.viewLine3.setVisibility(View.VISIBLE);
            binding.viewLine4.setVisibility(View.GONE);
            binding.viewLine5.setVisibility(View.GONE);
        } else if (type.equals(ArticalDryFragment.class.getSimpleName())) {
            if (dryFragment == null) {
                dryFragment = new ArticalDryFragment();
                transaction.add(R.id.fragmentContainer, dryFragment);
                dryFragment.setArguments(bundle);
            }
            transaction.show(dryFragment);
            if (homeFragment != null) {
                transaction.hide(homeFragment);
            }
            if (fansFragment != null) {
                transaction.hide(fansFragment);
            }
            if (rewardFragment != null) {
                transaction.hide(rewardFragment);
            }

            if (liveFragment != null) {
                transaction.hide(liveFragment);
            }
            transaction.commitAllowingStateLoss();
            binding.viewLine1.setVisibility(View.GONE);
            binding.viewLine2.setVisibility(View.VISIBLE);
            binding.viewLine3.setVisibility(View.GONE);
            binding.viewLine4.setVisibility(View.GONE);
            binding.viewLine5.setVisibility(View.GONE);
        } else if (TextUtils.equals(type, AuthorLiveFragment.class.getSimpleName())) {
            // Live tab follows the same pattern: created once with the shared bundle, then only
            // shown or hidden.
            if (liveFragment == null) {
                liveFragment = new AuthorLiveFragment();
                transaction.add(R.id.fragmentContainer, liveFragment);
                liveFragment.setArguments(bundle);
            }
            transaction.show(liveFragment);
            if (homeFragment != null) {
                transaction.hide(homeFragment);
            }
            if (dryFragment != null) {
                transaction.hide(dryFragment);
            }
            if (rewardFragment != null) {
                transaction.hide(rewardFragment);
            }

            if (fansFragment != null) {
                transaction.hide(fansFragment);
            }
            transaction.commitAllowingStateLoss();
            binding.viewLine1.setVisibility(View.GONE);
            binding.viewLine2.setVisibility(View.GONE);
            binding.viewLine3.setVisibility(View.GONE);
            binding.viewLine4.setVisibility(View.VISIBLE);
            binding.viewLine5.setVisibility(View.GONE);
        }
    }
}
