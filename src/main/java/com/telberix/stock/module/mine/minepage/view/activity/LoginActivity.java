/*
 * Runs the sign-in screen for phone-and-password accounts and for the WEIXIN, QQ and SINA
 * platforms, plus the work that follows a successful sign-in. initView wires the inputs, an
 * agreement checkbox and clickable agreement links; both sign-in paths stop until the box is
 * ticked, then call AccountPresenter. Third-party results reach mAuthListener, which posts status
 * toasts through mHandler and handlerMessage before calling loginByOpenPlatform. hideProgress is
 * the success path: it sets RESULT_OK, starts requests for user info, start data, self-stock
 * groups, paid features, a clipboard invite and level-2 rights, then finishes; the level-2
 * response drives connectSocket.
 */
package com.telberix.stock.module.mine.minepage.view.activity;

import com.google.gson.JsonObject;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telberix.module_base.AppBridge;
import com.telberix.module_base.FeatureSwitches;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.home.homepage.model.block.OptionStock;
import com.telberix.stock.module.main.MainPresenter;
import com.telberix.stock.module.main.model.StartData;
import com.telberix.stock.module.mine.minepage.api.AccountPresenter;
import com.telberix.stock.module.mine.minepage.view.callback.MinePageView;
import com.telberix.stock.module.mine.minepage.model.QQSinaWxInfo;
import com.telberix.stock.module.quotation.model.Level2;
import com.telberix.stock.module.quotation.model.SelfGroup;
import com.telberix.stock.module.quotation.presenter.SelfStockPresenter;
import com.telberix.stock.module.quotation.presenter.contract.SelfGroupView;
import com.telberix.stock.module.wemedia.view.activity.FirstLoginActivity;
import com.telberix.stock.request.BaseResult;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.request.http.ASocketInf;
import com.telberix.stock.widget.CommonSubscriber;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.http.socket.SocketManager;
import com.teltarex.security.http.socket.netty.NettyClient;
import com.teltarex.security.module.selfmedia.web.NewsWebActivity;
import com.teltarex.security.utils.KeyboardUtils;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.RxHelper;
import com.tools.util.TextPaintUtil;
import com.tools.util.project.CookieUtil;
import com.tools.util.project.LevelUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.Map;

/**
 * Registered under a router path so other modules can open it by path; start offers a direct
 * Intent launch as well.
 */
