/*
 * Drives a phone-verification screen with two flows, chosen by the type field. Registration
 * verifies an SMS code, then reuses the same input for a password and signs the user up. Binding
 * adds or changes a mobile number by verifying a code. AccountPresenter results come back through
 * the MinePageView callbacks: showBindResult either advances registration to the password step or
 * completes binding, showRewardList reports sign-up success, and the other callbacks show messages
 * and close the loading dialog. The static initialType, set by the caller before launch, picks the
 * binding flow; 0 keeps registration.
 */
package com.telberix.stock.module.mine.minepage.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.module_base.AppBridge;
import com.telberix.stock.R;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.mine.minepage.api.AccountPresenter;
import com.telberix.stock.module.mine.minepage.view.callback.MinePageView;
import com.telberix.stock.widget.CountdownButton;
import com.telberix.stock.widget.dialog.DialogUtil;
import com.torvalio.lib.util.ToastUtils;

import me.drakeet.materialdialog.MaterialDialog;

public class RegisterActivity extends BaseActivity implements MinePageView{
    EditText phoneEdit;
    EditText checkCodeEdit;
    CountdownButton countDownButton;
    TextView tv_title;
    TextView phoneLabel;
    TextView checkCodeLabel;
    LinearLayout userInfoLayout;
    Button submitButton;
    /**
     * Set only by showBindResult. signUp uses this stored number rather than re-reading the phone
     * field.
     */
    String phoneNumber;
    AccountPresenter presenter;
    /**
     * Step codes held in type: 1000 enters phone and code for registration, 1001 enters the
     * password, 1002 adds a bound mobile, 1003 changes it.
     */
    public static final int get_check_code = 1000;
    public static final int input_password = 1001;
    public static final int add_bind_mobile = 1002;
    public static final int modify_bind_mobile = 1003;

    /**
     * Accepts 6 to 20 characters but rejects a password made only of digits, only of letters, or
     * only of other symbols. For example, "abc12345" passes and "12345678" fails.
     */
    String passwordPattern = "^(?![0-9]+$)(?![a-zA-Z]+$)(?!([^(0-9a-zA-Z)]|[\\\\(\\\\)])+$)([^(0-9a-zA-Z)]|[\\\\(\\\\)]|[a-zA-Z]|[0-9]){6,20}$";
    /**
     * Code stored by showBindResult. It is sent with signUp and written back into the code field
     * when setType enters a code step.
     */
    String checkCode;
    public int type = 0;
    View divider;
    TextView backText;
    MaterialDialog materialDialog;
    /**
     * Static, so a value set by the caller applies to the next instance. This class never resets
     * it. Any nonzero value overrides type in onCreate and makes showBindResult finish instead of
     * moving to the password step.
     */
    public static int initialType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        presenter = new AccountPresenter(this);
        // Default result. In the add-mobile flow, showBindResult replaces it with 100010.
        setResult(666);
        type = get_check_code;
        phoneEdit = (EditText) findViewById(R.id.edit_phone_num);
        checkCodeEdit = (EditText) findViewById(R.id.edit_check_code);
        countDownButton = (CountdownButton) findViewById(R.id.btn_conut_down);
        tv_title = (TextView) findViewById(com.telberix.gift.R.id.tv_title);
        phoneLabel = (TextView) findViewById(R.id.tv_phone_num);
        checkCodeLabel = (TextView) findViewById(R.id.tv_check_code);
        divider = findViewById(R.id.view_line);
        userInfoLayout = (LinearLayout) findViewById(R.id.linear_user_info);
        submitButton = (Button) findViewById(R.id.btn_submit);
        backText = (TextView) findViewById(R.id.tv_houtui);
        // A single loading dialog is reused for every request. The password step replaces its
        // message before showing it.
        materialDialog = DialogUtil.getLoadingDialog(this, getString(R.string.msg_register_verify));

