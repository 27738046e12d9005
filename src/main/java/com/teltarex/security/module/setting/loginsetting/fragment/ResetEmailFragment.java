/*
 * Drives a form for moving an account to a new email: the user re-enters phone, name, card number,
 * new email, login and trade passwords, requests a phone (SMS or voice) code and optionally an
 * email code, then submits everything through resetEmailOne. Every field is checked locally first,
 * in a fixed order, and the first failure shows a toast and stops; on a server code of 0 the
 * returned token is passed to SignActivity. Text watchers and focus listeners keep the clear and
 * eye icons, the email-domain chips and the Next background in step with the inputs. Three boolean
 * fields carry state between clicks and text callbacks, and any LoginSettingEvent on the bus
 * closes the host activity.
 */
package com.teltarex.security.module.setting.loginsetting.fragment;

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
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.databinding.ResetEmailBinding;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.user.ForgetPassword;
import com.teltarex.security.module.setting.loginsetting.activity.SignActivity;
import com.teltarex.security.module.setting.loginsetting.event.LoginSettingEvent;
import com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment.DialogCallFragment;
import com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment.SimpleDialogFragment;
import com.teltarex.security.utils.KeyboardUtils;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.widget.FontTextView;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.SpanUtil;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Also serves as the single click listener for all thirteen tappable views registered in
 * bindClickListeners; onClick tells them apart by comparing the clicked view with each binding
 * field.
 */
public class ResetEmailFragment extends DatabindingFragment<ResetEmailBinding> implements View.OnClickListener {

    /**
     * While true, the next eye tap reveals the login password as plain text and shows the open-eye
     * icon; each tap flips the flag, so it starts true because the field opens masked.
     */
    private boolean passwordVisible = true;
    /**
     * Same toggle rule as passwordVisible, applied to the trade password field and its eye icon.
     */
    private boolean tradePasswordVisible = true;

