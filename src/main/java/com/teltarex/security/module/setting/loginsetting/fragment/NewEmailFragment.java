/*
 * Changes the account email using a token and image path passed in the arguments. The user enters
 * a new address and asks for a code, and confirm() then submits the address, code, token and image
 * file together. While the user types, a row of domain chips under the field is filtered by the
 * text after @, and tapping a chip rewrites the address. On success a non-cancelable dialog posts
 * a LoginSettingEvent and closes the activity.
 */
package com.teltarex.security.module.setting.loginsetting.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.teltarex.security.R;
import com.teltarex.security.databinding.FragmentNewEmailBinding;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.RxBus2;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.user.ForgetPassword;
import com.teltarex.security.module.setting.loginsetting.event.LoginSettingEvent;
import com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment.SimpleDialogFragment;
import com.teltarex.security.utils.KeyboardUtils;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.widget.FontTextView;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.SpanUtil;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewEmailFragment extends DatabindingFragment<FragmentNewEmailBinding>
        implements View.OnClickListener {
    /**
     * Shown in this order; showEmailSuffixes keeps only those whose text contains the typed
     * domain.
     */
    private String[] emailSuffixes = new String[] {"@qq.com", "@163.com", "@126.com", "@sina.com"};

    /**
     * Both come from the fragment arguments and are sent unchanged by confirm(); without arguments
     * they stay null.
     */
    private String token;
    private String imgPath;
    /**
     * A chip tap sets this so that the next afterTextChanged hides the chip row instead of
     * rebuilding it. That callback clears the flag, so it covers exactly one text change.
     */
    private boolean suppressSuggestions;

    public NewEmailFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_new_email;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        Bundle args = getArguments();
        if (args != null) {
            token = args.getString("token");
            imgPath = args.getString("img_path");
        }

        binding.ivDeleteEmail.setOnClickListener(this);
        binding.btnEmailCode.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                          int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text hides the clear icon and the chips. Non-empty text shows the icon and
                // rebuilds the chips, unless the change came from a chip tap.
                if (StringUtils.length(editable.toString()) == 0) {
                    binding.ivDeleteEmail.setVisibility(View.GONE);
                    binding.layoutEmail.setVisibility(View.GONE);
                } else {
                    binding.ivDeleteEmail.setVisibility(View.VISIBLE);
                    if (suppressSuggestions) {
                        binding.layoutEmail.setVisibility(View.GONE);
                    } else {
                        showEmailSuffixes();
                    }
                }
                updateConfirmButtonState();
                // Cleared on every change, so a tap suppresses only the change that its own
                // setText causes.
                suppressSuggestions = false;
            }
        });
        binding.etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear icon shows only while the field is focused and holds text. Losing
                // focus also hides the chips, but gaining focus does not bring them back until the
                // next edit.
                if (hasFocus && StringUtils.length(binding.etEmail.getText().toString()) != 0) {
                    binding.ivDeleteEmail.setVisibility(View.VISIBLE);
                } else {
                    binding.ivDeleteEmail.setVisibility(View.GONE);
                }
                if(!hasFocus) {
                    binding.layoutEmail.setVisibility(View.GONE);
                }
            }
        });
        binding.etEmailCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                          int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                updateConfirmButtonState();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnEmailCode) {
            sendEmailCode();
        } else if (v == binding.tvConfirm) {
            confirm();
        } else if (v == binding.ivDeleteEmail) {
            // Clearing fires afterTextChanged, which hides the icon and the chips and resets the
            // button style.
            binding.etEmail.setText("");
        }
    }

    /**
     * Checks for empty input first, then for format, each with its own toast, and only then asks
     * the server to send a code.
     */
    private void sendEmailCode() {
        String email = binding.etEmail.getText().toString();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_setting_toast_email_empty);
            return;
        }

        if (!SpanUtil.isEmail(email)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_setting_toast_email_error);
            return;
        }
        showLoading();
        addSubscribe(ApiClient.getInstance().getAccountService().requireEmailCode(12, email).compose(RxUtils.rxSchedulerHelper()).subscribeWith(
                new ResourceSubscriber<Object>() {
                    @Override
                    public void onNext(Object object) {
                        handleEmailCodeResult((BaseResult) object);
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
     * The server message is shown either way. Only success starts the button countdown, makes the
     * code field focusable and focused, and toggles the keyboard.
     */
    public void handleEmailCodeResult(BaseResult baseResult) {
        ToastUtils.showToast(getActivity(), baseResult.getMsg_cn());

        if (baseResult.getCode() == 0) {
            binding.btnEmailCode.startCountDown();
            binding.etEmailCode.setFocusable(true);
            binding.etEmailCode.setFocusableInTouchMode(true);
            binding.etEmailCode.requestFocus();
            KeyboardUtils.toggleKeyboard(getActivity());
        }
    }

    /**
     * Repeats the email checks from sendEmailCode and also requires a non-empty code; any length
     * is accepted here, unlike the six-character rule that colours the button. Email, code and
     * token go as text/plain parts keyed email, email_code and token, and the image file is sent
     * as a separate multipart body.
     */
    private void confirm() {
        String email = binding.etEmail.getText().toString();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_setting_toast_email_empty);
            return;
        }

        if (!SpanUtil.isEmail(email)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_setting_toast_email_error);
            return;
        }

        String emailCode = binding.etEmailCode.getText().toString();
        if (TextUtils.isEmpty(emailCode)) {
            ToastUtils.showToastResource(mActivity, R.string.lm_setting_email_code_hint);
            return;
        }

        RequestBody requestFile = null;
        final File file = new File(imgPath);
        if(file != null) {
            requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        }
        Map<String, RequestBody> bodyMap = new HashMap<>();
        bodyMap.put("email", RequestBody.create(MediaType.parse("text/plain"), email));
        bodyMap.put("email_code", RequestBody.create(MediaType.parse("text/plain"), emailCode));
        bodyMap.put("token", RequestBody.create(MediaType.parse("text/plain"), token));
        showLoading();
        addSubscribe(
                ApiClient.getInstance().getAccountInfoService().resetEmailTwoWithSign(requestFile, bodyMap).compose(RxUtils.rxSchedulerHelper()).subscribeWith(
                        new ResourceSubscriber<Object>() {
                            @Override
                            public void onNext(Object o) {
                                handleConfirmResult((BaseResult<ForgetPassword>) o);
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
     * On success the server's msg_cn becomes the dialog text with one acknowledge button. Because
     * the dialog is not cancelable, onConfirm is the way out: it posts LoginSettingEvent(3) on
     * RxBus2 and then finishes the host activity. Failure only shows the message.
     */
    public void handleConfirmResult(BaseResult<ForgetPassword> commonResult) {
        if (commonResult.getCode() == 0) {
            SimpleDialogFragment dialogFragment = SimpleDialogFragment.newInstanceWithHideType(
                    commonResult.getMsg_cn(), "", getString(R.string.lm_dialog_button_know),
                    1);
            dialogFragment.setListener(new SimpleDialogFragment.ButtonListener() {
                @Override
                public void onConfirm() {
                    RxBus2.getInstance().post(new LoginSettingEvent(3));
                    mActivity.finish();
                }

                @Override
                public void onCancel() {
                }
            });
            dialogFragment.setCancelable(false);
            dialogFragment.show(getFragmentManager(), "SimpleDialogFragment");
        } else {
            ToastUtils.showToast(mActivity, commonResult.getMsg_cn());
        }
    }

    /**
     * Changes only the background, not whether the button can be clicked. The red style needs at
     * least one email character and at least six code characters; for example, email a@b with code
     * 12345 keeps the grey style, and a sixth digit turns it red.
     */
    private void updateConfirmButtonState() {
        String email = binding.etEmail.getText().toString();
        String email_code = binding.etEmailCode.getText().toString();
        if (email.length() >= 1 && email_code.length() >= 6) {
            binding.tvConfirm.setBackgroundResource(R.drawable.lm_s_button_red);
        } else {
            binding.tvConfirm.setBackgroundResource(R.drawable.lm_s_button_red_not_click);
        }
    }

    private void showEmailSuffixes() {
        binding.layoutEmail.removeAllViews();
        for(final String emailSuffix : emailSuffixes) {
            // Captured by each chip, so its click handler uses the text as it was when the row was
            // built.
            final String email = binding.etEmail.getText().toString();
            // 包含@才按域名過濾
            if (StringUtils.containsSubstring(email, "@")) {
                String[] array = email.split("@");
                // 已輸入域名
                if (array.length > 1) {
                    String emailDomain = array[1];
                    // 不是同一個域名
                    if (!StringUtils.containsSubstring(emailSuffix, emailDomain)) {
                        continue;
                    }
                }
            }
            FontTextView textView = new FontTextView(mActivity);
            textView.setMaxLines(1);
            textView.setText(emailSuffix);
            textView.setTextColor(getResources().getColor(R.color.lm_white));
            textView.setBackgroundResource(R.drawable.lm_shape_rect_circle_red);
            textView.setPadding(DisplayUtils.dipToPxIntNoContext(5f), DisplayUtils.dipToPxIntNoContext(5f),
                                DisplayUtils.dipToPxIntNoContext(5f), DisplayUtils.dipToPxIntNoContext(5f));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                                                   ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, DisplayUtils.dipToPxIntNoContext(5f), 0);
            textView.setLayoutParams(layoutParams);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String[] array = email.split("@");
                    // 下次文字變更時不顯示建議
                    suppressSuggestions = true;
                    String newEmail = array[0] + emailSuffix;
                    // This setText fires afterTextChanged, which sees suppressSuggestions and
                    // hides the row.
                    binding.etEmail.setText(newEmail);
                    binding.etEmail.setSelection(newEmail.length());//将光标移至文字末尾
                    KeyboardUtils.hideKeyboard(mActivity);
                }
            });
            binding.layoutEmail.addView(textView);
        }
        binding.layoutEmail.setVisibility(View.VISIBLE);
    }
}
