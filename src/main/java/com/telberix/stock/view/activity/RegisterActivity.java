/*
 * Runs a two-step phone registration page. The user first enters a phone number and a verification
 * code; then the same input field is reused for a password. ForgetPasswordPresenter drives the
 * requests and reports back through the ForgetCodeView callbacks. onCodeReceived stores the phone
 * and code, and switchMode changes the layout for the password step. The mode field records which
 * step is showing, and loadingDialog is created once in onCreate for the whole page.
 */
package com.telberix.stock.view.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.util.ToastUtil;
import com.telberix.stock.R;
import com.telberix.stock.view.presenter.ForgetPasswordPresenter;
import com.telberix.stock.view.presenter.contract.ForgetCodeView;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.widget.CountdownButton;
import com.telberix.stock.widget.DialogUtil;
import com.umeng.analytics.MobclickAgent;

public class RegisterActivity extends BaseActivity implements ForgetCodeView {

    /**
     * Values for mode. modeCheckCode is the starting step, and modePassword follows once a code
     * has been received.
     */
    public static int modeCheckCode = 1000;
    public static int modePassword = 1001;

    EditText phoneEdit;
    EditText checkCodeEdit;
    CountdownButton sendCodeButton;
    TextView phoneLabel;
    TextView titleText;
    TextView checkCodeLabel;
    View dividerView;
    LinearLayout userInfoLayout;
    Button submitButton;
    TextView backText;

    public int mode;

    String phoneNumber;
    String checkCode;

    ForgetPasswordPresenter presenter;
    c.a.a.b_2 loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        presenter = new ForgetPasswordPresenter(this, this);

        // The page always starts in the code step. switchMode is not called here, so the first
        // look comes from the layout itself.
        mode = modeCheckCode;

        phoneEdit = (EditText) findViewById(R.id.edit_phone_num);
        checkCodeEdit = (EditText) findViewById(R.id.edit_check_code);
        sendCodeButton = (CountdownButton) findViewById(R.id.btn_conut_down);
        titleText = (TextView) findViewById(R.id.tv_title);
        phoneLabel = (TextView) findViewById(R.id.tv_phone_num);
        checkCodeLabel = (TextView) findViewById(R.id.tv_check_code);
        dividerView = findViewById(R.id.view_line);
        userInfoLayout = (LinearLayout) findViewById(R.id.linear_user_info);
        submitButton = (Button) findViewById(R.id.btn_submit);
        backText = (TextView) findViewById(R.id.tv_houtui);


        // One dialog instance is created here and reused by every result callback below.
        loadingDialog = DialogUtil.createLoadingDialog(this, "正在验证验证码...");

        sendCodeButton.setOnClickListener(new SendCodeClickListener(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));
        userInfoLayout.setOnClickListener(new UserInfoClickListener(this));
        backText.setOnClickListener(new RegisterBackClickListener(this));
    }

    // 页面样式切换
    public void switchMode(int toMode) {
        // In the code step the field holds at most 6 characters. It is refilled with any code
        // already stored in checkCode, so switching back to this step restores the earlier code.
        if (toMode == modeCheckCode) {
            sendCodeButton.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
            titleText.setText(getString(R.string.login_use_phone));
            phoneLabel.setTextColor(getResources().getColor(R.color.font_white));
            phoneLabel.setEnabled(true);
            phoneEdit.setTextColor(getResources().getColor(R.color.font_white));
            checkCodeLabel.setText("验证码");
            checkCodeEdit.setText(checkCode);
            checkCodeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            checkCodeEdit.setHint(getString(R.string.input_check_code));
        }

        if (toMode == modePassword) {
            // In the password step the countdown is reset before its button is hidden. The phone
            // label and phone text are greyed, the label is disabled, and the field is cleared and
            // allows up to 30 characters.
            sendCodeButton.reset();
            sendCodeButton.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            titleText.setText(getString(R.string.input_1_password));
            phoneLabel.setTextColor(getResources().getColor(R.color.k_line_default));
            phoneLabel.setEnabled(false);
            phoneEdit.setTextColor(getResources().getColor(R.color.k_line_default));
            checkCodeLabel.setText("密码");
            checkCodeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            checkCodeEdit.setText("");
            checkCodeEdit.setHint(getString(R.string.input_password));
        }
    }

    @Override
    public void onBackPressed() {
        // Back only finishes the page, without setting a result.
        finish();
    }

    @Override
    public void onCountdownStart() {

    }

    @Override
    public void onCodeSent() {
        ToastUtil.show(this, "发送成功,请耐心等待");
    }

    @Override
    public void onSendCodeFailed(int errCode, String errMsg) {
        // A send failure shows the server message if there is one, otherwise a default text. It
        // also resets the countdown button so another code can be requested.
        if (TextUtils.isEmpty(errMsg)) {
            ToastUtil.show(this, "发送失败,请重新发送");
        } else {
            ToastUtil.show(this, errMsg);
        }
        sendCodeButton.reset();
    }

    @Override
    public void onCodeReceived(String phone, String code) {
        // The phone and code are stored for the password step. mode is changed before switchMode
        // is called so that the field and the layout agree.
        checkCode = code;
        phoneNumber = phone;
        mode = modePassword;
        switchMode(mode);

        loadingDialog.b();
    }

    @Override
    public void onVerifyFailed(int errCode, String errMsg) {
        if (TextUtils.isEmpty(errMsg)) {
            ToastUtil.show(this, "验证码失效");
        } else {
            ToastUtil.show(this, errMsg);
        }
        loadingDialog.b();
    }

    @Override
    public void onCheckCodeError(int errCode, String errMsg) {

    }

    @Override
    public void onCodeVerified() {

    }

    @Override
    public void onPasswordError(int errCode, String errMsg) {

    }

    @Override
    public void onPasswordSet() {

    }

    @Override
    public void onRegisterSuccess() {
        // On success the page closes right after the toast.
        ToastUtil.show(this, "注册成功");
        loadingDialog.b();
        finish();
    }

    @Override
    public void onRegisterFailed(int errCode, String errMsg) {
        if (TextUtils.isEmpty(errMsg)) {
            ToastUtil.show(this, "注册失败");
        } else {
            ToastUtil.show(this, errMsg);
        }
        loadingDialog.b();
    }

    @Override
    public void onRegisterError(int errCode, String errMsg) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page-end here and page-start in onResume use the same register string, so the analytics
        // events pair up.
        MobclickAgent.onPageEnd(getString(R.string.register));
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.register));
        MobclickAgent.onResume(this);
    }
}
