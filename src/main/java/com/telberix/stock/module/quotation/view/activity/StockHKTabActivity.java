/*
 * Shows two ranked stock lists for the channel chosen by the type extra. The ranking fragments
 * live in a FragmentMTabHost whose own indicators are blank divider views. A TabLayout above them
 * provides the visible, colored tab strip and forwards each selection to the tab host. Both
 * fragments get the same ZhangFu sort and differ only in their INTENT_STRING argument.
 * updateTabTitles later appends counts to the two titles.
 */
package com.telberix.stock.module.quotation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.databinding.ActivityBoomStockBinding;
import com.telberix.stock.config.ThemeColors;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.quotation.view.fragment.RankSortFragment;
import com.telberix.stock.module.quotation.view.fragment.RankSortHK1Fragment;
import com.telberix.stock.module.quotation.view.fragment.RankSortHK2Fragment;
import com.telberix.stock.module.search.SearchStockActivity;
import com.telberix.stock.widget.FragmentMTabHost;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;

public class StockHKTabActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_boom_stock);
        setupTabs();

    }

    /**
     * setupTabs treats a null or empty type as "SS". Every other value selects the sz2hk title,
     * the sm_sz titles and the SZ2HK arguments.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent();
        intent.setClass(context, StockHKTabActivity.class);
        intent.putExtra(IntentKeys.INTENT_TYPE, type);
        context.startActivity(intent);
    }


    private ActivityBoomStockBinding binding;
    private FragmentMTabHost tabHost;
    /**
     * Index 0 gets bundle1 and every later index gets bundle2. TabLayout position n switches the
     * tab host to index n.
     */
    private Class[] fragmentClasses = new Class[]{
            RankSortHK1Fragment.class,
            RankSortHK2Fragment.class,
    };



    LayoutInflater layoutInflater;
    String type;
    /**
     * Filled from sm_ss or sm_sz. createTabView and updateTabTitles read titles[0], and
     * updateTabTitles also reads titles[1], so the array needs at least two entries.
     */
    String[] titles;

    private void setupTabs() {
        type = getIntent().getStringExtra(IntentKeys.INTENT_TYPE);
        if (TextUtils.isEmpty(type)) {
            type = "SS";
        }

        Bundle bundle1 = new Bundle();
        bundle1.putString(IntentKeys.INTENT_SORT_TYPE, RankSortFragment.RankType.ZhangFu.name());

        Bundle bundle2 = new Bundle();
        bundle2.putString(IntentKeys.INTENT_SORT_TYPE, RankSortFragment.RankType.ZhangFu.name());


        // With type "SS", tab 0 gets "SH2HK" and tab 1 gets "SH2HK_ONLY_SELL". Any other type
        // gives "SZ2HK" and "SZ2HK_ONLY_SELL".
        if (StringUtils.equals("SS", type)) {
            binding.tvTabName.setText(R.string.ss2hk);
            titles = getResources().getStringArray(R.array.sm_ss);
            bundle1.putString(IntentKeys.INTENT_STRING, "SH2HK");
            bundle2.putString(IntentKeys.INTENT_STRING, "SH2HK_ONLY_SELL");
        } else {
            binding.tvTabName.setText(R.string.sz2hk);
            titles = getResources().getStringArray(R.array.sm_sz);
            bundle1.putString(IntentKeys.INTENT_STRING, "SZ2HK");
            bundle2.putString(IntentKeys.INTENT_STRING, "SZ2HK_ONLY_SELL");
        }
        layoutInflater = LayoutInflater.from(this);
        tabHost = (FragmentMTabHost) binding.getRoot().findViewById(android.R.id.tabhost);

        // setup must run before addTab. Each tab is tagged with its fragment class's simple name.
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);


        for (int i = 0; i < fragmentClasses.length; i++) {

            if (i == 0) {
                TabHost.TabSpec tabSpec = tabHost.newTabSpec(
                        fragmentClasses[i].getSimpleName()).setIndicator(createIndicatorView());
                tabHost.addTab(tabSpec, fragmentClasses[i], bundle1);
                // 0 is LinearLayout.SHOW_DIVIDER_NONE, so no dividers are drawn between
                // indicators.
                tabHost.getTabWidget().setShowDividers(0);

            } else {
                TabHost.TabSpec tabSpec = tabHost.newTabSpec(
                        fragmentClasses[i].getSimpleName()).setIndicator(createIndicatorView());
                tabHost.addTab(tabSpec, fragmentClasses[i], bundle2);
                tabHost.getTabWidget().setShowDividers(0);

            }
        }


        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

            @Override
            public void onTabChanged(String tabId) {
            }
        });

        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // One TabLayout tab is added per title. Each starts red or gray as createTabView decides.
        for (String e : titles) {
            TabLayout.Tab currentTab = binding.tabLayout.newTab().setCustomView(createTabView(e));
            binding.tabLayout.addTab(currentTab);
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Selecting position 1 turns its text green, and 200 ms later the tab host shows
                // RankSortHK2Fragment. Selecting position 0 turns it red and shows
                // RankSortHK1Fragment. The Handler is created on the main thread, so the switch
                // runs there.
                int position = tab.getPosition();
                TextView textView = tab.getCustomView().findViewById(R.id.tv_tab_name);

                if (tab.getPosition() == 0) {
                    textView.setTextColor(ThemeColors.getInstance().getRedColor());
                } else {
                    textView.setTextColor(ThemeColors.getInstance().getGreenColor());
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabHost.setCurrentTab(position);
                    }
                }, 200);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                // A deselected tab returns to the theme's gray color, which is the same color it
                // started with.
                TextView textView = tab.getCustomView().findViewById(R.id.tv_tab_name);
                textView.setTextColor(ThemeUtil.getColorAttr(context, R.attr.text_color_gray));

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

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
                intent.setClass(StockHKTabActivity.this, SearchStockActivity.class);
                startActivity(intent);
            }
        });

        binding.tvSetting.setVisibility(View.GONE);

    }

    /**
     * 选项卡的文字设置
     */
    private View createTabView(String text) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab_top_news, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_tab_name);
        ImageView image = (ImageView) view.findViewById(com.telberix.gift.R.id.image);
        image.setVisibility(View.GONE);
        Logger.e(text + titles[0]);
        // The tab whose text matches the first title starts red, marking it as the initially
        // selected tab.
        if (TextUtils.equals(text, titles[0])) {
            tv.setTextColor(ThemeColors.getInstance().getRedColor());
        } else {
            tv.setTextColor(ThemeUtil.getColorAttr(context, R.attr.text_color_gray));
        }
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        return view;
    }

    /**
     * Uses the SS pair when type is "SS" and the SZ pair otherwise. Example: with type "SS", rise
     * 12 and drop 5, the tabs read titles[0]+"(12)" and titles[1]+"(5)". setupTabs must have run
     * first, because this reads titles and the TabLayout tabs.
     */
    public void updateTabTitles(int ss_totalRise, int ss_totalDrop, int sz_totalRise, int sz_totalDrop) {

        int totalRise = ss_totalRise;
        int totalDop = ss_totalDrop;
        if (!StringUtils.equals("SS", type)) {
            totalRise = sz_totalRise;
            totalDop = sz_totalDrop;

        }

        TabLayout.Tab tabAt0 = binding.tabLayout.getTabAt(0);

        TextView tab0TextView = tabAt0.getCustomView().findViewById(R.id.tv_tab_name);

        tab0TextView.setText(titles[0] + "(" + totalRise + ")");


        TabLayout.Tab tabAt1 = binding.tabLayout.getTabAt(1);

        TextView tab1TextView = tabAt1.getCustomView().findViewById(R.id.tv_tab_name);

        tab1TextView.setText(titles[1] + "(" + totalDop + ")");

    }

    /**
     * The visible labels come from the TabLayout, so this view is only a placeholder indicator.
     * layoutInflater must already be set, which setupTabs does before adding tabs.
     */
    private View createIndicatorView() {
        View view = layoutInflater.inflate(R.layout.item_divile, null);
        return view;
    }


    /**
     * 获取当前tab
     */
    public int getCurrentTab() {
        // Returns 0 until setupTabs has assigned tabHost.
        if (tabHost == null) {
            return 0;
        }
        return tabHost.getCurrentTab();
    }
}
