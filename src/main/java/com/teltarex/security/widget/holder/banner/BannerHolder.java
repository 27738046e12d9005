/*
 * Supplies banner pages: createView inflates one image item sized to the screen, and UpdateUI
 * loads a BannerInfo image into it. UpdateUI works on the image view saved by the last createView
 * call on this instance, so createView must run first.
 */
package com.teltarex.security.widget.holder.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.teltarex.security.R;
import com.teltarex.security.module.trade.view.more.ipo.BannerInfo;
import com.teltarex.security.utils.ScreenUtils2;
import com.tools.util.project.ImageLoader2;

public class BannerHolder implements Holder<BannerInfo> {

    ImageView imageView;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.lm_item_mine_page_image, null);
        imageView = view.findViewById(R.id.iamge);

        int width = ScreenUtils2.getScreenWidth();
        // Keeps a 375:211 width-to-height ratio using integer division; a 1080-pixel-wide screen
        // gives 1080 * 211 / 375 = 607.
        int height = width * 211 / 375;

        imageView.getLayoutParams().width = width;
        imageView.getLayoutParams().height = height;
        return view;
    }

    @Override
    public void UpdateUI(Context context, int position, BannerInfo data) {
        ImageLoader2.loadImageWithoutPlaceholder(context, data.getImage(), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

}
