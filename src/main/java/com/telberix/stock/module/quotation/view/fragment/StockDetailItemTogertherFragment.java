/*
 * Drives the quote panel of a stock-detail screen. The panel has a time-share chart that can be
 * swapped for a K-line chart, plus a second chart and a comparison list for a side-by-side stock.
 * It also shows the five-level order book, a paged trade-tick list, and header figures for either
 * stocks or indices and plates. init binds the views, adds the two time-chart child fragments and
 * wires the clicks; loadStock then resets the screen to placeholders and starts refreshRunnable,
 * which polls StockQuotePresenter every 5000 ms. Each response reaches showStockCompare, which
 * merges new trend rows into the kept StockCompare snapshot and hands the result to renderTrend
 * and the second chart.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telberix.module_base.util.ResourceUtil;
import com.telberix.stock.R;
import com.telberix.stock.cache.StockDataCache;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.StockCache;
import com.telberix.stock.listener.UpdateListener;
import com.telberix.stock.module.base.presenter.BasicPresenter;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.quotation.model.stock.ChartTimeData;
import com.telberix.stock.module.quotation.model.stock.ConvbondData;
import com.telberix.stock.module.quotation.model.stock.IndexData;
import com.telberix.stock.module.quotation.model.stock.KLineModle;
import com.telberix.stock.module.quotation.model.stock.StockCompare;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.stock.module.quotation.presenter.HSLStockPresenter;
import com.telberix.stock.module.quotation.presenter.StockQuotePresenter;
import com.telberix.stock.module.quotation.presenter.contract.KLineView;
import com.telberix.stock.module.quotation.view.activity.HistoryTransactionKActivity;
import com.telberix.stock.module.quotation.view.activity.StockDetailActivity;
import com.telberix.stock.module.quotation.view.adapter.BuySellAdapter;
import com.telberix.stock.module.quotation.view.adapter.StockTogetherAdapter;
import com.telberix.stock.module.quotation.view.adapter.BuySellAdapter2;
import com.telberix.stock.module.search.SearchStockActivity;
import com.telberix.stock.service.TimeReceiver;
import com.telberix.stock.widget.UnListView;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.view.tread.basic.StockCommonData;
import com.teltarex.security.utils.PriceUtils;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ResourceUtils;
import com.torvalio.lib.util.SpanUtil;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.DateUtil;
import com.tools.util.project.StockCodeUtils;
import com.tools.util.project.StockFieldUtils;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @Explain 行情（分时图/Ｋ线图，买卖列表，五档买卖，盘面数据)
 */
