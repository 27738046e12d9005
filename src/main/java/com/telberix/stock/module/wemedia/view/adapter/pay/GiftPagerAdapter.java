/*
 * Feeds a ViewPager with gift images from a list of Present objects, making a short list seem to
 * loop by reporting many more pages than items and mapping each page back onto the list by
 * remainder. Each page is inflated fresh, added to the container, and its image is sized by
 * orientation and loaded through ImageLoader2 with a placeholder. destroyItem removes exactly the
 * view that instantiateItem returned.
 */
package com.telberix.stock.module.wemedia.view.adapter.pay;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telberix.stock.R;
import com.telberix.stock.module.wemedia.model.pay.Present;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.project.ImageLoader2;

import java.util.List;

public class GiftPagerAdapter extends PagerAdapter {
    Context mContext;
    List<Present> presentList;
    int pageSize;
    /**
     * Defaults to the taller portrait size when the three-argument constructor is used.
     */
    private boolean isPortrait = true;

    public GiftPagerAdapter(Context context, List<Present> presents, int pageSize) {
        mContext = context;
        presentList = presents;
        this.pageSize = pageSize;
    }

    public GiftPagerAdapter(Context context, List<Present> presents, int pageSize, boolean isPortrait) {
        mContext = context;
        presentList = presents;
        this.pageSize = pageSize;
        this.isPortrait = isPortrait;
    }

    @Override
    public int getCount() {
        // Reports 2000 pages per present so swiping seems endless; an empty list gives 0 pages.
        return presentList.size() * 2000;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.pay_dialog_item_gift, null);
        int width;
        int heght;
        if (isPortrait) {

            heght = (int) DisplayUtils.dipToPxInt(mContext, 137f);
        } else {
            heght = (int) DisplayUtils.dipToPxInt(mContext, 80f);
        }
        // Keeps a 310:274 aspect ratio with integer division, so a height of 137 px gives
        // 137*310/274 = 155 px width.
        width = heght * 310 / 274;
        container.addView(view, 0);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageGift);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.height = heght;
        layoutParams.width = width;
        imageView.setLayoutParams(layoutParams);
        // Maps the virtual page back onto the list: with 3 presents, page 4001 shows present 4001
        // % 3 = 2.
        Present present = presentList.get(position % presentList.size());
        ImageLoader2.loadImage(mContext, present.getImage(), R.drawable.gift_moren, imageView);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view itself, which is the key object instantiateItem returned and
        // isViewFromObject compares against.
        container.removeView((View) object);
    }

    /**
     * The flag is only read in instantiateItem, so only pages created after this call pick up the
     * new size.
     */
    public void setPortrait(boolean portrait) {
        isPortrait = portrait;
    }
}
