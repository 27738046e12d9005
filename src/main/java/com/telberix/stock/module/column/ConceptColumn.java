/*
 * Shows the concept blocks (所属概念) of a row under the tag gn. It reads the whole row through the
 * inherited mBaseFieldsUtil, which is why it overrides the JsonArray form of setData rather than
 * the JsonElement form. The block_name of each entry in the gn array is joined with single spaces
 * into one ellipsized line. An empty or absent array shows the gang string resource instead.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;

/**
 * 所属概念
 *
 */
public class ConceptColumn extends BaseTableItem {
    long time = 0;

    public ConceptColumn() {
        super();
    }

    public ConceptColumn(boolean hasLeft) {
        super(hasLeft);
    }

    @Override
    public void setData(TextView textView, JsonArray jsonArray) {
        if (textView == null)
            return;
        Context mContext = textView.getContext();
        JsonArray jsonArray1 = mBaseFieldsUtil.getJsonArray(jsonArray, "gn");
        if (jsonArray1 != null && jsonArray1.size() > 0) {
            StringBuilder gnbkmc = new StringBuilder();
            for (int i = 0; i < jsonArray1.size(); i++) {
                JsonObject asJsonObject = jsonArray1.get(i).getAsJsonObject();
                // Each entry must be a JSON object holding block_name and block_code strings:
                // Gson's get returns null for a missing key, and getAsString on that null throws.
                String block_name = asJsonObject.get("block_name").getAsString();
                String block_code = asJsonObject.get("block_code").getAsString();
                // Only the last name skips the trailing space, so the names A, B and C become "A B
                // C" with no space at the end.
                if (i == jsonArray1.size() - 1) {
                    gnbkmc.append(block_name);
                } else {
                    gnbkmc.append(block_name + " ");
                }
            }
            textView.setText(gnbkmc.toString());
            // A single line with an END ellipsis stops a long concept list from making the row
            // taller.
            textView.setLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            textView.setText(mContext.getResources().getString(R.string.gang));
        }
    }

    @Override
    protected String setTag() {
        return "gn";
    }

    @Override
    protected String setTitle() {
        return "所属概念";
    }

    float x, y;

}
