package com.module.chart.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.module.chart.LineEnum.LineDataType;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public class BaseDraw2 implements ChartDrawable {

    public static String TYPE_FS_A_TIME = "type_fs_a_time";
    public static String TYPE_FS_HK_TIME = "type_fs_hk_time";
    public static String TYPE_K_LINE = "type_k_line";

    public static String getTimeType() {
        return TYPE_FS_A_TIME;
    }

    public static String fsLineType() {
        return TYPE_FS_A_TIME;
    }

    public static String hkFsLineType() {
        return TYPE_FS_HK_TIME;
    }

    public static String kLineType() {
        return TYPE_K_LINE;
    }

    public BaseDraw2() {
    }

    public BaseDraw2(Context context) {
        this();
        this.context = context;
    }

    public BaseDraw2(Context context, boolean isShowData) {
        this.context = context;
        this.isShowData = isShowData;
    }

    public int maxPoint = 0;//显示个数
    public LineDataType lineDataType = null;
    /**
     * 是否显示成时间区间信息，点击成交分时里面显示其他信息
     */
    public boolean isShowData = true;
    public float padding = 0f;//内部所有左右内间距
    public float mWidth = 0f;
    public float perPointWidth = 0f;
    public float chartHeight = 0f;//绘制的高度，也是画板的高度
    public float textSize = 0f;
    public float perAuctionWidth //集合竞价分时之前的点位
            = 0f;
    public boolean isCallAuction = false;//是否是集合竞价分时/成交分时
    public float maxPx = -Float.MAX_VALUE;//除去padding之外价格的最大值，正常的下价格
    public float minPx = Float.MAX_VALUE;//除去padding之外价格的最小值，正常的下价格
    public boolean isShowBoard = true;
    public String mType = TYPE_FS_A_TIME;
    public float yLocation //y轴所在的坐标,position是除去chartHeight底部边框的偏移量
            = 0f;
    public float DEFAULT_BORDER_WIDTH = DisplayUtils.dipToPxNoContext(1f);
    public float scalePosition = 10f; //集合竞价刻度位置
    public float caluValue = 0f;//数值乘以这个值为实际的高度值
    public float default_border_width = DisplayUtils.dipToPxNoContext(1f);
    public Context context = null;
    public Float topPadding = null;
    /**
     * Set by the K-line draws on themselves; a mark only, the positions follow mType.
     */
    public boolean kLine = false;

    public DrawingCache drawingCache = null;

    @Override
    public void caluData() {

    }

    @Override
    public void caluMaxMin() {
        // Extreme starting values so the first compared price replaces both.
        maxPx = -Float.MAX_VALUE;
        minPx = Float.MAX_VALUE;
    }

    /**
     * 初始化Y轴绘制参数，并计算数值到高度的换算比例
     */
    public void initYCaluValue(float yLocation, float position, float chartHeight, float topPadding, float textSize) {
        DEFAULT_BORDER_WIDTH = DisplayUtils.dipToPxNoContext(1f);
        this.yLocation = yLocation;
        this.chartHeight = chartHeight;
        this.textSize = textSize;
        this.topPadding = topPadding;
        default_border_width = DisplayUtils.dipToPxNoContext(1f);
        // Pixels per unit of value; maxPx and minPx must be set first and differ. E.g. chartHeight
        // 200, topPadding 20, position 10, range 10 to 18: 160 / 8 = 20. Types other than TIME and
        // K_LINE also subtract padding.
        if (lineDataType == LineDataType.TIME) {
            caluValue = (chartHeight - topPadding - position * 2) / (maxPx - minPx);
        } else if (lineDataType == LineDataType.K_LINE) {
            caluValue = (chartHeight - topPadding - position * 2) / (maxPx - minPx);
        } else {
            caluValue = (chartHeight - topPadding - position * 2 - padding) / (maxPx - minPx);
        }
    }

    public void initXData(boolean isCallAuction, float padding, float perPointWidth, float perAuctionWidth) {
        this.isCallAuction = isCallAuction;
        this.padding = padding;
        this.perPointWidth = perPointWidth;
        this.perAuctionWidth = perAuctionWidth;
    }

    public float getPositionLine(int position) {
        float x;
        if (StringUtils.equals(mType, TYPE_K_LINE)) {
            // Every call overwrites scalePosition according to mType.
            scalePosition = 0f;
            x = position * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH;
        } else if (isCallAuction) {
            if (StringUtils.equals(mType, TYPE_FS_A_TIME)) {
                scalePosition = 10f;
            } else if (StringUtils.equals(mType, TYPE_FS_HK_TIME)) {
                scalePosition = 20f;
            } else {
                scalePosition = -1f;
            }
            // With TYPE_FS_A_TIME, slots up to and including scalePosition use perAuctionWidth,
            // later ones perPointWidth. E.g. perAuctionWidth 2, perPointWidth 1, padding 0, border
            // 1: position 10 gives 22, position 12 gives 23.5.
            if (position <= scalePosition && scalePosition > 0) {
                x = perAuctionWidth * position + perAuctionWidth / 2 + padding + DEFAULT_BORDER_WIDTH;
            } else {
                x = scalePosition * perAuctionWidth + (position - scalePosition) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH;
            }
        } else {
            x = position * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH;
        }
        return x;
    }

    public float getChartY(float value) {
        // Screen y grows downward, so minPx lands at yLocation minus the border. With the numbers
        // above and yLocation 200, value 14 maps to 119.
        return yLocation - DEFAULT_BORDER_WIDTH - (value - minPx) * caluValue;
    }

    public float getChartY(long value) {
        return getChartY((float) value);
    }

    public Paint getDefault() {
        Paint paint = new Paint();
        paint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        return paint;
    }

    public Paint getEffectPaint() {
        Paint paint = new Paint();
        paint.setStrokeWidth(DisplayUtils.dipToPxNoContext(1F));
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        float effectLength = DisplayUtils.dipToPxNoContext(4F);
        // Dashes of 4dp with 4dp gaps, shifted by a 2dp phase.
        paint.setPathEffect(new DashPathEffect(new float[]{effectLength, effectLength, effectLength, effectLength}, DisplayUtils.dipToPxNoContext(2F)));
        return paint;
    }

    public Paint getTextPaint() {
        Paint paint = new Paint();
        paint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
        paint.setTypeface(font);
        paint.setTextSize(textSize);
        return paint;
    }

    @Override
    public void onDraw(@Nullable Canvas canvas) {
        // Only the cached bitmap is drawn; nothing appears while drawingCache or its bitmap is
        // null.
        if (drawingCache != null) {
            Bitmap bitmap = drawingCache.getBitmap();
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0f, 0f, new Paint(Paint.ANTI_ALIAS_FLAG));
            }
        }
    }

    public FontData getData(int position) {
        return new FontData();
    }

    public void drawPath(Canvas canvas, Paint paint, float startX, float startY, float stopX, float stopY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(stopX, stopY);
        canvas.drawPath(path, paint);
    }

    /**
     * Draws the diagonal from top-left to bottom-right, not the rectangle.
     */
    public void drawPath(Canvas canvas, Paint paint, RectF rectF) {
        Path path = new Path();
        path.moveTo(rectF.left, rectF.top);
        path.lineTo(rectF.right, rectF.bottom);
        canvas.drawPath(path, paint);
    }

    public void drawLine(ArrayList<PointF> mPointFList, Paint paint, @Nullable Canvas canvas) {
        drawLine(mPointFList, null, paint, canvas);
    }

    public void drawLine(List<PointF> mPointFList, Paint paint, @Nullable Canvas canvas) {
        drawLine(mPointFList, null, paint, canvas);
    }

    /**
     * Turns values into points, collapsing each run of equal values to its first point, the one
     * after it and its last. E.g. [5,7,7,7,7,9,8] keeps indices 0,1,2,4,5,6. The final value is
     * always kept, whatever came before it.
     */
    public ArrayList<PointF> getLineList(List<Float> dataList, int mStatrtIndex) {
        //将数值转换为坐标点，连续相同的数值只保留首尾两端的点
        ArrayList<PointF> list = new ArrayList<>(0);
        int size = dataList.size();
        // Starts at 0, so leading zeros count as a repeat; the first of them is still added
        // because sameCount is 0.
        float lastData = 0f;
        int sameCount = 0;
        for (int index = 0; index < size; index++) {
            float value = dataList.get(index);
            if (index == dataList.size() - 1) {
                list.add(new PointF(getPositionLine(index + mStatrtIndex), getChartY(value)));
            } else {
                if (value != lastData) {
                    PointF current = new PointF();
                    current.x = getPositionLine(index + mStatrtIndex);
                    current.y = getChartY(value);
                    if (sameCount <= 1) {
                        list.add(current);
                    } else {
                        PointF last = new PointF();
                        last.x = getPositionLine(index - 1 + mStatrtIndex);
                        last.y = getChartY(dataList.get(index - 1));
                        list.add(last);
                        list.add(current);
                    }
                    lastData = value;
                    sameCount = 0;
                } else {
                    if (sameCount == 0) {
                        list.add(new PointF(getPositionLine(index + mStatrtIndex), getChartY(value)));
                    }
                    sameCount++;
                }
            }
        }
        return list;
    }

    /**
     * Colors come from list by index, and indices past its end reuse its last color; a null or
     * empty list leaves the paint's color unchanged. Consecutive points with the same y and the
     * same color are not drawn one by one but as a single line from the run's first point.
     */
    public void drawLine(List<PointF> mPointFList, @Nullable ArrayList<Integer> list, Paint paint, @Nullable Canvas canvas) {//画曲线
        Integer lastCor = null;
        int lastKey = StringUtils.sizeOf(mPointFList) - 1;
        PointF lastPoint = null;
        int sameCount = 0;
        if (StringUtils.sizeOf(mPointFList) != 0) {
            for (int index = 0; index < mPointFList.size(); index++) {
                int key = StringUtils.sizeOf(list);
                if (key != 0) {
                    if (index > key - 1) {
                        paint.setColor(list.get(key - 1));
                    } else {
                        paint.setColor(list.get(index));
                    }
                }
                if (index == 0) {
                    lastPoint = mPointFList.get(index);
                    lastCor = paint.getColor();
                } else if (index == lastKey) {
                    // At the last point a still open flat run is drawn as one line to the end;
                    // otherwise the final segment is drawn and any pending run is closed.
                    if (lastPoint.y == mPointFList.get(index).y &&
                            lastCor != null &&
                            lastCor == paint.getColor()) {
                        canvas.drawLine(lastPoint.x, lastPoint.y, mPointFList.get(index).x, mPointFList.get(index).y, paint);
                        continue;
                    }
                    canvas.drawLine(mPointFList.get(index - 1).x, mPointFList.get(index - 1).y, mPointFList.get(index).x, mPointFList.get(index).y, paint);
                    if (sameCount > 0) {
                        paint.setColor(lastCor);
                        canvas.drawLine(lastPoint.x, lastPoint.y, mPointFList.get(index - 1).x, mPointFList.get(index - 1).y, paint);
                    }
                } else {
                    if (lastPoint.y == mPointFList.get(index).y &&
                            lastCor != null &&
                            lastCor == paint.getColor()) {
                        sameCount++;
                        continue;
                    }
                    canvas.drawLine(mPointFList.get(index - 1).x, mPointFList.get(index - 1).y, mPointFList.get(index).x, mPointFList.get(index).y, paint);
                    // Closes the flat run that just ended, in that run's color, after the segment
                    // leading out of it is drawn.
                    if (sameCount > 0) {
                        paint.setColor(lastCor);
                        canvas.drawLine(lastPoint.x, lastPoint.y, mPointFList.get(index - 1).x, mPointFList.get(index - 1).y, paint);
                    }
                    lastPoint = mPointFList.get(index);
                    lastCor = paint.getColor();
                    sameCount = 0;
                }
            }
        }
    }

    public void drawRect(float left, float top, float right, float bottom, Paint paint, Canvas canvas) {
        // Edges are ordered so the smaller y is passed as top, whichever way the caller gives
        // them.
        if (top <= bottom) {
            canvas.drawRect(left, top, right, bottom, paint);
        } else {
            canvas.drawRect(left, bottom, right, top, paint);
        }
    }

    public void drawRect(RectF rectF, Paint paint, Canvas canvas) {
        if (rectF.top <= rectF.bottom) {
            canvas.drawRect(rectF.left, rectF.top, rectF.right, rectF.bottom, paint);
        } else {
            canvas.drawRect(rectF.left, rectF.bottom, rectF.right, rectF.top, paint);
        }
    }

    public int getMaxPoint() { return maxPoint; }
    public void setMaxPoint(int maxPoint) { this.maxPoint = maxPoint; }
    public LineDataType getLineDataType() { return lineDataType; }
    public void setLineDataType(LineDataType lineDataType) { this.lineDataType = lineDataType; }
    public boolean isShowData() { return isShowData; }
    public void setShowData(boolean showData) { isShowData = showData; }
    public float getPadding() { return padding; }
    public void setPadding(float padding) { this.padding = padding; }
    public float getMWidth() { return mWidth; }
    public void setMWidth(float mWidth) { this.mWidth = mWidth; }
    public float getPerPointWidth() { return perPointWidth; }
    public void setPerPointWidth(float perPointWidth) { this.perPointWidth = perPointWidth; }
    public float getChartHeight() { return chartHeight; }
    public void setChartHeight(float chartHeight) { this.chartHeight = chartHeight; }
    public float getTextSize() { return textSize; }
    public void setTextSize(float textSize) { this.textSize = textSize; }
    public float getPerAuctionWidth() { return perAuctionWidth; }
    public void setPerAuctionWidth(float perAuctionWidth) { this.perAuctionWidth = perAuctionWidth; }
    public boolean isCallAuction() { return isCallAuction; }
    public void setCallAuction(boolean callAuction) { isCallAuction = callAuction; }
    public float getMaxPx() { return maxPx; }
    public void setMaxPx(float maxPx) { this.maxPx = maxPx; }
    public float getMinPx() { return minPx; }
    public void setMinPx(float minPx) { this.minPx = minPx; }
    public boolean isShowBoard() { return isShowBoard; }
    public void setShowBoard(boolean showBoard) { isShowBoard = showBoard; }
    public String getMType() { return mType; }
    public void setMType(String mType) { this.mType = mType; }
    public float getYLocation() { return yLocation; }
    public void setYLocation(float yLocation) { this.yLocation = yLocation; }
    public float getDEFAULT_BORDER_WIDTH() { return DEFAULT_BORDER_WIDTH; }
    public void setDEFAULT_BORDER_WIDTH(float width) { DEFAULT_BORDER_WIDTH = width; }
    public float getScalePosition() { return scalePosition; }
    public void setScalePosition(float scalePosition) { this.scalePosition = scalePosition; }
    public float getCaluValue() { return caluValue; }
    public void setCaluValue(float caluValue) { this.caluValue = caluValue; }
    public float getDefault_border_width() { return default_border_width; }
    public void setDefault_border_width(float width) { default_border_width = width; }
    public Context getContext() { return context; }
    public void setContext(Context context) { this.context = context; }
    public Float getTopPadding() { return topPadding; }
    public void setTopPadding(Float topPadding) { this.topPadding = topPadding; }
    public boolean isKLine() { return kLine; }
    public void setKLine(boolean kLine) { this.kLine = kLine; }
    public DrawingCache getDrawingCache() { return drawingCache; }
    public void setDrawingCache(DrawingCache drawingCache) { this.drawingCache = drawingCache; }
}
