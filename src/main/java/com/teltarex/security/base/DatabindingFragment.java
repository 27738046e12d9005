/*
 * Fragment base on top of BasicFragment's binding that adds RxJava subscription tracking, a back
 * handler for a NavigationBar in the layout, loading and message dialogs, and switching of child
 * fragments inside realtabcontent. Its static helpers open a fragment class inside
 * ContainerActivity. Subscriptions are cleared both when initEventAndData runs and on destroy.
 */
package com.teltarex.security.base;

import android.app.Activity;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.telberix.module_base.AppBridge;
import com.teltarex.security.R;
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.module.trade.view.dialog.DialogErrorPromptFragment;
import com.teltarex.security.module.trade.view.dialog.DialogLoadingFragment;
import com.teltarex.security.widget.NavigationBar;
import com.torvalio.lib.util.ReleaseUtil;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class DatabindingFragment<V extends ViewDataBinding> extends BasicFragment<V> {
    private DialogLoadingFragment loadingDialog;
    protected CompositeDisposable mCompositeDisposable;

    /**
     * fragment打开页面(通过activity和class)
     */
    public static void startContainerActivity(Activity activity, Class c) {
        ContainerActivity.startFragment(activity, c);
    }

    /**
     * fragment打开页面(通过context和class)
     */
    public static void startContainerFromContext(Context mContext, Class c) {
        ContainerActivity.startFragmentFromContext(mContext, c);
    }

    /** The same, under the names the home pages call it by. */
    public static void startInContainer(Context mContext, Class c) {
        startContainerFromContext(mContext, c);
    }

    public static void launch(Context mContext, Class c) {
        startContainerFromContext(mContext, c);
    }

    /**
     * clear disposes all held subscriptions but keeps the container reusable after onDestroy or a
     * repeated initEventAndData.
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
     * Removes the subscription and disposes it only if the container held it; a fresh container
     * holds nothing.
     */
    protected void addSubscribeDelayed(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.remove(subscription);
    }

    /**
     * Removes the subscription without disposing it; an unknown subscription is ignored.
     */
    protected void addSubscribeWithRetry(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.delete(subscription);
    }

    @Override
    protected void initEventAndData() {
        // Drops subscriptions left from an earlier run before the subclass adds new ones.
        unSubscribe();
        setupNavigationBack();
    }

    /**
     * Wires the back arrow only when the layout has a view with id navigation that is a
     * NavigationBar; a missing view comes back null and fails the instanceof check, so layouts
     * without one are left alone.
     */
    protected void setupNavigationBack(){
        if(binding.getRoot()!=null){
            View view =binding.getRoot().findViewById(R.id.navigation);
            if(view instanceof NavigationBar){
                ((NavigationBar)(view)).setOnBackPressedListener(new NavigationBar.OnBackListener() {
                    @Override
                    public void onBack() {
                        // Delegates to the hosting activity, so back from the bar acts like the
                        // system back key.
                        DatabindingFragment.this.getActivity().onBackPressed();
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe();
        ReleaseUtil.release();
    }

    /**
     * Uses the child fragment manager, so the dialog belongs to this fragment and not to the
     * activity.
     */
    public void showLoading() {
        loadingDialog = new DialogLoadingFragment();
        loadingDialog.show(getChildFragmentManager(), "");
    }

    public void showLoadingWithMessage(String message) {
        loadingDialog = new DialogLoadingFragment();
        loadingDialog.show(getChildFragmentManager(), "");
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Shows one child fragment in realtabcontent and hides every other one in a single
     * transaction, adding the fragment on first use. Example: with A and B already added, showing
     * B hides A and shows B; showing a new C hides A and B, then adds and shows C.
     */
    public void showFragment2(Fragment mFragment) {
        FragmentManager mFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        //manager中所有的Fragment
        List<Fragment> fragments = mFragmentManager.getFragments();
        // When nothing has been added yet, the fragment is added and shown with nothing to hide.
        if (StringUtils.sizeOf(fragments) == 0) {
            fragmentTransaction.add(R.id.realtabcontent, mFragment);
            fragmentTransaction.show(mFragment);
        }
        //fragment不为空
        else {
            boolean isExist = false;
            for (Fragment f : fragments) {
                // Fragments are matched by identity, so a different instance of the same class
                // counts as new and is added again.
                if (f == mFragment) {
                    isExist = true;
                    fragmentTransaction.show(mFragment);
                } else {
                    fragmentTransaction.hide(f);
                }
            }
            if (!isExist) {
                fragmentTransaction.add(R.id.realtabcontent, mFragment);
                fragmentTransaction.show(mFragment);
            }
        }
        // commitAllowingStateLoss lets the switch go through even after the fragment's state was
        // saved, at the risk of losing it on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }
    public void showToast(String message){
        // getChildFragmentManager throws when the fragment is not attached, hence the isAdded
        // guard.
        if (isAdded()) {
            DialogErrorPromptFragment.newInstance(message).show(getChildFragmentManager(), "");
        }
    }
    //引导登录
    public void requireLogin() {
        if (!AppBridge.appService.isLogin()) {
            ContainerActivity.startFragment(mActivity, LoginFragment.class);
        }
    }

    public void showErrorPrompt(String message) {
        ToastUtils.showToast(getActivity(), message);
    }

    protected  <U> void addRxBusSubscribe(Class<U> eventType, io.reactivex.functions.Consumer<U> next) {

    }
}
