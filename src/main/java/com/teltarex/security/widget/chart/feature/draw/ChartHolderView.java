/*
 * Lays out a stack of chart areas over the view's height and draws the BaseDraw2 objects placed in
 * them, with a shared x axis, selection and gestures. Size changes and location-map changes run
 * initChartArea, which rebuilds the area rects (mChartMap) and value-row tops (mTargetTop). It
 * then sets the slot widths in initXData and lays every placed draw out again through layoutDraw.
 * onDraw paints the background, each placed draw, the selection line and the value rows from that
 * state. Touches go first to the pinch detector and then to the gesture detector, whose callbacks
 * change selected or report scroll steps through the slot widths computed at layout. Setting flags
 * such as showTarget, mChartNum or maxPoint only stores them; a following initChartArea or
 * refreshChart applies them.
 */
package com.teltarex.security.widget.chart.feature.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.module.chart.LineEnum;
import com.module.chart.LineEnum.LineDataType;
import com.module.chart.LocationWarp;
import com.module.chart.draw.BaseDraw2;
import com.module.chart.draw.FontData;
import com.torvalio.lib.util.DisplayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A chart of mChartNum areas stacked from the top: area 0 the main chart (two shares of the height),
 * the sub charts (one share each) and the area holding BOTTOM (the time axis, one text row). Each
 * line type in mLocationLineDataType is drawn in its area by its draw in mDrawMap; types without an
 * area keep their draw but are not shown. With showTarget every area but the axis has a row above
 * it with the values of its draw at the selected point (the last one when nothing is selected).
 * <p>
 * The x axis has maxPoint slots across the width, or slots of calcuPerWidth when cauPerWidth is set
 * (maxPoint then follows the width). With callAuction the first 10 slots (20 for HK) are twice as
 * wide as the others. A long press selects a point and reports it to the OnMovePositionListener
 * until the finger lifts (then -1); a drag reports whole slots to the OnScrollViewListener (left:
 * older data), a pinch zooms through the OnScaleListener. A tap on an area goes to
 * OnAreaClickListener.onAreaClick; a tap on a sub chart's value row, when changeType is set, opens
 * the list of the indicators placed in that location (mRefreshList, plus SORT when canSort), and
 * the picked one goes to onAreaSelect.
 */
public class ChartHolderView extends View {

    public interface OnAreaClickListener {
        void onAreaClick(LineDataType lineDataType, int index);

        /**
         * Long presses on an area are reported here, after the selection has moved to the press
         * point.
         */
        default void onAreaLongClick(LineDataType lineDataType, int index) {
        }

        default void onLineDataTypeClick(LineDataType lineDataType, int index) {
            // These defaults form a chain onAreaSelect → onAreaChange → onLineDataTypeClick →
            // onTypeClick. A listener that overrides any one of them receives the popup picks that
            // pass through it.
            onTypeClick(lineDataType, index);
        }

        /** The name the 5-day chart screen listens under. */
        default void onTypeClick(LineDataType lineDataType, int index) {
        }

        default void onAreaChange(LineDataType lineDataType, int index) {
            onLineDataTypeClick(lineDataType, index);
        }

        default void onAreaSelect(LineDataType lineDataType, int index) {
            onAreaChange(lineDataType, index);
        }
    }

    public interface OnMovePositionListener {
        /**
         * Receives the selected slot index, or -1 when the finger lifts or the gesture is
         * cancelled.
         */
        void getPosition(int position);
    }

    public interface OnMoveGetDateListener {
        void onMoveGetDate(int position);
    }

    public interface OnScrollViewListener {
        /**
         * left is true when the finger moved right, asking for older data; moveCount is a whole
         * number of slots.
         */
        void onScroll(boolean left, int moveCount);
    }

    public interface OnScaleListener {
        /**
         * isZoomIn is true when the fingers spread.
         */
        void onScale(boolean isZoomIn);
    }

