/*
 * Fills the region ("dy") cell of a table row with the name of the first block in the row's "dy"
 * array, or with the R.string.gang resource when that array is missing or empty.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;

public class BlockColumn extends BaseTableItem{

    long time = 0;
    float y;
    float x;


    public BlockColumn() {

    }

    /**
     * Passes the sort-with-direct-load flag straight to BaseTableItem, while the no-argument
     * constructor leaves that choice to the superclass default.
     */
    public BlockColumn(boolean isSortWithDirectLoad) {
        super(isSortWithDirectLoad);
    }

    @Override
    protected String setTitle() {
        return "所属地域";
    }

    @Override
    protected String setTag() {
        return "dy";
    }

    @Override
    public void setData(TextView textView, JsonArray jsonElement) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        JsonArray blocks = mBaseFieldsUtil.getJsonArray(jsonElement, "dy");
        if (blocks != null && blocks.size()>0 ) {
            // Only the first entry is shown even when several blocks are listed. Each entry must
            // be an object with "block_name" and "block_code" members, because a missing member
            // gives null and getAsString then throws NullPointerException.
            JsonObject jsonObject = blocks.get(0).getAsJsonObject();
            String blockName = jsonObject.get("block_name").getAsString();
            String blockCode = jsonObject.get("block_code").getAsString();
            textView.setText(blockName);
            // A single line with an end ellipsis keeps a long block name from growing the row
            // height.
            textView.setLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            textView.setText(context.getResources().getString(R.string.gang));
        }
    }
}
