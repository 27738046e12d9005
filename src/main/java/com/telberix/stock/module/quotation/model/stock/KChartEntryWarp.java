/*
 * Turns rows of candle data into KChartEntry objects with derived indicators, then cuts out a
 * visible window of them and maps their values to vertical pixel positions. Each row is a JSON
 * array of date, open, high, low, close, volume and turnover. setLists stores the rows and at once
 * runs doAllNormalList, which fills normalKChartLists in one forward pass. postInvalidateList uses
 * zoom_level and endIndex to pick the window, writes that window's price and volume bounds into
 * hashHeight, and sets cursor values on its entries, which getZoomKChartList returns. For a
 * non-empty window, hashHeight must already hold a ChartPicValue with a chart height for both
 * chart types before postInvalidateList runs.
 */
package com.telberix.stock.module.quotation.model.stock;

import com.google.gson.JsonArray;
import com.telberix.stock.common.Constant;
import com.teltarex.security.utils.QuoteFormatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KChartEntryWarp {
    /**
     * Default zoom code; getLevelNum maps 103 to a 65-candle window.
     */
    private int zoom_level = 103;
    /**
     * Index one past the last candle to show; any negative value, including this default, makes
     * postInvalidateList end the window at the last row.
     */
    private int endIndex = -1;
    /**
     * getLevelNum maps the four zoom codes to candle counts: 101 shows 35 candles, 102 shows 45,
     * 103 shows 65 and 104 shows 165.
     */
    private static final int zoom_level_1 = 101;
    private static final int zoom_level_2 = 102;
    private static final int zoom_level_3 = 103;
    private static final int zoom_level_4 = 104;
    private static final int level_1_num = 35;
    private static final int level_2_num = 45;
    private static final int level_3_num = 65;
    private static final int level_4_num = 165;
    /**
     * Keyed by KChart for the price pane and KPie for the volume pane; postInvalidateList rewrites
     * the bounds of both entries and keeps whatever chart height was already set on them.
     */
    public HashMap<Constant.ChartType, ChartPicValue> hashHeight = new HashMap<>();//各个图表的最大最小值

    public HashMap<Constant.ChartType, ChartPicValue> getHashHeight() {
        return hashHeight;
    }

    public void setHashHeight(HashMap<Constant.ChartType, ChartPicValue> hashHeight) {
        this.hashHeight = hashHeight;
    }

    /**
     * Raw rows as passed to setLists; postInvalidateList also uses its size as the default end of
     * the window.
     */
    List<JsonArray> normalLists;
    /**
     * doAllNormalList appends one entry per row, so positions here match positions in normalLists.
     */
    List<KChartEntry> normalKChartLists = new ArrayList<KChartEntry>(0); // 函数缓存起来全部参数，供给切换使用
    /**
     * Holds a subList view into normalKChartLists, so entries edited through it are the same
     * objects held in the full list.
     */
    List<KChartEntry> currentCutKChartList = new ArrayList<KChartEntry>(0); // 提供整理过画线数据的
    List<MACD> macdList = new ArrayList<MACD>(0);
    private float KDJ_N = 9, KDJ_M1 = 3, KDJ_M2 = 3;
    private float MACD_SHORT = 12, MACD_LONG = 26, MACD_MID = 9;
    private float BOLL_N = 30;

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    /**
     * The computation runs at once, so the list must be non-null; a null list fails on size().
     */
    public void setLists(List<JsonArray> lists) {
        this.normalLists = lists;
        doAllNormalList();
    }


    /**
     * description:处理所有normalLists集合
     *
     */
    public void doAllNormalList() {
        // The pass carries running values from one row to the next, so rows must be oldest first.
        // The backward lookups index normalKChartLists by row position, so they line up only when
        // that list held no entries before the pass.
        int size = normalLists.size();
        System.currentTimeMillis();
        // ema5 holds the previous row's close. ema10, ema20, ema30 and ma30_total are running
        // close sums for the 5-, 10-, 20- and 30-row averages. preEMA13 and preEMA27 are
        // exponential averages with smoothing weights 2/13 and 2/27.
        float ema5 = 0, ema10 = 0, ema20 = 0, ema30 = 0, DIF = 0, DEA = 0, preEMA13 = 0, preEMA27 = 0, cursor_MACD, currentEMA13, currentEma27;
        float ma30_total = 0;
        float min_price = 0, max_price = 0, K = 0, D = 10, J = 0, prevD = 0, ZhangFu = 0, ZhenFu = 0;
        long total_Business_amount5 = 0, total_Business_amount10 = 0;
        for (int i = 0; i < size; i++) {
            // Column order: 0 date, 1 open, 2 high, 3 low, 4 close, 5 volume, 6 turnover value; a
            // row with fewer than seven elements throws.
            JsonArray item = normalLists.get(i);
            KChartEntry kChartEntry = new KChartEntry();
            String date = item.get(0).getAsString();
            float open_px = item.get(1).getAsFloat();
            float highest_px = item.get(2).getAsFloat();
            float lowest_px = item.get(3).getAsFloat();
            float close_px = item.get(4).getAsFloat();
            long business_amount = item.get(5).getAsLong();
            long business_amount_value = item.get(6).getAsLong();
            kChartEntry.setDate(date);
            kChartEntry.setOpen_px(open_px);
            kChartEntry.setHighest_px(highest_px);
            kChartEntry.setLowest_px(lowest_px);
            kChartEntry.setClose_px(close_px);
            kChartEntry.setBusiness_amount(business_amount);
            kChartEntry.setBusiness_amount_value(business_amount_value);
            // The first row has no previous close, so its change is fixed at 10, and neither a
            // previous close nor amplitude text is set.
            if (i == 0) {
                ZhangFu = 10;//默认第一个10
                ema5 = kChartEntry.getClose_px();
            } else {
                // ema5 still holds the prior row's close here, so it becomes this row's previous
                // close before it is overwritten.
                kChartEntry.setPer_close_px(ema5);
                ema5 = kChartEntry.getClose_px();
                String zhenFuText = QuoteFormatUtils.calculateChangePercent(kChartEntry.getHighest_px(), kChartEntry.getLowest_px(), kChartEntry.getPer_close_px());
                kChartEntry.setZhengfu(zhenFuText);
                // Example: a prior close of 10 and a close of 10.5 give (10.5 - 10) * 100 / 10 =
                // 5; a prior close of 0 yields infinity or NaN in float division.
                ZhangFu = (kChartEntry.getClose_px() - kChartEntry.getPer_close_px()) * 100 / kChartEntry.getPer_close_px();
            }
            kChartEntry.setZhangfu(ZhangFu);

            // Each running sum first gains the current row; once enough rows exist, the row that
            // leaves the window is subtracted below.
            ema10 += kChartEntry.getClose_px();
            total_Business_amount5 += kChartEntry.getBusiness_amount();
            ema20 += kChartEntry.getClose_px();
            total_Business_amount10 += kChartEntry.getBusiness_amount();
            ema30 += kChartEntry.getClose_px();
            ma30_total += kChartEntry.getClose_px();
            // At i = 5 the sum covers rows 0 to 5, and subtracting row 0 leaves rows 1 to 5, so
            // MA5 first appears on the sixth row; the 10-, 20- and 30-row averages start the same
            // way. Volume averages use long division, so a sum of 1234 gives 246.
            if (i >= 5) { // 如果满足5天开始求均值
                ema10 -= normalKChartLists.get(i - 5).getClose_px();
                total_Business_amount5 -= normalKChartLists.get(i - 5).getBusiness_amount();
                kChartEntry.setMa5_px(ema10 / 5);
                kChartEntry.setBusiness_amount_ma5(total_Business_amount5 / 5);
            }
            if (i >= 10) {
                ema20 -= normalKChartLists.get(i - 10).getClose_px();
                total_Business_amount10 -= normalKChartLists.get(i - 10).getBusiness_amount();
                kChartEntry.setMa10_px(ema20 / 10);
                kChartEntry.setBusiness_amount_ma10(total_Business_amount10 / 10);
            }
            if (i >= 20) {
                ema30 -= normalKChartLists.get(i - 20).getClose_px();
                kChartEntry.setMa20_px(ema30 / 20);
            }
            if (i >= 30) {
                ma30_total -= normalKChartLists.get(i - 30).getClose_px();
                kChartEntry.setMa30_px(ma30_total / 30);
            }

            /////Macd/////////////////////////////
            currentEMA13 = kChartEntry.getClose_px();
            currentEma27 = kChartEntry.getClose_px();
            // The first row seeds both exponential averages with its own close, so DIF, DEA and
            // the bar all start at 0.
            if (i == 0) {
                preEMA13 = currentEMA13;
                preEMA27 = currentEma27;
                DIF = 0;
                DEA = 0;
                cursor_MACD = 0;
            } else {
                // Example: previous averages of 10 and a close of 23 give 46/13 + 110/13 = 12 and
                // 46/27 + 250/27 ≈ 10.96, so DIF ≈ 1.04. Starting from a DEA of 0, the new DEA is
                // 0.2 * 1.04 ≈ 0.21 and the bar is 2 * (1.04 - 0.21) ≈ 1.66.
                preEMA13 = 2 * currentEMA13 / 13 + preEMA13 * 11 / 13;
                preEMA27 = 2 * currentEma27 / 27 + preEMA27 * 25 / 27;
                DIF = preEMA13 - preEMA27;
                DEA = 2.000f * DIF / 10 + DEA * 8 / 10;
                cursor_MACD = 2 * (DIF - DEA);
            }
            kChartEntry.setMacd_dif(DIF);
            kChartEntry.setMacd_dea(DEA);
            kChartEntry.setMacd(cursor_MACD);
            ////kdj///////////////
            min_price = kChartEntry.getHighest_px();
            max_price = kChartEntry.getLowest_px();
            float close_price = kChartEntry.getClose_px();
            // The window is the current row plus up to 8 earlier rows, or fewer near the start: at
            // i = 3 it covers rows 0 to 3.
            int ma_num = 8;//看最低价和最高价所用天数
            if (i < 8)
                ma_num = i;

            if (i != 0) {
                for (int k = i; k >= i - ma_num; k--) {
                    // When k equals i the current entry is not yet in the list, because it is
                    // appended at the end of the iteration, so its own high and low are used.
                    if (k == normalKChartLists.size()) {// 当前这条还未加入列表
                        min_price = kChartEntry.getHighest_px();
                        max_price = kChartEntry.getLowest_px();
                    } else {
                        KChartEntry tempEntry = normalKChartLists.get(k);
                        if (k < 0)
                            return;
                        if (tempEntry.getHighest_px() > min_price)
                            min_price = tempEntry.getHighest_px();
                        if (tempEntry.getLowest_px() < max_price)
                            max_price = tempEntry.getLowest_px();
                    }
                }
            } else {
                min_price = kChartEntry.getHighest_px();
                max_price = kChartEntry.getLowest_px();
            }

            // RSV places the close within the window's range: a high of 12, a low of 8 and a close
            // of 11 give (11 - 8) / (12 - 8) * 100 = 75. A flat range gives 100 instead of
            // dividing by zero.
            float RSV;
            if (min_price != max_price)
                RSV = (close_price - max_price) / (min_price - max_price) * 100;
            else
                RSV = 100;
            if (i == 0) {
                K = RSV;
                D = RSV;
                J = RSV;
            } else {
                // K and D each put weight 1/3 on the new value; prevD is the previous row's D.
                // Example: a previous K and D of 50 with an RSV of 80 give K = 60, D ≈ 53.33 and J
                // ≈ 73.33.
                K = RSV * 1.0f / 3 + K * 2.0f / 3;//日k线的权重值是3;
                D = 1.0f * K / 3 + prevD * 2.0f / 3;
                // 3*k-2*D
                J = 3 * K - D * 2;
            }
            kChartEntry.setKdj_k(K);
            kChartEntry.setKdj_d(D);
            kChartEntry.setKdj_j(J);
            /////Vr///////////////
            float VR = 0, AV = 0, BV = 0, CV = 0;

            // From index 25 on, the loop scans the 26 raw rows from i down to i - 25 and splits
            // their volume by whether the close is above, below or equal to the open; earlier rows
            // never get VR set.
            if (i >= 25) {
                for (int j = i; j >= i - 25; j--) {
                    JsonArray tempItem = normalLists.get(j);
                    float open_px_temp = tempItem.get(1).getAsFloat();
                    float close_px_temp = tempItem.get(4).getAsFloat();
                    long business_amount_temp = tempItem.get(5).getAsLong();
                    if (close_px_temp > open_px_temp)
                        AV += business_amount_temp;
                    else if (close_px_temp < open_px_temp)
                        BV += business_amount_temp;
                    else
                        CV += business_amount_temp;
                }
                // When a window has no down or flat volume, float division gives infinity, and an
                // all-zero window gives NaN.
                VR = (2 * AV + CV) * 100 / (BV * 2 + CV);
                kChartEntry.setVr(VR);
            }

            // Appending here lets the next iteration find this row at position i, which the
            // lookups above depend on.
            normalKChartLists.add(kChartEntry);//添加到总list
            // D is saved after the row is finished because the next row's D is built from it.
            prevD = D;
        }

    }

    /**
     * description:预处理要展示的集合头尾
     *
     */
    public void postInvalidateList() {
        // Example: 200 rows at zoom 103 give start 135, end 200 and 65 entries. An unknown zoom
        // code makes getLevelNum return -1, which puts start past end, so subList throws; an
        // endIndex beyond the list also throws.
        int currentIndex;
        if (endIndex < 0) {
            currentIndex = normalLists.size(); //如果不初始化，那么就是默认值最后一个值
        } else {
            currentIndex = this.endIndex;
        }
        int start = (currentIndex - getLevelNum(zoom_level));
        if (start < 0)
            start = 0;
        int end = currentIndex;
        currentCutKChartList = normalKChartLists.subList(start, end);
        int currentSize = currentCutKChartList.size();
        // A value of 0 means "not set yet": the volume bounds reseed while both are still 0, and a
        // price bound is replaced whenever it is 0.
        float maxBusiness = 0, minBusiness = 0;
        float maxMain = 0, min_Main = 0;
        for (int k = 0; k < currentSize; k++) {
            KChartEntry tempKChartEntry = currentCutKChartList.get(k);
            float nLow = tempKChartEntry.getLowest_px();
            float nHigh = tempKChartEntry.getHighest_px();
            if ((maxBusiness == 0 && minBusiness == 0)) {// 第一个循环赋初始值
                maxBusiness = tempKChartEntry.getBusiness_amount();
                minBusiness = tempKChartEntry.getBusiness_amount();
            } else {
                if ((tempKChartEntry.getBusiness_amount() > maxBusiness)) {
                    maxBusiness = tempKChartEntry.getBusiness_amount();
                } else if (tempKChartEntry.getBusiness_amount() < minBusiness) {
                    minBusiness = tempKChartEntry.getBusiness_amount();
                }
            }
            if (min_Main == 0 || min_Main > nLow)
                min_Main = nLow;
            if (maxMain == 0 || maxMain < nHigh)
                maxMain = nHigh;

            // 先按上一次的最大最小值计算坐标
            tempKChartEntry.setOpen_cursor(getYByYValue(tempKChartEntry.getOpen_px(), Constant.ChartType.KChart));
            tempKChartEntry.setClose_cursor(getYByYValue(tempKChartEntry.getClose_px(), Constant.ChartType.KChart));
            tempKChartEntry.setHighest_cursor(getYByYValue(tempKChartEntry.getHighest_px(), Constant.ChartType.KChart));
            tempKChartEntry.setLowest_cursor(getYByYValue(tempKChartEntry.getLowest_px(), Constant.ChartType.KChart));
            tempKChartEntry.setMa5_cursor(getYByYValue(tempKChartEntry.getMa5_px(), Constant.ChartType.KChart));
            tempKChartEntry.setMa10_cursor(getYByYValue(tempKChartEntry.getMa10_px(), Constant.ChartType.KChart));
            tempKChartEntry.setMa20_cursor(getYByYValue(tempKChartEntry.getMa20_px(), Constant.ChartType.KChart));
            tempKChartEntry.setMa30_cursor(getYByYValue(tempKChartEntry.getMa30_px(), Constant.ChartType.KChart));
            tempKChartEntry.setBusiness_amount_cursor(getYByYValue(tempKChartEntry.getBusiness_amount(), Constant.ChartType.KPie));
            tempKChartEntry.setBusiness_amount_ma5_cursor(getYByYValue(tempKChartEntry.getBusiness_amount_ma5(), Constant.ChartType.KPie));
            tempKChartEntry.setBusiness_amount_ma10_cursor(getYByYValue(tempKChartEntry.getBusiness_amount_ma10(), Constant.ChartType.KPie));
        }
        // An existing ChartPicValue keeps its chart height, while one created here starts at
        // height 0, which puts cursors at 0 apart from the offset for values at or above the
        // maximum.
        ChartPicValue mainPrice = hashHeight.get(Constant.ChartType.KChart);
        if (mainPrice == null) {
            mainPrice = new ChartPicValue();
        }
        mainPrice.setMaxValue(maxMain);
        mainPrice.setMinValue(min_Main);
        mainPrice.setShowNum(5);
        hashHeight.put(Constant.ChartType.KChart, mainPrice);

        ChartPicValue business = hashHeight.get(Constant.ChartType.KPie);
        if (business == null) {
            business = new ChartPicValue();
        }
        business.setMaxValue(maxBusiness);
        business.setMinValue(minBusiness);
        business.setShowNum(1);
        hashHeight.put(Constant.ChartType.KPie, business);
        // Recomputes every cursor now that both panes hold this window's bounds.
        int size1 = currentCutKChartList.size();
        for (int i = 0; i < size1; i++) {
            KChartEntry tempEntry = currentCutKChartList.get(i);
            float open = tempEntry.getOpen_px();
            float close = tempEntry.getClose_px();
            float highest = tempEntry.getHighest_px();
            float lowest = tempEntry.getLowest_px();
            float ma5 = tempEntry.getMa5_px();
            float ma10 = tempEntry.getMa10_px();
            float ma20 = tempEntry.getMa20_px();
            float ma30 = tempEntry.getMa30_px();
            float Business_amount = tempEntry.getBusiness_amount();
            float Business_amount_ma5 = tempEntry.getBusiness_amount_ma5();
            float Business_amount_ma10 = tempEntry.getBusiness_amount_ma10();

            tempEntry.setOpen_cursor(getYByYValue(open, Constant.ChartType.KChart));
            tempEntry.setClose_cursor(getYByYValue(close, Constant.ChartType.KChart));
            tempEntry.setHighest_cursor(getYByYValue(highest, Constant.ChartType.KChart));
            tempEntry.setLowest_cursor(getYByYValue(lowest, Constant.ChartType.KChart));
            tempEntry.setMa5_cursor(getYByYValue(ma5, Constant.ChartType.KChart));
            tempEntry.setMa10_cursor(getYByYValue(ma10, Constant.ChartType.KChart));
            tempEntry.setMa20_cursor(getYByYValue(ma20, Constant.ChartType.KChart));
            tempEntry.setMa30_cursor(getYByYValue(ma30, Constant.ChartType.KChart));
            tempEntry.setBusiness_amount_cursor(getYByYValue(Business_amount, Constant.ChartType.KPie));
            tempEntry.setBusiness_amount_ma5_cursor(getYByYValue(Business_amount_ma5, Constant.ChartType.KPie));
            tempEntry.setBusiness_amount_ma10_cursor(getYByYValue(Business_amount_ma10, Constant.ChartType.KPie));
        }
    }

    /**
     * description:向上层返回已经进行处理的集合用于画线
     *
     */
    public List<KChartEntry> getZoomKChartList() {
        // Returns the view built by the last postInvalidateList call, or an empty list before the
        // first call.
        return currentCutKChartList;
    }

    /**
     * The maximum maps to 0 and the minimum to the chart height. Example: max 12, min 8, height
     * 200 and value 10 give (12 - 10) * 200 / 4 = 100. Values at or above the maximum get 3 added,
     * and equal bounds give NaN or infinity.
     */
    public float getYByYValue(float value, Constant.ChartType chartType) {
        ChartPicValue chartPicValue = hashHeight.get(chartType);
        float y = (float) (chartPicValue.getMaxValue() - value)
                * chartPicValue.getChartPicHeight() / (chartPicValue.getMaxValue() - chartPicValue.getMinValue());
        if (value >= chartPicValue.getMaxValue()) {
            y += 3;
        }
        return y;

    }

    public int getZoom_level() {
        return zoom_level;
    }

    public void setZoom_level(int zoom_level) {
        this.zoom_level = zoom_level;
    }

    /**
     * Codes outside 101 to 104 return -1.
     */
    public int getLevelNum(int zoom_level) {
        int levelNum = -1;
        switch (zoom_level) {
            case zoom_level_1:// 最大级别
                levelNum = level_1_num;
                break;
            case zoom_level_2:
                levelNum = level_2_num;
                break;
            case zoom_level_3:
                levelNum = level_3_num;
                break;
            case zoom_level_4:// 最小级别
                levelNum = level_4_num;

                break;

        }
        return levelNum;
    }


    /**
     * Holds the bounds, pixel height and segment count of one chart pane; hashHeight stores one
     * per chart type.
     */
    public static class ChartPicValue {
        private float maxValue;//最大值
        private float minValue;//最小值
        private float chartPicHeight;//图峰的高度
        private int showNum;//分段数

        /**
         * Uses the same mapping as the outer getYByYValue, but values at or above the maximum are
         * pushed down by 5 instead of 3.
         */
        public float getYValue(float value) {
            float cursor = (float) (getMaxValue() - value)
                    * getChartPicHeight()
                    / (getMaxValue() - getMinValue());
            if (value >= getMaxValue()) {
                cursor = cursor + 5;
            }
            return cursor;
        }

        public float getMaxValue() {
            return maxValue;
        }

        public void setMaxValue(float maxValue) {
            this.maxValue = maxValue;
        }

        public float getMinValue() {
            return minValue;
        }

        public void setMinValue(float minValue) {
            this.minValue = minValue;
        }

        public int getShowNum() {
            return showNum;
        }

        public void setShowNum(int showNum) {
            this.showNum = showNum;
        }

        public float getChartPicHeight() {
            return chartPicHeight;
        }

        public void setChartPicHeight(float chartPicHeight) {
            this.chartPicHeight = chartPicHeight;
        }
    }

    /**
     * Plain holder for one row's MACD values.
     */
    public static class MACD {

        float dif;
        float dea;
        float macd;

        public float getDif() {
            return dif;
        }

        public void setDif(float dif) {
            this.dif = dif;
        }

        public float getDea() {
            return dea;
        }

        public void setDea(float dea) {
            this.dea = dea;
        }

        public float getMacd() {
            return macd;
        }

        public void setMacd(float macd) {
            this.macd = macd;
        }
    }

    /**
     * Plain holder for one row's K, D and J values.
     */
    public static class KDJ {
        private float k, d, j;

        public float getK() {
            return k;
        }

        public void setK(float k) {
            this.k = k;
        }

        public float getD() {
            return d;
        }

        public void setD(float d) {
            this.d = d;
        }

        public float getJ() {
            return j;
        }

        public void setJ(float j) {
            this.j = j;
        }
    }

}
