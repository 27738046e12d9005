/*
 * Base activity that binds one data-binding layout and optionally runs Dagger injection. It also
 * applies skin, navigation-bar and keep-screen-on settings, scales fonts from a stored text size,
 * and offers helpers to add, show and switch support fragments. onCreate fixes the order: inject,
 * then theme and window setup, font scale, inflate, initView, register with the application, then
 * initEventAndData. Subclasses give the layout and the init hooks. The activity is added to the
 * application's list in onCreate and removed in onDestroy.
 */
package com.telberix.stock.module.base.view.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.telberix.module_base.AppBridge;
import com.telberix.module_base.util.CleanupUtil;
import com.telberix.module_base.util.InputMethodLeakFixKt;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.teltarex.security.config.AppSettings;
import com.module.common.EnumUtil;
import com.torvalio.lib.util.ThemeUtil;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasFragmentInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;

import javax.inject.Inject;

/**
 * 只支持一个数据绑定
 */
public abstract class SimpleActivity<V extends ViewDataBinding> extends FragmentActivity implements HasSupportFragmentInjector, HasFragmentInjector {

    protected V binding;
    protected Activity mContext;
    @Inject
    DispatchingAndroidInjector<Fragment> frameworkFragmentInjector;
    @Inject
    DispatchingAndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector;
    /**
     * Target fontScale for this activity's resources. It starts at 1.0 and is recomputed in
     * onCreate before the layout inflates, so earlier getResources calls force a scale of 1.0.
     */
    private float resources_size = 1.0f;

    /**
     * 是否设置依赖注入
     */
    public boolean isSupportDagger() {
        return false;
    }

    protected abstract int getLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate because fragments restored during super.onCreate
        // may ask this activity for its injectors.
        if (isSupportDagger()) {
            AndroidInjection.inject(this);
        }
        super.onCreate(savedInstanceState);
        setTheme(AppBridge.companion.getThemeResId());

        // 白色皮肤时，Android 5.0 以上设置状态栏颜色
        if (TextUtils.equals(AppSettings.getSkinChange().name(), EnumUtil.SKIN_CHANGE.WHITE.name())) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(getResources().getColor(R.color.toolbar));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Applies only on API 21+, where setNavigationBarColor exists, and only when the bridge
        // asks for a tinted navigation bar.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && AppBridge.companion.isTintNavigationBar()){
            getWindow().setNavigationBarColor(ThemeUtil.getAttrColor(this,R.attr.toolbar_color));
        }
        if (AppPrefs.isLockScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//应用运行时，保持屏幕高亮，不锁屏
        } else {
            getWindow().addFlags(0);
        }
        // Each 2 units of stored text size away from 14 change the scale by 0.05. For example, 18
        // gives 1 + (4 / 2) * 0.05 = 1.1, and 12 gives 0.95.
        resources_size = 1 + (((float) AppPrefs.getTextSize() - 14) / 2) * 0.05f;
        // Inflation happens after resources_size is set, so text in the layout is measured with
        // the scaled font.
        binding = DataBindingUtil.setContentView(this, getLayout());
        mContext = this;
        initView();
        MyApplication.getInstance().addActivity(this);
        // Runs after the activity is registered with the application, so subclass setup can assume
        // that registration has happened.
        initEventAndData();

    }

    protected void initView() {

    }

    protected abstract void initEventAndData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the activity, balancing the addActivity call in onCreate.
        MyApplication.getInstance().removeActivity(this);
        //修复Activity退出时候的内存引用
        CleanupUtil.cleanUp();
        InputMethodLeakFixKt.fixHWInputMethodManagerLeak(this, this);
        InputMethodLeakFixKt.fixInputMethodManagerLeak(this, this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            // Calling getResources here reapplies the app's scale whenever the system font scale
            // changes. Any exception, including one from super, is swallowed.
            if (newConfig.fontScale != resources_size) {
                getResources();
            }
            super.onConfigurationChanged(newConfig);
        } catch (Exception e) {

        }
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        try {
            // The stored scale overrides the system font scale. The replacement Configuration
            // starts from setToDefaults, so fontScale is the only value it sets. Once updated,
            // later calls find the scale equal and skip the update.
            if (res.getConfiguration().fontScale != resources_size) {
                Configuration newConfig = new Configuration();
                newConfig.setToDefaults(); //设置默认
                newConfig.fontScale = resources_size;
                res.updateConfiguration(newConfig, res.getDisplayMetrics());
            }
        } catch (Exception e) {

        }

        return res;
    }

    @Override
    public AndroidInjector<Fragment> fragmentInjector() {
        // Returns whatever was injected, which is null when Dagger injection did not run for this
        // activity.
        return frameworkFragmentInjector;
    }

    @Override
    public AndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector() {
        return supportFragmentInjector;
    }

    //Fragment切换
    public void addFragments(FragmentManager fragmentManager, @IdRes int containerViewId, int showIndex, android.support.v4.app.Fragment... fragments) {
        if (fragmentManager == null) return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            android.support.v4.app.Fragment fragment = fragments[i];
            transaction.add(containerViewId, fragment, fragment.getClass().getName());
            if (i != showIndex) transaction.hide(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    //Fragment切换
    public void showFragment(android.support.v4.app.Fragment fg) {
        // With old null, switchFragment hides every other fragment the manager holds.
        switchFragment(fg, null);
    }

    //Fragment切换
    public void switchFragment(android.support.v4.app.Fragment fg, android.support.v4.app.Fragment old) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager == null) return;
        // Showing the fragment that is already current does nothing, and no transaction is
        // started.
        if (fg == old) return;

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.show(fg);

        if (old == null) {
            //隐藏其余的Fragment
            List<android.support.v4.app.Fragment> fragments = fragmentManager.getFragments();
            if (null != fragments) {
                // Null entries are skipped because the manager's list can contain them.
                for (android.support.v4.app.Fragment f : fragments) {
                    if (null != f && f != fg) {
                        transaction.hide(f);
                    }
                }
            }

        } else {
            transaction.hide(old);
        }
        transaction.commitAllowingStateLoss();
    }
}
