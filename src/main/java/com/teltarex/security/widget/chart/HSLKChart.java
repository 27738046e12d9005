package com.teltarex.security.widget.chart;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.R;
import com.teltarex.security.config.QuotationSettings;
import com.teltarex.security.module.setting.tabletitlesetting.TargetSettingActivity;
import com.teltarex.security.module.stock.model.kline.ChartARBR;
import com.teltarex.security.module.stock.model.kline.ChartBIAS;
import com.teltarex.security.module.stock.model.kline.ChartBOLL;
import com.teltarex.security.module.stock.model.kline.ChartCCI;
import com.teltarex.security.module.stock.model.kline.ChartDMI;
import com.teltarex.security.module.stock.model.kline.ChartKDJ;
import com.teltarex.security.module.stock.model.kline.ChartLOG;
import com.teltarex.security.module.stock.model.kline.ChartMACD;
import com.teltarex.security.module.stock.model.kline.ChartMTime;
import com.teltarex.security.module.stock.model.kline.ChartRSI;
import com.teltarex.security.module.stock.model.kline.ChartSKDJ;
import com.teltarex.security.module.stock.model.kline.ChartSRDM;
import com.teltarex.security.module.stock.model.kline.ChartTRIX;
import com.teltarex.security.module.stock.model.kline.ChartWR;
import com.module.chart.LineEnum;
import com.module.chart.LocationWarp;
import com.module.chart.indicator.DmaData;
import com.module.chart.indicator.DualSignalData;
import com.module.chart.indicator.DualValueData;
import com.module.chart.indicator.FiveLineData;
import com.module.chart.indicator.KdjData;
import com.module.chart.indicator.MaData;
import com.module.chart.indicator.ObvData;
import com.module.chart.indicator.SarData;
import com.module.chart.indicator.TradeData;
import com.torvalio.lib.util.ActivityUtil;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.ResourceUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.HashMap;
import java.util.List;

/**
 * Inherits from HSLChart the geometry fields this class reads and writes: padding, topHeight,
 * bottomHeight, spaceHeight, the chart heights, chartWidth and boardPoint1 to boardPoint8. It also
 * inherits the colour fields, the paint getters, drawPath, targetNewUtil and isKOTChart.
 * Everything drawn here is placed relative to those inherited values.
 */
public class HSLKChart extends HSLChart {

    /**
     * Candle counts that can serve as zoom_level_num. perPointWidth is chartWidth divided by the
     * chosen count, so 35 candles get wider slots than 165 on the same view width. level_2_num is
     * the starting value of zoom_level_num.
     */
    public static final int level_1_num = 35;
    public static final int level_2_num = 45;
    public static final int level_3_num = 65;
    public static final int level_4_num = 165;
    /**
     * Maps a candle's time string, as returned by fieldsUtil.getTime, to a marker type. drawBase
     * draws a buy icon for "1", a sell icon for "2" and a third icon for any other value, and only
     * on candles whose time is a key in this map.
     */
    HashMap<String, String> mKTradeMap = new HashMap<>();
    int candle_period;
    /**
     * Receives pane taps from onClick and indicator choices from the popup. Every call site checks
     * it for null, so the chart still draws and handles taps without a listener; the events are
     * then simply dropped.
     */
    ChartStateListener stateListener;
    /**
     * Raw candle rows, one JsonArray per candle, read by index through fieldsUtil or by fixed
     * column. Most draw methods loop to this list's size and index their own series with the same
     * i, so those series must be at least as long as this list.
     */
    List<JsonArray> kChartList;
    /**
     * Per-indicator series, each element aligned with the candle at the same index. When a list is
     * null, onDraw skips that indicator, and setting a list to null is how empty removes an
     * indicator from the next frame.
     */
    List<ChartMACD> chartMACDList;
    List<ChartKDJ> chartKDJList;
    List<ChartBOLL> chartBOLLList;
    List<ChartWR> chartWRList;
    List<ChartRSI> chartRSIList;
    List<ChartMTime> chartMTimeList;
    List<ChartTRIX> chartTRIXList;
    List<ChartBIAS> chartBIASList;
    List<Long> chartOBVList;
    List<Float> chartVRVList;
    List<ChartSKDJ> chartSKDJList;
    List<ChartCCI> chartCCIList;
    List<ChartDMI> chartDMIList;
    /**
     * Volume and turnover data per candle. drawBusiness uses it for both K_BUSINESS_AMOUNT and
     * K_BUSINESS_BALANCE, and drawBase reads each entry's ratio list as the moving-average lines
     * of the main pane.
     */
    List<TradeData> chartBusinessList;
    List<ObvData> chartRocList;
    List<DualSignalData> chartKdmaList;
    List<KdjData> chartKeneList;
    List<DmaData> chartKexpmaList;
    List<Float> chartBBIList;
    List<Integer> chartDDXM10;
    List<Integer> chartDDYM10;
    List<ChartARBR> chartARBRList;
    List<ChartLOG> chartLOGList;
    List<ChartSRDM> chartSRDMList;
    List<SarData> chartSARList;
    List<MaData> chartKMTMList;
    protected List<FiveLineData> chartCRList;
    protected List<DualValueData> chartCYRList;
    /**
     * Horizontal slot width per candle, set to chartWidth / zoom_level_num in onDraw. Candle i
     * occupies left + i*w to left + (i+1)*w, where left is padding + DEFAULT_BORDER_WIDTH, and its
     * centre is left + i*w + w/2. Example: a 900 px chartWidth at 45 candles gives 20 px slots, so
     * candle 3 is centred 70 px past the left border.
     */
    protected float perPointWidth;
    /**
     * Replaced by every creatPopWindow call. The row listeners inside the popup dismiss whatever
     * this field holds when they fire, so it has to still point to the popup those rows belong to.
     */
    PopupWindow popupWindow;
    /**
     * Padded price range of the main pane, written by drawBase. Every getChartOneY call in
     * drawBase uses it, and getMaxValue and getMinValue expose it to callers. drawBase resets both
     * to zero before recomputing them for each frame that has candles.
     */
    float maxValue = 0f;
    float minValue = 0f;
    /**
     * onDraw refreshes the pane types from targetNewUtil only once both this and kChartList are
     * set. Until then the field defaults below stay in effect.
     */
    SearchStock searchStock;
    /**
     * Reads open, high, low, close, time and the business fields out of each candle row. It is
     * created by setkLineFieldsUtil and must exist before drawBase or drawBusiness runs with
     * candles, because both dereference it without a check.
     */
    KLineFieldsUtil fieldsUtil;
    /**
     * Indicators shown in the second, third and fourth panes; onDraw overwrites them from
     * targetNewUtil. Each draw method finds its pane by comparing its own type against these in
     * order, second first. When neither of the first two matches, it falls back to the fourth
     * pane.
     */
    LineEnum.LineDataType chartTwoType = LineEnum.LineDataType.K_BUSINESS_AMOUNT;
    LineEnum.LineDataType chartThreeType = LineEnum.LineDataType.K_FUNDFLOW;
    /**
     * A null fourth type means the three-pane layout. When this is null, the label-button loop at
     * the end of onDraw draws buttons for the second and third panes only.
     */
    LineEnum.LineDataType chartFourType = null;

    /**
     * Number of candle slots across the chart, used as the divisor of perPointWidth. A float is
     * used so callers can zoom by fractional steps.
     */
    public float zoom_level_num = level_2_num;
    /**
     * Set by move and cleared by cancle together with motionEvent. Both fields are protected, so
     * code outside this class can read the touch position between those calls.
     */
    protected boolean isMove = false;
    /**
     * Gates the pane label buttons drawn at the end of onDraw in the non-compact layout.
     */
    private boolean isShowButton = true;
    /**
     * Type shown in the pane whose popup is open, recorded by creatPopWindow. When the user picks
     * that same type again, the popup only closes and the listener is not notified.
     */
    private LineEnum.LineDataType popLineDataType = chartTwoType;
    protected MotionEvent motionEvent;

    /**
     * Each constructor calls the base constructor first and then marks the chart as
     * ChartType.KChart, so any base-class logic that branches on chartType sees the candle mode.
     */
    public HSLKChart(Context context) {
        super(context);
        chartType = ChartType.KChart;
    }

