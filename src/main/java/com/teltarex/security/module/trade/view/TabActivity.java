/*
 * Hosts the trade screens in a fragment tab host: buy, sell, withdraw, holdings, query and more.
 * Tab titles come from a string array and double as tab tags. The navigation bar toggles, and a
 * bus event sets, whether the fund account is shown in full or fuzzy form. That choice is kept in
 * CacheManager's ready flag. Tab changes post buy/sell refresh events on the bus, and back presses
 * first empty the current tab's child back stack. Closing the screen posts a stock-changed event
 * with no stock.
 */
package com.teltarex.security.module.trade.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.teltarex.security.base.DatabindingActivity;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.databinding.TabActivityBinding;
import com.teltarex.security.event.CapitalAccountEvent;
import com.teltarex.security.event.StockChangedEvent;
import com.teltarex.security.modle.trend.BuyOrSellRefresh;
import com.teltarex.security.module.trade.view.more.MoreFragment;
import com.teltarex.security.module.trade.view.query.QueryFragment;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.widget.NavigationBar;
import com.torvalio.lib.util.StringUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class TabActivity extends DatabindingActivity<TabActivityBinding> {

    /**
     * Matched to tabTitles by index. The lm_tab_hk array must have no more entries than this
     * array, or the loop in initEventAndData goes out of bounds.
     */
    private Class[] tabFragmentClasses = new Class[]{
            TradeWarpBuyFragment.class,
            TradeWarpSellFragment.class,
            TradeWithdrawFragment.class,
            StockHoldingFragment.class,
            QueryFragment.class,
            MoreFragment.class
    };
    /**
     * Each title is also its tab's tag, which onTabChanged and onBackPressed compare against.
     */
    String[] tabTitles;

    /**
     * The position becomes the starting tab index; a value outside the tab range is handed to
     * setCurrentTab unchanged.
     */
    public static void start(Context context, int position) {
        Intent start = new Intent(context, TabActivity.class);
        start.putExtra("position", position);
        context.startActivity(start);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that the base activity reads it during creation.
        themeEnabled = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts a stock-changed event carrying null as this screen closes, so subscribers
        // elsewhere learn it is gone.
        RxBus2.getInstance().post(new StockChangedEvent(null));
    }

    @Override
    protected int getLayout() {
        return R.layout.lm_activity_tab;
    }

    @Override
    protected void initEventAndData() {
        binding.navigationBar.setTitle(R.string.lm_app_name);
        binding.navigationBar.setIvBackVisibility(View.GONE);
        binding.navigationBar.setSearchVisibility(View.VISIBLE);
        binding.navigationBar.setSeachRight();
        binding.navigationBar.setIvBackVisibility(View.VISIBLE);
        binding.navigationBar.setOnBackPressedListener(new NavigationBar.OnBackListener() {
            @Override
            public void onBack() {
                finish();
            }
        });
        binding.navigationBar.setOnSearchListener(new NavigationBar.OnSearchListener() {
            @Override
            public void onSearchClick() {
                SearchActivity.start(TabActivity.this);
            }
        });
        // Tapping the bar stops the heartbeat, then flips the ready flag. When the flag is now
        // true, the label shows the full fund account; otherwise it shows the fuzzy one.
        binding.navigationBar.setOnNavigationBarClickListener(new NavigationBar.OnNavigationBarClickListener() {
            @Override
            public void onClick() {
                CacheManager.getInstance().stopHeartbeat();
                boolean isok = CacheManager.getInstance().isReady();
                CacheManager.getInstance().setReady(!isok);
                if(CacheManager.getInstance().isReady()){
                    binding.navigationBar.setLable("我的资金账户 " + AppSettings.getFundAccount());
                }else{
                    binding.navigationBar.setLable("我的资金账户 " + AppSettings.getFundAccountFuzzy());
                }
            }
        });


        // Defaults to 0, the first tab, when the caller passed no position.
        int position = getIntent().getIntExtra("position", 0);
        tabTitles = getResources().getStringArray(R.array.lm_tab_hk);
        // The tab host must be set up with the fragment manager and container before any tab is
        // added.
        binding.tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        for (int i = 0; i < tabTitles.length; i++) {
            TabHost.TabSpec tabSpec = binding.tabHost.newTabSpec(tabTitles[i])
                    .setIndicator(createTabIndicator(i));
            // Each tab gets the fragment class at the same index and no arguments.
            binding.tabHost.addTab(tabSpec, tabFragmentClasses[i], null);
            binding.tabHost.getTabWidget().setShowDividers(0);
        }

        binding.tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // Only the first two tabs, buy and sell, show the search button. Switching to buy
                // posts refresh event 1 and switching to sell posts event 2.
                if (StringUtils.equals(tabId, tabTitles[0]) || StringUtils.equals(tabId, tabTitles[1])) {
                    binding.navigationBar.setSearchVisibility(View.VISIBLE);
                    // 切换到买入界面
                    if (StringUtils.equals(tabId, tabTitles[0])) {
                        RxBus2.getInstance().post(new BuyOrSellRefresh(1, true));
                    } else {
                        // 切换到卖出界面
                        RxBus2.getInstance().post(new BuyOrSellRefresh(2, true));
                    }
                } else {
                    // Any other tab hides search and posts both refresh events, 1 and then 2.
                    binding.navigationBar.setSearchVisibility(View.GONE);
                    RxBus2.getInstance().post(new BuyOrSellRefresh(1, true));
                    RxBus2.getInstance().post(new BuyOrSellRefresh(2, true));
                }
            }
        });
        // Called after the change listener is set, so selecting a tab other than the first fires
        // that listener.
        binding.tabHost.setCurrentTab(position);
        subscribeAccountEvents();

        // Sets the first label from the ready flag's current value, which the bar tap and bus
        // events change later.
        if(CacheManager.getInstance().isReady()){
                    binding.navigationBar.setLable("我的资金账户 " + AppSettings.getFundAccount());
         }else{
                    binding.navigationBar.setLable("我的资金账户 " + AppSettings.getFundAccountFuzzy());
         }

    }

    /**
     * Builds the tab's view from the shared text layout, using the title at the same index as its
     * text.
     */
    private View createTabIndicator(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.tab_textview, null);
        TextView titleView = (TextView) view.findViewById(R.id.textView);
        titleView.setText(tabTitles[position]);
        titleView.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * Subscribes for capital-account events for the activity's life through addSubscribe. Each
     * event sets the ready flag from its show value and relabels the bar to match.
     */
    private void subscribeAccountEvents() {
        addSubscribe((Disposable)
                RxBus2.getInstance().toFlowable(CapitalAccountEvent.class)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<CapitalAccountEvent>() {
                            @Override
                            public void onNext(CapitalAccountEvent event) {
                                // A null event is ignored, leaving the flag and the label
                                // unchanged.
                                if (event != null) {
                                    CacheManager.getInstance().setReady(event.getShow());
                                    if(CacheManager.getInstance().isReady()){
                                        binding.navigationBar.setLable("我的资金账户 " + AppSettings.getFundAccount());
                                    }else{
                                        binding.navigationBar.setLable("我的资金账户 " + AppSettings.getFundAccountFuzzy());
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable t) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        })
        );
    }

    /**
     * Closes on request 10004 with result 10003;
     * forwards successful results of request 1 to the attached fragments.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == 10004 && resultCode == 10003) {
            finish();
        }

        // Checked independently of the check above. A successful result for request 1 goes to
        // every fragment the support manager currently holds.
        if (resultCode == RESULT_OK && requestCode == 1) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Takes a tab index, the same as the start position.
     */
    public void selectTab(int tabId) {
        binding.tabHost.setCurrentTab(tabId);
    }

    @Override
    public void onBackPressed() {
        // Looks up the current tab's fragment by its tag, the tab title. Without that fragment,
        // back behaves normally.
        String tabTag = binding.tabHost.getCurrentTabTag();
        Fragment tabFragment = getSupportFragmentManager().findFragmentByTag(tabTag);
        if (tabFragment == null) {
            super.onBackPressed();
            return;
        }
        FragmentManager childFragmentManager = tabFragment.getChildFragmentManager();
        int count = childFragmentManager.getBackStackEntryCount();
        // When the tab's child back stack is empty, back closes or navigates as usual. Otherwise
        // the press only pops child fragments.
        if (count == 0) {
            super.onBackPressed();
        } else {
            // Queues one pop for each entry counted, so a single back press empties the whole
            // child stack rather than popping one level.
            for (int i = 0; i < count; i++) {
                childFragmentManager.popBackStack();
            }
        }
    }

}
