/*
 * Shows a second home page grid of eight feature entries in five columns. setupRecyclerView joins
 * the label array from resources and iconStyles in a HomeEntryAdapter and makes this fragment its
 * click listener. onEntryClick maps positions 0 to 7 to screens, mostly through static launch
 * helpers and in two cases through explicit Intents, and logs an analytics event after each.
 */
package com.telberix.stock.module.home.homepage.view.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.home.homepage.view.activity.AiInteractiveActivity;
import com.telberix.stock.module.home.homepage.view.activity.DayNewStockActivity;
import com.telberix.stock.module.home.homepage.view.activity.InvestorEducationActivity;
import com.telberix.stock.module.home.homepage.view.activity.NianBaoTimeActivity;
import com.telberix.stock.module.home.homepage.view.activity.StockQujianUpActivity;
import com.telberix.stock.module.home.homepage.view.activity.StockSubnewActivity;
import com.telberix.stock.module.mine.minepage.view.activity.StockPickActivity;
import com.telberix.stock.view.activity.push.StockHolderPushActivity;
import com.telberix.stock.widget.LayoutManager.SpaceItemDecoration;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.url.Analytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomePageV2Fragment extends BaseFragment implements HomeEntryAdapter.EntryClickListener {
    RecyclerView recyclerView;

    private List<String> items;
    private HomeEntryAdapter adapter;

    /**
     * Eight theme attributes in the order of onEntryClick's cases 0 to 7; keep the two in step
     * when entries change.
     */
    private int[] iconStyles = new int[]{
            R.attr.shishigudong_style,
            R.attr.investor_education,
            R.attr.xuangu_style,
            R.attr.qujian_style,
            R.attr.pilu_style,
            R.attr.hudongpingtai_style,
            R.attr.cixinzhuoyao_style,
            R.attr.meirishangxin_style

    };

    @Override
    public int setContentView() {
        return R.layout.fragment_homepage_v2;
    }

    @Override
    public void init(View rootView) {

        recyclerView = (RecyclerView) rootView.findViewById(R.id.homepage_v2);
        setupRecyclerView();

    }

    private void setupRecyclerView() {
        items = new ArrayList<>();
        // A fixed-size list from Arrays.asList, so entries cannot be added or removed.
        items = Arrays.asList(getContext().getResources().getStringArray(R.array.home_page_v2_text));
        adapter = new HomeEntryAdapter(getContext(), items, iconStyles, true);


        // Five columns lay the eight entries out as a row of five and a row of three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, DisplayUtils.dipToPxInt(getContext(), 10.0F)));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        // Taps come back to onEntryClick with the tapped position.
        adapter.setOnEntryClickListener(this);

    }


    @Override
    public void onEntryClick(int positon) {

        // Positions outside 0 to 7 fall to default and do nothing.
        switch (positon) {
            case 0:
                StockHolderPushActivity.launch(getActivity());
                Analytics.onEvent(getContext(), "home_shishigudong");

                break;
            case 1:
                // navTo is reached through Companion, the Kotlin companion object of
                // InvestorEducationActivity, and takes a Context rather than an Activity.
                InvestorEducationActivity.Companion.navTo(getContext());
                Analytics.onEvent(getContext(), "home_touzizhejiaoyu");

                break;

            case 2:
                StockPickActivity.start(getActivity());
                Analytics.onEvent(getContext(), "home_AIshishixuangu");
                break;

            case 3:
                StockQujianUpActivity.launch(getActivity());
                Analytics.onEvent(getContext(), "home_qujian_rate");
                break;

            case 4:
                NianBaoTimeActivity.launch(getActivity());
                Analytics.onEvent(getContext(), "home_nianbao");
                break;

            case 5:
                AiInteractiveActivity.start(getActivity());
                Analytics.onEvent(getContext(), "home_dudongpingtai");
                break;

            case 6:
                // Cases 6 and 7 start their screens with an explicit Intent instead of a launch
                // helper.
                Intent intent6 = new Intent();
                intent6.setClass(getActivity(), StockSubnewActivity.class);
                startActivity(intent6);
                Analytics.onEvent(getContext(), "home_cixingzhuoyao");
                break;

            case 7:
                Intent intent7 = new Intent();
                intent7.setClass(getActivity(), DayNewStockActivity.class);
                startActivity(intent7);
                Analytics.onEvent(getContext(), "home_meirishangxin");
                break;

            default:
                break;
        }


    }
}
