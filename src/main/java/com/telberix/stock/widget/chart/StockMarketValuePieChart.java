/*
 * Draws a bar histogram of market-value buckets. Each bucket gets an equal-width slot whose bar
 * height follows its count, and the bar whose range contains the caller's value is shown in a
 * highlight colour. Range labels are thinned out along a band below the bars. setData stores the
 * buckets and the value and schedules a redraw. move and cancle switch on and off a touch overlay,
 * which onDraw renders as a vertical marker on the touched slot plus a rounded tooltip with its
 * count and range. Paddings, colours and text size are fixed once in initView, before any paint is
 * built.
 */
package com.telberix.stock.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.module.quotation.model.MarketValue;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.TextPaintUtil;

import java.util.List;

public class StockMarketValuePieChart extends View {

    /**
     * 内边距，单位px
     */
    private float paddingLeft, paddingTop, paddingBottom;

    /**
     * 线的颜色
     */
    int line_blue, line_grey_1, line_grey_2, border_color,line_prink;
    /**
     * 绘制图形的画笔
     */
    Paint textPaint, linePaint;


    /*
    **文字大小与边框宽度
     */
    private float textSize, border_width;


    /**
     *
     * 市值分布数据
     */
    MarketValue.Markets markets;

    /**
     * Value matched against each bucket's range to pick the highlighted bar; the bounds are cast
     * to int first, so with bounds 0.5 to 1.5 the checked range is 0 to 1 and a value of 1.2 is
     * not highlighted.
     */
    float mValue;

    /**
     * Takes the buckets and the value together and only schedules a redraw; postInvalidate also
     * allows calls from a non-UI thread.
     */
    public void setData(MarketValue.Markets markets,float value) {

        this.markets=markets;
        this.mValue=value;
        postInvalidate();
    }



    public StockMarketValuePieChart(Context context) {
        super(context);
        initView(context);
    }

    public StockMarketValuePieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StockMarketValuePieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        linePaint.setColor(border_color);

