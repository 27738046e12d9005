/*
 * Binds rows of the lm_item_agent layout in a BaseQuickAdapter and uses each item only for its
 * position: the divider view is hidden on the last row and shown on every other row.
 */
package com.teltarex.security.module.trade.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltarex.security.R;

import java.util.List;

public class AgentAdapter extends BaseQuickAdapter {

    public AgentAdapter(@Nullable List data) {
        super(R.layout.lm_item_agent, data);
    }

    public AgentAdapter() {
        super(R.layout.lm_item_agent);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {

        //如果当前item 是最后一个，则隐藏横线
        if (baseViewHolder.getAdapterPosition() == getItemCount() - 1) {
            // Visibility is set on both branches because holders are recycled; a holder that last
            // showed the final row would otherwise keep its line hidden when it is reused for a
            // middle row.
            baseViewHolder.getView(R.id.view_line).setVisibility(View.INVISIBLE);
        } else {
            baseViewHolder.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }
    }

}
