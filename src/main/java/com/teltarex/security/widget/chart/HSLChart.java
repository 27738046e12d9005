/*
 * Draws the frame, grid lines and time labels of a stacked set of stock chart panes as an Android
 * View. Each onDraw takes the height left after the title strip, the bottom strip and, for three
 * or four panes, one gap, and splits it into panes. The splits are two panes at 7:2 ninths in
 * fund-flow or isKOTChart mode, otherwise three panes at 7:2:2 or four at 5:2:2:2 elevenths. It
 * stores the pane heights, chartWidth and the pane corners in boardPoint1 to boardPoint8, then
 * calls drawKOTBoard or drawBoard, which read those fields. Sizes come from resources in
 * initHeight and colors from the theme at construction, while setChartType, setTargetNewUtil,
 * setFundFlow and setIsKOTChart choose the layout for the next draw.
 */
package com.teltarex.security.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.teltarex.security.DisplayDictionary;
import com.teltarex.security.R;
import com.teltarex.security.utils.StockFieldUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ResourceUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.List;

public class HSLChart extends View {

    /**
     * Inset in pixels between the view edges and the frame on the left, right and top; initHeight
     * replaces the 2 with a resource dimension.
     */
    protected float padding = 2;
    protected float tv_padding = 2;

    /**
     * Vertical strips kept out of pane heights: topHeight is the title dimension minus padding,
     * and bottomHeight is the bottom dimension plus padding.
     */
    protected float topHeight;
    protected float bottomHeight;
    /**
     * Gap placed before the last pane in three- and four-pane layouts; the two-pane layout does
     * not subtract it.
     */
    protected float spaceHeight;

    /**
     * Pane heights are recomputed in onDraw, but chartThreeHeight and chartFourHeight are assigned
     * only by layouts that have those panes, so otherwise they keep whatever value they held
     * before.
     */
    protected float chartOneHeight;
    protected float chartTwoHeight;
    protected float chartThreeHeight;
    protected float chartFourHeight;
    /**
     * Frame width between the left and right insets, for example 1080 - 2 * 4 = 1072 pixels.
     */
    protected float chartWidth;
    /**
     * Together with isKOTChart, selects the two-pane layout and drawKOTBoard in onDraw.
     */
    public boolean isFundFlow = false;
    public enum ChartType{
        TimeChart,
        KChart;
    }
    /**
     * TimeChart gets a centre cross, dashed quarter lines and time labels; KChart gets only
     * horizontal dashed lines.
     */
    public ChartType chartType = ChartType.TimeChart;

    /**
     * These three paints are rebuilt on every onDraw, so drawBoard and drawKOTBoard need onDraw to
     * have run first or they meet null paints.
     */
    Paint mDefaultPaint;
    Paint mEffectPaint;
    Paint mTextPaint;
    /**
     * Built once in initHeight with a 1dp stroke and the board color; it draws every solid frame
     * line and rectangle.
     */
    Paint mBoardPaint;
    /**
     * When this is non-null and its chartFourType is null, three panes are laid out; a null value
     * or a set chartFourType gives four panes.
     */
    ChartLayout targetNewUtil;

    public float getPadding() {
        return padding;
    }

    public HSLChart(Context context) {
        super(context);
        // Field initializers have already run by now, so the theme colors that initHeight uses are
        // set.
        initHeight();
    }
   public float getChartOneHeight(){
        return chartOneHeight;
   }

