/*
 * Renders one table cell as a percentage. setData reads a double from the cell's JSON element,
 * formats it with formatPercent and paints it in the theme's lm_text_color, while setTag and
 * setTitle supply the key "amplitude" and the header title.
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AmplitudeColumn extends BaseTableItem {


    @Override
    public void setData(@Nullable TextView textView, @Nullable JsonElement jsonElement) {
        // A null view leaves nothing to draw, so the method returns before it reads the JSON
        // element.
        if (textView == null) return;
        Context context = textView.getContext();
        double value = getDouble(jsonElement);
        textView.setText(NumberFormatUtils.formatPercent(value));
        textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color));
    }

    @NotNull
    @Override
    protected String setTag() {
        return "amplitude";
    }

    @NotNull
    @Override
    protected String setTitle() {
        return "振幅";
    }
}
