/*
 * Tests the login screen with the demo user: logging in from the mine tab's header row, refusing a
 * wrong password, and the shared loggedIn() helper. Each test starts with the saved user data
 * cleared, so a login left by an earlier test cannot satisfy its checks.
 */
package com.telberix.stock.module.mine.minepage.view.activity;

import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.main.MainV2Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends LoggedInAppTest {

    /** The app's stores outlive a test here, so each starts logged out (as LoginActivity itself clears them). */
    @org.junit.Before
    public void loggedOut() {
        AppPrefs.clearUserData();
    }

    @Test
    public void loginFromTheMineTabShowsTheUser() {
        MainV2Activity main = main();
        TextView header = mineRow(main, 0);
        // With no user saved, row 0 shows the login/register label, which confirms the test starts
        // logged out.
        assertEquals("登录/注册", header.getText().toString());
        header.performClick();
        LoginActivity login = next(main, LoginActivity.class);
        fillAndSubmit(login, MOBILE, PASSWORD);
        waitFor(login::isFinishing);
        assertTrue(AppPrefs.isLogin());
        assertEquals(USER_ID, AppPrefs.getUserId());
        // The name saved after login comes from the server's record for the demo user.
        assertEquals("演示用户", AppPrefs.getName());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheAppsMessage() {
        LoginActivity login = org.robolectric.Robolectric.buildActivity(LoginActivity.class).setup().get();
        fillAndSubmit(login, MOBILE, "wrong-password");
        String refused = login.getString(R.string.input_exactly_mobile_password);
        // The refusal is detected by the latest toast matching the app's own message; after it,
        // nothing may be saved and the screen must stay open.
        waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppPrefs.isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void loggedInStepHoldsTheUser() {
        loggedIn();
        assertEquals(USER_ID, AppPrefs.getUserId());
    }
}
