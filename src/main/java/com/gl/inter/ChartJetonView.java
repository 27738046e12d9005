/*
 * Draws a chip-distribution chart. Each K-line bar's turnover is spread as a triangle over the
 * price rows between its low and high, peaking at the bar's average traded price, and the rows are
 * drawn as horizontal bars. setArrayList stores the bars and price bounds and calls getKLineArray,
 * which fills pricePoints and volumeHeights once the view has a height. draw then calls drawLine;
 * its getMaxValue call weights bars backwards from the selected one, reports the 5/15/50/85/95%
 * prices and profit ratios to JetonDataListener, and returns the widest value per pixel row.
 * Shared fields such as priceStep, lastClose, medianPrice and scaleX carry results from one step
 * to the next.
 */
package com.gl.inter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.ThemeColors;
import com.telberix.stock.module.quotation.model.system.Point;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.project.FieldsUtil;
import com.tools.util.TextPaintUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 筹码分布
 */
public class ChartJetonView extends View {
    /**
     * 筹码密集数据回调
     */
    public interface JetonDataListener {
        /**
         * 筹码密集时回调
         *
         * @param fiveMinPx         5%的筹码价格
         * @param ninetyFiveMinPx   95%的筹码价格
         * @param fifteenMinPx      15%的筹码价格
         * @param eightyFiveMinPx   85%的筹码价格
         * @param fiftyMinPx        50%的筹码价格
         * @param profitPercent     获利比例
         * @param landPercent       连续异动线的获利比例
         * @param pointLength       异动线的价格
         */
        void onDataChanged(float fiveMinPx, float ninetyFiveMinPx, float fifteenMinPx, float eightyFiveMinPx,
                           float fiftyMinPx, float profitPercent, float landPercent, float pointLength);
    }

    /**
     * 布局宽高的像素
     */
    private float viewWidth, viewHeight;
    /**
     * Number of price rows between minPrice and maxPrice. Each row is viewHeight / 150 pixels
     * tall, so y positions are computed as indexY * rowHeight * 2.
     */
    private int pixelRows = 150;
    /**
     * One list per bar, in the same order as preKlineData followed by klineData, so getMaxValue
     * can look a bar's points up by its index.
     */
    private List<List<Point>> pricePoints;//某个价格成交量所有的像素点坐标点集合
    private List<JsonArray> klineData, preKlineData;
    /**
     * Unscaled density at each bar's average-price row. getMaxValue reads it by the same index as
     * pricePoints to find the tallest weighted peak.
     */
    private List<Float> volumeHeights;
    /**
     * scaleX is 1 / largest weighted peak, set in getMaxValue and used by drawLine to size the
     * bars.
     */
    private float maxPrice, minPrice, totalVolume, scaleX, avgPrice;
    /**
     * Price span of one row, (maxPrice - minPrice) / pixelRows. It stays 0 until getKLineArray has
     * run with a measured height.
     */
    float priceStep;
    private float lastClose;//选中日的收盘价
    /**
     * Divisor that turns a multi-day bar's turnover into a per-day share. It is set by
     * setArrayList from the period code.
     */
    private int cycle = 1;
    private FieldsUtil fieldsUtil;
    /**
     * While true, draw skips the bottom caption strip.
     */
    private boolean isMove = false;
    JetonDataListener dataListener;
    /**
     * Price of the extra line whose cumulative chip share is reported as landPercent. A value
     * below minPrice falls back to the close-price row.
     */
    private float landPx = 0;
    private float medianPrice = 0;//中位价所在的像素点y坐标

    public void setOnJetonDataListener(JetonDataListener dataListener) {
        this.dataListener = dataListener;
    }

    public ChartJetonView(Context context) {
        this(context, null);
    }

