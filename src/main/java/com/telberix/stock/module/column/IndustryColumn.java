/*
 * Shows the industry (所属行业) of a row under the tag hy. It reads the hy array from the whole row,
 * shows the block_name of its first entry on one ellipsized line, and stores that entry's
 * block_code in blockCode. An empty or absent array shows the gang string and resets blockCode to
 * an empty string.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;

/**
 * 所属行业
 *
 *
 */

public class IndustryColumn extends BaseTableItem {

    public IndustryColumn() {
        super();
    }

    public IndustryColumn(boolean hasLeft) {
        super(hasLeft);
    }

    @Override
    public void setData(TextView textView, JsonArray jsonArray) {
        if (textView == null)
            return;
        context = textView.getContext();
        String blockName = "";
        String netCode = "";
        JsonArray jsonArray1 = mBaseFieldsUtil.getJsonArray(jsonArray, "hy");
        if (jsonArray1 != null && jsonArray1.size() > 0) {
            // Only entry 0 is used, so a row listing several industries shows just the first one.
            // That entry must hold block_name and block_code strings, or getAsString is called on
            // null and throws.
            JsonObject asJsonObject = jsonArray1.get(0).getAsJsonObject();
            blockName = asJsonObject.get("block_name").getAsString();
            netCode = asJsonObject.get("block_code").getAsString();
            textView.setText(blockName);
            textView.setLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            textView.setText(context.getResources().getString(R.string.gang));
        }
        // blockCode is overwritten on every bind, even when there is no data. So it always holds
        // the code from the row bound most recently, and a second bind replaces the first.
        this.blockCode = netCode;
    }


    /**
     * These fields are shared across every call on this column instance, not kept per row. context
     * is refreshed from the view at the start of each setData.
     */
    String blockCode;
    GestureDetector gestureDetector;
    Context context;

    @Override
    protected String setTag() {
        return "hy";
    }

    @Override
    protected String setTitle() {
        return "所属行业";
    }


}
