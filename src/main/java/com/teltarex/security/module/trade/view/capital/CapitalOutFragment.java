/*
 * Builds a withdrawal form for an "HK" region bank account and submits it through
 * MoneyOutPresenter.logout. Account info fills the withdrawable balance, the last-used bank fields
 * and the banners. An "id" argument also loads an existing order to prefill the form. Results come
 * back through the MoneyOutView callbacks: showTransferSuccess either finishes the activity or
 * clears the form and opens the history list, and showSamePriceDialog can resubmit the same
 * fields. transferBalance and moneyType are written by showMoneyOutInfo and read by validation and
 * by both submit paths, and keep their defaults of 0 and "0" until a fund entry with money type
 * "2" arrives.
 */
package com.teltarex.security.module.trade.view.capital;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.teltarex.security.App;
import com.teltarex.security.R;
import com.teltarex.security.base.BaseFragment;
import com.teltarex.security.base.MvpPresenter;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.base.contract.MoneyOutContract;
import com.teltarex.security.base.presenter.MoneyOutPresenter;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.databinding.FragmentCapitalOutBinding;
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

public class CapitalOutFragment extends BaseFragment implements View.OnClickListener, MoneyOutContract.MoneyOutView, BannerAdapter.OnBannerClickListener {

    /**
     * Withdrawable amount of the fund entry whose money type is "2". It stays 0 until
     * showMoneyOutInfo sees such an entry, so before that every positive amount fails the
     * upper-bound check in the next-step handler.
     */
    double transferBalance = 0;
    /**
     * Money type sent with each submission; showMoneyOutInfo replaces it with "2" when a matching
     * fund entry is found.
     */
    String moneyType = "0";
    /**
     * Read from the "boolean" argument. It hides the switch link, is forwarded to the presenter on
     * submit and on switching screens, and decides whether a successful withdrawal finishes the
     * activity.
     */
    boolean fromDetail = false;
    /**
     * Order id from the arguments. When it is non-empty the order is loaded to prefill the form,
     * and the id is passed on with every submission and screen switch.
     */
    String id;
    /**
     * Chooses which screen the switch link opens. Only showMoneyOutInfo sets it, and only to true;
     * nothing resets it to false.
     */
    Boolean hasCmbAccount = false;
    List<FundInfo> fundInfoList;

    /**
     * Latest response of loadMoneyOutInfo. onBannerClick indexes its banners list by adapter
     * position, so it must match the adapter built from it.
     */
    MoneyOutInfo moneyOutInfo;
    BannerAdapter bannerAdapter;

    public MoneyOutPresenter newPresenter() {
        return new MoneyOutPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_capital_out;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
            // The key "boolean" is the same one onClick writes when it hands off to another
            // withdrawal screen, so the flag survives a switch.
            fromDetail = bundle.getBoolean("boolean", false);
            if (fromDetail) {
                ((FragmentCapitalOutBinding) binding).switchText.setVisibility(View.GONE);
            }
        }

        // opened for an existing order: prefill its details
        if (!TextUtils.isEmpty(id)) {
            // Runs in parallel with the account-info requests below. Whichever response arrives
            // last decides the bank fields, because showMoneyOutInfo can also fill them.
            loadMoneyOrder();
        }


        // Sets up only the banners. onResume repeats this call so they refresh when the screen
        // comes back.
        loadMoneyOutInfo();
        ((FragmentCapitalOutBinding) binding).imgRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        ((MoneyOutPresenter) presenter).loadMoneyOutInfo();

        ((FragmentCapitalOutBinding) binding).memberNameText.setText(AppSettings.getName());
        ((FragmentCapitalOutBinding) binding).switchText.setOnClickListener(this);

