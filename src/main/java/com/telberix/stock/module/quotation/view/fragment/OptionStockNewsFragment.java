/*
 * Shows the logged-in user's watchlist as a paged stock table, with an optional board of market
 * index cards and up/flat/down counts above it, and a row menu to delete a stock, pin it to the
 * top or bottom, or open alert settings. Loading runs through mHandler messages: HANDLER_LOAD
 * starts again at page 1, HANDLER_LOAD_MORE appends the next page and HANDLER_REFRESH reloads the
 * pages on screen, each setting one of three mode flags before calling loadData. loadData's
 * success callback reads those flags to decide whether to replace, append or patch rows in
 * executor, then posts the next refresh five seconds later. Lifecycle and visibility callbacks
 * cancel the pending request and queued messages, while changeGroup, setGroup_id, refreshGroup and
 * setSortType switch the group or deal mode and queue a load.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.telberix.module_base.AppBridge;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.databinding.FragmentOptionStockNewsBinding;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.StockSettings;
import com.telberix.stock.module.home.homepage.model.block.OptionStock;
import com.telberix.stock.module.home.homepage.view.activity.LimitStrengthActivity;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.module.mine.setting.activity.SigTipSettingActivity;
import com.telberix.stock.module.minestock.MineStockViewModel;
import com.telberix.stock.module.quotation.model.ChgRangXpChild;
import com.telberix.stock.module.quotation.model.ConditionHS;
import com.telberix.stock.module.quotation.model.SelfGroup;
import com.telberix.stock.module.quotation.model.stock.Chg;
import com.telberix.stock.module.quotation.model.stock.ChgRangXp;
import com.telberix.stock.module.quotation.view.activity.StockDetailActivity;
import com.telberix.stock.module.search.SearchStockActivity;
import com.telberix.stock.module.table.executor.StockTable;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.telberix.stock.request.BaseResult;
import com.teltarex.security.http.ApiException;
import com.telberix.stock.widget.stocklist.MyHScrollView;
import com.telberix.table.BaseFieldsUtil;
import com.telberix.table.data.BaseTableData;
import com.telberix.table.listener.ItemActionListener;
import com.telberix.table.stock.SearchStock;
import com.telberix.table.stock.StockTypeUtils;
import com.module.common.IntentKeys;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.module.open.OpenWebActivity;
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.module.trade.view.capital.CapitalInFragment;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.teltarex.security.utils.UserUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.RxHelper;
import com.tools.util.ScreenUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.project.StockFieldUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 自选股页面
 */
public class OptionStockNewsFragment extends Fragment implements ItemActionListener {

    /**
     * Generated binding for the layout; it is set the first time onCreateView runs and is never
     * cleared, so it follows the cached rootView.
     */
    FragmentOptionStockNewsBinding binding;

    /**
     * Last page number loaded at the bottom of the table. HANDLER_LOAD sets it to 1, only a
     * successful load-more advances it, and it steps back when a later page comes back empty;
     * HANDLER_LOAD_MORE requests currentPage + 1.
     */
    private int currentPage;
    /**
     * Id of the radio button last acted on; the change listener compares against it so re-checking
     * the same button does not reload.
     */
    private int checkedRadioId;

    /**
     * First and last page covering the rows visible when HANDLER_REFRESH ran; the refresh reloads
     * pages firstPage through lastPage one after another.
     */
    private int firstPage;
    private int lastPage;
    /**
     * Row index the popup menu acts on, set in onViewAction and read by the delete and move
     * handlers after the server replies.
     */
    private int selectedPosition;

    /**
     * Column keys read from the "optional_order" display setting; onClick finds the "stock_block"
     * column by its index in this array.
     */
    private String[] orderFields;
    /**
     * Row action menu, built on first use by showPopupWindow and reused afterwards.
     */
    private PopupWindow popupWindow;
    /**
     * Holds the current group id, page number, page size, sort field, sort type and deal mode, and
     * issues the list, add and remove requests.
     */
    private MineStockViewModel viewModel;
    /**
     * Rows and fields of the table. It is replaced whole on a deal-mode or column change, refilled
     * on a first-page load, and edited in place by append, replaceRange, removeAt and moveRow.
     */
    private BaseTableData executor;
    /**
     * Set when any row of a response is in the HK market and reset only on a first-page load;
     * while true, a user for whom UserUtils.isDomesticUser is false gets no automatic refresh or
     * load-more.
     */
    boolean hasHkStock = false; // 判断是否含有港股
    /**
     * Exactly one of these is true per request: HANDLER_LOAD sets initialLoad, HANDLER_REFRESH
     * sets refreshing, HANDLER_LOAD_MORE sets loadingMore, and loadData's callback branches on
     * them.
     */
    private boolean refreshing, initialLoad, loadingMore;
    /**
     * Subscription of the latest list request, disposed on pause, on destroy and when the page is
     * hidden.
     */
    private Disposable disposable;
    /**
     * View tree built once and kept across onCreateView calls, so the table, its data and the
     * listeners survive the fragment's view being recreated.
     */
    public View rootView;
    /**
     * Container passed to the first onCreateView; it is stored but not read in this class.
     */
    protected ViewGroup container;

    /**
     * Truth code of the row whose menu was opened last, passed to the signal tip settings screen.
     */
    String stockCode = "";

