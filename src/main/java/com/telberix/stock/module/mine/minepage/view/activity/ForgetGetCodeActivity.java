/*
 * Runs a two-step password reset on one form whose step is held in type. In the first step the
 * user enters an 11-character phone number, requests an SMS code with the countdown button, then
 * submits the phone number with a 6-character code to AccountPresenter.checkCode. The presenter
 * answers through MinePageView callbacks. showBindResult stores the reset token and verified code
 * and switches the form to the second step, where codeInput is reused for the new password and
 * submit calls resetPwd. showEmptyView closes the screen after the reset. showRewardEmpty,
 * showPushSwitchResult, showLoginResult and showBanner show toasts, and the remaining callbacks do
 * nothing.
 */
package com.telberix.stock.module.mine.minepage.view.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.mine.minepage.api.AccountPresenter;
import com.telberix.stock.module.mine.minepage.view.callback.MinePageView;
import com.telberix.stock.widget.CountdownButton;
import com.torvalio.lib.util.ToastUtils;

public class ForgetGetCodeActivity extends BaseActivity implements MinePageView {
    /**
     * Step codes compared against type and passed to setType; for any other value, setType and the
     * submit handler do nothing.
     */
    public static int get_check_code = 1000;
    public static int input_password = 1001;
    /**
     * Accepts 6 to 20 characters and rejects a password made only of digits or only of letters;
     * for example "12345678" fails and "abc12345" passes. The length check in the submit handler
     * raises the lower bound to 8.
     */
    String passwordRegex = "^(?![0-9]+$)(?![a-zA-Z]+$)(?!([^(0-9a-zA-Z)]|[\\\\(\\\\)])+$)([^(0-9a-zA-Z)]|[\\\\(\\\\)]|[a-zA-Z]|[0-9]){6,20}$";
    EditText phoneInput, codeInput;
    Button submitButton;
    TextView phoneLabel, codeLabel;
    View lineView;
    CountdownButton countDownButton;
    AccountPresenter presenter;
    TextView backText;
    /**
     * Both are set only by showBindResult and are null until then; resetPwd sends them back
     * together with the new password.
     */
    String checkCode;
    String resetToken;
    public int type;
    TextView tv_title;
    private LinearLayout userInfoLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        presenter = new AccountPresenter(this);
        type = get_check_code;
        phoneInput = (EditText) findViewById(R.id.edit_phone_num);
        codeInput = (EditText) findViewById(R.id.edit_check_code);
        countDownButton = (CountdownButton) findViewById(R.id.btn_conut_down);
        countDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tel = phoneInput.getText().toString();
                // Only the length is checked, so any 11 characters pass; submit applies the same
                // rule.
                if (TextUtils.isEmpty(tel) || tel.length() != 11) {
                    ToastUtils.showToast(ForgetGetCodeActivity.this, getString(R.string.input_exactly_mobile));
                } else {
                    presenter.sendCheckCodeWithUuid(tel);
                    // The countdown starts without waiting for the send result;
                    // showPushSwitchResult stops it again on failure.
                    countDownButton.startCountDown();
                }
            }
        });
        // The title id comes from another module's R class, so that id must exist in the inflated
        // layout.
        tv_title = (TextView) findViewById(com.telberix.gift.R.id.tv_title);
        phoneLabel = (TextView) findViewById(R.id.tv_phone_num);
        codeLabel = (TextView) findViewById(R.id.tv_check_code);
        lineView = findViewById(R.id.view_line);
        userInfoLayout = (LinearLayout) findViewById(R.id.linear_user_info);
        userInfoLayout.setVisibility(View.GONE);
        submitButton = (Button) findViewById(R.id.btn_submit);
        backText = (TextView) findViewById(R.id.tv_houtui);
        submitButton.setText(R.string.confirm);
        tv_title.setText(R.string.msg_input_phone_num);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit does different work in each step, chosen by type.
                if (type == get_check_code) {
                    //验证验证码
                    String phone = phoneInput.getText().toString();
                    String code = codeInput.getText().toString();
                    if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                        ToastUtils.showToast(ForgetGetCodeActivity.this, getString(R.string.input_exactly_mobile));
                        return;
                    }
                    // The code must be exactly 6 characters, matching the 6-character filter of
                    // the first step.
                    if (TextUtils.isEmpty(code) || code.length() != 6) {
                        ToastUtils.showToast(ForgetGetCodeActivity.this, getString(R.string.msg_input_sucess_code));
                        return;
                    }
                    presenter.checkCode(phone, code);
                } else if (type == input_password) {
                    // In the second step codeInput holds the new password, so that field is
                    // checked as a password.
                    String password = codeInput.getText().toString();
                    if (TextUtils.isEmpty(password)) {
                        ToastUtils.showToast(ForgetGetCodeActivity.this, getString(R.string.msg_pwd_empty));
                        return;
                    }
                    if (password.length() < 8) {
                        ToastUtils.showToast(ForgetGetCodeActivity.this, getString(R.string.password_less_8));
                        return;
                    }
                    if (!password.matches(passwordRegex)) {
                        ToastUtils.showToast(ForgetGetCodeActivity.this, getString(R.string.password_is_needed));
                        return;
                    }
                    // The dialog is dismissed by showEmptyView after a reset or by showBanner.
                    showLoadingDialog(getString(R.string.committing));
                    presenter.resetPwd(resetToken,password,checkCode);
                }
            }
        });
        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setType(int code) {
        // The two branches are separate checks. Calling this with the first-step code brings back
        // the countdown and code field and refills the saved checkCode.
        if (code == get_check_code) {
            countDownButton.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            tv_title.setText(getString(R.string.input_register_tel));
            phoneLabel.setTextColor(getResources().getColor(R.color.font_white));
            phoneLabel.setEnabled(true);
            phoneInput.setTextColor(getResources().getColor(R.color.font_white));
            codeLabel.setText(R.string.check_code);
            // Refills the field with the code verified earlier; before any verification checkCode
            // is null.
            codeInput.setText(checkCode);

            codeInput.setFilters(new InputFilter[]
                    {
                            new InputFilter.LengthFilter(6)   //最大6位
                    });
            codeInput.setHint(getString(R.string.input_check_code));

        }
        if (code == input_password) {
            // The countdown is stopped before it is hidden, so it does not keep running out of
            // sight.
            countDownButton.endCountDown();
            countDownButton.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            tv_title.setText(getString(R.string.input_new_password));
            phoneLabel.setTextColor(getResources().getColor(R.color.gray_1));
            // Only the label is disabled here; phoneInput itself just changes colour.
            phoneLabel.setEnabled(false);
            phoneInput.setTextColor(getResources().getColor(R.color.gray_1));
            // 20 matches the upper bound of passwordRegex.
            codeInput.setFilters(new InputFilter[]
                    {
                            new InputFilter.LengthFilter(20)   //最大20位
                    });
            codeLabel.setText(R.string.msg_password);
            // Cleared so the verified code is not left in what is now the password field.
            codeInput.setText("");
            codeInput.setHint(getString(R.string.input_password_new));
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void showRewardList() {

    }

    @Override
    public void showRewardEmpty() {
        // Shows the code-sent message.
        ToastUtils.showToast(ForgetGetCodeActivity.this,getString(R.string.msg_send_success));
    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showPushSwitchResult(int errorCode, String desc) {
        // Falls back to the send-failure text when no message came with the result.
        if (TextUtils.isEmpty(desc)) {
            ToastUtils.showToast(ForgetGetCodeActivity.this,getString(R.string.msg_send_failure));
        } else {
            ToastUtils.showToast(ForgetGetCodeActivity.this, desc);
        }
        // Ends the countdown started by the send click, so the user can request a code again.
        countDownButton.endCountDown();
    }

    @Override
    public void showCommentResult(int errorCode, String desc) {

    }

    @Override
    public void showBindResult(String resetToken, String checkCode) {
        // Both values are stored before the switch because the second-step submit reads them.
        this.checkCode = checkCode;
        this.resetToken = resetToken;
        type = ForgetGetCodeActivity.input_password;
        setType(type);
    }

    @Override
    public void showSmallIconResult(int errorCode, String desc) {

    }

    @Override
    public void showLoginResult(int errorCode, String desc) {
        // Shows the server message, or the msg_code_lose text when none came with the result.
        if (TextUtils.isEmpty(desc)) {
            ToastUtils.showToast(ForgetGetCodeActivity.this,getString(R.string.msg_code_lose));
        } else {
            ToastUtils.showToast(ForgetGetCodeActivity.this, desc);
        }
    }

    @Override
    public void showEmptyView() {
        // Dismisses the dialog shown by the second-step submit before the screen closes.
        dismissLoadingDialog();
        finish();
        ToastUtils.showToast(ForgetGetCodeActivity.this, getString(R.string.msg_set_pwd_success));
    }

    @Override
    public void showQrCode(int errorCode, String desc) {

    }

    @Override
    public void showBanner(int errorCode, String desc) {
        // Ends the wait started by the second-step submit, whether or not desc is present.
        dismissLoadingDialog();
        if (TextUtils.isEmpty(desc)) {
            ToastUtils.showToast(ForgetGetCodeActivity.this, getString(R.string.msg_check_network));
        } else {
            ToastUtils.showToast(ForgetGetCodeActivity.this, desc);
        }
    }

    @Override
    public void hideProgress() {
        //do nothing
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
