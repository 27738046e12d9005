/*
 * Lists similarity results as rows of name, score and date, and highlights one row with a gold
 * background and red text. setSelectedPosition only stores the position, so the caller has to
 * refresh the list for the highlight to move.
 */
package com.telberix.stock.module.home.homepage.view.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.table.BaseFieldsUtil;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.DateUtil;

import java.util.List;

public class SimilarPercentAdapter extends BaseQuickAdapter {

	BaseFieldsUtil fieldsUtil;
	/**
	 * Starts at 0, so the first row is highlighted until the caller picks another.
	 */
	private int selectedPosition = 0;

	public SimilarPercentAdapter(@Nullable List data) {
		super(R.layout.item_similar_perecent, data);
	}

	public void setBaseFieldsUtil(BaseFieldsUtil baseFieldsUtil) {
		this.fieldsUtil = baseFieldsUtil;
	}

	@Override
	protected void convert(BaseViewHolder helper, Object item) {
		// Casts each item to JsonArray, so the list must hold only JSON arrays.
		convertItem(helper, (JsonArray) item);
	}

	protected void convertItem(BaseViewHolder holder, JsonArray item) {
		String date = fieldsUtil.getString(item, "date");
		// The date text is followed by a space and the label DateUtil derives from it.
		String day = DateUtil.getDateLabel(date);

		holder.setText(R.id.tv_name, fieldsUtil.getString(item,  "name"))
				.setText(R.id.tv_similar, QuoteFormatUtils.formatSignedPercentFloat(fieldsUtil.getFloat(item, "score")))
				.setText(R.id.tv_date, date + " " + day);

		// Compares against the adapter position, so the highlight follows the row's place in the
		// list. Both branches set the background and all three colors, so a recycled row drops an
		// old highlight.
		if (holder.getAdapterPosition() == selectedPosition) {
			holder.getView(R.id.rel).setBackgroundResource(R.drawable.bg_gold_similar);
			holder.setTextColor(R.id.tv_name, ThemeUtil.getAttrColor(holder.itemView.getContext(), R.attr.line_red))
					.setTextColor(R.id.tv_similar, ThemeUtil.getAttrColor(holder.itemView.getContext(), R.attr.line_red))
					.setTextColor(R.id.tv_date, ThemeUtil.getAttrColor(holder.itemView.getContext(), R.attr.line_red));

		} else {
			holder.getView(R.id.rel).setBackgroundResource(R.drawable.lm_s_transparent);
			holder.setTextColor(R.id.tv_name, ThemeUtil.getAttrColor(holder.itemView.getContext(), R.attr.text_color))
					.setTextColor(R.id.tv_similar, ThemeUtil.getAttrColor(holder.itemView.getContext(), R.attr.line_red))
					.setTextColor(R.id.tv_date, ThemeUtil.getAttrColor(holder.itemView.getContext(), R.attr.text_color));
		}
	}

	/**
	 * Does not redraw; call a notify method afterwards.
	 */
	public void setSelectedPosition(int selectedIndex) {
		this.selectedPosition = selectedIndex;
	}

	public int getSelectedPosition(){
		return selectedPosition;
	}
}