    /**
     * Inflates and initialises the view only on the first call; later calls reuse rootView. Before
     * returning it detaches the cached view from any old parent, because a view that still has a
     * parent cannot be added to a new container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (null == rootView) {
            this.container = container;
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_option_stock_new, container, false);
            rootView = binding.getRoot();
            init();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Wires the tabs, scroll hint, buttons and table once per inflated view.
     */
    private void init() {
        viewModel = new MineStockViewModel(getContext());
        viewModel.setGroupId(AppPrefs.getOptionalSelectorGroupId());

        // The initial check happens before the change listener is installed, so no load is queued
        // here; checkedRadioId is set to match so the listener ignores a later re-check of the
        // same button.
        binding.radioGroup.check(binding.radioTotal.getId());
        checkedRadioId = binding.radioTotal.getId();

        // Hides the ivRight hint as soon as the horizontal scroll moves past x = 0 and shows it
        // again once back at the start.
        binding.scrollView.AddOnScrollChangedListener(new MyHScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                if (x > 0) {
                    if (binding.ivRight.getVisibility() == View.VISIBLE)
                        binding.ivRight.setVisibility(View.GONE);
                } else {
                    binding.ivRight.setVisibility(View.VISIBLE);
                }
            }
        });

        // Maps the tabs to a deal mode, total to -1, radioDdx to 1 and radioDdy to 0, and reloads
        // through setSortType; any other id keeps -1.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedRadioId == checkedId)
                    return;
                int dealMode = -1;
                if (checkedId == binding.radioTotal.getId()) {
                    dealMode = -1;
                } else if (checkedId == binding.radioDdx.getId()) {
                    dealMode = 1;
                } else if (checkedId == binding.radioDdy.getId()) {
                    dealMode = 0;
                }
                checkedRadioId = checkedId;
                setSortType(dealMode);
            }
        });

        // Tapping the count bar opens LimitStrengthActivity with INTENT_INT set to 2.
        binding.linearTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LimitStrengthActivity.class);
                intent.putExtra(IntentKeys.INTENT_INT, 2);
                startActivity(intent);
            }
        });
        // Adding stocks requires login; a logged-out user gets a toast and the login screen
        // instead of search.
        binding.btnAddOptional.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();


                if (AppPrefs.isLogin()) {
                    intent.setClass(getActivity(), SearchStockActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtils.showToastResource(getActivity(), R.string.toast_no_login);
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        // The column keys used here are the baseline onResume compares against to detect a changed
        // column setting.
        orderFields = StockSettings.getDisplayTitles("optional_order");
        executor = new StockTable(orderFields);

        // Gives each index card a third of the screen width, so three cards fill the width and any
        // further card is reached by scrolling.
        LinearLayout linearIndex = binding.linearIndex;
        if (linearIndex != null) {
            for (int i = 0; i < linearIndex.getChildCount(); i++) {
                View view = linearIndex.getChildAt(i);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
                lp.width = ScreenUtil.getScreenWidth() / 3;
                view.setLayoutParams(lp);
                view.setVisibility(View.VISIBLE);
            }
        }


        orderFields = StockSettings.getDisplayTitles("optional_order");
        executor = new StockTable(orderFields);

        // Fixed 120dp name column; every other column is 1/4.5 of the screen width, converted to
        // dp. On a 1080px wide screen that is 240px per column.
        binding.table.setMLeftSideWidth(DisplayUtils.dipToPxIntNoContext(120));
        binding.table.setWidthParameterName(ScreenUtil.px2dip(getContext(), ScreenUtil.getScreenWidth() / 4.5f));
        binding.table.inflateRootView();
        // The table gets mHandler and this fragment as its listener, so taps arrive in onClick,
        // view actions in onViewAction and header sort changes in onTabAction.
        binding.table.setHandler(mHandler);
        binding.table.setOnClickEvent(this);
        binding.table.setExecutor(executor);
        binding.table.setNeedJumpDetail(false);
        binding.table.setTitle("股票名称");
        binding.table.setIsSupportNormolSort(true);
        binding.table.inflateRootView();

    }

    /**
     * Passes state to the base class only when SDK_INT is 11 or lower; on later releases this
     * fragment writes nothing to outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 仅在 API 11 及以下保存状态
        if (Build.VERSION.SDK_INT <= 11) {
            super.onSaveInstanceState(outState);
        }
    }

    /**
     * Reapplies the login-dependent layout on each resume. Logged out, the group id is cleared and
     * only the empty view stays; logged in, isOptionalDisplay decides whether the index board,
     * count bar and scroll hint show.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d("OptionStockNewsFragment", "onResume");
        if (!AppPrefs.isLogin()) {
            binding.linearTv.setVisibility(View.GONE);
            binding.linearIndex.setVisibility(View.GONE);
            binding.radioGroup.setVisibility(View.GONE);
            binding.ivRight.setVisibility(View.GONE);
            binding.llayoutEmpty.setVisibility(View.VISIBLE);
            viewModel.setGroupId("");
            if (binding.table.getVisibility() == View.VISIBLE)
                binding.table.setVisibility(View.GONE);
        } else {
            binding.radioGroup.setVisibility(View.VISIBLE);
            if (AppPrefs.isOptionalDisplay()) {
                binding.linearTv.setVisibility(View.VISIBLE);
                binding.linearIndex.setVisibility(View.VISIBLE);
                binding.ivRight.setVisibility(View.VISIBLE);
            } else {
                binding.linearTv.setVisibility(View.GONE);
                binding.linearIndex.setVisibility(View.GONE);
                binding.ivRight.setVisibility(View.GONE);
            }
        }

        // Compares the current column setting with the keys the table was built from; on a
        // difference a fresh StockTable replaces the rows and the current sort field and type are
        // reapplied to the header.
        String[] oriOrderFields = StockSettings.getDisplayTitles("optional_order");
        if (!Arrays.equals(oriOrderFields, orderFields)) {
            executor = new StockTable(oriOrderFields);
            binding.table.setExecutor(executor);
            binding.table.setDefaultSort(viewModel.getSortFieldName(), viewModel.getSortType());
        }
    }

    /**
     * Stops the running request and drops every queued load, refresh and load-more so nothing
     * touches the view while paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        mHandler.removeMessages(HANDLER_LOAD);
        mHandler.removeMessages(HANDLER_REFRESH);
        mHandler.removeMessages(HANDLER_LOAD_MORE);
    }

    /**
     * Disposes any request still running when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * When shown to an attached fragment, applies the same login and display rules as onResume,
     * except that ivRight is left alone, the group id is kept and a hidden table gets its title
     * set again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isAdded()) {

            if (!AppPrefs.isLogin()) {
                binding.linearTv.setVisibility(View.GONE);
                binding.linearIndex.setVisibility(View.GONE);
                binding.radioGroup.setVisibility(View.GONE);
                binding.llayoutEmpty.setVisibility(View.VISIBLE);
                if (binding.table.getVisibility() == View.VISIBLE)
                    binding.table.setVisibility(View.GONE);
            } else {
                binding.radioGroup.setVisibility(View.VISIBLE);
                binding.llayoutEmpty.setVisibility(View.GONE);
                if (AppPrefs.isOptionalDisplay()) {
                    binding.linearTv.setVisibility(View.VISIBLE);
                    binding.linearIndex.setVisibility(View.VISIBLE);
                } else {
                    binding.linearTv.setVisibility(View.GONE);
                    binding.linearIndex.setVisibility(View.GONE);
                }
                if (binding.table.getVisibility() == View.GONE)
                    binding.table.setTitle("股票名称");
            }
        }

        //退到后台时停止请求和定时刷新
        if (!isVisibleToUser) {
            // Only the request and the refresh timer stop when hidden; queued HANDLER_LOAD and
            // HANDLER_LOAD_MORE messages still run.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            mHandler.removeMessages(HANDLER_REFRESH);

        }

    }

    /**
     * pos is either a row index, for a tap on the whole row, or "row,column". A tap on the column
     * holding "stock_block" can open the block-only detail for that stock; every other tap opens
     * the full detail list at that row.
     */
    @Override
    public void onClick(String pos) {
        String[] items = pos.split(",");

        //点击了整行,跳转详情页面
        if (items.length != 2) {
            // Any value without exactly one comma is parsed whole as the row index, so a value
            // that is not a number throws NumberFormatException.
            openStockDetail(Integer.valueOf(pos));
            return;
        }

        if (executor.getRows().size() <= Integer.valueOf(items[0])) return;
        if (executor.getFields() == null) return;

        // Finds the index of "stock_block" among the column keys and compares it with the tapped
        // column. Example: keys {"price", "stock_block"} with pos "3,1" match and open row 3's
        // block; "3,0" breaks out and opens row 3's detail.
        for (int i = 0; i < orderFields.length; i++) {
            if (orderFields[i].equals("stock_block")) {
                if (i == Integer.valueOf(items[1])) {
                    JsonArray commonRow = (JsonArray) executor.getRows().get(Integer.valueOf(items[0]));
                    String finance_mic = executor.getFields().getString(commonRow, "finance_mic");
                    String hq_type_code = executor.getFields().getString(commonRow, "hq_type_code");
                    String stock_name = executor.getFields().getString(commonRow, "stock_block");
                    // HK stocks, plates, indexes, rating funds, bonds and rows with an empty block
                    // name fall through to the ordinary detail instead.
                    if (finance_mic.equalsIgnoreCase("hk")
                            || StockTypeUtils.isPlate(finance_mic, hq_type_code)
                            || StockTypeUtils.isIndex(hq_type_code)
                            || StockTypeUtils.isRatingFund(hq_type_code)
                            || StockTypeUtils.isBond(hq_type_code)
                            || stock_name.length() == 0) {
                        break;
                    }

                    StockDetailActivity.startBlockOnly(this, executor.getFields().getStockName(commonRow)
                            , executor.getFields().getStockCode(commonRow));
                    return;
                }
                break;
            }
        }
        openStockDetail(Integer.valueOf(items[0]));
    }

    /**
     * Opens the row menu for the row named by the first part of action. It returns without a menu
     * when the current group is among the saved groups and is not a self group; a group id not
     * found there still gets the menu.
     */
    @Override
    public void onViewAction(String action, View view) {
        String[] items = action.split(",");

        List<SelfGroup> selfGroups = AppPrefs.getSelfGroups();
        for (SelfGroup group : selfGroups) {
            if (StringUtils.equals(group.get_id(), viewModel.getGroupId())) {
                if (!group.isSelf())
                    return;
            }
        }

        // items[0] is used unchecked as an index into executor's rows, so the row must exist.
        JsonArray commonRow = (JsonArray) executor.getRows().get(Integer.parseInt(items[0]));
        String stockTruthCode = StockTypeUtils.getTruthCode(executor.getFields().getStockCode(commonRow));
        final String hq_type_code = executor.getFields().getString(commonRow, "hq_type_code");

        stockCode = stockTruthCode;

        if (popupWindow == null) {
            showPopupWindow();
        }

        // With any sort type other than -100 only the 70dp menu without pin and move is shown, and
        // tv_notice keeps whatever visibility an earlier opening gave it. With -100 pin and move
        // show, and the notice entry, widening the menu to 280dp, appears only for A shares when
        // AppBridge does not hide notices.
        if (viewModel.getSortType() != -100) {
            popupWindow.getContentView().findViewById(R.id.tv_location_top).setVisibility(View.GONE);
            popupWindow.getContentView().findViewById(R.id.tv_location_bottom).setVisibility(View.GONE);
            popupWindow.setWidth(DisplayUtils.dipToPxInt(getActivity(), 70));
        } else {
            popupWindow.getContentView().findViewById(R.id.tv_location_top).setVisibility(View.VISIBLE);
            popupWindow.getContentView().findViewById(R.id.tv_location_bottom).setVisibility(View.VISIBLE);
            //非A股不显示推送设置入口
            if (StockTypeUtils.isAShares(hq_type_code) && !AppBridge.Companion.isNoticeHidden()) {
                popupWindow.setWidth(DisplayUtils.dipToPxInt(getActivity(), 280));
                popupWindow.getContentView().findViewById(R.id.tv_notice).setVisibility(View.VISIBLE);
            } else {
                popupWindow.setWidth(DisplayUtils.dipToPxInt(getActivity(), 210));
                popupWindow.getContentView().findViewById(R.id.tv_notice).setVisibility(View.GONE);
            }
        }

        int xOffset = -(popupWindow.getWidth() / 2 - ScreenUtil.getScreenWidth());
        int yOffset = -popupWindow.getHeight();
        // The offsets passed to showAsDropDown are half the menu width to the right of the anchor
        // and 10dp up.
        xOffset = popupWindow.getWidth() / 2;
        yOffset = -DisplayUtils.dipToPxInt(getActivity(), 10);
        popupWindow.showAsDropDown(view, xOffset, yOffset);
        // Restarts the five-second refresh timer whenever the menu closes, whether by a choice or
        // by a tap outside.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mHandler.removeMessages(HANDLER_REFRESH);
                mHandler.sendEmptyMessageDelayed(HANDLER_REFRESH, DELAY_TIME);
            }
        });

        selectedPosition = Integer.valueOf(items[0]);
        // The refresh timer stays stopped while the menu is open; the dismiss listener above
        // restarts it.
        mHandler.removeMessages(HANDLER_REFRESH);
    }


    /**
     * A header sort change stores the field, with null turned into an empty string, and the sort
     * type, then queues a full reload from page 1.
     */
    @Override
    public void onTabAction(String key, int value) {
        key = key == null ? "" : key;
        viewModel.setSortFieldName(key);
        viewModel.setSortType(value);
        mHandler.sendEmptyMessageDelayed(HANDLER_LOAD, 0);
    }

    /**
     * Delay between automatic refreshes, 5000 ms, also used after an empty page and after the menu
     * closes.
     */
    private final int DELAY_TIME = 5 * 1000;
    /**
     * Message codes; HANDLER_LOAD is 1, which is why callers posting message 1 start a full load.
     */
    private final int HANDLER_LOAD = 1;
    private final int HANDLER_REFRESH = 999;
    private final int HANDLER_LOAD_MORE = 0;
    /**
     * Single handler that runs all loads on the looper of the thread creating the fragment. Each
     * branch sets the mode flags and page before loadData; returning false lets Handler's own
     * handleMessage run, which does nothing for a plain Handler.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == HANDLER_LOAD) {
                Logger.logDebugTagged("OptionStockNewsFragment", "HANDLER_LOAD");
                refreshing = false;
                initialLoad = true;
                loadingMore = false;
                // A full load turns paging back on; loadData turns it off again once a page
                // returns fewer rows than the page size.
                binding.table.setNeedLoadMore(true);
                viewModel.setPage(1);
                currentPage = 1;
                loadData();
            } else if (msg.what == HANDLER_REFRESH) {
                // Refresh is skipped when the list holds HK stocks and the user is not domestic;
                // returning here also means no next refresh is posted.
                if (!UserUtils.isDomesticUser() && hasHkStock) {
                    return true;
                }
                Logger.logDebugTagged("OptionStockNewsFragment", "HANDLER_REFRESH");
                refreshing = true;
                initialLoad = false;
                loadingMore = false;
                // 通过 firstPlace lastPlace  在集合中显示的item  计算得出当前需要加载的page
                int firstPlace = binding.table.getFirstPosition();
                int lastPlace = binding.table.getLastPosition();

                // When the table reports -1 for either visible position, all queued work is
                // dropped and the empty view shown, so polling stops until a new load is posted.
                if (firstPlace == -1 || lastPlace == -1) {
                    mHandler.removeMessages(HANDLER_LOAD);
                    mHandler.removeMessages(HANDLER_REFRESH);
                    mHandler.removeMessages(HANDLER_LOAD_MORE);
                    binding.llayoutEmpty.setVisibility(View.VISIBLE);
                    return true;
                }

                if (firstPlace != -1) {
                    // Converts visible row positions to 1-based pages. Example: page size 20 with
                    // rows 25 to 47 visible gives firstPage 2 and lastPage 3; loadData starts at
                    // page 2 and its callback chains on to page 3.
                    firstPage = firstPlace / viewModel.getPageCount() + 1;
                    lastPage = lastPlace / viewModel.getPageCount() + 1;
                    if (firstPlace != -1 && lastPlace != -1) {
                        viewModel.setPage(firstPage);
                    }
                    loadData();
                }
            } else if (msg.what == HANDLER_LOAD_MORE) {
                // The same HK rule as the refresh also blocks loading further pages.
                if (!UserUtils.isDomesticUser() && hasHkStock) {
                    return true;
                }
                refreshing = false;
                initialLoad = false;
                loadingMore = true;
                // currentPage itself changes only when the append succeeds, and a failure steps
                // the page back, so a failed load-more asks for the same page next time.
                viewModel.setPage(currentPage + 1);
                loadData();
            }
            return false;
        }
    });

    /**
     * Fills the index cards and the up/flat/down bar from a response. It drops the entry named
     * 中小板指, needs at least three entries left, and stops at the first card that has no matching
     * entry; the three bar segments are weighted by the counts of aChgRangXpChild.
     */
    private void updateIndexBoard(List<ConditionHS.Index> list, final ChgRangXp chgRangXp) {

        int position = -1;
        for (int i = 0; i < list.size() - 1; i++) {
            ConditionHS.Index index = list.get(i);
            if (index.getProd_name().equals("中小板指")) {
                position = i;
            }
        }
        if (position != -1) {
            list.remove(position);
        }

        // Nothing is drawn when the fragment has no activity or is not added, since the colours
        // below are read from the activity theme.
        if (getActivity() == null) return;
        if (!isAdded()) return;

        if (list.size() < 3) {
            return;
        }

        final LinearLayout linearIndex = binding.linearIndex;
        LinearLayout linearTv = binding.linearTv;

        // Counts start at 1 so the total stays above zero when data is missing; with all three
        // defaults each segment is a third, about 33%.
        int zhangting = 1;
        int level = 1;
        int dieting = 1;
        try {
            ChgRangXpChild chgRangXpChild = chgRangXp.getaChgRangXpChild();
            zhangting = chgRangXpChild.getSurgedChg().getCount();
            level = chgRangXpChild.getZeroChg().getCount();
            dieting = chgRangXpChild.getDeclineChg().getCount();
        } catch (NullPointerException e) {
            // 数据缺失时使用默认值
            zhangting = 1;
            level = 1;
        }

        // Shares of the three counts as percentages. Example: 20 up, 10 flat and 70 down give 20,
        // 10 and 70.
        float total = zhangting + level + dieting;
        float levelPercent = level / total * 100;
        float zhangtingPercent = zhangting / total * 100;
        float dietingPercent = dieting / total * 100;

        if (linearIndex != null) {
            for (int i = 0; i < linearIndex.getChildCount(); i++) {
                final int finalI = i;
                // Each card opens the detail pager over the four index stocks from getIndexStocks,
                // starting at the card's position; the listener is set before the bounds check, so
                // a card without data is clickable too.
                linearIndex.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<SearchStock> stocks = getIndexStocks();
                        StockHKActivity.Companion.start(getActivity(), stocks, finalI);
                    }
                });

                if (list.size() - 1 < i) return;
                ConditionHS.Index info = list.get(i);
                TextView tvIndexName = linearIndex.getChildAt(i).findViewById(com.telberix.gift.R.id.tv_title);
                TextView value = linearIndex.getChildAt(i).findViewById(R.id.tv_percent);
                TextView percentage = linearIndex.getChildAt(i).findViewById(R.id.tv_stock_name);
                TextView range = linearIndex.getChildAt(i).findViewById(R.id.tv_stock_percent);
                tvIndexName.setText(info.getProd_name());
                TextView chg = linearIndex.getChildAt(i).findViewById(R.id.tv_chg);
                // Child i of linearTv is the bar segment for card i; only the first three get a
                // colour and a layout weight, so segment widths follow the up, flat and down
                // counts.
                TextView tvPer = (TextView) linearTv.getChildAt(i);
                if (tvPer != null) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tvPer.getLayoutParams();
                    if (i == 0) {
                        tvPer.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_yellow));
                        tvPer.setBackgroundColor(TextPaintUtil.getColor(getActivity(), R.color.red));
                        lp.weight = zhangting;
                    } else if (i == 1) {
                        tvPer.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_white));
                        tvPer.setBackgroundColor(TextPaintUtil.getColor(getActivity(), R.color.gray_1));
                        lp.weight = level;
                    } else if (i == 2) {
                        tvPer.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.black_white));
                        tvPer.setBackgroundColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_green));
                        lp.weight = dieting;
                    }
                }
                // With a breakdown present, card i shows its own market's counts (getSs for 0,
                // getSz for 1, getCyb for 2, getKcb50 for 3) and segment i the surged, zero or
                // declining Chg; without one both fall back to placeholder text.
                if (chgRangXp != null) {
                    if (i == 0) {
                        chg.setText(buildChgSummary(chgRangXp.getSsChgRangXpChild()));
                    } else if (i == 1) {
                        chg.setText(buildChgSummary(chgRangXp.getSzChgRangXpChild()));
                    } else if (i == 2) {
                        chg.setText(buildChgSummary(chgRangXp.getCybChgRangXpChild()));
                    } else if (i == 3) {
                        chg.setText(buildChgSummary(chgRangXp.getKcb50ChgRangXpChild()));
                    }

                    ChgRangXpChild chgRangXpChild = chgRangXp.getaChgRangXpChild();
                    if (tvPer != null && chgRangXpChild != null) {
                        Chg chgData = null;
                        if (i == 0) {
                            chgData = chgRangXpChild.getSurgedChg();
                        } else if (i == 1) {
                            chgData = chgRangXpChild.getZeroChg();
                        } else if (i == 2) {
                            chgData = chgRangXpChild.getDeclineChg();
                        }
                        String chg_text = buildChgText(chgData, i);
                        tvPer.setText(chg_text);
                    }

                } else {
                    chg.setText(buildChgSummary(null));
                    if (tvPer != null) {
                        String chg_text = buildChgText(null, i);
                        tvPer.setText(chg_text);
                    }
                }

                // Price, change and change rate share one colour chosen by the sign of the change.
                int color = getColor(getActivity(), info.getPx_change());
                value.setTextColor(color);
                percentage.setTextColor(color);
                range.setTextColor(color);

                percentage.setText(getValue(getActivity(), info.getPx_change()));
                range.setText(getPercent(getActivity(), info.getPx_change_rate()));

                value.setText(QuoteFormatUtils.formatTwoDecimalsFloat(info.getLast_px()));
                // Replaces the segment label by its share: below 5% empty, between 5 and 15 only
                // the word, between 15 and 30 the word and the count. Example 20/10/70: up reads
                // "涨 20↑", flat reads "平", and down at 70% keeps the text from buildChgText.
                // Shares of exactly 5, 15, or 30 and above also keep that text.
                if (i == 0) {
                    if (zhangtingPercent < 5) {
                        tvPer.setText("");
                    } else if (zhangtingPercent > 5 && zhangtingPercent < 15) {
                        tvPer.setText("涨");
                    } else if (zhangtingPercent > 15 && zhangtingPercent < 30) {
                        tvPer.setText("涨 " + zhangting + "\u2191");
                    }
                }
                if (i == 1) {
                    if (levelPercent < 5) {
                        tvPer.setText("");
                    } else if (levelPercent > 5 && levelPercent < 15) {
                        tvPer.setText("平");
                    } else if (levelPercent > 15 && levelPercent < 30) {
                        tvPer.setText("平 " + level);
                    }
                }
                if (i == 2) {
                    if (dietingPercent < 5) {
                        tvPer.setText("");
                    } else if (dietingPercent > 5 && dietingPercent < 15) {
                        tvPer.setText("跌");
                    } else if (dietingPercent > 15 && dietingPercent < 30) {
                        tvPer.setText("跌 " + dieting + "\u2193");
                    }
                }
            }
        }
    }

    /**
     * Builds the four index stocks behind the cards, in card order; the loop's fifth pass adds
     * nothing.
     */
    private List<SearchStock> getIndexStocks() {
        List<SearchStock> searchStocks = new ArrayList<>(0);
        for (int i = 0; i < 5; i++) {
            if (i == 0) {
                searchStocks.add(StockFieldUtils.createIndexStock("000001"));
            } else if (i == 1) {
                searchStocks.add(StockFieldUtils.createIndexStock("399001"));
            } else if (i == 2) {
                searchStocks.add(StockFieldUtils.createIndexStock("399006"));
            } else if (i == 3) {
                searchStocks.add(StockFieldUtils.createIndexStock("000688"));
            }
        }
        return searchStocks;
    }

    /**
     * Formats a market's three counts into R.string.chg_hs, or R.string.gang three times when
     * null, and colours it in three runs that each start one character before 平 or 跌: red first,
     * then the normal text colour, then green to the end. Example: 平 at index 6 and 跌 at 12 give
     * red 0–4, normal 5–10, green from 11. Both characters must appear after index 0, or a
     * negative span position makes setSpan throw.
     */
    private SpannableString buildChgSummary(ChgRangXpChild chgRangXpChild) {
        String content = "";
        if (chgRangXpChild != null) {
            content = String.format(getResources().getString(R.string.chg_hs)
                    , String.valueOf(chgRangXpChild.getSurgedChg().getCount())
                    , String.valueOf(chgRangXpChild.getZeroChg().getCount())
                    , String.valueOf(chgRangXpChild.getDeclineChg().getCount()));
        } else {
            content = String.format(getResources().getString(R.string.chg_hs)
                    , getString(R.string.gang)
                    , getString(R.string.gang)
                    , getString(R.string.gang));
        }
        SpannableString spannable = new SpannableString(content);

        int or = content.indexOf("平");
        int hong = content.indexOf("跌");
        ForegroundColorSpan span = new ForegroundColorSpan(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red));
        spannable.setSpan(span, 0, or - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span = new ForegroundColorSpan(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));
        spannable.setSpan(span, or - 1, hong - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span = new ForegroundColorSpan(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_green));
        spannable.setSpan(span, hong - 1, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    /**
     * Picks template chg_hs_s_1, _2 or _3 for segments 0, 1 and 2 and fills in the count and
     * formatted percentage, or R.string.gang twice without data; any other position returns an
     * empty string.
     */
    private String buildChgText(Chg chgData, int pos) {
        String info = "";
        if (pos == 0) {
            if (chgData != null) {
                info = String.format(getString(R.string.chg_hs_s_1), String.valueOf(chgData.getCount()), QuoteFormatUtils.formatPercent(chgData.getPer()));
            } else {
                info = String.format(getString(R.string.chg_hs_s_1), getString(R.string.gang), getString(R.string.gang));
            }
        } else if (pos == 1) {
            if (chgData != null) {
                info = String.format(getString(R.string.chg_hs_s_2), String.valueOf(chgData.getCount()), QuoteFormatUtils.formatPercent(chgData.getPer()));
            } else {
                info = String.format(getString(R.string.chg_hs_s_2), getString(R.string.gang), getString(R.string.gang));
            }
        } else if (pos == 2) {
            if (chgData != null) {
                info = String.format(getString(R.string.chg_hs_s_3), String.valueOf(chgData.getCount()), QuoteFormatUtils.formatPercent(chgData.getPer()));
            } else {
                info = String.format(getString(R.string.chg_hs_s_3), getString(R.string.gang), getString(R.string.gang));
            }
        }
        return info;
    }

    /**
     * Red for rising and unchanged values, green only for falling ones.
     */
    private int getColor(Context context, float index) {
        if (index > 0) {
            return ThemeUtil.getAttrColor(context, R.attr.text_color_red);
        } else if (index < 0) {
            return ThemeUtil.getAttrColor(context, R.attr.text_color_green);
        } else {
            return ThemeUtil.getAttrColor(context, R.attr.text_color_red);
        }
    }

    /**
     * Adds a leading + only for positive values, then the two-decimal figure and a percent sign;
     * zero and negatives get no added sign.
     */
    private String getPercent(Context context, float percent) {
        StringBuffer buffer = new StringBuffer();
        if (percent > 0) {
            buffer.append("+");
        }
        buffer.append(QuoteFormatUtils.formatTwoDecimalsFloat(percent) + "%");
        return buffer.toString();
    }

    /**
     * Same sign rule as getPercent, without the percent sign.
     */
    private String getValue(Context context, float value) {
        StringBuffer buffer = new StringBuffer();
        if (value > 0) {
            buffer.append("+");
        }
        buffer.append(QuoteFormatUtils.formatTwoDecimalsFloat(value));
        return buffer.toString();
    }

    /**
     * Requests the page held by viewModel and applies it according to the mode flags. Nothing is
     * sent while detached, and a logged-out user only gets the table and spinner hidden. The
     * spinner shows for first loads and load-more but not for the silent refresh.
     */
    private void loadData() {
        if (!isAdded()) return;

        if (!AppPrefs.isLogin()) {
            binding.table.setVisibility(View.GONE);
            binding.loading.setVisibility(View.GONE);
            return;
        }

        if (initialLoad || loadingMore) {
            binding.loading.setVisibility(View.VISIBLE);
        }
        // onTerminateDetach releases references to the callbacks once the request ends or is
        // disposed; the subscription is kept in disposable so pause, destroy and hiding can cancel
        // it.
        disposable = viewModel.loadMineStocks()
                .onTerminateDetach()
                .compose(RxHelper.rxSingleSchedulerHelper())
                .compose(RxHelper.handleSingleResult())
                .subscribe(new Consumer<OptionStock>() {
                    @Override
                    public void accept(OptionStock data) throws Exception {

                        binding.table.setIsLoading(false);
                        binding.loading.setVisibility(View.GONE);
                        // An empty page past the first means no rows beyond the previous page: the
                        // page is stepped back and a refresh queued. An empty first page shows the
                        // empty view and hides the table.
                        if (data.getCommonList().size() == 0) {
                            if (viewModel.getPage() > 1) {
                                viewModel.setPage(viewModel.getPage() - 1);
                                currentPage = viewModel.getPage();
                                mHandler.removeMessages(HANDLER_REFRESH);
                                mHandler.sendEmptyMessageDelayed(HANDLER_REFRESH, DELAY_TIME);
                            } else {
                                binding.llayoutEmpty.setVisibility(View.VISIBLE);
                                binding.table.setVisibility(View.GONE);
                            }
                            binding.table.setStoped();
                            return;
                        }
                        // The counts object is prepared by doAll before the index board reads it;
                        // without counts the board keeps its last content.
                        if (data.getStocksCount() != null) {
                            data.getStocksCount().doAll();
                            updateIndexBoard(data.getIndex(), data.getStocksCount());
                        }
                        // A short page means nothing further to page in; load-more stays off until
                        // the next full load.
                        if (data.getCommonList().size() < viewModel.getPageCount()) {
                            binding.table.setNeedLoadMore(false);
                        }
                        // A first-page load clears the HK flag, caches the response under the
                        // group id and replaces all rows.
                        if (initialLoad) {
                            hasHkStock = false;
                            AppPrefs.saveOptionStock(viewModel.getGroupId(), data);
                            executor.setData(data.getCommonFields(), data.getCommonList());
                            binding.table.setExecutor(executor);
                            binding.table.setStoped();
                        }
                        if (loadingMore) {
                            currentPage = viewModel.getPage();
                            executor.appendData(data.getCommonFields(), data.getCommonList());
                            binding.table.setExecutor(executor);
                        }
                        // Overwrites the rows of the current page in place. Example with page size
                        // 20 on page 2: end is 39 and start 20. While pages up to lastPage remain,
                        // the next one is requested and this callback returns early, so HK
                        // detection and the next refresh happen only after the last page.
                        if (refreshing) {
                            // 刷新集合，
                            int end = viewModel.getPage() * viewModel.getPageCount() - 1;
                            int start = end - viewModel.getPageCount() + 1;
                            executor.replaceRange(start, end, data.getCommonList());
                            binding.table.setExecutor(executor);

                            if ((viewModel.getPage()) < lastPage) {
                                viewModel.setPage(viewModel.getPage() + 1);
                                loadData();
                                return;
                            }
                        }
                        // 确定港股是否存在
                        BaseFieldsUtil fieldsUtil = new BaseFieldsUtil(data.getCommonFields());
                        // Scans only this response and never sets the flag back to false, so once
                        // an HK row is seen it stays set until the next first-page load.
                        for (JsonArray commonRow : data.getCommonList()) {
                            String finance_mic = fieldsUtil.getString(commonRow, "finance_mic");
                            if (StringUtils.equals("HK", finance_mic)) {  // 只要出现港股直接退出循环
                                hasHkStock = true;
                                break;
                            }
                        }

                        //刷新延时消息
                        mHandler.removeMessages(HANDLER_REFRESH);
                        // Taken together, the next refresh is posted unless HK stocks are present
                        // and the user is not domestic, the same rule the handler applies.
                        if (!hasHkStock) {  // 不存在时正常刷新
                            mHandler.sendEmptyMessageDelayed(HANDLER_REFRESH, DELAY_TIME);
                        } else if (hasHkStock && UserUtils.isDomesticUser()) { // 存在港股时仅在满足用户条件时刷新
                            mHandler.sendEmptyMessageDelayed(HANDLER_REFRESH, DELAY_TIME);
                        }

                        if (binding.table.getVisibility() == View.GONE) {
                            binding.table.setVisibility(View.VISIBLE);
                        }
                        binding.llayoutEmpty.setVisibility(View.GONE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // On failure the page number is rolled back, and the table is hidden only
                        // if it holds no rows. No refresh is posted here, so periodic updates
                        // resume only once another message is queued. API errors show their own
                        // message; others show the generic network error.
                        binding.table.setStoped();
                        binding.loading.setVisibility(View.GONE);
                        if (viewModel.getPage() > 1) {
                            viewModel.setPage(viewModel.getPage() - 1);
                        }
                        if (executor.getRows().size() == 0) {
                            binding.table.setVisibility(View.GONE);
                        }
                        if (throwable instanceof ApiException) {
                            ToastUtils.showToast(MyApplication.getContext(), throwable.getMessage());
                        } else {
                            ToastUtils.showToast(MyApplication.getContext(), getResources().getString(R.string.state_net_error));
                        }
                    }
                });
    }


    /**
     * Builds the row menu once. A background with outside touch and focus set lets a tap outside
     * close it. Each entry dismisses the menu first, then acts on selectedPosition, changing the
     * local rows only after the server confirms.
     */
    private void showPopupWindow() {
        popupWindow = new PopupWindow();
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_list_down, null);
        popupWindow.setContentView(contentView);

        TextView tv_delete = (TextView) contentView.findViewById(R.id.tv_delete);
        TextView tv_location_top = (TextView) contentView.findViewById(R.id.tv_location_top);
        TextView tv_location_bottom = (TextView) contentView.findViewById(R.id.tv_location_bottom);
        TextView tv_notice = (TextView) contentView.findViewById(R.id.tv_notice);

        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.lm_list_down));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setWidth(DisplayUtils.dipToPxInt(getActivity(), 210));
        popupWindow.setHeight(DisplayUtils.dipToPxInt(getActivity(), 45));

        // Users without the tu permission go to the payment page with the indicator URL and the
        // permission's end value; others open the alert settings for the stored stockCode.
        tv_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (!AppPrefs.getPermissionModel().getTu().isOwn()) {
                    String url = AppConfig.getInstance().getIndicatorUrl();
                    String end = AppPrefs.getPermissionModel().getTu().getEnd();
                    WebContentActivity.navToPay(getContext(), url, 10, end, true);

                } else {
                    Intent intent = new Intent(getContext(), SigTipSettingActivity.class);
                    intent.putExtra(IntentKeys.INTENT_PROD_CODE, stockCode);
                    startActivity(intent);
                }
            }
        });

        // The server removes the stock by code and market joined with a dot, so code C in market M
        // is sent as "C.M"; on success the same row is removed locally. AutoDispose ends the
        // request with the fragment's lifecycle.
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                if (executor.getRows().size() <= selectedPosition) return;
                String stockCode = executor.getFields().getStockCode((JsonArray) executor.getRows().get(selectedPosition));
                String finance_mic = executor.getFields().getString((JsonArray) executor.getRows().get(selectedPosition), "finance_mic");

                viewModel.removeStock(stockCode + "." + finance_mic)
                        .compose(RxHelper.rxSingleSchedulerHelper())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(OptionStockNewsFragment.this)))
                        .subscribe(new Consumer<BaseResult>() {
                            @Override
                            public void accept(BaseResult data) throws Exception {
                                executor.removeAt(selectedPosition);
                                binding.table.setExecutor(executor);
                                ToastUtils.showToast(MyApplication.getContext(), data.getMsg());
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.showToast(MyApplication.getContext(), throwable.getMessage());
                            }
                        });
            }
        });

        // Pins the row by re-adding it at position 0, then moves the local row to the top.
        tv_location_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (executor.getRows().size() <= selectedPosition) return;
                //置顶
                String stockCode = executor.getFields().getTrueCode((JsonArray) executor.getRows().get(selectedPosition));
                String stockName = executor.getFields().getStockName((JsonArray) executor.getRows().get(selectedPosition));
                viewModel.addStock(stockCode, stockName, 0)
                        .compose(RxHelper.rxSingleSchedulerHelper())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(OptionStockNewsFragment.this)))
                        .subscribe(new Consumer<BaseResult>() {
                            @Override
                            public void accept(BaseResult data) throws Exception {
                                executor.moveRow(selectedPosition, 0);
                                binding.table.setExecutor(executor);
                                ToastUtils.showToast(MyApplication.getContext(), data.getMsg());
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.showToast(MyApplication.getContext(), throwable.getMessage());
                            }
                        });

            }
        });
        // Re-adds the row at position -1 and, on success, moves the local row to the end of the
        // list.
        tv_location_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                String stockCode = executor.getFields().getTrueCode((JsonArray) executor.getRows().get(selectedPosition));
                String stockName = executor.getFields().getStockName((JsonArray) executor.getRows().get(selectedPosition));
                viewModel.addStock(stockCode, stockName, -1)
                        .compose(RxHelper.rxSingleSchedulerHelper())
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(OptionStockNewsFragment.this)))
                        .subscribe(new Consumer<BaseResult>() {
                            @Override
                            public void accept(BaseResult data) {
                                //置底
                                executor.moveRow(selectedPosition, executor.getRows().size());
                                binding.table.setExecutor(executor);
                                Toast.makeText(getContext(), data.getMsg(), Toast.LENGTH_LONG).show();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        });
            }
        });
    }


    /**
     * Selecting the group already shown refreshes it after 300 ms; a different group is stored and
     * loaded from page 1, since message 1 is HANDLER_LOAD.
     */
    public void changeGroup(String groupId) {

        binding.table.setStoped();
        if (groupId.equals(viewModel.getGroupId())) {
            mHandler.sendEmptyMessageDelayed(HANDLER_REFRESH, 300);
        } else {
            viewModel.setGroupId(groupId);
            mHandler.sendEmptyMessageDelayed(1, 300);
        }
    }

    /**
     * Stores the group and refreshes if rows are already shown, otherwise starts a full load; both
     * are posted at once.
     */
    public void setGroup_id(String group_id) {
        viewModel.setGroupId(group_id);
        if (executor.getRows().size() > 0) {
            mHandler.sendEmptyMessageDelayed(HANDLER_REFRESH, 0);
        } else {
            mHandler.sendEmptyMessageDelayed(1, 0);
        }
    }

    /**
     * Always reloads the given group from page 1.
     */
    public void refreshGroup(SelfGroup group) {
        Logger.logDebug("refreshList");
        viewModel.setGroupId(group.get_id());
        mHandler.sendEmptyMessageDelayed(1, 0);
    }

    /**
     * 切换成交类型并重新加载
     */
    public void setSortType(int sortType) {
        // Empties the table by giving it a fresh StockTable, shows the spinner and stores the
        // mode; any queued full load is dropped so only one runs.
        binding.table.setStoped();
        executor = new StockTable(orderFields);
        binding.table.setExecutor(executor);
        binding.loading.setVisibility(View.VISIBLE);
        viewModel.setDealMode(sortType);
        mHandler.removeMessages(HANDLER_LOAD);
        mHandler.sendEmptyMessageDelayed(HANDLER_LOAD, 0);
    }


    /**
     * Opens detail for a row. HK rows go to openHkStockDetail. US rows need market login, a status
     * of 100 and funds moved in; each missing step opens its own screen and stops. Otherwise every
     * row becomes a SearchStock so the detail pager can move through the whole list from position.
     */
    public void openStockDetail(int position) {
        if (executor.getRows().size() <= position) {
            return;
        }

        if (executor.getFields() == null) return;

        JsonArray commonRow = (JsonArray) executor.getRows().get(position);

        if (executor.getFields().getString(commonRow, "finance_mic").equalsIgnoreCase("hk")) {
            openHkStockDetail(position);
            return;
        }

        if (executor.getFields().getString(commonRow, "finance_mic").equalsIgnoreCase("us")) {
            if (!AppSettings.isMarketLogin()) {
                ContainerActivity.startFragmentFromContext(getContext(), LoginFragment.class);
                return;
            }
            if (AppSettings.getStatus() != 100) {
                OpenWebActivity.start(getContext());
                return;
            }
            if (!AppSettings.isMoneyIn()) {
                ContainerActivity.startFragmentFromContext(getContext(), CapitalInFragment.class);
                return;
            }
        }

        List<SearchStock> stocks = new ArrayList<>(0);
        for (int j = 0; j < executor.getRows().size(); j++) {
            JsonArray commonRows2 = (JsonArray) executor.getRows().get(j);
            String stockCode = executor.getFields().getStockCode(commonRows2);
            String stockName = executor.getFields().getStockName(commonRows2);
            String finance_mic = executor.getFields().getString(commonRows2, "finance_mic");
            String hq_type_code = executor.getFields().getString(commonRows2, "hq_type_code");
            SearchStock stock = new SearchStock();
            stock.setStockCode(stockCode);
            stock.setStockName(stockName);
            stock.setFinance_mic(finance_mic);
            stock.setHq_type_code(hq_type_code);
            stocks.add(stock);
        }
        if (stocks.size() != 0 && position < stocks.size()) {
            StockHKActivity.Companion.start(getActivity(), stocks, position);
        }
    }

    /**
     * Builds the same full list for the HK path, filling the stock_name and stock_code setters,
     * and opens the pager at position.
     */
    public void openHkStockDetail(int position) {
        List<SearchStock> stocks = new ArrayList<>(0);
        if (executor.getFields() == null) return;
        List<JsonArray> rows = executor.getRows();
        int size = rows.size();
        BaseFieldsUtil fieldsUtil = executor.getFields();
        for (int i = 0; i < size; i++) {
            JsonArray commonRow = rows.get(i);
            String code = fieldsUtil.getStockCode(commonRow);
            String name = fieldsUtil.getStockName(commonRow);
            String hq_type_code = fieldsUtil.getString(commonRow, "hq_type_code");
            String finance_mic = fieldsUtil.getString(commonRow, "finance_mic");
            SearchStock stock = new SearchStock();
            stock.setStock_name(name);
            stock.setStock_code(code);
            stock.setHq_type_code(hq_type_code);
            stock.setFinance_mic(finance_mic);
            stocks.add(stock);
        }
        StockHKActivity.Companion.start(getActivity(), stocks, position);
    }

}
