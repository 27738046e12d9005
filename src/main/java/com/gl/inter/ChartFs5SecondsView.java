/*
 * Draws a five-second intraday trend chart with a price line, an average line, volume bars and a
 * widened pre-open auction area on the left. drawData hands a StockFs5Seconds to updateTrend,
 * which finds the price range, splits the x axis into an auction part and a continuous part
 * through initPerWidth and getXForIndex, and passes LineModle lists to binding.surfaceView.
 * updateTrend also reports a tick list to the Fs5Listener. Drag gestures turn x into a row index
 * with the same two-part layout, and updateCursor draws the crosshair, fills the info text and
 * reports cursor and order-book data. openIndex, perAuctionWidth, xStep and maxValue are set by
 * updateTrend and read by onDrag and updateCursor, so a trend must be drawn before cursor
 * positions are meaningful.
 */
package com.gl.inter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.StockCache;
import com.telberix.stock.config.ThemeColors;
import com.telberix.stock.module.quotation.chart.LineModle;
import com.telberix.stock.module.quotation.model.Tick;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.stock.module.quotation.model.stock.StockFs5Seconds;
import com.telberix.stock.module.quotation.model.system.Point;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.common.EnumUtil;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.DateUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.project.FieldsUtil;
import com.tools.util.project.StockCodeUtils;
import com.tools.util.project.StockFieldUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 * 5秒分时
 */
public class ChartFs5SecondsView extends ChartBaseView {
    /**
     * Sequence id of the first trend row whose business_balance is non-zero, or 0 when no row has
     * one; it is reset and recomputed on each updateTrend call and decides how ticks are built.
     */
    private int first_seq_id = 0;
    /**
     * Horizontal slot width of each auction-phase row, set in initPerWidth and also used by onDrag
     * to invert x back to an index.
     */
    private float perAuctionWidth = 0;
    /**
     * When true, the auction rows share one fifth of the view width and the remaining rows share
     * the rest; when false, every row gets the same xStep.
     */
    private boolean isExpand = true;//是否单独放大显示竞价区域
    /**
     * Index of the first row timed at or after 092500, or of the last row if none is. It is only
     * searched for while it is still 0, so a value found once carries over to later updates of the
     * same view.
     */
    private int openIndex = 0;


    /**
     * Optional; every callback is guarded by a null check, so no listener means the chart still
     * draws but nothing is reported.
     */
    private Fs5Listener fs5Listener;

    /**
     * updateTrend calls onTicksChanged once per redraw, and updateCursor calls onCursorChanged and
     * then onSellBuyChanged for each cursor update.
     */
    public interface Fs5Listener {
        /**
         * per is a fraction rather than a percentage, e.g. last 10.5 against previous close 10
         * gives 0.05.
         */
        void onCursorChanged(String date, float last_px, float per, int pos, boolean isMove);

        /**
         * lastTickIndex receives the tick index of the row whose seq_id equals first_seq_id, or -1
         * when no such row was seen.
         */
        void onTicksChanged(List<Tick> tickList, float preclose_px, HashMap<String, Integer> timeIndexMap, int lastTickIndex);

        void onSellBuyChanged(List<StockData.SellBuy> sellBuyList, float preclose_px);
    }


    public ChartFs5SecondsView(Context context) {
        super(context);
    }

    public ChartFs5SecondsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartFs5SecondsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Zoom gestures are ignored; the horizontal scale depends only on maxValue, openIndex and the
     * view width.
     */
    @Override
    public void onZoom(boolean isZoomIn) {

    }

    /**
     * Only StockFs5Seconds cursor objects are handled; any other type, including null, leaves the
     * cursor unchanged.
     */
    @Override
    public void updateCursor(int selectPos, Object cursorObject, MotionEvent event) {
        if (cursorObject instanceof StockFs5Seconds) {
            updateCursor(selectPos, (StockFs5Seconds) cursorObject, event);
        }
    }

    /**
     * Locks on the data object while updateTrend reads it, because updateTrend may append a
     * synthetic closing row to the list returned by getTrendData; null and other types draw
     * nothing.
     */
    @Override
    protected void drawData(Object dataList) {
        if (dataList != null) {
            synchronized (dataList) {
                if (dataList instanceof StockFs5Seconds) {
                    updateTrend((StockFs5Seconds) dataList);
                }
            }
        }
    }

    /**
     * Maps the touch x to a row index with the two-part layout used by getXForIndex. Example:
     * startPoint.x 0, a 5dp offset of 10px, perAuctionWidth 4, openIndex 50 and xStep 2 put the
     * auction boundary at 200; x 310 gives (310-10-200)/2 = 50, so the index is 50+50 = 100. The
     * auction branch divides the raw x directly.
     */
    @Override
    public void onDrag(MotionEvent event) {
        motionEvent = event;
        isMove = true;
        // Publishes the drag state to the shared StockCache as well as the local flag read by
        // updateCursor and updateTrend.
        StockCache.getInstance().setMove(isMove);
        binding.line1.setVisibility(View.VISIBLE);
        binding.line2.setVisibility(View.INVISIBLE);
        binding.landscapeLine.setVisibility(View.VISIBLE);
        binding.tvCursorTime.setVisibility(View.VISIBLE);
        int selectPos;
        if (event.getX() - startPoint.getX() - DisplayUtils.dipToPx(getContext(), 5) <= perAuctionWidth * openIndex) {
            selectPos = (int) (event.getX() / perAuctionWidth);
        } else {
            selectPos = openIndex + (int) ((event.getX() - startPoint.getX() - DisplayUtils.dipToPx(getContext(), 5) - perAuctionWidth * openIndex) / xStep);
        }
        // Only the lower bound is applied here; updateCursor clamps the upper bound to the last
        // trend row.
        if (selectPos < 0) {
            selectPos = 0;
        }
        updateCursor(selectPos, data, event);
    }

