/*
 * Lays out a stock chart view as up to three stacked panels, draws their frame, grid and session
 * time labels, and leaves the data drawing to subclasses. Each constructor loads colours and
 * dimensions and then calls initView. Each onDraw recomputes the per-point width and the panel
 * corner points and heights from the current view size. It then draws either the grid and
 * drawData, or, in move-page mode, drawMoveFrame, drawLocation and setShowContent with the index
 * from getLocationIndex. The getChart*Y helpers and onClick read the panel bounds stored by the
 * last onDraw, so they only give meaningful results after the view has been drawn once.
 */
package com.telberix.stock.module.quotation.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.module.quotation.chart.type.ChartType;
import com.telberix.stock.module.quotation.model.system.Point;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.TextPaintUtil;

public abstract class BaseChart extends View {
    //分时最大数
    private int maxPoint = 241;
    /**
     * Set by move and cleared by cancle; onDraw does not read it, and it is exposed to callers
     * through isMoving.
     */
    private boolean isMove = false;
    /**
     * Switches onDraw between normal drawing (grid plus drawData) and move-page drawing
     * (drawMoveFrame, drawLocation, setShowContent); set from outside through setMovePage.
     */
    private boolean movePage = false;
    /**
     * The last event passed to move, kept so subclasses can read the touch position while drawing;
     * cancle resets it to null.
     */
    MotionEvent motionEvent;
    /**
     * These three paints are rebuilt on every onDraw from getDefault, getEffectPaint and
     * getTextPaint, so they are null until the first draw.
     */
    Paint mDefaultPaint;
    Paint mTextPaint;
    Paint mEffectPaint;
    //每个点的宽度 比如K线 分时
    float perPointWidth;
    private OnShowListener onShowListener;
    /**
     * The value 2.0 only holds until loadDimensions replaces it with the chart_time_board_width
     * dimension during construction.
     */
    public float DEFAULT_BORDER_WIDTH = 2.0F;
    //显示的类型
    private ChartType.BoardType boardType = ChartType.BoardType.BOARD_TOTALL;
    //是分时还是k
    private ChartType.StockType stockType = ChartType.StockType.TIME;
    /**
     * Corner points of the three panels, rewritten on every onDraw; the third pair is only updated
     * in the three-panel layout, so it keeps older values otherwise.
     */
    Point chartOneStartPoint = new Point();
    Point chartOneStopPoint = new Point();
    Point chartTwoStartPoint = new Point();
    Point chartTwoStopPoint = new Point();
    Point chartThreeStartPoint = new Point();
    Point chartThreeStopPoint = new Point();

    /**
     * These defaults are overwritten by loadDimensions in every constructor; topHeight,
     * bottomHeight and spaceHeight have no default and come only from resources.
     */
    protected float padding = 2.0F;
    protected float tv_padding = 2.0F;
    protected float topHeight;
    protected float bottomHeight;
    protected float spaceHeight;
    protected float textSize = 12.0F;
    protected float chartOneHeight;
    protected float chartTwoHeight;
    protected float chartThreeHeight;
    protected float chartWidth;

    /**
     * Colours resolved once at construction, so a theme change only takes effect in a newly
     * created view; k_line_blue comes from a theme attribute rather than a colour resource.
     */
    int k_line_red;
    int k_line_dark_red ;
    int k_line_red_board ;
    int k_line_green ;
    int k_line_default ;
    int k_line_blue ;
    int k_line_purple ;
    int k_line_white ;
    int k_line_yellow ;
    int k_line_bg ;
    int k_track_1 ;
    int k_track_2 ;
    int k_track_3 ;
    int k_track_4 ;
    int k_track_5 ;


