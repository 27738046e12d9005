/*
 * Implements the screen where a user proves who they are before rebinding their login phone, using
 * eight input fields for phone, name, card number, email, login password, trade password, email
 * code and phone code. Text and focus listeners keep each field's clear and eye icons in step with
 * its content, offer email-suffix chips, and recolour the next button. Clicks run through one
 * onClick dispatcher, which validates input and starts SMS, voice or email code requests. next()
 * runs the checks in a fixed order and submits everything in one request; on success it opens
 * NewPhoneFragment with the returned token. Any LoginSettingEvent on the bus closes the host
 * activity.
 */
package com.teltarex.security.module.setting.loginsetting.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.databinding.ResetLoginPhoneBinding;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.user.ForgetPassword;
import com.teltarex.security.module.setting.loginsetting.event.LoginSettingEvent;
import com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment.DialogCallFragment;
import com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment.SimpleDialogFragment;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.utils.KeyboardUtils;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.widget.FontTextView;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;
import com.torvalio.lib.util.SpanUtil;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * 修改绑定的手机
 */

public class ResetLoginPhoneFragment extends DatabindingFragment<ResetLoginPhoneBinding> implements View.OnClickListener {

    //密码是否隐藏(true:隐藏; false:显示）
    private boolean passwordHidden = true;
    /**
     * Tracks whether the trade password field is masked, and flips on each eye-icon click. It
     * starts true to match the masked state.
     */
    private boolean confirmPasswordHidden = true;

    /**
     * Set just before a suggestion chip writes a full address into the email field, so the text
     * watcher hides the chips instead of rebuilding them; the watcher clears it again after every
     * change.
     */
    private boolean suffixSelected;

