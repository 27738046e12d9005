/*
 * Custom Android view that draws one of two text panels, chosen by the isCost flag at each draw.
 * In cost mode it draws a "主力买入成本" header band 20dp tall with a red line under it. Below that,
 * five rows are labelled with the 5, 10, 20, 30 and 60 day windows, and each row shows the
 * matching comma-separated field of the cost string. Otherwise it draws nine rows of profit,
 * average cost and 90%/70% concentration text from the floats passed to setCenterDegreeData, with
 * divider lines at one and two thirds of the height. Only setCost(boolean) requests a redraw; the
 * other setters just store state that appears at the next draw.
 */
package com.telberix.stock.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.config.ThemeColors;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.TextPaintUtil;

public class ChartJetonDetail extends View {

    /**
     * A zero in any of these inputs is treated as "no data" when drawing. width and height are
     * refreshed on every draw, and in cost mode height excludes the 20dp header.
     */
    float value5, value95, value15, value85, avgValue, width, height, valueClose/**收盘获利*/, valueLandPx/**位置获利*/, valueLocation;
    boolean isCost = false;
    String cost = null;
    /**
     * Index i here matches texts[i] and coastColor[i] in drawCost; all three hold five entries for
     * the rows 0..4.
     */
    int[] day = new int[]{5,10,20,30,60};
    /**
     * Row colours are resolved once in the constructor, so theme values read later are not picked
     * up by an existing view.
     */
    int[] coastColor;
    public ChartJetonDetail(Context context) {
        super(context);
        coastColor = new int[]{ThemeColors.getInstance().getWhiteColor(), ThemeColors.getInstance().getYellowColor(), ThemeColors.getInstance().getBlueColor(),
                ThemeColors.getInstance().getPurpleColor(), TextPaintUtil.getColor(getContext(), R.color.stock_purple)};
    }

