/*
 * Shows four fragment screens in a tab host and keeps the title bar in step with the selected tab.
 * onCreate adds one tab per entry of fragmentClasses and uses each class's simple name as the tab
 * id. It then installs a tab-change listener that matches the tab id against those names to pick a
 * title, show or hide the filter button, log an analytics event and subscribe or unsubscribe the
 * rate distribution fragment. An intent extra chooses the starting tab, and onResume sets the
 * filter button's icon from a stored status.
 */
package com.telberix.stock.module.home.homepage.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;

import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.LimitStrengthBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.home.homepage.view.fragment.LimitStrengthFragment;
import com.telberix.stock.module.home.homepage.view.fragment.RateDistributionFragment;
import com.telberix.stock.module.home.moodmarket.view.MoodMarketFragment;
import com.telberix.stock.module.home.trend.view.BestTrendFragment;
import com.telberix.stock.module.mine.setting.activity.TitleOrderSettingActivity;
import com.telberix.stock.module.search.SearchStockActivity;
import com.telberix.stock.widget.FragmentMTabHost;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.ViewHelper;
import com.tools.util.url.Analytics;

public class LimitStrengthActivity extends BaseActivity {
    public FragmentMTabHost tabHost;
    private LayoutInflater mLayoutInflater;

    /**
     * Order matters: entry i is paired with titles[i], and the tab listener checks entries 0 to 2
     * by index while its else branch covers the last entry.
     */
    private Class fragmentClasses[] = {LimitStrengthFragment.class,BestTrendFragment.class
            , RateDistributionFragment.class,MoodMarketFragment.class};
    /**
     * Filled from a string array and indexed with the same i as fragmentClasses, so it needs at
     * least four entries for titles[3] to exist.
     */
    private String[] titles;

    LimitStrengthBinding binding;
    /**
     * Starting tab read from the intent. Only 1 and 2 switch tabs; any other value, including the
     * default 0, leaves the first tab selected.
     */
    int index=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_limit_strength);
        index=getIntent().getIntExtra(IntentKeys.INTENT_INT,0);
        mLayoutInflater = LayoutInflater.from(this);
        titles=getResources().getStringArray(R.array.limitStrengthTop);
        tabHost = (FragmentMTabHost) findViewById(android.R.id.tabhost);
        // setup has to run before any addTab call, and it names realtabcontent as the container
        // for the tab fragments.
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        for (int i=0;i< fragmentClasses.length;i++){
            // The tab id is the fragment's simple class name, so the listener below can tell tabs
            // apart by comparing against fragmentClasses[i].getSimpleName().
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(fragmentClasses[i].getSimpleName()).setIndicator(ViewHelper.inflateTabView(mLayoutInflater, R.layout.item_tab_condition,titles,i));
            tabHost.addTab(tabSpec, fragmentClasses[i], null);
            tabHost.getTabWidget().setShowDividers(TabWidget.SHOW_DIVIDER_NONE);
        }
        // Registered after all tabs exist, so it is already in place for the setCurrentTab calls
        // that pick the starting tab.
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // Looked up by the same simple name used for its tab id. If no such fragment
                // exists yet, the instanceof test yields null and the subscribe step is skipped.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(RateDistributionFragment.class.getSimpleName());
                RateDistributionFragment rateDistributionFragment= fragment instanceof RateDistributionFragment?(RateDistributionFragment)fragment:null;
                // The trend subscription stays live only while the rate distribution tab is
                // selected and is dropped whenever any other tab is chosen.
                if(rateDistributionFragment!=null){
                    if(TextUtils.equals(tabId, RateDistributionFragment.class.getSimpleName())){
                        rateDistributionFragment.subscribeTrend();
                    }else {
                        rateDistributionFragment.unsubscribeTrend();
                    }
                }
                // Hidden first on every change and made visible only in the final branch, so the
                // filter button shows on the last tab alone.
                binding.screenFilterButton.setVisibility(View.GONE);
                if (StringUtils.equals(tabId,fragmentClasses[0].getSimpleName())){
                    binding.tvTitle.setText(titles[0]);
                }else if (StringUtils.equals(tabId,fragmentClasses[1].getSimpleName())){
                    binding.tvTitle.setText(titles[1]);
                    Analytics.onEvent(context,"limit_best_trend");
                }else if (StringUtils.equals(tabId,fragmentClasses[2].getSimpleName())){
                    binding.tvTitle.setText(titles[2]);
                    Analytics.onEvent(context,"limit_rate_distribution");
                }else {
                    binding.screenFilterButton.setVisibility(View.VISIBLE);
                    binding.tvTitle.setText(titles[3]);
                    Analytics.onEvent(context,"limit_rate_distribution");
                }
            }
        });
        if (index==2){
            tabHost.setCurrentTab(2);
        }else if (index==1){
            tabHost.setCurrentTab(1);
        }

        binding.tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LimitStrengthActivity.this,
                        TitleOrderSettingActivity.class);
                startActivity(intent);
            }
        });
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(LimitStrengthActivity.this,
                        SearchStockActivity.class);
                startActivity(intent);
            }
        });
        // Opens the screen-filter activity. The button is reachable only on the last tab, because
        // the listener hides it elsewhere.
        binding.screenFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(LimitStrengthActivity.this,
                        MoodMarketScreenActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * If onBackPressed throws, the exception is caught and finish() closes the activity instead.
     */
    public void onBack(View view) {
        try {
            onBackPressed();
        } catch (Exception e) {
            finish();
        }
    }

    /**
     * Runs on every return to this screen, so a status changed in the filter activity shows up in
     * the button icon right away.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Status 0 selects the plain screen icon and 1 the filtered icon; any other value leaves
        // the current image untouched.
        int status=AppPrefs.getMoodMarketStockStatus();
        if (status==0){
            binding.screenFilterButton.setImageDrawable(ThemeUtil.getAttrDrawable(context, R.attr.img_screen));
        }else if (status==1){
            binding.screenFilterButton.setImageDrawable(ThemeUtil.getAttrDrawable(context, R.attr.img_screen_filter));
        }
    }
}
