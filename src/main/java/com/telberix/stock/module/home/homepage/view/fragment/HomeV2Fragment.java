/*
 * Drives the stock home screen: an index chart that switches between time-line and K-line modes,
 * fund-flow labels for four index codes, a treemap of block inflows, a rise/drop vote bar with its
 * list and news, a banner carousel and a two-page pager. It implements the HomeView callbacks
 * (showHomeMode, showTable, showSeeRiseDrop, showBanners) and asks a HomePagePresenter for data. A
 * five-second RxJava interval, restarted on resume, pull-to-refresh, index switch and block
 * change, triggers requestHomeMode, and onPause clears it. currentIndexCode and blockIndex are the
 * shared selection state, and two SparseArray caches keyed by the index code's hashCode let an
 * index switch redraw at once from earlier results.
 */
package com.telberix.stock.module.home.homepage.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.google.gson.JsonArray;
import com.telberix.module_base.util.ResourceUtil;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.FragmentHomeV2Binding;
import com.telberix.stock.module.base.contract.HomeContract;
import com.telberix.stock.module.base.presenter.ViewAttacher;
import com.telberix.stock.module.base.view.adapter.FragmentPagerListAdapter;
import com.telberix.stock.module.base.view.fragment.BaseV2Fragment;
import com.telberix.stock.module.chart.listener.ChartChangeListener;
import com.telberix.stock.module.chart.listener.CrossEventListener;
import com.telberix.stock.module.chart.background.ChartBackground;
import com.telberix.stock.module.chart.model.KLineGraphBean;
import com.telberix.stock.module.chart.sub.ChartHistogramView;
import com.telberix.stock.module.home.TrackListActivity;
import com.telberix.stock.module.home.homepage.model.HomeMode;
import com.telberix.stock.module.home.homepage.model.SeeRiseDropInfo;
import com.telberix.stock.module.home.homepage.model.StockInflow;
import com.telberix.stock.module.home.homepage.presenter.HomePagePresenter;
import com.telberix.stock.module.home.homepage.view.activity.InflowStockTreeMapActivity;
import com.telberix.stock.module.home.homepage.view.activity.InflowTreeMapActivity;
import com.telberix.stock.module.home.homepage.view.adapter.SeeRiseDropAdapter;
import com.telberix.stock.module.home.todaygold.adapter.StockNewsAdapter;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.module.quotation.model.stock.KOTTime;
import com.telberix.stock.module.search.SearchStockActivity;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.service.TimeReceiver;
import com.telberix.stock.widget.holder.loop.BannerLoopHolder;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.common.IntentKeys;
import com.pellafen.treemap.InflowNode;
import com.pellafen.treemap.MapLayoutView;
import com.pellafen.treemap.builder.InflowTreeBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.DateUtil;
import com.tools.util.RxHelper;
import com.tools.util.ScreenUtil;
import com.tools.util.StringUtils;
import com.tools.util.TextPaintUtil;
import com.tools.util.project.StockFieldUtils;
import com.tools.util.url.Analytics;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import a.a.a.a.e;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Handles its own clicks and popup list clicks, so onClick and onItemClick tell views apart by
 * comparing the clicked view or position against the binding's fields.
 */
