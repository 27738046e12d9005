/*
 * Lets the user enter a new phone number with a country, request a verification code either
 * normally or by voice, and submit the change with a token received as an argument. The
 * countryCode field starts at "CN" and is replaced by the ChooseCountryActivity result; it feeds
 * every phone check, the code request and the final request. Text watchers on the phone and code
 * fields drive the clear icon and the submit button background. onClick hands off to sendCode or
 * submitNewPhone, and a successful change finishes the host activity once the user acknowledges a
 * dialog.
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
import com.teltarex.security.databinding.FragmentNewPhoneBinding;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.RxBus2;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.trade.Country;
import com.teltarex.security.modle.user.ForgetPassword;
import com.teltarex.security.module.setting.loginsetting.event.LoginSettingEvent;
import com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment.SimpleDialogFragment;
import com.teltarex.security.module.trade.view.ChooseCountryActivity;
import com.teltarex.security.utils.KeyboardUtils;
import com.teltarex.security.utils.NetworkUtils;
import com.teltarex.security.utils.RxUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;
import com.torvalio.lib.util.SpanUtil;

import io.reactivex.subscribers.ResourceSubscriber;

public class NewPhoneFragment extends DatabindingFragment<FragmentNewPhoneBinding> implements View.OnClickListener {

    /**
     * Token from the "token" argument, passed to resetLoginMobileTwo; null when no arguments are
     * given.
     */
    private String token;
    /**
     * Country code passed to SpanUtil.isValidPhone and to both requests; only onActivityResult
     * changes it.
     */
    private String countryCode = "CN";

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_new_phone;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        KeyboardUtils.toggleKeyboard(getActivity());
        Bundle bundle = getArguments();
        if (bundle != null) {
            token = bundle.getString("token");
        }
        binding.layoutCountry.setOnClickListener(this);
        binding.tvPhoneCode.setOnClickListener(this);
        binding.tvVoiceCaptcha.setOnClickListener(this);
        binding.ivDelete.setOnClickListener(this);
        binding.tvCode.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);

        // Shows the clear icon while the phone field has text and refreshes the submit button; the
        // field clearing in onActivityResult also runs through here.
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.length(s.toString()) == 0) {
                    binding.ivDelete.setVisibility(View.GONE);
                } else {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                }
                updateSubmitButton();
            }
        });

        // The code field has no icons, so only the button needs updating.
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

        // Hides the clear icon when the field loses focus or is empty, and shows it again on focus
        // if text remains.
        binding.etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && StringUtils.length(binding.etPhone.getText().toString()) != 0) {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.ivDelete.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Only the background changes; submitNewPhone does its own checks. The button turns red once
     * the phone is valid for the current countryCode and the code has six or more characters.
     */
    private void updateSubmitButton() {
        if (SpanUtil.isValidPhone(countryCode, binding.etPhone.getText().toString())
                && binding.etPhoneCode.getText().toString().length() >= 6) {
            binding.tvConfirm.setBackgroundResource(R.drawable.lm_s_button_red);
        } else {
            binding.tvConfirm.setBackgroundResource(R.drawable.lm_s_button_red_not_click);
        }
    }

    @Override
    public void onClick(View v) {
        // Both the country row and the dial-code label open the country picker with the current
        // code; the choice returns to onActivityResult under request code 1002.
        if (v == binding.layoutCountry || v == binding.tvPhoneCode) {
            Intent intent = new Intent(mActivity, ChooseCountryActivity.class);
            intent.putExtra("countryCode", countryCode);
            startActivityForResult(intent, 1002);
        } else if (v == binding.ivDelete) {
            binding.etPhone.setText("");

        } else if (v == binding.tvCode) {
            // The empty check comes first, so an empty field gets the enter-phone message rather
            // than the invalid-phone one.
            String phone = binding.etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToastResource(mActivity, R.string.lm_login_input_phone);
                return;
            }
            if (!SpanUtil.isValidPhone(countryCode, phone)) {
                ToastUtils.showToastResource(mActivity, R.string.lm_login_input_exactly_mobile);
                return;
            }
            // The voice option is revealed as soon as a normal code request is sent, whether or
            // not that request succeeds.
            sendCode(false);
            binding.tvVoiceCaptcha.setVisibility(View.VISIBLE);

        } else if (v == binding.tvVoiceCaptcha) {
            // Validates the number, then asks for confirmation in a dialog whose text includes the
            // voice call number from CacheManager's base info; only confirming sends the voice
            // request.
            String phone = binding.etPhone.getText().toString();
            if (!SpanUtil.isValidPhone(countryCode, phone)) {
                ToastUtils.showToastResource(mActivity, R.string.lm_login_input_exactly_mobile);
                return;
            }

            final SimpleDialogFragment dialogFragment = SimpleDialogFragment.newInstanceWithTitle(
                    getString(R.string.lm_call_captcha, CacheManager.getInstance().getBaseInfo().getVoice_msg_phone()),
                    getString(R.string.lm_call_captcha_cancel),
                    getString(R.string.lm_call_captcha_confirm),
                    getString(R.string.lm_call_captcha_title));

            dialogFragment.setListener(new SimpleDialogFragment.ButtonListener() {
                @Override
                public void onConfirm() {
                    // The dialog is dismissed with state loss allowed, so both buttons close it
                    // even after the fragment state has been saved.
                    dialogFragment.dismissAllowingStateLoss();
                    sendCode(true);
                }

                @Override
                public void onCancel() {
                    dialogFragment.dismissAllowingStateLoss();

                }
            });
            dialogFragment.show(getFragmentManager(), "SimpleDialogFragment");

        } else if (v == binding.tvConfirm) {
            submitNewPhone();

        }
    }


    /**
     * Sends the code request with isVoice choosing voice delivery. It reads the phone field again
     * at request time rather than taking the number the caller checked, and errors only close the
     * loading view, with no message.
     */
    private void sendCode(boolean isVoice) {
        showLoading();
        addSubscribe(ApiClient.getInstance().getAccountService()
                .requireMobileCaptcha(6, binding.etPhone.getText().toString(), countryCode, isVoice)
                .compose(RxUtils.<BaseResult>rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        handleResult(baseResult);
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }

                    // The server message is always shown; only code 0 starts the countdown on the
                    // code button and moves focus and the keyboard to the code field so the code
                    // can be typed at once.
                    public void handleResult(BaseResult result) {
                        ToastUtils.showToast(getActivity(), result.getMsg_cn());
                        if (result.getCode() == 0) {
                            binding.tvCode.startCountDown();
                            binding.etPhoneCode.setFocusable(true);
                            binding.etPhoneCode.setFocusableInTouchMode(true);
                            binding.etPhoneCode.requestFocus();
                            KeyboardUtils.toggleKeyboard(getActivity());
                        }
                    }
                }));
    }


    /**
     * Validation order is: non-empty, valid for countryCode, different from the saved phone
     * number, then a code of exactly six characters; each failure shows its own toast and returns.
     * The same-number check compares only the number text, not the country. The button accepts six
     * or more code characters while this requires exactly six, so a seven-character code shows a
     * red button but is stopped here.
     */
    private void submitNewPhone() {
        String phone = binding.etPhone.getText().toString();
        String code = binding.etPhoneCode.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_login_input_phone);
            return;
        }

        if (!SpanUtil.isValidPhone(countryCode, phone)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_login_input_exactly_mobile);
            return;
        }

        if (StringUtils.equals(phone, AppSettings.getPhoneNumber())) {
            ToastUtils.showToastResource(mActivity, R.string.lm_login_same_phone);
            return;
        }

        if (StringUtils.length(code) != 6) {
            ToastUtils.showToast(mActivity, getString(R.string.lm_login_input_code_toast));
            return;
        }

        showLoading();
        addSubscribe(ApiClient.getInstance().getAccountInfoService()
                .resetLoginMobileTwo(phone, code, countryCode, token)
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

                    // Only code 0 triggers a response: a dialog shows the server message with a
                    // single acknowledge button, and confirming posts LoginSettingEvent with 3 and
                    // finishes the activity. Any other code just closes the loading view and shows
                    // nothing.
                    public void handleResult(BaseResult<ForgetPassword> result) {
                        if (result.getCode() == 0) {
                            final SimpleDialogFragment fragmentHide = SimpleDialogFragment.newInstanceWithHideType(result.getMsg_cn(), "",
                                    getString(R.string.lm_dialog_button_know), 1);
                            fragmentHide.setListener(new SimpleDialogFragment.ButtonListener() {
                                @Override
                                public void onConfirm() {
                                    RxBus2.getInstance().post(new LoginSettingEvent(3));
                                    mActivity.finish();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            // Not cancelable, so back or outside taps cannot close the dialog;
                            // leaving goes through onConfirm, which posts the event.
                            fragmentHide.setCancelable(false);
                            fragmentHide.show(getFragmentManager(), "SimpleDialogFragment");
                        }

                    }
                }));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes or a cancelled picker leave the country unchanged.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                Country country = (Country) bundle.getSerializable("Country");
                if (country != null) {
                    // The label shows a plus sign before the picked isoCode; for example, isoCode
                    // 44 gives "+44".
                    binding.tvPhoneCode.setText("+" + country.getIsoCode());
                    binding.tvCountry.setText(country.getCountryName());
                    countryCode = country.getCountryCode();
                    // For countryCode "CN" the phone is limited to 11 characters, for all others
                    // to 20. The field is then cleared because a number typed for the old country
                    // may not fit the new rules, and the clearing also refreshes the button.
                    if (StringUtils.equals(countryCode, "CN")) {
                        binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                    } else {
                        binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                    }
                    //清空手机号
                    binding.etPhone.setText("");
                }
            }
        }
    }
}