    /**
     * Builds the static frame: a border loop pushed out by DEFAULT_BORDER_WIDTH, a price midline,
     * the price/volume separator and fixed 09:15 and 15:00 time labels. The price area takes 7/9
     * of the height; with a 900px chart starting at y 0, the separator lies at 700 and the midline
     * at 350.
     */
    @Override
    protected void updateLayout() {
        List<LineModle> boardList = new ArrayList<>();
        //边框
        List<Point> boardPointList = new ArrayList<>(0);
        // Corners are added clockwise from the top left, so the GL_LINE_LOOP closes back to the
        // first point.
        boardPointList.add(new Point(startPoint.x - TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH, startPoint.y - TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH));
        boardPointList.add(new Point(stopPoint.x + TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH, startPoint.y - TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH));
        boardPointList.add(new Point(stopPoint.x + TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH, stopPoint.y + TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH));
        boardPointList.add(new Point(startPoint.x - TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH, stopPoint.y + TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH));

        Paint boardPaint = TextPaintUtil.getInstance().getDefault();
        boardPaint.setColor(ThemeColors.getInstance().getRedBoardColor());
        LineModle boardLine = new LineModle(boardPointList, ThemeColors.getInstance().getRedBoardColor(),
                boardPaint, LineModle.GL_LINE_TYPE.GL_LINE_LOOP);
        //价格区中线和价格/成交量分隔线
        List<Point> lineList1 = new ArrayList<>(0);
        // The midline sits halfway down the price area, i.e. at 7/18 of the full chart height.
        Point point1 = new Point(startPoint.x, startPoint.y + (stopPoint.y - startPoint.y) * 7 / 9f / 2);
        Point point2 = new Point(stopPoint.x, startPoint.y + (stopPoint.y - startPoint.y) * 7 / 9f / 2);
        List<Point> lineList2 = new ArrayList<>(0);
        Point point3 = new Point(startPoint.x, startPoint.y + (stopPoint.y - startPoint.y) * 7 / 9f);
        Point point4 = new Point(stopPoint.x, startPoint.y + (stopPoint.y - startPoint.y) * 7 / 9f);
        lineList1.add(point1);
        lineList1.add(point2);
        lineList2.add(point3);
        lineList2.add(point4);
        LineModle line1 = new LineModle(lineList1, ThemeColors.getInstance().getRedBoardColor(),
                boardPaint, LineModle.GL_LINE_TYPE.GL_LINES);
        LineModle line2 = new LineModle(lineList2, ThemeColors.getInstance().getRedBoardColor(),
                boardPaint, LineModle.GL_LINE_TYPE.GL_LINES);
        //固定坐标点
        Paint textPaint = TextPaintUtil.getInstance().getTextPaint();
        // Only "09:15" is measured; its width is also used to right-align "15:00", which has the
        // same number of characters.
        Rect timeRect = TextPaintUtil.getFontRect("09:15", textPaint);
        Point bottomText1 = new Point(startPoint.x + DisplayUtils.dipToPx(getContext(), 3), stopPoint.y + timeRect.height() + DisplayUtils.dipToPx(getContext(), 3));
        textPaint.setColor(Color.RED);

        LineModle textModle1 = new LineModle(bottomText1, "09:15",
                ThemeColors.getInstance().getRedColor(), textPaint, LineModle.GL_LINE_TYPE.GL_TEXT);
        Point bottomText2 = new Point(stopPoint.x - timeRect.width() - DisplayUtils.dipToPx(getContext(), 3), timeRect.height() + stopPoint.y + DisplayUtils.dipToPx(getContext(), 3));
        LineModle textModle2 = new LineModle(bottomText2, "15:00",
                ThemeColors.getInstance().getRedColor(), textPaint, LineModle.GL_LINE_TYPE.GL_TEXT);


        boardList.add(textModle1);
        boardList.add(textModle2);

        boardList.add(boardLine);
        boardList.add(line1);
        boardList.add(line2);
        // Message 3 moves the volume/amount text below the separator on mHandler's looper after
        // this method returns, using the startPoint and stopPoint in effect then.
        mHandler.sendEmptyMessage(3);
        binding.surfaceView.setBoardList(boardList);
        binding.surfaceView.onRefresh();
    }

    /**
     * Resets the long-press and drag flags and the text fields, and empties the data line list
     * while the board list from updateLayout stays.
     */
    public void clear() {
        longMode = false;
        isMove = false;
        binding.tvCursorInfo.setText("");
        binding.tvVolumeAmount.setText("");
        binding.tvExtraInfo.setText("");
        binding.surfaceView.setLineModleList(new ArrayList<LineModle>(0));
        binding.surfaceView.onRefresh();
    }

