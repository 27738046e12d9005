/*
 * Shows a verification-code dialog for the phone number and country code passed as arguments. On
 * creation the arguments are read, the views are bound, and an SMS captcha request is sent
 * immediately. Each server response is toasted, and a successful code of 0 starts the resend
 * countdown. When the user has entered the complete code, the code goes to inputListener and the
 * dialog closes. A voice-captcha link opens a SimpleDialogFragment that shows the number to call.
 * Both of its buttons only close it.
 */
package com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.base.BaseDialogFragment;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.widget.CountdownButton;
import com.teltarex.security.widget.VerifyEditText;
import com.torvalio.lib.util.ToastUtils;

import io.reactivex.subscribers.ResourceSubscriber;

public class DialogCodeFragment extends BaseDialogFragment {

    private String phone,country_code;

    private CountdownButton countdownButton;
    private TextView phoneText;
    private TextView voiceCaptchaText;
    private VerifyEditText codeEditText;

    /**
     * Must be set through setInputListener before the user finishes typing the code, because the
     * completion callback calls it without a null check.
     */
    public CodeInputListener inputListener;


    public void setInputListener(CodeInputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * Phone and country code travel in the arguments bundle so they survive fragment recreation.
     * onCreateView reads them back.
     */
    public static DialogCodeFragment newInstance(String phone,String country_code) {
        DialogCodeFragment fragment = new DialogCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("country_code", country_code);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 去除标题，并设置背景颜色
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        //获取手机号码
        Bundle arguments = getArguments();
        // Arguments are read before init because init shows phone in phoneText and
        // requestVerifyCode sends phone and country_code. Without arguments both fields stay null.
        if (arguments != null) {
            phone = arguments.getString("phone");
            country_code = arguments.getString("country_code");
        }

        View view = inflater.inflate(R.layout.lm_dialog_code, null);
        init(view);

        //软键盘弹出时调整布局
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return view;
    }

    private void init(View view) {
        ImageView ivFinish = (ImageView) view.findViewById(R.id.iv_finish);
        phoneText = (TextView) view.findViewById(R.id.tv_phone);
        countdownButton = (CountdownButton) view.findViewById(R.id.btn_code);
        voiceCaptchaText = (TextView) view.findViewById(R.id.tv_voice_captcha);
        codeEditText = (VerifyEditText) view.findViewById(R.id.et_code);

        phoneText.setText(phone);

        // The close icon dismisses without returning any code to the listener.
        ivFinish.setOnClickListener(v -> dismissAllowingStateLoss());

        // Each tap sends another SMS request. The countdown starts only after the server answers
        // with code 0.
        countdownButton.setOnClickListener(v -> requestVerifyCode(false));

        voiceCaptchaText.setOnClickListener(v -> showVoiceCaptchaDialog());

        // The listener runs before dismissal, so it receives the code while this fragment is still
        // attached.
        codeEditText.setInputCompleteListener((tag, result) -> {
            inputListener.onCodeInput(result);
            dismissAllowingStateLoss();
        });
        // The first SMS is sent as soon as the dialog is built, without waiting for a tap.
        requestVerifyCode(false);
    }

    private void showVoiceCaptchaDialog() {
        // The content string is formatted with the voice-message number taken from the cached base
        // info.
        SimpleDialogFragment simpleDialog = SimpleDialogFragment.newInstanceWithTitle(
                getString(R.string.lm_call_captcha, CacheManager.getInstance().getBaseInfo().getVoice_msg_phone()),
                getString(R.string.lm_call_captcha_cancel),
                getString(R.string.lm_call_captcha_confirm),
                getString(R.string.lm_call_captcha_title)
        );
        // Both buttons only dismiss the child dialog. Neither one sends a voice request.
        simpleDialog.setListener(new SimpleDialogFragment.ButtonListener() {
            @Override
            public void onCancel() {
                simpleDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onConfirm() {
                simpleDialog.dismissAllowingStateLoss();
            }
        });
        // It is shown through the child fragment manager, so the voice dialog belongs to this
        // dialog.
        simpleDialog.show(getChildFragmentManager(), "SimpleDialogFragment");
    }


    /**
     * When sendVoiceCaptcha is true the countdown is not started. Every call shown here passes
     * false.
     */
    private void requestVerifyCode(boolean sendVoiceCaptcha) {
        // The subscription is handed to addSubscribe from BaseDialogFragment.
        // RxUtils.rxSchedulerHelper sets the threads, so the callbacks can touch views.
        addSubscribe(ApiClient.getInstance().getAccountService()
                .requireMobileCaptcha(2,phone,country_code,sendVoiceCaptcha)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // The subscriber is raw, so each emission is cast to BaseResult before
                        // handling.
                        handleResult((BaseResult) o);
                    }

                    public void handleResult(BaseResult result){
                        // The server's message is toasted for every response, whether it reports
                        // success or failure.
                        ToastUtils.showToast(getActivity(), result.getMsg_cn());
                        if (result.getCode() == 0 && !sendVoiceCaptcha) {
                            countdownButton.startCountDown();
                        }
                    }


                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                })
        );
    }



    public interface CodeInputListener {
        void onCodeInput(String result);
    }
}
