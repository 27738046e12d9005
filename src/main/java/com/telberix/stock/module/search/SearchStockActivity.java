/*
 * Runs a stock search screen that swaps the system keyboard for an in-app one driven by
 * KeyboardHelper. Each text change is sent to SearchStockPresenter, which answers through
 * showSearchResult; an empty field shows the search history kept in AppPrefs instead. Tapping a
 * result leads to one of several places: an IPO or international subscription flow, a result
 * handed back to the caller when returnResult is set, or StockHKActivity with a filtered copy of
 * the list. The compare path goes through selectStock, which checks the stock against
 * selectedStocks taken from the launching intent. A hot-search grid loaded from the network and
 * one banner image from AppPrefs fill out the screen.
 */
package com.telberix.stock.module.search;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telberix.module_base.AppBridge;
import com.telberix.module_base.util.DateUtils;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.quotation.view.activity.stockocr.StockOCRActivity;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.wemedia.presenter.article.StockSearchView;
import com.telberix.stock.request.BaseResult;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.widget.UnListView;
import com.telberix.stock.widget.holder.loop.BannerLoopHolder;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.App;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.module.open.OpenWebActivity;
import com.teltarex.security.module.selfmedia.web.NewsWebActivity;
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.module.trade.view.capital.CapitalInFragment;
import com.teltarex.security.module.trade.view.more.ipo.IpoApplyActivity;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.utils.KeyboardUtils;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.DateUtil;
import com.tools.util.ImageUtils;
import com.tools.util.KeyboardHelper;
import com.tools.util.RxHelper;
import com.tools.util.project.ImageLoader2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Registered under this route path so the router can open the screen by path as well as by intent.
 */
@Route(path = "/hsl/search")
public class SearchStockActivity extends BaseActivity implements StockSearchView {

    EditText edit_search;
    UnListView searchListView;
    TextView clearHistoryView;
    TextView tv_cancel;
    SearchStockPresenter presenter;
    SearchStockOptionalAdapter resultAdapter;
    private TextView importView;
    TextView introduceView;
    ImageView adImage;
    KeyboardHelper keyboardHelper;
    LinearLayout searchContainer;

