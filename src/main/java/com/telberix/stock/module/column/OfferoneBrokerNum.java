package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.ThemeUtil;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(mv = {1, 1, 9}, bv = {1, 0, 2}, k = 1, d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u001c\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\bH\u0016J\b\u0010\t\u001a\u00020\nH\u0014J\b\u0010\u000b\u001a\u00020\nH\u0014\u00a8\u0006\f"}, d2 = {"Lcom/telberix/stock/module/params/OfferoneBrokerNum;", "Lcom/telberix/table/StockParams;", "()V", "setData", "", "textView", "Landroid/widget/TextView;", "jsonArray", "Lcom/google/gson/JsonArray;", "setTag", "", "setTitle", "HSLStock_HSLRelease"})
public final class OfferoneBrokerNum extends BaseTableItem {
    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonArray jsonArray) {
        if (textView == null)
            return;
        Context context = textView.getContext();
        textView.setText(this.getString(mBaseFieldsUtil.getJsonElement(jsonArray, getTag())));
        switch (mBaseFieldsUtil.getInt(jsonArray, "call_auction_direction")) {
            case 1:
                textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color_red));
                break;
            case -1:
                textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color_green));
                break;
            case 0:
                textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
                break;
            default:
                textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
        }
    }

    @Override
    @NotNull
    protected String setTag() {
        return "offerone_broker_num";
    }

    @Override
    @NotNull
    protected String setTitle() {
        return "\u5356\u4e00\u5238\u5546\u6570";
    }
}
