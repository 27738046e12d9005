/*
 * Lets the user look up stocks by typing, and returns or opens the one they tap. Each text change
 * fires a stock search whose results fill the list. An empty box shows the locally stored tap
 * history instead, and a grid of hot stocks loads once at startup. A tapped row is first written
 * to two stores: the recent-stock history and a map from query to the code that was picked. It
 * then passes through login, account-status and funding checks for subscription, placement and US
 * stocks. Finally the stock is sent back to the caller when launched for a result, or opened in
 * one of the quote screens.
 */
package com.teltarex.security.module.trade.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telberix.module_base.AppBridge;
import com.telberix.module_base.util.DateUtils;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.App;
import com.teltarex.security.R;
import com.teltarex.security.databinding.SearchBinding2;
import com.teltarex.security.base.DatabindingActivity;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.module.open.OpenWebActivity;
import com.teltarex.security.module.optionalstock.group.choose.ChooseGroupActivity;
import com.teltarex.security.module.selfmedia.web.NewsWebActivity;
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment;
import com.teltarex.security.module.stock.actualquotation.PreHotDialogFragment;
import com.teltarex.security.module.trade.adapter.SearchStockAdapter;
import com.teltarex.security.module.trade.adapter.HotSearchAdapter;
import com.teltarex.security.module.trade.view.capital.CapitalInFragment;
import com.teltarex.security.module.trade.view.more.ipo.IpoApplyActivity;
import com.teltarex.security.module.trade.view.tread.StockHKBlackActivity;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.receiver.TimeReceiver;
import com.teltarex.security.utils.KeyboardUtils;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.widget.NavigationBar;
import com.teltarex.security.widget.SearchView;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;
import com.torvalio.lib.util.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class SearchActivity extends DatabindingActivity<SearchBinding2> {

    /**
     * List adapter shared by the search results and the tap history; both paths swap its data with
     * setNewData.
     */
    SearchStockAdapter resultAdapter;
    /**
     * Adapter for the hot-stock grid; its compare callback sends a pick through
     * returnSelectedStock.
     */
    HotSearchAdapter hotAdapter;

    /**
     * Request code used by the plain result launchers, so the caller's onActivityResult can tell
     * which launch returned.
     */
    public static final int SEARCH_RESULT = 2;
    public static final int SEARCH_TOGETHER = 3;
    public static final int SEARCH_RESULT_AH = 4;
    /**
     * Read from the INTENT_IS_SEARCH_ADD extra and only passed on to the hot adapter; none of the
     * launchers in this class set that extra.
     */
    private boolean isTogetherMode = false;
    private boolean onlyPostStock = false;
    /**
     * Defaults to 1 when INTENT_STOCK_INDEX is absent; only forwarded to the hot adapter.
     */
    private int index = 1;
    /**
     * Stocks the caller already holds, read from a serialized list inside the INTENT_OBJECT
     * bundle; returnSelectedStock checks picks against it to refuse duplicates.
     */
    private List<SearchStock> existingStocks;

    /**
     * Plain launch with no result expected, so isForResult stays false and a tapped row opens a
     * quote screen instead of returning.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sets INTENT_IS_BOOLEAN so a tapped stock is returned in INTENT_OBJECT under request code
     * SEARCH_RESULT.
     */
    public static void startForResult(Activity activity) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra(IntentKeys.INTENT_IS_BOOLEAN, true);
        activity.startActivityForResult(intent, SEARCH_RESULT);
    }

    /**
     * Same as the activity result launch, but the result goes to the fragment under
     * SEARCH_RESULT_AH so it can be told apart from other searches.
     */
    public static void startForResultAh(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), SearchActivity.class);
        intent.putExtra(IntentKeys.INTENT_IS_BOOLEAN, true);
        fragment.startActivityForResult(intent, SEARCH_RESULT_AH);
    }

    /** From a fragment (the stock detail's search button): the result comes back to it. */
    public static void startForResult(Fragment fragment) {
        // Delegates so both fragment entry points share one intent setup.
        startForResultFragment(fragment);
    }

    public static void startForResultFragment(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), SearchActivity.class);
        intent.putExtra(IntentKeys.INTENT_IS_BOOLEAN, true);
        fragment.startActivityForResult(intent, SEARCH_RESULT);
    }

    /**
     * Result launch under SEARCH_TOGETHER; apart from the request code the intent matches the
     * plain result launch.
     */
    public static void startForResultTogether(Activity activity) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra(IntentKeys.INTENT_IS_BOOLEAN, true);
        activity.startActivityForResult(intent, SEARCH_TOGETHER);
    }

    public static void startForResultFragmentTogether(Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), SearchActivity.class);
        intent.putExtra(IntentKeys.INTENT_IS_BOOLEAN, true);
        fragment.startActivityForResult(intent, SEARCH_TOGETHER);
    }

    /**
     * Set from INTENT_IS_BOOLEAN in initEventAndData; decides whether a tapped row ends the
     * activity with a result.
     */
    boolean isForResult = false;

    //是否展示添加按钮
    boolean showAdd = true;

    /**
     * Passes isShowAdd so the caller can hide the per-row add button; the intent is built from the
     * fragment's activity rather than its context.
     */
    public static void startForResultWithAdd(Fragment fragment, boolean isSHow) {
        Intent intent = new Intent(fragment.getActivity(), SearchActivity.class);
        intent.putExtra(IntentKeys.INTENT_IS_BOOLEAN, true);
        intent.putExtra("isShowAdd", isSHow);
        fragment.startActivityForResult(intent, SEARCH_RESULT);
    }

    /**
     * themeEnabled is assigned before calling super.onCreate, so any use of it while the base
     * class creates the activity sees the host-app value.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (AppBridge.companion.isHostApp()) {
            themeEnabled = true;
        } else {
            themeEnabled = false;
        }
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayout() {
        return R.layout.lm_activity_seach;
    }

    @Override
    protected void initEventAndData() {
        // Every flag here has a default, so a bare start() gives a non-result search with add
        // buttons shown and index 1.
        isForResult = getIntent().getBooleanExtra(IntentKeys.INTENT_IS_BOOLEAN, false);
        showAdd = getIntent().getBooleanExtra("isShowAdd", true);
        isTogetherMode = getIntent().getBooleanExtra(IntentKeys.INTENT_IS_SEARCH_ADD, false);
        onlyPostStock = getIntent().getBooleanExtra("onlyPostStock", false);
        index = getIntent().getIntExtra(IntentKeys.INTENT_STOCK_INDEX, 1);

        // existingStocks stays null unless the caller passes this bundle.
        Bundle bundle = getIntent().getBundleExtra(IntentKeys.INTENT_OBJECT);
        if (bundle != null) {
            existingStocks = (List<SearchStock>) bundle.getSerializable(IntentKeys.INTENT_OBJECT);
        }
        // The result list and its adapter must exist before the text listener below can fire,
        // because both branches of that listener call resultAdapter.
        initResultList();
        binding.searchView.hideKeyboard(this);
        // Focus is requested in a posted runnable, which runs after the view is laid out; the
        // keyboard is then toggled open so the user can type at once.
        binding.searchView.post(new Runnable() {
            @Override
            public void run() {
                binding.searchView.requestFocus();
                KeyboardUtils.toggleKeyboard(SearchActivity.this);
            }
        });
        binding.navigationBar.setTitle(getString(R.string.lm_search_quary));
        binding.searchView.setOnTextChangeListener(new SearchView.TextChangeListener() {
            @Override
            public void onTextChanged2(Editable s) {
                // A non-empty query clears the list first, so old rows do not linger while the
                // request runs, and then starts a new search; each keystroke sends its own
                // request.
                if (s.length() >= 1) {
                    resultAdapter.setNewData(new ArrayList<>(0));
                    binding.clearHistoryText.setVisibility(View.INVISIBLE);
                    binding.introduceText.setVisibility(View.GONE);
                    searchStocks(s);
                } else {
                    // An empty box falls back to the stored history, and the clear button is shown
                    // only when there is history to clear.
                    List<SearchStock> data = AppSettings.getHistorySearch();
                    binding.introduceText.setVisibility(View.VISIBLE);
                    if (data.size() != 0) {
                        resultAdapter.setNewData(data);
                        binding.clearHistoryText.setVisibility(View.VISIBLE);
                    } else {
                        resultAdapter.setNewData(new ArrayList<>(0));
                        binding.clearHistoryText.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        binding.navigationBar.setOnBackPressedListener(new NavigationBar.OnBackListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }
        });
        // Touching the list or the scroll view hides the keyboard; returning false leaves the
        // touch free for scrolling and row clicks.
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideKeyboard(SearchActivity.this);
                return false;
            }
        });
        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideKeyboard(SearchActivity.this);
                return false;
            }
        });
        // Removes the stored history key and empties the list; the query-to-code pairs kept by
        // saveSearchHistory are left in place.
        binding.clearHistoryText.setOnClickListener(v -> {
            AppSettings.removeKey("lm_history_search");
            if (resultAdapter != null) {
                resultAdapter.setNewData(new ArrayList<>(0));
            }
            binding.clearHistoryText.setVisibility(View.INVISIBLE);
        });
        // A checked box hides the hot grid and an unchecked one shows it; the checked state is
        // saved under "is_hot_search_open" and read back at startup.
        binding.checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                binding.hotRecyclerView.setVisibility(View.GONE);
            } else {
                binding.hotRecyclerView.setVisibility(View.VISIBLE);
            }
            AppSettings.saveBoolean("is_hot_search_open", b);
        });
        binding.hotLayout.setOnClickListener(v -> {


            if (binding.checkBox.isChecked()) {
                binding.hotRecyclerView.setVisibility(View.GONE);
            } else {
                binding.hotRecyclerView.setVisibility(View.VISIBLE);
            }
            // toggle() fires the checked-change listener above, which sets the grid visibility
            // again for the new state and saves it; the visibility set just before this line is
            // then overwritten.
            binding.checkBox.toggle();
        });

        // Restores the saved state before the grid is filled; setChecked runs the listener only if
        // the value changes.
        binding.checkBox.setChecked(AppSettings.isHotSearchOpen());
        binding.hotRecyclerView.setLayoutManager(new GridLayoutManager(SearchActivity.this, 3));
        hotAdapter = new HotSearchAdapter() {
            @Override
            public void onCompare(@Nullable SearchStock item) {
                if (item != null) {
                    returnSelectedStock(item);
                }
            }
        };
        // Passes the intent flags and index to the hot adapter, with false for the fourth
        // argument.
        hotAdapter.setParama(isTogetherMode, onlyPostStock, this, false, index);
        binding.hotRecyclerView.setAdapter(hotAdapter);
        loadHotStocks();
    }

    /**
     * Handles a compare pick from the hot grid, refusing unsupported or duplicate stocks with a
     * toast before returning the stock to the caller.
     */
    private void returnSelectedStock(SearchStock item) {

        if (item == null) {
            return;
        }
        // A stock code of exactly five characters, or a code containing HSI.HK, is refused with a
        // toast.
        if (StringUtils.length(item.getStock_code()) == 5 || item.getTruthCode().contains("HSI.HK")) {
            ToastUtils.showToast(this, "暂不支持港股对比");
            return;
        }

        //对比添加美股提醒
        if (StringUtils.containsSubstring(item.getFinance_mic(), "US")) {
            ToastUtils.showToast(this, "暂不支持美股对比");
            return;
        }

        // Compares by truth code, so a stock the caller already holds is refused even if it is a
        // different object.
        for (int i = 0; i < existingStocks.size(); i++) {
            if (existingStocks.get(i).getTruthCode().equals(item.getTruthCode())) {
                ToastUtils.showToast(this, "该股票已添加");
                return;
            }
        }

        Intent intent = new Intent();
        intent.putExtra(IntentKeys.INTENT_OBJECT, item);
        // -1 is Activity.RESULT_OK; the chosen stock travels in INTENT_OBJECT.
        setResult(-1, intent);
        finish();
    }

    /**
     * Fetches the hot-stock list once; the flag sent is the negation of
     * AppSettings.isAlwaysEnabled().
     */
    private void loadHotStocks() {
        addSubscribe(ApiClient.getInstance()
                .getStockService()
                .fetchHotStockSearch(!AppSettings.isAlwaysEnabled())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // Responses arrive as Object and are cast to the generic result wrapper
                        // before handling.
                        handleResult((BaseResult<List<SearchStock>>) o);
                    }

                    public void handleResult(BaseResult<List<SearchStock>> result) {
                        // A null result, a status other than 200 or an empty list hides both the
                        // hot header and grid, so no empty section is shown; onError leaves them
                        // as they are.
                        if (result != null && result.getStatus() == 200 && StringUtils.sizeOf(result.getData()) > 0) {
                            hotAdapter.setNewData(result.getData());
                        } else {
                            binding.hotLayout.setVisibility(View.GONE);
                            binding.hotRecyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                }));
    }

    /**
     * Queries the stock service with the current text and shows the hits. If the user earlier
     * picked a stock for exactly this query, that stock is moved to the top.
     */
    private void searchStocks(final Editable text) {
        addSubscribe(ApiClient.getInstance()
                .getStockService()
                .searchStocks(text.toString(), true, AppSettings.getMarketUserId(), false, !AppSettings.isAlwaysEnabled())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseResult<List<SearchStock>>) o);
                    }

                    public void handleResult(BaseResult<List<SearchStock>> result) {
                        // Non-200 responses and empty data leave the list as it is, which is
                        // already empty because the text listener cleared it.
                        if (result.getStatus() == 200) {
                            if (StringUtils.sizeOf(result.getData()) != 0) {
                                // Stores the server timestamp; the row click handler later formats
                                // it as today's date for the alias check.
                                TimeReceiver.setTimestamp(result.getTimestamp());
                                if (resultAdapter != null) {
                                    // The current box text is read again here rather than taken
                                    // from the request argument, so the reorder matches what is
                                    // typed when the response arrives.
                                    ArrayList<String> queries = AppSettings.getQueryClickSearch();
                                    String s = binding.searchView.getEtSearch().getText().toString().trim();
                                    String realCode = null;
                                    List<SearchStock> data = result.getData();
                                    // Entries are "query:truthCode" pairs written by
                                    // saveSearchHistory; the first pair whose query part equals
                                    // the trimmed text gives the code to promote.
                                    for (String queryClick : queries) {
                                        if (s.equals(queryClick.split(":")[0])) {
                                            realCode = queryClick.split(":")[1];
                                            break;
                                        }
                                    }

                                    // With no stored pick for this query, the server order is
                                    // kept.
                                    if (realCode == null) {
                                        resultAdapter.setNewData(data);
                                        return;
                                    }

                                    // realIndex stays 0 when the stored code is not among the hits
                                    // or is already first, and in both cases the order is left
                                    // unchanged.
                                    int realIndex = 0;
                                    for (SearchStock stock : data) {
                                        if (stock.getTruthCode().equals(realCode)) {
                                            realIndex = data.indexOf(stock);
                                            break;
                                        }

                                    }

                                    // Example: hits [A, B, C] with stored code C give realIndex 2;
                                    // C is removed and reinserted at 0, giving [C, A, B].
                                    if (realIndex != 0) {
                                        SearchStock temp = data.get(realIndex);
                                        data.remove(realIndex);
                                        data.add(0, temp);
                                    }
                                    resultAdapter.setNewData(data);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                        Logger.logError(" requestLogout : " + throwable);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Builds the vertical result list, wires row and add-button clicks, and fills it with stored
     * history as the first content.
     */
    private void initResultList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // showAdd comes from the isShowAdd extra, so it must be read before this runs;
        // initEventAndData reads it first.
        resultAdapter = new SearchStockAdapter(showAdd);
        resultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both history stores are updated before any branch below can leave, so even gated
                // or redirected taps are remembered.
                KeyboardUtils.hideKeyboard(SearchActivity.this);
                SearchStock item = (SearchStock) resultAdapter.getItem(position);
                if (item == null) {
                    return;
                }

                saveRecentStock(item);
                saveSearchHistory(item);

                // A non-empty expiration date still in the future marks an open subscription. The
                // user is sent, in order, to login, then account opening when the status is not
                // 100, then funding, and only then to the apply page; every branch returns.
                if (item.getExpiration_date() != null && !item.getExpiration_date().isEmpty() && DateUtils.parseDateTime(item.getExpiration_date()).after(new Date())) {
                    //走开户流程
                    if (!AppSettings.isMarketLogin()) {
                        ContainerActivity.startFragmentFromContext(mContext, LoginFragment.class);
                        return;
                    } else {
                        if (AppSettings.getStatus() != 100) {
                            OpenWebActivity.start(mContext);
                            return;
                        } else {
                            if (!AppSettings.isMoneyIn()) {
                                ContainerActivity.startFragmentFromContext(mContext, CapitalInFragment.class);
                                return;
                            } else {
                                IpoApplyActivity.Companion.start(SearchActivity.this, item.getStockName(), item.getStockCode());
                                return;
                            }
                        }
                    }
                } else if ((item.getInternational_apply_end() != null && !item.getInternational_apply_end().isEmpty()) && DateUtils.parseDateTime(item.getInternational_apply_end()).after(new Date())) {
                    // An international placement end date still in the future opens a web page for
                    // that stock code, chosen by the test flag, and returns.
                    String url = null;
                    if (App.isLMTest) {
                        url = "https://test-h5-hk-trade.brokerage-test.example/international.html?type=0&code=" + item.getStock_code() + "&tab=0";
                    } else {
                        url = "https://h5-hk-trade.brokerage.example/international.html?type=0&code=" + item.getStock_code() + "&tab=0";
                    }
                    NewsWebActivity.Companion.start(mContext, url, -1);
                    return;

                }else if(item.getFinance_mic().equals("US")){
                    // US stocks get the same login, status and funding checks; when all pass, the
                    // empty else falls through to the normal handling below.
                    if (!AppSettings.isMarketLogin()) {
                        ContainerActivity.startFragmentFromContext(mContext, LoginFragment.class);
                        return;
                    } else {
                        if (AppSettings.getStatus() != 100) {
                            OpenWebActivity.start(mContext);
                            return;
                        } else {
                            if (!AppSettings.isMoneyIn()) {
                                ContainerActivity.startFragmentFromContext(mContext, CapitalInFragment.class);
                                return;
                            } else {

                            }
                        }
                    }
                }


                // This one stock code is routed to its own quotation screen, and the search is
                // closed.
                if (StringUtils.equals(item.getStock_code(), "FTXIN9")) {
                    ARouter.getInstance().build("/quotation/activity/stocka50").navigation();
                    finish();
                    return;
                }

                // Launched for a result: the tapped stock goes back to the caller as RESULT_OK and
                // no quote screen opens.
                if (isForResult) {
                    Intent intent = new Intent();
                    intent.putExtra(IntentKeys.INTENT_OBJECT, item);
                    setResult(-1, intent);
                    finish();
                } else {
                    // The alias cached for this truth code is compared below with today's date
                    // formatted from the server timestamp; a match selects the single-stock
                    // screen.
                    String date = CacheManager.getInstance().getAliasOrDefault(item.getTruthCode());
                    String currentTime = DateUtils.formatMillis("yyyy-MM-dd", TimeReceiver.getTimestamp());
                    // Only stocks flagged is_huili take the preheat route, and only inside the
                    // time window checked next.
                    if (item.isIs_huili()) {
                        //判断当前时间是否在13:59至15:31之间
                        String format = DateUtils.formatMillis(DateUtils.FORMAT_TIME, new Date().getTime());
                        // Both bounds take today's date with the hour and minute replaced, so the
                        // window is between 13:59 and 15:31 of the current day.
                        Calendar head = Calendar.getInstance();
                        head.set(Calendar.HOUR_OF_DAY, 13);
                        head.set(Calendar.MINUTE, 59);

                        Calendar tail = Calendar.getInstance();
                        tail.set(Calendar.HOUR_OF_DAY, 15);
                        tail.set(Calendar.MINUTE, 31);


                        // Both comparisons are strict, so a moment exactly equal to either bound
                        // counts as outside the window.
                        boolean isTrading = Calendar.getInstance().getTime().after(head.getTime()) && Calendar.getInstance().getTime().before(tail.getTime());

                        // Inside the window the preheat page opens, behind a confirm dialog when
                        // that setting is on, and the quote screens are skipped.
                        if (isTrading) {
                            if (AppSettings.isShowPreHotDialog()) {
                                PreHotDialogFragment dialog = PreHotDialogFragment.Companion.newInstance();
                                dialog.setOnConfirmListener(new PreHotDialogFragment.OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        openPreheatPage(item);
                                        dialog.dismissAllowingStateLoss();
                                    }
                                });

                                dialog.show(getSupportFragmentManager(), "prehot");
                            } else {
                                openPreheatPage(item);
                            }
                            return;
                        }
                    }

                    // When the alias equals today's date, the single-stock screen opens with a
                    // one-item list at index 0.
                    if (StringUtils.equals(date, currentTime)) {
                        List<SearchStock> source = new ArrayList<>(0);
                        source.add(item);
                        StockHKBlackActivity.start(SearchActivity.this, source, 0);
                    } else {
                        // Otherwise the quote pager gets every listed stock except open
                        // subscriptions, open placements and US stocks the user cannot trade yet.
                        // skip counts the dropped rows above the tapped one, so the start index
                        // still points at the tapped stock.
                        List<SearchStock> allData = resultAdapter.getData();
                        List<SearchStock> targetData = new ArrayList<>();
                        int skip = 0;
                        for (SearchStock stock : allData) {
                            // A US stock is dropped when the user lacks market login, has a status
                            // other than 100, or has no funds in.
                            boolean isSkipUs = StringUtils.equals(stock.getFinance_mic(), "US") && (!AppSettings.isMarketLogin() || AppSettings.getStatus() != 100 || !AppSettings.isMoneyIn());
                            //申购或国际配售未截止的股票不加入列表
                            if ((stock.getExpiration_date() != null && !stock.getExpiration_date().isEmpty()) || (stock.getInternational_apply_end() != null && !stock.getInternational_apply_end().isEmpty())) {

                                // Rows that have a date but whose date has already passed are
                                // kept, because only future dates mark the stock as still open.
                                boolean isLogoutLabStock = (stock.getExpiration_date() != null && !stock.getExpiration_date().isEmpty()) ? DateUtils.parseDateTime(stock.getExpiration_date()).after(new Date()) : false;

                                boolean isLogoutIsoStock = (stock.getInternational_apply_end() != null && !stock.getInternational_apply_end().isEmpty()) ? DateUtils.parseDateTime(stock.getInternational_apply_end()).after(new Date()) : false;

                                // Only dropped rows above the tapped position shift its index. The
                                // tapped stock itself always stays, since an open or untradable
                                // one would have returned earlier.
                                if (isLogoutLabStock || isLogoutIsoStock) {
                                    if (position > allData.indexOf(stock)) {
                                        skip++;
                                    }
                                } else {
                                    targetData.add(stock);
                                }

                            } else if (isSkipUs) {
                                if (position > allData.indexOf(stock)) {
                                    skip++;
                                }
                            } else {
                                targetData.add(stock);
                            }
                        }
                        // Example: the user taps position 3 and rows 0 and 2 are dropped, so skip
                        // is 2 and the pager opens at index 1 of targetData, which is the tapped
                        // stock.
                        StockHKActivity.Companion.start(SearchActivity.this, targetData, (position - skip));
                    }
                }
            }
        });
        // Handles only the add button inside a row; other child clicks are ignored.
        resultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.image_add) {
                    SearchStock item = (SearchStock) resultAdapter.getItem(position);
                    if (item == null) {
                        return;
                    }
                    // US stocks must pass the login, status and funding checks before being added;
                    // once all pass, the code goes on to the group step.
                    if (item.getFinance_mic().equals("US")) {
                        if (!AppSettings.isMarketLogin()) {
                            ContainerActivity.startFragmentFromContext(mContext, LoginFragment.class);
                            return;
                        } else {
                            if (AppSettings.getStatus() != 100) {
                                OpenWebActivity.start(mContext);
                                return;
                            } else {
                                if (!AppSettings.isMoneyIn()) {
                                    ContainerActivity.startFragmentFromContext(mContext, CapitalInFragment.class);
                                    return;
                                } else {
                                }
                            }
                        }
                    }
                    // In the host app a general login opens the routed group chooser, a
                    // market-only login opens ChooseGroupActivity, and otherwise the routed login
                    // page is shown.
                    if (AppBridge.companion.isHostApp()) {
                        if (AppSettings.isLoggedIn()) {
                            ARouter.getInstance().build("/quotation/optional_choose")
                                    .withString(IntentKeys.INTENT_PROD_CODE, item.getStock_code())
                                    .withString(IntentKeys.INTENT_PROD_NAME, item.getStock_name())
                                    .withString(IntentKeys.INTENT_HQ_CODE, item.getHq_type_code())
                                    .withString(IntentKeys.INTENT_SORT_TYPE, item.getFinance_mic())
                                    .navigation();
                            return;
                        } else if (AppSettings.isMarketLogin()) {
                            ChooseGroupActivity.Companion.start(SearchActivity.this, item.getStock_code(), item.getStock_name(), item.getFinance_mic());
                            return;
                        } else {
                            ARouter.getInstance().build("/mine/login").navigation();
                        }

                    } else {
                        if (AppSettings.isMarketLogin()) {
                            ChooseGroupActivity.Companion.start(SearchActivity.this, item.getStock_code(), item.getStock_name(), item.getFinance_mic());
                        } else {
                            LoginFragment.start(SearchActivity.this, LoginFragment.class);
                        }
                    }
                }
            }
        });
        // The first content is the stored history, with the clear button shown only when that
        // history is non-empty.
        binding.recyclerView.setAdapter(resultAdapter);
        List<SearchStock> cache = AppSettings.getHistorySearch();
        resultAdapter.setNewData(cache);
        if (cache.size() != 0) {
            binding.clearHistoryText.setVisibility(View.VISIBLE);
        } else {
            binding.clearHistoryText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Records which stock was picked for the current query as a "query:truthCode" pair. The list
     * holds at most 20 pairs, the oldest first.
     */
    private void saveSearchHistory(SearchStock item) {
        String query = binding.searchView.getEtSearch().getText().toString().trim();
        ArrayList<String> array = AppSettings.getQueryClickSearch();

        // Matches on the query part only, so a later pick for the same text replaces the earlier
        // pair.
        int sameQuery = -1;
        for (int i = 0; i < array.size(); i++) {
            String s = array.get(i);

            if (s.split(":")[0].equals(query)) {
                sameQuery = i;
                break;
            }
        }

        // A repeated query drops its old pair, so the list size is unchanged. A new query at 20
        // entries drops index 0, the oldest, so the size stays at 20 after the append.
        if (sameQuery != -1) {
            array.remove(sameQuery);
        } else {
            if (array.size() >= 20) {
                array.remove(0);
            }
        }

        // Appended at the end, so the newest pair is last. An empty query is stored as well,
        // giving a pair such as ":code".
        array.add(query + ":" + item.getTruthCode());
        AppSettings.saveQueryClickSearch(array);
    }

    /**
     * Opens the preheat web page for the stock, picking the test or live host by App.isLMTest and
     * passing the truth code as stock_code.
     */
    private void openPreheatPage(SearchStock item) {
        String url = null;
        if (App.isLMTest) {
            url = "https://test-h5.brokerage-test.example/preheatField/index.html";
        } else {
            url = "https://h5.brokerage.example/preheatField/index.html";
        }
        // The truth code is appended without URL encoding.
        url = url + "?stock_code=" + item.getTruthCode();

        NewsWebActivity.Companion.startWithStock(this, url, -2, item.getStock_name(), item.getSpecial_marker(), item.getStock_code());
    }

    /**
     * Keeps the tapped stock at the front of the recent-stock history, matching existing entries
     * by truth code. No size cap is applied here.
     */
    private void saveRecentStock(final SearchStock item) {
        List<SearchStock> queryHistory = AppSettings.getHistorySearch();

        int position = -1;
        for (int i = 0; i < queryHistory.size(); i++) {

            if (queryHistory.get(i).getTruthCode().equals(item.getTruthCode())) {
                position = i;
                break;
            }
        }

        // A new stock is inserted at the front; a known one is taken out of its old slot first, so
        // each truth code appears once.
        if (position == -1) {
            queryHistory.add(0, item);
            AppSettings.saveHistorySearch(queryHistory);
        } else {
            queryHistory.remove(position);
            queryHistory.add(0, item);
            AppSettings.saveHistorySearch(queryHistory);
        }
    }

    /**
     * Reloads the history after returning from another screen, so a stock just moved to the front
     * by saveRecentStock shows first.
     */
    @Override
    protected void onResume() {
        super.onResume();
        List<SearchStock> cache = AppSettings.getHistorySearch();

        // Only when the box is empty, so typed search results are not replaced. The clear icon is
        // made visible in this case too.
        if (cache.size() != 0 && TextUtils.isEmpty(binding.searchView.getEtSearch().getText().toString())) {
            binding.searchView.getIvClear().setVisibility(View.VISIBLE);
            binding.introduceText.setVisibility(View.VISIBLE);
            resultAdapter.setNewData(cache);
        }
    }

    /**
     * Only delegates to the default handling; the navigation bar's back listener calls this as
     * well.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