    /**
     * Colours are loaded before loadDimensions and initView, so a subclass's initView can use
     * both; subclass field initializers run only after this constructor returns, so values
     * initView assigns to such fields can be overwritten by them.
     */
    public BaseChart(Context context) {
        super(context);
        k_line_red = getResources().getColor(R.color.main_red_second);
        k_line_dark_red = getResources().getColor(R.color.main_red_second);
        k_line_red_board = getResources().getColor(R.color.k_line_red_board);
        k_line_green = getResources().getColor(R.color.k_line_green);
        k_line_default = getResources().getColor(R.color.gray_1);
        k_line_blue = ThemeUtil.getAttrColor(getContext(), R.attr.text_color_blue);
        k_line_purple = getResources().getColor(R.color.k_line_purple);
        k_line_white = getResources().getColor(R.color.k_line_white);
        k_line_yellow = getResources().getColor(R.color.k_line_yellow);
        k_line_bg = getResources().getColor(R.color.stock_hsl_base);
        k_track_1 = getResources().getColor(R.color.track_1);
        k_track_2 = getResources().getColor(R.color.track_2);
        k_track_3 = getResources().getColor(R.color.track_3);
        k_track_4 = getResources().getColor(R.color.track_4);
        k_track_5 = getResources().getColor(R.color.track_5);
        loadDimensions();
        initView(context);
    }

