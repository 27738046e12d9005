/*
 * Lets the user search stocks by typing and hands one stock back as the activity result. Each edit
 * that leaves at least one character asks SearchStockPresenter to search. Results come back
 * through showSearchResult, which fills SearchStockAdapter only if the query still matches the
 * text box. Tapping a row puts the stock under IntentKeys.INTENT_OBJECT, sets RESULT_OK and
 * finishes. A configured ad image is shown while the current time lies within its start and end
 * times, and tapping the image opens the ad link in WebContentActivity.
 */
package com.telberix.stock.module.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.main.model.StartData;
import com.telberix.stock.module.wemedia.presenter.article.StockSearchView;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.telberix.stock.widget.UnListView;
import com.telberix.table.stock.SearchStock;
import com.module.common.IntentKeys;
import com.tools.util.DateUtil;
import com.tools.util.ImageUtils;
import com.tools.util.project.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class SearchPlateActivity extends BaseActivity implements StockSearchView {

    EditText edit_search;
    UnListView searchListView;
    TextView clearHistoryView;
    TextView cancelView;
    TextView introduceView;
    ImageView adImage;
    LinearLayout linearLayout;

    /**
     * Read from the intent in onCreate and passed to the adapter together with index.
     */
    private boolean isCompare = false;
    private boolean isFromShortcut = false;

    SearchStockPresenter searchPresenter;
    SearchStockAdapter searchAdapter;

    /**
     * onCreate overwrites this from INTENT_STOCK_INDEX, again falling back to 1.
     */
    private int index = 1;
    String mLink = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_plate);
        edit_search = (EditText) findViewById(R.id.edit_search);
        searchListView = (UnListView) findViewById(R.id.list_search_socket);
        clearHistoryView = (TextView) findViewById(R.id.tv_clear_history);
        cancelView = (TextView) findViewById(R.id.tv_cancle);
        introduceView = (TextView) findViewById(R.id.tv_introduce);
        adImage = (ImageView) findViewById(R.id.imageAd);
        linearLayout = (LinearLayout) findViewById(R.id.linear);
        isCompare = getIntent().getBooleanExtra(IntentKeys.INTENT_IS_BOOLEAN, false);
        isFromShortcut = getIntent().getBooleanExtra(IntentKeys.INTENT_IS_SEARCH_ADD, false);
        index = getIntent().getIntExtra(IntentKeys.INTENT_STOCK_INDEX, 1);
        searchPresenter = new SearchStockPresenter(this, this);

        // Both touch listeners return false, so no touch is consumed, and the list and the layout
        // still handle scrolling and clicks as usual.
        searchListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        linearLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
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
                // Clearing the box sends no query, so the previous results stay on screen.
                if (s.length() >= 1) {
                    searchPresenter.searchStocks(s.toString(), 3);
                }
            }
        });
        edit_search.setCursorVisible(true);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The list starts empty, so unless the adapter fills it, the check below hides the
        // clear-history view and the introduce view.
        List<SearchStock> list = new ArrayList<>(0);

        if (searchAdapter == null) {
            // The anonymous subclass runs the base click handling first, then hands the picked
            // stock back to the caller and closes.
            searchAdapter = new SearchStockAdapter(SearchPlateActivity.this, list, isCompare, index) {
                @Override
                public void onItemClick(SearchStock stock, int pos) {
                    super.onItemClick(stock, pos);
                    Intent blockIntent = new Intent();
                    blockIntent.putExtra(IntentKeys.INTENT_OBJECT, stock);
                    setResult(RESULT_OK, blockIntent);
                    finish();
                }
            };
            searchListView.setAdapter(searchAdapter);
        } else {
            searchAdapter.setList(list);
        }
        if (list.size() == 0) {
            clearHistoryView.setVisibility(View.GONE);
            introduceView.setVisibility(View.GONE);
        } else {
            clearHistoryView.setVisibility(View.VISIBLE);
            introduceView.setVisibility(View.VISIBLE);
        }

        clearHistoryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the saved history, then hides both history views and empties the list on
                // screen.
                AppPrefs.clearHistorySearch();
                clearHistoryView.setVisibility(View.GONE);
                introduceView.setVisibility(View.GONE);
                searchAdapter.setList(new ArrayList<SearchStock>(0));
            }
        });
        // Called only after the views are found, because it may hide adImage.
        initAd();
        searchListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });
        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebContentActivity.navToOther(SearchPlateActivity.this, mLink);
            }
        });
    }

    /**
     * Ad times are parsed with DateUtil.TIME_FORMAT, and the window includes both ends: a current
     * time equal to startTime or endTime still shows the image. mLink is set from the ad URL even
     * when the image is hidden. When there is no ad, neither mLink nor the image is touched here.
     */
    private void initAd() {
        StartData.AD ad = AppConfig.getInstance().getAd();
        if (ad != null) {
            long startTime = DateUtil.parseTime(DateUtil.TIME_FORMAT, ad.getStartTime());
            long endTime = DateUtil.parseTime(DateUtil.TIME_FORMAT, ad.getEndTime());
            long currentTime = System.currentTimeMillis();
            mLink = ImageUtils.getImageUriString(ad.getAdUrl());
            if (currentTime >= startTime && currentTime <= endTime) {
                try {
                    // If loading throws, the image is hidden.
                    ImageLoader2.loadImageWithoutPlaceholder(this, ImageUtils.getImageUriString(ad.getImageUrl()), adImage);
                } catch (Exception e) {
                    adImage.setVisibility(View.GONE);
                }
            } else {
                adImage.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void showSearchResult(List<SearchStock> list, String searchValue) {
        // Drops stale answers. If results for "ab" arrive after the user has typed "abc", the text
        // no longer equals "ab", and the list is left as it is.
        if (edit_search.getText().toString().equals(searchValue)) {
            searchAdapter.setList(list);
            clearHistoryView.setVisibility(View.GONE);
            introduceView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showSearchState(int searchState) {

    }
}
