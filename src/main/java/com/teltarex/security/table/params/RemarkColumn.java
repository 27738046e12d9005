package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.torvalio.lib.util.ThemeUtil;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(mv = {1, 1, 9}, bv = {1, 0, 2}, d1 = {"\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0006\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0016J\b\u0010\u0005\u001a\u00020\u0006H\u0016J\u001c\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0016J\b\u0010\r\u001a\u00020\u000eH\u0014J\b\u0010\u000f\u001a\u00020\u000eH\u0014\u00a8\u0006\u0010"}, d2 = {"Lcom/teltarex/security/table/params/RemarkParams;", "Lcom/telberix/table/StockParams;", "()V", "getWidth", "", "isEnable", "", "setData", "", "textView", "Landroid/widget/TextView;", "jsonElement", "Lcom/google/gson/JsonElement;", "setTag", "", "setTitle", "TeltaRexSecurity_release"}, k = 1)
public final class RemarkColumn extends BaseTableItem {
    @Override
    public boolean isEnable() {
        return false;
    }

    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        textView.setText(getString(jsonElement));
        textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_eeeeee_1d1d1d));
        textView.setTextSize(10.0f);
    }

    @Override
    public Double getWidth() {
        return getDefaultWidth();
    }

    public double getDefaultWidth() {
        return 140.0d;
    }

    @Override
    @NotNull
    protected String setTag() {
        return "remark";
    }

    @Override
    @NotNull
    protected String setTitle() {
        return "备注";
    }
}
