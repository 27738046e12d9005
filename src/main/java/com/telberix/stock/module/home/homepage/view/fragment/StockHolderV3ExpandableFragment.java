/*
 * Shows a paged, sortable table of shareholder-count figures in an expandable list, where each
 * group row is one stock and expanding it fetches that stock's detail rows as children.
 * initEventAndData builds the columns from saved display settings, adds the header, attaches
 * StockExpandableAdapter and requests the first page. Header clicks, the stock search box,
 * setDescOrder and scrolling to the list end all change the shared paging and sort fields and then
 * go through loadData or loadPage. The isLoad flag, set by loadPage and cleared in onComplete,
 * keeps loadData from starting a second request. Touches on the list are also fed to a gesture
 * detector that passes horizontal drags to the header's MyHScrollView.
 */
package com.telberix.stock.module.home.homepage.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.module_base.util.ResourceUtil;
import com.telberix.stock.R;
import com.telberix.stock.databinding.FragmentHolderV3ExpandableBinding;
import com.telberix.stock.config.StockSettings;
import com.telberix.stock.module.column.Change12Month;
import com.telberix.stock.module.column.Change3Month;
import com.telberix.stock.module.column.Change6Month;
import com.telberix.stock.module.column.ChangeMonth;
import com.telberix.stock.module.column.Change;
import com.telberix.stock.module.column.ContinuousChangeTimes;
import com.telberix.stock.module.column.LatestDisclosureDateColumn;
import com.telberix.stock.module.column.PublishTime;
import com.telberix.stock.module.column.ShareholderCount;
import com.telberix.stock.module.base.view.adapter.SearchStockAdapter;
import com.telberix.stock.module.base.view.fragment.DatabindingFragment;
import com.telberix.stock.module.home.homepage.model.block.StockHolder;
import com.telberix.stock.module.home.homepage.model.block.StockHolderDetail;
import com.telberix.stock.module.home.homepage.view.adapter.StockExpandableAdapter;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.widget.UnListView;
import com.telberix.stock.widget.stocklist.MyHScrollView;
import com.telberix.stock.widget.stocklist.StockListItem;
import com.telberix.table.BaseFieldsUtil;
import com.telberix.table.BaseTableItem;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.KeyboardHelper;
import com.tools.util.RxHelper;
import com.tools.util.ScreenUtil;

import io.reactivex.subscribers.ResourceSubscriber;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Databinding fragment; getLayoutId supplies the layout and initEventAndData runs the setup once
 * binding is available.
 */
public class StockHolderV3ExpandableFragment extends DatabindingFragment<FragmentHolderV3ExpandableBinding> {

    private SearchStockAdapter searchAdapter;
    private StockExpandableAdapter holderAdapter;
    private UnListView searchResultList;
    /**
     * Column keys in display order, read from settings for "stock_holder"; may hold keys that
     * buildColumns does not recognise.
     */
    private String[] columnKeys;
    /**
     * Field key sent to the server to choose the sort column; set from the clicked header's tag,
     * or from its title when the tag is empty.
     */
    private String dataType = "published_data"; // 根据点击的指标筛选
    /**
     * Sort direction sent with every page request; header clicks only ever set it to -1 or 1.
     */
    private int sortOrder = -1; // 排序方式
    /**
     * Changed only through setDescOrder and sent as its own request parameter.
     */
    private boolean isDescOrder;
    /**
     * Count of non-empty pages received so far; loadPage asks for pageIndex + 1, so resetting it
     * to 0 makes the next response replace the list instead of appending.
     */
    private int pageIndex = 0;
    /**
     * True from the start of loadPage until onComplete of a page or search request; while set,
     * loadData does nothing.
     */
    private boolean isLoad = false;
    /**
     * Last touch position seen by ScrollGestureListener, updated on every step so each onScroll
     * compares against the previous event rather than the first one.
     */
    float lastTouchX;
    float lastTouchY;
    LinearLayout titleLayout;
    private Drawable arrowUpDrawable;
    private Drawable arrowDownDrawable;
    private List<BaseTableItem> columns;
    private KeyboardHelper keyboardHelper;
    private GestureDetector gestureDetector;
    private PopupWindow popupWindow;
    /**
     * Stock filter for page requests: taken from the arguments, replaced by "code.mic" when a
     * search result is picked, and cleared when the search text is emptied.
     */
    private String stock_code; // 根据股票筛选
    /**
     * Set false while the header scroll view reports movement and true when it stops or the drag
     * is mainly vertical.
     */
    private boolean isScrollStopped = true;
    /**
     * Set true by a header click and set false when a request completes or when scrolling away
     * from the end cancels requests.
     */
    private boolean isLoadingFirstPage = true;
    /**
     * Set true once the first page has been placed in the adapter; a header click resets it.
     */
    private boolean isFirstPageLoaded = false;
    // 第一个可见的item下标
    public int firstVisible = 0;
    // 当前屏幕看见的item数量
    public int visibleCount = 0;
    // 总的item的数量
    public int totalCount = 0;
    /**
     * Index of the header column currently sorted, or -1 before any header has been clicked; the
     * click handler uses it to reset the previous column's arrow.
     */
    public int selectedColumn = -1;
    /**
     * When true, sorting headers are disabled and the first page automatically loads and expands
     * the detail of group 0.
     */
    private boolean isSingleStock = false;

