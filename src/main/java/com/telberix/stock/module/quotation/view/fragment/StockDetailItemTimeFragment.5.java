package com.telberix.stock.module.quotation.view.fragment;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.StockCache;
import com.telberix.stock.module.base.presenter.BasicPresenter;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.quotation.model.stock.ChartTimeData;
import com.telberix.stock.module.quotation.model.stock.IndexData;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.stock.module.quotation.presenter.HSLStockPresenter;
import com.telberix.stock.module.quotation.presenter.contract.ChartTimeView;
import com.telberix.stock.module.quotation.view.adapter.BuySellAdapter2;
import com.telberix.stock.service.TimeReceiver;
import com.telberix.stock.widget.HSLPullToRefreshListView;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.http.socket.SocketManager;
import com.teltarex.security.modle.trend.BQHeadItem;
import com.teltarex.security.module.trade.view.tread.basic.StockCommonData;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.teltarex.security.widget.BSView;
import com.module.common.EnumUtil;
import com.torvalio.lib.util.ResourceUtils;
import com.torvalio.lib.util.SpanUtil;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.DateUtil;
import com.tools.util.project.LevelUtil;
import com.tools.util.project.StockCodeUtils;
import com.tools.util.project.StockFieldUtils;
import com.tools.util.url.Analytics;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The intraday detail view. It shows the quote summary, the buy/sell book, the tick list and a
 * child time chart, all driven by handler messages.
 */
