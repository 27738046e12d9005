/*
 * Builds a chip distribution from K line rows held as JsonArray and finds the price at which half
 * of the accumulated weight lies. setData stores the rows and starting price bounds, turns the
 * period code into a turnover divisor and calls getKLineArray at once. getKLineArray widens the
 * bounds with getMaxAndMinY and turns each row into a triangular run of points, one per price
 * level, peaking at the row's average traded price. getMaxValue walks those rows backwards, decays
 * older rows by their turnover, groups the weight by y level and scans from the lowest price
 * upward until half the total is reached. peakValues and pointsByRow must be built by the same
 * pass, because getMaxValue reads both by the same index.
 */
package com.tools.util.project;

import com.google.gson.JsonArray;
import com.telberix.stock.module.quotation.model.system.Point;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds state between setData and getMaxValue; each setData call replaces the lists, the bounds
 * and the period divisor.
 */
public class ChipDistribution {

    /*
     * K线集合
     * */
    private List<JsonArray> klines;

    /*
     * 前置K线数据，可以为空
     * */
    private List<JsonArray> prefixKlines;

    /*
     * 换手率的周期除数，日线为1
     * */
    private int period = 1;

    /*
     * 每一条K线的加权值集合
     * */
    private List<Float> peakValues;

    /*
     * K线的X、Y坐标集合
     * */
    private List<List<Point>> pointsByRow;

    /**
     * Number of price levels the range is split into; with height 150 each level is exactly one
     * pixel of y.
     */
    private int rowCount = 150;

    /*
     * 高程度
     */
    private float height;

    /*
     * 宽程度
     * */
    private float scaleWidth;

    /*
     * 起始偏移量
     * */
    private int offset;

    /*
     * 总gain值
     * */
    private float totalWeight;

    /*
     * 累计加权值达到一半时所在的Y坐标
     * */
    private float maxY = 0.0f;

    /*
     * 最大最小价格
     * */
    private float maxPrice;
    private float minPrice;

    /*
     * 每一级（最小高度）的价格大小
     * */
    float priceStep;

    /**
     * Reads high, low, volume, amount and turnover from a row; it is only assigned in setData, so
     * setData has to run before any method that reads rows.
     */
    private FieldsUtil fieldsUtil;

    public ChipDistribution(){
    }
    /**
     * maxPrice and minPrice are only starting bounds: getKLineArray widens them to cover every
     * row's high and low before levels are computed.
     */
    public void setData(List<JsonArray> klines, float maxPrice, float minPrice, int period){

        pointsByRow = new ArrayList<>(0);
        this.klines = new ArrayList<>(0);
        peakValues = new ArrayList<>(0);
        fieldsUtil = FieldsUtil.getKFieldsUtil();
        height = 150;
        scaleWidth = 300;

        // The caller's list is kept as is, not copied, so later changes to it show up in
        // getMaxValue.
        this.klines = klines;
        this.prefixKlines = new ArrayList<>(0);
        this.maxPrice = maxPrice;
        this.minPrice = minPrice;
        // Period codes 7, 8 and 9 map to divisors 5, 21 and 144; any other code uses 1, and the
        // turnover is divided by this value.
        if (period == 7) {
            this.period = 5;
        } else if (period == 8) {
            this.period = 21;
        } else if (period == 9) {
            this.period = 144;
        } else {
            this.period = 1;
        }
        peakValues.clear();
        pointsByRow.clear();

        getKLineArray();
    }

    /**
     * Recomputes the level size from the current bounds only; the points already in pointsByRow
     * are not rebuilt.
     */
    public void updatePriceStep() {
        priceStep = (maxPrice - minPrice) / rowCount;
    }

