/*
 * Shows an intraday time-share chart through two chart views that always receive the same data and
 * share one ChartLayout; the second view also handles touches, the moving point marker and taps
 * that change indicator types. Data enters through setChartData, which runs updateChart on an
 * RxJava io thread and then invalidates both views on the main thread. updateChart supplies a
 * fixed column list and calls updateChartWithArray, which works out the price range, per-row
 * volume and turnover, a MACD series and indicator ranges, and pushes them into both views.
 * Feature and quant lists from setFeatureData and setQuantData are read only during that pass, so
 * they must be set before the trend data arrives to be drawn with it. The flags drak and
 * isDiffMode and the call-auction settings decide how the trend list is trimmed and how volumes
 * are derived.
 */
package com.teltarex.security.module.trade.view.tread;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.google.gson.JsonArray;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.R;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.modle.trend.StockData;
import com.teltarex.security.module.stock.model.kline.ChartMACD;
import com.teltarex.security.module.trade.model.stock.ChartTimeData;
import com.teltarex.security.widget.chart.BaseFieldsUtil;
import com.teltarex.security.widget.chart.ChartLayout;
import com.teltarex.security.widget.chart.FieldsUtil;
import com.teltarex.security.widget.chart.HSLHKTimeChart;
import com.teltarex.security.widget.chart.HSLHKTimeDataChart;
import com.teltarex.security.widget.chart.Refreshable;
import com.model.proto.QuantPb;
import com.module.chart.LineEnum;
import com.torvalio.lib.util.DateUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class ChartHKTimeFragment extends BaseFragment {

    /**
     * Applied to both views in init and again by setFullScreen, so a value set before init still
     * reaches the views.
     */
    private boolean isLandspace = false;
    /**
     * Read from the "isFundflow" argument in init; it picks the default ChartLayout and is passed
     * to the layout's type-cycling and de-duplication calls.
     */
    private boolean isFundFlow = false;
    /**
     * Handed to hslTimeChart by setSearchStock and again before every updateChart pass.
     */
    SearchStock searchStock;
    HSLHKTimeChart hslTimeChart;
    HSLHKTimeDataChart hslTimeEmptyChart;
    /**
     * Rows read by column name through a BaseFieldsUtil built on featureArray; a null or empty
     * list skips the feature block of updateChartWithArray.
     */
    List<JsonArray> featureList;
    JsonArray featureArray;
    /**
     * Supplies DMA3 and DMA4 values whose range is sent to both views; a null or empty list skips
     * that block.
     */
    List<QuantPb.quant> quantList;
    /**
     * Last ChartTimeData passed to setChartData; it is written on the io thread and cleared by
     * clearCharts.
     */
    ChartTimeData trendData;
    /**
     * When true, the tap callbacks leave the chart types in chartLayout unchanged.
     */
    boolean isKOTChart = false;
    /**
     * When true, the trend list is not trimmed, the auction-style loop is used and both views get
     * setDrak(true).
     */
    boolean drak = false;

    /**
     * Before init binds the views only the field is stored; init does not forward it, but the tap
     * callbacks still read the field itself.
     */
    public void setIsKOTChart(boolean isKOTChart) {
        this.isKOTChart = isKOTChart;
        if (hslTimeChart == null || hslTimeEmptyChart == null) {
            return;
        }
        hslTimeChart.setIsKOTChart(isKOTChart);
        hslTimeEmptyChart.setIsKOTChart(isKOTChart);
    }

    /**
     * Only stores the lists; they take effect on the next updateChartWithArray call.
     */
    public void setFeatureData(List<JsonArray> featureList, JsonArray array) {
        this.featureArray = array;
        this.featureList = featureList;
    }

    public void setQuantData(List<QuantPb.quant> quantList) {
        this.quantList = quantList;
    }

    /**
     * Shared by both views, so a type change from a tap shows on both after they are invalidated.
     */
    ChartLayout chartLayout;

    /**
     * Parent whose touch interception setEnabled toggles; while null, setEnabled does nothing.
     */
    private ScrollView scrollView;

    DashboardListener dashboardListener;

    /**
     * Stored listener receives the top title text and dashboard value from the interactive view.
     */
    public void setDashboardListener(DashboardListener listener) {
        this.dashboardListener = listener;
    }

    /**
     * Called when the interactive view reports a switch tap, via changeKorTimeClick.
     */
    Refreshable refreshable;

    /**
     * Of these callbacks, this class calls only onTopTitle and getDashboard.
     */
    public interface DashboardListener {
        void onTopTitle(SpannableString text, boolean isPriceFormat);

        void onStateChanged(boolean isFundFlowMode);

        void getDashboard(float dashboard);

    }

    LastHeightListener lastHeightListener;

    /**
     * Receives the interactive view's last height, passed on only when it changes.
     */
    public interface LastHeightListener {
        void getLastHeight(float lastHeight);
    }

    @Override
    public int setContentView() {
        return R.layout.lm_fragment_chart_time_hk;
    }

    /**
     * No arguments bundle is attached, so isFundFlow stays false at init unless arguments are set
     * by the caller.
     */
    public static ChartHKTimeFragment newInstance() {
        ChartHKTimeFragment fragment = new ChartHKTimeFragment();
        return fragment;
    }

    ImageView testImage;

    /**
     * Binds both views, gives them one shared layout and the same flags, and wires the interactive
     * view's callbacks and touch handling.
     */
    @Override
    public void init(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            isFundFlow = bundle.getBoolean("isFundflow", false);
        }

        ImageView imagePoint;
        imagePoint = view.findViewById(R.id.imagePoint);
        // Assumes the imagePoint background is an AnimationDrawable; any other drawable type
        // throws ClassCastException here.
        AnimationDrawable animationDrawable = (AnimationDrawable) imagePoint.getBackground();
        animationDrawable.start();
        hslTimeChart = view.findViewById(R.id.hslTimeChart);
        hslTimeEmptyChart = view.findViewById(R.id.hslTimeEmptyChart);
        testImage = view.findViewById(R.id.imageTest);

        // A single layout object is set on both views, so both read the same chart-type slots.
        chartLayout = ChartLayout.createHkDefault(isFundFlow);

        hslTimeChart.setTargetNewUtil(chartLayout);
        hslTimeEmptyChart.setTargetNewUtil(chartLayout);
        hslTimeChart.setIsFundFlow(isFundFlow);
        hslTimeEmptyChart.setIsFundFlow(isFundFlow);
        // Only the interactive view is asked to show the point; its position comes back through
        // getPointPosition.
        hslTimeEmptyChart.setIsShowPont(true);
        if (hslTimeChart != null) {
            hslTimeChart.setLandspace(isLandspace);
        }
        if (hslTimeEmptyChart != null) {
            hslTimeEmptyChart.setLandspace(isLandspace);
        }

        // Each callback that touches chartLayout first checks isAdded, so callbacks arriving after
        // the fragment is detached change nothing.
        hslTimeEmptyChart.setChangeStateListener(new HSLHKTimeDataChart.ChartStateListener() {

            @Override
            public void changeChartype(LineEnum.LineDataType type, int index) {
                if (!isAdded()) {
                    return;
                }
                if (isKOTChart) {
                    return;
                }
                // Index 0 sets the second chart slot, 1 the third, and any other value the fourth;
                // for example index 1 with type T stores T in chartThreeType.
                if (index == 0) {
                    chartLayout.chartTwoType = type;
                } else if (index == 1) {
                    chartLayout.chartThreeType = type;
                } else {
                    chartLayout.chartFourType = type;
                }
                // A temporary SearchStock with only finance_mic set to "HK" is passed, so this
                // call does not depend on searchStock having been set.
                SearchStock stock = new SearchStock();
                stock.setFinance_mic("HK");
                // Runs after the slot is written so the new type is taken into account before both
                // views redraw.
                chartLayout.removeDuplicateTypes(stock, isFundFlow);
                hslTimeChart.postInvalidate();
                hslTimeEmptyChart.postInvalidate();
            }

            @Override
            public void changeOnTwoClick() {
                if (!isAdded()) {
                    return;
                }
                if (!isKOTChart) {
                    // Cycles the slot to its next default type, then invalidates both views since
                    // they share the layout.
                    chartLayout.cycleChartTypeDefault(LineEnum.LineLocation.TWO, isFundFlow);
                    hslTimeChart.postInvalidate();
                    hslTimeEmptyChart.postInvalidate();
                }
            }

            @Override
            public void changeOnThreeClick() {
                if (!isAdded()) {
                    return;
                }
                if (!isKOTChart) {
                    chartLayout.cycleChartTypeDefault(LineEnum.LineLocation.THREE, isFundFlow);
                    hslTimeChart.postInvalidate();
                    hslTimeEmptyChart.postInvalidate();
                }
            }

            // Taps on the fourth area have no effect in this fragment.
            @Override
            public void changeOnFourClick() {

            }

            @Override
            public void changeKorTimeClick() {
                if (refreshable != null) {
                    refreshable.refresh();
                }
            }

            @Override
            public void showLineText(int index, SpannableString text, boolean priceFormat) {
                if (dashboardListener != null) {
                    dashboardListener.onTopTitle(text, priceFormat);
                }
            }

            @Override
            public void getDashboard(float dashboard) {
                if (dashboardListener != null) {
                    dashboardListener.getDashboard(dashboard);
                }
            }

            @Override
            public void getLastHeight(float lastHeight) {
                if (lastHeightListener != null) {
                    if (lastHeight1 == 0) {
                        lastHeightListener.getLastHeight(lastHeight);
                    } else if (lastHeight != lastHeight1) {
                        lastHeightListener.getLastHeight(lastHeight);
                    }
                    lastHeight1 = lastHeight;
                }
            }

            @Override
            public void getPointPosition(float x, float y, boolean b) {
                if (b) {
                    imagePoint.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imagePoint.getLayoutParams();
                    layoutParams.topMargin = (int) y - DisplayUtils.dipToPxIntNoContext(7.5f);
                    layoutParams.leftMargin = (int) x - DisplayUtils.dipToPxIntNoContext(7.5f);
                    imagePoint.setLayoutParams(layoutParams);
                } else {
                    imagePoint.setVisibility(View.GONE);
                }
            }

        });

        // Fed every touch event of the interactive view from the listener below.
        mGestureDetector = new GestureDetector(getActivity(), new ChartGestureListener());

        //长按事件的监听处理
        hslTimeEmptyChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // isLongPress is raised by onShowPress, so moves only drive the crosshair
                        // after a hold.
                        if (isLongPress) {
                            setEnabled(false);
                            hslTimeEmptyChart.move(event);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Up or cancel ends the hold; the crosshair is cancelled and scrolling
                        // restored only for a single-pointer event.
                        isLongPress = false;
                        if (event.getPointerCount() == 1) {
                            hslTimeEmptyChart.cancle(event);
                            setEnabled(true);
                        }
                        break;
                }
                mGestureDetector.onTouchEvent(event);
                return true;
            }
        });

    }

    /**
     * Does nothing while detached or hidden, so a hidden fragment keeps its drawn data;
     * featureArray is left in place.
     */
    public void clearCharts() {
        if (!isAdded()) {
            return;
        }
        if (isHidden()) {
            return;
        }
        featureList = null;
        quantList = null;
        trendData = null;
        hslTimeChart.clear();
        hslTimeEmptyChart.clear();
        // Clearing the views resets their state, so the point is switched back on here.
        hslTimeEmptyChart.setIsShowPont(true);
    }

    /** clearCharts under the names the dark-trading screens call it by. */
    public void clearData() {
        clearCharts();
    }

    /**
     * Same as clearCharts.
     */
    public void resetChart() {
        clearCharts();
    }

    /** Full screen draws the charts in their landscape layout. */
    public void setFullScreen(boolean fullScreen) {
        isLandspace = fullScreen;
        if (hslTimeChart != null) {
            hslTimeChart.setLandspace(fullScreen);
        }
        if (hslTimeEmptyChart != null) {
            hslTimeEmptyChart.setLandspace(fullScreen);
        }
    }

    /** updateChartWithArray under the name the dark-trading screens call it by. */
    public void setTrendData(int hk_call_auction_direction, List<JsonArray> trendList, float preClosePrice, float high, float low, float last, boolean isSimple, boolean invalidate, JsonArray array) {
        updateChartWithArray(hk_call_auction_direction, trendList, preClosePrice, high, low, last, isSimple, invalidate, array);
    }

    /**
     * Builds a fresh fund-flow default layout and sets it on both views, so chart types chosen
     * earlier by taps are discarded.
     */
    public void setFundFlow(boolean fundFlow) {
        isFundFlow = fundFlow;
        chartLayout = ChartLayout.createHkDefault(true);

        if (hslTimeChart != null) {
            hslTimeChart.setTargetNewUtil(chartLayout);
            hslTimeChart.setIsFundFlow(fundFlow);
            hslTimeChart.postInvalidate();
        }

        if (hslTimeEmptyChart != null) {
            hslTimeEmptyChart.setTargetNewUtil(chartLayout);
            hslTimeEmptyChart.setIsFundFlow(fundFlow);
            hslTimeEmptyChart.postInvalidate();
        }
    }

    /**
     * The map step runs on the io scheduler and calls updateChart with invalidate false; the
     * main-thread consumer then invalidates both views. A null input or missing StockData makes
     * the map return null and skips updateChart.
     */
    public void setChartData(ChartTimeData data, boolean isSimple) {
        Flowable.just(data).observeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<ChartTimeData, ChartTimeData>() {
            @Override
            public ChartTimeData apply(ChartTimeData timeData) throws Exception {
                if (timeData == null) {
                    return null;
                }
                trendData = timeData;

                if (hslTimeChart == null) {
                    return null;
                }
                StockData stockData = timeData.getStockData();
                if (stockData == null) {
                    return null;
                }
                //填充数据
                updateChart(stockData.getHk_call_auction_direction(), timeData.getTrendData(), stockData.getPreclose_px(), stockData.getHigh_px(), stockData.getLow_px(), stockData.getLast_px(), isSimple, false);
                return timeData;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ChartTimeData>() {
            @Override
            public void accept(ChartTimeData timeData) throws Exception {
                if (hslTimeChart != null) {
                    hslTimeEmptyChart.postInvalidate();
                    hslTimeChart.postInvalidate();
                }
            }
        });
    }


    /**
     * Both views must be bound; unlike most other methods this one dereferences them without a
     * null check. Feature and quant ranges are pushed first, then the trend rows are reduced to
     * price range, volume lists and MACD and pushed to both views.
     */
    public void updateChartWithArray(int hk_call_auction_direction, List<JsonArray> trendList, float preClosePrice, float high, float low, float last, boolean isSimple, boolean invalidate, JsonArray array) {
        // Refreshes isAuction from the settings before it decides whether the list is trimmed
        // below.
        updateAuctionState();
        hslTimeChart.setHk_call_auction_direction(hk_call_auction_direction);
        hslTimeEmptyChart.setHk_call_auction_direction(hk_call_auction_direction);
        //填充指标数据
        if (featureArray != null && StringUtils.sizeOf(featureList) != 0) {//填充指标
            BaseFieldsUtil fields = new BaseFieldsUtil(featureArray);

            float averageMaxFloat = Float.MIN_VALUE;
            float averageMinFloat = Float.MAX_VALUE;
            long volumeMax = Long.MIN_VALUE;
            long volumeMin = Long.MAX_VALUE;
            for (int i = 0; i < featureList.size(); i++) {
                //指标
                JsonArray array1 = featureList.get(i);
                float aVolume = fields.getFloat(array1, "long");
                float bVolume = fields.getFloat(array1, "short");

                long volume = fields.getLong(array1, "net_inf");
                long volume1 = fields.getLong(array1, "net_largest");
                long volume2 = fields.getLong(array1, "net_large");
                long volume3 = fields.getLong(array1, "net_largemid");
                long volume4 = fields.getLong(array1, "net_mid");
                long volume5 = fields.getLong(array1, "net_small");
                // Each value widens the shared range; rows with long 1.2 and short -0.5 give max
                // 1.2 and min -0.5.
                if (aVolume > averageMaxFloat) {
                    averageMaxFloat = aVolume;
                }
                if (aVolume < averageMinFloat) {
                    averageMinFloat = aVolume;
                }
                if (bVolume > averageMaxFloat) {
                    averageMaxFloat = bVolume;
                }
                if (bVolume < averageMinFloat) {
                    averageMinFloat = bVolume;
                }
                if (volume > volumeMax) {
                    volumeMax = volume;
                }
                if (volume < volumeMin) {
                    volumeMin = volume;
                }
                if (volume1 > volumeMax) {
                    volumeMax = volume1;
                }
                if (volume1 < volumeMin) {
                    volumeMin = volume1;
                }
                if (volume2 > volumeMax) {
                    volumeMax = volume2;
                }
                if (volume2 < volumeMin) {
                    volumeMin = volume2;
                }
                if (volume3 > volumeMax) {
                    volumeMax = volume3;
                }
                if (volume3 < volumeMin) {
                    volumeMin = volume3;
                }
                if (volume4 > volumeMax) {
                    volumeMax = volume4;
                }
                if (volume4 < volumeMin) {
                    volumeMin = volume4;
                }
                if (volume5 > volumeMax) {
                    volumeMax = volume5;
                }
                if (volume5 < volumeMin) {
                    volumeMin = volume5;
                }
            }
            hslTimeChart.setAverageRange(averageMaxFloat, averageMinFloat);
            hslTimeChart.setNetRange(volumeMax, volumeMin);
            hslTimeEmptyChart.setAverageRange(averageMaxFloat, averageMinFloat);
            hslTimeEmptyChart.setNetRange(volumeMax, volumeMin);
            hslTimeChart.setFeatureFields(fields);
            hslTimeChart.setFeatureList(featureList);
            hslTimeEmptyChart.setFeatureFields(fields);
            hslTimeEmptyChart.setFeatureList(featureList);

        }

        if (StringUtils.sizeOf(quantList) != 0) {//填充指标
            // The range starts at 5 and -4 and only widens; DMA values 7 and -2 give max 7 and min
            // -4.
            float amaxFloat = 5;
            float aminFloat = -4;
            for (int i = 0; i < quantList.size(); i++) {
                //指标
                QuantPb.quant quant = quantList.get(i);

                float dma4 = (float) quant.getDMA4();
                float dma3 = (float) quant.getDMA3();
                if (dma4 > amaxFloat) {
                    amaxFloat = dma4;
                }
                if (dma4 < aminFloat) {
                    aminFloat = dma4;
                }
                if (dma3 > amaxFloat) {
                    amaxFloat = dma3;
                }
                if (dma3 < aminFloat) {
                    aminFloat = dma3;
                }
            }
            hslTimeChart.setMaxMinQuant(amaxFloat, aminFloat);
            hslTimeChart.setQuantList(quantList);
            hslTimeEmptyChart.setMaxMinQuant(amaxFloat, aminFloat);
            hslTimeEmptyChart.setQuantList(quantList);
        }

        float range;//最大幅度相对值
        float diff;//涨跌额
        float min, max; //最高价和最低价
        long amaxBusinessAmount = Long.MIN_VALUE;//最大成交量
        long amaxBusinessAmountValue = Long.MIN_VALUE;//最大成交额
        min = 0;
        max = 0;
        List<Long> businessAmountList = new ArrayList<>(0);
        List<Long> businessAmountValueList = new ArrayList<>(0);
        long beforeAmount = 0;
        long beforeValue = 0;
        List<ChartMACD> chartMACDList = new ArrayList<>(0);
        float dif = 0, dea = 0, macd = 0, maxMacd = 0, minMacd = 0;
        float ema12 = 0, ema26 = 0;
        // With no trend rows the method returns after the indicator ranges above have already been
        // pushed, leaving the views' price data as it was.
        if (StringUtils.sizeOf(trendList) == 0) {
            return;
        }

        BaseFieldsUtil fieldsUtil = new BaseFieldsUtil(array);
        if (!isAuction && !drak) {
            // Outside auction and drak modes the first 21 rows are dropped; a list of 350 rows
            // becomes rows 21 to 349, and 21 rows or fewer return with nothing drawn.
            if (StringUtils.sizeOf(trendList) <= 21) {
                return;
            }
            trendList = trendList.subList(21, StringUtils.sizeOf(trendList));
        }

        // updateAuctionState forced isAuction false for drak, so this turns it back on for the
        // loop choice only; the views were already told false.
        if (drak) {
            isAuction = true;
        }
        if (isAuction) {
            for (int i = 0; i < trendList.size(); i++) {
                JsonArray array1 = trendList.get(i);
                long businessAmount = fieldsUtil.getBusinessAmount(array1);
                long businessBalance = fieldsUtil.getBusinessBalance(array1);
                float lastPrice = fieldsUtil.getFloat(array1, "last_px");
                float aveage_px = fieldsUtil.getFloat(array1, "avg_px");
                // A zero price is replaced by the previous close so it neither stretches the range
                // toward zero nor drops out.
                if (aveage_px == 0) {
                    aveage_px = preClosePrice;
                }
                if (lastPrice == 0) {
                    lastPrice = preClosePrice;
                }

                // The row time is reduced to HHmm as a number, so 09:20 becomes 920 for the
                // comparison below.
                long simple_min_time = Long.parseLong(DateUtils.reformatDate(fieldsUtil.getTime(array1), "yyyyMMddHHmm", "HHmm"));
                if (i == 0) {
                    // The first row seeds max and min from both its last and average prices.
                    if (aveage_px > lastPrice && aveage_px != 0) {
                        max = aveage_px;
                        min = lastPrice;
                    } else if (aveage_px < lastPrice && aveage_px != 0) {
                        min = aveage_px;
                        max = lastPrice;
                    } else {
                        max = lastPrice;
                        min = lastPrice;
                    }
                } else {
                    // The else-if skips the min check once max rises, which holds because a value
                    // above max cannot be below min.
                    if (lastPrice > max && lastPrice != 0) {
                        max = lastPrice;
                    } else if (lastPrice < min && lastPrice != 0) {
                        min = lastPrice;
                    }

                    if (aveage_px > max && aveage_px != 0) {
                        max = aveage_px;
                    } else if (aveage_px < min && aveage_px != 0) {
                        min = aveage_px;
                    }

                }

                if (i == 0) {
                    amaxBusinessAmount = businessAmount;
                    amaxBusinessAmountValue = businessBalance;
                    businessAmountList.add(businessAmount);
                    businessAmountValueList.add(businessBalance);
                    beforeAmount = businessAmount;
                    beforeValue = businessBalance;
                } else {
                    // In diff mode the columns are treated as cumulative and each row gets the
                    // change since the previous row; cumulative 1000 then 1500 gives 1000 and 500.
                    if (isDiffMode) {
                        // Outside drak mode, rows at or before 920 reset the baseline, so each of
                        // them counts its whole cumulative value.
                        if (!drak && simple_min_time <= 920) {
                            beforeAmount = 0;
                            beforeValue = 0;
                        }
                        long curAmount = businessAmount - beforeAmount;
                        long curValue = businessBalance - beforeValue;

                        if (curAmount > amaxBusinessAmount) {
                            amaxBusinessAmount = curAmount;
                        }


                        if (curValue > amaxBusinessAmountValue) {
                            amaxBusinessAmountValue = curValue;
                        }

                        businessAmountList.add(curAmount);
                        businessAmountValueList.add(curValue);
                        beforeAmount = businessAmount;
                        beforeValue = businessBalance;
                    } else {
                        // Outside diff mode each row's raw values are used and only the maxima are
                        // tracked.
                        if (businessAmount > amaxBusinessAmount) {
                            amaxBusinessAmount = businessAmount;
                        }

                        if (businessBalance > amaxBusinessAmountValue) {
                            amaxBusinessAmountValue = businessBalance;
                        }
                        businessAmountList.add(businessAmount);
                        businessAmountValueList.add(businessBalance);
                    }
                }
                //macd计算
                float curPrice = fieldsUtil.getFloat(trendList.get(i), "last_px");
                ChartMACD chartMACD = new ChartMACD();
                if (i == 0) {
                    // The first row seeds both averages with its price, so DIF, DEA and the bar
                    // start at zero.
                    ema12 = curPrice;
                    ema26 = curPrice;
                    dif = 0;
                    dea = 0;
                    macd = 0;
                } else {
                    ema12 = 2 * curPrice / 13f + ema12 * 11 / 13f;
                    ema26 = 2 * curPrice / 27f + ema26 * 25 / 27f;
                    dif = ema12 - ema26;
                    dea = 2 * dif / 10f + dea * 8 / 10f;
                    macd = (dif - dea) * 2;
                }


                // maxMacd and minMacd start at 0, so the MACD range always includes zero.
                if (dif > maxMacd) {
                    maxMacd = dif;
                }
                if (dif < minMacd) {
                    minMacd = dif;
                }
                if (dea > maxMacd) {
                    maxMacd = dea;
                }
                if (dea < minMacd) {
                    minMacd = dea;
                }
                if (macd > maxMacd) {
                    maxMacd = macd;
                }
                if (macd < minMacd) {
                    minMacd = macd;
                }
                chartMACD.setDif(dif);
                chartMACD.setDea(dea);
                chartMACD.setMacd(macd);
                chartMACDList.add(chartMACD);
            }


        } else {
            // Non-auction loop: same volume and MACD steps but without the 920 baseline reset.
            for (int i = 0; i < trendList.size(); i++) {
                JsonArray array1 = trendList.get(i);
                //成交量
                long businessAmount = fieldsUtil.getBusinessAmount(array1);
                //成交额
                long businessBalance = fieldsUtil.getBusinessBalance(array1);
                float lastPrice = fieldsUtil.getFloat(array1, "last_px");
                float aveage_px = fieldsUtil.getFloat(array1, "avg_px");

                DateUtils.reformatDate(fieldsUtil.getString(array1, "min_time"), "yyyyMMddHHmm", "HHmm");
                if (lastPrice == 0) {
                    lastPrice = preClosePrice;
                }
                if (aveage_px == 0) {
                    aveage_px = preClosePrice;
                }
                if (i == 0) {
                    max = lastPrice;
                    min = lastPrice;
                } else {
                    if (lastPrice > max && lastPrice != 0) {
                        max = lastPrice;
                    } else if (lastPrice < min && lastPrice != 0) {
                        min = lastPrice;
                    }

                    // Average prices of the first 20 rows are left out of the price range; only
                    // last prices widen it there.
                    if (i >= 20) {
                        if (aveage_px > max && aveage_px != 0) {
                            max = aveage_px;
                        } else if (aveage_px < min && aveage_px != 0) {
                            min = aveage_px;
                        }
                    }

                }

                if (i == 0) {
                    amaxBusinessAmount = businessAmount;
                    amaxBusinessAmountValue = businessBalance;
                    businessAmountList.add(businessAmount);
                    businessAmountValueList.add(businessBalance);
                    beforeAmount = businessAmount;
                    beforeValue = businessBalance;
                } else {
                    if (isDiffMode) {
                        long curAmount = businessAmount - beforeAmount;
                        long curValue = businessBalance - beforeValue;
                        if (curAmount > amaxBusinessAmount) {
                            amaxBusinessAmount = curAmount;
                        }
                        if (curValue > amaxBusinessAmountValue) {
                            amaxBusinessAmountValue = curValue;
                        }

                        businessAmountList.add(curAmount);
                        businessAmountValueList.add(curValue);
                        beforeAmount = businessAmount;
                        beforeValue = businessBalance;
                    } else {
                        if (businessAmount > amaxBusinessAmount) {
                            amaxBusinessAmount = businessAmount;
                        }
                        if (businessBalance > amaxBusinessAmountValue) {
                            amaxBusinessAmountValue = businessBalance;
                        }
                        businessAmountList.add(businessAmount);
                        businessAmountValueList.add(businessBalance);
                    }
                }

                //macd计算
                float curPrice = fieldsUtil.getFloat(trendList.get(i), "last_px");
                ChartMACD chartMACD = new ChartMACD();
                if (i == 0) {
                    ema12 = curPrice;
                    ema26 = curPrice;
                    dif = 0;
                    dea = 0;
                    macd = 0;
                } else {
                    ema12 = 2 * curPrice / 13f + ema12 * 11 / 13f;
                    ema26 = 2 * curPrice / 27f + ema26 * 25 / 27f;
                    dif = ema12 - ema26;
                    dea = 2 * dif / 10f + dea * 8 / 10f;
                    macd = (dif - dea) * 2;
                }


                if (dif > maxMacd) {
                    maxMacd = dif;
                }
                if (dif < minMacd) {
                    minMacd = dif;
                }
                if (dea > maxMacd) {
                    maxMacd = dea;
                }
                if (dea < minMacd) {
                    minMacd = dea;
                }
                if (macd > maxMacd) {
                    maxMacd = macd;
                }
                if (macd < minMacd) {
                    minMacd = macd;
                }
                chartMACD.setDif(dif);
                chartMACD.setDea(dea);
                chartMACD.setMacd(macd);
                chartMACDList.add(chartMACD);
            }

        }
        // In this mode the range is widened to the session high and low before being set on both
        // views.
        if (AppSettings.isHkMode()) {
            if (high > max) {
                max = high;
            }
            if (low < min) {
                min = low;
            }
            hslTimeChart.setMaxPx(max);
            hslTimeChart.setMinPx(min);
            hslTimeEmptyChart.setMaxPx(max);
            hslTimeEmptyChart.setMinPx(min);
        }
        // Without usable session values the swing is the larger distance of max or min from the
        // previous close; close 10, max 10.5, min 9.8 gives diff 0.5 and range 5. A previous close
        // of 0 makes range infinite or NaN.
        if (isSimple || high == 0 || last == 0) {
            diff = Math.abs(max - preClosePrice);
            float minDiff = Math.abs(min - preClosePrice);
            if (minDiff > diff) {
                diff = minDiff;
            }
            range = 100 * diff / preClosePrice;
        } else {
            // Otherwise the session high and low also count; close 10, high 10.8, low 9.6 gives
            // diff 0.8 and range 8, unless the trend range reaches further.
            float highDiff = high - preClosePrice;
            highDiff = Math.abs(highDiff);
            float lowDiff = low - preClosePrice;
            lowDiff = Math.abs(lowDiff);
            float curMaxDiff = Math.abs(max - preClosePrice);
            float curMinDiff = Math.abs(min - preClosePrice);
            if (lowDiff > highDiff) {
                highDiff = lowDiff;
            }
            if (curMaxDiff > highDiff) {
                highDiff = curMaxDiff;
            }
            if (curMinDiff > highDiff) {
                highDiff = curMinDiff;
            }
            diff = highDiff;
            range = 100 * diff / preClosePrice;
        }
        if (drak) {
            hslTimeChart.setPre_close_px(preClosePrice);
        } else {
            hslTimeChart.setPre_close_px(preClosePrice);
        }

        hslTimeEmptyChart.setPre_close_px(preClosePrice);

        // setDrak is only ever passed true here, so leaving drak mode does not reset the views
        // from this method.
        if (drak) {
            hslTimeChart.setDrak(true);
            hslTimeEmptyChart.setDrak(true);
        }
        // Both views read the trimmed trend rows through the same column array that built
        // fieldsUtil above.
        FieldsUtil fields = new FieldsUtil(array);
        hslTimeChart.setTrendData(trendList, fields);
        hslTimeEmptyChart.setTrendData(trendList, fields);
        hslTimeEmptyChart.setPre_close(preClosePrice);
        hslTimeChart.setDiffValue(diff);
        hslTimeChart.setDiffRate(range);
        hslTimeEmptyChart.setDiffValue(diff);
        hslTimeEmptyChart.setDiffRate(range);
        hslTimeChart.setMaxBusinessAmount(amaxBusinessAmount);
        hslTimeChart.setMaxBusinessAmountValue(amaxBusinessAmountValue);
        hslTimeChart.setBusinessAmountList(businessAmountList);
        hslTimeChart.setBusinessAmountValueList(businessAmountValueList);
        hslTimeChart.setChartMACDList(chartMACDList);
        hslTimeChart.setMaxMacd(maxMacd);
        hslTimeChart.setMinMacd(minMacd);
        //二次传值
        hslTimeEmptyChart.setMaxBusinessAmount(amaxBusinessAmount);
        hslTimeEmptyChart.setMaxBusinessAmountValue(amaxBusinessAmountValue);
        hslTimeEmptyChart.setBusinessAmountList(businessAmountList);
        hslTimeEmptyChart.setBusinessAmountValueList(businessAmountValueList);
        hslTimeEmptyChart.setChartMACDList(chartMACDList);
        hslTimeEmptyChart.setMaxMacd(maxMacd);
        hslTimeEmptyChart.setMinMacd(minMacd);
        //重绘图形
        if (invalidate) {
            hslTimeEmptyChart.postInvalidate();
            hslTimeChart.postInvalidate();
        }
        messageHandler.sendEmptyMessage(4097);
    }

    /**
     * Overwritten by updateAuctionState at the start of each update.
     */
    boolean isAuction = true; //是否计算集合竞价

    /**
     * The five column names fix the order the field utilities read each row by; the search stock
     * is refreshed on the drawing view before the update.
     */
    public void updateChart(int hk_call_auction_direction, List<JsonArray> trendList, float preClosePrice, float high, float low, float last, boolean isSimple, boolean invalidate) {
        JsonArray fieldsArray = new JsonArray();
        fieldsArray.add("min_time");
        fieldsArray.add("last_px");
        fieldsArray.add("business_amount");
        fieldsArray.add("business_balance");
        fieldsArray.add("avg_px");

        if (hslTimeChart != null) {
            hslTimeChart.setSearchStock(searchStock);
        }
        updateChartWithArray(hk_call_auction_direction, trendList, preClosePrice, high, low, last, isSimple, invalidate, fieldsArray);
    }


    /**
     * Shortcut for the non-simple range computation.
     */
    public void setChartData(ChartTimeData chartTimeData) {
        setChartData(chartTimeData, false);
    }

    /**
     * Passing false stops the parent ScrollView from taking the gesture while the crosshair moves;
     * true lets it scroll again.
     */
    public void setEnabled(boolean scroll) {
        if (scrollView != null) {
            scrollView.requestDisallowInterceptTouchEvent(!scroll);
        }
    }

    public void setSwitchKOrTListener(Refreshable refreshable) {
        this.refreshable = refreshable;
    }

    /**
     * Raised by onShowPress and cleared on up or cancel; while set, moves drive the crosshair.
     */
    private boolean isLongPress = false;
    GestureDetector mGestureDetector;
    /**
     * Defaults to true, so volume and turnover columns are differenced between rows unless
     * setDiffMode(false) is called.
     */
    private boolean isDiffMode = true;

    public void setSearchStock(SearchStock searchStock) {
        this.searchStock = searchStock;
        if (hslTimeChart != null) {
            hslTimeChart.setSearchStock(searchStock);
        }
    }

    public ChartHKTimeFragment() {
    }

    /**
     * onDown re-enables scrolling, a single tap is handed to the interactive view's onClick, and
     * onShowPress starts the crosshair.
     */
    class ChartGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent event) {
            setEnabled(true);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            hslTimeEmptyChart.onClick(e);
            return super.onSingleTapUp(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }

        /**
         * Fires after a short hold without movement, so the crosshair appears before a full long
         * press and the parent stops scrolling.
         */
        @Override
        public void onShowPress(MotionEvent e) {
            super.onShowPress(e);

            isLongPress = true;
            setEnabled(false);
            if (hslTimeEmptyChart != null) {
                hslTimeEmptyChart.move(e);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isHidden()) {
            if (dashboardListener != null) {
                dashboardListener.onTopTitle(new SpannableString(""), false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hslTimeChart = null;
        hslTimeEmptyChart = null;
        refreshable  = null;
        dashboardListener = null;
        lastHeightListener = null;
    }

    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public void setDiffMode(boolean diffMode) {
        isDiffMode = diffMode;
    }

    /**
     * Last height forwarded to lastHeightListener; 0 means none has been forwarded yet.
     */
    private float lastHeight1 = 0;


    public boolean isDrak() {
        return drak;
    }

    public void setDrak(boolean drak) {
        this.drak = drak;
    }

    /**
     * Auction rows are counted only when both settings are on and drak is off; the null check is
     * on the second view but both views are updated.
     */
    private void updateAuctionState() {
        if (AppSettings.isCallAuctionDisplay() && AppSettings.isCallAuctionOpen()) {
            isAuction = true;
        } else {
            isAuction = false;
        }
        if (drak) {
            isAuction = false;
        }
        if (hslTimeEmptyChart != null) {
            hslTimeChart.setAuction(isAuction);
            hslTimeEmptyChart.setAuction(isAuction);
        }

    }

    /**
     * Forwarded only to the interactive view.
     */
    public float scrollY = 0;

    public void setScrollY(float scrollY) {
        this.scrollY = scrollY;
        if (hslTimeEmptyChart != null) {
            hslTimeEmptyChart.setScrollY(scrollY);
        }
    }

    /**
     * Invalidates only the drawing view, not the interactive one.
     */
    public void postInvalidate() {
        if (hslTimeChart != null) {
            hslTimeChart.postInvalidate();
        }
    }
}
