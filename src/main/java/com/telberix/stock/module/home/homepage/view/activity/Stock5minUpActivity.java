/*
 * Hosts one five-minute-rise stock list fragment in a container, under a title bar with back,
 * search and settings buttons. Code outside this file calls the public setType to switch lists.
 * setType retitles the screen from titleArray and records the index in mType. The settings button
 * reads mType when tapped to choose which setting key to open. initEventAndData loads titleArray,
 * so setType must not run before it.
 */
package com.telberix.stock.module.home.homepage.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.databinding.Stock5minUpBinding;
import com.telberix.stock.module.base.view.activity.SimpleActivity;
import com.telberix.stock.module.home.homepage.view.fragment.tabfragment.Stock5MinUpV3Fragment;
import com.telberix.stock.module.mine.setting.activity.TargetSettingActivity;
import com.telberix.stock.module.search.SearchStockActivity;

public class Stock5minUpActivity extends SimpleActivity<Stock5minUpBinding> {

    /**
     * Index of the list being shown, 0 until setType is called; it picks both the title entry and
     * the settings key.
     */
    private int mType;
    private String[] titleArray;

    @Override
    protected int getLayout() {
        return R.layout.activity_stock5min_up;
    }

    @Override
    protected void initEventAndData() {
        // setType indexes this array, so it has to be loaded here before any call to setType.
        titleArray = getResources().getStringArray(R.array.stock_5min_up_title);
        binding.tvTitle.setText(R.string.min5_up_chgpct);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Stock5minUpActivity.this, SearchStockActivity.class);
                startActivity(intent);
            }
        });
        binding.tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the values 0 to 4 has its own key, and every other value falls to the
                // last branch. For example, mType 2 opens the ddx settings with key
                // optional_order_5min_ddx, while 5 or -1 opens the catch_demon settings.
                if (mType == 0) {
                    TargetSettingActivity.start(Stock5minUpActivity.this, getString(R.string.min5_up_chgpct), "optional_order_5min");

                } else if (mType == 1) {
                    TargetSettingActivity.start(Stock5minUpActivity.this, getString(R.string.min5_up_large_balance), "optional_order_5min_large_balance");

                } else if (mType == 2) {
                    TargetSettingActivity.start(Stock5minUpActivity.this, getString(R.string.min5_up_ddx), "optional_order_5min_ddx");
                } else if (mType == 3) {
                    TargetSettingActivity.start(Stock5minUpActivity.this, getString(R.string.min5_up_ddy), "optional_order_5min_ddy");
                } else if (mType == 4) {
                    TargetSettingActivity.start(Stock5minUpActivity.this, getString(R.string.min5_up_tcl), "optional_order_5min_tcl");
                } else {
                    TargetSettingActivity.start(Stock5minUpActivity.this, getString(R.string.min5_up_catch_demon), "optional_order_5min_catch_demon");
                }
            }
        });
        Stock5MinUpV3Fragment mStock5MinUpFragment = new Stock5MinUpV3Fragment();
        // commitAllowingStateLoss does not throw if the activity state was already saved, but the
        // add can then be lost when the activity is recreated.
        getSupportFragmentManager().beginTransaction().add(R.id.container, mStock5MinUpFragment).commitAllowingStateLoss();
    }

    /**
     * type must be a valid index into titleArray; an out-of-range value throws
     * ArrayIndexOutOfBoundsException after mType has already been changed.
     */
    public void setType(int type) {
        mType = type;
        binding.tvTitle.setText(titleArray[mType]);
    }


    /**
     * Starts this screen from any Context; it passes no extras, so the first list always opens as
     * type 0.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, Stock5minUpActivity.class));
    }
}
