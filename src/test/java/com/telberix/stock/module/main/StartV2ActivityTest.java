/*
 * Drives the first-run flow from start to finish under Robolectric. It builds the start activity,
 * accepts the agreement dialog and waits for the start activity to launch the next screen. It then
 * builds the main activity from the captured intent and checks each of its four tabs. Control
 * passes between the two activities only through the intent Robolectric records, so the second
 * activity has to be built by hand from that intent.
 */
package com.telberix.stock.module.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TabHost;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.telberix.stock.R;
import com.teltarex.security.config.AppSettings;

import com.telberix.stock.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartV2ActivityTest extends AppTest {
    @Test
    public void agreeingToTheTermsOpensTheMainScreenWithItsFourTabs() throws Exception {
        StartV2Activity start = Robolectric.buildActivity(StartV2Activity.class).setup().get();
        // Idling the main looper lets the agreement dialog fragment be committed before it is
        // looked up by tag; without it findFragmentByTag could return null and the cast below
        // would fail.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        DialogFragment agreement = (DialogFragment) start.getSupportFragmentManager().findFragmentByTag("SettlementFragment");
        ((AlertDialog) agreement.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // an opening-screen banner, when the server has one for today, shows for about 4 s first
        waitFor(10000, () -> shadowOf(start).peekNextStartedActivity() != null);
        // peekNextStartedActivity in the wait only looks at the intent, leaving it queued;
        // getNextStartedActivity is the call that consumes it.
        Intent next = shadowOf(start).getNextStartedActivity();
        assertTrue(AppSettings.isApproveAgreement());
        assertNotNull(next);
        assertEquals(MainV2Activity.class.getName(), next.getComponent().getClassName());

        MainV2Activity main = Robolectric.buildActivity(MainV2Activity.class, next).setup().get();
        TabHost tabs = main.findViewById(R.id.tabHost);
        String[] tabFragments = {"HomeV2Fragment", "StockConditionFragment", "StockConditionV2Fragment", "MineFragment"};
        // Tab index i must line up with tabFragments[i], so setCurrentTab(3) is expected to show
        // the fragment tagged MineFragment. Each tab gets one second of looper time so its
        // fragment can reach resumed with a view before the checks.
        for (int i = 0; i < tabFragments.length; i++) {
            tabs.setCurrentTab(i);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag(tabFragments[i]);
            assertNotNull(tabFragments[i], shown);
            assertTrue(tabFragments[i], shown.isResumed() && shown.getView() != null);
        }
    }
}
