/*
 * Supplies an AdapterView with nine preset reward amounts and tracks which one is selected.
 * getView shows each amount with a yuan suffix, styles the item at selectedIndex as selected and
 * styles every other item as unselected. Callers read the chosen value from getAmounts() at
 * getSelectedIndex().
 */
package com.telberix.stock.module.wemedia.view.adapter.pay;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.module_base.util.ResourceUtil;
import com.telberix.stock.R;
import com.tools.util.TextPaintUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 打赏金额适配器
 */

public class PayMomeyAdapter extends BaseAdapter {
    private Context mContext;
    private List<Integer> amounts;
    private LayoutInflater layoutInflater;
    /**
     * Starts at 4, the fifth amount, 666, so that entry is highlighted before any choice.
     */
    private int selectedIndex = 4;


    public PayMomeyAdapter(Context context) {
        this.mContext = context;
        this.layoutInflater = LayoutInflater.from(mContext);
        // Positions 0 to 8 hold 10 through 10000 in this order, so getCount is 9 unless a caller
        // changes the list.
        amounts = new ArrayList<>(0);
        amounts.add(10);
        amounts.add(50);
        amounts.add(100);
        amounts.add(200);
        amounts.add(666);
        amounts.add(1000);
        amounts.add(2019);
        amounts.add(5000);
        amounts.add(10000);
    }

    /**
     * No range check: an index outside 0 to 8 leaves every item unselected.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Returns the adapter's own list, so a caller's changes alter what is shown and counted.
     */
    public List<Integer> getAmounts() {
        return amounts;
    }

    @Override
    public int getCount() {
        return amounts.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = layoutInflater.inflate(R.layout.adapter_item_pay_momey, null);
        }
        TextView textView = (TextView) view.findViewById(R.id.tvItem);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.relative);
        textView.setText(" " + amounts.get(i) + "元");
        // Both branches set background, text colour and left icon, so a recycled view that was
        // highlighted is fully restyled.
        if (i == selectedIndex) {
            ResourceUtil.setBackground(mContext, relativeLayout, R.color.main_red_second);
            textView.setTextColor(TextPaintUtil.getColor(mContext, R.color.pay_sel));
            Drawable drawable = ResourceUtil.getDrawable(mContext, R.drawable.hongbao_sel);
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
        } else {
            ResourceUtil.setBackground(mContext, relativeLayout, R.drawable.shape_pay_bg);
            textView.setTextColor(TextPaintUtil.getColor(mContext, R.color.s_pay_momey));
            Drawable drawable = ResourceUtil.getDrawable(mContext, R.drawable.shape_hongbao);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);

        }
        return view;
    }
}
