/*
 * Abstract fragment base that inflates its layout once into rootView and returns that cached view
 * each time the view is recreated. It ties Rx subscriptions and a WeakHandler2 to the fragment and
 * ends both in onDestroy. Subclasses name the layout in setContentView and set up views in init,
 * which runs only on first inflation. Messages sent through messageHandler end up in
 * handlerMessage. Theme colors are resolved into public int fields on every onCreateView for
 * subclasses to use.
 */
package com.teltarex.security.module.trade.view.tread;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.teltarex.security.module.trade.view.stock.WeakHandler2;
import com.torvalio.lib.util.ThemeUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFragment extends Fragment {

    public View rootView;
    protected CompositeDisposable mCompositeDisposable;


    /**
     * clear disposes every held subscription yet leaves the container open, so later adds still
     * work.
     */
    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }


    /**
     * The container is made on first use; subscriptions added here last until unSubscribe or
     * onDestroy.
     */
    protected void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }


    /**
     * Subscribes action to events of eventType on the shared bus and stores the returned
     * disposable with the others, so onDestroy ends it too.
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

        // Only color_dark_red uses a fixed color resource; the other colors come from the hosting
        // activity's theme attributes.
        color_dark_red = getResources().getColor(R.color.lm_k_line_dark_red);
        color_white = ThemeUtil.getAttrColor(getActivity(), R.attr.lm_text_color);
        color_yellow = ThemeUtil.getAttrColor(getActivity(), R.attr.lm_text_color_yellow);
        color_green = ThemeUtil.getAttrColor(getActivity(), R.attr.lm_text_color_green);
        color_purple = ThemeUtil.getAttrColor(getActivity(), R.attr.lm_line_purple);
        color_red = ThemeUtil.getAttrColor(getActivity(), R.attr.lm_text_color_red);
        color_blue = ThemeUtil.getAttrColor(getActivity(), R.attr.lm_text_color_blue);
        color_detault = ThemeUtil.getAttrColor(getActivity(), R.attr.lm_text_color_gray);

        // Replaced on each onCreateView; it runs on the calling thread's looper and passes every
        // message on to handlerMessage.
        messageHandler = new WeakHandler2() {
            @Override
            public void handleMyMessage(@NonNull Message msg) {
                super.handleMyMessage(msg);
                handlerMessage(msg);
            }
        };
        // init runs only for a fresh inflation, so a reused rootView keeps its earlier setup and
        // state.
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
        // A null token clears every pending runnable and message, so none reach handlerMessage
        // after destruction.
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
        unSubscribe();
    }


    /**
     * Empty hook; subclasses override it to handle messages sent through messageHandler.
     */
    protected void handlerMessage(Message message) {
    }
}
