/*
 * Shows a stock search screen whose list starts with the saved search history and is replaced by
 * results as the user types. Flags from the launching intent, the from-history flag and the source
 * type, are passed into the list adapter. The system keyboard is suppressed, and a
 * SoftKeyboardHelper is then initialised on the search field. SearchTextWatcher reacts to edits,
 * and SearchStockPresenter answers through onSearchResult. onPause calls the presenter's cancel.
 */
package com.telberix.stock.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.util.SoftKeyboardHelper;
import com.telberix.stock.R;
import com.telberix.stock.common.IntentKeys;
import com.telberix.stock.db.preference.PreferencesUtil;
import com.telberix.stock.modle.SearchStock;
import com.telberix.stock.view.adapter.SearchResultAdapter;
import com.telberix.stock.view.presenter.SearchStockPresenter;
import com.telberix.stock.view.presenter.contract.SearchStockView;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.widget.UnListView;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;
import java.util.List;

public class SearchStockActivity extends BaseActivity implements SearchStockView {

    UnListView resultList;
    EditText searchEdit;
    SearchResultAdapter adapter;
    TextView clearHistoryText;
    TextView cancelText;
    TextView introText;
    List<SearchStock> searchHistory;

    private boolean fromHistory = false;

    SearchStockPresenter presenter;
    LinearLayout container;

    SoftKeyboardHelper keyboardHelper;

    boolean showBack = false;

    private int sourceType = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_stock);

        searchEdit = (EditText) findViewById(R.id.edit_search);
        resultList = (UnListView) findViewById(R.id.list_search_socket);
        clearHistoryText = (TextView) findViewById(R.id.tv_clear_history);
        cancelText = (TextView) findViewById(R.id.tv_cancle);
        introText = (TextView) findViewById(R.id.tv_introduce);
        container = (LinearLayout) findViewById(R.id.linear);

        fromHistory = getIntent().getBooleanExtra(IntentKeys.FROM_HISTORY_KEY, false);

        showBack = getIntent().getBooleanExtra(IntentKeys.SHOW_BACK_KEY, false);
        sourceType = getIntent().getIntExtra(IntentKeys.SOURCE_TYPE_KEY, 1);

        // The history list in the intent bundle is read into searchHistory, while the list shown
        // below comes from PreferencesUtil.
        Bundle bundle = getIntent().getBundleExtra(IntentKeys.SEARCH_HISTORY_KEY);
        if (bundle != null) {
            searchHistory = (List<SearchStock>) bundle.getSerializable(IntentKeys.SEARCH_HISTORY_KEY);
        }

        presenter = new SearchStockPresenter(this, this);

        // 禁止弹出系统软键盘
        if (android.os.Build.VERSION.SDK_INT <= 10) {
            searchEdit.setInputType(InputType.TYPE_NULL);
        } else {
            // On newer levels the window hides the keyboard, and setShowSoftInputOnFocus(false) is
            // looked up and invoked by name at run time. If the lookup or the call fails, the
            // stack trace is printed and only the window mode applies.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            Class<EditText> cls = EditText.class;
            Method setSoftInputShownOnFocus;
            try {
                setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setSoftInputShownOnFocus.setAccessible(true);
                setSoftInputShownOnFocus.invoke(searchEdit, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        keyboardHelper = new SoftKeyboardHelper(this, this, searchEdit);

        searchEdit.setOnTouchListener(new SearchEditTouchListener(this));
        keyboardHelper.init();
        resultList.setOnTouchListener(new ResultListTouchListener(this));
        container.setOnTouchListener(new LayoutTouchListener(this));

        searchEdit.addTextChangedListener(new SearchTextWatcher(this));


        // The cursor is kept visible even though the system keyboard is suppressed, so the
        // insertion point still shows.
        searchEdit.setCursorVisible(true);

        cancelText.setOnClickListener(new CancelClickListener(this));

        List<SearchStock> stocks = PreferencesUtil.getHistorySearch(this);
        if (adapter == null) {
            adapter = new SearchHistoryAdapter(this, this, stocks, fromHistory, sourceType);
            resultList.setAdapter(adapter);
        } else {
            adapter.updateData(stocks);
        }

        // The clear link and the intro text are shown only when there is saved history.
        if (stocks.size() == 0) {
            clearHistoryText.setVisibility(View.GONE);
            introText.setVisibility(View.GONE);
        } else {
            clearHistoryText.setVisibility(View.VISIBLE);
            introText.setVisibility(View.VISIBLE);
        }
        clearHistoryText.setOnClickListener(new ClearHistoryClickListener(this));

    }


    @Override
    public void onSearchResult(List<SearchStock> stocks, String key) {

        // Results are applied only when their key still equals the field's text, which drops late
        // answers for older input. For example, results for "60" that arrive after the user has
        // typed "600" are ignored. Results that are shown also hide the history controls.
        if (searchEdit.getText().toString().equals(key)) {
            adapter.updateData(stocks);
            clearHistoryText.setVisibility(View.GONE);
            introText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSearchError(int errCode) {

    }


    @Override
    protected void onPause() {
        super.onPause();
        // The presenter's cancel is called whenever the page leaves the foreground, before the
        // analytics page-end event.
        presenter.cancel();
        MobclickAgent.onPageEnd(getString(R.string.stock_search));
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart( getString(R.string.stock_search)); //统计页面
        MobclickAgent.onResume(this);
    }
}