    /**
     * Built with the no-argument Handler constructor, so messages run on the looper of the thread
     * that created the view. Case 1 redraws the cursor from a bundled trend and index, case 2
     * resets it, and case 3 places tvVolumeAmount 20dp below the separator, the same gap used for
     * the top of the volume bars.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Bundle bundle = msg.getData();
                    StockFs5Seconds mktSeqStockTrend = (StockFs5Seconds) bundle.get(IntentKeys.INTENT_OBJECT);
                    int selectPos = bundle.getInt(IntentKeys.INTENT_INT);
                    updateCursor(selectPos, mktSeqStockTrend, motionEvent);
                    break;
                case 2:
                    resetCursor();
                    break;
                case 3:
                    RelativeLayout.LayoutParams volumeAmountParams = (RelativeLayout.LayoutParams) binding.tvVolumeAmount.getLayoutParams();
                    volumeAmountParams.topMargin = (int) (startPoint.y + (stopPoint.y - startPoint.y) * 7 / 9f + DisplayUtils.dipToPx(getContext(), 20));
                    binding.tvVolumeAmount.setLayoutParams(volumeAmountParams);
                    break;
            }
        }
    };

    /**
     * 移动时更新十字面板
     */
    private void updateCursor(int selectPos, StockFs5Seconds stockTrend, MotionEvent event) {
        // Clamps selectPos into [0, size-1]. An empty trend first gives -1, then 0, and then
        // returns before any row is read.
        int trendSize = stockTrend.getTrendData().size();
        if (selectPos > (trendSize - 1)) {
            selectPos = trendSize - 1;
        }
        if (selectPos < 0) {
            selectPos = 0;
        }
        if (trendSize == 0) return;
        // The crosshair lines are only moved while dragging; otherwise only the text and the
        // listener are updated.
        if (isMove) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.line1.getLayoutParams();
            // The vertical line is placed at the centre of the selected row's slot, the same x
            // that the chart lines use.
            layoutParams.leftMargin = (int) getXForIndex(selectPos);
            binding.line1.setLayoutParams(layoutParams);
            if (event != null) {
                float cursorY = event.getY();
                // Keeps the horizontal line between startPoint.y+20dp and stopPoint.y+20dp
                // whatever the finger's y is.
                if (cursorY < startPoint.y + DisplayUtils.dipToPx(getContext(), 20)) {
                    cursorY = startPoint.y + DisplayUtils.dipToPx(getContext(), 20);
                }
                if (cursorY > stopPoint.y + DisplayUtils.dipToPx(getContext(), 20)) {
                    cursorY = stopPoint.y + DisplayUtils.dipToPx(getContext(), 20);
                }
                RelativeLayout.LayoutParams paramsLine = (RelativeLayout.LayoutParams) binding.landscapeLine.getLayoutParams();
                paramsLine.topMargin = (int) cursorY;
                binding.landscapeLine.setLayoutParams(paramsLine);
                binding.landscapeLine.setVisibility(VISIBLE);
            } else {
                binding.landscapeLine.setVisibility(INVISIBLE);
            }
        }

        StockFs5Seconds.StockData fsStockData = stockTrend.getStockData();
        JsonArray trendItem = stockTrend.getTrendData().get(selectPos);
        // Columns are looked up by name through the field header returned by getFields, so the row
        // layout can change without touching this method.
        FieldsUtil fieldsUtil = new FieldsUtil(stockTrend.getFields());
        String time = fieldsUtil.getString(trendItem, FieldsUtil.FIELD.time);
        float last = fieldsUtil.getFloat(trendItem, FieldsUtil.FIELD.last_px);
        float avg = fieldsUtil.getFloat(trendItem, FieldsUtil.FIELD.avg_px);

        // Zero prices fall back to the previous close, so a row with no trade shows 0% rather than
        // -100%.
        last = last == 0 ? fsStockData.getPreclose_px() : last;
        avg = avg == 0 ? fsStockData.getPreclose_px() : avg;
        float percent = (last - fsStockData.getPreclose_px()) / fsStockData.getPreclose_px();
        long tickVolume = fieldsUtil.getLong(trendItem, FieldsUtil.FIELD.business_amount);
        long tickBalance = fieldsUtil.getLong(trendItem, FieldsUtil.FIELD.business_balance);
        // The volume is multiplied by 100 here and divided by 100 where it is shown, so the
        // displayed lot count equals business_amount, e.g. 37 becomes 3700 and is shown as 37.
        long tickValue = tickVolume * 100;
        if (fs5Listener != null) {
            fs5Listener.onCursorChanged(time, last, percent, selectPos, isMove);
        }
        //字符串转换
        String curTimeReplace = time;
        try {
            // Turns an HHmmss time such as 093005 into 09:30:05; if parsing throws, the raw string
            // is shown as is.
            curTimeReplace = DateUtil.formatDate(DateUtil.parseDate(time, "HHmmss"), "HH:mm:ss");
        } catch (Exception e) {
            //解析失败时保留原始时间
        }

        if (isMove) {
            //显示时间
            binding.tvCursorTime.setText(curTimeReplace);
            RelativeLayout.LayoutParams timeParams = (RelativeLayout.LayoutParams) binding.tvCursorTime.getLayoutParams();
            float timeWidth = TextPaintUtil.getTextWidth(binding.tvCursorTime);
            // Centres the time label on the cursor x plus 5dp, then clamps it so it starts no
            // further left than startPoint.x+5dp and ends at stopPoint.x+5dp.
            float timeLeft = (int) getXForIndex(selectPos) - timeWidth / 2.0f + DisplayUtils.dipToPxNoContext(5);
            if (timeLeft <= startPoint.x + DisplayUtils.dipToPx(getContext(), 5)) {
                timeLeft = startPoint.x + DisplayUtils.dipToPx(getContext(), 5);
            } else if (timeLeft > stopPoint.x - timeWidth + DisplayUtils.dipToPx(getContext(), 5)) {
                timeLeft = stopPoint.x - timeWidth + DisplayUtils.dipToPx(getContext(), 5);
            }
            timeParams.leftMargin = (int) timeLeft;
            binding.tvCursorTime.setLayoutParams(timeParams);
        }
        //时间、现价、涨幅、均价、分时量、分时额
        List<String> strListGrp = new ArrayList<>(0);
        List<Integer> colorListGrp = new ArrayList<>(0);
        strListGrp.add(curTimeReplace);
        colorListGrp.add(ThemeColors.getInstance().getWhiteColor());

