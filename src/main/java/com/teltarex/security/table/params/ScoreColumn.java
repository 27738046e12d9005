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

@Metadata(mv = {1, 1, 9}, bv = {1, 0, 2}, d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u001c\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\bH\u0016J\b\u0010\t\u001a\u00020\nH\u0014J\b\u0010\u000b\u001a\u00020\nH\u0014\u00a8\u0006\f"}, d2 = {"Lcom/teltarex/security/table/params/ScoreParams;", "Lcom/telberix/table/StockParams;", "()V", "setData", "", "textView", "Landroid/widget/TextView;", "jsonElement", "Lcom/google/gson/JsonElement;", "setTag", "", "setTitle", "TeltaRexSecurity_release"}, k = 1)
public final class ScoreColumn extends BaseTableItem {
    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        int color;
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        int score = getInt(jsonElement);
        if (score > 50) {
            color = ThemeUtil.getAttrColor(context, R.attr.lm_text_color_red);
        } else if (!(score == 50 || score <= 0)) {
            color = ThemeUtil.getAttrColor(context, R.attr.lm_text_color_green);
        } else {
            color = ThemeUtil.getAttrColor(context, R.attr.lm_white_gray);
        }
        if (score <= 0) {
            textView.setText("- -");
        } else {
            textView.setText(String.valueOf(score));
        }
        textView.setTextColor(color);
    }

    @Override
    @NotNull
    protected String setTag() {
        return "score";
    }

    @Override
    @NotNull
    protected String setTitle() {
        return "化学反应";
    }
}
