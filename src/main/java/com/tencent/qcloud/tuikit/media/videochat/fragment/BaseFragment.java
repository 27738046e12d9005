/*
 * A base for fragments that inflate their layout once and reuse that root view whenever the view
 * is recreated. onCreateView first creates a weak handler that forwards messages to
 * handlerMessage. On the first call only, it inflates the layout id from setContentView, clears
 * pending subscriptions, runs init and notifies the OnAddedListener. RxJava subscriptions collect
 * in one lazily created CompositeDisposable. onDestroy clears that container and the handler
 * queue. It also offers a child-fragment loading dialog that can be shown and dismissed.
 */
package com.tencent.qcloud.tuikit.media.videochat.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.gift.loading.DialogLoadingFragment;
import com.tencent.qcloud.tuikit.R;
import com.tencent.qcloud.tuikit.common.utils.WeakHandler;
import com.tencent.qcloud.tuikit.media.videochat.util.RxBus;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Fragment的基类，抽象出来的通用的Fragment函数
 *
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Of these colour fields, only color_dark_red is assigned here (in onCreateView); the others
     * stay 0 unless a subclass sets them.
     */
    public int color_purple;//紫色
    public int color_red; // 红色
    public int color_yellow; ////黄色
    public int color_blue;//蓝色
    public int color_green;//绿色
    public int color_detault;
    public int color_white;
    public int color_dark_red;// 图表分割线
    /**
     * fragment 布局view
     */
    public View rootView;

    /**
     * Called once, right after the first inflation and init, not on later view recreations.
     */
    OnAddedListener onAddedListener;
    /***
     * 持有弱引用handler对象，避免内存泄露
     */
    public WeakHandler mHandler;

    public void setOnAddedListener(OnAddedListener onAddedListener) {
        this.onAddedListener = onAddedListener;
    }

    public OnAddedListener getOnAddedListener() {
        return onAddedListener;
    }

    protected CompositeDisposable mCompositeDisposable;

    /**
     * clear disposes every held subscription but keeps the container usable, so addSubscribe still
     * works afterwards.
     */
    protected void unSubscribe() {
        if (null != mCompositeDisposable) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * Creates the container on first use, so subscriptions may be added before the view exists.
     */
    protected void addSubscribe(Disposable disposable) {
        if (null == mCompositeDisposable) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * Stores the disposable that RxBus.toDefaultFlowable returns for eventType, so it is cleared
     * along with the others in unSubscribe.
     */
    protected <U> void addRxBusSubscribe(Class<U> eventType, Consumer<U> onNext) {
        if (null == mCompositeDisposable) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable
                .add(RxBus
                        .getDefault()
                        .toDefaultFlowable(eventType, onNext)
                );
    }

    /**
     * Despite its name, this returns the layout resource id that onCreateView inflates.
     */
    abstract public int setContentView();

//    抽象处理findviewbyid改由子类实现
    abstract public void init(View view);

    public BaseFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        color_dark_red = this.getResources().getColor(R.color.k_line_dark_red);
        // A new handler is made on each onCreateView; each message gets the base handling first,
        // then goes to the subclass's handlerMessage.
        mHandler = new WeakHandler() {
            @Override
            public void handleMyMessage(@NonNull Message message) {
                super.handleMyMessage(message);
                BaseFragment.this.handlerMessage(message);
            }
        };
        // Later calls reuse the stored rootView, so init and the listener run once per fragment
        // instance.
        if (null == rootView) {
            rootView = inflater.inflate(setContentView(), null);
            // Disposes any subscriptions added before the first inflation, so only those made in
            // init and after stay active.
            unSubscribe();
            init(rootView);
            if (null != onAddedListener) {
                onAddedListener.onAddedListener();
            }
        }
        // A reused root view may still belong to the previous container; detaching it stops the
        // framework from failing when it adds a view that already has a parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }


    /**
     * 刷新fragment
     *
     *
     */
    public void onRefresh() {

        if (this.isAdded() && isHidden() == false) {
        }
    }

    // 子类处理 mHandler 收到的消息
    protected void handlerMessage(Message msg) {

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private DialogLoadingFragment dialogLoadingFragment;

    /**
     * 显示dialog
     *
     */
    public void showLoadingDialog(String msg) {
        // Each call makes a new dialog and replaces the stored reference; the tag is this
        // fragment's simple class name.
        dialogLoadingFragment = DialogLoadingFragment.newInstance(msg);
        dialogLoadingFragment.show(getChildFragmentManager(), this.getClass().getSimpleName());
    }

    /**
     * 关闭dialog
     */
    public void dismissLoadingDialog() {
        // Only dismisses a dialog that is still added; dismissAllowingStateLoss also works after
        // the host has saved its state.
        if (dialogLoadingFragment != null && dialogLoadingFragment.isAdded()) {
            dialogLoadingFragment.dismissAllowingStateLoss();
        }
    }

    /**
     * 销毁时移除消息并取消订阅
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // A null token removes every pending callback and message, so nothing reaches
            // handlerMessage after destruction.
            mHandler.removeCallbacksAndMessages(null);
        }
        unSubscribe();
    }

    /**
     * 当fragment被添加到activity时会执行该方法
     *
     * @param activity
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
    }


    public interface OnAddedListener {
        void onAddedListener();
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        try {
            super.dump(prefix, fd, writer, args);
        } catch (Exception e) {
        }
    }

}
