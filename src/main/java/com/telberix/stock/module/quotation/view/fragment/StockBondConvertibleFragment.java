/*
 * Shows the underlying stock's quote (the un_ fields) and a grid of convertible-bond indicators
 * for the bond code passed in the arguments. initEventAndData reads the code and indicator keys,
 * sets up a two-column grid with placeholders, and makes a tap on the stock block open the
 * underlying's quote screen. onResume starts a 5-second interval: its first tick always calls
 * loadData, and later ticks do so only when TimeReceiver.isRefresh allows. loadData feeds
 * bindData, which fills the header views and the grid. onPause calls unSubscribe, and each
 * onResume subscribes a new interval.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.stock.databinding.StockBondConvertibleBinding;
import com.telberix.stock.module.base.view.fragment.BaseV2SimpleFragment;
import com.telberix.stock.module.quotation.view.adapter.QuoteGridAdapter;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.service.TimeReceiver;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.RxHelper;
import com.tools.util.StockFormatUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 可转债：正股行情及转债指标
 */
public class StockBondConvertibleFragment extends BaseV2SimpleFragment<StockBondConvertibleBinding> {

    /**
     * The bond code from the arguments. It is both the request key and the code used to format the
     * underlying's price.
     */
    String stock_code;
    /**
     * Indicator keys from a resource array; only these response entries reach the grid.
     */
    private String[] keys;
    QuoteGridAdapter adapter;
    /**
     * Filled by bindData. Until the first response it is empty, so taps on the stock block are
     * ignored.
     */
    private String un_code;
    private String un_name;
    private String finance_mic;
    private String un_hq_type_code;
    /**
     * Passed with the underlying when the stock block is tapped.
     */
    private long specialMarker;

    public static StockBondConvertibleFragment newInstance(String stock_code) {
        Bundle args = new Bundle();
        args.putString(IntentKeys.INTENT_PROD_CODE, stock_code);
        StockBondConvertibleFragment fragment = new StockBondConvertibleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stock_bond_convertible;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // newInstance always puts the code under this key.
        stock_code = getArguments().getString(IntentKeys.INTENT_PROD_CODE);
        keys = getResources().getStringArray(R.array.stock_bond_convertible_key);
        mBinding.recycerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // Placeholders stay until the first response arrives.
        setEmpty();
        mBinding.linearStockData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(un_code)) return;
                List<SearchStock> stocks = new ArrayList<SearchStock>(0);
                SearchStock stock = new SearchStock();
                stock.setStock_code(un_code);
                stock.setStock_name(un_name);
                stock.setHq_type_code(un_hq_type_code);
                stock.setFinance_mic(finance_mic);
                stock.setSpecial_marker(specialMarker);
                stocks.add(stock);
                // Passes a one-stock list opened at index 0. CLEAR_TOP with SINGLE_TOP reuses an
                // existing StockHKActivity in the task instead of stacking a new one.
                StockHKActivity.Companion.startWithFlags(getContext(), stocks, 0, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
        });
    }

    /**
     * Loads the bond and underlying data as a key-to-JSON map and binds it. Errors are ignored, so
     * the views keep their earlier values or placeholders.
     */
    private void loadData() {
        addSubscribe(RetrofitClient.getInstance().getStockApi()
                .getBondConvertible(stock_code, true)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult()).subscribeWith(new ResourceSubscriber<HashMap<String, JsonElement>>() {
                    @Override
                    public void onNext(HashMap<String, JsonElement> map) {
                        onResult(map);
                    }

                    public void onResult(HashMap<String, JsonElement> map) {
                        bindData(map);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }

    private void bindData(HashMap<String, JsonElement> stockInfoBean) {
        // Each un_ value and finance_mic is read straight from the map, so the response must
        // contain all of these keys.
        float px_change_rate = stockInfoBean.get("un_px_change_rate").getAsFloat();
        un_name = stockInfoBean.get("un_name").getAsString();
        un_code = stockInfoBean.get("un_code").getAsString();
        un_hq_type_code = stockInfoBean.get("un_hq_type_code").getAsString();
        finance_mic = stockInfoBean.get("finance_mic").getAsString();
        mBinding.tvStockName.setText(un_name);
        mBinding.tvLastPx.setText(StockFormatUtils.formatPrice(stock_code, stockInfoBean.get("un_last_px").getAsFloat()));
        mBinding.tvPxChangeRate.setText(StockFormatUtils.getPercent(mContext, px_change_rate));
        mBinding.tvPxChange.setText(StockFormatUtils.getValue(mContext, stockInfoBean.get("un_px_change").getAsFloat()));
        // All four header views take the color of the change rate, not of their own values.
        mBinding.tvStockName.setTextColor(StockFormatUtils.getColor(mContext, px_change_rate));
        mBinding.tvLastPx.setTextColor(StockFormatUtils.getColor(mContext, px_change_rate));
        mBinding.tvPxChangeRate.setTextColor(StockFormatUtils.getColor(mContext, px_change_rate));
        mBinding.tvPxChange.setTextColor(StockFormatUtils.getColor(mContext, px_change_rate));
        // Keeps only the configured keys present in the response. A key the response lacks is left
        // out of the grid.
        HashMap<String, JsonElement> filterMap = new HashMap<>();
        for (String key : keys) {
            for (Map.Entry<String, JsonElement> entry : stockInfoBean.entrySet()) {
                if (StringUtils.equals(key, entry.getKey())) {
                    filterMap.put(key, entry.getValue());
                    break;
                }
            }
        }
        // The adapter is built on the first response only, so finance_mic is given to it once.
        // Later responses just update its data.
        if (adapter == null) {
            adapter = new QuoteGridAdapter(mActivity, filterMap);
            adapter.setFinance_mic(finance_mic);
            mBinding.recycerView.setAdapter(adapter);
        } else {
            adapter.updateData(filterMap);
        }
    }

    /**
     * Puts every header view back to the placeholder text in the theme's text color.
     */
    private void setEmpty() {
        resetTextView(mBinding.tvStockName);
        resetTextView(mBinding.tvLastPx);
        resetTextView(mBinding.tvPxChangeRate);
        resetTextView(mBinding.tvPxChange);
    }

    private void resetTextView(TextView tv) {
        tv.setTextColor(ThemeUtil.getAttrColor(mContext, R.attr.text_color));
        tv.setText(R.string.gang);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the refresh interval and any pending load while the fragment is hidden.
        unSubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The interval emits 0 immediately and then every 5000 ms, so data loads as soon as the
        // fragment resumes.
        addSubscribe(Flowable.interval(0L, 5000L, TimeUnit.MILLISECONDS)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        onTick(aLong);
                    }

                    public void onTick(@NonNull Long aLong) throws Exception {
                        if (aLong == 0) {
                            loadData();
                        } else if (TimeReceiver.isRefresh(getActivity())) {
                            loadData();
                        }
                    }
                }));
    }

}
