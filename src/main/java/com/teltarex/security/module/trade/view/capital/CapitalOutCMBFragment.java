/*
 * Runs a cash-withdrawal form for one fixed bank, with the bank name and card number locked. Bank
 * details, the withdrawable balance and the currency code come from the withdrawal-info callback,
 * and an existing order, when an id is passed, pre-fills the amount. The next-step button checks
 * the inputs locally before handing them to the presenter; the same-price dialog's commit resends
 * the current field values without those checks. A separate request fills a banner list, which is
 * rebuilt on every resume, and each banner click is routed by its kind. The switch link and a
 * successful withdrawal leave this screen for related screens.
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
import com.teltarex.security.databinding.FragmentCapitalOutBinding;
import com.teltarex.security.base.BaseFragment;
import com.teltarex.security.base.MvpPresenter;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.base.contract.MoneyOutContract;
import com.teltarex.security.base.presenter.MoneyOutPresenter;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.trade.BannerMoneyOut;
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
import com.common.util.ToastUtil;

import java.util.List;

public class CapitalOutCMBFragment extends BaseFragment<MoneyOutPresenter, FragmentCapitalOutBinding>
        implements View.OnClickListener, MoneyOutContract.IMoneyOutInfoView
, BannerAdapter.OnBannerClickListener {

    /**
     * Withdrawable limit for the chosen currency. It stays 0 until showMoneyOutInfo finds a fund
     * with money type "2", so before that every positive amount fails the limit check.
     */
    double maxAmount = 0;
    String id;
    boolean fromOrder;
    /**
     * Fund entries from the last withdrawal-info callback; each is scanned for money type "2".
     */
    List<FundInfo> fundInfoList;
    /**
     * Currency code sent with the withdrawal; it stays "0" unless showMoneyOutInfo finds a fund of
     * type "2".
     */
    String moneyType = "0";//钱的种类
    BannerAdapter bannerAdapter;
    /**
     * Banner source set by showBanners. onBannerClick indexes its banner list with adapter
     * positions, which line up because the adapter is built from this same object.
     */
    MoneyOutInfo moneyOutInfo;

    public CapitalOutCMBFragment() {
    }

    @Override
    public MoneyOutPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_capital_out;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        Bundle bundle = getArguments();
        // The bank name is a fixed string and the field is disabled, so the empty-name check on
        // submit can only pass.
        binding.bankNameEdit.setText("招商银行香港分行");
        binding.bankNameEdit.setEnabled(false);
        binding.backCodeLayout.setVisibility(View.GONE);
        // The card number can't be typed; it is filled from the server's data in showMoneyOutInfo.
        binding.bankNumEdit.setEnabled(false);
        if (bundle != null) {
            id = bundle.getString("id");
            // Read with the same "id" and "boolean" keys that onClick writes when switching to the
            // foreign-bank screen, so both screens keep the order context.
            fromOrder = bundle.getBoolean("boolean", false);

            if (fromOrder) {
                // Inside the order flow the switch link is hidden, so the user stays on this
                // screen.
                binding.switchText.setVisibility(View.GONE);
            }
        }

        // Order details are fetched only when an order id was passed; otherwise the form starts
        // empty.
        if (!TextUtils.isEmpty(id)) {
            loadMoneyOrder();
        }

        loadBanners();

        binding.memberNameText.setText(AppSettings.getName());
        //Rv
        binding.imgRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        // Asks the presenter for withdrawal info; showMoneyOutInfo is this view's callback that
        // sets the limit and currency.
        presenter.loadMoneyOutInfoByFlag(true);
        binding.switchText.setOnClickListener(this);
        binding.outBalanceEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On losing focus the typed amount is rewritten in the formatting of
                // NumberFormatUtils.formatStringTwoDecimals.
                if (!hasFocus) {
                    String content = binding.outBalanceEdit.getText().toString();
                    binding.outBalanceEdit.setText(NumberFormatUtils.formatStringTwoDecimals(content));
                }
            }
        });
        //输入金额的小数位数只有两位
        binding.outBalanceEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});

        binding.nextStepText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String bankName = binding.bankNameEdit.getText().toString();
                if (TextUtils.isEmpty(bankName)) {
                    ToastUtil.show(getContext(), R.string.lm_capital_out_input_bank_name);
                    return;
                }
                String bankNum = binding.bankNumEdit.getText().toString();
                if (TextUtils.isEmpty(bankNum)) {
                    ToastUtil.show(getContext(), R.string.lm_capital_out_input_bank_num);
                    return;
                }
                String bankBalance = binding.outBalanceEdit.getText().toString();
                if (TextUtils.isEmpty(bankBalance)) {
                    ToastUtil.show(getContext(), R.string.lm_capital_out_input_amount);
                    return;
                }

                // Rejects zero, negative and unparsable-to-positive amounts before the limit
                // check.
                if (NumberFormatUtils.parseDoubleSafe(bankBalance) <= 0) {
                    ToastUtil.show(getContext(), R.string.lm_capital_out_input_amount_dayu_0);
                    return;
                }
                // Example: with maxAmount 500.00, an entry of 500.01 is rejected and 500 or 500.00
                // is accepted, because only an amount strictly above the limit fails.
                if (NumberFormatUtils.parseDoubleSafe(bankBalance) > maxAmount) {
                    ToastUtil.show(getContext(), R.string.lm_capital_out_input_amount_more_than);
                    return;
                }
                String pwd = binding.pwdEdit.getText().toString();
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.show(getContext(), R.string.lm_capital_out_input_trade_password);
                    return;
                }
                // Submits through the presenter with fixed bank labels; the third-from-last flag
                // is true here and false in the same-price dialog's resubmission, which is the
                // only flag that differs between the two calls.
                presenter.logout(
                        AppSettings.getName(),
                        "招行银证",
                        bankNum,
                        bankBalance,
                        pwd,
                        moneyType,
                        "香港招行",
                        "招行银证",
                        null,
                        null,
                        id, fromOrder, true, true);


            }
        });

    }

    /**
     * 加载订单数据
     */
    private void loadMoneyOrder() {
        // Loads the order with the given id, passing 2 as the second argument; errors are ignored,
        // so the form simply stays unfilled on failure.
        addSubscribe(ApiClient.getInstance().getTradeService().getMoneyDetail(id, 2)
                .compose(RxUtils.<BaseResult<MoneyOrderBean>>rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<BaseResult<MoneyOrderBean>>() {
                    @Override
                    public void onNext(BaseResult<MoneyOrderBean> value) {
                        showMoneyOrder(value);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    /**
     * Each level of the result is null-checked, and only a present order model fills the bank code
     * and the amount; the amount is reformatted to two decimals to match the input filter.
     */
    private void showMoneyOrder(BaseResult<MoneyOrderBean> value) {
        if (value != null) {
            MoneyOrderBean data = value.getData();
            if (data != null) {
                MoneyOrderModel moneyOrderModel = data.getMoneyOrderModel();
                if (moneyOrderModel != null) {
                    String bank_name = moneyOrderModel.getBank_name();
                    if (!TextUtils.isEmpty(bank_name)) {
                        binding.bankNameEdit.setSelection(bank_name.length());
                    }
                    binding.bankCodeEdit.setText(moneyOrderModel.getBank_code());
                    binding.outBalanceEdit.setText(NumberFormatUtils.formatStringTwoDecimals(moneyOrderModel.getAmount()));
                }
            }
        }
    }

    public MoneyOutPresenter newPresenter() {
        return new MoneyOutPresenter();
    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    /**
     * Fills the form from server data: the intro text only when the tip is non-empty, the card
     * number and holder name, and the withdrawal limit.
     */
    @Override
    public void showMoneyOutInfo(MoneyOutInfo moneyOutInfo) {

        if (!(moneyOutInfo.getMsg_tip().isEmpty())) {
            binding.introText.setText(moneyOutInfo.getMsg_tip());
        }

        // Hides the card-setup section once the account already exists.
        if (moneyOutInfo.isHas_cmb_account()) {
            binding.setBankCardLayout.setVisibility(View.GONE);
        }
        fundInfoList = moneyOutInfo.getFundInfoList();
        //招行信息
        binding.bankNumEdit.setText(moneyOutInfo.getCmd_data().getCard_no());
        binding.memberNameText.setText(moneyOutInfo.getCmd_data().getName());

        // The bank code field is hidden for this bank even though showMoneyOrder may set its text.
        binding.bankCodeEdit.setVisibility(View.GONE);
        //选择香港币，显示的金额
        for (int i = 0; i < fundInfoList.size(); i++) {
            FundInfo fundInfo = fundInfoList.get(i);
            if (TextUtils.equals(fundInfo.getMoney_type(), "2")) {
                maxAmount = fundInfo.getTransfer_balance();
                moneyType = fundInfo.getMoney_type(); //获取钱的类型
                // Shows the limit formatted by FormatUtils followed by a currency suffix.
                binding.moneyText.setText(FormatUtils.formatAmount(String.valueOf(maxAmount)) + "港币");
            }
        }
    }

    @Override
    public void onMoneyOutSuccess() {
        //提现成功后，跳转到提现记录界面
        ToastUtil.show(mActivity,getString(R.string.lm_momey_out_succl));
        // Outside the order flow, the inputs are cleared and the history screen is opened; inside
        // it the host activity just closes.
        if(!fromOrder){
            binding.bankCodeEdit.setText("");
            binding.outBalanceEdit.setText("");
            binding.pwdEdit.setText("");
            ContainerActivity.startFragment(mActivity, CapitalOutHistoryFragment.class);
        }else {
            mActivity.finish();
        }

    }

    /**
     * Shown when the presenter reports a same-price case; the dialog offers calling, waiting or
     * committing anyway.
     */
    @Override
    public void showSamePriceDialog() {
        final DialogSamePriceFragment samePriceDialog = DialogSamePriceFragment.newInstance();
        samePriceDialog.setListener(new DialogSamePriceFragment.OnSamePriceListener() {
            @Override
            public void onCall() {
                samePriceDialog.dismissAllowingStateLoss();
                // Opens the dialer with the fixed number already entered rather than placing the
                // call.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-000-0000"));
                // Sets the new-task flag on the dial intent before it is started.
                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mActivity.startActivity(dialIntent);
            }

            @Override
            public void onWait() {
                samePriceDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onCommit() {
                samePriceDialog.dismissAllowingStateLoss();
                // Resends the current field values without the empty, positive or limit checks
                // done by the next-step button, so those rules don't apply on this path.
                presenter.logout(
                        AppSettings.getName(),
                        "招行银证",
                        binding.bankNumEdit.getText().toString(),
                        binding.outBalanceEdit.getText().toString(),
                        binding.pwdEdit.getText().toString(),
                        moneyType,
                        "香港招行",
                        "招行银证",
                        null,
                        null,
                        id, fromOrder, false, true);
            }
        });
        samePriceDialog.show(getChildFragmentManager(), "DialogSamePriceFragment");
    }

    @Override
    public void onClick(View view) {
        if (view == binding.switchText) {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putBoolean("boolean", fromOrder);
            // Opens the foreign-bank withdrawal screen with the same order id and flag, then
            // finishes this activity so the two screens replace each other.
            ContainerActivity.launchFragment(mActivity, CapitalOutForeignFragment.class, bundle);
            mActivity.finish();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads banners on every resume, including the first one right after initEventAndData,
        // which has already started a load.
        loadBanners();
    }


    private void loadBanners() {
        // Fetches the withdrawal info used for banners; errors are ignored, leaving the previous
        // adapter and moneyOutInfo in place.
        addSubscribe(ApiClient.getInstance().getTradeService().getCmbMoneyOutInfo(true)
                .compose(RxUtils.<BaseResult<MoneyOutInfo>>rxSchedulerHelper())
                .compose(RxUtils.<MoneyOutInfo>handleResult())
                .subscribeWith(new ViewSubscriber<BaseResult<MoneyOutInfo>>() {
                    @Override
                    public void onNext(BaseResult<MoneyOutInfo> value) {
                        showBanners(value);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    private void showBanners(BaseResult<MoneyOutInfo> value) {
        if (value != null) {
            moneyOutInfo = value.getData();
            // A new adapter is made on each load, replacing the old one, only when the result has
            // a banner list.
            if (moneyOutInfo.getBanners() != null) {

                bannerAdapter = new BannerAdapter(getContext(), moneyOutInfo);
                binding.imgRecyclerView.setAdapter(bannerAdapter);
                bannerAdapter.setOnBannerClickListener(this);

            }
        }
    }

    @Override
    public void onBannerClick(int position, View view) {
        // Banner kind picks the action: "applyIpo" opens the IPO screen unless GeniusApiUtil
        // intercepts it, and any other kind follows the banner's url and value.
        String kind = ((BannerMoneyOut) moneyOutInfo.getBanners().get(position)).kind;
        switch (kind) {
            case "applyIpo":
                if (!GeniusApiUtil.Companion.interceptIfNeeded(getContext())) {
                    IpoActivity.Companion.start(getActivity());
                }
                break;
            default:
                /**
                 * 跳转到H5
                 * */
                if (!((BannerMoneyOut) moneyOutInfo.getBanners().get(position)).url.contains("http")) {
                    if (((BannerMoneyOut) moneyOutInfo.getBanners().get(position)).url.contains("app")) {
                    }
                } else {
                    // value marks a banner already used: false opens the web page, and true shows
                    // a toast saying the reservation already exists and cannot be submitted again.
                    if (!((BannerMoneyOut) moneyOutInfo.getBanners().get(position)).value) {
                        NewsWebActivity.Companion.start(getContext(), ((BannerMoneyOut) moneyOutInfo.getBanners().get(position)).url);
                    } else {
                        ToastUtil.show(getContext(), "您已预约，不可重复提交！");
                    }
                }
                break;
        }
    }
}
