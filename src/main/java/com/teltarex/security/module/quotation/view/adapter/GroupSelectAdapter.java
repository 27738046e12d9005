/*
 * Adapts a list of GroupBean to plain TextView rows. getCount and getItem read the list, and
 * getView builds a row or reuses one, then colours it by comparing its position with
 * selectedPosition. setSelectedPosition redraws the rows, so at most one row is red at a time.
 */
package com.teltarex.security.module.quotation.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.module.optionalstock.group.GroupBean;
import com.torvalio.lib.util.ThemeUtil;

import java.util.List;

/**
 * The groups the A-share call auction can be shown for (the list of the call auction's group
 * dialog): one row per group with its name; the selected row in red.
 */
public class GroupSelectAdapter extends BaseAdapter {

    private final Context context;
    private final List<GroupBean> groups;
    /**
     * An index into groups; a value outside 0 to count-1, such as -1, leaves every row in the
     * normal colour.
     */
    private int selectedPosition;

    public GroupSelectAdapter(Context context, List<GroupBean> groups, int selectedPosition) {
        this.context = context;
        this.groups = groups;
        this.selectedPosition = selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getItem, which doesn't check for null, is never
        // called on it.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public GroupBean getItem(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row;
        // Only a TextView is reused; anything else gets a new row, so padding, gravity and text
        // size are set once, when the row is made.
        if (convertView instanceof TextView) {
            row = (TextView) convertView;
        } else {
            row = new TextView(context);
            // 12 dp converted to pixels for this screen, for example 36 px at a density of 3.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
            row.setPadding(padding, padding, padding, padding);
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }
        // Text and colour are set on every call because a recycled row still carries the previous
        // group's text and colour.
        row.setText(getItem(position).getGroup_name());
        row.setTextColor(position == selectedPosition
                ? ContextCompat.getColor(context, R.color.lm_trade_fe0001)
                : ThemeUtil.getColor(context, R.attr.lm_white_black));
        return row;
    }
}
