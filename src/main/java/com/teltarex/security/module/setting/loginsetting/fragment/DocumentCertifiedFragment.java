/*
 * A step in the trade-password reset flow that asks for an ID number. It sends that number to the
 * server along with the stored phone number, the country code and a token received in the fragment
 * arguments. On code 0 it opens NewPasswordFragment, passing the same token and type 2. Like the
 * change-password screen, it finishes its activity when any LoginSettingEvent arrives.
 */
package com.teltarex.security.module.setting.loginsetting.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.teltarex.security.R;
import com.teltarex.security.databinding.DocumentCertifiedBinding;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.RxBus2;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.user.ForgetPassword;
import com.teltarex.security.module.setting.loginsetting.event.LoginSettingEvent;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.utils.KeyboardUtils;
import com.teltarex.security.utils.NetworkUtils;
import com.teltarex.security.utils.RxUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;

import io.reactivex.subscribers.ResourceSubscriber;

public class DocumentCertifiedFragment  extends DatabindingFragment<DocumentCertifiedBinding> implements View.OnClickListener {

    /**
     * Read once from the arguments, and null when no arguments or no "token" key were supplied. It
     * is passed unchanged both to the reset request and to the next screen.
     */
    private String token;

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_document_certified;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        KeyboardUtils.toggleKeyboard(getActivity());

        Bundle arguments = getArguments();
        if (arguments != null) {
            token = arguments.getString("token");
        }

        binding.ivDelete.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);

        binding.etDocument.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Here the button's look depends only on the field being non-empty, with no minimum
            // length.
            @Override public void afterTextChanged(Editable s) {
                if (StringUtils.length(s.toString()) == 0){
                    binding.ivDelete.setVisibility(View.GONE);
                    binding.tvNext.setBackgroundResource(R.drawable.lm_s_button_red_not_click);
                }else {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                    binding.tvNext.setBackgroundResource(R.drawable.lm_s_button_red);
                }
            }
        });
        // Any login-setting event closes this screen.
        addSubscribe(RxBus2.getInstance().toFlowable(LoginSettingEvent.class).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ResourceSubscriber<LoginSettingEvent>() {
            @Override public void onNext(LoginSettingEvent loginSettingEvent) {
                onEvent(loginSettingEvent);
            }

            @Override public void onError(Throwable t) {

            }

            @Override public void onComplete() {

            }

            // This closes the screen, for example once a later step in the flow posts its
            // completion event.
            public void onEvent(LoginSettingEvent event) {
                if (event != null) {
                    mActivity.finish();
                }
            }
        }));
    }

    @Override
    public void onClick(View v) {

        if (v == binding.ivDelete){
            binding.etDocument.setText("");
        }else if (v == binding.tvNext){
            submitIdNumber();
        }
    }

    /**
     * The only local check is that the field is not empty. The number's format is left to the
     * server.
     */
    private void submitIdNumber() {
        String idNumber = binding.etDocument.getText().toString();
        if (StringUtils.length(idNumber) == 0){
            ToastUtils.showToast(mActivity, getString(R.string.lm_hint_input_id_num));
            return;
        }
        showLoading();
        addSubscribe(
                ApiClient.getInstance().getAccountInfoService()
                        .resetTradePasswordTwo(AppSettings.getPhoneNumber(), AppSettings.getCountryCode(), idNumber, token)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new ResourceSubscriber<BaseResult<ForgetPassword>>() {
                            // A non-zero code keeps the user on this screen with the server's
                            // message. Code 0 moves on without closing this screen, which stays
                            // until a LoginSettingEvent arrives.
                            @Override public void onNext(BaseResult<ForgetPassword> response) {
                                onResult(response);
                            }

                            @Override public void onError(Throwable t) {
                                dismissLoading();
                                // As in the change-password screen, an error produces a toast only
                                // when the network state is -1.
                                if (NetworkUtils.getNetWorkState(mActivity) == -1) {
                                    ToastUtils.showToastResource(mActivity, R.string.lm_network_not);
                                }
                            }

                            public void onResult(BaseResult<ForgetPassword> response) {
                                if (response.getCode() == 0) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("token", token);
                                    bundle.putInt("type", 2);
                                    ContainerActivity.launchFragment(mActivity, NewPasswordFragment.class, bundle);
                                } else {
                                    ToastUtils.showToast(mActivity, response.getMsg_cn());
                                }
                            }

                            // Pairs with showLoading before the request, so the indicator ends
                            // whether the stream completes or fails.
                            @Override public void onComplete() {
                                dismissLoading();
                            }
                        })
        );


    }
}
