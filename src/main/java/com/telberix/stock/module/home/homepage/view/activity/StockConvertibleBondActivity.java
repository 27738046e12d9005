/*
 * Hosts the convertible-bond fragment under a title bar with back and search buttons. Its only
 * logic is replacing the title for users who are not VIP. launch opens the screen from any
 * Context.
 */
package com.telberix.stock.module.home.homepage.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telberix.module_base.AppBridge;
import com.telberix.stock.R;
import com.telberix.stock.databinding.ActivityStockConvertibleBondBinding;
import com.telberix.stock.module.base.view.activity.SimpleActivity;
import com.telberix.stock.module.home.homepage.view.fragment.StockConvertibleBondFragment;
import com.telberix.stock.module.search.SearchStockActivity;

@Route(path = "/convertible/bond/activity")
public class StockConvertibleBondActivity extends SimpleActivity<ActivityStockConvertibleBondBinding> {
    @Override
    protected int getLayout() {
        return R.layout.activity_stock_convertible_bond;
    }

    @Override
    protected void initEventAndData() {
        // Non-VIP users see the fixed title text 可转债. VIP users keep whatever title the layout
        // gives.
        if(!AppBridge.Companion.isVip()){
            binding.tvTitle.setText("可转债");
        }
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StockConvertibleBondActivity.this, SearchStockActivity.class);
                startActivity(intent);
            }
        });

        StockConvertibleBondFragment mStockConvertibleBondFragment = new StockConvertibleBondFragment();
        // commitAllowingStateLoss does not throw after the state is saved, but the added fragment
        // may then be lost when the activity is recreated.
        getSupportFragmentManager().beginTransaction().add(R.id.container, mStockConvertibleBondFragment).commitAllowingStateLoss();
    }

    /**
     * Starts this screen with a plain Intent that carries no extras.
     */
    public static void launch(Context context){
        context.startActivity(new Intent(context, StockConvertibleBondActivity.class));
    }
}
