/*
 * Hosts the dark stock detail page for a list of stocks passed in the launching Intent, and keeps
 * an index into that list as the current stock. Setup reads the list and the start position, wires
 * the buttons, and adds one of two detail fragments chosen by a cached config flag. The previous
 * and next buttons move the index with wrap-around and call refreshStock. refreshStock updates the
 * title, code and labels and tells the fragment to reset. The fragment then reads the current
 * stock back through the getters here.
 */
package com.teltarex.security.module.trade.view.tread;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.telberix.module_base.base.BaseFragment;
import com.telberix.table.LableUtil;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.R;
import com.teltarex.security.base.DatabindingThemeActivity;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.databinding.StockHkDarkBinding;
import com.teltarex.security.module.trade.view.SearchActivity;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class StockHKBlackActivity extends DatabindingThemeActivity<StockHkDarkBinding> {

    List<SearchStock> stockList;
    int index = 0;
    SearchStock searchStock;
    Fragment currentFragment;

    /**
     * Every overload passes the list as a Serializable extra, so it must hold a serializable List
     * implementation.
     */
    public static void start(Activity context, List<SearchStock> list, int position) {
        Intent intent = new Intent(context, StockHKBlackActivity.class);
        intent.putExtra(IntentKeys.INTENT_SEARCH_STOCK, (Serializable) list);
        intent.putExtra(IntentKeys.INTENT_INT, position);
        context.startActivity(intent);
    }

    public static void start(Activity context, List<SearchStock> hkList,List<SearchStock> aList, int position) {
        Intent intent = new Intent(context, StockHKBlackActivity.class);
        intent.putExtra(IntentKeys.HK_STOCK, (Serializable) hkList);
        intent.putExtra(IntentKeys.A_STOCK, (Serializable) aList);
        intent.putExtra(IntentKeys.INTENT_INT, position);
        context.startActivity(intent);
    }

    public static void start(Context context, List<SearchStock> list, int position) {
        Intent intent = new Intent(context, StockHKBlackActivity.class);
        intent.putExtra(IntentKeys.INTENT_SEARCH_STOCK, (Serializable) list);
        intent.putExtra(IntentKeys.INTENT_INT, position);
        context.startActivity(intent);
    }

    /**
     * Starts for a result from the fragment and also stores the request code as an extra.
     */
    public static void start(Fragment context, List<SearchStock> list, int position, int requestCode) {
        Intent intent = new Intent(context.getContext(), StockHKBlackActivity.class);
        intent.putExtra(IntentKeys.INTENT_SEARCH_STOCK, (Serializable) list);
        intent.putExtra(IntentKeys.INTENT_INT, position);
        intent.putExtra(IntentKeys.INTENT_REQUEST_CODE, requestCode);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayout() {
        return R.layout.lm_activity_stock_hk_dark;
    }

    @Override
    protected void initEventAndData() {
        stockList = (List<SearchStock>) getIntent().getSerializableExtra(IntentKeys.INTENT_SEARCH_STOCK);
        // The position falls back to 0 when the extra is missing.
        index = getIntent().getIntExtra(IntentKeys.INTENT_INT, 0);

        // With exactly one stock the previous and next buttons are hidden. An empty or missing
        // list leaves them visible, but refreshStock then closes the page.
        if (StringUtils.sizeOf(stockList) == 1) {
            binding.houyiButton.setVisibility(View.INVISIBLE);
            binding.qianyiButton.setVisibility(View.INVISIBLE);
        } else {
            binding.houyiButton.setVisibility(View.VISIBLE);
            binding.qianyiButton.setVisibility(View.VISIBLE);
        }
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.imageRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.searchButton.setVisibility(View.VISIBLE);

        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.start(StockHKBlackActivity.this);
            }
        });
        binding.qianyiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateStock("after");
            }
        });
        binding.houyiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateStock("befor");
            }
        });
        BaseFragment fragment;
        // A config flag decides which detail fragment is shown; refreshStock checks the type later
        // to call the matching reset method.
        if (CacheManager.getInstance().getBaseInfo().getAnpan().getUse_lm()) {
            fragment = new StockBlackHKFragment();
        } else {
            fragment = new StockBlackHKThirdFragment();
        }
        currentFragment = fragment;
        getSupportFragmentManager().beginTransaction()
                .add(R.id.realtabcontent, fragment).commitAllowingStateLoss();
        // Passes false so the new fragment is not reset. Its own onResume loads data once
        // searchStock is set here.
        refreshStock(false);
    }

    /**
     * Moves to the previous or next stock of the list, wrapping around at both ends.
     *
     * @param direction "befor" or "after"
     */
    public void navigateStock(String direction) {

        if (StringUtils.equals(direction, "befor")) {
            if (index == 0) {
                index = stockList.size() - 1;
            } else {
                index = index - 1;
            }
        } else if (StringUtils.equals(direction, "after")) {
            if (index == stockList.size() - 1) {
                index = 0;
            } else {
                index = index + 1;
            }
        }

        // Only reads the list when the index is inside it; refreshStock then reads the list again
        // at the same index.
        if(stockList.size()!=0&&index>=0&&index<=stockList.size()-1) {
            searchStock = stockList.get(index);
        }
        if (searchStock != null) {
            refreshStock(true);
        }
    }

    /**
     * Finishes the activity when the list is empty or missing. Otherwise it sets searchStock from
     * index, so the getters below only work after the first call.
     */
    private void refreshStock(boolean hasNotify) {
        if (0 == StringUtils.sizeOf(stockList)) {
            finish();
            return;
        }

        searchStock = stockList.get(index);

        binding.tvTitle.setText(searchStock.getStock_name());
        binding.codeText.setText(searchStock.getStock_code());
        updateHeader(searchStock.getStock_code(), searchStock.getSpecial_marker());
        // Only navigation passes true and asks the fragment to clear and reload for the new stock.
        if (hasNotify) {
            if (currentFragment instanceof StockBlackHKFragment) {
                ((StockBlackHKFragment) currentFragment).resetData();
            } else if (currentFragment instanceof StockBlackHKThirdFragment) {
                ((StockBlackHKThirdFragment) currentFragment).reset();
            }
        }
    }

    public void updateHeader(String code, long special_marker) {
        // Shows the stock's labels for the "HK" market from its code and special marker.
        LableUtil.Companion.setStockLabels(binding.hkTagText, binding.quoteTag1, binding.quoteTag2, code, "HK", special_marker, true, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * This and the getters below read searchStock, which stays null until refreshStock has run in
     * initEventAndData.
     */
    public String getStockCode() {
        return searchStock.getStock_code();
    }

    public String getProdCode() {
        // The truth code returned here is the product code the detail fragment sends with every
        // data load.
        return searchStock.getTruthCode();
    }

    public String getStockName() {
        return searchStock.getStock_name();
    }

    public SearchStock getSearchStock() {
        return this.searchStock;
    }

    public String getHqTypeCode() {
        return searchStock.getHq_type_code();
    }
}
