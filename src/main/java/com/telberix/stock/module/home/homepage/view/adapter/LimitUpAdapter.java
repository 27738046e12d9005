/*
 * Feeds a popup list of limit-up tabs. Each tab is labelled with a name from a string array,
 * followed by the list entry at the same position when there is one. In history mode the tapped
 * position is highlighted. Otherwise a tab is highlighted when its name contains the text
 * getString builds from the current stock_type and date_type. A tap turns the tab text back into
 * those two filters through onTabSelected and posts a StringPair of captions on the shared
 * EventBus, chosen by position modulo 3.
 */
package com.telberix.stock.module.home.homepage.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.config.ThemeColors;
import com.telberix.stock.event.StringPair;
import com.telberix.stock.module.base.view.adapter.BaseListAdapter;
import com.torvalio.lib.util.StringUtils;

import java.util.List;

public class LimitUpAdapter extends BaseListAdapter<String> {

	/**
	 * Used only in history mode; reset to 0 when setHistoryList switches to the live tabs.
	 */
	int selectedPosition; // 传过来的position
	boolean isHistory;
	int stock_type; //股票类型
	int date_type = 1;  //时间类型，1今天，2昨天
	String[] tabNames=null;

	public LimitUpAdapter(Context context, List<String> limitUpHistoryBeans) {
		super(context, limitUpHistoryBeans);
		// Starts with the live tab names; setHistoryList swaps in the right array.
		tabNames = context.getResources().getStringArray(R.array.tab_limit_up);
	}

	public void setFilter(int stock_type, int date_type) {
		this.stock_type = stock_type;
		this.date_type = date_type;
		notifyDataSetChanged();
	}

	/**
	 * onTabSelected calls this with the full tab text and position > 2; here only the two filters
	 * are stored before the list redraws.
	 */
	public void applyFilter(int stock_type, int date_type, String tabText, boolean pastFirstRow) {
		this.stock_type = stock_type;
		this.date_type = date_type;
		notifyDataSetChanged();
	}

	public String getTabName(int position){
		// position must lie within the current tabNames array.
		return tabNames[position];
	}

	/**
	 * Replacing the list also picks the tab-name array for the mode; history mode keeps
	 * selectedPosition, so the earlier choice stays highlighted.
	 */
	public void setHistoryList(List<String> list,boolean isHistory){
		super.setList(list);
		this.isHistory = isHistory;
		if (isHistory){
			tabNames = context.getResources().getStringArray(R.array.tab_limit_up_day);
		}else{
			selectedPosition = 0;
			tabNames = context.getResources().getStringArray(R.array.tab_limit_up);
		}
	}

	@Override
	public View bindView(final int position, View convertView, final List<String> list, ViewHolder viewHolder) {
		TextView textView = (TextView) viewHolder.obtainView(convertView, R.id.textView);

		final String name = tabNames[position];
		// The suffix is shown only when the list has an entry at this position, so a shorter or
		// empty list leaves plain names.
		if (StringUtils.sizeOf(list)!= 0 && position <= list.size()-1){
			textView.setText(name + list.get(position));
		}else{
			textView.setText(name);
		}
		if (isHistory){
			if (selectedPosition == position){
				textView.setTextColor(ThemeColors.getInstance().getRedColor());
			}else{
				textView.setTextColor(ThemeColors.getInstance().getWhiteColor());
			}
		}else{
			// For example, date_type 1 with stock_type 2 builds the today text plus the
			// block_natural text, and only tabs whose name contains that whole string turn red.
			if (StringUtils.containsSubstring(name, getString(stock_type, date_type))) {
				textView.setTextColor(ThemeColors.getInstance().getRedColor());
			} else {
				textView.setTextColor(ThemeColors.getInstance().getWhiteColor());
			}
		}
		textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Rebuilds the visible label, so onTabSelected parses exactly what the user saw.
				String curNum = "";
				int listSize = StringUtils.sizeOf(list);
				if (listSize != 0 && position <= listSize-1){
					curNum = list.get(position);
					onTabSelected(name+curNum,position);
				}else{
					onTabSelected(name,position);
				}


				StringPair stringPair = null;
				// Tabs come in groups of three: positions 0, 3, … get the all captions, positions
				// 1, 4, … get the ziran captions, and the rest get the yizi pair.
				if (position%3 == 0) {
					stringPair = new StringPair(context.getString(R.string.stock_limit_up_all),context.getString(R.string.limit_up_rate));
				} else if (position%3 == 1) {
					stringPair = new StringPair(context.getString(R.string.stock_limit_up_ziran),context.getString(R.string.stock_limit_up_ziran_rate));
				} else {
					stringPair = new StringPair(context.getString(R.string.stock_limit_up_yizi),context.getString(R.string.stock_limit_up_yizi_rate));
				}
				com.tools.util.EventBus.getInstance().post(stringPair);
			}
		});

		return convertView;
	}

	/**
	 * Appends the date text and then the type text; an unknown value adds nothing, so date_type 3
	 * with stock_type 0 gives only the limit_up_setting text.
	 */
	public String getString( int stock_type, int date_type) {
		StringBuilder stringBuilder = new StringBuilder();
		if (date_type == 1) {
			stringBuilder.append(context.getString(R.string.today));
		} else if (date_type == 2) {
			stringBuilder.append(context.getString(R.string.yesterday));
		}
		if (stock_type == 0) {
			stringBuilder.append(context.getString(R.string.limit_up_setting));
		} else if (stock_type == 2) {
			stringBuilder.append(context.getString(R.string.block_natural));
		} else if (stock_type == 1) {
			stringBuilder.append(context.getString(R.string.block_line));
		}
		return stringBuilder.toString();
	}

	/**
	 * date_type keeps its old value when neither day word appears, but stock_type falls back to 0
	 * when no type word matches. The limit_up_setting text is checked first, so a label that holds
	 * several type words maps to 0.
	 */
	public void onTabSelected(String s,int position) {
		if (isHistory){
			selectedPosition = position;
		}
		if (s.contains(context.getString(R.string.today))) {
			this.date_type = 1;
		} else if (s.contains(context.getString(R.string.yesterday))) {
			this.date_type = 2;
		}
		if (s.contains(context.getString(R.string.limit_up_setting))) {
			this.stock_type = 0;
		} else if (s.contains(context.getString(R.string.block_natural))) {
			this.stock_type = 2;
		} else if (s.contains(context.getString(R.string.block_line))) {
			this.stock_type = 1;
		} else  {
			this.stock_type = 0;
		}

		applyFilter(stock_type, date_type, s, position > 2);
	}

	@Override
	public int setLayout() {
		return R.layout.pop_limit_item;
	}
}
