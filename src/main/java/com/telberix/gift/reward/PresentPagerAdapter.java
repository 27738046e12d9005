/*
 * Feeds a ViewPager with one inflated reward item per page, each showing a present's image and its
 * price formatted to two decimals. Pages are built and added to the container in instantiateItem
 * and removed in destroyItem. The page view itself is the key object, so isViewFromObject matches
 * pages by identity.
 */
package com.telberix.gift.reward;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telberix.gift.R;
import com.telberix.gift.common.ImageLoader2;
import com.telberix.gift.common.Present2;
import com.torvalio.lib.util.NumberFormatUtils;

import java.util.List;

public class PresentPagerAdapter extends PagerAdapter {
    Context mContext;
    List<Present2> presentList;

    public PresentPagerAdapter(Context context, List<Present2> list) {
        mContext = context;
        presentList = list;
    }


    // The list is repeated so the pager can be scrolled cyclically.
    @Override
    public int getCount() {
        // With 4 presents the pager reports 8000 pages, and an empty list gives zero pages.
        return presentList.size() * 2000;
    }

    @Override
    public Object instantiateItem(ViewGroup items, int position) {

        View view = LayoutInflater.from(items.getContext()).inflate(R.layout.pay_dialog_item_reward_ask, null);
        // The view is added to the container before it is returned, because instantiateItem must
        // attach the page itself.
        items.addView(view, 0);

        ImageView imageView = (ImageView) view.findViewById(R.id.imageGift);
        TextView price = (TextView) view.findViewById(R.id.tv_reward_price);
        // Page positions run far past the list, so they are reduced modulo its size: with 4
        // presents, page 4005 shows index 1.
        Present2 present = presentList.get(position % presentList.size());

        ImageLoader2.loadImage(mContext, present.getImage(),
                R.drawable.gift_moren, imageView);
        price.setText(String.valueOf(NumberFormatUtils.formatTwoDecimals(present.getPrice())));
        return view;
    }

    @Override

    public void destroyItem(ViewGroup container, int position,
                            Object object) {

        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
