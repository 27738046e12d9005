/*
 * Draws a candlestick price panel and up to three indicator panels on an Android view, using bar
 * data and indicator series that callers hand in through setters. onDraw copies the panel types
 * from targetNewUtil, splits the view height into panels, sets perPointWidth from the width and
 * zoom_level_num, then calls drawBase and a draw method for each indicator that has a place.
 * Series are indexed like kChartList, so index i lands in slot i. Each draw method picks its
 * panel, scans a value range and maps values through getChartY. onClick hit-tests the panel name
 * buttons, opens a PopupWindow of choices and reports picks through ChangeStateListener.
 */
package com.telberix.stock.widget.chart;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.widget.PopupWindow;

import com.google.gson.JsonArray;
import com.telberix.table.stock.SearchStock;
import com.module.chart.LineEnum;
import com.module.chart.indicator.BxxsData;
import com.module.chart.indicator.DmaData;
import com.module.chart.indicator.DualSignalData;
import com.module.chart.indicator.DualValueData;
import com.module.chart.indicator.FiveLineData;
import com.module.chart.indicator.KFHL;
import com.module.chart.indicator.KMSAA;
import com.module.chart.indicator.KQUANT;
import com.module.chart.indicator.KXDCJ;
import com.module.chart.indicator.KXDLL;
import com.module.chart.indicator.KXFMM;
import com.module.chart.indicator.KdjData;
import com.module.chart.indicator.MaData;
import com.module.chart.indicator.ObvData;
import com.module.chart.indicator.OksixPoint;
import com.module.chart.indicator.PsyPoint;
import com.module.chart.indicator.QzdlPoint;
import com.module.chart.indicator.QzxsPoint;
import com.module.chart.indicator.SarData;
import com.module.chart.indicator.SxwzPoint;
import com.module.chart.indicator.TradeData;
import com.module.chart.indicator.VzcyPoint;
import com.module.chart.indicator.YnzlmrPoint;
import com.module.chart.indicator.YzslData2;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.field.KLineFieldsUtil;

import java.util.HashMap;
import java.util.List;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import com.telberix.stock.R;
import com.telberix.stock.module.quotation.model.system.Point;
import com.tools.util.TextPaintUtil;
import com.telberix.stock.config.ThemeColors;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.mine.setting.activity.TargetSettingActivity;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.module.chart.LocationWarp;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ActivityUtil;
import com.torvalio.lib.util.ThemeUtil;
import com.telberix.stock.config.ChartLocationHelper;
import com.telberix.stock.module.quotation.model.system.KSetting;
import com.module.common.EnumUtil;
import com.torvalio.lib.util.StringUtils;
import android.graphics.Color;
import static com.module.chart.LineEnum.LineDataType.K_BUSINESS_AMOUNT;
import static com.module.chart.LineEnum.LineDataType.K_BUSINESS_BALANCE;
import static com.module.chart.LineEnum.LineDataType.K_DDX;
import static com.module.chart.LineEnum.LineDataType.K_DDY;
import static com.module.chart.LineEnum.LineDataType.K_FUNDFLOW;
import static com.module.chart.LineEnum.LineDataType.K_SMORE;
import static com.module.chart.LineEnum.LineDataType.K_TURNOVER_RATIO;
import com.tools.util.project.StockCodeUtils;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * K线周期 chart
 */
public class HSLKChart extends HSLChart {
    /**
     * Each of the three constructors passes straight to the base view and then sets chartType to
     * KChart. Because the assignment comes after the super call, it holds even if the base
     * constructor stored another chart type.
     */
    public HSLKChart(Context context) {
        super(context);
        chartType = ChartType.KChart;
    }