    /**
     * Builds one column object per recognised key, in settings order; unknown keys are skipped, so
     * the list can be shorter than columnKeys. Both the header and the adapter are built from this
     * list, and initTitleColumns relies on header child i matching columns.get(i).
     */
    public List<BaseTableItem> buildColumns() {
        columnKeys = StockSettings.getDisplayTitles("stock_holder");
        columns = new ArrayList<>(0);
        for (String key : columnKeys) {
            switch (key) {
                case "date": // 最新披露日期
                    columns.add(new LatestDisclosureDateColumn());
                    break;
                case "published_data": // 披露时间
                    columns.add(new PublishTime());
                    break;
                case "ash_num": // 持股户数
                    columns.add(new ShareholderCount());
                    break;
                case "change":
                    columns.add(new Change());
                    break;
                case "change_month":
                    columns.add(new ChangeMonth());
                    break;
                case "change_3month":
                    columns.add(new Change3Month());
                    break;
                case "change_6month": // 半年前持股户数
                    columns.add(new Change6Month());
                    break;
                case "change_12month": // 1年前持股户数
                    columns.add(new Change12Month());
                    break;
                case "continuous_change_times":
                    columns.add(new ContinuousChangeTimes());
                    break;
            }
        }
        return columns;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_holder_v3_expandable;
    }

