/*
 * Sets the password as the second step of sign-up, using the token, phone and country values that
 * RegisterFragment forwards as arguments. initEventAndData must run first because it loads the
 * fields that setPassword sends. On success the returned fund account gets the country data and
 * the password and is stored through AppSettings, both as a login user and as separate keys. A
 * LoginSettingEvent(3) is then posted so the first step closes, and OpenWebActivity starts with
 * isRegister, phone and iso_code.
 */
package com.teltarex.security.module.setting.loginsetting.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.teltarex.security.R;
import com.teltarex.security.databinding.RegisterV2Binding;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.RxBus2;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.user.FundAccount;
import com.teltarex.security.module.open.OpenWebActivity;
import com.teltarex.security.module.setting.loginsetting.event.LoginSettingEvent;
import com.teltarex.security.utils.KeyboardUtils;
import com.teltarex.security.utils.NetworkUtils;
import com.teltarex.security.utils.RxUtils;
import com.torvalio.lib.util.SpanUtil;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;

import io.reactivex.subscribers.ResourceSubscriber;

public class RegisterNextFragment extends DatabindingFragment<RegisterV2Binding> implements View.OnClickListener {

    /**
     * True means the next tap on the eye icon reveals the password and shows the open-eye image;
     * each tap flips it.
     */
    private boolean passwordVisible = true;

    /**
     * Taken from the "token" argument and left null without arguments; setPassword receives it as
     * is.
     */
    private String token;
    private String phone;
    private String country_code;
    private String isoCode;

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_register_v2;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        KeyboardUtils.toggleKeyboard(getActivity());

        Bundle bundle = getArguments();
        if (bundle != null) {
            token = bundle.getString("token");
            phone = bundle.getString("phone");
            country_code = bundle.getString("country_code");
            isoCode = bundle.getString("iso_code");
        }
        binding.ivEye.setOnClickListener(this);
        binding.ivDelete.setOnClickListener(this);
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
                // The eye and clear icons appear only while the field has text.
                if (StringUtils.length(s.toString()) == 0) {
                    binding.ivDelete.setVisibility(View.GONE);
                    binding.ivEye.setVisibility(View.GONE);
                } else {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                    binding.ivEye.setVisibility(View.VISIBLE);
                }

                // The complete button is recoloured at 6 or more characters but stays clickable;
                // registerAccount repeats the checks.
                if (StringUtils.length(s.toString()) >= 6) {
                    binding.tvComplete.setBackgroundResource(R.drawable.lm_s_button_red);
                } else {
                    binding.tvComplete.setBackgroundResource(R.drawable.lm_s_button_red_not_click);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivEye) {
            if (passwordVisible) {
                binding.ivEye.setImageResource(R.drawable.lm_eyeon);
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.ivEye.setImageResource(R.drawable.lm_eyeoff);
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            passwordVisible = !passwordVisible;
        } else if (v == binding.ivDelete) {
            binding.etPassword.setText("");
        } else if (v == binding.tvComplete) {
            registerAccount();
        }
    }

    private void registerAccount() {
        String password = binding.etPassword.getText().toString();
        // The length check runs before the pattern check, so "abc" always gets the too-short
        // message.
        if (StringUtils.length(password) < 6) {
            ToastUtils.showToast(mActivity, getString(R.string.lm_login_password_less_6));
            return;
        } else if (!SpanUtil.isPasswordValid(password)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_login_not_password);
            return;
        }

        showLoading();
        addSubscribe(ApiClient.getInstance().getUserService().setPassword(password, token, country_code, phone)
                .compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResourceSubscriber<BaseResult<FundAccount>>() {
                    @Override
                    public void onNext(BaseResult<FundAccount> result) {
                        handleRegisterResult(result, password);
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissLoading();
                        // A toast appears only when the network state reads -1; other failures
                        // just close the loading indicator.
                        if (NetworkUtils.getNetWorkState(mActivity) == -1) {
                            ToastUtils.showToastResource(mActivity, R.string.lm_network_not);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                }));
    }

    private void handleRegisterResult(BaseResult<FundAccount> result, String password) {
        if (result.getCode() == 0) {
            FundAccount data = result.getData();
            // When data is null, nothing is stored, but the event, finish and web screen below
            // still happen.
            if (data != null) {
                // The response is completed before storage with local values: the country code and
                // prefix from the arguments, the country name from AppSettings and the typed
                // password.
                data.setCountry_code(country_code);
                data.setIsoCode(isoCode);
                data.setCountryName(AppSettings.getCountryName());
                data.setPassword(password);
                AppSettings.addLoginUser(data);
                AppSettings.saveString("lm_fund_account", data.getFund_account());
                AppSettings.saveString("lm_fund_account_fuzzy", data.getFund_account_fuzzy());
                AppSettings.saveString("lm_phone_number", phone);
                AppSettings.saveString("lm_market_user_id", data.getMarket_user_id());
                AppSettings.saveString("lm_country_code", data.getCountry_code());
                AppSettings.saveInt("lm_status", data.getStatus());
                AppSettings.setMarketLogin(true);
            }

            // Posting the event lets RegisterFragment's subscriber finish its own activity. finish
            // only schedules closing, so getActivity still supplies a context for the start below.
            RxBus2.getInstance().post(new LoginSettingEvent(3));
            mActivity.finish();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isRegister", true);
            bundle.putString("phone", phone);
            bundle.putString("iso_code", isoCode);
            OpenWebActivity.startWithExtras(getActivity(),
                    bundle);
        } else {
            // Any non-zero code only toasts the server message, and the user stays on this screen
            // to retry.
            ToastUtils.showToast(mActivity, result.getMsg_cn());
        }
    }
}
