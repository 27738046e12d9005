/*
 * Shows a detailed quote panel for one stock: price fields, convertible bond and related stock
 * rows, industry and concept links, share class rows and exchange rates. newInstance stores the
 * code in the arguments, and initEventAndData reads it back and fills every value field with a
 * placeholder. onResume starts a five-second interval. Its first tick always calls
 * loadStockDetail, and later ticks call it only when TimeReceiver.isRefresh allows. Each response
 * goes to showStockDetail, which rebuilds the dynamic rows and overwrites the fixed fields in the
 * binding. onPause calls unSubscribe, so polling runs only between resume and pause, and
 * stock_code is the one piece of state shared across these calls.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.databinding.FragmentStockRealBinding;
import com.telberix.stock.module.base.view.fragment.BaseV2SimpleFragment;
import com.telberix.stock.module.quotation.model.stock.StockDetail;
import com.telberix.stock.module.quotation.view.activity.ContainerTimeDetailActivity;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.service.TimeReceiver;
import com.telberix.table.LableUtil;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.databinding.StockRealTopItemBinding;
import com.teltarex.security.module.stock.ahstock.RelatedStock;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.utils.FormatUtils;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.RxHelper;
import com.tools.util.project.StockFieldUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The binding type parameter matches the fragment_stock_real layout that getLayoutId returns, so
 * every binding field used below comes from that layout.
 */
public class StockRealFragmentV2 extends BaseV2SimpleFragment<FragmentStockRealBinding> {
    /**
     * Set once in initEventAndData from the arguments. It is the code sent to getRealMore and the
     * code used to format this stock's own prices (limit, average, open, high and low).
     */
    String stock_code;

    /**
     * Passes the code through the arguments Bundle rather than a field, because Android restores a
     * fragment's arguments when it recreates the fragment. Without them, initEventAndData would
     * read nothing.
     */
    public static StockRealFragmentV2 newInstance(String code) {
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.INTENT_PROD_CODE, code);

