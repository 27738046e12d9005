/*
 * Shows an article in a WebView and wraps it with native author, follow, collect and share
 * controls. onCreate builds the page URL from the Banner in the intent and registers this activity
 * as the page's JavaScript bridge. Each onResume requests article info from one of two presenters,
 * and the success callback fills in the author logo and the follow and collect buttons. Page share
 * requests reach handleShareMessage through ShareHandler on the main thread, which either shares
 * to one platform or opens the share dialog; the dialog's buttons resend pendingShare with a
 * platform code.
 */
package com.telberix.stock.view.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.torvalio.lib.util.DensityUtil;
import com.common.util.DrawableUtil;
import com.common.util.ChartUtils;
import com.common.util.ToastUtil;
import com.common.util.Logger;
import com.telberix.stock.R;
import com.telberix.stock.common.IntentKeys;
import com.telberix.stock.databinding.ActivityNewWebBinding;
import com.telberix.stock.db.preference.PreferencesUtil;
import com.telberix.stock.module.wemedia.model.ArticleData;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.mine.minepage.model.User;
import com.teltarex.security.modle.WebImage;
import com.telberix.stock.view.presenter.CollectPresenter;
import com.telberix.stock.view.presenter.AuthorPresenter;
import com.telberix.stock.view.presenter.contract.AuthorView;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.lang.ref.WeakReference;
import java.util.List;

