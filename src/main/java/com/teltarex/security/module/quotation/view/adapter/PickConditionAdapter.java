/*
 * Shows saved stock-screening conditions in a draggable list, each row with its name and a
 * one-line summary of the chosen criteria. type picks which description list feeds the summary and
 * which detail activity opens when a row's content is tapped. Taps on the edit icon and on the
 * "right" view are passed to the adapter's child click listener, and setEditable shows or hides
 * the edit icon on every row.
 */
package com.teltarex.security.module.quotation.view.adapter;

import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.view.View;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltarex.security.R;
import com.teltarex.security.module.quotation.model.PickStockCondition;
import com.teltarex.security.module.quotation.view.activity.PickStockInfoActivity;
import com.teltarex.security.module.quotation.view.activity.PickStockInfoWarrantActivity;

import java.util.ArrayList;
import java.util.List;

public class PickConditionAdapter extends BaseItemDraggableAdapter {

    private int type = 0;       // 筛选类型 0 正股 1 涡轮
    /**
     * Read on each bind to set the edit icon's visibility, so changing it needs the full redraw
     * that setEditable triggers.
     */
    private boolean editable = false;

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindItem(holder, (PickStockCondition) item);
    }

    public PickConditionAdapter(@Nullable List<PickStockCondition> data, int type) {
        super(R.layout.lm_pick_stock_item_condition, data);
        this.type = type;
    }

    protected void bindItem(final BaseViewHolder h, PickStockCondition item) {
        StringBuilder builder = new StringBuilder();
        // 组装条件内容
        ArrayList<Pair<String, String>> list = new ArrayList<>();
        if (type == 0) {        // 正股
            list = item.descriptionList;
        } else if (type == 1) { // 涡轮
            list = item.descriptionWarrantList;
        }
        // 把筛选的条件集合详细显示
        for (Pair<String, String> select : list) {
            // Joins the display text, the second of each pair, with the ideographic comma U+3001;
            // the substring then drops the trailing separator, e.g. "A" and "B" give "A、B、" and
            // then "A、B".
            builder.append(select.second);
            builder.append("\u3001");
        }
        // addOnClickListener registers these view ids with BaseQuickAdapter's child click
        // callback, so the host handles edit and "right" taps.
        h.setText(R.id.tv_condition_name, item.condition_name)
                .setText(R.id.tv_condition_detail, builder.substring(0, builder.length() - 1))
                .setVisible(R.id.img_edit, editable)
                .addOnClickListener(R.id.img_edit)      // 点击编辑按钮
                .addOnClickListener(R.id.right);

        // 点击条件过滤器item
        h.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition is read when the row is tapped, not when it is bound, so it
                // reflects the row's place after any drag.
                if (type == 0) {
                    PickStockInfoActivity.start(mContext, "", h.getLayoutPosition());
                } else if (type == 1) {
                    PickStockInfoWarrantActivity.start(mContext, "", h.getLayoutPosition());
                }
            }
        });

    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }
}
