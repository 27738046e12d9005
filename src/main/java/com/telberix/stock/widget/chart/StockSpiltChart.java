/*
 * Base chart view that holds x and y axis settings, a border style and touch-driven crosshair
 * state for subclasses to draw with; its own onDraw and most draw hooks are empty. onTouch records
 * the finger in touchPoint, sets isDrawVertical, recomputes isDrawHorizontal from the edge margins
 * and axis padding, and requests a redraw. A subclass can then call drawHorizontalLine to draw the
 * crosshair row and the y value under it. getYByYValue maps the other way, from a value to a y
 * pixel. The constructors create a default YAxis but no XAxis, so setXAxis must be called before
 * drawing or touch handling reaches code that reads it.
 */
package com.telberix.stock.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.module.quotation.model.system.AxisTitle;
import android.view.MotionEvent;
import com.telberix.stock.module.quotation.model.system.Point;
import com.telberix.stock.module.quotation.model.system.XAxis;
import com.telberix.stock.module.quotation.model.system.YAxis;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.tools.util.TextPaintUtil;

import java.util.ArrayList;
import java.util.List;

public class StockSpiltChart extends View {

    /**
     * 默认边框颜色
     */
    public static final int DEFAULT_BORDER_COLOR = Color.RED;

    /**
     * 默认的背景颜色
     */
    public static final int DEFAULT_BACKGROUND_COLOR = Color.BLACK;

    /**
     * 是否默认显示边框
     */
    public static final boolean DEFAULT_DISPLAY_BORDER = true;

    /**
     * 默认边框粗细
     */
    public static final float DEFAULT_BORDER_WIDTH = 1f;

    /**
     *每个坐标的宽度
     */
    protected float perPointWidth;
    /**
     * Raw pixel size with no density scaling, passed to setTextSize in drawBorder,
     * drawVerticalLine and drawHorizontalLine.
     */
    public static final int DEFAULT_FONT_SIZE = 15;

    //debug lOG信息标识
    public static final String LOG_TAG = "AbstractBaseChart";

    //x坐标轴
    XAxis xAxis;

    //y坐标轴
    YAxis yAxis;

    /**
     * Crosshair flags: onTouch sets isDrawVertical on down and move, sets isDrawHorizontal only
     * when the touch lies inside the plot bounds, and clears both on up.
     */
    public boolean isDrawVertical = false,isDrawHorizontal = false;

    //是否合并第一个子图
    public boolean isMergerOne = false;

    public int[] colors = {DEFAULT_BACKGROUND_COLOR, Color.GREEN};

    protected boolean displayBorder = DEFAULT_DISPLAY_BORDER;

    //边框颜色
    protected int borderColor = DEFAULT_BORDER_COLOR;

    //边框宽度
    protected float borderWidth = DEFAULT_BORDER_WIDTH;

    List<Float> listStartXs = new ArrayList<>(0);

    /**
     * When true, drawBorder leaves the top edge of the box open.
     */
    public boolean isMergerOne() {
        return isMergerOne;
    }

    public void setIsMergerOne(boolean isMergerOne) {
        this.isMergerOne = isMergerOne;
    }

    //每条历史数据宽度
    public float getPerPointWidth() {
        return perPointWidth;
    }

    /**
     * Builds a YAxis only when none is set, with five axis lines and one hidden AxisTitle per
     * line; the constructors call it while yAxis is still null.
     */
    public void initData(){
        if(yAxis == null){
            yAxis = new YAxis();
            yAxis.setAxisNum(5);
            List<AxisTitle> list = new ArrayList<>();
            for (int i = 0; i < yAxis.getAxisNum(); i++) {
                AxisTitle axisTitle = new AxisTitle();
                axisTitle.setIsShow(false);
                list.add(axisTitle);
            }
        }
    }