    public float getTopHeight() {
        return topHeight;
    }
    protected boolean isKOTChart = false;
    /**
     * Read-only view of the two-pane flag; setIsKOTChart changes it.
     */
    public boolean isKOTChart(){
        return  isKOTChart;
    }
    /**
     * Takes effect at the next onDraw; nothing here requests a redraw.
     */
    public void setIsKOTChart(boolean isKotChart){
        isKOTChart = isKotChart;
    }
    public HSLChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeight();
    }

    public HSLChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHeight();
    }

    /**
     * Odd points hold left corners (x = padding) and even points hold right corners (x = width -
     * padding); the pairs 1-2, 3-4, 5-6 and 7-8 span panes one to four. They are reused on every
     * draw.
     */
    BoardPoint boardPoint1 = new BoardPoint();
    BoardPoint boardPoint2 = new BoardPoint();
    BoardPoint boardPoint3 = new BoardPoint();
    BoardPoint boardPoint4 = new BoardPoint();
    BoardPoint boardPoint5 = new BoardPoint();
    BoardPoint boardPoint6 = new BoardPoint();
    BoardPoint boardPoint7 = new BoardPoint();
    BoardPoint boardPoint8 = new BoardPoint();

    public float scrollY = 0;
    /**
     * Replaced in initHeight and copied into every paint this class builds.
     */
    protected float textSize = 12;

    /**
     * Reads every size in pixels. padding must be read first because topHeight and bottomHeight
     * depend on it, and textSize must be set before getDefault so that mBoardPaint gets it.
     */
    protected void initHeight() {
        padding = getContext().getResources().getDimension(R.dimen.chart_time_padding);
        tv_padding = getContext().getResources().getDimension(R.dimen.chart_tv_padding);
        // With a 40px title and 4px padding, topHeight is 36, and panes start at topHeight +
        // padding = 40, the bottom edge of the title strip.
        topHeight = getContext().getResources().getDimension(R.dimen.chart_time_title_height) - padding;
        bottomHeight = getContext().getResources().getDimension(R.dimen.chart_time_bottom) + padding;
        spaceHeight = getContext().getResources().getDimension(R.dimen.chart_time_space_height);
        int defaultTextSize = getResources().getDimensionPixelOffset(R.dimen.chart_time_title_size);
        // The pixel offset of the title-size dimension is passed to ResourceUtils.getRawSize as an
        // sp value.
        textSize = ResourceUtils.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, defaultTextSize);
        DEFAULT_BORDER_WIDTH = getContext().getResources().getDimension(R.dimen.chart_time_board_width);
        mBoardPaint = getDefault();
        // Overrides the DEFAULT_BORDER_WIDTH stroke from getDefault, so frame lines are always
        // 1dp.
        mBoardPaint.setStrokeWidth(DisplayUtils.dipToPxNoContext(1f));
        mBoardPaint.setColor(k_line_red_board);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The two-pane mode takes priority over chartType and does not subtract spaceHeight. For
        // example, height 1000, top 36 and bottom 34 give allHeight 930, split 723.3 and 206.7,
        // which adds back to 930.
        if (isFundFlow || isKOTChart){
            float allHeight = super.getHeight()-topHeight-bottomHeight ;

            chartOneHeight = allHeight *7 / 9;
            chartTwoHeight = allHeight * 2 / 9;

            chartWidth = super.getWidth() - this.padding * 2;
            mDefaultPaint = getDefault();
            mEffectPaint =  getEffectPaint();
            mTextPaint = getTextPaint();
            // boardPoint2 and boardPoint3 share one y, the border between the two panes, and
            // boardPoint4 is the bottom of the frame.
            boardPoint1.setX(padding);
            boardPoint1.setY(topHeight + padding);
            boardPoint2.setX(super.getWidth() - this.padding);
            boardPoint2.setY(topHeight + padding + chartOneHeight);
            boardPoint3.setX(padding);
            boardPoint3.setY(topHeight + chartOneHeight + padding);
            boardPoint4.setX(super.getWidth() - this.padding);
            boardPoint4.setY(topHeight + padding + chartOneHeight + chartTwoHeight);
            drawKOTBoard(canvas);
        }else {
            // For example, height 1190, top 36, bottom 34 and space 20 give allHeight 1100, which
            // the branches below split into fixed elevenths.
            float allHeight = super.getHeight() - topHeight - bottomHeight-spaceHeight;
            if (chartType == ChartType.TimeChart) {
                // without a fourth chart only three charts are laid out
                if (targetNewUtil != null && targetNewUtil.chartFourType == null){
                    // 7 + 2 + 2 elevenths use all of allHeight; 1100 gives panes of 700, 200 and
                    // 200.
                    chartOneHeight = allHeight * 7 / 11;
                    chartTwoHeight = allHeight * 2 / 11;
                    chartThreeHeight = allHeight * 2 / 11;
                    chartWidth = super.getWidth() - this.padding * 2;
                    mDefaultPaint = getDefault();
                    mEffectPaint =  getEffectPaint();
                    mTextPaint = getTextPaint();
                    boardPoint1.setX(padding);
                    boardPoint1.setY(topHeight + padding);
                    boardPoint2.setX(super.getWidth() - this.padding);
                    boardPoint2.setY(topHeight + padding + chartOneHeight);
                    boardPoint3.setX(padding);
                    boardPoint3.setY(topHeight + chartOneHeight + padding);
                    boardPoint4.setX(super.getWidth() - this.padding);
                    boardPoint4.setY(topHeight + padding + chartOneHeight + chartTwoHeight);
                    boardPoint5.setX(padding);
                    // The gap sits between panes two and three. With top 36, padding 4 and the
                    // heights above, y runs 40, 740, 940, then 960 and 1160 for pane three.
                    boardPoint5.setY(topHeight + chartOneHeight + padding+chartTwoHeight+spaceHeight);
                    boardPoint6.setX(super.getWidth() - this.padding);
                    boardPoint6.setY(topHeight + chartOneHeight + padding+chartTwoHeight+spaceHeight+chartThreeHeight);
                    drawBoard(canvas);
                }else {
                    // 5 + 2 + 2 + 2 elevenths; 1100 gives 500, 200, 200 and 200.
                    chartOneHeight = allHeight * 5 / 11;
                    chartTwoHeight = allHeight * 2 / 11;
                    chartThreeHeight = allHeight * 2 / 11;
                    chartFourHeight = allHeight * 2 / 11;
                    chartWidth = super.getWidth() - this.padding * 2;
                    mDefaultPaint = getDefault();
                    mEffectPaint =  getEffectPaint();
                    mTextPaint = getTextPaint();
                    boardPoint1.setX(padding);
                    boardPoint1.setY(topHeight + padding);
                    boardPoint2.setX(super.getWidth() - this.padding);
                    boardPoint2.setY(topHeight + padding + chartOneHeight);
                    boardPoint3.setX(padding);
                    boardPoint3.setY(topHeight + chartOneHeight + padding);
                    boardPoint4.setX(super.getWidth() - this.padding);
                    boardPoint4.setY(topHeight + padding + chartOneHeight + chartTwoHeight);
                    boardPoint5.setX(padding);
                    // Here boardPoint5 has the same y as boardPoint4, because panes two and three
                    // touch and the gap comes only before pane four.
                    boardPoint5.setY(topHeight + chartOneHeight + chartTwoHeight + padding);
                    boardPoint6.setX(super.getWidth() - this.padding);
                    boardPoint6.setY(topHeight + padding + chartOneHeight + chartTwoHeight + chartThreeHeight);
                    boardPoint7.setX(padding);
                    // Continuing the example: 40, 540, 740, 940, then 960 and 1160 for pane four.
                    boardPoint7.setY(topHeight + chartOneHeight + padding + chartTwoHeight + chartThreeHeight+spaceHeight);
                    boardPoint8.setX(super.getWidth() - this.padding);
                    boardPoint8.setY(topHeight + chartOneHeight + padding + chartTwoHeight + chartThreeHeight+spaceHeight + chartFourHeight);
                    drawBoard(canvas);
                }
            } else {
                // The K-chart layout uses the same geometry as the time chart; only drawBoard
                // draws it differently.
                if (targetNewUtil != null && targetNewUtil.chartFourType == null){
                    chartOneHeight = allHeight * 7 / 11;
                    chartTwoHeight = allHeight * 2 / 11;
                    chartThreeHeight = allHeight * 2 / 11;
                    chartWidth = super.getWidth() - this.padding * 2;
                    mDefaultPaint = getDefault();
                    mEffectPaint =  getEffectPaint();
                    mTextPaint = getTextPaint();
                    boardPoint1.setX(padding);
                    boardPoint1.setY(topHeight + padding);
                    boardPoint2.setX(super.getWidth() - this.padding);
                    boardPoint2.setY(topHeight + padding + chartOneHeight);
                    boardPoint3.setX(padding);
                    boardPoint3.setY(topHeight + chartOneHeight + padding);
                    boardPoint4.setX(super.getWidth() - this.padding);
                    boardPoint4.setY(topHeight + padding + chartOneHeight + chartTwoHeight);
                    boardPoint5.setX(padding);
                    boardPoint5.setY(topHeight + chartOneHeight + padding+chartTwoHeight+spaceHeight);
                    boardPoint6.setX(super.getWidth() - this.padding);
                    boardPoint6.setY(topHeight + chartOneHeight + padding+chartTwoHeight+spaceHeight+chartThreeHeight);
                    drawBoard(canvas);
                }else {
                    chartOneHeight = allHeight * 5 / 11;
                    chartTwoHeight = allHeight * 2 / 11;
                    chartThreeHeight = allHeight * 2 / 11;
                    chartFourHeight = allHeight * 2 / 11;
                    chartWidth = super.getWidth() - this.padding * 2;
                    mDefaultPaint = getDefault();
                    mEffectPaint =  getEffectPaint();
                    mTextPaint = getTextPaint();
                    boardPoint1.setX(padding);
                    boardPoint1.setY(topHeight + padding);
                    boardPoint2.setX(super.getWidth() - this.padding);
                    boardPoint2.setY(topHeight + padding + chartOneHeight);
                    boardPoint3.setX(padding);
                    boardPoint3.setY(topHeight + chartOneHeight + padding);
                    boardPoint4.setX(super.getWidth() - this.padding);
                    boardPoint4.setY(topHeight + padding + chartOneHeight + chartTwoHeight);
                    boardPoint5.setX(padding);
                    boardPoint5.setY(topHeight + chartOneHeight + chartTwoHeight + padding);
                    boardPoint6.setX(super.getWidth() - this.padding);
                    boardPoint6.setY(topHeight + padding + chartOneHeight + chartTwoHeight + chartThreeHeight);
                    boardPoint7.setX(padding);
                    boardPoint7.setY(topHeight + chartOneHeight + padding + chartTwoHeight + chartThreeHeight+spaceHeight);
                    boardPoint8.setX(super.getWidth() - this.padding);
                    boardPoint8.setY(topHeight + chartOneHeight + padding + chartTwoHeight + chartThreeHeight+spaceHeight + chartFourHeight);
                    drawBoard(canvas);
                }
            }
        }
    }

    /**
     * Draws one outer rectangle from boardPoint1 to boardPoint4 around both panes, with a solid
     * divider at boardPoint3.
     */
    protected void drawKOTBoard(Canvas canvas){
        mDefaultPaint.setColor(k_line_red_board);
        mEffectPaint.setColor(k_line_red_board);

        drawRectBetween(canvas, mBoardPaint, boardPoint1, boardPoint4);
        canvas.drawLine(padding, boardPoint3.getY(), padding + chartWidth, boardPoint3.getY(), mBoardPaint);
        if (chartType == ChartType.TimeChart) {
            // A solid centre vertical line through both panes, and below it a horizontal line
            // halfway down pane one.
            canvas.drawLine(padding + chartWidth / 2, padding + topHeight, padding + chartWidth / 2, boardPoint4.getY(), mBoardPaint);

            canvas.drawLine(padding, padding + (chartOneHeight / 2 + topHeight), padding + chartWidth, padding + (chartOneHeight / 2 + topHeight), mBoardPaint);

            canvas.drawLine(padding, boardPoint3.getY(), padding + chartWidth, boardPoint3.getY(), mBoardPaint);

           // Dashed lines at one and three quarters of pane one's height and of chartWidth; the
           // vertical ones run down through pane two.
           drawPath(canvas, mEffectPaint, this.padding, topHeight + chartOneHeight / 4 + padding, this.chartWidth + this.padding, topHeight + chartOneHeight / 4 + padding);
           drawPath(canvas, mEffectPaint, this.padding, topHeight + chartOneHeight *3 / 4 + padding, this.chartWidth + this.padding, topHeight + chartOneHeight *3 / 4 + padding);
           drawPath(canvas, mEffectPaint, this.padding +  this.chartWidth /4, topHeight + padding, this.padding +  this.chartWidth/4, boardPoint4.getY());
           drawPath(canvas, mEffectPaint, this.padding +  this.chartWidth *3/4, topHeight + padding, this.padding +  this.chartWidth*3/4, boardPoint4.getY());

            Paint paint = getTextPaint();
            paint.setTextSize(textSize);
            paint.setColor(text_bottom);
            // Every label is laid out with the size of this one sample string. Middle labels are
            // centred on their grid line by subtracting half its width; with chartWidth 1072,
            // padding 4 and a width of 60, the quarter label starts at x = 4 + 1 + 268 - 30 = 243.
            Rect rect = ResourceUtils.getFontRect("09:00", paint);

            // The baseline goes one text height plus padding below the frame bottom, so the text
            // sits in the bottom strip; the last label is right-aligned to the frame edge.
            canvas.drawText("09:30", this.padding + 1, boardPoint4.getY() + rect.height() + this.padding, paint);
            canvas.drawText("10:30", this.padding + 1 + this.chartWidth/4 - rect.width()/2f, boardPoint4.getY() + rect.height() + this.padding, paint);
            canvas.drawText("11:30", this.padding + 1 + this.chartWidth/2-rect.width()/2f, boardPoint4.getY() + rect.height() + this.padding, paint);
            canvas.drawText("14:00", this.padding + 1 + this.chartWidth*3/4-rect.width()/2f, boardPoint4.getY() + rect.height() + this.padding, paint);
            canvas.drawText("15:00", this.chartWidth - rect.width() + this.padding, boardPoint4.getY() + rect.height() + this.padding, paint);
        }else if (chartType == ChartType.KChart) {
            // K mode has no vertical lines or labels: dashed lines at a quarter, a half and three
            // quarters of pane one, and one through the middle of pane two.
            drawPath(canvas, mEffectPaint, this.padding, topHeight + chartOneHeight / 4 + padding, this.chartWidth + this.padding, topHeight + chartOneHeight / 4 + padding);
            drawPath(canvas, mEffectPaint, this.padding, topHeight + chartOneHeight *3 / 4 + padding, this.chartWidth + this.padding, topHeight + chartOneHeight *3 / 4 + padding);
            drawPath(canvas, mEffectPaint, this.padding, topHeight + chartOneHeight / 2 + padding, this.chartWidth + this.padding, topHeight + chartOneHeight / 2 + padding);

            drawPath(canvas, mEffectPaint, this.padding, chartOneHeight+ chartTwoHeight/2+ topHeight + padding, this.chartWidth + this.padding, chartOneHeight+chartTwoHeight/2+ topHeight + padding);

        }
    }
    /**
     * 画边框
     *
     * @param canvas
     */
    public void drawBoard(Canvas canvas) {
        // Relies on onDraw having just set the paints, chartWidth and the board points for the
        // same layout branch this method picks.
        mDefaultPaint.setColor(k_line_red_board);
        mEffectPaint.setColor(k_line_red_board);

        if (chartType == ChartType.TimeChart) {
            if (targetNewUtil != null && targetNewUtil.chartFourType == null) {
                // Panes one and two share a rectangle, and pane three gets its own below the gap,
                // so the vertical lines are drawn in separate pieces that leave the gap empty.
                drawRectBetween(canvas, mBoardPaint, boardPoint1, boardPoint4);
                drawRectBetween(canvas, mBoardPaint, boardPoint5, boardPoint6);

                canvas.drawLine(padding, boardPoint3.getY(), padding + chartWidth, boardPoint3.getY(), mBoardPaint);

                canvas.drawLine(padding + chartWidth / 2, padding + topHeight, padding + chartWidth / 2, boardPoint4.getY(), mBoardPaint);

                canvas.drawLine(padding + chartWidth / 2, boardPoint5.getY(), padding + chartWidth / 2, boardPoint6.getY(), mBoardPaint);

                canvas.drawLine(padding, padding + (chartOneHeight / 2 + topHeight), padding + chartWidth, padding + (chartOneHeight / 2 + topHeight), mBoardPaint);

                drawPath(canvas, mEffectPaint, this.padding, topHeight + chartOneHeight / 4 + padding, this.chartWidth + this.padding, topHeight + chartOneHeight / 4 + padding);
                drawPath(canvas, mEffectPaint, this.padding, topHeight + chartOneHeight *3 / 4 + padding, this.chartWidth + this.padding, topHeight + chartOneHeight *3 / 4 + padding);
                drawPath(canvas, mEffectPaint, this.padding +  this.chartWidth /4, topHeight + padding, this.padding +  this.chartWidth/4, boardPoint4.getY());
                drawPath(canvas, mEffectPaint, this.padding +  this.chartWidth /4, boardPoint5.getY(), this.padding +  this.chartWidth/4, boardPoint6.getY());
                drawPath(canvas, mEffectPaint, this.padding +  this.chartWidth *3/4, topHeight + padding, this.padding +  this.chartWidth*3/4, boardPoint4.getY());
                drawPath(canvas, mEffectPaint, this.padding +  this.chartWidth *3/4, boardPoint5.getY(), this.padding +  this.chartWidth*3/4, boardPoint6.getY());

                Paint paint = getTextPaint();
                paint.setTextSize(textSize);
                paint.setColor(text_bottom);
                Rect rect = ResourceUtils.getFontRect("09:00", paint);

                // Labels hang below boardPoint6, the bottom of the last pane in this layout.
                canvas.drawText("09:30", this.padding + 1, boardPoint6.getY() + rect.height() + this.padding, paint);
                canvas.drawText("10:30", this.padding + 1 + this.chartWidth/4 - rect.width()/2f, boardPoint6.getY() + rect.height() + this.padding, paint);
                canvas.drawText("11:30", this.padding + 1 + this.chartWidth/2-rect.width()/2f, boardPoint6.getY() + rect.height() + this.padding, paint);
                canvas.drawText("14:00", this.padding + 1 + this.chartWidth*3/4-rect.width()/2f, boardPoint6.getY() + rect.height() + this.padding, paint);
                canvas.drawText("15:00", this.chartWidth - rect.width() + this.padding, boardPoint6.getY() + rect.height() + this.padding, paint);

            }else {
                // The first rectangle spans all four panes including the gap, and the second
                // outlines pane four; the lines at boardPoint3, 4 and 5 separate the upper panes,
                // with 4 and 5 on the same y here.
                drawRectBetween(canvas, mBoardPaint, boardPoint1, boardPoint8);
                drawRectBetween(canvas, mBoardPaint, boardPoint7, boardPoint8);

                canvas.drawLine(padding, boardPoint3.getY(), padding + chartWidth, boardPoint3.getY(), mBoardPaint);

                canvas.drawLine(padding, boardPoint4.getY(), padding + chartWidth, boardPoint4.getY(), mBoardPaint);

                canvas.drawLine(padding, boardPoint5.getY(), padding + chartWidth, boardPoint5.getY(), mBoardPaint);

                // The centre vertical stops at the bottom of pane three and starts again inside
                // pane four.
                canvas.drawLine(padding + chartWidth / 2, padding + topHeight, padding + chartWidth / 2, boardPoint6.getY(), mBoardPaint);

                canvas.drawLine(padding + chartWidth / 2, boardPoint7.getY(), padding + chartWidth / 2, boardPoint8.getY(), mBoardPaint);

                canvas.drawLine(padding, padding + (chartOneHeight / 2 + topHeight), padding + chartWidth, padding + (chartOneHeight / 2 + topHeight), mBoardPaint);

                drawPath(canvas, mEffectPaint, this.padding, topHeight + chartOneHeight / 4 + padding, this.chartWidth + this.padding, topHeight + chartOneHeight / 4 + padding);
                drawPath(canvas, mEffectPaint, this.padding, topHeight + chartOneHeight *3 / 4 + padding, this.chartWidth + this.padding, topHeight + chartOneHeight *3 / 4 + padding);
                drawPath(canvas, mEffectPaint, this.padding +  this.chartWidth /4, topHeight + padding, this.padding +  this.chartWidth/4, boardPoint6.getY());
                drawPath(canvas, mEffectPaint, this.padding +  this.chartWidth /4, boardPoint7.getY(), this.padding +  this.chartWidth/4, boardPoint8.getY());
                drawPath(canvas, mEffectPaint, this.padding +  this.chartWidth *3/4, topHeight + padding, this.padding +  this.chartWidth*3/4, boardPoint6.getY());
                drawPath(canvas, mEffectPaint, this.padding +  this.chartWidth *3/4, boardPoint7.getY(), this.padding +  this.chartWidth*3/4, boardPoint8.getY());

                Paint paint = getTextPaint();
                paint.setTextSize(textSize);
                paint.setColor(text_bottom);
                Rect rect = ResourceUtils.getFontRect("09:00", paint);

                // Labels hang below boardPoint8, the bottom of pane four.
                canvas.drawText("09:30", this.padding + 1, boardPoint8.getY() + rect.height() + this.padding, paint);
                canvas.drawText("10:30", this.padding + 1 + this.chartWidth/4 - rect.width()/2f, boardPoint8.getY() + rect.height() + this.padding, paint);
                canvas.drawText("11:30", this.padding + 1 + this.chartWidth/2-rect.width()/2f, boardPoint8.getY() + rect.height() + this.padding, paint);
                canvas.drawText("14:00", this.padding + 1 + this.chartWidth*3/4-rect.width()/2f, boardPoint8.getY() + rect.height() + this.padding, paint);
                canvas.drawText("15:00", this.chartWidth - rect.width() + this.padding, boardPoint8.getY() + rect.height() + this.padding, paint);
            }

        } else if (chartType == ChartType.KChart) {

            // Only rectangles here: three panes give two boxes, and four panes add a solid line at
            // boardPoint5 between panes two and three.
            if (targetNewUtil != null && targetNewUtil.chartFourType == null) {
                drawRectBetween(canvas, mBoardPaint, boardPoint1, boardPoint4);
                drawRectBetween(canvas, mBoardPaint, boardPoint5, boardPoint6);
            }else{
                drawRectBetween(canvas, mBoardPaint, boardPoint1, boardPoint8);
                drawRectBetween(canvas, mBoardPaint, boardPoint7, boardPoint8);
                canvas.drawLine(padding, boardPoint5.getY(), this.getWidth()-padding, boardPoint5.getY(), mBoardPaint);
            }
            // Dashed quarter, half and three-quarter lines in pane one, then a solid line at its
            // bottom edge drawn with mBoardPaint.
            drawPath(canvas, mEffectPaint, this.padding, topHeight + chartOneHeight / 4 + padding, this.chartWidth + this.padding, topHeight + chartOneHeight / 4 + padding);
            drawPath(canvas, mEffectPaint, this.padding, topHeight + chartOneHeight *3 / 4 + padding, this.chartWidth + this.padding, topHeight + chartOneHeight *3 / 4 + padding);
            drawPath(canvas, mEffectPaint, this.padding, topHeight + chartOneHeight / 2 + padding, this.chartWidth + this.padding, topHeight + chartOneHeight / 2 + padding);
            drawPath(canvas, mBoardPaint, this.padding, chartOneHeight+ topHeight + padding, this.chartWidth + this.padding, chartOneHeight+ topHeight + padding);
        }
    }

    /**
     * Its initializer runs before the constructor body and initHeight then overwrites it;
     * getDefault and getTextPaint use it as their stroke width.
     */
    public float DEFAULT_BORDER_WIDTH = 2;
    /**
     * The colors are read once while the view is built. Field initializers run after View's
     * constructor returns, so getContext() is valid, and before initHeight, which needs
     * k_line_red_board.
     */
    int k_line_red = ThemeUtil.getThemeColor(getContext(), R.attr.lm_line_red);
    int k_line_red_v2 = ThemeUtil.getThemeColor(getContext(), R.attr.lm_line_red_v2);
    int k_line_dark_red = ThemeUtil.getThemeColor(getContext(), R.attr.lm_line_red);
    int k_line_red_board = ThemeUtil.getThemeColor(getContext(), R.attr.lm_chart_board);
    int k_line_green = ThemeUtil.getThemeColor(getContext(), R.attr.lm_line_green);
    int k_line_default = ThemeUtil.getThemeColor(getContext(), R.attr.lm_text_color_gray);
    int k_line_blue = ThemeUtil.getThemeColor(getContext(), R.attr.lm_text_color_blue);
    int k_line_purple = ThemeUtil.getThemeColor(getContext(), R.attr.lm_line_purple);
    int k_line_white = ThemeUtil.getThemeColor(getContext(), R.attr.lm_text_color);
    int k_line_yellow = ThemeUtil.getThemeColor(getContext(), R.attr.lm_line_yellow);
    int text_bottom = ThemeUtil.getThemeColor(getContext(), R.attr.lm_chart_grey2red);
    int blue2black = ThemeUtil.getThemeColor(getContext(), R.attr.lm_chart_blue2black);
    int blue2red = ThemeUtil.getThemeColor(getContext(), R.attr.lm_chart_blue2red);
    int blue2green = ThemeUtil.getThemeColor(getContext(), R.attr.lm_chart_blue2green);
    int green2green = ThemeUtil.getThemeColor(getContext(), R.attr.lm_chart_green2green);
    int k_line_bg = ThemeUtil.getThemeColor(getContext(), R.attr.lm_base_second_bg);
    int chat_time = ThemeUtil.getThemeColor(getContext(), R.attr.lm_chat_time);

    // K线颜色
    int k_track_1 = ColorData.getInstance().getK_track_1();
    /**
     * These ints are copied from ColorData at construction, so later changes there do not reach an
     * existing view.
     */
    int k_track_2 = ColorData.getInstance().getK_track_2();
    int k_track_3 = ColorData.getInstance().getK_track_3();
    int k_track_4 = ColorData.getInstance().getK_track_4();
    int k_track_5 = ColorData.getInstance().getK_track_5();
    int k_track_6 = ColorData.getInstance().getGreenColor();

    /******
     * 画笔
     ***************************/
    public Paint getDefault() {
        // Each call returns a new anti-aliased stroke paint in k_line_red with the default border
        // width and textSize.
        Paint mSelectedPaint = new Paint();
        mSelectedPaint.setColor(this.k_line_red);
        mSelectedPaint.setStrokeWidth(this.DEFAULT_BORDER_WIDTH);
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setTextSize(textSize);
        mSelectedPaint.setAntiAlias(true);
        return mSelectedPaint;
    }

    /**
     * Like getDefault but with a 1dp stroke and a dash effect of 8 on and 8 off, started one pixel
     * into the pattern; it draws every dashed grid line.
     */
    public Paint getEffectPaint() {
        Paint mSelectedPaint = new Paint();
        mSelectedPaint.setColor(this.k_line_red);
        mSelectedPaint.setStrokeWidth(DisplayUtils.dipToPxNoContext(1f));
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setTextSize(textSize);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setPathEffect(new DashPathEffect(new float[]{8, 8, 8, 8}, 1));
        return mSelectedPaint;
    }

    /**
     * Each call builds a new filled paint and loads the typeface again from the asset path
     * DisplayDictionary gives for "dinpro"; the default typeface stays if none is returned.
     */
    public Paint getTextPaint() {
        Paint mTextPaint = new Paint();
        mTextPaint.setColor(k_line_default);
        mTextPaint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize( this.textSize);
        String fontPath = DisplayDictionary.getInstance().getFontPath("dinpro");
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), fontPath);
        if (null != typeface) {
            mTextPaint.setTypeface(typeface);
        }
        return mTextPaint;
    }

    /**
     * The two points are opposite corners; the paints passed here are stroke style, so only the
     * outline is drawn.
     */
    public void drawRectBetween(Canvas canvas, Paint paint, BoardPoint startPoint, BoardPoint endPoint) {
        canvas.drawRect(
                startPoint.getX(),
                startPoint.getY(),
                endPoint.getX(),
                endPoint.getY(),
                paint);
    }

    public void drawLineBetween(Canvas canvas, Paint paint, BoardPoint startPoint, BoardPoint endPoint) {
        canvas.drawLine(
                startPoint.getX(),
                startPoint.getY(),
                endPoint.getX(),
                endPoint.getY(),
                paint);
    }

    /**
     * Builds a new two-point Path on each call and draws it with the given paint, used here for
     * the dashed grid lines.
     */
    public void drawPath(Canvas canvas, Paint paint, float ax, float ay, float bx, float by) {
        Path path = new Path();
        path.moveTo(ax, ay);
        path.lineTo(bx, by);
        canvas.drawPath(path, paint);
    }

    /**
     * The same as drawPath, with the ends taken from two board points.
     */
    public void drawPathBetween(Canvas canvas, Paint paint, BoardPoint startPoint, BoardPoint endPoint) {
        Path path = new Path();
        path.moveTo(startPoint.getX(), startPoint.getY());
        path.lineTo(endPoint.getX(), endPoint.getY());
        canvas.drawPath(path, paint);
    }

    public ChartType getChartType() {
        return chartType;
    }

    /**
     * Used at the next onDraw, which picks both the layout branch and the grid style from it;
     * nothing here requests a redraw.
     */
    public void setChartType(ChartType chartType) {
        this.chartType = chartType;
    }

    /**
     * This has an effect only when code equals StockFieldUtils.defaultCode, and a null code throws.
     * itemV needs at least 7 entries and itemC at least 5. Entries 2, 4 and 6 of itemV become "
     * --", and entries 2 and 4 of itemC become the white theme color. Removing and then adding at
     * the same index keeps every other entry in place and the size unchanged, but both lists must
     * allow remove and add.
     */
    protected void setTime0930Empty(String code, List<String> itemV, List<Integer> itemC) {
        if (code.equals(StockFieldUtils.defaultCode)) {
            itemV.remove(2);
            itemV.add(2, " --");
            itemV.remove(4);
            itemV.add(4, " --");
            itemV.remove(6);
            itemV.add(6, " --");
            itemC.remove(2);
            itemC.add(2, (k_line_white));
            itemC.remove(4);
            itemC.add(4, (k_line_white));
        }
    }

    protected void setTime0930BusinessEmpty(String bidLevel, String offerLevel) {
        if (bidLevel.equals(StockFieldUtils.defaultCode)) {
            return;
        }
    }

    /**
     * Passing null gives the four-pane layout at the next draw.
     */
    public void setTargetNewUtil(ChartLayout targetNewUtil) {
        this.targetNewUtil = targetNewUtil;
    }

    /**
     * True gives the two-pane layout at the next draw, whatever chartType is.
     */
    public void setFundFlow(boolean fundFlow) {
        isFundFlow = fundFlow;
    }

    /**
     * Returns the first non-zero of the fourth, third and second pane heights. It is 0 before any
     * draw; a view that has only drawn three panes at allHeight 1100 returns 200.
     */
    public float getChartLastHeight() {
        if (chartFourHeight != 0) return chartFourHeight;
        if (chartThreeHeight != 0) return chartThreeHeight;
        return chartTwoHeight;
    }

    public void setScrollY(float scrollY) {
        this.scrollY = scrollY;
    }
}
