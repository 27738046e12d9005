/*
 * Shows an author's profile page: a header with avatar, summary, follow button and counts, five
 * tabs that switch fragments in one container, a scrolling live ticker, and entry points to the
 * author's chat group, an ask dialog and a tactics page. onCreate reads the author from the
 * launching Intent, picks the first tab from the source and reward extras, and wires the click
 * handlers. Header data arrives either from WeMediaInfoPresenter through getAuthorArticleSuccess
 * or from AuthorHomeFragment's stats callback, and both write into the same data binding and
 * authorInfo. Follow taps change the screen before the request, and followAuthorFailure reverses
 * the change. On back, the possibly changed authorInfo and its list position are returned to the
 * caller as the result.
 */
package com.telberix.stock.module.wemedia.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.telberix.module_base.FeatureSwitches;
import com.telberix.module_base.address.AddressUtils;
import com.telberix.module_base.util.ResourceUtil;
import com.telberix.moduleforums.comment.view.CommentFragment;
import com.telberix.moudleplatform.callback.PlayUrlCallback;
import com.telberix.moudleplatform.chat.ChatCallbackManager;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.ActivityMyAuthorArticalBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.mine.minepage.model.User;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.module.util.BasicPresenter;
import com.telberix.stock.module.wemedia.model.ArticleData;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.wemedia.model.chat.GroupDetailInfo;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.telberix.stock.module.wemedia.presenter.RewardPresenter;
import com.telberix.stock.module.wemedia.presenter.WeMediaInfoPresenter;
import com.telberix.stock.module.wemedia.presenter.article.AuthorArticleView;
import com.telberix.stock.module.wemedia.view.fragment.ArticalDryFragment;
import com.telberix.stock.module.wemedia.view.fragment.AuthorHomeFragment;
import com.telberix.stock.module.wemedia.view.fragment.chat.AuthorLiveFragment;
import com.telberix.stock.module.wemedia.view.fragment.pay.MyAuthorRewardFragment;
import com.telberix.stock.widget.CenteredImageSpan;
import com.telberix.stock.widget.pay.RewardAskDialogDFragment;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;
import com.tencent.live.model.PlayIntentModel;
import com.tencent.live.model.PlayModel;
import com.tools.util.ScreenUtil;
import com.tools.util.TimeUtils;
import com.tools.util.project.ImageLoader2;

import java.util.List;

@Route(path = "/wemedia/BigV")
public class MyAuthorArticalActivity extends BaseActivity implements AuthorArticleView {
    /**
     * The author shown on this page. It is non-null once onCreate has run, because a missing extra
     * is replaced by one built from separate extras. Its follow flag and logo are updated in place
     * and returned to the caller in onBackPressed.
     */
    private AuthorInfo authorInfo;
    /**
     * The five tab fragments are created by showFragment on first use and then kept. Switching
     * tabs shows and hides them instead of recreating them.
     */
    ArticalDryFragment articalDryFragment;
    MyAuthorRewardFragment rewardFragment;    //精彩打赏
    AuthorLiveFragment liveFragment;
    AuthorHomeFragment authorHomeFragment;
    CommentFragment commentFragment;    //帖子
    /**
     * Arguments holding authorInfo under INTENT_OBJECT. This one instance is given to the home,
     * dry, reward and live fragments, and the live branch also adds mSource to it.
     */
    Bundle bundle;
    private ActivityMyAuthorArticalBinding binding;
    private WeMediaInfoPresenter presenter;
    /**
     * Index of the selected tab, from 0 for home to 4 for posts, in the order of the tab click
     * handlers below. A tap on the tab already recorded here is ignored.
     */
    int type = 0;

