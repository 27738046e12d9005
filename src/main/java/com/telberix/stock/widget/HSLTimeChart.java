/*
 * Renders an intraday stock chart as three stacked panels: a price line with an average line,
 * volume bars, and a third panel that shows MACD, four fund-flow lines or a fund-flow summary
 * table. Callers push data and scale bounds through the setters, and onDraw draws nothing beyond
 * the parent until trendData is non-null. drawCompactChart walks trendData once and draws the
 * price, volume and MACD marks for each index, so businessAmountList and chartMacdList must be at
 * least as long as trendData. It then draws the fund-flow panel and the mode button. priceToY,
 * ratioToY and rangeToY turn values into y positions inside each panel, using layout fields
 * inherited from HSLChart.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import com.common.util.ChartUtils;
import com.torvalio.lib.util.DensityUtil;
import com.common.util.NumberFormatter;
import com.common.util.format.AmountFormatter;
import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.telberix.stock.R;

import java.util.List;

/**
 * 分时图：价格曲线、成交量以及 MACD / 资金图表
 */
public class HSLTimeChart extends HSLChart {

	/**
	 * Each constructor lets the parent set up the view first, then marks the chart type as a time
	 * chart.
	 */
	public HSLTimeChart(Context context) {
		super(context);
		this.chartType = ChartType.TimeChart;
	}

	public HSLTimeChart(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.chartType = ChartType.TimeChart;
	}

	public HSLTimeChart(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.chartType = ChartType.TimeChart;
	}

	public enum PanStype {
		DaPan, CHUANGYEBAN, NORMAL
	}

    /**
     * Chooses what the third panel shows in drawCompactChart. MACD is the default, but kotChart
     * and isFundFlow are checked before it and override it.
     */
    public enum ChartThreeType {
        MACD, FUND_FLOW, FUND_LINE
    }

	/**
	 * Half-height of the price axis: priceToY maps preClosePrice + diffValue to the top of the
	 * price panel and preClosePrice - diffValue to its bottom, and those two prices are the top
	 * and bottom labels.
	 */
	protected float diffValue;// 高低差
	/**
	 * Shown as the top-right percentage, and negated as the bottom-right one, so the rate labels
	 * are symmetric like the price labels.
	 */
	protected float diffRate;// 百分比

	protected float preClosePrice;
	/**
	 * Volume scale: ratioToY divides each bar's volume by this value, and this value divided by
	 * 100 (long integer division) is printed as the volume label.
	 */
	protected long maxBusinessAmount;
	protected long maxBusinessAmountValue;

	protected String stockCode;
	/**
	 * Vertical bounds that rangeToY uses for the fund-flow lines. The line values are divided by
	 * 1000 before mapping, so these bounds need to be in the same reduced units.
	 */
	private long minFundflow;
	private long maxFundflow;

    public void setMinFundflow(long minFundflow) {
        this.minFundflow = minFundflow;
    }

    public void setMaxFundflow(long maxFundflow) {
        this.maxFundflow = maxFundflow;
    }

	public void setStockCode(String stockCode) {
		this.stockCode = stockCode;
	}

	public PanStype getPanType() {
		return panType;
	}

	public void setPanType(PanStype panType) {
		this.panType = panType;
	}

	PanStype panType = PanStype.NORMAL;
	/**
	 * 分时数据
	 */
	List<List<JsonPrimitive>> trendData;
	/**
	 * 成交量
	 */
	protected List<Long> businessAmountList;
	protected List<Long> businessAmountValueList;

	/**
	 * Read at the same index as trendData in MACD mode: value1 is drawn as a white line, value2 as
	 * a yellow line and value3 as a histogram bar from the zero axis.
	 */
	protected List<ThreeValues> chartMacdList;
	/**
	 * When true, the third panel draws the four fund-flow lines and the button reads 资金分时,
	 * whatever chartThreeType holds.
	 */
	public boolean isFundFlow = false;

	/**
	 * Drops the trend, volume and MACD data and the pan event, then requests a redraw; with
	 * trendData null, onDraw skips drawCompactChart. fundflowData and fundflowLine are kept.
	 */
	public void clearData() {
		trendData = null;
		businessAmountList = null;
		businessAmountValueList = null;
		chartMacdList = null;
		panEvent = null;
		postInvalidate(); 
	}

