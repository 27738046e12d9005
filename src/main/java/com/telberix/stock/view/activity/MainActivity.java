/*
 * Main container that shows four fragments behind a bottom tab bar built on FragmentTabHost, and
 * starts the push, update and analytics SDKs on creation. The tab host is kept in a static field
 * so the static selectTab and getCurrentTab can be called without an instance; tabs are disabled
 * while paused and enabled again on resume. onCreate also saves the screen size to preferences,
 * sets a shared pixel constant and logs a JSON device token. Back presses go first to
 * BackStackFragment.instance and otherwise to a press-twice-within-two-seconds exit.
 * HttpRequest.mainDestroyed follows this activity's resume and destroy.
 */
package com.telberix.stock.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.torvalio.lib.util.DensityUtil;
import com.common.util.DeviceUtil;
import com.common.util.Logger;
import com.common.util.ToastUtil;
import com.telberix.stock.R;
import com.telberix.stock.common.Constant;
import com.telberix.stock.db.preference.PreferencesUtil;
import com.telberix.stock.request.HttpRequest;
import com.telberix.stock.view.fragment.BackStackFragment;
import com.telberix.stock.view.fragment.HomeFragment;
import com.telberix.stock.view.fragment.MineFragment;
import com.telberix.stock.view.fragment.NewsFragment;
import com.telberix.stock.view.fragment.QuoteFragment;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.update.UmengUpdateAgent;

import org.json.JSONObject;

public class MainActivity extends FragmentActivity {
    /**
     * Set in initDisplayMetrics; it stays 0 until a MainActivity has run onCreate.
     */
    public static float density;
    /**
     * Static so selectTab and getCurrentTab can reach it. It keeps pointing to the tab host of the
     * most recently created MainActivity.
     */
    static FragmentTabHost tabHost;
    // 记录退出的时间
    private long lastBackPressTime;

    //底部Tab指定的Fragement
    private Class[] tabFragments = new Class[]{HomeFragment.class, QuoteFragment.class,
            NewsFragment.class, MineFragment.class};
    //底部Tab指定的fragment的Title
    String[] tabTitles;
    //底部Tab中图片id
    private int[] tabIcons = new int[]{R.drawable.s_home
            , R.drawable.s_hangqing, R.drawable.s_toutiao, R.drawable.s_wo};
    /**
     * 系统inflater
     */
    LayoutInflater inflater;


    /**
     * Field initializers run in order, so this reads the tabFragments array declared above. It
     * equals the tag given to the first tab in onCreate, "HomeFragment".
     */
    String firstTabName = tabFragments[0].getSimpleName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //注册推送服务
        PushAgent.getInstance(this).onAppStart();
        //更新升级
        UmengUpdateAgent.update(this);
        //关闭默认的Activity页面统计
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.updateOnlineConfig(this);
        // 开启加密
        AnalyticsConfig.enableEncrypt(true);

