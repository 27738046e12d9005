/*
 * Hosts the sub-new stock list fragment under a title bar with back, search and settings buttons.
 * Code outside this file reports the current list through the public setType, which only stores
 * mType. The settings button reads mType when tapped to choose between two setting keys. onCreate
 * sets the binding and then builds all the listeners and the fragment in initViews.
 */
package com.telberix.stock.module.home.homepage.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.databinding.ActivitySubNewsBinding;
import com.telberix.stock.module.base.view.activity.BaseNewActivity;
import com.telberix.stock.module.home.homepage.view.fragment.tabfragment.StockSubNewV4Fragment;
import com.telberix.stock.module.mine.setting.activity.TargetSettingActivity;
import com.telberix.stock.module.search.SearchStockActivity;

public class StockSubnewActivity extends BaseNewActivity {

    ActivitySubNewsBinding binding;
    /**
     * Filled from the tab_subnew string array in initViews.
     */
    String[] titles = null;
    LayoutInflater layoutInflater;
    /**
     * 0 until setType is called; only the value 2 changes the settings target.
     */
    int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be set before initViews, which reads every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_news);
        initViews();
    }

    private void initViews() {
        titles = getResources().getStringArray(R.array.tab_subnew);
        layoutInflater = LayoutInflater.from(this);
        binding.btnHoutui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(StockSubnewActivity.this, SearchStockActivity.class);
                startActivity(intent);
            }
        });

        binding.tvTabName.setText(R.string.sub_new);

        binding.tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 2 opens the sub_new_3 settings. Every other value, including the default 0,
                // opens the general sub_new settings.
                if (mType == 2) {
                    TargetSettingActivity.start(StockSubnewActivity.this, getString(R.string.stock_sub_new_3_setting), "sub_new_3");
                } else {
                    TargetSettingActivity.start(StockSubnewActivity.this, getString(R.string.stock_sub_new_setting), "sub_new");
                }

            }
        });

        StockSubNewV4Fragment mStockSubNewFragment = new StockSubNewV4Fragment();
        // commitAllowingStateLoss avoids an exception after the state is saved, but the fragment
        // may then be lost when the activity is recreated.
        getSupportFragmentManager().beginTransaction().add(R.id.container, mStockSubNewFragment).commitAllowingStateLoss();
    }

    /**
     * Stores the type only. Nothing is refreshed here; the value is read the next time the
     * settings button is tapped.
     */
    public void setType(int type) {
        this.mType = type;
    }

}
