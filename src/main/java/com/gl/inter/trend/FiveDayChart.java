/*
 * Builds the drawing elements for a five-day intraday chart, a price panel above a volume panel.
 * onSizeReady lays out both panels from the inherited chart bounds and builds the fixed frame and
 * grid; setTimeData turns the trend rows into price and average lines plus one bar per row;
 * refresh puts the lines and one kind of bar into the visible list and hands both lists to
 * setChartData. setTimeData reads perWidth and the panel corners, which start at zero, so its x
 * positions depend on onSizeReady having run first.
 */
package com.gl.inter.trend;

import android.graphics.Paint;
import android.graphics.Rect;

import com.gl.inter.FlagListener;
import com.gl.inter.HSLChartView;
import com.gl.inter.draw.ChartElement;
import com.gl.inter.draw.Polyline;
import com.gl.inter.draw.SegmentedLine;
import com.google.gson.JsonArray;
import com.telberix.stock.config.ThemeColors;
import com.telberix.stock.module.quotation.model.ChartNewTimeData;
import com.telberix.stock.module.quotation.model.system.Point;
import com.module.chart.LineEnum;
import com.torvalio.lib.util.Logger;
import com.tools.util.DateUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.field.FsTrendFieldsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 5日分时 绘制数据
 * 
 */
public class FiveDayChart extends ChartRenderer {
	private float chartHeight;
	private float chartWidth;

	/**
	 * Fixed frame and grid, built by buildLayers.
	 */
	private List<ChartElement> layers;
	/**
	 * Rebuilt by refresh: average line, price line, then amount or balance bars.
	 */
	private List<ChartElement> visibleLayers;
	private ChartNewTimeData timeData;

	/**
	 * avgLine, priceLine and both bar sets stay null until setTimeData gets non-empty data, yet
	 * refresh adds them to the visible list either way.
	 */
	Polyline avgLine;
	Polyline priceLine;

	private SegmentedLine amountBars;
	private SegmentedLine balanceBars;
	private Paint mTextPaint;// 文字
	/**
	 * chartWidth divided by maxPoint slots; 0 until onSizeReady.
	 */
	private float perWidth = 0f; // 坐标轴上每一分钟所占的宽度
	private Point priceTopLeft = new Point();// 第一个图的左上角的点
	private Point priceBottomLeft = new Point();// 第一个图的右下角的点
	private Point volumeTopLeft = new Point();// 第二个图的左上角的点
	private Point volumeBottomRight = new Point();// 第二个图的右下角的点

	/**
	 * Distinct days as yyyyMMdd numbers, appended by setTimeData and not cleared there.
	 */
	private List<Long> dateList = new ArrayList<>(0);// 日期列表
	/**
	 * Picks which bar set refresh shows; starts on traded amount.
	 */
	private LineEnum.LineDataType lineDataType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT;

	public FiveDayChart(HSLChartView view, HSLChartView bottomChart, FlagListener listener) {
		super(view, bottomChart, listener);
	}

	@Override
	public void init() {
		mTextPaint = getTextPaint();
	}

