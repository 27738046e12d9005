package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.ScreenUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.Metadata(mv = {1, 1, 9},bv = {1, 0, 2}, d1 = {"\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010\u0006\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0016\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\b\u001a\u00020\tH\u0016J\u001c\u0010\n\u001a\u00020\u000b2\b\u0010\f\u001a\u0004\u0018\u00010\r2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000fH\u0016J\b\u0010\u0010\u001a\u00020\u0011H\u0014J\b\u0010\u0012\u001a\u00020\u0011H\u0014R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0003\u0010\u0005\"\u0004\b\u0006\u0010\u0007\u00a8\u0006\u0013"}, d2 = {"Lcom/telberix/stock/module/params/SellAmountParams;", "Lcom/telberix/table/StockParams;", "()V", "isShowZero", "", "()Z", "setShowZero", "(Z)V", "getWidth", "", "setData", "", "textView", "Landroid/widget/TextView;", "jsonArray", "Lcom/google/gson/JsonArray;", "setTag", "", "setTitle", "HSLStock_HSLRelease"}, k = 1)
public class SellAmountParams extends BaseTableItem {
	private boolean showZero = true;

	@Override
	public Double getWidth() {
		return computeWidth();
	}

	public final boolean isShowZero() {
	    return showZero;
	}
	
	public final void setShowZero(boolean showZero) {
	    this.showZero = showZero;
	}

	@Override
	public void setData(@Nullable TextView textView, @Nullable JsonArray jsonArray) {
		if (textView == null)
			return;

		Context context = textView.getContext();
		float sell_amount = getFloat(mBaseFieldsUtil.getJsonElement(jsonArray, "sell_amount"));
		float sell_ratio = getFloat(mBaseFieldsUtil.getJsonElement(jsonArray, "sell_ratio"));
		if (sell_amount == 0) {
			textView.setText("- -");
			textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.white_gray));
		} else {
			// a zero ratio line is only shown when showZero is set
			String amount_ratio = "";
			if (sell_ratio != 0 || showZero){
				amount_ratio = "\n" + QuoteFormatUtils.formatPercent(sell_ratio);
			}
			String value = QuoteFormatUtils.formatTwoDecimals(sell_amount) + amount_ratio;
			textView.setText(value);
			textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color_green));
		}
		textView.setTextSize(12.0f);
	}

	public double computeWidth() {
		return (double) ScreenUtil.px2dip(MyApplication.getContext(), (ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(MyApplication.getContext(), 120.0f)) / 3.0f);
	}

	@NotNull
	@Override
	protected String setTag() {
		return "sell_amount";
	}

	@NotNull
	@Override
	protected String setTitle() {
		return "卖出额(万)";
	}
}
