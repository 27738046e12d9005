/*
 * Shows a dialog of quote figures for one product code and refreshes them by polling. newInstance
 * stores the code in the arguments bundle, and initEventAndData reads it back and starts a
 * five-second interval. Each allowed tick calls loadHandCap, and a successful response goes to
 * bindHandCap, which writes the values into the binding and picks a title from the code. Both the
 * interval and each request are registered with addSubscribe.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.telberix.stock.R;
import com.telberix.stock.databinding.DialogFragmentOaBinding;
import com.telberix.stock.module.base.view.fragment.BaseDialogFragment;
import com.telberix.stock.module.quotation.model.stock.HandCap;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.service.TimeReceiver;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.common.IntentKeys;
import com.tools.util.RxHelper;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.concurrent.TimeUnit;

public class StockOADialogFragment extends BaseDialogFragment<DialogFragmentOaBinding> {
	/**
	 * Product code read from the arguments in initEventAndData before any request is made;
	 * bindHandCap also matches on it to choose the title.
	 */
	String stock_code;

	/**
	 * Stores the code under IntentKeys.INTENT_PROD_CODE, the key that initEventAndData reads back,
	 * so an instance built without these arguments has no code to load.
	 */
	public static StockOADialogFragment newInstance(String stock_code) {
		Bundle bundle = new Bundle();
		bundle.putString(IntentKeys.INTENT_PROD_CODE, stock_code);
		StockOADialogFragment fragment = new StockOADialogFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_fragment_oa;
	}

	@Override
	protected void initEventAndData() {
		stock_code = getArguments().getString(IntentKeys.INTENT_PROD_CODE);
		// interval(0, 5, SECONDS) emits 0 at once and then 1, 2, 3 every five seconds, so the
		// first fetch is not delayed.
		addSubscribe(Flowable.interval(0L, 5L, TimeUnit.SECONDS).compose(RxHelper.rxSchedulerHelper()).subscribe(new Consumer<Long>() {
			@Override
			public void accept(@NonNull Long l) throws Exception {
				onTick(l);
			}

			public void onTick(@NonNull Long l) throws Exception {
				// Tick 0 always fetches; a later tick, such as tick 3 at fifteen seconds, fetches
				// only when TimeReceiver.isRefresh reports that a refresh is due.
				if (l == 0) {
					loadHandCap();
				} else {
					if (TimeReceiver.isRefresh(getActivity()))// 首次之后仅在需要刷新时加载
						loadHandCap();
				}
			}
		}));
	}

	private void loadHandCap() {
		// The response passes through handleResult before it reaches the subscriber; onError and
		// onComplete are empty, so a failed call leaves the last values on screen and the next
		// allowed tick tries again.
		addSubscribe(RetrofitClient.getInstance().getStockApi().getHandicap(stock_code).compose(RxHelper.rxSchedulerHelper())
				.compose(RxHelper.handleResult()).subscribeWith(new ResourceSubscriber<HandCap>() {
					@Override
					public void onComplete() {
					}

					@Override
					public void onError(Throwable e) {
					}

					@Override
					public void onNext(HandCap model) {
						onHandCapLoaded(model);
					}

					public void onHandCapLoaded(HandCap handCap) {
						bindHandCap(handCap);
					}
				}));
	}

	private void bindHandCap(HandCap handCap) {
		binding.averageHighPx.setText(QuoteFormatUtils.formatTwoDecimalsFloat(handCap.getHigh_px()));
		binding.averageLowPx.setText(QuoteFormatUtils.formatTwoDecimalsFloat(handCap.getLow_px()));
		binding.averageOpenPx.setText(QuoteFormatUtils.formatTwoDecimalsFloat(handCap.getOpen_px()));
		binding.averageLastPx.setText(QuoteFormatUtils.formatTwoDecimalsFloat(handCap.getLast_px()));
		binding.averagePrevClose.setText(QuoteFormatUtils.formatTwoDecimalsFloat(handCap.getPrev_close()));
		// The change rate is shown as a signed percent, and the same value picks the text colour
		// set below.
		binding.averagePxChangeRate.setText(QuoteFormatUtils.formatSignedPercentFloat(handCap.getPx_change_rate()));

		binding.averageOa.setText(QuoteFormatUtils.formatTwoDecimalsFloat(handCap.getOa()));
		// Concatenating with an empty string turns the count into text for setText.
		binding.averageCount.setText(handCap.getCount() + "");

		int color = QuoteFormatUtils.getColor(mContext, handCap.getPx_change_rate());
		binding.averagePxChangeRate.setTextColor(color);
		// The checks run in order and use contains, so the first listed substring found in the
		// code decides both the title and the index name put into the R.string.oa template; for
		// example, a code holding 399006 gets oa_chuangye and 创业板指.
		if (stock_code.contains("000001")) {
			binding.tvTitle.setText(R.string.oa_shangzheng);
			binding.oaTip.setText(String.format(getContext().getResources().getString(R.string.oa), "上证指数"));
		} else if (stock_code.contains("399001")) {
			binding.tvTitle.setText(R.string.oa_shenzheng);
			binding.oaTip.setText(String.format(getContext().getResources().getString(R.string.oa), "深证指数"));
		} else if (stock_code.contains("399006")) {
			binding.tvTitle.setText(R.string.oa_chuangye);
			binding.oaTip.setText(String.format(getContext().getResources().getString(R.string.oa), "创业板指"));
		} else if (stock_code.contains("399005")) {
			binding.tvTitle.setText(R.string.oa_zhongxiao);
			binding.oaTip.setText(String.format(getContext().getResources().getString(R.string.oa), "中小板指"));
		} else if (stock_code.contains("000688")) {
			binding.tvTitle.setText(R.string.oa_kechuang50);
			binding.oaTip.setText(String.format(getContext().getResources().getString(R.string.oa), "科创50"));
		} else {
			// A code matching none of the five gets only the oa_dapan title, and oaTip keeps
			// whatever text it already has.
			binding.tvTitle.setText(R.string.oa_dapan);
		}
	}

}
