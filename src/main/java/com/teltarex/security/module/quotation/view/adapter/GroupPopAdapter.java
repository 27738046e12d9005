/*
 * Lists optional-stock groups in a popup and highlights the entry at selectedIndex in the red
 * theme colour. Groups not flagged as self are drawn in a gold font and gold colour, and self
 * groups in the default font and theme text colour. setSelectedIndex moves the highlight and
 * redraws.
 */
package com.teltarex.security.module.quotation.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.module.optionalstock.group.GroupBean;
import com.teltarex.security.module.trade.view.tread.BaseListAdapter;
import com.torvalio.lib.util.ThemeUtil;

import java.util.List;

public class GroupPopAdapter extends BaseListAdapter<GroupBean> {
    /**
     * Compared with each bound position, so an index outside the list highlights nothing.
     */
    int selectedIndex = 0;
    String group_id = AppSettings.getKStyleOptionalGroupId();

    public GroupPopAdapter(Context context, List<GroupBean> list, int selectedIndex) {
        super(context, list);
        this.selectedIndex=selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public int setLayout() {
        return R.layout.lm_item_pop_list_v2;
    }

    @Override
    public View bindView(int position, View convertView, List<GroupBean> list, BaseListAdapter<GroupBean>.ViewHolder ih) {
        TextView nameTv = (TextView) ih.obtainView(convertView, R.id.tv_name);
        GroupBean item = getItem(position);
        nameTv.setText(item.getGroup_name());
        // Both branches set the typeface and the colour, since a recycled view may still carry the
        // other branch's style; the selected row gets the red theme colour in either case.
        if (!item.is_self()) {
            // The gold font is loaded from the asset fonts/gold.ttf on each bind of a non-self
            // group.
            nameTv.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/gold.ttf"));
            if(selectedIndex == position){
                nameTv.setTextColor(ThemeUtil.getThemeColor(context,R.attr.lm_text_color_red));
            }else{
                nameTv.setTextColor(Color.parseColor("#febd00"));
            }

        } else {
            if(selectedIndex == position){
                nameTv.setTextColor(ThemeUtil.getThemeColor(context,R.attr.lm_text_color_red));
            }else{
                nameTv.setTextColor(ThemeUtil.getThemeColor(context,R.attr.lm_text_color));
            }
            nameTv.setTypeface(Typeface.DEFAULT);
        }
        return convertView;
    }
}
