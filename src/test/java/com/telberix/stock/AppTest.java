package com.telberix.stock;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.telberix.stock.module.main.MainV2Activity;
import com.teltarex.security.config.AppSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StandIns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screen tests start from the app as it starts on a phone: MyApplication (with the MQTT binder
 * Robolectric can't bind) against the stand-in servers, the terms agreed, then the main screen;
 * each screen is reached from there through the app's own code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApplication.class, shadows = {ShadowClassUtils.class, ShadowMMKV.class})
public abstract class AppTest {
    protected static StandIns servers;
    private static StandIns shared;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = sharedServers();
    }

    /**
     * The stand-in servers, started once for the whole run and never stopped: the app keeps its
     * server addresses and HTTP clients in statics that outlive each test's Application, as a
     * process keeps them, so the servers stay where the first test pointed the app.
     */
    public static synchronized StandIns sharedServers() throws Exception {
        if (shared == null) shared = new StandIns(100);
        return shared;
    }

    @Before
    public void pointAppAtServers() {
        servers.pointApp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** Each test starts as a fresh install: the key-value stores (kept in memory by ShadowMMKV) are emptied. */
    @After
    public void emptyStores() {
        ShadowMMKV.reset();
    }

    /** The main screen as StartV2Activity opens it once the terms are agreed. */
    protected MainV2Activity main() {
        AppSettings.putBoolean(AppSettings.IS_APPROVE_AGREEMENT, true);
        return Robolectric.buildActivity(MainV2Activity.class, new Intent(RuntimeEnvironment.getApplication(), MainV2Activity.class)).setup().get();
    }


    /** Runs the main looper, its clock moving, until the condition holds (network answers come back on other threads), at most 5 s. */
    protected static void waitFor(BooleanSupplier condition) {
        waitFor(5000, condition);
    }

    protected static void waitFor(long millis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // the app's clock moves with the real one, so its delayed tasks run when they are due
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean() || System.currentTimeMillis() > end) break;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not met within " + millis + " ms", condition.getAsBoolean());
    }

    /** The activity that `from` started last, checked to be `type`, created and shown. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
