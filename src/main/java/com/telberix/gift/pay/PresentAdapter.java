/*
 * Binds each Present2 into a pay_present_list_item_gift row of the shared recycler adapter. The
 * tag, the price formatted to two decimals and the name go into text views, and Glide loads the
 * image into the row's ImageView.
 */
package com.telberix.gift.pay;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telberix.gift.R;
import com.telberix.gift.recycler.CommonRecyclerAdapter;
import com.telberix.gift.recycler.CommonViewHolder;
import com.telberix.gift.common.Present2;
import com.torvalio.lib.util.NumberFormatUtils;

import java.util.List;

public class PresentAdapter extends CommonRecyclerAdapter {

    @Override
    public void convert(CommonViewHolder holder, Object o, int position) {
        // The shared adapter hands over each row's item as Object, so this cast assumes the data
        // list holds only Present2 items, as the constructor's parameter type requires.
        bindPresent(holder, (Present2) o, position);
    }

    PresentAdapter(Context context, List<Present2> mDatas) {
        super(context, mDatas, R.layout.pay_present_list_item_gift);
    }


    public void bindPresent(CommonViewHolder holder, Present2 m, int position) {
        holder.setText2(R.id.tvTag, m.getTag())
                .setText2(R.id.tvPrice, NumberFormatUtils.formatTwoDecimals(m.getPrice()))
                .setText2(R.id.tvDescribe, m.getName());
        Glide.with(mContext).load(m.getImage())
                .into((ImageView) holder.getView(R.id.imagePresent));

    }


}
