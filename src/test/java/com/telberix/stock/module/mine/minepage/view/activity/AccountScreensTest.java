/*
 * Runs the account screens against the test server's in-memory store. The flows covered are
 * registration by SMS code, password reset, binding a phone number, nickname and introduction
 * edits, and the About and Study rows of the mine tab. Each test starts logged out with the demo
 * user's password restored, reads the SMS code the server recorded for a number, and drives the
 * screens by filling fields and clicking buttons. Results are checked in the server store and in
 * AppPrefs. Screens opened by a click are picked up with next(), so each step depends on the
 * previous click having started its activity.
 */
package com.telberix.stock.module.mine.minepage.view.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.telberix.module_base.FeatureSwitches;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.main.MainV2Activity;
import com.telberix.stock.module.mine.HSLUserInfoActivity;
import com.telberix.stock.module.wemedia.view.activity.FirstLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountScreensTest extends LoggedInAppTest {

    @Before
    public void loggedOut() {
        // Clearing the saved user first keeps a login left by an earlier test in the same JVM from
        // satisfying this test's checks.
        AppPrefs.clearUserData();
        // initialType is static and outlives a test, so it is reset to 0 before every test.
        RegisterActivity.initialType = 0;
        // the forgotten-password test sets a new one on the stand-in
        servers.store.userByMobile(MOBILE).password = PASSWORD;
    }

    /** The code the stand-in "sent" to the phone, once it has. */
    private static String smsCode(String mobile) {
        // Blocks until the server has stored a code for this number, that is, until the count-down
        // request has been answered; reading the map earlier would return null.
        waitFor(() -> servers.store.checkCodes.containsKey(mobile));
        return servers.store.checkCodes.get(mobile);
    }

    @Test
    public void registerByCodeThenFirstLoginOpensFirstLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_regiter).performClick();
        RegisterActivity register = next(login, RegisterActivity.class);
        String mobile = "13900000009";
        ((EditText) register.findViewById(R.id.edit_phone_num)).setText(mobile);
        // This click sends the request that makes the server issue the code that smsCode then
        // reads.
        register.findViewById(R.id.btn_conut_down).performClick();
        ((EditText) register.findViewById(R.id.edit_check_code)).setText(smsCode(mobile));
        register.findViewById(R.id.btn_submit).performClick();
        // The first submit checks the code; once type reaches input_password, the same screen is
        // on its password step and the code field is reused for the new password.
        waitFor(() -> register.type == RegisterActivity.input_password);
        ((EditText) register.findViewById(R.id.edit_check_code)).setText("abc12345");
        register.findViewById(R.id.btn_submit).performClick();
        waitFor(register::isFinishing);
        assertNotNull(servers.store.userByMobile(mobile));

        // the new user's first login opens the first-login page (we-media switched on by the app's config)
        FeatureSwitches.Companion.setWemediaEnabled(true);
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fillAndSubmit(again, mobile, "abc12345");
        waitFor(again::isFinishing);
        Intent first = shadowOf(again).getNextStartedActivity();
        assertEquals(FirstLoginActivity.class.getName(), first.getComponent().getClassName());
        // The saved user id must equal the id the server gave the newly created mobile.
        assertEquals(servers.store.userByMobile(mobile).id, AppPrefs.getUserId());
    }

    @Test
    public void forgottenPasswordIsResetByCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_password).performClick();
        ForgetGetCodeActivity forget = next(login, ForgetGetCodeActivity.class);
        ((EditText) forget.findViewById(R.id.edit_phone_num)).setText(MOBILE);
        forget.findViewById(R.id.btn_conut_down).performClick();
        ((EditText) forget.findViewById(R.id.edit_check_code)).setText(smsCode(MOBILE));
        forget.findViewById(R.id.btn_submit).performClick();
        // The title changing to the new-password string shows that the code was accepted and the
        // same screen moved to its second step.
        waitFor(() -> forget.getString(R.string.input_new_password).equals(((TextView) forget.findViewById(com.telberix.gift.R.id.tv_title)).getText().toString()));
        ((EditText) forget.findViewById(R.id.edit_check_code)).setText("new12345");
        forget.findViewById(R.id.btn_submit).performClick();
        waitFor(forget::isFinishing);
        // The reset is checked in the server store; the @Before method restores PASSWORD so later
        // tests can still log in.
        assertEquals("new12345", servers.store.userByMobile(MOBILE).password);

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fillAndSubmit(again, MOBILE, "new12345");
        // Logging in with the new password checks the reset end to end: the wait only ends once
        // the screen finishes and the login is saved.
        waitFor(() -> again.isFinishing() && AppPrefs.isLogin());
    }

    @Test
    public void aboutUsFromTheMineTabAndItsHiddenInfoPage() {
        MainV2Activity main = main();
        // Row 6 counts from the user header at 0, among the children of the mine fragment's first
        // view group.
        mineRow(main, 6).performClick();
        AboutUsActivity about = next(main, AboutUsActivity.class);
        assertTrue(((TextView) about.findViewById(R.id.customer_call)).getText().length() > 0);
        // The hidden info page is expected to open after five taps on the image.
        for (int i = 0; i < 5; i++) about.findViewById(R.id.imageInfo).performClick();
        HSLUserInfoActivity info = next(about, HSLUserInfoActivity.class);
        // Only the SystemModel label is checked, not any device value after it.
        assertTrue(((TextView) info.findViewById(R.id.tvInfo)).getText().toString().contains("SystemModel"));
    }

    @Test
    public void studyFromTheMineTabLoadsTheCatalogue() {
        MainV2Activity main = main();
        mineRow(main, 4).performClick();
        StudyActivity study = next(main, StudyActivity.class);
        // The page is not really fetched; Robolectric's web view shadow records the last URL, so
        // the check covers the catalogue path and its font-size query.
        String url = shadowOf((android.webkit.WebView) study.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.contains("book/catalog.html?fontsize="));
    }

    @Test
    public void bindPhoneDialogBindsANewNumberByCode() {
        // The bound number is stored under the logged-in user's id, so a login is needed before
        // the dialog opens.
        loggedIn();
        MainV2Activity main = main();
        // its route (/mine/bindMobile) is a Kotlin class the build's route tables lack, so it is made as the route would
        android.support.v4.app.DialogFragment dialog = com.telberix.stock.widget.dialogfragment.DialogBindMobileFragment.Companion.newInstance();
        dialog.show(main.getSupportFragmentManager(), null);
        // Idling the main looper commits the dialog fragment, so getView() on the next line is not
        // null.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        dialog.getView().findViewById(R.id.btn_open).performClick();
        RegisterActivity bind = next(main, RegisterActivity.class);
        // The title shows that RegisterActivity opened in its binding mode, not the registration
        // flow.
        assertEquals("手机号认证", ((TextView) bind.findViewById(com.telberix.gift.R.id.tv_title)).getText().toString());
        String mobile = "13700000007";
        ((EditText) bind.findViewById(R.id.edit_phone_num)).setText(mobile);
        bind.findViewById(R.id.btn_conut_down).performClick();
        ((EditText) bind.findViewById(R.id.edit_check_code)).setText(smsCode(mobile));
        bind.findViewById(R.id.btn_submit).performClick();
        waitFor(bind::isFinishing);
        // The server keeps bound numbers per user id, so the new number must appear under USER_ID.
        assertEquals(mobile, servers.store.boundMobiles.get(USER_ID));
    }

    @Test
    public void nicknameIsChangedOnTheServerAndInTheApp() {
        loggedIn();
        MainV2Activity main = main();
        // Opening the screen by its path works here because the base class's @Before points the
        // router at this test's application.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/modify/name/activity").navigation(main);
        com.telberix.stock.module.mine.ModifyNameActivity modify = next(main, com.telberix.stock.module.mine.ModifyNameActivity.class);
        ((EditText) modify.findViewById(R.id.edit)).setText("新昵称");
        modify.findViewById(R.id.tv_complete).performClick();
        waitFor(modify::isFinishing);
        // The new name must reach both the server's user record and the name the app saves.
        assertEquals("新昵称", servers.store.users.get(USER_ID).name);
        assertEquals("新昵称", AppPrefs.getName());
    }

    @Test
    public void profileShowsTheUserAndEditsTheIntroduction() {
        loggedIn();
        ModifyMyDataActivity profile = Robolectric.buildActivity(ModifyMyDataActivity.class).setup().get();
        // The nickname field is filled from the server's record for the logged-in user.
        assertEquals(servers.store.users.get(USER_ID).name, ((EditText) profile.findViewById(R.id.edit_nick_name)).getText().toString());
        profile.findViewById(R.id.linearIntroduce).performClick();
        ModifyIntroduceActivity intro = next(profile, ModifyIntroduceActivity.class);
        ((EditText) intro.findViewById(R.id.edit)).setText("长线价值投资");
        intro.findViewById(R.id.tv_complete).performClick();
        waitFor(intro::isFinishing);
        // The introduction is checked only in the server's summaries map, keyed by user id.
        assertEquals("长线价值投资", servers.store.summaries.get(USER_ID));
    }
}