    public ChartJetonDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        coastColor = new int[]{ThemeColors.getInstance().getWhiteColor(), ThemeColors.getInstance().getYellowColor(), ThemeColors.getInstance().getBlueColor(),
                ThemeColors.getInstance().getPurpleColor(), TextPaintUtil.getColor(getContext(), R.color.stock_purple)};
    }

    public ChartJetonDetail(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        coastColor = new int[]{ThemeColors.getInstance().getWhiteColor(), ThemeColors.getInstance().getYellowColor(), ThemeColors.getInstance().getBlueColor(),
                ThemeColors.getInstance().getPurpleColor(), TextPaintUtil.getColor(getContext(), R.color.stock_purple)};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        width = getWidth();
        height = getHeight();
        if (isCost) {
            // Example: a 120px view at density 2 gives a 40px header, leaving height 80, so each
            // of the five rows is 16px tall.
            height = getHeight() - DisplayUtils.dipToPx(getContext(), 20);
            drawCost(canvas);
        } else {
            drawCenterDegree(canvas);
        }
    }

    private void drawCost(Canvas canvas) {
        Paint mTextPaint = new Paint();
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setStrokeWidth(1);
        //设置字体大小
        mTextPaint.setTextSize(TextPaintUtil.getRawSize(getContext(),
                TypedValue.COMPLEX_UNIT_SP, 8));
        //设置抗锯齿
        mTextPaint.setAntiAlias(true);
        //设置Typeface,默认字体
        Typeface myTypeface = Typeface.create(Typeface.SANS_SERIF,
                Typeface.NORMAL);
        mTextPaint.setTypeface(myTypeface);
        Rect tR = new Rect();
        tR.left = 0;
        tR.right = getWidth();
        tR.top = 0;
        tR.bottom = DisplayUtils.dipToPxInt(getContext(), 20);
        mTextPaint.setColor(ThemeColors.getInstance().getWhiteColor());
        // This call sets CENTER alignment on mTextPaint, and the setting stays for the row texts
        // drawn below.
        drawText(tR, "主力买入成本", TextPaintUtil.getColor(getContext(), R.color.transparent), mTextPaint,
                canvas);
        mTextPaint.setColor(TextPaintUtil.getColor(getContext(), R.color.k_line_red));
        canvas.drawLine(0, DisplayUtils.dipToPx(getContext(), 20), width, DisplayUtils.dipToPx(getContext(), 20), mTextPaint);

        // Measuring a fixed template instead of the real values keeps the x position identical for
        // every row, whatever the values are.
        Rect fR = TextPaintUtil.getFontRect("今日00日: 000.00", mTextPaint);

        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float top = fm.top;
        float bottom = fm.bottom;
        //调整文字距离
        int tx = 0;
        String[] texts = new String[5];
        // Any empty or null cost, or fewer than five fields, shows the gang string in all five
        // rows. Java's split drops trailing empty fields, so "1,2,3,4," counts as four fields.
        // Fields past the fifth are ignored.
        if (TextUtils.isEmpty(cost)) {
            texts[0] = getContext().getString(R.string.gang);
            texts[1] = getContext().getString(R.string.gang);
            texts[2] = getContext().getString(R.string.gang);
            texts[3] = getContext().getString(R.string.gang);
            texts[4] = getContext().getString(R.string.gang);
        } else {
            String[] c = cost.split(",");
            if (c.length < 5) {
                texts[0] = getContext().getString(R.string.gang);
                texts[1] = getContext().getString(R.string.gang);
                texts[2] = getContext().getString(R.string.gang);
                texts[3] = getContext().getString(R.string.gang);
                texts[4] = getContext().getString(R.string.gang);
            } else {
                for (int i=0; i<texts.length; i++) {
                    try {
                        texts[i] = QuoteFormatUtils.formatTwoDecimalsFloat(Float.parseFloat(c[i]));
                    } catch (NumberFormatException | NullPointerException e) {
                        texts[i] = getContext().getString(R.string.gang);
                    }
                }
            }
        }
        for (int i = 0; i <= 4; i++) {
            Rect tR1 = new Rect();
            tR1.left = 0;
            tR1.right = (int) (fR.width() / 2) + DisplayUtils.dipToPxInt(getContext(), 5);
            // Row i spans height*i/5 to height*(i+1)/5, shifted down by the 20dp header.
            tR1.top = (int) (DisplayUtils.dipToPx(getContext(), 20)+height * i / 5);
            tR1.bottom = (int) (DisplayUtils.dipToPx(getContext(), 20)+height * (i + 1) / 5);
            // FontMetrics top is negative and bottom positive, so subtracting their midpoint from
            // centerY places the glyph box centred in the row.
            tx = (int) (tR1.centerY() - top / 2 - bottom / 2);
            mTextPaint.setColor(coastColor[i]);
            String text = "近"+String.valueOf(day[i])+"日";
            // Single-digit windows get two spaces before the colon so "近5日" lines up with the
            // two-digit rows.
            String text1 = day[i] < 10 ? text+"  :" : text+":";
            // Because the paint still has CENTER alignment from the header, each text is centred
            // on x = tR1.width(), not started there.
            canvas.drawText(text1 + texts[i], tR1.width(), tx, mTextPaint);

        }
    }

    private void drawCenterDegree(Canvas canvas) {
        Paint paint0 = new Paint();
        paint0.setColor(TextPaintUtil.getColor(getContext(), R.color.k_line_red));
        // Dividers sit at thirds of the full height. In this mode height is not reduced, since no
        // header is drawn.
        canvas.drawLine(0, height/3, width, height/3, paint0);
        canvas.drawLine(0, height*2/3, width, height*2/3, paint0);

        Paint mTextPaint = new Paint();
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setStrokeWidth(1);
        //设置字体大小
        mTextPaint.setTextSize(TextPaintUtil.getRawSize(getContext(),
                TypedValue.COMPLEX_UNIT_SP, 8));
        //设置抗锯齿
        mTextPaint.setAntiAlias(true);
        //设置Typeface,默认字体
        Typeface myTypeface = Typeface.create(Typeface.SANS_SERIF,
                Typeface.NORMAL);
        mTextPaint.setTypeface(myTypeface);
        // The view is split into nine equal rows; for example, 180px gives rows of 20px.
        float h = height/9;
        //计算收盘获利和位置获利
        String[] texts = new String[9];
        if (valueClose != 0f) {
            // valueClose is a fraction, scaled by 100 for display; 0.1234 becomes 12.34 followed
            // by "%".
            texts[0] = "收盘获利:" + QuoteFormatUtils.formatTwoDecimalsFloat(valueClose * 100) + "%";
        } else {
            texts[0] = "收盘获利:- -";
        }

        if (valueLandPx != 0f) {
            // A positive valueLocation replaces the "位置" label with the formatted location value
            // itself.
            if (valueLocation > 0f) {
                texts[1] = QuoteFormatUtils.formatTwoDecimalsFloat(valueLocation) + "获利:" + QuoteFormatUtils.formatTwoDecimalsFloat(valueLandPx * 100) + "%";
            } else {
                texts[1] = "位置获利:" + QuoteFormatUtils.formatTwoDecimalsFloat(valueLandPx * 100) + "%";
            }
        } else {
            texts[1] = "位置获利:- -";
        }
        //计算平均成本
        if (avgValue != 0f) {
            texts[2] = "平均成本:"+QuoteFormatUtils.formatTwoDecimalsFloat(avgValue);
        } else {
            texts[2] = "平均成本:- -";
        }
        texts[3] = "90%筹码集中在";
        texts[4] = "成本区:";
        texts[5] = "集中度:";
        texts[6] = "70%筹码集中在";
        texts[7] = "成本区:";
        texts[8] = "集中度:";
        //计算90%和70%的数据
        String c90_costScope = "", c70_costScope = "",c90_concentration = "",c70_concentration="";
        if (value5 != 0f && value95 != 0f) {
            c90_costScope = QuoteFormatUtils.formatTwoDecimalsFloat(value5)+"~"+QuoteFormatUtils.formatTwoDecimalsFloat(value95);
            // Concentration is (high - low) * 100 / (high + low). For example, value5 = 9 and
            // value95 = 11 give 2 * 100 / 20 = 10. The value text stays empty unless both bounds
            // are non-zero.
            c90_concentration = QuoteFormatUtils.formatPercent((value95-value5)*100/(value95+value5));
        }
        if (value15 != 0f && value85 != 0f) {
            c70_costScope = QuoteFormatUtils.formatTwoDecimalsFloat(value15)+"~"+QuoteFormatUtils.formatTwoDecimalsFloat(value85);
            c70_concentration = QuoteFormatUtils.formatPercent((value85-value15)*100/(value85+value15));
        }
        // Row 2 is yellow, the label rows 4, 5, 7 and 8 use the default colour, and the other rows
        // are red. Value text is always red.
        for (int i = 0; i < 9; i++) {
            if (i == 2) {
                mTextPaint.setColor(ThemeColors.getInstance().getYellowColor());
            } else if (i == 4 || i == 5 || i == 7 || i == 8) {
                mTextPaint.setColor(ThemeColors.getInstance().getDefaultColor());
            } else {
                mTextPaint.setColor(ThemeColors.getInstance().getRedColor());
            }
            String text = texts[i];
            Rect fR = TextPaintUtil.getFontRect(text,mTextPaint);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float top = fm.top;
            float bottom = fm.bottom;
            Rect tR = new Rect();
            tR.left = 0;
            tR.right = (int) (fR.width() / 2) + DisplayUtils.dipToPxInt(getContext(), 5);
            tR.top = (int) (h*i);
            tR.bottom = (int) (h*(i+1));
            // Only the vertical centre of tR is used, to find the baseline the same way as in
            // drawCost.
            int ty = (int) (tR.centerY() - top / 2 - bottom / 2);
            // This Paint is created fresh in this method, so it keeps the default LEFT alignment
            // and labels start 5dp from the left edge.
            canvas.drawText(text, DisplayUtils.dipToPx(getContext(),5), ty, mTextPaint);
            mTextPaint.setColor(ThemeColors.getInstance().getRedColor());
            // Values start 8dp past the label's measured width. Since labels start at 5dp, this
            // leaves a gap of about 3dp.
            float x = fR.width()+DisplayUtils.dipToPx(getContext(),8);
            if (i == 4) {
                canvas.drawText(c90_costScope, x, ty, mTextPaint);
            } else if (i == 5) {
                canvas.drawText(c90_concentration, x, ty, mTextPaint);
            } else if (i == 7) {
                canvas.drawText(c70_costScope, x, ty, mTextPaint);
            } else if (i == 8) {
                canvas.drawText(c70_concentration, x, ty, mTextPaint);
            }
        }
    }

    /**
     * Convenience overload that centres the title horizontally in the rectangle.
     */
    private void drawText(Rect rect, String title, int color,
                          Paint mTextPaint, Canvas canvas) {
        drawText(rect, title, color, Paint.Align.CENTER, mTextPaint, canvas);
    }

    /**
     * Fills the rectangle with color first, then draws the title on top of it at the rectangle's
     * centre. The alignment it sets stays on the caller's paint.
     */
    private void drawText(Rect rect, String title, int color,
                          Paint.Align align, Paint mTextPaint, Canvas canvas) {
        Paint mRectPaint = new Paint();
        mRectPaint.setColor(color);
        mRectPaint.setStyle(Paint.Style.FILL);

        canvas.drawRect(rect, mRectPaint);
        // 设置文字对齐方式
        mTextPaint.setTextAlign(align);
        // 文字基线在y轴的位置
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float top = fm.top;
        float bottom = fm.bottom;
        // 调整文字距离
        int ty = (int) (rect.centerY() - top / 2 - bottom / 2);
        // 文字基线在x轴的位置,取决于Paint.setTextAlign(align);
        int tx = rect.centerX();
        canvas.drawText(title, tx, ty, mTextPaint);
    }

    public void setCost(boolean isCost) {
        this.isCost = isCost;
        // postInvalidate can be called from any thread; the new mode takes effect at the next
        // onDraw.
        postInvalidate();
    }

    /**
     * Only stores the values. They are shown when the view is next redrawn.
     */
    public void setCenterDegreeData(float value5, float value95, float value15, float value85, float avgValue,
                                    float valueClose, float valueLandPx, float valueLocation) {
        this.value5 = value5;
        this.value95 = value95;
        this.value15 = value15;
        this.value85 = value85;
        this.avgValue = avgValue;
        this.valueClose = valueClose;
        this.valueLandPx = valueLandPx;
        this.valueLocation = valueLocation;
    }

    /**
     * Kept as raw text and parsed at draw time; five comma-separated numbers are needed for every
     * row to show a value.
     */
    public void setCost(String cost) {
        this.cost = cost;
    }
}
