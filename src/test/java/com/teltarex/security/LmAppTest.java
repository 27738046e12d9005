package com.teltarex.security;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.telberix.stock.ShadowClassUtils;
import com.telberix.stock.ShadowMMKV;
import com.teltarex.security.http.ApiClient;

import org.junit.After;
import org.junit.Before;
import com.telberix.stock.AppTest;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import server.StandIns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screen tests of the securities program: it starts from its own Application, App, against the
 * stand-in servers, as AppTest does for the stock app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = {ShadowClassUtils.class, ShadowMMKV.class})
public abstract class LmAppTest {
    protected static StandIns servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = AppTest.sharedServers();
    }


    @Before
    public void pointAppAtServers() {
        servers.pointApp();
        // ApiClient builds each Retrofit service once for the process, from the App.URL_* of that
        // moment; every test class starts its stand-ins on new ports, so the client starts afresh.
        ReflectionHelpers.setStaticField(ApiClient.class, "instance", null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** Each test starts as a fresh install: the key-value stores (kept in memory by ShadowMMKV) are emptied. */
    @After
    public void emptyStores() {
        ShadowMMKV.reset();
    }

    /** Runs the main looper until the condition holds, at most 5 s. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean() || System.currentTimeMillis() > end) break;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not met within 5 s", condition.getAsBoolean());
    }

    /** The activity that `from` started last, checked to be `type`, created and shown. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