        // textPaint serves as the bar fill, so only its final pink colour counts here, and each
        // bar recolours it again inside the loop.
        textPaint.setTextSize(textSize);
        textPaint.setColor(line_grey_2);
        textPaint.setTextSize(textSize);
        textPaint.setColor(TextPaintUtil.getColor(getContext(),R.color.stock_pink));
        textPaint.setStrokeWidth(1);
        // A fresh gray paint is made on every draw for the bottom range labels, so bar colour
        // changes never reach the labels.
        Paint bottom_paint = getTextPaint();
        bottom_paint.setColor(TextPaintUtil.getColor(getContext(),R.color.gray_1));
        // Nothing is drawn without at least one bucket, which also keeps the slot-width division
        // below from dividing by zero.
        if (null != markets && null != markets.getData() && markets.getData().size() != 0 ){
            List<MarketValue.ChildMarket> childMarketList=markets.getData();
            // Integer division, because width and count are ints: a 1010 px view with 20 buckets
            // gives 50 px slots and leaves 10 px empty on the right.
            float distance=super.getWidth()/childMarketList.size();

            // Skip counter shared by the middle labels; it counts up to a threshold that grows
            // with the label's magnitude, draws one label, then resets to -1.
            int left=0;
            for (int i = 0; i < childMarketList.size() ; i++) {
                MarketValue.ChildMarket childMarket=childMarketList.get(i);
                int minRange= (int)childMarket.getMinRange();
                int maxRange=(int)childMarket.getMaxRange();
                if (mValue >= minRange && mValue <= maxRange){
                    textPaint.setColor(TextPaintUtil.getColor(getContext(),R.color.stock_purple));
                }else {
                    textPaint.setColor(TextPaintUtil.getColor(getContext(),R.color.stock_pink));
                }

                // Each bar spans the middle half of its slot: with 50 px slots, bar 2 runs from
                // 25-12.5+100 = 112.5 to 137.5.
                float leftMargin = distance/2-distance/4 + i * distance;
                float top = getPointHeight(childMarket.getCount());


                float rightMargin = distance/2+distance/4 + i * distance;

                // The bottom edge is the baseline at height minus paddingBottom, so a count of 0
                // gives a zero-height bar.
                canvas.drawRect(leftMargin, top, rightMargin,super.getHeight()-paddingBottom,textPaint);
                // The first slot labels its minimum at the left edge, and the last slot labels its
                // maximum right-aligned 3 dp from the right edge; both sit one text height plus 3
                // dp below the baseline.
                if (i == 0 ){
                    Rect leftRange = TextPaintUtil.getFontRect("" + minRange,bottom_paint);
                    canvas.drawText(minRange+"",0,super.getHeight()-paddingBottom+leftRange.height()+DisplayUtils.dipToPx(getContext(),3f), bottom_paint);
                }else  if (i == childMarketList.size()-1 ){
                    Rect rightRange = TextPaintUtil.getFontRect("" + maxRange,bottom_paint);
                    canvas.drawText(maxRange+"",super.getWidth()-rightRange.width() - DisplayUtils.dipToPx(getContext(),3f),super.getHeight()-paddingBottom+rightRange.height()+DisplayUtils.dipToPx(getContext(),3f), bottom_paint);
                }else  if ( i <= childMarketList.size()-4 ){
                    Rect rightRange = TextPaintUtil.getFontRect("" + maxRange,bottom_paint);

                    // Trace for maxRange under 100 starting at left 0: draw (left -1), skip (left
                    // 0), draw, giving every second label. 100 to 999 gives every third, 1000 to
                    // 10000 every fourth and larger values every fifth, each drawn at the bar's
                    // right edge.
                    if ( maxRange < 100 ){

                        if ( left < 0){
                            left++;
                        }else if ( left == 0 ) {
                            canvas.drawText(maxRange+"",rightMargin,super.getHeight()-paddingBottom+rightRange.height()+DisplayUtils.dipToPx(getContext(),3f),bottom_paint);
                            left = -1;
                        }
                    }else  if (maxRange >= 100  && maxRange < 1000){

                        if ( left < 1){
                            left++;
                        }else if (left == 1 ) {
                            canvas.drawText(maxRange+"",rightMargin,super.getHeight()-paddingBottom+rightRange.height()+DisplayUtils.dipToPx(getContext(),3f),bottom_paint);
                            left = -1;
                        }
                    }else  if (maxRange >= 1000 && maxRange  <= 10000){

                        if ( left < 2){
                            left++;
                        }else if (left == 2 ) {
                            canvas.drawText(maxRange+"",rightMargin,super.getHeight()-paddingBottom+rightRange.height()+DisplayUtils.dipToPx(getContext(),3f),bottom_paint);
                            left = -1;
                        }
                    }else{
                        if ( left < 3){
                            left++;
                        }else if (left == 3 ) {
                            canvas.drawText(maxRange+"",rightMargin,super.getHeight()-paddingBottom+rightRange.height()+DisplayUtils.dipToPx(getContext(),3f),bottom_paint);
                            left = -1;
                        }
                    }

                }

            }

            // Touch overlay, active between a move call and a cancle call.
            if (isMove){
                int[] location = new int[2];
                StockMarketValuePieChart.super.getLocationOnScreen(location);
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                int top = location[1];

                // Slot under the finger: touch x plus mDifMove minus a fixed 60 dp, divided by the
                // slot width and clamped to a valid index.
                int selected = (int)((x+mDifMove-DisplayUtils.dipToPx(getContext(),60))/distance);
                if (selected < 0){
                    selected = 0;
                }else if(selected > markets.getData().size()-1){
                    selected = markets.getData().size()-1;
                }
                Paint selectedPaint = getDefault();
                selectedPaint.setStrokeWidth(DisplayUtils.dipToPx(getContext(),1));
                selectedPaint.setColor(TextPaintUtil.getColor(getContext(),R.color.stock_purple));

                // The marker sits at the slot centre and runs from paddingTop down to the
                // baseline.
                float selectedPos = selected*distance+distance/2;
                canvas.drawLine(selectedPos,paddingTop,selectedPos,super.getHeight()-paddingBottom,selectedPaint);

                MarketValue.ChildMarket childMarket = markets.getData().get(selected);

                Paint rectPaint = getTextPaint();
                rectPaint.setTextSize(textSize);
                rectPaint.setColor(TextPaintUtil.getColor(getContext(),R.color.stock_pink));
                rectPaint.setStyle(Paint.Style.STROKE);
                // Tooltip text is the count with 家, then the range with two decimals and 亿.
                String sb = childMarket.getCount()+"家 "+ QuoteFormatUtils.formatTwoDecimalsFloat(childMarket.getMinRange())+"-"+ QuoteFormatUtils.formatTwoDecimalsFloat(childMarket.getMaxRange())+"亿";
                Rect fontRect = TextPaintUtil.getFontRect(sb,rectPaint);


                // The tooltip is placed roughly centred on the slot's left edge, then clamped:
                // below mDifMove it moves to mDifMove plus 4 dp, and it goes no further right than
                // mDifMove plus 19 slot widths minus its width and 4 dp.
                float leftMargin = selected*distance+1-fontRect.width()/2 - DisplayUtils.dipToPx(getContext(),2);
                if (leftMargin < mDifMove){
                    leftMargin = mDifMove + DisplayUtils.dipToPx(getContext(),4);
                }else if (leftMargin > mDifMove + 19*distance-fontRect.width()-DisplayUtils.dipToPx(getContext(),4)){
                    leftMargin = mDifMove + 19*distance-fontRect.width()-DisplayUtils.dipToPx(getContext(),4);
                }


                // The filled background is drawn first and the pink outline over it, with the same
                // bounds and a 10 px corner radius; in the reverse order the fill would cover the
                // outline.
                rectPaint.setStyle(Paint.Style.FILL);
                rectPaint.setColor(TextPaintUtil.getColor(getContext(),R.color.stock_bg));
                canvas.drawRoundRect(new RectF(leftMargin - DisplayUtils.dipToPx(getContext(),2),
                        super.getHeight()-paddingBottom
                        ,fontRect.width()+leftMargin+DisplayUtils.dipToPx(getContext(),2),
                        super.getHeight()),10,10,rectPaint);

                rectPaint.setStyle(Paint.Style.STROKE);
                rectPaint.setColor(TextPaintUtil.getColor(getContext(),R.color.stock_pink));
                canvas.drawRoundRect(new RectF(leftMargin - DisplayUtils.dipToPx(getContext(),2),
                        super.getHeight()-paddingBottom
                        ,fontRect.width()+leftMargin+DisplayUtils.dipToPx(getContext(),2),
                        super.getHeight()),10,10,rectPaint);

                // This local paint hides the textPaint field; the text baseline is one text height
                // above getBottom().
                Paint textPaint = getTextPaint();
                textPaint.setColor(TextPaintUtil.getColor(getContext(),R.color.font_white));
                canvas.drawText(sb,leftMargin+DisplayUtils.dpToPx(getContext(),0.5),super.getBottom()-fontRect.height(),textPaint);
            }

        }



            }

    private MotionEvent motionEvent;
    private boolean isMove = false;
    private float mDifMove = 0;

    /**
     * Stores the event and the horizontal offset read by onDraw's overlay; mDifMove shifts both
     * the slot lookup and the tooltip clamp bounds.
     */
    public void move(MotionEvent motionEvent, float difMove){
        isMove = true;
        this.motionEvent = motionEvent;
        this.mDifMove = difMove;
        postInvalidate();
    }

    /**
     * Turns the overlay off; the event argument is not read.
     */
    public void cancle(MotionEvent motionEvent){
        isMove = false;
        this.motionEvent = null;
        postInvalidate();
    }

    /**
     * 根据数量计算柱顶的y坐标
     */
    private float getPointHeight(float value) {
        // Fixed count scale, where 200 maps to paddingTop and 0 to the baseline, so counts over
        // 200 put the bar top above paddingTop. For example, height 300, paddingTop 60 and
        // paddingBottom 90 give a 150 px plot, and a count of 50 gives 60 + 150*150/200 = 172.5.
        float max=200;
        float min=0;
        //所有的点占用控件的高度像素
        float point_height = ((super.getHeight() - paddingBottom) - paddingTop) * (max - value) / (max - min);
        return point_height + paddingTop;
    }


    //-------------------------------------------------------------------------------------
    //													初始化
    //-------------------------------------------------------------------------------------

    /**
     * @remark 初始化视图
     */
    private void initView(Context context) {

        // Paddings follow the dp arguments (20 top, 30 bottom, 25 left), not the local names.
        float dp4 = DisplayUtils.dipToPx(context, 20);
        float dp24 = DisplayUtils.dipToPx(context, 30);
        float dp8 = DisplayUtils.dipToPx(context, 25);

        paddingTop = dp4;
        paddingBottom = dp24;
        paddingLeft = dp8;
        line_grey_1 = TextPaintUtil.getColor(context, R.color.line_grey_1);
        line_grey_2 = TextPaintUtil.getColor(context, R.color.gray_1);
        border_color = TextPaintUtil.getColor(context, R.color.divider_middle);
        line_blue = TextPaintUtil.getColor(context, R.color.line_blue);
        line_prink = TextPaintUtil.getColor(context, R.color.line_prink);
        // textSize must be set before the paints below are built, because getTextPaint and
        // getDefault copy it when they create a paint.
        textSize = TextPaintUtil.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, 13);
        border_width = DisplayUtils.dipToPx(context, 0.5f);

        //普通文字画笔
        textPaint = getTextPaint();
        //线画笔
        linePaint = getDefault();

    }



    /**
     * @return 文字画笔
     */
    public Paint getTextPaint() {
        // Each call returns a new fill-style, anti-aliased sans-serif paint at the current
        // textSize, so a caller can recolour it without touching other paints.
        Paint textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        textPaint.setTextSize(textSize);

        return textPaint;
    }

    /**
     * New stroke-style paint at the current textSize; onDraw uses it for the selection marker
     * line.
     */
    public Paint getDefault() {
        Paint mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setTextSize(textSize);
        mPaint.setAntiAlias(true);
        return mPaint;
    }


}
