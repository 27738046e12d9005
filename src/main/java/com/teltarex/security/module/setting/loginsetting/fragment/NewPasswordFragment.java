/*
 * Lets the user type a new password twice and submit it either as the login password or as the
 * securities trade password, chosen by the "type" argument. initEventAndData reads the arguments
 * and wires the click, text and focus listeners; for type 1 only, it also applies a 20-character
 * limit and the password input type. Text changes drive the eye and clear icons and the submit
 * button background through updateSubmitButton. onClick sends the submit tap to
 * submitLoginPassword or submitTradePassword, and both check the input locally, call the account
 * info service with the stored token, and finish the host activity on a zero result code.
 */
package com.teltarex.security.module.setting.loginsetting.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.teltarex.security.R;
import com.teltarex.security.databinding.FragmentNewPwdBinding;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.RxBus2;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.user.ForgetPassword;
import com.teltarex.security.module.setting.loginsetting.event.LoginSettingEvent;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.utils.KeyboardUtils;
import com.teltarex.security.utils.NetworkUtils;
import com.teltarex.security.utils.RxUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;
import com.torvalio.lib.util.SpanUtil;

import io.reactivex.subscribers.ResourceSubscriber;

public class NewPasswordFragment extends DatabindingFragment<FragmentNewPwdBinding> implements View.OnClickListener {

