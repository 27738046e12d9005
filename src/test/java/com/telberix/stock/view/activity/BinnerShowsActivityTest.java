/*
 * Builds BinnerShowsActivity with a WebImage of three image URLs opened at index 1. It checks the
 * pager position and the page counter text, then that the back button finishes the activity.
 */
package com.telberix.stock.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.telberix.stock.common.IntentKeys;
import com.teltarex.security.modle.WebImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The article image viewer opens on the tapped image, counts pages as they turn, and closes on back.
 * Only onCreate runs: MobclickAgent (onResume) fails bytecode verification under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BinnerShowsActivityTest {

    @Test
    public void showsTappedImageCountsPagesAndCloses() {
        WebImage image = new WebImage();
        image.setImgs(Arrays.asList("http://127.0.0.1:9/1.jpg", "http://127.0.0.1:9/2.jpg", "http://127.0.0.1:9/3.jpg"));
        // Position is zero-based: 1 opens the second image, shown as 2/3.
        image.setPosition(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BinnerShowsActivity.class);
        intent.putExtra(IntentKeys.DATA, image);

        BinnerShowsActivity activity = Robolectric.buildActivity(BinnerShowsActivity.class, intent).create().get();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertEquals("2/3", activity.binding.indexText.getText().toString());

        // The counter is index plus one over the image count, so moving to index 2 reads 3/3.
        activity.binding.viewPager.setCurrentItem(2);
        assertEquals("3/3", activity.binding.indexText.getText().toString());

        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
