package com.telberix.stock.widget.chart;
import android.text.SpannableString;
import android.util.Pair;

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
import com.tools.util.project.StockCodeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the per-bar data series for a candlestick chart, one list per indicator. Every setter
 * stores the given list as is, except the XFMM, FHL, QUANT and QZDL setters, which copy it.
 */
public class HSLKChart extends HSLChart {

    List<ChartMTime> chartMTimeList;
    /**
     * Both stay 0.0f until something assigns them, so getMaxValue and getMinValue report zero
     * before then.
     */
    float maxValue = 0.0f;
    float minValue = 0.0f;

    public void setChartKDJList(List<ChartKDJ> chartKDJList) {
        this.chartKDJList = chartKDJList;
    }

    List<ChartKDJ> chartKDJList;

    public void setChartBOLLList(List<ChartBOLL> chartBOLLList) {
        this.chartBOLLList = chartBOLLList;
    }

    List<ChartBOLL> chartBOLLList;

    public void setChartWRList(List<ChartWR> chartWRList) {
        this.chartWRList = chartWRList;
    }

    List<ChartWR> chartWRList;

    public void setChartRSIList(List<ChartRSI> chartRSIList) {
        this.chartRSIList = chartRSIList;
    }

    List<ChartRSI> chartRSIList;

    public void setChartMTimeList(List<ChartMTime> chartMTimeList) {
        this.chartMTimeList = chartMTimeList;
    }

    public void setChartTRIXList(List<ChartTRIX> chartTRIXList) {
        this.chartTRIXList = chartTRIXList;
    }

    List<ChartTRIX> chartTRIXList;
    /**
     * Shares per hand, 100 by default. setSearchStock sets it to 10 for GC and bond codes.
     */
    float shares_per_shand = 100;

    public float getZoom_level_num() {
        return this.zoom_level_num;
    }

    public void setZoom_level_num(float zoom_level_num) {
        this.zoom_level_num = zoom_level_num;
    }

    /**
     * The field is public and also has accessors, so writes through either path reach the same
     * value. It starts at 45.
     */
    public float zoom_level_num = 45;

    public void setChartBIASList(List<ChartBIAS> chartBIASList) {
        this.chartBIASList = chartBIASList;
    }

    List<ChartBIAS> chartBIASList;

    public void setChartOBVList(List<Long> chartOBVList) {
        this.chartOBVList = chartOBVList;
    }

    List<Long> chartOBVList;

    public void setChartVRVList(List<Float> chartVRVList) {
        this.chartVRVList = chartVRVList;
    }

    List<Float> chartVRVList;

    public void setChartSKDJList(List<ChartSKDJ> chartSKDJList) {
        this.chartSKDJList = chartSKDJList;
    }

    List<ChartSKDJ> chartSKDJList;

    public void setChartCCIList(List<ChartCCI> chartCCIList) {
        this.chartCCIList = chartCCIList;
    }

    List<ChartCCI> chartCCIList;

    public void setChartDMIList(List<ChartDMI> chartDMIList) {
        this.chartDMIList = chartDMIList;
    }

    List<ChartDMI> chartDMIList;
    List<JsonArray> kChartList;
    SearchStock searchStock;

    public SearchStock getSearchStock() {
        return searchStock;
    }

    /**
     * searchStock must not be null, because its hq type code is read at once and a null reference
     * throws NullPointerException. The stock is stored before that check runs.
     */
    public void setSearchStock(SearchStock searchStock) {
        this.searchStock = searchStock;

        // Only this branch writes shares_per_shand. A stock that matches neither check keeps
        // whatever value the field already has: 100 on a fresh instance, or 10 if an earlier GC or
        // bond stock was set.
        if (StockCodeUtils.isGC(searchStock.getHq_type_code()) || StockCodeUtils.isBond(searchStock.getHq_type_code())) {
            shares_per_shand = 10;
        }
    }

    public void setChartRocList(List<ObvData> chartRocList) {
        this.chartRocList = chartRocList;

    }

    List<ObvData> chartRocList;

    public void setChartKdmaList(List<DualSignalData> chartKdmaList) {
        this.chartKdmaList = chartKdmaList;
    }

    List<DualSignalData> chartKdmaList;

    public void setChartBusinessList(List<TradeData> chartBusinessList) {
        this.chartBusinessList = chartBusinessList;
    }

    public void setChartKeneList(List<KdjData> chartKeneList) {
        this.chartKeneList = chartKeneList;
    }

    List<KdjData> chartKeneList;

    public void setChartKexpmaList(List<DmaData> chartKexpmaList) {
        this.chartKexpmaList = chartKexpmaList;
    }

    List<DmaData> chartKexpmaList;

    public void setChartBBIList(List<Float> chartBBIList) {
        this.chartBBIList = chartBBIList;
    }

    List<Float> chartBBIList;

    public void setChartDDXM10(List<Integer> chartDDXM10) {
        this.chartDDXM10 = chartDDXM10;
    }

    List<Integer> chartDDXM10;

