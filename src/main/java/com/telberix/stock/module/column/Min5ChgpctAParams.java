/*
 * Shows the A股 five-minute rise speed from key "min5_chgpct_a", formatting it with formatChgpct
 * and coloring it from the same value.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Min5ChgpctAParams extends BaseTableItem {
    @NotNull
    @Override
    protected String setTag() {
        return "min5_chgpct_a";
    }

    @NotNull
    @Override
    protected String setTitle() {
        return "A股5分钟涨速";
    }

    @Override
    public void setData(@Nullable TextView mTextView, @Nullable JsonElement jsonElement) {
        if (mTextView == null)
            return;

        Context context = mTextView.getContext();

        float mChgpct = getFloat(jsonElement);

        // Unlike Min5Chgpct, which uses getPercent with a Context, the text here comes from
        // formatChgpct, which takes only the value; the color is then chosen from that same float.
        mTextView.setText(QuoteFormatUtils.formatChgpct(mChgpct));

        int color = QuoteFormatUtils.getColor(context, mChgpct);
        mTextView.setTextColor(color);


    }
}