    // 1: 登陆密码 其他: 证券交易密码
    private int type;
    /**
     * Token from the "token" argument, sent with either reset request; it stays null when the
     * fragment gets no arguments.
     */
    private String token;
    /**
     * True means the next eye tap reveals the new-password text; onClick flips it after each tap,
     * so the first tap reveals and the second masks again.
     */
    private boolean newPasswordVisible = true;
    /**
     * Same toggle rule as newPasswordVisible, applied to the confirmation field and its eye icon.
     */
    private boolean confirmPasswordVisible = true;

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_new_pwd;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        KeyboardUtils.toggleKeyboard(getActivity());
        // Without arguments, type keeps its default 0, which onClick treats as the trade password
        // path, and token stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            token = bundle.getString("token");
        }
        binding.ivEye.setOnClickListener(this);
        binding.ivEyeRe.setOnClickListener(this);
        binding.ivDeletePwd.setOnClickListener(this);
        binding.ivDeleteRepwd.setOnClickListener(this);
        binding.tvComplete.setOnClickListener(this);

        // Each text change re-evaluates icon visibility and the submit button; clearing the field,
        // for example through ivDeletePwd, hides both icons and greys the button.
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Icons show whenever there is text, whatever the focus; the focus listener below
                // hides them again when the field loses focus.
                if (StringUtils.length(s.toString()) == 0) {
                    binding.ivEye.setVisibility(View.GONE);
                    binding.ivDeletePwd.setVisibility(View.GONE);
                } else {
                    binding.ivEye.setVisibility(View.VISIBLE);
                    binding.ivDeletePwd.setVisibility(View.VISIBLE);
                }
                updateSubmitButton();
            }
        });

        // Mirrors the first watcher for the confirmation field and its own icons, and refreshes
        // the same shared submit button.
        binding.etPasswordRe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.length(s.toString()) == 0) {
                    binding.ivEyeRe.setVisibility(View.GONE);
                    binding.ivDeleteRepwd.setVisibility(View.GONE);
                } else {
                    binding.ivEyeRe.setVisibility(View.VISIBLE);
                    binding.ivDeleteRepwd.setVisibility(View.VISIBLE);
                }
                updateSubmitButton();
            }
        });

        // Shows the icons on gaining focus only if the field already holds text, so moving focus
        // to the other field hides this field's icons.
        binding.etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && StringUtils.length(binding.etPassword.getText().toString()) != 0) {
                    binding.ivEye.setVisibility(View.VISIBLE);
                    binding.ivDeletePwd.setVisibility(View.VISIBLE);
                } else {
                    binding.ivEye.setVisibility(View.GONE);
                    binding.ivDeletePwd.setVisibility(View.GONE);
                }
            }
        });

        // Same focus rule as above, for the confirmation field and its eye and clear icons.
        binding.etPasswordRe.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && StringUtils.length(binding.etPasswordRe.getText().toString()) != 0) {
                    binding.ivEyeRe.setVisibility(View.VISIBLE);
                    binding.ivDeleteRepwd.setVisibility(View.VISIBLE);
                } else {
                    binding.ivEyeRe.setVisibility(View.GONE);
                    binding.ivDeleteRepwd.setVisibility(View.GONE);
                }
            }
        });

        // Only the login password gets the 20-character limit, the text-password input type and
        // the login hint; for any other type the layout's own settings stay in force.
        if (type == 1) {
            binding.etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            binding.etPasswordRe.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.etPasswordRe.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.tvHint.setText(R.string.lm_setting_pwd_hint);
        }
    }


    /**
     * Only the background changes here and the button stays clickable, so each submit method
     * repeats the six-character check. For example, "12345" and "123456" keep the grey background,
     * because the first has five characters.
     */
    private void updateSubmitButton() {
        if (binding.etPassword.getText().toString().length() >= 6 && binding.etPasswordRe.getText().toString().length() >= 6) {
            binding.tvComplete.setBackgroundResource(R.drawable.lm_s_button_red);
        } else {
            binding.tvComplete.setBackgroundResource(R.drawable.lm_s_button_red_not_click);
        }
    }


    @Override
    public void onClick(View v) {
        // Views are matched by identity against the bound views, so exactly one branch runs per
        // tap, or none for an unknown view.
        if (v == binding.ivEye) {
            if (newPasswordVisible) {
                // When the flag is true the text is revealed with HideReturnsTransformationMethod
                // and the open-eye image; otherwise it is masked again with
                // PasswordTransformationMethod and the closed-eye image.
                binding.ivEye.setImageResource(R.drawable.lm_eyeon);
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.ivEye.setImageResource(R.drawable.lm_eyeoff);
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            newPasswordVisible = !newPasswordVisible;

        } else if (v == binding.ivEyeRe) {
            if (confirmPasswordVisible) {
                binding.ivEyeRe.setImageResource(R.drawable.lm_eyeon);
                binding.etPasswordRe.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.ivEyeRe.setImageResource(R.drawable.lm_eyeoff);
                binding.etPasswordRe.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            confirmPasswordVisible = !confirmPasswordVisible;

        } else if (v == binding.ivDeletePwd) {
            // Clearing the text goes through the text watcher, which hides this field's icons and
            // refreshes the button.
            binding.etPassword.setText("");

        } else if (v == binding.ivDeleteRepwd) {
            binding.etPasswordRe.setText("");

        } else if (v == binding.tvComplete) {
            // Any type other than 1, including the default 0, goes to the trade password reset.
            if (type == 1) {
                //重设登陆密码
                submitLoginPassword();
            } else {
                //重设证券交易密码
                submitTradePassword();
            }

        }
    }


    /**
     * Checks run in order: both fields at least six characters, identical text, then
     * SpanUtil.isValidPassword on the new value; the first failure shows its toast and sends
     * nothing. When all pass, it shows the loading view and sends the country code, phone number,
     * token and both values, keeping the subscription through addSubscribe.
     */
    private void submitLoginPassword() {
        String newPassword = binding.etPassword.getText().toString();
        String confirmPassword = binding.etPasswordRe.getText().toString();
        if (StringUtils.length(newPassword) >= 6 && StringUtils.length(confirmPassword) >= 6) {
            if (!TextUtils.equals(newPassword, confirmPassword)) {
                ToastUtils.showToastResource(mActivity, R.string.lm_forget_password_unlike);
                return;
            }
            if (!SpanUtil.isValidPassword(newPassword)) {
                ToastUtils.showToastResource(mActivity, R.string.lm_login_not_password);
                return;
            }

            showLoading();
            addSubscribe(ApiClient.getInstance().getAccountInfoService()
                    .resetLoginPasswordTwo(AppSettings.getCountryCode(), AppSettings.getPhoneNumber(), token,
                            newPassword, confirmPassword)
                    .compose(RxUtils.<BaseResult<ForgetPassword>>rxSchedulerHelper())
                    .subscribeWith(new ResourceSubscriber<BaseResult<ForgetPassword>>() {

                        // The result goes to handleResult, and onComplete then closes the loading
                        // view.
                        @Override
                        public void onNext(BaseResult<ForgetPassword> forgetPasswordBaseResult) {
                            handleResult(forgetPasswordBaseResult);
                        }

                        @Override
                        public void onError(Throwable t) {
                            dismissLoading();
                            // Closes the loading view on any error, but shows the lm_network_not
                            // message only when getNetWorkState returns -1; other errors end
                            // without a message.
                            if (NetworkUtils.getNetWorkState(mActivity) == -1) {
                                ToastUtils.showToastResource(mActivity, R.string.lm_network_not);
                            }
                        }

                        @Override
                        public void onComplete() {
                            dismissLoading();
                        }

                        // Always shows the server's message. On code 0 it posts a
                        // LoginSettingEvent, opens LoginFragment in ContainerActivity and finishes
                        // the current activity; any other code leaves the form in place for
                        // another try.
                        public void handleResult(BaseResult<ForgetPassword> result) {
                            ToastUtils.showToast(mActivity, result.getMsg_cn());
                            if (result.getCode() == 0) {
                                RxBus2.getInstance().post(new LoginSettingEvent());
                                ContainerActivity.startFragment(mActivity, LoginFragment.class);
                                mActivity.finish();
                            }
                        }
                    }));
        } else {
            // Reached when either field is shorter than six characters, before the match check
            // runs.
            ToastUtils.showToast(mActivity, getString(R.string.lm_login_password_less_6));
        }
    }

    /**
     * Same length and match checks as the login path but without SpanUtil.isValidPassword, so any
     * matching pair of six or more characters is sent. This request takes the phone number before
     * the country code.
     */
    private void submitTradePassword() {
        String newPassword = binding.etPassword.getText().toString();
        String confirmPassword = binding.etPasswordRe.getText().toString();
        if (StringUtils.length(newPassword) >= 6 && StringUtils.length(confirmPassword) >= 6) {
            if (!TextUtils.equals(newPassword, confirmPassword)) {
                ToastUtils.showToastResource(mActivity, R.string.lm_forget_password_unlike);
                return;
            }
            showLoading();
            addSubscribe(ApiClient.getInstance().getAccountInfoService()
                    .resetTradePasswordThree(AppSettings.getPhoneNumber(), AppSettings.getCountryCode(), token, newPassword, confirmPassword)
                    .compose(RxUtils.<BaseResult<ForgetPassword>>rxSchedulerHelper())
                    .subscribeWith(new ResourceSubscriber<BaseResult<ForgetPassword>>() {

                        @Override
                        public void onNext(BaseResult<ForgetPassword> forgetPasswordBaseResult) {
                            handleResult(forgetPasswordBaseResult);
                        }

                        @Override
                        public void onError(Throwable t) {
                            dismissLoading();
                            if (NetworkUtils.getNetWorkState(mActivity) == -1) {
                                ToastUtils.showToastResource(mActivity, R.string.lm_network_not);
                            }
                        }

                        @Override
                        public void onComplete() {
                            dismissLoading();
                        }

                        // Success shows a fixed toast text rather than the server message, posts
                        // LoginSettingEvent with 2 and finishes the activity; a non-zero code only
                        // shows the server message.
                        public void handleResult(BaseResult<ForgetPassword> result) {
                            if (result.getCode() == 0) {
                                ToastUtils.showToast(mActivity, "证券交易密码修改成功");
                                RxBus2.getInstance().post(new LoginSettingEvent(2));
                                mActivity.finish();
                            } else {
                                ToastUtils.showToast(mActivity, result.getMsg_cn());
                            }
                        }
                    }));

        } else {
            ToastUtils.showToast(mActivity, getString(R.string.lm_login_password_less_6));
        }
    }


}
