/*
 * Detail screen that pages through a list of stocks with prev/next buttons and three child pages
 * (market, stock, news), opening on the stock page. initView builds stockList from the arguments
 * in one of three modes and picks the stock at the given index. It then locks the pager for index
 * stocks and unsupported codes, and asks for the stock's groups when the user is logged in. Search
 * results come back through onActivityResult, which replaces the current stock and pushes it to
 * the visible child page; other request codes are forwarded to StockFragment's own children.
 * Static fields (viewPager, currentStock, instance, groupsCache) let other classes read the latest
 * screen's state.
 */
package com.telberix.stock.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.common.IntentKeys;
import com.telberix.stock.db.preference.PreferencesUtil;
import com.telberix.stock.modle.DailyLimitBoard;
import com.telberix.stock.modle.SearchStock;
import com.telberix.stock.modle.SelfGroup;
import com.telberix.stock.modle.StockInfo;
import com.telberix.stock.request.HttpRequest;
import com.telberix.stock.request.RequestParams;
import com.telberix.stock.view.adapter.StockPagerAdapter;
import com.telberix.stock.view.base.BaseFragment;
import com.telberix.stock.widget.UnScrollViewPager;
import com.base.util.DeviceUtil;
import com.common.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StockDetailUpdateFragment extends BaseFragment {
    /**
     * Static so that getCurrentPage can read the page without an instance. It holds the pager from
     * the latest initView.
     */
    public static UnScrollViewPager viewPager;
    StockFragment stockFragment;
    NewsFragment2 newsFragment;
    MarketFragment marketFragment;
    ImageView backButton, prevButton, nextButton,searchButton;
    RadioGroup radioGroup;
    TextView titleView, codeView;
    /**
     * Position in stockList. switchStock and the search results move it.
     */
    int currentIndex = 0;
    List<SearchStock> stockList;
    public int mode;
    public static SearchStock currentStock;

    /**
     * Creates an empty SearchStock lazily, so callers always get a non-null value.
     */
    public static SearchStock getCurrentStock() {
        if (currentStock == null) {
            currentStock = new SearchStock();
        }
        return currentStock;
    }

    public static int getCurrentPage() {
        // Falls back to 1, the stock page, when no pager has been created yet.
        return viewPager != null ? viewPager.getCurrentItem() : 1;
    }

    /**
     * Values compared with the int stored under IntentKeys.MODE to choose how STOCK_LIST is read.
     */
    public static int MODE_BOARD = 1000;
    public static int MODE_STOCK_INFO = 1001;
    public static int MODE_SEARCH_STOCK = 1002;
    boolean isIndex = false;

    public static StockDetailUpdateFragment newInstance(Bundle bundle) {
        StockDetailUpdateFragment fragment = new StockDetailUpdateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    Dialog loadingDialog;
    /**
     * Set at the start of initView. requestGroups depends on it to get an activity.
     */
    public static StockDetailUpdateFragment instance;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stock_detail;
    }

    /**
     * Static, so it outlives any one fragment. onDestroy empties it.
     */
    public static HashMap<String, List<SelfGroup>> groupsCache = new HashMap<>(0);

    /**
     * Builds a path from the stock code, with a 60 timeout and the user id and device uuid as
     * parameters. GroupsCallback receives the reply along with the code. Nothing is sent while no
     * instance is attached to an activity.
     */
    public static void requestGroups(String code) {
        String url = "stock/groupsByStock/" + code;
        HttpRequest request = null;
        RequestParams params = new RequestParams();
        if (instance != null && instance.getActivity() != null) {
            request = new HttpRequest(instance.getActivity());
            request.setTimeout(60);
            params.put("user_id", PreferencesUtil.getUserId(instance.getActivity()));
            params.put("open_uuid", DeviceUtil.getUuid(instance.getActivity()));
            request.request(url, params, new GroupsCallback(instance.getActivity(), code));
        }
    }

    @Override
    public void initView(View view) {
        // Set first, so that the requestGroups call later in this method finds an activity.
        instance = this;
        // The full-screen guide dialog is shown only when the preferences say the guide is due.
        if (PreferencesUtil.shouldShowGuide(getActivity())) {
            loadingDialog = createLoadingDialog(getContext());
            loadingDialog.show();
            loadingDialog.setOnCancelListener(new DialogCancelListener(this));
        }

        titleView = (TextView) view.findViewById(R.id.tv_title);
        codeView = (TextView) view.findViewById(R.id.tv_code);
        viewPager = (UnScrollViewPager) view.findViewById(R.id.viewPager);
        backButton = (ImageView) view.findViewById(R.id.image_back);
        viewPager.setEnabled(true);
        prevButton = (ImageView) view.findViewById(R.id.btn_houyi);
        nextButton = (ImageView) view.findViewById(R.id.btn_qianyi);
        searchButton = (ImageView) view.findViewById(R.id.btn_search);
        radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        radioGroup.setVisibility(View.VISIBLE);

        Bundle bundle = getArguments();
        // The arguments must be present. Every mode reads STOCK_LIST and INDEX from them.
        mode = bundle.getInt(IntentKeys.MODE);

        // Board and stock-info lists are converted to SearchStock, copying code and name and
        // setting hq_type_code to the index_not string. Search mode uses the list as it is.
        if (mode == MODE_BOARD) {
            List<DailyLimitBoard> boards = (List<DailyLimitBoard>) bundle.getSerializable(IntentKeys.STOCK_LIST);
            currentIndex = bundle.getInt(IntentKeys.INDEX);
            stockList = new ArrayList<>();
            for (int i = 0; i < boards.size(); i++) {
                SearchStock stock = new SearchStock();
                DailyLimitBoard board = boards.get(i);
                stock.setStock_code(board.getStock_code());
                stock.setStock_name(board.getStock_name());
                stock.setHq_type_code(getString(R.string.index_not));
                stockList.add(stock);
            }
        } else if (mode == MODE_STOCK_INFO) {
            List<StockInfo> stocks = (List<StockInfo>) bundle.getSerializable(IntentKeys.STOCK_LIST);
            currentIndex = bundle.getInt(IntentKeys.INDEX);

            stockList = new ArrayList<>();
            for (int i = 0; i < stocks.size(); i++) {
                SearchStock stock = new SearchStock();
                StockInfo board = stocks.get(i);
                stock.setStock_code(board.getStocjCode());
                stock.setStock_name(board.getStockName());
                stock.setHq_type_code(getString(R.string.index_not));
                stockList.add(stock);
            }
        } else if (mode == MODE_SEARCH_STOCK) {
            stockList = (List<SearchStock>) bundle.getSerializable(IntentKeys.STOCK_LIST);
            currentIndex = bundle.getInt(IntentKeys.INDEX);
        }
        // With a single stock there is nothing to cycle to, so prev and next are hidden.
        if(stockList.size() == 1){
            prevButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
        }else{
            prevButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        }

        List<Fragment> fragments = new ArrayList<Fragment>();
        // middle keeps currentIndex and fills in the title and code views for that stock.
        SearchStock searchStock = switchStock(IndexState.middle);
        searchStock.setIndex(0);
        currentStock = searchStock;

        // Index stocks, and stocks whose code fails isSupportedCode, cannot swipe away from the
        // stock page and lose the tab bar.
        if (currentStock.isIndex()) {
            viewPager.setEnabled(false);
            radioGroup.setVisibility(View.GONE);

        } else {
            if (isSupportedCode(currentStock.getStock_code())) {
                viewPager.setEnabled(true);
                radioGroup.setVisibility(View.VISIBLE);
            } else {
                viewPager.setEnabled(false);
                radioGroup.setVisibility(View.GONE);
            }

        }
        isIndex = currentStock.isIndex();

        // Groups are fetched only for a logged-in user.
        if(PreferencesUtil.isLogin(getActivity()))
        requestGroups(searchStock.getStock_code());

        stockFragment = StockFragment.newInstance();
        stockFragment.setStock(searchStock);
        stockFragment.setOnStockChangeListener(new StockChangeListener(this));

        newsFragment = NewsFragment2.newInstance();
        nextButton.setOnClickListener(new NextClickListener(this));
        prevButton.setOnClickListener(new PrevClickListener(this));


        marketFragment = new MarketFragment();

        // This order fixes the page indices: 0 market, 1 stock, 2 news. getCurrentPage,
        // setCurrentItem(1) and updateChildFragments all rely on it.
        fragments.add(marketFragment);
        fragments.add(stockFragment);
        fragments.add(newsFragment);

        StockPagerAdapter pagerAdapter = new StockPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        // Opens on the stock page, index 1.
        viewPager.setCurrentItem(1);

        backButton.setOnClickListener(new BackClickListener(this));
        searchButton.setOnClickListener(new SearchClickListener(this));

    }
    public static enum IndexState {
        befor, middle, after
    }

    /**
     * Moves currentIndex one step with wrap-around and shows that stock's code and name. For
     * example, with 5 stocks, befor at index 0 goes to 4, and after at index 4 goes to 0.
     * stockList must not be empty.
     */
    public SearchStock switchStock(IndexState indexState) {

        if (indexState == IndexState.middle) {
            // keep the current position
        } else if (indexState == IndexState.befor) {
            if (currentIndex == 0) {
                currentIndex = stockList.size() - 1;
            } else {
                currentIndex--;
            }

        } else if (indexState == IndexState.after) {
            if (currentIndex == stockList.size() - 1) {
                currentIndex = 0;
            } else {
                currentIndex++;
            }
        }
        SearchStock stock = stockList.get(currentIndex);
        codeView.setText(stock.getStock_code());
        titleView.setText(stock.getStock_name());
        return stock;
    }

    /**
     * Request codes. The two search codes are handled here, and group-edit and alert are passed
     * down to StockFragment's children.
     */
    public static int REQUEST_GROUP_EDIT = 10001;
    public static int REQUEST_ALERT = 10002;
    public static int REQUEST_RESERVED = 10003;
    public static int REQUEST_SEARCH_REPLACE = 10004;
    public static int REQUEST_SEARCH_ADD = 10005;
    /**
     * Records whether the stock page, index 1, was showing when a search result arrived.
     */
    boolean pageUnchanged = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e("requestCode : " + requestCode);
        boolean found = false;
        // If the code is already in the list, the screen jumps to it. Otherwise the new stock is
        // inserted at currentIndex and the old entry shifts one place right. For example, [A,B,C]
        // at index 1 plus D gives [A,D,B,C], and index 1 now points to D.
        if (requestCode == REQUEST_SEARCH_REPLACE) {
            if (data != null) {
                SearchStock searchStock = (SearchStock) data.getSerializableExtra(IntentKeys.SEARCH_STOCK);
                if (searchStock != null) {
                    for (int i = 0; i < stockList.size(); i++) {
                        if (searchStock.getStock_code().equals(stockList.get(i).getStock_code())) {
                            currentIndex = i;
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        stockList.add(currentIndex, searchStock);
                    }
                    if (stockList.size() == 1) {
                        prevButton.setVisibility(View.GONE);
                        nextButton.setVisibility(View.GONE);
                    } else {
                        prevButton.setVisibility(View.VISIBLE);
                        nextButton.setVisibility(View.VISIBLE);
                    }
                    if (viewPager.getCurrentItem() == 1) {
                        pageUnchanged = true;
                    } else {
                        pageUnchanged = false;
                    }

                    // Index stocks and unsupported codes are first moved to page 1 and then locked
                    // there.
                    if (searchStock.isIndex()) {
                        viewPager.setCurrentItem(1);
                        viewPager.setEnabled(false);
                        radioGroup.setVisibility(View.GONE);
                    } else {
                        if (isSupportedCode(searchStock.getStock_code())) {
                            viewPager.setEnabled(true);
                            radioGroup.setVisibility(View.VISIBLE);
                        } else {
                            viewPager.setCurrentItem(1);
                            viewPager.setEnabled(false);
                            radioGroup.setVisibility(View.GONE);
                        }
                    }
                    currentStock = searchStock;
                    isIndex = currentStock.isIndex();


                    codeView.setText(searchStock.getStock_code());
                    titleView.setText(searchStock.getStock_name());

                    if(PreferencesUtil.isLogin(getActivity()))
                    requestGroups(currentStock.getStock_code());

                    // Only the child for the page now showing gets the new stock. It returns early
                    // so the forwarding branch below does not run.
                    updateChildFragments(viewPager.getCurrentItem(), currentStock);
                    return;
                }
            }
        } else if (requestCode == REQUEST_SEARCH_ADD) {
            if (data != null) {
                SearchStock searchStock = (SearchStock) data.getSerializableExtra(IntentKeys.SEARCH_STOCK);
                if (searchStock != null) {
                    for (int i = 0; i < stockList.size(); i++) {
                        if (searchStock.getStock_code().equals(stockList.get(i).getStock_code())) {
                            currentIndex = i;
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        stockList.add(currentIndex, searchStock);
                    }
                    if (stockList.size() == 1) {
                        prevButton.setVisibility(View.GONE);
                        nextButton.setVisibility(View.GONE);
                    } else {
                        prevButton.setVisibility(View.VISIBLE);
                        nextButton.setVisibility(View.VISIBLE);
                    }
                    if (viewPager.getCurrentItem() == 1) {
                        pageUnchanged = true;
                    } else {
                        pageUnchanged = false;
                    }

                    if (searchStock.isIndex()) {
                        viewPager.setCurrentItem(1);
                        viewPager.setEnabled(false);
                        radioGroup.setVisibility(View.GONE);
                    } else {
                        if (isSupportedCode(searchStock.getStock_code())) {
                            viewPager.setEnabled(true);
                            radioGroup.setVisibility(View.VISIBLE);
                        } else {
                            viewPager.setCurrentItem(1);
                            viewPager.setEnabled(false);
                            radioGroup.setVisibility(View.GONE);
                        }
                    }
                    currentStock = searchStock;
                    isIndex = currentStock.isIndex();


                    codeView.setText(searchStock.getStock_code());
                    titleView.setText(searchStock.getStock_name());

                    if(PreferencesUtil.isLogin(getActivity()))
                    requestGroups(currentStock.getStock_code());

                    updateChildFragments(viewPager.getCurrentItem(), currentStock);
                    return;
                }
            }
        } else {
            // Any other request code is forwarded into StockFragment's own children. Group edit
            // goes to ChartFragment, alert goes to AlertFragment, and other codes reach no child.
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            if (fragments != null) {
                for (int i = 0; i < fragments.size(); i++) {
                    Fragment fragment = fragments.get(i);
                    if (fragment instanceof StockFragment) {
                        List<Fragment> stockFragments = fragment.getChildFragmentManager().getFragments();
                        for (int s = 0; s < stockFragments.size(); s++) {
                            fragment = stockFragments.get(s);
                            if (requestCode == REQUEST_GROUP_EDIT) {
                                if (fragment instanceof ChartFragment)
                                    fragment.onActivityResult(requestCode, resultCode, data);
                            } else if (requestCode == REQUEST_ALERT) {
                                if (fragment instanceof AlertFragment) {
                                    fragment.onActivityResult(requestCode, resultCode, data);
                                }
                            }
                        }
                    }
                }

            }
        }
    }


    /**
     * Gives the new stock to the child fragment that matches pageIdx, using the page order set in
     * initView. It does nothing while this fragment is not added.
     */
    final void updateChildFragments(int pageIdx, SearchStock searchStock) {
        if (this.isAdded()) {
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            if (fragments != null) {
                for (int i = 0; i < fragments.size(); i++) {
                    Fragment fragment = fragments.get(i);
                    if (pageIdx == 0) {
                        if (fragment instanceof MarketFragment)
                            ((MarketFragment) fragment).setStock(searchStock);
                    } else if (pageIdx == 1) {
                        if (fragment instanceof StockFragment)
                            ((StockFragment) fragment).setStock(searchStock);
                    } else if (pageIdx == 2) {
                        if (fragment instanceof NewsFragment2)
                            ((NewsFragment2) fragment).setStockCode(searchStock.getStock_code());
                    }
                }

            }
        }
    }

    /**
     * Builds a cancelable full-screen dialog. Taps on its root layout go to DialogClickListener,
     * and touches outside or back cancel it, which DialogCancelListener then handles.
     */
    private Dialog createLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog_fullScreen);
        View v = LayoutInflater.from(context).inflate(
                R.layout.dialog_pormat_1, null);
        dialog.setContentView(v);
        RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.relative);
        layout.setOnClickListener(new DialogClickListener(this, dialog));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // The window is sized to the screen width and height that PreferencesUtil stores.
        lp.width = PreferencesUtil.getScreenWidth(context); // 宽度
        lp.height = PreferencesUtil.getScreenHeight(context); // 高度
        dialogWindow.setAttributes(lp);
        return dialog;
    }

    /**
     * A code is supported only when its first character is 0, 6 or 3. For example, "600000" is
     * supported and "830000" is not. Null or empty codes return false before the character is
     * read.
     */
    public boolean isSupportedCode(String code) {
        boolean supported = false;
        if (!TextUtils.isEmpty(code)) {
            char[] chars = code.toCharArray();
            if (chars[0] == '0' || chars[0] == '6' || chars[0] == '3') {
                supported = true;
            }
        }

        return supported;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cache is static, so it is emptied here to stop groups surviving past this screen.
        groupsCache.clear();
    }
}
