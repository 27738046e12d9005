/*
 * Runs the first step of resetting a login password by phone: the user picks a country, enters a
 * phone number, asks for a text or voice captcha and submits the code for checking. Starting
 * arguments may prefill the phone, country name, country code and dialing prefix. countryCode is
 * the shared state behind the length limit, phone validation and every request. A successful check
 * passes the returned token, phone and country code to FindPasswordNextFragment, and a
 * LoginSettingEvent arriving on RxBus2 finishes the hosting activity. When the captcha request
 * answers with code 13, a dialog offers to open RegisterFragment with the same fields.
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
import com.teltarex.security.RxBus2;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.databinding.FragmentFindPasswordBinding;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.trade.Country;
import com.teltarex.security.modle.user.ForgetPassword;
import com.teltarex.security.module.setting.loginsetting.event.LoginSettingEvent;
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

public class FindPasswordFragment extends DatabindingFragment<FragmentFindPasswordBinding> implements View.OnClickListener{

    /**
     * Country code used for phone validation, the length cap and both requests; it stays "CN"
     * unless the arguments or the country picker replace it.
     */
    private String countryCode = "CN";

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_find_password;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        KeyboardUtils.toggleKeyboard(getActivity());

        Bundle bundle = getArguments();
        if (null != bundle) {
            String mobile = bundle.getString("phone");
            // Only a non-empty phone is copied in, and the cursor moves to its end so typing
            // continues after the prefilled digits.
            if (!TextUtils.isEmpty(mobile)) {
                binding.etPhone.setText(mobile);
                binding.etPhone.setSelection(mobile.length());
            }
            if (!TextUtils.isEmpty(bundle.getString("country_name"))) {
                binding.tvCountry.setText(bundle.getString("country_name"));
            }
            // A missing or empty country_code keeps the "CN" default, so validation and the length
            // cap below still have a value.
            if (!TextUtils.isEmpty(bundle.getString("country_code"))) {
                countryCode = bundle.getString("country_code");
            }
            if (!TextUtils.isEmpty(bundle.getString("iso_code"))) {
                // The prefix label is built as "+" followed by iso_code, so an iso_code of "44"
                // shows "+44".
                binding.tvPhoneCode.setText("+" + bundle.getString("iso_code"));
            }
            // The length cap depends on the country: 11 characters for "CN", 20 for any other.
            // This runs only when arguments exist, so without them the field keeps whatever limit
            // the layout gives it.
            if (StringUtils.equals(countryCode, "CN")) {
                binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            } else {
                binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            }

        }

        // The country row and the prefix label both open the country picker; all six views route
        // their taps into onClick.
        binding.layoutCountry.setOnClickListener(this);
        binding.tvPhoneCode.setOnClickListener(this);
        binding.tvVoiceCaptcha.setOnClickListener(this);
        binding.ivDelete.setOnClickListener(this);
        binding.tvCode.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);

        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon shows only while the field has text, and the button look is
                // re-evaluated after every edit.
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
                // Code edits also re-evaluate the button, so its look always reflects both fields
                // together.
                updateSubmitButton();
            }
        });
        binding.etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus hides the delete icon even when text remains; regaining focus
                // brings it back only if the field is non-empty.
                if (hasFocus) {
                    if (0 == StringUtils.length(binding.etPhone.getText().toString())) {
                        binding.ivDelete.setVisibility(View.GONE);

                    } else {
                        binding.ivDelete.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.ivDelete.setVisibility(View.GONE);
                }
            }
        });

        // Any non-null LoginSettingEvent closes this screen's activity; FindPasswordNextFragment
        // posts one after a successful reset, so the first step closes as well.
        addSubscribe(
                RxBus2.getInstance().toFlowable(LoginSettingEvent.class).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResourceSubscriber<LoginSettingEvent>() {

                    @Override
                    public void onNext(LoginSettingEvent modelEvent) {
                        if (null != modelEvent) {
                            mActivity.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                    }
                })
        );
    }

    /**
     * Only swaps tvConfirm's background between an active and a disabled look; the view stays
     * clickable and verifyCodeAndProceed repeats the checks. The active look needs a valid phone
     * for countryCode and a code of at least six characters, so a five-character code such as
     * "12345" keeps it disabled.
     */
    private void updateSubmitButton(){

        if(SpanUtil.isPhoneValid(countryCode, binding.etPhone.getText().toString()) &&
                binding.etPhoneCode.getText().toString().length() >= 6){
            binding.tvConfirm.setBackgroundResource(R.drawable.lm_s_button_red);
        }else {
            binding.tvConfirm.setBackgroundResource(R.drawable.lm_s_button_red_not_click);
        }

    }

    @Override
    public void onClick(View view) {
        if (view == binding.layoutCountry || view == binding.tvPhoneCode) {
            Intent intent = new Intent(mActivity, ChooseCountryActivity.class);
            // The current countryCode goes to the picker, and request code 1002 is the one
            // onActivityResult looks for.
            intent.putExtra("countryCode", countryCode);
            startActivityForResult(intent, 1002);
        }  else if (view == binding.ivDelete) {
            // Clearing the text fires the phone watcher, which hides this icon and re-evaluates
            // the button.
            binding.etPhone.setText("");

        } else if (view == binding.tvCode) {
            String phone = binding.etPhone.getText().toString();
            // An invalid phone stops here with a toast, and no request is sent.
            if (!SpanUtil.isPhoneValid(countryCode, phone)) {
                ToastUtils.showToastResource(mActivity, R.string.lm_login_input_exactly_mobile);
                return;
            }
            sendVerifyCode(false);

            // The voice option is revealed as soon as a text code is requested, before the network
            // answer arrives and whatever that answer is.
            binding.tvVoiceCaptcha.setVisibility(View.VISIBLE);

        } else if (view == binding.tvVoiceCaptcha) {
            String phone = binding.etPhone.getText().toString();
            if (!SpanUtil.isPhoneValid(countryCode, phone)) {
                ToastUtils.showToastResource(mActivity, R.string.lm_login_input_exactly_mobile);
                return;
            }

            // The dialog title embeds the voice-call number from CacheManager's base info; only
            // Confirm sends a voice request, while Cancel just dismisses.
            final SimpleDialogFragment dialogFragment = SimpleDialogFragment.newInstanceWithTitle(getString(R.string.lm_call_captcha, CacheManager.getInstance().getBaseInfo().getVoice_msg_phone()),
                    getString(R.string.lm_call_captcha_cancel),
                    getString(R.string.lm_call_captcha_confirm), getString(R.string.lm_call_captcha_title));
            dialogFragment.setListener(new SimpleDialogFragment.ButtonListener() {
                @Override
                public void onCancel() {
                    dialogFragment.dismissAllowingStateLoss();
                }

                @Override
                public void onConfirm() {
                    dialogFragment.dismissAllowingStateLoss();
                    sendVerifyCode(true);
                }
            });
            dialogFragment.show(getFragmentManager(), "SimpleDialogFragment");


        } else if (view == binding.tvConfirm) {
            verifyCodeAndProceed();
        }
    }

    /**
     * Requests a captcha for the current phone and countryCode, by voice when isVoice is true. The
     * loading indicator opened here is closed by onError or onComplete; onNext only handles the
     * result.
     */
    private void sendVerifyCode(boolean isVoice) {
        showLoading();
        String phone = binding.etPhone.getText().toString();
        addSubscribe(ApiClient.getInstance().getAccountService().requireMobileCaptcha(
                3, phone, countryCode, isVoice)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        handleResult(baseResult);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissLoading();

                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }

                    protected void handleResult(BaseResult baseResult) {
                        // The server message is toasted for every result, success or not.
                        ToastUtils.showToast(getActivity(), baseResult.getMsg_cn());
                        // Code 0 starts tvCode's countdown and moves focus and the keyboard to the
                        // code field; code 13 opens the not-registered dialog; any other code gets
                        // only the toast.
                        if (baseResult.getCode() == 0) {
                            binding.tvCode.startCountDown();
                            //获取验证码成功自动聚焦验证码输入框
                            binding.etPhoneCode.setFocusable(true);
                            binding.etPhoneCode.setFocusableInTouchMode(true);
                            binding.etPhoneCode.requestFocus();
                            KeyboardUtils.toggleKeyboard(getActivity());
                        } else if(baseResult.getCode() == 13){
                            showPhoneNotRegisteredDialog();
                        }
                    }
                }));
    }

    private void showPhoneNotRegisteredDialog() {
        // The first button only dismisses. The second hands the current phone, countryCode,
        // country name and the prefix label text, including its leading "+", to RegisterFragment.
        final SimpleDialogFragment dialogFragment = SimpleDialogFragment.newInstance(
                getString(R.string.lm_dialog_content_phone_not_register),
                getString(R.string.lm_dialog_button_know),
                getString(R.string.lm_dialog_button_register));
        dialogFragment.setListener(new SimpleDialogFragment.ButtonListener() {
            @Override
            public void onCancel() {
                dialogFragment.dismissAllowingStateLoss();
            }

            @Override
            public void onConfirm() {
                dialogFragment.dismissAllowingStateLoss();
                Bundle bundle = new Bundle();
                bundle.putString("phone", binding.etPhone.getText().toString());
                bundle.putString("country_code", countryCode);
                bundle.putString("country_name", binding.tvCountry.getText().toString());
                bundle.putString("iso_code", binding.tvPhoneCode.getText().toString());
                ContainerActivity.launchFragment(mActivity, RegisterFragment.class, bundle);
            }
        });
        dialogFragment.show(getFragmentManager(), "SimpleDialogFragment");
    }

    /**
     * 校验验证码正确后跳转到下一步
     */
    private void verifyCodeAndProceed() {
        // phone is final because the response callback later copies it into the next step's
        // arguments.
        final String phone = binding.etPhone.getText().toString();
        String code = binding.etPhoneCode.getText().toString();

        if (!SpanUtil.isPhoneValid(countryCode, phone)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_login_input_exactly_mobile);
            return;
        }
        // Any code length other than six is rejected with a toast before a request is made.
        if (StringUtils.length(code) != 6) {
            ToastUtils.showToast(mActivity, getString(R.string.lm_login_input_code_toast));
            return;
        }

        showLoading();
        // Sends phone, countryCode and code for checking; the loading indicator is closed by
        // onError or onComplete.
        addSubscribe(ApiClient.getInstance().getAccountInfoService().resetLoginPasswordOne(phone, countryCode, code).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<BaseResult>() {

                    @Override
                    public void onNext(BaseResult baseResult) {
                        handleResult(baseResult);
                    }

                    @Override
                    public void onError(Throwable error) {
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
                        // Code 0 with data opens FindPasswordNextFragment with the token, phone
                        // and countryCode; code 0 with null data does nothing, and any other code
                        // shows the server message.
                        if (baseResult.getCode() == 0) {
                            ForgetPassword forgetPassword = baseResult.getData();
                            if (null != forgetPassword) {
                                String token = forgetPassword.getToken();
                                Bundle bundle = new Bundle();
                                bundle.putString("token", token);
                                bundle.putString("phone", phone);
                                bundle.putString("country_code", countryCode);
                                ContainerActivity.launchFragment(mActivity, FindPasswordNextFragment.class, bundle);
                            }
                        } else {
                            ToastUtils.showToast(mActivity, baseResult.getMsg_cn());
                        }
                    }
                }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the 1002 picker request is handled; a missing bundle or
        // Country extra leaves the screen unchanged.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                Country country = (Country) bundle.getSerializable("Country");
                if (country != null) {
                    // Prefix label, country name, countryCode and length cap are updated together,
                    // using the same 11-or-20 rule as at startup.
                    binding.tvPhoneCode.setText("+" + country.getIsoCode());
                    binding.tvCountry.setText(country.getCountryName());
                    countryCode = country.getCountryCode();
                    if (StringUtils.equals(countryCode, "CN")) {
                        binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                    } else {
                        binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                    }
                    //国家区号变化，手机号置空
                    binding.etPhone.setText("");
                }
            }
        }
    }
}
