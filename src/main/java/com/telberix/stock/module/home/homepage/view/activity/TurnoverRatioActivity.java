/*
 * Screen with two ViewPager pages of fragments under a fixed tab bar, plus a back button, a search
 * button and a third button that opens one of two settings screens. onCreate inflates the
 * data-binding layout and only then calls initViews, so initViews can rely on binding already
 * being set. Tabs and pages are linked by position: selecting tab n shows page n. This only works
 * while titles and the fragment list keep the same order and length.
 */
package com.telberix.stock.module.home.homepage.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.TurnoverRatioBinding;
import com.telberix.stock.module.base.view.adapter.FragmentStateListAdapter;
import com.telberix.stock.module.base.view.activity.BaseNewActivity;
import com.telberix.stock.module.home.homepage.view.fragment.HuanShouLvWarpFragment;
import com.telberix.stock.module.home.homepage.view.fragment.tabfragment.HuanShouLvV4Fragment;
import com.telberix.stock.module.mine.goldfork.GoldForkSettingActivity;
import com.telberix.stock.module.mine.goldfork.MACDPushActivity;
import com.telberix.stock.module.search.SearchStockActivity;
import com.tools.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 换手率页面，包含换手率与多空博弈两个标签
 */
public class TurnoverRatioActivity extends BaseNewActivity {
	TurnoverRatioBinding binding;
  /**
   * Tab captions in page order: index 0 labels the first fragment added in initViews, and index 1
   * labels the second.
   */
  String [] titles = new String[]{"换手率","多空博弈"};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_turnover_ratio);
		initViews();
	}

	private void initViews() {
		// The order of pages here fixes what each tab index shows, so adding a page needs a
		// matching entry in titles.
		List<Fragment> mHolderFragmentList = new ArrayList<Fragment>(0);
		mHolderFragmentList.add(new HuanShouLvV4Fragment());
		mHolderFragmentList.add(new HuanShouLvWarpFragment());
		FragmentStateListAdapter<Fragment> mFragmentStateListAdapter
				= new FragmentStateListAdapter(getSupportFragmentManager(), mHolderFragmentList);
		binding.viewPager.setAdapter(mFragmentStateListAdapter);
		binding.viewPager.setEnabled(false);
    binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
    for (String row:titles){
      // Each tab uses a custom view inflated from item_tab_condition that holds the caption. Tabs
      // are added in array order, so their positions match the pages.
      TabLayout.Tab mTab=  binding.tabLayout.newTab().setCustomView( ViewHelper.inflateTabTitle(getLayoutInflater(), R.layout.item_tab_condition,row));
      binding.tabLayout.addTab(mTab);
    }
    binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        binding.viewPager.setCurrentItem(tab.getPosition());
      }
      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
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
				intent.setClass(TurnoverRatioActivity.this, SearchStockActivity.class);
				startActivity(intent);
			}
		});
		binding.btnAi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// Logged-in users who also have the push service go to GoldForkSettingActivity;
				// all others, including logged-out users, get MACDPushActivity.
				if (AppPrefs.isLogin()&&AppPrefs.hasPushService()){
					intent.setClass(TurnoverRatioActivity.this, GoldForkSettingActivity.class);
				}else{
					intent.setClass(TurnoverRatioActivity.this, MACDPushActivity.class);
				}
				startActivity(intent);
			}
		});
		binding.tvTabName.setText(R.string.stock_turnover_setting);

	}



}