        //现价
        strListGrp.add(getContext().getString(R.string.jia));
        colorListGrp.add(ThemeColors.getInstance().getDefaultColor());
        int textColor = QuoteFormatUtils.getColor(getContext(), percent);
        // The price is followed by its change as a percentage, so a fraction of 0.05 is passed as
        // 5.
        strListGrp.add(QuoteFormatUtils.formatStockPrice(searchStock, last) + " " + QuoteFormatUtils.getPercent(getContext(), (percent * 100)));
        colorListGrp.add(textColor);
        //均价
        if (last < 500) {
            strListGrp.add(getContext().getString(R.string.jun));
            colorListGrp.add(ThemeColors.getInstance().getDefaultColor());
            strListGrp.add(QuoteFormatUtils.formatStockPrice(searchStock, avg));
            colorListGrp.add(ThemeColors.getInstance().getYellowColor());
        }
        //分时量
        strListGrp.add(getContext().getString(R.string.fenshiliang));
        colorListGrp.add(ThemeColors.getInstance().getDefaultColor());
        strListGrp.add(String.format(getContext().getString(R.string.shou), StockFieldUtils.formatLong(tickValue / 100)));
        colorListGrp.add(ThemeColors.getInstance().getBlueColor());
        //分时额
        strListGrp.add(getContext().getString(R.string.fenshie));
        colorListGrp.add(ThemeColors.getInstance().getDefaultColor());
        strListGrp.add(StockFieldUtils.formatLong(tickBalance));
        colorListGrp.add(ThemeColors.getInstance().getBlueColor());
        //十字光标信息
        binding.tvCursorInfo.setText(StockFieldUtils.buildColoredText(getContext(), strListGrp, colorListGrp));
        //量、额
        String string20 = String.format(getContext().getString(R.string.liang_e), StockFieldUtils.formatLong(tickValue / 100), StockFieldUtils.formatLong(tickBalance));
        binding.tvVolumeAmount.setText(string20);

