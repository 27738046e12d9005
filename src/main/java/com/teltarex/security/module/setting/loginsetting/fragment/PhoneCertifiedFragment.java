/*
 * Shows a phone-verification screen that sends an SMS or voice captcha to the stored phone number,
 * then submits the entered code to one of three account endpoints chosen by the integer "type"
 * argument. initEventAndData reads type, wires the listeners and text watchers, and hides the
 * password row unless type is 0. onClick derives a captcha code type from the same field and
 * dispatches either to requestVerificationCode or to one submit method. Each network call is
 * registered through addSubscribe, shows loading first and dismisses it on error or completion. A
 * successful submit opens the next fragment with the returned token, and any non-null
 * LoginSettingEvent on the bus finishes the host activity.
 */
package com.teltarex.security.module.setting.loginsetting.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.databinding.PhoneCertifiedBinding;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.user.ForgetPassword;
import com.teltarex.security.module.setting.loginsetting.event.LoginSettingEvent;
import com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment.DialogCallFragment;
import com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment.SimpleDialogFragment;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.utils.KeyboardUtils;
import com.teltarex.security.utils.NetworkUtils;
import com.teltarex.security.utils.RxUtils;
import com.torvalio.lib.util.SpanUtil;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * @Description： 手机验证
 */
public class PhoneCertifiedFragment extends DatabindingFragment<PhoneCertifiedBinding>
        implements View.OnClickListener {

    /**
     * Flow selector read from the "type" argument. 0 needs a code plus a password and calls
     * replaceMobileOne, 1 calls resetLoginPasswordOne, and 2 calls resetTradePasswordOne. It stays
     * 0 when no arguments were given. Any other value hides the password row but leaves the next
     * button with no action.
     */
    private int type;

    /**
     * Toggled by the eye icon. While it is true, the next click switches the field to plain text
     * with the eyeon icon; while it is false, the click masks the field again with eyeoff. It
     * starts true, so the first click reveals the password.
     */
    private boolean passwordVisible = true;

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_phone_certified;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        KeyboardUtils.toggleKeyboard(getActivity());
        Bundle bundle = getArguments();
        // Bundle.getInt returns 0 for a missing key, so both a missing bundle and a missing key
        // leave type at 0.
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        String phone = AppSettings.getPhoneNumber();
        binding.tvPhone.setText(SpanUtil.formatPhone(mActivity, phone));

        // All six views share this fragment's onClick, which tells them apart by reference.
        binding.tvCode.setOnClickListener(this);
        binding.tvVoiceCaptcha.setOnClickListener(this);
        binding.ivEye.setOnClickListener(this);
        binding.ivDelete.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        binding.tvPhoneCantUse.setOnClickListener(this);
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The delete icon follows the text length here regardless of focus; the focus
                // listener below also hides it when focus leaves.
                if (StringUtils.length(editable.toString()) == 0) {
                    binding.ivDelete.setVisibility(View.GONE);
                } else {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                }
                updateSubmitButtonState();
            }
        });
        binding.etPhoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitButtonState();
            }
        });
        // The eye icon is made visible only here, so it appears only when the field gains focus
        // while it already holds text. Typing into an empty, focused field shows the delete icon
        // but not the eye until focus changes again.
        binding.etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && StringUtils.length(binding.etPassword.getText().toString()) != 0) {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                    binding.ivEye.setVisibility(View.VISIBLE);
                } else {
                    binding.ivDelete.setVisibility(View.GONE);
                    binding.ivEye.setVisibility(View.GONE);
                }
            }
        });

        // Only type 0 collects a new password. Other types hide the password row and the
        // phone-cannot-be-used link, and their submit state depends on the code alone.
        if (type != 0) {
            binding.layoutPassword.setVisibility(View.GONE);
            binding.tvPhoneCantUse.setVisibility(View.GONE);
        }

        // Any non-null LoginSettingEvent posted on the shared bus closes the whole host activity,
        // so a later step in the flow can end this screen too. Errors and completion are ignored,
        // and the subscription is kept through addSubscribe like the network calls.
        addSubscribe(RxBus2.getInstance().toFlowable(LoginSettingEvent.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new DisposableSubscriber<LoginSettingEvent>() {

                    @Override
                    public void onNext(LoginSettingEvent loginSettingEvent) {
                        handleLoginSettingEvent(loginSettingEvent);
                    }

                    public void handleLoginSettingEvent(LoginSettingEvent loginSettingEvent) {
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
     * Only swaps the background drawable; the button stays clickable, so the submit methods repeat
     * the same minimum-length checks. Example: type 0 with a 6-character code and a 5-character
     * password keeps the not_click drawable. Type 1 with a 6-character code turns the button red
     * whatever the hidden password field holds.
     */
    private void updateSubmitButtonState() {
        if (type == 0) {
            if (binding.etPassword.getText().toString().length() >= 6 && binding.etPhoneCode.getText().toString().length() >= 6) {
                binding.tvNext.setBackgroundResource(R.drawable.lm_s_button_red);
            } else {
                binding.tvNext.setBackgroundResource(R.drawable.lm_s_button_red_not_click);
            }
        } else {
            if (binding.etPhoneCode.getText().toString().length() >= 6) {
                binding.tvNext.setBackgroundResource(R.drawable.lm_s_button_red);
            } else {
                binding.tvNext.setBackgroundResource(R.drawable.lm_s_button_red_not_click);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The captcha code type sent with the request depends on the flow: type 1 sends 3, type 2
        // sends 7, and type 0 or any other value sends 5. It is computed before the view check so
        // that the SMS branch and the voice branch use the same value.
        int codeType;
        switch (type) {
            case 1:
                codeType = 3;
                break;
            case 2:
                codeType = 7;
                break;
            default:
                codeType = 5;
                break;
        }
        if (v == binding.ivEye) {
            if (passwordVisible) {
                binding.ivEye.setImageResource(R.drawable.lm_eyeon);
                binding.etPassword.setTransformationMethod(
                        HideReturnsTransformationMethod.getInstance());
            } else {
                binding.ivEye.setImageResource(R.drawable.lm_eyeoff);
                binding.etPassword.setTransformationMethod(
                        PasswordTransformationMethod.getInstance());
            }
            passwordVisible = !passwordVisible;
        } else if (v == binding.ivDelete) {
            // Clearing the text fires the password watcher, which hides this delete icon and
            // refreshes the button state.
            binding.etPassword.setText("");
        } else if (v == binding.tvCode) {
            // The voice option is revealed right after the text request is sent, whether or not
            // that request succeeds.
            requestVerificationCode(codeType, false);
            binding.tvVoiceCaptcha.setVisibility(View.VISIBLE);
        } else if (v == binding.tvVoiceCaptcha) {
            // The dialog message includes the voice number taken from CacheManager's base info,
            // which this branch reads each time the option is clicked.
            SimpleDialogFragment dialog = SimpleDialogFragment.newInstanceWithTitle(
                    getString(R.string.lm_call_captcha, CacheManager.getInstance().getBaseInfo().getVoice_msg_phone()),
                    getString(R.string.lm_call_captcha_cancel),
                    getString(R.string.lm_call_captcha_confirm),
                    getString(R.string.lm_call_captcha_title));
            dialog.setListener(new SimpleDialogFragment.ButtonListener() {
                @Override
                public void onCancel() {
                    // dialog is effectively final, so both callbacks can reach it.
                    // dismissAllowingStateLoss does not throw if the fragment state has already
                    // been saved.
                    dialog.dismissAllowingStateLoss();
                }

                @Override
                public void onConfirm() {
                    dialog.dismissAllowingStateLoss();
                    // Confirm repeats the request with voiced set to true and the same code type.
                    requestVerificationCode(codeType, true);
                }
            });
            dialog.show(getFragmentManager(), "SimpleDialogFragment");
        } else if (v == binding.tvNext) {
            // Dispatches on type alone; values outside 0 to 2 do nothing.
            switch (type) {
                case 0:
                    submitPasswordReset();
                    break;
                case 1:
                    verifyCodeForNewPassword();
                    break;
                case 2:
                    verifyCodeForDocument();
                    break;
                default:
                    break;
            }
        } else if (v == binding.tvPhoneCantUse) {
            DialogCallFragment.newInstance().show(getFragmentManager(), "DialogCallFragment");
        }
    }

    /**
     * Asks the account service to send a captcha for codeType to the stored phone and country
     * code, by voice when voiced is true. The server message is toasted for every result. Only
     * code 0 starts the countdown on the code button and moves focus and the keyboard to the code
     * field.
     */
    private void requestVerificationCode(int codeType, boolean voiced) {
        showLoading();
        addSubscribe(ApiClient.getInstance().getAccountService().requireMobileCaptcha(
                codeType,
                AppSettings.getPhoneNumber(),
                AppSettings.getCountryCode(),
                voiced)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new DisposableSubscriber<BaseResult<?>>() {
                    @Override
                    public void onNext(BaseResult<?> result) {
                        handleResult(result);
                    }

                    public void handleResult(BaseResult<?> result) {
                        ToastUtils.showToast(getActivity(), result.getMsg_cn());
                        if (result.getCode() == 0) {
                            binding.tvCode.startCountDown();
                            // The focusable flags are set before requestFocus, because
                            // requestFocus has no effect on a view that cannot take focus.
                            binding.etPhoneCode.setFocusable(true);
                            binding.etPhoneCode.setFocusableInTouchMode(true);
                            binding.etPhoneCode.requestFocus();
                            KeyboardUtils.toggleKeyboard(getActivity());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Loading is dismissed on error or completion rather than in onNext, and
                        // errors show no message here.
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                }));
    }

    /**
     * Type 0 flow: checks that the code and the password each have at least 6 characters, toasting
     * and returning on the first that fails, then sends both to replaceMobileOne. On code 0 with
     * data, the returned token is passed to NewPhoneFragment. With null data nothing happens, and
     * other codes toast the server message.
     */
    private void submitPasswordReset() {
        String code = binding.etPhoneCode.getText().toString();
        String password = binding.etPassword.getText().toString();
        if (StringUtils.length(code) < 6) {
            ToastUtils.showToast(mActivity, getString(R.string.lm_login_input_code_toast));
            return;
        }
        if (StringUtils.length(password) < 6) {
            ToastUtils.showToast(mActivity, getString(R.string.lm_login_password_less_6));
            return;
        }
        showLoading();
        addSubscribe(ApiClient.getInstance().getAccountInfoService().replaceMobileOne(code, password)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new DisposableSubscriber<BaseResult<ForgetPassword>>() {
                    @Override
                    public void onNext(BaseResult<ForgetPassword> result) {
                        handleResult(result);
                    }

                    public void handleResult(BaseResult<ForgetPassword> result) {
                        if (result.getCode() == 0) {
                            ForgetPassword forgetPassword = result.getData();
                            if (forgetPassword != null) {
                                String auth = forgetPassword.getToken();
                                Bundle bundle = new Bundle();
                                bundle.putString("token", auth);
                                ContainerActivity.launchFragment(mActivity, NewPhoneFragment.class, bundle);
                            }
                        } else {
                            ToastUtils.showToast(mActivity, result.getMsg_cn());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissLoading();
                        // Only a state of -1 from NetworkUtils shows the no-network toast; any
                        // other failure is silent apart from dismissing the loading view.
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

    /**
     * Type 1 flow: needs a code of at least 6 characters and sends it with the stored phone and
     * country code to resetLoginPasswordOne. On success it opens NewPasswordFragment with the
     * token and type 1.
     */
    private void verifyCodeForNewPassword() {
        String code = binding.etPhoneCode.getText().toString();
        if (StringUtils.length(code) < 6) {
            ToastUtils.showToast(mActivity, getString(R.string.lm_login_input_code_toast));
            return;
        }
        showLoading();
        addSubscribe(ApiClient.getInstance().getAccountInfoService().resetLoginPasswordOne(
                AppSettings.getPhoneNumber(),
                AppSettings.getCountryCode(),
                code)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new DisposableSubscriber<BaseResult<ForgetPassword>>() {
                    @Override
                    public void onNext(BaseResult<ForgetPassword> result) {
                        handleResult(result);
                    }

                    public void handleResult(BaseResult<ForgetPassword> result) {
                        if (result.getCode() == 0) {
                            ForgetPassword forgetPassword = result.getData();
                            if (forgetPassword != null) {
                                String auth = forgetPassword.getToken();
                                Bundle bundle = new Bundle();
                                bundle.putString("token", auth);
                                bundle.putInt("type", 1);
                                ContainerActivity.launchFragment(mActivity, NewPasswordFragment.class, bundle);
                            }
                        } else {
                            ToastUtils.showToast(mActivity, result.getMsg_cn());
                        }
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
                }));
    }

    /**
     * Type 2 flow: same checks and error handling as verifyCodeForNewPassword, but it calls
     * resetTradePasswordOne and forwards only the token to DocumentCertifiedFragment.
     */
    private void verifyCodeForDocument() {
        String code = binding.etPhoneCode.getText().toString();
        if (StringUtils.length(code) < 6) {
            ToastUtils.showToast(mActivity, getString(R.string.lm_login_input_code_toast));
            return;
        }
        showLoading();
        addSubscribe(ApiClient.getInstance().getAccountInfoService().resetTradePasswordOne(
                AppSettings.getPhoneNumber(),
                AppSettings.getCountryCode(),
                code)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new DisposableSubscriber<BaseResult<ForgetPassword>>() {
                    @Override
                    public void onNext(BaseResult<ForgetPassword> result) {
                        handleResult(result);
                    }

                    public void handleResult(BaseResult<ForgetPassword> result) {
                        if (result.getCode() == 0) {
                            ForgetPassword forgetPassword = result.getData();
                            if (forgetPassword != null) {
                                String auth = forgetPassword.getToken();
                                Bundle bundle = new Bundle();
                                bundle.putString("token", auth);
                                ContainerActivity.launchFragment(mActivity, DocumentCertifiedFragment.class, bundle);
                            }
                        } else {
                            ToastUtils.showToast(mActivity, result.getMsg_cn());
                        }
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
                }));
    }
}