    /**
     * Offered as chips in this order under the email field, filtered against whatever the user
     * typed after "@".
     */
    private String[] emailSuffixes = {"@qq.com", "@163.com", "@126.com", "@sina.com"};

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_reset_login_phone;
    }

    /**
     * Wires click listeners, then text and focus watchers, then the bus subscription. The watchers
     * call updateNextButtonState, which reads every bound field.
     */
    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        bindClickListeners();
        bindTextWatchers();
        addSubscribe(RxBus2.getInstance().toFlowable(LoginSettingEvent.class)
                .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<LoginSettingEvent>() {
                @Override
                public void onComplete() {
                }

                @Override
                public void onError(Throwable throwable) {
                }

                @Override
                public void onNext(LoginSettingEvent loginSettingEvent) {
                    // The event's fields are never read; receiving one is enough to act.
                    handleEvent(loginSettingEvent);
                }

                private void handleEvent(LoginSettingEvent loginSettingEvent) {
                    // Any non-null event closes the whole host activity, not just this fragment.
                    if (loginSettingEvent != null) {
                        mActivity.finish();
                    }
                }
            })
        );
    }

    /**
     * Each branch compares the clicked view by identity with a bound view, so only views
     * registered in bindClickListeners can reach a branch; an unknown view falls through and does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.deletePhoneIcon) {
            binding.phoneEdit.setText("");
        } else if (v == binding.deleteNameIcon) {
            binding.nameEdit.setText("");
        } else if (v == binding.deleteCardNumIcon) {
            binding.cardNumEdit.setText("");
        } else if (v == binding.deleteEmailIcon) {
            binding.emailEdit.setText("");
        } else if (v == binding.deleteLoginPasswordIcon) {
            binding.loginPasswordEdit.setText("");
        } else if (v == binding.deleteTradePasswordIcon) {
            binding.tradePasswordEdit.setText("");
        } else if (v == binding.eyeLoginIcon) {
            // Starting from true, the first click shows the plain text with the open-eye icon, and
            // the next click masks it again; the flag is flipped after the views are updated.
            if (passwordHidden) {
                binding.eyeLoginIcon.setImageResource(R.drawable.lm_eyeon);
                binding.loginPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.eyeLoginIcon.setImageResource(R.drawable.lm_eyeoff);
                binding.loginPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            passwordHidden = !passwordHidden;
        } else if (v == binding.eyeTradeIcon) {
            // Same toggle as the login password, driven by its own flag so the two fields can be
            // shown or masked separately.
            if (confirmPasswordHidden) {
                binding.eyeTradeIcon.setImageResource(R.drawable.lm_eyeon);
                binding.tradePasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.eyeTradeIcon.setImageResource(R.drawable.lm_eyeoff);
                binding.tradePasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            confirmPasswordHidden = !confirmPasswordHidden;
        } else if (v == binding.phoneCodeButton) {
            // The phone must pass validatePhone before any code is requested; on failure it has
            // already shown its own toast.
            if (!validatePhone()) {
                return;
            }
            requestPhoneCode(false);
            // The voice-code option becomes visible as soon as an SMS request is sent, whatever
            // the server's reply.
            binding.voiceCaptchaText.setVisibility(View.VISIBLE);
        } else if (v == binding.emailCodeButton) {
            // Unlike the phone branch, this request needs no phone check; requestEmailCode
            // validates only the email field.
            requestEmailCode();
        } else if (v == binding.voiceCaptchaText) {
            // A voice call is also refused unless the phone passes the same check.
            if (!validatePhone()) {
                return;
            }
            // The dialog message includes the calling number from the cached base info, so the
            // user knows which number will ring.
            final SimpleDialogFragment callDialog = SimpleDialogFragment.newInstanceWithTitle(
                getString(R.string.lm_call_captcha,
                CacheManager.getInstance().getBaseInfo().getVoice_msg_phone()), //语音验证码发送手机号
                getString(R.string.lm_call_captcha_cancel),
                getString(R.string.lm_call_captcha_confirm),
                getString(R.string.lm_call_captcha_title)
            );
            callDialog.setListener(new SimpleDialogFragment.ButtonListener() {
                @Override
                public void onCancel() {
                    callDialog.dismissAllowingStateLoss();
                }

                @Override
                public void onConfirm() {
                    callDialog.dismissAllowingStateLoss();
                    // Only confirming the dialog sends the request, with voice set to true;
                    // cancelling just closes it.
                    requestPhoneCode(true);
                }
            });
            callDialog.show(getFragmentManager(), "SimpleDialogFragment");
        } else if (v == binding.callText) {
            DialogCallFragment.newInstance().show(getFragmentManager(), "DialogCallFragment");
        } else if (v == binding.nextText) {
            next();
        }
    }

    /**
     * 获取手机验证码
     */
    private void requestPhoneCode(boolean voice) {
        // Read straight from the field; callers have already validated it.
        String phone = binding.phoneEdit.getText().toString();
        showLoading();
        addSubscribe(ApiClient.getInstance().getAccountService().requireMobileCaptcha(
            5,
            phone,
            AppSettings.getCountryCode(),
            voice)
                .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<BaseResult>() {
                // The spinner is cleared both when the stream completes and when it fails, so
                // neither ending leaves it on screen.
                @Override
                public void onComplete() {
                    dismissLoading();
                }

                @Override
                public void onError(Throwable t) {
                    // A failed request only clears the spinner; the user sees no message.
                    dismissLoading();
                }

                @Override
                public void onNext(BaseResult baseResult) {
                    handleResult(baseResult);
                }

                private void handleResult(BaseResult result) {
                    // The server message is toasted for every reply, success or failure.
                    ToastUtils.showToast(getActivity(), result.getMsg_cn());
                    // A code of 0 counts as success: the resend button starts its countdown, and
                    // focus and the keyboard move to the code field.
                    if (result.getCode() == 0) {
                        binding.phoneCodeButton.startCountDown();
                        binding.phoneCodeEdit.setFocusable(true);
                        binding.phoneCodeEdit.setFocusableInTouchMode(true);
                        binding.phoneCodeEdit.requestFocus();
                        KeyboardUtils.toggleKeyboard(getActivity());
                    }
                }
            })
        );

    }

    /**
     * Checks the email for emptiness first, then format, showing a separate toast for each, before
     * asking the server to send a code.
     */
    private void requestEmailCode() {
        String email = binding.emailEdit.getText().toString();
        //校验邮箱地址为空
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_setting_toast_email_empty);
            return;
        }
        //校验邮箱地址正确性
        if (!SpanUtil.isValidEmail(email)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_setting_toast_email_error);
            return;
        }
        showLoading();
        // Loading is shown only once both checks pass, so an early return never leaves a spinner
        // behind.
        addSubscribe(ApiClient.getInstance().getAccountService().requireEmailCode(10, email)
                .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<BaseResult>() {
                @Override
                public void onComplete() {
                    dismissLoading();
                }

                @Override
                public void onError(Throwable t) {
                    dismissLoading();
                }

                @Override
                public void onNext(BaseResult baseResult) {
                    handleResult(baseResult);
                }

                private void handleResult(BaseResult result) {
                    ToastUtils.showToast(getActivity(), result.getMsg_cn());
                    // Handled like the phone reply: the message is always toasted, and only code 0
                    // starts the countdown and focuses the email code field.
                    if (result.getCode() == 0) {
                        binding.emailCodeButton.startCountDown();
                        binding.emailCodeEdit.setFocusable(true);
                        binding.emailCodeEdit.setFocusableInTouchMode(true);
                        binding.emailCodeEdit.requestFocus();
                        KeyboardUtils.toggleKeyboard(getActivity());
                    }
                }
            })
        );
    }

    /**
     * Checks run in a fixed order and the first failure toasts and returns: phone, name, card
     * number, email, login password, trade password, email code, phone code. These checks do not
     * require the lengths updateNextButtonState uses; a one-character password passes here.
     */
    private void next() {
        // Read before validation but passed to the server only if validatePhone succeeds.
        String phone = binding.phoneEdit.getText().toString();
        if (!validatePhone()) {
            return;
        }

        String name = binding.nameEdit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_setting_toast_name_empty);
            return;
        }

        // The name must match the stored name exactly, so a name padded with a space fails with
        // the mismatch toast.
        if (!StringUtils.equals(name, AppSettings.getName())) {
            ToastUtils.showToastResource(mActivity, R.string.lm_setting_toast_name_error);
            return;
        }

        // The card number is checked only for emptiness; format and content are left to the
        // server.
        String cardNum = binding.cardNumEdit.getText().toString();
        if (TextUtils.isEmpty(cardNum)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_setting_toast_card_num_empty);
            return;
        }

        // Same two email checks as requestEmailCode, repeated because the field may have changed
        // after a code was sent.
        String email = binding.emailEdit.getText().toString();
        //校验邮箱地址为空
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_setting_toast_email_empty);
            return;
        }
        //校验邮箱地址正确性
        if (!SpanUtil.isValidEmail(email)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_setting_toast_email_error);
            return;
        }

        String loginPassword = binding.loginPasswordEdit.getText().toString();
        if (TextUtils.isEmpty(loginPassword)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_login_input_password);
            return;
        }

        String tradePassword = binding.tradePasswordEdit.getText().toString();
        if (TextUtils.isEmpty(tradePassword)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_setting_trade_password_hint);
            return;
        }

        // The email code is checked before the phone code, so a user missing both sees the email
        // prompt first.
        String emailCode = binding.emailCodeEdit.getText().toString();
        if (TextUtils.isEmpty(emailCode)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_setting_email_code_hint);
            return;
        }

        String phoneCode = binding.phoneCodeEdit.getText().toString();
        if (TextUtils.isEmpty(phoneCode)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_setting_input_phone_code);
            return;
        }
        showLoading();
        // All nine values travel in one call; the country code comes from AppSettings, not from
        // the form.
        addSubscribe(ApiClient.getInstance().getAccountInfoService().resetLoginMobileOne(
            name,
            cardNum,
            email,
            emailCode,
            loginPassword,
            tradePassword,
            phone,
            phoneCode,
            AppSettings.getCountryCode())
                .compose(RxUtils.rxSchedulerHelper())
            .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<BaseResult<ForgetPassword>>() {
                @Override
                public void onComplete() {
                    dismissLoading();
                }

                @Override
                public void onError(Throwable t) {
                    dismissLoading();
                }

                @Override
                public void onNext(BaseResult<ForgetPassword> baseResult) {
                    handleResult(baseResult);
                }

                // Only code 0 with non-null data moves on. A success with null data does nothing
                // visible beyond clearing the spinner.
                private void handleResult(BaseResult<ForgetPassword> result) {
                    if (result.getCode() == 0) { //验证成功
                        ForgetPassword data = result.getData();
                        if (data != null) {
                            String token = data.getToken();
                            Bundle bundle = new Bundle();
                            // The next screen receives the server token under the key "token".
                            bundle.putString("token", token);
                            ContainerActivity.launchFragment(mActivity, NewPhoneFragment.class, bundle);
                        }
                    } else {
                        // The server's message is shown only on failure; success moves on without
                        // a toast.
                        ToastUtils.showToast(mActivity, result.getMsg_cn());
                    }
                }
            })
        );
    }

    /**
     * Returns false after showing a toast, so callers just return. Example: an empty field gives
     * the empty-phone toast. A number that is well formed for the current country code but differs
     * from AppSettings.getPhoneNumber() still fails, with the same error toast as a malformed one.
     */
    private boolean validatePhone() {
        String phone = binding.phoneEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_setting_toast_phone_empty);
            return false;
        }

        // The format check and the match with the stored number share one error toast, so the user
        // is not told which one failed.
        if (!SpanUtil.isValidPhone(AppSettings.getCountryCode(), phone)
            || !StringUtils.equals(phone, AppSettings.getPhoneNumber())) {
            ToastUtils.showToastResource(mActivity, R.string.lm_setting_toast_phone_error);
            return false;
        }
        return true;
    }

    /**
     * All thirteen clickable views share the fragment as listener, so onClick must have a branch
     * for each one.
     */
    private void bindClickListeners() {
        binding.deletePhoneIcon.setOnClickListener(this);
        binding.deleteNameIcon.setOnClickListener(this);
        binding.deleteCardNumIcon.setOnClickListener(this);
        binding.deleteEmailIcon.setOnClickListener(this);
        binding.deleteLoginPasswordIcon.setOnClickListener(this);
        binding.deleteTradePasswordIcon.setOnClickListener(this);
        binding.eyeLoginIcon.setOnClickListener(this);
        binding.eyeTradeIcon.setOnClickListener(this);
        binding.phoneCodeButton.setOnClickListener(this);
        binding.emailCodeButton.setOnClickListener(this);
        binding.voiceCaptchaText.setOnClickListener(this);
        binding.callText.setOnClickListener(this);
        binding.nextText.setOnClickListener(this);
    }

    /**
     * Each text field gets a watcher that shows or hides its icons and rechecks the next button.
     * Most also get a focus listener that hides those icons whenever the field loses focus. The
     * two code fields only recheck the button.
     */
    private void bindTextWatchers() {
        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the field has text.
                if (StringUtils.length(s.toString()) == 0) {
                    binding.deletePhoneIcon.setVisibility(View.GONE);
                } else {
                    binding.deletePhoneIcon.setVisibility(View.VISIBLE);
                }
                updateNextButtonState();
            }
        });
        binding.phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Both conditions are needed: an empty focused field and a filled unfocused one
                // both hide the icon.
                if (hasFocus && StringUtils.length(binding.phoneEdit.getText().toString()) != 0) {
                    binding.deletePhoneIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.deletePhoneIcon.setVisibility(View.GONE);
                }
            }
        });
        binding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.length(s.toString()) == 0) {
                    binding.deleteNameIcon.setVisibility(View.GONE);
                } else {
                    binding.deleteNameIcon.setVisibility(View.VISIBLE);
                }
                updateNextButtonState();
            }
        });
        binding.nameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && StringUtils.length(binding.nameEdit.getText().toString()) != 0) {
                    binding.deleteNameIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.deleteNameIcon.setVisibility(View.GONE);
                }
            }
        });
        binding.cardNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.length(s.toString()) == 0) {
                    binding.deleteCardNumIcon.setVisibility(View.GONE);
                } else {
                    binding.deleteCardNumIcon.setVisibility(View.VISIBLE);
                }
                updateNextButtonState();
            }
        });
        binding.cardNumEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && StringUtils.length(binding.cardNumEdit.getText().toString()) != 0) {
                    binding.deleteCardNumIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.deleteCardNumIcon.setVisibility(View.GONE);
                }
            }
        });
        binding.emailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the email hides both the clear icon and the suggestion chips.
                if (StringUtils.length(s.toString()) == 0) {
                    binding.deleteEmailIcon.setVisibility(View.GONE);
                    binding.emailLayout.setVisibility(View.GONE);
                } else {
                    binding.deleteEmailIcon.setVisibility(View.VISIBLE);
                    // A change made by clicking a chip hides the chips. Any typed change rebuilds
                    // them against the new text.
                    if (suffixSelected) {
                        binding.emailLayout.setVisibility(View.GONE);
                    } else {
                        refreshEmailSuffixes();
                    }
                }
                updateNextButtonState();
                // Reset after every change so that only the one setText from a chip click is
                // treated as a selection.
                suffixSelected = false;

            }
        });
        binding.emailEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && StringUtils.length(binding.emailEdit.getText().toString()) != 0) {
                    binding.deleteEmailIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.deleteEmailIcon.setVisibility(View.GONE);
                }
                // Losing focus always hides the chips, even if the address is incomplete.
                if (!hasFocus) {
                    binding.emailLayout.setVisibility(View.GONE);
                }
            }
        });
        binding.loginPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The eye and clear icons show and hide together with the password text.
                if (StringUtils.length(s.toString()) == 0) {
                    binding.eyeLoginIcon.setVisibility(View.GONE);
                    binding.deleteLoginPasswordIcon.setVisibility(View.GONE);
                } else {
                    binding.eyeLoginIcon.setVisibility(View.VISIBLE);
                    binding.deleteLoginPasswordIcon.setVisibility(View.VISIBLE);
                }
                updateNextButtonState();
            }
        });
        binding.loginPasswordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && StringUtils.length(binding.loginPasswordEdit.getText().toString()) != 0) {
                    binding.eyeLoginIcon.setVisibility(View.VISIBLE);
                    binding.deleteLoginPasswordIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.eyeLoginIcon.setVisibility(View.GONE);
                    binding.deleteLoginPasswordIcon.setVisibility(View.GONE);
                }
            }
        });
        binding.tradePasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the login password handling for the trade password's own icons.
                if (StringUtils.length(s.toString()) == 0) {
                    binding.eyeTradeIcon.setVisibility(View.GONE);
                    binding.deleteTradePasswordIcon.setVisibility(View.GONE);
                } else {
                    binding.eyeTradeIcon.setVisibility(View.VISIBLE);
                    binding.deleteTradePasswordIcon.setVisibility(View.VISIBLE);
                }
                updateNextButtonState();
            }
        });
        binding.tradePasswordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && StringUtils.length(binding.tradePasswordEdit.getText().toString()) != 0) {
                    binding.eyeTradeIcon.setVisibility(View.VISIBLE);
                    binding.deleteTradePasswordIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.eyeTradeIcon.setVisibility(View.GONE);
                    binding.deleteTradePasswordIcon.setVisibility(View.GONE);
                }
            }
        });
        binding.emailCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Code fields have no icons, so their watchers only recheck the next button.
                updateNextButtonState();
            }
        });
        binding.phoneCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButtonState();
            }
        });
    }

    /**
     * Only changes the button's background. The click listener stays active and next() runs its
     * own checks. Example: phone, name, card and email each need 1 character, while both passwords
     * and both codes need 6, so a 5-digit phone code keeps the disabled look.
     */
    private void updateNextButtonState() {
        boolean enableNextButton = true;
        if (binding.phoneEdit.getText().toString().length() < 1) {
            enableNextButton = false;
        }
        if (binding.nameEdit.getText().toString().length() < 1) {
            enableNextButton = false;
        }
        if (binding.cardNumEdit.getText().toString().length() < 1) {
            enableNextButton = false;
        }
        if (binding.emailEdit.getText().toString().length() < 1) {
            enableNextButton = false;
        }
        if (binding.loginPasswordEdit.getText().toString().length() < 6) {
            enableNextButton = false;
        }
        if (binding.tradePasswordEdit.getText().toString().length() < 6) {
            enableNextButton = false;
        }
        if (binding.emailCodeEdit.getText().toString().length() < 6) {
            enableNextButton = false;
        }
        if (binding.phoneCodeEdit.getText().toString().length() < 6) {
            enableNextButton = false;
        }
        // The enabled look appears only when every threshold above is met; any single short field
        // keeps it disabled.
        if (enableNextButton) {
            binding.nextText.setBackgroundResource(R.drawable.lm_s_button_red);
        } else {
            binding.nextText.setBackgroundResource(R.drawable.lm_s_button_red_not_click);
        }
    }
    /**
     * Rebuilds the chip row from scratch on each call, so chips never pile up between keystrokes.
     */
    private void refreshEmailSuffixes() {
        binding.emailLayout.removeAllViews();
        for (final String suffix : emailSuffixes) {
            // Captured once per chip, so each click handler uses the text as it was when the chips
            // were built.
            final String emailInput = binding.emailEdit.getText().toString();
            if (StringUtils.containsSubstring(emailInput, "@")) {
                // Example: "abc@16" splits into "abc" and "16". Only "@163.com" contains "16", so
                // it is the only chip kept. For "abc@" the trailing empty part is dropped by
                // split, leaving one part, so all four chips stay.
                String[] emailParts = emailInput.split("@");
                // Input with no "@", or with nothing after it, skips the filter and keeps every
                // suffix.
                if (emailParts.length > 1 &&
                        !StringUtils.containsSubstring(suffix, emailParts[1])) {
                    continue;
                }
            }
            // Each kept suffix becomes a single-line white-on-red chip with 5dp padding and a 5dp
            // right margin.
            FontTextView fontTextView = new FontTextView(mActivity);
            fontTextView.setMaxLines(1);
            fontTextView.setText(suffix);
            fontTextView.setTextColor(getResources().getColor(R.color.lm_white));
            fontTextView.setBackgroundResource(R.drawable.lm_shape_rect_circle_red);
            fontTextView.setPadding(
                DisplayUtils.dipToPxIntNoContext(5),
                DisplayUtils.dipToPxIntNoContext(5),
                DisplayUtils.dipToPxIntNoContext(5),
                DisplayUtils.dipToPxIntNoContext(5)
            );

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            );
            layoutParams.setMargins(0, 0, DisplayUtils.dipToPxIntNoContext(5), 0);
            fontTextView.setLayoutParams(layoutParams);

            fontTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String[] emailParts = emailInput.split("@");
                    // Must be set before setText, because the text watcher reads it to hide the
                    // chips rather than rebuild them.
                    suffixSelected = true;
                    String newEmail = emailParts[0] + suffix;
                    binding.emailEdit.setText(newEmail);
                    // Puts the cursor at the end of the completed address before the keyboard is
                    // hidden.
                    binding.emailEdit.setSelection(newEmail.length());
                    KeyboardUtils.hideKeyboard(mActivity);
                }
            });
            binding.emailLayout.addView(fontTextView);
        }
        // The row is shown even if filtering left no chips, in which case it is empty.
        binding.emailLayout.setVisibility(View.VISIBLE);
    }
}