public class NewWebActivity extends BaseActivity
        implements View.OnClickListener, AuthorView, UMShareListener {
    /**
     * Default page type when the intent has no EXTRA_PAGE_TYPE; any value other than TYPE_NEWS
     * makes onResume load author data and show the author bar.
     */
    public static int TYPE_MEDIA = 10;
    public static int TYPE_NEWS = 11;

    //网页
    public String link;

    ActivityNewWebBinding binding;

    //分享弹出框
    Dialog shareDialog;
    //微信按钮
    Button wxButton, wxFriendButton;
    //QQ按钮
    Button qqButton;
    //新浪按钮
    Button sinaButton;

    //微信按钮提示
    TextView wxLabel, wxFriendLabel;
    //QQ按钮提示
    TextView qqLabel;
    //新浪按钮提示
    TextView sinaLabel;

    String pageTitle;

    AuthorPresenter authorFollowPresenter;
    CollectPresenter collectPresenter;

    /**
     * Article passed in the intent under EXTRA_DATA; onCreate reads its link and author without a
     * null check, so the extra is required.
     */
    Banner banner;
    /**
     * Set only by getArticalInfoSuccess and null until then; the failure callbacks and the
     * analytics page names check for that.
     */
    ArticleData articalData;
    int pageType;
    /**
     * Text size from preferences; 0 counts as unset and is replaced by 16.
     */
    int fontSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        banner = (Banner) getIntent().getSerializableExtra(IntentKeys.EXTRA_DATA);
        pageType = getIntent().getIntExtra(IntentKeys.EXTRA_PAGE_TYPE, TYPE_MEDIA);
        //获取xml
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_web);
        binding.imageShare.setOnClickListener(new NewWebShareClickListener(this));

        authorFollowPresenter = new AuthorPresenter(this, this);
        // AuthorPresenter reports straight to this activity as its view, while CollectPresenter
        // reports through NewWebArticleCallback.
        collectPresenter = new CollectPresenter(new NewWebArticleCallback(this), this);

        WebView webView = binding.webView;

        shareHandler = new ShareHandler(this);
        link = banner.getLink();
        fontSize = PreferencesUtil.getTextSize(this);
        if (fontSize == 0) fontSize = 16;
        // Chooses the separator by whether the link already has a query: with size 16, a/b?id=5
        // becomes a/b?id=5&fontsize=16 and a/b becomes a/b?fontsize=16.
        if (link.contains("?") && !link.contains("fontsize")) {
            link += "&fontsize=" + fontSize;
        } else {
            link += "?fontsize=" + fontSize;
        }

        // By this point the link always contains '?' from the fontsize step, so the id is joined
        // with '&', e.g. a/b?fontsize=16&user_id=42.
        if (PreferencesUtil.bindPushAliasIfNotLoggedIn(this)) {
            if (link.contains("?")) {
                link += "&user_id=" + PreferencesUtil.getUserId(this);
            } else {
                link += "?user_id=" + PreferencesUtil.getUserId(this);
            }
        }
        Logger.e("link : " + link);
        // The dialog and its buttons are built before loadUrl, because handleShareMessage and
        // clearShareAnimations use them once the page asks to share.
        initShareDialog(this);
        // JavaScript must be enabled for page script to reach the SNNativeClient bridge registered
        // below.
        webView.getSettings().setJavaScriptEnabled(true);
        //自定义的头
        String ua = webView.getSettings().getUserAgentString();
        // Appends '/huanshoulv' to the WebView's default user agent string and keeps the rest
        // unchanged.
        webView.getSettings().setUserAgentString(ua + "/huanshoulv");
        // Exposes this activity to page script as SNNativeClient. Only the @JavascriptInterface
        // methods shareNews and openImg are callable from the page, and they run on the WebView's
        // bridge thread, not the main thread.
        webView.addJavascriptInterface(this, "SNNativeClient");
        //加载网址
        webView.loadUrl(link);
        webView.setDownloadListener(new NewWebDownloadListener(this));
        webView.setWebViewClient(new NewWebViewClient(this));

        // Follow and collect stay hidden until article info arrives; updateFollowButton and
        // updateCollectButton make them visible.
        binding.tvFollow.setVisibility(View.INVISIBLE);
        binding.imageCollect.setVisibility(View.INVISIBLE);
        binding.tvAuthorName.setText(banner.getAuthor());

        binding.imageBack.setOnClickListener(new NewWebBackClickListener(this));
        binding.imageCollect.setOnClickListener(new NewWebCollectClickListener(this));
        binding.tvFollow.setOnClickListener(new NewWebFollowClickListener(this));
        binding.imageAuthorLogo.setOnClickListener(new NewWebLogoClickListener(this));
        binding.layoutAuthor.setOnClickListener(new NewWebAuthorClickListener(this));
    }

    /**
     * Shows the follow button only when the banner has an author id, then styles it: a red outline
     * with the add icon when not following, or a filled red background with white text when
     * following.
     */
    private void updateFollowButton(boolean isFollow) {
        TextView followButton = binding.tvFollow;
        if (TextUtils.isEmpty(banner.getAuthorId())) {
            followButton.setVisibility(View.GONE);
        } else {
            followButton.setVisibility(View.VISIBLE);
        }
        int padding = DensityUtil.dp2px(this, 4.0F);
        if (!isFollow) {
            followButton.setText(getString(R.string.is_not_followed));
            followButton.setTextColor(ChartUtils.getColor(this, R.color.k_line_red));
            Drawable drawable = DrawableUtil.getDrawable(this, R.mipmap.jiaguanzhu);
            // setCompoundDrawables needs explicit bounds; using the drawable's minimum size draws
            // the icon at its intrinsic size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            followButton.setCompoundDrawables(drawable, null, null, null);
            DrawableUtil.setBackground(followButton, DrawableUtil.getDrawable(this, R.drawable.shape_board_red));
        } else {
            followButton.setText(getString(R.string.is_followed));
            followButton.setTextColor(ChartUtils.getColor(this, R.color.font_white));
            Drawable drawable = DrawableUtil.getDrawable(this, R.mipmap.yiguanzhu);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            followButton.setCompoundDrawables(drawable, null, null, null);
            DrawableUtil.setBackground(followButton, DrawableUtil.getDrawable(this, R.drawable.shape_fill_red));
        }
        // Padding is applied after the background because a new background drawable can replace
        // the view's padding; this gives 4dp horizontally and none vertically.
        followButton.setPadding(padding, 0, padding, 0);
    }

    /**
     * Makes the collect icon visible and picks the selected or normal image for the given state.
     */
    final void updateCollectButton(boolean isCollection) {
        ImageView collectButton = binding.imageCollect;
        collectButton.setVisibility(View.VISIBLE);
        if (isCollection) {
            collectButton.setImageResource(R.mipmap.shoucang_sel);
        } else {
            collectButton.setImageResource(R.mipmap.shoucang_nor);
        }
    }

    @Override
    public void getCollectAriticalSuccess(boolean isRefresh, int page, List<Banner> articals) {

    }

    @Override
    public void getCollectAriticalFailure(int code, int page, String message) {

    }

    @Override
    public void getFollowAuthorListSuccess(boolean isRefresh, int page, List<AuthorInfo> authors) {

    }

    @Override
    public void getFollowAuthorListFailure(int code, int page, String message) {

    }

    @Override
    public void getAuthorAriticalSuccess(boolean isRefresh, int page, User user, int allPage, List<Banner> articals) {

    }

    @Override
    public void getAuthorAriticalFailure(int code, int page, String message) {

    }

    /**
     * Ignores a null result. Otherwise it keeps the data for later callbacks and loads the author
     * logo at 30x30dp with a placeholder when a logo URL exists. It then redraws follow and
     * collect from the article's flags. Every resume triggers a new load, so this can run more
     * than once.
     */
    @Override
    public void getArticalInfoSuccess(ArticleData articals) {
        if (articals != null) {
            articalData = articals;
            AuthorInfo author = articals.getAuthorInfo();
            if (!TextUtils.isEmpty(author.getLogo())) {
                Picasso.with(this).load(author.getLogo()).resize(DensityUtil.dp2px(this, 30.0F), DensityUtil.dp2px(this, 30.0F))
                        .placeholder(R.mipmap.default_web_icon).into(binding.imageAuthorLogo);
            }
            updateFollowButton(articals.isFollowing());
            updateCollectButton(articals.isCollection());
        }
    }

    @Override
    public void getArticalInfoFailure(int code, String message) {

    }

    /**
     * When no article info has arrived the failure is silent. Otherwise the button is drawn with
     * the inverse of the stored following flag and the server message is shown.
     */
    @Override
    public void followAuthorFailure(int code, String message) {
        if (articalData != null) {
            updateFollowButton(!articalData.isFollowing());
            ToastUtil.show(this, message);
        }
    }

    /**
     * Same pattern as followAuthorFailure, using the inverse of the stored collection flag.
     */
    @Override
    public void collectArticalFailure(int code, String message) {
        if (articalData != null) {
            updateCollectButton(!articalData.isCollection());
            ToastUtil.show(this, message);
        }
    }

    //返回按钮
    @Override
    public void onBackPressed() {
        // Steps back through the WebView history first and leaves the activity only when there is
        // no history left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Handler bound to the thread that creates it, which is the main thread in onCreate. It holds
     * the activity weakly so queued share messages don't keep a finished activity alive; messages
     * that arrive after the activity is collected are dropped.
     */
    static class ShareHandler extends Handler {
        private final WeakReference<NewWebActivity> activityRef;

        ShareHandler(NewWebActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            NewWebActivity activity = activityRef.get();
            if (activity != null) {
                super.handleMessage(msg);
                activity.handleShareMessage(msg);
            }
        }
    }

    ShareHandler shareHandler;

    @JavascriptInterface
    public void shareNews(String shareURL, String platform, String shareImgURL, String title, String shareTitle) {
        runOnUiThread(new NewWebShareRunnable(this, shareURL, platform, shareImgURL, title, shareTitle));
    }

    /**
     * 查看webview大图
     */
    @JavascriptInterface
    public void openImg(String img) {
        Logger.e("openImg : " + img);
        // Converts the page's image string with WebImage.getWebImage and passes the result to
        // BinnerShowsActivity under IntentKeys.DATA.
        WebImage webImage = WebImage.getWebImage(img);
        Intent intent = new Intent();
        intent.setClass(this, BinnerShowsActivity.class);
        intent.putExtra(IntentKeys.DATA, webImage);
        startActivity(intent);
    }

    /**
     * Mutable holder for one share request. Platform is a string code read by handleShareMessage
     * and overwritten by onClick when the user picks a dialog button.
     */
    public static class ShareInfo {
        String targetUrl;
        String imageUrl;
        String title;
        String platform;
        String content;

        public String getTargetUrl() {
            return targetUrl;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Last share request handled. The dialog buttons reuse it, so they do nothing until the page
     * has sent at least one share.
     */
    ShareInfo pendingShare;

    /**
     * 用友盟分享sdk分享消息
     */
    private void handleShareMessage(Message msg) {
        // msg.obj must be a ShareInfo. It is stored as pendingShare first, so a '-1' request
        // leaves the data ready for the dialog buttons.
        ShareInfo shareInfo = (ShareInfo) msg.obj;
        pendingShare = shareInfo;

        // Falls back to a bundled image when the request has no image URL.
        UMImage image = new UMImage(this, R.mipmap.default_fengaixiang);
        if (!TextUtils.isEmpty(shareInfo.getImageUrl())) {
            image = new UMImage(this, shareInfo.getImageUrl());
        }

        String targetUrl = shareInfo.getTargetUrl();
        String title = shareInfo.getTitle();
        String content = shareInfo.getContent();

        // Platform codes: '2' WeChat friend, '3' WeChat moments, '1' QQ, '0' Sina. '-1' opens the
        // dialog instead, and any other code does nothing because platform stays null.
        SHARE_MEDIA platform = null;
        if (shareInfo.getPlatform().equals("2")) {//微信好友
            platform = SHARE_MEDIA.WEIXIN;
        } else if (shareInfo.getPlatform().equals("3")) {//微信朋友圈
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if (shareInfo.getPlatform().equals("1")) {//qq
            platform = SHARE_MEDIA.QQ;
        } else if (shareInfo.getPlatform().equals("0")) {//新浪
            platform = SHARE_MEDIA.SINA;
        } else if (shareInfo.getPlatform().equals("-1")) {//显示分享弹出框
            clearShareAnimations();
            shareDialog.show();
        }
        if (platform != null) {
            // This activity is the callback, so onResult, onError and onCancel report the outcome
            // as a toast.
            new ShareAction(this).setPlatform(platform).setCallback(this)
                    .withText(content).withTitle(title).withTargetUrl(targetUrl).withMedia(image)
                    .share();
        }
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Toast.makeText(this, "分享成功 ", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Toast.makeText(this, "分享失败 ", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Toast.makeText(this, "取消分享", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        // Each dialog button writes its platform code into pendingShare and posts it back through
        // shareHandler, which runs handleShareMessage again with that platform; for example, the
        // QQ button sets '1' and shares to SHARE_MEDIA.QQ. The dialog is not dismissed here.
        if (v == wxButton && pendingShare != null) {
            pendingShare.setPlatform("2");
            Message msg = new Message();
            msg.obj = pendingShare;
            shareHandler.sendMessage(msg);
        }
        if (v == wxFriendButton && pendingShare != null) {
            pendingShare.setPlatform("3");
            Message msg = new Message();
            msg.obj = pendingShare;
            shareHandler.sendMessage(msg);
        }
        if (v == qqButton && pendingShare != null) {
            pendingShare.setPlatform("1");
            Message msg = new Message();
            msg.obj = pendingShare;
            shareHandler.sendMessage(msg);
        }
        if (v == sinaButton && pendingShare != null) {
            pendingShare.setPlatform("0");
            Message msg = new Message();
            msg.obj = pendingShare;
            shareHandler.sendMessage(msg);
        }
    }

    /**
     * Animates translationY from its current value past the target and then back. With a 1920px
     * screen and 30dp = 90px, the view moves to -1230 and settles at -1140, which is half the
     * screen plus two steps above its layout position.
     */
    final void animateViewUp(View v, int duration) {
        float y = PreferencesUtil.getScreenHeight(this);
        float delta = DensityUtil.dp2px(this, 30.0F);
        ObjectAnimator moveUp = ObjectAnimator.ofFloat(v, "translationY", v.getTranslationY(),
                -(y / 2 + delta * 3), -y / 2 - delta * 2);
        moveUp.setDuration(duration);
        moveUp.start();
    }

    /**
     * Animates translationY from its current value to half the screen height plus 60dp below the
     * layout position; with 1920px and 90px steps that is 1140.
     */
    final void animateViewDown(View v, int duration) {
        float y = PreferencesUtil.getScreenHeight(this);
        float delta = DensityUtil.dp2px(this, 30.0F);
        ObjectAnimator moveDown = ObjectAnimator.ofFloat(v, "translationY", v.getTranslationY(),
                y / 2 + delta * 2);
        moveDown.setDuration(duration);
        moveDown.start();
    }

    /**
     * 初始化分享弹出框
     */
    private void initShareDialog(Activity context) {
        shareDialog = new Dialog(context, R.style.dialog_fullScreen);//创建Dialog并设置样式主题
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);//填充布局
        shareDialog.setContentView(view);
        //以下设置可以点击周边取消Dialog
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.setCancelable(true);
        // Pins the dialog to the top and sizes its layout params to the screen width and height
        // read from preferences.
        Window window = shareDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.TOP);

        lp.height = PreferencesUtil.getScreenHeight(this);
        lp.width = PreferencesUtil.getScreenWidth(this);

        qqButton = (Button) view.findViewById(R.id.btn_qq);
        sinaButton = (Button) view.findViewById(R.id.btn_sina);
        wxButton = (Button) view.findViewById(R.id.btn_wxin);
        wxFriendButton = (Button) view.findViewById(R.id.btn_wx_friend);

        qqLabel = (TextView) view.findViewById(R.id.tv_qq);
        sinaLabel = (TextView) view.findViewById(R.id.tv_sina);
        wxLabel = (TextView) view.findViewById(R.id.tv_wxin);
        wxFriendLabel = (TextView) view.findViewById(R.id.tv_wx_friend);

        // All four share buttons go to onClick, which tells them apart by identity.
        qqButton.setOnClickListener(this);
        sinaButton.setOnClickListener(this);
        wxButton.setOnClickListener(this);
        wxFriendButton.setOnClickListener(this);

        // Dismiss, show and touch behaviour is handled by helper listeners that receive this
        // activity.
        shareDialog.setOnDismissListener(new ShareDialogDismissListener(this));

        shareDialog.setOnShowListener(new ShareDialogShowListener(this));

        view.setOnTouchListener(new ShareDialogTouchListener(this));
    }

    /**
     * Cancels any running animation on the four share buttons and their labels; handleShareMessage
     * calls it just before showing the dialog.
     */
    final void clearShareAnimations() {
        sinaButton.clearAnimation();
        wxButton.clearAnimation();
        wxFriendButton.clearAnimation();
        qqButton.clearAnimation();
        sinaLabel.clearAnimation();
        wxLabel.clearAnimation();
        wxFriendLabel.clearAnimation();
        qqLabel.clearAnimation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the share SDK receives the outcome of share flows that went out to
        // other apps.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name is the article string plus the author name when known; onResume builds its
        // name the same way.
        if (articalData != null && articalData.getAuthorInfo() != null) {
            MobclickAgent.onPageEnd(getString(R.string.artical) + articalData.getAuthorInfo().getName());
        } else {
            MobclickAgent.onPageEnd(getString(R.string.artical));
        }
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (articalData != null && articalData.getAuthorInfo() != null) {
            MobclickAgent.onPageStart(getString(R.string.artical) + articalData.getAuthorInfo().getName());
        } else {
            MobclickAgent.onPageStart(getString(R.string.artical));
        }
        MobclickAgent.onResume(this);
        //新闻类型时不加载也不显示作者信息
        if (pageType == TYPE_NEWS) {
            // Article info is requested on every resume: news pages use CollectPresenter with only
            // the article id, and other pages use AuthorPresenter with the article and author ids.
            collectPresenter.loadArticle(banner.get_id());
            binding.layoutAuthorBar.setVisibility(View.GONE);
            binding.lineAuthor.setVisibility(View.GONE);
        } else {
            authorFollowPresenter.loadArticle(banner.get_id(), banner.getAuthorId());
            binding.layoutAuthorBar.setVisibility(View.VISIBLE);
            binding.lineAuthor.setVisibility(View.VISIBLE);
        }
    }
}
