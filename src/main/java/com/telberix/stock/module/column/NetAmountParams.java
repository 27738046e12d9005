/*
 * Shows the 净额(万) column and sizes it to a third of the screen width left after a 150dp allowance,
 * with the amount formatted by formatAmount and colored from its value.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.MyApplication;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.tools.util.ScreenUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NetAmountParams extends BaseTableItem {
    @NotNull
    @Override
    protected String setTag() {
        return "net_amount";
    }

    @NotNull
    @Override
    protected String setTitle() {
        return "净额(万)";
    }

    @Override
    public Double getWidth() {
        // The width is recomputed from the current screen width on every call rather than stored.
        return getColumnWidthDip();


    }

    public double getColumnWidthDip() {
        // Example: on a 1080px screen where 150dp converts to 450px, each column gets (1080 - 450)
        // / 3 = 210px, which is then converted back to dip; dividing by 3f keeps the fraction.
        float itemwidthpx = ( (ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(MyApplication.getContext(), 150)) / 3f);//3列
        return ScreenUtil.px2dip(MyApplication.getContext(), itemwidthpx);
    }


    @Override
    public void setData(@Nullable TextView mTextView, @Nullable JsonElement jsonElement) {
        if (mTextView == null)
            return;

        Context context = mTextView.getContext();

        float mChgpct = getFloat(jsonElement);
        mTextView.setText(QuoteFormatUtils.formatAmount(mChgpct));

        int color = QuoteFormatUtils.getColor(context, mChgpct);
        mTextView.setTextColor(color);
    }





}
