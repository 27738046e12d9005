/*
 * Shows one row per GoldForkTechImage. Each row has a formatted date heading and a nested GridView
 * of the item's image strings, filled through TeachImageAdapter.
 */
package com.telberix.stock.module.mine.goldfork.push;

import android.support.annotation.Nullable;
import android.widget.GridView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.module.mine.minepage.model.GoldForkTechImage;
import com.tools.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw BaseQuickAdapter, so convert casts each item. The data list must hold only
 * GoldForkTechImage, or the cast throws ClassCastException.
 */
public class GoldForkTechAdapter extends BaseQuickAdapter {

    public GoldForkTechAdapter(@Nullable List data){
        super(R.layout.item_list_everydaycombatteach,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper,(GoldForkTechImage) item);
    }

    protected void bindItem(BaseViewHolder helper, GoldForkTechImage goldForkImage){
        GridView gridView = (GridView)helper.itemView.findViewById(R.id.gridView);
        TextView textView = (TextView)helper.itemView.findViewById(R.id.tv_date);
        // Reparses the "yyyy-MM-dd" date into a pattern of month, day and full weekday name.
        textView.setText(DateUtil.convertFormat(goldForkImage.getDate(),"yyyy-MM-dd","MM月dd日 EEEE"));
        JsonArray images = goldForkImage.getImages();
        List<String> listImg = new ArrayList<String>();
        // A null or empty array leaves listImg empty, so the grid shows nothing instead of
        // failing.
        if(images!=null && images.size()>0){
            for(int i=0;i<images.size();i++){
                listImg.add(images.get(i).getAsString());
            }
        }
        // A new grid adapter is built on each bind, so a recycled row never shows another row's
        // images.
        gridView.setAdapter(new TeachImageAdapter(mContext,listImg));
    }
}
