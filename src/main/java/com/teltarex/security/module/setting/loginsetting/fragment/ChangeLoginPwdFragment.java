/*
 * Form for changing the login password, with fields for the old password, the new password and the
 * repeated new password. Each field has a text watcher and a focus listener that show its eye and
 * clear icons only while it holds text, and the focus listener also needs it to be focused. Every
 * edit recolours the complete button once all three fields hold at least 6 characters. onClick
 * toggles masking for each field, clears fields, opens phone verification for a forgotten
 * password, or submits. submitNewPassword validates locally and calls changeLoginPassword through
 * ApiClient. On code 0 it posts LoginSettingEvent and opens LoginFragment, and the RxBus2
 * subscription closes this activity on that event.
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
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.databinding.ChangeLoginPwdBinding;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.user.ForgetPassword;
import com.teltarex.security.module.setting.loginsetting.event.LoginSettingEvent;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.utils.KeyboardUtils;
import com.teltarex.security.utils.NetworkUtils;
import com.teltarex.security.utils.RxUtils;
import com.torvalio.lib.util.SpanUtil;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * 修改登录密码
 */

public class ChangeLoginPwdFragment extends DatabindingFragment<ChangeLoginPwdBinding> implements View.OnClickListener {

    /**
     * Each flag says what the next eye tap does: true reveals the text and shows lm_eyeon, false
     * masks it again, so the first tap on each eye reveals its field.
     */
    private boolean passwordVisible = true;
    private boolean newPasswordVisible = true;
    private boolean confirmPasswordVisible = true;

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_change_login_pwd;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Toggles the soft keyboard once, when the form is set up.
        KeyboardUtils.toggleKeyboard(getActivity());
        binding.ivEye.setOnClickListener(this);
        binding.ivEyeNew.setOnClickListener(this);
        binding.ivEyeRe.setOnClickListener(this);
        binding.ivDeleteOldPwd.setOnClickListener(this);
        binding.ivDeletePwd.setOnClickListener(this);
        binding.ivDeleteRepwd.setOnClickListener(this);
        binding.tvForget.setOnClickListener(this);
        binding.tvComplete.setOnClickListener(this);

        binding.etPasswordOld.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field hides both icons, since there is nothing to show or clear, and
                // any edit, clearing included, re-evaluates the submit button.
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
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as for the old password, applied to the new-password icons.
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
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule again, for the repeat field's icons.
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