    /**
     * Read from INTENT_IS_BOOLEAN. When it is true and the source is neither 0 nor 1, the reward
     * tab opens first.
     */
    private boolean fromReward = false;
    /**
     * Built on the first ask tap and reused for later taps.
     */
    private DialogFragment askDialog;
    /**
     * Launch source read from INTENT_INT, defaulting to 2. Values 0 and 1 open the live tab first,
     * and the value is also passed on to the live fragment's arguments.
     */
    private int mSource;
    /**
     * Row index in the caller's list, sent back unchanged in the result.
     */
    private int position;
    /**
     * A value of 1 makes setMarquee show the live ticker. It holds its default of 0 until
     * getAuthorArticleSuccess writes it.
     */
    private int liveStatus;
    /**
     * The author's chat group, taken from the cached JSON or from the first group in the network
     * reply. It is null until found, and both chat entry points do nothing while it is null.
     */
    GroupDetailInfo groupInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_author_artical);

        ImageLoader2.loadImage(this, R.drawable.icon_white_mine_head, binding.imageBg);
        // The header height keeps a 750:656 width-to-height ratio of the screen width. Multiplying
        // before dividing keeps integer precision: a 1080px-wide screen gives 656*1080/750 =
        // 708480/750 = 944 (944.64 truncated).
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(), 656 * ScreenUtil.getScreenWidth() / 750);
        binding.relativeTop.setLayoutParams(params);
        fromReward = getIntent().getBooleanExtra(IntentKeys.INTENT_IS_BOOLEAN, false);
        mSource = getIntent().getIntExtra(IntentKeys.INTENT_INT, 2);
        presenter = new WeMediaInfoPresenter(this, this);
        // Both forms use the INTENT_OBJECT key; the presence of a "flag" extra only decides
        // whether the value is decoded from a Gson JSON string or read as a Serializable.
        if (getIntent().getExtras().containsKey("flag")) {
            authorInfo = new Gson().fromJson(getIntent().getStringExtra(IntentKeys.INTENT_OBJECT), AuthorInfo.class);
        } else {
            authorInfo = (AuthorInfo) getIntent().getSerializableExtra(IntentKeys.INTENT_OBJECT);
        }
        // If neither form is present, a minimal author is built from separate "userId", "logo" and
        // "name" string extras, so later code can rely on a non-null authorInfo.
        if (authorInfo == null){
            authorInfo = new AuthorInfo();
            authorInfo.set_id(getIntent().getStringExtra("userId"));
            authorInfo.setLogo(getIntent().getStringExtra("logo"));
            authorInfo.setName(getIntent().getStringExtra("name"));
        }
        position = getIntent().getIntExtra(IntentKeys.INTENT_POSITION, 0);
        bundle = new Bundle();
        // This is filled after the fallback above, so the fragments always receive a non-null
        // author.
        bundle.putSerializable(IntentKeys.INTENT_OBJECT, authorInfo);
        // On one's own profile the follow button is hidden, when StringUtils.equals matches the
        // author id to the logged-in user id.
        if (StringUtils.equals(authorInfo.get_id(), AppPrefs.getUserId())) {
            binding.btnFollow.setVisibility(View.GONE);
        }
        // Sources 0 and 1, and the reward entry, load page 1 through the presenter, and the header
        // is then filled by getAuthorArticleSuccess. The home tab path skips this load because
        // AuthorHomeFragment's stats callback fills the same header fields.
        if (mSource == 1 || mSource == 0) {
            presenter.loadAuthorArticles(1, authorInfo.get_id());
            showFragment(AuthorLiveFragment.class.getSimpleName());
        } else {
            if (fromReward) {
                presenter.loadAuthorArticles(1, authorInfo.get_id());
                showFragment(MyAuthorRewardFragment.class.getSimpleName());
            } else {
                showFragment(AuthorHomeFragment.class.getSimpleName());
            }
        }

        // When the live switch is off, the live tab and its divider are hidden. The reward switch
        // below also controls the ask button, and sets all three visible again when it is on.
        if (!FeatureSwitches.Companion.isLiveEnabled()) {
            binding.relativeLive.setVisibility(View.GONE);
            binding.viewLive.setVisibility(View.GONE);
        }
        if (!FeatureSwitches.Companion.isRewardEnabled()) {
            binding.relativeReward.setVisibility(View.GONE);
            binding.viewReward.setVisibility(View.GONE);
            binding.tvAsk.setVisibility(View.GONE);
        } else {
            binding.relativeReward.setVisibility(View.VISIBLE);
            binding.viewReward.setVisibility(View.VISIBLE);
            binding.tvAsk.setVisibility(View.VISIBLE);
        }
        // Each tab handler follows one pattern: return if this tab is already the recorded type,
        // otherwise record it and show its fragment.
        binding.relativeArticalCount.setOnClickListener(v -> {
            if (type == 0) {
                return;
            }
            type = 0;
            showFragment(AuthorHomeFragment.class.getSimpleName());
        });

        binding.relativeDry.setOnClickListener(new View.OnClickListener() { //精彩观点
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    return;
                }
                type = 1;
                showFragment(ArticalDryFragment.class.getSimpleName());
            }
        });
        binding.relativeReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 2) {
                    return;
                }
                type = 2;
                showFragment(MyAuthorRewardFragment.class.getSimpleName());
            }
        });
        binding.relativeLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 3) {
                    return;
                }
                type = 3;
                showFragment(AuthorLiveFragment.class.getSimpleName());
            }
        });
        binding.relativeForums.setOnClickListener(new View.OnClickListener() { //帖子
            @Override
            public void onClick(View v) {
                if (type == 4) {
                    return;
                }
                type = 4;
                showFragment(CommentFragment.class.getSimpleName());
            }
        });
        // Both the avatar and the summary open the large-logo screen, passing the summary text
        // currently shown and authorInfo's logo URL.
        binding.ivUserHead.setOnClickListener(new View.OnClickListener() { //超大logo
            @Override
            public void onClick(View v) {
                String text = binding.tvSummary.getText().toString();
                MyAuthorShowLogoActivity.Companion.navTo(context, text, authorInfo.getLogo());
            }
        });
        binding.tvSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = binding.tvSummary.getText().toString();
                MyAuthorShowLogoActivity.Companion.navTo(context, text, authorInfo.getLogo());
            }
        });

        // This goes through onBackPressed so the back arrow also returns the result to the caller.
        binding.imageBack.setOnClickListener(v -> onBackPressed());
        // Asking needs a login. Without one, LoginActivity opens and the dialog is not shown
        // afterwards.
        binding.tvAsk.setOnClickListener(v -> {
            if (AppPrefs.isLogin()) {
                if (askDialog == null && authorInfo != null) {
                    askDialog = RewardAskDialogDFragment.newInstance(authorInfo.get_id(), authorInfo.getLogo());
                }
                // Adding a fragment that is already added throws, so a second tap while the dialog
                // is open is skipped. commitAllowingStateLoss avoids an exception if state has
                // already been saved.
                if (!askDialog.isAdded()) {
                    getSupportFragmentManager().beginTransaction().add(askDialog, "ask").commitAllowingStateLoss();
                }
            } else {
                Intent intent = new Intent();
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
            }
        });
        // The cached group is tried first. ChatCallbackManager returns it as JSON text, and an
        // empty result leaves groupInfo null, which triggers the network lookup below.
        if (authorInfo!=null) {
            String content = ChatCallbackManager.getInstance().fetchGroupDetailByUserId(authorInfo.get_id());
            if (!TextUtils.isEmpty(content)) {
                groupInfo = new Gson().fromJson(content, GroupDetailInfo.class);
            }
        }
        if (groupInfo==null) {
            if (authorInfo!=null) {
                // Network lookup. The reply may list several groups, and the first one is used.
                new BasicPresenter(this).getGroupByUserId(authorInfo.get_id(), new BasicPresenter.GroupListCallback() {
                    @Override
                    public void onGroupInfoSuccess(int code, GroupDetailInfo.GroupDetailInfoWarp data) {
                        List<GroupDetailInfo> list = data.getGroups();
                        if (list!=null&&list.size()!=0){
                            groupInfo = list.get(0);

                            // TimeUtils.isMinFifteenMinute on the group's last message time
                            // decides which entry shows. True shows the living indicator and hides
                            // the chat button; false does the reverse. INVISIBLE keeps their
                            // layout space.
                            if (TimeUtils.isMinFifteenMinute(groupInfo.getLastMsgTime())) {
                                binding.imageViewIsLiving.setVisibility(View.VISIBLE);
                                binding.btnZhibojian.setVisibility(View.INVISIBLE);
                            } else {
                                binding.imageViewIsLiving.setVisibility(View.INVISIBLE);
                                binding.btnZhibojian.setVisibility(View.VISIBLE);
                            }
                        }else {
                            // An empty group list hides both entries, as does a failed request
                            // below.
                            binding.btnZhibojian.setVisibility(View.INVISIBLE);
                            binding.imageViewIsLiving.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onGroupInfoFailure(int code, String msg) {
                        binding.btnZhibojian.setVisibility(View.INVISIBLE);
                        binding.imageViewIsLiving.setVisibility(View.INVISIBLE);
                    }
                });
            }
        } else {
            // A cached group uses the same visibility rule as the network reply above.
            if (TimeUtils.isMinFifteenMinute(groupInfo.getLastMsgTime())) {
                binding.imageViewIsLiving.setVisibility(View.VISIBLE);
                binding.btnZhibojian.setVisibility(View.INVISIBLE);
            } else {
                binding.imageViewIsLiving.setVisibility(View.INVISIBLE);
                binding.btnZhibojian.setVisibility(View.VISIBLE);
            }
        }

        // A public group opens the chat screen directly with the group id, name, face, owner and
        // chat room. Other groups open the group info page. The living indicator below behaves the
        // same way.
        binding.btnZhibojian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupInfo!=null) {
                    if (ChatCallbackManager.getInstance().isGroupPublic(groupInfo.getGroupId())) {
                        ARouter.getInstance().build("/group/chat/activity")
                                .withString("INTENT_DATA", groupInfo.getGroupId())
                                .withString("GROUP_NAME", groupInfo.getName())
                                .withString("GROUP_FACE", groupInfo.getFaceUrl())
                                .withString("INTENT_ID", groupInfo.getOwner_Account())
                                .withBoolean(IntentKeys.INTENT_IS_BOOLEAN, true)
                                .withString("CHAT_ROOM", groupInfo.getChatRoomId())
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/groups/info/activity").withString("groupID", groupInfo.getGroupId()).withString("ownerId", groupInfo.getOwner_Account()).withString("groupName", groupInfo.getName()).navigation();
                    }
                }
            }
        });
        binding.imageViewIsLiving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupInfo!=null) {
                    if (ChatCallbackManager.getInstance().isGroupPublic(groupInfo.getGroupId())) {
                        ARouter.getInstance().build("/group/chat/activity")
                                .withString("INTENT_DATA", groupInfo.getGroupId())
                                .withString("GROUP_NAME", groupInfo.getName())
                                .withString("GROUP_FACE", groupInfo.getFaceUrl())
                                .withString("INTENT_ID", groupInfo.getOwner_Account())
                                .withBoolean(IntentKeys.INTENT_IS_BOOLEAN, true)
                                .withString("CHAT_ROOM", groupInfo.getChatRoomId())
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/groups/info/activity").withString("groupID", groupInfo.getGroupId()).withString("ownerId", groupInfo.getOwner_Account()).withString("groupName", groupInfo.getName()).navigation();
                    }
                }

            }
        });
        // Draws the live ticker from the current liveStatus. AuthorHomeFragment's stats callback
        // redraws it later with the reported status.
        if (authorInfo!=null) {
            setMarquee(authorInfo.getName(),liveStatus);
        }

        // The tactics icon follows the live switch. A positive tacticsCount reported later applies
        // the same switch again.
        if (!FeatureSwitches.Companion.isLiveEnabled()){
            binding.imageTactics.setVisibility(View.GONE);
        }else {
            binding.imageTactics.setVisibility(View.VISIBLE);
        }
        binding.imageTactics.setOnClickListener((v)->{
            // Without a login, LoginActivity opens and the tactics page is not opened afterwards.
            if (AppPrefs.isLogin()) {
                // The tactics URL is the base address with the author id appended.
                String webPath = AddressUtils.Companion.getTacticsUrl()+authorInfo.get_id();
                WebContentActivity.navToWebContent(context, 65545L, webPath);
            }else {
                Intent intent = new Intent();
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public boolean isSupportDagger() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // setResult must run before super.onBackPressed finishes the activity, or the caller won't
        // receive it. The returned authorInfo carries the current follow flag and logo.
        Intent intent = new Intent();
        intent.putExtra(IntentKeys.INTENT_OBJECT, authorInfo);
        intent.putExtra(IntentKeys.INTENT_POSITION, position);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * 关注
     *
     * @param view
     */
    public void followClick(View view) {
        // Needs header user data already loaded, because the fan count is edited in place on that
        // object.
        if (binding.getUser() == null || authorInfo == null) {

            return;
        }
        // Optimistic toggle: the binding and authorInfo follow flags and the displayed fan count
        // change before the request is sent, and followAuthorFailure applies the opposite change
        // if it fails. For example, an author with 10 fans who is not followed becomes followed
        // and shows 11.
        if (AppPrefs.isLogin()) {
            if (binding.isFollow()) {
                binding.setFollow(false);
                authorInfo.setIsFollowing(false);
                presenter.followAuthor(authorInfo.get_id(), false);
                User user = binding.getUser();
                user.setFans_count(user.getFans_count() - 1);
                binding.setUser(user);
            } else {
                binding.setFollow(true);
                authorInfo.setIsFollowing(true);
                binding.btnFollow.setText(getString(R.string.follow_is_add));
                presenter.followAuthor(authorInfo.get_id(), true);
                User user = binding.getUser();
                user.setFans_count(user.getFans_count() + 1);
                binding.setUser(user);
            }
        } else {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 显示指定的 fragment
     *
     * @param fragmentId fragment 的类名
     */
    private void showFragment(String fragmentId) {
        // Each branch matches one fragment class's simple name. It creates and adds the fragment
        // to fragmentContainer on first use, shows it, hides the other four, commits, and moves
        // the tab underline. A name that matches no branch begins a transaction that is never
        // committed, so nothing changes.
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (fragmentId.equals(AuthorHomeFragment.class.getSimpleName())) {
            if (authorHomeFragment == null) {
                authorHomeFragment = new AuthorHomeFragment();
                // The home fragment reports the author's stats through this callback. It fills the
                // same header fields as getAuthorArticleSuccess, and also redraws the live ticker
                // with the reported status.
                authorHomeFragment.setStatsCallback(new AuthorHomeFragment.AuthorStatsCallback() {
                    @Override
                    public void onStatsUpdated(User user, int authorArticleCount, int rewardCount, int liveCount, int liveStatus,int tacticsCount) {
                        binding.setCount(authorArticleCount);
                        binding.setRewardCount(rewardCount);
                        binding.setLiveCount(liveCount);
                        binding.setUser(user);
                        binding.setFollow(user.isFollow());

                        // Keeps authorInfo's logo current, so the large-logo screen and the back
                        // result use the newest URL.
                        authorInfo.setLogo(user.getLogo());
                        setMarquee(user.getName(),liveStatus);
                        if (TextUtils.isEmpty(user.getSummary())) {
                            binding.tvSummary.setText(getString(R.string.no_introduce));
                        } else {
                            binding.tvSummary.setText(user.getSummary());
                        }
                        if (!TextUtils.isEmpty(user.getLogo())) {
                            ImageLoader2.loadCircleImage(MyAuthorArticalActivity.this, user.getLogo(), R.drawable.meuser, binding.ivUserHead);
                        }
                        // A positive tactics count applies the live switch to the icon again. Zero
                        // leaves it as onCreate set it.
                        if(tacticsCount>0){
                            if (!FeatureSwitches.Companion.isLiveEnabled()){
                                binding.imageTactics.setVisibility(View.GONE);
                            }else {
                                binding.imageTactics.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
                // Arguments are set while the transaction is still uncommitted, so their order
                // relative to add() does not matter here. The dry, reward and live branches add
                // first.
                authorHomeFragment.setArguments(bundle);
                transaction.add(R.id.fragmentContainer, authorHomeFragment);
            }
            transaction.show(authorHomeFragment);

            if (articalDryFragment != null) {
                transaction.hide(articalDryFragment);
            }
            if (rewardFragment != null) {
                transaction.hide(rewardFragment);
            }
            if (liveFragment != null) {
                transaction.hide(liveFragment);
            }
            if (commentFragment != null) {
                transaction.hide(commentFragment);
            }

            // commitAllowingStateLoss lets a tab switch run even after onSaveInstanceState, where
            // commit() would throw; the switch may then be lost on restore.
            transaction.commitAllowingStateLoss();
            // viewLine1 to viewLine5 underline the five tabs. Each branch makes only its own line
            // visible.
            binding.viewLine1.setVisibility(View.VISIBLE);
            binding.viewLine2.setVisibility(View.GONE);
            binding.viewLine3.setVisibility(View.GONE);
            binding.viewLine4.setVisibility(View.GONE);
            binding.viewLine5.setVisibility(View.GONE);
        } else if (fragmentId.equals(ArticalDryFragment.class.getSimpleName())) {
            if (articalDryFragment == null) {
                articalDryFragment = new ArticalDryFragment();
                // The dry fragment's listener updates the user, follow state, summary and avatar,
                // but not the counts or the live ticker.
                articalDryFragment.setAuthorListener(new ArticalDryFragment.AuthorListener() {
                    @Override
                    public void onAuthorLoaded(User user, int count) {
                        binding.setUser(user);
                        binding.setFollow(user.isFollow());

                        if (TextUtils.isEmpty(user.getSummary())) {
                            binding.tvSummary.setText(getString(R.string.no_introduce));
                        } else {
                            binding.tvSummary.setText(user.getSummary());
                        }
                        authorInfo.setLogo(user.getLogo());
                        if (!TextUtils.isEmpty(user.getLogo())) {
                            ImageLoader2.loadCircleImage(MyAuthorArticalActivity.this, user.getLogo(), R.drawable.meuser, binding.ivUserHead);
                        }

                    }
                });
                transaction.add(R.id.fragmentContainer, articalDryFragment);
                articalDryFragment.setArguments(bundle);
            }
            transaction.show(articalDryFragment);

            if (authorHomeFragment != null) {
                transaction.hide(authorHomeFragment);
            }
            if (rewardFragment != null) {
                transaction.hide(rewardFragment);
            }
            if (liveFragment != null) {
                transaction.hide(liveFragment);
            }
            if (commentFragment != null) {
                transaction.hide(commentFragment);
            }


            transaction.commitAllowingStateLoss();
            binding.viewLine1.setVisibility(View.GONE);
            binding.viewLine2.setVisibility(View.VISIBLE);
            binding.viewLine3.setVisibility(View.GONE);
            binding.viewLine4.setVisibility(View.GONE);
            binding.viewLine5.setVisibility(View.GONE);
        } else if (TextUtils.equals(fragmentId, MyAuthorRewardFragment.class.getSimpleName())) {
            if (rewardFragment == null) {
                rewardFragment = new MyAuthorRewardFragment();
                transaction.add(R.id.fragmentContainer, rewardFragment);
                rewardFragment.setArguments(bundle);
            }
            transaction.show(rewardFragment);

            if (authorHomeFragment != null) {
                transaction.hide(authorHomeFragment);
            }
            if (articalDryFragment != null) {
                transaction.hide(articalDryFragment);
            }
            if (liveFragment != null) {
                transaction.hide(liveFragment);
            }
            if (commentFragment != null) {
                transaction.hide(commentFragment);
            }


            transaction.commitAllowingStateLoss();
            binding.viewLine1.setVisibility(View.GONE);
            binding.viewLine2.setVisibility(View.GONE);
            binding.viewLine3.setVisibility(View.VISIBLE);
            binding.viewLine4.setVisibility(View.GONE);
            binding.viewLine5.setVisibility(View.GONE);

        } else if (TextUtils.equals(fragmentId, AuthorLiveFragment.class.getSimpleName())) {
            if (liveFragment == null) {
                liveFragment = new AuthorLiveFragment();
                transaction.add(R.id.fragmentContainer, liveFragment);
                // Adds mSource under INTENT_INT before the bundle is handed to the live fragment,
                // so that fragment gets the launch source.
                bundle.putInt(IntentKeys.INTENT_INT, mSource);
                liveFragment.setArguments(bundle);
            }
            transaction.show(liveFragment);

            if (authorHomeFragment != null) {
                transaction.hide(authorHomeFragment);
            }
            if (articalDryFragment != null) {
                transaction.hide(articalDryFragment);
            }
            if (rewardFragment != null) {
                transaction.hide(rewardFragment);
            }
            if (commentFragment != null) {
                transaction.hide(commentFragment);
            }

            transaction.commitAllowingStateLoss();
            binding.viewLine1.setVisibility(View.GONE);
            binding.viewLine2.setVisibility(View.GONE);
            binding.viewLine3.setVisibility(View.GONE);
            binding.viewLine4.setVisibility(View.VISIBLE);
            binding.viewLine5.setVisibility(View.GONE);

        } else if (TextUtils.equals(fragmentId, CommentFragment.class.getSimpleName())) {
            if (commentFragment == null) {
                commentFragment = new CommentFragment();
                // Posts get a fresh bundle holding only the author id under "userId", not the
                // shared one.
                Bundle arg = new Bundle();
                arg.putString("userId",authorInfo.get_id());
                commentFragment.setArguments(arg);
                transaction.add(R.id.fragmentContainer, commentFragment);
            }
            transaction.show(commentFragment);

            if (authorHomeFragment != null) {
                transaction.hide(authorHomeFragment);
            }
            if (articalDryFragment != null) {
                transaction.hide(articalDryFragment);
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
        }
    }

    @Override
    public void getAuthorArticleSuccess(boolean isLastPage, int page, User user, int count, int rewardCount, int liveCount, int liveStatus,int tacticsCount,List<Banner> lst) {
        // The presenter answers asynchronously. If the activity is already finishing, its views
        // are left untouched.
        if (isFinishing()) {
            return;
        }
        binding.setCount(count);
        binding.setRewardCount(rewardCount);
        binding.setLiveCount(liveCount);
        binding.setUser(user);

        binding.setFollow(user.isFollow());


        authorInfo.setLogo(user.getLogo());
        // Stored only in the field; the ticker is not redrawn here.
        this.liveStatus = liveStatus;
        // An empty summary shows the no-introduction string instead of a blank line.
        if (TextUtils.isEmpty(user.getSummary())) {
            binding.tvSummary.setText(getString(R.string.no_introduce));
        } else {
            binding.tvSummary.setText(user.getSummary());
        }
        // The logo is loaded as a circle, with meuser as placeholder, only when present. An empty
        // logo keeps the current avatar.
        if (!TextUtils.isEmpty(user.getLogo())) {
            ImageLoader2.loadCircleImage(this, user.getLogo(), R.drawable.meuser, binding.ivUserHead);
        }
        if(tacticsCount>0){
            if (!FeatureSwitches.Companion.isLiveEnabled()){
                binding.imageTactics.setVisibility(View.GONE);
            }else {
                binding.imageTactics.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void getArticleInfoSuccess(ArticleData data) {

    }

    @Override
    public void getArticleInfoFailure(int code, String message) {

    }

    @Override
    public void getAuthorArticleFailure(int code, int page, String message) {

    }

    @Override
    public void getFollowAuthorListSuccess(boolean isLastPage, int page, List<AuthorInfo> list) {

    }

    @Override
    public void getFollowAuthorListFailure(int code, int page, String message) {

    }

    @Override
    public void followAuthorFailure(int code, String message) {
        // Reverses followClick's change by applying the opposite of the current follow state. For
        // example, a failed follow turns 11 fans back into 10 and marks the author as not
        // followed.
        if (binding.isFollow()) {
            binding.setFollow(false);
            User user = binding.getUser();
            user.setFans_count(user.getFans_count() - 1);
            binding.setUser(user);
            authorInfo.setIsFollowing(false);
        } else {
            binding.setFollow(true);
            binding.btnFollow.setText(getString(R.string.follow_is_add));
            User user = binding.getUser();
            user.setFans_count(user.getFans_count() + 1);
            binding.setUser(user);
            authorInfo.setIsFollowing(true);
        }
    }

    @Override
    public void getCollectArticleSuccess(boolean isLastPage, int page, List<Banner> lst) {

    }

    @Override
    public void getCollectArticleFailure(int code, int page, String msg) {

    }

    @Override
    public void collectArticleFailure(int code, String message) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (authorInfo != null) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (authorInfo != null) {
        }
    }

    /**
     * Shows a scrolling live ticker only when status is 1; any other value hides it. The text
     * repeats name plus msg_live_look three times, separated by 17 spaces, and image spans replace
     * single characters with a live icon or an arrow.
     */
    public void setMarquee(String name, int status) {
        if (status == 1) {
            binding.tvLiving.setVisibility(View.VISIBLE);

            String space = "                 ";
            String content = getString(R.string.msg_live_look);
            // Worked example with a 3-character name and a 5-character string: s1 is 2+3+5 = 10
            // long, spaceString is 10+17+8 = 35 and ss is 35+17+8 = 60.
            String s1 = "  "+name + content;
            String spaceString = s1 + space + name + content;
            String ss = spaceString + space + name + content;

            //通过spannableString对象设置图片
            SpannableString spannableString = new SpannableString(ss);

            // One drawable of each kind is shared by three spans. Its bounds are set once from dp
            // converted to pixels: 12 by 9 for the live icon and 6 by 11 for the arrow.
            final Drawable drawable = ResourceUtil.getDrawable(this, R.drawable.live_video_yellow);
            drawable.setBounds(0, 0, DisplayUtils.dipToPxIntNoContext(12), DisplayUtils.dipToPxIntNoContext(9));

            final Drawable drawable2 = ResourceUtil.getDrawable(this, R.drawable.live_arrow_yellow);
            drawable2.setBounds(0, 0, DisplayUtils.dipToPxIntNoContext(6), DisplayUtils.dipToPxIntNoContext(11));
            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
            CenteredImageSpan imageSpan1 = new CenteredImageSpan(drawable);
            CenteredImageSpan imageSpan2 = new CenteredImageSpan(drawable);

            final CenteredImageSpan imageSpan3 = new CenteredImageSpan(drawable2);
            final CenteredImageSpan imageSpan4 = new CenteredImageSpan(drawable2);
            final CenteredImageSpan imageSpan5 = new CenteredImageSpan(drawable2);

            //开始空格字数-2 ，结束空格字数-1 ，这样可以有字符宽度的显示
            spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(imageSpan3, s1.length(), s1.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(imageSpan1, s1.length() + space.length() - 2, s1.length() + space.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(imageSpan4, spaceString.length()-1, spaceString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(imageSpan2, spaceString.length() + space.length() - 2, spaceString.length() + space.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(imageSpan5, ss.length()-1, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.tvLiving.setText(spannableString);
            // A TextView runs its marquee while selected when its ellipsize is marquee. Posting
            // defers the selection until after the new text is applied.
            binding.tvLiving.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            binding.tvLiving.setSelected(true);
                        }
                    }
            );
            // Each call replaces any earlier ticker listener. Watching requires a login, otherwise
            // LoginActivity opens.
            binding.tvLiving.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppPrefs.isLogin()){
                        // Requests the author's play URL. On success, the live player opens with
                        // the play data serialised back to JSON.
                        new RewardPresenter().getLivePlayUrl(authorInfo.get_id(), new PlayUrlCallback() {
                            @Override
                            public void getPlayUrlSuccess(String jsonStr) {
                                // The reply supplies the stream, group, title, cover, icon, voice
                                // flag and reward rank. The author's id, name and logo come from
                                // authorInfo instead.
                                PlayModel.DataBean dataBean = new Gson().fromJson(jsonStr, PlayModel.DataBean.class);
                                PlayIntentModel model = new PlayIntentModel(authorInfo.get_id(), dataBean.getPlay_url(), dataBean.getGroup_id(), authorInfo.getName(), authorInfo.getLogo(), dataBean.getTitle(), dataBean.getCover_url(), dataBean.getIcon_url(), dataBean.isIs_voice(),false,dataBean.getReward_rank());
                                String data = new Gson().toJson(model);
                                ARouter.getInstance().build("/media/live/player/activity").withString("data", data).navigation();
                            }

                            @Override
                            public void getPlayUrlFailure(String data, int code, String msg) {
                                // Code 5 still carries play data. If sub_perm is true, the private
                                // live screen opens with the gift configuration. Otherwise the
                                // player opens with the extra boolean flag set and the tie
                                // configuration. Any other code shows the server message as a
                                // toast.
                                if (code == 5) {
                                    PlayModel.DataBean dataBean = new Gson().fromJson(data, PlayModel.DataBean.class);
                                    boolean isPrivate = dataBean.isSub_perm();
                                    if (isPrivate) { //若高级的权限，则跳转到私密内容
                                        String gift = new Gson().toJson(dataBean.getGift_conf());
                                        ARouter.getInstance().build("/media/private/live/activity").
                                                withString("authorId", authorInfo.get_id()).
                                                withString("authorName", authorInfo.getName()).
                                                withString("authorIcon", authorInfo.getLogo()).
                                                withString("room_title", dataBean.getTitle()).
                                                withInt("ACTION_TYPE", 23).
                                                withBoolean("IS_LIVE", true).
                                                withString("data", gift).
                                                navigation();
                                    } else {
                                        PlayModel.DataBean.TieConfBean conf = dataBean.getTie_conf();
                                        PlayIntentModel model = new PlayIntentModel(authorInfo.get_id(), dataBean.getPlay_url(), dataBean.getGroup_id(), authorInfo.getName(), authorInfo.getLogo(), dataBean.getTitle(), dataBean.getCover_url(), dataBean.getIcon_url(), dataBean.isIs_voice(), false,dataBean.getReward_rank(),true,conf);
                                        String str = new Gson().toJson(model);
                                        ARouter.getInstance().build("/media/live/player/activity").withString("data", str).navigation();

                                    }
                                } else { //直接弹框提示
                                    ToastUtils.showToast(MyAuthorArticalActivity.this,msg);
                                }
                            }
                        });
                    } else {
                        Intent intent = new Intent(MyAuthorArticalActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                }
            });
        } else {
            binding.tvLiving.setVisibility(View.GONE);
        }
    }

    /**
     * Launch helper. The int argument is stored under INTENT_INT, the key onCreate reads as
     * mSource, and no INTENT_POSITION is set, so position there takes its default of 0.
     */
    public static void start(Context context, AuthorInfo authorInfo, int position) {
        Intent intent = new Intent(context, MyAuthorArticalActivity.class);
        intent.putExtra(IntentKeys.INTENT_OBJECT, authorInfo);
        intent.putExtra(IntentKeys.INTENT_INT, position);
        context.startActivity(intent);
    }

}
