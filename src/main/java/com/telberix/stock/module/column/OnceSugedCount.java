package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.ThemeUtil;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(mv = {1, 1, 9}, bv = {1, 0, 2}, k = 1, d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0016J\b\u0010\u0005\u001a\u00020\u0006H\u0016J\u001c\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0016J\b\u0010\r\u001a\u00020\u000eH\u0014J\b\u0010\u000f\u001a\u00020\u000eH\u0014\u00a8\u0006\u0010"}, d2 = {"Lcom/telberix/stock/module/params/OnceSugedCount;", "Lcom/telberix/table/StockParams;", "()V", "getParamColor", "", "isEnable", "", "setData", "", "textView", "Landroid/widget/TextView;", "jsonElement", "Lcom/google/gson/JsonElement;", "setTag", "", "setTitle", "HSLStock_HSLRelease"})
public final class OnceSugedCount extends BaseTableItem {
    
    @Override
    public int getParamColor() {
        return R.attr.lm_text_color_red;
    }
    
    @Override
    public boolean isEnable() {
        return false;
    }

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null)
            return;
        String text = this.getString(jsonElement);
        textView.setTextColor(ThemeUtil.getAttrColor(textView.getContext(), R.attr.lm_text_color));
        textView.setText(text);
    }

    @Override
    @NotNull
    protected String setTag() {
        return "once_suged_count";
    }

    @Override
    @NotNull
    protected String setTitle() {
        return "\u70b8\u677f";
    }
}