    /**
     *  把每条K线的坐标合集存到pointsByRow内
     *  一级为每条K线，二级为每条K线换成的点集
     *
     */
    public void getKLineArray() {
        if (height == 0)
            return;//无效图（像素趋近于0的图）
        // Bounds must be widened before priceStep is derived, or a row outside the range would get
        // levels below 0 or above rowCount.
        getMaxAndMinY();
        List<Point> tempPoints;
        // 150 / (150 * 2) = 0.5, so each level is 2 * 0.5 = 1 pixel tall and y below reduces to
        // height - j.
        float widthPx = height / (rowCount * 2) ;//每一级高度的一半
        priceStep = (maxPrice - minPrice) / rowCount;//每一级（最小高度）的价格大小
        if (klines == null) {
            klines = new ArrayList<>(0);
        }
        if (prefixKlines == null) {
            prefixKlines = new ArrayList<>(0);
        }
        // A snapshot copy with the prefix rows placed first, so index 0 is the first prefix row;
        // setData leaves the prefix empty, so the indexes then match klines.
        List<JsonArray> tempKlines = new CopyOnWriteArrayList<>(klines);
        tempKlines.addAll(0, prefixKlines);
        for (int i = 0; i < tempKlines.size(); i++) {
            JsonArray kline = tempKlines.get(i);

            float max = fieldsUtil.getHighPx(kline);
            float min = fieldsUtil.getLowPx(kline);
            // Example: minPrice 0 and maxPrice 150 give priceStep 1; a high of 14 is level 15 and
            // a low of 10 is level 11.
            int topLevel = (int) (((max - minPrice) / priceStep) + 1);//最高价是第几级筹码（从下往上数，最高价那一级）
            int bottomLevel = (int) (((min - minPrice) / priceStep) + 1);//最低价是第几级筹码
            long amount = fieldsUtil.getBusinessAmount(kline);
            long cashSum = fieldsUtil.getBusinessBalance(kline);
            // Turnover spread over the period; with divisor 1 the raw turnover is used.
            float cycleGain = fieldsUtil.getTurnover_ratio(kline) / period;//单位周期的换手率
            float avgPrice = 0.0f;
            // With zero volume the average stays 0, which puts avgLevel at or below level 0.
            if (amount != 0) {//求平均价
                avgPrice = (float) cashSum / amount;
            }
            int avgLevel = (int) ((avgPrice - minPrice) / priceStep);
            int lineLeft;
            int lineRight;
            // When the high and low fall in one level, that single level is used and treated as
            // the average level.
            if (topLevel == bottomLevel) {//画柱子！最高价最低价在同一级上，在那一级画个点
                avgLevel = bottomLevel;
                lineLeft = bottomLevel;//左边界
                lineRight = lineLeft;//右边界
            } else {//平均价超出最高最低价范围时，边界扩展到平均价所在级
                if (avgLevel < bottomLevel) {
                    lineLeft = avgLevel;
                    lineRight = topLevel;
                } else if (avgLevel > topLevel) {
                    lineLeft = bottomLevel;
                    lineRight = avgLevel;
                } else {
                    lineLeft = bottomLevel;
                    lineRight = topLevel;
                }
            }
            tempPoints = new ArrayList<>(0);
            for (int j = lineLeft; j <= lineRight; j++) {
                Point point = new Point();
                // y grows downward: level 0 maps to y 150 and level 150 to y 0.
                float y = height - (float) j * widthPx * 2;
                float x;
                // Triangle shape traced: high 14, low 10, average 12, priceStep 1 give base = gain
                // / 4; level 11 gets base * 1 / 2, level 12 the full base, level 13 base / 2,
                // level 14 zero, and level 15 a negative value.
                if (max != min) {
                    x = cycleGain / (max - min);
                    if (j < avgLevel)
                        x = x * (j * priceStep - (min - minPrice)) / (avgPrice - min);
                    else if (j > avgLevel)
                        x = x * (max - minPrice - j * priceStep) / (max - avgPrice);
                    else
                        peakValues.add(x);
                } else {
                    // High equals low, so the span is a single level and the whole turnover is put
                    // on it.
                    x = cycleGain;
                    peakValues.add(x);
                }

                // Negative widths and points outside 0..height are dropped after the peak is
                // recorded, so a row's point list can be shorter than its span.
                if (x < 0 || y < 0 || y > height) {//出界点剔除
                    continue;
                }

                point.x = x;
                point.y = (int) y;
                tempPoints.add(point);
            }
            // A list is added for every row, even an empty one, so indexes stay aligned with the
            // rows.
            pointsByRow.add(tempPoints);
        }
    }


    /**
     * 找到K线列表中的最值
     *
     */
    public void getMaxAndMinY(){
        // Only widens the bounds and never narrows them; prefix rows are not included.
        if(klines!=null&&klines.size()>0){
            for(int i=0;i<klines.size();i++){
                JsonArray kline =klines.get(i);
                float high=fieldsUtil.getHighPx(kline);
                float low=fieldsUtil.getLowPx(kline);
                if(high> maxPrice){
                    maxPrice = high;
                }
                if(low< minPrice){
                    minPrice = low;
                }
            }
        }
    }


