/*
 * Shows one order's name, code, amount and price, with buttons to withdraw it or cancel.
 * newInstance passes every field as a string through the arguments. onCreateView reads them back,
 * formats the price by market (HK, US or other), and colours and labels the dialog by buy or sell
 * side. For quote types other than "tjd" it also adds a quote link and bill buttons. The withdraw
 * and bill buttons all report through OnWithdrawListener.onWithdraw and are told apart by an int
 * code: 0 for withdraw, 1 for buy bill, 2 for sell bill. showLoading can then reveal the progress
 * bar while the caller works.
 */
package com.teltarex.security.module.trade.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telberix.table.LableUtil;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.R;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.StringUtils;

import java.util.ArrayList;

public class DialogWithdrawFragment extends DialogFragment {

    /**
     * Optional. While it is null, only the cancel button has any effect.
     */
    OnWithdrawListener listener;

    public void setListener(OnWithdrawListener listener) {
        this.listener = listener;
    }

    /**
     * Amount and price travel as strings and are parsed or formatted only when displayed. The
     * underscore keys here must match the ones read in onCreateView.
     */
    public static DialogWithdrawFragment newInstance(String stockName, String stockCode, String amount, String price,
                                                     String entrustNo, String entrustBs, String exchangeType,
                                                     String financeMic, String hqTypeCode, String entrustProp) {
        DialogWithdrawFragment f = new DialogWithdrawFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("stockName", stockName);
        bundle.putSerializable("stockCode", stockCode);
        bundle.putSerializable("amount", amount);
        bundle.putSerializable("price", price);
        bundle.putSerializable("stockName", stockName);
        bundle.putSerializable("entrust_no", entrustNo);
        bundle.putSerializable("entrust_bs", entrustBs);
        bundle.putSerializable("exchange_type", exchangeType);
        bundle.putSerializable("finance_mic", financeMic);
        bundle.putSerializable("hq_type_code", hqTypeCode);
        bundle.putSerializable("entrust_prop", entrustProp);
        f.setArguments(bundle);
        return f;
    }