    public HSLKChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        chartType = ChartType.KChart;
    }

    public HSLKChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        chartType = ChartType.KChart;
    }


    //周期
    /**
     * K线周期
     */
    int candle_period;

    /**
     * candle_period is passed to ChartLocationHelper.getKSettingsByPeriod in drawBase, which picks
     * the colours of the main-chart overlay lines. It is also passed to
     * AppPrefs.filterKlineSortLocations in createPopWindow, which lists the indicator choices. Set
     * it before the chart draws or a popup opens. The setter only stores the value and does not
     * ask for a redraw.
     */
    public void setCandle_period(int candle_period) {
        this.candle_period = candle_period;
    }


    /**
     * The extremes and their positions start at 0, so with no data they read as 0 rather than as
     * an out-of-range sentinel.
     * Both stay 0.0f until something assigns them, so getMaxValue and getMinValue report zero
     * before then.
     */
    float maxValue = 0f;

    /**
     * drawBase resets both extremes to 0 and rebuilds them from the bars and the chosen overlay.
     * It then widens them: max is scaled by 1.01, or by 1.001 above 1000, and min is lowered by
     * the same share of max. getMaxValue and getMinValue therefore return the widened scale of the
     * last draw, not the raw highest high and lowest low.
     */
    float minValue = 0f;

    /**
     * Bar index whose high drawBase labels with a price and an arrow. It is written during
     * drawBase's range scan and read back through getMaxPosition; kChartList.get(maxPosition)
     * field 2 supplies the labelled price.
     */
    int maxPosition = 0;

    /**
     * Bar index whose low drawBase labels. It is written during the same scan as maxPosition;
     * kChartList.get(minPosition) field 3 supplies the labelled price, and getMinPosition exposes
     * it.
     */
    int minPosition = 0;

    /**
     * In this code kChartList is read only for its size, which sets the MFI loop length.
     * One JsonArray per bar, read through kLineFieldsUtil. Its size sets the loop count in every
     * draw method except drawCYR.
     * One JsonArray per K-line point, with fields read by name through kLineFieldsUtil.
     */
    List<JsonArray> kChartList;


    //chart

    List<ChartMACD> chartMACDList;//MACD

    /**
     * drawKDJ reads chartKDJList.get(i) for every i below kChartList.size(). This list must
     * therefore be at least as long as kChartList, or the draw throws IndexOutOfBoundsException.
     */
    List<ChartKDJ> chartKDJList;//KDJ

    /**
     * drawBOLL walks kChartList.size() entries of this list alongside the bars. It reads up,
     * middle and low from each ChartBOLL, while it takes prices from the bar arrays.
     */
    List<ChartBOLL> chartBOLLList;//BOLL

    /**
     * drawWR loops over kChartList.size() and reads this list at the same index. A field equal to
     * -1 in the previous bar suppresses that line's segment.
     */
    List<ChartWR> chartWRList;//WR

    /**
     * drawRSI reads one ChartRSI per bar for kChartList.size() bars. It plots all three values on
     * a fixed 0 to 100 scale.
     */
    List<ChartRSI> chartRSIList;//RSI

    /**
     * drawTRIX reads one ChartTRIX per bar for kChartList.size() bars. It scales TRIX and its
     * moving average together on one range.
     */
    List<ChartTRIX> chartTRIXList;//TRIX

    /**
     * One ChartMTime per bar. drawBase and drawBusiness read getZhangFu at the bar's index to
     * colour bars whose open equals close. onDraw calls drawBase only while this list is set.
     */
    List<ChartMTime> chartMTimeList;//MTIME

    /**
     * drawBIAS reads one entry per bar for kChartList.size() bars. A field of -999 is left out of
     * the range and suppresses the next segment of that line.
     */
    List<ChartBIAS> chartBIASList;//BIAS

    /**
     * One OBV total per bar, read by drawOBV for kChartList.size() bars. The long totals are
     * narrowed to float when they are scaled.
     */
    List<Long> chartOBVList;//OBV

    /**
     * One VR value per bar, read by drawVR for kChartList.size() bars. A value of -999 is left out
     * of the range and suppresses the segment that starts from it.
     */
    List<Float> chartVRVList;//VRV

    List<ChartSKDJ> chartSKDJList;//SKDJ

    /**
     * drawCCI reads one ChartCCI per bar for kChartList.size() bars. Entries flagged empty are
     * left out of the range scan.
     */
    List<ChartCCI> chartCCIList;//CCI

    List<ChartDMI> chartDMIList;//DMI

    /**
     * Per-bar trade data. drawBusiness draws volume or turnover bars and their average lines from
     * it, and drawTurnOverRadio reads turnover ratios from it. drawBase uses each entry's ratio
     * list as the price moving-average lines when the main target is MA.
     */
    List<TradeData> chartBusinessList; //成交量和成交额


    /**
     * drawROC scans and draws this list over its own size. It plots lineA and lineB of each entry
     * on one shared range seeded by the first entry.
     */
    List<ObvData> chartRocList;//变化率 ROC

    /**
     * drawKDMA plots signalA and signalB of each entry over the list's own size. Both share one
     * range seeded by the first entry.
     */
    List<DualSignalData> chartKdmaList;

    /**
     * ENE values for the price panel. When the main target is ENE, drawBase widens the price range
     * with the positive J, D and K values and draws them as three overlay lines. In the line
     * drawing a previous value of 0 counts as not yet available.
     */
    List<KdjData> chartKeneList;


    /**
     * EXPMA values for the price panel. When the main target is EXPMA, drawBase widens the price
     * range with positive dma and ama values and draws them as two overlay lines.
     */
    List<DmaData> chartKexpmaList; //EXPMA

    /**
     * One BBI value per bar for the price-panel overlay. drawBase ignores values that are not
     * above 0, both in the range scan and when drawing the line.
     */
    List<Float> chartBBIList; //BBI

    List<Integer> chartDDXM10;

    List<Integer> chartDDYM10;

    /**
     * drawARBR reads AR and BR from each entry over the list's own size. -9999 marks a missing
     * value in either field.
     */
    List<ChartARBR> chartARBRList; //ARBR

    /**
     * drawLON reads one LON and LONGMA pair per bar over this list's own size. It also draws a red
     * or green bar from LON to the zero line.
     */
    List<ChartLOG> chartLOGList;

    /**
     * drawSRDM reads one SRDM and ASRDM pair per bar over this list's own size, holding values
     * below -100 at -100.
     */
    List<ChartSRDM> chartSRDMList;

    /**
     * drawSAR draws a small open-high-low-close mark and a SAR dot from each entry over the list's
     * own size, with prices taken from the entries rather than from kChartList.
     */
    List<SarData> chartSARList; //SAR

    /**
     * drawMTM loops over kChartList.size() and reads this list at the same index for its two
     * lines. A value of -999 marks a missing value.
     */
    List<MaData> chartKMTMList; //KMTM

    /**
     * drawCR plots the five lines of each entry over the list's own size, on one shared range.
     */
    protected List<FiveLineData> chartCRList; //CR

    /**
     * drawCYR plots valueA and valueB of each entry over the list's own size. A value of -999
     * marks a missing value.
     */
    protected List<DualValueData> chartCYRList; //CYR

    /**
     * drawPSY plots psy and psyMa from each entry over the list's own size. -Float.MAX_VALUE marks
     * a missing value.
     */
    List<PsyPoint> chartPSYList; //PSY
    /**
     * One MFI value per bar. drawMFI reads it for kChartList.size() bars and treats
     * -Float.MAX_VALUE as missing.
     */
    List<Float> chartMFIList;

    List<KMSAA> chartMSAAList; //MSAA

    /**
     * drawXFMM plots two series from each entry, with -Float.MAX_VALUE marking a missing value.
     * The setter stores a CopyOnWriteArrayList copy of the caller's list.
     */
    List<KXFMM> chartXFMMList; //XFMM

    /**
     * drawFHL plots fhl1 and fhl2, with -Float.MAX_VALUE marking a missing value. The setter
     * stores a copy of the caller's list.
     */
    List<KFHL> chartFHLList; //FHL

    /**
     * drawQUANT draws dma3 and dma4 of each entry as bars that grow from the zero line. The setter
     * stores a copy of the caller's list.
     */
    List<KQUANT> chartQUANTList; //QUANT

    List<KXDCJ> chartXDCJList; //XDCJ

    /**
     * Six series per bar for drawQZDL, with -Float.MAX_VALUE marking a missing value. The setter
     * stores a copy of the caller's list.
     */
    List<QzdlPoint> chartQZDLList;//QZDL
    List<BxxsData> chartBXXSList; //BXXS
    /**
     * Nine buy and sell series per bar, read by drawYZCY, with -Float.MAX_VALUE marking a missing
     * value.
     */
    List<VzcyPoint> chartYZCYList; //YZCY

    /**
     * Five values per bar for drawOKSIX: three lines, a bar value, and a fifth value that takes
     * part only in the range scan.
     */
    List<OksixPoint> chartKOKSIXList;

    /**
     * Eight series per bar for drawYZSL, with -Float.MAX_VALUE marking a missing value.
     */
    List<YzslData2> chartYZSLList; //YZSL
    /**
     * Seven series per bar for drawQZXS, with -Float.MAX_VALUE marking a missing value.
     */
    List<QzxsPoint> chartQZXSList; //QZXS
    List<KXDLL> chartXDLLList; //XDLL

    List<SxwzPoint> chartSXWZList; //SXWZ

    List<YnzlmrPoint> chartYNZLMRList; //YNZLMR


    /**
     * drawBase compares this with each bar's date string, field 0 of its JsonArray. The matching
     * candle is drawn filled, and its position is passed to onSelectListener.
     */
    protected String mSelectDate;//手指点击选择日期

    /**
     * move stores the latest touch event here and cancle sets it back to null.
     */
    protected MotionEvent motionEvent;

    // 每个k线点的宽度
    /**
     * Horizontal pixel width given to each data point. Point i occupies the slot starting at i *
     * perPointWidth after padding and border.
     * Width of one bar's slot. Every x position is a multiple of it past DEFAULT_BORDER_WIDTH plus
     * padding.
     * Width of one bar's horizontal slot. Every x coordinate is derived from it.
     * This is the horizontal width of one data slot. Lines join slot centres and MACD bars fill
     * the middle half of a slot.
     * Horizontal width of one K-line slot. Point i is centered at padding + DEFAULT_BORDER_WIDTH +
     * perPointWidth * (i + 0.5).
     * Width of one candle slot in pixels. Point i spans [i * w, (i + 1) * w), offset by padding +
     * DEFAULT_BORDER_WIDTH. Every draw method below shares this grid.
     */
    protected float perPointWidth;//一个点的宽度

    // 一些常量
    public static final int level_1_num = 35;
    public static final int level_2_num = 45;
    public static final int level_3_num = 65;
    /**
     * onDraw divides the chart width by the current point count, so these steps set how wide a
     * slot is. With 900 px of chart width, level_1_num gives about 25.7 px per bar and level_4_num
     * about 5.5 px.
     */
    public static final int level_4_num = 165;


    //翻页展示标记
    protected boolean isMove = false;

    /**
     * Maps a bar's date string to a trade marker code. drawBase draws a buy, sell or T marker on
     * the bar whose date is a key. setKTradeMap replaces the whole map.
     */
    HashMap<String, String> mKTradeMap = new HashMap<>(); //记录交易成交总量（K线专有）

    /**
     * onDraw draws the sub-panel name buttons only while this is true, and isShowButton() returns
     * it.
     */
    private boolean isShowButton = true; //判断是否显示“更多” “取消” 的布局

    /**
     * K线各个交易日期因停牌等各种因素导致股价数据跳空map
     */
    HashMap<String, Pair<Integer, Float>> jumpEmptyMap;

    /**
     * Two float series for the LOG indicator.
     * Holds one LON/LONGMA pair. drawLON treats -9999 in either field as a missing value.
     * These nested classes are plain holders, one object per bar. Every float field reads 0 until
     * its setter is called.
     */
    public static class ChartLOG {
        private float longma;
        private float lon;

        public float getLon() {
            return lon;
        }

        public void setLon(float lon) {
            this.lon = lon;
        }

        public float getLongma() {
            return longma;
        }

        public void setLongma(float longma) {
            this.longma = longma;
        }
    }

    /**
     * SRDM数据
     * Holds one SRDM/ASRDM pair. drawSRDM clamps values below -100 before drawing.
     */
    public static class ChartSRDM {
        private float srdm;
        private float asrdm;

        public float getSrdm() {
            return srdm;
        }

        public void setSrdm(float srdm) {
            this.srdm = srdm;
        }

        public float getAsrdm() {
            return asrdm;
        }

        public void setAsrdm(float asrdm) {
            this.asrdm = asrdm;
        }
    }

    /**
     * ARBR数据
     * Holds one AR/BR pair. drawARBR treats -9999 in either field as a missing value.
     */
    public static class ChartARBR {
        private float ar;
        private float br;

        public float getAr() {
            return ar;
        }

        public void setAr(float ar) {
            this.ar = ar;
        }

        public float getBr() {
            return br;
        }

        public void setBr(float br) {
            this.br = br;
        }
    }

    /**
     * DMI数据
     * This holds the four DMI values for one point. drawDMI scales all four against one shared
     * range.
     */
    public static class ChartDMI {
        private float di1;//PDI
        private float di2;//MDI
        private float adx;//ADX
        private float adxr;//ADXR

        public float getDi1() {
            return di1;
        }

        public void setDi1(float di1) {
            this.di1 = di1;
        }

        public float getDi2() {
            return di2;
        }

        public void setDi2(float di2) {
            this.di2 = di2;
        }

        public float getAdx() {
            return adx;
        }

        public void setAdx(float adx) {
            this.adx = adx;
        }

        public float getAdxr() {
            return adxr;
        }

        public void setAdxr(float adxr) {
            this.adxr = adxr;
        }
    }

    /**
     * 自定义KDJ数据
     * This holds the K, D and J values for one point. drawKDJ scales all three against one shared
     * range.
     */
    public static class ChartKDJ {
        private float k;

        public float getK() {
            return k;
        }

        public void setK(float k) {
            this.k = k;
        }

        private float d;

        public float getD() {
            return d;
        }

        public void setD(float d) {
            this.d = d;
        }

        private float j;

        public float getJ() {
            return j;
        }

        public void setJ(float j) {
            this.j = j;
        }
    }

    /**
     * CCI数据
     * One CCI point; isEmpty marks an entry that has no value.
     * isEmpty is kept apart from value. An unset value reads as 0, so a 0 alone does not show
     * whether the point was filled.
     */
    public static class ChartCCI {
        private boolean isEmpty = false;//是否为空白点
        private float value;//CCI的值

        public boolean isEmpty() {
            return isEmpty;
        }

        public void setIsEmpty(boolean isEmpty) {
            this.isEmpty = isEmpty;
        }

        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }
    }

    /**
     * SKDJ数据
     * Holds the K and D values of one SKDJ point.
     * Unlike ChartKDJ, this carries only K and D and has no J.
     */
    public static class ChartSKDJ {
        private float k;

        public float getK() {
            return k;
        }

        public void setK(float k) {
            this.k = k;
        }

        private float d;

        public float getD() {
            return d;
        }

        public void setD(float d) {
            this.d = d;
        }
    }

    /**
     * 自定义TRIX数据
     */
    public static class ChartTRIX {
        private float trix;
        private float trixMa;

        public float getTrix() {
            return trix;
        }

        public void setTrix(float trix) {
            this.trix = trix;
        }

        public float getTrixMa() {
            return trixMa;
        }

        public void setTrixMa(float trixMa) {
            this.trixMa = trixMa;
        }
    }

    /**
     * BIAS数据
     * One bar's three BIAS values. In drawBIAS, -999 in a field marks it as missing.
     */
    public static class ChartBIAS {
        private float bias_6;
        private float bias_12;
        private float bias_24;

        public float getBias_6() {
            return bias_6;
        }

        public void setBias_6(float bias_6) {
            this.bias_6 = bias_6;
        }

        public float getBias_12() {
            return bias_12;
        }

        public void setBias_12(float bias_12) {
            this.bias_12 = bias_12;
        }

        public float getBias_24() {
            return bias_24;
        }

        public void setBias_24(float bias_24) {
            this.bias_24 = bias_24;
        }
    }

    /**
     * RSI数据
     */
    public static class ChartRSI {
        private float rsi_6;
        private float rsi_12;
        private float rsi_24;

        public float getRsi_6() {
            return rsi_6;
        }

        public void setRsi_6(float rsi_6) {
            this.rsi_6 = rsi_6;
        }

        public float getRsi_12() {
            return rsi_12;
        }

        public void setRsi_12(float rsi_12) {
            this.rsi_12 = rsi_12;
        }

        public float getRsi_24() {
            return rsi_24;
        }

        public void setRsi_24(float rsi_24) {
            this.rsi_24 = rsi_24;
        }
    }

    /**
     * 自定义WR数据
     */
    public static class ChartWR {
        private float wr_6;
        private float wr_10;

        public float getWr_10() {
            return wr_10;
        }

        public void setWr_10(float wr_10) {
            this.wr_10 = wr_10;
        }

        public float getWr_6() {
            return wr_6;
        }

        public void setWr_6(float wr_6) {
            this.wr_6 = wr_6;
        }
    }

    //K线popupWindow


    // 第二个及第三给技术指标
    //第二和第三的指标，默认为成交额 和 资金
    //口口口口口口口口口口口口口口口口口口口口口口 类变量口口口口口口口口口口口口口口口口口口口口口口
    //K线类型
    /**
     * These defaults apply until onDraw copies the types from targetNewUtil.
     * Types shown in the second and third sub-chart slots. They decide where the QZXS and YZSL
     * series are placed.
     * By default K_BUSINESS_AMOUNT goes in panel two and K_FUNDFLOW in panel three.
     * These types pick which indicator goes to slot TWO or THREE. An indicator matching neither is
     * drawn in FOUR.
     * Together with chartThreeType, this decides which band each draw method uses. Any indicator
     * matching neither goes to chart four.
     * Decides which sub-chart an indicator draws into. An indicator that matches neither
     * chartTwoType nor chartThreeType falls through to panel FOUR.
     */
    LineEnum.LineDataType chartTwoType = LineEnum.LineDataType.K_BUSINESS_AMOUNT;//周期线指标选择

    /**
     * An indicator goes to pane TWO if it matches chartTwoType, to THREE if it matches
     * chartThreeType, and otherwise to pane FOUR. These defaults mean none of the five indicators
     * here lands in TWO or THREE until the types are changed.
     * Each draw method places its indicator in panel TWO when it equals chartTwoType and in panel
     * THREE when it equals this field.
     */
    LineEnum.LineDataType chartThreeType = LineEnum.LineDataType.K_FUNDFLOW;//周期线指标选择

    /**
     * Field initialisers run in order, so this starts as chartTwoType's initial value,
     * K_BUSINESS_AMOUNT. createPopWindow overwrites it before a popup is built, and the popup's
     * entry clicks compare against it.
     */
    private LineEnum.LineDataType popLineDataType = chartTwoType;//popup点击指标


    /**
     * null means no fourth panel. In that case the button loop in onDraw draws two name buttons
     * instead of three. In isKOTChart mode onDraw forces it to null.
     */
    LineEnum.LineDataType chartFourType = null;//周期线指标选择


    /**
     * showPosition stores here the panel of the indicator being placed. drawQUANT then passes this
     * field to getChartY, so showPosition must run before drawQUANT scales anything.
     */
    LineEnum.LineLocation location;//点击位置

    /**
     * Centre of the upgrade picture. showPosition sets xT and yT in view coordinates for drawing,
     * and onClick recomputes them in its shifted touch coordinates for the hit test, so the pair
     * holds whichever of the two ran last.
     */
    Float xT;//K线区域点击位置

    Float yT;//K线区域点击位置

    /**
     * Receives the selected candle's marker position from drawBase. On each drawBase pass that
     * reaches the candle loop, it is first called with an off-screen point.
     */
    OnSelectListener onSelectListener;

    /**
     * Created by drawBase on first use. drawDayInflow, drawInvestorLevel, drawTCL, drawAverage,
     * drawSMORE and the other methods that read named bar fields all use it, so drawBase must have
     * run in this frame or an earlier one.
     */
    KLineFieldsUtil kLineFieldsUtil;

    //状态变化回调接口
    ChangeStateListener changeStateListener;

    public void setChangeStateListener(ChangeStateListener changeStateListener) {
        this.changeStateListener = changeStateListener;
    }

    /**
     * Callbacks the chart uses to report title, height and chart-type changes to its host.
     * getTopTitle and getLastHeight hand a value to the listener and return nothing, despite their
     * names.
     */
    public interface ChangeStateListener {

        void getTopTitle(SpannableString title);

        void getLastHeight(float height);

        /**
         * onClick calls this from its last branch, for taps in the price panel area that miss
         * every button.
         */
        void changeKorTimeClick();

        /**
         * onClick calls this when a tap lands in panel two but outside its name button;
         * changeOnThreeClick and changeOnFourClick do the same for panels three and four.
         */
        void changeOnTwoClick();

        void changeOnThreeClick();

        void changeOnFourClick();

        //修改普通类型
        void changeChartype(LineEnum.LineDataType type, int location);

    }

    /**
     * Receives the raw touch coordinates of a selection.
     * Indexes arrive as float, so the reported start and end positions may be fractional.
     */
    public interface OnSelectListener {
        void onSelectListener(float x, float y);
    }

    /**
     * Used to format prices in drawBase and to filter the popup choices in createPopWindow. onDraw
     * copies the panel types from targetNewUtil only while both this and kChartList are set.
     */
    SearchStock searchStock;

    /**
     * Drops the series references and asks for a redraw from any thread. With kChartList null,
     * onDraw still lays out the panels and draws the name buttons, but it draws no bars or
     * indicators. mKTradeMap, jumpEmptyMap and mSelectDate keep their values.
     */
    public void empty() {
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
        chartPSYList = null;
        chartMFIList = null;
        chartXFMMList = null;
        chartFHLList = null;
        chartQUANTList = null;
        chartXDCJList = null;
        chartQZDLList = null;
        chartBXXSList = null;
        chartYZCYList = null;
        chartKOKSIXList = null;
        chartYZSLList = null;
        chartQZXSList = null;
        postInvalidate();
    }

    /**
     * Divide a share volume by this to get lots. For example, 12300 shares is 123 lots.
     * Shares per hand, 100 by default. setSearchStock sets it to 10 for GC and bond codes.
     */
    float shares_per_shand = 100.f;//股/手 100

    /**
     * Replaced on every createPopWindow call. The Runnables posted from onClick read this field
     * when they run, so they show the most recent popup.
     */
    PopupWindow popupWindow;

    /**
     * 0 dp converts to 0 px at any screen density, so this adds no padding.
     * This extra right inset is subtracted from chartWidth; at zero dip it removes nothing.
     */
    float padding_k = DisplayUtils.dipToPxIntNoContext(0.0F);

    /**
     * Stored as a float so it can hold the int zoom constants. It starts at level_2_num, 45
     * points, the middle of the 35/45/65/165 steps.
     * This is the number of points shown across the chart; perPointWidth is recomputed from it on
     * every draw.
     * The field is public and also has accessors, so writes through either path reach the same
     * value. It starts at 45.
     */
    public float zoom_level_num = level_2_num;//默认level_2_num个点


    /**
     * Runs in three stages: copy the panel types, lay out panel heights and corner points, then
     * draw. Layout is done even when no data is set, so onClick's hit tests see current panel
     * positions after the first frame.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Types are copied from targetNewUtil only while bar data and a stock are present. Without
        // them the fields keep their previous values for the layout and buttons below.
        if (kChartList != null && searchStock != null) {
            // In isKOTChart mode only panel two is used, so panels three and four are cleared
            // here.
            if (isKOTChart) {
                chartTwoType = targetNewUtil.chartTwoType;
                chartThreeType = null;
                chartFourType = null;
            } else {
                if (targetNewUtil != null) {
                    chartTwoType = targetNewUtil.chartTwoType;
                    chartThreeType = targetNewUtil.chartThreeType;
                    chartFourType = targetNewUtil.chartFourType;
                }
            }
        }
        //刷新 宽高
        if (!isKOTChart) {
            // height is what remains for the panels after the title, bottom and space areas.
            // Example: a 1100 px view with topHeight 60, bottomHeight 40 and spaceHeight 0 leaves
            // 1000 px, split 636.4, 181.8 and 181.8 in the three-panel layout.
            float height = super.getHeight() - topHeight - bottomHeight - spaceHeight;
            // perPointWidth is taken from this bordered width before chartWidth is reassigned
            // below. Example: a 1080 px view with padding 10, a border of 1 and 45 points gives
            // 1058 / 45 ≈ 23.5 px per bar.
            chartWidth = super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2 - padding_k;
            perPointWidth = chartWidth / zoom_level_num;

            // The three-panel layout is used only when targetNewUtil exists and has no fourth
            // type. A null targetNewUtil falls into the four-panel layout.
            if (targetNewUtil != null && targetNewUtil.chartFourType == null) {
                chartOneHeight = 7 * height / 11;
                chartTwoHeight = 2 * height / 11;
                chartThreeHeight = 2 * height / 11;
                // chartWidth is reassigned here without the border term, while perPointWidth keeps
                // the value computed above. Lines drawn to chartWidth use this later value.
                chartWidth = super.getWidth() - padding * 2 - padding_k;

                mDefaultPaint = getDefault();
                mEffectPaint = getEffectPaint();
                mTextPaint = getTextPaint();

                // Panel one starts padding below the top area. Panel two starts where panel one
                // ends, and panel three is pushed down by spaceHeight, so in this layout the gap
                // sits between panels two and three.
                chartOneStartPoint.setX(padding);
                chartOneStartPoint.setY(topHeight + padding);
                chartOneStopPoint.setX(super.getWidth() - padding);
                chartOneStopPoint.setY(topHeight + padding + chartOneHeight);
                chartTwoStartPoint.setX(padding);
                chartTwoStartPoint.setY(topHeight + chartOneHeight + padding);
                chartTwoStopPoint.setX(super.getWidth() - padding);
                chartTwoStopPoint.setY(topHeight + padding + chartOneHeight + chartTwoHeight);
                chartThreeStartPoint.setX(padding);
                chartThreeStartPoint.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight);
                chartThreeStopPoint.setX(super.getWidth() - padding);
                chartThreeStopPoint.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight + chartThreeHeight);

                // line across each sub-panel, centered in the space below its name button; not drawn for KDJ
                float buttonHeight = getContext().getResources().getDimension(R.dimen.chart_three_red_button_height);
                Paint linePaint = getEffectPaint();
                linePaint.setColor(k_line_red_board);
                if (chartTwoType != LineEnum.LineDataType.K_KDJ) {
                    // Example: panel two from y 650 to y 832 with a 30 px button gives (182 - 30)
                    // / 2 + 650 + 30 = 756.
                    float lineY = (chartTwoStopPoint.getY() - chartTwoStartPoint.getY() - buttonHeight) / 2 + chartTwoStartPoint.getY() + buttonHeight;
                    drawPath(canvas, linePaint, padding, lineY, super.getWidth() - padding, lineY);
                }
                if (chartThreeType != LineEnum.LineDataType.K_KDJ) {
                    float lineY = (chartThreeStopPoint.getY() - chartThreeStartPoint.getY() - buttonHeight) / 2 + chartThreeStartPoint.getY() + buttonHeight;
                    drawPath(canvas, linePaint, padding, lineY, super.getWidth() - padding, lineY);
                }
            } else {
                // Four panels share the height as 5/11, 2/11, 2/11 and 2/11; 1000 px gives 454.5
                // for the price panel and 181.8 for each of the others.
                chartOneHeight = 5 * height / 11;
                chartTwoHeight = 2 * height / 11;
                chartThreeHeight = 2 * height / 11;
                chartFourHeight = 2 * height / 11;
                chartWidth = super.getWidth() - padding * 2 - padding_k;

                mDefaultPaint = getDefault();
                mEffectPaint = getEffectPaint();
                mTextPaint = getTextPaint();

                chartOneStartPoint.setX(padding);
                chartOneStartPoint.setY(topHeight + padding);
                chartOneStopPoint.setX(super.getWidth() - padding);
                chartOneStopPoint.setY(topHeight + padding + chartOneHeight);
                chartTwoStartPoint.setX(padding);
                chartTwoStartPoint.setY(topHeight + chartOneHeight + padding);
                chartTwoStopPoint.setX(super.getWidth() - padding);
                chartTwoStopPoint.setY(topHeight + padding + chartOneHeight + chartTwoHeight);
                chartThreeStartPoint.setX(padding);
                chartThreeStartPoint.setY(topHeight + chartOneHeight + chartTwoHeight + padding);
                chartThreeStopPoint.setX(super.getWidth() - padding);
                chartThreeStopPoint.setY(topHeight + padding + chartOneHeight + chartTwoHeight + chartThreeHeight);
                // In the four-panel layout, spaceHeight is inserted before panel four instead of
                // before panel three.
                chartFourStartPoint.setX(padding);
                chartFourStartPoint.setY(topHeight + chartOneHeight + padding + chartTwoHeight + chartThreeHeight + spaceHeight);
                chartFourStopPoint.setX(super.getWidth() - padding);
                chartFourStopPoint.setY(topHeight + chartOneHeight + padding + chartTwoHeight + chartThreeHeight + spaceHeight + chartFourHeight);

                // line across each sub-panel, centered in the space below its name button; not drawn for KDJ
                float buttonHeight = getContext().getResources().getDimension(R.dimen.chart_three_red_button_height);
                Paint linePaint = getEffectPaint();
                linePaint.setColor(k_line_red_board);
                if (chartTwoType != LineEnum.LineDataType.K_KDJ) {
                    float lineY = (chartTwoStopPoint.getY() - chartTwoStartPoint.getY() - buttonHeight) / 2 + chartTwoStartPoint.getY() + buttonHeight;
                    drawPath(canvas, linePaint, padding, lineY, super.getWidth() - padding, lineY);
                }
                if (chartThreeType != LineEnum.LineDataType.K_KDJ) {
                    float lineY = (chartThreeStopPoint.getY() - chartThreeStartPoint.getY() - buttonHeight) / 2 + chartThreeStartPoint.getY() + buttonHeight;
                    drawPath(canvas, linePaint, padding, lineY, super.getWidth() - padding, lineY);
                }
                if (chartFourType != LineEnum.LineDataType.K_KDJ) {
                    float lineY = (chartFourStopPoint.getY() - chartFourStartPoint.getY() - buttonHeight) / 2 + chartFourStartPoint.getY() + buttonHeight;
                    drawPath(canvas, linePaint, padding, lineY, super.getWidth() - padding, lineY);
                }
            }
        } else {
            // isKOTChart mode shows volume in panel two unconditionally and has no third or fourth
            // panel.
            chartTwoType = LineEnum.LineDataType.K_BUSINESS_AMOUNT;//第二副图默认展示交易量
            chartThreeType = null;
            chartFourType = null;

            // This height leaves out spaceHeight and splits 7/9 to 2/9. Example: 900 px gives 700
            // for prices and 200 for volume.
            float height = super.getHeight() - topHeight - bottomHeight;
            {
                chartOneHeight = 7 * height / 9;
                chartTwoHeight = 2 * height / 9;

                // perPointWidth is computed the same way as in the other layout, from the bordered
                // width and zoom_level_num.
                chartWidth = super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2 - padding_k;
                perPointWidth = chartWidth / zoom_level_num;

                mDefaultPaint = getDefault();
                mEffectPaint = getEffectPaint();
                mTextPaint = getTextPaint();

                chartOneStartPoint.setX(padding);
                chartOneStartPoint.setY(topHeight + padding);
                chartOneStopPoint.setX(super.getWidth() - padding);
                chartOneStopPoint.setY(topHeight + padding + chartOneHeight);
                chartTwoStartPoint.setX(padding);
                chartTwoStartPoint.setY(topHeight + chartOneHeight + padding);
                chartTwoStopPoint.setX(super.getWidth() - padding);
                chartTwoStopPoint.setY(topHeight + padding + chartOneHeight + chartTwoHeight);

                // line across the sub-panel, centered in the space below its name button; not drawn for KDJ
                float buttonHeight = getContext().getResources().getDimension(R.dimen.chart_three_red_button_height);
                Paint linePaint = getEffectPaint();
                linePaint.setColor(k_line_red_board);
                if (chartTwoType != LineEnum.LineDataType.K_KDJ) {
                    float lineY = (chartTwoStopPoint.getY() - chartTwoStartPoint.getY() - buttonHeight) / 2 + chartTwoStartPoint.getY() + buttonHeight;
                    drawPath(canvas, linePaint, padding, lineY, super.getWidth() - padding, lineY);
                }
            }
        }

        // isKOTChart mode draws only the candles and the volume bars.
        if (isKOTChart) {
            if (kChartList != null && chartMTimeList != null) {
                drawBase(canvas);
            }
            if (kChartList != null && chartBusinessList != null) {
                drawBusiness(canvas, 1);
            }
        } else {
            if (targetNewUtil != null) {
                // drawBase runs first because it creates kLineFieldsUtil, which several later
                // methods use to read fields.
                if (kChartList != null && chartMTimeList != null) {
                    drawBase(canvas);
                }
                // Each indicator is drawn when targetNewUtil.locationOf gives it a place and its
                // series is set. The draw method then picks its panel from chartTwoType and
                // chartThreeType on its own.
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_BUSINESS_AMOUNT) != null && kChartList != null && chartBusinessList != null) {
                    drawBusiness(canvas, 1);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_MACD) != null && kChartList != null && chartMACDList != null) {
                    drawMACD(canvas);
                }
                // drawDayInflow needs only kChartList, since it reads net inflow from bar field 7.
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_FUNDFLOW) != null && kChartList != null) {
                    drawDayInflow(canvas);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_KDJ) != null && kChartList != null && chartKDJList != null) {
                    drawKDJ(canvas);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_BOLL) != null && kChartList != null && chartBOLLList != null) {
                    drawBOLL(canvas);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_WR) != null && kChartList != null && chartWRList != null) {
                    drawWR(canvas);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_OBV) != null && kChartList != null && chartOBVList != null) {
                    drawOBV(canvas);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_RSI) != null && kChartList != null && chartRSIList != null) {
                    drawRSI(canvas);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_BIAS) != null && kChartList != null && chartBIASList != null) {
                    drawBIAS(canvas);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_VR) != null && kChartList != null && chartVRVList != null) {
                    drawVR(canvas);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_TRIX) != null && kChartList != null && chartTRIXList != null) {
                    drawTRIX(canvas);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_CCI) != null && kChartList != null && chartCCIList != null) {
                    drawCCI(canvas);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_SKDJ) != null && kChartList != null && chartSKDJList != null) {
                    drawSKDJ(canvas);
                }
                // DDX and DDY share drawDD, which the second argument switches between. Both read
                // bar fields directly.
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_DDX) != null && kChartList != null && chartMTimeList != null) {
                    drawDD(canvas, 1);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_DDY) != null && kChartList != null && chartMTimeList != null) {
                    drawDD(canvas, 2);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_DMI) != null && kChartList != null && chartDMIList != null) {
                    drawDMI(canvas);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_ROC) != null && kChartList != null && chartRocList != null) {
                    drawROC(canvas);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_DMA) != null && kChartList != null && chartKdmaList != null) {
                    drawKDMA(canvas);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_BUSINESS_BALANCE) != null && kChartList != null && chartBusinessList != null) {
                    drawBusiness(canvas, 2);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_ARBR) != null && kChartList != null && chartARBRList != null) {
                    drawARBR(canvas);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_LOG) != null && kChartList != null && chartLOGList != null) {
                    drawLON(canvas);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_SRDM) != null && kChartList != null && chartSRDMList != null) {
                    drawSRDM(canvas);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_SAR) != null && kChartList != null && chartSARList != null) {
                    drawSAR(canvas);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_MTM) != null && kChartList != null && chartKMTMList != null) {
                    drawMTM(canvas);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_CR) != null && kChartList != null && chartCRList != null) {
                    drawCR(canvas);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_CYR) != null && kChartList != null && chartCYRList != null) {
                    drawCYR(canvas);
                }

                // These three read their values from kChartList through kLineFieldsUtil, so only
                // the bar list is checked.
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_AVERAGE) != null && kChartList != null) {
                    drawAverage(canvas);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_TCL) != null && kChartList != null) {
                    drawTCL(canvas);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_INVESTOR_LEVEL) != null && kChartList != null) {
                    drawInvestorLevel(canvas);
                }


                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_TURNOVER_RATIO) != null && kChartList != null && chartBusinessList != null) {
                    drawTurnOverRadio(canvas);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_SMORE) != null && kChartList != null) {
                    drawSMORE(canvas);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_PSY) != null && kChartList != null) {
                    drawPSY(canvas);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_MFI) != null && kChartList != null) {
                    drawMFI(canvas);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_XFMM) != null && kChartList != null && chartXFMMList != null) {
                    drawXFMM(canvas);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_FHL) != null && kChartList != null && chartFHLList != null) {
                    drawFHL(canvas);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_QUANT) != null && kChartList != null && chartQUANTList != null) {
                    drawQUANT(canvas);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_QZDL) != null && kChartList != null && chartQZDLList != null) {
                    drawQZDL(canvas);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_QZXS) != null && kChartList != null && chartQZXSList != null) {
                    drawQZXS(canvas);
                }
                if (targetNewUtil.locationOf(LineEnum.LineDataType.K_OKSIX) != null && kChartList != null && chartKOKSIXList != null) {
                    drawOKSIX(canvas);
                }
            }
            // Name buttons go at the top left of the sub-panels. Each is a red rounded box holding
            // the panel's indicator label and a small arrow.
            if (!isKOTChart && isShowButton) {
                Paint mTextPaint2 = getTextPaint();

                // i is the button count: three when a fourth panel type is set, two without.
                int i = 3;
                if (chartFourType == null) {
                    i = 2;
                }
                for (int j = 0; j < i; j++) {
                    Point point = null;
                    LineEnum.LineDataType lineDataType = null;
                    // j picks the panel: 0 is panel two, 1 is panel three and 2 is panel four,
                    // each with its start point and type.
                    if (j == 0) {
                        point = chartTwoStartPoint;
                        lineDataType = chartTwoType;
                    } else if (j == 1) {
                        point = chartThreeStartPoint;
                        lineDataType = chartThreeType;
                    } else {
                        point = chartFourStartPoint;
                        lineDataType = chartFourType;
                    }

                    Paint mEffectPaint2 = getTextPaint();
                    // mEffectPaint2 fills the box in red at 8 sp and is then turned white to draw
                    // the label.
                    mEffectPaint2.setTextSize(TextPaintUtil.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, 8.0F));
                    mEffectPaint2.setColor(TextPaintUtil.getColor(getContext(), R.color.red));

                    RectF rectF = new RectF();
                    // The box is inset by tv_padding from the panel's left padding and from its
                    // top. Its width and height come from the button dimension resources.
                    rectF.left = padding + tv_padding;
                    rectF.top = point.getY() + tv_padding;
                    rectF.right = padding + tv_padding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);
                    rectF.bottom = point.getY() + tv_padding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_height);
                    // Corners are rounded with a 2 dp radius on both axes.
                    canvas.drawRoundRect(rectF, DisplayUtils.dipToPx(getContext(), 2.0F), DisplayUtils.dipToPx(getContext(), 2.0F), mEffectPaint2);
                    // baselineY centres the text vertically: box top plus half the spare height,
                    // minus the font top. Example: box top 100, height 30, font top -22 and font
                    // bottom 6 give 100 + 1 + 22 = 123.
                    float baselineY = rectF.top + (rectF.bottom - rectF.top - mTextPaint2.getFontMetricsInt().bottom + mTextPaint2.getFontMetricsInt().top) / 2 - mTextPaint2.getFontMetricsInt().top;

                    int yPos = (int) baselineY;
                    mTextPaint2.setTextAlign(Paint.Align.CENTER);

                    mEffectPaint2.setColor(TextPaintUtil.getColor(getContext(), R.color.white));
                    String lineName = LineEnum.getLabel(lineDataType);
                    Rect rect1 = TextPaintUtil.getFontRect(lineName, mEffectPaint2);

                    Paint mEffectPaint3 = getTextPaint();
                    mEffectPaint3.setColor(TextPaintUtil.getColor(getContext(), R.color.white));
                    // The arrow uses a separate white paint at the smaller 6 sp size.
                    mEffectPaint3.setTextSize(TextPaintUtil.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, 6.0F));

                    // The arrow's width is measured with the 8 sp paint even though it is drawn at
                    // 6 sp, so the centring below reserves the wider width.
                    Rect rect2 = TextPaintUtil.getFontRect("  ▼", mEffectPaint2);
                    // Label and arrow are centred together as one run. Example: a 60 px box, a 30
                    // px label and a 12 px arrow start the label 9 px into the box and the arrow
                    // 39 px in.
                    float startX1 = ((rectF.width() - rect1.width() - rect2.width()) / 2) + padding + tv_padding;
                    canvas.drawText(lineName, startX1, yPos, mEffectPaint2);
                    float startX2 = ((rectF.width() - rect1.width() - rect2.width()) / 2) + padding + tv_padding + rect1.width();
                    canvas.drawText("  ▼", startX2, yPos, mEffectPaint3);
                }
            }
        }

    }


    /**
     * psy 指标
     */
    private void drawPSY(Canvas canvas) {
        // Panel choice: TWO when panel two shows PSY, THREE when panel three does, otherwise FOUR.
        // The other indicator methods use the same test.
        LineEnum.LineLocation location;
        if (chartTwoType == LineEnum.LineDataType.K_PSY) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_PSY) {
            location = LineEnum.LineLocation.THREE;
        } else {
            location = LineEnum.LineLocation.FOUR;
        }
        // An empty list draws nothing.
        if (chartPSYList.size() == 0) {
            return;
        }
        int length = chartPSYList.size();
        // 计算最大值 最小值
        float local_max = -Float.MAX_VALUE;
        // -Float.MAX_VALUE serves both as the start value and as the missing marker. A bar with
        // both values missing is skipped, and the first present value seeds local_min. Example:
        // bars (missing, 40) and (55, 48) give local_max 55 and local_min 40.
        float local_min = -Float.MAX_VALUE;
        for (int k = 0; k < length; k++) {
            PsyPoint line = chartPSYList.get(k);
            float psy1_i = line.getPsy();
            float psy2_i = line.getPsyMa();

            if (psy2_i != -Float.MAX_VALUE || psy1_i != -Float.MAX_VALUE) {

                if ((psy1_i != -Float.MAX_VALUE) && psy1_i > local_max) {
                    local_max = psy1_i;
                }
                if ((psy2_i != -Float.MAX_VALUE) && psy2_i > local_max) {
                    local_max = psy2_i;
                }

                if (local_min == -Float.MAX_VALUE
                        && psy1_i != -Float.MAX_VALUE) {
                    local_min = psy1_i;
                }
                if (local_min == -Float.MAX_VALUE
                        && psy2_i != -Float.MAX_VALUE) {
                    local_min = psy2_i;
                }

                if (psy1_i != -Float.MAX_VALUE && psy1_i < local_min) {
                    local_min = psy1_i;
                }
                if (psy2_i != -Float.MAX_VALUE && psy2_i < local_min) {
                    local_min = psy2_i;
                }
            }
        }

        // These hold the last pixel y drawn for each line and start at 0. A segment is drawn only
        // when that y is above 0, so no segment starts from the initial 0.
        float prev_psy1_data = 0;
        float prev_psy2_data = 0;
        for (int k = 0; k < length; k++) {
            float psy1_i = chartPSYList.get(k).getPsy();
            float psy2_i = chartPSYList.get(k).getPsyMa();

            // Missing values are still passed to getChartY. Their pixel y is computed, but it is
            // used only if the checks below let it through.
            float psy1_i_data = getChartY(psy1_i, local_max, local_min, location);
            float psy2_i_data = getChartY(psy2_i, local_max, local_min, location);

            if (k > 0) {

                Paint paintLine = getDefault();

                if ((chartPSYList.get(k - 1).getPsy() != -Float.MAX_VALUE) && prev_psy1_data > 0) {
                    paintLine.setColor(k_line_white);

                    // The segment joins the centre of slot k-1 to the centre of slot k. Example:
                    // with perPointWidth 20, padding 10 and a border of 1, k = 3 runs from x 61 to
                    // x 81.
                    canvas.drawLine((k - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            prev_psy1_data, k * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            psy1_i_data, paintLine);
                }

                if ((chartPSYList.get(k - 1).getPsyMa() != -Float.MAX_VALUE) && prev_psy2_data > 0) {

                    paintLine.setColor(k_line_yellow);
                    canvas.drawLine((k - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            prev_psy2_data, k * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            psy2_i_data, paintLine);
                }

            }
            // Only a present psy value updates its stored y, so after a gap the next psy segment
            // starts from the last present point.
            if (psy1_i != -Float.MAX_VALUE) {
                prev_psy1_data = psy1_i_data;
            }
            if (prev_psy2_data != -Float.MAX_VALUE) {
                prev_psy2_data = psy2_i_data;
            }

        }

    }

    /**
     * mfi 指标
     */
    private void drawMFI(Canvas canvas) {
        // Panel choice follows chartTwoType and chartThreeType, with FOUR as the fallback.
        LineEnum.LineLocation paintLineLocation;
        if (chartTwoType == LineEnum.LineDataType.K_MFI) {
            paintLineLocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_MFI) {
            paintLineLocation = LineEnum.LineLocation.THREE;
        } else {
            paintLineLocation = LineEnum.LineLocation.FOUR;
        }
        // The loop length comes from kChartList, so chartMFIList must hold at least as many values
        // as there are bars.
        int length = kChartList.size();

        // 计算最大值 最小值
        float local_max = 0;
        // Both extremes start at 0, so the scale includes zero whatever the data. Example: MFI
        // values from 20 to 80 give a range of 0 to 80, which puts 20 a quarter of the way up the
        // usable height.
        float local_min = 0;
        for (int k = 0; k < length; k++) {
            float line = chartMFIList.get(k);
            if (line != -Float.MAX_VALUE) {
                if (line > local_max) {
                    local_max = line;
                }
                if (line < local_min) {
                    local_min = line;
                }
            }
        }

        // prev_ptc_data keeps the y of the last present value. A segment is drawn only when the
        // previous bar's value is present.
        float prev_ptc_data = 0;
        for (int k = 0; k < length; k++) {
            float line = chartMFIList.get(k);
            float ptc_i_data = getChartY(line, local_max, local_min, paintLineLocation);

            if (k > 0) {

                if (chartMFIList.get(k - 1) != -Float.MAX_VALUE) {

                    Paint paintLine = getDefault();

                    paintLine.setColor(k_line_white);

                    canvas.drawLine((k - 1) * perPointWidth + (perPointWidth / 2) + padding + DEFAULT_BORDER_WIDTH,
                            prev_ptc_data, (k * perPointWidth + (perPointWidth / 2)) + padding + DEFAULT_BORDER_WIDTH,
                            ptc_i_data, paintLine);
                }
            }

            // A missing value leaves prev_ptc_data unchanged.
            if (line != -Float.MAX_VALUE) {
                prev_ptc_data = ptc_i_data;
            }

        }

    }


    // XFMM 指标
    private void drawXFMM(Canvas canvas) {

        // Panel choice follows chartTwoType and chartThreeType, with FOUR as the fallback.
        LineEnum.LineLocation paintLineLocation;
        if (chartTwoType == LineEnum.LineDataType.K_XFMM) {
            paintLineLocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_XFMM) {
            paintLineLocation = LineEnum.LineLocation.THREE;
        } else {
            paintLineLocation = LineEnum.LineLocation.FOUR;
        }
        // Unlike drawPSY, this also returns when the list is null.
        if (chartXFMMList == null || chartXFMMList.size() == 0) {
            return;
        }

        int length = chartXFMMList.size();
        // 计算最大值 最小值
        float local_max = -Float.MAX_VALUE;
        // The range rule is the same as in drawPSY: -Float.MAX_VALUE is both the start value and
        // the missing marker, and the first present value seeds local_min.
        float local_min = -Float.MAX_VALUE;
        for (int k = 0; k < length; k++) {
            KXFMM line = chartXFMMList.get(k);
            float xfdfjs_i = line.getXfdfjs();
            float xfkfjs_i = line.getXfkfjs();

            if (xfdfjs_i != -Float.MAX_VALUE || xfkfjs_i != -Float.MAX_VALUE) {

                if ((xfdfjs_i != -Float.MAX_VALUE) && xfdfjs_i > local_max) {
                    local_max = xfdfjs_i;
                }
                if ((xfkfjs_i != -Float.MAX_VALUE) && xfkfjs_i > local_max) {
                    local_max = xfkfjs_i;
                }

                if (local_min == -Float.MAX_VALUE
                        && xfdfjs_i != -Float.MAX_VALUE) {
                    local_min = xfdfjs_i;
                }
                if (local_min == -Float.MAX_VALUE
                        && xfkfjs_i != -Float.MAX_VALUE) {
                    local_min = xfkfjs_i;
                }

                if (xfdfjs_i != -Float.MAX_VALUE && xfdfjs_i < local_min) {
                    local_min = xfdfjs_i;
                }
                if (xfkfjs_i != -Float.MAX_VALUE && xfkfjs_i < local_min) {
                    local_min = xfkfjs_i;
                }
            }
        }

        // Stored ys start at 0, and a segment needs the stored y to be above 0.
        float prev_xfdfjs_data = 0;
        float prev_xfkfjs_data = 0;
        for (int k = 0; k < length; k++) {
            float xfdfjs_i = chartXFMMList.get(k).getXfdfjs();
            float xfkfjs_i = chartXFMMList.get(k).getXfkfjs();

            float xfdfjs_i_data = getChartY(xfdfjs_i, local_max, local_min, paintLineLocation);
            float xfkfjs_i_data = getChartY(xfkfjs_i, local_max, local_min, paintLineLocation);

            if (k > 0) {

                Paint paintLine = getDefault();

                if ((chartXFMMList.get(k - 1).getXfdfjs() != -Float.MAX_VALUE) && prev_xfdfjs_data > 0) {
                    // xfdfjs is drawn in red and xfkfjs in green. Each segment needs a present
                    // previous value and a stored y above 0.
                    paintLine.setColor(k_line_red);

                    canvas.drawLine((k - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            prev_xfdfjs_data, k * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            xfdfjs_i_data, paintLine);
                }

                if ((chartXFMMList.get(k - 1).getXfkfjs() != -Float.MAX_VALUE) && prev_xfkfjs_data > 0) {

                    paintLine.setColor(k_line_green);
                    canvas.drawLine((k - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            prev_xfkfjs_data, k * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            xfkfjs_i_data, paintLine);
                }

            }
            // Only a present xfdfjs value updates its stored y.
            if (xfdfjs_i != -Float.MAX_VALUE) {
                prev_xfdfjs_data = xfdfjs_i_data;
            }
            if (prev_xfkfjs_data != -Float.MAX_VALUE) {
                prev_xfkfjs_data = xfkfjs_i_data;
            }

        }

    }

    // FHL 指标
    private void drawFHL(Canvas canvas) {

        // Panel choice follows chartTwoType and chartThreeType, with FOUR as the fallback.
        LineEnum.LineLocation paintLineLocation;
        if (chartTwoType == LineEnum.LineDataType.K_FHL) {
            paintLineLocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_FHL) {
            paintLineLocation = LineEnum.LineLocation.THREE;
        } else {
            paintLineLocation = LineEnum.LineLocation.FOUR;
        }
        // A null or empty list draws nothing.
        if (chartFHLList == null || chartFHLList.size() == 0) {
            return;
        }

        int length = chartFHLList.size();
        // 计算最大值 最小值
        float local_max = -Float.MAX_VALUE;
        // The range rule matches drawPSY: the first present value of either series seeds
        // local_min, and missing values are skipped.
        float local_min = -Float.MAX_VALUE;
        for (int k = 0; k < length; k++) {
            KFHL line = chartFHLList.get(k);
            float fhl1_i = line.getFhl1();
            float fhl2_i = line.getFhl2();

            if (fhl1_i != -Float.MAX_VALUE || fhl2_i != -Float.MAX_VALUE) {

                if ((fhl1_i != -Float.MAX_VALUE) && fhl1_i > local_max) {
                    local_max = fhl1_i;
                }
                if ((fhl2_i != -Float.MAX_VALUE) && fhl2_i > local_max) {
                    local_max = fhl2_i;
                }

                if (local_min == -Float.MAX_VALUE
                        && fhl1_i != -Float.MAX_VALUE) {
                    local_min = fhl1_i;
                }
                if (local_min == -Float.MAX_VALUE
                        && fhl2_i != -Float.MAX_VALUE) {
                    local_min = fhl2_i;
                }

                if (fhl1_i != -Float.MAX_VALUE && fhl1_i < local_min) {
                    local_min = fhl1_i;
                }
                if (fhl2_i != -Float.MAX_VALUE && fhl2_i < local_min) {
                    local_min = fhl2_i;
                }
            }
        }

        float prev_fhl1_data = 0;
        float prev_fhl2_data = 0;
        for (int k = 0; k < length; k++) {
            float fhl1_i = chartFHLList.get(k).getFhl1();
            float fhl2_i = chartFHLList.get(k).getFhl2();

            float fhl1_i_data = getChartY(fhl1_i, local_max, local_min, paintLineLocation);
            float fhl2_i_data = getChartY(fhl2_i, local_max, local_min, paintLineLocation);

            if (k > 0) {

                Paint paintLine = getDefault();

                if ((chartFHLList.get(k - 1).getFhl1() != -Float.MAX_VALUE) && prev_fhl1_data > 0) {
                    // fhl1 is drawn in purple and fhl2 in green. Each segment needs a present
                    // previous value and a stored y above 0.
                    paintLine.setColor(k_line_purple);

                    canvas.drawLine((k - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            prev_fhl1_data, k * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            fhl1_i_data, paintLine);
                }

                if ((chartFHLList.get(k - 1).getFhl2() != -Float.MAX_VALUE) && prev_fhl2_data > 0) {

                    paintLine.setColor(k_line_green);
                    canvas.drawLine((k - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            prev_fhl2_data, k * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            fhl2_i_data, paintLine);
                }

            }
            // Only a present fhl1 value updates its stored y.
            if (fhl1_i != -Float.MAX_VALUE) {
                prev_fhl1_data = fhl1_i_data;
            }
            if (prev_fhl2_data != -Float.MAX_VALUE) {
                prev_fhl2_data = fhl2_i_data;
            }

        }
    }

    // QZDL 指标
    private void drawQZDL(Canvas canvas) {
        // Panel choice follows chartTwoType and chartThreeType, with FOUR as the fallback.
        LineEnum.LineLocation paintLineLocation;
        if (chartTwoType == LineEnum.LineDataType.K_QZDL) {
            paintLineLocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_QZDL) {
            paintLineLocation = LineEnum.LineLocation.THREE;
        } else {
            paintLineLocation = LineEnum.LineLocation.FOUR;
        }
        // A null or empty list draws neither the zero axis nor any line.
        if (chartQZDLList == null || chartQZDLList.size() == 0) {
            return;
        }
        int length = chartQZDLList.size();
        // 计算最大值 最小值
        float local_max = -Float.MAX_VALUE;
        // local_max starts at the lowest float and local_min at the highest, so the first value
        // scanned replaces both.
        float local_min = Float.MAX_VALUE;

        float zero_data_int;
        float value_qzdl_sum;
        float value_qzdl_5;
        float value_qzdl_10;
        float value_qzdl_10_15;
        float value_qzdl_10_20;
        float value_qzdl_10_30;
        float zero_data;

        float qzdl_sum_i_data;
        float qzdl_5_i_data;
        float qzdl_10_i_data;
        float qzdl_10_15_i_data;
        float qzdl_10_20_i_data;
        float qzdl_10_30_i_data;

        for (int k = 0; k < length; k++) {
            QzdlPoint line = chartQZDLList.get(k);
            float qzdl_sum_i = line.getQzdl_sum_i();
            float qzdl_5_i = line.getQzdl_5_i();
            float qzdl_10_i = line.getQzdl_10_i();
            float qzdl_10_15_i = line.getQzdl_10_15_i();
            float qzdl_10_20_i = line.getQzdl_10_20_i();
            float qzdl_10_30_i = line.getQzdl_10_30_i();

            if (qzdl_sum_i != -Float.MAX_VALUE || qzdl_5_i != -Float.MAX_VALUE
                    || qzdl_10_i != -Float.MAX_VALUE || qzdl_10_15_i != -Float.MAX_VALUE
                    || qzdl_10_20_i != -Float.MAX_VALUE || qzdl_10_30_i != -Float.MAX_VALUE) {

                // Each present value among the six series can raise local_max.
                if ((qzdl_sum_i != -Float.MAX_VALUE) && qzdl_sum_i > local_max) {
                    local_max = qzdl_sum_i;
                }
                if ((qzdl_5_i != -Float.MAX_VALUE) && qzdl_5_i > local_max) {
                    local_max = qzdl_5_i;
                }
                if ((qzdl_10_i != -Float.MAX_VALUE) && qzdl_10_i > local_max) {
                    local_max = qzdl_10_i;
                }
                if ((qzdl_10_15_i != -Float.MAX_VALUE) && qzdl_10_15_i > local_max) {
                    local_max = qzdl_10_15_i;
                }
                if ((qzdl_10_20_i != -Float.MAX_VALUE) && qzdl_10_20_i > local_max) {
                    local_max = qzdl_10_20_i;
                }
                if ((qzdl_10_30_i != -Float.MAX_VALUE) && qzdl_10_30_i > local_max) {
                    local_max = qzdl_10_30_i;
                }

                if (qzdl_sum_i != Float.MAX_VALUE && qzdl_sum_i < local_min) {
                    local_min = qzdl_sum_i;
                }
                if (qzdl_5_i != Float.MAX_VALUE && qzdl_5_i < local_min) {
                    local_min = qzdl_5_i;
                }
                if (qzdl_10_i != Float.MAX_VALUE && qzdl_10_i < local_min) {
                    local_min = qzdl_10_i;
                }
                if (qzdl_10_15_i != Float.MAX_VALUE && qzdl_10_15_i < local_min) {
                    local_min = qzdl_10_15_i;
                }
                if (qzdl_10_20_i != Float.MAX_VALUE && qzdl_10_20_i < local_min) {
                    local_min = qzdl_10_20_i;
                }
                if (qzdl_10_30_i != Float.MAX_VALUE && qzdl_10_30_i < local_min) {
                    local_min = qzdl_10_30_i;
                }

                // 最小值不高于零轴
                if (local_min > 0) {
                    local_min = 0f;
                }
            }
        }

        // 零轴线
        zero_data_int = 0f;
        // zero_data is the pixel y of value 0 on this range. The label and the axis are drawn
        // before the series, so the lines paint over them.
        zero_data = getChartY(zero_data_int, local_max, local_min, paintLineLocation);

        mTextPaint.setColor(ThemeColors.getInstance().getRedColor());
        // The label's x is the width of "0" itself, so it sits one glyph in from the view's left
        // edge, with its baseline on the zero line.
        canvas.drawText("0", mTextPaint.measureText("0"), zero_data, mTextPaint);

        // The axis runs from just right of the label to chartWidth, drawn with mQZDLEffectPaint.
        canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + mTextPaint.measureText("0"), zero_data, chartWidth,
                zero_data, mQZDLEffectPaint);

        // The stored ys start at 0 and hold the last present value of each series.
        float prev_qzdl_sum_i_data = 0;
        float prev_qzdl_5_i_data = 0;
        float prev_qzdl_10_i_data = 0;
        float prev_qzdl_10_15_i_data = 0;
        float prev_qzdl_10_20_i_data = 0;
        float prev_qzdl_10_30_i_data = 0;
        for (int k = 0; k < length; k++) {
            QzdlPoint line = chartQZDLList.get(k);
            value_qzdl_sum = line.getQzdl_sum_i();
            value_qzdl_5 = line.getQzdl_5_i();
            value_qzdl_10 = line.getQzdl_10_i();
            value_qzdl_10_15 = line.getQzdl_10_15_i();
            value_qzdl_10_20 = line.getQzdl_10_20_i();
            value_qzdl_10_30 = line.getQzdl_10_30_i();

            qzdl_sum_i_data = getChartY(value_qzdl_sum, local_max, local_min, paintLineLocation);
            qzdl_5_i_data = getChartY(value_qzdl_5, local_max, local_min, paintLineLocation);
            qzdl_10_i_data = getChartY(value_qzdl_10, local_max, local_min, paintLineLocation);
            qzdl_10_15_i_data = getChartY(value_qzdl_10_15, local_max, local_min, paintLineLocation);
            qzdl_10_20_i_data = getChartY(value_qzdl_10_20, local_max, local_min, paintLineLocation);
            qzdl_10_30_i_data = getChartY(value_qzdl_10_30, local_max, local_min, paintLineLocation);

            Paint paintLine = getDefault();

            if (k > 0) {

                // Colours per series: sum red, 5 blue, 10 green, 10_15 purple, 10_20 yellow and
                // 10_30 k_track_1. A segment is drawn whenever the previous bar's value is
                // present.
                if (chartQZDLList.get(k - 1).getQzdl_sum_i() != -Float.MAX_VALUE) {
                    paintLine.setColor(k_line_red);
                    canvas.drawLine((k - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            prev_qzdl_sum_i_data, k * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            qzdl_sum_i_data, paintLine);
                }

                if (chartQZDLList.get(k - 1).getQzdl_5_i() != -Float.MAX_VALUE) {
                    paintLine.setColor(k_line_blue);
                    canvas.drawLine((k - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            prev_qzdl_5_i_data, k * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            qzdl_5_i_data, paintLine);
                }

                if (chartQZDLList.get(k - 1).getQzdl_10_i() != -Float.MAX_VALUE) {
                    paintLine.setColor(k_line_green);
                    canvas.drawLine((k - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            prev_qzdl_10_i_data, k * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            qzdl_10_i_data, paintLine);
                }

                if (chartQZDLList.get(k - 1).getQzdl_10_15_i() != -Float.MAX_VALUE) {
                    paintLine.setColor(k_line_purple);
                    canvas.drawLine((k - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            prev_qzdl_10_15_i_data, k * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            qzdl_10_15_i_data, paintLine);
                }

                if (chartQZDLList.get(k - 1).getQzdl_10_20_i() != -Float.MAX_VALUE) {
                    paintLine.setColor(k_line_yellow);
                    canvas.drawLine((k - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            prev_qzdl_10_20_i_data, k * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            qzdl_10_20_i_data, paintLine);
                }

                if (chartQZDLList.get(k - 1).getQzdl_10_30_i() != -Float.MAX_VALUE) {
                    paintLine.setColor(k_track_1);
                    canvas.drawLine((k - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            prev_qzdl_10_30_i_data, k * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            qzdl_10_30_i_data, paintLine);
                }

            }

            // Only a present value updates its stored y, so after a gap a line resumes from the
            // last present point.
            if (value_qzdl_sum != -Float.MAX_VALUE) {
                prev_qzdl_sum_i_data = qzdl_sum_i_data;
            }
            if (value_qzdl_5 != -Float.MAX_VALUE) {
                prev_qzdl_5_i_data = qzdl_5_i_data;
            }
            if (value_qzdl_10 != -Float.MAX_VALUE) {
                prev_qzdl_10_i_data = qzdl_10_i_data;
            }
            if (value_qzdl_10_15 != -Float.MAX_VALUE) {
                prev_qzdl_10_15_i_data = qzdl_10_15_i_data;
            }
            if (value_qzdl_10_20 != -Float.MAX_VALUE) {
                prev_qzdl_10_20_i_data = qzdl_10_20_i_data;
            }
            if (value_qzdl_10_30 != -Float.MAX_VALUE) {
                prev_qzdl_10_30_i_data = qzdl_10_30_i_data;
            }
        }
    }

	private void drawQZXS(Canvas canvas)
	{
		// Panel choice follows chartTwoType and chartThreeType, with FOUR as the fallback.
		LineEnum.LineLocation lineLocation;
		if (chartTwoType == LineEnum.LineDataType.K_QZXS)
		{
			lineLocation = LineEnum.LineLocation.TWO;
		}
		else if (chartThreeType == LineEnum.LineDataType.K_QZXS)
		{
			lineLocation = LineEnum.LineLocation.THREE;
		}
		else
		{
			lineLocation = LineEnum.LineLocation.FOUR;
		}
		// A null or empty list draws nothing.
		if (chartQZXSList == null || chartQZXSList.size() == 0)
		{
			return;
		}
		List<QzxsPoint> allPointsShowCount = chartQZXSList;
		// yMax starts at the lowest float and yMin at the highest, so the first bar that counts
		// replaces both.
		float yMax = -Float.MAX_VALUE;
		float yMin = Float.MAX_VALUE;
		int size = allPointsShowCount.size();
		// -Float.MAX_VALUE marks a missing value; the range always includes zero
		for (int i = 0; i < size; i++)
		{
			QzxsPoint point = allPointsShowCount.get(i);
			float qzr_q = point.getQzr_q();
			float qzr_hg = point.getQzr_hg();
			float qzr_1 = point.getQzr_1();
			float qzr_2 = point.getQzr_2();
			float qzr_3 = point.getQzr_3();
			float qzr_4 = point.getQzr_4();
			float qzr_yyld = point.getQzr_yyld();
			// The empty first branch skips bars that the condition treats as fully missing. The
			// else branch widens yMax with each present value.
			if (qzr_q == -Float.MAX_VALUE && qzr_hg == -Float.MAX_VALUE && qzr_1 == -Float.MAX_VALUE
					&& qzr_2 == -Float.MAX_VALUE && qzr_3 == -Float.MAX_VALUE && qzr_yyld == -Float.MAX_VALUE)
			{
			}
			else
			{
				if (qzr_q != -Float.MAX_VALUE)
				{
					if (qzr_q > yMax)
					{
						yMax = qzr_q;
					}
				}
				if (qzr_hg != -Float.MAX_VALUE)
				{
					if (qzr_hg > yMax)
					{
						yMax = qzr_hg;
					}
				}
				if (qzr_1 != -Float.MAX_VALUE)
				{
					if (qzr_1 > yMax)
					{
						yMax = qzr_1;
					}
				}
				if (qzr_2 != -Float.MAX_VALUE)
				{
					if (qzr_2 > yMax)
					{
						yMax = qzr_2;
					}
				}
				if (qzr_3 != -Float.MAX_VALUE)
				{
					if (qzr_3 > yMax)
					{
						yMax = qzr_3;
					}
				}
				if (qzr_4 != -Float.MAX_VALUE)
				{
					if (qzr_4 > yMax)
					{
						yMax = qzr_4;
					}
				}
				if (qzr_yyld != -Float.MAX_VALUE)
				{
					if (qzr_yyld > yMax)
					{
						yMax = qzr_yyld;
					}
				}
				if (qzr_q != Float.MAX_VALUE)
				{
					if (qzr_q < yMin)
					{
						yMin = qzr_q;
					}
				}
				if (qzr_hg != Float.MAX_VALUE)
				{
					if (qzr_hg < yMin)
					{
						yMin = qzr_hg;
					}
				}
				if (qzr_1 != Float.MAX_VALUE)
				{
					if (qzr_1 < yMin)
					{
						yMin = qzr_1;
					}
				}
				if (qzr_2 != Float.MAX_VALUE)
				{
					if (qzr_2 < yMin)
					{
						yMin = qzr_2;
					}
				}
				if (qzr_3 != Float.MAX_VALUE)
				{
					if (qzr_3 < yMin)
					{
						yMin = qzr_3;
					}
				}
				if (qzr_4 != Float.MAX_VALUE)
				{
					if (qzr_4 < yMin)
					{
						yMin = qzr_4;
					}
				}
				if (qzr_yyld != Float.MAX_VALUE)
				{
					if (qzr_yyld < yMin)
					{
						yMin = qzr_yyld;
					}
				}
				// yMin is held at 0 or below, so the zero axis drawn next falls inside the panel.
				// Example: values from 2 to 12 give a range of 0 to 12.
				if (yMin > 0)
				{
					yMin = 0;
				}
			}
		}
		// mCrossY is the zero line. The label and the axis use the theme green here, where
		// drawQZDL uses red.
		float mCrossY = getChartY(0, yMax, yMin, lineLocation);
		mTextPaint.setColor(ThemeColors.getInstance().getGreenColor());
		canvas.drawText("0", mTextPaint.measureText("0"), mCrossY, mTextPaint);

		mQZXSEffectPaint.setColor(ThemeColors.getInstance().getGreenColor());
		canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + mTextPaint.measureText("0"), mCrossY, chartWidth, mCrossY, mQZXSEffectPaint);

		// Seven stored ys, one per series, start at 0.
		float lastOneY = 0;
		float lastTwoY = 0;
		float lastThreeY = 0;
		float lastFourY = 0;
		float lastFiveY = 0;
		float lastSixY = 0;
		float lastSevenY = 0;
		for (int i = 0; i < size; i++)
		{

			float oneY = getChartY(allPointsShowCount.get(i).getQzr_q(), yMax, yMin, lineLocation);

			float twoY = getChartY(allPointsShowCount.get(i).getQzr_hg(), yMax, yMin, lineLocation);

			float threeY = getChartY(allPointsShowCount.get(i).getQzr_1(), yMax, yMin, lineLocation);

			float fourY = getChartY(allPointsShowCount.get(i).getQzr_2(), yMax, yMin, lineLocation);

			float fiveY = getChartY(allPointsShowCount.get(i).getQzr_3(), yMax, yMin, lineLocation);

			float sixY = getChartY(allPointsShowCount.get(i).getQzr_4(), yMax, yMin, lineLocation);

			float sevenY = getChartY(allPointsShowCount.get(i).getQzr_yyld(), yMax, yMin, lineLocation);

			Paint paint = getDefault();
			if (i> 0)
			{
				int lastI = i - 1;
				if (chartQZXSList.get(lastI).getQzr_q() != -Float.MAX_VALUE)
				{
					// Colours: qzr_q red, qzr_hg yellow, qzr_1 green, qzr_2 purple, qzr_3
					// k_line_d7af74, qzr_4 k_track_1 and qzr_yyld blue. A segment needs a present
					// previous value.
					paint.setColor(k_line_red);
					canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, lastOneY, i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, oneY, paint);
				}
				if (chartQZXSList.get(lastI).getQzr_hg() != -Float.MAX_VALUE)
				{
					paint.setColor(k_line_yellow);
					canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, lastTwoY, i * perPointWidth + perPointWidth / 2 + padding
							+ DEFAULT_BORDER_WIDTH, twoY, paint);
				}
				if (chartQZXSList.get(lastI).getQzr_1() != -Float.MAX_VALUE)
				{
					paint.setColor(k_line_green);
					canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, lastThreeY, i * perPointWidth + perPointWidth / 2 + padding
							+ DEFAULT_BORDER_WIDTH, threeY, paint);
				}
				if (chartQZXSList.get(lastI).getQzr_2() != -Float.MAX_VALUE)
				{
					paint.setColor(k_line_purple);
					canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, lastFourY, i * perPointWidth + perPointWidth / 2 + padding
							+ DEFAULT_BORDER_WIDTH, fourY, paint);
				}
				if (chartQZXSList.get(lastI).getQzr_3() != -Float.MAX_VALUE)
				{
					paint.setColor(k_line_d7af74);
					canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, lastFiveY, i * perPointWidth + perPointWidth / 2 + padding
							+ DEFAULT_BORDER_WIDTH, fiveY, paint);
				}
				if (chartQZXSList.get(lastI).getQzr_4() != -Float.MAX_VALUE)
				{
					paint.setColor(k_track_1);
					canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, lastSixY, i * perPointWidth + perPointWidth / 2 + padding
							+ DEFAULT_BORDER_WIDTH, sixY, paint);
				}

				if (chartQZXSList.get(lastI).getQzr_yyld() != -Float.MAX_VALUE)
				{
					paint.setColor(k_line_blue);
					canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, lastSevenY, i * perPointWidth + perPointWidth / 2 + padding
							+ DEFAULT_BORDER_WIDTH, sevenY, paint);
				}
			}

			// Only present values update their stored y.
			if (allPointsShowCount.get(i).getQzr_q() != -Float.MAX_VALUE)
			{
				lastOneY = oneY;
			}
			if (allPointsShowCount.get(i).getQzr_hg() != -Float.MAX_VALUE)
			{

				lastTwoY = twoY;
			}
			if (allPointsShowCount.get(i).getQzr_1() != -Float.MAX_VALUE)
			{
				lastThreeY = threeY;
			}
			if (allPointsShowCount.get(i).getQzr_2() != -Float.MAX_VALUE)
			{

				lastFourY = fourY;
			}
			if (allPointsShowCount.get(i).getQzr_3() != -Float.MAX_VALUE)
			{
				lastFiveY = fiveY;
			}
			if (allPointsShowCount.get(i).getQzr_4() != -Float.MAX_VALUE)
			{

				lastSixY = sixY;
			}

			if (allPointsShowCount.get(i).getQzr_yyld() != -Float.MAX_VALUE)
			{

				lastSevenY = sevenY;
			}

		}

	}

	private void drawYZSL(Canvas canvas)
	{
		// Panel choice follows chartTwoType and chartThreeType, with FOUR as the fallback.
		LineEnum.LineLocation lineLocation;
		if (chartTwoType == LineEnum.LineDataType.K_YZSL)
		{
			lineLocation = LineEnum.LineLocation.TWO;
		}
		else if (chartThreeType == LineEnum.LineDataType.K_YZSL)
		{
			lineLocation = LineEnum.LineLocation.THREE;
		}
		else
		{
			lineLocation = LineEnum.LineLocation.FOUR;
		}
		// A null or empty list draws nothing.
		if (chartYZSLList == null || chartYZSLList.size() == 0)
		{
			return;
		}
		List<YzslData2> allPointsShowCount = chartYZSLList;
		// The extremes start at the opposite extreme floats, so the first counted bar replaces
		// both.
		float yMax = -Float.MAX_VALUE;
		float yMin = Float.MAX_VALUE;
		int size = allPointsShowCount.size();
		// -Float.MAX_VALUE marks a missing value; the range always includes zero
		for (int i = 0; i < size; i++)
		{
			YzslData2 point = allPointsShowCount.get(i);
			float yzsl_5_sell = point.getYzsl_5_sell();
			float yzsl_10_sell = point.getYzsl_10_sell();
			float yzsl_10_15_sell = point.getYzsl_10_15_sell();
			float yzsl_10_20_sell = point.getYzsl_10_20_sell();
			float yzsl_5_10_sell = point.getYzsl_5_10_sell();
			float yzsl_5_20_sell = point.getYzsl_5_20_sell();
			float yzsl_x = point.getYzsl_x();
			float yzsl_y = point.getYzsl_y();

			// A bar with all eight values missing adds nothing to the range.
			if (yzsl_5_sell == -Float.MAX_VALUE && yzsl_10_sell == -Float.MAX_VALUE && yzsl_10_15_sell == -Float.MAX_VALUE
					&& yzsl_10_20_sell == -Float.MAX_VALUE && yzsl_5_10_sell == -Float.MAX_VALUE && yzsl_5_20_sell == -Float.MAX_VALUE
					&& yzsl_y == -Float.MAX_VALUE && yzsl_x == -Float.MAX_VALUE)
			{

			}
			else
			{

				if (yzsl_5_sell != -Float.MAX_VALUE)
				{
					if (yzsl_5_sell > yMax)
					{
						yMax = yzsl_5_sell;
					}
				}
				if (yzsl_10_sell != -Float.MAX_VALUE)
				{
					if (yzsl_10_sell > yMax)
					{
						yMax = yzsl_10_sell;
					}
				}
				if (yzsl_10_15_sell != -Float.MAX_VALUE)
				{
					if (yzsl_10_15_sell > yMax)
					{
						yMax = yzsl_10_15_sell;
					}
				}
				if (yzsl_10_20_sell != -Float.MAX_VALUE)
				{
					if (yzsl_10_20_sell > yMax)
					{
						yMax = yzsl_10_20_sell;
					}
				}
				if (yzsl_5_10_sell != -Float.MAX_VALUE)
				{
					if (yzsl_5_10_sell > yMax)
					{
						yMax = yzsl_5_10_sell;
					}
				}
				if (yzsl_5_20_sell != -Float.MAX_VALUE)
				{
					if (yzsl_5_20_sell > yMax)
					{
						yMax = yzsl_5_20_sell;
					}
				}
				if (yzsl_x != -Float.MAX_VALUE)
				{
					if (yzsl_x > yMax)
					{
						yMax = yzsl_x;
					}
				}
				if (yzsl_y != -Float.MAX_VALUE)
				{
					if (yzsl_y > yMax)
					{
						yMax = yzsl_y;
					}
				}
				if (yzsl_5_sell != Float.MAX_VALUE)
				{
					if (yzsl_5_sell < yMin)
					{
						yMin = yzsl_5_sell;
					}
				}
				if (yzsl_10_sell != Float.MAX_VALUE)
				{
					if (yzsl_10_sell < yMin)
					{
						yMin = yzsl_10_sell;
					}
				}
				if (yzsl_10_15_sell != Float.MAX_VALUE)
				{
					if (yzsl_10_15_sell < yMin)
					{
						yMin = yzsl_10_15_sell;
					}
				}
				if (yzsl_10_20_sell != Float.MAX_VALUE)
				{
					if (yzsl_10_20_sell < yMin)
					{
						yMin = yzsl_10_20_sell;
					}
				}
				if (yzsl_5_10_sell != Float.MAX_VALUE)
				{
					if (yzsl_5_10_sell < yMin)
					{
						yMin = yzsl_5_10_sell;
					}
				}
				if (yzsl_5_20_sell != Float.MAX_VALUE)
				{
					if (yzsl_5_20_sell < yMin)
					{
						yMin = yzsl_5_20_sell;
					}
				}
				if (yzsl_x != Float.MAX_VALUE)
				{
					if (yzsl_x < yMin)
					{
						yMin = yzsl_x;
					}
				}
				if (yzsl_y != Float.MAX_VALUE)
				{
					if (yzsl_y < yMin)
					{
						yMin = yzsl_y;
					}
				}

				// yMin is held at 0 or below. Example: values from 1 to 6 give a range of 0 to 6.
				if (yMin > 0)
				{
					yMin = 0;
				}
			}
		}

		// Unlike drawQZXS, no zero axis is drawn here. The eight stored ys start at 0.
		float lastOneY = 0;
		float lastTwoY = 0;
		float lastThreeY = 0;
		float lastFourY = 0;
		float lastFiveY = 0;
		float lastSixY = 0;
		float lastSevenY = 0;
		float last8Value = 0;

		for (int i = 0; i < size; i++)
		{

			float yzsl_5_sell = chartYZSLList.get(i).getYzsl_5_sell();
			float yzsl_10_sell = chartYZSLList.get(i).getYzsl_10_sell();
			float yzsl_10_15_sell = chartYZSLList.get(i).getYzsl_10_15_sell();
			float yzsl_10_20_sell = chartYZSLList.get(i).getYzsl_10_20_sell();
			float yzsl_5_10_sell = chartYZSLList.get(i).getYzsl_5_10_sell();
			float yzsl_5_20_sell = chartYZSLList.get(i).getYzsl_5_20_sell();
			float yzsl_x = chartYZSLList.get(i).getYzsl_x();
			float yzsl_y = chartYZSLList.get(i).getYzsl_y();
			float value_1 = getChartY(yzsl_5_sell, yMax, yMin, lineLocation);
			float value_2 = getChartY(yzsl_10_sell, yMax, yMin, lineLocation);
			float value_3 = getChartY(yzsl_10_15_sell, yMax, yMin, lineLocation);
			float value_4 = getChartY(yzsl_10_20_sell, yMax, yMin, lineLocation);
			float value_5 = getChartY(yzsl_5_10_sell, yMax, yMin, lineLocation);
			float value_6 = getChartY(yzsl_5_20_sell, yMax, yMin, lineLocation);
			float value_7 = getChartY(yzsl_x, yMax, yMin, lineLocation);
			float value_8 = getChartY(yzsl_y, yMax, yMin, lineLocation);

			Paint paint = getDefault();
			if (i > 0)
			{
				int tempIndex = i - 1;
				if (chartYZSLList.get(tempIndex).getYzsl_5_sell() != -Float.MAX_VALUE)
				{
					// Colours: 5_sell green, 10_sell purple, 10_15 yellow, 10_20 red, 5_10 blue,
					// 5_20 red, x green and y green. A segment needs a present previous value.
					paint.setColor(k_line_green);
					canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, lastOneY, i * perPointWidth + perPointWidth / 2 + padding
							+ DEFAULT_BORDER_WIDTH, value_1, paint);
				}
				if (chartYZSLList.get(tempIndex).getYzsl_10_sell() != -Float.MAX_VALUE)
				{
					paint.setColor(k_line_purple);
					canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, lastTwoY, i * perPointWidth + perPointWidth / 2 + padding
							+ DEFAULT_BORDER_WIDTH, value_2, paint);
				}
				if (chartYZSLList.get(tempIndex).getYzsl_10_15_sell() != -Float.MAX_VALUE)
				{
					paint.setColor(k_line_yellow);
					canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, lastThreeY, i * perPointWidth + perPointWidth / 2 + padding
							+ DEFAULT_BORDER_WIDTH, value_3, paint);
				}
				if (chartYZSLList.get(tempIndex).getYzsl_10_20_sell() != -Float.MAX_VALUE)
				{
					paint.setColor(k_line_red);
					canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, lastFourY, i * perPointWidth + perPointWidth / 2 + padding
							+ DEFAULT_BORDER_WIDTH, value_4, paint);
				}
				if (chartYZSLList.get(tempIndex).getYzsl_5_10_sell() != -Float.MAX_VALUE)
				{
					paint.setColor(k_line_blue);
					canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, lastFiveY, i * perPointWidth + perPointWidth / 2 + padding
							+ DEFAULT_BORDER_WIDTH, value_5, paint);
				}
				if (chartYZSLList.get(tempIndex).getYzsl_5_20_sell() != -Float.MAX_VALUE)
				{
					paint.setColor(k_line_red);
					canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, lastSixY, i * perPointWidth + perPointWidth / 2 + padding
							+ DEFAULT_BORDER_WIDTH, value_6, paint);
				}
				if (chartYZSLList.get(tempIndex).getYzsl_x() != -Float.MAX_VALUE)
				{
					paint.setColor(k_line_green);
					canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, lastSevenY, i * perPointWidth + perPointWidth / 2 + padding
							+ DEFAULT_BORDER_WIDTH, value_7, paint);
				}
				if (chartYZSLList.get(tempIndex).getYzsl_y() != -Float.MAX_VALUE)
				{
					paint.setColor(k_line_green);
					canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, last8Value, i * perPointWidth + perPointWidth / 2 + padding
							+ DEFAULT_BORDER_WIDTH, value_8, paint);
				}
			}
			// Only present values update their stored y.
			if (yzsl_5_sell != -Float.MAX_VALUE)
			{
				lastOneY = value_1;
			}
			if (yzsl_10_sell != -Float.MAX_VALUE)
			{
				lastTwoY = value_2;
			}
			if (yzsl_10_15_sell != -Float.MAX_VALUE)
			{
				lastThreeY = value_3;
			}
			if (yzsl_10_20_sell != -Float.MAX_VALUE)
			{
				lastFourY = value_4;
			}
			if (yzsl_5_10_sell != -Float.MAX_VALUE)
			{
				lastFiveY = value_5;
			}
			if (yzsl_5_20_sell != -Float.MAX_VALUE)
			{
				lastSixY = value_6;
			}
			if (yzsl_x != -Float.MAX_VALUE)
			{
				lastSevenY = value_7;
			}
			if (yzsl_y != -Float.MAX_VALUE)
			{
				last8Value = value_8;
			}
		}

	}


    private void drawOKSIX(Canvas canvas) {
        // Panel choice follows chartTwoType and chartThreeType, with FOUR as the fallback.
        LineEnum.LineLocation location;
        if (chartTwoType == LineEnum.LineDataType.K_OKSIX) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_OKSIX) {
            location = LineEnum.LineLocation.THREE;
        } else {
            location = LineEnum.LineLocation.FOUR;
        }
        // max and mix are set to the opposite extreme floats after the empty check, so the first
        // present value replaces them.
        float max = 0;
        float mix = 0;

        if (chartKOKSIXList == null || chartKOKSIXList.size() == 0) {
            return;
        }
        int size = chartKOKSIXList.size();
        mix = Float.MAX_VALUE;
        max = -Float.MAX_VALUE;
        for (int i = 0; i < size; i++) {
            OksixPoint point;
            point = chartKOKSIXList.get(i);
            float oksix_ta1 = point.getOksix_ta1();
            float oksix_ta2 = point.getOksix_ta2();
            float oksix_ta3 = point.getOksix_ta3();
            float oksix_fine = point.getOksix_fine();
            float oksix_ph = point.getOksix_ph();
            // -Float.MAX_VALUE marks a missing value
            if (oksix_ta1 == -Float.MAX_VALUE && oksix_ta2 == -Float.MAX_VALUE && oksix_ta3 == -Float.MAX_VALUE && oksix_fine == -Float.MAX_VALUE && oksix_ph == -Float.MAX_VALUE) {
                continue;
            }
            // Each present value may raise max. All five values, including oksix_ph, take part in
            // the range.
            max = oksix_ta1 != -Float.MAX_VALUE && oksix_ta1 > max ? oksix_ta1 : max;
            max = oksix_ta2 != -Float.MAX_VALUE && oksix_ta2 > max ? oksix_ta2 : max;
            max = oksix_ta3 != -Float.MAX_VALUE && oksix_ta3 > max ? oksix_ta3 : max;
            max = oksix_fine != -Float.MAX_VALUE && oksix_fine > max ? oksix_fine : max;
            max = oksix_ph != -Float.MAX_VALUE && oksix_ph > max ? oksix_ph : max;

            mix = oksix_ta1 != Float.MAX_VALUE && oksix_ta1 < mix ? oksix_ta1 : mix;
            mix = oksix_ta2 != Float.MAX_VALUE && oksix_ta2 < mix ? oksix_ta2 : mix;
            mix = oksix_ta3 != Float.MAX_VALUE && oksix_ta3 < mix ? oksix_ta3 : mix;
            mix = oksix_fine != Float.MAX_VALUE && oksix_fine < mix ? oksix_fine : mix;
            mix = oksix_ph != Float.MAX_VALUE && oksix_ph < mix ? oksix_ph : mix;

            // mix is held at 0 or below, so the zero baseline of the bars lies inside the range.
            if (mix > 0) {
                mix = 0;
            }
        }
        float oY_ta1 = 0;
        float oY_ta2 = 0;
        float oY_ta3 = 0;

        for (int i = 0; i < size; i++) {
            float p_ta1 = chartKOKSIXList.get(i).getOksix_ta1();
            float p_ta2 = chartKOKSIXList.get(i).getOksix_ta2();
            float p_ta3 = chartKOKSIXList.get(i).getOksix_ta3();
            float p_fine = chartKOKSIXList.get(i).getOksix_fine();
            float p_ph = chartKOKSIXList.get(i).getOksix_ph();
            float y_ta1;
            float y_ta2;
            float y_ta3;
            float y_fine;
            float y_ph;
            // Three lines use ta1, ta2 and ta3. y_ph is the zero line that the fine bars grow
            // from, not a mapping of oksix_ph.
            y_ta1 = getChartY(p_ta1, max, mix, location);
            y_ta2 = getChartY(p_ta2, max, mix, location);
            y_ta3 = getChartY(p_ta3, max, mix, location);
            y_fine = getChartY(p_fine, max, mix, location);
            y_ph = getChartY(0, max, mix, location);
            Paint p = getDefault();
            p.setStyle(Paint.Style.FILL);
            // A reference line at value 100, with a red "100" label, is drawn from inside the
            // point loop.
            float y100 = getChartY(100, max, mix, location);
            mTextPaint.setColor(ThemeColors.getInstance().getRedColor());
            // The label's x is the width of a single "0", while the line starts after the width of
            // "100", so the line begins to the right of the label.
            canvas.drawText("100", mTextPaint.measureText("0"), y100, mTextPaint);
            mQZXSEffectPaint.setColor(ThemeColors.getInstance().getRedColor());
            canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + mTextPaint.measureText("100"), y100, chartWidth, y100, mQZXSEffectPaint);
            // Bar 0 only seeds the stored ys; segments start at bar 1.
            if (i <= 0) {
                if (chartKOKSIXList.get(i).getOksix_ta1() != -Float.MAX_VALUE) {
                    oY_ta1 = y_ta1;
                }
                if (chartKOKSIXList.get(i).getOksix_ta2() != -Float.MAX_VALUE) {
                    oY_ta2 = y_ta2;
                }
                if (chartKOKSIXList.get(i).getOksix_ta3() != -Float.MAX_VALUE) {
                    oY_ta3 = y_ta3;
                }

                continue;
            }
            if (chartKOKSIXList.get(i - 1).getOksix_ta1() != -Float.MAX_VALUE) {
                p.setColor(k_line_green);
                // The start x, i times perPointWidth minus half a slot, is the centre of slot i-1.
                // This is the same centre-to-centre segment the other methods draw.
                canvas.drawLine(i * perPointWidth - perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, oY_ta1, i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, y_ta1, p);
            }
            if (chartKOKSIXList.get(i - 1).getOksix_ta2() != -Float.MAX_VALUE) {
                p.setColor(k_line_purple);
                canvas.drawLine(i * perPointWidth - perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, oY_ta2, i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, y_ta2, p);
            }
            if (chartKOKSIXList.get(i - 1).getOksix_ta3() != -Float.MAX_VALUE) {
                p.setColor(k_line_yellow);
                canvas.drawLine(i * perPointWidth - perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, oY_ta3, i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, y_ta3, p);
            }
            if (chartKOKSIXList.get(i - 1).getOksix_fine() != -Float.MAX_VALUE) {
                p.setColor(k_line_yellow);
                // The fine bar spans the middle half of slot i, from its mapped value to the zero
                // line. Example: perPointWidth 20 at i = 4, with padding 10 and a border of 1,
                // gives x from 96 to 106.
                canvas.drawRect(i * perPointWidth + perPointWidth / 4 + padding + DEFAULT_BORDER_WIDTH, y_fine, (i + 1) * perPointWidth - perPointWidth / 4 + padding + DEFAULT_BORDER_WIDTH, y_ph, p);
            }
            // Only present values update the three stored ys.
            if (p_ta1 != -Float.MAX_VALUE) {
                oY_ta1 = y_ta1;
            }
            if (p_ta2 != -Float.MAX_VALUE) {
                oY_ta2 = y_ta2;
            }
            if (p_ta3 != -Float.MAX_VALUE) {
                oY_ta3 = y_ta3;
            }
        }
    }


    private void drawYZCY(Canvas canvas) {
        // Panel choice follows chartTwoType and chartThreeType, with FOUR as the fallback.
        LineEnum.LineLocation location;
        if (chartTwoType == LineEnum.LineDataType.K_YZCY) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_YZCY) {
            location = LineEnum.LineLocation.THREE;
        } else {
            location = LineEnum.LineLocation.FOUR;
        }
        float max = 0;
        float mix = 0;

        if (chartYZCYList == null || chartYZCYList.size() == 0) {
            return;
        }
        int size = chartYZCYList.size();
        // The extremes start at the opposite extreme floats, and mix is later held at 0 or below.
        mix = Float.MAX_VALUE;
        max = -Float.MAX_VALUE;
        for (int i = 0; i < size; i++) {
            VzcyPoint point;
            point = chartYZCYList.get(i);
            float yzcy_5_buy = point.getYzcy_5_buy();
            float yzcy_10_buy = point.getYzcy_10_buy();
            float yzcy_10_15_buy = point.getYzcy_10_15_buy();
            float yzcy_10_20_buy = point.getYzcy_10_20_buy();
            float yzcy_5_10_buy = point.getYzcy_5_10_buy();
            float yzcy_5_20_buy = point.getYzcy_5_20_buy();
            float yzcy_5_20_sell = point.getYzcy_5_20_sell();
            float yzcy_x = point.getYzcy_x();
            float yzcy_y = point.getYzcy_y();

            // A bar with all nine values missing is skipped entirely.
            if (yzcy_5_buy == -Float.MAX_VALUE && yzcy_10_buy == -Float.MAX_VALUE && yzcy_10_15_buy == -Float.MAX_VALUE && yzcy_10_20_buy == -Float.MAX_VALUE && yzcy_5_10_buy == -Float.MAX_VALUE && yzcy_5_20_buy == -Float.MAX_VALUE && yzcy_5_20_sell == -Float.MAX_VALUE && yzcy_x == -Float.MAX_VALUE && yzcy_y == -Float.MAX_VALUE) {
                continue;
            }
            max = yzcy_5_buy != -Float.MAX_VALUE && yzcy_5_buy > max ? yzcy_5_buy : max;
            max = yzcy_10_buy != -Float.MAX_VALUE && yzcy_10_buy > max ? yzcy_10_buy : max;
            max = yzcy_10_15_buy != -Float.MAX_VALUE && yzcy_10_15_buy > max ? yzcy_10_15_buy : max;
            max = yzcy_10_20_buy != -Float.MAX_VALUE && yzcy_10_20_buy > max ? yzcy_10_20_buy : max;
            max = yzcy_5_10_buy != -Float.MAX_VALUE && yzcy_5_10_buy > max ? yzcy_5_10_buy : max;
            max = yzcy_5_20_buy != -Float.MAX_VALUE && yzcy_5_20_buy > max ? yzcy_5_20_buy : max;
            max = yzcy_5_20_sell != -Float.MAX_VALUE && yzcy_5_20_sell > max ? yzcy_5_20_sell : max;
            max = yzcy_x != -Float.MAX_VALUE && yzcy_x > max ? yzcy_x : max;
            max = yzcy_y != -Float.MAX_VALUE && yzcy_y > max ? yzcy_y : max;

            mix = yzcy_5_buy != Float.MAX_VALUE && yzcy_5_buy < mix ? yzcy_5_buy : mix;
            mix = yzcy_10_buy != Float.MAX_VALUE && yzcy_10_buy < mix ? yzcy_10_buy : mix;
            mix = yzcy_10_15_buy != Float.MAX_VALUE && yzcy_10_15_buy < mix ? yzcy_10_15_buy : mix;
            mix = yzcy_10_20_buy != Float.MAX_VALUE && yzcy_10_20_buy < mix ? yzcy_10_20_buy : mix;
            mix = yzcy_5_10_buy != Float.MAX_VALUE && yzcy_5_10_buy < mix ? yzcy_5_10_buy : mix;
            mix = yzcy_5_20_buy != Float.MAX_VALUE && yzcy_5_20_buy < mix ? yzcy_5_20_buy : mix;
            mix = yzcy_5_20_sell != Float.MAX_VALUE && yzcy_5_20_sell < mix ? yzcy_5_20_sell : mix;
            mix = yzcy_x != Float.MAX_VALUE && yzcy_x < mix ? yzcy_x : mix;
            mix = yzcy_y != Float.MAX_VALUE && yzcy_y < mix ? yzcy_y : mix;

            // mix is held at 0 or below, so zero stays inside the scale.
            if (mix > 0) {
                mix = 0;
            }
        }
        // Nine stored ys, one per series, start at 0.
        float oY_5_buy = 0;
        float oY_10_buy = 0;
        float oY_10_15_buy = 0;
        float oY_10_20_buy = 0;
        float oY_5_10_buy = 0;
        float oY_5_20_buy = 0;
        float oY_5_20_sell = 0;
        float oY_x = 0;
        float oY_y = 0;

        for (int i = 0; i < size; i++) {
            float p_5_buy = chartYZCYList.get(i).getYzcy_5_buy();
            float p_10_buy = chartYZCYList.get(i).getYzcy_10_buy();
            float p_10_15_buy = chartYZCYList.get(i).getYzcy_10_15_buy();
            float p_10_20_buy = chartYZCYList.get(i).getYzcy_10_20_buy();
            float p_5_10_buy = chartYZCYList.get(i).getYzcy_5_10_buy();
            float p_5_20_buy = chartYZCYList.get(i).getYzcy_5_20_buy();
            float p_5_20_sell = chartYZCYList.get(i).getYzcy_5_20_sell();
            float p_x = chartYZCYList.get(i).getYzcy_x();
            float p_y = chartYZCYList.get(i).getYzcy_y();
            float y_5_buy;
            float y_10_buy;
            float y_10_15_buy;
            float y_10_20_buy;
            float y_5_10_buy;
            float y_5_20_buy;
            float y_5_20_sell;
            float y_x;
            float y_y;

            y_5_buy = getChartY(p_5_buy, max, mix, location);
            y_10_buy = getChartY(p_10_buy, max, mix, location);
            y_10_15_buy = getChartY(p_10_15_buy, max, mix, location);
            y_10_20_buy = getChartY(p_10_20_buy, max, mix, location);
            y_5_10_buy = getChartY(p_5_10_buy, max, mix, location);
            y_5_20_buy = getChartY(p_5_20_buy, max, mix, location);
            y_5_20_sell = getChartY(p_5_20_sell, max, mix, location);
            y_x = getChartY(p_x, max, mix, location);
            y_y = getChartY(p_y, max, mix, location);

            Paint p = getDefault();
            // Bar 0 only seeds the stored ys from its present values and then moves on; segments
            // start at bar 1.
            if (i <= 0) {
                //5_buy:蓝色
                if (chartYZCYList.get(i).getYzcy_5_buy() != -Float.MAX_VALUE) {
                    oY_5_buy = y_5_buy;
                }
                //10_buy:绿色
                if (chartYZCYList.get(i).getYzcy_10_buy() != -Float.MAX_VALUE) {
                    oY_10_buy = y_10_buy;
                }
                //10_15_buy:紫色
                if (chartYZCYList.get(i).getYzcy_10_15_buy() != -Float.MAX_VALUE) {
                    oY_10_15_buy = y_10_15_buy;
                }
                //10_20_buy:黄色
                if (chartYZCYList.get(i).getYzcy_10_20_buy() != -Float.MAX_VALUE) {
                    oY_10_20_buy = y_10_20_buy;
                }
                //5_10_buy:蓝色
                if (chartYZCYList.get(i).getYzcy_5_10_buy() != -Float.MAX_VALUE) {
                    oY_5_10_buy = y_5_10_buy;
                }
                //5_20_buy:红色
                if (chartYZCYList.get(i).getYzcy_5_20_buy() != -Float.MAX_VALUE) {
                    oY_5_20_buy = y_5_20_buy;
                }
                //5_20_sell:红色
                if (chartYZCYList.get(i).getYzcy_5_20_sell() != -Float.MAX_VALUE) {
                    oY_5_20_sell = y_5_20_sell;
                }
                //x:绿色
                if (chartYZCYList.get(i).getYzcy_x() != -Float.MAX_VALUE) {
                    oY_x = y_x;
                }
                //y:绿色
                if (chartYZCYList.get(i).getYzcy_y() != -Float.MAX_VALUE) {
                    oY_y = y_y;
                }
                continue;
            }
            //5_buy:蓝色
            if (chartYZCYList.get(i - 1).getYzcy_5_buy() != -Float.MAX_VALUE) {
                p.setColor(k_line_blue);
                canvas.drawLine(i * perPointWidth - perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, oY_5_buy, i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, y_5_buy, p);
            }
            //10_buy:绿色
            if (chartYZCYList.get(i - 1).getYzcy_10_buy() != -Float.MAX_VALUE) {
                p.setColor(k_line_green);
                canvas.drawLine(i * perPointWidth - perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, oY_10_buy, i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, y_10_buy, p);
            }
            //10_15_buy:紫色
            if (chartYZCYList.get(i - 1).getYzcy_10_15_buy() != -Float.MAX_VALUE) {
                p.setColor(k_line_purple);
                canvas.drawLine(i * perPointWidth - perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, oY_10_15_buy, i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, y_10_15_buy, p);
            }
            //10_20_buy:黄色
            if (chartYZCYList.get(i - 1).getYzcy_10_20_buy() != -Float.MAX_VALUE) {
                p.setColor(k_line_yellow);
                canvas.drawLine(i * perPointWidth - perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, oY_10_20_buy, i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, y_10_20_buy, p);
            }
            //5_10_buy:蓝色
            if (chartYZCYList.get(i - 1).getYzcy_5_10_buy() != -Float.MAX_VALUE) {
                p.setColor(k_line_blue);
                canvas.drawLine(i * perPointWidth - perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, oY_5_10_buy, i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, y_5_10_buy, p);
            }
            //5_20_buy:红色
            if (chartYZCYList.get(i - 1).getYzcy_5_20_buy() != -Float.MAX_VALUE) {
                p.setColor(k_line_red);
                canvas.drawLine(i * perPointWidth - perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, oY_5_20_buy, i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, y_5_20_buy, p);
            }
            //5_20_sell:红色
            if (chartYZCYList.get(i - 1).getYzcy_5_20_sell() != -Float.MAX_VALUE) {
                p.setColor(k_line_red);
                canvas.drawLine(i * perPointWidth - perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, oY_5_20_sell, i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, oY_5_20_sell, p);
            }
            //x:绿色
            if (chartYZCYList.get(i - 1).getYzcy_x() != -Float.MAX_VALUE) {
                p.setColor(k_line_green);
                canvas.drawLine(i * perPointWidth - perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, oY_x, i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, y_x, p);
            }
            //y:绿色
            if (chartYZCYList.get(i - 1).getYzcy_y() != -Float.MAX_VALUE) {
                p.setColor(k_line_green);
                canvas.drawLine(i * perPointWidth - perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, oY_y, i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, y_y, p);
            }
            //赋值
            //5买
            if (p_5_buy != -Float.MAX_VALUE) {
                oY_5_buy = y_5_buy;
            }
            //10买
            if (p_10_buy != -Float.MAX_VALUE) {
                oY_10_buy = y_10_buy;
            }
            //10_15买
            if (p_10_15_buy != -Float.MAX_VALUE) {
                oY_10_15_buy = y_10_15_buy;
            }
            //10_20买
            if (p_10_20_buy != -Float.MAX_VALUE) {
                oY_10_20_buy = y_10_20_buy;
            }
            //5_10买
            if (p_5_10_buy != -Float.MAX_VALUE) {
                oY_5_10_buy = y_5_10_buy;
            }
            //5_20买
            if (p_5_20_buy != -Float.MAX_VALUE) {
                oY_5_20_buy = y_5_20_buy;
            }
            //5_20卖
            if (p_5_20_sell != -Float.MAX_VALUE) {
                oY_5_20_sell = y_5_20_sell;
            }
            if (p_x != -Float.MAX_VALUE) {
                oY_x = y_x;
            }
            if (p_y != -Float.MAX_VALUE) {
                oY_y = y_y;
            }
        }
    }

    /*
     * 根据实时股票信息生成指标
     */

    private void drawQUANT(Canvas canvas) {

        // showPosition sets the location field, xT and yT for K_QUANT. The range mapping below
        // reads that location field, so this call must come first.
        showPosition(LineEnum.LineDataType.K_QUANT);
        // The indicator is drawn when the top-time permission is owned or K_QUANT has no location.
        // Otherwise the upgrade picture is drawn at xT, yT.
        if (AppPrefs.getPermissionModel().getToptime().isOwn()||targetNewUtil.locationOf(LineEnum.LineDataType.K_QUANT)==null) {
            // A null list draws nothing.
            if (chartQUANTList == null) {
                return;
            }
            int size = chartQUANTList.size();
            // These locals shadow the maxValue and minValue fields, so drawQUANT leaves drawBase's
            // price scale untouched. -Float.MAX_VALUE is both the start value and the missing
            // marker.
            float dma3, dma4, yGre, yRed, yYellow, yGray, maxValue = -Float.MAX_VALUE, minValue = -Float.MAX_VALUE;
            for (int i = 0; i < size; i++) {
                KQUANT cl = chartQUANTList.get(i);
                dma3 = cl.getDma3();

                dma4 = cl.getDma4();
                if (dma3 == -Float.MAX_VALUE && dma4 == -Float.MAX_VALUE) {
                    continue;
                }
                if (dma3 != -Float.MAX_VALUE && dma3 > maxValue) {
                    maxValue = dma3;
                }
                if (dma4 != -Float.MAX_VALUE && dma4 > maxValue) {
                    maxValue = dma4;
                }


                if (minValue == -Float.MAX_VALUE && dma3 != -Float.MAX_VALUE) {
                    minValue = dma3;
                }

                if (minValue == -Float.MAX_VALUE && dma4 != -Float.MAX_VALUE) {
                    minValue = dma4;
                }
                if(dma3!= -Float.MAX_VALUE && dma3 < minValue){
                    minValue = dma3;
                }
                if(dma4!= -Float.MAX_VALUE && dma4 < minValue){
                    minValue = dma4;
                }
                // After any present bar, the range is widened to at least -5 to 5. Example: dma3
                // between 0.2 and 2.1 gives a range of -5 to 5, so the ±5 guides sit at the edges
                // of the usable height.
                if (maxValue < 5) {
                    maxValue = 5;
                }
                if (minValue > -5) {
                    minValue = -5;
                }
            }
            Paint paint = getDefault();
            paint.setStyle(Paint.Style.FILL);

            //画1.5的线
            float y = getChartY(1.5f, maxValue, minValue, location);

            //画-1.5的线

            float y1 = getChartY(-1.5f, maxValue, minValue, location);
            //画5的线
            float y2 = getChartY(5f, maxValue, minValue, location);
            //画-5的线
            float y3 = getChartY(-5f, maxValue, minValue, location);
            paint.setColor(ThemeUtil.getColor(getContext(),R.attr.line_yellow));
            // Guides run from the left border to the end of the last bar's slot. Example: padding
            // 10, a border of 1, perPointWidth 20 and 45 bars end them at x 910. Colours: 1.5
            // line_yellow, -1.5 k_average_4, 5 k_line_blue, -5 line_green.
            canvas.drawLine(padding+ DEFAULT_BORDER_WIDTH,y,padding + perPointWidth * size -1+ DEFAULT_BORDER_WIDTH,
                    y,paint);
            paint.setColor(TextPaintUtil.getColor(getContext(),R.color.k_average_4));
            canvas.drawLine(padding+ DEFAULT_BORDER_WIDTH,y1,padding + perPointWidth * size -1+ DEFAULT_BORDER_WIDTH,
                    y1,paint);
            paint.setColor(TextPaintUtil.getColor(getContext(),R.color.k_line_blue));
            canvas.drawLine(padding+ DEFAULT_BORDER_WIDTH,y2,padding + perPointWidth * size -1+ DEFAULT_BORDER_WIDTH,
                    y2,paint);
            paint.setColor(ThemeUtil.getColor(getContext(),R.attr.line_green));
            canvas.drawLine(padding+ DEFAULT_BORDER_WIDTH,y3,padding + perPointWidth * size -1+ DEFAULT_BORDER_WIDTH,
                    y3,paint);
            for (int i = 0; i < size; i++) {
                KQUANT cl = chartQUANTList.get(i);
                dma3 = cl.getDma3();
                dma4 = cl.getDma4();
                yGre = getChartY(dma3, maxValue, minValue, location);
                // yRed and yGray both map 0, so every bar grows from the zero line.
                yRed = getChartY(0, maxValue, minValue, location);
                yYellow = getChartY(dma4, maxValue, minValue, location);
                yGray = getChartY(0, maxValue, minValue, location);
                // The yellow dma4 bar is drawn first, and only when dma4 is above 0. The dma3 bar,
                // red at 0 or above and green below, is then drawn over it in the same slot.
                if (dma4 > 0) {
                    paint.setColor(k_line_yellow);
                    canvas.drawRect(padding + perPointWidth * i+ DEFAULT_BORDER_WIDTH + perPointWidth / 4.0f, yYellow
                            , padding + perPointWidth * (i + 1)+ DEFAULT_BORDER_WIDTH - perPointWidth / 4.0f, yGray, paint);

                }
                if (dma3 >= 0) {
                    paint.setColor(k_line_red);
                } else {
                    paint.setColor(k_line_green);
                }
                // The smaller y is passed as the top, so the rectangle's top stays above its
                // bottom whether dma3 is above or below zero.
                if (yGre > yRed) {
                    canvas.drawRect(padding + perPointWidth * i+ DEFAULT_BORDER_WIDTH + perPointWidth / 4.0f, yRed
                            , padding + perPointWidth * (i + 1)+ DEFAULT_BORDER_WIDTH - perPointWidth / 4.0f, yGre, paint);
                } else {
                    canvas.drawRect(padding + perPointWidth * i+ DEFAULT_BORDER_WIDTH + perPointWidth / 4.0f, yGre
                            , padding + perPointWidth * (i + 1)+ DEFAULT_BORDER_WIDTH - perPointWidth / 4.0f, yRed, paint);
                }

            }
        } else {
            //未拥有权限时显示购买入口
            drawImageToBuyIndex("分时之巅", R.drawable.icon_level2_toptime, canvas);
        }
    }

    /**
     * Sets yT to the vertical centre of the panel showing type and xT to half that panel's right
     * x, and stores the panel in the location field. A type in neither panel two nor three falls
     * to panel four. Example: panel two starting at y 650 with height 182 gives yT 741.
     */
    private void showPosition(LineEnum.LineDataType type){
        if(chartTwoType==type){
            yT =chartTwoStartPoint.y + chartTwoHeight / 2.0f;
            xT = (chartTwoStopPoint.x / 2.0f);
            location = LineEnum.LineLocation.TWO;
        }else if(chartThreeType==type){
            yT =chartThreeStartPoint.y + chartThreeHeight / 2.0f;
            xT = (chartThreeStopPoint.x / 2.0f);
            location = LineEnum.LineLocation.THREE;
        }else{
            yT =chartFourStartPoint.y + chartFourHeight / 2.0f;
            xT = (chartFourStopPoint.x / 2.0f);
            location = LineEnum.LineLocation.FOUR;
        }
    }
    /**
     * 画升级按钮
     */
    private void drawImageToBuyIndex(String text,int imageId,Canvas canvas){
        // Text bounds from the default paint size the vertical layout of icon and text.
        Rect rect = new Rect();
        getDefault().getTextBounds(text, 0, text.length(), rect);
        // The icon is decoded and scaled to 30 dp square on every call, which means on every frame
        // that shows the upgrade entry.
        Bitmap bm = BitmapFactory.decodeResource(getResources(),imageId);
        bm = Bitmap.createScaledBitmap(bm, DisplayUtils.dipToPxIntNoContext(30), DisplayUtils.dipToPxIntNoContext(30), true);
        // Icon and text are centred on xT. The icon's top sits half the combined icon and text
        // height above yT. Example: a 90 px icon and 30 px text put the icon top at yT - 60 and
        // the text baseline at yT + 67.5.
        canvas.drawBitmap(bm, xT - bm.getWidth() / 2.0f,
                yT - (bm.getHeight() + rect.height()) * 0.5f, getDefault());
        canvas.drawText(text, xT - rect.width() / 2.0f, yT + bm.getHeight() * 0.75f, getTextVipIndexPaint());

    }
    /**
     * Panel choice follows chartTwoType and chartThreeType, with FOUR as the fallback.
     */
    private void drawInvestorLevel(Canvas canvas) {
        LineEnum.LineLocation finalLoaction;
        if (chartTwoType== LineEnum.LineDataType.K_INVESTOR_LEVEL) {
            finalLoaction = LineEnum.LineLocation.TWO;
        }
        else if (chartThreeType == LineEnum.LineDataType.K_INVESTOR_LEVEL) {
            finalLoaction = LineEnum.LineLocation.THREE;
        } else {
            finalLoaction = LineEnum.LineLocation.FOUR;
        }

        // The range starts from the first bar's investor_level and is widened by later bars.
        // Unlike most methods here, it does not force zero into the range.
        int size = kChartList.size();
        float maxValue = 0, minValue = 0, y_1, y_2;
        for (int i = 0; i < size; i++) {
            JsonArray cl = kChartList.get(i);
            float value = kLineFieldsUtil.getFloat(cl, "investor_level");
            if (i == 0) {
                maxValue = value;
                minValue = maxValue;
            } else {
                if (value > maxValue) {
                    maxValue = value;
                }
                if (value < minValue) {
                    minValue = value;
                }
            }
        }
        Paint paint = getDefault();
        paint.setStyle(Paint.Style.FILL);
        float v;
        for (int i = 0; i < kChartList.size(); i++) {
            JsonArray cl = kChartList.get(i);
            v = kLineFieldsUtil.getFloat(cl, "investor_level");
            // Levels of 1 or above are drawn red; lower levels are drawn green.
            if (v >= 1) {
                //红色
                paint.setColor(k_line_red);
            } else {
                //绿色
                paint.setColor(k_line_green);
            }
            y_1 = getChartY(v, maxValue, minValue, finalLoaction);
            // Each bar runs from its value down to minValue, so the bar holding the minimum has
            // zero height. Example: levels 0.5, 1.2 and 2.0 give heights of 0, about 0.47 and all
            // of the usable height.
            y_2 = getChartY(minValue, maxValue, minValue, finalLoaction);

            canvas.drawRect(padding + perPointWidth * i+ DEFAULT_BORDER_WIDTH + perPointWidth / 4.0f, y_1
                    , padding + perPointWidth * (i + 1)+ DEFAULT_BORDER_WIDTH - perPointWidth / 4.0f, y_2, paint);
        }
    }

    private void drawTCL(Canvas canvas){

        LineEnum.LineLocation finalLoaction;
        if (chartTwoType== LineEnum.LineDataType.K_TCL) {
            finalLoaction = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_TCL) {
            finalLoaction = LineEnum.LineLocation.THREE;
        } else {
            finalLoaction = LineEnum.LineLocation.FOUR;
        }

        // The scale is fixed at -35 to 35, so y35 and yn35 are the top and bottom of the usable
        // height.
        float y35 = getChartY(35,35,-35,finalLoaction);
        float yn35 = getChartY(-35,35,-35,finalLoaction);

        Paint paint = getTextPaint();
        paint.setColor(ThemeColors.getInstance().getBlueColor());
        // The width of "1000" is reserved at the price panel's right x for the labels, the same
        // width drawKDJ reserves for its 50 and 100 labels.
        Rect rect = TextPaintUtil.getFontRect("1000",paint);
        canvas.drawText("35", chartOneStopPoint.getX() - rect.width(), y35 - rect.height() / 3, paint);
        canvas.drawText("-35", chartOneStopPoint.getX() - rect.width(), yn35 - rect.height() / 3, paint);


        Paint paint1 = getDefault();
        paint1.setStyle(Paint.Style.FILL);
        for (int i = 0; i < kChartList.size(); i++) {
            JsonArray cl = kChartList.get(i);
            float v = kLineFieldsUtil.getFloat(cl,"tcl");
            // Values are clamped into range before drawing. Example: 50 is drawn as 35, and -40 as
            // -35.
            if(v>35) {
                v=35;
            }else if (v<-35) {
                v=-35;
            }
            // The colour comes from QuoteFormatUtils.getColor for the clamped value. Each bar
            // grows from the zero line.
            paint1.setColor(QuoteFormatUtils.getColor(getContext(), v));

            canvas.drawRect(padding + perPointWidth * i+ DEFAULT_BORDER_WIDTH + perPointWidth / 4.0f,
                    getChartY(v,35,-35, finalLoaction),
                    padding + perPointWidth * (i + 1)+ DEFAULT_BORDER_WIDTH - perPointWidth / 4.0f,
                    getChartY(0, 35f, -35f, finalLoaction), paint1);
        }
    }

    public boolean isShowButton() {
        return isShowButton;
    }

    /**
     * Marks a move in progress, keeps the event and asks for a redraw, which postInvalidate allows
     * from any thread.
     */
    public void move(MotionEvent event) {
        isMove = true;
        motionEvent = event;
        postInvalidate();
    }

    /**
     * Clears the move state without asking for a redraw.
     */
    public void cancle(MotionEvent event) {
        isMove = false;
        motionEvent = null;
    }

    public void onClick(MotionEvent event) {
        // The view's context is cast to Activity to read the status-bar height, so this view must
        // sit in an Activity context. offset is minus the status bar height minus 35 dp.
        int statusBarHeight = ActivityUtil.getStatusBarHeight((Activity) getContext());
        float offset = -statusBarHeight-DisplayUtils.dipToPxNoContext(35);
        float x = event.getX(), y;
        // y is shifted by -topHeight + 2 * padding before any hit test. Example: a touch at 800
        // with topHeight 60 and padding 10 becomes 760, and that shifted value is compared with
        // the panel points.
        y = event.getY() - topHeight+padding*2;
        // When the top-time permission is missing and K_QUANT is placed, the upgrade picture's
        // centre is recomputed in the same shifted coordinates. A tap within 80 px to either side
        // and 50 px above or below opens the pay page.
        if(AppPrefs.getPermissionModel().getToptime().isOwn()==false &&targetNewUtil.locationOf(LineEnum.LineDataType.K_QUANT)!=null){
            //分时之巅按钮打开页面
            if (chartTwoType == LineEnum.LineDataType.K_QUANT) {
                yT = chartTwoStartPoint.getY() + chartTwoHeight / 2.0f -topHeight+padding*2;
                // onDraw gives every stop point the same x, so chartThreeStopPoint yields the same
                // centre x that panel two's stop point would.
                xT = (chartThreeStopPoint.x / 2.0f);
            } else if (chartThreeType == LineEnum.LineDataType.K_QUANT) {
                yT = chartThreeStartPoint.getY() + chartThreeHeight / 2.0f -topHeight+padding*2;
                xT = (chartThreeStopPoint.x / 2.0f);
            } else {
                yT = chartFourStartPoint.getY() + chartFourHeight / 2.0f -topHeight+padding*2;
                xT = (chartFourStopPoint.x / 2.0f);
            }
            if(x>=xT-80&&x<xT+80&&y>=yT-50&&y<yT+50){
                WebContentActivity.navToPay(getContext(), AppConfig.getInstance().getIndicatorTopTimeUrl(),6
                        ,AppPrefs.getPermissionModel().getToptime().getEnd());
                // Returning here keeps the tap from also opening a popup or reaching the listener.
                return;
            }
        }

        // Button hit box: x from padding to 2 * padding + border + button width, and y from the
        // panel's start down by 2 * padding + border + button height. Panel three is tested before
        // panels four and two.
        if (x >= padding&&x<=padding*2+ DEFAULT_BORDER_WIDTH+getResources().getDimension(R.dimen.chart_three_red_button_width)
                 && y > chartThreeStartPoint.getY()
                && y < chartThreeStartPoint.getY() + padding*2+ DEFAULT_BORDER_WIDTH+getResources().getDimension(R.dimen.chart_three_red_button_height)) {

            //三
            if (chartThreeStartPoint.getY() == 0) {
                // A start y of 0 is treated as a panel that has not been laid out, and the tap is
                // dropped. In isKOTChart mode no popup opens either.
                return;
            }
            if(isKOTChart){
                return ;
            }
            // dw centres the popup under the button area. Example: a 90 px area and a 120 px popup
            // give dw -15.
            float dw = (padding*2+ DEFAULT_BORDER_WIDTH+getResources().getDimension(R.dimen.chart_three_red_button_width))/2
                    -getResources().getDimension(R.dimen.chart_pop_width)/2;
            float dh;
            // dh is measured up from the window's bottom because the popup uses BOTTOM gravity.
            // With a fourth panel, one more panel height is added so the popup clears it.
            if(targetNewUtil.chartFourType ==null){
                dh = chartThreeHeight + bottomHeight + DisplayUtils.dipToPx(getContext(),40)+spaceHeight
                        - (getContext().getResources().getDimension(R.dimen.chart_time_title_height)
                        + DisplayUtils.dipToPxNoContext(5));
            }else {
                dh = chartThreeHeight*2 + bottomHeight + DisplayUtils.dipToPx(getContext(),40)+spaceHeight
                        - (getContext().getResources().getDimension(R.dimen.chart_time_title_height)
                        + DisplayUtils.dipToPxNoContext(5));
            }
            // The popup is built now but shown through post, so showAtLocation runs on a later
            // pass of the UI message queue.
            createPopWindow(1);
            if(popupWindow!=null) {
                // Subtracting the negative offset adds the status bar height and 35 dp to the
                // distance from the bottom.
                float finalDh = dh - offset;
                post(new Runnable() {
                    @Override
                    public void run() {
                        popupWindow.showAtLocation(HSLKChart.this, Gravity.BOTTOM | Gravity.LEFT, (int) dw, (int) finalDh);
                    }
                });
            }
        }else if (x >= padding&&x<=padding*2+ DEFAULT_BORDER_WIDTH+getResources().getDimension(R.dimen.chart_three_red_button_width)
                && y > chartFourStartPoint.getY()
                && y < chartFourStartPoint.getY() + padding*2+ DEFAULT_BORDER_WIDTH+getResources().getDimension(R.dimen.chart_three_red_button_height)) {

            //四
            if (chartFourStartPoint.y == 0) {
                return;
            }
            if(isKOTChart){
                return ;
            }
            float dw = (padding*2+ DEFAULT_BORDER_WIDTH+getResources().getDimension(R.dimen.chart_three_red_button_width))/2
                    -getResources().getDimension(R.dimen.chart_pop_width)/2;

            // Panel four is the lowest, so dh covers only its own height; offset is subtracted
            // here directly.
            float dh = chartFourHeight + bottomHeight + DisplayUtils.dipToPx(getContext(),40) - offset
                    - (getContext().getResources().getDimension(R.dimen.chart_time_title_height)
                    + DisplayUtils.dipToPxNoContext(5));


            createPopWindow(2);
            if(popupWindow!=null) {
                post(new Runnable() {
                    @Override
                    public void run() {

                        popupWindow.showAtLocation(HSLKChart.this, Gravity.BOTTOM | Gravity.LEFT, (int) dw, (int) dh);
                    }
                });
            }
        } else if (x >= padding&&x<=padding*2+ DEFAULT_BORDER_WIDTH+getResources().getDimension(R.dimen.chart_three_red_button_width)
                && y > chartTwoStartPoint.getY()
                && y < chartTwoStartPoint.getY() + padding*2+ DEFAULT_BORDER_WIDTH+getResources().getDimension(R.dimen.chart_three_red_button_height)) {
            //二
            if (chartTwoStartPoint.y == 0) {
                return;
            }
            if(isKOTChart){
                return ;
            }
            float dw = (padding*2+ DEFAULT_BORDER_WIDTH+getResources().getDimension(R.dimen.chart_three_red_button_width))/2
                    -getResources().getDimension(R.dimen.chart_pop_width)/2;
            float dh;
            if(targetNewUtil.chartFourType ==null){
                // Panels two to four share one height in the four-panel layout, as do panels two
                // and three in the three-panel one. Multiples of chartTwoHeight therefore cover
                // the button's panel and those below it.
                dh = chartTwoHeight*2 + bottomHeight + DisplayUtils.dipToPx(getContext(),40)+spaceHeight
                        - (getContext().getResources().getDimension(R.dimen.chart_time_title_height)
                        + DisplayUtils.dipToPxNoContext(5));
            }else {
                dh = chartTwoHeight*3 + bottomHeight + DisplayUtils.dipToPx(getContext(),40)+spaceHeight
                        - (getContext().getResources().getDimension(R.dimen.chart_time_title_height)
                        + DisplayUtils.dipToPxNoContext(5));
            }


            createPopWindow(0);
            if(popupWindow!=null) {
                float finalDh = dh - offset;
                post(new Runnable() {
                    @Override
                    public void run() {
                        popupWindow.showAtLocation(HSLKChart.this, Gravity.BOTTOM | Gravity.LEFT, (int) dw, (int) finalDh);
                    }
                });
            }
        } else if (y > chartThreeStartPoint.getY() && y < chartThreeStopPoint.getY()) {
            // Taps outside the buttons go to the listener for the panel they fall in, tested in
            // the order three, two, four, then the price panel.
            if (changeStateListener != null) {
                changeStateListener.changeOnThreeClick();
            }
        } else if (y > chartTwoStartPoint.getY() && y < chartTwoStopPoint.getY()) {
            if (changeStateListener != null) {
                changeStateListener.changeOnTwoClick();
            }
        } else if (y > chartFourStartPoint.getY() && y < chartFourStopPoint.getY()) {
            if (changeStateListener != null) {
                changeStateListener.changeOnFourClick();
            }
        } else if (y > chartOneStartPoint.getX() && y < chartOneStopPoint.getY()) {
            if (changeStateListener != null) {
                changeStateListener.changeKorTimeClick();
            }
        }
    }

    /**
     * @param type 0：第二个，1：第三个，其他：第四个。
     */
    public void createPopWindow(final int type) {
        // popLineDataType records the type shown in the panel this popup belongs to; entry clicks
        // compare against it.
        if (type == 0) {
            popLineDataType = chartTwoType;
        } else if (type == 1) {
            popLineDataType = chartThreeType;
        } else {
            popLineDataType = chartFourType;
        }
        // A new PopupWindow and layout are created on each call, and the field then refers to this
        // one.
        popupWindow = new PopupWindow();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.popwindow_chart_k, null);
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(ThemeUtil.getDrawable(getContext(),R.attr.img_tanchuang));
        LinearLayout linearLayout = view.findViewById(R.id.linearLayout);
        // Choices come from AppPrefs.filterKlineSortLocations for the current stock and
        // candle_period. Only the choices placed in the popup's panel are listed.
        List<LocationWarp> list = AppPrefs.filterKlineSortLocations(searchStock,candle_period);


        LineEnum.LineLocation currlocation = LineEnum.LineLocation.TWO;
        if(type==0){
            currlocation = LineEnum.LineLocation.TWO;
        }else if(type==1){
            currlocation = LineEnum.LineLocation.THREE;
        }else if(type==2){
            currlocation = LineEnum.LineLocation.FOUR;
        }
        // length counts the listed choices and sizes the popup below.
        int length=0;//所需要的行数
        for (int i = 0, j = list.size(); i < j; i++) {
            //只显示当前位置的指标
            final  LocationWarp locationWarp = list.get(i);
            if(locationWarp!=null&&locationWarp.getLineLocation()==currlocation){
                inflater = LayoutInflater.from(getContext());
                View entryView = inflater.inflate(R.layout.lm_tv_time_pop, null);
                TextView tv = entryView.findViewById(R.id.tv);
                tv.setText(LineEnum.getLabel(locationWarp.getLineDataType()));
                linearLayout.addView(entryView);
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Picking the type already shown just closes the popup. Any other pick is
                        // reported through changeChartype with the popup's panel index, 0, 1 or 2,
                        // and then the popup closes.
                        if (popLineDataType == locationWarp.getLineDataType()) {
                            popupWindow.dismiss();
                        } else {
                            if (changeStateListener != null) {
                                changeStateListener.changeChartype(locationWarp.getLineDataType(), type);
                            }
                            popupWindow.dismiss();
                        }
                    }
                });
                length++;
            }
        }
        // A settings row that opens TargetSettingActivity is added after the choices, whatever
        // their number.
        LayoutInflater inflaterKol = LayoutInflater.from(getContext());
        View entryViewKol = inflaterKol.inflate(R.layout.lm_tv_time_pop, null, false);
        TextView tv = entryViewKol.findViewById(R.id.tv);
        tv.setText(R.string.setting_shunxu);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(),TargetSettingActivity.class);
                getContext().startActivity(intent);
                popupWindow.dismiss();
            }
        });
        linearLayout.addView(entryViewKol);

        // 外部可点击
        popupWindow.setOutsideTouchable(true);
        // 可获取焦点
        popupWindow.setFocusable(true);
        // 可点击
        popupWindow.setTouchable(true);
        // 设置宽度
        popupWindow.setWidth((int) getResources().getDimension(R.dimen.chart_pop_width));
        //如果大于4个，则按4个计算高度。
        int limit = 4;
        // At most four choice rows are counted, plus one for the settings row. Example: six
        // choices, 40 px rows, 1.5 px dividers and a 30 px top margin give 30 + 5 * 41.5 = 237.5,
        // which the int cast turns into 237 px.
        if(length<limit){
            limit = length;
        }
        float height = DisplayUtils.dipToPx(getContext(),10f)
                +(limit+1)*(getResources().getDimension(R.dimen.chart_pop_tv_height)+DisplayUtils.dipToPxFloatFromDouble(getContext(), 0.5));

        // 设置高度
        popupWindow.setHeight((int) height);

    }


    /**
     * 画K线
     */
    public void drawBase(Canvas canvas) {
        // Returns before touching the scale when there are no bars, so maxValue and minValue keep
        // the previous draw's values.
        if (kChartList == null || kChartList.size() == 0) return; // 数据为空直接跳出
        if (kLineFieldsUtil == null) {
            // Later methods that read named fields, such as drawInvestorLevel, drawTCL,
            // drawDayInflow, drawAverage and drawSMORE, use this reader and rely on it being
            // created here.
            kLineFieldsUtil = new KLineFieldsUtil(); // 用于K线包含字段的处理
        }
        // 默认主图均线（MA）；选中主图显示指标目标 K_MA=均线，K_ENE=ENE，K_EXPMA=EXPMA，K_BBI=BBI
        LineEnum.LineDataType kMainShowLineDataType = LineEnum.LineDataType.K_MA;
        // isKOTChart mode keeps the MA overlay. Otherwise the user's main target in AppPrefs
        // selects MA, ENE, EXPMA or BBI.
        if (!isKOTChart) {
            EnumUtil.K_MAIN_TARGET type = AppPrefs.getMainTarget();
            if (type == EnumUtil.K_MAIN_TARGET.MA) {
                kMainShowLineDataType = LineEnum.LineDataType.K_MA;
            } else if (type == EnumUtil.K_MAIN_TARGET.ENE) {
                kMainShowLineDataType = LineEnum.LineDataType.K_ENE;
            } else if (type == EnumUtil.K_MAIN_TARGET.EXPMA) {
                kMainShowLineDataType = LineEnum.LineDataType.K_EXPMA;
            } else if (type == EnumUtil.K_MAIN_TARGET.BBI) {
                kMainShowLineDataType = LineEnum.LineDataType.K_BBI;
            }
        }

        // 显示主图选中标题颜色指标类型
        List<KSetting> titleSettingList = null;
        // titleSettingList supplies one colour index per overlay line for this candle_period. The
        // drawing code at the end reads entries by line number.
        if (kMainShowLineDataType == LineEnum.LineDataType.K_MA) {
            // 均线
            titleSettingList = ChartLocationHelper.getKSettingsByPeriod(getContext(), candle_period, EnumUtil.K_MAIN_TARGET.MA);
        } else if (kMainShowLineDataType == LineEnum.LineDataType.K_ENE) {
            // ENE
            titleSettingList = ChartLocationHelper.getKSettingsByPeriod(getContext(), candle_period, EnumUtil.K_MAIN_TARGET.ENE);
        } else if (kMainShowLineDataType == LineEnum.LineDataType.K_EXPMA) {
            // EXPMA
            titleSettingList = ChartLocationHelper.getKSettingsByPeriod(getContext(), candle_period, EnumUtil.K_MAIN_TARGET.EXPMA);
        } else if (kMainShowLineDataType == LineEnum.LineDataType.K_BBI) {
            // BBI
            titleSettingList = ChartLocationHelper.getKSettingsByPeriod(getContext(), candle_period, EnumUtil.K_MAIN_TARGET.BBI);
        }

        float high; // 最高
        float low; // 最低
        // maxValue and minValue here are the fields, so this scan also sets what getMaxValue and
        // getMinValue report.
        int num = kChartList.size();
        maxValue = 0F;
        minValue = 0F;

        float topPrice = 0f;
        float firstDate = 0f;
        String firstData = "";
        String endData = "";
        for (int i = 0; i < num; i++) {
            // 获取当前item的数据
            JsonArray jsonArray = kChartList.get(i);
            // 主图指标数据
            KdjData kenData = null;
            // Overlay lists may be shorter than kChartList. Past their end the entry is null, or
            // -1 for BBI, and adds nothing to the range.
            if (chartKeneList != null && i <= chartKeneList.size() - 1) {
                kenData = chartKeneList.get(i);
            }
            DmaData dmaData = null;
            if (chartKexpmaList != null && i <= chartKexpmaList.size() - 1) {
                dmaData = chartKexpmaList.get(i);
            }
            TradeData businessData = null;
            if (chartBusinessList != null && i <= chartBusinessList.size() - 1) {
                businessData = chartBusinessList.get(i);
            }
            float bbiData = -1;
            if (chartBBIList != null && i <= chartBBIList.size() - 1) {
                bbiData = chartBBIList.get(i);
            }

            // Bar fields read by position: 0 is the date, 1 open, 2 high, 3 low and 4 close.
            high = jsonArray.get(2).getAsFloat();
            low = jsonArray.get(3).getAsFloat();
            // 记录首尾日期
            if (i == 0) {
                // With a single bar, endData stays empty, so only the first date is drawn.
                firstData = jsonArray.get(0).getAsString();
            } else if (i == num - 1) {
                endData = jsonArray.get(0).getAsString();
            }
            // Bar 0 seeds the range from its own high and low, then lets its overlay values widen
            // it.
            if (i == 0) {
                maxValue = high;
                minValue = low;
                maxPosition = 0;
                minPosition = 0;
                // 数据类型判断
                if (kMainShowLineDataType == LineEnum.LineDataType.K_MA) {
                    // 均线
                    if (businessData != null) {
                        // For MA, every positive entry of the bar's ratio list can widen the
                        // range; 0 and negative entries count as not yet available.
                        float[] floats = businessData.getRatioList();
                        if (floats!=null){
                            for (float f: floats){
                                if (f > maxValue && f > 0) {
                                    maxValue = f;
                                }
                                if (f < minValue && f > 0) {
                                    minValue = f;
                                }
                            }
                        }
                    }
                } else if (kMainShowLineDataType == LineEnum.LineDataType.K_ENE) {
                    // ENE
                    if (kenData != null) {
                        // For ENE, each of J, D and K widens the range only when positive.
                        if (kenData.getJValue() > 0) {
                            if (kenData.getJValue() > maxValue) {
                                maxValue = kenData.getJValue();
                            }
                            if (kenData.getJValue() < minValue) {
                                minValue = kenData.getJValue();
                            }
                        }
                        if (kenData.getDValue() > 0) {
                            if (kenData.getDValue() > maxValue) {
                                maxValue = kenData.getDValue();
                            }
                            if (kenData.getDValue() < minValue) {
                                minValue = kenData.getDValue();
                            }
                        }
                        if (kenData.getKValue() > 0) {
                            if (kenData.getKValue() > maxValue) {
                                maxValue = kenData.getKValue();
                            }
                            if (kenData.getKValue() < minValue) {
                                minValue = kenData.getKValue();
                            }
                        }
                    }
                } else if (kMainShowLineDataType == LineEnum.LineDataType.K_EXPMA) {
                    // EXPMA
                    if (dmaData != null) {
                        if (dmaData.getDma() > 0) {
                            if (dmaData.getDma() > maxValue) {
                                maxValue = dmaData.getDma();
                            }
                            if (dmaData.getDma() < minValue) {
                                minValue = dmaData.getDma();
                            }
                        }
                        if (dmaData.getAma() > 0) {
                            if (dmaData.getAma() > maxValue) {
                                maxValue = dmaData.getAma();
                            }
                            if (dmaData.getAma() < minValue) {
                                minValue = dmaData.getAma();
                            }
                        }
                    }
                } else if (kMainShowLineDataType == LineEnum.LineDataType.K_BBI) {
                    // BBI
                    if (bbiData > 0) {
                        // For BBI, the value widens the range only when positive.
                        if (bbiData > maxValue) {
                            maxValue = bbiData;
                        }
                        if (bbiData < minValue) {
                            minValue = bbiData;
                        }
                    }
                }
            } else {
                // 设置最大最小
                if (high > maxValue) {
                    maxValue = high;
                    maxPosition = i;
                }
                if (low < minValue) {
                    minValue = low;
                    minPosition = i;
                }

                if (high > topPrice) {
                    maxPosition = i;
                } else {
                    high = topPrice;
                }
                if (low < firstDate) {
                    minPosition = i;
                } else {
                    low = firstDate;
                }

                // 数据类型判断
                if (kMainShowLineDataType == LineEnum.LineDataType.K_MA) {
                    // 均线
                    if (businessData != null) {
                        // The overlay widening repeats the bar-0 rules for every later bar, so the
                        // price scale covers the chosen overlay's positive values as well as the
                        // prices.
                        float[] floats = businessData.getRatioList();
                        if (floats!=null){
                            for (float f: floats){
                                if (f > maxValue && f > 0) {
                                    maxValue = f;
                                }
                                if (f < minValue && f > 0) {
                                    minValue = f;
                                }
                            }
                        }

                    }
                } else if (kMainShowLineDataType == LineEnum.LineDataType.K_ENE) {
                    // ENE
                    if (kenData != null) {
                        if (kenData.getJValue() > 0) {
                            if (kenData.getJValue() > maxValue) {
                                maxValue = kenData.getJValue();
                            }
                            if (kenData.getJValue() < minValue) {
                                minValue = kenData.getJValue();
                            }
                        }
                        if (kenData.getDValue() > 0) {
                            if (kenData.getDValue() > maxValue) {
                                maxValue = kenData.getDValue();
                            }
                            if (kenData.getDValue() < minValue) {
                                minValue = kenData.getDValue();
                            }
                        }
                        if (kenData.getKValue() > 0) {
                            if (kenData.getKValue() > maxValue) {
                                maxValue = kenData.getKValue();
                            }
                            if (kenData.getKValue() < minValue) {
                                minValue = kenData.getKValue();
                            }
                        }
                    }
                } else if (kMainShowLineDataType == LineEnum.LineDataType.K_EXPMA) {
                    // EXPMA
                    if (dmaData != null) {
                        if (dmaData.getDma() > 0) {
                            if (dmaData.getDma() > maxValue) {
                                maxValue = dmaData.getDma();
                            }
                            if (dmaData.getDma() < minValue) {
                                minValue = dmaData.getDma();
                            }
                        }
                        if (dmaData.getAma() > 0) {
                            if (dmaData.getAma() > maxValue) {
                                maxValue = dmaData.getAma();
                            }
                            if (dmaData.getAma() < minValue) {
                                minValue = dmaData.getAma();
                            }
                        }

                    }
                } else if (kMainShowLineDataType == LineEnum.LineDataType.K_BBI) {
                    // BBI
                    if (bbiData > 0) {
                        if (bbiData > maxValue) {
                            maxValue = bbiData;
                        }
                        if (bbiData < minValue) {
                            minValue = bbiData;
                        }
                    }
                }
            }


            topPrice = high;
            firstDate = low;
        }
        // 显示时间
        Paint mAxisPaint = getTextPaint();
        // Date labels use the bottom-axis colour and textSize.
        mAxisPaint.setTextSize(textSize);
        mAxisPaint.setColor(text_bottom);
        Rect rectFont = TextPaintUtil.getFontRect(firstData, mAxisPaint);
        if (!isKOTChart) {
            // The first and last dates go under the lowest panel: four when a fourth panel type is
            // set, else three, or two in isKOTChart mode. The end date is right-aligned using the
            // first date's text width.
            if (targetNewUtil != null && targetNewUtil.chartFourType != null) {
                canvas.drawText(firstData, padding + 1, chartFourStopPoint.getY() + rectFont.height() + padding, mAxisPaint);
                canvas.drawText(endData, this.chartWidth - rectFont.width() + padding
                        , chartFourStopPoint.getY() + rectFont.height() + padding, mAxisPaint);
            } else {
                canvas.drawText(firstData, padding + 1, chartThreeStopPoint.getY() + rectFont.height() + padding, mAxisPaint);
                canvas.drawText(endData, this.chartWidth - rectFont.width() + padding
                        , chartThreeStopPoint.getY() + rectFont.height() + padding, mAxisPaint);
            }
        } else {
            canvas.drawText(firstData, padding + 1, chartTwoStopPoint.getY() + rectFont.height() + padding, mAxisPaint);
            canvas.drawText(endData, this.chartWidth - rectFont.width() + padding
                    , chartTwoStopPoint.getY() + rectFont.height() + padding, mAxisPaint);
        }

        // 防止横线顶格子，加大数据
        if (maxValue > 1000) {
            // Example: a range of 18 to 20 becomes 17.798 to 20.2. Above 1000, a range of 1500 to
            // 2000 becomes 1497.998 to 2002.
            maxValue *= 1.001F;
            minValue -= maxValue * 0.001F;
        } else {
            maxValue *= 1.01F;
            minValue -= maxValue * 0.01F;
        }

        // 画刻度
        Paint textPaint = getTextPaint();
        textPaint.setColor(k_line_white);
        // 高度处理
        float priceH = (maxValue - minValue) / 4;
        String price0; // 第1个坐标位置
        String price1; // 第2个坐标位置
        String price2; // 第3个坐标位置
        String price3; // 第4个坐标位置
        String price4; // 第5个坐标位置

        // Four equal steps give five labels from maxValue down to minValue, each formatted for the
        // stock. Example: 17.798 to 20.2 gives a step of 0.6005.
        price0 = QuoteFormatUtils.formatStockPrice(searchStock,maxValue);
        price1 = QuoteFormatUtils.formatStockPrice(searchStock,maxValue - priceH);
        price2 = QuoteFormatUtils.formatStockPrice(searchStock,maxValue - priceH * 2);
        price3 = QuoteFormatUtils.formatStockPrice(searchStock,maxValue - priceH * 3);
        price4 = QuoteFormatUtils.formatStockPrice(searchStock,maxValue - priceH * 4);


        String dateString; // 时间

        Rect rectPrice = TextPaintUtil.getFontRect(price0, textPaint);
        textPaint.setColor(TextPaintUtil.getColor(getContext(), R.color.gray));
        // The top label sits one and a half text heights below the panel top, and the middle three
        // are centred on the quarter lines. The bottom label is lifted one text height plus 2 dp
        // above the panel bottom.
        canvas.drawText(price0, padding * 2 + DEFAULT_BORDER_WIDTH, chartOneStartPoint.getY() + rectPrice.height() * 3f / 2, textPaint);

        canvas.drawText(price1, padding * 2 + DEFAULT_BORDER_WIDTH, chartOneStartPoint.getY() + chartOneHeight / 4f + rectPrice.height() / 2f, textPaint);
        canvas.drawText(price2, padding * 2 + DEFAULT_BORDER_WIDTH, chartOneStartPoint.getY() + chartOneHeight / 2f + rectPrice.height() / 2f, textPaint);
        canvas.drawText(price3, padding * 2 + DEFAULT_BORDER_WIDTH, chartOneStartPoint.getY() + chartOneHeight * 3f / 4 + rectPrice.height() / 2f, textPaint);
        canvas.drawText(price4, padding * 2 + DEFAULT_BORDER_WIDTH, chartOneStartPoint.getY() + chartOneHeight - rectPrice.height() - DisplayUtils.dipToPx(getContext(), 2f), textPaint);

        // 最小最大进行标注
        JsonArray jsonMax = this.kChartList.get(maxPosition);
        // The labelled high and low are read from the bars at maxPosition and minPosition, fields
        // 2 and 3.
        JsonArray jsonMin = this.kChartList.get(minPosition);
        String mMaxStr = "← " + QuoteFormatUtils.formatStockPrice(searchStock, jsonMax.get(2).getAsFloat());
        String mMinStr = "→ " + QuoteFormatUtils.formatStockPrice(searchStock, jsonMin.get(3).getAsFloat());
        textPaint.setColor(k_line_white);
        Rect mMaxRect = TextPaintUtil.getFontRect(mMaxStr, textPaint);
        Rect mMinRect = TextPaintUtil.getFontRect(mMinStr, textPaint);

        // getChartOneY maps onto the widened range, so the labels sit at the same heights as the
        // wicks they point to.
        float maxY = getChartOneY(jsonMax.get(2).getAsFloat(), maxValue, minValue);
        float minY = getChartOneY(jsonMin.get(3).getAsFloat(), maxValue, minValue);
        // If the label would run past the view's right edge, or if it fits to the left of the
        // candle centre, it is drawn ending at the centre with a right-pointing arrow. Only when
        // there is no room on the left is it drawn starting at the centre with a left-pointing
        // arrow.
        if (mMaxRect.width() + padding + DEFAULT_BORDER_WIDTH + (perPointWidth * maxPosition) + (perPointWidth / 2) > super.getWidth()) {
            canvas.drawText(QuoteFormatUtils.formatTwoDecimalsFloat(jsonMax.get(2).getAsFloat()) + " →", padding + DEFAULT_BORDER_WIDTH + (perPointWidth * maxPosition) + (perPointWidth / 2) - mMaxRect.width(), maxY, textPaint);
        } else if (mMaxRect.width() <= padding + DEFAULT_BORDER_WIDTH + (perPointWidth * maxPosition) + (perPointWidth / 2)) {
            canvas.drawText(QuoteFormatUtils.formatTwoDecimalsFloat(jsonMax.get(2).getAsFloat()) + " →", padding + DEFAULT_BORDER_WIDTH + (perPointWidth * maxPosition) + (perPointWidth / 2) - mMaxRect.width(), maxY, textPaint);
        } else {
            canvas.drawText("← " + QuoteFormatUtils.formatTwoDecimalsFloat(jsonMax.get(2).getAsFloat()), padding + DEFAULT_BORDER_WIDTH + (perPointWidth * maxPosition) + (perPointWidth / 2), maxY, textPaint);
        }
        if (mMinRect.width() + padding + DEFAULT_BORDER_WIDTH + (perPointWidth * minPosition) + (perPointWidth / 2) > super.getWidth()) {
            canvas.drawText(QuoteFormatUtils.formatTwoDecimalsFloat(jsonMin.get(3).getAsFloat()) + " →", padding + DEFAULT_BORDER_WIDTH + (perPointWidth * minPosition) + (perPointWidth / 2) - mMinRect.width(), minY, textPaint);
        } else if (mMinRect.width() <= padding + DEFAULT_BORDER_WIDTH + (perPointWidth * minPosition) + (perPointWidth / 2)) {
            canvas.drawText(QuoteFormatUtils.formatTwoDecimalsFloat(jsonMin.get(3).getAsFloat()) + " →", padding + DEFAULT_BORDER_WIDTH + (perPointWidth * minPosition) + (perPointWidth / 2) - mMinRect.width(), minY, textPaint);
        } else {
            canvas.drawText("← " + QuoteFormatUtils.formatTwoDecimalsFloat(jsonMin.get(3).getAsFloat()), padding + DEFAULT_BORDER_WIDTH + (perPointWidth * minPosition) + (perPointWidth / 2), minY, textPaint);
        }
        // The listener first receives an off-screen point at -15 dp. If a candle matches
        // mSelectDate, the listener is called again with that candle's position; with no match it
        // is left with the off-screen point.
        if (onSelectListener != null) {
            onSelectListener.onSelectListener(-DisplayUtils.dipToPxNoContext(15f), -DisplayUtils.dipToPxNoContext(15f));
        }

        float openPrice; // 开
        float highPrice; // 高
        float lowPrice; // 低
        float closePrice; // 收
        float startI, startJ; // 蜡烛左右位置

        float mCurrentYHigh; // 上一位的高
        float mCurrentYLow; // 上一位的低
        for (int i = 0; i < num; i++) {
            // 获取当前item的数据
            JsonArray jsonArray = kChartList.get(i);
            openPrice = jsonArray.get(1).getAsFloat();
            highPrice = jsonArray.get(2).getAsFloat();
            lowPrice = jsonArray.get(3).getAsFloat();
            closePrice = jsonArray.get(4).getAsFloat();

            // The previous bar's high and low feed the gap boxes. Bar 0 gets -1, which the gap
            // code does not read because it requires i > 0.
            if (i > 0) {
                mCurrentYHigh = kChartList.get(i - 1).get(2).getAsFloat();
                mCurrentYLow = kChartList.get(i - 1).get(3).getAsFloat();
            } else {
                mCurrentYHigh = -1;
                mCurrentYLow = -1;
            }

            dateString = jsonArray.get(0).getAsString();
            // chartMTimeList must have an entry for every bar drawn here.
            ChartMTime mTime = chartMTimeList.get(i);

            Paint mCandlePaint = getTextPaint();
            Paint mCandlePaintMid = getTextPaint();
            Paint mCandlePaintJump = getTextPaint(); //跳空
            // In NORMAL style a candle with close at or above open is hollow red, and a falling
            // one is filled blue2green. WALL_STEET fills both kinds.
            if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.NORMAL) {
                if (closePrice < openPrice) {
                    mCandlePaint.setColor(blue2green);
                    mCandlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    mCandlePaintMid.setColor(blue2green);
                    mCandlePaintMid.setStyle(Paint.Style.FILL_AND_STROKE);
                } else {
                    mCandlePaint.setColor(k_line_red_v2);
                    mCandlePaint.setStyle(Paint.Style.STROKE);
                    mCandlePaintMid.setColor(k_line_red_v2);
                    mCandlePaintMid.setStyle(Paint.Style.STROKE);
                }
            } else if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.WALL_STEET) {
                if (closePrice < openPrice) {
                    mCandlePaint.setColor(blue2green);
                    mCandlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    mCandlePaintMid.setColor(blue2green);
                    mCandlePaintMid.setStyle(Paint.Style.FILL_AND_STROKE);
                } else {
                    mCandlePaint.setColor(k_line_red_v2);
                    mCandlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    mCandlePaintMid.setColor(k_line_red_v2);
                    mCandlePaintMid.setStyle(Paint.Style.FILL_AND_STROKE);
                }
            }

            // The body spans the middle half of the slot. Example: perPointWidth 20 with padding
            // 10 and a border of 1 puts bar 2's body from x 56 to x 66, with its centre at 61.
            float perWidth2 = perPointWidth / 4; // 蜡烛两侧留白

            startI = padding + DEFAULT_BORDER_WIDTH + (perPointWidth * i) + perWidth2;
            startJ = padding + DEFAULT_BORDER_WIDTH + (perPointWidth * (i + 1)) - perWidth2;

            // Pixel ys for open, close, high and low on the widened price range; a larger y is
            // lower on screen.
            float maxYUp = getChartOneY(openPrice, maxValue, minValue);
            float maxYClose = getChartOneY(closePrice, maxValue, minValue);
            float maxYHigh = getChartOneY(highPrice, maxValue, minValue);
            float maxYLow = getChartOneY(lowPrice, maxValue, minValue);

            // The selected candle's paint switches to FILL, so a hollow rising candle shows solid
            // while it is selected.
            if (StringUtils.equals(dateString, mSelectDate)) { //当前选中实心显示
                mCandlePaintMid.setStyle(Paint.Style.FILL);
            }

            // Gap boxes: for a listed date with first == 1, a box runs from the previous high up
            // to the stored price, from this candle's centre to chartWidth, labelled just below
            // the previous high. For any other first value, the box runs from the previous low to
            // the price and is labelled above the previous low.
            if (jumpEmptyMap != null) {
                if (jumpEmptyMap.get(dateString) != null && jumpEmptyMap.containsKey(dateString) && i > 0) {
                    if (jumpEmptyMap.get(dateString).first == 1) {
                        float up = jumpEmptyMap.get(dateString).second;
                        float marginLeft = padding + DEFAULT_BORDER_WIDTH + (perPointWidth * i) + (perPointWidth / 2);
                        float chartTop = this.chartWidth;
                        float chartBottom = getChartOneY(up, maxValue, minValue);
                        float chartReal = getChartOneY(mCurrentYHigh, maxValue, minValue);
                        canvas.drawRect(marginLeft, chartBottom, chartTop, chartReal, mCandlePaintJump);
                        String showText = kChartList.get(i - 1).get(2).getAsString() + "—" + up;
                        Rect rectJump = new Rect();
                        mCandlePaintJump.getTextBounds(showText, 0, showText.length(), rectJump);
                        canvas.drawText(showText, marginLeft, chartReal + padding + rectJump.height(), mCandlePaintJump);
                    } else {
                        float up = jumpEmptyMap.get(dateString).second;
                        float marginLeft = padding + DEFAULT_BORDER_WIDTH + (perPointWidth * i) + (perPointWidth / 2);
                        float chartTop = this.chartWidth;
                        float chartBottom = getChartOneY(mCurrentYLow, maxValue, minValue);
                        canvas.drawRect(marginLeft, chartBottom, chartTop, getChartOneY(up, maxValue, minValue), mCandlePaintJump);
                        String showText = kChartList.get(i - 1).get(3).getAsString() + "—" + up;
                        canvas.drawText(showText, marginLeft, chartBottom - padding, mCandlePaintJump);
                    }
                }
            }

            // px2 is the candle's centre x, shared by the wicks, the trade marker and the gap box.
            float px2 = padding + DEFAULT_BORDER_WIDTH + (perPointWidth * i) + (perPointWidth / 2); // 蜡烛中心X

            // 买卖点标记
            String tradLabels = mKTradeMap.get(dateString);
            if (mKTradeMap.containsKey(dateString)) {
                mDefaultPaint.setStyle(Paint.Style.FILL);
                // The marker bitmap is decoded from resources for each marked bar on every draw.
                Bitmap dw = null;
                // 1:买 2:卖 其他:T
                if (StringUtils.equals(tradLabels, "1")) {
                    //买
                    dw = BitmapFactory.decodeResource(getResources(), R.drawable.record_buy);
                    mDefaultPaint.setColor(TextPaintUtil.getColor(getContext(), R.color.lm_trade_buy));
                }  else if (StringUtils.equals(tradLabels, "2")) {
                    //卖
                    dw = BitmapFactory.decodeResource(getResources(), R.drawable.record_sale);
                    mDefaultPaint.setColor(TextPaintUtil.getColor(getContext(), R.color.lm_trade_sell));
                } else {
                    //T
                    dw = BitmapFactory.decodeResource(getResources(), R.drawable.record_t);
                    mDefaultPaint.setColor(TextPaintUtil.getColor(getContext(), R.color.lm_trade_t));
                }

                // The marker goes below the candle when the candle is at least as near the top of
                // the range as the bottom. Example: a range of 10 to 20 with high 19 and low 17
                // gives 1 <= 7, so it is drawn below the low.
                if (maxValue - highPrice <= lowPrice - minValue) { // 展示在底部
                    mEffectPaint.setColor(k_line_white);
                    // Below the candle: a 2 dp dot 6 dp under the low, a line from 8 to 38 dp
                    // under it, and the bitmap starting 30 dp down. The top placement mirrors this
                    // above the high.
                    canvas.drawCircle(px2, maxYLow + DisplayUtils.dipToPxNoContext(6f), DisplayUtils.dipToPxNoContext(2f), mDefaultPaint);
                    drawPath(canvas, mEffectPaint, px2, maxYLow + DisplayUtils.dipToPxNoContext(8f), px2, maxYLow + DisplayUtils.dipToPxNoContext(38f));
                    canvas.drawBitmap(dw, px2 - dw.getWidth() / 2f, maxYLow + DisplayUtils.dipToPxNoContext(30f), mDefaultPaint);
                } else {  // 展示在顶部
                    mEffectPaint.setColor(k_line_white);
                    canvas.drawCircle(px2, maxYHigh - DisplayUtils.dipToPxNoContext(6f), DisplayUtils.dipToPxNoContext(2f), mDefaultPaint);
                    drawPath(canvas, mEffectPaint, px2, maxYHigh - DisplayUtils.dipToPxNoContext(8f), px2, maxYHigh - DisplayUtils.dipToPxNoContext(38f));
                    canvas.drawBitmap(dw, px2 - dw.getWidth() / 2f, maxYHigh - DisplayUtils.dipToPxNoContext(40f), mDefaultPaint);
                }
            }

            // Screen y grows downward, so an open y below the close y means close is above open.
            // The wicks run from the high to the body top at close and from the low to the body
            // bottom at open.
            if (maxYUp > maxYClose) { // 阳线
                canvas.drawLine(px2, maxYHigh, px2, maxYClose, mCandlePaintMid);
                canvas.drawLine(px2, maxYLow, px2, maxYUp, mCandlePaintMid);
                canvas.drawRect(startI, maxYClose, startJ, maxYUp, mCandlePaintMid);
            } else if (maxYUp == maxYClose) { // 平线
                // A flat candle is a horizontal tick with both wicks. zhangFu at 0 or above keeps
                // the red paint set earlier, and below 0 switches to blue2green.
                if (mTime.getZhangFu() >= 0) {
                    canvas.drawLine(startI, maxYClose, startJ, maxYClose, mCandlePaintMid);
                    canvas.drawLine(px2, maxYHigh, px2, maxYUp, mCandlePaintMid);
                    canvas.drawLine(px2, maxYLow, px2, maxYClose, mCandlePaintMid);
                    mCandlePaintMid.setColor(k_line_red_v2);
                    if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.NORMAL) {
                        mCandlePaintMid.setStyle(Paint.Style.STROKE);
                    } else {
                        mCandlePaintMid.setStyle(Paint.Style.FILL_AND_STROKE);
                    }
                } else {
                    if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.NORMAL) {
                        mCandlePaintMid.setColor(blue2green);
                    } else {
                        mCandlePaintMid.setColor(blue2green);
                    }

                    if (StringUtils.equals(dateString, mSelectDate)) { //当前选中
                        mCandlePaintMid.setColor(blue2green);
                    }

                    canvas.drawLine(startI, maxYClose, startJ, maxYClose, mCandlePaintMid);
                    canvas.drawLine(px2, maxYHigh, px2, maxYUp, mCandlePaintMid);
                    canvas.drawLine(px2, maxYLow, px2, maxYClose, mCandlePaintMid);
                    if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.NORMAL) {
                        mCandlePaintMid.setColor(blue2green);
                    } else {
                        mCandlePaintMid.setColor(blue2green);
                    }
                    if (StringUtils.equals(dateString, mSelectDate)) { //当前选中
                        mCandlePaintMid.setColor(blue2green);
                    }
                    mCandlePaintMid.setStyle(Paint.Style.FILL_AND_STROKE);
                }
            } else { // 阴线
                // Falling candle: the body runs from open at the top to close at the bottom, with
                // wicks to the high and low.
                canvas.drawLine(px2, maxYHigh, px2, maxYUp, mCandlePaintMid);
                canvas.drawLine(px2, maxYLow, px2, maxYClose, mCandlePaintMid);
                canvas.drawRect(startI, maxYUp, startJ, maxYClose, mCandlePaintMid);
            }

            // The reported point is 7.5 dp left of the candle centre and 15 dp above its high.
            if (StringUtils.equals(dateString, mSelectDate) && onSelectListener != null) { // 展示上面的选中数据
                onSelectListener.onSelectListener((padding + DEFAULT_BORDER_WIDTH + (perPointWidth * i) + (perPointWidth / 2)) - DisplayUtils.dipToPxNoContext(7.5f), maxYHigh - DisplayUtils.dipToPxNoContext(15f));
            }

        }


        // Overlay lines are drawn only when both the overlay list and its colour settings are
        // non-empty; if either is empty, drawBase ends here.
        if (kMainShowLineDataType == LineEnum.LineDataType.K_ENE) {
            // 画ENE线
            if (StringUtils.sizeOf(chartKeneList) == 0 || StringUtils.sizeOf(titleSettingList) == 0) {
                return;
            }
            Paint mPaintMa = getTextPaint();
            int num2 = chartKeneList.size();
            for (int i = 0; i < num2; i++) {
                if (i > 0) {
                    KdjData ene = chartKeneList.get(i);
                    KdjData eneOld = chartKeneList.get(i - 1);
                    // ENE uses colour settings 0, 1 and 2 for J, K and D, so titleSettingList
                    // needs at least three entries. A previous value of 0 skips that segment.
                    if (eneOld.getJValue() != 0) {
                        mPaintMa.setColor(getColor(getContext(), titleSettingList.get(0).getColorNum()));
                        canvas.drawLine(DEFAULT_BORDER_WIDTH + (perPointWidth * (i - 1) + perPointWidth / 2 + padding),
                                getChartOneY(eneOld.getJValue(), maxValue, minValue),
                                DEFAULT_BORDER_WIDTH + (perPointWidth * i + perPointWidth / 2 + padding),
                                getChartOneY(ene.getJValue(), maxValue, minValue),
                                mPaintMa);
                    }
                    if (eneOld.getKValue() != 0) {
                        mPaintMa.setColor(getColor(getContext(), titleSettingList.get(1).getColorNum()));
                        canvas.drawLine(DEFAULT_BORDER_WIDTH + (perPointWidth * (i - 1) + perPointWidth / 2 + padding),
                                getChartOneY(eneOld.getKValue(), maxValue, minValue),
                                DEFAULT_BORDER_WIDTH + (perPointWidth * i + perPointWidth / 2 + padding),
                                getChartOneY(ene.getKValue(), maxValue, minValue),
                                mPaintMa);
                    }
                    if (eneOld.getDValue() != 0) {
                        mPaintMa.setColor(getColor(getContext(), titleSettingList.get(2).getColorNum()));
                        canvas.drawLine(DEFAULT_BORDER_WIDTH + (perPointWidth * (i - 1) + perPointWidth / 2 + padding),
                                getChartOneY(eneOld.getDValue(), maxValue, minValue),
                                DEFAULT_BORDER_WIDTH + (perPointWidth * i + perPointWidth / 2 + padding),
                                getChartOneY(ene.getDValue(), maxValue, minValue),
                                mPaintMa);
                    }
                }
            }
        } else if (kMainShowLineDataType == LineEnum.LineDataType.K_EXPMA) {
            // 画EXPMA线
            if (StringUtils.sizeOf(chartKexpmaList) == 0 || StringUtils.sizeOf(titleSettingList) == 0) {
                return;
            }
            Paint mPaintMa = getDefault();
            int num2 = chartKexpmaList.size();
            for (int i = 0; i < num2; i++) {
                if (i > 0) {
                    DmaData expma = chartKexpmaList.get(i);
                    DmaData expmaOld = chartKexpmaList.get(i - 1);
                    // EXPMA uses colour settings 0 and 1 for dma and ama. A previous value of 0
                    // skips that segment.
                    if (expmaOld.getDma() != 0) {
                        mPaintMa.setColor(getColor(getContext(), titleSettingList.get(0).getColorNum()));
                        canvas.drawLine(DEFAULT_BORDER_WIDTH + (perPointWidth * (i - 1) + perPointWidth / 2 + padding),
                                getChartOneY(expmaOld.getDma(), maxValue, minValue),
                                DEFAULT_BORDER_WIDTH + (perPointWidth * i + perPointWidth / 2 + padding),
                                getChartOneY(expma.getDma(), maxValue, minValue),
                                mPaintMa);
                    }
                    if (expmaOld.getAma() != 0) {
                        mPaintMa.setColor(getColor(getContext(), titleSettingList.get(1).getColorNum()));
                        canvas.drawLine(DEFAULT_BORDER_WIDTH + (perPointWidth * (i - 1) + perPointWidth / 2 + padding),
                                getChartOneY(expmaOld.getAma(), maxValue, minValue),
                                DEFAULT_BORDER_WIDTH + (perPointWidth * i + perPointWidth / 2 + padding),
                                getChartOneY(expma.getAma(), maxValue, minValue),
                                mPaintMa);
                    }
                }
            }
        } else if (kMainShowLineDataType == LineEnum.LineDataType.K_MA) {
            // 画均线
            if (StringUtils.sizeOf(chartBusinessList) == 0 || StringUtils.sizeOf(titleSettingList) == 0) {
                return;
            }
            Paint mPaintMa = getTextPaint();
            int num2 = chartBusinessList.size();
            for (int i = 0; i < num2; i++) {
                TradeData business = chartBusinessList.get(i);
                if (i > 0) {
                    TradeData businessOld = chartBusinessList.get(i - 1);
                    float[] business_rs=business.getRatioList();
                    float[] business_old_rs=businessOld.getRatioList();
                    // Each ratio index m is one MA line, and the previous bar's ratio array must
                    // be at least as long. When m has no colour setting, the paint keeps the
                    // colour of the last line drawn.
                    for (int m = 0; m < business_rs.length; m ++){
                        float brs=business_rs[m];
                        float orsOld=business_old_rs[m];
                        if (orsOld != 0) {
                            int numSetting = StringUtils.sizeOf(titleSettingList);
                            if (m <= numSetting - 1 && numSetting > 0) {
                                mPaintMa.setColor(getColor(getContext(), titleSettingList.get(m).getColorNum()));
                            }
                            canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                                    getChartOneY(orsOld, maxValue, minValue),
                                    DEFAULT_BORDER_WIDTH + (perPointWidth * i + perPointWidth / 2 + padding),
                                    getChartOneY(brs, maxValue, minValue),
                                    mPaintMa);
                        }
                    }
                }
            }
        } else if (kMainShowLineDataType == LineEnum.LineDataType.K_BBI) {
            // BBI
            if (StringUtils.sizeOf(chartBBIList) == 0 || StringUtils.sizeOf(titleSettingList) == 0) {
                return;
            }
            Paint mPaintMa = getTextPaint();
            int num1 = chartBBIList.size();
            for (int i = 0; i < num1; i++) {
                float bbi = chartBBIList.get(i);
                if (i > 0) {
                    float bbiOld = chartBBIList.get(i - 1);
                    if (bbiOld > 0) {
                        // The BBI line uses the theme's white_black colour rather than a title
                        // setting, and each segment needs a positive previous value.
                        mPaintMa.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.white_black));
                        canvas.drawLine(DEFAULT_BORDER_WIDTH + (perPointWidth * (i - 1) + perPointWidth / 2 + padding),
                                getChartOneY(bbiOld, maxValue, minValue),
                                DEFAULT_BORDER_WIDTH + (perPointWidth * i + perPointWidth / 2 + padding),
                                getChartOneY(bbi, maxValue, minValue),
                                mPaintMa);
                    }
                }
            }
        }
    }

    /**
     * Maps colour setting indexes 0 to 8 to theme colours. Any other index returns -1, which as an
     * ARGB int is opaque white, 0xFFFFFFFF.
     */
    protected int getColor(Context context, int colorIndex) {
        int ret = -1;
        if (colorIndex == 0) {
            ret = ThemeUtil.getAttrColor(context, R.attr.text_color);
        } else if (colorIndex == 1) {
            ret = ThemeUtil.getAttrColor(context, R.attr.line_yellow);
        } else if (colorIndex == 2) {
            ret = ThemeUtil.getAttrColor(context, R.attr.text_color_blue);
        } else if (colorIndex == 3) {
            ret = ThemeUtil.getAttrColor(context, R.attr.line_purple);
        }else if (colorIndex == 4) {
            ret = TextPaintUtil.getColor(context, R.color.k_average_4);
        } else if (colorIndex == 5) {
            ret = ThemeUtil.getAttrColor(context, R.attr.text_color_red);
        } else if (colorIndex == 6) {
            ret = ThemeUtil.getAttrColor(context, R.attr.text_color_green);
        } else if (colorIndex == 7) {
            ret = ThemeUtil.getAttrColor(context, R.attr.color_k_average_7);
        } else if (colorIndex == 8) {
            ret = ThemeUtil.getAttrColor(context, R.attr.color_k_average_8);
        }
        return ret;
    }

    //资金流向日K图
    public void drawDayInflow(Canvas canvas) {
        // The range covers field 7, net inflow, plus the i_net and p_net values of every bar, but
        // only field 7 is drawn.
        int kDataCount = kChartList.size();

        float minValue = Float.MAX_VALUE;
        float maxValue = -Float.MAX_VALUE;
        for (int i = 0; i < kDataCount; i++) {
            JsonArray jsonArray = kChartList.get(i);
            long inValue = kLineFieldsUtil.getLong(jsonArray, "i_net");
            long ouValue = kLineFieldsUtil.getLong(jsonArray, "p_net");
            // A bar with fewer than 8 fields ends the method before anything is drawn, even if
            // earlier bars were complete.
            if (jsonArray.size() < 8) {
                return;
            }
            // Field 7 is read as a long and widened to float for the scan.
            float netInflow = jsonArray.get(7).getAsLong();
            if (netInflow < minValue) {
                minValue = netInflow;
            }
            if (netInflow > maxValue) {
                maxValue = netInflow;
            }
            if (inValue < minValue) {
                minValue = inValue;
            }

            if (inValue > maxValue) {
                maxValue = inValue;
            }

            if (ouValue < minValue) {
                minValue = ouValue;
            }

            if (ouValue > maxValue) {
                maxValue = ouValue;
            }
        }

        LineEnum.LineLocation lineLocation;
        if (chartTwoType == LineEnum.LineDataType.K_FUNDFLOW) {
            lineLocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_FUNDFLOW) {
            lineLocation = LineEnum.LineLocation.THREE;
        } else {
            lineLocation = LineEnum.LineLocation.FOUR;
        }


        float zeroY = getChartY(0, maxValue, minValue, lineLocation);//0轴的Y坐标 上面是正  下面是负

        Paint paint = getDefault();
        paint.setStyle(Paint.Style.FILL);

        if (minValue > 0) {//如果资金流入的最小值大于0, 表示全是红色
            float startY = 0;
            if (lineLocation == LineEnum.LineLocation.TWO) {
                startY = chartTwoStopPoint.y;
            } else if (lineLocation == LineEnum.LineLocation.THREE) {
                startY = chartThreeStopPoint.y;
            } else if (lineLocation == LineEnum.LineLocation.FOUR) {
                startY = chartFourStopPoint.y;
            }
            for (int i = 0; i < kDataCount; i++) {
                JsonArray jsonArray = kChartList.get(i);
                long netInflow = jsonArray.get(7).getAsLong();//资金净流入

                float leftX = DEFAULT_BORDER_WIDTH + padding + perPointWidth * i + perPointWidth / 4;
                float rightX = DEFAULT_BORDER_WIDTH + padding + (i + 1) * perPointWidth - perPointWidth / 4;
                float endY = getChartY(netInflow, maxValue, minValue, lineLocation);

                // Positive inflow is red; zero or negative is green.
                if (netInflow > 0) {
                    paint.setColor(k_line_red);
                } else {
                    paint.setColor(k_line_green);
                }
                canvas.drawRect(leftX, endY, rightX, startY, paint);
            }
        } else if (maxValue < 0) {//如果资金流入的最大值小于0, 表示全是绿色
            float endY = 0;
            if (lineLocation == LineEnum.LineLocation.TWO) {
                endY = chartTwoStartPoint.y;
            } else if (lineLocation == LineEnum.LineLocation.THREE) {
                endY = chartThreeStartPoint.y;
            } else if (lineLocation == LineEnum.LineLocation.FOUR) {
                endY = chartFourStartPoint.y;
            }
            for (int i = 0; i < kDataCount; i++) {
                JsonArray jsonArray = kChartList.get(i);
                long netInflow = jsonArray.get(7).getAsLong();

                float leftX = DEFAULT_BORDER_WIDTH + padding + perPointWidth * i + perPointWidth / 4;
                float rightX = DEFAULT_BORDER_WIDTH + padding + (i + 1) * perPointWidth - perPointWidth / 4;
                float startY = getChartY(netInflow, maxValue, minValue, lineLocation);

                if (netInflow > 0) {
                    paint.setColor(k_line_red);
                } else {
                    paint.setColor(k_line_green);
                }
                canvas.drawRect(leftX, startY, rightX, endY, paint);
            }
        } else {//有红色又有绿色的
            for (int i = 0; i < kDataCount; i++) {
                JsonArray jsonArray = kChartList.get(i);
                long netInflow = jsonArray.get(7).getAsLong();

                float leftX = DEFAULT_BORDER_WIDTH + padding + perPointWidth * i + perPointWidth / 4;
                float rightX = DEFAULT_BORDER_WIDTH + padding + (i + 1) * perPointWidth - perPointWidth / 4;
                float startY = getChartY(netInflow, maxValue, minValue, lineLocation);

                if (netInflow > 0) {
                    paint.setColor(k_line_red);
                } else {
                    paint.setColor(k_line_green);
                }
                canvas.drawRect(leftX, zeroY, rightX, startY, paint);
            }
        }
    }

    //BOLL 日K图
    public void drawBOLL(Canvas canvas) {
        // Panel choice follows chartTwoType and chartThreeType, with FOUR as the fallback.
        int kDataCount = kChartList.size();

        LineEnum.LineLocation lineLocation ;
        if (chartTwoType == LineEnum.LineDataType.K_BOLL) {
            lineLocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_BOLL) {
            lineLocation = LineEnum.LineLocation.THREE;
        } else {
            lineLocation = LineEnum.LineLocation.FOUR;
        }

        // The range covers the prices and the bands. In this scan -999 marks a missing lower band
        // and 999 a missing upper band.
        float maxValue = 0;//最大值
        float minValue = 0;//最小值

        for (int i = 0; i < kDataCount; i++) {
            JsonArray jsonArray = kChartList.get(i);
            ChartBOLL chartBOLL = chartBOLLList.get(i);
            float highPrice = jsonArray.get(2).getAsFloat();//最高价
            float lowPrice = jsonArray.get(3).getAsFloat();//最低价

            float bollUp = chartBOLL.getUp();//boll上线
            float bollMean = chartBOLL.getMiddle();//boll中线
            float bollLow = chartBOLL.getLow();//boll下线

            // Bar 0 seeds each side of the range from the wider of its band and its price.
            if (i == 0) {
                if (bollLow != -999 && bollLow < lowPrice) {
                    minValue = bollLow;
                } else {
                    minValue = lowPrice;
                }

                if (bollUp != 999 && bollUp > highPrice) {
                    maxValue = bollUp;
                } else {
                    maxValue = highPrice;
                }
            } else {
                if (highPrice > maxValue) {
                    maxValue = highPrice;
                }
                if (lowPrice < minValue) {
                    minValue = lowPrice;
                }

                if (bollLow != -999 && bollLow < minValue) {
                    minValue = bollLow;
                }

                if (bollUp != 999 && bollUp > maxValue) {
                    maxValue = bollUp;
                }
            }
        }

        float lastBollUpY = 0;
        float lastBollMeanY = 0;
        float lastBollLowY = 0;

        for (int i = 0; i < kDataCount; i++) {//按照K线个数循环
            JsonArray jsonArray = kChartList.get(i);
            ChartBOLL chartBOLL = chartBOLLList.get(i);
            float openPrice = jsonArray.get(1).getAsFloat();//开盘价
            float highPrice = jsonArray.get(2).getAsFloat();//最高价
            float lowPrice = jsonArray.get(3).getAsFloat();//最低价
            float closePrice = jsonArray.get(4).getAsFloat();//收盘价

            float bollUp = chartBOLL.getUp();//boll上线
            float bollMean = chartBOLL.getMiddle();//boll中线
            float bollLow = chartBOLL.getLow();//boll下线

            // leftX and rightX mark the middle half of the slot.
            float leftX = DEFAULT_BORDER_WIDTH + padding + perPointWidth * i + perPointWidth / 4;
            float rightX = DEFAULT_BORDER_WIDTH + padding + perPointWidth * (i + 1) - perPointWidth / 4;

            Paint paint = getTextPaint();

            if (closePrice < openPrice) {//收盘价小于开盘价为绿K,否则为红K
                paint.setColor(k_line_green);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);//填充
            } else {
                paint.setColor(k_line_red);
                paint.setStyle(Paint.Style.STROKE);//只是边框
            }

            float MaxY = getChartY(highPrice, maxValue, minValue, lineLocation);//最高价的Y
            float MinY = getChartY(lowPrice, maxValue, minValue, lineLocation);//最低价的Y
            //每个k线都画这两条线
            //最高价 -> 最低价
            canvas.drawLine(leftX, MaxY, leftX, MinY, paint);
            //最高点值的顶线
            canvas.drawLine(leftX, MaxY, rightX, MaxY, paint);

            float bollUpY = getChartY(bollUp, maxValue, minValue, lineLocation);//boll上线
            float bollMeanY = getChartY(bollMean, maxValue, minValue, lineLocation);//boll中线
            float bollLowY = getChartY(bollLow, maxValue, minValue, lineLocation);//boll下线

            if (i > 0) {
                // All three band segments depend on the previous bar's upper band not being -999.
                // Up is white, middle yellow and low purple.
                if (chartBOLLList.get(i-1).getUp() != -999) {
                    //boll上线
                    paint.setColor(k_line_white);
                    float boolUpStartX = DEFAULT_BORDER_WIDTH + padding + perPointWidth * (i-1) + perPointWidth / 2;
                    float boolUpEndX = DEFAULT_BORDER_WIDTH + padding + perPointWidth * i + perPointWidth / 2;
                    canvas.drawLine(boolUpStartX, lastBollUpY, boolUpEndX, bollUpY, paint);

                    //boll中线
                    paint.setColor(k_line_yellow);
                    float bollMeanStartX = DEFAULT_BORDER_WIDTH + padding + perPointWidth * (i-1) + perPointWidth / 2;
                    float bollMeanEndX = DEFAULT_BORDER_WIDTH + padding + perPointWidth * i + perPointWidth / 2;
                    canvas.drawLine(bollMeanStartX, lastBollMeanY, bollMeanEndX, bollMeanY, paint);

                    //boll下线
                    paint.setColor(k_line_purple);
                    float bollLowStartX = DEFAULT_BORDER_WIDTH + padding + perPointWidth * (i-1) + perPointWidth / 2;
                    float bollLowEndX = DEFAULT_BORDER_WIDTH + padding + perPointWidth * i + perPointWidth / 2;
                    canvas.drawLine(bollLowStartX, lastBollLowY, bollLowEndX, bollLowY, paint);
                }
            }

            // The stored ys update on every bar, whether or not its bands are present.
            lastBollUpY = bollUpY;
            lastBollMeanY = bollMeanY;
            lastBollLowY = bollLowY;
        }
    }

    //OBV 日K
    public void drawOBV(Canvas canvas) {
        // Starts at FOUR and moves to TWO or THREE when either type field shows OBV.
        LineEnum.LineLocation lineLocation = LineEnum.LineLocation.FOUR;
        if (chartTwoType == LineEnum.LineDataType.K_OBV) {
            lineLocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_OBV) {
            lineLocation = LineEnum.LineLocation.THREE;
        }

        int kDataCount = kChartList.size();

        float maxValue = 0;
        float minValue = 0;

        for (int i = 0; i < kDataCount; i++) {
            long netInflow = chartOBVList.get(i);

            // Bar 0 seeds both extremes. OBV totals are longs narrowed to float, which keeps about
            // seven significant digits: 123456789 becomes 123456792.
            if (i == 0) {
                minValue = maxValue = netInflow;
                continue;
            }
            if (netInflow > maxValue) {
                maxValue = netInflow;
            }
            if (netInflow < minValue) {
                minValue = netInflow;
            }
        }

        float lastObvY = 0;
        for (int i = 0; i < kDataCount; i++) {
            long obv = chartOBVList.get(i);

            float obvY = getChartY(obv, maxValue, minValue, lineLocation);//obv的Y坐标

            if (i > 0) {
                Paint paint = getDefault();
                paint.setColor(k_line_white);
                canvas.drawLine(DEFAULT_BORDER_WIDTH + padding + perPointWidth * (i - 1) + perPointWidth / 2, lastObvY,
                        DEFAULT_BORDER_WIDTH + padding + perPointWidth * i + perPointWidth / 2, obvY, paint);//obv的线
            }

            // lastObvY is updated on every bar, so each segment joins adjacent bars.
            lastObvY = obvY;
        }
    }

    //CCI 日K
    public void drawCCI(Canvas canvas) {
        LineEnum.LineLocation lineLocation = LineEnum.LineLocation.FOUR;
        if (chartTwoType == LineEnum.LineDataType.K_CCI) {
            lineLocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_CCI) {
            lineLocation = LineEnum.LineLocation.THREE;
        }

        int kDataCount = kChartList.size();

        float maxValue = 0;
        float minValue = 0;

        for (int i = 0; i < kDataCount; i++) {
            ChartCCI chartCCI = chartCCIList.get(i);

            // Empty points are left out of the range, and if bar 0 is empty the range starts from
            // 0 instead of its value. Example: empty, 50, 120 gives a range of 0 to 120.
            if (chartCCI.isEmpty()) {
                continue;
            }
            float cci = chartCCI.getValue();

            if (i == 0) {
                minValue = maxValue = cci;
                continue;
            }
            if (cci > maxValue) {
                maxValue = cci;
            }
            if (cci < minValue) {
                minValue = cci;
            }
        }

        float lastObvY = 0;
        for (int i = 0; i < kDataCount; i++) {
            float cci = chartCCIList.get(i).getValue();

            float cciY = getChartY(cci, maxValue, minValue, lineLocation);//cci的Y坐标

            if (i > 0) {
                Paint paint = getDefault();
                paint.setColor(k_line_white);
                canvas.drawLine(DEFAULT_BORDER_WIDTH + padding + perPointWidth * (i - 1) + perPointWidth / 2, lastObvY,
                        DEFAULT_BORDER_WIDTH + padding + perPointWidth * i + perPointWidth / 2, cciY, paint);//cci的线
            }

            lastObvY = cciY;
        }
    }

    //SKDJ
    public void drawSKDJ(Canvas canvas) {
        LineEnum.LineLocation lineLocation = LineEnum.LineLocation.FOUR;
        if (chartTwoType == LineEnum.LineDataType.K_SKDJ) {
            lineLocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_SKDJ) {
            lineLocation = LineEnum.LineLocation.THREE;
        }

        // Loops over chartSKDJList's own size. Bar 0 seeds the range from the smaller and the
        // larger of K and D.
        int kDataCount = chartSKDJList.size();

        float maxValue = 0;
        float minValue = 0;

        for (int i = 0; i < kDataCount; i++) {
            ChartSKDJ chartSKDJ = chartSKDJList.get(i);

            float k = chartSKDJ.getK();
            float d = chartSKDJ.getD();
            if (i == 0) {
                if (k >= d) {
                    minValue = d;
                    maxValue = k;
                } else {
                    minValue = k;
                    maxValue = d;
                }
                continue;
            }
            if (k > maxValue) {
                maxValue = k;
            }
            if (k < minValue) {
                minValue = k;
            }

            if (d > maxValue) {
                maxValue = d;
            }
            if (d < minValue) {
                minValue = d;
            }
        }

        float lastKY = 0;
        float lastDY = 0;
        for (int i = 0; i < kDataCount; i++) {
            ChartSKDJ chartSKDJ = chartSKDJList.get(i);

            float kValue = chartSKDJ.getK();
            float dValue = chartSKDJ.getD();

            float KY = getChartY(kValue, maxValue, minValue, lineLocation);//k的Y坐标
            float DY = getChartY(dValue, maxValue, minValue, lineLocation);//d的Y坐标

            if (i > 0) {
                Paint paint = getDefault();
                // K is drawn white and D yellow.
                paint.setColor(k_line_white);
                canvas.drawLine(DEFAULT_BORDER_WIDTH + padding + perPointWidth * (i - 1) + perPointWidth / 2, lastKY,
                        DEFAULT_BORDER_WIDTH + padding + perPointWidth * i + perPointWidth / 2, KY, paint);//k线
                paint.setColor(k_line_yellow);
                canvas.drawLine(DEFAULT_BORDER_WIDTH + padding + perPointWidth * (i - 1) + perPointWidth / 2, lastDY,
                        DEFAULT_BORDER_WIDTH + padding + perPointWidth * i + perPointWidth / 2, DY, paint);//d线
            }

            lastKY = KY;
            lastDY = DY;
        }
    }

    //VR
    public void drawVR(Canvas canvas) {
        LineEnum.LineLocation lineLocation = LineEnum.LineLocation.FOUR;
        if (chartTwoType == LineEnum.LineDataType.K_VR) {
            lineLocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_VR) {
            lineLocation = LineEnum.LineLocation.THREE;
        }

        int kDataCount = kChartList.size();

        // -1000000000 marks an extreme that is not set yet. -999 marks a bar with no VR, which the
        // scan skips.
        float maxValue = -1000000000;
        float minValue = -1000000000;

        for (int i = 0; i < kDataCount; i++) {
            float vr = chartVRVList.get(i);
            if (vr == -999)
                continue;

            if (maxValue == -1000000000 || vr > maxValue)
                maxValue = vr;

            if (minValue == -1000000000 || vr < minValue)
                minValue = vr;
        }

        float lastVrY = 0;
        for (int i = 0; i < kDataCount; i++) {
            float vr = chartVRVList.get(i);

            float vrY = getChartY(vr, maxValue, minValue, lineLocation);//vr的Y坐标

            if (i > 0) {
                Paint paint = getDefault();
                // A segment is skipped when the previous bar has no VR.
                if (chartVRVList.get(i-1) != -999) {
                    paint.setColor(k_line_white);
                    canvas.drawLine(DEFAULT_BORDER_WIDTH + padding + perPointWidth * (i - 1) + perPointWidth / 2, lastVrY,
                            DEFAULT_BORDER_WIDTH + padding + perPointWidth * i + perPointWidth / 2, vrY, paint);//vr的线
                }
            }

            lastVrY = vrY;
        }
    }

    /*
     * K线图
     */


    /**
     * 画布局部区域,KLine的BIAS
     *
     * @param canvas
     */
    public void drawBIAS(Canvas canvas) {
        LineEnum.LineLocation location = LineEnum.LineLocation.FOUR;

        if (chartTwoType == LineEnum.LineDataType.K_BIAS) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_BIAS) {
            location = LineEnum.LineLocation.THREE;
        }
        int size = kChartList.size();
        // -10000.0f * 10000, that is -1e8, marks an extreme that is not set yet. The first present
        // value of any of the three fields sets it.
        float maxValue = -10000.0f * 10000;//计算的最大值与最小值
        float minValue = -10000.0f * 10000;
        //首先计算出坐标系
        for (int i = 0; i < size; i++) {
            ChartBIAS chartBIAS = chartBIASList.get(i);
            float bias_6 = chartBIAS.getBias_6();
            float bias_12 = chartBIAS.getBias_12();
            float bias_24 = chartBIAS.getBias_24();
            if (bias_6 != -999) {
                if (maxValue == -10000.0f * 10000 || bias_6 > maxValue) {
                    maxValue = bias_6;
                }
                if (minValue == -10000.0f * 10000 || bias_6 < minValue) {
                    minValue = bias_6;
                }
            }
            if (bias_12 != -999) {
                if (maxValue == -10000.0f * 10000 || bias_12 > maxValue) {
                    maxValue = bias_12;
                }
                if (minValue == -10000.0f * 10000 || bias_12 < minValue) {
                    minValue = bias_12;
                }
            }
            if (bias_24 != -999) {
                if (maxValue == -10000.0f * 10000 || bias_24 > maxValue) {
                    maxValue = bias_24;
                }
                if (minValue == -10000.0f * 10000 || bias_24 < minValue) {
                    minValue = bias_24;
                }
            }
        }
        //然后根据数据画曲线
        float lastY6 = 0f;
        float lastY12 = 0f;
        float lastY24 = 0f;
        for (int i = 0; i < size; i++) {
            ChartBIAS chartBIAS = chartBIASList.get(i);
            float y6 = getChartY(chartBIAS.getBias_6(), maxValue, minValue, location);
            float y12 = getChartY(chartBIAS.getBias_12(), maxValue, minValue, location);
            float y24 = getChartY(chartBIAS.getBias_24(), maxValue, minValue, location);
            if (i > 0) {
                Paint paint = this.getDefault();
                // bias_6 is white, bias_12 yellow and bias_24 purple. Each segment needs a present
                // previous value.
                if (chartBIASList.get(i - 1).getBias_6() != -999) {
                    paint.setColor(k_line_white);
                    canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, lastY6,
                            perPointWidth * (i) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, y6, paint);
                }
                if (chartBIASList.get(i - 1).getBias_12() != -999) {
                    paint.setColor(k_line_yellow);
                    canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, lastY12,
                            perPointWidth * (i) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, y12, paint);
                }
                if (chartBIASList.get(i - 1).getBias_24() != -999) {
                    paint.setColor(k_line_purple);
                    canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, lastY24,
                            perPointWidth * (i) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, y24, paint);
                }
            }
            lastY6 = y6;
            lastY12 = y12;
            lastY24 = y24;
        }
    }

    /**
     * 画布局部区域,KLine的W&R
     *
     * @param canvas
     */
    public void drawWR(Canvas canvas) {
        LineEnum.LineLocation location = LineEnum.LineLocation.FOUR;

        if (chartTwoType == LineEnum.LineDataType.K_WR) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_WR) {
            location = LineEnum.LineLocation.THREE;
        }
        int size = kChartList.size();
        float maxValue = 100;//固定的最大值与最小值
        float minValue = 0;
        float lastY6 = 0f;
        float lastY10 = 0f;
        for (int i = 0; i < size; i++) {
            ChartWR chartWR = chartWRList.get(i);
            float y6 = getChartY(chartWR.getWr_6(), maxValue, minValue, location);
            float y10 = getChartY(chartWR.getWr_10(), maxValue, minValue, location);

            if (i > 0) {
                //当前2组线
                Paint pLines = this.getDefault();
                // wr_10 is drawn white and wr_6 yellow. A value of -1 in the previous bar's field
                // skips that segment.
                if (chartWRList.get(i - 1).getWr_10() != -1) {
                    pLines.setColor(k_line_white);
                    canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, lastY10,
                            perPointWidth * (i) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, y10, pLines);
                }
                if (chartWRList.get(i - 1).getWr_6() != -1) {
                    pLines.setColor(k_line_yellow);
                    canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, lastY6,
                            perPointWidth * (i) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, y6, pLines);
                }
            }

            lastY6 = y6;
            lastY10 = y10;
        }
    }

    /**
     * 画布局部区域,KLine的RSI
     *
     * @param canvas
     */
    public void drawRSI(Canvas canvas) {
        LineEnum.LineLocation location = LineEnum.LineLocation.FOUR;

        if (chartTwoType == LineEnum.LineDataType.K_RSI) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_RSI) {
            location = LineEnum.LineLocation.THREE;
        }
        int size = kChartList.size();
        float maxValue = 100;//固定的最大值与最小值
        float minValue = 0;
        float lastY6 = 0f;
        float lastY12 = 0f;
        float lastY24 = 0f;
        for (int i = 0; i < size; i++) {
            ChartRSI chartRSI = chartRSIList.get(i);
            float y6 = getChartY(chartRSI.getRsi_6(), maxValue, minValue, location);
            float y12 = getChartY(chartRSI.getRsi_12(), maxValue, minValue, location);
            float y24 = getChartY(chartRSI.getRsi_24(), maxValue, minValue, location);

            if (i > 0) {
                //当前3组线
                Paint pLines = this.getDefault();
                // rsi_6 is white, rsi_12 yellow and rsi_24 purple. No value is treated as missing.
                pLines.setColor(k_line_white);
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, lastY6,
                        perPointWidth * (i) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, y6, pLines);

                pLines.setColor(k_line_yellow);
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, lastY12,
                        perPointWidth * (i) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, y12, pLines);

                pLines.setColor(k_line_purple);
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, lastY24,
                        perPointWidth * (i) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, y24, pLines);
            }

            lastY6 = y6;
            lastY12 = y12;
            lastY24 = y24;
        }
    }

    /**
     * 画布局部区域,KLine的TRIX
     *
     * @param canvas
     */
    public void drawTRIX(Canvas canvas) {
        LineEnum.LineLocation location = LineEnum.LineLocation.FOUR;

        if (chartTwoType == LineEnum.LineDataType.K_TRIX) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_TRIX) {
            location = LineEnum.LineLocation.THREE;
        }
        int size = kChartList.size();
        float maxValue = 0;//计算的最大值与最小值
        float minValue = 0;
        //首先计算出坐标系
        for (int i = 0; i < size; i++) {
            ChartTRIX chartTRIX = chartTRIXList.get(i);
            float trix = chartTRIX.getTrix();
            float trixMa = chartTRIX.getTrixMa();
            // Bar 0 seeds the range from the larger and the smaller of TRIX and its average.
            if (i == 0) {
                if (trix >= trixMa) {
                    maxValue = trix;
                    minValue = trixMa;
                } else {
                    maxValue = trixMa;
                    minValue = trix;
                }
            } else {
                if (trix > maxValue) {
                    maxValue = trix;
                }
                if (trix < minValue) {
                    minValue = trix;
                }
                if (trixMa > maxValue) {
                    maxValue = trixMa;
                }
                if (trixMa < minValue) {
                    minValue = trixMa;
                }
            }
        }
        float lastY = 0f;
        float lastY2 = 0f;
        for (int i = 0; i < size; i++) {
            ChartTRIX chartTRIX = chartTRIXList.get(i);
            float y = getChartY(chartTRIX.getTrix(), maxValue, minValue, location);
            float y2 = getChartY(chartTRIX.getTrixMa(), maxValue, minValue, location);

            if (i > 0) {
                //当前两组线
                Paint pLines = this.getDefault();
                // TRIX is drawn white and its average yellow.
                pLines.setColor(k_line_white);
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, lastY,
                        perPointWidth * (i) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, y, pLines);

                pLines.setColor(k_line_yellow);
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, lastY2,
                        perPointWidth * (i) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, y2, pLines);
            }

            lastY = y;
            lastY2 = y2;
        }
    }

    //均量线
    private void drawAverage(Canvas canvas) {
        LineEnum.LineLocation location = LineEnum.LineLocation.FOUR;

        if (chartTwoType == LineEnum.LineDataType.K_AVERAGE) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_AVERAGE) {
            location = LineEnum.LineLocation.THREE;
        }
        int size = kChartList.size();
        float maxValue = 0;//计算的最大值与最小值
        float minValue = 0;
        //首先计算出坐标系
        for (int i = 0; i < size; i++) {
            JsonArray item = kChartList.get(i);
            // more and less are read from the bar array through kLineFieldsUtil.
            float more = kLineFieldsUtil.getAverageMore(item);
            float less = kLineFieldsUtil.getAverageLess(item);

            if (i == 0) {
                if (more > less) {
                    maxValue = more;
                    minValue = less;
                } else {
                    maxValue = less;
                    minValue = more;
                }
            } else {
                if (more > maxValue) {
                    maxValue = more;
                }
                if (more < minValue) {
                    minValue = more;
                }
                if (less > maxValue) {
                    maxValue = less;
                }
                if (less < minValue) {
                    minValue = less;
                }
            }
        }
        float lastYM = 0f;
        float lastYL = 0f;

        // The lines are mapped from maxValue down to rectBottom, 20% of the range below the data
        // minimum. This leaves a strip at the bottom for the colour blocks, which are scaled
        // between rectTop and minValue. Example: data from 40 to 100 gives rectTop 31 and
        // rectBottom 28, so 40 sits 1/6 of the way up and the blocks fill the bottom 9/69 of the
        // usable height.
        float mCharHeight = maxValue - minValue;//数值范围
        //rect数值
        float rectTop = (minValue - mCharHeight * 0.15f);//矩形下边的数值
        float rectBottom = (minValue - mCharHeight * 0.2f);//均量线坐标的最小值
        //当前2个画笔,1个画线,1个画矩形
        Paint pLine = this.getDefault();
        Paint pRect = this.getDefault();


        pRect.setStyle(Paint.Style.FILL);
        for (int i = 0; i < kChartList.size(); i++) {
            JsonArray item = kChartList.get(i);
            float yM = getChartY(kLineFieldsUtil.getAverageMore(item), maxValue, rectBottom, location);
            float yL = getChartY(kLineFieldsUtil.getAverageLess(item), maxValue, rectBottom, location);
            // getFish returns an index into the fish_color_sorce string array, and the string
            // there is parsed with Color.parseColor, so the index must lie inside the array.
            int fish = kLineFieldsUtil.getFish(item);
            if (i > 0) {
                // more is drawn red and less green.
                pLine.setColor(k_line_red);
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, lastYM,
                        perPointWidth * (i) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, yM, pLine);

                pLine.setColor(k_line_green);
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, lastYL,
                        perPointWidth * (i) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, yL, pLine);
            }

            //绘制矩形
            pRect.setColor(Color.parseColor(getResources().getStringArray(R.array.fish_color_sorce)[fish]));
            canvas.drawRect(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i) + perPointWidth / 4.0f,
                    getChartY(rectTop, maxValue, rectTop, location),
                    padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i + 1) - perPointWidth / 4.0f,
                    getChartY(minValue, maxValue, rectTop, location),
                    pRect);

            lastYM = yM;
            lastYL = yL;
        }
    }

    //CYR
    private void drawCYR(Canvas canvas) {
        LineEnum.LineLocation location = LineEnum.LineLocation.FOUR;

        if (chartTwoType == LineEnum.LineDataType.K_CYR) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_CYR) {
            location = LineEnum.LineLocation.THREE;
        }
        // Loops over chartCYRList's own size.
        int size = chartCYRList.size();
        // -1e8 marks an extreme that is not set yet, and -999 marks a missing value.
        float maxValue = -10000.0f * 10000;//计算的最大值与最小值
        float minValue = -10000.0f * 10000;
        //首先计算出坐标系
        for (int i = 0; i < size; i++) {
            DualValueData dualValueData = chartCYRList.get(i);
            float cyrA = dualValueData.getValueA();
            float cyrB = dualValueData.getValueB();

            if (cyrA != -999) {
                if (maxValue == -10000.0f * 10000 || cyrA > maxValue) {
                    maxValue = cyrA;
                }
                if (minValue == -10000.0f * 10000 || cyrA < minValue) {
                    minValue = cyrA;
                }
            }
            if (cyrB != -999) {
                if (maxValue == -10000.0f * 10000 || cyrB > maxValue) {
                    maxValue = cyrB;
                }
                if (minValue == -10000.0f * 10000 || cyrB < minValue) {
                    minValue = cyrB;
                }
            }
        }
        //然后根据数据画曲线
        float lastYA = 0f;
        float lastYB = 0f;
        for (int i = 0; i < size; i++) {
            DualValueData dualValueData = chartCYRList.get(i);
            float yA = getChartY(dualValueData.getValueA(), maxValue, minValue, location);
            float yB = getChartY(dualValueData.getValueB(), maxValue, minValue, location);
            if (i > 0) {
                Paint paint = this.getDefault();
                if (chartCYRList.get(i - 1).getValueA() != -999) {
                    // valueA is drawn white and valueB yellow. Each segment needs a present
                    // previous value.
                    paint.setColor(k_line_white);
                    canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, lastYA,
                            perPointWidth * (i) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, yA, paint);
                }
                if (chartCYRList.get(i - 1).getValueB() != -999) {
                    paint.setColor(k_line_yellow);
                    canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, lastYB,
                            perPointWidth * (i) + perPointWidth / 2.0f + padding + DEFAULT_BORDER_WIDTH, yB, paint);
                }
            }
            lastYA = yA;
            lastYB = yB;
        }
    }

    /*
     * K线控件
     *
     */

    /**
     * 绘制CR指标线
     */
    private void drawCR(Canvas canvas) {
        LineEnum.LineLocation datalocation = LineEnum.LineLocation.FOUR;
        if (chartTwoType == LineEnum.LineDataType.K_CR) {
            datalocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_CR) {
            datalocation = LineEnum.LineLocation.THREE;
        } else {
            datalocation = LineEnum.LineLocation.FOUR;
        }

        // Loops over chartCRList's own size.
        int chartCRListSize = chartCRList.size();
        // -1E08F: 尚未取得最大/最小值
        float crMax = -1E08F;
        float crMin = -1E08F;
        for (int i = 0; i < chartCRListSize; i++) {
            FiveLineData pCR = chartCRList.get(i);
            float cr1 = pCR.getLine1();
            float cr2 = pCR.getLine2();
            float cr3 = pCR.getLine3();
            float cr4 = pCR.getLine4();
            float cr5 = pCR.getLine5();

            // -999.0F: 无效数据
            if (cr1 != -999.0F) {
                if (crMax == -1E08F || cr1 > crMax) {
                    crMax = cr1;
                }
                if (crMin == -1E08F || cr1 < crMin) {
                    crMin = cr1;
                }
            }

            if (cr2 != -999.0F) {
                if (crMax == -1E08F || cr2 > crMax) {
                    crMax = cr2;
                }
                if (crMin == -1E08F || cr2 < crMin) {
                    crMin = cr2;
                }
            }

            if (cr3 != -999.0F) {
                if (crMax == -1E08F || cr3 > crMax) {
                    crMax = cr3;
                }
                if (crMin == -1E08F || cr3 < crMin) {
                    crMin = cr3;
                }
            }

            if (cr4 != -999.0F) {
                if (crMax == -1E08F || cr4 > crMax) {
                    crMax = cr4;
                }
                if (crMin == -1E08F || cr4 < crMin) {
                    crMin = cr4;
                }
            }

            if (cr5 != -999.0F) {
                if (crMax == -1E08F || cr5 > crMax) {
                    crMax = cr5;
                }
                if (crMin == -1E08F || cr5 < crMin) {
                    crMin = cr5;
                }
            }
        }
        float pre_yPos1 = 0, pre_yPos2 = 0, pre_yPos3 = 0, pre_yPos4 = 0, pre_yPos5 = 0;

        for (int i = 0; i < chartCRListSize; i++) {
            FiveLineData pCR = chartCRList.get(i);
            float cr1 = pCR.getLine1();
            float cr2 = pCR.getLine2();
            float cr3 = pCR.getLine3();
            float cr4 = pCR.getLine4();
            float cr5 = pCR.getLine5();

            float crY1 = getChartY(cr1, crMax, crMin, datalocation);
            float crY2 = getChartY(cr2, crMax, crMin, datalocation);
            float crY3 = getChartY(cr3, crMax, crMin, datalocation);
            float crY4 = getChartY(cr4, crMax, crMin, datalocation);
            float crY5 = getChartY(cr5, crMax, crMin, datalocation);
            if (i > 0) {
                Paint paint = getDefault();
                if (chartCRList.get(i - 1).getLine1() != -999.0F) {
                    paint.setColor(this.k_line_white);
                    canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                            pre_yPos1,
                            padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                            crY1,
                            paint);
                }
                if (chartCRList.get(i - 1).getLine2() != -999.0F) {
                    paint.setColor(this.k_track_1);
                    canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                            pre_yPos2,
                            padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                            crY2,
                            paint);
                }
                if (chartCRList.get(i - 1).getLine3() != -999.0F) {
                    paint.setColor(this.k_track_2);
                    canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                            pre_yPos3,
                            padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                            crY3,
                            paint);
                }
                if (chartCRList.get(i - 1).getLine4() != -999.0F) {
                    paint.setColor(this.k_track_3);
                    canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                            pre_yPos4,
                            padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                            crY4,
                            paint);
                }
                if (chartCRList.get(i - 1).getLine5() != -999.0F) {
                    paint.setColor(this.k_track_4);
                    canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                            pre_yPos5,
                            padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                            crY5,
                            paint);
                }
            }
            pre_yPos1 = crY1;
            pre_yPos2 = crY2;
            pre_yPos3 = crY3;
            pre_yPos4 = crY4;
            pre_yPos5 = crY5;
        }
    }

    /**
     * 绘制MTM指标线
     */
    private void drawMTM(Canvas canvas) {
        LineEnum.LineLocation datalocation = LineEnum.LineLocation.FOUR;
        if (chartTwoType == LineEnum.LineDataType.K_MTM) {
            datalocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_MTM) {
            datalocation = LineEnum.LineLocation.THREE;
        } else {
            datalocation = LineEnum.LineLocation.FOUR;
        }

        // Loops over kChartList.size() and reads chartKMTMList at the same index, so the MTM list
        // must be at least that long.
        int chartKListSize = kChartList.size();
        float mtmMax = -1E08F;
        float mtmMin = -1E08F;
        for (int i = 0; i < chartKListSize; i++) {
            MaData pMTM = chartKMTMList.get(i);
            float mtm1 = pMTM.getFirstMa();
            float mtm2 = pMTM.getSecondMa();

            if (mtm1 != -999.0F) {
                if (mtmMax == -1E08F || mtm1 > mtmMax) {
                    mtmMax = mtm1;
                }
                if (mtmMin == -1E08F || mtm1 < mtmMin) {
                    mtmMin = mtm1;
                }
            }

            if (mtm2 != -999.0F) {
                if (mtmMax == -1E08F || mtm2 > mtmMax) {
                    mtmMax = mtm2;
                }
                if (mtmMin == -1E08F || mtm2 < mtmMin) {
                    mtmMin = mtm2;
                }
            }
        }
        float pre_yPos1 = 0, pre_yPos2 = 0;

        for (int i = 0; i < chartKListSize; i++) {
            MaData pMTM = chartKMTMList.get(i);
            float mtm1 = pMTM.getFirstMa();
            float mtm2 = pMTM.getSecondMa();

            float mtmY1 = getChartY(mtm1, mtmMax, mtmMin, datalocation);
            float mtmY2 = getChartY(mtm2, mtmMax, mtmMin, datalocation);
            if (i > 0) {
                Paint paint = getDefault();
                if (chartKMTMList.get(i - 1).getFirstMa() != -999.0F) {
                    // The first MA is drawn white and the second yellow.
                    paint.setColor(this.k_line_white);
                    canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                            pre_yPos1,
                            padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                            mtmY1,
                            paint);
                }
                if (chartKMTMList.get(i - 1).getSecondMa() != -999.0F) {
                    paint.setColor(this.k_line_yellow);
                    canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                            pre_yPos2,
                            padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                            mtmY2,
                            paint);
                }
            }
            pre_yPos1 = mtmY1;
            pre_yPos2 = mtmY2;
        }
    }

    /**
     * 绘制kdj指标线
     */
    public void drawKDJ(Canvas canvas) {
        LineEnum.LineLocation datalocation = LineEnum.LineLocation.FOUR;
        if (chartTwoType == LineEnum.LineDataType.K_KDJ) {
            datalocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_KDJ) {
            datalocation = LineEnum.LineLocation.THREE;
        } else {
            datalocation = LineEnum.LineLocation.FOUR;
        }
        int i;
        int chartKListSize = kChartList.size();
        float kdjMax = 0;
        float kdjMin = 0;
        for (i = 0; i < chartKListSize; i++) {
            ChartKDJ pKDJ = chartKDJList.get(i);
            float k = pKDJ.getK();
            float d = pKDJ.getD();
            // j is read straight from the field, since ChartKDJ is nested in this class.
            float j = pKDJ.j;
            // Each bar contributes the largest and the smallest of K, D and J. Bar 0 seeds both
            // extremes.
            float max = QuoteFormatUtils.maxOfThree(k, d, j);
            float min = QuoteFormatUtils.minOfThree(k, d, j);

            if (i == 0) {
                kdjMax = max;
                kdjMin = min;
            } else {
                if (max > kdjMax) {
                    kdjMax = max;
                }
                if (min < kdjMin) {
                    kdjMin = min;
                }
            }
        }
        float y50 = getChartY(50, kdjMax, kdjMin, datalocation);
        float y100 = getChartY(100, kdjMax, kdjMin, datalocation);
        float pre_yPosK = 0, pre_yPosD = 0, pre_yPosJ = 0;
        float yPosK, yPosD, yPosJ;
        Paint effectPaint = this.getEffectPaint();
        effectPaint.setColor(k_line_red_board);
        // The guides at 50 and 100 are drawn only when the value lies inside the range, across the
        // price panel's x span.
        if (kdjMin <= 50 && kdjMax >= 50) {
            drawPath(canvas, effectPaint, chartOneStartPoint.getX(), y50, chartOneStopPoint.getX(), y50);
        }
        if (kdjMin <= 100 && kdjMax >= 100) {
            drawPath(canvas, effectPaint, chartOneStartPoint.getX(), y100, chartOneStopPoint.getX(), y100);
        }
        Paint textPaint = this.getTextPaint();
        textPaint.setColor(ThemeColors.getInstance().getBlueColor());
        // The width of "1000" is reserved so that "50" and "100" sit at the same right-hand inset.
        Rect mFontRect = TextPaintUtil.getFontRect("1000", textPaint);
        if (kdjMin <= 50 && kdjMax >= 50) {
            canvas.drawText("50", chartOneStopPoint.getX() - mFontRect.width(), y50 - mFontRect.height() / 3, textPaint);
        }
        if (kdjMin <= 100 && kdjMax >= 100) {
            canvas.drawText("100", chartOneStopPoint.getX() - mFontRect.width(), y100 - mFontRect.height() / 3, textPaint);
        }
        for (i = 0; i < chartKListSize; i++) {
            ChartKDJ pKDJ = chartKDJList.get(i);
            float yPosF;
            yPosF = pKDJ.getK();
            yPosK = getChartY(yPosF, kdjMax, kdjMin, datalocation);
            yPosF = pKDJ.getD();
            yPosD = getChartY(yPosF, kdjMax, kdjMin, datalocation);
            yPosF = pKDJ.getJ();
            yPosJ = getChartY(yPosF, kdjMax, kdjMin, datalocation);

            if (i > 0) {
                Paint paint = this.getDefault();
                // K is drawn white, D yellow and J purple.
                paint.setColor(k_line_white);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                        pre_yPosK,
                        padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                        yPosK,
                        paint);
                paint.setColor(k_line_yellow);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                        pre_yPosD,
                        padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                        yPosD,
                        paint);
                paint.setColor(k_line_purple);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                        pre_yPosJ,
                        padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                        yPosJ,
                        paint);
            }
            pre_yPosK = yPosK;
            pre_yPosD = yPosD;
            pre_yPosJ = yPosJ;
        }
    }

    /**
     * 绘制MACD指标线
     */
    public void drawMACD(Canvas canvas) {
        LineEnum.LineLocation datalocation = LineEnum.LineLocation.FOUR;
        if (chartTwoType == LineEnum.LineDataType.K_MACD) {
            datalocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_MACD) {
            datalocation = LineEnum.LineLocation.THREE;
        } else {
            datalocation = LineEnum.LineLocation.FOUR;
        }
        int i;
        int chartKListSize = kChartList.size();
        // The extremes start inverted, max at -10000 and min at 10000, so the first bar's
        // getMaxMacd and getMinMacd replace them. Example: values from -0.3 to 0.5 give that same
        // range.
        float macdMax = -10000, macdMin = 10000;
        for (i = 0; i < chartKListSize; i++) {
            ChartMACD pMACD = chartMACDList.get(i);
            float max = pMACD.getMaxMacd();
            if (max > macdMax) {
                macdMax = max;
            }
            float min = pMACD.getMinMacd();
            if (min < macdMin) {
                macdMin = min;
            }
        }
        // y0 is the zero line that every histogram bar grows from.
        float y0 = getChartY(0, macdMax, macdMin, datalocation);
        Paint paint = this.getDefault();
        paint.setStyle(Paint.Style.FILL);
        float yPosF = 0;
        Paint tmpPaint = getDefault();
        float yPosD = 0, yPosK = 0, yPos = 0;
        float pre_yPosD = 0, pre_yPosK = 0;
        for (i = 0; i < chartKListSize; i++) {
            ChartMACD pMACD = chartMACDList.get(i);
            yPosF = pMACD.getDif();
            yPosD = getChartY(yPosF, macdMax, macdMin, datalocation);
            yPosF = pMACD.getDea();
            yPosK = getChartY(yPosF, macdMax, macdMin, datalocation);
            float start = padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 4;
            float stop = padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i + 1) - perPointWidth / 4;
            yPosF = pMACD.getMacd();
            yPos = getChartY(yPosF, macdMax, macdMin, datalocation);
            // Positive MACD bars are red; zero or negative bars are green.
            if (pMACD.getMacd() > 0) {
                paint.setColor(k_line_red);
                canvas.drawRect(start, yPos, stop, y0, paint);
            } else {
                paint.setColor(k_line_green);
            }

            canvas.drawRect(start, yPos, stop, y0, paint);

            if (i > 0) {
                // DIF is drawn white and DEA yellow.
                tmpPaint.setColor(k_line_white);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                        pre_yPosD,
                        padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                        yPosD,
                        tmpPaint);
                tmpPaint.setColor(k_line_yellow);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                        pre_yPosK,
                        padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                        yPosK,
                        tmpPaint);
            }
            pre_yPosD = yPosD;
            pre_yPosK = yPosK;
        }
    }

    /**
     * 绘制DMI指标线
     */
    private void drawDMI(Canvas canvas) {
        LineEnum.LineLocation datalocation = LineEnum.LineLocation.FOUR;
        if (chartTwoType == LineEnum.LineDataType.K_DMI) {
            datalocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_DMI) {
            datalocation = LineEnum.LineLocation.THREE;
        } else {
            datalocation = LineEnum.LineLocation.FOUR;
        }

        int chartKListSize = chartDMIList.size();
        float dmiMax = 0;
        float dmiMin = 0;
        for (int i = 0; i < chartKListSize; i++) {
            ChartDMI pDMI = chartDMIList.get(i);
            float di1 = pDMI.getDi1();
            float di2 = pDMI.getDi2();
            float adx = pDMI.getAdx();
            float adxr = pDMI.getAdxr();
            // Each bar's four values feed one shared range through Math.max and Math.min.
            float max = Math.max(Math.max(di1, di2), Math.max(adx, adxr));
            float min = Math.min(Math.min(di1, di2), Math.min(adx, adxr));
            if (i == 0) {
                dmiMax = max;
                dmiMin = min;
            } else {
                dmiMax = Math.max(dmiMax, max);
                dmiMin = Math.min(dmiMin, min);
            }
        }
        float yPosF, yPosDi1 = 0, yPosDi2 = 0, yPosAdx = 0, yPosAdxr = 0;
        float pre_yPosDi1 = 0, pre_yPosDi2 = 0, pre_yPosAdx = 0, pre_yPosAdxr = 0;
        for (int i = 0; i < chartKListSize; i++) {
            ChartDMI pDMI = chartDMIList.get(i);
            float di1 = pDMI.getDi1();
            float di2 = pDMI.getDi2();
            float adx = pDMI.getAdx();
            float adxr = pDMI.getAdxr();

            yPosF = di1;
            yPosDi1 = getChartY(yPosF, dmiMax, dmiMin, datalocation);
            yPosF = di2;
            yPosDi2 = getChartY(yPosF, dmiMax, dmiMin, datalocation);
            yPosF = adx;
            yPosAdx = getChartY(yPosF, dmiMax, dmiMin, datalocation);
            yPosF = adxr;
            yPosAdxr = getChartY(yPosF, dmiMax, dmiMin, datalocation);
            if (i > 0) {
                Paint paint = getDefault();
                // PDI is drawn white, MDI yellow, ADX purple and ADXR green.
                paint.setColor(k_line_white);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                        pre_yPosDi1,
                        padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                        yPosDi1,
                        paint);
                //yellow
                paint.setColor(k_line_yellow);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                        pre_yPosDi2,
                        padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                        yPosDi2,
                        paint);
                //purple
                paint.setColor(k_line_purple);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                        pre_yPosAdx,
                        padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                        yPosAdx,
                        paint);
                //green
                paint.setColor(k_line_green);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                        pre_yPosAdxr,
                        padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                        yPosAdxr,
                        paint);
            }
            pre_yPosDi1 = yPosDi1;
            pre_yPosDi2 = yPosDi2;
            pre_yPosAdx = yPosAdx;
            pre_yPosAdxr = yPosAdxr;
        }
    }

    /**
     * 绘制ROC指标线
     */
    private void drawROC(Canvas canvas) {
        LineEnum.LineLocation datalocation = LineEnum.LineLocation.FOUR;
        if (chartTwoType == LineEnum.LineDataType.K_ROC) {
            datalocation = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_ROC) {
            datalocation = LineEnum.LineLocation.THREE;
        } else {
            datalocation = LineEnum.LineLocation.FOUR;
        }

        // Loops over chartRocList's own size. The first entry seeds the range.
        int chartKListSize = chartRocList.size();
        float rocMax = 0, rocMin = 0;
        for (int i = 0; i < chartKListSize; i++) {
            ObvData pRoc = chartRocList.get(i);
            float lineA = pRoc.getLineA();
            float lineB = pRoc.getLineB();

            if (i == 0) {
                if (lineA >= lineB) {
                    rocMax = lineA;
                    rocMin = lineB;
                } else {
                    rocMax = lineB;
                    rocMin = lineA;
                }
            } else {
                if (lineA > rocMax) {
                    rocMax = lineA;
                }
                if (lineA < rocMin) {
                    rocMin = lineA;
                }
                if (lineB > rocMax) {
                    rocMax = lineB;
                }
                if (lineB < rocMin) {
                    rocMin = lineB;
                }
            }
        }
        float yPosF, yPos1 = 0, yPos2 = 0;
        float pre_yPos1 = 0;
        float pre_yPos2 = 0;
        for (int i = 0; i < chartKListSize; i++) {
            ObvData pRoc = chartRocList.get(i);
            float r1 = pRoc.getLineA();
            float r2 = pRoc.getLineB();

            yPosF = r1;
            yPos1 = getChartY(yPosF, rocMax, rocMin, datalocation);
            yPosF = r2;
            yPos2 = getChartY(yPosF, rocMax, rocMin, datalocation);

            if (i > 0) {
                Paint paint = getDefault();
                // lineA uses the theme white and lineB the theme yellow.
                paint.setColor(ThemeColors.getInstance().getWhiteColor());
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                        pre_yPos1,
                        padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                        yPos1,
                        paint);
                paint.setColor(ThemeColors.getInstance().getYellowColor());
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2,
                        pre_yPos2,
                        padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2,
                        yPos2,
                        paint);
            }
            pre_yPos1 = yPos1;
            pre_yPos2 = yPos2;
        }
    }

    /*
     * K线自定义图表
     */

    // 绘制KDMA指标
    private void drawKDMA(Canvas canvas) {
        LineEnum.LineLocation type;
        if (chartTwoType == LineEnum.LineDataType.K_DMA) {
            type = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_DMA) {
            type = LineEnum.LineLocation.THREE;
        } else {
            type = LineEnum.LineLocation.FOUR;
        }
        int size = chartKdmaList.size();
        // The first entry seeds the range from the larger and the smaller of its two signals.
        float max = 0, min = 0;
        for (int i = 0; i < size; i++) {
            DualSignalData dualSignalData = chartKdmaList.get(i);
            float yA = dualSignalData.getSignalA();
            float yB = dualSignalData.getSignalB();
            if (i == 0) {
                if (yA >= yB) {
                    max = yA;
                    min = yB;
                } else {
                    max = yB;
                    min = yA;
                }

            } else {
                if (yA > max) {
                    max = yA;
                }
                if (yA < min) {
                    min = yA;
                }

                if (yB > max) {
                    max = yB;
                }
                if (yB < min) {
                    min = yB;
                }
            }
        }
        float preYA = 0;
        float preYB = 0;
        for (int i = 0; i < size; i++) {
            DualSignalData dualSignalData = chartKdmaList.get(i);
            float yA = dualSignalData.getSignalA();
            float yB = dualSignalData.getSignalB();
            // yA and yB are reused to hold the pixel ys after mapping.
            yA = getChartY(yA, max, min, type);
            yB = getChartY(yB, max, min, type);
            if (i > 0) {
                Paint paint = getDefault();
                paint.setColor(ThemeColors.getInstance().getWhiteColor());
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, preYA, perPointWidth * i + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, yA, paint);
                paint.setColor(ThemeColors.getInstance().getYellowColor());
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, preYB, perPointWidth * i + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, yB, paint);
            }
            preYA = yA;
            preYB = yB;
        }
    }

    // 绘制上下限
    private void drawARBR(Canvas canvas) {
        // Indicator parameters come from AppPrefs. Entries 1 and 2 are the upper and lower guide
        // values, so the list needs at least three entries.
        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_ARBR);
        indicatorParams.get(0).intValue();
        int up = indicatorParams.get(1);
        int low = indicatorParams.get(2);
        LineEnum.LineLocation type;
        if (chartTwoType == LineEnum.LineDataType.K_ARBR) {
            type = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_ARBR) {
            type = LineEnum.LineLocation.THREE;
        } else {
            type = LineEnum.LineLocation.FOUR;
        }
        int size = chartARBRList.size();
        // -9999 is both the unset extreme and the missing marker.
        float max = -9999, min = -9999;
        for (int i = 0; i < size; i++) {
            ChartARBR chartARBR = chartARBRList.get(i);
            float yA = chartARBR.getAr();
            float yB = chartARBR.getBr();

            if (yA != -9999 && yA > max) {
                max = yA;
            }
            if (yB != -9999 && yB > max) {
                max = yB;
            }
            if (min == -9999 && yA != -9999) {
                min = yA;
            }
            if (min == -9999 && yB != -9999) {
                min = yB;
            }
            if (yA != -9999 && yA < min) {
                min = yA;
            }
            if (yB != -9999 && yB < min) {
                min = yB;
            }
        }
        // The range is widened to include both guide values. Example: AR and BR between 60 and
        // 140, with guides at 150 and 50, give a range of 50 to 150.
        if (up > max) {
            max = up;
        }
        if (up < min) {
            min = up;
        }
        if (up < min) {
            min = up;
        }
        if (low < min) {
            min = low;
        }
        //绘制上下限
        float yUp = getChartY(up, max, min, type);
        float yLow = getChartY(low, max, min, type);

        getEffectPaint().setColor(ThemeColors.getInstance().getWhiteColor());
        // Both guides span from padding to padding + chartWidth, drawn with mEffectPaint.
        drawPath(canvas, mEffectPaint, padding, yUp, padding + chartWidth, yUp);
        drawPath(canvas, mEffectPaint, padding, yLow, padding + chartWidth, yLow);

        // preA and preB start at -1, meaning there is no previous point. A segment is drawn once
        // the stored y is 0 or more, and only present values update it. AR is blue and BR yellow.
        float preA = -1;
        float preB = -1;
        for (int i = 0; i < size; i++) {
            ChartARBR chartARBR = chartARBRList.get(i);
            float yA = chartARBR.getAr();
            float yB = chartARBR.getBr();
            float chartYA = getChartY(yA, max, min, type);
            float chartYB = getChartY(yB, max, min, type);

            Paint paint = getDefault();
            if (preA >= 0) {
                paint.setColor(ThemeColors.getInstance().getBlueColor());
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, preA,
                        perPointWidth * i + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, chartYA, paint);
            }
            if (preB >= 0) {
                paint.setColor(ThemeColors.getInstance().getYellowColor());
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, preB,
                        perPointWidth * i + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, chartYB, paint);
            }
            if (yA != -9999) {
                preA = chartYA;
            }
            if (yB != -9999) {
                preB = chartYB;
            }

        }

    }

    private void drawLON(Canvas canvas) {
        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_LOG);
        indicatorParams.get(0).intValue();
        LineEnum.LineLocation type;
        if (chartTwoType == LineEnum.LineDataType.K_LOG) {
            type = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_LOG) {
            type = LineEnum.LineLocation.THREE;
        } else {
            type = LineEnum.LineLocation.FOUR;
        }
        int size = chartLOGList.size();
        float max = -9999, min = -9999;
        for (int i = 0; i < size; i++) {
            ChartLOG chartLOG = chartLOGList.get(i);
            float yA = chartLOG.getLon();
            float yB = chartLOG.getLongma();

            if (yA != -9999 && yA > max) {
                max = yA;
            }
            if (yB != -9999 && yB > max) {
                max = yB;
            }
            if (min == -9999 && yA != -9999) {
                min = yA;
            }
            if (min == -9999 && yB != -9999) {
                min = yB;
            }
            if (yA != -9999 && yA < min) {
                min = yA;
            }
            if (yB != -9999 && yB < min) {
                min = yB;
            }
        }

        // The range is stretched to include zero. Example: values from 0.2 to 1.4 give 0 to 1.4,
        // and values from -3 to -1 give -3 to 0.
        if (max > 0 && min > 0) {
            min = 0;
        } else if (max < 0 && min < 0) {
            max = 0;
        }
        //绘制0 坐标
        float y0 = getChartY(0, max, min, type);

        // A zero line spans the panel width before the series are drawn.
        getEffectPaint().setColor(ThemeColors.getInstance().getWhiteColor());
        drawPath(canvas, mEffectPaint, padding, y0, padding + chartWidth, y0);

        float preA = -1;
        float preB = -1;
        for (int i = 0; i < size; i++) {
            ChartLOG chartLOG = chartLOGList.get(i);
            float yA = chartLOG.getLon();
            float yB = chartLOG.getLongma();
            float chartYA = getChartY(yA, max, min, type);
            float chartYB = getChartY(yB, max, min, type);

            Paint paint = getDefault();
            // The LON line is white and LONGMA yellow, with the same -1 start rule as drawARBR.
            if (preA >= 0) {
                paint.setColor(ThemeColors.getInstance().getWhiteColor());
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, preA,
                        perPointWidth * i + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, chartYA, paint);
            }
            if (preB >= 0) {
                paint.setColor(ThemeColors.getInstance().getYellowColor());
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, preB,
                        perPointWidth * i + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, chartYB, paint);
            }
            //绘制红绿柱状
            float left = padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 4f;
            float right = padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i + 1) - perPointWidth / 4f;
            paint.setStyle(Paint.Style.FILL);
            float value = chartLOG.getLon();
            // LON above 0 gives a red bar from the value down to zero; otherwise a green bar runs
            // from zero to the value.
            if (value > 0) {
                paint.setColor(k_line_red);
                canvas.drawRect(left, chartYA, right, y0, paint);
            } else {
                paint.setColor(k_line_green);
                canvas.drawRect(left, y0, right, chartYA, paint);
            }

            if (yA != -9999) {
                preA = chartYA;
            }
            if (yB != -9999) {
                preB = chartYB;
            }

        }

    }

    private void drawSAR(Canvas canvas) {
        LineEnum.LineLocation type;
        if (chartTwoType == LineEnum.LineDataType.K_SAR) {
            type = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_SAR) {
            type = LineEnum.LineLocation.THREE;
        } else {
            type = LineEnum.LineLocation.FOUR;
        }
        int size = chartSARList.size();
        // The first entry seeds the range, and later entries widen it.
        float max = 0, min = 0;
        for (int i = 0; i < size; i++) {
            SarData chartSAR = chartSARList.get(i);
            // The range covers each bar's high, low and SAR value.
            float yA = QuoteFormatUtils.maxOfTwo(chartSAR.getHigh_px(), chartSAR.getSar());
            float yB = QuoteFormatUtils.minOfTwo(chartSAR.getLow_px(), chartSAR.getSar());
            if (i == 0) {
                max = yA;
                min = yB;
            } else {
                if (yA > max) {
                    max = yA;
                }
                if (yB < min) {
                    min = yB;
                }
            }
        }

        for (int i = 0; i < size; i++) {
            SarData chartSAR = chartSARList.get(i);
            float high = chartSAR.getHigh_px();
            float low = chartSAR.getLow_px();
            float close = chartSAR.getClose_px();
            float open = chartSAR.getOpen_px();
            float sarValue = chartSAR.getSar();
            int sarTrend = chartSAR.getSarTrend();

            // blue2green is the fallback when the K style is neither NORMAL nor WALL_STEET. Both
            // listed styles use green for falling bars and red otherwise.
            int color = blue2green;
            if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.NORMAL) {
                color = close < open ? k_line_green : k_line_red;
            } else if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.WALL_STEET) {
                color = (close < open) ? k_line_green : k_line_red;
            }
            float left = padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 4f;
            float right = padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i + 1) - perPointWidth / 4f;
            float center = padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2f;
            Paint paint = getTextPaint();
            paint.setColor(color);
            float yHigh = getChartY(high, max, min, type);
            float yLow = getChartY(low, max, min, type);
            float yOpen = getChartY(open, max, min, type);
            float yClose = getChartY(close, max, min, type);
            float sar = getChartY(sarValue, max, min, type);
            // Each bar is an open-high-low-close mark: an open tick left of centre, a close tick
            // right of it, and a vertical high-low line.
            canvas.drawLine(left, yOpen, center, yOpen, paint);
            canvas.drawLine(center, yClose, right, yClose, paint);
            canvas.drawLine(center, yHigh, center, yLow, paint);
            // The SAR dot is red for trend 0 and green otherwise, with a radius of a sixth of the
            // slot width. It is skipped when SAR is 0.
            if (sarTrend == 0) {
                paint.setColor(k_line_red);
            } else {
                paint.setColor(k_line_green);
            }
            paint.setStyle(Paint.Style.FILL);
            if (sarValue != 0) {
                canvas.drawCircle(center, sar, perPointWidth / 6f, paint);
            }
        }
    }

    private void drawSRDM(Canvas canvas) {
        List<Integer> indicatorParams = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_SRDM);
        indicatorParams.get(0).intValue();
        LineEnum.LineLocation type;
        if (chartTwoType == LineEnum.LineDataType.K_SRDM) {
            type = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_SRDM) {
            type = LineEnum.LineLocation.THREE;
        } else {
            type = LineEnum.LineLocation.FOUR;
        }
        int size = chartSRDMList.size();
        // Both extremes start at -100, and min is clamped back to -100 afterwards, so the range
        // bottom is -100. Example: values from 20 to 80 give a range of -100 to 80.
        float max = -100, min = -100;
        for (int i = 0; i < size; i++) {
            ChartSRDM chartSRDM = chartSRDMList.get(i);
            float yA = chartSRDM.getSrdm();
            float yB = chartSRDM.getAsrdm();


            if (yA > max) {
                max = yA;
            }
            if (yB > max) {
                max = yB;
            }
            if (yA < min) {
                min = yA;
            }
            if (yB < min) {
                min = yB;
            }

        }

        if (min < -100) {
            min = -100;
        }

        float preA = -1;
        float preB = -1;
        for (int i = 0; i < size; i++) {
            ChartSRDM chartSRDM = chartSRDMList.get(i);
            float yA = chartSRDM.getSrdm();
            float yB = chartSRDM.getAsrdm();

            // Values below -100 are drawn at -100.
            if (yA < -100) {
                yA = -100;
            }
            if (yB < -100) {
                yB = -100;
            }

            yA = getChartY(yA, max, min, type);
            yB = getChartY(yB, max, min, type);

            Paint paint = getDefault();
            // SRDM is drawn white. preA starts at -1, so bar 0 draws no segment.
            if (preA >= 0) {
                paint.setColor(ThemeColors.getInstance().getWhiteColor());
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, preA,
                        perPointWidth * i + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, yA, paint);
            }
            if (preA >= 0) {
                paint.setColor(ThemeColors.getInstance().getYellowColor());
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, preB,
                        perPointWidth * i + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH, yB, paint);
            }


            preA = yA;
            preB = yB;

        }

    }

    private void drawDDC1(Canvas canvas) {
        LineEnum.LineLocation type;
        // Panel choice follows chartTwoType and chartThreeType, with FOUR as the fallback.
        if (chartTwoType == LineEnum.LineDataType.K_DDC1) {
            type = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == LineEnum.LineDataType.K_DDC1) {
            type = LineEnum.LineLocation.THREE;
        } else {
            type = LineEnum.LineLocation.FOUR;
        }
        //0 坐标
        float y0 = getChartY(0, 50, -50, type);

        // The scale is fixed at -50 to 50; y0 is its zero line.
        Paint paint = getDefault();
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < kChartList.size(); i++) {
            JsonArray jsonArray = kChartList.get(i);
            //绘制红绿柱状
            float left = padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 4f;
            float right = padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i + 1) - perPointWidth / 4f;

            // ddc_1_a draws a red bar up from zero, and the negated ddc_1_b draws a green bar down
            // from it. A value of 0 draws no bar.
            float a = kLineFieldsUtil.getFloat(jsonArray, "ddc_1_a");
            float b = -kLineFieldsUtil.getFloat(jsonArray, "ddc_1_b");
            float ya = getChartY(a, 50, -50, type);
            float yb = getChartY(b, 50, -50, type);

            if (a != 0) {
                paint.setColor(k_line_red);
                canvas.drawRect(left, ya, right, y0, paint);
            }
            if (b != 0) {
                paint.setColor(k_line_green);
                canvas.drawRect(left, yb, right, y0, paint);
            }

        }
    }

    private void drawZHSH(Canvas canvas) {
        LineEnum.LineLocation type;
        // heightY is the bottom edge of the chosen panel, which the bars grow from.
        float heightY;
        if (chartTwoType == LineEnum.LineDataType.K_ZHSH) {
            type = LineEnum.LineLocation.TWO;
            heightY = chartTwoStopPoint.getY();
        } else if (chartThreeType == LineEnum.LineDataType.K_ZHSH) {
            type = LineEnum.LineLocation.THREE;
            heightY = chartThreeStopPoint.getY();
        } else {
            type = LineEnum.LineLocation.FOUR;
            heightY = chartFourStopPoint.getY();
        }

        // Float.MIN_VALUE is the smallest positive float, about 1.4e-45, so max starts just above
        // 0 and the 0-to-max scale keeps a positive top.
        float max = Float.MIN_VALUE;


        for (int i = 0; i < kChartList.size(); i++) {
            JsonArray jsonArray = kChartList.get(i);
            float zh = kLineFieldsUtil.getFloat(jsonArray, "zh");
            if (zh > max) {
                max = zh;
            }

        }
        Paint paint = getDefault();
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < kChartList.size(); i++) {

            JsonArray jsonArray = kChartList.get(i);

            float zh = kLineFieldsUtil.getFloat(jsonArray, "zh");

            float left = padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 4f;
            float right = padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i + 1) - perPointWidth / 4f;
            // Red bars run from the panel bottom up to zh on a 0-to-max scale.
            float zhY = getChartY(zh, max, 0, type);
            paint.setColor(k_line_red);
            canvas.drawRect(left, zhY, right, heightY, paint);

        }

    }

    /*
     * K线实现
     */


    /**
     * 画SJN指标
     *
     * @param canvas
     */
    private void drawSJN(Canvas canvas) {
        // The location is fixed at panel four.
        LineEnum.LineLocation location = LineEnum.LineLocation.FOUR;

        int size = kChartList.size();
        // maxValue starts at Float.MIN_VALUE, the smallest positive float rather than the most
        // negative one, so an all-negative series still gets a top of about 1.4e-45.
        float maxValue = Float.MIN_VALUE;
        float minValue = Float.MAX_VALUE;

        for (int i = 0; i < size; i++) {
            JsonArray entity = kChartList.get(i);
            float integracha = kLineFieldsUtil.getFloat(entity, "integraSum");
            if (integracha > maxValue) maxValue = integracha;
            if (integracha < minValue) minValue = integracha;
        }

        Paint paint = getDefault();
        float stopY = -1;
        for (int i = 0; i < kChartList.size(); i++) {
            JsonArray entity = kChartList.get(i);
            float integracha = kLineFieldsUtil.getFloat(entity, "integraSum");
            float meetConditions = kLineFieldsUtil.getFloat(entity, "meetConditions");

            // integraSum is drawn as a yellow line; stopY holds the previous point's y.
            paint.setColor(k_line_yellow);
            float currentY = getChartY(integracha, maxValue, minValue, location);

            if (i > 0) {
                float mStartX = perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH;
                float mendX = (perPointWidth * i + perPointWidth / 2) + padding + DEFAULT_BORDER_WIDTH;
                canvas.drawLine(mStartX, stopY, mendX, currentY, paint);
            }

            stopY = currentY;

            // Bars whose meetConditions is 1 or more get a white block from 0 to 1 on the same
            // scale.
            if (meetConditions >= 1) {
                paint.setColor(k_line_white);
                float left = (padding + DEFAULT_BORDER_WIDTH + (perPointWidth * i) + (perPointWidth / 4));
                float right = (padding + DEFAULT_BORDER_WIDTH + (perPointWidth * (i + 1)) - perPointWidth / 4);
                canvas.drawRect(left, getChartY(1, maxValue, minValue, location), right, getChartY(0, maxValue, minValue, location), paint);
            }

        }

        mEffectPaint.setColor(k_line_white);

        // A zero line spans from padding to padding + chartWidth with mEffectPaint.
        canvas.drawLine(padding, getChartY(0, maxValue, minValue, location), padding + chartWidth, getChartY(0, maxValue, minValue, location), mEffectPaint);
    }

    /**
     * K线MORE
     *
     * @param canvas
     */
    private void drawSMORE(Canvas canvas) {
        LineEnum.LineLocation location;
        if (chartTwoType == K_SMORE) {
            location = LineEnum.LineLocation.TWO;
        } else if (chartThreeType == K_SMORE) {
            location = LineEnum.LineLocation.THREE;
        } else {
            location = LineEnum.LineLocation.FOUR;
        }
        int size = kChartList.size();
        // maxValue starts at Float.MIN_VALUE, just above 0, and minValue at the highest float.
        float maxValue = Float.MIN_VALUE;
        float minValue = Float.MAX_VALUE;

        // The range covers both integral_sum and integralRatio, so the line and the bars share one
        // scale.
        for (int i = 0; i < size; i++) {
            JsonArray entity = kChartList.get(i);
            float integracha = kLineFieldsUtil.getFloat(entity, "integral_sum");
            float integralRatio = kLineFieldsUtil.getFloat(entity, "integralRatio");
            if (integracha > maxValue) maxValue = integracha;
            if (integracha < minValue) minValue = integracha;

            if (integralRatio > maxValue) maxValue = integralRatio;
            if (integralRatio < minValue) minValue = integralRatio;
        }
        Paint paint = getDefault();
        float stopY = -1;
        for (int i = 0; i < kChartList.size(); i++) {
            JsonArray entity = kChartList.get(i);
            float integracha = kLineFieldsUtil.getFloat(entity, "integral_sum");
            float integralRatio = kLineFieldsUtil.getFloat(entity, "integralRatio");

            // integral_sum is drawn as a yellow line joining slot centres.
            paint.setColor(k_line_yellow);
            float currentY = getChartY(integracha, maxValue, minValue, location);

            if (i > 0) {
                float startX = perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH;
                float endX = (perPointWidth * i + perPointWidth / 2) + padding + DEFAULT_BORDER_WIDTH;
                canvas.drawLine(startX, stopY, endX, currentY, paint);
            }

            stopY = currentY;


            // Ratio bars run from zero: red and hollow at 0 or above, white and filled below.
            if (integralRatio >= 0) {
                paint.setColor(k_line_red);
                paint.setStyle(Paint.Style.STROKE);
            } else {
                paint.setColor(k_line_white);
                paint.setStyle(Paint.Style.FILL);
            }

            float left = (padding + DEFAULT_BORDER_WIDTH + (perPointWidth * i) + (perPointWidth / 4));
            float right = (padding + DEFAULT_BORDER_WIDTH + (perPointWidth * (i + 1)) - perPointWidth / 4);
            canvas.drawRect(left, getChartY(integralRatio, maxValue, minValue, location), right, getChartY(0, maxValue, minValue, location), paint);

        }
    }

    /**
     * 画换手率
     *
     * @param canvas
     */
    private void drawTurnOverRadio(Canvas canvas) {
        chartTwoStopPoint.getY();
        LineEnum.LineLocation location;
        float stopY;
        // In isKOTChart mode the bars go in panel two. Otherwise the usual type test applies, and
        // stopY is the chosen panel's bottom edge, which the bars grow from.
        if (isKOTChart) {//个股周期转换，绘制到第二幅图
            location = LineEnum.LineLocation.TWO;
            stopY = chartTwoStopPoint.getY();
        } else if (chartTwoType == K_TURNOVER_RATIO) {
            location = LineEnum.LineLocation.TWO;
            stopY = chartTwoStopPoint.getY();
        } else if (chartThreeType == K_TURNOVER_RATIO) {
            location = LineEnum.LineLocation.THREE;
            stopY = chartThreeStopPoint.getY();
        } else {
            location = LineEnum.LineLocation.FOUR;
            stopY = chartFourStopPoint.getY();
        }

        // The scale runs from 0 to the largest turnover ratio.
        float maxBusinessVolume = 0;//换手率最大值
        int businessCount = chartBusinessList.size();//成交数据条数

        for (int i = 0; i < chartBusinessList.size(); i++) {
            TradeData entity = chartBusinessList.get(i);
            float businessVolume = entity.getTurnover_ratio();
            if (businessVolume > maxBusinessVolume) {
                maxBusinessVolume = businessVolume;
            }
        }

        int totalSize = businessCount;

        for (int i = 0; i < totalSize; i++) {
            TradeData tradeData = chartBusinessList.get(i);
            if (i < StringUtils.sizeOf(kChartList) || i < StringUtils.sizeOf(chartMTimeList)) {
                JsonArray entity = kChartList.get(i);
                float maxValue = tradeData.getTurnover_ratio();
                float open = entity.get(1).getAsFloat();
                float close = entity.get(4).getAsFloat();

                ChartMTime chartMTime = chartMTimeList.get(i);

                Paint textPaint = getTextPaint();
                Paint textPaint1 = getTextPaint();//柱体画笔
                // The colour rules match the volume bars: NORMAL leaves rising bars hollow red,
                // WALL_STEET fills them, and falling bars are filled blue2green.
                if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.NORMAL) {//国内样式
                    if (close < open) {//跌
                        textPaint.setColor(blue2green);
                        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        textPaint1.setColor(blue2green);
                        textPaint1.setStyle(Paint.Style.FILL_AND_STROKE);
                    } else {//涨
                        textPaint.setColor(k_line_red_v2);
                        textPaint.setStyle(Paint.Style.STROKE);
                        textPaint1.setColor(k_line_red_v2);
                        textPaint1.setStyle(Paint.Style.STROKE);
                    }
                } else if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.WALL_STEET) {//国外样式
                    if (close < open) {//跌
                        textPaint.setColor(blue2green);
                        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        textPaint1.setColor(blue2green);
                        textPaint1.setStyle(Paint.Style.FILL_AND_STROKE);
                    } else {//涨
                        textPaint.setColor(k_line_red_v2);
                        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        textPaint1.setColor(k_line_red_v2);
                        textPaint1.setStyle(Paint.Style.FILL_AND_STROKE);
                    }
                }


                float left = (padding + DEFAULT_BORDER_WIDTH + (perPointWidth * i) + (perPointWidth / 4));
                float right = (padding + DEFAULT_BORDER_WIDTH + (perPointWidth * (i + 1)) - perPointWidth / 4);
                // Bars grow from the panel's bottom edge to the turnover value on a 0-to-max
                // scale.
                float top = getChartY(maxValue, maxBusinessVolume, 0.0f, location);
                float bottom = stopY;
                // Bars whose open equals close take their colour from the bar's zhangFu sign, as
                // flat candles do.
                if (open == close) {
                    if (chartMTime.getZhangFu() >= 0) {
                        textPaint1.setColor(k_line_red_v2);
                        if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.NORMAL) {
                            textPaint1.setStyle(Paint.Style.STROKE);
                        } else {
                            textPaint1.setStyle(Paint.Style.FILL_AND_STROKE);
                        }
                    } else {
                        if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.NORMAL) {
                            textPaint1.setColor(blue2green);
                        } else {
                            textPaint1.setColor(blue2green);
                        }
                        textPaint1.setStyle(Paint.Style.FILL_AND_STROKE);
                    }
                }
                canvas.drawRect(left, top, right, bottom, textPaint1);
            }
        }
    }

    /**
     * 画成交量或成交额
     *
     * @param canvas
     */
    private void drawBusiness(Canvas canvas, int dataStyle) {
        // dataStyle 1 draws volume from getVolumeList and getBusinessAmount; dataStyle 2 draws
        // turnover from getAmountList and getBusinessBalance.
        LineEnum.LineLocation location = targetNewUtil.locationOf(LineEnum.LineDataType.K_BUSINESS_AMOUNT);
        float stopY = chartTwoStopPoint.getY();
        // In isKOTChart mode the bars go in panel two, whatever the types say.
        if (isKOTChart) {//个股周期转换，将成交量 移到 第二幅图样绘制
            location = LineEnum.LineLocation.TWO;
            stopY = chartTwoStopPoint.getY();
        } else if (dataStyle == 1) {
            if (chartTwoType == K_BUSINESS_AMOUNT) {
                location = LineEnum.LineLocation.TWO;
            } else if (chartThreeType == K_BUSINESS_AMOUNT) {
                location = LineEnum.LineLocation.THREE;
            } else {
                location = LineEnum.LineLocation.FOUR;
            }

            if (chartTwoType == K_BUSINESS_AMOUNT) {
                stopY = chartTwoStopPoint.getY();
            } else if (chartThreeType == K_BUSINESS_AMOUNT) {
                stopY = chartThreeStopPoint.getY();
            } else {
                stopY = chartFourStopPoint.getY();
            }
        } else if (dataStyle == 2) {
            if (chartTwoType == K_BUSINESS_BALANCE) {
                location = LineEnum.LineLocation.TWO;
            } else if (chartThreeType == K_BUSINESS_BALANCE) {
                location = LineEnum.LineLocation.THREE;
            } else {
                location = LineEnum.LineLocation.FOUR;
            }

            if (chartTwoType == K_BUSINESS_BALANCE) {
                stopY = chartTwoStopPoint.getY();
            } else if (chartThreeType == K_BUSINESS_BALANCE) {
                stopY = chartThreeStopPoint.getY();
            } else {
                stopY = chartFourStopPoint.getY();
            }


        }

        // The scale top includes the average-line values as well as the bar totals, so the lines
        // stay inside the scale.
        long maxBusinessVolume = 0;//成交量/成交额最大值
        int businessCount = chartBusinessList.size();//成交数据条数

        for (int i = 0; i < chartBusinessList.size(); i++) {
            TradeData tradeData = chartBusinessList.get(i);
            long[] volumeList = tradeData.getVolumeList();
            long businessVolume = tradeData.getBusinessAmount();

            if (dataStyle == 1) {
                volumeList = tradeData.getVolumeList();
                businessVolume = tradeData.getBusinessAmount();
            } else if (dataStyle == 2) {
                volumeList = tradeData.getAmountList();
                businessVolume = tradeData.getBusinessBalance();
            }

            for (long v1 : volumeList) {
                if (v1 > maxBusinessVolume) {
                    maxBusinessVolume = v1;
                }
            }

            if (businessVolume > maxBusinessVolume) {
                maxBusinessVolume = businessVolume;
            }
        }

        // When there are more trade entries than bars, nothing is drawn, because each bar's open
        // and close are read by the same index.
        if (kChartList.size() < businessCount) {
            return;
        }
        int totalSize = businessCount;

        for (int i = 0; i < totalSize; i++) {
            TradeData tradeData = chartBusinessList.get(i);
            JsonArray entity = kChartList.get(i);
            float open = entity.get(1).getAsFloat();
            float close = entity.get(4).getAsFloat();
            long[] volumeList = tradeData.getVolumeList();
            long businessVolume = tradeData.getBusinessAmount();
            // chartMTimeList must have an entry for each trade entry drawn.
            ChartMTime chartMTime = chartMTimeList.get(i);

            if (dataStyle == 1) {
                volumeList = tradeData.getVolumeList();
                businessVolume = tradeData.getBusinessAmount();
            } else if (dataStyle == 2) {
                volumeList = tradeData.getAmountList();
                businessVolume = tradeData.getBusinessBalance();
            }

            Paint textPaint = getTextPaint();
            Paint textPaint1 = getTextPaint();//柱体画笔
            if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.NORMAL) {//国内样式
                if (close < open) {//跌
                    textPaint.setColor(blue2green);
                    textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    textPaint1.setColor(blue2green);
                    textPaint1.setStyle(Paint.Style.FILL_AND_STROKE);
                } else {//涨
                    textPaint.setColor(k_line_red_v2);
                    textPaint.setStyle(Paint.Style.STROKE);
                    textPaint1.setColor(k_line_red_v2);
                    textPaint1.setStyle(Paint.Style.STROKE);
                }
            } else if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.WALL_STEET) {//国外样式
                if (close < open) {//跌
                    textPaint.setColor(blue2green);
                    textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    textPaint1.setColor(blue2green);
                    textPaint1.setStyle(Paint.Style.FILL_AND_STROKE);
                } else {//涨
                    textPaint.setColor(k_line_red_v2);
                    textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    textPaint1.setColor(k_line_red_v2);
                    textPaint1.setStyle(Paint.Style.FILL_AND_STROKE);
                }
            }


            float left = (padding + DEFAULT_BORDER_WIDTH + (perPointWidth * i) + (perPointWidth / 4));
            float right = (padding + DEFAULT_BORDER_WIDTH + (perPointWidth * (i + 1)) - perPointWidth / 4);
            // Bars grow from the bottom edge of the chosen panel up to the total on a 0-to-max
            // scale.
            float top = getChartY(businessVolume, maxBusinessVolume, 0.0f, location);
            float bottom = stopY;
            if (open == close) {
                if (chartMTime.getZhangFu() >= 0) {
                    textPaint1.setColor(k_line_red_v2);
                    if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.NORMAL) {
                        textPaint1.setStyle(Paint.Style.STROKE);
                    } else {
                        textPaint1.setStyle(Paint.Style.FILL_AND_STROKE);
                    }
                } else {
                    if (AppPrefs.getKStyle() == EnumUtil.K_STYLE.NORMAL) {
                        textPaint1.setColor(blue2green);
                    } else {
                        textPaint1.setColor(blue2green);
                    }
                    textPaint1.setStyle(Paint.Style.FILL_AND_STROKE);
                }
            }
            canvas.drawRect(left, top, right, bottom, textPaint1);

            //画成交量线


            if (i != 0) {
                // From bar 1 on, one segment per average index k joins the previous bar's value to
                // this bar's. Index 0 is white, 1 yellow, 2 purple, and higher indexes keep
                // purple. A negative previous value skips the segment, and the previous array must
                // be at least as long as the current one.
                TradeData preEntity = chartBusinessList.get(i - 1);
                for (int k = 0; k < volumeList.length;k++ ) {
                    long value = volumeList[k];
                    long[] pre = null;
                    if (dataStyle == 1) {
                        pre = preEntity.getVolumeList();
                    } else if (dataStyle == 2) {
                        pre = preEntity.getAmountList();
                    }

                    if (pre != null && pre.length != 0) {
                        long preValue = pre[k];
                        if (preValue >= 0) {
                            if (k == 0){
                                textPaint.setColor(ThemeColors.getInstance().getWhiteColor());
                            }else if (k == 1){
                                textPaint.setColor(ThemeColors.getInstance().getYellowColor());
                            }else if (k == 2){
                                textPaint.setColor(ThemeColors.getInstance().getPurpleColor());
                            }
                            canvas.drawLine((i - 1) * (perPointWidth) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                                    getChartY(preValue, maxBusinessVolume, 0.0f, location),
                                    i * (perPointWidth) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                                    getChartY(value, maxBusinessVolume, 0.0f, location), textPaint);
                        }
                    }
                }

            }

        }
    }

    /**
     * 画DD
     *
     * @param canvas
     */
    private void drawDD(Canvas canvas, int styleDD) {

        LineEnum.LineLocation location;
        // styleDD 1 means DDX; any other value means DDY for the panel choice.
        if (styleDD == 1) {//DDX
            if (chartTwoType == K_DDX) {
                location = LineEnum.LineLocation.TWO;
            } else if (chartThreeType == K_DDX) {
                location = LineEnum.LineLocation.THREE;
            } else {
                location = LineEnum.LineLocation.FOUR;
            }
        } else {//DDY
            if (chartTwoType == K_DDY) {
                location = LineEnum.LineLocation.TWO;
            } else if (chartThreeType == K_DDY) {
                location = LineEnum.LineLocation.THREE;
            } else {
                location = LineEnum.LineLocation.FOUR;
            }
        }

        float minDDValue = 0;//DD值最小值
        float maxDDValue = 0;//DD值最大值
        //根据DDX ,DDY来取设置坐标 DDX下标9， DDY下标10
        for (int i = 0; i < kChartList.size(); i++) {
            JsonArray entity = kChartList.get(i);
            float DDvalue = 0;
            // Bars with more than 10 fields read field 9 for DDX or field 10 for DDY; shorter bars
            // count as 0.
            if (entity.size() > 10) {
                if (styleDD == 1) {
                    DDvalue = entity.get(9).getAsFloat();
                } else if (styleDD == 2) {
                    DDvalue = entity.get(10).getAsFloat();
                }
            }

            if (i == 0) {
                maxDDValue = DDvalue;
                minDDValue = maxDDValue;
            } else {
                maxDDValue = Math.max(DDvalue, maxDDValue);
                minDDValue = Math.min(DDvalue, minDDValue);
            }
        }

        // The minimum is held at 0 or below, so the bars have a zero line to grow from. Example:
        // DDX values from 0.3 to 1.8 give a range of 0 to 1.8.
        if (minDDValue > 0) {
            minDDValue = 0;
        }

        float bottom = getChartY(0, maxDDValue, minDDValue, location);
        Paint textPaint = getDefault();
        for (int i = 0; i < kChartList.size(); i++) {
            JsonArray entity = kChartList.get(i);
            float DDvalue = 0;
            if (entity.size() > 10) {
                if (styleDD == 1) {
                    DDvalue = entity.get(9).getAsFloat();
                } else if (styleDD == 2) {
                    DDvalue = entity.get(10).getAsFloat();
                }
            }

            float left = (padding + DEFAULT_BORDER_WIDTH + (perPointWidth * i) + (perPointWidth / 4));
            float right = (padding + DEFAULT_BORDER_WIDTH + (perPointWidth * (i + 1)) - perPointWidth / 4);
            float top = getChartY(DDvalue, maxDDValue, minDDValue, location);
            textPaint.setStyle(Paint.Style.FILL);
            // Positive values are drawn red; zero or negative values are drawn green.
            if (DDvalue > 0) {
                textPaint.setColor(k_line_red);
                canvas.drawRect(left, top, right, bottom, textPaint);
            } else {
                textPaint.setColor(k_line_green);
                canvas.drawRect(left, top, right, bottom, textPaint);
            }

        }


    }

    /**
     * Maps value linearly into panel four. min lands one border above the bottom edge, and max
     * lands at the top of the usable height below the name button. Example: stop y 1000, height
     * 180, a 30 px button, tv_padding 4 and a border of 1 give 144 px usable, so the mid value
     * lands at 1000 - 1 - 72 = 927.
     */
    public float getChartFourY(float value, float max, float min) {
        Rect rect = TextPaintUtil.getFontRect("KDJ", mTextPaint);
        int height = rect.height();

        return chartFourStopPoint.getY() - DEFAULT_BORDER_WIDTH
                - (chartFourHeight - getContext().getResources().getDimension(R.dimen.chart_three_red_button_height) - tv_padding - DEFAULT_BORDER_WIDTH * 2) * (value - min) / (max - min);
    }

    /**
     * Maps a price into panel one, keeping 5 dp free at the top and bottom. Example: stop y 700,
     * height 600 and 5 dp = 15 px put max at 115 and min at 685.
     */
    public float getChartOneY(float value, float max, float min) {
        float chartThreeY = chartOneStopPoint.getY() - (chartOneHeight - DisplayUtils.dipToPx(getContext(), 10)) * (value - min) / (max - min)
                - DisplayUtils.dipToPx(getContext(), 5);
        return chartThreeY;
    }

    /**
     * Panel three reserves the button height, tv_padding, padding and the height of "KDJ" text at
     * its top, so its usable height is smaller than panel four's.
     */
    public float getChartThreeY(float value, float max, float min) {
        Rect rect = TextPaintUtil.getFontRect("KDJ", mTextPaint);
        int height = rect.height();

        return chartThreeStopPoint.getY() - DEFAULT_BORDER_WIDTH
                - (chartThreeHeight - getContext().getResources().getDimension(R.dimen.chart_three_red_button_height) - tv_padding - padding - height - DEFAULT_BORDER_WIDTH * 2) * (value - min) / (max - min);
    }

    /**
     * Dispatches to the panel mapper; a null location, or one not listed here, maps every value to
     * y 0. In all the mappers, equal max and min divide by zero, which in float arithmetic gives
     * NaN or infinity rather than throwing.
     */
    public float getChartY(float value, float max, float min, LineEnum.LineLocation location) {
        if (location == LineEnum.LineLocation.TWO) {
            return getChartTwoY(value, max, min);
        } else if (location == LineEnum.LineLocation.THREE) {
            return getChartThreeY(value, max, min);
        } else if (location == LineEnum.LineLocation.FOUR) {
            return getChartFourY(value, max, min);
        }
        return 0;
    }

    /**
     * Panel two reserves 5 dp plus tv_padding, padding and the height of "KDJ" text at its top, in
     * place of the button height.
     */
    public float getChartTwoY(float value, float max, float min) {
        Rect rect = TextPaintUtil.getFontRect("KDJ", mTextPaint);
        int height = rect.height();

        return chartTwoStopPoint.getY() - DEFAULT_BORDER_WIDTH - (chartTwoHeight - DisplayUtils.dipToPx(getContext(), 5) - tv_padding - padding - height - DEFAULT_BORDER_WIDTH * 2) * (value - min) / (max - min);
    }

    /**
     * Stores the caller's list itself; nothing is redrawn until the view is invalidated.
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
        return this.zoom_level_num;
    }

    /**
     * The new point count takes effect on the next onDraw, which divides the chart width by it. A
     * value of 0 would make perPointWidth infinite.
     */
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

    /**
     * GC and bond type codes set shares_per_shand to 10. The stock must be non-null, because its
     * type code is read here.
     */
    public void setSearchStock(SearchStock searchStock) {
        this.searchStock = searchStock;

        if (StockCodeUtils.isGC(searchStock.getHq_type_code()) || StockCodeUtils.isBond(searchStock.getHq_type_code())) {
            shares_per_shand = 10;
        }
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

    /**
     * Returns the widened top of drawBase's price scale from the last draw, or 0 before any draw.
     */
    public float getMaxValue() {
        return maxValue;
    }

    public float getMinValue() {
        return minValue;
    }

    public void setIsShowButton(boolean isShowButton) {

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

    /**
     * Per-bar moving figures and change values. In this class only getZhangFu is read, to colour
     * bars whose open equals close.
     */
    public static class ChartMTime {


        public void setBusininessAmountM10(long busininessAmountM10) {
            this.busininessAmountM10 = busininessAmountM10;
        }

        public void setBusininessAmountM5(long busininessAmountM5) {
            this.busininessAmountM5 = busininessAmountM5;
        }

        private long busininessAmountM10;
        private long busininessAmountM5;

        private float zhangFu;
        private float zhengFu;
        private float m20;

        public float getZhangFu() {
            return zhangFu;
        }

        public void setZhangFu(float zhangFu) {
            this.zhangFu = zhangFu;
        }

        public float getZhengFu() {
            return zhengFu;
        }

        public void setZhengFu(float zhengFu) {
            this.zhengFu = zhengFu;
        }

        public void setM20(float m20) {
            this.m20 = m20;
        }

        public void setBusinessAmountValueM5(long businessAmountValueM5) {
            this.businessAmountValueM5 = businessAmountValueM5;
        }

        public void setBusinessAmountValueM10(long businessAmountValueM10) {
            this.businessAmountValueM10 = businessAmountValueM10;
        }

        private long businessAmountValueM5;
        private long businessAmountValueM10;

        public void setListMaValue(List<Float> listMaValue) {
            this.listMaValue = listMaValue;
        }

        private List<Float> listMaValue;
    }


    /**
     * Holds the bar's prices and the three bands. drawBOLL reads only up, middle and low, and
     * takes prices from kChartList instead.
     */
    public static class ChartBOLL {


        float open_px;

        public float getOpen_px() {
            return open_px;
        }

        public void setOpen_px(float open_px) {
            this.open_px = open_px;
        }

        public float getHigh_px() {
            return high_px;
        }

        public void setHigh_px(float high_px) {
            this.high_px = high_px;
        }

        public float getLow_px() {
            return low_px;
        }

        public void setLow_px(float low_px) {
            this.low_px = low_px;
        }

        public float getClose_px() {
            return close_px;
        }

        public void setClose_px(float close_px) {
            this.close_px = close_px;
        }

        float high_px;
        float low_px;
        float close_px;

        public float getUp() {
            return up;
        }

        public void setUp(float up) {
            this.up = up;
        }

        public float getMiddle() {
            return middle;
        }

        public void setMiddle(float middle) {
            this.middle = middle;
        }

        public float getLow() {
            return low;
        }

        public void setLow(float low) {
            this.low = low;
        }

        private float up;
        private float middle;
        private float low;


    }


    public void setChartYNZLMRList(List<YnzlmrPoint> chartYNZLMRList) {
        this.chartYNZLMRList = chartYNZLMRList;
    }


    public void setChartCYRList(List<DualValueData> chartCYRList) {
        this.chartCYRList = chartCYRList;
    }

    public void setChartCRList(List<FiveLineData> chartCRList) {
        this.chartCRList = chartCRList;
    }

    /**
     * Width of one slot from the last onDraw; it is 0 before the first draw, since the float field
     * starts at 0.
     */
    public float getPerPointWidth() {
        return perPointWidth;
    }

    /**
     * Takes effect on the next draw, where drawBase matches it against each bar's date string.
     */
    public void setSelectDate(String mSelectDate) {
        this.mSelectDate = mSelectDate;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public List<PsyPoint> getChartPSYList() {
        return chartPSYList;
    }

    public void setChartPSYList(List<PsyPoint> chartPSYList) {
        this.chartPSYList = chartPSYList;
    }

    /**
     * Copies the passed list into a CopyOnWriteArrayList, so later edits to the caller's list do
     * not show up here. A null argument throws NullPointerException from the copy constructor.
     */
    public void setChartXFMMList(List<KXFMM> chartXFMMList) {
        this.chartXFMMList = new CopyOnWriteArrayList<>(chartXFMMList);
    }

    public void setChartFHLList(List<KFHL> chartFHLList) {
        this.chartFHLList = new CopyOnWriteArrayList<>(chartFHLList);
    }

    public void setChartQUANTList(List<KQUANT> chartQUANTList) {
        this.chartQUANTList = new CopyOnWriteArrayList<>(chartQUANTList);
    }

    public void setChartQZDLList(List<QzdlPoint> chartQZDLList) {
        this.chartQZDLList = new CopyOnWriteArrayList<>(chartQZDLList);
    }

    public void setChartBXXSList(List<BxxsData> chartBXXSList) {
        this.chartBXXSList = chartBXXSList;
    }

    public void setChartYZCYList(List<VzcyPoint> chartYZCYList) {
        this.chartYZCYList = chartYZCYList;
    }

    public void setChartKOKSIXList(List<OksixPoint> chartKOKSIXList) {
        this.chartKOKSIXList = chartKOKSIXList;
    }

    public void setChartYZSLList(List<YzslData2> chartYZSLList) {
        this.chartYZSLList = chartYZSLList;
    }

    public void setChartQZXSList(List<QzxsPoint> chartQZXSList) {
        this.chartQZXSList = chartQZXSList;
    }

    public void setChartXDCJList(List<KXDCJ> chartXDCJList) {
        this.chartXDCJList = chartXDCJList;
    }

    public void setChartXDLLList(List<KXDLL> chartXDLLList) {
        this.chartXDLLList = chartXDLLList;
    }

    public void setChartMSAAList(List<KMSAA> chartMSAAList) {
        this.chartMSAAList = chartMSAAList;
    }

    public void setChartKMTMList(List<MaData> chartKMTMList) {
        this.chartKMTMList = chartKMTMList;
    }

    public void setChartSXWZList(List<SxwzPoint> chartSXWZList) {
        this.chartSXWZList = chartSXWZList;
    }

    public List<Float> getChartMFIList() {
        return chartMFIList;
    }

    public void setChartMFIList(List<Float> chartMFIList) {
        this.chartMFIList = chartMFIList;
    }

    /**
     * Index from the last drawBase call, for callers that place their own marker on the high.
     */
    public int getMaxPosition() {
        return maxPosition;
    }

    public int getMinPosition() {
        return minPosition;
    }

    /**
     * Replaces the marker map; keys are bar date strings as they appear in field 0.
     */
    public void setKTradeMap(HashMap<String, String> KTradeMap) {
        mKTradeMap = KTradeMap;
    }

    /**
     * Keys are bar date strings. In each Pair, first == 1 draws a gap box up from the previous
     * high, any other value draws one down from the previous low, and second is the price the box
     * reaches.
     */
    public void setJumpEmptyMap(HashMap<String, Pair<Integer, Float>> jumpEmptyMap) {
        this.jumpEmptyMap = jumpEmptyMap;
    }
}
