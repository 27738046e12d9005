package com.telberix.stock.module.base.view.fragment;

import com.telberix.stock.widget.dialogfragment.DialogLoadingFragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvalio.lib.util.ThemeUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the quote fragments: the layout (setContentView) is inflated once, handed to init and
 * cached in rootView; lazyLoad runs once, the first time the fragment is visible with its view;
 * Rx subscriptions added with addSubscribe end with the fragment.
 */
public abstract class BaseFragment extends Fragment {

    public View rootView;
    protected CompositeDisposable mCompositeDisposable;

    /** Text colours of the current theme, read again on every onCreateView. */
    public int color_red;
    public int color_green;
    public int color_white;
    public int color_blue;
    public int color_yellow;
    public int color_purple;
    public int color_detault;

    /** Messages sent here reach handlerMessage on the main thread until the fragment is destroyed. */
    public Handler messageHandler;
    /** messageHandler under the name most screens use. */
    public Handler mHandler;

    private boolean isLazyLoaded;

    /** The layout resource to inflate. */
    public abstract int setContentView();

    /** Finds the views of the freshly inflated layout. */
    public abstract void init(View rootView);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getActivity();
        color_red = themeColor(context, "text_color_red");
        color_green = themeColor(context, "text_color_green");
        color_white = themeColor(context, "text_color");
        color_blue = themeColor(context, "text_color_blue");
        color_yellow = themeColor(context, "text_color_yellow");
        color_purple = themeColor(context, "line_purple");
        color_detault = themeColor(context, "text_color_gray");
        messageHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                handlerMessage(msg);
            }
        };
        mHandler = messageHandler;
        if (rootView == null) {
            rootView = inflater.inflate(setContentView(), container, false);
            init(rootView);
        }
        // A cached view still sits in the parent of the previous creation.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private static int themeColor(Context context, String attrName) {
        if (context == null) {
            return 0;
        }
        int attr = context.getResources().getIdentifier(attrName, "attr", context.getPackageName());
        return ThemeUtil.getAttrColor(context, attr);
    }

    @Override
    public void onResume() {
        super.onResume();
        checkLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkLazyLoad();
    }

    private void checkLazyLoad() {
        if (!isLazyLoaded && rootView != null && getUserVisibleHint() && !isHidden()) {
            isLazyLoaded = true;
            lazyLoad();
        }
    }

    /** Runs once, when the fragment is first shown with its view; loads what only a visible page needs. */
    protected void lazyLoad() {
    }

    /** Reloads the data; subclasses that show data override it. */
    public void onRefresh() {
    }

    protected void handlerMessage(Message message) {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
        unSubscribe();
    }

    private DialogLoadingFragment dialogLoadingFragment;

    /** The loading dialog of the data-binding screens (DatabindingFragment), for the quote tabs. */
    public void showLoadingDialog(String text) {
        dialogLoadingFragment = DialogLoadingFragment.newInstance(text);
        dialogLoadingFragment.show(getChildFragmentManager(), getClass().getSimpleName());
    }

    public void dismissLoadingDialog() {
        if (dialogLoadingFragment != null && dialogLoadingFragment.isAdded())
            dialogLoadingFragment.dismissAllowingStateLoss();
    }
}
