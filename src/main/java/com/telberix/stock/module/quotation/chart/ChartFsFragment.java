/*
 * Hosts a static intraday chart and an interactive data chart, and feeds both from one
 * ChartTimeData. updateChart walks the trend rows once to build price, average-price, per-interval
 * volume and MACD series with their ranges. It optionally adds fund-flow series, then computes the
 * widest price swing around the previous close and stores everything in one TimeData shared by
 * both charts. The touch listener and ChartGestureListener share isLongPress, downTime and the
 * last position. Moves reach the data chart only after a long press is detected, and lifting the
 * last finger cancels them.
 */
package com.telberix.stock.module.quotation.chart;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.quotation.chart.indicator.BusinessRecord;
import com.telberix.stock.module.quotation.chart.indicator.FloatPair;
import com.telberix.stock.module.quotation.chart.indicator.MacdData;
import com.telberix.stock.module.quotation.chart.indicator.VolumeStats;
import com.telberix.stock.module.quotation.chart.type.data.TimeData;
import com.telberix.stock.module.quotation.model.stock.ChartTimeData;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.module.chart.LineEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChartFsFragment extends BaseFragment {

    TimeChart timeChart;

    TimeChart timeDataChart;

    ChartTimeData chartData;

    private TextView tv1;

    private TextView tv2;

    private TextView tv3;

    private TextView tvPop;

    public static ChartFsFragment newInstance() {
        return new ChartFsFragment();
    }

    @Override
    public void init(View view) {
        timeChart = (TimeChart) view.findViewById(R.id.chart_time);
        timeDataChart = (TimeChart) view.findViewById(R.id.chart_time_data);
        tv1 = (TextView) view.findViewById(R.id.tv1);
        tv2 = (TextView) view.findViewById(R.id.tv2);
        tv3 = (TextView) view.findViewById(R.id.tv3);
        tvPop = (TextView) view.findViewById(R.id.tvPop);
        // Only timeDataChart gets page moves and a touch listener; timeChart just redraws from the
        // shared TimeData.
        timeChart.setMovePage(false);
        timeDataChart.setMovePage(true);
        mGestureDetector = new GestureDetector(getActivity(), new
            ChartGestureListener());
        timeDataChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every event goes to the gesture detector first, so onDown resets isLongPress
                // before the ACTION_DOWN branch records the start point, and onLongPress can set
                // it while the finger stays down.
                mGestureDetector.onTouchEvent(event);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getPointerCount() == 1) {
                        // Lifting the only finger ends the chart's move state; isLongPress itself
                        // is reset on the next down.
                        timeDataChart.cancle();
                    }
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {

                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Start position and down time are kept for the stillness check in the move
                    // branch.
                    lastX = event.getX();
                    lastY = event.getY();
                    downTime = event.getDownTime();
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE && event
                    .getPointerCount() == 1) {
                    // Once true, isLongPress stays set for the rest of the gesture, so the finger
                    // may then travel past 10 px and keep moving the chart. Example: down at time
                    // 1000, still within 10 px at 1120, longPressTime 100, which counts as a long
                    // press.
                    if (!isLongPress) {
                        isLongPress = isLongPressMove(lastX, lastY, event
                                .getX(),
                            event
                                .getY(), downTime, event.getEventTime(),
                            longPressTime);
                    }
                    if (isLongPress) {
                        timeDataChart.move(event);
                    }
                }
                return true;
            }
        });
    }

    /**
     * Same rule as BaseChartDataView.isLongPressMove: true when both axis offsets are at most 10
     * px and longMiles minus downTime is at least milles.
     */
    public boolean isLongPressMove(float downX, float downY, float moveX,
                                   float moveY, long downTime, long
                                       longMiles, long milles) {
        float xDiffer = moveX - downX;
        float yDiffer = moveY - downY;
        xDiffer = Math.abs(xDiffer);
        yDiffer = Math.abs(yDiffer);
        float thresold = 10.0f;
        if (xDiffer <= thresold && yDiffer <= thresold && (longMiles -
            downTime) >= milles) {
            return true;
        }

        return false;
    }

    public void refreshVisibility() {
        if (isAdded()) {
            isHidden();
        }
    }

    /**
     * Returns without changing the charts when the stock data is missing; chartData is stored
     * before that check. isIndex chooses how wide the price swing around the previous close is
     * measured.
     */
    public void updateChart(ChartTimeData stockChartData, boolean
        isIndex) {
        chartData = stockChartData;
        StockData stockData = stockChartData.getStockData();
        if (stockData == null) {
            return;
        }
        List<Object> list = new ArrayList<Object>(0);
        List<Object> lastPxList = new ArrayList<Object>(0);
        List<Object> avgPxList = new ArrayList<Object>(0);
        List<Object> macdList = new ArrayList<>(0);
        List<JsonArray> dataList = stockChartData.getTrendData();
        float currentValue = 0;
        float maxValue = 0;
        float minValue = 0;

        float avgValue = 0;
        long maxVolume = 0;
        long maxRatio = 0;
        long lastVolume = 0;
        long lastRatio = 0;

        float maxMacd = 0;
        float minMacd = 0;

        float enma12 = 0;
        float enma26 = 0;
        float diff = 0;
        float dea = 0;
        float macd = 0;

        // Each trend row is read by position: 1 price, 2 running volume, 3 running ratio total, 4
        // average price.
        for (int i = 0; i < dataList.size(); i++) {
            long curentVolume = dataList.get(i).get(2).getAsLong();
            long currentRatio = dataList.get(i).get(3).getAsLong();
            currentValue = dataList.get(i).get(1).getAsFloat();
            avgValue = dataList.get(i).get(4).getAsFloat();

            lastPxList.add(currentValue);
            avgPxList.add(avgValue);

            BusinessRecord businessRecord = new BusinessRecord();

            // The first row seeds the range from price and average, ignoring an average of 0.
            // Example: price 10.2 and average 10.1 give min 10.1 and max 10.2.
            if (i == 0) {
                if (avgValue > currentValue && avgValue != 0) {
                    minValue = currentValue;
                    maxValue = avgValue;
                } else if (avgValue < currentValue && avgValue != 0) {
                    maxValue = currentValue;
                    minValue = avgValue;
                } else {
                    maxValue = currentValue;
                    minValue = maxValue;
                }
            } else {
                // Later rows widen the range only when their average is non-zero, so a row with a
                // 0 average leaves maxValue and minValue unchanged, even for its price.
                if (currentValue > maxValue && avgValue != 0) {
                    maxValue = currentValue;
                } else if (currentValue < minValue && avgValue != 0) {
                    minValue = currentValue;
                }
                if (avgValue > maxValue && avgValue != 0) {
                    maxValue = avgValue;
                } else if (avgValue < minValue && avgValue != 0) {
                    minValue = avgValue;
                }
            }

            long currentVolume;
            long ratio;
            if (i == 0) {
                currentVolume = curentVolume;
                ratio = currentRatio;
                businessRecord.setBusiness_amount(currentVolume);
                businessRecord.setRatio(ratio);
                maxVolume = currentVolume;
                maxRatio = ratio;
            } else {
                // Running totals become per-row amounts. Example: totals 100, 250, 400 give 100,
                // 150, 150. maxVolume tracks the largest of these amounts.
                currentVolume = curentVolume - lastVolume;
                ratio = currentRatio - lastRatio;
                if (currentVolume > maxVolume) {
                    maxVolume = currentVolume;
                }
                if (ratio > maxRatio) {
                    maxRatio = ratio;
                }
                businessRecord.setBusiness_amount(currentVolume);
                businessRecord.setRatio(ratio);
            }
            list.add(businessRecord);

            //macd
            float closePx = dataList.get(i).get(1).getAsFloat();
            MacdData macdData = new MacdData();
            // The first row seeds both moving averages with its price, so diff, dea and macd start
            // at 0.
            if (i == 0) {
                enma12 = closePx;
                enma26 = closePx;
                diff = 0;
                dea = 0;
                macd = 0;
                maxMacd = 0;
                minMacd = 0;
            } else {
                // Smoothing factors are 2/13, 2/27 and 2/10. Example: closes 10 then 10.13 give
                // enma12 10.02 and enma26 about 10.0096, so diff is about 0.0104, dea about 0.0021
                // and macd about 0.0166.
                enma12 = (2 * closePx + 11 * enma12) / 13;
                enma26 = (2 * closePx + 25 * enma26) / 27;
                diff = enma12 - enma26;
                dea = (2 * diff + 8 * dea) / 10;
                macd = (diff - dea) * 2;
            }

            // The MACD range starts at 0 and is widened by each row's diff, dea and macd, so it
            // always contains 0.
            if (diff > maxMacd) {
                maxMacd = diff;
            }
            if (diff < minMacd) {
                minMacd = diff;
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

            macdData.setDif(diff);
            macdData.setDea(dea);
            macdData.setMacd(macd);
            macdList.add(macdData);

            // Raw running totals are kept for the next row's subtraction, not the per-row amounts.
            lastVolume = curentVolume;
            lastRatio = currentRatio;
        }
        HashMap<LineEnum.LineDataType, ChartSeries> seriesHashMap = new
            HashMap<LineEnum.LineDataType, ChartSeries>(0);

        ChartSeries lastPxChartData = new ChartSeries();
        lastPxChartData.setMaxValue(maxValue);
        lastPxChartData.setMinValue(minValue);
        lastPxChartData.setList(lastPxList);

        lastPxChartData.setLineDataType(LineEnum.LineDataType
            .TIME_LAST_PX);

        ChartSeries avgPxChartData = new ChartSeries();
        avgPxChartData.setMaxValue(maxValue);
        avgPxChartData.setMinValue(minValue);
        avgPxChartData.setList(avgPxList);
        avgPxChartData.setLineDataType(LineEnum.LineDataType
            .TIME_AVG_PX);

        ChartSeries volume = new ChartSeries();
        volume.setMaxValue(maxVolume);
        volume.setMinValue(0);
        volume.setList(list);
        volume.setLineDataType(LineEnum.LineDataType
            .TIME_BUSINESS_AMOUNT);

        ChartSeries macdTime = new ChartSeries();
        macdTime.setMaxValue(maxMacd);
        macdTime.setMinValue(minMacd);
        macdTime.setList(macdList);
        macdTime.setLineDataType(LineEnum.LineDataType.TIME_MACD);

        seriesHashMap.put(LineEnum.LineDataType.TIME_LAST_PX,
            lastPxChartData);
        seriesHashMap.put(LineEnum.LineDataType.TIME_AVG_PX,
            avgPxChartData);
        seriesHashMap.put(LineEnum.LineDataType
            .TIME_BUSINESS_AMOUNT, volume);
        seriesHashMap.put(LineEnum.LineDataType.TIME_MACD,
            macdTime);

        float dif = 0;
        // An existing TimeData on the data chart is reused, so its bound text views carry over;
        // only a new one gets the four views.
        TimeData timeData = timeDataChart.getTimeData();
        if (timeData == null) {
            timeData = new TimeData();
            timeData.setTv1(tv1);
            timeData.setTv2(tv2);
            timeData.setTv3(tv3);
            timeData.setTvPop(tvPop);
        }
        // Example for an index: previous close 10, range 9.8 to 10.3, gives deviations 0.2 and
        // 0.3, so dif is 0.3.
        if (isIndex) {
            float maxSubValue = Math.abs(maxValue - stockData
                .getPreclose_px());
            float minSubValue = Math.abs(minValue - stockData
                .getPreclose_px());
            if (minSubValue > maxSubValue) {
                maxSubValue = minSubValue;
            }
            dif = maxSubValue;
        } else {
            // Stocks also take the day's high and low into account, so dif is the largest absolute
            // gap from the previous close among high, low, maxValue and minValue.
            float subYesterdayValue = Math.abs(stockData.getHigh_px() -
                stockData.getPreclose_px());
            float subYesterdayValueLow = Math.abs(stockData
                .getLow_px() - stockData.getPreclose_px());
            float subYesterdayStockValue = Math.abs(maxValue -
                stockData.getPreclose_px());
            float subYesterdayStockValueLow = Math.abs(minValue -
                stockData.getPreclose_px());
            if (subYesterdayValueLow > subYesterdayValue) {
                subYesterdayValue = subYesterdayValueLow;
            }
            if (subYesterdayStockValue > subYesterdayValue) {
                subYesterdayValue = subYesterdayStockValue;
            }
            if (subYesterdayStockValueLow > subYesterdayValue) {
                subYesterdayValue = subYesterdayStockValueLow;
            }
            dif = subYesterdayValue;
        }
        timeData.setClose_px(stockData.getPreclose_px());
        timeData.setMax_dif_px(dif);

        List<Object> lineFundList = new ArrayList<>(0);
        List<Object> averageFundList = new ArrayList<>(0);
        // Fund-flow rows hold four amounts at positions 1 to 4 and two optional text values at 5
        // and 6. The list from stockChartData is changed in place below.
        List fundList = stockChartData.getFundflowLine();
        if (fundList != null && fundList.size() != 0) {
            int fundListSize = fundList.size();
            int timeDataSize = stockChartData.getTrendData().size();
            float maxAverage = 0;
            float minAverage = 0;
            long maxFundLineData = 0;
            long minFundLineData = 0;
            for (int i = 0; i < fundListSize; i++) {
                JsonArray jsonArray = (JsonArray) fundList.get(i);
                CharSequence time = jsonArray.get(0).getAsString();
                VolumeStats volumeStats = new VolumeStats();
                FloatPair floatPair = new FloatPair();
                long a = jsonArray.get(1).getAsLong();
                long b = jsonArray.get(2).getAsLong();
                long c = jsonArray.get(3).getAsLong();
                long d = jsonArray.get(4).getAsLong();
                float average = 0;
                float subValue = 0;
                // The two text values are read only when a row has at least 7 elements; a null or
                // unparsable value leaves 0.
                if (jsonArray.size() >= 7) {
                    try {
                        average = Float.parseFloat(jsonArray.get(5)
                            .getAsString());
                    } catch (NullPointerException ignored) {

                    }
                    catch (NumberFormatException ignored) {

                    }
                    try {
                        subValue = Float.parseFloat(jsonArray.get(6)
                            .getAsString());
                    } catch (NullPointerException ignored) {

                    }
                    catch (NumberFormatException ignored) {

                    }

                }

                // 数据全为0时沿用上一条
                if (a == 0 && b == 0 && c == 0 && d == 0 && i != 0) {
                    // Only fundList gets the previous row; the VolumeStats built below still uses
                    // this row's zero amounts.
                    fundList.remove(i);
                    fundList.add(i, fundList.get(i - 1));
                }

                // The first row seeds the average range from its two parsed values; later rows
                // widen it with both.
                if (i == 0) {
                    if (average > subValue) {
                        minAverage = subValue;
                        maxAverage = average;
                    } else {
                        minAverage = average;
                        maxAverage = subValue;
                    }
                } else {

                    if (average > maxAverage) {
                        maxAverage = average;
                    }
                    if (average < minAverage) {
                        minAverage = average;
                    }
                    if (subValue > maxAverage) {
                        maxAverage = subValue;
                    }
                    if (subValue < minAverage) {
                        minAverage = subValue;
                    }
                }
                // The first row seeds the amount range with a, and b, c and d then widen it for
                // every row.
                if (i == 0) {
                    maxFundLineData = a;
                    minFundLineData = a;
                } else {
                    if (a > maxFundLineData) {
                        maxFundLineData = a;
                    }
                    if (a < minFundLineData) {
                        minFundLineData = a;
                    }
                }
                if (b > maxFundLineData) {
                    maxFundLineData = b;
                }
                if (b < minFundLineData) {
                    minFundLineData = b;
                }
                if (c > maxFundLineData) {
                    maxFundLineData = c;
                }
                if (c < minFundLineData) {
                    minFundLineData = c;
                }
                if (d > maxFundLineData) {
                    maxFundLineData = d;
                }
                if (d < minFundLineData) {
                    minFundLineData = d;
                }
                floatPair.setEndValue(average);
                floatPair.setStartValue(subValue);
                volumeStats.setAmountOne(a);
                volumeStats.setAmountTwo(b);
                volumeStats.setAmountFour(d);
                volumeStats.setAmountThree(c);
                lineFundList.add(volumeStats);
                averageFundList.add(floatPair);
            }
            // Pads fundList by repeating its last row until it is as long as the trend data; the
            // series lists are not padded.
            int subSize = timeDataSize - fundListSize;
            if (subSize > 0) {
                for (int i = 0; i < subSize; i++) {
                    fundList.add(fundList.get(fundList.size() - 1));
                }
            }

            // Dividing longs by 1000 truncates before the conversion to float. Example: 12345
            // becomes 12.0 and -1500 becomes -1.0.
            float maxFundLine = maxFundLineData / 1000;
            float minFundLine = minFundLineData / 1000;
            ChartSeries allFundlinse = new ChartSeries();
            allFundlinse.setMaxValue(maxFundLine);
            allFundlinse.setMinValue(minFundLine);
            allFundlinse.setList(lineFundList);
            allFundlinse.setLineDataType(LineEnum.LineDataType
                .TIME_FUNDFLOW_LINE);

            ChartSeries fiveLineAvg = new ChartSeries();
            fiveLineAvg.setMaxValue(maxAverage);
            fiveLineAvg.setMinValue(minAverage);
            fiveLineAvg.setList(averageFundList);
            fiveLineAvg.setLineDataType(LineEnum.LineDataType.TIME_AVERAGE);
            seriesHashMap.put(LineEnum.LineDataType.TIME_FUNDFLOW_LINE,
                allFundlinse);
            seriesHashMap.put(LineEnum.LineDataType.TIME_AVERAGE,
                fiveLineAvg);
        }
        timeData.setBaseLineDataHashMap(seriesHashMap);

        timeData.setFundflowData(stockChartData.getFundflowData());
        // Both charts get the same TimeData object, so series, dif and previous close stay in step
        // between them.
        timeChart.setTimeData(timeData);
        timeDataChart.setTimeData(timeData);
        // A stock click redraws both charts, since they share this state; postInvalidate queues
        // the redraw on the UI thread.
        timeData.setOnClickStock(new TimeData.ClickStockListener() {
            @Override
            public void onStockClick(int currentPointIndex) {
                timeChart.postInvalidate();
                timeDataChart.postInvalidate();
            }
        });
    }

    /**
     * Always takes the stock path of updateChart, where the day's high and low also widen dif.
     */
    public void setData(ChartTimeData chartTimeData) {
        updateChart(chartTimeData, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_fs;
    }

    /**
     * Feeds isLongPress from the platform's gesture timing alongside the manual check in the touch
     * listener. It also forwards taps to the data chart.
     */
    private class ChartGestureListener extends GestureDetector
        .SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Runs before the listener's ACTION_DOWN branch, so every new gesture starts without a
            // long press.
            isLongPress = false;
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float disrance) {
            // Passes e1, the original down event, rather than the current e2 position.
            if (e2.getPointerCount() == 1 && isLongPress) {
                timeDataChart.move(e1);
            }

            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            float mx = e.getX();
            float my = e.getY();
            // Forwards the tap to the chart; returning false leaves the event unconsumed for the
            // detector.
            timeDataChart.onClick(e);
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float
            velocityX,
                               float velocityY) {

            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // Called by the detector after its own long-press timeout, independent of
            // longPressTime.
            isLongPress = true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return false;
        }
    }

    GestureDetector mGestureDetector;

    /**
     * Minimum hold in milliseconds for the listener's own check, shorter than the 200 used as the
     * view default.
     */
    long longPressTime = 100;

    long downTime;

    float lastX;

    float lastY;

    /**
     * Shared by the touch listener and ChartGestureListener; it gates every move sent to
     * timeDataChart.
     */
    private boolean isLongPress = false;
}
