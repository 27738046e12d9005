/*
 * Lets the user pick a stock, either from search results for the typed text or from saved search
 * history, and registers it for reminders according to addType. With addType 1 the stock goes to
 * app push, with 3 it is posted as a trend reminder built from the passed-in settings, and with
 * any other value it goes to SMS push. Non-empty text is sent to StockSearchPresenter, which
 * answers through showSearchResult; empty text rebuilds the filtered history list. A three-column
 * hot-stock grid is loaded from the network and folds behind a checkbox whose state is kept in
 * preferences. An ad image is shown only inside its configured time window. A successful
 * registration shows a toast, sets RESULT_OK and finishes the host activity.
 */
package com.telberix.stock.module.mine.goldfork;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.main.model.StartData;
import com.telberix.stock.module.mine.minepage.api.GoldForkPushModel;
import com.telberix.stock.module.search.HotSearchAdapter;
import com.telberix.stock.module.wemedia.presenter.article.StockSearchView;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.telberix.stock.request.BaseResult;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.widget.UnListView;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.modle.setting.SigPushBean;
import com.teltarex.security.utils.KeyboardUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.DateUtil;
import com.tools.util.ImageUtils;
import com.tools.util.KeyboardHelper;
import com.tools.util.RxHelper;
import com.tools.util.StockListFilter;
import com.tools.util.project.ImageLoader2;
import com.tools.util.project.StockCodeUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoldForkSearchFragment extends BaseFragment implements GoldForkPushModel.AppSetCallback, GoldForkPushModel.SmsSetCallback, StockSearchView {
    UnListView searchList;
    EditText edit_search;
    TextView clearHistoryView;

    LinearLayout linearLayout;

    StockSearchPresenter presenter;

    private GoldForkPushModel minePresenter;
    CheckBox checkBox;
    RecyclerView hotRecycler;
    HotSearchAdapter hotAdapter;
    KeyboardHelper keyboardHelper;
    /**
     * Defaults to 1 when there are no arguments or no "addType" key. It picks the destination in
     * onStockSelected and is also passed to presenter.search and to the group exclusion filter.
     */
    private int addType = 1;
    /**
     * Reassigned by each filtering pass, so the adapter may hold an earlier list instance than
     * this field.
     */
    private List<SearchStock> searchStocks = new ArrayList<>();
    SearchStockAdapter searchAdapter;
    /**
     * Null unless the arguments carry "settings"; only addStockToGoldFork reads it, falling back
     * to false or 0 values when it is null.
     */
    private SigPushBean.SigBean sigSettings;
    RelativeLayout hotLayout;

    TextView tvCancel;

    TextView introduceView;

    ImageView adImage;

    /**
     * Stays empty until initAd finds an ad config; the ad image click opens it in
     * WebContentActivity.
     */
    String mLink = "";

    @Override
    public int setContentView() {
        return R.layout.activity_search_stock;
    }

    @Override
    public void init(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            addType = bundle.getInt("addType", 1);
            if (bundle.containsKey("settings")) {
                sigSettings = (SigPushBean.SigBean) bundle.getSerializable("settings");
            }
        }
        minePresenter = new GoldForkPushModel();

        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.relativeNavigation);
        edit_search = (EditText) view.findViewById(R.id.edit_search);
        searchList = (UnListView) view.findViewById(R.id.list_search_socket);
        clearHistoryView = (TextView) view.findViewById(R.id.tv_clear_history);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancle);
        introduceView = (TextView) view.findViewById(R.id.tv_introduce);
        adImage = (ImageView) view.findViewById(R.id.imageAd);
        linearLayout = (LinearLayout) view.findViewById(R.id.linear);
        checkBox = (CheckBox) view.findViewById(R.id.checkBox);
        hotRecycler = (RecyclerView) view.findViewById(R.id.recyclerView_hot);
        hotLayout = (RelativeLayout) view.findViewById(R.id.layout_hot);


        presenter = new StockSearchPresenter(this, getActivity());
        // On API 10 and below the field's input type is set to TYPE_NULL. Newer versions hide the
        // window's soft input state and also turn off keyboard-on-focus for the field.
        if (Build.VERSION.SDK_INT <= 10) {
            edit_search.setInputType(InputType.TYPE_NULL);
        } else {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // Keep the system soft keyboard from showing when the field gets focus
            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus;
                // getMethod only finds a public method. If the lookup or the call throws, the
                // exception is printed and the field keeps its default focus behaviour.
                setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(edit_search, false);
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
        // Bound to the root view and the search field; it is shown at once below and again on
        // every touch of the field.
        keyboardHelper = new KeyboardHelper(view, getContext(), edit_search);
        edit_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The input type is saved before showKeyboard and put back afterwards, so the
                // field keeps the type set above. Returning false lets the EditText still handle
                // the touch itself.
                int inType = edit_search.getInputType();
                keyboardHelper.showKeyboard();
                edit_search.setInputType(inType);
                return false;
            }
        });
        keyboardHelper.showKeyboard();


        // Touching the list or the container hides the keyboard. Returning false leaves scrolling
        // and item clicks working.
        searchList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                keyboardHelper.hideKeyboard();
                return false;
            }
        });

        linearLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                keyboardHelper.hideKeyboard();
                return false;
            }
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
                // Each edit that leaves at least one character starts a search with the current
                // text. Emptying the field shows the history again, with the same filtering as
                // below.
                if (s.length() >= 1) {
                    presenter.search(s.toString(), addType);
                } else {
                    List<SearchStock> searchHistory = AppPrefs.getHistorySearch();
                    searchStocks.clear();
                    for (int i = 0; i < searchHistory.size(); i++) {
                        String hqTypeCode = searchHistory.get(i).getHq_type_code();
                        if (!StockCodeUtils.isIndex(hqTypeCode) && !StockCodeUtils.isRatingFund(hqTypeCode)) {
                            searchStocks.add(searchHistory.get(i));
                        }
                    }
                    searchStocks = StockListFilter.excludeGroupSearchStocks(addType, searchStocks);
                    // A non-empty filtered history shows the clear-history and intro labels and
                    // fills the adapter; an empty one only clears the adapter.
                    if (searchStocks.size() != 0) {
                        clearHistoryView.setVisibility(View.VISIBLE);
                        introduceView.setVisibility(View.VISIBLE);
                        searchAdapter.setList(searchStocks);
                    } else {
                        searchAdapter.clearAdapter();
                    }
                }
            }
        });
        edit_search.setCursorVisible(true);
        // Builds the first list before any typing. Entries whose hq type code is an index or a
        // rating fund are dropped, then the group filter for addType runs. For example, history
        // [index, A, B] becomes [A, B] before group exclusion.
        List<SearchStock> searchHistory = AppPrefs.getHistorySearch();
        searchStocks.clear();
        for (int i = 0; i < searchHistory.size(); i++) {
            String hqTypeCode = searchHistory.get(i).getHq_type_code();
            if (!StockCodeUtils.isIndex(hqTypeCode) && !StockCodeUtils.isRatingFund(hqTypeCode)) {
                searchStocks.add(searchHistory.get(i));
            }
        }
        searchStocks = StockListFilter.excludeGroupSearchStocks(addType, searchStocks);
        // The adapter is created only the first time; if init runs again on the same instance, the
        // existing adapter just gets the new list.
        if (searchAdapter == null) {
            searchAdapter = new SearchStockAdapter(getActivity(), searchStocks, new SearchStockAdapter.OnStockClickListener() {
                @Override
                public void onStockSelected(String stock) {
                    // Routing example: addType 1 calls setAppPushStocks and the answer comes back
                    // in onAppSet or onFailure3. With 3 the code is posted here directly. Any
                    // other value, such as 2, calls setSmsPushStocks and the answer comes back in
                    // onSmsSet or onFailure2.
                    if (addType == 1) {
                        minePresenter.setAppPushStocks(stock, GoldForkSearchFragment.this);
                    } else if (addType == 3) {
                        addStockToGoldFork(stock);
                    } else {
                        minePresenter.setSmsPushStocks(stock, GoldForkSearchFragment.this);
                    }
                }
            });
            searchList.setAdapter(searchAdapter);
        } else {
            searchAdapter.setList(searchStocks);
        }

        if (addType == 3) {
            searchAdapter.setShowTruthCode(true);
        }

        // Visibility follows the size of the unfiltered history, so the labels can show even when
        // every entry was filtered out.
        if (searchHistory.size() == 0) {
            clearHistoryView.setVisibility(View.GONE);
            introduceView.setVisibility(View.GONE);
        } else {
            clearHistoryView.setVisibility(View.VISIBLE);
            introduceView.setVisibility(View.VISIBLE);
        }

        clearHistoryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored history and gives the adapter a fresh empty list; the
                // searchStocks field is left untouched.
                AppPrefs.clearHistorySearch();
                clearHistoryView.setVisibility(View.GONE);
                introduceView.setVisibility(View.GONE);
                searchAdapter.setList(new ArrayList<SearchStock>(0));
            }
        });


        relativeLayout.setVisibility(View.GONE);

        initAd();

        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebContentActivity.navToOther(getActivity(), mLink);
            }
        });

        // Checked hides the grid and unchecked shows it. The checked state is saved under
        // "is_hot_search_open" and restored below.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    hotRecycler.setVisibility(View.GONE);
                } else {
                    hotRecycler.setVisibility(View.VISIBLE);
                }
                AppPrefs.saveBoolean("is_hot_search_open", b);
            }
        });
        // The visibility set here is overwritten by the checkbox listener when toggle changes the
        // state. For example, checked true sets VISIBLE, toggles to false, and the listener sets
        // VISIBLE again, so the result matches the new state.
        hotLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBox.isChecked()) {
                    hotRecycler.setVisibility(View.GONE);
                } else {
                    hotRecycler.setVisibility(View.VISIBLE);
                }
                checkBox.toggle();
            }
        });
        // CompoundButton fires the listener only when the state actually changes. Restoring the
        // default unchecked value leaves the grid at its layout visibility.
        checkBox.setChecked(AppPrefs.isHotSearchOpen());

        hotRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        hotAdapter = new HotSearchAdapter();
        hotRecycler.setAdapter(hotAdapter);
        loadHotStocks();
    }


    /**
     * Fetches hot searches once per init and registers the subscription through addSubscribe.
     * onError does nothing, so a failed request leaves the hot section as laid out.
     */
    private void loadHotStocks() {

        addSubscribe(RetrofitClient.getInstance().getStockApi().getHotStockSearch()
                .compose(RxHelper.<BaseResult<List<SearchStock>>>rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<BaseResult<List<SearchStock>>>() {
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(BaseResult<List<SearchStock>> body) {
                        // A null body, a status other than 200, or null or empty data hides both
                        // the hot header and the grid.
                        if (body == null || body.getStatus() != 200 || StringUtils.sizeOf(body.getData()) <= 0) {
                            hotLayout.setVisibility(View.GONE);
                            hotRecycler.setVisibility(View.GONE);
                        } else {
                            hotAdapter.setNewData(body.getData());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                }));

    }


    /**
     * Builds the trend-remind request: set_all true, the chosen code, and seven flags copied from
     * sigSettings, or false and 0 when no settings were passed.
     */
    private void addStockToGoldFork(String truthStockCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("set_all", true);
        params.put("stock_code", truthStockCode);
        if (sigSettings != null) {
            params.put("app_push", sigSettings.getApp_push());
            params.put("sms_push", sigSettings.getSms_push());
            params.put("sms_max_remind", sigSettings.getSms_max_remind());
            params.put("tu", sigSettings.getTu());
            params.put("zhi", sigSettings.getZhi());
            params.put("zhi_m", sigSettings.getZhi_m());
            params.put("ya_p", sigSettings.getYa_p());
        } else {
            params.put("app_push", false);
            params.put("sms_push", false);
            params.put("sms_max_remind", 0);
            params.put("tu", false);
            params.put("zhi", false);
            params.put("zhi_m", false);
            params.put("ya_p", false);
        }

        addSubscribe(RetrofitClient.getInstance().getStockApi().postTrendRemind(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<BaseResult>() {
                    // Each emitted result leads to the success toast, RESULT_OK and finishing the
                    // host activity. An error only shows the failure toast and keeps the screen
                    // open.
                    @Override
                    public void onNext(BaseResult body) {
                        ToastUtils.showToast(getContext(), getString(R.string.toast_add_success));
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showToast(getContext(), getString(R.string.toast_add_failure));
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * App push succeeded: same finish path as the trend-remind success.
     */
    @Override
    public void onAppSet() {
        ToastUtils.showToastResource(getActivity(), R.string.toast_add_success);
        getActivity().setResult(getActivity().RESULT_OK);
        getActivity().finish();
    }

    /**
     * Shows a fixed failure string; msg and code are not used.
     */
    @Override
    public void onFailure3(String msg, int code) {
        ToastUtils.showToastResource(getActivity(), R.string.toast_add_failure);
    }

    /**
     * SMS push succeeded: same finish path as app push.
     */
    @Override
    public void onSmsSet() {
        ToastUtils.showToastResource(getActivity(), R.string.toast_add_success);
        getActivity().setResult(getActivity().RESULT_OK);
        getActivity().finish();
    }

    /**
     * Shows a fixed failure string; msg and code are not used.
     */
    @Override
    public void onFailure2(String msg, int code) {
        ToastUtils.showToastResource(getActivity(), R.string.toast_add_failure);
    }

    /**
     * Shows the ad only while the current time lies within start to end, both parsed with
     * DATE_TIME_FORMAT. For example, with start 10:00, end 12:00 and now 12:01, the image is
     * hidden. With no ad config, the image keeps its layout visibility and mLink stays empty. A
     * loader exception also hides the image.
     */
    private void initAd() {
        StartData.AD ad = AppConfig.getInstance().getAd();
        if (ad != null) {
            long start = DateUtil.parseToMillis(DateUtil.DATE_TIME_FORMAT, ad.getStartTime());
            long end = DateUtil.parseToMillis(DateUtil.DATE_TIME_FORMAT, ad.getEndTime());
            long now = System.currentTimeMillis();
            mLink = ImageUtils.getImageUriString(ad.getAdUrl());
            if (now < start || now > end) {
                adImage.setVisibility(View.GONE);
            } else {
                try {
                    ImageLoader2.loadImageWithoutPlaceholder(getActivity(), ImageUtils.getImageUriString(ad.getImageUrl()), adImage);
                } catch (Exception e) {
                    adImage.setVisibility(View.GONE);
                }

            }
        }

    }

    /**
     * Drops results for any query other than the field's current text. For example, if "60"
     * answers after the user has typed "600", that result is ignored. Results that match replace
     * the list and hide the history labels.
     */
    @Override
    public void showSearchResult(List<SearchStock> stocks, String code) {
        if (edit_search.getText().toString().equals(code)) {
            searchAdapter.setList(stocks);
            clearHistoryView.setVisibility(View.GONE);
            introduceView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the keyboard through KeyboardUtils whenever the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        isAdded();
        KeyboardUtils.hideKeyboard(getActivity());
    }


    /**
     * If the field is empty and saved history exists, the history is shown again on resume. This
     * local list shadows the field and goes to the adapter without the index, rating-fund and
     * group filters used in init.
     */
    @Override
    public void onResume() {
        super.onResume();
        isAdded();
        List<SearchStock> searchStocks = AppPrefs.getHistorySearch();
        if (searchStocks.size() != 0 && TextUtils.isEmpty(edit_search.getText().toString())) {
            clearHistoryView.setVisibility(View.VISIBLE);
            introduceView.setVisibility(View.VISIBLE);
            searchAdapter.setList(searchStocks);
        }

    }

    /**
     * Search state changes are not shown on this screen.
     */
    @Override
    public void showSearchState(int state) {

    }

}