public class StockDetailItemTogertherFragment extends BaseFragment implements
	View.OnClickListener,
	PullToRefreshBase.OnRefreshListener2,
	UpdateListener,
	BasicPresenter.TickCallback, KLineView {

	/**
	 * Returns the layout resource id this fragment supplies as its content view.
	 */
	@Override
	public int setContentView() {
		return R.layout.fragment_stock_detail_item_togerther;
	}

	/**
	 * Built in init with this fragment as its view; onDestroy sets it to null, so no request can
	 * be issued after that.
	 */
	StockQuotePresenter quotePresenter;
	/**
	 * Last accepted quote snapshot. showStockCompare merges each incremental response into it, and
	 * refreshRunnable reads the last trend times to choose the next begin time; null makes the
	 * next poll ask for a full load.
	 */
	StockCompare stockCompare;
	/**
	 * Adapter of the trade-tick list. It is created on the first full response while page is 1 and
	 * later replaced wholesale by onTickLoaded, which needs it to exist.
	 */
	BuySellAdapter2 tickAdapter;
	LinearLayout topLayout;
	RelativeLayout rightLayout;
	ImageView moreImage;

	RelativeLayout detailLayout;

	/**
	 * Extra rows below the order book; the detail toggle shows both when expanding and sets both
	 * to GONE when collapsing.
	 */
	RelativeLayout yuanChengDangLayout;
	RelativeLayout yuanYaDangLayout;
	TextView addButtonView;
	/**
	 * Titles above chart slot 1 and slot 2; the chart fragments' title callbacks write into them
	 * and loadStock blanks them.
	 */
	TextView topTitle1,//(分时图/Ｋ线图，买卖列表，五档买卖，盘面数据 )
		topTitle2;

	LinearLayout indexTopLayout;
	TextView currentValueView;
	TextView currentNumView;
	TextView businessAmountView;
	TextView turnoverView;
	TextView highestView;
	TextView lowestView;
	TextView totalValueView;
	TextView indexValueA;
	TextView indexValueB;
	TextView indexValueC;
	TextView indexValueD;
	TextView indexValueE;
	TextView indexValueF;
	TextView amountIntroView;
	TextView tvOpen;
	TextView emptyLabel;
	TextView bottomLabel;
	ImageView detailImage;
	/**
	 * Receives index figures and whether the quote header may be clicked; every call site checks
	 * it for null before use.
	 */
	ClickEnabledListener clickEnabled;

	/**
	 * False forces refreshRunnable to request a full load with no begin time. showStockCompare
	 * sets it true on a response and back to false when a response is stale or cannot be merged.
	 */
	private boolean dataLoaded = false;
	/**
	 * Stores a comparison stock for the next loadStock. isClear lands in keepCompareStock, where
	 * true means loadStock drops compareStock and false means loadStock keeps it once and resets
	 * the flag to true. Example: setCompareStock(s, false) then loadStock keeps s, and a second
	 * loadStock without a new call clears it.
	 */
	public void setCompareStock(SearchStock compareStock,boolean isClear) {
		this.keepCompareStock = isClear;
		this.compareStock = compareStock;
	}

	public ClickEnabledListener getClickEnabled() {
		return clickEnabled;
	}

	public void setClickEnabled(ClickEnabledListener clickEnabled) {
		this.clickEnabled = clickEnabled;
	}

	/**
	 * Only assigns the field; nothing is reloaded until loadStock runs, or until init runs with
	 * the stock already set.
	 */
	public void setStock(SearchStock stock) {
		this.stock = stock;
	}

	/**
	 * 行情是否可以点击
	 */
	public interface ClickEnabledListener {

		/**
		 * Called with the index figures carried in each response, from showStockCompare and from
		 * the render paths.
		 */
		public void onIndexData(String indexName,float last_px,
                                float px_change_rate,
                                float px_change);

		/**
		 * Receives false for any index stock; otherwise the flag passed to setEnabled, or true
		 * after loadStock.
		 */
		void onClickEnabledChanged(boolean isEnabled);
	}

	/**
	 * Time-share charts: slot 1 holds the main stock, slot 2 the comparison stock. Both are added
	 * in init, and slot 2 stays hidden unless compareStock is set.
	 */
	ChartTimeFragment timeChartFragment1;
	ChartTimeFragment timeChartFragment2;
	/**
	 * K-line charts placed in the same two containers; created lazily in onUpdate and null until
	 * then.
	 */
	ChartKFragment kChartFragment1;
	ChartKFragment kChartFragment2;
	/**
	 * Opens stock search to pick a comparison stock; visible only while no comparison stock is
	 * set.
	 */
	Button changeButton;
	/**
	 * Used by fetchMarketStatus to read the market status string.
	 */
	HSLStockPresenter hslStockPresenter;
	LinearLayout indexRightLayout;

	/**
	 * Five-level order book list, fed by sellBuyAdapter.
	 */
	UnListView buySellList;
	/**
	 * Paged trade-tick list: pulling down asks for the next page, pulling up for the previous one.
	 */
	PullToRefreshListView detailListView;
	/**
	 * Right-hand column shown in place of the order book while a comparison stock is set.
	 */
	RelativeLayout togetherRightLayout;
	ListView togetherListView;
	StockTogetherAdapter togetherAdapter;

	// 五档买卖
	BuySellAdapter sellBuyAdapter;
	/**
	 * Render data rebuilt by showStockCompare from the last merged StockCompare.
	 */
	ChartTimeData chartTimeData;

	/**
	 * Shared cache of K-line models keyed by product code; a miss leads to a loadKLine request,
	 * and showKLine stores each result as a soft reference.
	 */
	StockDataCache kLineCache;
	/**
	 * Loads tick pages; results come back through onTickLoaded or onTickFailed.
	 */
	BasicPresenter basicPresenter;
	/**
	 * Main stock. The click handlers and render paths read it without a null check, so it must be
	 * set before any of them run.
	 */
	SearchStock stock;
	/**
	 * Comparison stock; null means the single-stock layout. It comes from a search result, from
	 * setCompareStock, or from a convertible-bond record in loadStock.
	 */
	SearchStock compareStock;
	/**
	 * Arrow icons for the detail toggle: up while the order book is expanded, down while it is
	 * collapsed.
	 */
	Drawable upArrowDrawable; // 上箭头
	Drawable downArrowDrawable; // 下箭头

	/**
	 * Plain instance with no arguments; the stock must be supplied through setStock or loadStock.
	 */
	public static StockDetailItemTogertherFragment createFragment() {
		StockDetailItemTogertherFragment fragment = new StockDetailItemTogertherFragment();
		return fragment;
	}

	/**
	 * Read and reset by loadStock; setCompareStock explains the meaning of its two values.
	 */
	private boolean keepCompareStock = true;
	/**
	 * Same as createFragment, but attaches the given arguments bundle.
	 */
	public static StockDetailItemTogertherFragment newInstance(Bundle arguments){
		StockDetailItemTogertherFragment fragment = new StockDetailItemTogertherFragment();
		fragment.setArguments(arguments);
		return fragment;
	}
	/**
	 * Binds views, sizes the right-hand column, adds the child charts, creates the presenters and
	 * wires the listeners. Only at the end does it load a stock set earlier, because loadStock
	 * writes into the views bound here.
	 */
	@Override
	public void init(View view) {
		kLineCache = StockDataCache.getInstance();
		// Width of the right-hand column: the three cached step widths from PriceUtils plus two 5
		// dp and two 2 dp margins. Example at density 2: steps 100 + 120 + 80 px plus 20 px plus 8
		// px gives 328 px.
		float totalWidth = PriceUtils.getCachedStepA() + PriceUtils.getCachedStepB() + PriceUtils.getCachedStepD()
				+ DisplayUtils.dipToPx(getContext(),5)*2  + DisplayUtils.dipToPx(getContext(),2)*2 ;
		// 左侧部分，列表等
		topLayout = (LinearLayout) view.findViewById(R.id.relative_top);
		currentValueView = (TextView) view.findViewById(R.id.tv_current_value);
		currentNumView = (TextView) view.findViewById(R.id.tv_current_num);
		businessAmountView = (TextView) view.findViewById(R.id.tv_business_amount);
		turnoverView = (TextView) view.findViewById(R.id.tv_h_s_l);
		highestView = (TextView) view.findViewById(R.id.tv_highest);
		lowestView = (TextView) view.findViewById(R.id.tv_lowest);
		tvOpen = (TextView) view.findViewById(R.id.tv_open);


		totalValueView = (TextView) view.findViewById(R.id.tv_total_value);
		amountIntroView = (TextView) view.findViewById(R.id.tv_amount_introduce);
		moreImage = (ImageView) view.findViewById(R.id.image_more);

		// 指数头部
		indexTopLayout = (LinearLayout) view.findViewById(R.id.relative_index_top);
		indexValueA = (TextView) view.findViewById(R.id.tv_current_index_value);
		indexValueB = (TextView) view.findViewById(R.id.tv_current_index_num);
		indexValueC = (TextView) view.findViewById(R.id.tv_total_hand);
		indexValueD = (TextView) view.findViewById(R.id.tv_zhangfu);
		indexValueE = (TextView) view.findViewById(R.id.tv_chengjiao);
		indexValueF = (TextView) view.findViewById(R.id.tv_zhengfu);

		// 买卖列表和中间图
		rightLayout = (RelativeLayout) view.findViewById(R.id.relative_right);
		buySellList = (UnListView) view.findViewById(R.id.list_buy_sell);
		yuanChengDangLayout = (RelativeLayout) view.findViewById(R.id.relative_yuanchengdang);
		yuanYaDangLayout = (RelativeLayout) view.findViewById(R.id.relative_yuanyadang);

		// 展开收缩控件
		detailLayout = (RelativeLayout) view.findViewById(R.id.relative_detail);
		detailLayout.setOnClickListener(this);
		detailImage = (ImageView) view.findViewById(R.id.image_detail);
		emptyLabel = (TextView) view.findViewById(R.id.tv_yuanchengdang_value);
		bottomLabel = (TextView) view.findViewById(R.id.tv_yuanyadang_value);
		detailListView = (PullToRefreshListView) view.findViewById(R.id.list_detail);

		// 一起看列表
		togetherRightLayout = (RelativeLayout) view.findViewById(R.id.relative_right_togerther);
		addButtonView = (TextView)view. findViewById(R.id.tv_add);
		togetherListView = (ListView) view.findViewById(R.id.list_together);
		changeButton = (Button) view.findViewById(R.id.btn_change);

		indexRightLayout = (LinearLayout) view.findViewById(R.id.linear_index_right);
		tv_1 = (TextView) view.findViewById(R.id.tv_1);
		tv_2 = (TextView) view.findViewById(R.id.tv_2);
		tv_3 = (TextView) view.findViewById(R.id.tv_3);
		tv_4 = (TextView) view.findViewById(R.id.tv_4);
		tv_5 = (TextView) view.findViewById(R.id.tv_5);
		tv_6 = (TextView) view.findViewById(R.id.tv_6);
		tv_7 = (TextView) view.findViewById(R.id.tv_7);
		tv_8 = (TextView) view.findViewById(R.id.tv_8);
		topTitle1 = view.findViewById(R.id.tv_title_1);
		topTitle2 = view.findViewById(R.id.tv_title_2);
		// All three alternative right-hand panels get this same width, and the second chart title
		// gets it as its right margin.
		rightLayout.getLayoutParams().width = (int) totalWidth;
		indexRightLayout.getLayoutParams().width = (int)totalWidth;
		togetherRightLayout.getLayoutParams().width = (int)totalWidth;

		// markTextParams is the same object as params, so the margin change applies directly to
		// topTitle2's layout params.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topTitle2.getLayoutParams();
		LinearLayout.LayoutParams markTextParams = params;
		markTextParams.rightMargin = (int)totalWidth;
		upArrowDrawable = ResourceUtil.getDrawable(getActivity(), R.drawable.lm_detail_shangla);
		downArrowDrawable = ResourceUtil.getDrawable(getActivity(), R.drawable.lm_detail_xiala);

		// A long press on chart 1 toggles whether the quote header can be clicked, and chart 1's
		// title text goes to topTitle1.
		timeChartFragment1 = new ChartTimeFragment();
		timeChartFragment1.setTopTitleListener(new ChartTimeFragment.TopTitleListener() {
			@Override
			public void onLongPressChanged(boolean isLong) {
				setEnabled(isLong);
			}

			@Override
			public void getTopTitle(SpannableStringBuilder spannableStringBuilder) {
				topTitle1.setText(spannableStringBuilder);
			}

			@Override
			public void getDashboard(float price) {

			}

		});
		// Chart 2 behaves the same way but writes its title into topTitle2.
		timeChartFragment2 = new ChartTimeFragment();
		timeChartFragment2.setTopTitleListener(new ChartTimeFragment.TopTitleListener() {
			@Override
			public void onLongPressChanged(boolean isLong) {
				setEnabled(isLong);
			}

			@Override
			public void getTopTitle(SpannableStringBuilder spannableStringBuilder) {
				topTitle2.setText(spannableStringBuilder);
			}

			@Override
			public void getDashboard(float price) {

			}

		});

		// Both time charts are added in one transaction, with slot 2 hidden.
		// commitAllowingStateLoss lets this commit even after state was saved, but the change is
		// then lost if that saved state is restored.
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		transaction.add(R.id.fragment_layout_container_time_1, timeChartFragment1)
			.add(R.id.fragment_layout_container_time_2, timeChartFragment2);
		transaction
			.hide(timeChartFragment2)
			.show(timeChartFragment1)
			.commitAllowingStateLoss();
		// Registers this fragment as both charts' KOT listener; it is an UpdateListener whose
		// onUpdate switches the slots to K-line charts.
		timeChartFragment1.setIsKOTChart(true);
		timeChartFragment2.setIsKOTChart(true);
		timeChartFragment1.setKOTTimeListener(this);
		timeChartFragment2.setKOTTimeListener(this);

		// The presenters exist only from here on and return to null in onDestroy.
		quotePresenter = new StockQuotePresenter(this, getActivity());
		basicPresenter = new BasicPresenter(getActivity());
		hslStockPresenter = new HSLStockPresenter(getActivity());
		// Returns early while stock is still null; loadStock calls it again once a stock is set.
		refreshLayoutVisibility();
		detailListView.setOnRefreshListener(this);
		// Records the tick list's scroll window, which renderTrend uses to keep the list pinned to
		// its last row when the user is already at the bottom.
		detailListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView absListView, int i) {

			}

			@Override
			public void onScroll(AbsListView absListView, int i, int i1, int i2) {
				firstVisibleItem = i;
				visibleItemCount = i1;
				totalItemCount = i2;
			}
		});
		// Replaces the listener set to this fragment above. Toggles the order book between full
		// and shortened; sellBuyAdapter must already exist, which loadStock for non-index stocks
		// or renderTrend ensures.
		detailLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (detailCollapsed) {
					detailImage.setImageDrawable(upArrowDrawable);
					sellBuyAdapter.setShortened(false);
					// 展开
					yuanChengDangLayout.setVisibility(View.VISIBLE);
					yuanYaDangLayout.setVisibility(View.VISIBLE);
					detailCollapsed = false;
				}else{
					detailImage.setImageDrawable(downArrowDrawable);
					sellBuyAdapter.setShortened(true);
					// 收缩
					yuanChengDangLayout.setVisibility(View.GONE);
					yuanYaDangLayout.setVisibility(View.GONE);
					detailCollapsed = true;
				}
			}
		});

		// canChange is true only for stocks that are not an index, rating fund or plate. It is
		// passed to StockDetailActivity with the stock list and position held by the grandparent
		// StockDetailUpdateFragment. Nothing happens unless the parent is a
		// StockDetailTimeUpdateFragment whose own parent is a StockDetailUpdateFragment.
		topLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				boolean canChange = false;
				if (!stock.isIndex() &&
					!StockCodeUtils.isRatingFund(stock.getHq_type_code()) &&
					!StockCodeUtils.isPlate(stock.getFinance_mic(),stock.getHq_type_code())){
					canChange = true;
				}
				if (getParentFragment() != null &&
						getParentFragment() instanceof StockDetailTimeUpdateFragment){
					StockDetailTimeUpdateFragment timeUpdateFragment = (StockDetailTimeUpdateFragment)getParentFragment();
					if (timeUpdateFragment != null && timeUpdateFragment.getParentFragment() != null &&
							timeUpdateFragment.getParentFragment() instanceof StockDetailUpdateFragment) {
						StockDetailUpdateFragment stockDetailUpdateFragment =
								(StockDetailUpdateFragment) timeUpdateFragment.getParentFragment();
						StockDetailActivity.startWithStockList(StockDetailItemTogertherFragment.this,
								stock.getStock_name(),stock.getTruthCode(),
								stockDetailUpdateFragment.getStockList(),stockDetailUpdateFragment.getIndex(),canChange);
					}
				}
			}
		});

		// Opens HistoryTransactionKActivity with the grandparent's stock list and position; the
		// same parent chain is required as for the stock header.
		indexTopLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (getParentFragment() != null &&
						getParentFragment() instanceof StockDetailTimeUpdateFragment){
					StockDetailTimeUpdateFragment timeUpdateFragment = (StockDetailTimeUpdateFragment)getParentFragment();
					if (timeUpdateFragment != null && timeUpdateFragment.getParentFragment() != null &&
							timeUpdateFragment.getParentFragment() instanceof StockDetailUpdateFragment) {
						StockDetailUpdateFragment stockDetailUpdateFragment =
								(StockDetailUpdateFragment) timeUpdateFragment.getParentFragment();

						HistoryTransactionKActivity.start(getContext(),stockDetailUpdateFragment.getStockList(),
								stockDetailUpdateFragment.getIndex());
					}
				}
			}
		});

		// Starts stock search with a list holding the main stock and, if set, the comparison
		// stock. The request is started on the grandparent fragment with REQUEST_TOGETHER, so the
		// result is delivered to that fragment's onActivityResult.
		changeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				intent.setClass(getActivity(), SearchStockActivity.class);
				intent.putExtra(IntentKeys.INTENT_IS_BOOLEAN,true);
				intent.putExtra(IntentKeys.INTENT_STOCK_INDEX,2);
				Bundle bundle = new Bundle();
				List<SearchStock> list = new ArrayList<>();
				list.add(stock);
				if (compareStock != null){
					list.add(compareStock);
				}
				bundle.putSerializable(IntentKeys.INTENT_OBJECT, (Serializable) list);
				intent.putExtra(IntentKeys.INTENT_OBJECT,bundle);
				getParentFragment().getParentFragment().startActivityForResult(intent, StockDetailUpdateFragment.REQUEST_TOGETHER);

			}
		});

		// Same search request as changeButton, issued from the add button in the comparison panel.
		addButtonView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				intent.setClass(getActivity(), SearchStockActivity.class);
				intent.putExtra(IntentKeys.INTENT_IS_BOOLEAN,true);
				intent.putExtra(IntentKeys.INTENT_STOCK_INDEX,2);
				Bundle bundle = new Bundle();
				List<SearchStock> list = new ArrayList<>();
				list.add(stock);
				if (compareStock != null){
					list.add(compareStock);
				}
				bundle.putSerializable(IntentKeys.INTENT_OBJECT, (Serializable) list);
				intent.putExtra(IntentKeys.INTENT_OBJECT,bundle);
				getParentFragment().getParentFragment().startActivityForResult(intent, StockDetailUpdateFragment.REQUEST_TOGETHER);
			}
		});

		// Loads at once when setStock ran before the view existed; otherwise loadStock has to be
		// called later.
		if (stock != null){
			loadStock(stock);
		}

	}

	/**
	 * Accepts a picked comparison stock. Any result code other than RESULT_OK is ignored, and with
	 * RESULT_OK the data must carry a SearchStock extra.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		FragmentActivity activity = getActivity();
		if (resultCode == Activity.RESULT_OK){
			SearchStock searchStock = (SearchStock) data.getSerializableExtra(IntentKeys.INTENT_OBJECT);
			if(StringUtils.equals(searchStock.getFinance_mic(), "HK")){
				// 港股不做处理 一起看
				return;
			}
			// Switches to the comparison layout. It then clears dataLoaded so the next poll
			// requests a full load for both stocks, and empties chart 2 so the previous pair's
			// lines are not drawn.
			compareStock = searchStock;
			refreshLayoutVisibility();
			dataLoaded = false;
			timeChartFragment2.clearData();

			// The comparison list starts with null quote data; it is filled by the next
			// incremental response.
			if (togetherAdapter == null){
				togetherAdapter = new StockTogetherAdapter(getActivity(), stock, compareStock,null);
				togetherListView.setAdapter(togetherAdapter);
			}else{
				togetherAdapter.updateData(getActivity(), stock, compareStock,null);
			}

			FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

			// A hidden time chart 1 means K-line mode is active, in which onUpdate has already
			// created kChartFragment2. The comparison's K chart is then shown and fed from the
			// cache or a new request. In time mode, time chart 2 is shown and the K chart hidden
			// instead.
			if (timeChartFragment1.isHidden()){
				transaction.hide(timeChartFragment2);
				transaction.show(kChartFragment2).hide(timeChartFragment2);
				KLineModle kLineModle = kLineCache.getKLine(compareStock.getStock_code());
				if (kLineModle == null){
					quotePresenter.loadKLine(compareStock, 6);
				}else{
					kChartFragment2.loadKData(kLineModle.getJsonList(), 6,compareStock);
				}

			}else{
				transaction.show(timeChartFragment2);

				if (kChartFragment2 != null){
					transaction.hide(kChartFragment2);
				}

			}
			// The change button hides because a comparison is now set, and the posted refresh runs
			// right away.
			transaction.commitAllowingStateLoss();
			changeButton.setVisibility(View.GONE);
			mHandler.post(refreshRunnable);
		}

	}

	/**
	 * Handler bound to the looper of the thread that creates the fragment; onDestroy clears its
	 * callbacks and sets it to null.
	 */
	Handler mHandler = new Handler();

	/**
	 * Polling loop that issues a full or an incremental compare request, then reposts itself. When
	 * the tag check passes, it first clears every pending callback, so repeated posts leave one
	 * queued run. The repost at the end happens even when the tag check fails, so polling keeps
	 * its 5000 ms rhythm.
	 */
	Runnable refreshRunnable = new Runnable() {
		@Override
		public void run() {

			// Requests go out only while StockCache's tag equals "行情".
			if (StockCache.getInstance().getTag().equals("行情")){
				mHandler.removeCallbacksAndMessages(null);
				// Without a loaded snapshot a full load is requested, with a null begin time.
				if (!dataLoaded){
					quotePresenter.loadCompareStock(stock, null,compareStock);
				}  else {
					// After the first load, requests also wait for TimeReceiver.isRefresh; when it
					// is false this run sends nothing.
					if (TimeReceiver.isRefresh(getActivity())){

						if (stockCompare == null){
							quotePresenter.loadCompareStock(stock, null,compareStock);
						}else{
							List<JsonArray> trends = stockCompare.getTrendData();
							List<StockCompare.Compares> compares = stockCompare.getCompares();
							int length 		 = trends.size();
							Date truthDate 	 = TimeReceiver.getDate();
							boolean isRefresh = false;
							// The first element of the last trend row is a yyyyMMddHHmm time.
							// Incremental loading is used only when it falls on the same day as
							// TimeReceiver's date; an empty trend leaves isRefresh false and
							// forces a full load.
							if (length != 0) {
								Date requestDate = DateUtil.parseDate(trends.get(length - 1).get(0).getAsString(), "yyyyMMddHHmm");
								isRefresh     	= DateUtil.isSameDay(truthDate, requestDate);
							}

							if (isRefresh) {
								// 当日数据
								length 		   	 = trends.size();
								JsonArray jsonArray 	= trends.get(length -1);
								long requestTime 	= jsonArray.get(0).getAsLong();
								int size 			= compares.size();
								String beginTime    = null;
								// The begin time is the smallest last-row time across the main
								// trend and every non-empty comparison trend, so the series that
								// lags most is reloaded from its own last point. Example: main
								// ending at ...1431 and a comparison ending at ...1429 give begin
								// time ...1429.
								for (int index = 0;index < size;index++){
									List<JsonArray> compreTrends = compares.get(index).getTrend();
									if(compreTrends.size() != 0) {
										long stockTime = compreTrends.get(compreTrends.size() - 1).get(0).getAsLong();
										if (stockTime < requestTime) {
											requestTime = stockTime;
										}
									}
								}
								beginTime = String.valueOf(requestTime);
								quotePresenter.loadCompareStock(stock,beginTime,compareStock);
							} else {
								// 非当日数据
								quotePresenter.loadCompareStock(stock, null,compareStock);
							}
						}
					}
				}
			}

			// Reposts every 5000 ms until onPause, onDestroy or hiding the fragment clears the
			// handler.
			mHandler.postDelayed(this, 5000);
		}
	};

	/**
	 * Stops polling. Within this class polling restarts through onHiddenChanged, loadStock or
	 * onActivityResult.
	 */
	@Override
	public void onPause() {
		super.onPause();
		mHandler.removeCallbacksAndMessages(null);
	}

	/**
	 * Passes the chart's long-press flag on, except that index stocks always report false; stock
	 * must be non-null whenever clickEnabled is set.
	 */
	public void setEnabled(boolean isClickEnabled){
		if (clickEnabled != null){
			// 不是指数的时候才允许点击
			if (stock.isIndex()){
				clickEnabled.onClickEnabledChanged(false);
			}else{
				clickEnabled.onClickEnabledChanged(isClickEnabled);
			}

		}
	}

	/**
	 * Hiding stops polling. Showing again clears dataLoaded so the first poll is a full load,
	 * re-applies panel visibility and posts the runnable at once.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (isHidden()){
			mHandler.removeCallbacksAndMessages(null);
		}else{
			dataLoaded = false;
			refreshLayoutVisibility();
			mHandler.post(refreshRunnable);
		}
	}

	/**
	 * Receives each compare response. A full response (empty beginTime) replaces the trend, while
	 * an incremental one is spliced into the kept snapshot where its rows start; the merged data
	 * is then rendered.
	 */
	@Override
	public void showStockCompare(StockCompare stockCompare,String beginTime,String endTime) {
		if (stockCompare == null) {
			return;
		}

		// Index figures are forwarded before the isAdded check, so the listener still receives
		// them while the fragment is detached; indexData must be non-null here.
		if (clickEnabled != null){
			IndexData indexData = stockCompare.getIndexData();
			clickEnabled.onIndexData(
					indexData.getIndexName(),
					indexData.getLast_px(),
					indexData.getPx_change_rate(),
					indexData.getPx_change()
			);
		}
		// Set before the checks below, which put it back to false when a response is stale or
		// cannot be merged.
		dataLoaded = true;
		if (!isAdded()){
			return;
		}

		// A response whose product code differs from the current stock's is dropped, and the
		// snapshot is cleared so the next poll reloads fully.
		if (!stock.getStock_code().equals(stockCompare.getStockData().getProd_code())){
			this.stockCompare = null;
			dataLoaded 		  = false;
			return;
		}
		// The merge works on copies, separate from the lists inside both snapshots.
		if (this.stockCompare != null){
			CopyOnWriteArrayList<JsonArray> copyOnWriteTrend = new CopyOnWriteArrayList<>(this.stockCompare.getTrendData());
			CopyOnWriteArrayList<JsonArray> compareOnWriteTrend = new CopyOnWriteArrayList<>(stockCompare.getTrendData());
			CopyOnWriteArrayList<StockCompare.Compares> copyOnWriteCompare = new CopyOnWriteArrayList<>(this.stockCompare.getCompares());
			CopyOnWriteArrayList<StockCompare.Compares> compareOnWriteCompare = new CopyOnWriteArrayList<>(stockCompare.getCompares());

			// An empty new trend is not merged; dataLoaded false makes the next poll a full load.
			if (compareOnWriteTrend.size() == 0){
				dataLoaded = false;
				return;
			}
			// Finds the old row whose time equals the first new row's time. Example: old times
			// 0930, 0931, 0932 and new rows 0932, 0933 give tempLength 2. The merged trend is then
			// 0930, 0931 followed by both new rows, so the old 0932 row is replaced.
			String newStartStr = compareOnWriteTrend.get(0).get(0).getAsString();
			int tempLength = -1;
			for (int index = 0;index < copyOnWriteTrend.size();index++){
				String oldTimeStr   	= copyOnWriteTrend.get(index).get(0).getAsString();
				if (newStartStr.equals(oldTimeStr)){
					tempLength = index;
					break;
				}
			}

			// An empty old trend simply takes the new rows. If the new start time is missing from
			// a non-empty old trend, the response is discarded with dataLoaded cleared, so the
			// next poll does a full load.
			if (copyOnWriteTrend.size() == 0){
				copyOnWriteTrend.addAll(compareOnWriteTrend);
			}else{
				if (tempLength == -1){
					// 舍弃
					dataLoaded = false;
					return;
				}
				copyOnWriteTrend = new CopyOnWriteArrayList<>(copyOnWriteTrend.subList(0,tempLength));
				copyOnWriteTrend.addAll(compareOnWriteTrend);
			}

			// The merged trend is written into the incoming object, which then becomes the kept
			// snapshot.
			stockCompare.setTrendData(new ArrayList<>(copyOnWriteTrend));
			// Comparison series are merged only when both old and new lists are non-empty;
			// otherwise the incoming list is kept as sent. The result follows the order of the new
			// list, and a new entry with no old match keeps its own trend.
			if (copyOnWriteCompare.size() != 0 && compareOnWriteCompare.size() != 0){
				List<StockCompare.Compares> oldCompares = new ArrayList<>(0);
				int compareSize = compareOnWriteCompare.size();
				// 合并五档
				for (int index = 0;index < compareSize;index++){
					StockCompare.Compares compares = compareOnWriteCompare.get(index);
					for (int compareIndex = 0;compareIndex < copyOnWriteCompare.size();compareIndex++){
						StockCompare.Compares oldCompare = copyOnWriteCompare.get(compareIndex);
						if (compares.getProd_code().equals(oldCompare.getProd_code())){
							// 相同的五档
							CopyOnWriteArrayList<JsonArray> oldTrends = new CopyOnWriteArrayList<>(oldCompare.getTrend());
							CopyOnWriteArrayList<JsonArray> newTrends = new CopyOnWriteArrayList<>(compares.getTrend());
							// 合并分时数据
							if (newTrends.size() != 0){
								// Same splice as the main trend, except that a start time not
								// found among the old rows keeps the old rows unchanged instead of
								// discarding the response. An empty new trend also leaves the
								// entry with its old rows.
								String newStartStr2 = newTrends.get(0).get(0).getAsString();
								int tempLength2 = -1;
								for (int trendCount = 0;trendCount < oldTrends.size();trendCount++){
									String oldTimeStr   	= oldTrends.get(trendCount).get(0).getAsString();
									if (newStartStr2.equals(oldTimeStr)){
										tempLength2    = trendCount;
										break;
									}
								}

								if (oldTrends.size() == 0){
									oldTrends.addAll(newTrends);
								}else{
									if (tempLength2 != -1) {
										oldTrends = new CopyOnWriteArrayList<>(oldTrends.subList(0, tempLength2));
										oldTrends.addAll(newTrends);
									}
								}

							}

							// Stops at the first old entry with the same product code.
							compares.setTrend(oldTrends);
							break;
						}
					}
					oldCompares.add(compares);
				}

				stockCompare.setCompares(oldCompares);
			}

		}else{
			this.stockCompare = stockCompare;
		}
		this.stockCompare = stockCompare;

		// Render data is rebuilt from the merged snapshot on every accepted response.
		ChartTimeData chartTimeData 	= new ChartTimeData();
		chartTimeData.setStockData(stockCompare.getStockData());
		chartTimeData.setIndexData(stockCompare.getIndexData());
		chartTimeData.setTrendData(stockCompare.getTrendData());
		chartTimeData.setTick(stockCompare.getTick());
		chartTimeData.setFartherData(stockCompare.getFartherData());
		this.chartTimeData = chartTimeData;


		// For these two product codes, shares per hand is forced to 100 before it is published.
		// The volume labels divide by this value, so a zero would give a non-finite result.
		if (this.chartTimeData.getStockData().getProd_code().equals("000001") ||
			this.chartTimeData.getStockData().getProd_code().equals("000688")){
			this.chartTimeData.getStockData().setShares_per_hand(100);
		}
		// Publishes shares per hand, truncated to int, in StockCommonData's shared state.
		StockCommonData.Companion.setShare_per_hand((int) stockCompare.getStockData().getShares_per_hand());
		// 五档买卖数据
		if (TextUtils.isEmpty(beginTime)) {
			// Full response: renders the main chart. Only on tick page 1 is the tick list replaced
			// with the ticks in this response, so a user viewing another page keeps it.
			renderTrend(chartTimeData,beginTime);
			if (page == 1) {
				if (tickAdapter == null) {
					tickAdapter = new BuySellAdapter2(getActivity(), chartTimeData.getTick(),
						chartTimeData.getStockData().getPreclose_px(),stock);
					detailListView.setAdapter(tickAdapter);
				} else {
					tickAdapter.setPre_close_px(chartTimeData.getStockData().getPreclose_px());
					tickAdapter.setList(chartTimeData.getTick());
				}
				detailListView.setVisibility(View.VISIBLE);
			}
			amountIntroView.setText(getString(R.string.business_detail));
		}else{
			// Incremental response: renders the main chart, then builds chart 2's data from the
			// first comparison entry only, copying its real-time fields into a fresh StockData,
			// and refreshes the comparison list.
			renderTrend(chartTimeData,beginTime);
			List<StockCompare.Compares> comparesData = stockCompare.getCompares();
			if (StringUtils.sizeOf(comparesData) > 0){
				StockCompare.Compares compares = comparesData.get(0);
				ChartTimeData chartTimeData1 	= new ChartTimeData();
				StockCompare.Real stockCompareRealCompare = compares.getReal();
				chartTimeData1.setTrendData(compares.getTrend());
				chartTimeData1.setSearchStock(compareStock);
				StockData stockData = new StockData();
				stockData.setProd_code(compares.getProd_code());
				stockData.setLast_px(stockCompareRealCompare.getLast_px());
				stockData.setHigh_px(stockCompareRealCompare.getHigh_px());
				stockData.setLow_px(stockCompareRealCompare.getLow_px());
				stockData.setPx_change_rate(stockCompareRealCompare.getPx_change_rate());
				stockData.setPreclose_px(stockCompareRealCompare.getPreclose_px());
				stockData.setBid_grp(stockCompareRealCompare.getBid_grp());
				stockData.setOffer_grp(stockCompareRealCompare.getOffer_grp());
				// The same two product codes get 100 shares per hand here; other codes take the
				// value sent.
				if (stockData.getProd_code().equals("000001") ||
					stockData.getProd_code().equals("000688")){
					stockData.setShares_per_hand(100);
				}else{
					stockData.setShares_per_hand(stockCompareRealCompare.getShares_per_hand());
				}
				chartTimeData1.setStockData(stockData);
				timeChartFragment2.setChartData(chartTimeData1);
			}
			timeChartFragment2.setSearchStock(compareStock);
			if (togetherAdapter == null){
				togetherAdapter = new StockTogetherAdapter(getActivity(), stock, compareStock,stockCompare);
				togetherListView.setAdapter(togetherAdapter);
			}else{
				togetherAdapter.updateData(getActivity(), stock, compareStock,stockCompare);
			}
		}
		// Re-applies panel visibility for the current stock and compareStock.
		refreshLayoutVisibility();
	}

	/**
	 * Tick list scroll window, written by the scroll listener set in init.
	 */
	public int firstVisibleItem 		= 0;
	public int visibleItemCount 		= 0;
	public int totalItemCount 			= 0;
	/**
	 * False means the order book is shown in full with both extra rows.
	 */
	private boolean detailCollapsed = false;
	/**
	 * Current tick page, starting at 1. It is set by onTickLoaded and reset by loadStock, and only
	 * page 1 lets a full response replace the tick list.
	 */
	private int page 				= 1; // 页数
	/**
	 * Renders the main chart and header from data, and chart 2 plus the comparison list from
	 * stockCompare2. Index stocks fill the index header and right-hand table, other stocks the
	 * stock header. stockCompare2 must hold at least one comparison entry, because the first one
	 * is read without a check.
	 */
	private void renderCompare(ChartTimeData data, StockCompare stockCompare2) {
		timeChartFragment1.setChartData(data);
		timeChartFragment1.setSearchStock(stock);

		if (stock.isIndex()){

			if (data.getTrendData() != null && data.getStockData() != null){

				StockData stockData 				= data.getStockData();
				float pre_close_px 					= stockData.getPreclose_px();
				float px_change_rate 				= stockData.getPx_change_rate();
				float open_px						= stockData.getOpen_px();
				float last_px 						= stockData.getLast_px();
				float high_px 						= stockData.getHigh_px();
				float low_px						= stockData.getLow_px();
				long tradingVolume					= 0;
				long cjje 							= 0;
				// Volume and amount come from elements 2 and 3 of the last trend row and stay 0
				// when the trend is empty.
				int length 							= data.getTrendData().size();
				if (length != 0) {
					JsonArray jsonArray_temp = data.getTrendData().get(length - 1);
					tradingVolume = jsonArray_temp.get(2).getAsLong();
					cjje = jsonArray_temp.get(3).getAsLong();
				}
				indexValueC.setText(buildTwoColorText(getString(R.string.stock_zongshou), StockFieldUtils.formatLong(tradingVolume), color_detault, color_blue));
				indexValueD.setText(QuoteFormatUtils.getPercent(getActivity(), px_change_rate));
				float temp_zhangfu 			= last_px - pre_close_px;
				indexValueA.setText(QuoteFormatUtils.formatTwoDecimalsFloat(last_px));
				// Percent change is (last − previous close) × 100 / previous close. Example: last
				// 3030 and previous close 3000 give 1 percent and a change of 30; a zero previous
				// close makes the percent non-finite.
				indexValueB.setText(QuoteFormatUtils.getPercent(getActivity(),temp_zhangfu*100/pre_close_px) + " " + QuoteFormatUtils.getValue(getActivity(), temp_zhangfu));
				tv_6.setText(QuoteFormatUtils.getPercent(getActivity(), px_change_rate)); // 右侧表格显示的是右边的
				if (px_change_rate > 0) {
					// 红
					indexValueD.setTextColor(color_red);
					tv_6.setTextColor(color_red);
					indexValueD.setText(buildTwoColorText(getString(R.string.stock_zhangfu), QuoteFormatUtils.getPercent(getActivity(), px_change_rate), color_detault, color_red));

					indexValueA.setTextColor(color_red);
					indexValueB.setTextColor(color_red);

				} else if (px_change_rate == 0) {
					// 灰
					indexValueD.setTextColor(color_detault);
					tv_6.setTextColor(color_detault);
					indexValueD.setText(buildTwoColorText(getString(R.string.stock_zhangfu), QuoteFormatUtils.getPercent(getActivity(), px_change_rate), color_detault, color_detault));
					indexValueA.setTextColor(color_detault);
					indexValueB.setTextColor(color_detault);
				} else {
					// 绿
					indexValueD.setTextColor(color_green);
					tv_6.setTextColor(color_green);
					indexValueD.setText(buildTwoColorText(getString(R.string.stock_zhangfu), QuoteFormatUtils.getPercent(getActivity(), px_change_rate), color_detault, color_green));
					indexValueA.setTextColor(color_green);
					indexValueB.setTextColor(color_green);
				}
				indexValueB.setVisibility(View.VISIBLE);

				if (!TextUtils.isEmpty(StockCodeUtils.getTradeStatus(stockData.getTrade_status()))) {
					indexValueA.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));
					indexValueA.setText(StockCodeUtils.getTradeStatus(stockData.getTrade_status()));
					indexValueB.setVisibility(View.GONE);
				}

				indexValueE.setText(buildTwoColorText(getString(R.string.stock_chengjiaoe), StockFieldUtils.formatLong(cjje), color_detault, color_white));
				// Amplitude is (high − low) × 100 / previous close; for example high 3050 and low
				// 2990 over 3000 give 2.
				indexValueF.setText(buildTwoColorText(getString(R.string.stock_zhenfu), QuoteFormatUtils.formatTwoDecimalsFloat(((float) (high_px - low_px) * 100 / pre_close_px))+"%", color_detault, color_white));
				tv_1.setText(QuoteFormatUtils.formatTwoDecimalsFloat(pre_close_px)); // 昨收
				tv_2.setText(QuoteFormatUtils.formatTwoDecimalsFloat(open_px)); // 今开
				tv_2.setTextColor(QuoteFormatUtils.getColor(getActivity(),open_px - pre_close_px));
				tv_3.setText(QuoteFormatUtils.formatTwoDecimalsFloat(high_px)); // 今最高
				tv_3.setTextColor(QuoteFormatUtils.getColor(getActivity(),high_px - pre_close_px));
				tv_4.setText(QuoteFormatUtils.formatTwoDecimalsFloat(low_px)); // 今最低
				tv_4.setTextColor(QuoteFormatUtils.getColor(getActivity(),low_px - pre_close_px));
				tv_5.setText(QuoteFormatUtils.formatTwoDecimalsFloat(last_px)); // 今最新
				tv_5.setTextColor(QuoteFormatUtils.getColor(getActivity(),temp_zhangfu));
				tv_6.setText(QuoteFormatUtils.getPercent(getActivity(), px_change_rate)); // 今涨幅
				tv_7.setTextColor(QuoteFormatUtils.getColor(getActivity(),px_change_rate));
				tv_7.setText(QuoteFormatUtils.getValue(getActivity(), temp_zhangfu)); // 今涨额
				tv_7.setTextColor(QuoteFormatUtils.getColor(getActivity(),temp_zhangfu));
				// Table volume is the raw volume divided by 100; for example 123456 becomes
				// 1234.56 before formatting.
				tv_8.setText(StockFieldUtils.formatDecimal((float) tradingVolume / 100)); // 成交量
				tv_8.setTextColor(color_blue);
			}
		}else{
			StockData stockData = data.getStockData();
			// 今成交量,指数无成交量
			if (data.getTrendData() != null && data.getStockData() != null){
				List<JsonArray> trendDatas = data.getTrendData();
				int length = trendDatas.size();
				// Volume in hands is the last trend row's volume divided by shares per hand, for
				// example 250000 / 100 = 2500. The last row is read without a length check, so the
				// trend must be non-empty here.
				SpannableStringBuilder cjl =  buildTwoColorText(getString(R.string.stock_chengjiaoliang), StockFieldUtils.formatDecimal((float)trendDatas.get(length-1).get(2).getAsLong()/stockData.getShares_per_hand()),getResources().getColor(R.color.gray_1),ThemeUtil.getAttrColor(getActivity(),R.attr.text_color));
				businessAmountView.setText(cjl);
			}

			//今开盘时有成交量和成交额显示旗舰版的
			if (data.getTrendData() != null && data.getTrendData().size() != 0  && data.getStockData() != null) {
				// When the last row's volume is 0, the gang string is shown instead of a number.
				SpannableStringBuilder cjl;
				List<JsonArray> trend_jsonarray = data.getTrendData();
				int length = trend_jsonarray.size();
				if (trend_jsonarray.get(length - 1).get(2).getAsLong() == 0) {
					cjl = buildTwoColorText(getString(R.string.stock_chengjiaoliang), getString(R.string.gang),getResources().getColor(R.color.gray_1),ThemeUtil.getAttrColor(getActivity(),R.attr.text_color));
				} else {
					cjl = buildTwoColorText(getString(R.string.stock_chengjiaoliang), StockFieldUtils.formatDecimal((float) trend_jsonarray.get(length - 1).get(2).getAsLong() / stockData.getShares_per_hand()),getResources().getColor(R.color.gray_1),ThemeUtil.getAttrColor(getActivity(),R.attr.text_color));
				}
				businessAmountView.setText(cjl);
			}

			// indexData is dereferenced without a check whenever clickEnabled is set.
			IndexData indexData = data.getIndexData();

			// 行情是否可以点击
			if (clickEnabled != null){
				clickEnabled.onIndexData(
						indexData.getIndexName(),
						indexData.getLast_px(),
						indexData.getPx_change_rate(),
						indexData.getPx_change()
				);
			}
			float nowPrice;
			float zhangfu;
			float zhangDieFu;
			String lastPx;
			if (stockData != null) {
				int length 		= data.getTrendData().size();
				// Current price: during the call auction (TimeReceiver.isJiHeJinJIa) it is
				// last_px. Otherwise it is element 1 of the last trend row, or last_px when there
				// are no rows.
				if (TimeReceiver.isJiHeJinJIa()){
					//如果是集合竞价的话，就用最新价作为现价
					nowPrice = stockData.getLast_px();

				}else{
					if (data.getTrendData() == null || data.getTrendData().size() == 0) {
						nowPrice = stockData.getLast_px();
					} else {
						JsonArray jsonArray = data.getTrendData().get(length -1);
						nowPrice = jsonArray.get(1).getAsFloat();
					}
				}
				// Change and percent are measured against the previous close. Example: now 10.5
				// and previous close 10.0 give a change of 0.5 and a percent of 5; a zero previous
				// close makes the percent non-finite.
				zhangfu 		= nowPrice - stockData.getPreclose_px();
				zhangDieFu 		= (nowPrice - stockData.getPreclose_px()) * 100 / stockData.getPreclose_px();
				lastPx 			= QuoteFormatUtils.formatStockPrice(stock, nowPrice);

				// An empty trade-status text means normal display: green below the previous close,
				// red above it, plain when equal, and the flat case still prefixes "+". A
				// non-empty status replaces the price with the status text and hides the change
				// line.
				if (TextUtils.isEmpty(StockCodeUtils.getTradeStatus(stockData.getTrade_status()))) {
					if (zhangfu < 0) {
						// 绿
						currentValueView.setText(buildColorText(lastPx, ThemeUtil.getAttrColor(getActivity(),R.attr.text_color_green)));
						currentNumView.setText(buildColorText(
							QuoteFormatUtils.formatTwoDecimalsFloat(zhangDieFu) + "% " +
							QuoteFormatUtils.formatStockPrice(stock, zhangfu), ThemeUtil.getAttrColor(getActivity(),R.attr.text_color_green)));

					} else if (zhangfu > 0) {
						// 红
						currentValueView.setText(buildColorText(lastPx, ThemeUtil.getAttrColor(getActivity(),R.attr.text_color_red)));
						currentNumView.setText(buildColorText(
							"+" + QuoteFormatUtils.formatTwoDecimalsFloat(zhangDieFu) + "% " + "+" +
							QuoteFormatUtils.formatStockPrice(stock, zhangfu), ThemeUtil.getAttrColor(getActivity(),R.attr.text_color_red)));

					} else {
						// 灰
						currentValueView.setText(buildColorText(lastPx, ThemeUtil.getAttrColor(getActivity(),R.attr.text_color)));
						currentNumView.setText(buildColorText(
							"+" + QuoteFormatUtils.formatTwoDecimalsFloat(zhangDieFu) + "% " + "+" +
							QuoteFormatUtils.formatStockPrice(stock, zhangfu), ThemeUtil.getAttrColor(getActivity(),R.attr.text_color)));

					}
					currentNumView.setVisibility(View.VISIBLE);
				} else {
					currentValueView.setTextColor(ThemeUtil.getAttrColor(getActivity(),R.attr.text_color));
					currentValueView.setText(StockCodeUtils.getTradeStatus(stockData.getTrade_status()));
					currentNumView.setVisibility(View.GONE);
				}

				// A zero last price makes the four figures and the price show their dash strings.
				if (stockData.getLast_px() == 0) {
					turnoverView.setText(R.string.stock_huanshoulv_gang);
					tvOpen.setText(R.string.stock_jinkai_gang);
					lowestView.setText(R.string.stock_low_gang);
					highestView.setText(R.string.stock_high_gang);
					if (stockData.getLast_px() == 0) {
						currentValueView.setText(buildColorText(getString(R.string.gang), ThemeUtil.getAttrColor(getActivity(),R.attr.text_color)));
					}
					currentNumView.setText(buildColorText(getString(R.string.gang2), ThemeUtil.getAttrColor(getActivity(),R.attr.text_color)));
				} else {
					SpannableStringBuilder hsl = buildTwoColorText(getString(R.string.stock_huanshoulv), QuoteFormatUtils.formatTwoDecimalsFloat(stockData.getTurnover_ratio())+"%",getResources().getColor(R.color.gray_1),ThemeUtil.getAttrColor(getActivity(),R.attr.text_color));
					turnoverView.setText(hsl);

					SpannableStringBuilder jinkai = buildTwoColorText(getString(R.string.stock_jinkai), "" + QuoteFormatUtils.formatStockPrice(stock, stockData.getOpen_px()),getResources().getColor(R.color.gray_1), QuoteFormatUtils.getColor(getActivity(),stockData.getOpen_px() - stockData.getPreclose_px()));
					tvOpen.setText(jinkai);

					SpannableStringBuilder lowest = buildTwoColorText(getString(R.string.stock_low), QuoteFormatUtils.formatStockPrice(stock, stockData.getLow_px()),getResources().getColor(R.color.gray_1), QuoteFormatUtils.getColor(getActivity(),stockData.getLow_px() - stockData.getPreclose_px()));
					lowestView.setText(lowest);

					SpannableStringBuilder high = buildTwoColorText(getString(R.string.stock_high), QuoteFormatUtils.formatStockPrice(stock, stockData.getHigh_px()),getResources().getColor(R.color.gray_1), QuoteFormatUtils.getColor(getActivity(),stockData.getHigh_px() - stockData.getPreclose_px()));
					highestView.setText(high);
				}

				// Market value is divided by 1E8 and "亿" is appended, so 2.5E9 gives 25.
				SpannableStringBuilder totlePan = buildTwoColorText(getString(R.string.stock_zongshizhi), QuoteFormatUtils.formatTwoDecimalsFloat(stockData.getMarket_value() / 1E08F)+"亿",getResources().getColor(R.color.gray_1),ThemeUtil.getAttrColor(getActivity(),R.attr.text_color));
				totalValueView.setText(totlePan);

			}
		}


		// Chart 2 takes the first comparison entry's trend and real-time prices; only price fields
		// and order groups are copied into its StockData.
		StockCompare.Compares compares = stockCompare2.getCompares().get(0);
		ChartTimeData chartTimeData1 	= new ChartTimeData();
		StockCompare.Real stockCompareRealCompare = compares.getReal();
		chartTimeData1.setTrendData(compares.getTrend());
		StockData stockData = new StockData();
		stockData.setLast_px(stockCompareRealCompare.getLast_px());
		stockData.setHigh_px(stockCompareRealCompare.getHigh_px());
		stockData.setLow_px(stockCompareRealCompare.getLow_px());
		stockData.setPx_change_rate(stockCompareRealCompare.getPx_change_rate());
		stockData.setPreclose_px(stockCompareRealCompare.getPreclose_px());
		stockData.setBid_grp(stockCompareRealCompare.getBid_grp());
		stockData.setOffer_grp(stockCompareRealCompare.getOffer_grp());
		chartTimeData1.setStockData(stockData);
		timeChartFragment2.setChartData(chartTimeData1);
		timeChartFragment2.setSearchStock(compareStock);
		if (togetherAdapter == null){
			togetherAdapter = new StockTogetherAdapter(getActivity(), stock, compareStock,stockCompare2);
			togetherListView.setAdapter(togetherAdapter);
		}else{
			togetherAdapter.updateData(getActivity(), stock, compareStock,stockCompare2);
		}
	}

	/**
	 * 绘制分时图
	 *
	 * @param chartTimeData
	 */
	private void renderTrend(ChartTimeData chartTimeData,String beginTime) {
		// Feeds chart 1 and fills the header for the main stock. Stocks that are neither an index
		// nor a plate take the first branch: order book, limit-price highlights and the two labels
		// from updateFartherPrices, then return. Index and plate stocks fall through to the index
		// header code below.
		timeChartFragment1.setChartData(chartTimeData);
		timeChartFragment1.setSearchStock(stock);
		if (!stock.isIndex() && !StockCodeUtils.isPlate(stock.getFinance_mic(), stock.getHq_type_code())) {
			StockData stockData = chartTimeData.getStockData();
			if (stockData != null) {
				// Without trend data nothing below is updated, not even the order book.
				if (chartTimeData.getTrendData() == null || chartTimeData.getStockData() == null){
					return;
				}
				// Order book rows are the sell list followed by the buy list.
				List<StockData.SellBuy> dataList = new ArrayList<>(0);
				dataList.addAll(stockData.getSellList());
				dataList.addAll(stockData.getBuyList());
				List<JsonArray> trendDatas = chartTimeData.getTrendData();
				int length = trendDatas.size();
				if (length > 0) {
					SpannableStringBuilder cjl = buildTwoColorText(getString(R.string.stock_chengjiaoliang), StockFieldUtils.formatDecimal((float) trendDatas.get(length - 1).get(2).getAsLong() / stockData.getShares_per_hand()), getResources().getColor(R.color.gray_1), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));
					businessAmountView.setText(cjl);
				}

				// 底部五档买卖数据表格
				if (sellBuyAdapter == null){

					// The first call creates the adapter with the previous close as reference
					// price; later calls reuse it and swap in the new rows.
					sellBuyAdapter = new BuySellAdapter(getActivity(), dataList, 5,stockData.getPreclose_px(),stock);
					sellBuyAdapter.setEmptyMode(false);
					sellBuyAdapter.setReferencePrice(stockData.getPreclose_px());
					buySellList.setAdapter(sellBuyAdapter);
				}else{
					sellBuyAdapter.setSearchStock(stock);
					sellBuyAdapter.setEmptyMode(false);
					sellBuyAdapter.setReferencePrice(stockData.getPreclose_px());
					sellBuyAdapter.setList(dataList);
				}

				// With trend rows present, the volume label is redone using a dash when the last
				// volume is 0. The order book stays in normal mode only when both open and last
				// price are non-zero; otherwise it switches to empty mode over the rows set above.
				if (chartTimeData.getTrendData() != null && chartTimeData.getTrendData().size() != 0  && chartTimeData.getStockData() != null) {
					List<StockData.SellBuy> dataList2 = new ArrayList<>(0);
					dataList2.addAll(stockData.getSellList());
					dataList2.addAll(stockData.getBuyList());
					List<JsonArray> trend_jsonarray = chartTimeData.getTrendData();
					SpannableStringBuilder cjl;
					int trendLength = trend_jsonarray.size();
					if (trend_jsonarray.get(trendLength - 1).get(2).getAsLong() == 0) {
						cjl = buildTwoColorText(getString(R.string.stock_chengjiaoliang), getString(R.string.gang),getResources().getColor(R.color.gray_1),ThemeUtil.getAttrColor(getActivity(),R.attr.text_color));

					} else {
						cjl = buildTwoColorText(getString(R.string.stock_chengjiaoliang), StockFieldUtils.formatDecimal((float)trend_jsonarray.get(trendLength-1).get(2).getAsLong()/stockData.getShares_per_hand()),getResources().getColor(R.color.gray_1),ThemeUtil.getAttrColor(getActivity(),R.attr.text_color));

					}
					businessAmountView.setText(cjl);
					if (stockData.getOpen_px() != 0 && stockData.getLast_px() != 0) {

						if (sellBuyAdapter == null){

							sellBuyAdapter = new BuySellAdapter(getActivity(), dataList2, 5,stockData.getPreclose_px(),stock);

							buySellList.setAdapter(sellBuyAdapter);
							sellBuyAdapter.setEmptyMode(false);
						}else{
							sellBuyAdapter.setSearchStock(stock);
							sellBuyAdapter.setEmptyMode(false);
							sellBuyAdapter.setList(dataList2);
						}

					} else {

						if (sellBuyAdapter == null){

							sellBuyAdapter = new BuySellAdapter(getActivity(), dataList2, 5,0,stock);
						}
						sellBuyAdapter.setSearchStock(stock);
						sellBuyAdapter.setEmptyMode(true);

						sellBuyAdapter.notifyDataSetChanged();
					}

				}
			}

			IndexData indexData = chartTimeData.getIndexData();

			// 行情是否可以点击
			if (clickEnabled != null && indexData != null){
				// Forwarded only when the response carries index data.
				clickEnabled.onIndexData(
						indexData.getIndexName(),
						indexData.getLast_px(),
						indexData.getPx_change_rate(),
						indexData.getPx_change()
				);
			}
			float nowPrice;
			float zhangfu = 0;
			float zhangDieFu = 0;
			String lastPx = "";
			if (stockData != null) {
				int length 		= chartTimeData.getTrendData().size();
				// Same price rule as elsewhere: last_px during the call auction, otherwise the
				// last trend row's price, or last_px when the trend is empty.
				if (TimeReceiver.isJiHeJinJIa()){
					//如果是集合竞价的话，就用最新价作为现价
					nowPrice = stockData.getLast_px();

				}
				else{
					if (chartTimeData.getTrendData() == null || chartTimeData.getTrendData().size() == 0) {
						nowPrice = stockData.getLast_px();
					} else {
						JsonArray jsonArray = chartTimeData.getTrendData().get(length -1);
						nowPrice = jsonArray.get(1).getAsFloat();
					}
				}

				// Example of a fall: now 9.8 against a previous close of 10.0 gives a change of
				// −0.2 and a percent of −2. That takes the green branch, which adds no "+" prefix.
				zhangfu 		= nowPrice - stockData.getPreclose_px();
				zhangDieFu 		= (nowPrice - stockData.getPreclose_px()) * 100 / stockData.getPreclose_px();
				lastPx 			= QuoteFormatUtils.formatStockPrice(stock, nowPrice);

				// A non-empty trade-status text replaces the price and hides the change line,
				// whatever the change.
				if (TextUtils.isEmpty(StockCodeUtils.getTradeStatus(stockData.getTrade_status()))) {
					if (zhangfu < 0) {
						// 绿
						currentValueView.setText(buildColorText(lastPx, ThemeUtil.getAttrColor(getActivity(),R.attr.text_color_green)));
						currentNumView.setText(buildColorText(QuoteFormatUtils.formatTwoDecimalsFloat(zhangDieFu) + "% " + QuoteFormatUtils.formatStockPrice(stock, zhangfu), ThemeUtil.getAttrColor(getActivity(),R.attr.text_color_green)));

					} else if (zhangfu > 0) {
						// 红
						currentValueView.setText(buildColorText(lastPx, ThemeUtil.getAttrColor(getActivity(),R.attr.text_color_red)));
						currentNumView.setText(buildColorText("+" + QuoteFormatUtils.formatTwoDecimalsFloat(zhangDieFu) + "% " + "+" + QuoteFormatUtils.formatStockPrice(stock, zhangfu), ThemeUtil.getAttrColor(getActivity(),R.attr.text_color_red)));

					} else {
						// 灰
						currentValueView.setText(buildColorText(lastPx, ThemeUtil.getAttrColor(getActivity(),R.attr.text_color)));
						currentNumView.setText(buildColorText("+" + QuoteFormatUtils.formatTwoDecimalsFloat(zhangDieFu) + "% " + "+" + QuoteFormatUtils.formatStockPrice(stock, zhangfu), ThemeUtil.getAttrColor(getActivity(),R.attr.text_color)));

					}
					currentNumView.setVisibility(View.VISIBLE);
				} else {
					currentValueView.setTextColor(ThemeUtil.getAttrColor(getActivity(),R.attr.text_color));
					currentValueView.setText(StockCodeUtils.getTradeStatus(stockData.getTrade_status()));
					currentNumView.setVisibility(View.GONE);
				}


				//没有开盘价或最新价时显示--
				if (stockData.getOpen_px() == 0 || stockData.getLast_px() == 0) {
					// The price text itself is replaced only when last_px is 0; a zero open alone
					// leaves the computed price in place.
					turnoverView.setText(R.string.stock_huanshoulv_gang);
					tvOpen.setText(R.string.stock_jinkai_gang);
					lowestView.setText(R.string.stock_low_gang);
					highestView.setText(R.string.stock_high_gang);
					if (stockData.getLast_px() == 0) {
						currentValueView.setText(buildColorText(getString(R.string.gang), ThemeUtil.getAttrColor(getActivity(),R.attr.text_color)));
					}
					currentNumView.setText(buildColorText(getString(R.string.gang2), ThemeUtil.getAttrColor(getActivity(),R.attr.text_color)));
				} else {
					SpannableStringBuilder hsl = buildTwoColorText(getString(R.string.stock_huanshoulv), QuoteFormatUtils.formatTwoDecimalsFloat(stockData.getTurnover_ratio())+"%",getResources().getColor(R.color.gray_1),ThemeUtil.getAttrColor(getActivity(),R.attr.text_color));
					turnoverView.setText(hsl);

					// An open equal to up_px gets a highlighted span in red, and one equal to
					// down_px a highlighted span in green. Neither applies to bonds or while
					// marketStatus is "N". marketStatus is "" until fetchMarketStatus answers, so
					// highlights can appear before the status is known.
					if(stockData.getOpen_px() == stockData.getUp_px() && !StockCodeUtils.isBond(stockData.getHq_type_code()) && !marketStatus.equals("N")){
						//等于涨停价
						SpannableStringBuilder jinkai = SpanUtil.buildHighlightText(getString(R.string.stock_jinkai), QuoteFormatUtils.formatStockPrice(stock, stockData.getOpen_px()),getResources().getColor(R.color.gray_1), ResourceUtils.getColor(getActivity(), R.color.pay_sel), ThemeUtil.getAttrColor(getActivity(),R.attr.text_color_red));
						tvOpen.setText(jinkai);

					}else if(stockData.getOpen_px() == stockData.getDown_px()
								&& !StockCodeUtils.isBond(stockData.getHq_type_code()) && !marketStatus.equals("N")){
						//等于跌停价
						SpannableStringBuilder jinkai = SpanUtil.buildHighlightText(getString(R.string.stock_jinkai), QuoteFormatUtils.formatStockPrice(stock, stockData.getOpen_px()),getResources().getColor(R.color.gray_1), getResources().getColor(R.color.black), ThemeUtil.getAttrColor(getActivity(),R.attr.text_color_green));
						tvOpen.setText(jinkai);

					}else {
						SpannableStringBuilder jinkai = buildTwoColorText(getString(R.string.stock_jinkai), QuoteFormatUtils.formatStockPrice(stock, stockData.getOpen_px()),getResources().getColor(R.color.gray_1), QuoteFormatUtils.getColor(getActivity(),stockData.getOpen_px() - stockData.getPreclose_px()));
						tvOpen.setText(jinkai);
					}

					// Low and high use the same limit-price rule as the open.
					if(stockData.getLow_px() == stockData.getUp_px() &&
						!StockCodeUtils.isBond(stockData.getHq_type_code()) && !marketStatus.equals("N")){
						//等于涨停价
						SpannableStringBuilder lowest = SpanUtil.buildHighlightText(getString(R.string.stock_low), QuoteFormatUtils.formatStockPrice(stock, stockData.getLow_px()),getResources().getColor(R.color.gray_1), ResourceUtils.getColor(getActivity(), R.color.pay_sel), ThemeUtil.getAttrColor(getActivity(),R.attr.text_color_red));
						lowestView.setText(lowest);

					}else if(stockData.getLow_px() == stockData.getDown_px()
								&& !StockCodeUtils.isBond(stockData.getHq_type_code()) && !marketStatus.equals("N")){
						//等于跌停价
						SpannableStringBuilder lowest = SpanUtil.buildHighlightText(getString(R.string.stock_low), QuoteFormatUtils.formatStockPrice(stock, stockData.getLow_px()),getResources().getColor(R.color.gray_1), getResources().getColor(R.color.black), ThemeUtil.getAttrColor(getActivity(),R.attr.text_color_green));
						lowestView.setText(lowest);

					}else {
						SpannableStringBuilder lowest = buildTwoColorText(getString(R.string.stock_low), QuoteFormatUtils.formatStockPrice(stock, stockData.getLow_px()),getResources().getColor(R.color.gray_1), QuoteFormatUtils.getColor(getActivity(),stockData.getLow_px() - stockData.getPreclose_px()));
						lowestView.setText(lowest);
					}

					if(stockData.getHigh_px() == stockData.getUp_px() &&
						!StockCodeUtils.isBond(stockData.getHq_type_code()) && !marketStatus.equals("N")){
						//等于涨停价
						SpannableStringBuilder high = SpanUtil.buildHighlightText(getString(R.string.stock_high), QuoteFormatUtils.formatStockPrice(stock, stockData.getHigh_px()),getResources().getColor(R.color.gray_1), ResourceUtils.getColor(getActivity(), R.color.pay_sel), ThemeUtil.getAttrColor(getActivity(),R.attr.text_color_red));
						highestView.setText(high);

					}else if(stockData.getHigh_px() == stockData.getDown_px()
						&& !StockCodeUtils.isBond(stockData.getHq_type_code()) && !marketStatus.equals("N")){
						//等于跌停价
						SpannableStringBuilder high = SpanUtil.buildHighlightText(getString(R.string.stock_high), QuoteFormatUtils.formatStockPrice(stock, stockData.getHigh_px()),getResources().getColor(R.color.gray_1), getResources().getColor(R.color.black), ThemeUtil.getAttrColor(getActivity(),R.attr.text_color_green));
						highestView.setText(high);

					}else {
						SpannableStringBuilder high = buildTwoColorText(getString(R.string.stock_high), QuoteFormatUtils.formatStockPrice(stock, stockData.getHigh_px()),getResources().getColor(R.color.gray_1), QuoteFormatUtils.getColor(getActivity(),stockData.getHigh_px() - stockData.getPreclose_px()));
						highestView.setText(high);
					}
				}


				// For a bond hq type, the turnover slot shows un_px_change_rate and the
				// total-value slot shows conv_prem_rate. A negative conv_prem_rate is coloured
				// with the line_red attribute.
				float un_px_change_rate = stockData.getUn_px_change_rate(); // 正股
				float conv_prem_rate = stockData.getConv_prem_rate(); // 溢价
				// isIs_bond_convertible 未使用
				stockData.isIs_bond_convertible();
				if (StockCodeUtils.isBond(stockData.getHq_type_code())) {
					int color1 = QuoteFormatUtils.getColor(getContext(), un_px_change_rate);
					int color2 = conv_prem_rate < 0 ? ThemeUtil.getAttrColor(getContext(), R.attr.line_red) : ThemeUtil.getAttrColor(getContext(), R.attr.text_color);
					SpannableStringBuilder first = buildTwoColorText("正股 ", QuoteFormatUtils.formatSignedPercentFloat(un_px_change_rate), getResources().getColor(R.color.gray_1), color1);
					turnoverView.setText(first);
					SpannableStringBuilder seconf = buildTwoColorText("溢价率 ", QuoteFormatUtils.formatSignedPercentFloat(conv_prem_rate), getResources().getColor(R.color.gray_1), color2);
					totalValueView.setText(seconf);
				}
				else {
					SpannableStringBuilder totlePan = buildTwoColorText(getString(R.string.stock_zongshizhi), QuoteFormatUtils.formatTwoDecimalsFloat(stockData.getMarket_value() / 1E08F)+"亿",getResources().getColor(R.color.gray_1),ThemeUtil.getAttrColor(getActivity(),R.attr.text_color));
					totalValueView.setText(totlePan);
				}
				// Fills the two labels under the order book from the trend's price range and the
				// ends of the order book.
				updateFartherPrices(chartTimeData);

				// 列表在底部时保持滚动到最后一条
				if (totalItemCount == firstVisibleItem + visibleItemCount){
					// Keeps the tick list at its last row only when it was already there. Example:
					// total 50, first visible 40 and visible count 10 give 50 == 50, so row 49 is
					// selected.
					detailListView.getRefreshableView().setSelection(totalItemCount - 1);
				}
			}
			return;
		}

		// 指数和板块
		if (chartTimeData.getTrendData() == null || chartTimeData.getStockData() == null){
			return;
		}

		// Index and plate header: volume and amount come from elements 2 and 3 of the last trend
		// row, and are zero when there are no rows.
		StockData stockData 				= chartTimeData.getStockData();
		float pre_close_px 					= stockData.getPreclose_px();
		float px_change_rate 				= stockData.getPx_change_rate();
		float open_px						= stockData.getOpen_px();
		float last_px 						= stockData.getLast_px();
		float high_px 						= stockData.getHigh_px();
		float low_px						= stockData.getLow_px();

		long tradingVolume					= 0;
		long cjje 							= 0;
		int length 							= chartTimeData.getTrendData().size();
		if (length != 0) {
			JsonArray jsonArray_temp = chartTimeData.getTrendData().get(length - 1);
			tradingVolume = jsonArray_temp.get(2).getAsLong();
			cjje = jsonArray_temp.get(3).getAsLong();
		}
		// Total hands is volume / 100, so 123456 gives 1234.56.
		indexValueC.setText(buildTwoColorText(getString(R.string.stock_zongshou), StockFieldUtils.formatDecimal((float) tradingVolume / 100), color_detault, color_blue));
		indexValueD.setText(QuoteFormatUtils.getPercent(getActivity(), px_change_rate));
		float temp_zhangfu 			= last_px - pre_close_px;
		indexValueA.setText(QuoteFormatUtils.formatTwoDecimalsFloat(last_px));
		// The percent is recomputed from last and previous close: 3030 against 3000 gives 1 and a
		// change of 30. indexValueD shows the stored px_change_rate instead.
		indexValueB.setText(QuoteFormatUtils.getPercent(getActivity(),temp_zhangfu*100/pre_close_px) + " " + QuoteFormatUtils.getValue(getActivity(), temp_zhangfu));
		tv_6.setText(QuoteFormatUtils.getPercent(getActivity(), px_change_rate)); // 右侧表格显示的是右边的
		// Header colours follow the sign of the stored px_change_rate, not the recomputed change.
		if (px_change_rate > 0) {
			// 红
			indexValueD.setTextColor(color_red);
			tv_6.setTextColor(color_red);
			indexValueD.setText(buildTwoColorText(getString(R.string.stock_zhangfu), QuoteFormatUtils.getPercent(getActivity(), px_change_rate), color_detault, color_red));

			indexValueA.setTextColor(color_red);
			indexValueB.setTextColor(color_red);

		} else if (px_change_rate == 0) {
			// 灰
			indexValueD.setTextColor(color_detault);
			tv_6.setTextColor(color_detault);
			indexValueD.setText(buildTwoColorText(getString(R.string.stock_zhangfu), QuoteFormatUtils.getPercent(getActivity(), px_change_rate), color_detault, color_detault));
			indexValueA.setTextColor(color_detault);
			indexValueB.setTextColor(color_detault);
		} else {
			// 绿
			indexValueD.setTextColor(color_green);
			tv_6.setTextColor(color_green);
			indexValueD.setText(buildTwoColorText(getString(R.string.stock_zhangfu), QuoteFormatUtils.getPercent(getActivity(), px_change_rate), color_detault, color_green));
			indexValueA.setTextColor(color_green);
			indexValueB.setTextColor(color_green);
		}
		indexValueB.setVisibility(View.VISIBLE);

		// A trade-status text replaces the index value and hides the change line.
		if (!TextUtils.isEmpty(StockCodeUtils.getTradeStatus(stockData.getTrade_status()))) {
			indexValueA.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));
			indexValueA.setText(StockCodeUtils.getTradeStatus(stockData.getTrade_status()));
			indexValueB.setVisibility(View.GONE);
		}

		indexValueE.setText(buildTwoColorText(getString(R.string.stock_chengjiaoe), StockFieldUtils.formatLong(cjje), color_detault, color_white));
		// Amplitude example: high 3050 and low 2990 over a previous close of 3000 give 2.
		indexValueF.setText(buildTwoColorText(getString(R.string.stock_zhenfu), QuoteFormatUtils.formatTwoDecimalsFloat(((float) (high_px - low_px) * 100 / pre_close_px))+"%", color_detault, color_white));
		tv_1.setText(QuoteFormatUtils.formatTwoDecimalsFloat(pre_close_px)); // 昨收
		tv_2.setText(QuoteFormatUtils.formatTwoDecimalsFloat(open_px)); // 今开
		tv_2.setTextColor(QuoteFormatUtils.getColor(getActivity(),open_px - pre_close_px));
		tv_3.setText(QuoteFormatUtils.formatTwoDecimalsFloat(high_px)); // 今最高
		tv_3.setTextColor(QuoteFormatUtils.getColor(getActivity(),high_px - pre_close_px));
		tv_4.setText(QuoteFormatUtils.formatTwoDecimalsFloat(low_px)); // 今最低
		tv_4.setTextColor(QuoteFormatUtils.getColor(getActivity(),low_px - pre_close_px));
		tv_5.setText(QuoteFormatUtils.formatTwoDecimalsFloat(last_px)); // 今最新
		tv_5.setTextColor(QuoteFormatUtils.getColor(getActivity(),temp_zhangfu));
		tv_6.setText(QuoteFormatUtils.getPercent(getActivity(), px_change_rate)); // 今涨幅
		tv_7.setTextColor(QuoteFormatUtils.getColor(getActivity(),px_change_rate));
		tv_7.setText(QuoteFormatUtils.getValue(getActivity(), temp_zhangfu)); // 今涨额
		tv_7.setTextColor(QuoteFormatUtils.getColor(getActivity(),temp_zhangfu));
		tv_8.setText(StockFieldUtils.formatDecimal((float) tradingVolume / 100)); // 成交量
		tv_8.setTextColor(color_blue);
	}

	/**
	 * Chooses the texts of bottomLabel and emptyLabel from fartherData, the ends of the order book
	 * and the trend's price range. The scan gives maxValue the highest price, with a floor of 0,
	 * and minValue the lowest, seeded by the first row.
	 */
	public void updateFartherPrices(ChartTimeData chartTimeData) {
		StockData stockData = chartTimeData.getStockData();
		List<JsonArray> jsonTrend = chartTimeData.getTrendData();
		float maxValue = 0;
		float minValue = 0;
		for (int i = 0; i < jsonTrend.size(); i++) {
			JsonArray jsonArray = jsonTrend.get(i);
			float nowPrice 		= jsonArray.get(1).getAsFloat();
			if (nowPrice > maxValue){
				maxValue = nowPrice;
			}

			if (i == 0){
				minValue = nowPrice;
			}else{
				if (nowPrice < minValue){
					minValue = nowPrice;
				}
			}
		}

		// When fartherData is set, there must be at least one sell row and five buy rows, because
		// indices 0 and 4 are read directly; fartherData needs four elements.
		List<StockData.SellBuy> sellList = stockData.getSellList();
		List<StockData.SellBuy> buyList = stockData.getBuyList();

		float[] fartherData = chartTimeData.getFartherData();
		if (fartherData != null){
			// 实时数据
			float buyPrice  = buyList.get(4).getValue();
			float sellPrice = sellList.get(0).getValue();
			float fa 		= fartherData[0];
			float fb 		= fartherData[1];
			float fc 		= fartherData[2];
			float fd 		= fartherData[3];

			// bottomLabel compares the first sell price with fa and fb scaled by 0.995; when no
			// branch matches, it keeps its previous text. Example: fa 10 and fb 11 give thresholds
			// 9.95 and 10.945. Sell price 10.2 with maxValue 10.5 passes the guard and satisfies
			// 9.95 ≤ 10.2 < 10.945 and 10.505 < 10.945, so fb is shown.
			if (sellPrice != 0 && !(fartherData[1] * 0.995 <= sellPrice)) {
				if (fa * 0.995 <= sellPrice && sellPrice < fb * 0.995 && maxValue + 0.005 < fb * 0.995) {
					bottomLabel.setText(QuoteFormatUtils.formatTwoDecimalsFloat(fb));
				} else if (fa * 0.995 <= sellPrice && sellPrice < fb * 0.995 && fb * 0.995 <= maxValue + 0.005) {
					bottomLabel.setText(R.string.gang);
				} else if (sellPrice < fa * 0.995 && maxValue + 0.05 < fa * 0.995) {
					bottomLabel.setText(QuoteFormatUtils.formatTwoDecimalsFloat(fa));
				} else if (sellPrice < fa * 0.995 && fa * 0.995 <= maxValue + 0.05 && maxValue + 0.05 < fb * 0.995) {
					bottomLabel.setText(QuoteFormatUtils.formatTwoDecimalsFloat(fb));
				} else if (sellPrice < fa * 0.995 && fb * 0.995 <= maxValue + 0.05) {
					bottomLabel.setText(R.string.gang);
				}
			} else {
				bottomLabel.setText(R.string.gang);
			}
			// emptyLabel uses the fifth buy price against fc and fd scaled by 0.995, and also
			// keeps its text when no branch matches. Example: fc 9 and fd 8 give 8.955 and 7.96.
			// Buy price 8.5 with minValue 8.2 satisfies 7.96 < 8.5 ≤ 8.955 and 7.96 < 8.15, so fd
			// is shown.
			if(!(buyPrice <= fd * 0.995) && buyPrice != 0){
				if(fd * 0.995 < buyPrice && buyPrice <= fc * 0.995 && fd * 0.995 < minValue - 0.05){
					emptyLabel.setText(QuoteFormatUtils.formatTwoDecimalsFloat(fd));
				}else if(fd * 0.995 < buyPrice && buyPrice <= fc * 0.995){
					emptyLabel.setText(R.string.gang);
				}else if(fc * 0.995 < buyPrice && fc * 0.995 < minValue - 0.05){
					emptyLabel.setText(QuoteFormatUtils.formatTwoDecimalsFloat(fc));
				}else if(fc * 0.995 < buyPrice && fd * 0.995 < minValue - 0.05 && minValue - 0.05 <= fc * 0.995){
					emptyLabel.setText(QuoteFormatUtils.formatTwoDecimalsFloat(fd));
				}else if(fc * 0.995 < buyPrice && minValue - 0.05 <= fb * 0.995){
					emptyLabel.setText(R.string.gang);
				}
			}else{
				emptyLabel.setText(R.string.gang);
			}

		}else{
			// Without fartherData the two labels take their dash strings.
			bottomLabel.setText(R.string.gang);
			emptyLabel.setText(R.string.gang_kong);
		}
	}


	/**
	 * Right-hand table cells for index and plate stocks. The render code writes previous close,
	 * open, high, low, last, percent, change and volume into tv_1 through tv_8, in that order.
	 */
	TextView tv_1;
	TextView tv_2;
	TextView tv_3;
	TextView tv_4;
	TextView tv_5;
	TextView tv_6;
	TextView tv_7;
	TextView tv_8;

	/**
	 * Pulling down requests the next page; page changes only when onTickLoaded reports the page
	 * that arrived.
	 */
	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		basicPresenter.loadHqTick(stock, page + 1, this);
	}

	/**
	 * Pulling up requests the previous page and sends nothing while on page 1.
	 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		if (page > 1) {
			basicPresenter.loadHqTick(stock, page - 1, this);
		}
	}

	/**
	 * Switches both chart slots to K-line mode. The K charts are created once, added to the time
	 * charts' containers and given a KChartSwitchListener for switching back. With a comparison
	 * stock both K charts show; otherwise slot 2 is hidden and reset. Data comes from kLineCache
	 * when present, else from loadKLine, whose result arrives in showKLine.
	 */
	@Override
	public void onUpdate() {
		FragmentTransaction transaction2 = getChildFragmentManager().beginTransaction();
		// 左侧图表变化
		if (kChartFragment1 == null){
			kChartFragment1 = ChartKFragment.newInstance();
			kChartFragment1.setIsKOTChart(true);
			if (!kChartFragment1.isAdded()){
				transaction2.add(R.id.fragment_layout_container_time_1,kChartFragment1);
			}
			kChartFragment1.setTimeListener(new KChartSwitchListener());
			kChartFragment1.setTopTitleListener(new ChartKFragment.TopTitleListener() {
				@Override
				public void onEnabledChanged(boolean isClick) {
					setEnabled(isClick);
				}

				@Override
				public void onTopTitle(SpannableStringBuilder spannableStringBuilder, boolean isOption) {
					topTitle1.setText(spannableStringBuilder);
				}

				@Override
				public void getDate(String ks) {

				}

				@Override
				public void onExpandChanged(boolean isExpand) {

				}
			});
		}

		if (kChartFragment2 == null){
			kChartFragment2 = ChartKFragment.newInstance();
			kChartFragment2.setIsKOTChart(true);
			if (!kChartFragment2.isAdded()){
				transaction2.add(R.id.fragment_layout_container_time_2,kChartFragment2);
			}
			kChartFragment2.setTimeListener(new KChartSwitchListener());
			kChartFragment2.setTopTitleListener(new ChartKFragment.TopTitleListener() {
				@Override
				public void onEnabledChanged(boolean isClick) {
					setEnabled(isClick);
				}

				@Override
				public void onTopTitle(SpannableStringBuilder spannableStringBuilder, boolean isOption) {
					topTitle2.setText(spannableStringBuilder);
				}

				@Override
				public void getDate(String ks) {

				}

				@Override
				public void onExpandChanged(boolean isExpand) {

				}
			});
		}

		if (compareStock != null){
			transaction2.hide(timeChartFragment1).show(kChartFragment1);
			transaction2.hide(timeChartFragment2).show(kChartFragment2);

			KLineModle kLineModle = kLineCache.getKLine(compareStock.getStock_code());
			if (kLineModle == null){
				quotePresenter.loadKLine(compareStock, 6);
			}else{
				kChartFragment2.loadKData(kLineModle.getJsonList(), 6,compareStock);
			}

		}else{
			transaction2.hide(timeChartFragment1).show(kChartFragment1);
			transaction2.hide(timeChartFragment2).hide(kChartFragment2);
			kChartFragment2.resetCharts();
		}
		// The main stock's K data is loaded last, and all view changes commit together afterwards.
		KLineModle kLineModle = kLineCache.getKLine(stock.getStock_code());
		if (kLineModle == null){
			quotePresenter.loadKLine(stock, 6);
		}else{
			kChartFragment1.loadKData(kLineModle.getJsonList(), 6,stock);
		}
		transaction2.commitAllowingStateLoss();
	}

	@Override
	public void onPeriodSelected(int kLinePeriod) {

	}

	/**
	 * Caches each K-line model under its product code, then routes it to chart 1 or chart 2 by
	 * matching that code; a model matching neither is only cached. kChartFragment1 must exist when
	 * a main-stock model arrives.
	 */
	@Override
	public void showKLine(KLineModle kLineModle) {
		if (kLineModle != null){
			kLineCache.putKLine(kLineModle.getProd_code(), new SoftReference<>(kLineModle));
			if (stock.getStock_code().equals(kLineModle.getProd_code())){
				kChartFragment1.loadKData(kLineModle.getJsonList(), 6, stock);
			}else if(compareStock != null && compareStock.getStock_code().equals(kLineModle.getProd_code())){
				kChartFragment2.loadKData(kLineModle.getJsonList(), 6,compareStock);
			}
		}
	}

	@Override
	public void onIndicatorSelected(int indexType) {

	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * K线图切回分时图
	 */
	public class KChartSwitchListener implements UpdateListener {

		/**
		 * Returns from K-line to time-share view: slot 1 always, slot 2 only while a comparison
		 * stock is set.
		 */
		@Override
		public void onUpdate() {
			FragmentTransaction transaction2 = getChildFragmentManager().beginTransaction();
			if (kChartFragment1 != null){
				transaction2.hide(kChartFragment1)
					.show(timeChartFragment1);
			}

			if (compareStock != null){
				if (kChartFragment2 != null){
					transaction2.hide(kChartFragment2)
						.show(timeChartFragment2);
				}else{
					transaction2.show(timeChartFragment2);
				}
			}

			transaction2.commitAllowingStateLoss();
		}
	}

	/**
	 * Swaps the stock without the reset that loadStock does: compareStock, page and header texts
	 * stay. Only the tick adapter is pointed at the new stock, and the charts go back to
	 * time-share mode with the change button shown. A running poll then sees dataLoaded false and
	 * does a full load.
	 */
	public void setStockAndRefresh(SearchStock searchStock){
		this.stock = searchStock;
		dataLoaded = false;
		if (tickAdapter != null) {
			tickAdapter.setSearchStock(stock);
			tickAdapter.notifyDataSetChanged();
		}
		showSearchPlaceholder();
	}

	/**
	 * Full reset for a new stock. It decides the comparison stock, puts the charts back to
	 * time-share mode, fills placeholder texts, resets paging and restarts polling. It does
	 * nothing when the activity is missing or finishing.
	 */
	public void loadStock(SearchStock searchStock) {
		FragmentActivity activity = getActivity();
		if (activity == null || activity.isFinishing()){
			//如果StockDetailactivity不存在，不加载数据
			return;
		}
		this.stock = searchStock;
		// 关联标的处理
		if (keepCompareStock){
			compareStock = null;
		}else{
			keepCompareStock = true;
		}
		// A stored convertible-bond record whose un_code is non-empty and differs from the stock's
		// own code makes that code the comparison stock, with the current stock's finance mic.
		// keepCompareStock false then keeps it through the next loadStock.
		if (AppPrefs.hasConvertibleBond(stock.getTruthCode())) {
			ConvbondData con = AppPrefs.getConvertibleBond(stock.getTruthCode());
			if (!StringUtils.equals(con.getUn_code(), stock.getStock_code()) && !TextUtils.isEmpty(con.getUn_code())) {
				compareStock = new SearchStock();
				compareStock.setHq_type_code(con.getUn_hq_type_code());
				compareStock.setStockCode(con.getUn_code());
				compareStock.setStockName(con.getUn_name());
				compareStock.setFinance_mic(stock.getFinance_mic());

				keepCompareStock = false;
			}
		}

		// Both K charts are hidden and reset so candles from the previous stock are not shown.
		// timeChartFragment2 is shown when a comparison stock exists, which needs init to have
		// created it.
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		if (this.timeChartFragment1 != null){
			transaction.show(this.timeChartFragment1);
		}

		if (this.timeChartFragment2 != null){
			transaction.hide(this.timeChartFragment2);
		}

		if (kChartFragment2 != null){
			transaction.hide(kChartFragment2);
			kChartFragment2.resetCharts();
		}

		if (kChartFragment1 != null){
			transaction.hide(kChartFragment1);
			kChartFragment1.resetCharts();
		}

		if (compareStock != null){
			transaction.show(this.timeChartFragment2);
			if (changeButton != null)changeButton.setVisibility(View.GONE);
		}else{
			transaction.hide(this.timeChartFragment2);
			if (changeButton != null)changeButton.setVisibility(View.VISIBLE);
		}
		transaction.commitAllowingStateLoss();

		// 顶部标题处理
		topTitle1.setText("");
		topTitle2.setText("");
		if (tickAdapter != null) {
			tickAdapter.setSearchStock(stock);
			tickAdapter.notifyDataSetChanged();
		}

		// 行情是否可以点击
		if (clickEnabled != null){
			// Index stocks report a non-clickable header; all others report a clickable one.
			if (stock.isIndex()){
				clickEnabled.onClickEnabledChanged(false);
			}else{
				clickEnabled.onClickEnabledChanged(true);
			}
		}
		// 清除比较标的图表
		if (timeChartFragment2 != null)timeChartFragment2.clearData();

		// Dropping the adapter makes the next comparison response build a new StockTogetherAdapter
		// for the new pair.
		togetherAdapter = null;
		refreshLayoutVisibility();

		// Placeholders until the first response. Index stocks get gray dash strings across the
		// index header and table; other stocks get them in the stock header, labels and order
		// book.
		if (stock.isIndex()){
			indexValueA.setText(getString(R.string.gang));
			indexValueA.setTextColor(getResources().getColor(R.color.gray_1));
			indexValueB.setText(R.string.gang_gang);
			indexValueB.setTextColor(getResources().getColor(R.color.gray_1));
			indexValueC.setText(R.string.gang_gang);
			indexValueC.setTextColor(getResources().getColor(R.color.gray_1));
			indexValueD.setText(R.string.gang_gang);
			indexValueD.setTextColor(getResources().getColor(R.color.gray_1));
			indexValueE.setText(R.string.gang_gang);
			indexValueE.setTextColor(getResources().getColor(R.color.gray_1));
			indexValueF.setText(R.string.gang_gang);
			indexValueF.setTextColor(getResources().getColor(R.color.gray_1));

			tv_1.setText(R.string.gang_gang);
			tv_1.setTextColor(getResources().getColor(R.color.gray_1));

			tv_2.setText(R.string.gang_gang);
			tv_2.setTextColor(getResources().getColor(R.color.gray_1));

			tv_3.setText(R.string.gang_gang);
			tv_3.setTextColor(getResources().getColor(R.color.gray_1));

			tv_4.setText(R.string.gang_gang);
			tv_4.setTextColor(getResources().getColor(R.color.gray_1));

			tv_5.setText(R.string.gang_gang);
			tv_5.setTextColor(getResources().getColor(R.color.gray_1));

			tv_6.setText(R.string.gang_gang);
			tv_6.setTextColor(getResources().getColor(R.color.gray_1));

			tv_6.setText(R.string.gang_gang);
			tv_6.setTextColor(getResources().getColor(R.color.gray_1));

			tv_7.setText(R.string.gang_gang);
			tv_7.setTextColor(getResources().getColor(R.color.gray_1));

			tv_8.setText(R.string.gang_gang);
			tv_8.setTextColor(getResources().getColor(R.color.gray_1));
		} else{
			currentValueView.setText(getString(R.string.gang));
			currentValueView.setTextColor(getResources().getColor(R.color.gray_1));
			currentNumView.setText(R.string.gang_gang);
			currentNumView.setTextColor(getResources().getColor(R.color.gray_1));

			businessAmountView.setText(R.string.stock_chengjiaoliang_gang);
			businessAmountView.setTextColor(getResources().getColor(R.color.gray_1));
			turnoverView.setText(R.string.stock_huanshoulv_gang);
			turnoverView.setTextColor(getResources().getColor(R.color.gray_1));
			highestView.setText(R.string.stock_high_gang);
			highestView.setTextColor(getResources().getColor(R.color.gray_1));
			lowestView.setText(R.string.stock_low_gang);
			lowestView.setTextColor(getResources().getColor(R.color.gray_1));
			tvOpen.setText(R.string.stock_jinkai_gang);
			tvOpen.setTextColor(getResources().getColor(R.color.gray_1));
			totalValueView.setText(R.string.stock_zongshizhi_gang);
			totalValueView.setTextColor(getResources().getColor(R.color.gray_1));

			bottomLabel.setText(R.string.gang);
			emptyLabel.setText(R.string.gang_kong);

			// Ten blank rows in empty mode fill the order book until real rows arrive; a new
			// adapter is attached on each call.
			List<StockData.SellBuy> datas = new ArrayList<>(0);
			for(int i =0;i<10;i++){
				datas.add(new StockData.SellBuy());
			}

			sellBuyAdapter = new BuySellAdapter(getActivity(), datas, 5,0,stock);
			sellBuyAdapter.setEmptyMode(true);
			buySellList.setAdapter(sellBuyAdapter);
			if (tickAdapter != null){
				tickAdapter.clearAdapter();
			}
		}

		// Resets paging and loaded state and asks for the market status. Removing the queued
		// runnable before posting keeps a single polling loop.
		page = 1;
		dataLoaded = false;
		fetchMarketStatus();
		mHandler.removeCallbacks(refreshRunnable);
		mHandler.post(refreshRunnable);
		if (timeChartFragment1 != null){
			timeChartFragment1.clearData();
		}
	}

	/**
	 * Market status string from the last fetchMarketStatus answer, empty until then. renderTrend
	 * skips limit-price highlights while it equals "N".
	 */
	String marketStatus = "";
	/**
	 * Asynchronous. The callback stores only its mstatus argument and ignores the rest; the call
	 * is skipped once onDestroy has nulled the presenter.
	 */
	private void fetchMarketStatus(){
		if (hslStockPresenter != null){
			hslStockPresenter.loadRealData(stock, new HSLStockPresenter.RealDataCallback() {
				@Override
				public void onRealData(int qoutetype, int marketType, String message, List<JsonArray> datas, String mstatus) {
					marketStatus = mstatus;
				}
			});
		}
	}

	/**
	 * Puts both chart slots back to time-share view with slot 2 hidden and the K charts reset,
	 * shows the change button and blanks the second title.
	 */
	private void showSearchPlaceholder(){

		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		if (this.timeChartFragment1 != null){
			transaction.show(this.timeChartFragment1);
		}

		if (this.timeChartFragment2 != null){
			transaction.hide(this.timeChartFragment2);
		}

		if (kChartFragment2 != null){
			transaction.hide(kChartFragment2);
			kChartFragment2.resetCharts();
		}

		if (kChartFragment1 != null){
			transaction.hide(kChartFragment1);
			kChartFragment1.resetCharts();
		}

		transaction.commitAllowingStateLoss();
		changeButton.setVisibility(View.VISIBLE);
		// 顶部标题处理
		topTitle2.setText("");
	}

	/**
	 * Chooses which right-hand panel and which header are visible. It uses INVISIBLE rather than
	 * GONE, so hidden panels keep their layout space.
	 */
	private void refreshLayoutVisibility() {
		if (stock == null) {
			return;
		}

		// 指数无买卖五档表格
		if (compareStock != null) {
			// A comparison stock always wins: the comparison panel shows even for an index.
			setViewVisibility(indexRightLayout, View.INVISIBLE);
			setViewVisibility(rightLayout, View.INVISIBLE);
			setViewVisibility(togetherRightLayout, View.VISIBLE);
		} else {
			if (stock.isIndex() || StockCodeUtils.isPlate(stock.getFinance_mic(),stock.getHq_type_code())) {
				setViewVisibility(indexRightLayout, View.VISIBLE);
				setViewVisibility(rightLayout, View.INVISIBLE);
				setViewVisibility(togetherRightLayout, View.INVISIBLE);
			} else {
				setViewVisibility(indexRightLayout, View.INVISIBLE);
				setViewVisibility(rightLayout, View.VISIBLE);
				setViewVisibility(togetherRightLayout, View.INVISIBLE);
			}
		}

		// Index and plate stocks show the index header and disable the stock header.
		if (stock.isIndex() || StockCodeUtils.isPlate(stock.getFinance_mic(),stock.getHq_type_code())) {
			// 指数无买卖五档表格 、换手率、金开、总市值，
			setViewVisibility(topLayout, View.INVISIBLE);
			setViewVisibility(indexTopLayout, View.VISIBLE);
			topLayout.setEnabled(false);
		} else {
			setViewVisibility(topLayout, View.VISIBLE);
			setViewVisibility(indexTopLayout, View.INVISIBLE);
			topLayout.setEnabled(true);
		}

		/**
		 *  行情类型为 D 时无更多
		 */
		if (StringUtils.equals(stock.getHq_type_code(), "D")) {
			// Hides the more icon and makes the stock header unclickable.
			moreImage.setVisibility(View.INVISIBLE);
			topLayout.setClickable(false);
		}else{
			moreImage.setVisibility(View.VISIBLE);
			topLayout.setClickable(true);
		}

		/**
		 * 是否有正股代码
		 */
		ConvbondData con = AppPrefs.getConvertibleBond(stock.getTruthCode());
		// A convertible-bond record with a non-empty un_code shows the icon and restores the click
		// again, overriding the hq type rule above.
		if (con != null && !TextUtils.isEmpty(con.getUn_code())) {
			moreImage.setVisibility(View.VISIBLE);
			topLayout.setClickable(true);
		}
	}

	/**
	 * Returns text1 + text2 with each part in its own colour, or null when the fragment is not
	 * added. Example: text1 "A: " (3 chars) and text2 "12" get spans [0,3) and [3,5).
	 */
	private SpannableStringBuilder buildTwoColorText(
		String text1,
		String text2,
		int color1,
		int color2){

		if (!isAdded())return null;
		ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(color1);
		ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(color2);
		SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text1 + text2);
		stringBuilder.setSpan(colorSpan1, 0, text1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		stringBuilder.setSpan(colorSpan2, text1.length(), text1.length() + text2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return stringBuilder;
	}

	/**
	 * Colours the whole text with one span, or returns null when the fragment is not added.
	 */
	private SpannableStringBuilder buildColorText(
		String text,
		int color){

		if (!isAdded())return null;
		ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
		SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
		stringBuilder.setSpan(colorSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return stringBuilder;
	}

	/**
	 * Ignores null views and skips the call when the visibility already matches.
	 */
	private void setViewVisibility(View view, int state) {
		if (view == null || view.getVisibility() == state){
			return;
		}
		view.setVisibility(state);
	}

	/**
	 * Stops polling. Afterwards mHandler and the presenters are null, so no method that uses them
	 * may run.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mHandler != null){
			mHandler.removeCallbacksAndMessages(null);
		}
		quotePresenter 	= null;
		basicPresenter 	= null;
		mHandler 		= null;
		hslStockPresenter = null;
	}

	/**
	 * Empty string when no comparison stock is set.
	 */
	private String getCompareStockCode(){

		if (compareStock == null){
			return "";
		}

		return compareStock.getStock_code();
	}

	/**
	 * Replaces the tick list with the loaded page and records its number; tickAdapter must already
	 * exist, which a full response on page 1 ensures.
	 */
	@Override
	public void onTickLoaded(int page, List<JsonArray> datas) {
		tickAdapter.setList(datas);
		this.page = page;
		Delay();
	}

	/**
	 * Leaves page unchanged and only ends the refresh indicator.
	 */
	@Override
	public void onTickFailed(int errno, String message) {
		Delay();
	}

	/**
	 * After 500 ms, ends the pull-to-refresh indicator and sets the pull mode. Page 1 allows only
	 * pulling from the start, since there is no previous page; later pages allow both directions.
	 * The new Handler runs on the looper of the calling thread.
	 */
	private void Delay() {
		new Handler().postDelayed(new Runnable() {
			public void run() {
				detailListView.onRefreshComplete();
				if (page == 1) {
					detailListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				} else {
					detailListView.setMode(PullToRefreshBase.Mode.BOTH);
				}
			}
		}, 500);
	}

}
