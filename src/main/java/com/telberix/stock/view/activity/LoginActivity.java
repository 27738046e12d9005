/*
 * Login screen offering phone and password login plus authorization through three social platforms
 * via the share API held in shareApi. onCreate builds the shared loading dialog, looks up the
 * views, gives each button a listener object that receives this activity, and creates two
 * presenters whose results arrive through the view callbacks below. Third-party login runs
 * oauthLogin, and the authorization reply comes back through onActivityResult; fetchPlatformInfo
 * requests the platform profile. A login success marks the result OK, requests the self-selected
 * groups and closes the screen, while a failure hides the dialog and shows a toast.
 */
package com.telberix.stock.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.common.util.ToastUtil;
import com.telberix.stock.R;
import com.telberix.stock.modle.QQSinaWxInfo;
import com.telberix.stock.modle.SelfGroup;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.view.presenter.ForgetPasswordPresenter;
import com.telberix.stock.view.presenter.OptionalEditPresenter;
import com.telberix.stock.view.presenter.contract.ForgetCodeView;
import com.telberix.stock.view.presenter.contract.OptionalEditView;
import com.telberix.stock.widget.DialogUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity implements ForgetCodeView, OptionalEditView {
    TextView backText;// 返回键
    TextView registerText;// 注册键
    TextView forgetPasswordText;// 忘记密码
    EditText phoneEdit;// 手机号
    EditText passwordEdit;// 密码
    Button loginButton;// 登录按钮
    Button weixinButton;// 微信登录
    Button qqButton;//  qq登录
    Button weiboButton;// 微博登录
    /**
     * A ForgetPasswordPresenter bound to this activity as its view; onPause cancels its pending
     * request.
     */
    ForgetPasswordPresenter loginPresenter;
    QQSinaWxInfo thirdPartyInfo;// 第三方登录信息
    /**
     * Its only use on this screen is the loadSelfGroups call after a successful login; the group
     * and stock callbacks it reports to have no body here.
     */
    OptionalEditPresenter thirdLoginPresenter;
    UMShareAPI shareApi;// 友盟的分享接口
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Obtained before any listener is attached, because oauthLogin, fetchPlatformInfo and
        // onActivityResult all call through this field.
        shareApi = UMShareAPI.get(LoginActivity.this);
        /**
         * 初始化菊花
         */
        if (materialDialogLoading == null) {
            // materialDialogLoading comes from BaseActivity and may already exist, so a new one is
            // built only when it is null; it is made cancelable so Back can close the spinner.
            materialDialogLoading = DialogUtil.createLoadingDialog(this);
        }
        materialDialogLoading.setCancelable(true);

        registerText = (TextView) findViewById(R.id.tv_regiter);
        loginButton = (Button) findViewById(R.id.btn_login);
        backText = (TextView) findViewById(R.id.tv_houtui);
        phoneEdit = (EditText) findViewById(R.id.edit_phone_num);
        passwordEdit = (EditText) findViewById(R.id.eidt_password);
        weixinButton = (Button) findViewById(R.id.btn_weixin);
        qqButton = (Button) findViewById(R.id.btn_qq);
        weiboButton = (Button) findViewById(R.id.btn_weibo);
        forgetPasswordText = (TextView) findViewById(R.id.tv_forget_password);
        loginPresenter = new ForgetPasswordPresenter(LoginActivity.this, this);

        /**
         * 注册按钮的点击监听
         */
        registerText.setOnClickListener(new RegisterClickListener(this));
        /**
         * 忘记密码按钮的点击监听
         */
        forgetPasswordText.setOnClickListener(new ForgetPasswordClickListener(this));
        /**
         * 添加微信登录
         */
        weixinButton.setOnClickListener(new WeixinLoginListener(this));
        /**
         * 添加QQ登录
         */
        qqButton.setOnClickListener(new QqLoginListener(this));
        /**
         * 添加微博登录
         */
        weiboButton.setOnClickListener(new WeiboLoginListener(this));
        /**
         * 返回退回按钮的监听
         */
        backText.setOnClickListener(new BackClickListener(this));
        /**
         * 添加登录按钮的点击监听事件
         */
        loginButton.setOnClickListener(new LoginClickListener(this));
        thirdLoginPresenter = new OptionalEditPresenter(LoginActivity.this, this);
        init();
    }

    public void init() {
    }

    /**
     * 三方SDK授权登录，未安装对应客户端时只提示
     */
    private void  oauthLogin(SHARE_MEDIA share_Media) {
        // Rebuilt here if still null because show() below needs a dialog to exist.
        if (materialDialogLoading == null) {
            materialDialogLoading = DialogUtil.createLoadingDialog(this);
        }
        // Only the three platforms that have buttons get a not-installed toast and an early
        // return. For any other SHARE_MEDIA value the check falls through and authorization is
        // attempted anyway. Example: QQ not installed gives a toast with no dialog and no SDK
        // call.
        if (!shareApi.isInstall(LoginActivity.this, share_Media)) {
            if (share_Media == SHARE_MEDIA.QQ) {
                ToastUtil.show(LoginActivity.this, "未安装QQ客户端");
                return;
            } else if (share_Media == SHARE_MEDIA.WEIXIN) {
                ToastUtil.show(LoginActivity.this, "未安装微信客户端");
                return;
            } else if (share_Media == SHARE_MEDIA.SINA) {
                ToastUtil.show(LoginActivity.this, "未安装微博客户端");
                return;
            }
        }
        // The spinner is shown before doOauthVerify so it covers the whole authorization round
        // trip; OauthVerifyListener gets this activity and the platform to report the outcome.
        materialDialogLoading.show();
        materialDialogLoading.setMessage("正在登陆...");
        materialDialogLoading.setCancelable(true);
        shareApi.doOauthVerify(this, share_Media, new OauthVerifyListener(this, share_Media));
    }

    /**
     * 获取第三方平台的用户信息
     */
    public void fetchPlatformInfo(final SHARE_MEDIA platform) {
        // PlatformInfoListener receives this activity so the profile result can be handed back to
        // it.
        shareApi.getPlatformInfo(this, platform, new PlatformInfoListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every returned result is passed to the share API. The other app's authorization reply
        // arrives here, and this forwarding is how the listeners given to doOauthVerify and
        // getPlatformInfo receive it.
        shareApi.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onLoginSuccess() {
        // -1 is Activity.RESULT_OK, which tells a caller that started this screen for a result
        // that login succeeded.
        LoginActivity.this.setResult(-1);
        materialDialogLoading.dismiss();
        // Group loading is requested just before finish(). onSelfGroupsLoaded here has no body, so
        // this activity does nothing with the returned list.
        thirdLoginPresenter.loadSelfGroups();
        finish();
    }

    /**
     * The callbacks from here through onSyncFinished have no body; this screen uses
     * thirdLoginPresenter only to start loadSelfGroups.
     */
    @Override
    public void onSelfGroupsLoaded(List<SelfGroup> groupList) {

    }

    @Override
    public void onStockAdded(int optionalPosition) {

    }

    @Override
    public void onSelfGroupChanged(SelfGroup selfGroup, int optionalPosition) {

    }

    @Override
    public void onGroupAdded(SelfGroup selfGroup) {

    }

    @Override
    public void onStockAddFailed(int optionalPosition) {

    }

    @Override
    public void onCodeCheckFailed(int optionalPosition, String message) {

    }

    @Override
    public void onCodeChecked() {

    }

    @Override
    public void onStockDeleted(int optionalPosition) {

    }

    @Override
    public void onStockDeleteFailed(int optionalPosition) {

    }

    @Override
    public void onStockTopped(int optionalPosition) {
    }

    @Override
    public void onStockTopFailed(int optionalPosition) {

    }

    @Override
    public void onUserInfoLoaded(String appKey, String form) {
    }

    @Override
    public void onGroupDeleted(int optionalPosition) {

    }

    @Override
    public void onGroupDeleteFailed(int optionalPosition, String message) {

    }

    @Override
    public void onGroupRenamed(int optionalPosition) {

    }

    @Override
    public void onGroupsSorted() {

    }

    @Override
    public void onGroupSortFailed() {

    }

    @Override
    public void onSyncFinished() {

    }

    @Override
    public void onLoginFailed(int code, String message) {
        materialDialogLoading.dismiss();
        // An empty or null message falls back to a generic hint about the phone number and
        // password; otherwise the given message is shown as it is.
        if (TextUtils.isEmpty(message)) {
            ToastUtil.show(this, "请输入正确的手机和密码");
        } else {
            ToastUtil.show(this, message);
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Page end and pause are reported under the same login title that onResume passes to
        // onPageStart, so each visit is recorded as a start and end pair.
        MobclickAgent.onPageEnd(getString(R.string.login));
        MobclickAgent.onPause(this);
        // Any pending request of loginPresenter is cancelled each time the screen leaves the
        // foreground.
        loginPresenter.cancelRequest();
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.login));
        MobclickAgent.onResume(this);
    }

    /**
     * The callbacks from here to the end have no body, including onThirdLoginSuccess and
     * onThirdLoginFailed; login outcomes on this screen are handled only by onLoginSuccess and
     * onLoginFailed.
     */
    @Override
    public void onPasswordReset() {
    }

    @Override
    public void onRegisterSuccess() {
    }

    @Override
    public void onThirdLoginFailed(int code, String message) {

    }

    @Override
    public void onCodeSent() {
    }

    @Override
    public void onCodeSendFailed(int code, String message) {
    }

    @Override
    public void onPasswordResetFailed(int code, String message) {
    }

    @Override
    public void onRegisterFailed(int code, String message) {
    }

    @Override
    public void onThirdLoginSuccess(String appKey, String form) {
    }
}
