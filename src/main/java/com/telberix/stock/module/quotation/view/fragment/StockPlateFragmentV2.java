/*
 * Lists the blocks that a stock belongs to and polls the server every five seconds while the
 * fragment is shown. lazyLoad reads the code and the hide-rate flag from the arguments, then calls
 * onRefresh. onRefresh compares that code with the stock selected in the parent
 * StockDetailUpdateFragment, adopts the parent's code when the two differ, and starts polling.
 * Each allowed tick runs loadPlates: the first response builds the PlateBlockAdapter, and later
 * responses update it in place. onPause drops the subscriptions, and onResume restarts polling
 * only when no code is held.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.telberix.stock.R;
import com.telberix.stock.databinding.FragmentStockPlateBinding;
import com.telberix.stock.module.base.view.fragment.BaseV2SimpleFragment;
import com.telberix.stock.module.home.homepage.model.block.PlateModel;
import com.telberix.stock.module.quotation.view.adapter.stock.PlateBlockAdapter;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.service.TimeReceiver;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.RxHelper;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class StockPlateFragmentV2 extends BaseV2SimpleFragment<FragmentStockPlateBinding> {
	/**
	 * Stays true until the first non-null response has created the adapter; loadPlates uses it to
	 * choose between building the adapter and updating it.
	 */
	private boolean isFirstLoad = true;
	private String stock_code;
	/**
	 * Handed to the adapter only when it is created, so a later value does not reach an existing
	 * adapter.
	 */
	private boolean hideRate;
	private PlateBlockAdapter adapter;

	public static StockPlateFragmentV2 newInstance(String stock_code, boolean hideRate) {
		Bundle bundle = new Bundle();
		bundle.putString(IntentKeys.INTENT_PROD_CODE, stock_code);
		bundle.putBoolean("isHideRate", hideRate);// 是否隐藏涨跌幅
		StockPlateFragmentV2 fragment = new StockPlateFragmentV2();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected void lazyLoad() {
		super.initEventAndData();
		Bundle bundle =  getArguments();
		stock_code = bundle.getString(IntentKeys.INTENT_PROD_CODE);
		hideRate = bundle.getBoolean("isHideRate");
		onRefresh();
	}

	public void onRefresh() {

		if (stock_code == null || stock_code.isEmpty()) {
			return;
		}

		// The parent must be a StockDetailUpdateFragment or this cast throws; its
		// ensureSearchStock supplies the currently selected code.
		String stock = ((StockDetailUpdateFragment)getParentFragment()).ensureSearchStock().getStock_code();
		if (stock_code == null) {
			this.stock_code = stock;
			startPolling();
		} else {
			// The same code as the parent means nothing changed, so no further polling is started.
			if (StringUtils.equals(stock_code, stock)) {
				return;
			}
			stock_code = stock;
			startPolling();
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_stock_plate;
	}

	private void loadPlates() {
		if (stock_code == null) {
			return;
		}
		addSubscribe(RetrofitClient.getInstance().getStockApi()
				.getStockBlocksInfo(stock_code)
				.compose(RxHelper.rxSchedulerHelper())
				.compose(RxHelper.handleResult())
				.subscribeWith(new ResourceSubscriber<PlateModel>() {
					@Override
					public void onComplete() {
					}

					@Override
					public void onError(Throwable e) {
					}

					@Override
					public void onNext(PlateModel plateModel) {
						onPlateLoaded(plateModel);
					}

					public void onPlateLoaded(PlateModel plateModel) {
						if (plateModel == null) {
							return;
						}
						List<PlateModel.BlockModel> plate = plateModel.getBlock();
						// Only the first response passes the fields and hideRate to the adapter;
						// the adapter built here is the one that later updates go to.
						if (isFirstLoad) {
							adapter = new PlateBlockAdapter(getActivity(), StockPlateFragmentV2.this, plate,
									plateModel.getFields(), hideRate);
							binding.listView.setAdapter(adapter);
							isFirstLoad = false;
						} else {
							// Later responses pass only the new block list, with 1 as the second
							// argument; the fields given at creation stay in place.
							adapter.updateData(plate, 1);
						}
					}

				}));
	}


	@Override
	public void onPause() {
		super.onPause();
		// unSubscribe is called so that the interval and any request added through addSubscribe
		// stop while the fragment is paused.
		unSubscribe();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Polling restarts here only when no code is held; if a code is already set, resuming does
		// not start a new interval.
		if (stock_code == null) {
			Bundle bundle =  getArguments();
			stock_code = bundle.getString(IntentKeys.INTENT_PROD_CODE);
			hideRate = bundle.getBoolean("isHideRate");
			startPolling();
		}
	}

	private void startPolling() {
		// The isAdded check guards the start, because each tick calls getActivity and loadPlates
		// writes to the binding.
		if (isAdded()) {
			addSubscribe(Flowable.interval(0L, 5000L, TimeUnit.MILLISECONDS).compose(RxHelper.rxSchedulerHelper()).subscribe(new Consumer<Long>() {
				@Override
				public void accept(@NonNull Long l) throws Exception {
					onTick(l);
				}

				public void onTick(@NonNull Long l) throws Exception {
					// Tick 0 loads at once; later ticks, every 5000 ms, load only when
					// TimeReceiver.isRefresh allows.
					if (l == 0) {
						loadPlates();
					} else {
						if (TimeReceiver.isRefresh(getActivity()))// 首次之后仅在需要刷新时加载
							loadPlates();
					}
				}
			}));
		}
	}
}