	/**
	 * 设置日分时数据
	 */
	public void setTimeData(ChartNewTimeData timeData) {
		this.timeData = timeData;
		// Null or empty data leaves the earlier elements and visible list untouched, though
		// timeData is still replaced.
		if (this.timeData == null || this.timeData.getTrendData().size() == 0) {
		} else {
			List<JsonArray> timeDatas = this.timeData.getTrendData();
			FsTrendFieldsUtil tinyTrendFieldsExtracter = new FsTrendFieldsUtil();

			int length = timeDatas.size();
			Logger.logError("Fs5DayEvent : start");
			// 获取 价格，均价最大最小值。高度。 成交量最大值 // 获取各个坐标点。
			float topPrice = 0f; // 图一最高值
			float botPrice = 0f; // 图一最低值
			long maxBusinessAmount = 0; // 图二成交量最大值
			long maxBusinessBalance = 0; // 图二成交金额最大值
			// First pass finds the price range over both price and average, the largest amount and
			// balance, and the distinct days. The maxima start at 0, so negative values never
			// raise them.
			for (int i = 0; i < length; i++) {
				JsonArray json = timeDatas.get(i);
				String date = DateUtil.formatDate(tinyTrendFieldsExtracter.getTime(json), "yyyyMMddHHmm", "yyyyMMdd");
				float price = tinyTrendFieldsExtracter.getLastPx(json);
				float avgPrice = tinyTrendFieldsExtracter.getAvgPx(json);
				long BusinessAmount = tinyTrendFieldsExtracter.getBusinessAmount(json);
				long BusinessBalance = tinyTrendFieldsExtracter.getBusinessBalance(json);

				float topPrice1 = Math.max(price, avgPrice);
				float botPrice1 = Math.min(price, avgPrice);

				// The first row seeds the range so the minimum is not pinned to the initial 0.
				if (i == 0) {
					topPrice = topPrice1;
					botPrice = botPrice1;
				} else {
					topPrice = topPrice1 > topPrice ? topPrice1 : topPrice;
					botPrice = botPrice1 < botPrice ? botPrice1 : botPrice;
				}
				maxBusinessAmount = BusinessAmount > maxBusinessAmount ? BusinessAmount : maxBusinessAmount;
				maxBusinessBalance = BusinessBalance > maxBusinessBalance ? BusinessBalance : maxBusinessBalance;
				// 构建日期List
				long date1 = Long.parseLong(date);
				// Keeps one entry per day even though every minute row of that day passes here.
				if (!dateList.contains(date1)) {
					dateList.add(date1);
				}
			}

			// 获取第一个点的每个坐标。
			float startDot = topPrice - (5 - dateList.size()) * 240;

			// 构建第一个图的要绘制的线的数据
			List<Point> list_data_1 = new ArrayList<>(0);
			List<Point> list_data_2 = new ArrayList<>(0);
			List<Point> list_data_3 = new ArrayList<>(0); // 第二个图。 成交量点集。
			List<Point> list_data_4 = new ArrayList<>(0); // 第二个图。 成交金额点集。
			List<Integer> barColors = new ArrayList<Integer>(0);// 柱集。 柱颜色集
			// Second pass maps each row to screen points now that the ranges are known.
			for (int i = 0; i < length; i++) {
				JsonArray _json = timeDatas.get(i);
				float price1 = tinyTrendFieldsExtracter.getLastPx(_json);
				float avgPrice1 = tinyTrendFieldsExtracter.getAvgPx(_json);

				long BusinessAmount = tinyTrendFieldsExtracter.getBusinessAmount(_json);
				long BusinessBalance = tinyTrendFieldsExtracter.getBusinessBalance(_json);

				// Row i sits at the center of its i-th slot: with perWidth 2, row 3 lands 1 + 6 =
				// 7 pixels past the start, before the stroke and startDot offsets.
				float pointX = priceTopLeft.getX() - strokeWidth * 4 + startDot + perWidth / 2 + perWidth * i;
				Point _point1 = new Point();
				_point1.x = pointX;
				_point1.y = getChartOneY(price1, topPrice, botPrice);

				Point _point2 = new Point();
				_point2.x = pointX;
				_point2.y = getChartOneY(avgPrice1, topPrice, botPrice);

				list_data_1.add(_point1);
				list_data_2.add(_point2);

				// 第二个图的中绘制。
				Point _point3 = new Point();
				_point3.x = pointX;
				// Every bar starts at the volume panel's bottom edge.
				_point3.y = volumeBottomRight.getY();

				Point _point4 = new Point();
				_point4.x = pointX;
				_point4.y = getChartTwoY(BusinessAmount, maxBusinessAmount, 0f);

				// Each row adds a bottom/top pair, so the line_count 2 SegmentedLine below draws
				// one vertical bar per row, and path i matches row i and barColors[i].
				list_data_3.add(_point3);
				list_data_3.add(_point4);

				Point _point5 = new Point();
				_point5.x = pointX;
				_point5.y = getChartTwoY(BusinessBalance, maxBusinessBalance, 0f);

				// The same bottom Point object is shared by both bar lists.
				list_data_4.add(_point3);
				list_data_4.add(_point5);

				// Red when the price holds or rises against the previous row, green when it falls;
				// the first row has no previous and is red.
				if (i == 0) {
					barColors.add(ThemeColors.getInstance().getRedColor());
				} else {
					JsonArray _lastJson = timeDatas.get(i - 1); // 上一个JSON
					float lastPrice = tinyTrendFieldsExtracter.getLastPx(_lastJson);
					if (price1 >= lastPrice) {
						barColors.add(ThemeColors.getInstance().getRedColor());
					} else {
						barColors.add(ThemeColors.getInstance().getGreenColor());
					}
				}
			}

			Paint paint = getDefault();
			paint.setColor(ThemeColors.getInstance().getYellowColor());
			avgLine = new Polyline(paint, list_data_2);

			Paint paint1 = getDefault();
			paint1.setColor(ThemeColors.getInstance().getWhiteColor());
			priceLine = new Polyline(paint1, list_data_1);

			Paint paint2 = getDefault();
			// Both bar sets share paint2, which SegmentedLine recolors before each path.
			amountBars = new SegmentedLine(paint2, list_data_3, barColors, 2, false);
			balanceBars = new SegmentedLine(paint2, list_data_4, barColors, 2, false); // 成交金额
			Logger.logError("Fs5DayEvent : end");
			// Rebuilds the visible list so the new elements are shown.
			refresh();
		}
	}