        ((FragmentCapitalOutBinding) binding).outBalanceEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On losing focus the amount is rewritten in two-decimal form, so the text that is
                // validated and submitted is the formatted value.
                if (!hasFocus) {
                    String moneyStr = ((FragmentCapitalOutBinding) binding).outBalanceEdit.getText().toString();
                    ((FragmentCapitalOutBinding) binding).outBalanceEdit.setText(NumberFormatUtils.formatStringTwoDecimals(moneyStr));
                }
            }
        });

        // allow at most two decimal places
        ((FragmentCapitalOutBinding) binding).outBalanceEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});

        ((FragmentCapitalOutBinding) binding).nextStepText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order and stop at the first failure, so one tap shows at
                // most one toast: bank name, number, code, amount, amount range, then password.
                String bankName = ((FragmentCapitalOutBinding) binding).bankNameEdit.getText().toString();
                if (TextUtils.isEmpty(bankName)) {
                    ToastUtils.showToastResource(getContext(), R.string.lm_capital_out_input_bank_name);
                    return;
                }
                String bankNum = ((FragmentCapitalOutBinding) binding).bankNumEdit.getText().toString();
                if (TextUtils.isEmpty(bankNum)) {
                    ToastUtils.showToastResource(getContext(), R.string.lm_capital_out_input_bank_num);
                    return;
                }
                String bankCode = ((FragmentCapitalOutBinding) binding).bankCodeEdit.getText().toString();
                if (TextUtils.isEmpty(bankCode)) {
                    ToastUtils.showToastResource(getContext(), R.string.lm_capital_out_input_bank_code);
                    return;
                }
                String balance = ((FragmentCapitalOutBinding) binding).outBalanceEdit.getText().toString();
                if (TextUtils.isEmpty(balance)) {
                    ToastUtils.showToastResource(getContext(), R.string.lm_capital_out_input_amount);
                    return;
                }
                // Worked case with transferBalance 1000.00: an amount of 0 hits the "greater than
                // 0" toast, 1000.01 hits the "more than" toast, and 1000.00 passes.
                double money = NumberFormatUtils.parseDoubleSafe(balance);
                if (money <= 0) {
                    ToastUtils.showToastResource(getContext(), R.string.lm_capital_out_input_amount_dayu_0);
                    return;
                }
                if (money > transferBalance) {
                    ToastUtils.showToastResource(getContext(), R.string.lm_capital_out_input_amount_more_than);
                    return;
                }
                // After the password check, the raw amount string is sent rather than the parsed
                // double, together with moneyType, the fixed region "HK", the bank code and the
                // order id. This path passes true in the argument where the resubmit in
                // showSamePriceDialog passes false.
                String pwd = ((FragmentCapitalOutBinding) binding).pwdEdit.getText().toString();
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showToastResource(getContext(), R.string.lm_capital_out_input_trade_password);
                    return;
                }
                ((MoneyOutPresenter) presenter).logout(AppSettings.getName(), bankName, bankNum, balance, pwd, moneyType, "HK", bankCode, null, null, id, fromDetail, true, false);
            }
        });
        ((FragmentCapitalOutBinding) binding).setBankCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // App.isLMTest chooses the test page or the production page; either one opens in
                // NewsWebActivity.
                String webUrl = "";
                if (App.isLMTest) {
                    webUrl = "https://test-h5-hk-trade.broker-test.example/hk-bsTransfer.html?nextIndex=0&bankName=招商银行香港分行";
                } else {
                    webUrl = "https://h5-hk-trade.broker.example/hk-bsTransfer.html?nextIndex=0&bankName=招商银行香港分行";
                }

                NewsWebActivity.Companion.launch(getContext(), webUrl, true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads account info and banners each time the fragment resumes, including right after
        // the first creation.
        loadMoneyOutInfo();
    }

    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void showMoneyOutInfo(MoneyOutInfo moneyOutInfo) {
        // An empty tip leaves the intro text from the layout in place.
        if (!moneyOutInfo.getMsg_tip().isEmpty()) {
            ((FragmentCapitalOutBinding) binding).introText.setText(moneyOutInfo.getMsg_tip());
        }
        if (moneyOutInfo.isHas_cmb_account()) {
            hasCmbAccount = true;
            ((FragmentCapitalOutBinding) binding).switchText.setText("切换到招商银行银证转账");
            ((FragmentCapitalOutBinding) binding).setBankCardLayout.setVisibility(View.GONE);
        }else{
            ((FragmentCapitalOutBinding) binding).setBankCardLayout.setVisibility(View.GONE);
        }
        fundInfoList = moneyOutInfo.getFundInfoList();
        // Last-used bank details are prefilled only when their region equals "HK". Other regions
        // leave the fields as they are, which may be values from loadMoneyOrder.
        if (StringUtils.equals(moneyOutInfo.getLast_bank_region(), "HK")) {
            ((FragmentCapitalOutBinding) binding).bankNumEdit.setText(moneyOutInfo.getLast_bank_number());
            ((FragmentCapitalOutBinding) binding).bankNameEdit.setText(moneyOutInfo.getLast_bank_name());
            ((FragmentCapitalOutBinding) binding).bankCodeEdit.setText(moneyOutInfo.getLast_bank_code());
        }
        // Scans every fund entry. If several have money type "2", the last one wins for the
        // balance, the type and the amount shown in the money label.
        for (int i = 0; i < fundInfoList.size(); i++) {
            FundInfo fundInfo = fundInfoList.get(i);

            if (StringUtils.equals(fundInfo.getMoney_type(), "2")) {
                transferBalance = fundInfo.getTransfer_balance();
                moneyType = fundInfo.getMoney_type();
                ((FragmentCapitalOutBinding) binding).moneyText.setText(FormatUtils.formatAmount(NumberFormatUtils.formatTwoDecimals(transferBalance)) + "港币");
            }

        }
    }

    @Override
    public void showTransferSuccess() {
        ToastUtils.showToast(mActivity, getString(R.string.lm_momey_out_succl));

        // From an order detail the activity simply closes. Otherwise every field, including the
        // password, is cleared and the history list opens, so the form starts empty if the user
        // comes back.
        if (fromDetail) {
            mActivity.finish();
        } else {
            ((FragmentCapitalOutBinding) binding).bankNameEdit.setText("");
            ((FragmentCapitalOutBinding) binding).bankNumEdit.setText("");
            ((FragmentCapitalOutBinding) binding).bankCodeEdit.setText("");
            ((FragmentCapitalOutBinding) binding).outBalanceEdit.setText("");
            ((FragmentCapitalOutBinding) binding).pwdEdit.setText("");
            ContainerActivity.startFragment(mActivity, CapitalOutHistoryFragment.class);
        }
    }

    @Override
    public void showSamePriceDialog() {
        // Offers three choices: onCall dials the support line, onWait only closes the dialog, and
        // onCommit submits again.
        final DialogSamePriceFragment samePriceDialog = DialogSamePriceFragment.newInstance();
        samePriceDialog.setListener(new DialogSamePriceFragment.OnSamePriceListener() {
            @Override
            public void onCall() {
                samePriceDialog.dismissAllowingStateLoss();
                // FLAG_ACTIVITY_NEW_TASK is set on the dial intent before it is started from the
                // host activity.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-0000-000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mActivity.startActivity(intent);
            }

            @Override
            public void onWait() {
                samePriceDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onCommit() {
                // Re-reads every field at the moment of the tap and skips the local checks of the
                // next-step handler, so edits made while the dialog was open are sent unchecked.
                samePriceDialog.dismissAllowingStateLoss();
                ((MoneyOutPresenter) presenter).logout(AppSettings.getName(), ((FragmentCapitalOutBinding) binding).bankNameEdit.getText().toString(), ((FragmentCapitalOutBinding) binding).bankNumEdit.getText().toString(), ((FragmentCapitalOutBinding) binding).outBalanceEdit.getText().toString(), ((FragmentCapitalOutBinding) binding).pwdEdit.getText().toString(), moneyType, "HK", ((FragmentCapitalOutBinding) binding).bankCodeEdit.getText().toString(), null, null, id, fromDetail, false, false);
            }
        });
        // Uses the child fragment manager, so the dialog belongs to this fragment rather than to
        // the activity.
        samePriceDialog.show(getChildFragmentManager(), "DialogSamePriceFragment");
    }

    @Override
    public void showLoading2() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View v) {
        // Passes the id and the flag under the same keys initEventAndData reads, then finishes
        // this activity so the chosen screen replaces it instead of stacking on top.
        if (v == ((FragmentCapitalOutBinding) binding).switchText) {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putBoolean("boolean", fromDetail);
            if (hasCmbAccount) {
                ContainerActivity.launchFragment(mActivity, CapitalOutCMBFragment.class, bundle);
                mActivity.finish();
            } else {
                ContainerActivity.launchFragment(mActivity, CapitalOutForeignFragment.class, bundle);
                mActivity.finish();
            }

        }
    }

    /**
     * Fetches account info directly for the banners only. Errors are ignored, so the banners stay
     * as they were after a failed request.
     */
    private void loadMoneyOutInfo() {
        addSubscribe(ApiClient.getInstance().getTradeInfoService().getCmbMoneyOutInfo(true).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ViewSubscriber() {
            @Override
            public void onNext(Object result) {
                handleMoneyOutInfoResult((BaseResult<MoneyOutInfo>) result);
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }

            public void handleMoneyOutInfoResult(BaseResult<MoneyOutInfo> result) {
                // A new adapter is built and the click listener attached again on every response
                // that carries banners, keeping moneyOutInfo and the adapter in step.
                if (result == null) return;

                moneyOutInfo = result.getData();
                if (moneyOutInfo.getBanners() != null) {
                    bannerAdapter = new BannerAdapter(getContext(), moneyOutInfo);
                    ((FragmentCapitalOutBinding) binding).imgRecyclerView.setAdapter(bannerAdapter);
                    bannerAdapter.setOnBannerClickListener(CapitalOutFragment.this);
                }
            }
        }));
    }

    @Override
    public void onBannerClick(int position, View view) {
        // Kind "applyIpo" opens the IPO screen unless GeniusApiUtil intercepts. Any other kind
        // opens its URL when the URL contains "http" and the banner's value flag is false, and
        // shows a toast when the flag is true.
        switch (moneyOutInfo.getBanners().get(position).kind) {
            case "applyIpo":
                if (!GeniusApiUtil.Companion.interceptIfNeeded(getContext())) {
                    IpoActivity.Companion.start(getActivity());
                }
                break;
            default:
                if (moneyOutInfo.getBanners().get(position).url.contains("http")) {
                    if (!moneyOutInfo.getBanners().get(position).value) {
                        NewsWebActivity.Companion.start(this.getContext(), moneyOutInfo.getBanners().get(position).url);
                    } else {
                        ToastUtils.showToast(this.getContext(), "您已预约，不可重复提交！");
                    }
                } else {
                    moneyOutInfo.getBanners().get(position).url.contains("app");
                }
        }
    }

    /**
     * Fetches the order by id with type 2 to prefill the form. A null result, null data or null
     * model each stop quietly and leave the fields untouched.
     */
    private void loadMoneyOrder() {
        addSubscribe(ApiClient.getInstance().getTradeService().getMoneyDetail(id, 2).compose(RxUtils.rxSchedulerHelper()).subscribeWith(new ViewSubscriber() {
            @Override
            public void onNext(Object result) {
                handleMoneyOrderResult((BaseResult<MoneyOrderBean>) result);
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }

            public void handleMoneyOrderResult(BaseResult<MoneyOrderBean> result) {
                if (result == null) return;

                MoneyOrderBean bean = result.getData();
                if (bean == null) {
                    return;
                }

                MoneyOrderModel model = bean.getMoneyOrderModel();
                if (model == null) {
                    return;
                }

                String bankName = model.getBank_name();
                // The bank name is written only when non-empty, with the cursor moved to its end.
                // Number and code are written as returned, and the amount is normalised to two
                // decimals like the focus handler does.
                if (!TextUtils.isEmpty(bankName)) {
                    ((FragmentCapitalOutBinding) binding).bankNameEdit.setText(bankName);
                    ((FragmentCapitalOutBinding) binding).bankNameEdit.setSelection(bankName.length());
                }

                ((FragmentCapitalOutBinding) binding).bankNumEdit.setText(model.getBank_no());
                ((FragmentCapitalOutBinding) binding).bankCodeEdit.setText(model.getBank_code());
                ((FragmentCapitalOutBinding) binding).outBalanceEdit.setText(NumberFormatUtils.formatStringTwoDecimals(model.getAmount()));
            }
        }));
    }
}
