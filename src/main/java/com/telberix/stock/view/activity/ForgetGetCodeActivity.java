/*
 * Runs the forgot-password flow as two steps on one screen. In the phone step, the countdown
 * button asks the presenter to send a code and submit validates it. onCodeReceived stores the
 * request id and phone number and switches to the password step, where the same code field is
 * reused for the password. Submit in that step shows the loading dialog and calls resetPassword
 * with the stored values; the reset callbacks close the dialog. The back view steps back from
 * password to phone, while the system back key always closes the screen.
 */
package com.telberix.stock.view.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.common.util.ToastUtil;
import com.telberix.stock.R;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.view.presenter.ForgetPasswordPresenter;
import com.telberix.stock.view.presenter.contract.ForgetCodeView;
import com.telberix.stock.widget.CountdownButton;
import com.umeng.analytics.MobclickAgent;

public class ForgetGetCodeActivity extends BaseActivity implements ForgetCodeView {
    /**
     * Step markers compared with currentStep; only their being different matters.
     */
    public static int STEP_PHONE = 1000;
    public static int STEP_PASSWORD = 1001;
    TextView phoneLabel, codeLabel, titleView, backView;
    Button submitButton;
    EditText codeEdit, phoneEdit;
    CountdownButton countdownButton;
    /**
     * Phone number and request id stored by onCodeReceived, both passed on to resetPassword.
     * requestId is null until the first onCodeReceived.
     */
    String phoneNumber;
    String requestId;
    public int currentStep;

    ForgetPasswordPresenter presenter;
    View dividerView;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        presenter = new ForgetPasswordPresenter(ForgetGetCodeActivity.this, this);
        currentStep = STEP_PHONE;

        phoneEdit = (EditText) findViewById(R.id.edit_phone_num);
        codeEdit = (EditText) findViewById(R.id.edit_check_code);
        countdownButton = (CountdownButton) findViewById(R.id.btn_conut_down);
        titleView = (TextView) findViewById(R.id.tv_title);
        phoneLabel = (TextView) findViewById(R.id.tv_phone_num);
        codeLabel = (TextView) findViewById(R.id.tv_check_code);
        dividerView = findViewById(R.id.view_line);
        submitButton = (Button) findViewById(R.id.btn_submit);
        backView = (TextView) findViewById(R.id.tv_houtui);

        submitButton.setText("确定");
        titleView.setText("请输入您注册的手机号");

        countdownButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (currentStep == STEP_PHONE) {
                    // This local shadows the phoneNumber field, which only onCodeReceived sets.
                    String phoneNumber = phoneEdit.getText().toString().trim();
                    presenter.sendVerifyCode(phoneNumber);
                }
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (currentStep == STEP_PHONE) {
                    String phonNumber = phoneEdit.getText().toString().trim();
                    String code = codeEdit.getText().toString();
                    presenter.validateVerifyCode(requestId, phonNumber, code);
                }
                else if (currentStep == STEP_PASSWORD) {
                    String password = codeEdit.getText().toString().trim();
                    // The dialog stays up until onPasswordResetSuccess or onPasswordResetFailed
                    // dismisses it.
                    materialDialogLoading.show();
                    presenter.resetPassword(phoneNumber, password, requestId, phoneNumber);
                }
            }
        });

        backView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (currentStep == STEP_PASSWORD) {
                    currentStep = STEP_PHONE;
                    showStep(currentStep);
                }
                else {
                    finish();
                }
            }
        });
    }

    /**
     * Reconfigures the shared layout for a step. The phone step shows the countdown button and
     * divider and limits the field to 6 characters. The password step resets and hides the
     * countdown, greys and disables the phone label, clears the field and allows up to 30
     * characters. Any other value changes nothing.
     */
    public void showStep(int step) {
        if (step == STEP_PHONE) {
            countdownButton.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
            titleView.setText(getString(R.string.input_register_tel));
            phoneLabel.setTextColor(getResources().getColor(R.color.font_white));
            phoneLabel.setEnabled(true);
            phoneEdit.setTextColor(getResources().getColor(R.color.font_white));
            codeLabel.setText("验证码");
            codeEdit.setText(phoneNumber);
            codeEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(6) });
            codeEdit.setHint(getString(R.string.input_check_code));
        }
        if (step == STEP_PASSWORD) {
            countdownButton.reset();
            countdownButton.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            titleView.setText(getString(R.string.input_1_password));
            phoneLabel.setTextColor(getResources().getColor(R.color.k_line_default));
            phoneLabel.setEnabled(false);
            phoneEdit.setTextColor(getResources().getColor(R.color.k_line_default));
            // The length filter is swapped on each step change because the same EditText holds the
            // code in one step and the password in the other.
            codeEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(30) });
            codeLabel.setText("密码");
            codeEdit.setText("");
            codeEdit.setHint(getString(R.string.input_password));
        }
    }

    /**
     * Closes the screen from either step, unlike the back view, which returns from the password
     * step to the phone step.
     */
    @Override public void onBackPressed() {
        finish();
    }

    @Override public void onVerifyStart() {

    }

    @Override public void onVerifyError(int errorCode, String message) {

    }

    @Override public void onSendSuccess() {
        ToastUtil.show(this, "发送成功,请耐心等待");
    }

    /**
     * Shows the server message when there is one, otherwise a default text. It then resets the
     * countdown button, as showStep also does when leaving the phone step.
     */
    @Override public void onSendFailed(int errorCode, String message) {
        if (TextUtils.isEmpty(message)) {
            ToastUtil.show(this, "发送失败,请重新发送");
        }
        else {
            ToastUtil.show(this, message);
        }
        countdownButton.reset();
    }

    @Override public void onCountdownTick() {

    }

    @Override public void onCountdownError(int errorCode, String message) {

    }

    /**
     * The only place in this class that moves the flow to the password step. It keeps the id and
     * number that the reset call needs.
     */
    @Override public void onCodeReceived(String requestId, String phoneNumber) {
        this.phoneNumber = phoneNumber;
        this.requestId = requestId;
        currentStep = STEP_PASSWORD;
        showStep(currentStep);
    }

    @Override public void onVerifyCodeFailed(int errorCode, String message) {
        if (TextUtils.isEmpty(message)) {
            ToastUtil.show(this, "验证码失效");
        }
        else {
            ToastUtil.show(this, message);
        }
    }

    @Override public void onPasswordStepReady() {

    }

    @Override public void onResetError(int errorCode, String message) {

    }

    /**
     * Closes the dialog and the screen; the flow ends here.
     */
    @Override public void onPasswordResetSuccess() {
        materialDialogLoading.dismiss();
        finish();
        ToastUtil.show(this, "重设密码成功,请返回登陆登陆");
    }

    @Override public void onPasswordResetFailed(int errorCode, String message) {
        materialDialogLoading.dismiss();
        if (TextUtils.isEmpty(message)) {
            ToastUtil.show(this, "请检查网络");
        }else{
            ToastUtil.show(this, message);
        }
    }

    /**
     * Page start in onResume and page end in onPause under the same name let the analytics SDK
     * time this screen.
     */
    @Override protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getString(R.string.forget_password));
        MobclickAgent.onPause(this);
    }

    @Override protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getString(R.string.forget_password));
        MobclickAgent.onResume(this);
    }
}