    private TextView confirmView;
    private TextView tvContent;
    /**
     * Kept as a field so showLoading can reach it after the view has been built.
     */
    ProgressBar progressBar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.lm_dialog_withdraw, null);

        TextView tv_hangqing = view.findViewById(R.id.tv_hangqing);
        TextView tvStockName = view.findViewById(R.id.tvStockName);
        TextView tvStockCode = view.findViewById(R.id.tvStockCode);
        TextView tvAmount = view.findViewById(R.id.tvAmount);
        TextView tvPrice = view.findViewById(R.id.tvPrice);
        TextView tv_operate = view.findViewById(R.id.tv_operate);
        TextView tvBillBuy = view.findViewById(R.id.tvBillBuy);
        TextView tvBillSell = view.findViewById(R.id.tvBillSell);
        View line_buy = view.findViewById(R.id.line_buy);
        View line_sell = view.findViewById(R.id.line_sell);
        ImageView image_hk = view.findViewById(R.id.image_hk);
        LinearLayout ll_us_tag = view.findViewById(R.id.ll_us_tag);

        TextView tvWithdraw = view.findViewById(R.id.tvWithdraw);
        TextView tvCancle = view.findViewById(R.id.tvCancle);
        progressBar = view.findViewById(R.id.loading_progress);
        // Cancel only dismisses and never notifies the listener.
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        Bundle bundle = getArguments();
        // These are final so the anonymous click handlers below can capture them.
        final String stockName = bundle.getString("stockName");
        final String stockCode = bundle.getString("stockCode");
        final String amount = bundle.getString("amount");
        final String price = bundle.getString("price");
        final String entrust_no = bundle.getString("entrust_no");
        final String entrust_bs = bundle.getString("entrust_bs");
        final String exchange_type = bundle.getString("exchange_type");
        final String financeMic = bundle.getString("finance_mic");
        final String hqTypeCode = bundle.getString("hq_type_code");
        final String entrustProp = bundle.getString("entrust_prop");

        // For "tjd", the quote link and both bill buttons are hidden and get no click handlers,
        // which leaves only withdraw and cancel.
        if (hqTypeCode.equals("tjd")) {
            tv_hangqing.setVisibility(View.GONE);
            tvBillBuy.setVisibility(View.GONE);
            tvBillSell.setVisibility(View.GONE);
        } else {
            // 点击查看行情
            final ArrayList<SearchStock> stockList = new ArrayList<>(0);
            // A one-element list plus index 0 makes the quote screen open on this stock.
            SearchStock searchStock = new SearchStock();
            searchStock.setStockCode(stockCode);
            searchStock.setStockName(stockName);
            searchStock.setFinance_mic(financeMic);
            searchStock.setHq_type_code(hqTypeCode);
            stockList.add(searchStock);

            tv_hangqing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StockHKActivity.Companion.start(getActivity(), stockList, 0);
                }
            });
            // 一键转单按钮
            tvBillBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The int 1 is the buy bill code passed to the listener. It is separate
                        // from the entrust_bs string read from the arguments.
                        listener.onWithdraw(stockName, stockCode, amount, price, entrust_no, 1, exchange_type);
                    }
                }
            });
            tvBillSell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The int 2 is the sell bill code. Otherwise the call matches the buy bill
                        // button.
                        listener.onWithdraw(stockName, stockCode, amount, price, entrust_no, 2, exchange_type);
                    }
                }
            });
        }
        tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Code 0 means a plain withdraw. The listener gets entrust_no and
                    // exchange_type but not the original entrust_bs string.
                    listener.onWithdraw(stockName, stockCode, amount, price, entrust_no, 0, exchange_type);
                }
            }
        });
        tvStockName.setText(stockName);
        tvStockCode.setText(stockCode);
        tvAmount.setText(NumberFormatUtils.formatStringInteger(amount));

        // HK prices show three decimals with the HK icon and no labels. US prices go through
        // Float.parseFloat, so a price string that is not a number throws NumberFormatException.
        // Every other market uses two decimals, and non-HK markets get stock labels in ll_us_tag.
        if (StringUtils.equals(financeMic, "HK")) {
            ll_us_tag.setVisibility(View.GONE);
            tvPrice.setText(NumberFormatUtils.formatStringThreeDecimals(price));
            image_hk.setVisibility(View.VISIBLE);
        } else if (StringUtils.equals(financeMic, "US")) {
            LableUtil.Companion.addStockLabels(getContext(), stockCode, financeMic, 0L, "", "", ll_us_tag);
            tvPrice.setText(NumberFormatUtils.formatFloatAdaptive(Float.parseFloat(price)));
            image_hk.setVisibility(View.GONE);
        } else {
            LableUtil.Companion.addStockLabels(getContext(), stockCode, financeMic, 0L, "", "", ll_us_tag);
            tvPrice.setText(NumberFormatUtils.formatStringTwoDecimals(price));
            image_hk.setVisibility(View.GONE);
        }
        // An entrust_bs of "1" is treated as buy, which gives red text and hides the sell bill
        // button and its divider. Any other value falls to the sell branch, which gives blue text
        // and hides the buy bill button.
        if (StringUtils.equals(entrust_bs, String.valueOf(1))) {
            tv_operate.setText(R.string.lm_buytobill);
            tvAmount.setTextColor(getResources().getColor(R.color.trade_red));
            tvPrice.setTextColor(getResources().getColor(R.color.trade_red));
            tvBillSell.setVisibility(View.GONE);
            line_sell.setVisibility(View.GONE);
        } else {
            tv_operate.setText(R.string.lm_selltobill);
            tvAmount.setTextColor(getResources().getColor(R.color.lm_trade_blue));
            tvPrice.setTextColor(getResources().getColor(R.color.lm_trade_blue));
            tvBillBuy.setVisibility(View.GONE);
            line_buy.setVisibility(View.GONE);
        }
        //价格隐藏
        if (entrustProp != null) {
            // The price is hidden only when entrustProp is "w" or "d". A null value leaves it
            // visible.
            if (entrustProp.equals("w") || entrustProp.equals("d")) {
                tvPrice.setVisibility(View.GONE);
            }
        }
        return view;
    }


    /**
     * This does nothing before onCreateView has run. Nothing in this class hides the progress bar
     * again.
     */
    public void showLoading() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * In onWithdraw, entrustBs is the int code 0, 1 or 2 chosen by the button, not the side string
     * from the order.
     */
    public interface OnWithdrawListener {
        void onWithdraw(String name, String code, String amount, String price, String entrustNo, int entrustBs, String exchangeType);

        void onChange();
    }

}
