package com.teltarex.security.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The tag layout's rows: children go left to right and start a new row when the next one would
 * pass the width, and the measured height goes to the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class FlowLayoutTest {

    @Test
    public void wrapsChildrenIntoRowsAndReportsHeight() {
        FlowLayout layout = new FlowLayout(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 3; i++) {
            View tag = new View(RuntimeEnvironment.getApplication());
            tag.setMinimumWidth(40);
            tag.setMinimumHeight(10);
            layout.addView(tag, new ViewGroup.MarginLayoutParams(40, 10));
        }
        final int[] reported = {-1};
        layout.setListener(height -> reported[0] = height);

        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 100, layout.getMeasuredHeight());

        // Two 40 px tags fit in 100 px; the third starts the second row.
        assertEquals(20, layout.getMeasuredHeight());
        assertEquals(20, reported[0]);
        assertEquals(40, layout.getChildAt(1).getLeft());
        assertEquals(0, layout.getChildAt(2).getLeft());
        assertEquals(10, layout.getChildAt(2).getTop());
    }
}