        // Offers are placed before bids in the combined list passed to onSellBuyChanged.
        List<StockData.SellBuy> buyList = fieldsUtil.getSellBuyList(trendItem, FieldsUtil.FIELD.bid_grp.name());
        List<StockData.SellBuy> offerList = fieldsUtil.getSellBuyList(trendItem, FieldsUtil.FIELD.offer_grp.name());
        if (fs5Listener != null) {
            List<StockData.SellBuy> sellBuyList = new ArrayList<>(0);
            sellBuyList.addAll(offerList);
            sellBuyList.addAll(buyList);
            fs5Listener.onSellBuyChanged(sellBuyList, stockTrend.getStockData().getPreclose_px());
        }
    }

    private void updateTrend(StockFs5Seconds stockTrend) {
        // Without the stock snapshot there is no previous close to scale against, so nothing is
        // drawn and the old lines stay.
        if (stockTrend == null || stockTrend.getStockData() == null) {
            return;
        }
        List<JsonArray> trendDataList = stockTrend.getTrendData();
        FieldsUtil fieldsUtil = new FieldsUtil(stockTrend.getFields());
        StockFs5Seconds.StockData fsStockData = stockTrend.getStockData();

        // Set when a 15:00:00 closing row is added, so a matching tick can be appended after the
        // tick loop.
        boolean isLastAdd = false;
        if (trendDataList.size() != 0) {
            int size = trendDataList.size();
            JsonArray lastItem = trendDataList.get(size - 1);
            // If the close price is set and differs from the last row's price, a copy of the last
            // row is added with position 0 set to 150000 and position 1 set to the close price.
            // These positions are written directly, so this relies on time and last price being
            // the first two columns.
            if (fsStockData.getClose_px() != 0) {
                JsonArray lastAdd = new JsonArray();
                float lastPrice = fieldsUtil.getFloat(lastItem, FieldsUtil.FIELD.last_px);
                if (lastPrice != fsStockData.getClose_px()) {//和收盘价不等，手动添加
                    for (int i = 0; i < lastItem.size(); i++) {
                        if (i == 1) {
                            lastAdd.add(fsStockData.getClose_px());
                        } else if (i == 0) {//15：00：00
                            lastAdd.add("150000");
                        } else {
                            lastAdd.add(lastItem.get(i));
                        }
                    }
                    isLastAdd = true;
                    trendDataList.add(lastAdd);
                }
            }
            //超过最大点数动态扩展点数，防止超出界限
            if (trendDataList.size() > maxValue) {
                maxValue = trendDataList.size();
            }
            //防止逐笔最后数据点时间超出界限
            long time = Long.parseLong(fieldsUtil.getString(lastItem, FieldsUtil.FIELD.time));
            if (time >= 145900) {//要限制到这个时间点宽度，防止超界
                maxValue = size;
            }
        }
        // The first pass finds the price range, the largest volume, openIndex and first_seq_id;
        // the second pass needs all of them to place points.
        boolean have_first_seq_id = false;
        float high = 0, low = 0;
        long maxVolForMa = 0;
        first_seq_id = 0;
        for (int i = 0; i < trendDataList.size(); i++) {
            JsonArray jsonArray = trendDataList.get(i);
            float lastPrice = fieldsUtil.getFloat(jsonArray, FieldsUtil.FIELD.last_px);
            float avg = fieldsUtil.getFloat(jsonArray, FieldsUtil.FIELD.avg_px);
            long volume = fieldsUtil.getLong(jsonArray, FieldsUtil.FIELD.business_amount);
            int tick_type = fieldsUtil.getInt(jsonArray, FieldsUtil.FIELD.business_direction);
            long tickBalance = fieldsUtil.getLong(jsonArray, FieldsUtil.FIELD.business_balance);
            int seq_id = fieldsUtil.getInt(jsonArray, FieldsUtil.FIELD.seq_id);
            String time = fieldsUtil.getString(jsonArray, FieldsUtil.FIELD.time);

            lastPrice = lastPrice == 0 ? fsStockData.getPreclose_px() : lastPrice;
            avg = avg == 0 ? fsStockData.getPreclose_px() : avg;
            if (searchStock.isIndex()) {
                avg = lastPrice;
            }

            // Times are compared as numbers, so 092500 is 92500. If the first row is already at or
            // after 092500, index 0 leaves openIndex at 0, and the next such row sets it to 1.
            if (openIndex == 0) {
                long longTime = Long.parseLong(time);
                if (longTime >= 92500) {
                    openIndex = i;
                } else if (i == trendDataList.size() - 1 && longTime <= 92500) {//最后一个点
                    openIndex = i;
                }
            }

            // The range is seeded from the first row's price and average and then widened by every
            // later row.
            if (i == 0) {
                if (lastPrice > avg) {
                    high = lastPrice;
                    low = avg;
                } else {
                    high = avg;
                    low = lastPrice;
                }
            } else {
                high = lastPrice > high ? lastPrice : high;
                low = lastPrice < low ? lastPrice : low;
                high = avg > high ? avg : high;
                low = avg < low ? avg : low;
            }


            // The same scaling is applied in the second pass, so maxVolForMa matches the bar
            // heights computed there.
            if (indexEnabled) {
                volume *= 100;
            }
            maxVolForMa = volume > maxVolForMa ? volume : maxVolForMa;


            // first_seq_id is the seq_id of the first row with a non-zero balance; it is also
            // written back to the stock data.
            if (tickBalance != 0 && !have_first_seq_id) {
                first_seq_id = seq_id;
                stockTrend.getStockData().setFirst_seq_id(first_seq_id);
                have_first_seq_id = true;
            }
        }
        // Must run after openIndex and maxValue are final and before any getXForIndex call below.
        initPerWidth();
        //收盘价、最高、最低、涨跌停判断
        high = fsStockData.getHigh_px() != 0 && fsStockData.getHigh_px() > high ? fsStockData.getHigh_px() : high;
        low = fsStockData.getLow_px() != 0 && fsStockData.getLow_px() < low ? fsStockData.getLow_px() : low;
        high = fsStockData.getClose_px() != 0 && fsStockData.getClose_px() > high ? fsStockData.getClose_px() : high;
        low = fsStockData.getClose_px() != 0 && fsStockData.getClose_px() < low ? fsStockData.getClose_px() : low;

        // For non-index stocks with the UP_DOWN reference, and either an empty type code or A/B
        // shares, the range is widened to the limit prices when both limits are non-zero and the
        // upper limit is below 400.
        if (!searchStock.isIndex() && AppPrefs.getFsReference() == EnumUtil.FS_REFERENCE.UP_DOWN) {
            if (TextUtils.isEmpty(fsStockData.getHq_type_code()) || StockCodeUtils.isAShares(fsStockData.getHq_type_code())
                    || StockCodeUtils.isBShares(fsStockData.getHq_type_code())) {
                float limit_up = fsStockData.getUp_px();
                float limit_down = fsStockData.getDown_px();
                if (limit_up != 0 && limit_down != 0 && limit_up < 400) {
                    high = limit_up > high ? limit_up : high;
                    low = limit_down < low ? limit_down : low;
                }
            }
        }


        //如果最高最低价相等时，最高最低价差1分钱
        float dif = Math.max(Math.abs(high - fsStockData.getPreclose_px()), Math.abs(low - fsStockData.getPreclose_px()));
        high = fsStockData.getPreclose_px() + dif;
        low = fsStockData.getPreclose_px() - dif;
        if (high == low) {
            high = high + 0.01f;
            low = low - 0.01f;
        }

        // priceList holds the auction-phase points, avgList holds the continuous-trading price
        // line and avgBottomList holds the average-price line.
        List<Point> priceList = new ArrayList<>(0);
        List<Point> avgList = new ArrayList<>(0);
        List<Point> avgBottomList = new ArrayList<>(0);
        List<Point> volumeList = new ArrayList<>(0);
        List<Integer> volumeColorList = new ArrayList<>(0);

        // timeIndexMap maps each row time to the index of the latest tick at or before that row,
        // which is -1 if no tick exists yet.
        List<Tick> tickList = new ArrayList<>(0);//存储唯一时间key
        HashMap<String, Integer> timeIndexMap = new HashMap<>(0);//存储时间索引

        int minIndex = -1;
        // pricePerWidth is the top y and pricePerHeight the bottom y of the price area, which ends
        // at 7/9 of the chart height.
        float pricePerWidth = startPoint.getY();
        float pricePerHeight = startPoint.getY() + ((stopPoint.getY() - startPoint.getY()) * 7.0f / 9);//价格图表部分高

        // The volume bars span from 20dp plus the border width below the separator down to
        // stopPoint.y.
        float volPerHeight = startPoint.getY() + (stopPoint.getY() - startPoint.getY()) * 7 / 9f + TextPaintUtil.getInstance().DEFAULT_BORDER_WIDTH + DisplayUtils.dipToPx(getContext(), 20);//成交量区域顶部（加一定间隔）
        float volHeight = stopPoint.getY();
        float xPerWidth;

        float lastLast = 0.0f;
        float lastAvg = 0.0f;
        float auctionEndX = 0.0f;//竞价结束位置的横坐标
        int priceMore = 0;
        int avgMore = 0;

        int lastTickIndex = -1;
        boolean newBlockStart = true;//是否仍处于9:30之前的竞价阶段

        for (int i = 0; i < trendDataList.size(); i++) {
            Point pricePoint = new Point();
            Point avgPoint = new Point();
            Point volPointTop = new Point();
            Point volPointBottom = new Point();

            JsonArray jsonArray = trendDataList.get(i);
            float lastPrice = fieldsUtil.getFloat(jsonArray, FieldsUtil.FIELD.last_px);
            float avg = fieldsUtil.getFloat(jsonArray, FieldsUtil.FIELD.avg_px);
            long volume = fieldsUtil.getLong(jsonArray, FieldsUtil.FIELD.business_amount);
            if (indexEnabled) {
                volume = volume * 100;
            }

            int tick_type = fieldsUtil.getInt(jsonArray, FieldsUtil.FIELD.business_direction);
            long tickBalance = fieldsUtil.getLong(jsonArray, FieldsUtil.FIELD.business_balance);
            int seq_id = fieldsUtil.getInt(jsonArray, FieldsUtil.FIELD.seq_id);
            String time = fieldsUtil.getString(jsonArray, FieldsUtil.FIELD.time);
            if (lastPrice == 0) {
                lastPrice = fsStockData.getPreclose_px();
            }
            if (avg == 0) {
                avg = fsStockData.getPreclose_px();
            }
            //计算坐标
            xPerWidth = getXForIndex(i);
            //区分竞价阶段与连续交易阶段的价格点
            long last = Long.parseLong(time);
            // During the auction every row goes into priceList. The first row at or after 093000
            // is added to both priceList and avgList, so the two price lines meet at one point,
            // and its x is kept as the right edge of the auction fill.
            if (newBlockStart) {
                pricePoint.setX(xPerWidth);
                pricePoint.setY(interpolateFloat(lastPrice, high, low, pricePerWidth, pricePerHeight));
                if (last < 93000) {
                    priceList.add(pricePoint);
                } else {
                    priceList.add(pricePoint);

                    avgList.add(pricePoint);
                    avgPoint.setX(xPerWidth);
                    avgPoint.setY(interpolateFloat(avg, high, low, pricePerWidth, pricePerHeight));
                    avgBottomList.add(avgPoint);

                    auctionEndX = xPerWidth;
                    lastLast = lastPrice;
                    lastAvg = avg;
                    newBlockStart = false;
                }
            } else {
                // The final row is always added to both lines, so they reach the last x even at
                // the end of a flat run.
                if (i == trendDataList.size() - 1) {
                    pricePoint.setX(xPerWidth);
                    pricePoint.setY(interpolateFloat(lastPrice, high, low, pricePerWidth, pricePerHeight));
                    avgList.add(pricePoint);

                    avgPoint.setX(xPerWidth);
                    avgPoint.setY(interpolateFloat(avg, high, low, pricePerWidth, pricePerHeight));
                    avgBottomList.add(avgPoint);
                } else {
                    // Runs of equal prices are reduced to their ends. Example: prices 10, 10, 10,
                    // 10.1 at rows 5 to 8, with 10 new at row 5: row 5 is added, row 6 is added
                    // and sets priceMore to 1, row 7 is skipped and sets it to 2, and at row 8 a
                    // point for row 7 at price 10 is added before row 8. The flat part therefore
                    // stays level up to row 7.
                    if (lastPrice != lastLast) {
                        pricePoint.setX(xPerWidth);
                        pricePoint.setY(interpolateFloat(lastPrice, high, low, pricePerWidth, pricePerHeight));
                        if (priceMore <= 1) {
                            avgList.add(pricePoint);
                        } else {
                            Point addPoint = new Point();
                            JsonArray beforeJsonArray = trendDataList.get(i - 1);
                            float beforePrice = fieldsUtil.getFloat(beforeJsonArray, FieldsUtil.FIELD.last_px);
                            addPoint.setX(getXForIndex(i - 1));
                            addPoint.setY(interpolateFloat(beforePrice, high, low, pricePerWidth, pricePerHeight));
                            avgList.add(addPoint);
                            avgList.add(pricePoint);
                        }
                        priceMore = 0;
                        lastLast = lastPrice;
                    } else {
                        if (priceMore == 0) {
                            pricePoint.setX(xPerWidth);
                            pricePoint.setY(interpolateFloat(lastPrice, high, low, pricePerWidth, pricePerHeight));
                            avgList.add(pricePoint);
                        }
                        priceMore++;
                    }

                    // The average line uses the same reduction, with avgMore and lastAvg as its
                    // counters.
                    if (avg != lastAvg) {
                        avgPoint.setX(xPerWidth);
                        avgPoint.setY(interpolateFloat(avg, high, low, pricePerWidth, pricePerHeight));

                        if (avgMore <= 1) {
                            avgBottomList.add(avgPoint);
                        } else {
                            Point addPoint = new Point();
                            JsonArray beforeJsonArray = trendDataList.get(i - 1);
                            float beforePrice = fieldsUtil.getFloat(beforeJsonArray, FieldsUtil.FIELD.avg_px);
                            addPoint.setX(getXForIndex(i - 1));
                            addPoint.setY(interpolateFloat(beforePrice, high, low, pricePerWidth, pricePerHeight));
                            avgBottomList.add(addPoint);
                            avgBottomList.add(avgPoint);
                        }
                        avgMore = 0;
                        lastAvg = avg;
                    } else {
                        if (avgMore == 0) {
                            avgPoint.setX(xPerWidth);
                            avgPoint.setY(interpolateFloat(avg, high, low, pricePerWidth, pricePerHeight));
                            avgBottomList.add(avgPoint);
                        }
                        avgMore++;
                    }
                }
            }

            //处理逐笔数据点
            if (first_seq_id > 0) {
                if (seq_id == first_seq_id) {
                    Tick tick01 = new Tick();
                    tick01.setTime(time);
                    tick01.setTickValue(volume);
                    tick01.setLast_px(lastPrice);
                    tick01.setBusiness_direction(tick_type);
                    tickList.add(tick01);
                    lastTickIndex++;
                    timeIndexMap.put(time, lastTickIndex);
                    minIndex = lastTickIndex;
                } else if (seq_id > first_seq_id) {
                    if (volume != 0) {
                        Tick tick01 = new Tick();
                        tick01.setTime(time);
                        if (tickBalance != 0) {//有带金额
                            tick01.setTickValue(volume);
                            tick01.setBusiness_direction(tick_type);
                        } else {
                            tick01.setTickValue(volume);
                            tick01.setBusiness_direction(0);
                        }
                        tick01.setLast_px(lastPrice);
                        tickList.add(tick01);
                        lastTickIndex++;
                        timeIndexMap.put(time, lastTickIndex);
                    } else {
                        timeIndexMap.put(time, lastTickIndex);
                    }
                } else if (seq_id < first_seq_id) {
                    if (volume != 0) {
                        Tick tick01 = new Tick();
                        tick01.setTime(time);
                        tick01.setTickValue(volume);
                        tick01.setLast_px(lastPrice);
                        tick01.setBusiness_direction(tick_type);
                        tickList.add(tick01);
                        lastTickIndex++;
                        timeIndexMap.put(time, lastTickIndex);
                    } else {
                        timeIndexMap.put(time, lastTickIndex);
                    }
                }
            } else {
                if (volume != 0) {
                    Tick tick01 = new Tick();
                    tick01.setTime(time);
                    tick01.setTickValue(volume);
                    tick01.setLast_px(lastPrice);
                    tick01.setBusiness_direction(tick_type);
                    tickList.add(tick01);
                    lastTickIndex++;
                    timeIndexMap.put(time, lastTickIndex);
                } else {
                    timeIndexMap.put(time, lastTickIndex);
                }
            }
            if (!timeIndexMap.containsKey(time) && seq_id == 1) {
                Tick tick01 = new Tick();
                tick01.setTime(time);
                tick01.setTickValue(0);
                tick01.setLast_px(fsStockData.getPreclose_px());
                tick01.setBusiness_direction(-2);
                tickList.add(tick01);
                lastTickIndex++;
                timeIndexMap.put(time, lastTickIndex);
            }
            //处理成交量柱

            if (volume != 0) {
                volPointTop.setX(xPerWidth);
                // Bar tops are scaled so that maxVolForMa reaches volPerHeight and zero reaches
                // stopPoint.y.
                volPointTop.setY(interpolateFloat(volume, maxVolForMa, 0, volPerHeight, volHeight));
                volPointBottom.setX(xPerWidth);
                volPointBottom.setY(stopPoint.getY());
            }

            if (tick_type == 0) {
                volumeColorList.add(ThemeColors.getInstance().getWhiteColor());
            } else if (tick_type == 1) {
                volumeColorList.add(ThemeColors.getInstance().getRedColor());
            } else if (tick_type == -1) {
                volumeColorList.add(ThemeColors.getInstance().getGreenColor());
            }
            volumeList.add(volPointTop);
            volumeList.add(volPointBottom);
        }
        // Matches the added 150000 row with a tick. lastTickIndex is not incremented, so the map
        // points at the index one past it, which is this new tick.
        if (isLastAdd) {//如果最后补了15:00:00的收盘点，则补充对应的逐笔数据
            Tick tick01 = new Tick();
            tick01.setTime("150000");
            tick01.setTickValue(0);
            tick01.setLast_px(fsStockData.getClose_px());
            tick01.setBusiness_direction(0);
            tickList.add(tick01);
            timeIndexMap.put("150000", lastTickIndex + 1);
        }
        if (fs5Listener != null) {
            // minIndex, the tick for first_seq_id or -1, is passed as the listener's
            // lastTickIndex.
            fs5Listener.onTicksChanged(tickList, stockTrend.getStockData().getPreclose_px(), timeIndexMap, minIndex);
        }

        Paint linePaint = TextPaintUtil.getInstance().getDefault();
        int priceColor = ThemeColors.getInstance().getRedColor();
        int volLColor = -1;
        //设置价格颜色（随竞价价格走势）
        if (stockTrend.getStockData().getCall_auction_updown() > 0 && stockTrend.getStockData().getCall_auction_direction() > 0) {
            priceColor = TextPaintUtil.getColor(getContext(), R.color.gold_dark);
            volLColor = TextPaintUtil.getColor(getContext(), R.color.rise_stop);
        } else if (stockTrend.getStockData().getCall_auction_updown() < 0 && stockTrend.getStockData().getCall_auction_direction() < 0) {
            priceColor = TextPaintUtil.getColor(getContext(), com.telberix.gift.R.color.black);
            volLColor = TextPaintUtil.getColor(getContext(), R.color.k_line_green);
        } else {
            if (stockTrend.getStockData().getCall_auction_direction() == 0) {
                priceColor = ThemeColors.getInstance().getWhiteColor();
            } else if (stockTrend.getStockData().getCall_auction_direction() < 0) {
                priceColor = ThemeColors.getInstance().getGreenColor();
            }
        }


        LineModle priceModel = new LineModle(priceList, priceColor, linePaint, LineModle.GL_LINE_TYPE.GL_LINE_STRIP);
        LineModle avgModel = new LineModle(avgList, ThemeColors.getInstance().getWhiteColor(), linePaint, LineModle.GL_LINE_TYPE.GL_LINE_STRIP);
        LineModle avgBottomModel = new LineModle(avgBottomList, ThemeColors.getInstance().getYellowColor(), linePaint, LineModle.GL_LINE_TYPE.GL_LINE_STRIP);

        Paint volPaint = TextPaintUtil.getInstance().getDefault();
        // When a row slot is narrower than 0.5dp, the bar stroke is narrowed to the slot width.
        if (xStep < DisplayUtils.dipToPx(getContext(), 0.5f)) {//柱宽过小时线宽取柱宽
            volPaint.setStrokeWidth(xStep);
        }
        LineModle volModel = new LineModle(volumeList, volumeColorList, volPaint, LineModle.GL_LINE_TYPE.GL_LINES);

        List<LineModle> fsLineModelGrp = new ArrayList<>(0);
        //盘前竞价 盘面填充色
        RectF rectF = new RectF(startPoint.getX(), startPoint.getY(), auctionEndX, pricePerHeight - DisplayUtils.dipToPx(getContext(), 1));
        if (volLColor != -1) {
            fsLineModelGrp.add(new LineModle(rectF, volLColor, true, new TextPaint()));
        }


        // Indexes get no average-price line.
        if (!searchStock.isIndex()) {
            fsLineModelGrp.add(avgBottomModel);  //均线添加
        }

        fsLineModelGrp.add(priceModel);
        fsLineModelGrp.add(avgModel);
        fsLineModelGrp.add(volModel);

        // Axis labels are formatted from the symmetric range, so the top and bottom percentages
        // have the same size and opposite signs.
        String priceTop = QuoteFormatUtils.formatStockPrice(searchStock, high);
        String priceBottom = QuoteFormatUtils.formatStockPrice(searchStock, low);
        String perTop = QuoteFormatUtils.formatPercent((high - fsStockData.getPreclose_px()) * 100f / fsStockData.getPreclose_px());
        String perBottom = QuoteFormatUtils.formatPercent((low - fsStockData.getPreclose_px()) * 100f / fsStockData.getPreclose_px());
        String priceMiddle = QuoteFormatUtils.formatTwoDecimalsFloat(fsStockData.getPreclose_px());
        String maxVol = StockFieldUtils.formatLong(maxVolForMa);

        Paint textPaint = TextPaintUtil.getInstance().getTextPaint();
        Rect priceTopRect = TextPaintUtil.getFontRect(priceTop, textPaint);
        Rect priceBottomRect = TextPaintUtil.getFontRect(priceBottom, textPaint);
        Rect perTopRect = TextPaintUtil.getFontRect(perTop, textPaint);
        Rect perBottomRect = TextPaintUtil.getFontRect(perBottom, textPaint);
        Rect priceMiddleRect = TextPaintUtil.getFontRect(priceMiddle, textPaint);
        Rect maxVolRect = TextPaintUtil.getFontRect(maxVol, textPaint);
        Point pricePoint01 = new Point(startPoint.x + DisplayUtils.dipToPx(getContext(), 3), priceTopRect.height() + startPoint.y + DisplayUtils.dipToPx(getContext(), 3));
        // Bottom-row labels are lifted by their own text height, so they sit inside the price area
        // above the separator.
        Point pricePoint02 = new Point(startPoint.x + DisplayUtils.dipToPx(getContext(), 3), startPoint.y + ((stopPoint.y - startPoint.y) * 7.0f / 9) - priceBottomRect.height());

        Point pricePoint03 = new Point(stopPoint.x - perTopRect.width() - DisplayUtils.dipToPx(getContext(), 3), perTopRect.height() + startPoint.y + DisplayUtils.dipToPx(getContext(), 3));
        Point pricePoint04 = new Point(stopPoint.x - perBottomRect.width() - DisplayUtils.dipToPx(getContext(), 3), startPoint.y + ((stopPoint.y - startPoint.y) * 7.0f / 9) - perBottomRect.height());

        Point pricePoint05 = new Point(startPoint.x + DisplayUtils.dipToPx(getContext(), 3),
                startPoint.y + ((stopPoint.y - startPoint.y) * 7.0f / 9) / 2 - priceMiddleRect.height());

        Point pricePoint06 = new Point(stopPoint.x - maxVolRect.width() - DisplayUtils.dipToPx(getContext(), 3),
                startPoint.y + ((stopPoint.y - startPoint.y) * 7.0f / 9) + maxVolRect.height() + DisplayUtils.dipToPx(getContext(), 3));
        textPaint.setColor(Color.RED);
        fsLineModelGrp.add(new LineModle(pricePoint01, priceTop, ThemeColors.getInstance().getRedColor(), textPaint, LineModle.GL_LINE_TYPE.GL_TEXT));
        fsLineModelGrp.add(new LineModle(pricePoint02, priceBottom, ThemeColors.getInstance().getGreenColor(), textPaint, LineModle.GL_LINE_TYPE.GL_TEXT));
        fsLineModelGrp.add(new LineModle(pricePoint03, perTop, ThemeColors.getInstance().getRedColor(), textPaint, LineModle.GL_LINE_TYPE.GL_TEXT));
        fsLineModelGrp.add(new LineModle(pricePoint04, perBottom, ThemeColors.getInstance().getGreenColor(), textPaint, LineModle.GL_LINE_TYPE.GL_TEXT));
        fsLineModelGrp.add(new LineModle(pricePoint05, priceMiddle, ThemeColors.getInstance().getDefaultColor(), textPaint, LineModle.GL_LINE_TYPE.GL_TEXT));
        fsLineModelGrp.add(new LineModle(pricePoint06, maxVol, ThemeColors.getInstance().getBlueColor(), textPaint, LineModle.GL_LINE_TYPE.GL_TEXT));
        binding.surfaceView.setLineModleList(fsLineModelGrp);
        binding.surfaceView.onRefresh();
        // When not dragging, message 2 resets the cursor after the redraw.
        if (!isMove) {
            mHandler.sendEmptyMessage(2);
        }
    }

    /**
     * Example with isExpand: getWidth 1000, a chart from x 0 to 1000, openIndex 100 and maxValue
     * 4900 give perAuctionWidth 1000/5/100 = 2 and xStep (1000-200)/4800 ≈ 0.167. The auction
     * share comes from getWidth(), not from the chart's own width.
     */
    private void initPerWidth() {
        if (isExpand) {//竞价区占五分之一宽度
            perAuctionWidth = (getWidth() / 5f) / openIndex;
            xStep = (stopPoint.getX() - startPoint.getX() - (perAuctionWidth * openIndex)) / (maxValue - openIndex);
        } else {
            xStep = (stopPoint.getX() - startPoint.getX()) / maxValue;
            perAuctionWidth = xStep;
        }
    }

    /**
     * Returns the centre of row i's slot. With the numbers from initPerWidth, row 50 is at 2*50+1
     * = 101 and row 200 is at 200 + 0.167*100 + 0.083 ≈ 216.8.
     */
    private float getXForIndex(int i) {
        if (isExpand) {
            if (i <= openIndex) {
                return  + perAuctionWidth * i + startPoint.getX() + perAuctionWidth / 2f;
            } else {
                return perAuctionWidth * openIndex + xStep * (i - openIndex) + startPoint.getX() + xStep / 2f;
            }
        } else {
            return + xStep * i + startPoint.getX() + xStep / 2f;
        }
    }

    /**
     * The new mode takes effect at the next updateTrend, when initPerWidth reads it again.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setFs5Listener(Fs5Listener fs5Listener) {
        this.fs5Listener = fs5Listener;
    }
}
