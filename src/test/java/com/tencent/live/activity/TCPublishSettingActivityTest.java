/*
 * Signs in by writing the login flag and user id to AppPrefs, then opens that user's author page
 * and taps its start-live button. On the settings screen it enters a title, picks the free voice
 * option and publishes, then waits until the screen finishes. The result is read from
 * servers.store, whose lives are keyed by the user id, and the @After method clears the stored
 * login.
 */
package com.tencent.live.activity;

import android.os.Looper;
import android.widget.EditText;

import com.telberix.stock.AppTest;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.main.MainV2Activity;
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo;
import com.telberix.stock.module.wemedia.view.activity.MyAuthorArticalActivity;

import org.junit.After;
import org.junit.Test;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TCPublishSettingActivityTest extends AppTest {

    /** The key-value stores outlive a test: sign the stand-in user out again. */
    @After
    public void signOut() {
        // The three values are reset here; MONEY is cleared as well, although this test never sets
        // it.
        AppPrefs.saveBoolean(AppPrefs.IS_LOGIN, false);
        AppPrefs.saveString(AppPrefs.USER_ID, "");
        AppPrefs.saveString(AppPrefs.MONEY, "");
    }

    @Test
    public void anAuthorStartsAFreeVoiceLiveFromTheirLiveTab() {
        MainV2Activity main = main();
        // then signed in as the stand-in's user, as AccountPresenter stores a login
        AppPrefs.saveBoolean(AppPrefs.IS_LOGIN, true);
        AppPrefs.saveString(AppPrefs.USER_ID, "u1001");
        AuthorInfo me = new AuthorInfo();
        // The author id equals the saved USER_ID, and the same id is used as the key when the live
        // is looked up at the end.
        me.set_id("u1001");
        MyAuthorArticalActivity.start(main, me, 1);
        MyAuthorArticalActivity page = next(main, MyAuthorArticalActivity.class);
        waitFor(() -> page.findViewById(R.id.tv_begin_live) != null && page.findViewById(R.id.tv_begin_live).isShown());
        page.findViewById(R.id.tv_begin_live).performClick();
        TCPublishSettingActivity settings = next(page, TCPublishSettingActivity.class);

        ((EditText) settings.findViewById(R.id.live_title)).setText("收盘点评");
        settings.findViewById(R.id.tv_voice_free).performClick();
        // Running the main looper lets work posted by the voice-free click finish before publish
        // is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.btn_publish).performClick();
        waitFor(settings::isFinishing);

        Store.Live live = servers.store.lives.get("u1001");
        assertEquals("收盘点评", live.title);
        // A single assertion checks all three flags: voice, free, and that the live is on.
        assertTrue(live.voice && live.free && live.on);
    }
}
