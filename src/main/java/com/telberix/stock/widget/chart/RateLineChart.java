/*
 * Draws an intraday line chart of per-minute counts taken from a SirtChgRangeSD and keeps a
 * companion TextView in step with it. setSirtChgRangeSD stores the data, computes the vertical
 * maximum and triggers a redraw. onDraw then works out the plot rectangle and slot width from the
 * current size and draws the frame, the Y labels and one of two series sets, chosen by
 * isZhangting. move and cancle switch a touch crosshair on and off, and the crosshair's slot feeds
 * setTvData. getChartY and setTvData read geometry and textView set elsewhere, so setTextView must
 * come before data is drawn, and getChartY needs a prior onDraw.
 */
package com.telberix.stock.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.module.home.homepage.model.SirtChgRangeSD;
import com.telberix.stock.module.quotation.model.system.Point;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.ClockTime;
import com.tools.util.TextPaintUtil;

import java.util.List;

public class RateLineChart extends View {
    /**
     * Horizontal pixels per minute slot, recomputed on every onDraw from the current width divided
     * by maxPoint; every x position and the touch-to-slot mapping depend on it.
     */
    protected float perPointWidth;
    /**
     * maxYValue is the top of the vertical scale, set by setSirtChgRangeSD. minYValue is reset to
     * 0 there and never raised, so the scale always starts at zero.
     */
    int maxYValue = 0, minYValue = 0;
    float textSize; //文字高度
    float leftPadding = 0; //左侧补白
    float rightPadding = 0;
    float bottomPadding = 0;
    float topPadding = 0;
    float padding;
    private TextView textView;
    /**
     * True between move and cancle. While set, onDraw draws the crosshair for motionEvent instead
     * of showing the latest minute in the TextView.
     */
    private boolean isMove = false;
    MotionEvent motionEvent;

    int k_line_red =  ThemeUtil.getAttrColor(getContext(), R.attr.text_color_red);
    int k_line_green = ThemeUtil.getAttrColor(getContext(), R.attr.text_color_green);
    int k_line_default =  ThemeUtil.getAttrColor(getContext(), R.attr.text_color_gray);
    int k_line_white =  ThemeUtil.getAttrColor(getContext(), R.attr.text_color);
    int k_line_blue =  ThemeUtil.getAttrColor(getContext(), R.attr.text_color_blue);
    int k_line_bg = ThemeUtil.getAttrColor(getContext(), R.attr.base_second_bg);

    /**
     * Recomputed in onDraw as view width minus left and right padding; moveLine and drawBoard use
     * it to clamp labels to the right edge.
     */
    float chartWidth = 0;  //除去补白后的图表宽度
    SirtChgRangeSD sirtChgRangeSD;
    /**
     * Top-left and bottom-right corners of the plot area, both assigned at the start of onDraw.
     * They are null until the first draw, and getChartY depends on stopPoint.
     */
    Point startPoint, stopPoint;

    Paint mDefaultPaint;  //画笔
    Paint mEffectPaint;
    Paint mTextPaint;


    public float DEFAULT_BORDER_WIDTH = 2f; //默认边框宽
    /**
     * Number of horizontal slots the width is divided into, regardless of how many data entries
     * exist; fewer entries leave the right side of the chart empty.
     */
    int maxPoint = 246; //k点最大个数
    /**
     * Selects the drawing mode. When false, one value per entry (index 1) is plotted from both the
     * surged and decline lists. When true, three values per surged entry (indices 2, 3 and 4) are
     * plotted and the decline list is ignored.
     */
    private boolean isZhangting = false;


    public RateLineChart(Context context) {
        super(context);
        initView();
    }

    public RateLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RateLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Re-runs setSirtChgRangeSD on the stored data because the vertical maximum is computed
     * differently in each mode, so switching mode without this would keep the old scale.
     */
    public void setIsZhangTing(boolean isZhangting){
        this.isZhangting = isZhangting;
        setSirtChgRangeSD(sirtChgRangeSD);
        invalidate();
    }



    private void initView() {
        // The dimension is read as a pixel offset and passed to TextPaintUtil as an SP value to
        // obtain the paint text size.
        int textRawSize = getResources().getDimensionPixelOffset(R.dimen.chart_time_title_size); //文字高度
        textSize = TextPaintUtil.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, textRawSize);
        DEFAULT_BORDER_WIDTH = getContext().getResources().getDimension(R.dimen.chart_time_board_width);

        mDefaultPaint = getDefault();
        mEffectPaint = getEffectPaint();
        mTextPaint = getTextPaint();

