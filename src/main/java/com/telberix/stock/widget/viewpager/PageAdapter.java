/*
 * Serves an endless image carousel. getCount reports Integer.MAX_VALUE pages, and instantiateItem
 * wraps each page number onto the JSON array of image URLs, inflates a view, loads the image and
 * adds the view to the container. Tapping a page turns the whole array into a list of strings,
 * stores it with the tapped index in a WebImage, and starts BinnerShowsActivity with it. The
 * inflated view is itself the page key, which lets destroyItem remove it and isViewFromObject
 * match it by identity.
 */
package com.telberix.stock.widget.viewpager;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.telberix.stock.R;
import com.teltarex.security.modle.WebImage;
import com.teltarex.security.module.mine.view.BinnerShowsActivity;
import com.module.common.IntentKeys;
import com.tools.util.project.ImageLoader2;

import java.util.List;

public class PageAdapter extends PagerAdapter{

    private Context context;
    private JsonArray jsonArray;

    public PageAdapter(Context context, JsonArray jsonArray) {
        this.context = context;
        this.jsonArray = jsonArray;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int finalPosition) {


        View view = LayoutInflater.from(context).inflate(R.layout.item_view, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_movie);

        // 对ViewPager页号求模取出View列表中要显示的项
        finalPosition %= jsonArray.size();
        // With 3 URLs, page 7 becomes 7 % 3 = 1, the second URL; an empty array makes the modulo
        // throw ArithmeticException, so at least one URL is required.
        String url = jsonArray.get(finalPosition).getAsString();
        ImageLoader2.loadImage(container.getContext(), url, R.drawable.limit_teach, imageView);
        container.addView(view);

        // The listener can only capture an effectively final local, and finalPosition was
        // reassigned, so this copy holds the wrapped index rather than the raw page number.
        final int finalPosition1 = finalPosition;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebImage image = new WebImage();
                image.setPosition(finalPosition1);
                if(jsonArray!=null){
                    Gson gson = new Gson();
                    // The TypeToken keeps the generic List<String> type so Gson converts each
                    // element to a string; the list is rebuilt on every tap.
                    List<String> imgs = gson.fromJson(jsonArray,new TypeToken<List<String>>() {}.getType());
                    image.setImgs(imgs);
                }

                Intent intent = new Intent();
                intent.setClass(context, BinnerShowsActivity.class);
                intent.putExtra(IntentKeys.INTENT_OBJECT,image);
                context.startActivity(intent);
            }
        });
        return view;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the inflated view as the key.
        return view == object;
    }
}