    public ChartJetonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartJetonView(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 初始化视图
     */
    public void init() {
        pricePoints = new ArrayList<>(0);
        klineData = new ArrayList<>(0);
        volumeHeights = new ArrayList<>(0);
        fieldsUtil = FieldsUtil.getKFieldsUtil();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Size is read on every draw because getKLineArray returns early until viewHeight is
        // non-zero. The 2dp taken off the width keeps the right-aligned price labels inside the
        // view.
        viewHeight = this.getHeight();
        viewWidth = this.getWidth() - DisplayUtils.dipToPx(getContext(), 2);
        // Bars and labels are drawn first, so the caption strip covers the bottom of them.
        drawLine(canvas);
        if (!isMove) {
            drawBorder(canvas);
        }
    }

    /**
     * 绘制筹码下方的提示框
     *
     * @param canvas
     */
    public void drawBorder(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1);
        paint.setTextSize(TextPaintUtil.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, 9));
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));

        Rect rect = new Rect();
        rect.left = 0;
        rect.right = getWidth();
        // Fills a 20dp strip across the bottom of the view.
        rect.top = getHeight() - DisplayUtils.dipToPxInt(getContext(), 20);
        rect.bottom = getHeight();
        drawText(rect, getContext().getString(R.string.zhuli_chouma_fenbu), TextPaintUtil
                .getColor(getContext(), com.telberix.gift.R.color.red), paint, canvas);
    }

    /**
     * 绘制横线
     *
     * @param canvas
     */
    public void drawLine(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2);
        paint.setAntiAlias(true);

        // The labels split the range into four equal steps. With max 20 and min 10 they read
        // 20.00, 17.50, 15.00, 12.50 and 10.00 from top to bottom.
        float totalPrice = maxPrice - minPrice;
        float avgPrice;
        avgPrice = totalPrice / 4;
        String price1 = QuoteFormatUtils.formatTwoDecimalsFloat(maxPrice);
        String price2 = QuoteFormatUtils.formatTwoDecimalsFloat(maxPrice - avgPrice);
        String price3 = QuoteFormatUtils.formatTwoDecimalsFloat(maxPrice - avgPrice * 2);
        String price4 = QuoteFormatUtils.formatTwoDecimalsFloat(maxPrice - avgPrice * 3);
        String price5 = QuoteFormatUtils.formatTwoDecimalsFloat(maxPrice - avgPrice * 4);

        // Must run before closeRow is computed, because getMaxValue refreshes lastClose and
        // medianPrice for the selected bar.
        Map lineMap = getMaxValue();

        // Same row formula as getKLineArray, with +1 and truncation, so the threshold lines up
        // with the drawn rows.
        int closeRow = (int) ((lastClose - minPrice) / priceStep + 1);

        float rowHeight = viewHeight / (pixelRows * 2f);
        float redY = viewHeight - closeRow * rowHeight * 2;//红线Y轴坐标

        //处理文字
        paint.setStrokeWidth(DisplayUtils.dipToPxFloatFromDouble(getContext(), 0.5));
        paint.setTextSize(TextPaintUtil.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, 9f));
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        paint.setColor(ThemeColors.getInstance().getFontNor());
        // Measuring the text plus one extra character leaves a small right margin for every label.
        Rect priceRect = TextPaintUtil.getFontRect(price1 + "0", paint);
        canvas.drawText(price1, viewWidth - priceRect.width(), priceRect.height() + DisplayUtils.dipToPx(getContext(), 3), paint);
        canvas.drawText(price2, viewWidth - priceRect.width(), viewHeight / 4f, paint);
        canvas.drawText(price3, viewWidth - priceRect.width(), viewHeight / 2f, paint);
        canvas.drawText(price4, viewWidth - priceRect.width(), viewHeight * 3f / 4, paint);
        canvas.drawText(price5, viewWidth - priceRect.width(), viewHeight - priceRect.height(), paint);


        //处理横柱子
        paint.setStrokeWidth(DisplayUtils.dipToPx(getContext(), 1));
        if (lineMap != null && lineMap.size() > 0) {
            for (Object key : lineMap.keySet()) {
                float y = (Float) key;//y是像素点位置
                // Larger y means lower price. The median row is gold, rows at or above the close
                // price are green, and rows below it are red.
                if (y == medianPrice) {
                    paint.setColor(TextPaintUtil.getColor(getContext(), com.telberix.gift.R.color.gold));
                } else if (y <= redY) {
                    paint.setColor(ThemeColors.getInstance().getGreenColor());//绿色
                } else {
                    paint.setColor(ThemeColors.getInstance().getRedColor());//红色
                }
                // Each bar starts 1dp from the left. Its length is the row's largest weighted
                // value times scaleX, which is 1 / the largest weighted peak.
                canvas.drawLine(DisplayUtils.dipToPx(getContext(), 1), y, (float) lineMap.get(y) * scaleX + DisplayUtils.dipToPx(getContext(), 1), y, paint);
            }
        }

    }

    /**
     * @param arrayList     k线数据集合
     * @param preKlineData  排在arrayList之前的k线数据集合
     * @param maxPrice      所有k线最高点
     * @param minPrice      所有k线最低点
     * @param periodInFuzhi k线周期
     */
    public void setArrayList(List<JsonArray> arrayList, List<JsonArray> preKlineData, float maxPrice, float minPrice, int periodInFuzhi) {
        this.klineData = arrayList;
        this.preKlineData = preKlineData;
        this.maxPrice = maxPrice;
        this.minPrice = minPrice;
        // Period codes 7, 8 and 9 divide turnover by 5, 21 and 144. Any other code keeps it as is.
        if (periodInFuzhi == 7) {//周K
            this.cycle = 5;
        } else if (periodInFuzhi == 8) {//月K
            this.cycle = 21;
        } else if (periodInFuzhi == 9) {//年K
            this.cycle = 144;
        } else {
            this.cycle = 1;
        }
        // Both lists are rebuilt from scratch. Without clearing, old bars would shift the indexes
        // getMaxValue relies on.
        volumeHeights.clear();
        pricePoints.clear();
        // Does nothing if the view has not been measured yet. getMaxValue then builds the lists on
        // the first draw instead.
        getKLineArray();//得到当前k线的各个价格对应的数量
        postInvalidate();
    }

    /**
     * 筛选下标，用于触摸某一天
     */
    private int selectIndex;


    public void getKLineArray() {
        // Without a height, every y would be 0 and priceStep could not be placed on screen.
        if (viewHeight == 0) {
            return;
        }
        // Widens the passed bounds to cover klineData. preKlineData bars outside them produce rows
        // that the y check below drops.
        getMaxAndMinY();
        float rowHeight = viewHeight / (pixelRows * 2f);
        // Example: min 0 and max 150 give priceStep 1, and with viewHeight 300 each row is 2 px.
        priceStep = (maxPrice - minPrice) / pixelRows;//每个像素行对应的价格差,共150行
        if (klineData == null) {
            this.klineData = new ArrayList<>(0);
        }
        if (preKlineData == null) {
            this.preKlineData = new ArrayList<>(0);
        }
        // Earlier bars come first, so index preKlineData.size() + selectIndex is the selected bar.
        List<JsonArray> all = new CopyOnWriteArrayList<>(klineData);
        all.addAll(0, preKlineData);
        for (int i = 0; i < all.size(); i++) {
            JsonArray list = all.get(i);
            float highPrice = fieldsUtil.getHighPx(list);
            float lowPrice = fieldsUtil.getLowPx(list);
            // Truncated row numbers plus one. With min 0 and step 1, a low of 20 gives row 21 and
            // a high of 30 gives row 31.
            int lowPosition = (int) ((lowPrice - minPrice) / priceStep + 1);
            int highPosition = (int) ((highPrice - minPrice) / priceStep + 1);
            long stockNum = fieldsUtil.getBusinessAmount(list);//汇总的股票数
            long stockPrice = fieldsUtil.getBusinessBalance(list);
            float turnOver = fieldsUtil.getTurnover_ratio(list) / cycle;
            float avgPrice;//某一天的平均价格
            if (stockNum != 0) {
                avgPrice = (float) stockPrice / stockNum;
            } else {
                avgPrice = 0;
            }
            // No +1 here, so an average of 25 lands on row 25. A bar with zero amount gets average
            // 0, which widens its row range down toward min.
            int avgPosition = (int) ((avgPrice - minPrice) / priceStep);//avgPrice所处像素点 的顺序
            // A bar that fits in one row puts its peak on that row. Otherwise the row range is
            // stretched so it always contains the average row.
            if (highPosition == lowPosition) {//最高价格=最低价格=平均价格
                avgPosition = lowPosition;
            } else {
                if (avgPosition < lowPosition) {
                    lowPosition = avgPosition;
                } else if (avgPosition > highPosition) {
                    highPosition = avgPosition;
                }
            }
            int indexY = lowPosition;
            List<Point> pointList = new ArrayList<>(0);//某一天的所有像素点
            while (indexY <= highPosition) {
                Point point = new Point();
                // Row 21 with viewHeight 300 and rowHeight 1 gives y = 300 - 42 = 258.
                float y = viewHeight - indexY * rowHeight * 2;//离底部高度
                float perVolume;

                // Triangle with its peak turnover / (high - low) at the average row. Example: low
                // 20, high 30, average 25 gives row 23 the factor (23 - 20) / (25 - 20) = 0.6.
                // Only the peak row is recorded in volumeHeights.
                if (highPrice != lowPrice) {
                    perVolume = turnOver / (highPrice - lowPrice);
                    if (indexY < avgPosition) {//低于平均点开始
                        perVolume = perVolume * (indexY * priceStep - (lowPrice - minPrice)) / (avgPrice - lowPrice);
                    } else if (indexY > avgPosition) {//高于平均点开始
                        perVolume = perVolume * (highPrice - minPrice - indexY * priceStep) / (highPrice - avgPrice);
                    } else {
                        volumeHeights.add(perVolume);
                    }
                } else {
                    perVolume = turnOver;
                    volumeHeights.add(perVolume);
                }
                indexY++;

                // Rows whose factor is negative, such as row 31 above with (30 - 31) / 5, or that
                // fall outside the view, get no point. The index still advances first, so the loop
                // ends.
                if (perVolume < 0 || y < 0 || y > viewHeight) {
                    continue;
                }
                point.x = perVolume;
                point.y = (int) y;
                pointList.add(point);
            }
            // A list is added even when empty, which keeps the indexes aligned with the bars.
            pricePoints.add(pointList);
        }
    }

    /**
     * 获取线上最大最小值
     */
    public void getMaxAndMinY() {
        // Only raises maxPrice and lowers minPrice. It never narrows the range given to
        // setArrayList.
        if (klineData != null && klineData.size() > 0) {
            for (int i = 0; i < klineData.size(); i++) {
                JsonArray list = klineData.get(i);
                float highPrice = fieldsUtil.getHighPx(list);
                float lowPrice = fieldsUtil.getLowPx(list);
                if (highPrice > maxPrice) {
                    maxPrice = highPrice;
                }
                if (lowPrice < minPrice) {
                    minPrice = lowPrice;
                }
            }
        }
    }

    public void setSelectIndex(int index) {
        // The index is relative to klineData; getMaxValue adds preKlineData's size to it.
        this.selectIndex = index;
        postInvalidate();
    }

    /**
     * 获取最大成交量count
     *
     * @return Map<成交量价格位置,最大量>
     */
    public Map getMaxValue() {
        // Covers data that was set before the view was measured.
        if ((pricePoints == null || pricePoints.size() == 0) && viewHeight != 0) {
            getKLineArray();
        }

        // Recomputed on every call, because each draw rebuilds the accumulation.
        totalVolume = 0;//总量比例
        Map points = new HashMap<Float, Float>(0);
        Map allPoint = new HashMap<Float, List<Float>>(0);
        try {
            if (klineData == null) {
                return points;
            }
            if (klineData.size() == 0) {
                return points;
            }
        } catch (Exception e) {
            return points;
        }

        float maxkprofit = 0;//总成交量中最大成交量的一条线所示比例
        for (float s : volumeHeights) {
            if (s > maxkprofit) {
                maxkprofit = s;
            }
        }
        if (klineData == null) {
            this.klineData = new ArrayList<>(0);
        }
        if (preKlineData == null) {
            this.preKlineData = new ArrayList<>(0);
        }
        List<JsonArray> all = new CopyOnWriteArrayList<>(klineData);
        all.addAll(0, preKlineData);//全部的线性
        // Bars after the selected day are ignored, and bars before it are walked from newest to
        // oldest.
        int stampIndex = preKlineData.size() + selectIndex;//从第几天选中开始计算
        float profitPrecent = 1;//总获利比例
        float preProfit = 0;
        float stockNum = 0;
        float stockPrice = 0;
        for (int i = stampIndex; i >= 0; i--) {
            // Indexes without a recorded peak are skipped, which also guards the later list
            // lookups.
            if (volumeHeights.size() == 0 || i > volumeHeights.size() - 1) {
                continue;
            }
            // preProfit keeps the largest weighted peak seen, and scaleX is derived from it.
            float profit = volumeHeights.get(i) * profitPrecent;
            if (profit > preProfit) {
                preProfit = profit;
            } else {
                profit = preProfit;
            }
            JsonArray list = all.get(i);
            float turnOver_rate = fieldsUtil.getTurnover_ratio(list);
            long stockNum1 = fieldsUtil.getBusinessAmount(list);
            long stockPrice1 = fieldsUtil.getBusinessBalance(list);
            // The selected bar's close splits green rows from red rows and sets the profit-ratio
            // threshold.
            if (i == stampIndex) {//选中股票当日的收盘价
                lastClose = fieldsUtil.getClosePx(list);
            }

            List<Point> pointList = pricePoints.get(i);//某一价格所对应的像素点的坐标点集合
            for (int n = 0; n < pointList.size(); n++) {
                Point point = pointList.get(n);
                float per = point.x;//当前像素点成交份额
                float priceY = point.y;//所处像素点
                // A row's share is scaled by the view width and by how much of the bar is assumed
                // not yet turned over.
                float value = per * viewWidth * profitPrecent;//当前像素点包含的成交量

                // points keeps the single widest value per row for drawing. allPoint keeps every
                // value so the percentiles cover all bars.
                if (points.containsKey(priceY)) {
                    if (value > (float) points.get(priceY)) {
                        points.put(priceY, value);
                    }
                } else {
                    points.put(priceY, value);
                }
                if (allPoint.containsKey(priceY)) {//存储每一个点的成交数
                    List<Float> te = (List<Float>) allPoint.get(priceY);
                    te.add(value);
                    allPoint.put(priceY, te);
                } else {
                    List<Float> te = new ArrayList<>(0);
                    te.add(value);
                    allPoint.put(priceY, te);
                }
                totalVolume += value;
            }
            // Each older bar is weighted by what newer bars left over. Turnover of 5% with cycle 1
            // gives 0.95, then 0.9025 after a second such bar.
            profitPrecent *= (1 - turnOver_rate / cycle / 100);
            stockNum += stockNum1;
            stockPrice += stockPrice1;
        }

        boolean flagMedianPx = false;
        boolean flag5 = false;//是否计算过5%,转向下笔操作
        boolean flag95 = false;//是否计算过95%,转向下笔操作
        boolean flag15 = false;//是否计算过15%,转向下笔操作
        boolean flag85 = false;//是否计算过85%,转向下笔操作
        float first = 0;//最大值
        float end = 0;//最小值
        float fifteenMin = 0;//15%左右的值
        float eightyFiveMin = 0;//85%左右的值
        float median = 0;//中位值
        float profitPrecent1 = 0;//获利比例
        float profitPrecent2 = 0;//连续异动线的获利比例
        float totalPercent = 0;//按y从大到小的累计量
        // The comparator orders keys by descending y, that is from the lowest price upward. Keys
        // are whole pixel values, so the int cast does not merge distinct rows.
        Map allList1 = new TreeMap<Float, List<Float>>(new Comparator<Float>() {
            @Override
            public int compare(Float o1, Float o2) {
                return compareFloats(o1, o2);
            }

            public int compareFloats(Float p1, Float p2) {//从大到小
                return (int) (p2 - p1);
            }
        });
        allList1.putAll(allPoint);
        // Gets the close's row the same way drawLine does, so the profit ratio and the green/red
        // split use the same boundary.
        int stamp = (int) ((lastClose - minPrice) / priceStep + 1);
        float rowHeight = viewHeight / (pixelRows * 2f);
        float redY = viewHeight - stamp * rowHeight * 2;//红线Y轴坐标
        float landY = redY;
        // When landPx is below minPrice, landY equals redY and landPercent matches profitPercent.
        if (landPx >= minPrice) {
            landY = viewHeight - ((landPx - minPrice) / priceStep + 1) * rowHeight * 2;//异动线Y轴坐标
        }

        // Accumulates value from the bottom row up. The first row where the running sum reaches a
        // given fraction of totalVolume sets that percentile.
        for (Object key : allList1.keySet()) {
            float y = (float) key;
            List<Float> list = (List<Float>) allList1.get(y);//某个像素点对应的成交量集合
            for (int i = 0; i < list.size(); i++) {
                totalPercent += list.get(i);
                if (!flag5 && totalPercent >= totalVolume * 0.05f) {//5%
                    // Converts a pixel row back to price. With viewHeight 300, y 258, min 0 and
                    // max 150, the price is 42 / 300 * 150 = 21.
                    end = minPrice + ((viewHeight - y) / viewHeight * (maxPrice - minPrice));
                    flag5 = true;
                }
                if (!flag95 && totalPercent >= totalVolume * 0.95f) {//95%
                    first = minPrice + ((viewHeight - y) / viewHeight * (maxPrice - minPrice));
                    flag95 = true;
                }
                if (!flag15 && totalPercent >= totalVolume * 0.15f) {//15%
                    fifteenMin = minPrice + ((viewHeight - y) / viewHeight * (maxPrice - minPrice));
                    flag15 = true;
                }
                if (!flag85 && totalPercent >= totalVolume * 0.85f) {//85%
                    eightyFiveMin = minPrice + ((viewHeight - y) / viewHeight * (maxPrice - minPrice));
                    flag85 = true;
                }
                if (!flagMedianPx && totalPercent >= totalVolume * 0.50f) {//50%,flagMedianPx用于判断是否计算过
                    medianPrice = y;//中位价所在的像素点位置
                    flagMedianPx = true;
                    median = minPrice + ((viewHeight - y) / viewHeight * (maxPrice - minPrice));
                } else {
                    // Share of chips at or below the close row, that is below the close price.
                    if (y >= redY) {
                        profitPrecent1 = totalPercent / totalVolume;
                    }
                    if (y >= landY) {
                        profitPrecent2 = totalPercent / totalVolume;
                    }
                }
            }
        }

        if (dataListener != null) {
            // Passed in listener order: 5% price, 95% price, 15%, 85%, median, profit ratio, land
            // ratio and the land price.
            dataListener.onDataChanged(end, first, fifteenMin, eightyFiveMin, median, profitPrecent1, profitPrecent2, landPx);
        }

        // Same descending order as above, applied to the widest value per row that drawLine
        // iterates.
        Map allList = new TreeMap<Float, Float>(new Comparator<Float>() {
            @Override
            public int compare(Float o1, Float o2) {
                return compareFloats(o1, o2);
            }

            public int compareFloats(Float p1, Float p2) {//从大到小
                return (int) (p2 - p1);
            }
        });
        allList.putAll(points);

        // A weighted row value of preProfit * viewWidth, meaning a full-weight peak row, is drawn
        // viewWidth long.
        scaleX = 1f / preProfit;
        // Turnover-weighted average price over the bars from the selected one back to the first.
        avgPrice = stockPrice / stockNum;//平均价格
        return allList;
    }

    /**
     * @param rect       矩形坐标大小
     * @param result     显示内容
     * @param toastColor 背景弹出框颜色
     * @param paint      笔
     * @param canvas     画布
     */
    private void drawText(Rect rect, String result, int toastColor, Paint paint, Canvas canvas) {
        Paint paintRect = new Paint();
        paintRect.setColor(toastColor);
        paintRect.setStyle(Paint.Style.FILL);
        canvas.drawRect(rect, paintRect);
        //绝对居中，直接显示在矩形rect中心
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // top is negative and bottom positive, so offY is -(top + bottom) / 2. With top -10 and
        // bottom 3 the baseline sits 3.5 px below centerY, which centres the glyph box.
        float fontTotalHeight = fontMetrics.top - fontMetrics.bottom;
        float offY = fontTotalHeight / 2 - fontMetrics.top;
        int newY = (int) (rect.centerY() + offY);
        canvas.drawText(result, rect.centerX(), newY, paint);
    }

    /**
     * Takes effect on the next draw, since it only sets the flag.
     */
    public void setMove(boolean move) {
        isMove = move;
    }

    /**
     * Read only in getMaxValue, so the new line affects the next callback.
     */
    public void setLandpx(float mLandpx) {
        this.landPx = mLandpx;
    }
}