    /**
     * Sorted by initAd with the highest weight first; only element 0 is ever shown or clicked.
     */
    List<Banner> banners;
    /**
     * Read from the launching intent and passed to both adapters.
     */
    private boolean isCompare = false;
    /**
     * When true, tapping a stock sets a result and finishes instead of opening the detail screen.
     */
    private boolean returnResult = false;
    /**
     * Only matters together with returnResult: the result then carries a "code.mic" string and the
     * name instead of the serialized stock.
     */
    private boolean onlyPostStock = false;
    CheckBox checkBox;
    RecyclerView hotRecyclerView;
    RelativeLayout hotLayout;
    HotSearchAdapter hotAdapter;
    /**
     * Stock index from the intent, default 1, passed to both adapters; onStockClicked declares a
     * local index that hides this field.
     */
    private int index = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_stock);
        edit_search = findViewById(R.id.edit_search);
        searchListView = findViewById(R.id.list_search_socket);
        clearHistoryView = findViewById(R.id.tv_clear_history);
        tv_cancel = findViewById(R.id.tv_cancle);
        introduceView = findViewById(R.id.tv_introduce);
        adImage = findViewById(R.id.imageAd);
        importView = findViewById(R.id.tv_import);
        searchContainer = findViewById(R.id.linear);
        checkBox = findViewById(R.id.checkBox);
        hotRecyclerView = findViewById(R.id.recyclerView_hot);
        hotLayout = findViewById(R.id.layout_hot);

        isCompare = getIntent().getBooleanExtra(IntentKeys.INTENT_IS_BOOLEAN, false);
        returnResult = getIntent().getBooleanExtra(IntentKeys.INTENT_IS_SEARCH_ADD, false);
        onlyPostStock = getIntent().getBooleanExtra("onlyPostStock", false);
        index = getIntent().getIntExtra(IntentKeys.INTENT_STOCK_INDEX, 1);
        Bundle bundle = getIntent().getBundleExtra(IntentKeys.INTENT_OBJECT);
        // selectedStocks is assigned only when the bundle extra is present.
        if (bundle != null)
            selectedStocks = (List<SearchStock>) bundle.getSerializable(IntentKeys.INTENT_OBJECT);
        presenter = new SearchStockPresenter(this, this);
        // At API 10 and below a null input type keeps the system keyboard away. Above that, the
        // window hides soft input and setShowSoftInputOnFocus(false) is called through reflection
        // so that focusing the field does not raise it; a failed call is only logged.
        if (Build.VERSION.SDK_INT <= 10) {
            edit_search.setInputType(InputType.TYPE_NULL);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                Method setSoftInputShownOnFocus;
                setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setSoftInputShownOnFocus.setAccessible(true);
                setSoftInputShownOnFocus.invoke(edit_search, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        keyboardHelper = new KeyboardHelper(this, this, edit_search, true);

        //设置不禁用自定义键盘  跳过点击

        edit_search.setOnClickListener(v -> {

        });

        // 屏蔽输入法
        edit_search.setOnTouchListener((v, event) -> {
            // Returning false lets normal touch handling such as cursor placement still run after
            // the custom keyboard is shown.
            int inType = edit_search.getInputType(); // backup the input type
            keyboardHelper.showKeyboard();
            edit_search.setInputType(inType); // restore input type
            return false;
        });

        //默认显示自定义键盘
        keyboardHelper.showKeyboard();

        //搜索列表 取消点击隐藏自选键盘
        searchListView.setOnTouchListener((v, event) -> {
            // Touching the list or the outer container hides the custom keyboard; false passes the
            // touch on so scrolling and clicks still work.
            keyboardHelper.hideKeyboard();
            return false;
        });

        searchContainer.setOnTouchListener((v, event) -> {
            keyboardHelper.hideKeyboard();
            return false;
        });

        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any non-empty text starts a search. Results arrive later in showSearchResult,
                // which drops any that no longer match the field. Empty text falls back to stored
                // history, or to an empty list if there is none.
                if (s.length() >= 1) {
                    presenter.searchStocksWithOptions(s.toString(),1, true);
                } else {
                    List<SearchStock> list = AppPrefs.getHistorySearch();
                    if (list.size() != 0) {
                        clearHistoryView.setVisibility(View.VISIBLE);
                        introduceView.setVisibility(View.VISIBLE);
                        resultAdapter.setList(list);
                    } else {
                        resultAdapter.clearAdapter();
                    }
                }
            }
        });
        edit_search.setCursorVisible(true);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter is built once from the current history; its two overrides handle compare
        // picks and ordinary taps.
        List<SearchStock> list = AppPrefs.getHistorySearch();
        if (resultAdapter == null) {
            resultAdapter = new SearchStockOptionalAdapter(this, list, isCompare, index) {

                @Override
                public void onStockPicked(SearchStock stock) {
                    super.onStockPicked(stock);
                    selectStock(stock);
                }

                @Override
                public void onStockClicked(SearchStock stock, int position) {
                    super.onStockClicked(stock, position);
                    //判断有没有权限
                    if (stock.getExpiration_date() != null && !stock.getExpiration_date().isEmpty() && DateUtils.parseDateTime(stock.getExpiration_date()).after(new Date())) {
                        boolean isTP = AppBridge.Companion.isQuoteOnly();
                        if (isTP) {

                        } else {
                            if (!AppSettings.isMarketLogin()) {
                                ContainerActivity.startFragmentFromContext( context, LoginFragment.class );
                                return;
                            } else if (AppSettings.getStatus() != 100) {
                                OpenWebActivity.start( context);
                                return;
                            } else if (!AppSettings.isMoneyIn()) {
                                ContainerActivity.startFragmentFromContext( context, CapitalInFragment.class );
                                return;
                            } else {
                                IpoApplyActivity.Companion.start(context, stock.getStockName(), stock.getStockCode() );
                                return;
                            }
                        }
                    } else if (stock.getInternational_apply_end() != null && !stock.getInternational_apply_end().isEmpty() && DateUtils.parseDateTime(stock.getInternational_apply_end()).after(new Date())) {
                        boolean isTP = AppBridge.Companion.isQuoteOnly();
                        if (isTP) {

                        } else {
                            String url = "";
                            if (App.isLMTest) {
                                url = "https://test-h5.trade.example/international.html?type=0&code=" + stock.getStock_code() + "&tab=0";
                            } else {
                                url = "https://h5.trade.example/international.html?type=0&code=" + stock.getStock_code() + "&tab=0";
                            }
                            NewsWebActivity.Companion.start(getContext(), url, -1);
                            return;
                        }
                    }
                    //判断是否是添加
                    if (returnResult) {
                        // The chosen stock goes back to the caller, either as plain strings or as
                        // the serialized object.
                        Intent intent = new Intent();
                        if (onlyPostStock) {
                            intent.putExtra("stockCode", stock.getStock_code() + "." + stock.getFinance_mic());
                            intent.putExtra("stockName", stock.getStock_name());
                        } else {
                            intent.putExtra(IntentKeys.INTENT_OBJECT, stock);
                        }
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // gg is the list handed to the detail pager, without the items it cannot
                        // show. index counts the removed items that sit before the tapped
                        // position, so position - index still points at the tapped stock. Example:
                        // [A(US, excluded), B, C] with C tapped at 2 gives index 1, gg=[B,C], and
                        // the pager opens at 1, which is C.
                        int index = 0;
                        List<SearchStock> adapterList = resultAdapter.getList();

                        List<SearchStock> gg = new ArrayList<>();
                        for (SearchStock item : adapterList) {
                            // US items are excluded unless the market login, status-100 and
                            // money-in checks all pass. In quote-only mode this is worked out
                            // again, and US items are excluded only when AppPrefs reports no
                            // login.
                            boolean isUS1 = StringUtils.equals(item.getFinance_mic(), "US");
                            if (isUS1 && AppSettings.isMarketLogin() && AppSettings.getStatus() == 100 && AppSettings.isMoneyIn()) {
                                isUS1 = false;
                            }
                            boolean isTP = AppBridge.Companion.isQuoteOnly();
                            if (isTP) {
                                isUS1 = StringUtils.equals(item.getFinance_mic(), "US");
                                if (isUS1 && AppPrefs.isLogin()) {
                                    isUS1 = false;
                                }
                            }
                            // Items with either subscription date are always kept in quote-only
                            // mode. Otherwise they are dropped if either date is still in the
                            // future, and kept once both have passed.
                            if ((item.getExpiration_date() != null && !item.getExpiration_date().isEmpty()) || (item.getInternational_apply_end() != null && !item.getInternational_apply_end().isEmpty())) {
                                if (isTP) {
                                    gg.add(item);
                                } else {
                                    Date ipoDate = null;
                                    boolean isApply = false;
                                    if (item.getExpiration_date() != null && !item.getExpiration_date().isEmpty()) {
                                        ipoDate = DateUtil.parseDate( item.getExpiration_date() );
                                        if(ipoDate.after( new Date( )))
                                            isApply = true;
                                    }
                                    Date internationalDate = null;
                                    boolean isApply1 = false;
                                    if (item.getInternational_apply_end() != null && !item.getInternational_apply_end().isEmpty()) {
                                        internationalDate = DateUtil.parseDate( item.getInternational_apply_end() );
                                        if(internationalDate.after( new Date( )))
                                            isApply1 = true;
                                    }
                                    if (isApply || isApply1) {
                                        // indexOf finds the first equal item, so when the list
                                        // holds duplicates the position check uses the first
                                        // occurrence.
                                        if(position>adapterList.indexOf( item ))
                                            index++;
                                    }else{
                                        gg.add(item);
                                    }
                                }
                            } else if (isUS1) {
                                if(position>adapterList.indexOf( item ))
                                    index++;
                            }else {
                                gg.add(item);
                            }
                        }

                        StockHKActivity.Companion.start(SearchStockActivity.this, gg, position - index);

                    }
                }
            };
            searchListView.setAdapter(resultAdapter);
        } else {
            resultAdapter.setList(list);
        }

        // The history header and hint show only when there is stored history.
        if (list.size() == 0) {
            clearHistoryView.setVisibility(View.GONE);
            introduceView.setVisibility(View.GONE);
        } else {
            clearHistoryView.setVisibility(View.VISIBLE);
            introduceView.setVisibility(View.VISIBLE);
        }
        clearHistoryView.setOnClickListener(v -> {

            // Clears the stored history and the shown list together, so reopening the screen does
            // not bring the entries back.
            AppPrefs.clearHistorySearch();
            clearHistoryView.setVisibility(View.GONE);
            introduceView.setVisibility(View.GONE);
            resultAdapter.setList(new ArrayList<>( 0 ));
        });
        initAd();
        searchListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Hides the keyboard only when the user starts dragging, not during a fling or at
                // rest.
                if (i == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    keyboardHelper.hideKeyboard();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });

        // Uses the highest-weight banner, which is the same one initAd loaded into the image.
        adImage.setOnClickListener(v -> BannerLoopHolder.bannerTouch(banners.get(0), context));
        importView.setOnClickListener(v -> StockOCRActivity.start(this));

        // The OCR import entry appears only in quote-only mode.
        boolean isTP = AppBridge.Companion.isQuoteOnly();
        if (isTP) {
            importView.setVisibility(View.VISIBLE);
        } else {
            importView.setVisibility(View.GONE);
        }

        // Checked means collapsed: the grid is hidden and the state is saved under
        // "is_hot_search_open" for the next visit.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                hotRecyclerView.setVisibility(View.GONE);
            } else {
                hotRecyclerView.setVisibility(View.VISIBLE);
            }
            AppPrefs.saveBoolean("is_hot_search_open", isChecked);
        });

        // The visibility set here is overridden at once, because toggle() fires the checked
        // listener, which sets visibility from the new state.
        hotLayout.setOnClickListener(v -> {
            if (checkBox.isChecked()) {
                hotRecyclerView.setVisibility(View.GONE);
            } else {
                hotRecyclerView.setVisibility(View.VISIBLE);
            }
            checkBox.toggle();
        });

        // Restores the saved state. The listener runs only if this changes the checked state, so
        // the default unchecked box leaves the grid visible.
        checkBox.setChecked(AppPrefs.isHotSearchOpen());
        // Hot stocks are laid out three per row.
        hotRecyclerView.setLayoutManager(new GridLayoutManager(SearchStockActivity.this,3));
        hotAdapter = new HotSearchAdapter() {
            @Override
            public void onCompare(@Nullable SearchStock stock) {
                if(stock !=null)
                    selectStock(stock);
            }
        };
        hotAdapter.setParama(returnResult, onlyPostStock, this, isCompare, index);
        hotRecyclerView.setAdapter(hotAdapter);
        loadHotStocks();
    }

    private List<SearchStock> selectedStocks;//已经选了的股票
    /**
     * Returns a stock for comparison unless it is rejected. A 5-character code or a truth code
     * containing "HSI.HK" gets the Hong Kong notice, so a code like "00700" is refused. A mic
     * containing "US" gets the US notice. A truth code already in selectedStocks gets the
     * already-added notice.
     */
    private void selectStock(SearchStock stock) {
        if(stock == null)
            return;
        if(StringUtils.length( stock.getStock_code() ) == 5 || stock.getTruthCode().contains( "HSI.HK" )){
            ToastUtils.showToast(SearchStockActivity.this, "暂不支持港股对比");
            return;
        }
        if (StringUtils.containsSubstring(stock.getFinance_mic(), "US")) {
            ToastUtils.showToast(SearchStockActivity.this, "暂不支持美股对比");
            return;
        }
        for (int i = 0; i < selectedStocks.size(); i++) {
            if (selectedStocks.get(i).getTruthCode().equals(stock.getTruthCode())) {
                ToastUtils.showToast(SearchStockActivity.this, "该股票已添加");
                return;
            }
        }
        Intent intent = new Intent();
        intent.putExtra(IntentKeys.INTENT_OBJECT, stock);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Registered through addSubscribe so the request is tied to the activity. A status of 200 with
     * at least one item fills the grid; any other reply hides the whole hot section. Errors leave
     * the section as it is.
     */
    private void loadHotStocks() {
        this.addSubscribe(RetrofitClient.getInstance().getStockApi().getHotStockSearch()
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<BaseResult<List<SearchStock>>>() {

                    @Override
                    public void onNext(BaseResult<List<SearchStock>> result) {
                        if(result!=null&&result.getStatus() == 200 && StringUtils.sizeOf(result.getData())>0){
                            hotAdapter.setNewData(result.getData());
                        }else{
                            hotLayout.setVisibility(View.GONE);
                            hotRecyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }

    /**
     * Sorts by weight in descending order (weights 3 and 7 put 7 first) and shows the top banner
     * only while the current time lies between its start and end. A failed image load also hides
     * the view. With no banners nothing changes.
     */
    private void initAd() {
        banners = AppPrefs.getSearchBanners();
        if (banners.size() > 0) {
            if (banners.size() > 1) {
                Collections.sort(banners, (o1, o2) -> o2.getWeight() - o1.getWeight());
            }
            long startTime = DateUtil.toMillis(banners.get(0).getStart_time());
            long endTime = DateUtil.toMillis(banners.get(0).getEnd_time());
            long currentTime = System.currentTimeMillis();
            if (currentTime < startTime || currentTime > endTime) {
                adImage.setVisibility(View.GONE);
                return;
            }
            try{
                ImageLoader2.loadImageWithoutPlaceholder(this, ImageUtils.getImageUriString(banners.get(0).getImage()), adImage);
            }catch (Exception e){
                adImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showSearchResult(List<SearchStock> list, String key) {

        // A reply for an older keystroke is discarded so it cannot overwrite results for the
        // current text.
        if (!edit_search.getText().toString().equals(key))
            return;
        resultAdapter.setHistoryKey(key);
        // Each stored click record has the form "key:truthCode". The first record whose key
        // matches gives the stock that was clicked before for this query, and that stock is moved
        // to the top. For example, "ab:XYZ" with key "ab" promotes XYZ.
        ArrayList<String> historyClicks = AppSettings.getQueryClickSearch();

        String queryStock = null;
        for (String search : historyClicks) {
            String[] query = search.split(":");
            if (key.equals(query[0])) {
                queryStock = query[1];
                break;
            }
        }

        if (queryStock != null) {
            int clickIndex = 0;
            for (SearchStock stockItem : list) {
                if (stockItem.getTruthCode().equals(queryStock)) {
                    clickIndex = list.indexOf(stockItem);
                    break;
                }
            }
            // clickIndex 0 means the stock was either not found or already first; both cases leave
            // the order unchanged.
            if (clickIndex != 0) {
                SearchStock tmpStock = list.get(clickIndex);
                list.remove(clickIndex);
                list.add(0, tmpStock);
            }
            resultAdapter.setList(list);
        } else {
            resultAdapter.setList(list);
        }

        // The list now shows results rather than history, so the history header and hint are
        // hidden.
        clearHistoryView.setVisibility(View.GONE);
        introduceView.setVisibility(View.GONE);
    }

    @Override
    public void showSearchState(int state) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides any open keyboard when the screen loses focus.
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads history again so changes stored while away appear, but only when the field is
        // empty and there is history; otherwise the current results are kept.
        List<SearchStock> list = AppPrefs.getHistorySearch();
        if (list.size() != 0 && TextUtils.isEmpty(edit_search.getText().toString())) {
            clearHistoryView.setVisibility(View.VISIBLE);
            introduceView.setVisibility(View.VISIBLE);
            resultAdapter.setList(list);
        }
    }
}