    public BaseChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        k_line_red = getResources().getColor(R.color.main_red_second);
        k_line_dark_red = getResources().getColor(R.color.main_red_second);
        k_line_red_board = getResources().getColor(R.color.k_line_red_board);
        k_line_green = getResources().getColor(R.color.k_line_green);
        k_line_default = getResources().getColor(R.color.gray_1);
        k_line_blue = ThemeUtil.getAttrColor(getContext(), R.attr.text_color_blue);
        k_line_purple = getResources().getColor(R.color.k_line_purple);
        k_line_white = getResources().getColor(R.color.k_line_white);
        k_line_yellow = getResources().getColor(R.color.k_line_yellow);
        k_line_bg = getResources().getColor(R.color.stock_hsl_base);
        k_track_1 = getResources().getColor(R.color.track_1);
        k_track_2 = getResources().getColor(R.color.track_2);
        k_track_3 = getResources().getColor(R.color.track_3);
        k_track_4 = getResources().getColor(R.color.track_4);
        k_track_5 = getResources().getColor(R.color.track_5);
        loadDimensions();
        initView(context);
    }

    public BaseChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        k_line_red = getResources().getColor(R.color.main_red_second);
        k_line_dark_red = getResources().getColor(R.color.main_red_second);
        k_line_red_board = getResources().getColor(R.color.k_line_red_board);
        k_line_green = getResources().getColor(R.color.k_line_green);
        k_line_default = getResources().getColor(R.color.gray_1);
        k_line_blue = ThemeUtil.getAttrColor(getContext(), R.attr.text_color_blue);
        k_line_purple = getResources().getColor(R.color.k_line_purple);
        k_line_white = getResources().getColor(R.color.k_line_white);
        k_line_yellow = getResources().getColor(R.color.k_line_yellow);
        k_line_bg = getResources().getColor(R.color.stock_hsl_base);
        k_track_1 = getResources().getColor(R.color.track_1);
        k_track_2 = getResources().getColor(R.color.track_2);
        k_track_3 = getResources().getColor(R.color.track_3);
        k_track_4 = getResources().getColor(R.color.track_4);
        k_track_5 = getResources().getColor(R.color.track_5);
        loadDimensions();
        initView(context);
    }

    /**
     * Reads every size from dimension resources in pixels. The title band is shortened by one
     * padding and the bottom band lengthened by one, so the panel area is shifted down by the
     * padding that onDraw adds to each panel's top.
     */
    private void loadDimensions() {
        padding = getContext().getResources().getDimension(R.dimen.chart_time_padding);
        tv_padding = getContext().getResources().getDimension(R.dimen.chart_tv_padding);
        topHeight = getContext().getResources().getDimension(R.dimen.chart_time_title_height) - padding;
        bottomHeight = getContext().getResources().getDimension(R.dimen.chart_time_bottom) + padding;
        spaceHeight = getContext().getResources().getDimension(R.dimen.chart_time_space_height);
        // The pixel offset of the title size is handed to TextPaintUtil.getRawSize as an sp value,
        // and its result becomes the text size used by all three paints.
        int size = getResources().getDimensionPixelOffset(R.dimen.chart_time_title_size);
        textSize = TextPaintUtil.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, size);
        DEFAULT_BORDER_WIDTH = getContext().getResources().getDimension(R.dimen.chart_time_board_width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The width between the outer padding and both borders is split evenly over maxPoint
        // points; maxPoint must be positive or this divides by zero.
        perPointWidth = (super.getWidth() - padding*2 - 2 * DEFAULT_BORDER_WIDTH) / maxPoint;
        mDefaultPaint = getDefault();
        mEffectPaint = getEffectPaint();
        mTextPaint = getTextPaint();

        // Three-panel layout: the height left after the title, bottom and gap bands is split
        // 7:2:2. For example, 660 pixels give panels of 420, 120 and 120.
        if (getBoardType() == ChartType.BoardType.BOARD_TOTALL) {
            float allHeight = super.getHeight() - topHeight - bottomHeight - spaceHeight;
            chartOneHeight = allHeight * 7 / 11;
            chartTwoHeight = allHeight * 2 / 11;
            chartThreeHeight = allHeight * 2 / 11;
            chartWidth = super.getWidth() - padding * 2;
            chartOneStartPoint.setX(padding);
            chartOneStartPoint.setY(topHeight + padding);
            chartOneStopPoint.setX(super.getWidth() - padding);
            chartOneStopPoint.setY(topHeight + padding + chartOneHeight);
            chartTwoStartPoint.setX(padding);
            // The second panel starts exactly where the first stops, so the two share an edge;
            // only the third is separated by spaceHeight.
            chartTwoStartPoint.setY(topHeight + chartOneHeight + padding);
            chartTwoStopPoint.setX(super.getWidth() - padding);
            chartTwoStopPoint.setY(topHeight + padding + chartOneHeight + chartTwoHeight);
            chartThreeStartPoint.setX(padding);
            chartThreeStartPoint.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight);
            chartThreeStopPoint.setX(super.getWidth() - padding);
            chartThreeStopPoint.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight + chartThreeHeight);
            if (!movePage) {
                drawThreeBoardGrid(canvas);
            }
        } else if (getBoardType() == ChartType.BoardType.BOARD_ONE_TWO) {
            // Two-panel layout: with no gap band the remaining height is split 7:2, so 900 pixels
            // give 700 and 200.
            float allHeight = super.getHeight() - topHeight - bottomHeight;
            chartOneHeight = allHeight * 7 / 9;
            chartTwoHeight = allHeight * 2 / 9;
            chartWidth = super.getWidth() - padding * 2;
            chartOneStartPoint.setX(padding);
            chartOneStartPoint.setY(topHeight + padding);
            chartOneStopPoint.setX(super.getWidth() - padding);
            chartOneStopPoint.setY(topHeight + padding + chartOneHeight);
            chartTwoStartPoint.setX(padding);
            chartTwoStartPoint.setY(topHeight + chartOneHeight + padding);
            chartTwoStopPoint.setX(super.getWidth() - padding);
            chartTwoStopPoint.setY(topHeight + padding + chartOneHeight + chartTwoHeight);
            if (!movePage)
                drawTwoBoardGrid(canvas);
        } else if (getBoardType() == ChartType.BoardType.BOARD_ONE_THREE) {

        }
        // In move-page mode the grid and drawData are skipped and subclasses draw through
        // drawMoveFrame; getLocationIndex is asked for an index on every draw, but drawLocation
        // and setShowContent only receive it in move-page mode.
        if (!movePage) {
            drawData(canvas);
        } else
            drawMoveFrame();
        int index = getLocationIndex();
        if (movePage) {
            drawLocation(canvas, index);
        }
        if (movePage) {
            setShowContent(index);
        }

    }

    /**
     * Clears the move state and requests a redraw with postInvalidate, which can be called off the
     * UI thread.
     */
    public void cancle() {
        isMove = false;
        motionEvent = null;
        this.postInvalidate();
    }

    /**
     * Draws one frame around panels one and two, a separate frame around panel three and a solid
     * divider between one and two. The rest of the grid depends on the stock type, and nothing
     * more is drawn for any other type.
     */
    private void drawThreeBoardGrid(Canvas canvas) {
        //横线
        mDefaultPaint.setColor(k_line_red_board);
        mEffectPaint.setColor(k_line_red_board);
        drawRect(canvas,mDefaultPaint,chartOneStartPoint, chartTwoStopPoint);
        drawRect(canvas,mDefaultPaint,chartThreeStartPoint, chartThreeStopPoint);
        canvas.drawLine(padding, chartTwoStartPoint.getY(), padding + chartWidth, chartTwoStartPoint.getY(), mDefaultPaint);
        // Time-share grid: solid lines at the horizontal middle of panel one and the vertical
        // middle, dashed lines at the quarter marks, and session labels under panel three.
        if (getStockType() == ChartType.StockType.TIME) {
            canvas.drawLine(chartWidth / 2 + padding, topHeight + padding, padding + chartWidth / 2, chartTwoStopPoint.getY(), mDefaultPaint);
            canvas.drawLine(padding + chartWidth / 2, chartThreeStartPoint.getY(), padding + chartWidth / 2, chartThreeStopPoint.getY(), mDefaultPaint);
            canvas.drawLine(padding, topHeight + chartOneHeight / 2 + padding, padding + chartWidth, topHeight + chartOneHeight / 2 + padding, mDefaultPaint);
            canvas.drawLine(padding, chartTwoStartPoint.getY(), padding + chartWidth, chartTwoStartPoint.getY(), mDefaultPaint);
            drawPath(canvas, mEffectPaint, padding, topHeight + chartOneHeight / 4 + padding, padding + chartWidth, topHeight + chartOneHeight / 4 + padding);
            drawPath(canvas, mEffectPaint, padding, topHeight + chartOneHeight * 3 / 4 + padding, padding + chartWidth, topHeight + chartOneHeight * 3 / 4 + padding);
            drawPath(canvas, mEffectPaint, padding + chartWidth / 4, topHeight + padding, padding + chartWidth / 4, chartTwoStopPoint.getY());
            drawPath(canvas, mEffectPaint, padding + chartWidth / 4, chartThreeStartPoint.getY(), padding + chartWidth / 4, chartThreeStopPoint.getY());
            drawPath(canvas, mEffectPaint, padding + chartWidth * 3 / 4, topHeight + padding, padding + chartWidth * 3 / 4, chartTwoStopPoint.getY());
            drawPath(canvas, mEffectPaint, padding + chartWidth * 3 / 4, chartThreeStartPoint.getY(), padding + chartWidth * 3 / 4, chartThreeStopPoint.getY());
            Paint textPaint = getTextPaint();
            textPaint.setTextSize(textSize);
            textPaint.setColor(k_line_default);
            // The width of "09:00" serves as the width of every label. The first label is
            // left-aligned, the last right-aligned, and the middle three centred on their grid
            // line; with chartWidth 400, padding 10 and a label width of 30, "10:30" starts at 1 +
            // 10 + 100 - 15 = 96.
            Rect rect = TextPaintUtil.getFontRect("09:00", textPaint);
            canvas.drawText("09:30", 1 + padding, chartThreeStopPoint.getY() + rect.height() + padding, textPaint);
            canvas.drawText("10:30", 1 + padding + chartWidth / 4 - rect.width() / 2.0F, chartThreeStopPoint.getY() + rect.height() + padding, textPaint);
            canvas.drawText("11:30", 1 + padding + chartWidth / 2 - rect.width() / 2.0F, chartThreeStopPoint.getY() + rect.height() + padding, textPaint);
            canvas.drawText("14:00", 1 + padding + chartWidth * 3 / 4 - rect.width() / 2.0F, chartThreeStopPoint.getY() + rect.height() + padding, textPaint);
            canvas.drawText("15:00", chartWidth - rect.width() + padding, chartThreeStopPoint.getY() + rect.height() + padding, textPaint);
        } else if (getStockType() == ChartType.StockType.K) {
            drawPath(canvas, mEffectPaint, padding, topHeight + chartOneHeight / 4 + padding, padding + chartWidth, topHeight + chartOneHeight / 4 + padding);
            drawPath(canvas, mEffectPaint, padding, topHeight + chartOneHeight * 3 / 4 + padding, padding + chartWidth, topHeight + chartOneHeight * 3 / 4 + padding);
            drawPath(canvas, mEffectPaint, padding, topHeight + chartOneHeight / 2 + padding, padding + chartWidth, topHeight + chartOneHeight / 2 + padding);
            drawPath(canvas, mEffectPaint, padding, topHeight + chartOneHeight + chartTwoHeight / 2 + padding, padding + chartWidth, topHeight + chartOneHeight + chartTwoHeight / 2 + padding);
            drawPath(canvas, mEffectPaint, padding, topHeight + chartOneHeight + chartTwoHeight + chartThreeHeight / 2 + spaceHeight + padding, padding + chartWidth, topHeight + chartOneHeight + chartTwoHeight + chartThreeHeight / 2 + spaceHeight+ padding);
        }

    }

    /**
     * Same scheme as the three-panel grid but limited to panels one and two, with the time labels
     * placed under panel two instead.
     */
    private void drawTwoBoardGrid(Canvas canvas) {
        //横线
        mDefaultPaint.setColor(k_line_red_board);
        mEffectPaint.setColor(k_line_red_board);
        drawRect(canvas,mDefaultPaint,chartOneStartPoint, chartTwoStopPoint);
        canvas.drawLine(padding, chartTwoStartPoint.getY(), padding + chartWidth, chartTwoStartPoint.getY(), mDefaultPaint);
        if (getStockType() == ChartType.StockType.TIME) {
            canvas.drawLine(chartWidth / 2 + padding, topHeight + padding, padding + chartWidth / 2, chartTwoStopPoint.getY(), mDefaultPaint);
            canvas.drawLine(padding, topHeight + chartOneHeight / 2 + padding, padding + chartWidth, topHeight + chartOneHeight / 2 + padding, mDefaultPaint);
            canvas.drawLine(padding, chartTwoStartPoint.getY(), padding + chartWidth, chartTwoStartPoint.getY(), mDefaultPaint);
            drawPath(canvas, mEffectPaint, padding, topHeight + chartOneHeight / 4 + padding, padding + chartWidth, topHeight + chartOneHeight / 4 + padding);
            drawPath(canvas, mEffectPaint, padding, topHeight + chartOneHeight * 3 / 4 + padding, padding + chartWidth, topHeight + chartOneHeight * 3 / 4 + padding);
            drawPath(canvas, mEffectPaint, padding + chartWidth / 4, topHeight + padding, padding + chartWidth / 4, chartTwoStopPoint.getY());
            drawPath(canvas, mEffectPaint, padding + chartWidth * 3 / 4, topHeight + padding, padding + chartWidth * 3 / 4, chartTwoStopPoint.getY());
            Paint textPaint = getTextPaint();
            textPaint.setTextSize(textSize);
            textPaint.setColor(k_line_default);
            Rect rect = TextPaintUtil.getFontRect("09:00", textPaint);
            canvas.drawText("09:30", 1 + padding, chartTwoStopPoint.getY() + rect.height() + padding, textPaint);
            canvas.drawText("10:30", 1 + padding + chartWidth / 4 - rect.width() / 2.0F, chartTwoStopPoint.getY() + rect.height() + padding, textPaint);
            canvas.drawText("11:30", 1 + padding + chartWidth / 2 - rect.width() / 2.0F, chartTwoStopPoint.getY() + rect.height() + padding, textPaint);
            canvas.drawText("14:00", 1 + padding + chartWidth * 3 / 4 - rect.width() / 2.0F, chartTwoStopPoint.getY() + rect.height() + padding, textPaint);
            canvas.drawText("15:00", chartWidth - rect.width() + padding, chartTwoStopPoint.getY() + rect.height() + padding, textPaint);
        } else if (getStockType() == ChartType.StockType.K) {
            drawPath(canvas, mEffectPaint, padding, topHeight + chartOneHeight / 4 + padding, padding + chartWidth, topHeight + chartOneHeight / 4 + padding);
            drawPath(canvas, mEffectPaint, padding, topHeight + chartOneHeight * 3 / 4 + padding, padding + chartWidth, topHeight + chartOneHeight * 3 / 4 + padding);
            drawPath(canvas, mEffectPaint, padding, topHeight + chartOneHeight / 2 + padding, padding + chartWidth, topHeight + chartOneHeight / 2 + padding);
            drawPath(canvas, mEffectPaint, padding, topHeight + chartOneHeight + chartTwoHeight / 2 + padding, padding + chartWidth, topHeight + chartOneHeight + chartTwoHeight / 2 + padding);
        }

    }


    /**
     * Stores the event and requests a redraw; subclasses read motionEvent when drawing to place
     * the touch position.
     */
    public void move(MotionEvent motionEvent) {
        isMove = true;
        this.motionEvent = motionEvent;
        this.postInvalidate();
    }

    @Override
    public boolean callOnClick() {
        return super.callOnClick();
    }

    public abstract void drawData(Canvas canvas);

    public abstract void initView(Context context);

    public abstract int getLocationIndex();

    public abstract void drawLocation(Canvas canvas, int index);

    public abstract void setShowContent(int index);

    protected abstract void drawMoveFrame();

    public OnShowListener getOnShowListener() {
        return onShowListener;
    }

    public void setOnShowListener(OnShowListener onShowListener) {
        this.onShowListener = onShowListener;
    }

    public interface OnShowListener {
        void onShow(int index, SpannableString source);
    }

    public ChartType.BoardType getBoardType() {
        return boardType;
    }

    public void setBoardType(ChartType.BoardType boardType) {
        this.boardType = boardType;
    }

    public void setMaxPoint(int maxPointSize) {
        this.maxPoint = maxPointSize;
    }

    public ChartType.StockType getStockType() {
        return stockType;
    }

    public void setStockType(ChartType.StockType stockType) {
        this.stockType = stockType;
    }

    /**
     * Every call returns a new solid stroke paint, so changing its colour does not affect the
     * other paints.
     */
    public Paint getDefault() {
        Paint paint = new Paint();
        paint.setColor(k_line_red);
        paint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        return paint;
    }

    public Paint getEffectPaint() {
        Paint paint = new Paint();
        paint.setColor(k_line_red);
        paint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        // Dashes of 10 pixels on and 10 off, starting one pixel into the pattern; the grid draws
        // these through drawPath.
        paint.setPathEffect(new DashPathEffect(new float[]{10, 10, 10, 10}, 1));
        return paint;
    }

    /**
     * Filled sans-serif text in k_line_default at textSize; the grid methods build a fresh one
     * instead of reusing mTextPaint.
     */
    public Paint getTextPaint() {
        Paint paint = new Paint();
        paint.setColor(k_line_default);
        paint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
        paint.setTypeface(font);
        paint.setTextSize(textSize);
        return paint;
    }

    public void drawRect(Canvas canvas, Paint paint, Point startPoint, Point stopPoint) {
        canvas.drawRect(startPoint.getX(), startPoint.getY(), stopPoint.getX(), stopPoint.getY(), paint);
    }

    public void drawLine(Canvas canvas, Paint paint, Point startPoint, Point stopPoint) {
        canvas.drawLine(startPoint.getX(), startPoint.getY(), stopPoint.getX(), stopPoint.getY(), paint);
    }

    /**
     * A new Path with a single segment is built for each call and stroked with the given paint,
     * which lets the dashed effect paint draw straight lines.
     */
    public void drawPath(Canvas canvas, Paint paint, float path1StartPointX, float path1StartPointY, float path1StopPointX, float path1StopPointY) {
        Path path1 = new Path();
        path1.moveTo(path1StartPointX, path1StartPointY);
        path1.lineTo(path1StopPointX, path1StopPointY);
        canvas.drawPath(path1, paint);
    }

    public void drawPath(Canvas canvas, Paint paint, Point path1StartPoint, Point path1StopPoint) {
        Path path1 = new Path();
        path1.moveTo(path1StartPoint.getX(), path1StartPoint.getY());
        path1.lineTo(path1StopPoint.getX(), path1StopPoint.getY());
        canvas.drawPath(path1, paint);
    }

    public void setMovePage(boolean movePage) {
        this.movePage = movePage;
    }


    public boolean isMoving() {
        return isMove;
    }


    /**
     * Maps data linearly into panel three below a reserved band the height of the
     * chart_three_red_button_height dimension, tv_padding, padding and the height of "KDJ". It
     * measures "KDJ" with mTextPaint, so it needs a completed onDraw, and maxValue must differ
     * from minValue or the float division gives a non-finite result.
     */
    public float getChartThreeY(float data, float maxValue, float minValue) {
        Rect rect = TextPaintUtil.getFontRect("KDJ", mTextPaint);
        return chartThreeStopPoint.getY() - DEFAULT_BORDER_WIDTH - (chartThreeHeight - getContext().getResources().getDimension(R.dimen.chart_three_red_button_height) - tv_padding -  padding - rect.height() - 2* DEFAULT_BORDER_WIDTH) * (data - minValue)/(maxValue -minValue) ;
    }

    /**
     * minValue maps to one border width above the bottom of panel two and maxValue to one border
     * width below its top; values outside that range fall outside the panel.
     */
    public float getChartTwoY(float data, float maxValue, float minValue) {
        return chartTwoStopPoint.getY() -  DEFAULT_BORDER_WIDTH - ( chartTwoHeight - 2* DEFAULT_BORDER_WIDTH) *(data - minValue)/(maxValue -minValue) ;
    }


    /**
     * Example: with a stop y of 500, a height of 400, a border of 2, a range of 10 to 20 and data
     * 15, the result is 500 - 2 - 396 * 0.5 = 300.
     */
    public float getChartOneY(float data, float maxValue, float minValue) {
        return chartOneStopPoint.getY() - DEFAULT_BORDER_WIDTH - (chartOneHeight - 2 * DEFAULT_BORDER_WIDTH) * (data - minValue) / (maxValue - minValue);
    }

    /**
     * Subtracts topHeight from the touch y and compares the result with the panel bounds from the
     * last draw. Panel three is tested before panel two, every bound is exclusive, and a y outside
     * all three calls no hook; the x value is read but not used.
     */
    public void onClick(MotionEvent event) {
        float x = event.getX();
        float y = event.getY() - topHeight;
        if (y > chartOneStartPoint.getY() && y < chartOneStopPoint.getY()) {
            onChartOneClick();
        } else if (y > chartThreeStartPoint.getY() && y < chartThreeStopPoint.getY()) {
            onChartThreeClick();
        } else if (y > chartTwoStartPoint.getY() && y < chartTwoStopPoint.getY()) {
            onChartTwoClick();
        }
    }

    /**
     * These hooks do nothing here; subclasses override them to react to a tap in their panel.
     */
    protected void onChartOneClick() {
    }

    protected void onChartTwoClick() {
    }

    protected void onChartThreeClick() {
    }

}
