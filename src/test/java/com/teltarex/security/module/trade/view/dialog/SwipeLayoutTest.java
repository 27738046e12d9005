package com.teltarex.security.module.trade.view.dialog;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The condition dialog toggles its swipe row with "if (!close(true)) open(true)": close reports
 * whether the row was open, and open brings the second child in by its width.
 */
@RunWith(RobolectricTestRunner.class)
public class SwipeLayoutTest {

    @Test
    public void closeReportsWhetherOpenAndOpenScrollsByTheSecondChild() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        SwipeLayout layout = new SwipeLayout(activity);
        layout.addView(new View(activity));
        layout.addView(new View(activity));
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 300, 50);

        assertFalse(layout.close(false));
        layout.open(false);
        assertEquals(layout.getChildAt(1).getMeasuredWidth(), layout.getScrollX());
        assertTrue(layout.close(false));
        assertEquals(0, layout.getScrollX());
        assertFalse(layout.close(false));
    }
}
