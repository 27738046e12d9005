/*
 * Draws a live intraday price chart for one security on two chart views that share one ChartLayout
 * and receive the same data. setData takes a previous close plus raw rows, and setBasic takes a
 * Basic object. Each makes one pass over the rows to work out the price range, per-row volume and
 * turnover bars from running totals, and DIF/DEA/MACD series. It then pushes these to both charts
 * and redraws them. Touch on emptyTimeChart goes through a GestureDetector: a press-and-hold
 * starts crosshair tracking and stops the parent layout from taking the gesture. Chart callbacks
 * report the highlighted price, heights and marker position to the registered listeners.
 */
package com.teltarex.security.module.trade.view;

import android.graphics.drawable.AnimationDrawable;
import android.text.SpannableString;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.gson.JsonArray;
import com.teltarex.security.R;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.databinding.HkTimeBinding;
import com.teltarex.security.modle.trend.Basic;
import com.teltarex.security.modle.trend.StockData;
import com.teltarex.security.module.stock.model.kline.ChartMACD;
import com.teltarex.security.widget.chart.BaseFieldsUtil;
import com.teltarex.security.widget.chart.ChartLayout;
import com.teltarex.security.widget.chart.FieldsUtil;
import com.teltarex.security.widget.chart.HSLHKTimeChart;
import com.teltarex.security.widget.chart.HSLHKTimeDataChart;
import com.teltarex.security.widget.chart.Refreshable;
import com.module.chart.LineEnum;
import com.torvalio.lib.util.DateUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 港股分时走势图中fragment
 */
public class ChartHKTimeFragment extends DatabindingFragment<HkTimeBinding> {

    /**
     * Pushed to both charts by setIsKOTChart; setData re-applies the current value at its start.
     */
    boolean isKOTChart = false;
    /**
     * 黑夜模式
     */
    boolean drak = false;
    /**
     * Never changed in the code shown, so init always passes false to both charts.
     */
    private boolean isLandspace = false;
    /**
     * Chart that only draws. The data methods give it the same values as emptyTimeChart, but it
     * gets no touch listener.
     */
    HSLHKTimeChart timeChart;
    /**
     * Chart that handles touch: it gets the OnTouchListener, the state callbacks and the
     * single-tap, move and cancel calls.
     */
    HSLHKTimeDataChart emptyTimeChart;
    /**
     * Previous close kept by setData. showLineText uses it when no Basic is held.
     */
    private float pre_close_px;
    /**
     * Rows kept by setData, read back by showLineText when basic is null. Column 0 holds a
     * yyyyMMddHHmm time string.
     */
    private List<JsonArray> trendData;
    /**
     * Set by setBasic and cleared by clearData. While it is non-null, showLineText takes prices
     * from it instead of the setData fields.
     */
    Basic basic;
    String stock_code;
    Refreshable switchKOrTListener;
    /**
     * Told of chart height changes; getLastHeight filters out repeats.
     */
    LastHeightListener lastHeightListener;

    /**
     * One layout object handed to both charts in init, so they share the same layout settings.
     */
    ChartLayout chartUtil;

    TradeListener tradeListener;
    /**
     * Gets requestDisallowInterceptTouchEvent from setEnabled. While it is null, only the
     * TradeListener is told of the change.
     */
    private FrameLayout parentLayout;
    /**
     * Built in init. It receives every event that reaches emptyTimeChart and drives
     * GestureListener.
     */
    GestureDetector mGestureDetector;
    /**
     * Column layout used to read rows by field name in the drak branch of setData and in the
     * no-Basic case of showLineText.
     */
    JsonArray trendFields;

    public void setLastHeightListener(LastHeightListener lastHeightListener) {
        this.lastHeightListener = lastHeightListener;
    }

    public void setTradeListener(TradeListener tradeListener) {
        this.tradeListener = tradeListener;
    }

    /**
     * Makes a fragment with no arguments. Data arrives later through setData or setBasic.
     */
    public static ChartHKTimeFragment newInstance() {
        ChartHKTimeFragment chartFragment = new ChartHKTimeFragment();
        return chartFragment;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Wiring needs the inflated binding, so init runs only after the base class has set up the
        // view.
        init(binding.getRoot());
    }

