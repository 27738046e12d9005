/*
 * Shows each string as a centered 15sp TextView at least DEFAULT_HEIGHT pixels tall. The entry at
 * index position takes the red text attribute and the rest the default color, and setData and
 * setHeight change these inputs and redraw.
 */
package com.telberix.stock.module.base.view.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telberix.stock.R;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;

public class StringArrayAdapter extends BaseAdapter {

    Context context;
    String[] strings;
    int position;
    int DEFAULT_HEIGHT;


    public StringArrayAdapter(Context context, String[] strings, int position) {
        this.context = context;
        this.strings = strings;
        this.position = position;
        // 45dp is converted to pixels once here; setHeight later stores a raw pixel value in the
        // same field.
        DEFAULT_HEIGHT = DisplayUtils.dipToPxInt(context, 45);
    }

    public void setData(String[] strings,int positon) {
        this.strings = strings;
        this.position = positon;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return strings.length;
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

        String k = strings[i];

        // A new TextView is built on every call, and convertView is never reused.
        TextView tv = new TextView(context);

        tv.setMinHeight(DEFAULT_HEIGHT);

        tv.setGravity(Gravity.CENTER);

        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

        tv.setText(k);
        // A position outside 0 to length minus 1 highlights no row.
        if(position == i){
            tv.setTextColor(ThemeUtil.getAttrColor(context,R.attr.text_color_red));
        }else{
            tv.setTextColor(ThemeUtil.getAttrColor(context,R.attr.text_color));
        }

        return tv;
    }

    public void setHeight(int height) {
        this.DEFAULT_HEIGHT = height;
        notifyDataSetChanged();
    }

}