    @Override
    protected void initEventAndData() {
        // getArguments() must be non-null here; the string becomes the initial stock filter and
        // the boolean defaults to false when absent.
        stock_code = getArguments().getString(IntentKeys.INTENT_STRING);
        isSingleStock = getArguments().getBoolean(IntentKeys.INTENT_IS_BOOLEAN, false);
        dataType = "published_data";
        initSearchBox();
        // 初始化排序按钮图标
        arrowUpDrawable = ResourceUtil.getDrawable(getActivity(), R.drawable.shangsheng);
        arrowDownDrawable = ResourceUtil.getDrawable(getActivity(), R.drawable.xiajiang);
        // 设置滑动事件的监听
        gestureDetector = new GestureDetector(getActivity(), new ScrollGestureListener());
        buildColumns();
        // 横向，纵向滑动手势
        binding.relativeContainer.setFocusable(true);
        binding.relativeContainer.setClickable(true);
        binding.relativeContainer.setOnTouchListener(new GestureTouchListener());
        binding.expandedList.setOnTouchListener(new GestureTouchListener());
        // 构造表头，主数据,branchView的数据
        columns = buildColumns();
        // The header has to be in the container before initTitleColumns, which looks up
        // linear_title_all inside it.
        binding.relativeContainer.addView(createTitleView());
        initTitleColumns();
        holderAdapter = new StockExpandableAdapter(getActivity(), columns, binding.relativeContainer);
        binding.expandedList.setAdapter(holderAdapter);
        // pageIndex is 0 here, so the response fills the list as page 1.
        loadPage();
        // 监听组展开事件
        binding.expandedList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Fetches the detail rows for the clicked stock; returning false leaves the list's
                // own expand and collapse behaviour in place.
                JsonArray stock = holderAdapter.getGroupItem(groupPosition);
                BaseFieldsUtil fieldUtil = holderAdapter.getMainFieldsUtil();
                loadDetail(fieldUtil.getTrueCode(stock));
                return false;
            }
        });
        // 监听子项行点击事件
        binding.expandedList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                BaseFieldsUtil fieldUtil = holderAdapter.getMainFieldsUtil();
                List<JsonArray> groupList = holderAdapter.getGroupList();
                // Builds a code and name entry for every group loaded so far, so the opened screen
                // can move between them, starting at the tapped groupPosition.
                List<SearchStock> searchStocks = new ArrayList<>(0);
                for (int i = 0; i < groupList.size(); i++) {
                    JsonArray stock = groupList.get(i);
                    SearchStock searchStock = new SearchStock();
                    searchStock.setStockCode(fieldUtil.getStockCode(stock));
                    searchStock.setStockName(fieldUtil.getStockName(stock));
                    searchStocks.add(searchStock);
                }
                StockHKActivity.Companion.start(getActivity(), searchStocks, groupPosition);
                return false;
            }
        });
        binding.expandedList.setHorizontalScrollBarEnabled(true);
        // 设置滑动的监听
        binding.expandedList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires when the last item is visible, e.g. firstVisible 20 + visibleCount 10 ==
                // totalCount 30, and then any state change calls loadData. Otherwise, when a
                // scroll starts away from the end, pending requests are cancelled and the progress
                // and load flags are cleared so a later load is not blocked.
                if (firstVisible + visibleCount == totalCount) {
                    loadData();
                } else {
                    if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        unSubscribe();
                        binding.progressBar.setVisibility(View.GONE);
                        isLoadingFirstPage = false;
                        isLoad = false;
                    }
                }
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Only stores the positions; onScrollStateChanged reads them to decide whether the
                // end has been reached.
                StockHolderV3ExpandableFragment.this.firstVisible = firstVisibleItem;
                StockHolderV3ExpandableFragment.this.visibleCount = visibleItemCount;
                StockHolderV3ExpandableFragment.this.totalCount = totalItemCount;
            }
        });
    }

    /**
     * Public entry for changing order: resets paging to 0 so that the reloaded page replaces the
     * current groups.
     */
    public void setDescOrder(boolean isDesc) {
        this.isDescOrder = isDesc;
        pageIndex = 0;
        loadPage();
    }

    // 初始化搜索框
    public void initSearchBox() {
        // The popup is built before the text listener is added, because afterTextChanged always
        // uses popupWindow.
        binding.relativePopParent.setVisibility(View.VISIBLE);
        initPopupWindow();
        binding.imageDelete.setVisibility(View.GONE);
        // Clearing the text also triggers afterTextChanged, which resets the stock filter and
        // reloads.
        binding.imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               binding.editSearch.setText("");
            }
        });
        //屏蔽系统键盘,逐个控件处理
        if(Build.VERSION.SDK_INT<=10){
            binding.editSearch.setInputType(InputType.TYPE_NULL);
        }
        else{
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setSoftInputShownOnFocus;
                setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setSoftInputShownOnFocus.setAccessible(true);
                setSoftInputShownOnFocus.invoke(binding.editSearch, false);
            } catch (Exception e) {
                com.google.b.a.a.a.a.a_2.printStackTrace(e);
            }
        }
        keyboardHelper=new KeyboardHelper(binding.getRoot(),getActivity(),binding.editSearch);
        binding.editSearch.setCursorVisible(false); //隐藏光标
        binding.editSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The input type is saved before showKeyboard and written back afterwards, so the
                // field keeps the input type it had before the keyboard is shown.
                int inType =binding.editSearch.getInputType(); // 备份以供恢复
                keyboardHelper.showKeyboard();
                binding.editSearch.setInputType(inType);
                binding.editSearch.setCursorVisible(true);  //显示光标
                return false;
            }
        });
        // 搜索股票监听事件
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text hides the delete icon and the popup, removes the stock filter and
                // reloads from the first page.
                if (s.length() == 0) {
                    binding.imageDelete.setVisibility(View.GONE);
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    binding.editSearch.setCursorVisible(true);  //显示光标
                    stock_code = ""; // 重新加载列表数据
                    pageIndex = 0;
                    loadPage();
                } else {
                    // Each non-empty change sends a search request and opens the drop-down under
                    // the search bar if it is not already showing.
                    binding.imageDelete.setVisibility(View.VISIBLE);
                    searchStocks(s.toString());
                    if (!popupWindow.isShowing()) {
                        popupWindow.showAsDropDown(binding.relativePopParent);
                    }
                }
            }
        });
    }

    // 创建搜索下拉框
    private void initPopupWindow() {
        // Popup sized to the screen width minus 20dp by 200dp; a background drawable is set with
        // outside touch enabled so that taps outside close it.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_window_search, null);
        searchResultList = (UnListView) view.findViewById(R.id.listView);
        popupWindow = new PopupWindow(view, ScreenUtil.getScreenWidth() - DisplayUtils.dipToPxInt(getActivity(), 20.0F), DisplayUtils.dipToPxInt(getActivity(), 200.0F));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
    }

    // 列表标题栏视图
    private View createTitleView() {
        // Header row built from the same columns list that drives the adapter, so header cells and
        // data cells line up.
        return new StockListItem(getActivity()).getStockListView(StockListItem.LIST_TITLE,columns);
    }

    /**
     * Returns at once while a request is running; every other branch calls loadPage with the
     * current pageIndex, so whether it refreshes or appends depends only on pageIndex being 0 or
     * not.
     */
    private void loadData() {
        if (isLoad) {
            return;
        }
        if (isLoadingFirstPage) { // 加载第二页后改变排序，加载第一页
            loadPage();
        } else {
            if (isFirstPageLoaded) {
                loadPage();
            } else {
                loadPage();
            }
        }
    }

    // 根据名称代码查询股票
    private void searchStocks(String code) {
        // Results land in the popup list; onComplete also clears the loading flags that it shares
        // with loadPage.
        addSubscribe(RetrofitClient.getInstance().getStockApi()
                .searchStocks(code, 2)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new ResourceSubscriber<List<SearchStock>>() {
                    @Override
                    public void onNext(List<SearchStock> searchStocks) {
                        // Drops a response whose query no longer matches the current text, so a
                        // slow earlier search cannot replace newer results; an empty result keeps
                        // the previous list on screen.
                        if (!TextUtils.equals(binding.editSearch.getText().toString(), code)) {
                            return;
                        }else if (searchStocks.size()==0){
                            return;
                        }
                        // The adapter is created on the first non-empty result and its click
                        // handler is attached then; later results only replace its list.
                        if (searchAdapter==null){
                            searchAdapter=new SearchStockAdapter(getActivity(),searchStocks) {
                                @Override
                                public void onItemClick(int position) {
                                    super.onItemClick(position);
                                    SearchStock stock = (SearchStock) searchAdapter.getItem(position);
                                    // The filter is built as stock code, a dot and the market
                                    // code, and pageIndex 0 makes the next page replace the
                                    // groups.
                                    stock_code = stock.getStock_code() + "." + stock.getFinance_mic(); // 根据选中的股票查询
                                    pageIndex = 0;
                                    loadData();
                                    popupWindow.dismiss();
                                    keyboardHelper.hideKeyboard();
                                }
                            };
                            searchResultList.setAdapter(searchAdapter);
                        }else
                            searchAdapter.setList(searchStocks);
                    }
                    @Override
                    public void onError(Throwable t) {
                    }
                    @Override
                    public void onComplete() {
                        binding.progressBar.setVisibility(View.GONE);
                        isLoadingFirstPage = false;
                        isLoad = false;
                    }
                }));
    }

    // 获取api数据
    private void loadPage() {
        // Flag and progress bar are raised before subscribing; only onComplete clears them.
        isLoad = true;
        binding.progressBar.setVisibility(View.VISIBLE);
        addSubscribe(RetrofitClient.getInstance().getStockHolders(this.sortOrder, this.dataType, stock_code, pageIndex + 1, isDescOrder)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new ResourceSubscriber<StockHolder>() {
                    @Override
                    public void onNext(StockHolder stockHolder) {
                        // A null or empty page returns early without advancing pageIndex, so the
                        // next load asks for the same page again.
                        if (stockHolder == null || StringUtils.sizeOf(stockHolder.getCommonList()) == 0)
                            return;
                        // pageIndex now counts this page; when it reaches 1 the groups are
                        // replaced, and any later page is appended.
                        pageIndex++;
                        if (pageIndex == 1) {
                            isFirstPageLoaded = true;
                            holderAdapter.setGroups(stockHolder.getCommonList(),stockHolder.getCommonFields());
                            // In single-stock mode the filter stock's detail is loaded and the
                            // first group is expanded, so its child rows show without a tap.
                            if (isSingleStock){
                                loadDetail(stock_code);
                                binding.expandedList.expandGroup(0);
                            }
                        } else {
                            holderAdapter.addGroups(stockHolder.getCommonList(),stockHolder.getCommonFields());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                    }
                    @Override
                    public void onComplete() {
                        binding.progressBar.setVisibility(View.GONE);
                        isLoadingFirstPage = false;
                        isLoad = false;
                    }
                }));
    }

    // 获取股票持股人员数据，添加到组合列表子项中
    private void loadDetail(String stockCode) {
        // Each response is attached to the adapter under the given stock code, which is how the
        // rows are matched to the group that requested them.
        addSubscribe(RetrofitClient.getInstance().getStockHolderDetail(stockCode)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new ResourceSubscriber<StockHolderDetail>() {
                    @Override
                    public void onNext(StockHolderDetail stockHolderDetail) {
                        holderAdapter.setChildren(stockHolderDetail.getCommonList(), stockCode, stockHolderDetail.getCommonFields());
                    }
                    @Override
                    public void onError(Throwable t) {
                    }
                    @Override
                    public void onComplete() {
                    }
                }));
    }

    // 初始化标题列的事件
    protected void initTitleColumns(){
        // Header cell i is wired to columns.get(i); disabled columns, and every column in
        // single-stock mode, get their sort icons hidden, plain text colour and a disabled layout,
        // so their click listener does not fire.
        titleLayout = (LinearLayout) binding.relativeContainer.findViewById(R.id.linear_title_all);
        int count = titleLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            final RelativeLayout relativeLayout = (RelativeLayout) titleLayout.getChildAt(i);
            final ImageView image = (ImageView) relativeLayout.findViewById(com.telberix.gift.R.id.image);
            final ImageView arrowImage = (ImageView) relativeLayout.findViewById(R.id.image_tou);
            final TextView textView = (TextView) relativeLayout.findViewById(com.telberix.gift.R.id.tv_title);
            textView.setTextColor(ThemeUtil.getAttrColor(getActivity(),R.attr.text_color_red));
            final BaseTableItem column = columns.get(i);
            if(!column.isEnable()){
                image.setVisibility(View.INVISIBLE);
                arrowImage.setVisibility(View.INVISIBLE);
                relativeLayout.setEnabled(false);
                textView.setTextColor(ThemeUtil.getAttrColor(getActivity(),R.attr.text_color));
            }
            if (isSingleStock){
                image.setVisibility(View.INVISIBLE);
                arrowImage.setVisibility(View.INVISIBLE);
                relativeLayout.setEnabled(false);
                textView.setTextColor(ThemeUtil.getAttrColor(getActivity(),R.attr.text_color));
            }
            final int columnIndex=i;
            // Click cycle: the first click on any column sorts it with -1 (down arrow); clicking
            // it again flips to 1 (up arrow) and back to -1. Clicking another column restores the
            // old column's plain icon and starts the new one at -1.
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedColumn ==-1){ // 最初点击列
                        selectedColumn=columnIndex;
                        sortOrder = -1;
                        arrowImage.setImageDrawable(arrowDownDrawable);
                        image.setVisibility(View.GONE);
                        arrowImage.setVisibility(View.VISIBLE);
                    } else if (selectedColumn==columnIndex){ // 之前点击的列
                        if (sortOrder == -1) {
                            sortOrder = 1;
                            arrowImage.setImageDrawable(arrowUpDrawable);
                            image.setVisibility(View.GONE);
                            arrowImage.setVisibility(View.VISIBLE);
                        } else if (sortOrder == 1) {
                            sortOrder = -1;
                            arrowImage.setImageDrawable(arrowDownDrawable);
                            image.setVisibility(View.GONE);
                            arrowImage.setVisibility(View.VISIBLE);
                        }
                    } else { // 点击新的一列
                        View previousLayout= titleLayout.getChildAt(selectedColumn);
                        ImageView previousArrow= (ImageView) previousLayout.findViewById(R.id.image_tou);
                        ImageView previousImage= (ImageView) previousLayout.findViewById(com.telberix.gift.R.id.image);

                        previousArrow.setImageDrawable(null);
                        sortOrder = -1;
                        previousArrow.setImageDrawable(arrowDownDrawable);
                        previousImage.setVisibility(View.VISIBLE);
                        previousArrow.setVisibility(View.GONE);

                        selectedColumn =columnIndex;
                        arrowImage.setImageDrawable(arrowDownDrawable);
                        image.setVisibility(View.GONE);
                        arrowImage.setVisibility(View.VISIBLE);
                    }
                    // Any header click restarts paging from page 1 and scrolls to the top before
                    // reloading.
                    isLoadingFirstPage = true;
                    pageIndex = 0;
                    // The title TextView must carry a non-null tag, since toString is called on
                    // it.
                    String type = textView.getTag().toString();
                    if (TextUtils.isEmpty(type)) {
                        dataType = column.getTitle();
                    } else {
                        dataType = type;
                    }
                    isFirstPageLoaded = false;
                    binding.expandedList.setSelection(0);
                    // Cancels running requests so that an older sort's response cannot land after
                    // the sort change.
                    unSubscribe();
                    loadData();
                }
            });
        }
    }

    /**
     *移动的手势监听
     */
    class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Records the start point and hands the down event to the header scroll view so that it
         * can begin tracking a drag; the stop listener is registered again on each gesture.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            lastTouchX = e.getX();
            lastTouchY = e.getY();
            MyHScrollView myHScrollView = (MyHScrollView) binding.relativeContainer.findViewById(R.id.horizontalScrollView1);
            myHScrollView.onTouchEvent(e);
            myHScrollView.setScrollStopListener(new MyHScrollView.ScrollStopListener() {
                @Override
                public void scrollStop() {
                    isScrollStopped = true;
                }

                @Override
                public void scrollMove() {
                    isScrollStopped = false;
                }
            });
            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            float newTouchX = e2.getX();
            float newTouchY = e2.getY();
            if (Math.abs(lastTouchX - newTouchX) > Math.abs(lastTouchY - newTouchY)) {
                if (lastTouchX < newTouchX){
                    MyHScrollView myHScrollView = (MyHScrollView) binding.relativeContainer.findViewById(R.id.horizontalScrollView1);
                    myHScrollView.onTouchEvent(e2);
                    myHScrollView.setScrollStopListener(new MyHScrollView.ScrollStopListener() {
                        @Override
                        public void scrollStop() {
                            isScrollStopped = true;
                        }

                        @Override
                        public void scrollMove() {
                            isScrollStopped = false;
                        }
                    });
                }
                if (lastTouchX > newTouchX) {
                    MyHScrollView myHScrollView = (MyHScrollView) binding.relativeContainer.findViewById(R.id.horizontalScrollView1);
                    myHScrollView.onTouchEvent(e2);
                    myHScrollView.setScrollStopListener(new MyHScrollView.ScrollStopListener() {
                        @Override
                        public void scrollStop() {
                            isScrollStopped = true;
                        }

                        @Override
                        public void scrollMove() {
                            isScrollStopped = false;
                        }
                    });
                }
            } else {
                if (lastTouchY < newTouchY) {
                    isScrollStopped = true;
                }
                if (lastTouchY > newTouchY) {
                    isScrollStopped = true;
                }
            }
            // Updating here makes the next comparison step-by-step rather than measured from the
            // start of the gesture.
            lastTouchX = newTouchX;
            lastTouchY = newTouchY;
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            MyHScrollView myHScrollView = (MyHScrollView) binding.relativeContainer.findViewById(R.id.horizontalScrollView1);
            myHScrollView.onTouchEvent(e2);
            myHScrollView.setScrollStopListener(new MyHScrollView.ScrollStopListener() {
                @Override
                public void scrollStop() {
                    isScrollStopped = true;
                }
                @Override
                public void scrollMove() {
                    isScrollStopped = false;
                }
            });
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    /**
     * Feeds every touch to the shared detector and returns false, so the touched view still does
     * its normal scrolling and clicking.
     */
    class GestureTouchListener implements View.OnTouchListener{
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            gestureDetector.onTouchEvent(event);
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyHScrollView myHScrollView = (MyHScrollView) binding.relativeContainer.findViewById(R.id.horizontalScrollView1);
        myHScrollView.clear();
    }
}
