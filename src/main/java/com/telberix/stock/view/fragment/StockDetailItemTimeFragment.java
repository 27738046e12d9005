/*
 * Shows one stock's or index's detail page: a quote header, a five-level bid/ask list, a minute or
 * trade-detail list, and a time-share or K-line chart hosted in child fragments.
 * StockDetailPresenter loads the data and answers through the StockDetailCallback methods.
 * onTimeDataUpdate merges each incremental trend batch into chartTimeData, then redraws the
 * header, the lists and the support/pressure values. Refreshes go through one Handler:
 * changeStock, setChartType and onHiddenChanged drop pending posts before posting refreshRunnable.
 * That runnable asks for a full or incremental load depending on trendMergeFlag. initView must run
 * first, because it creates the presenter and binds every view the other methods write to.
 */
package com.telberix.stock.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvalio.lib.util.DensityUtil;
import com.common.util.DrawableUtil;
import com.common.util.Logger;
import com.base.util.StockFormat;
import com.base.util.format.AmountFormat;
import com.google.gson.JsonPrimitive;
import com.telberix.stock.R;
import com.telberix.stock.db.preference.PreferencesUtil;
import com.telberix.stock.modle.ChartTimeData;
import com.telberix.stock.modle.IndexData;
import com.telberix.stock.modle.SearchStock;
import com.telberix.stock.modle.SelfGroup;
import com.telberix.stock.modle.StockCompare;
import com.telberix.stock.modle.StockData;
import com.telberix.stock.modle.StockDetail;
import com.telberix.stock.modle.TimeFloat;
import com.telberix.stock.service.TimeReceiver;
import com.telberix.stock.view.adapter.BuySellAdapter;
import com.telberix.stock.view.adapter.ChooseStockAdapter;
import com.telberix.stock.view.adapter.MinuteAdapter;
import com.telberix.stock.view.adapter.TimeFloatAdapter;
import com.telberix.stock.view.base.BaseFragment;
import com.telberix.stock.view.presenter.StockDetailPresenter;
import com.telberix.stock.view.presenter.callback.StockDetailCallback;
import com.telberix.stock.widget.DetailHelper;
import com.telberix.stock.widget.UnListView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 五档行情详情界面----分时 & K线
 */
public class StockDetailItemTimeFragment extends BaseFragment implements View.OnClickListener, StockDetailCallback {

    /**
     * Callback toward the host for the price strip: onPriceUpdated receives IndexData values from
     * onTimeDataUpdate, and setPriceEnabled is switched off whenever the current item is an index.
     */
    public interface PriceListener {

        void onReset();

        /**
         * 指数价格涨跌
         *
         * @param price 现价
         * @param rate  涨幅
         * @param amt   涨跌额
         */
        void onPriceUpdated(float price, float rate, float amt);

        /**
         * Called with false for indices and with true or the caller's flag for stocks, from
         * changeStock and updateListenerState.
         */
        void setPriceEnabled(boolean b);
    }

    /**
     * May stay null; every call site in this class checks it before use.
     */
    PriceListener priceListener;

    public void setPriceListener(PriceListener l) {
        this.priceListener = l;
    }

    /**
     * 图表类型
     */
    public enum KOT {
        /**
         * CHART_TIME shows only the time container and CHART_K only the K container. CHART_K_TIME
         * shows both and puts both chart fragments in combined mode. setChartType has no
         * visibility branch for CHART_TORGERTHER; that value falls into its last else, which only
         * resets the flags and posts a refresh.
         */
        CHART_TIME, CHART_K, CHART_K_TIME, CHART_TORGERTHER
    }

    /**
     * Latest merged time-share data. It is null until the first accepted update and is set back to
     * null when a response arrives for a different stock code; updateLimitValues and DetailHelper
     * read it.
     */
    ChartTimeData chartTimeData;
    BuySellAdapter buySellAdapter;
    MinuteAdapter minuteAdapter;
    /**
     * Which of minuteAdapter and timeFloatAdapter is non-null decides how the scroll listener
     * computes the next paging offset.
     */
    TimeFloatAdapter timeFloatAdapter;

    SearchStock stock;

    // k线周期
    int chartPeriod = 1;

    /**
     * True while a request is pending; while set, reaching the list bottom asks for nothing more.
     * onRequestStarted, scroll paging and K-line chart changes set it; onKlineDataUpdate and a
     * CHART_TIME setChartType clear it.
     */
    boolean loadingFlag = false;

    /**
     * When true, refreshRunnable requests an incremental load instead of a full one. It becomes
     * true once time data has been received and false on a stock change, on a response for another
     * code, or when the merge cannot find a matching time.
     */
    boolean trendMergeFlag = false;

