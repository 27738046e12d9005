/*
 * Listeners of the article web screen. Each holds the NewWebActivity and works directly on its
 * package-visible fields: link, banner, articalData, pageType, the presenters, shareHandler and
 * the share panel's views. Both ways to share end the same way, with a ShareInfo put on a Message
 * and sent to shareHandler. Collect and follow send a user who is not logged in to the login
 * screen and do nothing while articalData is null. The panel's buttons slide in a staggered order,
 * and a background tap waits for the slide-out before dismissing.
 */
package com.telberix.stock.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.module.wemedia.model.ArticleData;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.wemedia.presenter.article.ArticleView;
import com.telberix.stock.module.wemedia.view.activity.MyAuthorArticalActivity;
import com.telberix.stock.config.AppPrefs;

import java.util.List;

/** Back arrow: closes the article. */
class NewWebBackClickListener implements View.OnClickListener {
    private final NewWebActivity activity;

    NewWebBackClickListener(NewWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

/** Share icon: opens the share panel for the page (platform "-1" in handleShareMessage). */
class NewWebShareClickListener implements View.OnClickListener {
    private final NewWebActivity activity;

    NewWebShareClickListener(NewWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The share takes the screen's link and the banner's title, content and image as they are
        // at the time of the tap.
        NewWebActivity.ShareInfo info = new NewWebActivity.ShareInfo();
        info.setTargetUrl(activity.link);
        info.setTitle(activity.banner.getTitle());
        info.setContent(activity.banner.getContent());
        info.setImageUrl(activity.banner.getImage());
        info.setPlatform("-1");
        // Only obj is set, so the message's what stays 0.
        Message msg = new Message();
        msg.obj = info;
        activity.shareHandler.sendMessage(msg);
    }
}

/** The page's shareNews(...) call, run on the UI thread: hands the share to the handler. */
class NewWebShareRunnable implements Runnable {
    private final NewWebActivity activity;
    /**
     * Filled once in the constructor, so the values the page passed are kept until run() sends
     * them.
     */
    private final NewWebActivity.ShareInfo info = new NewWebActivity.ShareInfo();

    NewWebShareRunnable(NewWebActivity activity, String shareURL, String platform, String shareImgURL,
                        String title, String shareTitle) {
        this.activity = activity;
        info.setTargetUrl(shareURL);
        info.setPlatform(platform);
        info.setImageUrl(shareImgURL);
        // The page's shareTitle becomes the share's title, and its title becomes the content.
        info.setTitle(shareTitle);
        info.setContent(title);
    }

    @Override
    public void run() {
        Message msg = new Message();
        msg.obj = info;
        activity.shareHandler.sendMessage(msg);
    }
}

/** Collect star: needs a login; flips the article's collect state and tells the server. */
class NewWebCollectClickListener implements View.OnClickListener {
    private final NewWebActivity activity;

    NewWebCollectClickListener(NewWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!AppPrefs.isLogin()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            // The click is not replayed after logging in; the user has to tap again.
            return;
        }
        ArticleData data = activity.articalData;
        // With no article data yet, the star does nothing.
        if (data == null) {
            return;
        }
        // The state flips and the button redraws before the server answers.
        data.setCollection(!data.isCollection());
        activity.updateCollectButton(data.isCollection());
        // News pages collect through collectPresenter, and every other page type goes through
        // authorFollowPresenter.
        if (activity.pageType == NewWebActivity.TYPE_NEWS) {
            activity.collectPresenter.collectArticle(activity.banner.get_id(), data.isCollection());
        } else {
            activity.authorFollowPresenter.collectArtical(activity.banner.get_id(), data.isCollection());
        }
    }
}

/** Follow button: needs a login; flips following the author and reloads the article's state. */
class NewWebFollowClickListener implements View.OnClickListener {
    private final NewWebActivity activity;

    NewWebFollowClickListener(NewWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!AppPrefs.isLogin()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        ArticleData data = activity.articalData;
        if (data == null) {
            return;
        }
        // Unlike collect, the follow button is not redrawn here; the flipped flag only decides
        // what followAuthor is told.
        data.setFollowing(!data.isFollowing());
        activity.authorFollowPresenter.followAuthor(activity.banner.getAuthorId(), data.isFollowing());
        // getArticalInfoSuccess redraws the follow button from the server's answer.
        activity.authorFollowPresenter.loadArticle(activity.banner.get_id(), activity.banner.getAuthorId());
    }
}

/** Author logo: opens the author's page. */
class NewWebLogoClickListener implements View.OnClickListener {
    final NewWebActivity activity;

