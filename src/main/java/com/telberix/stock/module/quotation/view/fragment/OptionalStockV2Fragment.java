/*
 * Shows the user's self-selected stocks for one group as a sortable quote table, with columns
 * built from the saved display order and rows loaded page by page through a SelfStockPresenter.
 * Switching the group, group id or index first fills the adapter from the per-group cache in
 * AppPrefs, then resets the pending pages to page 1 and posts the inherited refreshTask.
 * refreshData asks the presenter for every pending page and posts refreshTask again five seconds
 * later. Results come back through showOptionStock, which sets, appends or replaces pages in the
 * adapter. A long press stores the pressed row, then opens a popup that acts on that row.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.StockSettings;
import com.telberix.stock.module.column.AmplitudeParams;
import com.telberix.stock.module.column.BigNetVolumeBbdColumn;
import com.telberix.stock.module.column.BigOrderStrengthColumn;
import com.telberix.stock.module.column.BoardNetAssetPerShare;
import com.telberix.stock.module.column.BusinessAmountColumn;
import com.telberix.stock.module.column.CallAuctionDirection;
import com.telberix.stock.module.column.CatchDemonFactor;
import com.telberix.stock.module.column.ChangeRate3Day;
import com.telberix.stock.module.column.ChangeRate5Day;
import com.telberix.stock.module.column.CirculationValue;
import com.telberix.stock.module.column.DdxTurnoverColumn;
import com.telberix.stock.module.column.DdyTurnoverColumn;
import com.telberix.stock.module.column.DiskSentimentColumn;
import com.telberix.stock.module.column.EpsColumn;
import com.telberix.stock.module.column.FightTypeColumn;
import com.telberix.stock.module.column.FishColumn;
import com.telberix.stock.module.column.Inflow3DayField;
import com.telberix.stock.module.column.Inflow5DayField;
import com.telberix.stock.module.column.InflowField;
import com.telberix.stock.module.column.LastPxParams;
import com.telberix.stock.module.column.LimitGene;
import com.telberix.stock.module.column.MarketValue2;
import com.telberix.stock.module.column.Min5Chgpct;
import com.telberix.stock.module.column.PenetrationRateField;
import com.telberix.stock.module.column.PxChangeColumn;
import com.telberix.stock.module.column.PxChangeRateColumn;
import com.telberix.stock.module.column.TurnoverRatioField;
import com.telberix.stock.module.column.YearLimitUpDays;
import com.telberix.stock.module.column.YearLimitUpSealRate;
import com.telberix.stock.module.column.YearTouchLimitUpDays;
import com.telberix.stock.module.base.view.adapter.StockListAdapter;
import com.telberix.stock.module.home.homepage.model.block.OptionStock;
import com.telberix.stock.module.home.homepage.view.fragment.SimpleListV2Fragment;
import com.telberix.stock.module.mine.setting.activity.SigTipSettingActivity;
import com.telberix.stock.module.quotation.model.ConditionHS;
import com.telberix.stock.module.quotation.model.SelfGroup;
import com.telberix.stock.module.quotation.model.stock.ChgRangXp;
import com.telberix.stock.module.quotation.model.stock.OptionOrder;
import com.telberix.stock.module.quotation.presenter.SelfStockPresenter;
import com.telberix.stock.module.quotation.presenter.contract.SelfGroupView;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.telberix.stock.widget.dialog.DialogLoading;
import com.telberix.stock.widget.holder.list.special.resume.ResumeTradingDate;
import com.telberix.stock.widget.holder.list.special.resume.ResumeTradingIntroductionParams;
import com.telberix.stock.widget.holder.list.special.resume.RsCycleParams;
import com.telberix.stock.widget.holder.list.special.resume.SsPxChangeRate;
import com.telberix.stock.widget.holder.list.special.resume.SuspendedDateParams;
import com.telberix.stock.widget.holder.list.special.resume.TargetPxChangeRate;
import com.telberix.stock.widget.stocklist.MyHScrollView;
import com.telberix.stock.widget.stocklist.StockListItem;
import com.telberix.table.BaseFieldsUtil;
import com.telberix.table.BaseTableItem;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class OptionalStockV2Fragment extends SimpleListV2Fragment implements SelfGroupView {
    StockListAdapter adapter;//行情列表适配器
    /**
     * Created in initView; it loads, deletes and reorders stocks and reports back through the
     * SelfGroupView callbacks that this fragment implements.
     */
    SelfStockPresenter presenter;
    /**
     * Created lazily on the first long press that is allowed, then reused for every later long
     * press.
     */
    PopupWindow popupWindow;
    String group_id;//自选股分组id
    private String mTag = null;//自选股类型
    /**
     * Column keys in display order, read in initView; createColumns turns each key into a table
     * column.
     */
    String[] optionalOrder;
    /**
     * Receives index data from each showOptionStock call; it may stay null, and then that update
     * is skipped.
     */
    private OptionalStockV2Fragment.IndexListener listener;
    /**
     * Shown while a delete request is pending; refreshGroups and onStatusChanged dismiss it.
     */
    DialogLoading loadingDialog;
    /**
     * Row pressed in the last long press; the popup's click handlers read it, so a long press must
     * come before any popup action.
     */
    JsonArray jsonArray = null;
    /**
     * Field accessor taken from the adapter at the same long press as jsonArray, used to read that
     * row's code, name and market.
     */
    BaseFieldsUtil fieldsUtil = null;
    /**
     * Passed to the presenter with each page request; -1 until switchIndex sets another value, and
     * showOptionStock uses it to pick the empty-list message.
     */
    int currentIndex = -1;
    /**
     * One shared instance is added as the call-auction column, so switchGroup can change it
     * through setLoggedIn without rebuilding the columns.
     */
    CallAuctionDirection callAuctionHelper;

    /**
     * Takes no arguments; the group and columns are set up later, in initView and the switch
     * methods.
     */
    public static OptionalStockV2Fragment newInstance() {
        return new OptionalStockV2Fragment();
    }

    @Override
    public View createHeaderView() {
        StockListItem hsListItem = new StockListItem(getActivity());
        return hsListItem.getStockListView(StockListItem.LIST_TITLE, columns);
    }

    @Override
    public List<BaseTableItem> createColumns() {
        columns = new ArrayList<>(0);
        for (String s : optionalOrder) {
            switch (s) {
                case "last_px":
                    columns.add(new LastPxParams());
                    break;
                case "px_change_rate":
                    columns.add(new PxChangeRateColumn());
                    break;
                case "px_change":
                    columns.add(new PxChangeColumn());
                    break;
                case "min5_chgpct":
                    columns.add(new Min5Chgpct());
                    break;
                case "amplitude":
                    columns.add(new AmplitudeParams());
                    break;
                case "business_amount":
                    columns.add(new BusinessAmountColumn());
                    break;
                case "turnover_ratio":
                    columns.add(new TurnoverRatioField());
                    break;
                case "inflow":
                    columns.add(new InflowField());
                    break;
                case "ddx":
                    columns.add(new DdxTurnoverColumn());
                    break;
                case "ddy":
                    columns.add(new DdyTurnoverColumn());
                    break;
                case "inflow3Day":
                    columns.add(new Inflow3DayField());
                    break;
                case "inflow5Day":
                    columns.add(new Inflow5DayField());
                    break;
                case "changeRate3Day":
                    columns.add(new ChangeRate3Day());
                    break;
                case "changeRate5Day":
                    columns.add(new ChangeRate5Day());
                    break;
                case "oYOSurgedRate":
                    columns.add(new YearLimitUpSealRate());
                    break;
                case "oYSurgedDays":
                    columns.add(new YearLimitUpDays());
                    break;
                case "oYHSurgedDays":
                    columns.add(new YearTouchLimitUpDays());
                    break;
                case "limitGene":
                    columns.add(new LimitGene());
                    break;
                case "fight_type":
                    columns.add(new FightTypeColumn());
                    break;
                case "call_auction_direction":
                    // Adds the shared field instead of a new object, so login state set on it in
                    // switchGroup shows in this column.
                    columns.add(callAuctionHelper);
                    break;
                case "fish":
                    columns.add(new FishColumn());
                    break;
                case "catch_demon":
                    columns.add(new CatchDemonFactor());
                    break;
                case "disk":
                    columns.add(new DiskSentimentColumn());
                    break;
                case "bbd":
                    columns.add(new BigNetVolumeBbdColumn());
                    break;
                case "ddqd":
                    columns.add(new BigOrderStrengthColumn());
                    break;
                case "tcl":
                    columns.add(new PenetrationRateField());
                    break;
                case "circulation_value":
                    columns.add(new CirculationValue());
                    break;
                case "eps":
                    columns.add(new EpsColumn());
                    break;
                case "bps":
                    columns.add(new BoardNetAssetPerShare());
                    break;
                case "market_value":
                    columns.add(new MarketValue2());
                    break;
                case "resume_trading_introduction":
                    columns.add(new ResumeTradingIntroductionParams(false));
                    break;
                case "resume_trading_date":
                    columns.add(new ResumeTradingDate());
                    break;
                case "suspended_date":
                    columns.add(new SuspendedDateParams());
                    break;
                case "rs_cycle":
                    columns.add(new RsCycleParams());
                    break;
                case "ss_px_change_rate":
                    columns.add(new SsPxChangeRate());
                    break;
                case "target_px_change_rate":
                    columns.add(new TargetPxChangeRate());
                    break;
            }
        }
        return columns;
    }


    /**
     * The tag argument is not read; the adapter gets the mTag field, which switchGroup sets before
     * calling here. The new adapter starts with no fields and no rows.
     */
    public List<BaseTableItem> setupAdapter(String tag) {
        columns = new ArrayList<>(0);
        columns = createColumns();
        adapter = new StockListAdapter(getActivity(), container, new JsonArray(), new ArrayList(0), columns, mTag);
        listView.setAdapter(adapter);
        return columns;
    }

    @Override
    public void refreshData() {
        if (getParentFragment() instanceof OptionStockNewsFragment) {
            OptionStockNewsFragment newsFragment = (OptionStockNewsFragment) getParentFragment();
            if (newsFragment.getParentFragment() instanceof StockConditionFragment) {
                StockConditionFragment conditionFragment = (StockConditionFragment) newsFragment.getParentFragment();
                if (conditionFragment.getCurrentItem() == 1) {
                    if (AppPrefs.isLogin()) {
                        //只刷新进入Fragment后展示的页面
                        loadedPages.clear();
                        for (Integer pendingPage : pendingPages) {
                            presenter.loadSelfStockListWithHead(group_id, pendingPage, sortField, sortOrder, currentIndex);
                        }
                    } else {
                        container.setVisibility(View.INVISIBLE);
                        emptyView.setVisibility(View.VISIBLE);
                        mHandler.removeCallbacksAndMessages(null);
                        timedRefresh = false;
                        progressBar.setVisibility(View.GONE);
                        if (adapter != null) {
                            adapter.setList(new ArrayList(0));
                        }
                    }
                }
            }
        }
        // Runs in every branch above, so refreshTask is queued again after 5000 ms even when the
        // checks failed or the logged-out branch cleared the handler.
        if (mHandler != null) {
            mHandler.postDelayed(refreshTask, 5000);
        }
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    @Override
    public void initView() {
        setSortable(true);
        optionalOrder = StockSettings.getDisplayTitles("optional_order");
        presenter = new SelfStockPresenter(this, getActivity());
        group_id = AppPrefs.getOptionalSelectorGroupId();
        callAuctionHelper = new CallAuctionDirection();
        loadingDialog = new DialogLoading(getActivity());
        sortField = null;
        // 自选股刷新
        presenter.setRefreshListener(new SelfStockPresenter.RefreshListener() {
            @Override
            public void onRefresh() {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                timedRefresh = false;
                mHandler.removeCallbacksAndMessages(null);
                mHandler.post(refreshTask);
            }
        });

        // 添加行情列表item点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!autoRefresh) {
                    return;
                }
                BaseFieldsUtil adapterFieldsUtil = adapter.getFieldsUtil();
                List<JsonArray> stocks = adapter.getList();
                List<SearchStock> searchStocks = new ArrayList<>(0);
                for (int i = 0; i < stocks.size(); i++) {
                    JsonArray jsonArray = stocks.get(i);
                    SearchStock searchStock = new SearchStock();
                    searchStock.setStockCode(adapterFieldsUtil.getStockCode(jsonArray));
                    searchStock.setStockName(adapterFieldsUtil.getStockName(jsonArray));
                    searchStock.setFinance_mic(adapterFieldsUtil.getString(jsonArray, "finance_mic"));
                    searchStock.setHq_type_code(adapterFieldsUtil.getString(jsonArray, "hq_type_code"));
                    searchStocks.add(searchStock);
                }
                StockHKActivity.Companion.start(getActivity(), searchStocks, position);
            }
        });
        //添加行情列表事件
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                List<SelfGroup> list = AppPrefs.getSelfGroups();
                for (SelfGroup item : list) {
                    if (StringUtils.equals(item.get_id(), group_id)) {
                        if (!item.isSelf()) {
                            return true;
                        }
                    }
                }
                if (popupWindow == null) {
                    initPopupWindow();
                }
                // 弹窗在屏幕上水平居中
                int offsetX = popupWindow.getWidth();
                // Centers the popup on the screen, measured from the row's left edge: with a 1080
                // px screen and the 210 dp width at density 3 (630 px), offsetX = (1080 - 630) / 2
                // = 225.
                offsetX = (ScreenUtil.getScreenWidth() - offsetX) / 2;
                popupWindow.getHeight();
                // The negative y offset of 10 dp lifts the popup so it overlaps the bottom of the
                // pressed row.
                popupWindow.showAsDropDown(view, offsetX, -DisplayUtils.dipToPxInt(getActivity(), 10.0F));

                // 获取该条股票的数据
                jsonArray = adapter.getItem(position);
                // 获取 BaseFieldsUtil
                fieldsUtil = adapter.getFieldsUtil();
                return true;
            }
        });
    }

    /**
     * Builds the row-action popup once: 210 by 45 dp, closed by a touch outside. Each of its four
     * buttons acts on the jsonArray and fieldsUtil stored by the last long press.
     */
    public void initPopupWindow() {
        popupWindow = new PopupWindow();
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_list_down, null);
        popupWindow.setContentView(contentView);
        TextView tvDelete = (TextView) contentView.findViewById(R.id.tv_delete);
        TextView tvTop = (TextView) contentView.findViewById(R.id.tv_location_top);
        TextView tvBottom = (TextView) contentView.findViewById(R.id.tv_location_bottom);
        TextView notice = (TextView) contentView.findViewById(R.id.tv_notice);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.lm_list_down));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setWidth(DisplayUtils.dipToPxInt(getActivity(), 210.0F));
        popupWindow.setHeight(DisplayUtils.dipToPxInt(getActivity(), 45.0F));

        notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Without the tu permission, opens the payment page for the indicator URL; with
                // it, opens the signal tip settings for the row's true code.
                if (!AppPrefs.getPermissionModel().getTu().isOwn()) {
                    WebContentActivity.navToPay(getContext(), AppConfig.getInstance().getIndicatorUrl(), 10,
                            AppPrefs.getPermissionModel().getTu().getEnd(), true);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(IntentKeys.INTENT_PROD_CODE, fieldsUtil.getTrueCode(jsonArray));
                    intent.setClass(getActivity(), SigTipSettingActivity.class);
                    startActivity(intent);
                }
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Stops queued refreshes while the delete runs; refreshGroups or onStatusChanged
                // restart them and dismiss the loading dialog.
                mHandler.removeCallbacksAndMessages(null);
                presenter.deleteSelfStock(fieldsUtil.getStockCode(jsonArray), fieldsUtil.getString
                        (jsonArray, "finance_mic"), group_id);
                loadingDialog.show();
            }
        });
        tvTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the row locally at once and asks the presenter to move it to position 0;
                // no callback is passed, so the local list is not changed again by this request.
                adapter.getList().remove(jsonArray);
                presenter.resetOrder(fieldsUtil.getTrueCode(jsonArray), fieldsUtil.getStockName(jsonArray),
                        group_id, 0, null);
            }
        });
        tvBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Asks for position -1 and moves the row locally only when the server's length
                // equals the adapter's row count. With 8 rows and length 8, the row is removed and
                // put back at index 7.
                presenter.resetOrder(fieldsUtil.getTrueCode(jsonArray), fieldsUtil.getStockName(jsonArray),
                        group_id, -1, new SelfStockPresenter.OptionOrderCallback() {
                            @Override
                            public void onOrderReceived(OptionOrder data) {
                                if (data.getLength() == adapter.getCount()) {
                                    adapter.getList().remove(jsonArray);
                                    adapter.getList().add(data.getLength() - 1, jsonArray);
                                }
                            }
                        });
            }
        });
    }


    // 切换分组
    public void switchGroup(SelfGroup item) {
        // Returns early when the fragment is not attached. Only a group id that differs from the
        // current one resets sorting, tag, adapter contents and pending pages.
        if (!isAdded()) {
            return;
        }
        if (!item.get_id().equals(group_id)) {
            sortField = null;
            timedRefresh = false;
            group_id = item.get_id();
            boolean isLogged = item.isVip();
            // The group's isVip flag sets the login state of the shared call-auction column.
            callAuctionHelper.setLoggedIn(isLogged);

            String currentTag = item.getTag();
            // The adapter and header are rebuilt only when the tag changes; two null tags count as
            // equal, so the table stays as it is.
            if (mTag == null && currentTag == null) {//都是空则无需切换
                mTag = currentTag;
            } else if (!StringUtils.equals(mTag, currentTag)) {
                mTag = currentTag;
                columns = setupAdapter(currentTag);
                container.removeAllViews();
                container.addView(createHeaderView());
                initTitleColumns();
            }

            // 尝试从缓存加载数据
            OptionStock cached = AppPrefs.getOptionStock(group_id);
            // Cached rows are shown right away so the table is not blank while the network request
            // is pending; an empty or missing cache shows the empty view with the add button.
            if (cached != null && cached.getCommonList().size() != 0) {
                container.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                setEmptyState(false);
                if (adapter == null) {
                    adapter = new StockListAdapter(getActivity(), container,
                            cached.getCommonFields(), cached.getCommonList(), columns);
                    listView.setAdapter(adapter);
                } else {
                    adapter.setBaseFieldsUtil(new BaseFieldsUtil(cached.getCommonFields()));
                    adapter.setList(cached.getCommonList());
                }
            } else {//没缓存就设空
                if (adapter == null) {
                    adapter = new StockListAdapter(getActivity(), container,
                            new JsonArray(), new ArrayList(0), columns);
                    listView.setAdapter(adapter);
                } else {
                    adapter.setList(new ArrayList<>(0));
                }
                container.setVisibility(View.INVISIBLE);
                emptyView.setVisibility(View.VISIBLE);
                addButton.setVisibility(View.VISIBLE);
                emptyText.setText(getString(R.string.add_optional_no_stock));
                setEmptyState(true);
            }
            //重新获取数据刷新，只加载第一页
            pendingPages.clear();
            pendingPages.add(1);
            mHandler.removeCallbacksAndMessages(null);
            mHandler.post(refreshTask);
        }
        // Runs even when the id matched, leaving group_id equal to the given group either way.
        this.group_id = item.get_id();
    }

    private void setEmptyState(boolean isEmpty) {
    }

    public void restoreScrollPosition() {
        // Called from switchIndex; it scrolls the header's horizontal scroll view to coordinates
        // read from that view's own getX and getY.
        MyHScrollView scrollView = (MyHScrollView) container.findViewById(R.id.horizontalScrollView1);
        scrollView.scrollTo((int) scrollView.getX(), (int) scrollView.getY());
    }

    @Override
    public void showError(int errorCode, String message) {
        // do nothing
    }

    @Override
    public void showSelfGroups(List<SelfGroup> selfGroups) {
        // do nothing
    }

    @Override
    public void clearGroups() {
        // do nothing
    }

    @Override
    public void showGroupMessage(String id, String name) {
        // do nothing
    }

    @Override
    public void showSelfGroup(SelfGroup selfGroup) {
        // do nothing
    }

    public void switchGroupId(String groupId) {
        // An empty or null id clears the table, shows the empty view and stops refreshes, leaving
        // group_id unchanged.
        if (TextUtils.isEmpty(groupId)) {
            container.setVisibility(View.INVISIBLE);
            emptyView.setVisibility(View.VISIBLE);
            mHandler.removeCallbacksAndMessages(null);
            timedRefresh = false;
            progressBar.setVisibility(View.GONE);
            if (adapter != null) {
                adapter.setList(new ArrayList(0));
            }
            return;
        }
        // Reloads when no timed refresh is active or when the id equals the current one. A
        // different id during an active timed refresh skips the reload, but group_id is still set
        // on the last line.
        if (!timedRefresh || groupId.equals(group_id)) {
            sortField = null;
            timedRefresh = false;
            group_id = groupId;

            // 尝试从缓存加载数据
            OptionStock cached = AppPrefs.getOptionStock(group_id);
            if (cached != null && cached.getCommonList().size() != 0) {
                container.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                setEmptyState(false);
                if (adapter == null) {
                    adapter = new StockListAdapter(getActivity(), container,
                            cached.getCommonFields(), cached.getCommonList(), columns);
                    listView.setAdapter(adapter);
                } else {
                    adapter.setBaseFieldsUtil(new BaseFieldsUtil(cached.getCommonFields()));
                    adapter.setList(cached.getCommonList());
                }
            } else {//没缓存就设空
                if (adapter == null) {
                    adapter = new StockListAdapter(getActivity(), container,
                            new JsonArray(), new ArrayList(0), columns);
                    listView.setAdapter(adapter);
                } else {
                    adapter.setList(new ArrayList<>(0));
                }
                // Unlike switchGroup, this empty state does not change the add button or the empty
                // text.
                container.setVisibility(View.INVISIBLE);
                emptyView.setVisibility(View.VISIBLE);
                setEmptyState(true);
            }
            //重新获取数据刷新，只加载第一页
            pendingPages.clear();
            pendingPages.add(1);
            mHandler.removeCallbacksAndMessages(null);
            mHandler.post(refreshTask);
        }
        group_id = groupId;
    }

    /**
     * Works only when the index changes; the new currentIndex goes into each later page request
     * and, when it is not -1, showOptionStock hides the add button for an empty result.
     */
    public void switchIndex(int index) {
        if (currentIndex != index) {
            restoreScrollPosition();
            currentIndex = index;
            timedRefresh = false;
            // 尝试从缓存加载数据
            OptionStock cached = AppPrefs.getOptionStock(group_id);
            if (cached != null && cached.getCommonList().size() != 0) {
                container.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                setEmptyState(false);
                if (adapter == null) {
                    adapter = new StockListAdapter(getActivity(), container,
                            cached.getCommonFields(), cached.getCommonList(), columns);
                    listView.setAdapter(adapter);
                } else {
                    adapter.setBaseFieldsUtil(new BaseFieldsUtil(cached.getCommonFields()));
                    adapter.setList(cached.getCommonList());
                }
            } else {//没缓存就设空
                if (adapter == null) {
                    adapter = new StockListAdapter(getActivity(), container,
                            new JsonArray(), new ArrayList(0), columns);
                    listView.setAdapter(adapter);
                } else {
                    adapter.setList(new ArrayList<>(0));
                }
                container.setVisibility(View.INVISIBLE);
                emptyView.setVisibility(View.VISIBLE);
                setEmptyState(true);
            }
            //重新获取数据刷新，只加载第一页
            pendingPages.clear();
            pendingPages.add(1);
            mHandler.removeCallbacksAndMessages(null);
            mHandler.post(refreshTask);
        }
        currentIndex = index;
    }

    /**
     * These base callbacks need no handling here and are left empty.
     */
    @Override
    public void onSortModeChanged(int sortMode) {
    }


    @Override
    public void onRangeChanged(int range) {
    }


    @Override
    public void onDisplayModeChanged(int mode) {
    }

    @Override
    public void onSelectionChanged(int sort) {
    }

    @Override
    public void onRefreshRequested(int state) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isAdded()) {
            return;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isAdded()) {
            return;
        }
    }

    @Override
    public void onMarketChanged(int sort) {
        loadingMore = false;
        needsReload = false;
        if (totalCount % 20 == 0) {
            currentPage = totalCount / 20;
        } else {
            currentPage = totalCount / 20 + 1;
        }
    }

    @Override
    public void showOptionStock(OptionStock stock, int page) {
        if (!isAdded()) {
            return;
        }

        if (stock != null && listener != null) {
            listener.onIndexUpdate(stock.getIndex(), stock.getStocksCount());
        }

        // Marks that timed data has arrived; switchGroupId reads this flag to decide whether a
        // different group id may reload.
        timedRefresh = true;
        loadedPages.add(page);
        // Same page count as onMarketChanged: currentPage is totalCount divided by 20, rounded up.
        if (totalCount % 20 == 0) {
            currentPage = totalCount / 20;
        } else {
            currentPage = totalCount / 20 + 1;
        }


        if (stock != null && stock.getCommonList().size() != 0) {
            container.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);

        } else if (page == 1) {
            container.setVisibility(View.INVISIBLE);
            emptyView.setVisibility(View.VISIBLE);
            // A set index gives the no-stock text without an add button; the default -1 offers the
            // add button instead.
            if (currentIndex != -1) {
                addButton.setVisibility(View.GONE);
                emptyText.setText(getString(R.string.optional_no_stock));
            } else {
                addButton.setVisibility(View.VISIBLE);
                emptyText.setText(getString(R.string.add_optional_no_stock));
            }

        } else {
            container.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

        // A full reload replaces the whole list. Otherwise a page past currentPage is appended,
        // and a page already held is replaced in place through replaceCollect. With 40 rows,
        // currentPage is 2, so page 3 is appended and page 2 is replaced.
        if (needsReload) {

            if (adapter == null) {
                adapter = new StockListAdapter(getActivity(), container,
                        stock.getCommonFields(), stock.getCommonList(), columns);
                listView.setAdapter(adapter);
            } else {
                adapter.setBaseFieldsUtil(new BaseFieldsUtil(stock.getCommonFields()));
                adapter.setList(stock.getCommonList());
            }
            progressBar.setVisibility(View.GONE);

        } else {

            if (currentPage < page) {
                if (adapter == null) {
                    adapter = new StockListAdapter(getActivity(), container,
                            stock.getCommonFields(), stock.getCommonList(), columns);
                    listView.setAdapter(adapter);
                } else {
                    adapter.setBaseFieldsUtil(new BaseFieldsUtil(stock.getCommonFields()));
                    adapter.addList(stock.getCommonList());
                }
                progressBar.setVisibility(View.GONE);
            } else {
                if (adapter == null) {
                    adapter = new StockListAdapter(getActivity(), container,
                            stock.getCommonFields(), stock.getCommonList(), columns);
                    listView.setAdapter(adapter);
                } else {
                    adapter.setBaseFieldsUtil(new BaseFieldsUtil(stock.getCommonFields()));
                    adapter.replaceCollect(page, stock.getCommonList());
                }
                progressBar.setVisibility(View.GONE);
            }

        }

        // Both flags are cleared after every result, so the next page load or reload starts fresh.
        needsReload = false;
        loadingMore = false;
    }


    @Override
    public void refreshGroups() {
        loadingDialog.dismiss();
        timedRefresh = false;
        mHandler.removeCallbacksAndMessages(null);
        mHandler.post(refreshTask);
    }

    @Override
    public void onStatusChanged(int status) {
        loadingDialog.dismiss();
        timedRefresh = false;
        mHandler.removeCallbacksAndMessages(null);
        mHandler.post(refreshTask);
        ToastUtils.showToast(getActivity(), getString(R.string.del_self_stock_failure));
    }


    public void setListener(OptionalStockV2Fragment.IndexListener listener) {
        this.listener = listener;
    }


    /**
     * Gets the index list and the stocks count value from each non-null showOptionStock result.
     */
    public interface IndexListener {
        void onIndexUpdate(List<ConditionHS.Index> indexes, ChgRangXp chgRangXp);
    }


}
