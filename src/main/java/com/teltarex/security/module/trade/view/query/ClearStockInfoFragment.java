/*
 * Shows the detail of one cleared-stock position, selected by the "id" argument. Each call to
 * loadInfo, on start and from the navigation bar's refresh button, fetches
 * getCleanStockDetail(id). The response fills the header fields and the record list. The header
 * colour follows the sign of the income: lm_trade_F44D37 for zero or positive, lm_trade_blue for
 * negative. The back button finishes the hosting activity.
 */
package com.teltarex.security.module.trade.view.query;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.teltarex.security.R;
import com.teltarex.security.databinding.ClearStockInfoFragmentBinding;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.module.trade.adapter.ClearStockInfoAdapter;
import com.teltarex.security.module.trade.model.ClearStockInfoModel;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.utils.StringUtils;
import com.teltarex.security.widget.NavigationBar;
import com.torvalio.lib.util.EmptyViewHelper;
import com.torvalio.lib.util.NumberFormatUtils;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;

public class ClearStockInfoFragment extends DatabindingFragment<ClearStockInfoFragmentBinding> {
    private ClearStockInfoAdapter adapter;
    /**
     * Read once from the arguments. It stays null when no arguments were given, and loadInfo sends
     * it as it is.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_clear_stock_info;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getString("id");
        }
        // The positive-income colour is set before any data arrives, so the bar keeps it until a
        // response says otherwise.
        binding.navigationBar.setBackgroundColor(getResources().getColor(R.color.lm_trade_F44D37));
        binding.navigationBar.setOnBackPressedListener(new NavigationBar.OnBackListener() {
            @Override
            public void onBack() {
                mActivity.finish();
            }
        });
        binding.navigationBar.setRefreshVisibility(View.VISIBLE);
        // The refresh button reloads both the header and the list with the same id.
        binding.navigationBar.setOnRefreshListener(new NavigationBar.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadInfo();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new ClearStockInfoAdapter(new ArrayList<ClearStockInfoModel.DataListBean>());
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(EmptyViewHelper.createEmptyView(getActivity().getLayoutInflater(), binding.recyclerView, getString(R.string
                .lm_no_record), R.drawable.wu));
        loadInfo();
    }

    /**
     * The loading dialog is dismissed on both error and completion. Nothing else changes on error,
     * so the previous content stays on screen.
     */
    private void loadInfo() {
        showLoading();
        addSubscribe(ApiClient.getInstance().getOrderService().getCleanStockDetail(id).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<BaseResult<ClearStockInfoModel>>() {
                    @Override
                    public void onError(Throwable t) {
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onNext(BaseResult<ClearStockInfoModel> result) {
                        handleResult(result);
                    }

                    // Header and list are filled independently: a null info skips only the header,
                    // and an empty data_list skips only the list.
                    public void handleResult(BaseResult<ClearStockInfoModel> result) {
                        ClearStockInfoModel data = result.getData();
                        if (data != null) {
                            List<ClearStockInfoModel.DataListBean> dataList = data.getData_list();
                            ClearStockInfoModel.InfoBean info = data.getInfo();
                            if (info != null) {
                                binding.navigationBar.setTitle(info.getStock_name());
                                binding.navigationBar.setLable(info.getStock_code());
                                // The income string is parsed with parseDoubleSafe for both the
                                // colour test and the display. An income of exactly 0 takes the
                                // lm_trade_F44D37 branch, the same as a gain; -0.01 takes
                                // lm_trade_blue. The navigation bar and layoutBg are always
                                // recoloured together.
                                if (StringUtils.parseDoubleSafe(info.getIncome()) >= 0) {
                                    binding.navigationBar.setBackgroundColor(getResources().getColor(R.color.lm_trade_F44D37));
                                    binding.layoutBg.setBackgroundColor(getResources().getColor(R.color.lm_trade_F44D37));
                                } else {
                                    binding.navigationBar.setBackgroundColor(getResources().getColor(R.color.lm_trade_blue));
                                    binding.layoutBg.setBackgroundColor(getResources().getColor(R.color.lm_trade_blue));
                                }
                                // Income is shown as a signed number and income_rate as a percent,
                                // both from parsed doubles. The buy, fee and sell totals are
                                // formatted from their strings to two decimals.
                                binding.tvIncome.setText(NumberFormatUtils.formatSignedDouble(mActivity, StringUtils.parseDoubleSafe(info.getIncome())));
                                binding.tvIncomeRate.setText(NumberFormatUtils.formatPercent(StringUtils.parseDoubleSafe(info.getIncome_rate())));
                                // hold_days is concatenated with the 天 suffix as it comes, without
                                // formatting.
                                binding.tvHoldDays.setText(info.getHold_days() + "天");
                                binding.tvTotalBuy.setText(NumberFormatUtils.formatStringTwoDecimals(info.getTotal_buy()));
                                binding.tvTradeExpenses.setText(NumberFormatUtils.formatStringTwoDecimals(info.getTotal_fee()));
                                binding.tvTotalIncome.setText(NumberFormatUtils.formatStringTwoDecimals(info.getTotal_sell()));
                            }
                            // setNewData runs only for a non-empty list. An empty response
                            // therefore leaves the previous rows in place instead of showing the
                            // empty view.
                            if (com.torvalio.lib.util.StringUtils.sizeOf(dataList) != 0) {
                                adapter.setNewData(dataList);
                            }
                        }
                    }
                }));
    }
}