        inflater = LayoutInflater.from(this);
        // Titles are read from resources and indexed in step with tabFragments and tabIcons, so
        // the array needs at least four entries or createTabView throws.
        tabTitles = getResources().getStringArray(R.array.tab);
        tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);// 一定要在下面添加选项卡之前并调用它
        //添加底部菜单，根据tabFragment数量添加
        for (int i = 0; i < tabFragments.length; i++) {
            // Each tab's tag is its fragment's simple class name, and its indicator is a view
            // built for the same index. Example: i = 1 gives tag "QuoteFragment" with tabIcons[1]
            // and tabTitles[1].
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabFragments[i].getSimpleName()).setIndicator(createTabView(i));
            tabHost.addTab(tabSpec, tabFragments[i], null);
            tabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        }

        tabHost.setOnTabChangedListener(new TabChangeListener(this));

        // Screen width and height are stored in preferences here. ModifMyDataActivtiy sizes its
        // head area from the width and ModifyIntroduceActivity sizes its text box from the height,
        // so both rely on this having run.
        initDisplayMetrics();
        DeviceUtil.init(this);
        Logger.e(buildDeviceToken(this));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * 切换到指定的tab
     */
    public static void selectTab(int id) {
        // Precondition: a MainActivity must have run onCreate, because tabHost is used here
        // without the null guard that getCurrentTab has.
        tabHost.setCurrentTab(id);
    }

    /**
     * 获取当前tab的id
     */
    public static int getCurrentTab() {
        // Returns tab 0 when no tab host exists yet.
        return tabHost == null ? 0 : tabHost.getCurrentTab();
    }

    /**
     * 生成选项卡标签view
     */
    private View createTabView(int index) {
        // Inflated without a parent; the tab widget supplies the layout params when setIndicator's
        // view is added.
        View myView = inflater.inflate(R.layout.item_tab_main, null);

        ImageView tabImg = (ImageView) myView.findViewById(R.id.img_tab);
        TextView tabText = (TextView) myView.findViewById(R.id.tv_tab);

        tabImg.setImageResource(tabIcons[index]);
        tabText.setText(tabTitles[index]);
        return myView;
    }

    /**
     * 获取屏幕高宽，密度,dip
     */
    private void initDisplayMetrics() {
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;  // 屏幕宽（px，如：480px）
        int height = metric.heightPixels;  // 屏幕高（px，如：800px）
        density = metric.density;//0.75 1.0 1.5 2.0
        int densityDpi = metric.densityDpi;  // 屏幕密度DPI（120 / 160 / 240）
        // A shared static holding DensityUtil.dip2px's result for 10 dp on this display, available
        // to other classes after onCreate.
        Constant.tenDpPx = DensityUtil.dip2px(this, 10f);
        // 存入SharedPreferences
        PreferencesUtil.setScreenWidth(this, width);
        PreferencesUtil.setScreenHeight(this, height);

        Logger.e("width : height : dip  " + width + "  " + height + "  " + densityDpi);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // If a BackStackFragment instance exists and its back state is 0, the press goes to it and
        // the exit timer is left untouched. Any other state uses the same double-press exit as the
        // branch with no instance.
        if (BackStackFragment.instance != null) {
            if (BackStackFragment.instance.getBackState() == 0) {
                BackStackFragment.instance.handleBack();
            } else {
                // A press more than 2000 ms after the last recorded one only records the time and
                // shows a toast; a press within 2000 ms finishes. For example, presses at 10,000
                // and 11,500 ms exit (gap 1,500), but presses at 10,000 and 12,500 ms only re-arm
                // the timer. The first press always toasts because lastBackPressTime starts at 0.
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    lastBackPressTime = System.currentTimeMillis();
                    ToastUtil.show(this, "再按一次退出程序");
                } else {
                    finish();
                }
            }
        } else {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                lastBackPressTime = System.currentTimeMillis();
                ToastUtil.show(this, "再按一次退出程序");
            } else {
                finish();
            }

        }
    }

    /**
     * 获取Android设备唯一标识: device_token"   {"mac":"xx:xx:xx:xx", "device_id":"xx"}
     * device_id优先使用设备id，为空时使用mac地址，二者都为空时使用ANDROID_ID
     */
    public static String buildDeviceToken(Context context) {
        String str = null;
        try {
            JSONObject jsonObject = new JSONObject();
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            String macAddress = wifiManager.getConnectionInfo().getMacAddress();
            // The raw Wi-Fi MAC is stored under "mac" before the fallbacks, so it stays there even
            // when it is empty and device_id comes from another source.
            jsonObject.put("mac", macAddress);
            String deviceId = telephonyManager.getDeviceId();
            // Fallback order: with no telephony ID but a MAC, device_id becomes the MAC; with
            // neither, it becomes the ANDROID_ID setting.
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = macAddress;
            }
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            jsonObject.put("device_id", deviceId);
            str = jsonObject.toString();
            Logger.e("device_token : " + str);
        } catch (Exception e) {
            // Any exception, such as a SecurityException from getDeviceId when the phone-state
            // permission is missing, leaves str null, so callers get null instead of partial JSON.
            e.printStackTrace();
        }
        return str;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Flag shared with HttpRequest: set to false on each resume and to true in onDestroy.
        HttpRequest.mainDestroyed = false;
        MobclickAgent.onResume(this);
        // Tab clicks are accepted only between onResume and onPause, because onPause disables the
        // widget.
        if (tabHost != null)
            tabHost.getTabWidget().setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpRequest.mainDestroyed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        if (tabHost != null)
            tabHost.getTabWidget().setEnabled(false);
    }
}
