/*
 * Activity base that picks a theme, inflates the subclass layout with data binding, then calls
 * onLayoutBound and initEventAndData in that order. It keeps the screen's RxJava subscriptions in
 * one CompositeDisposable that is created on first use and cleared on destroy. It shows loading
 * and error dialogs through the support fragment manager, and pins the font scale of its resources
 * to 1.
 */
package com.teltarex.security.base;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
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
import com.torvalio.lib.util.ReleaseUtil;
import com.torvalio.lib.util.ThemeUtil;
import com.torvalio.lib.util.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class DatabindingActivity<V extends ViewDataBinding> extends FragmentActivity {
    protected V binding;
    /** The same binding, under the name the Kotlin screens use. */
    protected V mBinding;
    private DialogLoadingFragment loadingDialog;
    /**
     * Read in onCreate after super.onCreate, so a subclass must set it before calling
     * super.onCreate for the skin theme to apply.
     */
    protected Boolean themeEnabled = false;
    /**
     * When true, onCreate skips both setTheme calls and the activity keeps the theme it already
     * had.
     */
    protected Boolean themeLocked = false;
    protected Activity mContext;
    //RxJava订阅
    protected CompositeDisposable mCompositeDisposable;

    /**
     * clear disposes every held subscription but leaves the container usable, so addSubscribe
     * still works afterwards.
     */
    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    protected void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    /**
     * Removes the subscription from the container without disposing it; nothing happens when it
     * was never added.
     */
    protected void addSubscribeWithRetry(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.delete(subscription);
    }

    /**
     * Removes the subscription and disposes it, but only if the container held it.
     */
    protected void addSubscribeDelayed(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.remove(subscription);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTheme runs here, before setContentView below, so the inflated layout uses the chosen
        // theme.
        if (!themeLocked) {
            // The skin theme is used only when isLogin reports true and themeEnabled is set; every
            // other case falls back to the default theme.
            if (AppBridge.appService.isLogin() && themeEnabled) {
                setTheme(AppBridge.appService.getSkinTheme());
               // Only the WHITE skin also recolors the status bar;
               // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect,
               // and both calls need API 21.
               if(TextUtils.equals(AppSettings.getSkinChange().name(), EnumUtil.SKIN_CHANGE.WHITE.name())){
                    try {
                        if (Build.VERSION.SDK_INT >= 21) {
                            Window window = getWindow();
                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                            window.setStatusBarColor(getResources().getColor(R.color.lm_toolbar));
                        }
                    } catch (Exception e) {
                       com.google.b.a.a.a.a.a_2.printStackTrace(e);
                    }
                }

            } else {
                setTheme(AppBridge.appService.getDefaultTheme());
            }
        }

        if (Build.VERSION.SDK_INT >= 21) {
            //设置虚拟按键颜色
            getWindow().setNavigationBarColor(ThemeUtil.getAttrColor(this,R.attr.lm_toolbar_color));
        }

        //DataBinding
        binding = DataBindingUtil.setContentView(this, getLayout());
        // mBinding and binding refer to the same object, but reassigning one field later does not
        // update the other.
        mBinding = binding;
        mContext=this;
        // This hook runs after the binding exists and before initEventAndData, so a subclass can
        // prepare objects here, such as a presenter, that initEventAndData then uses.
        onLayoutBound();
        //init data
        initEventAndData();
    }

    //更新布局
    protected void onLayoutBound(){

    }

    protected abstract int getLayout();

    protected abstract void initEventAndData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unSubscribe();
        ReleaseUtil.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void showLoading() {
        loadingDialog = new DialogLoadingFragment();
        loadingDialog.show(getSupportFragmentManager(), "");
    }

    public void showLoadingWithMessage(String message) {
        loadingDialog = new DialogLoadingFragment();
        loadingDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * dismissAllowingStateLoss avoids an exception when it is called after the activity has saved
     * its state.
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    public void showToast(String message) {
        ToastUtils.showToast(this, message);
    }

    public void showErrorPrompt(String message) {
        DialogErrorPromptFragment.newInstance(message).show(getSupportFragmentManager(), "");
    }

    //引导登录
    public void requireLogin() {
        if (!AppBridge.appService.isLogin()) {
            ContainerActivity.startFragment(this, LoginFragment.class);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            // Calling getResources here resets a non-default font scale before the framework
            // handles the new configuration.
            if (newConfig.fontScale != 1)//非默认值
                getResources();
            super.onConfigurationChanged(newConfig);
        } catch (Exception e) {

        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        try {
            // Example: the system font scale is 1.3, so the configuration is replaced with
            // defaults and fontScale 1, and text sized in sp renders at normal size; when
            // fontScale is already 1, nothing changes.
            if (resources.getConfiguration().fontScale != 1) {//非默认值
                Configuration configuration = new Configuration();
                configuration.setToDefaults();//设置默认
                configuration.fontScale=1;//设置字体大小
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }catch (Exception e){

        }
        return resources;
    }

    protected  <U> void addRxBusSubscribe(Class<U> eventType, io.reactivex.functions.Consumer<U> next) {

    }
}
