package com.telberix.stock.widget.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.telberix.stock.config.ThemeColors;
import com.module.chart.LineEnum;
import com.module.chart.indicator.QzxsPoint;
import com.module.chart.indicator.YzslData2;
import java.util.List;

public class HSLKChart extends HSLChart
{
	List<QzxsPoint> chartQZXSList;
	List<YzslData2> chartYZSLList;
	protected float perPointWidth;
	/**
	 * Types shown in the second and third sub-chart slots. They decide where the QZXS and YZSL
	 * series are placed.
	 */
	LineEnum.LineDataType chartTwoType = LineEnum.LineDataType.K_BUSINESS_AMOUNT;

	LineEnum.LineDataType chartThreeType = LineEnum.LineDataType.K_FUNDFLOW;

	/**
	 * Draws the QZXS series as polylines in one sub-chart slot: TWO when chartTwoType is K_QZXS,
	 * otherwise THREE when chartThreeType is K_QZXS, otherwise FOUR. The slot is chosen before the
	 * empty check, so the fallback is FOUR even when neither type names QZXS.
	 */
	private void drawQZXS(Canvas canvas)
	{
		LineEnum.LineLocation lineLocation;
		if (chartTwoType == LineEnum.LineDataType.K_QZXS)
		{
			lineLocation = LineEnum.LineLocation.TWO;
		}
		else if (chartThreeType == LineEnum.LineDataType.K_QZXS)
		{
			lineLocation = LineEnum.LineLocation.THREE;
		}
		else
		{
			lineLocation = LineEnum.LineLocation.FOUR;
		}
		// A null or empty list draws nothing, not even the zero line.
		if (chartQZXSList == null || chartQZXSList.size() == 0)
		{
			return;
		}
		List<QzxsPoint> allPointsShowCount = chartQZXSList;
		// The extremes start at opposite ends so the first present value replaces both. If every
		// point is skipped below, getChartY receives these starting values unchanged.
		float yMax = -Float.MAX_VALUE;
		float yMin = Float.MAX_VALUE;
		int size = allPointsShowCount.size();
		// -Float.MAX_VALUE marks a missing value; the range always includes zero
		for (int i = 0; i < size; i++)
		{
			QzxsPoint point = allPointsShowCount.get(i);
			float qzr_q = point.getQzr_q();
			float qzr_hg = point.getQzr_hg();
			float qzr_1 = point.getQzr_1();
			float qzr_2 = point.getQzr_2();
			float qzr_3 = point.getQzr_3();
			float qzr_4 = point.getQzr_4();
			float qzr_yyld = point.getQzr_yyld();
			// A point whose listed fields are all the missing marker adds nothing to the range.
			if (qzr_q == -Float.MAX_VALUE && qzr_hg == -Float.MAX_VALUE && qzr_1 == -Float.MAX_VALUE
					&& qzr_2 == -Float.MAX_VALUE && qzr_3 == -Float.MAX_VALUE && qzr_yyld == -Float.MAX_VALUE)
			{
			}
			else
			{
				if (qzr_q != -Float.MAX_VALUE)
				{
					if (qzr_q > yMax)
					{
						yMax = qzr_q;
					}
				}
				if (qzr_hg != -Float.MAX_VALUE)
				{
					if (qzr_hg > yMax)
					{
						yMax = qzr_hg;
					}
				}
				if (qzr_1 != -Float.MAX_VALUE)
				{
					if (qzr_1 > yMax)
					{
						yMax = qzr_1;
					}
				}
				if (qzr_2 != -Float.MAX_VALUE)
				{
					if (qzr_2 > yMax)
					{
						yMax = qzr_2;
					}
				}
				if (qzr_3 != -Float.MAX_VALUE)
				{
					if (qzr_3 > yMax)
					{
						yMax = qzr_3;
					}
				}
				if (qzr_4 != -Float.MAX_VALUE)
				{
					if (qzr_4 > yMax)
					{
						yMax = qzr_4;
					}
				}
				if (qzr_yyld != -Float.MAX_VALUE)
				{
					if (qzr_yyld > yMax)
					{
						yMax = qzr_yyld;
					}
				}
				if (qzr_q != Float.MAX_VALUE)
				{
					if (qzr_q < yMin)
					{
						yMin = qzr_q;
					}
				}
				if (qzr_hg != Float.MAX_VALUE)
				{
					if (qzr_hg < yMin)
					{
						yMin = qzr_hg;
					}
				}
				if (qzr_1 != Float.MAX_VALUE)
				{
					if (qzr_1 < yMin)
					{
						yMin = qzr_1;
					}
				}
				if (qzr_2 != Float.MAX_VALUE)
				{
					if (qzr_2 < yMin)
					{
						yMin = qzr_2;
					}
				}
				if (qzr_3 != Float.MAX_VALUE)
				{
					if (qzr_3 < yMin)
					{
						yMin = qzr_3;
					}
				}
				if (qzr_4 != Float.MAX_VALUE)
				{
					if (qzr_4 < yMin)
					{
						yMin = qzr_4;
					}
				}
				if (qzr_yyld != Float.MAX_VALUE)
				{
					if (qzr_yyld < yMin)
					{
						yMin = qzr_yyld;
					}
				}
				// This clamp runs for each counted point, so a positive minimum becomes 0. For
				// example, values from 3 to 8 give a range of 0 to 8.
				if (yMin > 0)
				{
					yMin = 0;
				}
			}
		}
		// The zero baseline uses the same yMax and yMin as the series, so it lines up with them.
		// The label "0" is drawn with its own width as the x offset. The line starts past that
		// label and runs to chartWidth.
		float mCrossY = getChartY(0, yMax, yMin, lineLocation);
		mTextPaint.setColor(ThemeColors.getInstance().getGreenColor());
		canvas.drawText("0", mTextPaint.measureText("0"), mCrossY, mTextPaint);

		mQZXSEffectPaint.setColor(ThemeColors.getInstance().getGreenColor());
		canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + mTextPaint.measureText("0"), mCrossY, chartWidth, mCrossY, mQZXSEffectPaint);

