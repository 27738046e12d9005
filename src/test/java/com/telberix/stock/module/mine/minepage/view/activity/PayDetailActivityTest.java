/*
 * Follows a reward time-out push into the payment records screen. After logging the demo user in,
 * it gives PushRouter a JSON payload whose view is rewardTimeOutTag and reads the intent that
 * arrives on the application. It then builds PayDetailActivity from that intent and checks the one
 * listed record. The list is found by walking the content view, and its rows are laid out by hand
 * before a row's money text is read.
 */
package com.telberix.stock.module.mine.minepage.view.activity;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.view.activity.push.PushRouter;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class PayDetailActivityTest extends LoggedInAppTest {

    /** The reward time-out push opens the account records: the signed-in user's paid question, money out. */
    @Test
    public void rewardTimeOutPushListsTheUsersPaidQuestion() throws Exception {
        main();
        loggedIn();
        Application app = RuntimeEnvironment.getApplication();
        // Clearing drops the activities that the main screen and the login started, so the next
        // intent read is the one the push opened.
        shadowOf(app).clearNextStartedActivities();
        PushRouter.openPushTarget(app, new JSONObject().put("view", "rewardTimeOutTag"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(PayDetailActivity.class.getName(), intent.getComponent().getClassName());
        PayDetailActivity pay = Robolectric.buildActivity(PayDetailActivity.class, intent).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        // The one-element array lets the lambda keep the list it finds; the wait ends only when a
        // RecyclerView exists and has an adapter set.
        waitFor(() -> (list[0] = find(pay.findViewById(android.R.id.content))) != null && list[0].getAdapter() != null);
        // u1001 asked one paid question (r1, 1000 cents) in the stand-in's Store
        assertEquals(1, list[0].getAdapter().getItemCount());
        // the adapter reads each row's layout position, so the rows are laid out for real
        list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list[0].layout(0, 0, 1080, 1920);
        // The 1000-cent record is expected as 10.00, with a leading minus for money paid out.
        assertEquals("- 10.00", ((TextView) list[0].getChildAt(0).findViewById(R.id.tvMoney)).getText().toString());
    }

    private static RecyclerView find(android.view.View v) {
        // Depth-first search that returns the first RecyclerView in child order, or null when the
        // tree has none.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = find(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