@Route(path = "/mine/login")
public class LoginActivity extends BaseActivity
        implements MinePageView, SelfGroupView {
    TextView introText;
    TextView registerText;
    TextView backText;
    EditText phoneInput, passwordInput;
    Button loginButton, weixinButton, btn_qq, weiboButton;
    TextView forgetPasswordText;
    AccountPresenter presenter;
    /**
     * Profile of the account from the latest third-party authorization; a new instance is built on
     * each onComplete.
     */
    QQSinaWxInfo openInfo;
    MainPresenter mainPresenter;
    SelfStockPresenter selfStockPresenter;
    /**
     * Agreement checkbox; its state gates both sign-in paths and is persisted by the click handler
     * on checkBoxContainer.
     */
    CheckBox checkBox;
    FrameLayout checkBoxContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initView();
    }

    public void initView() {
        // Stored user data is cleared each time the screen is built, so any earlier session is
        // dropped before a new sign-in starts.
        AppPrefs.clearUserData();
        registerText = (TextView) findViewById(R.id.tv_regiter);
        loginButton = (Button) findViewById(R.id.btn_login);
        backText = (TextView) findViewById(R.id.tv_houtui);
        introText = (TextView) findViewById(R.id.tvIntro);
        // 手机号码
        phoneInput = (EditText) findViewById(R.id.edit_phone_num);
        // 密码
        passwordInput = (EditText) findViewById(R.id.eidt_password);
        // 微信按钮
        weixinButton = (Button) findViewById(R.id.btn_weixin);
        // qq
        btn_qq = (Button) findViewById(R.id.btn_qq);
        // 微博
        weiboButton = (Button) findViewById(R.id.btn_weibo);
        // 忘记密码
        forgetPasswordText = (TextView) findViewById(R.id.tv_forget_password);
        // The presenters are created here and released in onDestroy; mAuthListener checks
        // presenter for null because an authorization can complete after that.
        presenter = new AccountPresenter(this);
        selfStockPresenter = new SelfStockPresenter(this, this);
        mainPresenter = new MainPresenter();
        checkBox = (CheckBox) findViewById(R.id.iv_check);
        checkBoxContainer = (FrameLayout) findViewById(R.id.fl_box);

        // 点击注册
        registerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intet_regiter = new Intent();
                intet_regiter.setClass(LoginActivity.this, RegisterActivity.class);
                startActivity(intet_regiter);
            }
        });
        // 忘记密码
        forgetPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intet_regiter = new Intent();
                intet_regiter.setClass(LoginActivity.this, ForgetGetCodeActivity.class);
                startActivity(intet_regiter);
            }
        });
        // 点击授权
        weixinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 微信登陆
                authorize(SHARE_MEDIA.WEIXIN);
            }
        });
        // qq登录
        btn_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authorize(SHARE_MEDIA.QQ);
            }
        });
        // sina 登录
        weiboButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authorize(SHARE_MEDIA.SINA);
            }
        });
        // The keyboard is hidden before finishing so it does not stay open over the previous
        // screen.
        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(LoginActivity.this);
                finish();
            }
        });

        // loginButton
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = phoneInput.getText().toString();
                String password = passwordInput.getText().toString();
                // Checks run in the order phone, password, agreement, and only the first failing
                // rule is reported; a 10-character phone entry stops here, as only exactly 11
                // characters pass.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    ToastUtils.showToast(LoginActivity.this,
                            getString(R.string.input_exactly_mobile));
                    return;
                }
                // Passwords shorter than 6 characters are rejected before any request: 5
                // characters fail, 6 pass.
                if (TextUtils.isEmpty(password) || password.length() < 6) {
                    ToastUtils.showToast(LoginActivity.this,
                            getString(R.string.password_less_6));
                    return;
                }
                if (!checkBox.isChecked()) {
                    ToastUtils.showToastCenter(LoginActivity.this,
                            getString(R.string.lm_login_un_checked_intro));
                    return;
                }
                // The loading dialog stays up until hideProgress or showCommentResult dismisses
                // it.
                showLoadingDialog(getString(R.string.loading));
                presenter.login(phone, password);
            }
        });
        // introText设置单独点击
        introText.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString(getString(R.string.lm_login_confirm));
        // Both titles are searched in the same full resource string, so that string must contain
        // the bracketed titles exactly as written here.
        setClickableSpan(spannableString, getString(R.string.lm_login_confirm), "《用户协议》");
        setClickableSpan(spannableString, getString(R.string.lm_login_confirm), "《隐私政策》");
        introText.setText(spannableString);
        // 复选框
        checkBox.setChecked(AppSettings.isCheckedIntro());
        // The box itself ignores taps; the surrounding container toggles it so the new state can
        // be saved under "lm_is_checked_intro" in the same click.
        checkBox.setClickable(false);
        checkBoxContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox.setChecked(!checkBox.isChecked());
                AppSettings.putBoolean("lm_is_checked_intro", checkBox.isChecked());
            }
        });
    }

    /**
     * Attaches a tappable span over the first occurrence of target within text; tapping opens the
     * agreement or the privacy policy page in NewsWebActivity, chosen by which title target
     * contains, and the span is drawn red without an underline.
     */
    private void setClickableSpan(SpannableString spannableString, String text, String target) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (StringUtils.containsSubstring(target, "用户协议")) {
                    NewsWebActivity.Companion.start(context, "https://www.stock-app.example/protocol1.html",
                            "示例应用");
                } else if (StringUtils.containsSubstring(target, "隐私政策")) {
                    NewsWebActivity.Companion.start(context, "https://www.stock-app.example/privacy1.html",
                            "示例应用");
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(TextPaintUtil.getColor(context, R.color.lm_red));
            }
        };
        // For target 《用户协议》, which is 6 characters long, starting at index 4, start is 4 and end
        // is 10; SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        int start = text.indexOf(target);
        // 目标的索引位置加上自己的长度就是结束的位置
        int end = start + target.length();
        spannableString.setSpan(clickableSpan, start,
                end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Applies the same agreement gate as the password button, hiding the keyboard before the
     * toast, then asks the Umeng SDK for the platform profile; the outcome arrives in
     * mAuthListener.
     */
    private void authorize(SHARE_MEDIA shareMedia) {
        if (!checkBox.isChecked()) {
            KeyboardUtils.hideKeyboard(this);
            ToastUtils.showToastCenter(this, getString(R.string.lm_login_un_checked_intro));
            return;
        }
        UMShareAPI.get(context).getPlatformInfo(LoginActivity.this, shareMedia,
                mAuthListener);
    }

    /**
     * 授权监听
     */

    UMAuthListener mAuthListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.i("test", "授权开始");
        }

        // Error, success and cancel each post a Message whose obj is a string resource to
        // mHandler, and handlerMessage turns it into a toast; nothing is posted when mHandler is
        // null.
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            if (mHandler != null) {
                Message message = new Message();
                message.obj = getString(R.string.authorize_fail);
                mHandler.sendMessage(message);
            }
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (mHandler != null) {
                Message message = new Message();
                message.obj = getString(R.string.authorize_success);
                mHandler.sendMessage(message);
            }
            // A fresh QQSinaWxInfo is built for each authorization; returning when presenter is
            // null avoids a request after onDestroy has cleared it.
            openInfo = new QQSinaWxInfo();
            if (presenter == null) {
                return;
            }
            // The profile map is read by the keys uid, name and iconurl; a missing key leaves the
            // matching field null.
            String uid = data.get("uid");
            String nickName = data.get("name");
            String iconurl = data.get("iconurl");
            openInfo.setOpen_platform_id(uid);
            openInfo.setOpen_platform_head(iconurl);
            openInfo.setOpen_platform_nick(nickName);
            // The platform name selects the code sent with the request: WEIXIN sends "1", QQ "2"
            // and SINA "3"; any other platform sends no request.
            if (StringUtils.equals(platform.name(), SHARE_MEDIA.QQ.name())) {
                presenter.loginByOpenPlatform(openInfo, "2");
            } else if (StringUtils.equals(platform.name(), SHARE_MEDIA.SINA.name())) {
                presenter.loginByOpenPlatform(openInfo, "3");
            } else if (StringUtils.equals(platform.name(), SHARE_MEDIA.WEIXIN.name())) {
                presenter.loginByOpenPlatform(openInfo, "1");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            // A cancel is logged with the platform and action before the toast is posted.
            Logger.logError("onCancel:" + platform + ",action:" + action);
            if (mHandler != null) {
                Message message = new Message();
                message.obj = getString(R.string.authorize_cancel);
                mHandler.sendMessage(message);
            }
        }
    };

    @Override
    protected void handlerMessage(Message message) {
        super.handlerMessage(message);
        try {
            ToastUtils.showToast(LoginActivity.this, (String) message.obj);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding every activity result to UMShareAPI lets the SDK finish authorizations it
        // started in another app and then call mAuthListener.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Re-syncs the socket clients with the current level-2 status. If level 2 holds but
     * SocketManager is not running, it is marked active and onDisconnect is called; if level 2
     * does not hold while it runs, it is marked inactive and onDisconnect is called; otherwise it
     * is left as is. NettyClient gets a listener only when it has none, and connectSocket is
     * called each time.
     */
    private void connectSocket() {
        // 发送登录socket
        SocketManager.getInstance().setListener(new ASocketInf());
        if (LevelUtil.Companion.isLevel2()
                && !com.teltarex.security.http.socket.SocketManager.running) {
            SocketManager.getInstance().markActive();
            SocketManager.getInstance().onDisconnect();
        } else if (!LevelUtil.Companion.isLevel2()
                && com.teltarex.security.http.socket.SocketManager.running) {
            SocketManager.getInstance().markInactive();
            SocketManager.getInstance().onDisconnect();
        }
        if (NettyClient.Companion.getMASocketInf() == null) {
            NettyClient.Companion.setMASocketInf(new ASocketInf());
        }
        NettyClient.Companion.connectSocket();
    }

    @SuppressLint("CheckResult")
    @Override
    public void hideProgress() {
        // Handles sign-in success, and does nothing once the screen is finishing. RESULT_OK is set
        // first, and the screen finishes at the end of this method right after the follow-up
        // requests are started, without waiting for their results.
        if (isFinishing()) {
            return;
        }
        setResult(Activity.RESULT_OK);      // 设置登录成功的结果
        presenter.getUserInfo();
        // 获取数据
        loadStartData();
        selfStockPresenter.loadSelfStockGroups();
        mainPresenter.requestGetPaidFunction();
        // 检测剪切板
        try {
            ClipboardManager clipboarManager = (ClipboardManager) getSystemService(Context
                    .CLIPBOARD_SERVICE);
            ClipData clipData = clipboarManager.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() != 0) {
                String clipText = clipData.getItemAt(0).getText().toString();
                // 包含指定的 key
                if (StringUtils.containsSubstring(clipText, "hsl_id")) {
                    String[] array = clipText.split(":");
                    if (array != null && array.length >= 2) {
                        addSubscribe(RetrofitClient.getInstance().getUserApi().submitInvite(array[1])
                                .compose(RxHelper.rxSchedulerHelper())
                                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<BaseResult>() {
                                    @Override
                                    public void onNext(BaseResult baseResult) {

                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                }));
                    }
                }
            }
        } catch (Exception e) {
        }
        // 默认大盘
        requestLevel2("000001.SS");
        dismissLoadingDialog();
        // The first-login screen opens only when the we-media switch is on and the presenter marks
        // the account as new; this screen finishes in either case.
        if (FeatureSwitches.Companion.isWeMediaEnabled()) {
            // 是否是注册首次登陆
            if (presenter.newUser) {
                Intent intent = new Intent();
                intent.setClass(this, FirstLoginActivity.class);
                startActivity(intent);
            }
        }
        finish();
    }

    @Override
    public void showCommentResult(int flag, String msg) {
        if (isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        if (flag == -1) {
            ToastUtils.showToast(this, getString(R.string.state_net_error));
        } else {
            if (TextUtils.isEmpty(msg)) {
                ToastUtils.showToast(this, getString(R.string.input_exactly_mobile_password));
            } else {
                ToastUtils.showToast(this, msg);
            }
        }
    }

    @Override
    public void showNetworkError() {
        // Acts only when the stored bind state equals "no_bind_mobile_need_bind". In that case the
        // static RegisterActivity.initialType is set to 1002 before the launch and this screen
        // closes; any other state does nothing.
        if (AppPrefs.getBindMobileStates().equals("no_bind_mobile_need_bind")) {
            Intent intent = new Intent();
            intent.setClass(this, RegisterActivity.class);
            RegisterActivity.initialType = 1002;
            startActivity(intent);
            finish();
        }
    }

    /**
     * These MinePageView and SelfGroupView callbacks have empty bodies, so this screen ignores
     * their results.
     */
    @Override
    public void showQrCode(int flag, String msg) {
    }

    @Override
    public void showLoginResult(int flag, String msg) {
    }

    @Override
    public void showBanner(int flag, String msg) {
    }

    @Override
    public void showSmallIconResult(int flag, String msg) {
    }

    @Override
    public void showPushSwitchResult(int flag, String msg) {
    }

    @Override
    public void showStockResult(int position, String stockCode) {
    }

    @Override
    public void showSelfGroup(SelfGroup groupList) {
    }

    @Override
    public void showBindResult(String flag, String msg) {
    }

    @Override
    public void showBindInfo(String flag, String msg) {
    }

    @Override
    public void showSelfGroups(List<SelfGroup> data) {
    }

    @Override
    public void refreshGroups() {
    }

    @Override
    public void clearGroups() {
    }

    @Override
    public void showOptionStock(OptionStock optionStock, int type) {
    }

    @Override
    public void showEmptyView() {
    }

    @Override
    public void showRewardList() {
    }

    @Override
    public void showRewardEmpty() {
    }

    /**
     * 获得开始界面的数据
     */
    private void loadStartData() {
        // handleResult is applied before subscribing, so onNext receives a StartData rather than a
        // BaseResult wrapper.
        addSubscribe(RetrofitClient.getInstance().getStockHolderDetailApi().getStartData()
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new CommonSubscriber<StartData>() {
                    @Override
                    public void onNext(StartData startData) {
                        handleStartData(startData);
                    }

                    public void handleStartData(StartData startData) {
                        try {
                            // The StartData is stored in AppConfig even when it is null; HslData
                            // is passed to AppBridge only for non-null data, and any exception is
                            // swallowed.
                            AppConfig.getInstance().setStartData(startData);
                            if (startData != null) {
                                String hsl_host = startData.getHOST();
                                int hsl_port = startData.getPORT();
                                String notice_host = startData.getNoticeHOST();
                                int notice_port = startData.getNoticePORT();
                                String ind_host = startData.getIndHOST();
                                int ind_port = startData.getIndPORT();
                                JsonObject hsl_data = startData.getHslData();
                                AppBridge.Companion.setHslData(hsl_data);
                            }
                        } catch (Exception e) {
                        }
                    }
                }));
    }

    /**
     * Requests the level-2 rights for code, sending the session id only when AppSettings reports a
     * market login and an empty string otherwise. On each response that has data, the rights and
     * their expiry are saved to AppPrefs, and pending Netty requests are resent if level 2 now
     * holds. connectSocket runs even when the data is absent; on error nothing is saved and no
     * socket work is done.
     */
    public void requestLevel2(String code) {
        String sessionId = "";
        if (AppSettings.isMarketLogin()) {
            sessionId = CookieUtil.Companion.getSessionId();
        }
        addSubscribe(RetrofitClient.getInstance().getConfigApi().selectStock(code, true, sessionId)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<BaseResult<Level2>>() {
                    @Override
                    public void onNext(BaseResult<Level2> result) {
                        if (result != null && result.getData() != null) {
                            // 用户是否可以买2
                            AppPrefs.saveBoolean("can_use_level_2",
                                    result.getData().isCan_use_level_2());
                            AppPrefs.saveString("level_2_expire_at",
                                    result.getData().getLevel_2_expire_at());
                            if (LevelUtil.Companion.isLevel2()) {
                                NettyClient.Companion.resendPending();
                            }
                        }
                        connectSocket();
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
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
     * The callbacks from here to the end of the change listeners have empty bodies and only
     * satisfy the interfaces.
     */
    @Override
    public void showGroupMessage(String message, String level) {
    }

    @Override
    public void showError(int code, String message) {
    }

    @Override
    public void onSortModeChanged(int sortMode) {

    }

    @Override
    public void onMarketChanged(int market) {

    }

    @Override
    public void onRangeChanged(int range) {

    }

    @Override
    public void onStatusChanged(int status) {

    }

    @Override
    public void onSelectionChanged(int count) {

    }

    @Override
    public void onDisplayModeChanged(int newMode) {

    }

    @Override
    public void onRefreshRequested(int timestamp) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
        if (mainPresenter != null) {
            mainPresenter.detachView();
            mainPresenter = null;
        }
        presenter = null;
        selfStockPresenter = null;
    }
}
