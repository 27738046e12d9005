/*
 * Lets the user search stocks and choose one for trading, starting from a recent-search history
 * shown when the box is empty. Each edit to the search box either queries the stock service or,
 * when the box is empty, restores the history. Non-US stocks, or US stocks for a user who passes
 * every account check, become the current order stock and move to the front of the history before
 * the screen closes. US stocks for a user who fails a check send the user to login, account
 * opening, fund transfer or a US-account dialog instead. Results and history both go through one
 * adapter.
 */
package com.teltarex.security.module.trade.view;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telberix.module_base.AppBridge;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.R;
import com.teltarex.security.base.SimpleSubscriber;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.TradeOrder;
import com.teltarex.security.databinding.SearchBinding;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.module.open.OpenWebActivity;
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment;
import com.teltarex.security.module.trade.adapter.SearchStockAdapter;
import com.teltarex.security.module.trade.view.capital.CapitalInFragment;
import com.teltarex.security.module.trade.view.dialog.DialogOpenUSAccountFragment;
import com.teltarex.security.utils.KeyboardUtils;
import com.teltarex.security.utils.RxUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.EmptyViewHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends DatabindingFragment<SearchBinding> {

    /**
     * Built in initRecyclerView; the click listener, the search watcher and the network callback
     * all feed lists into this one adapter.
     */
    SearchStockAdapter adapter;
    /**
     * Held so that a dialog still showing can be dismissed before a new one is shown, which keeps
     * at most one dialog from this field on screen.
     */
    private DialogOpenUSAccountFragment openAccountDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_search;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Must run first, because it creates the adapter that the next line dereferences.
        initRecyclerView();

        // Set after the listener in initRecyclerView; the adapter holds one item-click listener,
        // so this one handles taps.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchStock data = SearchFragment.this.adapter.getItem(position);
                // Drops a tap that follows the previous one too quickly, so a double tap cannot
                // launch the same screen or dialog twice.
                if (AppBridge.Companion.isFastDoubleClick()) {
                    return;
                }
                // Only US-market stocks go through the account checks; any other market skips
                // straight to the selection code below.
                if (data.getFinance_mic().equals("US")) {
                    if (!AppSettings.isMarketLogin()) {
                        //未登录行情
                        ContainerActivity.startFragmentFromContext(getContext(), LoginFragment.class);
                        return;
                    } else {
                        // The checks run in a fixed order: market login, then status 100, then
                        // money transferred in, then US trading opened. The first failing check
                        // opens its screen and returns, so a user missing several steps sees only
                        // the earliest one.
                        int status = AppSettings.getStatus();
                        // 客户状态
                        if (status != 100) {
                            OpenWebActivity.start(getContext());
                            return;
                        }
                        if (!AppSettings.isMoneyIn()) {
                            //转入资金
                            ContainerActivity.startFragmentFromContext(getContext(), CapitalInFragment.class);
                            return;
                        }
                        if (!AppSettings.isOpenUsa()) {
                            // 未开通美股
                            if (openAccountDialog != null) {
                                openAccountDialog.dismiss();
                                openAccountDialog = null;
                            }
                            openAccountDialog = DialogOpenUSAccountFragment.Companion.newInstance();
                            if (openAccountDialog != null) {
                                openAccountDialog.show(getFragmentManager(), "");
                            }
                            return;
                        }
                    }
                }

                // Publishes the chosen stock to the shared trade order, where other trade screens
                // can read it, and then records it in the history.
                TradeOrder.getInstance().setStockInfo(data.getStock_code(), data.getStock_name(), data.getHq_type_code(),data.getFinance_mic());
                saveRecentStock(data);
                // Closes the search screen by going back; the keyboard is hidden as well so it
                // does not remain over the screen underneath.
                getActivity().onBackPressed();
                KeyboardUtils.hideKeyboard(getActivity());
            }
        });

        // Attached after the adapter exists, because the watcher's empty-text branch writes
        // straight into it.
        setupSearchWatcher();
        getFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
            }
        });
    }

    private void setupSearchWatcher() {
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                boolean isLogin = AppSettings.isMarketLogin();
                boolean needTradeOpen = false;

                // needTradeOpen becomes true when any one of the four account conditions fails.
                // For example, a logged-in user with status 100 and money transferred in, but
                // without US trading allowed, still sends true.
                if (!isLogin
                        || AppSettings.getStatus() != 100
                        || !AppSettings.isMoneyIn()
                        || !AppSettings.isAllowUsTrade()) {
                    needTradeOpen = true;
                }

                // Any non-empty text, even a single character, starts a request. Each request is
                // registered through addSubscribe, so it is tied to the fragment's subscriptions.
                if (editable.length() >= 1) {
                    addSubscribe((Disposable) ApiClient.getInstance().getStockService().searchStocks(editable.toString(),
                            true, AppSettings.getMarketUserId(),
                            needTradeOpen, !AppSettings.isAlwaysEnabled())
                            .compose(RxUtils.rxSchedulerHelper())
                            .subscribeWith(new SimpleSubscriber<BaseResult<List<SearchStock>>>() {
                                @Override
                                public void onNext(BaseResult<List<SearchStock>> context) {
                                    // The list is replaced only when the status is 200 and the
                                    // data has at least one entry. An empty or failed reply keeps
                                    // the rows already on screen, so the previous results stay
                                    // visible.
                                    if (context.getStatus() == 200 && StringUtils.sizeOf(context.getData()) != 0) {
                                        if (adapter != null) {
                                            List<SearchStock> list = context.getData();
                                            adapter.setNewData(context.getData());
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable t) {
                                    // A failed request is only logged, and the adapter keeps
                                    // whatever it showed before.
                                    Logger.logError(" requestLogout : " + t);
                                }

                                @Override
                                public void onComplete() {

                                }
                            }));
                } else {
                    // Clearing the box brings back the history. US entries are kept only when US
                    // trading is allowed, matching the filter in initRecyclerView.
                    if (AppSettings.isAllowUsTrade()) {
                        adapter.setNewData(AppSettings.getHistorySearch());
                    } else {
                        // Copies every non-US history entry in order. For example, the history
                        // [US, HK, US, HK] becomes [HK, HK].
                        List<SearchStock> test = new ArrayList<>();
                        for (int i = 0; i < AppSettings.getHistorySearch().size(); i++) {
                            if (AppSettings.getHistorySearch().get(i).getFinance_mic().equals("US")) {
                                continue;
                            }
                            test.add(AppSettings.getHistorySearch().get(i));
                        }
                        adapter.setNewData(test);
                    }

                }
            }
        });
    }


    /**
     * Sets up a vertical list and fills it with the stored history before any text is typed.
     * Entries whose market is "US" are hidden unless US trading is allowed.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);

        adapter = new SearchStockAdapter();
        binding.recyclerView.setAdapter(adapter);
        List<SearchStock> test = new ArrayList<>();
        if (AppSettings.isAllowUsTrade()) {
            adapter.setNewData(AppSettings.getHistorySearch());
        } else {
            for (int i = 0; i < AppSettings.getHistorySearch().size(); i++) {
                if (AppSettings.getHistorySearch().get(i).getFinance_mic().equals("US")) {
                    continue;
                }
                test.add(AppSettings.getHistorySearch().get(i));

            }
            adapter.setNewData(test);
        }
        // Records a tapped stock in the history. initEventAndData sets its own listener right
        // after this method returns.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchStock data = SearchFragment.this.adapter.getItem(position);

                saveRecentStock(data);
            }
        });
    }

    /**
     * Moves the chosen stock to the front of the stored history and saves the whole list. For
     * example, choosing B in [A, B, C] gives [B, A, C], and choosing a new D gives [D, A, B, C].
     */
    private void saveRecentStock(SearchStock stock) {
        List<SearchStock> list = AppSettings.getHistorySearch();
        int pos = -1;
        for (int i = 0; i < list.size(); i++) {
            // Entries are matched by truth code, so choosing a stock already in the history moves
            // it instead of adding a duplicate.
            if (list.get(i).getTruthCode().equals(stock.getTruthCode())) {
                pos = i;
                break;
            }
        }

        if (pos == -1) {
            list.add(0, stock);
            AppSettings.saveHistorySearch(list);
        } else {
            list.remove(pos);
            list.add(0, stock);
            AppSettings.saveHistorySearch(list);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the fragment leaves the foreground, since onResume always
        // brings it back up.
        KeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted to the edit text's queue so the focus and keyboard calls run after the view is
        // attached and laid out.
        binding.searchEdit.post(new Runnable() {
            @Override
            public void run() {
                /**
                 * 1.clearFocus作用是清除焦点
                 * 2.setFocusable作用是设置view能否获取焦点
                 * 3.setFocusableInTouchMode作用是设置view在触摸模式下能否获取焦点
                 * 4.requestFocus作用是设置view获取焦点
                 **/
                binding.searchEdit.clearFocus();
                binding.searchEdit.setFocusable(true);
                binding.searchEdit.setFocusableInTouchMode(true);
                binding.searchEdit.requestFocus();

                // Asks the input method to show the keyboard for the focused search box. The
                // helper call below is a second request aimed at the same view.
                InputMethodManager imm = (InputMethodManager)
                        getActivity().getSystemService(getContext().INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,
                        InputMethodManager.HIDE_NOT_ALWAYS);
                EmptyViewHelper.showKeyboard(getActivity(), binding.searchEdit);
            }
        });
    }
}
