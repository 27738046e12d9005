/*
 * Lists search results as rows of stock name and code, with each result a JSON array read through
 * a BaseFieldsUtil. Tapping a row calls onItemClick with its position; that method's body is empty
 * here, so a subclass has to override it to react.
 */
package com.telberix.stock.module.home.homepage.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.module.base.view.adapter.BaseListAdapter;
import com.telberix.table.BaseFieldsUtil;

import java.util.List;

public class SearchStockAdapter extends BaseListAdapter<JsonArray> {

	/**
	 * Must be set through setFieldsUtil before the first bind, because bindView reads the name and
	 * code through it.
	 */
	BaseFieldsUtil fieldsUtil;

	public SearchStockAdapter(Context context, List<JsonArray> list) {
		super(context, list);
	}

	public void setFieldsUtil(BaseFieldsUtil fieldsUtil) {
		this.fieldsUtil = fieldsUtil;
	}

	@Override
	public int setLayout() {
		return R.layout.pop_window_search_item;
	}

	@Override
	public View bindView(final int position, View convertView, List<JsonArray> list, ViewHolder viewHolder) {
		TextView tv_stock_name = (TextView) viewHolder.obtainView(convertView, R.id.tv_stock_name);
		TextView tv_stock_code = (TextView) viewHolder.obtainView(convertView, R.id.tv_stock_code);
		JsonArray jsonArray = list.get(position);
		tv_stock_name.setText(fieldsUtil.getStockName(jsonArray));
		tv_stock_code.setText(fieldsUtil.getStockCode(jsonArray));
		// The listener is replaced on each bind, so it always carries the position of the row now
		// shown.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onItemClick(position);
			}
		});
		return convertView;
	}

	public BaseFieldsUtil getFieldsUtil() {
		return fieldsUtil;
	}

	/**
	 * Empty hook; a subclass overrides it to handle the chosen row.
	 */
	public void onItemClick(int position) {
	}
}