		// These hold the previous point's Y for each of the seven series. The initial 0 is never
		// drawn, because segments start at i = 1.
		float lastOneY = 0;
		float lastTwoY = 0;
		float lastThreeY = 0;
		float lastFourY = 0;
		float lastFiveY = 0;
		float lastSixY = 0;
		float lastSevenY = 0;
		// This second pass maps every field through getChartY, present or not. The missing marker
		// only gates which segments are drawn.
		for (int i = 0; i < size; i++)
		{

			float oneY = getChartY(allPointsShowCount.get(i).getQzr_q(), yMax, yMin, lineLocation);

			float twoY = getChartY(allPointsShowCount.get(i).getQzr_hg(), yMax, yMin, lineLocation);

			float threeY = getChartY(allPointsShowCount.get(i).getQzr_1(), yMax, yMin, lineLocation);

			float fourY = getChartY(allPointsShowCount.get(i).getQzr_2(), yMax, yMin, lineLocation);

			float fiveY = getChartY(allPointsShowCount.get(i).getQzr_3(), yMax, yMin, lineLocation);

			float sixY = getChartY(allPointsShowCount.get(i).getQzr_4(), yMax, yMin, lineLocation);

			float sevenY = getChartY(allPointsShowCount.get(i).getQzr_yyld(), yMax, yMin, lineLocation);

			// A single paint is recoloured before each drawLine. A segment takes whatever colour
			// was set just before it.
			Paint paint = getDefault();
			if (i> 0)
			{
				int lastI = i - 1;
				// A segment from point i-1 to point i is drawn only when the value at i-1 is not
				// the missing marker. This check decides whether a line appears after a gap.
				if (chartQZXSList.get(lastI).getQzr_q() != -Float.MAX_VALUE)
				{
					paint.setColor(k_line_red);
					// X is the centre of each point's slot. For example, with perPointWidth 10,
					// padding 5 and border 1, point 3 sits at 30 + 5 + 5 + 1 = 41.
					canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, lastOneY, i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, oneY, paint);
				}
				if (chartQZXSList.get(lastI).getQzr_hg() != -Float.MAX_VALUE)
				{
					paint.setColor(k_line_yellow);
					canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, lastTwoY, i * perPointWidth + perPointWidth / 2 + padding
							+ DEFAULT_BORDER_WIDTH, twoY, paint);
				}
				if (chartQZXSList.get(lastI).getQzr_1() != -Float.MAX_VALUE)
				{
					paint.setColor(k_line_green);
					canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, lastThreeY, i * perPointWidth + perPointWidth / 2 + padding
							+ DEFAULT_BORDER_WIDTH, threeY, paint);
				}
				if (chartQZXSList.get(lastI).getQzr_2() != -Float.MAX_VALUE)
				{
					paint.setColor(k_line_purple);
					canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, lastFourY, i * perPointWidth + perPointWidth / 2 + padding
							+ DEFAULT_BORDER_WIDTH, fourY, paint);
				}
				if (chartQZXSList.get(lastI).getQzr_3() != -Float.MAX_VALUE)
				{
					paint.setColor(k_line_d7af74);
					canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, lastFiveY, i * perPointWidth + perPointWidth / 2 + padding
							+ DEFAULT_BORDER_WIDTH, fiveY, paint);
				}
				if (chartQZXSList.get(lastI).getQzr_4() != -Float.MAX_VALUE)
				{
					paint.setColor(k_track_1);
					canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, lastSixY, i * perPointWidth + perPointWidth / 2 + padding
							+ DEFAULT_BORDER_WIDTH, sixY, paint);
				}

				if (chartQZXSList.get(lastI).getQzr_yyld() != -Float.MAX_VALUE)
				{
					paint.setColor(k_line_blue);
					canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, lastSevenY, i * perPointWidth + perPointWidth / 2 + padding
							+ DEFAULT_BORDER_WIDTH, sevenY, paint);
				}
			}

			// The lastY values change only for present values. A segment is drawn only when point
			// i-1 is present, so its start is then that point's own Y.
			if (allPointsShowCount.get(i).getQzr_q() != -Float.MAX_VALUE)
			{
				lastOneY = oneY;
			}
			if (allPointsShowCount.get(i).getQzr_hg() != -Float.MAX_VALUE)
			{

				lastTwoY = twoY;
			}
			if (allPointsShowCount.get(i).getQzr_1() != -Float.MAX_VALUE)
			{
				lastThreeY = threeY;
			}
			if (allPointsShowCount.get(i).getQzr_2() != -Float.MAX_VALUE)
			{

				lastFourY = fourY;
			}
			if (allPointsShowCount.get(i).getQzr_3() != -Float.MAX_VALUE)
			{
				lastFiveY = fiveY;
			}
			if (allPointsShowCount.get(i).getQzr_4() != -Float.MAX_VALUE)
			{

				lastSixY = sixY;
			}

			if (allPointsShowCount.get(i).getQzr_yyld() != -Float.MAX_VALUE)
			{

				lastSevenY = sevenY;
			}

		}

	}

	/**
	 * Same layout as drawQZXS, but with eight YZSL series and no zero baseline. The slot is TWO,
	 * THREE or FOUR by the same chartTwoType/chartThreeType rule.
	 */
	private void drawYZSL(Canvas canvas)
	{
		LineEnum.LineLocation lineLocation;
		if (chartTwoType == LineEnum.LineDataType.K_YZSL)
		{
			lineLocation = LineEnum.LineLocation.TWO;
		}
		else if (chartThreeType == LineEnum.LineDataType.K_YZSL)
		{
			lineLocation = LineEnum.LineLocation.THREE;
		}
		else
		{
			lineLocation = LineEnum.LineLocation.FOUR;
		}
		// A null or empty list draws nothing.
		if (chartYZSLList == null || chartYZSLList.size() == 0)
		{
			return;
		}
		List<YzslData2> allPointsShowCount = chartYZSLList;
		// The extremes start at opposite ends so the first present value replaces both. If every
		// point is skipped, they reach getChartY unchanged.
		float yMax = -Float.MAX_VALUE;
		float yMin = Float.MAX_VALUE;
		int size = allPointsShowCount.size();
		// -Float.MAX_VALUE marks a missing value; the range always includes zero
		for (int i = 0; i < size; i++)
		{
			YzslData2 point = allPointsShowCount.get(i);
			float yzsl_5_sell = point.getYzsl_5_sell();
			float yzsl_10_sell = point.getYzsl_10_sell();
			float yzsl_10_15_sell = point.getYzsl_10_15_sell();
			float yzsl_10_20_sell = point.getYzsl_10_20_sell();
			float yzsl_5_10_sell = point.getYzsl_5_10_sell();
			float yzsl_5_20_sell = point.getYzsl_5_20_sell();
			float yzsl_x = point.getYzsl_x();
			float yzsl_y = point.getYzsl_y();

			// A point with all eight fields equal to the missing marker adds nothing to the range.
			if (yzsl_5_sell == -Float.MAX_VALUE && yzsl_10_sell == -Float.MAX_VALUE && yzsl_10_15_sell == -Float.MAX_VALUE
					&& yzsl_10_20_sell == -Float.MAX_VALUE && yzsl_5_10_sell == -Float.MAX_VALUE && yzsl_5_20_sell == -Float.MAX_VALUE
					&& yzsl_y == -Float.MAX_VALUE && yzsl_x == -Float.MAX_VALUE)
			{

			}
			else
			{

				if (yzsl_5_sell != -Float.MAX_VALUE)
				{
					if (yzsl_5_sell > yMax)
					{
						yMax = yzsl_5_sell;
					}
				}
				if (yzsl_10_sell != -Float.MAX_VALUE)
				{
					if (yzsl_10_sell > yMax)
					{
						yMax = yzsl_10_sell;
					}
				}
				if (yzsl_10_15_sell != -Float.MAX_VALUE)
				{
					if (yzsl_10_15_sell > yMax)
					{
						yMax = yzsl_10_15_sell;
					}
				}
				if (yzsl_10_20_sell != -Float.MAX_VALUE)
				{
					if (yzsl_10_20_sell > yMax)
					{
						yMax = yzsl_10_20_sell;
					}
				}
				if (yzsl_5_10_sell != -Float.MAX_VALUE)
				{
					if (yzsl_5_10_sell > yMax)
					{
						yMax = yzsl_5_10_sell;
					}
				}
				if (yzsl_5_20_sell != -Float.MAX_VALUE)
				{
					if (yzsl_5_20_sell > yMax)
					{
						yMax = yzsl_5_20_sell;
					}
				}
				if (yzsl_x != -Float.MAX_VALUE)
				{
					if (yzsl_x > yMax)
					{
						yMax = yzsl_x;
					}
				}
				if (yzsl_y != -Float.MAX_VALUE)
				{
					if (yzsl_y > yMax)
					{
						yMax = yzsl_y;
					}
				}
				if (yzsl_5_sell != Float.MAX_VALUE)
				{
					if (yzsl_5_sell < yMin)
					{
						yMin = yzsl_5_sell;
					}
				}
				if (yzsl_10_sell != Float.MAX_VALUE)
				{
					if (yzsl_10_sell < yMin)
					{
						yMin = yzsl_10_sell;
					}
				}
				if (yzsl_10_15_sell != Float.MAX_VALUE)
				{
					if (yzsl_10_15_sell < yMin)
					{
						yMin = yzsl_10_15_sell;
					}
				}
				if (yzsl_10_20_sell != Float.MAX_VALUE)
				{
					if (yzsl_10_20_sell < yMin)
					{
						yMin = yzsl_10_20_sell;
					}
				}
				if (yzsl_5_10_sell != Float.MAX_VALUE)
				{
					if (yzsl_5_10_sell < yMin)
					{
						yMin = yzsl_5_10_sell;
					}
				}
				if (yzsl_5_20_sell != Float.MAX_VALUE)
				{
					if (yzsl_5_20_sell < yMin)
					{
						yMin = yzsl_5_20_sell;
					}
				}
				if (yzsl_x != Float.MAX_VALUE)
				{
					if (yzsl_x < yMin)
					{
						yMin = yzsl_x;
					}
				}
				if (yzsl_y != Float.MAX_VALUE)
				{
					if (yzsl_y < yMin)
					{
						yMin = yzsl_y;
					}
				}

				// A positive minimum is pulled down to 0 for every counted point. For example,
				// values from 2 to 9 give a range of 0 to 9.
				if (yMin > 0)
				{
					yMin = 0;
				}
			}
		}

		float lastOneY = 0;
		float lastTwoY = 0;
		float lastThreeY = 0;
		float lastFourY = 0;
		float lastFiveY = 0;
		float lastSixY = 0;
		float lastSevenY = 0;
		// Previous Y for yzsl_y, the eighth series.
		float last8Value = 0;

		for (int i = 0; i < size; i++)
		{

			float yzsl_5_sell = chartYZSLList.get(i).getYzsl_5_sell();
			float yzsl_10_sell = chartYZSLList.get(i).getYzsl_10_sell();
			float yzsl_10_15_sell = chartYZSLList.get(i).getYzsl_10_15_sell();
			float yzsl_10_20_sell = chartYZSLList.get(i).getYzsl_10_20_sell();
			float yzsl_5_10_sell = chartYZSLList.get(i).getYzsl_5_10_sell();
			float yzsl_5_20_sell = chartYZSLList.get(i).getYzsl_5_20_sell();
			float yzsl_x = chartYZSLList.get(i).getYzsl_x();
			float yzsl_y = chartYZSLList.get(i).getYzsl_y();
			float value_1 = getChartY(yzsl_5_sell, yMax, yMin, lineLocation);
			float value_2 = getChartY(yzsl_10_sell, yMax, yMin, lineLocation);
			float value_3 = getChartY(yzsl_10_15_sell, yMax, yMin, lineLocation);
			float value_4 = getChartY(yzsl_10_20_sell, yMax, yMin, lineLocation);
			float value_5 = getChartY(yzsl_5_10_sell, yMax, yMin, lineLocation);
			float value_6 = getChartY(yzsl_5_20_sell, yMax, yMin, lineLocation);
			float value_7 = getChartY(yzsl_x, yMax, yMin, lineLocation);
			float value_8 = getChartY(yzsl_y, yMax, yMin, lineLocation);

			Paint paint = getDefault();
			if (i > 0)
			{
				int tempIndex = i - 1;
				// A segment from i-1 to i is drawn only when the value at i-1 is present.
				if (chartYZSLList.get(tempIndex).getYzsl_5_sell() != -Float.MAX_VALUE)
				{
					paint.setColor(k_line_green);
					canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, lastOneY, i * perPointWidth + perPointWidth / 2 + padding
							+ DEFAULT_BORDER_WIDTH, value_1, paint);
				}
				if (chartYZSLList.get(tempIndex).getYzsl_10_sell() != -Float.MAX_VALUE)
				{
					paint.setColor(k_line_purple);
					canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, lastTwoY, i * perPointWidth + perPointWidth / 2 + padding
							+ DEFAULT_BORDER_WIDTH, value_2, paint);
				}
				if (chartYZSLList.get(tempIndex).getYzsl_10_15_sell() != -Float.MAX_VALUE)
				{
					paint.setColor(k_line_yellow);
					canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, lastThreeY, i * perPointWidth + perPointWidth / 2 + padding
							+ DEFAULT_BORDER_WIDTH, value_3, paint);
				}
				if (chartYZSLList.get(tempIndex).getYzsl_10_20_sell() != -Float.MAX_VALUE)
				{
					paint.setColor(k_line_red);
					canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, lastFourY, i * perPointWidth + perPointWidth / 2 + padding
							+ DEFAULT_BORDER_WIDTH, value_4, paint);
				}
				if (chartYZSLList.get(tempIndex).getYzsl_5_10_sell() != -Float.MAX_VALUE)
				{
					paint.setColor(k_line_blue);
					canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, lastFiveY, i * perPointWidth + perPointWidth / 2 + padding
							+ DEFAULT_BORDER_WIDTH, value_5, paint);
				}
				if (chartYZSLList.get(tempIndex).getYzsl_5_20_sell() != -Float.MAX_VALUE)
				{
					// Same colour as the yzsl_10_20_sell series.
					paint.setColor(k_line_red);
					canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, lastSixY, i * perPointWidth + perPointWidth / 2 + padding
							+ DEFAULT_BORDER_WIDTH, value_6, paint);
				}
				if (chartYZSLList.get(tempIndex).getYzsl_x() != -Float.MAX_VALUE)
				{
					// yzsl_x and yzsl_y share the colour of yzsl_5_sell.
					paint.setColor(k_line_green);
					canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, lastSevenY, i * perPointWidth + perPointWidth / 2 + padding
							+ DEFAULT_BORDER_WIDTH, value_7, paint);
				}
				if (chartYZSLList.get(tempIndex).getYzsl_y() != -Float.MAX_VALUE)
				{
					paint.setColor(k_line_green);
					canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, last8Value, i * perPointWidth + perPointWidth / 2 + padding
							+ DEFAULT_BORDER_WIDTH, value_8, paint);
				}
			}
			// Only present values update the stored Y, mirroring the check that gates each
			// segment's start.
			if (yzsl_5_sell != -Float.MAX_VALUE)
			{
				lastOneY = value_1;
			}
			if (yzsl_10_sell != -Float.MAX_VALUE)
			{
				lastTwoY = value_2;
			}
			if (yzsl_10_15_sell != -Float.MAX_VALUE)
			{
				lastThreeY = value_3;
			}
			if (yzsl_10_20_sell != -Float.MAX_VALUE)
			{
				lastFourY = value_4;
			}
			if (yzsl_5_10_sell != -Float.MAX_VALUE)
			{
				lastFiveY = value_5;
			}
			if (yzsl_5_20_sell != -Float.MAX_VALUE)
			{
				lastSixY = value_6;
			}
			if (yzsl_x != -Float.MAX_VALUE)
			{
				lastSevenY = value_7;
			}
			if (yzsl_y != -Float.MAX_VALUE)
			{
				last8Value = value_8;
			}
		}

	}

}