	@Override
	public void onSizeReady(int windowWidth, int windowHeight, int useWidth) {
		super.onSizeReady(windowWidth, windowHeight, useWidth);
		// startPoint and endPoint are read after the super call, and both panels are laid out from
		// them.
		chartHeight = endPoint.getY() - startPoint.getY();
		chartWidth = endPoint.getX() - startPoint.getX();
		// 1201 x-slots across the width: with chartWidth 1201 px each slot is 1 px wide.
		maxPoint = 1201f;

		float startX = leftPadding + strokeWidth;
		float endX = leftPadding + chartWidth;
		perWidth = chartWidth / maxPoint;
		// 枚举线------------------开始

		priceTopLeft.x = startX;
		priceTopLeft.y = topPadding + strokeWidth;
		priceBottomLeft.x = endX;
		// The price panel takes 7/9 of the height inside the strokes: with chartHeight 902 and
		// strokeWidth 1 its bottom is at 700 + topPadding + 1.
		priceBottomLeft.y = (chartHeight - strokeWidth * 2) / 9 * 7 + topPadding + strokeWidth;

		volumeTopLeft.x = startX;
		// The volume panel starts one strokeWidth below the price panel and runs down to one
		// stroke above the bottom.
		volumeTopLeft.y = (chartHeight - strokeWidth * 2) / 9 * 7 + topPadding + strokeWidth + strokeWidth;
		volumeBottomRight.x = endX;
		volumeBottomRight.y = chartHeight + topPadding - strokeWidth;

		// 枚举线--------------------结束
		buildLayers();
	}

	/**
	 * Uses startPoint, endPoint and perWidth, so it must follow the layout in onSizeReady; it ends
	 * with refresh so the new layers are passed on.
	 */
	private void buildLayers() {
		// 绘制数据
		List<ChartElement> _layers = new ArrayList<ChartElement>();

		// 图边框 (开集)
		List<Point> boardPoints = new ArrayList<>(0);
		// The four corners are pushed out by DEFAULT_BORDER_WIDTH on every side and closed into a
		// rectangle.
		boardPoints.add(new Point(startPoint.x - TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH, startPoint.y - TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH));
		boardPoints.add(new Point(endPoint.x + TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH, startPoint.y - TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH));
		boardPoints.add(new Point(endPoint.x + TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH, endPoint.y + TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH));
		boardPoints.add(new Point(startPoint.x - TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH, endPoint.y + TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH));

		Paint borderPaint = TextPaintUtil.getInstance().getDefault();
		borderPaint.setColor(ThemeColors.getInstance().getRedBoardColor());
		Paint boardPaint = TextPaintUtil.getInstance().getEffectPaint();
		boardPaint.setColor(ThemeColors.getInstance().getRedBoardColor());

		Polyline board = new Polyline(borderPaint, boardPoints, true);

		// 枚举线--------------------开始

		Point linePointStart1 = new Point(startPoint.x, startPoint.y + (endPoint.y - startPoint.y) * 7 / 9 / 2);
		// Horizontal lines as fractions of the full height: 7/18 halves the price panel, 7/9 is
		// the panel divider, and 7/36 and 21/36 below are its quarter and three-quarter marks.
		Point linePointEnd1 = new Point(endPoint.x, startPoint.y + (endPoint.y - startPoint.y) * 7 / 9 / 2);

		Point linePointStart2 = new Point(startPoint.x, startPoint.y + (endPoint.y - startPoint.y) * 7 / 9);
		Point linePointEnd2 = new Point(endPoint.x, startPoint.y + (endPoint.y - startPoint.y) * 7 / 9);

		Point linePointStart3 = new Point(startPoint.x, startPoint.y + (endPoint.y - startPoint.y) * 7 / 9 / 4);
		Point linePointEnd3 = new Point(endPoint.x, startPoint.y + (endPoint.y - startPoint.y) * 7 / 9 / 4);

		Point linePointStart4 = new Point(startPoint.x, startPoint.y + (endPoint.y - startPoint.y) * 7 * 3 / 9 / 4);
		Point linePointEnd4 = new Point(endPoint.x, startPoint.y + (endPoint.y - startPoint.y) * 7 * 3 / 9 / 4);

		// Vertical lines at slots 240, 480, 720 and 960, at slot centers from getX without the
		// data offsets.
		Point linePointStart5 = new Point(getX(240), startPoint.y);
		Point linePointEnd5 = new Point(getX(240), endPoint.y);

		Point linePointStart6 = new Point(getX(480), startPoint.y);
		Point linePointEnd6 = new Point(getX(480), endPoint.y);

		Point linePointStart7 = new Point(getX(720), startPoint.y);
		Point linePointEnd7 = new Point(getX(720), endPoint.y);

		Point linePointStart8 = new Point(getX(960), startPoint.y);
		Point linePointEnd8 = new Point(getX(960), endPoint.y);
		// Start/end pairs in order, so the line_count 2 SegmentedLine draws each pair as a
		// separate line instead of joining them.
		List<Point> listPoints = new ArrayList<>(0);
		listPoints.add(linePointStart3);
		listPoints.add(linePointEnd3);
		listPoints.add(linePointStart4);
		listPoints.add(linePointEnd4);
		listPoints.add(linePointStart5);
		listPoints.add(linePointEnd5);
		listPoints.add(linePointStart6);
		listPoints.add(linePointEnd6);
		listPoints.add(linePointStart7);
		listPoints.add(linePointEnd7);
		listPoints.add(linePointStart8);
		listPoints.add(linePointEnd8);

		// The quarter marks and vertical lines use the effect paint; the half and divider lines
		// below use the plain border paint.
		SegmentedLine linesBoard = new SegmentedLine(boardPaint, listPoints, ThemeColors.getInstance().getRedBoardColor(), 2, false);

		List<Point> listPoints1 = new ArrayList<>(0);
		listPoints1.add(linePointStart1);
		listPoints1.add(linePointEnd1);
		listPoints1.add(linePointStart2);
		listPoints1.add(linePointEnd2);

		SegmentedLine lines = new SegmentedLine(borderPaint, listPoints1, ThemeColors.getInstance().getRedBoardColor(), 2, false);

		// 枚举线--------------------结束

		_layers.add(board);
		_layers.add(lines);
		_layers.add(linesBoard);
		// layers stays null until this runs, so a refresh from setTimeData before layout passes
		// null layers.
		layers = _layers;
		refresh();
	}

