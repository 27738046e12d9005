/*
 * Runs the second step of resetting a login password: the user types a new password twice and
 * submits it with the token, phone and country code received as arguments from
 * FindPasswordFragment. Each password field has its own eye toggle, delete icon and focus
 * handling, and both fields feed one button-styling check. Submission checks length, equality and
 * SpanUtil's password rule before calling the reset service. On success it posts a
 * LoginSettingEvent on RxBus2, which lets the first step finish its activity, then finishes its
 * own.
 */
package com.teltarex.security.module.setting.loginsetting.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.teltarex.security.databinding.FragmentFindPasswordV2Binding;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.user.ForgetPassword;
import com.teltarex.security.module.setting.loginsetting.event.LoginSettingEvent;
import com.teltarex.security.utils.KeyboardUtils;
import com.teltarex.security.utils.NetworkUtils;
import com.teltarex.security.utils.RxUtils;
import com.torvalio.lib.util.SpanUtil;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;

import io.reactivex.subscribers.ResourceSubscriber;

public class FindPasswordNextFragment extends DatabindingFragment<FragmentFindPasswordV2Binding> implements View.OnClickListener{
    /**
     * Token from the first step's code check; it is sent unchanged with the reset request and
     * stays null when no arguments were given.
     */
    private String token;
    private String phone;
    private String countryCode;

    private boolean passwordVisible = true;// 为true时密码处于隐藏状态，点击后显示
    private boolean confirmPasswordVisible = true;// 为true时确认密码处于隐藏状态，点击后显示

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_find_password_v2;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        KeyboardUtils.toggleKeyboard(getActivity());

        Bundle bundle = getArguments();
        if (null != bundle) {
            token = bundle.getString("token");
            phone = bundle.getString("phone");
            countryCode = bundle.getString("country_code");
        }
        // All five clickable views route their taps into onClick.
        binding.ivEye.setOnClickListener(this);
        binding.ivEyeRe.setOnClickListener(this);
        binding.ivDeletePwd.setOnClickListener(this);
        binding.ivDeleteRepwd.setOnClickListener(this);
        binding.tvComplete.setOnClickListener(this);

        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The eye and delete icons appear only while the field has text, so an empty field
                // shows neither; the button look is re-evaluated after every edit.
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
        binding.etPasswordRe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the first watcher for the confirmation field and its own pair of icons.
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

        binding.etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus hides both of this field's icons even when text remains; refocusing
                // brings them back only if the field is non-empty.
                if (hasFocus) {
                    if (0 == StringUtils.length(binding.etPassword.getText().toString())) {
                        binding.ivEye.setVisibility(View.GONE);
                        binding.ivDeletePwd.setVisibility(View.GONE);
                    } else {
                        binding.ivEye.setVisibility(View.VISIBLE);
                        binding.ivDeletePwd.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.ivEye.setVisibility(View.GONE);
                    binding.ivDeletePwd.setVisibility(View.GONE);
                }
            }
        });

        binding.etPasswordRe.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same focus rule as the first field, applied to the confirmation field's icons.
                if (hasFocus) {
                    if (0 == StringUtils.length(binding.etPasswordRe.getText().toString())) {
                        binding.ivEyeRe.setVisibility(View.GONE);
                        binding.ivDeleteRepwd.setVisibility(View.GONE);
                    } else {
                        binding.ivEyeRe.setVisibility(View.VISIBLE);
                        binding.ivDeleteRepwd.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.ivEyeRe.setVisibility(View.GONE);
                    binding.ivDeleteRepwd.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Only swaps tvComplete's background; the view stays clickable, and submitNewPassword repeats
     * the length check along with stricter ones. Both fields need six or more characters, so
     * "abcdef" with "abc" keeps the disabled look.
     */
    private void updateSubmitButton(){

        if(binding.etPassword.getText().toString().length() >= 6 &&
                binding.etPasswordRe.getText().toString().length() >= 6){
            binding.tvComplete.setBackgroundResource(R.drawable.lm_s_button_red);
        }else {
            binding.tvComplete.setBackgroundResource(R.drawable.lm_s_button_red_not_click);
        }

    }

    @Override
    public void onClick(View view) {
        if (view == binding.ivEye) {
            // While the flag is true the field is masked, so a tap shows the text with the
            // open-eye icon and the next tap masks it again. The flag flips after the change so
            // each tap takes the other branch.
            if (passwordVisible) {
                binding.ivEye.setImageResource(R.drawable.lm_eyeon);
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.ivEye.setImageResource(R.drawable.lm_eyeoff);
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            passwordVisible =!passwordVisible;
        } else if(view == binding.ivEyeRe){
            // Same toggle for the confirmation field, driven by its own flag so the two fields
            // switch independently.
            if (confirmPasswordVisible) {
                binding.ivEyeRe.setImageResource(R.drawable.lm_eyeon);
                binding.etPasswordRe.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.ivEyeRe.setImageResource(R.drawable.lm_eyeoff);
                binding.etPasswordRe.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            confirmPasswordVisible =!confirmPasswordVisible;
        } else if (view == binding.ivDeletePwd) {
            // Clearing fires the field's watcher, which hides its icons and re-evaluates the
            // button.
            binding.etPassword.setText("");

        } else if (view == binding.ivDeleteRepwd) {
            binding.etPasswordRe.setText("");
        } else if (view == binding.tvComplete) {
            submitNewPassword();

        }
    }

    /**
     * Checks run in order and the first failure shows its toast and stops: either field under six
     * characters, then a mismatch, then SpanUtil.isPasswordValid. For example "abc123" and
     * "abc124" pass the length check but stop at the mismatch. Only when all three pass does the
     * request go out.
     */
    private void submitNewPassword() {
        String password = binding.etPassword.getText().toString();
        String confirmPassword = binding.etPasswordRe.getText().toString();
        if (StringUtils.length(password) < 6 || StringUtils.length(confirmPassword) < 6) {
            ToastUtils.showToast(mActivity, getString(R.string.lm_login_password_less_6));
            return;
        }
        if (!TextUtils.equals(password, confirmPassword)) {
            ToastUtils.showToast(mActivity, getString(R.string.lm_forget_password_unlike));
            return;
        }
        if (!SpanUtil.isPasswordValid(password)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_login_not_password);
            return;
        }

        showLoading();
        // Argument order is countryCode, phone, token, then both passwords; the loading indicator
        // is closed by onError or onComplete.
        addSubscribe(ApiClient.getInstance().getAccountInfoService().resetLoginPasswordTwo(
                countryCode, phone, token, password, confirmPassword)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<BaseResult>() {

                    @Override
                    public void onNext(BaseResult baseResult) {
                        handleResult(baseResult);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissLoading();
                        // The error toast appears only when getNetWorkState returns -1; any other
                        // failure just closes the loading indicator.
                        if (NetworkUtils.getNetWorkState(mActivity) == -1) {
                            ToastUtils.showToastResource(mActivity, R.string.lm_network_not);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }

                    protected void handleResult(BaseResult<ForgetPassword> baseResult) {
                        // The server message is toasted for every result. Code 0 posts
                        // LoginSettingEvent before finishing, so FindPasswordFragment's subscriber
                        // can close the first step's activity too; any other code leaves the form
                        // open for another try.
                        ToastUtils.showToast(mActivity, baseResult.getMsg_cn());
                        if (baseResult.getCode() == 0) {
                            // 关闭忘记密码和填写验证码页面
                            RxBus2.getInstance().post(new LoginSettingEvent());
                            mActivity.finish();
                        }
                    }
                }));
    }
}
