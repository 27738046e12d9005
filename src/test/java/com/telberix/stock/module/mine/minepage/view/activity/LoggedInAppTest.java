package com.telberix.stock.module.mine.minepage.view.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.telberix.stock.AppTest;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.main.MainV2Activity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Base for screen tests that need a logged-in user: {@link #loggedIn()} logs the stand-in's user
 * in through the app's own LoginActivity (phone and password, agreement ticked, login button).
 */
public abstract class LoggedInAppTest extends AppTest {
    /** The stand-in's demo user (server.Store). */
    public static final String MOBILE = "13800000001", PASSWORD = "pass1001", USER_ID = "u1001";

    /**
     * ARouter is initialised once per test JVM (its init guard is static) and keeps the first
     * test's application, whose started activities this test can't see: point it at this test's.
     */
    @Before
    public void pointRouterAtThisApp() throws Exception {
        for (String name : new String[]{"com.alibaba.android.arouter.launcher._ARouter", "com.alibaba.android.arouter.core.LogisticsCenter"}) {
            Field context = Class.forName(name).getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        }
        Field handler = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mHandler");
        handler.setAccessible(true);
        handler.set(null, new Handler(Looper.getMainLooper()));
    }

    /** Logs the demo user in as the login screen does; returns once the app holds the login. */
    public static void loggedIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fillAndSubmit(login, MOBILE, PASSWORD);
        waitFor(() -> AppPrefs.isLogin() && USER_ID.equals(AppPrefs.getUserId()) && login.isFinishing());
    }

    /** Row i of the mine tab (0 the user, then 收藏, 关注, 选股, 投资者教育, 设置, 关于我们), after switching to it. */
    public static TextView mineRow(MainV2Activity main, int i) {
        ((TabHost) main.findViewById(R.id.tabHost)).setCurrentTab(3);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("MineFragment") != null);
        View root = main.getSupportFragmentManager().findFragmentByTag("MineFragment").getView();
        return (TextView) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(i);
    }

    /** Types phone and password, ticks the agreement (through its container, as a tap does) and taps login. */
    static void fillAndSubmit(LoginActivity login, String mobile, String password) {
        ((EditText) login.findViewById(R.id.edit_phone_num)).setText(mobile);
        ((EditText) login.findViewById(R.id.eidt_password)).setText(password);
        if (!login.checkBox.isChecked()) login.findViewById(R.id.fl_box).performClick();
        login.findViewById(R.id.btn_login).performClick();
    }
}
