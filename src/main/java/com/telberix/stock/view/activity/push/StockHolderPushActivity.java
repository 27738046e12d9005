/*
 * Hosts a StockHolderV3ExpandableFragment under a header with back, search, settings and a sort
 * toggle. onCreate wires the header buttons, then builds the fragment from the intent's stock code
 * and boolean and adds it to the container. The sort button flips filterOn, swaps its icon and
 * passes the new order to the fragment. launch opens the page without a stock code; startForStock
 * passes a code and the flag.
 */
package com.telberix.stock.view.activity.push;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.databinding.ActivityStockHolderPushBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.home.homepage.view.fragment.StockHolderV3ExpandableFragment;
import com.telberix.stock.module.mine.setting.activity.TargetSettingActivity;
import com.telberix.stock.module.search.SearchStockActivity;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.ThemeUtil;

public class StockHolderPushActivity extends BaseActivity {

    private ActivityStockHolderPushBinding binding;
    private StockHolderV3ExpandableFragment holderFragment;
    /**
     * False at start; true means descending order has been requested from the fragment.
     */
    private boolean filterOn;
    private String stock_code;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_stock_holder_push);
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setClass(StockHolderPushActivity.this, SearchStockActivity.class);
                startActivity(i);
            }
        });
        binding.tvSetting.setVisibility(View.VISIBLE);
        binding.tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the setting screen with the page title and the stock_holder key.
                TargetSettingActivity.start(StockHolderPushActivity.this,getString(R.string.stock_holder_setting),"stock_holder");
            }
        });

        binding.imageFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is chosen from the old value: turning the filter on shows the cancel
                // icon, and turning it off shows the plain one.
                if (filterOn) {
                    binding.imageFilter.setImageResource(ThemeUtil.getAttrResourceId(context,R.attr.img_filter_stock_holder));
                } else {
                    binding.imageFilter.setImageResource(ThemeUtil.getAttrResourceId(context,R.attr.img_filter_stock_holder_cancle));
                }
                filterOn = !filterOn;
                // holderFragment is only assigned further down in onCreate, so the listener checks
                // it first.
                if(holderFragment!=null){
                    holderFragment.setDescOrder(filterOn);
                }
            }
        });
        // stock_code is null when opened through launch, and the fragment receives that null under
        // IntentKeys.INTENT_STRING.
        stock_code = getIntent().getStringExtra("stock_code");
        boolean isFromLady = getIntent().getBooleanExtra(IntentKeys.INTENT_IS_BOOLEAN,false);
        holderFragment = new StockHolderV3ExpandableFragment();
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.INTENT_STRING,stock_code);
        bundle.putBoolean(IntentKeys.INTENT_IS_BOOLEAN, isFromLady);
        holderFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the add proceed even after state has been saved, at the
        // cost of the transaction not being restored.
        getSupportFragmentManager().beginTransaction().add(R.id.container,holderFragment).commitAllowingStateLoss();
    }

    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, StockHolderPushActivity.class);
        context.startActivity(intent);
    }

    public static void startForStock(Context context,String stock_code,boolean isFromLady) {
        Intent intent = new Intent(context,StockHolderPushActivity.class);
        intent.putExtra("stock_code",stock_code);
        intent.putExtra(IntentKeys.INTENT_IS_BOOLEAN,isFromLady);
        context.startActivity(intent);
    }


}
