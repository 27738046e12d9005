/*
 * A View that draws a stock chart frame and a horizontal touch cursor labelled with the value
 * under the finger. It owns a Y axis, created in initAxes with five hidden tick titles, and an X
 * axis that must be supplied through setXAxis. The border, cursor, hit test and valueToY all read
 * the X axis bottom padding, so it has to be set before any of them runs. handleTouch stores the
 * touch point in cursorPoint, updates isTouching and inBounds, and schedules a redraw. Subclasses
 * fill in the remaining draw hooks, several of which are empty here.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.common.util.ChartUtils;
import com.common.util.NumberFormatter;
import com.telberix.stock.R;
import com.telberix.stock.modle.AxisTitle;
import com.telberix.stock.modle.MotionEvent;
import com.telberix.stock.module.quotation.model.system.Point;
import com.telberix.stock.modle.XAxis;
import com.telberix.stock.modle.YAxis;

import java.util.ArrayList;
import java.util.List;

public class StockSpiltChart extends View {

    public static final String CHART_NAME = "AbstractBaseChart";

    public static final float DEFAULT_STROKE_WIDTH = 1f;

    public static final boolean DEFAULT_ENABLED = true;

    public static final int COLOR_BLACK = Color.BLACK;

    public static final int COLOR_RED = Color.RED;

    public static final int TEXT_SIZE = 15;

    /**
     * Set true on press and move and cleared on release by handleTouch, so drawing code can tell
     * whether a cursor should be shown.
     */
    public boolean isTouching = false;

    /**
     * Result of the last checkCursorInBounds call; release resets it to false.
     */
    public boolean inBounds = false;

    /**
     * 是否合并为一个表
     */
    public boolean isMergerOne = false;

    public int[] colors = new int[]{-0x1000000,-0xff0100};

    protected float perPointWidth;

    // 横纵坐标轴
    XAxis xAxis;
    /**
     * The constructors create this through initAxes, while xAxis stays null until setXAxis is
     * called.
     */
    YAxis yAxis;

    // 是否启动
    protected boolean isEnabled = DEFAULT_ENABLED;

    protected int lineColor = COLOR_RED;

    protected float lineWidth = DEFAULT_STROKE_WIDTH;

    /**
     * Starts as an empty list with zero initial capacity.
     */
    List<Float> values = new ArrayList<>(0);

    /**
     * 触摸事件坐标点
     */
    public Point cursorPoint = new Point();

    public StockSpiltChart(Context context) {
        super(context);
        // Each constructor builds the default Y axis so yAxis is never null after construction
        // unless setYAxis(null) is called.
        initAxes();
    }

    public StockSpiltChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAxes();
    }

    public StockSpiltChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs,defStyle);
        initAxes();
    }

    public boolean getIsMergerOne() {
        return this.isMergerOne;
    }

    public void setIsMergerOne(boolean isMergerOne) {
        this.isMergerOne = isMergerOne;
    }

    /**
     * 图表内容距离视图左侧的最大距离
     */
    public float getMaxLeftMargin(){
        // A fixed 5-pixel margin that checkCursorInBounds uses as the left edge of the touchable
        // area.
        return 5;
    }

    /**
     * 图表内容距离视图右侧的最大距离
     */
    public float getMaxRightMargin(){
        // A fixed 5-pixel margin that checkCursorInBounds subtracts from the view width to get the
        // right edge of the touchable area.
        return 5;
    }


    public float getPerPointWidth() {
        return perPointWidth;
    }

    /**
     * 初始化xy轴
     */
    public void initAxes(){
        // The null check keeps an axis that already exists, so calling initAxes again never resets
        // a configured Y axis.
        if(this.yAxis == null){
            this.yAxis = new YAxis();
            this.yAxis.setAxisNum(5);
            // 不存在刻度，设置默认刻度
            List<AxisTitle> axisTitles = new ArrayList<AxisTitle>();
            for(int i = 0; i < this.yAxis.getAxisNum(); i++){
                AxisTitle axisTitle = new AxisTitle();
                axisTitle.setIsShow(false);
                axisTitles.add(axisTitle);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    protected void drawContent(){}

    /**
     * 绘制表格边框
     * @param canvas
     */
    protected void drawBorder(Canvas canvas){
        Paint linePaint = new Paint();
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setTextSize(TEXT_SIZE);
        // The plot rectangle is inset by lineWidth so the stroke stays inside the view, and by the
        // axis font paddings to leave room for labels. For example, with width 300, height 200,
        // lineWidth 1, left padding 40, right padding 0 and bottom padding 20, the result is left
        // 41, top 1, right 299, bottom 179.
        float left = lineWidth + yAxis.getFontPaddingLeft();
        float top = lineWidth;
        float right = super.getWidth() - yAxis.getFontPaddingRight() - lineWidth;
        float bottom = super.getHeight() - lineWidth - xAxis.getFontPaddingBottom();

        // Merged mode draws an open-topped outline (left, bottom and right edges only), each
        // shifted left by half a line width; otherwise a full rectangle is stroked.
        if(getIsMergerOne()){
            Path path = new Path();
            // 不画上边框：从左上角经左下角、右下角画到右上角
            path.moveTo(left-(lineWidth/2), top);
            path.lineTo(left-(lineWidth/2), bottom);
            path.lineTo(right-(lineWidth/2), bottom);
            path.lineTo(right-(lineWidth/2), top);
            canvas.drawPath(path, linePaint);
        }else{
            canvas.drawRect(left,top,right,bottom,linePaint);
        }
    }

    protected void drawGrid(Canvas canvas){}

    /**
     * 数据绘制区域
     */
    protected void drawSeries(Canvas canvas) {
    }

    protected void drawMarkers(Canvas canvas){ }

    /**
     * 绘制刻度线
     */
    protected void drawLabels(Canvas canvas){
    }

    protected void prepareDraw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(lineColor);
        paint.setStrokeWidth(lineWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(TEXT_SIZE);
    }

    protected void drawCursor(Canvas canvas){

        Paint paint = new Paint();
        paint.setColor(getResources().getColor(R.color.k_line_blue));
        paint.setStrokeWidth(lineWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(yAxis.getFontSize());
        paint.setAntiAlias(true);
        paint.setTextSize(TEXT_SIZE);

        // Negative touch coordinates are clamped to 0 in cursorPoint itself, so the line and the
        // label never go above the view.
        if(cursorPoint.getY() <= 0){
            cursorPoint.setY(0);
        }
        // The cursor line spans the same horizontal range as the border drawn by drawBorder.
        float left = lineWidth + yAxis.getFontPaddingLeft();
        float top = cursorPoint.getY();
        float right = super.getWidth() - yAxis.getFontPaddingRight() - lineWidth;
        float bottom = cursorPoint.getY();

        canvas.drawLine(left,top,right,bottom,paint);

        // 根据y坐标换算出对应的值
        float value = yAxis.getMinLeftValue()
                + (super.getHeight() - xAxis.getFontPaddingBottom() - cursorPoint.getY())
                * (yAxis.getMaxLeftValue() - yAxis.getMinLeftValue())
                / (super.getHeight() - lineWidth - xAxis.getFontPaddingBottom());
        // The touch can fall above the top or below the plot bottom, so the computed value is
        // clamped into the axis range before it is formatted. For example, with height 400, bottom
        // padding 20, lineWidth 1, range 10 to 20 and cursor y 190, the value is 10 + 190 × 10 /
        // 379 ≈ 15.01.
        if(value > yAxis.getMaxLeftValue()){
            value = yAxis.getMaxLeftValue();
        }
        if(value < this.yAxis.getMinLeftValue()){
            value = yAxis.getMinLeftValue();
        }
        String cursorValStr = NumberFormatter.format(value)+this.yAxis.getUnitLeft();

        Rect valueRect = ChartUtils.getTextRect(cursorValStr,this.yAxis.getFontSize());
        // The label is drawn with its baseline at the cursor y. Near the top, the baseline is
        // pinned at the text height so the whole label stays visible.
        if(cursorPoint.getY() <= valueRect.height()){
            canvas.drawText(cursorValStr,(lineWidth/2)+2,valueRect.height(),paint);
        }else{
            canvas.drawText(cursorValStr,(lineWidth/2)+2,cursorPoint.getY(),paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The sizes from super.onMeasure are replaced by the ones computed below. With a
        // non-negative spec size, only an EXACTLY spec gives a nonzero result, so this view needs
        // fixed layout dimensions.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private int measureWidth(int widthMeasureSpec) {
        int result = 0;
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        switch(widthSpecMode){
            case MeasureSpec.EXACTLY:
                result = widthSpecSize;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(0, widthSpecSize);
                break;
            case MeasureSpec.UNSPECIFIED:
                break;
        }
        return result;
    }

    private int measureHeight(int heightMeasureSpec){
        int result = 0;
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        switch(heightSpecMode){
            case MeasureSpec.EXACTLY:
                result = heightSpecSize;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(0, heightSpecSize);
                break;
            case MeasureSpec.UNSPECIFIED:
                break;
        }
        return result;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setXAxis(XAxis xAxis) {
        this.xAxis = xAxis;
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public void setYAxis(YAxis yAxis) {
        this.yAxis = yAxis;
    }

    /**
     * 触摸事件处理
     * @param event
     * @return
     */
    public boolean handleTouch(MotionEvent event) {

        // Action codes follow the values the comments name: 0 press, 1 release, 2 move. Any other
        // code is ignored, but the method still returns true.
        switch (event.getAction()) {
            case 1: // 抬起
                // Release clears both flags and redraws, so a cursor drawn only while touching
                // disappears.
                isTouching = false;
                inBounds = false;
                postInvalidate();
                break;
            case 0: // 按下
                // Press and move both copy the raw event coordinates first, because
                // checkCursorInBounds reads cursorPoint.
                cursorPoint.setX(event.getX());
                cursorPoint.setY(event.getY());
                checkCursorInBounds();
                isTouching = true;
                postInvalidate();
                break;
            case 2: // 移动
                cursorPoint.setX(event.getX());
                cursorPoint.setY(event.getY());
                //当前位置的坐标
                checkCursorInBounds();
                isTouching = true;
                postInvalidate();
                break;
        }
        return true;
    }

    /**
     * 检查当前手势是否在图表内
     */
    protected boolean checkCursorInBounds(){
        // inBounds is reset first, so an out-of-range point leaves it false. A point counts as
        // inside when x is in [5, width − 5] and y is in [0, height − bottom padding]; with a
        // width of 300, x = 296 is outside.
        inBounds = false;
        // 边界坐标
        if(cursorPoint.getX() < getMaxLeftMargin()
                || cursorPoint.getX() > super.getWidth() - getMaxRightMargin()
                || cursorPoint.getY() > super.getHeight() - xAxis.getFontPaddingBottom()
                || cursorPoint.getY() < 0){
            return inBounds;
        }
        inBounds = true;
        return inBounds;
    }

    /**
     * 根据值计算出这个值需要绘制在y轴的哪个位置
     * @param value
     * @return
     */
    public float valueToY(float value){
        // The value is mapped linearly so that the maximum sits at y = 0 and the minimum at height
        // − bottom padding − lineWidth. For example, with range 10 to 20, height 400, padding 20
        // and lineWidth 1, the value 15 maps to 5 × 379 / 10 = 189.5. Equal minimum and maximum
        // divide by zero and give an infinite or NaN coordinate.
        float y = (yAxis.getMaxLeftValue() - value)
                *(super.getHeight() - xAxis.getFontPaddingBottom() - lineWidth)
                /(yAxis.getMaxLeftValue() - yAxis.getMinLeftValue());
        // Values at or above the maximum are pushed 3 pixels down from the top edge.
        if(value >= yAxis.getMaxLeftValue()){
            y += 3;
        }
        return y;
    }

    public void drawOverlay(Canvas canvas) {
        // default no implement
    }
}
