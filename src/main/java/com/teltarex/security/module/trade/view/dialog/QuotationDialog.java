/*
 * Shows a popup of quote details for one stock: a two-column grid of labelled figures, a set of
 * tappable rows for other stocks, and an optional button that lists all warrants. showDialog must
 * run first. It sets the context, loads the title array for the market, and builds the dialog and
 * its views once; every setter relies on those views. setStockData turns a StockData into label,
 * text and color models in a fixed order that must match the title array, and it keeps the last
 * non-zero previous close as the baseline for price colors. Tapping a stock row opens its quote
 * screen, but a US stock must first pass login, account and deposit checks. dismiss empties the
 * stock rows and keeps the dialog for reuse.
 */
package com.teltarex.security.module.trade.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.table.LableUtil;
import com.telberix.table.stock.SearchStock;
import com.telberix.table.stock.StockBitUtils;
import com.telberix.table.stock.StockCache;
import com.teltarex.security.R;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.databinding.StockRealTopItemBinding;
import com.teltarex.security.modle.trend.StockData;
import com.teltarex.security.module.open.OpenWebActivity;
import com.teltarex.security.module.quotation.view.fragment.WarrantStockListV2Fragment;
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment;
import com.teltarex.security.module.stock.ahstock.RelatedStock;
import com.teltarex.security.module.trade.adapter.QuotationAdapter;
import com.teltarex.security.module.trade.model.QuatationDataModel;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.module.trade.view.ContainerThemeActivity;
import com.teltarex.security.module.trade.view.capital.CapitalInFragment;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.utils.ColorUtils;
import com.teltarex.security.utils.FormatUtils;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain holder, not a Dialog subclass. The Dialog is created inside showDialog and kept in the
 * dialog field.
 */
public class QuotationDialog {

    /**
     * Replaced on every showDialog call. It is used to inflate rows, read strings and colors, and
     * start screens, and the warrant button casts it to Activity.
     */
    Context context;
    Dialog dialog;

    /**
     * These views are looked up only on the first showDialog call and stay null before it, so
     * every setter must come after showDialog.
     */
    LinearLayout warrantLayout;
    TextView warrantText;
    RecyclerView recycerView;
    LinearLayout stockDataLayout;

    /**
     * The row labels. setStockData reads fixed indices: up to 17 for US, and up to 20 otherwise
     * when both optional rows apply. Each array must be long enough for its market.
     */
    private String[] titleArr;

    private QuotationAdapter quotationAdapter;
    /**
     * setStockData clears and refills this list, and the same instance is handed to the adapter
     * every time.
     */
    private List<QuatationDataModel> mDataList = new ArrayList();


    /**
     * The previous close used as the color baseline for price rows. It starts at 0 and is
     * overwritten only by a non-zero value, so a quote without a previous close keeps the last one
     * seen.
     */
    private float pre_close_px;

    /**
     * Fixed when the object is built. It chooses the title array, the price format, the lot size
     * text and the second half of the grid rows.
     */
    private boolean isUsMarket = false;


    public QuotationDialog() {
    }

    public QuotationDialog(boolean isUsMarket) {
        this.isUsMarket = isUsMarket;
    }