        StockRealFragmentV2 stockRealFragment = new StockRealFragmentV2();
        stockRealFragment.setArguments(bundle);
        return stockRealFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stock_real;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // getArguments is only populated when the fragment is built through newInstance; a
        // fragment created any other way would have no arguments here.
        stock_code = getArguments().getString(IntentKeys.INTENT_PROD_CODE);
        // Only placeholders are set at this point; the first real load is left to the interval's
        // first tick in onResume.
        setEmpty();

    }

    private void loadStockDetail() {
        // Each call sends one getRealMore request for stock_code, with true as the second
        // argument. handleResult unwraps the response before onNext receives a StockDetail. The
        // request is registered through addSubscribe, so it is grouped with the polling
        // subscription that onPause releases.
        addSubscribe(RetrofitClient.getInstance().getStockApi().getRealMore(stock_code, true)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new ResourceSubscriber<StockDetail>() {
                    @Override
                    public void onNext(StockDetail stockDetail) {
                        // Every successful response redraws the whole panel; a newer response
                        // simply overwrites the older one.
                        showStockDetail(stockDetail);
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
     * Rebuilds the panel from one response in a fixed order. It fills bond rows, then related
     * stock rows, then the fixed price and ratio fields, then the industry and concept entries,
     * then the B, H and A share rows, the currency rows and the total labels. It runs on every
     * refresh, so each step must fully overwrite or clear what the previous run left behind.
     */
    private void showStockDetail(StockDetail stockDetail) {

        // The green theme colour is named up and the red one down. Further down, down (red)
        // colours the up_px field and up (green) colours the down_px field.
        int up = ThemeUtil.getThemeColor(mContext, R.attr.text_color_green);
        int down = ThemeUtil.getThemeColor(mContext, R.attr.text_color_red);
        ArrayList<StockDetail.ConvData> cons_bondsList = stockDetail.getConv_bonds();
        // The container is emptied before rows are added, because this method runs on every
        // five-second refresh. Without the clear, each refresh would append another copy of the
        // bond and related stock rows.
        if (binding.linearContainer.getChildCount() != 0) {
            binding.linearContainer.removeAllViews();
        }
        // Shared insertion position across both loops. Bond rows take positions 0..n-1 and related
        // stock rows follow, so with 2 bonds and 3 related stocks the related rows land at 2, 3
        // and 4. Any views already in the layout sit after them.
        int index = 0;
        if (cons_bondsList != null && cons_bondsList.size() != 0) {
            // The separator is hidden only when at least one bond row will be added.
            binding.viewLine2.setVisibility(View.GONE);
            for (final StockDetail.ConvData convData : cons_bondsList) {
                // A fresh row binding is inflated for each bond, so each row has its own views and
                // its own click listener capturing convData.
                StockRealTopItemBinding binding1 = StockRealTopItemBinding.inflate(getActivity().getLayoutInflater());
                binding1.tvStockName.setText(convData.getConv_name());
                // Bond rows never show tags, unlike related stock rows, which call bindTags.
                binding1.llTag.setVisibility(View.GONE);
                // Bond prices are formatted according to the bond's own code, not stock_code.
                binding1.tvLastPx.setText(QuoteFormatUtils.formatPriceByCode(convData.getConv_code(), convData.getConv_last_px()));
                binding1.tvPxChangeRate.setText(QuoteFormatUtils.formatSignedPercentFloat(convData.getConv_px_change_rate()));
                binding1.tvPxChange.setText(QuoteFormatUtils.formatSignedValue(convData.getConv_px_change()));

                // All four texts in the row take the same colour, derived from the bond's change
                // rate. A row is therefore coloured uniformly even though price and change are
                // different values.
                binding1.tvStockName.setTextColor(QuoteFormatUtils.getColor(mContext, convData.getConv_px_change_rate()));
                binding1.tvLastPx.setTextColor(QuoteFormatUtils.getColor(mContext, convData.getConv_px_change_rate()));
                binding1.tvPxChangeRate.setTextColor(QuoteFormatUtils.getColor(mContext, convData.getConv_px_change_rate()));
                binding1.tvPxChange.setTextColor(QuoteFormatUtils.getColor(mContext, convData.getConv_px_change_rate()));
                binding1.rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A one-element list with index 0 is passed to navigate, so the opened
                        // screen focuses on this single bond.
                        ArrayList<SearchStock> list = new ArrayList(0);
                        SearchStock searchStock = new SearchStock();
                        searchStock.setStock_code(convData.getConv_code());
                        searchStock.setStock_name(convData.getConv_name());
                        searchStock.setHq_type_code(convData.getConv_hq_type_code());
                        searchStock.setSpecial_marker(convData.getConv_special_marker());
                        // The market identifier comes from the parent stockDetail, because this
                        // code reads no such field from the bond entry.
                        searchStock.setFinance_mic(stockDetail.getFinance_mic());
                        list.add(searchStock);

                        // CLEAR_TOP together with SINGLE_TOP makes Android reuse an existing
                        // instance of the target activity, clearing the activities above it
                        // instead of stacking a new copy.
                        StockHKActivity.Companion.navigate(getContext(),list,0,Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                    }
                });
                // -1 is LayoutParams.MATCH_PARENT, so each row fills the container width, and its
                // height is fixed at 35 dp converted to pixels.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, DisplayUtils.dipToPxIntNoContext(35));
                binding1.rootLayout.setLayoutParams(params);

                binding.linearContainer.addView(binding1.rootLayout, index);
                index++;
            }
        }
        ArrayList<RelatedStock> relatedStocks = stockDetail.getRelated_stock();
        // The null check uses the local copy, while the size check and the loop call
        // getRelated_stock again; both read the same response object.
        if (relatedStocks != null && stockDetail.getRelated_stock().size() != 0) {
            for (final RelatedStock relatedStock : stockDetail.getRelated_stock()) {
                StockRealTopItemBinding binding1 = StockRealTopItemBinding.inflate(getActivity().getLayoutInflater());
                binding1.tvStockName.setText(relatedStock.getStock_name());
                //设置右边标签
                LableUtil.Companion.bindTags(getContext(), relatedStock.getStock_code(), relatedStock.getFinance_mic(), relatedStock.getSpecial_marker(), "", "", binding1.llTag);
                // Unlike bond rows, related stock prices always use three decimals rather than
                // code-based formatting. The change is formatted with a context-aware
                // three-decimal signed formatter.
                binding1.tvLastPx.setText(QuoteFormatUtils.formatThreeDecimalsFloat(relatedStock.getLast_px()));
                binding1.tvPxChangeRate.setText(QuoteFormatUtils.formatSignedPercentFloat(relatedStock.getPx_change_rate()));
                binding1.tvPxChange.setText(QuoteFormatUtils.formatSignedThreeDecimals(getContext(), relatedStock.getPx_change()));

                binding1.tvStockName.setTextColor(QuoteFormatUtils.getColor(mContext, relatedStock.getPx_change_rate()));
                binding1.tvLastPx.setTextColor(QuoteFormatUtils.getColor(mContext, relatedStock.getPx_change_rate()));
                binding1.tvPxChangeRate.setTextColor(QuoteFormatUtils.getColor(mContext, relatedStock.getPx_change_rate()));
                binding1.tvPxChange.setTextColor(QuoteFormatUtils.getColor(mContext, relatedStock.getPx_change_rate()));


                // Unlike bond rows, the market identifier here comes from the related stock
                // itself, so the opened screen gets that stock's own market.
                binding1.rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<SearchStock> list = new ArrayList(0);
                        SearchStock searchStock = new SearchStock();
                        searchStock.setStock_code(relatedStock.getStock_code());
                        searchStock.setStock_name(relatedStock.getStock_name());
                        searchStock.setHq_type_code(relatedStock.getHq_type_code());
                        searchStock.setSpecial_marker(relatedStock.getSpecial_marker());
                        searchStock.setFinance_mic(relatedStock.getFinance_mic());

                        list.add(searchStock);
                        StockHKActivity.Companion.navigate(getContext(),list,0,Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    }
                });
                // Same full-width, 35 dp row height as the bond rows, so both groups line up in
                // the container.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, DisplayUtils.dipToPxIntNoContext(35));
                binding1.rootLayout.setLayoutParams(params);
                binding.linearContainer.addView(binding1.rootLayout, index);
                index++;
            }
        }


        // An exact zero three-day change shows the gang placeholder string instead of a formatted
        // percentage, but the colour below is still computed from the zero value.
        if (stockDetail.getChangeRate3Day() == 0) {
            binding.stockData2.setText(R.string.gang);
        } else {
            binding.stockData2.setText(QuoteFormatUtils.getPercent(mContext, stockDetail.getChangeRate3Day()));
        }
        if (stockDetail.getChangeRate5Day() == 0) {
            binding.stockData3.setText(R.string.gang);
        } else {
            binding.stockData3.setText(QuoteFormatUtils.getPercent(mContext, stockDetail.getChangeRate5Day()));
        }
        binding.stockData2.setTextColor(QuoteFormatUtils.getColor(mContext, stockDetail.getChangeRate3Day()));
        binding.stockData3.setTextColor(QuoteFormatUtils.getColor(mContext, stockDetail.getChangeRate5Day()));
        // The limit prices use fixed theme colours rather than getColor, so their colour never
        // depends on the value.
        binding.stockData4.setText(QuoteFormatUtils.formatPriceByCode(stock_code, stockDetail.getUp_px()));
        binding.stockData4.setTextColor(down);
        binding.stockData5.setText(QuoteFormatUtils.formatPriceByCode(stock_code, stockDetail.getDown_px()));
        binding.stockData5.setTextColor(up);
        binding.stockData6.setText(QuoteFormatUtils.formatPriceByCode(stock_code, stockDetail.getAvg_px()));
        // Average, open, high and low are coloured by their difference from the previous close
        // rather than by the price itself. For example, an average of 10.50 with a previous close
        // of 10.20 passes 0.30 to getColor.
        binding.stockData6.setTextColor(QuoteFormatUtils.getColor(mContext, stockDetail.getAvg_px() - stockDetail.getPreclose_px()));
        binding.stockData7.setText(QuoteFormatUtils.formatPriceByCode(stock_code, stockDetail.getOpen_px()));
        binding.stockData7.setTextColor(QuoteFormatUtils.getColor(mContext, stockDetail.getOpen_px() - stockDetail.getPreclose_px()));
        binding.stockData8.setText(QuoteFormatUtils.formatPriceByCode(stock_code, stockDetail.getHigh_px()));
        binding.stockData8.setTextColor(QuoteFormatUtils.getColor(mContext, stockDetail.getHigh_px() - stockDetail.getPreclose_px()));
        binding.stockData9.setText(QuoteFormatUtils.formatPriceByCode(stock_code, stockDetail.getLow_px()));
        binding.stockData9.setTextColor(QuoteFormatUtils.getColor(mContext, stockDetail.getLow_px() - stockDetail.getPreclose_px()));
        // The percent sign is appended to the two-decimal text here, so the formatter's output
        // must not already contain one.
        binding.stockData10.setText(QuoteFormatUtils.formatTwoDecimalsFloat(stockDetail.getAmplitude()) + "%");
        binding.stockData11.setText(QuoteFormatUtils.formatTwoDecimalsFloat(stockDetail.getTurnover_ratio()) + "%");
        // The business amount is divided by 100 before formatting, so a raw 250000 is formatted as
        // 2500.
        binding.stockData12.setText(StockFieldUtils.formatLong(stockDetail.getBusiness_amount() / 100));
        binding.stockData13.setText(StockFieldUtils.formatLong(stockDetail.getBusiness_balance()));
        binding.stockData14.setText(StockFieldUtils.formatLong(stockDetail.getMarket_value()));
        binding.stockData15.setText(StockFieldUtils.formatDecimal(stockDetail.getFloating_px()));
        binding.stockData16.setText(StockFieldUtils.formatDecimal(stockDetail.getTotal_shares()));
        binding.stockData17.setText(StockFieldUtils.formatDecimal(stockDetail.getFloating_shares()));
        binding.stockData18.setText(QuoteFormatUtils.formatTwoDecimalsFloat(stockDetail.getPe_rate()));
        binding.stockData19.setText(QuoteFormatUtils.formatTwoDecimalsFloat(stockDetail.getDyn_pb_rate()));
        // EPS and BPS are inserted into the yuan_s format string and coloured by their own value,
        // so a negative EPS gets the same colour treatment as a negative change.
        binding.stockData20.setText(String.format(getString(R.string.yuan_s), QuoteFormatUtils.formatTwoDecimalsFloat(stockDetail.getEps())));
        binding.stockData20.setTextColor(QuoteFormatUtils.getColor(mContext, stockDetail.getEps()));
        binding.stockData21.setText(String.format(getString(R.string.yuan_s), QuoteFormatUtils.formatTwoDecimalsFloat(stockDetail.getBps())));
        binding.stockData21.setTextColor(QuoteFormatUtils.getColor(mContext, stockDetail.getBps()));
        binding.stockData31.setText(QuoteFormatUtils.formatTwoDecimalsFloat(stockDetail.getVol_ratio())
        );
        // The volume ratio threshold is inclusive: a ratio of exactly 1.00 is shown in red, and
        // 0.99 in green.
        if (stockDetail.getVol_ratio() >= 1) {
            binding.stockData31.setTextColor(ThemeUtil.getThemeColor(mContext, R.attr.text_color_red));
        } else {
            binding.stockData31.setTextColor(ThemeUtil.getThemeColor(mContext, R.attr.text_color_green));
        }
        binding.stockData32.setText(QuoteFormatUtils.formatPercent(stockDetail.getEntrust_rate()));
        binding.stockData32.setTextColor(QuoteFormatUtils.getColor(mContext, stockDetail.getEntrust_rate()));

        // Industry and concept are handled independently. Either can be enabled with a click
        // listener while the other stays disabled, depending on whether its code is non-null.
        StockDetail.Block block = stockDetail.getBlock();
        final StockDetail.Data industry = block.getIndustry();
        final StockDetail.Data concept = block.getConcept();
        if (industry != null && industry.getProdCode() != null) {
            // Enabling must be repeated on every refresh, because the else branch and setEmpty can
            // leave the row disabled.
            binding.relativeHangye.setEnabled(true);
            binding.tvHangyeName1.setText(industry.getProdName());
            binding.tvHangyeRate1.setText(QuoteFormatUtils.getPercent(mContext, industry.getPxChangeRate()));
            binding.tvHangyeRate1.setTextColor(QuoteFormatUtils.getColor(mContext, industry.getPxChangeRate()));
            binding.relativeHangye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String industryCode = industry.getProdCode();
                    String industryName = industry.getProdName();

                    Intent i_concept = new Intent();
                    i_concept.setClass(mContext, ContainerTimeDetailActivity.class);
                    i_concept.putExtra(IntentKeys.INTENT_PROD_CODE, industryCode);
                    i_concept.putExtra(IntentKeys.INTENT_PROD_NAME, industryName);
                    i_concept.putExtra(IntentKeys.EXTRA_FRAGMENT_NAME, IndustryConceptDetailV2Fragment.class.getSimpleName());
                    // The title extra is given the industry code, not its name.
                    i_concept.putExtra(IntentKeys.INTENT_NAME_TITLE, industryCode);


                    // The request code comes from StockDetailUpdateFragment, so any result returns
                    // to this fragment's onActivityResult under that shared code.
                    startActivityForResult(i_concept, StockDetailUpdateFragment.REQUEST_SELECT_STOCK);

                }
            });
        } else {
            // A disabled row does not fire onClick, so a listener left from an earlier refresh
            // stays inert when the industry disappears from a later response.
            binding.relativeHangye.setEnabled(false);

        }
        if (concept != null && concept.getProdCode() != null) {
            binding.relativeGainian.setEnabled(true);
            binding.tvGainianName1.setText(concept.getProdName());
            binding.tvGainianRate1.setText(QuoteFormatUtils.getPercent(mContext, concept.getPxChangeRate()));
            binding.tvGainianRate1.setTextColor(QuoteFormatUtils.getColor(mContext, concept.getPxChangeRate()));
            binding.relativeGainian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String conceptCode = concept.getProdCode();
                    String conceptName = concept.getProdName();
                    Intent i_concept = new Intent();
                    i_concept.setClass(mContext, ContainerTimeDetailActivity.class);
                    i_concept.putExtra(IntentKeys.INTENT_PROD_CODE, conceptCode);
                    i_concept.putExtra(IntentKeys.INTENT_PROD_NAME, conceptName);
                    i_concept.putExtra(IntentKeys.EXTRA_FRAGMENT_NAME, IndustryConceptDetailV2Fragment.class.getSimpleName());
                    // As with the industry row, the title extra is the concept code rather than
                    // its name.
                    i_concept.putExtra(IntentKeys.INTENT_NAME_TITLE, conceptCode);

                    startActivityForResult(i_concept, StockDetailUpdateFragment.REQUEST_SELECT_STOCK
                    );
                }
            });

        } else {
            binding.relativeGainian.setEnabled(false);

        }

        // The B share rows are hidden when the B code is the "-1" sentinel or is null or empty,
        // since TextUtils.isEmpty treats null as empty.
        if (StringUtils.equals(stockDetail.getB_stock_code(), "-1") || TextUtils.isEmpty(stockDetail.getB_stock_code())) {
            binding.relativeBMarketValue.setVisibility(View.GONE);
            binding.relativeBShares.setVisibility(View.GONE);
        } else {
            binding.relativeBMarketValue.setVisibility(View.VISIBLE);
            binding.relativeBShares.setVisibility(View.VISIBLE);
            binding.stockDataBMarketValue.setText(StockFieldUtils.formatLong(stockDetail.getB_market_value()));
            binding.stockDataBShares.setText(StockFieldUtils.formatLong(stockDetail.getB_total_shares()));
        }
        // Same rule for H shares: "-1", null or empty hides both H rows. Otherwise the market
        // value and total shares are shown.
        if (StringUtils.equals(stockDetail.getH_stock_code(), "-1") || TextUtils.isEmpty(stockDetail.getH_stock_code())) {
            binding.relativeHMarketValue.setVisibility(View.GONE);
            binding.relativeHShares.setVisibility(View.GONE);
        } else {
            binding.relativeHMarketValue.setVisibility(View.VISIBLE);
            binding.relativeHShares.setVisibility(View.VISIBLE);
            binding.stockDataHMarketValue.setText(StockFieldUtils.formatLong(stockDetail.getH_market_value()));
            binding.stockDataHShares.setText(StockFieldUtils.formatLong(stockDetail.getH_total_shares()));

        }

        //美元和港币
        boolean isUsd = StringUtils.equals(stockDetail.getB_money_type(), "USD") || StringUtils.equals(stockDetail.getH_money_type(), "USD");
        // The currency flags combine the B and H money types. A stock whose B type is USD and
        // whose H type is HKD sets both flags and takes the first branch below.
        boolean isHkd = StringUtils.equals(stockDetail.getB_money_type(), "HKD") || StringUtils.equals(stockDetail.getH_money_type(), "HKD");
        //A 股总股和总流通市值
        if (StringUtils.containsSubstring(stockDetail.getType(), "A")) {
            binding.stockDataAShares.setText(StockFieldUtils.formatLong(stockDetail.getA_total_shares()));
            binding.stockDataAMarketValue.setText(StockFieldUtils.formatDecimal((stockDetail.getA_market_value())));
            binding.relativeAMarketValue.setVisibility(View.VISIBLE);
            binding.relativeAShares.setVisibility(View.VISIBLE);
        } else {
            binding.relativeAMarketValue.setVisibility(View.GONE);
            binding.relativeAShares.setVisibility(View.GONE);
        }

        // Four cases: both currencies show both rows; USD only uses the USD row with the USD
        // label; HKD only reuses the same USD row with the HK label and keeps the HK row hidden;
        // neither hides both rows.
        if (isHkd && isUsd) {
            binding.relativeUsd.setVisibility(View.VISIBLE);
            binding.relativeHk.setVisibility(View.VISIBLE);
            //美元
            if (StringUtils.equals(stockDetail.getB_money_type(), "USD")) {
                binding.stockDataUsd.setText(QuoteFormatUtils.formatFourDecimals(stockDetail.getB_exchange_rate()));
            } else {
                binding.stockDataUsd.setText(QuoteFormatUtils.formatFourDecimals(stockDetail.getH_exchange_rate()));
            }
            //港币
            if (StringUtils.equals(stockDetail.getB_money_type(), "HKD")) {
                binding.stockDataHk.setText(QuoteFormatUtils.formatFourDecimals(stockDetail.getB_exchange_rate()));
            } else {
                binding.stockDataHk.setText(QuoteFormatUtils.formatFourDecimals(stockDetail.getH_exchange_rate()));
            }
        } else if (isUsd) {
            binding.relativeUsd.setVisibility(View.VISIBLE);
            binding.relativeHk.setVisibility(View.GONE);
            //美元
            if (StringUtils.equals(stockDetail.getB_money_type(), "USD")) {
                binding.stockDataUsd.setText(QuoteFormatUtils.formatFourDecimals(stockDetail.getB_exchange_rate()));
            } else {
                binding.stockDataUsd.setText(QuoteFormatUtils.formatFourDecimals(stockDetail.getH_exchange_rate()));
            }
            binding.tvUsd.setText(getString(R.string.stock_data_usd));
        } else if (isHkd) {
            // The HKD-only case deliberately writes into the USD row and relabels it, so only one
            // currency row is ever visible for a single foreign currency.
            binding.relativeUsd.setVisibility(View.VISIBLE);
            binding.relativeHk.setVisibility(View.GONE);
            //港币
            if (StringUtils.equals(stockDetail.getB_money_type(), "HKD")) {
                binding.stockDataUsd.setText(QuoteFormatUtils.formatFourDecimals(stockDetail.getB_exchange_rate()));
            } else {
                binding.stockDataUsd.setText(QuoteFormatUtils.formatFourDecimals(stockDetail.getH_exchange_rate()));
            }
            binding.tvUsd.setText(getString(R.string.stock_data_hk));
        } else {
            binding.relativeHk.setVisibility(View.GONE);
            binding.relativeUsd.setVisibility(View.GONE);
        }


        // The dividend yield value goes through FormatUtils.getFloat before formatPercent, so it
        // is converted to a float first.
        binding.stockDataDyr.setText(QuoteFormatUtils.formatPercent(FormatUtils.getFloat(stockDetail.getDyr())));
        // -1 is the sentinel for an absent share class. hasH and hasB come from the share counts
        // rather than from the codes checked above.
        boolean hasH = stockDetail.getH_total_shares() != -1;
        boolean hasB = stockDetail.getB_total_shares() != -1;
        String totalBalanceLabel = getString(R.string.stock_data_14);
        String totalAmountLabel = getString(R.string.stock_data_16);
        StringBuilder stringBuilderTotalBalance =  new StringBuilder(totalBalanceLabel);
        StringBuilder stringBuilderTotalAmount =  new StringBuilder(totalAmountLabel);
        // The suffix lists the share classes included in the totals. With both H and B present it
        // is "A+B+H", and with neither no suffix is added, so the label is unchanged.
        if (hasH && hasB) {
            stringBuilderTotalBalance.append("A+B+H");
            stringBuilderTotalAmount.append("A+B+H");
        } else if (hasH) {
            stringBuilderTotalBalance.append("A+H");
            stringBuilderTotalAmount.append("A+H");
        } else if (hasB) {
            stringBuilderTotalBalance.append("A+B");
            stringBuilderTotalAmount.append("A+B");
        }
        SpannableString spannableStringTotalBalance = new SpannableString(stringBuilderTotalBalance.toString());
        SpannableString spannableStringTotalAmount = new SpannableString(stringBuilderTotalAmount.toString());
        // The span runs from the end of the base label to the end of the text, so only the suffix
        // is drawn at 60% size. For example, a 4-character label plus "A+H" shrinks characters 4
        // to 6. With no suffix the span is empty and the label keeps its full size.
        spannableStringTotalBalance.setSpan(new RelativeSizeSpan(0.6f), totalBalanceLabel.length(), stringBuilderTotalBalance.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableStringTotalAmount.setSpan(new RelativeSizeSpan(0.6f), totalAmountLabel.length(), spannableStringTotalAmount.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvTotalBalance.setText(spannableStringTotalBalance);
        binding.tvTotalAmount.setText(spannableStringTotalAmount);
    }


    /**
     * Resets every fixed value field and the industry and concept texts to the placeholder, and
     * disables both clickable rows so nothing can open before data arrives. The dynamic bond and
     * related rows are not touched here.
     */
    private void setEmpty() {
        setPlaceholderText(binding.stockData2);
        setPlaceholderText(binding.stockData3);
        setPlaceholderText(binding.stockData4);
        setPlaceholderText(binding.stockData5);
        setPlaceholderText(binding.stockData6);
        setPlaceholderText(binding.stockData7);
        setPlaceholderText(binding.stockData8);
        setPlaceholderText(binding.stockData9);
        setPlaceholderText(binding.stockData10);
        setPlaceholderText(binding.stockData11);
        setPlaceholderText(binding.stockData12);
        setPlaceholderText(binding.stockData13);
        setPlaceholderText(binding.stockData14);
        setPlaceholderText(binding.stockData15);
        setPlaceholderText(binding.stockData16);
        setPlaceholderText(binding.stockData17);
        setPlaceholderText(binding.stockData18);
        setPlaceholderText(binding.stockData19);
        setPlaceholderText(binding.stockData20);
        setPlaceholderText(binding.stockData21);
        setPlaceholderText(binding.stockData31);
        setPlaceholderText(binding.stockData32);


        setPlaceholderText(binding.tvHangyeName1);
        setPlaceholderText(binding.tvHangyeRate1);
        setPlaceholderText(binding.tvGainianName1);
        setPlaceholderText(binding.tvGainianRate1);

        binding.relativeGainian.setEnabled(false);
        binding.relativeHangye.setEnabled(false);
    }

    /**
     * The neutral theme colour is reset along with the text, because showStockDetail may have
     * coloured the view red or green.
     */
    private void setPlaceholderText(TextView stockData) {
        stockData.setTextColor(ThemeUtil.getThemeColor(mContext, R.attr.text_color));
        stockData.setText(R.string.gang);

    }


    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the addSubscribe calls in onResume and loadStockDetail; each resume registers
        // a new interval, so polling starts again on every return to the foreground.
        unSubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first tick fires immediately with value 0, and later ticks come every 5000 ms with
        // values 1, 2, 3 and so on. So a resume at t=0 loads at once, and the tick at t=5 s (value
        // 1) loads only if the refresh check passes.
        addSubscribe(Flowable.interval(0, 5 * 1000, TimeUnit.MILLISECONDS)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        // The first tick loads unconditionally, so the panel is filled on every
                        // resume even when periodic refresh is off. Later ticks depend on
                        // TimeReceiver.isRefresh for the current activity.
                        if (aLong == 0) {
                            loadStockDetail();
                        } else {
                            if (TimeReceiver.isRefresh(getActivity())) {
                                loadStockDetail();
                            }
                        }
                    }
                }));
    }
}
