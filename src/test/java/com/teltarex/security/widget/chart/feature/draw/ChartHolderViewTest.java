package com.teltarex.security.widget.chart.feature.draw;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.module.chart.LineEnum.LineDataType;
import com.module.chart.draw.BaseDraw2;
import com.torvalio.lib.util.DisplayUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The chart holder's layout of its areas and the slots it reports for touches: a time chart over
 * volume and the axis row, 400 px of slots inside the 1 px borders.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartHolderViewTest {
    private ChartHolderView holder;
    private final float border = DisplayUtils.dipToPxNoContext(1f);

    /** A draw whose values run from 0 to 10, so its scale is the area's inner height over 10. */
    private static BaseDraw2 draw(LineDataType type) {
        BaseDraw2 draw = new BaseDraw2() {
            @Override
            public void caluMaxMin() {
                setMaxPx(10f);
                setMinPx(0f);
            }
        };
        draw.setLineDataType(type);
        return draw;
    }

    @Before
    public void layOut() {
        holder = new ChartHolderView(RuntimeEnvironment.getApplication());
        holder.setMChartNum(3);
        Map<LineDataType, Integer> map = new HashMap<>();
        map.put(LineDataType.TIME, 0);
        map.put(LineDataType.TIME_BUSINESS_AMOUNT, 1);
        map.put(LineDataType.BOTTOM, 2);
        holder.setLocationMap(map);
        int width = (int) (400 + 2 * border);
        holder.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        holder.layout(0, 0, width, 600);
    }

    /** The main area gets two shares of the height, a sub chart one, the axis a text row. */
    @Test
    public void mainAreaIsTwiceTheSubChartAndTheAxisOneRow() {
        BaseDraw2 time = draw(LineDataType.TIME);
        BaseDraw2 volume = draw(LineDataType.TIME_BUSINESS_AMOUNT);
        holder.setMaxPoint(100f);
        holder.setDraw(time);
        holder.setDraw(volume);

        float axis = DisplayUtils.dipToPxNoContext(10f) + 2 * DisplayUtils.dipToPxNoContext(4f);
        float share = (600 - axis) / 3;
        assertEquals(2 * share, time.getChartHeight(), 0.01f);
        assertEquals(share, volume.getChartHeight(), 0.01f);
        assertEquals(3 * share - DisplayUtils.dipToPxNoContext(4f), volume.getYLocation(), 0.01f);
        // 100 slots of 4 px: slot 10 is centred at 42 px past the border.
        assertEquals(4f, time.getPerPointWidth(), 0.001f);
        assertEquals(border + 42f, time.getPositionLine(10), 0.001f);
    }

    /** With a fixed slot width the slot count follows the width; a pressed slot is reported until release. */
    @Test
    public void fixedSlotWidthSetsTheCountAndTouchesReportSlotsAndScrolls() {
        holder.setCauPerWidth(true);
        holder.setCalcuPerWidth(8f);
        assertEquals(50f, holder.getMaxPoint(), 0f);
        holder.refreshChart();

        final List<Integer> positions = new ArrayList<>();
        holder.setMOnMoveGetPositionListener(positions::add);
        final List<String> scrolls = new ArrayList<>();
        holder.setMOnScrollViewListener((left, count) -> scrolls.add(left + ":" + count));

        long down = SystemClock.uptimeMillis();
        float x = border + 8 * 7 + 3;
        holder.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 100, 0));
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        holder.onTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_UP, x, 100, 0));
        assertEquals(List.of(7, -1), positions);

        // A drag of 25 px to the right is three slots of older data.
        down = SystemClock.uptimeMillis();
        holder.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 100, 0));
        holder.onTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, 115, 100, 0));
        holder.onTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, 125, 100, 0));
        holder.onTouchEvent(MotionEvent.obtain(down, down + 30, MotionEvent.ACTION_UP, 125, 100, 0));
        assertEquals(3, scrolls.stream().mapToInt(s -> Integer.parseInt(s.split(":")[1])).sum());
        assertEquals("true", scrolls.get(0).split(":")[0]);
    }
}
