/*
 * Abstract base for fragments that inflate their layout once, keep it in rootView and hand the
 * same view back when the view is recreated. Rx subscriptions and a message handler are tied to
 * the fragment and both end in onDestroy. Subclasses give the layout id through setContentView and
 * wire views in init, which runs only on the first inflation. Messages sent through messageHandler
 * arrive in handlerMessage. Theme colors are read into public int fields on each onCreateView for
 * subclasses to paint with.
 */
package com.teltarex.security.module.trade.view.stock;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.torvalio.lib.util.ThemeUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFragment extends Fragment {

    public View rootView;
    protected CompositeDisposable mCompositeDisposable;


    /**
     * Uses clear rather than dispose, so every held subscription is disposed but the container
     * stays usable for later adds.
     */
    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }


    /**
     * Creates the container lazily; subscriptions added here live until unSubscribe or onDestroy.
     */
    protected void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }


    /**
     * Registers action for events of eventType on the shared bus and keeps the returned disposable
     * in the same container, so it ends with the others in onDestroy.
     */
    protected <U> void addRxBusSubscribe(Class<U> eventType, Consumer<U> action) {
        if(mCompositeDisposable == null ){
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(RxBus2.getInstance().toDefaultFlowable(eventType, action));
    }

    public int color_red;

    public int color_dark_red;
    public int color_white;
    public int color_yellow;
    public int color_green;
    public int color_purple;
    public int color_blue;
    //默认颜色
    public int color_detault;

    public WeakHandler2 messageHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Every color except color_dark_red is resolved from the hosting activity's theme
        // attributes; color_dark_red comes from a fixed color resource.
        color_dark_red = getResources().getColor(R.color.lm_k_line_dark_red);
        color_white = ThemeUtil.getAttrColor(getActivity(), R.attr.lm_text_color);
        color_yellow = ThemeUtil.getAttrColor(getActivity(), R.attr.lm_text_color_yellow);
        color_green = ThemeUtil.getAttrColor(getActivity(), R.attr.lm_text_color_green);
        color_purple = ThemeUtil.getAttrColor(getActivity(), R.attr.lm_line_purple);
        color_red = ThemeUtil.getAttrColor(getActivity(), R.attr.lm_text_color_red);
        color_blue = ThemeUtil.getAttrColor(getActivity(), R.attr.lm_text_color_blue);
        color_detault = ThemeUtil.getAttrColor(getActivity(), R.attr.lm_text_color_gray);

        // A new handler is made on each onCreateView; it binds to the calling thread's looper and
        // forwards every message to handlerMessage.
        messageHandler = new WeakHandler2() {
            @Override
            public void handleMyMessage(@NonNull Message msg) {
                super.handleMyMessage(msg);
                handlerMessage(msg);
            }
        };
        // init runs only when the layout is first inflated, so a reused rootView keeps its earlier
        // wiring and state.
        if (rootView == null) {
            rootView = inflater.inflate(setContentView(), null);
            init(rootView);
        }
        //缓存的rootView需要判断是否已经被加过parent
        //如果有parent需要从parent删除
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    public abstract void init(View v);

    public abstract int setContentView();

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void onRefresh() {
        if (isAdded() && !isHidden()) {
            return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending runnable and message, so nothing reaches
        // handlerMessage after the fragment is destroyed.
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
        unSubscribe();
    }


    /**
     * Empty hook; subclasses override it to react to messages sent through messageHandler.
     */
    protected void handlerMessage(Message message) {
    }
}