    /**
     * Number of stacked areas; area 0 gets two height shares when there is more than one.
     */
    private int mChartNum = 2;
    /**
     * Slot count used unless cauPerWidth derives it from the width.
     */
    private float maxPoint = 0f;
    private float calcuPerWidth = 0f;
    private boolean cauPerWidth = false;
    private boolean callAuction = false;
    private boolean showTarget = false;
    private boolean canSort = false;
    private boolean changeType = false;
    private boolean drawEnabled = true;
    private boolean kLineAtLeft = false;
    private boolean kLineAtRight = false;
    /**
     * Popup row height in dp; zero or less falls back to 48dp.
     */
    private int initPopUp = 0;
    private String mType = BaseDraw2.Companion.getTYPE_FS_A_TIME();
    private List<LocationWarp> mRefreshList = new ArrayList<>();
    private StockBackgroundDraw mStockBackgroundDraw;
    /**
     * Line type to area index. Several types may share one index, and a type with no entry is not
     * laid out or drawn.
     */
    private Map<LineDataType, Integer> mLocationLineDataType = new HashMap<>();
    private final Map<LineDataType, BaseDraw2> mDrawMap = new HashMap<>();
    /**
     * Area index to its rect, rebuilt by initChartArea; empty until the view has a size.
     */
    private final Map<Integer, ChartView> mChartMap = new HashMap<>();
    /**
     * Top y of each area's value row; the BOTTOM area has no entry.
     */
    private final Map<Integer, Float> mTargetTop = new HashMap<>();
    private final Map<String, Object> cacheMap = new HashMap<>();

    private OnAreaClickListener mOnAreaClickListener;
    private OnMovePositionListener mOnMovePositionListener;
    private OnMoveGetDateListener mOnMoveGetDateListener;
    private OnScrollViewListener mOnScrollViewListener;
    private OnScaleListener mOnScaleListener;

    private final BaseDraw2 xAxis = new BaseDraw2();
    private final float border = DisplayUtils.dipToPxNoContext(1f);
    private final float margin = DisplayUtils.dipToPxNoContext(4f);
    private final float textSize = DisplayUtils.dipToPxNoContext(10f);
    /**
     * perPointWidth, perAuctionWidth and auctionSlots are rewritten on every initXData call and
     * read by select and scrollBy.
     */
    private float perPointWidth;
    private float perAuctionWidth;
    private int auctionSlots;
    /**
     * -1 means nothing is selected; otherwise this is a slot index.
     */
    private int selected = -1;
    private float selectedX;
    /**
     * Drag distance not yet converted into a whole slot.
     */
    private float scrollRest;
    private ChartPopWindow2 popWindow;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public ChartHolderView(Context context) {
        this(context, null);
    }

