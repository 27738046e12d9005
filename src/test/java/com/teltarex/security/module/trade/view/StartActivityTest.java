package com.teltarex.security.module.trade.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TabHost;

import com.teltarex.security.LmAppTest;
import com.teltarex.security.R;
import com.teltarex.security.config.AppSettings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the securities program from StartActivity with the agreement flag set, waits until it
 * launches the next activity, and builds MainActivity from that intent. It then selects each of
 * the five tabs in turn and checks that the fragment tagged with the expected class name is
 * resumed and has a view.
 */
public class StartActivityTest extends LmAppTest {

    @Test
    public void startOpensTheMainScreenAndEachOfItsFiveTabs() {
        AppSettings.putBoolean(AppSettings.IS_APPROVE_AGREEMENT, true);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent[] next = new Intent[1];
        waitFor(() -> {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            // getNextStartedActivity removes the intent from the queue, so the assignment inside
            // the condition keeps it for the build below.
            return (next[0] = shadowOf(start).getNextStartedActivity()) != null;
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        TabHost tabs = main.findViewById(R.id.tabHost);
        // Entry i of this array is the tag of the fragment for tab i of the TabHost.
        String[] tabFragments = {"HomeFragment", "OptionalStockFragment", "TradeHomeParentFragment", "SelfMediaFragment", "MineV2Fragment"};
        for (int i = 0; i < tabFragments.length; i++) {
            tabs.setCurrentTab(i);
            // One second of looper time per tab lets its fragment be attached and resumed.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag(tabFragments[i]);
            assertNotNull(tabFragments[i], shown);
            assertTrue(tabFragments[i], shown.isResumed() && shown.getView() != null);
        }
    }
}
