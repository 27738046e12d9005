/*
 * Shows saved pick-stock conditions as draggable rows, each with its name and a joined summary of
 * its description entries. Edit mode only toggles the edit icon. The edit icon and the right-hand
 * view report taps through the base adapter's child-click listener, while tapping the content
 * opens the condition's detail page for the row's current position.
 */
package com.telberix.stock.module.mine.minepage.view.adapter;

import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.view.View;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telberix.stock.R;
import com.telberix.stock.module.mine.minepage.view.activity.PickStockInfoActivity;
import com.teltarex.security.module.quotation.model.PickStockCondition;

import java.util.List;

public class PickConditionAdapter extends BaseItemDraggableAdapter {
    private boolean editMode = false;
    private String groupType;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCondition(helper, (PickStockCondition) item);
    }

    public PickConditionAdapter(@Nullable List<PickStockCondition> data, String groupType) {
        super(R.layout.lm_pick_stock_item_condition, data);
        this.groupType = groupType;
    }

    protected void bindCondition(final BaseViewHolder holder, PickStockCondition item) {
        StringBuilder builder = new StringBuilder();
        // Joins the second value of each pair with "、" and then drops the trailing separator:
        // values A and B build "A、B、", which becomes "A、B". An empty list leaves the detail empty.
        for (Pair condition : item.descriptionList) {
            builder.append(condition.second);
            builder.append("、");
        }
        String conditionDetail = "";
        if (builder.length() != 0) {
            conditionDetail = builder.substring(0, builder.length() - 1);
        }
        holder.setText(R.id.tv_condition_name, item.condition_name)
                .setText(R.id.tv_condition_detail, conditionDetail)
                .setVisible(R.id.img_edit, editMode)
                .addOnClickListener(R.id.img_edit)
                .addOnClickListener(R.id.right);
        holder.getView(R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, so it follows the row after a drag.
                PickStockInfoActivity.start(mContext, groupType, holder.getLayoutPosition());
            }
        });

    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }
}