    public void showDialog(final Context context) {
        this.context = context;


        // The titles are reloaded on every call, but the views below are built only once.
        if (isUsMarket) {
            titleArr = context.getResources().getStringArray(R.array.lm_us_quatation_data);
        } else {
            titleArr = context.getResources().getStringArray(R.array.lm_quatation_data);
        }


        // The dialog and its views are created only the first time. Later calls just show the same
        // dialog again, with the views inflated from the first context.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.lm_Dialog);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            View v = LayoutInflater.from(context).inflate(R.layout.lm_dialog_quatation_v2, null);

            warrantLayout = (LinearLayout) v.findViewById(R.id.layout_warrant);
            warrantText = (TextView) v.findViewById(R.id.tv_warrant);

            stockDataLayout = (LinearLayout) v.findViewById(R.id.linearStockData);
            recycerView = (RecyclerView) v.findViewById(R.id.recycerView);
            // Two columns, so the grid models fill the rows in pairs, left then right, in the
            // order setStockData adds them.
            recycerView.setLayoutManager(new GridLayoutManager(context, 2));
            dialog.setContentView(v);

            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // A transparent window background lets only the inflated layout's own background show
            // around the 300dp-wide content.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            params.width = DisplayUtils.dipToPxIntNoContext(300f);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(params);
        }
        dialog.show();
    }

    public void dismiss() {
        if (null != dialog) {
            // The stock rows are removed on dismiss, so a later showDialog does not display stale
            // stocks before the next setter runs.
            if (stockDataLayout.getChildCount() != 0) {
                stockDataLayout.removeAllViews();
            }
            dialog.dismiss();
        }
    }

    /**
     * Returns false before the first showDialog, because dialog is still null.
     */
    public boolean isShow() {
        if (null != dialog && dialog.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * Rebuilds the stock rows with name, tags, last price, change rate and change, and colors all
     * four by the change rate. Each row is inserted at index 0, so rows appear in reverse list
     * order: [A, B, C] shows C on top, then B, then A.
     */
    public void setStockList(ArrayList<RelatedStock> stockList) {
        if (stockDataLayout.getChildCount() != 0) {
            stockDataLayout.removeAllViews();
        }
        for (RelatedStock res : stockList) {
            StockRealTopItemBinding stockView = StockRealTopItemBinding.inflate(LayoutInflater.from(context));
            stockView.tvStockName.setText(res.getStock_name());
            LableUtil.Companion.addTags(context, res.getStock_code(), res.getFinance_mic(), res.getSpecial_marker(), "", "", stockView.llTag);
            stockView.tvLastPx.setText(QuoteFormatUtils.formatPriceByCode(res.getStock_code(), res.getLast_px()));
            stockView.tvPxChangeRate.setText(QuoteFormatUtils.formatSignedPercentFloat(res.getPx_change_rate()));
            stockView.tvPxChange.setText(QuoteFormatUtils.formatSignedValue(res.getPx_change()));
            stockView.tvStockName.setTextColor(QuoteFormatUtils.getColor(context, (res.getPx_change_rate())));
            stockView.tvLastPx.setTextColor(QuoteFormatUtils.getColor(context, (res.getPx_change_rate())));
            stockView.tvPxChangeRate.setTextColor(QuoteFormatUtils.getColor(context, (res.getPx_change_rate())));
            stockView.tvPxChange.setTextColor(QuoteFormatUtils.getColor(context, (res.getPx_change_rate())));


            stockView.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For US stocks the checks run in order and stop at the first failure. Without
                    // a market login the login screen opens; with a status other than 100 the
                    // account opening page opens; without a deposit the deposit screen opens. In
                    // each of these cases the method returns and the dialog stays open.
                    if (res.getFinance_mic().equals("US")) {
                        if (!AppSettings.isMarketLogin()) {
                            ContainerActivity.startFragmentFromContext(context, LoginFragment.class);
                            return;
                        } else if (!(AppSettings.getStatus() == 100)) {
                            //美股看行情 跳转开户页面
                            OpenWebActivity.start(context);
                            return;
                        } else if (!(AppSettings.isMoneyIn())) {
                            //美股看行情 跳转到入金界面
                            ContainerActivity.startFragmentFromContext(context, CapitalInFragment.class);
                            return;
                        }

                    }

                    // The quote screen takes a list and a start index. Here the list holds only
                    // this stock, copied field by field from the RelatedStock into a SearchStock,
                    // and index 0 selects it.
                    ArrayList selectList = new ArrayList<>(0);
                    SearchStock sStock = new SearchStock();
                    sStock.setStock_code(res.getStock_code());
                    sStock.setStock_name(res.getStock_name());
                    sStock.setHq_type_code(res.getHq_type_code());
                    sStock.setSpecial_marker(res.getSpecial_marker());
                    sStock.setFinance_mic(res.getFinance_mic());
                    selectList.add(sStock);
                    // CLEAR_TOP together with SINGLE_TOP reuses a quote screen already on the back
                    // stack and closes the screens above it, instead of stacking a new one.
                    // dismiss then closes the popup and clears these rows.
                    StockHKActivity.Companion.start(context, selectList, 0, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    dismiss();
                }
            });

            // Each row is full width and 35dp high. The params are set here because a binding
            // inflated without a parent carries no layout params of its own.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dipToPxIntNoContext(35f));
            stockView.rootLayout.setLayoutParams(params);
            stockDataLayout.addView(stockView.rootLayout, 0);
        }
    }

    /**
     * Rows for the stocks related to the one shown (its warrants, its A or H share), by name and
     * tags, each opening that stock's quote page under the same checks as setStockList. An empty
     * list clears the rows.
     */
    public void setRelatedStocks(List<SearchStock> stockList) {
        if (stockDataLayout.getChildCount() != 0) {
            stockDataLayout.removeAllViews();
        }
        // Only name and tags are shown, with no price. Rows are appended, so they keep list order,
        // unlike setStockList.
        for (final SearchStock stock : stockList) {
            StockRealTopItemBinding stockView = StockRealTopItemBinding.inflate(LayoutInflater.from(context));
            stockView.tvStockName.setText(stock.getStock_name());
            LableUtil.Companion.addTags(context, stock.getStock_code(), stock.getFinance_mic(), stock.getSpecial_marker(), "", "", stockView.llTag);
            stockView.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The constant-first comparison treats a null market code as non-US, so such a
                    // stock skips the checks and goes straight to the quote screen.
                    if ("US".equals(stock.getFinance_mic())) {
                        if (!AppSettings.isMarketLogin()) {
                            ContainerActivity.startFragmentFromContext(context, LoginFragment.class);
                            return;
                        } else if (!(AppSettings.getStatus() == 100)) {
                            OpenWebActivity.start(context);
                            return;
                        } else if (!(AppSettings.isMoneyIn())) {
                            ContainerActivity.startFragmentFromContext(context, CapitalInFragment.class);
                            return;
                        }
                    }
                    // The SearchStock from the list is passed on as-is, not copied into a new
                    // object.
                    ArrayList<SearchStock> selectList = new ArrayList<>(0);
                    selectList.add(stock);
                    StockHKActivity.Companion.start(context, selectList, 0, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    dismiss();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dipToPxIntNoContext(35f));
            stockView.rootLayout.setLayoutParams(params);
            stockDataLayout.addView(stockView.rootLayout);
        }
    }

    /**
     * Builds the grid models for one quote and pushes them to the adapter. A null stockData fills
     * the grid with placeholders instead.
     */
    public void setStockData(final StockData stockData) {
        mDataList.clear();
        int textColor = ThemeUtil.getAttrColor(context, R.attr.lm_text_color);
        float ratio_value = 0f;
        if (stockData != null) {
            // A zero previous close is ignored, so the color comparisons below use the last
            // non-zero value.
            if (stockData.getPreclose_px() != 0) {
                pre_close_px = stockData.getPreclose_px();
            }

            // The average price is colored by its difference from the previous close. For example,
            // an average of 10.50 against a previous close of 10.20 passes 0.30 to getColor. US
            // prices use formatPriceFloat, other markets three decimals.
            if (isUsMarket) {
                mDataList.add(new QuatationDataModel(titleArr[0], QuoteFormatUtils.formatPriceFloat(stockData.getAvg_px()), QuoteFormatUtils.getColor(context, (stockData.getAvg_px() - pre_close_px))));
            } else {
                mDataList.add(new QuatationDataModel(titleArr[0], QuoteFormatUtils.formatThreeDecimalsFloat(stockData.getAvg_px()), QuoteFormatUtils.getColor(context, (stockData.getAvg_px() - pre_close_px))));
            }


            mDataList.add(new QuatationDataModel(titleArr[1], QuoteFormatUtils.formatVolume(stockData.getMarket_value()), textColor));
            if (isUsMarket) {
                // US rows show a fixed one-share lot text in place of the stock's shares per hand.
                mDataList.add(new QuatationDataModel(titleArr[2], "1股", textColor));
            } else {
                mDataList.add(new QuatationDataModel(titleArr[2], QuoteFormatUtils.formatVolume(stockData.getSharesPerHand()), textColor));
            }
            mDataList.add(new QuatationDataModel(titleArr[3], QuoteFormatUtils.formatVolume(stockData.getTotal_shares()), textColor));


            if (isUsMarket) {
                mDataList.add(new QuatationDataModel(titleArr[4], QuoteFormatUtils.formatPriceFloat(stockData.getOpen_px()), QuoteFormatUtils.getColor(context, (stockData.getOpen_px() - pre_close_px))));
            } else {
                mDataList.add(new QuatationDataModel(titleArr[4], QuoteFormatUtils.formatThreeDecimalsFloat(stockData.getOpen_px()), QuoteFormatUtils.getColor(context, (stockData.getOpen_px() - pre_close_px))));
            }


            mDataList.add(new QuatationDataModel(titleArr[5], QuoteFormatUtils.formatVolume(stockData.getCirculation_amount()), textColor));

            if (isUsMarket) {
                mDataList.add(new QuatationDataModel(titleArr[6], QuoteFormatUtils.formatPriceFloat(pre_close_px), textColor));
            } else {
                mDataList.add(new QuatationDataModel(titleArr[6], QuoteFormatUtils.formatThreeDecimalsFloat(pre_close_px), textColor));
            }
            // The volume ratio's color depends only on which side of 1 it lies. For example, 1.35
            // maps to 10, 0.8 maps to -10, and exactly 1 maps to 0; that mapped value, not the
            // ratio itself, is passed to getColor.
            if (stockData.getVol_ratio() > 1) ratio_value = 10;
            else if (stockData.getVol_ratio() < 1) ratio_value = -10;
            else ratio_value = 0;


            // Indices 7 to 10 alternate 52-week and day figures. Only the day high and day low are
            // colored against the previous close; the 52-week values use the plain text color.
            if (isUsMarket) {
                mDataList.add(new QuatationDataModel(titleArr[7], QuoteFormatUtils.formatPriceFloat(stockData.getW52_high_px()), textColor));
                mDataList.add(new QuatationDataModel(titleArr[8], QuoteFormatUtils.formatPriceFloat(stockData.getHigh_px()), QuoteFormatUtils.getColor(context, (stockData.getHigh_px() - pre_close_px))));
                mDataList.add(new QuatationDataModel(titleArr[9], QuoteFormatUtils.formatPriceFloat(stockData.getW52_low_px()), textColor));
                mDataList.add(new QuatationDataModel(titleArr[10], QuoteFormatUtils.formatPriceFloat(stockData.getLow_px()), QuoteFormatUtils.getColor(context, (stockData.getLow_px() - pre_close_px))));

            } else {
                mDataList.add(new QuatationDataModel(titleArr[7], QuoteFormatUtils.formatThreeDecimalsFloat(stockData.getW52_high_px()), textColor));
                mDataList.add(new QuatationDataModel(titleArr[8], QuoteFormatUtils.formatThreeDecimalsFloat(stockData.getHigh_px()), QuoteFormatUtils.getColor(context, (stockData.getHigh_px() - pre_close_px))));
                mDataList.add(new QuatationDataModel(titleArr[9], QuoteFormatUtils.formatThreeDecimalsFloat(stockData.getW52_low_px()), textColor));
                mDataList.add(new QuatationDataModel(titleArr[10], QuoteFormatUtils.formatThreeDecimalsFloat(stockData.getLow_px()), QuoteFormatUtils.getColor(context, (stockData.getLow_px() - pre_close_px))));

            }

            // US rows end at index 17 and show the P/E rate at index 11. Other markets show the
            // dynamic P/B rate there, add turnover value at 17 and P/E at 18, and may add two more
            // rows.
            if (isUsMarket) {
                mDataList.add(new QuatationDataModel(titleArr[11], QuoteFormatUtils.formatTwoDecimals(stockData.getPeRate()), textColor));
                mDataList.add(new QuatationDataModel(titleArr[12], QuoteFormatUtils.formatPercent(stockData.getAmplitude()), textColor));
                mDataList.add(new QuatationDataModel(titleArr[13], QuoteFormatUtils.formatTwoDecimalsFloat(stockData.getVol_ratio()), QuoteFormatUtils.getColor(context, (ratio_value))));
                mDataList.add(new QuatationDataModel(titleArr[14], QuoteFormatUtils.formatPercent(stockData.getTurnover_ratio()), textColor));
                mDataList.add(new QuatationDataModel(titleArr[15], QuoteFormatUtils.getPercent(context, stockData.getEntrust_rate()), ColorUtils.getRateColor(context, stockData.getEntrust_rate())));


                mDataList.add(new QuatationDataModel(titleArr[16], QuoteFormatUtils.formatVolume(stockData.getBusiness_amount()), textColor));
                mDataList.add(new QuatationDataModel(titleArr[17], QuoteFormatUtils.formatVolume(stockData.getBusiness_amount()), textColor));
            } else {
                mDataList.add(new QuatationDataModel(titleArr[11], QuoteFormatUtils.formatTwoDecimals(stockData.getDynPbRate()), textColor));
                mDataList.add(new QuatationDataModel(titleArr[12], QuoteFormatUtils.formatPercent(stockData.getAmplitude()), textColor));
                mDataList.add(new QuatationDataModel(titleArr[13], QuoteFormatUtils.formatTwoDecimalsFloat(stockData.getVol_ratio()), QuoteFormatUtils.getColor(context, (ratio_value))));
                mDataList.add(new QuatationDataModel(titleArr[14], QuoteFormatUtils.formatPercent(stockData.getTurnover_ratio()), textColor));
                mDataList.add(new QuatationDataModel(titleArr[15], QuoteFormatUtils.getPercent(context, (stockData.getEntrust_rate())), ColorUtils.getRateColor(context, stockData.getEntrust_rate())));


                mDataList.add(new QuatationDataModel(titleArr[16], QuoteFormatUtils.formatVolume(stockData.getBusiness_amount()), textColor));
                mDataList.add(new QuatationDataModel(titleArr[17], QuoteFormatUtils.formatVolume(stockData.getBusiness_balance()), textColor));
                mDataList.add(new QuatationDataModel(titleArr[18], QuoteFormatUtils.formatTwoDecimals((stockData.getPeRate())), textColor));

                // The issue price arrives as a string and is parsed by FormatUtils.getFloat. Its
                // row is added only when the parsed value is non-zero, and the flowability row
                // follows the same rule. A non-US grid therefore has 19, 20 or 21 models.
                if (FormatUtils.getFloat(stockData.getIssue_price()) != 0.0f) {
                    mDataList.add(new QuatationDataModel(titleArr[19], QuoteFormatUtils.formatThreeDecimalsFromString(stockData.getIssue_price()), textColor));
                }

                if (stockData.getFlowability() != 0) {
                    mDataList.add(new QuatationDataModel(titleArr[20], QuoteFormatUtils.formatVolume(stockData.getFlowability()), textColor));
                }

            }


            // applyBits runs first, then bitSlot41 and the cached value for the product code are
            // read. The warrant button is shown only when the two are equal.
            StockBitUtils.applyBits(stockData.getProd_code(), stockData.getSpecial_marker());
            long bit41 = StockBitUtils.bitSlot41;
            long value41 = StockCache.getInstance().getValueR(stockData.getProd_code());
            //显示查看权证按钮
            if (value41 == bit41) {
                warrantLayout.setVisibility(View.VISIBLE);
                warrantText.setText(context.getString(R.string.lm_look_all_warrant, stockData.getProd_name()));
                warrantLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle data = new Bundle();
                        data.putString("stock_code", stockData.getProd_code());
                        data.putString("stock_name", stockData.getProd_name());
                        data.putString("finance_mic", stockData.getFinance_mic());
                        data.putString("hq_type_code", stockData.getHq_type_code());
                        // The context is cast to Activity here, so the button only works when
                        // showDialog was given an Activity. The Bundle keys carry the underlying
                        // stock to the warrant list.
                        ContainerThemeActivity.startWithExtras((Activity) context, WarrantStockListV2Fragment.class, data);
                    }
                });
            } else {
                warrantLayout.setVisibility(View.GONE);
            }
        } else {

            // The null path adds one placeholder per title entry, independent of how many rows the
            // data path would build.
            for (String title : titleArr) {
                mDataList.add(new QuatationDataModel(title, "- -", textColor));
            }

        }

        // The adapter is created and attached on the first call. Later calls hand the same list
        // instance to setNewData.
        if (quotationAdapter == null) {
            quotationAdapter = new QuotationAdapter(mDataList);
            recycerView.setAdapter(quotationAdapter);
        } else {
            quotationAdapter.setNewData(mDataList);
        }
    }

}
