/*
 * A screen for changing the trade password, with fields for the old password, the new one and a
 * repeat of the new one. A text watcher and a focus listener on each field show or hide that
 * field's eye and clear icons, and every text change restyles the submit button. Clicks go through
 * one handler that toggles masking, clears a field, opens the forgot-password flow or submits. A
 * successful change posts a LoginSettingEvent, and this fragment's own subscription to that event
 * then finishes the host activity.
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
import com.teltarex.security.databinding.ChangePayPwdBinding;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.RxBus2;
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

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * The fragment is its own click listener, so every clickable view registered in initEventAndData
 * is told apart inside onClick.
 */
public class ChangePayPwdFragment extends DatabindingFragment<ChangePayPwdBinding> implements View.OnClickListener {

    // Each flag is true while its field is masked; a click on the eye icon flips it.
    private boolean firstPwdVisible = true;

    private boolean secondPwdVisible = true;
    private boolean thirdPwdVisible = true;

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_change_pay_pwd;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        KeyboardUtils.toggleKeyboard(getActivity());

        binding.ivEye.setOnClickListener(this);
        binding.ivEyeNew.setOnClickListener(this);
        binding.ivEyeRe.setOnClickListener(this);
        binding.ivDeleteOldPwd.setOnClickListener(this);
        binding.ivDeletePwd.setOnClickListener(this);
        binding.ivDeleteRepwd.setOnClickListener(this);
        binding.tvForget.setOnClickListener(this);
        binding.tvComplete.setOnClickListener(this);

