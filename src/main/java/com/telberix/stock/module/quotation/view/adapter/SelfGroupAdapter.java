/*
 * Binds each SelfGroup to an item_choose_optional row, showing the group name and showing
 * tv_introduce only when isInGroup is true.
 */
package com.telberix.stock.module.quotation.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.base.view.adapter.BaseListAdapter;
import com.telberix.stock.module.quotation.model.SelfGroup;

import java.util.List;

public class SelfGroupAdapter extends BaseListAdapter<SelfGroup> {
    public SelfGroupAdapter(Context context, List<SelfGroup> groups) {
        super(context, groups);
    }

    @Override
    public View bindView(int position, View convertView, List<SelfGroup> list, ViewHolder holder) {
        TextView tvGroupName = holder.obtainView(convertView, R.id.tv_group_name);
        TextView tvIntroduce = holder.obtainView(convertView, R.id.tv_introduce);

        SelfGroup group = list.get(position);

        tvGroupName.setText(group.getGroup_name());
        if (group.isInGroup()) {
            tvIntroduce.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the introduce view's space, so rows line up whether
            // or not the flag is set.
            tvIntroduce.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    @Override
    public int setLayout() {
        return R.layout.item_choose_optional;
    }
}
