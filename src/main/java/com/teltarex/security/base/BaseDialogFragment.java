/*
 * Dialog fragment base that keeps its RxJava subscriptions in one CompositeDisposable, created on
 * first use and cleared on destroy, and shows or hides a loading dialog through the child fragment
 * manager.
 */
package com.teltarex.security.base;

import android.support.v4.app.DialogFragment;

import com.teltarex.security.module.trade.view.dialog.DialogLoadingFragment;
import com.torvalio.lib.util.ReleaseUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseDialogFragment extends DialogFragment {

	protected CompositeDisposable mCompositeDisposable;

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
	 * Creates the container if needed, then removes the subscription and disposes it only if the
	 * container held it; a freshly created container holds nothing, so nothing is disposed.
	 */
	protected void addSubscribeDelayed(Disposable subscription) {
		if (mCompositeDisposable == null) {
			mCompositeDisposable = new CompositeDisposable();
		}
		mCompositeDisposable.remove(subscription);
	}

	/**
	 * Takes the subscription out of the container without disposing it, and is ignored when it was
	 * never added.
	 */
	protected void addSubscribeWithRetry(Disposable subscription) {
		if (mCompositeDisposable == null) {
			mCompositeDisposable = new CompositeDisposable();
		}
		mCompositeDisposable.delete(subscription);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unSubscribe();
		ReleaseUtil.release();
	}

	private DialogLoadingFragment loadingDialog;
	
	public void showLoading(){
		loadingDialog = new DialogLoadingFragment();
		loadingDialog.show(getChildFragmentManager(),"");
	}
	
	public void showLoadingWithMessage(String message){
		loadingDialog = new DialogLoadingFragment();
		loadingDialog.show(getChildFragmentManager(),"");
	}
	
	public void dismissLoading(){
		if(loadingDialog!=null){
			loadingDialog.dismissAllowingStateLoss();
		}
	}
}
