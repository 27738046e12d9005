/*
 * Shows three pager tabs: stock picking, warrant picking and a web page. The "type" extra decides
 * which of the first two fragments receives the pick id and the stock code and name, and whether
 * the warrant tab is preselected. The history-condition button opens PickStockConditionV2Activity
 * for the current tab using a fixed request code. This screen finishes when that activity returns
 * RESULT_OK. Three static starters fill in different subsets of the extras.
 */
package com.teltarex.security.module.quotation.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.teltarex.security.R;
import com.teltarex.security.databinding.StockPickActivityBinding;
import com.teltarex.security.base.DatabindingThemeActivity;
import com.teltarex.security.module.quotation.view.adapter.TitlePagerAdapter;
import com.teltarex.security.module.quotation.view.fragment.StockPickFragment;
import com.teltarex.security.module.quotation.view.fragment.StockPickWarrantFragment;
import com.teltarex.security.module.quotation.view.fragment.StockPickWebFragment;
import com.teltarex.security.module.trade.view.SearchActivity;
import com.module.common.IntentKeys;

import java.util.ArrayList;
import java.util.List;

public class StockPickActivity extends DatabindingThemeActivity<StockPickActivityBinding> implements View.OnClickListener {

    /**
     * A value of 0 means stock picking and 1 means warrant picking. Any other value gives no
     * fragment arguments and leaves tab 0 selected.
     */
    private int type;
    private StockPickFragment stockFragment;

    private StockPickWarrantFragment warrantFragment;

    /**
     * The request code used when opening the condition screen. It is matched in onActivityResult.
     */
    private int requestCode = 1002;

    /**
     * Defaults to -1 when the starter did not supply an id.
     */
    private int pickId = -1;

    @Override
    protected int getLayout() {
        return R.layout.lm_activity_stock_pick;
    }

    @Override
    protected void initEventAndData() {
        type = getIntent().getIntExtra("type", 0);
        pickId = getIntent().getIntExtra(IntentKeys.INTENT_INT,-1);
        String code = getIntent().getStringExtra("stock_code");
        String name = getIntent().getStringExtra("stock_name");


        binding.tvHistoryCondition.setOnClickListener(this);
        binding.imageBack.setOnClickListener(this);
        binding.imageSearch.setOnClickListener(this);
        binding.tvApi.setOnClickListener(this);

        String[] tabs = getResources().getStringArray(R.array.lm_tab_pick_stock);
        List<Fragment> fragments = new ArrayList<>();

        // One shared bundle that is given to at most one fragment, chosen by type. The web
        // fragment never receives arguments.
        Bundle bundle = new Bundle();
        bundle.putInt(IntentKeys.INTENT_INT, pickId);
        bundle.putString("stock_code",code);
        bundle.putString("stock_name",name);
        stockFragment = new StockPickFragment();
        warrantFragment = new StockPickWarrantFragment();
        StockPickWebFragment webFragment = new StockPickWebFragment();
        if (type == 0) {
            stockFragment.setArguments(bundle);
        } else if(type == 1){
            warrantFragment.setArguments(bundle);
        }

        fragments.add(stockFragment);
        fragments.add(warrantFragment);
        fragments.add(webFragment);
        // Tab titles come from the lm_tab_pick_stock array. setupWithViewPager keeps the tabs and
        // the pages in step.
        TitlePagerAdapter pagerAdapter = new TitlePagerAdapter(getSupportFragmentManager(),
                fragments, tabs);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Tabs 0 and 1 show the history-condition button, and tab 2 hides it. tvApi is hidden on
        // every tab.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int p = tab.getPosition();
                if (p == 0) {
                    binding.tvHistoryCondition.setVisibility(View.VISIBLE);
                    binding.tvApi.setVisibility(View.GONE);
                    binding.tvTitle.setText(R.string.lm_ai_shishi_xuangu);
                } else if (p == 1) {
                    binding.tvHistoryCondition.setVisibility(View.VISIBLE); // 选择权证的 历史条件也需要显示
                    binding.tvApi.setVisibility(View.GONE);
                    binding.tvTitle.setText(R.string.lm_ai_shishi_xuangu_warrant);
                }else if (p == 2) {
                    binding.tvHistoryCondition.setVisibility(View.GONE);
                    binding.tvApi.setVisibility(View.GONE);
                    binding.tvTitle.setText(R.string.lm_ai_shishi_xuangu);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The listener is registered before this call, so selecting tab 1 runs it and sets the
        // warrant title and button visibility.
        if(type == 1) { // 进行权证 选股
            binding.tabLayout.getTabAt(1).select();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imageBack) {
            finish();
        } else if (v == binding.imageSearch) {
            SearchActivity.start(mContext);
        } else if (v == binding.tvHistoryCondition) {
            // Only tabs 0 and 1 launch the condition screen. The button is hidden on tab 2, and
            // this check ignores that tab anyway.
            int p = binding.tabLayout.getSelectedTabPosition();
            if (p == 0) {
                PickStockConditionV2Activity.launchForResult(mContext,0,requestCode);
            } else if (p == 1) {
                PickStockConditionV2Activity.launchForResult(mContext,1,requestCode);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for this screen's own request code closes it. Results for other
        // request codes or cancellations leave it open.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            finish();
        }
    }

    /**
     * Sends no id or stock extras, so pickId stays -1 and the code and name are null.
     */
    public static void startWithType(Context context, int type) {
        Intent intent = new Intent();
        intent.setClass(context, StockPickActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Sends the pick id but no stock code or name.
     */
    public static void startWithTypeAndId(Context context, int type,int id) {
        Intent intent = new Intent();
        intent.setClass(context, StockPickActivity.class);
        intent.putExtra("type", type);
        intent.putExtra(IntentKeys.INTENT_INT,id);
        context.startActivity(intent);
    }

    /**
     * Sends the stock code and name but no pick id, so pickId defaults to -1.
     */
    public static void startWithStock(Context context, int type,String code,String name) {
        Intent intent = new Intent();
        intent.setClass(context, StockPickActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("stock_code", code);
        intent.putExtra("stock_name", name);
        context.startActivity(intent);
    }
}
