/*
 * Shows a fixed-width popup of one stock's quote statistics and, for warrant-type products, a link
 * to the list of all its warrants. show() builds the dialog and looks up its views once, then
 * shows it; later calls only show it again. setStockData() fills those views from a StockData and
 * keeps the previous close in a field that it uses to color the prices. Call show() at least once
 * before setStockData(), since the views are created there.
 */
package com.teltarex.security.module.trade.view.dialog;

import static com.teltarex.security.utils.QuoteFormatUtils.formatAmount;
import static com.teltarex.security.utils.QuoteFormatUtils.formatPercent;
import static com.teltarex.security.utils.QuoteFormatUtils.formatPrice;
import static com.teltarex.security.utils.QuoteFormatUtils.formatPriceString;
import static com.teltarex.security.utils.QuoteFormatUtils.formatRatio;
import static com.teltarex.security.utils.QuoteFormatUtils.formatValuationRate;
import static com.teltarex.security.utils.QuoteFormatUtils.getColor;
import static com.teltarex.security.utils.QuoteFormatUtils.getPercent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.table.stock.StockBitUtils;
import com.telberix.table.stock.StockCache;
import com.teltarex.security.R;
import com.teltarex.security.modle.trend.StockData;
import com.teltarex.security.module.quotation.view.fragment.WarrantStockListV2Fragment;
import com.teltarex.security.module.trade.view.ContainerThemeActivity;
import com.teltarex.security.utils.ColorUtils;
import com.teltarex.security.utils.FormatUtils;
import com.torvalio.lib.util.DisplayUtils;

/**
 * 显示股票的详细信息Diaog
 */
public class StockQuoteDialog {

    Context context;

    Dialog dialog;

    /**
     * Starts at 0 and is replaced only by a non-zero previous close, so a later update with a zero
     * previous close keeps the last known value.
     */
    private float pre_close_px; // 昨收

    TextView avgPriceText; // 均价

    TextView marketValueText; // 总市值

    TextView sharesPerHandText; // 每手股数

    TextView totalSharesText; // 总股本

    TextView openPriceText; // 开盘

    TextView circulationText; // 流通股

    TextView prevClosePriceText; // 昨收

    TextView high52WeekText; // 最高(52周)

    TextView highPriceText; // 最高

    TextView low52WeekText; // 最低(52周)

    TextView lowPriceText; // 最低

    TextView peRateText; // 市净率

    TextView amplitudeText; // 振幅

    TextView volRatioText; // 量比

    TextView turnoverText; // 换手率

    TextView entrustRateText; // 委比

    TextView businessAmountText; // 总手

    TextView businessBalanceText; // 成交额

    TextView pbRateText; // 市盈率

    TextView issuePriceLabel; // 发行价label

    TextView issuePriceText; // 发行价

    TextView warrantText; // 衍生品文字

    LinearLayout warrantLayout; // 衍生品布局