        // Requires exactly 11 characters; for example, a 10-digit entry only shows a toast. Bind
        // modes call sendCheckCodeCommon and the other modes call sendCheckCode. The countdown
        // starts without waiting for a reply, and showPushSwitchResult stops it when sending
        // fails.
        countDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNum = phoneEdit.getText().toString();
                if (TextUtils.isEmpty(phoneNum) || phoneNum.length() != 11) {
                    ToastUtils.showToast(RegisterActivity.this, getString(R.string.msg_register_11_phone_num));
                } else {
                    if(type ==add_bind_mobile || type == modify_bind_mobile){
                        presenter.sendCheckCodeCommon(phoneNum);
                    }else{
                        presenter.sendCheckCode(phoneNum);
                    }
                    countDownButton.startCountDown();
                }
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == get_check_code) {

                    // The agreement row is shown before the inputs are validated.
                    userInfoLayout.setVisibility(View.VISIBLE);
                    String phoneNum = phoneEdit.getText().toString();
                    String checkCode = checkCodeEdit.getText().toString();
                    if (TextUtils.isEmpty(phoneNum) || phoneNum.length() != 11) {
                        ToastUtils.showToast(RegisterActivity.this, getString(R.string.msg_register_11_phone_num));
                        return;
                    }
                    if (TextUtils.isEmpty(checkCode) || checkCode.length() != 6) {
                        ToastUtils.showToast(RegisterActivity.this, getString(R.string.msg_input_sucess_code));
                        return;
                    }
                    materialDialog.show();
                    presenter.checkCode(phoneNum, checkCode);
                } else if (type == input_password) {
                    userInfoLayout.setVisibility(View.GONE);
                    // In the password step, the code field holds the password, because setType has
                    // changed its hint and raised its length limit to 20.
                    String password = checkCodeEdit.getText().toString();
                    if (TextUtils.isEmpty(password)){
                        ToastUtils.showToast(RegisterActivity.this, getString(R.string.msg_pwd_empty));
                        return;
                    }
                    // This check runs before the pattern, so the accepted length is effectively 8
                    // to 20.
                    if (password.length() < 8){
                        ToastUtils.showToast(RegisterActivity.this, getString(R.string.password_less_8));
                        return ;
                    }

                    boolean isMatches = password.matches(passwordPattern);
                    if(!isMatches){
                        ToastUtils.showToast(RegisterActivity.this, getString(R.string.password_is_needed));
                        return;
                    }
                    materialDialog.setMessage(getString(R.string.msg_register_registing));
                    materialDialog.show();
                    // Uses the phoneNumber and checkCode fields stored by showBindResult, not the
                    // text currently in the inputs.
                    presenter.signUp(phoneNumber, password , checkCode);
                }else if(type == add_bind_mobile || type == modify_bind_mobile){
                    String phoneNum = phoneEdit.getText().toString();
                    String checkCode = checkCodeEdit.getText().toString();
                    if (TextUtils.isEmpty(phoneNum) || phoneNum.length() != 11) {
                        ToastUtils.showToast(RegisterActivity.this, getString(R.string.msg_register_11_phone_num));
                        return;
                    }
                    if (TextUtils.isEmpty(checkCode) || checkCode.length() != 6) {
                        ToastUtils.showToast(RegisterActivity.this, getString(R.string.msg_input_sucess_code));
                        return;
                    }
                    materialDialog.show();
                    presenter.bindMobile(phoneNum, checkCode);
                }
            }
        });

        userInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HuanShouLvInfoActivity.start(RegisterActivity.this, "register_agreement");
            }
        });

        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Applied after all the listeners are attached. Bind modes start with their own titles and
        // with the agreement row hidden.
        if(initialType != 0){
            type = initialType;
            setType(type);
        }

    }

    /**
     * Reconfigures the shared views for one step. It does not assign the type field, so callers
     * set type themselves. A value other than the four step codes changes nothing.
     */
    public void setType(int type) {
        if (type == get_check_code) {
            countDownButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            tv_title.setText(getString(R.string.login_use_phone));
            phoneLabel.setTextColor(getResources().getColor(R.color.font_white));
            phoneLabel.setEnabled(true);
            phoneEdit.setTextColor(getResources().getColor(R.color.font_white));
            checkCodeLabel.setText(R.string.check_code);
            checkCodeEdit.setText(checkCode);
            checkCodeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            checkCodeEdit.setHint(getString(R.string.input_check_code));
        }

        if (type == input_password) {
            // The password step stops the countdown, hides the resend button, and greys out and
            // disables the phone label.
            countDownButton.endCountDown();
            countDownButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            tv_title.setText(getString(R.string.input_1_password));
            phoneLabel.setTextColor(getResources().getColor(R.color.gray_1));
            phoneLabel.setEnabled(false);
            phoneEdit.setTextColor(getResources().getColor(R.color.gray_1));
            checkCodeLabel.setText(R.string.msg_password);
            checkCodeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            checkCodeEdit.setText("");
            checkCodeEdit.setHint(getString(R.string.input_password_new));
        }

        // The add and change bind modes differ only in their title text. Both hide the agreement
        // row and relabel the submit button.
        if(type == add_bind_mobile){
            countDownButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            tv_title.setText("手机号认证");
            phoneLabel.setTextColor(getResources().getColor(R.color.font_white));
            phoneLabel.setEnabled(true);
            phoneEdit.setTextColor(getResources().getColor(R.color.font_white));
            checkCodeLabel.setText(R.string.check_code);
            checkCodeEdit.setText(checkCode);
            checkCodeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            checkCodeEdit.setHint(getString(R.string.input_check_code));
            userInfoLayout.setVisibility(View.GONE);
            submitButton.setText("确定");
        }
        if(type == modify_bind_mobile){
            countDownButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            tv_title.setText("请输入新的手机号");
            phoneLabel.setTextColor(getResources().getColor(R.color.font_white));
            phoneLabel.setEnabled(true);
            phoneEdit.setTextColor(getResources().getColor(R.color.font_white));
            checkCodeLabel.setText(R.string.check_code);
            checkCodeEdit.setText(checkCode);
            checkCodeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            checkCodeEdit.setHint(getString(R.string.input_check_code));
            userInfoLayout.setVisibility(View.GONE);
            submitButton.setText("确定");
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void showRewardEmpty() {
        ToastUtils.showToast(RegisterActivity.this, getString(R.string.msg_send_success));
    }

    /**
     * Shown when sending a code fails. It ends the countdown so the user can request another code
     * at once.
     */
    @Override
    public void showPushSwitchResult(int state, String message) {
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showToast(RegisterActivity.this, getString(R.string.msg_send_failure));
        } else {
            ToastUtils.showToast(RegisterActivity.this, message);
        }
        countDownButton.endCountDown();
    }

    /**
     * Sign-up succeeded: closes the loading dialog and leaves the screen.
     */
    @Override
    public void showRewardList() {
        ToastUtils.showToast(RegisterActivity.this, getString(R.string.msg_register_success));
        if (materialDialog != null){
            materialDialog.dismiss();
        }
        finish();
    }

    /**
     * Registration failed: falls back to msg_register_failure when the server gives no message.
     */
    @Override
    public void showSmallIconResult(int state, String message) {
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showToast(RegisterActivity.this, getString(R.string.msg_register_failure));
        } else {
            ToastUtils.showToast(RegisterActivity.this, message);
        }
        if (materialDialog != null){
            materialDialog.dismiss();
        }
    }

    @Override
    public void showCommentResult(int state, String message) {

    }

    @Override
    public void showBanner(int state, String message) {
    }

    /**
     * Stores the verified number and code for a later signUp. In bind modes it instead refreshes
     * user info, marks the mobile as bound and finishes. In registration it switches the screen to
     * the password step.
     */
    @Override
    public void showBindResult(String phoneNumber ,String checkCode) {
        this.checkCode = checkCode;
        this.phoneNumber = phoneNumber;
        if(initialType != 0){
            if (materialDialog != null){
                materialDialog.dismiss();
            }
            presenter.getUserInfo();
            AppBridge.Companion.setMobileBound(true);
            ToastUtils.showToast(this,"绑定成功");
            // 1002 is add_bind_mobile. Only that mode returns result 100010 with the
            // resultModifyActivity flag; modify mode keeps the 666 set in onCreate.
            if(initialType == 1002){
                Intent intent = new Intent();
                intent.putExtra("resultModifyActivity",true);
                setResult(100010,intent);
            }
            finish();
            return;
        }
        type = input_password;
        setType(type);
        if (materialDialog != null){
            materialDialog.dismiss();
        }
    }

    /**
     * Falls back to msg_code_lose when no message is given, then closes the loading dialog.
     */
    @Override
    public void showLoginResult(int state, String message) {
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showToast(RegisterActivity.this, getString(R.string.msg_code_lose));
        } else {
            ToastUtils.showToast(RegisterActivity.this, message);
        }
        if (materialDialog != null){
            materialDialog.dismiss();
        }
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showQrCode(int state, String message) {
    }

    /**
     * Dismisses the loading dialog so it does not outlive the activity's window, and drops the
     * reference to it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(materialDialog != null){
            materialDialog.dismiss();
            materialDialog = null;
        }
    }
}