    /**
     * 返回累计加权值达到总和一半处对应的价格
     */
    public float getMaxValue(){
        // Builds the points lazily if nothing has been computed yet and the height is valid.
        if ((pointsByRow == null || pointsByRow.size() == 0) && height != 0) {
            getKLineArray();
        }
        totalWeight = 0;

        Map<Float, Float> segmentationGainMap = new HashMap<>(0);//分段上的最大加权值，key是Y轴坐标，value是对应分段上的最大加权值
        Map<Float, List<Float>> segmentationListGainMap = new HashMap<>(0);//分段上的点,key是Y轴坐标，value是对应分段上的点集合(链表)
        // With no rows the result is 0.
        try {
            if (klines == null) {
                return 0;
            }
            if (klines.size() == 0) {
                return 0;
            }
        } catch (Exception e) {
            return 0;
        }
        float gainPeakValue = 0.0f;
        for (float value : peakValues) {
            if (value > gainPeakValue)
                gainPeakValue = value;//找到对应的加权值极值
        }
        // Rebuilds the same prefix-then-rows order as getKLineArray so that index ii refers to the
        // same row in both passes.
        List<JsonArray> tempKlines = new CopyOnWriteArrayList<>(klines);
        if (klines == null) {
            klines = new ArrayList<>(0);
        }

        if (prefixKlines == null) {
            prefixKlines = new ArrayList<>(0);
        }

        tempKlines.addAll(0, prefixKlines);
        JsonArray k;
        float cycleGain = 0;
        // The walk starts at offset plus the prefix count and moves back to index 0.
        int index = offset + prefixKlines.size();//从最后一条可视K线开始向前遍历
        float startLevel = 1.0f;
        float level = startLevel;
        float weightedPeakValue = 0.0f;
        for (int ii = index; ii >= 0 ; ii--) {
            // Indexes beyond the recorded peaks have no points and are skipped.
            if (peakValues.size() == 0 || ii > peakValues.size() - 1) {
                continue;
            }//空判断
            float value1 = peakValues.get(ii) * level;//每一条K线的加权值
            if (value1 > weightedPeakValue) {
                weightedPeakValue = value1;//记录加权最大值
            }
            k = tempKlines.get(ii);
            // The raw turnover is read here; it is divided by the period only in the decay step
            // below.
            cycleGain = fieldsUtil.getTurnover_ratio(k);
            long totalVolume = fieldsUtil.getBusinessAmount(k);//成交量
            long totalPrice = fieldsUtil.getBusinessBalance(k);//成交额

            float onePeak;//单位加权值
            // Same index as the row, thanks to the one-list-per-row rule in getKLineArray.
            List<Point> points = pointsByRow.get(ii);//当前一条K线对应的加权点集
            for (int i = 0; i < points.size(); i++) {
                Point point = points.get(i);
                // Every point's width times scaleWidth times the current decay adds to the total
                // that the 50% test compares against.
                totalWeight += point.x * scaleWidth * level;//这是求加权值总和的
                Float oneValue = point.x * scaleWidth * level;//当前点经衰减后的加权值
                // Keeps only the largest single value seen for each y.
                if (segmentationGainMap.containsKey((float) point.y)) {
                    //判断单个分段是否保留加权值较大的
                    onePeak = segmentationGainMap.get((float) point.y);
                    if (oneValue > onePeak) {
                        segmentationGainMap.put((float) point.y, oneValue);
                    }
                } else {
                    segmentationGainMap.put((float) point.y, oneValue);
                }

                //每一分段上的点（这里的点就是一条K线对应的柱子），需要收集到图像list（链表）
                if (segmentationListGainMap.containsKey((float) point.y)) {
                    List<Float> gains = segmentationListGainMap.get((float) point.y);
                    gains.add(oneValue);

                    segmentationListGainMap.put((float) point.y, gains);
                } else {
                    List<Float> gains = new ArrayList<>(0);
                    gains.add(oneValue);
                    segmentationListGainMap.put((float) point.y, gains);
                }
            }
            // Each row shrinks the weight of the rows before it: turnover 5 with divisor 1 gives
            // 0.95, and two such rows give 0.9025.
            level *= (1 - cycleGain / this.period / 100);//筹码分布的衰减

        }
        boolean concentrationSuccess = false;

        //按Y坐标从大到小遍历并累加加权值，累计达到总和50%处即为筹码集中点
        Map<Float, List<Float>> sorted = new TreeMap<>(new Comparator<Object>() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareDescending((Float) o1, (Float) o2);
            }

            public int compareDescending(Float o1, Float o2) {
                return (int) (o2 - o1);
            }
        });
        sorted.putAll(segmentationListGainMap);
        float compareGain = 0.0f;
        float tempMaxY = 0;
        for (float segYValue : sorted.keySet()) {
            List<Float> gains = sorted.get(segYValue);
            for (float compareValue : gains) {
                compareGain += compareValue;
                if (!concentrationSuccess) {
                    // y is turned back into a price: y 75 with height 150 gives 0.5, and bounds 10
                    // to 20 give 15. Only the first level to reach half the total is used.
                    if (compareGain >= totalWeight * 0.5f) {//累计加权值达到总和的一半，换算成对应价格
                        maxY = segYValue;
                        tempMaxY = height - maxY;
                        tempMaxY /= height;
                        tempMaxY = minPrice + tempMaxY * (maxPrice - minPrice);
                        concentrationSuccess = true;
                    }
                }
            }
        }
        // Stays 0 when no level reaches half the total, for example when there are no points.
        return tempMaxY;
    }

}
