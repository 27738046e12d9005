/*
 * Fills the rows of a popup list of groups and marks the selected row in the theme's red. Rows
 * that are not self groups get a font loaded from assets and a fixed gold colour when not
 * selected. Self groups get the theme's text colour and the default font. The selected index comes
 * from the constructor, and both setters change it and redraw the list.
 */
package com.telberix.stock.module.quotation.view.adapter;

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

/**
 * 分组列表的适配器
 */
public class GroupPopupAdapter extends BaseListAdapter<SelfGroup> {

    /**
     * The row at this index is drawn in the theme's red; any other index leaves it unmarked.
     */
    int selectedPosition =0;
    /**
     * Read from preferences once, when the adapter is constructed.
     */
    String group_id = AppPrefs.getOptionalSelectorGroupId();

    public GroupPopupAdapter(Context context, List<SelfGroup> objects,int selectedPosition) {
        super(context, objects);
        this.selectedPosition = selectedPosition;
    }

    /**
     * Both setters store the index and call notifyDataSetChanged, so the red mark moves to the new
     * row.
     */
    public void setSelectedPosition(List<SelfGroup> list, int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void selectPosition(int position){
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public View bindView(int position, View convertView, List<SelfGroup> mList,
                         BaseListAdapter<SelfGroup>.ViewHolder holder) {
        TextView tv_group_manager_item_groupname = (TextView)holder.obtainView(convertView, R.id.tv_name);
        SelfGroup group = getItem(position);
        tv_group_manager_item_groupname.setText(group.getGroup_name());

        // The font is loaded from assets on every bind of a row that is not a self group.
        if(!group.isSelf()){
            tv_group_manager_item_groupname.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/gold.ttf"));
            if( selectedPosition == position){
                tv_group_manager_item_groupname.setTextColor(ThemeUtil.getAttrColor(context,R.attr.text_color_red));
            }else{
                tv_group_manager_item_groupname.setTextColor(Color.parseColor("#febd00"));
            }

        }else {
            if( selectedPosition == position){
                tv_group_manager_item_groupname.setTextColor(ThemeUtil.getAttrColor(context,R.attr.text_color_red));
            }else{
                tv_group_manager_item_groupname.setTextColor(ThemeUtil.getAttrColor(context,R.attr.text_color));
            }
            // The typeface is set back to DEFAULT because a reused row may still carry the asset
            // font from an earlier group.
            tv_group_manager_item_groupname.setTypeface(Typeface.DEFAULT);
        }

        return convertView;


    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public int setLayout() {
        return R.layout.item_pop_list;
    }


}
