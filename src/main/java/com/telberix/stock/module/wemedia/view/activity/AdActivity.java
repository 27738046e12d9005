/*
 * Shows a web page in a WebView, taking the URL from the launching intent, with back, search and
 * refresh buttons around it. If that URL is http or https on marketapp.example or one of its
 * subdomains, buildLinkUrl first adds or rewrites query parameters for font size, user, device,
 * app version, timestamp and an MD5 sign. Links inside the page open in the same WebView, and
 * downloads go to an ACTION_VIEW intent. A full-screen share dialog is built in onCreate; its
 * buttons slide in and out with staggered animators and send clicks to onClick.
 */
package com.telberix.stock.module.wemedia.view.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.ActivityAdBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.module.search.SearchStockActivity;
import com.telberix.stock.module.wemedia.model.Banner;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.AppUpdateUtils;
import com.tools.util.CryptoUtil;
import com.tools.util.DeviceInfoUtil;
import com.tools.util.ScreenUtil;

import java.lang.ref.WeakReference;

public class AdActivity extends BaseActivity implements View.OnClickListener {
    ActivityAdBinding binding;
    /**
     * Share-dialog buttons and labels, looked up in showShareDialog; they stay null when onCreate
     * returns early for an empty link.
     */
    Button btn_qq, btn_sina, btn_wxin, btn_wx_friend, btn_chatRoom;
    TextView tv_qq, tv_sina, tv_wxin, tv_wx_friend, tv_chatRoom;
    ShareHandler shareHandler;
    ShareInfo shareInfo;
    Dialog dialog;
    /**
     * Holds the intent URL after buildLinkUrl has rewritten it; the refresh button loads this
     * exact string, so ts and sign keep the values computed in onCreate.
     */
    public String link;
    String mImageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ad);
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        WebView webView = binding.webView;
        shareHandler = new ShareHandler(this);
        link = getIntent().getStringExtra(IntentKeys.INTENT_LINK);
        // With no link, onCreate stops here: only the back button works, the share dialog is never
        // built, and search and refresh get no listeners.
        if (TextUtils.isEmpty(link)) {
            return;
        }

        // Extra parameters are added only for app hosts, so other sites never receive the user id,
        // device id or sign.
        if (isAppHost(link)) {
            link = buildLinkUrl(link);
        }

        showShareDialog(this);
        webView.getSettings().setJavaScriptEnabled(true);
        final String ua = webView.getSettings().getUserAgentString();
        webView.getSettings().setUserAgentString(ua + "/marketapp");
        webView.loadUrl(link);
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation stays in this WebView; returning true marks the load as handled
                // here, and a null URL is ignored.
                if (url != null) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value makes it visible again first, so a
                // later navigation shows progress after an earlier one has finished.
                if(newProgress == 100) {
                    binding.progressBar.setVisibility(View.INVISIBLE);
                } else {
                    if(View.INVISIBLE == binding.progressBar.getVisibility()) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                    }
                    binding.progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

        });
        binding.imageSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(AdActivity.this, SearchStockActivity.class);
                startActivity(intent);
            }
        });
        binding.imageRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the reload, the stored link is loaded, which brings the page back to the
                // start URL rather than wherever the user had navigated.
                binding.webView.reload();
                binding.webView.loadUrl(link);
            }
        });

    }

    private static boolean isAppHost(String link) {
        Uri uri = Uri.parse(link);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return false;
        }
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        host = host.toLowerCase();
        return host.equals("marketapp.example") || host.endsWith(".marketapp.example");
    }

    private String buildLinkUrl(String link) {
        float textSize = AppPrefs.getTextSize();
        if (textSize == 0) {
            textSize = 16;
        }
        // Only this step chooses between ? and & by looking for an existing query; the later steps
        // always append with &.
        if (!link.contains("fontsize")) {
            if (link.contains("?")) {
                link += "&fontsize=" + textSize;
            } else {
                link += "?fontsize=" + textSize;
            }
        }

        // 是否登陆
        if (AppPrefs.isLogin()) {
            // Logged in: user_id is appended when missing and overwritten with the current id when
            // present.
            if (!link.contains("user_id")) {
                if (link.contains("?")) {
                    link += "&user_id=" + AppPrefs.getUserId();
                } else {
                    link += "?user_id=" + AppPrefs.getUserId();
                }
            } else {
                //user_id替换
                link = replaceAccessTokenReg(link, "user_id", AppPrefs.getUserId());
            }
        } else  {
            // Logged out: an existing user_id keeps its key but its value is emptied, so
            // ?user_id=42&x=1 becomes ?user_id=&x=1.
            if (link.contains("user_id")) {
                //user_id替换
                link = replaceAccessTokenReg(link, "user_id", "");
            }
        }
        if (!link.contains("&mobiledevice=")) {
            link += "&mobiledevice=" + "ANDROID";
        } else {
            link = replaceAccessTokenReg(link, "mobiledevice", "ANDROID");
        }
        if (!link.contains("&appversion=")) {
            link += "&appversion=" + AppUpdateUtils.getVersionCodeString(this);
        } else {
            // 替换
            link = replaceAccessTokenReg(link, "appversion", AppUpdateUtils.getVersionCodeString(this));
        }
        // sign 拼接
        // MD5(时间戳+设备唯一标识+密钥)
        long currentTimeMillis = System.currentTimeMillis();
        // ts and the sign take the same currentTimeMillis value; reading the clock twice could put
        // a different time in each.
        if (!link.contains("&ts=")) {
            link += "&ts=" + currentTimeMillis;
        } else {
            // 替换
            link = replaceAccessTokenReg(link, "ts", currentTimeMillis + "");
        }
        if (!link.contains("&device_id=")) {
            link += "&device_id=" + DeviceInfoUtil.getUuid();
        } else {
            // 替换
            link = replaceAccessTokenReg(link, "device_id", DeviceInfoUtil.getUuid());
        }

        // MD5 of the timestamp, the device UUID and the app secret string resource joined in that
        // order; the same timestamp and UUID are sent as ts and device_id.
        String sign = CryptoUtil.getMD5(currentTimeMillis + DeviceInfoUtil.getUuid() + getString(R.string.hsl_app_secret));
        if (!link.contains("&sign=")) {
            link += "&sign=" + sign;
        } else {
            // 替换
            link = replaceAccessTokenReg(link, "sign", sign);
        }
        return link;
    }

    /**
     * Rewrites every match of name followed by = and the text up to the next & or the end into
     * name=tokenValue. For example, ("a?user_id=5&b=1", "user_id", "9") gives a?user_id=9&b=1.
     * String.replaceAll treats the name as a regex and tokenValue as a replacement string.
     */
    public  static String replaceAccessTokenReg(String url, String accessTokenReg, String tokenValue) {
        String replaceAll = url.replaceAll("(" + accessTokenReg + "=[^&]*)", accessTokenReg + "=" + tokenValue);
        return replaceAll;
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView history first and leaves the activity only when no
        // earlier page remains.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // Each share button sets its target index on shareInfo (wxin 2, wx_friend 3, qq 1, sina 0)
        // and posts it to shareHandler; nothing happens while shareInfo is null.
        if (view == btn_wxin) {
            if (shareInfo != null) {
                shareInfo.setShareIndex("2");
                Message msg = new Message();
                msg.obj = shareInfo;
                shareHandler.sendMessage(msg);
            }
        }

        if (view == btn_wx_friend) {
            if (shareInfo != null) {
                shareInfo.setShareIndex("3");
                Message msg = new Message();
                msg.obj = shareInfo;
                shareHandler.sendMessage(msg);
            }
        }

        if (view == btn_qq) {
            if (shareInfo != null) {
                shareInfo.setShareIndex("1");
                Message msg = new Message();
                msg.obj = shareInfo;
                shareHandler.sendMessage(msg);
            }
        }

        if (view == btn_sina) {
            if (shareInfo != null) {
                shareInfo.setShareIndex("0");
                Message msg = new Message();
                msg.obj = shareInfo;
                shareHandler.sendMessage(msg);
            }
        }

        // The chat room needs a login: logged-out users go to LoginActivity and nothing else runs.
        // Otherwise the shared URL and title are packed into a Banner, serialized with Gson and
        // passed to the ARouter route, with the content, the link and 3 as extras.
        if (view == btn_chatRoom) {
            if (!AppPrefs.isLogin()) {
                Intent intent = new Intent();
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
                return;
            }
            Gson gson = new Gson();
            Banner banner = new Banner();
            banner.setLink(shareInfo.getShareTargetUrl());
            banner.setTitle(shareInfo.getShareTitle());
            final String bannerJson = gson.toJson(banner);
            ARouter.getInstance()
                    .build("/media/collect/chat/room/activity")
                    .withString(IntentKeys.INTENT_STRING, shareInfo.getShareContent())
                    .withString(IntentKeys.INTENT_LINK, shareInfo.getShareTargetUrl())
                    .withInt(IntentKeys.INTENT_INT, 3)
                    .withString("banner", bannerJson)
                    .navigation();
        }

    }

    /**
     * Moves translationY from its current value past the target and back by one 30dp step. Example
     * with a 1920px screen where 30dp is 90px: it reaches -960 - 270 = -1230, then settles at -960
     * - 180 = -1140.
     */
    private void setShowAnimation(View view, int duration) {
        float windowHeight = ScreenUtil.getScreenHeight();
        float view_height = DisplayUtils.dipToPx(this, 30);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY",
                view.getTranslationY(), -windowHeight / 2 - view_height * 3, -windowHeight / 2 - view_height * 2);
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * Slides the view from where it is down to half the screen height plus 60dp, which is 960 +
     * 180 = 1140 on that same screen.
     */
    private void setDismissAnimation(View view, int duration) {
        float windowHeight = ScreenUtil.getScreenHeight();
        float view_height = DisplayUtils.dipToPx(this, 30);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY",
                view.getTranslationY(), windowHeight / 2 + view_height * 2);
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * Builds the full-screen share dialog without showing it. It stores the five buttons and five
     * labels in the fields that onClick and the animations use, and wires the show, dismiss and
     * touch handlers.
     */
    private void showShareDialog(Activity context) {
        dialog = new Dialog(context, R.style.dialog_fullScreen);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.TOP);
        layoutParams.height = ScreenUtil.getScreenHeight();
        layoutParams.width = ScreenUtil.getScreenWidth();
        btn_qq = view.findViewById(R.id.btn_qq);
        btn_sina = view.findViewById(R.id.btn_sina);
        btn_wxin = view.findViewById(R.id.btn_wxin);
        btn_wx_friend = view.findViewById(R.id.btn_wx_friend);
        btn_chatRoom = view.findViewById(R.id.btn_chatRoom);
        tv_qq = view.findViewById(R.id.tv_qq);
        tv_sina = view.findViewById(R.id.tv_sina);
        tv_wxin = view.findViewById(R.id.tv_wxin);
        tv_wx_friend = view.findViewById(R.id.tv_wx_friend);
        tv_chatRoom = view.findViewById(R.id.tv_chatRoom);

        btn_qq.setOnClickListener(this);
        btn_sina.setOnClickListener(this);
        btn_wxin.setOnClickListener(this);
        btn_wx_friend.setOnClickListener(this);
        btn_chatRoom.setOnClickListener(this);

        // Any dismissal, including a cancel, slides everything down, chatRoom first at 250 ms and
        // sina last at 450 ms; each label uses its button's duration.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                setDismissAnimation(btn_sina, 450);
                setDismissAnimation(btn_wxin, 400);
                setDismissAnimation(btn_wx_friend, 350);
                setDismissAnimation(btn_qq, 300);
                setDismissAnimation(btn_chatRoom, 250);

                setDismissAnimation(tv_sina, 450);
                setDismissAnimation(tv_wxin, 400);
                setDismissAnimation(tv_wx_friend, 350);
                setDismissAnimation(tv_qq, 300);
                setDismissAnimation(tv_chatRoom, 250);
            }
        });
        // On show they rise in the opposite order, sina fastest at 300 ms and chatRoom at 500 ms.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                setShowAnimation(btn_sina, 300);
                setShowAnimation(btn_wxin, 350);
                setShowAnimation(btn_wx_friend, 400);
                setShowAnimation(btn_qq, 450);
                setShowAnimation(btn_chatRoom, 500);

                setShowAnimation(tv_sina, 300);
                setShowAnimation(tv_wxin, 350);
                setShowAnimation(tv_wx_friend, 400);
                setShowAnimation(tv_qq, 450);
                setShowAnimation(tv_chatRoom, 500);
            }
        });
        // A tap released on the dialog's root runs the dismiss animations. After 450 ms, the
        // longest of them, it dismisses the dialog, which fires the dismiss listener again, and
        // then clears animations.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    setDismissAnimation(btn_sina, 450);
                    setDismissAnimation(btn_wxin, 400);
                    setDismissAnimation(btn_wx_friend, 350);
                    setDismissAnimation(btn_qq, 300);
                    setDismissAnimation(btn_chatRoom, 250);

                    setDismissAnimation(tv_sina, 450);
                    setDismissAnimation(tv_wxin, 400);
                    setDismissAnimation(tv_wx_friend, 350);
                    setDismissAnimation(tv_qq, 300);
                    setDismissAnimation(tv_chatRoom, 250);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            clearAnimation();
                        }
                    }, 450);
                    return false;
                }

                // Returning true for every other action, ACTION_DOWN included, keeps this listener
                // in the gesture so that the later ACTION_UP reaches it.
                return true;
            }
        });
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
     * Holds the activity only weakly, so a queued share message does not keep a finished activity
     * alive; a message reaches the base Handler only while the activity can still be reached.
     */
    private static class ShareHandler extends Handler {
        private final WeakReference<AdActivity> mWeakReference;

        ShareHandler(AdActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AdActivity activity = mWeakReference.get();
            if (activity != null) {
                super.handleMessage(msg);
            }
        }
    }

    /**
     * Plain holder for one share: title, content, target URL, image URL, and the target index that
     * onClick sets as a string from "0" to "3".
     */
    public static class ShareInfo {
        String shareTitle;
        String shareContent;
        String shareIndex;
        String shareTargetUrl;
        String imageUrl;

        public String getShareTargetUrl() {
            return shareTargetUrl;
        }

        public void setShareTargetUrl(String shareTargetUrl) {
            this.shareTargetUrl = shareTargetUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShareIndex() {
            return shareIndex;
        }

        public void setShareIndex(String shareIndex) {
            this.shareIndex = shareIndex;
        }

        public String getShareContent() {
            return shareContent;
        }

        public void setShareContent(String shareContent) {
            this.shareContent = shareContent;
        }
    }

    /**
     * Runs from the delayed dismiss in the touch listener, after the 450 ms slide-out, on all five
     * buttons and five labels.
     */
    private void clearAnimation() {
        btn_sina.clearAnimation();
        btn_wxin.clearAnimation();
        btn_wx_friend.clearAnimation();
        btn_qq.clearAnimation();
        btn_chatRoom.clearAnimation();

        tv_sina.clearAnimation();
        tv_wxin.clearAnimation();
        tv_wx_friend.clearAnimation();
        tv_qq.clearAnimation();
        tv_chatRoom.clearAnimation();
    }
}
