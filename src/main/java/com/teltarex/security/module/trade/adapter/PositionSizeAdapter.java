/*
 * Shows a fixed row of three image options for 5, 10 and 40, highlighting the one that matches
 * bs_position. getItemCount always returns 3, and bindItem picks the image from the adapter
 * position, not from the item string. Callers change the selection through setBs_position.
 */
package com.teltarex.security.module.trade.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltarex.security.R;

import java.util.List;

public class PositionSizeAdapter extends BaseQuickAdapter<String,BaseViewHolder>  {

    /**
     * Starts at "5", so the first image is highlighted until a caller sets another value; any
     * value other than "5", "10" or "40" highlights none.
     */
    String bs_position="5";
    public PositionSizeAdapter(@Nullable List<String> data) {
        super(R.layout.lm_item_bq_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindItem(helper, item);

    }

    protected void bindItem(BaseViewHolder helper, String item) {
        if (helper.getAdapterPosition()==0) {
            if ("5".equals(bs_position))  helper.setImageResource(R.id.image,R.drawable.num_5_sel);
            else   helper.setImageResource(R.id.image,R.drawable.num_5);
        } else if (helper.getAdapterPosition() == 1) {
            if ("10".equals(bs_position))  helper.setImageResource(R.id.image,R.drawable.num_10_sel);
            else  helper.setImageResource(R.id.image,R.drawable.num_10);
        } else if (helper.getAdapterPosition() == 2) {
            if ("40".equals(bs_position))  helper.setImageResource(R.id.image,R.drawable.num_40_sel);
            else   helper.setImageResource(R.id.image,R.drawable.num_40);
        }
    }
    @Override
    public int getItemCount() {
        // Always three cells, regardless of the size of the data list.
        return 3;
    }

    /**
     * Only stores the value; the highlight changes when the rows are bound again, for example
     * after a notify call.
     */
    public void setBs_position(String bs_position) {
        this.bs_position = bs_position;
    }
}
