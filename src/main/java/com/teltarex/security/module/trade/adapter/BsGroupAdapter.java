/*
 * Binds items to the lm_item_bs_grp row layout without writing anything into the rows, and always
 * tells the list it has ten rows, however many items it holds.
 */
package com.teltarex.security.module.trade.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltarex.security.R;

import java.util.List;

public class BsGroupAdapter extends BaseQuickAdapter {

    public BsGroupAdapter(@Nullable List data) {
        super(R.layout.lm_item_bs_grp, data);
    }

    public BsGroupAdapter() {
        super(R.layout.lm_item_bs_grp);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
    }

    @Override
    public int getItemCount() {
            return 10;
    }
}
