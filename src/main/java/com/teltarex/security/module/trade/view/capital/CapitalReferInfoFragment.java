/*
 * Shows the deposit-channel reference screen. It reads a starting channel index from the
 * arguments, fetches the bank account list from the trade service, and fills a picker of bank
 * names and a list of per-bank detail rows. The field currentType is read and written by the
 * arguments, the picker callback, the network callback and the click handler, and index 0 switches
 * the screen to the fast-transfer diagram block. The picker and adapter are created before
 * loadBankInfo runs, because its response handler refills both. The next-step button moves on to
 * the receipt upload screen and closes this one.
 */
package com.teltarex.security.module.trade.view.capital;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.JsonArray;
import com.teltarex.security.R;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.databinding.FragmentCapitalReferInfoBinding;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.trade.BankInfo;
import com.teltarex.security.modle.trade.BankInfoWarp;
import com.teltarex.security.module.mine.view.MineWebActivity;
import com.teltarex.security.module.trade.adapter.ReferInfoAdapter;
import com.teltarex.security.utils.RxUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

//查询渠道
public class CapitalReferInfoFragment extends DatabindingFragment<FragmentCapitalReferInfoBinding> implements View.OnClickListener {
    /**
     * Holds the selected bank's data_list rows; it starts empty and showBankInfo replaces its
     * data.
     */
    ReferInfoAdapter referAdapter;
    /**
     * Index into bankInfoList of the channel on show. It also picks the diagram layout, and minus
     * one it gives the bank type sent to the process page.
     */
    int currentType;
    OptionsPickerView bankPicker;

    /**
     * Bank names in the same order as bankInfoList, so a picker position maps straight to the
     * matching BankInfo.
     */
    final List<String> items = new ArrayList<>(0);
    final List<BankInfo> bankInfoList = new ArrayList<>(0);

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_capital_refer_info;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, and a null bundle leaves the field at 0,
            // so both cases open on the fast-transfer layout.
            currentType = bundle.getInt("type");
        }

        if (currentType == 0) {//转数快
            blN.bankProcessLayout.setVisibility(View.GONE);
        } else {
            blN.fpsText.setVisibility(View.GONE);
            blN.fpsLayout.setVisibility(View.GONE);
        }

        ImageView iv2 = blN.titleIncludeView.findViewById(R.id.iv2);
        iv2.setImageResource(R.drawable.lm_capital_in_radio_sel);
        TextView curTv2 = blN.titleIncludeView.findViewById(R.id.tv_complete);
        curTv2.setTextColor(getResources().getColor(R.color.lm_trade_333333));
        String showTextTelphone = String.format(getString(R.string.lm_tel_spannable), CacheManager.getInstance().getPhone());
        blN.callText.setText(showTextTelphone);

        // Selecting a row makes it the current channel. options1 can index both items and
        // bankInfoList because both lists are rebuilt from the same response in one pass.
        bankPicker = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Ignores a selection made before the list has loaded, when there is no BankInfo
                // to match the row.
                if (StringUtils.sizeOf(bankInfoList) == 0) return;
                currentType = options1;
                BankInfo bankInfo = bankInfoList.get(options1);
                showBankInfo(bankInfo);
                blN.recyclerView.setFocusable(true);

                //转数快和特约银号的转账流程图切换
                if (currentType == 0) {
                    blN.bankProcessLayout.setVisibility(View.GONE);
                    blN.fpsText.setVisibility(View.VISIBLE);
                    blN.fpsLayout.setVisibility(View.VISIBLE);
                } else {
                    blN.bankProcessLayout.setVisibility(View.VISIBLE);
                    blN.fpsText.setVisibility(View.GONE);
                    blN.fpsLayout.setVisibility(View.GONE);
                }
            }
        }).setSubmitText("确定")
                .setCancelText("取消")
                .setSubmitColor(getResources().getColor(R.color.trade_red))
                .setCancelColor(getResources().getColor(R.color.trade_red))
                .build();
        // Binds the still-empty list so the picker exists before any tap; loadBankInfo binds it
        // again after filling items.
        bankPicker.setPicker(items);//添加数据源

        blN.nextStepText.setOnClickListener(this);
        blN.bankLayout.setOnClickListener(this);
        blN.processText.setOnClickListener(this);
        blN.huifengText.setOnClickListener(this);
        blN.zhongyinText.setOnClickListener(this);
        blN.hengshengText.setOnClickListener(this);
        referAdapter = new ReferInfoAdapter(new ArrayList<JsonArray>());
        blN.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        blN.recyclerView.setAdapter(referAdapter);

        // Must run after the picker and adapter are set up, since its callback writes to both.
        loadBankInfo();
    }

    private void loadBankInfo() {
        showLoading();
        addSubscribe(ApiClient.getInstance().getTradeService()
                .getBankAccount()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        dismissLoading();
                        BaseResult<BankInfoWarp> result = (BaseResult<BankInfoWarp>) o;
                        // Only code 0 counts as success; any other code shows the server's Chinese
                        // message as a toast.
                        if (result.getCode() == 0) {
                            List<BankInfo> list = result.getData().getBank_info();
                            // An empty list returns early and leaves the earlier bankInfoList,
                            // items and shown details as they were.
                            if (StringUtils.sizeOf(list) > 0) {
                                bankInfoList.clear();
                                bankInfoList.addAll(list);
                            } else {
                                return;
                            }
                            items.clear();
                            for (BankInfo info : list) {
                                items.add(info.getBank_cn_name());
                            }
                            bankPicker.setPicker(items);

                            // currentType comes from the arguments and may point past the end of
                            // the list. The get then throws, the exception is ignored, and the
                            // details stay blank until the user picks a bank.
                            try {
                                BankInfo bankInfo = list.get(currentType);
                                showBankInfo(bankInfo);
                            } catch (Exception ex) {
                            }
                        } else {
                            ToastUtils.showToast(mActivity, result.getMsg_cn());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }
                }));
    }

    /**
     * Copies one bank's tips, name and detail rows onto the screen; a null bank changes nothing.
     */
    private void showBankInfo(BankInfo bankInfo) {
        if (bankInfo == null) return;
        List<JsonArray> dataList = bankInfo.getData_list();
        blN.tipText.setText(bankInfo.getTips());
        blN.titleNameText.setText(bankInfo.getBank_cn_name());
        referAdapter.setNewData(dataList);
    }

    @Override
    public void onClick(View v) {
        // The process page gets currentType - 1, so channel 1 maps to bank type 0 and channel 3 to
        // bank type 2. The three fast-transfer buttons pass fixed types 0, 1 and 2 instead.
        if (v == blN.nextStepText) {
            CapitalUploadCertifyFragment.startContainerActivity(getActivity(), CapitalUploadCertifyFragment.class);
            // Finishing the host activity right after the launch means that going back from the
            // upload screen does not return here.
            mActivity.finish();
        } else if (v == blN.bankLayout) {
            if (bankPicker != null) bankPicker.show();
        } else if (v == blN.processText) {//银行流程图
            //银行存款流程图
            MineWebActivity.startWithTypeAndBankType(mActivity, "capital_in_process", currentType - 1);
        } else if (v == blN.huifengText) {
            //转账流程图
            MineWebActivity.startWithTypeAndBankType(mActivity, "bank_fps", 0);
        } else if (v == blN.zhongyinText) {
            //转账流程图
            MineWebActivity.startWithTypeAndBankType(mActivity, "bank_fps", 1);
        } else if (v == blN.hengshengText) {
            //转账流程图
            MineWebActivity.startWithTypeAndBankType(mActivity, "bank_fps", 2);
        }
    }
}
