package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.ThemeUtil;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(mv = {1, 1, 9}, bv = {1, 0, 2}, d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0007\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0007\u001a\u00020\bJ\u001c\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\f2\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0016J\b\u0010\u000f\u001a\u00020\u0010H\u0014J\b\u0010\u0011\u001a\u00020\u0010H\u0014\u00a8\u0006\u0012"}, d2 = {"Lcom/teltarex/security/table/params/PxHighRateParams;", "Lcom/telberix/table/StockParams;", "()V", "getColor", "", "context", "Landroid/content/Context;", "value", "", "setData", "", "textView", "Landroid/widget/TextView;", "jsonElement", "Lcom/google/gson/JsonElement;", "setTag", "", "setTitle", "TeltaRexSecurity_release"}, k = 1)
public final class PxHighRateColumn extends BaseTableItem {
    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        double rate = getDouble(jsonElement);
        textView.setTextColor(getColor(context, getFloat(jsonElement)));
        textView.setText(NumberFormatUtils.formatSignedPercentWithContext(context, rate));
    }

    public final int getColor(@Nullable Context context, float value) {
        if (context == null) {
            return 0;
        }
        return value > ((float) 0) ? ThemeUtil.getAttrColor(context, R.attr.lm_line_red) : value < ((float) 0) ? ThemeUtil.getAttrColor(context, R.attr.lm_line_green) : ThemeUtil.getAttrColor(context, R.attr.lm_text_color);
    }

    @Override
    @NotNull
    protected String setTag() {
        return "px_high_rate";
    }

    @Override
    @NotNull
    protected String setTitle() {
        return "首日最高涨幅";
    }
}