	/**
	 * The parent draws first, so the chart content here is painted on top of whatever HSLChart
	 * renders.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (trendData != null) {
			drawCompactChart(canvas);
		}
	}

	protected ChartThreeType chartThreeType = ChartThreeType.MACD;
	/**
	 * Rows of at least two numbers each. FUND_FLOW mode needs four or more rows and reads rows 3,
	 * 2, 1 and 0 as the left/right bar pairs of the four table rows.
	 */
	List<JsonArray> fundflowData;
    /**
     * Rows whose indices 1 to 4 hold four series. All rows become lines in fund-line mode, and the
     * last row supplies the amount texts of the FUND_FLOW table.
     */
    List<List<JsonPrimitive>> fundflowLine;

    /**
     * Draws in a fixed order: header and axis labels, then one pass over trendData for price,
     * average line, volume and MACD, then the fund-flow lines or table, and finally the mode
     * button. In FUND_FLOW mode with an empty fundflowLine, it returns before the button is drawn.
     */
    public void drawCompactChart(Canvas canvas) {
		this.setEnabled(false);
		// Splits the content width into pointCount equal slots, one per trend row. For example,
		// width 1000, padding 10 and strokeWidth 1 give (1000 - 20 - 2) / 241 ≈ 4.06 px per slot.
		pointWidth = (super.getWidth() - padding * 2 - strokeWidth * 2)
				/ pointCount;
		// 画文本
		// 收盘
		Paint tp = getTextPaint();
		tp.setTextSize(titleTextSize);
		tp.setColor(klineRed);
		// The top label is the highest price on the axis. Together with the bottom label,
		// preClosePrice - diffValue, it brackets the range that priceToY maps.
		String tvClosePrice = NumberFormatter.formatPrice(stockCode,
				preClosePrice + diffValue);
		Rect r = ChartUtils.getTextRect(tvClosePrice, tp);
		canvas.drawText(tvClosePrice, padding*2 + strokeWidth,
				timeTopLeft.getY() + r.height() + tvPadding, tp);
		// 增长比例
		String tvRate = NumberFormatter.formatRate(diffRate) + "%";
		r = ChartUtils.getTextRect(tvRate, tp);
		canvas.drawText(tvRate, this.contentWidth - r.width(),
				timeTopLeft.getY() + r.height() + tvPadding, tp);

		tp.setColor(klineWhite);
		String tvPreClosePrice = NumberFormatter
				.formatPrice(stockCode,preClosePrice);
		r = ChartUtils.getTextRect(tvPreClosePrice, tp);
		// The previous close is placed near the vertical middle of the price panel, because
		// priceToY maps it exactly halfway between the top and bottom prices.
		canvas.drawText(tvPreClosePrice, padding*2 + strokeWidth,
				topHeight + chartOneHeight / 2 + padding + r.height() + padding,
				tp);

		tp.setColor(klineGreen);
		String tvMinusPrice = NumberFormatter.formatPrice(stockCode,
				preClosePrice - diffValue);
		r = ChartUtils.getTextRect(tvMinusPrice, tp);
		canvas.drawText(tvMinusPrice, padding*2 + strokeWidth,
				midLeft.getY() - strokeWidth - tvPadding, tp);

		tvMinusPrice = NumberFormatter.formatRate((-diffRate)) + "%";
		r = ChartUtils.getTextRect(tvMinusPrice, tp);
		canvas.drawText(tvMinusPrice, this.contentWidth - r.width(),
				(midLeft.getY() - strokeWidth - tvPadding), tp);

		// 成交量
		Paint paint = getDefault();
		Paint amountTp = getTextPaint();
		amountTp.setColor(klineDefault);
		// Labels the top of the volume panel with the scale maximum divided by 100, formatted by
		// AmountFormatter.
		String tvAmount = AmountFormatter.format(maxBusinessAmount / 100);
		r = ChartUtils.getTextRect(tvAmount, amountTp);
		canvas.drawText(tvAmount, this.contentWidth - r.width(), midLeft.getY()
				+ padding + r.height() / 2 + tvPadding, amountTp);

		List<List<JsonPrimitive>> chartList = trendData;
		// MACD 零轴位置
		float y0 = rangeToY(0, maxMacd, minMacd);
		float lastY = 0;
		float lastYClose = 0;
		float lastX = 0;
        float lastY1=0f;
		float lastMacdY = 0f;
		float y=0f;
		boolean flag=false;//判断是否为停盘
		// Any row whose index-4 value is exactly 0 sets the flag. The yellow average line is then
		// skipped for the whole chart, because a zero would pull it to the bottom of the range.
		for(int i=0;i<chartList.size();i++){
			List<JsonPrimitive> subList =chartList.get(i);
			if(subList.get(4).getAsFloat()==0f){
				flag=true;
				break;
			}
		}

		float lastClose = 0f;
		// Each trend row uses index 1 as the price point and index 4 as the average-line point;
		// each row also drives one volume bar and, in MACD mode, one MACD step.
		for (int k = 0; k < chartList.size(); k++) {
			List<JsonPrimitive> subList = chartList.get(k);
			float currentClose = subList.get(1).getAsFloat();
			if (k == 0) {
				// The first row draws no segment; it only seeds the previous y values, so lines
				// start at row 1 and join slot centers k-1 and k.
				lastY = priceToY(chartList.get(k).get(1).getAsFloat());
				lastYClose=priceToY(chartList.get(k).get(4).getAsFloat());
			} else {
				if(flag==false) {
					// 连接均线
					paint.setColor(klineYellow);
					// Each segment joins slot centers at pointWidth*(k-1) + pointWidth/2 and
					// pointWidth*k + pointWidth/2, offset by padding and strokeWidth.
					lastX = (pointWidth * (k - 1) + pointWidth / 2 + padding);
					y = priceToY(chartList.get(k).get(4).getAsFloat());
					canvas.drawLine(lastX + strokeWidth, lastYClose, pointWidth * k + pointWidth / 2 + padding + strokeWidth, y, paint);
				}
				//连接价格曲线
				paint.setColor(klineWhite);
				lastX = (pointWidth * (k - 1) + pointWidth / 2 + padding);
				canvas.drawLine(lastX + strokeWidth, lastY, pointWidth * k
						+ pointWidth / 2 + padding + strokeWidth, priceToY(chartList
						.get(k).get(1).getAsFloat()), paint);
				// The previous y values are updated only after both segments are drawn, so the
				// next iteration starts its lines where this one ended.
				lastY = priceToY(chartList.get(k).get(1).getAsFloat());
				lastYClose = priceToY(chartList.get(k).get(4).getAsFloat());

			}
			// 画成交量
			Paint barPaint = getDefault();
			barPaint.setStrokeWidth(0);
			barPaint.setStyle(Paint.Style.FILL);
			// The bar is red when the price did not fall from the previous row (the first row is
			// always red) and green when it fell.
			if (k == 0) {
				barPaint.setColor(klineRed);
			} else if (currentClose >= lastClose) {
				barPaint.setColor(klineRed);
			} else {
				barPaint.setColor(klineGreen);
			}

			// One tenth of the slot is trimmed on each side, so each bar fills 80% of its slot.
			// With pointWidth 4.06, the bar is about 3.25 px wide.
			float left = pointWidth * k + pointWidth / 10 + padding + strokeWidth;
			// Volume lists are indexed by k like trendData, so a shorter businessAmountList stops
			// drawing with an index error.
			float top = ratioToY(businessAmountList.get(k), maxBusinessAmount);
			float right = (pointWidth) * (k + 1) - pointWidth / 10 + padding+ strokeWidth;
			float bottom = midRight.getY();
			// Zero-volume rows draw no bar, so no zero-height sliver appears on the baseline.
			if (businessAmountList.get(k) != 0L) {
				canvas.drawRect(left, top, right, bottom, barPaint);
			}
			lastClose = currentClose;



		// The third panel is chosen per row by priority: kotChart first, then isFundFlow, then
		// chartThreeType. Only the MACD case draws anything inside this loop.
		if (kotChart) {
		} else
		if (isFundFlow) {
		}else
		if (chartThreeType == ChartThreeType.MACD) {
		// y2 and y3 are the positions of the two MACD lines at this slot; they become the segment
		// start points for the next slot.
		ThreeValues tv = chartMacdList.get(k);
		float y2 = rangeToY(tv.getValue1(), maxMacd, minMacd);
		float y3 = rangeToY(tv.getValue2(), maxMacd, minMacd);
		Paint macdPaint = getDefault();
		// Both branches draw the same vertical segment between the value3 position and the zero
		// axis; only the color and end order differ, and zero counts as green.
		if (tv.getValue3() > 0) {
			macdPaint.setColor(klineRed);
			canvas.drawLine(pointWidth * k + pointWidth / 2 + padding + strokeWidth, rangeToY(tv.getValue3(), maxMacd, minMacd),
					pointWidth * k + pointWidth / 2 + padding + strokeWidth,
					y0, macdPaint);
		} else {
			macdPaint.setColor(klineGreen);
			canvas.drawLine(pointWidth * k + pointWidth / 2 + padding + strokeWidth, y0,
					pointWidth * k + pointWidth / 2 + padding + strokeWidth,
					rangeToY(tv.getValue3(), maxMacd, minMacd), macdPaint);
		}

		if (k > 0) {
			macdPaint = getDefault();
			macdPaint.setColor(klineWhite);
			canvas.drawLine(pointWidth * (k - 1) + pointWidth / 2 + padding
					+ strokeWidth, lastMacdY, pointWidth * k + pointWidth / 2
					+ padding + strokeWidth, y2, macdPaint);

			macdPaint.setColor(klineYellow);
			canvas.drawLine(pointWidth * (k - 1) + pointWidth / 2 + padding
					+ strokeWidth, lastY1, pointWidth * k + pointWidth / 2
					+ padding + strokeWidth, y3, macdPaint);
		} else {
			// At k == 0 both start points are seeded from value1, but they are replaced by y2 and
			// y3 right below before any line uses them.
			lastMacdY = rangeToY(tv.getValue1(), maxMacd, minMacd);
			lastY1 = rangeToY(tv.getValue1(), maxMacd, minMacd);
		}
		lastMacdY = y2;
		lastY1 = y3;
	} else if (chartThreeType == ChartThreeType.FUND_LINE) {
    } else if (chartThreeType == ChartThreeType.FUND_FLOW) {
    }
	}

    // The fund-line chart runs after the main loop as a separate pass over fundflowLine, with the
    // same kotChart, isFundFlow and chartThreeType priority.
    if (kotChart) {
    } else
	if (isFundFlow || chartThreeType == ChartThreeType.FUND_LINE) {
    //画分时流向图
    if(fundflowLine!=null&&fundflowLine.size()!=0){
    int l=fundflowLine.size();
    float ln1=0f,ln2 = 0f,ln3=0f,ln4 = 0f;
    for (int x = 0; x < l; x++) {
        List<JsonPrimitive> infl = fundflowLine.get(x);
        // Each long is divided by 1000 in integer arithmetic before becoming a float, so 123456
        // becomes 123.0 and the fraction is lost before rangeToY maps it.
        float f = infl.get(1).getAsLong() / 1000;
        float m = infl.get(2).getAsLong() / 1000;
        float s = infl.get(3).getAsLong() / 1000;
        float b = infl.get(4).getAsLong() / 1000;
        float n1 =0f,n2 = 0f,n3=0f,n4 = 0f;

        // Both branches compute the same four y values; only rows after the first draw segments
        // back to the previous row's values.
        if (x == 0) {
            n1=rangeToY(b, maxFundflow, minFundflow) ;
            n2=rangeToY(s, maxFundflow, minFundflow) ;
            n3=rangeToY(m, maxFundflow, minFundflow);
            n4= rangeToY(f, maxFundflow, minFundflow) ;
        } else {
            n1=rangeToY(b, maxFundflow, minFundflow) ;
            n2=rangeToY(s, maxFundflow, minFundflow) ;
            n3=rangeToY(m, maxFundflow, minFundflow);
            n4= rangeToY(f, maxFundflow, minFundflow) ;
            paint = getDefault();
            // Colors pair with series: index 4 uses track1Color, index 3 track2Color, index 2
            // track3Color and index 1 track4Color. The FUND_FLOW table uses the same pairing for
            // its rows.
            paint.setColor(track1Color);
            canvas.drawLine(pointWidth * (x - 1) + pointWidth / 2 + padding
                    + strokeWidth, ln1, pointWidth * x + pointWidth / 2
                    + padding + strokeWidth, n1, paint);

            paint.setColor(track2Color);
            canvas.drawLine(pointWidth * (x - 1) + pointWidth / 2 + padding
                    + strokeWidth, ln2, pointWidth * x + pointWidth / 2
                    + padding + strokeWidth, n2, paint);

            paint.setColor(track3Color);
            canvas.drawLine(pointWidth * (x - 1) + pointWidth / 2 + padding
                    + strokeWidth, ln3, pointWidth * x + pointWidth / 2
                    + padding + strokeWidth, n3, paint);

            paint.setColor(track4Color);
            canvas.drawLine(pointWidth * (x - 1) + pointWidth / 2 + padding
                    + strokeWidth, ln4, pointWidth * x + pointWidth / 2
                    + padding + strokeWidth, n4, paint);

        }
        ln1=n1;
        ln2=n2;
        ln3=n3;
        ln4=n4;
    }
    }
} else if (chartThreeType == ChartThreeType.MACD) {
    } else if (chartThreeType == ChartThreeType.FUND_FLOW
            && fundflowData != null && fundflowData.size() >= 4) {
        if(fundflowLine==null||fundflowLine.size()==0){
            return;
        }
        // The amounts shown in the table come from the last fundflowLine row, in full units and
        // not divided by 1000.
        List<JsonPrimitive> jsonPrimitives = fundflowLine.get(fundflowLine.size()-1);
        long fl=jsonPrimitives.get(1).getAsLong();
        long ml=jsonPrimitives.get(2).getAsLong();
        long sl=jsonPrimitives.get(3).getAsLong();
        long bl=jsonPrimitives.get(4).getAsLong();

        String fs=AmountFormatter.format(fl);
        String ms=AmountFormatter.format(ml);
        String ss=AmountFormatter.format(sl);
        String bs=AmountFormatter.format(bl);
        // Each net value is column 0 minus column 1 of one fundflowData row. Row 0 is white, row 1
        // gray, row 2 purple and row 3 red, and each one's sign picks the wording and color of one
        // table row.
        long white=0,gray=0,purple=0,red = 0;
        long full=0;
        // full ends as the largest single value in either column over all rows, so it scales every
        // bar and no bar is longer than f.
        for(int x=0,l=fundflowData.size();x<l;x++){
            JsonArray jsonElement = fundflowData.get(x);
            long t1=jsonElement.get(0).getAsLong();
            long t2=jsonElement.get(1).getAsLong();
            if(t1>full){
                full=t1;
            }
            if(t2>full){
                full=t2;
            }
            if(x==0){
                white=t1-t2;
            }
            if(x==1){
                gray=t1-t2;
            }
            if(x==2){
                purple=t1-t2;
            }
            if(x==3){
                red=t1-t2;
            }
        }

        // The headline net figure is the sum of series 3 and 4 of the last fundflowLine row. A
        // negative sum shows green 净流出 text; zero or more shows red 净流入 text.
        long tn=sl+bl;
        Paint ftp = getTextPaint();
        paint.setColor(klineDefault);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF,Typeface.NORMAL));
        paint.setTextSize(titleTextSize);
        if(tn<0){
            ftp.setColor(klineGreen);
            tvAmount = "今日资金净流出 : " + AmountFormatter.format(tn);
        }else {
            ftp.setColor(klineRed);
            tvAmount = "今日资金净流入 : " + AmountFormatter.format(tn);
        }
        r = ChartUtils.getTextRect(tvAmount, ftp);
        // Centered horizontally across the content width and placed just below the volume panel,
        // at midRight's y plus chartGap and padding.
        canvas.drawText(tvAmount,(int)( padding+strokeWidth  + contentWidth / 2) -r.width()/2, r.height()+ midRight.getY()  +chartGap + padding, ftp);