    public ChartHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Each gesture starts its drag remainder from zero, so leftovers from an earlier
                // drag don't add a slot.
                scrollRest = 0f;
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                select(e.getX());
                int index = areaAt(e.getY());
                if (index >= 0 && mOnAreaClickListener != null) {
                    mOnAreaClickListener.onAreaLongClick(typeAt(index), index);
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // While a long press holds a selection, dragging moves the selection instead of
                // scrolling the data.
                if (selected >= 0) {
                    select(e2.getX());
                } else {
                    // distanceX is the previous x minus the current x, so the negated value is
                    // positive when the finger moves right.
                    scrollBy(-distanceX);
                }
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(true);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // One zoom step per 10 % of spread; the base is kept until a step is taken.
                float factor = detector.getScaleFactor();
                if (mOnScaleListener == null || (factor < 1.1f && factor > 0.9f)) {
                    return false;
                }
                mOnScaleListener.onScale(factor > 1f);
                return true;
            }
        });
    }

    // ---- draws and their areas

    public void setDraw(BaseDraw2 draw) {
        if (draw == null) {
            return;
        }
        // Replaces any draw of the same line type; layoutDraw skips it if the type has no area
        // yet.
        mDrawMap.put(draw.getLineDataType(), draw);
        layoutDraw(draw);
        postInvalidate();
    }

    /**
     * Places draw in area index instead of what was there; null only clears the area.
     */
    public void setDraw(int index, BaseDraw2 draw) {
        // Iterates over a copy of the keys, so removing entries does not break the iteration.
        // Every type in area index loses both its place and its draw.
        for (LineDataType type : new ArrayList<>(mLocationLineDataType.keySet())) {
            if (mLocationLineDataType.get(type) == index) {
                mLocationLineDataType.remove(type);
                mDrawMap.remove(type);
            }
        }
        if (draw != null) {
            mLocationLineDataType.put(draw.getLineDataType(), index);
            setDraw(draw);
        } else {
            postInvalidate();
        }
    }

    public void addDraw(BaseDraw2 draw) {
        setDraw(draw);
    }

    public void addTimeDraw(BaseDraw2 draw) {
        setDraw(draw);
    }

    public void updateDraw(BaseDraw2 draw) {
        setDraw(draw);
    }

    public void removeDraw(LineDataType lineDataType) {
        // The type keeps its area entry, and the area stays empty until a draw for it is set
        // again.
        mDrawMap.remove(lineDataType);
        postInvalidate();
    }

    public void updateLocationLineDataType(Map<LineDataType, Integer> map) {
        // Copied so later changes to the caller's map don't move draws. No redraw is posted here;
        // refreshChart adds one.
        mLocationLineDataType = new HashMap<>(map);
        initChartArea();
    }

    public void setLocationMap(Map<LineDataType, Integer> map) {
        updateLocationLineDataType(map);
    }

    public void setLineTypeMap(Map<LineDataType, Integer> map) {
        updateLocationLineDataType(map);
    }

    public void setLineDataTypes(Map<LineDataType, Integer> map) {
        updateLocationLineDataType(map);
    }

    public void changeLocation(Map<LineDataType, Integer> map) {
        updateLocationLineDataType(map);
    }

    /**
     * Lays the draw of lineDataType out again in its area, if it has a draw and an area.
     */
    public void refreshLineDataType(LineDataType lineDataType) {
        BaseDraw2 draw = mDrawMap.get(lineDataType);
        if (draw != null) {
            layoutDraw(draw);
        }
        postInvalidate();
    }

    public void showLineDataType(LineDataType lineDataType) {
        refreshLineDataType(lineDataType);
    }

    /**
     * Works out the areas from the view's size and lays every draw out again; nothing before the
     * view has a size.
     */
    public void initChartArea() {
        // Cleared before the size check, so a view without a size has no areas and onDraw draws
        // nothing.
        mChartMap.clear();
        mTargetTop.clear();
        int count = Math.max(mChartNum, 1);
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Integer bottomIndex = mLocationLineDataType.get(LineDataType.BOTTOM);
        // Each non-axis area gets a value row above it only when showTarget is set.
        float targetHeight = showTarget ? textSize + 2 * margin : 0f;
        float axisHeight = textSize + 2 * margin;
        float free = getHeight();
        int shares = 0;
        // First pass: subtracts the fixed rows and counts the shares. Example: height 400 px, 3
        // areas, BOTTOM at 2, rows 18 px. This leaves 400 - 18 - 18 - 18 = 346 px for 3 shares of
        // about 115.3 px each.
        for (int i = 0; i < count; i++) {
            if (bottomIndex != null && bottomIndex == i) {
                free -= axisHeight;
            } else {
                free -= targetHeight;
                shares += (i == 0 && count > 1) ? 2 : 1;
            }
        }
        // With no shares left (for example, only the axis area), the other areas get zero height;
        // negative free space is also clamped to zero.
        float share = shares == 0 ? 0f : Math.max(free, 0f) / shares;
        float top = 0f;
        // Second pass, continuing the example: row 0 at 0, area 0 from 18 to 248.7, row 1 at
        // 248.7, area 1 from 266.7 to 382, and the axis from 382 to 400.
        for (int i = 0; i < count; i++) {
            float height;
            if (bottomIndex != null && bottomIndex == i) {
                height = axisHeight;
            } else {
                mTargetTop.put(i, top);
                top += targetHeight;
                height = share * ((i == 0 && count > 1) ? 2 : 1);
            }
            // Inset by half the border on each side horizontally.
            mChartMap.put(i, new ChartView(border / 2, top, getWidth() - border / 2, top + height));
            top += height;
        }
        // The axis gets slot widths before the draws, because select and onDraw read selection
        // positions from it.
        initXData(xAxis);
        if (mStockBackgroundDraw != null) {
            initXData(mStockBackgroundDraw);
            mStockBackgroundDraw.setMChartNum(count);
            mStockBackgroundDraw.setMChartMap(mChartMap);
            mStockBackgroundDraw.setMLocationLineDataType(mLocationLineDataType);
        }
        // Draws set before the view had a size are laid out here.
        for (BaseDraw2 draw : mDrawMap.values()) {
            layoutDraw(draw);
        }
    }

    public void initChartLayout() {
        initChartArea();
    }

    public void initDraws() {
        initChartArea();
    }

    public void refreshChart() {
        initChartArea();
        postInvalidate();
    }

    public void refresh() {
        refreshChart();
    }

    /**
     * Drops every draw and the selection.
     */
    public void reset() {
        mDrawMap.clear();
        selected = -1;
        postInvalidate();
    }

    /**
     * Clears the selection and the popup and lays the chart out again with its draws.
     */
    public void resetChart() {
        selected = -1;
        closePopup();
        refreshChart();
    }

    public void closePopup() {
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
    }

    /**
     * The chart as it is shown now, in a bitmap of the view's size.
     */
    public Bitmap createBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    private void initXData(BaseDraw2 draw) {
        // Slots span the width less a border on each side.
        float usable = getWidth() - 2 * border;
        float points = getMaxPoint();
        int scale = BaseDraw2.Companion.getTYPE_FS_HK_TIME().equals(mType) ? 20 : 10;
        auctionSlots = 0;
        if (cauPerWidth) {
            perPointWidth = calcuPerWidth;
            perAuctionWidth = calcuPerWidth;
        } else if (points <= 0) {
            perPointWidth = 0f;
            perAuctionWidth = 0f;
        } else if (callAuction && points > scale && !BaseDraw2.Companion.getTYPE_K_LINE().equals(mType)) {
            auctionSlots = scale;
            perAuctionWidth = usable / points * 2;
            perPointWidth = (usable - perAuctionWidth * scale) / (points - scale);
        } else {
            // Plain case: 300 px over 240 points gives 1.25 px per slot.
            perPointWidth = usable / points;
            perAuctionWidth = perPointWidth;
        }
        draw.setMType(mType);
        draw.setMaxPoint((int) points);
        draw.setMWidth(getWidth());
        draw.initXData(callAuction, 0f, perPointWidth, perAuctionWidth);
    }

    /**
     * Range first, then the scale of the area, then the points: caluData needs both.
     */
    private boolean layoutDraw(BaseDraw2 draw) {
        // A draw without an area is left as it is and reports false.
        Integer index = mLocationLineDataType.get(draw.getLineDataType());
        ChartView area = index == null ? null : mChartMap.get(index);
        if (area == null) {
            return false;
        }
        // Draws created without a context get this view's context.
        if (draw.getContext() == null) {
            draw.setContext(getContext());
        }
        initXData(draw);
        draw.caluMaxMin();
        draw.initYCaluValue(area.bottom - margin, margin, area.bottom - area.top, 0f, textSize);
        draw.caluData();
        return true;
    }

    // ---- drawing

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initChartArea();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn while drawing is off or before the areas exist.
        if (!drawEnabled || mChartMap.isEmpty()) {
            return;
        }
        if (mStockBackgroundDraw != null) {
            mStockBackgroundDraw.onDraw(canvas);
        }
        // Only placed types whose area has a rect are drawn; the background goes first so lines
        // sit over it.
        for (Map.Entry<LineDataType, Integer> entry : mLocationLineDataType.entrySet()) {
            BaseDraw2 draw = mDrawMap.get(entry.getKey());
            if (draw != null && mChartMap.containsKey(entry.getValue())) {
                draw.onDraw(canvas);
            }
        }
        if (selected >= 0) {
            // The colour is set on the axis's own effect paint, so that paint keeps grey
            // afterwards.
            Paint paint = xAxis.getEffectPaint();
            paint.setColor(0xFF888888);
            ChartView first = mChartMap.get(0);
            Integer bottomIndex = mLocationLineDataType.get(LineDataType.BOTTOM);
            // The line ends at the area just above BOTTOM. With BOTTOM at 2 it runs from the top
            // of area 0 to the bottom of area 1; otherwise it ends at the highest-numbered area.
            ChartView last = mChartMap.get(bottomIndex != null && bottomIndex > 0 ? bottomIndex - 1 : mChartMap.size() - 1);
            if (first != null && last != null) {
                xAxis.drawPath(canvas, paint, selectedX, first.top, selectedX, last.bottom);
            }
        }
        if (showTarget) {
            drawTargets(canvas);
        }
    }

    /**
     * The values row of each area, its strings one after another in their colours.
     */
    private void drawTargets(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (Map.Entry<LineDataType, Integer> entry : mLocationLineDataType.entrySet()) {
            Float top = mTargetTop.get(entry.getValue());
            BaseDraw2 draw = mDrawMap.get(entry.getKey());
            if (top == null || draw == null) {
                continue;
            }
            // With no selection, the row shows the last slot of the axis.
            FontData data = draw.getData(selected >= 0 ? selected : (int) getMaxPoint() - 1);
            float x = border + margin;
            // ascent is negative, so subtracting it places the text top margin below the row top.
            float baseline = top + margin - metrics.ascent;
            List<String> strings = data.getStringList();
            List<Integer> colors = data.getColorList();
            for (int i = 0; i < strings.size(); i++) {
                if (i < colors.size()) {
                    paint.setColor(colors.get(i));
                }
                canvas.drawText(strings.get(i), x, baseline, paint);
                // Strings follow each other left to right; a string without a colour uses the
                // previous one.
                x += paint.measureText(strings.get(i));
            }
        }
    }

    // ---- touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // While a pinch is in progress the gesture detector is not fed, so a pinch neither scrolls
        // nor selects.
        if (scaleDetector.isInProgress()) {
            return true;
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // Lifting or cancelling ends the selection, and listeners get -1.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && selected >= 0) {
            selected = -1;
            if (mOnMovePositionListener != null) {
                mOnMovePositionListener.getPosition(-1);
            }
            postInvalidate();
        }
        return true;
    }

    /**
     * Selects the slot under x; a time line (FsBaseDraw) in the main area picks and snaps it
     * itself, and selects nothing while it has no data.
     */
    private void select(float x) {
        float scrollX = x - border;
        LineDataType mainType = typeAt(0);
        BaseDraw2 main = mainType == null ? null : mDrawMap.get(mainType);
        if (main instanceof FsBaseDraw) {
            FsBaseDraw fs = (FsBaseDraw) main;
            if (!fs.isVisibleData()) {
                return;
            }
            selected = fs.getIndex(scrollX, fs.getSize());
            selectedX = fs.getRealScrollX(scrollX, fs.getSize());
            if (fs.isNeedOnMoveWindowData() && mOnMoveGetDateListener != null) {
                mOnMoveGetDateListener.onMoveGetDate(selected);
            }
        } else {
            // Fallback slot search using the widths from initXData. With auction slots of 2.5 px,
            // 10 of them and 1.196 px after, scrollX 50 is past 25. That gives 10 + (int)(25 /
            // 1.196) = 30.
            int points = (int) getMaxPoint();
            if (points <= 0 || perPointWidth <= 0) {
                return;
            }
            int scale = auctionSlots;
            int index;
            if (scale > 0 && scrollX <= perAuctionWidth * scale) {
                index = (int) (scrollX / perAuctionWidth);
            } else if (scale > 0) {
                index = scale + (int) ((scrollX - perAuctionWidth * scale) / perPointWidth);
            } else {
                index = (int) (scrollX / perPointWidth);
            }
            // Clamped into 0..points-1, so touches outside the slots select the nearest end.
            selected = Math.max(0, Math.min(index, points - 1));
            selectedX = xAxis.getPositionLine(selected);
        }
        if (mOnMovePositionListener != null) {
            mOnMovePositionListener.getPosition(selected);
        }
        postInvalidate();
    }

    /**
     * Finger moved right by dx: older data (left) one slot per perPointWidth, none past an end.
     */
    private void scrollBy(float dx) {
        if (mOnScrollViewListener == null || perPointWidth <= 0) {
            return;
        }
        // Example: perPointWidth 5, drags of 3 then 4 give a remainder of 7, one slot, and 2 left
        // over. Negative drags truncate toward zero the same way.
        scrollRest += dx;
        int count = (int) (scrollRest / perPointWidth);
        if (count == 0) {
            return;
        }
        scrollRest -= count * perPointWidth;
        // At an end, the step is consumed but not reported.
        if (count > 0 && !kLineAtLeft) {
            mOnScrollViewListener.onScroll(true, count);
        } else if (count < 0 && !kLineAtRight) {
            mOnScrollViewListener.onScroll(false, -count);
        }
    }

    private void onTap(float x, float y) {
        int index = areaAt(y);
        if (index < 0) {
            return;
        }
        // Above an area's top means its value row. A popup is tried only for sub areas; if it has
        // no items, the tap falls through to onAreaClick.
        if (y < mChartMap.get(index).top && changeType && index > 0 && showPopup(index)) {
            return;
        }
        if (mOnAreaClickListener != null) {
            mOnAreaClickListener.onAreaClick(typeAt(index), index);
        }
    }

    /**
     * The area whose values row or chart holds y, -1 for none.
     */
    private int areaAt(float y) {
        // Each area counts from its value-row top to its chart bottom, so rows are hit-tested with
        // their area.
        for (Map.Entry<Integer, ChartView> entry : mChartMap.entrySet()) {
            Float targetTop = mTargetTop.get(entry.getKey());
            float top = targetTop != null ? targetTop : entry.getValue().top;
            if (y >= top && y <= entry.getValue().bottom) {
                return entry.getKey();
            }
        }
        return -1;
    }

    private LineDataType typeAt(int index) {
        // If several types share the area, any one of them may be returned; null means the area is
        // empty.
        for (Map.Entry<LineDataType, Integer> entry : mLocationLineDataType.entrySet()) {
            if (entry.getValue() == index) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Area 1, 2 and 3 take the indicators of location TWO, THREE and FOUR.
     */
    private boolean showPopup(final int index) {
        LineEnum.LineLocation location = index == 1 ? LineEnum.LineLocation.TWO
                : index == 2 ? LineEnum.LineLocation.THREE : index == 3 ? LineEnum.LineLocation.FOUR : null;
        List<LocationWarp> list = new ArrayList<>();
        // Areas from index 4 up have no location and get no popup.
        if (mRefreshList != null && location != null) {
            for (LocationWarp warp : mRefreshList) {
                if (warp.getLineLocation() == location) {
                    list.add(warp);
                }
            }
        }
        if (list.isEmpty()) {
            return false;
        }
        if (canSort) {
            // SORT is added only when the area already has indicators to list.
            list.add(new LocationWarp(LineDataType.SORT, location, LineEnum.getLabel(LineDataType.SORT)));
        }
        closePopup();
        int itemHeight = (int) DisplayUtils.dipToPxNoContext(initPopUp > 0 ? initPopUp : 48);
        // The popup is a third of the view's width and one row high per item.
        popWindow = new ChartPopWindow2(getContext(), getWidth() / 3, itemHeight * list.size(), true, false);
        popWindow.setList(list);
        popWindow.setmOnAreaClickListener(new ChartPopWindow2.OnAreaClickListener() {
            @Override
            public void onClickData(LineDataType lineDataType) {
                // The popup closes before the listener runs, so the listener may open another one.
                closePopup();
                if (mOnAreaClickListener != null) {
                    mOnAreaClickListener.onAreaSelect(lineDataType, index);
                }
            }
        });
        popWindow.showPopupWindow(this);
        return true;
    }

    // ---- settings

    public int getMChartNum() {
        return mChartNum;
    }

    public void setMChartNum(int mChartNum) {
        this.mChartNum = mChartNum;
    }

    /**
     * With cauPerWidth the number of calcuPerWidth slots that fit the width.
     */
    public float getMaxPoint() {
        if (cauPerWidth && calcuPerWidth > 0 && getWidth() > 0) {
            // Example: width 302 px, border 1 px and calcuPerWidth 6 px give floor(300 / 6) = 50
            // slots.
            return (float) Math.floor((getWidth() - 2 * border) / calcuPerWidth);
        }
        return maxPoint;
    }

    public void setMaxPoint(float maxPoint) {
        this.maxPoint = maxPoint;
    }

    public float getCalcuPerWidth() {
        return calcuPerWidth;
    }

    public void setCalcuPerWidth(float calcuPerWidth) {
        this.calcuPerWidth = calcuPerWidth;
    }

    public boolean isCauPerWidth() {
        return cauPerWidth;
    }

    public void setCauPerWidth(boolean cauPerWidth) {
        this.cauPerWidth = cauPerWidth;
    }

    public boolean isCallAuction() {
        return callAuction;
    }

    public void setCallAuction(boolean callAuction) {
        this.callAuction = callAuction;
    }

    public boolean isShowTarget() {
        return showTarget;
    }

    public void setShowTarget(boolean showTarget) {
        this.showTarget = showTarget;
    }

    public boolean getCanSort() {
        return canSort;
    }

    public void setCanSort(boolean canSort) {
        this.canSort = canSort;
    }

    public boolean isChangeType() {
        return changeType;
    }

    public void setChangeType(boolean changeType) {
        this.changeType = changeType;
    }

    public void setDrawEnabled(boolean drawEnabled) {
        // Only this setter posts a redraw; the other flags wait for the next layout or draw.
        this.drawEnabled = drawEnabled;
        postInvalidate();
    }

    public boolean isKLineAtLeft() {
        return kLineAtLeft;
    }

    public void setKLineAtLeft(boolean kLineAtLeft) {
        this.kLineAtLeft = kLineAtLeft;
    }

    public boolean isKLineAtRight() {
        return kLineAtRight;
    }

    public void setKLineAtRight(boolean kLineAtRight) {
        this.kLineAtRight = kLineAtRight;
    }

    public int getInitPopUp() {
        return initPopUp;
    }

    public void setInitPopUp(int initPopUp) {
        this.initPopUp = initPopUp;
    }

    public String getMType() {
        return mType;
    }

    public void setMType(String mType) {
        this.mType = mType;
    }

    public List<LocationWarp> getMRefreshList() {
        return mRefreshList;
    }

    public void setMRefreshList(List<LocationWarp> mRefreshList) {
        this.mRefreshList = mRefreshList;
    }

    public StockBackgroundDraw getMStockBackgroundDraw() {
        return mStockBackgroundDraw;
    }

    public void setMStockBackgroundDraw(StockBackgroundDraw mStockBackgroundDraw) {
        this.mStockBackgroundDraw = mStockBackgroundDraw;
    }

    public Map<LineDataType, Integer> getMLocationLineDataType() {
        return mLocationLineDataType;
    }

    public Map<LineDataType, BaseDraw2> getMDrawMap() {
        return mDrawMap;
    }

    public Map<String, Object> getCacheMap() {
        return cacheMap;
    }

    public OnAreaClickListener getMOnAreaClickListener() {
        return mOnAreaClickListener;
    }

    public void setMOnAreaClickListener(OnAreaClickListener mOnAreaClickListener) {
        this.mOnAreaClickListener = mOnAreaClickListener;
    }

    public void setMOnMoveGetPositionListener(OnMovePositionListener listener) {
        this.mOnMovePositionListener = listener;
    }

    public OnMoveGetDateListener getMOnMoveGetDateListener() {
        return mOnMoveGetDateListener;
    }

    public void setMOnMoveGetDateListener(OnMoveGetDateListener mOnMoveGetDateListener) {
        this.mOnMoveGetDateListener = mOnMoveGetDateListener;
    }

    public OnScrollViewListener getMOnScrollViewListener() {
        return mOnScrollViewListener;
    }

    public void setMOnScrollViewListener(OnScrollViewListener mOnScrollViewListener) {
        this.mOnScrollViewListener = mOnScrollViewListener;
    }

    public OnScaleListener getMOnScaleListener() {
        return mOnScaleListener;
    }

    public void setMOnScaleListener(OnScaleListener mOnScaleListener) {
        this.mOnScaleListener = mOnScaleListener;
    }
}
