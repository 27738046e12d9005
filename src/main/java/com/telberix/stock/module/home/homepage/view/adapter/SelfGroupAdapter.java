/*
 * Shows the user's stock groups in a popup list and colors the group at selectedIndex with the
 * theme red. Groups whose isSelf is false use the gold font from assets and a fixed amber color
 * when they are not selected. Groups whose isSelf is true use the default typeface and the theme
 * text color.
 */
package com.telberix.stock.module.home.homepage.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.view.adapter.BaseListAdapter;
import com.telberix.stock.module.quotation.model.SelfGroup;
import com.torvalio.lib.util.ThemeUtil;

import java.util.List;

public class SelfGroupAdapter extends BaseListAdapter<SelfGroup> {

    /**
     * Index of the highlighted row; set by the constructor and by setSelectedIndex, which also
     * redraws the list.
     */
    int selectedIndex = 0;
    /**
     * Read from AppPrefs once, when the adapter is created.
     */
    String group_id = AppPrefs.getOptionalSelectorGroupId();
    public SelfGroupAdapter(Context context, List<SelfGroup> selfGroups, int index) {
        super(context, selfGroups);
         selectedIndex = index;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public View bindView(int position, View convertView, final List<SelfGroup> list, ViewHolder viewHolder) {
        TextView textView = (TextView)viewHolder.obtainView(convertView, R.id.tv_name);

        SelfGroup selfGroup = getItem(position);
        textView.setText(selfGroup.getGroup_name());

        // Both branches set the typeface and the color, so a recycled row never keeps the look of
        // the group it showed before.
        if(!selfGroup.isSelf()){
            // The font file is loaded from assets each time such a row is bound.
            textView.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/gold.ttf"));
            if(selectedIndex==position){
                textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color_red));
            }else{
                textView.setTextColor(Color.parseColor("#febd00"));
            }
        }else{
            if(selectedIndex==position){
                textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color_red));
            }else{
                textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
            }
            textView.setTypeface(Typeface.DEFAULT);
        }

        return  convertView;
    }

    @Override
    public int setLayout() {
        return R.layout.item_pop_list;
    }


}
