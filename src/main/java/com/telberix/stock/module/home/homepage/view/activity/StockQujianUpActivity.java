/*
 * Hosts the interval-rise stock list fragment under a title bar with back, search and settings
 * buttons. The title starts at entry 0 of a string array, and code outside this file retitles it
 * through setType. The settings button always opens the same interval-rise setting, whatever type
 * is shown.
 */
package com.telberix.stock.module.home.homepage.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.databinding.ActivityStockQujianUpBinding;
import com.telberix.stock.module.base.view.activity.SimpleActivity;
import com.telberix.stock.module.home.homepage.view.fragment.tabfragment.QujianUpV3Fragment;
import com.telberix.stock.module.mine.setting.activity.TargetSettingActivity;
import com.telberix.stock.module.search.SearchStockActivity;

public class StockQujianUpActivity extends SimpleActivity<ActivityStockQujianUpBinding> {

    /**
     * Loaded in initEventAndData, so setType has to run after it.
     */
    private String[] titleArray;

    @Override
    protected int getLayout() {
        return R.layout.activity_stock_qujian_up;
    }

    @Override
    protected void initEventAndData() {
        titleArray = getResources().getStringArray(R.array.stock_qujian_up_title);
        // The array must have at least one entry, or this line throws.
        binding.tvTitle.setText(titleArray[0]);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StockQujianUpActivity.this, SearchStockActivity.class);
                startActivity(intent);
            }
        });
        binding.tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the five-minute screen, there is no per-type branching here: the key is
                // always optional_qujian_up.
                TargetSettingActivity.start(StockQujianUpActivity.this, getString(R.string.home_page_qujian), "optional_qujian_up");
            }
        });
        QujianUpV3Fragment mQujianUpV3Fragment = new QujianUpV3Fragment();
        // commitAllowingStateLoss avoids an exception after the state is saved, at the cost of
        // possibly losing the fragment when the activity is recreated.
        getSupportFragmentManager().beginTransaction().add(R.id.container, mQujianUpV3Fragment).commitAllowingStateLoss();
    }

    /**
     * Changes only the title and stores nothing. type must be a valid index into titleArray or it
     * throws ArrayIndexOutOfBoundsException.
     */
    public void setType(int type) {
        binding.tvTitle.setText(titleArray[type]);
    }

    /**
     * Starts this screen with a plain Intent that carries no extras.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, StockQujianUpActivity.class));
    }
}
