/*
 * Collects a phone number and a verification code as the first step of sign-up. initEventAndData
 * seeds the country code and dialling prefix from the arguments and wires the listeners, and
 * onClick sends each tap to the country picker, a code request or the register call. When the
 * register call succeeds, its token is handed to RegisterNextFragment together with the phone,
 * countryCode and isoCode. The countryCode and isoCode fields are shared state. They are set by
 * the arguments and again by onActivityResult, and they drive the length filter, number validation
 * and both server requests. A LoginSettingEvent on RxBus2 closes the host activity.
 */
package com.teltarex.security.module.setting.loginsetting.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.teltarex.security.R;
import com.teltarex.security.databinding.RegisterBinding;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.RxBus2;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.trade.Country;
import com.teltarex.security.modle.user.ForgetPassword;
import com.teltarex.security.module.setting.loginsetting.event.LoginSettingEvent;
import com.teltarex.security.module.setting.loginsetting.event.PhoneRegisteredEvent;
import com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment.SimpleDialogFragment;
import com.teltarex.security.module.trade.view.ChooseCountryActivity;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.utils.KeyboardUtils;
import com.teltarex.security.utils.NetworkUtils;
import com.teltarex.security.utils.RxUtils;
import com.torvalio.lib.util.SpanUtil;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;

import io.reactivex.subscribers.ResourceSubscriber;

public class RegisterFragment extends DatabindingFragment<RegisterBinding> implements View.OnClickListener {

    /**
     * Country code used for number validation, the phone length filter, both server requests and
     * the picker's preselection; replaced by the arguments and by the picker result.
     */
    private String countryCode = "CN";
    /**
     * Dialling prefix shown after a "+" in tvPhoneCode; it is not sent with the code or register
     * requests, only forwarded to the next step.
     */
    private String isoCode = "86";

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_register;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        KeyboardUtils.toggleKeyboard(getActivity());
        Bundle bundle = getArguments();
        // Without arguments the CN / 86 defaults stay and no length filter is set here.
        if (bundle != null) {
            // A missing or empty country_code keeps the current value, so the CN default survives.
            if (!TextUtils.isEmpty(bundle.getString("country_code"))) {
                countryCode = bundle.getString("country_code");
            }
            // CN numbers are capped at 11 characters and all others at 20; onActivityResult
            // repeats the same choice when the country changes.
            if (StringUtils.equals(countryCode, "CN")) {
                binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            } else {
                binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            }

            String phone = bundle.getString("phone");
            if (!TextUtils.isEmpty(phone)) {
                binding.etPhone.setText(phone);
                // Puts the cursor after the prefilled number. The filter can trim setText, e.g. a
                // 25-character number kept at 20, so setSelection(25) would throw; the catch
                // swallows that.
                try {
                    binding.etPhone.setSelection(phone.length());
                } catch (Exception e) {
                }
            }

            if (!TextUtils.isEmpty(bundle.getString("country_name"))) {
                binding.tvCountry.setText(bundle.getString("country_name"));
            }
            // The iso_code argument wins over the stored country ISO from AppSettings. If both are
            // empty, isoCode stays 86 and the label keeps its layout text.
            if (!TextUtils.isEmpty(bundle.getString("iso_code"))) {
                isoCode = bundle.getString("iso_code");
                binding.tvPhoneCode.setText("+" + isoCode);
            } else {
                if (!TextUtils.isEmpty(AppSettings.getCountryIso())) {
                    isoCode = AppSettings.getCountryIso();
                    binding.tvPhoneCode.setText("+" + isoCode);
                }
            }
        }
        // Both the country row and the prefix label open the picker; onClick dispatches every tap.
        binding.layoutCountry.setOnClickListener(this);
        binding.tvPhoneCode.setOnClickListener(this);
        binding.tvVoiceCaptcha.setOnClickListener(this);
        binding.ivDelete.setOnClickListener(this);
        binding.btnGetCode.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.tvLoginNow.setOnClickListener(this);
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon follows whether the number field has text, and every edit
                // re-evaluates the confirm button.
                if (StringUtils.length(s.toString()) == 0) {
                    binding.ivDelete.setVisibility(View.GONE);
                } else {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                }

