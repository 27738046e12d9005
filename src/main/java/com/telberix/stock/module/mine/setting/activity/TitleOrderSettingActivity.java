/*
 * Shows a page-ordering list built from string arrays in resources. Each entry of the top-level
 * array becomes a title item. Titles whose text matches one of seven known strings get child items
 * from their own array, and any other title gets none. OrderSettingAdapter shows the items in one
 * column, and going back only finishes the screen.
 */
package com.telberix.stock.module.mine.setting.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telberix.stock.R;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.mine.setting.adapter.setting.OrderSettingAdapter;
import com.teltarex.security.databinding.TitleOrderSettingBinding;
import com.teltarex.security.modle.setting.OrderSettingChildItem;
import com.teltarex.security.modle.setting.OrderSettingTitleItem;
import com.teltarex.security.widget.NavigationBar;
import com.torvalio.lib.util.StringUtils;

import java.util.ArrayList;

/**
 * 页面排序设置
 */
public class TitleOrderSettingActivity extends BaseActivity {
	private TitleOrderSettingBinding binding;
	ArrayList<MultiItemEntity> list;
	OrderSettingAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_title_order_setting);
		initView();
	}

	private void initView() {
		binding.navigationBar.setOnBackPressedListener(new NavigationBar.OnBackListener() {
			@Override
			public void onBack() {
				finish();
			}
		});
		binding.navigationBar.setTitle(R.string.lm_title_order_setting);
		initList();
	}

	private void initList() {

		list = buildOrderItems();
		adapter = new OrderSettingAdapter(list);
		// A span count of 1 makes the grid a single column.
		GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
		binding.recycerView.setAdapter(adapter);
		binding.recycerView.setLayoutManager(layoutManager);
	}

	/**
	 * Groups are matched by their displayed text, so the names in the top-level array must equal
	 * the named string resources exactly.
	 */
	private ArrayList<MultiItemEntity> buildOrderItems() {
		String[] groups = getResources().getStringArray(R.array.TitleOrderSettingActivity);
		ArrayList<MultiItemEntity> list = new ArrayList<>();
		for (String s : groups) {
			OrderSettingTitleItem title = new OrderSettingTitleItem(s);
			String[] sub = null;
			int size = 0;
			if (StringUtils.equals(s, getString(R.string.hs_market))) {
				sub = getResources().getStringArray(R.array.TitleOrderSettingActivity_hs);
				size = sub.length;
			} else if (StringUtils.equals(s, getString(R.string.duokong))) {
				sub = getResources().getStringArray(R.array.TitleOrderSettingActivity_dk);
				size = sub.length;
			} else if (StringUtils.equals(s, getString(R.string.BoardRading))) {
				sub = getResources().getStringArray(R.array.TitleOrderSettingActivity_limit);
				size = sub.length;
			} else if (StringUtils.equals(s, getString(R.string.call_auction))) {
				sub = getResources().getStringArray(R.array.TitleOrderSettingActivity_call_auction);
				size = sub.length;
			}else if (StringUtils.equals(s, getString(R.string.sub_new))) {
				sub = getResources().getStringArray(R.array.TitleOrderSettingActivity_sub_new);
				size = sub.length;
			}else if (StringUtils.equals(s, getString(R.string.dragon_tiger))) {
				sub = getResources().getStringArray(R.array.TitleOrderSettingActivity_dragon_tiger);
				size = sub.length;
			}else if(StringUtils.equals(s, getString(R.string.ai_meiri_fupaigu))){
				sub = getResources().getStringArray(R.array.TitleOrderSettingActivity_fupaigu);
				size = sub.length;
			}

			// For an unmatched title, size stays 0 and it gets no children. A title equal to
			// hs_market gets one child per entry of TitleOrderSettingActivity_hs.
			for (int i = 0; i < size; i++) {
				title.addSubItem(new OrderSettingChildItem(sub[i]));
			}
			list.add(title);
		}
		return list;
	}
}