    public void setChartDDYM10(List<Integer> chartDDYM10) {
        this.chartDDYM10 = chartDDYM10;
    }

    List<Integer> chartDDYM10;

    /**
     * Returns the stored list itself, so changes made by the caller show up in this chart's data.
     */
    public List<JsonArray> getkChartList() {
        return kChartList;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getMinValue() {
        return minValue;
    }

    public void setIsShowButton(boolean isShowButton) {

    }

    List<TradeData> chartBusinessList;
    List<ChartARBR> chartARBRList;
    List<ChartLOG> chartLOGList;
    List<ChartSRDM> chartSRDMList;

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

    List<SarData> chartSARList;

    /**
     * These nested classes are plain holders, one object per bar. Every float field reads 0 until
     * its setter is called.
     */
    public static class ChartLOG {
        private float lon;
        private float longma;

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

    public static class ChartARBR {

        private float ar;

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

        private float br;

    }

    public static class ChartDMI {

        private float di1;
        private float di2;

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

        private float adx;
        private float adxr;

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

    public static class ChartKDJ {


        private float kValue;

        public float getK() {
            return kValue;
        }

        public void setK(float kValue) {
            this.kValue = kValue;
        }

        public float getD() {
            return dValue;
        }

        public void setD(float dValue) {
            this.dValue = dValue;
        }

        public float getJ() {
            return jValue;
        }

        public void setJ(float jValue) {
            this.jValue = jValue;
        }

        private float dValue;
        private float jValue;
    }

    /**
     * Unlike ChartKDJ, this carries only K and D and has no J.
     */
    public static class ChartSKDJ {


        private float kValue;

        public float getK() {
            return kValue;
        }

        public void setK(float kValue) {
            this.kValue = kValue;
        }

        public float getD() {
            return dValue;
        }

        public void setD(float dValue) {
            this.dValue = dValue;
        }


        private float dValue;

    }
    /**
     * isEmpty is kept apart from value. An unset value reads as 0, so a 0 alone does not show
     * whether the point was filled.
     */
    public static class ChartCCI {

        private boolean isEmpty = false;

        public boolean isEmpty() {
            return isEmpty;
        }

        public void setIsEmpty(boolean isEmpty) {
            this.isEmpty = isEmpty;
        }
        private float value;

        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }


    }

    public static class ChartTRIX {


        private float trix;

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

        private float trixMa;


    }

    /**
     * Only zhangFu and zhengFu can be read back through accessors. The amount, M20 and MA fields
     * are only set here.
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

    public static class ChartBIAS {


        private float bias_6;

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

        private float bias_12;
        private float bias_24;

    }

    public static class ChartRSI {


        private float rsi_6;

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

        private float rsi_12;
        private float rsi_24;

    }

    public static class ChartWR {


        private float wr_6;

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

        private float wr_10;


    }


    /**
     * Keeps a bar's open, high, low and close beside its band values. getLow returns the lower
     * band, while getLow_px returns the bar's low price.
     */
    public static class ChartBOLL {


        /**
         * The price fields are package-private while the band fields are private, so classes in
         * this package can read prices without the getters.
         */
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

    /**
     * Indexes arrive as float, so the reported start and end positions may be fractional.
     */
    public interface OnSelectListener {
        void onSelectListener(float startIndex, float endIndex);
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
     * Copies into a CopyOnWriteArrayList, so later edits to the caller's list are not seen. A
     * reader iterating this field keeps a fixed snapshot even if the field is written meanwhile. A
     * null argument throws NullPointerException here, while the plain setters simply store null.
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

    /**
     * From here on the setters keep the caller's list by reference again, so edits made to it
     * afterwards change this chart's data.
     */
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

    List<MaData> chartKMTMList;

    public void setChartSXWZList(List<SxwzPoint> chartSXWZList) {
        this.chartSXWZList = chartSXWZList;
    }

    public List<Float> getChartMFIList() {
        return chartMFIList;
    }

    public void setChartMFIList(List<Float> chartMFIList) {
        this.chartMFIList = chartMFIList;
    }

    public int getMaxPosition() {
        return maxPosition;
    }

    public int getMinPosition() {
        return minPosition;
    }

    /**
     * Stores the caller's map by reference, like setJumpEmptyMap below, so later edits to either
     * map are seen by this chart.
     */
    public void setKTradeMap(HashMap<String, String> KTradeMap) {
        mKTradeMap = KTradeMap;
    }

    public void setJumpEmptyMap(HashMap<String, Pair<Integer, Float>> jumpEmptyMap) {
        this.jumpEmptyMap = jumpEmptyMap;
    }

    /**
     * getTopTitle and getLastHeight hand a value to the listener and return nothing, despite their
     * names.
     */
    public interface ChangeStateListener {
        void changeOnFourClick();

        void changeChartype(LineEnum.LineDataType lineDataType, int index);

        void changeOnTwoClick();

        void changeOnThreeClick();

        void changeKorTimeClick();

        void getTopTitle(SpannableString string);

        void getLastHeight(float height);

    }
}