public class HomeV2Fragment extends BaseV2Fragment implements View.OnClickListener, AdapterView.OnItemClickListener,
        HomeContract.HomeView {

    /**
     * Delegates to createHomePresenter. Every presenter call below casts presenter to
     * HomePagePresenter, so an override of either method must still return that type.
     */
    @Override
    public ViewAttacher createPresenter() {
        // The returned instance is what the rest of the fragment later reaches through the
        // presenter field.
        return createHomePresenter();
    }

    /**
     * The selected index. The three index tabs in onClick set it to "000001.SS", "399001.SZ" or
     * "399006.SZ". Its hashCode is the key into both caches, and getRiseDropSubtitle returns it.
     */
    private String currentIndexCode = "000001.SS";
    /**
     * 资金流向板块类型
     * 3、2、1 分别对应 blockNames 的 0、1、2
     */
    private int blockIndex = 3;
    /**
     * Holds only the refresh interval subscription. startRefreshTimer disposes it and replaces it
     * with a new instance, and unSubscribe clears it.
     */
    protected CompositeDisposable compositeDisposable;
    /**
     * Created on the first non-empty rise/drop result and bound as the binding's view model. Later
     * results only swap its news list.
     */
    private StockNewsAdapter stockNewsAdapter;
    //K线缓存
    private SparseArray<List<JsonArray>> klineCache = new SparseArray<>(0);
    /**
     * Last HomeMode per index, keyed by the hashCode of the full code string such as "399001.SZ".
     * showHomeMode fills it by matching the suffix of the response's prod_code, and the tab switch
     * and findHomeMode read it. klineCache above uses the same keying, with the code passed to
     * showTable.
     */
    private SparseArray<HomeMode> homeModeCache = new SparseArray<>(0);
    /**
     * Both pages are created in initEventAndData and handed to the child fragment manager through
     * the pager adapter.
     */
    private HomePageV1Fragment pageV1Fragment;
    private HomePageV2Fragment pageV2Fragment;
    /**
     * Built lazily by initPopupWindow on the first block-label click. listView is the list inside
     * it and is set at the same time.
     */
    PopupWindow popupWindow;
    ListView listView;
    /**
     * Created the first time the popup opens. After that only setData refreshes the highlighted
     * row.
     */
    BlockSelectAdapter blockSelectAdapter;
    /**
     * Bound to the rise/drop list during setup, before any data arrives, so showSeeRiseDrop can
     * call setData on it directly.
     */
    SeeRiseDropAdapter riseDropAdapter;
    /**
     * Labels for the block selector. Position i pairs with blockIndex 3 - i, so 0→3, 1→2, 2→1.
     * That is why tvBlock is set from blockNames[0] when blockIndex is 3.
     */
    String[] blockNames;

    /**
     * One-time setup: sizes the chart and header rows from measured text heights, wires clicks and
     * pagers, and starts the refresh timer. The order matters in one place: blockNames must be
     * loaded before anything sets tvBlock text.
     */
    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // A fresh container is made here, but startRefreshTimer a few lines later disposes it and
        // creates its own, so this instance never holds a subscription.
        compositeDisposable = new CompositeDisposable();
        ((FragmentHomeV2Binding) binding).scrollView.setEnabled(true);
        // The adapter is attached before data exists. Later rise/drop results reuse it instead of
        // rebinding the list.
        riseDropAdapter = new SeeRiseDropAdapter(getActivity());
        ((FragmentHomeV2Binding) binding).unListViewSeeRise.setAdapter(riseDropAdapter);

        // The interval's first tick has index 0 and always requests home mode, so data starts
        // loading as soon as setup runs.
        startRefreshTimer();

        // Heights of text measured earlier at 15sp, 11sp and 12sp, read from preferences. Their y
        // values are used as pixel heights for the price, rate and six detail rows.
        Point size1 = AppPrefs.getPoint("measure_size_15sp");
        Point size2 = AppPrefs.getPoint("measure_size_11sp");
        Point size3 = AppPrefs.getPoint("measure_size_12sp");
        // Sum of one 15sp line, one 11sp line, six 12sp lines, 32dp, the chart title and bottom
        // dimens and two 2.5dp gaps. The next line subtracts chart_time_bottom again, so the chart
        // container's height is that sum without the bottom dimen. For example, with y values 20,
        // 15 and 16, the text part alone is 20 + 15 + 96 = 131 px.
        float height = size1.y + size2.y + size3.y * 6 + DisplayUtils.dipToPx(getActivity(), 32) + getResources().getDimension(R.dimen.chart_time_title_height) + getResources().getDimension(R.dimen.chart_time_bottom) + DisplayUtils.dipToPxFloatFromDouble(getActivity(), 2.5) * 2;
        ((FragmentHomeV2Binding) binding).fragmentContainerLine.getLayoutParams().height = (int) (height - getResources().getDimension(R.dimen.chart_time_bottom));

        ((FragmentHomeV2Binding) binding).fragmentContainerLine.setTitleView(((FragmentHomeV2Binding) binding).chartTitle);
        ((FragmentHomeV2Binding) binding).fragmentContainerLine.setChartBg(new ChartBackground());
        ((FragmentHomeV2Binding) binding).fragmentContainerLine.addSubView(new ChartHistogramView(getContext()));
        ((FragmentHomeV2Binding) binding).fragmentContainerLine.setCrossEvent(new CrossEventListener() {
            @Override
            public void onCrossDismiss() {
                ((FragmentHomeV2Binding) binding).scrollView.setEnabled(true);
            }

            @Override
            public void onCrossShow() {
                ((FragmentHomeV2Binding) binding).scrollView.setEnabled(false);
            }
        });
        ((FragmentHomeV2Binding) binding).tvLastPx.getLayoutParams().height = size1.y;

        ((FragmentHomeV2Binding) binding).tvRate.getLayoutParams().height = size3.y;
        ((FragmentHomeV2Binding) binding).relative1.getLayoutParams().height = size3.y;
        ((FragmentHomeV2Binding) binding).relative2.getLayoutParams().height = size3.y;
        ((FragmentHomeV2Binding) binding).relative3.getLayoutParams().height = size3.y;
        ((FragmentHomeV2Binding) binding).relative4.getLayoutParams().height = size3.y;
        ((FragmentHomeV2Binding) binding).relative5.getLayoutParams().height = size3.y;
        ((FragmentHomeV2Binding) binding).relative6.getLayoutParams().height = size3.y;

        // The banner keeps a 3:1 aspect ratio. For example, a 1080 px wide screen gives a 1080 x
        // 360 px carousel.
        int width = ScreenUtil.getScreenWidth();
        int imageHeight = ScreenUtil.getScreenWidth() / 3;
        //得到布局参数
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, imageHeight);
        //设置新的布局参数
        ((FragmentHomeV2Binding) binding).loopViewPager.setLayoutParams(params);

        // Loaded here because onResume, onRefresh and onItemClick all index into it by position.
        blockNames = getResources().getStringArray(R.array.block);
        // The method it calls is empty, so this call currently has no effect.
        initLayoutHooks();

        ((FragmentHomeV2Binding) binding).tvHu.setOnClickListener(this);
        ((FragmentHomeV2Binding) binding).tvShen.setOnClickListener(this);
        ((FragmentHomeV2Binding) binding).tvChuang.setOnClickListener(this);
        ((FragmentHomeV2Binding) binding).tvZhongXiao.setOnClickListener(this);
        ((FragmentHomeV2Binding) binding).tvMore.setOnClickListener(this);
        ((FragmentHomeV2Binding) binding).tvIn.setOnClickListener(this);
        ((FragmentHomeV2Binding) binding).tvZhulizuizong.setOnClickListener(this);
        ((FragmentHomeV2Binding) binding).relativeBlock.setOnClickListener(this);
        ((FragmentHomeV2Binding) binding).relativeHu.setOnClickListener(this);
        ((FragmentHomeV2Binding) binding).relativeShen.setOnClickListener(this);
        ((FragmentHomeV2Binding) binding).relativeChuang.setOnClickListener(this);
        ((FragmentHomeV2Binding) binding).relativeRight.setOnClickListener(this);
        ((FragmentHomeV2Binding) binding).linearSearch.setOnClickListener(this);
        ((FragmentHomeV2Binding) binding).contentLayout.setOnClickListener(this);
        // The pager pages use getChildFragmentManager, so they are nested in this fragment and
        // follow its lifecycle.
        List<Fragment> fragments = new ArrayList<>();
        pageV1Fragment = new HomePageV1Fragment();
        pageV2Fragment = new HomePageV2Fragment();
        fragments.add(pageV1Fragment);
        fragments.add(pageV2Fragment);
        FragmentPagerListAdapter fragmentAdapter = new FragmentPagerListAdapter(getChildFragmentManager(), fragments);
        ((FragmentHomeV2Binding) binding).viewPager.setAdapter(fragmentAdapter);
        //Fragment当前位置的点
        List<ImageView> views = new ArrayList<>();
        // Builds one indicator dot per page. Each dot is 5dp square, and every dot after the first
        // gets a 5dp left margin. Only the dot for page 0 starts enabled, and the enabled flag
        // marks the current page.
        for (int i = 0; i < fragments.size(); i++) {
            ImageView view = new ImageView(getActivity());
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(DisplayUtils.dipToPxInt(getActivity(), 5), DisplayUtils.dipToPxInt(getActivity(), 5));
            view.setImageResource(ThemeUtil.getAttrResourceId(getActivity(), R.attr.banner_point));
            view.setEnabled(false);
            if (i == 0) {
                view.setEnabled(true);
            } else {
                mLayoutParams.setMargins(DisplayUtils.dipToPxInt(getActivity(), 5), 0, 0, 0);
            }
            view.setLayoutParams(mLayoutParams);
            views.add(view);
            ((FragmentHomeV2Binding) binding).layoutPoint.addView(view);
        }
        ((FragmentHomeV2Binding) binding).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Disables every dot and then enables the one at the selected position, so exactly one
            // dot is enabled at a time. views holds one entry per fragment, so position is always
            // in range.
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < views.size(); i++) {
                    views.get(i).setEnabled(false);
                }
                views.get(position).setEnabled(true);
            }
        });
        ((FragmentHomeV2Binding) binding).fragmentContainerLine.setChartChangeListener(new ChartChangeListener() {
            // Entering K-line mode requests rise/drop data. The time-line callback does nothing
            // because the refresh interval keeps feeding time-line data on its own.
            @Override
            public void onShowKLine() {
                ((HomePagePresenter) presenter).requestSeeRiseDrop();
            }

            @Override
            public void onShowTimeLine() {

            }
        });

        ((FragmentHomeV2Binding) binding).smartRefreshLayout.setEnableLoadMore(false);
        ((FragmentHomeV2Binding) binding).smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reapplies the blockIndex-to-label mapping (3, 2, 1 to positions 0, 1, 2),
                // refetches banners, restarts the interval so a request goes out immediately and
                // resumes banner turning. finishRefresh(200) closes the spinner after 200 ms
                // without waiting for any response.
                if(blockIndex == 3){
                    ((FragmentHomeV2Binding) binding).tvBlock.setText(blockNames[0]);
                }else if(blockIndex == 2){
                    ((FragmentHomeV2Binding) binding).tvBlock.setText(blockNames[1]);
                }else if(blockIndex == 1){
                    ((FragmentHomeV2Binding) binding).tvBlock.setText(blockNames[2]);
                }

                ((HomePagePresenter) presenter).requestBanners();
                startRefreshTimer();
                ((FragmentHomeV2Binding) binding).loopViewPager.startTurning(3000);
                ((FragmentHomeV2Binding) binding).smartRefreshLayout.finishRefresh(200);
            }
        });
    }

    /**
     * Keeps at most one refresh interval alive. The old container is disposed before a new one
     * replaces it, because a disposed CompositeDisposable rejects further additions.
     */
    private void startRefreshTimer() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        compositeDisposable = new CompositeDisposable();
        // Flowable.interval with zero initial delay and a 5000 ms period emits 0, 1, 2 … at 0 s, 5
        // s, 10 s. Each emission is routed through RxHelper.rxSchedulerHelper before the consumer
        // runs.
        compositeDisposable.add(io.reactivex.Flowable.interval(0, 5 * 1000, TimeUnit.MILLISECONDS).compose(RxHelper.rxSchedulerHelper()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(@NonNull Long index) throws Exception {
                // Tick 0 fetches unconditionally. Later ticks fetch only when
                // TimeReceiver.isRefresh reports true, so outside those times the timer keeps
                // running but sends no requests.
                if (index == 0) {
                    ((HomePagePresenter) presenter).requestHomeMode();
                } else if (TimeReceiver.isRefresh(getActivity())) {
                    ((HomePagePresenter) presenter).requestHomeMode();
                }
            }
        }));

    }


    /**
     * Uses clear rather than dispose, so the container stays usable. It is called from onPause,
     * and the next startRefreshTimer replaces the container anyway.
     */
    protected void unSubscribe() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    /**
     * Routes each click by comparing the view's identity against the binding fields. A view
     * matching no branch is ignored.
     */
    @Override
    public void onClick(View view) {
        // The three index tabs switch the chart and header to another index.
        if (view == ((FragmentHomeV2Binding) binding).relativeHu
                || view == ((FragmentHomeV2Binding) binding).relativeShen
                || view == ((FragmentHomeV2Binding) binding).relativeChuang) {
            // Maps the clicked tab to its index code. The final else cannot be reached from the
            // three tabs tested above and falls back to the default code.
            String code;
            if (view == ((FragmentHomeV2Binding) binding).relativeHu) {
                code = "000001.SS";
            } else if (view == ((FragmentHomeV2Binding) binding).relativeShen) {
                code = "399001.SZ";
            } else if (view == ((FragmentHomeV2Binding) binding).relativeChuang) {
                code = "399006.SZ";
            } else {
                code = "000001.SS";
            }
            // Clicking the tab that is already selected does nothing, so no spinner or request is
            // triggered.
            if (!code.equals(currentIndexCode)) {
                currentIndexCode = code;
                ((FragmentHomeV2Binding) binding).progressBar.setVisibility(View.VISIBLE);
                // Draws the cached HomeMode for the new index at once when there is one.
                // showHomeMode hides the progress bar again once it reaches a non-null basicSS.
                if (homeModeCache != null && homeModeCache.get(currentIndexCode.hashCode()) != null) {
                    showHomeMode(homeModeCache.get(currentIndexCode.hashCode()));
                }
                ((FragmentHomeV2Binding) binding).tvTitle.setText("");
                // In K-line mode, shows cached candles for the new code and requests rise/drop
                // data. In time-line mode, restarts the interval so its first tick fetches the new
                // index at once.
                if (((FragmentHomeV2Binding) binding).fragmentContainerLine.getIsShowKLineGraph()) {
                    if (klineCache != null && klineCache.get(currentIndexCode.hashCode()) != null) {
                        showTable(currentIndexCode, klineCache.get(currentIndexCode.hashCode()));
                    }
                    ((HomePagePresenter) presenter).requestSeeRiseDrop();

                } else {
                    startRefreshTimer();
                }
            }
        } else if (view == ((FragmentHomeV2Binding) binding).tvHu
                || view == ((FragmentHomeV2Binding) binding).tvShen
                || view == ((FragmentHomeV2Binding) binding).tvChuang
                || view == ((FragmentHomeV2Binding) binding).tvZhongXiao) {

            // The four fund-flow labels open StockHKActivity on the same four-stock list, starting
            // at the tapped label's position in buildIndexStocks order.
            List<SearchStock> indexs = buildIndexStocks();
            int index = 0;
            if (view == ((FragmentHomeV2Binding) binding).tvHu) {
                index = 0;
            } else if (view == ((FragmentHomeV2Binding) binding).tvShen) {
                index = 1;
            } else if (view == ((FragmentHomeV2Binding) binding).tvChuang) {
                index = 2;
            } else if (view == ((FragmentHomeV2Binding) binding).tvZhongXiao) {
                index = 3;
            }
            StockHKActivity.Companion.start(getActivity(), indexs, index);
        } else if (view == ((FragmentHomeV2Binding) binding).relativeRight) {
            // Requires login; otherwise it opens LoginActivity. The start position is found by
            // matching currentIndexCode against the same order buildIndexStocks uses.
            if (AppPrefs.isLogin()) {
                List<SearchStock> indexs = buildIndexStocks();
                int index = 0;
                if (currentIndexCode.equals("000001.SS")) {
                    index = 0;
                } else if (currentIndexCode.equals("399001.SZ")) {
                    index = 1;
                } else if (currentIndexCode.equals("399006.SZ")) {
                    index = 2;
                } else if (currentIndexCode.equals("399005.SZ")) {
                    index = 3;
                }
                StockHKActivity.Companion.start(getActivity(), indexs, index);
            } else {
                Intent intent = new Intent();
                intent.setClass(getActivity(), LoginActivity.class);
                startActivity(intent);
            }
        } else if (view == ((FragmentHomeV2Binding) binding).tvMore || view == ((FragmentHomeV2Binding) binding).tvZhulizuizong
                || view == ((FragmentHomeV2Binding) binding).tvIn) {
            // The stored preference picks between the treemap screen and the list screen, and each
            // path logs its own analytics event. The block type extra 3 - blockIndex turns
            // blockIndex 3, 2, 1 into 0, 1, 2, the same numbers as the selector positions.
            if (AppPrefs.isHomeMap()) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), InflowTreeMapActivity.class);
                intent.putExtra(IntentKeys.INTENT_BLOCK_TYPE, 3 - blockIndex);
                startActivity(intent);
                Analytics.onEvent(getContext(), "home_zijinlianghua_map");
            } else {
                Intent intent = new Intent();
                intent.setClass(getActivity(), TrackListActivity.class);
                startActivity(intent);
                Analytics.onEvent(getContext(), "home_zijinlianghua_list");
            }
        } else if (view == ((FragmentHomeV2Binding) binding).relativeBlock) {
            // Tapping the block label toggles the popup, building it on first use.
            if (popupWindow == null) {
                initPopupWindow();
            }
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                // Converts blockIndex into a list position for highlighting: 3→0, 2→1, and any
                // other value→2.
                int select = 0;
                if (blockIndex == 3) {
                    select = 0;
                } else if (blockIndex == 2) {
                    select = 1;
                } else {
                    select = 2;
                }
                if (blockSelectAdapter == null) {
                    blockSelectAdapter = new BlockSelectAdapter(getActivity(), blockNames, select);
                    listView.setAdapter(blockSelectAdapter);
                } else {
                    blockSelectAdapter.setData(blockNames, select);
                }

                // setCompoundDrawables uses each drawable's current bounds, so bounds are set from
                // the minimum size first. Without them the arrow would have empty bounds.
                Drawable drawableUp = ResourceUtil.getDrawable(getActivity(),
                        R.drawable.lm_xiala_red_sel);
                Drawable drawableDown = ResourceUtil.getDrawable(getActivity(),
                        R.drawable.lm_xiala_red_nor);
                drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
                drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());

                ((FragmentHomeV2Binding) binding).tvBlock.setCompoundDrawables(null, null, drawableUp, null);

                // The popup takes the label's width. Its y position is the label's screen top
                // minus the popup height minus 10dp, which places it above the label. For example,
                // with top 1500 px, a 120dp height and density 3, y is 1500 - 360 - 30 = 1110.
                popupWindow.setWidth(((FragmentHomeV2Binding) binding).tvBlock.getWidth());
                final int[] location = new int[2];
                ((FragmentHomeV2Binding) binding).tvBlock.getLocationOnScreen(location);
                ((FragmentHomeV2Binding) binding).tvBlock.post(new Runnable() {
                    @Override
                    public void run() {
                        popupWindow.showAtLocation(((FragmentHomeV2Binding) binding).tvBlock,
                                Gravity.NO_GRAVITY, location[0],
                                location[1] - popupWindow.getHeight() - DisplayUtils.dipToPxInt(getActivity(), 10));
                    }
                });
            }
        } else if (view == ((FragmentHomeV2Binding) binding).linearSearch) {
            // The search bar opens the stock search screen with a plain explicit intent.
            Intent intent = new Intent();
            intent.setClass(getActivity(), SearchStockActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Builds a new list on each call in a fixed order: 000001, 399001, 399006, 399005. The
     * positions 0 to 3 used by both StockHKActivity launches in onClick depend on this order.
     */
    private List<SearchStock> buildIndexStocks() {
        List<SearchStock> indexs = new ArrayList<>(0);
        for (int i = 0; i < 4; i++) {
            if (i == 0) {
                indexs.add(StockFieldUtils.createIndexStock("000001"));
            } else if (i == 1) {
                indexs.add(StockFieldUtils.createIndexStock("399001"));
            } else if (i == 2) {
                indexs.add(StockFieldUtils.createIndexStock("399006"));
            } else if (i == 3) {
                indexs.add(StockFieldUtils.createIndexStock("399005"));
            }
        }
        return indexs;
    }


    /**
     * Swaps visibility between two fragments in the child manager in a single transaction.
     * commitAllowingStateLoss lets the commit go through even after the fragment's state has been
     * saved, at the cost of losing this change if the state is restored.
     */
    public void switchFragment(Fragment from, Fragment to) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        transaction.show(to);
        transaction.hide(from);
        transaction.commitAllowingStateLoss();
    }

    /**
     * The factory behind createPresenter. The object it returns is cast to HomePagePresenter
     * throughout this fragment.
     */
    public HomePagePresenter createHomePresenter() {
        return new HomePagePresenter();
    }

    @Override
    protected int getLayoutId() {
        // Names the layout that FragmentHomeV2Binding is generated from, which every binding cast
        // in this fragment depends on.
        return R.layout.fragment_home_v2;
    }

    /**
     * Returns the HHmm time of the current index's last trend row when that row falls on
     * TimeReceiver's current day, otherwise "0930". With no cached mode, no basicSS or an empty
     * trend, it also returns "0930".
     */
    @Override
    public String getRiseDropTitle() {
        HomeMode homeMode = homeModeCache.get(currentIndexCode.hashCode());
        if (homeMode != null && homeMode.getBasicSS() != null) {
            List<JsonArray> data = homeMode.getBasicSS().getTrendData();
            // Holds the size, not the last index. The zero check prevents reading data.get(-1).
            int lastIndex = data.size();
            if (lastIndex == 0) {
                return "0930";
            }
            // Element 0 of a trend row is a yyyyMMddHHmm timestamp. For example, a same-day row
            // ending in 1425 makes this method return "1425".
            String lastTimestamp = data.get(lastIndex - 1).get(0).getAsString();
            Date lastDate = DateUtil.parse(lastTimestamp, "yyyyMMddHHmm");
            Date currentDate = TimeReceiver.getDate();
            if (DateUtil.isSameDay(currentDate, lastDate)) {
                return DateUtil.format(lastDate, "HHmm");
            } else {
                return "0930";
            }
        } else {
            return "0930";
        }
    }

    @Override
    public String getRiseDropSubtitle() {
        // Returns the full code with its suffix, such as "399006.SZ", matching the cache keys.
        return currentIndexCode;
    }

    @Override
    public int getRiseDropCount() {
        // Returns blockIndex itself (3, 2 or 1), not the selector position (0, 1 or 2).
        return blockIndex;
    }

    /**
     * Renders one home-mode response: index label, fund-flow labels, block treemap or its
     * placeholder, the time-line chart, the three index quotes, and the price and detail rows. It
     * also caches the response under the code found in its prod_code.
     */
    @Override
    public void showHomeMode(HomeMode homeMode) {
        // When logged out, the label is fixed text whatever index is selected. When logged in, it
        // follows currentIndexCode.
        if (AppPrefs.isLogin()) {
            if ("000001.SS".equals(currentIndexCode)) {
                ((FragmentHomeV2Binding) binding).tvShangzheng.setText(getString(R.string.index_1));
            } else if ("399001.SZ".equals(currentIndexCode)) {
                ((FragmentHomeV2Binding) binding).tvShangzheng.setText(getString(R.string.index_2));
            } else if ("399006.SZ".equals(currentIndexCode)) {
                ((FragmentHomeV2Binding) binding).tvShangzheng.setText(getString(R.string.index_3));
            }
        } else {
            ((FragmentHomeV2Binding) binding).tvShangzheng.setText("免费Level-2");
        }
        // Requests rise/drop data on every call until showTable has cached candles for the current
        // index, so each timer tick asks again while that cache entry is empty.
        if (klineCache.get(currentIndexCode.hashCode()) == null) {
            ((HomePagePresenter) presenter).requestSeeRiseDrop();
        }

        // The label and the request above still run for a null or empty response. Nothing below
        // runs, so the progress bar stays as it was.
        if (homeMode == null || null == homeMode.getBasicSS()) {
            return;
        }
        // Caches by the response's own code suffix, not by currentIndexCode. A response whose code
        // ends in none of the three suffixes is drawn but not cached.
        String code = homeMode.getBasicSS().getProd_code();
        if (code.endsWith("000001")) {
            homeModeCache.put("000001.SS".hashCode(), homeMode);
        } else if (code.endsWith("399001")) {
            homeModeCache.put("399001.SZ".hashCode(), homeMode);
        } else if (code.endsWith("399006")) {
            homeModeCache.put("399006.SZ".hashCode(), homeMode);
        }
        List<HomeMode.Stock> inflows = homeMode.getFundflow().getIndex();

        // A null or empty index list resets all four labels to dashed placeholders.
        int listSize = inflows == null ? 0 : inflows.size();
        if (inflows == null || listSize == 0) {
            ((FragmentHomeV2Binding) binding).tvHu.setText("沪 - -");
            ((FragmentHomeV2Binding) binding).tvShen.setText("深 - -");
            ((FragmentHomeV2Binding) binding).tvChuang.setText("创 - -");
            ((FragmentHomeV2Binding) binding).tvZhongXiao.setText("中小 - -");
        } else {
            // Several codes can map to one label (000001 or 1A0001 → 沪, 399001 or 2A01 → 深). A
            // stock matching no code leaves inflowView null, and its text is built but never
            // shown.
            for (int i = 0; i < listSize; i++) {
                HomeMode.Stock stock = inflows.get(i);
                String shortName = "";
                TextView inflowView = null;
                if (stock.getStock_code().equals("000001")
                        || stock.getStock_code().equals("1A0001")) {
                    shortName = "沪";
                    inflowView = ((FragmentHomeV2Binding) binding).tvHu;
                } else if (stock.getStock_code().equals("399001")
                        || stock.getStock_code().equals("2A01")) {
                    shortName = "深";
                    inflowView = ((FragmentHomeV2Binding) binding).tvShen;
                } else if (stock.getStock_code().equals("399006")) {
                    shortName = "创";
                    inflowView = ((FragmentHomeV2Binding) binding).tvChuang;
                } else if (stock.getStock_code().equals("399005")) {
                    shortName = "中小";
                    inflowView = ((FragmentHomeV2Binding) binding).tvZhongXiao;
                }
                // The color span runs from the end of the short name to the end of the string, so
                // it colors the space and the number but not the name. A value above zero is red;
                // zero or below is green.
                String name = shortName + " " + StockFieldUtils.formatLong(stock.getInflow());
                SpannableString spannable = new SpannableString(name);
                if (stock.getInflow() > 0) {
                    spannable.setSpan(new ForegroundColorSpan(ThemeUtil.getAttrColor(getActivity(),
                            R.attr.text_color_red)), shortName.length(), name.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spannable.setSpan(new ForegroundColorSpan(ThemeUtil.getAttrColor(getActivity(),
                            R.attr.text_color_green)), shortName.length(), name.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (inflowView != null) {
                    inflowView.setText(spannable);
                }
            }

        }

        //行业块的流入
        List<StockInflow> inflows1 = homeMode.getFundflow().getBlocks();
        // A non-empty block list replaces any previous treemap with a new one built from these
        // inflows. It also hides the empty-state layout.
        if (inflows1 != null && inflows1.size() != 0) {
            int childCount = ((FragmentHomeV2Binding) binding).relativeMap.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = ((FragmentHomeV2Binding) binding).relativeMap.getChildAt(i);
                // Clears the old map's click listener before removing it, so the detached view no
                // longer refers to this fragment.
                if (childAt instanceof MapLayoutView) {
                    ((MapLayoutView) childAt).setClickAreaListener(null);
                    ((FragmentHomeV2Binding) binding).relativeMap.removeView(childAt);
                }
            }
            // InflowTreeBuilder turns the inflow list into a tree, and its root is what the map
            // view lays out.
            MapLayoutView mapLayoutView = new MapLayoutView(getActivity(),
                    new InflowTreeBuilder(inflows1).getRoot());
            // Looks up the tapped node in the array by index, casts it to InflowNode and passes
            // its StockInflow as an extra to the stock-level treemap screen.
            mapLayoutView.setClickAreaListener(new MapLayoutView.ClickAreaListener() {
                @Override
                public void onClick(e[] nodes, int index) {
                    StockInflow inflow = ((InflowNode) nodes[index]).getInflow();
                    Intent intent = new Intent(getActivity(), InflowStockTreeMapActivity.class);
                    intent.putExtra(IntentKeys.INTENT_OBJECT, inflow);
                    startActivity(intent);
                }
            });
            // Fills the parent but is placed above linearLine, so the map never covers that row.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT
                    , RelativeLayout.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ABOVE, R.id.linearLine);
            ((FragmentHomeV2Binding) binding).relativeMap.addView(mapLayoutView, params);
            ((FragmentHomeV2Binding) binding).linearFundFlow.setVisibility(View.GONE);
        } else {
            // With no block data, any treemap is removed and the empty-state layout is shown. When
            // TimeReceiver.isFundFlow is true the image and text are blank; otherwise they show
            // the fund-flow-in empty message.
            int childCount = ((FragmentHomeV2Binding) binding).relativeMap.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = ((FragmentHomeV2Binding) binding).relativeMap.getChildAt(i);
                if (childAt instanceof MapLayoutView) {
                    ((FragmentHomeV2Binding) binding).relativeMap.removeView(childAt);
                }
            }

            ((FragmentHomeV2Binding) binding).linearFundFlow.setVisibility(View.VISIBLE);
            if (TimeReceiver.isFundFlow()) {
                ((FragmentHomeV2Binding) binding).imageFundFlow.setImageDrawable(null);
                ((FragmentHomeV2Binding) binding).tvFundFlow.setText("");
            } else {
                ((FragmentHomeV2Binding) binding).imageFundFlow.setImageResource(R.drawable.fundflow_in);
                ((FragmentHomeV2Binding) binding).tvFundFlow.setText(getString(R.string.empty_fundflow_in));
            }
        }


        // basicSS is the time-line source for the chart, and also supplies the figures for the
        // price rows below.
        KOTTime kotTime = homeMode.getBasicSS();
        ((FragmentHomeV2Binding) binding).fragmentContainerLine.setSource(kotTime);
        Drawable drawableUp = ResourceUtil.getDrawable(getActivity(), R.drawable.upzibiao);
        Drawable drawableDown = ResourceUtil.getDrawable(getActivity(), R.drawable.downzibiao);

        int trendData = kotTime.getTrendData().size();
        float current_px;
        // During the time TimeReceiver.isJiHeJinJIa reports, last_px is used. Otherwise element 1
        // of the last trend row is used, falling back to last_px when the trend is null or empty.
        if (TimeReceiver.isJiHeJinJIa()) {
            current_px = kotTime.getLast_px();
        } else {
            if (kotTime.getTrendData() == null || kotTime.getTrendData().size() == 0) {
                current_px = kotTime.getLast_px();
            } else {
                current_px = kotTime.getTrendData().get(trendData - 1).get(1).getAsFloat();
            }
        }
        // Percentage change against the previous close. For example, current 3050 and preclose
        // 3000 give 100 * 50 / 3000 ≈ 1.67.
        float increaseRate = 100 * (current_px - kotTime.getPreclose_px()) / kotTime.getPreclose_px();

        ((FragmentHomeV2Binding) binding).progressBar.setVisibility(View.GONE);

        //三大指数
        List<HomeMode.IndexsReal> indexsReal = homeMode.getIndexsReal();
        // Fills the three quote rows from their matching prod_code (1A0001, 2A01, 399006). The
        // color of each row comes from the sign of its px_change through
        // QuoteFormatUtils.getColor.
        int indexsRealSize = indexsReal.size();
        for (int i = 0; i < indexsRealSize; i++) {
            HomeMode.IndexsReal index = indexsReal.get(i);
            int color = QuoteFormatUtils.getColor(getActivity(),
                    index.getPx_change());
            if (index.getProd_code().equals("1A0001")) {
                ((FragmentHomeV2Binding) binding).tvHuLastPx.setText(QuoteFormatUtils.formatTwoDecimalsFloat(index.getLast_px()));
                ((FragmentHomeV2Binding) binding).tvHuLastPx.setTextColor(color);
                ((FragmentHomeV2Binding) binding).tvHuRate.setText(QuoteFormatUtils.getPercent(getActivity(),
                        index.getPx_change_rate()));
                ((FragmentHomeV2Binding) binding).tvHuRate.setTextColor(color);
            } else if (index.getProd_code().equals("2A01")) {
                ((FragmentHomeV2Binding) binding).tvShenLastPx.setText(QuoteFormatUtils.formatTwoDecimalsFloat(index.getLast_px()));
                ((FragmentHomeV2Binding) binding).tvShenLastPx.setTextColor(color);
                ((FragmentHomeV2Binding) binding).tvShenRate.setText(QuoteFormatUtils.getPercent(getActivity(),
                        index.getPx_change_rate()));
                ((FragmentHomeV2Binding) binding).tvShenRate.setTextColor(color);
            } else if (index.getProd_code().equals("399006")) {
                ((FragmentHomeV2Binding) binding).tvChuangLastPx.setText(QuoteFormatUtils.formatTwoDecimalsFloat(index.getLast_px()));
                ((FragmentHomeV2Binding) binding).tvChuangLastPx.setTextColor(color);
                ((FragmentHomeV2Binding) binding).tvChuangRate.setText(QuoteFormatUtils.getPercent(getActivity(),
                        index.getPx_change_rate()));
                ((FragmentHomeV2Binding) binding).tvChuangRate.setTextColor(color);
            }
        }

        ((FragmentHomeV2Binding) binding).tvLastPx.setText(QuoteFormatUtils.formatTwoDecimalsFloat(current_px));
        ((FragmentHomeV2Binding) binding).tvRate.setText(QuoteFormatUtils.getPercent(getActivity(),
                increaseRate) + " " + QuoteFormatUtils.getValue(getActivity(),
                current_px - kotTime.getPreclose_px()));

        // Theme colors for the detail rows. color_ffa700 actually holds the text_color_blue
        // attribute and is used for tv44 and tv66.
        int colorGray = ThemeUtil.getAttrColor(getActivity(), R.attr.text_color);
        int colorGreen = ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_green);
        int colorRed = ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red);
        int color_ffa700 = ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_blue);
        // A price equal to the previous close counts as up, giving red text.
        if (current_px >= kotTime.getPreclose_px()) {
            ((FragmentHomeV2Binding) binding).tvLastPx.setTextColor(colorRed);
        } else {
            ((FragmentHomeV2Binding) binding).tvLastPx.setTextColor(colorGreen);
        }
        // The same test picks the rate color and the up or down arrow at the left of the price.
        if (current_px >= kotTime.getPreclose_px()) {
            ((FragmentHomeV2Binding) binding).tvRate.setTextColor(colorRed);
            ((FragmentHomeV2Binding) binding).tvLastPx.setCompoundDrawables(drawableUp, null, null, null);
        } else {
            ((FragmentHomeV2Binding) binding).tvRate.setTextColor(colorGreen);
            ((FragmentHomeV2Binding) binding).tvLastPx.setCompoundDrawables(drawableDown, null, null, null);
        }

        ((FragmentHomeV2Binding) binding).tv11.setText(QuoteFormatUtils.formatTwoDecimalsFloat(kotTime.getOpen_px()));
        ((FragmentHomeV2Binding) binding).tv22.setText(QuoteFormatUtils.formatTwoDecimalsFloat(kotTime.getHigh_px()));
        ((FragmentHomeV2Binding) binding).tv33.setText(QuoteFormatUtils.formatTwoDecimalsFloat(kotTime.getLow_px()));

        // Amplitude as a fraction of the previous close, shown ×100 with "%". For example, high
        // 3060, low 2990 and preclose 3000 give 70 / 3000 ≈ 0.0233, shown as "2.33%".
        float zhenFuRate = (kotTime.getHigh_px() - kotTime.getLow_px()) / kotTime.getPreclose_px();
        long realVolume_num = 0;
        long realBalance_num = 0;
        // Both figures come from the last trend row. Element 3 is read only when the row has at
        // least four entries, while element 2 is read whenever a row exists, so both stay 0 on an
        // empty trend.
        if (trendData >= 1) {
            JsonArray jsonArray = kotTime.getTrendData().get(trendData - 1);
            if (jsonArray.size() >= 4) {
                realVolume_num = jsonArray.get(3).getAsLong();
            }
            realBalance_num = jsonArray.get(2).getAsLong();
        }

        ((FragmentHomeV2Binding) binding).tv44.setText(StockFieldUtils.formatLong(realVolume_num));
        ((FragmentHomeV2Binding) binding).tv55.setText(QuoteFormatUtils.formatTwoDecimalsFloat(zhenFuRate * 100) + "%");
        ((FragmentHomeV2Binding) binding).tv66.setText(StockFieldUtils.formatLong(realBalance_num / 100) + "手");
        ((FragmentHomeV2Binding) binding).tv11.setTextColor(QuoteFormatUtils.getColor(getActivity(),
                kotTime.getOpen_px() - kotTime.getPreclose_px()));
        ((FragmentHomeV2Binding) binding).tv22.setTextColor(QuoteFormatUtils.getColor(getActivity(),
                kotTime.getHigh_px() - kotTime.getPreclose_px()));
        ((FragmentHomeV2Binding) binding).tv33.setTextColor(QuoteFormatUtils.getColor(getActivity(),
                kotTime.getLow_px() - kotTime.getPreclose_px()));
        ((FragmentHomeV2Binding) binding).tv55.setTextColor(colorGray);
        ((FragmentHomeV2Binding) binding).tv66.setTextColor(color_ffa700);
        ((FragmentHomeV2Binding) binding).tv44.setTextColor(color_ffa700);

    }

    /**
     * Caches the raw K-line rows under the code's hashCode so a later tab switch can redraw
     * without waiting. It then converts each row into a KLineGraphBean for the chart.
     */
    @Override
    public void showTable(String code, List<JsonArray> datas) {
        ((FragmentHomeV2Binding) binding).progressBar.setVisibility(View.GONE);
        klineCache.put(code.hashCode(), datas);
        ArrayList<KLineGraphBean> targetDatas = new ArrayList<>();
        // Each row needs at least seven entries: date, open, max, min, close, then amount and
        // balance as strings.
        for (int i = 0; i < datas.size(); i++) {
            JsonArray jsonArray = datas.get(i);
            KLineGraphBean data = new KLineGraphBean();
            data.setDate(jsonArray.get(0).getAsString());
            data.setOpenPrice(jsonArray.get(1).getAsFloat());
            data.setMaxPrice(jsonArray.get(2).getAsFloat());
            data.setMinPrice(jsonArray.get(3).getAsFloat());
            data.setClosePrice(jsonArray.get(4).getAsFloat());
            data.setBusinessAmount(jsonArray.get(5).getAsString());
            data.setBusinessBalance(jsonArray.get(6).getAsString());
            targetDatas.add(data);
        }

        ((FragmentHomeV2Binding) binding).fragmentContainerLine.setSource(targetDatas);
    }

    @Override
    public void showBanners(final List<Banner> banners) {
        // An empty list hides both the carousel and its indicator row. Otherwise the pages are
        // rebuilt with home-style holders, turning every 3000 ms with a 500 ms scroll animation.
        if (banners.size() == 0) {
            ((FragmentHomeV2Binding) binding).relativeBottom.setVisibility(View.GONE);
            ((FragmentHomeV2Binding) binding).loopViewPager.setVisibility(View.GONE);
        } else {
            ((FragmentHomeV2Binding) binding).loopViewPager.setVisibility(View.VISIBLE);
            ((FragmentHomeV2Binding) binding).relativeBottom.setVisibility(View.VISIBLE);
            ((FragmentHomeV2Binding) binding).loopViewPager.setScrollDuration(500);
            ((FragmentHomeV2Binding) binding).loopViewPager.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return createBannerHolder();
                }

                @NonNull
                private BannerLoopHolder createBannerHolder() {
                    BannerLoopHolder holder = new BannerLoopHolder();
                    holder.setFrom(BannerLoopHolder.FROM_HOME);
                    return holder;
                }
            }, banners).startTurning(3000).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // banners is final so that this listener can read its size when updating the
                    // indicator.
                    updateBannerIndicator(position, banners.size());
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Sets the indicator for page 0 right away, because no selection event has fired yet.
            updateBannerIndicator(0, banners.size());
        }

    }

    /**
     * Sets the indicator bar to a fraction of the screen width proportional to the page number.
     * For example, a 1080 px screen, four banners and position 1 give (1 + 1) * 1080 / 4 = 540 px;
     * the last page fills the width.
     */
    private void updateBannerIndicator(int position, int size) {
        // Skips the update when the fragment is not added, since the pager callback can still
        // fire.
        if (!isAdded()) {
            return;
        }
        // Returns for a size of zero, which avoids dividing by zero below.
        if (size == 0) {
            return;
        }
        int tempWidth = (position + 1) * ScreenUtil.getScreenWidth() / size;
        ((FragmentHomeV2Binding) binding).viewPoint.getLayoutParams().width = tempWidth;
    }


    @Override
    public void showSeeRiseDrop(SeeRiseDropInfo infos) {
        // A null result, a detached fragment or a missing window manager hides the whole rise/drop
        // section.
        if (infos == null) {
            ((FragmentHomeV2Binding) binding).linearRiseDrop.setVisibility(View.GONE);
            return;
        }

        if (!isAdded() || getActivity() == null || getActivity().getWindowManager() == null) {
            ((FragmentHomeV2Binding) binding).linearRiseDrop.setVisibility(View.GONE);
            return;
        }

        // The section shows only when at least one of the up and down lists has entries.
        if (infos.getDown().size() == 0 && infos.getUp().size() == 0) {
            ((FragmentHomeV2Binding) binding).linearRiseDrop.setVisibility(View.GONE);
        } else {
            ((FragmentHomeV2Binding) binding).linearRiseDrop.setVisibility(View.VISIBLE);
            ((FragmentHomeV2Binding) binding).tvSeeRise.setVisibility(View.VISIBLE);
            ((FragmentHomeV2Binding) binding).tvSeeDrop.setVisibility(View.VISIBLE);

            ((FragmentHomeV2Binding) binding).imgVs.setVisibility(View.VISIBLE);
            // The intro image and text appear only for a non-empty title.
            if (!TextUtils.isEmpty(infos.getTitle())) {
                ((FragmentHomeV2Binding) binding).imageBottom.setVisibility(View.VISIBLE);
                ((FragmentHomeV2Binding) binding).tvIntroduce.setVisibility(View.VISIBLE);
                ((FragmentHomeV2Binding) binding).tvIntroduce.setText(infos.getTitle());
            } else {
                ((FragmentHomeV2Binding) binding).imageBottom.setVisibility(View.GONE);
                ((FragmentHomeV2Binding) binding).tvIntroduce.setVisibility(View.GONE);
            }

            // Places the VS image where the two bars meet. The usable width is the screen minus
            // 50dp, scaled by the down share, minus 8dp, plus 25dp, and that value becomes the
            // image's right margin. At density 1, a 360 px screen with down 40 gives 310 * 0.4 - 8
            // + 25 = 141.
            int widthPx = ScreenUtil.getScreenWidth();
            float downWidth = (widthPx - DisplayUtils.dipToPxInt(getActivity(), 25)
                    * 2) * (infos.getDown_percentage() / 100f) - DisplayUtils.dipToPx(getActivity(), 8)
                    + DisplayUtils.dipToPx(getActivity(), 25);
            RelativeLayout.LayoutParams downParams = (RelativeLayout.LayoutParams) ((FragmentHomeV2Binding) binding).imgVs.getLayoutParams();
            // If less than 60dp would remain to the left, the margin is clamped to the screen
            // width minus 60dp. For example, down 100 gives 327, and 360 - 327 = 33 < 60, so the
            // margin becomes 300.
            if (widthPx - downWidth < DisplayUtils.dipToPx(getActivity(), 60)) {
                downParams.setMargins(0, 0, widthPx - DisplayUtils.dipToPxInt(getActivity(), 60), 0);
            } else {
                downParams.setMargins(0, 0, (int) (downWidth), 0);
            }
            downParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            ((FragmentHomeV2Binding) binding).imgVs.setLayoutParams(downParams);

            // Each label is target_date, the up or down word and the percentage with "%".
            String upContent = infos.getTarget_date() + getString(R.string.stock_up) + infos.getUp_percentage() + "%";
            String downContent = infos.getTarget_date() + getString(R.string.stock_down) + infos.getDown_percentage() + "%";
            SpannableString spanUp, spanDown;
            // The 17dp size span ends just before the trailing "%". At 100 it covers the three
            // characters before "%"; otherwise it covers two.
            if (infos.getUp_percentage() == 100) {
                ((FragmentHomeV2Binding) binding).tvSeeRise.setBackgroundResource(ThemeUtil.getAttrResourceId(getActivity(), R.attr.more_hundred_style));
                spanUp = StringUtils.absoluteSizeSpan(upContent, upContent.length() - 4, upContent.length() - 1, DisplayUtils.dipToPxInt(getActivity(), 17));
            } else {
                ((FragmentHomeV2Binding) binding).tvSeeRise.setBackgroundResource(ThemeUtil.getAttrResourceId(getActivity(), R.attr.more_style));
                spanUp = StringUtils.absoluteSizeSpan(upContent, upContent.length() - 3, upContent.length() - 1, DisplayUtils.dipToPxInt(getActivity(), 17));
            }

            if (infos.getDown_percentage() == 100) {
                ((FragmentHomeV2Binding) binding).tvSeeDrop.setBackgroundResource(ThemeUtil.getAttrResourceId(getActivity(), R.attr.less_hundred_style));
                spanDown = StringUtils.absoluteSizeSpan(downContent, downContent.length() - 4, downContent.length() - 1, DisplayUtils.dipToPxInt(getActivity(), 17));
            } else {
                ((FragmentHomeV2Binding) binding).tvSeeDrop.setBackgroundResource(ThemeUtil.getAttrResourceId(getActivity(), R.attr.less_style));
                spanDown = StringUtils.absoluteSizeSpan(downContent, downContent.length() - 3, downContent.length() - 1, DisplayUtils.dipToPxInt(getActivity(), 17));
            }
            // The LinearLayout weights split the bar by the two percentages. For example, 60 and
            // 40 give widths in a 3:2 ratio.
            LinearLayout.LayoutParams paramUp = (LinearLayout.LayoutParams) ((FragmentHomeV2Binding) binding).tvSeeRise.getLayoutParams();
            paramUp.weight = infos.getUp_percentage();
            LinearLayout.LayoutParams paramDown = (LinearLayout.LayoutParams) ((FragmentHomeV2Binding) binding).tvSeeDrop.getLayoutParams();
            paramDown.weight = infos.getDown_percentage();
            ((FragmentHomeV2Binding) binding).tvSeeRise.setLayoutParams(paramUp);
            ((FragmentHomeV2Binding) binding).tvSeeDrop.setLayoutParams(paramDown);
            // The rise bar's width is the usable width times the up share. textWidth measures
            // target_date plus "看涨100%" in tvSeeRise's paint, the widest label.
            float upWidth = (widthPx - DisplayUtils.dipToPxInt(getActivity(), 25) * 2) * (infos.getUp_percentage() / 100f);
            //看涨100% 的宽
            float textWidth = TextPaintUtil.getTextWidth(((FragmentHomeV2Binding) binding).tvSeeRise, infos.getTarget_date() + "看涨100%");
            // The rise text is cleared unless the bar minus 20dp is wider than that measure. When
            // the text does fit, it gets 20dp right padding.
            if (upWidth - DisplayUtils.dipToPx(getActivity(), 20) <= textWidth) {
                ((FragmentHomeV2Binding) binding).tvSeeRise.setText("");
            } else {
                ((FragmentHomeV2Binding) binding).tvSeeRise.setText(spanUp);
                ((FragmentHomeV2Binding) binding).tvSeeRise.setPadding(0, 0, DisplayUtils.dipToPxInt(getActivity(), 20), 0);
            }
            // The drop bar's width is the remainder of the usable width. It is compared with the
            // same measure but without the 20dp allowance.
            if (widthPx - DisplayUtils.dipToPxInt(getActivity(), 25) * 2 - upWidth <= textWidth) {
                ((FragmentHomeV2Binding) binding).tvSeeDrop.setText("");
            } else {
                ((FragmentHomeV2Binding) binding).tvSeeDrop.setText(spanDown);
            }
            LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) ((FragmentHomeV2Binding) binding).unListViewSeeRise.getLayoutParams();
            // The list height is 50dp per row for the longer list, with half a row added to the up
            // side only. For example, up 3 and down 2 give max(2, 3.5) = 3.5 rows, or 175dp; up 3
            // and down 4 give 4 rows, or 200dp.
            listParams.height = (int) (DisplayUtils.dipToPx(getActivity(), 50) * Math.max(infos.getDown().size(), infos.getUp().size() + 0.5));
            ((FragmentHomeV2Binding) binding).unListViewSeeRise.setLayoutParams(listParams);
            riseDropAdapter.setData(infos);

            // The news view model is created and bound once. Later results only replace its news
            // list.
            if (stockNewsAdapter == null) {
                stockNewsAdapter = new StockNewsAdapter(infos.getStock_news());
                ((FragmentHomeV2Binding) binding).setViewModel(stockNewsAdapter);
            } else {
                stockNewsAdapter.setNews(infos.getStock_news());
            }

        }

    }

    /**
     * Looks up a cached response by the full code's hashCode. Callers must pass the suffixed form,
     * such as "000001.SS", because only those keys are stored. An uncached code gives null.
     */
    @Override
    public HomeMode findHomeMode(String code) {
        if (homeModeCache != null) {
            return homeModeCache.get(code.hashCode());
        } else
            return null;
    }


    /**
     * Builds the block selector popup once. The 120dp height set here is what onClick subtracts to
     * place the popup above the label; the screen width set here is replaced by the label's width
     * each time it is shown.
     */
    public void initPopupWindow() {
        View popupWindowView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_window_inflow,
                null);
        listView = popupWindowView.findViewById(R.id.listView);
        popupWindow = new PopupWindow(popupWindowView, ScreenUtil.getScreenWidth(),
                DisplayUtils.dipToPxInt(getActivity(), 120));


        popupWindow.setBackgroundDrawable(ThemeUtil.getAttrDrawable(getActivity(),
                R.attr.img_tanchuang));
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // Applies the touch and focus settings just made to the popup.
        popupWindow.update();
        // Restores the closed-state arrow whenever the popup goes away, including on an outside
        // tap. The variable named xiala_red_sel holds lm_xiala_red_nor, and it is the one set
        // here.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                Drawable xiala_red_nor = ResourceUtil.getDrawable(getActivity(),
                        R.drawable.lm_xiala_red_sel);
                Drawable xiala_red_sel = ResourceUtil.getDrawable(getActivity(),
                        R.drawable.lm_xiala_red_nor);
                xiala_red_nor.setBounds(0, 0, xiala_red_nor.getMinimumWidth(),
                        xiala_red_nor.getMinimumHeight());
                xiala_red_sel.setBounds(0, 0, xiala_red_sel.getMinimumWidth(),
                        xiala_red_sel.getMinimumHeight());
                ((FragmentHomeV2Binding) binding).tvBlock.setCompoundDrawables(null, null, xiala_red_sel, null);
            }
        });
        // Row taps are handled by this fragment's onItemClick.
        listView.setOnItemClickListener(this);
    }

    /**
     * arg2 is the tapped row. Tapping the block already selected only closes the popup. Otherwise
     * the row is mapped to blockIndex (0→3, 1→2, 2→1), the interval is restarted so a request goes
     * out at once, and the label is updated.
     */
    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        if (arg2 == 0 && blockIndex == 3) {
            popupWindow.dismiss();
            return;
        } else if (arg2 == 1 && blockIndex == 2) {
            popupWindow.dismiss();
            return;
        } else if (arg2 == 2 && blockIndex == 1) {
            popupWindow.dismiss();
            return;
        }
        if (arg2 == 0) {
            blockIndex = 3;
        } else if (arg2 == 1) {
            blockIndex = 2;
        } else if (arg2 == 2) {
            blockIndex = 1;
        }

        // The restart comes after blockIndex changes, so the immediate tick runs with the new
        // block.
        startRefreshTimer();
        ((FragmentHomeV2Binding) binding).tvBlock.setText(blockNames[arg2]);
        popupWindow.dismiss();
    }


    /**
     * Static so it holds no reference to the fragment; it gets its Context through the
     * constructor. position is the highlighted row.
     */
    public static class BlockSelectAdapter extends BaseAdapter {
        String[] names;
        Context context;
        int position;

        public BlockSelectAdapter(Context context, String[] names, int position) {
            this.context = context;
            this.names = names;
            this.position = position;
        }

        /**
         * Replaces the names and the highlight, then redraws the list.
         */
        public void setData(String[] names, int position) {
            this.names = names;
            this.position = position;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // One row per name, so the list shows exactly the blockNames entries.
            return names.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns no item and id 0, so click handling relies only on the row position.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Creates a new TextView for every row, 40dp minimum height, centered and 15sp, with the
         * highlighted row colored main_red_second.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            String name = names[i];
            TextView textView = new TextView(context);
            textView.setMinHeight(DisplayUtils.dipToPxInt(context, 40));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setText(name);
            if (position == i) {
                textView.setTextColor(TextPaintUtil.getColor(context, R.color.main_red_second));
            } else {
                textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.white_gray));
            }

            return textView;
        }
    }

    @Override
    public void onResume() {
        // Repeats the refresh steps on every resume: block label, banners, an immediate home-mode
        // fetch and banner turning.
        super.onResume();
        if(blockIndex == 3){
            ((FragmentHomeV2Binding) binding).tvBlock.setText(blockNames[0]);
        }else if(blockIndex == 2){
            ((FragmentHomeV2Binding) binding).tvBlock.setText(blockNames[1]);
        }else if(blockIndex == 1){
            ((FragmentHomeV2Binding) binding).tvBlock.setText(blockNames[2]);
        }
        ((HomePagePresenter) presenter).requestBanners();
        startRefreshTimer();
        ((FragmentHomeV2Binding) binding).loopViewPager.startTurning(3000);
        Logger.logDebug("onResume " + getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        // Stops the refresh ticks while the fragment is paused. onResume starts a new interval.
        super.onPause();
        unSubscribe();
    }

    /**
     * Shows the carousel with an empty page list, still turning every 3000 ms. The isActive
     * argument is not read.
     */
    public void resetBanner(boolean isActive) {
        ((FragmentHomeV2Binding) binding).loopViewPager.setVisibility(View.VISIBLE);
        ((FragmentHomeV2Binding) binding).relativeBottom.setVisibility(View.VISIBLE);
        ((FragmentHomeV2Binding) binding).loopViewPager.setScrollDuration(500);
        ((FragmentHomeV2Binding) binding).loopViewPager.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return createBannerHolder();
            }

            @NonNull
            private BannerLoopHolder createBannerHolder() {
                BannerLoopHolder holder = new BannerLoopHolder();
                holder.setFrom(BannerLoopHolder.FROM_HOME);
                return holder;
            }
        }, new ArrayList(0)).startTurning(3000).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A size of zero makes updateBannerIndicator return at once, so the indicator keeps its
        // previous width.
        updateBannerIndicator(0, 0);
    }

    /**
     * Empty. The call in initEventAndData has no effect.
     */
    private void initLayoutHooks() {

    }

}
