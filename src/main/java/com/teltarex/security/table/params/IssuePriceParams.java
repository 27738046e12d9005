package com.teltarex.security.table.params;

import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.torvalio.lib.util.ThemeUtil;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
        bv = {1, 0, 2},
        mv = {1, 1, 9},
        k = 1,
        d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0006H\u0016J\u001c\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0016J\b\u0010\r\u001a\u00020\u000eH\u0014J\b\u0010\u000f\u001a\u00020\u000eH\u0014\u00a8\u0006\u0010"},
        d2 = {"Lcom/teltarex/security/table/params/IssuePricePrarms;", "Lcom/telberix/table/StockParams;", "stockListType", "", "(I)V", "isEnable", "", "setData", "", "textView", "Landroid/widget/TextView;", "jsonElement", "Lcom/google/gson/JsonElement;", "setTag", "", "setTitle", "TeltaRexSecurity_release"}
)
public final class IssuePriceParams extends BaseTableItem {
    @Override
    @NotNull
    protected String setTitle() {
        return this.mStockListType == 4 ? "招股价区间" : "招股价";
    }

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null) {
            return;
        }

        final String issuePrice = getString(jsonElement);
        if (TextUtils.isEmpty(issuePrice)) {
            textView.setText(textView.getContext().getString(R.string.lm_gang));
        } else {
            textView.setText(issuePrice);
        }

        textView.setTextColor(ThemeUtil.getAttrColor(textView.getContext(), R.attr.lm_text_color));
    }

    @Override
    public boolean isEnable() {
        return false;
    }

    @Override
    @NotNull
    protected String setTag() {
        return "issue_price";
    }

    public IssuePriceParams(int stockListType) {
        super(stockListType);
    }
}
