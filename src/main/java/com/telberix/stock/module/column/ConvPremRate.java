package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.StockFormatUtils;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(mv = {1, 1, 9}, bv = {1, 0, 2}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0016J\u001c\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0016J\b\u0010\u000b\u001a\u00020\fH\u0014J\b\u0010\r\u001a\u00020\fH\u0014\u00a8\u0006\u000e", d2 = {"Lcom/telberix/stock/module/params/ConvPremRateParams;", "Lcom/telberix/table/StockParams;", "()V", "isEnable", "", "setData", "", "textView", "Landroid/widget/TextView;", "jsonElement", "Lcom/google/gson/JsonElement;", "setTag", "", "setTitle", "HSLStock_HSLRelease"}, k = 1)
public final class ConvPremRate extends BaseTableItem {
    public ConvPremRate() {

    }

    @Override
    @NotNull
    protected String setTitle() {
        return "转股溢价率";
    }

    @Override
    @NotNull
    protected String setTag() {
        return "conv_prem_rate";
    }

    @Override
    public boolean isEnable() {
        return true;
    }

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null)
            return;
        Context context = textView.getContext();
        float value = getFloat(jsonElement);
        if (value < 0)
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.line_red));
        else
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
        textView.setText(StockFormatUtils.getPercent(context, value));
    }
}
