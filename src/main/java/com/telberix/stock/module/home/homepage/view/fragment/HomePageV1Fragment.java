/*
 * Shows a home page grid of ten feature entries, five per row. setupRecyclerView pairs the label
 * array from resources with iconStyles in one HomeEntryAdapter and registers this fragment as its
 * click listener. onEntryClick maps each position to a screen to open, or for position 2 to a tab
 * switch in the main activity. After each action it logs an analytics event.
 */
package com.telberix.stock.module.home.homepage.view.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.telberix.stock.R;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.home.dragontigerlist.view.DtlActivity;
import com.telberix.stock.module.home.homepage.view.activity.BoomStockActivity;
import com.telberix.stock.module.home.homepage.view.activity.DuoKongBoYiActivity;
import com.telberix.stock.module.home.homepage.view.activity.LimitStrengthActivity;
import com.telberix.stock.module.home.homepage.view.activity.Stock5minUpActivity;
import com.telberix.stock.module.home.homepage.view.activity.StockCallAuctionV2Activity;
import com.telberix.stock.module.home.homepage.view.activity.StockConvertibleBondActivity;
import com.telberix.stock.module.home.homepage.view.activity.TurnoverRatioActivity;
import com.telberix.stock.module.home.resumptionshares.view.ResumptionSharesActivity;
import com.telberix.stock.module.main.MainV2Activity;
import com.telberix.stock.module.quotation.view.fragment.StockConditionFragment;
import com.telberix.stock.widget.LayoutManager.SpaceItemDecoration;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.url.Analytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomePageV1Fragment extends BaseFragment implements HomeEntryAdapter.EntryClickListener {
    RecyclerView recyclerView;

    private HomeEntryAdapter adapter;
    private List<String> items;
    /**
     * Theme attributes in the order of onEntryClick's cases 0 to 9, matching the analytics keys
     * there. Adding or reordering an entry means changing this array and the switch together.
     */
    private int[] iconStyles = new int[]{
            R.attr.zhangting_style,
            R.attr.baozhang_style,
            R.attr.zixuangu_style,
            R.attr.longhubang_style,
            R.attr.huanshoulv_style,
            R.attr.kezhuanzhai_style,
            R.attr.duokongboyi_style,
            R.attr.min5_style,
            R.attr.meirifupai_style,
            R.attr.AIjihejingjia_style
    };

    @Override
    public int setContentView() {
        return R.layout.fragment_homepage_v1;
    }

    @Override
    public void init(View rootView) {

        recyclerView = (RecyclerView) rootView.findViewById(R.id.homepage_v1);
        setupRecyclerView();
    }


    private void setupRecyclerView() {

        items = new ArrayList<>();
        // Arrays.asList returns a fixed-size list backed by the resource array, so entries cannot
        // be added to or removed from items.
        items = Arrays.asList(getContext().getResources().getStringArray(R.array.home_page_v1_text));
        adapter = new HomeEntryAdapter(getContext(), items, iconStyles, true);

        // Five columns lay the ten entries out in two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        // The 10 dp spacing is converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, DisplayUtils.dipToPxInt(getContext(), 10.0F)));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        // Taps come back to onEntryClick with the tapped position.
        adapter.setOnEntryClickListener(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onEntryClick(int position) {
        // Each case opens one screen, through either an explicit Intent or a launch helper, and
        // then records its analytics event; positions outside 0 to 9 do nothing.
        switch (position) {
            case 0:
                Intent intent = new Intent();
                intent.setClass(getActivity(), LimitStrengthActivity.class);
                startActivity(intent);
                Analytics.onEvent(getContext(), "home_zhangting");
                break;

            case 1:
                Intent intent1 = new Intent();
                intent1.setClass(getActivity(), BoomStockActivity.class);
                startActivity(intent1);
                Analytics.onEvent(getContext(), "home_baozhangniugu");
                break;

            case 2:
                // Switches to tab 1 only when the host is MainV2Activity, but setPendingSwitch is
                // called whatever the host is.
                if (getActivity() instanceof MainV2Activity)
                    ((MainV2Activity) getActivity()).setCurrentTab(1);
                StockConditionFragment.setPendingSwitch();
                Analytics.onEvent(getContext(), "home_zixuangu");
                break;

            case 3:
                Intent intent2 = new Intent();
                intent2.setClass(getActivity(), DtlActivity.class);
                startActivity(intent2);
                Analytics.onEvent(getContext(), "home_longhubang");
                break;

            case 4:
                Intent intent3 = new Intent();
                intent3.setClass(getActivity(), TurnoverRatioActivity.class);
                startActivity(intent3);
                Analytics.onEvent(getContext(), "home_huanshoulv");
                break;

            case 5:
                StockConvertibleBondActivity.launch(getActivity());
                Analytics.onEvent(getContext(), "home_kezhuanzhan");
                break;

            case 6:
                Intent intent4 = new Intent();
                intent4.setClass(getActivity(), DuoKongBoYiActivity.class);
                startActivity(intent4);
                Analytics.onEvent(getContext(), "home_duokongboyi");
                break;

            case 7:
                Stock5minUpActivity.launch(getActivity());
                Analytics.onEvent(getContext(), "home_5min_up");
                break;
            // Cases 8 and 9 build the Intent from getContext() instead of getActivity(); while the
            // fragment is attached, both return the host activity.
            case 8:
                Intent intent5 = new Intent();
                intent5.setClass(getContext(), ResumptionSharesActivity.class);
                startActivity(intent5);
                Analytics.onEvent(getContext(), "home_fupaigu");
                break;

            case 9:
                Intent intent6 = new Intent();
                intent6.setClass(getContext(), StockCallAuctionV2Activity.class);
                startActivity(intent6);
                Analytics.onEvent(getContext(), "home_AIjihejingjia");
                break;

            default:
                break;


        }
    }

}