    /**
     * The dialog and views are created only on the first call; later calls reuse them, so repeated
     * setStockData() calls update the same views.
     */
    public void show(Context context) {
        this.context = context;
        if (dialog == null) {
            dialog = new Dialog(context, R.style.lm_Dialog);

            View view = LayoutInflater.from(context).inflate(R.layout.lm_dialog_quatation, null);

            avgPriceText = view.findViewById(R.id.tv_junjia);
            marketValueText = view.findViewById(R.id.tv_zongshizhi);
            sharesPerHandText = view.findViewById(R.id.tv_meishou);
            totalSharesText = view.findViewById(R.id.tv_zongguben);
            openPriceText = view.findViewById(R.id.tv_kaipan);
            circulationText = view.findViewById(R.id.tv_liutonggu);
            prevClosePriceText = view.findViewById(R.id.tv_zuoshou);
            high52WeekText = view.findViewById(R.id.tv_zuigao_52_week);
            highPriceText = view.findViewById(R.id.tv_zuigao);
            low52WeekText = view.findViewById(R.id.tv_zuidi_52_week);
            lowPriceText = view.findViewById(R.id.tv_zuidi);
            peRateText = view.findViewById(R.id.tv_shijinglv);
            amplitudeText = view.findViewById(R.id.tv_zhenfu);
            volRatioText = view.findViewById(R.id.tv_liangbi);
            turnoverText = view.findViewById(R.id.tv_huanshou);
            entrustRateText = view.findViewById(R.id.tv_weibi);
            businessAmountText = view.findViewById(R.id.tv_zongshou);
            businessBalanceText = view.findViewById(R.id.tv_balance);
            pbRateText = view.findViewById(R.id.tv_sylmtt);
            issuePriceText = view.findViewById(R.id.tv_issue_price);
            issuePriceLabel = view.findViewById(R.id.tv_faxingjia);

            warrantLayout = view.findViewById(R.id.layout_warrant);
            warrantText = view.findViewById(R.id.tv_warrant);

            dialog.setContentView(view);
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            // A ColorDrawable with color 0 is fully transparent, so only the layout's own
            // background shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            attributes.width = DisplayUtils.dipToPxIntNoContext(300);
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(attributes);
        }

        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        if (dialog != null && dialog.isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Does nothing for null data. The text fields are overwritten on every call, but the
     * visibility of the issue-price and warrant views depends on the current data.
     */
    public void setStockData(final StockData stockData) {
        if (stockData != null) {
            // This must run before the color lines below, because each price is colored by its
            // difference from this stored close.
            if (stockData.getPreclose_px() != 0) {
                pre_close_px = stockData.getPreclose_px();
            }

            pbRateText.setText(formatValuationRate(stockData.getPeRate()));
            avgPriceText.setText(formatPrice(stockData.getAvg_px()));
            // For example, an average price of 10.5 against a previous close of 10.2 passes 0.3 to
            // getColor; before any non-zero close is seen, the raw price is passed.
            avgPriceText.setTextColor(getColor(context, stockData.getAvg_px() - pre_close_px));
            marketValueText.setText(formatAmount(stockData.getMarket_value()));
            sharesPerHandText.setText(formatAmount(stockData.getSharesPerHand()));
            totalSharesText.setText(formatAmount(stockData.getTotal_shares()));
            openPriceText.setText(formatPrice(stockData.getOpen_px()));
            openPriceText.setTextColor(getColor(context, stockData.getOpen_px() - pre_close_px));
            circulationText.setText(formatAmount(stockData.getCirculation_amount()));
            prevClosePriceText.setText(formatPrice(pre_close_px));
            high52WeekText.setText((formatPrice(stockData.getW52_high_px())));
            low52WeekText.setText(formatPrice(stockData.getW52_low_px()));
            // The 52-week high and low are colored with a fixed 0 rather than a difference, so
            // they do not follow the day's move.
            high52WeekText.setTextColor(getColor(context, 0));
            low52WeekText.setTextColor(getColor(context, 0));
            highPriceText.setText(formatPrice(stockData.getHigh_px()));
            highPriceText.setTextColor(getColor(context, stockData.getHigh_px() - pre_close_px));
            lowPriceText.setText(formatPrice(stockData.getLow_px()));
            lowPriceText.setTextColor(getColor(context, stockData.getLow_px() - pre_close_px));
            // The ratio is reduced to a fixed sign: 1.3 becomes 10, 0.8 becomes -10 and exactly 1
            // becomes 0, so the color shows only which side of 1 the ratio is on.
            float vol_ratio;
            if (stockData.getVol_ratio() > 1) {
                vol_ratio = 10;
            } else if (stockData.getVol_ratio() < 1) {
                vol_ratio = -10;
            } else {
                vol_ratio = 0;
            }
            volRatioText.setTextColor(getColor(context, vol_ratio));
            peRateText.setText(formatValuationRate(stockData.getDynPbRate()));
            amplitudeText.setText(formatPercent(stockData.getAmplitude()));
            volRatioText.setText(formatRatio(stockData.getVol_ratio()));
            turnoverText.setText(formatPercent(stockData.getTurnover_ratio()));
            businessAmountText.setText(formatAmount(stockData.getBusiness_amount()));
            businessBalanceText.setText(formatAmount(stockData.getBusiness_balance()));
            // 委比
            entrustRateText.setText(getPercent(context, stockData.getEntrust_rate()));
            entrustRateText.setTextColor(ColorUtils.getRateColor(context, stockData.getEntrust_rate()));

            // 发行价
            issuePriceText.setText(formatPriceString(stockData.getIssue_price()));
            // An issue price that parses to 0 hides both the value and its label; INVISIBLE keeps
            // their space in the layout.
            if (FormatUtils.getFloat(stockData.getIssue_price()) == 0) {
                issuePriceText.setVisibility(View.INVISIBLE);
                issuePriceLabel.setVisibility(View.INVISIBLE);
            }

            // applyBits runs first for this product code and special marker, and then the cached
            // value for the same code is compared with bitSlot41; a match shows the warrant entry,
            // otherwise the entry is removed.
            StockBitUtils.applyBits(stockData.getProd_code(), stockData.getSpecial_marker());
            if (StockCache.getInstance().getValueR(stockData.getProd_code()) == StockBitUtils.bitSlot41) {
                // 窝轮
                warrantLayout.setVisibility(View.VISIBLE);
                warrantText.setText(context.getString(R.string.lm_look_all_warrant, stockData.getProd_name()));
                warrantLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 查看全部窝轮
                        Bundle bundle = new Bundle();
                        bundle.putString("stock_code", stockData.getProd_code());
                        bundle.putString("stock_name", stockData.getProd_name());
                        bundle.putString("finance_mic", stockData.getFinance_mic());
                        bundle.putString("hq_type_code", stockData.getHq_type_code());
                        // The context passed to show() is cast here, so it must be an Activity, or
                        // the tap throws ClassCastException.
                        ContainerThemeActivity.startWithExtras((Activity) context, WarrantStockListV2Fragment.class, bundle);
                    }
                });
            } else {
                warrantLayout.setVisibility(View.GONE);
            }
        }
    }


}