        // Each of the three watchers follows the same pattern: an empty field hides its eye and
        // clear icons, and a non-empty one shows them. Every change then re-evaluates the button
        // style.
        binding.etPasswordOld.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable s) {
                if (StringUtils.length(s.toString()) == 0) {
                    binding.ivEye.setVisibility(View.GONE);
                    binding.ivDeleteOldPwd.setVisibility(View.GONE);
                } else {
                    binding.ivEye.setVisibility(View.VISIBLE);
                    binding.ivDeleteOldPwd.setVisibility(View.VISIBLE);
                }
                updateSubmitButton();
            }
        });
        binding.etPasswordNew.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable s) {
                if (StringUtils.length(s.toString()) == 0) {
                    binding.ivEyeNew.setVisibility(View.GONE);
                    binding.ivDeletePwd.setVisibility(View.GONE);
                } else {
                    binding.ivEyeNew.setVisibility(View.VISIBLE);
                    binding.ivDeletePwd.setVisibility(View.VISIBLE);
                }
                updateSubmitButton();
            }
        });
        binding.etPasswordNewRe.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable s) {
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

        // The icons show only while the field has focus and holds text, so leaving a filled field
        // hides them. Typing into it again brings them back through the text watcher.
        binding.etPasswordOld.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && StringUtils.length(binding.etPasswordOld.getText().toString()) != 0) {
                    binding.ivEye.setVisibility(View.VISIBLE);
                    binding.ivDeleteOldPwd.setVisibility(View.VISIBLE);
                } else {
                    binding.ivEye.setVisibility(View.GONE);
                    binding.ivDeleteOldPwd.setVisibility(View.GONE);
                }
            }
        });
        binding.etPasswordNew.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && StringUtils.length(binding.etPasswordNew.getText().toString()) != 0) {
                    binding.ivEyeNew.setVisibility(View.VISIBLE);
                    binding.ivDeletePwd.setVisibility(View.VISIBLE);
                } else {
                    binding.ivEyeNew.setVisibility(View.GONE);
                    binding.ivDeletePwd.setVisibility(View.GONE);
                }
            }
        });
        binding.etPasswordNewRe.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && StringUtils.length(binding.etPasswordNewRe.getText().toString()) != 0) {
                    binding.ivEyeRe.setVisibility(View.VISIBLE);
                    binding.ivDeleteRepwd.setVisibility(View.VISIBLE);
                } else {
                    binding.ivEyeRe.setVisibility(View.GONE);
                    binding.ivDeleteRepwd.setVisibility(View.GONE);
                }
            }
        });
        // Any login-setting event closes this screen.
        addSubscribe(RxBus2.getInstance().toFlowable(LoginSettingEvent.class).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<LoginSettingEvent>() {
                    @Override public void onNext(LoginSettingEvent loginSettingEvent) {
                        onEvent(loginSettingEvent);
                    }

                    @Override public void onError(Throwable t) {

                    }

                    @Override public void onComplete() {

                    }

                    // Any non-null event finishes the host activity, including the one this
                    // fragment posts itself after a successful change.
                    public void onEvent(LoginSettingEvent event) {
                        if (event != null) {
                            mActivity.finish();
                        }
                    }
                }));
    }

    /**
     * This only swaps the button background: it looks active once all three fields hold at least 6
     * characters. For example, lengths 6, 8 and 5 keep the inactive look. Clicks are never blocked
     * here, which is why submitPasswordChange checks the lengths again.
     */
    private void updateSubmitButton() {
        if (binding.etPasswordOld.getText().toString().length() >= 6 && binding.etPasswordNew.getText().toString().length() >= 6 && binding.etPasswordNewRe.getText().toString().length() >= 6) {
            binding.tvComplete.setBackgroundResource(R.drawable.lm_s_button_red);
        } else {
            binding.tvComplete.setBackgroundResource(R.drawable.lm_s_button_red_not_click);
        }
    }

    @Override public void onClick(View v) {
        // Views are matched by identity against the binding's fields, and only the first matching
        // branch runs.
        if (v == binding.ivEye) {
            // A true flag means the field is masked, so this branch reveals the text and sets the
            // open-eye image. The flag is inverted afterwards, so the next click takes the else
            // branch and masks it again.
            if (firstPwdVisible) {
                binding.ivEye.setImageResource(R.drawable.lm_eyeon);
                binding.etPasswordOld.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.ivEye.setImageResource(R.drawable.lm_eyeoff);
                binding.etPasswordOld.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            firstPwdVisible = !firstPwdVisible;
        } else if (v == binding.ivEyeNew) {
            if (secondPwdVisible) {
                binding.ivEyeNew.setImageResource(R.drawable.lm_eyeon);
                binding.etPasswordNew.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.ivEyeNew.setImageResource(R.drawable.lm_eyeoff);
                binding.etPasswordNew.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            secondPwdVisible = !secondPwdVisible;
        } else if (v == binding.ivEyeRe) {
            if (thirdPwdVisible) {
                binding.ivEyeRe.setImageResource(R.drawable.lm_eyeon);
                binding.etPasswordNewRe.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.ivEyeRe.setImageResource(R.drawable.lm_eyeoff);
                binding.etPasswordNewRe.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            thirdPwdVisible = !thirdPwdVisible;
        } else if (v == binding.ivDeleteOldPwd) {
            // Clearing the text fires the field's watcher, which hides its icons and resets the
            // button to its inactive look.
            binding.etPasswordOld.setText("");
        } else if (v == binding.ivDeletePwd) {
            binding.etPasswordNew.setText("");
        } else if (v == binding.ivDeleteRepwd) {
            binding.etPasswordNewRe.setText("");
        } else if (v == binding.tvForget) {
            // The forgot-password path hands type 2 to PhoneCertifiedFragment under the "type"
            // key.
            Bundle mBundle = new Bundle();
            mBundle.putInt("type", 2);
            ContainerActivity.launchFragment(mActivity, PhoneCertifiedFragment.class, mBundle);
        } else if (v == binding.tvComplete) {
            submitPasswordChange();
        }
    }

    /**
     * Repeats the 6-character check, because the complete button accepts clicks whatever its
     * background looks like. All three lengths must pass, or the too-short toast is shown and no
     * request is made.
     */
    private void submitPasswordChange() {
        String oldPwd = binding.etPasswordOld.getText().toString();
        String newPwd = binding.etPasswordNew.getText().toString();
        String repeatPwd = binding.etPasswordNewRe.getText().toString();
        if (StringUtils.length(oldPwd) >= 6 && StringUtils.length(newPwd) >= 6 && StringUtils.length(repeatPwd) >= 6) {
            // The new and repeated values must match exactly. A mismatch shows a toast and sends
            // nothing, so the loading indicator is never started.
            if (!TextUtils.equals(newPwd, repeatPwd)) {
                ToastUtils.showToast(mActivity, getString(R.string.lm_forget_password_unlike));
                return;
            }
            // The loading indicator is dismissed in onError or onComplete, whichever ends the
            // stream.
            showLoading();
            // The repeat value is sent to the server along with the old and new passwords, even
            // though it has already been compared locally.
            addSubscribe(ApiClient.getInstance().getAccountInfoService().changeTradePassword(oldPwd, newPwd, repeatPwd)
                    .compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResourceSubscriber<BaseResult<ForgetPassword>>() {
                        @Override public void onNext(BaseResult<ForgetPassword> forgetPasswordBaseResponse) {
                            onResult(forgetPasswordBaseResponse);
                        }

                        @Override public void onError(Throwable t) {
                            dismissLoading();
                            // A network toast appears only when getNetWorkState returns -1. Any
                            // other failure just dismisses the loading indicator without a
                            // message.
                            if (NetworkUtils.getNetWorkState(mActivity) == -1){
                                ToastUtils.showToastResource(mActivity, R.string.lm_network_not);
                            }
                        }

                        public void onResult(BaseResult<ForgetPassword> response) {
                            // The server's message is shown for every response, successful or not.
                            ToastUtils.showToast(mActivity, response.getMsg_cn());
                            // Only code 0 counts as success. Posting LoginSettingEvent(2) then
                            // closes this screen through the subscription set up in
                            // initEventAndData.
                            if (response.getCode() == 0) {
                                RxBus2.getInstance().post(new LoginSettingEvent(2));
                            }
                        }

                        @Override public void onComplete() {
                            dismissLoading();
                        }
                    }));
        } else {
            ToastUtils.showToast(mActivity, getString(R.string.lm_login_password_less_6));
        }
    }
}
