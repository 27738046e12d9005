/*
 * A ScrollView that passes every change of scroll position to one optional listener, together with
 * the view itself and the new and old horizontal and vertical offsets.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.telberix.stock.listener.OnScrollChangeListener;

public class ScrollViewExt extends ScrollView{

    //判断是否回拉了listView
    private com.telberix.stock.listener.OnScrollChangeListener scrollViewListener = null;

    public ScrollViewExt(Context context) {
        super(context);
    }

    public ScrollViewExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewExt(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }



    public void setScrollViewListener(com.telberix.stock.listener.OnScrollChangeListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The super call runs first, so ScrollView finishes its own handling before the listener
        // sees the offsets.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

}
