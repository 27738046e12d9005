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

/**
 * K线周期 chart
 */
public class HSLKChart extends HSLChart {
    public HSLKChart(Context context) {
        super(context);
        // This runs after the super constructor returns, so anything the base constructor does
        // still sees the base class's chartType.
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
    int candle_period;

    /**
     * Stored as given, with no range check and no redraw.
     */
    public void setCandle_period(int candle_period) {
        this.candle_period = candle_period;
    }


    /**
     * The extremes and their positions start at 0, so with no data they read as 0 rather than as
     * an out-of-range sentinel.
     */
    float maxValue = 0f;

    float minValue = 0f;

    int maxPosition = 0;

    int minPosition = 0;

    List<JsonArray> kChartList;


    //chart

    List<ChartMACD> chartMACDList;//MACD

    List<ChartKDJ> chartKDJList;//KDJ

    List<ChartBOLL> chartBOLLList;//BOLL

    List<ChartWR> chartWRList;//WR

    List<ChartRSI> chartRSIList;//RSI

    List<ChartTRIX> chartTRIXList;//TRIX

    List<ChartMTime> chartMTimeList;//MTIME

    List<ChartBIAS> chartBIASList;//BIAS

    List<Long> chartOBVList;//OBV

    List<Float> chartVRVList;//VRV

    List<ChartSKDJ> chartSKDJList;//SKDJ

    List<ChartCCI> chartCCIList;//CCI

    List<ChartDMI> chartDMIList;//DMI

    List<TradeData> chartBusinessList; //成交量和成交额


    List<ObvData> chartRocList;//变化率 ROC

    List<DualSignalData> chartKdmaList;

    List<KdjData> chartKeneList;


    List<DmaData> chartKexpmaList; //EXPMA

    List<Float> chartBBIList; //BBI

    List<Integer> chartDDXM10;

    List<Integer> chartDDYM10;

    List<ChartARBR> chartARBRList; //ARBR

    List<ChartLOG> chartLOGList;

    List<ChartSRDM> chartSRDMList;

    List<SarData> chartSARList; //SAR

    List<MaData> chartKMTMList; //KMTM

    protected List<FiveLineData> chartCRList; //CR

    protected List<DualValueData> chartCYRList; //CYR

    List<PsyPoint> chartPSYList; //PSY
    List<Float> chartMFIList;

    List<KMSAA> chartMSAAList; //MSAA

    List<KXFMM> chartXFMMList; //XFMM

    List<KFHL> chartFHLList; //FHL

    List<KQUANT> chartQUANTList; //QUANT

    List<KXDCJ> chartXDCJList; //XDCJ

    List<QzdlPoint> chartQZDLList;//QZDL
    List<BxxsData> chartBXXSList; //BXXS
    List<VzcyPoint> chartYZCYList; //YZCY

    List<OksixPoint> chartKOKSIXList;

    List<YzslData2> chartYZSLList; //YZSL
    List<QzxsPoint> chartQZXSList; //QZXS
    List<KXDLL> chartXDLLList; //XDLL

    List<SxwzPoint> chartSXWZList; //SXWZ

    List<YnzlmrPoint> chartYNZLMRList; //YNZLMR


    protected String mSelectDate;//手指点击选择日期

    protected MotionEvent motionEvent;

    protected float perPointWidth;//一个点的宽度

    // 一些常量
    public static final int level_1_num = 35;
    public static final int level_2_num = 45;
    public static final int level_3_num = 65;
    public static final int level_4_num = 165;


    //翻页展示标记
    protected boolean isMove = false;

    /**
     * Keyed and valued by strings. The values are text, so callers parse any number they need.
     */
    HashMap<String, String> mKTradeMap = new HashMap<>(); //记录交易成交总量（K线专有）

    private boolean isShowButton = true; //判断是否显示“更多” “取消” 的布局

    /**
     * K线各个交易日期因停牌等各种因素导致股价数据跳空map
     */
    HashMap<String, Pair<Integer, Float>> jumpEmptyMap;

    /**
     * Two float series for the LOG indicator.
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
     */
    public static class ChartDMI {
        /**
         * di1 and di2 hold PDI and MDI, despite their generic names.
         */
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
     */
    public static class ChartCCI {
        /**
         * True marks a blank placeholder point. value then keeps its default of 0 unless it is
         * set.
         */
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


    LineEnum.LineDataType chartTwoType = LineEnum.LineDataType.K_BUSINESS_AMOUNT;//周期线指标选择

    LineEnum.LineDataType chartThreeType = LineEnum.LineDataType.K_FUNDFLOW;//周期线指标选择

    /**
     * Field initializers run in textual order, so this copies chartTwoType's starting value,
     * K_BUSINESS_AMOUNT. Later changes to chartTwoType do not update it.
     */
    private LineEnum.LineDataType popLineDataType = chartTwoType;//popup点击指标


    /**
     * Null means no fourth chart type is selected, unlike the second and third, which start with
     * defaults.
     */
    LineEnum.LineDataType chartFourType = null;//周期线指标选择


    LineEnum.LineLocation location;//点击位置

    /**
     * Boxed so it can be null until a touch position is stored. Unboxing it while null throws.
     */
    Float xT;//K线区域点击位置

    Float yT;//K线区域点击位置

    OnSelectListener onSelectListener;

    KLineFieldsUtil kLineFieldsUtil;

    //状态变化回调接口
    ChangeStateListener changeStateListener;

    public void setChangeStateListener(ChangeStateListener changeStateListener) {
        this.changeStateListener = changeStateListener;
    }

    /**
     * Callbacks the chart uses to report title, height and chart-type changes to its host.
     */
    public interface ChangeStateListener {

        /**
         * Hands over the styled title text.
         */
        void getTopTitle(SpannableString title);

        /**
         * Hands over a height in pixels.
         */
        void getLastHeight(float height);

        void changeKorTimeClick();

        void changeOnTwoClick();

        void changeOnThreeClick();

        void changeOnFourClick();

        //修改普通类型
        void changeChartype(LineEnum.LineDataType type, int location);

    }

    /**
     * Receives the raw touch coordinates of a selection.
     */
    public interface OnSelectListener {
        void onSelectListener(float x, float y);
    }

    SearchStock searchStock;

    /**
     * Sets the candle list and each indicator list named here to null rather than clearing it, so
     * drawing code has to read null as no data. postInvalidate queues the redraw, so this can be
     * called from a worker thread as well as the UI thread.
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
     */
    float shares_per_shand = 100.f;//股/手 100

    PopupWindow popupWindow;

    /**
     * 0 dp converts to 0 px at any screen density, so this adds no padding.
     */
    float padding_k = DisplayUtils.dipToPxIntNoContext(0.0F);

    /**
     * Stored as a float so it can hold the int zoom constants. It starts at level_2_num, 45
     * points, the middle of the 35/45/65/165 steps.
     */
    public float zoom_level_num = level_2_num;//默认level_2_num个点
}
