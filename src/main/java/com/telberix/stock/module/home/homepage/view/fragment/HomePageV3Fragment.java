/*
 * Shows a five-column grid of home-page entry tiles and routes a tap on each tile to its screen.
 * setupGrid runs from init, loads the tile titles from a string array resource and hands them,
 * with the theme attributes, to a HomeEntryAdapter. The adapter reports taps back through
 * onEntryClick with the tapped position. That method logs an analytics event for the position,
 * then opens an activity. For the two paid entries it opens a payment web page instead when the
 * stored permission model shows the feature is not owned.
 */
package com.telberix.stock.module.home.homepage.view.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.home.homepage.view.activity.AiInteractiveActivity;
import com.telberix.stock.module.home.homepage.view.activity.HighDeliveryActivity;
import com.telberix.stock.module.home.homepage.view.activity.LargeOrdersActivity;
import com.telberix.stock.module.home.homepage.view.activity.NianBaoTimeActivity;
import com.telberix.stock.module.home.homepage.view.activity.StockSubnewActivity;
import com.telberix.stock.module.home.homepage.view.activity.StrongStocksActivity;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.telberix.stock.widget.LayoutManager.SpaceItemDecoration;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.url.Analytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomePageV3Fragment extends BaseFragment implements HomeEntryAdapter.EntryClickListener {


    RecyclerView recyclerView;
    private HomeEntryAdapter adapter;
    private List<String> itemTitles;
    /**
     * Theme attributes passed to the adapter together with the titles; the adapter decides how
     * they are applied to the tiles.
     */
    private int[] styleAttrs = {R.attr.large_order_style, R.attr.gaosongzhuan_style};

    @Override
    public void init(View view) {
        recyclerView = view.findViewById(R.id.homepage_v3);
        setupGrid();
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_homepage_v3;
    }


    /**
     * Must run after init has found recyclerView, since every step below configures that view. The
     * tile count equals the length of the string array. With five columns, six titles lay out as
     * one full row of five and a second row holding one tile.
     */
    private void setupGrid() {
        itemTitles = new ArrayList<>();
        itemTitles = Arrays.asList(getContext().getResources().getStringArray(R.array.home_page_v3_text));
        adapter = new HomeEntryAdapter(getContext(), itemTitles, styleAttrs, true);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        // The 10 dp gap is converted to whole pixels for the current screen density before it is
        // given to the decoration.
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, DisplayUtils.dipToPxInt(getContext(), 10.0F)));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnEntryClickListener(this);
    }


    @Override
    public void onEntryClick(int pos) {
        Intent intent = new Intent();
        // The positions follow the order of the titles in the string array resource. Positions
        // above 5 match no case and do nothing. The intent built above is only used by case 2.
        switch (pos) {
            //年报季时间轴
            case 0:
                NianBaoTimeActivity.launch(getActivity());
                Analytics.onEvent(getContext(), "home_nianbao");
                break;
            //独动平台
            case 1:
                AiInteractiveActivity.start(getActivity());
                Analytics.onEvent(getContext(), "home_dudongpingtai");
                break;
            //次新卓耀
            case 2:
                intent.setClass(getActivity(), StockSubnewActivity.class);
                startActivity(intent);
                Analytics.onEvent(getContext(), "home_cixingzhuoyao");
                break;
            //强势股票
            case 3:
                // The event is logged before the permission check, so a tap is counted whether it
                // opens the feature or the payment page.
                Analytics.onEvent(getContext(), "home_strongStocks");
                if (AppPrefs.getPermissionModel().getStrongStocks().isOwn()) {
                    StrongStocksActivity.Companion.navTo(getActivity());
                } else {
                    // Not owned: opens the payment web page at the configured indicator URL,
                    // passing code 13 and the end value from the same permission entry.
                    WebContentActivity.navToPay(getContext(), AppConfig.getInstance().getIndicatorUrl(), 13, AppPrefs.getPermissionModel().getStrongStocks().getEnd());
                }
                break;
            //大单选股
            case 4:
                // Same pattern as case 3, but it reads the large-order permission entry and passes
                // code 15 to the payment page.
                Analytics.onEvent(getContext(), "home_largeOrdersStocks");
                if (AppPrefs.getPermissionModel().getLargeOrder().isOwn()) {
                    LargeOrdersActivity.Companion.navTo(getActivity());
                } else {
                    WebContentActivity.navToPay(getContext(), AppConfig.getInstance().getIndicatorUrl(), 15, AppPrefs.getPermissionModel().getLargeOrder().getEnd());
                }
                break;
            //高送转
            case 5:
                HighDeliveryActivity.launch(getActivity());
                Analytics.onEvent(getContext(), "home_gaosongzhuan");
                break;
        }

    }
}
