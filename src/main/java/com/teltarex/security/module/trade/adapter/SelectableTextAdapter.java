/*
 * Lists strings in a popup-style layout and colors the entry equal to selectedValue red, with
 * every other entry in the normal text color. Callers set the selection, and the colors follow on
 * the next bind.
 */
package com.teltarex.security.module.trade.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltarex.security.R;
import com.torvalio.lib.util.ResourceUtils;
import com.torvalio.lib.util.StringUtils;

import java.util.List;

public class SelectableTextAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    /**
     * Starts unset, and is compared by value with each item, so duplicate strings in the list are
     * all highlighted.
     */
    String selectedValue;

    public SelectableTextAdapter(@Nullable List<String> data) {
        super(R.layout.lm_item_pop_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);
        if (StringUtils.equals(selectedValue, item)) {
            helper.setTextColor(R.id.tv_title, ResourceUtils.getColor(mContext, R.color.lm_trade_red));
        } else {
            helper.setTextColor(R.id.tv_title, ResourceUtils.getColor(mContext, R.color.lm_trade_333333));
        }
    }

    /**
     * Does not refresh the list itself; rows already on screen keep their colors until they are
     * rebound.
     */
    public void setSelectedValue(String selectedValue){
        this.selectedValue=selectedValue;
    }


}