    public HSLKChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        chartType = ChartType.KChart;
    }

    public HSLKChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        chartType = ChartType.KChart;
    }

    public void setCandle_period(int candle_period) {
        this.candle_period = candle_period;
    }

    /**
     * 清空数据
     */
    public void empty() {
        // Drops the reference to every series, including chartDDXM10 and chartDDYM10. fieldsUtil,
        // searchStock, mKTradeMap and the pane types are kept. On the next frame drawBase and
        // every indicator are skipped by their null checks, so only the pane frames, midlines and
        // label buttons remain.
        kChartList = null;
        chartMACDList = null;
        chartKDJList = null;
        chartBOLLList = null;
        chartWRList = null;
        chartRSIList = null;
        chartTRIXList = null;
        chartMTimeList = null;
        chartBIASList = null;
        chartOBVList = null;
        chartVRVList = null;
        chartSKDJList = null;
        chartCCIList = null;
        chartDMIList = null;
        chartBusinessList = null;
        chartRocList = null;
        chartKdmaList = null;
        chartKeneList = null;
        chartKexpmaList = null;
        chartBBIList = null;
        chartDDXM10 = null;
        chartDDYM10 = null;
        chartARBRList = null;
        chartLOGList = null;
        chartSRDMList = null;
        chartSARList = null;
        chartKMTMList = null;
        chartCRList = null;
        chartCYRList = null;
        // postInvalidate only schedules the redraw, and unlike invalidate it may be called from a
        // thread other than the UI thread.
        postInvalidate();
    }

    public ChartStateListener getChangeStateListener() {
        return stateListener;
    }

    public void setChangeStateListener(ChartStateListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * Lays out the panes for the current view size and draws the dashed midlines. It then draws
     * each assigned indicator and finally the label buttons. The layout has to come first, because
     * every draw method reads the boardPoint positions, the pane heights and perPointWidth
     * computed here.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Pane types are pulled from targetNewUtil only once both candles and a stock are present.
        // The compact branch reads targetNewUtil.chartTwoType here, but the layout further down
        // always replaces chartTwoType with K_BUSINESS_AMOUNT in compact mode.
        if ((kChartList != null) && (searchStock != null)) {
            if (isKOTChart) {
                chartTwoType = targetNewUtil.chartTwoType;
                chartThreeType = null;
                chartFourType = null;
            } else if (targetNewUtil != null) {
                chartTwoType = targetNewUtil.chartTwoType;
                chartThreeType = targetNewUtil.chartThreeType;
                chartFourType = targetNewUtil.chartFourType;
            }
        }

        if (!isKOTChart) {
            // Height shared by all panes once the top band, bottom band and the single gap
            // spaceHeight are removed.
            float chartHeight = super.getHeight() - topHeight - bottomHeight - spaceHeight;
            chartWidth = super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2;
            // Example: a 1000 px wide view with 40 px padding and a 10 px border gives chartWidth
            // 900. At zoom 45 that is a 20 px slot per candle.
            perPointWidth = chartWidth / zoom_level_num;
            // Three-pane layout: main pane 7/11, second and third panes 2/11 each. Example: a
            // chartHeight of 550 px gives 350, 100 and 100 px.
            if (targetNewUtil != null && targetNewUtil.chartFourType == null) {
                chartOneHeight = 7 * chartHeight / 11;
                chartTwoHeight = 2 * chartHeight / 11;
                chartThreeHeight = 2 * chartHeight / 11;
                // chartWidth is recomputed here without the border widths, but perPointWidth keeps
                // the value taken from the narrower width above.
                chartWidth = super.getWidth() - padding * 2;

                mDefaultPaint = getDefault();
                mEffectPaint = getEffectPaint();
                mTextPaint = getTextPaint();

                // Odd-numbered points are the top-left corners of the panes and even-numbered
                // points their bottom-right corners. boardPoint1 and boardPoint2 frame the main
                // pane, 3 and 4 the second pane, 5 and 6 the third, and 7 and 8 the fourth.
                boardPoint1.setX(padding);
                boardPoint1.setY(topHeight + padding);
                boardPoint2.setX(super.getWidth() - padding);
                boardPoint2.setY(topHeight + padding + chartOneHeight);

                boardPoint3.setX(padding);
                boardPoint3.setY(topHeight + chartOneHeight + padding);
                boardPoint4.setX(super.getWidth() - padding);
                boardPoint4.setY(topHeight + padding + chartOneHeight + chartTwoHeight);

                // Only the last pane is shifted down by spaceHeight, so the gap sits between the
                // second and third panes in this layout.
                boardPoint5.setX(padding);
                boardPoint5.setY(topHeight + chartOneHeight + padding
                                + chartTwoHeight + spaceHeight);
                boardPoint6.setX(super.getWidth() - padding);
                boardPoint6.setY(topHeight + chartOneHeight + padding + chartTwoHeight
                                + spaceHeight + chartThreeHeight);

                // The dashed midline is centred in the part of the pane below the label button,
                // not in the whole pane. Example: for a pane from y=400 to y=500 with a 20 px
                // button, the line lands at 400 + 20 + (100 - 20)/2 = 460.
                float topButtonHeight = getContext().getResources().getDimension(R.dimen.chart_three_red_button_height);
                Paint bluePaint = getEffectPaint();
                bluePaint.setColor(k_line_red_board);
                // KDJ panes get no midline, because drawKDJ draws its own dashed reference lines
                // at the values 50 and 100.
                if (chartTwoType != LineEnum.LineDataType.K_KDJ) {
                    float lineY = boardPoint3.getY() + topButtonHeight + (
                            boardPoint4.getY() - boardPoint3.getY() - topButtonHeight) / 2;
                    drawPath(canvas, bluePaint, padding, lineY, super.getWidth() - padding, lineY);
                }

                if (chartThreeType != LineEnum.LineDataType.K_KDJ) {
                    float lineY = boardPoint5.getY() + topButtonHeight + (
                            boardPoint6.getY() - boardPoint5.getY() - topButtonHeight) / 2;
                    drawPath(canvas, bluePaint, padding, lineY,
                            super.getWidth() - padding, lineY);
                }
            } else {
                // Four-pane layout: main pane 5/11 and three sub panes of 2/11 each. Example: a
                // chartHeight of 550 px gives 250, 100, 100 and 100 px.
                chartOneHeight = 5 * chartHeight / 11;
                chartTwoHeight = 2 * chartHeight / 11;
                chartThreeHeight = 2 * chartHeight / 11;
                chartFourHeight = 2 * chartHeight / 11;
                chartWidth = super.getWidth() - padding * 2;

                mDefaultPaint = getDefault();
                mEffectPaint = getEffectPaint();
                mTextPaint = getTextPaint();

                boardPoint1.setX(padding);
                boardPoint1.setY(topHeight + padding);
                boardPoint2.setX(super.getWidth() - padding);
                boardPoint2.setY(topHeight + padding + chartOneHeight);

                boardPoint3.setX(padding);
                boardPoint3.setY(topHeight + chartOneHeight + padding);
                boardPoint4.setX(super.getWidth() - padding);
                boardPoint4.setY(topHeight + padding + chartOneHeight + chartTwoHeight);

                boardPoint5.setX(padding);
                // In this layout the second and third panes touch, and only the fourth pane is
                // pushed down by spaceHeight.
                boardPoint5.setY(topHeight + chartOneHeight + chartTwoHeight + padding);
                boardPoint6.setX(super.getWidth() - padding);
                boardPoint6.setY(topHeight + padding + chartOneHeight + chartTwoHeight + chartThreeHeight);

                boardPoint7.setX(padding);
                boardPoint7.setY(topHeight + chartOneHeight + padding + chartTwoHeight
                        + chartThreeHeight + spaceHeight);
                boardPoint8.setX(super.getWidth() - padding);
                boardPoint8.setY(topHeight + chartOneHeight + padding + chartTwoHeight
                        + chartThreeHeight + spaceHeight + chartFourHeight);

                float top_button_height = getContext().getResources().getDimension(R.dimen.chart_three_red_button_height);
                Paint bluePaint = getEffectPaint();
                bluePaint.setColor(k_line_red_board);

                if (chartTwoType != LineEnum.LineDataType.K_KDJ) {
                    float lineY = boardPoint3.getY() + top_button_height + (
                            boardPoint4.getY() - boardPoint3.getY() - top_button_height) / 2;
                    drawPath(canvas, bluePaint, padding, lineY, super.getWidth() - padding, lineY);
                }

                if (chartThreeType != LineEnum.LineDataType.K_KDJ) {
                    float lineY = boardPoint5.getY() + top_button_height + (
                            boardPoint6.getY() - boardPoint5.getY() - top_button_height) / 2;
                    drawPath(canvas, bluePaint, padding, lineY, super.getWidth() - padding, lineY);
                }
                // The fourth pane gets the same centred midline unless it shows KDJ.
                if (chartFourType != LineEnum.LineDataType.K_KDJ) {
                    float lineY = boardPoint7.getY() + top_button_height + (
                            boardPoint8.getY() - boardPoint7.getY() - top_button_height) / 2;
                    drawPath(canvas, bluePaint, padding, lineY, super.getWidth() - padding, lineY);
                }
            }
        } else {
            // The compact layout ignores the configuration: its single sub pane always shows
            // volume. The height is split 7/9 and 2/9 with no gap, so 450 px becomes 350 and 100
            // px.
            chartTwoType = LineEnum.LineDataType.K_BUSINESS_AMOUNT;
            chartThreeType = null;
            chartFourType = null;
            float chartY = super.getHeight() - topHeight - bottomHeight;
            chartOneHeight = 7 * chartY / 9;
            chartTwoHeight = 2 * chartY / 9;
            chartWidth = super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2;
            perPointWidth = chartWidth / zoom_level_num;
            mDefaultPaint = getDefault();
            mEffectPaint = getEffectPaint();
            mTextPaint = getTextPaint();

            boardPoint1.setX(padding);
            boardPoint1.setY(topHeight + padding);
            boardPoint2.setX(super.getWidth() - padding);
            boardPoint2.setY(topHeight + padding + chartOneHeight);

            boardPoint3.setX(padding);
            boardPoint3.setY(topHeight + chartOneHeight + padding);
            boardPoint4.setX(super.getWidth() - padding);
            boardPoint4.setY(topHeight + padding + chartOneHeight + chartTwoHeight);
            // Same midline rule as the full layouts, applied to the one sub pane.
            float top_button_height = getContext().getResources().getDimension(R.dimen.chart_three_red_button_height);
            Paint bluePaint = getEffectPaint();
            bluePaint.setColor(k_line_red_board);
            if (chartTwoType != LineEnum.LineDataType.K_KDJ) {
                float lineY = boardPoint3.getY() + top_button_height + (
                        boardPoint4.getY() - boardPoint3.getY() - top_button_height) / 2;
                drawPath(canvas, bluePaint, padding, lineY, super.getWidth() - padding, lineY);
            }
        }
        // Compact mode draws only the candles and the volume pane, each only when its list is
        // present.
        if (isKOTChart) {
            if ((kChartList != null) && (chartMTimeList != null)) {
                drawBase(canvas);
            }
            if ((kChartList != null) && (chartBusinessList != null)) {
                drawBusiness(canvas, 1);
            }
        } else {
            // drawBase runs first, and it sets maxValue and minValue for the main pane. An
            // indicator is drawn only when targetNewUtil places its type in some pane and its list
            // is set. The draw method then finds the pane itself by comparing against the three
            // type fields.
            if (targetNewUtil != null) {
                if ((kChartList != null) && (chartMTimeList != null)) {
                    drawBase(canvas);
                }
                if ((targetNewUtil.getLineLocation(LineEnum.LineDataType.K_BUSINESS_AMOUNT) != null) && (kChartList != null) && (chartBusinessList != null)) {
                    drawBusiness(canvas, 1);
                }
                if ((targetNewUtil.getLineLocation(LineEnum.LineDataType.K_MACD) != null) && (kChartList != null) && (chartMACDList != null)) {
                    drawMACD(canvas);
                }
                // The fund flow pane reads its values straight from the candle rows, so it needs
                // no series of its own.
                if ((targetNewUtil.getLineLocation(LineEnum.LineDataType.K_FUNDFLOW) != null) && (kChartList != null)) {
                    drawDayInflow(canvas);
                }
                if ((targetNewUtil.getLineLocation(LineEnum.LineDataType.K_KDJ) != null) && (kChartList != null) && (chartKDJList != null)) {
                    drawKDJ(canvas);
                }
                if ((targetNewUtil.getLineLocation(LineEnum.LineDataType.K_BOLL) != null) && (kChartList != null) && (chartBOLLList != null)) {
                    drawBOLL(canvas);
                }
                if ((targetNewUtil.getLineLocation(LineEnum.LineDataType.K_WR) != null) && (kChartList != null) && (chartWRList != null)) {
                    drawWR(canvas);
                }
                if ((targetNewUtil.getLineLocation(LineEnum.LineDataType.K_OBV) != null) && (kChartList != null) && (chartOBVList != null)) {
                    drawOBV(canvas);
                }
                if ((targetNewUtil.getLineLocation(LineEnum.LineDataType.K_RSI) != null) && (kChartList != null) && (chartRSIList != null)) {
                    drawRSI(canvas);
                }
                if ((targetNewUtil.getLineLocation(LineEnum.LineDataType.K_BIAS) != null) && (kChartList != null) && (chartBIASList != null)) {
                    drawBIAS(canvas);
                }
                if ((targetNewUtil.getLineLocation(LineEnum.LineDataType.K_VR) != null) && (kChartList != null) && (chartVRVList != null)) {
                    drawVR(canvas);
                }
                if ((targetNewUtil.getLineLocation(LineEnum.LineDataType.K_TRIX) != null) && (kChartList != null) && (chartTRIXList != null)) {
                    drawTRIX(canvas);
                }
                if ((targetNewUtil.getLineLocation(LineEnum.LineDataType.K_CCI) != null) && (kChartList != null) && (chartCCIList != null)) {
                    drawCCI(canvas);
                }
                if ((targetNewUtil.getLineLocation(LineEnum.LineDataType.K_SKDJ) != null) && (kChartList != null) && (chartSKDJList != null)) {
                    drawSKDJ(canvas);
                }
                // DDX and DDY also read straight from the candle rows. chartMTimeList is checked
                // here but not read by drawDD.
                if ((targetNewUtil.getLineLocation(LineEnum.LineDataType.K_DDX) != null) && (kChartList != null) && (chartMTimeList != null)) {
                    drawDD(canvas, 1);
                }
                if ((targetNewUtil.getLineLocation(LineEnum.LineDataType.K_DDY) != null) && (kChartList != null) && (chartMTimeList != null)) {
                    drawDD(canvas, 2);
                }
                if ((targetNewUtil.getLineLocation(LineEnum.LineDataType.K_DMI) != null) && (kChartList != null) && (chartDMIList != null)) {
                    drawDMI(canvas);
                }
                if ((targetNewUtil.getLineLocation(LineEnum.LineDataType.K_ROC) != null) && (kChartList != null) && (chartRocList != null)) {
                    drawROC(canvas);
                }
                if ((targetNewUtil.getLineLocation(LineEnum.LineDataType.K_DMA) != null) && (kChartList != null) && (chartKdmaList != null)) {
                    drawKDMA(canvas);
                }
                // Turnover reuses drawBusiness with index 2, which switches it from the volume
                // lists and business amount to the amount lists and business balance.
                if ((targetNewUtil.getLineLocation(LineEnum.LineDataType.K_BUSINESS_BALANCE) != null) && (kChartList != null) && (chartBusinessList != null)) {
                    drawBusiness(canvas, 2);
                }
                if ((targetNewUtil.getLineLocation(LineEnum.LineDataType.K_ARBR) != null) && (kChartList != null) && (chartARBRList != null)) {
                    drawARBR(canvas);
                }
                if ((targetNewUtil.getLineLocation(LineEnum.LineDataType.K_LOG) != null) && (kChartList != null) && (chartLOGList != null)) {
                    drawLON(canvas);
                }
                if ((targetNewUtil.getLineLocation(LineEnum.LineDataType.K_SRDM) != null) && (kChartList != null) && (chartSRDMList != null)) {
                    drawSRDM(canvas);
                }
                if ((targetNewUtil.getLineLocation(LineEnum.LineDataType.K_SAR) != null) && (kChartList != null) && (chartSARList != null)) {
                    drawSAR(canvas);
                }
                if ((targetNewUtil.getLineLocation(LineEnum.LineDataType.K_MTM) != null) && (kChartList != null) && (chartKMTMList != null)) {
                    drawMTM(canvas);
                }

                if ((targetNewUtil.getLineLocation(LineEnum.LineDataType.K_CR) != null) && (kChartList != null) && (chartCRList != null)) {
                    drawCR(canvas);
                }
                if ((targetNewUtil.getLineLocation(LineEnum.LineDataType.K_CYR) != null) && (kChartList != null) && (chartCYRList != null)) {
                    drawCYR(canvas);
                }
                if ((targetNewUtil.getLineLocation(LineEnum.LineDataType.K_AVERAGE) != null) && (kChartList != null)) {
                    drawAverage(canvas);
                }

            }
            // Label buttons: two by default, three when a fourth pane type is set. Each is a
            // rounded rectangle tv_padding inside the top-left corner of its pane, holding the
            // type's label followed by a small arrow. Entry 0 belongs to the second pane, 1 to the
            // third and 2 to the fourth, the same order creatPopWindow uses.
            if (!isKOTChart && isShowButton) {
                Paint paint = getTextPaint();
                int t = 2;
                if (chartFourType != null) {
                    t++;
                }
                for (int i = 0; i < t; i++) {
                    BoardPoint point;
                    LineEnum.LineDataType type;
                    if (i == 0) {
                        point = boardPoint3;
                        type = chartTwoType;
                    } else if (i == 1) {
                        point = boardPoint5;
                        type = chartThreeType;
                    } else {
                        point = boardPoint7;
                        type = chartFourType;
                    }
                    Paint bluePaint = getTextPaint();
                    // bluePaint first fills the button in lm_red and is then recoloured white to
                    // draw the label. The label is therefore drawn at the 8 sp size set here.
                    bluePaint.setTextSize(ResourceUtils.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, 8f));
                    bluePaint.setColor(ResourceUtils.getColor(getContext(), R.color.lm_red));
                    RectF rect = new RectF();
                    rect.left = padding + tv_padding;
                    rect.top = point.getY() + tv_padding;
                    rect.right = padding + tv_padding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);
                    rect.bottom = point.getY() + tv_padding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_height);

                    canvas.drawRoundRect(rect, DisplayUtils.dipToPx(getContext(), 2.0F), DisplayUtils.dipToPx(getContext(), 2.0F), bluePaint);
                    Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
                    // Vertical-centring baseline, computed from the metrics of paint: button top,
                    // plus half the height left after the font's bottom-to-top span, minus
                    // fontMetrics.top, which is negative.
                    int baseline = (int) (rect.top + (rect.bottom - rect.top - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top);
                    paint.setTextAlign(Paint.Align.CENTER);
                    bluePaint.setColor(ResourceUtils.getColor(getContext(), R.color.white));

                    String typeString = LineEnum.getLabel(type);
                    Rect rect2 = ResourceUtils.getFontRect(typeString, bluePaint);
                    Paint centerPaint = getTextPaint();
                    centerPaint.setColor(ResourceUtils.getColor(getContext(), R.color.white));
                    centerPaint.setTextSize(ResourceUtils.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, 6f));
                    Rect rect3 = ResourceUtils.getFontRect("  ▼", bluePaint);

                    // The label and arrow are centred as one block. The button width minus both
                    // text widths is halved and offset from the button's left edge, and the arrow
                    // starts right after the label's width.
                    canvas.drawText(typeString, (rect.width() - rect2.width()
                            - rect3.width()) / 2 + padding + tv_padding, baseline, bluePaint);
                    canvas.drawText("  ▼", (rect.width() - rect2.width()
                                    - rect3.width()) / 2 + padding + tv_padding + rect2.width(),
                            baseline, centerPaint);
                }
            }
        }
    }

    public boolean isShowButton() {
        return isShowButton;
    }

    public void setIsShowButton(boolean isShow) {

    }

    /**
     * Records the latest touch event and asks for a redraw. postInvalidate allows this to be
     * called from a non-UI thread.
     */
    public void move(MotionEvent event) {
        isMove = true;
        motionEvent = event;
        postInvalidate();
    }

    /**
     * Clears the state set by move. No redraw is requested, so the last frame stays on screen
     * until something else invalidates the view.
     */
    public void cancle(MotionEvent event) {
        isMove = false;
        motionEvent = null;
    }

    /**
     * Turns a tap into either a popup for a pane's label button or a listener call for the pane
     * that was hit. Tests run in a fixed order and the first match wins: third-pane button,
     * fourth-pane button, second-pane button, then the third, second and fourth pane bodies, then
     * the main pane.
     */
    public void onClick(MotionEvent event) {
        // scroll is the negated bottom offset of the hosting Activity, and the popup's y offset is
        // adjusted by it. The cast requires the view's context to be an Activity; any other
        // context throws ClassCastException here.
        final float scroll = -ActivityUtil.getBottomOffset((Activity) getContext());
        final float x;
        final float y;
        x = event.getX();
        // The touch y is shifted by -topHeight + 2*padding before it is compared with the
        // boardPoint y values, and that shift applies to every test below.
        y = event.getY() - topHeight + padding * 2;
        // Button hit box: x from padding to 2*padding plus the border and the button width, and y
        // from just below the pane's top to that top plus 2*padding, the border and the button
        // height.
        if (x >= padding && x <= 2 * padding + DEFAULT_BORDER_WIDTH + getResources().getDimension(R.dimen.chart_three_red_button_width) && y > boardPoint5.getY() && y < boardPoint5.getY() + 2 * padding + DEFAULT_BORDER_WIDTH + getResources().getDimension(R.dimen.chart_three_red_button_height)) {
            if (isKOTChart) {
                return;
            }
            // x1 centres the popup under the button: half of the button box width, minus half of
            // the popup width, plus 8 dp.
            final float x1 = (padding * 2 + DEFAULT_BORDER_WIDTH + getResources().getDimension(R.dimen.chart_three_red_button_width)) / 2 - getResources().getDimension(R.dimen.chart_pop_width) / 2 + DisplayUtils.dipToPxNoContext(8);
            // With Gravity.BOTTOM, showAtLocation measures y up from the window's bottom edge. In
            // the four-pane layout the offset adds two pane heights; when no fourth pane exists it
            // adds one.
            float y1 = bottomHeight + chartThreeHeight * 2 + DisplayUtils.dipToPx(getContext(), 85) + spaceHeight + scrollY;
            if (targetNewUtil.chartFourType == null) {
                y1 = bottomHeight + chartThreeHeight + DisplayUtils.dipToPx(getContext(), 85) + spaceHeight + scrollY;
            }

            // creatPopWindow replaces popupWindow, so it has to run before the null check and the
            // show below.
            creatPopWindow(1);
            final View view = this;
            if (popupWindow != null) {
                final float finalY = y1 - scroll;
                // Showing is posted to the view's message queue, so it runs after the current
                // touch handling returns.
                post(new Runnable() {
                    @Override
                    public void run() {
                        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, (int) x1, (int) finalY);
                    }
                });
            }
        } else if (x >= padding && x <= 2 * padding + DEFAULT_BORDER_WIDTH + getResources().getDimension(R.dimen.chart_three_red_button_width) && y > boardPoint7.getY() && y < boardPoint7.getY() + 2 * padding + DEFAULT_BORDER_WIDTH + getResources().getDimension(R.dimen.chart_three_red_button_height)) {
            // The fourth-pane button has no compact-mode early return, and its y offset uses a
            // single fourth-pane height.
            final float x1 = (padding * 2 + DEFAULT_BORDER_WIDTH + getResources().getDimension(R.dimen.chart_three_red_button_width)) / 2 - getResources().getDimension(R.dimen.chart_pop_width) / 2 + DisplayUtils.dipToPxNoContext(8);
            final float y1 = chartFourHeight + bottomHeight + DisplayUtils.dipToPx(getContext(), 85) - scroll;
            creatPopWindow(2);
            final View view = this;
            if (popupWindow != null) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, (int) x1, (int) (y1));
                    }
                });
            }
        } else if (x >= padding && x <= 2 * padding + DEFAULT_BORDER_WIDTH + getResources().getDimension(R.dimen.chart_three_red_button_width) && y > boardPoint3.getY() && y < boardPoint3.getY() + 2 * padding + DEFAULT_BORDER_WIDTH + getResources().getDimension(R.dimen.chart_three_red_button_height)) {
            if (isKOTChart) {
                return;
            }
            final float x1 = (padding * 2 + DEFAULT_BORDER_WIDTH + getResources().getDimension(R.dimen.chart_three_red_button_width)) / 2 - getResources().getDimension(R.dimen.chart_pop_width) / 2 + DisplayUtils.dipToPxNoContext(8);
            // Offset for the second pane's button: three pane heights when a fourth pane exists,
            // two otherwise, measured up from the window bottom.
            float y1 = bottomHeight + chartTwoHeight * 3 + DisplayUtils.dipToPx(getContext(), 85) + spaceHeight + scrollY;
            if (targetNewUtil.chartFourType == null) {
                y1 = bottomHeight + chartTwoHeight * 2 + DisplayUtils.dipToPx(getContext(), 85) + spaceHeight + scrollY;
            }

            // Index 0 makes the popup list the indicators configured for the second pane, and the
            // listener receives 0 as the pane index.
            creatPopWindow(0);
            final View view = this;
            if (popupWindow != null) {
                final float finalY = y1 - scroll;
                post(new Runnable() {
                    @Override
                    public void run() {

                        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, (int) x1, (int) finalY);
                    }
                });
            }
        } else if (y > boardPoint5.getY() && y < boardPoint6.getY()) {
            if (stateListener != null) {
                stateListener.changeOnThreeClick();
            }
        } else if (y > boardPoint3.getY() && y < boardPoint4.getY()) {
            if (stateListener != null) {
                stateListener.changeOnTwoClick();
            }
        } else if (y > boardPoint7.getY() && y < boardPoint8.getY()) {
            if (stateListener != null) {
                stateListener.changeOnFourClick();
            }
        } else if (y > boardPoint1.getX() && y < boardPoint2.getY()) {
            if (stateListener != null) {
                stateListener.changeKorTimeClick();
            }
        }

    }

    /**
     * Builds a new popup listing every indicator that QuotationSettings.getKlineSort assigns to
     * the tapped pane, followed by a fixed row that opens the ordering settings. i is 0, 1 or 2
     * for the second, third or fourth pane. It selects popLineDataType, filters the configured
     * entries, and is passed on as the pane index in changeChartype.
     */
    public void creatPopWindow(int i) {
        if (i == 0) {
            popLineDataType = chartTwoType;
        } else if (i == 1) {
            popLineDataType = chartThreeType;
        } else {
            popLineDataType = chartFourType;
        }

        popupWindow = new PopupWindow();
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View popView = layoutInflater.inflate(R.layout.lm_popwindow_chart_k, null);
        popupWindow.setContentView(popView);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(ThemeUtil.getAttrDrawable(this.getContext(), R.attr.lm_img_tanchuang));
        LinearLayout linearLayout = (LinearLayout) popView.findViewById(R.id.linearLayout);
        // warps is walked in order, so the popup lists indicators in the configured sort order.
        // Null entries and entries assigned to other panes are skipped.
        List<LocationWarp> warps = QuotationSettings.getKlineSort();

        int real_K_line_state;
        int count = 0;
        LineEnum.LineLocation location = LineEnum.LineLocation.TWO;
        if (i == 0) {
            location = LineEnum.LineLocation.TWO;
        } else if (i == 1) {
            location = LineEnum.LineLocation.THREE;
        } else if (i == 2) {
            location = LineEnum.LineLocation.FOUR;
        }
        for (int j = 0; j < warps.size(); j++) {
            final LocationWarp locationWarp = warps.get(j);
            if (locationWarp == null || locationWarp.getLineLocation() != location) {
                continue;
            }
            // po copies i, because the anonymous listener can only capture an effectively final
            // local.
            final int po = i;
            View pop_tv = layoutInflater.inflate(R.layout.lm_tv_time_pop, null);
            TextView tv = (TextView) pop_tv.findViewById(R.id.tv);
            tv.setText(LineEnum.getLabel(locationWarp.getLineDataType()));
            linearLayout.addView(pop_tv);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picking the type already shown only closes the popup. Any other pick is
                    // reported to the listener before the popup closes. Neither path changes
                    // chartTwoType, chartThreeType or chartFourType here, because onDraw reloads
                    // them from targetNewUtil.
                    if (popLineDataType == locationWarp.getLineDataType()) {
                        popupWindow.dismiss();
                    } else {
                        if (stateListener != null) {
                            stateListener.changeChartype(locationWarp.getLineDataType(), po);
                        }
                        popupWindow.dismiss();
                    }
                }
            });
            count++;
        }

        // The settings row is appended after all indicator rows and opens TargetSettingActivity
        // with the key "k".
        View pop_tv = LayoutInflater.from(getContext()).inflate(R.layout.lm_tv_time_pop, null, false);
        TextView tv = (TextView) pop_tv.findViewById(R.id.tv);
        tv.setText(R.string.lm_setting_shunxu);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TargetSettingActivity.start(getContext(), "k");
                popupWindow.dismiss();
            }
        });
        linearLayout.addView(pop_tv);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setWidth((int) getResources().getDimension(R.dimen.chart_pop_width));

        // Height is capped at five rows: at most four indicator rows plus the settings row. Each
        // row counts chart_pop_tv_height plus 0.5 dp, and 10 dp is added on top. Example: seven
        // matching indicators give count 7, which is capped to 4, so the popup is sized for 5
        // rows.
        real_K_line_state = count < 4 ? count : 4;
        float height = DisplayUtils.dipToPx(getContext(), 10) + (real_K_line_state + 1) * (getResources().getDimension(R.dimen.chart_pop_tv_height)
                + DisplayUtils.dipToPxFloatFromDouble(getContext(), 0.5));
        popupWindow.setHeight((int) height);
    }

    /**
     * Draws the main pane in one pass. It finds the price range, writes the start and end dates
     * under the lowest pane and five axis labels, and marks the highest high and lowest low with
     * arrows. It then draws each candle with any trade marker, and finally the overlay lines.
     * maxValue and minValue set here are the scale for every getChartOneY call that follows in
     * this method.
     */
    public void drawBase(Canvas canvas) {
        // A null or empty candle list returns before maxValue and minValue are reset, so the
        // previous range stays readable through the getters.
        if (kChartList == null || kChartList.size() == 0) {
            return;
        }
        int klineCount = kChartList.size();

        LineEnum.LineDataType lineStates;
        List<MaConfig> maConfigs;
        maxValue = 0;
        minValue = 0;
        // The overlay type is set to K_MA here. Each later branch handles one overlay type: its
        // values widen the range and its lines are drawn at the end.
        lineStates = LineEnum.LineDataType.K_MA;
        // maConfigs supplies one colour per overlay line, by position; getColor turns each entry's
        // colour number into a colour.
        maConfigs = QuotationSettings.getMaConfigs();

        float max = 0;
        float min = 0f;
        String startDate = "";
        String endDate = "";
        // upIndex and downIndex end up as the indexes of the candles whose high and low get the
        // arrow labels.
        int upIndex = 0;
        int downIndex = 0;
        // running highest high and lowest low of the candles seen so far
        float maxhigh = 0f;
        float minlow = 0f;
        for (int i = 0; i < klineCount; i++) {
            JsonArray klineData = kChartList.get(i);
            KdjData kdjData = null;
            // An overlay entry is read only when that list reaches index i, so a shorter overlay
            // list stops contributing without an index error.
            if (chartKeneList != null && i <= chartKeneList.size() - 1) {
                kdjData = chartKeneList.get(i);
            }
            DmaData dmaData = null;
            if (chartKexpmaList != null && i <= chartKexpmaList.size() - 1) {
                dmaData = chartKexpmaList.get(i);
            }
            TradeData tradeData = null;
            if (chartBusinessList != null && i <= chartBusinessList.size() - 1) {
                tradeData = chartBusinessList.get(i);
            }
            float bbiData = -1f;
            if (chartBBIList != null && i <= chartBBIList.size() - 1) {
                bbiData = chartBBIList.get(i);
            }

            float high = fieldsUtil.getHighPx(klineData);
            float low = fieldsUtil.getLowPx(klineData);
            // Only the first and last candle times are kept, for the date labels. With a single
            // candle, i is both 0 and the last index, but only startDate is set, so endDate stays
            // empty.
            if (i == 0) {
                startDate = fieldsUtil.getTime(klineData);
            } else if (i == klineCount - 1) {
                endDate = fieldsUtil.getTime(klineData);
            }

            // The first candle seeds max and min with its own high and low, and overlay values can
            // then widen that range.
            if (i == 0) {
                max = high;
                min = low;
                if (lineStates == LineEnum.LineDataType.K_MA && tradeData != null) {
                    if (tradeData != null) {
                        float[] ratioList = tradeData.getRatioList();
                        if (ratioList != null) {
                            for (float data : ratioList) {
                                // Only positive overlay values are counted, so zero entries cannot
                                // drag min down to 0 and flatten the candles.
                                if (data > max && data > 0) {
                                    max = data;
                                }
                                if (data < min && data > 0) {
                                    min = data;
                                }
                            }
                        }
                    }
                } else if (lineStates == LineEnum.LineDataType.K_ENE && kdjData != null) {
                    if (kdjData.getJValue() > 0) {
                        if (kdjData.getJValue() > max) {
                            max = kdjData.getJValue();
                        }
                        if (kdjData.getJValue() < min) {
                            min = kdjData.getJValue();
                        }
                    }
                    if (kdjData.getDValue() > 0) {
                        if (kdjData.getDValue() > max) {
                            max = kdjData.getDValue();
                        }
                        if (kdjData.getDValue() < min) {
                            min = kdjData.getDValue();
                        }
                    }
                    if (kdjData.getKValue() > 0) {
                        if (kdjData.getKValue() > max) {
                            max = kdjData.getKValue();
                        }
                        if (kdjData.getKValue() < min) {
                            min = kdjData.getKValue();
                        }
                    }
                } else if (lineStates == LineEnum.LineDataType.K_EXPMA && dmaData != null) {
                    if (dmaData.getDma() > 0) {
                        if (dmaData.getDma() > max) {
                            max = dmaData.getDma();
                        }
                        if (dmaData.getDma() < min) {
                            min = dmaData.getDma();
                        }
                    }
                    if (dmaData.getAma() > 0) {
                        if (dmaData.getAma() > max) {
                            max = dmaData.getAma();
                        }
                        if (dmaData.getAma() < min) {
                            min = dmaData.getAma();
                        }
                    }
                } else if (lineStates == LineEnum.LineDataType.K_BBI) {
                    if (bbiData > 0) {
                        if (bbiData > max) {
                            max = bbiData;
                        }
                        if (bbiData < min) {
                            min = bbiData;
                        }
                    }
                }
                upIndex = 0;
                downIndex = 0;
            } else {
                // Each later candle widens the range and records the index where a new extreme
                // appears.
                if (high > max) {
                    max = high;
                    upIndex = i;
                }
                if (low < min) {
                    min = low;
                    downIndex = i;
                }
                if (high <= maxhigh) {
                    high = maxhigh;
                } else {
                    upIndex = i;
                }
                if (low >= minlow) {
                    low = minlow;
                } else {
                    downIndex = i;
                }
                // Same overlay widening as for the first candle, applied to every later one.
                if (lineStates == LineEnum.LineDataType.K_MA && tradeData != null) {
                    if (tradeData != null) {
                        float[] ratioList = tradeData.getRatioList();
                        if (ratioList != null) {
                            for (float data : ratioList) {
                                if (data > max && data > 0) {
                                    max = data;
                                }
                                if (data < min && data > 0) {
                                    min = data;
                                }
                            }
                        }
                    }
                } else if (lineStates == LineEnum.LineDataType.K_ENE && kdjData != null) {
                    if (kdjData.getJValue() > 0) {
                        if (kdjData.getJValue() > max) {
                            max = kdjData.getJValue();
                        }
                        if (kdjData.getJValue() < min) {
                            min = kdjData.getJValue();
                        }
                    }
                    if (kdjData.getDValue() > 0) {
                        if (kdjData.getDValue() > max) {
                            max = kdjData.getDValue();
                        }
                        if (kdjData.getDValue() < min) {
                            min = kdjData.getDValue();
                        }
                    }
                    if (kdjData.getKValue() > 0) {
                        if (kdjData.getKValue() > max) {
                            max = kdjData.getKValue();
                        }
                        if (kdjData.getKValue() < min) {
                            min = kdjData.getKValue();
                        }
                    }
                } else if (lineStates == LineEnum.LineDataType.K_EXPMA && dmaData != null) {
                    if (dmaData.getDma() > 0) {
                        if (dmaData.getDma() > max) {
                            max = dmaData.getDma();
                        }
                        if (dmaData.getDma() < min) {
                            min = dmaData.getDma();
                        }
                    }
                    if (dmaData.getAma() > 0) {
                        if (dmaData.getAma() > max) {
                            max = dmaData.getAma();
                        }
                        if (dmaData.getAma() < min) {
                            min = dmaData.getAma();
                        }
                    }
                } else if (lineStates == LineEnum.LineDataType.K_BBI) {
                    if (bbiData > 0) {
                        if (bbiData > max) {
                            max = bbiData;
                        }
                        if (bbiData < min) {
                            min = bbiData;
                        }
                    }
                }
            }
            maxhigh = high;
            minlow = low;

        }
        Paint centerAxisPaint = getTextPaint();
        centerAxisPaint.setTextSize(textSize);
        centerAxisPaint.setColor(text_bottom);
        // Dates go under the lowest pane: boardPoint8 with four panes, boardPoint6 with three, and
        // boardPoint4 in compact mode. The end date is right-aligned using the width measured for
        // the start date.
        Rect rect = ResourceUtils.getFontRect(startDate, centerAxisPaint);
        if (!isKOTChart) {
            if (targetNewUtil != null && targetNewUtil.chartFourType != null) {
                canvas.drawText(startDate, (float) (padding) + 1, boardPoint8.getY() + rect.height() + padding, centerAxisPaint);
                canvas.drawText(endDate, chartWidth - rect.width() + padding, boardPoint8.getY() + rect.height() + padding, centerAxisPaint);
            } else {
                canvas.drawText(startDate, (float) (padding) + 1, boardPoint6.getY() + rect.height() + padding, centerAxisPaint);
                canvas.drawText(endDate, chartWidth - rect.width() + padding, boardPoint6.getY() + rect.height() + padding, centerAxisPaint);
            }
        } else {
            canvas.drawText(startDate, (float) (padding) + 1, boardPoint4.getY() + rect.height() + padding, centerAxisPaint);
            canvas.drawText(endDate, chartWidth - rect.width() + padding, boardPoint4.getY() + rect.height() + padding, centerAxisPaint);
        }

        // The range is padded so the extremes stay off the pane edges: by 0.1% when max exceeds
        // 1000, otherwise by 1%. Example: max 10 and min 8 become 10.1 and 8 - 0.01*10.1 = 7.899.
        // Max 2000 becomes 2002, and min drops by 2.002.
        if (max > 1000) {
            max = max * 1.001f;
            min = min - 0.001f * max;
        } else {
            max = max * 1.01f;
            min = min - 0.01f * max;
        }
        maxValue = max;
        minValue = min;

        Paint p = getTextPaint();
        p.setColor(k_line_white);
        // Five labels in equal steps from max down to min. Example: for 7.899 to 10.1 the gap is
        // 0.55025, so the labels read about 10.100, 9.550, 9.000, 8.449 and 7.899.
        float gap = (max - min) / 4;
        String str1 = NumberFormatUtils.formatThreeDecimals(max);
        String str2 = NumberFormatUtils.formatThreeDecimals(max - gap);
        String str3 = NumberFormatUtils.formatThreeDecimals(max - 2 * gap);
        String str4 = NumberFormatUtils.formatThreeDecimals(max - 3 * gap);
        String str5 = NumberFormatUtils.formatThreeDecimals(max - 4 * gap);

        Rect r = ResourceUtils.getFontRect(str1, p);
        // The top label is pushed down by 1.5 text heights and the bottom one raised by a text
        // height plus 2 dp, so both stay inside the pane. The middle three are centred on their
        // quarter lines.
        canvas.drawText(str1, (float) (padding * 2) + DEFAULT_BORDER_WIDTH, boardPoint1.getY() + r.height() * 3.0F / 2.0F, p);
        canvas.drawText(str2, (float) (padding * 2) + DEFAULT_BORDER_WIDTH, boardPoint1.getY() + chartOneHeight / 4 + r.height() / 2.0F, p);
        canvas.drawText(str3, (float) (padding * 2) + DEFAULT_BORDER_WIDTH, boardPoint1.getY() + chartOneHeight / 2 + r.height() / 2.0F, p);
        canvas.drawText(str4, (float) (padding * 2) + DEFAULT_BORDER_WIDTH, boardPoint1.getY() + chartOneHeight * 3 / 4 + r.height() / 2.0F, p);
        canvas.drawText(str5, (float) (padding * 2) + DEFAULT_BORDER_WIDTH, boardPoint1.getY() + chartOneHeight - r.height() - DisplayUtils.dipToPx(getContext(), 2.0F), p);
        // The arrows show the extreme candles' actual high and low values, not the padded range.
        JsonArray maxArray = kChartList.get(upIndex);
        JsonArray minArray = kChartList.get(downIndex);
        String stred = "← " + NumberFormatUtils.formatThreeDecimals(fieldsUtil.getHighPx(maxArray));
        String strmin = "→ " + NumberFormatUtils.formatThreeDecimals(fieldsUtil.getLowPx(minArray));
        Rect rmax = ResourceUtils.getFontRect(stred, p);
        Rect rmin = ResourceUtils.getFontRect(strmin, p);
        float maxy = getChartOneY(fieldsUtil.getHighPx(maxArray), maxValue, minValue);
        float miny = getChartOneY(fieldsUtil.getLowPx(minArray), maxValue, minValue);

        // The high label is normally drawn left of the candle centre, pointing right. If the text
        // would run past the view's width it stays on the left. If there is not enough room on the
        // left, it is drawn from the centre rightward with a left-pointing arrow.
        if (rmax.width() + padding + DEFAULT_BORDER_WIDTH + perPointWidth * upIndex + perPointWidth / 2 > super.getWidth()) {
            canvas.drawText(NumberFormatUtils.formatThreeDecimals(fieldsUtil.getHighPx(maxArray)) + " →", padding + DEFAULT_BORDER_WIDTH + perPointWidth * upIndex + perPointWidth / 2 - rmax.width(), maxy, p);
        } else if (rmax.width() > padding + DEFAULT_BORDER_WIDTH + perPointWidth * upIndex + perPointWidth / 2) {
            canvas.drawText("← " + NumberFormatUtils.formatThreeDecimals(fieldsUtil.getHighPx(maxArray)), padding + DEFAULT_BORDER_WIDTH + perPointWidth * upIndex + perPointWidth / 2, maxy, p);
        } else {
            canvas.drawText(NumberFormatUtils.formatThreeDecimals(fieldsUtil.getHighPx(maxArray)) + " →", padding + DEFAULT_BORDER_WIDTH + perPointWidth * upIndex + perPointWidth / 2 - rmax.width(), maxy, p);
        }

        // The low label uses the same placement rule, with the two conditions checked in the other
        // order.
        if (rmin.width() + padding + DEFAULT_BORDER_WIDTH + perPointWidth * downIndex + perPointWidth / 2 > super.getWidth()) {
            canvas.drawText(NumberFormatUtils.formatThreeDecimals(fieldsUtil.getLowPx(minArray)) + " →", padding + DEFAULT_BORDER_WIDTH + perPointWidth * downIndex + perPointWidth / 2 - rmin.width(), miny, p);
        } else if (rmin.width() <= padding + DEFAULT_BORDER_WIDTH + perPointWidth * downIndex + perPointWidth / 2) {
            canvas.drawText(NumberFormatUtils.formatThreeDecimals(fieldsUtil.getLowPx(minArray)) + " →", padding + DEFAULT_BORDER_WIDTH + perPointWidth * downIndex + perPointWidth / 2 - rmin.width(), miny, p);
        } else {
            canvas.drawText("← " + NumberFormatUtils.formatThreeDecimals(fieldsUtil.getLowPx(minArray)), padding + DEFAULT_BORDER_WIDTH + perPointWidth * downIndex + perPointWidth / 2, miny, p);
        }

        // chartMTimeList is indexed for every candle, so it must be at least as long as
        // kChartList; onDraw only checks that it is non-null.
        for (int i = 0; i < klineCount; i++) {
            JsonArray iconArray = kChartList.get(i);
            String dateString = fieldsUtil.getTime(iconArray);
            float openx = fieldsUtil.getOpenPx(iconArray);
            float highxd = fieldsUtil.getHighPx(iconArray);
            float lowxd = fieldsUtil.getLowPx(iconArray);
            float closexd = fieldsUtil.getClosePx(iconArray);
            fieldsUtil.getBusinessAmount(iconArray);
            fieldsUtil.getBusinessBalance(iconArray);
            ChartMTime chartMTime = chartMTimeList.get(i);
            Paint kPaint = getTextPaint();
            Paint vPaint = getTextPaint();
            // A candle whose close is below its open is drawn filled in blue2green. Any other
            // candle is drawn as a hollow outline in k_line_red_v2.
            if (closexd < openx) {
                kPaint.setColor(blue2green);
                kPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                vPaint.setColor(blue2green);
                vPaint.setStyle(Paint.Style.FILL_AND_STROKE);

            } else {
                kPaint.setColor(k_line_red_v2);
                kPaint.setStyle(Paint.Style.STROKE);
                vPaint.setColor(k_line_red_v2);
                vPaint.setStyle(Paint.Style.STROKE);
            }
            // kx and ky are the body's left and right edges, a quarter slot in from each side, so
            // the body takes the middle half of the slot; vx is the slot centre where the wick
            // runs. Example: with 20 px slots, candle 2 spans 45 to 55 px past the left border,
            // with its wick at 50.
            float kx = padding + DEFAULT_BORDER_WIDTH + i * perPointWidth + perPointWidth / 4;
            float ky = padding + DEFAULT_BORDER_WIDTH + (i + 1) * perPointWidth - perPointWidth / 4;
            // Screen y grows downward, so a higher price gives a smaller y. That inverts the
            // open/close comparisons below.
            float open = getChartOneY(openx, maxValue, minValue);
            float close = getChartOneY(closexd, maxValue, minValue);
            float high = getChartOneY(highxd, maxValue, minValue);
            float low = getChartOneY(lowxd, maxValue, minValue);
            float vx = padding + DEFAULT_BORDER_WIDTH + i * perPointWidth + perPointWidth / 2;
            // Trade markers go on the side with more room. When the distance from the high to the
            // top of the range is at most the distance from the low to the bottom, the marker
            // hangs below the low; otherwise it sits above the high. Each marker is a dot, a
            // dashed stem and the icon bitmap.
            if (mKTradeMap.containsKey(dateString)) {
                String type = mKTradeMap.get(dateString);
                Bitmap orderBase = null;
                mDefaultPaint.setStyle(Paint.Style.FILL);
                if (StringUtils.equals(type, "1")) {
                    orderBase = BitmapFactory.decodeResource(this.getResources(), R.drawable.record_buy);
                    mDefaultPaint.setColor(ResourceUtils.getColor(getContext(), R.color.lm_trade_buy));
                } else if (StringUtils.equals(type, "2")) {
                    orderBase = BitmapFactory.decodeResource(this.getResources(), R.drawable.record_sale);
                    mDefaultPaint.setColor(ResourceUtils.getColor(getContext(), R.color.lm_trade_sell));
                } else {
                    orderBase = BitmapFactory.decodeResource(this.getResources(), R.drawable.record_t);
                    mDefaultPaint.setColor(ResourceUtils.getColor(getContext(), R.color.lm_trade_t));
                }

                if (maxValue - highxd <= lowxd - minValue) {
                    mEffectPaint.setColor(k_line_white);
                    canvas.drawCircle(vx, low + DisplayUtils.dipToPxNoContext(6), DisplayUtils.dipToPxNoContext(2), mDefaultPaint);
                    drawPath(canvas, mEffectPaint, vx, low + DisplayUtils.dipToPxNoContext(8), vx, low + DisplayUtils.dipToPxNoContext(38));
                    canvas.drawBitmap(orderBase, vx - orderBase.getWidth() / 2.0F, low + DisplayUtils.dipToPxNoContext(30), mDefaultPaint);
                } else {
                    mEffectPaint.setColor(k_line_white);
                    canvas.drawCircle(vx, high - DisplayUtils.dipToPxNoContext(6), DisplayUtils.dipToPxNoContext(2), mDefaultPaint);
                    drawPath(canvas, mEffectPaint, vx, high - DisplayUtils.dipToPxNoContext(8), vx, high - DisplayUtils.dipToPxNoContext(38));
                    canvas.drawBitmap(orderBase, vx - orderBase.getWidth() / 2.0F, high - DisplayUtils.dipToPxNoContext(40), mDefaultPaint);
                }
            }
            // open > close in screen space means the close price is higher. The wicks run from the
            // high to the close and from the low to the open, and the body spans close to open.
            if (open > close) {
                canvas.drawLine(vx, high, vx, close, vPaint);
                canvas.drawLine(vx, low, vx, open, vPaint);
                canvas.drawRect(kx, close, ky, open, vPaint);
            } else if (open == close) {
                if (chartMTime.getZhangFu() >= 0) {
                    canvas.drawLine(kx, close, ky, close, vPaint);
                    canvas.drawLine(vx, high, vx, open, vPaint);
                    canvas.drawLine(vx, low, vx, close, vPaint);
                    vPaint.setColor(k_line_red);
                    vPaint.setStyle(Paint.Style.STROKE);
                } else {
                    vPaint.setColor(blue2green);
                    canvas.drawLine(kx, close, ky, close, vPaint);
                    canvas.drawLine(vx, high, vx, open, vPaint);
                    canvas.drawLine(vx, low, vx, close, vPaint);
                    vPaint.setColor(blue2green);
                    vPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                }
            } else {
                canvas.drawLine(vx, high, vx, open, vPaint);
                canvas.drawLine(vx, low, vx, close, vPaint);
                canvas.drawRect(kx, open, ky, close, vPaint);
            }
        }


        // Each overlay branch draws one segment per pair of neighbouring entries, starting at
        // index 1. A zero previous value skips that segment, so a line begins only where values
        // exist. ENE reads maConfigs entries 0, 1 and 2, so it needs at least three configured
        // colours.
        if (lineStates == LineEnum.LineDataType.K_ENE) { //ENE
            if (StringUtils.sizeOf(chartKeneList) == 0) {
                return;
            }
            if (StringUtils.sizeOf(maConfigs) == 0) {
                return;
            }
            Paint aver = getTextPaint();
            int size = chartKeneList.size();
            for (int i = 0; i < size; i++) {
                if (i <= 0) {
                    continue;
                }
                KdjData enubmer = chartKeneList.get(i);
                KdjData enubmeUp = chartKeneList.get(i - 1);
                if (enubmeUp.getJValue() != 0) {
                    MaConfig kinfo = maConfigs.get(0);
                    aver.setColor(getColor(getContext(), kinfo.getColorNum()));
                    canvas.drawLine(
                            perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartOneY(enubmeUp.getJValue(), maxValue, minValue),
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartOneY(enubmer.getJValue(), maxValue, minValue),
                            aver);
                }
                if (enubmeUp.getKValue() != 0) {
                    MaConfig kinfo = maConfigs.get(1);
                    aver.setColor(getColor(getContext(), kinfo.getColorNum()));
                    canvas.drawLine(
                            perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartOneY(enubmeUp.getKValue(), maxValue, minValue),
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartOneY(enubmer.getKValue(), maxValue, minValue),
                            aver);
                }
                if (enubmeUp.getDValue() != 0) {
                    MaConfig kinfo = maConfigs.get(2);
                    aver.setColor(getColor(getContext(), kinfo.getColorNum()));
                    canvas.drawLine(
                            perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartOneY(enubmeUp.getDValue(), maxValue, minValue),
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartOneY(enubmer.getDValue(), maxValue, minValue),
                            aver);
                }
            }
        } else if (lineStates == LineEnum.LineDataType.K_EXPMA) {
            // EXPMA works the same way with two lines, coloured by maConfigs entries 0 and 1.
            if (StringUtils.sizeOf(chartKexpmaList) == 0) {
                return;
            }
            if (StringUtils.sizeOf(maConfigs) == 0) {
                return;
            }
            Paint aver = getDefault();
            int size = chartKexpmaList.size();
            for (int i = 0; i < size; i++) {
                if (i <= 0) {
                    continue;
                }
                DmaData enubmer = chartKexpmaList.get(i);
                DmaData enubmeUp = chartKexpmaList.get(i - 1);
                if (enubmeUp.getDma() != 0) {
                    MaConfig kinfo = maConfigs.get(0);
                    aver.setColor(getColor(getContext(), kinfo.getColorNum()));
                    canvas.drawLine(
                            perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartOneY(enubmeUp.getDma(), maxValue, minValue),
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartOneY(enubmer.getDma(), maxValue, minValue),
                            aver);
                }
                if (enubmeUp.getAma() != 0) {
                    MaConfig kinfo = maConfigs.get(1);
                    aver.setColor(getColor(getContext(), kinfo.getColorNum()));
                    canvas.drawLine(
                            perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartOneY(enubmeUp.getAma(), maxValue, minValue),
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartOneY(enubmer.getAma(), maxValue, minValue),
                            aver);
                }
            }
        } else if (lineStates == LineEnum.LineDataType.K_MA) {
            // Moving-average overlay from the business list. Each TradeData holds one ratio per
            // average, and line j is drawn from the previous candle's j-th ratio to this candle's.
            if (StringUtils.sizeOf(chartBusinessList) == 0) {
                return;
            }
            if (StringUtils.sizeOf(maConfigs) == 0) {
                return;
            }
            Paint aver = getTextPaint();
            int size = chartBusinessList.size();
            for (int i = 0; i < size; i++) {
                final TradeData tradeData1 = chartBusinessList.get(i);
                if(i <= 0){
                    continue;
                }
                TradeData tradeData2 = null;
                tradeData2 = chartBusinessList.get(i - 1);
                float[] ratioList1 = tradeData1.getRatioList();
                float[] ratioList2 = tradeData2.getRatioList();
                // The inner loop walks the current ratio list and reads the same index of the
                // previous one, so both lists need the same length. A zero previous ratio skips
                // that segment.
                for (int j = 0; j < ratioList1.length; j++) {
                        float ratio1 = ratioList1[j];
                        float ratio2 = ratioList2[j];
                        if(ratio2==0){
                            continue;
                        }
                        int maSize = 0;
                        maSize = StringUtils.sizeOf(maConfigs);
                        // Line j takes the colour of maConfigs entry j when that entry exists.
                        // Beyond the configured count the paint keeps the last colour set.
                        if (j <= maSize -1 && maSize > 0) {
                            MaConfig kinfo = maConfigs.get(j);
                            aver.setColor(getColor(getContext(), kinfo.getColorNum()));
                        }
                        canvas.drawLine(
                                perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartOneY(ratio2, maxValue, minValue),
                                perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartOneY(ratio1, maxValue, minValue),
                                aver);

                }
            }
        } else if (lineStates == LineEnum.LineDataType.K_BBI) {
            // The BBI overlay is a single line in the theme's lm_white_black colour, drawn only
            // from positive previous values.
            if (StringUtils.sizeOf(chartBBIList) == 0) {
                return;
            }
            if (StringUtils.sizeOf(maConfigs) == 0) {
                return;
            }
            Paint aver = getTextPaint();
            int size = chartBBIList.size();
            for (int i = 0; i < size; i++) {
                final float data = chartBBIList.get(i);
                if (i <= 0) {
                    continue;
                }
                float dataUp = chartBBIList.get(i - 1);
                if (dataUp > 0) {
                    aver.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_white_black));
                    canvas.drawLine(
                            perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartOneY(dataUp, maxValue, minValue),
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartOneY(data, maxValue, minValue),
                            aver);
                }

            }
        }
    }

    /**
     * Maps a configured colour number to a colour: 0 to 3, 5 and 6 come from theme attributes, 4
     * from a fixed colour resource, and any other number gives white.
     */
    private int getColor(Context context, int key) {
        if (key == 0) {
            return ThemeUtil.getAttrColor(context, R.attr.lm_text_color);
        }
        if (key == 1) {
            return ThemeUtil.getAttrColor(context, R.attr.lm_line_yellow);
        }
        if (key == 2) {
            return ThemeUtil.getAttrColor(context, R.attr.lm_text_color_blue);
        }
        if (key == 3) {
            return ThemeUtil.getAttrColor(context, R.attr.lm_line_purple);
        }
        if (key == 4) {
            return ResourceUtils.getColor(context, R.color.lm_k_average_4);
        }
        if (key == 5) {
            return ThemeUtil.getAttrColor(context, R.attr.lm_text_color_red);
        }
        if (key == 6) {
            return ThemeUtil.getAttrColor(context, R.attr.lm_text_color_green);
        }
        return Color.WHITE;
    }


    /**
     * Draws one vertical bar per candle from column 7 of its row, red when positive and green
     * otherwise, in the pane holding K_FUNDFLOW. Bars start at the pane bottom when every value is
     * positive, at the pane top when every value is negative, and at the zero line otherwise.
     */
    public void drawDayInflow(Canvas canvas) {
        targetNewUtil.getLineLocation(LineEnum.LineDataType.K_FUNDFLOW);
        int klineCount = kChartList.size();
        float max = 0;
        float min = 0;
        for (int i = 0; i < klineCount; i++) {
            JsonArray klineData = kChartList.get(i);
            // If any row has fewer than eight columns the method returns before drawing, so the
            // whole pane stays empty rather than partly drawn.
            if (klineData.size() < 8) {
                return;
            }
            long inflow = klineData.get(7).getAsLong();
            if (i == 0) {
                max = inflow;
                min = inflow;
            } else {
                if (inflow < min) {
                    min = inflow;
                }
                if (inflow > max) {
                    max = inflow;
                }
            }
        }
        LineEnum.LineLocation location;
        // Pane lookup used by every indicator method: the second pane if it holds this type, then
        // the third, otherwise the fourth. The fallback applies even in the three-pane layout.
        if (chartTwoType == LineEnum.LineDataType.K_FUNDFLOW) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_FUNDFLOW) {
            location = LineEnum.LineLocation.THREE;
        } else {
            location = LineEnum.LineLocation.FOUR;
        }
        // giveY, the y of the value zero, is used only in the mixed-sign branch.
        float giveY = getChartY(0, max, min, location);
        // The scale runs from min to max, so the smallest value lands at the pane bottom and draws
        // a bar of almost no height.
        if (min > 0) {
            for (int i = 0; i < klineCount; i++) {
                JsonArray klineData = kChartList.get(i);
                long inflow = klineData.get(7).getAsLong();
                Paint centerPaint = getDefault();
                float baseY = 0;
                if (location == LineEnum.LineLocation.TWO) {
                    baseY = boardPoint4.y;
                } else if (location == LineEnum.LineLocation.THREE) {
                    baseY = boardPoint6.y;
                } else if (location == LineEnum.LineLocation.FOUR) {
                    baseY = boardPoint8.y;
                }
                if (inflow > 0) {
                    centerPaint.setColor(k_line_red);
                    canvas.drawLine(
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartY(inflow, max, min, location),
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, baseY,
                            centerPaint);

                } else {
                    centerPaint.setColor(k_line_green);
                    canvas.drawLine(
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, baseY,
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartY(inflow, max, min, location),
                            centerPaint);
                }
            }
        } else if (max < 0) {
            // All-negative case: bars hang from the pane top, where max maps.
            for (int i = 0; i < klineCount; i++) {
                JsonArray klineData = kChartList.get(i);
                long inflow = klineData.get(7).getAsLong();
                Paint centerAxisPaint = getDefault();
                float baseY = 0;
                if (location == LineEnum.LineLocation.TWO) {
                    baseY = boardPoint3.y;
                } else if (location == LineEnum.LineLocation.THREE) {
                    baseY = boardPoint5.y;
                } else if (location == LineEnum.LineLocation.FOUR) {
                    baseY = boardPoint7.y;
                }
                if (inflow > 0) {
                    centerAxisPaint.setColor(k_line_red);
                    canvas.drawLine(
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartY(inflow, max, min, location),
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, baseY,
                            centerAxisPaint);
                } else {
                    centerAxisPaint.setColor(k_line_green);
                    canvas.drawLine(
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, baseY,
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartY(inflow, max, min, location),
                            centerAxisPaint);
                }
            }
        } else {
            // Mixed signs: every bar runs between its value and the zero line.
            for (int i = 0; i < klineCount; i++) {
                JsonArray klineData = kChartList.get(i);
                long inflow = klineData.get(7).getAsLong();
                Paint vPaint = getDefault();
                if (inflow > 0) {
                    vPaint.setColor(k_line_red);
                    canvas.drawLine(
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartY(inflow, max, min, location),
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, giveY,
                            vPaint);
                } else {
                    vPaint.setColor(k_line_green);
                    canvas.drawLine(
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, giveY,
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartY(inflow, max, min, location),
                            vPaint);
                }
            }
        }

    }

    /**
     * Draws, in the pane holding K_BOLL, a thin price stick per candle plus the upper, middle and
     * lower band lines. The range covers every candle's high and low and every band value except
     * an upper value of 999 and a lower value of -999, which are left out.
     */
    public void drawBOLL(Canvas canvas) {
        targetNewUtil.getLineLocation(LineEnum.LineDataType.K_BOLL);
        int klineCount = kChartList.size();
        float max = 0;
        float min = 0;
        LineEnum.LineLocation location;
        if (chartTwoType == LineEnum.LineDataType.K_BOLL) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_BOLL) {
            location = LineEnum.LineLocation.THREE;
        } else {
            location = LineEnum.LineLocation.FOUR;
        }
        for (int i = 0; i < klineCount; i++) {
            JsonArray klineData = kChartList.get(i);
            ChartBOLL chartBOLL = chartBOLLList.get(i);
            // High and low are read straight from columns 2 and 3 of the row, and open and close
            // from columns 1 and 4 below, not through fieldsUtil.
            float high = klineData.get(2).getAsFloat();
            float low = klineData.get(3).getAsFloat();
            float up = chartBOLL.getUp();
            chartBOLL.getMiddle();
            float xia = chartBOLL.getLow();
            if (i == 0) {
                min = low;
                if (xia != -999.0F) {
                    if (xia < low) {
                        min = xia;
                    }
                }
                max = high;
                if (up != 999.0F) {
                    if (up > high) {
                        max = up;
                    }
                }

            } else {
                if (high > max) {
                    max = high;
                }
                if (low < min) {
                    min = low;
                }
                if (xia != -999.0F) {
                    if (xia < min) {
                        min = xia;
                    }
                }
                if (up != 999.0F) {
                    if (up > max) {
                        max = up;
                    }
                }
            }
        }
        float maxup = 0f;
        float maxMiddle = 0f;
        float minxia = 0f;
        for (int i = 0; i < klineCount; i++) {
            JsonArray klineData = kChartList.get(i);
            ChartBOLL chartBOLL = chartBOLLList.get(i);
            float open = klineData.get(1).getAsFloat();
            float high = klineData.get(2).getAsFloat();
            float low = klineData.get(3).getAsFloat();
            float close = klineData.get(4).getAsFloat();
            float up = chartBOLL.getUp();
            float middle = chartBOLL.getMiddle();
            float xia = chartBOLL.getLow();
            // Each candle here is a stick: a vertical line from high to low at the slot's left
            // quarter point, plus a tick at the high running to the right quarter point.
            float
                    xd = padding + DEFAULT_BORDER_WIDTH + i * perPointWidth + perPointWidth / 4;
            float yd = padding + DEFAULT_BORDER_WIDTH + (i + 1) * perPointWidth - perPointWidth / 4;

            Paint centerPaint = getTextPaint();
            if (close < open) {
                centerPaint.setColor(k_line_green);
                centerPaint.setStyle(Paint.Style.FILL_AND_STROKE);

            } else {
                centerPaint.setColor(k_line_red);
                centerPaint.setStyle(Paint.Style.STROKE);
            }

            float highcy = getChartY(high, max, min, location);
            canvas.drawLine(xd, highcy, xd, getChartY(low, max, min, location), centerPaint);
            canvas.drawLine(xd, highcy, yd, highcy, centerPaint);
            float uppt = getChartY(up, max, min, location);
            float middlept = getChartY(middle, max, min, location);
            float xiapt = getChartY(xia, max, min, location);
            // A band segment is drawn only when the previous entry's upper value is not -999. Band
            // lines join slot centres, not the stick positions.
            if (i > 0) {
                ChartBOLL upChartBOLL = chartBOLLList.get(i - 1);
                if (upChartBOLL.getUp() != -999.0F) {
                    centerPaint.setColor(k_line_white);
                    canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + (i - 1) * perPointWidth + perPointWidth / 2, maxup, padding + DEFAULT_BORDER_WIDTH + i * perPointWidth + perPointWidth / 2, uppt, centerPaint);
                    centerPaint.setColor(k_line_yellow);
                    canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + (i - 1) * perPointWidth + perPointWidth / 2, maxMiddle, padding + DEFAULT_BORDER_WIDTH + i * perPointWidth + perPointWidth / 2, middlept, centerPaint);
                    centerPaint.setColor(k_line_purple);
                    canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + (i - 1) * perPointWidth + perPointWidth / 2, minxia, padding + DEFAULT_BORDER_WIDTH + i * perPointWidth + perPointWidth / 2, xiapt, centerPaint);
                }
            }
            // This point's y values become the start of the next candle's segments.
            maxup = uppt;
            minxia = xiapt;
            maxMiddle = middlept;
        }
    }


    /**
     * Plots one white line through the OBV values, scaled from their own minimum to maximum in the
     * pane holding K_OBV. Both loops run to kChartList.size(), so chartOBVList must be at least
     * that long.
     */
    public void drawOBV(Canvas canvas) {
        targetNewUtil.getLineLocation(LineEnum.LineDataType.K_OBV);
        LineEnum.LineLocation location;
        if (chartTwoType == LineEnum.LineDataType.K_OBV) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_OBV) {
            location = LineEnum.LineLocation.THREE;
        } else {
            location = LineEnum.LineLocation.FOUR;
        }
        int klineCount = kChartList.size();
        float max = 0;
        float min = 0;
        for (int i = 0; i < klineCount; i++) {
            long obv = chartOBVList.get(i);
            if (i == 0) {
                max = obv;
                min = obv;
            } else {
                if (obv > max) {
                    max = obv;
                }
                if (obv < min) {
                    min = obv;
                }
            }
        }
        // maxobv holds the previous point's y; it is only read from index 1 on, so its initial 0
        // is never drawn.
        float maxobv = 0f;
        for (int i = 0; i < klineCount; i++) {
            long obv = chartOBVList.get(i);
            float obvp = getChartY(obv, max, min, location);
            if (i > 0) {
                Paint centerPaint = getDefault();
                centerPaint.setColor(k_line_white);
                canvas.drawLine(
                        perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, maxobv,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, obvp,
                        centerPaint);
            }
            maxobv = obvp;
        }
    }

    /**
     * Plots one white CCI line. Entries whose isEmpty is true are left out of the range but still
     * drawn with their getValue. If the first entry is empty, max and min keep their starting 0,
     * so the range then always includes zero.
     */
    public void drawCCI(Canvas canvas) {
        targetNewUtil.getLineLocation(LineEnum.LineDataType.K_CCI);
        LineEnum.LineLocation location;
        if (chartTwoType == LineEnum.LineDataType.K_CCI) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_CCI) {
            location = LineEnum.LineLocation.THREE;
        } else {
            location = LineEnum.LineLocation.FOUR;
        }
        int klineCount = kChartList.size();
        float max = 0;
        float min = 0;
        for (int i = 0; i < klineCount; i++) {
            ChartCCI cci = chartCCIList.get(i);
            if (cci.isEmpty()) {
                continue;
            }
            float cci_26 = cci.getValue();
            if (i == 0) {
                max = cci_26;
                min = cci_26;
            } else {
                if (cci_26 > max) {
                    max = cci_26;
                }
                if (cci_26 < min) {
                    min = cci_26;
                }
            }
        }
        // maxc1 carries the previous point's y into the next segment.
        float maxc1 = 0f;
        for (int i = 0; i < klineCount; i++) {
            ChartCCI cci_ = chartCCIList.get(i);
            float cc = getChartY(cci_.getValue(), max, min, location);
            if (i > 0) {
                Paint centerPaint = getDefault();
                centerPaint.setColor(k_line_white);
                canvas.drawLine(
                        perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, maxc1,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, cc,
                        centerPaint);
            }
            maxc1 = cc;
        }
    }


    /**
     * Plots K in white and D in yellow over their combined range. It loops over chartSKDJList's
     * own size rather than the candle count.
     */
    public void drawSKDJ(Canvas canvas) {
        targetNewUtil.getLineLocation(LineEnum.LineDataType.K_SKDJ);
        LineEnum.LineLocation location;
        if (chartTwoType == LineEnum.LineDataType.K_SKDJ) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_SKDJ) {
            location = LineEnum.LineLocation.THREE;
        } else {
            location = LineEnum.LineLocation.FOUR;
        }
        int klineCount = chartSKDJList.size();
        float max = 0;
        float min = 0;
        for (int i = 0; i < klineCount; i++) {
            ChartSKDJ skdj = chartSKDJList.get(i);
            float k = skdj.getK();
            float d = skdj.getD();
            // The first entry seeds the range with the larger of K and D as max and the smaller as
            // min.
            if (i == 0) {
                if (k >= d) {
                    max = k;
                    min = d;
                } else {
                    max = d;
                    min = k;
                }
            } else {
                if (k > max) {
                    max = k;
                }
                if (k < min) {
                    min = k;
                }
                if (d > max) {
                    max = d;
                }
                if (d < min) {
                    min = d;
                }
            }
        }
        float mu = 0f;
        float md = 0f;
        for (int i = 0; i < klineCount; i++) {
            ChartSKDJ skdj = chartSKDJList.get(i);
            float k = skdj.getK();
            float d = skdj.getD();
            float ku = getChartY(k, max, min, location);
            float dd = getChartY(d, max, min, location);
            if (i > 0) {
                Paint centerPaint = getDefault();
                centerPaint.setColor(k_line_white);
                canvas.drawLine(
                        perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, mu,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, ku,
                        centerPaint);

                centerPaint.setColor(k_line_yellow);
                canvas.drawLine(
                        perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, md,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, dd,
                        centerPaint);
            }
            mu = ku;
            md = dd;
        }

    }

    /**
     * Plots a single white line. -1E09 marks that no value has been seen yet, and the first value
     * other than -999 seeds both ends of the range.
     */
    public void drawVR(Canvas canvas) {
        targetNewUtil.getLineLocation(LineEnum.LineDataType.K_VR);
        LineEnum.LineLocation location;
        if (chartTwoType == LineEnum.LineDataType.K_VR) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_VR) {
            location = LineEnum.LineLocation.THREE;
        } else {
            location = LineEnum.LineLocation.FOUR;
        }
        int klineCount = kChartList.size();
        float max = -1E09F;
        float min = -1E09F;
        for (int i = 0; i < klineCount; i++) {
            float vrv = chartVRVList.get(i);
            if (vrv == -999.0F) {
                continue;
            }
            if (max == -1E09F) {
                max = vrv;
                min = vrv;
            } else {
                if (vrv > max) {
                    max = vrv;
                }
                if (vrv < min) {
                    min = vrv;
                }
            }
        }
        float maxobv = 0f;
        for (int i = 0; i < klineCount; i++) {
            float obv = chartVRVList.get(i);
            float obvp = getChartY(obv, max, min, location);
            if (i > 0) {
                Paint centerPaint = getDefault();
                // A segment is skipped when the previous value is -999, and the line resumes from
                // the next valid pair.
                if (chartVRVList.get(i - 1) != -999.0F) {
                    centerPaint.setColor(k_line_white);
                    canvas.drawLine(
                            perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, maxobv,
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, obvp,
                            centerPaint);
                }
            }
            maxobv = obvp;
        }
    }

    /**
     * Plots the 6, 12 and 24 values in white, yellow and purple over one shared range. -1E08 marks
     * an unset range, and -999 values are excluded from the range.
     */
    public void drawBIAS(Canvas canvas) {
        targetNewUtil.getLineLocation(LineEnum.LineDataType.K_BIAS);
        LineEnum.LineLocation location;
        if (chartTwoType == LineEnum.LineDataType.K_BIAS) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_BIAS) {
            location = LineEnum.LineLocation.THREE;
        } else {
            location = LineEnum.LineLocation.FOUR;
        }
        int klineCount = kChartList.size();
        float max = -1E08F;
        float min = -1E08F;
        for (int i = 0; i < klineCount; i++) {
            ChartBIAS chartBIAS = chartBIASList.get(i);
            float bias_6 = chartBIAS.getBias_6();
            float bias_12 = chartBIAS.getBias_12();
            float bias_24 = chartBIAS.getBias_24();
            if (bias_6 != -999.0F) {
                if (max == -1E08F) {
                    max = bias_6;
                    min = bias_6;
                } else {
                    if (bias_6 > max) {
                        max = bias_6;
                    }
                    if (bias_6 < min) {
                        min = bias_6;
                    }
                }
            }
            if (bias_12 != -999.0F) {
                if (max == -1E08F) {
                    max = bias_12;
                    min = bias_12;
                } else {
                    if (bias_12 > max) {
                        max = bias_12;
                    }
                    if (bias_12 < min) {
                        min = bias_12;
                    }
                }

            }
            if (bias_24 != -999.0F) {
                if (max == -1E08F) {
                    max = bias_24;
                    min = bias_24;
                } else {
                    if (bias_24 > max) {
                        max = bias_24;
                    }
                    if (bias_24 < min) {
                        min = bias_24;
                    }
                }

            }
        }
        float mb_6 = 0f;
        float mb_12 = 0f;
        float mb_24 = 0f;
        for (int i = 0; i < klineCount; i++) {
            ChartBIAS chartBIAS = chartBIASList.get(i);
            float b_6 = getChartY(chartBIAS.getBias_6(), max, min, location);
            float b_12 = getChartY(chartBIAS.getBias_12(), max, min, location);
            float b_24 = getChartY(chartBIAS.getBias_24(), max, min, location);
            if (i > 0) {
                Paint centerPaint = getDefault();
                // Each line is skipped independently where its own previous value is -999, so the
                // three lines can start at different candles.
                if (chartBIASList.get(i - 1).getBias_6() != -999.0F) {
                    centerPaint.setColor(k_line_white);
                    canvas.drawLine(
                            perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, mb_6,
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, b_6,
                            centerPaint);
                }
                if (chartBIASList.get(i - 1).getBias_12() != -999.0F) {
                    centerPaint.setColor(k_line_yellow);
                    canvas.drawLine(
                            perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, mb_12,
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, b_12,
                            centerPaint);
                }
                if (chartBIASList.get(i - 1).getBias_24() != -999.0F) {
                    centerPaint.setColor(k_line_purple);
                    canvas.drawLine(
                            perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, mb_24,
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, b_24,
                            centerPaint);
                }
            }
            mb_6 = b_6;
            mb_12 = b_12;
            mb_24 = b_24;
        }
    }

    /**
     * WR lines use a fixed scale from 0 to 100 rather than the data's range, so a value of 50
     * always sits halfway up the usable height. A previous value of -1 skips that line's segment.
     */
    public void drawWR(Canvas canvas) {
        targetNewUtil.getLineLocation(LineEnum.LineDataType.K_WR);
        LineEnum.LineLocation location;
        if (chartTwoType == LineEnum.LineDataType.K_WR) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_WR) {
            location = LineEnum.LineLocation.THREE;
        } else {
            location = LineEnum.LineLocation.FOUR;
        }
        int klineCount = kChartList.size();
        float max__ = 0f;
        float min__ = 0f;
        for (int i = 0; i < klineCount; i++) {
            ChartWR chartWR = chartWRList.get(i);
            float w6 = getChartY(chartWR.getWr_6(), 100, 0f, location);
            float w10 = getChartY(chartWR.getWr_10(), 100, 0f, location);
            if (i > 0) {
                Paint centerPaint = getDefault();
                // The 10 line is drawn in white and the 6 line in yellow; max__ and min__ hold the
                // previous y of those two lines.
                if (chartWRList.get(i - 1).getWr_10() != -1) {
                    centerPaint.setColor(k_line_white);
                    canvas.drawLine(
                            perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, max__,
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, w10,
                            centerPaint);
                }
                if (chartWRList.get(i - 1).getWr_6() != -1) {
                    centerPaint.setColor(k_line_yellow);
                    canvas.drawLine(
                            perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, min__,
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, w6,
                            centerPaint);
                }
            }
            max__ = w10;
            min__ = w6;
        }
    }

    /**
     * RSI lines use a fixed scale from 0 to 100 and skip no values. The 6, 12 and 24 lines are
     * white, yellow and purple, and m6, m12 and m24 carry each line's previous y.
     */
    public void drawRSI(Canvas canvas) {
        targetNewUtil.getLineLocation(LineEnum.LineDataType.K_RSI);
        LineEnum.LineLocation location;
        if (chartTwoType == LineEnum.LineDataType.K_RSI) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_RSI) {
            location = LineEnum.LineLocation.THREE;
        } else {
            location = LineEnum.LineLocation.FOUR;
        }
        int klineCount = kChartList.size();
        float m6 = 0f;
        float m12 = 0f;
        float m24 = 0f;
        for (int i = 0; i < klineCount; i++) {
            ChartRSI chartRSI = chartRSIList.get(i);
            float r6 = getChartY(chartRSI.getRsi_6(), 100f, 0f, location);
            float r12 = getChartY(chartRSI.getRsi_12(), 100f, 0f, location);
            float r24 = getChartY(chartRSI.getRsi_24(), 100f, 0f, location);
            if (i > 0) {
                Paint centerPaint = getDefault();
                centerPaint.setColor(k_line_white);
                canvas.drawLine(
                        perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, m6,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, r6,
                        centerPaint);
                centerPaint.setColor(k_line_yellow);
                canvas.drawLine(
                        perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, m12,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, r12,
                        centerPaint);
                centerPaint.setColor(k_line_purple);
                canvas.drawLine(
                        perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, m24,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, r24,
                        centerPaint);
            }
            m6 = r6;
            m12 = r12;
            m24 = r24;
        }
    }

    /**
     * Plots TRIX in white and its average in yellow over their combined range. It loops to the
     * candle count, so chartTRIXList must be at least that long.
     */
    public void drawTRIX(Canvas canvas) {
        targetNewUtil.getLineLocation(LineEnum.LineDataType.K_TRIX);
        LineEnum.LineLocation location;
        if (chartTwoType == LineEnum.LineDataType.K_TRIX) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_TRIX) {
            location = LineEnum.LineLocation.THREE;
        } else {
            location = LineEnum.LineLocation.FOUR;
        }
        int klineCount = kChartList.size();
        float max = 0;
        float min = 0;
        for (int i = 0; i < klineCount; i++) {
            ChartTRIX chartTRIX = chartTRIXList.get(i);
            float trix = chartTRIX.getTrix();
            float trixma = chartTRIX.getTrixMa();
            if (i == 0) {
                if (trix >= trixma) {
                    max = trix;
                    min = trixma;
                } else {
                    max = trixma;
                    min = trix;
                }
            } else {
                if (trix > max) {
                    max = trix;
                }
                if (trix < min) {
                    min = trix;
                }
                if (trixma > max) {
                    max = trixma;
                }
                if (trixma < min) {
                    min = trixma;
                }
            }
        }
        float mb = 0f;
        float md = 0f;
        for (int i = 0; i < klineCount; i++) {
            ChartTRIX chartTRIX = chartTRIXList.get(i);
            float b = getChartY(chartTRIX.getTrix(), max, min, location);
            float d = getChartY(chartTRIX.getTrixMa(), max, min, location);
            if (i > 0) {
                Paint centerPaint = getDefault();
                centerPaint.setColor(k_line_white);
                canvas.drawLine(
                        perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, mb,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, b,
                        centerPaint);

                centerPaint.setColor(k_line_yellow);
                canvas.drawLine(
                        perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, md,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, d,
                        centerPaint);
            }
            mb = b;
            md = d;
        }
    }

    /**
     * Plots two lines, value A in white and value B in yellow. It loops over chartCYRList's own
     * size, excludes -999 values from the range, and uses -1E08 as the unset marker.
     */
    private void drawCYR(Canvas canvas) {
        targetNewUtil.getLineLocation(LineEnum.LineDataType.K_CYR);
        LineEnum.LineLocation location;
        if (chartTwoType == LineEnum.LineDataType.K_CYR) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_CYR) {
            location = LineEnum.LineLocation.THREE;
        } else {
            location = LineEnum.LineLocation.FOUR;
        }
        int klineCount = chartCYRList.size();
        float max = -1E08F;
        float min = -1E08F;
        for (int i = 0; i < klineCount; i++) {
            DualValueData sossoData = chartCYRList.get(i);
            float k = sossoData.getValueA();
            float d = sossoData.getValueB();
            if (k != -999.0F) {
                if (max == -1E08F) {
                    max = k;
                    min = k;
                } else {
                    if (k > max) {
                        max = k;
                    }
                    if (k < min) {
                        min = k;
                    }
                }
            }

            if (d != -999.0F) {
                if (max == -1E08F) {
                    max = d;
                    min = d;
                } else {
                    if (d > max) {
                        max = d;
                    }
                    if (d < min) {
                        min = d;
                    }
                }
            }
        }
        float mb = 0f;
        float md = 0f;
        for (int i = 0; i < klineCount; i++) {
            DualValueData sossoData = chartCYRList.get(i);
            float k = getChartY(sossoData.getValueA(), max, min, location);
            float d = getChartY(sossoData.getValueB(), max, min, location);
            if (i > 0) {
                Paint centerPaint = getDefault();
                if (chartCYRList.get(i - 1).getValueA() != -999.0F) {
                    centerPaint.setColor(k_line_white);
                    canvas.drawLine(
                            perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, mb,
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, k,
                            centerPaint);
                }
                if (chartCYRList.get(i - 1).getValueB() != -999.0F) {
                    centerPaint.setColor(k_line_yellow);
                    canvas.drawLine(
                            perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, md,
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, d,
                            centerPaint);
                }
            }
            mb = k;
            md = d;
        }
    }

    private void drawCR(Canvas canvas) {
        targetNewUtil.getLineLocation(LineEnum.LineDataType.K_CR);
        LineEnum.LineLocation location;
        if (chartTwoType == LineEnum.LineDataType.K_CR) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_CR) {
            location = LineEnum.LineLocation.THREE;
        } else {
            location = LineEnum.LineLocation.FOUR;
        }
        int klineCount = chartCRList.size();
        float max = -1E08F;
        float min = -1E08F;
        for (int i = 0; i < klineCount; i++) {
            FiveLineData fiveLineData = chartCRList.get(i);
            float k = fiveLineData.getLine1();
            float d = fiveLineData.getLine2();
            float j1 = fiveLineData.getLine3();
            float j2 = fiveLineData.getLine4();
            float j3 = fiveLineData.getLine5();
            // Each of the five values widens the shared range unless it equals -999; the first
            // such value seeds both ends.
            if (k != -999.0F) {
                if (max == -1E08F) {
                    max = k;
                    min = k;
                } else {
                    if (k > max) {
                        max = k;
                    }
                    if (k < min) {
                        min = k;
                    }
                }
            }

            if (d != -999.0F) {
                if (max == -1E08F) {
                    max = d;
                    min = d;
                } else {
                    if (d > max) {
                        max = d;
                    }
                    if (d < min) {
                        min = d;
                    }
                }
            }

            if (j1 != -999.0F) {
                if (max == -1E08F) {
                    max = j1;
                    min = j1;
                } else {
                    if (j1 > max) {
                        max = j1;
                    }
                    if (j1 < min) {
                        min = j1;
                    }
                }
            }

            if (j2 != -999.0F) {
                if (max == -1E08F) {
                    max = j2;
                    min = j2;
                } else {
                    if (j2 > max) {
                        max = j2;
                    }
                    if (j2 < min) {
                        min = j2;
                    }
                }
            }

            if (j3 != -999.0F) {
                if (max == -1E08F) {
                    max = j3;
                    min = j3;
                } else {
                    if (j3 > max) {
                        max = j3;
                    }
                    if (j3 < min) {
                        min = j3;
                    }
                }
            }

        }
        float ma = 0f;
        float mb = 0f;
        float mc = 0f;
        float md = 0f;
        float me = 0f;
        for (int i = 0; i < klineCount; i++) {
            FiveLineData fiveLineData = chartCRList.get(i);
            float k = getChartY(fiveLineData.getLine1(), max, min, location);
            float d = getChartY(fiveLineData.getLine2(), max, min, location);
            float j1 = getChartY(fiveLineData.getLine3(), max, min, location);
            float j2 = getChartY(fiveLineData.getLine4(), max, min, location);
            float j3 = getChartY(fiveLineData.getLine5(), max, min, location);
            if (i > 0) {
                Paint centerPaint = getDefault();
                // Each line skips a segment where its own previous value is -999.
                if (chartCRList.get(i - 1).getLine1() != -999.0F) {
                    centerPaint.setColor(k_line_white);
                    canvas.drawLine(
                            perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, mc,
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, k,
                            centerPaint);
                }
                if (chartCRList.get(i - 1).getLine2() != -999.0F) {
                    centerPaint.setColor(k_track_1);
                    canvas.drawLine(
                            perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, ma,
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, d,
                            centerPaint);
                }
                if (chartCRList.get(i - 1).getLine3() != -999.0F) {
                    centerPaint.setColor(k_track_2);
                    canvas.drawLine(
                            perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, mb,
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, j1,
                            centerPaint);
                }
                if (chartCRList.get(i - 1).getLine4() != -999.0F) {
                    centerPaint.setColor(k_track_3);
                    canvas.drawLine(
                            perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, md,
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, j2,
                            centerPaint);
                }
                if (chartCRList.get(i - 1).getLine5() != -999.0F) {
                    centerPaint.setColor(k_track_4);
                    canvas.drawLine(
                            perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, me,
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, j3,
                            centerPaint);
                }
            }
            mc = k;
            ma = d;
            mb = j1;
            md = j2;
            me = j3;
        }
    }

    /**
     * Plots the first and second values in white and yellow. It follows the same -999 exclusion
     * and -1E08 unset rules, looping to the candle count.
     */
    private void drawMTM(Canvas canvas) {
        targetNewUtil.getLineLocation(LineEnum.LineDataType.K_MTM);
        LineEnum.LineLocation location;
        if (chartTwoType == LineEnum.LineDataType.K_MTM) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_MTM) {
            location = LineEnum.LineLocation.THREE;
        } else {
            location = LineEnum.LineLocation.FOUR;
        }
        int klineCount = kChartList.size();
        float max = -1E08F;
        float min = -1E08F;
        for (int i = 0; i < klineCount; i++) {
            MaData maData = chartKMTMList.get(i);
            float k = maData.getFirstMa();
            float d = maData.getSecondMa();
            if (k != -999.0F) {
                if (max == -1E08F) {
                    max = k;
                    min = k;
                } else {
                    if (k > max) {
                        max = k;
                    }
                    if (k < min) {
                        min = k;
                    }
                }
            }

            if (d != -999.0F) {
                if (max == -1E08F) {
                    max = d;
                    min = d;
                } else {
                    if (d > max) {
                        max = d;
                    }
                    if (d < min) {
                        min = d;
                    }
                }

            }
        }
        float mb = 0f;
        float md = 0f;
        for (int i = 0; i < klineCount; i++) {
            MaData maData = chartKMTMList.get(i);
            float k = getChartY(maData.getFirstMa(), max, min, location);
            float d = getChartY(maData.getSecondMa(), max, min, location);
            if (i > 0) {
                Paint centerPaint = getDefault();
                if (chartKMTMList.get(i - 1).getFirstMa() != -999.0F) {
                    centerPaint.setColor(k_line_white);
                    canvas.drawLine(
                            perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, mb,
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, k,
                            centerPaint);
                }
                if (chartKMTMList.get(i - 1).getSecondMa() != -999.0F) {
                    centerPaint.setColor(k_line_yellow);
                    canvas.drawLine(
                            perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, md,
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, d,
                            centerPaint);
                }
            }
            mb = k;
            md = d;
        }
    }

    /**
     * Plots K, D and J in white, yellow and purple. The range is the extremes of all three over
     * every entry, and dashed reference lines are added at 50 and 100 when those values fall
     * inside it.
     */
    public void drawKDJ(Canvas canvas) {
        targetNewUtil.getLineLocation(LineEnum.LineDataType.K_KDJ);
        LineEnum.LineLocation location;
        if (chartTwoType == LineEnum.LineDataType.K_KDJ) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_KDJ) {
            location = LineEnum.LineLocation.THREE;
        } else {
            location = LineEnum.LineLocation.FOUR;
        }

        int klineCount = kChartList.size();
        float max = 0;
        float min = 0;
        for (int i = 0; i < klineCount; i++) {
            ChartKDJ kdj = chartKDJList.get(i);
            float maxk = NumberFormatUtils.maxOfThree(kdj.getK(), kdj.getD(), kdj.getJ());
            float mink = NumberFormatUtils.minOfThree(kdj.getK(), kdj.getD(), kdj.getJ());

            if (i == 0) {
                max = maxk;
                min = mink;
            } else {
                if (maxk > max) {
                    max = maxk;
                }
                if (mink < min) {
                    min = mink;
                }
            }
        }
        float upYValue = getChartY(50,max,min,location);
        float upYValueDouble = getChartY(100,max,min,location);
        Paint blueGrayPaint = getEffectPaint();
        blueGrayPaint.setColor(k_line_red_board);
        // A reference line is drawn only when its value lies in the data range, so it never lands
        // outside the pane. Example: K, D and J spanning 20 to 110 show both lines; a span of 60
        // to 95 shows neither.
        if(min<=50&&max>=50){
            // The reference lines span boardPoint1 to boardPoint2 in x, the same horizontal extent
            // every pane shares.
            drawPath(canvas,blueGrayPaint,boardPoint1.getX(),upYValue,boardPoint2.getX(),upYValue);
        }
        if(min<=100&&max>=100){
            drawPath(canvas, blueGrayPaint, boardPoint1.getX(), upYValueDouble, boardPoint2.getX(), upYValueDouble);
        }
        blueGrayPaint = getTextPaint();
        blueGrayPaint.setColor(ColorData.getInstance().getBlueColor());
        // Both labels are right-aligned by the width of "1000", giving them the same right margin,
        // and sit a third of a text height above their line.
        Rect rtext = ResourceUtils.getFontRect("1000",blueGrayPaint);
        if(min<=50&&max>=50){
            canvas.drawText("50", boardPoint2.getX() - rtext.width(), upYValue - rtext.height() / 3, blueGrayPaint);
        }
        if(min<=100&&max>=100){
            canvas.drawText("100", boardPoint2.getX() - rtext.width(), upYValueDouble - rtext.height() / 3, blueGrayPaint);
        }
        float mb = 0f;
        float md = 0f;
        float mj = 0f;
        for (int i = 0; i < klineCount; i++) {
            ChartKDJ kdj = chartKDJList.get(i);
            float kb = getChartY(kdj.getK(), max, min, location);
            float kd = getChartY(kdj.getD(), max, min, location);
            float kj = getChartY(kdj.getJ(), max, min, location);
            if (i > 0) {
                Paint kdjPaint = getDefault();
                kdjPaint.setColor(k_line_white);
                canvas.drawLine(
                        perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, mb,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, kb,
                        kdjPaint);

                kdjPaint.setColor(k_line_yellow);
                canvas.drawLine(
                        perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, md,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, kd,
                        kdjPaint);

                kdjPaint.setColor(k_line_purple);
                canvas.drawLine(
                        perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, mj,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, kj,
                        kdjPaint);
            }
            mb = kb;
            md = kd;
            mj = kj;
        }
    }

    /**
     * Draws a MACD histogram from the zero line plus DIF in white and DEA in yellow. The range
     * comes from each entry's getMaxMacd and getMinMacd, and the starting -10000 and 10000 are
     * replaced by the first entry whose bounds lie inside that span.
     */
    public void drawMACD(Canvas canvas) {
        targetNewUtil.getLineLocation(LineEnum.LineDataType.K_MACD);
        LineEnum.LineLocation location;
        if (chartTwoType == LineEnum.LineDataType.K_MACD) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_MACD) {
            location = LineEnum.LineLocation.THREE;
        } else {
            location = LineEnum.LineLocation.FOUR;
        }
        int klineCount = kChartList.size();
        float max = -10000;
        float min = 10000;
        for (int i = 0; i < klineCount; i++) {
            ChartMACD macd = chartMACDList.get(i);
            if (macd.getMaxMacd() > max) {
                max = macd.getMaxMacd();
            }
            if (macd.getMinMacd() < min) {
                min = macd.getMinMacd();
            }
        }

        // giveaY is the y of zero; every histogram bar starts or ends there.
        float giveaY = getChartY(0f, max, min, location);
        float md = 0f;
        float me = 0f;
        for (int i = 0; i < klineCount; i++) {
            ChartMACD macd = chartMACDList.get(i);
            float mu = getChartY(macd.getDif(), max, min, location);
            float me_ = getChartY(macd.getDea(), max, min, location);
            Paint macdPaint = getDefault();
            // Positive values draw a red bar up from zero; zero and negative values draw a green
            // bar down to the value.
            if (macd.getMacd() > 0) {
                macdPaint.setColor(k_line_red);
                canvas.drawLine(
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartY(macd.getMacd(), max, min, location),
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, giveaY,
                        macdPaint);
            } else {
                macdPaint.setColor(k_line_green);
                canvas.drawLine(
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, giveaY,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                        getChartY(macd.getMacd(), max, min, location),
                        macdPaint);
            }
            if (i > 0) {
                Paint difPaint = getDefault();
                difPaint.setColor(k_line_white);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + (i - 1) * perPointWidth + perPointWidth / 2, md,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, mu,
                        difPaint);

                difPaint.setColor(k_line_yellow);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + (i - 1) * perPointWidth + perPointWidth / 2, me,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, me_,
                        difPaint);
            }
            md = mu;
            me = me_;
        }
    }

    /**
     * Plots four lines (di1, di2, adx and adxr) in white, yellow, purple and green over the range
     * of all four.
     */
    private void drawDMI(Canvas canvas) {
        targetNewUtil.getLineLocation(LineEnum.LineDataType.K_DMI);
        LineEnum.LineLocation location;
        if (chartTwoType == LineEnum.LineDataType.K_DMI) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_DMI) {
            location = LineEnum.LineLocation.THREE;
        } else {
            location = LineEnum.LineLocation.FOUR;
        }
        int klineCount = chartDMIList.size();
        float max = 0;
        float min = 0;
        for (int i = 0; i < klineCount; i++) {
            ChartDMI chartDMI = chartDMIList.get(i);
            float pdi = chartDMI.getDi1();
            float mdi = chartDMI.getDi2();
            float adx = chartDMI.getAdx();
            float adxr = chartDMI.getAdxr();
            // Per-entry extremes of the four values feed the running range.
            float maxD = Math.max(Math.max(pdi, mdi), Math.max(adx, adxr));
            float minD = Math.min(Math.min(pdi, mdi), Math.min(adx, adxr));
            if (i == 0) {
                max = maxD;
                min = minD;
            } else {
                max = Math.max(max, maxD);
                min = Math.min(min, minD);
            }

        }
        float mp1 = 0f;
        float mp2 = 0f;
        float ma = 0f;
        float mr = 0f;
        for (int i = 0; i < klineCount; i++) {
            ChartDMI chartDMI = chartDMIList.get(i);
            float p1 = chartDMI.getDi1();
            float p2 = chartDMI.getDi2();
            float pa = chartDMI.getAdx();
            float pr = chartDMI.getAdxr();

            float p1p = getChartY(p1, max, min, location);
            float p2p = getChartY(p2, max, min, location);
            float pap = getChartY(pa, max, min, location);
            float prp = getChartY(pr, max, min, location);
            if (i > 0) {
                Paint basePaint = getDefault();
                basePaint.setColor(k_line_white);
                canvas.drawLine(
                        padding + DEFAULT_BORDER_WIDTH + (i - 1) * perPointWidth + perPointWidth / 2, mp1,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, p1p,
                        basePaint);

                basePaint.setColor(k_line_yellow);
                canvas.drawLine(
                        padding + DEFAULT_BORDER_WIDTH + (i - 1) * perPointWidth + perPointWidth / 2, mp2,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, p2p,
                        basePaint);

                basePaint.setColor(k_line_purple);
                canvas.drawLine(
                        padding + DEFAULT_BORDER_WIDTH + (i - 1) * perPointWidth + perPointWidth / 2, ma,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, pap,
                        basePaint);

                basePaint.setColor(k_line_green);
                canvas.drawLine(
                        padding + DEFAULT_BORDER_WIDTH + (i - 1) * perPointWidth + perPointWidth / 2, mr,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, prp,
                        basePaint);
            }
            mp1 = p1p;
            mp2 = p2p;
            ma = pap;
            mr = prp;
        }
    }

    /**
     * Plots line A in white and line B in yellow, using ColorData colours, over their combined
     * range.
     */
    private void drawROC(Canvas canvas) {
        targetNewUtil.getLineLocation(LineEnum.LineDataType.K_ROC);
        LineEnum.LineLocation location;
        if (chartTwoType == LineEnum.LineDataType.K_ROC) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_ROC) {
            location = LineEnum.LineLocation.THREE;
        } else {
            location = LineEnum.LineLocation.FOUR;
        }
        int klineCount = chartRocList.size();
        float max = 0;
        float min = 0;
        for (int i = 0; i < klineCount; i++) {
            ObvData obvData = chartRocList.get(i);
            float r1 = obvData.getLineA();
            float r2 = obvData.getLineB();
            if (i == 0) {
                if (r1 >= r2) {
                    max = r1;
                    min = r2;
                } else {
                    max = r2;
                    min = r1;
                }
            } else {
                if (r1 > max) {
                    max = r1;
                }
                if (r1 < min) {
                    min = r1;
                }
                if (r2 > max) {
                    max = r2;
                }
                if (r2 < min) {
                    min = r2;
                }
            }
        }
        float mr1 = 0f;
        float mr2 = 0f;
        for (int i = 0; i < klineCount; i++) {
            ObvData obvData = chartRocList.get(i);
            float r1 = obvData.getLineA();
            float r2 = obvData.getLineB();
            float r1p = getChartY(r1, max, min, location);
            float r2p = getChartY(r2, max, min, location);

            if (i > 0) {
                Paint basePaint = getDefault();
                basePaint.setColor(ColorData.getInstance().getWhiteColor());
                canvas.drawLine(
                        perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, mr1,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, r1p,
                        basePaint);

                basePaint.setColor(ColorData.getInstance().getYellowColor());
                canvas.drawLine(
                        perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, mr2,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, r2p,
                        basePaint);

            }
            mr1 = r1p;
            mr2 = r2p;
        }
    }

    /**
     * Same two-line drawing as drawROC, applied to the two signals of each DMA entry.
     */
    private void drawKDMA(Canvas canvas) {
        targetNewUtil.getLineLocation(LineEnum.LineDataType.K_DMA);
        LineEnum.LineLocation location;
        if (chartTwoType == LineEnum.LineDataType.K_DMA) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_DMA) {
            location = LineEnum.LineLocation.THREE;
        } else {
            location = LineEnum.LineLocation.FOUR;
        }
        int klineCount = chartKdmaList.size();
        float max = 0;
        float min = 0;
        for (int i = 0; i < klineCount; i++) {
            DualSignalData dualSignalData = chartKdmaList.get(i);
            float r1 = dualSignalData.getSignalA();
            float r2 = dualSignalData.getSignalB();
            if (i == 0) {
                if (r1 >= r2) {
                    max = r1;
                    min = r2;
                } else {
                    max = r2;
                    min = r1;
                }
            } else {
                if (r1 > max) {
                    max = r1;
                }
                if (r1 < min) {
                    min = r1;
                }
                if (r2 > max) {
                    max = r2;
                }
                if (r2 < min) {
                    min = r2;
                }
            }
        }
        float mr1 = 0f;
        float mr2 = 0f;
        for (int i = 0; i < klineCount; i++) {
            DualSignalData dualSignalData = chartKdmaList.get(i);
            float r1 = dualSignalData.getSignalA();
            float r2 = dualSignalData.getSignalB();
            float r1p = getChartY(r1, max, min, location);
            float r2p = getChartY(r2, max, min, location);

            if (i > 0) {
                Paint basePaint = getDefault();
                basePaint.setColor(ColorData.getInstance().getWhiteColor());
                canvas.drawLine(
                        perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, mr1,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, r1p,
                        basePaint);

                basePaint.setColor(ColorData.getInstance().getYellowColor());
                canvas.drawLine(
                        perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, mr2,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, r2p,
                        basePaint);

            }
            mr1 = r1p;
            mr2 = r2p;
        }
    }

    /**
     * Plots AR in blue and BR in yellow. Indicator parameters 1 and 2 are read as reference
     * levels, so getIndicatorParams must return at least three entries. -9999 marks both an unset
     * range end and a value to skip.
     */
    private void drawARBR(Canvas canvas) {
        List<Integer> numList = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_ARBR);
        numList.get(0).intValue();
        float lineAr = numList.get(1);
        float lineBr = numList.get(2);

        targetNewUtil.getLineLocation(LineEnum.LineDataType.K_ARBR);
        LineEnum.LineLocation location;
        if (chartTwoType == LineEnum.LineDataType.K_ARBR) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_ARBR) {
            location = LineEnum.LineLocation.THREE;
        } else {
            location = LineEnum.LineLocation.FOUR;
        }
        int klineCount = chartARBRList.size();
        float max = -9999;
        float min = -9999;
        for (int i = 0; i < klineCount; i++) {
            ChartARBR chartARBR = chartARBRList.get(i);
            float r1 = chartARBR.getAr();
            float r2 = chartARBR.getBr();


            if (r1 != -9999) {
                if (r1 > max) {
                    max = r1;
                }
            }

            if (r2 != -9999) {
                if (r2 > max) {
                    max = r2;
                }
            }

            // The first non-skipped value seeds min. Until then min stays -9999, and the min
            // checks further down cannot lower it.
            if (min == -9999) {
                if (r1 != -9999) {
                    min = r1;
                }
            }
            if (min == -9999) {
                if (r2 != -9999) {
                    min = r2;
                }
            }

            if (r1 != -9999) {
                if (r1 < min) {
                    min = r1;
                }
            }
            if (r2 != -9999) {
                if (r2 < min) {
                    min = r2;
                }
            }

        }
        // The reference levels widen the range, so their dashed lines stay inside the pane.
        if (lineAr > max) max = lineAr;
        if (lineAr < min) min = lineAr;
        if (lineAr < min) min = lineAr;
        if (lineBr < min) min = lineBr;

        float lineArY = getChartY(lineAr, max, min, location);
        float lineBrY = getChartY(lineAr, max, min, location);

        // Dashed reference lines are drawn across the chart width before the AR and BR lines.
        getEffectPaint().setColor(ColorData.getInstance().getWhiteColor());
        drawPath(canvas, mEffectPaint, padding, lineArY, chartWidth + padding, lineArY);
        drawPath(canvas, mEffectPaint, padding, lineBrY, chartWidth + padding, lineBrY);

        // -1 means no previous point yet. Any y drawn inside the view is at least 0, so a segment
        // is drawn only after a non-skipped value has been recorded.
        float march1 = -1;
        float march2 = -1;
        for (int i = 0; i < klineCount; i++) {
            ChartARBR chartARBR = chartARBRList.get(i);
            float r1 = chartARBR.getAr();
            float r2 = chartARBR.getBr();
            float r1p = getChartY(r1, max, min, location);
            float r2p = getChartY(r2, max, min, location);

            Paint basePaint = getDefault();
            if (march1 >= 0) {
                basePaint.setColor(ColorData.getInstance().getBlueColor());
                canvas.drawLine(
                        perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, march1,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, r1p,
                        basePaint);
            }
            if (march2 >= 0) {
                basePaint.setColor(ColorData.getInstance().getYellowColor());
                canvas.drawLine(
                        perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, march2,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, r2p,
                        basePaint);
            }

            // A skipped value leaves the previous y in place, so the next valid value connects
            // back to the last valid one.
            if (r1 != -9999) {
                march1 = r1p;
            }
            if (r2 != -9999) {
                march2 = r2p;
            }
        }
    }

    /**
     * Draws two lines plus a bar per entry from the first value to the zero line. Indicator
     * parameters are read, so getIndicatorParams must return at least one entry, and -9999
     * handling matches drawARBR.
     */
    private void drawLON(Canvas canvas) {
        List<Integer> numList = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_LOG);
        numList.get(0).intValue();

        targetNewUtil.getLineLocation(LineEnum.LineDataType.K_LOG);
        LineEnum.LineLocation location;
        if (chartTwoType == LineEnum.LineDataType.K_LOG) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_LOG) {
            location = LineEnum.LineLocation.THREE;
        } else {
            location = LineEnum.LineLocation.FOUR;
        }
        int klineCount = chartLOGList.size();
        float max = -9999;
        float min = -9999;
        for (int i = 0; i < klineCount; i++) {
            ChartLOG chartLOG = chartLOGList.get(i);
            float r1 = chartLOG.getLon();
            float r2 = chartLOG.getLongma();


            if (r1 != -9999) {
                if (r1 > max) {
                    max = r1;
                }
            }

            if (r2 != -9999) {
                if (r2 > max) {
                    max = r2;
                }
            }

            if (min == -9999) {
                if (r1 != -9999) {
                    min = r1;
                }
            }
            if (min == -9999) {
                if (r2 != -9999) {
                    min = r2;
                }
            }

            if (r1 != -9999) {
                if (r1 < min) {
                    min = r1;
                }
            }
            if (r2 != -9999) {
                if (r2 < min) {
                    min = r2;
                }
            }

        }


        // When every value has the same sign, the range is stretched to include zero, so the
        // dashed zero line lies on a pane edge. Example: values from 2 to 8 give a range of 0 to
        // 8.
        if (max > 0 && min > 0) {
            min = 0;
        } else if (max < 0 && min < 0) {
            max = 0;
        }

        float lineSignalY = getChartY(0, max, min, location);

        getEffectPaint().setColor(ColorData.getInstance().getWhiteColor());
        drawPath(canvas, mEffectPaint, padding, lineSignalY, chartWidth + padding, lineSignalY);

        float march1 = -1;
        float march2 = -1;
        for (int i = 0; i < klineCount; i++) {
            ChartLOG chartLOG = chartLOGList.get(i);
            float r1 = chartLOG.getLon();
            float r2 = chartLOG.getLongma();
            float r1p = getChartY(r1, max, min, location);
            float r2p = getChartY(r2, max, min, location);

            Paint basePaint = getDefault();
            if (march1 >= 0) {
                basePaint.setColor(ColorData.getInstance().getWhiteColor());
                canvas.drawLine(
                        perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, march1,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, r1p,
                        basePaint);
            }
            if (march2 >= 0) {
                basePaint.setColor(ColorData.getInstance().getYellowColor());
                canvas.drawLine(
                        perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, march2,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, r2p,
                        basePaint);
            }
            // Bars are red when the first value is positive and green otherwise, always drawn
            // between that value and the zero line.
            if (r1 > 0) {
                basePaint.setColor(k_line_red);
                canvas.drawLine(
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, r1p,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, lineSignalY,
                        basePaint);
            } else {
                basePaint.setColor(k_line_green);
                canvas.drawLine(
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, lineSignalY,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, r1p,
                        basePaint);
            }

            if (r1 != -9999) {
                march1 = r1p;
            }
            if (r2 != -9999) {
                march2 = r2p;
            }
        }
    }

    /**
     * Draws each candle as a stick and its SAR value as a dot. The range covers every entry's high
     * and low together with its SAR value.
     */
    private void drawSAR(Canvas canvas) {
        targetNewUtil.getLineLocation(LineEnum.LineDataType.K_SAR);
        LineEnum.LineLocation location;
        if (chartTwoType == LineEnum.LineDataType.K_SAR) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_SAR) {
            location = LineEnum.LineLocation.THREE;
        } else {
            location = LineEnum.LineLocation.FOUR;
        }
        int klineCount = chartSARList.size();
        float max = 0;
        float min = 0;

        for (int i = 0; i < klineCount; i++) {
            SarData sarData = chartSARList.get(i);
            float maxd = NumberFormatUtils.maxOfTwo(sarData.getHigh_px(), sarData.getSar());
            float mind = NumberFormatUtils.minOfTwo(sarData.getLow_px(), sarData.getSar());
            if (i == 0) {
                max = maxd;
                min = mind;
            } else {
                if (maxd > max) {
                    max = maxd;
                }
                if (mind < min) {
                    min = mind;
                }
            }
        }

        for (int i = 0; i < klineCount; i++) {
            SarData sarData = chartSARList.get(i);
            float high = sarData.getHigh_px();
            float low = sarData.getLow_px();
            float close = sarData.getClose_px();
            float open = sarData.getOpen_px();
            float zhong = sarData.getSar();
            // A trend of 0 gives a red dot and any other value a green one.
            boolean dir = sarData.getSarTrend() == 0 ? true : false;
            int color = blue2green;
            if (close < open) {
                color = k_line_green;
            } else {
                color = k_line_red;
            }
            float
                    xd = padding + DEFAULT_BORDER_WIDTH + i * perPointWidth + perPointWidth / 4;
            float yd = padding + DEFAULT_BORDER_WIDTH + (i + 1) * perPointWidth - perPointWidth / 4;
            // The open tick runs from the left quarter point to the centre, the close tick from
            // the centre to the right quarter point, and the high-to-low line runs at the centre.
            float c = padding + DEFAULT_BORDER_WIDTH + i * perPointWidth + perPointWidth / 2;

            Paint centerPaint = getTextPaint();
            centerPaint.setColor(color);

            float clow = getChartY(low, max, min, location);
            float chigh = getChartY(high, max, min, location);
            float copen = getChartY(open, max, min, location);
            float cclose = getChartY(close, max, min, location);
            float cmiddle = getChartY(zhong, max, min, location);

            canvas.drawLine(xd, copen, c, copen, centerPaint);
            canvas.drawLine(c, cclose, yd, cclose, centerPaint);
            canvas.drawLine(c, chigh, c, clow, centerPaint);

            if (dir) {
                centerPaint.setColor(k_line_red);
            } else {
                centerPaint.setColor(k_line_green);
            }
            centerPaint.setStyle(Paint.Style.FILL);
            // A zero SAR value draws no dot. The dot radius is a sixth of the slot, so a 20 px
            // slot gives about 3.3 px.
            if (zhong != 0) {
                canvas.drawCircle(c, cmiddle, perPointWidth / 6, centerPaint);
            }
        }
    }

    /**
     * Draws SRDM in white and ASRDM in yellow over their range, with the range and every plotted
     * value clamped to -100 to 100. Indicator parameters are read, so getIndicatorParams must
     * return at least one entry.
     */
    private void drawSRDM(Canvas canvas) {
        List<Integer> numList = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_SRDM);
        numList.get(0).intValue();
        targetNewUtil.getLineLocation(LineEnum.LineDataType.K_SRDM);
        LineEnum.LineLocation location;
        if (chartTwoType == LineEnum.LineDataType.K_SRDM) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_SRDM) {
            location = LineEnum.LineLocation.THREE;
        } else {
            location = LineEnum.LineLocation.FOUR;
        }
        int klineCount = chartSRDMList.size();
        float max = Float.MIN_VALUE;
        float min = Float.MAX_VALUE;
        for (int i = 0; i < klineCount; i++) {
            ChartSRDM chartSRDM = chartSRDMList.get(i);
            float srdm = chartSRDM.getSrdm();
            float asrdm = chartSRDM.getAsrdm();
            if (srdm > max) {
                max = srdm;
            }
            if (asrdm > max) {
                max = asrdm;
            }

            if (srdm < min) {
                min = srdm;
            }
            if (asrdm < min) {
                min = asrdm;
            }
        }

        // Clamping the range and the values the same way keeps every point inside the pane.
        // Example: a value of 150 is drawn at 100, on the top edge.
        if (min < -100) {
            min = -100;
        }
        if (max > 100) {
            max = 100;
        }

        float march1 = -1;
        float march2 = -1;
        for (int i = 0; i < klineCount; i++) {
            ChartSRDM chartSRDM = chartSRDMList.get(i);
            float srdm = chartSRDM.getSrdm();
            float asrdm = chartSRDM.getAsrdm();

            if (srdm < -100) {
                srdm = -100f;
            }
            if (srdm > 100) {
                srdm = 100f;
            }

            if (asrdm < -100) {
                asrdm = -100f;
            }
            if (asrdm > 100) {
                asrdm = 100f;
            }
            float srdmy = getChartY(srdm, max, min, location);
            float asrdmy = getChartY(asrdm, max, min, location);

            // Lines start at index 10, so the first ten entries only seed the previous positions
            // march1 and march2.
            if (i >= 10) {
                Paint basePaint = getDefault();
                basePaint.setColor(ColorData.getInstance().getWhiteColor());
                canvas.drawLine(
                        perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, march1,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, srdmy,
                        basePaint);
                basePaint.setColor(ColorData.getInstance().getYellowColor());
                canvas.drawLine(
                        perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, march2,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, asrdmy,
                        basePaint);
            }
            march1 = srdmy;
            march2 = asrdmy;
        }
    }


    /**
     * Draws volume (fund_index 1) or turnover (fund_index 2) bars plus up to three average lines.
     * The scale runs from 0 to the largest bar or average value, so every bar starts at the pane
     * bottom yBase.
     */
    private void drawBusiness(Canvas canvas, int fund_index) {
        LineEnum.LineLocation location = targetNewUtil.getLineLocation(LineEnum.LineDataType.K_BUSINESS_AMOUNT);
        float yBase = boardPoint4.getY();

        // Compact mode always uses the second pane. Otherwise the pane and its bottom edge are
        // found by matching the business type against the pane type fields.
        if (isKOTChart) {
            location = LineEnum.LineLocation.TWO;
            yBase = boardPoint4.getY();
        } else if (fund_index == 1) {
            if (chartTwoType == LineEnum.LineDataType.K_BUSINESS_AMOUNT) {
                location = LineEnum.LineLocation.TWO;
            } else if (chartThreeType == LineEnum.LineDataType.K_BUSINESS_AMOUNT) {
                location = LineEnum.LineLocation.THREE;
            } else {
                location = LineEnum.LineLocation.FOUR;
            }
            if (chartTwoType == LineEnum.LineDataType.K_BUSINESS_AMOUNT) {
                yBase = boardPoint4.getY();
            } else if (chartThreeType == LineEnum.LineDataType.K_BUSINESS_AMOUNT) {
                yBase = boardPoint6.getY();
            } else {
                yBase = boardPoint8.getY();
            }
        } else if (fund_index == 2) {
            if (chartTwoType == LineEnum.LineDataType.K_BUSINESS_BALANCE) {
                location = LineEnum.LineLocation.TWO;
            } else if (chartThreeType == LineEnum.LineDataType.K_BUSINESS_BALANCE) {
                location = LineEnum.LineLocation.THREE;
            } else {
                location = LineEnum.LineLocation.FOUR;
            }
            if (chartTwoType == LineEnum.LineDataType.K_BUSINESS_BALANCE) {
                yBase = boardPoint4.getY();
            } else if (chartThreeType == LineEnum.LineDataType.K_BUSINESS_BALANCE) {
                yBase = boardPoint6.getY();
            } else {
                yBase = boardPoint8.getY();
            }
        }

        // maxBus is the largest value among all bar values and all average values. Example: if it
        // is 1,000,000, a bar of 250,000 rises a quarter of the usable height.
        int klineCount = chartBusinessList.size();
        long maxBus = 0;
        for (int i = 0; i < chartBusinessList.size(); i++) {
            TradeData tradeData = chartBusinessList.get(i);

            long[] datas = tradeData.getVolumeList();
            long business = tradeData.getBusinessAmount();

            if (fund_index == 1) {
                datas = tradeData.getVolumeList();
                business = tradeData.getBusinessAmount();
            } else if (fund_index == 2) {
                datas = tradeData.getAmountList();
                business = tradeData.getBusinessBalance();
            }

            for (int j = 0; j < datas.length; j++) {
                long data = datas[j];
                if (data > maxBus) {
                    maxBus = data;
                }
            }
            if (business > maxBus) {
                maxBus = business;
            }
        }

        for (int i = 0; i < klineCount; i++) {
            TradeData tradeData = chartBusinessList.get(i);
            JsonArray klineData = kChartList.get(i);
            fieldsUtil.getTime(klineData);
            float open = fieldsUtil.getOpenPx(klineData);
            fieldsUtil.getHighPx(klineData);
            fieldsUtil.getLowPx(klineData);
            float close = fieldsUtil.getClosePx(klineData);
            fieldsUtil.getBusinessAmount(klineData);
            fieldsUtil.getBusinessBalance(klineData);
            long[] datas = tradeData.getVolumeList();
            long business = tradeData.getBusinessAmount();
            tradeData.getTurnover();
            ChartMTime chartMTime = chartMTimeList.get(i);

            if (fund_index == 1) {
                datas = tradeData.getVolumeList();
                business = tradeData.getBusinessAmount();
            } else if (fund_index == 2) {
                datas = tradeData.getAmountList();
                business = tradeData.getBusinessBalance();
            }
            // Bar colour follows the candle: blue2green and filled when close is below open,
            // hollow red otherwise.
            int color = blue2green;
            Paint centerAxisPaint = getTextPaint();
            Paint centerPaint = getTextPaint();
            if (close < open) {
                centerAxisPaint.setColor(color);
                centerAxisPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                centerPaint.setColor(color);
                centerPaint.setStyle(Paint.Style.FILL_AND_STROKE);

            } else {
                centerAxisPaint.setColor(k_line_red);
                centerAxisPaint.setStyle(Paint.Style.STROKE);
                centerPaint.setColor(k_line_red);
                centerPaint.setStyle(Paint.Style.STROKE);
            }
            float
                    xd = padding + DEFAULT_BORDER_WIDTH + i * perPointWidth + perPointWidth / 4;
            float yd = padding + DEFAULT_BORDER_WIDTH + (i + 1) * perPointWidth - perPointWidth / 4;
            float y = getChartY(business, maxBus, 0, location);
            // Flat candles take their colour from the sign of getZhangFu instead.
            if (open == close) {
                if (chartMTime.getZhangFu() >= 0) {
                    centerPaint.setColor(k_line_red);
                    centerPaint.setStyle(Paint.Style.STROKE);
                } else {
                    centerPaint.setColor(blue2green);
                    centerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                }
            }
            canvas.drawRect(xd, y, yd, yBase, centerPaint);

            // Average line j joins the previous candle's j-th value to this one's. A missing or
            // empty previous list, or a negative previous value, skips that segment.
            if (i != 0) {
                TradeData tradeUp = chartBusinessList.get(i - 1);
                for (int j = 0; j < datas.length; j++) {
                    long datas2 = datas[j];
                    long[] datas1 = null;
                    if (fund_index == 1) {
                        datas1 = tradeUp.getVolumeList();
                    } else if (fund_index == 2) {
                        datas1 = tradeUp.getAmountList();
                    }

                    if (datas1 == null || datas1.length == 0) {
                        continue;
                    }
                    long times = datas1[j];
                    if (times < 0) {
                        continue;
                    }
                    if (j == 0) {
                        centerAxisPaint.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.lm_text_color));
                    } else if (j == 1) {
                        centerAxisPaint.setColor(ColorData.getInstance().getYellowColor());
                    } else if (j == 2) {
                        centerAxisPaint.setColor(ColorData.getInstance().getPurpleColor());
                    }
                    canvas.drawLine(
                            (i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartY(times, maxBus, 0, location),
                            i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartY(datas2, maxBus, 0, location),
                            centerAxisPaint);
                }
            }
        }
    }

    /**
     * Draws one bar per candle from column 9 (type 1) or column 10 (type 2) of the row. Rows with
     * 10 columns or fewer count as 0. Bars are red for positive values and green otherwise, always
     * drawn to the zero line.
     */
    private void drawDD(Canvas canvas, int type) {
        LineEnum.LineLocation location;
        if (type == 1) {
            if (chartTwoType == LineEnum.LineDataType.K_DDX) {
                location = LineEnum.LineLocation.TWO;
            } else if (chartThreeType == LineEnum.LineDataType.K_DDX) {
                location = LineEnum.LineLocation.THREE;
            } else {
                location = LineEnum.LineLocation.FOUR;
            }
        } else {
            if (chartTwoType == LineEnum.LineDataType.K_DDY) {
                location = LineEnum.LineLocation.TWO;
            } else if (chartThreeType == LineEnum.LineDataType.K_DDY) {
                location = LineEnum.LineLocation.THREE;
            } else {
                location = LineEnum.LineLocation.FOUR;
            }
        }

        float max = 0;
        float min = 0;
        for (int i = 0; i < kChartList.size(); i++) {
            JsonArray klineData = kChartList.get(i);
            float data = 0;
            if (klineData.size() > 10) {
                if (type == 1) {
                    data = klineData.get(9).getAsFloat();
                } else if (type == 2) {
                    data = klineData.get(10).getAsFloat();
                }
            }

            if (i == 0) {
                max = data;
                min = data;
            } else {
                max = Math.max(data, max);
                min = Math.min(data, min);
            }
        }

        // A positive min is lowered to 0, so the zero line stays inside the pane. Example: values
        // 3, 5 and 8 give a range of 0 to 8, and every bar rises from the bottom.
        if (min > 0) {
            min = 0;
        }

        float giveY = getChartY(0, max, min, location);
        Paint basePaint = getDefault();
        for (int i = 0; i < kChartList.size(); i++) {
            JsonArray klineData = kChartList.get(i);
            float data = 0;
            if (klineData.size() > 10) {
                if (type == 1) {
                    data = klineData.get(9).getAsFloat();
                } else if (type == 2) {
                    data = klineData.get(10).getAsFloat();
                }
            }
            float y = getChartY(data, max, min, location);
            if (data > 0) {
                basePaint.setColor(k_line_red);
                canvas.drawLine(perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, y, perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, giveY, basePaint);
            } else {
                basePaint.setColor(k_line_green);
                canvas.drawLine(perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, y, perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, giveY, basePaint);
            }
        }

    }

    /**
     * Maps a value linearly into the fourth pane. min lands one border width above boardPoint8.
     * max lands higher by the pane height minus the button height, tv_padding and two border
     * widths, which leaves room for the label button.
     */
    public float getChartFourY(float value, float max, float min) {
        ResourceUtils.getFontRect("KDJ", mTextPaint).height();
        return boardPoint8.getY() - DEFAULT_BORDER_WIDTH - (chartFourHeight - getContext().getResources().getDimension(R.dimen.chart_three_red_button_height) - tv_padding - DEFAULT_BORDER_WIDTH * 2) * (value - min) / (max - min);
    }

    /**
     * Linear map into the main pane with a 5 dp margin at each end: min sits 5 dp above
     * boardPoint2, and max 5 dp below the pane top. Example at 1 px per dp: for a pane from 40 to
     * 390 and a range of 8 to 10, the value 9 maps to 390 - 340/2 - 5 = 215.
     */
    public float getChartOneY(float value, float max, float min) {
        return boardPoint2.getY() - (value - min) * (chartOneHeight - DisplayUtils.dipToPx(getContext(), 10.0F)) / (max - min) - DisplayUtils.dipToPx(getContext(), 5.0F);
    }

    /**
     * Like getChartFourY, but also leaves room for padding and the height of "KDJ" as measured
     * with mTextPaint. Equal max and min make the divisor zero, which in float arithmetic yields
     * an infinite or NaN y rather than an exception.
     */
    public float getChartThreeY(float value, float max, float min) {
        int rHeigth = ResourceUtils.getFontRect("KDJ", mTextPaint).height();
        return boardPoint6.getY() - DEFAULT_BORDER_WIDTH - (chartThreeHeight - getContext().getResources().getDimension(R.dimen.chart_three_red_button_height) - tv_padding - padding - rHeigth - DEFAULT_BORDER_WIDTH * 2) * (value - min) / (max - min);
    }

    /**
     * Dispatches to the mapping of the given pane. A null or unmatched location returns 0, the top
     * of the view.
     */
    public float getChartY(float value, float max, float min, LineEnum.LineLocation lineLocation) {
        if (lineLocation == LineEnum.LineLocation.TWO) {
            return getChartTwoY(value, max, min);
        } else if (lineLocation == LineEnum.LineLocation.THREE) {
            return getChartThreeY(value, max, min);
        } else if (lineLocation == LineEnum.LineLocation.FOUR) {
            return getChartFourY(value, max, min);
        }
        return 0;
    }

    /**
     * The second pane reserves 5 dp instead of the button height, plus tv_padding, padding and the
     * "KDJ" text height. Example: with a 100 px pane and 35 px reserved in total, the range spans
     * 65 px above boardPoint4.
     */
    public float getChartTwoY(float value, float max, float min) {
        int rHeigth = ResourceUtils.getFontRect("KDJ", mTextPaint).height();
        return boardPoint4.getY() - DEFAULT_BORDER_WIDTH - (chartTwoHeight - DisplayUtils.dipToPx(getContext(), 5.0F) - tv_padding - padding - rHeigth - DEFAULT_BORDER_WIDTH * 2) * (value - min) / (max - min);
    }

    /**
     * Setters only swap references and request no redraw, so a redraw has to be requested
     * separately after the lists are set.
     */
    public void setkChartList(List<JsonArray> kChartList) {
        this.kChartList = kChartList;
    }

    public List<ChartMACD> getChartMACDList() {
        return chartMACDList;
    }

    public void setChartMACDList(List<ChartMACD> chartMACDList) {
        this.chartMACDList = chartMACDList;
    }

    public void setChartKDJList(List<ChartKDJ> chartKDJList) {
        this.chartKDJList = chartKDJList;
    }

    public void setChartBOLLList(List<ChartBOLL> chartBOLLList) {
        this.chartBOLLList = chartBOLLList;
    }

    public void setChartWRList(List<ChartWR> chartWRList) {
        this.chartWRList = chartWRList;
    }

    public void setChartRSIList(List<ChartRSI> chartRSIList) {
        this.chartRSIList = chartRSIList;
    }

    public void setChartMTimeList(List<ChartMTime> chartMTimeList) {
        this.chartMTimeList = chartMTimeList;
    }

    public void setChartTRIXList(List<ChartTRIX> chartTRIXList) {
        this.chartTRIXList = chartTRIXList;
    }

    public float getZoom_level_num() {
        return zoom_level_num;
    }

    public void setZoom_level_num(float zoom_level_num) {
        this.zoom_level_num = zoom_level_num;
    }

    public void setChartBIASList(List<ChartBIAS> chartBIASList) {
        this.chartBIASList = chartBIASList;
    }

    public void setChartOBVList(List<Long> chartOBVList) {
        this.chartOBVList = chartOBVList;
    }

    public void setChartVRVList(List<Float> chartVRVList) {
        this.chartVRVList = chartVRVList;
    }

    public void setChartSKDJList(List<ChartSKDJ> chartSKDJList) {
        this.chartSKDJList = chartSKDJList;
    }

    public void setChartCCIList(List<ChartCCI> chartCCIList) {
        this.chartCCIList = chartCCIList;
    }

    public void setChartDMIList(List<ChartDMI> chartDMIList) {
        this.chartDMIList = chartDMIList;
    }

    public SearchStock getSearchStock() {
        return searchStock;
    }

    public void setSearchStock(SearchStock searchStock) {
        this.searchStock = searchStock;
    }

    public void setChartRocList(List<ObvData> chartRocList) {
        this.chartRocList = chartRocList;
    }

    public void setChartKdmaList(List<DualSignalData> chartKdmaList) {
        this.chartKdmaList = chartKdmaList;
    }

    public void setChartBusinessList(List<TradeData> chartBusinessList) {
        this.chartBusinessList = chartBusinessList;
    }

    public void setChartKeneList(List<KdjData> chartKeneList) {
        this.chartKeneList = chartKeneList;
    }

    public void setChartKexpmaList(List<DmaData> chartKexpmaList) {
        this.chartKexpmaList = chartKexpmaList;
    }

    public void setChartBBIList(List<Float> chartBBIList) {
        this.chartBBIList = chartBBIList;
    }

    public void setChartDDXM10(List<Integer> chartDDXM10) {
        this.chartDDXM10 = chartDDXM10;
    }

    public void setChartDDYM10(List<Integer> chartDDYM10) {
        this.chartDDYM10 = chartDDYM10;
    }

    public List<JsonArray> getkChartList() {
        return kChartList;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getMinValue() {
        return minValue;
    }

    public void setChartARBRList(List<ChartARBR> chartARBRList) {
        this.chartARBRList = chartARBRList;
    }

    public void setChartLOGList(List<ChartLOG> chartLOGList) {
        this.chartLOGList = chartLOGList;
    }

    public void setChartSRDMList(List<ChartSRDM> chartSRDMList) {
        this.chartSRDMList = chartSRDMList;
    }

    public void setChartSARList(List<SarData> chartSARList) {
        this.chartSARList = chartSARList;
    }

    public List<ChartMTime> getChartMTimeList() {
        return chartMTimeList;
    }

    public void setChartKMTMList(List<MaData> chartKMTMList) {
        this.chartKMTMList = chartKMTMList;
    }

    public void setChartCYRList(List<DualValueData> chartCYRList) {
        this.chartCYRList = chartCYRList;
    }

    public void setChartCRList(List<FiveLineData> chartCRList) {
        this.chartCRList = chartCRList;
    }

    public float getPerPointWidth() {
        return perPointWidth;
    }

    /**
     * Builds the field reader from the given JsonArray. drawBase and drawBusiness read every
     * candle through it.
     */
    public void setkLineFieldsUtil(JsonArray jsonArray) {
        fieldsUtil = new KLineFieldsUtil(jsonArray);
    }

    /**
     * Replaces the marker map. Its keys must equal the strings fieldsUtil.getTime returns, or no
     * candle is marked.
     */
    public void setKTradeMap(HashMap<String, String> mKTradeMap) {
        this.mKTradeMap = mKTradeMap;
    }

    /**
     * Callbacks from the chart to its host. This class calls changeChartype from the popup rows
     * and the four tap methods from onClick; getLastHeight and getTopTitle are declared but not
     * called by this class.
     */
    public interface ChartStateListener {

        void getLastHeight(float height);

        void getTopTitle(SpannableString spannableString);

        /**
         * type is the indicator picked in the popup, and loca is the pane index 0, 1 or 2 that was
         * passed to creatPopWindow.
         */
        void changeChartype(LineEnum.LineDataType type, int loca);

        /**
         * Reported for a tap on the main pane that misses every sub pane and button.
         */
        void changeKorTimeClick();

        void changeOnTwoClick();

        void changeOnThreeClick();

        void changeOnFourClick();

    }

    private void drawAverage(Canvas canvas){

    }

}