    /**
     * Looks up the views, shares chartUtil, hides the charts' buttons, turns on fund flow and
     * registers the callbacks. setData and setBasic dereference the chart fields, so this must run
     * before them.
     */
    public void init(View view) {
        // The cast on the next line needs the layout to give this view an AnimationDrawable
        // background; anything else throws ClassCastException.
        ImageView imagePoint = view.findViewById(R.id.imagePoint);
        ((AnimationDrawable) imagePoint.getBackground()).start();
        timeChart = (HSLHKTimeChart) view.findViewById(R.id.hslTimeChart);
        emptyTimeChart = view.findViewById(R.id.hslTimeEmptyChart);

        // Both charts get this one instance, so any change to it reaches both.
        chartUtil = ChartLayout.createDefault();
        timeChart.setTargetNewUtil(chartUtil);
        emptyTimeChart.setTargetNewUtil(chartUtil);

        //隐藏右边4个button
        timeChart.setShowButton(false);
        emptyTimeChart.setShowButton(false);

        timeChart.setFundFlow(true);
        emptyTimeChart.setFundFlow(true);

        if (timeChart != null) {
            timeChart.setLandspace(isLandspace);
        }
        if (emptyTimeChart != null) {
            emptyTimeChart.setLandspace(isLandspace);
        }
        // Only some of these callbacks do anything here: K/T switching, price read-out, heights
        // and the marker point. The tap-state and chart-type callbacks are left empty.
        emptyTimeChart.setChangeStateListener(new HSLHKTimeDataChart.ChartStateListener() {
            @Override
            public void changeOnTwoClick() {

            }

            @Override
            public void changeOnThreeClick() {

            }

            @Override
            public void changeOnFourClick() {

            }

            @Override
            public void changeChartype(LineEnum.LineDataType type, int index) {

            }

            // Passes the switch request to the Refreshable, if one is set.
            @Override
            public void changeKorTimeClick() {
                if (switchKOrTListener != null) {
                    switchKOrTListener.refresh();
                }
            }

            @Override
            public void showLineText(int index, SpannableString text, boolean isShow) {

                if (basic != null) {
                    StockData stockData = basic.getStockData();
                    float pre_close_px = stockData.getPreclose_px();
                    List<JsonArray> trendData = basic.getTrendData();
                    JsonArray trendFields = basic.getTrendFields();
                    FieldsUtil trendUtil = new FieldsUtil(trendFields);
                    int count = StringUtils.sizeOf(trendData);
                    // With no rows there is nothing to report and the listener is not called.
                    if (count == 0) return;
                    // Clamps the index into the row range. For example, with 240 rows, -3 becomes
                    // 0 and 500 becomes 239.
                    if (index < 0) {
                        index = 0;
                    } else if (index > (count - 1)) {
                        index = count - 1;
                    }

                    JsonArray target = trendData.get(index);
                    String prod_name = stockData.getProd_name();
                    float last_px = trendUtil.getLastPx(target);
                    // Example: last 10.5 with previous close 10 gives change 0.5 and rate 0.05.
                    // This is a fraction, not a percent.
                    float px_change = last_px - pre_close_px;
                    float px_change_rate = px_change / pre_close_px;
                    if (tradeListener != null)
                        tradeListener.onPriceChanged(prod_name, last_px, px_change, px_change_rate);
                } else {
                    // Same steps as above, but it reads the trendFields, trendData and
                    // pre_close_px fields saved by setData and setTrendFields.
                    FieldsUtil trendUtil = new FieldsUtil(trendFields);
                    int count = StringUtils.sizeOf(trendData);
                    if (count == 0) return;
                    if (index < 0) {
                        index = 0;
                    } else if (index > (count - 1)) {
                        index = count - 1;
                    }
                    JsonArray target = trendData.get(index);
                    float last_px = trendUtil.getLastPx(target);
                    float px_change = last_px - pre_close_px;
                    float px_change_rate = px_change / pre_close_px;
                    if (tradeListener != null)
                        tradeListener.onPriceChanged("", last_px, px_change, px_change_rate);
                }


            }

            @Override
            public void getDashboard(float bottomHeight) {
                if (tradeListener != null) {
                    tradeListener.getDashboard(bottomHeight);
                }
            }

            // Forwards the first height and then only heights that differ from the last one. For
            // example, 300 is sent, 300 again is skipped, and 320 is sent.
            @Override
            public void getLastHeight(float height) {
                if (lastHeightListener != null) {
                    if (lastHeight == 0) {
                        lastHeightListener.getLastHeight(height);
                    } else {
                        if (height != lastHeight) {
                            lastHeightListener.getLastHeight(height);
                        }
                    }
                    // Stored only when a listener is set, so heights seen before a listener exists
                    // are not remembered.
                    lastHeight = height;
                }

            }

            // Moves the pulsing marker to the chart point, or hides it with GONE when isShow is
            // false.
            @Override
            public void getPointPosition(float positionX, float positionY, boolean isShow) {
                if (isShow) {
                    imagePoint.setVisibility(View.VISIBLE);
                    // The cast assumes imagePoint sits in a RelativeLayout.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imagePoint.getLayoutParams();
                    // Subtracts 7.5dp on each axis, so the marker's top-left corner sits 7.5dp up
                    // and left of the point.
                    params.topMargin = (int) positionY - DisplayUtils.dipToPxIntNoContext(7.5f);
                    params.leftMargin = (int) positionX - DisplayUtils.dipToPxIntNoContext(7.5f);
                    imagePoint.setLayoutParams(params);
                } else {
                    imagePoint.setVisibility(View.GONE);
                }
            }

        });

        mGestureDetector = new GestureDetector(getActivity(), new GestureListener());

        // Runs the hold-to-track flow. On UP or CANCEL it stops tracking. On MOVE, while a hold is
        // active, it forwards to the chart. Every event is then passed to the detector.
        emptyTimeChart.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    isLongPress = false;
                    // Only a single-pointer release cancels the highlight and gives the gesture
                    // back to the parent.
                    if (event.getPointerCount() == 1) {
                        emptyTimeChart.cancle(event);
                        setEnabled(true);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Moves reach the chart only after onShowPress has set isLongPress, so a plain
                    // drag is not taken as crosshair tracking.
                    if (isLongPress) {
                        setEnabled(false);
                        emptyTimeChart.move(event);
                    }

                }
                mGestureDetector.onTouchEvent(event);
                // Returning true consumes every event, so the view's own onTouchEvent does not run
                // for this chart.
                return true;
            }
        });
    }

    /**
     * True from onShowPress until an UP or CANCEL event. It decides whether MOVE events are
     * forwarded.
     */
    private boolean isLongPress = false;

    /**
     * 扩展的是否是单击事件
     */
    public boolean isClickGesture(float startX, float startY, float endX, float endY, long startTime, long endTime, long ony) {
        // Counts as a tap when movement is at most 10 on each axis and the press lasted at least
        // ony. Example: from (100,100) to (106,95), held 600 with ony 500, returns true.
        float differenceX = Math.abs(endX - startX);
        float differenceY = Math.abs(endY - startY);
        long pressTime = endTime - startTime;
        if (differenceX <= 10.0 && differenceY <= 10.0 && pressTime >= ony) {
            return true;
        }
        return false;
    }

    /**
     * Turns detector callbacks into chart actions: down re-enables the parent, a tap goes to
     * emptyTimeChart.onClick, and show-press starts tracking.
     */
    class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Every new gesture starts with the parent allowed to intercept again.
            setEnabled(true);
            return true;
        }


        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            // 参数解释：
            // e1：第1个ACTION_DOWN MotionEvent
            // e2：最后一个ACTION_MOVE MotionEvent
            // velocityX：X轴上的移动速度，像素/秒
            // velocityY：Y轴上的移动速度，像素/秒
            return super.onFling(e1, e2, velocityX, velocityY);
        }


        /**
         * Passes the tap to the chart and then returns the default result from the superclass.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            emptyTimeChart.onClick(e);
            return super.onSingleTapUp(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }

        /**
         * Starts tracking on show-press: it sets the flag read by the MOVE handler, blocks parent
         * interception and sends the first position.
         */
        @Override
        public void onShowPress(MotionEvent e) {
            super.onShowPress(e);
            isLongPress = true;
            setEnabled(false);
            emptyTimeChart.move(e);
        }


    }

    /**
     * Does nothing while the fragment is not added or is hidden.
     */
    public void clearData() {
        if (isAdded() && !isHidden()) {
            // Dropping the Basic means the next setBasic stores its argument instead of merging
            // into old data.
            this.basic = null;
            timeChart.clear();
            emptyTimeChart.clear();
            // Switches the chart's point display back on after the clear.
            emptyTimeChart.setIsShowPont(true);
        }
    }


    /**
     * Fills both charts from raw rows. It saves the previous close and rows for showLineText
     * first, then returns early on an empty list. When drak is set, rows are read by field name
     * through trendFields; otherwise by fixed column positions 1 to 4.
     */
    public void setData(float pre_close_px, List<JsonArray> trendData, int hk_call_auction_direction) {
        // Re-applies the current K/T flag, which reaches the charts only once both exist.
        setIsKOTChart(isKOTChart);
        this.pre_close_px = pre_close_px;
        this.trendData = trendData;
        // Called before the null check further down, so both chart fields must already be set.
        timeChart.setStockA(stockA);
        emptyTimeChart.setStockA(stockA);
        List<Long> businessAmountList = new ArrayList<>(0);
        List<Long> businessAmountValueList = new ArrayList<>(0);
        List<ChartMACD> chartMACDList = new ArrayList<>(0);
        int size = StringUtils.sizeOf(trendData);
        // The fields above are already updated here, but the charts keep their old series.
        if (size == 0) return;
        // Reformats the first row's time string to yyyyMMdd, appends "0930" and parses the result
        // as a long.
        long time0 = Long.parseLong(DateUtils.reformatDate(trendData.get(0).get(0).getAsString(), "yyyyMMddHHmm", "yyyyMMdd") + "0930");

        float maxPx = 0;
        float minPx = 0;
        long maxBusinessAmount = 0;
        long maxBusinessAmountValue = 0;
        long lastBusinessAmount = 0;
        long lastBusinessAmountValue = 0;
        // auctionAmount is taken from the cumulative amount at one row time, divided by 100.
        long auctionAmount = 0;
        long auctionAmountBase = 0;
        // EMA and MACD state carried from row to row. max_macd and min_macd track the extremes
        // across dif, dea and macd for scaling.
        float ema12 = 0;
        float ema26 = 0;
        float macd = 0;
        float max_macd = 0;
        float min_macd = 0;
        float dif = 0;
        float dea = 0;

        if (drak) {
            // Reads row values by field name, using the trendFields set through setTrendFields.
            BaseFieldsUtil baseFieldsUtil = new BaseFieldsUtil(trendFields);

            for (int i = 0; i < trendData.size(); i++) {
                long cur_amount = baseFieldsUtil.getLong(trendData.get(i), "total_business_amount");
                long cur_amount_value = baseFieldsUtil.getLong(trendData.get(i), "total_business_balance");
                float last_px = baseFieldsUtil.getFloat(trendData.get(i), "last_px");
                float average_px = baseFieldsUtil.getFloat(trendData.get(i), "avg_px");
                // A zero average or last price is replaced by the previous close, taken from Basic
                // when available and otherwise from the argument.
                if (average_px == 0) {
                    if (basic != null && basic.getStockData() != null) {
                        average_px = basic.getStockData().getPreclose_px();
                    } else {
                        average_px = this.pre_close_px;
                    }
                }
                if (last_px == 0) {
                    if (basic != null && basic.getStockData() != null) {
                        last_px = basic.getStockData().getPreclose_px();
                    } else {
                        last_px = this.pre_close_px;
                    }
                }
                String dateStr = trendData.get(i).get(0).getAsString();
                // Characters 8 to 11 of the yyyyMMddHHmm string give HHmm as a number, for example
                // "0935" becomes 935.
                long time = Long.parseLong(dateStr.substring(8, 12));
                if (time == 1630) {
                    auctionAmount = cur_amount / 100;
                    auctionAmountBase = auctionAmount;
                }

                // The first row sets the range from its last and average prices. Later rows widen
                // it with both prices.
                if (i == 0) {
                    // 第一根分时线，把均价的大小当成同一个值，保证可以有一半的线
                    if (average_px > last_px && average_px != 0) {
                        minPx = last_px;
                        maxPx = average_px;
                    } else if (average_px < last_px && average_px != 0) {
                        minPx = average_px;
                        maxPx = last_px;
                    } else {
                        minPx = maxPx = last_px;
                    }
                } else {
                    //需要同时比较最高价 + 均价; 最低价 + 均价
                    if (last_px > maxPx && last_px != 0) {
                        maxPx = last_px;
                    } else if (last_px < minPx && last_px != 0) {
                        minPx = last_px;
                    }
                    if (average_px > maxPx && average_px != 0) {
                        maxPx = average_px;
                    } else if (average_px < minPx && average_px != 0) {
                        minPx = average_px;
                    }
                }

                // A flat range is widened by 0.01 each way, for example 10 becomes 9.99 to 10.01.
                // This check runs on every row.
                if (minPx == maxPx) {
                    maxPx += 0.01f;
                    minPx -= 0.01f;
                }

                // Amounts are running totals, so each bar is the difference from the previous row.
                // For example, totals 100, 150, 230 give bars 100, 50, 80 with a maximum of 100.
                if (i == 0) {
                    businessAmountList.add(cur_amount);
                    businessAmountValueList.add(cur_amount_value);
                    maxBusinessAmount = cur_amount;
                    maxBusinessAmountValue = cur_amount_value;
                } else {
                    long businessAmount = cur_amount - lastBusinessAmount;
                    long businessAmountValue = cur_amount_value - lastBusinessAmountValue;
                    if (businessAmount > maxBusinessAmount) {
                        maxBusinessAmount = businessAmount;
                    }
                    if (businessAmountValue > maxBusinessAmountValue) {
                        maxBusinessAmountValue = businessAmountValue;
                    }
                    //成交量
                    businessAmountList.add(businessAmount);
                    businessAmountValueList.add(businessAmountValue);
                }

                // MACD input here is column 1 read by position, not the field-named last_px above.
                float net_price = trendData.get(i).get(1).getAsFloat();
                ChartMACD chartMACD = new ChartMACD();
                // Rows before HHmm 1630 get zero MACD values. At 1630 both EMAs are seeded with
                // the price and the extremes are reset, so the later extremes cover only the rows
                // from there on.
                if (time < 1630) {
                    ema12 = 0;
                    ema26 = 0;
                    dif = 0;
                    dea = 0;
                    macd = 0;
                    max_macd = 0;
                    min_macd = 0;
                } else if (time == 1630) {
                    ema12 = net_price;
                    ema26 = net_price;
                    dif = 0;
                    dea = 0;
                    macd = 0;
                    max_macd = 0;
                    min_macd = 0;
                } else {

                    // Example: ema12 10 and price 13 give 10*11/13 + 26/13 ≈ 10.4615. ema26 goes
                    // 10 → ≈ 10.2222, so dif ≈ 0.2393.
                    ema12 = (ema12 * 11) / 13 + ((2 * net_price) / 13);
                    ema26 = (ema26 * 25) / 27 + ((2 * net_price) / 27);
                    dif = ema12 - ema26;
                    // Continuing the example: dea 0 becomes 2*0.2393/10 ≈ 0.0479, and macd =
                    // 2*(0.2393-0.0479) ≈ 0.3829.
                    dea = (dea * 8) / 10 + ((2 * dif) / 10);
                    macd = 2 * (dif - dea);
                }
                if (dif > max_macd) {
                    max_macd = dif;
                }
                if (dif < min_macd) {
                    min_macd = dif;
                }
                if (dea > max_macd) {
                    max_macd = dea;
                }
                if (dea < min_macd) {
                    min_macd = dea;
                }
                if (macd > max_macd) {
                    max_macd = macd;
                }
                if (macd < min_macd) {
                    min_macd = macd;
                }
                chartMACD.setDif(dif);
                chartMACD.setDea(dea);
                chartMACD.setMacd(macd);
                chartMACDList.add(chartMACD);
                lastBusinessAmount = cur_amount;
                lastBusinessAmountValue = cur_amount_value;
            }
        } else {
            // Position-based branch: column 1 is the last price, 2 and 3 are cumulative amount and
            // turnover, 4 is the average price.
            for (int i = 0; i < trendData.size(); i++) {
                long cur_amount = trendData.get(i).get(2).getAsLong();
                long cur_amount_value = trendData.get(i).get(3).getAsLong();
                float last_px = trendData.get(i).get(1).getAsFloat();
                float average_px = trendData.get(i).get(4).getAsFloat();
                if (average_px == 0) {
                    if (basic != null && basic.getStockData() != null) {
                        average_px = basic.getStockData().getPreclose_px();
                    } else {
                        average_px = this.pre_close_px;
                    }
                }
                if (last_px == 0) {
                    if (basic != null && basic.getStockData() != null) {
                        last_px = basic.getStockData().getPreclose_px();
                    } else {
                        last_px = this.pre_close_px;
                    }
                }
                String dateStr = trendData.get(i).get(0).getAsString();
                long time = Long.parseLong(DateUtils.reformatDate(dateStr, "yyyyMMddHHmm", "HHmm"));
                // Rows whose HHmm value is 920 set auctionAmount from the cumulative amount
                // divided by 100.
                if (time == 920) {
                    auctionAmount = cur_amount / 100;
                    auctionAmountBase = auctionAmount;
                }

                if (i == 0) {
                    // 第一根分时线，把均价的大小当成同一个值，保证可以有一半的线
                    if (average_px > last_px && average_px != 0) {
                        minPx = last_px;
                        maxPx = average_px;
                    } else if (average_px < last_px && average_px != 0) {
                        minPx = average_px;
                        maxPx = last_px;
                    } else {
                        minPx = maxPx = last_px;
                    }
                } else {
                    //需要同时比较最高价 + 均价; 最低价 + 均价
                    if (last_px > maxPx && average_px != 0) {
                        maxPx = last_px;
                    } else if (last_px < minPx && average_px != 0) {
                        minPx = last_px;
                    }
                    if (average_px > maxPx && average_px != 0) {
                        maxPx = average_px;
                    } else if (average_px < minPx && average_px != 0) {
                        minPx = average_px;
                    }
                }

                // A flat range is widened by 0.001 each way in this branch.
                if (maxPx == minPx) {
                    maxPx += 0.001f;
                    minPx -= 0.001f;
                }

                if (i == 0) {
                    businessAmountList.add(cur_amount);
                    businessAmountValueList.add(cur_amount_value);
                    maxBusinessAmount = cur_amount;
                    maxBusinessAmountValue = cur_amount_value;
                } else {
                    // At or before HHmm 920, the previous totals are treated as 0, so that row's
                    // bar equals its whole cumulative value.
                    if (time <= 920) {
                        lastBusinessAmount = 0;
                        lastBusinessAmountValue = 0;
                    }
                    long businessAmount = cur_amount - lastBusinessAmount;
                    long businessAmountValue = cur_amount_value - lastBusinessAmountValue;
                    if (businessAmount > maxBusinessAmount) {
                        maxBusinessAmount = businessAmount;
                    }
                    if (businessAmountValue > maxBusinessAmountValue) {
                        maxBusinessAmountValue = businessAmountValue;
                    }
                    //成交量
                    businessAmountList.add(businessAmount);
                    businessAmountValueList.add(businessAmountValue);
                }
                float close_px = trendData.get(i).get(1).getAsFloat();
                ChartMACD chartMACD = new ChartMACD();
                // EMAs are seeded with the first row's price. Every later row uses the same
                // updates as the drak branch.
                if (i == 0) {
                    ema12 = close_px;
                    ema26 = close_px;
                    dif = 0;
                    dea = 0;
                    macd = 0;
                    max_macd = 0;
                    min_macd = 0;
                } else {
                    ema12 = (ema12 * 11) / 13 + ((2 * close_px) / 13);
                    ema26 = (ema26 * 25) / 27 + ((2 * close_px) / 27);
                    dif = ema12 - ema26;
                    dea = (dea * 8) / 10 + ((2 * dif) / 10);
                    macd = 2 * (dif - dea);
                }
                if (dif > max_macd) {
                    max_macd = dif;
                }
                if (dif < min_macd) {
                    min_macd = dif;
                }
                if (dea > max_macd) {
                    max_macd = dea;
                }
                if (dea < min_macd) {
                    min_macd = dea;
                }
                if (macd > max_macd) {
                    max_macd = macd;
                }
                if (macd < min_macd) {
                    min_macd = macd;
                }
                chartMACD.setDif(dif);
                chartMACD.setDea(dea);
                chartMACD.setMacd(macd);
                chartMACDList.add(chartMACD);
                lastBusinessAmount = cur_amount;
                lastBusinessAmountValue = cur_amount_value;
            }
        }
        /**
         * 设置如果 maxPx 上的大于pc的绝对值小于  minPx上的大于pc的绝对值的清空，设置为下的大于pc的绝对值
         * 让分时线上下保证对称
         */
        if (AppSettings.isHkMode()) {
            // Price bounds go to the charts only in HK mode. The diff and rate below are computed
            // either way.
            timeChart.setMaxPx(maxPx);
            timeChart.setMinPx(minPx);
            emptyTimeChart.setMaxPx(maxPx);
            emptyTimeChart.setMinPx(minPx);
        }

        // Takes the larger distance from the previous close. Example: close 10, max 10.3, min 9.6
        // gives diffs 0.3 and 0.4, so 0.4 is used.
        float px_diff = Math.abs(maxPx - pre_close_px);
        float px_diff_2 = Math.abs(minPx - pre_close_px);

        px_diff = px_diff_2 > px_diff ? px_diff_2 : px_diff;

        // Reads column 2 of the last row by position in both branches, divided by 100.
        long last_business_amount = trendData.get(trendData.size() - 1).get(2).getAsLong() / 100;
        // Each comparison gives -1, 0 or 1 for less, equal or greater.
        int compareAmount = last_business_amount < auctionAmount ? -1 : last_business_amount == auctionAmount ? 0 : 1;
        int compareAmountBase = last_business_amount < auctionAmountBase ? -1 : last_business_amount == auctionAmountBase ? 0 : 1;
        if (timeChart == null || emptyTimeChart == null) {
            return;
        }
        // Dark mode is only switched on here, never off.
        if (drak == true) {
            timeChart.setDrak(true);
            emptyTimeChart.setDrak(true);
        }

        this.timeChart.setPre_close_px(pre_close_px);
        this.emptyTimeChart.setPre_close_px(pre_close_px);
        this.timeChart.setTrendData(trendData);
        this.emptyTimeChart.setTrendData(trendData);
        // Only the drak branch gives the charts a field util built from trendFields.
        if (drak) {
            this.timeChart.setTrendFieldUtil(new FieldsUtil(trendFields));
            this.emptyTimeChart.setTrendFieldUtil(new FieldsUtil(trendFields));
        }
        this.emptyTimeChart.setPre_close(pre_close_px);
        // Rate in percent: 100*0.4/10 = 4 for the example above.
        float ratio = 100 * px_diff / pre_close_px;
        this.timeChart.setDiffValue(px_diff);
        this.timeChart.setDiffRate(ratio);
        this.emptyTimeChart.setDiffValue(px_diff);
        this.emptyTimeChart.setDiffRate(ratio);
        this.timeChart.setMaxBusinessAmount(maxBusinessAmount);
        this.timeChart.setMaxBusinessAmountValue(maxBusinessAmountValue);
        this.timeChart.setBusinessAmountList(businessAmountList);
        this.timeChart.setBusinessAmountValueList(businessAmountValueList);
        this.timeChart.setChartMACDList(chartMACDList);
        this.timeChart.setMaxMacd(max_macd);
        this.timeChart.setMinMacd(min_macd);
        // postInvalidate queues a redraw, so this call works from any thread.
        this.timeChart.postInvalidate();


        this.emptyTimeChart.setMaxBusinessAmount(maxBusinessAmount);
        this.emptyTimeChart.setMaxBusinessAmountValue(maxBusinessAmountValue);
        this.emptyTimeChart.setBusinessAmountList(businessAmountList);
        this.emptyTimeChart.setBusinessAmountValueList(businessAmountValueList);
        this.emptyTimeChart.setChartMACDList(chartMACDList);
        this.emptyTimeChart.setMaxMacd(max_macd);
        this.emptyTimeChart.setMinMacd(min_macd);
        // Passes the auction direction argument through to both charts unchanged.
        this.timeChart.setHk_call_auction_direction(hk_call_auction_direction);
        this.emptyTimeChart.setHk_call_auction_direction(hk_call_auction_direction);
        this.emptyTimeChart.postInvalidate();
    }

    /**
     * Last height sent to LastHeightListener. 0 means none has been sent yet.
     */
    private float lastHeight = 0f;
    /**
     * Given to both charts at the start of each setData call.
     */
    boolean stockA = false;

    /**
     * Merges an incoming Basic and redraws from it. The first non-null call stores the object;
     * later calls merge into the stored one. The loop and chart updates below read the argument,
     * not the merged field.
     */
    public void setBasic(Basic basic) {
        // A null argument changes nothing and notifies no one.
        if (basic == null) return;
        if (this.basic == null) {
            this.basic = basic;
        } else {
            this.basic.mergeBasic(basic);
        }

        // Reports the snapshot price and rate from StockData directly, not computed from rows as
        // in showLineText.
        if (tradeListener != null && basic.getStockData() != null) {
            StockData stockData = basic.getStockData();
            String prod_name = stockData.getProd_name();
            float last_px = stockData.getLast_px();
            float px_change_rate = stockData.getPx_change_rate();
            float px_change = stockData.getPx_change();
            tradeListener.onPriceChanged(prod_name, last_px, px_change, px_change_rate);
        }
        StockData stockData = basic.getStockData();
        // Stops after the notification when StockData is missing, so the charts keep their old
        // data.
        if (stockData == null) return;
        List<Long> businessAmountList = new ArrayList<>(0);
        List<Long> businessAmountValueList = new ArrayList<>(0);
        List<ChartMACD> chartMACDList = new ArrayList<>(0);
        List<JsonArray> trendData = basic.getTrendData();
        int size = StringUtils.sizeOf(trendData);
        // Empty rows also leave the charts unchanged.
        if (size == 0) return;
        String dateStr = trendData.get(0).get(0).getAsString();
        // Parses the first row's HHmm value as an int.
        int time0 = Integer.parseInt(DateUtils.reformatDate(dateStr, "yyyyMMddHHmm", "HHmm"));

        float maxPx = 0;
        float minPx = 0;

        long maxBusinessAmount = 0;
        long maxBusinessAmountValue = 0;
        long lastBusinessAmount = 0;
        long lastBusinessAmountValue = 0;
        long auctionAmount = 0;
        long auctionAmountBase = 0;
        float ema12 = 0;
        float ema26 = 0;
        float macd = 0;
        float max_macd = 0;
        float min_macd = 0;
        float dif = 0;
        float dea = 0;

        // Same position-based pass as the non-drak branch of setData, but zero prices always fall
        // back to this StockData's previous close.
        for (int i = 0; i < trendData.size(); i++) {
            long cur_amount = trendData.get(i).get(2).getAsLong();
            long cur_amount_value = trendData.get(i).get(3).getAsLong();
            float last_px = trendData.get(i).get(1).getAsFloat();
            float average_px = trendData.get(i).get(4).getAsFloat();
            if (average_px == 0) {
                average_px = basic.getStockData().getPreclose_px();
            }
            if (last_px == 0) {
                last_px = basic.getStockData().getPreclose_px();
            }
            // HHmm value used for the 920 auction check and the volume reset below.
            long time = Long.parseLong(DateUtils.reformatDate(trendData.get(i).get(0).getAsString(), "yyyyMMddHHmm", "HHmm"));

            if (time == 920) {
                auctionAmount = cur_amount / 100;
                auctionAmountBase = auctionAmount;
            }

            if (i == 0) {
                // 第一根分时线，把均价的大小当成同一个值，保证可以有一半的线
                if (average_px > last_px && average_px != 0) {
                    minPx = last_px;
                    maxPx = average_px;
                } else if (average_px < last_px && average_px != 0) {
                    minPx = average_px;
                    maxPx = last_px;
                } else {
                    minPx = maxPx = last_px;
                }
            } else {

                //需要同时比较最高价 + 均价; 最低价 + 均价

                if (last_px > maxPx && average_px != 0) {
                    maxPx = last_px;
                } else if (last_px < minPx && average_px != 0) {
                    minPx = last_px;
                }
                if (average_px > maxPx && average_px != 0) {
                    maxPx = average_px;
                } else if (average_px < minPx && average_px != 0) {
                    minPx = average_px;
                }

            }

            // Per-row bars come from running totals. From the second row on, rows at or before
            // HHmm 920 reset the previous totals to 0.
            if (i == 0) {
                businessAmountList.add(cur_amount);
                businessAmountValueList.add(cur_amount_value);
                maxBusinessAmount = cur_amount;
                maxBusinessAmountValue = cur_amount_value;
            } else {
                if (time <= 920) {
                    lastBusinessAmount = 0;
                    lastBusinessAmountValue = 0;
                }
                long businessAmount = cur_amount - lastBusinessAmount;
                long businessAmountValue = cur_amount_value - lastBusinessAmountValue;
                if (businessAmount > maxBusinessAmount) {
                    maxBusinessAmount = businessAmount;
                }
                if (businessAmountValue > maxBusinessAmountValue) {
                    maxBusinessAmountValue = businessAmountValue;
                }
                //成交量
                businessAmountList.add(businessAmount);
                businessAmountValueList.add(businessAmountValue);
            }
            float close_px = trendData.get(i).get(1).getAsFloat();
            ChartMACD chartMACD = new ChartMACD();

            // MACD is seeded at the first row; the update rules match setData.
            if (i == 0) {

                ema12 = close_px;
                ema26 = close_px;
                dif = 0;
                dea = 0;
                macd = 0;
                max_macd = 0;
                min_macd = 0;
            } else {
                ema12 = (ema12 * 11) / 13 + ((2 * close_px) / 13);
                ema26 = (ema26 * 25) / 27 + ((2 * close_px) / 27);
                dif = ema12 - ema26;
                dea = (dea * 8) / 10 + ((2 * dif) / 10);
                macd = 2 * (dif - dea);
            }
            if (dif > max_macd) {
                max_macd = dif;
            }
            if (dif < min_macd) {
                min_macd = dif;
            }
            if (dea > max_macd) {
                max_macd = dea;
            }
            if (dea < min_macd) {
                min_macd = dea;
            }
            if (macd > max_macd) {
                max_macd = macd;
            }
            if (macd < min_macd) {
                min_macd = macd;
            }
            chartMACD.setDif(dif);
            chartMACD.setDea(dea);
            chartMACD.setMacd(macd);
            chartMACDList.add(chartMACD);
            lastBusinessAmount = cur_amount;
            lastBusinessAmountValue = cur_amount_value;
        }
        /**
         * 设置如果 maxPx 上的大于pc的绝对值小于  minPx上的大于pc的绝对值的清空，设置为下的大于pc的绝对值
         * 让分时线上下保证对称
         */
        if (AppSettings.isHkMode()) {
            // In HK mode the range is also widened to the StockData high and low before it goes to
            // the charts.
            if (basic.getStockData().getHigh_px() > maxPx) {
                maxPx = basic.getStockData().getHigh_px();
            }

            // Example: a row minimum of 9.8 with a low_px of 9.7 lowers minPx to 9.7.
            if (basic.getStockData().getLow_px() < minPx) {
                minPx = basic.getStockData().getLow_px();
            }
            timeChart.setMaxPx(maxPx);
            timeChart.setMinPx(minPx);
            emptyTimeChart.setMaxPx(maxPx);
            emptyTimeChart.setMinPx(minPx);
        }

        // The diff and rate use the StockData previous close, so they follow the latest Basic
        // rather than the setData argument.
        float px_diff = Math.abs(maxPx - stockData.getPreclose_px());
        float px_diff_2 = Math.abs(minPx - stockData.getPreclose_px());

        if (px_diff_2 > px_diff) {
            px_diff = px_diff_2;
        }

        // Same -1, 0, 1 comparisons as in setData, here against the auction amounts found in this
        // pass.
        long last_business_amount = trendData.get(trendData.size() - 1).get(2).getAsLong() / 100;
        int compareAmount = last_business_amount < auctionAmount ? -1 : last_business_amount == auctionAmount ? 0 : 1;
        int compareAmountBase = last_business_amount < auctionAmountBase ? -1 : last_business_amount == auctionAmountBase ? 0 : 1;
        // No null check on the charts here, so this must not run after onDestroy has cleared them.
        this.timeChart.setPre_close_px(stockData.getPreclose_px());
        this.emptyTimeChart.setPre_close_px(stockData.getPreclose_px());
        // Both charts get the argument's row list, the same list used in the loop above.
        this.timeChart.setTrendData(basic.getTrendData());
        this.emptyTimeChart.setTrendData(basic.getTrendData());
        this.emptyTimeChart.setPre_close(stockData.getPreclose_px());
        // Rate in percent of the StockData previous close, worked out as in setData.
        float ratio = 100 * px_diff / stockData.getPreclose_px();
        this.timeChart.setDiffValue(px_diff);
        this.timeChart.setDiffRate(ratio);
        this.emptyTimeChart.setDiffValue(px_diff);
        this.emptyTimeChart.setDiffRate(ratio);
        this.timeChart.setMaxBusinessAmount(maxBusinessAmount);
        this.timeChart.setMaxBusinessAmountValue(maxBusinessAmountValue);
        this.timeChart.setBusinessAmountList(businessAmountList);
        this.timeChart.setBusinessAmountValueList(businessAmountValueList);
        this.timeChart.setChartMACDList(chartMACDList);
        this.timeChart.setMaxMacd(max_macd);
        this.timeChart.setMinMacd(min_macd);
        // Unlike setData, this path never sets dark mode, a field util or the auction direction.
        this.timeChart.postInvalidate();


        this.emptyTimeChart.setMaxBusinessAmount(maxBusinessAmount);
        this.emptyTimeChart.setMaxBusinessAmountValue(maxBusinessAmountValue);
        this.emptyTimeChart.setBusinessAmountList(businessAmountList);
        this.emptyTimeChart.setBusinessAmountValueList(businessAmountValueList);
        this.emptyTimeChart.setChartMACDList(chartMACDList);
        this.emptyTimeChart.setMaxMacd(max_macd);
        this.emptyTimeChart.setMinMacd(min_macd);
        this.emptyTimeChart.postInvalidate();
    }


    /**
     * 设置全屏可见 或 分时线滚动可见
     */
    public void setEnabled(boolean isFullEnabled) {
        // True lets the parent layout intercept touches again; false blocks it so a crosshair drag
        // is not taken as a scroll.
        if (tradeListener != null)
            tradeListener.onEnabledChanged(isFullEnabled);
        // The TradeListener is told first; parentLayout is skipped until setParentLayout is
        // called.
        if (parentLayout != null) {
            parentLayout.requestDisallowInterceptTouchEvent(!isFullEnabled);
        }
    }

    public Refreshable getSwitchKOrTListener() {
        return switchKOrTListener;
    }

    public void setSwitchKOrTListener(Refreshable switchKOrTListener) {
        this.switchKOrTListener = switchKOrTListener;
    }

    /**
     * Receives chart heights, filtered by the getLastHeight callback in init.
     */
    public interface LastHeightListener {
        void getLastHeight(float height);
    }

    /**
     * Receives price read-outs, the enabled state, the dashboard height and a top title, which is
     * blanked when the fragment is hidden.
     */
    public interface TradeListener {
        void onPriceChanged(String stock_name, float last_px, float change_price, float change_rate);

        void onEnabledChanged(boolean isFullEnabled);

        void getDashboard(float height);

        void getTopTitle(SpannableString str);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding sends a blank title; showing the fragment again sends nothing.
        if (isHidden()) {
            if (tradeListener != null) {
                tradeListener.getTopTitle(new SpannableString(""));
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cleared on destroy; setIsKOTChart checks for null before using these fields.
        this.timeChart = null;

        this.emptyTimeChart = null;
    }

    /**
     * Stores the flag and forwards it to the charts only once both exist.
     */
    public void setIsKOTChart(boolean isKOTChart) {
        this.isKOTChart = isKOTChart;
        if (timeChart != null && emptyTimeChart != null) {
            this.timeChart.setIsKOTChart(isKOTChart);
            this.emptyTimeChart.setIsKOTChart(isKOTChart);
        }
    }

    /**
     * Only stores the flag. It takes effect at the next setData call.
     */
    public void setDrak(boolean drak) {
        this.drak = drak;
    }


    @Override
    protected int getLayoutId() {
        // Layout inflated into HkTimeBinding. It must contain imagePoint, hslTimeChart and
        // hslTimeEmptyChart.
        return R.layout.lm_fragment_hk_time;
    }

    public Basic getBasic() {
        return basic;
    }

    /**
     * Layout that setEnabled tells whether it may intercept touches.
     */
    public void setParentLayout(FrameLayout parentLayout) {
        this.parentLayout = parentLayout;
    }

    /**
     * Must be set before setData in drak mode, since that branch reads rows by these field names.
     */
    public void setTrendFields(JsonArray trendFields) {
        this.trendFields = trendFields;
    }

    /**
     * Stored only; it reaches the charts on the next setData call.
     */
    public void setStockA(boolean stockA) {
        this.stockA = stockA;
    }

}