public class StockDetailItemTimeFragment extends BaseFragment implements
        View.OnClickListener,
        BasicPresenter.TickCallback,
        HSLStockPresenter.ArrayCodeCallback,
        HSLStockPresenter.ArrayCodeSimpleCallback,
        ChartTimeView {
    /**
     * The level string that the tick adapter was last filled for; null until the first Level-2
     * batch.
     */
    String level = null;
    private int maxPoints = 100;
    private ChartTimeData chartTimeData;
    EnumUtil.KOT chartType = EnumUtil.KOT.CHART_TIME;
    int page = 1;
    /**
     * These offsets decide whether the tick list follows new rows or keeps its scroll position.
     */
    public int dataOffset = 0;
    public int dataOffsetEnd = 0;
    public int dataOffsetStep = 0;
    BSView bsView;
    HSLPullToRefreshListView pullRefresh;
    TextView volumeLabelA;
    TextView indexValueA;
    TextView volumeLabelB;
    TextView indexValueB;
    TextView volumeLabel;
    TextView indexValueC;
    TextView turnoverLabel;
    TextView indexValueD;
    TextView openPriceText;
    TextView indexValueE;
    TextView highLabel;
    TextView indexValueF;
    TextView lowLabel;
    TextView amountIntroText;
    TextView marketCapLabel;
    TextView tv_1;
    TextView tv_2;
    TextView tv_3;
    TextView tv_4;
    TextView tv_5;
    TextView tv_6;
    TextView tv_7;
    TextView tv_8;
    BuySellAdapter2 stockAdapter;
    /**
     * The value "N" turns off the up_px/down_px highlight on open, low and high.
     */
    String minTimeCache = "";
    /**
     * The last bid_grp and offer_grp seen, compared on each update during call auction.
     */
    String bidGrp = null;
    String endLabel = null;
    List<JsonArray> fundFlowData = null;
    SearchStock searchStock;
    /**
     * The date used to filter chart data in CHART_K_TIME mode; when empty, all data is passed on.
     */
    private String cachedTitle;
    ChartTimeV2Fragment chartTimeFragment;
    DataCallback callback;
    PriceRangeListener priceChangeListener;

    public interface TimeChartListener {
        void onPointSelected(String label, float value1, float value2, float value3);

        void onSelectionCleared();

        void onSelectingChanged(boolean selecting);
    }

    /**
     * Receives the last price and change rate on each full quote update.
     */
    public interface PriceRangeListener {
        void onRangeChanged(float currentPrice, float changeRate);
    }

    /**
     * Message codes: 1 pushes chart data to the child chart, 2 dispatches IndexData from msg.obj,
     * 3 applies a full quote snapshot, and 4 resubscribes the socket.
     */
    @Override
    public void handlerMessage(Message msg) {
        super.handlerMessage(msg);
        // Messages can arrive after the fragment is detached. getString and getActivity would fail
        // then, so those messages are dropped.
        if (!isAdded()) {
            return;
        }
        switch (msg.what) {
            case 1:
                if (chartTimeData != null) {
                    // In CHART_K_TIME mode the first trend row's date is compared with
                    // cachedTitle. Data from another day is not passed to the chart unless
                    // cachedTitle is empty. An empty trend list is always passed on.
                    if (chartType == EnumUtil.KOT.CHART_K_TIME) {
                        if (chartTimeData != null && StringUtils.sizeOf(chartTimeData.getTrendData()) != 0) {
                            String tagTitle = DateUtil.convert(
                                    chartTimeData.getTrendData().get(0).get(0).getAsString(),
                                    DateUtil.DATE_TIME_PATTERN,
                                    DateUtil.DATE_PATTERN);
                            if (TextUtils.isEmpty(cachedTitle) || StringUtils.equals(cachedTitle,
                                    tagTitle)) {
                                chartTimeFragment.setChartTimeData(chartTimeData);
                                chartTimeFragment.setSearchStock(searchStock);
                            }
                        } else {
                            chartTimeFragment.setChartTimeData(chartTimeData);
                            chartTimeFragment.setSearchStock(searchStock);
                        }
                    } else {
                        chartTimeFragment.setChartTimeData(chartTimeData);
                        chartTimeFragment.setSearchStock(searchStock);
                    }
                }
                break;
            case 2:
                // msg.obj must be an IndexData, or the cast throws.
                IndexData indexData = (IndexData) msg.obj;
                dispatchIndexData(indexData);
                break;

            case 3: {
                // Only indices and plates fill the summary fields in this block.
                if ((searchStock.isIndex() || StockCodeUtils.isPlate(searchStock.getFinance_mic(),
                        searchStock.getHq_type_code()))
                        && chartTimeData != null && chartTimeData.getTrendData() != null && chartTimeData
                        .getStockData() != null) {

                    // When an update carries no fund flow rows, the rows held in fundFlowData are
                    // attached so the chart keeps showing them.
                    if (StringUtils.sizeOf(chartTimeData.getFundflowData()) == 0) {
                        chartTimeData.setFundflowData(fundFlowData);
                    }
                    StockData stockCommonData = chartTimeData.getStockData();
                    float pre_px = stockCommonData.getPreclose_px();
                    float changeRange = stockCommonData.getPx_change_rate();
                    float open_px = stockCommonData.getOpen_px();
                    float last_px = stockCommonData.getLast_px();
                    float high_px = stockCommonData.getHigh_px();
                    float low_px = stockCommonData.getLow_px();

                    long amount = 0;
                    long balance = 0;

                    int sizeTrendData = chartTimeData.getTrendData().size();
                    if (sizeTrendData != 0) {
                        // In each trend row, column 2 is the cumulative volume and column 3 the
                        // turnover. Only the last row is read, and both stay 0 when there are no
                        // rows.
                        amount = chartTimeData.getTrendData().get(sizeTrendData - 1).get(2).getAsLong();
                        balance = chartTimeData.getTrendData().get(sizeTrendData - 1).get(3).getAsLong();
                    }

                    // Volume is converted to hands: 12,500 shares at 100 per hand gives 125.
                    indexValueC.setText(SpanUtil.twoColorText(getString(R.string.stock_zongshou), StockFieldUtils.formatDecimal(amount / stockCommonData.getShares_per_hand()), color_detault, color_blue));
                    indexValueD.setText(QuoteFormatUtils.getPercent(getActivity(), changeRange));

                    float change = last_px - pre_px;
                    indexValueA.setText(QuoteFormatUtils.formatStockPrice(searchStock, last_px));
                    // Change percent is computed from the previous close: 10.00 to 10.50 is a
                    // change of 0.50, or 5.00%.
                    indexValueB.setText(QuoteFormatUtils.getPercent(getActivity(), change * 100 / pre_px) + " " + QuoteFormatUtils.formatSignedPrice(getActivity(), change, stockCommonData.getProd_code()));
                    tv_6.setText(QuoteFormatUtils.getPercent(getActivity(), changeRange));


                    if (change > 0) {
                        indexValueD.setTextColor(color_red);
                        tv_6.setTextColor(color_red);
                        indexValueD.setText(buildTwoColorText(getString(R.string.stock_zhangfu), QuoteFormatUtils.getPercent(getActivity(), changeRange), color_detault, color_red));
                        indexValueA.setTextColor(color_red);
                        indexValueB.setTextColor(color_red);
                    } else if (change == 0) {
                        indexValueD.setTextColor(color_detault);
                        tv_6.setTextColor(color_detault);
                        indexValueD.setText(buildTwoColorText(getString(R.string.stock_zhangfu), QuoteFormatUtils.getPercent(getActivity(), changeRange), color_detault, color_detault));
                        indexValueA.setTextColor(color_detault);
                        indexValueB.setTextColor(color_detault);
                    } else {
                        indexValueD.setTextColor(color_green);
                        tv_6.setTextColor(color_green);
                        indexValueD.setText(buildTwoColorText(getString(R.string.stock_zhangfu), QuoteFormatUtils.getPercent(getActivity(), changeRange), color_detault, color_green));
                        indexValueA.setTextColor(color_green);
                        indexValueB.setTextColor(color_green);
                    }
                    indexValueB.setVisibility(View.VISIBLE);
                    // A non-empty trade status replaces the price text and hides the change line.
                    if (!TextUtils.isEmpty(StockCodeUtils.getTradeStatus(stockCommonData.getTrade_status()))) {
                        indexValueA.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));
                        indexValueA.setText(StockCodeUtils.getTradeStatus(stockCommonData.getTrade_status()));
                        indexValueB.setVisibility(View.GONE);
                    }
                    //成交额
                    indexValueE.setText(buildTwoColorText(getString(R.string.stock_chengjiaoe), StockFieldUtils.formatLong(balance), color_detault, color_white));
                    // Amplitude is (high − low) × 100 / previous close: with 10.80, 10.20 and
                    // 10.00 it is 6.00%.
                    indexValueF.setText(buildTwoColorText(getString(R.string.stock_zhenfu), QuoteFormatUtils.formatTwoDecimalsFloat(((high_px - low_px) * 100 / pre_px)) + "%", color_detault, color_white));

                    tv_1.setText(QuoteFormatUtils.formatTwoDecimalsFloat(pre_px));
                    tv_2.setText(QuoteFormatUtils.formatTwoDecimalsFloat(open_px));
                    tv_2.setTextColor(QuoteFormatUtils.getColor(getActivity(), open_px - pre_px));
                    tv_3.setText(QuoteFormatUtils.formatTwoDecimalsFloat(high_px));
                    tv_3.setTextColor(QuoteFormatUtils.getColor(getActivity(), high_px - pre_px));
                    tv_4.setText(QuoteFormatUtils.formatTwoDecimalsFloat(low_px));
                    tv_4.setTextColor(QuoteFormatUtils.getColor(getActivity(), low_px - pre_px));
                    tv_5.setText(QuoteFormatUtils.formatTwoDecimalsFloat(last_px));
                    tv_5.setTextColor(QuoteFormatUtils.getColor(getActivity(), change));

                    tv_6.setText(QuoteFormatUtils.getPercent(getActivity(), changeRange));
                    tv_7.setTextColor(QuoteFormatUtils.getColor(getActivity(), changeRange));
                    tv_7.setText(QuoteFormatUtils.getValue(getActivity(), change));
                    tv_7.setTextColor(QuoteFormatUtils.getColor(getActivity(), change));
                    tv_8.setText(StockFieldUtils.formatDecimal(amount / stockCommonData.getShares_per_hand()));
                    tv_8.setTextColor(color_blue);
                }

                if (chartTimeData == null) return;

                final StockData formatTimeData = chartTimeData.getStockData();
                if (formatTimeData != null) {
                    // The special marker is stored in the global cache before the trend check, so
                    // it is updated even when trend rows are missing.
                    StockCache.getInstance().setSpecial_marker(formatTimeData.getSpecial_marker());
                    if (chartTimeData.getTrendData() == null || chartTimeData.getStockData() == null)
                        return;
                    updateSubNewStockName(formatTimeData);
                    try {
                        List<JsonArray> list = chartTimeData.getTrendData();
                        int last = list.size() - 1;

                        // Column 0 of a trend row is a yyyyMMddHHmm timestamp, reduced to an HHmm
                        // integer; "…0931" becomes 931. From 925 (09:25) on, the last row's volume
                        // is shown; before that a placeholder is shown.
                        int lastTime = Integer.valueOf(DateUtil.format(DateUtil.parse(list.get(last).get(0).getAsString(), "yyyyMMddHHmm"), "HHmm"));
                        int firstTime = Integer.valueOf(DateUtil.format(DateUtil.parse(list.get(0).get(0).getAsString(), "yyyyMMddHHmm"), "HHmm"));

                        if (lastTime >= 925) {
                            SpannableStringBuilder amountBuilder = buildTwoColorText(getString(R.string.stock_chengjiaoliang), StockFieldUtils.formatDecimal(list.get(last).get(2).getAsLong() / formatTimeData.getShares_per_hand()), getResources().getColor(R.color.gray_1), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));
                            volumeLabel.setText(amountBuilder);
                        } else {
                            volumeLabel.setText(R.string.stock_chengjiaoliang_gang);

                        }

                    } catch (Exception e) {
                        List<JsonArray> list = chartTimeData.getTrendData();
                        int size = StringUtils.sizeOf(list);
                        if (size >= 2 && chartTimeData != null) {
                            Analytics.report(getActivity(), chartTimeData.getFullStockCode() + " : " + list.get(0).get(0).getAsString() + " : " + list.get(size - 1).get(0).getAsString());
                            volumeLabel.setText(R.string.stock_chengjiaoliang_gang);
                        }
                    }
                    // Shares per hand are handed to the callback truncated to long.
                    if (callback != null) {
                        callback.onDepthData(
                                formatTimeData.getBuyList(),
                                formatTimeData.getSellList(),
                                formatTimeData.getPreclose_px(),
                                formatTimeData.getBuy_one_qty(),
                                formatTimeData.getSell_one_qty(),
                                formatTimeData.getLevel(),
                                (long) formatTimeData.getShares_per_hand(),
                                formatTimeData.getBid_levels_orders_num(),
                                formatTimeData.getOffer_levels_orders_num(),
                                formatTimeData.getLast_px(),
                                formatTimeData.getUpper_balance());
                    }

                    bsView.setPre_close_px(formatTimeData.getPreclose_px());

                    // The book is built here unless all of these hold: the stock is Level-2, the
                    // VIP server permission is owned, and finance_mic is "SZ".
                    if (!LevelUtil.Companion.isLevel2(searchStock) || !AppPrefs.getPermissionModel().getVipserver().isOwn() || searchStock == null || !StringUtils.equals(searchStock.getFinance_mic(), "SZ")) {
                        List<MultiItemEntity> bj = new ArrayList<MultiItemEntity>(0);
                        List<MultiItemEntity> sj = new ArrayList<MultiItemEntity>(0);

                        for (int i = 0; i < formatTimeData.getBuyList().size(); i++) {
                            // A level string containing "1" caps the book at five rows per side.
                            // Other levels show every row the list holds.
                            if (StringUtils.containsSubstring(formatTimeData.getLevel(), "1") && i == 5) {
                                break;
                            }

                            StockData.SellBuy sellBuy = formatTimeData.getBuyList().get(i);
                            BQHeadItem bsItem4 = new BQHeadItem();
                            bsItem4.current_px = (sellBuy.getValue());
                            bsItem4.bs = ("买" + (i + 1));
                            // Book sizes are shown in hands and truncated toward zero. A level
                            // holding less than one hand is forced to 1 so it never reads as
                            // empty: 50 shares at 100 per hand gives 0, which is shown as 1.
                            long amnt = (long) (sellBuy.getBusinessAmunt() / formatTimeData.getShares_per_hand());
                            if (amnt == 0 && sellBuy.getBusinessAmunt() != 0) {
                                amnt = 1;
                            }
                            bsItem4.setAmount(amnt);
                            bsItem4.setPre_close_px(formatTimeData.getPreclose_px());
                            bj.add(bsItem4);
                        }
                        List<StockData.SellBuy> sells = formatTimeData.getSellList();
                        // The sell side is reversed so that the five-level cap and the 卖1, 卖2…
                        // labels count from the far end of the list as delivered. sj is reversed
                        // again afterwards to restore display order.
                        Collections.reverse(sells);
                        for (int i = 0; i < sells.size(); i++) {
                            if (StringUtils.containsSubstring(formatTimeData.getLevel(), "1") && i == 5) {
                                break;
                            }

                            StockData.SellBuy sellBuy = sells.get(i);
                            BQHeadItem bsItem3 = new BQHeadItem();
                            bsItem3.current_px = (sellBuy.getValue());
                            bsItem3.bs = ("卖" + (i + 1));
                            long amnt = (long) (sellBuy.getBusinessAmunt() / formatTimeData.getShares_per_hand());
                            if (amnt == 0 && sellBuy.getBusinessAmunt() != 0) {
                                amnt = 1;
                            }
                            bsItem3.setAmount(amnt);
                            bsItem3.setPre_close_px(formatTimeData.getPreclose_px());
                            sj.add(bsItem3);
                        }
                        // This puts the sell rows back into the order of the delivered list, with
                        // 卖1 nearest the buy rows.
                        Collections.reverse(sj);
                        bsView.setBSList(bj, sj);
                    }

                    // While call auction is on and permitted, a change in bid_grp or offer_grp
                    // flashes the update fragment once and the new value is remembered.
                    if (AppPrefs.isCallAuctionPermitted() && TimeReceiver.isCallaction()) {
                        if (!StringUtils.equals(bidGrp, formatTimeData.getBid_grp())) {
                            getUpdateFragment().flashBackground();
                            bidGrp = formatTimeData.getBid_grp();
                        }
                        if (!StringUtils.equals(endLabel, formatTimeData.getOffer_grp())) {
                            getUpdateFragment().flashBackground();
                            endLabel = formatTimeData.getOffer_grp();
                        }
                    }

                    // Here book amounts are truncated with no minimum of one hand and no five-row
                    // cap, unlike the block above.
                    if (maxPoints == 100) {
                        if (chartTimeData.getTrendData() != null && chartTimeData.getTrendData().size() != 0 && chartTimeData.getStockData() != null) {
                            List<StockData.SellBuy> sellBuyList = new ArrayList<StockData.SellBuy>(0);
                            sellBuyList.addAll(formatTimeData.getSellList());
                            sellBuyList.addAll(formatTimeData.getBuyList());

                            List<JsonArray> list = chartTimeData.getTrendData();
                            int last = list.size() - 1;

                            int lastTime = Integer.valueOf(DateUtil.format(DateUtil.parse(list.get(last).get(0).getAsString(), "yyyyMMddHHmm"), "HHmm"));
                            int firstTime = Integer.valueOf(DateUtil.format(DateUtil.parse(list.get(0).get(0).getAsString(), "yyyyMMddHHmm"), "HHmm"));

                            if (lastTime >= 925) {
                                SpannableStringBuilder amountBuilder = buildTwoColorText(getString(R.string.stock_chengjiaoliang), StockFieldUtils.formatDecimal(list.get(last).get(2).getAsLong() / formatTimeData.getShares_per_hand()), getResources().getColor(R.color.gray_1), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));
                                volumeLabel.setText(amountBuilder);
                            } else {
                                volumeLabel.setText(R.string.stock_chengjiaoliang_gang);
                            }

                            List<BQHeadItem> buyItems = new ArrayList<BQHeadItem>(0);
                            List<BQHeadItem> sellItems = new ArrayList<BQHeadItem>(0);

                            for (int i = 0; i < formatTimeData.getBuyList().size(); i++) {
                                StockData.SellBuy sellBuy = formatTimeData.getBuyList().get(i);
                                BQHeadItem bsItem = new BQHeadItem();
                                bsItem.current_px = (sellBuy.getValue());
                                bsItem.bs = ("买" + (i + 1));
                                bsItem.setAmount((long) (sellBuy.getBusinessAmunt() / formatTimeData.getShares_per_hand()));
                                bsItem.setPre_close_px(formatTimeData.getPreclose_px());
                                buyItems.add(bsItem);
                            }
                            List<StockData.SellBuy> sells = formatTimeData.getSellList();
                            Collections.reverse(sells);
                            for (int i = 0; i < sells.size(); i++) {
                                StockData.SellBuy sellBuy = sells.get(i);
                                BQHeadItem bsItem = new BQHeadItem();
                                bsItem.current_px = (sellBuy.getValue());
                                bsItem.bs = ("卖" + (i + 1));
                                bsItem.setAmount((long) (sellBuy.getBusinessAmunt() / formatTimeData.getShares_per_hand()));
                                bsItem.setPre_close_px(formatTimeData.getPreclose_px());
                                sellItems.add(bsItem);
                            }
                            Collections.reverse(sellItems);

                            if (AppPrefs.isCallAuctionPermitted() && TimeReceiver.isCallaction()) {
                                if (!StringUtils.equals(bidGrp, formatTimeData.getBid_grp())) {
                                    getUpdateFragment().flashBackground();
                                    bidGrp = formatTimeData.getBid_grp();
                                }
                                if (!StringUtils.equals(endLabel, formatTimeData.getOffer_grp())) {
                                    getUpdateFragment().flashBackground();
                                    endLabel = formatTimeData.getOffer_grp();
                                }
                            }
                        }
                        // Index data is dispatched even when the trend list is empty.
                        dispatchIndexData(chartTimeData.getIndexData());
                    }
                }

                if (formatTimeData != null && chartTimeData.getTrendData() != null) {

                    int size = chartTimeData.getTrendData().size();

                    float last_px = 0f;
                    // During call auction, or when no trend rows exist, the snapshot last price is
                    // used. Otherwise the price comes from column 1 of the last trend row.
                    if (TimeReceiver.isJiHeJinJIa()) {
                        last_px = formatTimeData.getLast_px();
                    } else if (chartTimeData.getTrendData() == null || chartTimeData.getTrendData().size() == 0) {
                        last_px = formatTimeData.getLast_px();
                    } else
                        last_px = chartTimeData.getTrendData().get(size - 1).get(1).getAsFloat();

                    // The listener gets the price chosen above, but the change rate comes straight
                    // from the snapshot.
                    if (priceChangeListener != null) {
                        priceChangeListener.onRangeChanged(
                                last_px,
                                formatTimeData.getPx_change_rate());
                    }

                    float priceDiff = last_px - formatTimeData.getPreclose_px();
                    // Despite its name, this holds a percentage: a last price of 9.80 against a
                    // previous close of 10.00 gives -2.00.
                    float changeAmount = (last_px - formatTimeData.getPreclose_px()) * 100 / formatTimeData.getPreclose_px();
                    String market_stock_changerate = QuoteFormatUtils.formatStockPrice(searchStock, last_px);
                    // The background fades from rise_stop_bg to transparent over 1000 ms.
                    // ArgbEvaluator makes the fade pass through colours rather than raw int
                    // values. Indices flash indexValueA; other stocks, or a null stock, flash
                    // volumeLabelA.
                    if (msg.getData().getBoolean("isFundFlowChange")) {
                        View indexLabel = searchStock == null || !searchStock.isIndex() ? volumeLabelA : indexValueA;
                        ObjectAnimator backgroundColor = ObjectAnimator.ofInt(indexLabel, "backgroundColor", ThemeUtil.getAttrColor(getContext(), R.attr.rise_stop_bg), Color.TRANSPARENT);
                        backgroundColor.setDuration(1000);
                        backgroundColor.setEvaluator(new ArgbEvaluator());
                        backgroundColor.start();
                    }

                    if (TextUtils.isEmpty(StockCodeUtils.getTradeStatus(formatTimeData.getTrade_status()))) {
                        // A negative change needs no sign, since the formatted values already
                        // carry the minus. Zero is shown with "+", as in "+0.00% +0.00".
                        if (priceDiff < 0) {
                            volumeLabelA.setText(buildColorSpan(market_stock_changerate, ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_green)));
                            volumeLabelB.setText(buildColorSpan(QuoteFormatUtils.formatTwoDecimalsFloat(changeAmount) + "% " + QuoteFormatUtils.formatStockPrice(searchStock, priceDiff), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_green)));
                        } else if (priceDiff > 0) {
                            volumeLabelA.setText(buildColorSpan(market_stock_changerate, ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red)));
                            volumeLabelB.setText(buildColorSpan("+" + QuoteFormatUtils.formatTwoDecimalsFloat(changeAmount) + "% " + "+" + QuoteFormatUtils.formatStockPrice(searchStock, priceDiff), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red)));
                        } else {
                            volumeLabelA.setText(buildColorSpan(market_stock_changerate, ThemeUtil.getAttrColor(getActivity(), R.attr.text_color)));
                            volumeLabelB.setText(buildColorSpan("+" + QuoteFormatUtils.formatTwoDecimalsFloat(changeAmount) + "% " + "+" + QuoteFormatUtils.formatStockPrice(searchStock, priceDiff), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color)));
                        }
                        volumeLabelB.setVisibility(View.VISIBLE);
                    } else {
                        volumeLabelA.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));
                        volumeLabelA.setText(StockCodeUtils.getTradeStatus(formatTimeData.getTrade_status()));
                        volumeLabelB.setVisibility(View.GONE);
                    }

                    // A last price of 0 means there is no trade yet. Turnover, open, low, high and
                    // the price lines all show placeholders instead of zeros.
                    if (formatTimeData.getLast_px() == 0) {
                        turnoverLabel.setText(R.string.stock_huanshoulv_gang);
                        openPriceText.setText(R.string.stock_jinkai_gang);
                        lowLabel.setText(R.string.stock_low_gang);
                        highLabel.setText(R.string.stock_high_gang);
                        if (formatTimeData.getLast_px() == 0) {
                            volumeLabelA.setText(buildColorSpan(getString(R.string.gang), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color)));
                        }
                        volumeLabelB.setText(buildColorSpan(getString(R.string.gang2), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color)));
                    } else {
                        //换手率
                        SpannableStringBuilder builderTurn = buildTwoColorText(getString(R.string.stock_huanshoulv), QuoteFormatUtils.formatTwoDecimalsFloat(formatTimeData.getTurnover_ratio()) + "%", getResources().getColor(R.color.gray_1), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));
                        turnoverLabel.setText(builderTurn);
                        // An open price equal to up_px gets a pay_sel background with red text;
                        // one equal to down_px gets a black background with green text. Bonds are
                        // excluded, and so is any update where minTimeCache is "N". Low and high
                        // below follow the same rule.
                        if (formatTimeData.getOpen_px() == formatTimeData.getUp_px() && !StockCodeUtils.isBond(formatTimeData.getHq_type_code()) && !minTimeCache.equals("N")) {
                            SpannableStringBuilder openBuilder = SpanUtil.twoColorWithBackground(getString(R.string.stock_jinkai), QuoteFormatUtils.formatStockPrice(searchStock, formatTimeData.getOpen_px()), getResources().getColor(R.color.gray_1), ResourceUtils.getColor(getActivity(), R.color.pay_sel), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red));
                            openPriceText.setText(openBuilder);
                        } else if (formatTimeData.getOpen_px() == formatTimeData.getDown_px() && !StockCodeUtils.isBond(formatTimeData.getHq_type_code()) && !minTimeCache.equals("N")) {
                            SpannableStringBuilder openBuilder = SpanUtil.twoColorWithBackground(getString(R.string.stock_jinkai), QuoteFormatUtils.formatStockPrice(searchStock, formatTimeData.getOpen_px()), getResources().getColor(R.color.gray_1), getResources().getColor(R.color.black), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_green));
                            openPriceText.setText(openBuilder);
                        } else {
                            //开盘
                            SpannableStringBuilder openBuilder = buildTwoColorText(getString(R.string.stock_jinkai), QuoteFormatUtils.formatStockPrice(searchStock, formatTimeData.getOpen_px()), getResources().getColor(R.color.gray_1), QuoteFormatUtils.getColor(getActivity(), formatTimeData.getOpen_px() - formatTimeData.getPreclose_px()));
                            openPriceText.setText(openBuilder);

                        }

                        if (formatTimeData.getLow_px() == formatTimeData.getUp_px() && !StockCodeUtils.isBond(formatTimeData.getHq_type_code()) && !minTimeCache.equals("N")) {
                            SpannableStringBuilder lowBuilder = SpanUtil.twoColorWithBackground(getString(R.string.stock_low), QuoteFormatUtils.formatStockPrice(searchStock, formatTimeData.getLow_px()), getResources().getColor(R.color.gray_1), ResourceUtils.getColor(getActivity(), R.color.pay_sel), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red));
                            lowLabel.setText(lowBuilder);
                        } else if (formatTimeData.getLow_px() == formatTimeData.getDown_px() && !StockCodeUtils.isBond(formatTimeData.getHq_type_code()) && !minTimeCache.equals("N")) {
                            SpannableStringBuilder lowBuilder = SpanUtil.twoColorWithBackground(getString(R.string.stock_low), QuoteFormatUtils.formatStockPrice(searchStock, formatTimeData.getLow_px()), getResources().getColor(R.color.gray_1), getResources().getColor(R.color.black), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_green));
                            lowLabel.setText(lowBuilder);
                        } else {
                            //最低
                            SpannableStringBuilder lowBuilder = buildTwoColorText(getString(R.string.stock_low), QuoteFormatUtils.formatStockPrice(searchStock, formatTimeData.getLow_px()), getResources().getColor(R.color.gray_1), QuoteFormatUtils.getColor(getActivity(), formatTimeData.getLow_px() - formatTimeData.getPreclose_px()));
                            lowLabel.setText(lowBuilder);
                        }

                        if (formatTimeData.getHigh_px() == formatTimeData.getUp_px() && !StockCodeUtils.isBond(formatTimeData.getHq_type_code()) && !minTimeCache.equals("N")) {
                            SpannableStringBuilder highBuilder = SpanUtil.twoColorWithBackground(getString(R.string.stock_high), QuoteFormatUtils.formatStockPrice(searchStock, formatTimeData.getHigh_px()), getResources().getColor(R.color.gray_1), ResourceUtils.getColor(getActivity(), R.color.pay_sel), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red));
                            highLabel.setText(highBuilder);
                        } else if (formatTimeData.getHigh_px() == formatTimeData.getDown_px() && !StockCodeUtils.isBond(formatTimeData.getHq_type_code()) && !minTimeCache.equals("N")) {
                            SpannableStringBuilder highBuilder = SpanUtil.twoColorWithBackground(getString(R.string.stock_high), QuoteFormatUtils.formatStockPrice(searchStock, formatTimeData.getHigh_px()), getResources().getColor(R.color.gray_1), getResources().getColor(R.color.black), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_green));
                            highLabel.setText(highBuilder);
                        } else {
                            //最高
                            SpannableStringBuilder highBuilder = buildTwoColorText(getString(R.string.stock_high), QuoteFormatUtils.formatStockPrice(searchStock, formatTimeData.getHigh_px()), getResources().getColor(R.color.gray_1), QuoteFormatUtils.getColor(getActivity(), formatTimeData.getHigh_px() - formatTimeData.getPreclose_px()));
                            highLabel.setText(highBuilder);
                        }

                    }

                    float un_px_change_rate = formatTimeData.getUn_px_change_rate();
                    float conv_prem_rate = formatTimeData.getConv_prem_rate();
                    boolean is_bond_convertible = formatTimeData.isIs_bond_convertible();

                    // Bonds and convertibles reuse the turnover label for the underlying stock's
                    // change rate and the market cap label for the premium rate. A negative
                    // premium is drawn in line_red.
                    if (StockCodeUtils.isBond(formatTimeData.getHq_type_code()) || is_bond_convertible) {
                        int un_px_change_rate_color = QuoteFormatUtils.getColor(getContext(), un_px_change_rate);
                        int conv_prem_rate_color = conv_prem_rate < 0 ? ThemeUtil.getAttrColor(getContext(), R.attr.line_red) : ThemeUtil.getAttrColor(getContext(), R.attr.text_color);
                        SpannableStringBuilder turnBuilder = buildTwoColorText("正股 ", QuoteFormatUtils.formatSignedPercentFloat(un_px_change_rate), getResources().getColor(R.color.gray_1), un_px_change_rate_color);
                        turnoverLabel.setText(turnBuilder);

                        SpannableStringBuilder hfBuilder = buildTwoColorText("溢价 ", QuoteFormatUtils.formatSignedPercentFloat(conv_prem_rate), getResources().getColor(R.color.gray_1), conv_prem_rate_color);
                        marketCapLabel.setText(hfBuilder);

                    } else {
                        //总市值
                        SpannableStringBuilder hlowBuilder = buildTwoColorText(getString(R.string.stock_zongshizhi), QuoteFormatUtils.formatTwoDecimalsFloat(formatTimeData.getMarket_value() / (100000000f)) + "亿", getResources().getColor(R.color.gray_1), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));

                        marketCapLabel.setText(hlowBuilder);
                    }


                    updatePriceLabels();

                    // Shares per hand are stored globally, truncated to int.
                    StockCommonData.Companion.setShare_per_hand((int) formatTimeData.getShares_per_hand());


                    String levelNew = formatTimeData.getLevel();

                    // Bundle.getBoolean returns false when the key is absent. A message without
                    // "isRefreshTick" therefore updates everything above but never touches the
                    // tick list.
                    if (msg.getData().getBoolean("isRefreshTick") == false) {
                        return;
                    }

                    //逐笔
                    if (StringUtils.containsSubstring(levelNew, "2")) {

                        if (level == null) {
                            if (StringUtils.containsSubstring(formatTimeData.getLevel(), "1")) {
                                if (stockAdapter == null) {
                                    stockAdapter = new BuySellAdapter2(getActivity(), chartTimeData.getTick(), formatTimeData.getPreclose_px(), searchStock);
                                    stockAdapter.setTickFilter(formatTimeData.getLevel());
                                    stockAdapter.setFields(chartTimeData.getTick_fields());
                                    pullRefresh.setAdapter(stockAdapter);
                                } else {
                                    if (chartTimeData.getTick_fields() != null) {
                                        // A change in the first tick field name means the incoming
                                        // rows use another column layout. The old rows are cleared
                                        // so the two layouts are never mixed in the adapter.
                                        if (stockAdapter.getFields() != null && chartTimeData.getTick_fields() != null && stockAdapter.getFields().size() != 0 && chartTimeData.getTick_fields().size() != 0 && !StringUtils.equals(stockAdapter.getFields().get(0).getAsString(), chartTimeData.getTick_fields().get(0).getAsString())) {
                                            stockAdapter.clearAdapter();
                                        }

                                        stockAdapter.setFields(chartTimeData.getTick_fields());
                                    }
                                    stockAdapter.addList(chartTimeData.getTick());
                                }
                            } else {
                                if (stockAdapter == null) {
                                    stockAdapter = new BuySellAdapter2(getActivity(), chartTimeData.getTick(), formatTimeData.getPreclose_px(), searchStock);
                                    stockAdapter.setTickFilter(formatTimeData.getLevel());
                                    if (chartTimeData.getTick_fields() != null)
                                        stockAdapter.setFields(chartTimeData.getTick_fields());
                                    pullRefresh.setAdapter(stockAdapter);
                                } else {

                                    if (chartTimeData.getTick_fields() != null) {
                                        if (stockAdapter.getFields() != null && chartTimeData.getTick_fields() != null && stockAdapter.getFields().size() != 0 && chartTimeData.getTick_fields().size() != 0 && !StringUtils.equals(stockAdapter.getFields().get(0).getAsString(), chartTimeData.getTick_fields().get(0).getAsString())) {
                                            stockAdapter.clearAdapter();
                                        }
                                        stockAdapter.setFields(chartTimeData.getTick_fields());
                                    }
                                    stockAdapter.addList(chartTimeData.getTick());
                                }
                            }
                            // The level is remembered only after the first Level-2 batch, so later
                            // batches go through the comparison branch.
                            level = formatTimeData.getLevel();
                        } else {
                            if (stockAdapter == null) {
                                stockAdapter = new BuySellAdapter2(getActivity(), chartTimeData.getTick(), formatTimeData.getPreclose_px(), searchStock);
                                pullRefresh.setAdapter(stockAdapter);
                            }

                            // If the new level string contains the stored one, the ticks are
                            // appended to the current list. Otherwise the list is cleared,
                            // re-filled and the new level is stored, so rows from two different
                            // levels never sit in one list.
                            if (StringUtils.containsSubstring(formatTimeData.getLevel(), level)) {
                                stockAdapter.setTickFilter(formatTimeData.getLevel());
                                if (stockAdapter.getFields() != null && chartTimeData.getTick_fields() != null) {
                                    if (stockAdapter.getFields().size() != 0 && chartTimeData.getTick_fields().size() != 0) {

                                        if (!StringUtils.equals(stockAdapter.getFields().get(0).getAsString(), chartTimeData.getTick_fields().get(0).getAsString())) {
                                            stockAdapter.clearAdapter();
                                        }

                                        List<JsonArray> adapterList = stockAdapter.getList();
                                        List<JsonArray> compare2List = chartTimeData.getTick();

                                        // When the adapter's first row and the incoming first row
                                        // share the same first column, the batch is taken as a
                                        // full replacement rather than an append. Clearing first
                                        // keeps those rows from being listed twice.
                                        if (StringUtils.sizeOf(adapterList) != 0 && StringUtils.sizeOf(compare2List) != 0 && StringUtils.equals(adapterList.get(0).get(0).getAsString(), compare2List.get(0).get(0).getAsString())) {
                                            stockAdapter.clearAdapter();
                                        }
                                    }


                                    stockAdapter.setFields(chartTimeData.getTick_fields());
                                }

                                stockAdapter.addList(chartTimeData.getTick());
                            } else {
                                stockAdapter.clearAdapter();
                                if (chartTimeData.getTick_fields() != null) {
                                    stockAdapter.setFields(chartTimeData.getTick_fields());
                                }
                                stockAdapter.addList(chartTimeData.getTick());
                                level = formatTimeData.getLevel();
                            }
                        }
                        amountIntroText.setText(getString(R.string.business_detail));
                        // If dataOffsetStep is more than 10 past dataOffset + dataOffsetEnd, the
                        // list has been scrolled away from the end, so auto-scroll is turned off.
                        // Otherwise new ticks keep the list pinned to the bottom.
                        if (dataOffsetStep > dataOffset + dataOffsetEnd + 10) {
                            pullRefresh.getRefreshableView().setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
                        } else {
                            pullRefresh.getRefreshableView().setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                        }
                        updateDetailVisibility();

                    } else {
                        // Outside Level-2, only page 1 replaces the adapter's rows. Other pages
                        // leave the list as it is.
                        if (page == 1) {
                            if (stockAdapter == null) {
                                stockAdapter = new BuySellAdapter2(getActivity(), chartTimeData.getTick(), formatTimeData.getPreclose_px(), searchStock);
                                pullRefresh.setAdapter(stockAdapter);

                            } else {
                                stockAdapter.setFields(chartTimeData.getTick_fields());
                                stockAdapter.setList(chartTimeData.getTick());
                            }
                        }
                        amountIntroText.setText(getString(R.string.business_detail));
                        if (dataOffsetStep == dataOffset + dataOffsetEnd) {
                            pullRefresh.getRefreshableView().setSelection(pullRefresh.getRefreshableView().getBottom());
                        }
                    }
                }
                break;
            }
            case 4:
                // Resubscribes the stock from the current minute time.
                SocketManager.getInstance().subscribeStock(searchStock, getMinTime(), "registerLv2Trade : \u6570\u636e\u4e2d\u65ad \u6b63\u5728\u91cd\u8fde...2");
                break;
            default:
                break;
        }
    }
}