    /**
     * Domain chips offered under the email field, in this order; each entry keeps its leading "@"
     * so a chip can be appended directly to the local part.
     */
    private String[] emailSuffixes = new String[]{"@qq.com", "@163.com", "@126.com", "@sina.com"};
    /**
     * Set by a chip click just before the email text is replaced, so the watcher that this
     * replacement triggers hides the chips instead of rebuilding them; the watcher resets it to
     * false after every change.
     */
    private boolean emailDomainPicked;

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_reset_email;
    }

    @Override
    protected void initEventAndData() {
        // The base setup runs before any listener is attached, since the listeners below read
        // binding fields.
        super.initEventAndData();
        bindClickListeners();
        bindTextWatchers();
        // Any non-null LoginSettingEvent finishes the host activity, so this screen closes once
        // another part of the flow posts completion; errors and completion on the bus stream are
        // ignored.
        addSubscribe(
                RxBus2.getInstance().toFlowable(LoginSettingEvent.class)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new ResourceSubscriber<LoginSettingEvent>() {
                            @Override
                            public void onNext(LoginSettingEvent loginSettingEvent) {
                                onLoginSettingEvent(loginSettingEvent);
                            }

                            public void onLoginSettingEvent(LoginSettingEvent loginSettingEvent) {
                                if (loginSettingEvent != null) {
                                    mActivity.finish();
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
    }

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
            // Reveals when the flag is true: HideReturnsTransformationMethod shows the characters,
            // PasswordTransformationMethod masks them again, and the icon changes to match before
            // the flag is flipped.
            if (passwordVisible) {
                binding.eyeLoginIcon.setImageResource(R.drawable.lm_eyeon);
                binding.loginPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.eyeLoginIcon.setImageResource(R.drawable.lm_eyeoff);
                binding.loginPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            passwordVisible = !passwordVisible;
        } else if (v == binding.eyeTradeIcon) {
            if (tradePasswordVisible) {
                binding.eyeTradeIcon.setImageResource(R.drawable.lm_eyeon);
                binding.tradePasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.eyeTradeIcon.setImageResource(R.drawable.lm_eyeoff);
                binding.tradePasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            tradePasswordVisible = !tradePasswordVisible;
        } else if (v == binding.phoneCodeButton) {
            // The phone must be non-empty, valid for the country code and equal to the account's
            // stored number; isPhoneValid has already shown the toast, so this branch just
            // returns.
            if (!isPhoneValid()) {
                return;
            }
            sendPhoneCode(false);
            // The voice-code link appears as soon as the SMS request is sent, whatever the server
            // later answers.
            binding.voiceCaptchaText.setVisibility(View.VISIBLE);
        } else if (v == binding.emailCodeButton) {
            sendEmailCode();
        } else if (v == binding.voiceCaptchaText) {
            // Same phone check as the SMS button, made before the dialog is shown so an invalid
            // number never reaches the confirmation step.
            if (!isPhoneValid()) {
                return;
            }
            // Message, cancel, confirm and title strings, in that order; the message includes the
            // phone number taken from the cached base info that the voice call will come from.
            SimpleDialogFragment dialog = SimpleDialogFragment.newInstanceWithTitle(
                    getString(R.string.lm_call_captcha,
                            CacheManager.getInstance().getBaseInfo().getVoice_msg_phone()),
                    getString(R.string.lm_call_captcha_cancel),
                    getString(R.string.lm_call_captcha_confirm),
                    getString(R.string.lm_call_captcha_title));
            dialog.setListener(new SimpleDialogFragment.ButtonListener() {
                @Override
                public void onCancel() {
                    dialog.dismissAllowingStateLoss();
                }

                @Override
                public void onConfirm() {
                    dialog.dismissAllowingStateLoss();
                    // Confirm dismisses first, then requests the code with isVoice set to true;
                    // cancel only dismisses.
                    sendPhoneCode(true);
                }
            });
            dialog.show(getFragmentManager(), "SimpleDialogFragment");
        } else if (v == binding.callText) {
            DialogCallFragment.newInstance().show(getFragmentManager(), "DialogCallFragment");
        } else if (v == binding.nextText) {
            next();
        }
    }

    /**
     * Requests a phone code for the number as typed; the SMS button calls this with false and the
     * voice dialog's confirm with true, and the country code comes from AppSettings.
     */
    private void sendPhoneCode(boolean isVoice) {
        String phoneNum = binding.phoneEdit.getText().toString();
        // The loading view stays up until onError or onComplete; onNext does not dismiss it.
        showLoading();
        addSubscribe(ApiClient.getInstance().getAccountService()
                .requireMobileCaptcha(9, phoneNum, AppSettings.getCountryCode(), isVoice)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        onPhoneCodeResult(result);
                    }

                    public void onPhoneCodeResult(BaseResult result) {
                        // The server message is shown for success and failure alike; only code 0
                        // starts the countdown and moves focus.
                        ToastUtils.showToast(getActivity(), result.getMsg_cn());
                        if (result.getCode() == 0) {
                            // The countdown runs only after the server accepted the request, so a
                            // rejected request leaves the button ready for another tap.
                            binding.phoneCodeButton.startCountDown();
                            binding.phoneCodeEdit.setFocusable(true);
                            binding.phoneCodeEdit.setFocusableInTouchMode(true);
                            binding.phoneCodeEdit.requestFocus();
                            // Focus is moved to the code field before the keyboard is toggled, so
                            // typed digits land in the code field.
                            KeyboardUtils.toggleKeyboard(getActivity());
                        }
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

    /**
     * Checks the email before sending: empty and malformed addresses each get their own toast, and
     * only an address that passes SpanUtil.isEmail triggers the request.
     */
    private void sendEmailCode() {
        String email = binding.emailEdit.getText().toString();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_setting_toast_email_empty);
            return;
        }
        if (!SpanUtil.isEmail(email)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_setting_toast_email_error);
            return;
        }
        showLoading();
        // The success path mirrors sendPhoneCode but starts the email button's countdown and
        // focuses the email code field.
        addSubscribe(ApiClient.getInstance().getAccountService()
                .requireEmailCode(11, email)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        onEmailCodeResult(result);
                    }

                    public void onEmailCodeResult(BaseResult result) {
                        ToastUtils.showToast(getActivity(), result.getMsg_cn());
                        if (result.getCode() == 0) {
                            binding.emailCodeButton.startCountDown();
                            binding.emailCodeEdit.setFocusable(true);
                            binding.emailCodeEdit.setFocusableInTouchMode(true);
                            binding.emailCodeEdit.requestFocus();
                            KeyboardUtils.toggleKeyboard(getActivity());
                        }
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

    /**
     * Validates in a fixed order (email, name, card number, phone, login password, trade password,
     * optional email code, phone code) and stops at the first failure with one toast, so a user
     * with several empty fields sees only the earliest one. Only then is the reset request sent.
     */
    private void next() {
        String email = binding.emailEdit.getText().toString();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_setting_toast_email_empty);
            return;
        }
        if (!SpanUtil.isEmail(email)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_setting_toast_email_error);
            return;
        }

        String name = binding.nameEdit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_setting_toast_name_empty);
            return;
        }
        // The typed name must equal the name stored in AppSettings; a non-empty but different name
        // gets its own toast.
        if (!StringUtils.equals(name, AppSettings.getName())) {
            ToastUtils.showToastResource(mActivity, R.string.lm_setting_toast_name_error);
            return;
        }
        String cardNum = binding.cardNumEdit.getText().toString();
        if (TextUtils.isEmpty(cardNum)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_setting_toast_card_num_empty);
            return;
        }
        // Read here for the request; isPhoneValid reads the field again for its own check.
        String phoneNum = binding.phoneEdit.getText().toString();
        if (!isPhoneValid()) {
            return;
        }
        // Both passwords only need to be non-empty here; the six-character minimum appears only in
        // updateNextButton's styling.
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
        String emailCode = binding.emailCodeEdit.getText().toString();
        // The email code is optional: empty passes, while a non-empty code shorter than six
        // characters, such as "123", is rejected.
        if (!TextUtils.isEmpty(emailCode)) {
            if (StringUtils.length(emailCode) < 6) {
                ToastUtils.showToastResource(mActivity, R.string.lm_setting_email_code_error);
                return;
            }
        }

        String verifyCode = binding.phoneCodeEdit.getText().toString();
        // Unlike the email code, the phone code is required, but only its presence is checked
        // here.
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_setting_input_phone_code);
            return;
        }
        showLoading();
        // The country code comes from AppSettings, while every other argument comes from the
        // values just validated above.
        addSubscribe(ApiClient.getInstance().getAccountInfoService()
                .resetEmailOne(name, cardNum, email, emailCode, loginPassword, tradePassword,
                        phoneNum, verifyCode, AppSettings.getCountryCode())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        onResetResult(result);
                    }

                    public void onResetResult(BaseResult<ForgetPassword> result) {
                        // On code 0 with a non-null data payload the token opens SignActivity;
                        // code 0 with null data does nothing visible.
                        if (result.getCode() == 0) {
                            ForgetPassword data = result.getData();
                            if (data != null) {
                                String token = data.getToken();
                                SignActivity.start(mActivity, token);
                            }
                        } else {
                            // Failure codes surface only the server message, and the form keeps
                            // its contents for another attempt.
                            ToastUtils.showToast(mActivity, result.getMsg_cn());
                        }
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

    /**
     * Shows a toast and returns false when the phone field is empty or the number fails either
     * test on the next check; every caller simply returns on false.
     */
    private boolean isPhoneValid() {
        String phoneNum = binding.phoneEdit.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_setting_toast_phone_empty);
            return false;
        }
        // Both conditions must hold: the number must pass the country-code format check and match
        // AppSettings.getPhoneNumber() exactly, so a well-formed number other than the account's
        // own still fails with the same toast.
        if (!SpanUtil.isPhoneNumber(AppSettings.getCountryCode(), phoneNum) || !StringUtils.equals(phoneNum, AppSettings.getPhoneNumber())) {
            ToastUtils.showToastResource(mActivity, R.string.lm_setting_toast_phone_error);
            return false;
        }
        return true;
    }

    /**
     * Routes every tappable view to onClick; a view added to the layout will not react until it is
     * registered here.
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
     * Each input gets a watcher that shows its clear icon (and the eye icon for passwords) when
     * text is non-empty and then refreshes the Next background. Four inputs also get a focus
     * listener that shows those icons only while the field is focused and non-empty.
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
                // The watcher does not check focus, so typing or clearing shows or hides the icon
                // even when the field is not focused.
                if (StringUtils.length(s.toString()) == 0) {
                    binding.deletePhoneIcon.setVisibility(View.GONE);
                } else {
                    binding.deletePhoneIcon.setVisibility(View.VISIBLE);
                }
                updateNextButton();
            }
        });

        binding.phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus always hides the clear icon, so at most the focused field shows one
                // after a focus change.
                if (hasFocus) {
                    String phoneNum = binding.phoneEdit.getText().toString();
                    if (StringUtils.length(phoneNum) != 0) {
                        binding.deletePhoneIcon.setVisibility(View.VISIBLE);
                    } else {
                        binding.deletePhoneIcon.setVisibility(View.GONE);
                    }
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
                if(StringUtils.length(s.toString()) == 0) {
                    binding.deleteNameIcon.setVisibility(View.GONE);
                } else {
                    binding.deleteNameIcon.setVisibility(View.VISIBLE);
                }
                updateNextButton();
            }
        });

        binding.nameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String name = binding.nameEdit.getText().toString();
                    if (StringUtils.length(name) != 0) {
                        binding.deleteNameIcon.setVisibility(View.VISIBLE);
                    } else {
                        binding.deleteNameIcon.setVisibility(View.GONE);
                    }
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
                updateNextButton();
            }
        });

        binding.cardNumEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String cardNum = binding.cardNumEdit.getText().toString();
                    if (StringUtils.length(cardNum) != 0) {
                        binding.deleteCardNumIcon.setVisibility(View.VISIBLE);
                    } else {
                        binding.deleteCardNumIcon.setVisibility(View.GONE);
                    }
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
                // Clearing the email hides both its clear icon and the chip row.
                if (StringUtils.length(s.toString()) == 0) {
                    binding.deleteEmailIcon.setVisibility(View.GONE);
                    binding.emailLayout.setVisibility(View.GONE);
                } else {
                    binding.deleteEmailIcon.setVisibility(View.VISIBLE);
                    // A chip click sets the flag before replacing the text, so this branch hides
                    // the chips instead of showing them again for a completed address.
                    if(emailDomainPicked) {
                        binding.emailLayout.setVisibility(View.GONE);
                    } else {
                        showEmailSuggestions();
                    }
                }
                updateNextButton();
                // Reset on every change, so only the one change caused by the chip click is
                // treated as a pick; later typing shows suggestions again.
                emailDomainPicked = false;
            }
        });

        binding.emailEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String email = binding.emailEdit.getText().toString();
                    if (StringUtils.length(email) != 0) {
                        binding.deleteEmailIcon.setVisibility(View.VISIBLE);
                    } else {
                        binding.deleteEmailIcon.setVisibility(View.GONE);
                    }
                } else {
                    binding.deleteEmailIcon.setVisibility(View.GONE);
                }
                // Separate from the icon logic above: losing focus also hides the chips, while
                // gaining focus leaves them as they are.
                if(!hasFocus) {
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
                // Password fields show or hide the eye and clear icons together.
                if (StringUtils.length(s.toString()) == 0) {
                    binding.eyeLoginIcon.setVisibility(View.GONE);
                    binding.deleteLoginPasswordIcon.setVisibility(View.GONE);
                } else {
                    binding.eyeLoginIcon.setVisibility(View.VISIBLE);
                    binding.deleteLoginPasswordIcon.setVisibility(View.VISIBLE);
                }
                updateNextButton();
            }
        });

        binding.loginPasswordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String password = binding.loginPasswordEdit.getText().toString();
                    if (StringUtils.length(password) != 0) {
                        binding.eyeLoginIcon.setVisibility(View.VISIBLE);
                        binding.deleteLoginPasswordIcon.setVisibility(View.VISIBLE);
                    } else {
                        binding.eyeLoginIcon.setVisibility(View.GONE);
                        binding.deleteLoginPasswordIcon.setVisibility(View.GONE);
                    }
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
                if (StringUtils.length(s.toString()) == 0) {
                    binding.eyeTradeIcon.setVisibility(View.GONE);
                    binding.deleteTradePasswordIcon.setVisibility(View.GONE);
                } else {
                    binding.eyeTradeIcon.setVisibility(View.VISIBLE);
                    binding.deleteTradePasswordIcon.setVisibility(View.VISIBLE);
                }
                updateNextButton();
            }
        });

        binding.tradePasswordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String password = binding.tradePasswordEdit.getText().toString();
                    if (StringUtils.length(password) != 0) {
                        binding.eyeTradeIcon.setVisibility(View.VISIBLE);
                        binding.deleteTradePasswordIcon.setVisibility(View.VISIBLE);
                    } else {
                        binding.eyeTradeIcon.setVisibility(View.GONE);
                        binding.deleteTradePasswordIcon.setVisibility(View.GONE);
                    }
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
                // The two code fields have no icons, so their watchers only refresh the Next
                // styling.
                updateNextButton();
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
                updateNextButton();
            }
        });
    }

    /**
     * Only swaps the Next background between an inactive and an active drawable; the click
     * listener stays attached either way, so next() still runs and does its own validation.
     */
    private void updateNextButton() {
        String phoneNum = binding.phoneEdit.getText().toString();
        String name = binding.nameEdit.getText().toString();
        String cardNum = binding.cardNumEdit.getText().toString();
        String email = binding.emailEdit.getText().toString();
        String loginPassword = binding.loginPasswordEdit.getText().toString();
        String tradePassword = binding.tradePasswordEdit.getText().toString();
        String verifyCode = binding.phoneCodeEdit.getText().toString();
        // Phone, name, card number and email need at least one character; both passwords and the
        // phone code need six. The email code is not considered. For example, a five-character
        // trade password keeps the inactive background even when everything else is filled in.
        if (phoneNum.length() < 1 || name.length() < 1 || cardNum.length() < 1
                || email.length() < 1 || loginPassword.length() < 6 || tradePassword.length() < 6
                || verifyCode.length() < 6) {
            binding.nextText.setBackgroundResource(R.drawable.lm_s_button_red_not_click);
        } else {
            binding.nextText.setBackgroundResource(R.drawable.lm_s_button_red);
        }
    }

    /**
     * Rebuilds the chip row from emailSuffixes on each call, filtered by whatever follows the "@"
     * in the current email, and then makes the row visible.
     */
    private void showEmailSuggestions() {
        // Old chips are removed first so repeated calls while typing do not stack duplicates.
        binding.emailLayout.removeAllViews();
        for (String emailSuffix : emailSuffixes) {
            // Captured per chip, so each chip's click handler uses the text as it was when the
            // chips were built; the row is rebuilt on every text change, so this is the latest
            // text.
            final String email = binding.emailEdit.getText().toString();
            String suffix = "";
            // once a domain is being typed, only offer suffixes that contain it
            if(StringUtils.containsSubstring(email, "@")) {
                // String.split drops trailing empty strings, so "tom@" yields only ["tom"] and
                // length 1, which skips filtering and shows all four chips.
                String[] split = email.split("@");
                // With "tom@16" the split gives ["tom", "16"]; of the four suffixes only
                // "@163.com" contains "16", so just that chip is built.
                if (split.length > 1) {
                    suffix = split[1];
                    if(!StringUtils.containsSubstring(emailSuffix, suffix)) {
                        continue;
                    }
                }
            }
            FontTextView textView = new FontTextView(mActivity);
            textView.setMaxLines(1);
            textView.setText(emailSuffix);
            textView.setTextColor(getResources().getColor(R.color.lm_white));
            textView.setBackgroundResource(R.drawable.lm_shape_rect_circle_red);
            // Five dp of padding on every side, and below a five dp right margin spaces the chips
            // in the row.
            textView.setPadding(DisplayUtils.dipToPxIntNoContext(5.0F),
                    DisplayUtils.dipToPxIntNoContext(5.0F),
                    DisplayUtils.dipToPxIntNoContext(5.0F),
                    DisplayUtils.dipToPxIntNoContext(5.0F));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, DisplayUtils.dipToPxIntNoContext(5.0F), 0);
            textView.setLayoutParams(layoutParams);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String[] split = email.split("@");
                    // Must be set before setText, because setText runs the email watcher
                    // synchronously and the watcher reads this flag.
                    emailDomainPicked = true;
                    String newEmail = split[0] + emailSuffix;
                    binding.emailEdit.setText(newEmail);
                    // Places the cursor at the end of the completed address, then hides the
                    // keyboard since the address is complete.
                    binding.emailEdit.setSelection(newEmail.length());
                    KeyboardUtils.hideKeyboard(mActivity);
                }
            });
            binding.emailLayout.addView(textView);
        }
        // The row becomes visible even when the filter left no chips, for example after "tom@x".
        binding.emailLayout.setVisibility(View.VISIBLE);
    }
}