        // This sample text is measured only to fix r1, the width of the label-and-amount column.
        // Each amount is right-aligned to r1.width() so the amounts line up.
        tvAmount="机构净流入 +471711万";
        Rect r1= ChartUtils.getTextRect(tvAmount, ftp);
        // Table rows start below the mode button area: lowerLeft's y plus padding plus the button
        // height.
        int rowTop=(int)(lowerLeft.getY()+padding+ getContext().getResources()
                .getDimension(R.dimen.chart_three_red_button_height));
        String zn;
        if(red>0){
            zn="机构净流入";
        }else{
            zn="机构净流出";
        }


        // r is measured from the first row label and its height is the row pitch: row i text sits
        // at rowTop + 2*padding + i*r.height().
        r = ChartUtils.getTextRect(zn, ftp);
        Rect ar = ChartUtils.getTextRect(bs, ftp);
        ftp.setColor(track1Color);
        canvas.drawText(zn,   2  * padding + strokeWidth, rowTop + 2 * padding  , ftp);
        if(red>0){
            ftp.setColor(klineRed);
        }else{
            ftp.setColor(klineGreen);
        }
        canvas.drawText(bs,  2 * padding + strokeWidth+r1.width()-ar.width(),
                rowTop + 2 * padding  , ftp);


        // f is half the width left for bars after the text column and a 20 px gap, and left1 is
        // the center line between the two bars. For example, with f = 200 and full = 1000, a value
        // of 500 draws a 100 px bar.
        float  f=(contentWidth-padding*2-strokeWidth-r1.width()-20)/2f;
        float left1= padding*2+strokeWidth+r1.width()+f+20;
        float right=padding*2+strokeWidth+r1.width()+f+f;
        if(fundflowData!=null && fundflowData.size()>=4){
            JsonArray jsonElement = fundflowData.get(3);
            long t1=jsonElement.get(0).getAsLong();
            long t2=jsonElement.get(1).getAsLong();
            ftp.setColor(track1Color);
            // Column 0 grows leftward from left1 in the row's track color, and column 1 grows
            // rightward in track5Color. Each bar is half a row tall.
            canvas.drawRect(left1 - (f * t1) / full, rowTop + padding, left1,
                    rowTop + padding + r.height() / 2, ftp);
            ftp.setColor(track5Color);
            canvas.drawRect(left1, rowTop + padding, left1 + (f * t2) / full,
                    rowTop + padding + r.height() / 2, ftp);
        }