                updateSubmitButton();
            }
        });
        binding.etPhoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
        binding.etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus hides the clear icon even when there is text; gaining focus shows
                // it only for a non-empty field.
                if (hasFocus && StringUtils.length(binding.etPhone.getText().toString()) != 0) {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.ivDelete.setVisibility(View.GONE);
                }
            }
        });

        // Close this screen once a login setting event arrives
        addSubscribe(RxBus2.getInstance().toFlowable(LoginSettingEvent.class)
                .compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResourceSubscriber<LoginSettingEvent>() {
                    @Override
                    public void onNext(LoginSettingEvent loginSettingEvent) {
                        // Any non-null event finishes the host activity, such as the
                        // LoginSettingEvent(3) that RegisterNextFragment posts after the password
                        // step.
                        if (loginSettingEvent != null) {
                            mActivity.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Only recolours the confirm button, which stays clickable; register() repeats the checks.
     * This requires at least 6 code characters, while register() requires exactly 6.
     */
    private void updateSubmitButton() {
        if (SpanUtil.isMobileValid(countryCode, binding.etPhone.getText().toString())
                && binding.etPhoneCode.getText().toString().length() >= 6) {
            binding.tvConfirm.setBackgroundResource(R.drawable.lm_s_button_red);
        } else {
            binding.tvConfirm.setBackgroundResource(R.drawable.lm_s_button_red_not_click);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.layoutCountry || v == binding.tvPhoneCode) {
            Intent intent = new Intent(mActivity, ChooseCountryActivity.class);
            // Passes the current countryCode to the picker; the chosen Country comes back in
            // onActivityResult under request code 1002.
            intent.putExtra("countryCode", countryCode);
            startActivityForResult(intent, 1002);
        } else if (v == binding.ivDelete) {
            binding.etPhone.setText("");
        } else if (v == binding.btnGetCode) {
            String mobile = binding.etPhone.getText().toString();
            // Text-code requests are refused for CN with a toast before any validation or server
            // call.
            if (StringUtils.equals(countryCode, "CN")) {
                ToastUtils.showToastResource(mActivity, R.string.lm_not_support_cn_register);
                return;
            }
            if (!SpanUtil.isMobileValid(countryCode, mobile)) {
                ToastUtils.showToastResource(mActivity, R.string.lm_login_input_exactly_mobile);
                return;
            }
            // The voice option becomes visible as soon as a first text-code request is sent,
            // whatever its outcome.
            requestCode(false);
            binding.tvVoiceCaptcha.setVisibility(View.VISIBLE);
        } else if (v == binding.tvVoiceCaptcha) {
            String mobile = binding.etPhone.getText().toString();
            if (!SpanUtil.isMobileValid(countryCode, mobile)) {
                ToastUtils.showToastResource(mActivity, R.string.lm_login_input_exactly_mobile);
                return;
            }

            // The dialog text embeds the call-in number from the cached base info, and a voice
            // code is requested only when the user confirms.
            SimpleDialogFragment dialog = SimpleDialogFragment.newInstanceWithTitle(getString(R.string.lm_call_captcha, CacheManager.getInstance().getBaseInfo().getVoice_msg_phone()),
                    getString(R.string.lm_call_captcha_cancel), getString(R.string.lm_call_captcha_confirm), getString(R.string.lm_call_captcha_title));
            dialog.setListener(new SimpleDialogFragment.ButtonListener() {
                @Override
                public void onCancel() {
                    dialog.dismissAllowingStateLoss();
                }

                @Override
                public void onConfirm() {
                    dialog.dismissAllowingStateLoss();
                    requestCode(true);
                }
            });
            dialog.show(getFragmentManager(), "SimpleDialogFragment");
        } else if (v == binding.tvConfirm) {
            register();
        } else if (v == binding.tvLoginNow) {
            mActivity.finish();
        }
    }

    private void requestCode(boolean voice) {
        showLoading();

        String mobile = binding.etPhone.getText().toString();
        // One request serves text and voice codes, chosen by the voice flag. The loading indicator
        // is cleared on completion or error, and errors show no message.
        addSubscribe(ApiClient.getInstance().getAccountService().requireMobileCaptcha(4, mobile, countryCode, voice)
                .compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResourceSubscriber<BaseResult<?>>() {
                    @Override
                    public void onNext(BaseResult<?> result) {
                        handleCodeResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                }));
    }

    private void handleCodeResult(BaseResult result) {
        // The server message is toasted for every result, including success.
        ToastUtils.showToast(getActivity(), result.getMsg_cn());
        // Code 0 starts the button countdown, makes the code field focusable and focuses it;
        // results other than 0 and 10014 get only the toast.
        if (result.getCode() == 0) {
            binding.btnGetCode.startCountDown();
            binding.etPhoneCode.setFocusable(true);
            binding.etPhoneCode.setFocusableInTouchMode(true);
            binding.etPhoneCode.requestFocus();
            KeyboardUtils.toggleKeyboard(getActivity());
        } else if (result.getCode() == 10014) {
            // 10014: the phone number is already registered
            showPhoneRegisteredDialog();
        }
    }

    /**
     * Validates before any request. An invalid number or a code not exactly 6 characters long
     * stops with a toast; for example "12345" is rejected and "123456" passes.
     */
    private void register() {
        String mobile = binding.etPhone.getText().toString();
        String code = binding.etPhoneCode.getText().toString();
        if (!SpanUtil.isMobileValid(countryCode, mobile)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_login_input_exactly_mobile);
            return;
        }

        if (StringUtils.length(code) != 6) {
            ToastUtils.showToast(mActivity, getString(R.string.lm_login_input_code_toast));
            return;
        }

        showLoading();
        addSubscribe(ApiClient.getInstance().getUserService().register(mobile, code, countryCode)
                .compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResourceSubscriber<BaseResult<ForgetPassword>>() {
                    @Override
                    public void onNext(BaseResult<ForgetPassword> result) {
                        handleRegisterResult(result, mobile);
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

    private void handleRegisterResult(BaseResult<ForgetPassword> result, String mobile) {
        // Code 0 with data hands the token, phone, countryCode and isoCode to RegisterNextFragment
        // through ContainerActivity. This screen stays open until that step posts
        // LoginSettingEvent. Code 0 with null data does nothing.
        if (result.getCode() == 0) {
            ForgetPassword data = result.getData();
            if (data != null) {
                String token = data.getToken();

                Bundle bundle = new Bundle();
                bundle.putString("token", token);
                bundle.putString("phone", mobile);
                bundle.putString("country_code", countryCode);
                bundle.putString("iso_code", isoCode);
                ContainerActivity.launchFragment(mActivity, RegisterNextFragment.class, bundle);
            }
        } else if (result.getCode() == 10014) {
            // 10014: the phone number is already registered
            showPhoneRegisteredDialog();
        } else {
            ToastUtils.showToast(mActivity, result.getMsg_cn());
        }
    }

    /**
     * Used by both the code request and the register paths. setCancelable(false) means the dialog
     * closes only through one of its two buttons.
     */
    private void showPhoneRegisteredDialog() {
        SimpleDialogFragment dialog = SimpleDialogFragment.newInstanceWithHideType(getString(R.string.lm_dialog_content_phone_is_register),
                getString(R.string.lm_dialog_button_know), getString(R.string.lm_dialog_button_login), 1);

        dialog.setListener(new SimpleDialogFragment.ButtonListener() {
            @Override
            public void onCancel() {
                dialog.dismissAllowingStateLoss();
                // Cancel clears both fields so that another number can be entered.
                binding.etPhone.setText("");
                binding.etPhoneCode.setText("");
            }

            @Override
            public void onConfirm() {
                dialog.dismissAllowingStateLoss();
                // Confirm sends the typed number, country code and country name to
                // PhoneRegisteredEvent subscribers, then closes this screen. The fields are read
                // before finish.
                PhoneRegisteredEvent event = new PhoneRegisteredEvent();
                event.setMobile(binding.etPhone.getText().toString());
                event.setCountryCode(countryCode);
                event.setCountryName(binding.tvCountry.getText().toString());
                RxBus2.getInstance().post(event);
                mActivity.finish();
            }
        });
        dialog.setCancelable(false);
        dialog.show(getFragmentManager(), "SimpleDialogFragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1002: result of the country picker
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            // The picker returns a serialized Country under the key "Country"; null extras or a
            // null Country leave the state unchanged.
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                Country country = (Country) bundle.getSerializable("Country");
                if (country != null) {
                    isoCode = country.getIsoCode();
                    binding.tvPhoneCode.setText("+" + isoCode);
                    binding.tvCountry.setText(country.getCountryName());
                    // The country code changes together with the prefix and name. The length
                    // filter is then reapplied for the new country.
                    countryCode = country.getCountryCode();
                    if (StringUtils.equals(countryCode, "CN")) {
                        binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                    } else {
                        binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                    }

                    // The old number may not fit the new country's rules, so it is cleared.
                    // Clearing fires the TextWatcher, which hides the clear icon and refreshes the
                    // confirm button.
                    binding.etPhone.setText("");
                }
            }
        }
    }
}
