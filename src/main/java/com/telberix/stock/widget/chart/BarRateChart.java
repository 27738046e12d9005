/*
 * Draws a bar chart of how many stocks fall into each price-change bucket, with a count above each
 * bar, a label under it and a five-step count axis on the left. setChgList sorts the buckets from
 * highest to lowest change, scales the axis maximum and builds running totals; onDraw then lays
 * out the plot from the paddings fixed in initView and draws the frame, axis and bars, plus a
 * cursor line while a touch is being tracked. Touch events come from outside: move turns the
 * cursor on and the touched bucket is described to the OnDataListener as coloured text, while
 * cancle turns it off and sends empty text. setStockType should be called before setChgList,
 * because the axis rounding in setChgList reads it.
 */
package com.telberix.stock.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.module.quotation.model.stock.Chg;
import com.telberix.stock.module.quotation.model.system.Point;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.TextPaintUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Class : 柱状剪头图
 */
public class BarRateChart extends View {

    /**
     * Last event passed to move; moveLine reads it on the next draw and cancle clears it.
     */
    MotionEvent motionEvent;
    float textSize;
    Paint mDefaultPaint;
    Paint mEffectPaint;
    Paint mTextPaint;


    /**
     * NORMAL treats changes of ±11 as the limit buckets and ±10 as the last ordinary ones, with
     * the axis rounded to steps of 250; ST uses ±6, ±5 and steps of 20.
     */
    StockType stockType = StockType.NORMAL;


    /**
     * setChgList stores the caller's own list and sorts it in place, so the caller sees the new
     * order.
     */
    List<Chg> chgList;
    /**
     * Largest bucket count, which setChgList then rounds up past the next step; it is 0 until data
     * arrives, and onDraw uses that to skip the axis and bars.
     */
    int maxYValue = 0;
    /**
     * Stays 0 in this class, so bar heights and the axis scale start at a count of zero.
     */
    int minYValue = 0;


    /**
     * Left gutter for the axis labels, wide enough for a six-digit number plus one border width.
     */
    float leftPadding = 0;
    float bottomPadding = 0;
    float topPadding = 0;

    /**
     * Top-left corner of the plot area, rebuilt on each draw from the paddings.
     */
    Point startPoint;
    /**
     * Bottom-right corner of the plot; its y sits 5dp above the bottom padding, and every bar,
     * tick and label under the axis is placed from it.
     */
    Point stopPoint;

    float chartWidth;

    /**
     * Field initialisers run after the View super constructor returns, so getContext is already
     * set when these theme colours are read.
     */
    int k_line_red = ThemeUtil.getAttrColor(getContext(), R.attr.text_color_red);
    int k_line_green = ThemeUtil.getAttrColor(getContext(), R.attr.text_color_green);
    int k_line_default = ThemeUtil.getAttrColor(getContext(), R.attr.text_color_gray);
    int k_line_white = ThemeUtil.getAttrColor(getContext(), R.attr.text_color);

    /**
     * Width of one bucket slot, set in onDraw as plot width over bucket count, e.g. (1080 - 80) /
     * 25 = 40 px.
     */
    float perWidth = 0;

    /**
     * Running totals keyed by change value. For a rise of k it holds the count of all buckets at k
     * or higher, for a fall of k the count of all buckets at k or lower, and for 0 the flat count;
     * moveLine reads it for the cumulative part of its text.
     */
    private HashMap<Integer, Integer> chgRateMap = new HashMap<>(0);

    public BarRateChart(Context context) {
        super(context);
        initView();
    }

    public BarRateChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BarRateChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public List<Chg> getChgList() {
        return chgList;
    }


    /**
     * Shared by every constructor. textSize and DEFAULT_BORDER_WIDTH must be set before the paints
     * are built, because each paint copies both values when it is created.
     */
    private void initView() {

        //文字的加载大小
        int d_k_line_textSize_line_right = getResources().getDimensionPixelOffset(R.dimen.chart_time_title_size);
        this.textSize = TextPaintUtil.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, d_k_line_textSize_line_right);

