/*
 * Shows a confirmation dialog for a buy or sell order, built from strings the caller puts into the
 * fragment arguments. onCreateView reads those arguments and chooses the title, colour and button
 * text by entrustBS, the price format by market, and the order-type label by entrust_prop.
 * Confirming always dismisses first. It then either opens the settlement screen, when
 * auto-exchange was requested, or calls the OnBSConfirmListener. Cancel only dismisses.
 */
package com.teltarex.security.module.trade.view.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.table.LableUtil;
import com.teltarex.security.R;
import com.teltarex.security.module.settlement.view.SettlementActivity;
import com.teltarex.security.module.settlement.view.SettlementProtocolDialog;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.StringUtils;

public class DialogBSFragment extends DialogFragment {
    private TextView tvContent;
    private TextView tvAction;
    public OnBSConfirmListener listener;

    public void setListener(OnBSConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * All values travel in the argument Bundle. auto_exchange is absent here, so onCreateView
     * reads it as false. entrust_prop must not be null, because onCreateView calls length() on it.
     */
    public static DialogBSFragment newInstance(String entrustBS,
                                               String account,
                                               String stockName,
                                               String stockCode,
                                               String finance_mic,
                                               String amount,
                                               String price,
                                               String entrust_prop) {
        DialogBSFragment dialogFragment = new DialogBSFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("entrustBS", entrustBS);
        bundle.putSerializable("account", account);
        bundle.putSerializable("stockName", stockName);
        bundle.putSerializable("stockCode", stockCode);
        bundle.putSerializable("amount", amount);
        bundle.putSerializable("price", price);
        bundle.putSerializable("finance_mic", finance_mic);
        bundle.putSerializable("entrust_prop", entrust_prop);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * Same as newInstance, but also stores autoExchange. When true, it switches the confirm button
     * to open settlement instead of notifying the listener.
     */
    public static DialogBSFragment newInstanceWithAutoExchange(String entrustBS,
                                               String account,
                                               String stockName,
                                               String stockCode,
                                               String finance_mic,
                                               String amount,
                                               String price,
                                               boolean autoExchange,
                                               String entrust_prop
                                               ) {
        DialogBSFragment dialogFragment = new DialogBSFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("entrustBS", entrustBS);
        bundle.putSerializable("account", account);
        bundle.putSerializable("stockName", stockName);
        bundle.putSerializable("stockCode", stockCode);
        bundle.putSerializable("amount", amount);
        bundle.putSerializable("price", price);
        bundle.putSerializable("finance_mic", finance_mic);
        // A boolean passed to putSerializable is boxed to Boolean, and Bundle.getBoolean still
        // reads it back correctly.
        bundle.putSerializable("auto_exchange", autoExchange);
        bundle.putSerializable("entrust_prop", entrust_prop);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.lm_dialog_bs, null);
        TextView tvAccount = view.findViewById(R.id.tvAccount);
        TextView tvStockName = view.findViewById(R.id.tvStockName);
        TextView tvStockCode = view.findViewById(R.id.tvStockCode);
        TextView tvAmount = view.findViewById(R.id.tvAmount);
        TextView tvPrice = view.findViewById(R.id.tvPrice);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        ImageView imgHk = view.findViewById(R.id.img_hk);
        LinearLayout llUsTag = view.findViewById(R.id.ll_us_tag);
        TextView tv_info = view.findViewById(R.id.tv_info);

        TextView tvOrderType = (TextView) view.findViewById(R.id.tv_order_type);

        LinearLayout linearPrice = (LinearLayout) view.findViewById(R.id.linearPrice);
        LinearLayout llOrderType = (LinearLayout) view.findViewById(R.id.ll_order_type);


        TextView tvBS = view.findViewById(R.id.tvBS);
        TextView tvCancle = view.findViewById(R.id.tvCancle);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
        // getArguments() is assumed non-null. The dialog must be created through one of the
        // factory methods.
        Bundle bundle = getArguments();
        final String entrustBS = bundle.getString("entrustBS");
        String account = bundle.getString("account");
        String stockName = bundle.getString("stockName");
        String stockCode = bundle.getString("stockCode");
        String amount = bundle.getString("amount");
        String price = bundle.getString("price");
        String finance_mic = bundle.getString("finance_mic");
        final boolean autoExchange = bundle.getBoolean("auto_exchange", false);
        bundle.getFloat("rate");
        String entrustProp = bundle.getString("entrust_prop");
        // A non-empty entrust_prop reveals the order-type row. An empty string leaves it at the
        // layout's default visibility, while the switch below still sets a label on it.
        if (entrustProp.length() > 0) {
            llOrderType.setVisibility(View.VISIBLE);
        }
        // For "d" the whole price row is hidden with INVISIBLE, so it keeps its space and the
        // layout height does not jump.
        if (StringUtils.equals(entrustProp, "d")) {
            linearPrice.setVisibility(View.INVISIBLE);
        }
        // The dialog is dismissed before acting. In auto-exchange mode the listener is never
        // called, so the order is not submitted from this dialog.
        tvBS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
                if (autoExchange) {
                    SettlementActivity.Companion.start(getContext());
                } else {
                    if (listener != null)
                        listener.onConfirm();
                }
            }
        });
        // tv_info is enabled only in auto-exchange mode. A disabled view ignores taps, so the
        // protocol dialog below can only be opened in that mode.
        if (autoExchange) {
            tv_info.setText(getString(R.string.lm_diuihuan_info));
            tv_info.setGravity(Gravity.CENTER);
            tv_info.setEnabled(true);
        } else {
            tv_info.setText(getString(R.string.lm_sure_trust));
            tv_info.setGravity(Gravity.LEFT);
            tv_info.setEnabled(false);
        }
        tv_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                // The child fragment manager is used so the protocol dialog belongs to this dialog
                // fragment.
                new SettlementProtocolDialog().show(getChildFragmentManager(), "dialog");
            }
        });

        // Price formatting depends on market. "HK" uses three decimals and shows the HK icon
        // instead of labels. "US" parses the price as a float, so a non-numeric price throws
        // NumberFormatException here. Any other market uses two decimals. Both non-HK branches add
        // stock labels into llUsTag.
        if (StringUtils.equals(finance_mic, "HK")) {
            imgHk.setVisibility(View.VISIBLE);
            tvPrice.setText(NumberFormatUtils.formatStringThreeDecimals(price));
            llUsTag.setVisibility(View.GONE);
        } else if (StringUtils.equals(finance_mic, "US")) {
            LableUtil.Companion.addStockLabel(getContext(), stockCode, finance_mic, 0, "", "", llUsTag);
            imgHk.setVisibility(View.GONE);
            tvPrice.setText(NumberFormatUtils.formatFloatAdaptive(Float.parseFloat(price)));
        } else {
            LableUtil.Companion.addStockLabel(getContext(), stockCode, finance_mic, 0, "", "", llUsTag);
            imgHk.setVisibility(View.GONE);
            tvPrice.setText(NumberFormatUtils.formatStringTwoDecimals(price));
        }
        int color;
        // Only entrustBS equal to "1" is treated as a buy, with red styling. Any other value,
        // including null, takes the sell branch, whose button text ignores autoExchange.
        if (StringUtils.equals(entrustBS, String.valueOf(1))) {
            tvTitle.setText(R.string.lm_entrust_sure_buy);
            color = getResources().getColor(R.color.trade_red);
            if (autoExchange) {
                tvBS.setText(R.string.lm_change_sure);
            } else {
                tvBS.setText(R.string.lm_buy_sure);
            }
        } else {
            tvTitle.setText(R.string.lm_entrust_sure_sell);
            color = getResources().getColor(R.color.lm_trade_blue);

            tvBS.setText(R.string.lm_sell_sure);
        }
        tvAmount.setTextColor(color);
        tvPrice.setTextColor(color);
        tvBS.setTextColor(color);
        tvAccount.setText(account);
        tvStockName.setText(stockName);
        tvStockCode.setText(stockCode);
        tvAmount.setText(amount);
        // Maps the entrust_prop code to a display label. "0" and "h" share a label, and unknown
        // codes fall to the same label as "e". Only "w" hides the price text; "d" was already
        // handled by hiding the whole row above.
        switch (entrustProp) {
            case "0":
            case "h":
                tvOrderType.setText("限价单");
                break;
            case "e":
                tvOrderType.setText("增强限价单");
                break;
            case "g":
                tvOrderType.setText("竞价限价单");
                break;
            case "d":
                tvOrderType.setText("竞价单");
                break;
            case "w":
                tvOrderType.setText("市价单");
                tvPrice.setVisibility(View.GONE);
                break;
            case "un":
                tvOrderType.setText("暗盘交易");
                break;
            case "tjd":
                tvOrderType.setText("条件单(增强限价单)");
                break;
            default:
                tvOrderType.setText("增强限价单");
        }
        return view;
    }

    public interface OnBSConfirmListener {
        void onConfirm();
    }
}
