/*
 * Shows two fragments in a pager that is switched through a tab layout with two custom tab views.
 * onCreate binds the views with ButterKnife and then calls init to build the tabs, the adapter and
 * a listener that moves the pager to the selected tab's position. The refresh button reloads
 * whichever fragment matches the selected tab. onDestroy releases the ButterKnife bindings.
 */
package com.telberix.stock.module.home.homepage.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telberix.stock.R;
import com.telberix.stock.module.base.view.adapter.FragmentPagerListAdapter;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.home.homepage.view.fragment.NianBaoTimeFragment;
import com.telberix.stock.module.home.homepage.view.fragment.NianBaoV2TimeFragment;
import com.telberix.stock.module.search.SearchStockActivity;
import com.telberix.stock.widget.UnScrollViewPager;
import com.teltarex.security.utils.KeyboardUtils;
import com.tools.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class NianBaoTimeActivity extends BaseActivity {

    @Bind(com.telberix.gift.R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.image_back)
    ImageView imageBack;
    @Bind(R.id.image_search)
    ImageView imageSearch;
    @Bind(R.id.imageRefresh)
    ImageView imageRefresh;
    @Bind(com.telberix.modulemedia.R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(com.telberix.modulemedia.R.id.viewPager)
    UnScrollViewPager viewPager;

    /**
     * One title per fragment, in the same order as the list built in init, so tab position n shows
     * fragments.get(n).
     */
    String[] tabTitles={"沪市A股","深市A股"};
    /**
     * Kept as fields so the refresh click can reach the same instances the pager is showing.
     */
    private NianBaoTimeFragment timeFragment;
    private NianBaoV2TimeFragment timeV2Fragment;

    /**
     * Starts this activity from the given context without passing any extras.
     */
    public static void launch(Context context){
        context.startActivity(new Intent(context,NianBaoTimeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nian_bao_time);
        ButterKnife.bind(this);
        // Any exception from init is caught and dropped, so the activity stays open with whatever
        // tabs and pager setup had finished before the failure.
        try {
            init();
        }catch (Exception e){

        }
    }

    private void init(){
        timeFragment=new NianBaoTimeFragment();
        timeV2Fragment=new NianBaoV2TimeFragment();
        List<Fragment> fragments=new ArrayList<>();
        fragments.add(timeFragment);
        fragments.add(timeV2Fragment);

        // Tabs are added in tabTitles order, which lines up positions with the fragments list
        // above.
        for (String title : tabTitles) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(
                    ViewHelper.inflateTabTitle(getLayoutInflater(), R.layout.item_tab_top_news, title)));
        }
        FragmentPagerListAdapter<Fragment> pagerAdapter
                = new FragmentPagerListAdapter<>(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // Nothing feeds pager changes back into the tab layout, so control runs one way: selecting
        // a tab sets the pager item.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick({R.id.image_back, R.id.image_search,R.id.imageRefresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.image_search:
                startActivity(new Intent(NianBaoTimeActivity.this, SearchStockActivity.class));
                break;
            case R.id.imageRefresh:
                // Position 0 reloads the first fragment. Any other position, including -1 when no
                // tab is selected, reloads the second.
                if (tabLayout.getSelectedTabPosition()==0){
                    timeFragment.reload();
                }else {
                    timeV2Fragment.reload();
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the activity leaves the foreground.
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the views bound in onCreate.
        ButterKnife.unbind(this);
    }
}