        // The 大户 row uses fundflowData row 2 for its sign and bars and series 3 of the last line
        // row for its amount.
        if(purple>0){
            zn="大户净流入";
        }else{
            zn="大户净流出";
        }
        ftp.setColor(track2Color);
        canvas.drawText(zn,   2  * padding + strokeWidth, rowTop + 2 * padding + r.height(), ftp);
        if(purple>0){
            ftp.setColor(klineRed);
        }else{
            ftp.setColor(klineGreen);
        }
        ar = ChartUtils.getTextRect(ss, ftp);
        canvas.drawText(ss,  2 * padding + strokeWidth+r1.width()-ar.width(),
                rowTop + 2 * padding+ r.height()  , ftp);

        // Bars for each row sit at the same i*r.height() offset as the row text, ending at
        // (2i+1)/2 of a row height.
        JsonArray largeRow = fundflowData.get(2);
        long largeLeft=largeRow.get(0).getAsLong();
        long largeRight=largeRow.get(1).getAsLong();
        ftp.setColor(track2Color);
        canvas.drawRect(left1 - (f * largeLeft) / full, rowTop + padding+r.height(), left1,
                rowTop + padding + 3*r.height()/ 2, ftp);
        ftp.setColor(track5Color);
        canvas.drawRect(left1, rowTop + padding+r.height(), left1 + (f * largeRight) / full,
                rowTop + padding + 3*r.height() / 2, ftp);