    /**
     * 构造函数
     *
     * @param context context
     * @param attrs   attrs
     */
    public StockSpiltChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    /**
     * 构造函数
     *
     * @param context  context
     * @param attrs    attrs
     * @param defStyle defStyle
     */
    public StockSpiltChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initData();
    }

    /**
     * 构造函数
     *
     * @param context context
     */
    public StockSpiltChart(Context context) {
        super(context);
        initData();
    }

    public void drawSpiltChart(Canvas canvas) {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }


    /**
     * 绘制边框
     *
     * @param canvas canvas
     */
    protected void drawBorder(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(borderColor);
        paint.setStrokeWidth(borderWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(DEFAULT_FONT_SIZE);

        // The box is inset by borderWidth on each side, plus the y axis font paddings at left and
        // right and the x axis font padding at the bottom, which leaves room for axis labels.
        float leftTopX = borderWidth+yAxis.getFontPaddingLeft();
        float leftTopY = borderWidth;
        float rightBottomX = getWidth() - yAxis.getFontPaddingRight()+ -borderWidth;
        float rightBottomY = getHeight()-borderWidth- xAxis.getFontPaddingBottom();
        // Merged mode draws the left, bottom and right edges as one open path with no top edge,
        // each shifted left by half the border width.
        if(isMergerOne()){
            Path path = new Path();
            path.moveTo(leftTopX - borderWidth/2,leftTopY);
            path.lineTo(leftTopX - borderWidth/2,rightBottomY);
            path.lineTo(rightBottomX - borderWidth/2,rightBottomY);
            path.lineTo(rightBottomX - borderWidth/2,leftTopY);
            canvas.drawPath(path,paint);
        }else{
            canvas.drawRect(leftTopX, leftTopY, rightBottomX, rightBottomY, paint);
        }
    }


    protected void drawYAxisLine(Canvas canvas) {
    }

    protected void drawXAxisLine(Canvas canvas) {
    }

    //绘制y轴标题
    protected void drawYAxisTitle(Canvas canvas) {

    }

    /**
     * 绘制x轴
     * @param canvas 画布
     */
    protected void drawXAxisTitle(Canvas canvas) {

    }



    //竖线
    protected void drawVerticalLine(Canvas canvas){
        Paint paint = new Paint();
        paint.setColor(borderColor);
        paint.setStrokeWidth(borderWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(DEFAULT_FONT_SIZE);
    }

    /**
     * Last touch position in view coordinates, written by onTouch and read by isDrawHorizontal and
     * drawHorizontalLine.
     */
    public Point touchPoint = new Point();

    //留给子类实现，计算
    protected void initAlculate(){

    }

    //横坐标
    protected void drawHorizontalLine(Canvas canvas){
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(R.color.k_line_blue));
        paint.setStrokeWidth(borderWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(yAxis.getFontSize());
        paint.setAntiAlias(true);
        //文字大小
        paint.setTextSize(DEFAULT_FONT_SIZE);

        // A negative y is clamped to 0 in touchPoint itself, so a touch above the view draws the
        // line on the top edge.
        if (touchPoint.getY() <= 0){
            touchPoint.setY(0);
        }
        // The line spans the same horizontal range as the border box.
        float beginX = borderWidth+yAxis.getFontPaddingLeft();
        float beginY = touchPoint.getY();

        float endX = super.getWidth() - getYAxis().getFontPaddingRight()-borderWidth;
        float endY = touchPoint.getY();

        canvas.drawLine(beginX,beginY, endX, endY,paint);


        //计算当前值，从下到上
        float curValue = yAxis.getMinLeftValue()+(super.getHeight()-xAxis.getFontPaddingBottom()-touchPoint.getY())*(yAxis.getMaxLeftValue()-yAxis.getMinLeftValue())/(super.getHeight()-borderWidth-xAxis.getFontPaddingBottom());
        // curValue maps y linearly, with the baseline as min and the top as max, and is then
        // clamped. Height 400, bottom padding 40, border 1, range 10 to 20 and y 180 give 10 +
        // 180*10/359 ≈ 15.01.
        if (curValue > yAxis.getMaxLeftValue()){
            curValue = yAxis.getMaxLeftValue();
        }
        if (curValue < yAxis.getMinLeftValue()){
            curValue = yAxis.getMinLeftValue();
        }
        // Two-decimal value followed by the y axis left unit.
        String msg = QuoteFormatUtils.formatTwoDecimalsFloat(curValue)+yAxis.getUnitLeft();

        String text = msg;
        // The height is measured at the y axis font size and only used to keep the baseline at
        // least one text height below the top.
        Rect fontRect = TextPaintUtil.getFontRect(text, yAxis.getFontSize());

        //文字高度
        float height = fontRect.height();
        // The label sits at the left edge, 2 px plus half the border width in.
        float textX = 2 + borderWidth/2;
        float textY = touchPoint.getY();
        if (textY <= height){
            textY = height;//避免文字超出顶部
        }

        canvas.drawText(text,textX,textY,paint);

    }




    /**
     * 测量
     *
     * @param widthMeasureSpec  widthMeasureSpec
     * @param heightMeasureSpec heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size from super is replaced by the results of the two helpers below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * 输入宽度测量
     *
     * @param measureSpec measureSpec
     * @return int
     */
    private int measureWidth(int measureSpec) {
        // Only EXACTLY gives a non-zero size; AT_MOST takes min(0, specSize), which is 0, and
        // UNSPECIFIED keeps 0, so wrap_content measures to zero.
        int result = 0;
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);
        if (specMode == View.MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == View.MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }

    /**
     * 输入高度测量
     *
     * @param measureSpec measureSpec
     * @return int
     */
    private int measureHeight(int measureSpec) {
        // Same rule as measureWidth: only an exact spec gives a non-zero height.
        int result = 0;
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);
        if (specMode == View.MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == View.MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }

    /**
     * 返回x坐标轴的信息
     *
     * @return xAxis
     */
    public XAxis getXAxis() {
        return xAxis;
    }

    /**
     * 设置x坐标轴的信息
     *
     * @param xAxis xAxis
     */
    public void setXAxis(XAxis xAxis) {
        this.xAxis = xAxis;
    }

    /**
     * 返回y坐标轴信息
     *
     * @return yAxis
     */
    public YAxis getYAxis() {
        return yAxis;
    }

    /**
     * 设置y坐标轴信息
     *
     * @param yAxis yAxis
     */
    public void setYAxis(YAxis yAxis) {
        this.yAxis = yAxis;
    }

    /**
     * Touch margin in px at each side; isDrawHorizontal rejects x closer than this to either edge,
     * and a subclass can override it.
     */
    public float getMaxLeftMargin(){
        return 5;
    }

    public float getMaxRightMargin(){
        return 5;
    }

    /**
     * Takes only the event, so the framework does not call it on its own and the events must be
     * passed in. Down and move are handled alike, up clears both flags, and the method always
     * returns true.
     */
    public boolean onTouch(MotionEvent event) {
        switch (event.getAction()) {
            case android.view.MotionEvent.ACTION_DOWN:
                touchPoint.setX(event.getX());
                touchPoint.setY(event.getY());
                // Called for its effect on isDrawHorizontal; the return value is ignored.
                isDrawHorizontal();
                isDrawVertical = true;
                postInvalidate();
                break;
            case android.view.MotionEvent.ACTION_MOVE:
                touchPoint.setX(event.getX());
                touchPoint.setY(event.getY());
                isDrawHorizontal();
                isDrawVertical = true;
                postInvalidate();
                break;
            case android.view.MotionEvent.ACTION_UP:
                isDrawVertical = false;
                isDrawHorizontal = false;
                postInvalidate();
                break;
        }
        return true;
    }

    /**
     * 是否绘制横刻线
     */
    protected boolean isDrawHorizontal(){
        // Reset first so every early return leaves the flag false; with the default margins it
        // becomes true only for x in [5, width-5] and y in [0, height minus the x axis bottom
        // padding].
        isDrawHorizontal = false;
        if ( touchPoint.getX() < getMaxLeftMargin()){
            return false;
        }

        if (touchPoint.getX() > super.getWidth() - getMaxRightMargin()){
            return false;
        }

        if ( touchPoint.getY() >  super.getHeight()-xAxis.getFontPaddingBottom()){
            return false;
        }

        if ( touchPoint.getY() < 0){
            return false;
        }

        isDrawHorizontal = true;
        return true;
    }

    //根据y轴上的weight值，算出对应的y轴位置
    public float getYByYValue(float weight){
        // Linear map from value to y over the plot height: height 400, bottom padding 40, border
        // 1, range 10 to 20 and weight 15 give 359*5/10 = 179.5. Max and min must differ, or the
        // float division yields infinity or NaN.
        float yAxisY = (super.getHeight()-xAxis.getFontPaddingBottom() - borderWidth) * (yAxis.getMaxLeftValue() - weight)/(yAxis.getMaxLeftValue() - yAxis.getMinLeftValue());
        // Values at or above the maximum map to y 0 or above, and 3 px is added to move them down.
        if (weight >= yAxis.getMaxLeftValue()){
            yAxisY+=3;
        }
        return yAxisY;
    }
}