	public void refresh() {
		// Both lines are always added first, then at most one bar set chosen by lineDataType;
		// other types add no bars.
		visibleLayers = new ArrayList<ChartElement>(0);
		visibleLayers.add(avgLine);
		visibleLayers.add(priceLine);
		switch (lineDataType) {
		case TIME_BUSINESS_AMOUNT:
			visibleLayers.add(amountBars);
			break;
		case TIME_BUSINESS_BALANCE:
			visibleLayers.add(balanceBars);
			break;
		default:
			break;
		}
		setChartData(layers, visibleLayers);
	}

	/**
	 * 获取当前kLine位置 x值
	 * 
	 * @param position
	 */
	private float getX(int position) {
		// Example: priceTopLeft.x 10, perWidth 2 and position 240 give 10 + 1 + 480 = 491.
		return priceTopLeft.getX() + perWidth / 2 + perWidth * position;
	}

	/**
	 * 根据价格和百分比，转换成y
	 * 
	 * @param price
	 */
	private float getChartOneY(float price, float top, float bot) {
		Paint paint = getDefault();
		paint.setTextSize(textSize);
		Rect r = TextPaintUtil.getFontRect("20170101", paint);
		// Usable height is the price panel less four text heights of the sample string, two
		// reserved above the plotted range and two below.
		float y = priceBottomLeft.getY() - priceTopLeft.getY() - r.height() * 4;

		// Linear map: a price equal to top gives the upper edge, one equal to bot gives that edge
		// plus y; with top 10, bot 8 and price 9 it lands halfway.
		return priceTopLeft.getY() + r.height() * 2 + strokeWidth * 2 + (top - price) / (top - bot) * y;
	}

	/**
	 * 根据价格和百分比，转换成y
	 * 
	 * @param price
	 */
	private float getChartTwoY(float price, float top, float bot) {
		Paint paint = getDefault();
		paint.setTextSize(textSize);
		Rect r = TextPaintUtil.getFontRect("20170101", paint);
		// Vertical room for bars: volume panel height less two text heights and leftPadding.
		float y = volumeBottomRight.getY() - volumeTopLeft.getY() - r.height() * 2 - leftPadding;
		// Zero volume returns the bottom edge so its bar has no length; this also covers a maximum
		// of 0, where every value is 0 and the division is never reached.
		if (price == 0) {
			return volumeBottomRight.getY();
		}
		// The largest value maps to the top of the bar area and smaller ones proportionally lower,
		// e.g. half the maximum lands halfway down y.
		return volumeTopLeft.getY() + r.height() * 2 + leftPadding + strokeWidth * 2 + (top - price) / (top - bot) * y;
	}
}
