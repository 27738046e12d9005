/*
 * Withdraws funds from a trading account to a foreign bank account and prefills the form from
 * earlier data. Two "id" and "boolean" arguments drive it: a non-empty id loads that order's
 * details into the form, and the flag decides what happens after success. The presenter's
 * money-out info supplies the last foreign bank details, a tip, and the available balance of the
 * money type "2" fund. Submitting validates each field in turn and passes them to
 * presenter.logout, which answers through onMoneyOutSuccess or showSamePriceDialog. Banners load
 * on init and again on every resume, and taps route by banner kind.
 */
package com.teltarex.security.module.trade.view.capital;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.teltarex.security.R;
import com.teltarex.security.base.MvpPresenter;
import com.teltarex.security.base.BaseFragment;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.base.contract.MoneyOutView;
import com.teltarex.security.base.presenter.MoneyOutPresenter;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.databinding.FragmentCapitalOutForeignBinding;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.trade.FundInfo;
import com.teltarex.security.modle.trade.MoneyOutInfo;
import com.teltarex.security.module.selfmedia.web.NewsWebActivity;
import com.teltarex.security.module.trade.model.MoneyOrderBean;
import com.teltarex.security.module.trade.model.MoneyOrderModel;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.module.trade.view.dialog.DialogSamePriceFragment;
import com.teltarex.security.module.trade.view.more.ipo.IpoActivity;
import com.teltarex.security.utils.FormatUtils;
import com.teltarex.security.utils.GeniusApiUtil;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.widget.MoneyValueFilter;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;

import java.util.List;

/**
 * Serves as the presenter's view callback, the click listener for cCj, and the banner click target
 * set on each new BannerAdapter.
 */
public class CapitalOutForeignFragment extends BaseFragment<MoneyOutPresenter, FragmentCapitalOutForeignBinding> implements View.OnClickListener, MoneyOutView.Callback, BannerAdapter.OnBannerClickListener {

    /**
     * Replaced on each showMoneyOutInfo call with the fund list of the latest money-out info.
     */
    List<FundInfo> fundInfoList;

    /**
     * Upper limit checked on submit; until a type "2" fund arrives it stays 0, so every positive
     * amount is rejected.
     */
    double availableBalance = 0;
    /**
     * Sent with every withdrawal; "0" until showMoneyOutInfo copies the type of the type "2" fund.
     */
    String moneyType = "0";
    /**
     * Order id from the arguments; passed to the presenter on every submission and, when
     * non-empty, used to prefill the form.
     */
    String id;
    /**
     * Read from the "boolean" argument, default false; when true a successful withdrawal finishes
     * the host activity instead of clearing the form.
     */
    boolean closeOnSuccess;
    BannerAdapter bannerAdapter;
    /**
     * Latest banner response; onBannerClick indexes its banner list by adapter position.
     */
    MoneyOutInfo moneyOutInfo;


