/*
 * Base activity with a data-binding layout but no Dagger, theming or font scaling. It sets
 * keep-screen-on from preferences, inflates, calls initView, registers with the application, then
 * calls initEventAndData. It also gathers RxJava subscriptions, including event-bus ones, into one
 * lazily created CompositeDisposable that subclasses can clear.
 */
package com.telberix.stock.module.base.view.activity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.WindowManager;

import com.telberix.module_base.util.CleanupUtil;
import com.telberix.stock.MyApplication;
import com.telberix.stock.config.AppPrefs;
import com.tools.util.EventBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public abstract class SimpleEmptyActivity<V extends ViewDataBinding> extends FragmentActivity {

    protected V binding;
    /**
     * Stays null until the first addSubscribe or addRxBusSubscribe call. unSubscribe checks for
     * null for that reason.
     */
    protected CompositeDisposable mCompositeDisposable;
    protected Activity mContext;

    protected abstract int getLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppPrefs.isLockScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//应用运行时，保持屏幕高亮，不锁屏
        } else {
            getWindow().addFlags(0);
        }
        binding = DataBindingUtil.setContentView(this, getLayout());
        mContext = this;
        initView();
        MyApplication.getInstance().addActivity(this);
        // Called after registration, like the SimpleActivity flow, so subclasses see the same
        // order.
        initEventAndData();
    }

    protected void initView() {

    }

    protected abstract void initEventAndData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().removeActivity(this);
        //修复Activity退出时候的内存引用
        CleanupUtil.cleanUp();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //取消订阅
    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            // clear disposes the current subscriptions but leaves the container usable, so later
            // add calls still work.
            mCompositeDisposable.clear();
        }
    }

    //RxJava添加订阅处理
    protected void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }


    /**
     * Subscribes next to events of eventType through the shared event bus and keeps the returned
     * Disposable. A later unSubscribe then cancels it along with the other subscriptions.
     */
    protected <U> void addRxBusSubscribe(Class<U> eventType, Consumer<U> next) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(
                EventBus.getInstance().toDefaultFlowable(eventType, next));
    }
}
