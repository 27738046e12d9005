/*
 * Draws an intraday time-share chart with a price panel on top and up to three indicator panels
 * stacked below it. Callers push in the trend rows, quota or fund-flow arrays, the previous close
 * and the price range through setters, and register per-indicator draw objects with addDraw.
 * postInvalidate is the preparation step: it recomputes the per-slot widths, syncs the panel types
 * from targetNewUtil, and scales every draw in drawList. It then pushes the readout for the last
 * point and schedules a repaint. onDraw draws the grid and then drawLine renders the axis labels,
 * every draw and the panel buttons. move and cancle map a touch x to a data index and push that
 * index's readouts through OnDataListener.
 */
package com.telberix.stock.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.ThemeColors;
import com.telberix.stock.listener.OnChangeAreaListener;
import com.telberix.stock.module.mine.minepage.model.TimeLineSetting;
import com.telberix.stock.module.quotation.model.system.Point;
import com.telberix.stock.service.TimeReceiver;
import com.telberix.stock.widget.chart.feature.draw.time.BusinessAmountDraw;
import com.telberix.stock.widget.chart.feature.draw.time.FsDraw;
import com.telberix.stock.widget.chart.feature.draw.time.FundflowValueDraw;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.chart.LineEnum;
import com.module.chart.LineEnum.LineDataType;
import com.module.chart.LineEnum.LineLocation;
import com.module.chart.draw.BaseDraw2;
import com.module.chart.draw.BaseVipDraw;
import com.module.chart.draw.FontData;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.DateUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.project.ColorUtil;
import com.tools.util.project.FieldsUtil;
import com.tools.util.project.StockFieldUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HSLTimeChart extends HSLChart {
    /**
     * Three kinds of board; in this class the value is only stored and returned by getPanType and
     * setPanType.
     */
    public enum PanStype {
        DaPan,
        CHUANGYEBAN,
        NORMAL;
    }
    /**
     * Told for each panel whether a VIP overlay should be shown; it is called from drawLine and
     * postInvalidate.
     */
    OnShowVipViewListener onShowVipViewListener;
    /**
     * Keyed by line type, so a second draw of the same type replaces the first; HashMap order is
     * unspecified, so the draws are prepared and painted in no fixed order.
     */
    public Map<LineDataType, BaseDraw2> mDrawMap = new HashMap<>(0);
    /**
     * The price axis is centred on pre_close_px and spans pre_close_px ± diffValue, e.g. a close
     * of 10 and a diffValue of 0.5 give an axis from 9.5 to 10.5; diffRate is the percentage shown
     * at both ends.
     */
    protected float pre_close_px;
    protected float diffValue;
    protected float diffRate;// 涨跌幅
    /**
     * Overlay text views set through setShowTv; postInvalidate moves tv2 to tv4 to the tops of
     * panels two to four.
     */
    TextView tv1, tv2, tv3, tv4;
    /**
     * One row per point; the first element of the first row is a yyyyMMddHHmm time string, and an
     * HHmm of 0915 switches the chart into auction layout.
     */
    List<JsonArray> trendData;
    FieldsUtil trendFieldUtil;
    /**
     * Set to true in onDraw, initPerWidth and drawList when the first row starts at 0915, but only
     * setAuction can set it back to false; clear does not reset it.
     */
    boolean isAuction = false;
    /**
     * drawList overwrites this with the maximum of the BusinessAmountDraw, so a value from the
     * setter lasts only until the next drawList that holds such a draw.
     */
    protected long maxBusinessAmount;
    protected long maxBusinessAmountValue;
    /**
     * Non-null while a touch is in progress; move stores it and cancle clears it.
     */
    protected MotionEvent motionEvent;
    List<JsonArray> fundflowLine;
    List<JsonArray> fundflowData;
    /**
     * When quotaArrayList is non-null, FsDraw reads it with quotaFieldUtil; otherwise FsDraw falls
     * back to fundflowLine with flowFieldUtil.
     */
    List<JsonArray> quotaArrayList;
    protected List<Long> preBusinessList;
    protected long maxPreBusinessAmount;

    protected long minPreBusinessAmount;
    FieldsUtil flowFieldUtil;
    FieldsUtil quotaFieldUtil;
    OnDataListener mOnDataListener;
    /**
     * Counts the draws that have a panel location, but only while the readout is at the last
     * index; drawLinePosition uses it to blank the panels that are unused.
     */
    private int locationCount = 0;
    protected SearchStock searchStock;
    /**
     * The line types shown in panels two, three and four; null means the panel is absent. onLayout
     * and postInvalidate overwrite all three from targetNewUtil.
     */
    LineDataType chartTwoType = LineDataType.TIME_BUSINESS_AMOUNT;//默认是成交量
    LineDataType chartThreeType = LineDataType.TIME_FUNDFLOW_LINE;
    LineDataType chartFourType = null;
    /**
     * The number of horizontal slots the inner width is divided into: 241 normally, 253 in auction
     * layout, and 30 more when isGCRC is set (271 or 283).
     */
    protected float maxPoint = 241f;
    OnChangeAreaListener onChangeAreaListener;
    /**
     * True between move and cancle; while it is set, postInvalidate does not snap the readout back
     * to the last point.
     */
    protected boolean isMove = false;
    protected boolean isHistory=false;
    PanStype panType=PanStype.NORMAL;
    protected boolean isOneTwotype=false;

    //集合竞价
    protected int call_auction_direction=-100;
    protected int call_auction_updown;
    //集合竞价时，是否拉伸
    protected boolean isExpand=true;
    /**
     * Gates the red panel label buttons that drawLine draws.
     */
    private boolean isShowButton=true;

    public void setOnDataListener(OnDataListener onDataListener) {
        mOnDataListener = onDataListener;
    }
    public PanStype getPanType() {
        return panType;
    }

    public void setPanType(PanStype panType) {
        this.panType = panType;
    }
    /**
     * Receives the formatted readout text for one panel location at the index currently selected.
     */
    public interface OnDataListener {
        void getData(LineLocation lineLocation, SpannableStringBuilder data);

    }

    public HSLTimeChart(Context context) {
        super(context);
        chartType = ChartType.TimeChart;
        initData();
    }

    public HSLTimeChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        chartType = ChartType.TimeChart;
        initData();
    }

    public HSLTimeChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        chartType = ChartType.TimeChart;
        initData();
    }

    /**
     * Empty hook that each constructor calls last, after chartType is set. Because it runs inside
     * the superclass constructor, an override runs before the subclass's own field initializers.
     */
    protected void initData() {
    }

    /**
     * Drops all draws and data and then goes through postInvalidate; with trendData null, that
     * call skips the readout and drawList loops over an empty map.
     */
    public void clear() {
        clearDraw();
        trendData = null;
        motionEvent = null;
        quotaArrayList=null;
        postInvalidate();
    }

    /**
     * Reads the first four saved line settings, so the settings list must hold at least four
     * entries or get throws IndexOutOfBoundsException.
     */
    protected void initLineColor() {
        List<TimeLineSetting> list = AppPrefs.getTimeLineSettings();
        k_track_1 = ColorUtil.getKLineColorForSkin(getContext(), list.get(0).getColorNum());
        k_track_2 = ColorUtil.getKLineColorForSkin(getContext(), list.get(1).getColorNum());
        k_track_3 = ColorUtil.getKLineColorForSkin(getContext(), list.get(2).getColorNum());
        k_track_4 = ColorUtil.getKLineColorForSkin(getContext(), list.get(3).getColorNum());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if(isFundFlow)//资金流
        {
            if(targetNewUtil!=null)
            {
                chartTwoType=targetNewUtil.chartTwoType;
                chartThreeType=null;
                chartFourType=null;
                targetNewUtil.chartThreeType=null;
                targetNewUtil.chartFourType=null;
            }
        }
       else if(isKOTChart){
            chartTwoType=LineDataType.TIME_BUSINESS_AMOUNT;
            chartThreeType=null;
            chartFourType=null;
            if(targetNewUtil!=null)
            {
                targetNewUtil.chartTwoType=LineDataType.TIME_BUSINESS_AMOUNT;
                targetNewUtil.chartThreeType=null;
                targetNewUtil.chartFourType=null;
            }
        }
        else{
            if(targetNewUtil!=null)
            {
                chartTwoType=targetNewUtil.chartTwoType;
                chartThreeType=targetNewUtil.chartThreeType;
                chartFourType=targetNewUtil.chartFourType;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // isGCRC is true when the stock name contains "GC" or "Ｒ-"; it and isAuction must be
        // settled first because maxPoint, the grid and the slot widths all depend on them.
        if (searchStock != null) {
            if (StringUtils.containsSubstring(searchStock.getStock_name(), "GC")) {
                isGCRC=true;
            } else if (StringUtils.containsSubstring(searchStock.getStock_name(), "Ｒ-")) {
                isGCRC=true;
            } else {
                isGCRC=false;
            }
        } else {
            isGCRC=false;
        }
        if (StringUtils.sizeOf(trendData) != 0) {
            JsonArray jsonArray = trendData.get(0);
            if (StringUtils.equals(DateUtil.convertFormat(jsonArray.get(0).getAsString(), "yyyyMMddHHmm", "HHmm"), "0915")) {
                isAuction = true;
            }
        }
        if (isAuction) {
            // 241 + 12 = 253 slots; with isGCRC, 30 more gives 283.
            maxPoint = 241 + 12;
        } else {
            maxPoint = 241;
        }
        if (isGCRC) {
            maxPoint += 30;
        }
        // The parent class draws the normal grid; in auction layout this class draws its own
        // board, with the dividers shifted by the wider auction slots.
        if (isAuction== false) {
            super.onDraw(canvas);
        } else {
            drawAuctionBoard(canvas);
        }
        // Colours are reloaded on every frame so that a change in the settings shows on the next
        // repaint; drawLine is skipped until both the trend rows and the stock are set.
        initLineColor();
        if (trendData != null && searchStock != null) {
            drawLine(canvas);
        }
    }

    /**
     * Lays out the panel rectangles from the view height and then draws the borders, the grid
     * lines and the time labels. It calls initPerWidth first, because getPositionLine below needs
     * the current slot widths.
     */
    public void drawAuctionBoard(Canvas canvas) {
        float height = super.getHeight() - topHeight - bottomHeight - spaceHeight;
        chartWidth = super.getWidth() - padding * 2;
        mDefaultPaint = getDefault();
        mEffectPaint = getEffectPaint();
        mTextPaint = getTextPaint();
        initPerWidth();
        // Fund-flow and KOT charts have two panels split 7:2; e.g. a usable height of 900 gives
        // 700 and 200.
        if (isFundFlow || isKOTChart) {
            chartOneHeight = height * 7 / 9f;
            chartTwoHeight = height * 2 / 9f;
            chartWidth = super.getWidth() - padding * 2;
            mDefaultPaint = getDefault();
            mEffectPaint = getEffectPaint();
            mTextPaint = getTextPaint();
            chartOneStartPoint.setX(padding);
            chartOneStartPoint.setY(topHeight + padding);
            chartOneStopPoint.setX(super.getWidth() - padding);
            chartOneStopPoint.setY(topHeight + padding + chartOneHeight);
            //图2
            chartTwoStartPoint.setX(padding);
            chartTwoStartPoint.setY(topHeight + chartOneHeight + padding);
            chartTwoStopPoint.setX(super.getWidth() - padding);
            chartTwoStopPoint.setY(topHeight + padding + chartOneHeight + chartTwoHeight);
        } else {
            // Three panels when targetNewUtil reports no fourth type; a null targetNewUtil falls
            // through to the four-panel layout.
            if (targetNewUtil != null && targetNewUtil.chartFourType==null) {
                if (isLandspace()) {//横屏
                    chartOneHeight = height * 4.0f / 9f;
                    chartTwoHeight = height * 2.5f / 9f;
                    chartThreeHeight = height * 2.5f / 9f;
                } else {
                    // Portrait split 7:2:2 of eleven parts; e.g. a height of 990 gives 630, 180
                    // and 180.
                    chartOneHeight = height * 7 / 11f;
                    chartTwoHeight = height * 2.0f / 11f;
                    chartThreeHeight = height * 2.0f / 11f;
                }
                chartWidth = super.getWidth() - padding * 2;
                mDefaultPaint = getDefault();
                mEffectPaint = getEffectPaint();
                mTextPaint = getTextPaint();
                chartOneStartPoint.setX(padding);
                chartOneStartPoint.setY(topHeight + padding);
                chartOneStopPoint.setX(super.getWidth() - padding);
                chartOneStopPoint.setY(topHeight + padding + chartOneHeight);
                //图2
                chartTwoStartPoint.setX(padding);
                chartTwoStartPoint.setY(topHeight + chartOneHeight + padding);
                chartTwoStopPoint.setX(super.getWidth() - padding);
                chartTwoStopPoint.setY(topHeight + padding + chartOneHeight + chartTwoHeight);
                //图3
                chartThreeStartPoint.setX(padding);
                // Panel three starts spaceHeight below panel two; in the four-panel layout, that
                // gap sits above panel four instead.
                chartThreeStartPoint.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight);
                chartThreeStopPoint.setX(super.getWidth() - padding);
                chartThreeStopPoint.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight + chartThreeHeight);
            } else {
                if (isLandspace()) {//横屏
                    chartOneHeight = height * 3.0f / 9f;
                    chartTwoHeight = height * 2.0f / 9;
                    chartThreeHeight = height * 2.0f / 9f;
                    chartFourHeight = height * 2.0f / 11f;
                } else {
                    // Portrait four-panel split 5:2:2:2 of eleven parts; e.g. a height of 990
                    // gives 450 for the price panel and 180 for each of the others.
                    chartOneHeight = height * 5 / 11f;
                    chartTwoHeight = height * 2.0f / 11f;
                    chartThreeHeight = height * 2.0f / 11f;
                    chartFourHeight = height * 2.0f / 11f;
                }
                chartWidth = super.getWidth() - padding * 2;
                mDefaultPaint = getDefault();
                mEffectPaint = getEffectPaint();
                mTextPaint = getTextPaint();
                chartOneStartPoint.setX(padding);
                chartOneStartPoint.setY(topHeight + padding);
                chartOneStopPoint.setX(super.getWidth() - padding);
                chartOneStopPoint.setY(topHeight + padding + chartOneHeight);
                //图2
                chartTwoStartPoint.setX(padding);
                chartTwoStartPoint.setY(topHeight + chartOneHeight + padding);
                chartTwoStopPoint.setX(super.getWidth() - padding);
                chartTwoStopPoint.setY(topHeight + padding + chartOneHeight + chartTwoHeight);
                //图3
                chartThreeStartPoint.setX(padding);
                chartThreeStartPoint.setY(topHeight + chartOneHeight + chartTwoHeight + padding);
                chartThreeStopPoint.setX(super.getWidth() - padding);
                chartThreeStopPoint.setY(topHeight + padding + chartOneHeight + chartTwoHeight + chartThreeHeight);
                //图4
                chartFourStartPoint.setX(padding);
                chartFourStartPoint.setY(topHeight + chartOneHeight + padding + chartTwoHeight + chartThreeHeight + spaceHeight);
                chartFourStopPoint.setX(super.getWidth() - padding);
                chartFourStopPoint.setY(topHeight + chartOneHeight + padding + chartTwoHeight + chartThreeHeight + spaceHeight + chartFourHeight);
            }
        }
        mDefaultPaint.setColor(k_line_red_board);
        mEffectPaint.setColor(k_line_red_board);
        // The vertical dividers sit at the centres of slots 10, 71, 131 and 192, found through
        // getPositionLine so that they follow the wider auction slots.
        float autionDivide1 = getPositionLine(10);
        float autionDivide2 = getPositionLine(71);
        float autionDivide3 = getPositionLine(131);
        float autionDivide4 = getPositionLine(192);
        if (targetNewUtil != null && targetNewUtil.chartFourType==null) {
            //边框
            drawRect(canvas, mBoardPaint, chartOneStartPoint, chartTwoStopPoint);
            drawRect(canvas, mBoardPaint, chartThreeStartPoint, chartThreeStopPoint);
            canvas.drawLine(padding, chartTwoStartPoint.getY(), padding + chartWidth, chartTwoStartPoint.getY(), mBoardPaint);
            canvas.drawLine(autionDivide3, topHeight + padding, autionDivide3, chartTwoStopPoint.getY(), mBoardPaint);
            canvas.drawLine(autionDivide3, chartThreeStartPoint.getY(), autionDivide3, chartThreeStopPoint.getY(), mBoardPaint);
            // A solid line across the middle of the price panel and dashed lines at one quarter
            // and three quarters; the middle line is roughly where getChartOneY places the
            // previous close.
            canvas.drawLine(padding, chartOneHeight / 2 + topHeight + padding, chartWidth + padding, chartOneHeight / 2 + topHeight + padding, mBoardPaint);
            drawPath(canvas, mEffectPaint, padding, chartOneHeight / 4 + topHeight + padding, chartWidth + padding, chartOneHeight / 4 + topHeight + padding);
            drawPath(canvas, mEffectPaint, padding, chartOneHeight * 3 / 4 + topHeight + padding, chartWidth + padding, chartOneHeight * 3 / 4 + topHeight + padding);
            drawPath(canvas, mEffectPaint, autionDivide2, topHeight + padding, autionDivide2, chartTwoStopPoint.getY());
            drawPath(canvas, mEffectPaint, autionDivide2, chartThreeStartPoint.getY(), autionDivide2, chartThreeStopPoint.getY());
            drawPath(canvas, mEffectPaint, autionDivide1, topHeight + padding, autionDivide1, chartTwoStopPoint.getY());
            drawPath(canvas, mEffectPaint, autionDivide1, chartThreeStartPoint.getY(), autionDivide1, chartThreeStopPoint.getY());
            drawPath(canvas, mEffectPaint, autionDivide4, topHeight + padding, autionDivide4, chartTwoStopPoint.getY());
            drawPath(canvas, mEffectPaint, autionDivide4, chartThreeStartPoint.getY(), autionDivide4, chartThreeStopPoint.getY());
            Paint paint = getTextPaint();
            paint.setTextSize(textSize);
            paint.setColor(text_bottom);
            // All the time labels are measured from one "09:00" sample, so every label uses the
            // same width and height. Each label is centred on its divider by subtracting half that
            // width, and the last one is right-aligned to the chart edge.
            Rect fontRect = TextPaintUtil.getFontRect("09:00", paint);
            // With three panels, the labels go under panel two for fund-flow and KOT charts and
            // under panel three otherwise.
            if (isFundFlow || isKOTChart) {
                canvas.drawText("09:15", padding + 1, chartTwoStopPoint.getY() + fontRect.height() + padding, paint);
                canvas.drawText("10:30", padding + 1 + autionDivide2 - fontRect.width() / 2f, chartTwoStopPoint.getY() + fontRect.height() + padding, paint);
                canvas.drawText("11:30", padding + 1 + autionDivide3 - fontRect.width() / 2f, chartTwoStopPoint.getY() + fontRect.height() + padding, paint);
                canvas.drawText("14:00", padding + 1 + autionDivide4 - fontRect.width() / 2f, chartTwoStopPoint.getY() + fontRect.height() + padding, paint);
                canvas.drawText((isGCRC?"15:30":"15:00"), chartWidth - fontRect.width() + padding, chartTwoStopPoint.getY() + fontRect.height() + padding, paint);

            } else {
                canvas.drawText("09:15", padding + 1, chartThreeStopPoint.getY() + fontRect.height() + padding, paint);
                canvas.drawText("10:30", padding + 1 + autionDivide2 - fontRect.width() / 2f, chartThreeStopPoint.getY() + fontRect.height() + padding, paint);
                canvas.drawText("11:30", padding + 1 + autionDivide3 - fontRect.width() / 2f, chartThreeStopPoint.getY() + fontRect.height() + padding, paint);
                canvas.drawText("14:00", padding + 1 + autionDivide4 - fontRect.width() / 2f, chartThreeStopPoint.getY() + fontRect.height() + padding, paint);
                canvas.drawText((isGCRC?"15:30":"15:00"), chartWidth - fontRect.width() + padding, chartThreeStopPoint.getY() + fontRect.height() + padding, paint);
            }
        } else {
            //边框
            drawRect(canvas, mBoardPaint, chartOneStartPoint, chartFourStopPoint);
            drawRect(canvas, mBoardPaint, chartFourStartPoint, chartFourStopPoint);
            canvas.drawLine(padding, chartTwoStartPoint.getY(), padding + chartWidth, chartTwoStartPoint.getY(), mBoardPaint);
            canvas.drawLine(padding, chartTwoStopPoint.getY(), padding + chartWidth, chartTwoStopPoint.getY(), mBoardPaint);
            canvas.drawLine(padding, chartThreeStartPoint.getY(), padding + chartWidth, chartThreeStartPoint.getY(), mBoardPaint);
            canvas.drawLine(autionDivide3, topHeight + padding, autionDivide3, chartThreeStopPoint.getY(), mBoardPaint);
            canvas.drawLine(autionDivide3, chartFourStartPoint.getY(), autionDivide3, chartFourStopPoint.getY(), mBoardPaint);
            canvas.drawLine(padding, chartOneHeight / 2 + topHeight + padding, chartWidth + padding, chartOneHeight / 2 + topHeight + padding, mBoardPaint);
            drawPath(canvas, mEffectPaint, padding, chartOneHeight / 4 + topHeight + padding, chartWidth + padding, chartOneHeight / 4 + topHeight + padding);
            drawPath(canvas, mEffectPaint, padding, chartOneHeight * 3 / 4 + topHeight + padding, chartWidth + padding, chartOneHeight * 3 / 4 + topHeight + padding);
            drawPath(canvas, mEffectPaint, autionDivide2, topHeight + padding, autionDivide2, chartThreeStopPoint.getY());
            drawPath(canvas, mEffectPaint, autionDivide2, chartFourStartPoint.getY(), autionDivide2, chartFourStopPoint.getY());
            drawPath(canvas, mEffectPaint, autionDivide1, topHeight + padding, autionDivide1, chartThreeStopPoint.getY());
            drawPath(canvas, mEffectPaint, autionDivide1, chartFourStartPoint.getY(), autionDivide1, chartFourStopPoint.getY());
            drawPath(canvas, mEffectPaint, autionDivide4, topHeight + padding, autionDivide4, chartThreeStopPoint.getY());
            drawPath(canvas, mEffectPaint, autionDivide4, chartFourStartPoint.getY(), autionDivide4, chartFourStopPoint.getY());
            Paint paint = getTextPaint();
            paint.setTextSize(textSize);
            paint.setColor(text_bottom);
            Rect fontRect = TextPaintUtil.getFontRect("09:00", paint);
            // With four panels, the labels sit below panel four in both branches.
            if (isFundFlow || isKOTChart) {
                canvas.drawText("09:15", padding + 1, chartFourStopPoint.getY() + fontRect.height() + padding, paint);
                canvas.drawText("10:30", padding + 1 + autionDivide2 - fontRect.width() / 2f, chartFourStopPoint.getY() + fontRect.height() + padding, paint);
                canvas.drawText("11:30", padding + 1 + autionDivide3 - fontRect.width() / 2f, chartFourStopPoint.getY() + fontRect.height() + padding, paint);
                canvas.drawText("14:00", padding + 1 + autionDivide4 - fontRect.width() / 2f, chartFourStopPoint.getY() + fontRect.height() + padding, paint);
                canvas.drawText((isGCRC?"15:30":"15:00"), chartWidth - fontRect.width() + padding, chartFourStopPoint.getY() + fontRect.height() + padding, paint);

            } else {
                canvas.drawText("09:15", padding + 1, chartFourStopPoint.getY() + fontRect.height() + padding, paint);
                canvas.drawText("10:30", padding + 1 + autionDivide2 - fontRect.width() / 2f, chartFourStopPoint.getY() + fontRect.height() + padding, paint);
                canvas.drawText("11:30", padding + 1 + autionDivide3 - fontRect.width() / 2f, chartFourStopPoint.getY() + fontRect.height() + padding, paint);
                canvas.drawText("14:00", padding + 1 + autionDivide4 - fontRect.width() / 2f, chartFourStopPoint.getY() + fontRect.height() + padding, paint);
                canvas.drawText((isGCRC?"15:30":"15:00"), chartWidth - fontRect.width() + padding, chartFourStopPoint.getY() + fontRect.height() + padding, paint);
            }
        }
    }

    /**
     * Paints the content over the grid. FsDraw first draws its background and loads its data. Then
     * come the price-axis labels and the volume maximum. Then each draw with a panel is painted,
     * after the VIP listener has been told about it. The panel buttons come last.
     */
    public void drawLine(Canvas canvas) {
        setEnabled(false);
        initPerWidth();
        Paint paint = getTextPaint();
        paint.setTextSize(textSize);
        // Only FsDraw is handled in this pass, and initGetData runs on every frame, so changes in
        // the data lists reach it on the next paint.
        for (LineDataType type : mDrawMap.keySet()) {
            BaseDraw2 draw = mDrawMap.get(type);
            if (draw instanceof FsDraw) {
                FsDraw baseDraw = (FsDraw) draw;
                baseDraw.drawBg(canvas);
                if (quotaArrayList != null) {
                    baseDraw.initGetData(quotaArrayList, quotaFieldUtil, searchStock,isHistory,isFundFlow,call_auction_direction);
                } else {
                    baseDraw.initGetData(fundflowLine, flowFieldUtil, searchStock,isHistory,isFundFlow,call_auction_direction);
                }
            }
        }
        paint.setColor(k_line_red);
        // The top and bottom labels are the ends of the price axis; e.g. a close of 10, a
        // diffValue of 0.5 and a diffRate of 5 give 10.5 and 9.5 on the left, with 5 and -5
        // percent on the right.
        float max = pre_close_px + diffValue;
        if(searchStock!=null){
            String stockCode=searchStock.getStock_code();
        }
        String maxStr = QuoteFormatUtils.formatStockPrice(searchStock,max);
        Rect fontRect = TextPaintUtil.getFontRect(maxStr, paint);
        canvas.drawText(maxStr, padding * 2 + DEFAULT_BORDER_WIDTH, chartOneStartPoint.getY() + fontRect.height() + tv_padding, paint);

        String diffRateStr =QuoteFormatUtils.formatTwoDecimalsFloat(diffRate)+ "%";
        Rect fontRect1 = TextPaintUtil.getFontRect(diffRateStr, paint);
        canvas.drawText(diffRateStr, chartWidth - fontRect1.width(), chartOneStartPoint.getY() + fontRect1.height() + tv_padding, paint);
        paint.setColor(k_line_white);
        String pre_close_pxStr = QuoteFormatUtils.formatStockPrice(searchStock,pre_close_px);
        Rect fontRect2 = TextPaintUtil.getFontRect(pre_close_pxStr, paint);
        // The previous close is drawn just below the middle line of the price panel.
        canvas.drawText(pre_close_pxStr, padding * 2 + DEFAULT_BORDER_WIDTH, chartOneHeight / 2 + topHeight + padding + fontRect2.height() + padding, paint);
        paint.setColor(k_line_green);
        float min = pre_close_px - diffValue;
        String minStr = QuoteFormatUtils.formatStockPrice(searchStock,min);
        Rect fontRect3 = TextPaintUtil.getFontRect(minStr, paint);
        // The bottom labels are placed above the top edge of panel two, so they sit at the bottom
        // of the price panel.
        canvas.drawText(minStr, padding * 2 + DEFAULT_BORDER_WIDTH, chartTwoStartPoint.getY() - DEFAULT_BORDER_WIDTH - tv_padding, paint);

        String diffRateStr2 = QuoteFormatUtils.formatTwoDecimalsFloat(-diffRate)+ "%";
        Rect fontRect4 = TextPaintUtil.getFontRect(diffRateStr2, paint);
        canvas.drawText(diffRateStr2, chartWidth - fontRect4.width(), chartTwoStartPoint.getY() - DEFAULT_BORDER_WIDTH - tv_padding, paint);
        Paint textPaint1 = getTextPaint();
        textPaint1.setColor(k_line_default);
        // In KOT charts volume is always in panel two; otherwise the label goes at the top of
        // whichever panel holds TIME_BUSINESS_AMOUNT, falling back to panel four when neither
        // panel two nor panel three does.
        if (isKOTChart) {
            String format = StockFieldUtils.formatLong(maxBusinessAmount);
            Rect fontRect5 = TextPaintUtil.getFontRect(format, textPaint1);
            canvas.drawText(format, chartWidth - fontRect5.width(), chartTwoStartPoint.getY() + fontRect5.height() / 2 + padding + tv_padding, textPaint1);
        } else {
            if (targetNewUtil.locationOf(LineDataType.TIME_BUSINESS_AMOUNT) != null) {
                float chartHeight = chartTwoStartPoint.getY();
                if (chartTwoType == LineDataType.TIME_BUSINESS_AMOUNT) {
                    chartHeight = chartTwoStartPoint.getY();
                } else if (chartThreeType == LineDataType.TIME_BUSINESS_AMOUNT) {
                    chartHeight = chartThreeStartPoint.getY();
                } else {
                    chartHeight = chartFourStartPoint.getY();
                }
                String format = StockFieldUtils.formatLong(maxBusinessAmount);
                Rect fontRect5 = TextPaintUtil.getFontRect(format, textPaint1);
                canvas.drawText(format, chartWidth - fontRect5.width(), chartHeight + fontRect5.height() / 2 + padding + tv_padding, textPaint1);
            }
        }
        for (LineDataType type : mDrawMap.keySet()) {
            BaseDraw2 draw = mDrawMap.get(type);
            // FsDraw is always put on panel one, whatever targetNewUtil says. FundflowValueDraw is
            // handed the current quota data and field map on each frame, before its location is
            // checked.
            LineLocation lineLocation = targetNewUtil.locationOf(type);
            if (draw instanceof FsDraw) {
                lineLocation = LineLocation.ONE;
            } else if (draw instanceof FundflowValueDraw) {
                FundflowValueDraw baseDraw = (FundflowValueDraw) draw;
                baseDraw.setMLevel2Data(quotaArrayList);
                baseDraw.setMFieldsUtil(quotaFieldUtil);
            }
            // Draws that have no panel are neither painted nor reported to the VIP listener.
            if (lineLocation == null || lineLocation == LineLocation.NULL) {
                continue;
            }
            // A BaseVipDraw reports isShow = !getPermitted(), so the overlay appears when access
            // is not permitted; any other draw reports false, which hides the overlay.
            boolean isVip=false;
            if(draw instanceof BaseVipDraw)
            {
                BaseVipDraw draw2=(BaseVipDraw)draw;
                if(onShowVipViewListener!=null)
                {
                    onShowVipViewListener.showVipView(lineLocation,draw2.getLineDataType(),!draw2.getPermitted());
                }
            }
            else
            {
                if(onShowVipViewListener!=null)
                {
                    onShowVipViewListener.showVipView(lineLocation,null,isVip);
                }
            }

            draw.onDraw(canvas);
        }
        // Button count: 2 by default (panels two and three), 3 when a fourth type is set, and 1
        // for fund flow, which overrides the others; no buttons are drawn on KOT charts or when
        // isShowButton is false.
        if(!isKOTChart && isShowButton)
        {
            int countFlag=2;
            if(chartFourType!=null)
            {
                countFlag=3;
            }
            if(isFundFlow)//资金流
            {
                countFlag=1;
            }
            for(int i=0;i<countFlag;i++)
            {
                Point imagePoint=null;
                LineDataType lineDataType=null;
                if(i==0)
                {
                    imagePoint=chartTwoStartPoint;
                    lineDataType=chartTwoType;
                }
              else  if(i==1)
                {
                    imagePoint=chartThreeStartPoint;
                    lineDataType=chartThreeType;
                }
                else
                {
                    imagePoint=chartFourStartPoint;
                    lineDataType=chartFourType;
                }
                Paint redBtnPaint = this.getTextPaint();
                redBtnPaint.setTextSize(TextPaintUtil.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, 8.0F));
                redBtnPaint.setColor(TextPaintUtil.getColor(getContext(), R.color.red));
                // The button is a red rounded rectangle inset by tv_padding from the panel's
                // top-left corner. Its size comes from the chart_three_red_button dimensions and
                // its corners are 2dp.
                RectF redBtnRect = new RectF();
                redBtnRect.left = padding + tv_padding;
                redBtnRect.top = imagePoint.getY() + tv_padding;
                redBtnRect.right = padding + tv_padding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);
                redBtnRect.bottom = imagePoint.getY() + tv_padding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_height);
                canvas.drawRoundRect(redBtnRect, DisplayUtils.dipToPx(this.getContext(), 2.0F), DisplayUtils.dipToPx(this.getContext(), 2.0F), redBtnPaint);
                Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
                // Centres the text vertically from the font metrics of paint; e.g. a rect top of
                // 100, a height of 20, fm.top -12 and fm.bottom 3 give 100 + (20 - 3 - 12) / 2 +
                // 12 = 114.5, truncated to 114.
                int baseline = (int)(redBtnRect.top + (redBtnRect.bottom - redBtnRect.top - (float)fontMetrics.bottom + (float)fontMetrics.top) / 2.0F - (float)fontMetrics.top);
                paint.setTextAlign(Paint.Align.CENTER);
                redBtnPaint.setColor(TextPaintUtil.getColor(this.getContext(), R.color.white));
                String text= LineEnum.getLabel(lineDataType);
                Rect tvNextRect = TextPaintUtil.getFontRect(text, redBtnPaint);

                Paint imgPaint=getTextPaint();
                imgPaint.setColor(TextPaintUtil.getColor(getContext(), R.color.white));
                imgPaint.setTextSize(TextPaintUtil.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, 6.0F));
                Rect imgRect = TextPaintUtil.getFontRect("  ▼", redBtnPaint);
                // The label and the "  ▼" arrow are centred as one unit: the left offset is
                // (button width - label width - arrow width) / 2, and the arrow starts where the
                // label ends.
                canvas.drawText(text, padding + tv_padding + (redBtnRect.width() - tvNextRect.width() - imgRect.width()) / 2, baseline, redBtnPaint);

                canvas.drawText( "  ▼",  padding + tv_padding + (redBtnRect.width() - tvNextRect.width() - imgRect.width()) / 2 + tvNextRect.width(), baseline, imgPaint);


            }
        }
    }

    /**
     * Returns 0 for any exception, which covers a null element and any value that cannot be read
     * as a float.
     */
    protected float getFloat(JsonElement jsonElement) {
        float f = 0f;
        try {
            f = jsonElement.getAsFloat();
        } catch (Exception e) {

        }
        return f;
    }

    /**
     * isMove is set before the null check, so a null event still marks a touch in progress.
     * HSLTimeDataChart just repaints; any other chart maps x to a data index and pushes that
     * index's readouts.
     */
    public void move(MotionEvent event) {
        isMove = true;
        this.motionEvent = event;
        if (this.motionEvent == null) {
            return;
        }
        if (this instanceof HSLTimeDataChart) {
            postInvalidate();
        } else {
            float x = event.getX();
            int isSize = StringUtils.sizeOf(trendData);
            if (isSize == 0) {
                return;
            }
            int index = getIndex(x, isSize);
            drawLinePosition(index);
        }
    }

    /**
     * Sends each draw's readout at index to the listener for its panel; FsDraw always reports on
     * panel one. At the last index it counts the located panels, so that unused lower panels can
     * be blanked.
     */
    public void drawLinePosition(int index) {
        if (index == StringUtils.sizeOf(trendData) - 1) {
            locationCount = 0;
        }
        for (LineDataType type : mDrawMap.keySet()) {
            BaseDraw2 drawMinuteLineDraw = mDrawMap.get(type);
            LineLocation lineLocation = targetNewUtil.locationOf(type);
            // locationCount is counted from targetNewUtil before FsDraw is forced onto panel one,
            // so FsDraw counts only when targetNewUtil itself gives it a location.
            if (index == StringUtils.sizeOf(trendData) - 1) {
                if (lineLocation != null && lineLocation != LineLocation.NULL) {
                    locationCount++;
                }
            }
            if (drawMinuteLineDraw instanceof FsDraw) {
                lineLocation = LineLocation.ONE;
            }
            if (drawMinuteLineDraw instanceof FsDraw) {
                LineLocation location = LineLocation.ONE;
                FsDraw baseDraw = (FsDraw) drawMinuteLineDraw;
                if (mOnDataListener != null) {
                    SpannableStringBuilder stringBuilder = baseDraw.getData(index).getSpannableString();
                    mOnDataListener.getData(location, stringBuilder);
                }
            } else {
                if (lineLocation == null || lineLocation == LineLocation.NULL) {
                    continue;
                }
                FontData fontData = drawMinuteLineDraw.getData(index);
                if (fontData != null && mOnDataListener != null) {
                    mOnDataListener.getData(lineLocation, fontData.getSpannableString());
                }
            }
        }
        // Blanks the readouts of the unused panels; e.g. a count of 2 blanks panel four, and a
        // count of 1 blanks panels four and three.
        if (locationCount != 0) {
            if (index == StringUtils.sizeOf(trendData) - 1) {
                if (mOnDataListener != null) {
                    if (3 - locationCount == 1) {
                        mOnDataListener.getData(LineLocation.FOUR, new SpannableStringBuilder());
                    } else if ((3 - locationCount) == 2) {
                        mOnDataListener.getData(LineLocation.FOUR, new SpannableStringBuilder());
                        mOnDataListener.getData(LineLocation.THREE, new SpannableStringBuilder());
                    }
                }
            }
        }
    }

    /**
     * Ends the touch and snaps the readout back to the last data point.
     */
    public void cancle(MotionEvent event) {
        isMove = false;
        this.motionEvent = null;
        int isSize = StringUtils.sizeOf(trendData);
        if (isSize != 0) {
            int index = isSize - 1;
            drawLinePosition(index);
        }
    }

    protected float perPointWidth;
    protected float perAuctionWidth;
    /**
     * Maps a touch x to a data index, clamped to 0..size-1. In expanded auction layout, the first
     * 10 slots are perAuctionWidth wide and the index truncates; e.g. perAuctionWidth 8,
     * perPointWidth 4 and x 100 give (100 - 80) / 4 + 10 = 15. Otherwise it rounds to the nearest
     * slot: perPointWidth 4 maps x 10 to 2 and x 11 to 3.
     */
    private int getIndex(float x, int size) {
        int index;
        if(isAuction && isExpand)
        {
            if(x<=perAuctionWidth*10)
            {
                index = (int) (x / perAuctionWidth);
            }
            else
            {
                index = (int) ((x-perAuctionWidth*10) / perPointWidth) +10;
            }
        }
        else
        {
            index = (int) (x / perPointWidth);
            if (x - (index) * perPointWidth > perPointWidth / 2) {
                index += 1;
            }
        }
        if (index < 0) {
            index = 0;
        } else if (index > size - 1) {
            index = size - 1;
        }
        return index;
    }

    /**
     * Maps value linearly from [min, max] into panel three, bottom-up, leaving room at the top for
     * the button, tv_padding and both borders. Equal max and min make a zero float divisor, which
     * gives NaN or infinity rather than an exception.
     */
    public float getChartThreeY(float value, float max, float min) {
        Paint paint = mTextPaint;
        Rect fondRectMax = TextPaintUtil.getFontRect("KDJ", paint);
        return chartThreeStopPoint.getY() - DEFAULT_BORDER_WIDTH - (chartThreeHeight - getContext().getResources().getDimension(R.dimen.chart_three_red_button_height) - tv_padding - DEFAULT_BORDER_WIDTH * 2) * (value - min) / (max - min);
    }

    /**
     * The non-KOT case reserves button space like panel three. A KOT chart has no button, so it
     * reserves tv_padding, padding and the height of a "KDJ" text sample instead.
     */
    public float getChartTwoY(float value, float max, float min) {
        Paint paint = mTextPaint;
        Rect fondRectMax = TextPaintUtil.getFontRect("KDJ", paint);
        if(!isKOTChart)
        {
            return chartTwoStopPoint.getY() - DEFAULT_BORDER_WIDTH - (chartTwoHeight - getContext().getResources().getDimension(R.dimen.chart_three_red_button_height) - tv_padding - DEFAULT_BORDER_WIDTH * 2) * (value - min) / (max - min);
        }
        else
        {
           return chartTwoStopPoint.getY() - DEFAULT_BORDER_WIDTH - (chartTwoHeight - tv_padding - padding - DEFAULT_BORDER_WIDTH * 2-fondRectMax.height()) * (value - min) / (max - min);
        }
    }

    /**
     * Maps a price onto the price panel; e.g. a close of 10, a diffValue of 0.5, a height of 300,
     * a border of 1 and a stop y of 400 put 10.25 at 400 - 1 - 298 × 0.75 = 175.5. A diffValue of
     * 0 makes a zero divisor.
     */
    public float getChartOneY(float curPoint) {
        float max = pre_close_px + diffValue;
        float min = pre_close_px - diffValue;
        return chartOneStopPoint.getY() - DEFAULT_BORDER_WIDTH - (chartOneHeight - DEFAULT_BORDER_WIDTH * 2) * (curPoint - min) / (max - min);
    }

    public void setDiffValue(float diffValue) {
        this.diffValue = diffValue;
    }

    public void setDiffRate(float diffRate) {
        this.diffRate = diffRate;
    }

    public float getPre_close_px() {
        return pre_close_px;
    }

    public void setPre_close_px(float pre_close_px) {
        this.pre_close_px = pre_close_px;
    }

    public List<JsonArray> getTrendData() {
        return trendData;
    }

    public void setTrendData(List<JsonArray> trendArrayList, FieldsUtil fs) {
        trendData = trendArrayList;
        trendFieldUtil = fs;
    }

    /**
     * Same as the two-argument form, but uses the default time-share field map.
     */
    public void setTrendData(List<JsonArray> trendArrayList) {
        trendData = trendArrayList;
        trendFieldUtil = FieldsUtil.getFsFieldsUtil();
    }

    public void setMaxBusinessAmountValue(long maxBusinessAmountValue) {
        this.maxBusinessAmountValue = maxBusinessAmountValue;
    }

    public void setMaxBusinessAmount(long maxBusinessAmount) {
        this.maxBusinessAmount = maxBusinessAmount;
    }

    public LineDataType getChartThreeType() {
        return chartThreeType;
    }

    public void setChartThreeType(LineDataType chartThreeType) {
        this.chartThreeType = chartThreeType;
    }

    public LineDataType getChartTwoType() {
        return chartTwoType;
    }

    public void setChartTwoType(LineDataType chartTwoType) {
        this.chartTwoType = chartTwoType;
    }

    public List<JsonArray> getFundflowData() {
        return fundflowData;
    }

    /**
     * A null list is stored as an empty list, so getFundflowData returns null only before this
     * setter is first called.
     */
    public void setFundflowData(List<JsonArray> fundflowData) {
        this.fundflowData = fundflowData == null ? new ArrayList<JsonArray>(0) : fundflowData;

    }

    public void setFundflowLine(List<JsonArray> fundflowLine) {
        this.fundflowLine = fundflowLine;
    }

    public void setIsFundFlow(boolean isFundFlow) {
        this.isFundFlow = isFundFlow;
    }

    public void setSearchStock(SearchStock searchStock) {
        this.searchStock = searchStock;
    }

    public void setQuotaArrayList(List<JsonArray> quotaArrayList) {
        this.quotaArrayList = quotaArrayList;
    }
    public void setMaxPreBusinessAmount(long maxPreBusinessAmount) {
        this.maxPreBusinessAmount = maxPreBusinessAmount;
    }

    public void setPreBusinessList(List<Long> preBusinessList) {
        this.preBusinessList = preBusinessList;
    }

    public void setMinPreBusinessAmount(long minPreBusinessAmount) {
        this.minPreBusinessAmount = minPreBusinessAmount;
    }
    public void setQuotaFieldUtil(FieldsUtil quotaFieldUtil) {
        this.quotaFieldUtil = quotaFieldUtil;
    }

    public void setFlowFieldUtil(FieldsUtil flowFieldUtil) {
        this.flowFieldUtil = flowFieldUtil;
    }
    public void setHistory(boolean b) {
        this.isHistory=b;
    }

    /**
     * Recomputes maxPoint at once, using the isGCRC value from the last onDraw or initPerWidth;
     * note that those methods set isAuction back to true if the first trend row starts at 0915.
     */
    public void setAuction(boolean b)
    {
        this.isAuction=b;
        if (isAuction) {
            maxPoint = 241 + 12;
        } else {
            maxPoint = 241;
        }
        if (isGCRC) {
            maxPoint += 30;
        }
    }

    public void setCallAuction( int call_auction_direction,int call_auction_updown)
    {
        this.call_auction_direction=call_auction_direction;
        this.call_auction_updown=call_auction_updown;
    }

    public int getCall_auction_direction() {
        return call_auction_direction;
    }

    public int getCall_auction_updown() {
        return call_auction_updown;
    }
    /**
     * Refreshes isGCRC, isAuction and maxPoint as onDraw does, then splits the inner width (the
     * view width minus padding and borders) into slots. E.g. an inner width of 960 with 241 slots
     * gives perPointWidth of about 3.98, and perAuctionWidth takes the same value.
     */
    protected void initPerWidth() {
        if (searchStock != null) {
            if (StringUtils.containsSubstring(searchStock.getStock_name(), "GC")) {
                isGCRC=true;
            } else if (StringUtils.containsSubstring(searchStock.getStock_name(), "Ｒ-")) {
                isGCRC=true;
            } else {
                isGCRC=false;
            }
        } else {
            isGCRC=false;
        }
        if (StringUtils.sizeOf(trendData) != 0) {
            JsonArray jsonArray = trendData.get(0);
            if (StringUtils.equals(DateUtil.convertFormat(jsonArray.get(0).getAsString(), "yyyyMMddHHmm", "HHmm"), "0915")) {
                isAuction = true;
            }
        }
        if (isAuction) {
            maxPoint = 241 + 12;
        } else {
            maxPoint = 241;
        }
        if (isGCRC) {
            maxPoint += 30;
        }
        if(isAuction && isExpand)
        {
            if(isLandspace()){
                // Landscape auction layout: the first 10 slots share one eighth of the width (960
                // / 8 / 10 = 12 each), and the remaining 243 of 253 slots split the rest: (960 -
                // 120) / 243 ≈ 3.46.
                perAuctionWidth = (super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2) / 8 / 10;
                perPointWidth = (super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2 - perAuctionWidth * 10) / (maxPoint - 10);
            }
            else
            {
                // Portrait auction layout: the base width 960 / 253 ≈ 3.79 is scaled by 3.5 (≈
                // 13.28) or by 2 according to the saved preference. perPointWidth is then
                // recomputed from what remains: (960 - 132.8) / 243 ≈ 3.40.
                perPointWidth = (super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2) / maxPoint;
                if(AppPrefs.isAuctionOpenExpanded())
                {
                    perAuctionWidth = perPointWidth*3.5f;
                }
                else
                {
                    perAuctionWidth = perPointWidth*2.0f;
                }
                perPointWidth = (super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2 - perAuctionWidth * 10) / (maxPoint - 10);
            }
        }
        else
        {
            perPointWidth = (super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2) / maxPoint;
            perAuctionWidth = perPointWidth;
        }
    }
    /**
     * Returns the x of the centre of slot index; e.g. perAuctionWidth 12, perPointWidth 3.5,
     * padding 10 and border 1 put index 71 at 120 + 3.5 × 61 + 1.75 + 11 = 346.25.
     */
    protected  float getPositionLine(int index)
    {
        if(isAuction && isExpand)
        {
            if(index<=10)
            {
                return perAuctionWidth*index+perAuctionWidth/2+padding+DEFAULT_BORDER_WIDTH;
            }
            else
            {
                return perAuctionWidth*10+perPointWidth*(index-10)+perPointWidth/2+padding+DEFAULT_BORDER_WIDTH;
            }
        }
        return  perPointWidth*index+perPointWidth/2+padding+DEFAULT_BORDER_WIDTH;
    }
    @Override
    public void postInvalidate() {
        initPerWidth();
        if(isFundFlow)//资金流
        {
            if(targetNewUtil!=null)
            {
                chartTwoType=targetNewUtil.chartTwoType;
                chartThreeType=null;
                chartFourType=null;
                targetNewUtil.chartThreeType=null;
                targetNewUtil.chartFourType=null;
            }
        }
        else {
            // For KOT charts with a non-null targetNewUtil, the copy below then reads back volume
            // for panel two and null for panels three and four; without a targetNewUtil, the local
            // types stay at volume, NULL and NULL.
            if(isKOTChart) {
                chartTwoType=LineDataType.TIME_BUSINESS_AMOUNT;
                chartThreeType=LineDataType.NULL;
                chartFourType=LineDataType.NULL;
                if(targetNewUtil!=null)
                {
                    targetNewUtil.chartTwoType=LineDataType.TIME_BUSINESS_AMOUNT;
                    targetNewUtil.chartThreeType=null;
                    targetNewUtil.chartFourType=null;
                }
            }
            if(targetNewUtil!=null)
            {
                chartTwoType=targetNewUtil.chartTwoType;
                chartThreeType=targetNewUtil.chartThreeType;
                chartFourType=targetNewUtil.chartFourType;
            }
        }
        // With no fourth panel, the VIP overlay of panel four is hidden.
        if(chartFourType==null && onShowVipViewListener!=null)
        {
            onShowVipViewListener.showVipView(LineLocation.FOUR,null,false);
        }
        drawList();
        if (isMove == false) {
            int size = StringUtils.sizeOf(trendData);
            if (size != 0) {
                int index = size - 1;
                drawLinePosition(index);
            }
        }
        if (tv2 != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv2.getLayoutParams();
            layoutParams.topMargin = (int) chartTwoStartPoint.y;
            // Each overlay view starts just right of the red button, at the top of its panel.
            layoutParams.leftMargin = (int) (getResources().getDimension(R.dimen.chart_three_red_button_width) + padding + DEFAULT_BORDER_WIDTH);
            tv2.setLayoutParams(layoutParams);
        }
        if (tv3 != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv3.getLayoutParams();
            layoutParams.topMargin = (int) chartThreeStartPoint.y;
            layoutParams.leftMargin = (int) (getResources().getDimension(R.dimen.chart_three_red_button_width) + padding + DEFAULT_BORDER_WIDTH);
            tv3.setLayoutParams(layoutParams);
        }
        if (tv4 != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv4.getLayoutParams();
            layoutParams.topMargin = (int) chartFourStartPoint.y;
            layoutParams.leftMargin = (int) (getResources().getDimension(R.dimen.chart_three_red_button_width) + padding + DEFAULT_BORDER_WIDTH);
            tv4.setLayoutParams(layoutParams);
        }
        super.postInvalidate();
    }

    public void setOnShowVipViewListener(OnShowVipViewListener onShowVipViewListener) {
        this.onShowVipViewListener = onShowVipViewListener;
    }

    public interface OnShowVipViewListener {
        void showVipView(LineLocation lineLocation,LineDataType lineDataType,boolean isShow);
    }

    /**
     * Prepares every draw for painting. It picks the auction fill and line colours and loads the
     * cached daily trade map for the first row's date. Then, for each draw with a panel, it
     * computes max and min, x scaling, y scaling for that panel and the derived data.
     */
    public void drawList() {
        boolean isOpenCollectionBidding = AppPrefs.isCallAuctionPermitted();
        int fillColor=ThemeColors.getInstance().getWhiteColor();
        int kColor=-1;
        // When call auction is not permitted and TimeReceiver reports the call-auction period, the
        // defaults stay: theme white fill and a kColor of -1.
        if(!isOpenCollectionBidding && TimeReceiver.isCallaction())
        {

        }
        else
        {
            // Rising with an up direction gives a red fill and the rise_stop line colour, and
            // falling with a down direction gives black and k_line_green. Any other case only
            // picks the fill by direction: 0 white, -1 green, 1 red.
            if(call_auction_updown==1&& call_auction_direction==1)
            {
                fillColor=TextPaintUtil.getColor(getContext(),R.color.red);
                kColor=TextPaintUtil.getColor(getContext(),R.color.rise_stop);
            }
            else if(call_auction_updown==-1&& call_auction_direction==-1)
            {
                fillColor=TextPaintUtil.getColor(getContext(),R.color.black);
                kColor=TextPaintUtil.getColor(getContext(),R.color.k_line_green);
            }
            else
            {
                if(call_auction_direction==0)
                {
                    fillColor= ThemeColors.getInstance().getWhiteColor();
                }
                else if(call_auction_direction==-1)
                {
                    fillColor= ThemeColors.getInstance().getGreenColor();
                }
                else if(call_auction_direction==1)
                {
                    fillColor= ThemeColors.getInstance().getRedColor();
                }
            }
        }

        // Fund-flow and KOT charts always use the white fill, and the line colour stays -1 unless
        // the chart is in auction layout and is neither of those two.
        if(isFundFlow || isKOTChart )//资金流
        {
            fillColor=ThemeColors.getInstance().getWhiteColor();
        }
        if(!isAuction || isFundFlow ||isKOTChart)
        {
            kColor=-1;
        }
        HashMap<String, String> tradeMap=null;
        if (StringUtils.sizeOf(trendData) != 0 && searchStock != null) {
            JsonArray jsonArray = trendData.get(0);
            String trendTime = trendFieldUtil.getTime(jsonArray);
            String nowTime = DateUtil.convertFormat(trendTime, "yyyyMMddHHmm", "yyyyMMdd") + "0925";
            String dateTimeStr = DateUtil.convertFormat(trendTime, "yyyyMMddHHmm", "yyyyMMdd");
            // The trade map is looked up by the stock's truth code and the yyyyMMdd date of the
            // first trend row, and stays null when there are no rows or no stock.
            tradeMap = CacheManager.getInstance().getCachedMap(searchStock.getTruthCode(), dateTimeStr);
            if (StringUtils.equals(DateUtil.convertFormat(trendTime, "yyyyMMddHHmm", "HHmm"), "0915")) {
                isAuction = true;
            }
        }
        float buttonHeight = getContext().getResources().getDimension(R.dimen.chart_three_red_button_height);
        for (LineDataType type : mDrawMap.keySet()) {
            BaseDraw2 draw = mDrawMap.get(type);
            // The float slot count is truncated to an int, e.g. 253.
            draw.setMaxPoint((int) maxPoint);
            LineLocation lineLocation = targetNewUtil.locationOf(type);
            // FsDraw always goes on panel one and gets the trade map, the auction colours and the
            // panel origin.
            if (draw instanceof FsDraw) {
                lineLocation = LineLocation.ONE;
                FsDraw baseDraw = (FsDraw) draw;
                baseDraw.setDailyTradeMap(tradeMap);
                baseDraw.initCallAuctionColor(fillColor,kColor,new PointF(chartOneStartPoint.getX(),chartOneStartPoint.getY()));
            }
            // caluMaxMin and initXData run before initYCaluValue, and caluData runs last, after
            // the scaling it depends on has been set.
            if (lineLocation != null && lineLocation != LineLocation.NULL) {
                draw.caluMaxMin();
                draw.initXData(isAuction && isExpand, padding, perPointWidth,perAuctionWidth);

            }
            if (lineLocation == LineLocation.ONE) {//分时rect sub
                // The price panel reserves no button height, while panels two to four pass
                // buttonHeight so that their lines stay below the button.
                draw.initYCaluValue(chartOneStopPoint.getY(), DEFAULT_BORDER_WIDTH, chartOneHeight, 0, textSize);
            } else if (lineLocation == LineLocation.TWO) {
                draw.initYCaluValue(chartTwoStopPoint.getY(), DEFAULT_BORDER_WIDTH, chartTwoHeight, buttonHeight, textSize);
            } else if (lineLocation == LineLocation.THREE) {
                draw.initYCaluValue(chartThreeStopPoint.getY(), DEFAULT_BORDER_WIDTH, chartThreeHeight, buttonHeight, textSize);
            } else if (lineLocation == LineLocation.FOUR) {
                draw.initYCaluValue(chartFourStopPoint.getY(), DEFAULT_BORDER_WIDTH, chartFourHeight, buttonHeight, textSize);
            } else {
                // A draw with no panel skips the scaling, the volume read and caluData.
                continue;
            }
            if (draw instanceof BusinessAmountDraw) {
                // The volume maximum is truncated to a long and is later shown as the label in
                // drawLine.
                maxBusinessAmount=(long)((BusinessAmountDraw)draw).getMaxPx();
            }

            if (draw instanceof FundflowValueDraw) {
                FundflowValueDraw baseDraw = (FundflowValueDraw) draw;
                float leftMargin = 0f;
                // The y of the top of the panel is passed as leftMargin; a FundflowValueDraw
                // outside panels two to four is skipped before caluData.
                if (lineLocation == LineLocation.THREE) {
                    leftMargin = chartThreeStartPoint.getY();
                } else if (lineLocation == LineLocation.TWO) {
                    leftMargin = chartTwoStartPoint.getY();
                } else if (lineLocation == LineLocation.FOUR) {
                    leftMargin = chartFourStartPoint.getY();
                } else {
                    continue;
                }
                baseDraw.ininLocation(chartWidth, spaceHeight, leftMargin);
            }
            draw.caluData();
        }
    }

    /**
     * A null draw is ignored, and a draw of an already registered type replaces the earlier one.
     */
    public void addDraw(BaseDraw2 draw) {
        if (draw != null) {
            mDrawMap.put(draw.getLineDataType(), draw);
        }
    }

    public void clearDraw() {
        mDrawMap.clear();
    }

    /**
     * Only tv2 to tv4 are repositioned by postInvalidate; tv1 is only stored.
     */
    public void setShowTv(TextView tv1, TextView tv2, TextView tv3, TextView tv4) {
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
    }

    public void setOnChangeAreaListener(OnChangeAreaListener onChangeAreaListener) {
        this.onChangeAreaListener = onChangeAreaListener;
    }

    public void setIsShowButton(boolean b)
    {
    }

}
