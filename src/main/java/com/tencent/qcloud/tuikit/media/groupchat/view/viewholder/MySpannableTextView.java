/*
 * TextView that, while the long-click flag is set and its text holds clickable spans, times each
 * press and consumes a release after more than 500 ms. A long press on a link therefore skips the
 * link click that TextView's own touch handling would trigger, leaving the long-click listener to
 * act.
 */
package com.tencent.qcloud.tuikit.media.groupchat.view.viewholder;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MySpannableTextView extends AppCompatTextView {
    /**
     * Time of the most recent ACTION_DOWN, read on the matching ACTION_UP.
     */
    private long mTime;

    private boolean mLinkIsResponseLongClick = false;

    public MySpannableTextView(Context context) {
        super(context);
    }

    public MySpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySpannableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isLinkIsResponseLongClick() {
        return mLinkIsResponseLongClick;
    }

    public void setLinkIsResponseLongClick(boolean linkIsResponseLongClick) {
        mLinkIsResponseLongClick = linkIsResponseLongClick;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CharSequence text = this.getText();
        if (text == null) {
            return super.onTouchEvent(event);
        }
        //允许link可以响应LongClick事件
        if (mLinkIsResponseLongClick) {
            if (text instanceof Spannable) {
                int end = text.length();
                Spannable sp = (Spannable) text;
                ClickableSpan[] clickSpans = sp.getSpans(0, end, ClickableSpan.class);

                // Text without clickable spans gets default handling, so plain messages behave as
                // a normal TextView.
                if (clickSpans == null || clickSpans.length == 0) {
                    return super.onTouchEvent(event);
                } else {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mTime = System.currentTimeMillis();
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Down at t and up at t+600 gives 600 > 500 and returns true without
                        // calling super; a release at exactly 500 ms still reaches super and
                        // clicks the link.
                        if ((System.currentTimeMillis() - mTime) > 500) { // 判断长按时间的代码
                            return true;
                        }
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
