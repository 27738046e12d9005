package com.telberix.stock.module.main;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TabHost;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.telberix.stock.R;
import com.telberix.stock.ShadowClassUtils;
import com.telberix.stock.ShadowMMKV;
import com.telberix.stock.StartTestApplication;
import com.teltarex.security.config.AppSettings;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import server.StandIns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class, shadows = {ShadowClassUtils.class, ShadowMMKV.class})
public class StartV2ActivityTest {
    private static StandIns servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = new StandIns(100);
    }

    @AfterClass
    public static void stopServers() {
        servers.stop();
    }

    @Test
    public void agreeingToTheTermsOpensTheMainScreenWithItsFourTabs() throws Exception {
        servers.pointApp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StartV2Activity start = Robolectric.buildActivity(StartV2Activity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        DialogFragment agreement = (DialogFragment) start.getSupportFragmentManager().findFragmentByTag("SettlementFragment");
        ((AlertDialog) agreement.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = null;
        for (int i = 0; i < 40 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(start).getNextStartedActivity();
        }
        assertTrue(AppSettings.isApproveAgreement());
        assertNotNull(next);
        assertEquals(MainV2Activity.class.getName(), next.getComponent().getClassName());

        MainV2Activity main = Robolectric.buildActivity(MainV2Activity.class, next).setup().get();
        TabHost tabs = main.findViewById(R.id.tabHost);
        String[] tabFragments = {"HomeV2Fragment", "StockConditionFragment", "StockConditionV2Fragment", "MineFragment"};
        for (int i = 0; i < tabFragments.length; i++) {
            tabs.setCurrentTab(i);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag(tabFragments[i]);
            assertNotNull(tabFragments[i], shown);
            assertTrue(tabFragments[i], shown.isResumed() && shown.getView() != null);
        }
    }
}
