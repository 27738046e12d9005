/*
 * Opens the paid-question dialog from author a2001's page for signed-in user u1001 and follows
 * both ways out of it. ask loads the present list through AppConfig, signs the user in, opens the
 * author page, clicks the ask button and waits for the dialog's gift prices. With no balance the
 * commit button leads to DialogPayFragment's top-up page. With a balance the question is posted to
 * the server and the balance there drops. signOut clears login, user id and money afterwards.
 */
package com.telberix.stock.widget.pay;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.telberix.stock.AppTest;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.main.MainV2Activity;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.telberix.stock.module.wemedia.view.activity.DialogPayFragment;
import com.telberix.stock.module.wemedia.view.activity.MyAuthorArticalActivity;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Asking author a2001 a paid question with a gift from the present pager (stand-in gifts 6 and 66 coins). */
public class RewardAskDialogDFragmentTest extends AppTest {

    /**
     * Depth-first text of every shown TextView under v.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The ask dialog as the author page's ask button opens it, for the signed-in stand-in user. */
    private RewardAskDialogDFragment ask() {
        MainV2Activity main = main();
        // The gift list comes from fetchActives and the dialog reads it, so the test waits until
        // it holds 3 entries.
        AppConfig.getInstance().fetchActives(main);
        waitFor(() -> AppConfig.getInstance().getPresentList().size() == 3);
        AppPrefs.saveBoolean(AppPrefs.IS_LOGIN, true);
        AppPrefs.saveString(AppPrefs.USER_ID, "u1001");
        AuthorInfo author = new AuthorInfo();
        author.set_id("a2001");
        MyAuthorArticalActivity.start(main, author, 2);
        MyAuthorArticalActivity page = next(main, MyAuthorArticalActivity.class);
        // The ask button adds the dialog under the tag ask, which is polled until it appears.
        page.findViewById(R.id.tv_ask).performClick();
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("ask") != null);
        RewardAskDialogDFragment ask = (RewardAskDialogDFragment) page.getSupportFragmentManager().findFragmentByTag("ask");
        // A shown 6.00 price means the gift pager has been filled.
        waitFor(() -> ask.getView() != null && texts(ask.getView()).contains("6.00"));
        return ask;
    }

    /** The key-value stores outlive a test: sign the stand-in user out again. */
    @After
    public void signOut() {
        AppPrefs.saveBoolean(AppPrefs.IS_LOGIN, false);
        AppPrefs.saveString(AppPrefs.USER_ID, "");
        AppPrefs.saveString(AppPrefs.MONEY, "");
    }

    @Test
    public void withoutCoinsTheQuestionGoesToTopUp() {
        RewardAskDialogDFragment ask = ask();
        TextView commit = ask.getView().findViewById(R.id.btnCommit);
        // With no money the commit button reads enough_hongbao, and clicking it opens the top-up
        // dialog as a child fragment.
        assertEquals(ask.getString(R.string.enough_hongbao), commit.getText().toString());
        commit.performClick();
        waitFor(() -> ask.getChildFragmentManager().findFragmentByTag("DialogPayFragment") != null);
        DialogPayFragment pay = (DialogPayFragment) ask.getChildFragmentManager().findFragmentByTag("DialogPayFragment");
        WebView web = pay.getView().findViewById(R.id.webView);
        // The top-up page is AppConfig's H5 URL.
        assertEquals(AppConfig.getInstance().getH5HappyUrl(), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void withCoinsTheQuestionIsPostedAndPaid() {
        // The balance is set both on the server and in the local MONEY preference, which is what
        // the dialog checks.
        servers.store.balances.put("u1001", 10.0);   // the test's own top-up
        AppPrefs.saveString(AppPrefs.MONEY, "10");
        RewardAskDialogDFragment ask = ask();
        TextView commit = ask.getView().findViewById(R.id.btnCommit);
        assertEquals(ask.getString(R.string.button_reward), commit.getText().toString());
        ((EditText) ask.getView().findViewById(R.id.et_ask_content)).setText("下周大盘走势");
        ask.getView().findViewById(R.id.radio_grail).performClick();
        // Idling lets the click's posted work run before commit.
        shadowOf(Looper.getMainLooper()).idle();
        commit.performClick();
        waitFor(() -> servers.store.rewards.stream().anyMatch(r -> "下周大盘走势".equals(r.question)));
        Store.Reward posted = servers.store.rewards.stream().filter(r -> "下周大盘走势".equals(r.question)).findFirst().get();
        // The posted reward is 600, a hundred times the 6.00 price, and the server balance goes
        // from 10 to 4.
        assertEquals(600, posted.money);
        assertEquals("a2001", posted.authorId);
        assertEquals(4.0, servers.store.balances.get("u1001"), 0.001);
    }
}
