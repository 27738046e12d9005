/*
 * Abstract data source for the banner: item count, one page view per index, and an optional
 * caption.
 */
package com.telberix.gift.banner;

import android.view.View;

public abstract class BannerAdapter{

    public abstract int getCount();

    public abstract View getView(int position, View convertView);

    //可不重写，默认无描述
    public String getDescription(int position) {
        return "";
    }
}
