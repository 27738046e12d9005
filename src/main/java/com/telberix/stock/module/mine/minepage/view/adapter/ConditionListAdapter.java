/*
 * Lists pick-stock conditions by name as plain centered text rows. The row at the selected
 * position is painted in the accent red and the rest in the theme's text color. The list and the
 * selected index are swapped together through updateSelection, which redraws every row.
 */
package com.telberix.stock.module.mine.minepage.view.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telberix.stock.R;
import com.teltarex.security.module.quotation.model.PickStockCondition;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.project.ColorUtil;
import com.tools.util.TextPaintUtil;

import java.util.ArrayList;

public class ConditionListAdapter extends BaseAdapter {
    Context context;
    ArrayList<PickStockCondition> list;
    /**
     * Index of the highlighted row, compared with each row's index in getView.
     */
    int position;

    public ConditionListAdapter(Context context, ArrayList<PickStockCondition> list, int position) {
        this.context = context;
        this.list = list;
        this.position = position;
    }


    public void updateSelection(ArrayList<PickStockCondition> list, int position) {
        this.list = list;
        this.position = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (list == null)
            return 0;
        else
            return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Items and ids are not exposed through the adapter, so callers must keep their own list
        // to map a row back to its condition.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // The parameter position shadows the field, so this.position below is the selected index.
        // A new TextView is built on every call, with a 40dp minimum height and 15sp text.
        String text = list.get(position).condition_name;
        TextView textView = new TextView(context);
        textView.setMinHeight(DisplayUtils.dipToPxInt(context, 40));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setText(text);
        if (this.position == position) {
            textView.setTextColor(TextPaintUtil.getColor(context, R.color.main_red_second));
        } else {
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.white_gray));
        }
        return textView;
    }


}
