/*
 * Shows the fund account and takes an amount. The button parses the amount, rejects zero or less
 * by focusing the field, and otherwise opens the trade password screen. When that screen returns a
 * password, transfer sends the stored amount from the fund account to the API fund account in
 * money type 2. A result code of 0 clears the field and closes the screen; any other code shows
 * the server's message.
 */
package com.teltarex.security.module.trade.apiaccount;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;

import com.teltarex.security.R;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.databinding.TransferCapitalBinding;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseData;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.module.trade.view.TradePwdActivity;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.widget.MoneyValueFilter;
import com.torvalio.lib.util.StringUtils;

/**
 * Moves Hong Kong dollars from the main fund account into the API trading account (资金账户内划):
 * the amount typed in goes out once the trade password screen returns the password.
 */
public class TransferCapitalFragment extends DatabindingFragment<TransferCapitalBinding> {

    /** Money type of Hong Kong dollars. */
    private static final String MONEY_TYPE_HKD = "2";

    /**
     * Holds the amount between the button tap and the password result, because transfer sends this
     * value rather than reading the field again.
     */
    private float amount;

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_transfer_capital;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        binding.tvZijinAccount.setText(AppSettings.getFundAccount());
        binding.etPrice.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});
        binding.btnTurnIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amount = StringUtils.parseFloat(binding.etPrice.getText().toString());
                // An amount of zero or less, for example "0.00", sends nothing and returns focus
                // to the field.
                if (amount <= 0) {
                    binding.etPrice.requestFocus();
                    return;
                }
                // Launched from this fragment, so the result comes back to this fragment's
                // onActivityResult.
                TradePwdActivity.launchForResultFromFragment(TransferCapitalFragment.this);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code, an OK result and non-null data lead to a transfer. A cancelled
        // password screen does nothing, and the next tap parses the amount again.
        if (requestCode == TradePwdActivity.RESULT_TRADE_PWD && resultCode == Activity.RESULT_OK && data != null) {
            // The password arrives under the extra key "string".
            transfer(data.getStringExtra("string"));
        }
    }

    private void transfer(String password) {
        // The request goes out with the fund account, the API fund account, the money type, the
        // stored amount and the password, in that order. The subscription is handed to
        // addSubscribe.
        addSubscribe(ApiClient.getInstance().getTradeInfoService()
                .innerTransfer(AppSettings.getFundAccount(), AppSettings.getApiFundAccount(), MONEY_TYPE_HKD, amount, password)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<BaseResult<BaseData>>() {
                    @Override
                    public void onNext(BaseResult<BaseData> result) {
                        // On success the field is cleared before the screen closes. On failure the
                        // screen stays open so the user can try again.
                        if (result.getCode() == 0) {
                            binding.etPrice.setText("");
                            mActivity.finish();
                        } else {
                            showErrorPrompt(result.getMsg_cn());
                        }
                    }
                }));
    }
}