        // The 中户 row pairs fundflowData row 1 with series 2 of the last line row.
        if(gray>0){
            zn="中户净流入";
        }else{
            zn="中户净流出";
        }
        ftp.setColor(track3Color);
        canvas.drawText(zn,   2  * padding + strokeWidth, rowTop + 2 * padding+ 2*r.height(), ftp);
        if(gray>0){
            ftp.setColor(klineRed);
        }else{
            ftp.setColor(klineGreen);
        }
        ar = ChartUtils.getTextRect(ms, ftp);
        canvas.drawText(ms,  2 * padding + strokeWidth+r1.width()-ar.width(),
                rowTop + 2 * padding +2* r.height(), ftp);


        JsonArray mediumRow = fundflowData.get(1);
        long mediumLeft=mediumRow.get(0).getAsLong();
        long mediumRight=mediumRow.get(1).getAsLong();
        ftp.setColor(track3Color);
        canvas.drawRect(left1 - (f * mediumLeft) / full, rowTop + padding+2*r.height(), left1,
                rowTop + padding + 5*r.height()/ 2, ftp);
        ftp.setColor(track5Color);
        canvas.drawRect(left1, rowTop + padding+2*r.height(), left1 + (f * mediumRight) / full,
                rowTop + padding + 5*r.height() / 2, ftp);