    @Override
    public MoneyOutPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_capital_out_foreign;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Arguments may be absent, leaving id null and closeOnSuccess false.
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
            closeOnSuccess = bundle.getBoolean("boolean", false);
            if (closeOnSuccess) {
                // With closeOnSuccess set, the switch to CapitalOutFragment is not offered.
                binding.cCj.setVisibility(View.GONE);
            }
        }
        // Order details are requested only for a real id; their fields may later be overwritten by
        // showMoneyOutInfo, whichever response arrives last.
        if (!TextUtils.isEmpty(id)) {
            loadMoneyOrder();
        }
        // onResume also calls this, and each successful load builds a new adapter.
        loadBanners();
        //加载轮播图
        binding.cBW.setLayoutManager(new LinearLayoutManager(getContext()));
        // The answer arrives in showMoneyOutInfo, which sets availableBalance and moneyType used
        // by the checks below.
        presenter.loadMoneyOutInfo();
        binding.cCg.setText(AppSettings.getName());
        binding.cCj.setOnClickListener(this);
        // When the amount field loses focus its text is rewritten through formatStringTwoDecimals.
        binding.cBS.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String amount = binding.cBS.getText().toString();
                    binding.cBS.setText(NumberFormatUtils.formatStringTwoDecimals(amount));
                }
            }
        });
        // Limits typed amounts to two decimal places.
        binding.cBS.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});

        // Checks stop at the first failure with one toast, in this order: bank name, account,
        // SWIFT code, address, amount present, amount above 0, amount within balance, trade
        // password; the bank code field cBQ is neither checked nor sent.
        binding.cCi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String bankName = binding.cBP.getText().toString();
                if (TextUtils.isEmpty(bankName)) {
                    ToastUtils.showToastResource(getContext(), R.string.lm_capital_out_input_bank_name);
                    return;
                }
                String bankAccount = binding.cBR.getText().toString();
                if (TextUtils.isEmpty(bankAccount)) {
                    ToastUtils.showToastResource(getContext(), R.string.lm_capital_out_input_bank_num);
                    return;
                }
                String swiftCode = binding.cCl.getText().toString();
                if (TextUtils.isEmpty(swiftCode)) {
                    ToastUtils.showToastResource(getContext(), R.string.lm_capital_out_input_swift_code);
                    return;
                }
                String bankAddress = binding.cCk.getText().toString();
                if (TextUtils.isEmpty(bankAddress)) {
                    ToastUtils.showToastResource(getContext(), R.string.lm_capital_out_input_bank_address);
                    return;
                }

                String amount = binding.cBS.getText().toString();
                if (TextUtils.isEmpty(amount)) {
                    ToastUtils.showToastResource(getContext(), R.string.lm_capital_out_input_amount);
                    return;
                }
                double amount1 = NumberFormatUtils.parseDoubleSafe(amount);
                if (amount1 <= 0) {
                    ToastUtils.showToastResource(getContext(), R.string.lm_capital_out_input_amount_dayu_0);
                    return;
                }
                // Equality passes: with a balance of 1000.00, "1000" is accepted and "1000.01" is
                // refused.
                if (amount1 > availableBalance) {
                    ToastUtils.showToastResource(getContext(), R.string.lm_capital_out_input_amount_more_than);
                    return;
                }
                String tradePassword = binding.cBT.getText().toString();
                if (TextUtils.isEmpty(tradePassword)) {
                    ToastUtils.showToastResource(getContext(), R.string.lm_capital_out_input_trade_password);
                    return;
                }
                // The amount goes out as the typed string, not the parsed double; the boolean
                // after closeOnSuccess is true here and false in the dialog's onCommit.
                presenter.logout(AppSettings.getName(), bankName, bankAccount, amount, tradePassword, moneyType, "FOREIGN", "FOREIGN",
                        swiftCode, bankAddress, id, closeOnSuccess, true, false);
            }
        });
    }

    /**
     * Errors and completion are ignored, so a failed request leaves the form as it was.
     */
    private void loadMoneyOrder() {
        addSubscribe(ApiClient.getInstance().getTradeService().getMoneyDetail(id, 2)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber() {
                    @Override
                    public void onNext(Object t) {
                        // The subscriber receives Object, so the result is cast to the expected
                        // type.
                        loadMoneyOrderResult((BaseResult<MoneyOrderBean>) t);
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
     * Copies the order's bank fields and amount into the form; a null result, data or model stops
     * without changes, and the cursor moves to the end only for a non-empty bank name.
     */
    public void loadMoneyOrderResult(BaseResult<MoneyOrderBean> listBaseResult) {
        if (listBaseResult != null) {
            MoneyOrderBean data = listBaseResult.getData();
            if (data != null) {
                MoneyOrderModel moneyOrderModel = data.getMoneyOrderModel();
                if (moneyOrderModel != null) {
                    String bank_name = moneyOrderModel.getBank_name();
                    if (!TextUtils.isEmpty(bank_name)) {
                        binding.cBP.setText(bank_name);
                        binding.cBP.setSelection(bank_name.length());
                    }
                    binding.cBR.setText(moneyOrderModel.getBank_no());
                    binding.cBQ.setText(moneyOrderModel.getBank_code());
                    binding.cCl.setText(moneyOrderModel.getSwift_code());
                    binding.cCk.setText(moneyOrderModel.getBank_address());
                    binding.cBS.setText(NumberFormatUtils.formatStringTwoDecimals(moneyOrderModel.getAmount()));
                }
            }
        }
    }

    public MoneyOutPresenter newPresenter() {
        return new MoneyOutPresenter();
    }

    /**
     * Called by the presenter after loadMoneyOutInfo.
     */
    @Override
    public void showMoneyOutInfo(MoneyOutInfo info) {
        fundInfoList = info.getFundInfoList();
        if (!info.getMsg_tip().isEmpty()) {
            binding.aOM.setText(info.getMsg_tip());
        }
        // Last-used bank details are filled in only when that bank was foreign.
        if (StringUtils.equals(info.getLast_bank_region(), "FOREIGN")) {
            binding.cBR.setText(info.getLast_bank_number());
            binding.cBP.setText(info.getLast_bank_name());
            binding.cBQ.setText(info.getLast_bank_code());
            binding.cCk.setText(info.getLast_bank_address());
            binding.cCl.setText(info.getLast_swift_code());
        }
        // Every type "2" entry overwrites the previous one, so the last wins; with none, balance,
        // type and label keep their earlier values.
        for (int i = 0; i < fundInfoList.size(); i++) {
            FundInfo fundInfo = fundInfoList.get(i);
            if (StringUtils.equals(fundInfo.getMoney_type(), "2")) {
                availableBalance = fundInfo.getTransfer_balance();
                moneyType = fundInfo.getMoney_type();
                // Shows the balance formatted to two decimals with a currency suffix appended.
                binding.cCh.setText(com.teltarex.security.utils.FormatUtils.formatAmount(NumberFormatUtils.formatTwoDecimals(availableBalance)) + "港币");
            }
        }
    }

    @Override
    public void showTransferSuccess() {
    }

    @Override
    public void onMoneyOutSuccess() {
        ToastUtils.showToast(mActivity, getString(R.string.lm_momey_out_succl));
        if (closeOnSuccess) {
            mActivity.finish();
        } else {
            // Clears every input, password included, before opening the withdrawal history.
            binding.cBP.setText("");
            binding.cBR.setText("");
            binding.cBQ.setText("");
            binding.cCl.setText("");
            binding.cCk.setText("");
            binding.cBS.setText("");
            binding.cBT.setText("");
            ContainerActivity.startFragment(mActivity, CapitalOutHistoryFragment.class);
        }
    }

    /**
     * Offered by the presenter instead of success; each choice dismisses the dialog first.
     */
    @Override
    public void showSamePriceDialog() {
        DialogSamePriceFragment samePriceDialog = DialogSamePriceFragment.newInstance();
        samePriceDialog.setListener(new DialogSamePriceFragment.OnSamePriceListener() {
            @Override
            public void onCall() {
                samePriceDialog.dismissAllowingStateLoss();
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mActivity.startActivity(intent);
            }

            @Override
            public void onWait() {
                samePriceDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onCommit() {
                samePriceDialog.dismissAllowingStateLoss();
                // Resubmits from the current field values without the submit click's validation.
                presenter.logout(AppSettings.getName(), binding.cBP.getText().toString(), binding.cBR.getText().toString(),
                        binding.cBS.getText().toString(), binding.cBT.getText().toString(),
                        moneyType, "FOREIGN", "FOREIGN", binding.cCl.getText().toString(),
                        binding.cCk.getText().toString(), id, closeOnSuccess, false, false);
            }
        });
        samePriceDialog.show(getChildFragmentManager(), "DialogSamePriceFragment");
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View v) {
        // Relaunches as CapitalOutFragment with the same id and flag, then finishes this activity.
        if (v == binding.cCj) {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putBoolean("boolean", closeOnSuccess);
            ContainerActivity.launchFragment(mActivity, CapitalOutFragment.class, bundle);
            mActivity.finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes banners each time the fragment resumes.
        loadBanners();
    }

    /**
     * Errors are ignored, so a failed load keeps any earlier adapter in place.
     */
    private void loadBanners() {
        addSubscribe(ApiClient.getInstance().getTradeInfoService().getCmbMoneyOutInfo(true)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber() {
                    @Override
                    public void onNext(Object t) {
                        loadBannersResult((BaseResult<MoneyOutInfo>) t);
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
     * The adapter is replaced only when the data and its banner list are both non-null; otherwise
     * moneyOutInfo still takes the new, possibly null, data.
     */
    public void loadBannersResult(BaseResult<MoneyOutInfo> listBaseResult) {
        if (listBaseResult != null) {
            moneyOutInfo = listBaseResult.getData();
            if (moneyOutInfo != null && moneyOutInfo.getBanners() != null) {
                bannerAdapter = new BannerAdapter(CapitalOutForeignFragment.this.getContext(), moneyOutInfo);
                binding.cBW.setAdapter(bannerAdapter);
                //提现轮播图点击事件
                bannerAdapter.setListener(this);
            }

        }
    }

    @Override
    public void onBannerClick(int position, View view) {
        // Position indexes moneyOutInfo's banner list, so it must be the list the adapter was
        // built from.
        switch (moneyOutInfo.getBanners().get(position).kind) {
            case "applyIpo":
                // The IPO screen opens only when shouldIntercept returns false.
                if (!GeniusApiUtil.Companion.shouldIntercept(getContext())) {
                    IpoActivity.Companion.start(getActivity());
                }
                break;
            default:
                // A URL containing "http" opens in NewsWebActivity unless the banner's value flag
                // is true, which shows a toast refusing a repeat submission; a URL containing
                // "app" does nothing.
                if (moneyOutInfo.getBanners().get(position).url.contains("http")) {
                    if (!moneyOutInfo.getBanners().get(position).value)
                        NewsWebActivity.Companion.start(getContext(), moneyOutInfo.getBanners().get(position).url);
                    else
                        ToastUtils.showToast(getContext(), "您已预约，不可重复提交！");
                } else if (moneyOutInfo.getBanners().get(position).url.contains("app")) {
                }
                break;
        }
    }
}