        // Left padding is just wide enough for a six-digit label plus the border, so Y-axis
        // numbers up to that width fit left of the axis.
        leftPadding = (int) (TextPaintUtil.getFontRect("150000", textSize).width() + DEFAULT_BORDER_WIDTH);//左侧补白

        // Bottom padding holds five text heights so the time labels and the crosshair time box fit
        // below the X axis; the top padding reuses it for the header TextView.
        bottomPadding = TextPaintUtil.getFontRect("涨停", textSize).height() * 5 + DEFAULT_BORDER_WIDTH;  //底部补白,显示时间
        topPadding = bottomPadding;
        rightPadding = leftPadding;
        // Extra spacing used when placing time labels and when sizing the crosshair time box.
        padding = getContext().getResources().getDimension(R.dimen.chart_time_padding);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // On every draw the header TextView is given the top-padding height and a right margin
        // equal to leftPadding, so it fills the blank band above the plot area. This assumes its
        // parent accepts LinearLayout params.
        if (textView != null) {
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) topPadding);
            params.rightMargin = (int) leftPadding;
            textView.setLayoutParams(params);
        }

        chartWidth = this.getWidth() - leftPadding - rightPadding;
        startPoint = new Point(leftPadding, topPadding);
        stopPoint = new Point(leftPadding + chartWidth, this.getHeight() - bottomPadding);

        // Example: width 1080, left and right padding 100 each, border 2 gives (1080 - 200 - 4) /
        // 246 ≈ 3.56 px per slot. Each point i is then centred at leftPadding + perPointWidth * i
        // + perPointWidth / 2.
        perPointWidth = (super.getWidth() - leftPadding - rightPadding - DEFAULT_BORDER_WIDTH * 2) / maxPoint;

        // The frame and time labels are drawn even with no data; only the series and Y labels need
        // sirtChgRangeSD.
        drawBoard(canvas);  //绘制边框
        if (sirtChgRangeSD != null) {

            // Normal mode draws two lines, red for surged values and green for decline values.
            // Each line is drawn segment by segment from the previous point, while two closed
            // paths collect the shaded areas beneath them.
            if(!isZhangting){
                drawYValue(canvas);
                //这里需要跌停数据和涨停数据
                List<JsonArray> jishengs = sirtChgRangeSD.getDecline();   //跌
                List<JsonArray> xirings = sirtChgRangeSD.getSurged();//涨
                {
                    float old_openY = 0;
                    float old_jishengY = 0;
                    Path rectPath = new Path();  /*新建路径*/
                    Path xiringPath = new Path();
                    // The loop runs over the surged list only; decline entries whose index is at
                    // or beyond the surged size are never drawn, and a shorter decline list simply
                    // stops its line early.
                    for (int i = 0; i < xirings.size(); i++) {
                        JsonArray xiring = xirings.get(i);

                        JsonArray jisheng = null;
                        // A decline entry is used only when one exists at the same index;
                        // otherwise jisheng stays null and old_jishengY keeps its last value, so
                        // the decline shade continues flat.
                        if (jishengs.size() > 0 && i <= jishengs.size() - 1) {
                            jisheng = jishengs.get(i);
                        }

                        float xiringY = xiring.get(1).getAsFloat();

                        // The first entry draws no segment. It only seeds the previous-y values
                        // and starts both shade paths at the plot's bottom-left corner, rising to
                        // x = leftPadding - perPointWidth / 2 at the first decline value.
                        if (i == 0) {
                            old_openY = getChartY(xiringY, maxYValue, minYValue);
                            if (jisheng != null) {
                                old_jishengY = getChartY(jisheng.get(1).getAsFloat(), maxYValue, minYValue);
                            }
                            // rectPath is the shade under the surged line, filled red later.
                            // xiringPath follows old_jishengY and is the shade under the decline
                            // line, filled green.
                            rectPath.moveTo(startPoint.getX(), stopPoint.getY());
                            rectPath.lineTo((perPointWidth * (i - 1) + perPointWidth / 2) + leftPadding, old_jishengY);

                            xiringPath.moveTo(startPoint.getX(), stopPoint.getY());
                            xiringPath.lineTo((perPointWidth * (i - 1) + perPointWidth / 2) + leftPadding, old_jishengY);
                        } else {
                            // Each later entry draws a segment from slot i-1 to slot i using the
                            // stored previous y. The stored value is then replaced so the next
                            // segment starts where this one ended.
                            if (jisheng != null) {
                                mDefaultPaint.setColor(k_line_green);
                                float jishengY = jisheng.get(1).getAsFloat();
                                canvas.drawLine((perPointWidth * (i - 1) + perPointWidth / 2) + leftPadding, old_jishengY, (perPointWidth * i + perPointWidth / 2) + leftPadding, getChartY(jishengY, maxYValue, minYValue), mDefaultPaint);//跌的曲线
                                old_jishengY = getChartY(jishengY, maxYValue, minYValue);
                            }

                            mDefaultPaint.setColor(k_line_red);
                            canvas.drawLine((perPointWidth * (i - 1) + perPointWidth / 2) + leftPadding, old_openY, (perPointWidth * i + perPointWidth / 2) + leftPadding, getChartY(xiringY, maxYValue, minYValue), mDefaultPaint);//涨的曲线
                            old_openY = getChartY(xiringY, maxYValue, minYValue);
                            rectPath.lineTo((perPointWidth * i + perPointWidth / 2) + leftPadding, old_openY); //涨的阴影
                            xiringPath.lineTo((perPointWidth * i + perPointWidth / 2) + leftPadding, old_jishengY); //跌的阴影

                            // At the last surged entry both shade paths drop to the bottom edge.
                            // close() then runs them back along the bottom to the start corner,
                            // forming a filled polygon. With a single entry this step never runs.
                            if(i == (xirings.size() - 1)){
                                rectPath.lineTo((perPointWidth * i + perPointWidth / 2) + leftPadding, stopPoint.getY());
                                xiringPath.lineTo((perPointWidth * i + perPointWidth / 2) + leftPadding, stopPoint.getY());
                            }
                        }
                    }
                    rectPath.close();
                    xiringPath.close();
                    // The green decline shade is filled first and the red surged shade second, so
                    // red covers green where they overlap. Both paints use alpha colours, so the
                    // lines drawn earlier stay visible through them.
                    mDefaultPaint.setColor(TextPaintUtil.getColor(getContext(), R.color.k_line_green_apla));  //设置阴影区域的颜色
                    mDefaultPaint.setStyle(Paint.Style.FILL);
                    canvas.drawPath(xiringPath, mDefaultPaint); //绘制跌的阴影

                    mDefaultPaint.setColor(TextPaintUtil.getColor(getContext(), R.color.k_line_red_apla));  //设置阴影区域的颜色
                    mDefaultPaint.setStyle(Paint.Style.FILL);
                    canvas.drawPath(rectPath, mDefaultPaint); //绘制涨的阴影

                }
            }else{
                drawYValue(canvas);
                //这里需要ZT、FB、 自然放大
                List<JsonArray> zhangtings = sirtChgRangeSD.getSurged();   //zhangting
                {
                    float old_zhangtingY = 0;
                    float old_zirain = 0;
                    float old_fengban = 0;
                    Path zhangtingPath = new Path();  /*新建路径*/
                    Path zhangbaPath = new Path();  /*新建路径*/
                    Path fengbanPath = new Path();  /*新建路径*/
                    // Alternate mode plots three series from each surged entry, at indices 2, 3
                    // and 4. Each series gets a polyline made of red segments plus a path that is
                    // stroked afterwards in its own colour.
                    for (int i = 0; i < zhangtings.size(); i++) {
                        JsonArray zhangting = null;
                        if (zhangtings.size() > 0 && i <= zhangtings.size() - 1) {
                            zhangting = zhangtings.get(i);
                        }

                        if(zhangting != null){
                            // Entries with fewer than five elements are skipped without updating
                            // the previous-y values, so the next valid entry's segments start from
                            // the last drawn height. If entry 0 is short, the paths never receive
                            // their moveTo.
                            if(zhangting.size() >= 5){
                                float zhang1 = zhangting.get(2).getAsFloat();
                                float zhang2 = zhangting.get(3).getAsFloat();
                                float zhang3 = zhangting.get(4).getAsFloat();
                                // As in normal mode, the first valid entry only seeds the previous
                                // values and starts each path at the bottom-left corner, so each
                                // stroked path includes a rising edge from that corner.
                                if(i == 0){
                                    old_zhangtingY = getChartY(zhang1, maxYValue, minYValue);
                                    zhangtingPath.moveTo(startPoint.getX(), stopPoint.getY());
                                    zhangtingPath.lineTo((perPointWidth * (i - 1) + perPointWidth / 2) + leftPadding, old_zhangtingY);


                                    old_zirain = getChartY(zhang2, maxYValue, minYValue);
                                    zhangbaPath.moveTo(startPoint.getX(), stopPoint.getY());
                                    zhangbaPath.lineTo((perPointWidth * (i - 1) + perPointWidth / 2) + leftPadding, old_zirain);

                                    old_fengban = getChartY(zhang3, maxYValue, minYValue);
                                    fengbanPath.moveTo(startPoint.getX(), stopPoint.getY());
                                    fengbanPath.lineTo((perPointWidth * (i - 1) + perPointWidth / 2) + leftPadding, old_fengban);


                                }else{
                                    // All three segment sets use the red paint here; the coloured
                                    // paths stroked after the loop trace the same points and are
                                    // drawn on top.
                                    mDefaultPaint.setColor(k_line_red);
                                    canvas.drawLine((perPointWidth * (i - 1) + perPointWidth / 2) + leftPadding, old_zhangtingY, (perPointWidth * i + perPointWidth / 2) + leftPadding, getChartY(zhang1, maxYValue, minYValue), mDefaultPaint);//zhangting的曲线
                                    old_zhangtingY = getChartY(zhang1, maxYValue, minYValue);
                                    zhangtingPath.lineTo((perPointWidth * i + perPointWidth / 2) + leftPadding, old_zhangtingY);

                                    canvas.drawLine((perPointWidth * (i - 1) + perPointWidth / 2) + leftPadding, old_zirain, (perPointWidth * i + perPointWidth / 2) + leftPadding, getChartY(zhang2, maxYValue, minYValue), mDefaultPaint);//自然放大的曲线
                                    old_zirain = getChartY(zhang2, maxYValue, minYValue);
                                    zhangbaPath.lineTo((perPointWidth * i + perPointWidth / 2) + leftPadding, old_zirain);

                                    canvas.drawLine((perPointWidth * (i - 1) + perPointWidth / 2) + leftPadding, old_fengban, (perPointWidth * i + perPointWidth / 2) + leftPadding, getChartY(zhang3, maxYValue, minYValue), mDefaultPaint);//封板的曲线
                                    old_fengban = getChartY(zhang3, maxYValue, minYValue);
                                    fengbanPath.lineTo((perPointWidth * i + perPointWidth / 2) + leftPadding, old_fengban);

                                }
                            }
                        }

                    }

                    // The paint is switched back to STROKE because these paths are open polylines.
                    // Colours are pink for index 2, red for index 3 and the main text colour for
                    // index 4, matching the spans set in setTvData.
                    mDefaultPaint.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.text_color_pink));
                    mDefaultPaint.setStyle(Paint.Style.STROKE);
                    canvas.drawPath(zhangtingPath, mDefaultPaint); //zhangting的线

                    mDefaultPaint.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.text_color_red));
                    mDefaultPaint.setStyle(Paint.Style.STROKE);
                    canvas.drawPath(zhangbaPath, mDefaultPaint); //自然放大的线

                    mDefaultPaint.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.text_color));
                    mDefaultPaint.setStyle(Paint.Style.STROKE);
                    canvas.drawPath(fengbanPath, mDefaultPaint); //封板的线
                }

            }


        }

        //绘制move线
        if (isMove) {
            if (sirtChgRangeSD != null)
                moveLine(canvas);
        } else {
            //绘制涨跌家tv
            if (sirtChgRangeSD != null  ) { //涨家数和跌家数
                // When not dragging, the TextView shows the last index of the longer list.
                // Example: 120 surged and 118 decline entries show index 119, where the decline
                // side shows "- -". With both lists empty, nothing is updated.
                int jishengSize = sirtChgRangeSD.getDecline().size();
                int xiringSize = sirtChgRangeSD.getSurged().size();
                int maxPiont = xiringSize > jishengSize ? xiringSize : jishengSize;
                if (maxPiont >= 1) {
                    setTvData(maxPiont - 1);//默认显示最后一分钟的数据
                }
            }
        }
    }

    /**
     * Draws the touch crosshair: a vertical line at the nearest slot, a horizontal line at the
     * touch height clamped to the plot, and a boxed time label under the X axis. It also updates
     * the TextView for that slot.
     */
    private void moveLine(Canvas canvas) {
        int[] location = new int[2];
        super.getLocationOnScreen(location);
        if (isMove) {
            if (motionEvent == null)
                return;
            float x = motionEvent.getX() - leftPadding;
            // The view's on-screen top is subtracted from the event's Y to get the horizontal
            // line's height. The result is clamped to the plot area below.
            float y = motionEvent.getY() - location[1];
            // Converts touch x to the nearest slot centre by truncating and rounding up past half
            // a slot. Example: perPointWidth 4, x 10 gives slot 2 with remainder 2, which is not
            // greater than 2, so it stays 2; x 11 gives remainder 3 and slot 3.
            int point = (int) (x / perPointWidth);
            if (x - point * perPointWidth > perPointWidth / 2) {
                point = point + 1;
            }

            // The slot is capped at the last index of the longer list, so dragging past the data
            // keeps the crosshair on the last point. With both lists empty the cap is -1, which
            // the lower clamp then lifts to 0.
            int jishengSize = sirtChgRangeSD.getDecline().size();
            int xiringSize = sirtChgRangeSD.getSurged().size();
            int maxPiont = (xiringSize > jishengSize ? xiringSize : jishengSize) - 1;
            if (point > maxPiont) {
                point = maxPiont;
            }


            if (point > 246) {
                point = 245;
            }
            if (point < 0) {
                point = 0;
            }

            Paint paint = getDefault();  //画笔
            paint.setColor(k_line_blue);
            canvas.drawLine((perPointWidth * point + perPointWidth / 2) + leftPadding, startPoint.getY(), (perPointWidth * point + perPointWidth / 2) + leftPadding, stopPoint.getY(), paint);

            if (y < topPadding) { //超过限定范围 用最小值展示
                y = topPadding;
            }
            if (y > stopPoint.getY()) {  //超过限定范围 用最大值来展示
                y = stopPoint.getY();
            }

            // The horizontal line spans the plot width, offset by the border width so it starts
            // inside the Y axis.
            canvas.drawLine(leftPadding + DEFAULT_BORDER_WIDTH, y, chartWidth + leftPadding + DEFAULT_BORDER_WIDTH, y, paint);

            //显示时间
            Paint textPaint = getTextPaint();  //画笔
            textPaint.setTextSize(textSize);
            textPaint.setColor(k_line_blue);
            Rect textFontWidthRect1 = TextPaintUtil.getFontRect("09:00", textPaint); // 计算文字高度

            textPaint.setStyle(Paint.Style.STROKE);
            // The time label is centred under the slot, then clamped so it never extends past the
            // left or right edge of the plot area.
            x = (float) ((leftPadding + perPointWidth * point - textFontWidthRect1.width() / 2) );
            if (x < leftPadding) {
                x = leftPadding;
            }
            if (x > (chartWidth - textFontWidthRect1.width() + leftPadding)) {
                x = chartWidth - textFontWidthRect1.width() + leftPadding;
            }
            // ClockTime is given the hour 9, the minute 25 and the slot index. Its toString text
            // is the label drawn in the box.
            ClockTime time = new ClockTime(9, 25, point, true);  //将point值转换为时间
            String text = time.toString();
            // The box spans from just below the X axis to two text heights lower and is widened by
            // padding on both sides of the measured time-label width.
            RectF rectF = new RectF(x - padding,
                    stopPoint.getY() + DEFAULT_BORDER_WIDTH,
                    x + textFontWidthRect1.width() + padding,
                    stopPoint.getY() + textFontWidthRect1.height() * 2 + DEFAULT_BORDER_WIDTH * 2);

            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(k_line_bg);
            // The same rounded rectangle is drawn twice: filled with the background colour to hide
            // the axis labels beneath, then stroked in the crosshair colour as a border.
            canvas.drawRoundRect(rectF, 10, 10, textPaint);  //绘制背景

            textPaint.setStyle(Paint.Style.STROKE);
            textPaint.setColor(k_line_blue);
            canvas.drawRoundRect(rectF, 10, 10, textPaint);   //绘制边框

            textPaint.setStyle(Paint.Style.FILL);  //绘制文本
            canvas.drawText(text, x, stopPoint.getY() + textFontWidthRect1.height() + padding, textPaint);
            setTvData(point);
        }
    }

    /**
     * Writes the values at one slot into the header TextView as a coloured span string.
     * Out-of-range slots show "- -". textView is used without a null check, so setTextView must be
     * called before any data is drawn.
     */
    private void setTvData(int point) {
        if(!isZhangting){
            int jishengSize = sirtChgRangeSD.getDecline().size();
            int xiringSize = sirtChgRangeSD.getSurged().size();

            String xiring = "- -";
            // Surged and decline are checked separately, so a slot present in only one list still
            // shows that list's value with "- -" for the other.
            if (point <= xiringSize - 1 && point >= 0) {
                xiring = sirtChgRangeSD.getSurged().get(point).get(1).getAsString();
            }
            String jisheng = "- -";
            if (point <= jishengSize - 1 && point >= 0) {
                jisheng = sirtChgRangeSD.getDecline().get(point).get(1).getAsString();
            }
            String text = (String.format(textView.getContext().getString(R.string.rate_distri),xiring, jisheng));
            // The first "跌" in the formatted text splits the colouring: everything before it is
            // red, everything from it to the end is green. The format string must contain that
            // character, because indexOf returning -1 makes setSpan reject the range.
            int index = text.indexOf("跌");
            SpannableString ss = new SpannableString(text);
            ss.setSpan(new ForegroundColorSpan(ThemeUtil.getAttrColor(getContext(), R.attr.text_color_red)), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(ThemeUtil.getAttrColor(getContext(), R.attr.text_color_green)), index, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(ss);
        }else{
            int xiringSize = sirtChgRangeSD.getSurged().size();

            String zhangting = "- -";
            String zirain = "- -";
            String fengban = "- -";
            if (point <= xiringSize - 1 && point >= 0) {
                JsonArray array = sirtChgRangeSD.getSurged().get(point);
                // Entries with fewer than five elements leave all three values as "- -", mirroring
                // how onDraw skips them.
                if(array.size() >= 5){
                    zhangting = sirtChgRangeSD.getSurged().get(point).get(2).getAsString();
                    zirain = sirtChgRangeSD.getSurged().get(point).get(3).getAsString();
                    fengban = sirtChgRangeSD.getSurged().get(point).get(4).getAsString();
                }

            }
            String text = (String.format(textView.getContext().getString(R.string.rate_distr_shu), zhangting, zirain, fengban));
            // The text is coloured in three runs split at the first "自" and the first "炸": pink,
            // red, then the main text colour. Both characters must appear in that order for the
            // span ranges to be valid.
            int index1 = text.indexOf("自");
            int index2 = text.indexOf("炸");
            SpannableString ss = new SpannableString(text);
            ss.setSpan(new ForegroundColorSpan(ThemeUtil.getAttrColor(getContext(), R.attr.text_color_pink)), 0, index1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(ThemeUtil.getAttrColor(getContext(), R.attr.text_color_red)), index1, index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(ThemeUtil.getAttrColor(getContext(), R.attr.text_color)), index2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(ss);
        }

    }

    /**
     * Stores the latest touch event and redraws. The stored event is read during the next onDraw,
     * not copied here.
     */
    public void move(MotionEvent event) {
        isMove = true;
        this.motionEvent = event;
        invalidate();
    }

    /**
     * Clears the touch state so the next draw shows the latest minute instead of the crosshair.
     */
    public void cancle() {
        isMove = false;
        this.motionEvent = null;
        invalidate();
    }

    /**
     * Maps a value to a pixel y, with min at the bottom border and max at the top. Example: height
     * 400, paddings 50, border 2 gives stopPoint y 350 and span 296, so min maps to 348 and max to
     * 52. If max equals min, the float division gives NaN or infinity.
     */
    public float getChartY(float y, float max, float min) {
        return (stopPoint.getY() - DEFAULT_BORDER_WIDTH) - (getHeight() - topPadding - bottomPadding - DEFAULT_BORDER_WIDTH * 2) * (y - min) / (max - min);
    }

    /**
     * Draws the left and bottom axes plus five fixed time labels. The first label is flush left,
     * the last is right-aligned to the plot edge, and the middle three are centred on slots 65,
     * 125 and 185.
     */
    private void drawBoard(Canvas canvas) {
        mDefaultPaint.setColor(k_line_default);
        canvas.drawLine(startPoint.getX(), startPoint.getY(), startPoint.getX(), stopPoint.getY(), mDefaultPaint);    //绘制Y轴
        canvas.drawLine(startPoint.getX(), stopPoint.getY(), stopPoint.getX(), stopPoint.getY(), mDefaultPaint);      //绘制X轴

        Paint textPaint = getTextPaint();  //画笔
        textPaint.setTextSize(textSize);
        textPaint.setColor(k_line_default);
        Rect textFontWidthRect1 = TextPaintUtil.getFontRect("09:00", textPaint); // 计算文字高度

        //绘制X轴时间点
        canvas.drawText("09:25", leftPadding, stopPoint.getY() + textFontWidthRect1.height() + padding, textPaint);
        canvas.drawText("10:30", perPointWidth * 65 + leftPadding - textFontWidthRect1.width() / 2f, stopPoint.getY() + textFontWidthRect1.height() + padding, textPaint);
        canvas.drawText("11:30", perPointWidth * 125 + leftPadding - textFontWidthRect1.width() / 2f, stopPoint.getY() + textFontWidthRect1.height() + padding, textPaint);
        canvas.drawText("14:00", perPointWidth * 185 + leftPadding - textFontWidthRect1.width() / 2f, stopPoint.getY() + textFontWidthRect1.height() + padding, textPaint);
        canvas.drawText("15:00", chartWidth - textFontWidthRect1.width() + leftPadding, stopPoint.getY() + textFontWidthRect1.height() + padding, textPaint);  //绘制X轴下方时间
    }

    /**
     * 绘制Y轴坐标轴(四分)
     *
     * @param canvas
     */

    private void drawYValue(Canvas canvas) {
        // Draws five Y labels from maxYValue down, using integer division for the step. Example:
        // max 10 gives a step of 10 / 4 = 2 and labels 10, 8, 6, 4, then 2, which is forced to 0
        // for the bottom row.
        for (int i = 0; i <= 4; i++) {
            int y = maxYValue - (maxYValue / 4 * i);
            Rect textFontWidthRect1 = TextPaintUtil.getFontRect(String.valueOf(y), mTextPaint); // 计算文字边框
            // The label is measured before the override, so the bottom "0" is positioned using the
            // width of the computed value.
            if (i == 4) {  //这个条件内Y值永远是0
                y = 0;
            }
            String yText = String.valueOf(y);
            // Labels are right-aligned to a point six border widths left of the axis and
            // vertically centred on quarter divisions of the plot height.
            float startX = (leftPadding - textFontWidthRect1.width() - DEFAULT_BORDER_WIDTH * 6);
            float startY = topPadding + (textFontWidthRect1.height() / 2f) + (stopPoint.getY() - startPoint.getY()) / 4 * i;
            canvas.drawText(yText, startX, startY, mTextPaint); //绘制文本

            // Short tick marks are drawn only at the three inner quarters because the top and
            // bottom coincide with the plot edge and the X axis.
            if (i != 0 && i != 4) {  //既不在最上方又不在最下方，绘制线段
                canvas.drawLine(leftPadding - DEFAULT_BORDER_WIDTH * 4,
                        topPadding + (getHeight() - DEFAULT_BORDER_WIDTH - bottomPadding - topPadding) / 4 * i,
                        leftPadding,
                        topPadding + (getHeight() - DEFAULT_BORDER_WIDTH - bottomPadding - topPadding) / 4 * i,
                        mDefaultPaint);
            }
        }
    }

    /**
     * Every call returns a new anti-aliased stroke paint with border-width lines. moveLine calls
     * it on each drag frame rather than reusing mDefaultPaint, whose colour and style onDraw keeps
     * changing.
     */
    public Paint getDefault() {  //线段、柱状图
        Paint defaultPaint = new Paint();
        defaultPaint.setColor(k_line_red);
        defaultPaint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        defaultPaint.setStyle(Paint.Style.STROKE);
        defaultPaint.setTextSize(textSize);
        defaultPaint.setAntiAlias(true);
        return defaultPaint;
    }

    public Paint getEffectPaint() {  //虚线
        Paint defaultPaint = new Paint();
        defaultPaint.setColor(k_line_red);
        defaultPaint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        defaultPaint.setStyle(Paint.Style.STROKE);
        defaultPaint.setTextSize(textSize);
        defaultPaint.setAntiAlias(true);

        // Dash pattern of 10 px on and 10 px off, repeated twice, starting 1 px into the pattern.
        PathEffect effects = new DashPathEffect(new float[]{10, 10, 10, 10}, 1);
        defaultPaint.setPathEffect(effects);
        return defaultPaint;
    }

    /**
     * Fill paint in the default grey with sans-serif text at textSize; callers change its colour
     * and style per use.
     */
    public Paint getTextPaint() {
        Paint textPaint = new Paint();
        textPaint.setColor(k_line_default);
        textPaint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));  //设置字体
        textPaint.setTextSize(textSize);
        return textPaint;
    }

    public void drawRect(Canvas canvas, Paint paint, Point startPoint, Point stopPoint) {
        canvas.drawRect(startPoint.getX(), startPoint.getY(), stopPoint.getX(), stopPoint.getY(), paint);
    }

    public void drawLine(Canvas canvas, Paint paint, Point startPoint, Point stopPoint) {
        canvas.drawLine(startPoint.getX(), startPoint.getY(), stopPoint.getX(), stopPoint.getY(), paint);
    }

    /**
     * Builds a one-segment path each call, so the line is drawn through the paint's path effect,
     * such as the dash of getEffectPaint.
     */
    public void drawPath(Canvas canvas, Paint paint, float startX, float startY, float stopX, float stopY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(stopX, stopY);
        canvas.drawPath(path, paint);

    }

    public void drawPath(Canvas canvas, Paint paint, Point startPoint, Point stopPoint) {
        Path path = new Path();
        path.moveTo(startPoint.getX(), startPoint.getY());
        path.lineTo(stopPoint.getX(), stopPoint.getY());
        canvas.drawPath(path, paint);
    }

    /**
     * 进行角度绘制绘制
     *
     * @param canvas
     * @param text
     * @param x
     * @param y
     * @param paint
     * @param degrees 角度
     */
    private void drawText(Canvas canvas, String text, float x, float y, Paint paint, float degrees) {
        // The canvas is rotated around the text anchor and rotated back by the same angle
        // afterwards, so later drawing is unaffected. A zero angle skips both rotations.
        if (degrees != 0) {
            canvas.rotate(degrees, x, y);
        }
        canvas.drawText(text, x, y, paint);
        if (degrees != 0) {
            canvas.rotate(-degrees, x, y);
        }
    }

    /**
     * Stores the data, recomputes maxYValue for the current mode and requests a redraw. Passing
     * null clears the series, while the frame and time labels are still drawn.
     */
    public void setSirtChgRangeSD(SirtChgRangeSD sirtChgRangeSD) {
        this.sirtChgRangeSD = sirtChgRangeSD;
        // In this mode the maximum is taken over indices 2, 3 and 4 of surged entries that have at
        // least five elements; the decline list is not consulted.
        if(isZhangting){
            maxYValue = 0;
            minYValue = 0;
            if (sirtChgRangeSD != null) {
                //求最大值
                List<JsonArray> xirings = sirtChgRangeSD.getSurged();//涨
                for (int i = 0; i < xirings.size(); i++) {
                    if(xirings.get(i).size() >= 5){  //zhangting zirain fengban
                        int max1 = xirings.get(i).get(2).getAsInt();
                        int max2 = xirings.get(i).get(3).getAsInt();
                        int max3 = xirings.get(i).get(4).getAsInt();
                        if (max1 > maxYValue) {
                            maxYValue = max1;
                        }
                        if (max2 > maxYValue) {
                            maxYValue = max2;
                        }
                        if (max3 > maxYValue) {
                            maxYValue = max3;
                        }
                    }

                }
                for (int i = 0; i < xirings.size(); i++) {
                    if(xirings.get(i).size() >= 5){
                        int max1 = xirings.get(i).get(2).getAsInt();
                        int max2 = xirings.get(i).get(3).getAsInt();
                        int max3 = xirings.get(i).get(4).getAsInt();
                        if (max1 > maxYValue) {
                            maxYValue = max1;
                        }
                        if (max2 > maxYValue) {
                            maxYValue = max2;
                        }
                        if (max3 > maxYValue) {
                            maxYValue = max3;
                        }
                    }

                }

            }
        }else{
            // In normal mode the maximum is the largest index-1 value across both lists, so both
            // lines share one scale. Entries with fewer than two elements are ignored. With null
            // data, the previous maxYValue is left as it was.
            if (sirtChgRangeSD != null) {
                //求最大值
                maxYValue = 0;
                minYValue = 0;
                List<JsonArray> jishengs = sirtChgRangeSD.getDecline();   //跌
                List<JsonArray> xirings = sirtChgRangeSD.getSurged();//涨
                for (int i = 0; i < jishengs.size(); i++) {
                    if(jishengs.get(i).size() >= 2){
                        int min = jishengs.get(i).get(1).getAsInt();
                        if (maxYValue < min) {
                            maxYValue = min;
                        }
                    }

                }
                for (int i = 0; i < xirings.size(); i++) {
                    if(xirings.get(i).size() >= 2){
                        int max = xirings.get(i).get(1).getAsInt();
                        if (maxYValue < max) {
                            maxYValue = max;
                        }
                    }

                }
            }
        }

        invalidate();
    }

    /**
     * Only stores the reference; the view changes its layout params on each onDraw and its text
     * whenever there is data.
     */
    public void setTextView(TextView textView) {
        this.textView = textView;
    }
}
