/*
 * Opens author a2001's page, switches to the paid-question tab and checks the waiting and answered
 * lists a signed-in user sees. texts gathers visible strings depth first, and the test polls it
 * until server data has arrived. The test signs in through AppPrefs after the main screen is open,
 * and signOut resets login, user id and money afterwards.
 */
package com.telberix.stock.module.wemedia.view.fragment.pay;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telberix.stock.AppTest;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.main.MainV2Activity;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.telberix.stock.module.wemedia.view.activity.MyAuthorArticalActivity;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The paid-question tab of an author's page (stand-in author a2001: one waiting, one public and one private answer). */
public class AuthorRewardScreensTest extends AppTest {

    /**
     * Depth-first list of the text of each shown TextView under v.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The key-value stores outlive a test: sign the stand-in user out again. */
    @After
    public void signOut() {
        AppPrefs.saveBoolean(AppPrefs.IS_LOGIN, false);
        AppPrefs.saveString(AppPrefs.USER_ID, "");
        // MONEY is cleared as well, because a leftover balance would change later tests.
        AppPrefs.saveString(AppPrefs.MONEY, "");
    }

    @Test
    public void questionsWaitAndPrivateAnswersStayClosedUntilPaid() {
        MainV2Activity main = main();
        // Sign-in happens after the main screen is created but before the author page starts, so
        // the page reads a signed-in user.
        AppPrefs.saveBoolean(AppPrefs.IS_LOGIN, true);
        AppPrefs.saveString(AppPrefs.USER_ID, "u1001");
        AuthorInfo author = new AuthorInfo();
        author.set_id("a2001");
        MyAuthorArticalActivity.start(main, author, 2);
        MyAuthorArticalActivity page = next(main, MyAuthorArticalActivity.class);
        // Picks the paid-question tab, then waits for the container to swap to
        // MyAuthorRewardFragment.
        page.findViewById(R.id.relative_reward).performClick();
        waitFor(() -> page.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof MyAuthorRewardFragment);
        Fragment tab = page.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

        // The amount 10.00 shows the waiting question has loaded; the question text is matched
        // with contains because it may carry surrounding text, and the full list is the failure
        // message.
        waitFor(() -> texts(tab.getView()).contains("10.00"));
        assertTrue(texts(tab.getView()).toString(), texts(tab.getView()).stream().anyMatch(t -> t.contains("茅台还能拿吗")));

        // tv_answered switches to answered questions; a public answer's text appears, while the
        // private one shows only the private_answer label and never its content.
        tab.getView().findViewById(R.id.tv_answered).performClick();
        waitFor(() -> texts(tab.getView()).contains("震荡向上"));
        List<String> shown = texts(tab.getView());
        assertTrue(shown.contains(page.getString(R.string.private_answer)));
        assertFalse(shown.contains("跌破180止损"));
    }
}