        binding.etPasswordOld.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus the icons follow the text, and losing focus always hides them, so only
                // the focused field shows its icons until typing elsewhere shows them again.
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
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same focus rule for the new-password field.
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
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same focus rule for the repeat field.
                if (hasFocus && StringUtils.length(binding.etPasswordNewRe.getText().toString()) != 0) {
                    binding.ivEyeRe.setVisibility(View.VISIBLE);
                    binding.ivDeleteRepwd.setVisibility(View.VISIBLE);
                } else {
                    binding.ivEyeRe.setVisibility(View.GONE);
                    binding.ivDeleteRepwd.setVisibility(View.GONE);
                }
            }
        });

        //收到登录设置事件后关闭当前界面
        addSubscribe(RxBus2.getInstance().toFlowable(LoginSettingEvent.class).compose(RxUtils.<LoginSettingEvent>rxSchedulerHelper()).subscribeWith(new DisposableSubscriber<LoginSettingEvent>() {
            @Override
            public void onNext(LoginSettingEvent loginSettingEvent) {
                // The submit flow below posts this event itself on success, so the host activity
                // finishes once the change succeeds.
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
     * Only the background changes and tvComplete stays clickable, so submitNewPassword repeats the
     * length check; e.g. with 6, 8 and 5 characters the button keeps lm_s_button_red_not_click.
     */
    private void updateSubmitButton() {
        if (binding.etPasswordOld.getText().toString().length() >= 6 &&
                binding.etPasswordNew.getText().toString().length() >= 6 &&
                binding.etPasswordNewRe.getText().toString().length() >= 6) {
            binding.tvComplete.setBackgroundResource(R.drawable.lm_s_button_red);
        } else {
            binding.tvComplete.setBackgroundResource(R.drawable.lm_s_button_red_not_click);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivEye) {
            // Revealing swaps in HideReturnsTransformationMethod to show plain text, masking
            // restores PasswordTransformationMethod, and the flag flips after either branch.
            if (passwordVisible) {
                binding.ivEye.setImageResource(R.drawable.lm_eyeon);
                binding.etPasswordOld.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.ivEye.setImageResource(R.drawable.lm_eyeoff);
                binding.etPasswordOld.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            passwordVisible = !passwordVisible;
        } else if (v == binding.ivEyeNew) {
            if (newPasswordVisible) {
                binding.ivEyeNew.setImageResource(R.drawable.lm_eyeon);
                binding.etPasswordNew.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.ivEyeNew.setImageResource(R.drawable.lm_eyeoff);
                binding.etPasswordNew.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            newPasswordVisible = !newPasswordVisible;
        } else if (v == binding.ivEyeRe) {
            if (confirmPasswordVisible) {
                binding.ivEyeRe.setImageResource(R.drawable.lm_eyeon);
                binding.etPasswordNewRe.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.ivEyeRe.setImageResource(R.drawable.lm_eyeoff);
                binding.etPasswordNewRe.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            confirmPasswordVisible = !confirmPasswordVisible;
        } else if (v == binding.ivDeleteOldPwd) {
            // Clearing the text fires this field's watcher, which hides its icons and updates the
            // submit button.
            binding.etPasswordOld.setText("");
        } else if (v == binding.ivDeletePwd) {
            binding.etPasswordNew.setText("");
        } else if (v == binding.ivDeleteRepwd) {
            binding.etPasswordNewRe.setText("");
        } else if (v == binding.tvForget) {    //忘记密码，前往手机号验证
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            ContainerActivity.launchFragment(mActivity, PhoneCertifiedFragment.class, bundle);
        } else if (v == binding.tvComplete) {
            submitNewPassword();
        }
    }

    private void submitNewPassword() {
        String old_password = binding.etPasswordOld.getText().toString();
        String new_password = binding.etPasswordNew.getText().toString();
        String confirm_password = binding.etPasswordNewRe.getText().toString();

        // The checks run in order and only the first failure is shown: length, then match, then
        // SpanUtil.isValidPassword on the new password. E.g. old "abc123", new "abcd1234", repeat
        // "abcd1235" passes the length check and stops at the mismatch toast.
        if (StringUtils.length(old_password) < 6 || StringUtils.length(new_password) < 6 || StringUtils.length(confirm_password) < 6) {
            ToastUtils.showToast(mActivity, getString(R.string.lm_login_password_less_6));
        } else if (!TextUtils.equals(new_password, confirm_password)) {
            ToastUtils.showToast(mActivity, getString(R.string.lm_forget_password_unlike));
        } else if (!SpanUtil.isValidPassword(new_password)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_login_not_password);
        } else {
            // The loading view is dismissed in onError or onComplete; onNext leaves it for
            // onComplete.
            showLoading();
            // All three values go to the server, the repeat included, even though the match was
            // already checked here.
            addSubscribe(ApiClient.getInstance().getAccountInfoService().changeLoginPassword(old_password, new_password, confirm_password)
                    .compose(RxUtils.<BaseResult<ForgetPassword>>rxSchedulerHelper())
                    .subscribeWith(new DisposableSubscriber<BaseResult<ForgetPassword>>() {
                        @Override
                        public void onNext(BaseResult<ForgetPassword> response) {
                            handleResult(response);
                        }

                        public void handleResult(BaseResult<ForgetPassword> response) {
                            // msg_cn is shown for every reply, success or not; only code 0 counts
                            // as success.
                            ToastUtils.showToast(mActivity, response.getMsg_cn());
                            if (response.getCode() == 0) {
                                // Posting first lets every subscriber close its screen, this
                                // fragment's activity included, and LoginFragment is then opened
                                // through ContainerActivity.
                                RxBus2.getInstance().post(new LoginSettingEvent());
                                ContainerActivity.startFragment(mActivity, LoginFragment.class);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            dismissLoading();
                            // The network toast appears only when getNetWorkState returns -1; any
                            // other error just closes the loading view.
                            if (NetworkUtils.getNetWorkState(mActivity) == -1)
                                ToastUtils.showToastResource(mActivity, R.string.lm_network_not);
                        }

                        @Override
                        public void onComplete() {
                            dismissLoading();
                        }
                    }));
        }

    }
}
