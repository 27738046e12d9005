package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.tools.util.StockFormatUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.Metadata(mv = {1, 1, 9},bv = {1, 0, 2}, d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0016J\u001c\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0016J\b\u0010\u000b\u001a\u00020\fH\u0014J\b\u0010\r\u001a\u00020\fH\u0014\u00a8\u0006\u000e"}, d2 = {"Lcom/telberix/stock/module/params/ResalePriceParams;", "Lcom/telberix/table/StockParams;", "()V", "isEnable", "", "setData", "", "textView", "Landroid/widget/TextView;", "jsonElement", "Lcom/google/gson/JsonElement;", "setTag", "", "setTitle", "HSLStock_HSLRelease"}, k = 1)
public final class ResalePriceParams extends BaseTableItem {

	@Override
	public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
	    if (textView == null)
	        return;

	    textView.getContext();
	    double call_auction_ratio = getDouble(jsonElement);
	
		textView.setText(StockFormatUtils.formatTwoDecimals(call_auction_ratio));

	}
	
	@Override
	public boolean isEnable(){
		return true;
	}
	
	@NotNull
	@Override
	protected String setTag() {
		return "resale_price";
	}
	
	@NotNull
	@Override
	protected String setTitle() {
		return "回售触发价";
	}
}
