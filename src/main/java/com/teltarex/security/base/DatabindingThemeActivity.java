/*
 * Base activity for data-binding screens. onCreate sets the app theme and optional system-bar
 * colours, inflates getLayout() into the binding field, then runs onLayoutBound and
 * initEventAndData in that order, so both hooks see a bound layout. It also provides methods
 * shaped like MvpView's for loading, toasts, error prompts and login. It tracks Rx subscriptions
 * that are cleared on destroy, and it pins the font scale to 1 so the system font-size setting
 * does not resize the UI.
 */
package com.teltarex.security.base;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.telberix.module_base.AppBridge;
import com.teltarex.security.R;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.module.trade.view.dialog.DialogErrorPromptFragment;
import com.teltarex.security.module.trade.view.dialog.DialogLoadingFragment;
import com.module.common.EnumUtil;
import com.torvalio.lib.util.CleanupUtil;
import com.torvalio.lib.util.ThemeUtil;
import com.torvalio.lib.util.ToastUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public abstract class DatabindingThemeActivity<V extends ViewDataBinding> extends FragmentActivity {

    protected Activity mContext;

    /**
     * Created lazily by the add helpers and may stay null, which unSubscribe tolerates.
     */
    protected io.reactivex.disposables.CompositeDisposable mCompositeDisposable;

    protected V binding;

    /**
     * 清除所有订阅
     */
    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    protected void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    protected void addSubscribeOnce(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        }
        mCompositeDisposable.delete(disposable);
    }

    protected void addSubscribeSafely(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        }
        mCompositeDisposable.remove(disposable);
    }

    // 默认为空实现
    protected <U> void addRxBusSubscribe(Class<U> eventType, Consumer<U> next) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView, so the layout inflated below resolves its
        // attributes against the chosen theme.
        setTheme(AppBridge.Companion.getThemeId());
        // The status bar is tinted only when AppBridge allows tinting and the stored skin is
        // WHITE, with the enums compared by name. Any exception is printed and ignored, so a
        // tinting failure does not stop the screen from opening.
        if(AppBridge.Companion.shouldTintSystemBars() && TextUtils.equals(AppSettings.getSkinChange().name(), EnumUtil.SKIN_CHANGE.WHITE.name())) {
            try {
                // setStatusBarColor and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exist only from API 21
                // (Lollipop).
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    Window window = getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(getResources().getColor(R.color.lm_toolbar));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Unlike the status bar, the navigation bar is coloured for every skin whenever tinting is
        // allowed, using the theme's toolbar_color attribute.
        if(android.os.Build.VERSION.SDK_INT >= 21) {
            if(AppBridge.Companion.shouldTintSystemBars()) {
                getWindow().setNavigationBarColor(ThemeUtil.getAttrColor(this, R.attr.toolbar_color));
            }
        }
        binding = DataBindingUtil.setContentView(this, getLayout());
        // Assigned before both hooks run, so subclasses may use mContext inside onLayoutBound and
        // initEventAndData.
        mContext = this;
        onLayoutBound();
        initEventAndData();
    }

    /**
     * Optional hook with an empty default; it runs after binding is set and before
     * initEventAndData.
     */
    protected void onLayoutBound() {

    }

    protected abstract int getLayout();

    protected abstract void initEventAndData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unSubscribe();
        CleanupUtil.cleanup();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private DialogLoadingFragment loadingFragment;

    /**
     * Each call creates a new dialog and overwrites loadingFragment, so dismissLoading closes only
     * the most recently shown one.
     */
    public void showLoading() {
        loadingFragment = new DialogLoadingFragment();
        loadingFragment.show(getSupportFragmentManager(), "");
    }

    public void showLoadingWithMessage(String message) {
        loadingFragment = new DialogLoadingFragment();
        loadingFragment.show(getSupportFragmentManager(), "");
    }

    /** The account-opening page's form of dismissLoading. */
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * dismissAllowingStateLoss avoids an IllegalStateException when this runs after state has been
     * saved. The null check covers calls made before any loading dialog was shown.
     */
    public void dismissLoading() {
        if (loadingFragment != null) {
            loadingFragment.dismissAllowingStateLoss();
        }
    }

    public void showToast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    /**
     * Each call shows a new error dialog with an empty tag; earlier prompts are not closed.
     */
    public void showErrorPrompt(String errorMessage) {
        DialogErrorPromptFragment.newInstance(errorMessage).show(getSupportFragmentManager(), "");
    }

    public void requireLogin() {
        ContainerActivity.startFragment(this, LoginFragment.class);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            // Any non-default font scale triggers the getResources override below, which resets
            // the scale to 1 before the superclass handles the change.
            if (newConfig.fontScale != 1)//非默认值
                getResources();
        } catch (Exception ex) {
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        try {
            // Example: with a system font scale of 1.3 this check is true, so a default
            // Configuration with fontScale 1 is applied and sp-sized text renders as at scale 1.
            // Exceptions are swallowed, so resource lookup still returns res.
            if (res.getConfiguration().fontScale != 1) {//非默认值
                Configuration newConfig = new Configuration();
                newConfig.setToDefaults();//设置默认
                newConfig.fontScale = (float) 1;
                res.updateConfiguration(newConfig, res.getDisplayMetrics());
            }
        } catch (Exception ex) {
        }
        return res;
    }

}
