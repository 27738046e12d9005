/*
 * Base fragment over BasicFragment with data binding that keeps the attached context and root view
 * and collects Rx subscriptions in one lazily created CompositeDisposable. Subscriptions are
 * cleared when initEventAndData runs and again in onDestroy. Because they are cleared rather than
 * disposed, the container stays usable and later adds are still tracked. A loading dialog can be
 * shown as a child fragment and dismissed later.
 */
package com.telberix.stock.module.base.view.fragment;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.telberix.module_base.util.CleanupUtil;
import com.telberix.stock.widget.dialogfragment.DialogLoadingFragment;
import com.teltarex.security.base.BasicFragment;
import com.tools.util.EventBus;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class DatabindingFragment<V extends ViewDataBinding> extends BasicFragment<V> {

    /**
     * Null until the first addSubscribe or addRxBusSubscribe call, which is why unSubscribe checks
     * for null.
     */
    protected CompositeDisposable mCompositeDisposable;

    /** The context the fragment is attached to, set in onAttach. */
    protected Context mContext;

    /** The fragment's view (the binding's root), set before initEventAndData runs. */
    protected View mView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mView = view;
        super.onViewCreated(view, savedInstanceState);
    }

    protected void unSubscribe() {
        if (null != mCompositeDisposable) {
            // clear() disposes the current subscriptions but leaves the container open, unlike
            // dispose(), so subscriptions added afterwards are kept instead of being disposed
            // immediately.
            mCompositeDisposable.clear();
        }
    }

    protected void addSubscribe(Disposable disposable) {
        if (null == mCompositeDisposable) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    protected <U> void addRxBusSubscribe(Class<U> eventType, Consumer<U> onNext) {
        if (null == mCompositeDisposable) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // The event-bus subscription goes into the same container, so it is released together with
        // the other subscriptions.
        mCompositeDisposable.add(EventBus.getInstance().toDefaultFlowable(eventType, onNext));
    }

    @Override
    protected void initEventAndData() {
        // Drops subscriptions left from an earlier initialization so that running init again does
        // not stack duplicate handlers.
        unSubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe();
        CleanupUtil.cleanUp();
    }

    /**
     * Holds only the latest dialog; calling showLoadingDialog twice replaces the reference, so
     * dismissLoadingDialog reaches only the newer dialog.
     */
    private DialogLoadingFragment dialogLoadingFragment;

    public void showLoadingDialog(String text){
        dialogLoadingFragment = DialogLoadingFragment.newInstance(text);
        // The class's simple name is the dialog's tag in the child fragment manager.
        dialogLoadingFragment.show(getChildFragmentManager(), getClass().getSimpleName());
    }

    public void dismissLoadingDialog(){
        // isAdded skips a dialog that was never shown or was already removed, and
        // dismissAllowingStateLoss still dismisses after the state has been saved.
        if(dialogLoadingFragment != null && dialogLoadingFragment.isAdded())
            dialogLoadingFragment.dismissAllowingStateLoss();
    }

}