    /**
     * Starts as CHART_TIME to match initView, which shows only the time container and adds only
     * the time chart.
     */
    KOT chartType = KOT.CHART_TIME;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_item_time;
    }

    TextView tvAdd;
    TextView tvTitle1;
    TextView tvTitle2;
    /**
     * Stock-side price panel; indexRightPanel is the index-side one. refreshLayoutVisibility shows
     * one and hides the other.
     */
    RelativeLayout rightPanel;
    LinearLayout indexRightPanel;
    UnListView buySellList;
    ListView detailListView;
    Drawable arrowUpIcon;
    Drawable arrowDownIcon;

    // 上半部分
    FrameLayout containerTime;
    /**
     * Host for the K-line fragment. It stays GONE until setChartType selects CHART_K or
     * CHART_K_TIME.
     */
    FrameLayout containerK;
    RelativeLayout topRelative;
    TextView tvCurrentValue;
    TextView tvCurrentNum;
    TextView tvBusinessAmount;
    TextView tvTurnoverRatio;
    TextView tvHighest;
    TextView tvLowest;
    TextView tvOpen;
    TextView tvTotalValue;

    // 指数顶部
    RelativeLayout indexTopRelative;
    /**
     * Index header value. It is filled only on the index branch of onTimeDataUpdate, and
     * changeStock resets it to a placeholder.
     */
    TextView tvCurrentIndexValue;

    // 中间的折叠显示部分
    RelativeLayout upLimitRelative;
    /**
     * This row and upLimitRelative are hidden while the bid/ask list is expanded and shown again
     * when it collapses; see onClick.
     */
    RelativeLayout downLimitRelative;
    RelativeLayout detailRelative;
    ImageView detailArrow;
    TextView tvUpLimitValue;
    /**
     * Support and pressure values written by updateLimitValues and reset by changeStock.
     */
    TextView tvDownLimitValue;

    // 分时和K线信息部分
    TextView tvTotalHand;
    TextView tvChangeRate;
    TextView tvTurnover;
    TextView tvAmplitude;
    TextView tvAmountIntro;
    TextView tvIndexNum;

    FrameLayout fragmentContainer;

    /**
     * Created in initView. kChartFragment is created lazily by setChartType, so it stays null
     * until a K-line type is first chosen.
     */
    TimeChartFragment timeChartFragment;
    KChartFragment kChartFragment;


    public static StockDetailItemTimeFragment newInstance() {
        return new StockDetailItemTimeFragment();
    }

    /**
     * Same as newInstance() but attaches the given arguments before returning.
     */
    public static StockDetailItemTimeFragment newInstance(Bundle args) {
        StockDetailItemTimeFragment stockDetailFragment = new StockDetailItemTimeFragment();
        stockDetailFragment.setArguments(args);
        return stockDetailFragment;
    }

    /**
     * Last scroll window reported by onScroll. onTimeDataUpdate compares these to decide whether
     * the list was at the bottom and should stay pinned there.
     */
    public int firstVisibleIndex = 0;
    public int visibleCount = 0;
    public int totalCount = 0;
    /**
     * Created when the fragment object is constructed. Every refresh post goes through it, and
     * removeCallbacksAndMessages(null) before each post leaves only the newest refresh pending.
     */
    Handler handler = new Handler();
    /**
     * Cleared when the K-line main setting changes. onKlineDataUpdate branches on it and hands the
     * data to kChartFragment in either branch.
     */
    boolean kLineSwitchFlag = false;


    @Override
    public void initView(View view) {
        // Binds views, creates the presenter and DetailHelper, sizes the right panels, adds the
        // time chart and installs listeners. At the end it applies a stock stored earlier by
        // setStock or setStockOnly, which do not touch views.
        Logger.e("Start_9 : " + System.currentTimeMillis());
        // Fragment布局容器
        containerTime = (FrameLayout) view.findViewById(R.id.fragment_layout_container_time);
        containerK = (FrameLayout) view.findViewById(R.id.fragment_layout_container_k);


        arrowUpIcon = DrawableUtil.getDrawable(getActivity(), R.mipmap.detail_shangla);
        arrowDownIcon = DrawableUtil.getDrawable(getActivity(), R.mipmap.detail_xiala);
        // The presenter exists only after this line, so any refresh or callback path that uses it
        // depends on initView having run.
        presenter = new StockDetailPresenter(this, getActivity());

        detailHelper = new DetailHelper(this);


        // 顶部
        topRelative = (RelativeLayout) view.findViewById(R.id.relative_top);
        tvCurrentValue = (TextView) view.findViewById(R.id.tv_current_value);//现价
        tvCurrentNum = (TextView) view.findViewById(R.id.tv_current_num);
        tvBusinessAmount = (TextView) view.findViewById(R.id.tv_business_amount);//成交量
        tvTurnoverRatio = (TextView) view.findViewById(R.id.tv_h_s_l);
        tvHighest = (TextView) view.findViewById(R.id.tv_highest);
        tvLowest = (TextView) view.findViewById(R.id.tv_lowest);
        tvOpen = (TextView) view.findViewById(R.id.tv_open);
        tvTotalValue = (TextView) view.findViewById(R.id.tv_total_value);//总市值
        tvAmountIntro = (TextView) view.findViewById(R.id.tv_amount_introduce);//成交明细


        // 指数顶部
        tvCurrentIndexValue = (TextView) view.findViewById(R.id.tv_current_index_value);
        tvIndexNum = (TextView) view.findViewById(R.id.tv_current_index_num);
        tvTotalHand = (TextView) view.findViewById(R.id.tv_total_hand);
        tvChangeRate = (TextView) view.findViewById(R.id.tv_zhangfu);
        tvTurnover = (TextView) view.findViewById(R.id.tv_chengjiao);
        tvAmplitude = (TextView) view.findViewById(R.id.tv_zhengfu);
        indexTopRelative = (RelativeLayout) view.findViewById(R.id.relative_index_top);

        buySellList = (UnListView) view.findViewById(R.id.list_buy_sell);
        tvAdd = (TextView) view.findViewById(R.id.tv_add);
        tvTitle1 = (TextView) view.findViewById(R.id.tv_title_1);
        tvTitle2 = (TextView) view.findViewById(R.id.tv_title_2);
        // 中部折叠
        upLimitRelative = (RelativeLayout) view.findViewById(R.id.relative_yuanchengdang);
        downLimitRelative = (RelativeLayout) view.findViewById(R.id.relative_yuanyadang);
        detailRelative = (RelativeLayout) view.findViewById(R.id.relative_detail);
        detailRelative.setOnClickListener(this);
        detailArrow = (ImageView) view.findViewById(R.id.image_detail);
        tvUpLimitValue = (TextView) view.findViewById(R.id.tv_yuanchengdang_value);
        tvDownLimitValue = (TextView) view.findViewById(R.id.tv_yuanyadang_value);

        detailListView = (ListView) view.findViewById(R.id.list_detail);


        rightPanel = (RelativeLayout) view.findViewById(R.id.relative_right);
        indexRightPanel = (LinearLayout) view.findViewById(R.id.linear_index_right);
        // 右侧面板宽度 = 时间列 + 价格列 + 数量列 + 间距
        Point sizeTime = PreferencesUtil.getPoint(getActivity(), "measure_size_time");
        Point sizeValue = PreferencesUtil.getPoint(getActivity(), "measure_size_value");
        Point sizeAmount = PreferencesUtil.getPoint(getActivity(), "measure_size_amount");
        int margin = DensityUtil.dip2px(getActivity(), 22.0F);
        int width = sizeTime.x + margin + sizeValue.x + sizeAmount.x;
        // Both panels receive the same computed width.
        rightPanel.getLayoutParams().width = width;
        indexRightPanel.getLayoutParams().width = width;


        cellText1 = (TextView) view.findViewById(R.id.tv_1);
        cellText2 = (TextView) view.findViewById(R.id.tv_2);
        cellText3 = (TextView) view.findViewById(R.id.tv_3);
        cellText4 = (TextView) view.findViewById(R.id.tv_4);
        cellText5 = (TextView) view.findViewById(R.id.tv_5);
        cellText6 = (TextView) view.findViewById(R.id.tv_6);
        cellText7 = (TextView) view.findViewById(R.id.tv_7);
        cellText8 = (TextView) view.findViewById(R.id.tv_8);


        // The button label decides the action. While it reads the add_optional string (set by
        // refreshMoreButton when no groups are cached) the stock is added directly. Otherwise a
        // new popup is built and the delete dialog is created once and reused. stock must be
        // non-null when clicked.
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvAdd.getText().toString().equals(getString(R.string.add_optional))) {
                    presenter.addOptional(getActivity(), stock.getStock_code());
                } else {
                    // showOptionalPopup returns early without a context, which would leave
                    // optionalPopup null on first use; hence the null check before showing it.
                    showOptionalPopup();
                    if (stockDialog == null) {
                        stockDialog = createStockDialog(getActivity());
                    }
                    if (optionalPopup != null) {
                        optionalPopup.showAsDropDown(tvAdd);
                    }
                }
            }
        });

        fragmentContainer = (FrameLayout) view.findViewById(R.id.fragmentlayout_container);
        timeChartFragment = TimeChartFragment.newInstance();
        // Hides the add button while the chart is reversed. INVISIBLE keeps its layout space, so
        // the header does not shift.
        timeChartFragment.setOnReverseListener(new TimeChartFragment.OnReverseListener() {
            @Override
            public void handleReverseView(View view, boolean isReverse) {
                if (isReverse) {
                    tvAdd.setVisibility(View.INVISIBLE);
                } else {
                    tvAdd.setVisibility(View.VISIBLE);
                }
            }
        });
        timeChartFragment.setOnNightWatchListener(new TimeChartFragment.OnNightWatchListener() {
            @Override
            public void setNightWatchStatus(boolean b) {
            }
        });

        // Non-combined mode matches the initial CHART_TIME state.
        timeChartFragment.setCombined(false);
        getChildFragmentManager().a()
                .a(R.id.fragment_layout_container_time, timeChartFragment)
                .d();
        // Time chart visible and K-line hidden, consistent with chartType's default.
        containerTime.setVisibility(View.VISIBLE);
        containerK.setVisibility(View.GONE);

        // A header tap toggles the expanded header through StockDetailUpdateFragment. The tag
        // Boolean.TRUE means currently full; any other tag counts as not full. It acts only while
        // one of the right panels is visible.
        topRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (indexRightPanel.getVisibility() == View.VISIBLE || rightPanel.getVisibility() == View.VISIBLE) {
                    boolean tagFull = Boolean.TRUE.equals(topRelative.getTag());
                    if (tagFull) {
                        StockDetailUpdateFragment.setHeaderExpanded(getActivity(), false);
                    } else {
                        StockDetailUpdateFragment.setHeaderExpanded(getActivity(), true);
                    }
                }
            }
        });

        // Pages the detail list when the user scrolls to its last row and no request is pending.
        detailListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int newState) {
                // The check runs on every scroll-state change while the final item is on screen.
                if (absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                    if (!loadingFlag) {
                        if (stock != null) {
                            if (chartTimeData != null && chartTimeData.getTrendData() != null) {
                                if (minuteAdapter != null) {
                                    // In minute mode the next offset is the number of trend rows.
                                    // positionCount starts at 100 and only grows, so a request
                                    // goes out only when there are more than 100 rows and more
                                    // than at the last request.
                                    int position = chartTimeData.getTrendData().size();
                                    if (position > positionCount) {
                                        positionCount = position;
                                        presenter.loadMoreDetail(stock.getStock_code(), position);
                                    }
                                } else if (timeFloatAdapter != null && chartTimeData.getStockData() != null) {
                                    // In trade-detail mode the offset comes from current_amount,
                                    // rounded up to a multiple of 100: 250 gives 2, then 3, then
                                    // 300, while 300 stays 300. positionCount keeps the unrounded
                                    // value.
                                    int position = (int) chartTimeData.getStockData().getCurrent_amount();
                                    if (position > positionCount) {
                                        positionCount = position;
                                        if (position % 100 != 0) {
                                            position = position / 100;
                                            position += 1;
                                            position *= 100;
                                        }
                                        presenter.loadMoreDetail(stock.getStock_code(), position);
                                    }
                                }
                                // Set whenever trend data exists at the bottom, whether or not a
                                // request went out above. Later scrolls are ignored until
                                // onKlineDataUpdate or a CHART_TIME setChartType clears it.
                                loadingFlag = true;
                            }
                        }
                    }
                }
            }


            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // Stored for the auto-scroll check at the end of onTimeDataUpdate.
                firstVisibleIndex = firstVisibleItem;
                visibleCount = visibleItemCount;
                StockDetailItemTimeFragment.this.totalCount = totalItemCount;
                // Reaching the bottom collapses an expanded header, so more of the list fits on
                // screen.
                if (firstVisibleItem + visibleItemCount == totalItemCount) {//到底部
                    if (indexRightPanel.getVisibility() == View.VISIBLE || rightPanel.getVisibility() == View.VISIBLE) {
                        boolean tagFull = Boolean.TRUE.equals(topRelative.getTag());
                        if (tagFull) {
                            StockDetailUpdateFragment.setHeaderExpanded(getActivity(), false);//缩小顶部
                        }
                    }
                }
            }
        });
        // Applies a stock that was assigned before the views existed; changeStock needs the bound
        // views.
        if (stock != null) {
            changeStock(stock);
        }
        Logger.e("Start_10 : " + System.currentTimeMillis());
    }


    /**
     * Delete-confirmation dialog, built on the first "more" click and reused afterwards.
     */
    Dialog stockDialog;

    ListView dialogListView;
    ChooseStockAdapter chooseAdapter;


    PopupWindow optionalPopup;
    /**
     * Largest paging offset requested so far. onTimeDataUpdate also treats the starting value 100
     * as "no detail paging yet" and rebuilds the bid/ask block only in that state.
     */
    private int positionCount = 100;//默认初始值是100

    /**
     * False means the bid/ask list is collapsed and the support/pressure rows are shown.
     */
    private boolean expandedFlag = false;

    @Override
    public void onClick(View v) {
        // Toggles the bid/ask adapter between expanded and collapsed and flips the arrow icon.
        // buySellAdapter must already exist, which changeStock (for stocks) or onTimeDataUpdate
        // provide.
        if (v == detailRelative) {
            if (expandedFlag) {
                detailArrow.setImageDrawable(arrowUpIcon);
                buySellAdapter.setExpanded(false);
                upLimitRelative.setVisibility(View.VISIBLE);
                downLimitRelative.setVisibility(View.VISIBLE);
                expandedFlag = false;
            } else {
                detailArrow.setImageDrawable(arrowDownIcon);
                buySellAdapter.setExpanded(true);
                upLimitRelative.setVisibility(View.GONE);
                downLimitRelative.setVisibility(View.GONE);
                expandedFlag = true;
            }
        }
    }

    /**
     * 添加自选popupWindow
     */
    public void showOptionalPopup() {
        // A context is needed to inflate the popup and to read preferences and resources below.
        if (getContext() == null) return;
        optionalPopup = new PopupWindow();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popwindow_choose_optional, null);
        optionalPopup.setContentView(view);
        optionalPopup.setOutsideTouchable(true);
        optionalPopup.setBackgroundDrawable(getResources().getDrawable(R.mipmap.tanchuang));

        TextView tv_add = (TextView) view.findViewById(R.id.tv_add);
        TextView tv_delete = (TextView) view.findViewById(R.id.tv_delete);
        optionalPopup.setOutsideTouchable(true);
        optionalPopup.setFocusable(true);
        optionalPopup.setTouchable(true);
        // The popup is the right panel's width minus 10dp, computed the same way as in initView,
        // and is 92dp tall.
        Point sizeTime = PreferencesUtil.getPoint(getActivity(), "measure_size_time");
        Point sizeValue = PreferencesUtil.getPoint(getActivity(), "measure_size_value");
        Point sizeAmount = PreferencesUtil.getPoint(getActivity(), "measure_size_amount");
        int margin = DensityUtil.dip2px(getActivity(), 22.0F);
        int width = sizeTime.x + margin + sizeValue.x + sizeAmount.x;
        optionalPopup.setWidth(width - DensityUtil.dip2px(getActivity(), 10.0F));
        optionalPopup.setHeight(DensityUtil.dip2px(getActivity(), 92.0F));

        // Adds the current stock at click time, then closes the popup.
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //添加自选
                presenter.addOptional(getActivity(), stock.getStock_code());
                optionalPopup.dismiss();
            }
        });

        // Closes the popup and opens the delete dialog. The dialog field is read at click time,
        // because the tvAdd handler creates it only after building this popup.
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //删除自选
                optionalPopup.dismiss();
                if (stockDialog != null) {
                    stockDialog.show();
                }
            }
        });
    }


    /**
     * 创建删除自选股dialog
     */
    public Dialog createStockDialog(Context context) {
        // A local dialog shadows the field of the same name; the delete listener below dismisses
        // this local instance, which the caller stores.
        final Dialog stockDialog = new Dialog(context, R.style.dialog_fullScreen);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_stock, null);
        dialogListView = (ListView) view.findViewById(R.id.listView);
        RelativeLayout deleteLayout = (RelativeLayout) view.findViewById(R.id.relative_delete);
        stockDialog.setContentView(view);
        stockDialog.setCanceledOnTouchOutside(true);
        stockDialog.setCancelable(true);
        Window win = stockDialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        win.setGravity(Gravity.CENTER);
        // Centered, with width equal to the screen width from preferences minus 70dp.
        params.width = PreferencesUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 70.0F);
        win.setAttributes(params);

        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 删除自选
                presenter.deleteOptional(getActivity(), stock.getStock_code());
                stockDialog.dismiss();
            }
        });
        return stockDialog;
    }

    /**
     * Comparison data is not used on this page.
     */
    @Override
    public void onCompareUpdate(StockCompare stockCompare, String requestToken, String requestStockCode) {

    }

    @Override
    public void onTimeDataUpdate(ChartTimeData timeData, String requestStockCode) {
        // Entry point for time-share data. It merges the incoming batch with the stored one, hands
        // the result to the time chart, then fills either the index header or the stock header,
        // the bid/ask list, the detail list and the limit values.
        Logger.e("Start_12: " + System.currentTimeMillis());
        // Null or empty batches are ignored; getTrendData must be non-null for the size check.
        if (timeData == null || timeData.getTrendData().size() == 0) return;
        // Marks that trend data has arrived, so later refreshRunnable runs request incremental
        // data. This happens even if the fragment is detached.
        trendMergeFlag = true;
        if (!isAdded()) return;
        // A response for another stock, such as one arriving after a switch, drops the stored data
        // and forces the next refresh to be full.
        if (!stock.getStock_code().equals(timeData.getStockData().getProd_code())) {
            chartTimeData = null;
            trendMergeFlag = false;
            return;
        } else {

            // Merge rule: find the first stored row whose time (element 0) equals the time of the
            // first new row, keep the stored rows before it, then append every new row. Stored
            // times 0930, 0931, 0932 and new 0932, 0933 give index 2 and the result 0930, 0931,
            // 0932, 0933.
            if (chartTimeData != null) {
                CopyOnWriteArrayList<List<JsonPrimitive>> oldList = new CopyOnWriteArrayList<>(chartTimeData.getTrendData());
                CopyOnWriteArrayList<List<JsonPrimitive>> newList = new CopyOnWriteArrayList<>(timeData.getTrendData());
                if (newList.size() == 0) {
                    trendMergeFlag = false;
                    return;
                }
                String newTime = newList.get(0).get(0).getAsString();
                int index = -1;
                /** 循环遍历 找到相同的时间索引 并截取集合 将新数据时间相同的截断  */
                for (int i = 0; i < oldList.size(); i++) {
                    String oldTime = oldList.get(i).get(0).getAsString();
                    if (oldTime.equals(newTime)) {
                        index = i;
                        break;
                    }
                }
                /** 若老集合为空则直接全部添加 */
                if (oldList.size() == 0) {
                    oldList.addAll(newList);
                } else {     /** 若找到存储的时间索引 则继续 */
                    // No matching time: the batch is discarded, the stored data stays, and the
                    // next refresh is requested in full.
                    if (index == -1) {
                        trendMergeFlag = false;
                        return;
                    }
                    oldList = new CopyOnWriteArrayList<>(oldList.subList(0, index));
                    oldList.addAll(newList);
                }
                // The merged list goes into the new object, which then replaces chartTimeData
                // below.
                timeData.setTrendData(new ArrayList<>(oldList));

                //分时资金流向
                oldList = new CopyOnWriteArrayList<>(chartTimeData.getFundflowLine());
                newList = new CopyOnWriteArrayList<>(timeData.getFundflowLine());
                if (newList.size() != 0) {
                    newTime = newList.get(0).get(0).getAsString();
                    index = -1;
                    /** 循环遍历 找到相同的时间索引 并截取集合 将新数据时间相同的截断  */
                    for (int i = 0; i < oldList.size(); i++) {
                        String oldTime = oldList.get(i).get(0).getAsString();
                        if (oldTime.equals(newTime)) {
                            index = i;
                            break;
                        }
                    }
                    /** 若老集合为空则直接全部添加 */
                    if (oldList.size() == 0) {
                        oldList.addAll(newList);
                        timeData.setFundflowLine(new ArrayList<>(oldList));
                    } else if (index != -1) {     /** 若找到存储的时间索引 则继续 */
                        oldList = new CopyOnWriteArrayList<>(oldList.subList(0, index));
                        oldList.addAll(newList);
                        timeData.setFundflowLine(new ArrayList<>(oldList));
                    }
                }

                chartTimeData = timeData;
                // The chart always receives the merged object, on both the merge path and the
                // first-load path.
                timeChartFragment.setChartTimeData(chartTimeData);
            } else {
                chartTimeData = timeData;
                timeChartFragment.setChartTimeData(chartTimeData);
            }
            // Forwards the index quote; getIndexData must be non-null when a listener is set.
            if (priceListener != null) {
                IndexData indexData = chartTimeData.getIndexData();
                priceListener.onPriceUpdated(indexData.getLast_px(), indexData.getPx_change_rate(), indexData.getPx_change());
            }
            if (stock.isIndex()) {
                if (chartTimeData.getTrendData() != null && chartTimeData.getStockData() != null) {
                    StockData stockData = chartTimeData.getStockData();
                    float preClose = stockData.getPreclose_px();
                    float changeRate = stockData.getPx_change_rate();
                    float open = stockData.getOpen_px();
                    float current = stockData.getLast_px();
                    float high = stockData.getHigh_px();
                    float low = stockData.getLow_px();
                    // Volume and turnover come from columns 2 and 3 of the last trend row and stay
                    // 0 if there are no rows.
                    int size = chartTimeData.getTrendData().size();
                    long volume = 0L;
                    long turnover = 0L;
                    //防止 size = 0
                    if (size != 0) {
                        List<JsonPrimitive> lastTime = chartTimeData.getTrendData().get(size - 1);
                        volume = lastTime.get(2).getAsLong();
                        turnover = lastTime.get(3).getAsLong();
                    }
                    // Integer division by 100: a volume of 12345 is shown as 123 before
                    // formatting.
                    tvTotalHand.setText(buildTwoColorText("总手 ", AmountFormat.format(volume / 100L), hintColor, mainColor));
                    tvChangeRate.setText(StockFormat.formatRate(getActivity(), changeRate));
                    tvCurrentIndexValue.setText(StockFormat.formatPrice(stockData.getProd_code(), current));

                    // Percent change from the previous close: current 3050 and close 3000 give 50
                    // × 100 / 3000 ≈ 1.67.
                    float changePercent = (current - preClose) * 100.0F / preClose;
                    String s = StockFormat.formatRate(getActivity(), changePercent) + " ";
                    s += StockFormat.formatChange(getActivity(), (current - preClose), stockData.getProd_code());
                    tvIndexNum.setText(s);
                    cellText6.setText(StockFormat.formatRate(getActivity(), changeRate));
                    // Color follows the server's change rate rather than the percentage computed
                    // above: red when up, hint color when flat, green when down.
                    if (changeRate > 0.0F) {
                        tvChangeRate.setTextColor(redColor);
                        cellText6.setTextColor(redColor);
                        tvChangeRate.setText(buildTwoColorText("涨幅 ", StockFormat.formatRate(getActivity(), changeRate), hintColor, redColor));
                        tvCurrentIndexValue.setTextColor(redColor);
                        tvIndexNum.setTextColor(redColor);
                    } else if (changeRate == 0.0F) {
                        tvChangeRate.setTextColor(hintColor);
                        cellText6.setTextColor(hintColor);
                        tvChangeRate.setText(buildTwoColorText("涨幅 ", StockFormat.formatRate(getActivity(), changeRate), hintColor, hintColor));
                        tvCurrentIndexValue.setTextColor(hintColor);
                        tvIndexNum.setTextColor(hintColor);
                    } else {
                        tvChangeRate.setTextColor(greenColor);
                        cellText6.setTextColor(greenColor);
                        tvChangeRate.setText(buildTwoColorText("涨幅 ", StockFormat.formatRate(getActivity(), changeRate), hintColor, greenColor));
                        tvCurrentIndexValue.setTextColor(greenColor);
                        tvIndexNum.setTextColor(greenColor);
                    }
                    tvTurnover.setText(buildTwoColorText("成交额 ", AmountFormat.format(turnover), hintColor, amountColor));
                    // Amplitude is the sum of both extremes' distances from the previous close:
                    // high 3060 and low 2970 against 3000 give 2 + 1 = 3%.
                    float hr = (high - preClose) * 100.0F / preClose;
                    float lr = (low - preClose) * 100.0F / preClose; // 振幅
                    tvAmplitude.setText(StockFormat.formatDecimal((double) (Math.abs(hr) + Math.abs(lr))) + "%");
                    tvAmplitude.setText(buildTwoColorText("振幅 ", StockFormat.formatDecimal((double) (Math.abs(hr) + Math.abs(lr))) + "%", hintColor, amountColor));

                    // Grid cells hold previous close, open, high, low, current, rate, signed
                    // change and volume/100. Each price cell is colored by its sign relative to
                    // the previous close.
                    cellText1.setText(StockFormat.formatDecimal((double) preClose));//昨收
                    cellText2.setText(StockFormat.formatDecimal((double) open));//今开
                    cellText2.setTextColor(StockFormat.getChangeColor(getActivity(), (open - preClose)));
                    cellText3.setText(StockFormat.formatDecimal((double) high));
                    cellText3.setTextColor(StockFormat.getChangeColor(getActivity(), (high - preClose)));
                    cellText4.setText(StockFormat.formatDecimal((double) low));
                    cellText4.setTextColor(StockFormat.getChangeColor(getActivity(), (low - preClose)));
                    cellText5.setText(StockFormat.formatDecimal((double) current));//现价
                    cellText5.setTextColor(StockFormat.getChangeColor(getActivity(), (current - preClose)));
                    cellText6.setText(StockFormat.formatRate(getActivity(), changeRate));
                    cellText7.setTextColor(StockFormat.getChangeColor(getActivity(), changeRate));
                    cellText7.setText(StockFormat.formatSignedChange(getActivity(), (current - preClose)));
                    cellText7.setTextColor(StockFormat.getChangeColor(getActivity(), (current - preClose)));
                    cellText8.setText(AmountFormat.format(volume / 100L));
                    cellText8.setTextColor(mainColor);

                }
            } else {
                StockData stockData = chartTimeData.getStockData();
                // 五档行情
                if (stockData != null) {
                    if (chartTimeData.getTrendData() == null || chartTimeData.getStockData() == null) {
                        return;
                    }
                    // Sell levels followed by buy levels form one list; the adapter is told there
                    // are 5 per side.
                    List<StockData.SellBuy> sbList = new ArrayList<>(0);
                    sbList.addAll(stockData.getSellList());
                    sbList.addAll(stockData.getBuyList());

                    List<List<JsonPrimitive>> dataList = chartTimeData.getTrendData();
                    int pos = dataList.size() - 1;
                    // Volume is the last trend row's column 2 divided by 100.
                    SpannableString spannableString = buildTwoColorText("成交量 ", AmountFormat.format(dataList.get(pos).get(2).getAsLong() / 100L),
                            getResources().getColor(R.color.font_nor), getResources().getColor(R.color.k_line_blue));
                    tvBusinessAmount.setText(spannableString);
                    // The adapter is created once and afterwards updated in place with the new
                    // list, code and previous close.
                    if (buySellAdapter == null) {
                        buySellAdapter = new BuySellAdapter(getActivity(), sbList, 5, stockData.getPreclose_px(), stockData.getProd_code());
                        buySellAdapter.setEmptyMode(false);
                        buySellAdapter.setPreclosePx(stockData.getPreclose_px());
                        buySellList.setAdapter(buySellAdapter);
                    } else {
                        buySellAdapter.setProdCode(stockData.getProd_code());
                        buySellAdapter.setEmptyMode(false);
                        buySellAdapter.setPreclosePx(stockData.getPreclose_px());
                        buySellAdapter.setData(sbList);
                    }

                    // Runs only while no detail paging has happened (positionCount is still 100).
                    // It rebuilds the bid/ask block and shows a placeholder when the last row's
                    // volume is zero.
                    if (positionCount == 100) {
                        //防止 size = 0
                        if (chartTimeData.getTrendData() != null && chartTimeData.getTrendData().size() != 0 && chartTimeData.getStockData() != null) {
                            List<StockData.SellBuy> sbList2 = new ArrayList<StockData.SellBuy>(0);   //买卖盘
                            sbList2.addAll(stockData.getSellList());
                            sbList2.addAll(stockData.getBuyList());
                            List<List<JsonPrimitive>> trendList = chartTimeData.getTrendData();
                            int lastPos = trendList.size() - 1;

                            SpannableString amountText;
                            if (trendList.get(lastPos).get(2).getAsLong() == 0L) {
                                amountText = buildTwoColorText("成交量 ", getString(R.string.gang),
                                        getResources().getColor(R.color.font_nor), getResources().getColor(R.color.k_line_blue));
                            } else {
                                amountText = buildTwoColorText("成交量 ", AmountFormat.format(trendList.get(lastPos).get(2).getAsLong() / 100L),
                                        getResources().getColor(R.color.font_nor), getResources().getColor(R.color.k_line_blue));
                            }
                            tvBusinessAmount.setText(amountText);
                            // With no open or last price, a fresh empty-mode adapter with a
                            // previous close of 0 replaces buySellAdapter.
                            if (stockData.getOpen_px() == 0.0F || stockData.getLast_px() == 0.0F) {
                                buySellAdapter = new BuySellAdapter(getActivity(), sbList2, 5, 0.0f, stockData.getProd_code());
                                buySellAdapter.setEmptyMode(true);
                                buySellAdapter.notifyDataSetChanged();
                            } else {
                                if (buySellAdapter == null) {
                                    buySellAdapter = new BuySellAdapter(getActivity(), sbList2, 5, stockData.getPreclose_px(), stockData.getProd_code());
                                    buySellAdapter.setEmptyMode(false);
                                    buySellList.setAdapter(buySellAdapter);
                                } else {
                                    buySellAdapter.setProdCode(stockData.getProd_code());
                                    buySellAdapter.setEmptyMode(false);
                                    buySellAdapter.setData(sbList2);
                                }
                            }
                        }
                        IndexData indexData = chartTimeData.getIndexData();
                        if (priceListener != null) {
                            priceListener.onPriceUpdated(indexData.getLast_px(), indexData.getPx_change_rate(), indexData.getPx_change());
                        }
                    }
                }

                if (stockData != null) {
                    int size = chartTimeData.getTrendData().size();
                    float lastPrice;

                    // During trading time the server's last price is used; otherwise the last
                    // trend row's price (column 1), falling back to the server value when there
                    // are no rows.
                    if (TimeReceiver.isTradingTime()) {
                        lastPrice = stockData.getLast_px();
                    } else {
                        //防止 size = 0
                        if (chartTimeData.getTrendData() == null || chartTimeData.getTrendData().size() == 0) {
                            lastPrice = stockData.getLast_px();
                        } else {
                            lastPrice = chartTimeData.getTrendData().get(size - 1).get(1).getAsFloat();
                        }
                    }
                    // Last 10.50 against a previous close of 10.00 gives a change of 0.50 and a
                    // rate of 5.0.
                    float pxChange = lastPrice - stockData.getPreclose_px();
                    float pxChangeRate = (lastPrice - stockData.getPreclose_px()) * 100.0F / stockData.getPreclose_px(); // 涨幅

                    String text = StockFormat.formatPrice(stockData.getProd_code(), lastPrice);

                    // Down is green without a prefix. Up is red with "+" on both parts, and flat
                    // is white with the same "+" format.
                    if (pxChange < 0.0F) {
                        tvCurrentValue.setText(buildColorText(text, getResources().getColor(R.color.k_line_green)));
                        tvCurrentNum.setText(buildColorText(StockFormat.formatDecimal((double) pxChangeRate)
                                        + "% " + StockFormat.formatPrice(stockData.getProd_code(), pxChange),
                                getResources().getColor(R.color.k_line_green)));
                    } else if (pxChange > 0.0F) {
                        tvCurrentValue.setText(buildColorText(text, getResources().getColor(R.color.k_line_red)));
                        tvCurrentNum.setText(buildColorText("+" + StockFormat.formatDecimal((double) pxChangeRate) + "% +" +
                                StockFormat.formatPrice(stockData.getProd_code(), pxChange), getResources().getColor(R.color.k_line_red)));
                    } else {
                        tvCurrentValue.setText(buildColorText(text, getResources().getColor(R.color.k_line_white)));
                        tvCurrentNum.setText(buildColorText("+" + StockFormat.formatDecimal((double) pxChangeRate) + "% +" +
                                StockFormat.formatPrice(stockData.getProd_code(), pxChange), getResources().getColor(R.color.k_line_white)));
                    }
                    // With no open or last price, the ratio, open, low and high fields show
                    // placeholders. The current value is dashed only when the last price itself is
                    // zero.
                    if (stockData.getOpen_px() == 0.0F || stockData.getLast_px() == 0.0F) {
                        tvTurnoverRatio.setText("换手率 - -");
                        tvOpen.setText("今开 - -");
                        tvLowest.setText("最低 - -");
                        tvHighest.setText("最高 - -");
                        if (stockData.getLast_px() == 0.0F) {
                            tvCurrentValue.setText(buildColorText("- -", getResources().getColor(R.color.k_line_white)));
                        }
                        tvCurrentNum.setText(buildColorText("- -   - -", getResources().getColor(R.color.k_line_white)));
                    } else {
                        SpannableString spannableString = buildTwoColorText("换手率 ", StockFormat.formatDecimal((double) stockData.getTurnover_ratio()) + "%",
                                getResources().getColor(R.color.font_nor), getResources().getColor(R.color.k_line_white));
                        tvTurnoverRatio.setText(spannableString);
                        spannableString = buildTwoColorText("今开 ", "" + StockFormat.formatPrice(stockData.getProd_code(), stockData.getOpen_px()),
                                getResources().getColor(R.color.font_nor), StockFormat.getChangeColor(getActivity(), (stockData.getOpen_px() - stockData.getPreclose_px())));
                        tvOpen.setText(spannableString);
                        spannableString = buildTwoColorText("最低 ", StockFormat.formatPrice(stockData.getProd_code(), stockData.getLow_px()),
                                getResources().getColor(R.color.font_nor), StockFormat.getChangeColor(getActivity(), (stockData.getLow_px() - stockData.getPreclose_px())));
                        tvLowest.setText(spannableString);
                        spannableString = buildTwoColorText("最高 ", StockFormat.formatPrice(stockData.getProd_code(), stockData.getHigh_px()),
                                getResources().getColor(R.color.font_nor), StockFormat.getChangeColor(getActivity(), (stockData.getHigh_px() - stockData.getPreclose_px())));
                        tvHighest.setText(spannableString);
                    }
                    // Market value is shown in units of 1e8: 2.5e10 becomes 250 before formatting.
                    SpannableString spannableString = buildTwoColorText("总市值 ",
                            StockFormat.formatDecimal((double) (stockData.getMarket_value() / 1E08F)) + "亿",
                            getResources().getColor(R.color.font_nor), getResources().getColor(R.color.k_line_white));
                    tvTotalValue.setText(spannableString);


                    // Uses the chartTimeData assigned above, so it must run after the merge.
                    updateLimitValues();

                    // During deal-detail time, each update appends one TimeFloat built from the
                    // last trend row's time and price plus current_amount/100. A zero
                    // current_amount returns early and skips the auto-scroll below.
                    if (TimeReceiver.isDealDetailTime()) {
                        if (stockData.getCurrent_amount() == 0L) return;
                        if (timeFloatAdapter == null) {
                            TimeFloat timeFloat = new TimeFloat();
                            int chartDataCount = chartTimeData.getTrendData().size();
                            if (chartDataCount != 0) {
                                List<JsonPrimitive> lastData = chartTimeData.getTrendData().get(chartDataCount - 1);
                                timeFloat.setDate(lastData.get(0).getAsString());
                                // A current_amount of 1500 is stored as 15.
                                timeFloat.setCurrent_amount((stockData.getCurrent_amount() / 100L));
                                timeFloat.setLast_px(lastData.get(1).getAsFloat());
                                ArrayList<TimeFloat> timeFloatList = new ArrayList<>();
                                timeFloatList.add(timeFloat);
                                timeFloatAdapter = new TimeFloatAdapter(getActivity(), timeFloatList, stockData.getPreclose_px(), stockData.getProd_code());
                                detailListView.setAdapter(timeFloatAdapter);
                            }
                        } else {
                            TimeFloat timeFloat = new TimeFloat();
                            int chartDataCount = chartTimeData.getTrendData().size();
                            if (chartDataCount != 0) {
                                List<JsonPrimitive> lastData = chartTimeData.getTrendData().get(chartDataCount - 1);
                                timeFloat.setDate(lastData.get(0).getAsString());
                                timeFloat.setCurrent_amount((stockData.getCurrent_amount() / 100L));
                                timeFloat.setLast_px(lastData.get(1).getAsFloat());
                                timeFloatAdapter.addItem(timeFloat);
                                timeFloatAdapter.setProdCode(stockData.getProd_code());
                                detailListView.setAdapter(timeFloatAdapter);
                            }
                        }
                        tvAmountIntro.setText(getString(R.string.business_detail));
                    } else {
                        tvAmountIntro.setText(getString(R.string.minute_count));
                        // Outside deal-detail time the list shows one row per trend minute through
                        // MinuteAdapter, which is created once and refilled later.
                        if (minuteAdapter == null) {
                            minuteAdapter = new MinuteAdapter(getActivity(), chartTimeData.getTrendData(), stockData.getPreclose_px(), stockData.getProd_code());
                            detailListView.setAdapter(minuteAdapter);
                        } else {
                            minuteAdapter.setProdCode(stockData.getProd_code());
                            minuteAdapter.setData(chartTimeData.getTrendData());
                            detailListView.setAdapter(minuteAdapter);
                        }
                    }


                    // Keeps the list pinned to the bottom if it was there before this update. For
                    // example, total 50, first 40 and visible 10 select row 49. These counts
                    // describe the list before the adapter was reset.
                    if ((totalCount == firstVisibleIndex + visibleCount)) {//表示最后一条显示
                        detailListView.setSelection(totalCount - 1);
                    }
                }
                Logger.e("Start_13: " + System.currentTimeMillis());
            }
        }
    }

    private SpannableString buildTwoColorText(String s1, String s2, int color1, int color2) {
        // Colors s1 with color1 and s2 with color2. For "成交量 " the first span covers [0,4) and the
        // second the rest. It returns null when the fragment is detached, and callers pass the
        // result straight to setText.
        if (!isAdded()) return null;
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(color1);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(color2);
        SpannableString spannableString = new SpannableString(s1 + s2);
        spannableString.setSpan(foregroundColorSpan1, 0, s1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan2, s1.length(), s1.length() + s2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private SpannableString buildColorText(String s1, int color1) {
        // Single-color version of buildTwoColorText, with the same null return when detached.
        if (!isAdded()) return null;
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(color1);
        SpannableString spannableString = new SpannableString(s1);
        spannableString.setSpan(foregroundColorSpan1, 0, s1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 分时、K线头部
     */
    TextView cellText1;
    /**
     * Cells of the summary grid. Only the index branch of onTimeDataUpdate and changeStock write
     * to them.
     */
    TextView cellText2;
    TextView cellText3;
    TextView cellText4;
    TextView cellText5;
    TextView cellText6;
    TextView cellText7;
    TextView cellText8;

    /**
     * 计算远撑档、远压档价位
     */
    public void updateLimitValues() {
        // Picks the far pressure text (tvDownLimitValue) and far support text (tvUpLimitValue) by
        // comparing the best quotes and the day's extremes with four reference prices.
        // chartTimeData must be non-null.
        StockData stockData = chartTimeData.getStockData();
        List<List<JsonPrimitive>> trendData = chartTimeData.getTrendData();
        float maxPrice = 0f, minPrice = 0f;
        // maxPrice starts at 0, so it is never negative; minPrice starts from the first row. Empty
        // trend data leaves both at 0.
        for (int i = 0; i < trendData.size(); i++) {
            float value = trendData.get(i).get(1).getAsFloat();
            if (value > maxPrice) {
                maxPrice = value;
            }
            if (i == 0) {
                minPrice = value;
            } else if (value < minPrice) {
                minPrice = value;
            }
        }
        List<StockData.SellBuy> sellList;
        List<StockData.SellBuy> buyList;

        sellList = stockData.getSellList();
        buyList = stockData.getBuyList();

        // Needs exactly four reference values. data[0] and data[1] are tested against sellList[0]
        // and data[2] and data[3] against buyList[4], so the buy list needs at least five levels.
        // Every reference is scaled by 0.995.
        float[] data = chartTimeData.getFartherData();
        if (data != null && data.length == 4) {
            float buyPrice = buyList.get(4).getValue();
            float sellPrice = sellList.get(0).getValue();
            float far0 = data[0];
            float far1 = data[1];
            float far2 = data[2];
            float far3 = data[3];
            // Runs only when the ask is non-zero and below 0.995·far1. With far0 10, far1 11, ask
            // 10.2 and max 10.5: 9.95 ≤ 10.2 < 10.945 and 10.505 < 10.945, so far1 is shown. A max
            // of 10.95 (10.955 ≥ 10.945) shows dashes instead. If no branch matches, the previous
            // text stays.
            if (sellPrice != 0.0F && !(0.995 * far1 <= sellPrice)) {
                if (0.995 * far0 <= sellPrice && sellPrice < 0.995 * far1 && maxPrice + 0.005 < 0.995 * far1) {
                    tvDownLimitValue.setText(StockFormat.formatDecimal((double) far1));
                } else if (0.995 * far0 <= sellPrice && sellPrice < 0.995 * far1 && 0.995 * far1 <= maxPrice + 0.005) {
                    tvDownLimitValue.setText("- -");
                } else if (sellPrice < 0.995 * far0 && maxPrice + 0.05 < 0.995 * far0) {
                    tvDownLimitValue.setText(StockFormat.formatDecimal((double) far0));
                } else if (sellPrice < 0.995 * far0 && 0.995 * far0 <= maxPrice + 0.05 && maxPrice + 0.05 < 0.995 * far1) {
                    tvDownLimitValue.setText(StockFormat.formatDecimal((double) far1));
                } else if (sellPrice < far0 * 0.995 && 0.995 * far1 <= maxPrice + 0.05) {
                    tvDownLimitValue.setText("--");
                }
            } else {
                tvDownLimitValue.setText("- -");
            }

            // Runs only when the bid is non-zero and above 0.995·far3. With far2 9.5, far3 9.0,
            // bid 9.3 and min 9.2: 8.955 < 9.3 ≤ 9.4525 and 8.955 < 9.15, so far3 is shown.
            // Unmatched cases keep the previous text.
            if (!(buyPrice <= 0.995 * far3) && buyPrice != 0.0F) {
                if (0.995 * far3 < buyPrice && buyPrice <= 0.995 * far2 && 0.995 * far3 < minPrice - 0.05) {
                    tvUpLimitValue.setText(StockFormat.formatDecimal((double) far3));
                } else if (0.995 * far3 < buyPrice && buyPrice <= 0.995 * far2) {
                    tvUpLimitValue.setText("- -");
                } else if (0.995 * far2 < buyPrice && 0.995 * far2 < minPrice - 0.05) {
                    tvUpLimitValue.setText(StockFormat.formatDecimal((double) far2));
                } else if (0.995 * far2 < buyPrice && 0.995 * far3 < minPrice - 0.05 && minPrice - 0.05 <= 0.995 * far2) {
                    tvUpLimitValue.setText(StockFormat.formatDecimal((double) far3));
                } else if (0.995 * far2 < buyPrice && minPrice - 0.05 <= 0.995 * far1) {
                    tvUpLimitValue.setText("- -");
                }
            } else {
                tvUpLimitValue.setText("- -");
            }
        } else {
            // Without four reference values both sides show placeholders.
            tvDownLimitValue.setText("- -");
            tvUpLimitValue.setText("- - ");
        }
    }

    @Override
    public void onRefreshState(int code) {

    }

    @Override
    public void onKlineDataUpdate(int code, List<List<JsonPrimitive>> dataList) {
        // Any K-line response ends the pending state, even when no K-line chart is active to
        // receive it.
        loadingFlag = false;
        // Data is forwarded with its code only while a K-line type is selected and the K fragment
        // exists.
        if ((chartType == KOT.CHART_K || chartType == KOT.CHART_K_TIME) && kChartFragment != null) {
            if (kLineSwitchFlag) {
                if (code == 6) {
                    kChartFragment.setKlineData(dataList, code);
                } else {
                    kChartFragment.setKlineData(dataList, code);
                }
            } else {
                if (code == 6) {
                    kChartFragment.setKlineData(dataList, code);
                } else {
                    kChartFragment.setKlineData(dataList, code);
                }
            }
        }
    }

    @Override
    public void onRequestStarted(int code) {
        // Blocks scroll paging until a response clears the flag.
        loadingFlag = true;
    }

    @Override
    public void onDetailUpdate(StockDetail detail) {
        // DetailHelper receives the current chartTimeData, which may still be null. A
        // NullPointerException from the update is caught and printed rather than propagated.
        if (detail == null) return;
        try {
            detailHelper.update(chartTimeData, detail);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTabChanged(int index) {

    }

    @Override
    public void onGroupsUpdate(List<SelfGroup> groups, String stockCode) {

    }

    @Override
    public void onErrorReceived(int i, String tag) {

    }

    @Override
    public void onDataCleared() {

    }

    @Override
    public void onDataRefreshed() {

    }

    /**
     * Stores the stock without touching views, so it is usable before initView, and makes the next
     * refresh full.
     */
    public void setStock(SearchStock stock) {
        this.stock = stock;
        trendMergeFlag = false;
    }

    /**
     * 改变股票
     */
    public void changeStock(SearchStock stock) {
        // Switches to another stock. It sets the price-listener state, resets the relevant header
        // to placeholders, and for stocks installs a blank bid/ask adapter and clears the lists.
        // Then it resets the active charts and posts a full refresh. Views must be bound and stock
        // must be non-null.
        Logger.e("Start : " + System.currentTimeMillis());
        this.stock = stock;
        if (priceListener != null) {
            if (this.stock.isIndex()) {
                priceListener.setPriceEnabled(false);
            } else {
                priceListener.setPriceEnabled(true);
            }
        }
        tvTitle1.setText("");
        //判断是指数还是股票
        refreshLayoutVisibility();
        if (this.stock.isIndex()) {
            tvCurrentIndexValue.setText(getString(R.string.gang));
            tvCurrentIndexValue.setTextColor(getResources().getColor(R.color.font_nor));

            tvIndexNum.setText("- - - -");
            tvIndexNum.setTextColor(getResources().getColor(R.color.font_nor));

            tvTotalHand.setText("- - - -");
            tvTotalHand.setTextColor(getResources().getColor(R.color.font_nor));

            tvChangeRate.setText("- - - -");
            tvChangeRate.setTextColor(getResources().getColor(R.color.font_nor));

            tvTurnover.setText("- - - -");
            tvTurnover.setTextColor(getResources().getColor(R.color.font_nor));

            tvAmplitude.setText("- - - -");
            tvAmplitude.setTextColor(getResources().getColor(R.color.font_nor));

            cellText1.setText("- - - -");
            cellText1.setTextColor(getResources().getColor(R.color.font_nor));
            cellText2.setText("- - - -");
            cellText2.setTextColor(getResources().getColor(R.color.font_nor));
            cellText3.setText("- - - -");//最高
            cellText3.setTextColor(getResources().getColor(R.color.font_nor));
            cellText4.setText("- - - -");
            cellText4.setTextColor(getResources().getColor(R.color.font_nor));
            cellText5.setText("- - - -");
            cellText5.setTextColor(getResources().getColor(R.color.font_nor));

            cellText6.setText("- - - -");
            cellText6.setTextColor(getResources().getColor(R.color.font_nor));
            cellText6.setText("- - - -");
            cellText6.setTextColor(getResources().getColor(R.color.font_nor));

            cellText7.setText("- - - -");
            cellText7.setTextColor(getResources().getColor(R.color.font_nor));

            cellText8.setText("- - - -");
            cellText8.setTextColor(getResources().getColor(R.color.font_nor));

        } else {
            tvCurrentValue.setText(getString(R.string.gang));
            tvCurrentValue.setTextColor(getResources().getColor(R.color.font_nor));
            tvCurrentNum.setText("- - - -");
            tvCurrentNum.setTextColor(getResources().getColor(R.color.font_nor));
            tvBusinessAmount.setText("成交量 - -");
            tvBusinessAmount.setTextColor(getResources().getColor(R.color.font_nor));
            tvTurnoverRatio.setText("换手率  - -");
            tvTurnoverRatio.setTextColor(getResources().getColor(R.color.font_nor));
            tvHighest.setText("最高 - -");
            tvHighest.setTextColor(getResources().getColor(R.color.font_nor));
            tvLowest.setText("最低 - -");
            tvLowest.setTextColor(getResources().getColor(R.color.font_nor));
            tvOpen.setText("今开 - -");
            tvOpen.setTextColor(getResources().getColor(R.color.font_nor));
            tvTotalValue.setText("总市值 - -");
            tvTotalValue.setTextColor(getResources().getColor(R.color.font_nor));
            tvDownLimitValue.setText("- -");
            tvUpLimitValue.setText("- - ");
            // Ten blank rows fill five sell and five buy levels in empty mode until data arrives.
            List<StockData.SellBuy> sellBuyList = new ArrayList<>(0);
            for (int i = 0; i < 10; i++) {
                sellBuyList.add(new StockData.SellBuy());
            }
            buySellAdapter = new BuySellAdapter(getActivity(), sellBuyList, 5, 0.0f, "0000");
            buySellAdapter.setEmptyMode(true);
            buySellList.setAdapter(buySellAdapter);
            if (minuteAdapter != null) {
                minuteAdapter.clear();
            }
            if (timeFloatAdapter != null) {
                timeFloatAdapter.clear();
            }

        }

        // Forces the refresh posted below to request full data for the new stock.
        trendMergeFlag = false;
        // 刷新对应KLine图
        if (chartType == KOT.CHART_TIME) {
            if (timeChartFragment != null) {
                timeChartFragment.reset();
            }
        } else if (chartType == KOT.CHART_K) {
            if (kChartFragment != null) {
                // Blocks paging until the K-line response for the new stock arrives.
                loadingFlag = true;
                kChartFragment.reset();
            }
        } else {
            if (timeChartFragment != null) {
                timeChartFragment.reset();
            }
            if (kChartFragment != null) {
                loadingFlag = true;
                kChartFragment.reset();
            }
        }

        // Drops any refresh still queued for the previous stock before posting one for this stock.
        handler.removeCallbacksAndMessages(null);
        handler.post(refreshRunnable);
        Logger.e("end : " + System.currentTimeMillis());

    }


    public SearchStock getStock() {
        return stock;
    }

    /**
     * Unlike setStock, leaves trendMergeFlag unchanged.
     */
    public void setStockOnly(SearchStock stock) {
        this.stock = stock;
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    public void updateListenerState(final boolean b) {
        if (priceListener != null) {
            // stock must be non-null; indices keep the price strip disabled regardless of b.
            if (stock.isIndex()) {
                priceListener.setPriceEnabled(false);
            } else {
                priceListener.setPriceEnabled(b);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes queued refreshes so none reach the presenter after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.e(getClass().getSimpleName() + " hidden = " + hidden);
        // Hiding stops queued refreshes; showing again posts a new refresh and reapplies the panel
        // layout.
        if (isHidden()) {
            handler.removeCallbacksAndMessages(null);
        } else {
            handler.removeCallbacksAndMessages(null);
            handler.post(refreshRunnable);
            refreshLayoutVisibility();
        }
    }

    /**
     * 切换图表类型和K线周期
     */
    public void setChartType(KOT type, int period) {
        // Switches between time-share and K-line views and sets the K period. It shows the
        // matching containers, creates kChartFragment on first K-line use, and posts a refresh.
        // kChartFragment must exist for the CHART_K and CHART_K_TIME branches below, which the
        // lazy creation here ensures.
        this.chartType = type;
        Logger.e("setKotAndCandlePeriod : " + chartType);
        if (chartType == KOT.CHART_TIME) {
            // 分时、五档行情等
            containerTime.setVisibility(View.VISIBLE);
            containerK.setVisibility(View.GONE);
            timeChartFragment.setCombined(false);
            if (kChartFragment != null) {
                kChartFragment.setCombined(false);
            }
        } else if (chartType == KOT.CHART_K) {
            tvTitle1.setText("");
            tvTitle2.setText("");
            containerTime.setVisibility(View.GONE);
            containerK.setVisibility(View.VISIBLE);
            timeChartFragment.setCombined(false);
            if (kChartFragment == null) {
                kChartFragment = KChartFragment.newInstance();
                // When the K chart reports its panel shown, an index shows rightPanel and a stock
                // shows indexRightPanel; when hidden, both are GONE.
                kChartFragment.setOnPanelVisibilityListener(new KChartFragment.OnPanelVisibilityListener() {
                    @Override
                    public void handlePanelVisibility(boolean b) {
                        if (b) {
                            if (stock.isIndex()) {
                                setViewVisibility(indexRightPanel, View.INVISIBLE);
                                setViewVisibility(rightPanel, View.VISIBLE);
                            } else {
                                setViewVisibility(indexRightPanel, View.VISIBLE);
                                setViewVisibility(rightPanel, View.INVISIBLE);
                            }
                        } else {
                            setViewVisibility(indexRightPanel, View.GONE);
                            setViewVisibility(rightPanel, View.GONE);
                        }
                    }
                });
                kChartFragment.setCombined(false);
                // A main-setting change reloads K data in full with a count of 100; other setting
                // changes are only logged.
                kChartFragment.setOnSettingChangeListener(new KChartFragment.OnSettingChangeListener() {
                    @Override
                    public void onSettingChanged(boolean mainSwitchFlag) {
                        if (mainSwitchFlag) {
                            kLineSwitchFlag = false;
                            Logger.e("重新加载");
                            // 重新加载成交量指标
                            loadingFlag = true;

                            handler.removeCallbacksAndMessages(null);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    presenter.loadChartData(stock, false, chartPeriod, 100);
                                }
                            });

                        } else {
                            Logger.e("副图切换");
                        }
                    }
                });
            } else {
                kChartFragment.setCombined(false);
            }
        } else if (chartType == KOT.CHART_K_TIME) {
            containerTime.setVisibility(View.VISIBLE);
            containerK.setVisibility(View.VISIBLE);
            timeChartFragment.setCombined(true);
            if (kChartFragment == null) {
                kChartFragment = KChartFragment.newInstance();
                kChartFragment.setOnPanelVisibilityListener(new KChartFragment.OnPanelVisibilityListener() {
                    @Override
                    public void handlePanelVisibility(boolean b) {
                        if (b) {
                            if (stock.isIndex()) {
                                setViewVisibility(indexRightPanel, View.INVISIBLE);
                                setViewVisibility(rightPanel, View.VISIBLE);
                            } else {
                                setViewVisibility(indexRightPanel, View.VISIBLE);
                                setViewVisibility(rightPanel, View.INVISIBLE);
                            }
                        } else {
                            setViewVisibility(indexRightPanel, View.GONE);
                            setViewVisibility(rightPanel, View.GONE);
                        }
                    }
                });
                kChartFragment.setCombined(true);
                kChartFragment.setOnSettingChangeListener(new KChartFragment.OnSettingChangeListener() {

                    @Override
                    public void onSettingChanged(boolean mainSwitchFlag) {
                        if (mainSwitchFlag) {
                            kLineSwitchFlag = false;
                            // 重新加载成交量指标
                            Logger.e("重新加载6");
                            loadingFlag = true;
                            handler.removeCallbacksAndMessages(null);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Combined mode requests 100 + 96 = 196 items instead of 100.
                                    presenter.loadChartData(stock, true, chartPeriod, 100 + 96);
                                }
                            });
                        } else {
                            Logger.e("副图切换6");
                        }
                    }
                });
            } else {
                kChartFragment.setCombined(true);
            }
        }

        // k线周期改变，重置状态并刷新数据
        if (chartType == KOT.CHART_K) {
            // Pure K-line mode reloads only when the period actually changes, attaching the
            // fragment first if needed.
            if (chartPeriod != period) {
                if (!kChartFragment.isAdded()) {
                    getChildFragmentManager().a()
                            .b(R.id.fragment_layout_container_k, kChartFragment)
                            .d();
                }

                loadingFlag = true;
                trendMergeFlag = false;
                chartPeriod = period;
                handler.removeCallbacksAndMessages(null);
                handler.post(refreshRunnable);
            }
        } else if (chartType == KOT.CHART_K_TIME) {
            // Combined mode always reloads, with trendMergeFlag true so the refresh is
            // incremental.
            if (!kChartFragment.isAdded()) {
                getChildFragmentManager().a()
                        .b(R.id.fragment_layout_container_k, kChartFragment)
                        .d();
            }

            loadingFlag = true;
            trendMergeFlag = true;
            chartPeriod = period;
            handler.removeCallbacksAndMessages(null);
            handler.post(refreshRunnable);
        } else {
            // Time-share mode asks for a full refresh and re-enables scroll paging.
            loadingFlag = false;
            trendMergeFlag = false;
            chartPeriod = period;
            handler.removeCallbacksAndMessages(null);
            handler.post(refreshRunnable);
        }

        chartType = type;
        refreshLayoutVisibility();

    }

    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Does nothing without a stock. It always requests 100 items, full or incremental
            // according to trendMergeFlag.
            if (stock != null) {
                // 尚未合并分时数据时整体刷新
                boolean needFullRefresh = !trendMergeFlag;
                presenter.loadChartData(stock, needFullRefresh, chartPeriod, 100);
            }
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Reapplies panel visibility when the page becomes visible to the user.
            refreshLayoutVisibility();
        }
    }

    /**
     * 设置右侧面板和顶部栏可见性
     */
    private void refreshLayoutVisibility() {
        // Indices show the index header and disable the stock header; stocks do the reverse. In
        // CHART_K mode the panels follow kChartFragment.isPanelShown, and nothing changes while
        // kChartFragment is null.
        if (stock == null) {
            return;
        }
        if (stock.isIndex()) {
            Logger.e("kot : " + chartType);
            if (chartType == KOT.CHART_K) {
                if (kChartFragment != null) {
                    if (kChartFragment.isPanelShown()) {
                        //隐藏价格框
                        setViewVisibility(rightPanel, View.INVISIBLE);
                        setViewVisibility(indexRightPanel, View.VISIBLE);
                    } else {
                        //隐藏价格框
                        setViewVisibility(rightPanel, View.GONE);
                        setViewVisibility(indexRightPanel, View.INVISIBLE);
                    }
                }
            } else {
                //隐藏价格框
                setViewVisibility(indexRightPanel, View.VISIBLE);
                setViewVisibility(rightPanel, View.INVISIBLE);
            }
            //隐藏个股单行头
            setViewVisibility(topRelative, View.INVISIBLE);
            //显示指数头
            setViewVisibility(indexTopRelative, View.VISIBLE);
            topRelative.setEnabled(false);
        } else {
            if (chartType == KOT.CHART_K) {
                if (kChartFragment != null) {
                    if (kChartFragment.isPanelShown()) {
                        //显示价格框
                        setViewVisibility(rightPanel, View.VISIBLE);
                        setViewVisibility(indexRightPanel, View.INVISIBLE);
                    } else {
                        //隐藏价格框
                        setViewVisibility(rightPanel, View.GONE);
                        setViewVisibility(indexRightPanel, View.GONE);
                    }
                }
            } else {
                //显示价格框
                setViewVisibility(indexRightPanel, View.INVISIBLE);
                setViewVisibility(rightPanel, View.VISIBLE);
            }

            //显示个股单行头
            setViewVisibility(topRelative, View.VISIBLE);
            //隐藏指数头
            setViewVisibility(indexTopRelative, View.INVISIBLE);
            topRelative.setEnabled(true);
        }
    }

    /**
     * 安全的设置控件可见性
     */
    private void setViewVisibility(View view, int visibility) {
        // Ignores null views and calls setVisibility only when the value actually changes.
        if (view == null) {
            return;
        }
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }


    public void refreshMoreButton() {
        // Uses the cached groups for this stock code: none or empty means the add label, otherwise
        // the more-operations label. The tvAdd click handler compares against this label.
        List<SelfGroup> selfGroups = StockDetailUpdateFragment.groupsCache.get(stock.getStock_code());
        if (selfGroups == null || selfGroups.size() == 0) {
            tvAdd.setText(getString(R.string.add_optional));
            Logger.e(stock.getStock_code() + "  :  setIsMoreButton   add ");
        } else {
            Logger.e(stock.getStock_code() + "  :  setIsMoreButton   more ");
            tvAdd.setText(getString(R.string.more_operation));
        }
    }

    DetailHelper detailHelper;
    StockDetailPresenter presenter;


    @Override
    public void onResume() {
        super.onResume();
        Logger.e("Start_111 : " + System.currentTimeMillis());
        // stock must be non-null here. Groups are requested only for logged-in users, and
        // refreshMoreButton applies whatever is already cached.
        refreshMoreButton();
        if (PreferencesUtil.isLogin(getActivity())) {
            StockDetailUpdateFragment.requestGroups(stock.getStock_code());
        }
        Logger.e("Start_11 : " + System.currentTimeMillis());
    }
}
