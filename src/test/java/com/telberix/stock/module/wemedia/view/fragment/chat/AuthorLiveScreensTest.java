/*
 * Opens an author's page from the main screen on its live tab and checks what that tab lists.
 * liveTab starts the page with a source code and waits until the container holds an
 * AuthorLiveFragment. texts gathers the visible strings, which the tests then search for replay
 * titles, teaching titles or the current room's name. Switching to the teaching list is done by
 * clicking tv_teach inside the fragment.
 */
package com.telberix.stock.module.wemedia.view.fragment.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telberix.stock.AppTest;
import com.telberix.stock.R;
import com.telberix.stock.module.main.MainV2Activity;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.telberix.stock.module.wemedia.view.activity.MyAuthorArticalActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The live tab of an author's page (stand-in author a2001: live now, two replays, one teaching video). */
public class AuthorLiveScreensTest extends AppTest {

    /** The author's page as the app opens it on the live tab (source 0 teach, 1 replays, 2 live now). */
    private AuthorLiveFragment liveTab(int source) {
        MainV2Activity main = main();
        AuthorInfo author = new AuthorInfo();
        author.set_id("a2001");
        author.setName("Ann");
        MyAuthorArticalActivity.start(main, author, source);
        MyAuthorArticalActivity page = next(main, MyAuthorArticalActivity.class);
        // For source 2 the live tab is reached by clicking relative_live; for the other sources
        // the page is expected to show the fragment itself.
        if (source == 2) page.findViewById(R.id.relative_live).performClick();
        // The fragment swap is not immediate, so the container is polled until it holds the live
        // tab.
        waitFor(() -> page.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof AuthorLiveFragment);
        return (AuthorLiveFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /**
     * Collects, depth first, the text of every TextView that isShown reports as visible, which
     * excludes views inside a hidden or gone parent.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void replaysListTheAuthorsRecordedLives() {
        AuthorLiveFragment live = liveTab(1);
        // Waiting on one replay title means the list has loaded; the other replay must then be
        // there too and the teaching title must not.
        waitFor(() -> texts(live.getView()).contains("尾盘直播回看"));
        List<String> shown = texts(live.getView());
        assertTrue(shown.contains("早盘直播回看"));
        assertFalse(shown.contains("均线入门"));
    }

    @Test
    public void teachingTabListsTheTeachingVideos() {
        AuthorLiveFragment live = liveTab(1);
        // Clicking tv_teach swaps the list to teaching videos, after which replay titles must be
        // gone.
        live.getView().findViewById(R.id.tv_teach).performClick();
        waitFor(() -> texts(live.getView()).contains("均线入门"));
        assertFalse(texts(live.getView()).contains("早盘直播回看"));
    }

    @Test
    public void liveNowShowsTheRoomBeingBroadcast() {
        AuthorLiveFragment live = liveTab(2);
        TextView title = live.getView().findViewById(R.id.tv_video_name);
        // The room title is filled in after loading, so this waits until it is no longer empty.
        waitFor(() -> title.getText().length() > 0);
        assertEquals("午间复盘", title.getText().toString());
        assertTrue(title.isShown());
        // While a room is live the empty-state view stays GONE.
        assertEquals(View.GONE, live.getView().findViewById(R.id.tv_empty).getVisibility());
    }
}
