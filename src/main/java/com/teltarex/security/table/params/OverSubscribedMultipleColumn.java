package com.teltarex.security.table.params;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 9}, bv = {1, 0, 2}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u001c\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0016J\b\u0010\r\u001a\u00020\u000eH\u0014J\b\u0010\u000f\u001a\u00020\u000eH\u0014R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0010", d2 = {"Lcom/teltarex/security/table/params/OverSubscribedMultipleParams;", "Lcom/telberix/table/StockParams;", "stockListType", "", "(I)V", "getStockListType", "()I", "setData", "", "textView", "Landroid/widget/TextView;", "jsonElement", "Lcom/google/gson/JsonElement;", "setTag", "", "setTitle", "TeltaRexSecurity_release"}, k = 1)
public final class OverSubscribedMultipleColumn extends BaseTableItem {
    private final int stockListType;

    public OverSubscribedMultipleColumn(int stockListType) {
        this.stockListType = stockListType;
    }

    public final int getStockListType() {
        return this.stockListType;
    }

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null) {
            return;
        }
        double multiple = getDouble(jsonElement);
        if (multiple < 0) {
            if (this.stockListType == 3) {
                textView.setText("暂未超额认购");
            } else {
                textView.setText("认购不足");
            }
        } else {
            textView.setText(NumberFormatUtils.formatTwoDecimals(multiple));
        }
        textView.setTextColor(ThemeUtil.getAttrColor(textView.getContext(), R.attr.lm_text_color));
    }

    @Override
    @NotNull
    protected String setTitle() {
        return "超额认购倍数";
    }

    @Override
    @NotNull
    protected String setTag() {
        return "over_subscribed_multiple";
    }
}
