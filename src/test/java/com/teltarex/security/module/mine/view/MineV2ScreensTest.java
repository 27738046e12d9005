/*
 * Tests the signed-out mine tab of the securities MainActivity. mineTab starts StartActivity with
 * the agreement flag set, waits for it to launch the next activity, builds MainActivity from that
 * intent and selects tab index 4. clickRow clicks a menu row by binding a fresh view holder from
 * the grid's adapter, not through laid-out children. shownIn builds ContainerActivity from an
 * intent and returns its fragment of the requested type. The tests check the login prompt, where
 * the login button and settings icon lead, the grid's 12 rows, the message settings row, and the
 * toast shown by the feedback row.
 */
package com.teltarex.security.module.mine.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.teltarex.security.LmAppTest;
import com.teltarex.security.R;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment;
import com.teltarex.security.module.setting.messagesetting.MessageSettingFragment;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.module.trade.view.MainActivity;
import com.teltarex.security.module.trade.view.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The securities program's mine tab (MineV2Fragment), signed out, and the screens it opens. */
public class MineV2ScreensTest extends LmAppTest {

    /**
     * Set by mineTab. clickRow uses it as the context, and the tests read the intents it started.
     */
    private MainActivity main;

    /** Starts the program and shows its fifth tab, the mine tab. */
    private MineV2Fragment mineTab() {
        // Marks the agreement as approved before StartActivity runs.
        AppSettings.putBoolean(AppSettings.IS_APPROVE_AGREEMENT, true);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        waitFor(() -> {
            // Each poll advances the main looper clock by 500 ms so that delayed work in
            // StartActivity can fire. waitFor stops polling after 5 s.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            return shadowOf(start).peekNextStartedActivity() != null;
        });
        // The peek above left the intent in the queue. getNextStartedActivity takes it here.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        ((TabHost) main.findViewById(R.id.tabHost)).setCurrentTab(4);
        // One second of looper time lets the tab's fragment be attached and created.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Each tab fragment is found with its class's simple name as the tag.
        MineV2Fragment mine = (MineV2Fragment) main.getSupportFragmentManager().findFragmentByTag("MineV2Fragment");
        assertNotNull(mine);
        return mine;
    }

    /** The fragment of `type` that the ContainerActivity started from `main` shows. */
    private <T extends Fragment> T shownIn(Intent intent, Class<T> type) {
        assertNotNull("nothing started", intent);
        // Every screen opened from this tab is checked to be a ContainerActivity.
        assertEquals(ContainerActivity.class.getName(), intent.getComponent().getClassName());
        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // Lets the container's fragment transaction run before its fragments are listed.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        for (Fragment f : container.getSupportFragmentManager().getFragments()) {
            // Returns the first fragment of the requested type. If there is none, the
            // AssertionError below fails the test.
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Clicks menu row `position` of the tab's grid. */
    private void clickRow(MineV2Fragment mine, int position) {
        RecyclerView grid = mine.getView().findViewById(R.id.recyclerView);
        RecyclerView.Adapter adapter = grid.getAdapter();
        // The holder is created with a detached FrameLayout as parent and bound to the given
        // position. This lets a row be clicked even though the grid was never laid out.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(main), 0);
        adapter.onBindViewHolder(holder, position);
        // The row's click listener sits on its layout child, not on the item view.
        holder.itemView.findViewById(R.id.layout).performClick();
    }

    @Test
    public void signedOutMineTabOffersLoginThatOpensTheLoginScreen() {
        MineV2Fragment mine = mineTab();
        TextView name = mine.getView().findViewById(R.id.tv_name);
        // Signed out, the name field shows the please-login string.
        assertEquals(main.getString(R.string.lm_please_login), name.getText().toString());
        mine.getView().findViewById(R.id.tv_login).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        // ContainerActivity picks its fragment from the class_name extra.
        assertEquals("LoginFragment", login.getStringExtra("class_name"));
        assertNotNull(shownIn(login, LoginFragment.class).getView());
    }

    @Test
    public void settingsIconOfASignedOutUserAsksForLogin() {
        MineV2Fragment mine = mineTab();
        mine.getView().findViewById(R.id.iv_setting).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Signed out, the settings icon leads to the login screen as well.
        assertNotNull(shownIn(next, LoginFragment.class).getView());
    }

    @Test
    public void messageSettingsRowOpensMessageSettings() {
        MineV2Fragment mine = mineTab();
        // The grid has 12 menu rows. Position 9 is the message settings row and position 4 is the
        // feedback row.
        assertEquals(12, ((RecyclerView) mine.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        clickRow(mine, 9);
        Intent next = shadowOf(main).getNextStartedActivity();
        // isResumed shows that the container brought the fragment to the resumed state, not just
        // created it.
        assertTrue(shownIn(next, MessageSettingFragment.class).isResumed());
    }

    @Test
    public void feedbackRowWithoutAMailAppPointsToOnlineService() {
        MineV2Fragment mine = mineTab();
        clickRow(mine, 4);
        // With no mail app to take the feedback intent, the row falls back to a toast pointing to
        // online service.
        assertEquals(main.getString(R.string.lm_please_use_online), ShadowToast.getTextOfLatestToast());
    }
}
