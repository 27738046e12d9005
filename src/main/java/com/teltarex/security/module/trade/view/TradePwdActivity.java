/*
 * Collects a six-character trade password and hands it to TradePasswordPresenter. When the
 * presenter reports success through onSuccess, the activity returns the typed text to its caller
 * with RESULT_OK and closes. The static launchers start it either plainly or for a result with
 * request code RESULT_TRADE_PWD. The forgot-password link leaves for phone verification instead.
 */
package com.teltarex.security.module.trade.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.teltarex.security.R;
import com.teltarex.security.base.BaseActivity;
import com.teltarex.security.base.contract.SubmitContract;
import com.teltarex.security.base.presenter.TradePasswordPresenter;
import com.teltarex.security.databinding.TradePwdActivityBinding;
import com.teltarex.security.module.setting.loginsetting.fragment.PhoneCertifiedFragment;

public class TradePwdActivity extends BaseActivity implements SubmitContract.TradePasswordView {
    /**
     * Both for-result launchers use this as the request code.
     */
    public static final int RESULT_TRADE_PWD = 1;

    public static void launch(Context context) {
        Intent intent = new Intent(context, TradePwdActivity.class);
        context.startActivity(intent);
    }

    public static void launchForResultFromFragment(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), TradePwdActivity.class);
        fragment.startActivityForResult(intent, RESULT_TRADE_PWD);
    }


    public static void launchForResultFromActivity(Activity activity) {
        Intent intent = new Intent(activity, TradePwdActivity.class);
        activity.startActivityForResult(intent, RESULT_TRADE_PWD);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        themeLocked = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public TradePasswordPresenter createPresenter() {
        return new TradePasswordPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.lm_activity_trade_pwd;
    }

    @Override
    protected void initEventAndData() {
        ((TradePwdActivityBinding) binding).finishIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TradePwdActivityBinding) binding).forgetPwdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens PhoneCertifiedFragment with type 2 in a container activity, then finishes
                // without setting a result, so a caller waiting for one receives RESULT_CANCELED.
                Bundle bundle=new Bundle();
                bundle.putInt("type",2);
                ContainerActivity.launchFragmentFromContext(mContext,PhoneCertifiedFragment.class,bundle);
                finish();
            }
        });
        ((TradePwdActivityBinding) binding).passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               String str= s.toString();
                // Submits as soon as the field holds exactly six characters, for example on typing
                // the sixth digit of "123456". A seventh character does not submit, but deleting
                // back down to six submits again.
                if(!TextUtils.isEmpty(str)&&str.length()==6){
                    ((TradePasswordPresenter)presenter).submitCode(str);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onSuccess() {
        // The entered password goes back under the extra key "string". TradeWithdrawFragment only
        // checks for RESULT_OK and then replays its stored withdraw request.
        Intent intent=new Intent();
        intent.putExtra("string",((TradePwdActivityBinding) binding).passwordInput.getText().toString());
        setResult(RESULT_OK,intent);
        finish();
    }
}
