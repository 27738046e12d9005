package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.teltarex.security.utils.FormatUtils;
import com.torvalio.lib.util.ThemeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 9}, bv = {1, 0, 2}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0007\n\0\n\u0002\u0010\u0006\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0007\u001a\u00020\bJ\b\u0010\t\u001a\u00020\nH\u0016J\u001c\u0010\u000b\u001a\u00020\f2\b\u0010\r\u001a\u0004\u0018\u00010\u000e2\b\u0010\u000f\u001a\u0004\u0018\u00010\u0010H\u0016J\b\u0010\u0011\u001a\u00020\u0012H\u0014J\b\u0010\u0013\u001a\u00020\u0012H\u0014\u00a8\u0006\u0014", d2 = {"Lcom/teltarex/security/table/params/OpenSingleProfitParams;", "Lcom/telberix/table/StockParams;", "()V", "getColor", "", "context", "Landroid/content/Context;", "value", "", "getWidth", "", "setData", "", "textView", "Landroid/widget/TextView;", "jsonElement", "Lcom/google/gson/JsonElement;", "setTag", "", "setTitle", "TeltaRexSecurity_release"}, k = 1)
public final class OpenSingleProfitColumn extends BaseTableItem {
    public final int getColor(@Nullable Context context, float value) {
        if (context == null) {
            return 0;
        }
        if (value > 0) {
            return ThemeUtil.getAttrColor(context, R.attr.lm_line_red);
        }
        if (value < 0) {
            return ThemeUtil.getAttrColor(context, R.attr.lm_line_green);
        }
        return ThemeUtil.getAttrColor(context, R.attr.lm_text_color);
    }

    @Override
    public Double getWidth() {
        return defaultWidth();
    }

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null) {
            return;
        }
        float value = getFloat(jsonElement);
        textView.setText(value == ((float) 0) ? textView.getContext().getString(R.string.lm_gang) : FormatUtils.formatAmount(String.valueOf(value)));
        textView.setTextColor(getColor(textView.getContext(), value));
    }

    public double defaultWidth() {
        return 120.0d;
    }

    @Override
    @NotNull
    protected String setTitle() {
        return "    一手利润约\n(首日开盘价卖出)";
    }

    @Override
    @NotNull
    protected String setTag() {
        return "open_single_profit";
    }
}