        // The 散户 row pairs fundflowData row 0 with series 1 of the last line row.
        if(white>0){
            zn="散户净流入";
        }else{
            zn="散户净流出";
        }
        ftp.setColor(track4Color);
        canvas.drawText(zn,   2  * padding + strokeWidth, rowTop + 2 * padding+ 3*r.height(), ftp);
        if(white>0){
            ftp.setColor(klineRed);
        }else{
            ftp.setColor(klineGreen);
        }
        ar = ChartUtils.getTextRect(fs, ftp);
        canvas.drawText(fs,  2 * padding + strokeWidth+r1.width()-ar.width(),
                rowTop + 2 * padding +3* r.height(), ftp);


        JsonArray smallRow = fundflowData.get(0);
        long smallLeft=smallRow.get(0).getAsLong();
        long smallRight=smallRow.get(1).getAsLong();
        ftp.setColor(track4Color);
        canvas.drawRect(left1 - (f * smallLeft) / full, rowTop + padding+3*r.height(), left1,
                rowTop + padding + 7*r.height() / 2, ftp);
        ftp.setColor(track5Color);
        canvas.drawRect(left1, rowTop + padding+3*r.height(), left1 + (f * smallRight) / full,
                rowTop + padding + 7*r.height() / 2, ftp);
	}

	// In kotChart mode the mode button is never drawn.
	if (kotChart) {
		return;
	}
    // The button is a rounded rectangle in klineRedAlt at the top-left of the third panel, labeled
    // with the current mode.
    if(showButton){


        Paint contentPaint = getTextPaint();
        // The button font size comes from a pixel dimension passed on to ChartUtils.toPx as an SP
        // value.
        int fontSize = ChartUtils.toPx(getContext(),
                TypedValue.COMPLEX_UNIT_SP,
                getContext().getResources().getDimensionPixelOffset(R.dimen.chart_three_red_button_size));
        contentPaint.setTextSize(fontSize);
        contentPaint.setColor(klineRedAlt);
        RectF rectF = new RectF();
        rectF.left = padding+tvPadding ;
        rectF.top = lowerLeft.getY()+tvPadding;
        rectF.right = rectF.left + getContext().getResources()
                .getDimension(R.dimen.chart_three_red_button_width);
        rectF.bottom = rectF.top + getContext().getResources()
                .getDimension(R.dimen.chart_three_red_button_height);

        // Corner radius is 5 dp on both axes.
        canvas.drawRoundRect(rectF,
				DensityUtil.dip2px(getContext(), 5f), DensityUtil.dip2px(getContext(), 5f), contentPaint);

        // The baseline centers text vertically in the button: top + (height - (bottom - top)) / 2
        // - top, using the font metrics of tp.
        Paint.FontMetricsInt fontMetrics = tp.getFontMetricsInt();
        int baseline = (int) (rectF.top + (rectF.height() - fontMetrics.bottom
                + fontMetrics.top) / 2 - fontMetrics.top);
		// title
		tp.setTextAlign(Paint.Align.CENTER);
		contentPaint.setColor(klineWhite);
		// The label follows the same priority as the drawing: isFundFlow shows 资金分时 before
		// chartThreeType is looked at. Each label is centered horizontally with (button width -
		// text width) / 2.
		if (isFundFlow) {
			r = ChartUtils.getTextRect("资金分时", contentPaint);
			canvas.drawText("资金分时", padding + tvPadding + (rectF.width() -r.width())/2f, baseline, contentPaint);
		}else
		if (chartThreeType== ChartThreeType.MACD) {
			r = ChartUtils.getTextRect("MACD", contentPaint);
			canvas.drawText("MACD", padding + tvPadding + (rectF.width() -r.width())/2f, baseline, contentPaint);
		} else if (chartThreeType == ChartThreeType.FUND_FLOW) {
			r = ChartUtils.getTextRect("资金流向", contentPaint);
			canvas.drawText("资金流向", padding+ tvPadding + (rectF.width() -r.width())/2f, baseline, contentPaint);
		}else if (chartThreeType == ChartThreeType.FUND_LINE){
            r = ChartUtils.getTextRect("资金分时", contentPaint);
            canvas.drawText("资金分时", padding + tvPadding + (rectF.width() -r.width())/2f, baseline, contentPaint);
		}
    }
	}
	public boolean isShowButton() {
		return showButton;
	}
	public void setIsShowButton(boolean ask) {
	}
	/**
	 * Starts true, so the button is drawn unless kotChart returns first.
	 */
	private boolean showButton = true;


	protected float pointWidth;
	/**
	 * Number of horizontal slots the width is divided into. Trend rows beyond this count are drawn
	 * past the right edge.
	 */
	protected float pointCount = 241;
	/**
	 * @return 数值在第三个图表区域（MACD / 资金）中的 y 坐标
	 */
	public float rangeToY(float input, float rangeMax, float rangeMin) {
		// The usable height of the third panel is chartThreeHeight minus the button height,
		// tvPadding, padding, the height of the measured "KDJ" text and two stroke widths.
		// rangeMin maps to the panel bottom and rangeMax to the top of that height, and equal
		// bounds make the division undefined.
		Rect r = ChartUtils.getTextRect("KDJ",
				textPaint);
        float v= lowerRight.getY()
                - strokeWidth
                - ((chartThreeHeight-getContext().getResources()
                        .getDimension(R.dimen.chart_three_red_button_height)-tvPadding-padding-r.height() - strokeWidth*2)
                * (input - rangeMin)
                / (rangeMax - rangeMin));
		return v;
	}

	/**
	 * @param value
	 * @return 成交量柱顶部的 y 坐标
	 */
	public float ratioToY(float value, float max) {
		// Bars grow up from the volume panel's bottom edge. For example, with value 50, max 200
		// and chartTwoHeight 102 at stroke width 1, the top is 25 px above midRight's y minus 1.
		float b = midRight.getY() - strokeWidth
				- (chartTwoHeight - strokeWidth * 2) * value / max;
		return b;
	}

	/**
	 * @param price
	 * @return 价格在分时价格区域中的 y 坐标
	 */
	public float priceToY(float price) {
		// The range is symmetric around the previous close. With preClosePrice 10, diffValue 0.5
		// and a 200 px usable height, price 10.25 lies three quarters up, 150 px above the panel
		// bottom. A diffValue of 0 leaves the range empty.
		float max = preClosePrice + diffValue;
		float min = preClosePrice - diffValue;
		float y = timeTopRight.getY()
				- strokeWidth
				- ((chartOneHeight - strokeWidth * 2) * (price - min) / (max - min));
		return y;
	}

	/**
	 * Needs one entry per trend row; the draw loop reads it at every trendData index.
	 */
	public void setBusinessAmountList(List<Long> businessAmountList2) {
		this.businessAmountList = businessAmountList2;
	}

	public void setBusinessAmountValueList(
			List<Long> businessAmountValueList2) {
		this.businessAmountValueList = businessAmountValueList2;
	}

	public float getDiffValue() {
		return diffValue;
	}

	public void setDiffValue(float diffValue) {
		this.diffValue = diffValue;
	}

	public float getDiffRate() {
		return diffRate;
	}

	public void setDiffRate(float diffRate) {
		this.diffRate = diffRate;
	}

	public float getPre_close_px() {
		return preClosePrice;
	}

	public void setPre_close_px(float pre_close_px) {
		this.preClosePrice = pre_close_px;
	}

	public List<List<JsonPrimitive>> getTrendData() {
		return trendData;
	}

	public void setTrendData(List<List<JsonPrimitive>> trendData) {
		this.trendData = trendData;
	}

	public void setMaxBusinessAmountValue(long maxBusinessAmountValue) {
		this.maxBusinessAmountValue = maxBusinessAmountValue;
	}

	public void setMaxBusinessAmount(long maxBusinessAmount) {
		this.maxBusinessAmount = maxBusinessAmount;
	}

	/**
	 * Needs one entry per trend row when the third panel is in MACD mode.
	 */
	public void setChartMACDList(List<ThreeValues> chartMACDList) {
		this.chartMacdList = chartMACDList;
	}

	protected float maxMacd;
	protected float minMacd;

	/**
	 * minMacd and maxMacd are the bounds rangeToY uses for every MACD line, bar and the zero axis.
	 */
	public void setMinMacd(float minMacd) {
		this.minMacd = minMacd;
	}

	public void setMaxMacd(float maxMacd) {
		this.maxMacd = maxMacd;
	}
	protected MotionEvent  panEvent;
    /**
     * Stores the touch event, sets isPanning and requests a redraw from any thread through
     * postInvalidate.
     */
    public void startPan(MotionEvent event) {
        isPanning = true;
        panEvent = event;
        postInvalidate();
    }

    /**
     * Clears the pan state and the stored event, then requests a redraw.
     */
    public void endPan(MotionEvent event) {
        isPanning = false;
        panEvent = null;
        postInvalidate();
    }
	protected boolean isPanning = false;
	public ChartThreeType getChartThreeType() {
		return chartThreeType;
	}
	public void setChartThreeType(ChartThreeType chartThreeType) {
		this.chartThreeType = chartThreeType;
	}

    public List<JsonArray> getFundflowData() {
        return fundflowData;
    }

    /**
     * Stored as given and read at draw time; the FUND_FLOW table is drawn only when this list
     * holds four or more rows.
     */
    public void setFundflowData(List<JsonArray> fundflowData) {
        this.fundflowData = fundflowData;
    }

    public void setFundflowLine(List<List<JsonPrimitive>> fundflowLine) {
        this.fundflowLine = fundflowLine;
    }

    public void setIsFundFlow(boolean isFundFlow) {
		this.isFundFlow = isFundFlow;
	}

}