        // Overrides the initial 2 of the field declared further down, since field initialisers
        // finish before the constructor body runs.
        DEFAULT_BORDER_WIDTH = getContext().getResources().getDimension(R.dimen.chart_time_board_width);
        // 默认画笔，分时画笔，提示文本框画笔
        mDefaultPaint = getDefault();
        mEffectPaint = getEffectPaint();
        mTextPaint = getTextPaint();


        //用"150000"来计算出左坐标文本宽度
        String xMaxText = "150000";
        // 涨停这几个字的高度
        float describeTextWidth = TextPaintUtil.getFontRect(getContext().getString(R.string.stock_data_4), textSize).height();

        // The int cast drops the fraction of the measured text width, so the gutter is a whole
        // pixel count.
        leftPadding = (int) (TextPaintUtil.getFontRect(xMaxText, textSize).width() + DEFAULT_BORDER_WIDTH);
        //底部的边距
        bottomPadding = describeTextWidth * 5 + DEFAULT_BORDER_WIDTH;
        // The labels under the axis go up to three text heights below the plot, and the counts go
        // 1.2 text heights above the bar tops; both fit inside these five-height paddings.
        topPadding = describeTextWidth * 5 + DEFAULT_BORDER_WIDTH;
    }

    /**
     * Class : 画Y轴
     */
    private void drawYValue(Canvas canvas) {

        //一共5个刻度值，中间3根刻度线
        for (int i = 0; i <= 4; i++) {

            // Integer division makes each step maxYValue/4 rounded down; with maxYValue 1000 the
            // labels read 1000, 750, 500, 250 and 0 from top to bottom.
            int yAxis = maxYValue - ((maxYValue) / 4 * i);
            Rect rect = TextPaintUtil.getFontRect(String.valueOf(yAxis), mTextPaint);
            String text = String.valueOf(yAxis);
            // Right-aligns each label so it ends six border widths left of the plot's left edge.
            float pieceWidth = leftPadding - rect.width() - DEFAULT_BORDER_WIDTH * 6;
            float pieceHeight = rect.height() / 2.0F + topPadding;
            // Row i sits i quarters of the plot height below the top, so the five labels run from
            // the plot top down to the axis.
            float mHeight = (stopPoint.getY() - startPoint.getY()) / 4 * i;
            canvas.drawText(text, pieceWidth, pieceHeight + mHeight, mTextPaint);
            // Only the three middle rows get a tick, running from four border widths left of the
            // plot to its edge; the bottom row lies on the axis that drawBoard draws.
            if (i != 0 && i != 4) {
                float startX = leftPadding - DEFAULT_BORDER_WIDTH * 4;
                float startY = topPadding + ((getHeight() - DEFAULT_BORDER_WIDTH - bottomPadding - topPadding) / 4) * i;
                float stopX = leftPadding;
                float stopY = topPadding + ((getHeight() - DEFAULT_BORDER_WIDTH - bottomPadding - topPadding) / 4) * i;
                canvas.drawLine(startX, startY,
                        stopX, stopY,
                        mDefaultPaint);
            }
        }
    }


    /**
     * Class : 画x轴
     */
    private void drawXValue(Canvas canvas) {

        // A new fill paint on each draw, so recolouring it for each bar leaves the shared stroke
        // paints alone.
        Paint paintRectangle = getDefault();
        paintRectangle.setStyle(Paint.Style.FILL);

        int plus = 0;
        String group = "";
        // Bucket i owns the slot from leftPadding + perWidth*i to leftPadding + perWidth*(i+1).
        // Its bar is inset one border width on the left and two on the right, and its top is at
        // stopY - count * (stopY - startY) / maxYValue; with a 400 px plot, maxYValue 1000 and a
        // count of 250, the top is 100 px above the axis.
        for (int i = 0; i < chgList.size(); i++) {

            Chg chg = chgList.get(i);

            //柱状图设定颜色
            if (chg.getChg() < 0) {
                // Bar colour follows the sign of the change: falls green, flat the main text
                // colour, rises red.
                paintRectangle.setColor(k_line_green);
            } else if (chg.getChg() == 0) {
                paintRectangle.setColor(k_line_white);
            } else if (chg.getChg() > 0) {
                paintRectangle.setColor(k_line_red);
            }

            //文字
            String chgStr = "";
            // Only the two limit buckets get a word instead of a number, and their values depend
            // on the stock type.
            if (stockType == StockType.NORMAL) {
                if (chg.getChg() == -11) {
                    chgStr = getContext().getString(R.string.stock_data_5);//跌停
                } else if (chg.getChg() == 11) {
                    chgStr = getContext().getString(R.string.stock_data_4);//涨停
                }
            } else if (stockType == StockType.ST) {
                if (chg.getChg() == -6) {
                    chgStr = getContext().getString(R.string.stock_data_5);//跌停
                } else if (chg.getChg() == 6) {
                    chgStr = getContext().getString(R.string.stock_data_4);//涨停
                }
            }

            //如果没有值的话，显示数值
            if (TextUtils.isEmpty(chgStr)) {
                // Every other bucket is labelled with its change value as text, and the checks
                // below compare that text as a string.
                chgStr = String.valueOf(chg.getChg());
            }

            //计算柱状体顶部的y坐标
            float top = stopPoint.getY() - (chg.getCount() - minYValue) * (stopPoint.getY() - startPoint.getY()) / (maxYValue - minYValue);
            //画柱状体
            //left top right bottom
            canvas.drawRect(leftPadding + DEFAULT_BORDER_WIDTH + perWidth * i,
                    top,//height
                    leftPadding + perWidth - 2 * DEFAULT_BORDER_WIDTH + perWidth * i,
                    stopPoint.getY() - 1 * DEFAULT_BORDER_WIDTH,
                    paintRectangle);
            //柱状图已经结束了

            //是否是负数
            if (chg.getChg() < 0) {
                // Moves the label of a falling bucket one slot to the right, so its text sits
                // against the right edge of its own slot rather than the left.
                plus = 1;
            } else {
                plus = 0;
            }

            //文字颜色
            if (chg.getChg() > 0) {
                mTextPaint.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.text_color_red));
            } else if (chg.getChg() == 0) {
                mTextPaint.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.text_color));
            } else {
                if (chg.getChg() < 0) {
                    mTextPaint.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.text_color_green));
                }
            }

            //chgStr = "跌停"和“涨停”
            if (!chgStr.equals(getContext().getString(R.string.stock_data_4)) && !chgStr.equals(getContext().getString(R.string.stock_data_5))) {
                //不是涨停和跌停的话，底部的文字是涨跌幅数值
                if (chgStr.equals("0")) {
                    // A flat bucket shows the flat-market word, centred in its slot three text
                    // heights below the axis.
                    Rect fontRect = TextPaintUtil.getFontRect(getContext().getString(R.string.pingpan), mTextPaint);
                    group = getContext().getString(R.string.pingpan);//"平盘"
                    drawText(canvas, group, leftPadding + (perWidth - fontRect.width()) / 2 + perWidth * i,
                            stopPoint.getY() + fontRect.height() * 3, mTextPaint, 0);
                } else {
                    //大于0和小于0画图其实是有差别的
                    Rect text = TextPaintUtil.getFontRect(chgStr, mTextPaint);
                    Rect texts;
                    if (chg.getChg() >= 0) {
                        // The offset is measured on a single digit, with a leading minus for
                        // falls, so every label of the same sign is shifted by the same amount.
                        texts = TextPaintUtil.getFontRect("9", mTextPaint);
                    } else {
                        texts = TextPaintUtil.getFontRect("-9", mTextPaint);
                    }
                    if (stockType == StockType.NORMAL) {
                        // The ±10 buckets in NORMAL and the ±5 buckets in ST get no label under
                        // the axis; moveLine still describes them as the range up to the limit.
                        if (!chgStr.equals("10") && !chgStr.equals("-10")) {
                            drawText(canvas, chgStr, leftPadding + perWidth * (plus + i) + ((DEFAULT_BORDER_WIDTH * 2) - texts.width()) - (DEFAULT_BORDER_WIDTH / 2),
                                    stopPoint.getY() + texts.height() * 2, mTextPaint, 0);
                        }
                    } else if (stockType == StockType.ST) {
                        if (!chgStr.equals("5") && !chgStr.equals("-5")) {
                            drawText(canvas, chgStr, leftPadding + perWidth * (plus + i) + ((DEFAULT_BORDER_WIDTH * 2) - texts.width()) - (DEFAULT_BORDER_WIDTH / 2),
                                    stopPoint.getY() + texts.height() * 2, mTextPaint, 0);
                        }
                    }
                }
            } else {
                // setChgList sorts from highest to lowest change, so the limit-up bucket is
                // leftmost and the limit-down bucket rightmost. Their words are therefore pinned
                // to the left and right ends of the plot instead of being centred on a slot.
                Rect fontRect = TextPaintUtil.getFontRect(chgStr, mTextPaint);
                //如果是涨停
                if (chgStr.equals(getContext().getString(R.string.stock_data_4))) {
                    drawText(canvas, chgStr, startPoint.getX() + DEFAULT_BORDER_WIDTH * 2,
                            stopPoint.getY() + fontRect.height() * 3,
                            mTextPaint, 0);
                } else {
                    // Right-aligned against the plot's right edge, with two border widths and 2dp
                    // of margin.
                    drawText(canvas, chgStr, stopPoint.getX() - DEFAULT_BORDER_WIDTH * 2 - fontRect.width() - DisplayUtils.dipToPx(getContext(), 2),
                            stopPoint.getY() + fontRect.height() * 3,
                            mTextPaint, 0);
                }
            }

            //画一根线，比较小的一根
            mDefaultPaint.setColor(k_line_default);
            //刻度线
            canvas.drawLine(leftPadding + perWidth * (i + 1) - DEFAULT_BORDER_WIDTH / 2, stopPoint.getY(),
                    leftPadding + perWidth * (i + 1) - DEFAULT_BORDER_WIDTH / 2, stopPoint.getY() + DEFAULT_BORDER_WIDTH * 5,
                    mDefaultPaint);

            //顶部的个数，比如4999
            mTextPaint.setColor(TextPaintUtil.getColor(getContext(), R.color.gray_1));
            // The gray set just above is the last colour mTextPaint gets in each pass, and
            // drawYValue shares this paint, so the next frame's axis labels are drawn in it.
            String countStr = String.valueOf(chg.getCount());
            Rect fontRectCount = TextPaintUtil.getFontRect(countStr, mTextPaint);
            // Centred on the slot and raised 1.2 text heights above the bar top.
            drawText(canvas, countStr, leftPadding + (perWidth - fontRectCount.width()) / 2 + perWidth * i - DEFAULT_BORDER_WIDTH,
                    top - fontRectCount.height() * 1.2f, mTextPaint, 0);
        }
    }

    public void setChgList(List<Chg> chgList) {
        this.chgList = chgList;

        //排序
        Collections.sort(chgList, new Comparator<Chg>() {
            @Override
            public int compare(Chg o1, Chg o2) {
                return o2.getChg() - o1.getChg();
            }
        });


        //图形的最大值
        int total = 0;
        // First pass, highest change first: finds the largest count and builds the rising totals.
        // With buckets 11:3, 10:5 and 9:8, the map gets 11→3, 10→8 and 9→16.
        for (int i = 0; i < chgList.size(); i++) {

            Chg chg = chgList.get(i);
            //每个图形的最大值
            if (i == 0) {
                maxYValue = chg.getCount();
            }
            if (chg.getCount() > maxYValue) {
                maxYValue = chg.getCount();
            }

            // The flat bucket stores its own count without adding to any total.
            if (chg.getChg() == 0) {
                chgRateMap.put(chg.getChg(), chg.getCount());
            }

            if (chg.getChg() > 0) {
                total += chg.getCount();
                chgRateMap.put(chg.getChg(), total);
            }
        }

        // Second pass runs from the end, lowest change first, so each falling total covers that
        // bucket and all deeper falls; with -11:2 and -10:4 the map gets -11→2 and -10→6.
        total = 0;
        for (int i = chgList.size() - 1; i >= 0; i--) {
            Chg chg = chgList.get(i);
            if (chg.getChg() < 0) {
                total += chg.getCount();
                chgRateMap.put(chg.getChg(), total);
            }
        }

        //最大值向上取整到刻度
        if (stockType == StockType.ST) {
            // Always moves up one full step, even from an exact multiple: a maximum of 37 becomes
            // 40 under ST, and 500 becomes 750 otherwise.
            maxYValue = (maxYValue / 20 + 1) * 20;
        } else {
            maxYValue = (maxYValue / 250 + 1) * 250;
        }

        invalidate();
    }

    /**
     * Set by move and cleared by cancle; onDraw calls moveLine only while it is true.
     */
    private boolean isMove = false;

    /**
     * Stores the event and redraws; the hit test runs in moveLine during that draw.
     */
    public void move(MotionEvent motionEvent) {
        isMove = true;
        this.motionEvent = motionEvent;
        invalidate();
    }

    /**
     * The empty text tells the listener to clear whatever it showed for the last touch.
     */
    public void cancle() {
        isMove = false;
        this.motionEvent = null;
        if (onDataListener != null) {
            onDataListener.getData(new SpannableString(""));
        }
        invalidate();
    }


    /**
     * Starts at 2, but initView replaces it with the board-width dimension before any paint is
     * made.
     */
    public float DEFAULT_BORDER_WIDTH = 2;

    /**
     * Draws the vertical cursor at the touched bucket and sends that bucket's description to the
     * listener. onDraw calls it only after the empty-list check and after setting perWidth.
     */
    private void moveLine(Canvas canvas) {

        int[] location = new int[2];
        this.getLocationOnScreen(location);
        if (isMove) {
            if (motionEvent == null) {
                return;
            }

            //左标坐标值
            float x = motionEvent.getX() - leftPadding;
            motionEvent.getY();

            //控件在屏幕上的y坐标
            int minLastDataIndex = location[1];
            int dataSize = chgList.size();
            // The touch x is measured from the plot's left edge, and index is the slot it falls
            // in, moved on by one when x lies past the slot's middle: with perWidth 40, x = 70
            // gives 1, the remainder 30 > 20, so 2.
            int index = (int) (x / perWidth);

            if ((x - index * perWidth) > perWidth / 2) {
                index++;
            }

            // Clamps to the first and last bucket, so touches in the gutter or past the right end
            // still pick a bar.
            if (index > dataSize - 1) {
                //所有数据中最大值的索引
                index = dataSize - 1;
            }

            if (index < 0) {
                index = 0;
            }

            // The cursor runs from the plot top to the axis through the middle of the chosen slot.
            Paint paint = getDefault();
            paint.setColor(TextPaintUtil.getColor(getContext(), R.color.k_line_blue));
            //画一根线
            canvas.drawLine(leftPadding + (perWidth * index + perWidth / 2), startPoint.getY(), (leftPadding + perWidth * index + perWidth / 2), stopPoint.getY(), paint);

            Chg chg = chgList.get(index);
            //回调显示的行情文字
            StringBuilder data = new StringBuilder();
            // The text is built in three parts: first the change range, then the bucket count,
            // then, for every bucket except the limits and flat, the cumulative count from
            // chgRateMap.
            data.append("涨幅 : ");
            if (stockType == StockType.NORMAL) {

                if (chg.getChg() == -11) {
                    data.append(getContext().getString(R.string.stock_data_5));
                } else if (chg.getChg() == 11) {
                    // -11，11
                    data.append(getContext().getString(R.string.stock_data_4));
                } else if (chg.getChg() == 0) {
                    data.append(getContext().getString(R.string.pingpan));
                    // 0
                } else if (chg.getChg() == -10) {
                    data.append("-9% ~ 跌停");
                    // -10
                } else if (chg.getChg() == 10) {
                    data.append("+9% ~ 涨停");
                    // +10
                } else if (chg.getChg() > 0) {
                    // A rise of k covers k-1 to k percent: k = 3 gives "+2% ~ +3%".
                    data.append("+" + (chg.getChg() - 1) + "% ~ +" + chg.getChg() + "%");
                    // 0< xx <10
                } else if (chg.getChg() < 0) {
                    // The expression starts with an int addition, so chg + 1 is summed before any
                    // text is joined: k = -3 gives "-2% ~ -3%".
                    data.append(chg.getChg() + 1 + "% ~ " + chg.getChg() + "%");
                    // 0> xx >-10
                }

                data.append("   个股数 : " + chg.getCount());

                if ((chg.getChg() > 0 && chg.getChg() != 11)) {
                    // Using the totals from setChgList, k = 9 reports 16, the count of all buckets
                    // from 9 up.
                    data.append("   涨幅大于" + (chg.getChg() - 1) + "%的个股数 : " + String.valueOf(chgRateMap.get(chg.getChg())));
                } else if ((chg.getChg() < 0 && chg.getChg() != -11)) {
                    data.append("   跌幅大于" + (chg.getChg() + 1) + "%的个股数 : " + String.valueOf(chgRateMap.get(chg.getChg())));
                }

            } else {


                // Same layout as the NORMAL branch with the ST thresholds: ±6 are the limits and
                // ±5 the edge ranges.
                if (chg.getChg() == -6) {
                    data.append(getContext().getString(R.string.stock_data_5));
                } else if (chg.getChg() == 6) {
                    // -6,+6
                    data.append(getContext().getString(R.string.stock_data_4));
                } else if (chg.getChg() == 0) {
                    // 0
                    data.append(getContext().getString(R.string.pingpan));
                } else if (chg.getChg() == -5) {
                    // -5
                    data.append("-5% ~ 跌停");
                } else if (chg.getChg() == 5) {
                    // + 5
                    data.append("+5% ~ 涨停");
                } else if (chg.getChg() > 0) {
                    //0 <xx< 5
                    data.append("+" + (chg.getChg() - 1) + "% ~ +" + chg.getChg() + "%");
                } else if (chg.getChg() < 0) {
                    //0>xx>-5
                    data.append(chg.getChg() + 1 + "% ~ " + chg.getChg() + "%");
                }

                data.append("   个股数 : " + chg.getCount());

                if (chg.getChg() > 0 && chg.getChg() != 6) {
                    data.append("   涨幅大于" + (chg.getChg() - 1) + "%的个股数 : " + String.valueOf(chgRateMap.get(chg.getChg())));
                } else if ((chg.getChg() < 0 && chg.getChg() != -6)) {
                    data.append("   跌幅大于" + (chg.getChg() + 1) + "%的个股数 : " + String.valueOf(chgRateMap.get(chg.getChg())));
                }

            }
            int d = 0;
            // The whole text gets one colour, chosen by the sign of the change, matching the bar.
            SpannableString spannableString = new SpannableString(data);
            if (chg.getChg() > 0) {
                d = k_line_red;
            } else if (chg.getChg() == 0) {
                d = k_line_white;
            } else if (chg.getChg() < 0) {
                d = k_line_green;
            }
            ForegroundColorSpan redSpan = new ForegroundColorSpan(d);
            spannableString.setSpan(redSpan, 0, data.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            // The listener is optional; without one, the cursor line is still drawn.
            if (onDataListener != null) {
                onDataListener.getData(spannableString);
            }
        }
    }

    /**
     * Receives the description of the touched bucket, or empty text when cancle ends the touch.
     */
    OnDataListener onDataListener;

    public void setOnDataListener(OnDataListener onDataListener) {
        this.onDataListener = onDataListener;
    }

    public interface OnDataListener {
        void getData(SpannableString spannableString);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both corners are rebuilt from the current size on every draw, so they follow any change
        // of view size.
        startPoint = new Point(leftPadding, topPadding);
        stopPoint = new Point(this.getWidth(), (this.getHeight() - bottomPadding - DisplayUtils.dipToPx(getContext(), 5)));
        chartWidth = this.getWidth() - leftPadding;

        //画线
        this.drawBoard(canvas);
        // The frame is drawn before this check, so a chart with no data still shows its axes.
        if (chgList == null || chgList.size() == 0) {
            return;
        }
        //每一个格宽
        perWidth = (this.getWidth() - leftPadding) / chgList.size();// 每个柱状图的宽度

        //画X，Y轴
        if (maxYValue != 0) {
            // Axis and bars are drawn only once setChgList has set a scale; this also keeps the
            // bar-height formula from dividing by zero.
            this.drawYValue(canvas);
            this.drawXValue(canvas);
        }


        // The cursor is drawn last so it lies over the bars.
        if (isMove) {
            moveLine(canvas);
        }
    }

    /**
     * Class : 基本边框
     */

    private void drawBoard(Canvas canvas) {
        // Draws only the left edge and the bottom axis of the plot; the top and right stay open.
        mDefaultPaint.setColor(k_line_default);
        //开始x,y的坐标等于左边和下边的文字高度,下边不画
        //x轴，框框竖边
        canvas.drawLine(startPoint.getX(), startPoint.getY(), startPoint.getX(), stopPoint.getY(), mDefaultPaint);
        //y轴，底部，起始和结束点在一条水平线上
        canvas.drawLine(startPoint.getX(), stopPoint.getY(), stopPoint.getX(), stopPoint.getY(), mDefaultPaint);
    }

    /**
     * Class : Paint 工具类
     */

    /*
     * @title: getDefault
     * @description: “底部框线”画笔
     * @Return： android.graphics.Paint
     * @params：[]
     */
    public Paint getDefault() {
        // Each call returns a new red stroke paint with the current border width and text size;
        // callers recolour it as they need.
        Paint paint = new Paint();
        paint.setColor(k_line_red);
        paint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        return paint;
    }

    /*
     * @title: getEffectPaint
     * @description:”特效“画笔，其实是虚线
     * @Return： android.graphics.Paint
     * @params：[]
     */
    public Paint getEffectPaint() {
        Paint paint = new Paint();
        paint.setColor(k_line_red);
        paint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        // Dashes of 10 px on and 10 px off, starting 1 px into the pattern.
        paint.setPathEffect(new DashPathEffect(new float[]{10, 10, 10, 10}, 1));
        return paint;
    }

    /*
     * @title: getTextPaint
     * @description: “边框文字，顶部数字”画笔
     * @Return： android.graphics.Paint
     * @params：[]
     */
    public Paint getTextPaint() {
        Paint paint = new Paint();
        paint.setColor(k_line_default);
        paint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        paint.setTextSize(textSize);
        return paint;
    }

    public void drawRect(Canvas canvas, Paint paint, Point p1, Point p2) {
        canvas.drawRect(p1.getX(), p1.getY(), p2.getX(), p2.getY(), paint);
    }

    public void drawLine(Canvas canvas, Paint paint, Point p1, Point p2) {
        canvas.drawLine(p1.getX(), p1.getY(), p2.getX(), p2.getY(), paint);
    }

    public void drawPath(Canvas canvas, Paint paint, float srcX, float srcY, float desX, float desY) {
        Path path = new Path();
        path.moveTo(srcX, srcY);
        path.lineTo(desX, desY);
        canvas.drawPath(path, paint);
    }

    public void drawPath(Canvas canvas, Paint paint, Point src, Point des) {
        Path path = new Path();
        path.moveTo(src.getX(), src.getY());
        path.lineTo(des.getX(), des.getY());
        canvas.drawPath(path, paint);
    }

    /**
     * Rotates the canvas about (x, y), draws, then rotates back by the same angle; every call in
     * this class passes 0, so no rotation takes place.
     */
    private void drawText(Canvas canvas, String text, float x, float y, Paint textPaint, float rotate) {
        if (rotate != 0)
            canvas.rotate(rotate, x, y);
        canvas.drawText(text, x, y, textPaint);
        if (rotate != 0)
            canvas.rotate(-rotate, x, y);
    }

    public enum StockType {
        NORMAL, // 正常的
        ST // st股票
    }

    /**
     * setChgList reads it for the axis rounding and the draw code reads it for labels, so setting
     * it after the data leaves the axis scaled for the old type until setChgList runs again.
     */
    public void setStockType(StockType stockType) {
        this.stockType = stockType;
    }
}
