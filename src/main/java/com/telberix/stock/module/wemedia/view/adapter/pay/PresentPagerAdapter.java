/*
 * Pages through gift presents, each page showing a present's image and its price with two
 * decimals, and repeats the list many times so the pager can be swiped a long way in either
 * direction.
 */
package com.telberix.stock.module.wemedia.view.adapter.pay;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.wemedia.model.pay.Present;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.tencent.qcloud.tuikit.common.utils.ImageLoadUtil;

import java.util.List;

public class PresentPagerAdapter extends PagerAdapter {
    Context mContext;
    List<Present> presentList;

    public PresentPagerAdapter(Context context, List<Present> presentList) {
        this.mContext = context;
        this.presentList = presentList;
    }

    @Override
    public int getCount() {
        // Reports 2000 copies of the list; an empty list gives 0 pages, so instantiateItem is
        // never asked for a page.
        return presentList.size() * 2000;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself, so the key is compared by identity.
        return arg0 == arg1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view =LayoutInflater.from(container.getContext()).inflate(R.layout.pay_dialog_item_reward_ask,null);
        container.addView(view, 0);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageGift);
        TextView rewardPrice = (TextView) view.findViewById(R.id.tv_reward_price);
        // The position wraps around the list; with 3 presents, position 4 shows the present at
        // index 1.
        Present present = presentList.get(position % presentList.size());
        ImageLoadUtil.loadImage(mContext, present.getImage(), R.drawable.gift_moren,imageView);
        rewardPrice.setText(String.valueOf(QuoteFormatUtils.formatTwoDecimals(present.getPrice())));
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }
}
