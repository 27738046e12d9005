package com.telberix.stock.module.base.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.WindowManager;

import com.telberix.module_base.AppBridge;
import com.torvalio.lib.util.ThemeUtil;

import dagger.android.AndroidInjection;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the app's activities: applies the chosen skin (AppBridge.themeId, set by the skin setting)
 * before the subclass inflates its layout, keeps the screen on when the user asked for it, ends the
 * Rx subscriptions added with addSubscribe and shows the loading dialog.
 */
public class BaseActivity extends MyBaseActivity {

    protected CompositeDisposable mCompositeDisposable;

    /** This activity, for the subclasses that start screens and dialogs from listeners. */
    protected Activity context = this;

    private ProgressDialog loadingDialog;

    /** Messages sent here reach handlerMessage on the main thread. */
    protected Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            handlerMessage(msg);
        }
    };

    protected void handlerMessage(Message message) {
    }

    /** Subclasses return true to have their fields injected before super.onCreate. */
    public boolean isSupportDagger() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (isSupportDagger()) {
            AndroidInjection.inject(this);
        }
        super.onCreate(savedInstanceState);
        if (AppBridge.Companion.getThemeResId() != 0) {
            setTheme(AppBridge.Companion.getThemeResId());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && AppBridge.Companion.getToolBarColor() != 0) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ThemeUtil.getAttrColor(this, AppBridge.Companion.getToolBarColor()));
        }
        if (AppBridge.Companion.isKeepScreenLight()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    protected void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /** Shows the loading dialog with the text; a later call replaces it. */
    public void showLoadingDialog(String text) {
        dismissLoadingDialog();
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(text);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        super.onDestroy();
        unSubscribe();
    }
}
