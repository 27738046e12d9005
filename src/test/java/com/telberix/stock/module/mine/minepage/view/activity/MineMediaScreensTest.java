/*
 * Checks the collection and followed-authors pages opened from the mine tab against the test
 * server's data. Each test skips a real login and writes the prefs and bridge flag that a login
 * leaves; the @After hook undoes them because the prefs outlive the test. Rows are clicked by
 * their text, and views are measured and laid out at 1080 by 1920 so that list rows exist. texts()
 * flattens every visible TextView into one string that the assertions search.
 */
package com.telberix.stock.module.mine.minepage.view.activity;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.telberix.module_base.AppBridge;
import com.telberix.stock.AppTest;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.main.MainV2Activity;
import com.telberix.stock.module.wemedia.view.activity.MyAuthorArticalActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertTrue;

/** The we-media pages the Mine tab opens: my collection and the authors I follow. */
public class MineMediaScreensTest extends AppTest {

    /** Logs the user out again, so later tests start from the app as a first run leaves it. */
    @org.junit.After
    public void logOut() {
        // These are the same keys and flag that logIn sets, written back as false and an empty id,
        // so a later test sees no user.
        com.telberix.stock.config.AppPrefs.saveBoolean("is_login", false);
        com.telberix.stock.config.AppPrefs.saveString("user_id", "");
        com.telberix.module_base.AppBridge.Companion.setLoggedIn(false);
    }

    /** What a successful login leaves behind (AccountPresenter.login) for the stand-in's user. */
    static void logIn() {
        // u1001 is the same id as LoggedInAppTest.USER_ID, the demo user the server holds data
        // for.
        AppPrefs.saveBoolean("is_login", true);
        AppPrefs.saveString("user_id", "u1001");
        AppBridge.Companion.setLoggedIn(true);
    }

    static String texts(View v) {
        StringBuilder out = new StringBuilder();
        // Only visible text views add text, each followed by a newline. The children of any
        // ViewGroup are still visited whatever its own visibility.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    static void layout(View v) {
        // A RecyclerView only creates its rows during layout, so without this measure and layout
        // texts() would find no row text; EXACTLY fixes the size at 1080 by 1920.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** Clicks the Mine tab's row with that text. */
    static void mineRow(MainV2Activity main, String text) {
        ((TabHost) main.findViewById(R.id.tabHost)).setCurrentTab(3);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("MineFragment");
        ViewGroup rows = (ViewGroup) ((ViewGroup) mine.getView()).getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // contentEquals compares the label with the row's CharSequence itself, so a styled
            // text still matches.
            if (text.contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        // Failing with the missing label points at the row instead of a later null or cast error.
        throw new AssertionError("no row " + text);
    }

    @Test
    public void myCollectionListsTheCollectedNews() {
        logIn();
        MainV2Activity main = main();
        mineRow(main, "我的收藏");
        MyCollectionActivity collection = next(main, MyCollectionActivity.class);
        // Layout is redone on each poll, because the data may arrive after the previous layout
        // pass.
        waitFor(() -> {
            layout(collection.getWindow().getDecorView());
            return texts(collection.getWindow().getDecorView()).contains("央行开展逆回购操作");
        });
        // The second headline must be absent, so only the collected item is listed.
        assertTrue(!texts(collection.getWindow().getDecorView()).contains("两市成交额突破万亿"));
    }

    @Test
    public void followedAuthorsListTheAuthorWithItsNewestArticleAndOpenTheAuthorPage() {
        logIn();
        MainV2Activity main = main();
        mineRow(main, "我的关注");
        MyFollowAuthorActivity follows = next(main, MyFollowAuthorActivity.class);
        RecyclerView list = follows.binding.recyclerView;
        waitFor(() -> {
            layout(list);
            return texts(list).contains("价值老张");
        });
        assertTrue(texts(list), texts(list).contains("白酒龙头的估值还有多少空间"));
        // The other author's name must not appear anywhere in the list.
        assertTrue(texts(list), !texts(list).contains("短线小李"));
        // Child 0 is the first laid-out row, the followed author; clicking it must open that
        // author's article page.
        list.getChildAt(0).performClick();
        MyAuthorArticalActivity author = next(follows, MyAuthorArticalActivity.class);
        waitFor(() -> {
            layout(author.getWindow().getDecorView());
            return texts(author.getWindow().getDecorView()).contains("白酒龙头的估值还有多少空间");
        });
    }
}