    NewWebLogoClickListener(NewWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both the article data and its author info must be present; otherwise the tap is ignored.
        if (activity.articalData != null && activity.articalData.getAuthorInfo() != null) {
            MyAuthorArticalActivity.start(activity, activity.articalData.getAuthorInfo(), 2);
        }
    }
}

/** Author bar: opens the author's page, like the logo. */
class NewWebAuthorClickListener extends NewWebLogoClickListener {
    NewWebAuthorClickListener(NewWebActivity activity) {
        super(activity);
    }
}

/** Downloads from the page go to the system (browser / download manager). */
class NewWebDownloadListener implements DownloadListener {
    private final NewWebActivity activity;

    NewWebDownloadListener(NewWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                long contentLength) {
        // The web view downloads nothing itself; the url is handed to whatever app handles viewing
        // it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}

/** Links open inside the same web view. */
class NewWebViewClient extends WebViewClient {
    private final NewWebActivity activity;

    NewWebViewClient(NewWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every url, whatever its scheme, is loaded in this view, and returning true tells the web
        // view the request was handled.
        view.loadUrl(url);
        return true;
    }
}

/** News articles' info (collect state) from CollectPresenter, handed to the screen. */
class NewWebArticleCallback implements ArticleView {
    private final NewWebActivity activity;

    NewWebArticleCallback(NewWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getCollectArticleSuccess(boolean isLast, int page, List<Banner> banners) {
        activity.getCollectAriticalSuccess(isLast, page, banners);
    }

    @Override
    public void getCollectArticleFailure(int page, int code, String message) {
        // The activity takes code before page, so the first two arguments change places here.
        activity.getCollectAriticalFailure(code, page, message);
    }

    @Override
    public void getArticleInfoSuccess(ArticleData articleData) {
        activity.getArticalInfoSuccess(articleData);
    }

    @Override
    public void getArticleInfoFailure(int code, String message) {
        activity.getArticalInfoFailure(code, message);
    }

    @Override
    public void collectArticleFailure(int code, String message) {
        activity.collectArticalFailure(code, message);
    }
}

/** The share panel's buttons and labels slide in when it shows. */
class ShareDialogShowListener implements DialogInterface.OnShowListener {
    private final NewWebActivity activity;

    ShareDialogShowListener(NewWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The value grows by 50 from the sina pair to the qq pair, and each label uses its
        // button's value, so button and label move together in that order.
        activity.animateViewUp(activity.sinaButton, 300);
        activity.animateViewUp(activity.wxButton, 350);
        activity.animateViewUp(activity.wxFriendButton, 400);
        activity.animateViewUp(activity.qqButton, 450);
        activity.animateViewUp(activity.sinaLabel, 300);
        activity.animateViewUp(activity.wxLabel, 350);
        activity.animateViewUp(activity.wxFriendLabel, 400);
        activity.animateViewUp(activity.qqLabel, 450);
    }
}

/** ... and slide out when it goes. */
class ShareDialogDismissListener implements DialogInterface.OnDismissListener {
    private final NewWebActivity activity;

    ShareDialogDismissListener(NewWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        slideOut(activity);
    }

    /**
     * Shared with the touch listener; the values run the other way, from 450 for sina down to 300
     * for qq.
     */
    static void slideOut(NewWebActivity activity) {
        activity.animateViewDown(activity.sinaButton, 450);
        activity.animateViewDown(activity.wxButton, 400);
        activity.animateViewDown(activity.wxFriendButton, 350);
        activity.animateViewDown(activity.qqButton, 300);
        activity.animateViewDown(activity.sinaLabel, 450);
        activity.animateViewDown(activity.wxLabel, 400);
        activity.animateViewDown(activity.wxFriendLabel, 350);
        activity.animateViewDown(activity.qqLabel, 300);
    }
}

/** A tap on the panel's background closes it once the buttons have slid out (450 ms). */
class ShareDialogTouchListener implements View.OnTouchListener {
    private final NewWebActivity activity;

    ShareDialogTouchListener(NewWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true for the down event keeps the rest of the gesture, including its up event,
        // coming to this view.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        ShareDialogDismissListener.slideOut(activity);
        // 450 matches the largest value in slideOut, so the dismiss waits for the slowest pair.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.shareDialog.dismiss();
                activity.clearShareAnimations();
            }
        }, 450);
        // The up event is left unconsumed and goes on to the view's own handling.
        return false;
    }
}
